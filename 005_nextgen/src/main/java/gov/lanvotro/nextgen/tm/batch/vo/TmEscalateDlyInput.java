/*
 * Mutable bean carrying an employee id, client id, office number, task id and description, key
 * string, case or application number, sample type code and review number; setters store values
 * unchecked and getters return them as stored.
 */
package gov.lanvotro.nextgen.tm.batch.vo;

public class TmEscalateDlyInput {

	/**
	 * empId is a String here but a Long in the escalation output bean, so copying it between the
	 * two needs a conversion.
	 */
	String empId;
	String clientId;
	String officeNum;
	String taskId;
	String keyString;
	String caseAppNum;
	String taskDesc;
    String sampleTypeCode;
	/**
	 * Primitive long, so an unset review number reads 0 rather than null.
	 */
	long reviewNum;
	
	
	public String getKeyString() {
		return keyString;
	}
	public void setKeyString(String keyString) {
		this.keyString = keyString;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getEmpId() {
		return empId;
	}
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public String getOfficeNum() {
		return officeNum;
	}
	public void setOfficeNum(String officeNum) {
		this.officeNum = officeNum;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getCaseAppNum() {
		return caseAppNum;
	}
	public void setCaseAppNum(String caseAppNum) {
		this.caseAppNum = caseAppNum;
	}
	public String getTaskDesc() {
		return taskDesc;
	}
	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}
	
	public String getSampleTypeCode() {
		return sampleTypeCode;
	}
	public void setSampleTypeCode(String sampleTypeCode) {
		this.sampleTypeCode = sampleTypeCode;
	}
	public long getReviewNum() {
		return reviewNum;
	}
	public void setReviewNum(long reviewNum) {
		this.reviewNum = reviewNum;
	}
	
}
