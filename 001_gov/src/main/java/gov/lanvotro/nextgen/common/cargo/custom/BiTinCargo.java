/*
 * Carries eight values with accessors that only read or assign, over AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_TIN: a property per column, named as the column in camel case.
 */
public class BiTinCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiTin";

	/**
	 * caseNum is a long, but edgNum and indvId are ints capped at 2147483647; a caller narrowing a
	 * long with a cast gets a wrapped value, so (int) 2147483648L becomes -2147483648.
	 */
	private long caseNum;
	private int edgNum;
	private int indvId;
	private String programCd;
	/**
	 * ssn is an int, so no leading zero is kept: nine digits starting with 0 come back as an
	 * eight-digit number.
	 */
	private int ssn;
	/**
	 * tinNumSent is a String and keeps its digits and leading zeros exactly as set.
	 */
	private String tinNumSent;
	/**
	 * tinSendDt is an unparsed String, so its date format is whatever the caller stored.
	 */
	private String tinSendDt;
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

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getTinNumSent()
	{
		return tinNumSent;
	}

	public void setTinNumSent(String tinNumSent)
	{
		this.tinNumSent = tinNumSent;
	}

	public String getTinSendDt()
	{
		return tinSendDt;
	}

	public void setTinSendDt(String tinSendDt)
	{
		this.tinSendDt = tinSendDt;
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
