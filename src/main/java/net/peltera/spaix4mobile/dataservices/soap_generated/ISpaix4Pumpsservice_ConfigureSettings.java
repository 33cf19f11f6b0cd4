/*
 * Carries one TConfigureSettings value as the "request" child of a ConfigureSettings XML element.
 * loadFrom and load parse it from DOM XML, and toXMLElement and fillXML write it back. The
 * Parcelable members let Android pass the wrapper between components through the same single
 * field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_ConfigureSettings extends WSObject implements Parcelable {


	public TConfigureSettings getrequest() {
		return this._request;
	}

	public void setrequest(TConfigureSettings value) {
		this._request = value;
	}
	private TConfigureSettings _request;

	/**
	 * A root flagged by WSHelper.isNull yields null, not an instance whose request is null.
	 */
	public static ISpaix4Pumpsservice_ConfigureSettings loadFrom(Element root) throws Exception{
		ISpaix4Pumpsservice_ConfigureSettings result = null;
		if (WSHelper.isNull(root)){
			result = null;
		}
		else{
			result = new ISpaix4Pumpsservice_ConfigureSettings();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception{
		// Only the "request" child is read; any other children of root are ignored.
		setrequest(TConfigureSettings.loadFrom(WSHelper.getElement(root, "request")));
	}

	@Override
	public org.w3c.dom.Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:ConfigureSettings");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element e){
		// A null request leaves the element empty.
		if (this._request != null) ws.addChildNode(e, "request" ,null, this._request);
	}

	// implementation for Parcelable

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Android uses this factory to rebuild instances. createFromParcel makes an empty object
		 * and fills it through readFromParcel; newArray returns a typed array whose slots are all
		 * null.
		 */
		public static final Parcelable.Creator<ISpaix4Pumpsservice_ConfigureSettings> CREATOR
				= new Parcelable.Creator<ISpaix4Pumpsservice_ConfigureSettings>() {
			public ISpaix4Pumpsservice_ConfigureSettings createFromParcel(Parcel in) {
				ISpaix4Pumpsservice_ConfigureSettings tmp = new ISpaix4Pumpsservice_ConfigureSettings();
				tmp.readFromParcel(in);
				return tmp;
			}

			public ISpaix4Pumpsservice_ConfigureSettings[] newArray(int size) {
				return new ISpaix4Pumpsservice_ConfigureSettings[size];
			}
		};



		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeValue(this._request);
		}

		void readFromParcel(Parcel in){

			// Must mirror writeToParcel: one readValue for the one writeValue.
			this._request =     (TConfigureSettings) in.readValue(null);
		}

	}
