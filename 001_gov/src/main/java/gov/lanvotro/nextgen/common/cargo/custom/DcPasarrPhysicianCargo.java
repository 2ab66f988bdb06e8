package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_PHYSICIAN: a property per column, named as the column in camel case.
 */
public class DcPasarrPhysicianCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysician";

	private long indvId;
	private char medicalNecessityNfSw;
	/**
	 * Primitive long, whereas DcPasarrNfAssessmentCargo exposes a similar sequence as a Long
	 * through getPasarrNfAssesmentSeq. A null from there throws NullPointerException when passed
	 * here.
	 */
	private long pasarrNfAssessmentSeq;
	private char specializedServiceSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMedicalNecessityNfSw()
	{
		return medicalNecessityNfSw;
	}

	public void setMedicalNecessityNfSw(char medicalNecessityNfSw)
	{
		this.medicalNecessityNfSw = medicalNecessityNfSw;
	}

	public long getPasarrNfAssessmentSeq()
	{
		return pasarrNfAssessmentSeq;
	}

	public void setPasarrNfAssessmentSeq(long pasarrNfAssessmentSeq)
	{
		this.pasarrNfAssessmentSeq = pasarrNfAssessmentSeq;
	}

	public char getSpecializedServiceSw()
	{
		return specializedServiceSw;
	}

	public void setSpecializedServiceSw(char specializedServiceSw)
	{
		this.specializedServiceSw = specializedServiceSw;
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
