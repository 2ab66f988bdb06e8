/*
 * Carries an application number string and two long sequence numbers, each read and written
 * through a plain getter and setter pair that store and return the value with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1034_APP_MED_INS: a property per column, named as the column in camel case.
 */
public class T1034AppMedInsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Matches this class's package-qualified name without the Cargo suffix, and getTYPE returns it
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1034AppMedIns";

	private String appNum;
	/**
	 * Primitive long, so it reads 0 until set and cannot be null.
	 */
	private long indvSeqNum;
	private long plcySeqNum;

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

	public long getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(long indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public long getPlcySeqNum()
	{
		return plcySeqNum;
	}

	public void setPlcySeqNum(long plcySeqNum)
	{
		this.plcySeqNum = plcySeqNum;
	}
}
