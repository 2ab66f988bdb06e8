/*
 * Carries one IN_UIB_REQUEST record: a person's three name parts, a number, a sequence number and
 * the time the request was sent. Every property is a direct getter/setter pair with no validation,
 * so whatever the caller sets is exactly what later reads return.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_UIB_REQUEST: a property per column, named as the column in camel case.
 */
public class InUibRequestCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Being static, this string is shared by all instances and is left out of serialization;
	 * getTYPE returns the class's package plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUibRequest";

	private String firstName;
	private String lastName;
	private String middleName;
	/**
	 * java.sql.Timestamp is mutable and the setter keeps the caller's reference rather than a
	 * copy, so a later setTime on the caller's object also changes what getReqSentDt returns.
	 */
	private Timestamp reqSentDt;
	/**
	 * A primitive long defaults to 0, so a record whose number was never set cannot be told apart
	 * from one set to 0.
	 */
	private long ssn;
	private long uibSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public Timestamp getReqSentDt()
	{
		return reqSentDt;
	}

	public void setReqSentDt(Timestamp reqSentDt)
	{
		this.reqSentDt = reqSentDt;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public long getUibSeqNum()
	{
		return uibSeqNum;
	}

	public void setUibSeqNum(long uibSeqNum)
	{
		this.uibSeqNum = uibSeqNum;
	}
}
