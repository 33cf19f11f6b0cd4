/*
 * Empty class with no fields or methods.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXCloseSession {
}
