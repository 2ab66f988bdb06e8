/*
 * Holds one payment or expense entry tied to an individual's unearned income: the amount, date,
 * type, reason and verification codes, interest, comments and switches, each with a plain getter
 * and setter. The amount alone is a nullable Double with two setters, so it can be left empty or
 * set from either a primitive or a boxed value; every other numeric field is primitive and starts
 * at zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_UNEARNED_PAY_EXPENSES: a property per column, named as the column in camel case.
 */
public class DcUnearnedPayExpensesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpenses";

	private String actualAnticipatedCd;
	/**
	 * Timestamp fields keep the caller's object, so changing that object later with setTime also
	 * changes this entry.
	 */
	private Timestamp changeActionDt;
	private String commentsTxt;
	private Timestamp discoveryDt;
	private String excludeFrmAvgRsnCd;
	private Timestamp finalExpenseDt;
	/**
	 * finalPaymentSw and finalExpenseDt are independent; setting the switch does not set the date,
	 * or the reverse.
	 */
	private char finalPaymentSw;
	/**
	 * Like indvId, payExpSeqNum and unearnedSeqNum, this is a primitive long, so any of them that
	 * was never set reads 0 rather than null.
	 */
	private long indvHouseholdSeqNum;
	private long indvId;
	private String numberOfMonthsToCoverCd;
	private long payExpSeqNum;
	/**
	 * A boxed Double, so an unknown amount can stay null, unlike paymentInterest; auto-unboxing it
	 * into a double throws NullPointerException when it is null.
	 */
	private Double paymentExpenseAmt;
	private Timestamp paymentExpenseDt;
	private String paymentExpenseTypeCd;
	private String paymentExpenseVrfCd;
	/**
	 * Primitive double interest that is 0.0 when unset and is not derived from the amount.
	 */
	private double paymentInterest;
	private String paymentReasonCd;
	private Timestamp reportDt;
	private String rowid;
	private char timelySw;
	/**
	 * typeCd and paymentExpenseTypeCd are separate Strings; each getter returns only its own, and
	 * neither is filled from the other.
	 */
	private String typeCd;
	private long unearnedSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActualAnticipatedCd()
	{
		return actualAnticipatedCd;
	}

	public void setActualAnticipatedCd(String actualAnticipatedCd)
	{
		this.actualAnticipatedCd = actualAnticipatedCd;
	}

	public Timestamp getChangeActionDt()
	{
		return changeActionDt;
	}

	public void setChangeActionDt(Timestamp changeActionDt)
	{
		this.changeActionDt = changeActionDt;
	}

	public String getCommentsTxt()
	{
		return commentsTxt;
	}

	public void setCommentsTxt(String commentsTxt)
	{
		this.commentsTxt = commentsTxt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getExcludeFrmAvgRsnCd()
	{
		return excludeFrmAvgRsnCd;
	}

	public void setExcludeFrmAvgRsnCd(String excludeFrmAvgRsnCd)
	{
		this.excludeFrmAvgRsnCd = excludeFrmAvgRsnCd;
	}

	public Timestamp getFinalExpenseDt()
	{
		return finalExpenseDt;
	}

	public void setFinalExpenseDt(Timestamp finalExpenseDt)
	{
		this.finalExpenseDt = finalExpenseDt;
	}

	public char getFinalPaymentSw()
	{
		return finalPaymentSw;
	}

	public void setFinalPaymentSw(char finalPaymentSw)
	{
		this.finalPaymentSw = finalPaymentSw;
	}

	public long getIndvHouseholdSeqNum()
	{
		return indvHouseholdSeqNum;
	}

	public void setIndvHouseholdSeqNum(long indvHouseholdSeqNum)
	{
		this.indvHouseholdSeqNum = indvHouseholdSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getNumberOfMonthsToCoverCd()
	{
		return numberOfMonthsToCoverCd;
	}

	public void setNumberOfMonthsToCoverCd(String numberOfMonthsToCoverCd)
	{
		this.numberOfMonthsToCoverCd = numberOfMonthsToCoverCd;
	}

	public long getPayExpSeqNum()
	{
		return payExpSeqNum;
	}

	public void setPayExpSeqNum(long payExpSeqNum)
	{
		this.payExpSeqNum = payExpSeqNum;
	}

	/**
	 * Returns the stored Double, possibly null; callers summing amounts must skip nulls or give
	 * them a default first.
	 */
	public Double getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	/**
	 * Stores the given Double as is, so passing null clears the amount.
	 */
	public void setPaymentExpenseAmt(Double paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	/**
	 * Java picks this primitive overload for a double and for any widened primitive, so
	 * setPaymentExpenseAmt(25) lands here and stores 25.0, while setPaymentExpenseAmt(null) can
	 * only match the Double overload.
	 */
	public void setPaymentExpenseAmt(double paymentExpenseAmt)
	{
		// Boxes the value explicitly, so the amount is never null right after this call.
		this.paymentExpenseAmt = Double.valueOf(paymentExpenseAmt);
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

	public String getPaymentExpenseVrfCd()
	{
		return paymentExpenseVrfCd;
	}

	public void setPaymentExpenseVrfCd(String paymentExpenseVrfCd)
	{
		this.paymentExpenseVrfCd = paymentExpenseVrfCd;
	}

	public double getPaymentInterest()
	{
		return paymentInterest;
	}

	public void setPaymentInterest(double paymentInterest)
	{
		this.paymentInterest = paymentInterest;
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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

	public long getUnearnedSeqNum()
	{
		return unearnedSeqNum;
	}

	public void setUnearnedSeqNum(long unearnedSeqNum)
	{
		this.unearnedSeqNum = unearnedSeqNum;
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
