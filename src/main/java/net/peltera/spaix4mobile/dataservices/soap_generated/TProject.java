/*
 * Holds one project record and converts it between three forms: an ID, new and modified flags, a
 * type, a name, and creation and modification dates kept as strings. loadFrom and load read the
 * fields from child elements of a SOAP response element. toXMLElement and fillXML write them back
 * as child elements. writeToParcel and readFromParcel, driven by CREATOR, copy them through an
 * Android Parcel. The two parcel methods must keep the same field order, because each value is
 * read back by position, not by name.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class TProject
	extends WSObject
    implements android.os.Parcelable {
	
	/**
	 * Android rebuilds instances through this field: createFromParcel starts from an empty object
	 * and lets readFromParcel fill it in the order writeToParcel used.
	 */
	public static final Parcelable.Creator<TProject> CREATOR
            = new Parcelable.Creator<TProject>() {
        public TProject createFromParcel(Parcel in) {
            TProject tmp = new TProject();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProject[] newArray(int size) {
            return new TProject[size];
        }
    };
	private String _ID ;
	public String getID() { return this._ID; }
	public void setID(String value) { this._ID = value; }
	private Boolean _IsNew ;
	public Boolean getIsNew() { return this._IsNew; }
	public void setIsNew(Boolean value) { this._IsNew = value; }
	private Boolean _IsModified ;
	public Boolean getIsModified() { return this._IsModified; }
	public void setIsModified(Boolean value) { this._IsModified = value; }
	private String _Type_ ;
	public String getType_() { return this._Type_; }
	public void setType_(String value) { this._Type_ = value; }
	private String _Name ;
	public String getName() { return this._Name; }
	public void setName(String value) { this._Name = value; }
	private String _DateCreated ;
	public String getDateCreated() { return this._DateCreated; }
	public void setDateCreated(String value) { this._DateCreated = value; }
	private String _DateModified ;
	public String getDateModified() { return this._DateModified; }
	public void setDateModified(String value) { this._DateModified = value; }
	
	/**
	 * Returns null rather than an empty object when WSHelper.isNull reports the element as null,
	 * so callers must check the result; the cache is passed on to load.
	 */
	public static TProject loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProject result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProject();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		
		_ID = WSHelper.getString(root,"ID",false);
		_IsNew = WSHelper.getBoolean(root,"IsNew",false);
		_IsModified = WSHelper.getBoolean(root,"IsModified",false);
		_Type_ = WSHelper.getString(root,"Type_",false);
		_Name = WSHelper.getString(root,"Name",false);
		_DateCreated = WSHelper.getString(root,"DateCreated",false);
		_DateModified = WSHelper.getString(root,"DateModified",false);

	}	
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProject");
		fillXML(ws, e);
		return e;
	}	
	
	public void fillXML(WSHelper ws, Element e) {
		
		// String.valueOf(Object) turns a null field into the text null, so unset string fields are
		// still written as elements.
		ws.addChild(e,"ID",String.valueOf(_ID),false);
		// Boolean.TRUE.equals maps both false and null to the text false, so an unset flag is sent
		// as false instead of failing.
		ws.addChild(e,"IsNew",Boolean.TRUE.equals(_IsNew) ? "true" : "false",false);
		ws.addChild(e,"IsModified",Boolean.TRUE.equals(_IsModified) ? "true" : "false",false);
		ws.addChild(e,"Type_",String.valueOf(_Type_),false);
		ws.addChild(e,"Name",String.valueOf(_Name),false);
		ws.addChild(e,"DateCreated",String.valueOf(_DateCreated),false);
		ws.addChild(e,"DateModified",String.valueOf(_DateModified),false);

	}	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_ID);
		out.writeValue(_IsNew);
		out.writeValue(_IsModified);
		out.writeValue(_Type_);
		out.writeValue(_Name);
		out.writeValue(_DateCreated);
		out.writeValue(_DateModified);
	}
	
	/**
	 * Package-private so CREATOR can call it; the seven reads mirror writeToParcel one for one, so
	 * a new field must go at the same position in both.
	 */
	void readFromParcel(Parcel in) {
		
		_ID = (String)in.readValue(null);
		_IsNew = (Boolean)in.readValue(null);
		_IsModified = (Boolean)in.readValue(null);
		_Type_ = (String)in.readValue(null);
		_Name = (String)in.readValue(null);
		_DateCreated = (String)in.readValue(null);
		_DateModified = (String)in.readValue(null);
	}
}
