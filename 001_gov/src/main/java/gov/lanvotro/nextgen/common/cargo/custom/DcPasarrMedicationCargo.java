/*
 * Holds one medication entry tied to an individual and a pasarrNfAssessmentSeq: medicationDetails
 * with dosage, frequency and route as free text, plus a sequence number and a void switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_MEDICATION: a property per column, named as the column in camel case.
 */
public class DcPasarrMedicationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedication";

	/**
	 * dosage, frequency and route are unparsed Strings. Nothing here checks units or computes
	 * amounts, so "2" and "2 mg" are both stored as given.
	 */
	private String dosage;
	private String frequency;
	private Long indvId;
	private String medicationDetails;
	/**
	 * A String rather than a number, so ordering by it compares text and "11" sorts before "3".
	 */
	private String medicationSeqNum;
	private Long pasarrNfAssessmentSeq;
	private String route;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDosage()
	{
		return dosage;
	}

	public void setDosage(String dosage)
	{
		this.dosage = dosage;
	}

	public String getFrequency()
	{
		return frequency;
	}

	public void setFrequency(String frequency)
	{
		this.frequency = frequency;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedicationDetails()
	{
		return medicationDetails;
	}

	public void setMedicationDetails(String medicationDetails)
	{
		this.medicationDetails = medicationDetails;
	}

	public String getMedicationSeqNum()
	{
		return medicationSeqNum;
	}

	public void setMedicationSeqNum(String medicationSeqNum)
	{
		this.medicationSeqNum = medicationSeqNum;
	}

	public Long getPasarrNfAssessmentSeq()
	{
		return pasarrNfAssessmentSeq;
	}

	public void setPasarrNfAssessmentSeq(Long pasarrNfAssessmentSeq)
	{
		this.pasarrNfAssessmentSeq = pasarrNfAssessmentSeq;
	}

	public String getRoute()
	{
		return route;
	}

	public void setRoute(String route)
	{
		this.route = route;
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
