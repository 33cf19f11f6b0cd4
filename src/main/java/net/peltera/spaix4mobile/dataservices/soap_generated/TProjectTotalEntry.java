/*
 * Holds one totals line: four text fields (What, Desc, Display, Unit_) and an optional TOptDouble
 * value. Unlike the other response types, its loadFrom and load take only an element and no node
 * cache, so nested values are read straight from child elements. fillXML writes the four strings,
 * and the value only when it is present. The parcel methods copy all five fields in a fixed order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TProjectTotalEntry
	extends WSObject
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectTotalEntry> CREATOR
            = new Parcelable.Creator<TProjectTotalEntry>() {
        public TProjectTotalEntry createFromParcel(Parcel in) {
            TProjectTotalEntry tmp = new TProjectTotalEntry();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectTotalEntry[] newArray(int size) {
            return new TProjectTotalEntry[size];
        }
    };
	private String _What ;
	public String getWhat() { return this._What; }
	public void setWhat(String value) { this._What = value; }
	private String _Desc ;
	public String getDesc() { return this._Desc; }
	public void setDesc(String value) { this._Desc = value; }
	private String _Display ;
	public String getDisplay() { return this._Display; }
	public void setDisplay(String value) { this._Display = value; }
	private String _Unit_ ;
	public String getUnit_() { return this._Unit_; }
	public void setUnit_(String value) { this._Unit_ = value; }
	private TOptDouble _Value ;
	public TOptDouble getValue() { return this._Value; }
	public void setValue(TOptDouble value) { this._Value = value; }
	
	/**
	 * Returns null when WSHelper.isNull reports the element as null; TProjectItems appends
	 * whatever this returns.
	 */
	public static TProjectTotalEntry loadFrom(Element root) throws Exception {
        TProjectTotalEntry result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectTotalEntry();
            result.load(root);
        }
        return result;
	}

	protected void load(Element root) throws Exception {
		
		_What = WSHelper.getString(root,"What",false);
		_Desc = WSHelper.getString(root,"Desc",false);
		_Display = WSHelper.getString(root,"Display",false);
		_Unit_ = WSHelper.getString(root,"Unit_",false);
		// The Value child is taken directly with getElement, with no getRealNode step, and
		// TOptDouble.loadFrom builds it.
		_Value = TOptDouble.loadFrom(WSHelper.getElement(root,"Value"));

	}	
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectTotalEntry");
		fillXML(ws, e);
		return e;
	}	
	
	public void fillXML(WSHelper ws, Element e) {
		
		// String.valueOf(Object) writes a null field as the text null, so all four string elements
		// are always emitted.
		ws.addChild(e,"What",String.valueOf(_What),false);
		ws.addChild(e,"Desc",String.valueOf(_Desc),false);
		ws.addChild(e,"Display",String.valueOf(_Display),false);
		ws.addChild(e,"Unit_",String.valueOf(_Unit_),false);
		if(_Value != null)
			ws.addChildNode(e, "Value", null, _Value);
		

	}	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_What);
		out.writeValue(_Desc);
		out.writeValue(_Display);
		out.writeValue(_Unit_);
		// The nested value goes through writeValue; readFromParcel reads the five fields back in
		// this same order.
		out.writeValue(_Value);
	}
	
	void readFromParcel(Parcel in) {
		
		_What = (String)in.readValue(null);
		_Desc = (String)in.readValue(null);
		_Display = (String)in.readValue(null);
		_Unit_ = (String)in.readValue(null);
		_Value = (TOptDouble)in.readValue(null);
	}
}
