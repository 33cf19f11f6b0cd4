/*
 * Carries a SelectPump request, a single TSelectPump under the child name request, and converts it
 * between XML, a Java object and an Android Parcel. Reading runs loadFrom, then load, then
 * TSelectPump.loadFrom on the request child, with no node cache. Writing runs toXMLElement, which
 * creates the ns4:SelectPump element, then fillXML, which adds the child only when it is set. The
 * parcel holds one value, so the write and the read must stay in the same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_SelectPump extends WSObject implements Parcelable {

    /**
     * This is null until setrequest or load fills it; null is written as no child and as a null
     * parcel value.
     */
    private net.peltera.spaix4mobile.dataservices.soap_generated.TSelectPump _request;


    public net.peltera.spaix4mobile.dataservices.soap_generated.TSelectPump getrequest() {
        return this._request;
    }
    
    public void setrequest(net.peltera.spaix4mobile.dataservices.soap_generated.TSelectPump value) {
        this._request = value;
    }




            /**
             * A root that WSHelper.isNull treats as absent gives null, not a SelectPump object.
             */
            public static ISpaix4Pumpsservice_SelectPump loadFrom(Element root) throws Exception {
                ISpaix4Pumpsservice_SelectPump result;
                if(WSHelper.isNull(root))
                    result = null;
                else {
                    result = new ISpaix4Pumpsservice_SelectPump();
                    // The field is set after construction, through the setter that load calls.
                    result.load(root);
                }
                return result;
            }

            protected void load(Element root) throws Exception {
                  // The child name request must match the name that fillXML writes.
                  this.setrequest(
                  TSelectPump.loadFrom(WSHelper.getElement(root, "request")));
            }

            @Override
            public Element toXMLElement(WSHelper ws, Element ee) {
                // This builds a new element and returns it in place of the ee argument.
                ee = ws.createElement("ns4:SelectPump");
                fillXML(ws, ee);
                return ee;
            }

            @Override
            public void fillXML(WSHelper ws, Element ee) {


                // If no request is set, the element has no children.
                if(this._request != null)
                    ws.addChildNode(ee,"request",null, this._request);
            }

            @Override
            public int describeContents() {
                // Zero means that no file descriptors are marked in the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                // This is the one value written; readFromParcel reads it back at the same
                // position.
                dest.writeValue(this._request);
            }


            public ISpaix4Pumpsservice_SelectPump(){

            }

            void readFromParcel(Parcel in) {

                // The cast throws ClassCastException unless the value here is a TSelectPump or
                // null.
                this._request = (net.peltera.spaix4mobile.dataservices.soap_generated.TSelectPump)in.readValue(null);
            }

            /**
             * Android looks up this public static final field by name when it unparcels the type.
             */
            public static final Creator<ISpaix4Pumpsservice_SelectPump> CREATOR
                    = new Creator<ISpaix4Pumpsservice_SelectPump>() {
                public ISpaix4Pumpsservice_SelectPump createFromParcel(Parcel in) {
                    ISpaix4Pumpsservice_SelectPump tmp = new ISpaix4Pumpsservice_SelectPump();
                    tmp.readFromParcel(in);
                    return tmp;
                }

                // Returns an array of the requested size with every slot null.
                public ISpaix4Pumpsservice_SelectPump[] newArray(int size) {
                    return new ISpaix4Pumpsservice_SelectPump[size];
                }
            };
    
}
