/*
 * Holds one DC_MEDICAL_DED_PAYMENTS row as a mutable bean extending AuditType1Cargo. Each column
 * has a private field with a getter and setter that copy the value in or out unchanged. The field
 * types are mixed: the payment amount is a boxed Double, one switch and one sequence number are
 * Strings, and other switches are primitive chars. Callers must therefore handle null and default
 * values differently per field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAL_DED_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcMedicalDedPaymentsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed static name that getTYPE returns for every instance: the package plus the class name
	 * without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPayments";

	private Timestamp discoveryDt;
	private long indvId;
	private String medDedPayVrfCd;
	/**
	 * Boxed Double, so getPaymentAmt returns null until set; assigning that result to a double
	 * unboxes it and throws NullPointerException.
	 */
	private Double paymentAmt;
	private Timestamp paymentDt;
	private String paymentFrequencyCd;
	/**
	 * Held as a String, unlike the char switches timelySw and voidSw, so it can be null or longer
	 * than one character.
	 */
	private String paymentIncludeSw;
	/**
	 * Text, while sequenceNum below is a long; the two are separate fields, and no setter keeps
	 * them in step.
	 */
	private String paymentSeqNum;
	private Timestamp reportDt;
	private long sequenceNum;
	private char timelySw;
	private Timestamp verfReceivedDt;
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

	public String getMedDedPayVrfCd()
	{
		return medDedPayVrfCd;
	}

	public void setMedDedPayVrfCd(String medDedPayVrfCd)
	{
		this.medDedPayVrfCd = medDedPayVrfCd;
	}

	public Double getPaymentAmt()
	{
		return paymentAmt;
	}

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

	public String getPaymentFrequencyCd()
	{
		return paymentFrequencyCd;
	}

	public void setPaymentFrequencyCd(String paymentFrequencyCd)
	{
		this.paymentFrequencyCd = paymentFrequencyCd;
	}

	public String getPaymentIncludeSw()
	{
		return paymentIncludeSw;
	}

	public void setPaymentIncludeSw(String paymentIncludeSw)
	{
		this.paymentIncludeSw = paymentIncludeSw;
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

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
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
