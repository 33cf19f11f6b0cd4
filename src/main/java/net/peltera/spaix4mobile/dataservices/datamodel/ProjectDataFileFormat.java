package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * File format to be used for exporting or importing project data.
 */
public enum ProjectDataFileFormat {
    PDF, //Pdf file format
    /**
     * CEF and CEFXML are separate formats, and only CEFXML is XML.
     */
    CEF, //Proprietary project file format.
    CEFXML, //XML with online project data
}
