package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable alert record for one individual, case and program. Setters are unchecked, so
 * eligBeginDate may be later than eligEndDate, or either may be null. toString is not overridden,
 * so it prints only the class name and hash code.
 */
public class MCIAlert implements Serializable{

	private static final long serialVersionUID = -8573861026926047669L;
	private long indvId;
	/**
	 * Both dates start null. Getters return the stored Date itself, so mutating it changes this
	 * alert.
	 */
	private Date eligEndDate;
	private Date eligBeginDate;
	private long alertId;
	private long edgNum;
	private long caseNum;
	/**
	 * Starts at the NULL constant rather than null. The long fields start at zero.
	 */
	private EnumTypes.EnumProgramCode programCd = EnumTypes.EnumProgramCode.NULL;
	private long empId;
	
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
	 * eligEndDate returns the eligEndDate
	 * @return eligEndDate
	 */
	public Date getEligEndDate() {
		return eligEndDate;
	}
	/**
	 * eligEndDate sets the eligEndDate
	 * @param eligEndDate
	 */
	public void setEligEndDate(Date eligEndDate) {
		this.eligEndDate = eligEndDate;
	}
	/**
	 * eligBeginDate returns the eligBeginDate
	 * @return eligBeginDate
	 */
	public Date getEligBeginDate() {
		return eligBeginDate;
	}
	/**
	 * eligBeginDate sets the eligBeginDate
	 * @param eligBeginDate
	 */
	public void setEligBeginDate(Date eligBeginDate) {
		this.eligBeginDate = eligBeginDate;
	}
	/**
	 * alertId returns the alertId
	 * @return alertId
	 */
	public long getAlertId() {
		return alertId;
	}
	/**
	 * alertId sets the alertId
	 * @param alertId
	 */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}
	/**
	 * edgNum returns the edgNum
	 * @return edgNum
	 */
	public long getEdgNum() {
		return edgNum;
	}
	/**
	 * edgNum sets the edgNum
	 * @param edgNum
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	/**
	 * caseNum returns the caseNum
	 * @return caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}
	/**
	 * caseNum sets the caseNum
	 * @param caseNum
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	/**
	 * programCd returns the programCd
	 * @return programCd
	 */
	public EnumTypes.EnumProgramCode getProgramCd() {
		return programCd;
	}
	/**
	 * programCd sets the programCd
	 * @param programCd
	 */
	public void setProgramCd(EnumTypes.EnumProgramCode programCd) {
		this.programCd = programCd;
	}
	/**
	 * @return the empId
	 */
	public long getEmpId() {
		return empId;
	}
	/**
	 * @param empId the empId to set
	 */
	public void setEmpId(long empId) {
		this.empId = empId;
	}
}
