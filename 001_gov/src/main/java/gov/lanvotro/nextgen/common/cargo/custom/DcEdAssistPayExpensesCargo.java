/*
 * Holds one education assistance payment or expense entry's values in private fields behind
 * get/set pairs, with no logic. Unlike the sibling cargos in this package, it extends
 * AbstractType1Cargo rather than an AuditType cargo. The amount, date, frequency, type,
 * verification, indicator and reason are separate fields, each set and read on its own.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ED_ASSIST_PAY_EXPENSES: a property per column, named as the column in camel case.
 */
public class DcEdAssistPayExpensesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Lacks the Cargo suffix, so it differs from the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpenses";

	/**
	 * The change action, discovery and report dates are Timestamps held by reference.
	 */
	private Timestamp changeActionDt;
	private Timestamp discoveryDt;
	/**
	 * Same name and long type as edAssistanceSeqNum in DcEdAssistIncBudgetCargo and
	 * DcEdAssistanceIncomeCargo, so values copy across without conversion.
	 */
	private long edAssistanceSeqNum;
	private char includePaymentExpenseSw;
	private long indvId;
	private char lastDayOfTheMonthSw;
	/**
	 * A String, unlike the long sequence numbers beside it, so it may hold null or non-numeric
	 * text.
	 */
	private String payExpSeqNum;
	/**
	 * A double that reads 0.0 until set; decimal cents are not stored exactly in binary floating
	 * point.
	 */
	private double paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseFrequencyCd;
	private String paymentExpenseTypeCd;
	private String paymentExpenseVrfCd;
	private String paymentIndicatorCd;
	private String paymentReasonCd;
	private Timestamp reportDt;
	private char timelySw;
	private String typeCd;
	/**
	 * Text, while paymentExpenseDt is a Timestamp, so the two dates cannot be compared without
	 * first parsing this one.
	 */
	private String verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getChangeActionDt()
	{
		return changeActionDt;
	}

	public void setChangeActionDt(Timestamp changeActionDt)
	{
		this.changeActionDt = changeActionDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEdAssistanceSeqNum()
	{
		return edAssistanceSeqNum;
	}

	public void setEdAssistanceSeqNum(long edAssistanceSeqNum)
	{
		this.edAssistanceSeqNum = edAssistanceSeqNum;
	}

	public char getIncludePaymentExpenseSw()
	{
		return includePaymentExpenseSw;
	}

	public void setIncludePaymentExpenseSw(char includePaymentExpenseSw)
	{
		this.includePaymentExpenseSw = includePaymentExpenseSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLastDayOfTheMonthSw()
	{
		return lastDayOfTheMonthSw;
	}

	public void setLastDayOfTheMonthSw(char lastDayOfTheMonthSw)
	{
		this.lastDayOfTheMonthSw = lastDayOfTheMonthSw;
	}

	/**
	 * May return null, since the String field starts as null.
	 */
	public String getPayExpSeqNum()
	{
		return payExpSeqNum;
	}

	public void setPayExpSeqNum(String payExpSeqNum)
	{
		this.payExpSeqNum = payExpSeqNum;
	}

	public double getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	/**
	 * Stores the amount as given, including negative values or NaN.
	 */
	public void setPaymentExpenseAmt(double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	public Timestamp getPaymentExpenseDt()
	{
		return paymentExpenseDt;
	}

	/**
	 * Keeps the caller's Timestamp object by reference.
	 */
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

	public String getPaymentExpenseVrfCd()
	{
		return paymentExpenseVrfCd;
	}

	public void setPaymentExpenseVrfCd(String paymentExpenseVrfCd)
	{
		this.paymentExpenseVrfCd = paymentExpenseVrfCd;
	}

	public String getPaymentIndicatorCd()
	{
		return paymentIndicatorCd;
	}

	public void setPaymentIndicatorCd(String paymentIndicatorCd)
	{
		this.paymentIndicatorCd = paymentIndicatorCd;
	}

	public String getPaymentReasonCd()
	{
		return paymentReasonCd;
	}

	public void setPaymentReasonCd(String paymentReasonCd)
	{
		this.paymentReasonCd = paymentReasonCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Stores any char; the class itself never reads it to make a decision.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
