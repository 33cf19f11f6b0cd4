// Pump part of the plain stand-in for the SPAIX pump server (see VSXSpaixServer): the area-of-application
// tree, the pump searches, a pump's details, configuration and tab data, computed from the request and the
// pumps in spaix-data.xml. Curves there are for 50 Hz; 60 Hz follows the affinity laws (speed x 1.2).
package spaixserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.soap_generated.*;

import org.w3c.dom.Element;

import spaixserver.VSXSpaixServer.Fault;
import spaixserver.VSXSpaixServer.Session;

class VSXSpaixPumps
{
	// Columns of the search results, by ID; the duty-point column only for the search by duty point
	private static final String[] COLUMNS = { "NAME", "ITEMNO", "SERIES", "QMAX", "HMAX", "PRICE", "DPHEAD" };
	private static final int SUBTITLE_COLUMN = 2;
	// share of the required head a pump may exceed it by and still be recommended
	private static final double RECOMMENDED_EXCESS = 0.25;

	private final VSXSpaixServer _server;

	VSXSpaixPumps(VSXSpaixServer server)
	{
		_server = server;
	}

	//###################################################################################
	//	AREAS OF APPLICATION
	//###################################################################################

	// The series offered for the kind of request and the power supply, and the tree's entries that hold any of them
	TPumpApplRanges applicationRanges(Session session, TGetPumpApplRanges request)
	{
		session.powerSupply = _powerSupply(request.getPowerSupply());
		TPumpApplRanges ranges = new TPumpApplRanges();
		List<Integer> offered = new ArrayList<Integer>();
		for (Element series : _allSeries())
		{
			if (_offered(series, session.powerSupply, request.getKind()))
			{
				offered.add(Integer.valueOf(series.getAttribute("id")));
				ranges.getSeries().add(_series(session, series, request.getPicSize()));
			}
		}
		_addRanges(session, VSXSpaixServer.children(_server._data, "ranges").get(0), null, offered, ranges.getTree());
		for (Element fluid : VSXSpaixServer.children(VSXSpaixServer.children(_server._data, "fluids").get(0), "fluid"))
		{
			TFluidData data = new TFluidData();
			data.setID(Integer.valueOf(fluid.getAttribute("id")));
			data.setName(fluid.getAttribute("name"));
			data.setFluidType(fluid.getAttribute("type"));
			ranges.getFluids().add(data);
		}
		return ranges;
	}

	// Adds the ranges below parent (parents before children) and returns the series IDs of them all
	private Vector<Integer> _addRanges(Session session, Element parent, String parentID, List<Integer> offered, Vector<TPumpApplRangeEntry> tree)
	{
		Vector<Integer> all = new Vector<Integer>();
		for (Element range : VSXSpaixServer.children(parent, "range"))
		{
			int position = tree.size();
			TPumpApplRangeEntry entry = new TPumpApplRangeEntry();
			tree.add(entry);
			Vector<Integer> seriesIDs = _addRanges(session, range, range.getAttribute("id"), offered, tree);
			for (String id : VSXSpaixServer.words(range.getAttribute("series")))
			{
				if (offered.contains(Integer.valueOf(id)))
					seriesIDs.add(Integer.valueOf(id));
			}
			if (seriesIDs.isEmpty())
			{
				tree.setSize(position);
				continue;
			}
			entry.setID(range.getAttribute("id"));
			entry.setParentID(parentID);
			entry.setName(_server.localized(session, range));
			entry.setSupplier("");
			entry.setSeriesIDs(seriesIDs);
			entry.setSelectAllSeries(false);
			for (Integer id : seriesIDs)
			{
				if (!all.contains(id))
					all.add(id);
			}
		}
		return all;
	}

