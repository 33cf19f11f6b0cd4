/*
 * Carries nineteen nullable string fields between three forms: an XML DOM element, the object
 * itself and an Android Parcel. XML comes in through the static loadFrom, which creates an
 * instance and lets load copy each named child's text into a field. XML goes out through
 * toXMLElement, which puts the children written by fillXML inside an element tagged
 * "ns4:TContactOrganisation". writeToParcel, and the CREATOR's createFromParcel via
 * readFromParcel, pass the same fields through a Parcel. All four field walks share one fixed
 * order, and the parcel pair depends on it, so a new field must be added to all four in the same
 * position.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TContactOrganisation extends WSObject implements Parcelable {

    private String _ID;
    public String getID(){
        return _ID;
    }
    public void setID(String value){
        _ID = value;
    }

    private String _Company;
    public String getCompany(){
        return _Company;
    }
    public void setCompany(String value){
        _Company = value;
    }

    private String _CompanyShort;
    public String getCompanyShort(){
        return _CompanyShort;
    }
    public void setCompanyShort(String value){
        _CompanyShort = value;
    }

    private String _CompanyGroup;
    public String getCompanyGroup(){
        return _CompanyGroup;
    }
    public void setCompanyGroup(String value){
        _CompanyGroup = value;
    }

    private String _Additional;
    public String getAdditional(){
        return _Additional;
    }
    public void setAdditional(String value){
        _Additional = value;
    }

    private String _Country;
    public String getCountry(){
        return _Country;
    }
    public void setCountry(String value){
        _Country = value;
    }

    private String _Street;
    public String getStreet(){
        return _Street;
    }
    public void setStreet(String value){
        _Street = value;
    }

    private String _PostBox;
    public String getPostBox(){
        return _PostBox;
    }
    public void setPostBox(String value){
        _PostBox = value;
    }

    private String _City;
    public String getCity(){
        return _City;
    }
    public void setCity(String value){
        _City = value;
    }

    private String _Region;
    public String getRegion(){
        return _Region;
    }
    public void setRegion(String value){
        _Region = value;
    }

    private String _Zip;
    public String getZip(){
        return _Zip;
    }
    public void setZip(String value){
        _Zip = value;
    }

    private String _VATID;
    public String getVATID(){
        return _VATID;
    }
    public void setVATID(String value){
        _VATID = value;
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

    private String _Url;
    public String getUrl(){
        return _Url;
    }
    public void setUrl(String value){
        _Url = value;
    }

    private String _Comment;
    public String getComment(){
        return _Comment;
    }
    public void setComment(String value){
        _Comment = value;
    }

    private String _BizID;
    public String getBizID(){
        return _BizID;
    }
    public void setBizID(String value){
        _BizID = value;
    }

    /**
     * Returns null without building an object when WSHelper.isNull(root) is true. Otherwise it
     * creates an empty instance and fills it through load, so any exception thrown by load reaches
     * the caller and no half-filled object is returned.
     */
    public static TContactOrganisation loadFrom(Element root)
        throws Exception{
        TContactOrganisation result;
        if(WSHelper.isNull(root))
        {
                result = null;
        }
        else
        {
                result = new TContactOrganisation();
                result.load(root);

        }
        return result;
    }

    /**
     * Reads each field as the string content of root's child with the matching name, passing false
     * as the flag to WSHelper.getString every time. An element name is the field name without its
     * underscore, e.g. "VATID" fills _VATID. These names must stay in step with the ones fillXML
     * writes, or XML written by this class no longer matches what this method looks up.
     */
    protected void load(Element root)
        throws Exception{
                setID(WSHelper.getString(root, "ID", false));
                setCompany(WSHelper.getString(root, "Company", false));
                setCompanyShort(WSHelper.getString(root, "CompanyShort", false));
                setCompanyGroup(WSHelper.getString(root, "CompanyGroup", false));
                setAdditional(WSHelper.getString(root, "Additional", false));
                setCountry(WSHelper.getString(root, "Country", false));
                setStreet(WSHelper.getString(root, "Street", false));
                setPostBox(WSHelper.getString(root, "PostBox", false));
                setCity(WSHelper.getString(root, "City", false));
                setRegion(WSHelper.getString(root, "Region", false));
                setZip(WSHelper.getString(root, "Zip", false));
                setVATID(WSHelper.getString(root, "VATID", false));
                setDept(WSHelper.getString(root, "Dept", false));
                setTel(WSHelper.getString(root, "Tel", false));
                setFax(WSHelper.getString(root, "Fax", false));
                setEMail(WSHelper.getString(root, "EMail", false));
                setUrl(WSHelper.getString(root, "Url", false));
                setComment(WSHelper.getString(root, "Comment", false));
                setBizID(WSHelper.getString(root, "BizID", false));

    }

    /**
     * Creates a fresh element with the prefixed name "ns4:TContactOrganisation" through the helper
     * and lets fillXML append the nineteen children to it. A caller that already holds a suitable
     * element can call fillXML directly.
     */
    public Element toXMLElement(WSHelper ws, Element root){

        Element e = ws.createElement("ns4:TContactOrganisation");
        fillXML(ws, e);
        return e;

    }

    /**
     * Appends one child per field to e, in the same order load reads them. Each field's current
     * value goes to addChild unchanged, null included, with the flag false on every call.
     */
    public void fillXML(WSHelper ws, Element e){
        ws.addChild(e, "ID", this._ID, false);
        ws.addChild(e, "Company", this._Company, false);
        ws.addChild(e, "CompanyShort", this._CompanyShort, false);
        ws.addChild(e, "CompanyGroup", this._CompanyGroup, false);
        ws.addChild(e, "Additional", this._Additional, false);
        ws.addChild(e, "Country", this._Country, false);
        ws.addChild(e, "Street", this._Street, false);
        ws.addChild(e, "PostBox", this._PostBox, false);
        ws.addChild(e, "City", this._City, false);
        ws.addChild(e, "Region", this._Region, false);
        ws.addChild(e, "Zip", this._Zip, false);
        ws.addChild(e, "VATID", this._VATID, false);
        ws.addChild(e, "Dept", this._Dept, false);
        ws.addChild(e, "Tel", this._Tel, false);
        ws.addChild(e, "Fax", this._Fax, false);
        ws.addChild(e, "EMail", this._EMail, false);
        ws.addChild(e, "Url", this._Url, false);
        ws.addChild(e, "Comment", this._Comment, false);
        ws.addChild(e, "BizID", this._BizID, false);

    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors, so the
     * CONTENTS_FILE_DESCRIPTOR bit is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which records a type tag before the value and so also
     * accepts null. This sequence is the wire format: a Parcel holds no field names and is read
     * back in order, so readFromParcel must read the same fields in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
                out.writeValue(_ID);
                out.writeValue(_Company);
                out.writeValue(_CompanyShort);
                out.writeValue(_CompanyGroup);
                out.writeValue(_Additional);
                out.writeValue(_Country);
                out.writeValue(_Street);
                out.writeValue(_PostBox);
                out.writeValue(_City);
                out.writeValue(_Region);
                out.writeValue(_Zip);
                out.writeValue(_VATID);
                out.writeValue(_Dept);
                out.writeValue(_Tel);
                out.writeValue(_Fax);
                out.writeValue(_EMail);
                out.writeValue(_Url);
                out.writeValue(_Comment);
                out.writeValue(_BizID);

    }

    /**
     * Restores the fields in the order writeToParcel wrote them. Every slot is a String, so two
     * swapped lines would quietly exchange values rather than throw. A null class loader is enough
     * because readValue decodes String, a platform type, without loading app classes. The method
     * is package-private, and in this file the CREATOR is what drives it.
     */
    void readFromParcel(Parcel in) {
                _ID = (String) in.readValue(null);
                _Company = (String) in.readValue(null);
                _CompanyShort = (String) in.readValue(null);
                _CompanyGroup = (String) in.readValue(null);
                _Additional = (String) in.readValue(null);
                _Country = (String) in.readValue(null);
                _Street = (String) in.readValue(null);
                _PostBox = (String) in.readValue(null);
                _City = (String) in.readValue(null);
                _Region = (String) in.readValue(null);
                _Zip = (String) in.readValue(null);
                _VATID = (String) in.readValue(null);
                _Dept = (String) in.readValue(null);
                _Tel = (String) in.readValue(null);
                _Fax = (String) in.readValue(null);
                _EMail = (String) in.readValue(null);
                _Url = (String) in.readValue(null);
                _Comment = (String) in.readValue(null);
                _BizID = (String) in.readValue(null);

    }
        

    /**
     * Android looks this field up by its exact name when it unmarshals a TContactOrganisation, so
     * it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TContactOrganisation> CREATOR = new Parcelable.Creator<TContactOrganisation>() {

        // Builds an empty instance with the no-argument constructor and fills it from the parcel's
        // current read position.
        @Override
        public TContactOrganisation createFromParcel(Parcel in) {
                TContactOrganisation _res = new TContactOrganisation();
                _res.readFromParcel(in);
                return _res;
        }

        // Returns an array of nulls of the requested length, for Parcel to use when it reads typed
        // arrays.
        @Override
        public TContactOrganisation[] newArray(int size) {
            return new TContactOrganisation[size];
        }
    };

}
