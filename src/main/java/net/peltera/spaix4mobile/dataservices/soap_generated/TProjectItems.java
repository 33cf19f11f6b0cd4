/*
 * Carries a line-item listing on top of TApiResponse: an optional header, the line items and a
 * list of project totals. load resolves the response node once and then fills the header and both
 * vectors from its children. fillXML and the parcel methods write the same three parts in the same
 * order after the base class. The two vectors are created with the fields, and load and
 * readFromParcel add to them in place rather than assigning new ones.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TProjectItems
	extends TApiResponse 
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectItems> CREATOR
            = new Parcelable.Creator<TProjectItems>() {
        public TProjectItems createFromParcel(Parcel in) {
            TProjectItems tmp = new TProjectItems();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectItems[] newArray(int size) {
            return new TProjectItems[size];
        }
    };
	private TLineItemsHeader _Header ;
	public TLineItemsHeader getHeader() { return this._Header; }
	public void setHeader(TLineItemsHeader value) { this._Header = value; }
	private java.util.Vector<TLineItem> _Items = new java.util.Vector<TLineItem>() ;
	public java.util.Vector<TLineItem> getItems() { return this._Items; }
	public void setItems(java.util.Vector<TLineItem> value) { this._Items = value; }
	private java.util.Vector<TProjectTotalEntry> _ProjectTotals = new java.util.Vector<TProjectTotalEntry>() ;
	public java.util.Vector<TProjectTotalEntry> getProjectTotals() { return this._ProjectTotals; }
	public void setProjectTotals(java.util.Vector<TProjectTotalEntry> value) { this._ProjectTotals = value; }
	
	public static TProjectItems loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProjectItems result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectItems();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);
		Element elem;		
		// Resolved once and reused for the header and both lists, so all three are read from the
		// same node.
		elem = VSXSoapHelper.getRealNode(root,cache);
		
		{
			Element realElem = WSHelper.getElement(elem,"Header");
			_Header = TLineItemsHeader.loadFrom(realElem,cache);
		}

		NodeList list = null;
		// Each child of Items is resolved through getRealNode with the cache before being built,
		// then appended in document order; a null list skips the loop.
		list = WSHelper.getElementChildren(elem,"Items");
		
		if(list!=null) {
			for(int i=0;i<list.getLength();i++) {
				Element nc = (Element) list.item(i);
				
				nc = VSXSoapHelper.getRealNode(nc, cache);
				_Items.addElement( TLineItem.loadFrom(nc,cache));
			}
		}
		
		list = WSHelper.getElementChildren(elem,"ProjectTotals");
		
		if(list!=null) {
			for(int i=0;i<list.getLength();i++) {
				Element nc = (Element) list.item(i);
				
				nc = VSXSoapHelper.getRealNode(nc, cache);
				// TProjectTotalEntry.loadFrom takes no cache, so only this resolved node is used;
				// a node that WSHelper.isNull reports as null is appended as a null entry.
				_ProjectTotals.addElement( TProjectTotalEntry.loadFrom(nc));
			}
		}

	}	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectItems");
		fillXML(ws, e);
		return e;
	}	
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		if(_Header != null)
			ws.addChildNode(e, "Header", null, _Header);
		
		if(_Items != null)
			ws.addChildArray(e, "Items", null, _Items);
		
		if(_ProjectTotals != null)
			ws.addChildArray(e, "ProjectTotals", null, _ProjectTotals);
		

	}	
	
	@Override	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out,flags);
		out.writeValue(_Header);
		// writeTypedList stores the items and the totals with their counts; readFromParcel must
		// read them with the matching CREATORs in the same order.
		out.writeTypedList(_Items);
		out.writeTypedList(_ProjectTotals);
	}	
	
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_Header = (TLineItemsHeader)in.readValue(null);
		// readTypedList fills the existing vectors, which is why the fields start as empty vectors
		// instead of null.
		in.readTypedList(_Items, TLineItem.CREATOR);
		in.readTypedList(_ProjectTotals, TProjectTotalEntry.CREATOR);
	}	
}
