/*
 * Groups a user's language, list of units and currency choices, each a TConfigOption, and converts
 * them between a SOAP DOM element, an XML element and an Android Parcel. The load method reads the
 * single Language and Currency children through the cache and appends every Units child to the
 * list. Both fillXML and writeToParcel emit the same three values in the same order. The Units
 * vector is created by the field initializer, and readFromParcel relies on that list being present
 * to fill.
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

public class TUserSettings extends WSObject implements Parcelable {

    public static final Parcelable.Creator<TUserSettings> CREATOR = new Parcelable.Creator<TUserSettings>() {

        public TUserSettings createFromParcel(Parcel in) {
            TUserSettings tmp = new TUserSettings();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TUserSettings[] newArray(int size) {
            return new TUserSettings[size];
        }

    };

    private TConfigOption _Language;

    public TConfigOption getLanguage() {
        return this._Language;
    }

    public void setLanguage(TConfigOption value) {
        this._Language = value;
    }

    private Vector<TConfigOption> _Units = new Vector<TConfigOption>();

    public Vector<TConfigOption> getUnits() {
        return this._Units;
    }

    public void setUnits(Vector<TConfigOption> value) {
        this._Units = value;
    }

    private TConfigOption _Currency;

    public TConfigOption getCurrency() {
        return this._Currency;
    }

    public void setCurrency(TConfigOption value) {
        this._Currency = value;
    }

    public static TUserSettings loadFrom(Element root, Vector<Element> cache) throws Exception {
        TUserSettings result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new TUserSettings();
            result.load(root, cache);
        }
        return result;

    }

    protected void load(Element root, Vector<Element> cache) throws Exception {
        // Language and Currency are looked up by name on root itself. The Units loop below works
        // differently: it resolves each child element one at a time through the cache.
        Element elem = VSXSoapHelper.getRealNode("Language", root, cache);
        this.setLanguage(TConfigOption.loadFrom(elem, cache));

        // Each Units child becomes one TConfigOption appended to the existing vector; when there
        // are no Units children, the list stays as it was.
        NodeList list = WSHelper.getElementChildren(root, "Units");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                nc = VSXSoapHelper.getRealNode(nc, cache);
                this._Units.addElement(TConfigOption.loadFrom(nc, cache));

            }
        }

        elem = VSXSoapHelper.getRealNode("Currency", root, cache);
        this.setCurrency(TConfigOption.loadFrom(elem, cache));

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TUserSettings");
        this.fillXML(ws, e);
        return e;
    }

    /**
     * Each child is written only when its field is non-null. An empty Units vector is non-null, so
     * it is still passed to addChildArray.
     */
    public void fillXML(WSHelper ws, Element e) {
        if (this._Language != null) {
            ws.addChildNode(e, "Language", null, this._Language);
        }
        if (this._Units != null) {
            ws.addChildArray(e, "Units", null, this._Units);
        }
        if (this._Currency != null) {
            ws.addChildNode(e, "Currency", null, this._Currency);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Units is written as a typed list between the two single values. The readFromParcel method
     * must use the same order and TConfigOption.CREATOR to read it back.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this._Language);
        out.writeTypedList(this._Units);
        out.writeValue(this._Currency);
    }

    void readFromParcel(Parcel in) {
        this._Language = (TConfigOption) in.readValue(TConfigOption.class.getClassLoader());
        in.readTypedList(this._Units, TConfigOption.CREATOR);
        this._Currency = (TConfigOption) in.readValue(TConfigOption.class.getClassLoader());
    }

}
