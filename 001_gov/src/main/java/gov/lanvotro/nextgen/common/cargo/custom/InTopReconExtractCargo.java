/*
 * Carries the values of one record as private fields, each read and written only through its own
 * getter and setter pair, with no logic between the two. Nothing is computed, checked or shared: a
 * setter stores exactly what it receives, and the matching getter hands back that same value or
 * reference, so callers may set fields in any order. Numeric fields are primitives, so an unset
 * one reads as 0 or 0.0 rather than null. The String, Timestamp and Date fields read as null until
 * set. These fields sit alongside whatever the class inherits from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of IN_TOP_RECON_EXTRACT: a property per column, named as the column in camel case.
 */
public class InTopReconExtractCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so that Java serialization uses this value instead of deriving one from the class
	 * shape. Adding or removing a field keeps earlier streams readable, but changing a field's
	 * type does not.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the class name without its Cargo suffix; getTYPE returns this same string
	 * for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtract";

	private String agencyId;
	private long indvId;
	private String legacyInd;
	private String processSw;
	private String rowid;
	/**
	 * Held as a binary double, so a decimal amount such as 0.1 is stored only approximately, and
	 * sums of many amounts can differ in their last digits.
	 */
	private double spacesClaimAmt;
	/**
	 * Typed as Timestamp, while topDelinquentDt below is a plain java.util.Date. Because Timestamp
	 * extends Date, a Timestamp may be passed to setTopDelinquentDt, but a Date cannot be passed
	 * here without conversion.
	 */
	private Timestamp spacesDelinquentDt;
	private long spacesLiableClaimsCount;
	private String spacesTopIndicator;
	private String stateCd;
	private String topActionCd;
	private String topBusinessIndvInd;
	private double topClaimAmt;
	private String topClaimId;
	private Date topDelinquentDt;
	private String topFirstName;
	private String topLastName;
	private String topMidName;
	/**
	 * A long keeps no leading zeros, so a value written 0123 is held as 123; padding it back to a
	 * fixed width is left to callers.
	 */
	private long topSsn;
	private String topStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyId()
	{
		return agencyId;
	}

	public void setAgencyId(String agencyId)
	{
		this.agencyId = agencyId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLegacyInd()
	{
		return legacyInd;
	}

	public void setLegacyInd(String legacyInd)
	{
		this.legacyInd = legacyInd;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	public double getSpacesClaimAmt()
	{
		return spacesClaimAmt;
	}

	public void setSpacesClaimAmt(double spacesClaimAmt)
	{
		this.spacesClaimAmt = spacesClaimAmt;
	}

	public Timestamp getSpacesDelinquentDt()
	{
		return spacesDelinquentDt;
	}

	/**
	 * The setter keeps the caller's Timestamp object itself, so changing that object later also
	 * changes what getSpacesDelinquentDt returns.
	 */
	public void setSpacesDelinquentDt(Timestamp spacesDelinquentDt)
	{
		this.spacesDelinquentDt = spacesDelinquentDt;
	}

	public long getSpacesLiableClaimsCount()
	{
		return spacesLiableClaimsCount;
	}

	public void setSpacesLiableClaimsCount(long spacesLiableClaimsCount)
	{
		this.spacesLiableClaimsCount = spacesLiableClaimsCount;
	}

	public String getSpacesTopIndicator()
	{
		return spacesTopIndicator;
	}

	public void setSpacesTopIndicator(String spacesTopIndicator)
	{
		this.spacesTopIndicator = spacesTopIndicator;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getTopActionCd()
	{
		return topActionCd;
	}

	public void setTopActionCd(String topActionCd)
	{
		this.topActionCd = topActionCd;
	}

	public String getTopBusinessIndvInd()
	{
		return topBusinessIndvInd;
	}

	public void setTopBusinessIndvInd(String topBusinessIndvInd)
	{
		this.topBusinessIndvInd = topBusinessIndvInd;
	}

	public double getTopClaimAmt()
	{
		return topClaimAmt;
	}

	public void setTopClaimAmt(double topClaimAmt)
	{
		this.topClaimAmt = topClaimAmt;
	}

	public String getTopClaimId()
	{
		return topClaimId;
	}

	public void setTopClaimId(String topClaimId)
	{
		this.topClaimId = topClaimId;
	}

	public Date getTopDelinquentDt()
	{
		return topDelinquentDt;
	}

	public void setTopDelinquentDt(Date topDelinquentDt)
	{
		this.topDelinquentDt = topDelinquentDt;
	}

	public String getTopFirstName()
	{
		return topFirstName;
	}

	public void setTopFirstName(String topFirstName)
	{
		this.topFirstName = topFirstName;
	}

	public String getTopLastName()
	{
		return topLastName;
	}

	public void setTopLastName(String topLastName)
	{
		this.topLastName = topLastName;
	}

	public String getTopMidName()
	{
		return topMidName;
	}

	public void setTopMidName(String topMidName)
	{
		this.topMidName = topMidName;
	}

	public long getTopSsn()
	{
		return topSsn;
	}

	public void setTopSsn(long topSsn)
	{
		this.topSsn = topSsn;
	}

	public String getTopStatusCd()
	{
		return topStatusCd;
	}

	public void setTopStatusCd(String topStatusCd)
	{
		this.topStatusCd = topStatusCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
