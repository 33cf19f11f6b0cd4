package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Available power supplies in an area.
 */
public enum PowerSupply {
    /**
     * The values name the grid frequency, 50 Hz or 60 Hz, plus a none option.
     */
    PowerSupply_El50Hz,
    PowerSupply_El60Hz,
    PowerSupply_ElNone,
}
