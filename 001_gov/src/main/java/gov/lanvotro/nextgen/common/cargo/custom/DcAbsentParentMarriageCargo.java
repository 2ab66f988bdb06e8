/*
 * Holds two values, a String absentParentSeqNum and a nullable Long seqNum, each with a plain
 * getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSENT_PARENT_MARRIAGE: a property per column, named as the column in camel case.
 */
public class DcAbsentParentMarriageCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriage";

	/**
	 * A String here, where the other cargoes hold absentParentSeqNum as a long. Copying across
	 * needs String.valueOf(7L), giving "7", and Long.parseLong to go back, which throws
	 * NumberFormatException on empty or non-numeric text.
	 */
	private String absentParentSeqNum;
	private Long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(String absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public Long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(Long seqNum)
	{
		this.seqNum = seqNum;
	}
}
