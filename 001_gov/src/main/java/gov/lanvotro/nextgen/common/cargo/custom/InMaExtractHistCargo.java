/*
 * Holds one history record of ids, codes and single-character switches in plain fields, each set
 * and read through its own accessor with no checks or conversion. It keeps two individual ids side
 * by side, indvId and currIndvId. The switches are single chars, not strings or booleans.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_MA_EXTRACT_HIST: a property per column, named as the column in camel case.
 */
public class InMaExtractHistCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHist";

	private String bpCd;
	private String category;
	/**
	 * Kept apart from indvId below; nothing in this class copies one into the other.
	 */
	private long currIndvId;
	private char deleteSw;
	/**
	 * An int, so values above 2147483647 cannot be stored.
	 */
	private int edgNum;
	private long indvId;
	private char mergeSeperateSw;
	private String programCd;
	/**
	 * A single char, so a type code longer than one character will not fit.
	 */
	private char recordType;
	private char spendDown;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBpCd()
	{
		return bpCd;
	}

	public void setBpCd(String bpCd)
	{
		this.bpCd = bpCd;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public long getCurrIndvId()
	{
		return currIndvId;
	}

	public void setCurrIndvId(long currIndvId)
	{
		this.currIndvId = currIndvId;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMergeSeperateSw()
	{
		return mergeSeperateSw;
	}

	public void setMergeSeperateSw(char mergeSeperateSw)
	{
		this.mergeSeperateSw = mergeSeperateSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getRecordType()
	{
		return recordType;
	}

	public void setRecordType(char recordType)
	{
		this.recordType = recordType;
	}

	public char getSpendDown()
	{
		return spendDown;
	}

	public void setSpendDown(char spendDown)
	{
		this.spendDown = spendDown;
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
