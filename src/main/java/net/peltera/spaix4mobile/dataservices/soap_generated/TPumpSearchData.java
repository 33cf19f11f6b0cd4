/*
 * Holds a list of TDutyPoint items and the name of a rated duty point. It parses them from a DOM
 * element, writes them back as ns4:TPumpSearchData and passes them through Android Parcels.
 * loadFrom builds a fresh object because load only appends duty points, and both parcel methods
 * handle the list before the name.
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

public class TPumpSearchData extends WSObject implements Parcelable{
	
	// Parcellable implementation	
	public static final Parcelable.Creator<TPumpSearchData> CREATOR = new Parcelable.Creator<TPumpSearchData>() {
        public TPumpSearchData createFromParcel(Parcel in) {
        	TPumpSearchData tmp = new TPumpSearchData();
        	tmp.readFromParcel(in);
            return tmp;
        }

        public TPumpSearchData[] newArray(int size) {
            return new TPumpSearchData[size];
        }
    };
    	
			
	// Initialised empty so load and readFromParcel can add to it; setDutyPoints may replace it,
	// even with null.
	private Vector<TDutyPoint> _DutyPoints = new Vector<TDutyPoint>();
	
	public Vector<TDutyPoint> getDutyPoints()
	{
		return _DutyPoints;
	}
	
	public void setDutyPoints(Vector<TDutyPoint> value)
	{
		_DutyPoints = value;
	}
	
		
	private String _RatedDPName;
	
	public String getRatedDPName()
	{
		return _RatedDPName;
	}
	
	public void setRatedDPName(String value)
	{
		_RatedDPName = value;
	}
	
		

	// Returns null for an absent element, so TPumpDetails stores null when its SearchData child is
	// missing.
	public static TPumpSearchData loadFrom(Element root) throws Exception
	{
		if (WSHelper.isNull(root))
			return null;
		TPumpSearchData result = new TPumpSearchData();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception
	{
		// Duty points are parsed directly from each child element in document order, with no cache
		// resolution.
		NodeList children = WSHelper.getElementChildren(root, "DutyPoints");
		if ( children != null )
			for(int i=0, clen = children.getLength(); i < clen; i++) {
				Element nc = (Element)children.item(i);
				_DutyPoints.addElement(TDutyPoint.loadFrom(nc));
			}
		// RatedDPName is read from the same root, whether or not any duty points were found.
		setRatedDPName(WSHelper.getString(root,"RatedDPName", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TPumpSearchData");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e)
	{
		// A null duty point list is left out of the XML, while RatedDPName is always added.
		if ( _DutyPoints != null )
			ws.addChildArray(e, "DutyPoints", null, _DutyPoints);
		ws.addChild(e, "RatedDPName", String.valueOf(_RatedDPName), false);
		
	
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
		out.writeTypedList(_DutyPoints);
		out.writeValue(_RatedDPName);
				
    }
	
    void readFromParcel(Parcel in) {
		// The list has to be read before the name, in the same order writeToParcel wrote them.
		in.readTypedList(_DutyPoints, TDutyPoint.CREATOR);
		_RatedDPName = (String) in.readValue(null);
				
    }
}
