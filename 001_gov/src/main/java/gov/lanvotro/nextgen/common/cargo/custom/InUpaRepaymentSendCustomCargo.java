/*
 * Carries one IN_UPA_REPAYMENT_SEND_CUSTOM record: case and claim numbers as text, an individual
 * id, the person's three name parts and a transaction amount. Each value is stored and returned as
 * given by its getter/setter pair, with no formatting, rounding or cross-field checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UPA_REPAYMENT_SEND_CUSTOM: a property per column, named as the column in camel case.
 */
public class InUpaRepaymentSendCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustom";

	private String caseNumber;
	private String claimNumber;
	private String firstName;
	/**
	 * Held as long, unlike the int indvId in InUiPayerFtiCustomCargo, so ids up to
	 * 9223372036854775807 fit here.
	 */
	private long indvId;
	private String lastName;
	private String middleName;
	/**
	 * Stored as a binary double, so decimal amounts are approximations: setting 0.1 and then
	 * adding 0.2 to the value read back gives 0.30000000000000004, not 0.3.
	 */
	private double transactionAmount;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getClaimNumber()
	{
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber)
	{
		this.claimNumber = claimNumber;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public double getTransactionAmount()
	{
		return transactionAmount;
	}

	public void setTransactionAmount(double transactionAmount)
	{
		this.transactionAmount = transactionAmount;
	}
}
