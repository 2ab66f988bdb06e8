/*
 * Records one program an employee is linked to for a period: the program code and description, a
 * sequence number, a reviewing employee id, rowid and void switch, added to whatever
 * AbstractType1Cargo supplies. Every accessor reads or writes one field directly, with no
 * validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_PROGRAMS: a property per column, named as the column in camel case.
 */
public class MoEmployeeProgramsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeePrograms";

	private long empId;
	/**
	 * Null until set; no order against progEndDt is enforced.
	 */
	private Timestamp progBeginDt;
	private Timestamp progEndDt;
	private long progSeq;
	private String programCd;
	/**
	 * Set separately from programCd, so nothing here keeps the two consistent.
	 */
	private String programDesc;
	/**
	 * A second employee id alongside empId; as a primitive long it reads 0 when no reviewer is
	 * set, so 0 cannot be told apart from an unset value.
	 */
	private long reviewEmpId;
	private String rowid;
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

	public Timestamp getProgBeginDt()
	{
		return progBeginDt;
	}

	public void setProgBeginDt(Timestamp progBeginDt)
	{
		this.progBeginDt = progBeginDt;
	}

	public Timestamp getProgEndDt()
	{
		return progEndDt;
	}

	public void setProgEndDt(Timestamp progEndDt)
	{
		this.progEndDt = progEndDt;
	}

	public long getProgSeq()
	{
		return progSeq;
	}

	public void setProgSeq(long progSeq)
	{
		this.progSeq = progSeq;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProgramDesc()
	{
		return programDesc;
	}

	public void setProgramDesc(String programDesc)
	{
		this.programDesc = programDesc;
	}

	public long getReviewEmpId()
	{
		return reviewEmpId;
	}

	public void setReviewEmpId(long reviewEmpId)
	{
		this.reviewEmpId = reviewEmpId;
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
