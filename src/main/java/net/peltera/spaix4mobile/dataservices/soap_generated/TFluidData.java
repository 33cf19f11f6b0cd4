/*
 * Record of a fluid with a numeric ID, a name and a fluid type, converted between a SOAP DOM
 * element, an XML element and an Android Parcel. The three fields go through every conversion in
 * the same order: ID, Name, FluidType. The Parcel methods rely on that order because values are
 * read back by position. Loading takes no element cache and reads the element as given.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

public class TFluidData extends com.neurospeech.wsclient.WSObject implements Parcelable {

  private java.lang.Integer _ID;

  public java.lang.Integer getID(){ return _ID; }
  public void setID(java.lang.Integer value){ _ID = value;  }

  private java.lang.String _Name;

  public java.lang.String getName(){ return _Name; }
  public void setName(java.lang.String value){ _Name = value;  }

  private java.lang.String _FluidType;

  public java.lang.String getFluidType(){ return _FluidType; }
  public void setFluidType(java.lang.String value){ _FluidType = value;  }


  /**
   * Returns null when WSHelper.isNull reports no element, so callers must handle a null result.
   */
  public static TFluidData loadFrom(org.w3c.dom.Element root)throws java.lang.Exception {
    TFluidData result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TFluidData();
    result.load(root);
    return result;
  }

  protected void load(org.w3c.dom.Element root)throws java.lang.Exception {
    
    // The ID is parsed as an Integer through WSHelper.getInteger, unlike the string IDs of the
    // other types.
    setID( WSHelper.getInteger(root, "ID", false) );
    
    setName( WSHelper.getString(root, "Name", false) );
    
    setFluidType( WSHelper.getString(root, "FluidType", false) );
    
  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TFluidData");
    fillXML(helper, e);
    return e;
  }

  /**
   * All three fields are always written, with none of the presence checks the nested types get.
   */
  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    
    helper.addChild(root, "ID", String.valueOf(_ID), false);
    
    helper.addChild(root, "Name", String.valueOf(_Name), false);
    
    helper.addChild(root, "FluidType", String.valueOf(_FluidType), false);
    
  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TFluidData> CREATOR
      = new Parcelable.Creator<TFluidData>() {
    public TFluidData createFromParcel(Parcel in) {
      TFluidData tmp = new TFluidData();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TFluidData[] newArray(int size) {
      return new TFluidData[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags){
    
    dest.writeValue(_ID);
    
    dest.writeValue(_Name);
    
    dest.writeValue(_FluidType);
    
  }

  /**
   * writeValue stored the Integer with a type tag, so readValue returns an Integer without needing
   * a class loader.
   */
  void readFromParcel(Parcel in){
    
    _ID = (java.lang.Integer)in.readValue(null);
    
    _Name = (java.lang.String)in.readValue(null);
    
    _FluidType = (java.lang.String)in.readValue(null);
    
  }


}
