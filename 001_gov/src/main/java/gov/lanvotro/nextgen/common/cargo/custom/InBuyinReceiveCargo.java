/*
 * Holds the column values of one IN_BUYIN_RECEIVE row in memory as a serializable bean extending
 * AuditType1Cargo. Every setter stores its argument unchanged and every getter returns the field
 * directly. Numeric columns mix wrapper and primitive types, which decides whether a missing value
 * can be told apart from zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BUYIN_RECEIVE: a property per column, named as the column in camel case.
 */
public class InBuyinReceiveCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed type string for getTYPE: the full class name minus Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceive";

	/**
	 * A Long wrapper, the only numeric field here that can hold null; unboxing a null return into
	 * a long throws NullPointerException.
	 */
	private Long buyinPremiumAmt;
	/**
	 * Primitive longs, so client id, sequence number and transaction-code sequence read as 0 when
	 * never set.
	 */
	private long clientId;
	private Timestamp dobDt;
	private Timestamp fileCreationDt;
	private String firstName;
	private String gender;
	private String lastName;
	/**
	 * Record id code is a free String with no allowed-value check.
	 */
	private String recordIdCd;
	private long sequenceNum;
	/**
	 * The SSI end and start dates are set independently; nothing here checks that start precedes
	 * end.
	 */
	private Timestamp ssiEndDt;
	private Timestamp ssiStartDt;
	/**
	 * Primitive int, whereas InBuyinSendCargo and InBuyinTransCdCargo keep ssn as a long.
	 */
	private int ssn;
	private long transCdSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getBuyinPremiumAmt()
	{
		return buyinPremiumAmt;
	}

	public void setBuyinPremiumAmt(Long buyinPremiumAmt)
	{
		this.buyinPremiumAmt = buyinPremiumAmt;
	}

	public long getClientId()
	{
		return clientId;
	}

	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Keeps the caller's Timestamp instance; the same holds for every Timestamp setter in this
	 * class.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getFileCreationDt()
	{
		return fileCreationDt;
	}

	public void setFileCreationDt(Timestamp fileCreationDt)
	{
		this.fileCreationDt = fileCreationDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getRecordIdCd()
	{
		return recordIdCd;
	}

	public void setRecordIdCd(String recordIdCd)
	{
		this.recordIdCd = recordIdCd;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public Timestamp getSsiEndDt()
	{
		return ssiEndDt;
	}

	public void setSsiEndDt(Timestamp ssiEndDt)
	{
		this.ssiEndDt = ssiEndDt;
	}

	public Timestamp getSsiStartDt()
	{
		return ssiStartDt;
	}

	public void setSsiStartDt(Timestamp ssiStartDt)
	{
		this.ssiStartDt = ssiStartDt;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public long getTransCdSeqNum()
	{
		return transCdSeqNum;
	}

	public void setTransCdSeqNum(long transCdSeqNum)
	{
		this.transCdSeqNum = transCdSeqNum;
	}
}
