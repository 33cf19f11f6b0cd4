/*
 * Represents an ns4:TMaterialPage element that has no fields of its own, so every conversion path
 * is empty. loadFrom returns null for an element WSHelper.isNull judges null and otherwise returns
 * an empty instance. toXMLElement produces an element that fillXML leaves without children. The
 * parcel methods write nothing and read nothing.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TMaterialPage extends WSObject implements Parcelable{
        public static final Parcelable.Creator<TMaterialPage> CREATOR = new Parcelable.Creator<TMaterialPage>()
    {
        public TMaterialPage createFromParcel(Parcel in)
        {
            TMaterialPage tmp = new TMaterialPage();
            tmp.readFromParcel(in);
           return tmp;
        }

        public TMaterialPage[] newArray(int size) {
            return new TMaterialPage[size];
        }
    };

    
        public static TMaterialPage loadFrom(Element root) throws Exception{

        TMaterialPage result;

        if(WSHelper.isNull(root))
            result = null;
        else{
            result =  new TMaterialPage(); 
            result.load(root);
        }
        return result;             

        }
    
    protected void load(Element root) throws Exception {
                                    }
     
    public Element toXMLElement(WSHelper ws, Element root) {
        
                Element e = ws.createElement("ns4:TMaterialPage");

        fillXML(ws, e);

        return e;
    }
        public void fillXML(WSHelper ws, Element e){
                                                        }



        public int describeContents(){
        return 0;
    }

        /**
         * Nothing is written here and readFromParcel reads nothing back. Any field added to this
         * class must be written here and read there in the same order.
         */
        public void writeToParcel(Parcel out, int flags){
                                                                                    }
        void readFromParcel(Parcel in){
                                                                                    }
}
