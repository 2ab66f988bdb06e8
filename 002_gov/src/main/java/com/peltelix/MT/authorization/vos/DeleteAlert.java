/*
 * Serializable value object holding a case number, page id, program code, processed date and
 * tempDBAction string. It has direct getters and setters and a static factory, and none of the
 * accessors checks its input.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class DeleteAlert implements Serializable {

	private static final long serialVersionUID = -5167275474828305762L;

	private String pageId;
	private long caseNum;
	/**
	 * Starts at the NULL constant, so a fresh object returns a non-null code unless null is set
	 * explicitly.
	 */
	private EnumTypes.EnumProgramCode programCd = EnumTypes.EnumProgramCode.NULL;
	private Date processedDate;
	
	private String tempDBAction;
	
	public String getPageId() {
		return pageId;
	}
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public EnumTypes.EnumProgramCode getProgramCd() {
		return programCd;
	}
	public void setProgramCd(EnumTypes.EnumProgramCode programCd) {
		this.programCd = programCd;
	}
	public Date getProcessedDate() {
		return processedDate;
	}
	public void setProcessedDate(Date processedDate) {
		this.processedDate = processedDate;
	}
	public String getTempDBAction() {
		return tempDBAction;
	}
	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}
	
	/**
	 * Returns a new instance with default values: the strings and the date are null, caseNum is 0
	 * and programCd is NULL.
	 */
	public static DeleteAlert createDeleteAlert() {

		return new DeleteAlert();
	}
	
}
