/*
 * Link to a file, given as a URL and a file type, read from a SOAP element, written back to XML
 * and carried in an Android Parcel. Its load step passes the element through
 * VSXSoapHelper.getRealNode with the caller's cache before reading the two strings. This lets a
 * caller such as TErrorEntry hand it an element directly.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

public class TFileLink extends com.neurospeech.wsclient.WSObject implements Parcelable {

  private java.lang.String _Url;

  public java.lang.String getUrl(){ return _Url; }
  public void setUrl(java.lang.String value){ _Url = value;  }

  private java.lang.String _FileType;

  public java.lang.String getFileType(){ return _FileType; }
  public void setFileType(java.lang.String value){ _FileType = value;  }


  /**
   * The null check comes before any cache lookup, so a missing element yields null.
   */
  public static TFileLink loadFrom(org.w3c.dom.Element root,java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception {
    TFileLink result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TFileLink();
    result.load(root,cache);
    return result;
  }

  protected void load(org.w3c.dom.Element root,java.util.Vector<org.w3c.dom.Element> cache)throws java.lang.Exception {
    // Fields are read from the node getRealNode returns, which need not be the element passed in.
    root = VSXSoapHelper.getRealNode(root,cache);
    setUrl( WSHelper.getString(root, "Url", false) );
    
    setFileType( WSHelper.getString(root, "FileType", false) );
    
  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TFileLink");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    
    helper.addChild(root, "Url", String.valueOf(_Url), false);
    
    helper.addChild(root, "FileType", String.valueOf(_FileType), false);
    
  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TFileLink> CREATOR
      = new Parcelable.Creator<TFileLink>() {
    public TFileLink createFromParcel(Parcel in) {
      TFileLink tmp = new TFileLink();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TFileLink[] newArray(int size) {
      return new TFileLink[size];
    }
  };

  /**
   * Writes Url then FileType, and readFromParcel reads them back in that order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags){
    
    dest.writeValue(_Url);
    
    dest.writeValue(_FileType);
    
  }

  void readFromParcel(Parcel in){
    
    _Url = (java.lang.String)in.readValue(null);
    
    _FileType = (java.lang.String)in.readValue(null);
    
  }


}
