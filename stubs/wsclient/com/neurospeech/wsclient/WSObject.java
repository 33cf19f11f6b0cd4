// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: the base of every generated SOAP type.
package com.neurospeech.wsclient;

import org.w3c.dom.Element;

public abstract class WSObject
{
	// Creates the type's own (prefixed) element and fills it
	public abstract Element toXMLElement(WSHelper ws, Element root);

	// Appends the type's fields as children of the given element
	public abstract void fillXML(WSHelper ws, Element e);
}
