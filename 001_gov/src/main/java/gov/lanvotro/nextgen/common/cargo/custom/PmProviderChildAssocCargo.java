/*
 * Holds one child-to-provider association as mutable properties: case and child numbers, provider
 * ID, assignment and effective dates, a status and three switches. Each field has only a getter
 * and setter that store and return values without checks or conversion, and audit fields come from
 * AuditType0Cargo. Because the class is Serializable, every field added here becomes part of its
 * serialized form.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_CHILD_ASSOC: a property per column, named as the column in camel case.
 */
public class PmProviderChildAssocCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so streams written before a compatible field change still deserialize; without it
	 * Java computes an ID from the class shape and rejects older streams with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is not this class's own qualified name, which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssoc";

	private Timestamp assignBegDt;
	private Timestamp assignEndDt;
	private String associationStatus;
	/**
	 * Primitive long fields start at 0 and cannot hold null, so an unset case or child number
	 * reads as 0.
	 */
	private long caseNum;
	private long childIndvId;
	private String childRelatedSw;
	private Timestamp effBeginDt;
	/**
	 * A String, while effBeginDt is a Timestamp, so nothing here parses or compares the two ends
	 * of the range.
	 */
	private String effEndDt;
	private String inHomeCareSw;
	private String paymentToCaretakerSw;
	private String providerChildAssocId;
	/**
	 * An Integer, so it may be null; assigning getProviderId() to an int then throws
	 * NullPointerException on unboxing.
	 */
	private Integer providerId;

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
		// Keeps the caller's Timestamp object, not a copy, so later changes to that object show
		// through here.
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

	public String getAssociationStatus()
	{
		return associationStatus;
	}

	public void setAssociationStatus(String associationStatus)
	{
		this.associationStatus = associationStatus;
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

	public String getChildRelatedSw()
	{
		return childRelatedSw;
	}

	public void setChildRelatedSw(String childRelatedSw)
	{
		this.childRelatedSw = childRelatedSw;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getInHomeCareSw()
	{
		return inHomeCareSw;
	}

	public void setInHomeCareSw(String inHomeCareSw)
	{
		this.inHomeCareSw = inHomeCareSw;
	}

	public String getPaymentToCaretakerSw()
	{
		return paymentToCaretakerSw;
	}

	public void setPaymentToCaretakerSw(String paymentToCaretakerSw)
	{
		this.paymentToCaretakerSw = paymentToCaretakerSw;
	}

	public String getProviderChildAssocId()
	{
		return providerChildAssocId;
	}

	public void setProviderChildAssocId(String providerChildAssocId)
	{
		this.providerChildAssocId = providerChildAssocId;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Integer providerId)
	{
		this.providerId = providerId;
	}
}
