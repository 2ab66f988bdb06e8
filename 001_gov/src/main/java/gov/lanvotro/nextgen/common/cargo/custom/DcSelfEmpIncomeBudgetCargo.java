package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_INCOME_BUDGET: a property per column, named as the column in camel case.
 */
public class DcSelfEmpIncomeBudgetCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudget";

	/**
	 * abd has a budget amount and an income-expenses figure but no unearned amount, unlike cash,
	 * ccap, liheap, nonaca and snap.
	 */
	private double abdBudgetAmt;
	private double abdIncomeExpenses;
	private double acaBudgetAmt;
	/**
	 * A String beside the double acaIncomeExpenses, so any text is kept, and nothing checks that
	 * it is numeric or that it matches the double.
	 */
	private String acaFmaIncomeExpenses;
	private double acaIncomeExpenses;
	/**
	 * Text, while acaBudgetAmt is a double; "12.50" stays a string until a caller parses it, and a
	 * value such as "" or "abc" makes Double.parseDouble throw NumberFormatException.
	 */
	private String acaUnearnedBudAmt;
	/**
	 * Stored as plain text with no date parsing, and written only through setAuditDt, like any
	 * other property here.
	 */
	private String auditDt;
	private String auditUserId;
	/**
	 * A double with no range check; 0 is both the default and a possible real value, so an unset
	 * field cannot be told apart from a stored 0.
	 */
	private double avgFlgUtilityAmt;
	/**
	 * Stored independently of budgetEndDt; nothing here checks that begin comes before end or that
	 * either is set, and both read null by default.
	 */
	private Timestamp budgetBeginDt;
	private Timestamp budgetEndDt;
	private double cashBudgetAmt;
	private double cashIncomeExpenses;
	private double cashUnearnedBudAmt;
	private double ccapBudgetAmt;
	private double ccapIncomeExpenses;
	private double ccapUnearnedBudAmt;
	/**
	 * 0 until set, and a long, so it cannot be null.
	 */
	private long indvId;
	private double liheapBudgetAmt;
	private double liheapIncomeExpenses;
	private double liheapUnearnedBudAmt;
	/**
	 * The nonaca trio are Strings, unlike the matching double fields for the other prefixes, so
	 * summing across prefixes needs parsing, and a null here must be handled before any
	 * arithmetic.
	 */
	private String nonacaBudgetAmt;
	private String nonacaIncomeExpenses;
	private String nonacaUnearnedBudAmt;
	/**
	 * retro has a budget amount and an expense budget amount in place of the income-expenses and
	 * unearned fields of the other prefixes.
	 */
	private double retroBudgetAmt;
	private double retroExpenseBudgetAmt;
	/**
	 * A long with default 0, so a record whose sequence number was never set reads 0.
	 */
	private long selfEmpSeqNum;
	private double snapBudgetAmt;
	private double snapIncomeExpenses;
	private double snapUnearnedBudAmt;
	private char voidSw;

	/**
	 * Returns the same fixed TYPE for every instance, independent of the field values.
	 */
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

	public String getAcaFmaIncomeExpenses()
	{
		return acaFmaIncomeExpenses;
	}

	public void setAcaFmaIncomeExpenses(String acaFmaIncomeExpenses)
	{
		this.acaFmaIncomeExpenses = acaFmaIncomeExpenses;
	}

	public double getAcaIncomeExpenses()
	{
		return acaIncomeExpenses;
	}

	public void setAcaIncomeExpenses(double acaIncomeExpenses)
	{
		this.acaIncomeExpenses = acaIncomeExpenses;
	}

	public String getAcaUnearnedBudAmt()
	{
		return acaUnearnedBudAmt;
	}

	public void setAcaUnearnedBudAmt(String acaUnearnedBudAmt)
	{
		this.acaUnearnedBudAmt = acaUnearnedBudAmt;
	}

	public String getAuditDt()
	{
		return auditDt;
	}

	public void setAuditDt(String auditDt)
	{
		this.auditDt = auditDt;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public double getAvgFlgUtilityAmt()
	{
		return avgFlgUtilityAmt;
	}

	public void setAvgFlgUtilityAmt(double avgFlgUtilityAmt)
	{
		this.avgFlgUtilityAmt = avgFlgUtilityAmt;
	}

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

	public double getCashUnearnedBudAmt()
	{
		return cashUnearnedBudAmt;
	}

	public void setCashUnearnedBudAmt(double cashUnearnedBudAmt)
	{
		this.cashUnearnedBudAmt = cashUnearnedBudAmt;
	}

	public double getCcapBudgetAmt()
	{
		return ccapBudgetAmt;
	}

	public void setCcapBudgetAmt(double ccapBudgetAmt)
	{
		this.ccapBudgetAmt = ccapBudgetAmt;
	}

	public double getCcapIncomeExpenses()
	{
		return ccapIncomeExpenses;
	}

	public void setCcapIncomeExpenses(double ccapIncomeExpenses)
	{
		this.ccapIncomeExpenses = ccapIncomeExpenses;
	}

	public double getCcapUnearnedBudAmt()
	{
		return ccapUnearnedBudAmt;
	}

	public void setCcapUnearnedBudAmt(double ccapUnearnedBudAmt)
	{
		this.ccapUnearnedBudAmt = ccapUnearnedBudAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getLiheapBudgetAmt()
	{
		return liheapBudgetAmt;
	}

	public void setLiheapBudgetAmt(double liheapBudgetAmt)
	{
		this.liheapBudgetAmt = liheapBudgetAmt;
	}

	public double getLiheapIncomeExpenses()
	{
		return liheapIncomeExpenses;
	}

	public void setLiheapIncomeExpenses(double liheapIncomeExpenses)
	{
		this.liheapIncomeExpenses = liheapIncomeExpenses;
	}

	public double getLiheapUnearnedBudAmt()
	{
		return liheapUnearnedBudAmt;
	}

	public void setLiheapUnearnedBudAmt(double liheapUnearnedBudAmt)
	{
		this.liheapUnearnedBudAmt = liheapUnearnedBudAmt;
	}

	public String getNonacaBudgetAmt()
	{
		return nonacaBudgetAmt;
	}

	public void setNonacaBudgetAmt(String nonacaBudgetAmt)
	{
		this.nonacaBudgetAmt = nonacaBudgetAmt;
	}

	public String getNonacaIncomeExpenses()
	{
		return nonacaIncomeExpenses;
	}

	public void setNonacaIncomeExpenses(String nonacaIncomeExpenses)
	{
		this.nonacaIncomeExpenses = nonacaIncomeExpenses;
	}

	public String getNonacaUnearnedBudAmt()
	{
		return nonacaUnearnedBudAmt;
	}

	public void setNonacaUnearnedBudAmt(String nonacaUnearnedBudAmt)
	{
		this.nonacaUnearnedBudAmt = nonacaUnearnedBudAmt;
	}

	public double getRetroBudgetAmt()
	{
		return retroBudgetAmt;
	}

	public void setRetroBudgetAmt(double retroBudgetAmt)
	{
		this.retroBudgetAmt = retroBudgetAmt;
	}

	public double getRetroExpenseBudgetAmt()
	{
		return retroExpenseBudgetAmt;
	}

	public void setRetroExpenseBudgetAmt(double retroExpenseBudgetAmt)
	{
		this.retroExpenseBudgetAmt = retroExpenseBudgetAmt;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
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

	public double getSnapUnearnedBudAmt()
	{
		return snapUnearnedBudAmt;
	}

	public void setSnapUnearnedBudAmt(double snapUnearnedBudAmt)
	{
		this.snapUnearnedBudAmt = snapUnearnedBudAmt;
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
