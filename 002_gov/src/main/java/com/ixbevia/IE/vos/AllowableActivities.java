/*
 * Holds one activity record for an individual (indvId): its code, effective begin and end dates,
 * allowed and countable hours, report, discovery and verification dates, seqNum and several
 * boolean flags. Every member is a stored value with a getter and setter. Nothing here is
 * computed, checked or linked to another field, so whoever calls the setters decides which values
 * go together.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class AllowableActivities implements Serializable {
	/**
	 * serialVersionUID is 1L; keep it unchanged or instances serialized earlier will not
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to the NULL constant rather than Java null; the setter stores any value passed,
	 * null included.
	 */
	private EnumTypes.EnumAllowableActivities allowableActivityCd = EnumTypes.EnumAllowableActivities.NULL;
	/**
	 * The Date fields start null, and the setters keep the very Date object passed in, so a caller
	 * that later mutates that object also changes this record.
	 */
	private Date effBegDate;
	private Date effEndDate;
	private long indvId;
    /**
     * Hour amounts are doubles starting at 0.0; nothing ties countableHours to allowedHours, so
     * each must be set on its own.
     */
    private double allowedHours = 0.0;
    /**
     * Accessors are isNight() and setNight(), the JavaBeans boolean pattern, so bean tools see
     * this property as night.
     */
    private boolean isNight = false;
    private double countableHours= 0.0;
    private Date reportDate;
    /**
     * Accessors keep the underscore: isTimely_sw() and setTimely_sw().
     */
    private boolean timely_sw=false;
    private Date activityDiscoveryDt;
    private Date activityVerfReceivedDt;
    private boolean lossOfActivity= false;
    private boolean stateApprovedSw= false;
    public boolean isStateApprovedSw() {
		return stateApprovedSw;
	}
	public void setStateApprovedSw(boolean stateApprovedSw) {
		this.stateApprovedSw = stateApprovedSw;
	}


	/**
	 * Declared between accessors rather than with the other fields; like every boolean here it
	 * starts false.
	 */
	private boolean stateDecisionSw= false;
    
    public boolean isStateDecisionSw() {
		return stateDecisionSw;
	}
	public void setStateDecisionSw(boolean stateDecisionSw) {
		this.stateDecisionSw = stateDecisionSw;
	}


    private long seqNum;
    /**
     * Accessors are isUseThisAcitivity and setUseThisAcitivity, spelled exactly as the field is.
     */
    private boolean useThisAcitivity = false;
    
    
    public boolean isTimely_sw() {
		return timely_sw;
	}
	public void setTimely_sw(boolean timely_sw) {
		this.timely_sw = timely_sw;
	}
	/**
	 * @return the effBegDate
	 */
	public Date getEffBegDate() {
		return effBegDate;
	}
	public EnumTypes.EnumAllowableActivities getAllowableActivityCd() {
		return allowableActivityCd;
	}
	public void setAllowableActivityCd(EnumTypes.EnumAllowableActivities allowableActivityCd) {
		this.allowableActivityCd = allowableActivityCd;
	}
	/**
	 * @param effBegDate the effBegDate to set
	 */
	public void setEffBegDate(Date effBegDate) {
		this.effBegDate = effBegDate;
	}
	/**
	 * @return the effEndDate
	 */
	public Date getEffEndDate() {
		return effEndDate;
	}
	/**
	 * @param effEndDate the effEndDate to set
	 */
	public void setEffEndDate(Date effEndDate) {
		this.effEndDate = effEndDate;
	}
	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}
	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	/**
	 * @return the allowedHours
	 */
	public double getAllowedHours() {
		return allowedHours;
	}
	/**
	 * @param allowedHours the allowedHours to set
	 */
	public void setAllowedHours(double allowedHours) {
		this.allowedHours = allowedHours;
	}
	/**
	 * @return the isNight
	 */
	public boolean isNight() {
		return isNight;
	}
	/**
	 * @param isNight the isNight to set
	 */
	public void setNight(boolean isNight) {
		this.isNight = isNight;
	}
	/**
	 * @return the countableHours
	 */
	public double getCountableHours() {
		return countableHours;
	}
	/**
	 * @param countableHours the countableHours to set
	 */
	public void setCountableHours(double countableHours) {
		this.countableHours = countableHours;
	}
	/**
	 * @return the reportDate
	 */
	public Date getReportDate() {
		return reportDate;
	}
	/**
	 * @param reportDate the reportDate to set
	 */
	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}
	public Date getActivityDiscoveryDt() {
		return activityDiscoveryDt;
	}
	public void setActivityDiscoveryDt(Date activityDiscoveryDt) {
		this.activityDiscoveryDt = activityDiscoveryDt;
	}
	public Date getActivityVerfReceivedDt() {
		return activityVerfReceivedDt;
	}
	public void setActivityVerfReceivedDt(Date activityVerfReceivedDt) {
		this.activityVerfReceivedDt = activityVerfReceivedDt;
	}
	public boolean isLossOfActivity() {
		return lossOfActivity;
	}
	public void setLossOfActivity(boolean lossOfActivity) {
		this.lossOfActivity = lossOfActivity;
	}

	public long getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}
	public boolean isUseThisAcitivity() {
		return useThisAcitivity;
	}
	public void setUseThisAcitivity(boolean useThisAcitivity) {
		this.useThisAcitivity = useThisAcitivity;
	}
}
