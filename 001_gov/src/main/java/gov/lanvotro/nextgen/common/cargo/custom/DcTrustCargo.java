package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_TRUST: a property per column, named as the column in camel case.
 */
public class DcTrustCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Pinned so serialized copies stay readable after compatible changes to this class's own
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A dotted name ending DcTrust, without the Cargo suffix; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcTrust";

	private char accessibleSw;
	/**
	 * availableValue, equityValueAmt and totalValue are independent doubles that all read 0.0
	 * until set; none is computed from the others, so setting totalValue leaves availableValue as
	 * it was.
	 */
	private double availableValue;
	/**
	 * First and last names are separate Strings with no check that both are set, so either may be
	 * null while the other holds a value.
	 */
	private String beneficiaryFirstName;
	private String beneficiaryLastName;
	private String canChangeNameOfBenSw;
	private char certificationPeriodSw;
	private double equityValueAmt;
	private String evaluatedByCd;
	/**
	 * A Timestamp, so unlike the Date fields below it keeps nanoseconds; the stored instance is
	 * the caller's own.
	 */
	private Timestamp finalDt;
	private char histNavInd;
	/**
	 * Declared as java.util.Date, so a Timestamp may be passed to its setter, but the getter's
	 * result cannot be assumed to be one.
	 */
	private Date inaccessibilityReviewDt;
	private String incomeProducingSw;
	/**
	 * irrevocableTrustSw is a char while trustRevocableCd is a String; the two are set separately,
	 * and nothing keeps them in agreement.
	 */
	private char irrevocableTrustSw;
	private char jointlyOwnedSw;
	private String maintainedByNonProfitSw;
	private String reasonNotAccessible;
	private char timelySw;
	private double totalValue;
	private char transferredSw;
	private char trustInvestmentSw;
	private String trustName;
	private String trustRevocableCd;
	private String trustTypeCd;
	private String trustVrfCd;
	private char trusteeAdminSw;
	private String trusteeName;
	private String trusteeTypeCd;
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(char accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public double getAvailableValue()
	{
		return availableValue;
	}

	public void setAvailableValue(double availableValue)
	{
		this.availableValue = availableValue;
	}

	public String getBeneficiaryFirstName()
	{
		return beneficiaryFirstName;
	}

	public void setBeneficiaryFirstName(String beneficiaryFirstName)
	{
		this.beneficiaryFirstName = beneficiaryFirstName;
	}

	public String getBeneficiaryLastName()
	{
		return beneficiaryLastName;
	}

	public void setBeneficiaryLastName(String beneficiaryLastName)
	{
		this.beneficiaryLastName = beneficiaryLastName;
	}

	public String getCanChangeNameOfBenSw()
	{
		return canChangeNameOfBenSw;
	}

	public void setCanChangeNameOfBenSw(String canChangeNameOfBenSw)
	{
		this.canChangeNameOfBenSw = canChangeNameOfBenSw;
	}

	public char getCertificationPeriodSw()
	{
		return certificationPeriodSw;
	}

	public void setCertificationPeriodSw(char certificationPeriodSw)
	{
		this.certificationPeriodSw = certificationPeriodSw;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public String getEvaluatedByCd()
	{
		return evaluatedByCd;
	}

	public void setEvaluatedByCd(String evaluatedByCd)
	{
		this.evaluatedByCd = evaluatedByCd;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Date getInaccessibilityReviewDt()
	{
		return inaccessibilityReviewDt;
	}

	public void setInaccessibilityReviewDt(Date inaccessibilityReviewDt)
	{
		this.inaccessibilityReviewDt = inaccessibilityReviewDt;
	}

	public String getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(String incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public char getIrrevocableTrustSw()
	{
		return irrevocableTrustSw;
	}

	public void setIrrevocableTrustSw(char irrevocableTrustSw)
	{
		this.irrevocableTrustSw = irrevocableTrustSw;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getMaintainedByNonProfitSw()
	{
		return maintainedByNonProfitSw;
	}

	public void setMaintainedByNonProfitSw(String maintainedByNonProfitSw)
	{
		this.maintainedByNonProfitSw = maintainedByNonProfitSw;
	}

	public String getReasonNotAccessible()
	{
		return reasonNotAccessible;
	}

	public void setReasonNotAccessible(String reasonNotAccessible)
	{
		this.reasonNotAccessible = reasonNotAccessible;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getTotalValue()
	{
		return totalValue;
	}

	public void setTotalValue(double totalValue)
	{
		this.totalValue = totalValue;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public char getTrustInvestmentSw()
	{
		return trustInvestmentSw;
	}

	public void setTrustInvestmentSw(char trustInvestmentSw)
	{
		this.trustInvestmentSw = trustInvestmentSw;
	}

	public String getTrustName()
	{
		return trustName;
	}

	public void setTrustName(String trustName)
	{
		this.trustName = trustName;
	}

	public String getTrustRevocableCd()
	{
		return trustRevocableCd;
	}

	public void setTrustRevocableCd(String trustRevocableCd)
	{
		this.trustRevocableCd = trustRevocableCd;
	}

	public String getTrustTypeCd()
	{
		return trustTypeCd;
	}

	public void setTrustTypeCd(String trustTypeCd)
	{
		this.trustTypeCd = trustTypeCd;
	}

	public String getTrustVrfCd()
	{
		return trustVrfCd;
	}

	public void setTrustVrfCd(String trustVrfCd)
	{
		this.trustVrfCd = trustVrfCd;
	}

	public char getTrusteeAdminSw()
	{
		return trusteeAdminSw;
	}

	public void setTrusteeAdminSw(char trusteeAdminSw)
	{
		this.trusteeAdminSw = trusteeAdminSw;
	}

	public String getTrusteeName()
	{
		return trusteeName;
	}

	public void setTrusteeName(String trusteeName)
	{
		this.trusteeName = trusteeName;
	}

	public String getTrusteeTypeCd()
	{
		return trusteeTypeCd;
	}

	public void setTrusteeTypeCd(String trusteeTypeCd)
	{
		this.trusteeTypeCd = trusteeTypeCd;
	}

	/**
	 * Returns the stored Date itself, so calling setTime on it changes this record's value.
	 */
	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
