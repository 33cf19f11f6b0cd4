/*
 * Holds a TGetProjectList request for a GetProjectList SOAP call and can be rebuilt from XML or
 * from a Parcel. loadFrom builds the object and calls load, which reads the request child into the
 * field. toXMLElement creates the element and hands it to fillXML to add that child. writeToParcel
 * and readFromParcel move the same field in both directions, and CREATOR pairs them for Android.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectList extends WSObject implements Parcelable {

    public TGetProjectList getrequest(){
        return _request;
    }

    public void setrequest(TGetProjectList value) {
        _request = value;
    }

    private TGetProjectList _request;

    /**
     * Gives back null when WSHelper treats root as null, so a check is needed before calling
     * getrequest on the result.
     */
    public static ISpaix4Pumpsservice_GetProjectList loadFrom(Element root) throws Exception {

        ISpaix4Pumpsservice_GetProjectList result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new ISpaix4Pumpsservice_GetProjectList();
            result.load(root);
        }

        return result;
    }

    protected void load(Element root) throws Exception {

        setrequest(TGetProjectList.loadFrom(WSHelper.getElement(root,"request")));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:GetProjectList");

        fillXML(ws, e);

        return e;
    }

    public void fillXML(WSHelper ws, Element e) {

        // Writes the request child only when a value is set; an unset request yields an empty
        // element.
        if(_request != null){
            ws.addChildNode(e,"request",null, _request);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectList> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectList>() {

        public ISpaix4Pumpsservice_GetProjectList createFromParcel(Parcel in) {
            ISpaix4Pumpsservice_GetProjectList tmp = new ISpaix4Pumpsservice_GetProjectList();
            tmp.readFromParcel(in);
            return tmp;
        }

        public ISpaix4Pumpsservice_GetProjectList[] newArray(int size) {
            return new ISpaix4Pumpsservice_GetProjectList[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {

        // Exactly one value is written here, and readFromParcel reads exactly one back; adding a
        // field means changing both in the same order.
        out.writeValue(_request);
    }

    void readFromParcel(Parcel in) {

        _request = (TGetProjectList)in.readValue(null);
    }

}
