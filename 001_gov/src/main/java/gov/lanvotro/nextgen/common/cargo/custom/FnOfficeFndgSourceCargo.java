package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of FN_OFFICE_FNDG_SOURCE: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSource";

	private String allocnTypeCd;
	private String aprvlStatusCd;
	private String budgetAmt;
	private String countyCd;
	private String effBeginDt;
	private int fndgSourceId;
	private String fyDt;
	private String histNavInd;
	private String officeNum;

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

	public String getBudgetAmt()
	{
		return budgetAmt;
	}

	public void setBudgetAmt(String budgetAmt)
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

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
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

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}
}
