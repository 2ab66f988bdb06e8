/*
 * Holds one row of the V_PM_PROVIDER_PAYMENT view as two String ids, with setters and getters that
 * store and return them unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PROVIDER_PAYMENT: a property per column, named as the column in camel case.
 */
public class VPmProviderPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProviderPayment";

	/**
	 * These ids are Strings here but numeric in VPmProviderCaseAssociationCargo, so they must be
	 * parsed or formatted to compare the two.
	 */
	private String t2ChildIndvId;
	private String t2ProviderId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT2ChildIndvId()
	{
		return t2ChildIndvId;
	}

	public void setT2ChildIndvId(String t2ChildIndvId)
	{
		this.t2ChildIndvId = t2ChildIndvId;
	}

	public String getT2ProviderId()
	{
		return t2ProviderId;
	}

	public void setT2ProviderId(String t2ProviderId)
	{
		this.t2ProviderId = t2ProviderId;
	}
}
