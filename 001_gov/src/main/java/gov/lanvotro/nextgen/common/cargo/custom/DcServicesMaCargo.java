/*
 * Carries one service row for an individual between callers that fill it through setters and
 * callers that read it through getters. The row holds two pairs of begin and end dates, placement
 * and report dates, codes and switches. Each accessor touches only its own field and none
 * validates, converts or derives a value, so setting fields in any order gives the same object
 * state. Unset object fields stay null, and unset numeric and char fields stay zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SERVICES_MA: a property per column, named as the column in camel case.
 */
public class DcServicesMaCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE; it is not the class's own name, which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcServicesMa";

	private String adoptionSubsidyPaymentInd;
	private String approvalTypeCd;
	/**
	 * Begin and end are stored independently; nothing here checks that the begin date precedes the
	 * end date or that either is non-null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private String livingArrangementCd;
	/**
	 * A second begin and end pair, kept apart from effBeginDt and effEndDt, with the same lack of
	 * ordering checks.
	 */
	private Timestamp maEffBeginDt;
	private Timestamp maEffEndDt;
	private String maToaType;
	/**
	 * This switch is kept as a String, unlike sanfordTradCare and voidSw, which are single chars,
	 * so comparisons on it must use equals rather than ==.
	 */
	private String managedCareSw;
	private int mmisProviderId;
	private String negativeActionReasonCd;
	private String parentCooperationSw;
	private Timestamp placementBeginDt;
	/**
	 * Stored as text, while placementBeginDt is a Timestamp, so the two cannot be compared
	 * directly until this string is parsed.
	 */
	private String placementEndDt;
	private Timestamp reportDt;
	private char sanfordTradCare;
	/**
	 * Primitive int: an unset value reads as 0, which cannot be told apart from a stored sequence
	 * number of 0.
	 */
	private int serviceSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdoptionSubsidyPaymentInd()
	{
		return adoptionSubsidyPaymentInd;
	}

	public void setAdoptionSubsidyPaymentInd(String adoptionSubsidyPaymentInd)
	{
		this.adoptionSubsidyPaymentInd = adoptionSubsidyPaymentInd;
	}

	public String getApprovalTypeCd()
	{
		return approvalTypeCd;
	}

	public void setApprovalTypeCd(String approvalTypeCd)
	{
		this.approvalTypeCd = approvalTypeCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp reference as is, so a later change to that object, for example
	 * with setTime, changes what getEffBeginDt returns.
	 */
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLivingArrangementCd()
	{
		return livingArrangementCd;
	}

	public void setLivingArrangementCd(String livingArrangementCd)
	{
		this.livingArrangementCd = livingArrangementCd;
	}

	public Timestamp getMaEffBeginDt()
	{
		return maEffBeginDt;
	}

	public void setMaEffBeginDt(Timestamp maEffBeginDt)
	{
		this.maEffBeginDt = maEffBeginDt;
	}

	public Timestamp getMaEffEndDt()
	{
		return maEffEndDt;
	}

	public void setMaEffEndDt(Timestamp maEffEndDt)
	{
		this.maEffEndDt = maEffEndDt;
	}

	public String getMaToaType()
	{
		return maToaType;
	}

	public void setMaToaType(String maToaType)
	{
		this.maToaType = maToaType;
	}

	public String getManagedCareSw()
	{
		return managedCareSw;
	}

	public void setManagedCareSw(String managedCareSw)
	{
		this.managedCareSw = managedCareSw;
	}

	public int getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(int mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}

	public String getNegativeActionReasonCd()
	{
		return negativeActionReasonCd;
	}

	public void setNegativeActionReasonCd(String negativeActionReasonCd)
	{
		this.negativeActionReasonCd = negativeActionReasonCd;
	}

	public String getParentCooperationSw()
	{
		return parentCooperationSw;
	}

	public void setParentCooperationSw(String parentCooperationSw)
	{
		this.parentCooperationSw = parentCooperationSw;
	}

	public Timestamp getPlacementBeginDt()
	{
		return placementBeginDt;
	}

	public void setPlacementBeginDt(Timestamp placementBeginDt)
	{
		this.placementBeginDt = placementBeginDt;
	}

	public String getPlacementEndDt()
	{
		return placementEndDt;
	}

	public void setPlacementEndDt(String placementEndDt)
	{
		this.placementEndDt = placementEndDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSanfordTradCare()
	{
		return sanfordTradCare;
	}

	public void setSanfordTradCare(char sanfordTradCare)
	{
		this.sanfordTradCare = sanfordTradCare;
	}

	public int getServiceSeqNum()
	{
		return serviceSeqNum;
	}

	public void setServiceSeqNum(int serviceSeqNum)
	{
		this.serviceSeqNum = serviceSeqNum;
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
