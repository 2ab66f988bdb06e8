package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_REAL_PROPERTY: a property per column, named as the column in camel case.
 */
public class DcRealPropertyCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Java serialization version marker; a different value makes previously stored instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE unchanged for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRealProperty";

	private char accessibleSw;
	private char annualPaymentSw;
	/**
	 * The amounts are binary doubles with no rounding here. Adding 0.1 and 0.2 yields
	 * 0.30000000000000004, so callers needing exact cents must round themselves.
	 */
	private double calcLifeEstateAmt;
	private String characteristicCd;
	private char contractTermsMetSw;
	private char coveredCaaSw;
	/**
	 * Stored, not derived. Setting fair market value 100000.0 and principal balance 40000.0 leaves
	 * this at its last set value (0.0 if never set), not 60000.0.
	 */
	private double equityValueAmt;
	private double fairMarketValueAmt;
	/**
	 * Uses java.sql.Timestamp, while inaccReviewDt and verfReceivedDt below are java.util.Date.
	 * Timestamp is a subclass of Date, so code treating them as Date can handle both.
	 */
	private Timestamp finalDt;
	private String inaccReason;
	private Date inaccReviewDt;
	private char jointlyOwnedSw;
	private String locationDescription;
	/**
	 * An int, unlike the double amounts around it. It holds whole numbers only, up to 2147483647,
	 * and a caller casting a double truncates toward zero: (int) 99.99 gives 99.
	 */
	private int owedAmt;
	private double principalBalanceAmt;
	private char provisionToEndSw;
	private String realPropVrfCd;
	private String realPropertyTypeCd;
	private char timelySw;
	private char transferredSw;
	private char upForSaleForReqTimeSw;
	private Date verfReceivedDt;
	private char voidSw;
	private String whoOccupiedCd;

	/**
	 * Fixed string, the same for every instance.
	 */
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

	public char getAnnualPaymentSw()
	{
		return annualPaymentSw;
	}

	public void setAnnualPaymentSw(char annualPaymentSw)
	{
		this.annualPaymentSw = annualPaymentSw;
	}

	public double getCalcLifeEstateAmt()
	{
		return calcLifeEstateAmt;
	}

	public void setCalcLifeEstateAmt(double calcLifeEstateAmt)
	{
		this.calcLifeEstateAmt = calcLifeEstateAmt;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public char getContractTermsMetSw()
	{
		return contractTermsMetSw;
	}

	public void setContractTermsMetSw(char contractTermsMetSw)
	{
		this.contractTermsMetSw = contractTermsMetSw;
	}

	public char getCoveredCaaSw()
	{
		return coveredCaaSw;
	}

	public void setCoveredCaaSw(char coveredCaaSw)
	{
		this.coveredCaaSw = coveredCaaSw;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public double getFairMarketValueAmt()
	{
		return fairMarketValueAmt;
	}

	public void setFairMarketValueAmt(double fairMarketValueAmt)
	{
		this.fairMarketValueAmt = fairMarketValueAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public String getInaccReason()
	{
		return inaccReason;
	}

	public void setInaccReason(String inaccReason)
	{
		this.inaccReason = inaccReason;
	}

	public Date getInaccReviewDt()
	{
		return inaccReviewDt;
	}

	/**
	 * Any Timestamp may be passed here, since it extends java.util.Date. The object is kept by
	 * reference, not copied.
	 */
	public void setInaccReviewDt(Date inaccReviewDt)
	{
		this.inaccReviewDt = inaccReviewDt;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getLocationDescription()
	{
		return locationDescription;
	}

	public void setLocationDescription(String locationDescription)
	{
		this.locationDescription = locationDescription;
	}

	public int getOwedAmt()
	{
		return owedAmt;
	}

	/**
	 * Takes an int, so a fractional amount must be cast or rounded before this call.
	 */
	public void setOwedAmt(int owedAmt)
	{
		this.owedAmt = owedAmt;
	}

	public double getPrincipalBalanceAmt()
	{
		return principalBalanceAmt;
	}

	public void setPrincipalBalanceAmt(double principalBalanceAmt)
	{
		this.principalBalanceAmt = principalBalanceAmt;
	}

	public char getProvisionToEndSw()
	{
		return provisionToEndSw;
	}

	public void setProvisionToEndSw(char provisionToEndSw)
	{
		this.provisionToEndSw = provisionToEndSw;
	}

	public String getRealPropVrfCd()
	{
		return realPropVrfCd;
	}

	public void setRealPropVrfCd(String realPropVrfCd)
	{
		this.realPropVrfCd = realPropVrfCd;
	}

	public String getRealPropertyTypeCd()
	{
		return realPropertyTypeCd;
	}

	public void setRealPropertyTypeCd(String realPropertyTypeCd)
	{
		this.realPropertyTypeCd = realPropertyTypeCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public char getUpForSaleForReqTimeSw()
	{
		return upForSaleForReqTimeSw;
	}

	public void setUpForSaleForReqTimeSw(char upForSaleForReqTimeSw)
	{
		this.upForSaleForReqTimeSw = upForSaleForReqTimeSw;
	}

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

	public String getWhoOccupiedCd()
	{
		return whoOccupiedCd;
	}

	public void setWhoOccupiedCd(String whoOccupiedCd)
	{
		this.whoOccupiedCd = whoOccupiedCd;
	}
}
