package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DEPEND_CARE_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcDependCareDeductionsCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances stay readable after fields are added or removed; fields
	 * absent from the stream come back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A fully qualified name without the Cargo suffix, so it does not equal getClass().getName();
	 * the same string is shared by every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductions";

	/**
	 * Held as a double, so an amount such as 12.10 is stored as the nearest binary fraction.
	 * monthlyAmt is kept separately, and nothing here derives one from the other.
	 */
	private double amtPerFrequency;
	private char applicableToHouseholdSw;
	private String dependentCareTypeCd;
	private String dependentCareVrfCd;
	private String dependentName;
	private String expenseTypeCd;
	/**
	 * Most date fields are java.sql.Timestamp, which carries nanoseconds; verfReceivedDt is the
	 * one java.util.Date.
	 */
	private Timestamp finalDt;
	private Timestamp firstPymntDt;
	private String frequencyCd;
	/**
	 * A primitive long, so it can never be null and reads 0 when unset, unlike paidForIndvId
	 * below.
	 */
	private long indvId;
	private double monthlyAmt;
	private String name;
	/**
	 * A boxed Long, so null can stand for "not set". paidForProviderIndvId, by contrast, is a
	 * primitive and defaults to 0.
	 */
	private Long paidForIndvId;
	private String paidForName;
	private long paidForProviderIndvId;
	private String paymentEssEmpSchoolCd;
	private String providerName;
	private Timestamp secondPymntDt;
	/**
	 * Another primitive long that reads 0 until set; nothing in this class assigns or increments
	 * it.
	 */
	private long sequenceNum;
	private char timelySw;
	private Date verfReceivedDt;
	private char voidSw;
	private Timestamp worksheetEndDt;
	private Timestamp worksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtPerFrequency()
	{
		return amtPerFrequency;
	}

	public void setAmtPerFrequency(double amtPerFrequency)
	{
		this.amtPerFrequency = amtPerFrequency;
	}

	public char getApplicableToHouseholdSw()
	{
		return applicableToHouseholdSw;
	}

	public void setApplicableToHouseholdSw(char applicableToHouseholdSw)
	{
		this.applicableToHouseholdSw = applicableToHouseholdSw;
	}

	public String getDependentCareTypeCd()
	{
		return dependentCareTypeCd;
	}

	public void setDependentCareTypeCd(String dependentCareTypeCd)
	{
		this.dependentCareTypeCd = dependentCareTypeCd;
	}

	public String getDependentCareVrfCd()
	{
		return dependentCareVrfCd;
	}

	public void setDependentCareVrfCd(String dependentCareVrfCd)
	{
		this.dependentCareVrfCd = dependentCareVrfCd;
	}

	public String getDependentName()
	{
		return dependentName;
	}

	public void setDependentName(String dependentName)
	{
		this.dependentName = dependentName;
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
		// Keeps the caller's Timestamp object itself rather than a copy, so later changes to that
		// object show through getFinalDt. The other Timestamp and Date setters behave the same
		// way.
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Long getPaidForIndvId()
	{
		return paidForIndvId;
	}

	/**
	 * Accepts null; a caller that unboxes the result of getPaidForIndvId into a long then gets a
	 * NullPointerException.
	 */
	public void setPaidForIndvId(Long paidForIndvId)
	{
		this.paidForIndvId = paidForIndvId;
	}

	public String getPaidForName()
	{
		return paidForName;
	}

	public void setPaidForName(String paidForName)
	{
		this.paidForName = paidForName;
	}

	public long getPaidForProviderIndvId()
	{
		return paidForProviderIndvId;
	}

	public void setPaidForProviderIndvId(long paidForProviderIndvId)
	{
		this.paidForProviderIndvId = paidForProviderIndvId;
	}

	public String getPaymentEssEmpSchoolCd()
	{
		return paymentEssEmpSchoolCd;
	}

	public void setPaymentEssEmpSchoolCd(String paymentEssEmpSchoolCd)
	{
		this.paymentEssEmpSchoolCd = paymentEssEmpSchoolCd;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public Timestamp getSecondPymntDt()
	{
		return secondPymntDt;
	}

	public void setSecondPymntDt(Timestamp secondPymntDt)
	{
		this.secondPymntDt = secondPymntDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		// Stores a java.util.Date; a Timestamp passed here is also accepted, since Timestamp
		// extends Date.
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
