/*
 * Holds one DC_DEPEND_CARE_PAYMENTS row as a mutable bean on AbstractType1Cargo. Each setter
 * stores its value unchanged and each getter returns it, with no checks or derived fields. Amounts
 * appear in two forms, childcareExpAmt as text and paymentAmt as a whole-number Long, and nothing
 * here converts between them. Three separate long counters, sequenceNum, paymentSeqNum and
 * indvHouseholdSeqNum, sit side by side and each defaults to 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DEPEND_CARE_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcDependCarePaymentsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same for every instance and without the Cargo suffix, so it does not match
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePayments";

	/**
	 * Stored as a String, so a value such as "125.50" is kept exactly as given; any arithmetic
	 * needs the caller to parse it.
	 */
	private String childcareExpAmt;
	private String depCarePayVrfCd;
	private Timestamp discoveryDt;
	private long indvHouseholdSeqNum;
	private long indvId;
	/**
	 * A Long holds whole numbers only, so 125.50 cannot be stored here as is; null means the
	 * amount was never set.
	 */
	private Long paymentAmt;
	private Timestamp paymentDt;
	private String paymentFrequencyCd;
	private char paymentIncludeSw;
	private long paymentSeqNum;
	private Timestamp reportDt;
	/**
	 * A String rather than a char like the other flags in this class, so it may be null, empty or
	 * longer than one character.
	 */
	private String responsibleChildcareSw;
	/**
	 * Plain text set by a caller; nothing in this class fills it in or checks its format.
	 */
	private String rowid;
	private long sequenceNum;
	private char timelySw;
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChildcareExpAmt()
	{
		return childcareExpAmt;
	}

	public void setChildcareExpAmt(String childcareExpAmt)
	{
		this.childcareExpAmt = childcareExpAmt;
	}

	public String getDepCarePayVrfCd()
	{
		return depCarePayVrfCd;
	}

	public void setDepCarePayVrfCd(String depCarePayVrfCd)
	{
		this.depCarePayVrfCd = depCarePayVrfCd;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public Long getPaymentAmt()
	{
		return paymentAmt;
	}

	/**
	 * Accepts null; unboxing the result of getPaymentAmt into a long then throws a
	 * NullPointerException.
	 */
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
		// Keeps the caller's Timestamp object rather than a copy, so later changes to it show
		// through getPaymentDt.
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

	public String getResponsibleChildcareSw()
	{
		return responsibleChildcareSw;
	}

	public void setResponsibleChildcareSw(String responsibleChildcareSw)
	{
		this.responsibleChildcareSw = responsibleChildcareSw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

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

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
