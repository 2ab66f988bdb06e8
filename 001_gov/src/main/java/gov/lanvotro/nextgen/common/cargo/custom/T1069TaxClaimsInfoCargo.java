/*
 * Carries an application number string and an int individual sequence number, each stored and
 * returned unchanged by its accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1069_TAX_CLAIMS_INFO: a property per column, named as the column in camel case.
 */
public class T1069TaxClaimsInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the package-qualified class name without Cargo; getTYPE hands it back.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1069TaxClaimsInfo";

	private String appNum;
	/**
	 * Primitive int, so it reads 0 until setIndvSeqNum is called.
	 */
	private int indvSeqNum;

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

	public int getIndvSeqNum()
	{
		return indvSeqNum;
	}

	public void setIndvSeqNum(int indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}
}
