/*
 * Wraps a list of TProductText entries and converts it between a SOAP element, an
 * ns4:TProductTxtPage element and an Android Parcel. load resolves each TextList child through
 * VSXSoapHelper.getRealNode before handing it to TProductText.loadFrom. fillXML passes the whole
 * list to WSHelper.addChildArray. The Parcel methods use Android's typed-list calls with
 * TProductText.CREATOR.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Contains the texts of a product.
 */
public class TProductTxtPage extends WSObject implements Parcelable
{

    /**
     * Starts as an empty Vector so load and readFromParcel can add to it without a null check.
     * setTextList can replace it, even with null, in which case fillXML writes no TextList
     * children.
     */
    private Vector<TProductText> _TextList = new Vector<TProductText>();

    //region TextList
    /**
     * Contains collection of text for different types of text.
     */
    public Vector<TProductText> getTextList()
    {
        return _TextList;
    }

    public void setTextList(Vector<TProductText> value)
    {
        this._TextList = value;
    }
    //endregion



    public static TProductTxtPage loadFrom(Element root, Vector<Element> cache) throws Exception
    {
        TProductTxtPage result;
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TProductTxtPage();
            result.load(root, cache);
        }
        return result;
    }

    protected void load(Element root, Vector<Element> cache) throws Exception
    {
        {
            // The page element and each TextList child both go through getRealNode with the same
            // cache. If getElementChildren returns null, _TextList is left as it was.
            NodeList list = WSHelper.getElementChildren(VSXSoapHelper.getRealNode(root, cache), "TextList");
            if (list != null)
            {
                for (int i = 0; i < list.getLength(); i++)
                {
                    Element
                        nc = (Element) list.item(i);
                    nc = VSXSoapHelper.getRealNode(nc, cache);
                    // Entries are appended rather than replacing existing ones. A child that
                    // TProductText.loadFrom rejects becomes a null entry.
                    _TextList.addElement(TProductText.loadFrom(nc));
                }
            }
        }

    }
    public Element toXMLElement(WSHelper ws, Element root)
    {
        Element e = ws.createElement("ns4:TProductTxtPage");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {

        if(_TextList != null)
        ws.addChildArray(e, "TextList",null, _TextList);

    }

    public int describeContents() {
		return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        
        // writeTypedList writes the list size followed by each entry through
        // TProductText.writeToParcel.
        out.writeTypedList(_TextList);

    }

    public static final Parcelable.Creator<TProductTxtPage> CREATOR = new Creator<TProductTxtPage>() {

        @Override
        public TProductTxtPage createFromParcel(Parcel in) {
            TProductTxtPage tmp = new TProductTxtPage();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TProductTxtPage[] newArray(int size) {
            return new TProductTxtPage[size];
        }
    };

    void readFromParcel(Parcel in) {
        
        // readTypedList fills the existing _TextList in place using TProductText.CREATOR, so it
        // depends on the field already holding a Vector.
        in.readTypedList(_TextList, TProductText.CREATOR);
        
    }
}
