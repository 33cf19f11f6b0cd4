/*
 * Holds a pump-details request made of one pump ID and a list of detail names, and converts it to
 * and from a DOM element and an Android Parcel. The list lives in a Vector created with the
 * object, and both load and readFromParcel append into that Vector instead of replacing it.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TGetPumpDetails extends TApiRequest {
	private String _PumpID;
	/**
	 * Starts empty rather than null, so fillXML on a fresh object passes an empty list to
	 * addChildArray, and the load paths have a list to append to.
	 */
	private Vector<String>  _DetailsOfInterest = new Vector<String> ();
	public String getPumpID() { 
		return _PumpID;
	}
	public void setPumpID(String value) {
		_PumpID = value;
	}
	public Vector<String> getDetailsOfInterest() { 
		return _DetailsOfInterest;
	}
	public void setDetailsOfInterest(Vector<String> value) {
		_DetailsOfInterest = value;
	}


	public static TGetPumpDetails loadFrom(Element root) throws Exception {
		TGetPumpDetails result = WSHelper.isNull(root) ? null : new TGetPumpDetails();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setPumpID(WSHelper.getString(root, "PumpID", false));
		{
			// Each child of DetailsOfInterest is read as a string with no child name, so the text
			// of each item element itself is taken; three items give three strings in the order
			// the NodeList returns them.
			NodeList l = WSHelper.getElementChildren(root, "DetailsOfInterest");
			if(l != null) {
				for (int i = 0 ; i < l.getLength() ; i++) {
					Element nc = (Element)l.item(i);
					_DetailsOfInterest.addElement(WSHelper.getString(nc, null, false));
				}
			}
		}
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetPumpDetails");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		ws.addChild(e, "PumpID", String.valueOf(_PumpID), false);
		if(_DetailsOfInterest != null)
			ws.addChildArray(e, "DetailsOfInterest", "ns4:string", _DetailsOfInterest);
	}


    public static final Parcelable.Creator<TGetPumpDetails> CREATOR = new Parcelable.Creator<TGetPumpDetails>() {
        public TGetPumpDetails createFromParcel(Parcel in) {
            TGetPumpDetails tmp = new TGetPumpDetails();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetPumpDetails[] newArray(int size) {
            return new TGetPumpDetails[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		out.writeValue(_PumpID);
		out.writeList(_DetailsOfInterest);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_PumpID = (String)in.readValue(null);
		// readList adds to the Vector already in the field; createFromParcel calls this on a new
		// object, so there the list starts empty.
		in.readList(_DetailsOfInterest, null);
    }

}
