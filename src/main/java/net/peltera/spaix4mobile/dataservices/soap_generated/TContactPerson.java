/*
 * Holds twelve nullable strings and converts them to and from an XML element named
 * "ns4:TContactPerson" and an Android Parcel. loadFrom and load bring data in from XML,
 * toXMLElement and fillXML write it out, and writeToParcel pairs with readFromParcel through the
 * CREATOR. Each of the four walks lists the fields in one shared order, e.g. MobTel always sits
 * between Tel and Fax. The parcel pair breaks if those orders drift apart.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TContactPerson extends WSObject implements Parcelable {

    private String _ID;
    public String getID(){
        return _ID;
    }
    public void setID(String value){
        _ID = value;
    }

    private String _Title;
    public String getTitle(){
        return _Title;
    }
    public void setTitle(String value){
        _Title = value;
    }

    private String _FirstNm;
    public String getFirstNm(){
        return _FirstNm;
    }
    public void setFirstNm(String value){
        _FirstNm = value;
    }

    private String _LastNm;
    public String getLastNm(){
        return _LastNm;
    }
    public void setLastNm(String value){
        _LastNm = value;
    }

    private String _DisplayName;
    public String getDisplayName(){
        return _DisplayName;
    }
    public void setDisplayName(String value){
        _DisplayName = value;
    }

    private String _Dept;
    public String getDept(){
        return _Dept;
    }
    public void setDept(String value){
        _Dept = value;
    }

    private String _Tel;
    public String getTel(){
        return _Tel;
    }
    public void setTel(String value){
        _Tel = value;
    }

    private String _MobTel;
    public String getMobTel(){
        return _MobTel;
    }
    public void setMobTel(String value){
        _MobTel = value;
    }

    private String _Fax;
    public String getFax(){
        return _Fax;
    }
    public void setFax(String value){
        _Fax = value;
    }

    private String _EMail;
    public String getEMail(){
        return _EMail;
    }
    public void setEMail(String value){
        _EMail = value;
    }

    private String _EMailPrv;
    public String getEMailPrv(){
        return _EMailPrv;
    }
    public void setEMailPrv(String value){
        _EMailPrv = value;
    }

    private String _Comment;
    public String getComment(){
        return _Comment;
    }
    public void setComment(String value){
        _Comment = value;
    }

    /**
     * Returns null for an element that WSHelper.isNull rejects, so callers must check for null.
     * Otherwise it returns a new instance after load has filled it, and any exception from load
     * propagates to the caller.
     */
    public static TContactPerson loadFrom(Element root)
        throws Exception{
        TContactPerson result;
        if(WSHelper.isNull(root))
        {
                result = null;
        }
        else
        {
                result = new TContactPerson();
                result.load(root);

        }
        return result;
    }

    /**
     * Copies the string of each same-named child, from "ID" through "Comment", into its field. A
     * name changed here but not in fillXML would stop XML written by this class from matching what
     * this method reads.
     */
    protected void load(Element root)
        throws Exception{
                setID(WSHelper.getString(root, "ID", false));
                setTitle(WSHelper.getString(root, "Title", false));
                setFirstNm(WSHelper.getString(root, "FirstNm", false));
                setLastNm(WSHelper.getString(root, "LastNm", false));
                setDisplayName(WSHelper.getString(root, "DisplayName", false));
                setDept(WSHelper.getString(root, "Dept", false));
                setTel(WSHelper.getString(root, "Tel", false));
                setMobTel(WSHelper.getString(root, "MobTel", false));
                setFax(WSHelper.getString(root, "Fax", false));
                setEMail(WSHelper.getString(root, "EMail", false));
                setEMailPrv(WSHelper.getString(root, "EMailPrv", false));
                setComment(WSHelper.getString(root, "Comment", false));

    }

    /**
     * Puts the children produced by fillXML inside a newly created "ns4:TContactPerson" element.
     */
    public Element toXMLElement(WSHelper ws, Element root){

        Element e = ws.createElement("ns4:TContactPerson");
        fillXML(ws, e);
        return e;

    }

    /**
     * Adds the twelve children in load's order, with the flag false on each call, and passes null
     * fields to addChild unchanged.
     */
    public void fillXML(WSHelper ws, Element e){
        ws.addChild(e, "ID", this._ID, false);
        ws.addChild(e, "Title", this._Title, false);
        ws.addChild(e, "FirstNm", this._FirstNm, false);
        ws.addChild(e, "LastNm", this._LastNm, false);
        ws.addChild(e, "DisplayName", this._DisplayName, false);
        ws.addChild(e, "Dept", this._Dept, false);
        ws.addChild(e, "Tel", this._Tel, false);
        ws.addChild(e, "MobTel", this._MobTel, false);
        ws.addChild(e, "Fax", this._Fax, false);
        ws.addChild(e, "EMail", this._EMail, false);
        ws.addChild(e, "EMailPrv", this._EMailPrv, false);
        ws.addChild(e, "Comment", this._Comment, false);

    }

    /**
     * Zero, since the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields with writeValue, which tags each value's type and handles null.
     * readFromParcel depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
                out.writeValue(_ID);
                out.writeValue(_Title);
                out.writeValue(_FirstNm);
                out.writeValue(_LastNm);
                out.writeValue(_DisplayName);
                out.writeValue(_Dept);
                out.writeValue(_Tel);
                out.writeValue(_MobTel);
                out.writeValue(_Fax);
                out.writeValue(_EMail);
                out.writeValue(_EMailPrv);
                out.writeValue(_Comment);

    }

    /**
     * Reads the fields back in writeToParcel's order. String needs no app class loader, so null is
     * passed. The method is package-private and is called by the CREATOR.
     */
    void readFromParcel(Parcel in) {
                _ID = (String) in.readValue(null);
                _Title = (String) in.readValue(null);
                _FirstNm = (String) in.readValue(null);
                _LastNm = (String) in.readValue(null);
                _DisplayName = (String) in.readValue(null);
                _Dept = (String) in.readValue(null);
                _Tel = (String) in.readValue(null);
                _MobTel = (String) in.readValue(null);
                _Fax = (String) in.readValue(null);
                _EMail = (String) in.readValue(null);
                _EMailPrv = (String) in.readValue(null);
                _Comment = (String) in.readValue(null);

    }
        

    /**
     * The public static CREATOR that Android looks up by name to rebuild a TContactPerson from a
     * Parcel.
     */
    public static final Parcelable.Creator<TContactPerson> CREATOR = new Parcelable.Creator<TContactPerson>() {

        @Override
        public TContactPerson createFromParcel(Parcel in) {
                TContactPerson _res = new TContactPerson();
                _res.readFromParcel(in);
                return _res;
        }

        @Override
        public TContactPerson[] newArray(int size) {
            return new TContactPerson[size];
        }
    };

}
