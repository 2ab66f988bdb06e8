/*
 * Carries one family report row as plain properties. Most names match InTanfFamilyCargo, but
 * several types differ: benefitAmt and reportMonthYear are ints, and many flags and indicators are
 * Strings. It stores values as given, with no parsing, checks or derived totals, so the reduction
 * totals, amounts and month counts are all independent of each other. Setters may be called in any
 * order; unset primitives read as 0, 0.0 or char code 0, and unset Strings and the one Integer
 * read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_FAMILY_RPT: a property per column, named as the column in camel case.
 */
public class InTanfFamilyRptCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is the string getTYPE returns. It ends in InTanfFamilyRpt rather than the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRpt";

	private String addrZip5;
	/**
	 * Named amountFamilyCr, while InTanfFamilyCargo has familyCrAmt, so code that copies fields by
	 * matching names will not pair these two.
	 */
	private double amountFamilyCr;
	/**
	 * An int amount, unlike the double benefitAmt in InTanfFamilyCargo, so fractions cannot be
	 * held. A cast such as (int) 412.75 gives 412, and (int) -0.5 gives 0.
	 */
	private int benefitAmt;
	private int benefitMonthsCount;
	/**
	 * An int, the same type as in InTanfFamilyCargo, so it copies across directly.
	 */
	private int caseNum;
	private double childSupportAmt;
	private String closureDt;
	private String countyFips;
	/**
	 * This field exists only in this class, not in InTanfFamilyCargo, and is stored as given.
	 */
	private String empId;
	/**
	 * A char, so it defaults to char code 0. workReqSancSw, also ending in Sw, is a String here
	 * and defaults to null instead.
	 */
	private char famSancAdultNoDiplomaSw;
	private double foodStampsAmt;
	/**
	 * A String here but an int in InTanfFamilyCargo. Reading it back with Integer.parseInt throws
	 * NumberFormatException for null, empty or non-numeric text.
	 */
	private String isFlyExemptTimeLimit;
	private String jurisdOffCd;
	/**
	 * A String here. A char copied from InTanfFamilyCargo with String.valueOf becomes a
	 * one-character string, even when it is the unset char code 0.
	 */
	private String newApplication;
	private Integer numFamilyMembers;
	private double otherAmt;
	private int otherMonthsCount;
	/**
	 * A char flag that appears only in this class.
	 */
	private char otherNonSanc;
	private String reasonForClosure;
	private String recSubHousing;
	private String receivesFoodStamps;
	private String receivesMa;
	/**
	 * An int with no counterpart in InTanfFamilyCargo. 0 is both its default and a value a caller
	 * can set.
	 */
	private int receivesSubChildcare;
	private double recoupOfPriorOverPymtAmt;
	/**
	 * An int, so it cannot be null and defaults to 0. The Integer reportMonthYear in
	 * InTanfFamilyCargo must be checked for null before it is stored here.
	 */
	private int reportMonthYear;
	private char sancTeenParentNotAttnSw;
	private double subChildCareAmt;
	private double tanfChildcareAmt;
	private int tanfChildcareChildCount;
	/**
	 * A count held as a String, while the other month counts here are ints. Adding it to them
	 * needs Integer.parseInt, which throws on null or blank text.
	 */
	private String tanfChildcareMonthsCount;
	/**
	 * A long key, set independently of every other field.
	 */
	private long tanfFamilyRptSeqNum;
	private String tanfFmlyNewChildFmlyInd;
	/**
	 * The two reduction totals are kept apart, and no code adds them. A caller wanting both must
	 * sum them, so 25.0 and 40.5 give 65.5.
	 */
	private double totalAmtRedOtherRsns;
	private double totalAmtReductionsSanc;
	private double transServicesAmt;
	private int transServicesMonthsCount;
	private double transportationAmt;
	private int transportationMonthsCount;
	/**
	 * A String here but an Integer in InTanfFamilyCargo.
	 */
	private String typeFamilyWp;
	/**
	 * A String here but a char in InTanfFamilyCargo.
	 */
	private String workReqSancSw;

	/**
	 * Returns the static constant shared by all instances.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public double getAmountFamilyCr()
	{
		return amountFamilyCr;
	}

	public void setAmountFamilyCr(double amountFamilyCr)
	{
		this.amountFamilyCr = amountFamilyCr;
	}

	public int getBenefitAmt()
	{
		return benefitAmt;
	}

	/**
	 * Accepts any int, negatives included; no check is made.
	 */
	public void setBenefitAmt(int benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public int getBenefitMonthsCount()
	{
		return benefitMonthsCount;
	}

	public void setBenefitMonthsCount(int benefitMonthsCount)
	{
		this.benefitMonthsCount = benefitMonthsCount;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChildSupportAmt()
	{
		return childSupportAmt;
	}

	public void setChildSupportAmt(double childSupportAmt)
	{
		this.childSupportAmt = childSupportAmt;
	}

	public String getClosureDt()
	{
		return closureDt;
	}

	public void setClosureDt(String closureDt)
	{
		this.closureDt = closureDt;
	}

	public String getCountyFips()
	{
		return countyFips;
	}

	public void setCountyFips(String countyFips)
	{
		this.countyFips = countyFips;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public char getFamSancAdultNoDiplomaSw()
	{
		return famSancAdultNoDiplomaSw;
	}

	public void setFamSancAdultNoDiplomaSw(char famSancAdultNoDiplomaSw)
	{
		this.famSancAdultNoDiplomaSw = famSancAdultNoDiplomaSw;
	}

	public double getFoodStampsAmt()
	{
		return foodStampsAmt;
	}

	public void setFoodStampsAmt(double foodStampsAmt)
	{
		this.foodStampsAmt = foodStampsAmt;
	}

	public String getIsFlyExemptTimeLimit()
	{
		return isFlyExemptTimeLimit;
	}

	public void setIsFlyExemptTimeLimit(String isFlyExemptTimeLimit)
	{
		this.isFlyExemptTimeLimit = isFlyExemptTimeLimit;
	}

	public String getJurisdOffCd()
	{
		return jurisdOffCd;
	}

	public void setJurisdOffCd(String jurisdOffCd)
	{
		this.jurisdOffCd = jurisdOffCd;
	}

	public String getNewApplication()
	{
		return newApplication;
	}

	public void setNewApplication(String newApplication)
	{
		this.newApplication = newApplication;
	}

	public Integer getNumFamilyMembers()
	{
		return numFamilyMembers;
	}

	public void setNumFamilyMembers(Integer numFamilyMembers)
	{
		this.numFamilyMembers = numFamilyMembers;
	}

	public double getOtherAmt()
	{
		return otherAmt;
	}

	public void setOtherAmt(double otherAmt)
	{
		this.otherAmt = otherAmt;
	}

	public int getOtherMonthsCount()
	{
		return otherMonthsCount;
	}

	public void setOtherMonthsCount(int otherMonthsCount)
	{
		this.otherMonthsCount = otherMonthsCount;
	}

	public char getOtherNonSanc()
	{
		return otherNonSanc;
	}

	public void setOtherNonSanc(char otherNonSanc)
	{
		this.otherNonSanc = otherNonSanc;
	}

	public String getReasonForClosure()
	{
		return reasonForClosure;
	}

	public void setReasonForClosure(String reasonForClosure)
	{
		this.reasonForClosure = reasonForClosure;
	}

	public String getRecSubHousing()
	{
		return recSubHousing;
	}

	public void setRecSubHousing(String recSubHousing)
	{
		this.recSubHousing = recSubHousing;
	}

	public String getReceivesFoodStamps()
	{
		return receivesFoodStamps;
	}

	public void setReceivesFoodStamps(String receivesFoodStamps)
	{
		this.receivesFoodStamps = receivesFoodStamps;
	}

	public String getReceivesMa()
	{
		return receivesMa;
	}

	public void setReceivesMa(String receivesMa)
	{
		this.receivesMa = receivesMa;
	}

	public int getReceivesSubChildcare()
	{
		return receivesSubChildcare;
	}

	public void setReceivesSubChildcare(int receivesSubChildcare)
	{
		this.receivesSubChildcare = receivesSubChildcare;
	}

	public double getRecoupOfPriorOverPymtAmt()
	{
		return recoupOfPriorOverPymtAmt;
	}

	public void setRecoupOfPriorOverPymtAmt(double recoupOfPriorOverPymtAmt)
	{
		this.recoupOfPriorOverPymtAmt = recoupOfPriorOverPymtAmt;
	}

	public int getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(int reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
	}

	public char getSancTeenParentNotAttnSw()
	{
		return sancTeenParentNotAttnSw;
	}

	public void setSancTeenParentNotAttnSw(char sancTeenParentNotAttnSw)
	{
		this.sancTeenParentNotAttnSw = sancTeenParentNotAttnSw;
	}

	public double getSubChildCareAmt()
	{
		return subChildCareAmt;
	}

	public void setSubChildCareAmt(double subChildCareAmt)
	{
		this.subChildCareAmt = subChildCareAmt;
	}

	public double getTanfChildcareAmt()
	{
		return tanfChildcareAmt;
	}

	public void setTanfChildcareAmt(double tanfChildcareAmt)
	{
		this.tanfChildcareAmt = tanfChildcareAmt;
	}

	public int getTanfChildcareChildCount()
	{
		return tanfChildcareChildCount;
	}

	public void setTanfChildcareChildCount(int tanfChildcareChildCount)
	{
		this.tanfChildcareChildCount = tanfChildcareChildCount;
	}

	public String getTanfChildcareMonthsCount()
	{
		return tanfChildcareMonthsCount;
	}

	public void setTanfChildcareMonthsCount(String tanfChildcareMonthsCount)
	{
		this.tanfChildcareMonthsCount = tanfChildcareMonthsCount;
	}

	public long getTanfFamilyRptSeqNum()
	{
		return tanfFamilyRptSeqNum;
	}

	public void setTanfFamilyRptSeqNum(long tanfFamilyRptSeqNum)
	{
		this.tanfFamilyRptSeqNum = tanfFamilyRptSeqNum;
	}

	public String getTanfFmlyNewChildFmlyInd()
	{
		return tanfFmlyNewChildFmlyInd;
	}

	public void setTanfFmlyNewChildFmlyInd(String tanfFmlyNewChildFmlyInd)
	{
		this.tanfFmlyNewChildFmlyInd = tanfFmlyNewChildFmlyInd;
	}

	public double getTotalAmtRedOtherRsns()
	{
		return totalAmtRedOtherRsns;
	}

	public void setTotalAmtRedOtherRsns(double totalAmtRedOtherRsns)
	{
		this.totalAmtRedOtherRsns = totalAmtRedOtherRsns;
	}

	public double getTotalAmtReductionsSanc()
	{
		return totalAmtReductionsSanc;
	}

	public void setTotalAmtReductionsSanc(double totalAmtReductionsSanc)
	{
		this.totalAmtReductionsSanc = totalAmtReductionsSanc;
	}

	public double getTransServicesAmt()
	{
		return transServicesAmt;
	}

	public void setTransServicesAmt(double transServicesAmt)
	{
		this.transServicesAmt = transServicesAmt;
	}

	public int getTransServicesMonthsCount()
	{
		return transServicesMonthsCount;
	}

	public void setTransServicesMonthsCount(int transServicesMonthsCount)
	{
		this.transServicesMonthsCount = transServicesMonthsCount;
	}

	public double getTransportationAmt()
	{
		return transportationAmt;
	}

	public void setTransportationAmt(double transportationAmt)
	{
		this.transportationAmt = transportationAmt;
	}

	public int getTransportationMonthsCount()
	{
		return transportationMonthsCount;
	}

	public void setTransportationMonthsCount(int transportationMonthsCount)
	{
		this.transportationMonthsCount = transportationMonthsCount;
	}

	public String getTypeFamilyWp()
	{
		return typeFamilyWp;
	}

	public void setTypeFamilyWp(String typeFamilyWp)
	{
		this.typeFamilyWp = typeFamilyWp;
	}

	public String getWorkReqSancSw()
	{
		return workReqSancSw;
	}

	public void setWorkReqSancSw(String workReqSancSw)
	{
		this.workReqSancSw = workReqSancSw;
	}
}
