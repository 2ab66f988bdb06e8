/*
 * Holds one V_SH_APPOINTMENT_PROGRAMS row as a serializable bean with a get/set pair per column.
 * Values pass through unchanged: no setter validates, converts or links fields. caseNum and edgNum
 * are primitive and read 0 when unset, while t1ApptId is a Long and reads null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_APPOINTMENT_PROGRAMS: a property per column, named as the column in camel case.
 */
public class VShAppointmentProgramsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentPrograms";

	/**
	 * Both times are mutable Timestamp references kept as passed; nothing checks that the end
	 * comes after the begin.
	 */
	private Timestamp apptBegDatetime;
	private Timestamp apptEndDatetime;
	private String apptStatusCd;
	private String apptTypeCd;
	/**
	 * caseNum and edgNum are primitive longs, so an unset value reads 0 and looks the same as a
	 * stored 0.
	 */
	private long caseNum;
	private long edgNum;
	private String programCd;
	/**
	 * A boxed Long, unlike the other numeric fields, so it can hold null; callers must check for
	 * null before unboxing it.
	 */
	private Long t1ApptId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getApptBegDatetime()
	{
		return apptBegDatetime;
	}

	public void setApptBegDatetime(Timestamp apptBegDatetime)
	{
		this.apptBegDatetime = apptBegDatetime;
	}

	public Timestamp getApptEndDatetime()
	{
		return apptEndDatetime;
	}

	public void setApptEndDatetime(Timestamp apptEndDatetime)
	{
		this.apptEndDatetime = apptEndDatetime;
	}

	public String getApptStatusCd()
	{
		return apptStatusCd;
	}

	public void setApptStatusCd(String apptStatusCd)
	{
		this.apptStatusCd = apptStatusCd;
	}

	public String getApptTypeCd()
	{
		return apptTypeCd;
	}

	public void setApptTypeCd(String apptTypeCd)
	{
		this.apptTypeCd = apptTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Long getT1ApptId()
	{
		return t1ApptId;
	}

	/**
	 * Accepts null and stores it; a later getT1ApptId call then returns null, and assigning that
	 * result to a primitive long throws NullPointerException.
	 */
	public void setT1ApptId(Long t1ApptId)
	{
		this.t1ApptId = t1ApptId;
	}
}
