/*
 * Holds one row of sampling criteria as a serializable bean of numeric keys and sizes, a county
 * string and a one-character flag. Every accessor stores or returns its field unchanged, with no
 * range or consistency checks, and getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_CRITERIA_NEG: a property per column, named as the column in camel case.
 */
public class QaSampleCriteriaNegCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNeg";

	/**
	 * The numeric fields here are primitives, so each reads 0 until set, and a criteria row with
	 * no area cannot be told from one with area 0.
	 */
	private long areaNum;
	private String countyCd;
	/**
	 * A primitive long named officeNum; QaSampleEdgCargo uses a boxed Long named officeNumber, so
	 * copying by property name does not pair them.
	 */
	private long officeNum;
	/**
	 * An int, not a long like its neighbours, so values above 2147483647 cannot be stored, and
	 * widening to long on read is implicit.
	 */
	private int probabilityNum;
	private char replacementInd;
	private long sampleId;
	/**
	 * Nothing checks this size against any other count; a negative or zero size is stored as
	 * given.
	 */
	private long sampleSize;
	private long seqNum;
	/**
	 * An int that starts at 0; the setter does not increment it or compare it to a previous value.
	 */
	private int versionNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAreaNum()
	{
		return areaNum;
	}

	public void setAreaNum(long areaNum)
	{
		this.areaNum = areaNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public int getProbabilityNum()
	{
		return probabilityNum;
	}

	public void setProbabilityNum(int probabilityNum)
	{
		this.probabilityNum = probabilityNum;
	}

	public char getReplacementInd()
	{
		return replacementInd;
	}

	public void setReplacementInd(char replacementInd)
	{
		this.replacementInd = replacementInd;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public long getSampleSize()
	{
		return sampleSize;
	}

	public void setSampleSize(long sampleSize)
	{
		this.sampleSize = sampleSize;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public int getVersionNum()
	{
		return versionNum;
	}

	public void setVersionNum(int versionNum)
	{
		this.versionNum = versionNum;
	}
}
