/*
 * Stand-in for the SMS provider libraries, which no registry serves: shared by the Ginota and
 * Mocean stand-ins. It is not the providers' code.
 */
package gateway;

public class VerifyRequest {
	private String otpId;
	private String pin;
	public String getOtpId() {
		return otpId;
	}
	public void setOtpId(String otpId) {
		this.otpId = otpId;
	}
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}

}
