/*
 * Pairs a request tracking id with an individual number as a two-field mutable bean with plain
 * accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_RQST_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class RmRqstIndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRqstIndividual";

	/**
	 * A primitive long, so it reads 0 until set and can never be null.
	 */
	private long indvNum;
	/**
	 * A long here, matching RmRqstCargo but not the String form used in RmRqstCaseCargo.
	 */
	private long rmcTrackId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvNum()
	{
		return indvNum;
	}

	public void setIndvNum(long indvNum)
	{
		this.indvNum = indvNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}
}
