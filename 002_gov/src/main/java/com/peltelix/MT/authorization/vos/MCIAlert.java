/*
 * Serializable data holder that links an individual, a case and a record number to an eligibility
 * begin and end date, an alert id, a program code and an employee id. It has only plain accessors
 * and does not override toString, so printing it gives Object's class-name-and-hash form.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.Date;

public class MCIAlert implements Serializable {

	private static final long serialVersionUID = -8573861026926047669L;
	
	private long indvId;
	/**
	 * The date accessors pass the caller's Date reference through unchanged, and nothing checks
	 * that the end date falls on or after the begin date.
	 */
	private Date eligEndDate;
	private Date eligBeginDate;
	private long alertId;
	private long edgNum;
	private long caseNum;
	/**
	 * Defaults to EnumProgramCode.NULL, so an unset program reads as that constant rather than
	 * Java null.
	 */
	private EnumProgramCode programCd = EnumProgramCode.NULL;
	private long empId;
	
	public long getIndvId() {
		return indvId;
	}
	
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	
	public Date getEligEndDate() {
		return eligEndDate;
	}
	
	public void setEligEndDate(Date eligEndDate) {
		this.eligEndDate = eligEndDate;
	}
	
	public Date getEligBeginDate(){
		return eligBeginDate;
	}
	
	public void setEligBeginDate(Date eligBeginDate) {
		this.eligBeginDate = eligBeginDate;
	}
	
	public long getAlertId() {
		return alertId;
	}
	
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}
	
	public long getEdgNum() {
		return edgNum;
	}
	
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	
	public long getCaseNum() {
		return caseNum;
	}
	
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public EnumProgramCode getProgramCd() {
		return programCd;
	}
	
	public void setProgramCd(EnumProgramCode programCd) {
		this.programCd = programCd;
	}

	public long getEmpId() {
		return empId;
	}

	public void setEmpId(long empId) {
		this.empId = empId;
	}

}
