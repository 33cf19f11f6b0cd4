package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Part of the data available for a product, with respect to portal page options.
 */
public enum ProductDataGroupIdentifier {
    Unspecified,
    /**
     * Apart from Unspecified, each value has a matching tab id constant in SpaixPumpDataTabId.
     */
    PumpDutyChart,
    MotorCurvesDutyChart,
    AdditionalDutyCharts,
    ProductDescription,
    MaterialInformation,
    Dimensions,
    DataSheetPreview,
    EnergyCosts,
}
