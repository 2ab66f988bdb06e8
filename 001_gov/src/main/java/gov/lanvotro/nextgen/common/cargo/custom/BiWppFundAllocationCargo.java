/*
 * Carries the values of one fund allocation record in private fields with matching getter and
 * setter pairs, and does nothing beyond storage: no setter checks, converts or trims its input.
 * Most values, the amounts, percentage and priority numbers among them, are held as Strings, so
 * any arithmetic or ordering must parse them outside this class. getTYPE reports a fixed name, and
 * the pinned serialVersionUID ties serialized instances to this class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_WPP_FUND_ALLOCATION: a property per column, named as the column in camel case.
 */
public class BiWppFundAllocationCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Pinned so that serialized instances still match this class after compatible member changes;
	 * changing it makes earlier serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus the class name without its Cargo suffix, so it differs from
	 * getClass().getName(); getTYPE is its only reader and there is no setter.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocation";

	/**
	 * Amounts are Strings with no format enforced here: "100.5" and "100.50" are unequal to equals
	 * even though both parse to the same number, so compare them only after parsing.
	 */
	private String accountPayLimitAmt;
	private char deleteSw;
	private String dhsContributionPercentage;
	private String fapPriorityNum;
	private String fedAllocatedAmt;
	private String fedUsedAmt;
	/**
	 * A long, so an unset file number reads as 0, the same as an explicit zero.
	 */
	private long fileNum;
	private String fipPriorityNum;
	/**
	 * The setter keeps the caller's Timestamp reference and the getter returns that same object,
	 * so calling setTime on it elsewhere also changes the value held here.
	 */
	private Timestamp fiscalYrDt;
	private String fundingSrcPriorityCd;
	private String processInd;
	private String sdaPriorityNum;
	private String ssiPriorityNum;
	private String stateAllocatedAmt;
	private String stateUsedAmt;
	private String utilityGroupCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountPayLimitAmt()
	{
		return accountPayLimitAmt;
	}

	public void setAccountPayLimitAmt(String accountPayLimitAmt)
	{
		this.accountPayLimitAmt = accountPayLimitAmt;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public String getDhsContributionPercentage()
	{
		return dhsContributionPercentage;
	}

	public void setDhsContributionPercentage(String dhsContributionPercentage)
	{
		this.dhsContributionPercentage = dhsContributionPercentage;
	}

	public String getFapPriorityNum()
	{
		return fapPriorityNum;
	}

	public void setFapPriorityNum(String fapPriorityNum)
	{
		this.fapPriorityNum = fapPriorityNum;
	}

	public String getFedAllocatedAmt()
	{
		return fedAllocatedAmt;
	}

	public void setFedAllocatedAmt(String fedAllocatedAmt)
	{
		this.fedAllocatedAmt = fedAllocatedAmt;
	}

	public String getFedUsedAmt()
	{
		return fedUsedAmt;
	}

	public void setFedUsedAmt(String fedUsedAmt)
	{
		this.fedUsedAmt = fedUsedAmt;
	}

	public long getFileNum()
	{
		return fileNum;
	}

	public void setFileNum(long fileNum)
	{
		this.fileNum = fileNum;
	}

	public String getFipPriorityNum()
	{
		return fipPriorityNum;
	}

	public void setFipPriorityNum(String fipPriorityNum)
	{
		this.fipPriorityNum = fipPriorityNum;
	}

	public Timestamp getFiscalYrDt()
	{
		return fiscalYrDt;
	}

	public void setFiscalYrDt(Timestamp fiscalYrDt)
	{
		this.fiscalYrDt = fiscalYrDt;
	}

	public String getFundingSrcPriorityCd()
	{
		return fundingSrcPriorityCd;
	}

	public void setFundingSrcPriorityCd(String fundingSrcPriorityCd)
	{
		this.fundingSrcPriorityCd = fundingSrcPriorityCd;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public String getSdaPriorityNum()
	{
		return sdaPriorityNum;
	}

	public void setSdaPriorityNum(String sdaPriorityNum)
	{
		this.sdaPriorityNum = sdaPriorityNum;
	}

	public String getSsiPriorityNum()
	{
		return ssiPriorityNum;
	}

	public void setSsiPriorityNum(String ssiPriorityNum)
	{
		this.ssiPriorityNum = ssiPriorityNum;
	}

	public String getStateAllocatedAmt()
	{
		return stateAllocatedAmt;
	}

	public void setStateAllocatedAmt(String stateAllocatedAmt)
	{
		this.stateAllocatedAmt = stateAllocatedAmt;
	}

	public String getStateUsedAmt()
	{
		return stateUsedAmt;
	}

	public void setStateUsedAmt(String stateUsedAmt)
	{
		this.stateUsedAmt = stateUsedAmt;
	}

	public String getUtilityGroupCd()
	{
		return utilityGroupCd;
	}

	public void setUtilityGroupCd(String utilityGroupCd)
	{
		this.utilityGroupCd = utilityGroupCd;
	}
}
