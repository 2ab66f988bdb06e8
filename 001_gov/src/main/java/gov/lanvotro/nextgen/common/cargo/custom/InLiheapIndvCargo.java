/*
 * Holds one IN_LIHEAP_INDV row as a mutable bean on AuditType0Cargo, with an individual id and a
 * received date behind plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_LIHEAP_INDV: a property per column, named as the column in camel case.
 */
public class InLiheapIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InLiheapIndv";

	/**
	 * indvId and receivedDt are both Strings here, unlike the long indvId in the other cargos, so
	 * no number or date parsing takes place.
	 */
	private String indvId;
	private String receivedDt;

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

	public String getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(String receivedDt)
	{
		this.receivedDt = receivedDt;
	}
}
