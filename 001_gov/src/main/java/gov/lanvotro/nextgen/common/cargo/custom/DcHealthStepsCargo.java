/*
 * Holds one screening record in private fields with plain accessors. The fields are six
 * Timestamps, codes, a name and several switches. Setters store values as given and getters return
 * them. No field is derived from another, and no date order is checked. Most switches are char and
 * default to the value zero, while goodCauseSw is a String that defaults to null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HEALTH_STEPS: a property per column, named as the column in camel case.
 */
public class DcHealthStepsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthSteps";

	/**
	 * Unset, this is the char value zero. timelySw and voidSw behave the same way.
	 */
	private char complyWithScreenReqSw;
	/**
	 * The Timestamp getters return the stored objects themselves, so mutating one alters this
	 * record.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A String, unlike the char switches here, so compare it with equals. An unset value is null.
	 */
	private String goodCauseSw;
	private long indvId;
	/**
	 * Free text, null until set, and not split into name parts.
	 */
	private String name;
	/**
	 * Set directly, not computed from screeningDt or any other date.
	 */
	private Timestamp overdueDt;
	private Timestamp reportDt;
	/**
	 * Not checked against overdueDt or reportDt, so any order of these dates is accepted.
	 */
	private Timestamp screeningDt;
	private String screeningReasonCd;
	private String screeningVrfCd;
	/**
	 * Set by callers, not derived from reportDt and discoveryDt.
	 */
	private char timelySw;
	/**
	 * Unset, this is the char value zero, not a letter.
	 */
	private char voidSw;

	public String getTYPE()
	{
		// Returns the package name plus the class name without its Cargo suffix.
		return TYPE;
	}

	public char getComplyWithScreenReqSw()
	{
		return complyWithScreenReqSw;
	}

	public void setComplyWithScreenReqSw(char complyWithScreenReqSw)
	{
		this.complyWithScreenReqSw = complyWithScreenReqSw;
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

	public String getGoodCauseSw()
	{
		return goodCauseSw;
	}

	public void setGoodCauseSw(String goodCauseSw)
	{
		this.goodCauseSw = goodCauseSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Timestamp getOverdueDt()
	{
		return overdueDt;
	}

	public void setOverdueDt(Timestamp overdueDt)
	{
		this.overdueDt = overdueDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getScreeningDt()
	{
		return screeningDt;
	}

	public void setScreeningDt(Timestamp screeningDt)
	{
		this.screeningDt = screeningDt;
	}

	public String getScreeningReasonCd()
	{
		return screeningReasonCd;
	}

	public void setScreeningReasonCd(String screeningReasonCd)
	{
		this.screeningReasonCd = screeningReasonCd;
	}

	public String getScreeningVrfCd()
	{
		return screeningVrfCd;
	}

	public void setScreeningVrfCd(String screeningVrfCd)
	{
		this.screeningVrfCd = screeningVrfCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
