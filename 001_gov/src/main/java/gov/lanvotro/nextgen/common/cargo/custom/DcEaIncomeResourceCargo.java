/*
 * Holds a budget month, a case number and an amount behind get/set pairs, with no logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EA_INCOME_RESOURCE: a property per column, named as the column in camel case.
 */
public class DcEaIncomeResourceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResource";

	private Timestamp budgetMonth;
	/**
	 * A boxed Long that may be null, unlike the primitive double amount, which reads 0.0 until
	 * set.
	 */
	private Long caseNum;
	/**
	 * Held as a binary double, so decimal amounts such as 0.1 are not stored exactly, and sums of
	 * many values can drift by small fractions.
	 */
	private double incomeToMeetNeed;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBudgetMonth()
	{
		return budgetMonth;
	}

	public void setBudgetMonth(Timestamp budgetMonth)
	{
		this.budgetMonth = budgetMonth;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getIncomeToMeetNeed()
	{
		return incomeToMeetNeed;
	}

	public void setIncomeToMeetNeed(double incomeToMeetNeed)
	{
		this.incomeToMeetNeed = incomeToMeetNeed;
	}
}
