/*
 * Gives the PasswordString content, the inherited fields plus Type, its own XML name,
 * ns5:Password. Every load, fill and Parcel method here only calls the parent, so any field change
 * belongs in PasswordString or above.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class Password extends PasswordString
{


    /**
     * Null when WSHelper.isNull reports the element as null; otherwise a new instance loaded
     * through PasswordString.load, which also reads Type.
     */
    public static  Password loadFrom(Element _root) throws Exception {
		Password result = null;
		result = (WSHelper.isNull(_root)) ? null : new  Password();
        if(result!=null) result.load(_root);
		return result;
	}

    protected void load(Element _root) throws Exception  {
		super.load(_root);
    }




    /**
     * Only the element name differs from PasswordString; fillXML below adds the same children.
     */
    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns5:Password");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
		super.fillXML(ws,e);
	}

	public int describeContents() { return 0; }

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
	}

	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
	}

	public static final Parcelable.Creator<Password> CREATOR
			 = new Parcelable.Creator<Password>() {
		// The Parcel is read through the parent chain, so it must come from a writeToParcel of the
		// same layout.
		public Password createFromParcel(Parcel in) {
			Password tmp = new Password();
			tmp.readFromParcel(in);
			return tmp;
		}

		public Password[] newArray(int size) {
			return new Password[size];
		}
	};

}
