/*
 * Carries three text identifiers, for a case, an edgNum and a sample, on top of the inherited
 * AuditType0Cargo state, and passes each through its setter and getter unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CR_FINDING_DETAILS: a property per column, named as the column in camel case.
 */
public class CrFindingDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrFindingDetails";

	private String caseNum;
	/**
	 * Here edgNum, caseNum and sampleId are Strings, while CrSampleCaseFindingsCargo keeps the
	 * same names as longs, so moving values between the two needs a parse or a toString.
	 */
	private String edgNum;
	private String sampleId;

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

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(String sampleId)
	{
		this.sampleId = sampleId;
	}
}
