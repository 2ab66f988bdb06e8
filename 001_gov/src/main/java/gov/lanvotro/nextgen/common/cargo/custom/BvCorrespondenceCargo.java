/*
 * Carries one correspondence record as mutable properties. Each setter stores its argument as
 * given and each getter returns it, with no checks and no derived fields. The id fields mix types:
 * caseNum and providerId are longs, while indvId and docId are text. Both dates are Timestamps.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CORRESPONDENCE: a property per column, named as the column in camel case.
 */
public class BvCorrespondenceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondence";

	private long caseNum;
	private String claimId;
	private long collectionSeqNum;
	private String docId;
	private String indvId;
	/**
	 * Both Timestamps are kept by reference, so a caller that changes the object it passed in or
	 * got back changes this record's value.
	 */
	private Timestamp noticeSentDt;
	/**
	 * Reads 0 when unset, which cannot be told apart from an explicit 0.
	 */
	private long providerId;
	private String statusCd;
	private Timestamp statusDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public long getCollectionSeqNum()
	{
		return collectionSeqNum;
	}

	public void setCollectionSeqNum(long collectionSeqNum)
	{
		this.collectionSeqNum = collectionSeqNum;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getNoticeSentDt()
	{
		return noticeSentDt;
	}

	public void setNoticeSentDt(Timestamp noticeSentDt)
	{
		this.noticeSentDt = noticeSentDt;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}
}
