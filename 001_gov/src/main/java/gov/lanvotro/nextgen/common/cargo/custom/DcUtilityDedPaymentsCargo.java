/*
 * Carries one utility deduction payment record as mutable fields, with plain getters and setters
 * and no logic between them. indvId, paymentSeqNum and sequenceNum are longs that read 0 until
 * set. The dates and codes read null and the switches read char 0. Fields not declared here come
 * from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_UTILITY_DED_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcUtilityDedPaymentsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string lacks the Cargo suffix, so it differs from this class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPayments";

	private Timestamp discoveryDt;
	private long indvId;
	/**
	 * A double, so amounts such as 0.1 are held as binary approximations.
	 */
	private double paymentAmt;
	/**
	 * Three Timestamp fields sit beside verfReceivedDt, which is a java.util.Date. A Timestamp
	 * also fits that setter because it extends Date.
	 */
	private Timestamp paymentDt;
	private String paymentFrequencyCd;
	private char paymentIncludeSw;
	private long paymentSeqNum;
	private Timestamp reportDt;
	private long sequenceNum;
	private char timelySw;
	private String utilityDedPayVrfCd;
	private Date verfReceivedDt;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public Timestamp getPaymentDt()
	{
		return paymentDt;
	}

	/**
	 * Stores the caller's reference, so later changes to that Timestamp object show through
	 * getPaymentDt.
	 */
	public void setPaymentDt(Timestamp paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public String getPaymentFrequencyCd()
	{
		return paymentFrequencyCd;
	}

	public void setPaymentFrequencyCd(String paymentFrequencyCd)
	{
		this.paymentFrequencyCd = paymentFrequencyCd;
	}

	public char getPaymentIncludeSw()
	{
		return paymentIncludeSw;
	}

	public void setPaymentIncludeSw(char paymentIncludeSw)
	{
		this.paymentIncludeSw = paymentIncludeSw;
	}

	public long getPaymentSeqNum()
	{
		return paymentSeqNum;
	}

	public void setPaymentSeqNum(long paymentSeqNum)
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

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	/**
	 * sequenceNum and paymentSeqNum are separate fields; setting one leaves the other unchanged.
	 */
	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getUtilityDedPayVrfCd()
	{
		return utilityDedPayVrfCd;
	}

	public void setUtilityDedPayVrfCd(String utilityDedPayVrfCd)
	{
		this.utilityDedPayVrfCd = utilityDedPayVrfCd;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Any char is kept; no check limits it to particular letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
