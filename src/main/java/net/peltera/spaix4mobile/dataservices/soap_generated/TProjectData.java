/*
 * Groups one project with a customer contact and a supplier contact, and moves that group between
 * SOAP XML and Android parcels. load resolves each named child through VSXSoapHelper.getRealNode
 * and hands it to the nested type's loadFrom. fillXML writes only the parts that are set.
 * writeToParcel and readFromParcel pass the three objects in the fixed order Project, Customer,
 * Supplier.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TProjectData
	extends WSObject
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectData> CREATOR
            = new Parcelable.Creator<TProjectData>() {
        public TProjectData createFromParcel(Parcel in) {
            TProjectData tmp = new TProjectData();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectData[] newArray(int size) {
            return new TProjectData[size];
        }
    };
	private TProject _Project ;
	public TProject getProject() { return this._Project; }
	public void setProject(TProject value) { this._Project = value; }
	private TContact _Customer ;
	public TContact getCustomer() { return this._Customer; }
	public void setCustomer(TContact value) { this._Customer = value; }
	private TContact _Supplier ;
	public TContact getSupplier() { return this._Supplier; }
	public void setSupplier(TContact value) { this._Supplier = value; }
	
	public static TProjectData loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProjectData result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectData();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		
		// Customer and Supplier use the same contact type and differ only in the child name looked
		// up; the cache is passed down so nested loaders resolve nodes the same way.
		_Project = TProject.loadFrom(VSXSoapHelper.getRealNode("Project",root,cache), cache);
		_Customer = TContact.loadFrom(VSXSoapHelper.getRealNode("Customer",root,cache), cache);
		_Supplier = TContact.loadFrom(VSXSoapHelper.getRealNode("Supplier",root,cache), cache);

	}	
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectData");
		fillXML(ws, e);
		return e;
	}	
	
	public void fillXML(WSHelper ws, Element e) {
		
		// Null parts are skipped rather than written as empty elements, so a partial group still
		// serialises.
		if(_Project != null)
			ws.addChildNode(e, "Project", null, _Project);
		
		if(_Customer != null)
			ws.addChildNode(e, "Customer", null, _Customer);
		
		if(_Supplier != null)
			ws.addChildNode(e, "Supplier", null, _Supplier);
		

	}	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		
		// Whole nested objects go through writeValue; readFromParcel must read them back in
		// exactly this order and with matching casts.
		out.writeValue(_Project);
		out.writeValue(_Customer);
		out.writeValue(_Supplier);
	}
	
	void readFromParcel(Parcel in) {
		
		_Project = (TProject)in.readValue(null);
		_Customer = (TContact)in.readValue(null);
		_Supplier = (TContact)in.readValue(null);
	}
}
