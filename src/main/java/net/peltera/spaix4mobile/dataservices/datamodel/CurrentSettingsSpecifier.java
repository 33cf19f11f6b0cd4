/*
 * Bit flags selecting which parts of the application settings to include, combined with bitwise
 * OR.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Information to be included in application settings.
 */
public class CurrentSettingsSpecifier {
    public final static int Language = 0x1;
    public final static int Currency = 0x2;
    public final static int UserPermissions = 0x8;
    public final static int Units = 0x4;
    /**
     * All ORs the four flags, 0x1|0x2|0x4|0x8 = 0xF (15); Units is 0x4 even though it is declared
     * after 0x8.
     */
    public final static int All = Language | Currency | Units | UserPermissions;
}
