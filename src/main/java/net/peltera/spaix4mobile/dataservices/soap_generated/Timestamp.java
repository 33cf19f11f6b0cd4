/*
 * Reuses all of TimestampType's fields and logic and changes only the XML element name written by
 * toXMLElement. Parsing, XML filling and parceling all delegate straight to the superclass.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class Timestamp extends TimestampType {

    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator<Timestamp>() {

        public Timestamp createFromParcel(Parcel in) {
            Timestamp tmp = new Timestamp();
            tmp.readFromParcel(in);
            return tmp;
        }

        public Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }

    };

    /**
     * Returns null when WSHelper.isNull flags the element; otherwise it returns a Timestamp filled
     * by the inherited load.
     */
    public static Timestamp loadFrom(Element root) throws Exception {
        Timestamp result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new Timestamp();
            result.load(root);
        }
        return result;

    }

    protected void load(Element root) throws Exception {
        super.load(root);
    }

    public Element toXMLElement(WSHelper ws, Element root) {
        // Uses the ns6:Timestamp element name instead of the superclass's ns6:TimestampType, while
        // the child elements come from the shared fillXML.
        Element e = ws.createElement("ns6:Timestamp");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e) {
        super.fillXML(ws, e);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

}
