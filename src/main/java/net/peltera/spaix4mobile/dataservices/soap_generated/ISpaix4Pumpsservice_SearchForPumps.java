/*
 * Carries a SearchForPumps request, one TSearchForPumps stored under the child name request, and
 * converts it between XML, a Java object and an Android Parcel. loadFrom creates the object unless
 * the root is absent, and load builds the request from its child with TSearchForPumps.loadFrom.
 * toXMLElement creates the ns4:SearchForPumps element, and fillXML then attaches the request if
 * one is set. The parcel carries only this field, so writeToParcel and readFromParcel must stay
 * matched.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_SearchForPumps extends WSObject implements Parcelable {

    /**
     * This is null until setrequest or load assigns it; both writers handle null.
     */
    private net.peltera.spaix4mobile.dataservices.soap_generated.TSearchForPumps _request;


    public net.peltera.spaix4mobile.dataservices.soap_generated.TSearchForPumps getrequest() {
        return this._request;
    }
    
    public void setrequest(net.peltera.spaix4mobile.dataservices.soap_generated.TSearchForPumps value) {
        this._request = value;
    }




            /**
             * Gives back null, not an empty request, when WSHelper.isNull reports the root as
             * absent.
             */
            public static ISpaix4Pumpsservice_SearchForPumps loadFrom(Element root) throws Exception {
                ISpaix4Pumpsservice_SearchForPumps result;
                if(WSHelper.isNull(root))
                    result = null;
                else {
                    result = new ISpaix4Pumpsservice_SearchForPumps();
                    // load depends on the object already existing, which is why the public
                    // no-argument constructor is needed.
                    result.load(root);
                }
                return result;
            }

            protected void load(Element root) throws Exception {
                  // The name request here must match the one fillXML writes, so that output reads
                  // back.
                  this.setrequest(
                  TSearchForPumps.loadFrom(WSHelper.getElement(root, "request")));
            }

            @Override
            public Element toXMLElement(WSHelper ws, Element ee) {
                // A freshly created element is used, and the ee argument is ignored.
                ee = ws.createElement("ns4:SearchForPumps");
                fillXML(ws, ee);
                return ee;
            }

            @Override
            public void fillXML(WSHelper ws, Element ee) {


                // When the request is null, the element is written with no children.
                if(this._request != null)
                    ws.addChildNode(ee,"request",null, this._request);
            }

            @Override
            public int describeContents() {
                // Zero means that the parcel carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                // This single value is read back at the same position by readFromParcel.
                dest.writeValue(this._request);
            }


            public ISpaix4Pumpsservice_SearchForPumps(){

            }

            void readFromParcel(Parcel in) {

                // The cast throws if the value here is not a TSearchForPumps or null.
                this._request = (net.peltera.spaix4mobile.dataservices.soap_generated.TSearchForPumps)in.readValue(null);
            }

            /**
             * Android finds this field by name to recreate instances from a Parcel.
             */
            public static final Creator<ISpaix4Pumpsservice_SearchForPumps> CREATOR
                    = new Creator<ISpaix4Pumpsservice_SearchForPumps>() {
                public ISpaix4Pumpsservice_SearchForPumps createFromParcel(Parcel in) {
                    ISpaix4Pumpsservice_SearchForPumps tmp = new ISpaix4Pumpsservice_SearchForPumps();
                    tmp.readFromParcel(in);
                    return tmp;
                }

                // Every slot of the returned array is null.
                public ISpaix4Pumpsservice_SearchForPumps[] newArray(int size) {
                    return new ISpaix4Pumpsservice_SearchForPumps[size];
                }
            };
    
}
