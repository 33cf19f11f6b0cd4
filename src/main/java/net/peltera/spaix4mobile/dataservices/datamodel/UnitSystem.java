package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Unit systems
 */
public enum UnitSystem {
    UnitSystem_None, //Units are not supported or will change frequently, so those can be changed for each parameter individually.
    /**
     * US and SI fix the units stored in the database regardless of region, while None leaves units
     * to each parameter.
     */
    UnitSystem_US,   //US unit system. Even in regions, where other units are normally used (like psi / °F / gpm in Europe), US units will be stored in the database.
    UnitSystem_SI,   //Si unit system. Even in regions, where US units are normally used (like bar / °C / m³/h in the US), SI units will be stored in the database.
}
