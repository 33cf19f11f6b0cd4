/*
 * Carries a text value and an id between a SOAP element, the object and an Android Parcel. load
 * reads the Text and Id values, and fillXML writes them in the same order into an element named
 * with the ns5 prefix. The parcel methods write and read the two strings in the order text, then
 * id.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class AttributedString  extends WSObject implements android.os.Parcelable {
	
	public static final Parcelable.Creator<AttributedString> CREATOR = new Parcelable.Creator<AttributedString>() { 
	public AttributedString createFromParcel(Parcel in) { 
	    AttributedString tmp = new AttributedString(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public AttributedString[] newArray(int size) { 
	    return new AttributedString[size]; 
	} 
	}; 
	private String _Text;
	public String getText(){
		return _Text;
	}
	
	public void setText(String value){
		_Text = value;
	}
	private String _Id;
	public String getId(){
		return _Id;
	}
	
	public void setId(String value){
		_Id = value;
	}
	/**
	 * Gives null instead of an empty instance for a null element; otherwise load fills a new
	 * instance.
	 */
	public static AttributedString loadFrom(Element root)  throws Exception{
		AttributedString result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new AttributedString();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		
		setText(WSHelper.getString(root, "Text", false));
		
		setId(WSHelper.getString(root, "Id", false));
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns5:AttributedString");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		
		ws.addChild(e, "Text", String.valueOf(_Text), false);
		
		ws.addChild(e, "Id", String.valueOf(_Id), false);
	}
	public int describeContents() {
		return 0;
		} 
	
	/**
	 * The order text, then id, must match readFromParcel. EncodedString appends its own field
	 * after these two, so adding a field here would shift what subclasses read back.
	 */
	public void writeToParcel(Parcel out, int flags) {
		
		out.writeValue(_Text);
		out.writeValue(_Id);
	}
	void readFromParcel(Parcel in) {
		
		_Text = (String)in.readValue(null);
		_Id = (String)in.readValue(null);
	}
	}
