/*
 * Wraps the SetProjectContact18 reply, which holds one TProjectInfo value under the child element
 * "return". loadFrom fills it from a DOM element through TProjectInfo.loadFrom. toXMLElement and
 * fillXML emit an ns4:SetProjectContact18Response element. The Parcel methods and CREATOR move the
 * single field between components.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_SetProjectContact18Response extends WSObject implements Parcelable
{

    /**
     * Null when unset or when TProjectInfo.loadFrom returned null for the "return" child, which
     * makes fillXML skip the child.
     */
    private TProjectInfo _return;


    public TProjectInfo getreturn() {
        return _return;
    }


    public void setreturn(TProjectInfo value) {
        _return = value;
    }


    /**
     * A null element, as judged by WSHelper.isNull, yields null and load is not run; otherwise the
     * cache vector travels on to the nested loader.
     */
    public static  ISpaix4Pumpsservice_SetProjectContact18Response loadFrom(Element _root, Vector<Element> cache) throws Exception {
		ISpaix4Pumpsservice_SetProjectContact18Response result = null;
		result = (WSHelper.isNull(_root)) ? null : new  ISpaix4Pumpsservice_SetProjectContact18Response();
        if(result!=null) result.load(_root,cache);
		return result;
	}

    protected void load(Element _root, Vector<Element> cache) throws Exception  {
		setreturn(TProjectInfo.loadFrom(WSHelper.getElement(_root, "return"),cache));
    }




    /**
     * The root parameter is ignored; the element is always created with the ns4 prefix and then
     * filled by fillXML.
     */
    public  Element toXMLElement(WSHelper ws,Element root) {
        Element e = ws.createElement("ns4:SetProjectContact18Response");
        fillXML(ws,e);
        return e;
    }

	
	public void fillXML(WSHelper ws,Element e) {
		if(_return!=null) ws.addChildNode(e,"return",null,_return);
	}

	public int describeContents() { return 0; }

	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_return);
	}

	/**
	 * Must mirror writeToParcel, which writes this one field and nothing else.
	 */
	void readFromParcel(Parcel in) {
		_return = (TProjectInfo) in.readValue(null);
	}

	public static final Parcelable.Creator<ISpaix4Pumpsservice_SetProjectContact18Response> CREATOR
			 = new Parcelable.Creator<ISpaix4Pumpsservice_SetProjectContact18Response>() {
		public ISpaix4Pumpsservice_SetProjectContact18Response createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_SetProjectContact18Response tmp = new ISpaix4Pumpsservice_SetProjectContact18Response();
			tmp.readFromParcel(in);
			return tmp;
		}

		public ISpaix4Pumpsservice_SetProjectContact18Response[] newArray(int size) {
			return new ISpaix4Pumpsservice_SetProjectContact18Response[size];
		}
	};

}
