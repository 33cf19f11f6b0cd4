/*
 * Carries a request that applies a batch of line-item edits, plus optional settings and a
 * project-wide discount, on top of the common fields handled by TApiRequest. Loading, XML filling
 * and Parcel writing each run the superclass step first and then this class's own fields, so the
 * inherited data comes first in every form. The list of edits is built from the Changes element's
 * children, one TEditLineItem each.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

public class TEditProjectItems extends TApiRequest {
  /**
   * Starts as an empty vector so load and readFromParcel can append to it right away; a freshly
   * created request has no changes.
   */
  private java.util.Vector<TEditLineItem> _Changes = new java.util.Vector<TEditLineItem>();

  public java.util.Vector<TEditLineItem> getChanges(){ return _Changes; }
  public void setChanges(java.util.Vector<TEditLineItem> value){ _Changes = value;  }


  private TLineItemSettings _Settings;

  public TLineItemSettings getSettings(){ return _Settings; }
  public void setSettings(TLineItemSettings value){ _Settings = value;  }


  private net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble _ProjectDiscount;

  public net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble getProjectDiscount(){ return _ProjectDiscount; }
  public void setProjectDiscount(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble value){ _ProjectDiscount = value;  }



  public static TEditProjectItems loadFrom(org.w3c.dom.Element root)throws java.lang.Exception {
    TEditProjectItems result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TEditProjectItems();
    result.load(root);
    return result;
  }

  /**
   * super.load must run first to fill the inherited request fields from the same element.
   */
  protected void load(org.w3c.dom.Element root)throws java.lang.Exception {
    super.load(root);

    org.w3c.dom.NodeList nodeChanges = WSHelper.getElementChildren(root, "Changes");
    if(nodeChanges != null){
      // Each child of Changes is cast to Element and turned into a TEditLineItem. A child for
      // which loadFrom returns null is added as a null entry. Items are appended to whatever the
      // vector already holds.
      for(int i1=0; i1<nodeChanges.getLength(); i1++){
        org.w3c.dom.Element nc = (org.w3c.dom.Element) nodeChanges.item(i1);
        _Changes.addElement(TEditLineItem.loadFrom(nc));
      }
    }

    setSettings( TLineItemSettings.loadFrom(
      WSHelper.getElement(root, "Settings") ) );

    setProjectDiscount( net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.loadFrom(
      WSHelper.getElement(root, "ProjectDiscount") ) );

  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TEditProjectItems");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    super.fillXML(helper,root);

    // The list, the settings and the discount are each written only when non-null.
    if(_Changes != null){
      helper.addChildArray(root, "Changes", null, _Changes);
    }

    if(_Settings != null){
      helper.addChildNode(root, "Settings", null, _Settings);
    }

    if(_ProjectDiscount != null){
      helper.addChildNode(root, "ProjectDiscount", null, _ProjectDiscount);
    }

  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TEditProjectItems> CREATOR
      = new Parcelable.Creator<TEditProjectItems>() {
    public TEditProjectItems createFromParcel(Parcel in) {
      TEditProjectItems tmp = new TEditProjectItems();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TEditProjectItems[] newArray(int size) {
      return new TEditProjectItems[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags){
    super.writeToParcel(dest, flags);

    // writeTypedList stores the list's size followed by each item through its own writeToParcel.
    // readTypedList with TEditLineItem.CREATOR reads them back.
    dest.writeTypedList(_Changes);

    dest.writeValue(_Settings);

    dest.writeValue(_ProjectDiscount);

  }

  /**
   * Must read in exactly the order writeToParcel wrote: superclass fields, changes, settings,
   * discount.
   */
  void readFromParcel(Parcel in){
    super.readFromParcel(in);

    in.readTypedList(_Changes, TEditLineItem.CREATOR);

    _Settings = (TLineItemSettings)in.readValue(TLineItemSettings.class.getClassLoader());

    _ProjectDiscount = (net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble)in.readValue(net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble.class.getClassLoader());

  }


}
