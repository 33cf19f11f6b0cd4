/*
 * Request that adds one flag, IgnoreUnsavedChanges, to the fields inherited from TApiRequest, and
 * converts it to and from SOAP XML and Android Parcels. Each conversion runs the base class step
 * first and the flag second, so both the XML children and the Parcel layout put inherited data
 * before the flag.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TNewProject extends TApiRequest {

	private Boolean _IgnoreUnsavedChanges;
	public Boolean getIgnoreUnsavedChanges() {
		return _IgnoreUnsavedChanges;
	}
	public void setIgnoreUnsavedChanges(Boolean value) {
		_IgnoreUnsavedChanges = value;
	}
	
	
	public static TNewProject loadFrom(Element root) throws Exception{
		if(WSHelper.isNull(root))return null;
		TNewProject result = new TNewProject();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception {
		super.load(root);
		
		setIgnoreUnsavedChanges(WSHelper.getBoolean(root, "IgnoreUnsavedChanges", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TNewProject");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// A null flag is sent as "false", because Boolean.TRUE.equals(null) is false.
		ws.addChild(e,"IgnoreUnsavedChanges", Boolean.TRUE.equals(_IgnoreUnsavedChanges) ? "true" : "false", false);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(_IgnoreUnsavedChanges);
	}
	
	void readFromParcel(Parcel in){
		super.readFromParcel(in);
		// Has to follow super.readFromParcel, because writeToParcel writes the flag after the
		// inherited data.
		_IgnoreUnsavedChanges = (Boolean)in.readValue(null);
	}
	
	public static final Parcelable.Creator<TNewProject> CREATOR = new Parcelable.Creator<TNewProject>() {
		
		public TNewProject createFromParcel(Parcel in) {
			TNewProject tmp = new TNewProject();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TNewProject[] newArray(int size) {
			return new TNewProject[size];
		}
		
	};
	
	
}
