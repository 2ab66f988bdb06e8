/*
 * Holds one family-level record as a mutable bean: each private field is read by a get method and
 * replaced by a set method, with no checks, conversions or derived values in between. The only
 * state is the instance's own fields plus the static TYPE string, which getTYPE hands back
 * unchanged. Nothing here calls anything else, so accessors may run in any order. A getter called
 * before its setter returns the field's default: 0, 0.0, the zero char, or null for the String and
 * Integer fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_FAMILY_CUSTOM: a property per column, named as the column in camel case.
 */
public class InTANFFamilyCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization compares this value with the one recorded in a stream. While it matches,
	 * a stream whose class lacked a field declared here still reads in, and that field is left at
	 * its default value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package name plus the class name without its Cargo suffix; being static
	 * and final, every instance reports the same value.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustom";

	/**
	 * Every setter below stores its argument as given, with no trimming, length or code check, and
	 * the String setters accept null.
	 */
	private String addrCountyCd;
	/**
	 * Kept as String, so leading zeros survive; parsing "01234" to an int would give 1234.
	 */
	private String addrZip5;
	private int adultLastMonthWithFamAff1;
	/**
	 * Unlike the other amount fields, which are double, this one is an int: 12.75 must be cast to
	 * reach setBenefitAmt, and the cast drops the fraction to 12.
	 */
	private int benefitAmt;
	/**
	 * An int here but a long in InTanfAdultCargo and InTanfAdultRptCargo; narrowing a long above
	 * 2,147,483,647 keeps only its low 32 bits, so 3,000,000,000 would arrive as -1,294,967,296.
	 */
	private int caseNum;
	/**
	 * Amounts are binary doubles, so decimal sums are not exact: 0.1 + 0.2 gives
	 * 0.30000000000000004, and totals built from these getters can differ from the decimal sum in
	 * the last digits.
	 */
	private double childSupportAmt;
	/**
	 * A date kept as String rather than Date, so no format is checked; the text set is the text
	 * returned.
	 */
	private String closureDt;
	private String countyFips;
	private String empId;
	private double familyCrAmt;
	private double foodStampsAmt;
	/**
	 * Current and previous amounts are separate fields; nothing here derives one from the other or
	 * computes their difference.
	 */
	private double grsAmountCurrent;
	private double grsAmountPrevious;
	private String isFlyExemptTimeLimit;
	private double issuanceAmt;
	private String jurisdOffCd;
	private double liqRscAmt;
	private String newApplication;
	/**
	 * The one wrapper-typed count in this class, so it can be null where the int counts read 0;
	 * assigning getNumFamilyMembers() to an int while it is null throws NullPointerException
	 * through auto-unboxing.
	 */
	private Integer numFamilyMembers;
	private int numNewCases;
	private double otherAmt;
	private int otherIssuedMonths;
	private String progStatusCd;
	private String reasonForClosure;
	private String recSubHousing;
	private String receivesFoodStamps;
	private String receivesMa;
	private double recoupOfPriorOverPymtAmt;
	private double reductionsSancTotAmt;
	/**
	 * An int here, reading 0 when never set, whereas both adult cargo classes hold it as Integer
	 * and read null; passing their null to setReportMonthYear unboxes it and throws
	 * NullPointerException.
	 */
	private int reportMonthYear;
	/**
	 * A char whose unset value is the zero char, not a space or a letter, so a comparison with any
	 * printable code is false on a fresh instance.
	 */
	private char residenceIndianSw;
	/**
	 * This field and subChildCareAmt below are distinct, each with its own getter and setter;
	 * writing one leaves the other unchanged.
	 */
	private double subChildCareAmount;
	private double subChildCareAmt;
	/**
	 * Held as String, so arithmetic needs parsing first, and Integer.parseInt throws
	 * NumberFormatException for null or non-numeric text.
	 */
	private String tanfChildcareMonthsCount;
	/**
	 * A long, as in InTanfAdultCargo, while InTanfAdultRptCargo keeps its family and adult
	 * sequence numbers as String.
	 */
	private long tanfFamilySeqNum;
	private int tanfFilingUnitSize;
	private String tanfFmlyNewChildFmlyInd;
	private int transServIssuedMonths;
	private double transServicesAmt;
	private int transportIssuedMonths;
	private double transportationAmt;
	private String typeFamilyWp;
	private String workReqSancSw;
	/**
	 * The field starts with a lower-case t, and its accessors below keep that spelling.
	 */
	private int tANFBenefitMonths;
	private double authorizedAmt;
	/**
	 * Independent of tanfFilingUnitSize; nothing here keeps the two sizes in step.
	 */
	private int snapFilingUnitSize;
	private double prevIssuanceAmt;
	private double recoupmentAmt;

	/**
	 * An instance method over a static constant with no setter; JavaBeans introspection keeps a
	 * name that starts with two capitals as it is, so this reads as a read-only property named
	 * TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public int getAdultLastMonthWithFamAff1()
	{
		return adultLastMonthWithFamAff1;
	}

	public void setAdultLastMonthWithFamAff1(int adultLastMonthWithFamAff1)
	{
		this.adultLastMonthWithFamAff1 = adultLastMonthWithFamAff1;
	}

	public int getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(int benefitAmt)
	{
		this.benefitAmt = benefitAmt;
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

	public double getFamilyCrAmt()
	{
		return familyCrAmt;
	}

	public void setFamilyCrAmt(double familyCrAmt)
	{
		this.familyCrAmt = familyCrAmt;
	}

	public double getFoodStampsAmt()
	{
		return foodStampsAmt;
	}

	public void setFoodStampsAmt(double foodStampsAmt)
	{
		this.foodStampsAmt = foodStampsAmt;
	}

	public double getGrsAmountCurrent()
	{
		return grsAmountCurrent;
	}

	public void setGrsAmountCurrent(double grsAmountCurrent)
	{
		this.grsAmountCurrent = grsAmountCurrent;
	}

	public double getGrsAmountPrevious()
	{
		return grsAmountPrevious;
	}

	public void setGrsAmountPrevious(double grsAmountPrevious)
	{
		this.grsAmountPrevious = grsAmountPrevious;
	}

	public String getIsFlyExemptTimeLimit()
	{
		return isFlyExemptTimeLimit;
	}

	public void setIsFlyExemptTimeLimit(String isFlyExemptTimeLimit)
	{
		this.isFlyExemptTimeLimit = isFlyExemptTimeLimit;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getJurisdOffCd()
	{
		return jurisdOffCd;
	}

	public void setJurisdOffCd(String jurisdOffCd)
	{
		this.jurisdOffCd = jurisdOffCd;
	}

	public double getLiqRscAmt()
	{
		return liqRscAmt;
	}

	public void setLiqRscAmt(double liqRscAmt)
	{
		this.liqRscAmt = liqRscAmt;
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

	public int getNumNewCases()
	{
		return numNewCases;
	}

	public void setNumNewCases(int numNewCases)
	{
		this.numNewCases = numNewCases;
	}

	public double getOtherAmt()
	{
		return otherAmt;
	}

	public void setOtherAmt(double otherAmt)
	{
		this.otherAmt = otherAmt;
	}

	public int getOtherIssuedMonths()
	{
		return otherIssuedMonths;
	}

	public void setOtherIssuedMonths(int otherIssuedMonths)
	{
		this.otherIssuedMonths = otherIssuedMonths;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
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

	public double getRecoupOfPriorOverPymtAmt()
	{
		return recoupOfPriorOverPymtAmt;
	}

	public void setRecoupOfPriorOverPymtAmt(double recoupOfPriorOverPymtAmt)
	{
		this.recoupOfPriorOverPymtAmt = recoupOfPriorOverPymtAmt;
	}

	public double getReductionsSancTotAmt()
	{
		return reductionsSancTotAmt;
	}

	public void setReductionsSancTotAmt(double reductionsSancTotAmt)
	{
		this.reductionsSancTotAmt = reductionsSancTotAmt;
	}

	public int getReportMonthYear()
	{
		return reportMonthYear;
	}

	public void setReportMonthYear(int reportMonthYear)
	{
		this.reportMonthYear = reportMonthYear;
	}

	public char getResidenceIndianSw()
	{
		return residenceIndianSw;
	}

	public void setResidenceIndianSw(char residenceIndianSw)
	{
		this.residenceIndianSw = residenceIndianSw;
	}

	public double getSubChildCareAmount()
	{
		return subChildCareAmount;
	}

	public void setSubChildCareAmount(double subChildCareAmount)
	{
		this.subChildCareAmount = subChildCareAmount;
	}

	public double getSubChildCareAmt()
	{
		return subChildCareAmt;
	}

	public void setSubChildCareAmt(double subChildCareAmt)
	{
		this.subChildCareAmt = subChildCareAmt;
	}

	public String getTanfChildcareMonthsCount()
	{
		return tanfChildcareMonthsCount;
	}

	public void setTanfChildcareMonthsCount(String tanfChildcareMonthsCount)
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

	public int getTanfFilingUnitSize()
	{
		return tanfFilingUnitSize;
	}

	public void setTanfFilingUnitSize(int tanfFilingUnitSize)
	{
		this.tanfFilingUnitSize = tanfFilingUnitSize;
	}

	public String getTanfFmlyNewChildFmlyInd()
	{
		return tanfFmlyNewChildFmlyInd;
	}

	public void setTanfFmlyNewChildFmlyInd(String tanfFmlyNewChildFmlyInd)
	{
		this.tanfFmlyNewChildFmlyInd = tanfFmlyNewChildFmlyInd;
	}

	public int getTransServIssuedMonths()
	{
		return transServIssuedMonths;
	}

	public void setTransServIssuedMonths(int transServIssuedMonths)
	{
		this.transServIssuedMonths = transServIssuedMonths;
	}

	public double getTransServicesAmt()
	{
		return transServicesAmt;
	}

	public void setTransServicesAmt(double transServicesAmt)
	{
		this.transServicesAmt = transServicesAmt;
	}

	public int getTransportIssuedMonths()
	{
		return transportIssuedMonths;
	}

	public void setTransportIssuedMonths(int transportIssuedMonths)
	{
		this.transportIssuedMonths = transportIssuedMonths;
	}

	public double getTransportationAmt()
	{
		return transportationAmt;
	}

	public void setTransportationAmt(double transportationAmt)
	{
		this.transportationAmt = transportationAmt;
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

	/**
	 * Introspection strips get and, since the rest starts lower-case, names the property
	 * tANFBenefitMonths to match the field; spelled getTANFBenefitMonths, the two leading capitals
	 * would make the property TANFBenefitMonths instead.
	 */
	public int gettANFBenefitMonths()
	{
		return tANFBenefitMonths;
	}

	public void settANFBenefitMonths(int tANFBenefitMonths)
	{
		this.tANFBenefitMonths = tANFBenefitMonths;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public int getSnapFilingUnitSize()
	{
		return snapFilingUnitSize;
	}

	public void setSnapFilingUnitSize(int snapFilingUnitSize)
	{
		this.snapFilingUnitSize = snapFilingUnitSize;
	}

	public double getPrevIssuanceAmt()
	{
		return prevIssuanceAmt;
	}

	public void setPrevIssuanceAmt(double prevIssuanceAmt)
	{
		this.prevIssuanceAmt = prevIssuanceAmt;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}
}
