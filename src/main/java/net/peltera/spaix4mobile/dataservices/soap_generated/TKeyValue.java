/*
 * Holds one string key and one string value and moves the pair between a SOAP XML element, an
 * outgoing XML element and an Android Parcel. loadFrom builds an instance by reading the Key and
 * Val children of an element. toXMLElement creates an ns4:TKeyValue element, and fillXML adds the
 * same two children to it. writeToParcel and readFromParcel copy the pair through a Parcel for the
 * CREATOR.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TKeyValue extends WSObject implements Parcelable{
        /**
         * Android uses this to rebuild instances: it makes a fresh empty object, then
         * readFromParcel fills it in the order writeToParcel wrote.
         */
        public static final Parcelable.Creator<TKeyValue> CREATOR = new Parcelable.Creator<TKeyValue>()
    {
        public TKeyValue createFromParcel(Parcel in)
        {
            TKeyValue tmp = new TKeyValue();
            tmp.readFromParcel(in);
           return tmp;
        }

        public TKeyValue[] newArray(int size) {
            return new TKeyValue[size];
        }
    };

    private String _Key;
    public String
    getKey(){
        return _Key;
    }
    public void
    setKey(String value){
        _Key = value;
    }
    private String _Val;
    public String 
    getVal(){
        return _Val;
    }
    public void
    setVal(String value){
        _Val = value;
    }
        /**
         * Returns null instead of an object when WSHelper.isNull judges the element null, so
         * callers must check the result before using it.
         */
        public static TKeyValue loadFrom(Element root) throws Exception{

        TKeyValue result;

        if(WSHelper.isNull(root))
            result = null;
        else{
            result =  new TKeyValue(); 
            result.load(root);
        }
        return result;             

        }
    
    protected void load(Element root) throws Exception {
                                                                                                                    setKey(WSHelper.getString(root, "Key",false ));
                                                                                                                                        setVal(WSHelper.getString(root, "Val",false ));
                                                        }
     
    public Element toXMLElement(WSHelper ws, Element root) {
        
               Element e = ws.createElement("ns4:TKeyValue");

        fillXML(ws, e);

        return e;
    }
        /**
         * Adds both Key and Val with no null check, each passed through String.valueOf, Key first.
         */
        public void fillXML(WSHelper ws, Element e){
                                    ws.addChild(e,"Key", String.valueOf(_Key), false);
                                                            ws.addChild(e,"Val", String.valueOf(_Val), false);
                                                        }



        public int describeContents(){
        return 0;
    }

        /**
         * Key is written before Val, and readFromParcel reads in that same order, so the two
         * methods must always change together.
         */
        public void writeToParcel(Parcel out, int flags){
                                                                out.writeValue(_Key);
                                                                out.writeValue(_Val);
                                                        }
        void readFromParcel(Parcel in){
                                                                _Key = (String)in.readValue(null);
                                                                _Val = (String)in.readValue(null);
                                                        }
}
