/*
 * Holds one service plan detail row: codes for status, funding, category, billing and units, a
 * vendor, a rate, several switches, keys and a void switch. Each getter or setter only returns or
 * assigns one field, and getTYPE returns a fixed string. servicePlanSeqNum, indvId and oldIndvId
 * have the same types as in DcServicePlanCargo. utilizedUnits is the only boxed number, so unlike
 * the primitive fields it can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_SERVICE_PLAN_DETAIL: a property per column, named as the column in camel case.
 */
public class DcServicePlanDetailCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetail";

	/**
	 * A char like the other switches here; every switch starts as the character with code zero
	 * until set.
	 */
	private char cdsSw;
	private String countyCd;
	private String dcStatusCd;
	private char excessSrvCeilApp;
	private String fundingSourceCd;
	private long indvId;
	private char itemSw;
	/**
	 * An int beside the long indvId; a long above 2,147,483,647 only fits after a narrowing cast
	 * that changes its value.
	 */
	private int oldIndvId;
	private char pasSupervisorApprovalSw;
	private String provSelectionMethodCd;
	private char providerParticipatingSw;
	private String sasStatusCd;
	private String serviceBillingLevelCd;
	private String serviceGroupCd;
	/**
	 * A long link to a plan, the same type as in DcServicePlanCargo.
	 */
	private long servicePlanSeqNum;
	/**
	 * Text, while utilizedUnits is a Double, so comparing planned and used units needs a parse of
	 * this string first.
	 */
	private String serviceUnits;
	private String srvCategoryCd;
	private String srvMeToaCd;
	/**
	 * A long that defaults to 0, like servicePlanSeqNum, until set.
	 */
	private long srvPlanDetailId;
	private String terminationReasonCd;
	private String typeOfAssistanceCd;
	/**
	 * A binary double, so a rate like 12.10 is held as the nearest double rather than as exact
	 * cents.
	 */
	private double unitRateAmt;
	private String unitTypeCd;
	/**
	 * A boxed Double, so it stays null until set, unlike unitRateAmt, which starts at 0.0.
	 */
	private Double utilizedUnits;
	/**
	 * A String key, while indvId and the other ids are longs.
	 */
	private String vendorId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCdsSw()
	{
		return cdsSw;
	}

	public void setCdsSw(char cdsSw)
	{
		this.cdsSw = cdsSw;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
	}

	public char getExcessSrvCeilApp()
	{
		return excessSrvCeilApp;
	}

	public void setExcessSrvCeilApp(char excessSrvCeilApp)
	{
		this.excessSrvCeilApp = excessSrvCeilApp;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getItemSw()
	{
		return itemSw;
	}

	public void setItemSw(char itemSw)
	{
		this.itemSw = itemSw;
	}

	public int getOldIndvId()
	{
		return oldIndvId;
	}

	public void setOldIndvId(int oldIndvId)
	{
		this.oldIndvId = oldIndvId;
	}

	public char getPasSupervisorApprovalSw()
	{
		return pasSupervisorApprovalSw;
	}

	public void setPasSupervisorApprovalSw(char pasSupervisorApprovalSw)
	{
		this.pasSupervisorApprovalSw = pasSupervisorApprovalSw;
	}

	public String getProvSelectionMethodCd()
	{
		return provSelectionMethodCd;
	}

	public void setProvSelectionMethodCd(String provSelectionMethodCd)
	{
		this.provSelectionMethodCd = provSelectionMethodCd;
	}

	public char getProviderParticipatingSw()
	{
		return providerParticipatingSw;
	}

	public void setProviderParticipatingSw(char providerParticipatingSw)
	{
		this.providerParticipatingSw = providerParticipatingSw;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public String getServiceBillingLevelCd()
	{
		return serviceBillingLevelCd;
	}

	public void setServiceBillingLevelCd(String serviceBillingLevelCd)
	{
		this.serviceBillingLevelCd = serviceBillingLevelCd;
	}

	public String getServiceGroupCd()
	{
		return serviceGroupCd;
	}

	public void setServiceGroupCd(String serviceGroupCd)
	{
		this.serviceGroupCd = serviceGroupCd;
	}

	public long getServicePlanSeqNum()
	{
		return servicePlanSeqNum;
	}

	public void setServicePlanSeqNum(long servicePlanSeqNum)
	{
		this.servicePlanSeqNum = servicePlanSeqNum;
	}

	public String getServiceUnits()
	{
		return serviceUnits;
	}

	public void setServiceUnits(String serviceUnits)
	{
		this.serviceUnits = serviceUnits;
	}

	public String getSrvCategoryCd()
	{
		return srvCategoryCd;
	}

	public void setSrvCategoryCd(String srvCategoryCd)
	{
		this.srvCategoryCd = srvCategoryCd;
	}

	public String getSrvMeToaCd()
	{
		return srvMeToaCd;
	}

	public void setSrvMeToaCd(String srvMeToaCd)
	{
		this.srvMeToaCd = srvMeToaCd;
	}

	public long getSrvPlanDetailId()
	{
		return srvPlanDetailId;
	}

	public void setSrvPlanDetailId(long srvPlanDetailId)
	{
		this.srvPlanDetailId = srvPlanDetailId;
	}

	public String getTerminationReasonCd()
	{
		return terminationReasonCd;
	}

	public void setTerminationReasonCd(String terminationReasonCd)
	{
		this.terminationReasonCd = terminationReasonCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public double getUnitRateAmt()
	{
		return unitRateAmt;
	}

	public void setUnitRateAmt(double unitRateAmt)
	{
		this.unitRateAmt = unitRateAmt;
	}

	public String getUnitTypeCd()
	{
		return unitTypeCd;
	}

	public void setUnitTypeCd(String unitTypeCd)
	{
		this.unitTypeCd = unitTypeCd;
	}

	/**
	 * Can return null; assigning the result to a primitive double unboxes it and throws
	 * NullPointerException when nothing has been set.
	 */
	public Double getUtilizedUnits()
	{
		return utilizedUnits;
	}

	/**
	 * Accepts null, which clears the value back to "not set".
	 */
	public void setUtilizedUnits(Double utilizedUnits)
	{
		this.utilizedUnits = utilizedUnits;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
