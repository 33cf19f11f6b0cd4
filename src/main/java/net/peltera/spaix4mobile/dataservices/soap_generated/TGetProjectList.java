/*
 * Holds the filter settings of a project-list request and moves them between three forms. A DOM
 * element is read by loadFrom and load, a child element tree is written by toXMLElement and
 * fillXML, and an Android Parcel is written by writeToParcel and read back through CREATOR and
 * readFromParcel. Each of the three paths handles the inherited TApiRequest part first, through
 * the matching super call, and then this class's six fields, so the base data always comes before
 * the subclass data.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetProjectList extends TApiRequest {
	private String _FilterType;
	private String _FilterCustomer;
	private String _FilterProjName;
	private String _LastID;
	private Integer _MaxCount;
	private Boolean _ProjectIDsOnly;
	public String getFilterType() { 
		return _FilterType;
	}
	public void setFilterType(String value) {
		_FilterType = value;
	}
	public String getFilterCustomer() { 
		return _FilterCustomer;
	}
	public void setFilterCustomer(String value) {
		_FilterCustomer = value;
	}
	public String getFilterProjName() { 
		return _FilterProjName;
	}
	public void setFilterProjName(String value) {
		_FilterProjName = value;
	}
	public String getLastID() { 
		return _LastID;
	}
	public void setLastID(String value) {
		_LastID = value;
	}
	public Integer getMaxCount() { 
		return _MaxCount;
	}
	public void setMaxCount(Integer value) {
		_MaxCount = value;
	}
	public Boolean getProjectIDsOnly() { 
		return _ProjectIDsOnly;
	}
	public void setProjectIDsOnly(Boolean value) {
		_ProjectIDsOnly = value;
	}


	/**
	 * Returns null when WSHelper.isNull reports the element as null, so a missing element yields
	 * no object rather than an empty one; otherwise a fresh instance is filled by load.
	 */
	public static TGetProjectList loadFrom(Element root) throws Exception {
		TGetProjectList result = WSHelper.isNull(root) ? null : new TGetProjectList();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setFilterType(WSHelper.getString(root, "FilterType", false));
		setFilterCustomer(WSHelper.getString(root, "FilterCustomer", false));
		setFilterProjName(WSHelper.getString(root, "FilterProjName", false));
		setLastID(WSHelper.getString(root, "LastID", false));
		setMaxCount(WSHelper.getInteger(root, "MaxCount", false));
		setProjectIDsOnly(WSHelper.getBoolean(root, "ProjectIDsOnly", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetProjectList");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		ws.addChild(e, "FilterType", String.valueOf(_FilterType), false);
		ws.addChild(e, "FilterCustomer", String.valueOf(_FilterCustomer), false);
		ws.addChild(e, "FilterProjName", String.valueOf(_FilterProjName), false);
		// LastID is the only string left out of the element entirely when it is null; FilterType,
		// FilterCustomer and FilterProjName are written whether or not they are set.
		if(_LastID != null)
			ws.addChild(e, "LastID", String.valueOf(_LastID), false);
		ws.addChild(e, "MaxCount", String.valueOf(_MaxCount), false);
		// A null ProjectIDsOnly is sent as "false", the same as Boolean.FALSE; only Boolean.TRUE
		// produces "true".
		ws.addChild(e, "ProjectIDsOnly", Boolean.TRUE.equals(_ProjectIDsOnly) ? "true" :	"false", false);
	}



    public static final Parcelable.Creator<TGetProjectList> CREATOR = new Parcelable.Creator<TGetProjectList>() {
        public TGetProjectList createFromParcel(Parcel in) {
            TGetProjectList tmp = new TGetProjectList();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetProjectList[] newArray(int size) {
            return new TGetProjectList[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    /**
     * The six writeValue calls must stay in the same order as the reads in readFromParcel, because
     * the Parcel holds values by position with no names; a new field has to be added at the same
     * place in both methods.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		out.writeValue(_FilterType);
		out.writeValue(_FilterCustomer);
		out.writeValue(_FilterProjName);
		out.writeValue(_LastID);
		out.writeValue(_MaxCount);
		out.writeValue(_ProjectIDsOnly);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_FilterType = (String)in.readValue(null);
		_FilterCustomer = (String)in.readValue(null);
		_FilterProjName = (String)in.readValue(null);
		_LastID = (String)in.readValue(null);
		_MaxCount = (Integer)in.readValue(null);
		_ProjectIDsOnly = (Boolean)in.readValue(null);
    }

}
