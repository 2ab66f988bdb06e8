/*
 * Carries one aggregate report record for JAXB binding: a record type, a calendar year and
 * quarter, and three parallel groups of fifteen long totals each, suffixed 1, 2 and 3. Every field
 * is plain storage with a matching getter and setter. Nothing is derived, summed or checked here,
 * so approved plus denied applications agree with the overall count only if the caller sets them
 * that way. TanfAggrRptDocument holds a list of these between its header and footer.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds each field under its own name and writes the elements in
 * propOrder. Every bound field has to appear in that list, so a new field needs an entry here or
 * JAXB fails when it builds the context. Moving a name within the list changes the order of the
 * marshalled elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfAggregateReport", propOrder = {"recordType", "calendarYear", "calendarQuarter", "totalNumberApp1", "totalNumberApprovedApp1", "totalNumberDeniedApp1", "totalAmountAssistance1", "totalNumberFamilies1", "totalNub2ParentFamiles1", "totalNub1ParentFamiles1", "totalNubParentFamiles1", "totalNumberRecipients1", "totalNumAdultRecipients1", "totalNumChildRecipients1", "totalNumNoncustRecipients1", "totalNumberBirths1", "totalNubOutWedlockBirths1", "totalNumberClosedCases1", "totalNumberApp2", "totalNumberApprovedApp2", "totalNumberDeniedApp2", "totalAmountAssistance2", "totalNumberFamilies2", "totalNub2ParentFamiles2", "totalNub1ParentFamiles2", "totalNubParentFamiles2", "totalNumberRecipients2", "totalNumAdultRecipients2", "totalNumChildRecipients2", "totalNumNoncustRecipients2", "totalNumberBirths2", "totalNubOutWedlockBirths2", "totalNumberClosedCases2", "totalNumberApp3", "totalNumberApprovedApp3", "totalNumberDeniedApp3", "totalAmountAssistance3", "totalNumberFamilies3", "totalNub2ParentFamiles3", "totalNub1ParentFamiles3", "totalNubParentFamiles3", "totalNumberRecipients3", "totalNumAdultRecipients3", "totalNumChildRecipients3", "totalNumNoncustRecipients3", "totalNumberBirths3", "totalNubOutWedlockBirths3", "totalNumberClosedCases3"})
public class TanfAggregateReport {

	// This is the only String field here, so it is the only one that starts as null. A null
	// recordType is left out on marshalling rather than written empty.
	protected String recordType;
	// Primitive longs default to 0 and are always marshalled. A report whose year was never set
	// writes calendarYear 0. An unmarshalled document that lacks the element also yields 0, which
	// looks the same as an explicit 0.
	protected long calendarYear;
	// No range is enforced here; the setter stores whatever long it receives, including 0 or a
	// negative value.
	protected long calendarQuarter;
	// This is the first of three groups, with fields suffixed 1. The three groups list the same
	// fifteen names in the same order and differ only by suffix.
	protected long totalNumberApp1;
	protected long totalNumberApprovedApp1;
	protected long totalNumberDeniedApp1;
	// This amount is a whole long like the counts, so it cannot hold a fractional value, and no
	// unit is recorded here.
	protected long totalAmountAssistance1;
	protected long totalNumberFamilies1;
	// The three Nub...ParentFamiles fields are stored independently; none is computed from the
	// others.
	protected long totalNub2ParentFamiles1;
	protected long totalNub1ParentFamiles1;
	protected long totalNubParentFamiles1;
	protected long totalNumberRecipients1;
	protected long totalNumAdultRecipients1;
	protected long totalNumChildRecipients1;
	protected long totalNumNoncustRecipients1;
	protected long totalNumberBirths1;
	protected long totalNubOutWedlockBirths1;
	protected long totalNumberClosedCases1;
	// This is the second group, suffix 2, with the same fifteen totals as group 1.
	protected long totalNumberApp2;
	protected long totalNumberApprovedApp2;
	protected long totalNumberDeniedApp2;
	protected long totalAmountAssistance2;
	protected long totalNumberFamilies2;
	protected long totalNub2ParentFamiles2;
	protected long totalNub1ParentFamiles2;
	protected long totalNubParentFamiles2;
	protected long totalNumberRecipients2;
	protected long totalNumAdultRecipients2;
	protected long totalNumChildRecipients2;
	protected long totalNumNoncustRecipients2;
	protected long totalNumberBirths2;
	protected long totalNubOutWedlockBirths2;
	protected long totalNumberClosedCases2;
	// This is the third group, suffix 3, and it comes last in propOrder, so these elements close
	// each marshalled report.
	protected long totalNumberApp3;
	protected long totalNumberApprovedApp3;
	protected long totalNumberDeniedApp3;
	protected long totalAmountAssistance3;
	protected long totalNumberFamilies3;
	protected long totalNub2ParentFamiles3;
	protected long totalNub1ParentFamiles3;
	protected long totalNubParentFamiles3;
	protected long totalNumberRecipients3;
	protected long totalNumAdultRecipients3;
	protected long totalNumChildRecipients3;
	protected long totalNumNoncustRecipients3;
	protected long totalNumberBirths3;
	protected long totalNubOutWedlockBirths3;
	protected long totalNumberClosedCases3;

	// Under field access, JAXB does not call these accessors, so logic added to them would not run
	// during marshalling or unmarshalling.
	public String getRecordType() {
		return recordType;
	}

	// Accepts null, which removes the recordType element from marshalled output.
	public void setRecordType(String value) {
		this.recordType = value;
	}

	public long getCalendarYear() {
		return calendarYear;
	}

	// Stores the value without validation, so a year of 0 or a negative year is accepted.
	public void setCalendarYear(long value) {
		this.calendarYear = value;
	}

	public long getCalendarQuarter() {
		return calendarQuarter;
	}

	public void setCalendarQuarter(long value) {
		this.calendarQuarter = value;
	}

	public long getTotalNumberApp1() {
		return totalNumberApp1;
	}

	// Each total setter overwrites the previous value rather than adding to it. Setting 3 and then
	// 4 leaves 4, not 7, so callers that accumulate a count must sum it before calling.
	public void setTotalNumberApp1(long value) {
		this.totalNumberApp1 = value;
	}

	public long getTotalNumberApprovedApp1() {
		return totalNumberApprovedApp1;
	}

	public void setTotalNumberApprovedApp1(long value) {
		this.totalNumberApprovedApp1 = value;
	}

	public long getTotalNumberDeniedApp1() {
		return totalNumberDeniedApp1;
	}

	public void setTotalNumberDeniedApp1(long value) {
		this.totalNumberDeniedApp1 = value;
	}

	public long getTotalAmountAssistance1() {
		return totalAmountAssistance1;
	}

	public void setTotalAmountAssistance1(long value) {
		this.totalAmountAssistance1 = value;
	}

	public long getTotalNumberFamilies1() {
		return totalNumberFamilies1;
	}

	public void setTotalNumberFamilies1(long value) {
		this.totalNumberFamilies1 = value;
	}

	public long getTotalNub2ParentFamiles1() {
		return totalNub2ParentFamiles1;
	}

	public void setTotalNub2ParentFamiles1(long value) {
		this.totalNub2ParentFamiles1 = value;
	}

	public long getTotalNub1ParentFamiles1() {
		return totalNub1ParentFamiles1;
	}

	public void setTotalNub1ParentFamiles1(long value) {
		this.totalNub1ParentFamiles1 = value;
	}

	public long getTotalNubParentFamiles1() {
		return totalNubParentFamiles1;
	}

	public void setTotalNubParentFamiles1(long value) {
		this.totalNubParentFamiles1 = value;
	}

	public long getTotalNumberRecipients1() {
		return totalNumberRecipients1;
	}

	public void setTotalNumberRecipients1(long value) {
		this.totalNumberRecipients1 = value;
	}

	public long getTotalNumAdultRecipients1() {
		return totalNumAdultRecipients1;
	}

	public void setTotalNumAdultRecipients1(long value) {
		this.totalNumAdultRecipients1 = value;
	}

	public long getTotalNumChildRecipients1() {
		return totalNumChildRecipients1;
	}

	public void setTotalNumChildRecipients1(long value) {
		this.totalNumChildRecipients1 = value;
	}

	public long getTotalNumNoncustRecipients1() {
		return totalNumNoncustRecipients1;
	}

	public void setTotalNumNoncustRecipients1(long value) {
		this.totalNumNoncustRecipients1 = value;
	}

	public long getTotalNumberBirths1() {
		return totalNumberBirths1;
	}

	public void setTotalNumberBirths1(long value) {
		this.totalNumberBirths1 = value;
	}

	public long getTotalNubOutWedlockBirths1() {
		return totalNubOutWedlockBirths1;
	}

	public void setTotalNubOutWedlockBirths1(long value) {
		this.totalNubOutWedlockBirths1 = value;
	}

	public long getTotalNumberClosedCases1() {
		return totalNumberClosedCases1;
	}

	public void setTotalNumberClosedCases1(long value) {
		this.totalNumberClosedCases1 = value;
	}

	public long getTotalNumberApp2() {
		return totalNumberApp2;
	}

	// The group 2 accessors mirror group 1 one for one; only the suffix differs.
	public void setTotalNumberApp2(long value) {
		this.totalNumberApp2 = value;
	}

	public long getTotalNumberApprovedApp2() {
		return totalNumberApprovedApp2;
	}

	public void setTotalNumberApprovedApp2(long value) {
		this.totalNumberApprovedApp2 = value;
	}

	public long getTotalNumberDeniedApp2() {
		return totalNumberDeniedApp2;
	}

	public void setTotalNumberDeniedApp2(long value) {
		this.totalNumberDeniedApp2 = value;
	}

	public long getTotalAmountAssistance2() {
		return totalAmountAssistance2;
	}

	public void setTotalAmountAssistance2(long value) {
		this.totalAmountAssistance2 = value;
	}

	public long getTotalNumberFamilies2() {
		return totalNumberFamilies2;
	}

	public void setTotalNumberFamilies2(long value) {
		this.totalNumberFamilies2 = value;
	}

	public long getTotalNub2ParentFamiles2() {
		return totalNub2ParentFamiles2;
	}

	public void setTotalNub2ParentFamiles2(long value) {
		this.totalNub2ParentFamiles2 = value;
	}

	public long getTotalNub1ParentFamiles2() {
		return totalNub1ParentFamiles2;
	}

	public void setTotalNub1ParentFamiles2(long value) {
		this.totalNub1ParentFamiles2 = value;
	}

	public long getTotalNubParentFamiles2() {
		return totalNubParentFamiles2;
	}

	public void setTotalNubParentFamiles2(long value) {
		this.totalNubParentFamiles2 = value;
	}

	public long getTotalNumberRecipients2() {
		return totalNumberRecipients2;
	}

	public void setTotalNumberRecipients2(long value) {
		this.totalNumberRecipients2 = value;
	}

	public long getTotalNumAdultRecipients2() {
		return totalNumAdultRecipients2;
	}

	public void setTotalNumAdultRecipients2(long value) {
		this.totalNumAdultRecipients2 = value;
	}

	public long getTotalNumChildRecipients2() {
		return totalNumChildRecipients2;
	}

	public void setTotalNumChildRecipients2(long value) {
		this.totalNumChildRecipients2 = value;
	}

	public long getTotalNumNoncustRecipients2() {
		return totalNumNoncustRecipients2;
	}

	public void setTotalNumNoncustRecipients2(long value) {
		this.totalNumNoncustRecipients2 = value;
	}

	public long getTotalNumberBirths2() {
		return totalNumberBirths2;
	}

	public void setTotalNumberBirths2(long value) {
		this.totalNumberBirths2 = value;
	}

	public long getTotalNubOutWedlockBirths2() {
		return totalNubOutWedlockBirths2;
	}

	public void setTotalNubOutWedlockBirths2(long value) {
		this.totalNubOutWedlockBirths2 = value;
	}

	public long getTotalNumberClosedCases2() {
		return totalNumberClosedCases2;
	}

	public void setTotalNumberClosedCases2(long value) {
		this.totalNumberClosedCases2 = value;
	}

	public long getTotalNumberApp3() {
		return totalNumberApp3;
	}

	// The group 3 accessors likewise mirror group 1.
	public void setTotalNumberApp3(long value) {
		this.totalNumberApp3 = value;
	}

	public long getTotalNumberApprovedApp3() {
		return totalNumberApprovedApp3;
	}

	public void setTotalNumberApprovedApp3(long value) {
		this.totalNumberApprovedApp3 = value;
	}

	public long getTotalNumberDeniedApp3() {
		return totalNumberDeniedApp3;
	}

	public void setTotalNumberDeniedApp3(long value) {
		this.totalNumberDeniedApp3 = value;
	}

	public long getTotalAmountAssistance3() {
		return totalAmountAssistance3;
	}

	public void setTotalAmountAssistance3(long value) {
		this.totalAmountAssistance3 = value;
	}

	public long getTotalNumberFamilies3() {
		return totalNumberFamilies3;
	}

	public void setTotalNumberFamilies3(long value) {
		this.totalNumberFamilies3 = value;
	}

	public long getTotalNub2ParentFamiles3() {
		return totalNub2ParentFamiles3;
	}

	public void setTotalNub2ParentFamiles3(long value) {
		this.totalNub2ParentFamiles3 = value;
	}

	public long getTotalNub1ParentFamiles3() {
		return totalNub1ParentFamiles3;
	}

	public void setTotalNub1ParentFamiles3(long value) {
		this.totalNub1ParentFamiles3 = value;
	}

	public long getTotalNubParentFamiles3() {
		return totalNubParentFamiles3;
	}

	public void setTotalNubParentFamiles3(long value) {
		this.totalNubParentFamiles3 = value;
	}

	public long getTotalNumberRecipients3() {
		return totalNumberRecipients3;
	}

	public void setTotalNumberRecipients3(long value) {
		this.totalNumberRecipients3 = value;
	}

	public long getTotalNumAdultRecipients3() {
		return totalNumAdultRecipients3;
	}

	public void setTotalNumAdultRecipients3(long value) {
		this.totalNumAdultRecipients3 = value;
	}

	public long getTotalNumChildRecipients3() {
		return totalNumChildRecipients3;
	}

	public void setTotalNumChildRecipients3(long value) {
		this.totalNumChildRecipients3 = value;
	}

	public long getTotalNumNoncustRecipients3() {
		return totalNumNoncustRecipients3;
	}

	public void setTotalNumNoncustRecipients3(long value) {
		this.totalNumNoncustRecipients3 = value;
	}

	public long getTotalNumberBirths3() {
		return totalNumberBirths3;
	}

	public void setTotalNumberBirths3(long value) {
		this.totalNumberBirths3 = value;
	}

	public long getTotalNubOutWedlockBirths3() {
		return totalNubOutWedlockBirths3;
	}

	public void setTotalNubOutWedlockBirths3(long value) {
		this.totalNubOutWedlockBirths3 = value;
	}

	// A long holds counts up to 9,223,372,036,854,775,807, so storing a total here cannot
	// overflow. Any overflow would come from arithmetic that callers do before calling a setter.
	public long getTotalNumberClosedCases3() {
		return totalNumberClosedCases3;
	}

	public void setTotalNumberClosedCases3(long value) {
		this.totalNumberClosedCases3 = value;
	}
}
