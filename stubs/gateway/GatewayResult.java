/*
 * Stand-in for the SMS provider libraries, which no registry serves: shared by the Ginota and
 * Mocean stand-ins. It is not the providers' code.
 */
package gateway;

/**
 * The property names match ResponseBean, "statucDescription" included, so copyProperties carries
 * them across.
 */
public class GatewayResult {
	private String statusCode;
	private String statucDescription;
	private String otpId;
	private String mobileTo;
	private String messageId;
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatucDescription() {
		return statucDescription;
	}
	public void setStatucDescription(String statucDescription) {
		this.statucDescription = statucDescription;
	}
	public String getOtpId() {
		return otpId;
	}
	public void setOtpId(String otpId) {
		this.otpId = otpId;
	}
	public String getMobileTo() {
		return mobileTo;
	}
	public void setMobileTo(String mobileTo) {
		this.mobileTo = mobileTo;
	}
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

}
