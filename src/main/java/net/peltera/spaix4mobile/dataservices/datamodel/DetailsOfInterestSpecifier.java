package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Selects how much data a configuration request returns. These are levels, not bit flags, so
 * exactly one applies per request.
 */
public enum DetailsOfInterestSpecifier {
    Everything,               //Any data available for the configuration is included in the result.
    ConfigStateOnly,          //No additional details requested, except for the configuration state information described below.
    ConfigStateAndOptions,    //Up to level 3 of the node hierarchy are included, except for the product body options node.
    DetailOverview,           //Data of the product body configuration as well as product options are included, but not the settings. Additional info are up to level 4 of the node hierarchy.
    SearchData,               //Interesting detail data for search results are included, but not details.
    RowDataCells,             //Only detail data is included, which will be sufficient to fill the rows of a result grid. Note that rows normally also need search data  no matter if search is making sense in that context.
}
