/*
 * Gives the EncodedString content its own XML name, ns5:Nonce. Loading, XML filling and parceling
 * all defer to EncodedString, so the field layout comes entirely from that parent.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class Nonce extends EncodedString
{


    /**
     * Returns null for an element that WSHelper.isNull reports as null; otherwise returns an
     * instance filled by EncodedString.load.
     */
    public static  Nonce loadFrom(Element _root) throws Exception {
		Nonce result = null;
		result = (WSHelper.isNull(_root)) ? null : new  Nonce();
        if(result!=null) result.load(_root);
		return result;
	}

    protected void load(Element _root) throws Exception  {
		super.load(_root);
    }




    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns5:Nonce");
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

	public static final Parcelable.Creator<Nonce> CREATOR
			 = new Parcelable.Creator<Nonce>() {
		// readFromParcel defers to the parent, so the Parcel must hold the parent's fields in the
		// order the parent writes them.
		public Nonce createFromParcel(Parcel in) {
			Nonce tmp = new Nonce();
			tmp.readFromParcel(in);
			return tmp;
		}

		public Nonce[] newArray(int size) {
			return new Nonce[size];
		}
	};

}
