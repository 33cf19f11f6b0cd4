/*
 * One error or message entry from a service response, with a level, message text, numeric code,
 * error text and an optional linked image. It converts between DOM elements, XML output and
 * Android Parcels. Loading takes a cache of elements that it does not use itself but passes on to
 * TFileLink so the image can resolve its element. The Parcel methods write and read the five
 * fields in the same fixed order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

public class TErrorEntry extends com.neurospeech.wsclient.WSObject implements Parcelable {

  private java.lang.String _Level;

  public java.lang.String getLevel(){ return _Level; }
  public void setLevel(java.lang.String value){ _Level = value;  }

  private java.lang.String _MsgText;

  public java.lang.String getMsgText(){ return _MsgText; }
  public void setMsgText(java.lang.String value){ _MsgText = value;  }

  private TFileLink _Image;

  public TFileLink getImage(){ return _Image; }
  public void setImage(TFileLink value){ _Image = value;  }

  private java.lang.Integer _Code;

  public java.lang.Integer getCode(){ return _Code; }
  public void setCode(java.lang.Integer value){ _Code = value;  }

  private java.lang.String _Error;

  public java.lang.String getError(){ return _Error; }
  public void setError(java.lang.String value){ _Error = value;  }


  /**
   * Returns null when WSHelper.isNull says the element is missing, so callers get either null or a
   * fully loaded entry.
   */
  public static TErrorEntry loadFrom(org.w3c.dom.Element root,java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception {
    TErrorEntry result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TErrorEntry();
    result.load(root,cache);
    return result;
  }

  /**
   * Unlike TEditorInfo, the root is read as given here. Only the nested Image goes through the
   * cache, inside TFileLink.load.
   */
  protected void load(org.w3c.dom.Element root,java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception {
    
    setLevel( WSHelper.getString(root, "Level", false) );
    
    setMsgText( WSHelper.getString(root, "MsgText", false) );
    
    setImage( TFileLink.loadFrom(WSHelper.getElement(root, "Image"),cache) );
    
    // Code is read as an Integer through WSHelper.getInteger.
    setCode( WSHelper.getInteger(root, "Code", false) );
    
    setError( WSHelper.getString(root, "Error", false) );
    
  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TErrorEntry");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    
    helper.addChild(root, "Level", String.valueOf(_Level), false);
    
    helper.addChild(root, "MsgText", String.valueOf(_MsgText), false);
    
    // The image child appears only when an image is set; the other four fields are always written.
    if(_Image != null){
      helper.addChildNode(root, "Image", null, _Image);
    }
    
    helper.addChild(root, "Code", String.valueOf(_Code), false);
    
    helper.addChild(root, "Error", String.valueOf(_Error), false);
    
  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TErrorEntry> CREATOR
      = new Parcelable.Creator<TErrorEntry>() {
    public TErrorEntry createFromParcel(Parcel in) {
      TErrorEntry tmp = new TErrorEntry();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TErrorEntry[] newArray(int size) {
      return new TErrorEntry[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags){
    
    dest.writeValue(_Level);
    
    dest.writeValue(_MsgText);
    
    dest.writeValue(_Image);
    
    dest.writeValue(_Code);
    
    dest.writeValue(_Error);
    
  }

  void readFromParcel(Parcel in){
    
    _Level = (java.lang.String)in.readValue(null);
    
    _MsgText = (java.lang.String)in.readValue(null);
    
    // TFileLink needs its own class loader so the Parcel can find its CREATOR. The plain String
    // and Integer values are read without one.
    _Image = (TFileLink) in.readValue(TFileLink.class.getClassLoader());
    
    _Code = (java.lang.Integer)in.readValue(null);
    
    _Error = (java.lang.String)in.readValue(null);
    
  }


}
