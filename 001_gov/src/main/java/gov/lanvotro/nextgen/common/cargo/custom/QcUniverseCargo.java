package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;

/**
 * One row of QC_UNIVERSE: a property per column, named as the column in camel case.
 */
public class QcUniverseCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Declared explicitly so that Java serialization does not compute an identifier from the class
	 * shape. As a result, a compatible change such as adding a field still deserializes older
	 * streams, and the new field takes its default value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same constant is returned by getTYPE on every instance, and no setter exists, so the
	 * value can never vary per record.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcUniverse";

	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * Both zip parts are Strings, so leading zeros survive; for example, "01234" stays five
	 * characters, where a numeric type would turn it into 1234.
	 */
	private String addrZip4;
	private String addrZip5;
	private String aidType;
	private char appCaseInd;
	private String appNum;
	/**
	 * A double, so decimal amounts such as 0.1 are held as binary approximations, and summing many
	 * values can drift by small fractions; exact arithmetic needs conversion by the caller.
	 */
	private double benefitAmt;
	private String caseHeadFirstName;
	private String caseHeadLastName;
	/**
	 * A primitive long, so an unset case number reads 0. Other classes in this package keep
	 * caseNum as a String, so values moved between them must be converted.
	 */
	private long caseNum;
	/**
	 * cgSize and edgSize are longs, while countOfCareTakers and countOfChildren below are Strings,
	 * so those two counts must be parsed before they can be compared or added to the sizes.
	 */
	private long cgSize;
	private String countOfCareTakers;
	private String countOfChildren;
	private String countyCd;
	/**
	 * The Timestamp setters keep the caller's object itself rather than a copy. A later change to
	 * that object shows through the getter, and the getter hands out the same mutable instance.
	 */
	private Timestamp denialEffBeginDt;
	private char dormantCaseInd;
	private Timestamp edbcRunDt;
	private long edgNum;
	private long edgSize;
	private long edgTraceId;
	private String empFirstName;
	private long empId;
	private String empLastName;
	private String failureReason;
	private String mailCd;
	private long officeNum;
	private String programCd;
	/**
	 * Set independently of regionCd; nothing here keeps the two region codes consistent, and
	 * either one may be null while the other holds a value.
	 */
	private String qcRegionCd;
	private String qcUnit;
	/**
	 * Kept as text, unlike benefitAmt, so any arithmetic needs parsing by the caller, and a
	 * non-numeric value fails there rather than when it is set here.
	 */
	private String recentBenefitAmt;
	private char recoupInd;
	private String regionCd;
	private char replacementSw;
	private long reviewNum;
	private long seqNum;
	private String stratumCd;
	private char transType;
	private String typeOfAssistanceCd;
	private String unitName;
	/**
	 * A boxed Long, unlike every other number in this class, so it can be null; unboxing an unset
	 * value into a long throws NullPointerException.
	 */
	private Long unitNum;
	private long universeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getAidType()
	{
		return aidType;
	}

	public void setAidType(String aidType)
	{
		this.aidType = aidType;
	}

	public char getAppCaseInd()
	{
		return appCaseInd;
	}

	public void setAppCaseInd(char appCaseInd)
	{
		this.appCaseInd = appCaseInd;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public String getCaseHeadFirstName()
	{
		return caseHeadFirstName;
	}

	public void setCaseHeadFirstName(String caseHeadFirstName)
	{
		this.caseHeadFirstName = caseHeadFirstName;
	}

	public String getCaseHeadLastName()
	{
		return caseHeadLastName;
	}

	public void setCaseHeadLastName(String caseHeadLastName)
	{
		this.caseHeadLastName = caseHeadLastName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getCountOfCareTakers()
	{
		return countOfCareTakers;
	}

	public void setCountOfCareTakers(String countOfCareTakers)
	{
		this.countOfCareTakers = countOfCareTakers;
	}

	public String getCountOfChildren()
	{
		return countOfChildren;
	}

	public void setCountOfChildren(String countOfChildren)
	{
		this.countOfChildren = countOfChildren;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDenialEffBeginDt()
	{
		return denialEffBeginDt;
	}

	public void setDenialEffBeginDt(Timestamp denialEffBeginDt)
	{
		this.denialEffBeginDt = denialEffBeginDt;
	}

	public char getDormantCaseInd()
	{
		return dormantCaseInd;
	}

	public void setDormantCaseInd(char dormantCaseInd)
	{
		this.dormantCaseInd = dormantCaseInd;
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

	public long getEdgSize()
	{
		return edgSize;
	}

	public void setEdgSize(long edgSize)
	{
		this.edgSize = edgSize;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getEmpFirstName()
	{
		return empFirstName;
	}

	public void setEmpFirstName(String empFirstName)
	{
		this.empFirstName = empFirstName;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEmpLastName()
	{
		return empLastName;
	}

	public void setEmpLastName(String empLastName)
	{
		this.empLastName = empLastName;
	}

	public String getFailureReason()
	{
		return failureReason;
	}

	public void setFailureReason(String failureReason)
	{
		this.failureReason = failureReason;
	}

	public String getMailCd()
	{
		return mailCd;
	}

	public void setMailCd(String mailCd)
	{
		this.mailCd = mailCd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getQcRegionCd()
	{
		return qcRegionCd;
	}

	public void setQcRegionCd(String qcRegionCd)
	{
		this.qcRegionCd = qcRegionCd;
	}

	public String getQcUnit()
	{
		return qcUnit;
	}

	public void setQcUnit(String qcUnit)
	{
		this.qcUnit = qcUnit;
	}

	public String getRecentBenefitAmt()
	{
		return recentBenefitAmt;
	}

	public void setRecentBenefitAmt(String recentBenefitAmt)
	{
		this.recentBenefitAmt = recentBenefitAmt;
	}

	public char getRecoupInd()
	{
		return recoupInd;
	}

	public void setRecoupInd(char recoupInd)
	{
		this.recoupInd = recoupInd;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public char getReplacementSw()
	{
		return replacementSw;
	}

	public void setReplacementSw(char replacementSw)
	{
		this.replacementSw = replacementSw;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getStratumCd()
	{
		return stratumCd;
	}

	public void setStratumCd(String stratumCd)
	{
		this.stratumCd = stratumCd;
	}

	public char getTransType()
	{
		return transType;
	}

	public void setTransType(char transType)
	{
		this.transType = transType;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public Long getUnitNum()
	{
		return unitNum;
	}

	/**
	 * Accepts null, which is then returned unchanged by getUnitNum.
	 */
	public void setUnitNum(Long unitNum)
	{
		this.unitNum = unitNum;
	}

	public long getUniverseNum()
	{
		return universeNum;
	}

	public void setUniverseNum(long universeNum)
	{
		this.universeNum = universeNum;
	}
}
