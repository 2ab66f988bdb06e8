/*
 * Carries one view row of benefit, payment-period and amount values as plain mutable state. Each
 * field sits behind a getter and setter that store or return it unchanged, with no checks and no
 * derived values. Unlike the other payee cargo classes here, it has no address or payee-name
 * fields. Dates are mixed: benBeginDt and benEndDt are Strings, while accessibilityDt, issueDt,
 * paymentBeginDt, paymentEndDt and statusDt are Timestamp. Unset fields are null, 0 or the zero
 * char.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BI_EMERGENCY_ASSIST_PAYEE: a property per column, named as the column in camel case.
 */
public class VBiEmergencyAssistPayeeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialization matches streams to this class by this value rather than by a
	 * computed hash of the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package name plus the class name without its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayee";

	/**
	 * Each Timestamp setter keeps the caller's object, and the getter returns it, so a later
	 * setTime on that object changes this cargo too.
	 */
	private Timestamp accessibilityDt;
	/**
	 * authorizedAmt and issuanceAmt are independent doubles. An issuanceAmt of 300.0 against an
	 * authorizedAmt of 250.0 is stored without complaint.
	 */
	private double authorizedAmt;
	/**
	 * benBeginDt and benEndDt are text with no parsing on set, so their format and their order
	 * relative to each other are up to the caller.
	 */
	private String benBeginDt;
	private String benEndDt;
	private String benefitTypeCd;
	/**
	 * cgSize is kept apart from countOfCgAdults and countOfCgChild; no code here checks that the
	 * counts add up to it.
	 */
	private long cgSize;
	private String comments;
	private long countOfCgAdults;
	private long countOfCgChild;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private String mailAddrOrgName;
	/**
	 * manualIssuanceSw, proratedSw and voidSw each hold one character and start as the zero char,
	 * so a comparison with any letter is false until set.
	 */
	private char manualIssuanceSw;
	private String originalBenefitNum;
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String programCd;
	private char proratedSw;
	/**
	 * providerId is a long and reads 0 when never set, the same as a stored 0.
	 */
	private long providerId;
	private String reasonCd;
	private String statusCd;
	/**
	 * statusDt changes only through setStatusDt; setStatusCd does not update it.
	 */
	private Timestamp statusDt;
	private String t1BenefitNum;
	private String t2BenefitNum;
	/**
	 * t2CaseNum and t2IndvId are long and t2EdgNum is an int; all three read 0 until set.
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

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	/**
	 * Takes negative values and NaN exactly as given.
	 */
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

	public String getOriginalBenefitNum()
	{
		return originalBenefitNum;
	}

	public void setOriginalBenefitNum(String originalBenefitNum)
	{
		this.originalBenefitNum = originalBenefitNum;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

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
