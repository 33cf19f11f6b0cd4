/*
 * Response describing an editor as a typed, identified table: a list of column descriptions and a
 * list of rows, exposed through ColumnAndRowContainer. Unlike the request types, loading threads a
 * shared cache of elements through every call. Each element is passed through
 * VSXSoapHelper.getRealNode with that cache before its fields are read. XML output and Parcel data
 * write the inherited part first, then type, ID, columns and rows, and reading follows the same
 * order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TEditorInfo extends TApiResponse implements ColumnAndRowContainer {
  private java.lang.String _Type_;

  public java.lang.String getType_(){ return _Type_; }
  public void setType_(java.lang.String value){ _Type_ = value;  }


  private java.lang.String _ID;

  public java.lang.String getID(){ return _ID; }
  public void setID(java.lang.String value){ _ID = value;  }


  private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultColumn> _Columns = new java.util.Vector<TSearchResultColumn>();

  public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultColumn> getColumns(){ return _Columns; }
  public void setColumns(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultColumn> value){ _Columns = value;  }


  private java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultRow> _Rows = new java.util.Vector<TSearchResultRow>();

  public java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultRow> getRows(){ return _Rows; }
  public void setRows(java.util.Vector<net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultRow> value){ _Rows = value;  }



  /**
   * The null check applies to the element as received, before any resolution through the cache.
   */
  public static TEditorInfo loadFrom(org.w3c.dom.Element root,Vector<Element> cache)throws java.lang.Exception {
    TEditorInfo result = null;
    if(WSHelper.isNull(root))
      return result;
    result = new TEditorInfo();
    result.load(root,cache);
    return result;
  }

  /**
   * super.load sees the element as passed in. Only after it returns is root replaced by the node
   * getRealNode gives back, and all own fields are read from that node.
   */
  protected void load(org.w3c.dom.Element root,Vector<Element> cache)throws java.lang.Exception {
    super.load(root,cache);
    root = VSXSoapHelper.getRealNode(root,cache);

    setType_( WSHelper.getString(root, "Type_", false) );

    setID( WSHelper.getString(root, "ID", false) );

    org.w3c.dom.NodeList nodeColumns = WSHelper.getElementChildren(root, "Columns");
    if(nodeColumns != null){
      // Each column child is resolved through the cache and then loaded with the same cache, so
      // nested lookups use the same set. Results are appended to _Columns.
      for(int i1=0; i1<nodeColumns.getLength(); i1++){
        org.w3c.dom.Element nc = (org.w3c.dom.Element) nodeColumns.item(i1);
        nc = VSXSoapHelper.getRealNode(nc,cache);
        _Columns.addElement(TSearchResultColumn.loadFrom(nc,cache));
      }
    }

    org.w3c.dom.NodeList nodeRows = WSHelper.getElementChildren(root, "Rows");
    if(nodeRows != null){
      // Rows are handled the same way as columns and appended to _Rows in document order.
      for(int i1=0; i1<nodeRows.getLength(); i1++){
        org.w3c.dom.Element nc = (org.w3c.dom.Element) nodeRows.item(i1);
        nc = VSXSoapHelper.getRealNode(nc,cache);
        _Rows.addElement(TSearchResultRow.loadFrom(nc,cache));
      }
    }

  }

  @Override
  public org.w3c.dom.Element toXMLElement(WSHelper helper, org.w3c.dom.Element parent){
    org.w3c.dom.Element e = helper.createElement("ns4:TEditorInfo");
    fillXML(helper, e);
    return e;
  }

  @Override
  public void fillXML(WSHelper helper, org.w3c.dom.Element root){
    super.fillXML(helper,root);

    helper.addChild(root, "Type_", String.valueOf(_Type_), false);

    helper.addChild(root, "ID", String.valueOf(_ID), false);

    if(_Columns != null){
      helper.addChildArray(root, "Columns", null, _Columns);
    }

    if(_Rows != null){
      helper.addChildArray(root, "Rows", null, _Rows);
    }

  }



  @Override
  public int describeContents(){ return 0; }

  public static final Parcelable.Creator<TEditorInfo> CREATOR
      = new Parcelable.Creator<TEditorInfo>() {
    public TEditorInfo createFromParcel(Parcel in) {
      TEditorInfo tmp = new TEditorInfo();
      tmp.readFromParcel(in);
      return tmp;
    }

    public TEditorInfo[] newArray(int size) {
      return new TEditorInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags){
    super.writeToParcel(dest, flags);

    dest.writeValue(_Type_);

    dest.writeValue(_ID);

    // Both lists are written as typed lists, so readFromParcel must use the matching CREATOR for
    // each, columns before rows.
    dest.writeTypedList(_Columns);

    dest.writeTypedList(_Rows);

  }

  void readFromParcel(Parcel in){
    super.readFromParcel(in);

    _Type_ = (java.lang.String)in.readValue(null);

    _ID = (java.lang.String)in.readValue(null);

    in.readTypedList(_Columns, TSearchResultColumn.CREATOR);

    in.readTypedList(_Rows, TSearchResultRow.CREATOR);

  }


}
