/*
 * Holds one group of product data shown in a pump tab: an ID, a group identifier, a header text
 * and a content type, with content as text, a key and value table, a file Uri and preview, large
 * and icon image Uris. All fields start as null and each setter stores its argument unchanged, so
 * a group can carry any mix of content fields whatever its content type says. Readers decide which
 * content field to use, often by looking at the content type first.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import android.net.Uri;

import java.util.HashMap;

public class VSXProductDataGroup extends VSXDataModelBase{


private String ID;
private ProductDataGroupIdentifier productDataGroupIdentifier;
private String headerText;
private PumpTabContentType contentType;
private String contentText;
/**
 * A HashMap, so row order is not kept; callers that need a fixed order must sort the keys
 * themselves.
 */
private HashMap<String,String> contentTable;
private Uri contentFileURL;
private Uri previewImageURL;
private Uri largeImageURL;
private Uri iconImageURL;


//getter/setter
public String getID() {
	return ID;
}
public void setID(String iD) {
	// The parameter is named iD so the assignment targets the field ID without needing this.
	ID = iD;
}
public ProductDataGroupIdentifier getProductDataGroupIdentifier() {
	return productDataGroupIdentifier;
}
public void setProductDataGroupIdentifier(ProductDataGroupIdentifier productDataGroupIdentifier) {
	this.productDataGroupIdentifier = productDataGroupIdentifier;
}
public String getHeaderText() {
	return headerText;
}
public void setHeaderText(String headerText) {
	this.headerText = headerText;
}
public PumpTabContentType getContentType() {
	return contentType;
}
public void setContentType(PumpTabContentType contentType) {
	this.contentType = contentType;
}
public String getContentText() {
	return contentText;
}
public void setContentText(String contentText) {
	this.contentText = contentText;
}
public HashMap<String,String> getContentTable() {
	return contentTable;
}
public void setContentTable(HashMap<String,String> contentTable) {
	// Keeps the caller's map itself, so later changes to it show up here.
	this.contentTable = contentTable;
}
public Uri getContentFileURL() {
	return contentFileURL;
}
public void setContentFileURL(Uri contentFileURL) {
	this.contentFileURL = contentFileURL;
}
public Uri getPreviewImageURL() {
	return previewImageURL;
}
public void setPreviewImageURL(Uri previewImageURL) {
	this.previewImageURL = previewImageURL;
}
public Uri getLargeImageURL() {
	return largeImageURL;
}
public void setLargeImageURL(Uri largeImageURL) {
	this.largeImageURL = largeImageURL;
}
public Uri getIconImageURL() {
	return iconImageURL;
}
public void setIconImageURL(Uri iconImageURL) {
	this.iconImageURL = iconImageURL;
}

}
