// A plain stand-in for the SPAIX pump server (s4pumps.dll, SOAP interface ISpaix4Pumps), which can't be had.
// Small: it answers the 20 operations SPAIX 4 mobile calls, computing each answer from the request, the
// sessions it keeps in memory and its own small data (spaix-data.xml beside it), and serves the one-shape
// placeholder images and minimal PDF files its answers point to. Requests are read and answers written with
// the app's own soap_generated types. Start: java spaixserver.VSXSpaixServer <port>
package spaixserver;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import net.peltera.spaix4mobile.dataservices.soap_generated.*;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VSXSpaixServer
{
	static final String SERVICE_PATH = "/Service/s4pumps.dll/soap/ISpaix4Pumps";
	private static final String GENERATED = "net.peltera.spaix4mobile.dataservices.soap_generated.";
	private static final String[] PERMISSIONS = { "SaveSettings", "ViewPrices", "ChangeCurrency", "ChangeVAT", "AccessorySelection",
		"SparePartSelection", "SparePartCatalogue", "UserItems", "ProjectManagement", "ViewStatistics", "PumpHydraulicSelection",
		"PumpProductSelection", "PumpDirectSelection", "IgnoreConfigWarnings", "EditCompanyData" };
	private static final Pattern IMAGE = Pattern.compile("/Service/images/(.+)-(\\d+)x(\\d+)\\.png");
	private static final Pattern DATASHEET = Pattern.compile("/Service/files/datasheet-(.+)\\.pdf");

	/** What a session keeps between requests. */
	static class Session
	{
		String id = "";
		Element user;
		String language;
		String currency;
		String powerSupply = "El50Hz";
		final Map<String, String> units = new HashMap<String, String>();
		// pump ID -> option ID -> entry ID
		final Map<String, Map<String, String>> configurations = new HashMap<String, Map<String, String>>();
		VSXSpaixProjects.Project project;

		boolean may(String permission)
		{
			return words(user.getAttribute("permissions")).contains(permission);
		}
	}

	/** A SOAP fault: HTTP 500 with faultcode and faultstring. */
	static class Fault extends Exception
	{
		Fault(String message)
		{
			super(message);
		}
	}

	final Element _data;
	private final HttpServer _httpServer;
	private final Map<String, Session> _sessions = new HashMap<String, Session>();
	private final Map<String, Element> _texts = new HashMap<String, Element>();
	final Map<String, byte[]> _files = new HashMap<String, byte[]>();
	private final VSXSpaixPumps _pumps = new VSXSpaixPumps(this);
	private final VSXSpaixProjects _projects = new VSXSpaixProjects(this, _pumps);

	public static void main(String[] args) throws Exception
	{
		VSXSpaixServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("SPAIX stand-in answers at " + server.getBaseUrl() + SERVICE_PATH);
	}

	public static VSXSpaixServer start(int port) throws Exception
	{
		return new VSXSpaixServer(port);
	}

	private VSXSpaixServer(int port) throws Exception
	{
		_data = _parse(VSXSpaixServer.class.getResourceAsStream("/spaixserver/spaix-data.xml")).getDocumentElement();
		for (Element text : children(_child(_data, "texts"), "text"))
			_texts.put(text.getAttribute("id"), text);
		_httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		_httpServer.createContext("/", new HttpHandler()
		{
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				_handle(exchange);
			}
		});
		_httpServer.start();
	}

	public int getPort()
	{
		return _httpServer.getAddress().getPort();
	}

	public String getBaseUrl()
	{
		return "http://127.0.0.1:" + getPort();
	}

	public void stop()
	{
		_httpServer.stop(0);
	}

	/** Whether the session with this ID is open: logged on and not closed */
	public boolean isSessionOpen(String sessionID)
	{
		return _sessions.containsKey(sessionID);
	}

	//###################################################################################
	//	HTTP
	//###################################################################################

	private void _handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String type = "text/xml; charset=utf-8";
		byte[] reply;
		try
		{
			if (exchange.getRequestMethod().equals("POST") && path.equals(SERVICE_PATH))
				reply = _answer(_readAll(exchange.getRequestBody()));
			else
			{
				type = path.endsWith(".png") ? "image/png" : path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
				reply = _file(path);
				if (reply == null)
				{
					status = 404;
					reply = "<html><body>Not found</body></html>".getBytes("UTF-8");
					type = "text/html; charset=utf-8";
				}
			}
		}
		catch (Exception ex)
		{
			Throwable cause = (ex instanceof InvocationTargetException) ? ex.getCause() : ex;
			boolean client = cause instanceof Fault;
			status = 500;
			reply = _envelope("<soap:Fault><faultcode>soap:" + (client ? "Client" : "Server") + "</faultcode><faultstring>"
				+ _escape(client ? cause.getMessage() : cause.toString()) + "</faultstring><detail/></soap:Fault>").getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, reply.length);
		exchange.getResponseBody().write(reply);
		exchange.close();
	}

	// The images, data sheets, project files and pages the answers point to
	private byte[] _file(String path) throws Exception
	{
		Matcher image = IMAGE.matcher(path);
		if (image.matches())
			return _png(image.group(1), Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3)));
		Matcher datasheet = DATASHEET.matcher(path);
		if (datasheet.matches())
			return _pumps.dataSheet(datasheet.group(1));
		if (_files.containsKey(path))
			return _files.get(path);
		for (Element page : children(_child(_data, "pages"), "page"))
		{
			if (path.equals("/" + page.getAttribute("name")))
				return page.getTextContent().getBytes("UTF-8");
		}
		return null;
	}

	//###################################################################################
	//	SOAP
	//###################################################################################

	private byte[] _answer(byte[] content) throws Exception
	{
		Element body = WSHelper.getElement(_parse(new ByteArrayInputStream(content)).getDocumentElement(), "Body");
		Element call = _firstElement(body);
		String operation = call.getLocalName();
		if (operation.equals("CloseSession"))
		{
			_sessions.remove(ISpaix4Pumpsservice_CloseSession.loadFrom(call).getrequest().getSessionID());
			return _reply(new CloseSession3Response());
		}
		// the generated request wrapper of the operation reads its "request" part
		Object wrapper = Class.forName(GENERATED + "ISpaix4Pumpsservice_" + operation).getMethod("loadFrom", Element.class).invoke(null, call);
		TApiRequest request = (TApiRequest) wrapper.getClass().getMethod("getrequest").invoke(wrapper);
		Session session = _sessions.get(request.getSessionID());
		if (session == null)
		{
			if (!operation.equals("GetAppSetup") && !operation.equals("GetCurrentSettings") && !operation.equals("GetProgramTranslations")
				&& !operation.equals("LogonUser"))
				throw new Fault("Invalid session ID '" + request.getSessionID() + "', please log on again.");
			session = _newSession(element("user", "name", "Defaultuser"));
		}
		TApiResponse result = _result(operation, request, session);
		if (result.getSessionID() == null)
			result.setSessionID(session.id);
		result.setRequestID(request.getRequestID());
		// the numbered response wrapper of the operation, e.g. ISpaix4Pumpsservice_GetAppSetup0Response
		for (int number = 0; ; number++)
		{
			try
			{
				Class<?> responseClass = Class.forName(GENERATED + "ISpaix4Pumpsservice_" + operation + number + "Response");
				WSObject response = (WSObject) responseClass.getDeclaredConstructor().newInstance();
				responseClass.getMethod("setreturn", result.getClass()).invoke(response, result);
				return _reply(response);
			}
			catch (ClassNotFoundException ex)
			{
				if (number > 30)
					throw ex;
			}
		}
	}

	private TApiResponse _result(String operation, TApiRequest request, Session session) throws Exception
	{
		switch (operation)
		{
			case "GetAppSetup": return _appSetup();
			case "LogonUser": return _logon((TLogonRequest) request);
			case "GetCurrentSettings": return _currentSettings(session, ((TGetCurrentSettings) request).getSettingsOfInterest());
			case "ConfigureSettings": return _configureSettings(session, (TConfigureSettings) request);
			case "GetProgramTranslations": return _translations(session, (TGetTranslationData) request);
			case "GetPumpApplRanges": return _pumps.applicationRanges(session, (TGetPumpApplRanges) request);
			case "SearchForPumps": return _pumps.search(session, (TSearchForPumps) request);
			case "GetPumpDetails": return _pumps.details(session, ((TGetPumpDetails) request).getPumpID());
			case "ConfigurePump": return _pumps.configure(session, (TConfigurePump) request);
			case "GetPumpTabData": return _pumps.tabData(session, (TGetPumpTabData) request);
			case "NewProject": return _projects.newProject(session);
			case "SaveProject": return _projects.save(session, (TSaveProject) request);
			case "OpenProject": return _projects.open(session, (TOpenProject) request);
			case "GetProjectList": return _projects.list(session, (TGetProjectList) request);
			case "SelectPump": return _projects.selectPump(session, (TSelectPump) request);
			case "GetProjectItems": return _projects.items(session);
			case "EditProjectItems": return _projects.edit(session, (TEditProjectItems) request);
			case "EditSelectedProduct": return _projects.editSelectedProduct(session, (TEditSelectedProduct) request);
			case "GetProjectAsFile": return _projects.asFile(session);
			default: throw new Fault("The stand-in does not offer " + operation + ".");
		}
	}

	// The envelope with the answer as the only Body child, without whitespace
	private byte[] _reply(WSObject response) throws Exception
	{
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element element = response.toXMLElement(new WSHelper(document), null);
		StringBuilder out = new StringBuilder();
		_write(element, out);
		return _envelope(out.toString()).getBytes("UTF-8");
	}

	private static String _envelope(String content)
	{
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
			+ " xmlns:ns4=\"http://peltera.net/Spaix/4/Spaix4Pumps\"><soap:Body>" + content + "</soap:Body></soap:Envelope>";
	}

	// Writes the element as it is named; a value the generated code wrote as "null" (an unset field) is left out
	private static void _write(Element element, StringBuilder out)
	{
		Node first = element.getFirstChild();
		if ((first != null) && (first.getNextSibling() == null) && (first.getNodeType() == Node.TEXT_NODE) && first.getNodeValue().equals("null"))
			return;
		out.append('<').append(element.getNodeName());
		for (int i = 0; i < element.getAttributes().getLength(); i++)
		{
			Node attribute = element.getAttributes().item(i);
			out.append(' ').append(attribute.getNodeName()).append("=\"").append(_escape(attribute.getNodeValue())).append('"');
		}
		out.append('>');
		for (Node child = first; child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.ELEMENT_NODE)
				_write((Element) child, out);
			else
				out.append(_escape(child.getNodeValue()));
		}
		out.append("</").append(element.getNodeName()).append('>');
	}

	//###################################################################################
	//	SESSION, SETTINGS, TRANSLATIONS
	//###################################################################################

	private TAppSetup _appSetup()
	{
		TAppSetup setup = new TAppSetup();
		setup.setLogon("GuestAndLogon");
		setup.getLogonMethods().add("BasicAuthentication");
		setup.setRegistrationUrl(getBaseUrl() + _data.getAttribute("registration"));
		return setup;
	}

	private Session _newSession(Element user)
	{
		Session session = new Session();
		session.user = user;
		session.language = user.getAttribute("language");
		session.currency = user.getAttribute("currency");
		_setUnitSystem(session, user.getAttribute("system"));
		return session;
	}

	// Empty name and password: the guest Defaultuser; a wrong password: a fault. Each logon is a new session.
	private TUserData _logon(TLogonRequest request) throws Fault
	{
		String name = value(request.getUserName());
		String password = value(request.getPassword());
		Element user = element("user", "name", ((name.length() == 0) && (password.length() == 0)) ? "Defaultuser" : name);
		if ((user == null) || !user.getAttribute("password").equals(password))
			throw new Fault("Logon failed: unknown user name or wrong password.");
		_sessions.remove(request.getSessionID());
		Session session = _newSession(user);
		session.id = UUID.randomUUID().toString().toUpperCase(Locale.US);
		_sessions.put(session.id, session);

		TUserData data = new TUserData();
		data.setSessionID(session.id);
		data.setUserName(user.getAttribute("name"));
		data.setFirstName(user.getAttribute("first"));
		data.setLastName(user.getAttribute("last"));
		data.setMail(user.getAttribute("mail"));
		data.setUserSettings(_userSettings(session, request.getSettingsOfInterest()));
		if (request.getSettingsOfInterest().contains("Permissions"))
			data.setPermissions(_permissions(session));
		return data;
	}

	private TPermissions _permissions(Session session) throws Fault
	{
		TPermissions permissions = new TPermissions();
		try
		{
			for (String permission : PERMISSIONS)
				TPermissions.class.getMethod("set" + permission, Boolean.class).invoke(permissions, session.may(permission));
		}
		catch (Exception ex)
		{
			throw new Fault(ex.toString());
		}
		return permissions;
	}

	// Languages, Currency, Units as asked (all when nothing is asked); the choices unless ExcludeAvailableOptions
	private TUserSettings _userSettings(Session session, Vector<String> interest)
	{
		boolean all = (interest == null) || interest.isEmpty();
		boolean entries = all || !interest.contains("ExcludeAvailableOptions");
		TUserSettings settings = new TUserSettings();
		if (all || interest.contains("Languages"))
			settings.setLanguage(_option(session, "Language", text(session, "Spr"), session.language, children(_child(_data, "languages"), "language"), entries));
		if (all || interest.contains("Currency"))
			settings.setCurrency(_option(session, "Currency", text(session, "srv.Currency"), session.currency, children(_child(_data, "currencies"), "currency"), entries));
		if (all || interest.contains("Units"))
		{
			for (Element unit : children(_child(_data, "units"), "unit"))
			{
				String id = unit.getAttribute("id");
				settings.getUnits().add(_option(session, id, localized(session, unit), session.units.get(id), children(unit, "value"), entries));
			}
		}
		return settings;
	}

	private TConfigOption _option(Session session, String id, String display, String selected, List<Element> values, boolean entries)
	{
		TConfigOption option = new TConfigOption();
		option.setOptionID(id);
		option.setDisplay(display);
		option.setSelectedID(selected);
		option.setUnit_("");
		option.setHint("");
		option.setState("");
		for (Element value : entries ? values : new ArrayList<Element>())
			option.getEntries().add(optionEntry(value.getAttribute("id"), localized(session, value)));
		return option;
	}

	private TCurrentSettings _currentSettings(Session session, Vector<String> interest) throws Fault
	{
		TCurrentSettings settings = new TCurrentSettings();
		settings.setUserSettings(_userSettings(session, interest));
		settings.setVersionInfo("SPAIX stand-in 1.0");
		if (interest.contains("Permissions"))
		{
			TUserInfo user = new TUserInfo();
			user.setUserName(session.user.getAttribute("name"));
			user.setFirstName(session.user.getAttribute("first"));
			user.setLastName(session.user.getAttribute("last"));
			user.setMail(session.user.getAttribute("mail"));
			user.setPermissions(_permissions(session));
			settings.setCurrentUser(user);
		}
		return settings;
	}

	// Language, currency, a unit system (SI/US: every unit to that system's default) and single units, kept for the session
	private TCurrentSettings _configureSettings(Session session, TConfigureSettings request) throws Fault
	{
		Element language = _valueOf(_child(_data, "languages"), request.getSetLanguage());
		if (language != null)
			session.language = language.getAttribute("id");
		Element currency = _valueOf(_child(_data, "currencies"), request.getSetCurrency());
		if (currency != null)
			session.currency = currency.getAttribute("id");
		if ("SI".equalsIgnoreCase(request.getUnitSystem()) || "US".equalsIgnoreCase(request.getUnitSystem()))
			_setUnitSystem(session, request.getUnitSystem());
		if (request.getSetUnits() != null)
		{
			for (TSetConfigEntry entry : request.getSetUnits())
			{
				Element unit = _valueOf(element("unit", "id", entry.getOptionID()), entry.getValueID());
				if (unit != null)
					session.units.put(entry.getOptionID(), unit.getAttribute("id"));
			}
		}
		Vector<String> interest = new Vector<String>(request.getSettingsOfInterest());
		if (!interest.isEmpty() && !interest.contains("Languages"))
			interest.add("Languages");
		return _currentSettings(session, interest);
	}

	private void _setUnitSystem(Session session, String system)
	{
		for (Element unit : children(_child(_data, "units"), "unit"))
		{
			for (Element value : children(unit, "value"))
			{
				if (value.getAttribute(system.toLowerCase(Locale.US)).equals("true"))
					session.units.put(unit.getAttribute("id"), value.getAttribute("id"));
			}
		}
	}

	// The texts of the asked IDs in the asked language (else the session's); an unknown ID answers itself
	private TTranslationData _translations(Session session, TGetTranslationData request)
	{
		Element language = _valueOf(_child(_data, "languages"), request.getLanguage());
		Session reader = new Session();
		reader.language = (language != null) ? language.getAttribute("id") : session.language;
		TTranslationData data = new TTranslationData();
		for (String id : request.getResIDs())
		{
			TKeyValue translation = new TKeyValue();
			translation.setKey(id);
			translation.setVal(_texts.containsKey(id) ? text(reader, id) : id);
			data.getTranslations().add(translation);
		}
		return data;
	}

	//###################################################################################
	//	DATA
	//###################################################################################

	String text(Session session, String id)
	{
		return localized(session, _texts.get(id));
	}

	// The element's text in the session's language (attribute "en" or "de"), else its id
	String localized(Session session, Element element)
	{
		String text = element.getAttribute("GERMAN".equals(session.language) ? "de" : "en");
		return (text.length() > 0) ? text : element.getAttribute("id");
	}

	// The first element of the data with that tag whose attribute has that value
	Element element(String tag, String attribute, String value)
	{
		for (int i = 0; i < _data.getElementsByTagName(tag).getLength(); i++)
		{
			Element element = (Element) _data.getElementsByTagName(tag).item(i);
			if (element.getAttribute(attribute).equals(value))
				return element;
		}
		return null;
	}

	// The unit of the session's choice for a unit option, and the factor that turns its values into the base unit
	double factor(Session session, String unitOption)
	{
		String factor = _valueOf(element("unit", "id", unitOption), session.units.get(unitOption)).getAttribute("factor");
		return (factor.length() > 0) ? Double.parseDouble(factor) : 1.0;
	}

	double rate(Session session)
	{
		return Double.parseDouble(element("currency", "id", session.currency).getAttribute("rate"));
	}

	String url(String path)
	{
		return getBaseUrl() + path;
	}

	String imageUrl(String name, TPictureSize size, int width, int height)
	{
		if ((size != null) && (size.getWidth() != null) && (size.getHeight() != null))
		{
			width = size.getWidth();
			height = size.getHeight();
		}
		return url("/Service/images/" + name + "-" + width + "x" + height + ".png");
	}

	// The child element of parent whose id matches the value, ignoring case
	private static Element _valueOf(Element parent, String id)
	{
		if (parent != null)
		{
			for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			{
				if ((node instanceof Element) && ((Element) node).getAttribute("id").equalsIgnoreCase(value(id)))
					return (Element) node;
			}
		}
		return null;
	}

	// The child elements of parent with that tag
	static List<Element> children(Element parent, String tag)
	{
		List<Element> list = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if ((node instanceof Element) && node.getNodeName().equals(tag))
				list.add((Element) node);
		}
		return list;
	}

	private static Element _child(Element parent, String tag)
	{
		return children(parent, tag).get(0);
	}

	static List<String> words(String text)
	{
		List<String> words = new ArrayList<String>();
		for (String word : text.trim().split("\\s+"))
		{
			if (word.length() > 0)
				words.add(word);
		}
		return words;
	}

	// A request's string: the app writes unset strings as "null"
	static String value(String text)
	{
		return ((text == null) || text.equals("null")) ? "" : text.trim();
	}

	static String number(double value)
	{
		return String.format(Locale.US, "%.1f", value);
	}

	static TOptionEntry optionEntry(String id, String display)
	{
		TOptionEntry entry = new TOptionEntry();
		entry.setValueID(id);
		entry.setDisplay(display);
		entry.setDispExtra("");
		entry.setIsPlaceholder(false);
		return entry;
	}

	static TErrorEntry error(String level, int code, String text)
	{
		TErrorEntry entry = new TErrorEntry();
		entry.setLevel(level);
		entry.setCode(code);
		entry.setMsgText(text);
		return entry;
	}

	static TFileLink link(String url, String type)
	{
		TFileLink link = new TFileLink();
		link.setUrl(url);
		link.setFileType(type);
		return link;
	}

	//###################################################################################
	//	FILES
	//###################################################################################

	// A PNG of the given size (RGB, 8 bit) showing one solid shape on white, a stand-in for the named picture:
	// a triangle for a duty chart, a box for a dimension drawing, else a disc; its colour tells the pictures apart
	private static byte[] _png(String name, int width, int height) throws IOException
	{
		width = Math.max(1, Math.min(width, 2048));
		height = Math.max(1, Math.min(height, 2048));
		int[] colours = { 0x1565C0, 0x2E7D32, 0xC62828, 0x6A1B9A, 0xEF6C00, 0x00838F };
		int colour = colours[Math.floorMod(name.hashCode(), colours.length)];
		boolean chart = name.startsWith("chart"), drawing = name.startsWith("dim");
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(pixels);
		// each row: filter type 0, then the pixels; x and y run from -1 to 1 across the image, the shape fills 80 %
		byte[] row = new byte[3 * width + 1];
		for (int py = 0; py < height; py++)
		{
			double y = (2 * py + 1.0) / height - 1;
			for (int px = 0; px < width; px++)
			{
				double x = (2 * px + 1.0) / width - 1;
				boolean inside = chart ? Math.abs(x) <= (y + 0.8) / 2 && y <= 0.8
					: drawing ? Math.abs(x) <= 0.8 && Math.abs(y) <= 0.8 : x * x + y * y <= 0.64;
				int rgb = inside ? colour : 0xFFFFFF;
				row[1 + 3 * px] = (byte) (rgb >> 16);
				row[2 + 3 * px] = (byte) (rgb >> 8);
				row[3 + 3 * px] = (byte) rgb;
			}
			deflater.write(row);
		}
		deflater.close();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' });
		_chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		_chunk(png, "IDAT", pixels.toByteArray());
		_chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	// Length, type, data and the CRC of type and data
	private static void _chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException
	{
		byte[] typeAndData = ByteBuffer.allocate(4 + data.length).put(type.getBytes("US-ASCII")).put(data).array();
		CRC32 crc = new CRC32();
		crc.update(typeAndData);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(typeAndData);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	// A one-page PDF showing the lines as text
	static byte[] pdf(List<String> lines) throws IOException
	{
		StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL");
		for (String line : lines)
			text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7E]", "?")).append(") '");
		text.append(" ET");
		String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
			"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
			"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++)
		{
			xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
		return pdf.toString().getBytes("US-ASCII");
	}

	//###################################################################################
	//	XML
	//###################################################################################

	private static Document _parse(InputStream in) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(in);
	}

	private static Element _firstElement(Element parent)
	{
		Node node = parent.getFirstChild();
		while ((node != null) && (node.getNodeType() != Node.ELEMENT_NODE))
			node = node.getNextSibling();
		return (Element) node;
	}

	private static String _escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static byte[] _readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int count; (count = in.read(buffer)) > 0; )
			out.write(buffer, 0, count);
		return out.toByteArray();
	}
}
