/*
 * Holds one row of terminal detail: transaction type, user ID, case number, report name, requested
 * and completed amounts, and a date-time. Every value is stored as given, and only the case number
 * is numeric.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InEBTDlyAdminTerminalDetailReportData {
   
	private String transactionType;
    private String userID;
    /**
     * A primitive long, so an unset case number reads as 0, and any leading zeros in a text source
     * are lost once it is stored.
     */
    private long caseNumber;
    private String reportName;
    /**
     * Both amounts are kept as text exactly as supplied, with no numeric check.
     */
    private String requestedAmount;
    private String completedAmount;
    private String dateTime;
    
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public long getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}
	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	public String getRequestedAmount() {
		return requestedAmount;
	}
	public void setRequestedAmount(String requestedAmount) {
		this.requestedAmount = requestedAmount;
	}
	public String getCompletedAmount() {
		return completedAmount;
	}
	public void setCompletedAmount(String completedAmount) {
		this.completedAmount = completedAmount;
	}
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	@Override
	public String toString() {
		// Concatenation renders any null field as the text null.
		return "InEBTDlyAdminTerminalDetailReport [transactionType=" + transactionType + ", userID=" + userID
				+ ", caseNumber=" + caseNumber + ", reportName=" + reportName + ", requestedAmount=" + requestedAmount
				+ ", completedAmount=" + completedAmount + ", dateTime=" + dateTime + "]";
	}
    
    
}
