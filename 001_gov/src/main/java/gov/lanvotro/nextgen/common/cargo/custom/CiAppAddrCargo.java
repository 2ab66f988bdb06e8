/*
 * Holds one application address record for a member: sequence numbers, type and source codes, a
 * care-of line, an effective begin and end, and two single-character switches. It extends
 * AuditType1Cargo, while most cargos in this package extend AuditType0Cargo. Setters assign values
 * with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_ADDR: a property per column, named as the column in camel case.
 */
public class CiAppAddrCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppAddr";

	/**
	 * addrSeqNum and sequenceNum are separate longs, both 0 until they are set. No code here
	 * relates one to the other.
	 */
	private long addrSeqNum;
	private String addrTypeCd;
	private String addressSourceCd;
	private String careOf;
	private Timestamp effBeginDt;
	/**
	 * The effective end is a String, while effEndDt's partner effBeginDt is a Timestamp. No
	 * parsing or ordering check happens between them in this class.
	 */
	private String effEndDt;
	private long memberId;
	private String otherAddressSource;
	private long sequenceNum;
	private char timelySw;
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

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddressSourceCd()
	{
		return addressSourceCd;
	}

	public void setAddressSourceCd(String addressSourceCd)
	{
		this.addressSourceCd = addressSourceCd;
	}

	public String getCareOf()
	{
		return careOf;
	}

	public void setCareOf(String careOf)
	{
		this.careOf = careOf;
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

	public String getOtherAddressSource()
	{
		return otherAddressSource;
	}

	public void setOtherAddressSource(String otherAddressSource)
	{
		this.otherAddressSource = otherAddressSource;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
