/*
 * Holds one V_SH_MAINTAIN_SINGL_APP_APPT row as a serializable bean extending AuditType1Cargo,
 * with a private field and a get/set pair per column. Setters store values unchanged; Strings
 * start null and the long ids start at 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of V_SH_MAINTAIN_SINGL_APP_APPT: a property per column, named as the column in camel case.
 */
public class VShMaintainSinglAppApptCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglAppAppt";

	private String apptStatusCd;
	private String piName;
	/**
	 * A primitive long, so an unset individual id reads 0 rather than null.
	 */
	private long t3IndvId;
	private String t6AppNum;
	private long t6ApptId;
	/**
	 * The case number is a String while t6ApptId is a long, so it is stored and returned as text
	 * with no numeric parsing or check here.
	 */
	private String t6CaseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApptStatusCd()
	{
		return apptStatusCd;
	}

	public void setApptStatusCd(String apptStatusCd)
	{
		this.apptStatusCd = apptStatusCd;
	}

	public String getPiName()
	{
		return piName;
	}

	public void setPiName(String piName)
	{
		this.piName = piName;
	}

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}

	public String getT6AppNum()
	{
		return t6AppNum;
	}

	public void setT6AppNum(String t6AppNum)
	{
		this.t6AppNum = t6AppNum;
	}

	public long getT6ApptId()
	{
		return t6ApptId;
	}

	public void setT6ApptId(long t6ApptId)
	{
		this.t6ApptId = t6ApptId;
	}

	public String getT6CaseNum()
	{
		return t6CaseNum;
	}

	public void setT6CaseNum(String t6CaseNum)
	{
		this.t6CaseNum = t6CaseNum;
	}
}
