package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * A fluid that pumps of an area of application can handle.
 */
public class VSXFluidData
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	private Integer _id;
	private String _name;
	private EVSXFluidType _fluidType;

	/**
	 * Maps the SPAIX fluid type ("Gas", "Steam") to the enum; anything else is a liquid.
	 */
	public static EVSXFluidType fluidTypeFromString(String spaixString)
	{
		EVSXFluidType type = EVSXFluidType.Liqiud;
		//Default Liquid
		if ("Gas".equalsIgnoreCase(spaixString))
			type = EVSXFluidType.Gas;
		else
			if ("Steam".equalsIgnoreCase(spaixString))
				type = EVSXFluidType.Steam;

		return type;
	}

	//getters/setters
	public Integer getID()
	{
		return _id;
	}
	public void setID(Integer value)
	{
		_id = value;
	}
	public void setName(String value)
	{
		_name = value;
	}
	public void setFluidType(EVSXFluidType value)
	{
		_fluidType = value;
	}
}
