/*
 * Holds the values of one ED_INDV_MBS row in memory as plain fields, each with a getter and a
 * setter that stores its argument unchanged. No setter touches any field but its own and nothing
 * is checked, so the object keeps exactly what its caller last set, with primitives at 0 until
 * then.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_MBS: a property per column, named as the column in camel case.
 */
public class EdIndvMbsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; unlike the class name, the string has no Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbs";

	private long caseNum;
	private long edgTraceId;
	private long indvId;
	private Timestamp mbsBeginDt;
	private String mbsCd;
	/**
	 * A char, so an instance whose setter was never called holds the zero char, not a letter or a
	 * space.
	 */
	private char overwriteSw;
	private String sourceInd;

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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getMbsBeginDt()
	{
		return mbsBeginDt;
	}

	public void setMbsBeginDt(Timestamp mbsBeginDt)
	{
		this.mbsBeginDt = mbsBeginDt;
	}

	public String getMbsCd()
	{
		return mbsCd;
	}

	public void setMbsCd(String mbsCd)
	{
		this.mbsCd = mbsCd;
	}

	public char getOverwriteSw()
	{
		return overwriteSw;
	}

	public void setOverwriteSw(char overwriteSw)
	{
		this.overwriteSw = overwriteSw;
	}

	public String getSourceInd()
	{
		return sourceInd;
	}

	public void setSourceInd(String sourceInd)
	{
		this.sourceInd = sourceInd;
	}
}
