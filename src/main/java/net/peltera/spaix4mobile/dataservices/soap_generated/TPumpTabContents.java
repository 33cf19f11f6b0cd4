/*
 * Groups the optional pages that make up a pump's tab content: product text, diagram, dimension
 * drawing, material, additional info and datasheet preview. loadFrom parses each page from a
 * like-named child element, fillXML writes back only the pages that are set, and the Parcelable
 * methods copy all six references in a fixed order. The object holds no state beyond these six
 * nullable references.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TPumpTabContents extends WSObject implements android.os.Parcelable {

	private TProductTxtPage _Prodtext;

	public TProductTxtPage getProdtext() {
		return _Prodtext;
	}

	public void setProdtext(TProductTxtPage value) {
		_Prodtext = value;
	}

	private TDiagramPage _Diagramm;

	public TDiagramPage getDiagramm() {
		return _Diagramm;
	}

	public void setDiagramm(TDiagramPage value) {
		_Diagramm = value;
	}

	private TDimensionsPage _Dimdraw;

	public TDimensionsPage getDimdraw() {
		return _Dimdraw;
	}

	public void setDimdraw(TDimensionsPage value) {
		_Dimdraw = value;
	}

	private TMaterialPage _Material;

	public TMaterialPage getMaterial() {
		return _Material;
	}

	public void setMaterial(TMaterialPage value) {
		_Material = value;
	}

	private TAdditionalInfoPage _Addinfo;

	public TAdditionalInfoPage getAddinfo() {
		return _Addinfo;
	}

	public void setAddinfo(TAdditionalInfoPage value) {
		_Addinfo = value;
	}

	private TDSPreviewPage _Datasheet;

	public TDSPreviewPage getDatasheet() {
		return _Datasheet;
	}

	public void setDatasheet(TDSPreviewPage value) {
		_Datasheet = value;
	}

	public TPumpTabContents() {

	}

	/**
	 * Returns null for an element WSHelper.isNull rejects; otherwise a fresh instance is filled by
	 * load.
	 */
	public static TPumpTabContents loadFrom(Element root, Vector<Element> cache) throws Exception {
		TPumpTabContents result =null;
		if(WSHelper.isNull(root))
			return result;

		result = new TPumpTabContents();
		result.load(root, cache);

		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {



		// Each page reads its child through WSHelper.getElement on the resolved node; Material and
		// Addinfo use a one-argument loadFrom without the cache, while the other four are given
		// the cache.
		Element elem = VSXSoapHelper.getRealNode(root, cache);

		setProdtext( TProductTxtPage.loadFrom(WSHelper.getElement(elem, "Prodtext"), cache) );
		setDiagramm( TDiagramPage.loadFrom(WSHelper.getElement(elem, "Diagramm"), cache) );
		setDimdraw( TDimensionsPage.loadFrom(WSHelper.getElement(elem, "Dimdraw"), cache) );
		setMaterial( TMaterialPage.loadFrom(WSHelper.getElement(elem, "Material")) );
		setAddinfo( TAdditionalInfoPage.loadFrom(WSHelper.getElement(elem, "Addinfo")) );
		setDatasheet( TDSPreviewPage.loadFrom(WSHelper.getElement(elem, "Datasheet"), cache) );
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TPumpTabContents");
		fillXML(ws, e);
		return e;
	}

	/**
	 * Each page is added only when non-null, so an unset page produces no child element at all
	 * rather than an empty one.
	 */
	public void fillXML(WSHelper ws,Element e)
	{

		// Handle property Prodtext
		if(_Prodtext != null) {
				ws.addChildNode(e,"Prodtext",null,_Prodtext);
		}


		// Handle property Diagramm
		if(_Diagramm != null) {
				ws.addChildNode(e,"Diagramm",null,_Diagramm);
		}


		// Handle property Dimdraw
		if(_Dimdraw != null) {
				ws.addChildNode(e,"Dimdraw",null,_Dimdraw);
		}


		// Handle property Material
		if(_Material != null) {
				ws.addChildNode(e,"Material",null,_Material);
		}


		// Handle property Addinfo
		if(_Addinfo != null) {
				ws.addChildNode(e,"Addinfo",null,_Addinfo);
		}


		// Handle property Datasheet
		if(_Datasheet != null) {
				ws.addChildNode(e,"Datasheet",null,_Datasheet);
		}
	}
	/*
	 * Serialization to Parcelable
	 */

	// Parcelling part
	public int describeContents() {
		return 0;
	}

	/**
	 * Builds an empty instance, then readFromParcel replaces each of the six page references from
	 * the parcel.
	 */
	public static final Parcelable.Creator<TPumpTabContents> CREATOR = 
		new Parcelable.Creator<TPumpTabContents>() {
		public TPumpTabContents createFromParcel(Parcel in) {
			TPumpTabContents tmp = new TPumpTabContents();
			tmp.readFromParcel(in);
			return tmp;
		}
		public TPumpTabContents[] newArray(int size) {
			return new TPumpTabContents[size];
		}
	};

	/**
	 * writeValue records each page with its class name, or a null marker for an unset page, so
	 * pages that were never loaded come back as null; each page type must be one writeValue
	 * accepts, such as a Parcelable.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_Prodtext);
		out.writeValue(_Diagramm);
		out.writeValue(_Dimdraw);
		out.writeValue(_Material);
		out.writeValue(_Addinfo);
		out.writeValue(_Datasheet);
	}

	void readFromParcel(Parcel in) {
		// Each read passes the page class's loader so Parcel can find the class named in the
		// parcel; the reads must stay in the same order as writeToParcel.
		_Prodtext = (TProductTxtPage) in.readValue(TProductTxtPage.class.getClassLoader());
		_Diagramm = (TDiagramPage) in.readValue(TDiagramPage.class.getClassLoader());
		_Dimdraw = (TDimensionsPage) in.readValue(TDimensionsPage.class.getClassLoader());
		_Material = (TMaterialPage) in.readValue(TMaterialPage.class.getClassLoader());
		_Addinfo = (TAdditionalInfoPage) in.readValue(TAdditionalInfoPage.class.getClassLoader());
		_Datasheet = (TDSPreviewPage) in.readValue(TDSPreviewPage.class.getClassLoader());
	}
}
