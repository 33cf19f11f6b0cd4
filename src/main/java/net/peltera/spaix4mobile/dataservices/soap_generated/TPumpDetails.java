/*
 * Carries an API response about one pump: an id, a list of configuration groups, a nested
 * TPumpDetailOverview and TPumpSearchData, a list of row cells and a hints string, on top of the
 * TApiResponse fields. load lets the superclass read first, then parses everything else from the
 * node returned by VSXSoapHelper.getRealNode and resolves each configuration and row-cell item
 * through the shared cache. The two nested objects are parsed straight from their child elements.
 * fillXML, writeToParcel and readFromParcel each handle the superclass fields first and then this
 * class's fields in one order, and the parcel pair depends on that order matching.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Warnings suppression
@SuppressWarnings({"unused", "all"})

public class TPumpDetails extends TApiResponse{
	
	// Parcellable implementation	
	public static final Parcelable.Creator<TPumpDetails> CREATOR = new Parcelable.Creator<TPumpDetails>() {
        public TPumpDetails createFromParcel(Parcel in) {
        	TPumpDetails tmp = new TPumpDetails();
        	tmp.readFromParcel(in);
            return tmp;
        }

        public TPumpDetails[] newArray(int size) {
            return new TPumpDetails[size];
        }
    };
    	
			
	private String _PumpID;
	
	public String getPumpID()
	{
		return _PumpID;
	}
	
	public void setPumpID(String value)
	{
		_PumpID = value;
	}
	
		
	// Starts empty so load and readFromParcel fill it in place; the same holds for the row cell
	// list.
	private Vector<TConfigGroup> _Configuration = new Vector<TConfigGroup>();
	
	public Vector<TConfigGroup> getConfiguration()
	{
		return _Configuration;
	}
	
	public void setConfiguration(Vector<TConfigGroup> value)
	{
		_Configuration = value;
	}
	
		
	// Stays null when loadFrom finds no Details element, since TPumpDetailOverview.loadFrom
	// returns null for an absent element.
	private TPumpDetailOverview _Details;
	
	public TPumpDetailOverview getDetails()
	{
		return _Details;
	}
	
	public void setDetails(TPumpDetailOverview value)
	{
		_Details = value;
	}
	
		
	private TPumpSearchData _SearchData;
	
	public TPumpSearchData getSearchData()
	{
		return _SearchData;
	}
	
	public void setSearchData(TPumpSearchData value)
	{
		_SearchData = value;
	}
	
		
	private Vector<TSearchResultCell> _RowDataCells = new Vector<TSearchResultCell>();
	
	public Vector<TSearchResultCell> getRowDataCells()
	{
		return _RowDataCells;
	}
	
	public void setRowDataCells(Vector<TSearchResultCell> value)
	{
		_RowDataCells = value;
	}
	
		
	private String _CfgHints;
	
	public String getCfgHints()
	{
		return _CfgHints;
	}
	
	public void setCfgHints(String value)
	{
		_CfgHints = value;
	}
	
		

	// Returns null for an absent root; otherwise the cache passed here is the one every nested
	// getRealNode call in load uses.
	public static TPumpDetails loadFrom(Element root, Vector<Element> cache) throws Exception
	{
		if (WSHelper.isNull(root))
			return null;
		TPumpDetails result = new TPumpDetails();
		result.load(root, cache);
		return result;
	}
	
	@Override
	protected void load(Element root, Vector<Element> cache) throws Exception
	{
		// The superclass is given the unresolved root, while every field below is read from the
		// resolved node n.
		super.load(root, cache);
		Element n = VSXSoapHelper.getRealNode(root, cache);

		
		setPumpID(WSHelper.getString(n,"PumpID", false));
		
		NodeList children = WSHelper.getElementChildren(n, "Configuration");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				// TConfigGroup receives the cache to pass further down, while TSearchResultCell
				// below is loaded without it.
				_Configuration.addElement(TConfigGroup.loadFrom(nc, cache));
		}
		
		// Details and SearchData are looked up as single child elements, not lists, and are not
		// passed through getRealNode.
		setDetails(TPumpDetailOverview.loadFrom(WSHelper.getElement(n, "Details")));
		
		setSearchData(TPumpSearchData.loadFrom(WSHelper.getElement(n, "SearchData")));
		
		children = WSHelper.getElementChildren(n, "RowDataCells");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				_RowDataCells.addElement(TSearchResultCell.loadFrom(nc));
		}
		setCfgHints(WSHelper.getString(n,"CfgHints", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TPumpDetails");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e)
	{
		super.fillXML(ws, e);
		
		ws.addChild(e, "PumpID", String.valueOf(_PumpID), false);
		
		if ( _Configuration != null )
			ws.addChildArray(e, "Configuration", null, _Configuration);
		// Nested objects are added with addChildNode only when set, so a missing Details or
		// SearchData is left out of the XML.
		if ( _Details != null )
			ws.addChildNode(e, "Details", null, _Details);
		if ( _SearchData != null )
			ws.addChildNode(e, "SearchData", null, _SearchData);
		if ( _RowDataCells != null )
			ws.addChildArray(e, "RowDataCells", null, _RowDataCells);
		
		ws.addChild(e, "CfgHints", String.valueOf(_CfgHints), false);
		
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
		super.writeToParcel(out, flags);
					
		out.writeValue(_PumpID);
		
		out.writeTypedList(_Configuration);
		// writeValue writes a type tag before each value, and readValue uses that tag to decide
		// how to rebuild it, so each read in readFromParcel must line up with the write at the
		// same position.
		out.writeValue(_Details);
		out.writeValue(_SearchData);
		out.writeTypedList(_RowDataCells);
				
		out.writeValue(_CfgHints);
    }
	
	@Override
    void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
		_PumpID = (String) in.readValue(null);
		
		// Reads go in the order superclass, PumpID, configuration, details, search data, row
		// cells, hints, matching writeToParcel; a new field has to be added at the same position
		// in both methods.
		in.readTypedList(_Configuration, TConfigGroup.CREATOR);
		_Details = (TPumpDetailOverview) in.readValue(null);
		_SearchData = (TPumpSearchData) in.readValue(null);
		in.readTypedList(_RowDataCells, TSearchResultCell.CREATOR);
		
		_CfgHints = (String) in.readValue(null);
								
    }
}
