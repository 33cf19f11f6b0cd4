/*
 * Holds a dimensions page made of one root drawing plus a list of further drawings, all of type
 * TDimDrawing, and converts it between SOAP XML and an Android Parcel. load resolves its own
 * element through VSXSoapHelper.getRealNode, loads the Root child, then resolves each child under
 * Items through the cache and loads it as a TDimDrawing with the same cache. XML output writes
 * Root only when set and the list only when non-null, and the parcel order is root then items.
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

public class TDimensionsPage extends WSObject implements android.os.Parcelable{
	
	private TDimDrawing _Root;
	public TDimDrawing getRoot() { return _Root; }
	public void setRoot(TDimDrawing value) { _Root = value; }
	
	/**
	 * Starts as an empty Vector so load and readFromParcel can add drawings without a null check.
	 */
	private Vector<TDimDrawing> _Items = new Vector<>();
	public Vector<TDimDrawing> getItems() { return _Items; }
	public void setItems(Vector<TDimDrawing> value) { _Items = value; }
	

	public static TDimensionsPage loadFrom(Element root, Vector<Element> cache) throws Exception {

		TDimensionsPage result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TDimensionsPage();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem = VSXSoapHelper.getRealNode(root, cache);

			
			
			setRoot(TDimDrawing.loadFrom(WSHelper.getElement(elem,"Root"), cache));
		

	NodeList items_list = WSHelper.getElementChildren(elem, "Items");
	if(items_list!=null){
		for(int i=0;i<items_list.getLength();i++){
			Element nc = (Element)items_list.item(i);
			
						// Each item is resolved here and then again inside TDimDrawing.load, which
						// also calls getRealNode on the element it receives.
						nc = VSXSoapHelper.getRealNode(nc, cache);
				
				// If WSHelper.isNull flags an item, TDimDrawing.loadFrom returns null and that
				// null is appended, so the list can hold null entries.
				_Items.addElement(TDimDrawing.loadFrom(nc, cache));
			
		}
	}
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDimensionsPage");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
			if(_Root!=null){
				ws.addChildNode(e, "Root",  null, _Root);
			}
		
			if(_Items!=null){
				ws.addChildArray(e, "Items",  null, _Items);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TDimensionsPage> CREATOR = new Parcelable.Creator<TDimensionsPage>() {
		public TDimensionsPage createFromParcel(Parcel in) {
			TDimensionsPage tmp = new TDimensionsPage();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDimensionsPage[] newArray(int size) {
			return new TDimensionsPage[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._Root);
		
			// The root goes out as a single value and the items as a typed list, so readFromParcel
			// must read the root first and then use TDimDrawing.CREATOR for the list.
			out.writeTypedList(_Items);
		
	}

	void readFromParcel(Parcel in) {
		
		
			_Root = (TDimDrawing)in.readValue(TDimDrawing.class.getClassLoader());
		
			in.readTypedList(this._Items, TDimDrawing.CREATOR);
		
	}

}
