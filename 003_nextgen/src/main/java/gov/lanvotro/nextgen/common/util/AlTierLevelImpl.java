package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.IALTierLevel;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * TierLevelImpl calculates the correct tier level based on the Literacy level
 * and the work history.
 */
public class AlTierLevelImpl implements IALTierLevel {
	private long caseNum;
	private long edgNum;
	private long indvId;
	private String caseMode;
	private String choicesStatusCd;
	private java.sql.Timestamp choicesOpenDt;
	private java.sql.Timestamp disMonth;
	private java.sql.Timestamp choicesCloseDt;
	private java.sql.Timestamp assessmentDt;
	private String literacyLevelCd;
	private java.sql.Timestamp choicesNotificationDt;
	private long tanfTierLevel;
	private String educationLevelCd;
	private long workHistoryNumMths;
	private String dataCorrectionSw;
	private String createUser;
	private java.sql.Timestamp currentDt;
	private Connection conn;
	private java.sql.Timestamp choicesStatusDt;
	private Map individuals;
	private String currEligInd;
	private String tpCode;
	private String adjReasonCd;
	private String messageCd;
	private long calculatedTierLevel = 0;
	private Map newTierLevel = new HashMap();

	private AlIAlerts alertManager = AlAlertManager.getInstance();

	/**
	 * Fields keep their earlier values when a key is absent, because the same instance may serve
	 * several calls.
	 */
	private void initialize(Map aMap) {
		if (aMap.get("CASE_NUM") != null)
			caseNum = ((Long) aMap.get("CASE_NUM")).longValue();

		if (aMap.get("ADJ_REASON_CD_IN") != null)
			adjReasonCd = (String) aMap.get("ADJ_REASON_CD_IN");

		if (aMap.get("EDG_NUM") != null)
			edgNum = ((Long) aMap.get("EDG_NUM")).longValue();

		if (aMap.get("INDV_ID") != null)
			indvId = ((Long) aMap.get("INDV_ID")).longValue();

		if (aMap.get("CASE_MODE") != null)
			caseMode = (String) aMap.get("CASE_MODE");

		if (aMap.get("CHOICES_STATUS_CD") != null)
			choicesStatusCd = (String) aMap.get("CHOICES_STATUS_CD");

		if (aMap.get("CHOICES_OPEN_DT") != null)
			choicesOpenDt = (java.sql.Timestamp) aMap.get("CHOICES_OPEN_DT");

		if (aMap.get("DISPOSITION_MONTH") != null)
			disMonth = (java.sql.Timestamp) aMap.get("DISPOSITION_MONTH");

		if (aMap.get("CHOICES_CLOSE_DT") != null)
			choicesCloseDt = (java.sql.Timestamp) aMap.get("CHOICES_CLOSE_DT");

		if (aMap.get("ASSESSMENT_DT") != null)
			assessmentDt = (java.sql.Timestamp) aMap.get("ASSESSMENT_DT");

		if (aMap.get("LITERACY_LEVEL_CD") != null)
			literacyLevelCd = (String) aMap.get("LITERACY_LEVEL_CD");

		if (aMap.get("CHOICES_NOTIFICATION_DT") != null)
			choicesNotificationDt = (java.sql.Timestamp) aMap.get("CHOICES_NOTIFICATION_DT");

		// Value is Long
		if (aMap.get("TANF_TIER_LEVEL") != null)
			tanfTierLevel = ((Long) aMap.get("TANF_TIER_LEVEL")).longValue();

		if (aMap.get("EDUCATION_LEVEL_CD") != null)
			educationLevelCd = (String) aMap.get("EDUCATION_LEVEL_CD");

		// Number is comming as string and Long is required
		if (aMap.get("WORK_HISTORY_NUM_MTHS") != null)
			workHistoryNumMths = Long.parseLong((String) aMap.get("WORK_HISTORY_NUM_MTHS"));

		if (aMap.get("DATA_CORRECTION_SW") != null)
			dataCorrectionSw = (String) aMap.get("DATA_CORRECTION_SW");

		if (aMap.get("CREATE_USER") != null)
			createUser = (String) aMap.get("CREATE_USER");

		if (aMap.get("CURRENT_DATE") != null)
			currentDt = (java.sql.Timestamp) aMap.get("CURRENT_DATE");

		if (aMap.get("CONNECTION") != null)
			conn = (Connection) aMap.get("CONNECTION");

		// CURRENT_DATE is read first, so that it can serve as the default status date, with the
		// system time as the fallback.
		if (aMap.get("CHOICES_STATUS_DT") != null)
			choicesStatusDt = (java.sql.Timestamp) aMap.get("CHOICES_STATUS_DT");
		else
			choicesStatusDt = (currentDt != null) ? currentDt : ALSOPUtil.getSystemDateTime();

		// The value is cast to HashMap, so another Map implementation fails here.
		if (aMap.get("INDIVIDUALS") != null)
			individuals = (HashMap) aMap.get("INDIVIDUALS");

		if (aMap.get("CURRENT_ELIG_IND") != null)
			currEligInd = (String) aMap.get("CURRENT_ELIG_IND");

		if (aMap.get("TYPE_OF_ASSISTANCE") != null)
			tpCode = (String) aMap.get("TYPE_OF_ASSISTANCE");

		populateNewTierLevel();

	}

	// Populate New Tier level cobination and The number of months associated
	// with those.
	private void populateNewTierLevel() {
		// Tier 5 allows 12 months, tier 6 allows 24 and tier 7 allows 36. Any other tier maps to
		// nothing, and getNewTierLevelMonths returns 0 for it. Repeat calls overwrite the same
		// keys.
		newTierLevel.put(new Long(5), new Long(12));
		newTierLevel.put(new Long(6), new Long(24));
		newTierLevel.put(new Long(7), new Long(36));
	}

	@Override
	public void adjustTimeLimits(Map aMap) throws GenericException {
		initialize(aMap);
		char goodCauseSw = '\0';
		DcIndvNonCooperationCargo[] temp = null;
		String partStatus = null;

		/**
		 * For re-activated individuals the time limits of the disposition
		 * month are always removed. For the other individuals they are removed
		 * unless the individual is EA and has no good cause record for the
		 * disposition month.
		 */

		try {

			// Get all Individuals for the data
			Iterator keysIndv = individuals.keySet().iterator();
			// indvId is reassigned for each key because the helper methods read the field, not a
			// parameter.
			while (keysIndv.hasNext()) {
				indvId = ((Long) keysIndv.next()).longValue();

				// CURRENT_ELIG_IND must be present in the map, since the field is dereferenced
				// without a null check.
				if (currEligInd.equalsIgnoreCase("R")) {
					updateTimeLimits();
				} else {
					goodCauseSw = 'N';
					temp = getDcNonCoopDataForGivenMonth(disMonth);

					// A null or empty result counts as no good cause for the month.
					if (temp != null)
						if (temp.length != 0)
							goodCauseSw = 'Y';

					// Keys are Long individual ids and values are status strings; a missing status
					// fails at the comparison below.
					partStatus = (String) individuals.get(new Long(indvId));
					if ((!partStatus.equalsIgnoreCase("EA")) || goodCauseSw == 'Y') {
						updateTimeLimits();
					} // if
				} // else
			} // while
		} catch (ApplicationException ae) {
			throw new GenericException(ae.getMessage());
		} catch (FrameworkException fe) {
			throw new GenericException(fe.getMessage());
		} // catch
	}

	/**
	 * Gets the details data for the first day of the disposition month, sets
	 * its include indicator to "N" and reduces the TF, TS and TP months used in
	 * the current summary data accordingly.
	 */
	private void updateTimeLimits() throws ApplicationException, FrameworkException {
		// First Call to substract the previous Ind and Summary Data
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setBenefitMonth(ALSOPUtil.getFirstDayOfMonth(disMonth));
		Object[] params = { finderCargoDetails };
		AlIndvTanfTlDetailsCollection updateDetailsColl = (conn == null) ? new AlIndvTanfTlDetailsCollection()
				: new AlIndvTanfTlDetailsCollection(conn);

		try {
			AlIndvTanfTlDetailsCargo[] resultDetails = (AlIndvTanfTlDetailsCargo[]) updateDetailsColl.select(
					"findByforTimeLimitsUpdate", params);

			if (resultDetails != null && resultDetails.length > 0) {
				String timeLimitTypeCd = null;
				boolean toUpdate = false;
				// Counts of tf,ts,tp if new added
				int tfCount = 0;
				int tsCount = 0;
				int tpCount = 0;
				// Emptied so that the same collection carries only the rows changed here to the
				// update at 284.
				updateDetailsColl.clear();

				for (int i = 0; i < resultDetails.length; i++) {
					// get the indvTanfTlDetails data and remove the penalty
					// from it and insert it back.
					resultDetails[i].setEffBeginDt(ALSOPUtil.getSystemDateTime());
					resultDetails[i].setAdjReasonCd("RC");
					resultDetails[i].setUpdateUserId(createUser);
					resultDetails[i].setUpdateDt(ALSOPUtil.getSystemDateTime());
					// set to N
					resultDetails[i].setIncludeInd('N');
					timeLimitTypeCd = resultDetails[i].getTimeLimitTypeCd();

					// Any type other than TF or TS is counted as TP.
					if (timeLimitTypeCd.equalsIgnoreCase("TF"))
						tfCount--;
					else if (timeLimitTypeCd.equalsIgnoreCase("TS"))
						tsCount--;
					else
						tpCount--;

					updateDetailsColl.add(resultDetails[i]);
				} // for

				// Second call to make changes into the summary data
				AlIndvTanfTlSummaryCargo[] resultSummary = getAllCurrentSummaryData();

				AlIndvTanfTlSummaryCollection updateSummaryColl = (conn == null) ? new AlIndvTanfTlSummaryCollection()
						: new AlIndvTanfTlSummaryCollection(conn);

				// Get the Months used from the Summary data to adjust it with
				// the details data.
				for (int i = 0; i < resultSummary.length; i++) {
					toUpdate = false;
					timeLimitTypeCd = resultSummary[i].getTimeLimitTypeCd();

					if (timeLimitTypeCd.equalsIgnoreCase("TF")) {
						// The counts only ever decrease, so only a negative count adjusts a
						// summary row. Example: two TF rows in the month with 10 used leave 8
						// used.
						if (tfCount < 0) {
							resultSummary[i].setTotalMonthsUsed(resultSummary[i].getTotalMonthsUsed() + tfCount);
							toUpdate = true;
						}
					} else if (timeLimitTypeCd.equalsIgnoreCase("TS")) {
						if (tsCount < 0) {
							resultSummary[i].setTotalMonthsUsed(resultSummary[i].getTotalMonthsUsed() + tsCount);
							toUpdate = true;
						}
					} else if (tpCount < 0) {
						resultSummary[i].setTotalMonthsUsed(resultSummary[i].getTotalMonthsUsed() + tpCount);
						toUpdate = true;
					} // else for tp
					if (toUpdate) {
						// set Freeze month dates to null if the totalused
						// months are less that Maxallowable.
						if (resultSummary[i].getTotalMonthsUsed() < resultSummary[i].getMaxAllowableMonths()) {
							resultSummary[i].setTanfFreezeOutBeginDt(null);
							resultSummary[i].setTanfFreezeOutEndDt(null);
						} // if

						resultSummary[i].setUpdateDt(ALSOPUtil.getSystemDateTime());
						resultSummary[i].setEffBeginDt(resultSummary[i].getUpdateDt());
						resultSummary[i].setUpdateUserId(createUser);
						updateSummaryColl.add(resultSummary[i]);
					} // if
				} // for

				// The summary rows are written before the details rows, inside the same shared
				// connection when one was supplied.
				updateSummaryColl.update(updateSummaryColl);
				updateDetailsColl.update(updateDetailsColl);
			} // if
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} // catch

	}

