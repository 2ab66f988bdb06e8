package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_TREATMENT: a property per column, named as the column in camel case.
 */
public class DcPasarrTreatmentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatment";

	private Long indvId;
	private Long pasarrNfAssessmentSeq;
	private String treatmentDetails;
	/**
	 * Kept as a String, so its values compare as text: "10" sorts before "9", and equality needs
	 * equals rather than ==.
	 */
	private String treatmentSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getPasarrNfAssessmentSeq()
	{
		return pasarrNfAssessmentSeq;
	}

	public void setPasarrNfAssessmentSeq(Long pasarrNfAssessmentSeq)
	{
		this.pasarrNfAssessmentSeq = pasarrNfAssessmentSeq;
	}

	public String getTreatmentDetails()
	{
		return treatmentDetails;
	}

	public void setTreatmentDetails(String treatmentDetails)
	{
		this.treatmentDetails = treatmentDetails;
	}

	public String getTreatmentSeqNum()
	{
		return treatmentSeqNum;
	}

	public void setTreatmentSeqNum(String treatmentSeqNum)
	{
		this.treatmentSeqNum = treatmentSeqNum;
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
