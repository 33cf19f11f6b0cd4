package net.peltera.spaix4mobile.views.pumpselection;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;

/**
 * Pairs one pump series with the list's per-row selection flag. The flag starts false and is
 * changed only through setIsSelectedByUser.
 */
public class VSXPumpSeriesViewModel
{
   private VSXPumpSeries _pumpSeries = null;
   
   private boolean _isSelectedByUser = false;
   
   public VSXPumpSeriesViewModel(VSXPumpSeries ps)
   {
      _pumpSeries = ps;
   }
   
   /**
    * Returns the VSXPumpSeries instance to which this view model is attached
    */
   public VSXPumpSeries getPumpSeries()
   {
      return this._pumpSeries;
   }

   public boolean isSelectedByUser()
   {
      return this._isSelectedByUser;
   }

   /**
    * Defines whether this series has to be marked as selected by user
    * 
    * @param selectedState
    */
   public void setIsSelectedByUser(boolean selectedState)
   {
      this._isSelectedByUser = selectedState;
   }
}
