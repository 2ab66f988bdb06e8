/*
 * Holds values for one individual: money amounts as doubles, dates as Timestamps, numeric ids,
 * status codes, flags and two nested budget objects. All of them go through plain getters and
 * setters, with no calculation or checking. Old and current copay and room-and-board amounts sit
 * side by side, next to flags named for a change, but nothing here compares them. isCopayChanged
 * and isRoomAndBoardChanged keep whatever value was last set, however the amounts differ.
 * Timestamps and budget objects are stored and returned by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_NOD_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class CoNodIndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividual";

	/**
	 * Stored as double, as are the other amounts, so values such as 0.1 are binary approximations.
	 * For example, 0.1 + 0.2 evaluates to 0.30000000000000004.
	 */
	private double copayAmount;
	private String copayCategory;
	/**
	 * Typed as Object, so any object is accepted and a reader must cast it. Serializing this cargo
	 * throws NotSerializableException if the held object does not implement Serializable.
	 */
	private Object incomeBudgetCargo;
	/**
	 * Primitive long, so an unset id reads 0 rather than null.
	 */
	private long indvId;
	private boolean isCertified;
	private boolean isCopayChanged;
	private boolean isIncomePresent;
	private boolean isPayMonthCurrent;
	private boolean isResourcePresent;
	private boolean isRoomAndBoardChanged;
	private double ispAnnualCopay;
	/**
	 * No check here keeps ispBeginDate before ispEndDate. Either can be null or in any order, and
	 * both are mutable Timestamps held by reference.
	 */
	private Timestamp ispBeginDate;
	private Timestamp ispEndDate;
	private long ispId;
	private double ispServiceTotalCostAmount;
	private double ispTotalAmount;
	/**
	 * Kept separately from copayAmount. Setting one never updates the other or isCopayChanged.
	 */
	private double oldCopayAmount;
	private double oldRoomBoardAmount;
	private String partStatusCd;
	/**
	 * Text with no parsing here, unlike the Timestamp dates in this class, so its format is
	 * whatever the caller supplies.
	 */
	private String payMonth;
	private String priorityStatusCd;
	/**
	 * Typed as EdIndvRscBudgetCargo, unlike incomeBudgetCargo, so the compiler rejects other types
	 * here and no cast is needed on read.
	 */
	private EdIndvRscBudgetCargo resourceBudgetCargo;
	private double roomBoardAmount;
	private double tileAmount;
	private String tileValue;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getCopayAmount()
	{
		return copayAmount;
	}

	public void setCopayAmount(double copayAmount)
	{
		this.copayAmount = copayAmount;
	}

	public String getCopayCategory()
	{
		return copayCategory;
	}

	public void setCopayCategory(String copayCategory)
	{
		this.copayCategory = copayCategory;
	}

	public Object getIncomeBudgetCargo()
	{
		return incomeBudgetCargo;
	}

	public void setIncomeBudgetCargo(Object incomeBudgetCargo)
	{
		this.incomeBudgetCargo = incomeBudgetCargo;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public boolean getIsCertified()
	{
		return isCertified;
	}

	public void setIsCertified(boolean isCertified)
	{
		this.isCertified = isCertified;
	}

	public boolean getIsCopayChanged()
	{
		return isCopayChanged;
	}

	public void setIsCopayChanged(boolean isCopayChanged)
	{
		this.isCopayChanged = isCopayChanged;
	}

	public boolean getIsIncomePresent()
	{
		return isIncomePresent;
	}

	public void setIsIncomePresent(boolean isIncomePresent)
	{
		this.isIncomePresent = isIncomePresent;
	}

	public boolean getIsPayMonthCurrent()
	{
		return isPayMonthCurrent;
	}

	public void setIsPayMonthCurrent(boolean isPayMonthCurrent)
	{
		this.isPayMonthCurrent = isPayMonthCurrent;
	}

	public boolean getIsResourcePresent()
	{
		return isResourcePresent;
	}

	public void setIsResourcePresent(boolean isResourcePresent)
	{
		this.isResourcePresent = isResourcePresent;
	}

	public boolean getIsRoomAndBoardChanged()
	{
		return isRoomAndBoardChanged;
	}

	public void setIsRoomAndBoardChanged(boolean isRoomAndBoardChanged)
	{
		this.isRoomAndBoardChanged = isRoomAndBoardChanged;
	}

	public double getIspAnnualCopay()
	{
		return ispAnnualCopay;
	}

	public void setIspAnnualCopay(double ispAnnualCopay)
	{
		this.ispAnnualCopay = ispAnnualCopay;
	}

	public Timestamp getIspBeginDate()
	{
		return ispBeginDate;
	}

	public void setIspBeginDate(Timestamp ispBeginDate)
	{
		this.ispBeginDate = ispBeginDate;
	}

	public Timestamp getIspEndDate()
	{
		return ispEndDate;
	}

	public void setIspEndDate(Timestamp ispEndDate)
	{
		this.ispEndDate = ispEndDate;
	}

	public long getIspId()
	{
		return ispId;
	}

	public void setIspId(long ispId)
	{
		this.ispId = ispId;
	}

	public double getIspServiceTotalCostAmount()
	{
		return ispServiceTotalCostAmount;
	}

	public void setIspServiceTotalCostAmount(double ispServiceTotalCostAmount)
	{
		this.ispServiceTotalCostAmount = ispServiceTotalCostAmount;
	}

	public double getIspTotalAmount()
	{
		return ispTotalAmount;
	}

	public void setIspTotalAmount(double ispTotalAmount)
	{
		this.ispTotalAmount = ispTotalAmount;
	}

	public double getOldCopayAmount()
	{
		return oldCopayAmount;
	}

	public void setOldCopayAmount(double oldCopayAmount)
	{
		this.oldCopayAmount = oldCopayAmount;
	}

	public double getOldRoomBoardAmount()
	{
		return oldRoomBoardAmount;
	}

	public void setOldRoomBoardAmount(double oldRoomBoardAmount)
	{
		this.oldRoomBoardAmount = oldRoomBoardAmount;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public String getPayMonth()
	{
		return payMonth;
	}

	public void setPayMonth(String payMonth)
	{
		this.payMonth = payMonth;
	}

	public String getPriorityStatusCd()
	{
		return priorityStatusCd;
	}

	public void setPriorityStatusCd(String priorityStatusCd)
	{
		this.priorityStatusCd = priorityStatusCd;
	}

	public EdIndvRscBudgetCargo getResourceBudgetCargo()
	{
		return resourceBudgetCargo;
	}

	public void setResourceBudgetCargo(EdIndvRscBudgetCargo resourceBudgetCargo)
	{
		this.resourceBudgetCargo = resourceBudgetCargo;
	}

	public double getRoomBoardAmount()
	{
		return roomBoardAmount;
	}

	public void setRoomBoardAmount(double roomBoardAmount)
	{
		this.roomBoardAmount = roomBoardAmount;
	}

	public double getTileAmount()
	{
		return tileAmount;
	}

	public void setTileAmount(double tileAmount)
	{
		this.tileAmount = tileAmount;
	}

	public String getTileValue()
	{
		return tileValue;
	}

	public void setTileValue(String tileValue)
	{
		this.tileValue = tileValue;
	}
}
