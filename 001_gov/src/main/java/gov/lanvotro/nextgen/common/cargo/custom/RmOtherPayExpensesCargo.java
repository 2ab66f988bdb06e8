/*
 * Holds one payment or expense entry for an individual as a mutable bean with plain get and set
 * pairs and no logic. Unlike several sibling cargos it has no actionCd or completionStatusCd
 * field. Its otherIncomeSeqNum is the value it shares with RmOtherIncomeCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_OTHER_PAY_EXPENSES: a property per column, named as the column in camel case.
 */
public class RmOtherPayExpensesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmOtherPayExpenses";

	private long indvId;
	/**
	 * No bounds are checked, so 0 or a negative month count is accepted as is.
	 */
	private int numberOfMonthsToCover;
	private long otherIncomeSeqNum;
	/**
	 * A long holds whole numbers only, so an amount such as 12.50 has no exact form here.
	 */
	private long paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseFrequencyCd;
	private String paymentExpenseTypeCd;
	private char paymentIndicatorCd;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	/**
	 * Stored separately from paymentExpenseTypeCd, and the two are never compared or kept in step
	 * by this class.
	 */
	private String typeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getNumberOfMonthsToCover()
	{
		return numberOfMonthsToCover;
	}

	public void setNumberOfMonthsToCover(int numberOfMonthsToCover)
	{
		this.numberOfMonthsToCover = numberOfMonthsToCover;
	}

	public long getOtherIncomeSeqNum()
	{
		return otherIncomeSeqNum;
	}

	public void setOtherIncomeSeqNum(long otherIncomeSeqNum)
	{
		this.otherIncomeSeqNum = otherIncomeSeqNum;
	}

	public long getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	public void setPaymentExpenseAmt(long paymentExpenseAmt)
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

	public String getPaymentExpenseFrequencyCd()
	{
		return paymentExpenseFrequencyCd;
	}

	public void setPaymentExpenseFrequencyCd(String paymentExpenseFrequencyCd)
	{
		this.paymentExpenseFrequencyCd = paymentExpenseFrequencyCd;
	}

	public String getPaymentExpenseTypeCd()
	{
		return paymentExpenseTypeCd;
	}

	public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd)
	{
		this.paymentExpenseTypeCd = paymentExpenseTypeCd;
	}

	public char getPaymentIndicatorCd()
	{
		return paymentIndicatorCd;
	}

	public void setPaymentIndicatorCd(char paymentIndicatorCd)
	{
		this.paymentIndicatorCd = paymentIndicatorCd;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}
}
