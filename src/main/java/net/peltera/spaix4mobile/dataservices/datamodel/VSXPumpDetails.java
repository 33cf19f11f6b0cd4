package net.peltera.spaix4mobile.dataservices.datamodel;

import android.net.Uri;

import java.util.HashMap;
import java.util.Vector;

/**
 * Die Klasse {@link VSXPumpDetails} fasst alle Detailinformationen
 * zu einer einzelnen Pumpe zusammen.
 */
public class VSXPumpDetails
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;
	/**
	 * Diese ID entspricht der FITT-ID einer Pumpe.
	 */
	private String ID;
	/**
	 * Der Produktname zur Anzeige auf dem Screen.
	 */
	private String	productName;
	/**
	 * Der Sortier-Wert zur Anzeige auf dem Screen.
	 */
	private String	productSubtitle;
	/**
	 * Die Adresse des Produktbildes.
	 */
	private Uri	mainImageURL;
	/**
	 * Dieses Flag beschreibt, ob es sich bei der Pumpe
	 * um die empfohlene Pumpe handelt oder nicht.
	 */
	private Boolean isRecommended;
	/**
	 * Details zu einer bestimmten Pumpe.
	 * <p>Der Key ist die je Pumpensuchabfrage (also auch je Pumpensuche gleiche FITT-ID
	 * (und nicht die PumpID!).<p>
	 * <p>In value stehen die an den Screen zu uebertragenden Detaildaten.<p>
	 */
	private HashMap<Integer, VSXPumpDetailEntry> details;
	/**
	 * Dieses Flag beschreibt, ob es sich bei der Pumpe
	 * um eine gueltige Pumpe mit einer gueltigen Pumpengruppe handelt!
	 */
	private Boolean isValid;
	/**
	 * Die einzelnen Konfigurationsgruppen mit den entsprechenden
	 * Einzeloptionen.
	 */
	private Vector<VSXConfigurationGroup> configurationGroups;
	/**
	 * Hier steht ein String mit dem Kompatibilitaetshinweis.
	 */	
	private String configurationHints;
	/**
	 * Dieser Array enthaelt alle Produktdatengruppen.
	 */
	private HashMap<ProductDataGroupIdentifier, VSXProductDataGroup>	productDataGroups;

        
	/**
	 * Only productDataGroups starts non-null. details, configurationGroups and the flags stay null
	 * until set.
	 */
	public VSXPumpDetails()
	{
		this.productDataGroups = new HashMap<ProductDataGroupIdentifier, VSXProductDataGroup>();
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductSubtitle() {
		return productSubtitle;
	}
	public void setProductSubtitle(String productSubtitle) {
		this.productSubtitle = productSubtitle;
	}
	public Uri getMainImageURL() {
		return mainImageURL;
	}
	public void setMainImageURL(Uri mainImageURL) {
		this.mainImageURL = mainImageURL;
	}
	/**
	 * Boxed Boolean: this returns null until set, so unboxing an unset flag throws.
	 */
	public Boolean getIsRecommended() {
		return isRecommended;
	}
	public void setIsRecommended(Boolean isRecommended) {
		this.isRecommended = isRecommended;
	}
	public HashMap<Integer, VSXPumpDetailEntry> getDetails() {
		return details;
	}
	public void setDetails(HashMap<Integer, VSXPumpDetailEntry> details) {
		this.details = details;
	}
	public Vector<VSXConfigurationGroup> getConfigurationGroups() {
		return configurationGroups;
	}
	public void setConfigurationGroups(
			Vector<VSXConfigurationGroup> configurationGroups) {
		this.configurationGroups = configurationGroups;
	}
	public HashMap<ProductDataGroupIdentifier, VSXProductDataGroup> getProductDataGroups() {
		return productDataGroups;
	}
	public void setProductDataGroups(
			HashMap<ProductDataGroupIdentifier, VSXProductDataGroup> productDataGroups) {
		this.productDataGroups = productDataGroups;
	}
	public String getConfigurationHints() {
		return configurationHints;
	}
	public void setConfigurationHints(String configurationHints) {
		this.configurationHints = configurationHints;
	}
	/**
	 * Overwrites productName when details has the column, so later getProductName calls return the
	 * same value. Otherwise the stored name is returned unchanged. details must be set first.
	 * Example: if details maps 7 to "Pump A", getProductNameByColumnId(7) stores and returns "Pump
	 * A".
	 */
	public String getProductNameByColumnId(int productNameColId) {
		if (this.details.containsKey(productNameColId) == true)
			this.productName = this.details.get(productNameColId).getValue();
		return this.productName;
	}
	/**
	 * Same pattern as the name lookup, but it writes into productSubtitle. This is why the
	 * subtitle field holds the sort value. details must be set first.
	 */
	public String getSortCriteriaByColumnId(int sortCriteriaColId) {
		if (this.details.containsKey(sortCriteriaColId) == true)
			this.productSubtitle = this.details.get(sortCriteriaColId).getValue();
		return this.productSubtitle;
	}
}