	private TPumpSeries _series(Session session, Element series, TPictureSize pictureSize)
	{
		TPumpSeries data = new TPumpSeries();
		data.setID(Integer.valueOf(series.getAttribute("id")));
		data.setName(series.getAttribute("name"));
		data.setCls(series.getAttribute("cls"));
		data.setSupplier(series.getAttribute("supplier"));
		data.setCategory(series.getAttribute("category"));
		data.setDisplay(_server.localized(session, series));
		data.setPicture(_server.imageUrl("series-" + series.getAttribute("id"), pictureSize, 64, 64));
		for (Element circuit : VSXSpaixServer.children(series, "circuit"))
		{
			TCircuit circuitData = new TCircuit();
			circuitData.setCircuitType(circuit.getAttribute("type"));
			circuitData.setMinCount(Integer.valueOf(circuit.getAttribute("min")));
			circuitData.setMaxCount(Integer.valueOf(circuit.getAttribute("max")));
			circuitData.setAllowAnyCount(false);
			circuitData.setAllowStandby(circuit.getAttribute("standby").equals("true"));
			data.getCircuits().add(circuitData);
		}
		return data;
	}

	//###################################################################################
	//	SEARCH
	//###################################################################################

	// By duty point (the pumps of the chosen series whose curve reaches it), by pump series, or by name or number
	TPumpSearchResult search(Session session, TSearchForPumps request)
	{
		session.powerSupply = _powerSupply(request.getPowerSupply());
		TPumpSearchResult result = new TPumpSearchResult();
		result.setSubtitleColumnID(SUBTITLE_COLUMN);
		String message = null;
		TSearchApplication application = request.getByApplication();
		if (application != null)
		{
			TDutyPoint point = application.getDutypoints().isEmpty() ? null : application.getDutypoints().get(0);
			if ((point == null) || (point.getFlow() == null) || (point.getHead() == null) || (point.getFlow() <= 0) || (point.getHead() <= 0))
			{
				result.setColumns(columns(session, true));
				result.getErrors().add(VSXSpaixServer.error("Error", 2, _server.text(session, "srv.msg.NoDutyPoint")));
				return result;
			}
			_searchByDutyPoint(session, application, point, request.getPicSize(), result);
			message = "srv.msg.NoPumpForDutyPoint";
		}
		else if (request.getByProductSeries() != null)
		{
			Element series = _server.element("series", "name", VSXSpaixServer.value(request.getByProductSeries().getName()));
			if ((series != null) && _offered(series, session.powerSupply, "ProdBrowser"))
			{
				for (Element pump : VSXSpaixServer.children(series, "pump"))
					result.getRows().add(row(session, pump, null, false, request.getPicSize()));
			}
			message = "srv.msg.NoPumpInSeries";
		}
		else if (request.getByNumberOrName() != null)
		{
			String text = VSXSpaixServer.value(request.getByNumberOrName().getSearchFor()).toLowerCase();
			for (Element series : _allSeries())
			{
				for (Element pump : VSXSpaixServer.children(series, "pump"))
				{
					if ((text.length() > 0) && _offered(series, session.powerSupply, null) && (pump.getAttribute("name").toLowerCase().contains(text)
						|| pump.getAttribute("itemNo").contains(text) || pump.getAttribute("id").equalsIgnoreCase(text)))
						result.getRows().add(row(session, pump, null, false, request.getPicSize()));
				}
			}
			message = "srv.msg.NoPumpForName";
		}
		result.setColumns(columns(session, application != null));
		if (result.getRows().isEmpty())
			result.getErrors().add(VSXSpaixServer.error("Info", 1, _server.text(session, message)));
		return result;
	}

