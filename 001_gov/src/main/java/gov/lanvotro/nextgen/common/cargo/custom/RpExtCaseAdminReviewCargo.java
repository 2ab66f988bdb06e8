/*
 * Holds an admin review change for a case: review code, case number, change time, employee id,
 * process indicator and sequence number. Accessors pass values through unchanged, except the
 * String overload of setSeqNum, which parses text into the long field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RP_EXT_CASE_ADMIN_REVIEW: a property per column, named as the column in camel case.
 */
public class RpExtCaseAdminReviewCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReview";

	private String adminReviewCd;
	private long caseNum;
	private Timestamp changeDt;
	private long empId;
	private String processInd;
	/**
	 * Primitive long, so an unset sequence reads 0, the same value a blank string gives through
	 * the String setter.
	 */
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdminReviewCd()
	{
		return adminReviewCd;
	}

	public void setAdminReviewCd(String adminReviewCd)
	{
		this.adminReviewCd = adminReviewCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getChangeDt()
	{
		return changeDt;
	}

	public void setChangeDt(Timestamp changeDt)
	{
		this.changeDt = changeDt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	/**
	 * Trims, then parses: " 42 " stores 42, while null, empty or all-blank input stores 0. Text
	 * such as "4a" makes Long.parseLong throw NumberFormatException and leaves seqNum unchanged.
	 */
	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum == null || seqNum.trim().length() == 0 ? 0L : Long.parseLong(seqNum.trim());
	}
}
