/*
 * Maps a service response header (a session ID, a request ID and a list of error entries) between
 * SOAP XML, the ns4:TApiResponse element and an Android Parcel. loadFrom builds a fresh object,
 * and load reads the fields from the element that VSXSoapHelper.getRealNode returns for root and
 * cache. fillXML writes the same three fields back. Subclasses run these base steps before their
 * own, and they do the same for the Parcel methods, which must share one field order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TApiResponse extends WSObject implements Parcelable {

    private String _SessionID;

    public String getSessionID() {
        return _SessionID;
    }

    public void setSessionID(String value) {
        _SessionID = value;
    }
    private String _RequestID;

    public String getRequestID() {
        return _RequestID;
    }

    public void setRequestID(String value) {
        _RequestID = value;
    }
    /**
     * Starts as an empty vector so that load and readFromParcel can add to it without a null
     * check; setErrors may replace it with null, which fillXML skips.
     */
    private Vector<TErrorEntry> _Errors = new Vector<TErrorEntry>();

    public Vector<TErrorEntry> getErrors() {
        return _Errors;
    }

    public void setErrors(Vector<TErrorEntry> value) {
        _Errors = value;
    }

    /**
     * Returns null when WSHelper.isNull treats the element as absent, so callers get null instead
     * of an empty response.
     */
    public static TApiResponse loadFrom(Element root, Vector<Element> cache) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TApiResponse result = new TApiResponse();
        result.load(root, cache);
        return result;
    }

    /**
     * Each Errors child is passed through getRealNode with the same cache before
     * TErrorEntry.loadFrom reads it. Entries are appended, so calling load twice on one object
     * would list the errors twice.
     */
    protected void load(Element root, Vector<Element> cache) throws Exception {
        Element elem = VSXSoapHelper.getRealNode(root, cache);
        setSessionID(WSHelper.getString(elem, "SessionID", false));
        setRequestID(WSHelper.getString(elem, "RequestID", false));
        NodeList list = WSHelper.getElementChildren(elem, "Errors");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                nc = VSXSoapHelper.getRealNode(nc, cache);
                _Errors.addElement(TErrorEntry.loadFrom(nc, cache));
            }
        }
    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TApiResponse");
        fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e) {
        // String.valueOf turns a null ID into the text "null"; the child is still written.
        ws.addChild(e, "SessionID", String.valueOf(_SessionID), false);
        ws.addChild(e, "RequestID", String.valueOf(_RequestID), false);
        if (_Errors != null) {
            ws.addChildArray(e, "Errors", null, _Errors);
        }
    }

    public static final Parcelable.Creator<TApiResponse> CREATOR = new Creator<TApiResponse>() {

        public TApiResponse createFromParcel(Parcel in) {
            TApiResponse obj = new TApiResponse();
            obj.readFromParcel(in);
            return obj;
        }

        public TApiResponse[] newArray(int size) {
            return new TApiResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_SessionID);
        out.writeValue(_RequestID);
        // The order here (session, request, errors) must match readFromParcel exactly, because the
        // Parcel stores no field names.
        out.writeTypedList(_Errors);
    }

    void readFromParcel(Parcel in) {
        _SessionID = (String) in.readValue(null);
        _RequestID = (String) in.readValue(null);
        in.readTypedList(_Errors, TErrorEntry.CREATOR);
    }
}
