/*
 * A request that extends TApiRequest with a What string, an AllowZipCompress flag and a list of
 * option strings. load reads the two fields by name and collects the Options children into the
 * Vector. fillXML writes them back and turns the flag into literal text. The parcel methods stream
 * the base values, the two fields and then the list.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TGetProjectAsFile extends TApiRequest {

	private String _What;
	private Boolean _AllowZipCompress;
	private Vector <String>_Options;
	public String getWhat() {
		return _What;
	}
	public void setWhat(String value) {
		this._What = value;
	}
	public Boolean getAllowZipCompress() {
		return _AllowZipCompress;
	}
	public void setAllowZipCompress(Boolean value) {
		this._AllowZipCompress = value;
	}
	public Vector <String>getOptions() {
		return _Options;
	}
	public void setOptions(Vector <String>value) {
		this._Options = value;
	}
	{_Options = new Vector<String>();}
	public static TGetProjectAsFile loadFrom(Element root) throws Exception {
		TGetProjectAsFile result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetProjectAsFile();
			result.load(root);
		}
		return result;
	}
	
	protected void load(Element root) throws Exception{
		super.load(root);
		setWhat(WSHelper.getString(root,"What", false));
		setAllowZipCompress(WSHelper.getBoolean(root,"AllowZipCompress", false));
		// Each child of Options adds one string at the end of the Vector; with no children the
		// list stays as it was.
		NodeList list = WSHelper.getElementChildren(root,"Options");
		if( list != null)
		for(int i=0;i<list.getLength();i++){
		Element nc = (Element)list.item(i);
			_Options.addElement(WSHelper.getString(nc, null,false));
		}
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetProjectAsFile");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
		ws.addChild(e,"What", String.valueOf(_What), false);
		// Boolean.TRUE.equals maps both null and FALSE to the text false and only TRUE to true, so
		// an unset flag is sent as false rather than causing a NullPointerException.
		ws.addChild(e,"AllowZipCompress", Boolean.TRUE.equals(_AllowZipCompress)? "true" : "false", false);
		// Skipped only when the list has been set to null; an empty list still reaches
		// addChildArray.
		if ( _Options != null)
			ws.addChildArray(e,"Options","ns4:string",_Options);
	}


	public static final Parcelable.Creator<TGetProjectAsFile> CREATOR = new
			Parcelable.Creator<TGetProjectAsFile>(){

				@Override
				public TGetProjectAsFile createFromParcel(Parcel parcel) {
					TGetProjectAsFile tmp = new TGetProjectAsFile();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetProjectAsFile[] newArray(int i) {
					return new TGetProjectAsFile[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
		out.writeValue(_What);
		out.writeValue(_AllowZipCompress);
		out.writeList(_Options);
	}
	/**
	 * Reads the flag back as a nullable Boolean, matching writeValue, then appends the list
	 * entries to the existing Vector.
	 */
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_What = (String) in.readValue(null);
		_AllowZipCompress = (Boolean) in.readValue(null);
		in.readList(_Options,null);
	}
}
