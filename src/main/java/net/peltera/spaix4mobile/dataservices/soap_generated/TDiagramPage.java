/*
 * Holds a diagram page made of duty chart information and an image file link, and converts it
 * between SOAP XML and an Android Parcel. load first resolves the element through
 * VSXSoapHelper.getRealNode with the cache, then passes each named child and the same cache to the
 * nested type's loadFrom. Both nested values are optional in XML output, and the parcel methods
 * move them in the same order, duty chart then image.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TDiagramPage extends WSObject implements android.os.Parcelable{
	
	private TDutyChartInfo _DutyChart;
	public TDutyChartInfo getDutyChart() { return _DutyChart; }
	public void setDutyChart(TDutyChartInfo value) { _DutyChart = value; }
	
	private TFileLink _Image;
	public TFileLink getImage() { return _Image; }
	public void setImage(TFileLink value) { _Image = value; }
	

	/**
	 * Returns null when WSHelper.isNull reports the element as null; otherwise load fills a new
	 * instance.
	 */
	public static TDiagramPage loadFrom(Element root, Vector<Element> cache) throws Exception {

		TDiagramPage result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TDiagramPage();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem = VSXSoapHelper.getRealNode(root, cache);

			
			// Children are looked up with WSHelper.getElement on the resolved element, and the
			// same cache is passed on to each nested loader.
			setDutyChart(TDutyChartInfo.loadFrom(WSHelper.getElement(elem,"DutyChart"), cache));
		
			
			setImage(TFileLink.loadFrom(WSHelper.getElement(elem,"Image"), cache));
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDiagramPage");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		
			// Each nested object becomes a child element only when non-null, so a page without an
			// image yields no Image element.
			if(_DutyChart!=null){
				ws.addChildNode(e, "DutyChart",  null, _DutyChart);
			}
		
			if(_Image!=null){
				ws.addChildNode(e, "Image",  null, _Image);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TDiagramPage> CREATOR = new Parcelable.Creator<TDiagramPage>() {
		public TDiagramPage createFromParcel(Parcel in) {
			TDiagramPage tmp = new TDiagramPage();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDiagramPage[] newArray(int size) {
			return new TDiagramPage[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		
		
			out.writeValue(this._DutyChart);
		
			out.writeValue(this._Image);
		
	}

	void readFromParcel(Parcel in) {
		
		
			// Reads must keep the write order, duty chart then image, or each value would be cast
			// to the wrong type.
			_DutyChart = (TDutyChartInfo)in.readValue(TDutyChartInfo.class.getClassLoader());
		
			_Image = (TFileLink)in.readValue(TFileLink.class.getClassLoader());
		
	}

}
