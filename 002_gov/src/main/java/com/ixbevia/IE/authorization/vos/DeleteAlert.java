/*
 * Carries a page id, case number, program code, processed date and a DB action string as a
 * serializable value object with plain accessors and a static factory method.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;

import java.io.Serializable;
import java.util.Date;

public class DeleteAlert implements Serializable {

	private static final long serialVersionUID = -5167275474828305762L;

	private String pageId;

	private long caseNum;

	/**
	 * Defaults to EnumProgramCode.NULL rather than a Java null.
	 */
	private EnumProgramCode programCd = EnumProgramCode.NULL;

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

	public EnumProgramCode getProgramCd() {
		return programCd;
	}

	public void setProgramCd(EnumProgramCode programCd) {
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
	 * This method is used to create an object of DeleteAlert class
	 * 
	 * @return a new DeleteAlert
	 */
	public static DeleteAlert createDeleteAlert() {
		// Each call returns a separate instance whose caseNum is 0, whose programCd is
		// EnumProgramCode.NULL and whose other fields are null.
		return new DeleteAlert();
	}

}
