/*
 * Routes OTP sending, OTP verification and plain SMS to one of two provider client libraries.
 * sendOtp and sendSms pick the provider from the message.provider setting, while verifyPin uses
 * the provider code carried in its request. Each private helper copies the request into the
 * provider's bean by property name with Spring BeanUtils, calls the provider with the caller's
 * connection, and copies the result back into a fresh ResponseBean. Failures are printed and
 * rethrown as plain Exceptions whose message is prefixed with each method's name.
 */
package message.controller.service;

import com.cosway.ginota.bean.OTPBean;
import com.cosway.ginota.bean.ResultBean;
import com.cosway.ginota.bean.SmsBean;
import com.cosway.ginota.bean.VerifyBean;
import com.cosway.ginota.service.OtpService;
import com.google.gson.Gson;
import com.mocean.bean.MoceanMessageBean;
import com.mocean.bean.RequestOtpSendBean;
import com.mocean.bean.RequestSmsSendBean;
import com.mocean.bean.RequestVerifyOtpBean;
import com.mocean.service.MoceanService;

import java.sql.Connection;

import message.controller.bean.PropBean;
import message.controller.bean.RequestOTPBean;
import message.controller.bean.RequestSmsBean;
import message.controller.bean.ResponseBean;
import message.controller.bean.VerifyOtpBean;
import message.controller.constant.CommonConstant;

import org.springframework.beans.BeanUtils;

public class MessageService {
	
	public ResponseBean sendOtp(Connection conn, RequestOTPBean bean) throws Exception {
		ResponseBean responseBean = null;
		Gson gson = new Gson();
		
		try {
			// PropBean keeps the loaded Properties, so the repeated getMessageProvider calls here
			// all read the same cached value.
			System.out.println("OTP Request Provider[" + gson.toJson(PropBean.getMessageProvider()) + "]. RequestOTPBean[" + gson.toJson(bean) + "]");
			
			// The invalid-provider exception is thrown inside the try, so it reaches the caller
			// wrapped; a setting of 3, for example, surfaces as "Error : sendOtp - Invalid Service
			// Provider[3]".
			if(PropBean.getMessageProvider() == CommonConstant.SERVICE_PROVIDER_GINOTA) {
				responseBean = sendOtpGinota(conn, bean, gson);
			} else if (PropBean.getMessageProvider() == CommonConstant.SERVICE_PROVIDER_MOCEAN) {
				responseBean = sendOtpMocean(conn, bean, gson);
			} else throw new Exception("Invalid Service Provider[" + PropBean.getMessageProvider() + "]");
			
			// The provider is stamped after dispatch so the caller can keep it and pass it back in
			// VerifyOtpBean when it later calls verifyPin.
			responseBean.setServiceProvider(PropBean.getMessageProvider());
	        
		} catch (Exception e) {
			e.printStackTrace();
			// Only the message text survives: the original exception type and stack are not
			// chained. Helper failures arrive with their own prefix nested after this one.
			throw new Exception("Error : sendOtp - " + e.getMessage());
		}
		
		return responseBean;
	}	
	
	public ResponseBean verifyPin(Connection conn, VerifyOtpBean bean) throws Exception {
		ResponseBean responseBean = null;
		Gson gson = new Gson();
		
		try {
			System.out.println("OTP Verify Provider[" + gson.toJson(PropBean.getMessageProvider()) + "]. RequestOTPBean[" + gson.toJson(bean) + "]");
			
			// Routes on the request's own provider code rather than on configuration, so an OTP
			// issued before a provider switch is still checked with the provider that issued it.
			// An unset code reads as 0 and is rejected as invalid.
			if(bean.getServiceProvider() == CommonConstant.SERVICE_PROVIDER_GINOTA) {
				responseBean = verifyPinGinota(conn, bean, gson);
			} else if (bean.getServiceProvider() == CommonConstant.SERVICE_PROVIDER_MOCEAN) {
				responseBean = verifyPinMocean(conn, bean, gson);
			} else throw new Exception("Invalid Service Provider[" + bean.getServiceProvider() + "]");
			
			responseBean.setServiceProvider(bean.getServiceProvider());
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : verifyPin - " + e.getMessage());
		}
		
		return responseBean;
	}
	
	public ResponseBean sendSms(Connection conn, RequestSmsBean bean) throws Exception {
		ResponseBean responseBean = null;
		Gson gson = new Gson();
		
		try {
			System.out.println("Sms Provider[" + gson.toJson(PropBean.getMessageProvider()) + "]. sendSms[" + gson.toJson(bean) + "]");
			
			// Uses the same configuration-driven dispatch as sendOtp.
			if(PropBean.getMessageProvider() == CommonConstant.SERVICE_PROVIDER_GINOTA) {
				responseBean = sendSmsGinota(conn, bean, gson);
			} else if (PropBean.getMessageProvider() == CommonConstant.SERVICE_PROVIDER_MOCEAN) {
				responseBean = sendSmsMocean(conn, bean, gson);
			} else throw new Exception("Invalid Service Provider[" + PropBean.getMessageProvider() + "]");
			
			responseBean.setServiceProvider(PropBean.getMessageProvider());
	        
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : sendSms - " + e.getMessage());
		}
		
		return responseBean;
	}
	
