/*
 * A request that names a pump and carries a list of configuration changes and a list of detail
 * names, converted between SOAP XML, Java fields and Android Parcels. It extends TApiRequest, and
 * load, fillXML, writeToParcel and readFromParcel each call the base class first, so base content
 * always comes before the pump fields. Unlike classes that take a cache, load reads straight from
 * the element it is given.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

public class TConfigurePump extends net.peltera.spaix4mobile.dataservices.soap_generated.TApiRequest {
    
    private java.lang.String _PumpID;
    
    /**
     * Both lists start empty so load and readFromParcel can append to them or read into them
     * straight away.
     */
    private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> _ConfigChanges = new java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry>();
    
    private java.util.Vector<java.lang.String> _DetailsOfInterest = new java.util.Vector<java.lang.String>();
    
    public TConfigurePump() {
    }
    
    public java.lang.String getPumpID() {
        return _PumpID;
    }
    
    public void setPumpID(java.lang.String value) {
        _PumpID = value;
    }
    
    public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> getConfigChanges() {
        return _ConfigChanges;
    }
    
    public void setConfigChanges(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> value) {
        _ConfigChanges = value;
    }
    
    public java.util.Vector<java.lang.String> getDetailsOfInterest() {
        return _DetailsOfInterest;
    }
    
    public void setDetailsOfInterest(java.util.Vector<java.lang.String> value) {
        _DetailsOfInterest = value;
    }


    /**
     * Returns null when WSHelper.isNull reports the element as null, otherwise a new request
     * filled by load.
     */
    public static net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump loadFrom(org.w3c.dom.Element root
                                ) throws java.lang.Exception{
        if(com.neurospeech.wsclient.WSHelper.isNull(root))
          return null;
        net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump rvalue = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump();
        rvalue.load(root);
        return rvalue;
    }

    @Override
    protected void load(org.w3c.dom.Element root)throws java.lang.Exception{
            // The base request fields are parsed first from the same element; the pump fields
            // follow.
            super.load(root);

            setPumpID(com.neurospeech.wsclient.WSHelper.getString(root , "PumpID" , false));
            
            
            org.w3c.dom.NodeList list = null;
            // Each ConfigChanges child is parsed into a TSetConfigEntry and appended in document
            // order.
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(root, "ConfigChanges");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    _ConfigChanges.addElement(net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry.loadFrom(nc));
	            }
            }
            
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(root, "DetailsOfInterest");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    // Each DetailsOfInterest child adds one string, read by getString with a null
                    // name, where the scalar fields above pass a child name.
                    _DetailsOfInterest.addElement(com.neurospeech.wsclient.WSHelper.getString(nc, null , false));
	            }
            }
            
            
    }
    
    

    @Override
	
    public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element root) {
       org.w3c.dom.Element e = ws.createElement("ns4:TConfigurePump");
       fillXML(ws,e);
       return e;
    }

    @Override
    public void fillXML(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element e) {
        // Base class content is added first, so its child elements come before PumpID in the
        // output.
        super.fillXML(ws, e);
        
            ws.addChild(e, "PumpID", String.valueOf(_PumpID) , false);
            
            if(_ConfigChanges != null) {
                ws.addChildArray(e, "ConfigChanges", null , _ConfigChanges);
            }
            
            if(_DetailsOfInterest != null) {
                // String items are typed as ns4:string, while the complex ConfigChanges array
                // passes null.
                ws.addChildArray(e, "DetailsOfInterest", "ns4:string" , _DetailsOfInterest);
            }
            
    }


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// The base fields go first, matching the super call at the start of readFromParcel. After
		// that the order is PumpID, ConfigChanges, DetailsOfInterest, and it must be the same on
		// both sides.
		super.writeToParcel(out, flags);
		out.writeValue(_PumpID);
		out.writeTypedList(_ConfigChanges);
		// writeList tags each String with its type, so readList can rebuild the items without a
		// class loader.
		out.writeList(_DetailsOfInterest);
	}

	public static final android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump> CREATOR = 
	new android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump>(){
		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump createFromParcel(
				android.os.Parcel in) {
			net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump tmp = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump[] newArray(
				int size) {
			return new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump[size];
		}
	};
	
	@Override
	void readFromParcel(android.os.Parcel in){
		super.readFromParcel(in);
		_PumpID = (java.lang.String)in.readValue(null);
		// Reads into the vectors created by the field initializers, keeping the same order as
		// writeToParcel.
		in.readTypedList(_ConfigChanges, net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry.CREATOR);
		in.readList(_DetailsOfInterest, null);
		
	}

    
}