	/**
	 * This method will get the Current Summary data for the given individual
	 *
	 * @return the AlIndvTanfTlSummaryCargo[] object
	 *
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private AlIndvTanfTlSummaryCargo[] getAllCurrentSummaryData() throws ApplicationException,
			FrameworkException {
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		finderCargo.setIndvId(indvId);

		Object[] params = { finderCargo };
		AlIndvTanfTlSummaryCollection finderColl = (conn == null) ? new AlIndvTanfTlSummaryCollection()
				: new AlIndvTanfTlSummaryCollection(conn);

		try {
			AlIndvTanfTlSummaryCargo[] resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByIndvEffectiveDate", params);
			return resultCargo;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} // catch
	}

	/**
	 * This method will get the Current Summary data for the given individual
	 *
	 * @return the AlIndvTanfTlSummaryCargo[] object
	 *
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private AlIndvTanfTlSummaryCargo[] getCurrentSummaryData() throws ApplicationException,
			FrameworkException {
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCargo[] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = { finderCargo };
		AlIndvTanfTlSummaryCollection finderColl = null;
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
		if (conn != null)
			finderColl = new AlIndvTanfTlSummaryCollection(conn);
		else
			finderColl = new AlIndvTanfTlSummaryCollection();

		try {
			resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByIndividual", tofinder);
			return resultCargo;
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getSummaryData()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getSummaryData()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the Current Tier data for the given individual
	 *
	 * @return the DcIndvTanfTierLevelCargo object
	 *
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcIndvTanfTierLevelCargo getDcCurrentTierData() throws ApplicationException,
			FrameworkException {
		DcIndvTanfTierLevelCargo retCargos[] = null;
		DcIndvTanfTierLevelCargo finderCargo = new DcIndvTanfTierLevelCargo();
		DcIndvTanfTierLevelCargo[] tofinder = { finderCargo };
		finderCargo.setIndvId(indvId);

		DcIndvTanfTierLevelCollection finderColl = null;
		if (conn != null)
			finderColl = new DcIndvTanfTierLevelCollection(conn);
		else
			finderColl = new DcIndvTanfTierLevelCollection();

		try {
			retCargos = (DcIndvTanfTierLevelCargo[]) finderColl.select("findByCurrentTierLevel", tofinder);

			if (retCargos == null || retCargos.length == 0)
				return null;
			else
				return retCargos[0];
		} catch (ApplicationException ae) {
			Debug.println("Error getting Tier Level Record from DC_INDV_TANF_TIER_LEVEL : getDcCurrentTierData()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Tier Level Record from DC_INDV_TANF_TIER_LEVEL : getDcCurrentTierData()");
			throw fe;
		} // catch
	}

	/**
	 * TierLevelImpl calculates the TANF time limits based on the tier level.
	 *
	 * @return the long object
	 *
	 * @exception GenericException
	 */
	@Override
	public long updateTierLevel(Map aMap) throws GenericException {
		String tiersChoicesStatus = null;
		initialize(aMap);
		try {

			// Always get new Tier Levele and choices status and then do work

			// For O-O, check recalc tier
			// For O-C, check(process) the Data correction scenario, modify the
			// tierlevelcode
			// For C-C,modify the Tier level code
			// For C-O modify codes
			DcIndvTanfTierLevelCargo currTiersData = getDcCurrentTierData();

			// Every path in this method needs a stored tier record, so its absence stops the call.
			if (currTiersData == null) {
				Debug.println("Bad Data -- No record found in DC_INDV_TANF_TIER_LEVEL for the individual");
				throw new GenericException(
						"Bad Data -- No record found in DC_INDV_TANF_TIER_LEVEL for the individual");
			} // if

			// These fields are overwritten from the stored tier record, replacing any values
			// passed in the map.
			workHistoryNumMths = currTiersData.getWorkHistoryNumMths();
			tanfTierLevel = currTiersData.getTanfTierLevel();
			tiersChoicesStatus = currTiersData.getChoicesStatusCd();

			// A missing stored status is treated as closed.
			if (tiersChoicesStatus == null)
				tiersChoicesStatus = "C";

			/**
			 * Scenario 1- Previous status is O and current Status is C. Untick
			 * the TS months from the CHOICES status date and adjust the
			 * summary data as well.
			 */
			if (tiersChoicesStatus.equals("O") && choicesStatusCd.equalsIgnoreCase("C")) {
				AlIndvTanfTlDetailsCargo[] resultDetailsCargos = getDetailsData(choicesStatusDt);
				AlIndvTanfTlDetailsCollection updateColl = new AlIndvTanfTlDetailsCollection(conn);
				AlIndvTanfTlSummaryCargo[] resultSummary = getCurrentSummaryData();
				AlIndvTanfTlSummaryCollection updateSummaryColl = new AlIndvTanfTlSummaryCollection(conn);

				int count = 0;

				// Adjust the Time Limit data depending on the set ind and
				// re-activation dates and the summary month counts
				for (int i = 0; i < resultDetailsCargos.length; i++) {
					if (resultDetailsCargos[i].getIncludeInd() == 'Y') {
						resultDetailsCargos[i].setIncludeInd('N');
						resultDetailsCargos[i].setEffBeginDt(currentDt);
						resultDetailsCargos[i].setAdjReasonCd(adjReasonCd);
						resultDetailsCargos[i].setUpdateUserId(createUser);
						resultDetailsCargos[i].setUpdateDt(currentDt);
						updateColl.add(resultDetailsCargos[i]);
						count--;
					} // if
				} // for

				// Summary adjustment depending on the Ts count
				if (count != 0) {
					updateColl.update(updateColl);
					// Requires at least one TS summary row whenever a details row was unticked;
					// the first row returned takes the whole reduction.
					resultSummary[0].setTotalMonthsUsed(resultSummary[0].getTotalMonthsUsed() + count);
					resultSummary[0].setEffBeginDt(currentDt);
					resultSummary[0].setAdjReasonCd(adjReasonCd);
					resultSummary[0].setUpdateUserId(createUser);
					resultSummary[0].setUpdateDt(currentDt);
					updateSummaryColl.add(resultSummary[0]);
					updateSummaryColl.update(updateSummaryColl);
				} // if

				return (calculatedTierLevel = currTiersData.getTanfTierLevel());
			} else if (tiersChoicesStatus.equalsIgnoreCase("C") && choicesStatusCd.equalsIgnoreCase("C")) {
				// Nothing to be done
				return (calculatedTierLevel = currTiersData.getTanfTierLevel());
			} // else if
			else {
				// Always calculat the new tier level and then do the comparing
				// and recalculation
				if (literacyLevelCd != null)
					calculatedTierLevel = findLitTierLevel();
				else
					calculatedTierLevel = currTiersData.getTanfTierLevel();

				/**
				 * If the new tierlevel is less than the current tier level then
				 * dont do any thing.
				 */
				if (calculatedTierLevel < currTiersData.getTanfTierLevel())
					return currTiersData.getTanfTierLevel();

				// This test and the assessment test below compare the status with a case-sensitive
				// equals, unlike the tests above.
				if (choicesStatusCd.equals("O") && choicesNotificationDt != null) {
					// Between Tierlevel 5and 6
					if ((tanfTierLevel == 5 && calculatedTierLevel == 6)
							|| (tanfTierLevel == 6 && calculatedTierLevel == 5)) {
						// Adjust only when the notification date has changed
						if (currTiersData.getChoicesNotificationDt() != null) {
							if (currTiersData.getChoicesNotificationDt().compareTo(choicesNotificationDt) != 0)
								adjustTimeLimitsForInterfaces(choicesNotificationDt, currTiersData
										.getChoicesNotificationDt());
						} // if
						else
							adjustTimeLimitsForInterfaces(choicesNotificationDt, currTiersData
									.getChoicesNotificationDt());

					} // if 5 and 6
					else {
						// Scenario where both belong to the same
						// tier group realted to Choices
						if (tanfTierLevel == calculatedTierLevel
								&& (calculatedTierLevel == 5 || calculatedTierLevel == 6)) {
							if (currTiersData.getChoicesNotificationDt() != null) {
								if (currTiersData.getChoicesNotificationDt().compareTo(choicesNotificationDt) != 0)
									adjustTimeLimitsForInterfaces(choicesNotificationDt, currTiersData
											.getChoicesNotificationDt());
							} // if notification dt not null
							else
								adjustTimeLimitsForInterfaces(choicesNotificationDt, currTiersData
										.getChoicesNotificationDt());
						} // if
					} // else

				} // if

				// Related to Assessment Data
				if (choicesStatusCd.equals("O") && assessmentDt != null) {
					/**
					 * Tier 5 or 6 to 7 adjusts the time limits from 12 months
					 * after the assessment date. Tier 7 to 7 adjusts them only
					 * when the assessment date has changed.
					 */
					if ((tanfTierLevel == 5 || tanfTierLevel == 6)
							&& calculatedTierLevel == 7) {
						// Moving from tier 5 or 6 to tier 7 ticks the months after the point 12
						// months past the assessment date.
						java.sql.Timestamp temp = ALSOPUtil.addMonths(assessmentDt, 12);
						adjustTimeLimitsForInterfaces(temp, currTiersData.getChoicesNotificationDt());
					} // if
					else {
						if (tanfTierLevel == calculatedTierLevel && calculatedTierLevel == 7) {
							if (currTiersData.getAssessmentDt() != null) {
								if (currTiersData.getAssessmentDt().compareTo(assessmentDt) != 0) {
									java.sql.Timestamp temp = ALSOPUtil.addMonths(assessmentDt, 12);
									java.sql.Timestamp tempTiersData = ALSOPUtil.addMonths(currTiersData
											.getAssessmentDt(), 12);
									adjustTimeLimitsForInterfaces(temp, tempTiersData);
								} // if
							} // if
							else {
								java.sql.Timestamp temp = ALSOPUtil.addMonths(assessmentDt, 12);
								adjustTimeLimitsForInterfaces(temp, currTiersData.getAssessmentDt());
							} // else
						} // if
					} // else if
				} // if

			} // if choices status is not open

		} catch (ApplicationException ae) {
			throw new GenericException(ae.getMessage());
		} catch (FrameworkException fe) {
			throw new GenericException(fe.getMessage());
		} // catch

		return calculatedTierLevel;

	}

