/*
 * Carries one provider service record as plain properties, each with a getter and setter that
 * store or return the value as given. The fields sit on top of AuditType0Cargo, and getTYPE
 * returns a constant type string. The two sequence numbers and the provider id default to 0 until
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_SERVICES: a property per column, named as the column in camel case.
 */
public class PmProviderServicesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed for all instances: the class name in this package minus the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderServices";

	/**
	 * A long, so 0 is both the default and a possible stored value; nothing here marks it as
	 * unset.
	 */
	private long correspondenceToAddrSeqNum;
	private long providerId;
	private long providerServiceSeqNum;
	private Timestamp serviceBeginDt;
	private String serviceTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCorrespondenceToAddrSeqNum()
	{
		return correspondenceToAddrSeqNum;
	}

	public void setCorrespondenceToAddrSeqNum(long correspondenceToAddrSeqNum)
	{
		this.correspondenceToAddrSeqNum = correspondenceToAddrSeqNum;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public Timestamp getServiceBeginDt()
	{
		return serviceBeginDt;
	}

	/**
	 * Keeps the given Timestamp object rather than a copy, so changing that object later changes
	 * this record too.
	 */
	public void setServiceBeginDt(Timestamp serviceBeginDt)
	{
		this.serviceBeginDt = serviceBeginDt;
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
