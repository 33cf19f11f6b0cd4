package net.peltera.spaix4mobile.views.pumpselection;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;

/**
 * Defines the events/callbacks a delegate of VSXPumpSeriesView has to react on
 * 
 */
public interface VSXPumpSeriesViewDelegate
{
	/**
	 * Called on every item click, with the clicked series, whether the click selected or
	 * deselected it.
	 */
	void didSelectPumpSeries(VSXPumpSeriesView view, VSXPumpSeries selectedPumpSeries);
}
