/*
 * Holds one member's phone entry: an address sequence number, an effective begin Timestamp, an
 * effective end String, the phone number text and a void switch. Accessors pass values through
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_PHN: a property per column, named as the column in camel case.
 */
public class CiAppPhnCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppPhn";

	private long addrSeqNum;
	private Timestamp effBeginDt;
	/**
	 * The end date is kept as text, while the begin date is a Timestamp.
	 */
	private String effEndDt;
	private long memberId;
	/**
	 * phnNum is a String, so leading zeros and any punctuation are kept exactly as given.
	 */
	private String phnNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAddrSeqNum()
	{
		return addrSeqNum;
	}

	public void setAddrSeqNum(long addrSeqNum)
	{
		this.addrSeqNum = addrSeqNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getPhnNum()
	{
		return phnNum;
	}

	public void setPhnNum(String phnNum)
	{
		this.phnNum = phnNum;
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
