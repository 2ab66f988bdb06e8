/*
 * Adds nine typed fields to VActivtyParticipationSearchCargo, whose own body holds only its TYPE
 * constant and getTYPE. An instance therefore carries these values plus whatever that parent
 * inherits. getTYPE here overrides the parent's, so calling it on this object returns this class's
 * name even when the object is held as the parent type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ACTIVTY_PARTICIPATION_SEARCH_CUSTOM: a property per column, named as the column in camel case.
 */
public class VActivtyParticipationSearchCustomCargo extends VActivtyParticipationSearchCargo implements Serializable
{
	/**
	 * Serialization also covers the parent's serializable state, so the pinned value of 1 keeps
	 * copies of the whole object readable across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A separate constant from the parent's private TYPE of the same name. Private statics are not
	 * inherited, so both exist and each getTYPE reads its own.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCustom";

	/**
	 * The switches in this class are ints that default to 0 when unset, while reconciledSw is a
	 * String that defaults to null. Checks on the two kinds of switch therefore differ.
	 */
	private int accommodationApprovedSw;
	/**
	 * A java.sql.Timestamp, a mutable object. The getter returns, and the setter stores, the very
	 * same instance, so changing it through either side changes this object's value too.
	 */
	private Timestamp activityBeginDt;
	private String activityCd;
	private String addrCountyCd;
	private String goodCausePartialHrsCd;
	private int incapacityApprovedSw;
	/**
	 * An int, so ids must lie within the int range, up to 2147483647. It defaults to 0 when unset.
	 */
	private int indvId;
	private String reconciledSw;
	private String referredToCd;

	/**
	 * Overrides the parent's getTYPE. Because Java dispatch is by runtime class, callers holding
	 * this object through the parent type still receive this class's name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public int getAccommodationApprovedSw()
	{
		return accommodationApprovedSw;
	}

	public void setAccommodationApprovedSw(int accommodationApprovedSw)
	{
		this.accommodationApprovedSw = accommodationApprovedSw;
	}

	public Timestamp getActivityBeginDt()
	{
		return activityBeginDt;
	}

	/**
	 * Stores the reference itself without copying it, and null is accepted, leaving the begin date
	 * unset.
	 */
	public void setActivityBeginDt(Timestamp activityBeginDt)
	{
		this.activityBeginDt = activityBeginDt;
	}

	public String getActivityCd()
	{
		return activityCd;
	}

	public void setActivityCd(String activityCd)
	{
		this.activityCd = activityCd;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getGoodCausePartialHrsCd()
	{
		return goodCausePartialHrsCd;
	}

	public void setGoodCausePartialHrsCd(String goodCausePartialHrsCd)
	{
		this.goodCausePartialHrsCd = goodCausePartialHrsCd;
	}

	public int getIncapacityApprovedSw()
	{
		return incapacityApprovedSw;
	}

	public void setIncapacityApprovedSw(int incapacityApprovedSw)
	{
		this.incapacityApprovedSw = incapacityApprovedSw;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getReconciledSw()
	{
		return reconciledSw;
	}

	public void setReconciledSw(String reconciledSw)
	{
		this.reconciledSw = reconciledSw;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}
}
