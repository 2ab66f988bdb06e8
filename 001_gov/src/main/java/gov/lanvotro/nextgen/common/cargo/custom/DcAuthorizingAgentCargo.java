package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_AUTHORIZING_AGENT: a property per column, named as the column in camel case.
 */
public class DcAuthorizingAgentCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Pinned at 1 so that adding fields does not change the serialized identity of the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAuthorizingAgent";

	private String authorizingAgencyCd;
	private String authorizingAgentCd;
	private String authorizingAgentId;
	/**
	 * authorizingAgentSeqNum and indvId are primitives here, so an absent value cannot be told
	 * apart from 0.
	 */
	private long authorizingAgentSeqNum;
	/**
	 * Nothing here keeps effBeginDt at or before effEndDt, and either may be null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * rowid is kept as an opaque String; nothing in this class parses or checks it.
	 */
	private String rowid;
	private String typeOfAssistanceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthorizingAgencyCd()
	{
		return authorizingAgencyCd;
	}

	public void setAuthorizingAgencyCd(String authorizingAgencyCd)
	{
		this.authorizingAgencyCd = authorizingAgencyCd;
	}

	public String getAuthorizingAgentCd()
	{
		return authorizingAgentCd;
	}

	public void setAuthorizingAgentCd(String authorizingAgentCd)
	{
		this.authorizingAgentCd = authorizingAgentCd;
	}

	public String getAuthorizingAgentId()
	{
		return authorizingAgentId;
	}

	public void setAuthorizingAgentId(String authorizingAgentId)
	{
		this.authorizingAgentId = authorizingAgentId;
	}

	public long getAuthorizingAgentSeqNum()
	{
		return authorizingAgentSeqNum;
	}

	public void setAuthorizingAgentSeqNum(long authorizingAgentSeqNum)
	{
		this.authorizingAgentSeqNum = authorizingAgentSeqNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
