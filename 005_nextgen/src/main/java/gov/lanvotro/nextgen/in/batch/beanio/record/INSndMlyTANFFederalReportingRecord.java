/*
 * Holds one report line: a report month, case number, ssn and provider code, then thirteen
 * numbered activity slots of six text fields each. The six fields are activity code, completed
 * hours, excused hours, federal holiday hours, support services amount and deemed core hours. Each
 * accessor reads or writes one field directly, and each slot can be reached only through getters
 * and setters carrying its number, so code that walks the slots must call each numbered method in
 * turn. INSndOnrTANFFederalReportingRecord extends this class and adds no fields, so any change
 * here changes that record as well.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndMlyTANFFederalReportingRecord implements Serializable {

	/**
	 * With a fixed serialVersionUID, Java serialization still accepts older streams after fields
	 * are added. Changing a field's type, such as reportMonth from int, makes older serialized
	 * records fail to load, in the subclass as well.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * As an int, reportMonth reads 0 until it is set, so an unset month cannot be told apart from
	 * an explicit 0. The other leading fields are Strings that read null until set.
	 */
	private int reportMonth;
	private String caseNumber;
	/**
	 * ssn is text in this record, so leading zeros and blanks pass through exactly as given.
	 */
	private String ssn;
	private String providerCode;
	/**
	 * The work activities of the 991410 record (at most 13 a month), set by name with their number.
	 */
	private String activityCd1;
	/**
	 * Hours, amounts and counts in every slot are Strings, so they are kept as text, and no sum,
	 * range or format check on them happens in this class.
	 */
	private String completedHrs1;
	private String excusedHrs1;
	private String fedHolidayHrs1;
	private String supportServicesAmt1;
	private String noOfDeemedCoreHrs1;
	/**
	 * Slot 2 repeats slot 1's six fields in the same order. No slot depends on another, so slot 2
	 * can be filled while slot 1 stays empty, and a slot that is never set keeps null in all six
	 * fields.
	 */
	private String activityCd2;
	private String completedHrs2;
	private String excusedHrs2;
	private String fedHolidayHrs2;
	private String supportServicesAmt2;
	private String noOfDeemedCoreHrs2;
	/**
	 * Slot 3 follows the same six-field pattern. Nothing here requires slots to be filled from the
	 * lowest number up, so gaps between filled slots are possible.
	 */
	private String activityCd3;
	private String completedHrs3;
	private String excusedHrs3;
	private String fedHolidayHrs3;
	private String supportServicesAmt3;
	private String noOfDeemedCoreHrs3;
	private String activityCd4;
	private String completedHrs4;
	private String excusedHrs4;
	private String fedHolidayHrs4;
	private String supportServicesAmt4;
	private String noOfDeemedCoreHrs4;
	/**
	 * Slot 5 has the same six fields. A reader that stops at the first null activity code would
	 * skip any later slots that were filled.
	 */
	private String activityCd5;
	private String completedHrs5;
	private String excusedHrs5;
	private String fedHolidayHrs5;
	private String supportServicesAmt5;
	private String noOfDeemedCoreHrs5;
	private String activityCd6;
	private String completedHrs6;
	private String excusedHrs6;
	private String fedHolidayHrs6;
	private String supportServicesAmt6;
	private String noOfDeemedCoreHrs6;
	private String activityCd7;
	private String completedHrs7;
	private String excusedHrs7;
	private String fedHolidayHrs7;
	private String supportServicesAmt7;
	private String noOfDeemedCoreHrs7;
	private String activityCd8;
	private String completedHrs8;
	private String excusedHrs8;
	private String fedHolidayHrs8;
	private String supportServicesAmt8;
	private String noOfDeemedCoreHrs8;
	/**
	 * Slot 9 has the same six fields. Copying a record field by field means calling all
	 * seventy-eight slot accessor pairs plus the four leading pairs, since no method here copies
	 * in bulk.
	 */
	private String activityCd9;
	private String completedHrs9;
	private String excusedHrs9;
	private String fedHolidayHrs9;
	private String supportServicesAmt9;
	private String noOfDeemedCoreHrs9;
	private String activityCd10;
	private String completedHrs10;
	private String excusedHrs10;
	private String fedHolidayHrs10;
	private String supportServicesAmt10;
	private String noOfDeemedCoreHrs10;
	private String activityCd11;
	private String completedHrs11;
	private String excusedHrs11;
	private String fedHolidayHrs11;
	private String supportServicesAmt11;
	private String noOfDeemedCoreHrs11;
	private String activityCd12;
	private String completedHrs12;
	private String excusedHrs12;
	private String fedHolidayHrs12;
	private String supportServicesAmt12;
	private String noOfDeemedCoreHrs12;
	/**
	 * Slot 13 is the last slot, so a fourteenth activity has no field to go in. Adding a slot
	 * means six new fields and twelve accessors, and the on-request subclass inherits them too.
	 */
	private String activityCd13;
	private String completedHrs13;
	private String excusedHrs13;
	private String fedHolidayHrs13;
	private String supportServicesAmt13;
	private String noOfDeemedCoreHrs13;

	/**
	 * Returns the primitive month, so the result is never null and is 0 for a record whose month
	 * was never set.
	 */
	public int getReportMonth() {
		return reportMonth;
	}

	public void setReportMonth(int reportMonth) {
		this.reportMonth = reportMonth;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	/**
	 * Slot 1 getter. Like every slot accessor, it hands back exactly the String last passed to the
	 * matching setter, null or empty included.
	 */
	public String getActivityCd1() {
		return activityCd1;
	}

	/**
	 * Stores only the slot 1 activity code. The hours and amount fields of slot 1 are set by their
	 * own setters, so a slot can hold a code with no hours, or hours with no code.
	 */
	public void setActivityCd1(String activityCd1) {
		this.activityCd1 = activityCd1;
	}

	public String getCompletedHrs1() {
		return completedHrs1;
	}

	/**
	 * Keeps the text unchanged, so "08" and "8" stay different Strings and compare unequal with
	 * equals.
	 */
	public void setCompletedHrs1(String completedHrs1) {
		this.completedHrs1 = completedHrs1;
	}

	public String getExcusedHrs1() {
		return excusedHrs1;
	}

	/**
	 * Excused hours are stored apart from completed hours, and no total of the two is kept
	 * anywhere in this class.
	 */
	public void setExcusedHrs1(String excusedHrs1) {
		this.excusedHrs1 = excusedHrs1;
	}

	public String getFedHolidayHrs1() {
		return fedHolidayHrs1;
	}

	public void setFedHolidayHrs1(String fedHolidayHrs1) {
		this.fedHolidayHrs1 = fedHolidayHrs1;
	}

	public String getSupportServicesAmt1() {
		return supportServicesAmt1;
	}

	/**
	 * The amount is kept as text, so any decimal point, sign or padding is exactly what the caller
	 * passed, and no rounding happens here.
	 */
	public void setSupportServicesAmt1(String supportServicesAmt1) {
		this.supportServicesAmt1 = supportServicesAmt1;
	}

	public String getNoOfDeemedCoreHrs1() {
		return noOfDeemedCoreHrs1;
	}

	/**
	 * Deemed core hours are stored independently of completed and excused hours, and nothing here
	 * compares them.
	 */
	public void setNoOfDeemedCoreHrs1(String noOfDeemedCoreHrs1) {
		this.noOfDeemedCoreHrs1 = noOfDeemedCoreHrs1;
	}

	/**
	 * Slot 2 getters mirror slot 1's. Because every slot field is a String, calling a method with
	 * the wrong number, such as getCompletedHrs2 for slot 3, still compiles and silently reads the
	 * wrong slot.
	 */
	public String getActivityCd2() {
		return activityCd2;
	}

	public void setActivityCd2(String activityCd2) {
		this.activityCd2 = activityCd2;
	}

	public String getCompletedHrs2() {
		return completedHrs2;
	}

	public void setCompletedHrs2(String completedHrs2) {
		this.completedHrs2 = completedHrs2;
	}

	public String getExcusedHrs2() {
		return excusedHrs2;
	}

	public void setExcusedHrs2(String excusedHrs2) {
		this.excusedHrs2 = excusedHrs2;
	}

	public String getFedHolidayHrs2() {
		return fedHolidayHrs2;
	}

	public void setFedHolidayHrs2(String fedHolidayHrs2) {
		this.fedHolidayHrs2 = fedHolidayHrs2;
	}

	public String getSupportServicesAmt2() {
		return supportServicesAmt2;
	}

	public void setSupportServicesAmt2(String supportServicesAmt2) {
		this.supportServicesAmt2 = supportServicesAmt2;
	}

	public String getNoOfDeemedCoreHrs2() {
		return noOfDeemedCoreHrs2;
	}

	public void setNoOfDeemedCoreHrs2(String noOfDeemedCoreHrs2) {
		this.noOfDeemedCoreHrs2 = noOfDeemedCoreHrs2;
	}

	/**
	 * Slot 3 accessors begin here in the same order as the field declarations: code, completed,
	 * excused, holiday, support amount, deemed core.
	 */
	public String getActivityCd3() {
		return activityCd3;
	}

	public void setActivityCd3(String activityCd3) {
		this.activityCd3 = activityCd3;
	}

	public String getCompletedHrs3() {
		return completedHrs3;
	}

	public void setCompletedHrs3(String completedHrs3) {
		this.completedHrs3 = completedHrs3;
	}

	public String getExcusedHrs3() {
		return excusedHrs3;
	}

	public void setExcusedHrs3(String excusedHrs3) {
		this.excusedHrs3 = excusedHrs3;
	}

	public String getFedHolidayHrs3() {
		return fedHolidayHrs3;
	}

	public void setFedHolidayHrs3(String fedHolidayHrs3) {
		this.fedHolidayHrs3 = fedHolidayHrs3;
	}

	public String getSupportServicesAmt3() {
		return supportServicesAmt3;
	}

	public void setSupportServicesAmt3(String supportServicesAmt3) {
		this.supportServicesAmt3 = supportServicesAmt3;
	}

	public String getNoOfDeemedCoreHrs3() {
		return noOfDeemedCoreHrs3;
	}

	public void setNoOfDeemedCoreHrs3(String noOfDeemedCoreHrs3) {
		this.noOfDeemedCoreHrs3 = noOfDeemedCoreHrs3;
	}

	/**
	 * Slot 4 accessors. Setting one slot-4 field leaves the other five as they were, so a partly
	 * filled slot is possible.
	 */
	public String getActivityCd4() {
		return activityCd4;
	}

	public void setActivityCd4(String activityCd4) {
		this.activityCd4 = activityCd4;
	}

	public String getCompletedHrs4() {
		return completedHrs4;
	}

	public void setCompletedHrs4(String completedHrs4) {
		this.completedHrs4 = completedHrs4;
	}

	public String getExcusedHrs4() {
		return excusedHrs4;
	}

	public void setExcusedHrs4(String excusedHrs4) {
		this.excusedHrs4 = excusedHrs4;
	}

	public String getFedHolidayHrs4() {
		return fedHolidayHrs4;
	}

	public void setFedHolidayHrs4(String fedHolidayHrs4) {
		this.fedHolidayHrs4 = fedHolidayHrs4;
	}

	public String getSupportServicesAmt4() {
		return supportServicesAmt4;
	}

	public void setSupportServicesAmt4(String supportServicesAmt4) {
		this.supportServicesAmt4 = supportServicesAmt4;
	}

	public String getNoOfDeemedCoreHrs4() {
		return noOfDeemedCoreHrs4;
	}

	public void setNoOfDeemedCoreHrs4(String noOfDeemedCoreHrs4) {
		this.noOfDeemedCoreHrs4 = noOfDeemedCoreHrs4;
	}

	/**
	 * Slot 5 accessors, each reading or writing a single field with no link to the other slots.
	 */
	public String getActivityCd5() {
		return activityCd5;
	}

	public void setActivityCd5(String activityCd5) {
		this.activityCd5 = activityCd5;
	}

	public String getCompletedHrs5() {
		return completedHrs5;
	}

	public void setCompletedHrs5(String completedHrs5) {
		this.completedHrs5 = completedHrs5;
	}

	public String getExcusedHrs5() {
		return excusedHrs5;
	}

	public void setExcusedHrs5(String excusedHrs5) {
		this.excusedHrs5 = excusedHrs5;
	}

	public String getFedHolidayHrs5() {
		return fedHolidayHrs5;
	}

	public void setFedHolidayHrs5(String fedHolidayHrs5) {
		this.fedHolidayHrs5 = fedHolidayHrs5;
	}

	public String getSupportServicesAmt5() {
		return supportServicesAmt5;
	}

	public void setSupportServicesAmt5(String supportServicesAmt5) {
		this.supportServicesAmt5 = supportServicesAmt5;
	}

	public String getNoOfDeemedCoreHrs5() {
		return noOfDeemedCoreHrs5;
	}

	public void setNoOfDeemedCoreHrs5(String noOfDeemedCoreHrs5) {
		this.noOfDeemedCoreHrs5 = noOfDeemedCoreHrs5;
	}

	/**
	 * Slot 6 accessors follow the same get/set pairing as the slots before them.
	 */
	public String getActivityCd6() {
		return activityCd6;
	}

	public void setActivityCd6(String activityCd6) {
		this.activityCd6 = activityCd6;
	}

	public String getCompletedHrs6() {
		return completedHrs6;
	}

	public void setCompletedHrs6(String completedHrs6) {
		this.completedHrs6 = completedHrs6;
	}

	public String getExcusedHrs6() {
		return excusedHrs6;
	}

	public void setExcusedHrs6(String excusedHrs6) {
		this.excusedHrs6 = excusedHrs6;
	}

	public String getFedHolidayHrs6() {
		return fedHolidayHrs6;
	}

	public void setFedHolidayHrs6(String fedHolidayHrs6) {
		this.fedHolidayHrs6 = fedHolidayHrs6;
	}

	public String getSupportServicesAmt6() {
		return supportServicesAmt6;
	}

	public void setSupportServicesAmt6(String supportServicesAmt6) {
		this.supportServicesAmt6 = supportServicesAmt6;
	}

	public String getNoOfDeemedCoreHrs6() {
		return noOfDeemedCoreHrs6;
	}

	public void setNoOfDeemedCoreHrs6(String noOfDeemedCoreHrs6) {
		this.noOfDeemedCoreHrs6 = noOfDeemedCoreHrs6;
	}

	/**
	 * Slot 7 accessors. A setter called twice keeps only the last value, with no merge or append.
	 */
	public String getActivityCd7() {
		return activityCd7;
	}

	public void setActivityCd7(String activityCd7) {
		this.activityCd7 = activityCd7;
	}

	public String getCompletedHrs7() {
		return completedHrs7;
	}

	public void setCompletedHrs7(String completedHrs7) {
		this.completedHrs7 = completedHrs7;
	}

	public String getExcusedHrs7() {
		return excusedHrs7;
	}

	public void setExcusedHrs7(String excusedHrs7) {
		this.excusedHrs7 = excusedHrs7;
	}

	public String getFedHolidayHrs7() {
		return fedHolidayHrs7;
	}

	public void setFedHolidayHrs7(String fedHolidayHrs7) {
		this.fedHolidayHrs7 = fedHolidayHrs7;
	}

	public String getSupportServicesAmt7() {
		return supportServicesAmt7;
	}

	public void setSupportServicesAmt7(String supportServicesAmt7) {
		this.supportServicesAmt7 = supportServicesAmt7;
	}

	public String getNoOfDeemedCoreHrs7() {
		return noOfDeemedCoreHrs7;
	}

	public void setNoOfDeemedCoreHrs7(String noOfDeemedCoreHrs7) {
		this.noOfDeemedCoreHrs7 = noOfDeemedCoreHrs7;
	}

	/**
	 * Slot 8 accessors. A null passed to any setter is stored and later returned as null.
	 */
	public String getActivityCd8() {
		return activityCd8;
	}

	public void setActivityCd8(String activityCd8) {
		this.activityCd8 = activityCd8;
	}

	public String getCompletedHrs8() {
		return completedHrs8;
	}

	public void setCompletedHrs8(String completedHrs8) {
		this.completedHrs8 = completedHrs8;
	}

	public String getExcusedHrs8() {
		return excusedHrs8;
	}

	public void setExcusedHrs8(String excusedHrs8) {
		this.excusedHrs8 = excusedHrs8;
	}

	public String getFedHolidayHrs8() {
		return fedHolidayHrs8;
	}

	public void setFedHolidayHrs8(String fedHolidayHrs8) {
		this.fedHolidayHrs8 = fedHolidayHrs8;
	}

	public String getSupportServicesAmt8() {
		return supportServicesAmt8;
	}

	public void setSupportServicesAmt8(String supportServicesAmt8) {
		this.supportServicesAmt8 = supportServicesAmt8;
	}

	public String getNoOfDeemedCoreHrs8() {
		return noOfDeemedCoreHrs8;
	}

	public void setNoOfDeemedCoreHrs8(String noOfDeemedCoreHrs8) {
		this.noOfDeemedCoreHrs8 = noOfDeemedCoreHrs8;
	}

	/**
	 * Slot 9 accessors, unchanged in shape from slot 1.
	 */
	public String getActivityCd9() {
		return activityCd9;
	}

	public void setActivityCd9(String activityCd9) {
		this.activityCd9 = activityCd9;
	}

	public String getCompletedHrs9() {
		return completedHrs9;
	}

	public void setCompletedHrs9(String completedHrs9) {
		this.completedHrs9 = completedHrs9;
	}

	public String getExcusedHrs9() {
		return excusedHrs9;
	}

	public void setExcusedHrs9(String excusedHrs9) {
		this.excusedHrs9 = excusedHrs9;
	}

	public String getFedHolidayHrs9() {
		return fedHolidayHrs9;
	}

	public void setFedHolidayHrs9(String fedHolidayHrs9) {
		this.fedHolidayHrs9 = fedHolidayHrs9;
	}

	public String getSupportServicesAmt9() {
		return supportServicesAmt9;
	}

	public void setSupportServicesAmt9(String supportServicesAmt9) {
		this.supportServicesAmt9 = supportServicesAmt9;
	}

	public String getNoOfDeemedCoreHrs9() {
		return noOfDeemedCoreHrs9;
	}

	public void setNoOfDeemedCoreHrs9(String noOfDeemedCoreHrs9) {
		this.noOfDeemedCoreHrs9 = noOfDeemedCoreHrs9;
	}

	/**
	 * Slot 10 accessors. Two-digit numbering starts here, so a name built from a prefix plus the
	 * slot number has to produce "10", not "010".
	 */
	public String getActivityCd10() {
		return activityCd10;
	}

	public void setActivityCd10(String activityCd10) {
		this.activityCd10 = activityCd10;
	}

	public String getCompletedHrs10() {
		return completedHrs10;
	}

	public void setCompletedHrs10(String completedHrs10) {
		this.completedHrs10 = completedHrs10;
	}

	public String getExcusedHrs10() {
		return excusedHrs10;
	}

	public void setExcusedHrs10(String excusedHrs10) {
		this.excusedHrs10 = excusedHrs10;
	}

	public String getFedHolidayHrs10() {
		return fedHolidayHrs10;
	}

	public void setFedHolidayHrs10(String fedHolidayHrs10) {
		this.fedHolidayHrs10 = fedHolidayHrs10;
	}

	public String getSupportServicesAmt10() {
		return supportServicesAmt10;
	}

	public void setSupportServicesAmt10(String supportServicesAmt10) {
		this.supportServicesAmt10 = supportServicesAmt10;
	}

	public String getNoOfDeemedCoreHrs10() {
		return noOfDeemedCoreHrs10;
	}

	public void setNoOfDeemedCoreHrs10(String noOfDeemedCoreHrs10) {
		this.noOfDeemedCoreHrs10 = noOfDeemedCoreHrs10;
	}

	/**
	 * Slot 11 accessors, with the same six-field order.
	 */
	public String getActivityCd11() {
		return activityCd11;
	}

	public void setActivityCd11(String activityCd11) {
		this.activityCd11 = activityCd11;
	}

	public String getCompletedHrs11() {
		return completedHrs11;
	}

	public void setCompletedHrs11(String completedHrs11) {
		this.completedHrs11 = completedHrs11;
	}

	public String getExcusedHrs11() {
		return excusedHrs11;
	}

	public void setExcusedHrs11(String excusedHrs11) {
		this.excusedHrs11 = excusedHrs11;
	}

	public String getFedHolidayHrs11() {
		return fedHolidayHrs11;
	}

	public void setFedHolidayHrs11(String fedHolidayHrs11) {
		this.fedHolidayHrs11 = fedHolidayHrs11;
	}

	public String getSupportServicesAmt11() {
		return supportServicesAmt11;
	}

	public void setSupportServicesAmt11(String supportServicesAmt11) {
		this.supportServicesAmt11 = supportServicesAmt11;
	}

	public String getNoOfDeemedCoreHrs11() {
		return noOfDeemedCoreHrs11;
	}

	public void setNoOfDeemedCoreHrs11(String noOfDeemedCoreHrs11) {
		this.noOfDeemedCoreHrs11 = noOfDeemedCoreHrs11;
	}

	/**
	 * Slot 12 accessors. An empty String set here stays empty and is not turned into null.
	 */
	public String getActivityCd12() {
		return activityCd12;
	}

	public void setActivityCd12(String activityCd12) {
		this.activityCd12 = activityCd12;
	}

	public String getCompletedHrs12() {
		return completedHrs12;
	}

	public void setCompletedHrs12(String completedHrs12) {
		this.completedHrs12 = completedHrs12;
	}

	public String getExcusedHrs12() {
		return excusedHrs12;
	}

	public void setExcusedHrs12(String excusedHrs12) {
		this.excusedHrs12 = excusedHrs12;
	}

	public String getFedHolidayHrs12() {
		return fedHolidayHrs12;
	}

	public void setFedHolidayHrs12(String fedHolidayHrs12) {
		this.fedHolidayHrs12 = fedHolidayHrs12;
	}

	public String getSupportServicesAmt12() {
		return supportServicesAmt12;
	}

	public void setSupportServicesAmt12(String supportServicesAmt12) {
		this.supportServicesAmt12 = supportServicesAmt12;
	}

	public String getNoOfDeemedCoreHrs12() {
		return noOfDeemedCoreHrs12;
	}

	public void setNoOfDeemedCoreHrs12(String noOfDeemedCoreHrs12) {
		this.noOfDeemedCoreHrs12 = noOfDeemedCoreHrs12;
	}

	/**
	 * Slot 13 getters are the last slot accessors, and no method here reports how many slots are
	 * filled.
	 */
	public String getActivityCd13() {
		return activityCd13;
	}

	public void setActivityCd13(String activityCd13) {
		this.activityCd13 = activityCd13;
	}

	public String getCompletedHrs13() {
		return completedHrs13;
	}

	public void setCompletedHrs13(String completedHrs13) {
		this.completedHrs13 = completedHrs13;
	}

	public String getExcusedHrs13() {
		return excusedHrs13;
	}

	public void setExcusedHrs13(String excusedHrs13) {
		this.excusedHrs13 = excusedHrs13;
	}

	public String getFedHolidayHrs13() {
		return fedHolidayHrs13;
	}

	public void setFedHolidayHrs13(String fedHolidayHrs13) {
		this.fedHolidayHrs13 = fedHolidayHrs13;
	}

	public String getSupportServicesAmt13() {
		return supportServicesAmt13;
	}

	public void setSupportServicesAmt13(String supportServicesAmt13) {
		this.supportServicesAmt13 = supportServicesAmt13;
	}

	public String getNoOfDeemedCoreHrs13() {
		return noOfDeemedCoreHrs13;
	}

	/**
	 * Last setter of the class, for slot 13's deemed core hours. Like all the others, it stores
	 * the argument as given.
	 */
	public void setNoOfDeemedCoreHrs13(String noOfDeemedCoreHrs13) {
		this.noOfDeemedCoreHrs13 = noOfDeemedCoreHrs13;
	}

}
