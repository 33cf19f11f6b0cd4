/*
 * Extends TApiRequest with a Double SenderTime and keeps the parent's data in every conversion by
 * calling the parent first. super.load runs before SenderTime is read, super.fillXML before it is
 * appended, and super.writeToParcel and super.readFromParcel before it is written or read. The
 * Parcel layout is therefore the parent's fields followed by SenderTime, so the super calls must
 * stay first in both parcel methods.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TPing extends TApiRequest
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



    public static TPing loadFrom(Element root) throws Exception
    {
        TPing result;
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TPing();
            result.load(root);
        }
        return result;
    }

    @Override
    protected void load(Element root) throws Exception
    {
        super.load(root);
        // SenderTime is read straight from root, because this load takes no cache, unlike the load
        // in TPong.
        setSenderTime(WSHelper.getDouble(root, "SenderTime", false));

    }
    public Element toXMLElement(WSHelper ws, Element root)
    {
        Element e = ws.createElement("ns4:TPing");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {
        super.fillXML(ws, e);

        // Appended after the parent's children, so it follows them in the outgoing element.
        ws.addChild(e, "SenderTime", String.valueOf(_SenderTime), false);

    }

    public int describeContents() {
		return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeValue(_SenderTime);
        
    }

    public static final Parcelable.Creator<TPing> CREATOR = new Creator<TPing>() {

        @Override
        public TPing createFromParcel(Parcel in) {
            TPing tmp = new TPing();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TPing[] newArray(int size) {
            return new TPing[size];
        }
    };

    void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        
        _SenderTime = (Double) in.readValue(null);
        
    }
}
