/*
 * Wraps the SetProjectContact request, which holds one TSetProjectContact value under the child
 * element "request". loadFrom reads that child through TSetProjectContact.loadFrom, and
 * toXMLElement with fillXML rebuilds an ns4:SetProjectContact element from it. The Parcel methods
 * and CREATOR carry the same single field across Android components.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_SetProjectContact extends WSObject implements Parcelable
{

    /**
     * Stays null when nothing was set or when the nested loader returned null; in that case
     * fillXML writes no "request" child.
     */
    private TSetProjectContact _request;


    public TSetProjectContact getrequest() {
        return _request;
    }


    public void setrequest(TSetProjectContact value) {
        _request = value;
    }


    /**
     * Gives null for an element that WSHelper.isNull reports as null; otherwise gives a new
     * instance filled by load, with the cache handed on to the nested loader.
     */
    public static  ISpaix4Pumpsservice_SetProjectContact loadFrom(Element _root, Vector<Element> cache) throws Exception {
		ISpaix4Pumpsservice_SetProjectContact result = null;
		result = (WSHelper.isNull(_root)) ? null : new  ISpaix4Pumpsservice_SetProjectContact();
        if(result!=null) result.load(_root,cache);
		return result;
	}

    protected void load(Element _root, Vector<Element> cache) throws Exception  {
		setrequest(TSetProjectContact.loadFrom(WSHelper.getElement(_root, "request"),cache));
    }




    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns4:SetProjectContact");
        fillXML(ws,e);
        return e;
    }

	
	/**
	 * Only a set request becomes a child node, so an empty wrapper serializes as a bare
	 * ns4:SetProjectContact element.
	 */
	public void fillXML(WSHelper ws,Element e) {
		if(_request!=null) ws.addChildNode(e,"request",null,_request);
	}

	public int describeContents() { return 0; }

	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_request);
	}

	/**
	 * Reads back the one value that writeToParcel wrote; both methods must change together if a
	 * field is added.
	 */
	void readFromParcel(Parcel in) {
		_request = (TSetProjectContact) in.readValue(null);
	}

	public static final Parcelable.Creator<ISpaix4Pumpsservice_SetProjectContact> CREATOR
			 = new Parcelable.Creator<ISpaix4Pumpsservice_SetProjectContact>() {
		public ISpaix4Pumpsservice_SetProjectContact createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_SetProjectContact tmp = new ISpaix4Pumpsservice_SetProjectContact();
			tmp.readFromParcel(in);
			return tmp;
		}

		public ISpaix4Pumpsservice_SetProjectContact[] newArray(int size) {
			return new ISpaix4Pumpsservice_SetProjectContact[size];
		}
	};

}
