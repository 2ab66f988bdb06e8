package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class QcSummaryResultFormatterBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String PANRegular;
	private String PANReplacement;
	private String PAPRegular;
	private String PAPReplacement;
	private String PBNRegular;
	private String PBNReplacement;
	private String PBPRegular;
	private String PBPReplacement;
	private String regionCd;

	public String getPANRegular()
	{
		return PANRegular;
	}

	public void setPANRegular(String PANRegular)
	{
		this.PANRegular = PANRegular;
	}

	public String getPANReplacement()
	{
		return PANReplacement;
	}

	public void setPANReplacement(String PANReplacement)
	{
		this.PANReplacement = PANReplacement;
	}

	public String getPAPRegular()
	{
		return PAPRegular;
	}

	public void setPAPRegular(String PAPRegular)
	{
		this.PAPRegular = PAPRegular;
	}

	public String getPAPReplacement()
	{
		return PAPReplacement;
	}

	public void setPAPReplacement(String PAPReplacement)
	{
		this.PAPReplacement = PAPReplacement;
	}

	public String getPBNRegular()
	{
		return PBNRegular;
	}

	public void setPBNRegular(String PBNRegular)
	{
		this.PBNRegular = PBNRegular;
	}

	public String getPBNReplacement()
	{
		return PBNReplacement;
	}

	public void setPBNReplacement(String PBNReplacement)
	{
		this.PBNReplacement = PBNReplacement;
	}

	public String getPBPRegular()
	{
		return PBPRegular;
	}

	public void setPBPRegular(String PBPRegular)
	{
		this.PBPRegular = PBPRegular;
	}

	public String getPBPReplacement()
	{
		return PBPReplacement;
	}

	public void setPBPReplacement(String PBPReplacement)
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