	// Per pump: parallel circuits (and twin peak load, booster sets) split the flow, a serial circuit the head.
	// The best fitting pump (least head above the duty point) and those within 25 % of the head are recommended.
	private void _searchByDutyPoint(Session session, TSearchApplication application, TDutyPoint point, TPictureSize pictureSize, TPumpSearchResult result)
	{
		String circuit = VSXSpaixServer.value(application.getCircuitType());
		int count = ((application.getPumpCount() == null) || circuit.equals("Single") || circuit.equals("TwinStandby")) ? 1 : Math.max(1, application.getPumpCount());
		double flow = point.getFlow() * _server.factor(session, "FoerdS");
		double head = point.getHead() * _server.factor(session, "FoerdH");
		if (circuit.equals("Parallel") || circuit.equals("TwinPeak") || circuit.equals("Booster"))
			flow = flow / count;
		else if (circuit.equals("Serial"))
			head = head / count;

		List<String> chosen = new ArrayList<String>();
		for (TSearchSeries series : application.getSearchSeries())
			chosen.add(series.getName());
		final Map<Element, Double> heads = new LinkedHashMap<Element, Double>();
		for (Element series : _allSeries())
		{
			if ((chosen.isEmpty() || chosen.contains(series.getAttribute("name"))) && _offered(series, session.powerSupply, "HydrSearch")
				&& _allows(series, circuit.length() > 0 ? circuit : "Single", count))
			{
				for (Element pump : VSXSpaixServer.children(series, "pump"))
				{
					double pumpHead = headAt(pump, session.powerSupply, flow);
					if (pumpHead >= head)
						heads.put(pump, pumpHead);
				}
			}
		}
		List<Element> pumps = new ArrayList<Element>(heads.keySet());
		Collections.sort(pumps, new Comparator<Element>()
		{
			@Override
			public int compare(Element a, Element b)
			{
				return Double.compare(heads.get(a), heads.get(b));
			}
		});
		for (Element pump : pumps)
		{
			boolean recommended = (pump == pumps.get(0)) || (heads.get(pump) <= head * (1 + RECOMMENDED_EXCESS));
			result.getRows().add(row(session, pump, heads.get(pump), recommended, pictureSize));
		}
	}

	private boolean _allows(Element series, String circuitType, int count)
	{
		for (Element circuit : VSXSpaixServer.children(series, "circuit"))
		{
			if (circuit.getAttribute("type").equals(circuitType) && (circuitType.equals("Single") || circuitType.equals("TwinStandby")
				|| ((count >= Integer.parseInt(circuit.getAttribute("min"))) && (count <= Integer.parseInt(circuit.getAttribute("max"))))))
				return true;
		}
		return false;
	}

	// The pump's head [m] at a flow [m³/h], interpolated on its curve; NaN beyond the curve's end
	static double headAt(Element pump, String powerSupply, double flow)
	{
		double[][] curve = curve(pump, powerSupply);
		for (int i = 1; i < curve.length; i++)
		{
			if (flow <= curve[i][0])
				return curve[i - 1][1] + (curve[i][1] - curve[i - 1][1]) * (flow - curve[i - 1][0]) / (curve[i][0] - curve[i - 1][0]);
		}
		return Double.NaN;
	}

	// Points {flow [m³/h], head [m]}; at 60 Hz the pump runs 1.2 times as fast: flow x 1.2, head x 1.44
	static double[][] curve(Element pump, String powerSupply)
	{
		double speed = powerSupply.equals("El60Hz") ? 1.2 : 1.0;
		List<String> points = VSXSpaixServer.words(pump.getAttribute("curve"));
		double[][] curve = new double[points.size()][];
		for (int i = 0; i < curve.length; i++)
		{
			String[] point = points.get(i).split(":");
			curve[i] = new double[] { Double.parseDouble(point[0]) * speed, Double.parseDouble(point[1]) * speed * speed };
		}
		return curve;
	}

	Vector<TSearchResultColumn> columns(Session session, boolean withDutyPoint)
	{
		Vector<TSearchResultColumn> columns = new Vector<TSearchResultColumn>();
		for (int id = 0; id < COLUMNS.length - (withDutyPoint ? 0 : 1); id++)
		{
			TSearchResultColumn column = new TSearchResultColumn();
			column.setID(id);
			column.setIsProductName(id == 0);
			column.setKey(COLUMNS[id].equals("PRICE") ? "[P].FITTPRICE" : "[P]." + COLUMNS[id]);
			column.setCaption(_server.text(session, "srv.col." + COLUMNS[id]));
			String unit = COLUMNS[id].equals("QMAX") ? "FoerdS" : COLUMNS[id].endsWith("HEAD") || COLUMNS[id].equals("HMAX") ? "FoerdH" : null;
			column.setUnit_((unit != null) ? session.units.get(unit) : COLUMNS[id].equals("PRICE") ? session.currency : null);
			columns.add(column);
		}
		return columns;
	}

