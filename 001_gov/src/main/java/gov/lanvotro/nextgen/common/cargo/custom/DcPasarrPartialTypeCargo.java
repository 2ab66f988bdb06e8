/*
 * Holds five column values for one record behind plain getters and setters, with no checks. It
 * extends AuditType0Cargo, unlike most of the sibling PASARR records here, which extend
 * AuditType1Cargo. It has no effective-date fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_PARTIAL_TYPE: a property per column, named as the column in camel case.
 */
public class DcPasarrPartialTypeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialType";

	private String assessmentTypeCd;
	private String createUserid;
	/**
	 * indvId and partialSeqNum are boxed Long here but primitive long in DcPasarrPartialCargo.
	 * Copying a null from this class into that one therefore throws NullPointerException on
	 * unboxing.
	 */
	private Long indvId;
	private Long partialSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssessmentTypeCd()
	{
		return assessmentTypeCd;
	}

	public void setAssessmentTypeCd(String assessmentTypeCd)
	{
		this.assessmentTypeCd = assessmentTypeCd;
	}

	public String getCreateUserid()
	{
		return createUserid;
	}

	public void setCreateUserid(String createUserid)
	{
		this.createUserid = createUserid;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getPartialSeqNum()
	{
		return partialSeqNum;
	}

	public void setPartialSeqNum(Long partialSeqNum)
	{
		this.partialSeqNum = partialSeqNum;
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
