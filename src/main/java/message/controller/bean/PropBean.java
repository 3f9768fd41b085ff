/*
 * Reads integer settings from one properties file on disk. The file is loaded lazily into a static
 * Properties object the first time any getter needs it. Each getter fetches its key, throws when
 * the value is empty, and otherwise parses it as an int.
 */
package message.controller.bean;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import message.controller.util.CommonUtil;

public class PropBean {
	private static final String FILE_PATH = "/data/message/";
	private static final String PROPERTIES_FILE = FILE_PATH + "messageControl.properties";
	private static Properties prop = new Properties();
	
	/**
	 * Synchronized so that concurrent first calls do not load the same object twice. A missing or
	 * unreadable file is only printed to stderr, which leaves prop empty, so the next call tries
	 * to load it again.
	 */
	private static synchronized Properties getProp() {
		if (prop.isEmpty()) {
			try (FileInputStream fis = new FileInputStream(PROPERTIES_FILE)) {
				prop.load(fis);
			} catch (FileNotFoundException fnfe) {
				System.err.println(fnfe);
			} catch (IOException ie) {
				System.err.println(ie);
			}
		}
		return prop;
	}
	
	public static int getMessageProvider() throws Exception {
		String messageProvider = getProp().getProperty("message.provider");
		
		if(CommonUtil.isEmpty(messageProvider))
			throw new Exception("Message Provider cannot be empty!");
		
		// A non-numeric value makes parseInt throw NumberFormatException; the same holds for the
		// other getters.
		return Integer.parseInt(messageProvider);
	}
	
	public static int getOtpLength() throws Exception {
		String otpLength = getProp().getProperty("otp.length");
		
		if(CommonUtil.isEmpty(otpLength))
			throw new Exception("OTP length cannot be empty!");
		
		return Integer.parseInt(otpLength);
	}
	
	public static int getOtpValidInSecond() throws Exception {
		String otpValidInSecond = getProp().getProperty("otp.valid.in.second");
		
		if(CommonUtil.isEmpty(otpValidInSecond))
			throw new Exception("OTP Valid In Second cannot be empty!");
		
		return Integer.parseInt(otpValidInSecond);
	}

}
