/*
 * Stand-in for the SMS provider libraries, which no registry serves: the work that the Ginota and
 * Mocean stand-ins share. It is not the providers' code. The SMS gateway itself is not rebuilt:
 * sending an SMS prints one line on standard output.
 */
package gateway;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.UUID;

/**
 * The OTPs are kept in the table SMS_OTP through the caller's Connection, which creates it when it
 * is absent. An OTP is deleted once its PIN is accepted.
 */
public class SmsGateway {
	private static final String STATUS_SUCCESS = "0";
	private static final String STATUS_INVALID_REQUEST = "1";
	private static final String STATUS_OTP_NOT_FOUND = "2";
	private static final String STATUS_OTP_EXPIRED = "3";
	private static final String STATUS_WRONG_PIN = "4";
	private static final SecureRandom RANDOM = new SecureRandom();

	public static <T extends GatewayResult> T sendOtp(Connection conn, String mobileTo, int otpLength, int validInSecond, T result) throws Exception {
		if (isEmpty(mobileTo))
			return status(result, STATUS_INVALID_REQUEST, "Mobile number cannot be empty!");

		StringBuilder pin = new StringBuilder();
		for (int i = 0; i < otpLength; i++)
			pin.append(RANDOM.nextInt(10));
		String otpId = UUID.randomUUID().toString();

		createTable(conn);
		try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SMS_OTP (OTP_ID, MOBILE_TO, PIN, EXPIRES_AT) VALUES (?, ?, ?, ?)")) {
			ps.setString(1, otpId);
			ps.setString(2, mobileTo);
			ps.setString(3, pin.toString());
			ps.setLong(4, System.currentTimeMillis() + validInSecond * 1000L);
			ps.executeUpdate();
		}
		send(mobileTo, "Your OTP is " + pin + ", valid for " + validInSecond + " seconds.", StandardCharsets.UTF_8);

		result.setOtpId(otpId);
		result.setMobileTo(mobileTo);
		return status(result, STATUS_SUCCESS, "OTP sent");
	}

	public static <T extends GatewayResult> T verifyPin(Connection conn, String otpId, String pin, T result) throws Exception {
		result.setOtpId(otpId);
		createTable(conn);
		try (PreparedStatement ps = conn.prepareStatement("SELECT MOBILE_TO, PIN, EXPIRES_AT FROM SMS_OTP WHERE OTP_ID = ?")) {
			ps.setString(1, otpId);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next())
					return status(result, STATUS_OTP_NOT_FOUND, "OTP not found!");
				result.setMobileTo(rs.getString("MOBILE_TO"));
				if (System.currentTimeMillis() >= rs.getLong("EXPIRES_AT"))
					return status(result, STATUS_OTP_EXPIRED, "OTP has expired!");
				if (!rs.getString("PIN").equals(pin))
					return status(result, STATUS_WRONG_PIN, "Wrong PIN!");
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SMS_OTP WHERE OTP_ID = ?")) {
			ps.setString(1, otpId);
			ps.executeUpdate();
		}
		return status(result, STATUS_SUCCESS, "PIN verified");
	}

	public static <T extends GatewayResult> T sendSms(String mobileTo, String message, Charset charset, T result) {
		if (isEmpty(mobileTo) || isEmpty(message))
			return status(result, STATUS_INVALID_REQUEST, "Mobile number and message cannot be empty!");

		send(mobileTo, message, charset);

		result.setMobileTo(mobileTo);
		result.setMessageId(UUID.randomUUID().toString());
		return status(result, STATUS_SUCCESS, "SMS sent");
	}

	private static void createTable(Connection conn) throws Exception {
		try (Statement st = conn.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS SMS_OTP (OTP_ID VARCHAR(36) PRIMARY KEY, MOBILE_TO VARCHAR(255), PIN VARCHAR(255), EXPIRES_AT BIGINT)");
		}
	}

	/**
	 * The SMS leaves in the given charset, so a character that it cannot hold arrives as '?'.
	 */
	private static void send(String mobileTo, String text, Charset charset) {
		byte[] line = ("SMS to " + mobileTo + ": " + text + System.lineSeparator()).getBytes(charset);
		System.out.write(line, 0, line.length);
		System.out.flush();
	}

	private static boolean isEmpty(String str) {
		return str == null || str.isBlank();
	}

	private static <T extends GatewayResult> T status(T result, String statusCode, String statucDescription) {
		result.setStatusCode(statusCode);
		result.setStatucDescription(statucDescription);
		return result;
	}
}
