/*
 * Carries one sub-payment detail row keyed by a care date, an enrlmntId and a subPaymentId, all
 * held as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_SUB_PAYMENT_DETAIL: a property per column, named as the column in camel case.
 */
public class PtSubPaymentDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentDetail";

	/**
	 * The care date is a String, so two spellings of the same day compare as different values.
	 */
	private String careDt;
	private String enrlmntId;
	/**
	 * subPaymentId is a String here, matching the String subPaymentId of the sub-payment row
	 * cargo.
	 */
	private String subPaymentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareDt()
	{
		return careDt;
	}

	public void setCareDt(String careDt)
	{
		this.careDt = careDt;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getSubPaymentId()
	{
		return subPaymentId;
	}

	public void setSubPaymentId(String subPaymentId)
	{
		this.subPaymentId = subPaymentId;
	}
}
