/*
 * A request that carries a unit system, a list of unit changes, an optional language and currency,
 * and a list of setting names of interest, converted between SOAP XML, Java fields and Android
 * Parcels. As in other TApiRequest subclasses, each conversion lets the base class go first, so
 * base content comes before these fields in both the XML and the Parcel. The field order
 * UnitSystem, SetUnits, SetLanguage, SetCurrency, SettingsOfInterest is shared by load, fillXML,
 * writeToParcel and readFromParcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

public class TConfigureSettings extends net.peltera.spaix4mobile.dataservices.soap_generated.TApiRequest {
    
    private java.lang.String _UnitSystem;
    
    /**
     * Both lists start empty so parsing and parcel reading can fill them in place.
     */
    private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> _SetUnits = new java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry>();
    
    private java.lang.String _SetLanguage;
    
    private java.lang.String _SetCurrency;
    
    private java.util.Vector<java.lang.String> _SettingsOfInterest = new java.util.Vector<java.lang.String>();
    
    public TConfigureSettings() {
    }
    
    public java.lang.String getUnitSystem() {
        return _UnitSystem;
    }
    
    public void setUnitSystem(java.lang.String value) {
        _UnitSystem = value;
    }
    
    public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> getSetUnits() {
        return _SetUnits;
    }
    
    public void setSetUnits(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry> value) {
        _SetUnits = value;
    }
    
    public java.lang.String getSetLanguage() {
        return _SetLanguage;
    }
    
    public void setSetLanguage(java.lang.String value) {
        _SetLanguage = value;
    }
    
    public java.lang.String getSetCurrency() {
        return _SetCurrency;
    }
    
    public void setSetCurrency(java.lang.String value) {
        _SetCurrency = value;
    }
    
    public java.util.Vector<java.lang.String> getSettingsOfInterest() {
        return _SettingsOfInterest;
    }
    
    public void setSettingsOfInterest(java.util.Vector<java.lang.String> value) {
        _SettingsOfInterest = value;
    }


    /**
     * Returns null when WSHelper.isNull reports the element as null, otherwise a new request
     * filled by load.
     */
    public static net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings loadFrom(org.w3c.dom.Element root
                                ) throws java.lang.Exception{
        if(com.neurospeech.wsclient.WSHelper.isNull(root))
          return null;
        net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings rvalue = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings();
        rvalue.load(root);
        return rvalue;
    }

    @Override
    protected void load(org.w3c.dom.Element root)throws java.lang.Exception{
            // Base request fields are read first from the same element.
            super.load(root);

            setUnitSystem(com.neurospeech.wsclient.WSHelper.getString(root , "UnitSystem" , false));
            
            
            org.w3c.dom.NodeList list = null;
            // Each SetUnits child is parsed as a TSetConfigEntry and appended in document order.
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(root, "SetUnits");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    _SetUnits.addElement(net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry.loadFrom(nc));
	            }
            }
            

            setSetLanguage(com.neurospeech.wsclient.WSHelper.getString(root , "SetLanguage" , false));
            
            

            setSetCurrency(com.neurospeech.wsclient.WSHelper.getString(root , "SetCurrency" , false));
            
            
            // The same list variable is reused for the second array. Each SettingsOfInterest child
            // adds one string, read with a null child name.
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(root, "SettingsOfInterest");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    _SettingsOfInterest.addElement(com.neurospeech.wsclient.WSHelper.getString(nc, null , false));
	            }
            }
            
            
    }
    
    

    @Override
	
    public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element root) {
       org.w3c.dom.Element e = ws.createElement("ns4:TConfigureSettings");
       fillXML(ws,e);
       return e;
    }

    @Override
    public void fillXML(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element e) {
        // Base content is written first so it comes before UnitSystem.
        super.fillXML(ws, e);
        
            // UnitSystem is written whatever its value, whereas SetLanguage and SetCurrency below
            // are left out when null.
            ws.addChild(e, "UnitSystem", String.valueOf(_UnitSystem) , false);
            
            if(_SetUnits != null) {
                ws.addChildArray(e, "SetUnits", null , _SetUnits);
            }
            
            // Example: with _SetLanguage null and _SetCurrency set, the element gets a SetCurrency
            // child but no SetLanguage child.
            if(_SetLanguage != null) {
                ws.addChild(e, "SetLanguage", String.valueOf(_SetLanguage) , false);
            }
            
            if(_SetCurrency != null) {
                ws.addChild(e, "SetCurrency", String.valueOf(_SetCurrency) , false);
            }
            
            if(_SettingsOfInterest != null) {
                // String items are typed as ns4:string, while SetUnits passes null for its complex
                // items.
                ws.addChildArray(e, "SettingsOfInterest", "ns4:string" , _SettingsOfInterest);
            }
            
    }


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// Base fields first, then the five fields in the shared order. readFromParcel must follow
		// the same sequence.
		super.writeToParcel(out, flags);
		out.writeValue(_UnitSystem);
		out.writeTypedList(_SetUnits);
		out.writeValue(_SetLanguage);
		out.writeValue(_SetCurrency);
		// writeList tags each String with its type, so readList can rebuild the items without a
		// class loader.
		out.writeList(_SettingsOfInterest);
	}

	public static final android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings> CREATOR = 
	new android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings>(){
		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings createFromParcel(
				android.os.Parcel in) {
			net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings tmp = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings[] newArray(
				int size) {
			return new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings[size];
		}
	};
	
	@Override
	void readFromParcel(android.os.Parcel in){
		super.readFromParcel(in);
		_UnitSystem = (java.lang.String)in.readValue(null);
		in.readTypedList(_SetUnits, net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry.CREATOR);
		// writeValue and readValue also carry null, so a language or currency left unset is still
		// null after unparcelling.
		_SetLanguage = (java.lang.String)in.readValue(null);
		_SetCurrency = (java.lang.String)in.readValue(null);
		in.readList(_SettingsOfInterest, null);
		
	}

    
}
