/*
 * Wraps one TOpenProject value under the child name request and converts it between XML elements
 * and Android Parcels. XML input runs through loadFrom and then load, and XML output through
 * toXMLElement and then fillXML. CREATOR, writeToParcel and readFromParcel carry the object across
 * a Parcel. All these paths share the single _request field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_OpenProject extends WSObject implements Parcelable {

    private TOpenProject _request;

    public TOpenProject getrequest(){
        return this._request;
    }

    public void setrequest(TOpenProject value) {
        _request = value;
    }


    /**
     * The isNull check comes first, so a null root gives null and load is skipped. This loader
     * takes no cache vector.
     */
    public static ISpaix4Pumpsservice_OpenProject loadFrom(Element root) throws Exception{
        ISpaix4Pumpsservice_OpenProject result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_OpenProject();
        result.load(root);
        
        return result;
    }



    protected void load(Element root) throws Exception {
        
        Element xmlrequest = WSHelper.getElement(root, "request");
        // The element found for the child named request is turned into the field value by
        // TOpenProject.loadFrom.
        setrequest(TOpenProject.loadFrom(xmlrequest));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        // The root parameter is not read. The element is made by ws and filled by fillXML.
        Element e = ws.createElement("ns4:OpenProject");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
if(_request != null)
        ws.addChildNode(e, "request", null, _request);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_OpenProject> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_OpenProject>() {
            // Android finds this through the public static CREATOR field. It builds an empty
            // object and then fills it with readFromParcel.
            public ISpaix4Pumpsservice_OpenProject createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_OpenProject tmp = new ISpaix4Pumpsservice_OpenProject();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_OpenProject[] newArray(int size) {
                return new ISpaix4Pumpsservice_OpenProject[size];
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
        // This cast relies on writeToParcel having written a TOpenProject or null.
        _request = (TOpenProject)in.readValue(null);

    }
}
