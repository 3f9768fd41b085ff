/*
 * Each test writes the provider, OTP length and OTP validity to the settings file and empties
 * PropBean's cache, then drives sendOtp, verifyPin and sendSms against an H2 database opened fresh
 * for that test. OTP tests read the stored PIN back from SMS_OTP, in place of the user reading the
 * SMS. The file is saved once before all tests and put back once after them, so every test writes
 * its own settings first and none relies on another's.
 */
package message.controller.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import message.controller.bean.PropBean;
import message.controller.bean.RequestOTPBean;
import message.controller.bean.RequestSmsBean;
import message.controller.bean.ResponseBean;
import message.controller.bean.VerifyOtpBean;

/**
 * Calls MessageService as a back end does, with an H2 in-memory Connection and the settings
 * written where PropBean reads them. The operator's settings are put back afterwards.
 */
class MessageServiceTest {
	/**
	 * Absolute path, so running the tests needs write access to /data/message.
	 */
	private static final Path SETTINGS = Path.of("/data/message/messageControl.properties");
	private static byte[] operatorSettings;
	private final MessageService service = new MessageService();
	private Connection conn;

	@BeforeAll
	static void keepSettings() throws Exception {
		// null records that no file existed, so restoreSettings deletes the file rather than
		// writing it back.
		operatorSettings = Files.exists(SETTINGS) ? Files.readAllBytes(SETTINGS) : null;
	}

	@AfterAll
	static void restoreSettings() throws Exception {
		if (operatorSettings == null)
			Files.deleteIfExists(SETTINGS);
		else
			Files.write(SETTINGS, operatorSettings);
	}

	@BeforeEach
	void open() throws Exception {
		// An unnamed H2 in-memory database is private to this connection, so each test starts
		// without SMS_OTP and loses it on close.
		conn = DriverManager.getConnection("jdbc:h2:mem:");
	}

	@AfterEach
	void close() throws Exception {
		conn.close();
	}

	/**
	 * PropBean keeps what it read until its cache is empty, so the cache is emptied here.
	 */
	private static void settings(String provider, String otpLength, String otpValidInSecond) throws Exception {
		Files.createDirectories(SETTINGS.getParent());
		Files.writeString(SETTINGS, "message.provider=" + provider + "\notp.length=" + otpLength + "\notp.valid.in.second=" + otpValidInSecond + "\n");
		// Reflection on the private static field: renaming it in PropBean makes every test fail
		// here with NoSuchFieldException.
		Field prop = PropBean.class.getDeclaredField("prop");
		prop.setAccessible(true);
		((Properties) prop.get(null)).clear();
	}

	private ResponseBean sendOtp(int provider) throws Exception {
		RequestOTPBean bean = new RequestOTPBean();
		bean.setMobileTo("60123456789");
		ResponseBean sent = service.sendOtp(conn, bean);
		assertEquals("0", sent.getStatusCode());
		assertNotNull(sent.getOtpId());
		// The returned provider must equal the configured one, because verifyPin routes by it.
		assertEquals(provider, sent.getServiceProvider());
		return sent;
	}

	private String verifyPin(ResponseBean sent, String pin) throws Exception {
		VerifyOtpBean bean = new VerifyOtpBean();
		bean.setOtpId(sent.getOtpId());
		bean.setServiceProvider(sent.getServiceProvider());
		bean.setPin(pin);
		return service.verifyPin(conn, bean).getStatusCode();
	}

	/**
	 * The PIN as the stand-in stored it, which the user would read in the SMS.
	 */
	private String pinOf(ResponseBean sent) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement("SELECT PIN FROM SMS_OTP WHERE OTP_ID = ?")) {
			ps.setString(1, sent.getOtpId());
			try (ResultSet rs = ps.executeQuery()) {
				// Fails once the row is gone, as after an accepted PIN deletes it.
				assertTrue(rs.next());
				return rs.getString(1);
			}
		}
	}

	private static RequestSmsBean sms(String message) {
		RequestSmsBean bean = new RequestSmsBean();
		bean.setMobileTo("60123456789");
		bean.setMessage(message);
		return bean;
	}

	@Test
	void sendsAndVerifiesOtpThroughGinota() throws Exception {
		settings("1", "6", "300");
		ResponseBean sent = sendOtp(1);
		String pin = pinOf(sent);
		// A wrong PIN leaves the OTP stored (status 4), the right one deletes it (0), so reusing
		// it finds nothing (2).
		assertNotEquals("0", verifyPin(sent, "wrong"));
		assertEquals("0", verifyPin(sent, pin));
		assertNotEquals("0", verifyPin(sent, pin));
	}

	@Test
	void sendsAndVerifiesOtpThroughMocean() throws Exception {
		settings("2", "8", "300");
		ResponseBean sent = sendOtp(2);
		String pin = pinOf(sent);
		// Mocean takes otp.length from the settings, so 8 yields eight digits; Ginota always uses
		// 6.
		assertTrue(pin.matches("\\d{8}"), pin);
		assertNotEquals("0", verifyPin(sent, "wrong"));
		assertEquals("0", verifyPin(sent, pin));
		assertNotEquals("0", verifyPin(sent, pin));

		// Validity 0 sets EXPIRES_AT to the send time, so at verify the check now >= EXPIRES_AT
		// already holds and the OTP counts as expired.
		settings("2", "8", "0");
		ResponseBean expired = sendOtp(2);
		assertNotEquals("0", verifyPin(expired, pinOf(expired)));
	}

	@Test
	void sendsSmsThroughEachProvider() throws Exception {
		for (int provider = 1; provider <= 2; provider++) {
			settings(String.valueOf(provider), "6", "300");
			ResponseBean sent = service.sendSms(conn, sms("Hello"));
			assertEquals("0", sent.getStatusCode());
			assertNotNull(sent.getMessageId());
			assertEquals(provider, sent.getServiceProvider());
			// A blank message comes back as a non-zero status, not as an exception.
			assertNotEquals("0", service.sendSms(conn, sms("")).getStatusCode());
		}
	}

	@Test
	void refusesMissingOrUnknownProviderAndOtpLength() throws Exception {
		// An empty provider is refused by an exception carrying exactly this message.
		settings("", "6", "300");
		assertEquals("Error : sendOtp - Message Provider cannot be empty!",
				assertThrows(Exception.class, () -> service.sendOtp(conn, new RequestOTPBean())).getMessage());

		settings("9", "6", "300");
		assertTrue(assertThrows(Exception.class, () -> service.sendSms(conn, sms("Hello"))).getMessage()
				.contains("Invalid Service Provider[9]"));

		// The settings still name provider 9, yet the error names 3: verifyPin routes by the bean,
		// not by the settings.
		VerifyOtpBean verifyBean = new VerifyOtpBean();
		verifyBean.setServiceProvider(3);
		assertTrue(assertThrows(Exception.class, () -> service.verifyPin(conn, verifyBean)).getMessage()
				.contains("Invalid Service Provider[3]"));

		// An empty otp.length is refused even though the provider is valid.
		settings("2", "", "300");
		assertTrue(assertThrows(Exception.class, () -> service.sendOtp(conn, new RequestOTPBean())).getMessage()
				.contains("OTP length cannot be empty!"));
	}
}
