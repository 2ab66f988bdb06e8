/*
 * Carries the pairing of a case number and an individual id, each a primitive long behind a plain
 * getter and setter. getTYPE reports a fixed type string, and no method checks or derives a value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IB_CASE_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class IbCaseIndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbCaseIndividual";

	/**
	 * Neither id can be null; an unset one reads 0.
	 */
	private long caseNum;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
