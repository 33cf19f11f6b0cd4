/*
 * Holds one module's statistics, a code string plus general, counter and performance parts, and
 * moves them between SOAP XML elements and Android Parcels. loadFrom builds an instance from an
 * XML element through load, which hands each nested part to that part's own loadFrom. fillXML
 * writes the parts back and leaves out any that are null. writeToParcel and readFromParcel must
 * handle the four fields in the same order, and CREATOR rebuilds instances through readFromParcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TModuleStatistics extends WSObject implements Parcelable {

	private String _ModuleCode;
	public String getModuleCode() {
		return _ModuleCode;
	}
	public void setModuleCode(String value) {
		_ModuleCode = value;
	}
	
	private TGeneralStats _General;
	public TGeneralStats getGeneral() {
		return _General;
	}
	public void setGeneral(TGeneralStats value) {
		_General = value;
	}
	
	private TCounters _Counters;
	public TCounters getCounters() {
		return _Counters;
	}
	public void setCounters(TCounters value) {
		_Counters = value;
	}
	
	private TPerfStats _Performance;
	public TPerfStats getPerformance() {
		return _Performance;
	}
	public void setPerformance(TPerfStats value) {
		_Performance = value;
	}
	
	
	/**
	 * Returns null when WSHelper.isNull reports the element as null, so callers get null rather
	 * than an empty object; otherwise a new instance is filled by load.
	 */
	public static TModuleStatistics loadFrom(Element root) throws Exception{
		if(WSHelper.isNull(root))return null;
		TModuleStatistics result = new TModuleStatistics();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception {
		setModuleCode(WSHelper.getString(root, "ModuleCode", false));
		// Each nested loadFrom returns null when WSHelper.isNull reports its looked-up element as
		// null, and the field is then left null.
		setGeneral(TGeneralStats.loadFrom(WSHelper.getElement(root,"General")));
		setCounters(TCounters.loadFrom(WSHelper.getElement(root,"Counters")));
		setPerformance(TPerfStats.loadFrom(WSHelper.getElement(root,"Performance")));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TModuleStatistics");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// String.valueOf turns a null code into the text "null", whereas the nested parts below
		// are left out entirely when null.
		ws.addChild(e,"ModuleCode", String.valueOf(_ModuleCode), false);
		if(_General != null)
			ws.addChildNode(e,"General",null,_General);
		if(_Counters != null)
			ws.addChildNode(e,"Counters",null,_Counters);
		if(_Performance != null)
			ws.addChildNode(e,"Performance",null,_Performance);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// readFromParcel reads back in exactly this sequence, so a new field must go at the same
		// position in both methods.
		out.writeValue(_ModuleCode);
		out.writeValue(_General);
		out.writeValue(_Counters);
		out.writeValue(_Performance);
	}
	
	void readFromParcel(Parcel in){
		_ModuleCode = (String)in.readValue(null);
		// Each nested value is read with its own type's class loader so Parcel can load that
		// Parcelable class.
		_General = (TGeneralStats)in.readValue(TGeneralStats.class.getClassLoader());
		_Counters = (TCounters)in.readValue(TCounters.class.getClassLoader());
		_Performance = (TPerfStats)in.readValue(TPerfStats.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<TModuleStatistics> CREATOR = new Parcelable.Creator<TModuleStatistics>() {
		
		public TModuleStatistics createFromParcel(Parcel in) {
			TModuleStatistics tmp = new TModuleStatistics();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TModuleStatistics[] newArray(int size) {
			return new TModuleStatistics[size];
		}
		
	};
	
	
}
