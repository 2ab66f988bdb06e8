package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_RELATIONSHIPS: a property per column, named as the column in camel case.
 */
public class RmRelationshipsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRelationships";

	private char actionCd;
	private String beginDt;
	private char completionStatusCd;
	private String endDt;
	private String fillsParentalRoleSw;
	private String indvId;
	private String marriageDt;
	private String physAbleToPurchPrepSw;
	private String preparesAndPurchasesSw;
	private String providesCareForSw;
	private String providesSupportForSw;
	private String refIndvId;
	private long relationshipSeqNum;
	private String relationshipTypeCd;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String taxDependentSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public String getFillsParentalRoleSw()
	{
		return fillsParentalRoleSw;
	}

	public void setFillsParentalRoleSw(String fillsParentalRoleSw)
	{
		this.fillsParentalRoleSw = fillsParentalRoleSw;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getMarriageDt()
	{
		return marriageDt;
	}

	public void setMarriageDt(String marriageDt)
	{
		this.marriageDt = marriageDt;
	}

	public String getPhysAbleToPurchPrepSw()
	{
		return physAbleToPurchPrepSw;
	}

	public void setPhysAbleToPurchPrepSw(String physAbleToPurchPrepSw)
	{
		this.physAbleToPurchPrepSw = physAbleToPurchPrepSw;
	}

	public String getPreparesAndPurchasesSw()
	{
		return preparesAndPurchasesSw;
	}

	public void setPreparesAndPurchasesSw(String preparesAndPurchasesSw)
	{
		this.preparesAndPurchasesSw = preparesAndPurchasesSw;
	}

	public String getProvidesCareForSw()
	{
		return providesCareForSw;
	}

	public void setProvidesCareForSw(String providesCareForSw)
	{
		this.providesCareForSw = providesCareForSw;
	}

	public String getProvidesSupportForSw()
	{
		return providesSupportForSw;
	}

	public void setProvidesSupportForSw(String providesSupportForSw)
	{
		this.providesSupportForSw = providesSupportForSw;
	}

	public String getRefIndvId()
	{
		return refIndvId;
	}

	public void setRefIndvId(String refIndvId)
	{
		this.refIndvId = refIndvId;
	}

	public long getRelationshipSeqNum()
	{
		return relationshipSeqNum;
	}

	public void setRelationshipSeqNum(long relationshipSeqNum)
	{
		this.relationshipSeqNum = relationshipSeqNum;
	}

	public String getRelationshipTypeCd()
	{
		return relationshipTypeCd;
	}

	public void setRelationshipTypeCd(String relationshipTypeCd)
	{
		this.relationshipTypeCd = relationshipTypeCd;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getTaxDependentSw()
	{
		return taxDependentSw;
	}

	public void setTaxDependentSw(String taxDependentSw)
	{
		this.taxDependentSw = taxDependentSw;
	}
}
