package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_RELATIONSHIPS: a property per column, named as the column in camel case.
 */
public class RmRelationshipsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRelationships";

	private char actionCd;
	private Timestamp beginDt;
	private char completionStatusCd;
	/**
	 * May stay null, and nothing here requires it to fall after beginDt.
	 */
	private Timestamp endDt;
	private char fillsParentalRoleSw;
	private long indvId;
	/**
	 * Set independently of relationshipTypeCd, so a marriage date can be present whatever type
	 * code is stored.
	 */
	private Timestamp marriageDt;
	private char physAbleToPurchPrepSw;
	private char preparesAndPurchasesSw;
	private char providesCareForSw;
	private char providesSupportForSw;
	/**
	 * Nothing prevents this from equalling indvId, and both default to 0 when unset.
	 */
	private long refIndvId;
	/**
	 * A long that defaults to 0, so an unset sequence number looks like a real 0.
	 */
	private long relationshipSeqNum;
	private String relationshipTypeCd;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private char taxDependentSw;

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

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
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

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public char getFillsParentalRoleSw()
	{
		return fillsParentalRoleSw;
	}

	public void setFillsParentalRoleSw(char fillsParentalRoleSw)
	{
		this.fillsParentalRoleSw = fillsParentalRoleSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getMarriageDt()
	{
		return marriageDt;
	}

	public void setMarriageDt(Timestamp marriageDt)
	{
		this.marriageDt = marriageDt;
	}

	public char getPhysAbleToPurchPrepSw()
	{
		return physAbleToPurchPrepSw;
	}

	public void setPhysAbleToPurchPrepSw(char physAbleToPurchPrepSw)
	{
		this.physAbleToPurchPrepSw = physAbleToPurchPrepSw;
	}

	public char getPreparesAndPurchasesSw()
	{
		return preparesAndPurchasesSw;
	}

	public void setPreparesAndPurchasesSw(char preparesAndPurchasesSw)
	{
		this.preparesAndPurchasesSw = preparesAndPurchasesSw;
	}

	public char getProvidesCareForSw()
	{
		return providesCareForSw;
	}

	public void setProvidesCareForSw(char providesCareForSw)
	{
		this.providesCareForSw = providesCareForSw;
	}

	public char getProvidesSupportForSw()
	{
		return providesSupportForSw;
	}

	public void setProvidesSupportForSw(char providesSupportForSw)
	{
		this.providesSupportForSw = providesSupportForSw;
	}

	public long getRefIndvId()
	{
		return refIndvId;
	}

	public void setRefIndvId(long refIndvId)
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

	public char getTaxDependentSw()
	{
		return taxDependentSw;
	}

	public void setTaxDependentSw(char taxDependentSw)
	{
		this.taxDependentSw = taxDependentSw;
	}
}
