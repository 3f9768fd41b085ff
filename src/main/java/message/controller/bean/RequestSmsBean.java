/*
 * Adds the text of a plain SMS to the common request properties.
 */
package message.controller.bean;

public class RequestSmsBean extends RequestCommonBean {
	private String message;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
