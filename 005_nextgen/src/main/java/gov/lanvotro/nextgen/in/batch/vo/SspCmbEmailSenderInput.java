/*
 * Carries a case number, an email address and a numeric row number, built from a
 * CpEnoticeDetailCargo by createInstance.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;

import java.io.Serializable;

public class SspCmbEmailSenderInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String caseNum;
	private String emailAddr;
	/**
	 * Stays 0 if the object is built without createInstance and setRowNum is never called.
	 */
	private long rowNum;

	/**
	 * Copies the case number and email address unchanged and parses the rowid string as a decimal
	 * long, so "42" becomes 42. A null or non-numeric rowid throws NumberFormatException, and a
	 * null cargo throws NullPointerException.
	 */
	public static SspCmbEmailSenderInput createInstance(CpEnoticeDetailCargo cpEnoticeDetailCargo) {

		SspCmbEmailSenderInput sspCmbEmailSenderInput = new SspCmbEmailSenderInput();
		sspCmbEmailSenderInput.setCaseNum(cpEnoticeDetailCargo.getCaseNum());
		sspCmbEmailSenderInput.setEmailAddr(cpEnoticeDetailCargo.getEmailAddr());
		sspCmbEmailSenderInput.setRowNum(Long.parseLong(cpEnoticeDetailCargo.getRowid()));

		return sspCmbEmailSenderInput;
	}

	public String getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

	public String getEmailAddr() {
		return emailAddr;
	}

	public void setEmailAddr(String emailAddr) {
		this.emailAddr = emailAddr;
	}

	public long getRowNum() {
		return rowNum;
	}

	public void setRowNum(long rowNum) {
		this.rowNum = rowNum;
	}

	@Override
	public String toString() {
		return "SspCmbEmailSenderInput [caseNum=" + caseNum + ", emailAddr=" + emailAddr + ", rowNum=" + rowNum + "]";
	}

}
