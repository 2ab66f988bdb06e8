/*
 * Holds one row of the V_PT_PAYMENT_VENDOR view. The two codes are Strings, which read as null
 * until set, and the two ids are primitive ints, which read as 0. Setters and getters copy values
 * in and out with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PT_PAYMENT_VENDOR: a property per column, named as the column in camel case.
 */
public class VPtPaymentVendorCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentVendor";

	private String caseFipsCd;
	/**
	 * The payment and provider ids are primitive ints. A value of 0 cannot be told apart from not
	 * set, and ids above 2147483647 cannot be stored.
	 */
	private int paymentId;
	private String paymentStatusCd;
	private int providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseFipsCd()
	{
		return caseFipsCd;
	}

	public void setCaseFipsCd(String caseFipsCd)
	{
		this.caseFipsCd = caseFipsCd;
	}

	public int getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(int paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentStatusCd()
	{
		return paymentStatusCd;
	}

	public void setPaymentStatusCd(String paymentStatusCd)
	{
		this.paymentStatusCd = paymentStatusCd;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}
}
