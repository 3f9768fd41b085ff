/*
 * Stand-in for the Mocean client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.mocean.bean;

import gateway.Recipient;

/**
 * "otpLenght" is spelled as MessageService calls it.
 */
public class RequestOtpSendBean extends Recipient {
	private int otpLenght;
	private int validInSecond;
	public int getOtpLenght() {
		return otpLenght;
	}
	public void setOtpLenght(int otpLenght) {
		this.otpLenght = otpLenght;
	}
	public int getValidInSecond() {
		return validInSecond;
	}
	public void setValidInSecond(int validInSecond) {
		this.validInSecond = validInSecond;
	}

}
