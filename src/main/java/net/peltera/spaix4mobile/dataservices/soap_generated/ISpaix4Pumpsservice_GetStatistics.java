/*
 * Wraps one TGetStatistics value under the child name request and converts it between XML elements
 * and Android Parcels. loadFrom and load read the XML. toXMLElement and fillXML build it.
 * writeToParcel, CREATOR and readFromParcel carry the object across a Parcel. The single _request
 * field is the only state these paths share.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetStatistics extends WSObject implements Parcelable {

    private TGetStatistics _request;

    public TGetStatistics getrequest(){
        return this._request;
    }

    public void setrequest(TGetStatistics value) {
        _request = value;
    }


    /**
     * The isNull check comes before construction, so a null or empty root gives null and load
     * never runs.
     */
    public static ISpaix4Pumpsservice_GetStatistics loadFrom(Element root) throws Exception{
        ISpaix4Pumpsservice_GetStatistics result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_GetStatistics();
        result.load(root);
        
        return result;
    }



    protected void load(Element root) throws Exception {
        
        Element xmlrequest = WSHelper.getElement(root, "request");
        // TGetStatistics.loadFrom receives whatever WSHelper.getElement found for the child named
        // request.
        setrequest(TGetStatistics.loadFrom(xmlrequest));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        // The root parameter is ignored. Only the element built here is filled and returned.
        Element e = ws.createElement("ns4:GetStatistics");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
if(_request != null)
        ws.addChildNode(e, "request", null, _request);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetStatistics> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_GetStatistics>() {
            // Android calls this through the public static CREATOR field. It builds an empty
            // object and then fills it from the Parcel.
            public ISpaix4Pumpsservice_GetStatistics createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_GetStatistics tmp = new ISpaix4Pumpsservice_GetStatistics();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_GetStatistics[] newArray(int size) {
                return new ISpaix4Pumpsservice_GetStatistics[size];
            }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_request);

    }

    void readFromParcel(Parcel in)
    {
        // This cast must match the type written in writeToParcel.
        _request = (TGetStatistics)in.readValue(null);

    }
}
