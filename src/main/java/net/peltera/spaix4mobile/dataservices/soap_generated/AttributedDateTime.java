/*
 * Maps a single date between a SOAP XML element, the object and an Android Parcel. loadFrom builds
 * an instance from the element's Content value, and toXMLElement writes the date back under the
 * ns6 prefix through fillXML. writeToParcel and readFromParcel carry the date as one parcel value.
 * Subclasses reuse load, fillXML and the parcel methods and change only the element name.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Date;

import org.w3c.dom.Element;

public class AttributedDateTime  extends WSObject implements android.os.Parcelable {
	
	public static final Parcelable.Creator<AttributedDateTime> CREATOR = new Parcelable.Creator<AttributedDateTime>() { 
	public AttributedDateTime createFromParcel(Parcel in) { 
	    AttributedDateTime tmp = new AttributedDateTime(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public AttributedDateTime[] newArray(int size) { 
	    return new AttributedDateTime[size]; 
	} 
	}; 
	private java.util.Date _Content;
	public java.util.Date getContent(){
		return _Content;
	}
	
	public void setContent(java.util.Date value){
		_Content = value;
	}
	/**
	 * Gives null instead of an empty instance when WSHelper reports the element as null.
	 */
	public static AttributedDateTime loadFrom(Element root)  throws Exception{
		AttributedDateTime result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new AttributedDateTime();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		
		setContent(WSHelper.getDate(root, "Content", false));
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns6:AttributedDateTime");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		
		ws.addChild(e, "Content", ws.stringValueOf(_Content), false);
	}
	public int describeContents() {
		return 0;
		} 
	
	public void writeToParcel(Parcel out, int flags) {
		
		out.writeValue(_Content);
	}
	/**
	 * Package-private so the CREATOR and same-package subclasses can call it. It must read exactly
	 * the one value that writeToParcel wrote.
	 */
	void readFromParcel(Parcel in) {
		
		_Content = (java.util.Date)in.readValue(null);
	}
	}
