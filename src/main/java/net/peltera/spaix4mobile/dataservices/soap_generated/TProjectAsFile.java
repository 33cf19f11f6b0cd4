/*
 * Wraps a TApiResponse with one nested TFileLink and adds it to the base class's XML and parcel
 * handling. Each method first lets TApiResponse process its own part and then handles the file
 * link, so the base state always comes first in both the element and the parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TProjectAsFile
	extends TApiResponse 
    implements android.os.Parcelable {
	
	public static final Parcelable.Creator<TProjectAsFile> CREATOR
            = new Parcelable.Creator<TProjectAsFile>() {
        public TProjectAsFile createFromParcel(Parcel in) {
            TProjectAsFile tmp = new TProjectAsFile();
			tmp.readFromParcel(in);
			return tmp;            
        }
        
        public TProjectAsFile[] newArray(int size) {
            return new TProjectAsFile[size];
        }
    };
	private TFileLink _File_ ;
	public TFileLink getFile_() { return this._File_; }
	public void setFile_(TFileLink value) { this._File_ = value; }
	
	public static TProjectAsFile loadFrom(Element root, Vector<Element> cache) throws Exception {
        TProjectAsFile result = null;
        if(WSHelper.isNull(root)) {
            result=null;
        }
        else {
            result = new TProjectAsFile();
            result.load(root, cache);
        }
        return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root, cache);
		
		// The root is resolved through VSXSoapHelper.getRealNode with the cache before its File_
		// child is looked up, and TFileLink.loadFrom decides whether that child yields an object.
		_File_ = TFileLink.loadFrom(WSHelper.getElement(VSXSoapHelper.getRealNode(root,cache),"File_"), cache);

	}	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TProjectAsFile");
		fillXML(ws, e);
		return e;
	}	
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// A null link adds no File_ element at all.
		if(_File_ != null)
			ws.addChildNode(e, "File_", null, _File_);
		

	}	
	
	@Override	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out,flags);
		out.writeValue(_File_);
	}	
	
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
		// TFileLink's own class loader is passed so readValue can find that class when rebuilding
		// it; this read must follow super.readFromParcel to match the write order.
		_File_ = (TFileLink)in.readValue(TFileLink.class.getClassLoader());

	}	
}
