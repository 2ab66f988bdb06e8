/*
 * Keeps one employee record of counters, effective dates, an experience level code and office and
 * unit identifiers as mutable properties. Every accessor passes its value straight through, with
 * no validation, defaulting or arithmetic on the counters. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_MO_EMP_EMPOFFICES_EMPRR: a property per column, named as the column in camel case.
 */
public class VMoEmpEmpofficesEmprrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprr";

	/**
	 * alertsCounter, appCounter and caseCounter use the Long wrapper, so they are null until set,
	 * and unboxing a null one into a long throws NullPointerException.
	 */
	private Long alertsCounter;
	private Long appCounter;
	private Long caseCounter;
	/**
	 * Both effective dates are mutable Timestamps shared by reference with callers. Nothing here
	 * checks that effBeginDt comes before effEndDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String expLvlCd;
	/**
	 * nextCaseCounter and splCounter are primitive long and read as 0 when unset, unlike the three
	 * Long counters above. Nothing increments them here.
	 */
	private long nextCaseCounter;
	/**
	 * officeNum and unitNum are Strings in this class, while several other classes in this package
	 * hold them as long. Comparing across classes needs an explicit parse, and a non-numeric value
	 * would fail that parse.
	 */
	private String officeNum;
	private long splCounter;
	private long t1EmpId;
	private String unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getAlertsCounter()
	{
		return alertsCounter;
	}

	public void setAlertsCounter(Long alertsCounter)
	{
		this.alertsCounter = alertsCounter;
	}

	public Long getAppCounter()
	{
		return appCounter;
	}

	public void setAppCounter(Long appCounter)
	{
		this.appCounter = appCounter;
	}

	public Long getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(Long caseCounter)
	{
		this.caseCounter = caseCounter;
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

	public String getExpLvlCd()
	{
		return expLvlCd;
	}

	public void setExpLvlCd(String expLvlCd)
	{
		this.expLvlCd = expLvlCd;
	}

	public long getNextCaseCounter()
	{
		return nextCaseCounter;
	}

	public void setNextCaseCounter(long nextCaseCounter)
	{
		this.nextCaseCounter = nextCaseCounter;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getSplCounter()
	{
		return splCounter;
	}

	public void setSplCounter(long splCounter)
	{
		this.splCounter = splCounter;
	}

	public long getT1EmpId()
	{
		return t1EmpId;
	}

	public void setT1EmpId(long t1EmpId)
	{
		this.t1EmpId = t1EmpId;
	}

	public String getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(String unitNum)
	{
		this.unitNum = unitNum;
	}
}
