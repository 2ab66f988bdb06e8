/*
 * Stores one provider sub-service link as three String properties with plain getters and setters,
 * on top of AuditType0Cargo, plus a constant type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_SUB_SERVICE: a property per column, named as the column in camel case.
 */
public class PmProviderSubServiceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderSubService";

	/**
	 * A String here, while PmProvidersCargo and PmProviderServicesCargo hold providerId as a long,
	 * so moving a value between them needs an explicit conversion such as Long.parseLong, which
	 * throws on non-numeric text.
	 */
	private String providerId;
	private String providerServiceSeqNum;
	private String subServiceTypeCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(String providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getSubServiceTypeCode()
	{
		return subServiceTypeCode;
	}

	public void setSubServiceTypeCode(String subServiceTypeCode)
	{
		this.subServiceTypeCode = subServiceTypeCode;
	}
}
