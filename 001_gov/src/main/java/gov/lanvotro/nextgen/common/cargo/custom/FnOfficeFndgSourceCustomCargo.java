package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * One row of FN_OFFICE_FNDG_SOURCE_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCustom";

	private String allocnTypeCd;
	private int budgetAmt;
	private String budgetline;
	private String countyCd;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private int fndgSourceId;
	private int fndgsourcecode;
	private int fyDt;
	private char histNavInd;
	private String locality;
	private int officeNum;
	private List offices;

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

	public int getBudgetAmt()
	{
		return budgetAmt;
	}

	public void setBudgetAmt(int budgetAmt)
	{
		this.budgetAmt = budgetAmt;
	}

	public String getBudgetline()
	{
		return budgetline;
	}

	public void setBudgetline(String budgetline)
	{
		this.budgetline = budgetline;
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

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public int getFndgSourceId()
	{
		return fndgSourceId;
	}

	public void setFndgSourceId(int fndgSourceId)
	{
		this.fndgSourceId = fndgSourceId;
	}

	public int getFndgsourcecode()
	{
		return fndgsourcecode;
	}

	public void setFndgsourcecode(int fndgsourcecode)
	{
		this.fndgsourcecode = fndgsourcecode;
	}

	public int getFyDt()
	{
		return fyDt;
	}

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

	public String getLocality()
	{
		return locality;
	}

	public void setLocality(String locality)
	{
		this.locality = locality;
	}

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
	}

	public List getOffices()
	{
		return offices;
	}

	public void setOffices(List offices)
	{
		this.offices = offices;
	}
}
