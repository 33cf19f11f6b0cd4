/*
 * Carries an Integer width and height and converts them from a SOAP element, to an
 * ns4:TPictureSize element and through an Android Parcel. Unlike TPermissions, load reads both
 * values straight from the given element, with no cache lookup.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TPictureSize extends WSObject implements Parcelable
{

    private Integer _Width;
    private Integer _Height;

    //region Width
    public Integer getWidth()
    {
        return _Width;
    }

    public void setWidth(Integer value)
    {
        this._Width = value;
    }
    //endregion

    //region Height
    public Integer getHeight()
    {
        return _Height;
    }

    public void setHeight(Integer value)
    {
        this._Height = value;
    }
    //endregion



    public static TPictureSize loadFrom(Element root) throws Exception
    {
        TPictureSize result;
        // A missing element yields null rather than an instance whose dimensions are null.
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TPictureSize();
            result.load(root);
        }
        return result;
    }

    protected void load(Element root) throws Exception
    {
        setWidth(WSHelper.getInteger(root, "Width", false));

        setHeight(WSHelper.getInteger(root, "Height", false));

    }
    public Element toXMLElement(WSHelper ws, Element root)
    {
        Element e = ws.createElement("ns4:TPictureSize");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {


        // String.valueOf on the boxed Integer gives its decimal text; for example, a width of 640
        // is sent as the child text 640.
        ws.addChild(e, "Width", String.valueOf(_Width), false);


        ws.addChild(e, "Height", String.valueOf(_Height), false);

    }

    public int describeContents() {
		return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        
        // Width is written before Height, and readFromParcel must read them in that same order.
        // writeValue keeps a null dimension as null.
        out.writeValue(_Width);
        
        out.writeValue(_Height);
        
    }

    public static final Parcelable.Creator<TPictureSize> CREATOR = new Creator<TPictureSize>() {

        @Override
        public TPictureSize createFromParcel(Parcel in) {
            TPictureSize tmp = new TPictureSize();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TPictureSize[] newArray(int size) {
            return new TPictureSize[size];
        }
    };

    void readFromParcel(Parcel in) {
        
        _Width = (Integer) in.readValue(null);
        
        _Height = (Integer) in.readValue(null);
        
    }
}
