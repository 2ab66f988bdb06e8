/*
 * Carries one employee alert with its identity (employee id plus sequence number, the two fields
 * AlEmployeeAlertPrimaryKey holds), what it concerns (case, application, individual, intake, task,
 * alert type and text), who holds it and where it was escalated, and its progress (status, dates,
 * action taken, disposition). Unlike its sibling cargos, which extend AuditType0Cargo, it extends
 * AbstractType1Cargo. Several facts come in two forms, such as caseNum as a long and caseNumCs as
 * a String, and the class keeps no link between the forms, so setting one leaves the other
 * unchanged. Every accessor is a plain getter or setter with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_EMPLOYEE_ALERT: a property per column, named as the column in camel case.
 */
public class AlEmployeeAlertCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The text drops the Cargo suffix of the class name, so it differs from what
	 * getClass().getName() returns.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlert";

	private String actiontaken;
	/**
	 * alertDueDt is the stored due timestamp, while alertDueDtFrom and alertDueDtTo are separate
	 * Strings, and nothing here derives one from the others or checks that From comes before To.
	 */
	private Timestamp alertDueDt;
	private String alertDueDtFrom;
	private String alertDueDtTo;
	private long alertId;
	private String alertText;
	private String alertType;
	private String appNum;
	private String appNumCs;
	private long caseNum;
	private String caseNumCs;
	private String caseWorkerId;
	private String caseWorkerName;
	private String clientName;
	/**
	 * Employees appear both as long ids (empId, escalateEmpId) and as String numbers and user ids
	 * (currentEmpNum, escalatedEmpNum, escalatedEmpUserId, issuedEmpNum, userId), each an
	 * independent field, so changing one does not change the others.
	 */
	private String currentEmpNum;
	private char deleteInd;
	/**
	 * diffAmount is a binary double, so decimal amounts are approximate: setting 0.1 + 0.2 reads
	 * back as 0.30000000000000004.
	 */
	private double diffAmount;
	private String dispositionReasonCd;
	private long edgNum;
	private long empId;
	/**
	 * escalateEmpId is independent of escalateInd, so setting the id does not set the indicator,
	 * and an unset id reads as 0.
	 */
	private long escalateEmpId;
	private char escalateInd;
	private String escalatedEmpNum;
	private String escalatedEmpUserId;
	private String ffmReferral;
	private long indvId;
	private long intakeId;
	private char isTaskSwitch;
	private Timestamp issueDt;
	private String issuedEmpNum;
	/**
	 * overunder is free text with no tie to diffAmount, so no direction is derived here from the
	 * amount's sign.
	 */
	private String overunder;
	private char priorityCd;
	private String processId;
	/**
	 * issueDt and processedDt are stored as the caller's own mutable Timestamp objects, so
	 * changing one after the set call shows through the getter.
	 */
	private Timestamp processedDt;
	/**
	 * seqNum with empId is the pair that AlEmployeeAlertPrimaryKey holds, and both are longs, so
	 * an alert with neither set reads as employee 0, sequence 0.
	 */
	private long seqNum;
	private String status;
	/**
	 * taskId and intakeId are primitive longs, so absence reads as 0 rather than null.
	 */
	private long taskId;
	private String typeOfAssistanceCd;
	/**
	 * userId is a String stored as given, separate from empId.
	 */
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActiontaken()
	{
		return actiontaken;
	}

	public void setActiontaken(String actiontaken)
	{
		this.actiontaken = actiontaken;
	}

	public Timestamp getAlertDueDt()
	{
		return alertDueDt;
	}

	public void setAlertDueDt(Timestamp alertDueDt)
	{
		this.alertDueDt = alertDueDt;
	}

	public String getAlertDueDtFrom()
	{
		return alertDueDtFrom;
	}

	public void setAlertDueDtFrom(String alertDueDtFrom)
	{
		this.alertDueDtFrom = alertDueDtFrom;
	}

	public String getAlertDueDtTo()
	{
		return alertDueDtTo;
	}

	public void setAlertDueDtTo(String alertDueDtTo)
	{
		this.alertDueDtTo = alertDueDtTo;
	}

	public long getAlertId()
	{
		return alertId;
	}

	public void setAlertId(long alertId)
	{
		this.alertId = alertId;
	}

	public String getAlertText()
	{
		return alertText;
	}

	public void setAlertText(String alertText)
	{
		this.alertText = alertText;
	}

	public String getAlertType()
	{
		return alertType;
	}

	public void setAlertType(String alertType)
	{
		this.alertType = alertType;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getAppNumCs()
	{
		return appNumCs;
	}

	public void setAppNumCs(String appNumCs)
	{
		this.appNumCs = appNumCs;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseNumCs()
	{
		return caseNumCs;
	}

	public void setCaseNumCs(String caseNumCs)
	{
		this.caseNumCs = caseNumCs;
	}

	public String getCaseWorkerId()
	{
		return caseWorkerId;
	}

	public void setCaseWorkerId(String caseWorkerId)
	{
		this.caseWorkerId = caseWorkerId;
	}

	public String getCaseWorkerName()
	{
		return caseWorkerName;
	}

	public void setCaseWorkerName(String caseWorkerName)
	{
		this.caseWorkerName = caseWorkerName;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public String getCurrentEmpNum()
	{
		return currentEmpNum;
	}

	public void setCurrentEmpNum(String currentEmpNum)
	{
		this.currentEmpNum = currentEmpNum;
	}

	public char getDeleteInd()
	{
		return deleteInd;
	}

	public void setDeleteInd(char deleteInd)
	{
		this.deleteInd = deleteInd;
	}

	public double getDiffAmount()
	{
		return diffAmount;
	}

	public void setDiffAmount(double diffAmount)
	{
		this.diffAmount = diffAmount;
	}

	public String getDispositionReasonCd()
	{
		return dispositionReasonCd;
	}

	public void setDispositionReasonCd(String dispositionReasonCd)
	{
		this.dispositionReasonCd = dispositionReasonCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getEscalateEmpId()
	{
		return escalateEmpId;
	}

	public void setEscalateEmpId(long escalateEmpId)
	{
		this.escalateEmpId = escalateEmpId;
	}

	public char getEscalateInd()
	{
		return escalateInd;
	}

	public void setEscalateInd(char escalateInd)
	{
		this.escalateInd = escalateInd;
	}

	public String getEscalatedEmpNum()
	{
		return escalatedEmpNum;
	}

	public void setEscalatedEmpNum(String escalatedEmpNum)
	{
		this.escalatedEmpNum = escalatedEmpNum;
	}

	public String getEscalatedEmpUserId()
	{
		return escalatedEmpUserId;
	}

	public void setEscalatedEmpUserId(String escalatedEmpUserId)
	{
		this.escalatedEmpUserId = escalatedEmpUserId;
	}

	public String getFfmReferral()
	{
		return ffmReferral;
	}

	public void setFfmReferral(String ffmReferral)
	{
		this.ffmReferral = ffmReferral;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIntakeId()
	{
		return intakeId;
	}

	public void setIntakeId(long intakeId)
	{
		this.intakeId = intakeId;
	}

	public char getIsTaskSwitch()
	{
		return isTaskSwitch;
	}

	public void setIsTaskSwitch(char isTaskSwitch)
	{
		this.isTaskSwitch = isTaskSwitch;
	}

	public Timestamp getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(Timestamp issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getIssuedEmpNum()
	{
		return issuedEmpNum;
	}

	public void setIssuedEmpNum(String issuedEmpNum)
	{
		this.issuedEmpNum = issuedEmpNum;
	}

	public String getOverunder()
	{
		return overunder;
	}

	public void setOverunder(String overunder)
	{
		this.overunder = overunder;
	}

	public char getPriorityCd()
	{
		return priorityCd;
	}

	public void setPriorityCd(char priorityCd)
	{
		this.priorityCd = priorityCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public Timestamp getProcessedDt()
	{
		return processedDt;
	}

	public void setProcessedDt(Timestamp processedDt)
	{
		this.processedDt = processedDt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(long taskId)
	{
		this.taskId = taskId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
