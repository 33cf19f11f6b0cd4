/*
 * Maps an ns4:Security element that has no content. load, fillXML, writeToParcel and
 * readFromParcel all do nothing, so loading keeps nothing from the element and serializing yields
 * an empty ns4:Security element.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Security1 extends WSObject implements Parcelable
{


    /**
     * Yields null for a null element and otherwise a fresh instance, since load reads nothing.
     */
    public static  Security1 loadFrom(Element _root) throws Exception {
		Security1 result = null;
		result = (WSHelper.isNull(_root)) ? null : new  Security1();
        if(result!=null) result.load(_root);
		return result;
	}

    protected void load(Element _root) throws Exception  {
    }




    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns4:Security");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
	}

	public int describeContents() { return 0; }

	/**
	 * Writes nothing, which matches readFromParcel reading nothing; adding a field needs both
	 * methods changed together.
	 */
	public void writeToParcel(Parcel out, int flags) {
	}

	void readFromParcel(Parcel in) {
	}

	public static final Parcelable.Creator<Security1> CREATOR
			 = new Parcelable.Creator<Security1>() {
		public Security1 createFromParcel(Parcel in) {
			Security1 tmp = new Security1();
			tmp.readFromParcel(in);
			return tmp;
		}

		public Security1[] newArray(int size) {
			return new Security1[size];
		}
	};

}
