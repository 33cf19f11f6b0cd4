/*
 * Holds the TProjectInfo result of a project-info call as a GetProjectInfo16Response element. The
 * Vector of elements given to loadFrom passes through load into TProjectInfo.loadFrom unchanged,
 * so nested parsing works against the same collection. toXMLElement and fillXML write the value
 * under a return child. The Parcel methods copy that one field so the response can move between
 * Android components.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectInfo16Response extends WSObject implements Parcelable {

    public TProjectInfo getreturn(){
        return _return;
    }

    public void setreturn(TProjectInfo value) {
        _return = value;
    }

    private TProjectInfo _return;

    /**
     * Gives null, not an empty response, for an element WSHelper treats as null; otherwise the
     * cache reaches the nested loader through load.
     */
    public static ISpaix4Pumpsservice_GetProjectInfo16Response loadFrom(Element root, Vector<Element> cache) throws Exception {

        ISpaix4Pumpsservice_GetProjectInfo16Response result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new ISpaix4Pumpsservice_GetProjectInfo16Response();
            result.load(root, cache);
        }

        return result;
    }

    protected void load(Element root, Vector<Element> cache) throws Exception {

        setreturn(TProjectInfo.loadFrom(WSHelper.getElement(root,"return"), cache));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:GetProjectInfo16Response");

        fillXML(ws, e);

        return e;
    }

    public void fillXML(WSHelper ws, Element e) {

        // With no result set, fillXML adds nothing, and the element is left without a return
        // child.
        if(_return != null){
            ws.addChildNode(e,"return",null, _return);
        }
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectInfo16Response> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectInfo16Response>() {

        public ISpaix4Pumpsservice_GetProjectInfo16Response createFromParcel(Parcel in) {
            ISpaix4Pumpsservice_GetProjectInfo16Response tmp = new ISpaix4Pumpsservice_GetProjectInfo16Response();
            tmp.readFromParcel(in);
            return tmp;
        }

        public ISpaix4Pumpsservice_GetProjectInfo16Response[] newArray(int size) {
            return new ISpaix4Pumpsservice_GetProjectInfo16Response[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {

        // Writes one tagged value, which readFromParcel casts back to TProjectInfo, so the reads
        // and writes must stay matched in order and count.
        out.writeValue(_return);
    }

    void readFromParcel(Parcel in) {

        _return = (TProjectInfo)in.readValue(null);
    }

}
