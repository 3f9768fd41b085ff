/*
 * Stand-in for the SMS provider libraries, which no registry serves: shared by the Ginota and
 * Mocean stand-ins. It is not the providers' code.
 */
package gateway;

public class Recipient {
	private String mobileTo;
	public String getMobileTo() {
		return mobileTo;
	}
	public void setMobileTo(String mobileTo) {
		this.mobileTo = mobileTo;
	}

}
