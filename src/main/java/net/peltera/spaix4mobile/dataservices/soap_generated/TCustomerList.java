/*
 * Represents a page of organisations returned by the service, together with a flag for whether
 * more entries exist, on top of the TApiResponse fields. load lets the superclass read its part
 * first with no cache, then turns each child under Organisations into a TContactOrgaInfo and
 * appends it to the list, then reads the flag. XML output and parcel writing also put the
 * superclass data first, and parcel reading mirrors that order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * List of organisations
 */
public class TCustomerList extends TApiResponse {
	
	/**
	 * Starts as an empty Vector so load and readFromParcel can add to it without a null check; a
	 * null set here would make load fail at addElement.
	 */
	private Vector<TContactOrgaInfo> _Organisations = new Vector<>();
	public Vector<TContactOrgaInfo> getOrganisations() { return _Organisations; }
	public void setOrganisations(Vector<TContactOrgaInfo> value) { _Organisations = value; }
	
	private Boolean _MoreEntriesAvailable;
	public Boolean getMoreEntriesAvailable() { return _MoreEntriesAvailable; }
	public void setMoreEntriesAvailable(Boolean value) { _MoreEntriesAvailable = value; }
	

	public static TCustomerList loadFrom(Element root) throws Exception {

		TCustomerList result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TCustomerList();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception {
		super.load(root, null);
	
	// Children are used as they come, without getRealNode resolution, and each item is cast to
	// Element, so a non-element child would throw ClassCastException.
	NodeList organisations_list = WSHelper.getElementChildren(root, "Organisations");
	if(organisations_list!=null){
		for(int i=0;i<organisations_list.getLength();i++){
			Element nc = (Element)organisations_list.item(i);
			// Items are appended to the current list, so running load twice on one instance would
			// hold both sets of organisations.
			_Organisations.addElement(TContactOrgaInfo.loadFrom(nc));
		}
	}
		
		
			setMoreEntriesAvailable(	WSHelper.getBoolean(root,"MoreEntriesAvailable", false));
			
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TCustomerList");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws,e);
		
			if(_Organisations!=null){
				ws.addChildArray(e, "Organisations",  null, _Organisations);
			}
		
			 ws.addChild(e,"MoreEntriesAvailable",  _MoreEntriesAvailable ? "true": "false", false);
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TCustomerList> CREATOR = new Parcelable.Creator<TCustomerList>() {
		public TCustomerList createFromParcel(Parcel in) {
			TCustomerList tmp = new TCustomerList();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TCustomerList[] newArray(int size) {
			return new TCustomerList[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out,flags);
		
			// The list goes out as a typed list and is read back with TContactOrgaInfo.CREATOR at
			// the same position, after the superclass data and before the flag.
			out.writeTypedList(_Organisations);
		
			out.writeValue(this._MoreEntriesAvailable);
		
	}

@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
			in.readTypedList(this._Organisations, TContactOrgaInfo.CREATOR);
		
			_MoreEntriesAvailable = (Boolean)in.readValue(null);
		
	}

}
