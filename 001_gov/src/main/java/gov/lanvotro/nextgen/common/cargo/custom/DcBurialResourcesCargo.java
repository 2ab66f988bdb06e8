/*
 * Holds one burial-resource row as plain properties layered on DcResourceCargo, so that class's
 * properties travel with these, and if DcResourceCargo also declares getTYPE() this one overrides
 * it. Accessors pass values through with no checks, so agreement between related fields, such as
 * equityValueAmt and fairMarketValueAmt or accessibleSw and reasonNotAccessibleCd, is not enforced
 * here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_BURIAL_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcBurialResourcesCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Fixed so that field edits keep the stream identity; only a changed field type breaks reading
	 * of older serialized data.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcBurialResources";

	private char accessibleSw;
	private String burialResourceVrfCd;
	private char coveredCaaSw;
	private String designatedCd;
	/**
	 * equityValueAmt and fairMarketValueAmt are doubles with no relation enforced; setting one
	 * does not update the other.
	 */
	private double equityValueAmt;
	private double fairMarketValueAmt;
	/**
	 * finalDt is a Timestamp while inaccReviewDt and verfReceivedDt are java.util.Date;
	 * Timestamp.equals returns false when given a plain Date, so equality across the two kinds
	 * holds only through getTime().
	 */
	private Timestamp finalDt;
	private String funeralHomeLocation;
	private String inaccReason;
	private Date inaccReviewDt;
	private char jointlyOwnedSw;
	/**
	 * owedAmt is text, unlike the double amounts, so no numeric format is imposed and arithmetic
	 * on it needs a parse first.
	 */
	private String owedAmt;
	private String reasonNotAccessibleCd;
	private char revocableSw;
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

	public String getBurialResourceVrfCd()
	{
		return burialResourceVrfCd;
	}

	public void setBurialResourceVrfCd(String burialResourceVrfCd)
	{
		this.burialResourceVrfCd = burialResourceVrfCd;
	}

	public char getCoveredCaaSw()
	{
		return coveredCaaSw;
	}

	public void setCoveredCaaSw(char coveredCaaSw)
	{
		this.coveredCaaSw = coveredCaaSw;
	}

	public String getDesignatedCd()
	{
		return designatedCd;
	}

	public void setDesignatedCd(String designatedCd)
	{
		this.designatedCd = designatedCd;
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

	public String getFuneralHomeLocation()
	{
		return funeralHomeLocation;
	}

	public void setFuneralHomeLocation(String funeralHomeLocation)
	{
		this.funeralHomeLocation = funeralHomeLocation;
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

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getOwedAmt()
	{
		return owedAmt;
	}

	/**
	 * Stores the String as given; null, empty or non-numeric text is accepted alike.
	 */
	public void setOwedAmt(String owedAmt)
	{
		this.owedAmt = owedAmt;
	}

	public String getReasonNotAccessibleCd()
	{
		return reasonNotAccessibleCd;
	}

	public void setReasonNotAccessibleCd(String reasonNotAccessibleCd)
	{
		this.reasonNotAccessibleCd = reasonNotAccessibleCd;
	}

	public char getRevocableSw()
	{
		return revocableSw;
	}

	public void setRevocableSw(char revocableSw)
	{
		this.revocableSw = revocableSw;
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
