/*
 * Holds one individual's alien sponsor record as a flat, mutable bean. Its getters return fields
 * unchanged and its setters overwrite them without validation, so calls may come in any order.
 * Money amounts are doubles and counts and ids are longs. effBeginDt and effEndDt bound the
 * record, but nothing checks that one precedes the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INDV_ALIEN_SPONSOR: a property per column, named as the column in camel case.
 */
public class DcIndvAlienSponsorCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed, so serialized instances stay readable after compatible field changes; changing a
	 * field's type still breaks older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's qualified name without the Cargo suffix, returned by getTYPE; it is a literal
	 * and does not follow a rename.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsor";

	/**
	 * Amounts are binary doubles: 0.1 + 0.2 gives 0.30000000000000004. Sums of these fields may
	 * therefore not match decimal totals exactly, and == comparisons of summed amounts can fail.
	 */
	private double contributedAmt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * indvId and sponsorIndvId are separate primitive longs. Both read 0 until set, and nothing
	 * here links one to the other.
	 */
	private long indvId;
	private long numTaxDependants;
	private double sponsorAssetAmt;
	private double sponsorEarnedAmt;
	/**
	 * sponsorHhSize, sponsorQty and numTaxDependants are unchecked longs, so zero or negative
	 * values are stored as given.
	 */
	private long sponsorHhSize;
	private long sponsorIndvId;
	private long sponsorQty;
	/**
	 * Spouse amounts are kept apart from the sponsor's own. No getter here adds them together, so
	 * any combined figure is left to callers.
	 */
	private double sponsorSpouseAssetAmt;
	private double sponsorSpouseEarnedAmt;
	private double sponsorSpouseUnearnedAmt;
	private double sponsorUnearnedAmt;
	/**
	 * Reads as the NUL character (char value 0) until set, not as null.
	 */
	private char voidSw;

	/**
	 * Returns the fixed TYPE literal, so a subclass reports the same value as this class.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getContributedAmt()
	{
		return contributedAmt;
	}

	public void setContributedAmt(double contributedAmt)
	{
		this.contributedAmt = contributedAmt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNumTaxDependants()
	{
		return numTaxDependants;
	}

	public void setNumTaxDependants(long numTaxDependants)
	{
		this.numTaxDependants = numTaxDependants;
	}

	public double getSponsorAssetAmt()
	{
		return sponsorAssetAmt;
	}

	public void setSponsorAssetAmt(double sponsorAssetAmt)
	{
		this.sponsorAssetAmt = sponsorAssetAmt;
	}

	public double getSponsorEarnedAmt()
	{
		return sponsorEarnedAmt;
	}

	public void setSponsorEarnedAmt(double sponsorEarnedAmt)
	{
		this.sponsorEarnedAmt = sponsorEarnedAmt;
	}

	public long getSponsorHhSize()
	{
		return sponsorHhSize;
	}

	public void setSponsorHhSize(long sponsorHhSize)
	{
		this.sponsorHhSize = sponsorHhSize;
	}

	public long getSponsorIndvId()
	{
		return sponsorIndvId;
	}

	public void setSponsorIndvId(long sponsorIndvId)
	{
		this.sponsorIndvId = sponsorIndvId;
	}

	public long getSponsorQty()
	{
		return sponsorQty;
	}

	public void setSponsorQty(long sponsorQty)
	{
		this.sponsorQty = sponsorQty;
	}

	public double getSponsorSpouseAssetAmt()
	{
		return sponsorSpouseAssetAmt;
	}

	public void setSponsorSpouseAssetAmt(double sponsorSpouseAssetAmt)
	{
		this.sponsorSpouseAssetAmt = sponsorSpouseAssetAmt;
	}

	public double getSponsorSpouseEarnedAmt()
	{
		return sponsorSpouseEarnedAmt;
	}

	public void setSponsorSpouseEarnedAmt(double sponsorSpouseEarnedAmt)
	{
		this.sponsorSpouseEarnedAmt = sponsorSpouseEarnedAmt;
	}

	public double getSponsorSpouseUnearnedAmt()
	{
		return sponsorSpouseUnearnedAmt;
	}

	public void setSponsorSpouseUnearnedAmt(double sponsorSpouseUnearnedAmt)
	{
		this.sponsorSpouseUnearnedAmt = sponsorSpouseUnearnedAmt;
	}

	public double getSponsorUnearnedAmt()
	{
		return sponsorUnearnedAmt;
	}

	public void setSponsorUnearnedAmt(double sponsorUnearnedAmt)
	{
		this.sponsorUnearnedAmt = sponsorUnearnedAmt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