	/**
	 * This method will interpret the current tier level and the new calculated
	 * tier level and recalculat and adjust. The TS details months after the
	 * given date that have no good cause penalty and are not in a freeze out
	 * period are ticked, all other months are unticked, and the summary months
	 * used and max allowable months are updated accordingly.
	 */

	private void adjustTimeLimitsForInterfaces(java.sql.Timestamp inNED, java.sql.Timestamp tiersNED)
			throws ApplicationException, FrameworkException {

		Map requiredData = getDataToCompareUpdate(inNED, tiersNED);
		int count = 0;

		// get the maps and compare the dates
		// Assumption is First day of the month is set for the date contains in
		// the maps
		HashMap detailsMap = (HashMap) requiredData.get("DetailsData");
		HashMap dcNCMap = (HashMap) requiredData.get("DcNonCoopData");
		HashMap freezeMap = (HashMap) requiredData.get("FreezeOutData");

		Iterator i = detailsMap.keySet().iterator();

		try {
			// For summary update
			AlIndvTanfTlSummaryCargo summaryCargo = getCurrentTLData(null);

			// if no record present insert one.
			if (summaryCargo == null) {
				summaryCargo = new AlIndvTanfTlSummaryCargo();
				summaryCargo.setAdjReasonCd(adjReasonCd);
				summaryCargo.setCreateDt(currentDt);
				summaryCargo.setCreateUserId(createUser);
				summaryCargo.setEffBeginDt(currentDt);
				summaryCargo.setIndvId(indvId);
				summaryCargo.setTimeLimitTypeCd("TS");
				summaryCargo.setVoidSw('N');
				// Tier Level Months associated with tier level
				summaryCargo.setMaxAllowableMonths(getNewTierLevelMonths());
			} else {
				summaryCargo.setUpdateDt(currentDt);
				summaryCargo.setUpdateUserId(createUser);
				summaryCargo.setMaxAllowableMonths(getNewTierLevelMonths());
			} // else

			AlIndvTanfTlDetailsCollection updateDetailsColl = null;
			AlIndvTanfTlSummaryCollection updateSummaryColl = null;
			AlIndvTanfTlDetailsCargo tempCargo = null;
			java.sql.Timestamp tempTime = null;
			boolean update = false;

			if (conn != null) {
				updateDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
				updateSummaryColl = new AlIndvTanfTlSummaryCollection(conn);
			} else {
				updateDetailsColl = new AlIndvTanfTlDetailsCollection();
				updateSummaryColl = new AlIndvTanfTlSummaryCollection();
			} // else

			while (i.hasNext()) {
				update = false;
				tempCargo = (AlIndvTanfTlDetailsCargo) detailsMap.get(i.next());
				tempTime = tempCargo.getBenefitMonth();

				// A month is ticked only when it is strictly after inNED and has no good cause and
				// no freeze out entry; every other month is unticked. Example: with inNED on the
				// 15th, that month's row, dated the 1st, compares lower and is unticked, while the
				// next month's row can be ticked.
				if (tempTime.compareTo(inNED) > 0 && (!dcNCMap.containsKey(tempTime))
						&& (!freezeMap.containsKey(tempTime))) {
					if (tempCargo.getIncludeInd() == 'N') {
						update = true;
						tempCargo.setIncludeInd('Y');
						count++;
					} // if
				} // if
				else {
					if (tempCargo.getIncludeInd() == 'Y') {
						update = true;
						tempCargo.setIncludeInd('N');
						count--;
					} // if
				} // if

				if (update) {
					tempCargo.setAdjReasonCd(adjReasonCd);
					tempCargo.setUpdateUserId(createUser);
					tempCargo.setUpdateDt(currentDt);
					updateDetailsColl.add(tempCargo);
				} // if
			} // while

			// A summary row built above as new is written only when at least one details row
			// changed; with a count of zero nothing is inserted.
			if (count != 0) {
				updateDetailsColl.update(updateDetailsColl);
				summaryCargo.setTotalMonthsUsed(summaryCargo.getTotalMonthsUsed() + count);
				updateSummaryColl.add(summaryCargo);
				updateSummaryColl.update(updateSummaryColl);
			} // if count not zero

		} catch (Exception e) {
			throw new GenericException("In adjustTimeLimitsForInterfaces() : " + e.getMessage());
		} // catch

	}

	/**
	 * This method will get the pending TF dc case program data for the case
	 * 
	 * @return the DcCaseProgramCargo object
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcCaseProgramCargo getDcCaseProgram() throws ApplicationException, FrameworkException {
		DcCaseProgramCargo finderCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection finderColl = null;
		DcCaseProgramCargo[] toFinder = { finderCargo };
		DcCaseProgramCargo[] resultCargos = null;
		finderCargo.setCaseNum(caseNum);
		finderCargo.setProgCd("TF");
		finderCargo.setProgStatusCd("PE");
		finderCargo.setVoidSw('N');

		if (conn != null)
			finderColl = new DcCaseProgramCollection(conn);
		else
			finderColl = new DcCaseProgramCollection();

		try {
			resultCargos = (DcCaseProgramCargo[]) finderColl.select("findByCaseProgramCode", toFinder);

			if (resultCargos == null || resultCargos.length == 0)
				return null;
			else
				return resultCargos[0];
		} catch (ApplicationException ae) {
			Debug.println("Error while getting Prog status from DC_CASE_PROGRAM : getDcCaseProgram()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error while getting Prog status from DC_CASE_PROGRAM : getDcCaseProgram()");
			throw fe;
		} // catch
	}

	/**
	 * TierLevelImpl calculates the TANF time limits based on the tier level.
	 * The tier level is recalculated for data correction, or for a
	 * reapplication when the TANF program is pending and no record or forfeit
	 * month is found for the requested date.
	 * 
	 * @return Map containing the calculated tier level and the message code
	 * 
	 * @exception GenericException
	 */
	@Override
	public Map getTierLevel(Map aMap) throws GenericException {
		java.sql.Timestamp requestedDate = null;
		initialize(aMap);
		HashMap resultMap = new HashMap();

		// DATA_CORRECTION_SW must be present in the map, since the field is dereferenced without a
		// null check.
		if (dataCorrectionSw.equalsIgnoreCase("Y")) {
			calculatedTierLevel = calculateTierLevel();
			messageCd = compareUpdateTierlevel();
		} // if in data cor condition
		else {
			try {
				// Alternate scenario handle ReAp scenarios.
				// Data correction is taken care of above, but not here
				DcCaseProgramCargo resultCargo = getDcCaseProgram();

				// If there is a reapplication scenario then handle it

				if (resultCargo != null) {

					requestedDate = getReqDtfromDc();

					if (requestedDate != null) {
						// Check if the record is present in the details for
						// the requested date with reason cord of Negative
						// action

						if (!isRecordPresent(requestedDate)
								&& (!isForfeitMonth(requestedDate))) {
							calculatedTierLevel = calculateTierLevel();
							messageCd = compareUpdateTierlevelForReapp();
						} else {
							calculatedTierLevel = tanfTierLevel;
							messageCd = "Tier Level can be recalculated only during ReApplication or Data Correction";
						} // else
					} // if
					else {
						// donot do any thing
						calculatedTierLevel = tanfTierLevel;
						messageCd = "Tier Level can be recalculated only during ReApplication or Data Correction";
					} // else
				} // if no TF case
				else
				{
					calculatedTierLevel = tanfTierLevel;
					messageCd = "Tier Level can be recalculated only during ReApplication or Data Correction";
				} // else for if resultcargo is null no need to handle
			} catch (ApplicationException ae) {
				throw new GenericException(ae.getMessage());
			} catch (FrameworkException fe) {
				throw new GenericException(fe.getMessage());
			} // catche
		} // else for data correction

		// Insert a summary record in the table for the old records
		// which are coming into new system
		if (tanfTierLevel == 0 && calculatedTierLevel > 0) {
			try {
				AlIndvTanfTlSummaryCargo[] resultCargo = getCurrentSummaryData();
				if ((resultCargo == null) || (resultCargo != null && resultCargo.length < 1)) {
					insertSummaryData();
				} // if
			} // try
			catch (ApplicationException ae) {
				throw new GenericException(ae.getMessage());
			} // catch
			catch (FrameworkException fe) {
				throw new GenericException(fe.getMessage());
			} // catch
		} // if

		// Here the tier is calculated again and a summary row is inserted when no summary rows
		// exist yet.
		if (tanfTierLevel == 0 && calculatedTierLevel == 0) {

			try {
				calculatedTierLevel = calculateTierLevel();
				// Insert One More Record,
				AlIndvTanfTlSummaryCargo[] existingSummary = getCurrentSummaryData();
				if (existingSummary == null || existingSummary.length < 1) {
					insertSummaryData();
				} // if
			} catch (Exception e) {
				throw new GenericException("In compareUpdateTierlevel() : " + e.getMessage());
			} // catch
		} // if

		resultMap.put("TANF_TIER_LEVEL", new Long(calculatedTierLevel));
		resultMap.put("MESSAGE_CD", messageCd);
		return resultMap;

	}

