/*
 * Wraps a TGetPumpDetails request as a GetPumpDetails SOAP element and as a Parcelable. loadFrom
 * builds an instance unless the root is null, and load reads the request child into the field.
 * toXMLElement makes the outgoing element and delegates to fillXML, which adds the request when
 * one is set. writeToParcel and readFromParcel flatten and restore that field, and CREATOR uses
 * them to rebuild objects.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetPumpDetails extends WSObject implements Parcelable {

    public TGetPumpDetails getrequest(){
        return _request;
    }

    public void setrequest(TGetPumpDetails value) {
        _request = value;
    }

    private TGetPumpDetails _request;

    /**
     * Returns null for a root WSHelper treats as null, so callers must guard before reading the
     * request.
     */
    public static ISpaix4Pumpsservice_GetPumpDetails loadFrom(Element root) throws Exception {

        ISpaix4Pumpsservice_GetPumpDetails result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new ISpaix4Pumpsservice_GetPumpDetails();
            result.load(root);
        }

        return result;
    }

    protected void load(Element root) throws Exception {

        setrequest(TGetPumpDetails.loadFrom(WSHelper.getElement(root,"request")));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:GetPumpDetails");

        fillXML(ws, e);

        return e;
    }

    public void fillXML(WSHelper ws, Element e) {

        // With no request set, nothing is appended and the element stays empty.
        if(_request != null){
            ws.addChildNode(e,"request",null, _request);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_GetPumpDetails> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetPumpDetails>() {

        public ISpaix4Pumpsservice_GetPumpDetails createFromParcel(Parcel in) {
            ISpaix4Pumpsservice_GetPumpDetails tmp = new ISpaix4Pumpsservice_GetPumpDetails();
            tmp.readFromParcel(in);
            return tmp;
        }

        public ISpaix4Pumpsservice_GetPumpDetails[] newArray(int size) {
            return new ISpaix4Pumpsservice_GetPumpDetails[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {

        // The field's type must be one writeValue accepts, such as a Parcelable; otherwise
        // flattening throws at runtime.
        out.writeValue(_request);
    }

    void readFromParcel(Parcel in) {

        _request = (TGetPumpDetails)in.readValue(null);
    }

}
