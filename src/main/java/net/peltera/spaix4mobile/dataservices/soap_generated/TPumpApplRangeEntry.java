/*
 * Holds one entry with four strings (ID, ParentID, Name, Supplier), two lists of integer ids and a
 * select-all flag, and moves it between three forms: a DOM element read by loadFrom and load, an
 * element built by toXMLElement and fillXML, and an Android Parcel written by writeToParcel and
 * rebuilt through CREATOR. load only appends to the two lists, so it relies on loadFrom handing it
 * a fresh instance. The parcel methods share one field order that both sides must keep in step.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Warnings suppression
@SuppressWarnings({"unused", "all"})

public class TPumpApplRangeEntry extends WSObject implements Parcelable{
	
	// Parcellable implementation	
	public static final Parcelable.Creator<TPumpApplRangeEntry> CREATOR = new Parcelable.Creator<TPumpApplRangeEntry>() {
        // Builds an empty entry and lets readFromParcel fill it, so the field initialisers supply
        // the empty lists that the read appends into.
        public TPumpApplRangeEntry createFromParcel(Parcel in) {
        	TPumpApplRangeEntry tmp = new TPumpApplRangeEntry();
        	tmp.readFromParcel(in);
            return tmp;
        }

        public TPumpApplRangeEntry[] newArray(int size) {
            return new TPumpApplRangeEntry[size];
        }
    };
    	
			
	private String _ID;
	
	public String getID()
	{
		return _ID;
	}
	
	public void setID(String value)
	{
		_ID = value;
	}
	
		
	private String _ParentID;
	
	public String getParentID()
	{
		return _ParentID;
	}
	
	public void setParentID(String value)
	{
		_ParentID = value;
	}
	
		
	private String _Name;
	
	public String getName()
	{
		return _Name;
	}
	
	public void setName(String value)
	{
		_Name = value;
	}
	
		
	private String _Supplier;
	
	public String getSupplier()
	{
		return _Supplier;
	}
	
	public void setSupplier(String value)
	{
		_Supplier = value;
	}
	
		
	// Starts empty rather than null so load and readFromParcel can append to it directly; a setter
	// may still replace it with null, which fillXML then skips.
	private Vector<Integer> _SeriesIDs = new Vector<Integer>();
	
	public Vector<Integer> getSeriesIDs()
	{
		return _SeriesIDs;
	}
	
	public void setSeriesIDs(Vector<Integer> value)
	{
		_SeriesIDs = value;
	}
	
		
	private Vector<Integer> _FluidIDs = new Vector<Integer>();
	
	public Vector<Integer> getFluidIDs()
	{
		return _FluidIDs;
	}
	
	public void setFluidIDs(Vector<Integer> value)
	{
		_FluidIDs = value;
	}
	
		
	// Kept as a Boolean object rather than a primitive so it can pass through Parcel.writeValue
	// and readValue.
	private Boolean _SelectAllSeries;
	
	public Boolean getSelectAllSeries()
	{
		return _SelectAllSeries;
	}
	
	public void setSelectAllSeries(Boolean value)
	{
		_SelectAllSeries = value;
	}
	
		

	// Returns null when WSHelper.isNull reports the element as absent, otherwise a new entry
	// filled by load; parsing exceptions propagate to the caller.
	public static TPumpApplRangeEntry loadFrom(Element root) throws Exception
	{
		if (WSHelper.isNull(root))
			return null;
		TPumpApplRangeEntry result = new TPumpApplRangeEntry();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception
	{
		setID(WSHelper.getString(root,"ID", false));
		setParentID(WSHelper.getString(root,"ParentID", false));
		setName(WSHelper.getString(root,"Name", false));
		setSupplier(WSHelper.getString(root,"Supplier", false));
		
		// Each element in the SeriesIDs list is read as an integer from its own content, with null
		// as the child name, and appended in document order; a null NodeList leaves the list
		// unchanged, and FluidIDs below follows the same steps.
		NodeList children = WSHelper.getElementChildren(root, "SeriesIDs");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				_SeriesIDs.addElement(WSHelper.getInteger(nc, null, false));
			}
		children = WSHelper.getElementChildren(root, "FluidIDs");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				_FluidIDs.addElement(WSHelper.getInteger(nc, null, false));
			}
		setSelectAllSeries(WSHelper.getBoolean(root,"SelectAllSeries", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root)
	{
		// Wraps the fields in an element qualified with the ns4 prefix; the root argument is not
		// used here.
		Element e = ws.createElement("ns4:TPumpApplRangeEntry");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e)
	{
		
		ws.addChild(e, "ID", String.valueOf(_ID), false);
		ws.addChild(e, "ParentID", String.valueOf(_ParentID), false);
		ws.addChild(e, "Name", String.valueOf(_Name), false);
		ws.addChild(e, "Supplier", String.valueOf(_Supplier), false);
		// The id lists are written as arrays of ns4:int items, and a null list is left out of the
		// output rather than written empty.
		if ( _SeriesIDs != null )
			ws.addChildArray(e, "SeriesIDs", "ns4:int", _SeriesIDs);
		if ( _FluidIDs != null )
			ws.addChildArray(e, "FluidIDs", "ns4:int", _FluidIDs);
		ws.addChild(e, "SelectAllSeries", (_SelectAllSeries.booleanValue() ? "true" : "false"), false);
		
	
	}
	
	// Parcellable overrides
	@Override
    public int describeContents() {
		return 0;
	}

    /**
     * Override this method if you want to write more properties
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
		// readFromParcel must read these values in exactly this order, because a Parcel carries no
		// field names.
		out.writeValue(_ID);
		out.writeValue(_ParentID);
		out.writeValue(_Name);
		out.writeValue(_Supplier);
		out.writeList(_SeriesIDs);
		out.writeList(_FluidIDs);
		out.writeValue(_SelectAllSeries);
						
    }
	
    void readFromParcel(Parcel in) {
		_ID = (String) in.readValue(null);
		_ParentID = (String) in.readValue(null);
		_Name = (String) in.readValue(null);
		_Supplier = (String) in.readValue(null);
		// readList appends the stored integers to the existing vectors, which are empty on an
		// instance made by CREATOR.
		in.readList(_SeriesIDs, null);
		in.readList(_FluidIDs, null);
		_SelectAllSeries = (Boolean) in.readValue(null);
						
    }
}
