/*
 * Extends TApiResponse with one TProjectData, reading and writing it after the base class handles
 * its own part of the element and parcel. Keeping the super calls first in load, fillXML,
 * writeToParcel and readFromParcel keeps both sides of each format in step.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TProjectInfo
	extends TApiResponse 
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectInfo> CREATOR
            = new Parcelable.Creator<TProjectInfo>() {
        public TProjectInfo createFromParcel(Parcel in) {
            TProjectInfo tmp = new TProjectInfo();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectInfo[] newArray(int size) {
            return new TProjectInfo[size];
        }
    };
	private TProjectData _Project ;
	public TProjectData getProject() { return this._Project; }
	public void setProject(TProjectData value) { this._Project = value; }
	
	public static TProjectInfo loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProjectInfo result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectInfo();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);
		
		// Two lookups run here: getRealNode first resolves the root itself with the cache, then
		// the named overload finds its Project child, and TProjectData.loadFrom builds the group
		// from that node.
		_Project = TProjectData.loadFrom(VSXSoapHelper.getRealNode("Project",VSXSoapHelper.getRealNode(root,cache),cache), cache);

	}	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectInfo");
		fillXML(ws, e);
		return e;
	}	
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// A null project is left out of the element instead of being written empty.
		if(_Project != null)
			ws.addChildNode(e, "Project", null, _Project);
		

	}	
	
	@Override	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out,flags);
		out.writeValue(_Project);
	}	
	
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
		// Read after the base fields because writeToParcel writes it after them.
		_Project = (TProjectData)in.readValue(null);
	}	
}
