/*
 * Carries a Ping request, a single TPing stored under the child name request, and converts it
 * between XML, a Java object and an Android Parcel. loadFrom creates an instance and calls load,
 * which looks up the request child and builds it with TPing.loadFrom. toXMLElement creates the
 * ns4:Ping element and lets fillXML attach the child. Reading takes no node cache. The Parcel form
 * holds one value, so writeToParcel and readFromParcel must match.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_Ping extends WSObject implements Parcelable {

    /**
     * Can be null until setrequest is called; null is written as an absent child and as a null
     * parcel value.
     */
    private net.peltera.spaix4mobile.dataservices.soap_generated.TPing _request;


    public net.peltera.spaix4mobile.dataservices.soap_generated.TPing getrequest() {
        return this._request;
    }
    
    public void setrequest(net.peltera.spaix4mobile.dataservices.soap_generated.TPing value) {
        this._request = value;
    }




            /**
             * An element that WSHelper.isNull counts as absent gives back null instead of a Ping
             * object.
             */
            public static ISpaix4Pumpsservice_Ping loadFrom(Element root) throws Exception {
                ISpaix4Pumpsservice_Ping result;
                if(WSHelper.isNull(root))
                    result = null;
                else {
                    result = new ISpaix4Pumpsservice_Ping();
                    // load fills the fields only after the object exists, so the public
                    // no-argument constructor is required.
                    result.load(root);
                }
                return result;
            }

            protected void load(Element root) throws Exception {
                  this.setrequest(
                  TPing.loadFrom(WSHelper.getElement(root, "request")));
            }

            @Override
            public Element toXMLElement(WSHelper ws, Element ee) {
                // The ee argument is replaced by a newly created element with this prefixed name.
                ee = ws.createElement("ns4:Ping");
                fillXML(ws, ee);
                return ee;
            }

            @Override
            public void fillXML(WSHelper ws, Element ee) {


                // A null request leaves the Ping element with no child at all.
                if(this._request != null)
                    ws.addChildNode(ee,"request",null, this._request);
            }

            @Override
            public int describeContents() {
                // Zero means that no file descriptors are marked in the parcel contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                // This writes one value; its position must match the read in readFromParcel.
                dest.writeValue(this._request);
            }


            public ISpaix4Pumpsservice_Ping(){

            }

            void readFromParcel(Parcel in) {

                // The cast succeeds only when the parcel holds a TPing, or null, at this position.
                this._request = (net.peltera.spaix4mobile.dataservices.soap_generated.TPing)in.readValue(null);
            }

            /**
             * Android finds this public static field by name when it unparcels the type.
             */
            public static final Creator<ISpaix4Pumpsservice_Ping> CREATOR
                    = new Creator<ISpaix4Pumpsservice_Ping>() {
                public ISpaix4Pumpsservice_Ping createFromParcel(Parcel in) {
                    ISpaix4Pumpsservice_Ping tmp = new ISpaix4Pumpsservice_Ping();
                    tmp.readFromParcel(in);
                    return tmp;
                }

                // The array comes back with every slot null; Android fills it.
                public ISpaix4Pumpsservice_Ping[] newArray(int size) {
                    return new ISpaix4Pumpsservice_Ping[size];
                }
            };
    
}
