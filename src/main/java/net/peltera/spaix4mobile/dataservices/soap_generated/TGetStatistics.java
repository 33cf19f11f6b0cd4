/*
 * Wraps a statistics request with a single IncludeDetails flag and moves it between a DOM element,
 * an outgoing element and an Android Parcel, handling the inherited TApiRequest data first on
 * every path.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetStatistics extends TApiRequest {
	private Boolean _IncludeDetails;
	public Boolean getIncludeDetails() { 
		return _IncludeDetails;
	}
	public void setIncludeDetails(Boolean value) {
		_IncludeDetails = value;
	}


	public static TGetStatistics loadFrom(Element root) throws Exception {
		TGetStatistics result = WSHelper.isNull(root) ? null : new TGetStatistics();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setIncludeDetails(WSHelper.getBoolean(root, "IncludeDetails", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetStatistics");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// The flag is written as "true" only for Boolean.TRUE; both Boolean.FALSE and an unset
		// null value go out as "false".
		ws.addChild(e, "IncludeDetails", Boolean.TRUE.equals(_IncludeDetails) ? "true" :	"false", false);
	}


    public static final Parcelable.Creator<TGetStatistics> CREATOR = new Parcelable.Creator<TGetStatistics>() {
        public TGetStatistics createFromParcel(Parcel in) {
            TGetStatistics tmp = new TGetStatistics();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetStatistics[] newArray(int size) {
            return new TGetStatistics[size];
        }
    };

    /**
     * 0 marks no special contents, such as file descriptors, in the flattened object.
     */
    public int describeContents() {
            return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		// writeValue keeps a null flag distinct from false in the Parcel, whereas fillXML sends
		// both as "false".
		out.writeValue(_IncludeDetails);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_IncludeDetails = (Boolean)in.readValue(null);
    }

}
