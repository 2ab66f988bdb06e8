/*
 * Holds one diagnosis entry tied to an individual and a pasarrNfAssessmentSeq: the diagnosis text,
 * its onset, three String switches, a sequence number and a char void switch. All of these are
 * stored and returned exactly as set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_DIAGNOSIS: a property per column, named as the column in camel case.
 */
public class DcPasarrDiagnosisCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDiagnosis";

	/**
	 * currentSw, pastSw and unknownSw are Strings, not chars like voidSw, so they can be null or
	 * longer than one character. A comparison written as someConstant.equals(getCurrentSw())
	 * returns false on an unset instance, whereas getCurrentSw().equals(...) throws
	 * NullPointerException.
	 */
	private String currentSw;
	/**
	 * Held as text, so entries numbered "2" and "10" order with "10" first when compared as
	 * strings.
	 */
	private String diagnosisSeqNum;
	private Long indvId;
	/**
	 * Free text, with no format check or date parsing applied here.
	 */
	private String onset;
	private String pasDiagnosis;
	/**
	 * A boxed Long that is null until set, so unboxing it on a fresh instance throws
	 * NullPointerException.
	 */
	private Long pasarrNfAssessmentSeq;
	private String pastSw;
	private String unknownSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCurrentSw()
	{
		return currentSw;
	}

	public void setCurrentSw(String currentSw)
	{
		this.currentSw = currentSw;
	}

	public String getDiagnosisSeqNum()
	{
		return diagnosisSeqNum;
	}

	public void setDiagnosisSeqNum(String diagnosisSeqNum)
	{
		this.diagnosisSeqNum = diagnosisSeqNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getOnset()
	{
		return onset;
	}

	public void setOnset(String onset)
	{
		this.onset = onset;
	}

	public String getPasDiagnosis()
	{
		return pasDiagnosis;
	}

	public void setPasDiagnosis(String pasDiagnosis)
	{
		this.pasDiagnosis = pasDiagnosis;
	}

	public Long getPasarrNfAssessmentSeq()
	{
		return pasarrNfAssessmentSeq;
	}

	public void setPasarrNfAssessmentSeq(Long pasarrNfAssessmentSeq)
	{
		this.pasarrNfAssessmentSeq = pasarrNfAssessmentSeq;
	}

	public String getPastSw()
	{
		return pastSw;
	}

	public void setPastSw(String pastSw)
	{
		this.pastSw = pastSw;
	}

	public String getUnknownSw()
	{
		return unknownSw;
	}

	public void setUnknownSw(String unknownSw)
	{
		this.unknownSw = unknownSw;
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
