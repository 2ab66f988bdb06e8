/*
 * Plain holder pairing a case number and requested month with benefit and reduction amounts and a
 * status code and description. Unlike UPAAmountsType, it carries no JAXB annotations and holds the
 * amounts as Double rather than String.
 */
package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws;

public class InUpaResponseCustomObject {

	private Long caseNum;
	private String requestedMonth;
	private Double upaBenefitAmout;
	private Double upaReductionAmount;
	/**
	 * A primitive, so it reads 0 until set, while the boxed fields read null.
	 */
	private int statusCode;
	private String statusDescription;
	
	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	
	public String getStatusDescription() {
		return statusDescription;
	}
	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
	public Long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(Long caseNum) {
		this.caseNum = caseNum;
	}
	public String getRequestedMonth() {
		return requestedMonth;
	}
	public void setRequestedMonth(String requestedMonth) {
		this.requestedMonth = requestedMonth;
	}
	public Double getUpaBenefitAmout() {
		return upaBenefitAmout;
	}
	public void setUpaBenefitAmout(Double upaBenefitAmout) {
		this.upaBenefitAmout = upaBenefitAmout;
	}
	public Double getUpaReductionAmount() {
		return upaReductionAmount;
	}
	public void setUpaReductionAmount(Double upaReductionAmount) {
		this.upaReductionAmount = upaReductionAmount;
	}
	
	
	
}
