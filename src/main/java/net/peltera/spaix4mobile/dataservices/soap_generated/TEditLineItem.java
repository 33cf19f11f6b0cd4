/*
 * Holds one line-item edit exchanged with the SOAP service and moves it between three forms. It is
 * read from a DOM element by loadFrom and load, written to a DOM element by toXMLElement and
 * fillXML, and written to an Android Parcel by writeToParcel and read back through CREATOR. The
 * text and flag fields go through WSHelper's string and boolean readers. Quantity, discount and
 * price are nested TOptDouble or TOptInt objects that load themselves from their own child
 * elements. Parcel writing and reading must list the fields in the same order, because values are
 * read back by position.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

public class TEditLineItem extends com.neurospeech.wsclient.WSObject implements Parcelable {
  private java.lang.String _ID;

  public java.lang.String getID(){ return _ID; }
  public void setID(java.lang.String value){ _ID = value;  }


  private java.lang.String _ItemText;

  public java.lang.String getItemText(){ return _ItemText; }
  public void setItemText(java.lang.String value){ _ItemText = value;  }


  private net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble _Quantity;

  public net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble getQuantity(){ return _Quantity; }
  public void setQuantity(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble value){ _Quantity = value;  }


  private java.lang.String _QntUnit;

  public java.lang.String getQntUnit(){ return _QntUnit; }
  public void setQntUnit(java.lang.String value){ _QntUnit = value;  }


  private net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt _Discount;

  public net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt getDiscount(){ return _Discount; }
  public void setDiscount(net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt value){ _Discount = value;  }


  private net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble _ItemPrice;

  public net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble getItemPrice(){ return _ItemPrice; }
  public void setItemPrice(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble value){ _ItemPrice = value;  }


  private java.lang.Boolean _DeleteItem;

  public java.lang.Boolean getDeleteItem(){ return _DeleteItem; }
  public void setDeleteItem(java.lang.Boolean value){ _DeleteItem = value;  }



  /**
   * Returns null instead of an object when WSHelper.isNull says the element is missing, so callers
   * must check for null. Otherwise it builds an empty item and fills it through load.
   */
  public static TEditLineItem loadFrom(org.w3c.dom.Element root)throws java.lang.Exception {
    TEditLineItem result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TEditLineItem();
    result.load(root);
    return result;
  }

  /**
   * Each child is looked up by its element name. The nested optional numbers receive whatever
   * WSHelper.getElement finds, and their own loadFrom decides whether a value is present.
   */
  protected void load(org.w3c.dom.Element root)throws java.lang.Exception {

    setID( WSHelper.getString(root, "ID", false) );

    setItemText( WSHelper.getString(root, "ItemText", false) );

    setQuantity( net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.loadFrom(
      WSHelper.getElement(root, "Quantity") ) );

    setQntUnit( WSHelper.getString(root, "QntUnit", false) );

    setDiscount( net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt.loadFrom(
      WSHelper.getElement(root, "Discount") ) );

    setItemPrice( net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.loadFrom(
      WSHelper.getElement(root, "ItemPrice") ) );

    setDeleteItem( WSHelper.getBoolean(root, "DeleteItem", false) );

  }

  /**
   * Builds a new element named with the ns4 prefix and the type name, then hands it to fillXML for
   * the children.
   */
  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TEditLineItem");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){

    helper.addChild(root, "ID", String.valueOf(_ID), false);

    helper.addChild(root, "ItemText", String.valueOf(_ItemText), false);

    // Optional nested values are written only when set, so a null quantity, discount or price
    // produces no child element at all.
    if(_Quantity != null){
      helper.addChildNode(root, "Quantity", null, _Quantity);
    }

    helper.addChild(root, "QntUnit", String.valueOf(_QntUnit), false);

    if(_Discount != null){
      helper.addChildNode(root, "Discount", null, _Discount);
    }

    if(_ItemPrice != null){
      helper.addChildNode(root, "ItemPrice", null, _ItemPrice);
    }

    // DeleteItem is always written. Null and false both come out as "false"; only Boolean.TRUE
    // gives "true".
    helper.addChild(root, "DeleteItem", Boolean.TRUE.equals(_DeleteItem) ? "true" : "false", false);

  }



  @Override
  public int describeContents(){ return 0; }

  /**
   * Android uses this to rebuild items from a Parcel: it creates an empty item and lets
   * readFromParcel fill it.
   */
  public static final Parcelable.Creator<TEditLineItem> CREATOR
      = new Parcelable.Creator<TEditLineItem>() {
    public TEditLineItem createFromParcel(Parcel in) {
      TEditLineItem tmp = new TEditLineItem();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TEditLineItem[] newArray(int size) {
      return new TEditLineItem[size];
    }
  };

  /**
   * writeValue tags each value with its type, so null fields survive the round trip. The order
   * here is the order readFromParcel expects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags){

    dest.writeValue(_ID);

    dest.writeValue(_ItemText);

    dest.writeValue(_Quantity);

    dest.writeValue(_QntUnit);

    dest.writeValue(_Discount);

    dest.writeValue(_ItemPrice);

    dest.writeValue(_DeleteItem);

  }

  /**
   * Mirrors writeToParcel field by field. The nested types are read with their own class loader so
   * the Parcel can rebuild them, while String and Boolean need none.
   */
  void readFromParcel(Parcel in){

    _ID = (java.lang.String)in.readValue(null);

    _ItemText = (java.lang.String)in.readValue(null);

    _Quantity = (net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.class.getClassLoader());

    _QntUnit = (java.lang.String)in.readValue(null);

    _Discount = (net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt.class.getClassLoader());

    _ItemPrice = (net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.class.getClassLoader());

    _DeleteItem = (java.lang.Boolean) in.readValue(null);

  }


}
