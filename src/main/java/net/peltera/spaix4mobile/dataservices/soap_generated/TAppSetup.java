/*
 * Extends the response header with logon setup data: a logon value, a list of logon method names,
 * a challenge, two hash algorithm names and a registration URL. Parsing, XML writing and
 * parcelling each run the TApiResponse step first and then handle these fields. As a result,
 * SessionID, RequestID and Errors always come first in both the XML element and the Parcel.
 * loadFrom returns a fresh instance, so its vectors start empty before load appends to them.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TAppSetup extends TApiResponse {

    private String _Logon;

    public String getLogon() {
        return _Logon;
    }

    public void setLogon(String value) {
        _Logon = value;
    }
    /**
     * Filled by appending in load and readFromParcel; if setLogonMethods(null) is called, fillXML
     * leaves the array out.
     */
    private Vector<String> _LogonMethods = new Vector<String>();

    public Vector<String> getLogonMethods() {
        return _LogonMethods;
    }

    public void setLogonMethods(Vector<String> value) {
        _LogonMethods = value;
    }
    private String _Challenge;

    public String getChallenge() {
        return _Challenge;
    }

    public void setChallenge(String value) {
        _Challenge = value;
    }
    private String _PasswordHashAlg;

    public String getPasswordHashAlg() {
        return _PasswordHashAlg;
    }

    public void setPasswordHashAlg(String value) {
        _PasswordHashAlg = value;
    }
    private String _ChapHashAlg;

    public String getChapHashAlg() {
        return _ChapHashAlg;
    }

    public void setChapHashAlg(String value) {
        _ChapHashAlg = value;
    }
    private String _RegistrationUrl;

    public String getRegistrationUrl() {
        return _RegistrationUrl;
    }

    public void setRegistrationUrl(String value) {
        _RegistrationUrl = value;
    }

    /**
     * Declared again here so that the result is a TAppSetup and not a plain TApiResponse; an
     * element that WSHelper.isNull treats as absent gives null.
     */
    public static TAppSetup loadFrom(Element root, Vector<Element> cache) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TAppSetup result = new TAppSetup();
        result.load(root, cache);
        return result;
    }


    /**
     * The base load resolves root on its own, and this method resolves it again through
     * getRealNode with the same cache before reading the setup fields. LogonMethods items are read
     * as plain strings in document order and are not resolved through the cache.
     */
    protected void load(Element root, Vector<Element> cache) throws Exception {
        super.load(root, cache);
        root = VSXSoapHelper.getRealNode(root, cache);
        setLogon(WSHelper.getString(root, "Logon", false));
        NodeList list = WSHelper.getElementChildren(root, "LogonMethods");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                // Appended without clearing, so the list holds only this load's entries when the
                // object is new, as loadFrom guarantees.
                _LogonMethods.addElement(WSHelper.getString(nc, null, false));
            }
        }
        setChallenge(WSHelper.getString(root, "Challenge", false));
        setPasswordHashAlg(WSHelper.getString(root, "PasswordHashAlg", false));
        setChapHashAlg(WSHelper.getString(root, "ChapHashAlg", false));
        setRegistrationUrl(WSHelper.getString(root, "RegistrationUrl", false));
    }

    
    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TAppSetup");
        fillXML(ws, e);
        return e;
    }

    
    /**
     * Calling super first puts SessionID, RequestID and Errors ahead of Logon; each LogonMethods
     * item is written under the ns4:string tag.
     */
    public void fillXML(WSHelper ws, Element e) {
        super.fillXML(ws, e);
        ws.addChild(e, "Logon", String.valueOf(_Logon), false);
        if (_LogonMethods != null) {
            ws.addChildArray(e, "LogonMethods", "ns4:string", _LogonMethods);
        }
        // String.valueOf writes any of these strings as the text "null" when it is unset.
        ws.addChild(e, "Challenge", String.valueOf(_Challenge), false);
        ws.addChild(e, "PasswordHashAlg", String.valueOf(_PasswordHashAlg), false);
        ws.addChild(e, "ChapHashAlg", String.valueOf(_ChapHashAlg), false);
        ws.addChild(e, "RegistrationUrl", String.valueOf(_RegistrationUrl), false);
    }

    
    public static final Parcelable.Creator<TAppSetup> CREATOR = new Creator<TAppSetup>() {

        public TAppSetup createFromParcel(Parcel in) {
            TAppSetup obj = new TAppSetup();
            obj.readFromParcel(in);
            return obj;
        }

        public TAppSetup[] newArray(int size) {
            return new TAppSetup[size];
        }
    };


    
    public int describeContents() {
        return 0;
    }


    
    /**
     * Parent fields go first here and are read first in readFromParcel. A new field must be added
     * at the same position in both methods, or every later read shifts.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(_Logon);
        out.writeList(_LogonMethods);
        out.writeValue(_Challenge);
        out.writeValue(_PasswordHashAlg);
        out.writeValue(_ChapHashAlg);
        out.writeValue(_RegistrationUrl);
    }

    
    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        _Logon = (String) in.readValue(null);
        // A null class loader is passed; the list is written with writeList and holds only
        // strings.
        in.readList(_LogonMethods, null);
        _Challenge = (String) in.readValue(null);
        _PasswordHashAlg = (String) in.readValue(null);
        _ChapHashAlg = (String) in.readValue(null);
        _RegistrationUrl = (String) in.readValue(null);
    }
}
