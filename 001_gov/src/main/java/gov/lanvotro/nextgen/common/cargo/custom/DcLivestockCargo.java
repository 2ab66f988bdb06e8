/*
 * Carries one livestock resource record as plain fields behind getter and setter pairs, extending
 * DcResourceCargo and adding Java serialization. Setters store exactly what they are given and
 * getters hand it back, with no validation, defaulting or cross-field logic, so a field never set
 * reads as Java's default: the zero char, 0, 0.0 or null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_LIVESTOCK: a property per column, named as the column in camel case.
 */
public class DcLivestockCargo extends DcResourceCargo implements Serializable
{
	/**
	 * A fixed serialVersionUID stops Java from deriving one from the class shape, so adding a
	 * field keeps older serialized forms readable, while changing a field's type, such as int to
	 * double, makes reading them fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified name without the Cargo suffix; it is static and final, so every
	 * instance reports the same value through getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLivestock";

	private char accessibleSw;
	private String characteristicCd;
	private char conditionalAssistanceSw;
	private String description;
	/**
	 * Nothing here derives equity from the other amounts: setting fairMarketAmt to 500 and owedAmt
	 * to 200 leaves this at 0.0 until setEquityValueAmt is called.
	 */
	private double equityValueAmt;
	/**
	 * Whole units only, unlike the double equity field; a caller holding 499.99 must cast, which
	 * truncates it to 499.
	 */
	private int fairMarketAmt;
	/**
	 * finalDt is a Timestamp while inaccReviewDt and verfReceivedDt are java.util.Date; because
	 * Timestamp extends Date, a Timestamp fits any of the three setters, but a plain Date fits
	 * only the latter two.
	 */
	private Timestamp finalDt;
	private char histNavInd;
	private String inaccReason;
	private Date inaccReviewDt;
	private char incomeProducingSw;
	private char jointlyOwnedSw;
	private String liveStockValVrfCd;
	private int owedAmt;
	private char timelySw;
	private char transferredSw;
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

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public char getConditionalAssistanceSw()
	{
		return conditionalAssistanceSw;
	}

	public void setConditionalAssistanceSw(char conditionalAssistanceSw)
	{
		this.conditionalAssistanceSw = conditionalAssistanceSw;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public int getFairMarketAmt()
	{
		return fairMarketAmt;
	}

	public void setFairMarketAmt(int fairMarketAmt)
	{
		this.fairMarketAmt = fairMarketAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		// The reference is kept as given, not copied, so later changes the caller makes to the
		// same Timestamp object show up through getFinalDt.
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

	public void setInaccReviewDt(Date inaccReviewDt)
	{
		this.inaccReviewDt = inaccReviewDt;
	}

	public char getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(char incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getLiveStockValVrfCd()
	{
		return liveStockValVrfCd;
	}

	public void setLiveStockValVrfCd(String liveStockValVrfCd)
	{
		this.liveStockValVrfCd = liveStockValVrfCd;
	}

	public int getOwedAmt()
	{
		return owedAmt;
	}

	public void setOwedAmt(int owedAmt)
	{
		this.owedAmt = owedAmt;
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