	TSearchResultRow row(Session session, Element pump, Double dutyPointHead, boolean recommended, TPictureSize pictureSize)
	{
		TSearchResultRow row = new TSearchResultRow();
		row.setID(pump.getAttribute("id"));
		row.setRecommended(recommended);
		row.setImage(VSXSpaixServer.link(_server.imageUrl("pump-" + pump.getAttribute("id"), pictureSize, 64, 64), ".png"));
		row.setData(_cells(session, pump, dutyPointHead));
		return row;
	}

	private Vector<TSearchResultCell> _cells(Session session, Element pump, Double dutyPointHead)
	{
		double[][] curve = curve(pump, session.powerSupply);
		String[] values = { pump.getAttribute("name"), pump.getAttribute("itemNo"), ((Element) pump.getParentNode()).getAttribute("name"),
			VSXSpaixServer.number(curve[curve.length - 1][0] / _server.factor(session, "FoerdS")),
			VSXSpaixServer.number(curve[0][1] / _server.factor(session, "FoerdH")), String.valueOf(Math.round(price(session, pump))),
			(dutyPointHead != null) ? VSXSpaixServer.number(dutyPointHead / _server.factor(session, "FoerdH")) : null };
		Vector<TSearchResultCell> cells = new Vector<TSearchResultCell>();
		for (int id = 0; id < values.length; id++)
		{
			if (values[id] != null)
			{
				TSearchResultCell cell = new TSearchResultCell();
				cell.setColID(id);
				cell.setValue(values[id]);
				cells.add(cell);
			}
		}
		return cells;
	}

	//###################################################################################
	//	DETAILS AND CONFIGURATION
	//###################################################################################

	TPumpDetails details(Session session, String pumpID) throws Fault
	{
		Element pump = pump(pumpID);
		TPumpDetails details = new TPumpDetails();
		details.setPumpID(pump.getAttribute("id"));
		details.setRowDataCells(_cells(session, pump, null));
		Map<String, String> configuration = configuration(session, pump);
		Map<String, TConfigGroup> groups = new LinkedHashMap<String, TConfigGroup>();
		for (Element option : _options(pump))
		{
			String groupID = option.getAttribute("group");
			if (!groups.containsKey(groupID))
			{
				TConfigGroup group = new TConfigGroup();
				group.setGroupID(groupID);
				group.setDisplay(_server.text(session, "srv.group." + groupID));
				group.setIsError(false);
				groups.put(groupID, group);
				details.getConfiguration().add(group);
			}
			TConfigOption data = new TConfigOption();
			data.setOptionID(option.getAttribute("id"));
			data.setDisplay(_server.localized(session, option));
			data.setSelectedID(configuration.get(option.getAttribute("id")));
			data.setUnit_("");
			data.setHint("");
			data.setState("");
			for (Element entry : VSXSpaixServer.children(option, "entry"))
				data.getEntries().add(VSXSpaixServer.optionEntry(entry.getAttribute("id"), _server.localized(session, entry)));
			groups.get(groupID).getOptions().add(data);
		}
		return details;
	}

	// The chosen entries are kept for the pump in the session and change its price; the pump keeps its ID
	TPumpDetails configure(Session session, TConfigurePump request) throws Fault
	{
		Element pump = pump(request.getPumpID());
		Map<String, String> configuration = configuration(session, pump);
		List<TErrorEntry> errors = new ArrayList<TErrorEntry>();
		for (TSetConfigEntry change : request.getConfigChanges())
		{
			if (configuration.containsKey(change.getOptionID()) && (_entry(change.getOptionID(), change.getValueID()) != null))
				configuration.put(change.getOptionID(), change.getValueID());
			else
				errors.add(VSXSpaixServer.error("Warning", 3, _server.text(session, "srv.msg.UnknownOption")));
		}
		TPumpDetails details = details(session, pump.getAttribute("id"));
		details.getErrors().addAll(errors);
		return details;
	}

