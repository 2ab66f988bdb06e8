/*
 * Holds one row of the V_PM_PROVIDER_CASE_ASSOCIATION view. It mixes primitive long ids with an
 * Integer provider id, and its setters and getters copy values in and out with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PROVIDER_CASE_ASSOCIATION: a property per column, named as the column in camel case.
 */
public class VPmProviderCaseAssociationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociation";

	/**
	 * The case number and child id are primitive longs, so an unset value reads as 0.
	 */
	private long t1CaseNum;
	private long t1ChildIndvId;
	/**
	 * An Integer wrapper, unlike the longs above, so it can be null. Unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer t1ProviderId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT1ChildIndvId()
	{
		return t1ChildIndvId;
	}

	public void setT1ChildIndvId(long t1ChildIndvId)
	{
		this.t1ChildIndvId = t1ChildIndvId;
	}

	public Integer getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(Integer t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}
}
