/*
 * Records one county assigned to an employee for a period: the county code and description, a
 * sequence number, rowid and void switch, added to AuditType1Cargo's fields. Each accessor reads
 * or writes one field, and the begin and end timestamps are not checked against each other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_COUNTIES: a property per column, named as the column in camel case.
 */
public class MoEmployeeCountiesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCounties";

	private Timestamp countyBeginDt;
	private String countyCd;
	/**
	 * Set separately from countyCd, so nothing keeps the code and its description in step.
	 */
	private String countyDesc;
	private Timestamp countyEndDt;
	/**
	 * A primitive long sequence that is 0 until set, so a row whose sequence was never set looks
	 * the same as one with sequence 0.
	 */
	private long countySeq;
	private long empId;
	private String rowid;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCountyBeginDt()
	{
		return countyBeginDt;
	}

	public void setCountyBeginDt(Timestamp countyBeginDt)
	{
		this.countyBeginDt = countyBeginDt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getCountyDesc()
	{
		return countyDesc;
	}

	public void setCountyDesc(String countyDesc)
	{
		this.countyDesc = countyDesc;
	}

	public Timestamp getCountyEndDt()
	{
		return countyEndDt;
	}

	public void setCountyEndDt(Timestamp countyEndDt)
	{
		this.countyEndDt = countyEndDt;
	}

	public long getCountySeq()
	{
		return countySeq;
	}

	public void setCountySeq(long countySeq)
	{
		this.countySeq = countySeq;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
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