	Element pump(String pumpID) throws Fault
	{
		Element pump = _server.element("pump", "id", VSXSpaixServer.value(pumpID));
		if (pump == null)
			throw new Fault("Unknown pump ID '" + pumpID + "'.");
		return pump;
	}

	// The session's configuration of the pump: option ID -> entry ID, first entries at the start
	Map<String, String> configuration(Session session, Element pump)
	{
		Map<String, String> configuration = session.configurations.get(pump.getAttribute("id"));
		if (configuration == null)
		{
			configuration = new LinkedHashMap<String, String>();
			for (Element option : _options(pump))
				configuration.put(option.getAttribute("id"), VSXSpaixServer.children(option, "entry").get(0).getAttribute("id"));
			session.configurations.put(pump.getAttribute("id"), configuration);
		}
		return configuration;
	}

	// In the session's currency, with the configuration's surcharges
	double price(Session session, Element pump)
	{
		return basePrice(pump, configuration(session, pump)) * _server.rate(session);
	}

	// In EUR
	double basePrice(Element pump, Map<String, String> configuration)
	{
		double price = Double.parseDouble(pump.getAttribute("price"));
		for (Map.Entry<String, String> choice : configuration.entrySet())
			price += Double.parseDouble(_entry(choice.getKey(), choice.getValue()).getAttribute("price"));
		return price;
	}

