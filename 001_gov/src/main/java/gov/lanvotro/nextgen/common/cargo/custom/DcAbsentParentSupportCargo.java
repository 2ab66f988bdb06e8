/*
 * Holds one support-order row as a mutable bean: three long keys, one char flag and text fields,
 * each read and overwritten by its own getter and setter with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSENT_PARENT_SUPPORT: a property per column, named as the column in camel case.
 */
public class DcAbsentParentSupportCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupport";

	private long absentParentSeqNum;
	private long absentParentSuppSeqNum;
	/**
	 * Primitive long, so it reads 0 until set.
	 */
	private long childIndvId;
	private String courtName;
	/**
	 * The amounts are Strings, not numbers, so no rounding or parsing happens here and "100.50"
	 * stays as given. Arithmetic needs a conversion such as new BigDecimal(getCourtOrderAmt()),
	 * which throws NumberFormatException on empty text.
	 */
	private String courtOrderAmt;
	/**
	 * courtOrderDt and lastPaidDt are also Strings and are stored without parsing, so their format
	 * is whatever the caller supplies.
	 */
	private String courtOrderDt;
	private char createCsCaseSw;
	private String ivdDocketNum;
	private String lastPaidAmt;
	private String lastPaidDt;
	/**
	 * Free text; the setter enforces no set of allowed values.
	 */
	private String paymentFrequency;
	private String suppPymntCd;

	/**
	 * Returns the fixed TYPE, which lacks the Cargo suffix of the class name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public long getAbsentParentSuppSeqNum()
	{
		return absentParentSuppSeqNum;
	}

	public void setAbsentParentSuppSeqNum(long absentParentSuppSeqNum)
	{
		this.absentParentSuppSeqNum = absentParentSuppSeqNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getCourtName()
	{
		return courtName;
	}

	public void setCourtName(String courtName)
	{
		this.courtName = courtName;
	}

	public String getCourtOrderAmt()
	{
		return courtOrderAmt;
	}

	public void setCourtOrderAmt(String courtOrderAmt)
	{
		this.courtOrderAmt = courtOrderAmt;
	}

	public String getCourtOrderDt()
	{
		return courtOrderDt;
	}

	public void setCourtOrderDt(String courtOrderDt)
	{
		this.courtOrderDt = courtOrderDt;
	}

	public char getCreateCsCaseSw()
	{
		return createCsCaseSw;
	}

	public void setCreateCsCaseSw(char createCsCaseSw)
	{
		this.createCsCaseSw = createCsCaseSw;
	}

	public String getIvdDocketNum()
	{
		return ivdDocketNum;
	}

	public void setIvdDocketNum(String ivdDocketNum)
	{
		this.ivdDocketNum = ivdDocketNum;
	}

	public String getLastPaidAmt()
	{
		return lastPaidAmt;
	}

	public void setLastPaidAmt(String lastPaidAmt)
	{
		this.lastPaidAmt = lastPaidAmt;
	}

	public String getLastPaidDt()
	{
		return lastPaidDt;
	}

	public void setLastPaidDt(String lastPaidDt)
	{
		this.lastPaidDt = lastPaidDt;
	}

	public String getPaymentFrequency()
	{
		return paymentFrequency;
	}

	public void setPaymentFrequency(String paymentFrequency)
	{
		this.paymentFrequency = paymentFrequency;
	}

	public String getSuppPymntCd()
	{
		return suppPymntCd;
	}

	public void setSuppPymntCd(String suppPymntCd)
	{
		this.suppPymntCd = suppPymntCd;
	}
}
