/*
 * Carries the selection for a pump application-range request (a kind, picture size, power supply,
 * category and supplier) and converts it between a DOM element, an outgoing element tree and an
 * Android Parcel. load and fillXML handle the inherited TApiRequest part first, and writeToParcel
 * and readFromParcel do the same, so the two Parcel methods must keep one field order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetPumpApplRanges extends TApiRequest {
	private String _Kind;
	private TPictureSize _PicSize;
	private String _PowerSupply;
	private String _Category;
	private String _Supplier;
	public String getKind() { 
		return _Kind;
	}
	public void setKind(String value) {
		_Kind = value;
	}
	public TPictureSize getPicSize() { 
		return _PicSize;
	}
	public void setPicSize(TPictureSize value) {
		_PicSize = value;
	}
	public String getPowerSupply() { 
		return _PowerSupply;
	}
	public void setPowerSupply(String value) {
		_PowerSupply = value;
	}
	public String getCategory() { 
		return _Category;
	}
	public void setCategory(String value) {
		_Category = value;
	}
	public String getSupplier() { 
		return _Supplier;
	}
	public void setSupplier(String value) {
		_Supplier = value;
	}


	public static TGetPumpApplRanges loadFrom(Element root) throws Exception {
		TGetPumpApplRanges result = WSHelper.isNull(root) ? null : new TGetPumpApplRanges();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setKind(WSHelper.getString(root, "Kind", false));
		// PicSize is a nested element handed to TPictureSize.loadFrom rather than read as text, so
		// this field holds the object that method builds from the PicSize child.
		setPicSize(TPictureSize.loadFrom(WSHelper.getElement(root, "PicSize")));
		setPowerSupply(WSHelper.getString(root, "PowerSupply", false));
		setCategory(WSHelper.getString(root, "Category", false));
		setSupplier(WSHelper.getString(root, "Supplier", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetPumpApplRanges");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// Kind and PowerSupply are always written, while PicSize, Category and Supplier are
		// written only when set; a request with just Kind and PowerSupply set produces those two
		// children after the base ones.
		ws.addChild(e, "Kind", String.valueOf(_Kind), false);
		if(_PicSize != null)
			ws.addChildNode(e, "PicSize", null, _PicSize);
		ws.addChild(e, "PowerSupply", String.valueOf(_PowerSupply), false);
		if(_Category != null)
			ws.addChild(e, "Category", String.valueOf(_Category), false);
		if(_Supplier != null)
			ws.addChild(e, "Supplier", String.valueOf(_Supplier), false);
	}


    public static final Parcelable.Creator<TGetPumpApplRanges> CREATOR = new Parcelable.Creator<TGetPumpApplRanges>() {
        public TGetPumpApplRanges createFromParcel(Parcel in) {
            TGetPumpApplRanges tmp = new TGetPumpApplRanges();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetPumpApplRanges[] newArray(int size) {
            return new TGetPumpApplRanges[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		out.writeValue(_Kind);
		// The nested TPictureSize goes through writeValue like the strings, and readFromParcel
		// casts it back from the same position.
		out.writeValue(_PicSize);
		out.writeValue(_PowerSupply);
		out.writeValue(_Category);
		out.writeValue(_Supplier);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_Kind = (String)in.readValue(null);
		_PicSize = (TPictureSize)in.readValue(null);
		_PowerSupply = (String)in.readValue(null);
		_Category = (String)in.readValue(null);
		_Supplier = (String)in.readValue(null);
    }

}
