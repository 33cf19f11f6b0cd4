/*
 * Carries exactly the data of UsernameTokenType and differs only in writing its XML element as
 * ns5:UsernameToken. Parsing, XML filling and parceling all delegate to the superclass.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class UsernameToken extends UsernameTokenType {

    public static final Parcelable.Creator<UsernameToken> CREATOR = new Parcelable.Creator<UsernameToken>() {

        public UsernameToken createFromParcel(Parcel in) {
            UsernameToken tmp = new UsernameToken();
            tmp.readFromParcel(in);
            return tmp;
        }

        public UsernameToken[] newArray(int size) {
            return new UsernameToken[size];
        }

    };

    /**
     * Returns null when WSHelper.isNull flags the element. Otherwise it fills a new UsernameToken
     * through the inherited load, so the result keeps this subclass's element name when written
     * back.
     */
    public static UsernameToken loadFrom(Element root) throws Exception {
        UsernameToken result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new UsernameToken();
            result.load(root);
        }
        return result;

    }

    protected void load(Element root) throws Exception {
        super.load(root);
    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns5:UsernameToken");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e) {
        super.fillXML(ws, e);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This class adds no fields, so its parcel layout is exactly the superclass's.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

}
