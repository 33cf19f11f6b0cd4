/*
 * Carries one page of project groups on top of TApiResponse, plus a flag saying whether more
 * entries exist. load resolves the response node, turns each Projects child into a TProjectData
 * and reads the flag. fillXML and the parcel methods emit the base class first, then the list,
 * then the flag.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TProjectList
	extends TApiResponse 
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectList> CREATOR
            = new Parcelable.Creator<TProjectList>() {
        public TProjectList createFromParcel(Parcel in) {
            TProjectList tmp = new TProjectList();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectList[] newArray(int size) {
            return new TProjectList[size];
        }
    };
	private java.util.Vector<TProjectData> _Projects = new java.util.Vector<TProjectData>() ;
	public java.util.Vector<TProjectData> getProjects() { return this._Projects; }
	public void setProjects(java.util.Vector<TProjectData> value) { this._Projects = value; }
	private Boolean _MoreEntriesAvailable ;
	public Boolean getMoreEntriesAvailable() { return this._MoreEntriesAvailable; }
	public void setMoreEntriesAvailable(Boolean value) { this._MoreEntriesAvailable = value; }
	
	public static TProjectList loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProjectList result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectList();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);
		Element elem;		
		elem = VSXSoapHelper.getRealNode(root,cache);

		NodeList list = null;
		// Children of Projects are resolved one by one with the cache and appended in document
		// order to the vector created with the field.
		list = WSHelper.getElementChildren(elem,"Projects");
		
		if(list!=null) {
			for(int i=0;i<list.getLength();i++) {
				Element nc = (Element) list.item(i);
				
				nc = VSXSoapHelper.getRealNode(nc, cache);
				_Projects.addElement( TProjectData.loadFrom(nc,cache));
			}
		}
		
		
		// Read from the same resolved node as the list, not from the raw root.
		_MoreEntriesAvailable = WSHelper.getBoolean(elem,"MoreEntriesAvailable",false);

	}	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectList");
		fillXML(ws, e);
		return e;
	}	
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		if(_Projects != null)
			ws.addChildArray(e, "Projects", null, _Projects);
		
		// The ternary unboxes the Boolean, so the flag must be non-null when fillXML runs; true
		// and false become the texts true and false.
		ws.addChild(e,"MoreEntriesAvailable",_MoreEntriesAvailable ? "true" : "false",false);
		

	}	
	
	@Override	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out,flags);
		out.writeTypedList(_Projects);
		
		out.writeValue(_MoreEntriesAvailable);
	}	
	
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// readTypedList refills the existing vector with TProjectData.CREATOR, then the flag
		// follows, matching the order writeToParcel used.
		in.readTypedList(_Projects, TProjectData.CREATOR);
		
		_MoreEntriesAvailable = (Boolean)in.readValue(null);
	}	
}
