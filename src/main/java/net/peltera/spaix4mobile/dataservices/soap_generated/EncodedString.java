/*
 * Extends the text-and-id value with an encoding type string. Each step runs the parent's version
 * first and then handles the extra field. As a result, the XML values come out as Text, Id,
 * EncodingType, and the parcel holds the three strings in that order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class EncodedString  extends AttributedString {
	
	public static final Parcelable.Creator<EncodedString> CREATOR = new Parcelable.Creator<EncodedString>() { 
	public EncodedString createFromParcel(Parcel in) { 
	    EncodedString tmp = new EncodedString(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public EncodedString[] newArray(int size) { 
	    return new EncodedString[size]; 
	} 
	}; 
	private String _EncodingType;
	public String getEncodingType(){
		return _EncodingType;
	}
	
	public void setEncodingType(String value){
		_EncodingType = value;
	}
	/**
	 * Builds an EncodedString, whose overriding load fills both inherited fields and then the
	 * encoding type.
	 */
	public static EncodedString loadFrom(Element root)  throws Exception{
		EncodedString result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new EncodedString();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		super.load(root);
		
		setEncodingType(WSHelper.getString(root, "EncodingType", false));
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns5:EncodedString");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws,e);
		
		ws.addChild(e, "EncodingType", String.valueOf(_EncodingType), false);
	}
	public int describeContents() {
		return 0;
		} 
	
	/**
	 * Calling super first keeps this parcel layout a strict extension of the parent's.
	 * readFromParcel reads in the same order, so moving either call would mix up the fields.
	 */
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		
		out.writeValue(_EncodingType);
	}
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
		_EncodingType = (String)in.readValue(null);
	}
	}
