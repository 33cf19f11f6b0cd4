/*
 * Translates between the app's VSX model objects and the SOAP-generated T types in both
 * directions. It also turns app enums and bit masks into the identifier strings the service
 * expects. Inbound methods take a service reply, null-check its parts to varying degrees and build
 * VSX objects; composite replies such as line-item lists, pump details and application ranges are
 * assembled by calling the smaller per-item mappers in a loop. Outbound methods copy VSX values
 * into new T objects or into string vectors used as request parameters. No state is kept between
 * calls, so the methods can be called in any order; the one ordering rule is inside the line-item
 * tree builder, where a child can attach only to a parent mapped earlier.
 */
package net.peltera.spaix4mobile.dataservices;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.datamodel.BEPStyle;
import net.peltera.spaix4mobile.dataservices.datamodel.CurrentSettingsSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DetailsOfInterestSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DiagramViewSettingIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DutyPointStyle;
import net.peltera.spaix4mobile.dataservices.datamodel.LoginMethod;
import net.peltera.spaix4mobile.dataservices.datamodel.LogonMode;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectDataExportOptions;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectDataFileFormat;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectTotalTypes;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpApplicationRangeKind;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpTabContentType;
import net.peltera.spaix4mobile.dataservices.datamodel.UnitSystem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXAppSetup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuit;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuitType;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigOption;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigurationGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXContactInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDiagramSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDimensionsSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDutypoint;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorLevel;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXFluidData;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXLineItemsResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPermissions;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProject;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectTotalEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetailEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserAccountSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TAppSetup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TCircuit;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigGroup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDiagramPage;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDiagramTabSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDimensionsTabSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDutyChartSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDutyPoint;
import net.peltera.spaix4mobile.dataservices.soap_generated.TEditLineItem;
import net.peltera.spaix4mobile.dataservices.soap_generated.TErrorEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TFluidData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TKeyValue;
import net.peltera.spaix4mobile.dataservices.soap_generated.TLineItem;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptDouble;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptInt;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPermissions;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProductText;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectItems;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectTotalEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpApplRangeEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpApplRanges;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpDetails;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpSeries;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpTabData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultCell;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultRow;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TTranslationData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserSettings;

/**
 * Holds only static mapping methods and no fields, so it needs no instance and keeps no state
 * between calls.
 */
public class VSXDataMapper {

	/**
	 * Parses the text as a double and falls back to 0.0 on any failure, including null input:
	 * Double.parseDouble throws NullPointerException for null and NumberFormatException for text
	 * such as "abc". "12.5" yields 12.5. A real zero and a failed parse give the same result.
	 */
	public static Double tryGetDoubleValueString(String numberText)
	{
		Double d;
		try {
			d = Double.parseDouble( numberText );
		}
		catch (Exception e)
		{
			d = 0.0;
		}
		
		return d;
	}
	
	
	
	/**
	 * Maps the unit-system enum to the service token: SI gives "SI", US gives "US", and every
	 * other constant keeps the initial "None". A null argument throws NullPointerException at the
	 * switch, as Java switches on enums do.
	 */
	public static String stringFromUnitSystemIdentifier(UnitSystem unitSystemIdentifier){
		
		String strUnitSystemIdentifier = "None";

		switch (unitSystemIdentifier) {
		case UnitSystem_SI:
			strUnitSystemIdentifier = "SI";
			break;
		
		case UnitSystem_US:
			strUnitSystemIdentifier = "US";
			break;

		default:
			break;
			
		}
		
		return strUnitSystemIdentifier;
	}
	
	
	/**
	 * Returns the service's power-supply token. Only ElNone and El60Hz are matched explicitly, so
	 * every other constant falls through to the preset "El50Hz". A null argument fails at the
	 * switch.
	 */
	public static String getSpaixPowerSupplyIdentifierFromValue(PowerSupply supply )
	{
		String returnValue = "El50Hz";
		
		switch( supply )
		{
		case PowerSupply_ElNone:
			returnValue = "ElNone";
			
			break;
			
		case PowerSupply_El60Hz:
			returnValue = "El60Hz";
			break;
			
		default:
			break;
		
		}
		
		return returnValue;
	}
	
	/**
	 * Returns "BasicAuthentication" for every argument, null included, because the parameter is
	 * never read.
	 */
	public static String stringFromLoginMethod(LoginMethod method)
	{
		return "BasicAuthentication";
	}
	
	/**
	 * Flattens the translation reply into a key-to-text map. A key repeated in the reply keeps the
	 * last value seen, because HashMap.put replaces. The reply and its translation vector must be
	 * non-null; an empty vector gives an empty map.
	 */
	public static HashMap<String, String> hashMapFromTanslationList(
			TTranslationData data)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		
		Vector<TKeyValue> list = data.getTranslations();
		
		for(TKeyValue entry : list)
		{
			map.put(entry.getKey(), entry.getVal());
		}	
		
		return map;
	}
	
	/**
	 * Builds a map from each unit option's ID to its currently selected value ID, so a caller can
	 * look up the active unit for each quantity. A repeated option ID keeps the last entry.
	 */
	public static HashMap<String, String> hashMapFromUnitsList(
			Vector<TConfigOption> units)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		
		for(TConfigOption entry : units)
		{
			map.put(entry.getOptionID(), entry.getSelectedID());
		}	
		
		return map;
	}
	
	
	
/**
 * Returns null for null input; otherwise returns a project info whose project details are filled
 * only when the reply carries a project part.
 */
