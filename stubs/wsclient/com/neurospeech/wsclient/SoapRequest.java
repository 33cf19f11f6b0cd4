// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: a SOAP request being built.
package com.neurospeech.wsclient;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SoapRequest
{
	public Document document;
	// soap:Header, soap:Envelope and the method element (appended to soap:Body when the request is sent)
	public Element header, root, method;

	Element body;
	String soapAction;
}
