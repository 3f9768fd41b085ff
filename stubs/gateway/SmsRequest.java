/*
 * Stand-in for the SMS provider libraries, which no registry serves: shared by the Ginota and
 * Mocean stand-ins. It is not the providers' code.
 */
package gateway;

public class SmsRequest extends Recipient {
	private String message;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
