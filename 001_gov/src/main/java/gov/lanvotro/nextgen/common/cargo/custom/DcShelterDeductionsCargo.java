/*
 * Carries one shelter expense record for an individual. It holds an amount per frequency and a
 * monthly amount, several date ranges, verification data and a set of yes/no switches. Every
 * member is a plain getter or setter over one field and none computes anything, so monthlyAmt is
 * not derived here from expenseAmtPerFreq and frequencyCd and must be set on its own. Nothing
 * enforces an order between setter calls or between related dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_SHELTER_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcShelterDeductionsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductions";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Amount per period named by frequencyCd; it is a primitive double, so an unset value reads as
	 * 0.0 and looks the same as a real zero expense.
	 */
	private double expenseAmtPerFreq;
	private String expenseTypeCd;
	/**
	 * Stored alongside effEndDt with no rule linking the two.
	 */
	private Timestamp finalDt;
	/**
	 * The first and second payment dates are independent fields; no check ties them to each other
	 * or to the effective range.
	 */
	private Timestamp firstPymntDt;
	private String frequencyCd;
	/**
	 * A single-char indicator like the switches below, and like them it reads as the char zero
	 * value until set.
	 */
	private char histNavInd;
	private long indvId;
	private char intendsToReturnSw;
	/**
	 * Stored separately from expenseAmtPerFreq, and setting either leaves the other unchanged; a
	 * caller that changes the amount or frequency must set this too if the two are to agree.
	 */
	private double monthlyAmt;
	private char occClaimForFsPurposesSw;
	private char occupiedByHouseholdSw;
	private char publicHousingSw;
	private char rentSubsidySw;
	private Timestamp reportDt;
	private Timestamp secondPymntDt;
	/**
	 * Held as an int, while DcShelterExpenseCalcCargo holds its sequenceNum as a long, so copying
	 * a value from there needs a cast that wraps above 2,147,483,647.
	 */
	private int sequenceNum;
	private String shelterDeductionVrfCd;
	/**
	 * Free text carried with the row; the setter applies no length limit.
	 */
	private String ssDisplayMessage;
	private char timelySw;
	private String unoccupiedReasonCd;
	private char unoccupiedShelterRentedSw;
	/**
	 * A java.util.Date, unlike the Timestamp fields; because Timestamp extends Date,
	 * setVerfReceivedDt also accepts a Timestamp, and getVerfReceivedDt then returns that same
	 * Timestamp object.
	 */
	private Date verfReceivedDt;
	private char voidSw;
	/**
	 * Worksheet start and end form a third date range, kept apart from the effective range; the
	 * setters store each date without comparing them.
	 */
	private Timestamp worksheetEndDt;
	private Timestamp worksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the given reference without copying, so a later change to the caller's Timestamp
	 * shows up through getEffBeginDt.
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

	public double getExpenseAmtPerFreq()
	{
		return expenseAmtPerFreq;
	}

	public void setExpenseAmtPerFreq(double expenseAmtPerFreq)
	{
		this.expenseAmtPerFreq = expenseAmtPerFreq;
	}

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public Timestamp getFirstPymntDt()
	{
		return firstPymntDt;
	}

	public void setFirstPymntDt(Timestamp firstPymntDt)
	{
		this.firstPymntDt = firstPymntDt;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIntendsToReturnSw()
	{
		return intendsToReturnSw;
	}

	public void setIntendsToReturnSw(char intendsToReturnSw)
	{
		this.intendsToReturnSw = intendsToReturnSw;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	/**
	 * Overwrites only monthlyAmt; expenseAmtPerFreq and frequencyCd are left as they were.
	 */
	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public char getOccClaimForFsPurposesSw()
	{
		return occClaimForFsPurposesSw;
	}

	public void setOccClaimForFsPurposesSw(char occClaimForFsPurposesSw)
	{
		this.occClaimForFsPurposesSw = occClaimForFsPurposesSw;
	}

	public char getOccupiedByHouseholdSw()
	{
		return occupiedByHouseholdSw;
	}

	public void setOccupiedByHouseholdSw(char occupiedByHouseholdSw)
	{
		this.occupiedByHouseholdSw = occupiedByHouseholdSw;
	}

	public char getPublicHousingSw()
	{
		return publicHousingSw;
	}

	public void setPublicHousingSw(char publicHousingSw)
	{
		this.publicHousingSw = publicHousingSw;
	}

	public char getRentSubsidySw()
	{
		return rentSubsidySw;
	}

	public void setRentSubsidySw(char rentSubsidySw)
	{
		this.rentSubsidySw = rentSubsidySw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getSecondPymntDt()
	{
		return secondPymntDt;
	}

	public void setSecondPymntDt(Timestamp secondPymntDt)
	{
		this.secondPymntDt = secondPymntDt;
	}

	public int getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(int sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getShelterDeductionVrfCd()
	{
		return shelterDeductionVrfCd;
	}

	public void setShelterDeductionVrfCd(String shelterDeductionVrfCd)
	{
		this.shelterDeductionVrfCd = shelterDeductionVrfCd;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getUnoccupiedReasonCd()
	{
		return unoccupiedReasonCd;
	}

	public void setUnoccupiedReasonCd(String unoccupiedReasonCd)
	{
		this.unoccupiedReasonCd = unoccupiedReasonCd;
	}

	public char getUnoccupiedShelterRentedSw()
	{
		return unoccupiedShelterRentedSw;
	}

	public void setUnoccupiedShelterRentedSw(char unoccupiedShelterRentedSw)
	{
		this.unoccupiedShelterRentedSw = unoccupiedShelterRentedSw;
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

	public Timestamp getWorksheetEndDt()
	{
		return worksheetEndDt;
	}

	public void setWorksheetEndDt(Timestamp worksheetEndDt)
	{
		this.worksheetEndDt = worksheetEndDt;
	}

	public Timestamp getWorksheetStartDt()
	{
		return worksheetStartDt;
	}

	public void setWorksheetStartDt(Timestamp worksheetStartDt)
	{
		this.worksheetStartDt = worksheetStartDt;
	}
}
