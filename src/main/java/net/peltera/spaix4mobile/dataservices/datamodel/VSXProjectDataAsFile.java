/*
 * Holds where exported project data can be fetched and the file extension to use for it. The
 * location is a plain String rather than a Uri.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXProjectDataAsFile extends VSXDataModelBase{

private String projectDataAsFileUrl;
private String projectFileExtension;

//getters/setters
public String getProjectDataAsFileUrl() {
	return projectDataAsFileUrl;
}
public void setProjectDataAsFileUrl(String projectDataAsFileUrl) {
	this.projectDataAsFileUrl = projectDataAsFileUrl;
}
public String getProjectFileExtension() {
	return projectFileExtension;
}
public void setProjectFileExtension(String projectFileExtension) {
	this.projectFileExtension = projectFileExtension;
}
	
}
