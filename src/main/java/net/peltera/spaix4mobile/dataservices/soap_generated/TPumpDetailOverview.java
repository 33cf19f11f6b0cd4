/*
 * Holds a single list of TKeyValue items under the name AvailableTabs and converts it between a
 * parsed DOM element, an ns4-qualified XML element and an Android Parcel.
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

public class TPumpDetailOverview extends WSObject implements Parcelable{
	
	// Parcellable implementation	
	public static final Parcelable.Creator<TPumpDetailOverview> CREATOR = new Parcelable.Creator<TPumpDetailOverview>() {
        public TPumpDetailOverview createFromParcel(Parcel in) {
        	TPumpDetailOverview tmp = new TPumpDetailOverview();
        	tmp.readFromParcel(in);
            return tmp;
        }

        public TPumpDetailOverview[] newArray(int size) {
            return new TPumpDetailOverview[size];
        }
    };
    	
			
	// Created empty so load and readFromParcel can work on it in place.
	private Vector<TKeyValue> _AvailableTabs = new Vector<TKeyValue>();
	
	public Vector<TKeyValue> getAvailableTabs()
	{
		return _AvailableTabs;
	}
	
	public void setAvailableTabs(Vector<TKeyValue> value)
	{
		_AvailableTabs = value;
	}
	
		

	public static TPumpDetailOverview loadFrom(Element root) throws Exception
	{
		if (WSHelper.isNull(root))
			return null;
		TPumpDetailOverview result = new TPumpDetailOverview();
		result.load(root);
		return result;
	}
	
	// Items are appended in document order without cache resolution, unlike the TApiResponse
	// types; calling load twice on one object would duplicate the entries.
	protected void load(Element root) throws Exception
	{
		NodeList children = WSHelper.getElementChildren(root, "AvailableTabs");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				_AvailableTabs.addElement(TKeyValue.loadFrom(nc));
			}		
		
	}
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TPumpDetailOverview");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e)
	{
		
		
		// A null list is omitted, while an empty one is still passed to addChildArray.
		if ( _AvailableTabs != null )
			ws.addChildArray(e, "AvailableTabs", null, _AvailableTabs);
		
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
		// The whole parcel form is this one typed list, read back by readFromParcel with
		// TKeyValue.CREATOR.
		out.writeTypedList(_AvailableTabs);
    }
	
    void readFromParcel(Parcel in) {
		in.readTypedList(_AvailableTabs, TKeyValue.CREATOR);
    }
}
