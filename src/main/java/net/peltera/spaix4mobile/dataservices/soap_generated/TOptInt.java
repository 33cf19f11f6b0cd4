/*
 * Wraps a single optional Integer, Value, reading it from and writing it to a SOAP XML element and
 * an Android Parcel. loadFrom yields null for a null element, so a missing wrapper and a wrapper
 * holding a null Value are two separate cases.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TOptInt extends WSObject implements Parcelable {

	private Integer _Value;
	public Integer getValue() {
		return _Value;
	}
	public void setValue(Integer value) {
		_Value = value;
	}
	
	
	public static TOptInt loadFrom(Element root) throws Exception{
		if(WSHelper.isNull(root))return null;
		TOptInt result = new TOptInt();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception {
		setValue(WSHelper.getInteger(root, "Value", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TOptInt");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// With a null Value, String.valueOf writes the text "null" as the element content.
		ws.addChild(e,"Value", String.valueOf(_Value), false);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_Value);
	}
	
	void readFromParcel(Parcel in){
		// A null class loader is enough here, since writeValue stores an Integer or null as a
		// built-in type and not as a Parcelable class.
		_Value = (Integer)in.readValue(null);
	}
	
	public static final Parcelable.Creator<TOptInt> CREATOR = new Parcelable.Creator<TOptInt>() {
		
		public TOptInt createFromParcel(Parcel in) {
			TOptInt tmp = new TOptInt();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TOptInt[] newArray(int size) {
			return new TOptInt[size];
		}
		
	};
	
	
}
