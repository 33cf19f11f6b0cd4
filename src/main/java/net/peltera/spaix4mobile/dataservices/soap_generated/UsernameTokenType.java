/*
 * Holds the parts of a username token, namely a user name, password, nonce, creation time and Id
 * string. It converts them between a SOAP DOM element, an XML element and an Android Parcel. Each
 * nested part is parsed by its own type's loadFrom from the matching child element, with no node
 * cache involved. UsernameToken extends this class and reuses all of it under a different XML
 * element name.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class UsernameTokenType extends WSObject implements Parcelable {

    public static final Parcelable.Creator<UsernameTokenType> CREATOR = new Parcelable.Creator<UsernameTokenType>() {

        public UsernameTokenType createFromParcel(Parcel in) {
            UsernameTokenType tmp = new UsernameTokenType();
            tmp.readFromParcel(in);
            return tmp;
        }

        public UsernameTokenType[] newArray(int size) {
            return new UsernameTokenType[size];
        }

    };

    private AttributedString _Username;

    public AttributedString getUsername() {
        return this._Username;
    }

    public void setUsername(AttributedString value) {
        this._Username = value;
    }

    private Password _Password;

    public Password getPassword() {
        return this._Password;
    }

    public void setPassword(Password value) {
        this._Password = value;
    }

    private Nonce _Nonce;

    public Nonce getNonce() {
        return this._Nonce;
    }

    public void setNonce(Nonce value) {
        this._Nonce = value;
    }

    private Created _Created;

    public Created getCreated() {
        return this._Created;
    }

    public void setCreated(Created value) {
        this._Created = value;
    }

    private String _Id;

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    /**
     * Returns null when WSHelper.isNull flags the element; otherwise it returns a new object
     * filled by load.
     */
    public static UsernameTokenType loadFrom(Element root) throws Exception {
        UsernameTokenType result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new UsernameTokenType();
            result.load(root);
        }
        return result;

    }

    /**
     * Each nested part is handed the child element of the same name, and Id is read as a string
     * child.
     */
    protected void load(Element root) throws Exception {
        this.setUsername(AttributedString.loadFrom(WSHelper.getElement(root, "Username")));
        this.setPassword(Password.loadFrom(WSHelper.getElement(root, "Password")));
        this.setNonce(Nonce.loadFrom(WSHelper.getElement(root, "Nonce")));
        this.setCreated(Created.loadFrom(WSHelper.getElement(root, "Created")));
        this.setId(WSHelper.getString(root, "Id", false));
    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns5:UsernameTokenType");
        this.fillXML(ws, e);
        return e;
    }

    /**
     * The four nested parts are added only when set, but Id is always added, so its child is
     * present even when the field was never assigned.
     */
    public void fillXML(WSHelper ws, Element e) {
        if (this._Username != null) {
            ws.addChildNode(e, "Username", null, this._Username);
        }
        if (this._Password != null) {
            ws.addChildNode(e, "Password", null, this._Password);
        }
        if (this._Nonce != null) {
            ws.addChildNode(e, "Nonce", null, this._Nonce);
        }
        if (this._Created != null) {
            ws.addChildNode(e, "Created", null, this._Created);
        }
        ws.addChild(e, "Id", "" + this._Id, false);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Five values in a fixed order make up the parcel layout. The readFromParcel method must read
     * them back in the same order and cast each one to the same type.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this._Username);
        out.writeValue(this._Password);
        out.writeValue(this._Nonce);
        out.writeValue(this._Created);
        out.writeValue(this._Id);
    }

    void readFromParcel(Parcel in) {
        this._Username = (AttributedString) in.readValue(null);
        this._Password = (Password) in.readValue(null);
        this._Nonce = (Nonce) in.readValue(null);
        this._Created = (Created) in.readValue(null);
        this._Id = (String) in.readValue(null);
    }

}
