/*
 * Pairs an organisation and a person as one contact, parsed from SOAP XML, written back as XML and
 * passed between Android components as a Parcelable. load looks up each of the two children by
 * name through VSXSoapHelper.getRealNode with the shared element cache and passes the result to
 * that child type's own loadFrom. fillXML and the parcel methods handle the same two fields,
 * organisation first and person second.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

public class TContact extends com.neurospeech.wsclient.WSObject implements android.os.Parcelable {
    
    private net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation _Organisation;
    
    private net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson _Person;
    
    public TContact() {
    }
    
    public net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation getOrganisation() {
        return _Organisation;
    }
    
    public void setOrganisation(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation value) {
        _Organisation = value;
    }
    
    public net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson getPerson() {
        return _Person;
    }
    
    public void setPerson(net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson value) {
        _Person = value;
    }


    /**
     * Returns null when WSHelper.isNull reports the element as null, otherwise a new contact
     * filled by load with the given cache.
     */
    public static net.peltera.spaix4mobile.dataservices.soap_generated.TContact loadFrom(org.w3c.dom.Element root,
                                java.util.Vector<org.w3c.dom.Element> cache) throws java.lang.Exception{
        if(com.neurospeech.wsclient.WSHelper.isNull(root))
          return null;
        net.peltera.spaix4mobile.dataservices.soap_generated.TContact rvalue = new net.peltera.spaix4mobile.dataservices.soap_generated.TContact();
        rvalue.load(root,cache);
        return rvalue;
    }

    protected void load(org.w3c.dom.Element root, java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception{
            // Both children are found through getRealNode with the same root and cache, one kept
            // in a local and one passed inline. The child loadFrom calls take no cache, so
            // anything nested below them is parsed without it.
            org.w3c.dom.Element elem = net.peltera.spaix4mobile.dataservices.VSXSoapHelper.getRealNode("Organisation", root, cache);
        
        
            setOrganisation(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation.loadFrom(elem      ));

            setPerson(net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson.loadFrom(net.peltera.spaix4mobile.dataservices.VSXSoapHelper.getRealNode("Person", root, cache)      ));
            
    }
    
    
    

    @Override
	
    public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element root) {
       org.w3c.dom.Element e = ws.createElement("ns4:TContact");
       fillXML(ws,e);
       return e;
    }

    @Override
    public void fillXML(com.neurospeech.wsclient.WSHelper ws, org.w3c.dom.Element e) {
        
            
            // Each child is added only when set. For example, a contact with only a person
            // produces a TContact element holding just a Person child.
            if(_Organisation != null) {
                ws.addChildNode(e, "Organisation", null , _Organisation);
            }
            
            if(_Person != null) {
                ws.addChildNode(e, "Person", null , _Person);
            }
            
    }


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// writeValue tags each value with its kind, so a null organisation or person is written as
		// null and read back as null.
		out.writeValue(_Organisation);
		out.writeValue(_Person);
	}

	public static final android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TContact> CREATOR = 
	new android.os.Parcelable.Creator<net.peltera.spaix4mobile.dataservices.soap_generated.TContact>(){
		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TContact createFromParcel(
				android.os.Parcel in) {
			net.peltera.spaix4mobile.dataservices.soap_generated.TContact tmp = new net.peltera.spaix4mobile.dataservices.soap_generated.TContact();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public net.peltera.spaix4mobile.dataservices.soap_generated.TContact[] newArray(
				int size) {
			return new net.peltera.spaix4mobile.dataservices.soap_generated.TContact[size];
		}
	};
	
	void readFromParcel(android.os.Parcel in){
		// readValue gets each field type's class loader so the nested objects written by
		// writeValue can be rebuilt. The read order must match writeToParcel.
		_Organisation = (net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TContactOrganisation.class.getClassLoader());
		_Person = (net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TContactPerson.class.getClassLoader());
		
	}

    
}
