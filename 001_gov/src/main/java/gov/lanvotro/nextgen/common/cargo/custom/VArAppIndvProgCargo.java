/*
 * Links an application to a person, case and program with status codes and a received date, as
 * properties that store and return values unchanged. Application status and program status are
 * separate fields, with no rule linking them here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AR_APP_INDV_PROG: a property per column, named as the column in camel case.
 */
public class VArAppIndvProgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProg";

	/**
	 * Returned by reference, so callers must not alter a Timestamp they read unless they mean to
	 * change this row.
	 */
	private Timestamp appRecvdDt;
	/**
	 * A free-text code; no set of allowed values is enforced.
	 */
	private String applicationStatusCd;
	/**
	 * The primitive long ids read 0 when never set; 0 is the only sign that a value is absent.
	 */
	private long caseNum;
	private long indvId;
	private String progStatusCd;
	private String programCd;
	private String t1AppNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAppRecvdDt()
	{
		return appRecvdDt;
	}

	public void setAppRecvdDt(Timestamp appRecvdDt)
	{
		this.appRecvdDt = appRecvdDt;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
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
