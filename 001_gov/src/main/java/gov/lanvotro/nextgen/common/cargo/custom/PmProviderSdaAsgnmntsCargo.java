/*
 * Holds the values of one provider SDA assignment in plain fields, each read and written by a
 * matching getter and setter with no checks or conversion. The class adds these fields to what
 * AuditType0Cargo carries, and getTYPE reports a fixed type string. Long fields start at 0 and
 * object fields at null until set, so an unset key cannot be told apart from a zero one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_SDA_ASGNMNTS: a property per column, named as the column in camel case.
 */
public class PmProviderSdaAsgnmntsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so Java serialization accepts older streams after compatible edits; changing a
	 * field's type here makes those streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified class name without its Cargo suffix; getTYPE returns it unchanged for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmnts";

	private Timestamp assignBegDt;
	private Timestamp assignEndDt;
	private long caseNum;
	private long indvId;
	private long providerId;
	private long providerServiceSeqNum;
	/**
	 * Unlike the numeric keys above, this sequence number is a String, so a text comparison puts
	 * "10" before "9".
	 */
	private String sdaAssignSeqNum;
	private String sdaServiceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssignBegDt()
	{
		return assignBegDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, so later calls such as setTime on that object
	 * show through getAssignBegDt.
	 */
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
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

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getSdaAssignSeqNum()
	{
		return sdaAssignSeqNum;
	}

	public void setSdaAssignSeqNum(String sdaAssignSeqNum)
	{
		this.sdaAssignSeqNum = sdaAssignSeqNum;
	}

	public String getSdaServiceCd()
	{
		return sdaServiceCd;
	}

	public void setSdaServiceCd(String sdaServiceCd)
	{
		this.sdaServiceCd = sdaServiceCd;
	}
}
