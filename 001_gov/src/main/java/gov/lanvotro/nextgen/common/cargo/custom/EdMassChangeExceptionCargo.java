/*
 * Holds one record as plain mutable properties with no behavior beyond assignment, and getTYPE
 * returns a constant string. Unlike the other cargo classes here, it extends AbstractType1Cargo
 * rather than an audit type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_MASS_CHANGE_EXCEPTION: a property per column, named as the column in camel case.
 */
public class EdMassChangeExceptionCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeException";

	/**
	 * caseNum, edgNum and indvId are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long caseNum;
	private long edgNum;
	private String exceptionCd;
	private long indvId;
	/**
	 * legacyValue is free text and is not parsed here. exceptionCd, programCd and
	 * typeOfAssistanceCd are likewise stored as given, null included.
	 */
	private String legacyValue;
	private char mismatchFldTypInd;
	private String programCd;
	private String typeOfAssistanceCd;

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

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getExceptionCd()
	{
		return exceptionCd;
	}

	public void setExceptionCd(String exceptionCd)
	{
		this.exceptionCd = exceptionCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLegacyValue()
	{
		return legacyValue;
	}

	public void setLegacyValue(String legacyValue)
	{
		this.legacyValue = legacyValue;
	}

	public char getMismatchFldTypInd()
	{
		return mismatchFldTypInd;
	}

	public void setMismatchFldTypInd(char mismatchFldTypInd)
	{
		this.mismatchFldTypInd = mismatchFldTypInd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
