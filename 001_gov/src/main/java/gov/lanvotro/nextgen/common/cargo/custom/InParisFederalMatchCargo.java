/*
 * Holds one federal match record as plain properties: six address lines, two sets of names and
 * birth dates, pay, tax and employment codes, and identifiers, all stored and returned unchanged.
 * No setter validates, converts or links fields, so the calls may come in any order. Types vary by
 * column: text for most codes and names, Timestamp for dates, float for the two pay amounts, boxed
 * Integer for counts and tax amounts that can be null, and char for single-letter codes.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_PARIS_FEDERAL_MATCH: a property per column, named as the column in camel case.
 */
public class InParisFederalMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatch";

	/**
	 * The six address lines are separate fields, and nothing here joins them, moves blank lines up
	 * or limits their length.
	 */
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	private String addrLine4;
	private String addrLine5;
	private String addrLine6;
	private String agencyCd;
	/**
	 * A float keeps about seven significant digits, so an amount of 123456.78 comes back as
	 * 123456.78125.
	 */
	private float basicSalaryAmt;
	private String categoryCd;
	private String city;
	/**
	 * The claim number is kept as text, so letters and leading zeros survive as given.
	 */
	private String claimNum;
	/**
	 * The client date of birth is separate from dobDt below, and the two are never compared or
	 * synchronized here.
	 */
	private Timestamp clientDobDt;
	private String clientFirstName;
	private String clientLastName;
	private String clientLocatorCd;
	/**
	 * The four comment fields are independent strings, and none is filled from another.
	 */
	private String comment1;
	private String comment2;
	private String comment3;
	private String comment4;
	/**
	 * A boxed Integer, so null means unset, and unboxing a null into an int throws
	 * NullPointerException; this holds for all six Integer fields.
	 */
	private Integer dependentsNum;
	/**
	 * The disbursing, file, pay-period-end, mail-address-effective and retired-pay dates are
	 * Timestamps that also carry time of day, and nothing here truncates them to a date.
	 */
	private Timestamp disbursingDt;
	private Timestamp dobDt;
	private String empStatusCd;
	/**
	 * These are whole-number amounts, unlike the float basicSalaryAmt and grossPayableAmt, so
	 * fractional values cannot be held.
	 */
	private Integer fedTaxWagesAmt;
	private Integer fedTaxWithheldAmt;
	/**
	 * A text sequence number, while parisSeqNum below is a long; the two are separate fields and
	 * neither is derived from the other.
	 */
	private String federalSeqNum;
	private Timestamp fileDt;
	private String firstName;
	/**
	 * The five char fields each hold one character and default to the char value 0 when unset,
	 * never null.
	 */
	private char genderCd;
	private float grossPayableAmt;
	private String lastName;
	private Timestamp mailAddrEffCalendarDt;
	private char maritalStatusCd;
	private String middleName;
	private char offDutyMilitaryCd;
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	private long parisSeqNum;
	private String payBasicCd;
	private String payGrade;
	/**
	 * Like every Timestamp field here, it is null until set, and the setter keeps the caller's
	 * object rather than a copy.
	 */
	private Timestamp payPeriodEndDt;
	private String payPlanCd;
	private char payStatusCd;
	private Integer payStepNum;
	private String payrollOffice;
	private String perOfficeId;
	/**
	 * The record type code is text, and nothing here restricts it to known values.
	 */
	private String recordTypeCd;
	/**
	 * The residency state code is separate from stateCd, and nothing here checks that they agree.
	 */
	private String residencyStateCd;
	private Timestamp retiredPayEntEffDt;
	/**
	 * Stored as a long, so it carries digits only and reads 0 when unset.
	 */
	private long ssn;
	private String stateCd;
	private Integer stateTaxWagesAmt;
	private String suffixName;
	/**
	 * Nullable like the other Integer fields, so a stored 0 differs from null here.
	 */
	private Integer totalBasePayDrillsNum;
	private String unitCd;
	private char welfareToWorkHireCd;
	/**
	 * zip4 and zip5 are separate text fields, so callers join them and check their lengths
	 * themselves.
	 */
	private String zip4;
	private String zip5;

	/**
	 * Returns the package and class name without the Cargo suffix, the same constant for every
	 * instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrLine4()
	{
		return addrLine4;
	}

	public void setAddrLine4(String addrLine4)
	{
		this.addrLine4 = addrLine4;
	}

	public String getAddrLine5()
	{
		return addrLine5;
	}

	public void setAddrLine5(String addrLine5)
	{
		this.addrLine5 = addrLine5;
	}

	public String getAddrLine6()
	{
		return addrLine6;
	}

	public void setAddrLine6(String addrLine6)
	{
		this.addrLine6 = addrLine6;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public float getBasicSalaryAmt()
	{
		return basicSalaryAmt;
	}

	/**
	 * Accepts any float, including negatives, NaN and infinity, with no rounding.
	 */
	public void setBasicSalaryAmt(float basicSalaryAmt)
	{
		this.basicSalaryAmt = basicSalaryAmt;
	}

	public String getCategoryCd()
	{
		return categoryCd;
	}

	public void setCategoryCd(String categoryCd)
	{
		this.categoryCd = categoryCd;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(String claimNum)
	{
		this.claimNum = claimNum;
	}

	public Timestamp getClientDobDt()
	{
		return clientDobDt;
	}

	public void setClientDobDt(Timestamp clientDobDt)
	{
		this.clientDobDt = clientDobDt;
	}

	public String getClientFirstName()
	{
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName)
	{
		this.clientFirstName = clientFirstName;
	}

	public String getClientLastName()
	{
		return clientLastName;
	}

	public void setClientLastName(String clientLastName)
	{
		this.clientLastName = clientLastName;
	}

	public String getClientLocatorCd()
	{
		return clientLocatorCd;
	}

	public void setClientLocatorCd(String clientLocatorCd)
	{
		this.clientLocatorCd = clientLocatorCd;
	}

	public String getComment1()
	{
		return comment1;
	}

	public void setComment1(String comment1)
	{
		this.comment1 = comment1;
	}

	public String getComment2()
	{
		return comment2;
	}

	public void setComment2(String comment2)
	{
		this.comment2 = comment2;
	}

	public String getComment3()
	{
		return comment3;
	}

	public void setComment3(String comment3)
	{
		this.comment3 = comment3;
	}

	public String getComment4()
	{
		return comment4;
	}

	public void setComment4(String comment4)
	{
		this.comment4 = comment4;
	}

	public Integer getDependentsNum()
	{
		return dependentsNum;
	}

	public void setDependentsNum(Integer dependentsNum)
	{
		this.dependentsNum = dependentsNum;
	}

	public Timestamp getDisbursingDt()
	{
		return disbursingDt;
	}

	public void setDisbursingDt(Timestamp disbursingDt)
	{
		this.disbursingDt = disbursingDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEmpStatusCd()
	{
		return empStatusCd;
	}

	public void setEmpStatusCd(String empStatusCd)
	{
		this.empStatusCd = empStatusCd;
	}

	public Integer getFedTaxWagesAmt()
	{
		return fedTaxWagesAmt;
	}

	public void setFedTaxWagesAmt(Integer fedTaxWagesAmt)
	{
		this.fedTaxWagesAmt = fedTaxWagesAmt;
	}

	public Integer getFedTaxWithheldAmt()
	{
		return fedTaxWithheldAmt;
	}

	public void setFedTaxWithheldAmt(Integer fedTaxWithheldAmt)
	{
		this.fedTaxWithheldAmt = fedTaxWithheldAmt;
	}

	public String getFederalSeqNum()
	{
		return federalSeqNum;
	}

	public void setFederalSeqNum(String federalSeqNum)
	{
		this.federalSeqNum = federalSeqNum;
	}

	public Timestamp getFileDt()
	{
		return fileDt;
	}

	public void setFileDt(Timestamp fileDt)
	{
		this.fileDt = fileDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	/**
	 * Accepts any char; no list of allowed codes is checked.
	 */
	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public float getGrossPayableAmt()
	{
		return grossPayableAmt;
	}

	public void setGrossPayableAmt(float grossPayableAmt)
	{
		this.grossPayableAmt = grossPayableAmt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Timestamp getMailAddrEffCalendarDt()
	{
		return mailAddrEffCalendarDt;
	}

	/**
	 * Stores the given reference, and null clears the date.
	 */
	public void setMailAddrEffCalendarDt(Timestamp mailAddrEffCalendarDt)
	{
		this.mailAddrEffCalendarDt = mailAddrEffCalendarDt;
	}

	public char getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(char maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public char getOffDutyMilitaryCd()
	{
		return offDutyMilitaryCd;
	}

	public void setOffDutyMilitaryCd(char offDutyMilitaryCd)
	{
		this.offDutyMilitaryCd = offDutyMilitaryCd;
	}

	public long getParisSeqNum()
	{
		return parisSeqNum;
	}

	public void setParisSeqNum(long parisSeqNum)
	{
		this.parisSeqNum = parisSeqNum;
	}

	public String getPayBasicCd()
	{
		return payBasicCd;
	}

	public void setPayBasicCd(String payBasicCd)
	{
		this.payBasicCd = payBasicCd;
	}

	public String getPayGrade()
	{
		return payGrade;
	}

	public void setPayGrade(String payGrade)
	{
		this.payGrade = payGrade;
	}

	public Timestamp getPayPeriodEndDt()
	{
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(Timestamp payPeriodEndDt)
	{
		this.payPeriodEndDt = payPeriodEndDt;
	}

	public String getPayPlanCd()
	{
		return payPlanCd;
	}

	public void setPayPlanCd(String payPlanCd)
	{
		this.payPlanCd = payPlanCd;
	}

	public char getPayStatusCd()
	{
		return payStatusCd;
	}

	/**
	 * A char cannot be null, so the only way to change this field is to store some other char
	 * value.
	 */
	public void setPayStatusCd(char payStatusCd)
	{
		this.payStatusCd = payStatusCd;
	}

	public Integer getPayStepNum()
	{
		return payStepNum;
	}

	public void setPayStepNum(Integer payStepNum)
	{
		this.payStepNum = payStepNum;
	}

	public String getPayrollOffice()
	{
		return payrollOffice;
	}

	public void setPayrollOffice(String payrollOffice)
	{
		this.payrollOffice = payrollOffice;
	}

	public String getPerOfficeId()
	{
		return perOfficeId;
	}

	public void setPerOfficeId(String perOfficeId)
	{
		this.perOfficeId = perOfficeId;
	}

	public String getRecordTypeCd()
	{
		return recordTypeCd;
	}

	public void setRecordTypeCd(String recordTypeCd)
	{
		this.recordTypeCd = recordTypeCd;
	}

	public String getResidencyStateCd()
	{
		return residencyStateCd;
	}

	public void setResidencyStateCd(String residencyStateCd)
	{
		this.residencyStateCd = residencyStateCd;
	}

	public Timestamp getRetiredPayEntEffDt()
	{
		return retiredPayEntEffDt;
	}

	public void setRetiredPayEntEffDt(Timestamp retiredPayEntEffDt)
	{
		this.retiredPayEntEffDt = retiredPayEntEffDt;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Any long is accepted, including negatives and values longer than nine digits.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public Integer getStateTaxWagesAmt()
	{
		return stateTaxWagesAmt;
	}

	/**
	 * Passing null clears the amount.
	 */
	public void setStateTaxWagesAmt(Integer stateTaxWagesAmt)
	{
		this.stateTaxWagesAmt = stateTaxWagesAmt;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}

	public Integer getTotalBasePayDrillsNum()
	{
		return totalBasePayDrillsNum;
	}

	public void setTotalBasePayDrillsNum(Integer totalBasePayDrillsNum)
	{
		this.totalBasePayDrillsNum = totalBasePayDrillsNum;
	}

	public String getUnitCd()
	{
		return unitCd;
	}

	public void setUnitCd(String unitCd)
	{
		this.unitCd = unitCd;
	}

	public char getWelfareToWorkHireCd()
	{
		return welfareToWorkHireCd;
	}

	public void setWelfareToWorkHireCd(char welfareToWorkHireCd)
	{
		this.welfareToWorkHireCd = welfareToWorkHireCd;
	}

	public String getZip4()
	{
		return zip4;
	}

	public void setZip4(String zip4)
	{
		this.zip4 = zip4;
	}

	public String getZip5()
	{
		return zip5;
	}

	public void setZip5(String zip5)
	{
		this.zip5 = zip5;
	}
}
