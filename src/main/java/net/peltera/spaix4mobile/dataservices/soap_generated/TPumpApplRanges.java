/*
 * Carries an API response made of three lists (tree entries, pump series and fluids) on top of the
 * fields handled by TApiResponse, and converts it to and from DOM elements and Android Parcels.
 * Each load and each write first delegates to the superclass so the inherited fields come first,
 * then handles the three lists in one fixed order. The root and every list item are passed through
 * VSXSoapHelper.getRealNode with the shared cache before they are parsed.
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

public class TPumpApplRanges extends TApiResponse{
	
	// Parcellable implementation	
	public static final Parcelable.Creator<TPumpApplRanges> CREATOR = new Parcelable.Creator<TPumpApplRanges>() {
        public TPumpApplRanges createFromParcel(Parcel in) {
        	TPumpApplRanges tmp = new TPumpApplRanges();
        	tmp.readFromParcel(in);
            return tmp;
        }

        public TPumpApplRanges[] newArray(int size) {
            return new TPumpApplRanges[size];
        }
    };
    	
			
	// Starts empty so load and readFromParcel can fill it in place; the same holds for the series
	// and fluid lists.
	private Vector<TPumpApplRangeEntry> _Tree = new Vector<TPumpApplRangeEntry>();
	
	public Vector<TPumpApplRangeEntry> getTree()
	{
		return _Tree;
	}
	
	public void setTree(Vector<TPumpApplRangeEntry> value)
	{
		_Tree = value;
	}
	
		
	private Vector<TPumpSeries> _Series = new Vector<TPumpSeries>();
	
	public Vector<TPumpSeries> getSeries()
	{
		return _Series;
	}
	
	public void setSeries(Vector<TPumpSeries> value)
	{
		_Series = value;
	}
	
		
	private Vector<TFluidData> _Fluids = new Vector<TFluidData>();
	
	public Vector<TFluidData> getFluids()
	{
		return _Fluids;
	}
	
	public void setFluids(Vector<TFluidData> value)
	{
		_Fluids = value;
	}
	
		

	// Gives null for an absent root; otherwise the cache is handed to load and on to the nested
	// loaders that accept one.
	public static TPumpApplRanges loadFrom(Element root, Vector<Element> cache) throws Exception
	{
		if (WSHelper.isNull(root))
			return null;
		TPumpApplRanges result = new TPumpApplRanges();
		result.load(root, cache);
		return result;
	}
	
	@Override
	protected void load(Element root, Vector<Element> cache) throws Exception
	{
		// The root is resolved before anything else, and both the superclass and the list loops
		// read from the resolved node n rather than from root.
		Element n = VSXSoapHelper.getRealNode(root, cache);

		super.load(n, cache);
		
		NodeList children = WSHelper.getElementChildren(n, "Tree");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				// TPumpApplRangeEntry.loadFrom takes no cache, so only the item itself is resolved
				// here; an item it treats as null is added to the list as a null entry.
				_Tree.addElement(TPumpApplRangeEntry.loadFrom(nc));
			}	
		
		children = WSHelper.getElementChildren(n, "Series");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				// TPumpSeries.loadFrom also receives the cache, unlike the tree and fluid loaders.
				_Series.addElement(TPumpSeries.loadFrom(nc, cache));
		}	
		// Fluids are read from the resolved node
		children = WSHelper.getElementChildren(n, "Fluids");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				_Fluids.addElement(TFluidData.loadFrom(nc));
		}					
		
	}
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TPumpApplRanges");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e)
	{
		super.fillXML(ws, e);
		
		// Null lists are skipped; the item type argument is null here, unlike the ns4:int used for
		// the integer lists of TPumpApplRangeEntry.
		if ( _Tree != null )
			ws.addChildArray(e, "Tree", null, _Tree);
		if ( _Series != null )
			ws.addChildArray(e, "Series", null, _Series);
		if ( _Fluids != null )
			ws.addChildArray(e, "Fluids", null, _Fluids);
		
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
		// Superclass fields go first, matching readFromParcel, which reads them first; the three
		// lists then follow in the same order in both methods.
		super.writeToParcel(out, flags);
					
		out.writeTypedList(_Tree);
		out.writeTypedList(_Series);
		out.writeTypedList(_Fluids);
    }
	
	@Override
    void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
		// Each list is rebuilt with its item type's CREATOR, so each of those types must keep its
		// own write and read order in step.
		in.readTypedList(_Tree, TPumpApplRangeEntry.CREATOR);
		in.readTypedList(_Series, TPumpSeries.CREATOR);
		in.readTypedList(_Fluids, TFluidData.CREATOR);
    }
}
