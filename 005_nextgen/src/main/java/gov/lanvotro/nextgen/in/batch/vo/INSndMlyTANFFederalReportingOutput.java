/*
 * Collects report records in three fields: two lists and one single record. Only the 991410 list
 * starts as an empty ArrayList. The 998010 list and the single 991410a record start null until
 * set, so readers must check those two for null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyTANFFederalReportingRecord;

import java.util.ArrayList;
import java.util.List;

public class INSndMlyTANFFederalReportingOutput {

	/**
	 * Has no initializer, so its getter returns null until the setter runs.
	 */
	private List<INSndMlyTANFFederalReportingRecord> iNSndMlyTANFFederalReportingRecord998010;
	/**
	 * @return the iNSndMlyTANFFederalReportingRecord998010
	 */
	public List<INSndMlyTANFFederalReportingRecord> getiNSndMlyTANFFederalReportingRecord998010() {
		// Returns the stored list itself, so adding to the result changes this object's contents.
		return iNSndMlyTANFFederalReportingRecord998010;
	}
	/**
	 * @param iNSndMlyTANFFederalReportingRecord998010 the iNSndMlyTANFFederalReportingRecord998010 to set
	 */
	public void setiNSndMlyTANFFederalReportingRecord998010(
			List<INSndMlyTANFFederalReportingRecord> iNSndMlyTANFFederalReportingRecord998010) {
		// Keeps the caller's list reference rather than a copy, so later changes the caller makes
		// to that list show here.
		this.iNSndMlyTANFFederalReportingRecord998010 = iNSndMlyTANFFederalReportingRecord998010;
	}
	/**
	 * @return the iNSndMlyTANFFederalReportingRecord991410
	 */
	public List<INSndMlyTANFFederalReportingRecord> getiNSndMlyTANFFederalReportingRecord991410() {
		return iNSndMlyTANFFederalReportingRecord991410;
	}
	/**
	 * @param iNSndMlyTANFFederalReportingRecord991410 the iNSndMlyTANFFederalReportingRecord991410 to set
	 */
	public void setiNSndMlyTANFFederalReportingRecord991410(
			List<INSndMlyTANFFederalReportingRecord> iNSndMlyTANFFederalReportingRecord991410) {
		this.iNSndMlyTANFFederalReportingRecord991410 = iNSndMlyTANFFederalReportingRecord991410;
	}
	/**
	 * Starts as an empty ArrayList, so callers can add to it at once; passing null to its setter
	 * replaces it with null.
	 */
	private List<INSndMlyTANFFederalReportingRecord> iNSndMlyTANFFederalReportingRecord991410 = new ArrayList<>();
	/**
	 * Holds one record rather than a list, and it too is null until set.
	 */
	private INSndMlyTANFFederalReportingRecord iNSndMlyTANFFederalReportingRecord991410a;
	
	
	/**
	 * @return the iNSndMlyTANFFederalReportingRecord991410a
	 */
	public INSndMlyTANFFederalReportingRecord getiNSndMlyTANFFederalReportingRecord991410a() {
		return iNSndMlyTANFFederalReportingRecord991410a;
	}
	/**
	 * @param iNSndMlyTANFFederalReportingRecord991410a the iNSndMlyTANFFederalReportingRecord991410a to set
	 */
	public void setiNSndMlyTANFFederalReportingRecord991410a(
			INSndMlyTANFFederalReportingRecord iNSndMlyTANFFederalReportingRecord991410a) {
		this.iNSndMlyTANFFederalReportingRecord991410a = iNSndMlyTANFFederalReportingRecord991410a;
	}

	
	
	
	
}
