/*
 * Carries the diagram tab's duty chart settings and picture size as two nested objects, converting
 * them between SOAP XML and an Android Parcel. Unlike the page types, it takes no element cache:
 * load reads the DutyChart and PicSize children straight from the given element and passes them to
 * the nested types' one-argument loadFrom. XML output skips either nested object when it is null,
 * and the parcel methods move them in the same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 *  Diagram tab settings
 */
public class TDiagramTabSettings extends WSObject implements android.os.Parcelable{
	
	private TDutyChartSettings _DutyChart;
	public TDutyChartSettings getDutyChart() { return _DutyChart; }
	public void setDutyChart(TDutyChartSettings value) { _DutyChart = value; }
	
	private TPictureSize _PicSize;
	public TPictureSize getPicSize() { return _PicSize; }
	public void setPicSize(TPictureSize value) { _PicSize = value; }
	

	/**
	 * Returns null when WSHelper.isNull reports the element as null, so a missing settings block
	 * gives a null result rather than an empty object.
	 */
	public static TDiagramTabSettings loadFrom(Element root) throws Exception {

		TDiagramTabSettings result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TDiagramTabSettings();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception {
			
				
				// root is read as given, with no getRealNode step, and neither nested loader
				// receives a cache.
				setDutyChart(TDutyChartSettings.loadFrom(WSHelper.getElement(root,"DutyChart")));
			
			
				
				setPicSize(TPictureSize.loadFrom(WSHelper.getElement(root,"PicSize")));
			
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDiagramTabSettings");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
			if(_DutyChart!=null){
				ws.addChildNode(e, "DutyChart",  null, _DutyChart);
			}
		
			if(_PicSize!=null){
				ws.addChildNode(e, "PicSize",  null, _PicSize);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TDiagramTabSettings> CREATOR = new Parcelable.Creator<TDiagramTabSettings>() {
		public TDiagramTabSettings createFromParcel(Parcel in) {
			TDiagramTabSettings tmp = new TDiagramTabSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDiagramTabSettings[] newArray(int size) {
			return new TDiagramTabSettings[size];
		}
	};

	/**
	 * DutyChart is written before PicSize; readFromParcel must keep that order or the values would
	 * be cast to the wrong types.
	 */
	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._DutyChart);
		
			out.writeValue(this._PicSize);
		
	}

	void readFromParcel(Parcel in) {
		
		
			// Each nested object is read with its own class loader so readValue can locate its
			// Parcelable class.
			_DutyChart = (TDutyChartSettings)in.readValue(TDutyChartSettings.class.getClassLoader());
		
			_PicSize = (TPictureSize)in.readValue(TPictureSize.class.getClassLoader());
		
	}

}
