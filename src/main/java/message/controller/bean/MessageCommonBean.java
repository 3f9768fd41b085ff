/*
 * Holds the fields that request and response beans share: the OTP id, the destination number and
 * the numeric provider code that MessageService.verifyPin routes on.
 */
package message.controller.bean;

public class MessageCommonBean {
	private String otpId;
	private String mobileTo;
	private int serviceProvider;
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
	public int getServiceProvider() {
		return serviceProvider;
	}
	public void setServiceProvider(int serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
	

}