	/**
	 * This method will set the finder values onto the finder Cargo returned
	 * from the caller.
	 * 
	 * @param aCargo
	 *            the DcCaseProgramIndvCargo which will be set to DcCaseProgramIndv.
	 * 
	 * @exception GenericException
	 * 
	 */
	private DcCaseProgramIndvCargo setDcFinderValues(DcCaseProgramIndvCargo aCargo)
			throws GenericException {
		// An id of 0 is treated as missing.
		if (indvId != 0) {
			aCargo.setIndvId(indvId);
		} else {
			Debug.println("Bad Data Individual Id : setDcFinderValues() " + indvId);
			throw new GenericException("Individual Id : Bad Data");
		}
		aCargo.setPriorMedicaidCd("P0");
		aCargo.setVoidSw('N');
		aCargo.setProgCd("TF");
		return aCargo;
	}

	/**
	 * This method will get the requested date from dc case program indv table
	 * 
	 * @return the Timestamp
	 * 
	 * @exception GenericException
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private java.sql.Timestamp getReqDtfromDc() throws GenericException, ApplicationException,
			FrameworkException {
		java.sql.Timestamp requestDate = null;
		DcCaseProgramIndvCargo finderCargo = new DcCaseProgramIndvCargo();
		finderCargo = setDcFinderValues(finderCargo);
		DcCaseProgramIndvCollection finderColl = null;
		DcCaseProgramIndvCargo[] toFinder = { finderCargo };
		DcCaseProgramIndvCargo[] resultCargo = null;

		if (conn == null)
			finderColl = new DcCaseProgramIndvCollection();
		else
			finderColl = new DcCaseProgramIndvCollection(conn);
		try {
			resultCargo = (DcCaseProgramIndvCargo[]) finderColl.select("findByProgramforRequestDate", toFinder);
			if (resultCargo != null && resultCargo.length != 0) {
				// Only the first row returned supplies the request date.
				requestDate = resultCargo[0].getRequestDt();
			} // if
		} catch (ApplicationException ae) {
			Debug.println("Error while getting requested date from DC_CASE_PROGRAM_INDV : getReqDtfromDc()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error while getting requested date from DC_CASE_PROGRAM_INDV : getReqDtfromDc()");
			throw fe;
		} // catch
		return requestDate;
	}

	/**
	 * This method will calculate the tier level based on the Lit level or the
	 * Ed level
	 * 
	 * @return the int
	 * 
	 */
	private int calculateTierLevel() {
		int tierLevel = 0;

		// The literacy level takes precedence; the education level is used only when no literacy
		// code was supplied.
		if (literacyLevelCd != null)
			tierLevel = findLitTierLevel();
		else
			tierLevel = findEduTierLevel();

		return tierLevel;
	}

	/**
	 * This method will return the tier level based on the Lit level
	 * 
	 * @return the int
	 * 
	 */
	private int findLitTierLevel() {
		long litLevel = 0;

		if (literacyLevelCd != null) {
			try {
				// A non-numeric code leads to a NumberFormatException, which is rethrown unwrapped
				// and escapes the GenericException handling of the callers.
				litLevel = Long.parseLong(literacyLevelCd);
			} catch (NumberFormatException nfe) {
				Debug.println("Bad Data Literacy Level Code: findLitTierLevel() " + nfe.getMessage());
				throw nfe;
			} // catch
		} // if

		long wrkHistory = workHistoryNumMths;
		int tiersLevel = 0;

		// Mapping: above 11 gives tier 5. Exactly 11 gives 5 with a work history of 18 and 6
		// otherwise. Below 11 gives 5 for 18, 6 for 17 and 7 for 6. Any other combination gives 0.
		if (litLevel > 11) {
			// > 11
			tiersLevel = 5;
		} // if
		else if (litLevel == 11 && wrkHistory == 18) {
			tiersLevel = 5;
		} // else if
		else if (litLevel == 11 && wrkHistory != 18) {
			tiersLevel = 6;
		} // else if for literacy level of 11 and work history code other than
			// 18
		else if (litLevel < 11 && wrkHistory == 18) {
			tiersLevel = 5;
		} // else if
		else if (litLevel < 11 && wrkHistory == 17) {
			tiersLevel = 6;
		} // else if remaining ranges
		else if (litLevel < 11 && wrkHistory == 6) {
			tiersLevel = 7;
		} // else if

		// any other combination returns 0

		return tiersLevel;
	}

	/**
	 * This method will calculat tier level based on Education level
	 * 
	 * @return the int
	 * 
	 */
	private int findEduTierLevel() {
		String eduLevel = educationLevelCd;
		long wrkHistory = workHistoryNumMths;
		int tiersLevel = 0;

		// The education code must not be null here. The listed codes give tier 5 whatever the work
		// history, and matching ignores case.
		if (eduLevel.equalsIgnoreCase("SE") || eduLevel.equalsIgnoreCase("AA")
				|| eduLevel.equalsIgnoreCase("BA") || eduLevel.equalsIgnoreCase("HI")
				|| eduLevel.equalsIgnoreCase("SC")) {
			tiersLevel = 5;
		} // if for eduLevel
		else {
			// For JU, any work history other than 18 gives tier 6, unlike the final branch, where
			// values other than 18, 17 and 6 give 0.
			if (eduLevel.equalsIgnoreCase("JU")) {
				if (wrkHistory == 18)
					tiersLevel = 5;
				else
					tiersLevel = 6;
			} // if for eduLevel is JU
			else {
				if (wrkHistory == 18)
					tiersLevel = 5;
				else if (wrkHistory == 17)
					tiersLevel = 6;
				else if (wrkHistory == 6)
					tiersLevel = 7;
			} // else for Eduction level JU
		} // else for eduLevel

		return tiersLevel;
	}

	/**
	 * This method will check whether a TP details record is present for the
	 * month before the requested date. It is used for reapplication.
	 * 
	 * @return the boolean
	 * 
	 * @exception GenericException
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private boolean isRecordPresent(java.sql.Timestamp arequestedDate) throws GenericException,
			ApplicationException, FrameworkException {
		boolean retFlag = false;
		AlIndvTanfTlDetailsCargo finderCargo = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCargo[] toFinder = { finderCargo };
		AlIndvTanfTlDetailsCargo[] resultCargos = null;
		AlIndvTanfTlDetailsCollection finderColl = null;

		if (indvId != 0) {
			finderCargo.setIndvId(indvId);
		} else {
			Debug.println("Bad Data Individual Id : isRecordPresent() " + indvId);
			throw new GenericException("Individual Id : Bad Data");
		} // else
		// The lookup targets the first day of the month before the requested date. Example: a
		// request on the 20th of a month looks up the first of the previous month.
		finderCargo.setBenefitMonth(getDifferenceInTimestamp(arequestedDate, -1, false));
		finderCargo.setTimeLimitTypeCd("TP");

		if (conn != null)
			finderColl = new AlIndvTanfTlDetailsCollection(conn);
		else
			finderColl = new AlIndvTanfTlDetailsCollection();
		try {
			resultCargos = (AlIndvTanfTlDetailsCargo[]) finderColl.select("findByIndivIdNavInd", toFinder);

			if (resultCargos != null && resultCargos.length != 0) {
				retFlag = true;
			} // if
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_DETAILS : isRecordPresent()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_DETAILS : isRecordPresent()");
			throw fe;
		} // catch
		return retFlag;
	}

	/**
	 * This method will check whether disposed eligibility data exists for the
	 * case. It is used for reapplication.
	 * 
	 * @return the boolean
	 * 
	 * @exception GenericException
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private boolean isForfeitMonth(java.sql.Timestamp arequestedDate) throws GenericException,
			ApplicationException, FrameworkException {
		boolean retFlag = false;
		EdEligibilityCargo finderCargo = new EdEligibilityCargo();
		EdEligibilityCargo[] toFinder = { finderCargo };
		EdEligibilityCargo[] resultCargos = null;
		EdEligibilityCollection finderColl = null;

		if (indvId == 0) {
			Debug.println("Bad Data Individual Id : isRecordPresent() " + indvId);
			throw new GenericException("Individual Id : Bad Data");
		} // if
		// Only the case number goes into the finder; the requested date does not narrow this
		// lookup.
		finderCargo.setCaseNum(caseNum);

		if (conn != null)
			finderColl = new EdEligibilityCollection(conn);
		else
			finderColl = new EdEligibilityCollection();
		try {
			resultCargos = (EdEligibilityCargo[]) finderColl.select("findByDisposedEDM", toFinder);

			if (resultCargos != null && resultCargos.length != 0) {
				retFlag = true;
			} // if
		} catch (ApplicationException ae) {
			Debug.println("Error getting Case data from ED_ELIGIBILITY : isRecordPresent()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Case data from ED_ELIGIBILITY : isRecordPresent()");
			throw fe;
		} // catch
		return retFlag;
	}

	/**
	 * This method will get the Current TL data for the given individual
	 * 
	 * @return the AlIndvTanfTlSummaryCargo object
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private AlIndvTanfTlSummaryCargo getCurrentTLData(String aEffEndDate)
			throws ApplicationException, FrameworkException {
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCargo[] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = { finderCargo };
		AlIndvTanfTlSummaryCollection finderColl = null;
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");

		if (conn != null)
			finderColl = new AlIndvTanfTlSummaryCollection(conn);
		else
			finderColl = new AlIndvTanfTlSummaryCollection();
		try {
			// A null argument selects the current record; any other value selects a previous one.
			if (aEffEndDate == null)
				resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByCurrentRecord",
						tofinder);
			else {
				// The string argument is carried in the adjReasonCd field of the finder cargo.
				finderCargo.setAdjReasonCd(aEffEndDate);
				resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByPreviousRecord",
						tofinder);
			} // else

			if (resultCargo == null || resultCargo.length == 0)
				return null;
			else
				return resultCargo[0];
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : isRecordPresent()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : isRecordPresent()");
			throw fe;
		} // catch
	}

	/**
	 * This method will return the maxAllowable months for the calculated tier
	 * level
	 * 
	 * @return the long
	 */
	private long getNewTierLevelMonths() {
		Long temp = new Long(calculatedTierLevel);
		long retValue = 0;
		Long mons = (Long) newTierLevel.get(temp);

		// A tier without an entry, such as 0, yields a maximum of 0 months.
		if (mons != null)
			retValue = mons.longValue();
		return retValue;
	}

