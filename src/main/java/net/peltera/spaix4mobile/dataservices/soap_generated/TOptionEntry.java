/*
 * Describes one selectable option, made of an identifier, display text, extra display text and a
 * placeholder flag, and converts it to and from SOAP XML and Android Parcels. Loading first passes
 * the element and a cache of elements to VSXSoapHelper.getRealNode, then reads all four fields
 * from the element that call returns. Equality and hash code use only ValueID, so entries with the
 * same ID but different text count as the same in sets, maps and list lookups.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TOptionEntry extends WSObject implements Parcelable {

	private String _ValueID;
	public String getValueID() {
		return _ValueID;
	}
	public void setValueID(String value) {
		_ValueID = value;
	}
	
	private String _Display;
	public String getDisplay() {
		return _Display;
	}
	public void setDisplay(String value) {
		_Display = value;
	}
	
	private String _DispExtra;
	public String getDispExtra() {
		return _DispExtra;
	}
	public void setDispExtra(String value) {
		_DispExtra = value;
	}
	
	private Boolean _IsPlaceholder;
	public Boolean getIsPlaceholder() {
		return _IsPlaceholder;
	}
	public void setIsPlaceholder(Boolean value) {
		_IsPlaceholder = value;
	}
	
	
	public TOptionEntry() {
	}
	
	/**
	 * Sets only ValueID, which is all that equals and hashCode compare, so such an entry matches
	 * any full entry that has that ID.
	 */
	public TOptionEntry(String valueID) {
		_ValueID = valueID;
	}
	
	/**
	 * The null check is on root itself, before any lookup. The cache is passed on unchanged to
	 * VSXSoapHelper.getRealNode inside load.
	 */
	public static TOptionEntry loadFrom(Element root, Vector<Element> cache) throws Exception{
		if(WSHelper.isNull(root))return null;
		TOptionEntry result = new TOptionEntry();
		result.load(root, cache);
		return result;
	}
	
	protected void load(Element root, Vector<Element> cache) throws Exception {
		// All of the reads below use elem, not root.
		Element elem = VSXSoapHelper.getRealNode(root, cache);
		setValueID(WSHelper.getString(elem, "ValueID", false));
		setDisplay(WSHelper.getString(elem, "Display", false));
		setDispExtra(WSHelper.getString(elem, "DispExtra", false));
		setIsPlaceholder(WSHelper.getBoolean(elem, "IsPlaceholder", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TOptionEntry");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		ws.addChild(e,"ValueID", String.valueOf(_ValueID), false);
		ws.addChild(e,"Display", String.valueOf(_Display), false);
		ws.addChild(e,"DispExtra", String.valueOf(_DispExtra), false);
		// A null flag is written as "false", while the null strings above become the text "null".
		ws.addChild(e,"IsPlaceholder", Boolean.TRUE.equals(_IsPlaceholder) ? "true" : "false", false);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_ValueID);
		out.writeValue(_Display);
		out.writeValue(_DispExtra);
		out.writeValue(_IsPlaceholder);
	}
	
	void readFromParcel(Parcel in){
		_ValueID = (String)in.readValue(null);
		_Display = (String)in.readValue(null);
		_DispExtra = (String)in.readValue(null);
		_IsPlaceholder = (Boolean)in.readValue(null);
	}
	
	public static final Parcelable.Creator<TOptionEntry> CREATOR = new Parcelable.Creator<TOptionEntry>() {
		
		public TOptionEntry createFromParcel(Parcel in) {
			TOptionEntry tmp = new TOptionEntry();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TOptionEntry[] newArray(int size) {
			return new TOptionEntry[size];
		}
		
	};
	
	@Override
	public boolean equals(Object o) {
		// Throws NullPointerException when this entry's ValueID is null. When only the other
		// entry's ValueID is null, the result is false.
		if(this==o)return true;
		if(!(o instanceof TOptionEntry)) return false;
		return (_ValueID.equals(((TOptionEntry)o)._ValueID));
	}
	
	@Override
	public int hashCode() {
		// Matches equals, so equal ValueIDs give equal hashes. Like equals, it throws
		// NullPointerException when ValueID is null.
		return _ValueID.hashCode();
	}
	
}
