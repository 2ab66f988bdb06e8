/*
 * Holds one V_SH_BATCH_LTC row as a serializable bean: an employee and office, a recert review due
 * date, a case and EDG number, two program codes and a t3TypeOfAssistanceCd. Each setter stores
 * its argument unchanged, primitive longs read 0 and Strings and the Timestamp read null until
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_BATCH_LTC: a property per column, named as the column in camel case.
 */
public class VShBatchLtcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShBatchLtc";

	/**
	 * A primitive long, so a row without an employee yields 0 here, not null.
	 */
	private long empId;
	private long officeNum;
	/**
	 * A mutable Timestamp kept by reference; it stays null until set, so callers comparing dates
	 * must check for null first.
	 */
	private Timestamp recertReviewDueDt;
	private long t2CaseNum;
	private long t2EdgNum;
	/**
	 * t2ProgramCd and t3ProgramCd are separate fields and neither is derived from the other, so
	 * they can hold different codes in one object.
	 */
	private String t2ProgramCd;
	private String t3ProgramCd;
	private String t3TypeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Timestamp getRecertReviewDueDt()
	{
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Timestamp recertReviewDueDt)
	{
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public long getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(long t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public String getT2ProgramCd()
	{
		return t2ProgramCd;
	}

	public void setT2ProgramCd(String t2ProgramCd)
	{
		this.t2ProgramCd = t2ProgramCd;
	}

	public String getT3ProgramCd()
	{
		return t3ProgramCd;
	}

	public void setT3ProgramCd(String t3ProgramCd)
	{
		this.t3ProgramCd = t3ProgramCd;
	}

	public String getT3TypeOfAssistanceCd()
	{
		return t3TypeOfAssistanceCd;
	}

	public void setT3TypeOfAssistanceCd(String t3TypeOfAssistanceCd)
	{
		this.t3TypeOfAssistanceCd = t3TypeOfAssistanceCd;
	}
}
