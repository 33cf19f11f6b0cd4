/*
 * Holds four String values describing one product text and converts them between a SOAP element,
 * an ns4:TProductText element and an Android Parcel. load reads each child straight from the given
 * element, with no cache step. That is why TProductTxtPage resolves each child through
 * VSXSoapHelper.getRealNode before passing it to loadFrom. The XML names and the Parcel order are
 * Object_, TextTypeID, TextTypeDisplay, Content in every method, and changing one requires
 * changing all four methods.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Contains text for a product.
 */
public class TProductText extends WSObject implements Parcelable
{

    /**
     * The field, the accessors and the XML child name all keep the trailing underscore, so load
     * only picks up a child named exactly Object_.
     */
    private String _Object_;
    private String _TextTypeID;
    private String _TextTypeDisplay;
    private String _Content;

    //region Object
    public String getObject_()
    {
        return _Object_;
    }

    public void setObject_(String value)
    {
        this._Object_ = value;
    }
    //endregion

    //region TextTypeID
    public String getTextTypeID()
    {
        return _TextTypeID;
    }

    public void setTextTypeID(String value)
    {
        this._TextTypeID = value;
    }
    //endregion

    //region TextTypeDisplay
    /**
     * Contains the type of text being represented.<br/>
     */
    public String getTextTypeDisplay()
    {
        return _TextTypeDisplay;
    }

    public void setTextTypeDisplay(String value)
    {
        this._TextTypeDisplay = value;
    }
    //endregion

    //region Content
    public String getContent()
    {
        return _Content;
    }

    public void setContent(String value)
    {
        this._Content = value;
    }
    //endregion



    public static TProductText loadFrom(Element root) throws Exception
    {
        TProductText result;
        // Returns null for a missing element. TProductTxtPage adds that null to its list as it is,
        // so list consumers may see null entries.
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TProductText();
            result.load(root);
        }
        return result;
    }

    protected void load(Element root) throws Exception
    {
        // Each string is read from root with the same false third argument to WSHelper.getString
        // and stored through its setter.
        setObject_(WSHelper.getString(root, "Object_", false));

        setTextTypeID(WSHelper.getString(root, "TextTypeID", false));

        setTextTypeDisplay(WSHelper.getString(root, "TextTypeDisplay", false));

        setContent(WSHelper.getString(root, "Content", false));

    }
    public Element toXMLElement(WSHelper ws, Element root)
    {
        // Creates a new element with the literal name ns4:TProductText and delegates the four
        // children to fillXML.
        Element e = ws.createElement("ns4:TProductText");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {


        ws.addChild(e, "Object_", String.valueOf(_Object_), false);


        ws.addChild(e, "TextTypeID", String.valueOf(_TextTypeID), false);


        ws.addChild(e, "TextTypeDisplay", String.valueOf(_TextTypeDisplay), false);


        ws.addChild(e, "Content", String.valueOf(_Content), false);

    }

    public int describeContents() {
		return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        
        // writeValue tags each String, so a null text comes back as null. readFromParcel reads the
        // four values in this same order.
        out.writeValue(_Object_);
        
        out.writeValue(_TextTypeID);
        
        out.writeValue(_TextTypeDisplay);
        
        out.writeValue(_Content);
        
    }

    public static final Parcelable.Creator<TProductText> CREATOR = new Creator<TProductText>() {

        @Override
        public TProductText createFromParcel(Parcel in) {
            TProductText tmp = new TProductText();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TProductText[] newArray(int size) {
            return new TProductText[size];
        }
    };

    void readFromParcel(Parcel in) {
        
        _Object_ = (String) in.readValue(null);
        
        _TextTypeID = (String) in.readValue(null);
        
        _TextTypeDisplay = (String) in.readValue(null);
        
        _Content = (String) in.readValue(null);
        
    }
}
