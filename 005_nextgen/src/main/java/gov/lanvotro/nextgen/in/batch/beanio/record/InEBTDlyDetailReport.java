/*
 * Holds one detail row as eight text fields: county, case number, name, last transaction date,
 * action indicator, action date, action balance and legacy indicator. No field is validated or
 * converted.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InEBTDlyDetailReport {
	/**
	 * The fields are package-private, so code in this package can read or assign them directly.
	 */
	String county; 
	/**
	 * Stored as text, unlike the long case number in InEBTDlyAdminTerminalDetailReportData, so
	 * leading zeros are kept.
	 */
	String caseNumber; 
	String name; 
	String lastTranDt; 
	String actionInd; 
	String actionDt; 
	String actionBal; 
	String legacyInd;
	
	public String getCounty() {
		return county;
	}
	public String getCaseNumber() {
		return caseNumber;
	}
	public String getName() {
		return name;
	}
	public String getLastTranDt() {
		return lastTranDt;
	}
	public String getActionInd() {
		return actionInd;
	}
	public String getActionDt() {
		return actionDt;
	}
	public String getActionBal() {
		return actionBal;
	}
	public String getLegacyInd() {
		return legacyInd;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setLastTranDt(String lastTranDt) {
		this.lastTranDt = lastTranDt;
	}
	public void setActionInd(String actionInd) {
		this.actionInd = actionInd;
	}
	public void setActionDt(String actionDt) {
		this.actionDt = actionDt;
	}
	public void setActionBal(String actionBal) {
		this.actionBal = actionBal;
	}
	public void setLegacyInd(String legacyInd) {
		this.legacyInd = legacyInd;
	}
	
	
}
