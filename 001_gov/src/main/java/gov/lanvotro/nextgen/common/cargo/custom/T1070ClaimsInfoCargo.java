/*
 * Carries an application number and an individual sequence number, both held as strings and moved
 * in and out unchanged by the accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1070_CLAIMS_INFO: a property per column, named as the column in camel case.
 */
public class T1070ClaimsInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name minus the Cargo suffix, returned as is by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1070ClaimsInfo";

	private String appNum;
	/**
	 * Stored as a String, unlike the int in T1069TaxClaimsInfoCargo, so it can be null and any
	 * text is accepted.
	 */
	private String indvSeqNum;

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

	public String getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(String indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}
}
