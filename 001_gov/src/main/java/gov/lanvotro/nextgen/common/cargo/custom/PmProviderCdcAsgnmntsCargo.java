/*
 * Carries one assignment of a case and child to a provider service over a date range, as a mutable
 * AuditType1Cargo bean with long ids. Setters store values unchanged, and nothing checks the range
 * or that the ids refer to anything.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_CDC_ASGNMNTS: a property per column, named as the column in camel case.
 */
public class PmProviderCdcAsgnmntsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmnts";

	/**
	 * Both ends are mutable Timestamps kept by reference, and nothing checks that the begin date
	 * is on or before the end date.
	 */
	private Timestamp assignBegDt;
	private Timestamp assignEndDt;
	/**
	 * Every id and number here is a primitive long, so an unset one reads 0 instead of null.
	 */
	private long caseNum;
	private long childIndvId;
	private long needBlock;
	private long providerId;
	/**
	 * The bean enforces no uniqueness of this sequence number, serviceId and providerId across
	 * instances.
	 */
	private long providerServiceSeqNum;
	private long serviceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignBegDt()
	{
		return assignBegDt;
	}

	public void setAssignBegDt(Timestamp assignBegDt)
	{
		this.assignBegDt = assignBegDt;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public long getNeedBlock()
	{
		return needBlock;
	}

	public void setNeedBlock(long needBlock)
	{
		this.needBlock = needBlock;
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

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}
}
