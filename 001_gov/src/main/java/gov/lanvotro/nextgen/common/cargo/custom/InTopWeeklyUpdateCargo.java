/*
 * Carries one record's values as private fields behind getter and setter pairs that store and
 * return each value unchanged, with no checks and no dependence on call order. Unlike
 * InTopReconExtractCargo, this class holds agencyId as a long. Several related values also come in
 * two types here: debtorTaxidNum is a long while newDebtorTin is a String, and
 * initialDelinquentDebtAmount is a whole-number long while originalAmountOfDebt is text. Primitive
 * fields read as 0 or the zero char when never set, and String fields read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TOP_WEEKLY_UPDATE: a property per column, named as the column in camel case.
 */
public class InTopWeeklyUpdateCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing fields keeps earlier serialized forms readable, while
	 * changing a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the class name without its Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdate";

	private String action;
	/**
	 * This is a long here but a String in InTopReconExtractCargo. Moving a value between the two
	 * needs an explicit conversion such as Long.parseLong, which throws NumberFormatException on
	 * blank or non-digit text.
	 */
	private long agencyId;
	private String agencyNameControl;
	private String agencySiteId;
	private long debtNumber;
	private String debtType;
	private String debtorAddressCity;
	private String debtorAddressCountryCode;
	private String debtorAddressLine1;
	private String debtorAddressLine2;
	private String debtorAddressStateCode;
	private String debtorAddressZipCode;
	private String debtorStatusIndicator;
	/**
	 * Leading zeros are not kept in this long. newDebtorTin, being a String, does keep them, so
	 * comparing the two needs one side converted, and 0123 against 123 only matches after
	 * conversion.
	 */
	private long debtorTaxidNum;
	private String firstName;
	private String individualorbusiness;
	/**
	 * Holds whole units only. A fractional amount narrowed to fit loses its fraction, so a cast of
	 * 12.75 to long stores 12.
	 */
	private long initialDelinquentDebtAmount;
	private String jointRecordIndicator;
	private char judgementDebt;
	private String lastName;
	private String lastNameUpdateReason;
	private String localContactCode;
	private String middleName;
	private String newAgencyDebtNumber;
	private String newAgencySiteId;
	private String newDebtorTin;
	/**
	 * Stored as text with no parsing, so any arithmetic on it needs a conversion that can fail on
	 * blank or non-numeric content.
	 */
	private String originalAmountOfDebt;
	private char recordType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAction()
	{
		return action;
	}

	public void setAction(String action)
	{
		this.action = action;
	}

	public long getAgencyId()
	{
		return agencyId;
	}

	public void setAgencyId(long agencyId)
	{
		this.agencyId = agencyId;
	}

	public String getAgencyNameControl()
	{
		return agencyNameControl;
	}

	public void setAgencyNameControl(String agencyNameControl)
	{
		this.agencyNameControl = agencyNameControl;
	}

	public String getAgencySiteId()
	{
		return agencySiteId;
	}

	public void setAgencySiteId(String agencySiteId)
	{
		this.agencySiteId = agencySiteId;
	}

	public long getDebtNumber()
	{
		return debtNumber;
	}

	public void setDebtNumber(long debtNumber)
	{
		this.debtNumber = debtNumber;
	}

	public String getDebtType()
	{
		return debtType;
	}

	public void setDebtType(String debtType)
	{
		this.debtType = debtType;
	}

	public String getDebtorAddressCity()
	{
		return debtorAddressCity;
	}

	public void setDebtorAddressCity(String debtorAddressCity)
	{
		this.debtorAddressCity = debtorAddressCity;
	}

	public String getDebtorAddressCountryCode()
	{
		return debtorAddressCountryCode;
	}

	public void setDebtorAddressCountryCode(String debtorAddressCountryCode)
	{
		this.debtorAddressCountryCode = debtorAddressCountryCode;
	}

	public String getDebtorAddressLine1()
	{
		return debtorAddressLine1;
	}

	public void setDebtorAddressLine1(String debtorAddressLine1)
	{
		this.debtorAddressLine1 = debtorAddressLine1;
	}

	public String getDebtorAddressLine2()
	{
		return debtorAddressLine2;
	}

	public void setDebtorAddressLine2(String debtorAddressLine2)
	{
		this.debtorAddressLine2 = debtorAddressLine2;
	}

	public String getDebtorAddressStateCode()
	{
		return debtorAddressStateCode;
	}

	public void setDebtorAddressStateCode(String debtorAddressStateCode)
	{
		this.debtorAddressStateCode = debtorAddressStateCode;
	}

	public String getDebtorAddressZipCode()
	{
		return debtorAddressZipCode;
	}

	public void setDebtorAddressZipCode(String debtorAddressZipCode)
	{
		this.debtorAddressZipCode = debtorAddressZipCode;
	}

	public String getDebtorStatusIndicator()
	{
		return debtorStatusIndicator;
	}

	public void setDebtorStatusIndicator(String debtorStatusIndicator)
	{
		this.debtorStatusIndicator = debtorStatusIndicator;
	}

	public long getDebtorTaxidNum()
	{
		return debtorTaxidNum;
	}

	public void setDebtorTaxidNum(long debtorTaxidNum)
	{
		this.debtorTaxidNum = debtorTaxidNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getIndividualorbusiness()
	{
		return individualorbusiness;
	}

	public void setIndividualorbusiness(String individualorbusiness)
	{
		this.individualorbusiness = individualorbusiness;
	}

	public long getInitialDelinquentDebtAmount()
	{
		return initialDelinquentDebtAmount;
	}

	public void setInitialDelinquentDebtAmount(long initialDelinquentDebtAmount)
	{
		this.initialDelinquentDebtAmount = initialDelinquentDebtAmount;
	}

	public String getJointRecordIndicator()
	{
		return jointRecordIndicator;
	}

	public void setJointRecordIndicator(String jointRecordIndicator)
	{
		this.jointRecordIndicator = jointRecordIndicator;
	}

	public char getJudgementDebt()
	{
		return judgementDebt;
	}

	public void setJudgementDebt(char judgementDebt)
	{
		this.judgementDebt = judgementDebt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLastNameUpdateReason()
	{
		return lastNameUpdateReason;
	}

	public void setLastNameUpdateReason(String lastNameUpdateReason)
	{
		this.lastNameUpdateReason = lastNameUpdateReason;
	}

	public String getLocalContactCode()
	{
		return localContactCode;
	}

	public void setLocalContactCode(String localContactCode)
	{
		this.localContactCode = localContactCode;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getNewAgencyDebtNumber()
	{
		return newAgencyDebtNumber;
	}

	public void setNewAgencyDebtNumber(String newAgencyDebtNumber)
	{
		this.newAgencyDebtNumber = newAgencyDebtNumber;
	}

	public String getNewAgencySiteId()
	{
		return newAgencySiteId;
	}

	public void setNewAgencySiteId(String newAgencySiteId)
	{
		this.newAgencySiteId = newAgencySiteId;
	}

	public String getNewDebtorTin()
	{
		return newDebtorTin;
	}

	public void setNewDebtorTin(String newDebtorTin)
	{
		this.newDebtorTin = newDebtorTin;
	}

	public String getOriginalAmountOfDebt()
	{
		return originalAmountOfDebt;
	}

	public void setOriginalAmountOfDebt(String originalAmountOfDebt)
	{
		this.originalAmountOfDebt = originalAmountOfDebt;
	}

	public char getRecordType()
	{
		return recordType;
	}

	public void setRecordType(char recordType)
	{
		this.recordType = recordType;
	}
}
