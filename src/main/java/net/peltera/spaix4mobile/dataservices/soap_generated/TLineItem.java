/*
 * Maps one line item between SOAP XML, outgoing XML and an Android Parcel; it has sixteen fields,
 * fifteen strings and one nested TFileLink image. loadFrom creates an instance, and load copies
 * each named child element into the matching setter. load hands the Image child and the shared
 * element cache on to TFileLink.loadFrom. toXMLElement wraps the fields in an ns4:TLineItem
 * element through fillXML, which leaves out any null field. writeToParcel and readFromParcel move
 * the fields through a Parcel in one fixed order, and the CREATOR relies on that order when it
 * rebuilds an object.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class TLineItem extends WSObject implements Parcelable{
        /**
         * Rebuilds a line item from a Parcel: the no-argument constructor leaves every field null,
         * then readFromParcel overwrites all sixteen in the order they were written.
         */
        public static final Parcelable.Creator<TLineItem> CREATOR = new Parcelable.Creator<TLineItem>()
    {
        public TLineItem createFromParcel(Parcel in)
        {
            TLineItem tmp = new TLineItem();
            tmp.readFromParcel(in);
           return tmp;
        }

        // newArray only allocates an array of the requested size, and its slots stay null until
        // something fills them.
        public TLineItem[] newArray(int size) {
            return new TLineItem[size];
        }
    };

    /**
     * Every field except Image is kept as a string, quantities and prices included, exactly as
     * WSHelper.getString returned it; nothing here parses or range-checks these values.
     */
    private String _ID;
    public String
    getID(){
        return _ID;
    }
    public void
    setID(String value){
        _ID = value;
    }
    /**
     * ParentID is stored beside ID as a plain string, and nothing in this class checks that an
     * item with that ID exists.
     */
    private String _ParentID;
    public String
    getParentID(){
        return _ParentID;
    }
    public void
    setParentID(String value){
        _ParentID = value;
    }
    private String _Position;
    public String
    getPosition(){
        return _Position;
    }
    public void
    setPosition(String value){
        _Position = value;
    }
    private String _CustPosition;
    public String
    getCustPosition(){
        return _CustPosition;
    }
    public void
    setCustPosition(String value){
        _CustPosition = value;
    }
    private String _ItemText;
    public String
    getItemText(){
        return _ItemText;
    }
    public void
    setItemText(String value){
        _ItemText = value;
    }
    private String _Quantity;
    public String
    getQuantity(){
        return _Quantity;
    }
    public void
    setQuantity(String value){
        _Quantity = value;
    }
    private String _QntUnit;
    public String
    getQntUnit(){
        return _QntUnit;
    }
    public void
    setQntUnit(String value){
        _QntUnit = value;
    }
    private String _Discount;
    public String
    getDiscount(){
        return _Discount;
    }
    public void
    setDiscount(String value){
        _Discount = value;
    }
    private String _ItemNo;
    public String
    getItemNo(){
        return _ItemNo;
    }
    public void
    setItemNo(String value){
        _ItemNo = value;
    }
    private String _EAN;
    public String
    getEAN(){
        return _EAN;
    }
    public void
    setEAN(String value){
        _EAN = value;
    }
    private String _ItemPrice;
    public String
    getItemPrice(){
        return _ItemPrice;
    }
    public void
    setItemPrice(String value){
        _ItemPrice = value;
    }
    private String _TotalPrice;
    public String
    getTotalPrice(){
        return _TotalPrice;
    }
    public void
    setTotalPrice(String value){
        _TotalPrice = value;
    }
    private String _DeliveryMin;
    public String
    getDeliveryMin(){
        return _DeliveryMin;
    }
    public void
    setDeliveryMin(String value){
        _DeliveryMin = value;
    }
    private String _DeliveryMax;
    public String
    getDeliveryMax(){
        return _DeliveryMax;
    }
    public void
    setDeliveryMax(String value){
        _DeliveryMax = value;
    }
    /**
     * Image is the only non-string field, so it is loaded, written to XML and parcelled as a
     * nested object rather than as text.
     */
    private TFileLink _Image;
    public TFileLink
    getImage(){
        return _Image;
    }
    public void
    setImage(TFileLink value){
        _Image = value;
    }
    /**
     * ObjType is handled last in every path, after Image, in load, fillXML and both parcel
     * methods.
     */
    private String _ObjType;
    public String 
    getObjType(){
        return _ObjType;
    }
    public void
    setObjType(String value){
        _ObjType = value;
    }
        /**
         * Returns null when WSHelper.isNull judges the element null, otherwise a new item filled
         * by load. The cache is not read here; it is passed on so the nested image can be loaded
         * with it.
         */
        public static TLineItem loadFrom(Element root, Vector<Element> cache) throws Exception{

        TLineItem result;

        if(WSHelper.isNull(root))
            result = null;
        else{
            result =  new TLineItem(); 
            result.load(root, cache);
        }
        return result;             

        }
    
    /**
     * Reads the fields straight from root rather than from a node resolved through the cache; the
     * cache only reaches TFileLink.loadFrom. Whether the image ends up null when there is no Image
     * child depends on what WSHelper.getElement returns and how TFileLink.loadFrom treats it.
     */
    protected void load(Element root, Vector<Element> cache) throws Exception {
                                                                    setID(WSHelper.getString(root, "ID",false ));
                                                                    setParentID(WSHelper.getString(root, "ParentID",false ));
                                                                    setPosition(WSHelper.getString(root, "Position",false ));
                                                                    setCustPosition(WSHelper.getString(root, "CustPosition",false ));
                                                                    setItemText(WSHelper.getString(root, "ItemText",false ));
                                                                    setQuantity(WSHelper.getString(root, "Quantity",false ));
                                                                    setQntUnit(WSHelper.getString(root, "QntUnit",false ));
                                                                    setDiscount(WSHelper.getString(root, "Discount",false ));
                                                                    setItemNo(WSHelper.getString(root, "ItemNo",false ));
                                                                    setEAN(WSHelper.getString(root, "EAN",false ));
                                                                    setItemPrice(WSHelper.getString(root, "ItemPrice",false ));
                                                                    setTotalPrice(WSHelper.getString(root, "TotalPrice",false ));
                                                                    setDeliveryMin(WSHelper.getString(root, "DeliveryMin",false ));
                                                                    setDeliveryMax(WSHelper.getString(root, "DeliveryMax",false ));
                                                                    // The image is built by its own type's loader from
                                                                    // the Image child, with the same cache, instead of
                                                                    // being read as a string.
                                                                    setImage(TFileLink.loadFrom(WSHelper.getElement(root, "Image"), cache));
                                                                    setObjType(WSHelper.getString(root, "ObjType",false ));
                                                        }
     
    /**
     * Returns a newly created ns4:TLineItem element whose children come only from fillXML.
     */
    public Element toXMLElement(WSHelper ws, Element root) {
        
               Element e = ws.createElement("ns4:TLineItem");

        fillXML(ws, e);

        return e;
    }
        /**
         * Each field is added only when it is non-null, so an unset field produces no child
         * element. Children are added in the order the fields are declared. The image goes through
         * addChildNode with the TFileLink object itself rather than through addChild with text.
         */
        public void fillXML(WSHelper ws, Element e){
                                    if(_ID != null){ws.addChild(e,"ID", String.valueOf(_ID), false);}
                                    if(_ParentID != null){ws.addChild(e,"ParentID", String.valueOf(_ParentID), false);}
                                    if(_Position != null){ws.addChild(e,"Position", String.valueOf(_Position), false);}
                                    if(_CustPosition != null){ws.addChild(e,"CustPosition", String.valueOf(_CustPosition), false);}
                                    if(_ItemText != null){ws.addChild(e,"ItemText", String.valueOf(_ItemText), false);}
                                    if(_Quantity != null){ws.addChild(e,"Quantity", String.valueOf(_Quantity), false);}
                                    if(_QntUnit != null){ws.addChild(e,"QntUnit", String.valueOf(_QntUnit), false);}
                                    if(_Discount != null){ws.addChild(e,"Discount", String.valueOf(_Discount), false);}
                                    if(_ItemNo != null){ws.addChild(e,"ItemNo", String.valueOf(_ItemNo), false);}
                                    if(_EAN != null){ws.addChild(e,"EAN", String.valueOf(_EAN), false);}
                                    if(_ItemPrice != null){ws.addChild(e,"ItemPrice", String.valueOf(_ItemPrice), false);}
                                    if(_TotalPrice != null){ws.addChild(e,"TotalPrice", String.valueOf(_TotalPrice), false);}
                                    if(_DeliveryMin != null){ws.addChild(e,"DeliveryMin", String.valueOf(_DeliveryMin), false);}
                                    if(_DeliveryMax != null){ws.addChild(e,"DeliveryMax", String.valueOf(_DeliveryMax), false);}
                                    if(_Image != null){ws.addChildNode(e, "Image",null, _Image);}
                                    if(_ObjType != null){ws.addChild(e,"ObjType", String.valueOf(_ObjType), false);}
                                                        }



        /**
         * Returns 0, which the Parcelable contract uses for objects that carry no file
         * descriptors.
         */
        public int describeContents(){
        return 0;
    }

        /**
         * writeValue records a type tag with each value and accepts null, so unset fields survive
         * the round trip as null. The order here, ID first, Image second to last and ObjType last,
         * must match readFromParcel exactly, or every later field is read into the wrong slot. For
         * example, an item with only ID set writes that ID followed by fifteen nulls.
         */
        public void writeToParcel(Parcel out, int flags){
                                                                out.writeValue(_ID);
                                                                out.writeValue(_ParentID);
                                                                out.writeValue(_Position);
                                                                out.writeValue(_CustPosition);
                                                                out.writeValue(_ItemText);
                                                                out.writeValue(_Quantity);
                                                                out.writeValue(_QntUnit);
                                                                out.writeValue(_Discount);
                                                                out.writeValue(_ItemNo);
                                                                out.writeValue(_EAN);
                                                                out.writeValue(_ItemPrice);
                                                                out.writeValue(_TotalPrice);
                                                                out.writeValue(_DeliveryMin);
                                                                out.writeValue(_DeliveryMax);
                                                                out.writeValue(_Image);
                                                                out.writeValue(_ObjType);
                                                        }
        /**
         * Reads the sixteen values back in writeToParcel's order and casts each to its field type.
         */
        void readFromParcel(Parcel in){
                                                                _ID = (String)in.readValue(null);
                                                                _ParentID = (String)in.readValue(null);
                                                                _Position = (String)in.readValue(null);
                                                                _CustPosition = (String)in.readValue(null);
                                                                _ItemText = (String)in.readValue(null);
                                                                _Quantity = (String)in.readValue(null);
                                                                _QntUnit = (String)in.readValue(null);
                                                                _Discount = (String)in.readValue(null);
                                                                _ItemNo = (String)in.readValue(null);
                                                                _EAN = (String)in.readValue(null);
                                                                _ItemPrice = (String)in.readValue(null);
                                                                _TotalPrice = (String)in.readValue(null);
                                                                _DeliveryMin = (String)in.readValue(null);
                                                                _DeliveryMax = (String)in.readValue(null);
                                                                // Image needs TFileLink's class loader so readValue
                                                                // can resolve the nested object's class; the String
                                                                // fields can use null.
                                                                _Image = (TFileLink)in.readValue(TFileLink.class.getClassLoader());
                                                                _ObjType = (String)in.readValue(null);
                                                        }
}
