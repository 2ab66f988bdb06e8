/*
 * Records one language an employee has for a period: a code with its description, a sequence
 * number, rowid and void switch, added to whatever AbstractType1Cargo supplies. Setters store
 * values as given, and nothing checks that the code and description agree or that the end
 * timestamp follows the begin.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_LANGUAGES: a property per column, named as the column in camel case.
 */
public class MoEmployeeLanguagesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguages";

	private long empId;
	private String empLangCd;
	/**
	 * Set independently of empLangCd, so a caller that changes the code must also update this text
	 * if the two are to match.
	 */
	private String empLangDesc;
	private Timestamp langBeginDt;
	private Timestamp langEndDt;
	/**
	 * A primitive long that reads 0 until set.
	 */
	private long langSeq;
	private String rowid;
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

	public String getEmpLangCd()
	{
		return empLangCd;
	}

	public void setEmpLangCd(String empLangCd)
	{
		this.empLangCd = empLangCd;
	}

	public String getEmpLangDesc()
	{
		return empLangDesc;
	}

	public void setEmpLangDesc(String empLangDesc)
	{
		this.empLangDesc = empLangDesc;
	}

	public Timestamp getLangBeginDt()
	{
		return langBeginDt;
	}

	public void setLangBeginDt(Timestamp langBeginDt)
	{
		this.langBeginDt = langBeginDt;
	}

	public Timestamp getLangEndDt()
	{
		return langEndDt;
	}

	public void setLangEndDt(Timestamp langEndDt)
	{
		this.langEndDt = langEndDt;
	}

	public long getLangSeq()
	{
		return langSeq;
	}

	public void setLangSeq(long langSeq)
	{
		this.langSeq = langSeq;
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
