/*
 * Holds three nullable Long values, Current, Peak and Total, and reads them from and writes them
 * to an XML element named "ns4:TCounter" and Android Parcels. TCounters nests seven of these
 * objects and builds them through loadFrom and, when reading a parcel, the CREATOR.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TCounter extends WSObject implements Parcelable {

    private Long _Current;
    public Long getCurrent(){
        return _Current;
    }
    public void setCurrent(Long value){
        _Current = value;
    }

    private Long _Peak;
    public Long getPeak(){
        return _Peak;
    }
    public void setPeak(Long value){
        _Peak = value;
    }

    private Long _Total;
    public Long getTotal(){
        return _Total;
    }
    public void setTotal(Long value){
        _Total = value;
    }

    public static TCounter loadFrom(Element root)
        throws Exception{
        TCounter result;
        if(WSHelper.isNull(root))
        {
                result = null;
        }
        else
        {
                result = new TCounter();
                result.load(root);

        }
        return result;
    }

    /**
     * Reads the three children as Long through WSHelper.getLong, each with the flag false, in the
     * same order the parcel methods use.
     */
    protected void load(Element root)
        throws Exception{
                setCurrent(WSHelper.getLong(root, "Current", false));
                setPeak(WSHelper.getLong(root, "Peak", false));
                setTotal(WSHelper.getLong(root, "Total", false));

    }

    public Element toXMLElement(WSHelper ws, Element root){

        Element e = ws.createElement("ns4:TCounter");
        fillXML(ws, e);
        return e;

    }

    /**
     * Converts each Long to its decimal text with String.valueOf before adding it, e.g. a Peak of
     * 1500 becomes the child text "1500".
     */
    public void fillXML(WSHelper ws, Element e){
        ws.addChild(e, "Current", String.valueOf(this._Current), false);
        ws.addChild(e, "Peak", String.valueOf(this._Peak), false);
        ws.addChild(e, "Total", String.valueOf(this._Total), false);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
                out.writeValue(_Current);
                out.writeValue(_Peak);
                out.writeValue(_Total);

    }

    /**
     * Reads back in writeToParcel's order. Long is a boxed platform type, so readValue needs no
     * class loader and returns null for a null that was written.
     */
    void readFromParcel(Parcel in) {
                _Current = (Long) in.readValue(null);
                _Peak = (Long) in.readValue(null);
                _Total = (Long) in.readValue(null);

    }
        

    public static final Parcelable.Creator<TCounter> CREATOR = new Parcelable.Creator<TCounter>() {

        @Override
        public TCounter createFromParcel(Parcel in) {
                TCounter _res = new TCounter();
                _res.readFromParcel(in);
                return _res;
        }

        @Override
        public TCounter[] newArray(int size) {
            return new TCounter[size];
        }
    };

}
