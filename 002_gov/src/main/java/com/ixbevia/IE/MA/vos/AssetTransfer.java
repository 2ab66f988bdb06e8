/*
 * Holds the figures for one asset transfer: its primary and optional secondary owner, penalty
 * period values, costs and valuations, plus a list of Penalty records keyed by individual id. A
 * penalty for the secondary owner is created only once the primary owner holds a penalty that is
 * not excused, so the primary's penalty must be created first. The update methods walk the list,
 * change each matching Penalty in place and then swap in a new list holding the same objects.
 * updatePenaltyEndDate takes a Case and moves a penalty's start past that individual's latest
 * penalty end before setting its end date. The retrieve methods return the first penalty found for
 * an individual.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class is used to hold the information of Asset Transfer.
 */
public class AssetTransfer implements Serializable {
	private static final long serialVersionUID = 8315902884503324216L;
	private long primaryOwnerIndvId;
	private long secondaryOwnerIndvId;
	private boolean secondaryOwnerExist;
	/**
	 * A boxed Long, so unlike penaltyPeriod it can be null to show that no adjusted value has been
	 * set.
	 */
	private Long adjustedPenaltyPeriod;
	private long penaltyPeriod;
	private long actualPenaltyDays;
	private Date latestTransferedDate;
	private long sequenceNum;
	private long resourceSeqNum;
	private long assetIndvId;
	/**
	 * Starts as an empty list. setPenaltyList may replace it with null, which the list walkers
	 * check for before iterating.
	 */
	private ArrayList<Penalty> penaltyList = new ArrayList<Penalty>();
	private long penaltyDaysDiff;
	private boolean primaryAdverseAction;
	private boolean secAdverseAction;
	private double compensationReceived;
	private double fairMarketValue;
	private boolean hardshipProvisionGranted = false;
	private double equity;
	
	public boolean var7900_020;
	public boolean var7900_030;
	public boolean var7900_040;
	public boolean var7900_050;
	private boolean otherwiseEligibleForMedicaid;
	private double monthlyAverageCost;
	private double dailyAverageCost;
	private int  numberOfPenaltyMonths;
	private double remainderAssetTransferAmount;
	private int numberOfPenaltyDays;
	private int penaltyDuration;
	private Date assetReturnDate;
	
	public Date getAssetReturnDate() {
		return assetReturnDate;
	}

	public void setAssetReturnDate(Date assetReturnDate) {
		this.assetReturnDate = assetReturnDate;
	}

	public double getEquity() {
		return equity;
	}

	public void setEquity(double equity) {
		this.equity = equity;
	}
	public double getMonthlyAverageCost() {
		return monthlyAverageCost;
	}

	public void setMonthlyAverageCost(double monthlyAverageCost) {
		this.monthlyAverageCost = monthlyAverageCost;
	}

	public double getDailyAverageCost() {
		return dailyAverageCost;
	}

	public void setDailyAverageCost(double dailyAverageCost) {
		this.dailyAverageCost = dailyAverageCost;
	}

	public int getNumberOfPenaltyMonths() {
		return numberOfPenaltyMonths;
	}

	public void setNumberOfPenaltyMonths(int numberOfPenaltyMonths) {
		this.numberOfPenaltyMonths = numberOfPenaltyMonths;
	}

	public double getRemainderAssetTransferAmount() {
		return remainderAssetTransferAmount;
	}

	public void setRemainderAssetTransferAmount(double remainderAssetTransferAmount) {
		this.remainderAssetTransferAmount = remainderAssetTransferAmount;
	}

	public int getNumberOfPenaltyDays() {
		return numberOfPenaltyDays;
	}

	public void setNumberOfPenaltyDays(int numberOfPenaltyDays) {
		this.numberOfPenaltyDays = numberOfPenaltyDays;
	}

	public int getPenaltyDuration() {
		return penaltyDuration;
	}

	public void setPenaltyDuration(int penaltyDuration) {
		this.penaltyDuration = penaltyDuration;
	}

	/**
	 * @return the otherwiseEligibleForMedicaid
	 */
	public boolean isOtherwiseEligibleForMedicaid() {
		return otherwiseEligibleForMedicaid;
	}

