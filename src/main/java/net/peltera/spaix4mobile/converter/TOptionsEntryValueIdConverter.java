/*
 * Extracts the value ID of a TOptionEntry, falling back to an empty string.
 */
package net.peltera.spaix4mobile.converter;

import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;

public class TOptionsEntryValueIdConverter implements TOptionEntryConvertable {
    @Override
    public String convert(TOptionEntry inputValue) {
        // Empty default, so a null entry or a null value ID yields "" and never null.
        String result = "";
        if (inputValue != null && inputValue.getValueID() != null) {
            result = inputValue.getValueID();
        }
        return result;
    }
}
