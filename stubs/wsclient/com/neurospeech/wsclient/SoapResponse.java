// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: a parsed SOAP reply.
package com.neurospeech.wsclient;

import org.w3c.dom.Element;

public class SoapResponse
{
	// soap:Header (null when the reply has none) and soap:Body
	public Element header, body;
}
