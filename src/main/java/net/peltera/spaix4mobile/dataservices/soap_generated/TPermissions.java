/*
 * Holds fifteen nullable Boolean permission flags and moves them between three forms: an incoming
 * SOAP element, an outgoing XML element and an Android Parcel. loadFrom builds an instance from an
 * incoming element by calling load, which reads each flag by its child-element name. fillXML
 * writes every flag back as a "true" or "false" child. writeToParcel and readFromParcel copy the
 * flags in one fixed order. The element names and that order are shared by the paired methods, so
 * adding, renaming or moving a flag means editing load, fillXML, writeToParcel and readFromParcel
 * together.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TPermissions extends WSObject implements Parcelable
{

    /**
     * Each flag is a boxed Boolean, so it is null until a setter, load or readFromParcel assigns
     * it. A Parcel round trip also keeps a null as null, so callers must check before unboxing.
     */
    private Boolean _SaveSettings;
    private Boolean _ViewPrices;
    private Boolean _ChangeCurrency;
    private Boolean _ChangeVAT;
    private Boolean _AccessorySelection;
    private Boolean _SparePartSelection;
    private Boolean _SparePartCatalogue;
    private Boolean _UserItems;
    private Boolean _ProjectManagement;
    private Boolean _ViewStatistics;
    private Boolean _PumpHydraulicSelection;
    private Boolean _PumpProductSelection;
    private Boolean _PumpDirectSelection;
    private Boolean _IgnoreConfigWarnings;
    private Boolean _EditCompanyData;

    //region SaveSettings
    public Boolean getSaveSettings()
    {
        return _SaveSettings;
    }

    public void setSaveSettings(Boolean value)
    {
        this._SaveSettings = value;
    }
    //endregion

    //region ViewPrices
    public Boolean getViewPrices()
    {
        return _ViewPrices;
    }

    public void setViewPrices(Boolean value)
    {
        this._ViewPrices = value;
    }
    //endregion

    //region ChangeCurrency
    public Boolean getChangeCurrency()
    {
        return _ChangeCurrency;
    }

    public void setChangeCurrency(Boolean value)
    {
        this._ChangeCurrency = value;
    }
    //endregion

    //region ChangeVAT
    public Boolean getChangeVAT()
    {
        return _ChangeVAT;
    }

    public void setChangeVAT(Boolean value)
    {
        this._ChangeVAT = value;
    }
    //endregion

    //region AccessorySelection
    public Boolean getAccessorySelection()
    {
        return _AccessorySelection;
    }

    public void setAccessorySelection(Boolean value)
    {
        this._AccessorySelection = value;
    }
    //endregion

    //region SparePartSelection
    public Boolean getSparePartSelection()
    {
        return _SparePartSelection;
    }

    public void setSparePartSelection(Boolean value)
    {
        this._SparePartSelection = value;
    }
    //endregion

    //region SparePartCatalogue
    public Boolean getSparePartCatalogue()
    {
        return _SparePartCatalogue;
    }

    public void setSparePartCatalogue(Boolean value)
    {
        this._SparePartCatalogue = value;
    }
    //endregion

    //region UserItems
    public Boolean getUserItems()
    {
        return _UserItems;
    }

    public void setUserItems(Boolean value)
    {
        this._UserItems = value;
    }
    //endregion

    //region ProjectManagement
    public Boolean getProjectManagement()
    {
        return _ProjectManagement;
    }

    public void setProjectManagement(Boolean value)
    {
        this._ProjectManagement = value;
    }
    //endregion

    //region ViewStatistics
    public Boolean getViewStatistics()
    {
        return _ViewStatistics;
    }

    public void setViewStatistics(Boolean value)
    {
        this._ViewStatistics = value;
    }
    //endregion

    //region PumpHydraulicSelection
    public Boolean getPumpHydraulicSelection()
    {
        return _PumpHydraulicSelection;
    }

    public void setPumpHydraulicSelection(Boolean value)
    {
        this._PumpHydraulicSelection = value;
    }
    //endregion

    //region PumpProductSelection
    public Boolean getPumpProductSelection()
    {
        return _PumpProductSelection;
    }

    public void setPumpProductSelection(Boolean value)
    {
        this._PumpProductSelection = value;
    }
    //endregion

    //region PumpDirectSelection
    public Boolean getPumpDirectSelection()
    {
        return _PumpDirectSelection;
    }

    public void setPumpDirectSelection(Boolean value)
    {
        this._PumpDirectSelection = value;
    }
    //endregion

    //region IgnoreConfigWarnings
    public Boolean getIgnoreConfigWarnings()
    {
        return _IgnoreConfigWarnings;
    }

    public void setIgnoreConfigWarnings(Boolean value)
    {
        this._IgnoreConfigWarnings = value;
    }
    //endregion

    //region EditCompanyData
    public Boolean getEditCompanyData()
    {
        return _EditCompanyData;
    }

    public void setEditCompanyData(Boolean value)
    {
        this._EditCompanyData = value;
    }
    //endregion



    public static TPermissions loadFrom(Element root, Vector<Element> cache) throws Exception
    {
        TPermissions result;
        // When WSHelper.isNull reports the element as absent, the caller gets null rather than an
        // instance with every flag unset. Otherwise a fresh instance is filled by load.
        if (WSHelper.isNull(root))
        {
            result = null;
        }
        else
        {
            result = new TPermissions();
            result.load(root, cache);
        }
        return result;
    }

    protected void load(Element root, Vector<Element> cache) throws Exception
    {
        // Every flag is read from the element that VSXSoapHelper.getRealNode returns for root and
        // cache, not from root itself. TPong and TProductTxtPage take the same step before
        // reading.
        Element  elem = VSXSoapHelper.getRealNode(root, cache);

        // All fifteen reads pass the same false third argument to WSHelper.getBoolean and store
        // the result through the setter. A change to a setter therefore also changes how loading
        // behaves.
        setSaveSettings(WSHelper.getBoolean(elem, "SaveSettings", false));

        setViewPrices(WSHelper.getBoolean(elem, "ViewPrices", false));

        setChangeCurrency(WSHelper.getBoolean(elem, "ChangeCurrency", false));

        setChangeVAT(WSHelper.getBoolean(elem, "ChangeVAT", false));

        setAccessorySelection(WSHelper.getBoolean(elem, "AccessorySelection", false));

        setSparePartSelection(WSHelper.getBoolean(elem, "SparePartSelection", false));

        setSparePartCatalogue(WSHelper.getBoolean(elem, "SparePartCatalogue", false));

        setUserItems(WSHelper.getBoolean(elem, "UserItems", false));

        setProjectManagement(WSHelper.getBoolean(elem, "ProjectManagement", false));

        setViewStatistics(WSHelper.getBoolean(elem, "ViewStatistics", false));

        setPumpHydraulicSelection(WSHelper.getBoolean(elem, "PumpHydraulicSelection", false));

        setPumpProductSelection(WSHelper.getBoolean(elem, "PumpProductSelection", false));

        setPumpDirectSelection(WSHelper.getBoolean(elem, "PumpDirectSelection", false));

        setIgnoreConfigWarnings(WSHelper.getBoolean(elem, "IgnoreConfigWarnings", false));

        setEditCompanyData(WSHelper.getBoolean(elem, "EditCompanyData", false));

    }
    /**
     * Creates a new element with the literal name ns4:TPermissions and delegates its content to
     * fillXML, so the child layout is defined in one place.
     */
    public Element toXMLElement(WSHelper ws, Element root)
    {
        Element e = ws.createElement("ns4:TPermissions");
        this.fillXML(ws, e);
        return e;
    }

    @Override
    public void fillXML(WSHelper ws, Element e)
    {


        // Boolean.TRUE.equals maps both false and null to "false", so an unset flag is still sent
        // as an explicit child. For example, a null _ViewPrices produces a ViewPrices child with
        // the text false, while Boolean.TRUE produces true.
        ws.addChild(e, "SaveSettings", Boolean.TRUE.equals(_SaveSettings)? "true" : "false", false);


        ws.addChild(e, "ViewPrices", Boolean.TRUE.equals(_ViewPrices)? "true" : "false", false);


        ws.addChild(e, "ChangeCurrency", Boolean.TRUE.equals(_ChangeCurrency)? "true" : "false", false);


        ws.addChild(e, "ChangeVAT", Boolean.TRUE.equals(_ChangeVAT)? "true" : "false", false);


        ws.addChild(e, "AccessorySelection", Boolean.TRUE.equals(_AccessorySelection)? "true" : "false", false);


        ws.addChild(e, "SparePartSelection", Boolean.TRUE.equals(_SparePartSelection)? "true" : "false", false);


        ws.addChild(e, "SparePartCatalogue", Boolean.TRUE.equals(_SparePartCatalogue)? "true" : "false", false);


        ws.addChild(e, "UserItems", Boolean.TRUE.equals(_UserItems)? "true" : "false", false);


        ws.addChild(e, "ProjectManagement", Boolean.TRUE.equals(_ProjectManagement)? "true" : "false", false);


        ws.addChild(e, "ViewStatistics", Boolean.TRUE.equals(_ViewStatistics)? "true" : "false", false);


        ws.addChild(e, "PumpHydraulicSelection", Boolean.TRUE.equals(_PumpHydraulicSelection)? "true" : "false", false);


        ws.addChild(e, "PumpProductSelection", Boolean.TRUE.equals(_PumpProductSelection)? "true" : "false", false);


        ws.addChild(e, "PumpDirectSelection", Boolean.TRUE.equals(_PumpDirectSelection)? "true" : "false", false);


        ws.addChild(e, "IgnoreConfigWarnings", Boolean.TRUE.equals(_IgnoreConfigWarnings)? "true" : "false", false);


        ws.addChild(e, "EditCompanyData", Boolean.TRUE.equals(_EditCompanyData)? "true" : "false", false);

    }

    /**
     * Returns 0 because only Boolean values go into the Parcel and no file descriptors are
     * written.
     */
    public int describeContents() {
		return 0;
    }

    /**
     * Parcel.writeValue tags each value with its type and accepts null, so unset flags are
     * restored as null rather than false. The Parcel carries no field names, so this sequence must
     * stay identical to the one in readFromParcel.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        
        out.writeValue(_SaveSettings);
        
        out.writeValue(_ViewPrices);
        
        out.writeValue(_ChangeCurrency);
        
        out.writeValue(_ChangeVAT);
        
        out.writeValue(_AccessorySelection);
        
        out.writeValue(_SparePartSelection);
        
        out.writeValue(_SparePartCatalogue);
        
        out.writeValue(_UserItems);
        
        out.writeValue(_ProjectManagement);
        
        out.writeValue(_ViewStatistics);
        
        out.writeValue(_PumpHydraulicSelection);
        
        out.writeValue(_PumpProductSelection);
        
        out.writeValue(_PumpDirectSelection);
        
        out.writeValue(_IgnoreConfigWarnings);
        
        out.writeValue(_EditCompanyData);
        
    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances. createFromParcel
     * starts from an empty object and lets readFromParcel assign every flag.
     */
    public static final Parcelable.Creator<TPermissions> CREATOR = new Creator<TPermissions>() {

        @Override
        public TPermissions createFromParcel(Parcel in) {
            TPermissions tmp = new TPermissions();
            tmp.readFromParcel(in);
            return tmp;
        }

        @Override
        public TPermissions[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new TPermissions[size];
        }
    };

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. readValue(null) uses
     * the default class loader, which is enough for Boolean. If the stream is out of step and
     * yields another type, the cast throws ClassCastException.
     */
    void readFromParcel(Parcel in) {
        
        // _SaveSettings comes first here because it is written first. A Parcel written in any
        // other order would put each value into the wrong flag.
        _SaveSettings = (Boolean) in.readValue(null);
        
        _ViewPrices = (Boolean) in.readValue(null);
        
        _ChangeCurrency = (Boolean) in.readValue(null);
        
        _ChangeVAT = (Boolean) in.readValue(null);
        
        _AccessorySelection = (Boolean) in.readValue(null);
        
        _SparePartSelection = (Boolean) in.readValue(null);
        
        _SparePartCatalogue = (Boolean) in.readValue(null);
        
        _UserItems = (Boolean) in.readValue(null);
        
        _ProjectManagement = (Boolean) in.readValue(null);
        
        _ViewStatistics = (Boolean) in.readValue(null);
        
        _PumpHydraulicSelection = (Boolean) in.readValue(null);
        
        _PumpProductSelection = (Boolean) in.readValue(null);
        
        _PumpDirectSelection = (Boolean) in.readValue(null);
        
        _IgnoreConfigWarnings = (Boolean) in.readValue(null);
        
        _EditCompanyData = (Boolean) in.readValue(null);
        
    }
}