	/**
	 * @param otherwiseEligibleForMedicaid the otherwiseEligibleForMedicaid to set
	 */
	public void setOtherwiseEligibleForMedicaid(boolean otherwiseEligibleForMedicaid) {
		this.otherwiseEligibleForMedicaid = otherwiseEligibleForMedicaid;
	}

	/**
	 * @return the hardshipProvisionGranted
	 */
	public boolean isHardshipProvisionGranted() {
		return hardshipProvisionGranted;
	}

	/**
	 * @param hardshipProvisionGranted
	 *            the hardshipProvisionGranted to set
	 */
	public void setHardshipProvisionGranted(boolean hardshipProvisionGranted) {
		this.hardshipProvisionGranted = hardshipProvisionGranted;
	}

	/**
	 * @return the primaryAdverseAction
	 */
	public boolean isPrimaryAdverseAction() {
		return primaryAdverseAction;
	}

	/**
	 * @param primaryAdverseAction
	 *            the primaryAdverseAction to set
	 */
	public void setPrimaryAdverseAction(boolean primaryAdverseAction) {
		this.primaryAdverseAction = primaryAdverseAction;
	}

	/**
	 * @return the secAdverseAction
	 */
	public boolean isSecAdverseAction() {
		return secAdverseAction;
	}

	/**
	 * @param secAdverseAction
	 *            the secAdverseAction to set
	 */
	public void setSecAdverseAction(boolean secAdverseAction) {
		this.secAdverseAction = secAdverseAction;
	}

	/**
	 * @return the primaryOwnerIndvId
	 */
	public long getPrimaryOwnerIndvId() {
		return primaryOwnerIndvId;
	}

	/**
	 * @param primaryOwnerIndvId
	 *            the primaryOwnerIndvId to set
	 */
	public void setPrimaryOwnerIndvId(long primaryOwnerIndvId) {
		this.primaryOwnerIndvId = primaryOwnerIndvId;
	}

	/**
	 * @return the secondaryOwnerIndvId
	 */
	public long getSecondaryOwnerIndvId() {
		return secondaryOwnerIndvId;
	}

	/**
	 * @param secondaryOwnerIndvId
	 *            the secondaryOwnerIndvId to set
	 */
	public void setSecondaryOwnerIndvId(long secondaryOwnerIndvId) {
		this.secondaryOwnerIndvId = secondaryOwnerIndvId;
	}

	/**
	 * @return the adjustedPenaltyPeriod
	 */
	public Long getAdjustedPenaltyPeriod() {
		return adjustedPenaltyPeriod;
	}

	/**
	 * @param adjustedPenaltyPeriod
	 *            the adjustedPenaltyPeriod to set
	 */
	public void setAdjustedPenaltyPeriod(Long adjustedPenaltyPeriod) {
		this.adjustedPenaltyPeriod = adjustedPenaltyPeriod;
	}

	/**
	 * @return the penaltyPeriod
	 */
	public long getPenaltyPeriod() {
		return penaltyPeriod;
	}

	/**
	 * @param penaltyPeriod
	 *            the penaltyPeriod to set
	 */
	public void setPenaltyPeriod(long penaltyPeriod) {
		this.penaltyPeriod = penaltyPeriod;
	}

	public long getActualPenaltyDays() {
		return actualPenaltyDays;
	}

	public void setActualPenaltyDays(long actualPenaltyDays) {
		this.actualPenaltyDays = actualPenaltyDays;
	}

	/**
	 * @return the latestTransferedDate
	 */
	public Date getLatestTransferedDate() {
		return latestTransferedDate;
	}

	/**
	 * @param latestTransferedDate
	 *            the latestTransferedDate to set
	 */
	public void setLatestTransferedDate(Date latestTransferedDate) {
		this.latestTransferedDate = latestTransferedDate;
	}

	/**
	 * @return the sequenceNum
	 */
	public long getSequenceNum() {
		return sequenceNum;
	}

	/**
	 * @param sequenceNum
	 *            the sequenceNum to set
	 */
	public void setSequenceNum(long sequenceNum) {
		this.sequenceNum = sequenceNum;
	}

