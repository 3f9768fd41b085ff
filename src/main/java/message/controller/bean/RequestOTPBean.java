package message.controller.bean;

/**
 * The request of sendOtp. It carries only the common request properties; the length and validity
 * of the OTP come from the properties file.
 */
public class RequestOTPBean extends RequestCommonBean {

}
