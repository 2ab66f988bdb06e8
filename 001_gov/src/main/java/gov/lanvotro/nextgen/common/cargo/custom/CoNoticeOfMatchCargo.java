/*
 * Holds one match entry: an individual id, a request sequence number, two text values and a char
 * switch. All are behind plain getters and setters with no checks. Unset longs read 0 and unset
 * strings read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_NOTICE_OF_MATCH: a property per column, named as the column in camel case.
 */
public class CoNoticeOfMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatch";

	private String acceptedProof;
	private long coReqSeqNum;
	private char deleteSw;
	private long indvId;
	private String infoType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAcceptedProof()
	{
		return acceptedProof;
	}

	public void setAcceptedProof(String acceptedProof)
	{
		this.acceptedProof = acceptedProof;
	}

	public long getCoReqSeqNum()
	{
		return coReqSeqNum;
	}

	public void setCoReqSeqNum(long coReqSeqNum)
	{
		this.coReqSeqNum = coReqSeqNum;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInfoType()
	{
		return infoType;
	}

	public void setInfoType(String infoType)
	{
		this.infoType = infoType;
	}
}
