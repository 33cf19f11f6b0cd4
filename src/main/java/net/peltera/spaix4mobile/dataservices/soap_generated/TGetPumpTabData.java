/*
 * Describes a request for one tab of pump data, naming the pump and the tab and carrying optional
 * settings objects for a diagram, dimensions and text tab. load, fillXML, writeToParcel and
 * readFromParcel all handle the inherited TApiRequest data first and then the five fields in the
 * same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetPumpTabData extends TApiRequest {
	private String _PumpID;
	private String _TabID;
	private TDiagramTabSettings _DiagramTab;
	private TDimensionsTabSettings _DimensionsTab;
	private TTextTabSettings _TextTab;
	public String getPumpID() { 
		return _PumpID;
	}
	public void setPumpID(String value) {
		_PumpID = value;
	}
	public String getTabID() { 
		return _TabID;
	}
	public void setTabID(String value) {
		_TabID = value;
	}
	public TDiagramTabSettings getDiagramTab() { 
		return _DiagramTab;
	}
	public void setDiagramTab(TDiagramTabSettings value) {
		_DiagramTab = value;
	}
	public TDimensionsTabSettings getDimensionsTab() { 
		return _DimensionsTab;
	}
	public void setDimensionsTab(TDimensionsTabSettings value) {
		_DimensionsTab = value;
	}
	public TTextTabSettings getTextTab() { 
		return _TextTab;
	}
	public void setTextTab(TTextTabSettings value) {
		_TextTab = value;
	}


	public static TGetPumpTabData loadFrom(Element root) throws Exception {
		TGetPumpTabData result = WSHelper.isNull(root) ? null : new TGetPumpTabData();
		if(result != null) 
			result.load(root);
		return result;
	}
	protected void load(Element root) throws Exception {
		super.load(root);
		setPumpID(WSHelper.getString(root, "PumpID", false));
		setTabID(WSHelper.getString(root, "TabID", false));
		// Each settings object is read from its own child element by the matching type's loadFrom,
		// so the three settings fields are set independently of one another and of TabID.
		setDiagramTab(TDiagramTabSettings.loadFrom(WSHelper.getElement(root, "DiagramTab")));
		setDimensionsTab(TDimensionsTabSettings.loadFrom(WSHelper.getElement(root, "DimensionsTab")));
		setTextTab(TTextTabSettings.loadFrom(WSHelper.getElement(root, "TextTab")));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TGetPumpTabData");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// PumpID and TabID are always written, while each settings object is added as a child node
		// only when it is set; a request with only DiagramTab set gets three children after the
		// base ones.
		ws.addChild(e, "PumpID", String.valueOf(_PumpID), false);
		ws.addChild(e, "TabID", String.valueOf(_TabID), false);
		if(_DiagramTab != null)
			ws.addChildNode(e, "DiagramTab", null, _DiagramTab);
		if(_DimensionsTab != null)
			ws.addChildNode(e, "DimensionsTab", null, _DimensionsTab);
		if(_TextTab != null)
			ws.addChildNode(e, "TextTab", null, _TextTab);
	}


    /**
     * Android looks up this static field to rebuild the object; createFromParcel starts from an
     * empty instance and lets readFromParcel fill it, base part first.
     */
    public static final Parcelable.Creator<TGetPumpTabData> CREATOR = new Parcelable.Creator<TGetPumpTabData>() {
        public TGetPumpTabData createFromParcel(Parcel in) {
            TGetPumpTabData tmp = new TGetPumpTabData();
            tmp.readFromParcel(in);
            return tmp;
        }

        public TGetPumpTabData[] newArray(int size) {
            return new TGetPumpTabData[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    /**
     * The nested settings objects are written with writeValue into the same slots that
     * readFromParcel casts them back from, so the order here and there must match field for field.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
		out.writeValue(_PumpID);
		out.writeValue(_TabID);
		out.writeValue(_DiagramTab);
		out.writeValue(_DimensionsTab);
		out.writeValue(_TextTab);
    }

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
		_PumpID = (String)in.readValue(null);
		_TabID = (String)in.readValue(null);
		_DiagramTab = (TDiagramTabSettings)in.readValue(null);
		_DimensionsTab = (TDimensionsTabSettings)in.readValue(null);
		_TextTab = (TTextTabSettings)in.readValue(null);
    }

}
