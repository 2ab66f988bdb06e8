/*
 * Carries refund values between callers as a mutable bean. Each setter stores its argument
 * unchanged and the matching getter returns it, with no validation, conversion or link between
 * fields, so calls can come in any order. getTYPE returns a fixed string: this package plus the
 * class name without the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_REFUND: a property per column, named as the column in camel case.
 */
public class BiRefundCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L so serialized instances stay readable after fields are added or removed; a field
	 * absent from the stream deserializes to its default value.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiRefund";

	/**
	 * A boxed Long, so unlike providerId it can hold null for a missing case number; unboxing a
	 * null into a long throws NullPointerException.
	 */
	private Long caseNum;
	private Timestamp checkDt;
	private String checkNum;
	private char conversionInd;
	private Timestamp fiscalYearDt;
	private String indvId;
	/**
	 * A primitive long, so a provider never set reads as 0 rather than null.
	 */
	private long providerId;
	private Timestamp receiptDt;
	private String receiptVoucherNum;
	private double refundAmt;
	private Timestamp refundEnteredDt;
	private String refundNum;
	private String serviceTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCheckDt()
	{
		return checkDt;
	}

	public void setCheckDt(Timestamp checkDt)
	{
		this.checkDt = checkDt;
	}

	public String getCheckNum()
	{
		return checkNum;
	}

	public void setCheckNum(String checkNum)
	{
		this.checkNum = checkNum;
	}

	public char getConversionInd()
	{
		return conversionInd;
	}

	public void setConversionInd(char conversionInd)
	{
		this.conversionInd = conversionInd;
	}

	public Timestamp getFiscalYearDt()
	{
		return fiscalYearDt;
	}

	public void setFiscalYearDt(Timestamp fiscalYearDt)
	{
		this.fiscalYearDt = fiscalYearDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public Timestamp getReceiptDt()
	{
		return receiptDt;
	}

	public void setReceiptDt(Timestamp receiptDt)
	{
		this.receiptDt = receiptDt;
	}

	public String getReceiptVoucherNum()
	{
		return receiptVoucherNum;
	}

	public void setReceiptVoucherNum(String receiptVoucherNum)
	{
		this.receiptVoucherNum = receiptVoucherNum;
	}

	public double getRefundAmt()
	{
		return refundAmt;
	}

	public void setRefundAmt(double refundAmt)
	{
		this.refundAmt = refundAmt;
	}

	public Timestamp getRefundEnteredDt()
	{
		return refundEnteredDt;
	}

	public void setRefundEnteredDt(Timestamp refundEnteredDt)
	{
		this.refundEnteredDt = refundEnteredDt;
	}

	public String getRefundNum()
	{
		return refundNum;
	}

	public void setRefundNum(String refundNum)
	{
		this.refundNum = refundNum;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}
}
