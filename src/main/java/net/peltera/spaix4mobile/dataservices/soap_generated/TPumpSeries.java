/*
 * Describes one pump series: a numeric ID, six text attributes and a list of TCircuit entries.
 * loadFrom reads it from a SOAP DOM element, toXMLElement and fillXML emit it under the
 * ns4:TPumpSeries tag, and writeToParcel with CREATOR carries it between Android components. It
 * extends WSObject directly, so no base-class fields are read or written before its own.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TPumpSeries extends WSObject implements android.os.Parcelable {

	private Integer _ID;

	public Integer getID() {
		return _ID;
	}

	public void setID(Integer value) {
		_ID = value;
	}

	private String _Cls;

	public String getCls() {
		return _Cls;
	}

	public void setCls(String value) {
		_Cls = value;
	}

	private String _Supplier;

	public String getSupplier() {
		return _Supplier;
	}

	public void setSupplier(String value) {
		_Supplier = value;
	}

	private String _Name;

	public String getName() {
		return _Name;
	}

	public void setName(String value) {
		_Name = value;
	}

	private String _Picture;

	public String getPicture() {
		return _Picture;
	}

	public void setPicture(String value) {
		_Picture = value;
	}

	private String _Display;

	public String getDisplay() {
		return _Display;
	}

	public void setDisplay(String value) {
		_Display = value;
	}

	private String _Category;

	public String getCategory() {
		return _Category;
	}

	public void setCategory(String value) {
		_Category = value;
	}

	/**
	 * Initialised to an empty vector so load can append circuits and readFromParcel can fill it
	 * without a null check.
	 */
	private Vector<TCircuit> _Circuits = new Vector<TCircuit>();

	public Vector<TCircuit> getCircuits() {
		return _Circuits;
	}
	public void setCircuits(Vector<TCircuit> value) {
		_Circuits = value;
	}

	public TPumpSeries() {

	}

	/**
	 * An element that WSHelper.isNull rejects yields a null series instead of an exception.
	 */
	public static TPumpSeries loadFrom(Element root, Vector<Element> cache) throws Exception {
		TPumpSeries result =null;
		if(WSHelper.isNull(root))
			return result;

		result = new TPumpSeries();
		result.load(root, cache);

		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {



		// All scalars below are read from the node getRealNode returns, not from the element
		// passed in.
		Element elem = VSXSoapHelper.getRealNode(root, cache);

		NodeList nl;

		setID( WSHelper.getInteger(elem, "ID", false) );
		setCls( WSHelper.getString(elem, "Cls", false) );
		setSupplier( WSHelper.getString(elem, "Supplier", false) );
		setName( WSHelper.getString(elem, "Name", false) );
		setPicture( WSHelper.getString(elem, "Picture", false) );
		setDisplay( WSHelper.getString(elem, "Display", false) );
		setCategory( WSHelper.getString(elem, "Category", false) );

		// Handle property Circuits
		nl = WSHelper.getElementChildren(elem, "Circuits");
		// Each Circuits child is resolved with the cache first and then parsed by the one-argument
		// TCircuit.loadFrom; circuits are appended in document order.
		if (nl != null) {
			for(int i = 0 ; i < nl.getLength() ; i ++) {
				Element nc = (Element) nl.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
					_Circuits.addElement( TCircuit.loadFrom( nc )
				);
			}
		}
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		// The root argument is not used; the new element is created through ws and then filled by
		// fillXML.
		Element e = ws.createElement("ns4:TPumpSeries");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws,Element e)
	{
		// Scalars are written in the same order load reads them, each turned into text by
		// String.valueOf before addChild.
		ws.addChild(e,"ID", String.valueOf(_ID)
,false);
		ws.addChild(e,"Cls", String.valueOf(_Cls)
,false);
		ws.addChild(e,"Supplier", String.valueOf(_Supplier)
,false);
		ws.addChild(e,"Name", String.valueOf(_Name)
,false);
		ws.addChild(e,"Picture", String.valueOf(_Picture)
,false);
		ws.addChild(e,"Display", String.valueOf(_Display)
,false);
		ws.addChild(e,"Category", String.valueOf(_Category)
,false);

		// Handle property Circuits
		if(_Circuits != null) {
				// A null circuit vector writes no Circuits children; an empty one is still passed
				// to addChildArray.
				ws.addChildArray(e,"Circuits",null,_Circuits);
		}
	}
	/*
	 * Serialization to Parcelable
	 */

	// Parcelling part
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild the object; createFromParcel starts
	 * from a fresh instance, so _Circuits is already an empty vector when readFromParcel fills it.
	 */
	public static final Parcelable.Creator<TPumpSeries> CREATOR = 
		new Parcelable.Creator<TPumpSeries>() {
		public TPumpSeries createFromParcel(Parcel in) {
			TPumpSeries tmp = new TPumpSeries();
			tmp.readFromParcel(in);
			return tmp;
		}
		public TPumpSeries[] newArray(int size) {
			return new TPumpSeries[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		// Seven scalars then the circuit list; readFromParcel mirrors this sequence one for one,
		// and any mismatch would shift every later value into the wrong field.
		out.writeValue(_ID);
		out.writeValue(_Cls);
		out.writeValue(_Supplier);
		out.writeValue(_Name);
		out.writeValue(_Picture);
		out.writeValue(_Display);
		out.writeValue(_Category);
		// Write collections
		out.writeTypedList(_Circuits);
	}

	void readFromParcel(Parcel in) {
		// A null class loader is enough for Integer and String, which Parcel restores by type tag;
		// a null written by writeValue reads back as null.
		_ID = (Integer) in.readValue(null);
		_Cls = (String) in.readValue(null);
		_Supplier = (String) in.readValue(null);
		_Name = (String) in.readValue(null);
		_Picture = (String) in.readValue(null);
		_Display = (String) in.readValue(null);
		_Category = (String) in.readValue(null);
		// Read collections
		in.readTypedList(_Circuits, TCircuit.CREATOR);
	}
}
