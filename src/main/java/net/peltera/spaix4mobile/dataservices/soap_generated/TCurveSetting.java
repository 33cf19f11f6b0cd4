/*
 * Holds two text values, an ID and a text position, and copies them to and from SOAP XML and an
 * Android Parcel. Unlike the cache-aware types here, load reads both fields straight from the
 * given element with no getRealNode step, and the parcel order written by writeToParcel, ID then
 * TextPosition, is the order readFromParcel expects.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TCurveSetting extends WSObject implements android.os.Parcelable{
	
	private String _ID;
	public String getID() { return _ID; }
	public void setID(String value) { _ID = value; }
	
	private String _TextPosition;
	public String getTextPosition() { return _TextPosition; }
	public void setTextPosition(String value) { _TextPosition = value; }
	

	/**
	 * Returns null when WSHelper.isNull reports the element as null; otherwise a new instance
	 * filled by load.
	 */
	public static TCurveSetting loadFrom(Element root) throws Exception {

		TCurveSetting result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TCurveSetting();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception {
		
		
			setID(	WSHelper.getString(root,"ID", false));
			
			setTextPosition(	WSHelper.getString(root,"TextPosition", false));
			
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TCurveSetting");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
		
			 // Both text fields are written as child elements with no null check, unlike the
			 // nested objects in the other types.
			 ws.addChild(e,"ID",   String.valueOf(_ID), false);
		
			 ws.addChild(e,"TextPosition",   String.valueOf(_TextPosition), false);
		
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TCurveSetting> CREATOR = new Parcelable.Creator<TCurveSetting>() {
		public TCurveSetting createFromParcel(Parcel in) {
			TCurveSetting tmp = new TCurveSetting();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TCurveSetting[] newArray(int size) {
			return new TCurveSetting[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._ID);
		
			out.writeValue(this._TextPosition);
		
	}

	/**
	 * There is no superclass part to read, so the instance made by CREATOR is filled entirely
	 * here, in the same order as writeToParcel.
	 */
	void readFromParcel(Parcel in) {
		
		
			_ID = (String)in.readValue(null);
		
			_TextPosition = (String)in.readValue(null);
		
	}

}