	private ResponseBean sendSmsGinota(Connection conn, RequestSmsBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		ResultBean resultBean = null;
		SmsBean smsBean = new SmsBean();
		
		try {
			// copyProperties matches by property name and compatible type; request properties with
			// no writable counterpart in SmsBean are skipped.
			BeanUtils.copyProperties(bean, smsBean);			
			System.out.println("sendSmsGinota smsBean[" + gson.toJson(smsBean) +"]");		
			resultBean = new OtpService().sendSms(conn, smsBean);
			// Spring rejects a null source with IllegalArgumentException, so a null provider
			// result fails here and is wrapped like any other error.
			BeanUtils.copyProperties(resultBean, responseBean);
			
			System.out.println("sendSmsGinota responseBean[" + gson.toJson(responseBean) + "]");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : sendSmsGinota - " + e.getMessage());
		}
		
		return responseBean;
		
	}
	
	private ResponseBean sendSmsMocean(Connection conn, RequestSmsBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		MoceanMessageBean resultBean = null;
		RequestSmsSendBean smsBean = new RequestSmsSendBean();
		
		try {
			BeanUtils.copyProperties(bean, smsBean);
			// Set after the copy so UTF-8 always replaces any charset copied from the request.
			smsBean.setCharset(CommonConstant.CHARSET_UTF8);
			System.out.println("sendSmsMocean smsBean[" + gson.toJson(smsBean) +"]");
			resultBean = new MoceanService().sendSms(conn, smsBean);
			BeanUtils.copyProperties(resultBean, responseBean);
			
			System.out.println("sendSmsMocean responseBean[" + gson.toJson(responseBean) + "]");
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : sendSmsMocean - " + e.getMessage());
		}
		
		return responseBean;
		
	}
	
	private ResponseBean sendOtpGinota(Connection conn, RequestOTPBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		ResultBean resultBean = null;
		OTPBean otpBean = new OTPBean();
		
		try {
			BeanUtils.copyProperties(bean, otpBean);			
			System.out.println("sendOtpGinota otpBean[" + gson.toJson(otpBean) +"]");		
			// The caller's connection is passed straight through; nothing in this class opens,
			// commits or closes it.
			resultBean = new OtpService().sendOTP(conn, otpBean);
			BeanUtils.copyProperties(resultBean, responseBean);
			
			System.out.println("sendOtpGinota responseBean[" + gson.toJson(responseBean) + "]");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : sendOtpGinota - " + e.getMessage());
		}
		
		return responseBean;
		
	}
	
	private ResponseBean sendOtpMocean(Connection conn, RequestOTPBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		MoceanMessageBean resultBean = null;
		RequestOtpSendBean otpBean = new RequestOtpSendBean();
		
		try {
			BeanUtils.copyProperties(bean, otpBean);
			// Length and lifetime are set from configuration after the copy, so they override any
			// copied values. A missing setting throws and aborts the send before the provider is
			// called.
			otpBean.setOtpLenght(PropBean.getOtpLength());
			otpBean.setValidInSecond(PropBean.getOtpValidInSecond());	
			System.out.println("sendOtpMocean otpBean[" + gson.toJson(otpBean) +"]");			
			resultBean = new MoceanService().sendOTPNormal(conn, otpBean);
			BeanUtils.copyProperties(resultBean, responseBean);
			
			System.out.println("sendOtpMocean responseBean[" + gson.toJson(responseBean) + "]");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : sendOtpMocean - " + e.getMessage());
		}
		
		return responseBean;
		
	}
	
	private ResponseBean verifyPinGinota(Connection conn, VerifyOtpBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		ResultBean resultBean = null;
		VerifyBean verifyBean = new VerifyBean();
		
		try {
			BeanUtils.copyProperties(bean, verifyBean);			
			System.out.println("verifyPinGinota otpBean[" + gson.toJson(verifyBean) +"]");		
			resultBean = new OtpService().verifyPin(conn, verifyBean);
			// The verification outcome is whatever the provider result carries into the copied
			// properties; this method does not inspect it.
			BeanUtils.copyProperties(resultBean, responseBean);
			
			System.out.println("verifyPinGinota responseBean[" + gson.toJson(responseBean) + "]");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : verifyPinGinota - " + e.getMessage());
		}
		
		return responseBean;
		
	}
	
	private ResponseBean verifyPinMocean(Connection conn, VerifyOtpBean bean, Gson gson) throws Exception {
		ResponseBean responseBean = new ResponseBean();
		MoceanMessageBean resultBean = null;
		RequestVerifyOtpBean verifyBean = new RequestVerifyOtpBean();
		
		try {
			BeanUtils.copyProperties(bean, verifyBean);			
			System.out.println("verifyPinMocean otpBean[" + gson.toJson(verifyBean) +"]");		
			resultBean = new MoceanService().verifyPin(conn, verifyBean);
			
			// Logs the raw provider result before copying, which also shows any fields that have
			// no ResponseBean counterpart.
			System.out.println("resultBean[" + gson.toJson(resultBean) + "]");
			
			BeanUtils.copyProperties(resultBean, responseBean);
						
			System.out.println("verifyPinMocean responseBean[" + gson.toJson(responseBean) + "]");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error : verifyPinMocean - " + e.getMessage());
		}
		
		return responseBean;
		
	}
}
