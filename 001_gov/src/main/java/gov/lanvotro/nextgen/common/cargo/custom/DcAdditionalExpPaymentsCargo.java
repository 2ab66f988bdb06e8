/*
 * Holds one expense payment row as stored properties with no validation or derived values; it
 * shares the indvId and sequenceNum property names with DcAdditionalExpCalcCargo, but nothing here
 * joins them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ADDITIONAL_EXP_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcAdditionalExpPaymentsCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L; serialized instances only load where this value matches.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpPayments";

	private String additionalExpPayVrfCd;
	private String commentsTxt;
	private long indvId;
	/**
	 * paymentAmt is a nullable Long, so it holds whole numbers only: an amount of 12.50 cannot be
	 * stored unless the caller scales or rounds it, and unboxing a null read into a long throws
	 * NullPointerException.
	 */
	private Long paymentAmt;
	private Timestamp paymentDt;
	/**
	 * paymentSeqNum is a String, so any ordering by it is by text: "10" sorts before "9".
	 */
	private String paymentSeqNum;
	private long sequenceNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdditionalExpPayVrfCd()
	{
		return additionalExpPayVrfCd;
	}

	public void setAdditionalExpPayVrfCd(String additionalExpPayVrfCd)
	{
		this.additionalExpPayVrfCd = additionalExpPayVrfCd;
	}

	public String getCommentsTxt()
	{
		return commentsTxt;
	}

	public void setCommentsTxt(String commentsTxt)
	{
		this.commentsTxt = commentsTxt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Long getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(Long paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public Timestamp getPaymentDt()
	{
		return paymentDt;
	}

	public void setPaymentDt(Timestamp paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public String getPaymentSeqNum()
	{
		return paymentSeqNum;
	}

	public void setPaymentSeqNum(String paymentSeqNum)
	{
		this.paymentSeqNum = paymentSeqNum;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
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
