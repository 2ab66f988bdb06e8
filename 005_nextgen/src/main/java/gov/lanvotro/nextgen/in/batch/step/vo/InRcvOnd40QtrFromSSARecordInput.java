package gov.lanvotro.nextgen.in.batch.step.vo;

import java.sql.Timestamp;

public class InRcvOnd40QtrFromSSARecordInput {
	
	/**
	 * Both SSN fields are long, so leading zeros are not kept; 012345678 is stored as 12345678.
	 */
	private long inputSSN;
	private long verifiedSSN;
	private String lastName;
	private String firstName;
	private char middleInitial;
	/**
	 * Kept as text, and this class enforces no date format.
	 */
	private String dob;
	private String excRequestData;
	private long employeeId;
	private long requestId;	
	private String stateCode;
	/**
	 * The minimum and maximum are Strings, so any numeric comparison must parse them first.
	 */
	private String minNumberQQS;
	private String maxNumberQQS;
	private String railRoadServiceMonth;
	/**
	 * Despite the name, this is a long, so text codes must be converted before
	 * setConditionCodeStr.
	 */
	private long conditionCodeStr;
	private String qualQtrsPattern;
	private String jobName;
	/**
	 * The setter keeps the caller's Timestamp reference, so later changes to that object are
	 * visible through getAsOfDate.
	 */
	private Timestamp asOfDate;
	
	public long getEmployeeId() {
		return employeeId;
	}
	public void setEmployeeId(long employeeId) {
		this.employeeId = employeeId;
	}	
	public long getRequestId() {
		return requestId;
	}
	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}		
	public String getExcRequestData() {
		return excRequestData;
	}	
	public void setExcRequestData(String excRequestData) {
		this.excRequestData = excRequestData;
	}	
	public String getJobName() {
		return jobName;
	}	
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}	
	public long getVerifiedSSN() {
		return verifiedSSN;
	}
	public void setVerifiedSSN(long verifiedSSN) {
		this.verifiedSSN = verifiedSSN;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public char getMiddleInitial() {
		return middleInitial;
	}
	public void setMiddleInitial(char middleInitial) {
		this.middleInitial = middleInitial;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getMinNumberQQS() {
		return minNumberQQS;
	}
	public void setMinNumberQQS(String minNumberQQS) {
		this.minNumberQQS = minNumberQQS;
	}
	public String getMaxNumberQQS() {
		return maxNumberQQS;
	}
	public void setMaxNumberQQS(String maxNumberQQS) {
		this.maxNumberQQS = maxNumberQQS;
	}
	public String getRailRoadServiceMonth() {
		return railRoadServiceMonth;
	}
	public void setRailRoadServiceMonth(String railRoadServiceMonth) {
		this.railRoadServiceMonth = railRoadServiceMonth;
	}
	public long getConditionCodeStr() {
		return conditionCodeStr;
	}
	public void setConditionCodeStr(long conditionCodeStr) {
		this.conditionCodeStr = conditionCodeStr;
	}
	public String getQualQtrsPattern() {
		return qualQtrsPattern;
	}
	public void setQualQtrsPattern(String qualQtrsPattern) {
		this.qualQtrsPattern = qualQtrsPattern;
	}
	
	public long getInputSSN() {
		return inputSSN;
	}
	public void setInputSSN(long inputSSN) {
		this.inputSSN = inputSSN;
	}
	
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	
}
