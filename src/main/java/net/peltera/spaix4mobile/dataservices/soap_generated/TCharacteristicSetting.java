/*
 * Holds one characteristic's display settings (an ID, a visible flag and a list of curve settings)
 * and copies them between XML elements, the ns4:TCharacteristicSetting form and a Parcel. Unlike
 * the response types, it takes no element cache. load reads straight from the given element and
 * hands each CurveSettings child directly to TCurveSetting.loadFrom. Both Parcel methods use the
 * order ID, Visible, CurveSettings.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TCharacteristicSetting extends WSObject implements Parcelable {

    private String _ID;

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }
    private Boolean _Visible;

    public Boolean getVisible() {
        return _Visible;
    }

    public void setVisible(Boolean value) {
        _Visible = value;
    }
    /**
     * Starts empty so that load and readTypedList can fill it in place; setCurveSettings(null)
     * makes fillXML skip the array.
     */
    private Vector<TCurveSetting> _CurveSettings = new Vector<TCurveSetting>();

    public Vector<TCurveSetting> getCurveSettings() {
        return _CurveSettings;
    }

    public void setCurveSettings(Vector<TCurveSetting> value) {
        _CurveSettings = value;
    }
        
    

    /**
     * Returns null when WSHelper.isNull treats the element as absent; otherwise it returns a new
     * object, so the curve list starts empty.
     */
    public static TCharacteristicSetting loadFrom(Element root) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TCharacteristicSetting result = new TCharacteristicSetting();
        result.load(root);
        return result;
    }

    protected void load(Element root) throws Exception {
        setID(WSHelper.getString(root, "ID", false));
        setVisible(WSHelper.getBoolean(root, "Visible", false));
        NodeList list = WSHelper.getElementChildren(root, "CurveSettings");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                // Curve settings are appended in document order without clearing, so a second load
                // on the same object would duplicate them.
                _CurveSettings.addElement(TCurveSetting.loadFrom(nc));
            }
        }
    }

    
    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TCharacteristicSetting");
        fillXML(ws, e);
        return e;
    }

    
    public void fillXML(WSHelper ws, Element e) {
        ws.addChild(e, "ID", String.valueOf(_ID), false);
        // Boolean.TRUE.equals maps both null and false to "false", so an unset flag is written as
        // false; only TRUE gives "true".
        ws.addChild(e, "Visible", Boolean.TRUE.equals(_Visible) ? "true" : "false", false);
        if (_CurveSettings != null) {
            ws.addChildArray(e, "CurveSettings", null, _CurveSettings);
        }
    
    }

    public static final Parcelable.Creator<TCharacteristicSetting> CREATOR = new Creator<TCharacteristicSetting>() {

        public TCharacteristicSetting createFromParcel(Parcel in) {
            TCharacteristicSetting obj = new TCharacteristicSetting();
            obj.readFromParcel(in);
            return obj;
        }

        public TCharacteristicSetting[] newArray(int size) {
            return new TCharacteristicSetting[size];
        }
    };


    
    public int describeContents() {
        return 0;
    }

    
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_ID);
        out.writeValue(_Visible);
        out.writeTypedList(_CurveSettings);
    }

    
    void readFromParcel(Parcel in) {
        _ID = (String) in.readValue(null);
        _Visible = (Boolean) in.readValue(null);
        // Reads into the existing vector using TCurveSetting.CREATOR, at the same position where
        // writeToParcel wrote the list.
        in.readTypedList(_CurveSettings, TCurveSetting.CREATOR);
    }
}
