/*
 * Holds one IN_HOUSEHOLD_ETHNICITY_STG row: an ethnicityName, a free-text otherEthnicity and a
 * phsInd for one indvId. Values are stored and returned exactly as set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_HOUSEHOLD_ETHNICITY_STG: a property per column, named as the column in camel case.
 */
public class InHouseholdEthnicityStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InHouseholdEthnicityStg";

	private String ethnicityName;
	/**
	 * indvId is a long here, while several other cargos in this package keep it as text. It reads
	 * 0 when unset.
	 */
	private long indvId;
	private String otherEthnicity;
	/**
	 * phsInd is stored as text, so any value is accepted.
	 */
	private String phsInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEthnicityName()
	{
		return ethnicityName;
	}

	public void setEthnicityName(String ethnicityName)
	{
		this.ethnicityName = ethnicityName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOtherEthnicity()
	{
		return otherEthnicity;
	}

	public void setOtherEthnicity(String otherEthnicity)
	{
		this.otherEthnicity = otherEthnicity;
	}

	public String getPhsInd()
	{
		return phsInd;
	}

	public void setPhsInd(String phsInd)
	{
		this.phsInd = phsInd;
	}
}
