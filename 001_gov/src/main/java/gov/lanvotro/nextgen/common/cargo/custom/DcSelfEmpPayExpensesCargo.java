/*
 * Holds one self-employment payment or expense entry as a plain mutable bean with one field per
 * value and a getter and setter for each that only read or assign it. getTYPE returns a fixed
 * string, and no other logic is added to the base cargo it extends. Amounts are binary doubles and
 * dates are shared Timestamp references, so callers own both rounding and copying.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_PAY_EXPENSES: a property per column, named as the column in camel case.
 */
public class DcSelfEmpPayExpensesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding fields keeps old serialized streams readable, with the new fields
	 * coming back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpenses";

	private double allProgAmt;
	/**
	 * Stored by reference: mutating the Timestamp after setDiscoveryDt, or the one getDiscoveryDt
	 * returns, changes this cargo's value.
	 */
	private Timestamp discoveryDt;
	private String expCommentsTxt;
	private double grossBusProfit;
	private String incExpMonthsRecCd;
	/**
	 * The character with code zero when unset, so it is neither of the letters a caller may
	 * compare against.
	 */
	private char incomeExpenseSw;
	private String incomeSource;
	private long indvId;
	/**
	 * A long sequence within one selfEmpSeqNum; both default to 0 until set, so 0 cannot be told
	 * apart from "not assigned" by looking at this cargo alone.
	 */
	private long payExpSeqNum;
	/**
	 * Three separate double amounts; no one of them is derived from the others here, so a caller
	 * that changes one must update any that depend on it.
	 */
	private double paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseTypeCd;
	private double paymentNonAcaAmt;
	/**
	 * Same sharing rule as discoveryDt: the setter does not copy the Timestamp it is given.
	 */
	private Timestamp reportDt;
	/**
	 * Same long type as DcSelfEmpIncomeCargo.selfEmpSeqNum, so the two can be compared directly
	 * with ==.
	 */
	private long selfEmpSeqNum;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAllProgAmt()
	{
		return allProgAmt;
	}

	public void setAllProgAmt(double allProgAmt)
	{
		this.allProgAmt = allProgAmt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getExpCommentsTxt()
	{
		return expCommentsTxt;
	}

	public void setExpCommentsTxt(String expCommentsTxt)
	{
		this.expCommentsTxt = expCommentsTxt;
	}

	public double getGrossBusProfit()
	{
		return grossBusProfit;
	}

	public void setGrossBusProfit(double grossBusProfit)
	{
		this.grossBusProfit = grossBusProfit;
	}

	public String getIncExpMonthsRecCd()
	{
		return incExpMonthsRecCd;
	}

	public void setIncExpMonthsRecCd(String incExpMonthsRecCd)
	{
		this.incExpMonthsRecCd = incExpMonthsRecCd;
	}

	public char getIncomeExpenseSw()
	{
		return incomeExpenseSw;
	}

	public void setIncomeExpenseSw(char incomeExpenseSw)
	{
		this.incomeExpenseSw = incomeExpenseSw;
	}

	public String getIncomeSource()
	{
		return incomeSource;
	}

	public void setIncomeSource(String incomeSource)
	{
		this.incomeSource = incomeSource;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPayExpSeqNum()
	{
		return payExpSeqNum;
	}

	public void setPayExpSeqNum(long payExpSeqNum)
	{
		this.payExpSeqNum = payExpSeqNum;
	}

	public double getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	public void setPaymentExpenseAmt(double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	public Timestamp getPaymentExpenseDt()
	{
		return paymentExpenseDt;
	}

	public void setPaymentExpenseDt(Timestamp paymentExpenseDt)
	{
		this.paymentExpenseDt = paymentExpenseDt;
	}

	public String getPaymentExpenseTypeCd()
	{
		return paymentExpenseTypeCd;
	}

	public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd)
	{
		this.paymentExpenseTypeCd = paymentExpenseTypeCd;
	}

	public double getPaymentNonAcaAmt()
	{
		return paymentNonAcaAmt;
	}

	public void setPaymentNonAcaAmt(double paymentNonAcaAmt)
	{
		this.paymentNonAcaAmt = paymentNonAcaAmt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
