/*
 * Holds one row of the V_PM_LIHEAP_VENDOR_SEARCH view. Each setter stores its argument unchanged
 * and each getter returns it. The date columns are kept as text, and the two id columns are
 * primitive ints.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_LIHEAP_VENDOR_SEARCH: a property per column, named as the column in camel case.
 */
public class VPmLiheapVendorSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmLiheapVendorSearch";

	/**
	 * The dates are plain Strings that are never parsed here. Ordering or range checks on them
	 * depend on the text format they were given in.
	 */
	private String endDate;
	/**
	 * A primitive int defaults to 0, so an id that was never set cannot be told apart from an id
	 * of 0.
	 */
	private int paymentTransactionId;
	private int spacesVendorId;
	private String startDate;
	private String transactionStatus;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public int getPaymentTransactionId()
	{
		return paymentTransactionId;
	}

	public void setPaymentTransactionId(int paymentTransactionId)
	{
		this.paymentTransactionId = paymentTransactionId;
	}

	public int getSpacesVendorId()
	{
		return spacesVendorId;
	}

	public void setSpacesVendorId(int spacesVendorId)
	{
		this.spacesVendorId = spacesVendorId;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getTransactionStatus()
	{
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus)
	{
		this.transactionStatus = transactionStatus;
	}
}