	/**
	 * Special scenario of reapplication. This method will compare the old
	 * tierlevel and the new tierlevel and adjust the calculated tierlevel based
	 * on it. 
	 * 
	 * @return String it will return the message
	 * @exception GenericException
	 */
	private String compareUpdateTierlevelForReapp() throws GenericException {
		String retMessage = null;
		long monthsRemain = 0;
		long maxAllowableMonths = 0;
		long totalMonthsUsed = 0;
		long tierLevelMons = 0;
		AlIndvTanfTlSummaryCargo indvSummary = null;
		AlIndvTanfTlSummaryCollection updateSummaryColl = null;

		try {
			/**
			 * if old tier and the new tierlevels are equal no need to do
			 * anything
			 */
			if (calculatedTierLevel != tanfTierLevel) {
				if (conn != null)
					updateSummaryColl = new AlIndvTanfTlSummaryCollection(conn);
				else
					updateSummaryColl = new AlIndvTanfTlSummaryCollection();
				// With no current summary row, a fresh one is inserted with the new tier's month
				// count and zero months used.
				indvSummary = getCurrentTLData(null);

				if (indvSummary != null) {
					tierLevelMons = getNewTierLevelMonths();
					maxAllowableMonths = indvSummary.getMaxAllowableMonths();
					totalMonthsUsed = indvSummary.getTotalMonthsUsed();

					monthsRemain = maxAllowableMonths - totalMonthsUsed;

					/**
					 * If the new tier level months are less than the months
					 * remaining use the new tier level, else donot change the
					 * tierlevel.
					 */
					if (tierLevelMons >= monthsRemain)
						calculatedTierLevel = tanfTierLevel;
					else {
						updateSummaryColl.clear();
						indvSummary.setTotalMonthsUsed(0);
						indvSummary.setMaxAllowableMonths(tierLevelMons);
						indvSummary.setEffBeginDt(currentDt);
						indvSummary.setUpdateUserId(createUser);
						indvSummary.setUpdateDt(currentDt);
						indvSummary.setAdjReasonCd("TC");
						updateSummaryColl.add(indvSummary);
						updateSummaryColl.update(updateSummaryColl);
					} // else
				} // if
				else
				{
					insertSummaryData();
				} // else
				retMessage = "TIER Level Updated and Benefit Months Adjusted ";
			} // if
		} catch (Exception e) {
			throw new GenericException("In compareUpdateTierlevel() : " + e.getMessage());
		} // catch

		// The same message is returned whether or not the tier changed.
		retMessage = "TIER Level Updated and Benefit Months Adjusted ";
		return retMessage;
	}

