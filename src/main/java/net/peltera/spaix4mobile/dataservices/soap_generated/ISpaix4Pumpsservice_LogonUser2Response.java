/*
 * Holds one TUserData result under the child name return and moves it between XML and Android
 * Parcels. loadFrom checks the root and calls load, which finds the return child and sets _return
 * through setreturn. toXMLElement builds the element and fillXML adds the child. writeToParcel and
 * readFromParcel move that one field, with CREATOR building the object.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_LogonUser2Response extends WSObject implements Parcelable {

    private TUserData _return;

    public TUserData getreturn(){
        return this._return;
    }

    public void setreturn(TUserData value) {
        _return = value;
    }


    /**
     * If WSHelper.isNull accepts the root, this returns null rather than an object with an unset
     * field.
     */
    public static ISpaix4Pumpsservice_LogonUser2Response loadFrom(Element root, Vector<Element> cache) throws Exception{
        ISpaix4Pumpsservice_LogonUser2Response result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_LogonUser2Response();
        result.load(root, cache);
        
        return result;
    }



    protected void load(Element root, Vector<Element> cache) throws Exception {
        
        Element xmlreturn = WSHelper.getElement(root, "return");
        // The cache vector is passed unchanged to TUserData.loadFrom together with the child named
        // return.
        setreturn(TUserData.loadFrom(xmlreturn, cache));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        // The root argument is not used. The new element is created through ws.
        Element e = ws.createElement("ns4:LogonUser2Response");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
// A null _return adds nothing, so the element is returned without a return child.
if(_return != null)
        ws.addChildNode(e, "return", null, _return);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_LogonUser2Response> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_LogonUser2Response>() {
            public ISpaix4Pumpsservice_LogonUser2Response createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_LogonUser2Response tmp = new ISpaix4Pumpsservice_LogonUser2Response();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_LogonUser2Response[] newArray(int size) {
                return new ISpaix4Pumpsservice_LogonUser2Response[size];
            }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_return);

    }

    void readFromParcel(Parcel in)
    {
        // This reads the single value that writeToParcel wrote. The cast expects a TUserData or
        // null.
        _return = (TUserData)in.readValue(null);

    }
}
