package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EMPLOYMENT_BUDGET: a property per column, named as the column in camel case.
 */
public class DcEmploymentBudgetCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed UID, so Java serialization does not derive one from the class shape; fields absent
	 * from a stream read back as their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Not the class's own name, which ends in Cargo; code that matches on getTYPE must use this
	 * exact string rather than getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudget";

	private double abdBudgetAmt;
	private double abdIncomeExpenses;
	private double acaBudgetAmt;
	private double acaIncomeExpenses;
	/**
	 * Whole hours only: the setter takes a long, so a caller holding 37.5 must round or truncate
	 * first, and (long) 37.5 gives 37.
	 */
	private long avgWeeklyHrs;
	/**
	 * Begin and end are set independently; nothing here requires begin to precede end or either to
	 * be non-null.
	 */
	private Timestamp budgetBeginDt;
	private Timestamp budgetEndDt;
	private double cashBudgetAmt;
	private double cashIncomeExpenses;
	private double ccapBudgetAmt;
	private long empSeqNum;
	private double incomeWoExtraPay;
	/**
	 * Set separately from incomeWoExtraPay; this class does not keep the two consistent.
	 */
	private char incomeWoExtraPaySw;
	private long indvId;
	private double liBudgetAmt;
	/**
	 * Boxed, unlike the other amounts, so null marks an unset value; unboxing null into a double
	 * throws NullPointerException.
	 */
	private Double monthlyWorkingHrs;
	private double retroBudgetAmt;
	private double snapBudgetAmt;
	private double snapIncomeExpenses;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAbdBudgetAmt()
	{
		return abdBudgetAmt;
	}

	public void setAbdBudgetAmt(double abdBudgetAmt)
	{
		this.abdBudgetAmt = abdBudgetAmt;
	}

	public double getAbdIncomeExpenses()
	{
		return abdIncomeExpenses;
	}

	public void setAbdIncomeExpenses(double abdIncomeExpenses)
	{
		this.abdIncomeExpenses = abdIncomeExpenses;
	}

	public double getAcaBudgetAmt()
	{
		return acaBudgetAmt;
	}

	public void setAcaBudgetAmt(double acaBudgetAmt)
	{
		this.acaBudgetAmt = acaBudgetAmt;
	}

	public double getAcaIncomeExpenses()
	{
		return acaIncomeExpenses;
	}

	public void setAcaIncomeExpenses(double acaIncomeExpenses)
	{
		this.acaIncomeExpenses = acaIncomeExpenses;
	}

	public long getAvgWeeklyHrs()
	{
		return avgWeeklyHrs;
	}

	public void setAvgWeeklyHrs(long avgWeeklyHrs)
	{
		this.avgWeeklyHrs = avgWeeklyHrs;
	}

	/**
	 * Returns the stored Timestamp itself, so calling setTime on the result changes this cargo's
	 * value too.
	 */
	public Timestamp getBudgetBeginDt()
	{
		return budgetBeginDt;
	}

	public void setBudgetBeginDt(Timestamp budgetBeginDt)
	{
		this.budgetBeginDt = budgetBeginDt;
	}

	public Timestamp getBudgetEndDt()
	{
		return budgetEndDt;
	}

	public void setBudgetEndDt(Timestamp budgetEndDt)
	{
		this.budgetEndDt = budgetEndDt;
	}

	public double getCashBudgetAmt()
	{
		return cashBudgetAmt;
	}

	public void setCashBudgetAmt(double cashBudgetAmt)
	{
		this.cashBudgetAmt = cashBudgetAmt;
	}

	public double getCashIncomeExpenses()
	{
		return cashIncomeExpenses;
	}

	public void setCashIncomeExpenses(double cashIncomeExpenses)
	{
		this.cashIncomeExpenses = cashIncomeExpenses;
	}

	public double getCcapBudgetAmt()
	{
		return ccapBudgetAmt;
	}

	public void setCcapBudgetAmt(double ccapBudgetAmt)
	{
		this.ccapBudgetAmt = ccapBudgetAmt;
	}

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public double getIncomeWoExtraPay()
	{
		return incomeWoExtraPay;
	}

	public void setIncomeWoExtraPay(double incomeWoExtraPay)
	{
		this.incomeWoExtraPay = incomeWoExtraPay;
	}

	public char getIncomeWoExtraPaySw()
	{
		return incomeWoExtraPaySw;
	}

	public void setIncomeWoExtraPaySw(char incomeWoExtraPaySw)
	{
		this.incomeWoExtraPaySw = incomeWoExtraPaySw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getLiBudgetAmt()
	{
		return liBudgetAmt;
	}

	public void setLiBudgetAmt(double liBudgetAmt)
	{
		this.liBudgetAmt = liBudgetAmt;
	}

	public Double getMonthlyWorkingHrs()
	{
		return monthlyWorkingHrs;
	}

	public void setMonthlyWorkingHrs(Double monthlyWorkingHrs)
	{
		this.monthlyWorkingHrs = monthlyWorkingHrs;
	}

	public double getRetroBudgetAmt()
	{
		return retroBudgetAmt;
	}

	public void setRetroBudgetAmt(double retroBudgetAmt)
	{
		this.retroBudgetAmt = retroBudgetAmt;
	}

	public double getSnapBudgetAmt()
	{
		return snapBudgetAmt;
	}

	public void setSnapBudgetAmt(double snapBudgetAmt)
	{
		this.snapBudgetAmt = snapBudgetAmt;
	}

	public double getSnapIncomeExpenses()
	{
		return snapIncomeExpenses;
	}

	public void setSnapIncomeExpenses(double snapIncomeExpenses)
	{
		this.snapIncomeExpenses = snapIncomeExpenses;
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
