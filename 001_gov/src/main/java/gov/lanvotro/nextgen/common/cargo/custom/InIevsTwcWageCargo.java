/*
 * Holds one IN_IEVS_TWC_WAGE row with two String fields, indvId and responseRecvDt, read and
 * written through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_IEVS_TWC_WAGE: a property per column, named as the column in camel case.
 */
public class InIevsTwcWageCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcWage";

	private String indvId;
	/**
	 * The receive date is text with no format enforced. It stays null until a setter call stores
	 * one.
	 */
	private String responseRecvDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getResponseRecvDt()
	{
		return responseRecvDt;
	}

	public void setResponseRecvDt(String responseRecvDt)
	{
		this.responseRecvDt = responseRecvDt;
	}
}