	public long getResourceSeqNum() {
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum) {
		this.resourceSeqNum = resourceSeqNum;
	}

	public void setPenaltyList(ArrayList<Penalty> penaltyList) {
		this.penaltyList = penaltyList;
	}

	public ArrayList<Penalty> getPenaltyList() {
		return penaltyList;
	}

	public void setSecondaryOwnerExist(boolean secondaryOwnerExist) {
		this.secondaryOwnerExist = secondaryOwnerExist;
	}

	public boolean isSecondaryOwnerExist() {
		return secondaryOwnerExist;
	}

	public void setAssetIndvId(long assetIndvId) {
		this.assetIndvId = assetIndvId;
	}

	public long getAssetIndvId() {
		return assetIndvId;
	}

	public void setPenaltyDaysDiff(long penaltyDaysDiff) {
		this.penaltyDaysDiff = penaltyDaysDiff;
	}

	public long getPenaltyDaysDiff() {
		return penaltyDaysDiff;
	}

	public double getCompensationReceived() {
		return compensationReceived;
	}

	public void setCompensationReceived(double compensationReceived) {
		this.compensationReceived = compensationReceived;
	}

	public double getFairMarketValue() {
		return fairMarketValue;
	}

	public void setFairMarketValue(double fairMarketValue) {
		this.fairMarketValue = fairMarketValue;
	}

