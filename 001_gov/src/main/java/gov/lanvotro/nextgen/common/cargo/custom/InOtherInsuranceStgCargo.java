/*
 * Holds one insurance record, each part stored and returned as given: a coverage type, an
 * individual id, an insurer name, a policy number, the reason coverage ended and three indicator
 * fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_OTHER_INSURANCE_STG: a property per column, named as the column in camel case.
 */
public class InOtherInsuranceStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InOtherInsuranceStg";

	private String covType;
	/**
	 * The only non-text field, a primitive long that reads 0 until set.
	 */
	private long indvId;
	private String insuranceName;
	/**
	 * The three fields ending in Ind are plain Strings, not booleans, so any text is accepted and
	 * callers must compare the exact indicator values themselves.
	 */
	private String otherCov6Ind;
	private String otherEnrollInd;
	/**
	 * The policy number is text, so any leading zeros or letters are kept as given.
	 */
	private String policyNumber;
	/**
	 * Free text; nothing links it to covType or checks it against the other fields.
	 */
	private String reasonCovEnded;
	private String stateEmpBenPlanInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCovType()
	{
		return covType;
	}

	public void setCovType(String covType)
	{
		this.covType = covType;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInsuranceName()
	{
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName)
	{
		this.insuranceName = insuranceName;
	}

	public String getOtherCov6Ind()
	{
		return otherCov6Ind;
	}

	public void setOtherCov6Ind(String otherCov6Ind)
	{
		this.otherCov6Ind = otherCov6Ind;
	}

	public String getOtherEnrollInd()
	{
		return otherEnrollInd;
	}

	public void setOtherEnrollInd(String otherEnrollInd)
	{
		this.otherEnrollInd = otherEnrollInd;
	}

	public String getPolicyNumber()
	{
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber)
	{
		this.policyNumber = policyNumber;
	}

	public String getReasonCovEnded()
	{
		return reasonCovEnded;
	}

	public void setReasonCovEnded(String reasonCovEnded)
	{
		this.reasonCovEnded = reasonCovEnded;
	}

	public String getStateEmpBenPlanInd()
	{
		return stateEmpBenPlanInd;
	}

	public void setStateEmpBenPlanInd(String stateEmpBenPlanInd)
	{
		this.stateEmpBenPlanInd = stateEmpBenPlanInd;
	}
}
