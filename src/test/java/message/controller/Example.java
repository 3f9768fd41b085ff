package message.controller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Scanner;

import com.google.gson.Gson;

import message.controller.bean.RequestOTPBean;
import message.controller.bean.RequestSmsBean;
import message.controller.bean.ResponseBean;
import message.controller.bean.VerifyOtpBean;
import message.controller.service.MessageService;

/**
 * The caller's part, with an H2 in-memory database as its Connection: sends an OTP to MOBILE,
 * verifies the PIN typed on standard input, then sends TEXT to MOBILE.
 * Arguments: MOBILE TEXT
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Gson gson = new Gson();
		MessageService service = new MessageService();

		// An H2 in-memory database lasts only while this connection is open, so SMS_OTP starts
		// empty on each run.
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:example")) {
			RequestOTPBean otpBean = new RequestOTPBean();
			// A missing MOBILE argument throws here, before anything is sent.
			otpBean.setMobileTo(args[0]);
			ResponseBean sent = service.sendOtp(conn, otpBean);
			System.out.println("sendOtp " + gson.toJson(sent));

			System.out.println("Type the PIN from the SMS:");
			VerifyOtpBean verifyBean = new VerifyOtpBean();
			// Both values come from the sendOtp response rather than from the settings.
			verifyBean.setOtpId(sent.getOtpId());
			verifyBean.setServiceProvider(sent.getServiceProvider());
			// An input closed before any line is typed throws NoSuchElementException.
			verifyBean.setPin(new Scanner(System.in).nextLine().trim());
			System.out.println("verifyPin " + gson.toJson(service.verifyPin(conn, verifyBean)));

			RequestSmsBean smsBean = new RequestSmsBean();
			smsBean.setMobileTo(args[0]);
			// TEXT is read only here, so a missing second argument fails after the OTP has been
			// sent and verified.
			smsBean.setMessage(args[1]);
			System.out.println("sendSms " + gson.toJson(service.sendSms(conn, smsBean)));
		}
	}
}
