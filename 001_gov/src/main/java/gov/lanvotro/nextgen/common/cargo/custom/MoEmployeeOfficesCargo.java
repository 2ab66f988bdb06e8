/*
 * Records one office assignment for an employee over a period: the office number and sequence,
 * several char switches, a next available time, rowid and void switch, added to whatever
 * AbstractType1Cargo supplies. Values pass through unchanged and are not checked against each
 * other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_OFFICES: a property per column, named as the column in camel case.
 */
public class MoEmployeeOfficesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOffices";

	/**
	 * alertSw, appSw, redeSw and voidSw are chars that hold the char value 0 until set, so an
	 * untouched row holds none of the printable switch values.
	 */
	private char alertSw;
	private char appSw;
	private long empId;
	/**
	 * Held as a String rather than a Timestamp like the begin and end fields, so any time
	 * arithmetic needs parsing first.
	 */
	private String nextAvailableTime;
	private Timestamp officeBeginDt;
	private Timestamp officeEndDt;
	/**
	 * officeNum and officeSeq are primitive longs, and each reads 0 when unset.
	 */
	private long officeNum;
	private long officeSeq;
	private char redeSw;
	private String rowid;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAlertSw()
	{
		return alertSw;
	}

	public void setAlertSw(char alertSw)
	{
		this.alertSw = alertSw;
	}

	public char getAppSw()
	{
		return appSw;
	}

	public void setAppSw(char appSw)
	{
		this.appSw = appSw;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getNextAvailableTime()
	{
		return nextAvailableTime;
	}

	public void setNextAvailableTime(String nextAvailableTime)
	{
		this.nextAvailableTime = nextAvailableTime;
	}

	public Timestamp getOfficeBeginDt()
	{
		return officeBeginDt;
	}

	public void setOfficeBeginDt(Timestamp officeBeginDt)
	{
		this.officeBeginDt = officeBeginDt;
	}

	public Timestamp getOfficeEndDt()
	{
		return officeEndDt;
	}

	public void setOfficeEndDt(Timestamp officeEndDt)
	{
		this.officeEndDt = officeEndDt;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getOfficeSeq()
	{
		return officeSeq;
	}

	public void setOfficeSeq(long officeSeq)
	{
		this.officeSeq = officeSeq;
	}

	public char getRedeSw()
	{
		return redeSw;
	}

	public void setRedeSw(char redeSw)
	{
		this.redeSw = redeSw;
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
