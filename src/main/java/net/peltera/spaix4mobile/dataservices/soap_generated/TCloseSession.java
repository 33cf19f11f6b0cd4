/*
 * Represents a close-session request that carries only the fields inherited from TApiRequest.
 * Every method delegates to the parent. This type contributes only the ns4:TCloseSession element
 * name and a CREATOR that rebuilds a TCloseSession, not a parent instance, from a Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TCloseSession extends TApiRequest {

    /**
     * Returns null for an element that WSHelper.isNull treats as absent; otherwise the parent's
     * load fills the inherited fields.
     */
    public static TCloseSession loadFrom(Element root) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TCloseSession result = new TCloseSession();
        result.load(root);
        return result;
    }

    protected void load(Element root) throws Exception {
        super.load(root);
    }

    
    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TCloseSession");
        fillXML(ws, e);
        return e;
    }

    
    public void fillXML(WSHelper ws, Element e) {
        super.fillXML(ws, e);
    
    }

    public static final Parcelable.Creator<TCloseSession> CREATOR = new Creator<TCloseSession>() {

        public TCloseSession createFromParcel(Parcel in) {
            TCloseSession obj = new TCloseSession();
            obj.readFromParcel(in);
            return obj;
        }

        public TCloseSession[] newArray(int size) {
            return new TCloseSession[size];
        }
    };


    
    public int describeContents() {
        return 0;
    }

    
    /**
     * Adds nothing after the parent's fields, so the Parcel layout is exactly TApiRequest's, and
     * readFromParcel must stay matched to it.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    
    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }
}
