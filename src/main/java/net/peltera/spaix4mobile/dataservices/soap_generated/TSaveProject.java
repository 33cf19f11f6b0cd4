/*
 * Holds the fields of a save request: the SaveAs and SaveAsType strings and the OverwriteExisting
 * and RenameProject flags, on top of the TApiRequest base fields. It is parsed with load,
 * serialised with fillXML under the ns4:TSaveProject tag and passed between components as a
 * Parcelable, and each path handles the base class before these four fields.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TSaveProject extends TApiRequest {

	private String _SaveAs;

	public String getSaveAs() {
		return _SaveAs;
	}

	public void setSaveAs(String value) {
		_SaveAs = value;
	}

	private Boolean _OverwriteExisting;

	public Boolean getOverwriteExisting() {
		return _OverwriteExisting;
	}

	public void setOverwriteExisting(Boolean value) {
		_OverwriteExisting = value;
	}

	private Boolean _RenameProject;

	public Boolean getRenameProject() {
		return _RenameProject;
	}

	public void setRenameProject(Boolean value) {
		_RenameProject = value;
	}

	private String _SaveAsType;

	public String getSaveAsType() {
		return _SaveAsType;
	}

	public void setSaveAsType(String value) {
		_SaveAsType = value;
	}

	public TSaveProject() {

	}

	/**
	 * Unlike the response classes, parsing takes no cache: load reads each field straight from the
	 * given element without getRealNode.
	 */
	public static TSaveProject loadFrom(Element root) throws Exception {
		TSaveProject result =null;
		if(WSHelper.isNull(root))
			return result;

		result = new TSaveProject();
		result.load(root);

		return result;
	}

	@Override
	protected void load(Element root) throws Exception {
		super.load(root);


		setSaveAs( WSHelper.getString(root, "SaveAs", false) );
		setOverwriteExisting( WSHelper.getBoolean(root, "OverwriteExisting", false) );
		setRenameProject( WSHelper.getBoolean(root, "RenameProject", false) );
		setSaveAsType( WSHelper.getString(root, "SaveAsType", false) );
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TSaveProject");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws,Element e)
	{
		super.fillXML(ws,e);
		ws.addChild(e,"SaveAs", String.valueOf(_SaveAs)
,false);
		// Both flags are written as literal true or false text: Boolean.TRUE.equals maps null and
		// FALSE alike to false, so a RenameProject left null is sent as false.
		ws.addChild(e,"OverwriteExisting", Boolean.TRUE.equals(_OverwriteExisting) ? "true" : "false"
,false);
		ws.addChild(e,"RenameProject", Boolean.TRUE.equals(_RenameProject) ? "true" : "false"
,false);
		ws.addChild(e,"SaveAsType", String.valueOf(_SaveAsType)
,false);
	}
	/*
	 * Serialization to Parcelable
	 */
	// Parcelling part
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<TSaveProject> CREATOR = 
		new Parcelable.Creator<TSaveProject>() {
		public TSaveProject createFromParcel(Parcel in) {
			TSaveProject tmp = new TSaveProject();
			tmp.readFromParcel(in);
			return tmp;
		}
		public TSaveProject[] newArray(int size) {
			return new TSaveProject[size];
		}
	};

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The parcel, unlike the XML, keeps a null flag apart from false because writeValue marks
		// nulls; readFromParcel must read these four in this order after the base fields.
		super.writeToParcel(out, flags);
		out.writeValue(_SaveAs);
		out.writeValue(_OverwriteExisting);
		out.writeValue(_RenameProject);
		out.writeValue(_SaveAsType);
	}

	@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_SaveAs = (String) in.readValue(null);
		_OverwriteExisting = (Boolean) in.readValue(null);
		_RenameProject = (Boolean) in.readValue(null);
		_SaveAsType = (String) in.readValue(null);
	}
}
