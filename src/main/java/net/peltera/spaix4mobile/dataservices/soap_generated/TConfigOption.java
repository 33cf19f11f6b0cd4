/*
 * Holds one configurable option, with six string fields and a list of entries, and converts it
 * between SOAP XML, Java fields and Android Parcels. loadFrom creates an instance, and load fills
 * it from the element that VSXSoapHelper.getRealNode returns, passing the shared element cache
 * down to each TOptionEntry. toXMLElement and fillXML go the other way and write the same fields
 * as children of a ns4:TConfigOption element. writeToParcel and readFromParcel must handle the
 * fields in the same order, because a Parcel is read back strictly in sequence.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

public class TConfigOption extends com.neurospeech.wsclient.WSObject implements android.os.Parcelable {
    
    private java.lang.String _OptionID;
    
    private java.lang.String _Display;
    
    /**
     * Starts as an empty vector so load can append to it and readFromParcel can read into it
     * without creating it first. setEntries can replace it, even with null, and fillXML then skips
     * the Entries array.
     */
    private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry> _Entries = new java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry>();
    
    private java.lang.String _SelectedID;
    
    private java.lang.String _Unit_;
    
    private java.lang.String _Hint;
    
    private java.lang.String _State;
    
    public TConfigOption() {
    }
    
    public java.lang.String getOptionID() {
        return _OptionID;
    }
    
    public void setOptionID(java.lang.String value) {
        _OptionID = value;
    }
    
    public java.lang.String getDisplay() {
        return _Display;
    }
    
    public void setDisplay(java.lang.String value) {
        _Display = value;
    }
    
    public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry> getEntries() {
        return _Entries;
    }
    
    public void setEntries(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry> value) {
        _Entries = value;
    }
    
    public java.lang.String getSelectedID() {
        return _SelectedID;
    }
    
    public void setSelectedID(java.lang.String value) {
        _SelectedID = value;
    }
    
    public java.lang.String getUnit_() {
        return _Unit_;
    }
    
    public void setUnit_(java.lang.String value) {
        _Unit_ = value;
    }
    
    public java.lang.String getHint() {
        return _Hint;
    }
    
    public void setHint(java.lang.String value) {
        _Hint = value;
    }
    
    public java.lang.String getState() {
        return _State;
    }
    
    public void setState(java.lang.String value) {
        _State = value;
    }


    /**
     * Parsing entry point. Returns null when WSHelper.isNull reports the element as null,
     * otherwise a new instance filled by load. The cache vector is passed on unchanged, so nested
     * entries resolve against the same cache.
     */
    public static net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption loadFrom(org.w3c.dom.Element root,
                                java.util.Vector<org.w3c.dom.Element> cache) throws java.lang.Exception{
        if(com.neurospeech.wsclient.WSHelper.isNull(root))
          return null;
        net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption rvalue = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption();
        rvalue.load(root,cache);
        return rvalue;
    }

    protected void load(org.w3c.dom.Element root, java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception{
            // Every field is read from the element that getRealNode resolves, not from root
            // directly. This means an option reached through the cache is parsed the same way as
            // an inline one.
            org.w3c.dom.Element elem = net.peltera.spaix4mobile.dataservices.VSXSoapHelper.getRealNode(root, cache);
        
            
            setOptionID(com.neurospeech.wsclient.WSHelper.getString(elem , "OptionID" , false));
            
            
            setDisplay(com.neurospeech.wsclient.WSHelper.getString(elem , "Display" , false));
            

            org.w3c.dom.NodeList list = null;
            // Each child of Entries becomes one TOptionEntry, appended in document order. With no
            // Entries element the vector stays as it was, which is empty for an instance made by
            // loadFrom.
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(elem, "Entries");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    // Each entry child is resolved through the same cache before parsing, just as
                    // the option element itself was.
                    nc = net.peltera.spaix4mobile.dataservices.VSXSoapHelper.getRealNode(nc, cache);
                    _Entries.addElement(net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry.loadFrom(nc, cache));
	            }
            }
            
            

            setSelectedID(com.neurospeech.wsclient.WSHelper.getString(elem , "SelectedID" , false));
            
            

            setUnit_(com.neurospeech.wsclient.WSHelper.getString(elem , "Unit_" , false));
            
            

            setHint(com.neurospeech.wsclient.WSHelper.getString(elem , "Hint" , false));
            
            

            setState(com.neurospeech.wsclient.WSHelper.getString(elem , "State" , false));
            
            
    }
    
    
    

    @Override
	
    public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element root) {
       // Creates the namespaced wrapper element and leaves all child content to fillXML.
       org.w3c.dom.Element e = ws.createElement("ns4:TConfigOption");
       fillXML(ws,e);
       return e;
    }

    @Override
    public void fillXML(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element e) {
        
            // Scalar fields are written unconditionally in the fixed order OptionID, Display,
            // Entries, SelectedID, Unit_, Hint, State. Only the Entries array is guarded against
            // null.
            ws.addChild(e, "OptionID", String.valueOf(_OptionID) , false);
            
            ws.addChild(e, "Display", String.valueOf(_Display) , false);
            
            if(_Entries != null) {
                // A null item type is passed for this array of complex entries, whereas string
                // arrays in sibling classes pass ns4:string.
                ws.addChildArray(e, "Entries", null , _Entries);
            }
            
            ws.addChild(e, "SelectedID", String.valueOf(_SelectedID) , false);
            
            ws.addChild(e, "Unit_", String.valueOf(_Unit_) , false);
            
            ws.addChild(e, "Hint", String.valueOf(_Hint) , false);
            
            ws.addChild(e, "State", String.valueOf(_State) , false);
            
    }


	@Override
	public int describeContents() {
		// No file descriptors are written into the Parcel, so the contents flag is 0.
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// The write order OptionID, Display, Entries, SelectedID, Unit_, Hint, State must match
		// readFromParcel exactly. A new field has to go in at the same position on both sides.
		out.writeValue(_OptionID);
		out.writeValue(_Display);
		// writeTypedList writes each entry through TOptionEntry's own parcel logic, and
		// readFromParcel reverses this with TOptionEntry.CREATOR.
		out.writeTypedList(_Entries);
		out.writeValue(_SelectedID);
		out.writeValue(_Unit_);
		out.writeValue(_Hint);
		out.writeValue(_State);
	}

	/**
	 * Android uses CREATOR to rebuild instances from a Parcel. It makes an empty object and lets
	 * readFromParcel restore the fields.
	 */
	public static final android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption> CREATOR = 
	new android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption>(){
		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption createFromParcel(
				android.os.Parcel in) {
			net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption tmp = new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption[] newArray(
				int size) {
			return new net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption[size];
		}
	};
	
	void readFromParcel(android.os.Parcel in){
		// readValue with a null class loader is enough for String values, since no application
		// class is needed to rebuild them.
		_OptionID = (java.lang.String)in.readValue(null);
		_Display = (java.lang.String)in.readValue(null);
		// Reads into the existing _Entries vector, so it relies on the field initializer having
		// created that vector.
		in.readTypedList(_Entries, net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry.CREATOR);
		_SelectedID = (java.lang.String)in.readValue(null);
		_Unit_ = (java.lang.String)in.readValue(null);
		_Hint = (java.lang.String)in.readValue(null);
		_State = (java.lang.String)in.readValue(null);
		
	}

    
}
