/*
 * Collects shared constants: the integer provider codes, the company name strings, the status
 * codes returned as strings, and the charset names.
 */
package message.controller.constant;

public class CommonConstant {

	/**
	 * These codes must equal the message.provider setting read by PropBean or the serviceProvider
	 * carried in a bean; MessageService rejects any other value with an Invalid Service Provider
	 * error.
	 */
	public static final int SERVICE_PROVIDER_GINOTA = 1;
	public static final int SERVICE_PROVIDER_MOCEAN = 2;
	
	public static final String COMPANY_NAME_COSWAY = "COSWAY";
	public static final String COMPANY_NAME_ECOSWAY = "ECOSWAY";
	public static final String COMPANY_NAME_ECOSWAY_HK = "ECOSWAY_HK";
	public static final String COMPANY_NAME_ECOSWAY_USA_HK = "ECOSWAY_USA_HK";
	public static final String COMPANY_NAME_COSWAY_SINGAPORE = "COSWAY_SG";
	public static final String COMPANY_NAME_ECOSWAY_SINGAPORE = "ECOSWAY_SG";
	public static final String COMPANY_NAME_ECOSWAY_USA_BV = "ECOSWAY_USA_BV";
	public static final String COMPANY_NAME_ECOSWAY_BV = "ECOSWAY_BV";
	public static final String COMPANY_NAME_COSWAY_BULK = "COSWAY_BULK";
	
	/*****************************************
	* json error code
	* 0 - Success
	* -1 - Not Json format
	* -2 - OTP allocated is still not expired yet.
	* -3 - OTP has already expired and cannot resend.
	* -4 - OTP update failed
	******************************************/
	
	public static final String ERROR_CODE_SUCCESS = "0";
	/**
	 * The codes are strings, so compare them with equals rather than ==.
	 */
	public static final String ERROR_CODE_NON_JSON = "-1";
	public static final String ERROR_CODE_OTP_EXIST = "-2";
	public static final String ERROR_CODE_OTP_EXPIRED = "-3";
	public static final String ERROR_CODE_UPDATE_FAIL = "-4";
	
	/**
	 * These are Java charset names; MessageService forces CHARSET_UTF8 onto outgoing SMS for
	 * provider 2.
	 */
	public static final String CHARSET_UTF8 = "UTF-8";
	public static final String CHARSET_ISO_8859_1 = "ISO-8859-1";
	public static final String CHARSET_ISO_8859_7 = "ISO-8859-7";
	public static final String CHARSET_WINDOWS_1252 = "Windows-1252";
}
