/*
 * Carries a name, birth date, numeric ssn, individual id and response sequence number as one
 * mutable serializable bean, inheriting any further state from AuditType0Cargo. Each accessor
 * stores or returns its field unchanged, with no checks or conversion, so an unset int or long
 * reads back as 0 and an unset String or Timestamp as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_NH_CUSTOM: a property per column, named as the column in camel case.
 */
public class InNdVerifyNhCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCustom";

	private Timestamp dobDt;
	private int indvId;
	private String nhFirstName;
	private String nhLastName;
	/**
	 * As an int this keeps no leading zeros, and 0 also means the field was never set.
	 */
	private int nhSsn;
	private long responseSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getNhFirstName()
	{
		return nhFirstName;
	}

	public void setNhFirstName(String nhFirstName)
	{
		this.nhFirstName = nhFirstName;
	}

	public String getNhLastName()
	{
		return nhLastName;
	}

	public void setNhLastName(String nhLastName)
	{
		this.nhLastName = nhLastName;
	}

	public int getNhSsn()
	{
		return nhSsn;
	}

	public void setNhSsn(int nhSsn)
	{
		this.nhSsn = nhSsn;
	}

	public long getResponseSeqNum()
	{
		return responseSeqNum;
	}

	public void setResponseSeqNum(long responseSeqNum)
	{
		this.responseSeqNum = responseSeqNum;
	}
}
