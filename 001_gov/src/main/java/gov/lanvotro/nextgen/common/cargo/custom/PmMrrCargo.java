/*
 * Carries a rate row as a mutable AuditType0Cargo bean: county, care level, child care type,
 * schedule type and rate level codes, plus two amounts. Its accessors pass values through
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_MRR: a property per column, named as the column in camel case.
 */
public class PmMrrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmMrr";

	/**
	 * The code fields are free strings, with no lookup or allowed-value check here.
	 */
	private String careLevelCd;
	private String childCareTypeCd;
	private String countyCd;
	/**
	 * The id is held as a String, so ordering is lexical: "100" sorts before "99".
	 */
	private String mrrId;
	/**
	 * A primitive double defaulting to 0.0, so an unset rate looks the same as a zero rate, and
	 * binary rounding applies to any arithmetic on it.
	 */
	private double rateFtmAmt;
	private String rateLevelCd;
	/**
	 * Follows the same double rules as rateFtmAmt, so an unset value reads 0.0.
	 */
	private double ratePtAmt;
	private String schTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareLevelCd()
	{
		return careLevelCd;
	}

	public void setCareLevelCd(String careLevelCd)
	{
		this.careLevelCd = careLevelCd;
	}

	public String getChildCareTypeCd()
	{
		return childCareTypeCd;
	}

	public void setChildCareTypeCd(String childCareTypeCd)
	{
		this.childCareTypeCd = childCareTypeCd;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getMrrId()
	{
		return mrrId;
	}

	public void setMrrId(String mrrId)
	{
		this.mrrId = mrrId;
	}

	public double getRateFtmAmt()
	{
		return rateFtmAmt;
	}

	public void setRateFtmAmt(double rateFtmAmt)
	{
		this.rateFtmAmt = rateFtmAmt;
	}

	public String getRateLevelCd()
	{
		return rateLevelCd;
	}

	public void setRateLevelCd(String rateLevelCd)
	{
		this.rateLevelCd = rateLevelCd;
	}

	public double getRatePtAmt()
	{
		return ratePtAmt;
	}

	public void setRatePtAmt(double ratePtAmt)
	{
		this.ratePtAmt = ratePtAmt;
	}

	public String getSchTypeCd()
	{
		return schTypeCd;
	}

	public void setSchTypeCd(String schTypeCd)
	{
		this.schTypeCd = schTypeCd;
	}
}
