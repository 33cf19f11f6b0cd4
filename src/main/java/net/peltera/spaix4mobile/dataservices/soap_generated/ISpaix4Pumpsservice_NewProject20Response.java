/*
 * Holds one TProjectInfo result under the child name return, read from XML, written back to XML,
 * or passed through an Android Parcel. loadFrom rejects a null root, creates the object and calls
 * load with the cache vector. fillXML adds the return child only when _return is set.
 * writeToParcel and readFromParcel move that one field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_NewProject20Response extends WSObject implements Parcelable {

    /**
     * This is null until setreturn or load assigns it, and null is a valid state on both the XML
     * and Parcel paths.
     */
    private TProjectInfo _return;

    public TProjectInfo getreturn(){
        return this._return;
    }

    public void setreturn(TProjectInfo value) {
        _return = value;
    }


    /**
     * If WSHelper.isNull accepts the root, this returns null. Otherwise the same cache vector
     * reaches TProjectInfo.loadFrom through load.
     */
    public static ISpaix4Pumpsservice_NewProject20Response loadFrom(Element root, Vector<Element> cache) throws Exception{
        ISpaix4Pumpsservice_NewProject20Response result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_NewProject20Response();
        result.load(root, cache);
        
        return result;
    }



    protected void load(Element root, Vector<Element> cache) throws Exception {
        
        Element xmlreturn = WSHelper.getElement(root, "return");
        // The return child's element and the cache go to TProjectInfo.loadFrom, and its result is
        // stored through setreturn.
        setreturn(TProjectInfo.loadFrom(xmlreturn, cache));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        Element e = ws.createElement("ns4:NewProject20Response");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
if(_return != null)
        ws.addChildNode(e, "return", null, _return);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_NewProject20Response> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_NewProject20Response>() {
            public ISpaix4Pumpsservice_NewProject20Response createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_NewProject20Response tmp = new ISpaix4Pumpsservice_NewProject20Response();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_NewProject20Response[] newArray(int size) {
                return new ISpaix4Pumpsservice_NewProject20Response[size];
            }
    };
    
    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_return);

    }

    void readFromParcel(Parcel in)
    {
        // readValue returns whatever type the tag written by writeValue names. A null written
        // earlier comes back as null.
        _return = (TProjectInfo)in.readValue(null);

    }
}
