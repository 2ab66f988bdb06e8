/*
 * Carries one view row of payee, address, benefit-period and amount values between callers as
 * plain mutable state. Every field has one getter and one setter that store or return it as given.
 * Nothing is computed, checked or kept consistent across fields, so no rule ties issuanceAmt to
 * recoupmentAmt or benBeginDt to benEndDt. Unset reference fields are null, numeric fields are 0
 * and char fields are the zero char. getTYPE returns a fixed name that differs from the class
 * name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BI_CCDMI_PAYEE: a property per column, named as the column in camel case.
 */
public class VBiCcdmiPayeeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialization matches streams to this class by this value and not by a
	 * computed hash. Adding or reordering fields leaves it unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package name plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayee";

	/**
	 * accessibilityDt, benBeginDt, benEndDt and issueDt are Timestamp references. Their setters
	 * keep the caller's object and their getters hand that same object back, so a later setTime on
	 * it also changes this cargo.
	 */
	private Timestamp accessibilityDt;
	/**
	 * The address is split into twelve separate String fields, each set on its own. Nothing here
	 * joins them or checks that addrZip5 and addrZip4 hold digits of the expected length.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * Amounts are double, so arithmetic on them carries binary rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004. This matters if amounts are compared with ==.
	 */
	private double amountBilled;
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	/**
	 * benefitMonth is text and sits beside the Timestamp benBeginDt and benEndDt; nothing derives
	 * one from the other.
	 */
	private String benefitMonth;
	private String benefitTypeCd;
	/**
	 * biBenefitTypeCd and benefitTypeCd are separate fields; setting one leaves the other as it
	 * was.
	 */
	private String biBenefitTypeCd;
	/**
	 * caseNum is an int with a ceiling of 2,147,483,647, while t1CaseNum below is a long. Copying
	 * t1CaseNum into caseNum needs a cast that keeps only the low 32 bits, so 2,147,483,648 would
	 * become -2,147,483,648.
	 */
	private int caseNum;
	private String ccdmiNum;
	private String comments;
	private double copayAppliedAmt;
	/**
	 * Both counts are long and start at 0; no code here sums them or checks one against the other.
	 */
	private long countOfCgAdults;
	private long countOfCgChild;
	/**
	 * indvId is a long and reads 0 when never set, which cannot be told apart from a stored 0.
	 */
	private long indvId;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private String mailAddrOrgName;
	/**
	 * manualIssuanceSw, payCareTakerSw and voidSw each hold a single character. Until set, each is
	 * the zero char, not a space or a letter, so a test against any letter is false for a field
	 * that was never set.
	 */
	private char manualIssuanceSw;
	private char payCareTakerSw;
	/**
	 * payeeCd and the five payee name parts are separate Strings; no full name is built from them
	 * here.
	 */
	private String payeeCd;
	private String payeeFirstName;
	private String payeeLastName;
	private String payeeMidName;
	private String payeePrefixName;
	private String payeeSufixName;
	private String programCd;
	/**
	 * providerId is a long while t1ProviderId is a String. They are set independently, and nothing
	 * converts or compares them.
	 */
	private long providerId;
	private double providerRecoupmentAmt;
	private String reasonCd;
	private double recoupmentAmt;
	/**
	 * stateMaxRate is text, not a number like the amounts above. Arithmetic on it needs a parse
	 * such as Double.parseDouble, which throws NumberFormatException on non-numeric text.
	 */
	private String stateMaxRate;
	private String statusCd;
	private String t1BenefitNum;
	private long t1CaseNum;
	/**
	 * t1EdgNum is an int and reads 0 until set.
	 */
	private int t1EdgNum;
	private String t1ProviderId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	/**
	 * Accepts null, which getAccessibilityDt then returns.
	 */
	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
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

	public double getAmountBilled()
	{
		return amountBilled;
	}

	public void setAmountBilled(double amountBilled)
	{
		this.amountBilled = amountBilled;
	}

	public Timestamp getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(Timestamp benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public Timestamp getBenEndDt()
	{
		return benEndDt;
	}

	public void setBenEndDt(Timestamp benEndDt)
	{
		this.benEndDt = benEndDt;
	}

	public String getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getBiBenefitTypeCd()
	{
		return biBenefitTypeCd;
	}

	public void setBiBenefitTypeCd(String biBenefitTypeCd)
	{
		this.biBenefitTypeCd = biBenefitTypeCd;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Stores any int as given, including 0 and negative values.
	 */
	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCcdmiNum()
	{
		return ccdmiNum;
	}

	public void setCcdmiNum(String ccdmiNum)
	{
		this.ccdmiNum = ccdmiNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public double getCopayAppliedAmt()
	{
		return copayAppliedAmt;
	}

	public void setCopayAppliedAmt(double copayAppliedAmt)
	{
		this.copayAppliedAmt = copayAppliedAmt;
	}

	public long getCountOfCgAdults()
	{
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(long countOfCgAdults)
	{
		this.countOfCgAdults = countOfCgAdults;
	}

	public long getCountOfCgChild()
	{
		return countOfCgChild;
	}

	public void setCountOfCgChild(long countOfCgChild)
	{
		this.countOfCgChild = countOfCgChild;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public Timestamp getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(Timestamp issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getMailAddrOrgName()
	{
		return mailAddrOrgName;
	}

	public void setMailAddrOrgName(String mailAddrOrgName)
	{
		this.mailAddrOrgName = mailAddrOrgName;
	}

	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public char getPayCareTakerSw()
	{
		return payCareTakerSw;
	}

	public void setPayCareTakerSw(char payCareTakerSw)
	{
		this.payCareTakerSw = payCareTakerSw;
	}

	public String getPayeeCd()
	{
		return payeeCd;
	}

	public void setPayeeCd(String payeeCd)
	{
		this.payeeCd = payeeCd;
	}

	public String getPayeeFirstName()
	{
		return payeeFirstName;
	}

	public void setPayeeFirstName(String payeeFirstName)
	{
		this.payeeFirstName = payeeFirstName;
	}

	public String getPayeeLastName()
	{
		return payeeLastName;
	}

	public void setPayeeLastName(String payeeLastName)
	{
		this.payeeLastName = payeeLastName;
	}

	public String getPayeeMidName()
	{
		return payeeMidName;
	}

	public void setPayeeMidName(String payeeMidName)
	{
		this.payeeMidName = payeeMidName;
	}

	public String getPayeePrefixName()
	{
		return payeePrefixName;
	}

	public void setPayeePrefixName(String payeePrefixName)
	{
		this.payeePrefixName = payeePrefixName;
	}

	public String getPayeeSufixName()
	{
		return payeeSufixName;
	}

	public void setPayeeSufixName(String payeeSufixName)
	{
		this.payeeSufixName = payeeSufixName;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public double getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	public void setProviderRecoupmentAmt(double providerRecoupmentAmt)
	{
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public String getStateMaxRate()
	{
		return stateMaxRate;
	}

	public void setStateMaxRate(String stateMaxRate)
	{
		this.stateMaxRate = stateMaxRate;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getT1BenefitNum()
	{
		return t1BenefitNum;
	}

	public void setT1BenefitNum(String t1BenefitNum)
	{
		this.t1BenefitNum = t1BenefitNum;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public int getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(int t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public String getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(String t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Takes any char value, with no check against a set of allowed letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
