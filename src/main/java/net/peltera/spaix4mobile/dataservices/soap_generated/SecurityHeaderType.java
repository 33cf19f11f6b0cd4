/*
 * Holds an optional Timestamp and an optional UsernameToken, mapped to child elements of the same
 * names. loadFrom builds the instance, and each child type's own loadFrom turns its element into
 * an object. fillXML writes back only the children that are set, and the Parcel methods carry both
 * fields in a fixed order. Security reuses this layout under the ns5:Security name.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class SecurityHeaderType extends WSObject implements Parcelable
{

    private Timestamp _Timestamp;


    public Timestamp getTimestamp() {
        return _Timestamp;
    }


    public void setTimestamp(Timestamp value) {
        _Timestamp = value;
    }

    private UsernameToken _UsernameToken;


    public UsernameToken getUsernameToken() {
        return _UsernameToken;
    }


    public void setUsernameToken(UsernameToken value) {
        _UsernameToken = value;
    }


    public static  SecurityHeaderType loadFrom(Element _root) throws Exception {
		SecurityHeaderType result = null;
		result = (WSHelper.isNull(_root)) ? null : new  SecurityHeaderType();
        if(result!=null) result.load(_root);
		return result;
	}

    /**
     * Each field takes whatever the child type's loadFrom returns, which is null when
     * WSHelper.isNull reports that child element as null.
     */
    protected void load(Element _root) throws Exception  {
		setTimestamp(Timestamp.loadFrom(WSHelper.getElement(_root, "Timestamp")));
		setUsernameToken(UsernameToken.loadFrom(WSHelper.getElement(_root, "UsernameToken")));
    }




    /**
     * Subclasses such as Security override only this method to change the element name, and keep
     * fillXML.
     */
    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns5:SecurityHeaderType");
        fillXML(ws,e);
        return e;
    }

	
	/**
	 * Each child is added only when its field is non-null, so an instance with neither field set
	 * gives an empty element.
	 */
	public void fillXML(WSHelper ws,Element e) {
		if(_Timestamp!=null) ws.addChildNode(e,"Timestamp",null,_Timestamp);
		if(_UsernameToken!=null) ws.addChildNode(e,"UsernameToken",null,_UsernameToken);
	}

	public int describeContents() { return 0; }

	public void writeToParcel(Parcel out, int flags) {
		// Timestamp goes first and UsernameToken second; readFromParcel reads them back in that
		// order.
		out.writeValue(_Timestamp);
		out.writeValue(_UsernameToken);
	}

	void readFromParcel(Parcel in) {
		// Each value is read with its own class's loader, so readValue can find the Parcelable
		// type when it rebuilds the object.
		_Timestamp = (Timestamp) in.readValue(Timestamp.class.getClassLoader());
		_UsernameToken = (UsernameToken) in.readValue(UsernameToken.class.getClassLoader());
	}

	public static final Parcelable.Creator<SecurityHeaderType> CREATOR
			 = new Parcelable.Creator<SecurityHeaderType>() {
		public SecurityHeaderType createFromParcel(Parcel in) {
			SecurityHeaderType tmp = new SecurityHeaderType();
			tmp.readFromParcel(in);
			return tmp;
		}

		public SecurityHeaderType[] newArray(int size) {
			return new SecurityHeaderType[size];
		}
	};

}
