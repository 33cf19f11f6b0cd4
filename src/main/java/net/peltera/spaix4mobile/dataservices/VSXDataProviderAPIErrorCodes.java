/*
 * Integer status codes as plain static constants: a block of SPAiX API codes from UNKNOWN at -1 up
 * to 16, plus two codes kept outside that block.
 */
package net.peltera.spaix4mobile.dataservices;

public class VSXDataProviderAPIErrorCodes {

	/**
	 * 14 fills the gap in the API block between CONFIGURATION_FAILED (13) and TIMEOUT_OCCURED
	 * (15), so it must not be reused there.
	 */
	public static final int _ITEM_REMOVED = 14;
	/**
	 * 100 lies well above the API range, so it cannot clash with the API codes listed below.
	 */
	public static final int NO_NETWORK = 100;

	//#region Error codes of the SPAiX API
	public static final int UNKNOWN = -1;
	public static final int SUCCESS = 0;
	public static final int INVALID_ARGS = 1;
	public static final int NOT_IMPLEMENTED = 2;
	public static final int INTERNAL_ERROR = 3;
	public static final int NO_PUMP_FOUND = 4;
	public static final int INVALID_OPERATING_POINT = 5;
	public static final int SEARCH_TERM_TOO_SHORT = 6;
	public static final int INVALID_CALL_SEQUENCE = 7;
	public static final int INVALID_OBJECT_ID = 8;
	public static final int OUTPUT_WILL_BE_EMPTY = 9;
	public static final int POSSIBLE_DATA_LOSS = 10;
	public static final int TARGET_EXISTS = 11;
	public static final int UNKNOWN_OBJECT_TYPE = 12;
	public static final int CONFIGURATION_FAILED = 13;
	public static final int  TIMEOUT_OCCURED = 15;
	public static final int  AUTHENTICATION_REQUIRED = 16;
	//#endregion Error codes of the SPAiX API

}
