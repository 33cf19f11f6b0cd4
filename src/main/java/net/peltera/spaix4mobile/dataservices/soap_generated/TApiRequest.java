/*
 * Carries the SessionID, RequestID and ApiKey strings of a request, mapped to children of the same
 * names under ns4:TApiRequest. loadFrom reads all three from a DOM element, fillXML writes them
 * back, and the Parcel methods keep them in one fixed order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TApiRequest extends WSObject implements Parcelable
{

    /**
     * Stays null until it is set or loaded. A null value is serialized as the text "null", not
     * left out.
     */
    private String _SessionID;


    public String getSessionID() {
        return _SessionID;
    }


    public void setSessionID(String value) {
        _SessionID = value;
    }

    private String _RequestID;


    public String getRequestID() {
        return _RequestID;
    }


    public void setRequestID(String value) {
        _RequestID = value;
    }

    private String _ApiKey;


    public String getApiKey() {
        return _ApiKey;
    }


    public void setApiKey(String value) {
        _ApiKey = value;
    }


    /**
     * Null for an element that WSHelper.isNull reports as null; otherwise a new instance with all
     * three strings read by load.
     */
    public static  TApiRequest loadFrom(Element _root) throws Exception {
		TApiRequest result = null;
		result = (WSHelper.isNull(_root)) ? null : new  TApiRequest();
        if(result!=null) result.load(_root);
		return result;
	}

    /**
     * The three reads are independent setter calls, so their order here does not matter, unlike
     * the Parcel order below.
     */
    protected void load(Element _root) throws Exception  {
		setSessionID(WSHelper.getString(_root, "SessionID", false));
		setRequestID(WSHelper.getString(_root, "RequestID", false));
		setApiKey(WSHelper.getString(_root, "ApiKey", false));
    }




    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns4:TApiRequest");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
		// SessionID and RequestID are always passed to addChild, and String.valueOf gives the text
		// "null" for an unset value, while ApiKey is added only when it is set. For example, with
		// SessionID unset and ApiKey null, addChild receives "null" for SessionID and is never
		// called for ApiKey.
		ws.addChild(e,"SessionID",String.valueOf(_SessionID), false);
		ws.addChild(e,"RequestID",String.valueOf(_RequestID), false);
		if(_ApiKey!=null) ws.addChild(e,"ApiKey",String.valueOf(_ApiKey), false);
	}

	public int describeContents() { return 0; }

	/**
	 * The order is SessionID, RequestID, ApiKey. readFromParcel must read in exactly this order,
	 * or the values land in the wrong fields.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_SessionID);
		out.writeValue(_RequestID);
		out.writeValue(_ApiKey);
	}

	void readFromParcel(Parcel in) {
		// Passing null makes readValue use the default class loader, which is enough for String
		// values.
		_SessionID = (String) in.readValue(null);
		_RequestID = (String) in.readValue(null);
		_ApiKey = (String) in.readValue(null);
	}

	public static final Parcelable.Creator<TApiRequest> CREATOR
			 = new Parcelable.Creator<TApiRequest>() {
		public TApiRequest createFromParcel(Parcel in) {
			TApiRequest tmp = new TApiRequest();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TApiRequest[] newArray(int size) {
			return new TApiRequest[size];
		}
	};

}
