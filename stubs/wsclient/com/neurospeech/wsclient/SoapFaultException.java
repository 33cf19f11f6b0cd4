// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: a SOAP fault, a reply that is no SOAP envelope, or a socket timeout.
package com.neurospeech.wsclient;

public class SoapFaultException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final String _faultString;
	private final String _httpResponse;

	public SoapFaultException(String faultString, String httpResponse)
	{
		super(faultString);
		_faultString = faultString;
		_httpResponse = httpResponse;
	}

	// The fault's faultstring, "HTTP <code> <message>" for a reply that is no SOAP envelope,
	// or "java.net.SocketTimeoutException"
	public String getFaultString()
	{
		return _faultString;
	}

	// The text of the reply, null when there was none
	public String getHttpResponse()
	{
		return _httpResponse;
	}
}