	/**
	 * Returns the start date of the first penalty for this individual, or null when there is none.
	 */
	public Date retrievePenaltyStartDate(long indvId) {

		Date penaltyStartDt = null;
		ArrayList<Penalty> penaltyList = getPenaltyList();
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == indvId) {
					penaltyStartDt = penalty.getPenaltyStartDt();
					return penaltyStartDt;
				}
			}
		}
		return penaltyStartDt;
	}

	/**
	 * Gives 0 both when the individual has no penalty and when their first penalty has zero days.
	 */
	public long retrievePenaltyDays(long indvId) {

		long penaltyDays = 0;

		ArrayList<Penalty> penaltyList = getPenaltyList();
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == indvId) {
					penaltyDays = penalty.getPenaltyDays();
					return penaltyDays;
				}
			}
		}
		return penaltyDays;
	}

	/**
	 * Sets the days on every penalty of this individual, not just the first; a null list ends up
	 * as an empty one.
	 */
	public void updatePenaltyDays(long indvId, long penaltyDays) {

		ArrayList<Penalty> updatedPenaltyList = new ArrayList<Penalty>();

		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == indvId) {
					penalty.setPenaltyDays(penaltyDays);
				}
				updatedPenaltyList.add(penalty);
			}
		}
		penaltyList = updatedPenaltyList;
	}

	/**
	 * cs is used before the list is checked, so it must not be null even when there are no
	 * penalties.
	 */
	public void updatePenaltyEndDate(long indvId, long penaltyDays, Case cs) {

		ArrayList<Penalty> updatedPenaltyList = new ArrayList<Penalty>();
		Date latestPenaltyEndDt;
		latestPenaltyEndDt = cs.getLatestPenaltyEndDate(indvId);
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == indvId) {
					// A penalty with no end date that starts on or before the latest end date from
					// the case is pushed to start the day after it. For example, latest end Jan 31
					// and start Jan 15 moves the start to Feb 1.
					if (penalty.getPenaltyEndDt() == null
							&& latestPenaltyEndDt != null 
							&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(),latestPenaltyEndDt) .equals(EnumTypes.EnumYesNo.Y)) {
						penalty.setPenaltyStartDt(DateUtilities
								.addDaysToDate(latestPenaltyEndDt, 1));
					}

					// Adds penaltyDays - 1 to the start so both ends count: 10 days from Feb 1
					// ends Feb 10. This runs for every matching penalty, including those that
					// already had an end date.
					penalty.setPenaltyEndDt(DateUtilities.addDaysToDate(
							penalty.getPenaltyStartDt(), (int) penaltyDays - 1));
				}
				updatedPenaltyList.add(penalty);
			}
		}
		penaltyList = updatedPenaltyList;
	}

	/**
	 * Sets the switch on every penalty, whichever owner it belongs to.
	 */
	public void updateExcusedSwitch(boolean excusedSwitch) {
		ArrayList<Penalty> updatedPenaltyList = new ArrayList<Penalty>();

		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				penalty.setExcusedSwitch(excusedSwitch);
				updatedPenaltyList.add(penalty);
			}
		}

		penaltyList = updatedPenaltyList;
	}

	/**
	 * Only this individual's penalties change, and each one also gets the fixed end date whether
	 * the switch is being set or cleared.
	 */
	public void updateExcusedSwitch(long indvId, boolean excusedSwitch) {
		ArrayList<Penalty> updatedPenaltyList = new ArrayList<Penalty>();

		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == indvId) {
					penalty.setExcusedSwitch(excusedSwitch);
					//Setting the penaltyEndDt to 31-12-2999 for this individual's penalty
					SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
			        String dateInString = "31-12-2999";
			        Date date = null;
					// The pattern and text are fixed, so parsing should succeed; if it fails, the
					// failure is only logged at debug level and the end date is set to null.
					try {
						date = sdf.parse(dateInString);
					} catch (ParseException e) {
						EDBCLogger.debug(e.toString());
					}
			        penalty.setPenaltyEndDt(date);
				}
				updatedPenaltyList.add(penalty);
			}
		}

		penaltyList = updatedPenaltyList;
	}

	/**
	 * True for any penalty, whoever it belongs to and whether or not it is excused.
	 */
	public boolean checkIfPenaltyisPresent() {

		if (penaltyList != null && !penaltyList.isEmpty()) {
			return true;
		}

		return false;
	}

	/**
	 * If no secondary owner id was ever set, the id is 0 and only a penalty with individual id 0
	 * matches.
	 */
	public boolean secondaryOwnerHasPenalty() {
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (penalty.getIndvId() == secondaryOwnerIndvId) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Does nothing when the start date is null or the individual is neither owner. Repeated calls
	 * are not guarded, so a second penalty for the same individual is added, and lookups by
	 * individual return the first one.
	 */
	public void createPenalty(long indvId, String penaltyType,
			Date penaltyStartDate) {

		if (penaltyStartDate != null && (indvId == primaryOwnerIndvId || (indvId == secondaryOwnerIndvId && verifyValidPrimaryPenalty()))) {
			Penalty penalty = new Penalty();
			penalty.setIndvId(indvId);
			penalty.setExcusedSwitch(false);
			// The transfer's current sequence number is copied in at creation, so setSequenceNum
			// must come before createPenalty.
			penalty.setSequenceNum(sequenceNum);
			penalty.setPenaltyType(penaltyType);
			penalty.setPenaltyStartDt(penaltyStartDate);
			penaltyList.add(penalty);
			return;
		}
		return;
	}

	/**
	 * Only a primary-owner penalty with its excused switch off counts; an excused one does not
	 * allow a secondary penalty.
	 */
	public boolean verifyValidPrimaryPenalty() {
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				if (primaryOwnerIndvId == penalty.getIndvId()) {
					if (!penalty.isExcusedSwitch()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns the days between the primary and secondary owners' penalty start dates, computed by
	 * daysBetween with the primary first, or 0 if either is missing.
	 */
	public long retrieveDiffPenaltyStartDtPrimAndSecOwner() {
		Date primaryPenaltyStartDt = null;
		Date secPenaltyStartDt = null;
		if (penaltyList != null && !penaltyList.isEmpty()) {
			for (Penalty penalty : penaltyList) {
				// The loop does not stop at a match, so the last penalty seen for each owner wins.
				// If both owner ids are equal, the else-if means only the primary date is set and
				// the result is 0.
				if (penalty.getIndvId() == primaryOwnerIndvId) {
					primaryPenaltyStartDt = penalty.getPenaltyStartDt();
				} else if (penalty.getIndvId() == secondaryOwnerIndvId) {
					secPenaltyStartDt = penalty.getPenaltyStartDt();
				}
			}
		}
		if (primaryPenaltyStartDt != null && secPenaltyStartDt != null) {
			return DateUtilities.daysBetween(primaryPenaltyStartDt,
					secPenaltyStartDt);
		}
		return 0;
	}

}
