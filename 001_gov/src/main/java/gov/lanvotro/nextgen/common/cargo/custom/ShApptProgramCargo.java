/*
 * Holds one appointment id with its program code, appointment type and a hierarchy string as bean
 * properties that store and return values unchanged. It extends AuditType1Cargo, unlike the
 * AuditType0Cargo-based programs cargo that also pairs apptId with programCd.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of SH_APPT_PROGRAM: a property per column, named as the column in camel case.
 */
public class ShApptProgramCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShApptProgram";

	private String appointmentType;
	private long apptId;
	/**
	 * Kept as a plain String; nothing here parses or checks its form.
	 */
	private String hierarchy;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppointmentType()
	{
		return appointmentType;
	}

	public void setAppointmentType(String appointmentType)
	{
		this.appointmentType = appointmentType;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public String getHierarchy()
	{
		return hierarchy;
	}

	public void setHierarchy(String hierarchy)
	{
		this.hierarchy = hierarchy;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
