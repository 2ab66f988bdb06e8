package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_PM_PROV_PAYROLL: a property per column, named as the column in camel case.
 */
public class VPmProvPayrollCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The fixed UID keeps older serialized forms readable after fields change. Fields absent from
	 * a stream take Java defaults, for example 0 for long.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayroll";

	/**
	 * The switch fields are Strings, not booleans, so any text can be stored, and a null means not
	 * set.
	 */
	private String accountNumIndicatorSw;
	/**
	 * closureDt is a String, while serviceBeginDt and serviceEndDt are Timestamps. Comparing
	 * closure and service dates needs a conversion first.
	 */
	private String closureDt;
	private String closureReasonCd;
	/**
	 * The three sequence-number fields are primitive longs. An unset value reads as 0, with no
	 * null to mark it missing.
	 */
	private long correspondenceToAddrSeqNum;
	private String eftSw;
	private String fuelTypeCd;
	private String indvFirstName;
	private String indvLastName;
	/**
	 * An int can hold values only up to 2147483647, and a value that was never set reads as 0.
	 */
	private int indvSsn;
	private String licenseNum;
	private String mainMailCode;
	/**
	 * Like indvSsn, this is a primitive int, so 0 also stands for not set.
	 */
	private int orgFein;
	private String orgName;
	private long paymentToAddrSeqNum;
	private long providerServiceSeqNum;
	/**
	 * The JavaBeans property name derived from the getter is "received4CDt".
	 */
	private String received4CDt;
	private Timestamp serviceBeginDt;
	private Timestamp serviceEndDt;
	private String serviceStatusCd;
	private String serviceTypeCd;
	private long t1ProviderId;
	private char taxInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNumIndicatorSw()
	{
		return accountNumIndicatorSw;
	}

	public void setAccountNumIndicatorSw(String accountNumIndicatorSw)
	{
		this.accountNumIndicatorSw = accountNumIndicatorSw;
	}

	public String getClosureDt()
	{
		return closureDt;
	}

	public void setClosureDt(String closureDt)
	{
		this.closureDt = closureDt;
	}

	public String getClosureReasonCd()
	{
		return closureReasonCd;
	}

	public void setClosureReasonCd(String closureReasonCd)
	{
		this.closureReasonCd = closureReasonCd;
	}

	public long getCorrespondenceToAddrSeqNum()
	{
		return correspondenceToAddrSeqNum;
	}

	public void setCorrespondenceToAddrSeqNum(long correspondenceToAddrSeqNum)
	{
		this.correspondenceToAddrSeqNum = correspondenceToAddrSeqNum;
	}

	public String getEftSw()
	{
		return eftSw;
	}

	public void setEftSw(String eftSw)
	{
		this.eftSw = eftSw;
	}

	public String getFuelTypeCd()
	{
		return fuelTypeCd;
	}

	public void setFuelTypeCd(String fuelTypeCd)
	{
		this.fuelTypeCd = fuelTypeCd;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public int getIndvSsn()
	{
		return indvSsn;
	}

	public void setIndvSsn(int indvSsn)
	{
		this.indvSsn = indvSsn;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public String getMainMailCode()
	{
		return mainMailCode;
	}

	public void setMainMailCode(String mainMailCode)
	{
		this.mainMailCode = mainMailCode;
	}

	public int getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(int orgFein)
	{
		this.orgFein = orgFein;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public long getPaymentToAddrSeqNum()
	{
		return paymentToAddrSeqNum;
	}

	public void setPaymentToAddrSeqNum(long paymentToAddrSeqNum)
	{
		this.paymentToAddrSeqNum = paymentToAddrSeqNum;
	}

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getReceived4CDt()
	{
		return received4CDt;
	}

	public void setReceived4CDt(String received4CDt)
	{
		this.received4CDt = received4CDt;
	}

	/**
	 * Returns the stored Timestamp object itself, which the caller then shares with this instance.
	 */
	public Timestamp getServiceBeginDt()
	{
		return serviceBeginDt;
	}

	public void setServiceBeginDt(Timestamp serviceBeginDt)
	{
		this.serviceBeginDt = serviceBeginDt;
	}

	public Timestamp getServiceEndDt()
	{
		return serviceEndDt;
	}

	public void setServiceEndDt(Timestamp serviceEndDt)
	{
		this.serviceEndDt = serviceEndDt;
	}

	public String getServiceStatusCd()
	{
		return serviceStatusCd;
	}

	public void setServiceStatusCd(String serviceStatusCd)
	{
		this.serviceStatusCd = serviceStatusCd;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public long getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(long t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}

	public char getTaxInd()
	{
		return taxInd;
	}

	public void setTaxInd(char taxInd)
	{
		this.taxInd = taxInd;
	}
}
