/*
 * Represents a SOAP response with no fields. load, fillXML and both parcel methods do nothing, and
 * toXMLElement emits an empty element with the ns4 prefix. loadFrom gives null for a null element
 * and otherwise an empty instance.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class CloseSession3Response  extends WSObject implements android.os.Parcelable {
	
	public static final Parcelable.Creator<CloseSession3Response> CREATOR = new Parcelable.Creator<CloseSession3Response>() { 
	public CloseSession3Response createFromParcel(Parcel in) { 
	    CloseSession3Response tmp = new CloseSession3Response(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public CloseSession3Response[] newArray(int size) { 
	    return new CloseSession3Response[size]; 
	} 
	}; 
	/**
	 * The xmlns vector is passed on to load, which does not use it.
	 */
	public static CloseSession3Response loadFrom(Element root,Vector<Element> xmlns)  throws Exception{
		CloseSession3Response result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new CloseSession3Response();
			result.load(root,xmlns);
		}
		return result;
	}
	protected void load(Element root,Vector<Element> xmlns)  throws Exception{
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:CloseSession3Response");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		
	}
	public int describeContents() {
		return 0;
		} 
	
	public void writeToParcel(Parcel out, int flags) {
		
	}
	/**
	 * Reads nothing, which matches writeToParcel writing nothing, so values that follow in the
	 * same parcel stay aligned.
	 */
	void readFromParcel(Parcel in) {
		
	}
	}
