/*
 * Carries five column values for one record with no checks or derived values: each setter stores
 * its argument as given and each getter returns it unchanged. Every field is a Timestamp or Long,
 * so any of them reads as null until set. getTYPE returns a fixed string, which is this class's
 * qualified name minus the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PASARR_NF_ASSESSMENT: a property per column, named as the column in camel case.
 */
public class DcPasarrNfAssessmentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessment";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Long indvId;
	/**
	 * Boxed Long, so it can be null; DcPasarrPhysicianCargo holds its similar sequence as a
	 * primitive long, which cannot be null.
	 */
	private Long pasarrNfAssesmentSeq;
	private Long pasarrSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getPasarrNfAssesmentSeq()
	{
		return pasarrNfAssesmentSeq;
	}

	public void setPasarrNfAssesmentSeq(Long pasarrNfAssesmentSeq)
	{
		this.pasarrNfAssesmentSeq = pasarrNfAssesmentSeq;
	}

	public Long getPasarrSeqNum()
	{
		return pasarrSeqNum;
	}

	public void setPasarrSeqNum(Long pasarrSeqNum)
	{
		this.pasarrSeqNum = pasarrSeqNum;
	}
}
