/*
 * Holds one V_SH_APPOINTMENTS_AR_PROGRAMS row, an appointment id with its status, type, program
 * and t1AppNum, as a serializable bean whose setters store values unchecked.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SH_APPOINTMENTS_AR_PROGRAMS: a property per column, named as the column in camel case.
 */
public class VShAppointmentsArProgramsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArPrograms";

	/**
	 * A boxed Long, so an object never given an id, or given null, reports null instead of 0.
	 */
	private Long apptId;
	private String apptStatusCd;
	private String apptTypeCd;
	private String programCd;
	private String t1AppNum;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * May return null; unboxing the result into a long without a null check throws
	 * NullPointerException.
	 */
	public Long getApptId()
	{
		return apptId;
	}

	public void setApptId(Long apptId)
	{
		this.apptId = apptId;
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}
}
