package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Different kinds of totals displayed and stored specifically for a project table.
 */
public enum ProjectTotalTypes {
    /**
     * The order runs from the table header down to the total including VAT.
     */
    TableHeader,
    NonDiscountableProductsTotal,
    DiscountableProductsTotal,
    ProjectDiscount,
    ProjectTotalExclVAT,
    AmountVAT,
    ProjectTotalInclVAT,
}
