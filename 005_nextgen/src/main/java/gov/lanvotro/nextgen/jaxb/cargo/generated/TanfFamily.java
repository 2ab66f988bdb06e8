/*
 * Holds one family record for JAXB binding: forty-seven fields, written as elements in propOrder
 * order, with Strings and longs as declared. Each accessor pair only stores and returns its field.
 * Nothing checks ranges or ties amounts to their month counts. TanfCaseSectionOne holds one of
 * these ahead of its adult and child lists.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field, or building the JAXB context fails. Its order sets the
 * order of the output elements, so a new field has to be placed in this list at the position where
 * its element should appear.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfFamily", propOrder = {"recordType", "reportMonthYear", "caseNum", "fipsCode", "stratum", "addrZip5", "fundingStream", "disposition", "newApplication", "numFamilyMembers", "typeFamilyWp", "recSubHousing", "receivesMa", "receivesFoodStamps", "foodStampsAmt", "receivesSubChildcare", "subChildCareAmt", "childSupportAmt", "amountFamilyCr", "benefitAmt", "benefitMonthsCount", "tanfChildcareAmt", "tanfChildcareChildCount", "tanfChildcareMonthsCount", "transportationAmt", "transportationMonthsCount", "transServicesAmt", "transServicesMonthsCount", "otherAmt", "otherMonthsCount", "totalAmtReductionsSanc", "workReqSancSw", "famSancAdultNoDiplomaSw", "sancTeenParentNotAttnSw", "nonCooWithChildSupport", "failureComplyIndv", "otherSanc", "recoupOfPriorOverPymtAmt", "totalAmtRedOtherRsns", "familyCap", "reductionReceipt", "otherNonSanc", "waiverEval", "isFlyExemptTimeLimit", "tanfFmlyNewChildFmlyInd", "reasonForClosure", "blank"})
public class TanfFamily {

	// Null Strings are left out of marshalled output, while every long is written, even at its
	// default 0.
	protected String recordType;
	protected long reportMonthYear;
	// caseNum is a long, so a case number with leading zeros, such as 00123, becomes 123 after
	// unmarshalling.
	protected long caseNum;
	// fipsCode, stratum and addrZip5 are Strings, so they keep leading zeros: 01234 stays 01234,
	// unlike the long fields.
	protected String fipsCode;
	protected String stratum;
	protected String addrZip5;
	protected long fundingStream;
	protected long disposition;
	// newApplication is a String while the fields next to it are longs, so only it can hold
	// non-numeric text.
	protected String newApplication;
	protected long numFamilyMembers;
	protected long typeFamilyWp;
	// recSubHousing through receivesSubChildcare are longs, so each holds a number rather than
	// text. 0 is both the default and a value that can be stored.
	protected long recSubHousing;
	protected long receivesMa;
	protected long receivesFoodStamps;
	// Amounts are whole longs; no unit or fractional part is kept.
	protected long foodStampsAmt;
	protected long receivesSubChildcare;
	protected long subChildCareAmt;
	protected long childSupportAmt;
	protected long amountFamilyCr;
	// Each amount here is followed by its own months-count field. The two are stored
	// independently, so a nonzero amount with a count of 0 is accepted.
	protected long benefitAmt;
	protected long benefitMonthsCount;
	protected long tanfChildcareAmt;
	protected long tanfChildcareChildCount;
	protected long tanfChildcareMonthsCount;
	protected long transportationAmt;
	protected long transportationMonthsCount;
	protected long transServicesAmt;
	protected long transServicesMonthsCount;
	protected long otherAmt;
	protected long otherMonthsCount;
	// totalAmtReductionsSanc is stored as given, not summed from the fields after it.
	protected long totalAmtReductionsSanc;
	// The three ...Sw fields are Strings, while nonCooWithChildSupport, failureComplyIndv and
	// otherSanc, which follow them, are longs.
	protected String workReqSancSw;
	protected String famSancAdultNoDiplomaSw;
	protected String sancTeenParentNotAttnSw;
	protected long nonCooWithChildSupport;
	protected long failureComplyIndv;
	protected long otherSanc;
	// recoupOfPriorOverPymtAmt and totalAmtRedOtherRsns are separate stored amounts. Neither is
	// computed from the other or from familyCap or reductionReceipt.
	protected long recoupOfPriorOverPymtAmt;
	protected long totalAmtRedOtherRsns;
	protected long familyCap;
	protected long reductionReceipt;
	// otherNonSanc, waiverEval and isFlyExemptTimeLimit are Strings, despite the is prefix on the
	// last one, so they read back as null, not false, when their elements are absent.
	protected String otherNonSanc;
	protected String waiverEval;
	protected String isFlyExemptTimeLimit;
	// tanfFmlyNewChildFmlyInd is a long and is 0 when its element is missing.
	protected long tanfFmlyNewChildFmlyInd;
	protected String reasonForClosure;
	// This is the final field and the final propOrder entry, so blank is the last element written
	// for a family.
	protected String blank;

	// Under field access, JAXB skips these accessors, so code added to a getter or setter runs
	// only for direct callers, not during marshalling.
	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String value) {
		this.recordType = value;
	}

	public long getReportMonthYear() {
		return reportMonthYear;
	}

	public void setReportMonthYear(long value) {
		this.reportMonthYear = value;
	}

	public long getCaseNum() {
		return caseNum;
	}

	// Setters overwrite rather than accumulate: setting 5 and then 7 leaves 7.
	public void setCaseNum(long value) {
		this.caseNum = value;
	}

	public String getFipsCode() {
		return fipsCode;
	}

	public void setFipsCode(String value) {
		this.fipsCode = value;
	}

	public String getStratum() {
		return stratum;
	}

	public void setStratum(String value) {
		this.stratum = value;
	}

	public String getAddrZip5() {
		return addrZip5;
	}

	public void setAddrZip5(String value) {
		this.addrZip5 = value;
	}

	public long getFundingStream() {
		return fundingStream;
	}

	public void setFundingStream(long value) {
		this.fundingStream = value;
	}

	public long getDisposition() {
		return disposition;
	}

	public void setDisposition(long value) {
		this.disposition = value;
	}

	public String getNewApplication() {
		return newApplication;
	}

	// Accepts null, which drops the newApplication element from the output.
	public void setNewApplication(String value) {
		this.newApplication = value;
	}

	public long getNumFamilyMembers() {
		return numFamilyMembers;
	}

	public void setNumFamilyMembers(long value) {
		this.numFamilyMembers = value;
	}

	public long getTypeFamilyWp() {
		return typeFamilyWp;
	}

	public void setTypeFamilyWp(long value) {
		this.typeFamilyWp = value;
	}

	public long getRecSubHousing() {
		return recSubHousing;
	}

	public void setRecSubHousing(long value) {
		this.recSubHousing = value;
	}

	public long getReceivesMa() {
		return receivesMa;
	}

	public void setReceivesMa(long value) {
		this.receivesMa = value;
	}

	public long getReceivesFoodStamps() {
		return receivesFoodStamps;
	}

	public void setReceivesFoodStamps(long value) {
		this.receivesFoodStamps = value;
	}

	public long getFoodStampsAmt() {
		return foodStampsAmt;
	}

	public void setFoodStampsAmt(long value) {
		this.foodStampsAmt = value;
	}

	public long getReceivesSubChildcare() {
		return receivesSubChildcare;
	}

	public void setReceivesSubChildcare(long value) {
		this.receivesSubChildcare = value;
	}

	public long getSubChildCareAmt() {
		return subChildCareAmt;
	}

	public void setSubChildCareAmt(long value) {
		this.subChildCareAmt = value;
	}

	public long getChildSupportAmt() {
		return childSupportAmt;
	}

	public void setChildSupportAmt(long value) {
		this.childSupportAmt = value;
	}

	public long getAmountFamilyCr() {
		return amountFamilyCr;
	}

	public void setAmountFamilyCr(long value) {
		this.amountFamilyCr = value;
	}

	public long getBenefitAmt() {
		return benefitAmt;
	}

	public void setBenefitAmt(long value) {
		this.benefitAmt = value;
	}

	public long getBenefitMonthsCount() {
		return benefitMonthsCount;
	}

	// Months counts accept any long, including negative values, because nothing here validates
	// them.
	public void setBenefitMonthsCount(long value) {
		this.benefitMonthsCount = value;
	}

	public long getTanfChildcareAmt() {
		return tanfChildcareAmt;
	}

	public void setTanfChildcareAmt(long value) {
		this.tanfChildcareAmt = value;
	}

	public long getTanfChildcareChildCount() {
		return tanfChildcareChildCount;
	}

	public void setTanfChildcareChildCount(long value) {
		this.tanfChildcareChildCount = value;
	}

	public long getTanfChildcareMonthsCount() {
		return tanfChildcareMonthsCount;
	}

	public void setTanfChildcareMonthsCount(long value) {
		this.tanfChildcareMonthsCount = value;
	}

	public long getTransportationAmt() {
		return transportationAmt;
	}

	public void setTransportationAmt(long value) {
		this.transportationAmt = value;
	}

	public long getTransportationMonthsCount() {
		return transportationMonthsCount;
	}

	public void setTransportationMonthsCount(long value) {
		this.transportationMonthsCount = value;
	}

	public long getTransServicesAmt() {
		return transServicesAmt;
	}

	public void setTransServicesAmt(long value) {
		this.transServicesAmt = value;
	}

	public long getTransServicesMonthsCount() {
		return transServicesMonthsCount;
	}

	public void setTransServicesMonthsCount(long value) {
		this.transServicesMonthsCount = value;
	}

	public long getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(long value) {
		this.otherAmt = value;
	}

	public long getOtherMonthsCount() {
		return otherMonthsCount;
	}

	public void setOtherMonthsCount(long value) {
		this.otherMonthsCount = value;
	}

	public long getTotalAmtReductionsSanc() {
		return totalAmtReductionsSanc;
	}

	public void setTotalAmtReductionsSanc(long value) {
		this.totalAmtReductionsSanc = value;
	}

	public String getWorkReqSancSw() {
		return workReqSancSw;
	}

	// Stores the text as given; no set of allowed values is enforced.
	public void setWorkReqSancSw(String value) {
		this.workReqSancSw = value;
	}

	public String getFamSancAdultNoDiplomaSw() {
		return famSancAdultNoDiplomaSw;
	}

	public void setFamSancAdultNoDiplomaSw(String value) {
		this.famSancAdultNoDiplomaSw = value;
	}

	public String getSancTeenParentNotAttnSw() {
		return sancTeenParentNotAttnSw;
	}

	public void setSancTeenParentNotAttnSw(String value) {
		this.sancTeenParentNotAttnSw = value;
	}

	public long getNonCooWithChildSupport() {
		return nonCooWithChildSupport;
	}

	public void setNonCooWithChildSupport(long value) {
		this.nonCooWithChildSupport = value;
	}

	public long getFailureComplyIndv() {
		return failureComplyIndv;
	}

	public void setFailureComplyIndv(long value) {
		this.failureComplyIndv = value;
	}

	public long getOtherSanc() {
		return otherSanc;
	}

	public void setOtherSanc(long value) {
		this.otherSanc = value;
	}

	public long getRecoupOfPriorOverPymtAmt() {
		return recoupOfPriorOverPymtAmt;
	}

	public void setRecoupOfPriorOverPymtAmt(long value) {
		this.recoupOfPriorOverPymtAmt = value;
	}

	public long getTotalAmtRedOtherRsns() {
		return totalAmtRedOtherRsns;
	}

	public void setTotalAmtRedOtherRsns(long value) {
		this.totalAmtRedOtherRsns = value;
	}

	public long getFamilyCap() {
		return familyCap;
	}

	public void setFamilyCap(long value) {
		this.familyCap = value;
	}

	public long getReductionReceipt() {
		return reductionReceipt;
	}

	public void setReductionReceipt(long value) {
		this.reductionReceipt = value;
	}

	public String getOtherNonSanc() {
		return otherNonSanc;
	}

	public void setOtherNonSanc(String value) {
		this.otherNonSanc = value;
	}

	public String getWaiverEval() {
		return waiverEval;
	}

	public void setWaiverEval(String value) {
		this.waiverEval = value;
	}

	public String getIsFlyExemptTimeLimit() {
		return isFlyExemptTimeLimit;
	}

	// Returns the stored String, or null if it was never set, so a caller that tests it as a flag
	// must handle null.
	public void setIsFlyExemptTimeLimit(String value) {
		this.isFlyExemptTimeLimit = value;
	}

	public long getTanfFmlyNewChildFmlyInd() {
		return tanfFmlyNewChildFmlyInd;
	}

	public void setTanfFmlyNewChildFmlyInd(long value) {
		this.tanfFmlyNewChildFmlyInd = value;
	}

	public String getReasonForClosure() {
		return reasonForClosure;
	}

	public void setReasonForClosure(String value) {
		this.reasonForClosure = value;
	}

	public String getBlank() {
		return blank;
	}

	// This is the last accessor; blank is set like any other field, with no padding applied.
	public void setBlank(String value) {
		this.blank = value;
	}
}
