/*
 * Holds the three values, indvId, seqNum and tanfStateCd, that together identify one
 * AL_INDV_OOS_TANF_TM_LIMIT row. Each is an independently settable property with no validation;
 * unset longs read 0 and the state code reads null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a AL_INDV_OOS_TANF_TM_LIMIT row.
 */
public class AlIndvOosTanfTmLimitPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long indvId;
	private long seqNum;
	private String tanfStateCd;

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTanfStateCd()
	{
		return tanfStateCd;
	}

	public void setTanfStateCd(String tanfStateCd)
	{
		this.tanfStateCd = tanfStateCd;
	}
}
