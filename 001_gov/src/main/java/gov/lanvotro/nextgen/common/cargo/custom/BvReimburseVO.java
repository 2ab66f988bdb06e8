/*
 * Holds one payment record for a case, with amount, check number, collection sequence, date,
 * method, receipt id and transaction code, as a serializable bean whose setters store values as
 * given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvReimburseVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A double, so amounts such as 0.10 are held only approximately; sums should be rounded before
	 * comparison or display.
	 */
	private double amt;
	private long caseNum;
	private String chkNum;
	private long collSeqNum;
	private Timestamp paymentDt;
	private String paymentMethod;
	/**
	 * JavaBeans introspection names this property receipt_Rec_ID, underscores included, so
	 * reflective mappers must use that exact spelling.
	 */
	private String receipt_Rec_ID;
	private String transactionCode;

	public double getAmt()
	{
		return amt;
	}

	public void setAmt(double amt)
	{
		this.amt = amt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChkNum()
	{
		return chkNum;
	}

	public void setChkNum(String chkNum)
	{
		this.chkNum = chkNum;
	}

	public long getCollSeqNum()
	{
		return collSeqNum;
	}

	public void setCollSeqNum(long collSeqNum)
	{
		this.collSeqNum = collSeqNum;
	}

	public Timestamp getPaymentDt()
	{
		return paymentDt;
	}

	public void setPaymentDt(Timestamp paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public String getPaymentMethod()
	{
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod)
	{
		this.paymentMethod = paymentMethod;
	}

	public String getReceipt_Rec_ID()
	{
		return receipt_Rec_ID;
	}

	public void setReceipt_Rec_ID(String receipt_Rec_ID)
	{
		this.receipt_Rec_ID = receipt_Rec_ID;
	}

	public String getTransactionCode()
	{
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode)
	{
		this.transactionCode = transactionCode;
	}
}
