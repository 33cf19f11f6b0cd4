/*
 * Holds a list of key-value translation entries on top of the shared response fields of
 * TApiResponse. It moves that list between three forms: parsed from a SOAP DOM element, written
 * back as XML, and flattened into an Android Parcel. Each path calls the superclass first, so the
 * inherited fields are handled before this class's own list.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TTranslationData extends TApiResponse {

    /**
     * Rebuilds an instance by running readFromParcel on a fresh object, so the list starts as the
     * empty Vector from the field initializer.
     */
    public static final Parcelable.Creator<TTranslationData> CREATOR = new Parcelable.Creator<TTranslationData>() {

        public TTranslationData createFromParcel(Parcel in) {
            TTranslationData tmp = new TTranslationData();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TTranslationData[] newArray(int size) {
            return new TTranslationData[size];
        }

    };

    private Vector<TKeyValue> _Translations = new Vector<TKeyValue>();

    public Vector<TKeyValue> getTranslations() {
        return this._Translations;
    }

    public void setTranslations(Vector<TKeyValue> value) {
        this._Translations = value;
    }

    /**
     * Returns null instead of an object when WSHelper.isNull flags the element; otherwise the
     * cache is passed along so nested nodes can be resolved through VSXSoapHelper.getRealNode.
     */
    public static TTranslationData loadFrom(Element root, Vector<Element> cache) throws Exception {
        TTranslationData result;
        if (WSHelper.isNull(root)) {
            result = null;
        } else {
            result = new TTranslationData();
            result.load(root, cache);
        }
        return result;

    }

    protected void load(Element root, Vector<Element> cache) throws Exception {
        super.load(root, cache);
        Element elem = VSXSoapHelper.getRealNode(root, cache);
        // Every Translations child becomes one TKeyValue appended to the existing vector, so
        // loading twice into one object keeps the earlier entries as well.
        NodeList list = WSHelper.getElementChildren(elem, "Translations");
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Element nc = (Element) list.item(i);
                nc = VSXSoapHelper.getRealNode(nc, cache);
                this._Translations.addElement(TKeyValue.loadFrom(nc));
            }
        }

    }

    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TTranslationData");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e) {
        super.fillXML(ws, e);
        if (this._Translations != null) {
            ws.addChildArray(e, "Translations", null, this._Translations);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel layout is the inherited fields followed by the typed list, and readFromParcel
     * must read them back in that same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(this._Translations);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        in.readTypedList(this._Translations, TKeyValue.CREATOR);
    }

}
