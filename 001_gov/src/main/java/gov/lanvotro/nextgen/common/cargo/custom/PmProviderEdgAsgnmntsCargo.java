/*
 * Holds one provider assignment record as mutable properties: account, case and edg numbers,
 * assignment and transfer dates, amounts, fuel and vendor type codes, several switches, a
 * termination reason and a transfer target. It extends AuditType1Cargo rather than
 * AuditType0Cargo, so its inherited audit fields differ from those of the AuditType0 cargos. No
 * method checks or links fields to each other, so callers set whatever combination they need.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_EDG_ASGNMNTS: a property per column, named as the column in camel case.
 */
public class PmProviderEdgAsgnmntsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1 so compatible field changes do not make Java reject previously serialized
	 * instances with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it differs from the class's own qualified name, which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmnts";

	private String accountNum;
	private Timestamp asgnmntTransferDt;
	private Timestamp assignBegDt;
	private Timestamp assignEndDt;
	/**
	 * Held as a String while vendorAmt and judgementArrearageAmt are doubles, so moving a cap into
	 * arithmetic needs an explicit parse such as Double.parseDouble, which throws
	 * NumberFormatException on non-numeric text.
	 */
	private String capAmt;
	private long caseNum;
	private long edgNum;
	private String energyCashVendorTypeCd;
	private String fuelTypeCd;
	private String housingSw;
	private String increaseVendorAmountSw;
	/**
	 * A binary double, so decimal amounts are held approximately; 0.1 + 0.2 yields
	 * 0.30000000000000004.
	 */
	private double judgementArrearageAmt;
	private String moneyMismanagementSw;
	/**
	 * A primitive long defaulting to 0, unlike the nullable Long fields below, so an unset
	 * provider reads as 0 rather than null.
	 */
	private long providerId;
	/**
	 * Long wrappers may be null; unboxing a null getProviderServiceSeqNum() or
	 * getTransferToProviderId() into a long throws NullPointerException.
	 */
	private Long providerServiceSeqNum;
	private char suspendVendorSw;
	private String terminationReasonCd;
	private Long transferToProviderId;
	private double vendorAmt;
	private String volunteerToProvideInfoSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNum()
	{
		return accountNum;
	}

	public void setAccountNum(String accountNum)
	{
		this.accountNum = accountNum;
	}

	public Timestamp getAsgnmntTransferDt()
	{
		return asgnmntTransferDt;
	}

	public void setAsgnmntTransferDt(Timestamp asgnmntTransferDt)
	{
		this.asgnmntTransferDt = asgnmntTransferDt;
	}

	public Timestamp getAssignBegDt()
	{
		return assignBegDt;
	}

	public void setAssignBegDt(Timestamp assignBegDt)
	{
		// Stores the caller's Timestamp object itself, so later changes by the caller are seen
		// here.
		this.assignBegDt = assignBegDt;
	}

	public Timestamp getAssignEndDt()
	{
		return assignEndDt;
	}

	public void setAssignEndDt(Timestamp assignEndDt)
	{
		this.assignEndDt = assignEndDt;
	}

	public String getCapAmt()
	{
		return capAmt;
	}

	public void setCapAmt(String capAmt)
	{
		this.capAmt = capAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEnergyCashVendorTypeCd()
	{
		return energyCashVendorTypeCd;
	}

	public void setEnergyCashVendorTypeCd(String energyCashVendorTypeCd)
	{
		this.energyCashVendorTypeCd = energyCashVendorTypeCd;
	}

	public String getFuelTypeCd()
	{
		return fuelTypeCd;
	}

	public void setFuelTypeCd(String fuelTypeCd)
	{
		this.fuelTypeCd = fuelTypeCd;
	}

	public String getHousingSw()
	{
		return housingSw;
	}

	public void setHousingSw(String housingSw)
	{
		this.housingSw = housingSw;
	}

	public String getIncreaseVendorAmountSw()
	{
		return increaseVendorAmountSw;
	}

	public void setIncreaseVendorAmountSw(String increaseVendorAmountSw)
	{
		this.increaseVendorAmountSw = increaseVendorAmountSw;
	}

	public double getJudgementArrearageAmt()
	{
		return judgementArrearageAmt;
	}

	public void setJudgementArrearageAmt(double judgementArrearageAmt)
	{
		this.judgementArrearageAmt = judgementArrearageAmt;
	}

	public String getMoneyMismanagementSw()
	{
		return moneyMismanagementSw;
	}

	public void setMoneyMismanagementSw(String moneyMismanagementSw)
	{
		this.moneyMismanagementSw = moneyMismanagementSw;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public Long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(Long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public char getSuspendVendorSw()
	{
		return suspendVendorSw;
	}

	public void setSuspendVendorSw(char suspendVendorSw)
	{
		this.suspendVendorSw = suspendVendorSw;
	}

	public String getTerminationReasonCd()
	{
		return terminationReasonCd;
	}

	public void setTerminationReasonCd(String terminationReasonCd)
	{
		this.terminationReasonCd = terminationReasonCd;
	}

	public Long getTransferToProviderId()
	{
		return transferToProviderId;
	}

	public void setTransferToProviderId(Long transferToProviderId)
	{
		this.transferToProviderId = transferToProviderId;
	}

	public double getVendorAmt()
	{
		return vendorAmt;
	}

	public void setVendorAmt(double vendorAmt)
	{
		this.vendorAmt = vendorAmt;
	}

	public String getVolunteerToProvideInfoSw()
	{
		return volunteerToProvideInfoSw;
	}

	public void setVolunteerToProvideInfoSw(String volunteerToProvideInfoSw)
	{
		this.volunteerToProvideInfoSw = volunteerToProvideInfoSw;
	}
}
