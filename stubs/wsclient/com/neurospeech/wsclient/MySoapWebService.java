// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: builds SOAP 1.1 envelopes, posts them over HTTP and parses the replies.
package com.neurospeech.wsclient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public abstract class MySoapWebService
{
	private int _connectionTimeout;
	private int _socketTimeout;
	private String _url;
	private String _baseUrl;

	protected void setConnectionTimeout(int timeout)
	{
		_connectionTimeout = timeout;
	}

	protected void setSocketTimeout(int timeout)
	{
		_socketTimeout = timeout;
	}

	// The path of the service below the base URL
	protected void setUrl(String url)
	{
		_url = url;
	}

	public void setBaseUrl(String baseUrl)
	{
		_baseUrl = baseUrl;
	}

	// Declares the namespace prefixes used by the requests on the given element
	protected abstract void appendNamespaces(Element e);

	// An empty envelope with header and body for the given SOAPAction
	protected SoapRequest buildSoapRequest(String soapAction) throws Exception
	{
		SoapRequest req = new SoapRequest();
		req.soapAction = soapAction;
		req.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		req.root = req.document.createElement("soap:Envelope");
		appendNamespaces(req.root);
		req.header = req.document.createElement("soap:Header");
		req.body = req.document.createElement("soap:Body");
		req.root.appendChild(req.header);
		req.root.appendChild(req.body);
		req.document.appendChild(req.root);
		return req;
	}

	// Posts the request with its method element in the body and returns the parsed reply.
	// A SOAP fault, a reply that is no SOAP envelope and a socket timeout throw a SoapFaultException.
	protected SoapResponse getSoapResponse(SoapRequest req) throws Exception
	{
		req.body.appendChild(req.method);
		byte[] content = writeDocument(req.document);

		HttpURLConnection connection = (HttpURLConnection) new URL(_baseUrl + _url).openConnection();
		int status;
		String statusMessage;
		byte[] reply;
		try
		{
			connection.setConnectTimeout(_connectionTimeout);
			connection.setReadTimeout(_socketTimeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setFixedLengthStreamingMode(content.length);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + req.soapAction + "\"");
			OutputStream out = connection.getOutputStream();
			out.write(content);
			out.close();

			status = connection.getResponseCode();
			statusMessage = connection.getResponseMessage();
			reply = _readAll((status < 400) ? connection.getInputStream() : connection.getErrorStream());
		}
		catch (SocketTimeoutException ex)
		{
			SoapFaultException fault = new SoapFaultException("java.net.SocketTimeoutException", null);
			fault.initCause(ex);
			throw fault;
		}
		finally
		{
			connection.disconnect();
		}

		String text = new String(reply, "UTF-8");
		Element envelope = null;
		try
		{
			envelope = readDocument(reply).getDocumentElement();
		}
		catch (Exception ex)
		{
			// Not XML, e.g. an HTML error page
		}
		SoapResponse response = new SoapResponse();
		if ((envelope != null) && "Envelope".equals(envelope.getLocalName()))
		{
			response.header = WSHelper.getElement(envelope, "Header");
			response.body = WSHelper.getElement(envelope, "Body");
		}
		if (response.body == null)
			throw new SoapFaultException("HTTP " + status + " " + statusMessage, text);

		Element fault = WSHelper.getElement(response.body, "Fault");
		if (fault != null)
		{
			String faultString = WSHelper.getString(fault, "faultstring", false);
			throw new SoapFaultException((faultString != null) ? faultString : "SOAP fault", text);
		}
		if (status >= 300)
			throw new SoapFaultException("HTTP " + status + " " + statusMessage, text);
		return response;
	}

	//###################################################################################
	//	XML
	//###################################################################################

	// UTF-8 text of a document, element names and attributes written as they are named
	protected static byte[] writeDocument(Document document) throws Exception
	{
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		_write(document.getDocumentElement(), out);
		return out.toString().getBytes("UTF-8");
	}

	// Parses namespace-aware, without comments and without whitespace-only text between elements
	protected static Document readDocument(byte[] content) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setIgnoringComments(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Errors are thrown, not printed
		builder.setErrorHandler(new DefaultHandler());
		Document document = builder.parse(new ByteArrayInputStream(content));
		_removeWhitespace(document.getDocumentElement());
		return document;
	}

	private static void _write(Node node, StringBuilder out)
	{
		if (node.getNodeType() == Node.ELEMENT_NODE)
		{
			out.append('<').append(node.getNodeName());
			NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++)
			{
				Node attribute = attributes.item(i);
				out.append(' ').append(attribute.getNodeName()).append("=\"");
				_escape(attribute.getNodeValue(), out);
				out.append('"');
			}
			if (node.getFirstChild() == null)
				out.append("/>");
			else
			{
				out.append('>');
				for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
					_write(child, out);
				out.append("</").append(node.getNodeName()).append('>');
			}
		}
		else if ((node.getNodeType() == Node.TEXT_NODE) || (node.getNodeType() == Node.CDATA_SECTION_NODE))
			_escape(node.getNodeValue(), out);
	}

	private static void _escape(String text, StringBuilder out)
	{
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\r': out.append("&#13;"); break;
				default: out.append(c);
			}
		}
	}

	// Drops whitespace-only text from elements that have child elements; the text of leaves stays as it is
	private static void _removeWhitespace(Element element)
	{
		boolean hasElements = false;
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.ELEMENT_NODE)
			{
				hasElements = true;
				_removeWhitespace((Element) child);
			}
		}
		Node child = element.getFirstChild();
		while (hasElements && (child != null))
		{
			Node next = child.getNextSibling();
			if ((child.getNodeType() == Node.TEXT_NODE) && (child.getNodeValue().trim().length() == 0))
				element.removeChild(child);
			child = next;
		}
	}

	private static byte[] _readAll(InputStream in) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null)
		{
			byte[] buffer = new byte[8192];
			for (int count; (count = in.read(buffer)) > 0; )
				out.write(buffer, 0, count);
			in.close();
		}
		return out.toByteArray();
	}
}
