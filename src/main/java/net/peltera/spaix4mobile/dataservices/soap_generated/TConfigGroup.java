/*
 * Holds one group of configuration options: an ID, a display string, a list of TConfigOption
 * entries and an error flag. load reads the scalar fields straight from the given element. It
 * resolves only each Options child through VSXSoapHelper.getRealNode, using the shared cache,
 * before handing it to TConfigOption.loadFrom. fillXML, writeToParcel and readFromParcel all use
 * the order GroupID, Display, Options, IsError.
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

public class TConfigGroup extends WSObject implements Parcelable {

    private String _GroupID;

    public String getGroupID() {
        return _GroupID;
    }

    public void setGroupID(String value) {
        _GroupID = value;
    }
    private String _Display;

    public String getDisplay() {
        return _Display;
    }

    public void setDisplay(String value) {
        _Display = value;
    }
    /**
     * Starts empty so that load and readTypedList can fill it directly; a null set here makes
     * fillXML skip the array.
     */
    private Vector<TConfigOption> _Options = new Vector<TConfigOption>();

    public Vector<TConfigOption> getOptions() {
        return _Options;
    }

    public void setOptions(Vector<TConfigOption> value) {
        _Options = value;
    }
    private Boolean _IsError;

    public Boolean getIsError() {
        return _IsError;
    }

    public void setIsError(Boolean value) {
        _IsError = value;
    }

    /**
     * Returns null when WSHelper.isNull treats the element as absent; otherwise it returns a new
     * object whose option list starts empty.
     */
    public static TConfigGroup loadFrom(Element root, Vector<Element> cache) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TConfigGroup result = new TConfigGroup();
        result.load(root, cache);
        return result;
    }

    /**
     * Unlike TApiResponse.load, this method does not pass root through getRealNode, so the fields
     * are read from root exactly as given.
     */
    protected void load(Element root, Vector<Element> cache) throws Exception {
        setGroupID(WSHelper.getString(root, "GroupID", false));
        setDisplay(WSHelper.getString(root, "Display", false));
        NodeList list = WSHelper.getElementChildren(root, "Options");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                // Each child is resolved before parsing, and the same cache is then handed on to
                // TConfigOption.loadFrom.
                nc = VSXSoapHelper.getRealNode(nc, cache);
                _Options.addElement(TConfigOption.loadFrom(nc, cache));
            }
        }
        // Read after the options; a null value here is later written to XML as "false" through
        // Boolean.TRUE.equals.
        setIsError(WSHelper.getBoolean(root, "IsError", false));
    }

    
    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TConfigGroup");
        fillXML(ws, e);
        return e;
    }

    
    public void fillXML(WSHelper ws, Element e) {
        ws.addChild(e, "GroupID", String.valueOf(_GroupID), false);
        ws.addChild(e, "Display", String.valueOf(_Display), false);
        if (_Options != null) {
            ws.addChildArray(e, "Options", null, _Options);
        }
        ws.addChild(e, "IsError", Boolean.TRUE.equals(_IsError) ? "true" : "false", false);
    
    }

    public static final Parcelable.Creator<TConfigGroup> CREATOR = new Creator<TConfigGroup>() {

        public TConfigGroup createFromParcel(Parcel in) {
            TConfigGroup obj = new TConfigGroup();
            obj.readFromParcel(in);
            return obj;
        }

        public TConfigGroup[] newArray(int size) {
            return new TConfigGroup[size];
        }
    };


    
    public int describeContents() {
        return 0;
    }

    
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_GroupID);
        out.writeValue(_Display);
        out.writeTypedList(_Options);
        out.writeValue(_IsError);
    }

    
    void readFromParcel(Parcel in) {
        _GroupID = (String) in.readValue(null);
        _Display = (String) in.readValue(null);
        in.readTypedList(_Options, TConfigOption.CREATOR);
        // IsError is read last because writeToParcel writes it after the option list; moving one
        // call without the other would misalign the read.
        _IsError = (Boolean) in.readValue(null);
    }
}
