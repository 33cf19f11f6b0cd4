/*
 * Wraps a single nested TPictureSize and moves it between SOAP XML, an ns4:TLineItemSettings
 * element and an Android Parcel. load hands the PicSize child to TPictureSize.loadFrom, and
 * fillXML adds it back only when it is set. The parcel methods write and read that one nested
 * value.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TLineItemSettings extends WSObject implements Parcelable{
        /**
         * Makes an empty settings object with PicSize null, then lets readFromParcel fill it.
         */
        public static final Parcelable.Creator<TLineItemSettings> CREATOR = new Parcelable.Creator<TLineItemSettings>()
    {
        public TLineItemSettings createFromParcel(Parcel in)
        {
            TLineItemSettings tmp = new TLineItemSettings();
            tmp.readFromParcel(in);
           return tmp;
        }

        public TLineItemSettings[] newArray(int size) {
            return new TLineItemSettings[size];
        }
    };

    private TPictureSize _PicSize;
    public TPictureSize
    getPicSize(){
        return _PicSize;
    }
    public void
    setPicSize(TPictureSize value){
        _PicSize = value;
    }
        /**
         * Returns null when WSHelper.isNull judges the element null; this loader takes no element
         * cache and reads the element exactly as given.
         */
        public static TLineItemSettings loadFrom(Element root) throws Exception{

        TLineItemSettings result;

        if(WSHelper.isNull(root))
            result = null;
        else{
            result =  new TLineItemSettings(); 
            result.load(root);
        }
        return result;             

        }
    
    protected void load(Element root) throws Exception {
                                                                    setPicSize(TPictureSize.loadFrom(WSHelper.getElement(root, "PicSize")));
                                                        }
     
    public Element toXMLElement(WSHelper ws, Element root) {
        
                Element e = ws.createElement("ns4:TLineItemSettings");

        fillXML(ws, e);

        return e;
    }
        /**
         * When no picture size is set, the element gets no children at all.
         */
        public void fillXML(WSHelper ws, Element e){
                                    if(_PicSize != null){ws.addChildNode(e, "PicSize",null, _PicSize);}
                                                        }



        public int describeContents(){
        return 0;
    }

        public void writeToParcel(Parcel out, int flags){
                                                                out.writeValue(_PicSize);
                                                        }
        void readFromParcel(Parcel in){
                                                                // TPictureSize's class loader lets readValue resolve
                                                                // the nested object's class, and a null PicSize
                                                                // written by writeToParcel comes back as null.
                                                                _PicSize = (TPictureSize)in.readValue(TPictureSize.class.getClassLoader());
                                                        }
}
