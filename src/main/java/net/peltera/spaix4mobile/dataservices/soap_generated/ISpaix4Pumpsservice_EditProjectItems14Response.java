/*
 * Holds the TProjectItems result of an EditProjectItems14Response element. Parsing goes loadFrom
 * to load to TProjectItems.loadFrom on the "return" child, with the cache vector handed down
 * unchanged. toXMLElement and fillXML turn the field back into XML, and the Parcel methods carry
 * it between components.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_EditProjectItems14Response extends WSObject implements Parcelable {


	public TProjectItems getreturn() {
		return this._return;
	}

	public void setreturn(TProjectItems value) {
		this._return = value;
	}
	private TProjectItems _return;

	/**
	 * For a root flagged by WSHelper.isNull the result is null; otherwise a fresh instance is
	 * loaded, and exceptions from loading propagate.
	 */
	public static ISpaix4Pumpsservice_EditProjectItems14Response loadFrom(Element root,Vector<Element> cache) throws Exception{
		ISpaix4Pumpsservice_EditProjectItems14Response result = null;
		if (WSHelper.isNull(root)){
			result = null;
		}
		else{
			result = new ISpaix4Pumpsservice_EditProjectItems14Response();
			result.load(root,cache);
		}
		return result;
	}

	protected void load(Element root,Vector<Element> cache) throws Exception{
		// cache is only forwarded to TProjectItems.loadFrom; this class keeps no reference to it.
		setreturn(TProjectItems.loadFrom(WSHelper.getElement(root, "return"),cache));
	}

	@Override
	public org.w3c.dom.Element toXMLElement(WSHelper ws, Element root){
		// Returns the new element to the caller, who decides where it goes in the document.
		Element e = ws.createElement("ns4:EditProjectItems14Response");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element e){
		// A null field writes no "return" child.
		if (this._return != null) ws.addChildNode(e, "return" ,null, this._return);
	}

	// implementation for Parcelable

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<ISpaix4Pumpsservice_EditProjectItems14Response> CREATOR
				= new Parcelable.Creator<ISpaix4Pumpsservice_EditProjectItems14Response>() {
			public ISpaix4Pumpsservice_EditProjectItems14Response createFromParcel(Parcel in) {
				ISpaix4Pumpsservice_EditProjectItems14Response tmp = new ISpaix4Pumpsservice_EditProjectItems14Response();
				tmp.readFromParcel(in);
				return tmp;
			}

			// Slots in the returned array start as null.
			public ISpaix4Pumpsservice_EditProjectItems14Response[] newArray(int size) {
				return new ISpaix4Pumpsservice_EditProjectItems14Response[size];
			}
		};



		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeValue(this._return);
		}

		void readFromParcel(Parcel in){

			// Reads the one value written by writeToParcel; a value of another type makes the cast
			// throw.
			this._return =     (TProjectItems) in.readValue(null);
		}

	}
