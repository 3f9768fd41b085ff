package message.controller.bean;

/**
 * serviceProvider must hold the value that sendOtp returned, because verifyPin routes by it.
 */
public class VerifyOtpBean extends MessageCommonBean {
	/**
	 * Example trims the typed line before it is set here.
	 */
	private String pin;
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}

}
