/*
 * Links a case number and an absent parent sequence number to an individual id, all stored as they
 * are passed to the setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MICSES_CROSS_REFERENCE: a property per column, named as the column in camel case.
 */
public class InMicsesCrossReferenceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMicsesCrossReference";

	private long absentParentSeqNum;
	private long caseNum;
	/**
	 * Unlike the two numeric fields, the individual id is a String here, so its values compare as
	 * text and it starts as null rather than 0.
	 */
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}
}
