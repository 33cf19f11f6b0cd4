package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The customer or supplier contact of a project ({@link VSXProjectInfo}). The app only
 * notes that the project has such a contact; its details are not read.
 */
public class VSXContactInfo
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;
}
