/*
 * Describes one QC_UNIVERSE_SEED row over the fields inherited from AbstractType1Cargo: an active
 * indicator, a program, region and assistance-type code, a universe type, a sample month with its
 * start and end timestamps, and seed, sequence and maximum review numbers. Each setter stores its
 * argument as given and each getter returns it. The fields are not related to one another by any
 * code shown here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QC_UNIVERSE_SEED: a property per column, named as the column in camel case.
 */
public class QcUniverseSeedCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeed";

	private char activeInd;
	/**
	 * A primitive long that reads 0 until set. No code here compares it with any review number, so
	 * any limit it implies is enforced elsewhere or not at all.
	 */
	private long maxReviewNum;
	private String programCd;
	private String qcRegionCd;
	/**
	 * sampleMonth, sampleMonthStart and sampleMonthEnd are stored independently, so nothing checks
	 * that the start precedes the end or that sampleMonth falls between them. Each Timestamp is
	 * also kept by reference.
	 */
	private Timestamp sampleMonth;
	private Timestamp sampleMonthEnd;
	private Timestamp sampleMonthStart;
	/**
	 * seedNum and seqNum are longs that default to 0, so a record that was never filled in cannot
	 * be told apart from one whose numbers really are zero.
	 */
	private long seedNum;
	private long seqNum;
	private String typeOfAssistanceCd;
	private String universeType;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveInd()
	{
		return activeInd;
	}

	public void setActiveInd(char activeInd)
	{
		this.activeInd = activeInd;
	}

	public long getMaxReviewNum()
	{
		return maxReviewNum;
	}

	public void setMaxReviewNum(long maxReviewNum)
	{
		this.maxReviewNum = maxReviewNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getQcRegionCd()
	{
		return qcRegionCd;
	}

	public void setQcRegionCd(String qcRegionCd)
	{
		this.qcRegionCd = qcRegionCd;
	}

	public Timestamp getSampleMonth()
	{
		return sampleMonth;
	}

	public void setSampleMonth(Timestamp sampleMonth)
	{
		this.sampleMonth = sampleMonth;
	}

	public Timestamp getSampleMonthEnd()
	{
		return sampleMonthEnd;
	}

	public void setSampleMonthEnd(Timestamp sampleMonthEnd)
	{
		this.sampleMonthEnd = sampleMonthEnd;
	}

	public Timestamp getSampleMonthStart()
	{
		return sampleMonthStart;
	}

	public void setSampleMonthStart(Timestamp sampleMonthStart)
	{
		this.sampleMonthStart = sampleMonthStart;
	}

	public long getSeedNum()
	{
		return seedNum;
	}

	public void setSeedNum(long seedNum)
	{
		this.seedNum = seedNum;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getUniverseType()
	{
		return universeType;
	}

	public void setUniverseType(String universeType)
	{
		this.universeType = universeType;
	}
}
