/*
 * Carries a provider's reply back to callers: status code and description, delivery status,
 * request and message ids, SMS count, timestamps and order id, on top of the shared fields.
 */
package message.controller.bean;

import java.util.Date;

/**
 * MessageService fills this with Spring BeanUtils.copyProperties from provider result objects.
 * That call matches properties by name and compatible type, so renaming a getter/setter pair here,
 * statucDescription included, silently stops that value from arriving.
 */
public class ResponseBean extends MessageCommonBean {
	private String statusCode;
	private String statucDescription;
	/**
	 * The primitive ints stay 0 when the provider result has no matching property.
	 */
	private int deliveryStatus;
	private String requestId;
	private String messageId;
	private int totalSms;	
	private Date createDatetime;
	private Date currentDatetime; 
	private String orderId;
	
	
	
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatucDescription() {
		return statucDescription;
	}
	public void setStatucDescription(String statucDescription) {
		this.statucDescription = statucDescription;
	}
	public int getDeliveryStatus() {
		return deliveryStatus;
	}
	public void setDeliveryStatus(int deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public int getTotalSms() {
		return totalSms;
	}
	public void setTotalSms(int totalSms) {
		this.totalSms = totalSms;
	}
	public Date getCreateDatetime() {
		return createDatetime;
	}
	public void setCreateDatetime(Date createDatetime) {
		this.createDatetime = createDatetime;
	}
	public Date getCurrentDatetime() {
		return currentDatetime;
	}
	public void setCurrentDatetime(Date currentDatetime) {
		this.currentDatetime = currentDatetime;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
