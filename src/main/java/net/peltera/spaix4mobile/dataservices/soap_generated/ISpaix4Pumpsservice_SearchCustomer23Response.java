/*
 * Wraps the TCustomerList returned by a SearchCustomer23Response message and converts it between
 * XML, a Java object and an Android Parcel. loadFrom checks the root, creates an instance and
 * calls load, which looks up the child element named return and builds it with
 * TCustomerList.loadFrom. toXMLElement creates the ns4:SearchCustomer23Response element and
 * fillXML adds the return child when the field is set. For parcelling, the field is the only value
 * written and read.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_SearchCustomer23Response extends WSObject implements Parcelable {

    /**
     * Holds the decoded customer list; it is null until it is set or loaded.
     */
    private net.peltera.spaix4mobile.dataservices.soap_generated.TCustomerList _return;


    public net.peltera.spaix4mobile.dataservices.soap_generated.TCustomerList getreturn() {
        return this._return;
    }
    
    public void setreturn(net.peltera.spaix4mobile.dataservices.soap_generated.TCustomerList value) {
        this._return = value;
    }




            /**
             * The result is null if WSHelper.isNull treats the root as absent, so callers must
             * test for it before they read the list.
             */
            public static ISpaix4Pumpsservice_SearchCustomer23Response loadFrom(Element root, Vector<Element> nodeCache) throws Exception {
                ISpaix4Pumpsservice_SearchCustomer23Response result;
                if(WSHelper.isNull(root))
                    result = null;
                else {
                    result = new ISpaix4Pumpsservice_SearchCustomer23Response();
                    // load runs on the new instance and sets the field through setreturn.
                    result.load(root);
                }
                return result;
            }

            protected void load(Element root) throws Exception {
                  // This looks up the child named return, the same name that fillXML writes.
                  this.setreturn(
                  TCustomerList.loadFrom(WSHelper.getElement(root, "return")));
            }

            @Override
            public Element toXMLElement(WSHelper ws, Element ee) {
                // The element is created here and replaces the ee argument that was passed in.
                ee = ws.createElement("ns4:SearchCustomer23Response");
                fillXML(ws, ee);
                return ee;
            }

            @Override
            public void fillXML(WSHelper ws, Element ee) {


                // A null list adds no child, so the element is emitted empty.
                if(this._return != null)
                    ws.addChildNode(ee,"return",null, this._return);
            }

            @Override
            public int describeContents() {
                // Zero means that no file descriptors are flagged.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                // This is the one parcel value; readFromParcel expects it to be the only one.
                dest.writeValue(this._return);
            }


            /**
             * loadFrom and CREATOR both start from this empty object.
             */
            public ISpaix4Pumpsservice_SearchCustomer23Response(){

            }

            void readFromParcel(Parcel in) {

                // The cast requires a TCustomerList or null at this parcel position, or it throws
                // ClassCastException.
                this._return = (net.peltera.spaix4mobile.dataservices.soap_generated.TCustomerList)in.readValue(null);
            }

            /**
             * Android unparcels instances through this public static final field.
             */
            public static final Creator<ISpaix4Pumpsservice_SearchCustomer23Response> CREATOR
                    = new Creator<ISpaix4Pumpsservice_SearchCustomer23Response>() {
                public ISpaix4Pumpsservice_SearchCustomer23Response createFromParcel(Parcel in) {
                    ISpaix4Pumpsservice_SearchCustomer23Response tmp = new ISpaix4Pumpsservice_SearchCustomer23Response();
                    tmp.readFromParcel(in);
                    return tmp;
                }

                // Returns an array of the requested size in which every slot is null.
                public ISpaix4Pumpsservice_SearchCustomer23Response[] newArray(int size) {
                    return new ISpaix4Pumpsservice_SearchCustomer23Response[size];
                }
            };
    
}
