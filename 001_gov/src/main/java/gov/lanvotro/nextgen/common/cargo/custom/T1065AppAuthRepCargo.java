/*
 * Carries two strings, an application number and an authRepType value, plus an int sequence
 * number, each passed in and out unchanged by its accessor pair.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1065_APP_AUTH_REP: a property per column, named as the column in camel case.
 */
public class T1065AppAuthRepCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1065AppAuthRep";

	private String appNum;
	/**
	 * A String with no check on its value; null until setAuthRepType runs.
	 */
	private String authRepType;
	/**
	 * Reads 0 until set, since it is a primitive int.
	 */
	private int seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getAuthRepType()
	{
		return authRepType;
	}

	public void setAuthRepType(String authRepType)
	{
		this.authRepType = authRepType;
	}

	public int getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(int seqNum)
	{
		this.seqNum = seqNum;
	}
}
