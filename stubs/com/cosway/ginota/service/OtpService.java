/*
 * Stand-in for the Ginota client library, which no registry serves. It is not the provider's
 * code: the work is done by gateway.SmsGateway.
 */
package com.cosway.ginota.service;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import com.cosway.ginota.bean.OTPBean;
import com.cosway.ginota.bean.ResultBean;
import com.cosway.ginota.bean.SmsBean;
import com.cosway.ginota.bean.VerifyBean;

import gateway.SmsGateway;

/**
 * Ginota's OTPs have a fixed length and validity of their own.
 */
public class OtpService {
	private static final int OTP_LENGTH = 6;
	private static final int OTP_VALID_IN_SECOND = 300;

	public ResultBean sendOTP(Connection conn, OTPBean bean) throws Exception {
		return SmsGateway.sendOtp(conn, bean.getMobileTo(), OTP_LENGTH, OTP_VALID_IN_SECOND, new ResultBean());
	}

	public ResultBean verifyPin(Connection conn, VerifyBean bean) throws Exception {
		return SmsGateway.verifyPin(conn, bean.getOtpId(), bean.getPin(), new ResultBean());
	}

	public ResultBean sendSms(Connection conn, SmsBean bean) throws Exception {
		return SmsGateway.sendSms(bean.getMobileTo(), bean.getMessage(), StandardCharsets.UTF_8, new ResultBean());
	}
}
