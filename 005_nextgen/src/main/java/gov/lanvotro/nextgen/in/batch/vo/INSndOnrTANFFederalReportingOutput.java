/*
 * Has the same shape as the monthly output: two lists of records and one single record. The 991410
 * list starts empty. The 998010 list and the 991410a record start null, so readers should check
 * them before use.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.INSndOnrTANFFederalReportingRecord;

import java.util.ArrayList;
import java.util.List;

public class INSndOnrTANFFederalReportingOutput {

	/**
	 * Stays null until setiNSndOnrTANFFederalReportingRecord998010 is called.
	 */
	private List<INSndOnrTANFFederalReportingRecord> iNSndOnrTANFFederalReportingRecord998010;
	/**
	 * @return the iNSndOnrTANFFederalReportingRecord998010
	 */
	public List<INSndOnrTANFFederalReportingRecord> getiNSndOnrTANFFederalReportingRecord998010() {
		// Hands back the field itself, so changes made through the returned list change this
		// holder.
		return iNSndOnrTANFFederalReportingRecord998010;
	}
	/**
	 * @param iNSndOnrTANFFederalReportingRecord998010 the iNSndOnrTANFFederalReportingRecord998010 to set
	 */
	public void setiNSndOnrTANFFederalReportingRecord998010(
			List<INSndOnrTANFFederalReportingRecord> iNSndOnrTANFFederalReportingRecord998010) {
		this.iNSndOnrTANFFederalReportingRecord998010 = iNSndOnrTANFFederalReportingRecord998010;
	}
	
	/**
	 * Never null after construction unless its setter is given null.
	 */
	public List<INSndOnrTANFFederalReportingRecord> getiNSndOnrTANFFederalReportingRecord991410() {
		return iNSndOnrTANFFederalReportingRecord991410;
	}
	/**
	 * @param iNSndOnrTANFFederalReportingRecord991410 the iNSndOnrTANFFederalReportingRecord991410 to set
	 */
	public void setiNSndOnrTANFFederalReportingRecord991410(
			List<INSndOnrTANFFederalReportingRecord> iNSndOnrTANFFederalReportingRecord991410) {
		// Replaces the initial empty list with the caller's reference without copying it.
		this.iNSndOnrTANFFederalReportingRecord991410 = iNSndOnrTANFFederalReportingRecord991410;
	}
	private List<INSndOnrTANFFederalReportingRecord> iNSndOnrTANFFederalReportingRecord991410 = new ArrayList<>();
	/**
	 * Holds one record rather than a list, and starts null.
	 */
	private INSndOnrTANFFederalReportingRecord iNSndOnrTANFFederalReportingRecord991410a;

	
	public INSndOnrTANFFederalReportingRecord getiNSndOnrTANFFederalReportingRecord991410a() {
		return iNSndOnrTANFFederalReportingRecord991410a;
	}
	/**
	 * @param iNSndOnrTANFFederalReportingRecord991410a the iNSndOnrTANFFederalReportingRecord991410a to set
	 */
	public void setiNSndOnrTANFFederalReportingRecord991410a(
			INSndOnrTANFFederalReportingRecord iNSndOnrTANFFederalReportingRecord991410a) {
		this.iNSndOnrTANFFederalReportingRecord991410a = iNSndOnrTANFFederalReportingRecord991410a;
	}	
	
}
