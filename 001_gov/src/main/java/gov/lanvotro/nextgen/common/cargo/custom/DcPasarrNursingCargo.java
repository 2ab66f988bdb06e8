/*
 * Holds six column values for one record and passes them through paired accessors that store and
 * return values as given, with no validation. The three ids are primitive long, so an unset id
 * reads as 0 rather than null. Passing a null Long to one of their setters throws
 * NullPointerException during unboxing, before the setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PASARR_NURSING: a property per column, named as the column in camel case.
 */
public class DcPasarrNursingCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNursing";

	private String createUserid;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private long nursingAssessmentSeqNum;
	private long pasarrSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCreateUserid()
	{
		return createUserid;
	}

	public void setCreateUserid(String createUserid)
	{
		this.createUserid = createUserid;
	}

	/**
	 * Returns the stored Timestamp object itself, so a caller that changes it with setTime also
	 * changes the value held here.
	 */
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNursingAssessmentSeqNum()
	{
		return nursingAssessmentSeqNum;
	}

	public void setNursingAssessmentSeqNum(long nursingAssessmentSeqNum)
	{
		this.nursingAssessmentSeqNum = nursingAssessmentSeqNum;
	}

	public long getPasarrSeqNum()
	{
		return pasarrSeqNum;
	}

	public void setPasarrSeqNum(long pasarrSeqNum)
	{
		this.pasarrSeqNum = pasarrSeqNum;
	}
}
