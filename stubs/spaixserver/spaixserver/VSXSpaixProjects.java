// Project part of the plain stand-in for the SPAIX pump server (see VSXSpaixServer): projects kept in memory
// per user, the open project per session, its line items (a group header per selected pump with the pump as
// its child item) and the totals computed from the prices.
package spaixserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.soap_generated.*;

import org.w3c.dom.Element;

import spaixserver.VSXSpaixServer.Fault;
import spaixserver.VSXSpaixServer.Session;

class VSXSpaixProjects
{
	/** A selected pump: the line items "G<number>" (group header) and "P<number>" (the pump) */
	static class Position
	{
		int number;
		String pumpID;
		Map<String, String> configuration;
		double quantity = 1;
	}

	static class Project
	{
		String id;
		String name = "";
		boolean isNew = true;
		boolean isModified;
		String created;
		String modified;
		long saved;
		int nextNumber = 1;
		List<Position> positions = new ArrayList<Position>();

		Project copy()
		{
			Project copy = new Project();
			copy.id = id;
			copy.name = name;
			copy.isNew = isNew;
			copy.isModified = isModified;
			copy.created = created;
			copy.modified = modified;
			copy.saved = saved;
			copy.nextNumber = nextNumber;
			for (Position position : positions)
			{
				Position positionCopy = new Position();
				positionCopy.number = position.number;
				positionCopy.pumpID = position.pumpID;
				positionCopy.configuration = new LinkedHashMap<String, String>(position.configuration);
				positionCopy.quantity = position.quantity;
				copy.positions.add(positionCopy);
			}
			return copy;
		}
	}

	private final VSXSpaixServer _server;
	private final VSXSpaixPumps _pumps;
	// user name -> project ID -> saved project
	private final Map<String, Map<String, Project>> _savedProjects = new HashMap<String, Map<String, Project>>();
	private int _nextProjectID = 1;
	private long _saveCount;

	VSXSpaixProjects(VSXSpaixServer server, VSXSpaixPumps pumps)
	{
		_server = server;
		_pumps = pumps;
	}

	TProjectInfo newProject(Session session) throws Fault
	{
		_userProjects(session);
		Project project = new Project();
		project.id = "PRJ-" + (_nextProjectID++);
		project.created = _now();
		project.modified = project.created;
		session.project = project;
		return _info(project);
	}

	// Saves the open project under its ID, with the name given (if any)
	TProjectInfo save(Session session, TSaveProject request) throws Fault
	{
		Project project = _openProject(session);
		if (VSXSpaixServer.value(request.getSaveAs()).length() > 0)
			project.name = VSXSpaixServer.value(request.getSaveAs());
		if (project.name.length() == 0)
			project.name = project.id;
		project.isNew = false;
		project.isModified = false;
		project.modified = _now();
		project.saved = ++_saveCount;
		_userProjects(session).put(project.id, project.copy());
		return _info(project);
	}

	TProjectInfo open(Session session, TOpenProject request) throws Fault
	{
		Project project = _userProjects(session).get(VSXSpaixServer.value(request.getID()));
		if (project == null)
			throw new Fault("Unknown project '" + request.getID() + "'.");
		session.project = project.copy();
		return _info(session.project);
	}

	// The user's saved projects, the last saved first
	TProjectList list(Session session, TGetProjectList request) throws Fault
	{
		List<Project> projects = new ArrayList<Project>(_userProjects(session).values());
		Collections.sort(projects, new Comparator<Project>()
		{
			@Override
			public int compare(Project a, Project b)
			{
				return Long.compare(b.saved, a.saved);
			}
		});
		int maxCount = ((request.getMaxCount() != null) && (request.getMaxCount() > 0)) ? request.getMaxCount() : projects.size();
		TProjectList list = new TProjectList();
		for (Project project : projects.subList(0, Math.min(maxCount, projects.size())))
			list.getProjects().add(_info(project).getProject());
		list.setMoreEntriesAvailable(projects.size() > maxCount);
		return list;
	}

	// Adds the pump, as the session configured it, to the open project
	TProjectItems selectPump(Session session, TSelectPump request) throws Fault
	{
		Project project = _openProject(session);
		Element pump = _pumps.pump(request.getPumpID());
		Position position = new Position();
		position.number = project.nextNumber++;
		position.pumpID = pump.getAttribute("id");
		position.configuration = new LinkedHashMap<String, String>(_pumps.configuration(session, pump));
		project.positions.add(position);
		project.isModified = true;
		return _items(session, project, new Vector<TErrorEntry>());
	}

	TProjectItems items(Session session) throws Fault
	{
		return _items(session, _openProject(session), new Vector<TErrorEntry>());
	}

	// Quantity 0 or DeleteItem removes the item's position, another quantity changes it
	TProjectItems edit(Session session, TEditProjectItems request) throws Fault
	{
		Project project = _openProject(session);
		Vector<TErrorEntry> errors = new Vector<TErrorEntry>();
		for (TEditLineItem change : request.getChanges())
		{
			Position position = _position(project, change.getID());
			Double quantity = (change.getQuantity() != null) ? change.getQuantity().getValue() : null;
			if (position == null)
				errors.add(VSXSpaixServer.error("Error", 4, "Unknown line item '" + change.getID() + "'."));
			else if (Boolean.TRUE.equals(change.getDeleteItem()) || ((quantity != null) && (quantity <= 0)))
				project.positions.remove(position);
			else if (quantity != null)
				position.quantity = quantity;
			project.isModified = true;
		}
		return _items(session, project, errors);
	}

