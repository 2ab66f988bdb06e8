/*
 * Carries one AL_INDV_EID_TIME_LIMITS row as a mutable bean. Each column is a private field with a
 * plain getter and setter, so a caller fills it field by field and reads back exactly what it
 * stored. There is no validation, defaulting or check between fields. It extends AuditType1Cargo,
 * whose members are not repeated here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_INDV_EID_TIME_LIMITS: a property per column, named as the column in camel case.
 */
public class AlIndvEidTimeLimitsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization keeps accepting streams written before fields were added
	 * or removed. A missing field comes back as its default, but changing a field's type still
	 * fails to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One constant shared by every instance and returned unchanged by getTYPE. It is a literal, so
	 * renaming or moving the class does not change it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimits";

	private Timestamp eidEligEndDt;
	private Timestamp eidEligMonth1Dt;
	private Timestamp eidEligMonth2Dt;
	private Timestamp eidEligMonth3Dt;
	private Timestamp eidEligMonth4Dt;
	/**
	 * Unlike the other date columns, this one is held as a String, so no Timestamp conversion
	 * happens here and callers read and write it as text; it is null until set.
	 */
	private String eidIneligBeginDt;
	private Timestamp eidIneligEndDt;
	/**
	 * Both longs are primitives, so a value never set reads as 0 and cannot be told apart from a
	 * stored 0.
	 */
	private long indvId;
	private long noOfMonthsUsed;
	private String programCd;
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEidEligEndDt()
	{
		return eidEligEndDt;
	}

	public void setEidEligEndDt(Timestamp eidEligEndDt)
	{
		this.eidEligEndDt = eidEligEndDt;
	}

	public Timestamp getEidEligMonth1Dt()
	{
		return eidEligMonth1Dt;
	}

	public void setEidEligMonth1Dt(Timestamp eidEligMonth1Dt)
	{
		this.eidEligMonth1Dt = eidEligMonth1Dt;
	}

	public Timestamp getEidEligMonth2Dt()
	{
		return eidEligMonth2Dt;
	}

	public void setEidEligMonth2Dt(Timestamp eidEligMonth2Dt)
	{
		this.eidEligMonth2Dt = eidEligMonth2Dt;
	}

	public Timestamp getEidEligMonth3Dt()
	{
		return eidEligMonth3Dt;
	}

	public void setEidEligMonth3Dt(Timestamp eidEligMonth3Dt)
	{
		this.eidEligMonth3Dt = eidEligMonth3Dt;
	}

	public Timestamp getEidEligMonth4Dt()
	{
		return eidEligMonth4Dt;
	}

	public void setEidEligMonth4Dt(Timestamp eidEligMonth4Dt)
	{
		this.eidEligMonth4Dt = eidEligMonth4Dt;
	}

	public String getEidIneligBeginDt()
	{
		return eidIneligBeginDt;
	}

	public void setEidIneligBeginDt(String eidIneligBeginDt)
	{
		this.eidIneligBeginDt = eidIneligBeginDt;
	}

	public Timestamp getEidIneligEndDt()
	{
		return eidIneligEndDt;
	}

	public void setEidIneligEndDt(Timestamp eidIneligEndDt)
	{
		this.eidIneligEndDt = eidIneligEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNoOfMonthsUsed()
	{
		return noOfMonthsUsed;
	}

	public void setNoOfMonthsUsed(long noOfMonthsUsed)
	{
		this.noOfMonthsUsed = noOfMonthsUsed;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
