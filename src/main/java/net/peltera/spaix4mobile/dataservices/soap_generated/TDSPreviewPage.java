/*
 * Wraps a single file link for a preview page's PDF and converts it between SOAP XML and an
 * Android Parcel. load resolves the element through VSXSoapHelper.getRealNode with the cache,
 * finds the PDF child by name and hands it, with the same cache, to TFileLink.loadFrom. The PDF
 * child is written to XML only when it is set.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TDSPreviewPage extends WSObject implements android.os.Parcelable{
	
	private TFileLink _PDF;
	public TFileLink getPDF() { return _PDF; }
	public void setPDF(TFileLink value) { _PDF = value; }
	

	/**
	 * Returns null when WSHelper.isNull reports the element as null.
	 */
	public static TDSPreviewPage loadFrom(Element root, Vector<Element> cache) throws Exception {

		TDSPreviewPage result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TDSPreviewPage();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem = VSXSoapHelper.getRealNode(root, cache);

			Element pDF;
			{

				 // Unlike TCurrentSettings, which resolves nested children through getRealNode by
				 // name, this uses WSHelper.getElement on the resolved element; the cache still
				 // reaches TFileLink.loadFrom.
				 pDF = WSHelper.getElement(elem,"PDF");
				
			}
			
			setPDF(TFileLink.loadFrom(pDF, cache));
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDSPreviewPage");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
			if(_PDF!=null){
				ws.addChildNode(e, "PDF",  null, _PDF);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TDSPreviewPage> CREATOR = new Parcelable.Creator<TDSPreviewPage>() {
		public TDSPreviewPage createFromParcel(Parcel in) {
			TDSPreviewPage tmp = new TDSPreviewPage();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDSPreviewPage[] newArray(int size) {
			return new TDSPreviewPage[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._PDF);
		
	}

	void readFromParcel(Parcel in) {
		
		
			// Uses TFileLink's class loader so readValue can rebuild the nested Parcelable; this
			// single read matches the single writeValue in writeToParcel.
			_PDF = (TFileLink)in.readValue(TFileLink.class.getClassLoader());
		
	}

}
