/*
 * Describes one error for display: a message, a numeric code, an optional image Uri and a severity
 * level. Its only logic builds a combined message and code string for display.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import android.net.Uri;

import java.io.Serializable;

public class VSXErrorDescription implements Serializable {

private String _message;
private Uri _errorImage;
private int _errorCode;
/**
 * Null until set; nothing forces every error to carry a level.
 */
private VSXErrorLevel _level;

/**
 * Returns "" when the message is null or empty, otherwise the message followed by the code, so
 * message "Timeout" with code 42 gives "Timeout (error code: 42)". Package-private, so only
 * classes in this package can call it.
 */
String getStringWithErrorMessageAndErrorCoed(){
	String returnString="";
	
	if(this.getMessage()!=null&&!this.getMessage().equalsIgnoreCase("")){
		returnString = String.format("%s (error code: %d)", getMessage(), getErrorCode() );
	}
		
	return returnString;
}
//getters/setters
public String getMessage() {
	return _message;
}
public void setMessage(String _message) {
	this._message = _message;
}
public Uri getErrorImage() {
	return _errorImage;
}
public void setErrorImage(Uri _errorImage) {
	this._errorImage = _errorImage;
}
public int getErrorCode() {
	return _errorCode;
}
public void setErrorCode(int _errorCode) {
	this._errorCode = _errorCode;
}
public VSXErrorLevel getLevel() {
	return _level;
}
public void setLevel(VSXErrorLevel _level) {
	this._level = _level;
}

	
}
