/*
 * Carries thirty-nine values for one record in private fields: Timestamp and String dates, char
 * and String switches, long ids, an int age, a double amount and one boxed Long. Each field has a
 * getter that returns it as stored and a setter that overwrites it without checks. getTYPE returns
 * a fixed string, and implementing Serializable lets instances go through Java object
 * serialization. No method reads or combines two fields, so keeping related values such as begin
 * and end dates consistent is up to the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ED_ELIGIBILITY_INDV: a property per column, named as the column in camel case.
 */
public class VEdEligibilityIndvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Pinned at 1L, so Java serialization treats streams written before a field change as
	 * compatible instead of rejecting them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's full name without the Cargo suffix, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndv";

	/**
	 * An int starting at 0, so 0 may mean either a stored 0 or that no value was set.
	 */
	private int ageInMonths;
	/**
	 * The end of this pair is a Timestamp but benefitstartDt below is a String, so the caller must
	 * parse the String before comparing the two.
	 */
	private Timestamp benefitendDt;
	private String benefitstartDt;
	private char categoryInd;
	private String cgEligRsltCd;
	private String cgStatusCd;
	/**
	 * Unlike the char switches, considerIncomeSw, considerResourceSw and disabilitySw are Strings,
	 * so they are null until set and need equals with a null check rather than ==.
	 */
	private String considerIncomeSw;
	private String considerResourceSw;
	private String coverageGroup;
	private char currentEligInd;
	private String disabilitySw;
	private Timestamp edbcRunDt;
	/**
	 * edgNum, indvId and t1CaseNum are primitive longs that read 0 when not set.
	 */
	private long edgNum;
	private char etRegInd;
	private char groupInd;
	private String householdTypeCd;
	private long indvId;
	private String levelOfCareCd;
	private char multiEligRecSw;
	/**
	 * Kept as a long even though ageInMonths is an int, so values over 2147483647 here cannot be
	 * copied into an int without loss.
	 */
	private long normalParticipationHours;
	private String partStatusCd;
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private char potentialGranteeSw;
	private String programCd;
	/**
	 * recBeginDt and recEndDt are Strings, so their order under compareTo is textual and matches
	 * date order only when the text puts the year first at fixed widths.
	 */
	private String recBeginDt;
	private String recEndDt;
	private Timestamp requestDt;
	private String secondaryMedCoverageCd;
	private long t1CaseNum;
	/**
	 * This is binary floating point: adding 0.1 and 0.2 gives 0.30000000000000004, so sums of
	 * copay amounts can differ from decimal arithmetic in the last places.
	 */
	private double t1CopayAmt;
	private long t1EdgTraceId;
	/**
	 * The t1 and t2 eligibility date pairs are stored apart, and nothing ties one pair to the
	 * other or checks a begin date against its end date.
	 */
	private Timestamp t1EligibilityBegDt;
	private Timestamp t1EligibilityEndDt;
	private char t2AbawdSw;
	/**
	 * The only boxed field: unlike t1CaseNum it can hold null, and assigning a null result of
	 * getT2CaseNum to a long throws NullPointerException on unboxing.
	 */
	private Long t2CaseNum;
	private Timestamp t2EligibilityBegDt;
	private Timestamp t2EligibilityEndDt;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAgeInMonths()
	{
		return ageInMonths;
	}

	public void setAgeInMonths(int ageInMonths)
	{
		this.ageInMonths = ageInMonths;
	}

	public Timestamp getBenefitendDt()
	{
		return benefitendDt;
	}

	public void setBenefitendDt(Timestamp benefitendDt)
	{
		this.benefitendDt = benefitendDt;
	}

	public String getBenefitstartDt()
	{
		return benefitstartDt;
	}

	public void setBenefitstartDt(String benefitstartDt)
	{
		this.benefitstartDt = benefitstartDt;
	}

	public char getCategoryInd()
	{
		return categoryInd;
	}

	public void setCategoryInd(char categoryInd)
	{
		this.categoryInd = categoryInd;
	}

	public String getCgEligRsltCd()
	{
		return cgEligRsltCd;
	}

	public void setCgEligRsltCd(String cgEligRsltCd)
	{
		this.cgEligRsltCd = cgEligRsltCd;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public String getConsiderIncomeSw()
	{
		return considerIncomeSw;
	}

	public void setConsiderIncomeSw(String considerIncomeSw)
	{
		this.considerIncomeSw = considerIncomeSw;
	}

	public String getConsiderResourceSw()
	{
		return considerResourceSw;
	}

	public void setConsiderResourceSw(String considerResourceSw)
	{
		this.considerResourceSw = considerResourceSw;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public String getDisabilitySw()
	{
		return disabilitySw;
	}

	public void setDisabilitySw(String disabilitySw)
	{
		this.disabilitySw = disabilitySw;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getEtRegInd()
	{
		return etRegInd;
	}

	public void setEtRegInd(char etRegInd)
	{
		this.etRegInd = etRegInd;
	}

	public char getGroupInd()
	{
		return groupInd;
	}

	public void setGroupInd(char groupInd)
	{
		this.groupInd = groupInd;
	}

	public String getHouseholdTypeCd()
	{
		return householdTypeCd;
	}

	public void setHouseholdTypeCd(String householdTypeCd)
	{
		this.householdTypeCd = householdTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public char getMultiEligRecSw()
	{
		return multiEligRecSw;
	}

	public void setMultiEligRecSw(char multiEligRecSw)
	{
		this.multiEligRecSw = multiEligRecSw;
	}

	public long getNormalParticipationHours()
	{
		return normalParticipationHours;
	}

	public void setNormalParticipationHours(long normalParticipationHours)
	{
		this.normalParticipationHours = normalParticipationHours;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public char getPotentialGranteeSw()
	{
		return potentialGranteeSw;
	}

	public void setPotentialGranteeSw(char potentialGranteeSw)
	{
		this.potentialGranteeSw = potentialGranteeSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRecBeginDt()
	{
		return recBeginDt;
	}

	public void setRecBeginDt(String recBeginDt)
	{
		this.recBeginDt = recBeginDt;
	}

	public String getRecEndDt()
	{
		return recEndDt;
	}

	public void setRecEndDt(String recEndDt)
	{
		this.recEndDt = recEndDt;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public String getSecondaryMedCoverageCd()
	{
		return secondaryMedCoverageCd;
	}

	public void setSecondaryMedCoverageCd(String secondaryMedCoverageCd)
	{
		this.secondaryMedCoverageCd = secondaryMedCoverageCd;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public double getT1CopayAmt()
	{
		return t1CopayAmt;
	}

	/**
	 * Stores the double as given, so negative values and NaN are accepted.
	 */
	public void setT1CopayAmt(double t1CopayAmt)
	{
		this.t1CopayAmt = t1CopayAmt;
	}

	public long getT1EdgTraceId()
	{
		return t1EdgTraceId;
	}

	public void setT1EdgTraceId(long t1EdgTraceId)
	{
		this.t1EdgTraceId = t1EdgTraceId;
	}

	public Timestamp getT1EligibilityBegDt()
	{
		return t1EligibilityBegDt;
	}

	public void setT1EligibilityBegDt(Timestamp t1EligibilityBegDt)
	{
		this.t1EligibilityBegDt = t1EligibilityBegDt;
	}

	public Timestamp getT1EligibilityEndDt()
	{
		return t1EligibilityEndDt;
	}

	public void setT1EligibilityEndDt(Timestamp t1EligibilityEndDt)
	{
		this.t1EligibilityEndDt = t1EligibilityEndDt;
	}

	public char getT2AbawdSw()
	{
		return t2AbawdSw;
	}

	public void setT2AbawdSw(char t2AbawdSw)
	{
		this.t2AbawdSw = t2AbawdSw;
	}

	/**
	 * Returns null when no value was set, because the field is a Long and not a long.
	 */
	public Long getT2CaseNum()
	{
		return t2CaseNum;
	}

	/**
	 * Accepts null, and a long argument is autoboxed to Long.
	 */
	public void setT2CaseNum(Long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public Timestamp getT2EligibilityBegDt()
	{
		return t2EligibilityBegDt;
	}

	public void setT2EligibilityBegDt(Timestamp t2EligibilityBegDt)
	{
		this.t2EligibilityBegDt = t2EligibilityBegDt;
	}

	public Timestamp getT2EligibilityEndDt()
	{
		return t2EligibilityEndDt;
	}

	public void setT2EligibilityEndDt(Timestamp t2EligibilityEndDt)
	{
		this.t2EligibilityEndDt = t2EligibilityEndDt;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	/**
	 * Stores the reference unchanged, so null or empty text passes through to
	 * getTypeOfAssistanceCd.
	 */
	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
