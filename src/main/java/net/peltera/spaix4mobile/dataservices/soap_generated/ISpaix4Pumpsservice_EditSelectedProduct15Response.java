/*
 * Holds the TEditorInfo result inside an EditSelectedProduct15Response element. loadFrom creates
 * the instance, load finds the "return" child and passes it, with the cache vector, to
 * TEditorInfo.loadFrom. toXMLElement and fillXML write the field back, and the Parcel methods copy
 * that one field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_EditSelectedProduct15Response extends WSObject implements Parcelable {


	public TEditorInfo getreturn() {
		return this._return;
	}

	public void setreturn(TEditorInfo value) {
		this._return = value;
	}
	private TEditorInfo _return;

	/**
	 * Null comes back for a root flagged by WSHelper.isNull; otherwise load fills a new instance
	 * and any parse exception propagates.
	 */
	public static ISpaix4Pumpsservice_EditSelectedProduct15Response loadFrom(Element root,Vector<Element> cache) throws Exception{
		ISpaix4Pumpsservice_EditSelectedProduct15Response result = null;
		if (WSHelper.isNull(root)){
			result = null;
		}
		else{
			result = new ISpaix4Pumpsservice_EditSelectedProduct15Response();
			result.load(root,cache);
		}
		return result;
	}

	protected void load(Element root,Vector<Element> cache) throws Exception{
		// The cache vector is passed through untouched so the nested parse can use the caller's
		// copy.
		setreturn(TEditorInfo.loadFrom(WSHelper.getElement(root, "return"),cache));
	}

	@Override
	public org.w3c.dom.Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:EditSelectedProduct15Response");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element e){
		// If the field is null, no "return" child is added.
		if (this._return != null) ws.addChildNode(e, "return" ,null, this._return);
	}

	// implementation for Parcelable

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<ISpaix4Pumpsservice_EditSelectedProduct15Response> CREATOR
				= new Parcelable.Creator<ISpaix4Pumpsservice_EditSelectedProduct15Response>() {
			// Starts from an empty instance and relies on readFromParcel to restore the field.
			public ISpaix4Pumpsservice_EditSelectedProduct15Response createFromParcel(Parcel in) {
				ISpaix4Pumpsservice_EditSelectedProduct15Response tmp = new ISpaix4Pumpsservice_EditSelectedProduct15Response();
				tmp.readFromParcel(in);
				return tmp;
			}

			public ISpaix4Pumpsservice_EditSelectedProduct15Response[] newArray(int size) {
				return new ISpaix4Pumpsservice_EditSelectedProduct15Response[size];
			}
		};



		@Override
		public void writeToParcel(Parcel out, int flags) {
			// Writes the single field; its order must match the single read in readFromParcel.
			out.writeValue(this._return);
		}

		void readFromParcel(Parcel in){

			this._return =     (TEditorInfo) in.readValue(null);
		}

	}
