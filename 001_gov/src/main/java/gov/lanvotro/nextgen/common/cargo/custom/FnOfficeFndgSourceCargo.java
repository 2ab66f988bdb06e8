/*
 * Carries one office's funding allocation: allocation type, approval status, budget amount,
 * county, begin date, source id, fiscal year, a history indicator and office number. It does so
 * with plain accessors and no validation. Unlike most sibling cargos it extends
 * AbstractType1Cargo, so any shared state comes from that parent. The numeric fields are primitive
 * ints and the indicator is a char, so each reads as zero when unset instead of null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of FN_OFFICE_FNDG_SOURCE: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Serialization id. Changing it stops older serialized instances from loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSource";

	private String allocnTypeCd;
	private String aprvlStatusCd;
	/**
	 * An int, so only whole amounts within the int range fit. A caller holding a long or decimal
	 * amount must narrow it before calling the setter.
	 */
	private int budgetAmt;
	private String countyCd;
	private Timestamp effBeginDt;
	private int fndgSourceId;
	private int fyDt;
	/**
	 * Primitive char holding the char value zero until set. No allowed values are checked.
	 */
	private char histNavInd;
	private int officeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAllocnTypeCd()
	{
		return allocnTypeCd;
	}

	public void setAllocnTypeCd(String allocnTypeCd)
	{
		this.allocnTypeCd = allocnTypeCd;
	}

	public String getAprvlStatusCd()
	{
		return aprvlStatusCd;
	}

	public void setAprvlStatusCd(String aprvlStatusCd)
	{
		this.aprvlStatusCd = aprvlStatusCd;
	}

	public int getBudgetAmt()
	{
		return budgetAmt;
	}

	public void setBudgetAmt(int budgetAmt)
	{
		this.budgetAmt = budgetAmt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the Timestamp reference without copying, and null is accepted as an empty begin date.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public int getFndgSourceId()
	{
		return fndgSourceId;
	}

	public void setFndgSourceId(int fndgSourceId)
	{
		this.fndgSourceId = fndgSourceId;
	}

	public int getFyDt()
	{
		return fyDt;
	}

	/**
	 * Takes a numeric year. Any text year from other cargos must be parsed by the caller first.
	 */
	public void setFyDt(int fyDt)
	{
		this.fyDt = fyDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
	}
}
