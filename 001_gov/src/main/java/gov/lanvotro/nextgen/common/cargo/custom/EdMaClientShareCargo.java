/*
 * Carries one record as flat mutable properties with no derived values. The income, liability and
 * payment amounts are stored independently, so nothing here computes adjustedExcessIncome from
 * acaExcessIncome or keeps remainingLiabilityAmt within liabilityAmount. Each setter assigns its
 * argument directly and each getter returns it. getTYPE returns a constant string rather than the
 * class name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_MA_CLIENT_SHARE: a property per column, named as the column in camel case.
 */
public class EdMaClientShareCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * A fixed stream version: Java serialization accepts any form of this class with the same
	 * value, and fields missing from a stream are read back as their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShare";

	/**
	 * Amounts are primitive doubles, so an amount that was never set reads back as 0.0 and cannot
	 * be told apart from a real zero. Negative values and NaN are accepted as given.
	 */
	private double acaAdjustedExcessIncome;
	private double acaExcessIncome;
	private double adjustedExcessIncome;
	private long caseNum;
	private String clientShareType;
	private String clientShareUnit;
	private Timestamp csEndDt;
	private Timestamp csStartDt;
	private char currentEligInt;
	private char deleteSw;
	private Timestamp diActionDate;
	private String edClientShareStatusCd;
	/**
	 * finanRespIndvList is a single String, not a collection, and is never split or parsed here,
	 * so any list format is set only by the code that fills it.
	 */
	private String finanRespIndvList;
	private long indvId;
	private double liabilityAmount;
	private double medicalPayment;
	private double nonAcaExcessIncome;
	/**
	 * offset is just a stored amount; no getter here applies it to any other field.
	 */
	private double offset;
	private char ovrdClientShareClosureSw;
	private double remainingLiabilityAmt;
	private String typeOfAssistance;
	/**
	 * rowid is held as an opaque String and this class never interprets it.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAcaAdjustedExcessIncome()
	{
		return acaAdjustedExcessIncome;
	}

	public void setAcaAdjustedExcessIncome(double acaAdjustedExcessIncome)
	{
		this.acaAdjustedExcessIncome = acaAdjustedExcessIncome;
	}

	public double getAcaExcessIncome()
	{
		return acaExcessIncome;
	}

	public void setAcaExcessIncome(double acaExcessIncome)
	{
		this.acaExcessIncome = acaExcessIncome;
	}

	public double getAdjustedExcessIncome()
	{
		return adjustedExcessIncome;
	}

	public void setAdjustedExcessIncome(double adjustedExcessIncome)
	{
		this.adjustedExcessIncome = adjustedExcessIncome;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientShareType()
	{
		return clientShareType;
	}

	public void setClientShareType(String clientShareType)
	{
		this.clientShareType = clientShareType;
	}

	public String getClientShareUnit()
	{
		return clientShareUnit;
	}

	public void setClientShareUnit(String clientShareUnit)
	{
		this.clientShareUnit = clientShareUnit;
	}

	public Timestamp getCsEndDt()
	{
		return csEndDt;
	}

	public void setCsEndDt(Timestamp csEndDt)
	{
		// The dates are stored by reference, so a caller that later changes the Timestamp it
		// passed in also changes csEndDt here.
		this.csEndDt = csEndDt;
	}

	public Timestamp getCsStartDt()
	{
		return csStartDt;
	}

	public void setCsStartDt(Timestamp csStartDt)
	{
		this.csStartDt = csStartDt;
	}

	public char getCurrentEligInt()
	{
		return currentEligInt;
	}

	public void setCurrentEligInt(char currentEligInt)
	{
		this.currentEligInt = currentEligInt;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public Timestamp getDiActionDate()
	{
		return diActionDate;
	}

	public void setDiActionDate(Timestamp diActionDate)
	{
		this.diActionDate = diActionDate;
	}

	public String getEdClientShareStatusCd()
	{
		return edClientShareStatusCd;
	}

	public void setEdClientShareStatusCd(String edClientShareStatusCd)
	{
		this.edClientShareStatusCd = edClientShareStatusCd;
	}

	public String getFinanRespIndvList()
	{
		return finanRespIndvList;
	}

	public void setFinanRespIndvList(String finanRespIndvList)
	{
		this.finanRespIndvList = finanRespIndvList;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getLiabilityAmount()
	{
		return liabilityAmount;
	}

	public void setLiabilityAmount(double liabilityAmount)
	{
		this.liabilityAmount = liabilityAmount;
	}

	public double getMedicalPayment()
	{
		return medicalPayment;
	}

	public void setMedicalPayment(double medicalPayment)
	{
		this.medicalPayment = medicalPayment;
	}

	public double getNonAcaExcessIncome()
	{
		return nonAcaExcessIncome;
	}

	public void setNonAcaExcessIncome(double nonAcaExcessIncome)
	{
		this.nonAcaExcessIncome = nonAcaExcessIncome;
	}

	public double getOffset()
	{
		return offset;
	}

	public void setOffset(double offset)
	{
		this.offset = offset;
	}

	public char getOvrdClientShareClosureSw()
	{
		return ovrdClientShareClosureSw;
	}

	public void setOvrdClientShareClosureSw(char ovrdClientShareClosureSw)
	{
		this.ovrdClientShareClosureSw = ovrdClientShareClosureSw;
	}

	public double getRemainingLiabilityAmt()
	{
		return remainingLiabilityAmt;
	}

	public void setRemainingLiabilityAmt(double remainingLiabilityAmt)
	{
		this.remainingLiabilityAmt = remainingLiabilityAmt;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}

	public String getRowid()
	{
		return rowid;
	}

	/**
	 * Accepts null or any text; no format or length is enforced.
	 */
	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
