/*
 * Extracts the display text of a TOptionEntry, falling back to an empty string.
 */
package net.peltera.spaix4mobile.converter;

import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;

public class TOptionsEntryDisplayConverter implements TOptionEntryConvertable {
    @Override
    public String convert(TOptionEntry inputValue) {
        // Empty default, so a null entry or a null display yields "" and never null.
        String result = "";
        if (inputValue != null && inputValue.getDisplay() != null) {
            result = inputValue.getDisplay();
        }
        return result;
    }
}
