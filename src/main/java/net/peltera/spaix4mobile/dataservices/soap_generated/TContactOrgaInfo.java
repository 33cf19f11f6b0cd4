/*
 * Groups one organisation with the list of people that belong to it, parsed from SOAP XML, written
 * back as XML and carried in Android Parcels. Unlike the contact class, load uses no element
 * cache. It takes the Organisation child with WSHelper.getElement and parses each child of People
 * as a TContactPerson. The Parcel stores the organisation as a tagged value and the people as a
 * typed list, and reads them back in that same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

public class TContactOrgaInfo extends com.neurospeech.wsclient.WSObject implements android.os.Parcelable {
    
    private net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation _Organisation;
    
    /**
     * Starts empty so load can append people and readFromParcel can read into it.
     */
    private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson> _People = new java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson>();
    
    public TContactOrgaInfo() {
    }
    
    public net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation getOrganisation() {
        return _Organisation;
    }
    
    public void setOrganisation(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation value) {
        _Organisation = value;
    }
    
    public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson> getPeople() {
        return _People;
    }
    
    public void setPeople(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson> value) {
        _People = value;
    }


    /**
     * Returns null when WSHelper.isNull reports the element as null, otherwise a new instance
     * filled by load.
     */
    public static net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo loadFrom(org.w3c.dom.Element root
                                ) throws java.lang.Exception{
        if(com.neurospeech.wsclient.WSHelper.isNull(root))
          return null;
        net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo rvalue = new net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo();
        rvalue.load(root);
        return rvalue;
    }

    protected void load(org.w3c.dom.Element root)throws java.lang.Exception{
        
            setOrganisation(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation.loadFrom(com.neurospeech.wsclient.WSHelper.getElement(root, "Organisation")      ));
            
            org.w3c.dom.NodeList list = null;
            // Each People child becomes one TContactPerson in document order. With no People
            // element, the list of a fresh instance stays empty.
            list = com.neurospeech.wsclient.WSHelper.getElementChildren(root, "People");
            if(list != null){
	            for(int i=0;i<list.getLength();i++){
	                org.w3c.dom.Element nc = (org.w3c.dom.Element) list.item(i);

                    _People.addElement(net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson.loadFrom(nc));
	            }
            }
            
    }
    
    
    

    @Override
	
    public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element root) {
       org.w3c.dom.Element e = ws.createElement("ns4:TContactOrgaInfo");
       fillXML(ws,e);
       return e;
    }

    @Override
    public void fillXML(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element e) {
        
            
            // Organisation is written only when set. People is written whenever the vector exists,
            // so the default empty vector still goes through addChildArray, with no items.
            if(_Organisation != null) {
                ws.addChildNode(e, "Organisation", null , _Organisation);
            }
            
            if(_People != null) {
                ws.addChildArray(e, "People", null , _People);
            }
            
    }


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// The organisation goes first as a tagged value, then the people as a typed list.
		// readFromParcel must keep this order.
		out.writeValue(_Organisation);
		out.writeTypedList(_People);
	}

	public static final android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo> CREATOR = 
	new android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo>(){
		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo createFromParcel(
				android.os.Parcel in) {
			net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo tmp = new net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo[] newArray(
				int size) {
			return new net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrgaInfo[size];
		}
	};
	
	void readFromParcel(android.os.Parcel in){
		_Organisation = (net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation.class.getClassLoader());
		// Reads into the existing _People vector using TContactPerson.CREATOR, matching
		// writeTypedList in writeToParcel.
		in.readTypedList(_People, net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson.CREATOR);
		
	}

    
}
