/*
 * Stand-in for the Mocean client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.mocean.service;

import java.nio.charset.Charset;
import java.sql.Connection;

import com.mocean.bean.MoceanMessageBean;
import com.mocean.bean.RequestOtpSendBean;
import com.mocean.bean.RequestSmsSendBean;
import com.mocean.bean.RequestVerifyOtpBean;

import gateway.SmsGateway;

/**
 * Mocean's OTPs take their length and validity from the request, and its SMS its charset.
 */
public class MoceanService {

	public MoceanMessageBean sendOTPNormal(Connection conn, RequestOtpSendBean bean) throws Exception {
		return SmsGateway.sendOtp(conn, bean.getMobileTo(), bean.getOtpLenght(), bean.getValidInSecond(), new MoceanMessageBean());
	}

	public MoceanMessageBean verifyPin(Connection conn, RequestVerifyOtpBean bean) throws Exception {
		return SmsGateway.verifyPin(conn, bean.getOtpId(), bean.getPin(), new MoceanMessageBean());
	}

	public MoceanMessageBean sendSms(Connection conn, RequestSmsSendBean bean) throws Exception {
		return SmsGateway.sendSms(bean.getMobileTo(), bean.getMessage(), Charset.forName(bean.getCharset()), new MoceanMessageBean());
	}
}
