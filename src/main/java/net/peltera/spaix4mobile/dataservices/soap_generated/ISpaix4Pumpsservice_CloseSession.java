/*
 * Wraps a TCloseSession request for the CloseSession SOAP call, written as an element with the ns4
 * prefix. load reads the request child through TCloseSession.loadFrom, and fillXML adds that child
 * only when the request is set. The parcel methods pass the whole request object as one value.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_CloseSession  extends WSObject implements android.os.Parcelable {
	
	public static final Parcelable.Creator<ISpaix4Pumpsservice_CloseSession> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_CloseSession>() { 
	public ISpaix4Pumpsservice_CloseSession createFromParcel(Parcel in) { 
	    ISpaix4Pumpsservice_CloseSession tmp = new ISpaix4Pumpsservice_CloseSession(); 
	    tmp.readFromParcel(in); 
	    return tmp; 
	} 
	 
	public ISpaix4Pumpsservice_CloseSession[] newArray(int size) { 
	    return new ISpaix4Pumpsservice_CloseSession[size]; 
	} 
	}; 
	private TCloseSession _request;
	public TCloseSession getrequest(){
		return _request;
	}
	
	public void setrequest(TCloseSession value){
		_request = value;
	}
	public static ISpaix4Pumpsservice_CloseSession loadFrom(Element root)  throws Exception{
		ISpaix4Pumpsservice_CloseSession result;
		if(WSHelper.isNull(root))
			result = null;
		else{
			result = new ISpaix4Pumpsservice_CloseSession();
			result.load(root);
		}
		return result;
	}
	protected void load(Element root)  throws Exception{
		
		setrequest(TCloseSession.loadFrom(WSHelper.getElement(root, "request")));
	}
	
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:CloseSession");
		fillXML(ws,e);
		return e;
	}
	
	public void fillXML(WSHelper ws, Element e){
		
		// With a null request, no request child is written, so the element goes out empty.
		if(_request!=null)ws.addChildNode(e, "request", null, _request);
	}
	public int describeContents() {
		return 0;
		} 
	
	public void writeToParcel(Parcel out, int flags) {
		
		// Parcel.writeValue accepts only types it knows, such as Parcelable objects, so the
		// request must be one of them. readFromParcel casts that same single value back.
		out.writeValue(_request);
	}
	void readFromParcel(Parcel in) {
		
		_request = (TCloseSession)in.readValue(null);
	}
	}
