/*
 * Holds one liable-individual record linking a claimId to an indvId with single-char switches and
 * a change-reason timestamp, all moved in and out by plain accessors with no logic; getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_LIABLE_INDV: a property per column, named as the column in camel case.
 */
public class BvClaimLiableIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndv";

	/**
	 * All four switches are char primitives, so an unset one reads as the char value 0, and
	 * comparisons against a letter are exact and case sensitive.
	 */
	private char caseIndvSw;
	/**
	 * The setter keeps the caller's Timestamp object itself, so later changes to that object show
	 * through the getter.
	 */
	private Timestamp changeReasonDt;
	private String claimId;
	private char conversionSw;
	private long indvId;
	private char liableSw;
	private char referToCollectionSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCaseIndvSw()
	{
		return caseIndvSw;
	}

	public void setCaseIndvSw(char caseIndvSw)
	{
		this.caseIndvSw = caseIndvSw;
	}

	public Timestamp getChangeReasonDt()
	{
		return changeReasonDt;
	}

	public void setChangeReasonDt(Timestamp changeReasonDt)
	{
		this.changeReasonDt = changeReasonDt;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLiableSw()
	{
		return liableSw;
	}

	public void setLiableSw(char liableSw)
	{
		this.liableSw = liableSw;
	}

	public char getReferToCollectionSw()
	{
		return referToCollectionSw;
	}

	public void setReferToCollectionSw(char referToCollectionSw)
	{
		this.referToCollectionSw = referToCollectionSw;
	}
}
