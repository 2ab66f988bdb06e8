/*
 * Carries an authorization for an individual: begin and end dates, a copay amount, a level-of-care
 * code, a provider id, a sequence number and a void switch. Most values, dates and the amount
 * included, are kept as text, so nothing here parses, compares or checks them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AG_LOC_AUTHORIZATION: a property per column, named as the column in camel case.
 */
public class AgLocAuthorizationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AgLocAuthorization";

	private String authBeginDt;
	private String authEndDt;
	private String copayAmt;
	/**
	 * The individual id is a String here, while the other cargos hold it as a long, so moving it
	 * between them needs a conversion such as Long.parseLong.
	 */
	private String indvId;
	private String levelOfCareCd;
	/**
	 * As a primitive int, an unset provider id reads as 0, and no id above 2147483647 can be
	 * stored.
	 */
	private int mmisProviderId;
	private String seqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthBeginDt()
	{
		return authBeginDt;
	}

	public void setAuthBeginDt(String authBeginDt)
	{
		this.authBeginDt = authBeginDt;
	}

	public String getAuthEndDt()
	{
		return authEndDt;
	}

	public void setAuthEndDt(String authEndDt)
	{
		this.authEndDt = authEndDt;
	}

	public String getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(String copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public int getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(int mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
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
