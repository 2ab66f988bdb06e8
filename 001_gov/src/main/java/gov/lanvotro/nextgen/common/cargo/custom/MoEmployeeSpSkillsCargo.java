/*
 * Records one special skill of an employee for a period: a code with its description, a sequence
 * number, rowid and void switch, added to whatever AbstractType1Cargo supplies. Setters keep
 * values as given, and nothing ties the code to its description.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_SP_SKILLS: a property per column, named as the column in camel case.
 */
public class MoEmployeeSpSkillsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkills";

	private long empId;
	private String rowid;
	private Timestamp skillBeginDt;
	private Timestamp skillEndDt;
	/**
	 * A primitive long that reads 0 until set.
	 */
	private long skillSeq;
	/**
	 * A String here, while MoCase keeps specialSkillCd as an int. Moving a value from this class
	 * into MoCase needs Integer.parseInt, which throws NumberFormatException for null or
	 * non-numeric text.
	 */
	private String specialSkillCd;
	private String specialSkillDesc;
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getSkillBeginDt()
	{
		return skillBeginDt;
	}

	public void setSkillBeginDt(Timestamp skillBeginDt)
	{
		this.skillBeginDt = skillBeginDt;
	}

	public Timestamp getSkillEndDt()
	{
		return skillEndDt;
	}

	public void setSkillEndDt(Timestamp skillEndDt)
	{
		this.skillEndDt = skillEndDt;
	}

	public long getSkillSeq()
	{
		return skillSeq;
	}

	public void setSkillSeq(long skillSeq)
	{
		this.skillSeq = skillSeq;
	}

	public String getSpecialSkillCd()
	{
		return specialSkillCd;
	}

	public void setSpecialSkillCd(String specialSkillCd)
	{
		this.specialSkillCd = specialSkillCd;
	}

	public String getSpecialSkillDesc()
	{
		return specialSkillDesc;
	}

	public void setSpecialSkillDesc(String specialSkillDesc)
	{
		this.specialSkillDesc = specialSkillDesc;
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
