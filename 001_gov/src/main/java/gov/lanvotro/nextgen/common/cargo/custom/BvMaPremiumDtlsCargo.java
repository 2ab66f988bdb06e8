/*
 * Carries one premium-details record as mutable properties: amounts as doubles, three char
 * switches, a free-text status and a boxed individual id. Setters store values unchecked and
 * getters return them. No link is enforced between checkAmt and originalRefundAmt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BV_MA_PREMIUM_DTLS: a property per column, named as the column in camel case.
 */
public class BvMaPremiumDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtls";

	private long caseNum;
	/**
	 * Stored as given, including negative values.
	 */
	private double checkAmt;
	/**
	 * All three switches hold the zero character until set, and any character is accepted.
	 */
	private char creditRefundSw;
	private char deleteSw;
	private char enrolFeePaidSw;
	/**
	 * A boxed Long, so an unset id reads as null rather than 0. Unboxing it to a long in that
	 * state throws NullPointerException.
	 */
	private Long indvId;
	private double originalRefundAmt;
	private long paySeqNum;
	/**
	 * Plain text, not checked against any list of codes here.
	 */
	private String status;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCheckAmt()
	{
		return checkAmt;
	}

	public void setCheckAmt(double checkAmt)
	{
		this.checkAmt = checkAmt;
	}

	public char getCreditRefundSw()
	{
		return creditRefundSw;
	}

	public void setCreditRefundSw(char creditRefundSw)
	{
		this.creditRefundSw = creditRefundSw;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public char getEnrolFeePaidSw()
	{
		return enrolFeePaidSw;
	}

	public void setEnrolFeePaidSw(char enrolFeePaidSw)
	{
		this.enrolFeePaidSw = enrolFeePaidSw;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public double getOriginalRefundAmt()
	{
		return originalRefundAmt;
	}

	public void setOriginalRefundAmt(double originalRefundAmt)
	{
		this.originalRefundAmt = originalRefundAmt;
	}

	public long getPaySeqNum()
	{
		return paySeqNum;
	}

	public void setPaySeqNum(long paySeqNum)
	{
		this.paySeqNum = paySeqNum;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
