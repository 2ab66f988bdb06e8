/*
 * Holds one IN_FFM_CHIMES_INDV_MAPPING row that pairs a chimesIndvId with an ffmIndvId under an
 * applicationId and transferId, with caseNum kept as text. Each accessor only stores or returns
 * its field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_FFM_CHIMES_INDV_MAPPING: a property per column, named as the column in camel case.
 */
public class InFfmChimesIndvMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMapping";

	private String applicationId;
	/**
	 * caseNum is text here, while InFfmChimesCaseMappingCargo keeps it as an int, so copies or
	 * matches between the two rows must convert it.
	 */
	private String caseNum;
	/**
	 * Both individual ids are primitive longs, so an unset id reads 0 and cannot be told apart
	 * from a stored 0.
	 */
	private long chimesIndvId;
	private long ffmIndvId;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChimesIndvId()
	{
		return chimesIndvId;
	}

	public void setChimesIndvId(long chimesIndvId)
	{
		this.chimesIndvId = chimesIndvId;
	}

	public long getFfmIndvId()
	{
		return ffmIndvId;
	}

	public void setFfmIndvId(long ffmIndvId)
	{
		this.ffmIndvId = ffmIndvId;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
