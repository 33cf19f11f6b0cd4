/*
 * Three severity levels for errors, with ordinals 0 to 2 in declared order.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public enum VSXErrorLevel {
Info,
	Warning,
	Error

}
