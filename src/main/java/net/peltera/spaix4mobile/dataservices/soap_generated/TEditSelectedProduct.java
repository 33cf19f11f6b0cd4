/*
 * Request naming one selected product by ID and asking for a picture size, built on the common
 * TApiRequest fields. Each conversion (XML load, XML fill, Parcel write and read) handles the
 * superclass part first and then these two fields in a fixed order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

public class TEditSelectedProduct extends TApiRequest {
  private java.lang.String _ID;

  public java.lang.String getID(){ return _ID; }
  public void setID(java.lang.String value){ _ID = value;  }


  private TPictureSize _PicSize;

  public TPictureSize getPicSize(){ return _PicSize; }
  public void setPicSize(TPictureSize value){ _PicSize = value;  }



  /**
   * Returns null for a missing element; otherwise returns a new request filled by load.
   */
  public static TEditSelectedProduct loadFrom(org.w3c.dom.Element root)throws java.lang.Exception {
    TEditSelectedProduct result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TEditSelectedProduct();
    result.load(root);
    return result;
  }

  protected void load(org.w3c.dom.Element root)throws java.lang.Exception {
    super.load(root);

    setID( WSHelper.getString(root, "ID", false) );

    setPicSize( TPictureSize.loadFrom(
      WSHelper.getElement(root, "PicSize") ) );

  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TEditSelectedProduct");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    super.fillXML(helper,root);

    // ID is always written, while PicSize gets a child element only when one is set.
    helper.addChild(root, "ID", String.valueOf(_ID), false);

    if(_PicSize != null){
      helper.addChildNode(root, "PicSize", null, _PicSize);
    }

  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TEditSelectedProduct> CREATOR
      = new Parcelable.Creator<TEditSelectedProduct>() {
    public TEditSelectedProduct createFromParcel(Parcel in) {
      TEditSelectedProduct tmp = new TEditSelectedProduct();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TEditSelectedProduct[] newArray(int size) {
      return new TEditSelectedProduct[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags){
    super.writeToParcel(dest, flags);

    dest.writeValue(_ID);

    dest.writeValue(_PicSize);

  }

  /**
   * Reads the inherited fields first, then ID and PicSize, matching the order of writeToParcel.
   */
  void readFromParcel(Parcel in){
    super.readFromParcel(in);

    _ID = (java.lang.String)in.readValue(null);

    _PicSize = (TPictureSize)in.readValue(null);

  }


}
