/*
 * Holds one hospitalization entry tied to an individual and a pasarrNfAssessmentSeq: details text,
 * a date, an unknown switch, a sequence number and a void switch, all held as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_HOSPITALIZATION: a property per column, named as the column in camel case.
 */
public class DcPasarrHospitalizationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrHospitalization";

	private String hospitalizationDetails;
	/**
	 * Stored as a String rather than a Timestamp, so no date validation happens here and an empty
	 * string is accepted as readily as a real date.
	 */
	private String hospitalizationDt;
	/**
	 * Text rather than a number, so string ordering puts "10" before "9".
	 */
	private String hospitalizationSeqNum;
	private Long indvId;
	/**
	 * A boxed Long that is null until set, so unboxing it from a new instance throws
	 * NullPointerException.
	 */
	private Long pasarrNfAssessmentSeq;
	private String unknownSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getHospitalizationDetails()
	{
		return hospitalizationDetails;
	}

	public void setHospitalizationDetails(String hospitalizationDetails)
	{
		this.hospitalizationDetails = hospitalizationDetails;
	}

	public String getHospitalizationDt()
	{
		return hospitalizationDt;
	}

	public void setHospitalizationDt(String hospitalizationDt)
	{
		this.hospitalizationDt = hospitalizationDt;
	}

	public String getHospitalizationSeqNum()
	{
		return hospitalizationSeqNum;
	}

	public void setHospitalizationSeqNum(String hospitalizationSeqNum)
	{
		this.hospitalizationSeqNum = hospitalizationSeqNum;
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
