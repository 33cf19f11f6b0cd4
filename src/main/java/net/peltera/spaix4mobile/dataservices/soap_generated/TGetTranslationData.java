/*
 * Holds a translation request made of a language and a list of resource IDs, and converts it
 * between a DOM element, an outgoing element with a string array, and an Android Parcel. The ID
 * list is created with the object, and load and readFromParcel both append to it after the
 * inherited TApiRequest data has been handled.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TGetTranslationData extends TApiRequest {
	private String _Language;
	private Vector<String>  _ResIDs = new Vector<String> ();
	public String getLanguage() { 
		return _Language;
	}
	public void setLanguage(String value) {
		_Language = value;
	}
	public Vector<String> getResIDs() { 
		return _ResIDs;
	}
	public void setResIDs(Vector<String> value) {
		_ResIDs = value;
	}


	public static TGetTranslationData loadFrom(Element root) throws Exception {
		TGetTranslationData result = WSHelper.isNull(root) ? null : new TGetTranslationData();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setLanguage(WSHelper.getString(root, "Language", false));
		{
			// Every child under ResIDs is read as the string text of that child itself; with two
			// items the Vector gains two strings, added after anything it already holds.
			NodeList l = WSHelper.getElementChildren(root, "ResIDs");
			if(l != null) {
				for (int i = 0 ; i < l.getLength() ; i++) {
					Element nc = (Element)l.item(i);
					_ResIDs.addElement(WSHelper.getString(nc, null, false));
				}
			}
		}
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetTranslationData");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		ws.addChild(e, "Language", String.valueOf(_Language), false);
		// The IDs go out as an array of ns4:string items under ResIDs; the null check only matters
		// after setResIDs(null), since the field starts as an empty Vector.
		if(_ResIDs != null)
			ws.addChildArray(e, "ResIDs", "ns4:string", _ResIDs);
	}


    public static final Parcelable.Creator<TGetTranslationData> CREATOR = new Parcelable.Creator<TGetTranslationData>() {
        public TGetTranslationData createFromParcel(Parcel in) {
            TGetTranslationData tmp = new TGetTranslationData();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetTranslationData[] newArray(int size) {
            return new TGetTranslationData[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		out.writeValue(_Language);
		// writeList and readList pair up at the same position; readList fills the existing Vector
		// of the new object that createFromParcel builds.
		out.writeList(_ResIDs);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_Language = (String)in.readValue(null);
		in.readList(_ResIDs, null);
    }

}