	/**
	 * This method will compare the old tierlevel and the new tierlevel and
	 * adjust the calculated tierlevel based on it. 
	 * 
	 * @return String it will return the message
	 * @exception GenericException
	 */
	private String compareUpdateTierlevel() throws GenericException {
		String retMessage = null;
		int scenarioId = 0;
		long numberOfMonthsUsed = 0;
		long alertID = 659;
		java.sql.Timestamp freezeOutBeginDt = null;
		java.sql.Timestamp freezeOutEndDt = null;

		try {
			/**
			 * Checking for the different combination of scenarios based on the
			 * old tier level and the new tier level
			 */

			if (calculatedTierLevel == tanfTierLevel) {
				scenarioId = 0;
			} // if
			else if (tanfTierLevel == 5 && calculatedTierLevel == 6) {
				scenarioId = 1;
			} // else if
			else if (tanfTierLevel == 5 && calculatedTierLevel == 7) {
				scenarioId = 2;
			} // else if
			else if (tanfTierLevel == 6 && calculatedTierLevel == 5) {
				scenarioId = 3;
			} // else if
			else if (tanfTierLevel == 6 && calculatedTierLevel == 7) {
				scenarioId = 4;
			} // else if
			else if (tanfTierLevel == 7 && calculatedTierLevel == 5) {
				scenarioId = 5;
			} // else if
			else if (tanfTierLevel == 7 && calculatedTierLevel == 6) {
				scenarioId = 6;
			} // else if

			/**
			 * Get the current summary data.
			 */
			AlIndvTanfTlSummaryCargo summaryCargo = getCurrentTLData(null);

			switch (scenarioId) {
			case 0:
				retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				break;
			/**
			 * Increase the maxallowable months and do any updates required for
			 * summary rows. 5 to 6
			 */
			case 1:
				summaryCargo.setTanfFreezeOutBeginDt(null);
				summaryCargo.setTanfFreezeOutEndDt(null);
				setMaxAllowableMonths(getNewTierLevelMonths(), summaryCargo.getTotalMonthsUsed(),
						summaryCargo);
				retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				break;
			/**
			 * Get the max allowable months for the new tier and total months
			 * used, depending on that adjust the total months used in the
			 * details row and summary row. Place the total months used in the
			 * summary row and do any updates required for the summary row.
			 */
			case 2:
			case 4:
				// 5 to 7 or 6 to 7
				numberOfMonthsUsed = doTLAdjustments();
				summaryCargo.setTanfFreezeOutBeginDt(null);
				summaryCargo.setTanfFreezeOutEndDt(null);
				setMaxAllowableMonths(getNewTierLevelMonths(), numberOfMonthsUsed, summaryCargo);
				retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				break;

			/**
			 * Place the total months used with the new tier level count and do
			 * the required actions in the details and summary rows.
			 */
			case 3:
			case 5:
				// 6 to 5 or 7 to 5
				if (summaryCargo.getTotalMonthsUsed() < 12) {
					setMaxAllowableMonths(getNewTierLevelMonths(), summaryCargo.getTotalMonthsUsed(),
							summaryCargo);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // 11 or less,
				else if (summaryCargo.getTotalMonthsUsed() == 12) {
					freezeOutBeginDt = getNewFreezeOutDate();
					summaryCargo.setTanfFreezeOutBeginDt(freezeOutBeginDt);
					// The freeze out lasts 60 months less one day. A begin on the first of month 1
					// gives an end on the last day of month 60.
					freezeOutEndDt = ALSOPUtil.addMonths(freezeOutBeginDt, 60);
					freezeOutEndDt = ALSOPUtil.addDays(freezeOutEndDt, -1);
					summaryCargo.setTanfFreezeOutEndDt(freezeOutEndDt);
					setMaxAllowableMonths(getNewTierLevelMonths(), summaryCargo.getTotalMonthsUsed(),
							summaryCargo);
					// Generate the alert and put the freeze out dates in the AL_INDV_TANF_TL_SUMMARY
					generateAlerts(alertID);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // else if
				else {
					/**
					 * Adjust the freeze out date depending on the new tier
					 * level maxallwable and the total months used.
					 * 
					 * Adjust the freeze out month counts based on the difference b/w old total months used
					 */
					freezeOutBeginDt = untickTimelimits(summaryCargo.getTotalMonthsUsed() - 12);
					summaryCargo.setTanfFreezeOutBeginDt(freezeOutBeginDt);
					freezeOutEndDt = ALSOPUtil.addMonths(freezeOutBeginDt, 60);
					freezeOutEndDt = ALSOPUtil.addDays(freezeOutEndDt, -1);
					summaryCargo.setTanfFreezeOutEndDt(freezeOutEndDt);
					setMaxAllowableMonths(getNewTierLevelMonths(), 12, summaryCargo);
					generateAlerts(alertID);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // else

				break;

			/**
			 * Place the total months used with the new tier level count and do
			 * the required actions in the details and summary rows.
			 */
			case 6: // 7 to 6
				if (summaryCargo.getTotalMonthsUsed() < 24) {
					setMaxAllowableMonths(getNewTierLevelMonths(), summaryCargo.getTotalMonthsUsed(),
							summaryCargo);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // 23 or less,
				else if (summaryCargo.getTotalMonthsUsed() == 24) {
					freezeOutBeginDt = getNewFreezeOutDate();
					summaryCargo.setTanfFreezeOutBeginDt(freezeOutBeginDt);
					freezeOutEndDt = ALSOPUtil.addMonths(freezeOutBeginDt, 60);
					freezeOutEndDt = ALSOPUtil.addDays(freezeOutEndDt, -1);
					summaryCargo.setTanfFreezeOutEndDt(freezeOutEndDt);
					setMaxAllowableMonths(getNewTierLevelMonths(), summaryCargo.getTotalMonthsUsed(),
							summaryCargo);
					// Generate the alert and adjust the freeze out dates in the AL_INDV_TANF_TL_SUMMARY
					generateAlerts(alertID);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // else if
				else {
					/**
					 * Adjust the freeze out date depending on the new tier
					 * level maxallwable and the total months used.
					 * 
					 * Adjust the freeze out month counts based on the difference b/w old total months used
					 */
					freezeOutBeginDt = untickTimelimits(summaryCargo.getTotalMonthsUsed() - 24);
					summaryCargo.setTanfFreezeOutBeginDt(freezeOutBeginDt);
					freezeOutEndDt = ALSOPUtil.addMonths(freezeOutBeginDt, 60);
					freezeOutEndDt = ALSOPUtil.addDays(freezeOutEndDt, -1);
					summaryCargo.setTanfFreezeOutEndDt(freezeOutEndDt);
					setMaxAllowableMonths(getNewTierLevelMonths(), 24, summaryCargo);
					generateAlerts(alertID);
					retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				} // else

				break;

			default:
				retMessage = "TIER Level Updated and Benefit Months Adjusted ";
				break;
			}
		} // try
		catch (Exception e) {
			throw new GenericException("In compareUpdateTierlevel() : " + e.getMessage());
		} // catch

		return retMessage;
	}

	/**
	 * This method will set the max allwable months in the summary based on the
	 * new max allowable value.
	 * 
	 * @param aMaxAllowableMonths
	 *            the long value of new max allowable months
	 * @param aTotalMonthsUsed
	 *            the long value of Used months
	 * @param aSummaryCargo
	 *            the AlIndvTanfTlSummaryCargo object
	 * 
	 * @exception GenericException
	 */
	private void setMaxAllowableMonths(long aMaxAllowableMonths, long aTotalMonthsUsed,
			AlIndvTanfTlSummaryCargo aSummaryCargo) throws GenericException {
		AlIndvTanfTlSummaryCollection updateSummaryColl = null;
		try {
			// All summary writes made through this method use reason code TC, with currentDt as
			// the effective and update date.
			aSummaryCargo.setAdjReasonCd("TC");
			aSummaryCargo.setEffBeginDt(currentDt);
			aSummaryCargo.setMaxAllowableMonths(aMaxAllowableMonths);
			aSummaryCargo.setUpdateDt(currentDt);
			aSummaryCargo.setUpdateUserId(createUser);
			aSummaryCargo.setTotalMonthsUsed(aTotalMonthsUsed);

			if (conn != null)
				updateSummaryColl = new AlIndvTanfTlSummaryCollection(conn);
			else
				updateSummaryColl = new AlIndvTanfTlSummaryCollection();

			updateSummaryColl.add(aSummaryCargo);
			updateSummaryColl.update(updateSummaryColl);

		} // try
		catch (Exception e) {
			throw new GenericException("In setMaxAllowableMonths() : " + e.getMessage());
		} // catch
	}

	/**
	 * This method will untick the TS months that no longer count for the new
	 * tier level and return the number of months still used.
	 * 
	 * @return long count
	 * 
	 * @exception GenericException
	 */
	private long doTLAdjustments() throws GenericException {
		java.sql.Timestamp litAsstAnivDt = null;
		java.sql.Timestamp benefitBegDt = null;
		HashMap dcNCMap = new HashMap();
		DcIndvNonCooperationCargo[] dcNonCoopCargos = null;
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCollection origDetailsColl = null;
		java.sql.Timestamp endDate = null;
		java.sql.Timestamp beginDate = null;
		AlIndvTanfTlDetailsCargo[] resultDetails = null;
		int totalMonths = 0;
		java.sql.Timestamp benefitMonth = null;
		AlIndvTanfTlDetailsCollection updateDetailsColl = null;
		boolean update = false;

		// If new collecton
		if (conn != null) {
			updateDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
			origDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
		} // if
		else {
			updateDetailsColl = new AlIndvTanfTlDetailsCollection();
			origDetailsColl = new AlIndvTanfTlDetailsCollection();
		} // else
		updateDetailsColl.clear();
		origDetailsColl.clear();

		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setTimeLimitTypeCd("TS");
		AlIndvTanfTlDetailsCargo[] toFinderDetails = { finderCargoDetails };

		try {
			// If Assessment date not found derive it from the current date
			if (assessmentDt != null) {
				// The anniversary is 11 months after the assessment. Example: an assessment on the
				// first of month 1 gives an anniversary in month 12. Months 1 to 12 are unticked,
				// later included months stay counted, and earlier ones stay counted only in a
				// penalty month.
				litAsstAnivDt = ALSOPUtil.addMonths(assessmentDt, 11);
			} // if
			else {
				// With no assessment date, the field itself is set to two months after currentDt,
				// so later reads of assessmentDt in this instance see the derived date.
				assessmentDt = ALSOPUtil.addMonths(currentDt, 2);
				litAsstAnivDt = ALSOPUtil.addMonths(assessmentDt, 11);
			} // else

			// When a freeze out end exists, only the details from that month onward are recounted;
			// otherwise all TS details rows for the individual are read.
			benefitBegDt = getLatestFreezeEndDt();

			if (benefitBegDt != null)
				resultDetails = getDetailsData(benefitBegDt);
			else
				resultDetails = (AlIndvTanfTlDetailsCargo[]) origDetailsColl
						.select("findByforUpdate", toFinderDetails);

			dcNonCoopCargos = getPenaltyWithNoGoodCause();

			for (int k = 0; k < dcNonCoopCargos.length; k++) {
				// An open-ended penalty runs through the first of the month after currentDt. Both
				// ends are moved to day 1 so that the keys match the benefit months.
				if (dcNonCoopCargos[k].getNonCoopEndDt() == null)
					endDate = ALSOPUtil.setDate(ALSOPUtil.addMonths(currentDt, 1), 1);
				else
					endDate = ALSOPUtil.setDate(dcNonCoopCargos[k].getNonCoopEndDt(), 1);

				beginDate = ALSOPUtil.setDate(dcNonCoopCargos[k].getNonCoopBeginDt(), 1);

				// The range is inclusive, so a penalty that begins and ends in the same month
				// still adds one key.
				while (beginDate.compareTo(endDate) <= 0) {
					dcNCMap.put(beginDate, dcNonCoopCargos[k]);
					beginDate = ALSOPUtil.addMonths(beginDate, 1);
				} // while
			} // for

			/**
			 * Months after the literacy assessment anniversary stay counted,
			 * months between the assessment date and the anniversary are
			 * unticked, and months before the assessment date stay counted
			 * only when a penalty with no good cause exists for them.
			 */
			if (resultDetails != null && resultDetails.length != 0) {
				for (int i = 0; i < resultDetails.length; i++) {
					benefitMonth = resultDetails[i].getBenefitMonth();

					// Handle the cases within and out of assessment and lit
					// anniv dates.
					if (benefitMonth.compareTo(litAsstAnivDt) > 0) {
						if (resultDetails[i].getIncludeInd() == 'Y')
							totalMonths++;
					} // if
					else if (benefitMonth.compareTo(litAsstAnivDt) <= 0
							&& benefitMonth.compareTo(assessmentDt) >= 0) {
						if (resultDetails[i].getIncludeInd() == 'Y') {
							resultDetails[i].setEffBeginDt(currentDt);
							resultDetails[i].setIncludeInd('N');
							resultDetails[i].setUpdateUserId(createUser);
							resultDetails[i].setUpdateDt(currentDt);
							resultDetails[i].setAdjReasonCd("TC");
							updateDetailsColl.add(resultDetails[i]);
							update = true;
						} // if
					} // else if
					else if (benefitMonth.compareTo(assessmentDt) < 0) {
						if (resultDetails[i].getIncludeInd() == 'Y') {
							if (dcNCMap.containsKey(benefitMonth))
								totalMonths++;
							else {
								resultDetails[i].setEffBeginDt(currentDt);
								resultDetails[i].setIncludeInd('N');
								resultDetails[i].setUpdateUserId(createUser);
								resultDetails[i].setUpdateDt(currentDt);
								resultDetails[i].setAdjReasonCd("TC");
								updateDetailsColl.add(resultDetails[i]);
								update = true;
							} // else
						} // if
					} // else if

				} // for
			} // if

			if (update)
				updateDetailsColl.update(updateDetailsColl);

		} // try
		catch (Exception e) {
			throw new GenericException("In doTLAdjustments() : " + e.getMessage());
		} // catch
		return totalMonths;
	}

	/**
	 * This method calls the interface to generate the alert
	 * 
	 * @param aAlertId
	 *            the alertId which needs to be generated
	 * 
	 * @exception GenericException
	 */
	private void generateAlerts(long aAlertId) throws GenericException {
		try {
			HashMap params = new HashMap();
			params.put("CASE_NUM", new Long(caseNum));
			params.put("ALERT_ID", new Long(aAlertId));
			params.put("CASE_MODE", caseMode);
			params.put("CALLINGPG_ID", "AlTierLevelImpl");
			params.put("CREATE_DT", currentDt);
			params.put("CREATE_USER", createUser);
			params.put("CONNECTION", conn);
			params.put("CONNECTION", conn);

			alertManager.generateAlert(params);
		}// try
		catch (Exception e) {
			throw new GenericException("In generateAlerts() : " + e.getMessage());
		} // catch
	}

	/**
	 * This method will insert a summary data into the table
	 * 
	 * @exception ApplicationException
	 */
	private void insertSummaryData() throws ApplicationException {
		AlIndvTanfTlSummaryCargo summaryCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCollection insertSummaryColl = null;

		if (conn == null)
			insertSummaryColl = new AlIndvTanfTlSummaryCollection();
		else
			insertSummaryColl = new AlIndvTanfTlSummaryCollection(conn);

		summaryCargo.setAdjReasonCd("TC");
		summaryCargo.setCreateDt(currentDt);
		summaryCargo.setCreateUserId(createUser);
		summaryCargo.setEffBeginDt(currentDt);
		summaryCargo.setIndvId(indvId);
		summaryCargo.setTimeLimitTypeCd("TS");
		summaryCargo.setVoidSw('N');
		summaryCargo.setMaxAllowableMonths(getNewTierLevelMonths());
		summaryCargo.setTotalMonthsUsed(0);
		insertSummaryColl.add(summaryCargo);

		try {
			insertSummaryColl.update(insertSummaryColl);
		} catch (ApplicationException ae) {
			Debug.println("Error while inserting record AL_INDV_TANF_TL_SUMMARY : insertSummaryData()");
			throw ae;
		} // catch
	}

	/**
	 * This method will return all the data required for comparing and adjusting
	 * the tierlevel changes.
	 * 
	 * @param arequestedDate
	 *            the Notification date or assessment date
	 * @param tierDate
	 *            the Notification date or assessent date from the tier data
	 * 
	 * @return Map, the map object containing the required data.
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private Map getDataToCompareUpdate(java.sql.Timestamp arequestedDate, java.sql.Timestamp tierDate)
			throws ApplicationException, FrameworkException {
		HashMap retData = new HashMap();
		AlIndvTanfTlDetailsCargo[] detailsCargos = null;
		DcIndvTanfTierLevelCargo[] dcTiersCargos = null;
		DcIndvNonCooperationCargo[] dcNonCoopCargos = null;
		AlIndvTanfTlSummaryCargo[] freezeOutCargos = null;

		// When the stored date is present, the details are read from the stored date's month,
		// while the good cause and freeze out data are read from the new date.
		if (tierDate != null) {
			detailsCargos = getDetailsData(tierDate);
			dcNonCoopCargos = getDcNonCoopData(arequestedDate);
			freezeOutCargos = getSummaryData(arequestedDate);
		} else {
			detailsCargos = getDetailsData(arequestedDate);
			dcTiersCargos = getDcNewTierData(arequestedDate);
			dcNonCoopCargos = getDcNonCoopData(arequestedDate);
			freezeOutCargos = getSummaryData(arequestedDate);
		} // else

		// Maps keyed by the month
		HashMap detailsMap = new HashMap();
		HashMap dcTiersMap = new HashMap();
		HashMap dcNCMap = new HashMap();
		HashMap freezeMap = new HashMap();

		java.sql.Timestamp temp = null;
		java.sql.Timestamp beginDate = null;
		java.sql.Timestamp endDate = null;

		for (int i = 0; i < detailsCargos.length; i++) {
			temp = detailsCargos[i].getBenefitMonth();
			detailsMap.put(temp, detailsCargos[i]);
			temp = null;
		} // for

		try {
			if (dcTiersCargos != null)
				for (int j = 0; j < dcTiersCargos.length; j++) {
					if (dcTiersCargos[j].getEffEndDt() == null)
						endDate = ALSOPUtil.setDate(ALSOPUtil.addMonths(currentDt, 1), 1);
					else
						endDate = ALSOPUtil.setDate(dcTiersCargos[j].getEffEndDt(), 1);

					beginDate = ALSOPUtil.setDate(dcTiersCargos[j].getEffBeginDt(), 1);

					// The expansion is inclusive of both end months and adds one key per month. An
					// open end stops at the first of the month after currentDt.
					while (beginDate.compareTo(endDate) <= 0) {
						dcTiersMap.put(beginDate, dcTiersCargos[j]);
						beginDate = ALSOPUtil.addMonths(beginDate, 1);
					} // while
				} // for

			for (int k = 0; k < dcNonCoopCargos.length; k++) {
				if (dcNonCoopCargos[k].getNonCoopEndDt() == null)
					endDate = ALSOPUtil.setDate(ALSOPUtil.addMonths(currentDt, 1), 1);
				else
					endDate = ALSOPUtil.setDate(dcNonCoopCargos[k].getNonCoopEndDt(), 1);

				beginDate = ALSOPUtil.setDate(dcNonCoopCargos[k].getNonCoopBeginDt(), 1);

				while (beginDate.compareTo(endDate) <= 0) {
					dcNCMap.put(beginDate, dcNonCoopCargos[k]);
					beginDate = ALSOPUtil.addMonths(beginDate, 1);
				} // while
			} // for

			for (int l = 0; l < freezeOutCargos.length; l++) {
				if (freezeOutCargos[l].getTanfFreezeOutBeginDt() != null) {
					if (freezeOutCargos[l].getTanfFreezeOutEndDt() == null)
						endDate = ALSOPUtil.setDate(ALSOPUtil.addMonths(currentDt, 1), 1);
					else
						endDate = ALSOPUtil.setDate(freezeOutCargos[l].getTanfFreezeOutEndDt(), 1);

					beginDate = ALSOPUtil.setDate(freezeOutCargos[l].getTanfFreezeOutBeginDt(), 1);

					while (beginDate.compareTo(endDate) <= 0) {
						freezeMap.put(beginDate, freezeOutCargos[l]);
						beginDate = ALSOPUtil.addMonths(beginDate, 1);
					} // while
				} // if
			} // for

		} // try
		catch (Exception e) {
			Debug.println("Error while setting First day of a month " + e.getMessage());
			throw new GenericException("Error while setting First day of a month " + e.getMessage(), e);
		} // catch

		retData.put("DetailsData", detailsMap);
		retData.put("DcTierData", dcTiersMap);
		retData.put("DcNonCoopData", dcNCMap);
		retData.put("FreezeOutData", freezeMap);

		return retData;
	}

	/**
	 * This method will get the TS details data for all benefit months from the
	 * month of the given date.
	 * 
	 * @param arequestedDate
	 *            the requestedDate
	 * 
	 * @return AlIndvTanfTlDetailsCargo[], the array of data
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private AlIndvTanfTlDetailsCargo[] getDetailsData(java.sql.Timestamp arequestedDate)
			throws ApplicationException, FrameworkException {
		AlIndvTanfTlDetailsCargo finderCargo = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCargo[] toFinder = { finderCargo };
		AlIndvTanfTlDetailsCargo[] resultCargos = null;
		AlIndvTanfTlDetailsCollection finderColl = null;
		finderCargo.setIndvId(indvId);
		finderCargo.setBenefitMonth(ALSOPUtil.getFirstDayOfMonth(arequestedDate));
		finderCargo.setTimeLimitTypeCd("TS");

		if (conn != null)
			finderColl = new AlIndvTanfTlDetailsCollection(conn);
		else
			finderColl = new AlIndvTanfTlDetailsCollection();
		try {
			resultCargos = (AlIndvTanfTlDetailsCargo[]) finderColl.select("findByAllBenefitMonths", toFinder);
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_DETAILS : findByAllBenefitMonths()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_DETAILS : findByAllBenefitMonths()");
			throw fe;
		} // catch
		return resultCargos;
	}

	/**
	 * This method will get the Tier data from DC_INDV_TANF_TIER_LEVEL for the
	 * month of the given date for the given individual
	 * 
	 * @param arequestedDate
	 *            the requestedDate
	 * 
	 * @return DcIndvTanfTierLevelCargo[], the array of data
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcIndvTanfTierLevelCargo[] getDcNewTierData(java.sql.Timestamp arequestedDate)
			throws ApplicationException, FrameworkException {
		DcIndvTanfTierLevelCargo retCargos[] = null;
		java.sql.Timestamp startOfMonth = ALSOPUtil.getFirstDayOfMonth(arequestedDate);
		java.sql.Timestamp endOfMonth = ALSOPUtil.getLastDayOfMonth(arequestedDate);
		DcIndvTanfTierLevelCargo finderCargo = new DcIndvTanfTierLevelCargo();
		DcIndvTanfTierLevelCargo[] tofinder = { finderCargo };
		finderCargo.setIndvId(indvId);
		// The bounds are set crosswise: EffEndDt receives the first day of the month and
		// EffBeginDt the last day.
		finderCargo.setEffEndDt(startOfMonth);
		finderCargo.setEffBeginDt(endOfMonth);

		DcIndvTanfTierLevelCollection finderColl = null;
		if (conn != null)
			finderColl = new DcIndvTanfTierLevelCollection(conn);
		else
			finderColl = new DcIndvTanfTierLevelCollection();
		try {
			retCargos = (DcIndvTanfTierLevelCargo[]) finderColl.select("findByTierLevel", tofinder);
			return retCargos;
		} catch (ApplicationException ae) {
			Debug.println("Error getting Tier Level Record from DC_INDV_TANF_TIER_LEVEL : getDcNewTierData()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Tier Level Record from DC_INDV_TANF_TIER_LEVEL : getDcNewTierData()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the Good Cause data from DC_INDV_NON_COOPERATION for
	 * the given individual
	 * 
	 * @param arequestedDate
	 *            the requestedDate
	 * 
	 * @return DcIndvNonCooperationCargo[], the array of data
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcIndvNonCooperationCargo[] getDcNonCoopData(java.sql.Timestamp arequestedDate)
			throws ApplicationException, FrameworkException {
		DcIndvNonCooperationCargo[] retCargos = null;
		DcIndvNonCooperationCargo finderCargo = new DcIndvNonCooperationCargo();
		DcIndvNonCooperationCargo[] tofinder = { finderCargo };
		finderCargo.setIndvId(indvId);
		finderCargo.setNonCoopTypeCd("CHO");
		finderCargo.setNonCoopBeginDt(arequestedDate);

		DcIndvNonCooperationCollection finderColl = null;
		if (conn != null)
			finderColl = new DcIndvNonCooperationCollection(conn);
		else
			finderColl = new DcIndvNonCooperationCollection();
		try {
			retCargos = (DcIndvNonCooperationCargo[]) finderColl.select("findByGoodCause", tofinder);
			return retCargos;
		} catch (ApplicationException ae) {
			Debug.println("Error getting Good Cause Record from DC_INDV_NON_COOPERATION : getDcNonCoopData()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Good Cause Record from DC_INDV_NON_COOPERATION : getDcNonCoopData()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the Penalty data with no good Cause from DC_INDV_NON_COOPERATION for
	 * the given individual
	 * 
	 * 
	 * @return DcIndvNonCooperationCargo[], the array of data with negative non-cooperation.
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcIndvNonCooperationCargo[] getPenaltyWithNoGoodCause() throws ApplicationException,
			FrameworkException {
		DcIndvNonCooperationCargo[] retCargos = null;
		DcIndvNonCooperationCargo finderCargo = new DcIndvNonCooperationCargo();
		DcIndvNonCooperationCargo[] tofinder = { finderCargo };
		finderCargo.setIndvId(indvId);
		finderCargo.setNonCoopTypeCd("CHO");

		DcIndvNonCooperationCollection finderColl = null;
		if (conn != null)
			finderColl = new DcIndvNonCooperationCollection(conn);
		else
			finderColl = new DcIndvNonCooperationCollection();
		try {
			retCargos = (DcIndvNonCooperationCargo[]) finderColl.select("findByPenaltyNoGoodCause", tofinder);
			return retCargos;
		} catch (ApplicationException ae) {
			Debug
					.println("Error getting Penalty with no Good cause Record from DC_INDV_NON_COOPERATION : getPenaltyWithNoGoodCause()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug
					.println("Error getting Penalty with no Good cause Record from DC_INDV_NON_COOPERATION : getPenaltyWithNoGoodCause()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the latest freeze out end date from the summary
	 * data for the given individual
	 * 
	 * @return the Timestamp
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private java.sql.Timestamp getLatestFreezeEndDt() throws ApplicationException, FrameworkException {
		java.sql.Timestamp currentDate = ALSOPUtil.getSystemDateTime();
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCargo[] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = { finderCargo };
		AlIndvTanfTlSummaryCollection finderColl = null;
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
		finderCargo.setCreateDt(currentDate);

		if (conn != null)
			finderColl = new AlIndvTanfTlSummaryCollection(conn);
		else
			finderColl = new AlIndvTanfTlSummaryCollection();

		try {
			resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByFreeOutendDt", tofinder);

			if (resultCargo == null || resultCargo.length == 0)
				return null;
			else
				return resultCargo[0].getTanfFreezeOutEndDt();
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getLatestFreezeEndDt()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getLatestFreezeEndDt()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the Good Cause data for the given requested month
	 * from DC_INDV_NON_COOPERATION for the given individual
	 * 
	 * @param arequestedDate
	 *            the requestedDate
	 * 
	 * @return DcIndvNonCooperationCargo[], the array of data
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private DcIndvNonCooperationCargo[] getDcNonCoopDataForGivenMonth(java.sql.Timestamp arequestedDate)
			throws ApplicationException, FrameworkException {
		DcIndvNonCooperationCargo[] retCargos = null;
		java.sql.Timestamp startOfMonth = ALSOPUtil.getFirstDayOfMonth(arequestedDate);
		java.sql.Timestamp endOfMonth = ALSOPUtil.getLastDayOfMonth(arequestedDate);
		DcIndvNonCooperationCargo finderCargo = new DcIndvNonCooperationCargo();
		DcIndvNonCooperationCargo[] tofinder = { finderCargo };
		finderCargo.setIndvId(indvId);
		finderCargo.setNonCoopTypeCd("CHO");
		// As in getDcNewTierData, the begin date receives the end of the month and the end date
		// the start.
		finderCargo.setNonCoopBeginDt(endOfMonth);
		finderCargo.setNonCoopEndDt(startOfMonth);

		DcIndvNonCooperationCollection finderColl = null;
		if (conn != null)
			finderColl = new DcIndvNonCooperationCollection(conn);
		else
			finderColl = new DcIndvNonCooperationCollection();
		try {
			retCargos = (DcIndvNonCooperationCargo[]) finderColl.select("findByGoodCauseGivenMonth",
					tofinder);
			return retCargos;
		} catch (ApplicationException ae) {
			Debug
					.println("Error getting Good Cause Record from DC_INDV_NON_COOPERATION : getDcNonCoopDataForGivenMonth()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug
					.println("Error getting Good Cause Record from DC_INDV_NON_COOPERATION : getDcNonCoopDataForGivenMonth()");
			throw fe;
		} // catch
	}

	/**
	 * This method will get the freeze out summary data for the given date and
	 * individual
	 * 
	 * @param arequestedDate
	 *            the requestedDate
	 * 
	 * @return AlIndvTanfTlSummaryCargo[], the array of data
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 */
	private AlIndvTanfTlSummaryCargo[] getSummaryData(java.sql.Timestamp arequestedDate)
			throws ApplicationException, FrameworkException {
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCargo[] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = { finderCargo };
		AlIndvTanfTlSummaryCollection finderColl = null;
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
		finderCargo.setTanfFreezeOutBeginDt(arequestedDate);

		if (conn != null)
			finderColl = new AlIndvTanfTlSummaryCollection(conn);
		else
			finderColl = new AlIndvTanfTlSummaryCollection();
		try {
			resultCargo = (AlIndvTanfTlSummaryCargo[]) finderColl.select("findByFreezOutData", tofinder);
			return resultCargo;
		} catch (ApplicationException ae) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getSummaryData()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error getting Indv Record from AL_INDV_TANF_TL_SUMMARY : getSummaryData()");
			throw fe;
		} // catch
	}

	/**
	 * This method will un-set the time limits and select the freeze out
	 * date based on the old tier level and the new tier level
	 * 
	 * @param aNoOfMonths
	 * 			long the old total months used minus 12, or 24 for the old tier level;
	 * 			if not positive, all the months used are unticked. 
	 * 
	 * @return the freeze out begin Timestamp
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 * @exception Exception
	 */
	private java.sql.Timestamp untickTimelimits(long aNoOfMonths) throws ApplicationException,
			FrameworkException, Exception {
		java.sql.Timestamp currentDate = ALSOPUtil.getSystemDateTime();
		java.sql.Timestamp freezeOutBeginDt = null;
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setTimeLimitTypeCd("TS");

		AlIndvTanfTlSummaryCargo updateCargoSummary = getCurrentTLData(null);

		long totalMonsUsed = updateCargoSummary.getTotalMonthsUsed();
		// The total is read before being zeroed, so it can serve as the fallback count below.
		updateCargoSummary.setTotalMonthsUsed(0);

		AlIndvTanfTlDetailsCargo[] toFinderDetails = { finderCargoDetails };
		AlIndvTanfTlDetailsCargo[] resultDetails = null;
		AlIndvTanfTlDetailsCollection updateDetailsColl = null;
		boolean update = false;
		int i = 0;

		if (conn != null)
			updateDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
		else
			updateDetailsColl = new AlIndvTanfTlDetailsCollection();

		try {
			resultDetails = (AlIndvTanfTlDetailsCargo[]) updateDetailsColl.select("findByforUpdate",
					toFinderDetails);

			if (resultDetails == null || resultDetails.length == 0)
				return null;

			updateDetailsColl.clear();

			// A positive count limits the unticking to that many included months. Otherwise the
			// whole stored total is unticked. Example: 15 months used when moving to tier 5 gives
			// 15 - 12 = 3, so rows are unticked until three included ones have been cleared.
			if (aNoOfMonths > 0)
				totalMonsUsed = aNoOfMonths;

			/**
			 * Untick the details rows in order until the required number of
			 * included months is reached.
			 */
			while (totalMonsUsed != 0) {
				if (i > (resultDetails.length - 1))
					throw new GenericException("Data Error between Details & Summary Data");

				// Decrease the total count
				if (resultDetails[i].getIncludeInd() == 'Y')
					totalMonsUsed = totalMonsUsed - 1;

				resultDetails[i].setEffBeginDt(currentDate);
				resultDetails[i].setIncludeInd('N');
				resultDetails[i].setUpdateUserId(createUser);
				resultDetails[i].setUpdateDt(currentDt);
				resultDetails[i].setAdjReasonCd("TC");
				updateDetailsColl.add(resultDetails[i]);
				update = true;
				i++;
			} // while

			/**
			 * retrieve the next details month which has ind as Y; the month
			 * after it is the Summary freeze out Begin date.
			 */
			if (aNoOfMonths > 0) {
				// Requires an included row at or after index i; this loop has no bound of its own
				// and stops only on an include indicator of 'Y'.
				while (resultDetails[i].getIncludeInd() != 'Y') {
					i++;
				} // while

				// The freeze out starts in the month after the first row still included once the
				// unticking has finished.
				freezeOutBeginDt = ALSOPUtil.addMonths(resultDetails[i].getBenefitMonth(), 1);
			} // if
			else
				freezeOutBeginDt = null;

			if (update)
				updateDetailsColl.update(updateDetailsColl);
		} catch (ApplicationException ae) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw fe;
		} catch (Exception ee) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw ee;
		} // catch
		return freezeOutBeginDt;
	}

	/**
	 * This method will provide next continuous freeze out date
	 * 
	 * @return the Timestamp
	 * 
	 * @exception ApplicationException
	 * @exception FrameworkException
	 * @exception Exception
	 */
	private java.sql.Timestamp getNewFreezeOutDate() throws ApplicationException, FrameworkException,
			Exception {
		java.sql.Timestamp freezeOutBeginDt = null;
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setTimeLimitTypeCd("TS");

		AlIndvTanfTlDetailsCargo[] toFinderDetails = { finderCargoDetails };
		AlIndvTanfTlDetailsCargo[] resultDetails = null;
		AlIndvTanfTlDetailsCollection updateDetailsColl = null;
		int i = 0;

		if (conn != null)
			updateDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
		else
			updateDetailsColl = new AlIndvTanfTlDetailsCollection();

		try {
			resultDetails = (AlIndvTanfTlDetailsCargo[]) updateDetailsColl.select("findByforUpdate",
					toFinderDetails);

			if (resultDetails == null || resultDetails.length == 0)
				return null;

			// Requires at least one included row; the freeze out begins the month after the first
			// included row, in the order the finder returns.
			while (resultDetails[i].getIncludeInd() != 'Y') {
				i++;
			} // while

			freezeOutBeginDt = ALSOPUtil.addMonths(resultDetails[i].getBenefitMonth(), 1);
		} catch (ApplicationException ae) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw ae;
		} catch (FrameworkException fe) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw fe;
		} catch (Exception ee) {
			Debug.println("Error Updating Indv Record : untickTimelimits()");
			throw ee;
		} // catch
		return freezeOutBeginDt;
	}

	/**
	 * This utility method is used to Retrieve a Timestamp which is a number of
	 * months(argument 2) away from the passed Timestamp, set to the last day of
	 * that month if maxOrMin is true, otherwise to the first day.
	 * 
	 * @param asOfDate
	 *            This is the timestamp from which the caller wants the
	 *            difference from.
	 * @param monthdifference
	 *            This is the difference of months that is requred from the
	 *            asOfDate Timestamp.
	 * @param maxOrMin
	 *            This is the flag that determines whether the last or the
	 *            first day of the month is returned.
	 * 
	 * @return the Timestamp
	 */
	private java.sql.Timestamp getDifferenceInTimestamp(java.sql.Timestamp asOfDate, int monthdifference,
			boolean maxOrMin) {
		// Example: a date on the 20th with -1 and false gives the first day of the previous month;
		// with true it gives that month's last day.
		java.sql.Timestamp t = ALSOPUtil.addMonths(asOfDate, monthdifference);
		return maxOrMin ? ALSOPUtil.getLastDayOfMonth(t) : ALSOPUtil.getFirstDayOfMonth(t);
	}

}
