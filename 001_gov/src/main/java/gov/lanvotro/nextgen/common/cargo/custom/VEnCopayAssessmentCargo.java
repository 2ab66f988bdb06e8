/*
 * Holds a case number and an enrollment id, both as Strings, set and read through plain accessors
 * with no checks; getTYPE gives a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_EN_COPAY_ASSESSMENT: a property per column, named as the column in camel case.
 */
public class VEnCopayAssessmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEnCopayAssessment";

	/**
	 * Both fields read as null, not as an empty string, until their setters run.
	 */
	private String caseNum;
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}
}
