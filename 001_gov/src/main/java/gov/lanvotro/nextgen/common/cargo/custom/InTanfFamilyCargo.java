/*
 * Carries one family's figures as plain properties: amounts as double, counts as int, flags as
 * char, and values that may be absent as Integer. It only stores and returns what it is given,
 * with no totals, checks or links between fields. Each amount and months-count pair, such as
 * transportationAmt and transportationMonthsCount, is set separately, and nothing keeps the two
 * consistent. Setters may be called in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_FAMILY: a property per column, named as the column in camel case.
 */
public class InTanfFamilyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance. It ends in InTanfFamily, so it is not the class
	 * name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfFamily";

	/**
	 * A String, so a value like "01234" keeps its leading zero, which an int would drop.
	 */
	private String addrZip5;
	/**
	 * A double money value, where 0.1 + 0.2 gives 0.30000000000000004, so round before comparing
	 * or printing. InTanfFamilyRptCargo holds benefitAmt as an int, and (int) 412.75 gives 412,
	 * dropping the cents.
	 */
	private double benefitAmt;
	private int benefitMonthsCount;
	/**
	 * An int, while both child records hold caseNum as a long. A child's caseNum needs a cast to
	 * match, and values above 2,147,483,647 wrap around.
	 */
	private int caseNum;
	private double childSupportAmt;
	/**
	 * Held as text, not a Date, and nothing parses or checks it.
	 */
	private String closureDt;
	private String countyFips;
	/**
	 * A char flag reads as char code 0 when never set, which differs from any printable value a
	 * caller writes.
	 */
	private char famSancAdultNoDiplomaSw;
	private double familyCrAmt;
	/**
	 * An int here but a String in InTanfFamilyRptCargo, so copying needs a conversion; for
	 * example, String.valueOf(1) gives "1".
	 */
	private int isFlyExemptTimeLimit;
	/**
	 * A char here but a String in InTanfFamilyRptCargo. String.valueOf on an unset char gives a
	 * one-character string holding code 0, not an empty string.
	 */
	private char newApplication;
	/**
	 * An Integer, so null is possible, and auto-unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer numFamilyMembers;
	private double otherAmt;
	private int otherMonthsCount;
	private String reasonForClosure;
	private Integer recSubHousing;
	private Integer receivesMa;
	/**
	 * An Integer here but an int in InTanfFamilyRptCargo. A null must be handled before copying,
	 * since unboxing it throws NullPointerException.
	 */
	private Integer reportMonthYear;
	private char sancTeenParentNotAttnSw;
	private double subChildCareAmt;
	private double tanfChildcareAmt;
	private int tanfChildcareChildCount;
	/**
	 * An int here but a String in InTanfFamilyRptCargo.
	 */
	private int tanfChildcareMonthsCount;
	private long tanfFamilySeqNum;
	private Integer tanfFmlyNewChildFmlyInd;
	private double transServicesAmt;
	private int transServicesMonthsCount;
	private double transportationAmt;
	private int transportationMonthsCount;
	/**
	 * A char here but a String in InTanfFamilyRptCargo.
	 */
	private char workReqSancSw;
	/**
	 * An Integer here, while InTanfFamilyRptCargo stores typeFamilyWp, receivesMa, recSubHousing
	 * and receivesFoodStamps as Strings. Handle null before converting, since String.valueOf on a
	 * null Integer gives the text "null".
	 */
	private Integer typeFamilyWp;
	private Integer receivesFoodStamps;
	private double foodStampsAmt;
	private double reductionsSancTotAmt;
	/**
	 * A double like the other amounts. Nothing ties it to benefitAmt or reductionsSancTotAmt, so
	 * any net figure must be worked out by the caller.
	 */
	private double recoupOfPriorOverPymtAmt;

	/**
	 * Returns the static constant, the same for every instance.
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

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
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

	public char getFamSancAdultNoDiplomaSw()
	{
		return famSancAdultNoDiplomaSw;
	}

	public void setFamSancAdultNoDiplomaSw(char famSancAdultNoDiplomaSw)
	{
		this.famSancAdultNoDiplomaSw = famSancAdultNoDiplomaSw;
	}

	public double getFamilyCrAmt()
	{
		return familyCrAmt;
	}

	public void setFamilyCrAmt(double familyCrAmt)
	{
		this.familyCrAmt = familyCrAmt;
	}

	public int getIsFlyExemptTimeLimit()
	{
		return isFlyExemptTimeLimit;
	}

	public void setIsFlyExemptTimeLimit(int isFlyExemptTimeLimit)
	{
		this.isFlyExemptTimeLimit = isFlyExemptTimeLimit;
	}

	public char getNewApplication()
	{
		return newApplication;
	}

	public void setNewApplication(char newApplication)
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

	public String getReasonForClosure()
	{
		return reasonForClosure;
	}

	public void setReasonForClosure(String reasonForClosure)
	{
		this.reasonForClosure = reasonForClosure;
	}

	public Integer getRecSubHousing()
	{
		return recSubHousing;
	}

	public void setRecSubHousing(Integer recSubHousing)
	{
		this.recSubHousing = recSubHousing;
	}

	public Integer getReceivesMa()
	{
		return receivesMa;
	}

	public void setReceivesMa(Integer receivesMa)
	{
		this.receivesMa = receivesMa;
	}

	public Integer getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(Integer reportMonthYear)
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

	public int getTanfChildcareMonthsCount()
	{
		return tanfChildcareMonthsCount;
	}

	public void setTanfChildcareMonthsCount(int tanfChildcareMonthsCount)
	{
		this.tanfChildcareMonthsCount = tanfChildcareMonthsCount;
	}

	public long getTanfFamilySeqNum()
	{
		return tanfFamilySeqNum;
	}

	public void setTanfFamilySeqNum(long tanfFamilySeqNum)
	{
		this.tanfFamilySeqNum = tanfFamilySeqNum;
	}

	public Integer getTanfFmlyNewChildFmlyInd()
	{
		return tanfFmlyNewChildFmlyInd;
	}

	public void setTanfFmlyNewChildFmlyInd(Integer tanfFmlyNewChildFmlyInd)
	{
		this.tanfFmlyNewChildFmlyInd = tanfFmlyNewChildFmlyInd;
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

	public char getWorkReqSancSw()
	{
		return workReqSancSw;
	}

	public void setWorkReqSancSw(char workReqSancSw)
	{
		this.workReqSancSw = workReqSancSw;
	}

	public Integer getTypeFamilyWp()
	{
		return typeFamilyWp;
	}

	public void setTypeFamilyWp(Integer typeFamilyWp)
	{
		this.typeFamilyWp = typeFamilyWp;
	}

	public Integer getReceivesFoodStamps()
	{
		return receivesFoodStamps;
	}

	public void setReceivesFoodStamps(Integer receivesFoodStamps)
	{
		this.receivesFoodStamps = receivesFoodStamps;
	}

	public double getFoodStampsAmt()
	{
		return foodStampsAmt;
	}

	public void setFoodStampsAmt(double foodStampsAmt)
	{
		this.foodStampsAmt = foodStampsAmt;
	}

	public double getReductionsSancTotAmt()
	{
		return reductionsSancTotAmt;
	}

	public void setReductionsSancTotAmt(double reductionsSancTotAmt)
	{
		this.reductionsSancTotAmt = reductionsSancTotAmt;
	}

	public double getRecoupOfPriorOverPymtAmt()
	{
		return recoupOfPriorOverPymtAmt;
	}

	public void setRecoupOfPriorOverPymtAmt(double recoupOfPriorOverPymtAmt)
	{
		this.recoupOfPriorOverPymtAmt = recoupOfPriorOverPymtAmt;
	}
}
