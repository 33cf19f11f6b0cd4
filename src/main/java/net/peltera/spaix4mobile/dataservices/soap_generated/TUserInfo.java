/*
 * Holds a user's name, mail address and permissions as a standalone WSObject, without the
 * API-response fields or the settings that TUserData adds. It is parsed from a SOAP DOM element
 * through loadFrom and load, and written as XML through toXMLElement and fillXML. It is parceled
 * through CREATOR with the matching writeToParcel and readFromParcel pair. Because the superclass
 * is WSObject, none of these methods delegate to super.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TUserInfo extends WSObject implements Parcelable {

    public static final Parcelable.Creator<TUserInfo> CREATOR = new Parcelable.Creator<TUserInfo>() {

        public TUserInfo createFromParcel(Parcel in) {
            TUserInfo tmp = new TUserInfo();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TUserInfo[] newArray(int size) {
            return new TUserInfo[size];
        }

    };

    private String _UserName;

    public String getUserName() {
        return this._UserName;
    }

    public void setUserName(String value) {
        this._UserName = value;
    }

    private String _FirstName;

    public String getFirstName() {
        return this._FirstName;
    }

    public void setFirstName(String value) {
        this._FirstName = value;
    }

    private String _LastName;

    public String getLastName() {
        return this._LastName;
    }

    public void setLastName(String value) {
        this._LastName = value;
    }

    private String _Mail;

    public String getMail() {
        return this._Mail;
    }

    public void setMail(String value) {
        this._Mail = value;
    }

    private TPermissions _Permissions;

    public TPermissions getPermissions() {
        return this._Permissions;
    }

    public void setPermissions(TPermissions value) {
        this._Permissions = value;
    }

    /**
     * Returns null when WSHelper.isNull flags the element; the cache is handed down so the
     * Permissions child can be resolved the same way.
     */
    public static TUserInfo loadFrom(Element root, Vector<Element> cache) throws Exception {
        TUserInfo result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new TUserInfo();
            result.load(root, cache);
        }
        return result;

    }

    protected void load(Element root, Vector<Element> cache) throws Exception {
        Element elem = VSXSoapHelper.getRealNode(root, cache);
        this.setUserName(WSHelper.getString(elem, "UserName", false));
        this.setFirstName(WSHelper.getString(elem, "FirstName", false));
        this.setLastName(WSHelper.getString(elem, "LastName", false));
        this.setMail(WSHelper.getString(elem, "Mail", false));
        // The variable elem is reused for the Permissions child, so every read of the user's
        // string fields must stay above this line.
        elem = VSXSoapHelper.getRealNode("Permissions", elem, cache);
        this.setPermissions(TPermissions.loadFrom(elem, cache));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TUserInfo");
        this.fillXML(ws, e);
        return e;
    }

    /**
     * The four string children are written unconditionally, while Permissions is written only when
     * it is set.
     */
    public void fillXML(WSHelper ws, Element e) {
        ws.addChild(e, "UserName", "" + this._UserName, false);
        ws.addChild(e, "FirstName", "" + this._FirstName, false);
        ws.addChild(e, "LastName", "" + this._LastName, false);
        ws.addChild(e, "Mail", "" + this._Mail, false);
        if (this._Permissions != null) {
            ws.addChildNode(e, "Permissions", null, this._Permissions);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel's layout and must match readFromParcel exactly.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this._UserName);
        out.writeValue(this._FirstName);
        out.writeValue(this._LastName);
        out.writeValue(this._Mail);
        out.writeValue(this._Permissions);
    }

    void readFromParcel(Parcel in) {
        this._UserName = (String) in.readValue(null);
        this._FirstName = (String) in.readValue(null);
        this._LastName = (String) in.readValue(null);
        this._Mail = (String) in.readValue(null);
        // Permissions is read with TPermissions' class loader so the parceled object can be
        // located and rebuilt as that type.
        this._Permissions = (TPermissions) in.readValue(TPermissions.class.getClassLoader());
    }

}
