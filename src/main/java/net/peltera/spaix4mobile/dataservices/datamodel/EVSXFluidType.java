package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Viscosity applies only to Liqiud. Gas and Steam are bounded mainly by pressure and temperature.
 */
public enum EVSXFluidType {
    Liqiud,    // Standard operation range for a pump product that just handles some liquid.
    //For pumps this would be the maximum range for speed / flow / head and the default
    // range for viscosity / temperature / density.
    Gas,   // Operation range for a pump product, that handles gas.
    // Normally restricted by gas management category and pressure / temperature. Viscosity not applicable,
    // usually it will be confined to a range for pressure and temperature.
    Steam // Operation range for a pump product, that handles steam.
    // Here its normally restricted to a certain pressure / temperature range.
    // Viscosity not applicable, too.
}
