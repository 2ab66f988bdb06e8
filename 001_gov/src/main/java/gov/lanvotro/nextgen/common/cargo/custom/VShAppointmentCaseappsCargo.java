/*
 * Holds one V_SH_APPOINTMENT_CASEAPPS row: the appointment begin time, a status code and the
 * t1ApptId and t1CaseNum keys, each stored by its setter as given and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_APPOINTMENT_CASEAPPS: a property per column, named as the column in camel case.
 */
public class VShAppointmentCaseappsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseapps";

	/**
	 * A mutable Timestamp held by reference; it stays null until setApptBegDatetime is called.
	 */
	private Timestamp apptBegDatetime;
	private String caseappStatusCd;
	/**
	 * Both keys are primitive longs, so a bean filled from a row lacking either one reads 0 for
	 * it, never null.
	 */
	private long t1ApptId;
	private long t1CaseNum;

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

	public String getCaseappStatusCd()
	{
		return caseappStatusCd;
	}

	public void setCaseappStatusCd(String caseappStatusCd)
	{
		this.caseappStatusCd = caseappStatusCd;
	}

	public long getT1ApptId()
	{
		return t1ApptId;
	}

	public void setT1ApptId(long t1ApptId)
	{
		this.t1ApptId = t1ApptId;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}
}
