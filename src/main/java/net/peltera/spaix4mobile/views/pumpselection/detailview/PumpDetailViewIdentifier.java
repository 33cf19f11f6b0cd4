package net.peltera.spaix4mobile.views.pumpselection.detailview;

/**
 * Identifies a detail view of a product by its name
 * 
 *
 */
public enum PumpDetailViewIdentifier
{
	/**
	 * Unspecified is the one value that does not name a concrete detail view.
	 */
	Unspecified,
	DutyChart,
	PumpDimensions,
	ProductData,
	SpecSheet
}
