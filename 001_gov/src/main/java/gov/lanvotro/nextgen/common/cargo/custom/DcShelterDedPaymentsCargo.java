/*
 * Carries one shelter deduction payment record for an individual. The record holds an amount,
 * payment, discovery and report dates, a verification code, comments and two switches. Each getter
 * returns its field and each setter overwrites it, with no checks or conversions and no links
 * between fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SHELTER_DED_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcShelterDedPaymentsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPayments";

	private String commentsTxt;
	private Timestamp discoveryDt;
	private long indvId;
	/**
	 * Boxed Double, so it is null until set; a caller that assigns getPaymentAmt to a double
	 * unboxes it and gets a NullPointerException on an unset row.
	 */
	private Double paymentAmt;
	private Timestamp paymentDt;
	/**
	 * A sequence held as text, next to the int sequenceNum; the two are separate fields and
	 * nothing keeps them in step.
	 */
	private String paymentSeqNum;
	private Timestamp reportDt;
	private int sequenceNum;
	private String shelterDedPayVrfCd;
	/**
	 * Both switches read as the char zero value when never set.
	 */
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Double getPaymentAmt()
	{
		return paymentAmt;
	}

	/**
	 * Accepts null, which returns the amount to its unset state.
	 */
	public void setPaymentAmt(Double paymentAmt)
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

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getShelterDedPayVrfCd()
	{
		return shelterDedPayVrfCd;
	}

	public void setShelterDedPayVrfCd(String shelterDedPayVrfCd)
	{
		this.shelterDedPayVrfCd = shelterDedPayVrfCd;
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
