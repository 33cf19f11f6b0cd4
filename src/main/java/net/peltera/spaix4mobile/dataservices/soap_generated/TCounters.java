/*
 * Groups seven TCounter values, a Sessions counter plus request and response counters for
 * IsapiClient, RoutingHost and ProcessingHost, and moves them between XML and Android Parcels.
 * Reading XML runs loadFrom, then load, which hands each named child element to TCounter.loadFrom.
 * Writing XML runs toXMLElement, then fillXML, which nests each non-null counter as a child node.
 * In a Parcel each counter travels as a nested Parcelable and is read back with TCounter's class
 * loader. The seven fields keep the same order in load, fillXML and both parcel methods.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TCounters extends WSObject implements Parcelable {

    private TCounter _Sessions;
    public TCounter getSessions(){
        return _Sessions;
    }
    public void setSessions(TCounter value){
        _Sessions = value;
    }

    private TCounter _IsapiClient_Requests;
    public TCounter getIsapiClient_Requests(){
        return _IsapiClient_Requests;
    }
    public void setIsapiClient_Requests(TCounter value){
        _IsapiClient_Requests = value;
    }

    private TCounter _RoutingHost_Requests;
    public TCounter getRoutingHost_Requests(){
        return _RoutingHost_Requests;
    }
    public void setRoutingHost_Requests(TCounter value){
        _RoutingHost_Requests = value;
    }

    private TCounter _ProcessingHost_Requests;
    public TCounter getProcessingHost_Requests(){
        return _ProcessingHost_Requests;
    }
    public void setProcessingHost_Requests(TCounter value){
        _ProcessingHost_Requests = value;
    }

    private TCounter _ProcessingHost_Responses;
    public TCounter getProcessingHost_Responses(){
        return _ProcessingHost_Responses;
    }
    public void setProcessingHost_Responses(TCounter value){
        _ProcessingHost_Responses = value;
    }

    private TCounter _RoutingHost_Responses;
    public TCounter getRoutingHost_Responses(){
        return _RoutingHost_Responses;
    }
    public void setRoutingHost_Responses(TCounter value){
        _RoutingHost_Responses = value;
    }

    private TCounter _IsapiClient_Responses;
    public TCounter getIsapiClient_Responses(){
        return _IsapiClient_Responses;
    }
    public void setIsapiClient_Responses(TCounter value){
        _IsapiClient_Responses = value;
    }

    public static TCounters loadFrom(Element root)
        throws Exception{
        TCounters result;
        if(WSHelper.isNull(root))
        {
                result = null;
        }
        else
        {
                result = new TCounters();
                result.load(root);

        }
        return result;
    }

    /**
     * Finds each child element by name with WSHelper.getElement and converts it with
     * TCounter.loadFrom. A counter whose element WSHelper.isNull rejects is left null rather than
     * causing an error. An exception while loading a counter that is present propagates and ends
     * the whole read.
     */
    protected void load(Element root)
        throws Exception{
                setSessions(TCounter.loadFrom(WSHelper.getElement(root, "Sessions")));
                setIsapiClient_Requests(TCounter.loadFrom(WSHelper.getElement(root, "IsapiClient_Requests")));
                setRoutingHost_Requests(TCounter.loadFrom(WSHelper.getElement(root, "RoutingHost_Requests")));
                setProcessingHost_Requests(TCounter.loadFrom(WSHelper.getElement(root, "ProcessingHost_Requests")));
                setProcessingHost_Responses(TCounter.loadFrom(WSHelper.getElement(root, "ProcessingHost_Responses")));
                setRoutingHost_Responses(TCounter.loadFrom(WSHelper.getElement(root, "RoutingHost_Responses")));
                setIsapiClient_Responses(TCounter.loadFrom(WSHelper.getElement(root, "IsapiClient_Responses")));

    }

    public Element toXMLElement(WSHelper ws, Element root){

        Element e = ws.createElement("ns4:TCounters");
        fillXML(ws, e);
        return e;

    }

    /**
     * Adds a child only for counters that are set, passing the TCounter object itself to
     * addChildNode. A partly filled object, e.g. one with only Sessions set, therefore yields a
     * single "Sessions" child.
     */
    public void fillXML(WSHelper ws, Element e){
        if(this._Sessions != null){
            ws.addChildNode(e, "Sessions", null, this._Sessions);
        }
        if(this._IsapiClient_Requests != null){
            ws.addChildNode(e, "IsapiClient_Requests", null, this._IsapiClient_Requests);
        }
        if(this._RoutingHost_Requests != null){
            ws.addChildNode(e, "RoutingHost_Requests", null, this._RoutingHost_Requests);
        }
        if(this._ProcessingHost_Requests != null){
            ws.addChildNode(e, "ProcessingHost_Requests", null, this._ProcessingHost_Requests);
        }
        if(this._ProcessingHost_Responses != null){
            ws.addChildNode(e, "ProcessingHost_Responses", null, this._ProcessingHost_Responses);
        }
        if(this._RoutingHost_Responses != null){
            ws.addChildNode(e, "RoutingHost_Responses", null, this._RoutingHost_Responses);
        }
        if(this._IsapiClient_Responses != null){
            ws.addChildNode(e, "IsapiClient_Responses", null, this._IsapiClient_Responses);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores each TCounter as a Parcelable by writing its class name and then calling
     * its writeToParcel, and stores a null field as a null tag. The seven slots follow the order
     * readFromParcel expects.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
                out.writeValue(_Sessions);
                out.writeValue(_IsapiClient_Requests);
                out.writeValue(_RoutingHost_Requests);
                out.writeValue(_ProcessingHost_Requests);
                out.writeValue(_ProcessingHost_Responses);
                out.writeValue(_RoutingHost_Responses);
                out.writeValue(_IsapiClient_Responses);

    }

    /**
     * Passes TCounter's own class loader because readValue must resolve the class name written for
     * each nested Parcelable to reach its CREATOR, and the platform loader may not find an app
     * class such as TCounter. Reads must keep writeToParcel's order: all seven slots have the same
     * type, so a swap would go unnoticed.
     */
    void readFromParcel(Parcel in) {
                _Sessions = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _IsapiClient_Requests = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _RoutingHost_Requests = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _ProcessingHost_Requests = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _ProcessingHost_Responses = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _RoutingHost_Responses = (TCounter) in.readValue(TCounter.class.getClassLoader());
                _IsapiClient_Responses = (TCounter) in.readValue(TCounter.class.getClassLoader());

    }
        

    /**
     * The public static CREATOR that Android looks up by name to rebuild a TCounters, whose
     * readFromParcel in turn rebuilds the nested counters.
     */
    public static final Parcelable.Creator<TCounters> CREATOR = new Parcelable.Creator<TCounters>() {

        @Override
        public TCounters createFromParcel(Parcel in) {
                TCounters _res = new TCounters();
                _res.readFromParcel(in);
                return _res;
        }

        @Override
        public TCounters[] newArray(int size) {
            return new TCounters[size];
        }
    };

}
