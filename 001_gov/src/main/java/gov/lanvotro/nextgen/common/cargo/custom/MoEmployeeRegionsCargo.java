/*
 * Records one region assigned to an employee: the region code, begin and end values, rowid and
 * void switch, added to AuditType0Cargo's fields. Each accessor stores or returns its field
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_REGIONS: a property per column, named as the column in camel case.
 */
public class MoEmployeeRegionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegions";

	private long empId;
	/**
	 * The begin value is a String while regionEndDt is a Timestamp, so the begin text must be
	 * parsed before it can be tested against getRegionEndDt().
	 */
	private String regionBeginDt;
	private String regionCd;
	private Timestamp regionEndDt;
	private String rowid;
	/**
	 * Holds the char value 0 until set, so an untouched row matches no printable switch value.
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

	public String getRegionBeginDt()
	{
		return regionBeginDt;
	}

	public void setRegionBeginDt(String regionBeginDt)
	{
		this.regionBeginDt = regionBeginDt;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public Timestamp getRegionEndDt()
	{
		return regionEndDt;
	}

	public void setRegionEndDt(Timestamp regionEndDt)
	{
		this.regionEndDt = regionEndDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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
