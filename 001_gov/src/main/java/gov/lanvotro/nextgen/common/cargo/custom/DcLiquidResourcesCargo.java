/*
 * Holds one liquid resource record, such as an account, as a mutable bean that extends
 * DcResourceCargo. It adds balances, per-program amounts, accessibility and verification details,
 * and many yes/no switches. Each property passes through its getter and setter unchanged. Gross,
 * net, equity and the per-program amounts are stored separately, and none is computed from another
 * here, so keeping them consistent is the caller's task. Most amounts are doubles, but leinAmt and
 * penaltyForEarlyAmt are ints. getTYPE returns one fixed string that every instance shares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_LIQUID_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcLiquidResourcesCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Set explicitly so serialization does not compute a UID from the many fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLiquidResources, without the Cargo
	 * suffix, so code that matches on it must use this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResources";

	private char accessibleSw;
	private char assetRecurringSw;
	private char assetRepaymentSw;
	private char assetUnavailableSw;
	/**
	 * A String, so leading zeros in an account number survive, which a numeric type would drop.
	 */
	private String bankAccountNum;
	private String characteristicCd;
	private char commingledSw;
	private String description;
	private char earnInterestDividendsSw;
	/**
	 * Doubles hold decimal amounts approximately; 0.1 + 0.2 gives 0.30000000000000004, so money
	 * comparisons need rounding first.
	 */
	private double equityValueAmt;
	/**
	 * Timestamp keeps nanoseconds, while the review and received dates are plain java.util.Date
	 * values.
	 */
	private Timestamp finalDt;
	/**
	 * The per-program amounts here and below are stored as given; no code here adds them up or
	 * checks them against valueAmt.
	 */
	private double fsCntAmt;
	private char funeralContractSw;
	private double grossValAmt;
	/**
	 * A char flag; no code here reads or sets it except its own getter and setter.
	 */
	private char histNavInd;
	private String inaccessibilityRsnCd;
	/**
	 * The setter stores the caller's Date object itself, so later changes to that object show
	 * through the getter.
	 */
	private Date inaccessibilityRvwDt;
	private String institutionName;
	private char jointlyOwnedSw;
	/**
	 * An int, not a double, so only whole amounts fit; a caller holding 99.75 must round or cast,
	 * and a cast truncates it to 99.
	 */
	private int leinAmt;
	private double liheapCntAmt;
	private double maCntAmt;
	private double maExAmt;
	/**
	 * Not derived from grossValAmt and leinAmt; it holds whatever was last set, 0.0 by default.
	 */
	private double netValAmt;
	/**
	 * An int, like leinAmt, so fractional penalties cannot be held, and values are capped at
	 * Integer.MAX_VALUE.
	 */
	private int penaltyForEarlyAmt;
	private String resourceVrfCd;
	/**
	 * A String, null until set.
	 */
	private String rowid;
	private double tfCntAmt;
	private char timelySw;
	private char transferredSw;
	/**
	 * Independent of grossValAmt, netValAmt and equityValueAmt; all four are set separately.
	 */
	private double valueAmt;
	/**
	 * A java.util.Date; the setter shares the caller's object.
	 */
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

	public char getAssetRecurringSw()
	{
		return assetRecurringSw;
	}

	public void setAssetRecurringSw(char assetRecurringSw)
	{
		this.assetRecurringSw = assetRecurringSw;
	}

	public char getAssetRepaymentSw()
	{
		return assetRepaymentSw;
	}

	public void setAssetRepaymentSw(char assetRepaymentSw)
	{
		this.assetRepaymentSw = assetRepaymentSw;
	}

	public char getAssetUnavailableSw()
	{
		return assetUnavailableSw;
	}

	public void setAssetUnavailableSw(char assetUnavailableSw)
	{
		this.assetUnavailableSw = assetUnavailableSw;
	}

	public String getBankAccountNum()
	{
		return bankAccountNum;
	}

	public void setBankAccountNum(String bankAccountNum)
	{
		this.bankAccountNum = bankAccountNum;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public char getCommingledSw()
	{
		return commingledSw;
	}

	public void setCommingledSw(char commingledSw)
	{
		this.commingledSw = commingledSw;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public char getEarnInterestDividendsSw()
	{
		return earnInterestDividendsSw;
	}

	public void setEarnInterestDividendsSw(char earnInterestDividendsSw)
	{
		this.earnInterestDividendsSw = earnInterestDividendsSw;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public double getFsCntAmt()
	{
		return fsCntAmt;
	}

	public void setFsCntAmt(double fsCntAmt)
	{
		this.fsCntAmt = fsCntAmt;
	}

	public char getFuneralContractSw()
	{
		return funeralContractSw;
	}

	public void setFuneralContractSw(char funeralContractSw)
	{
		this.funeralContractSw = funeralContractSw;
	}

	public double getGrossValAmt()
	{
		return grossValAmt;
	}

	public void setGrossValAmt(double grossValAmt)
	{
		this.grossValAmt = grossValAmt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getInaccessibilityRsnCd()
	{
		return inaccessibilityRsnCd;
	}

	public void setInaccessibilityRsnCd(String inaccessibilityRsnCd)
	{
		this.inaccessibilityRsnCd = inaccessibilityRsnCd;
	}

	public Date getInaccessibilityRvwDt()
	{
		return inaccessibilityRvwDt;
	}

	public void setInaccessibilityRvwDt(Date inaccessibilityRvwDt)
	{
		this.inaccessibilityRvwDt = inaccessibilityRvwDt;
	}

	public String getInstitutionName()
	{
		return institutionName;
	}

	public void setInstitutionName(String institutionName)
	{
		this.institutionName = institutionName;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public int getLeinAmt()
	{
		return leinAmt;
	}

	public void setLeinAmt(int leinAmt)
	{
		this.leinAmt = leinAmt;
	}

	public double getLiheapCntAmt()
	{
		return liheapCntAmt;
	}

	public void setLiheapCntAmt(double liheapCntAmt)
	{
		this.liheapCntAmt = liheapCntAmt;
	}

	public double getMaCntAmt()
	{
		return maCntAmt;
	}

	public void setMaCntAmt(double maCntAmt)
	{
		this.maCntAmt = maCntAmt;
	}

	public double getMaExAmt()
	{
		return maExAmt;
	}

	public void setMaExAmt(double maExAmt)
	{
		this.maExAmt = maExAmt;
	}

	public double getNetValAmt()
	{
		return netValAmt;
	}

	public void setNetValAmt(double netValAmt)
	{
		this.netValAmt = netValAmt;
	}

	/**
	 * Returns the whole-number penalty; it is 0 when never set.
	 */
	public int getPenaltyForEarlyAmt()
	{
		return penaltyForEarlyAmt;
	}

	public void setPenaltyForEarlyAmt(int penaltyForEarlyAmt)
	{
		this.penaltyForEarlyAmt = penaltyForEarlyAmt;
	}

	public String getResourceVrfCd()
	{
		return resourceVrfCd;
	}

	public void setResourceVrfCd(String resourceVrfCd)
	{
		this.resourceVrfCd = resourceVrfCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public double getTfCntAmt()
	{
		return tfCntAmt;
	}

	public void setTfCntAmt(double tfCntAmt)
	{
		this.tfCntAmt = tfCntAmt;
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

	public double getValueAmt()
	{
		return valueAmt;
	}

	public void setValueAmt(double valueAmt)
	{
		this.valueAmt = valueAmt;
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

	/**
	 * Stores any char, with no check against expected flag values.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
