/*
 * Holds one TPumpDetails result and converts it between XML and Android Parcel forms. XML is read
 * by loadFrom and then load. XML is written by toXMLElement and then fillXML. Parcels are written
 * by writeToParcel and read back by CREATOR through readFromParcel. Every path reads or sets the
 * single _return field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetPumpDetails9Response extends WSObject implements Parcelable {

    /**
     * This stays null until it is set or loaded. When it is null, fillXML adds no child and the
     * Parcel carries a null value.
     */
    private TPumpDetails _return;

    public TPumpDetails getreturn(){
        return this._return;
    }

    public void setreturn(TPumpDetails value) {
        _return = value;
    }


    /**
     * If WSHelper.isNull accepts the root, this returns null rather than an empty wrapper.
     * Otherwise the cache vector goes unchanged through load to TPumpDetails.loadFrom.
     */
    public static ISpaix4Pumpsservice_GetPumpDetails9Response loadFrom(Element root, Vector<Element> cache) throws Exception{
        ISpaix4Pumpsservice_GetPumpDetails9Response result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_GetPumpDetails9Response();
        result.load(root, cache);
        
        return result;
    }



    protected void load(Element root, Vector<Element> cache) throws Exception {
        
        Element xmlreturn = WSHelper.getElement(root, "return");
        setreturn(TPumpDetails.loadFrom(xmlreturn, cache));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        // The root argument is not read. The element comes from ws and gets its content in
        // fillXML.
        Element e = ws.createElement("ns4:GetPumpDetails9Response");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
if(_return != null)
        ws.addChildNode(e, "return", null, _return);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetPumpDetails9Response> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_GetPumpDetails9Response>() {
            public ISpaix4Pumpsservice_GetPumpDetails9Response createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_GetPumpDetails9Response tmp = new ISpaix4Pumpsservice_GetPumpDetails9Response();
                tmp.readFromParcel(in);
                return tmp;
            }

            public ISpaix4Pumpsservice_GetPumpDetails9Response[] newArray(int size) {
                return new ISpaix4Pumpsservice_GetPumpDetails9Response[size];
            }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue stores a type tag along with the value, so readFromParcel can cast the result
        // back. This single write must stay matched with the single read there.
        out.writeValue(_return);

    }

    void readFromParcel(Parcel in)
    {
        _return = (TPumpDetails)in.readValue(null);

    }
}
