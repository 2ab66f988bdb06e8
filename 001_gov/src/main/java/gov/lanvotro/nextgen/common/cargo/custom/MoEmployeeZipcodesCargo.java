/*
 * Holds an employee ZIP record as a mutable, serializable bean. Each field is read and written
 * only through a plain getter and setter pair that stores the value as given, with no validation.
 * getTYPE returns a fixed type-name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_ZIPCODES: a property per column, named as the column in camel case.
 */
public class MoEmployeeZipcodesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name with the Cargo suffix dropped; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodes";

	private long empId;
	private String empZip5;
	private String rowid;
	/**
	 * A char that is never set holds char 0, not a letter code.
	 */
	private char voidSw;
	/**
	 * The getter and setter pass the same Timestamp reference, so mutating a returned value
	 * changes this record.
	 */
	private Timestamp zipBeginDt;
	private Timestamp zipEndDt;
	private long zipSeq;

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

	public String getEmpZip5()
	{
		return empZip5;
	}

	public void setEmpZip5(String empZip5)
	{
		this.empZip5 = empZip5;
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

	public Timestamp getZipBeginDt()
	{
		return zipBeginDt;
	}

	public void setZipBeginDt(Timestamp zipBeginDt)
	{
		this.zipBeginDt = zipBeginDt;
	}

	public Timestamp getZipEndDt()
	{
		return zipEndDt;
	}

	public void setZipEndDt(Timestamp zipEndDt)
	{
		this.zipEndDt = zipEndDt;
	}

	public long getZipSeq()
	{
		return zipSeq;
	}

	public void setZipSeq(long zipSeq)
	{
		this.zipSeq = zipSeq;
	}
}
