/*
 * Holds one DC_MINERAL_RIGHTS row as a mutable bean extending DcResourceCargo rather than an audit
 * cargo directly. Its fields add mineral-specific values, each with a getter and setter that store
 * the value unchanged. It mixes date types: finalDt is a Timestamp, while inaccessReviewDt and
 * verfReceivedDt are java.util.Date. The amount fields also differ in type, a double for equity
 * and an int for fair market value. No field is computed from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_MINERAL_RIGHTS: a property per column, named as the column in camel case.
 */
public class DcMineralRightsCargo extends DcResourceCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name that getTYPE returns for every instance: the package plus the class name without
	 * its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMineralRights";

	private char accessibleSw;
	private String characteristicCd;
	private char conassistSw;
	/**
	 * A double, while mineralFmvAmt is an int; equity is not derived from the fair market value
	 * here.
	 */
	private double equityValueAmt;
	private Timestamp finalDt;
	/**
	 * Held as a char, matching DcMedicarePayCargo but not the int histNavInd in
	 * DcMedicalDeductionsCargo.
	 */
	private char histNavInd;
	private String inaccessReason;
	/**
	 * A java.util.Date rather than a Timestamp; since Timestamp extends Date, the setter accepts a
	 * Timestamp as well.
	 */
	private Date inaccessReviewDt;
	private char jointlyOwnedSw;
	/**
	 * An int, so it holds whole amounts only; a cast such as (int) 1500.75 stores 1500.
	 */
	private int mineralFmvAmt;
	private String mineralRightsDesc;
	private String mineralVrfCd;
	private char timelySw;
	private char transferredSw;
	/**
	 * A Date, unlike the Timestamp verfReceivedDt in the other cargos; it is null until set.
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

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public char getConassistSw()
	{
		return conassistSw;
	}

	public void setConassistSw(char conassistSw)
	{
		this.conassistSw = conassistSw;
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

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getInaccessReason()
	{
		return inaccessReason;
	}

	public void setInaccessReason(String inaccessReason)
	{
		this.inaccessReason = inaccessReason;
	}

	public Date getInaccessReviewDt()
	{
		return inaccessReviewDt;
	}

	public void setInaccessReviewDt(Date inaccessReviewDt)
	{
		this.inaccessReviewDt = inaccessReviewDt;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public int getMineralFmvAmt()
	{
		return mineralFmvAmt;
	}

	public void setMineralFmvAmt(int mineralFmvAmt)
	{
		this.mineralFmvAmt = mineralFmvAmt;
	}

	public String getMineralRightsDesc()
	{
		return mineralRightsDesc;
	}

	public void setMineralRightsDesc(String mineralRightsDesc)
	{
		this.mineralRightsDesc = mineralRightsDesc;
	}

	public String getMineralVrfCd()
	{
		return mineralVrfCd;
	}

	public void setMineralVrfCd(String mineralVrfCd)
	{
		this.mineralVrfCd = mineralVrfCd;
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
