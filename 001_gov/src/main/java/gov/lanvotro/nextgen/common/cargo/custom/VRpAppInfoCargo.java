/*
 * Carries a set of application fields between layers as a bare data holder: each setter stores its
 * argument unchanged and each getter returns the stored value, with no checks, conversion or
 * copying in between.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_RP_APP_INFO: a property per column, named as the column in camel case.
 */
public class VRpAppInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares only this fixed number when reading a stream, so a stream from
	 * an instance with a different field list still loads, with absent fields left at their
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfo";

	/**
	 * The setter keeps the caller's Timestamp object itself, so later changes made through the
	 * caller's reference show up in what the getter returns.
	 */
	private Timestamp appRecvdDt;
	private String applicationStatusCd;
	private Timestamp applicationStatusDt;
	/**
	 * Primitive longs read as 0 until set, so a zero value and a never-set one look the same to
	 * callers.
	 */
	private long caseNum;
	private long empId;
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

	public Timestamp getApplicationStatusDt()
	{
		return applicationStatusDt;
	}

	public void setApplicationStatusDt(Timestamp applicationStatusDt)
	{
		this.applicationStatusDt = applicationStatusDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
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
