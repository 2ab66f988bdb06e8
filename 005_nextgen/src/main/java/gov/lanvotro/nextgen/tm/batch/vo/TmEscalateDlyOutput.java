/*
 * Mutable bean with base-task and current employee ids, client id, office number, task id, name
 * and description, key string, case or application number and review number, each passed through
 * its setter and getter unchanged.
 */
package gov.lanvotro.nextgen.tm.batch.vo;

public class TmEscalateDlyOutput {
		
	/**
	 * Both employee ids are Long wrappers that stay null until set, so unboxing getBaseTaskEmpId
	 * or getEmpId into a long throws NullPointerException.
	 */
	Long baseTaskEmpId;
	Long empId;
	String clientId;
	String officeNum;
	String taskId;
	String keyString;
	String caseAppNum;
	/**
	 * taskName has no counterpart in the escalation input bean, which in turn has a sampleTypeCode
	 * that this bean lacks.
	 */
	String taskName;
	String taskDesc;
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
	public Long getBaseTaskEmpId() {
		return baseTaskEmpId;
	}
	public void setBaseTaskEmpId(Long baseTaskEmpId) {
		this.baseTaskEmpId = baseTaskEmpId;
	}
	public Long getEmpId() {
		return empId;
	}
	public void setEmpId(Long empId) {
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
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public String getTaskDesc() {
		return taskDesc;
	}
	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}
	public long getReviewNum() {
		return reviewNum;
	}
	public void setReviewNum(long reviewNum) {
		this.reviewNum = reviewNum;
	}
}
