/*
 * Wraps a TEditProjectItems value as the "request" child of an EditProjectItems XML element.
 * loadFrom and load read it from DOM XML; toXMLElement and fillXML write it. writeToParcel and
 * readFromParcel copy the same field through an Android Parcel, and CREATOR rebuilds instances
 * from one.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_EditProjectItems extends WSObject implements Parcelable {


	public TEditProjectItems getrequest() {
		return this._request;
	}

	public void setrequest(TEditProjectItems value) {
		this._request = value;
	}
	private TEditProjectItems _request;

	/**
	 * Returns null when WSHelper.isNull flags the root, so a missing element reads as a missing
	 * wrapper.
	 */
	public static ISpaix4Pumpsservice_EditProjectItems loadFrom(Element root) throws Exception{
		ISpaix4Pumpsservice_EditProjectItems result = null;
		if (WSHelper.isNull(root)){
			result = null;
		}
		else{
			result = new ISpaix4Pumpsservice_EditProjectItems();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception{
		// Parses only the "request" child and hands it to TEditProjectItems.loadFrom; no cache is
		// passed on this request path.
		setrequest(TEditProjectItems.loadFrom(WSHelper.getElement(root, "request")));
	}

	@Override
	public org.w3c.dom.Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:EditProjectItems");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element e){
		// A null request produces an empty element.
		if (this._request != null) ws.addChildNode(e, "request" ,null, this._request);
	}

	// implementation for Parcelable

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<ISpaix4Pumpsservice_EditProjectItems> CREATOR
				= new Parcelable.Creator<ISpaix4Pumpsservice_EditProjectItems>() {
			// Builds an empty instance and lets readFromParcel fill it, so the no-argument
			// constructor must stay usable.
			public ISpaix4Pumpsservice_EditProjectItems createFromParcel(Parcel in) {
				ISpaix4Pumpsservice_EditProjectItems tmp = new ISpaix4Pumpsservice_EditProjectItems();
				tmp.readFromParcel(in);
				return tmp;
			}

			public ISpaix4Pumpsservice_EditProjectItems[] newArray(int size) {
				return new ISpaix4Pumpsservice_EditProjectItems[size];
			}
		};



		@Override
		public void writeToParcel(Parcel out, int flags) {
			// Writes one value; readFromParcel depends on this being the only entry.
			out.writeValue(this._request);
		}

		void readFromParcel(Parcel in){

			this._request =     (TEditProjectItems) in.readValue(null);
		}

	}
