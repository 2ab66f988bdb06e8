package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DIManager {

	/**
	 * Only insertCustParentReferralTrigForAll reads this field; the public methods take the case
	 * number as a parameter.
	 */
	private long caseNum = 0;

	private Timestamp runDate = null;

	private String sUserId = null;

	public void createSixtiethMnthAlert(long indvId, long caseNum, int flag) throws Exception {
		AlIAlerts alertObject = AlAlertManager.getInstance();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvListCargo = null;

		dcIndvCargo.setIndvId(indvId);
		dcIndvColl.clear();
		dcIndvColl.setCargo(dcIndvCargo);
		// Expects at least one row; only the first row's name and id go into the alert.
		dcIndvListCargo = (DcIndvCargo[]) dcIndvColl.select("findByIndvId");

		Map params = new HashMap();
		// The same alert id that deleteUnProcessedTimeClockAlert selects and inactivates.
		String alertId = "93";
		List alertText = new ArrayList();
		// The additional parameters are a list, so their order matters: the full name first, then
		// the individual id.
		alertText.add(
				dcIndvListCargo[0].getFirstName() + " " + dcIndvListCargo[0].getLastName());
		alertText.add(dcIndvListCargo[0].getIndvId());
		params.put("CASE_NUM", caseNum);
		params.put("ALERT_ID", new Long(alertId));
		params.put("CREATE_USER", sUserId);
		params.put("ADDITIONAL_ALERT_PARA", alertText);
		params.put("INDV_ID", indvId);
		// flag 1: dated the first day of next month; flag 2: dated the run date
		if (1 == flag) {
			params.put("CREATE_DT", DateComparisons.getFirstDayOfNextMonth(runDate));
			params.put("ISSUE_DT", DateComparisons.getFirstDayOfNextMonth(runDate));
		} else if (2 == flag) {
			params.put("CREATE_DT", runDate);
			params.put("ISSUE_DT", runDate);
		}
		// With a flag other than 1 or 2, neither CREATE_DT nor ISSUE_DT is put in the map.
		alertObject.generateAlert(params);
	}

	/**********************************************************************************
	 *
	 * Inserts, updates or deletes unprocessed suspend triggers in the
	 * AL_TIME_LIMIT_TRIGGER table for the TANF filing unit months
	 *
	 **********************************************************************************/
	public void insertSuspendTrigInAlTimeLimitTable(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		// Each month lands in at most one of these lists, so the three batches below never touch
		// the same row.
		ArrayList<FilingUnitMonth> fumForInsertion = new ArrayList<FilingUnitMonth>();
		ArrayList<FilingUnitMonth> fumForUpdation = new ArrayList<FilingUnitMonth>();
		ArrayList<FilingUnitMonth> fumForDeletion = new ArrayList<FilingUnitMonth>();

		if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
					if (fum.getEdbcActionCd().equalsIgnoreCase("61")) {
						// A month that already has a processed 'P' trigger is left alone;
						// otherwise an existing unprocessed 'T' trigger is refreshed, or a new one
						// is inserted.
						if (!checkForExistingTrigInAlTimeLimit(fum, caseNum, 'P')) {
							if (checkForExistingTrigInAlTimeLimit(fum, caseNum, 'T')) {
								fumForUpdation.add(fum);
							} else {
								fumForInsertion.add(fum);
							}
						}
					} else {
						// For other action codes, an unprocessed 'T' trigger with no processed 'P'
						// one for the same month is removed.
						if (!checkForExistingTrigInAlTimeLimit(fum, caseNum, 'P')) {
							if (checkForExistingTrigInAlTimeLimit(fum, caseNum, 'T')) {
								fumForDeletion.add(fum);
							}
						}
					}
				}
			}
		}

		// Updates run first, then inserts, then deletions, each as one batch; an empty list skips
		// its database call.
		if (null != fumForUpdation && 0 < fumForUpdation.size()) {
			updateUnProcssedAlTimeLimitTrigger(fumForUpdation, caseNum);
		}
		if (null != fumForInsertion && 0 < fumForInsertion.size()) {
			createAndInsertAlTimeLimitTrigger(fumForInsertion, caseNum);
		}
		if (null != fumForDeletion && 0 < fumForDeletion.size()) {
			deleteUnProcssedAlTimeLimitTrigger(fumForDeletion, caseNum);
		}
	}

	/**********************************************************************************
	 *
	 * This is used to verify whether a trigger with the given status is already present
	 * inside AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public boolean checkForExistingTrigInAlTimeLimit(FilingUnitMonth filingUnitMonth, long caseNum, char trigStsind) throws ApplicationException, FrameworkException {

		AlTimeLimitTriggerCargo[] atltcargoList = null;
		atltcargoList = getATLTCargo(filingUnitMonth, caseNum, trigStsind);
		// True when at least one row has the given status.
		if (null != atltcargoList && 0 < atltcargoList.length) {
			return true;
		} else {
			return false;
		}
	}

	/**********************************************************************************
	 *
	 * This is used to create and insert suspend triggers inside
	 * AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public void createAndInsertAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();

		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				atltcoll.add(populateToInsertAlTimeLimitTriggerCollectionForTanf(filingUnitMonth, caseNum));
			}
		}
		// One insert call covers the whole batch.
		atltcoll.insert();
	}

	/**********************************************************************************
	 *
	 * This is used to update unprocessed suspend triggers inside AL_TIME_LIMIT_TRIGGER
	 * table
	 *
	 **********************************************************************************/
	public void updateUnProcssedAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				AlTimeLimitTriggerCargo[] atltcargoList = null;
				// Rows are read again here; a month whose 'T' row is gone by now is skipped.
				atltcargoList = getATLTCargo(filingUnitMonth, caseNum, 'T');
				if (null != atltcargoList && 0 < atltcargoList.length) {
					atltcoll.add(populateToUpdateAlTimeLimitTriggerCollectionForTanf(filingUnitMonth, caseNum, atltcargoList));
				}
			}
		}
		atltcoll.update(atltcoll);
	}

	/**********************************************************************************
	 *
	 * This is used to delete unprocessed suspend triggers that no longer apply from
	 * AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public void deleteUnProcssedAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				AlTimeLimitTriggerCargo[] atltcargoList = null;
				atltcargoList = getATLTCargo(filingUnitMonth, caseNum, 'T');
				if (null != atltcargoList && 0 < atltcargoList.length) {
					// Only the first 'T' row found for each month is deleted.
					atltcoll.add(atltcargoList[0]);
				}
			}
		}
		atltcoll.delete(atltcoll);
	}

	/**
	 * Only the first matching row is refreshed; its benefit month, status and reason codes are
	 * kept. Callers pass a non-empty array.
	 */
	private AlTimeLimitTriggerCargo populateToUpdateAlTimeLimitTriggerCollectionForTanf(FilingUnitMonth fum, long caseNum, AlTimeLimitTriggerCargo[] atltcargoList) {
		if (null != atltcargoList && 0 < atltcargoList.length) {
			atltcargoList[0].setEdgNum(fum.getEdgNum());
			atltcargoList[0].setEdgTraceId(fum.getEdgTraceId());
			atltcargoList[0].setCreateUserId(sUserId);
			atltcargoList[0].setCreateDt(runDate);
		}
		return atltcargoList[0];
	}

	/**********************************************************************************
	 *
	 * This is used to populate a new suspend trigger for AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	private AlTimeLimitTriggerCargo populateToInsertAlTimeLimitTriggerCollectionForTanf(FilingUnitMonth fum, long caseNum) {
		// Case, benefit month, program and status 'T' are the keys getATLTCargo searches on, so a
		// row inserted here is found by later 'T' lookups.
		AlTimeLimitTriggerCargo cargo = new AlTimeLimitTriggerCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(fum.getEdgNum());
		cargo.setProgramCd("TF");
		cargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
		cargo.setAdjReasonCd("RI");
		cargo.setEdgTraceId(fum.getEdgTraceId());
		cargo.setCreateUserId(sUserId);
		cargo.setCreateDt(runDate);
		cargo.setBenefitNum("SU");
		cargo.setTriggerStatusInd('T');
		cargo.setTriggerDt(runDate);
		cargo.setNonCountReasonCd("SU");

		return cargo;
	}

	/**********************************************************************************
	 *
	 * This is used to look up TANF AL_TIME_LIMIT_TRIGGER rows for the filing unit
	 * month's benefit month and the given trigger status
	 *
	 **********************************************************************************/
	public AlTimeLimitTriggerCargo[] getATLTCargo(FilingUnitMonth filingUnitMonth, long caseNum, char trigStsind) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCargo atltcargo = new AlTimeLimitTriggerCargo();
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		AlTimeLimitTriggerCargo[] atltcargoList = null;
		atltcargo.setCaseNum(caseNum);
		// Built the same way as the benefit month stored on insert, so that existing rows match.
		atltcargo.setBenefitMonth(new Timestamp(filingUnitMonth.getPaymentBeginDt().getTime()));
		atltcargo.setTriggerStatusInd(trigStsind);
		atltcargo.setProgramCd("TF");
		atltcoll.setCargo(atltcargo);
		atltcargoList = (AlTimeLimitTriggerCargo[]) atltcoll.select("findByCaseNumMnthAndStatusInd");

		return atltcargoList;
	}

	/**********************************************************************************
	 *
	 * Collects each individual's federal clock counter, so that the counters before
	 * and after a clock update can be compared
	 *
	 **********************************************************************************/
	public void checkForCounterBeforeUpdationOrAfter(Map indvCounts) {
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();
		if (null != tcClockDetailsCargoList && 0 < tcClockDetailsCargoList.length) {
			for (TcClockDetailsCargo tcClkDtlsCrgo : tcClockDetailsCargoList) {
				// Keyed by individual id, so a later row for the same individual overwrites the
				// earlier counter. The caller's map is filled in place.
				indvCounts.put(tcClkDtlsCrgo.getIndvId(), tcClkDtlsCrgo.getFederralClockCntr());
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to update CvEdMciEdgIndividualCargo family span dates and the
	 * matching EdCaseRecertDatesCargo review due dates during Desk Review
	 *
	 **********************************************************************************/
	public void updateForDeskReview(EdCaseRecertDatesCargo[] recertCargos, ArrayList recertUpdate, ArrayList recertInsert, ArrayList mciUpdate) {

		// Cargos in mciUpdate and recertInsert are changed in place, so the caller's own objects
		// carry the results.
		for (EdCaseRecertDatesCargo cargo : recertCargos) {
			if (cargo.getRecertReviewStartDt() != null) {
				for (Object obj : mciUpdate) {
					CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo) obj;
					if (mciIndv != null && mciIndv.getEdgNum() == cargo.getEdgNum()) {
						// Only spans that run past the review due date are reset; a span ending on
						// or before it is left as is.
						if (mciIndv.getFamilySpanEndDt() != null && mciIndv.getFamilySpanEndDt().compareTo(cargo.getRecertReviewDueDt()) > 0) {
							mciIndv.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(cargo.getRecertReviewStartDt()));
							// The new end is the earlier of the current end and the last day of
							// the month twelve months after the new begin. A review start on the
							// 15th of a month gives a begin on the 1st of that month and an end no
							// later than the last day of that same month a year on.
							mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(DateUtilities.getEarliestDate(DateComparisons.getDate(mciIndv.getFamilySpanEndDt()), DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(mciIndv.getFamilySpanBeginDt(), 12))))));
							for (Object object : recertInsert) {
								EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo) object;
								if (recertIndv != null && recertIndv.getEdgNum() == cargo.getEdgNum()) {
									// Only rows in recertInsert with the same EDG number take the
									// new span end as their due date; recertUpdate is not touched
									// here.
									recertIndv.setRecertReviewDueDt(mciIndv.getFamilySpanEndDt());
								}
							}

						}
					}

				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to cancel unprocessed 54th Month and 58th Month Notice Triggers
	 * whose individual's counter no longer matches that month
	 *
	 **********************************************************************************/
	public void deleteUnProcessedNoticeTriggers(long caseNum, Map indvCountsAfterUpdation) throws ApplicationException, FrameworkException, CoException {
		CoRequestHistoryCargo[] coRequestHistoryCargos = getCoRequestHistoryCargo(caseNum);
		if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
			CoDAOServices coDaoServices = new CoDAOServices();
			for (CoRequestHistoryCargo cargo : coRequestHistoryCargos) {
				if (cargo.getDocId().equals("NDTFMNN76")) {
					String miscParam = cargo.getMiscParms();
					// split takes a regular expression, so the pipes are escaped; "54thMonth||x"
					// gives "54thMonth" and "x", and the first part is the month tag.
					String[] miscPrms = miscParam.split("\\|\\|");
					String monthTrigger = miscPrms[0];
					// Individuals with no counter in the map keep their triggers. Map values must
					// be Long, as the casts below require.
					if (null != indvCountsAfterUpdation && null != indvCountsAfterUpdation.get(cargo.getIndvId())) {
						// A 54th Month trigger is cancelled when the counter is no longer 54, and
						// a 58th Month one when it is no longer 58. A tag matches at most one of
						// the two checks.
						if (monthTrigger.equalsIgnoreCase("54thMonth") && 54 != ((Long) indvCountsAfterUpdation.get(cargo.getIndvId())).intValue()) {
							COCorrespondence coCorrespondense = mapCORequestToCorrespondense(cargo);
							coDaoServices.cancelRequestedTrigger(coCorrespondense);
						}
						if (monthTrigger.equalsIgnoreCase("58thMonth") && 58 != ((Long) indvCountsAfterUpdation.get(cargo.getIndvId())).intValue()) {
							COCorrespondence coCorrespondense = mapCORequestToCorrespondense(cargo);
							coDaoServices.cancelRequestedTrigger(coCorrespondense);
						}
					}
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to inactivate unprocessed Time Clock Alerts of the case
	 *
	 **********************************************************************************/
	public void deleteUnProcessedTimeClockAlert(long caseNum) throws ApplicationException, FrameworkException {

		AlEmployeeAlertCargo alParam = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alertCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alCargos = null;
		String alertId = "93";
		alParam.setCaseNum(caseNum);
		alParam.setAlertId(new Long(alertId));
		alertCollection.add(alParam);

		alCargos = (AlEmployeeAlertCargo[]) alertCollection.select("findByCaseAlertIdProcessDT");

		if (alCargos != null && alCargos.length > 0) {
			for (AlEmployeeAlertCargo alCargo : alCargos) {

				// A fresh collection per alert, so each update call carries exactly one row.
				AlEmployeeAlertCollection updateAlertCollection = new AlEmployeeAlertCollection();
				updateAlertCollection.clear();

				// The alert row is kept and marked processed on the run date, with delete
				// indicator 'S' and status "IN".
				alCargo.setProcessedDt(runDate);
				alCargo.setDeleteInd('S');
				alCargo.setStatus("IN");
				updateAlertCollection.add(alCargo);

				updateAlertCollection.update(); // update the individual alert entry
			}

		}
	}

	/**********************************************************************************
	 *
	 * This is used to get the pending Notice Triggers of the case
	 *
	 **********************************************************************************/
	private CoRequestHistoryCargo[] getCoRequestHistoryCargo(long caseNum) throws DataException, ApplicationException, FrameworkException {
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		coCargo.setCaseNum(caseNum);
		coColl = new CoRequestHistoryCollection();
		coColl.setCargo(coCargo);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");
		return coRequestHistoryCargos;
	}

	/********************************************************
	 *
	 * This is used to map a requested transaction into a correspondence to cancel
	 *
	 **********************************************************************************/
	private COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {
		COCorrespondence coCorrespondence = new COCorrespondence();
		coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
		coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
		coCorrespondence.setDocId(cargo.getDocId());
		coCorrespondence.setIndvId(cargo.getIndvId());
		coCorrespondence.setReasonCdList(cargo.getReasonCdList());
		coCorrespondence.setDraftSwitch(cargo.getDraftSw());
		coCorrespondence.setLangCd(cargo.getLanguageCd());
		coCorrespondence.setEmpId(cargo.getEmpId());
		coCorrespondence.setGenerateDate(cargo.getGenerateDt());
		coCorrespondence.setMiscParameters(cargo.getMiscParms());
		coCorrespondence.setHistorySwitch(cargo.getHistorySw());
		// Every mapped request gets action code 'C'; the request sequence and the other fields
		// come from the history row.
		coCorrespondence.setActionCode('C');
		coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
		coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
		coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
		coCorrespondence.setEdgeNumber(cargo.getEdgNum());
		coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
		// The trace id is copied only when present, leaving the correspondence default otherwise.
		if (null != cargo.getEdgTraceId()) {
			coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
		}
		coCorrespondence.setDocType(cargo.getDocTypeCd());
		// The requester is this manager's user id; the original employee id travels separately in
		// empId.
		coCorrespondence.setRequestUserId(sUserId);
		return coCorrespondence;
	}

	/**********************************************************************************
	 *
	 * Returns the first day of next month for flag 1, or the first day of the run
	 * date's month for flag 2
	 *
	 **********************************************************************************/
	public Timestamp checkForLatestBenefitMnth(int flag) {
		// Any flag other than 1 or 2 returns null.
		Timestamp benefitMnth = null;
		if (1 == flag) {
			benefitMnth = DateComparisons.getFirstDayOfNextMonth(runDate);
		}
		if (2 == flag) {
			benefitMnth = DateComparisons.getFirstDayOfDate(runDate);
		}
		return benefitMnth;
	}

	/**********************************************************************************
	 *
	 * This is used to find the latest payment begin date among the filing unit months
	 *
	 **********************************************************************************/
	private Timestamp findOngoingMnth(ArrayList<FilingUnitMonth> filingUnitMonths) throws ParseException, EDBCException {
		String dt = "1000-12-31"; // early baseline so that any payment begin date is later
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date mnth = sdf.parse(dt);
		Timestamp ongoingMnth = new Timestamp(mnth.getTime());

		// If the list is null or empty, or no month has a payment begin date, the baseline is
		// returned. Ties keep the first month found, since only a strictly later date replaces it.
		if (null != filingUnitMonths && 0 < filingUnitMonths.size()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (null != fum.getPaymentBeginDt() && DateComparisons.dateGTDateInTimestamp(new Timestamp(fum.getPaymentBeginDt().getTime()), ongoingMnth)) {
					ongoingMnth = new Timestamp(fum.getPaymentBeginDt().getTime());
				}
			}
		}
		return ongoingMnth;
	}


	/**********************************************************************************
	 *
	 * This is used to collect the individuals included in the filing unit month
	 *
	 **********************************************************************************/
	private void createListOfIndvsForNoticeTrigger(FilingUnitMonth fum, Set<Long> indvIds) throws EDBCException {
		// The set is cleared only when the person list is non-empty; otherwise it keeps its
		// previous contents.
		if (null != fum.getFillingUnitPersonList() && 0 < fum.getFillingUnitPersonList().size()) {
			indvIds.clear();
			for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
				if (fup.isIndvToBeIncluded()) {
					indvIds.add(fup.getIndvId());
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This methods insert child support request for task (Custodial/Caretaker create
	 * linkage and child support payment authorization
	 *
	 **********************************************************************************/
	private void insertCustParentReferralTrigForAll(List<FilingUnitMonth> filingUnitMonths) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<Long> childIndvIds = new ArrayList<Long>();
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		InTriggerTableCargo[] inTrigTbleCrgo = null;
		boolean tanfPresent = false;
		if (null != filingUnitMonths && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				// The child support steps run only when at least one month is TANF.
				if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
					tanfPresent = true;
					break;
				}
			}
		}
		if (tanfPresent) {
			inTrigTbleCrgo = getChildSupportTriggers(caseNum);
			childIndvIds = getChildIndvIds(inTrigTbleCrgo, filingUnitMonths);
			custPrntIndvIds = getCustPrntIndvIds(caseNum, childIndvIds);
			if (null != custPrntIndvIds && !custPrntIndvIds.isEmpty()) {
				for (int i = 0; i < custPrntIndvIds.size(); i++) {
					InTriggerTableCargo[] inTrigTbleCrgoNew = null;
					// Deletions match against the trigger snapshot read before the loop, while the
					// validations below use a fresh read taken after each parent's deletions.
					checkForUnprocessedCPCCLAndCPPADTriggers(inTrigTbleCrgo, custPrntIndvIds.get(i));
					inTrigTbleCrgoNew = getChildSupportTriggers(caseNum);
					checkForCPCCLValidationConditions(inTrigTbleCrgoNew, custPrntIndvIds.get(i));
					checkForCPPADValidationConditions(inTrigTbleCrgoNew, custPrntIndvIds.get(i));
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This methods delete child support request for task (Custodial/Caretaker create
	 * linkage and child support payment authorization) request if already present
	 *
	 **********************************************************************************/
	private void checkForUnprocessedCPCCLAndCPPADTriggers(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException {
		if (null != inTrigTbleCrgo && 0 < inTrigTbleCrgo.length) {
			for (InTriggerTableCargo inCargo : inTrigTbleCrgo) {
				// Every trigger row of this individual in the snapshot is passed for deletion.
				if (indvId == inCargo.getIndvId()) {
					deleteUnprocessedCPCCLAndCPPADTriggers(inCargo);
				}
			}
		}
	}

}
