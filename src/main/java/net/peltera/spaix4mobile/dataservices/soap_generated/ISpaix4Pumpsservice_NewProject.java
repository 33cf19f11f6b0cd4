/*
 * Carries one TNewProject value under the child name request and converts it between XML elements
 * and Android Parcels. loadFrom and load fill _request from XML. toXMLElement and fillXML write it
 * back out. writeToParcel, CREATOR and readFromParcel move the same field across a Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_NewProject extends WSObject implements Parcelable {

    private TNewProject _request;

    public TNewProject getrequest(){
        return this._request;
    }

    public void setrequest(TNewProject value) {
        _request = value;
    }


    /**
     * A root that WSHelper.isNull accepts gives null. Unlike the response loaders, no cache vector
     * is passed on.
     */
    public static ISpaix4Pumpsservice_NewProject loadFrom(Element root) throws Exception{
        ISpaix4Pumpsservice_NewProject result;
        if (WSHelper.isNull(root))
            return null;
        result = new ISpaix4Pumpsservice_NewProject();
        result.load(root);
        
        return result;
    }



    protected void load(Element root) throws Exception {
        
        Element xmlrequest = WSHelper.getElement(root, "request");
        // TNewProject.loadFrom is given whatever getElement found for the child named request.
        setrequest(TNewProject.loadFrom(xmlrequest));
      
    }

    public Element toXMLElement(WSHelper ws, Element root){
        Element e = ws.createElement("ns4:NewProject");
        this.fillXML(ws, e);
        return e;
    }

    public void fillXML(WSHelper ws, Element e){
// The request child is added only when _request is set.
if(_request != null)
        ws.addChildNode(e, "request", null, _request);
    }

    public static final Parcelable.Creator<ISpaix4Pumpsservice_NewProject> CREATOR 
    = new Parcelable.Creator<ISpaix4Pumpsservice_NewProject>() {
            public ISpaix4Pumpsservice_NewProject createFromParcel(Parcel in) {
                ISpaix4Pumpsservice_NewProject tmp = new ISpaix4Pumpsservice_NewProject();
                tmp.readFromParcel(in);
                return tmp;
            }

            // The returned array has the requested size, with every entry null.
            public ISpaix4Pumpsservice_NewProject[] newArray(int size) {
                return new ISpaix4Pumpsservice_NewProject[size];
            }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_request);

    }

    void readFromParcel(Parcel in)
    {
        // The read must mirror the single writeValue in writeToParcel, one value in the same
        // position.
        _request = (TNewProject)in.readValue(null);

    }
}
