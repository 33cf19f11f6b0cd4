/*
 * Extends AttributedString with one Type string, which is read from the child "Type", written back
 * there, and parceled after the parent's fields. Subclasses such as Password reuse this layout
 * under another element name.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class PasswordString extends AttributedString
{

    private String _Type;


    public String getType() {
        return _Type;
    }


    public void setType(String value) {
        _Type = value;
    }


    public static  PasswordString loadFrom(Element _root) throws Exception {
		PasswordString result = null;
		result = (WSHelper.isNull(_root)) ? null : new  PasswordString();
        if(result!=null) result.load(_root);
		return result;
	}

    /**
     * The parent's fields are loaded first, then Type is read from its own child.
     */
    protected void load(Element _root) throws Exception  {
		super.load(_root);
		setType(WSHelper.getString(_root, "Type", false));
    }




    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns5:PasswordString");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
		super.fillXML(ws,e);
		// String.valueOf turns a null Type into the text "null", so addChild receives a value here
		// even when Type was never set.
		ws.addChild(e,"Type",String.valueOf(_Type), false);
	}

	public int describeContents() { return 0; }

	/**
	 * Parent fields go first and Type goes last. readFromParcel reads them back in that same
	 * order, so any change to one method must be made in the other.
	 */
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(_Type);
	}

	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_Type = (String) in.readValue(null);
	}

	public static final Parcelable.Creator<PasswordString> CREATOR
			 = new Parcelable.Creator<PasswordString>() {
		public PasswordString createFromParcel(Parcel in) {
			PasswordString tmp = new PasswordString();
			tmp.readFromParcel(in);
			return tmp;
		}

		public PasswordString[] newArray(int size) {
			return new PasswordString[size];
		}
	};

}
