/*
 * Holds the logged-on user's account data. The name, mail and user-name fields can only be set,
 * while the user settings and permissions can be set and read back.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The account of the user logged on: name, settings and permissions.
 */
public class VSXUserAccountSettings
{
	private String _firstName;
	private String _lastName;
	private String _mail;
	private String _userName;
	private VSXUserSettings _userSettings;
	private VSXPermissions _permissions;

	public void setFirstName(String value)
	{
		_firstName = value;
	}
	public void setLastName(String value)
	{
		_lastName = value;
	}
	public void setMail(String value)
	{
		_mail = value;
	}
	public void setUserName(String value)
	{
		_userName = value;
	}
	public VSXUserSettings getUserSettings()
	{
		return _userSettings;
	}
	/**
	 * Keeps the object it is given, not a copy, so later changes to it show through
	 * getUserSettings.
	 */
	public void setUserSettings(VSXUserSettings value)
	{
		_userSettings = value;
	}
	public VSXPermissions getPermissions()
	{
		return _permissions;
	}
	public void setPermissions(VSXPermissions value)
	{
		_permissions = value;
	}
}
