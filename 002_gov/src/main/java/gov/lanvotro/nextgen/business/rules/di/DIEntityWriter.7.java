package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public class DIEntityWriter {
	private Timestamp tsHighDate = null;

	private long caseNum = 0;

	private static final Logger LOGGER = Logger.getLogger(DIEntityWriter.class.getName());

	/**
	 * Determines the individual's eligibility status together with the begin or end date.
	 *
	 * @param authEDM
	 * @param indvId
	 * @return map with ELIG_STATUS and BEGIN_DATE or END_DATE
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private Map checkIndvEligibility(EdEligibilityCargo[] authEDM, long indvId) throws ApplicationException,
			FrameworkException {
		HashMap indvMap = new HashMap();
		String eligibilityStatus = null;

		String delSwitch = null;
		String activityType = null;
		long caseNumber = 0;
		boolean isEligible = false;
		boolean isDenied = false;
		boolean isClosed = false;
		Timestamp eligBeginDate = null;
		Timestamp eligEndDate = null;
		Timestamp paymentEndDate = null;
		String eligStatus = null;
		boolean isOnceEligible = false;

		for (int i = 0; i < authEDM.length; i++) {
			caseNumber = authEDM[i].getCaseNum();
			// The delete switch is compared as a string, so it is converted first.
			delSwitch = String.valueOf(authEDM[i].getDeleteSw());
			activityType = authEDM[i].getActivityType();
			paymentEndDate = authEDM[i].getPaymentEndDt();
			eligibilityStatus = authEDM[i].getCgStatusCd();
			// Records for other people are skipped, and so are records with no target person.
			if (null != authEDM[i].getTargetPersonId() && indvId == authEDM[i].getTargetPersonId().longValue()) {
				if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.AP.toString())
						&& delSwitch.equals(EnumTypes.EnumYesNo.N.toString()) && paymentEndDate == null) {

					FilingUnitMonth filingUnitMonth = new FilingUnitMonth();
					filingUnitMonth.setCaseNum(caseNumber);
					filingUnitMonth.setTargetPersonId(indvId);
					if (checkIfNewAddedPerson(filingUnitMonth)) {
						eligBeginDate = authEDM[i].getEligibilityBegDt();
						if (caseNumber != 0 && eligBeginDate != null) {
							isDenied = false;
							isClosed = false;
							isEligible = true;
						}
					}
					// This is set for every active AP record, even when checkIfNewAddedPerson
					// rejects it. Such a person then gets a null status and no dates, unless a
					// later record sets isEligible again.
					isOnceEligible = true;
				} else if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.TN.toString())
						|| eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.DN.toString())) {
					// eligEndDate keeps the earliest payment begin date among the TN and DN
					// records, because a record replaces it when its date is on or before the
					// current one.
					if (eligEndDate == null
							|| Utilities.compareDatesLessThanEqualTo(authEDM[i].getPaymentBegDt(), eligEndDate).equals(
									EnumTypes.EnumYesNo.Y)) {
						eligEndDate = authEDM[i].getPaymentBegDt();
					}
					// Only an open TN or DN record clears eligibility. Records are read in array
					// order, so an open TN after an AP record leaves the person once eligible but
					// not eligible.
					if (paymentEndDate == null) {
						if (eligibilityStatus.equals(EnumTypes.EnumCGStatusCode.DN.toString())) {
							isEligible = false;
							isDenied = true;
						} else {
							isEligible = false;
							isClosed = true;
						}

					}
				}
			}

		}
		// If neither flag is set, ELIG_STATUS is null while END_DATE is still stored. That happens
		// when no TN or DN record is open.
		if (!isEligible && !isOnceEligible) {
			indvMap.put("END_DATE", eligEndDate);
			if (isDenied) {
				eligStatus = "DN";
			} else if (isClosed) {
				eligStatus = "TN";
			}
		} else if (isEligible) {
			eligStatus = "AP";
			indvMap.put("BEGIN_DATE", eligBeginDate);
		}
		indvMap.put("ELIG_STATUS", eligStatus);
		return indvMap;
	}

	/**
	 * Keeps the open MA filing unit months.
	 */
	private ArrayList<FilingUnitMonth> filterFilingUnitForSuitableFU(ArrayList<FilingUnitMonth> filingUnitMonthList) {
		ArrayList<FilingUnitMonth> filteredFUMList = null;
		// A null or empty input gives null, not an empty list, so callers must check for null.
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			filteredFUMList = new ArrayList<FilingUnitMonth>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				EDBCLogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId());
				if (filingUnitMonth.getPaymentEndDt() == null && null != filingUnitMonth.getCoverageGroup()
						&& filingUnitMonth.getCoverageGroup().equals(EnumTypes.EnumCoverageGroup.MA)) {
					filteredFUMList.add(filingUnitMonth);
				}
			}
		}
		return filteredFUMList;
	}

	/**
	 * Groups the filing unit months by target person id.
	 */
	private Map<String, ArrayList<FilingUnitMonth>> generateMapForEachTargPerson(
			ArrayList<FilingUnitMonth> filingUnitMonthList) {
		Map<String, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			mapPersonPerFUM = new HashMap<String, ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// The key is the target person id as a string. Months keep their input order
				// within each person's list.
				if (mapPersonPerFUM.containsKey(String.valueOf(filingUnitMonth.getTargetPersonId()))) {
					ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(String.valueOf(filingUnitMonth
							.getTargetPersonId()));
					arrGetArray.add(filingUnitMonth);
					mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), arrGetArray);
				} else {
					ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
					newFUMArray.add(filingUnitMonth);
					mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), newFUMArray);
				}
			}
		}
		return mapPersonPerFUM;
	}

	private Map<Timestamp, ArrayList<FilingUnitMonth>> generateMapForGenerateDate(
			ArrayList<FilingUnitMonth> filingUnitMonthList) throws EDBCException {
		Map<Timestamp, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			mapPersonPerFUM = new HashMap<Timestamp, ArrayList<FilingUnitMonth>>();
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// The generate date may be null. HashMap accepts a null key, so all such months
				// share one group.
				Timestamp generateDate = getGenerateDateforMCC(filingUnitMonth);
				if (mapPersonPerFUM.containsKey(generateDate)) {
					ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(generateDate);
					arrGetArray.add(filingUnitMonth);
					mapPersonPerFUM.put(generateDate, arrGetArray);
				} else {
					ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
					newFUMArray.add(filingUnitMonth);
					mapPersonPerFUM.put(generateDate, newFUMArray);
				}
			}
		}
		return mapPersonPerFUM;
	}

	/**
	 * Check if an authorized ongoing approved record exists for the indv
	 *
	 * @param caseNum
	 *            : caseNum
	 * @param applicationDt
	 *            : application date
	 * @param indvID
	 *            : individual id
	 * @return true || false
	 */
	public boolean isAnyPendingOngoingBenefitEligibleForIndv(long caseNum, Timestamp applicationDt, long indvID) {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try {
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setTargetPersonId(indvID);
			cargo.setApplicationDt(applicationDt);
			coll.setCargo(cargo);
			// This returns true when at least one row comes back. Any failure, including a failed
			// query, is rethrown as a DataException.
			cargos = (EdEligibilityCargo[]) coll.select("findAuthorizedOngoingApprovedRecordsForIndv");
			if (null == cargos || cargos.length < 1) {
				return false;
			} else {
				return true;
			}

		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
	}

	/**
	 * check if the indv is Eligible in perious txn
	 *
	 * @param caseNum
	 *            : caseNum
	 * @param applicationDt
	 *            : application date
	 * @param indvID
	 *            : person id
	 * @return true || false
	 */
	public boolean isIndvEligbleAuthPriorToThis(long caseNum, Timestamp applicationDt, long indvID) {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try {
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setTargetPersonId(indvID);
			cargo.setApplicationDt(applicationDt);
			coll.setCargo(cargo);
			// This returns true when at least one row comes back. Any failure is rethrown as a
			// DataException.
			cargos = (EdEligibilityCargo[]) coll.select("findOnGoingRecordByCaseNumAndIndvId");
			if (null == cargos || cargos.length < 1) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"isIndvEligbleAuthPriorToThis : Error reading EdEligibilityCargo", e.getMessage(), e);
		}

	}

	/**
	 * Only months with a TN status, begin and end dates, no ED0020 notice reason, and no ongoing
	 * pending eligibility, but with earlier authorized ongoing eligibility, are queued. Queued
	 * months are grouped by generate date, and each group gets one trigger.
	 */
	private void insertMCCNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM, EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService) throws EDBCException, CoException, ApplicationException,
			FrameworkException {
		EDBCLogger.debug("Entering insertMCCNoticeTrigger()");
		// This is computed once and used for every trigger inserted in this call.
		boolean sasSw = determineSasSw(authEDM, indvService);
		boolean isAnyOngoingPendingRecordEligible = false;
		boolean isAnyOngoingAuthRecordEligible = false;
		ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
		if (null != mapForFUM && !mapForFUM.isEmpty()) {
			Iterator it = mapForFUM.entrySet().iterator();
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
			while (it.hasNext()) {
				Map.Entry<String, ArrayList<FilingUnitMonth>> entry = (Map.Entry<String, ArrayList<FilingUnitMonth>>) it
						.next();
				ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();
				if (null != filingUnitMonths && filingUnitMonths.size() > 1) {
					ArrayList<String> listOfCgStatus = new ArrayList<String>();
					for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
						listOfCgStatus.add(filingUnitMonth.getCgStatusCd().toString());
					}
					if (listOfCgStatus.contains(EnumTypes.EnumCGStatusCode.AP.toString())) {
						// Removing through the iterator avoids a ConcurrentModificationException.
						// It also removes the person from the caller's map, so a person with any
						// AP month gets no trigger.
						it.remove();
					} else {
						for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
							isAnyOngoingPendingRecordEligible = isAnyPendingOngoingBenefitEligibleForIndv(
									filingUnitMonth.getCaseNum(), new Timestamp(filingUnitMonth.getApplicationDt()
											.getTime()), filingUnitMonth.getTargetPersonId());

							isAnyOngoingAuthRecordEligible = isIndvEligbleAuthPriorToThis(filingUnitMonth.getCaseNum(),
									new Timestamp(filingUnitMonth.getApplicationDt().getTime()),
									filingUnitMonth.getTargetPersonId());

							if (!isAnyOngoingPendingRecordEligible
									&& isAnyOngoingAuthRecordEligible
									&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
									&& null != filingUnitMonth.getEligibilityBeginDt()
									&& null != filingUnitMonth.getEligibilityEndDt()
									&& (null == filingUnitMonth.getNoticeReasons() || !filingUnitMonth
											.getNoticeReasons().contains("ED0020"))) {
								if (!("M081".equalsIgnoreCase(filingUnitMonth.getCoe())))
								{
									newfilingUnitMonths.add(filingUnitMonth);
								}
								// The loop stops at the first qualifying month even when its COE
								// is M081 and it was not queued, so later months of the same
								// person are never checked.
								break;
							}
						}
					}
				} else {
					// A person with exactly one month is checked against the same conditions as in
					// the multi-month case.
					if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
						isAnyOngoingPendingRecordEligible = isAnyPendingOngoingBenefitEligibleForIndv(
								filingUnitMonths.get(0).getCaseNum(), new Timestamp(filingUnitMonths.get(0)
										.getApplicationDt().getTime()), filingUnitMonths.get(0).getTargetPersonId());

						isAnyOngoingAuthRecordEligible = isIndvEligbleAuthPriorToThis(filingUnitMonths.get(0)
								.getCaseNum(), new Timestamp(filingUnitMonths.get(0).getApplicationDt().getTime()),
								filingUnitMonths.get(0).getTargetPersonId());

						if (!isAnyOngoingPendingRecordEligible
								&& isAnyOngoingAuthRecordEligible
								&& filingUnitMonths.get(0).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
								&& null != filingUnitMonths.get(0).getEligibilityBeginDt()
								&& null != filingUnitMonths.get(0).getEligibilityEndDt()
								&& (null == filingUnitMonths.get(0).getNoticeReasons() || !filingUnitMonths.get(0)
										.getNoticeReasons().contains("ED0020"))) {
							if (!("M081".equalsIgnoreCase(filingUnitMonths.get(0).getCoe())))
							{
								newfilingUnitMonths.add(filingUnitMonths.get(0));
							}

						}
					}
				}
			}
			EDBCLogger.debug("Ongoing Eligibility :" + isAnyOngoingPendingRecordEligible);
			LOGGER.info("Ongoing Eligibility :" + isAnyOngoingPendingRecordEligible);
			// This flag holds the result for the last month checked, not for any month. The
			// pending triggers for the case are cancelled only when that result is true and no
			// month was queued.
			if (isAnyOngoingPendingRecordEligible && newfilingUnitMonths.isEmpty()) {

				EDBCLogger.debug("Cancelling MCC Trigger");
				LOGGER.info("Cancelling MCC Trigger");
				CoRequestHistoryCargo[] coRequestHistoryCargo = getCoHistoryForMCC();
				CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
				if (null != coRequestHistoryCargo && coRequestHistoryCargo.length > 0) {
					for (CoRequestHistoryCargo cargo : coRequestHistoryCargo) {
						EDBCLogger.debug("Cancelling the exixting trigger ...");
						LOGGER.info("Cancelling the exixting trigger ...");
						cargo.setPendingTrigSw('C');
						coColl.setCargo(cargo);
					}
					// A single update is issued after every pending trigger has been marked 'C'.
					coColl.update();
				}
			}
		}

		// newfilingUnitMonths stays null when mapForFUM is null or empty. The grouping then
		// returns null and nothing is written.
		Map<Timestamp, ArrayList<FilingUnitMonth>> generateDateFUMap = generateMapForGenerateDate(newfilingUnitMonths);

		if (null != generateDateFUMap && !generateDateFUMap.isEmpty()) {
			Iterator itMap = generateDateFUMap.entrySet().iterator();

			EDBCLogger.debug("Inside  generateDateFUMap check");
			while (itMap.hasNext()) {
				Map.Entry<Timestamp, ArrayList<FilingUnitMonth>> entry = (Map.Entry<Timestamp, ArrayList<FilingUnitMonth>>) itMap
						.next();
				ArrayList<FilingUnitMonth> fumPerGenerateDateList = entry.getValue();
				String locationId = "";
				boolean triggerExist = false;

				CoRequestHistoryCargo[] coRequestHistoryCargo = getCoHistoryForGenerateDate(entry.getKey());
				// the location id carries the individual ids separated by '|'
				for (FilingUnitMonth fum : fumPerGenerateDateList) {
					// The ids are joined with '|' and the trailing separator is then cut off, so
					// ids 101 and 202 give "101|202".
					locationId = locationId + fum.getTargetPersonId() + "|";
				}
				if (null != coRequestHistoryCargo && coRequestHistoryCargo.length > 0) {
					triggerExist = true;
				}

				// When locationId is not empty, the list always holds at least one month. Only the
				// first month's data goes into a new trigger.
				if (!locationId.isEmpty() && fumPerGenerateDateList.size() >= 1) {
					EDBCLogger.debug("Entering insertMCCNoticeTrigger() indv ids" + locationId);
					locationId = locationId.substring(0, locationId.length() - 1);
					if (!triggerExist) {
						populateTriggerData(sasSw, fumPerGenerateDateList.get(0), locationId,
								"NDHCGNN05");
					} else {
						CoRequestHistoryCollection coCollnew = new CoRequestHistoryCollection();
						// When pending triggers already exist for this date, only the first one is
						// given the new location id; no new trigger is inserted.
						coRequestHistoryCargo[0].setLocationId(locationId);
						coCollnew.setCargo(coRequestHistoryCargo[0]);
						coCollnew.update();
					}
				}
			}

		}
		EDBCLogger.debug("Entering insertMCCNoticeTrigger() exit");

	}

	/**
	 * The lookup is limited to the case in caseNum, the NDHCGNN05 document, and one generate date.
	 */
	private CoRequestHistoryCargo[] getCoHistoryForGenerateDate(Timestamp generateDate) throws ApplicationException,
			FrameworkException {
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		coColl = new CoRequestHistoryCollection();
		CoRequestHistoryCargo coCargotry = new CoRequestHistoryCargo();
		coCargotry.setDocId("NDHCGNN05");
		coCargotry.setCaseNum(caseNum);
		coCargotry.setGenerateDt(generateDate);
		coColl.setCargo(coCargotry);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByPendingMCCTrigger");

		return coRequestHistoryCargos;
	}

	/**
	 * This finds all pending NDHCGNN05 triggers for the case in caseNum, whatever their generate
	 * date.
	 */
	private CoRequestHistoryCargo[] getCoHistoryForMCC() throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering getCoHistoryForMCC() ");
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		coColl = new CoRequestHistoryCollection();
		CoRequestHistoryCargo coCargotry = new CoRequestHistoryCargo();
		coCargotry.setDocId("NDHCGNN05");
		coCargotry.setCaseNum(caseNum);
		coColl.setCargo(coCargotry);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByPendingMCCTriggerForCase");

		return coRequestHistoryCargos;
	}

	/**
	 * The generate date is 31 working days after the eligibility end date, or after the EDBC run date when that
	 * comes later.
	 */
	private Timestamp getGenerateDateforMCC(FilingUnitMonth tempAuthEDM) throws EDBCException {
		Timestamp generateDate = null;
		// An end date that is missing or equal to tsHighDate yields a null generate date.
		if (tempAuthEDM.getEligibilityEndDt() != null
				&& !DateComparisons.getTimestamp(tempAuthEDM.getEligibilityEndDt()).equals(tsHighDate)) {
			generateDate = addGetWorkingDay(tempAuthEDM.getEligibilityEndDt(), 31);
			// The run date is used as the base only when the end-date result falls before it. It
			// must also be present and not equal to tsHighDate.
			if (tempAuthEDM.getEdbcRunDt() != null
					&& !DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()).equals(tsHighDate)
					&& DateComparisons.dateLTDateInTimestamp(generateDate,
							DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()))) {
				generateDate = addGetWorkingDay(tempAuthEDM.getEdbcRunDt(), 31);
			}
		}
		return generateDate;
	}

}
