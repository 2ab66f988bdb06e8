/*
 * Holds the same nine fields, with the same types, as BvCorrespondenceCargo, but as a standalone
 * Serializable bean with no audit base class and no TYPE constant. Values pass through the setters
 * and getters unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvCorrespondenceVo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long casenum;
	private String claimid;
	private long collectionSeqNum;
	private String docId;
	private String indvId;
	private Timestamp noticeSentDt;
	private long providerId;
	private String statusCd;
	private Timestamp statusDt;

	/**
	 * This accessor spelling makes the bean property casenum, not caseNum as on the cargo class.
	 * Code that copies between the two classes by matching property names therefore does not pair
	 * this field.
	 */
	public long getCasenum()
	{
		return casenum;
	}

	public void setCasenum(long casenum)
	{
		this.casenum = casenum;
	}

	/**
	 * Likewise exposed as claimid, which differs in case from the cargo's claimId.
	 */
	public String getClaimid()
	{
		return claimid;
	}

	public void setClaimid(String claimid)
	{
		this.claimid = claimid;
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
