/*
 * Holds one appointment id with a program code, an edgNum, an existsSw and a review timestamp, as
 * bean properties that store and return values unchanged. apptId and edgNum default to 0, so an
 * unset id reads the same as a stored zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_APPOINTMENT_PROGRAMS: a property per column, named as the column in camel case.
 */
public class ShAppointmentProgramsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentPrograms";

	private long apptId;
	private long edgNum;
	private char existsSw;
	private String programCd;
	private Timestamp reviewDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getExistsSw()
	{
		return existsSw;
	}

	public void setExistsSw(char existsSw)
	{
		this.existsSw = existsSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt)
	{
		this.reviewDt = reviewDt;
	}
}