	// e.g. "Motor efficiency class: IE3, Shaft seal: Silicon carbide"
	String configurationText(Session session, Map<String, String> configuration)
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> choice : configuration.entrySet())
		{
			text.append((text.length() > 0) ? ", " : "").append(_server.localized(session, _server.element("option", "id", choice.getKey())));
			text.append(": ").append(_server.localized(session, _entry(choice.getKey(), choice.getValue())));
		}
		return text.toString();
	}

	private List<Element> _options(Element pump)
	{
		List<Element> options = new ArrayList<Element>();
		for (String id : VSXSpaixServer.words(((Element) pump.getParentNode()).getAttribute("options")))
			options.add(_server.element("option", "id", id));
		return options;
	}

	private Element _entry(String optionID, String entryID)
	{
		Element option = _server.element("option", "id", optionID);
		for (Element entry : (option != null) ? VSXSpaixServer.children(option, "entry") : new ArrayList<Element>())
		{
			if (entry.getAttribute("id").equals(entryID))
				return entry;
		}
		return null;
	}

	//###################################################################################
	//	TAB DATA
	//###################################################################################

	// Duty chart and dimension drawing as image addresses, the product text as HTML, the data sheet as a PDF address
	TPumpTabData tabData(Session session, TGetPumpTabData request) throws Fault
	{
		Element pump = pump(request.getPumpID());
		String id = pump.getAttribute("id");
		String tab = VSXSpaixServer.value(request.getTabID()).toUpperCase();
		TPumpTabData data = new TPumpTabData();
		data.setPumpID(id);
		data.setTabID(request.getTabID());
		data.setCaption(_server.element("text", "id", "srv.tab." + tab) != null ? _server.text(session, "srv.tab." + tab) : request.getTabID());
		TPumpTabContents content = new TPumpTabContents();
		data.setContent(content);
		if (tab.equals("DIAGRAM"))
		{
			TDiagramPage page = new TDiagramPage();
			TPictureSize size = (request.getDiagramTab() != null) ? request.getDiagramTab().getPicSize() : null;
			page.setImage(VSXSpaixServer.link(_server.imageUrl("chart-" + id, size, 400, 300), ".png"));
			content.setDiagramm(page);
		}
		else if (tab.equals("DIMENSIONS"))
		{
			TDimDrawing drawing = new TDimDrawing();
			drawing.setID(id);
			drawing.setDisplayName(data.getCaption());
			String[] dimensions = pump.getAttribute("dims").split(" ");
			String[] keys = { "L", "B", "H" };
			for (int i = 0; i < keys.length; i++)
			{
				TKeyValue value = new TKeyValue();
				value.setKey(keys[i]);
				value.setVal(VSXSpaixServer.number(Double.parseDouble(dimensions[i]) / _server.factor(session, "Abm")) + " " + session.units.get("Abm"));
				drawing.getValues().add(value);
			}
			TPictureSize size = (request.getDimensionsTab() != null) ? request.getDimensionsTab().getPicSize() : null;
			drawing.setImage(VSXSpaixServer.link(_server.imageUrl("dim-" + id, size, 400, 300), ".png"));
			TDimensionsPage page = new TDimensionsPage();
			page.setRoot(drawing);
			content.setDimdraw(page);
		}
		else if (tab.equals("PRODUCTTEXT"))
		{
			TProductText text = new TProductText();
			text.setObject_(id);
			text.setTextTypeID("DESCRIPTION");
			text.setTextTypeDisplay(data.getCaption());
			text.setContent(_productText(session, pump));
			TProductTxtPage page = new TProductTxtPage();
			page.getTextList().add(text);
			content.setProdtext(page);
		}
		else if (tab.equals("DSPREVIEW"))
		{
			TDSPreviewPage page = new TDSPreviewPage();
			page.setPDF(VSXSpaixServer.link(_server.url("/Service/files/datasheet-" + id + ".pdf"), ".pdf"));
			content.setDatasheet(page);
		}
		return data;
	}

	private String _productText(Session session, Element pump)
	{
		double[][] curve = curve(pump, session.powerSupply);
		StringBuilder html = new StringBuilder("<h3>").append(pump.getAttribute("name")).append("</h3><p>").append(_server.localized(session, pump)).append("</p><table>");
		String[][] rows = { { "srv.col.ITEMNO", pump.getAttribute("itemNo") },
			{ "srv.col.QMAX", VSXSpaixServer.number(curve[curve.length - 1][0] / _server.factor(session, "FoerdS")) + " " + session.units.get("FoerdS") },
			{ "srv.col.HMAX", VSXSpaixServer.number(curve[0][1] / _server.factor(session, "FoerdH")) + " " + session.units.get("FoerdH") },
			{ "FREQ", session.powerSupply.equals("El60Hz") ? "60 Hz" : "50 Hz" } };
		for (String[] row : rows)
			html.append("<tr><td>").append(_server.text(session, row[0])).append("</td><td>").append(row[1]).append("</td></tr>");
		return html.append("</table><p>").append(configurationText(session, configuration(session, pump))).append("</p>").toString();
	}

	// The data sheet served at the address of the DSPREVIEW tab: the pump's data and its 50 Hz curve
	byte[] dataSheet(String pumpID) throws Fault, IOException
	{
		Element pump = pump(pumpID);
		List<String> lines = new ArrayList<String>();
		lines.add("Data sheet " + pump.getAttribute("name") + ", item no. " + pump.getAttribute("itemNo"));
		lines.add(pump.getAttribute("en"));
		lines.add("Duty chart at 50 Hz, Q [m3/h] / H [m]:");
		for (double[] point : curve(pump, "El50Hz"))
			lines.add(VSXSpaixServer.number(point[0]) + " / " + VSXSpaixServer.number(point[1]));
		return VSXSpaixServer.pdf(lines);
	}

	//###################################################################################
	//	SERIES
	//###################################################################################

	private List<Element> _allSeries()
	{
		return VSXSpaixServer.children(VSXSpaixServer.children(_server._data, "seriesList").get(0), "series");
	}

	// Whether the series is offered for the power supply and, unless kind is null, for that kind of request
	private static boolean _offered(Element series, String powerSupply, String kind)
	{
		return VSXSpaixServer.words(series.getAttribute("supply")).contains(powerSupply.equals("ElNone") ? "El50Hz" : powerSupply)
			&& ((kind == null) || VSXSpaixServer.words(series.getAttribute("kinds")).contains(kind));
	}

	private static String _powerSupply(String powerSupply)
	{
		String value = VSXSpaixServer.value(powerSupply);
		return (value.equals("El60Hz") || value.equals("ElNone")) ? value : "El50Hz";
	}
}
