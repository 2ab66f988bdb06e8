/*
 * Carries one DC_TOA_ERS_DETAILS row: the individual, a record id, an effective period, discovery
 * and report times and ten char switches, the most of any detail cargo here. Each setter stores
 * its argument and each getter returns it. No method combines switches or derives timelySw, so any
 * combined result is left to the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_ERS_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaErsDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetails";

	/**
	 * All char switches here read char 0 on a new instance, so an equality test against any letter
	 * is false for each one not yet set.
	 */
	private char abusedServiceSw;
	private char aloneHoursSw;
	private char awayFromHomeSw;
	/**
	 * discoveryDt and reportDt are stored as given and may be null. Nothing here compares them
	 * with each other or checks them against the effective period.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive long id that reads 0 when never set, so 0 also stands for unset.
	 */
	private long ersId;
	private char homePhoneLineSw;
	private char incapacitatedIndSw;
	/**
	 * A primitive long like ersId; both default to 0.
	 */
	private long indvId;
	private char livesAloneSw;
	private char mentallyAlertSw;
	private char providerLineSw;
	private Timestamp reportDt;
	private char signReleaseSw;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbusedServiceSw()
	{
		return abusedServiceSw;
	}

	public void setAbusedServiceSw(char abusedServiceSw)
	{
		this.abusedServiceSw = abusedServiceSw;
	}

	public char getAloneHoursSw()
	{
		return aloneHoursSw;
	}

	public void setAloneHoursSw(char aloneHoursSw)
	{
		this.aloneHoursSw = aloneHoursSw;
	}

	public char getAwayFromHomeSw()
	{
		return awayFromHomeSw;
	}

	public void setAwayFromHomeSw(char awayFromHomeSw)
	{
		this.awayFromHomeSw = awayFromHomeSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public long getErsId()
	{
		return ersId;
	}

	public void setErsId(long ersId)
	{
		this.ersId = ersId;
	}

	public char getHomePhoneLineSw()
	{
		return homePhoneLineSw;
	}

	public void setHomePhoneLineSw(char homePhoneLineSw)
	{
		this.homePhoneLineSw = homePhoneLineSw;
	}

	public char getIncapacitatedIndSw()
	{
		return incapacitatedIndSw;
	}

	public void setIncapacitatedIndSw(char incapacitatedIndSw)
	{
		this.incapacitatedIndSw = incapacitatedIndSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLivesAloneSw()
	{
		return livesAloneSw;
	}

	public void setLivesAloneSw(char livesAloneSw)
	{
		this.livesAloneSw = livesAloneSw;
	}

	public char getMentallyAlertSw()
	{
		return mentallyAlertSw;
	}

	public void setMentallyAlertSw(char mentallyAlertSw)
	{
		this.mentallyAlertSw = mentallyAlertSw;
	}

	public char getProviderLineSw()
	{
		return providerLineSw;
	}

	public void setProviderLineSw(char providerLineSw)
	{
		this.providerLineSw = providerLineSw;
	}

	/**
	 * Returns the same Timestamp object that was set, not a copy.
	 */
	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSignReleaseSw()
	{
		return signReleaseSw;
	}

	public void setSignReleaseSw(char signReleaseSw)
	{
		this.signReleaseSw = signReleaseSw;
	}

	/**
	 * Returns only the stored char, which is independent of the other switches and of the dates.
	 */
	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
