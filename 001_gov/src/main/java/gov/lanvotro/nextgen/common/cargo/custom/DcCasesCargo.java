/*
 * Carries one case-level record as a mutable bean: status, mode and action codes, phone numbers,
 * dates such as application receipt, interview, closure and reactivation, an office number, and
 * single-char switches that include two batch-run markers. Every getter returns its field and
 * every setter replaces it, with no validation, copying or side effect, so values set in any order
 * come back unchanged. A new instance keeps Java defaults until set: null for Strings and
 * Timestamps, 0 for longs and char 0 for switches. It extends AbstractType1Cargo and reports a
 * fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASES: a property per column, named as the column in camel case.
 */
public class DcCasesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L so serialized instances still read back after fields change; added fields then
	 * take their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static constant returned by getTYPE; it is the same for all instances.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCases";

	private Timestamp actionDt;
	private String appModeCd;
	private Timestamp appRecvdDt;
	/**
	 * A switch held as a String, unlike the char switches below, so unset means null and
	 * comparisons need equals.
	 */
	private String appSignedSw;
	private String appSubmittedBy;
	private Timestamp auditDt;
	/**
	 * The char switches start as char 0 and accept any char; nothing here restricts them to
	 * particular letters.
	 */
	private char authRepSw;
	private Timestamp caseClosedDt;
	private String caseModeCd;
	/**
	 * Primitive long, so a record built without setCaseNum carries case number 0.
	 */
	private long caseNum;
	private String caseStatusCd;
	private Timestamp caseStatusDt;
	private Timestamp conversionDt;
	private char detSuppOnDecInIncSw;
	private char failProvideInfoSnapSw;
	private char failProvideInfoTanfSw;
	private char hccFraudSw;
	private Timestamp interviewDt;
	private String interviewTypeCd;
	/**
	 * lastRunViaBatch and runningViaBatch are plain chars like the switches; nothing in this class
	 * sets one from the other or clears them.
	 */
	private char lastRunViaBatch;
	/**
	 * Primitive long, so it reads 0 when no office was set.
	 */
	private long officeNum;
	/**
	 * Phone numbers are Strings, so leading zeros and separators survive as entered; nothing
	 * checks their format.
	 */
	private String otherPhNum;
	private String phNum;
	private String processId;
	private Timestamp reactivationDt;
	private char reactivationInd;
	private String relationshipIndvCd;
	private char runningViaBatch;
	private char tanfFraudSw;
	private char tribalCaseSw;
	private char unableToLocateSw;
	/**
	 * A free String; any value or null is kept, and no list of allowed codes is enforced here.
	 */
	private String userActionCd;
	private String workPhNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActionDt()
	{
		return actionDt;
	}

	public void setActionDt(Timestamp actionDt)
	{
		this.actionDt = actionDt;
	}

	public String getAppModeCd()
	{
		return appModeCd;
	}

	public void setAppModeCd(String appModeCd)
	{
		this.appModeCd = appModeCd;
	}

	public Timestamp getAppRecvdDt()
	{
		return appRecvdDt;
	}

	/**
	 * Stores the Timestamp reference itself, so later changes a caller makes to that object show
	 * up in getAppRecvdDt.
	 */
	public void setAppRecvdDt(Timestamp appRecvdDt)
	{
		this.appRecvdDt = appRecvdDt;
	}

	public String getAppSignedSw()
	{
		return appSignedSw;
	}

	public void setAppSignedSw(String appSignedSw)
	{
		this.appSignedSw = appSignedSw;
	}

	public String getAppSubmittedBy()
	{
		return appSubmittedBy;
	}

	public void setAppSubmittedBy(String appSubmittedBy)
	{
		this.appSubmittedBy = appSubmittedBy;
	}

	public Timestamp getAuditDt()
	{
		return auditDt;
	}

	public void setAuditDt(Timestamp auditDt)
	{
		this.auditDt = auditDt;
	}

	public char getAuthRepSw()
	{
		return authRepSw;
	}

	public void setAuthRepSw(char authRepSw)
	{
		this.authRepSw = authRepSw;
	}

	public Timestamp getCaseClosedDt()
	{
		return caseClosedDt;
	}

	public void setCaseClosedDt(Timestamp caseClosedDt)
	{
		this.caseClosedDt = caseClosedDt;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * No check on the value; 0 and negative numbers are kept as given.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public Timestamp getCaseStatusDt()
	{
		return caseStatusDt;
	}

	public void setCaseStatusDt(Timestamp caseStatusDt)
	{
		this.caseStatusDt = caseStatusDt;
	}

	public Timestamp getConversionDt()
	{
		return conversionDt;
	}

	public void setConversionDt(Timestamp conversionDt)
	{
		this.conversionDt = conversionDt;
	}

	public char getDetSuppOnDecInIncSw()
	{
		return detSuppOnDecInIncSw;
	}

	public void setDetSuppOnDecInIncSw(char detSuppOnDecInIncSw)
	{
		this.detSuppOnDecInIncSw = detSuppOnDecInIncSw;
	}

	public char getFailProvideInfoSnapSw()
	{
		return failProvideInfoSnapSw;
	}

	public void setFailProvideInfoSnapSw(char failProvideInfoSnapSw)
	{
		this.failProvideInfoSnapSw = failProvideInfoSnapSw;
	}

	public char getFailProvideInfoTanfSw()
	{
		return failProvideInfoTanfSw;
	}

	public void setFailProvideInfoTanfSw(char failProvideInfoTanfSw)
	{
		this.failProvideInfoTanfSw = failProvideInfoTanfSw;
	}

	public char getHccFraudSw()
	{
		return hccFraudSw;
	}

	public void setHccFraudSw(char hccFraudSw)
	{
		this.hccFraudSw = hccFraudSw;
	}

	public Timestamp getInterviewDt()
	{
		return interviewDt;
	}

	public void setInterviewDt(Timestamp interviewDt)
	{
		this.interviewDt = interviewDt;
	}

	public String getInterviewTypeCd()
	{
		return interviewTypeCd;
	}

	public void setInterviewTypeCd(String interviewTypeCd)
	{
		this.interviewTypeCd = interviewTypeCd;
	}

	/**
	 * Returns char 0 when the marker was never set, which differs from any letter.
	 */
	public char getLastRunViaBatch()
	{
		return lastRunViaBatch;
	}

	public void setLastRunViaBatch(char lastRunViaBatch)
	{
		this.lastRunViaBatch = lastRunViaBatch;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getOtherPhNum()
	{
		return otherPhNum;
	}

	public void setOtherPhNum(String otherPhNum)
	{
		this.otherPhNum = otherPhNum;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public Timestamp getReactivationDt()
	{
		return reactivationDt;
	}

	public void setReactivationDt(Timestamp reactivationDt)
	{
		this.reactivationDt = reactivationDt;
	}

	public char getReactivationInd()
	{
		return reactivationInd;
	}

	/**
	 * reactivationInd is independent of reactivationDt; setting one leaves the other unchanged.
	 */
	public void setReactivationInd(char reactivationInd)
	{
		this.reactivationInd = reactivationInd;
	}

	public String getRelationshipIndvCd()
	{
		return relationshipIndvCd;
	}

	public void setRelationshipIndvCd(String relationshipIndvCd)
	{
		this.relationshipIndvCd = relationshipIndvCd;
	}

	public char getRunningViaBatch()
	{
		return runningViaBatch;
	}

	public void setRunningViaBatch(char runningViaBatch)
	{
		this.runningViaBatch = runningViaBatch;
	}

	public char getTanfFraudSw()
	{
		return tanfFraudSw;
	}

	public void setTanfFraudSw(char tanfFraudSw)
	{
		this.tanfFraudSw = tanfFraudSw;
	}

	public char getTribalCaseSw()
	{
		return tribalCaseSw;
	}

	public void setTribalCaseSw(char tribalCaseSw)
	{
		this.tribalCaseSw = tribalCaseSw;
	}

	public char getUnableToLocateSw()
	{
		return unableToLocateSw;
	}

	public void setUnableToLocateSw(char unableToLocateSw)
	{
		this.unableToLocateSw = unableToLocateSw;
	}

	public String getUserActionCd()
	{
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd)
	{
		this.userActionCd = userActionCd;
	}

	public String getWorkPhNum()
	{
		return workPhNum;
	}

	/**
	 * Accepts null, which sets the work phone back to unset.
	 */
	public void setWorkPhNum(String workPhNum)
	{
		this.workPhNum = workPhNum;
	}
}
