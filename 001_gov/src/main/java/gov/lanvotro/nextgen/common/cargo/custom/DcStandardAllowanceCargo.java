package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_STANDARD_ALLOWANCE: a property per column, named as the column in camel case.
 */
public class DcStandardAllowanceCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Deserialization requires this value to match, so changing it makes earlier serialized
	 * instances unreadable with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowance";

	/**
	 * Unlike the char switches below, this switch is a String, so it is null when unset; call
	 * equals on a literal rather than on the value to avoid NullPointerException.
	 */
	private String applyForHhcSw;
	/**
	 * Primitive long, so an unset case number reads 0.
	 */
	private long caseNum;
	private char cookingFuelSw;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String excessCoolingCostsSw;
	private String excessCoolingVrfCd;
	private String excessHeatVrfCd;
	private String excessHeatingCostsSw;
	private String heatingCostVrfCd;
	private String nonHeatVrfCd;
	private String paidInFullSw;
	private String payToAbsLandlordSw;
	private char phoneSw;
	private char respForCoolingExpSw;
	private char respForNonHeatElecSw;
	private char separateFromRentSw;
	private char trashRemovalSw;
	/**
	 * Held as text, not as a Timestamp like effBeginDt, so no date parsing or format check happens
	 * here; callers convert it themselves.
	 */
	private String verfReceivedDt;
	private char waterSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplyForHhcSw()
	{
		return applyForHhcSw;
	}

	public void setApplyForHhcSw(String applyForHhcSw)
	{
		this.applyForHhcSw = applyForHhcSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCookingFuelSw()
	{
		return cookingFuelSw;
	}

	public void setCookingFuelSw(char cookingFuelSw)
	{
		this.cookingFuelSw = cookingFuelSw;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's mutable Timestamp reference without copying it, and does not check it
	 * against effEndDt.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getExcessCoolingCostsSw()
	{
		return excessCoolingCostsSw;
	}

	public void setExcessCoolingCostsSw(String excessCoolingCostsSw)
	{
		this.excessCoolingCostsSw = excessCoolingCostsSw;
	}

	public String getExcessCoolingVrfCd()
	{
		return excessCoolingVrfCd;
	}

	public void setExcessCoolingVrfCd(String excessCoolingVrfCd)
	{
		this.excessCoolingVrfCd = excessCoolingVrfCd;
	}

	public String getExcessHeatVrfCd()
	{
		return excessHeatVrfCd;
	}

	public void setExcessHeatVrfCd(String excessHeatVrfCd)
	{
		this.excessHeatVrfCd = excessHeatVrfCd;
	}

	public String getExcessHeatingCostsSw()
	{
		return excessHeatingCostsSw;
	}

	public void setExcessHeatingCostsSw(String excessHeatingCostsSw)
	{
		this.excessHeatingCostsSw = excessHeatingCostsSw;
	}

	public String getHeatingCostVrfCd()
	{
		return heatingCostVrfCd;
	}

	public void setHeatingCostVrfCd(String heatingCostVrfCd)
	{
		this.heatingCostVrfCd = heatingCostVrfCd;
	}

	public String getNonHeatVrfCd()
	{
		return nonHeatVrfCd;
	}

	public void setNonHeatVrfCd(String nonHeatVrfCd)
	{
		this.nonHeatVrfCd = nonHeatVrfCd;
	}

	public String getPaidInFullSw()
	{
		return paidInFullSw;
	}

	public void setPaidInFullSw(String paidInFullSw)
	{
		this.paidInFullSw = paidInFullSw;
	}

	public String getPayToAbsLandlordSw()
	{
		return payToAbsLandlordSw;
	}

	public void setPayToAbsLandlordSw(String payToAbsLandlordSw)
	{
		this.payToAbsLandlordSw = payToAbsLandlordSw;
	}

	public char getPhoneSw()
	{
		return phoneSw;
	}

	public void setPhoneSw(char phoneSw)
	{
		this.phoneSw = phoneSw;
	}

	public char getRespForCoolingExpSw()
	{
		return respForCoolingExpSw;
	}

	public void setRespForCoolingExpSw(char respForCoolingExpSw)
	{
		this.respForCoolingExpSw = respForCoolingExpSw;
	}

	public char getRespForNonHeatElecSw()
	{
		return respForNonHeatElecSw;
	}

	public void setRespForNonHeatElecSw(char respForNonHeatElecSw)
	{
		this.respForNonHeatElecSw = respForNonHeatElecSw;
	}

	public char getSeparateFromRentSw()
	{
		return separateFromRentSw;
	}

	public void setSeparateFromRentSw(char separateFromRentSw)
	{
		this.separateFromRentSw = separateFromRentSw;
	}

	public char getTrashRemovalSw()
	{
		return trashRemovalSw;
	}

	public void setTrashRemovalSw(char trashRemovalSw)
	{
		this.trashRemovalSw = trashRemovalSw;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getWaterSw()
	{
		return waterSw;
	}

	public void setWaterSw(char waterSw)
	{
		this.waterSw = waterSw;
	}
}
