/*
 * Maps an ns4:TAdditionalInfoPage element that carries no fields. Loading reads nothing from the
 * element, serializing produces an empty element, and the Parcel methods write and read nothing.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TAdditionalInfoPage extends WSObject implements Parcelable
{


    /**
     * The only outcomes are null, when WSHelper.isNull holds for the element, or a new empty
     * instance.
     */
    public static  TAdditionalInfoPage loadFrom(Element _root) throws Exception {
		TAdditionalInfoPage result = null;
		result = (WSHelper.isNull(_root)) ? null : new  TAdditionalInfoPage();
        if(result!=null) result.load(_root);
		return result;
	}

    protected void load(Element _root) throws Exception  {
    }




    /**
     * Produces an empty ns4:TAdditionalInfoPage element, because fillXML adds no children; root is
     * not used.
     */
    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns4:TAdditionalInfoPage");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
	}

	public int describeContents() { return 0; }

	public void writeToParcel(Parcel out, int flags) {
	}

	void readFromParcel(Parcel in) {
	}

	public static final Parcelable.Creator<TAdditionalInfoPage> CREATOR
			 = new Parcelable.Creator<TAdditionalInfoPage>() {
		// Every call gives a fresh instance, since readFromParcel consumes nothing from the
		// Parcel.
		public TAdditionalInfoPage createFromParcel(Parcel in) {
			TAdditionalInfoPage tmp = new TAdditionalInfoPage();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TAdditionalInfoPage[] newArray(int size) {
			return new TAdditionalInfoPage[size];
		}
	};

}
