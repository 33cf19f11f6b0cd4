/*
 * Holds a Created value, an Expires value and a string Id, and converts them between a SOAP DOM
 * element, an XML element and an Android Parcel. Its load takes no node cache: child elements are
 * read directly with WSHelper.getElement and passed to each nested type's loadFrom. Timestamp
 * extends this class and inherits all of this behaviour.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TimestampType extends WSObject implements Parcelable {

    public static final Parcelable.Creator<TimestampType> CREATOR = new Parcelable.Creator<TimestampType>() {

        public TimestampType createFromParcel(Parcel in) {
            TimestampType tmp = new TimestampType();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TimestampType[] newArray(int size) {
            return new TimestampType[size];
        }

    };

    private Created _Created;

    public Created getCreated() {
        return this._Created;
    }

    public void setCreated(Created value) {
        this._Created = value;
    }

    private Expires _Expires;

    public Expires getExpires() {
        return this._Expires;
    }

    public void setExpires(Expires value) {
        this._Expires = value;
    }

    private String _Id;

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public static TimestampType loadFrom(Element root) throws Exception {
        TimestampType result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new TimestampType();
            result.load(root);
        }
        return result;

    }

    /**
     * Each nested value is built by its own type's loadFrom from the child element of the same
     * name, and Id is read as a string child.
     */
    protected void load(Element root) throws Exception {
        this.setCreated(Created.loadFrom(WSHelper.getElement(root, "Created")));
        this.setExpires(Expires.loadFrom(WSHelper.getElement(root, "Expires")));
        this.setId(WSHelper.getString(root, "Id", false));
    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns6:TimestampType");
        this.fillXML(ws, e);
        return e;
    }

    /**
     * Created and Expires are written only when set, while Id is always added.
     */
    public void fillXML(WSHelper ws, Element e) {
        if (this._Created != null) {
            ws.addChildNode(e, "Created", null, this._Created);
        }
        if (this._Expires != null) {
            ws.addChildNode(e, "Expires", null, this._Expires);
        }
        ws.addChild(e, "Id", "" + this._Id, false);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * These three values make up the parcel layout. The readFromParcel method reads them back in
     * the same order, and Timestamp adds nothing after them.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this._Created);
        out.writeValue(this._Expires);
        out.writeValue(this._Id);
    }

    void readFromParcel(Parcel in) {
        this._Created = (Created) in.readValue(null);
        this._Expires = (Expires) in.readValue(null);
        this._Id = (String) in.readValue(null);
    }

}
