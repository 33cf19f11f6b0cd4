/*
 * Single-method contract that turns a TOptionEntry into a String.
 */
package net.peltera.spaix4mobile.converter;

import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;

public interface TOptionEntryConvertable {
    String convert(TOptionEntry inputValue);
}
