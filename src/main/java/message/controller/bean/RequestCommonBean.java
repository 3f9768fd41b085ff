/*
 * Adds the sender number, company name, transaction code and shopper reference to the shared
 * message fields.
 */
package message.controller.bean;

public class RequestCommonBean extends MessageCommonBean {
	private String companyName;
	private String mobileFrom;
	private String transactionCode;
	/**
	 * This is a primitive int, so an unset reference reads as 0 rather than null.
	 */
	private int shopperRefNo; 
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getMobileFrom() {
		return mobileFrom;
	}
	public void setMobileFrom(String mobileFrom) {
		this.mobileFrom = mobileFrom;
	}
	public String getTransactionCode() {
		return transactionCode;
	}
	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}
	public int getShopperRefNo() {
		return shopperRefNo;
	}
	public void setShopperRefNo(int shopperRefNo) {
		this.shopperRefNo = shopperRefNo;
	}

}
