/*
 * Holds a search response made of result columns, result rows and an optional subtitle column ID,
 * on top of the fields the TApiResponse base carries. loadFrom builds it from a DOM element,
 * toXMLElement and fillXML write it back as XML, and writeToParcel with CREATOR moves it between
 * Android components. Each of the three paths handles the base class first, then Columns, Rows and
 * SubtitleColumnID in that order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TPumpSearchResult extends TApiResponse implements ColumnAndRowContainer {

	/**
	 * Starts as an empty vector rather than null, so load can append parsed columns and
	 * readFromParcel can fill it in place.
	 */
	private Vector<TSearchResultColumn> _Columns = new Vector<TSearchResultColumn>();

	private Vector<TSearchResultRow> _Rows = new Vector<TSearchResultRow>();

	public Vector<TSearchResultColumn> getColumns() {
		return _Columns;
	}
	public void setColumns(Vector<TSearchResultColumn> value) {
		_Columns = value;
	}

	public Vector<TSearchResultRow> getRows() {
		return _Rows;
	}
	public void setRows(Vector<TSearchResultRow> value) {
		_Rows = value;
	}

	private Integer _SubtitleColumnID;

	public Integer getSubtitleColumnID() {
		return _SubtitleColumnID;
	}

	public void setSubtitleColumnID(Integer value) {
		_SubtitleColumnID = value;
	}

	public TPumpSearchResult() {

	}

	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise builds a fresh instance,
	 * whose vectors are still empty, and lets load fill it.
	 */
	public static TPumpSearchResult loadFrom(Element root, Vector<Element> cache) throws Exception {
		TPumpSearchResult result =null;
		if(WSHelper.isNull(root))
			return result;

		result = new TPumpSearchResult();
		result.load(root, cache);

		return result;
	}

	@Override
	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);

		Element elem = VSXSoapHelper.getRealNode(root, cache);

		NodeList nl;

		// Handle property Columns
		nl = WSHelper.getElementChildren(elem, "Columns");
		// Each Columns child is passed through getRealNode with the same cache before
		// TSearchResultColumn parses it, and one column is appended per child in document order.
		if (nl != null) {
			for(int i = 0 ; i < nl.getLength() ; i ++) {
				Element nc = (Element) nl.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
					_Columns.addElement( TSearchResultColumn.loadFrom( nc , cache)
				);
			}
		}

		// Handle property Rows
		nl = WSHelper.getElementChildren(elem, "Rows");
		if (nl != null) {
			for(int i = 0 ; i < nl.getLength() ; i ++) {
				Element nc = (Element) nl.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
					_Rows.addElement( TSearchResultRow.loadFrom( nc , cache)
				);
			}
		}

		setSubtitleColumnID( WSHelper.getInteger(elem, "SubtitleColumnID", false) );
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TPumpSearchResult");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws,Element e)
	{
		super.fillXML(ws,e);

		// Handle property Columns
		if(_Columns != null) {
				// Only a null vector is skipped here; an empty vector is still handed to
				// addChildArray.
				ws.addChildArray(e,"Columns",null,_Columns);
		}

		// Handle property Rows
		if(_Rows != null) {
				ws.addChildArray(e,"Rows",null,_Rows);
		}
		ws.addChild(e,"SubtitleColumnID", String.valueOf(_SubtitleColumnID)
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
	public static final Parcelable.Creator<TPumpSearchResult> CREATOR = 
		new Parcelable.Creator<TPumpSearchResult>() {
		public TPumpSearchResult createFromParcel(Parcel in) {
			TPumpSearchResult tmp = new TPumpSearchResult();
			tmp.readFromParcel(in);
			return tmp;
		}
		public TPumpSearchResult[] newArray(int size) {
			return new TPumpSearchResult[size];
		}
	};

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Base fields go first, then columns, rows and subtitle ID; readFromParcel reads in
		// exactly this order, so a new field must take the same position in both methods.
		super.writeToParcel(out, flags);
		// Write collections
		out.writeTypedList(_Columns);

		out.writeTypedList(_Rows);
		// writeValue tags the Integer with its type, so a null subtitle ID comes back from
		// readValue as null.
		out.writeValue(_SubtitleColumnID);
	}

	@Override
	void readFromParcel(Parcel in) {
		// readTypedList fills the existing vectors, which the field initializers make non-null on
		// the fresh instance CREATOR builds.
		super.readFromParcel(in);
		// Read collections
		in.readTypedList(_Columns, TSearchResultColumn.CREATOR);

		in.readTypedList(_Rows, TSearchResultRow.CREATOR);
		_SubtitleColumnID = (Integer) in.readValue(null);

	}
}
