/*
 * Holds an individual id, an application id and a transfer id, two foster-care indicators, a
 * foster-care state and the age on leaving foster care, each stored as given by its setter. Every
 * field except indvId is a String, so no numeric or flag conversion happens here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MEDI_MAGI_ELIG_STG: a property per column, named as the column in camel case.
 */
public class InMediMagiEligStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStg";

	/**
	 * The age is text, so a caller comparing ages must parse it first; as strings, "9" sorts after
	 * "18".
	 */
	private String ageLeftFosterCare;
	/**
	 * applicationId and transferId are both text, and nothing here ties them to indvId.
	 */
	private String applicationId;
	private String attestedFostercareInd;
	private String fosterCareState;
	/**
	 * A primitive long, so it reads as 0 until set.
	 */
	private long indvId;
	private String mediFosterCareInd;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgeLeftFosterCare()
	{
		return ageLeftFosterCare;
	}

	public void setAgeLeftFosterCare(String ageLeftFosterCare)
	{
		this.ageLeftFosterCare = ageLeftFosterCare;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getAttestedFostercareInd()
	{
		return attestedFostercareInd;
	}

	public void setAttestedFostercareInd(String attestedFostercareInd)
	{
		this.attestedFostercareInd = attestedFostercareInd;
	}

	public String getFosterCareState()
	{
		return fosterCareState;
	}

	public void setFosterCareState(String fosterCareState)
	{
		this.fosterCareState = fosterCareState;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMediFosterCareInd()
	{
		return mediFosterCareInd;
	}

	public void setMediFosterCareInd(String mediFosterCareInd)
	{
		this.mediFosterCareInd = mediFosterCareInd;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
