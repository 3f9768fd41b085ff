/*
 * Null-safe string helpers for trimming and blank checks.
 */
package message.controller.util;

public class CommonUtil {
	
	public static String getTrimStr(String str) {
		return (str != null) ? str.trim() : "";
	}
	
	public static boolean isEmpty(String str) {
		// Null or whitespace-only input counts as empty.
		return getTrimStr(str).equalsIgnoreCase("");
	}

}
