package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The result of editing a product of the project: a pump search result that holds this one
 * product, and the ID under which its details can be requested.
 */
public class VSXEditSelectedProductResult
	extends VSXPumpSearchResult
{
	private static final long serialVersionUID = 1L;

	private String _id;

	public String getID()
	{
		return _id;
	}
	public void setID(String value)
	{
		_id = value;
	}
}
