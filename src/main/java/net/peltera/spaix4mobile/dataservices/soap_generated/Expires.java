/*
 * Date-time element identical in behaviour to its parent, AttributedDateTime, except that it is
 * written as Expires with the ns6 prefix. Loading, the Content date and the parcel layout all come
 * from the parent.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class Expires  extends AttributedDateTime {
	
	/**
	 * A separate CREATOR is needed so that a parcelled Expires comes back as Expires rather than
	 * as the parent class.
	 */
	public static final Parcelable.Creator<Expires> CREATOR = new Parcelable.Creator<Expires>() { 
	public Expires createFromParcel(Parcel in) { 
	    Expires tmp = new Expires(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public Expires[] newArray(int size) { 
	    return new Expires[size]; 
	} 
	}; 
	/**
	 * Hides the parent's static loadFrom so callers get an Expires; null elements still give null.
	 */
	public static Expires loadFrom(Element root)  throws Exception{
		Expires result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new Expires();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		super.load(root);
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns6:Expires");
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
