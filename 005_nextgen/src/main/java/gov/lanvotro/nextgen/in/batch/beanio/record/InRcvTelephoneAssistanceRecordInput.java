/*
 * Holds one telephone-assistance input record as a plain mutable bean: twelve String fields, then
 * an asOfDate Timestamp and a jobName String. Each getter returns its field and each setter stores
 * the given value with no trimming, parsing or checks. Any field not yet set reads as null, and an
 * empty or padded string is kept exactly as given.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.sql.Timestamp;

public class InRcvTelephoneAssistanceRecordInput {

	private String tapSsn;
	private String tapName1;
	private String tapName2;
	private String tapAddress1;
	private String tapAddress2;
	private String tapCity;
	private String tapState;
	private String tapZip;
	private String tapTelephone;
	/**
	 * filler and endOfRecordInd have accessors just like the data fields, so whatever text they
	 * are given is returned unchanged rather than dropped.
	 */
	private String filler;
	private String tapCompanyNum;
	private String endOfRecordInd;
	/**
	 * asOfDate is the only non-String field; nothing here turns text into a Timestamp, so the
	 * caller must supply a ready value.
	 */
	private Timestamp asOfDate;
	private String jobName;
	
	public String getTapSsn() {
		return tapSsn;
	}
	public void setTapSsn(String tapSsn) {
		this.tapSsn = tapSsn;
	}
	public String getTapName1() {
		return tapName1;
	}
	public void setTapName1(String tapName1) {
		this.tapName1 = tapName1;
	}
	public String getTapName2() {
		return tapName2;
	}
	public void setTapName2(String tapName2) {
		this.tapName2 = tapName2;
	}
	public String getTapAddress1() {
		return tapAddress1;
	}
	public void setTapAddress1(String tapAddress1) {
		this.tapAddress1 = tapAddress1;
	}
	public String getTapAddress2() {
		return tapAddress2;
	}
	public void setTapAddress2(String tapAddress2) {
		this.tapAddress2 = tapAddress2;
	}
	public String getTapCity() {
		return tapCity;
	}
	public void setTapCity(String tapCity) {
		this.tapCity = tapCity;
	}
	public String getTapState() {
		return tapState;
	}
	public void setTapState(String tapState) {
		this.tapState = tapState;
	}
	public String getTapZip() {
		return tapZip;
	}
	public void setTapZip(String tapZip) {
		this.tapZip = tapZip;
	}
	public String getTapTelephone() {
		return tapTelephone;
	}
	public void setTapTelephone(String tapTelephone) {
		this.tapTelephone = tapTelephone;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public String getTapCompanyNum() {
		return tapCompanyNum;
	}
	public void setTapCompanyNum(String tapCompanyNum) {
		this.tapCompanyNum = tapCompanyNum;
	}
	public String getEndOfRecordInd() {
		return endOfRecordInd;
	}
	public void setEndOfRecordInd(String endOfRecordInd) {
		this.endOfRecordInd = endOfRecordInd;
	}
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}		
}
