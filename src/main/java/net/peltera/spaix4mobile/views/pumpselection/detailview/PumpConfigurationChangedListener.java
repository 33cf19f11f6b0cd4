package net.peltera.spaix4mobile.views.pumpselection.detailview;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigOption;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;

/**
 * A class can implement this interface in order to get notified when a configuration-paramter of the currently
 * active pump configuration changes (e.g. power supply, ...) 
 * 
 */
public interface PumpConfigurationChangedListener
{
   /**
    * Receives the option whose value changed together with the option entry that was passed for
    * it.
    */
   void PumpConfigurationChanged(VSXConfigOption option, VSXOptionEntry configParam);
}
