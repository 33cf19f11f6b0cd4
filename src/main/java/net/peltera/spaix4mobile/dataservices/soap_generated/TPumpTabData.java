/*
 * Carries one tab of a pump's data: pump ID, tab ID, caption and the tab's TPumpTabContents, on
 * top of the fields of the TApiResponse base. load, fillXML, writeToParcel and readFromParcel each
 * call the base version first and then handle these four fields in the same order, so the two
 * parcel methods stay in step.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TPumpTabData extends TApiResponse {

	private String _PumpID;

	public String getPumpID() {
		return _PumpID;
	}

	public void setPumpID(String value) {
		_PumpID = value;
	}

	private String _TabID;

	public String getTabID() {
		return _TabID;
	}

	public void setTabID(String value) {
		_TabID = value;
	}

	private String _Caption;

	public String getCaption() {
		return _Caption;
	}

	public void setCaption(String value) {
		_Caption = value;
	}

	private TPumpTabContents _Content;

	public TPumpTabContents getContent() {
		return _Content;
	}

	public void setContent(TPumpTabContents value) {
		_Content = value;
	}

	public TPumpTabData() {

	}

	/**
	 * Gives null for an element WSHelper.isNull rejects; otherwise load runs the base parsing
	 * before reading this class's fields.
	 */
	public static TPumpTabData loadFrom(Element root, Vector<Element> cache) throws Exception {
		TPumpTabData result =null;
		if(WSHelper.isNull(root))
			return result;

		result = new TPumpTabData();
		result.load(root, cache);

		return result;
	}

	@Override
	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);

		Element elem = VSXSoapHelper.getRealNode(root, cache);

		setPumpID( WSHelper.getString(elem, "PumpID", false) );
		setTabID( WSHelper.getString(elem, "TabID", false) );
		setCaption( WSHelper.getString(elem, "Caption", false) );
		// Content is parsed by TPumpTabContents.loadFrom from the Content child of the resolved
		// node, sharing the same cache.
		setContent( TPumpTabContents.loadFrom(WSHelper.getElement(elem, "Content"), cache) );
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TPumpTabData");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws,Element e)
	{
		super.fillXML(ws,e);
		ws.addChild(e,"PumpID", String.valueOf(_PumpID)
,false);
		ws.addChild(e,"TabID", String.valueOf(_TabID)
,false);
		ws.addChild(e,"Caption", String.valueOf(_Caption)
,false);


		// Handle property Content
		if(_Content != null) {
				// Content is nested as a child node only when set, while the three strings above
				// are always written.
				ws.addChildNode(e,"Content",null,_Content);
		}
	}
	/*
	 * Serialization to Parcelable
	 */
	// Parcelling part
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<TPumpTabData> CREATOR = 
		new Parcelable.Creator<TPumpTabData>() {
		public TPumpTabData createFromParcel(Parcel in) {
			TPumpTabData tmp = new TPumpTabData();
			tmp.readFromParcel(in);
			return tmp;
		}
		public TPumpTabData[] newArray(int size) {
			return new TPumpTabData[size];
		}
	};

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Base fields must precede these four so that readFromParcel, which also calls super
		// first, reads them back in step.
		super.writeToParcel(out, flags);
		out.writeValue(_PumpID);
		out.writeValue(_TabID);
		out.writeValue(_Caption);
		// writeValue stores the nested contents together with its class name, so its type has to
		// be one Parcel can write as a value.
		out.writeValue(_Content);
	}

	@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_PumpID = (String) in.readValue(null);
		_TabID = (String) in.readValue(null);
		_Caption = (String) in.readValue(null);
		_Content = (TPumpTabContents) in.readValue(null);
	}
}
