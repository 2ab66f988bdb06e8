/*
 * Holds an individual id and one text indicator for a record, each stored and returned unchanged
 * by its getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_CITI_IMMG_ELIG_STG: a property per column, named as the column in camel case.
 */
public class InCitiImmgEligStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InCitiImmgEligStg";

	private long indvId;
	/**
	 * ssaCitizenshipInd is a String that starts as null, while indvId is a primitive long that
	 * starts at 0. No allowed values are checked for either.
	 */
	private String ssaCitizenshipInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSsaCitizenshipInd()
	{
		return ssaCitizenshipInd;
	}

	public void setSsaCitizenshipInd(String ssaCitizenshipInd)
	{
		this.ssaCitizenshipInd = ssaCitizenshipInd;
	}
}
