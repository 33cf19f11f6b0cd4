/*
 * Date-time element that inherits all reading, writing and parcel handling from AttributedDateTime
 * and changes only the XML element name to Created with the ns6 prefix.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class Created  extends AttributedDateTime {
	
	/**
	 * Its own CREATOR makes unparcelling return a Created rather than the parent type; the
	 * inherited readFromParcel then restores the date.
	 */
	public static final Parcelable.Creator<Created> CREATOR = new Parcelable.Creator<Created>() { 
	public Created createFromParcel(Parcel in) { 
	    Created tmp = new Created(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public Created[] newArray(int size) { 
	    return new Created[size]; 
	} 
	}; 
	/**
	 * Hides the parent's static loadFrom so the result is typed and built as Created.
	 */
	public static Created loadFrom(Element root)  throws Exception{
		Created result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new Created();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		super.load(root);
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns6:Created");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws,e);
	}
	public int describeContents() {
		return 0;
		} 
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		
	}
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
	}
	}
