/*
 * Extends TApiRequest with a user name, a password, a method string and a list of setting names,
 * and moves them between SOAP XML, an ns4:TLogonRequest element and an Android Parcel. load,
 * fillXML, writeToParcel and readFromParcel each call the superclass version first and then handle
 * their own four fields. That makes the inherited data come before these fields in the XML calls
 * and in the parcel. The setting names are read from, and written back as, repeated children under
 * a SettingsOfInterest element.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TLogonRequest extends TApiRequest{
        public static final Parcelable.Creator<TLogonRequest> CREATOR = new Parcelable.Creator<TLogonRequest>()
    {
        public TLogonRequest createFromParcel(Parcel in)
        {
            TLogonRequest tmp = new TLogonRequest();
            tmp.readFromParcel(in);
           return tmp;
        }

        public TLogonRequest[] newArray(int size) {
            return new TLogonRequest[size];
        }
    };

    private String _UserName;
    public String
    getUserName(){
        return _UserName;
    }
    public void
    setUserName(String value){
        _UserName = value;
    }
    private String _Password;
    public String
    getPassword(){
        return _Password;
    }
    public void
    setPassword(String value){
        _Password = value;
    }
    private String _Method;
    public String
    getMethod(){
        return _Method;
    }
    public void
    setMethod(String value){
        _Method = value;
    }
    /**
     * The list starts as an empty vector rather than null, so load and readFromParcel can append
     * to it without creating it first.
     */
    private Vector<String>  _SettingsOfInterest =  new Vector<String>();
    public Vector<String>
    getSettingsOfInterest(){
        return _SettingsOfInterest;
    }
    /**
     * Replaces the whole list; passing null makes fillXML leave out the SettingsOfInterest
     * element.
     */
    public void
    setSettingsOfInterest(Vector<String> value){
        _SettingsOfInterest = value;
    }
        public static TLogonRequest loadFrom(Element root) throws Exception{

        TLogonRequest result;

        if(WSHelper.isNull(root))
            result = null;
        else{
            result =  new TLogonRequest(); 
            result.load(root);
        }
        return result;             

        }
    
        @Override
    protected void load(Element root) throws Exception {
                super.load(root);
                                    setUserName(WSHelper.getString(root, "UserName",false ));
                                    setPassword(WSHelper.getString(root, "Password",false ));
                                    setMethod(WSHelper.getString(root, "Method",false ));
                    // Each child found under SettingsOfInterest is cast to Element and its string
                    // value is appended. If there are no such children, or the list is null,
                    // nothing is added.
                    NodeList list = WSHelper.getElementChildren(root,"SettingsOfInterest");
                    if (list != null) {
                       for (int i = 0; i < list.getLength(); ++i) {
                            Element nc = (Element) list.item(i);
                            // This appends rather than replaces, so calling load on an object that
                            // already holds names keeps the old ones. On a fresh instance from
                            // loadFrom the list holds exactly the names read; two children give a
                            // list of two.
                            _SettingsOfInterest.addElement(WSHelper.getString( nc, null,false ));
                       }
                    }
                            }
     
    public Element toXMLElement(WSHelper ws, Element root) {
        
                Element e = ws.createElement("ns4:TLogonRequest");

        fillXML(ws, e);

        return e;
    }
        public void fillXML(WSHelper ws, Element e){
                super.fillXML(ws, e);
                                    ws.addChild(e,"UserName", String.valueOf(_UserName), false);
                                    ws.addChild(e,"Password", String.valueOf(_Password), false);
                                    ws.addChild(e,"Method", String.valueOf(_Method), false);
                                    // Each name becomes an ns4:string item under a
                                    // SettingsOfInterest element. A null list adds nothing, while
                                    // an empty list is still passed to addChildArray.
                                    if(_SettingsOfInterest != null){ws.addChildArray(e,"SettingsOfInterest","ns4:string", _SettingsOfInterest);}
                                                        }



        public int describeContents(){
        return 0;
    }

        public void writeToParcel(Parcel out, int flags){
                super.writeToParcel(out, flags);
                                                                out.writeValue(_UserName);
                                                                out.writeValue(_Password);
                                                                out.writeValue(_Method);
                                                                // The list goes through writeList after the
                                                                // superclass data and the three strings, and
                                                                // readFromParcel reads it in that same position.
                                                                out.writeList(_SettingsOfInterest);
                                                        }
        void readFromParcel(Parcel in){
                super.readFromParcel(in);
                                                                _UserName = (String)in.readValue(null);
                                                                _Password = (String)in.readValue(null);
                                                                _Method = (String)in.readValue(null);
                                                                // readList appends into the existing vector. The
                                                                // CREATOR's fresh instance leaves that vector empty,
                                                                // so the rebuilt object holds just the parcelled
                                                                // names.
                                                                in.readList(_SettingsOfInterest, null);
                                                        }
}
