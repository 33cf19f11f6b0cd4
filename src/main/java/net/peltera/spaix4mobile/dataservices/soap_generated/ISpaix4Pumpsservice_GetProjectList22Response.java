/*
 * Packages the TProjectList answer to a project-list call as a GetProjectList22Response element.
 * loadFrom returns null or a new instance, and load fills it by handing the return child and the
 * caller's Vector of elements to TProjectList.loadFrom. On the way out, toXMLElement names the
 * element and fillXML adds the return child when a value exists. The same field is written to and
 * read from a Parcel so the response can cross Android component boundaries.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectList22Response extends WSObject implements Parcelable {

    public TProjectList getreturn(){
        return _return;
    }

    public void setreturn(TProjectList value) {
        _return = value;
    }

    private TProjectList _return;

    /**
     * The cache argument is only forwarded, through load, to the nested loader; this method itself
     * just chooses between null and a new instance.
     */
    public static ISpaix4Pumpsservice_GetProjectList22Response loadFrom(Element root, Vector<Element> cache) throws Exception {

        ISpaix4Pumpsservice_GetProjectList22Response result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new ISpaix4Pumpsservice_GetProjectList22Response();
            result.load(root, cache);
        }

        return result;
    }

    protected void load(Element root, Vector<Element> cache) throws Exception {

        setreturn(TProjectList.loadFrom(WSHelper.getElement(root,"return"), cache));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:GetProjectList22Response");

        fillXML(ws, e);

        return e;
    }

    public void fillXML(WSHelper ws, Element e) {

        // Leaves the element childless when no result is held.
        if(_return != null){
            ws.addChildNode(e,"return",null, _return);
        }
    }

    /**
     * Returns zero, meaning no file descriptors are carried in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectList22Response> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectList22Response>() {

        public ISpaix4Pumpsservice_GetProjectList22Response createFromParcel(Parcel in) {
            ISpaix4Pumpsservice_GetProjectList22Response tmp = new ISpaix4Pumpsservice_GetProjectList22Response();
            tmp.readFromParcel(in);
            return tmp;
        }

        public ISpaix4Pumpsservice_GetProjectList22Response[] newArray(int size) {
            return new ISpaix4Pumpsservice_GetProjectList22Response[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(_return);
    }

    void readFromParcel(Parcel in) {

        // The cast assumes the parcel was produced by writeToParcel of this class; a value of
        // another type would fail here with a ClassCastException.
        _return = (TProjectList)in.readValue(null);
    }

}