public static VSXProjectInfo getVSXProjectInfoWithDataItem(TProjectData dataObject)
	{
	VSXProjectInfo vsxProjectInfo = null;
		
		if(dataObject != null)
		{
			vsxProjectInfo = new VSXProjectInfo();
			
			if(dataObject.getSupplier() != null)
			{
				VSXContactInfo contact = new  VSXContactInfo();
				vsxProjectInfo.setSupplierContact(contact);
			}
			
			if(dataObject.getCustomer() != null)
			{
				VSXContactInfo contact = new  VSXContactInfo();
				vsxProjectInfo.setCustomerContact(contact);
				
			}
			
			if(dataObject.getProject() != null)
			{
				// Copies the ID, the name and the new/modified flags from the service project;
				// nothing else from that part is read.
				VSXProject projectDetails = new VSXProject();
				projectDetails.setId(dataObject.getProject().getID());
				projectDetails.setName(dataObject.getProject().getName());
				
				projectDetails.setIsAModifiedExistingProject(dataObject.getProject().getIsModified());
				projectDetails.setIsANewCreatedProject(dataObject.getProject().getIsNew());
				
				vsxProjectInfo.setProjectDetails(projectDetails);
			}
		}
		
		return vsxProjectInfo;
		
	}
	
	/**
	 * Copies one service line item into a fresh VSX line item, or returns null for null input.
	 * Numeric fields arrive as text and are parsed here, each under its own null check, so an
	 * absent value leaves the VSX default untouched.
	 */
	public static  VSXProjectLineItem getVSXProjectLineItemFromDataObject(TLineItem dataObject)
	{
		VSXProjectLineItem vsxProjectLineItem = null;
		
		if(dataObject !=null)
		{
			vsxProjectLineItem = new VSXProjectLineItem();
			
			vsxProjectLineItem.setID(dataObject.getID());
			vsxProjectLineItem.setParentID(dataObject.getParentID());
			vsxProjectLineItem.setItemText(dataObject.getItemText());
			vsxProjectLineItem.setItemNumber(dataObject.getItemNo());
			
			// Price goes through tryGetDoubleValueString, so unparsable price text becomes 0.0
			// instead of failing the whole mapping.
			if(dataObject.getItemPrice()  != null)
				vsxProjectLineItem.setItemPrice(tryGetDoubleValueString(dataObject.getItemPrice()));
			
			if(dataObject.getImage() != null)
			{
				if(dataObject.getImage().getUrl() != null)
					vsxProjectLineItem.setImageURL(Uri.parse(dataObject.getImage().getUrl()));
			}
			
			vsxProjectLineItem.setPosition(dataObject.getPosition());
			vsxProjectLineItem.setCustomPosition(dataObject.getCustPosition());

			// Quantity is parsed with Double.parseDouble directly, so text such as "two" throws
			// NumberFormatException out of this method, unlike the price path above.
			if(dataObject.getQuantity() != null)
			{
				vsxProjectLineItem.setQuantity(Double.parseDouble(dataObject.getQuantity()));
			}
			
			vsxProjectLineItem.setQuantityUnit(dataObject.getQntUnit());
			
			// Integer.parseInt accepts only whole numbers: "10" gives 10, while "10.5" throws
			// NumberFormatException to the caller.
			if(dataObject.getDiscount() != null)
			{
				vsxProjectLineItem.setDiscount(Integer.parseInt(dataObject.getDiscount()));
			}
			
			vsxProjectLineItem.setEAN(dataObject.getEAN());
			vsxProjectLineItem.setTotalPrice(dataObject.getTotalPrice());
			vsxProjectLineItem.setDeliveryMin(dataObject.getDeliveryMin());
			vsxProjectLineItem.setDeliveryMax(dataObject.getDeliveryMax());
		}
		
		return vsxProjectLineItem;
	}
	
	/**
	 * Searches the given items and their descendants for the item whose ID matches
	 * case-insensitively, and returns the first hit or null. Each top-level item is checked itself
	 * first; if it does not match, its own getLineItemWithID is asked to search below it. The
	 * check at the loop head stops the scan once any branch has produced a result, so later items
	 * never overwrite an earlier match. Null entries in the vector are skipped.
	 */
	public static VSXProjectLineItem _vsxProjectLineItemWithID(String parentLineItemID, Vector<VSXProjectLineItem> theProjectLineItems)
	{
		VSXProjectLineItem returnValue = null;
		for(VSXProjectLineItem lineItem : theProjectLineItems)
		{
			if(returnValue != null)
				break;
			
			if(lineItem != null)
			{
				if(lineItem.getID() != null && lineItem.getID().equalsIgnoreCase(parentLineItemID))
				{
					returnValue = lineItem;
				}
				else
				{
					returnValue = lineItem.getLineItemWithID(parentLineItemID);
				}
			}
	
		}
		return returnValue;
	}
	
	/**
	 * Returns null for null input. Otherwise maps one totals row, turning its type string into a
	 * ProjectTotalTypes value through the string lookup at the bottom of this class.
	 */
	public static VSXProjectTotalEntry getVSXProjectTotalEntryFromDataObject(TProjectTotalEntry dataObject)
	{
		VSXProjectTotalEntry theVSXProjectTotalEntry = null;
		
		if(dataObject != null)
		{
			theVSXProjectTotalEntry = new VSXProjectTotalEntry();
			
			theVSXProjectTotalEntry.setType(_getVSXTotalTypeIdentifierFromSpaixString(dataObject.getWhat()));
			theVSXProjectTotalEntry.setUnitString(dataObject.getUnit_());
			theVSXProjectTotalEntry.setDetailedDescription(dataObject.getDesc());
			theVSXProjectTotalEntry.setDisplayString(dataObject.getDisplay());
			
			// The value arrives wrapped in an optional holder; when the holder is absent, the
			// entry's value stays at whatever VSXProjectTotalEntry defaults to.
			if(dataObject.getValue() != null)
			theVSXProjectTotalEntry.setValue(dataObject.getValue().getValue());
		}
		return theVSXProjectTotalEntry;
	}
	
	
	
	/**
	 * Builds the result for a project's line items in three independent parts: warnings, a tree of
	 * line items, and totals. Each part is set only when the reply carries it, so a missing part
	 * leaves that property unset on the result. Null input returns null.
	 */
	public static VSXLineItemsResult getVSXProjectLineItemsFromDataObject(TProjectItems dataObject)
	{
		
		VSXLineItemsResult theVSXLineItemsResult = null;
		
		if(dataObject!=null)
		{
			theVSXLineItemsResult = new VSXLineItemsResult();
			
			// The error mapper returns null for both a missing and an empty list, so warnings are
			// set only when at least one entry exists.
			Vector<VSXErrorDescription> vsxErrorArray = getVSXErrorDescriptionWithDataItem(dataObject.getErrors());
		
			if(vsxErrorArray != null)
				theVSXLineItemsResult.setWarningsAndErrors(vsxErrorArray);
						
			
			Vector<VSXProjectLineItem> theProjectItems = new Vector<VSXProjectLineItem>();
			
			//fill the line items
			if(dataObject.getItems() != null)
			{
				// Items are attached in reply order, and a child can only find a parent that has
				// already been placed. For example, with A (no parent), then B (parent A), then C
				// (parent B): A becomes top-level, B is added to A's children, and C is found
				// under A and added to B's children. If B arrived before A, B would not find its
				// parent and would stay at top level.
				for (TLineItem soapItem : dataObject.getItems())
						
				{
					VSXProjectLineItem theVSXProjectLineItem = getVSXProjectLineItemFromDataObject(soapItem);
					//does it belong to parent?
					
					VSXProjectLineItem theParentProjectItem = _vsxProjectLineItemWithID(theVSXProjectLineItem.getParentID(),theProjectItems);
					// When no item placed so far matches the parent ID, the item becomes a root of
					// the returned tree.
					if(theParentProjectItem == null)
						theProjectItems.add(theVSXProjectLineItem);
					else
					{
						theParentProjectItem.getLineItems().add(theVSXProjectLineItem);
					}	
				}
				
				
				theVSXLineItemsResult.setLineItems(theProjectItems);
			}
			
			// Totals keep reply order, and each row is mapped independently of the line items.
			if(dataObject.getProjectTotals() != null)
			{
				Vector<VSXProjectTotalEntry> projectTotals = new Vector<VSXProjectTotalEntry>();
				
				for(TProjectTotalEntry spaixTotal: dataObject.getProjectTotals())
				{
					projectTotals.add(getVSXProjectTotalEntryFromDataObject(spaixTotal));
					
				}
				
				theVSXLineItemsResult.setProjectTotalEntries(projectTotals);
			}
			
		}
		
		
		return theVSXLineItemsResult;
	}
	
	/**
	 * Copies one column header of a search result. The argument must be non-null, because its
	 * getters are called directly.
	 */
	public static VSXSearchResultColumn getVSXSearchResultColumnWithDataItem(TSearchResultColumn dataObject)
	{
		VSXSearchResultColumn theVSXSearchResultColumn = new VSXSearchResultColumn();
		
		theVSXSearchResultColumn.setColumnID(dataObject.getID());
		theVSXSearchResultColumn.setIsProductNameField(dataObject.getIsProductName());
		theVSXSearchResultColumn.setKey(dataObject.getKey());
		theVSXSearchResultColumn.setUnit(dataObject.getUnit_());
		theVSXSearchResultColumn.setCaption(dataObject.getCaption());
		
		
		return theVSXSearchResultColumn;
	}
	
	/**
	 * Builds a pump summary from one search-result row. The cell in column columnID becomes the
	 * product name, the cell in subTitleColumnID becomes the subtitle, and every other cell goes
	 * into the details map keyed by column ID. With a null row or a null cell list, the returned
	 * object is new but unfilled and has no details map set.
	 */
	public static VSXPumpDetails getVSXPumpDetailsWithDataItem(TSearchResultRow dataObject,int columnID, int subTitleColumnID, String subtitleColumnExtension)
	{
		VSXPumpDetails theVSXPumpDetails = new VSXPumpDetails();
		
		if(dataObject != null && dataObject.getData() != null)
		{
			theVSXPumpDetails.setID(dataObject.getID());
			theVSXPumpDetails.setIsRecommended(dataObject.getRecommended());
			theVSXPumpDetails.setConfigurationHints(dataObject.getCfgHints());
			
			if(dataObject.getImage() != null && dataObject.getImage().getUrl() != null)
				theVSXPumpDetails.setMainImageURL(Uri.parse(dataObject.getImage().getUrl()));
			
			
			//fill detail data
			
			HashMap<Integer, VSXPumpDetailEntry> detail = new HashMap<Integer, VSXPumpDetailEntry>(dataObject.getData().size());
			
	     	for (TSearchResultCell cell : dataObject.getData()) 
			{
	     		// The name test runs first, so if columnID equals subTitleColumnID, that cell
	     		// becomes the name and no subtitle is set.
	     		if(cell.getColID() == columnID)
				{
					theVSXPumpDetails.setProductName(cell.getValue());
				}
	     		else
	     		if(cell.getColID() == subTitleColumnID)
				{
					String subtitle =  cell.getValue();
					// The extension is appended after one space: cell "DN 50" with extension
					// "PN16" gives "DN 50 PN16". With a null extension, the cell text is used
					// unchanged.
					if(subtitleColumnExtension != null)
							subtitle	+= (" " + subtitleColumnExtension);
					
					
					theVSXPumpDetails.setProductSubtitle(subtitle);
				}
				else
				{
					// A later cell with the same column ID replaces the earlier entry in the map.
					VSXPumpDetailEntry entry = new VSXPumpDetailEntry(cell.getValue());
					detail.put(cell.getColID(), entry);
					
				}
			}
	     	
	     	theVSXPumpDetails.setDetails(detail);
			
		}
		
	 
		return theVSXPumpDetails;
	}

	/**
	 * Maps service warnings and errors to VSX descriptions in reply order. Returns null, not an
	 * empty vector, when the input is null or empty, so callers must null-check the result.
	 */
	public static Vector<VSXErrorDescription> getVSXErrorDescriptionWithDataItem(Vector<TErrorEntry> warningsAndErrors )
	{
		Vector<VSXErrorDescription> vsxErrorArray = null;
		
		if(warningsAndErrors !=null && warningsAndErrors.size() > 0)
		{
			vsxErrorArray = new Vector<VSXErrorDescription>();
			
	     	for (TErrorEntry terrorEntry : warningsAndErrors) 
			{
				VSXErrorDescription theVSXErrorDescription = new VSXErrorDescription();
				theVSXErrorDescription.setMessage(terrorEntry.getMsgText());
				theVSXErrorDescription.setErrorCode(terrorEntry.getCode());
				
				theVSXErrorDescription.setLevel(getVSXErrorLevelFromSpaixString(terrorEntry.getLevel()));
				
				// An image URL is attached only when both the image and its URL are present.
				if(terrorEntry.getImage() != null)
				{
					if(terrorEntry.getImage().getUrl() != null)
					theVSXErrorDescription.setErrorImage(Uri.parse(terrorEntry.getImage().getUrl()));
				}
					
					
				vsxErrorArray.add(theVSXErrorDescription);
			}
		
		}
		
		return vsxErrorArray;
	}
	
	/**
	 * Matches the level text case-sensitively: "Error" and "Info" map to their levels, and any
	 * other text, including "error" in lower case, becomes Warning. The argument must be non-null,
	 * because equals is called on it.
	 */
	public static VSXErrorLevel getVSXErrorLevelFromSpaixString(String spaixString)
	{
		VSXErrorLevel level = VSXErrorLevel.Warning;
		//Default Warning
		if(spaixString.equals("Error"))
			level = VSXErrorLevel.Error;
		else
			if(spaixString.equals("Info"))
				level = VSXErrorLevel.Info;
		
		return level;
	}
	
	/**
	 * Always returns a user object, even for null input. Name, mail and user settings are copied
	 * only from a non-null reply. Permissions are always set, falling back to a default
	 * VSXPermissions when the reply or its permissions are missing.
	 */
	public static VSXUserAccountSettings getVSXUserAccountSettingsFromSpaix(TUserData soapResult)
	{
		
		VSXUserAccountSettings user = new VSXUserAccountSettings();
		
		if(soapResult != null)
		{
			user.setFirstName(soapResult.getFirstName());
			user.setLastName(soapResult.getLastName());
			user.setMail(soapResult.getMail());
			user.setUserName(soapResult.getUserName());
			
			VSXUserSettings settings = getVSXUserSettingsFromSpaix(soapResult.getUserSettings());
			
			user.setUserSettings(settings);
		
		}
		
		VSXPermissions permissions = getVSXPermissionsFromSpaix(soapResult != null ? soapResult.getPermissions() : null);
		
		user.setPermissions(permissions);
		
		
		return user;
	}
	
	/**
	 * Returns null when the reply has no settings. Otherwise, currency and language are mapped as
	 * single options and the unit options as a list, which is empty rather than null when the
	 * reply has no units. These options are mapped without their selectable entries, unlike the
	 * options on the pump configuration path.
	 */
	public static VSXUserSettings getVSXUserSettingsFromSpaix(TUserSettings userSettings)
	{
		
		VSXUserSettings vsxSettings = null;
		
		if(userSettings != null)
		{
			vsxSettings = new VSXUserSettings();
			
			vsxSettings.setCurrency(getVsxConfigOptionFromSoapObject(userSettings.getCurrency()));
			vsxSettings.setLanguage(getVsxConfigOptionFromSoapObject(userSettings.getLanguage()));
			
			Vector<VSXConfigOption> units = new Vector<VSXConfigOption>();
			
			if(userSettings.getUnits() != null)
			for (TConfigOption option : userSettings.getUnits()) 
			{
				units.add(getVsxConfigOptionFromSoapObject(option));
			}
				
			vsxSettings.setUnits(units);
		}
		
		return vsxSettings;
	}
	
	/**
	 * Returns a default VSXPermissions for null input; otherwise copies each permission flag one
	 * to one.
	 */
	public static VSXPermissions getVSXPermissionsFromSpaix(TPermissions soapPermission)
	{
		VSXPermissions permissions = new VSXPermissions();
		
		if(soapPermission != null)
		{
			permissions.setAccessorySelection(soapPermission.getAccessorySelection());
			permissions.setChangeCurrency(soapPermission.getChangeCurrency());
			permissions.setChangeVAT(soapPermission.getChangeVAT());
			permissions.setIgnoreConfigWarnings(soapPermission.getIgnoreConfigWarnings());
			permissions.setCanManageProjects(soapPermission.getProjectManagement());
			permissions.setPumpDirectSelection(soapPermission.getPumpDirectSelection());
			permissions.setCanManageProjects(soapPermission.getProjectManagement());
			permissions.setPumpProductSelection(soapPermission.getPumpProductSelection());
			permissions.setSaveSettings(soapPermission.getSaveSettings());
			permissions.setSparePartCatalogue(soapPermission.getSparePartCatalogue());
			permissions.setSparePartSelection(soapPermission.getSparePartSelection());
			permissions.setViewPrices(soapPermission.getViewPrices());
			permissions.setViewStatistics(soapPermission.getViewStatistics());
			permissions.setUserItems(soapPermission.getUserItems());
			
			
		}
		
		return permissions;
	
	}
	
	
	/**
	 * ProductBrowser maps to "ProdBrowser", GraphicalGuid maps to "GraphGuide", and every other
	 * kind keeps "HydrSearch". A null kind fails at the switch.
	 */
	public static String stringFromPumpApplicationRangeKind(PumpApplicationRangeKind applicationKind)
	{
		
		String strApplicationRangeKind = "HydrSearch";

		switch (applicationKind) {
		case ProductBrowser:
			strApplicationRangeKind = "ProdBrowser";
			break;
		
		case GraphicalGuid:
			strApplicationRangeKind = "GraphGuide";
			break;

		default:
			break;
			
		}
		
		return strApplicationRangeKind;
		
	}
	
	
	
	/**
	 * Turns option-ID to value-ID pairs into service config entries. Pairs with a null key or a
	 * null value are skipped, and a null map gives an empty vector. Entry order follows the map's
	 * key iteration order, so a HashMap gives no fixed order.
	 */
	public static Vector<TSetConfigEntry> getTSetConfigListFromDictionary(Map<String, String> configurationEntries)
	{
		
		Vector<TSetConfigEntry>	theReturnValue = new Vector<TSetConfigEntry>();
		
		if(configurationEntries != null)
		{
			Set<String> theKeys = configurationEntries.keySet();
		
			for(String strID : theKeys)
			{
				if(strID !=null)
				{
				String theValue = configurationEntries.get(strID);
				
				if(theValue !=null)
				{
					TSetConfigEntry theSOPTSetConfigEntry = new TSetConfigEntry();
					theSOPTSetConfigEntry.setOptionID(strID);
					theSOPTSetConfigEntry.setValueID(theValue);
					
					theReturnValue.add(theSOPTSetConfigEntry);	
				}
			}
			
			}
		}
		
		return theReturnValue;
	}
	
	
	
	/**
	 * Maps the application-range reply in three passes. The range tree entries keep their reply
	 * order in a vector, while pump series and fluids are indexed by ID in maps for lookup. An ID
	 * repeated in the reply keeps the last mapped object. The reply and its tree, series and fluid
	 * vectors must all be non-null.
	 */
	public static VSXPumpApplicationRanges getVSXPumpApplicationRanges(
			TPumpApplRanges result) {
		
			VSXPumpApplicationRanges ranges = new VSXPumpApplicationRanges();
				
			Vector<TPumpApplRangeEntry> applEntries = result.getTree();
			Vector<VSXPumpApplicationRangeEntry> entries = new Vector<VSXPumpApplicationRangeEntry>(applEntries
					.size());
			for (TPumpApplRangeEntry entry : applEntries) {
				
				VSXPumpApplicationRangeEntry object = getVSXPumpApplicationRangeEntryWithDataItem(entry);
		
				entries.add(object);
			}
			
			ranges.setEntries(entries);
			
			Vector<TPumpSeries> soapPumpSeriesList = result.getSeries();
			HashMap<Integer, VSXPumpSeries> pumpSeries = new HashMap<Integer, VSXPumpSeries>();
			
			for(TPumpSeries entry : soapPumpSeriesList)
			{
				VSXPumpSeries object = getVSXPumpSeriesWithDataItem(entry);
				pumpSeries.put(entry.getID(), object);
			}
			
			ranges.setPumpSeries(pumpSeries);
			
			Vector<TFluidData> soapFluids = result.getFluids();
			HashMap<Integer, VSXFluidData> fluidDeatails = new HashMap<Integer, VSXFluidData>();
			
			for(TFluidData fluidEntry: soapFluids)
			{
				VSXFluidData object = getVSXFluidDetailWithDataItem(fluidEntry);
				
				fluidDeatails.put(object.getID(), object);
			}	
			
			ranges.setFluidDetail(fluidDeatails);
				
			return ranges;
		}
	
	
		/**
		 * Copies one tree node field by field, including its parent ID and series IDs, without
		 * resolving either against other entries.
		 */
		public static VSXPumpApplicationRangeEntry getVSXPumpApplicationRangeEntryWithDataItem(TPumpApplRangeEntry entry)
		{
			VSXPumpApplicationRangeEntry theVSXPumpApplicationRangeEntry = new VSXPumpApplicationRangeEntry();
			theVSXPumpApplicationRangeEntry.setID(entry.getID());
			theVSXPumpApplicationRangeEntry.setParentID(entry.getParentID());
			theVSXPumpApplicationRangeEntry.setName(entry.getName());
			theVSXPumpApplicationRangeEntry.setSupplier(entry.getSupplier());
			theVSXPumpApplicationRangeEntry.setSelectAllSeries(entry.getSelectAllSeries());
			theVSXPumpApplicationRangeEntry.setSeriesIDs(entry.getSeriesIDs());
			
			return theVSXPumpApplicationRangeEntry;
		}
		
		
		/**
		 * Copies one pump series, maps its circuits through getVSXCircuitsFromSpaixType, and
		 * parses the picture text as a Uri only when it is present.
		 */
		public static VSXPumpSeries getVSXPumpSeriesWithDataItem(TPumpSeries entry)
		{
			VSXPumpSeries theVSXPumpSeries = new VSXPumpSeries();
			theVSXPumpSeries.setID(entry.getID());
			theVSXPumpSeries.setName(entry.getName());
			theVSXPumpSeries.setSupplier(entry.getSupplier());
			theVSXPumpSeries.setCategory(entry.getCategory());
			theVSXPumpSeries.setDisplayName(entry.getDisplay());
			Vector<VSXCircuit> vsxCircuits =  getVSXCircuitsFromSpaixType(entry.getCircuits());
			theVSXPumpSeries.setCircuits(vsxCircuits);
			
			if(entry.getPicture() != null)
				theVSXPumpSeries.setPicture(Uri.parse(entry.getPicture()));
			
			theVSXPumpSeries.setCls(entry.getCls());
			
			return theVSXPumpSeries;
		}
		
		
		
		/**
		 * Maps each circuit in order, converting its type string through
		 * getVSXCircuitTypeFromSpaixType. A null vector gives an empty result rather than null.
		 */
		public static Vector<VSXCircuit> getVSXCircuitsFromSpaixType(Vector<TCircuit> spaixCircuits)
		{
			
			Vector<VSXCircuit> vsxCircuits = new Vector<VSXCircuit>();
			if(spaixCircuits != null)
				for(int i=0; i < spaixCircuits.size(); i++)
				{
					TCircuit spaixCircuit = spaixCircuits.get(i);
					VSXCircuit vsxCircuit =new VSXCircuit();
					vsxCircuit.setAllowAnyCount(spaixCircuit.getAllowAnyCount());
					vsxCircuit.setAllowStandby(spaixCircuit.getAllowStandby());
					vsxCircuit.setMaxCount(spaixCircuit.getMaxCount());
					vsxCircuit.setMinCount(spaixCircuit.getMinCount());
					vsxCircuit.setCircuitType(getVSXCircuitTypeFromSpaixType(spaixCircuit.getCircuitType()));
					
					vsxCircuits.add(vsxCircuit);
				}
			
			
			
			return vsxCircuits;
		}
		
		
		/**
		 * Converts the circuit-type text case-sensitively; null and any unrecognised text, such as
		 * "parallel", fall back to Single.
		 */
		private static VSXCircuitType getVSXCircuitTypeFromSpaixType(String spaixCircuitType)
		{
			VSXCircuitType  vsxCircuitType = VSXCircuitType.Single;
			
			if(spaixCircuitType != null)
			{
				if(spaixCircuitType.equals("Parallel"))
					vsxCircuitType =VSXCircuitType.Parallel;
				else
				if(spaixCircuitType.equals("Serial"))
					vsxCircuitType =VSXCircuitType.Serial;
				else
				if(spaixCircuitType.equals("TwinPeak"))
					vsxCircuitType =VSXCircuitType.TwinPeak;
				else
				if(spaixCircuitType.equals("TwinStandby"))
					vsxCircuitType =VSXCircuitType.TwinStandby;
				else
				if(spaixCircuitType.equals("Booster"))
					vsxCircuitType =VSXCircuitType.Booster;
			}
			
			
			return vsxCircuitType; 
			
		}
		
		/**
		 * Inverse of getVSXCircuitTypeFromSpaixType: each of the six constants maps to its own
		 * name, so a type converted to text and back comes out unchanged. A null type fails at the
		 * switch.
		 */
		public static String getSpaixStringForCircuitType(VSXCircuitType type)
		{
			
			String returnValue = "Single";
			
			switch(type)
			{
				case Single:					
					break;
				
				case Parallel:
					returnValue="Parallel";
					break;

				case Serial:
					returnValue="Serial";
					break;
					
				case TwinPeak:
					returnValue="TwinPeak";
					break;
				
				case TwinStandby:
					returnValue="TwinStandby";
					break;
					
				case Booster:
					returnValue="Booster";
					break;

			}
			
			
			return returnValue;
			
		}
		
		
		
		/**
		 * Copies the ID and name, and leaves the conversion of the fluid-type text to
		 * VSXFluidData.fluidTypeFromString.
		 */
		public static VSXFluidData getVSXFluidDetailWithDataItem(TFluidData fluidEntry)
		{
			VSXFluidData theVSXFluidDetail = new VSXFluidData();
			theVSXFluidDetail.setID(fluidEntry.getID());
			theVSXFluidDetail.setName(fluidEntry.getName());
			theVSXFluidDetail.setFluidType(VSXFluidData.fluidTypeFromString(fluidEntry.getFluidType()));
			return theVSXFluidDetail;
		}

		
		/**
		 * Builds the edit request for one line item. ID, quantity, unit, discount and price are
		 * always sent, with the numeric values wrapped in optional holders.
		 */
		public static TEditLineItem getTEditLineItemFromVSXProjectLineItem(VSXProjectLineItem currentItem)
		{
			TEditLineItem item = new TEditLineItem();
			item.setID(currentItem.getID());

			TOptDouble theTDouble = new TOptDouble();
			theTDouble.setValue(currentItem.getQuantity());
			item.setQuantity(theTDouble);
			
			
			// A quantity of zero or less marks the item for deletion, and the quantity itself is
			// still sent; for example, 0 produces a request with quantity 0 and the delete flag
			// set.
			if(currentItem.getQuantity() <= 0)
				item.setDeleteItem(true);
			
			item.setQntUnit(currentItem.getQuantityUnit());
			
			TOptInt discountWrapper = new TOptInt();
			discountWrapper.setValue(currentItem.getDiscount());
			item.setDiscount(discountWrapper);
			
			
			TOptDouble itemPriceWrapper = new TOptDouble();
			itemPriceWrapper.setValue(currentItem.getItemPrice());
			
			item.setItemPrice(itemPriceWrapper);
			
			
			return item;
		}
		
		/**
		 * Copies each duty point into a new service duty point and keeps their order; the vector
		 * is presized to the input count. The input must be non-null.
		 */
		public static Vector<TDutyPoint> getTDutyPointsFromItems(Vector<VSXDutypoint> dutypoints)
		{
			Vector<TDutyPoint> arrayOfDutypoints = new Vector<TDutyPoint>(dutypoints.size());
	
			for(VSXDutypoint dp: dutypoints)
			{
				TDutyPoint currentSOPTDutyPoint = new TDutyPoint();
				currentSOPTDutyPoint.setFlow(dp.getFlow());
				currentSOPTDutyPoint.setHead(dp.getHead());
				currentSOPTDutyPoint.setStaticHead(dp.getStaticHead());
				currentSOPTDutyPoint.setName(dp.getName());
				
				currentSOPTDutyPoint.setInletPressure(dp.getInletPressure());
				
				currentSOPTDutyPoint.setInletPressureAsHead(dp.getInletPressureAsHead());
				
				currentSOPTDutyPoint.setMaxOperatingPressure(dp.getMaxOperatingPressure());
				arrayOfDutypoints.add(currentSOPTDutyPoint);
			}
						
			return arrayOfDutypoints;
		}
		
		/**
		 * Builds full pump details from a details reply. Unlike the search-row overload, every
		 * cell goes into the details map keyed by column ID, with no name or subtitle extraction.
		 * Each configuration group is mapped with its options, and each option with its selectable
		 * entries, so the result holds a three-level tree of groups, options and entries in reply
		 * order. The reply's cell and configuration vectors must be non-null.
		 */
		public static VSXPumpDetails getVSXPumpDetailsWithDataItem(TPumpDetails soapResult)
		{
			VSXPumpDetails theVSXPumpDetails = new VSXPumpDetails();
			theVSXPumpDetails.setID(soapResult.getPumpID());
			
			Vector<TSearchResultCell> dataCells = soapResult.getRowDataCells();
			HashMap<Integer, VSXPumpDetailEntry> entries = new HashMap<Integer, VSXPumpDetailEntry>(dataCells.size());
			
			for(TSearchResultCell currentCell:dataCells)			
			{
				
				VSXPumpDetailEntry entry = new VSXPumpDetailEntry(currentCell.getValue());
				
				entries.put(currentCell.getColID(),entry);
			}
			
			
			theVSXPumpDetails.setDetails(entries);
			
			Vector<TConfigGroup> soapConfigGroups = soapResult.getConfiguration();
			
			Vector<VSXConfigurationGroup> configGroups = 
					new Vector<VSXConfigurationGroup>();
			
			for(TConfigGroup soapGroup: soapConfigGroups)
			{
				// The group header is built first and receives its options afterwards, since
				// getVsxConfigurationGroupFromSoapObject copies only the group's own fields.
				VSXConfigurationGroup vsxGroup = getVsxConfigurationGroupFromSoapObject(soapGroup);
			
				Vector<VSXConfigOption> vsxConfigOptionArray= getVsxConfigOptionsFromSoapObject(soapGroup);
				
				vsxGroup.setConfigOptions(vsxConfigOptionArray);
				
				configGroups.add(vsxGroup);
			}
			
			
			
			theVSXPumpDetails.setConfigurationGroups(configGroups);
						
			
			return theVSXPumpDetails;
		}

		
	 /**
	  * Maps every selectable entry of one option in order. The option's entry vector must be
	  * non-null.
	  */
	 public static Vector<VSXOptionEntry> getVsxOptionEntriesFromSoapObject(TConfigOption soapOption)
		{
			Vector<VSXOptionEntry> resultArray = new Vector<VSXOptionEntry>();
 	
			for(TOptionEntry soapConfigOptionEntry : soapOption.getEntries())
			{
				VSXOptionEntry vsxentry = getVsxOptionEntryFromSoapObject(soapConfigOptionEntry);
				resultArray.add(vsxentry);
			}
			
			return resultArray;
		}
	

	 /**
	  * Maps each option of a group and attaches its entries; this is where options gain their
	  * entry lists, because getVsxConfigOptionFromSoapObject alone does not set them.
	  */
	 private static Vector<VSXConfigOption> getVsxConfigOptionsFromSoapObject(TConfigGroup soapGroup)
		{
			Vector<VSXConfigOption> resultArray = new Vector<VSXConfigOption>();
  	
	    for(TConfigOption option : soapGroup.getOptions())
			{
				VSXConfigOption vsxoption = getVsxConfigOptionFromSoapObject(option);
				
				Vector<VSXOptionEntry> vsxOptionEntries = getVsxOptionEntriesFromSoapObject(option);
				vsxoption.setOptions(vsxOptionEntries);
					
				resultArray.add(vsxoption);
			}	
			return resultArray;
		}
	
 	 /**
 	  * Copies an option's own fields, including the currently selected ID and its state, but not
 	  * its selectable entries; callers that need those attach them separately.
 	  */
 	 public static VSXConfigOption getVsxConfigOptionFromSoapObject(TConfigOption option) {

		VSXConfigOption vsxoption = new VSXConfigOption();
		vsxoption.setID(option.getOptionID());
		vsxoption.setDisplayText(option.getDisplay());
		vsxoption
				.setSelectedID(option.getSelectedID());
		vsxoption.setUnit(option.getUnit_());
		vsxoption.setHint(option.getHint());
		vsxoption.setState(option.getState());

		return vsxoption;
	}
	
		private static VSXConfigurationGroup getVsxConfigurationGroupFromSoapObject(
			TConfigGroup soapGroup) {

		VSXConfigurationGroup vsxGroup = new VSXConfigurationGroup();
		vsxGroup.setHeaderText(soapGroup.getDisplay());
		vsxGroup.setID(soapGroup.getGroupID());
		vsxGroup.setIsError(soapGroup.getIsError());
		return vsxGroup;
	}
	
		/**
		 * Copies one selectable value: its value ID becomes the entry ID, and its display text and
		 * extra display text are carried over.
		 */
		public  static VSXOptionEntry getVsxOptionEntryFromSoapObject(TOptionEntry optionEntry)
		{
			 VSXOptionEntry  vsxentry = new  VSXOptionEntry();
			 
			 vsxentry.setID(optionEntry.getValueID());
			 vsxentry.setDisplayText(optionEntry.getDisplay());
			 vsxentry.setDisplayExtra(optionEntry.getDispExtra());
			
			return vsxentry;
		}
		
		/**
		 * Expands a CurrentSettingsSpecifier bit mask into the service's list of setting names.
		 * Each test requires all bits of a flag. Names are added in a fixed order (Languages,
		 * Units, Currency, Permissions) whatever order the bits were combined in; for example,
		 * Language | Currency gives ["Languages", "Currency"]. A true exclude flag appends
		 * "ExcludeAvailableOptions". The flag is a Boolean object, so null fails when unboxed.
		 */
		public static  Vector<String> getTUserSettingsOfInterest(int forWhat,Boolean exclude)
		{
			Vector<String> theTUserSettingsOfInterest = new Vector<String>();
			
			//bit flags: 1 languages, 2 currency, 4 units, 8 permissions
			if((forWhat & CurrentSettingsSpecifier.Language) == CurrentSettingsSpecifier.Language)
				theTUserSettingsOfInterest.add("Languages");
			
			
			if((forWhat & CurrentSettingsSpecifier.Units) == CurrentSettingsSpecifier.Units)
				theTUserSettingsOfInterest.add("Units");
			
			if((forWhat & CurrentSettingsSpecifier.Currency) == CurrentSettingsSpecifier.Currency)
			theTUserSettingsOfInterest.add("Currency");
			
			if((forWhat & CurrentSettingsSpecifier.UserPermissions) == CurrentSettingsSpecifier.UserPermissions)
			theTUserSettingsOfInterest.add("Permissions");
			
			if(exclude)
			{
				theTUserSettingsOfInterest.add("ExcludeAvailableOptions");
			}
				
		
			return theTUserSettingsOfInterest;
		}
		
		/**
		 * Maps a product data group to the service tab ID. Any constant without a case, such as
		 * Unspecified, gives an empty string. A null identifier fails at the switch.
		 */
		public static String getSpaixIDFromProductDataGroupIdentifier(ProductDataGroupIdentifier identifier)
		{
			String strProductDataGroupIdentifier = "";
			
			switch(identifier)
			{
				
			case PumpDutyChart:
				strProductDataGroupIdentifier ="DIAGRAM";
				break;
					
			case MotorCurvesDutyChart:
				strProductDataGroupIdentifier ="DRVDIAGRAM";
				break;
				
			case AdditionalDutyCharts:
				strProductDataGroupIdentifier ="PCODIAGRAM";
				break;
				
			case ProductDescription:
				strProductDataGroupIdentifier = "PRODUCTTEXT";
				break;
	
			case MaterialInformation:
				strProductDataGroupIdentifier = "MATERIAL";
				break;
				
			case Dimensions:
				strProductDataGroupIdentifier = "DIMENSIONS";
				break;
				
			case DataSheetPreview:
				strProductDataGroupIdentifier ="DSPREVIEW";
				break;
				
			case EnergyCosts:
				strProductDataGroupIdentifier ="Kost";
				break;
				
			default:
				break;
				
			}
			return strProductDataGroupIdentifier;
		}
		
		
		/**
		 * Maps the diagram view to the service string; any view without its own case keeps
		 * "Overview_Hydraulics". A null view fails at the switch.
		 */
		public static String getSpaixStringForDiagramViewSettingIdentifier(
				DiagramViewSettingIdentifier diagramViewSettingIdentifier)
		{
			String strDiagramViewSettingIdentifier = "Overview_Hydraulics";
		
			switch(diagramViewSettingIdentifier)
			{
			
			case	OverviewSelectedCurves:
				strDiagramViewSettingIdentifier = "Overview_SelectedCurves";
				break;
			
			case ProductHydraulic: 
				strDiagramViewSettingIdentifier = "Product_Hydraulic";
				break;
			
			case	ProductDutyChart:
				strDiagramViewSettingIdentifier = "Product_DutyChart";
			
		
				break;
			
			case ProductMaxSelMinCurve:
				strDiagramViewSettingIdentifier = "Product_MaxSelMin_Curve";
				break;
			
			case ProductSelectedCurve:
				strDiagramViewSettingIdentifier = "Product_Selected_Curve";
				break;
				
			
				
			}
			
			return strDiagramViewSettingIdentifier;
		}
		
		/**
		 * Maps the duty-point style. The horizontal-line variants are shortened to "HorzLine" in
		 * the token, and any constant without a case keeps "Hidden".
		 */
		public static String getSpaixStringFromDutyPointStyle(DutyPointStyle dutyPointStyle)
		{
			String strDutyPointStyle = "Hidden";
			
			switch(dutyPointStyle)
			{
			case RectDP:
				strDutyPointStyle="RectDP";
				
				break;

			case TriangleDP:
				strDutyPointStyle = "TriangleDP";
				break;

			case TriangleDP_HorizontalLine:
				strDutyPointStyle = "TriangleDP_HorzLine";
				break;
				
			case Curve:
				strDutyPointStyle = "Curve";
				break;

			case Curve_RectDP:
				strDutyPointStyle = "Curve_RectDP";
				break;

			case Curve_TriangleDP:
				strDutyPointStyle = "Curve_TriangleDP";
				break;
			
			case Curve_TriangleDP_HorizontalLine:
				strDutyPointStyle = "Curve_TriangleDP_HorzLine";
				break;
				
				
			}
			
			return strDutyPointStyle;
		}
		
		
		/**
		 * Visible keeps the preset "Visible", Hidden and Labelled map to their own names, and any
		 * other constant also stays "Visible".
		 */
		public static String getSpaixStringFromBEPStyle(BEPStyle bepStyle)
		{
			String stringBEPStyle = "Visible";
			
			switch(bepStyle)
			{
			case Visible:
				break;
				
			case Hidden:
				stringBEPStyle="Hidden";
				break;

			case Labelled:
				stringBEPStyle = "Labelled";
				break;
								
				
			}
			
			return stringBEPStyle;
			
		}
		
		
		
		/**
		 * Returns null for null settings. Otherwise builds the duty-chart part, converting view,
		 * duty-point style and BEP style with the string mappers above and copying the boolean
		 * switches, then adds the picture size exactly as the settings hold it.
		 */
		public static TDiagramTabSettings getTDiagramTabSettingsFromVSXType(VSXDiagramSettings settings)
		{
			TDiagramTabSettings soapType = null;
			
			if(settings != null)
			{
				 soapType = new TDiagramTabSettings();
				 
				 TDutyChartSettings theSOPTDutyChartSettings = new TDutyChartSettings();
				 
				 theSOPTDutyChartSettings.setView(getSpaixStringForDiagramViewSettingIdentifier(settings.getDiagramViewSetting()));
				 
				 theSOPTDutyChartSettings.setLegend(settings.getLegend());
				 theSOPTDutyChartSettings.setShowCurvesOfEqualPower(settings.getShowCurvesOfEqualPower());
				 theSOPTDutyChartSettings.setShowWaterCurves(settings.getShowWaterCurves());
				 theSOPTDutyChartSettings.setShowMotorPowerRatingLimit(settings.getShowMotorPowerRatingLimit());
				 theSOPTDutyChartSettings.setShowApplicationRange(settings.getShowApplicationRange());
				
				 theSOPTDutyChartSettings.setEnableHeadAsPressureAxis(settings.getEnableHeadAsPressureAxis());
				 
				 theSOPTDutyChartSettings.setDPStyle(getSpaixStringFromDutyPointStyle(settings.getDpStyle()));
				 theSOPTDutyChartSettings.setBEPStyle(getSpaixStringFromBEPStyle(settings.getBepStyle()));
				 
				 
				 soapType.setDutyChart(theSOPTDutyChartSettings);
				 
				 soapType.setPicSize(settings.getImageDimensions());
				
			}
			
			return soapType;
		}
		
		
		/**
		 * Returns null for null settings; otherwise wraps the picture width and height in a new
		 * picture-size object.
		 */
		public static TDimensionsTabSettings getTDimensionsTabSettingsFromVSXType(
				VSXDimensionsSettings vsxDimensionsSettings)
		{
			
			TDimensionsTabSettings result = null;
			
			if(vsxDimensionsSettings !=null)
			{
				result = new TDimensionsTabSettings();
				TPictureSize theSOPTPictureSize = new TPictureSize();
				theSOPTPictureSize.setWidth(vsxDimensionsSettings.getPicWidth());
				theSOPTPictureSize.setHeight(vsxDimensionsSettings.getPicHeight());
				
				result.setPicSize(theSOPTPictureSize);
				
			}
			
			return result;
		}
		
		
		
		/**
		 * Recognises only four tab IDs, case-insensitively: PRODUCTTEXT, DIAGRAM, DIMENSIONS and
		 * DSPREVIEW. Null and all other IDs give Unspecified, including ones that
		 * getSpaixIDFromProductDataGroupIdentifier itself produces, such as "DRVDIAGRAM" or
		 * "MATERIAL". The dispatcher below turns Unspecified into a null group.
		 */
		public static ProductDataGroupIdentifier productDataGroupIdentifierFromStringID(String strID)
		{
			
			ProductDataGroupIdentifier valueToReturn = ProductDataGroupIdentifier.Unspecified;
			
			if(strID !=null)
			{
				if(strID.equalsIgnoreCase("PRODUCTTEXT"))
					valueToReturn = ProductDataGroupIdentifier.ProductDescription;
				else
				if(strID.equalsIgnoreCase("DIAGRAM"))
					valueToReturn = ProductDataGroupIdentifier.PumpDutyChart;
				else
				if(strID.equalsIgnoreCase("DIMENSIONS"))
					valueToReturn = ProductDataGroupIdentifier.Dimensions;
				else
				if(strID.equalsIgnoreCase("DSPREVIEW"))
					valueToReturn = ProductDataGroupIdentifier.DataSheetPreview;
			}
			
			return valueToReturn;
		}
		
		
		/**
		 * Concatenates all product text parts with no separator, so the parts "Cast " and "iron"
		 * give "Cast iron". Only soapResult is null-checked, so content, its product-text part and
		 * the text list must be present.
		 */
		public static VSXProductDataGroup getVSXProductDataGroupWithProductDescription(TPumpTabData soapResult)
		{
			VSXProductDataGroup result=null;
			
			if(soapResult !=null)
			{
				result = new VSXProductDataGroup();
				//get Product Text
				Vector<TProductText> productTexts = soapResult.getContent().getProdtext().getTextList();
				StringBuilder builder = new StringBuilder();
				
				for(TProductText text : productTexts){
					
					builder.append(text.getContent());
				}
				
				result.setContentText(builder.toString());
			}
			
			return result;
		}
		
		/**
		 * Uses the diagram image URL for both the preview and the large image. A missing page,
		 * image or URL leaves the group without images. Content must be non-null.
		 */
		public static VSXProductDataGroup getVSXProductDataGroupWithDiagram(TPumpTabData soapResult)
		{
			VSXProductDataGroup result=null;
			
			if(soapResult != null)
			{
				result = new VSXProductDataGroup();
				//get Diagram
				TDiagramPage page = soapResult.getContent().getDiagramm();
				if(page != null)
				{
					
					if(page.getImage() != null && page.getImage().getUrl()!= null)
					{
						result.setPreviewImageURL(Uri.parse(page.getImage().getUrl()));
						result.setLargeImageURL(Uri.parse(page.getImage().getUrl()));
					}
					
				}
			}
			
			
			return result;
		}
		
		
		
		/**
		 * Only the extension ".pdf", in any letter case and with the leading dot, gives PDFOnly.
		 * "pdf" without a dot, null and all other types give PlainDataWithImageAttached.
		 */
		public static PumpTabContentType pumpTabContentTypeIdentifierSpaixFromString(String strType)
		{
			
			PumpTabContentType thePumpTabContentType = PumpTabContentType.PlainDataWithImageAttached;
			
			if(strType != null )
			{
				if(strType.equalsIgnoreCase(".pdf"))
					thePumpTabContentType =PumpTabContentType.PDFOnly;
			}
			
			return thePumpTabContentType;
		}
		
		
		/**
		 * Builds a dimensions group from the drawing root: its key/value pairs become the content
		 * table, and its image decides the content type. The chain of content, drawing, root and
		 * image is read without null checks beyond soapResult, so each link must be present; only
		 * the value list and the URL are checked.
		 */
		public static VSXProductDataGroup getVSXProductDataGroupWithDimensions(TPumpTabData soapResult)
		{
			VSXProductDataGroup result=null;
			
			if(soapResult != null)
			{
				result = new VSXProductDataGroup();
				
					Vector<TKeyValue> theKeysAndValues = soapResult.getContent().getDimdraw().getRoot().getValues();
				
					HashMap<String ,String> map = new HashMap<String, String>();
					
					if(theKeysAndValues != null)
					{
						for(TKeyValue entry : theKeysAndValues)
						{
							map.put(entry.getKey(), entry.getVal());
						}
					}
					
					result.setContentTable(map);
				
					result.setContentType(pumpTabContentTypeIdentifierSpaixFromString(soapResult.getContent().getDimdraw().getRoot().getImage().getFileType()));
					
					if(soapResult.getContent().getDimdraw().getRoot().getImage().getUrl()!=null)
					{
									
						// For a PDF, the same URL is also stored as the content file. In every
						// case the URL serves as both the preview and the large image.
						if(result.getContentType() == PumpTabContentType.PDFOnly)
					    	result.setContentFileURL(Uri.parse(soapResult.getContent().getDimdraw().getRoot().getImage().getUrl()));

						result.setPreviewImageURL(Uri.parse(soapResult.getContent().getDimdraw().getRoot().getImage().getUrl()));
						result.setLargeImageURL(Uri.parse(soapResult.getContent().getDimdraw().getRoot().getImage().getUrl()));
					}
					
					 // When this method is reached through getVSXProductDataGroupWithDataItem,
					 // this header is later replaced by the tab caption.
					 result.setHeaderText(soapResult.getContent().getDimdraw().getRoot().getDisplayName());
			
			}
			
			return result;
		}
		
		
		
		/**
		 * Walks content, datasheet and PDF with a null check at every step; if any of them is
		 * missing, the group is returned with no content file URL.
		 */
		private static VSXProductDataGroup getVSXProductDataGroupWithDataSheetPreview(TPumpTabData soapResult)
		{
			VSXProductDataGroup result=null;
			
			if(soapResult != null)
			{
				result = new VSXProductDataGroup();
					
					if(soapResult.getContent() != null)
					{
						if(soapResult.getContent().getDatasheet() != null)
						{
							if(soapResult.getContent().getDatasheet().getPDF() != null)
							{
								String pdfUrl = soapResult.getContent().getDatasheet().getPDF().getUrl();
								
								if(pdfUrl != null)
								{
									result.setContentFileURL(Uri.parse(pdfUrl));
								}	
							}
						}
					}
			
			}
			
			return result;
		}
		
		/**
		 * Chooses the mapper from the tab ID. Null input, null content or an unrecognised tab ID
		 * returns null. A built group then gets the tab caption as its header and the recognised
		 * identifier; both are set after the specific mapper, so the header from the dimensions
		 * mapper is replaced.
		 */
		public static VSXProductDataGroup getVSXProductDataGroupWithDataItem(TPumpTabData soapResult)
		{
			VSXProductDataGroup theVSXProductDataGroup = null;
			
			
				if(soapResult != null && soapResult.getContent() != null)
				{
					ProductDataGroupIdentifier productDataGroupIdentifier = productDataGroupIdentifierFromStringID(soapResult.getTabID());
					
					switch(productDataGroupIdentifier)
					{
					case PumpDutyChart:
						theVSXProductDataGroup = getVSXProductDataGroupWithDiagram(soapResult);
						break;
						
					case ProductDescription:
						theVSXProductDataGroup = getVSXProductDataGroupWithProductDescription(soapResult);
						
						break;
					

					case Dimensions:
						theVSXProductDataGroup = getVSXProductDataGroupWithDimensions(soapResult);
						
						break;
					
					case DataSheetPreview:
						theVSXProductDataGroup = getVSXProductDataGroupWithDataSheetPreview(soapResult);
						
						break;
						
					default:
						
						break;
						
					}
									
					if(theVSXProductDataGroup != null)
					{
						theVSXProductDataGroup.setHeaderText(soapResult.getCaption());
						theVSXProductDataGroup.setProductDataGroupIdentifier(productDataGroupIdentifier);
					}
					
				}
			
			return theVSXProductDataGroup;
		}
		
		
		/**
		 * Returns a one-element vector holding the service flag; any specifier without its own
		 * case gives "Everything". A null specifier fails at the switch.
		 */
		public static Vector<String> getSpaixDetailsOfInterestIdentifier(
				DetailsOfInterestSpecifier forWhat) {
			String strFlag = "Everything";

			Vector<String> theSOPTDetailsOfInterest = new Vector<String>();

			switch (forWhat) {
			case ConfigStateOnly:
				strFlag = "ConfigStateOnly";
				break;

			case ConfigStateAndOptions:
				strFlag = "ConfigStateAndOptions";
				break;

			case DetailOverview:
				strFlag = "DetailOverview";
				break;

			case SearchData:
				strFlag = "SearchData";
				break;

			case RowDataCells:
				strFlag = "RowDataCells";
				break;
				
			default :
				break;

			}

			theSOPTDetailsOfInterest.add(strFlag);

			return theSOPTDetailsOfInterest;

		}
		
		
		/**
		 * Converts the logon text: "LogonOnly" and "GuestOnly" pick their modes, while
		 * "GuestAndLogon" and any unrecognised text keep GuestAndLogon. The registration URL is
		 * copied as is. The setup and its logon text must be non-null.
		 */
		public static VSXAppSetup getVSXAppSetupFromSpaixAppSetup(TAppSetup setup){
			VSXAppSetup vsxSetup = new VSXAppSetup();
			
			LogonMode mode=LogonMode.GuestAndLogon;
			
			// The outer if has no braces and governs the whole if/else-if below it, so the two
			// inner tests run only when the text is not "GuestAndLogon".
			if(!setup.getLogon().equals("GuestAndLogon"))
			if(setup.getLogon().equals("LogonOnly"))
				mode=LogonMode.LogonOnly;
			else if(setup.getLogon().equals("GuestOnly"))
				mode=LogonMode.GuestOnly;
			
			vsxSetup.setLogonMode(mode);
			vsxSetup.setRegisterUrl(setup.getRegistrationUrl());
			return vsxSetup;
		}
		
		
		/**
		 * CEF and CEFXML map to their project tokens, and every other format keeps
		 * "DataSheetsPDF". A null format fails at the switch.
		 */
		public static String getSpaixProjectDataFileFormatIdentifier(ProjectDataFileFormat fileFormat)
		{
			String valueToReturn = "DataSheetsPDF";
			
			switch(fileFormat)
			{
			
			case CEF:
				valueToReturn ="ProjectCEF";
				
				break;
				
			case CEFXML:
				valueToReturn = "ProjectCEFXML";
				break;
				
			default:
				
				break;
			}
			
			return valueToReturn;
			
		}
		
		
		/**
		 * Expands a ProjectDataExportOptions bit mask into option names in a fixed order. Each
		 * flag needs all its bits set, and a mask of 0 gives an empty vector.
		 */
		public static Vector<String> getSpaixProjectExportOptions(int forWhat) {
			Vector<String> spaixValues = new Vector<String>();

			//bit flags: 1 pictures and documents, 2 data sheets, 4 translations
			if ((forWhat & ProjectDataExportOptions.IncludePicsAndDocs) == ProjectDataExportOptions.IncludePicsAndDocs)
				spaixValues.add("IncludePicsAndDocs");

			if ((forWhat & ProjectDataExportOptions.IncludeDataSheets) == ProjectDataExportOptions.IncludeDataSheets)
				spaixValues.add("IncludeDataSheets");

			if ((forWhat & ProjectDataExportOptions.IncludeTranslations) == ProjectDataExportOptions.IncludeTranslations)
				spaixValues.add("IncludeTranslations");

			return spaixValues;
		}
		
		/**
		 * Matches the totals type text case-insensitively against six names; null and any other
		 * text give TableHeader.
		 */
		private static  ProjectTotalTypes _getVSXTotalTypeIdentifierFromSpaixString(String spaixTypeString)
		{ProjectTotalTypes valueToReturn = ProjectTotalTypes.TableHeader;
		if(spaixTypeString != null)
		{
			if(spaixTypeString.equalsIgnoreCase("NonDiscountableProductsTotal"))
				valueToReturn = ProjectTotalTypes.NonDiscountableProductsTotal;
			else
			if(spaixTypeString.equalsIgnoreCase("DiscountableProductsTotal"))
				valueToReturn = ProjectTotalTypes.DiscountableProductsTotal;
			else
			if(spaixTypeString.equalsIgnoreCase("ProjectDiscount"))
				valueToReturn = ProjectTotalTypes.ProjectDiscount;
			else
			if(spaixTypeString.equalsIgnoreCase("ProjectTotalExclVAT"))
				valueToReturn = ProjectTotalTypes.ProjectTotalExclVAT;
			else
			if(spaixTypeString.equalsIgnoreCase("AmountVAT"))
				valueToReturn = ProjectTotalTypes.AmountVAT;
			else
			if(spaixTypeString.equalsIgnoreCase("ProjectTotalInclVAT"))
				valueToReturn = ProjectTotalTypes.ProjectTotalInclVAT;	
				
		}
		
		return valueToReturn;
		
		
		}
		
		
}
