/*
 * Holds one claim-individual row as a plain JavaBean whose setters store each value unchanged and
 * whose getters return it; fields never set keep Java defaults.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BV_CLAIM_INDV: a property per column, named as the column in camel case.
 */
public class VBvClaimIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndv";

	private String claimId;
	/**
	 * A String while dobDt is a Timestamp, so no date parsing happens and the text comes back
	 * exactly as set.
	 */
	private String deathDt;
	private Timestamp dobDt;
	private char liableSw;
	/**
	 * A long here but a String in t2IndvId, so the two cannot be compared directly; an unset
	 * t1IndvId reads as 0.
	 */
	private long t1IndvId;
	private String t2IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getLiableSw()
	{
		return liableSw;
	}

	public void setLiableSw(char liableSw)
	{
		this.liableSw = liableSw;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(String t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}
}
