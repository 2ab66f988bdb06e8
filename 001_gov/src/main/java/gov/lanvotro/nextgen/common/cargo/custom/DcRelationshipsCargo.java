package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_RELATIONSHIPS: a property per column, named as the column in camel case.
 */
public class DcRelationshipsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this on reading; a changed value makes older serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRelationships";

	private String ableToPurchPrepVrfCd;
	private char caretakerSw;
	private char childEatMealsSw;
	/**
	 * The discovery, report and verification-received timestamps are independent; no ordering
	 * among them is checked.
	 */
	private Timestamp discoveryDt;
	/**
	 * No check that begin precedes end; either may be null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String forKinshipCd;
	/**
	 * Both ids are primitive longs reading 0 until set, and nothing prevents indvId from equalling
	 * refIndvId.
	 */
	private long indvId;
	private char indvSpendTimeSw;
	private char indvUnderParentalControlSw;
	private char jointlyFilingSw;
	private char kinshipSubAppSw;
	private char locoParentisSw;
	/**
	 * A long among char neighbours: it counts or identifies numerically and reads 0 when unset.
	 */
	private long nonHouseholdMem;
	private char physAbleToPurchPrepSw;
	private String preparePurchaseVrfCd;
	private char preparesAndPurchasesSw;
	private char primaryParentClaimSw;
	private char providesSupportForSw;
	private long refIndvId;
	private String relationshipTypeCd;
	private String relationshipVrfCd;
	private Timestamp reportDt;
	/**
	 * The only boolean here; it cannot be null and starts false.
	 */
	private boolean ssDataChanged;
	/**
	 * Free text, null until set; nothing here builds or formats it.
	 */
	private String ssDisplayMessage;
	private char taxDependentSw;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;

	/**
	 * Constant string, identical across instances.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbleToPurchPrepVrfCd()
	{
		return ableToPurchPrepVrfCd;
	}

	public void setAbleToPurchPrepVrfCd(String ableToPurchPrepVrfCd)
	{
		this.ableToPurchPrepVrfCd = ableToPurchPrepVrfCd;
	}

	public char getCaretakerSw()
	{
		return caretakerSw;
	}

	public void setCaretakerSw(char caretakerSw)
	{
		this.caretakerSw = caretakerSw;
	}

	public char getChildEatMealsSw()
	{
		return childEatMealsSw;
	}

	public void setChildEatMealsSw(char childEatMealsSw)
	{
		this.childEatMealsSw = childEatMealsSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		// Keeps the caller's Timestamp object itself, so later mutation of it changes
		// getEffBeginDt's result.
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getForKinshipCd()
	{
		return forKinshipCd;
	}

	public void setForKinshipCd(String forKinshipCd)
	{
		this.forKinshipCd = forKinshipCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvSpendTimeSw()
	{
		return indvSpendTimeSw;
	}

	public void setIndvSpendTimeSw(char indvSpendTimeSw)
	{
		this.indvSpendTimeSw = indvSpendTimeSw;
	}

	public char getIndvUnderParentalControlSw()
	{
		return indvUnderParentalControlSw;
	}

	public void setIndvUnderParentalControlSw(char indvUnderParentalControlSw)
	{
		this.indvUnderParentalControlSw = indvUnderParentalControlSw;
	}

	public char getJointlyFilingSw()
	{
		return jointlyFilingSw;
	}

	public void setJointlyFilingSw(char jointlyFilingSw)
	{
		this.jointlyFilingSw = jointlyFilingSw;
	}

	public char getKinshipSubAppSw()
	{
		return kinshipSubAppSw;
	}

	public void setKinshipSubAppSw(char kinshipSubAppSw)
	{
		this.kinshipSubAppSw = kinshipSubAppSw;
	}

	public char getLocoParentisSw()
	{
		return locoParentisSw;
	}

	public void setLocoParentisSw(char locoParentisSw)
	{
		this.locoParentisSw = locoParentisSw;
	}

	public long getNonHouseholdMem()
	{
		return nonHouseholdMem;
	}

	/**
	 * Any long is accepted, including negatives; nothing bounds the value.
	 */
	public void setNonHouseholdMem(long nonHouseholdMem)
	{
		this.nonHouseholdMem = nonHouseholdMem;
	}

	public char getPhysAbleToPurchPrepSw()
	{
		return physAbleToPurchPrepSw;
	}

	public void setPhysAbleToPurchPrepSw(char physAbleToPurchPrepSw)
	{
		this.physAbleToPurchPrepSw = physAbleToPurchPrepSw;
	}

	public String getPreparePurchaseVrfCd()
	{
		return preparePurchaseVrfCd;
	}

	public void setPreparePurchaseVrfCd(String preparePurchaseVrfCd)
	{
		this.preparePurchaseVrfCd = preparePurchaseVrfCd;
	}

	public char getPreparesAndPurchasesSw()
	{
		return preparesAndPurchasesSw;
	}

	public void setPreparesAndPurchasesSw(char preparesAndPurchasesSw)
	{
		this.preparesAndPurchasesSw = preparesAndPurchasesSw;
	}

	public char getPrimaryParentClaimSw()
	{
		return primaryParentClaimSw;
	}

	public void setPrimaryParentClaimSw(char primaryParentClaimSw)
	{
		this.primaryParentClaimSw = primaryParentClaimSw;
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

	public String getRelationshipTypeCd()
	{
		return relationshipTypeCd;
	}

	public void setRelationshipTypeCd(String relationshipTypeCd)
	{
		this.relationshipTypeCd = relationshipTypeCd;
	}

	public String getRelationshipVrfCd()
	{
		return relationshipVrfCd;
	}

	public void setRelationshipVrfCd(String relationshipVrfCd)
	{
		this.relationshipVrfCd = relationshipVrfCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns a primitive boolean, so "never set" and "set to false" look the same.
	 */
	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	/**
	 * Stores the message text as given, with no length or content check.
	 */
	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTaxDependentSw()
	{
		return taxDependentSw;
	}

	public void setTaxDependentSw(char taxDependentSw)
	{
		this.taxDependentSw = taxDependentSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		// Assigns the char as is; any character value is accepted.
		this.voidSw = voidSw;
	}
}
