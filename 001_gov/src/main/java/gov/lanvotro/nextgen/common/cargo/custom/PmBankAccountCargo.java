/*
 * Holds six String values for one bank-account row, with getter and setter pairs that copy values
 * in and out unchanged. Unlike the alias cargo it extends AuditType1Cargo, and getTYPE returns one
 * fixed string for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of PM_BANK_ACCOUNT: a property per column, named as the column in camel case.
 */
public class PmBankAccountCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmBankAccount";

	/**
	 * accountNumber and routingNumber are Strings rather than numbers, so leading zeros are kept:
	 * a value such as "0012" stays "0012", where a long would read back as 12.
	 */
	private String accountNumber;
	private String accountType;
	private String bankName;
	/**
	 * effBeginDt is a String, so setting it runs no date parsing or format check, and whatever
	 * text the caller stores is returned as is.
	 */
	private String effBeginDt;
	private String routingNumber;
	private String vendorProviderId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public String getAccountType()
	{
		return accountType;
	}

	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}

	public String getBankName()
	{
		return bankName;
	}

	public void setBankName(String bankName)
	{
		this.bankName = bankName;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getRoutingNumber()
	{
		return routingNumber;
	}

	public void setRoutingNumber(String routingNumber)
	{
		this.routingNumber = routingNumber;
	}

	public String getVendorProviderId()
	{
		return vendorProviderId;
	}

	public void setVendorProviderId(String vendorProviderId)
	{
		this.vendorProviderId = vendorProviderId;
	}
}