	// The pump of a line item, as the result of a search that found just it; its configuration becomes the session's
	TEditorInfo editSelectedProduct(Session session, TEditSelectedProduct request) throws Fault
	{
		Position position = _position(_openProject(session), request.getID());
		if (position == null)
			throw new Fault("Unknown line item '" + request.getID() + "'.");
		Element pump = _pumps.pump(position.pumpID);
		session.configurations.put(position.pumpID, new LinkedHashMap<String, String>(position.configuration));
		TEditorInfo info = new TEditorInfo();
		info.setType_("Pump");
		info.setID(position.pumpID);
		info.setColumns(_pumps.columns(session, false));
		info.getRows().add(_pumps.row(session, pump, null, false, request.getPicSize()));
		return info;
	}

	// The open project as a PDF file served by the stand-in
	TProjectAsFile asFile(Session session) throws Fault, IOException
	{
		Project project = _openProject(session);
		List<String> lines = new ArrayList<String>();
		lines.add("Project " + project.name + " (" + project.id + ")");
		for (TLineItem item : _items(session, project, new Vector<TErrorEntry>()).getItems())
			lines.add(item.getPosition() + "  " + item.getItemText() + "  " + item.getQuantity() + " x " + item.getItemPrice() + " " + session.currency);
		String path = "/Service/files/project-" + (_server._files.size() + 1) + ".pdf";
		_server._files.put(path, VSXSpaixServer.pdf(lines));
		TProjectAsFile file = new TProjectAsFile();
		file.setFile_(VSXSpaixServer.link(_server.url(path), ".pdf"));
		return file;
	}

	private TProjectItems _items(Session session, Project project, Vector<TErrorEntry> errors)
	{
		TProjectItems items = new TProjectItems();
		items.setErrors(errors);
		double total = 0;
		for (Position position : project.positions)
		{
			Element pump = _server.element("pump", "id", position.pumpID);
			double price = _pumps.basePrice(pump, position.configuration) * _server.rate(session);
			total += price * position.quantity;
			String name = pump.getAttribute("name");
			items.getItems().add(_lineItem(session, position, "G", "", "", name, "", price, pump));
			items.getItems().add(_lineItem(session, position, "P", "G" + position.number, ".1",
				name + ", " + _pumps.configurationText(session, position.configuration), pump.getAttribute("itemNo"), price, pump));
		}
		double vat = total * Double.parseDouble(_server._data.getAttribute("vat")) / 100;
		String[] kinds = { "DiscountableProductsTotal", "ProjectDiscount", "ProjectTotalExclVAT", "AmountVAT", "ProjectTotalInclVAT" };
		double[] values = { total, 0, total, vat, total + vat };
		for (int i = 0; i < kinds.length; i++)
		{
			TProjectTotalEntry entry = new TProjectTotalEntry();
			entry.setWhat(kinds[i]);
			entry.setDesc(_server.text(session, "srv.tot." + kinds[i]));
			entry.setDisplay(_money(values[i]) + " " + session.currency);
			entry.setUnit_(session.currency);
			TOptDouble value = new TOptDouble();
			value.setValue(values[i]);
			entry.setValue(value);
			items.getProjectTotals().add(entry);
		}
		return items;
	}

	private TLineItem _lineItem(Session session, Position position, String prefix, String parentID, String subPosition, String text,
		String itemNo, double price, Element pump)
	{
		TLineItem item = new TLineItem();
		item.setID(prefix + position.number);
		item.setParentID(parentID);
		item.setPosition(position.number + subPosition);
		item.setCustPosition("");
		item.setItemText(text);
		item.setItemNo(itemNo);
		item.setEAN("");
		item.setQuantity((position.quantity == Math.rint(position.quantity)) ? String.valueOf((long) position.quantity) : String.valueOf(position.quantity));
		item.setQntUnit("pc");
		item.setDiscount("0");
		item.setItemPrice(_money(price));
		item.setTotalPrice(_money(price * position.quantity));
		item.setImage(VSXSpaixServer.link(_server.imageUrl("pump-" + position.pumpID, null, 64, 64), ".png"));
		item.setObjType(prefix.equals("G") ? "Group" : "Pump");
		return item;
	}

	private TProjectInfo _info(Project project)
	{
		TProject data = new TProject();
		data.setID(project.id);
		data.setName(project.name);
		data.setIsNew(project.isNew);
		data.setIsModified(project.isModified);
		data.setType_("");
		data.setDateCreated(project.created);
		data.setDateModified(project.modified);
		TProjectData projectData = new TProjectData();
		projectData.setProject(data);
		TProjectInfo info = new TProjectInfo();
		info.setProject(projectData);
		return info;
	}

	private Position _position(Project project, String lineItemID)
	{
		for (Position position : project.positions)
		{
			if (("G" + position.number).equals(lineItemID) || ("P" + position.number).equals(lineItemID))
				return position;
		}
		return null;
	}

	private Project _openProject(Session session) throws Fault
	{
		_userProjects(session);
		if (session.project == null)
			throw new Fault("No project is open.");
		return session.project;
	}

	// The saved projects of the session's user, who must be allowed to manage projects
	private Map<String, Project> _userProjects(Session session) throws Fault
	{
		if (!session.may("ProjectManagement"))
			throw new Fault("Project management is not permitted for the user " + session.user.getAttribute("name") + ".");
		String userName = session.user.getAttribute("name");
		if (!_savedProjects.containsKey(userName))
			_savedProjects.put(userName, new HashMap<String, Project>());
		return _savedProjects.get(userName);
	}

	private static String _money(double value)
	{
		return String.format(Locale.US, "%.2f", value);
	}

	private static String _now()
	{
		return String.format(Locale.US, "%tFT%<tT", new java.util.Date());
	}
}
