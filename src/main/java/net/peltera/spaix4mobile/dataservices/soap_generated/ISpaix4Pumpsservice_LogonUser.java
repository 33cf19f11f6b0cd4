/*
 * Wraps one TLogonRequest value under the child name request, converting it to and from XML
 * elements and Android Parcels. XML is read through loadFrom and load and built through
 * toXMLElement and fillXML. CREATOR, writeToParcel and readFromParcel rebuild the object from a
 * Parcel. Each path reads or writes the one _request field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_LogonUser extends WSObject implements Parcelable {

    /**
     * When this is null, no request child is added to the XML and a null value goes into the
     * Parcel.
     */
    private TLogonRequest _request;

    public TLogonRequest getrequest(){
        return this._request;
    }

    public void setrequest(TLogonRequest value) {
        _request = value;
    }


    /**
     * This takes no cache vector. A root that WSHelper.isNull accepts gives null.
     */
    public static ISpaix4Pumpsservice_LogonUser loadFrom(Element root) throws Exception{
        ISpaix4Pumpsservice_LogonUser result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_LogonUser();
        result.load(root);
        
        return result;
    }



    protected void load(Element root) throws Exception {
        
        Element xmlrequest = WSHelper.getElement(root, "request");
        // The element found for the child named request is turned into the field value by
        // TLogonRequest.loadFrom.
        setrequest(TLogonRequest.loadFrom(xmlrequest));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        Element e = ws.createElement("ns4:LogonUser");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
// Skipping a null _request means the element may have no children.
if(_request != null)
        ws.addChildNode(e, "request", null, _request);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_LogonUser> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_LogonUser>() {
            public ISpaix4Pumpsservice_LogonUser createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_LogonUser tmp = new ISpaix4Pumpsservice_LogonUser();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_LogonUser[] newArray(int size) {
                return new ISpaix4Pumpsservice_LogonUser[size];
            }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags the value with its type, so readFromParcel can read it back without
        // knowing the type beforehand.
        out.writeValue(_request);

    }

    void readFromParcel(Parcel in)
    {
        _request = (TLogonRequest)in.readValue(null);

    }
}
