package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TRANSFERED_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcTransferedResourcesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Pinned so Java serialization keeps reading older streams after compatible field changes such
	 * as an added field, which then takes its default value.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResources";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char eligibleForMaSw;
	/**
	 * equity, fairMarketValueAmt and receivedAmt are separate doubles; none is computed from the
	 * others, so a change to one leaves the rest as they were.
	 */
	private double equity;
	/**
	 * A double holds the nearest binary fraction, so an amount like 0.1 is not stored exactly, and
	 * sums can differ from the decimal result in the last digits; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double fairMarketValueAmt;
	private char hardshipSw;
	private char histNavInd;
	private long indvId;
	/**
	 * No length or content check is made when this is set.
	 */
	private String indvOrganizationName;
	/**
	 * Stored independently of transferDt and effBeginDt; nothing orders these dates against each
	 * other.
	 */
	private Timestamp legacyPenBeginDt;
	private char ordTransferSw;
	private char overpaymentSw;
	private double receivedAmt;
	private char relatedToTrustSw;
	private String relationshipCd;
	private Timestamp reportDt;
	private char resHasBeenReturnedSw;
	/**
	 * Kept as a String, so an unset code is null rather than empty, and the value is stored
	 * exactly as passed, with no trimming or case change.
	 */
	private String resourceCatagoryCd;
	/**
	 * resourceSeqNum and sequenceNum are two separate long fields; setting one never touches the
	 * other, and both read 0 until set.
	 */
	private long resourceSeqNum;
	private String resourceTypeCd;
	private String resourceTypeDesc;
	private char resourceWasExemptSw;
	private long sequenceNum;
	private char timelySw;
	private Timestamp transferDt;
	private String transferExcludeRsnCd;
	private String transferVrfCd;
	/**
	 * May stay null while resHasBeenReturnedSw is set, or the reverse, because the two fields are
	 * not linked.
	 */
	private Timestamp trnsBackDt;
	/**
	 * A Timestamp like the other dates, so its value carries the time of day down to nanoseconds,
	 * not only a calendar date.
	 */
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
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

	public char getEligibleForMaSw()
	{
		return eligibleForMaSw;
	}

	public void setEligibleForMaSw(char eligibleForMaSw)
	{
		this.eligibleForMaSw = eligibleForMaSw;
	}

	public double getEquity()
	{
		return equity;
	}

	public void setEquity(double equity)
	{
		this.equity = equity;
	}

	public double getFairMarketValueAmt()
	{
		return fairMarketValueAmt;
	}

	public void setFairMarketValueAmt(double fairMarketValueAmt)
	{
		this.fairMarketValueAmt = fairMarketValueAmt;
	}

	public char getHardshipSw()
	{
		return hardshipSw;
	}

	public void setHardshipSw(char hardshipSw)
	{
		this.hardshipSw = hardshipSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvOrganizationName()
	{
		return indvOrganizationName;
	}

	public void setIndvOrganizationName(String indvOrganizationName)
	{
		this.indvOrganizationName = indvOrganizationName;
	}

	public Timestamp getLegacyPenBeginDt()
	{
		return legacyPenBeginDt;
	}

	public void setLegacyPenBeginDt(Timestamp legacyPenBeginDt)
	{
		this.legacyPenBeginDt = legacyPenBeginDt;
	}

	public char getOrdTransferSw()
	{
		return ordTransferSw;
	}

	public void setOrdTransferSw(char ordTransferSw)
	{
		this.ordTransferSw = ordTransferSw;
	}

	public char getOverpaymentSw()
	{
		return overpaymentSw;
	}

	public void setOverpaymentSw(char overpaymentSw)
	{
		this.overpaymentSw = overpaymentSw;
	}

	public double getReceivedAmt()
	{
		return receivedAmt;
	}

	public void setReceivedAmt(double receivedAmt)
	{
		this.receivedAmt = receivedAmt;
	}

	public char getRelatedToTrustSw()
	{
		return relatedToTrustSw;
	}

	public void setRelatedToTrustSw(char relatedToTrustSw)
	{
		this.relatedToTrustSw = relatedToTrustSw;
	}

	public String getRelationshipCd()
	{
		return relationshipCd;
	}

	public void setRelationshipCd(String relationshipCd)
	{
		this.relationshipCd = relationshipCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getResHasBeenReturnedSw()
	{
		return resHasBeenReturnedSw;
	}

	public void setResHasBeenReturnedSw(char resHasBeenReturnedSw)
	{
		this.resHasBeenReturnedSw = resHasBeenReturnedSw;
	}

	public String getResourceCatagoryCd()
	{
		return resourceCatagoryCd;
	}

	public void setResourceCatagoryCd(String resourceCatagoryCd)
	{
		this.resourceCatagoryCd = resourceCatagoryCd;
	}

	public long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}

	public String getResourceTypeDesc()
	{
		return resourceTypeDesc;
	}

	public void setResourceTypeDesc(String resourceTypeDesc)
	{
		this.resourceTypeDesc = resourceTypeDesc;
	}

	public char getResourceWasExemptSw()
	{
		return resourceWasExemptSw;
	}

	public void setResourceWasExemptSw(char resourceWasExemptSw)
	{
		this.resourceWasExemptSw = resourceWasExemptSw;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getTransferDt()
	{
		return transferDt;
	}

	public void setTransferDt(Timestamp transferDt)
	{
		this.transferDt = transferDt;
	}

	public String getTransferExcludeRsnCd()
	{
		return transferExcludeRsnCd;
	}

	public void setTransferExcludeRsnCd(String transferExcludeRsnCd)
	{
		this.transferExcludeRsnCd = transferExcludeRsnCd;
	}

	public String getTransferVrfCd()
	{
		return transferVrfCd;
	}

	public void setTransferVrfCd(String transferVrfCd)
	{
		this.transferVrfCd = transferVrfCd;
	}

	public Timestamp getTrnsBackDt()
	{
		return trnsBackDt;
	}

	public void setTrnsBackDt(Timestamp trnsBackDt)
	{
		this.trnsBackDt = trnsBackDt;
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
		this.voidSw = voidSw;
	}
}
