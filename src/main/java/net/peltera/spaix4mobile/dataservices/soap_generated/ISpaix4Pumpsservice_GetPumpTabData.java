/*
 * Carries one TGetPumpTabData value under the child name request, converting it to and from XML
 * elements and Android Parcels. XML input goes through loadFrom and then load. XML output goes
 * through toXMLElement and then fillXML. Parcel round trips go through writeToParcel, then CREATOR
 * and readFromParcel, and all of them go through the one _request field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetPumpTabData extends WSObject implements Parcelable {

    private TGetPumpTabData _request;

    public TGetPumpTabData getrequest(){
        return this._request;
    }

    public void setrequest(TGetPumpTabData value) {
        _request = value;
    }


    /**
     * Unlike the response loaders, this takes no cache vector. A root that WSHelper.isNull accepts
     * gives null instead of an object.
     */
    public static ISpaix4Pumpsservice_GetPumpTabData loadFrom(Element root) throws Exception{
        ISpaix4Pumpsservice_GetPumpTabData result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_GetPumpTabData();
        result.load(root);
        
        return result;
    }



    protected void load(Element root) throws Exception {
        
        // The child element named request is found here, and TGetPumpTabData.loadFrom turns it
        // into the stored value.
        Element xmlrequest = WSHelper.getElement(root, "request");
        setrequest(TGetPumpTabData.loadFrom(xmlrequest));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        Element e = ws.createElement("ns4:GetPumpTabData");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
// When _request is null, no request child is added to the element.
if(_request != null)
        ws.addChildNode(e, "request", null, _request);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetPumpTabData> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_GetPumpTabData>() {
            public ISpaix4Pumpsservice_GetPumpTabData createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_GetPumpTabData tmp = new ISpaix4Pumpsservice_GetPumpTabData();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_GetPumpTabData[] newArray(int size) {
                return new ISpaix4Pumpsservice_GetPumpTabData[size];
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
        // This reads back the one value that writeToParcel wrote. The cast expects a
        // TGetPumpTabData or null.
        _request = (TGetPumpTabData)in.readValue(null);

    }
}
