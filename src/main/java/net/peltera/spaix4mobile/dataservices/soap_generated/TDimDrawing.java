/*
 * Represents a dimension drawing as an ID, a display name, a list of key/value entries and an
 * image link, and converts it between SOAP XML and an Android Parcel. load resolves the element
 * through VSXSoapHelper.getRealNode, reads the two text fields, resolves each child under Values
 * through the cache before building a TKeyValue from it, and finally loads the image with the same
 * cache. TDimensionsPage uses this type for both its root drawing and its item list. Parcel
 * writing and reading follow the same field order.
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

/**
 * Dimension drawing with its key/value pairs
 */
public class TDimDrawing extends WSObject implements android.os.Parcelable{
	
	private String _ID;
	public String getID() { return _ID; }
	public void setID(String value) { _ID = value; }
	
	private String _DisplayName;
	public String getDisplayName() { return _DisplayName; }
	public void setDisplayName(String value) { _DisplayName = value; }
	
	/**
	 * Starts as an empty Vector so load and readFromParcel can add entries directly; load appends,
	 * so the list grows if load runs more than once on one instance.
	 */
	private Vector<TKeyValue> _Values = new Vector<>();
	public Vector<TKeyValue> getValues() { return _Values; }
	public void setValues(Vector<TKeyValue> value) { _Values = value; }
	
	private TFileLink _Image;
	public TFileLink getImage() { return _Image; }
	public void setImage(TFileLink value) { _Image = value; }
	

	public static TDimDrawing loadFrom(Element root, Vector<Element> cache) throws Exception {

		TDimDrawing result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TDimDrawing();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem = VSXSoapHelper.getRealNode(root, cache);

			
			setID(	WSHelper.getString(elem,"ID", false));
			
			
			setDisplayName(	WSHelper.getString(elem,"DisplayName", false));
			
			
	// Each entry is passed through getRealNode with the cache before parsing, the same step load
	// applies to its own root.
	NodeList values_list = WSHelper.getElementChildren(elem, "Values");
	if(values_list!=null){
		for(int i=0;i<values_list.getLength();i++){
			Element nc = (Element)values_list.item(i);
			
						nc = VSXSoapHelper.getRealNode(nc, cache);
				
				// TKeyValue.loadFrom takes no cache, so resolution for entries happens only here.
				_Values.addElement(TKeyValue.loadFrom(nc));
			
		}
	}
		
			
			setImage(TFileLink.loadFrom(WSHelper.getElement(elem,"Image"), cache));
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDimDrawing");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
			 ws.addChild(e,"ID",   String.valueOf(_ID), false);
		
			 ws.addChild(e,"DisplayName",   String.valueOf(_DisplayName), false);
		
			if(_Values!=null){
				ws.addChildArray(e, "Values",  null, _Values);
			}
		
			if(_Image!=null){
				ws.addChildNode(e, "Image",  null, _Image);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TDimDrawing> CREATOR = new Parcelable.Creator<TDimDrawing>() {
		public TDimDrawing createFromParcel(Parcel in) {
			TDimDrawing tmp = new TDimDrawing();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDimDrawing[] newArray(int size) {
			return new TDimDrawing[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._ID);
		
			out.writeValue(this._DisplayName);
		
			// The list is written as a typed list between the two strings and the image, and must
			// be read back with TKeyValue.CREATOR at that same position.
			out.writeTypedList(_Values);
		
			out.writeValue(this._Image);
		
	}

	void readFromParcel(Parcel in) {
		
		
			_ID = (String)in.readValue(null);
		
			_DisplayName = (String)in.readValue(null);
		
			in.readTypedList(this._Values, TKeyValue.CREATOR);
		
			// Uses TFileLink's class loader so readValue can rebuild the nested image link.
			_Image = (TFileLink)in.readValue(TFileLink.class.getClassLoader());
		
	}

}
