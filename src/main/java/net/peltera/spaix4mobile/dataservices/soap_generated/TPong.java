/*
 * Extends TApiResponse with a Double SenderTime, the response-side counterpart of TPing. Every
 * conversion calls the parent first, so the parent's children precede SenderTime in XML and the
 * parent's fields precede it in the Parcel. loadFrom needs the element cache, which load passes on
 * to the parent.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TPong extends TApiResponse
{

    private Double _SenderTime;

    //region SenderTime
    public Double getSenderTime()
    {
        return _SenderTime;
    }

    public void setSenderTime(Double value)
    {
        this._SenderTime = value;
    }
    //endregion



    public static TPong loadFrom(Element root, Vector<Element> cache) throws Exception
    {
        TPong result;
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TPong();
            result.load(root, cache);
        }
        return result;
    }

    @Override
    protected void load(Element root, Vector<Element> cache) throws Exception
    {
        super.load(root, cache);
        // super.load receives the unresolved root and the cache, while SenderTime is read from the
        // element VSXSoapHelper.getRealNode returns for them.
        setSenderTime(WSHelper.getDouble(VSXSoapHelper.getRealNode(root, cache), "SenderTime", false));

    }
    public Element toXMLElement(WSHelper ws, Element root)
    {
        Element e = ws.createElement("ns4:TPong");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {
        super.fillXML(ws, e);

        ws.addChild(e, "SenderTime", String.valueOf(_SenderTime), false);

    }

    public int describeContents() {
		return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        // Written after the parent's fields, and readFromParcel reads it after
        // super.readFromParcel for the same reason; swapping either pair would misalign the
        // Parcel.
        out.writeValue(_SenderTime);
        
    }

    public static final Parcelable.Creator<TPong> CREATOR = new Creator<TPong>() {

        @Override
        public TPong createFromParcel(Parcel in) {
            TPong tmp = new TPong();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TPong[] newArray(int size) {
            return new TPong[size];
        }
    };

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        
        _SenderTime = (Double) in.readValue(null);
        
    }
}
