/*
 * Holds only an individual id together with an application id and a transfer id, each passed in
 * and returned unchanged by its accessor.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MEDI_NON_MAGI_ELIG_STG: a property per column, named as the column in camel case.
 */
public class InMediNonMagiEligStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStg";

	private String applicationId;
	/**
	 * A primitive long, so it cannot be null and reads as 0 until set, while the two ids around it
	 * are Strings that start as null.
	 */
	private long indvId;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
