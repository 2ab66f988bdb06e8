/*
 * Carries eight long counts and a region code. The counts form four groups, PAN, PAP, PBN and PBP,
 * and each group is split into a Regular and a Replacement value. Callers fill the bean through
 * its setters and read the same values back. Nothing here sums the counts, checks them or formats
 * them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class QcSummaryResultFormatterBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each count is a primitive long, so it reads 0 until it is set. The setters also accept
	 * negative values, because no range is checked.
	 */
	private long PANRegular;
	private long PANReplacement;
	private long PAPRegular;
	private long PAPReplacement;
	private long PBNRegular;
	private long PBNReplacement;
	private long PBPRegular;
	private long PBPReplacement;
	/**
	 * Null until set; the only property here that can be absent rather than zero.
	 */
	private String regionCd;

	public long getPANRegular()
	{
		return PANRegular;
	}

	public void setPANRegular(long PANRegular)
	{
		this.PANRegular = PANRegular;
	}

	public long getPANReplacement()
	{
		return PANReplacement;
	}

	public void setPANReplacement(long PANReplacement)
	{
		this.PANReplacement = PANReplacement;
	}

	public long getPAPRegular()
	{
		return PAPRegular;
	}

	public void setPAPRegular(long PAPRegular)
	{
		this.PAPRegular = PAPRegular;
	}

	public long getPAPReplacement()
	{
		return PAPReplacement;
	}

	public void setPAPReplacement(long PAPReplacement)
	{
		this.PAPReplacement = PAPReplacement;
	}

	public long getPBNRegular()
	{
		return PBNRegular;
	}

	public void setPBNRegular(long PBNRegular)
	{
		this.PBNRegular = PBNRegular;
	}

	public long getPBNReplacement()
	{
		return PBNReplacement;
	}

	public void setPBNReplacement(long PBNReplacement)
	{
		this.PBNReplacement = PBNReplacement;
	}

	public long getPBPRegular()
	{
		return PBPRegular;
	}

	public void setPBPRegular(long PBPRegular)
	{
		this.PBPRegular = PBPRegular;
	}

	public long getPBPReplacement()
	{
		return PBPReplacement;
	}

	public void setPBPReplacement(long PBPReplacement)
	{
		this.PBPReplacement = PBPReplacement;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}
}
