/*
 * Carries one view row of payee, address, benefit, payment-period and amount values as plain
 * mutable state. Each field sits behind one getter and one setter that store or return it
 * unchanged. No field is derived from another and none is checked, so authorizedAmt, issuanceAmt,
 * offsetAmt and recoupmentAmt need not agree. Types differ from VBiCcdmiPayeeCargo: benBeginDt and
 * benEndDt are text, recoupmentAmt is an int, and expungedAmt is a String, so copying between the
 * classes needs conversion. Unset fields are null, 0 or the zero char.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BI_CSS_PAYEE: a property per column, named as the column in camel case.
 */
public class VBiCssPayeeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialization matches streams to this class by this value and not by a hash
	 * computed from the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package name plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiCssPayee";

	/**
	 * The Timestamp fields keep the caller's object rather than a copy, and the getters return
	 * that same object. A later setTime on it therefore changes what this cargo reports.
	 */
	private Timestamp accessibilityDt;
	/**
	 * The twelve address parts are separate Strings stored as given. No code here trims, joins or
	 * validates them, so addrZip5 can hold text of any length.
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
	 * authorizedAmt and issuanceAmt are double, so a difference such as 100.10 - 100.00 comes out
	 * as about 0.09999999999999432, not exactly 0.1.
	 */
	private double authorizedAmt;
	/**
	 * benBeginDt and benEndDt are Strings here, whereas VBiCcdmiPayeeCargo keeps them as
	 * Timestamp. No parsing happens on set, so sorting them as text matches date order only if
	 * both share one fixed-width, year-first format.
	 */
	private String benBeginDt;
	private String benEndDt;
	private String benefitTypeCd;
	/**
	 * cgSize is stored on its own. Nothing here checks it against countOfCgAdults plus
	 * countOfCgChild, so values of 3, 1 and 1 are kept exactly as given.
	 */
	private long cgSize;
	private String comments;
	private long countOfCgAdults;
	private long countOfCgChild;
	/**
	 * expungedAmt is a String, unlike the numeric amounts, so it can hold text that no parse
	 * accepts. Double.parseDouble on it throws NumberFormatException for such text, and
	 * NullPointerException when the field was never set.
	 */
	private String expungedAmt;
	/**
	 * expungedReissuedDt and expungedReissuedSw are set independently. A date can be present while
	 * expungedReissuedSw is still the zero char, and the reverse.
	 */
	private Timestamp expungedReissuedDt;
	private char expungedReissuedSw;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private String mailAddrOrgName;
	/**
	 * manualIssuanceSw, proratedSw and voidSw each hold one character and start as the zero char,
	 * so a test against any letter is false until a setter is called.
	 */
	private char manualIssuanceSw;
	/**
	 * offsetAmt is an int, so it holds whole units only. A double such as 12.75 must be cast, and
	 * (int) 12.75 is 12, with the fraction dropped.
	 */
	private int offsetAmt;
	/**
	 * originalBenefitNum, t1BenefitNum and t2BenefitNum are three unrelated Strings as far as this
	 * class goes; none is filled from another.
	 */
	private String originalBenefitNum;
	private String payeeFirstName;
	private String payeeLastName;
	private String payeeMidName;
	private String payeePrefixName;
	private String payeeSufixName;
	/**
	 * paymentBeginDt and paymentEndDt are Timestamp, unlike the text benBeginDt and benEndDt, and
	 * no check keeps the begin value at or before the end value.
	 */
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String programCd;
	private char proratedSw;
	private long providerId;
	private String reasonCd;
	/**
	 * recoupmentAmt is an int here but a double in VBiCcdmiPayeeCargo. Moving 45.50 across
	 * therefore needs a cast, which yields 45.
	 */
	private int recoupmentAmt;
	private String statusCd;
	/**
	 * statusDt is not touched by setStatusCd; each of the two fields is set on its own.
	 */
	private Timestamp statusDt;
	private String t1BenefitNum;
	private String t2BenefitNum;
	/**
	 * t2CaseNum and t2IndvId are long and t2EdgNum is an int; each reads 0 until set.
	 */
	private long t2CaseNum;
	private int t2EdgNum;
	private long t2IndvId;
	private String typeOfAssistanceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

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

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public String getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(String benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public String getBenEndDt()
	{
		return benEndDt;
	}

	public void setBenEndDt(String benEndDt)
	{
		this.benEndDt = benEndDt;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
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

	public String getExpungedAmt()
	{
		return expungedAmt;
	}

	public void setExpungedAmt(String expungedAmt)
	{
		this.expungedAmt = expungedAmt;
	}

	public Timestamp getExpungedReissuedDt()
	{
		return expungedReissuedDt;
	}

	public void setExpungedReissuedDt(Timestamp expungedReissuedDt)
	{
		this.expungedReissuedDt = expungedReissuedDt;
	}

	public char getExpungedReissuedSw()
	{
		return expungedReissuedSw;
	}

	public void setExpungedReissuedSw(char expungedReissuedSw)
	{
		this.expungedReissuedSw = expungedReissuedSw;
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

	public int getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(int offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public String getOriginalBenefitNum()
	{
		return originalBenefitNum;
	}

	public void setOriginalBenefitNum(String originalBenefitNum)
	{
		this.originalBenefitNum = originalBenefitNum;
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

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy, and stores null as is.
	 */
	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getProratedSw()
	{
		return proratedSw;
	}

	public void setProratedSw(char proratedSw)
	{
		this.proratedSw = proratedSw;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public int getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(int recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public String getT1BenefitNum()
	{
		return t1BenefitNum;
	}

	public void setT1BenefitNum(String t1BenefitNum)
	{
		this.t1BenefitNum = t1BenefitNum;
	}

	public String getT2BenefitNum()
	{
		return t2BenefitNum;
	}

	public void setT2BenefitNum(String t2BenefitNum)
	{
		this.t2BenefitNum = t2BenefitNum;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public int getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(int t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Takes any char, with no allowed set enforced.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
