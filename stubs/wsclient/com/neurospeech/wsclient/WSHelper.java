// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: writes the elements of a request into a document and reads
// the elements of a parsed reply.
package com.neurospeech.wsclient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WSHelper
{
	private static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
	// xsd:dateTime: date and time, optional fraction, optional zone
	private static final Pattern DATE_TIME = Pattern.compile("(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)(\\.\\d+)?(Z|[+-]\\d\\d:\\d\\d)?");

	private final Document _document;

	public WSHelper(Document document)
	{
		_document = document;
	}

	//###################################################################################
	//	WRITING
	//###################################################################################

	// The name is taken literally, prefix included
	public Element createElement(String name)
	{
		return _document.createElement(name);
	}

	// Appends <name>value</name>, or <name xsi:nil="true"/> for a null value
	public void addChild(Element parent, String name, String value, boolean flag)
	{
		Element child = createElement(name);
		if (value == null)
			child.setAttribute("xsi:nil", "true");
		else
			child.appendChild(_document.createTextNode(value));
		parent.appendChild(child);
	}

	// Appends <name> holding the fields of the value
	public void addChildNode(Element parent, String name, String type, WSObject value)
	{
		Element child = createElement(name);
		value.fillXML(this, child);
		parent.appendChild(child);
	}

	// Appends <name> with one <item> per object, or one <itemType>value</itemType> per plain value
	public void addChildArray(Element parent, String name, String itemType, Vector<?> items)
	{
		Element wrapper = createElement(name);
		for (Object item : items)
		{
			if (item instanceof WSObject)
				addChildNode(wrapper, "item", null, (WSObject) item);
			else
				addChild(wrapper, itemType, String.valueOf(item), false);
		}
		parent.appendChild(wrapper);
	}

	// xsd:dateTime in UTC
	public String stringValueOf(Date date)
	{
		if (date == null)
			return null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	//###################################################################################
	//	READING
	//###################################################################################

	// True for a missing element and for xsi:nil="true" (or "1")
	public static boolean isNull(Element e)
	{
		if (e == null)
			return true;
		String nil = e.getAttributeNS(XSI_NAMESPACE, "nil");
		if ((nil == null) || (nil.length() == 0))
			nil = e.getAttribute("xsi:nil");
		return "true".equals(nil) || "1".equals(nil);
	}

	// The first direct child element with the given local name, or null
	public static Element getElement(Element parent, String name)
	{
		if (parent == null)
			return null;
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if ((node.getNodeType() == Node.ELEMENT_NODE) && name.equals(_localName(node)))
				return (Element) node;
		}
		return null;
	}

	// The child elements of the direct child with the given name; null when it is missing or nil
	public static NodeList getElementChildren(Element parent, String name)
	{
		Element e = getElement(parent, name);
		if (isNull(e))
			return null;
		final ArrayList<Node> elements = new ArrayList<Node>();
		for (Node node = e.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() == Node.ELEMENT_NODE)
				elements.add(node);
		}
		return new NodeList()
		{
			public Node item(int index)
			{
				return ((index >= 0) && (index < elements.size())) ? elements.get(index) : null;
			}

			public int getLength()
			{
				return elements.size();
			}
		};
	}

	// The text of the named child (of the parent itself when name is null), verbatim; null when missing or nil
	public static String getString(Element parent, String name, boolean flag)
	{
		Element e = (name == null) ? parent : getElement(parent, name);
		if (isNull(e))
			return null;
		return e.getTextContent();
	}

	public static Integer getInteger(Element parent, String name, boolean flag)
	{
		String value = _getValue(parent, name);
		return (value == null) ? null : Integer.valueOf(value);
	}

	public static Double getDouble(Element parent, String name, boolean flag)
	{
		String value = _getValue(parent, name);
		if (value == null)
			return null;
		// XSD writes infinity as INF
		if (value.endsWith("INF"))
			value = value.substring(0, value.length() - 3) + "Infinity";
		return Double.valueOf(value);
	}

	public static Boolean getBoolean(Element parent, String name, boolean flag)
	{
		String value = _getValue(parent, name);
		return (value == null) ? null : Boolean.valueOf(value.equalsIgnoreCase("true") || value.equals("1"));
	}

	public static Long getLong(Element parent, String name, boolean flag)
	{
		String value = _getValue(parent, name);
		return (value == null) ? null : Long.valueOf(value);
	}

	public static Date getDate(Element parent, String name, boolean flag) throws ParseException
	{
		String value = _getValue(parent, name);
		if (value == null)
			return null;
		Matcher matcher = DATE_TIME.matcher(value);
		if (!matcher.matches())
			throw new IllegalArgumentException("Not an xsd:dateTime: " + value);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
		String zone = matcher.group(3);
		if (zone != null)
			format.setTimeZone(TimeZone.getTimeZone(zone.equals("Z") ? "UTC" : "GMT" + zone));
		long time = format.parse(matcher.group(1)).getTime();
		if (matcher.group(2) != null)
			time += Math.round(Double.parseDouble("0" + matcher.group(2)) * 1000);
		return new Date(time);
	}

	// The trimmed text of a value; null when missing, nil, empty or written as "null"
	private static String _getValue(Element parent, String name)
	{
		String value = getString(parent, name, false);
		if (value == null)
			return null;
		value = value.trim();
		return ((value.length() == 0) || value.equals("null")) ? null : value;
	}

	private static String _localName(Node node)
	{
		String name = node.getLocalName();
		if (name == null)
		{
			name = node.getNodeName();
			name = name.substring(name.indexOf(':') + 1);
		}
		return name;
	}
}
