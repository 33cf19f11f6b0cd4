/*
 * Carries a TGetProjectItems request as a GetProjectItems SOAP element and as a Parcelable.
 * Parsing enters at loadFrom, which builds an instance and lets load pull the value from the
 * request child. Serialising goes through toXMLElement, which creates the element and hands it to
 * fillXML. The Parcel methods write and read only the request field, in the same order, and
 * CREATOR uses readFromParcel to rebuild the object.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectItems extends WSObject implements Parcelable {

    public TGetProjectItems getrequest(){
        return _request;
    }

    public void setrequest(TGetProjectItems value) {
        _request = value;
    }

    private TGetProjectItems _request;

    /**
     * A null-looking root yields a null result, so a missing element never produces an instance
     * with an unset request.
     */
    public static ISpaix4Pumpsservice_GetProjectItems loadFrom(Element root) throws Exception {

        ISpaix4Pumpsservice_GetProjectItems result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new ISpaix4Pumpsservice_GetProjectItems();
            result.load(root);
        }

        return result;
    }

    protected void load(Element root) throws Exception {

        setrequest(TGetProjectItems.loadFrom(WSHelper.getElement(root,"request")));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:GetProjectItems");

        fillXML(ws, e);

        return e;
    }

    public void fillXML(WSHelper ws, Element e) {

        // Skips the request child entirely when nothing is set, rather than writing an empty one.
        if(_request != null){
            ws.addChildNode(e,"request",null, _request);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectItems> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectItems>() {

        public ISpaix4Pumpsservice_GetProjectItems createFromParcel(Parcel in) {
            ISpaix4Pumpsservice_GetProjectItems tmp = new ISpaix4Pumpsservice_GetProjectItems();
            tmp.readFromParcel(in);
            return tmp;
        }

        public ISpaix4Pumpsservice_GetProjectItems[] newArray(int size) {
            return new ISpaix4Pumpsservice_GetProjectItems[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {

        // The field's type must be one writeValue accepts, such as a Parcelable; otherwise
        // flattening throws at runtime.
        out.writeValue(_request);
    }

    void readFromParcel(Parcel in) {

        _request = (TGetProjectItems)in.readValue(null);
    }

}
