/*
 * Records one type of assistance linked to an employee for a period: the program code, assistance
 * code and description, a sequence number, rowid and void switch, added to AuditType1Cargo's
 * fields. Values are stored as set and are not checked against each other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_TOAS: a property per column, named as the column in camel case.
 */
public class MoEmployeeToasCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToas";

	private long empId;
	/**
	 * Held alongside typeOfAssistanceCd; the class does not check that the pair belongs together.
	 */
	private String programCd;
	private String rowid;
	private Timestamp toaBeginDt;
	private String toaDesc;
	private Timestamp toaEndDt;
	/**
	 * A primitive long that reads 0 until set.
	 */
	private long toaSeq;
	private String typeOfAssistanceCd;
	/**
	 * Holds the char value 0 until set.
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getToaBeginDt()
	{
		return toaBeginDt;
	}

	public void setToaBeginDt(Timestamp toaBeginDt)
	{
		this.toaBeginDt = toaBeginDt;
	}

	public String getToaDesc()
	{
		return toaDesc;
	}

	public void setToaDesc(String toaDesc)
	{
		this.toaDesc = toaDesc;
	}

	public Timestamp getToaEndDt()
	{
		return toaEndDt;
	}

	public void setToaEndDt(Timestamp toaEndDt)
	{
		this.toaEndDt = toaEndDt;
	}

	public long getToaSeq()
	{
		return toaSeq;
	}

	public void setToaSeq(long toaSeq)
	{
		this.toaSeq = toaSeq;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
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
