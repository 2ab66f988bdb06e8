package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INDV_TANF_TIER_LEVEL: a property per column, named as the column in camel case.
 */
public class DcIndvTanfTierLevelCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevel";

	/**
	 * Timestamps are stored and returned by reference. A caller that mutates the object it passed
	 * in or got back, for example with setTime, changes this field too.
	 */
	private Timestamp assessmentDt;
	private Timestamp choicesCloseDt;
	private Timestamp choicesNotificationDt;
	private Timestamp choicesOpenDt;
	private String choicesStatusCd;
	private char dataCorrectionSw;
	private Timestamp discoveryDt;
	private String educationLevelCd;
	/**
	 * The begin and end dates are independent fields. An end before the begin, or a null end, is
	 * accepted as is, so no range check happens in this class.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private String literacyLevelCd;
	private Timestamp reportDt;
	/**
	 * A long with no range check. 0 is both the unset default and a storable value, so this class
	 * cannot tell the two apart.
	 */
	private long tanfTierLevel;
	private char timelySw;
	private long workHistoryNumMths;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAssessmentDt()
	{
		return assessmentDt;
	}

	/**
	 * Keeps the passed reference itself, and passing null clears the date.
	 */
	public void setAssessmentDt(Timestamp assessmentDt)
	{
		this.assessmentDt = assessmentDt;
	}

	public Timestamp getChoicesCloseDt()
	{
		return choicesCloseDt;
	}

	public void setChoicesCloseDt(Timestamp choicesCloseDt)
	{
		this.choicesCloseDt = choicesCloseDt;
	}

	public Timestamp getChoicesNotificationDt()
	{
		return choicesNotificationDt;
	}

	public void setChoicesNotificationDt(Timestamp choicesNotificationDt)
	{
		this.choicesNotificationDt = choicesNotificationDt;
	}

	public Timestamp getChoicesOpenDt()
	{
		return choicesOpenDt;
	}

	public void setChoicesOpenDt(Timestamp choicesOpenDt)
	{
		this.choicesOpenDt = choicesOpenDt;
	}

	public String getChoicesStatusCd()
	{
		return choicesStatusCd;
	}

	public void setChoicesStatusCd(String choicesStatusCd)
	{
		this.choicesStatusCd = choicesStatusCd;
	}

	public char getDataCorrectionSw()
	{
		return dataCorrectionSw;
	}

	public void setDataCorrectionSw(char dataCorrectionSw)
	{
		this.dataCorrectionSw = dataCorrectionSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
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

	public String getLiteracyLevelCd()
	{
		return literacyLevelCd;
	}

	public void setLiteracyLevelCd(String literacyLevelCd)
	{
		this.literacyLevelCd = literacyLevelCd;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getTanfTierLevel()
	{
		return tanfTierLevel;
	}

	public void setTanfTierLevel(long tanfTierLevel)
	{
		this.tanfTierLevel = tanfTierLevel;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public long getWorkHistoryNumMths()
	{
		return workHistoryNumMths;
	}

	public void setWorkHistoryNumMths(long workHistoryNumMths)
	{
		this.workHistoryNumMths = workHistoryNumMths;
	}
}
