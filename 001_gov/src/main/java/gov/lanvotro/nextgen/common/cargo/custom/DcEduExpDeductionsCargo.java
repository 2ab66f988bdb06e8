/*
 * Carries one education-expense deduction record as a mutable bean whose getters and setters store
 * and return values untouched. Amounts, codes and switches are mostly held as text or single
 * chars, so any parsing, range check or code lookup happens in the callers, not here. getTYPE
 * returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EDU_EXP_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcEduExpDeductionsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L so the JVM does not derive the serial version from the class shape; changing it
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductions";

	private Timestamp discoveryDt;
	/**
	 * Primitive long, so an unset number reads 0 and can never be null, unlike the Long used in
	 * DcEduExpBudgetCargo.
	 */
	private long edExpenseSeqNum;
	private String edjExpDeductionsSeq;
	/**
	 * The amount is a String: no numeric format is enforced, and arithmetic needs parsing first,
	 * for example "12.50" through Double.parseDouble gives 12.5.
	 */
	private String expenseAmt;
	private String frequncyCd;
	private String includeSw;
	private long indvId;
	private Timestamp paidDt;
	private String paymentIndicatorCd;
	private String paymentReasonCd;
	private Timestamp reportDt;
	/**
	 * A char, not a String as includeSw is; until set it holds the char value 0.
	 */
	private char timelySw;
	private String typeCd;
	private String verificationCd;
	/**
	 * Unset, voidSw is the char value 0 rather than any letter, so a test for a particular letter
	 * fails on a freshly built object.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEdExpenseSeqNum()
	{
		return edExpenseSeqNum;
	}

	public void setEdExpenseSeqNum(long edExpenseSeqNum)
	{
		this.edExpenseSeqNum = edExpenseSeqNum;
	}

	public String getEdjExpDeductionsSeq()
	{
		return edjExpDeductionsSeq;
	}

	public void setEdjExpDeductionsSeq(String edjExpDeductionsSeq)
	{
		this.edjExpDeductionsSeq = edjExpDeductionsSeq;
	}

	public String getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(String expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public String getFrequncyCd()
	{
		return frequncyCd;
	}

	public void setFrequncyCd(String frequncyCd)
	{
		this.frequncyCd = frequncyCd;
	}

	public String getIncludeSw()
	{
		return includeSw;
	}

	public void setIncludeSw(String includeSw)
	{
		this.includeSw = includeSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPaidDt()
	{
		return paidDt;
	}

	public void setPaidDt(Timestamp paidDt)
	{
		this.paidDt = paidDt;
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

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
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
