/*
 * Stand-in for the Mocean client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.mocean.bean;

import gateway.SmsRequest;

public class RequestSmsSendBean extends SmsRequest {
	private String charset;
	public String getCharset() {
		return charset;
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}

}
