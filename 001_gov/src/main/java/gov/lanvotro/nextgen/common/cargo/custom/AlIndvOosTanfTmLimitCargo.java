/*
 * Holds one AL_INDV_OOS_TANF_TM_LIMIT row as a mutable bean on the AuditType0Cargo base. Every
 * column is a private field behind a plain getter and setter that stores the value as given, with
 * no validation or link between fields. An example is that nothing keeps tanfBeginDt before
 * tanfEndDt or ties noOfMonths to them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_INDV_OOS_TANF_TM_LIMIT: a property per column, named as the column in camel case.
 */
public class AlIndvOosTanfTmLimitCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimit";

	/**
	 * Primitive longs: a field never set reads as 0, the same as a stored 0.
	 */
	private long empId;
	private long indvId;
	private long noOfMonths;
	private Timestamp tanfBeginDt;
	private String tanfClockVrfCd;
	private Timestamp tanfEndDt;
	private String tanfStateCd;
	/**
	 * A char that was never set holds char 0, not a space or a letter, so any comparison against a
	 * specific switch value treats an unset row as matching none of them.
	 */
	private char voidSw;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNoOfMonths()
	{
		return noOfMonths;
	}

	public void setNoOfMonths(long noOfMonths)
	{
		this.noOfMonths = noOfMonths;
	}

	public Timestamp getTanfBeginDt()
	{
		return tanfBeginDt;
	}

	public void setTanfBeginDt(Timestamp tanfBeginDt)
	{
		this.tanfBeginDt = tanfBeginDt;
	}

	public String getTanfClockVrfCd()
	{
		return tanfClockVrfCd;
	}

	public void setTanfClockVrfCd(String tanfClockVrfCd)
	{
		this.tanfClockVrfCd = tanfClockVrfCd;
	}

	public Timestamp getTanfEndDt()
	{
		return tanfEndDt;
	}

	public void setTanfEndDt(Timestamp tanfEndDt)
	{
		this.tanfEndDt = tanfEndDt;
	}

	public String getTanfStateCd()
	{
		return tanfStateCd;
	}

	public void setTanfStateCd(String tanfStateCd)
	{
		this.tanfStateCd = tanfStateCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
