/*
 * Carries a response holding one image file name, and unlike the request classes its loading takes
 * a cache of elements along with the root. load passes both to the TApiResponse base and then
 * reads FileName from the node that VSXSoapHelper.getRealNode returns for that root and cache.
 * Writing to XML and to a Parcel follows the same base-first order as reading.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TImageFileName extends TApiResponse {
	private String _FileName;
	public String getFileName() { 
		return _FileName;
	}
	public void setFileName(String value) {
		_FileName = value;
	}


	/**
	 * Returns null for an element that WSHelper.isNull rejects; otherwise the same cache is passed
	 * down, so the base class and this class both receive it.
	 */
	public static TImageFileName loadFrom(Element root, Vector<Element> cache) throws Exception {
		TImageFileName result = WSHelper.isNull(root) ? null : new TImageFileName();
		if(result != null) 
			result.load(root, cache);
		return result;
	}
	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);
		setFileName(WSHelper.getString(VSXSoapHelper.getRealNode(root, cache), "FileName", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TImageFileName");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		ws.addChild(e, "FileName", String.valueOf(_FileName), false);
	}


    public static final Parcelable.Creator<TImageFileName> CREATOR = new Parcelable.Creator<TImageFileName>() {
        public TImageFileName createFromParcel(Parcel in) {
            TImageFileName tmp = new TImageFileName();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TImageFileName[] newArray(int size) {
            return new TImageFileName[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		// The single field follows the base class data, matching the read in readFromParcel.
		out.writeValue(_FileName);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_FileName = (String)in.readValue(null);
    }

}
