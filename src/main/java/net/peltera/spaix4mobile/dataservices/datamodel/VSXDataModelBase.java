/*
 * Serializable base for the data model classes, holding a meta ID and a list of error and warning
 * descriptions.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.io.Serializable;
import java.util.Vector;

public class VSXDataModelBase implements Serializable {

    public static final long serialVersionUID = 1L;

    private String _metaId;

    public void setMetaId(String value) {
        _metaId = value;
    }

    public String getMetaId() {
        return _metaId;
    }

    /**
     * Starts as an empty Vector, so the getter returns an empty list until the setter replaces it,
     * and passing null to the setter brings null back.
     */
    private Vector<VSXErrorDescription> warningsAndErrors = new Vector<VSXErrorDescription>();

    public void setWarningsAndErrors(Vector<VSXErrorDescription> value) {
        warningsAndErrors = value;
    }

    public Vector<VSXErrorDescription> getErrorsAndWarnings() {
        return warningsAndErrors;
    }
}
