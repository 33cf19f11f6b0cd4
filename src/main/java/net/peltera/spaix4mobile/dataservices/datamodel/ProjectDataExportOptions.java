/*
 * Bit flags for project export options, combined with bitwise OR.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Options available for project export.
 */
public class ProjectDataExportOptions {
    public final static int IncludePicsAndDocs = 0x1;
    public final static int IncludeDataSheets = 0x2;
    public final static int IncludeTranslations = 0x4;
    /**
     * All = 0x1|0x2|0x4 = 0x7 (7), so a new option needs the next free bit, 0x8, and adding here.
     */
    public final static int All = IncludePicsAndDocs | IncludeDataSheets | IncludeTranslations;
}
