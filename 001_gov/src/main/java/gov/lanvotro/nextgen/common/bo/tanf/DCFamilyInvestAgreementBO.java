/*
 * Business operations behind the family investment agreement and SNAP-E&T referral flows: each
 * method builds its own cargo and collection, runs a named select, update or insert, and
 * interprets the rows that come back. Referral writes go through WoRCBO; insertDCWorcReferral
 * either creates a new RFD referral or, when an enrolled one exists, hands off to
 * disenrollIndvOnAgencyChange, which ends the old referral and starts a new one through
 * getWorcReferralCargo, or updates it in place. SANPEntReferralFromAuthorization feeds
 * checkSNAPETReferralForInsert, which calls insertDCWorcReferral, while saveDcWorcReferralForBEST
 * is a separate re-referral path; both save paths finish with
 * checkandAddBarrierReductnMasterRecord. Eligibility reads pair getEligibilityDataForFIA with
 * checkIfIndvAlive. Nothing is kept between calls except one constant task id, and tasks and
 * alerts go through managers obtained from TmTaskManager.getInstance and
 * AlAlertManager.getInstance.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcBarrierReductnMasterCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: This Business Object is used for Family Investment Agreement
 * page
 **/

public class DCFamilyInvestAgreementBO extends AbstractBO implements
		Serializable {

	/**
	 * Task id handed to the task manager by createTaskOnReferredToChanged when an existing WORC
	 * referral is changed to NEW; it is the only instance field and it never changes.
	 */
	private final String referredToChangedTaskID = "305";

	/**
	 * This method returns the Individual Ids for the specified Case.
	 * 
	 * @param caseNumber
	 * @return Returns the VDcCaseIndvDetailsCargo[] containing Indv Ids.
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public VDcCaseIndvDetailsCargo[] getIndvIds(long caseNumber)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getIndvIds : caseNumber = "
						+ caseNumber);

		VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		try {

			VDcCaseIndvDetailsCargo dcCaseCargo = new VDcCaseIndvDetailsCargo();
			VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
			// Only the case number is set on the query cargo, so findByCaseNumber is not narrowed
			// to any individual; the array may be null or empty and is returned unchanged.
			dcCaseCargo.setCaseNum(caseNumber);
			caseIndvCollection.setCargo(dcCaseCargo);
			caseIndvCargos = (VDcCaseIndvDetailsCargo[]) caseIndvCollection
					.select("findByCaseNumber");
			caseIndvCollection.setResults(caseIndvCargos);

		} catch (Exception e) {
			log(7,
					"Exception occured in getIndvIds of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			// Exceptions are logged and rethrown as they are, so callers see the original failure
			// type; the other methods here follow the same pattern unless noted.
			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : getIndvIds : end of method ");

		return caseIndvCargos;
	}

	/**
	 * This method returns the eligibility data for the specified Individual.
	 * 
	 * @param caseNumber
	 * @param indvId
	 * @return Returns the VEdEligibilityIndvCargo containing the eligibility
	 *         data.
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public VEdEligibilityIndvCargo getEligibilityDataForFIA(long caseNumber,
			long indvId) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getEligibilityDataForFIA : IndvId = "
						+ indvId);

		// Starts as an empty cargo but is only returned when at least one trace id was collected
		// and every checked trace shows the individual alive; otherwise the method returns null.
		VEdEligibilityIndvCargo fiaReqdIndvCargo = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCargo[] indvCargoArr = null;
		// Stays false when no row has an ET registration indicator of M or D, so that case also
		// yields null even though eligibility rows exist.
		boolean isAlive = false;
		try {

			VEdEligibilityIndvCargo vCargo = new VEdEligibilityIndvCargo();
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();
			vCargo.setIndvId(indvId);
			vCargo.setT1CaseNum(caseNumber);
			indvColl.setCargo(vCargo);
			indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl
					.select("findTANFIndvId");
			// Trace ids of the qualifying rows, each of which is later checked against deceased
			// notice reasons.
			List<Long> traceIDs = new ArrayList<Long>();
			if (indvCargoArr != null && indvCargoArr.length > 0) {

				for (VEdEligibilityIndvCargo eligIndvCargo : indvCargoArr) {

					// Rows with indicator M or D, in either case, are candidates; each one
					// replaces the remembered cargo and adds its trace id, so among D rows the
					// last one wins and all of their trace ids are checked.
					if (eligIndvCargo.getEtRegInd() == 'M'
							|| eligIndvCargo.getEtRegInd() == 'm'
							|| eligIndvCargo.getEtRegInd() == 'D'
							|| eligIndvCargo.getEtRegInd() == 'd') {
						fiaReqdIndvCargo = eligIndvCargo;
						traceIDs.add(eligIndvCargo.getT1EdgTraceId());
					}
					// An M row takes priority: the trace list is reset to just its trace id and
					// the scan stops, so earlier D rows are no longer checked. Example: rows
					// D(t1), D(t2), M(t3) give the M row and traces [t3]; rows D(t1), X, D(t2)
					// give the D(t2) row and traces [t1, t2].
					if (eligIndvCargo.getEtRegInd() == 'M'
							|| eligIndvCargo.getEtRegInd() == 'm') {
						traceIDs = new ArrayList<Long>();
						traceIDs.add(eligIndvCargo.getT1EdgTraceId());
						break;

					}

				}

			}

			// Checks each collected trace in order and stops at the first one that reports the
			// individual deceased; a single deceased trace is enough to make the method return
			// null.
			for (int cnt = 0; cnt < traceIDs.size(); cnt++) {
				isAlive = checkIfIndvAlive(caseNumber, indvId,
						traceIDs.get(cnt));
				if (!isAlive) {
					break;
				}
			}

		} catch (Exception e) {
			log(7,
					"Exception occured in getEligibilityDataForFIA of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : getEligibilityDataForFIA : end of method");

		if (isAlive) {
			return fiaReqdIndvCargo;
		} else {
			return null;
		}

	}

	/**
	 * This method returns the Worc Referral data for the specified Individual.
	 * 
	 * @param indvId
	 * @return Returns the DcWorcReferralCargo containing the Worc Referral
	 *         Data.
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public DcWorcReferralCargo[] getWorcReferralDataForFIA(long indvId)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getWorcReferralDataForFIA : IndvId = "
						+ indvId);

		DcWorcReferralCargo[] worcRef = null;
		try {

			DcWorcReferralCargo dcWorcRefCargo = new DcWorcReferralCargo();
			DcWorcReferralCollection dcWorcRefCollection = new DcWorcReferralCollection();
			// Only the individual id is set, so findFIAWoRCDetailsByIndvId is not limited to one
			// case; the result may be null or empty and is returned as-is.
			dcWorcRefCargo.setIndvId(indvId);
			dcWorcRefCollection.setCargo(dcWorcRefCargo);

			worcRef = (DcWorcReferralCargo[]) dcWorcRefCollection
					.select("findFIAWoRCDetailsByIndvId");

		} catch (Exception e) {
			log(7,
					"Exception occured in getWorcReferralDataForFIA of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : getWorcReferralDataForFIA : end of method");

		return worcRef;
	}

	/**
	 * This method determines the "Completed Record" flag for the specified
	 * Individual.
	 * 
	 * @param dcWorcRefCustomCargo
	 * @param worcRef
	 * @return Returns the WoRCReferralCustomCargo.
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public WoRCReferralCustomCargo setCompletedStatusForFIA(
			WoRCReferralCustomCargo dcWorcRefCustomCargo,
			DcWorcReferralCargo[] worcRef) throws GenericValidationException,
			Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : setCompletedStatusForFIA : startOfMethod");

		try {
			// Only the first referral is inspected; the array must be non-null and non-empty with
			// a non-null status in that slot, otherwise the resulting exception is logged and
			// rethrown. Status RFD or ENR gives Yes, any other value gives No.
			if (worcRef[0].getStatus().equals("RFD")
					|| worcRef[0].getStatus().equals("ENR")) {
				dcWorcRefCustomCargo.setCompletedRecord("Yes");
			} else {
				dcWorcRefCustomCargo.setCompletedRecord("No");
			}
		} catch (Exception e) {
			log(7,
					"Exception occured in setCompletedStatusForFIA of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : setCompletedStatusForFIA : endOfMethod");

		// The same custom cargo that was passed in is returned, now carrying the completed flag.
		return dcWorcRefCustomCargo;
	}

	/**
	 * This method update the Worc Referral data.
	 * 
	 * @param worcCargo
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public void updateDCWorcReferral(DcWorcReferralCargo worcCargo)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : updateDCWorcReferral : start Of Method");

		try {
			DcWorcReferralCollection worcRefCargoCollection = new DcWorcReferralCollection();
			// The single cargo is wrapped in a fresh collection because update works on a
			// collection; that collection is both the receiver and the argument.
			worcRefCargoCollection.add(worcCargo);
			worcRefCargoCollection.update(worcRefCargoCollection);
			log("business", 7,
					"DCFamilyInvestAgreementBO : updateDCWorcReferral : Updated worc referral");

		} catch (Exception e) {
			log(7,
					"Exception occured in updateDCWorcReferral of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
	}

	/**
	 * This method insert the Worc Referral data.
	 * 
	 * @param worcCargo
	 * @return true if a new referral was inserted.
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public boolean insertDCWorcReferral(DcWorcReferralCargo worcCargo)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : insertDCWorcReferral : start Of Method");

		// Becomes true only in the branch that creates a brand-new referral without a good cause
		// reason; changes to an enrolled referral and good cause saves return false.
		boolean insertedReferral = false;
		String status = "RFD";
		try {
			// One WoRCBO serves every save, disenroll and trigger call of this invocation and is
			// also passed into disenrollIndvOnAgencyChange.
			WoRCBO worcBo = new WoRCBO();
			long indvId = worcCargo.getIndvId();
			DcWorcReferralCollection worcRefCargoCollection = new DcWorcReferralCollection();
			Object[] params = { indvId };
			// findEnrolledIndvs runs with the individual id alone; any row means the individual
			// already has an enrolled referral, so the change path runs instead of a fresh insert,
			// and only the first row is used.
			DcWorcReferralCargo[] existingReferralArr = (DcWorcReferralCargo[]) worcRefCargoCollection
					.select("findEnrolledIndvs", params);
			if (existingReferralArr != null && existingReferralArr.length > 0) {

				String existingReferredToCd = null;
				String existingReferredStatus = null;
				String existingAgencyCd = null;

				String newReferredtoCd = worcCargo.getReferredToCd();

				DcWorcReferralCargo existingReferral = existingReferralArr[0];

				existingReferredToCd = existingReferral.getReferredToCd();
				existingReferredStatus = existingReferral.getStatus();
				existingAgencyCd = existingReferral.getAgencyCd();

				// generate disenrollment and enrollment records in the case of
				// referral changes between WORC and NEW
				disenrollIndvOnAgencyChange(existingReferredToCd,
						newReferredtoCd, existingReferral, worcBo, worcCargo,
						existingAgencyCd);

				// Runs after the agency-change step, so the referred date copied here from the
				// existing referral is what the good cause disenrollment and its task see; a null
				// or empty reason skips this step.
				if (worcCargo.getGoodCauseReason() != null
						&& worcCargo.getGoodCauseReason().length() > 0) {
					worcCargo.setReferredDt(existingReferral.getReferredDt());
					disenrollIndvOnGoodCauseEnterd(worcCargo);
				}

				// create task if referred to goes from WORC to NEW
				if (existingReferredToCd.equals("WORC")
						&& newReferredtoCd.equals("NEW")) {
					// existingReferredToCd must be non-null here because equals is called on it.
					// By this point disenrollIndvOnAgencyChange has already ended the WORC
					// referral and created the NEW one.
					createTaskOnReferredToChanged(worcCargo.getCaseNum(),
							worcCargo.getIndvId());
				}

				log("business",
						7,
						"DCFamilyInvestAgreementBO : insertDCWorcReferral : "
								+ newReferredtoCd
								+ " existingReferredToCd "
								+ existingReferredToCd
								+ " existingReferredStatus "
								+ existingReferredStatus);
			} else {
				/*
				 * Create Referral record for the individual
				 */
				if (null != worcCargo.getGoodCauseReason()
						&& worcCargo.getGoodCauseReason().length() != 0) {
					// With a good cause reason and no enrolled referral, the cargo is saved with
					// its own referred date and status; the stored good cause end date from
					// findJOBSReferral is looked up first for comparison.
					Date goodCauseEndDt = findGoodCauseEndDate(worcCargo);
					/*
					 * Genrate task if good cause end date is changed
					 */
					if (null != goodCauseEndDt
							&& null != worcCargo.getGoodCauseEndDt()
							&& !goodCauseEndDt.equals(worcCargo
									.getGoodCauseEndDt())) {
						// A task is raised only when both end dates are present and differ.
						// Example: stored end date the 10th and new end date the 20th call the
						// task helper, which creates a task only if the 20th falls before the last
						// day of the current month.
						generateGoodCauseEndDateTask(worcCargo);
					}
					worcBo.saveReferral(worcCargo, worcCargo.getReferredDt(),
							worcCargo.getStatus());
				} else {
					// Brand-new referral: sequence and history numbers are reset to 0 and
					// enrollment dates cleared, then it is saved with the current timestamp and
					// status RFD regardless of the date and status the cargo carried.
					worcCargo.setWorcReferralSeqNum(0);
					worcCargo.setHistorySeq(0);
					worcCargo.setEnrollmentStartDate(null);
					worcCargo.setEnrrollEndDate(null);
					worcBo.saveReferral(worcCargo, FwCalendar.getInstance()
							.getDate().getTimestamp(), "RFD");
					// Within this method the NDTANF078 trigger is generated directly only on this
					// fresh-referral path; the change paths generate or cancel it inside
					// disenrollIndvOnAgencyChange.
					worcBo.generateNDTANF078Trigger(worcCargo);
					insertedReferral = true;
				}
			}
			// Reads the sequence number the cargo holds after the save and agency-change calls
			// have run; a value of 0 skips the barrier reduction master record entirely.
			if (0 != worcCargo.getWorcReferralSeqNum()) {
				// Created Barrier Reduction master record
				checkandAddBarrierReductnMasterRecord(indvId,
						worcCargo.getWorcReferralSeqNum());
			}

		} catch (Exception e) {
			log(7,
					"Exception occured in insertDCWorcReferral of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : insertDCWorcReferral : End Of Method");

		return insertedReferral;
	}

	/**
	 * This method Tells the good cause end date for ITANF Referral
	 * 
	 * @param worcCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @return the good cause end date, or null if none.
	 */
	private Date findGoodCauseEndDate(DcWorcReferralCargo worcCargo)
			throws FrameworkException, ApplicationException {
		DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
		// The whole cargo is the query parameter for findJOBSReferral; only the first row counts,
		// and its end date is returned only when that row has a non-null good cause reason, else
		// null.
		Object[] params = { worcCargo };
		DcWorcReferralCargo[] dcWorcReferralCargos = (DcWorcReferralCargo[]) dcWorcReferralCollection
				.select("findJOBSReferral", params);

		if (null != dcWorcReferralCargos && dcWorcReferralCargos.length > 0
				&& null != dcWorcReferralCargos[0].getGoodCauseReason()) {
			return dcWorcReferralCargos[0].getGoodCauseEndDt();
		}
		return null;
	}

	/**
	 * This method is for Disenroll Individual on Good cause Entered
	 * 
	 * @param worcCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */

	private void disenrollIndvOnGoodCauseEnterd(DcWorcReferralCargo worcCargo)
			throws FrameworkException, ApplicationException {
		WoRCBO worcBo = new WoRCBO();
		try {
			// Disenrolls as of the current timestamp under the cargo's own referred-to code and
			// sequence number, removes the individual's disenrollment record, then raises the good
			// cause end date task.
			worcBo.disenroll(String.valueOf(worcCargo.getIndvId()),
					WcUtil.getCurrentTimestamp(),
					worcCargo.getReferredToCd(), worcCargo.getWorcReferralSeqNum());
			worcBo.deleteIndvRecordInWcDisenrollemnt(worcCargo.getIndvId());
			generateGoodCauseEndDateTask(worcCargo);
		} catch (Exception e) {
			// Any failure in those three steps is logged at level 4 and swallowed, so the
			// remaining steps are skipped but insertDCWorcReferral carries on as if they
			// succeeded.
			log("business", 4,
					"DCFamilyInvestAgreementBO : disenrollIndvOnGoodCauseEnterd",
					e);
		}
	}

	/**
	 * This method generates a task when the good cause end date falls before
	 * the last day of the month.
	 * 
	 * @param worcCargo
	 * @throws Exception
	 */
	private void generateGoodCauseEndDateTask(DcWorcReferralCargo worcCargo)
			throws Exception {
		WoRCBO worcBo = new WoRCBO();
		// create a task on good cause end date
		if (worcCargo.getGoodCauseEndDt().before(
				WcUtil.getLastDayOfMonth())) {
			TmITasks taskManager = TmTaskManager
					.getInstance();
			Map<String, Object> taskInput = new HashMap<String, Object>();
			List placeHolderVal = new ArrayList();
			String indvName = worcBo
					.getIndividualName(worcCargo.getIndvId());
			placeHolderVal.add(worcCargo.getGoodCauseEndDt());
			placeHolderVal.add(indvName);
			placeHolderVal.add(worcCargo.getIndvId());
			// Task 365 is raised with the placeholders end date, individual name and individual
			// id; exceptions propagate, and on the good cause disenroll path they are logged and
			// dropped by the caller.
			taskInput.put("TaskId", "365");
			taskInput.put("CaseAppNumber",
					worcCargo.getCaseNum());
			taskInput.put("IndvId", worcCargo.getIndvId());
			taskInput.put("PlaceHolders", placeHolderVal);
			taskManager.createTasks(taskInput);
		}

	}

	/**
	 * This method will check and add a record to barrier reduction master table.
	 * 
	 * @param indvId
	 * @param worcRefSeqNum
	 * @throws GenericValidationException
	 */
	public void checkandAddBarrierReductnMasterRecord(long indvId,
			long worcRefSeqNum) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : checkandAddBarrierReductnMasterRecord : start Of Method");
		try {

			WcBarrierReductnMasterCargo[] wcBarrierCargo = null;
			WcBarrierReductnMasterCollection wcMasterCollection = new WcBarrierReductnMasterCollection();
			WcBarrierReductnMasterCargo wcBarrierReductnMasterCargo = new WcBarrierReductnMasterCargo();

			wcBarrierReductnMasterCargo.setIndvId(indvId);
			wcBarrierReductnMasterCargo.setWorcReferralSeqNum(worcRefSeqNum);
			wcMasterCollection.setCargo(wcBarrierReductnMasterCargo);
			
			// The lookup cargo carries the individual id and referral sequence number; the same
			// collection, still holding this cargo, is what is passed to insert below.
			wcBarrierCargo = (WcBarrierReductnMasterCargo[]) wcMasterCollection.select("findRecordByIndvId");
			
			// Inserts only when the select returns a non-null empty array, so an existing row
			// prevents a duplicate and a null result inserts nothing.
			if ((wcBarrierCargo != null) && (wcBarrierCargo.length == 0))
			{  
				log("business", 7,
						"DCFamilyInvestAgreementBO : checkandAddBarrierReductnMasterRecord : inserting record in Barrier Reduction master");
				wcMasterCollection.insert(wcMasterCollection);
			}

		} catch (Exception e) {
			log(7,
					"Exception occured in checkBarrierReductnMasterRecordExists of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : checkandAddBarrierReductnMasterRecord : end Of Method");

	}

	/**
	 * This method set data in Worc Referral Cargo for the specified Individual.
	 * 
	 * @param dcWorcCargo
	 * @param caseNumber
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public DcWorcReferralCargo setWorcReferralCargo(
			DcWorcReferralCargo dcWorcCargo, long caseNumber,
			String appointmntTypeHr, String appointmntTypeMin,
			String appointmntTypeAmPm) throws GenericValidationException,
			Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : setWorcReferralCargo : Start Of Method");

		try {

			// Mutates and returns the cargo passed in: it receives the case number and today's
			// timestamp as the WORC start date.
			dcWorcCargo.setCaseNum(caseNumber);
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate fwDate = calendar.getDate();
			Timestamp today = fwDate.getTimestamp();

			dcWorcCargo.setWorcStartDt(today);

		} catch (Exception e) {
			log(7,
					"Exception occured in setWorcReferralCargoParameters of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : setWorcReferralCargo : End Of Method");

		return dcWorcCargo;
	}

	/**
	 * This method is used to make a SNAP-E&T referral on Authroization Work.
	 * 
	 * @param caseNum
	 * @param officeNum
	 * @param createUser
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericValidationException,Exception
	 */
	public void SANPEntReferralFromAuthorization(long caseNum, long officeNum,
			String createUser) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : SANPEntReferralFromAuthorization : Start Of Method : case num = "
						+ caseNum);

		EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();

		worcRegCargo.setCaseNum(caseNum);
		worcRegCollection.setCargo(worcRegCargo);
		// Only the first row of findByFormSentDtDesc is used, and referrals are made only if that
		// row has both a form sent date and a form signed date; otherwise the method does nothing.
		EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[]) worcRegCollection
				.select("findByFormSentDtDesc");

		if (cargoArray != null && cargoArray.length > 0
				&& cargoArray[0].getEtFormSentDt() != null
				&& cargoArray[0].getEtFormSignedDt() != null) {

			log("business", 7,
					"DCFamilyInvestAgreementBO : SANPEntReferralFromAuthorization : EdSnapWorkRegCargo obtained ");
			EdSnapWorkRegIndvCargo indvCargo = new EdSnapWorkRegIndvCargo();
			indvCargo.setCaseNum(caseNum);
			indvCargo.setSnapWorkSeqNum(cargoArray[0].getSnapWorkSeqNum());

			EdSnapWorkRegIndvCollection coll = new EdSnapWorkRegIndvCollection();
			coll.setCargo(indvCargo);

			// Loads the individuals registered under that row's SNAP work sequence number for the
			// same case.
			EdSnapWorkRegIndvCargo[] indvCargoArray = (EdSnapWorkRegIndvCargo[]) coll
					.select("findByCaseNumAndSeqNum");
			if (indvCargoArray != null && indvCargoArray.length > 0) {

				for (int j = 0; j < indvCargoArray.length; j++) {
					// Each individual gets a fresh referral cargo, and the alert is raised for
					// every individual even when checkSNAPETReferralForInsert found an existing
					// referral and inserted nothing. There is no try block here, so a failure for
					// one individual stops the loop for the rest.
					checkSNAPETReferralForInsert(new DcWorcReferralCargo(),
							indvCargoArray[j].getIndvId(), caseNum, officeNum);
					triggerAlert(30504, caseNum,
							indvCargoArray[j].getIndvId(), createUser);
				}
			}

		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : SANPEntReferralFromAuthorization : End of method");

	}

	/**
	 * This method used to insert the SNAP-ET referral.
	 * 
	 * @param dcWorcCargo
	 * @param indivId
	 * @param caseNumber
	 * @param office
	 * @throws GenericValidationException
	 */
	public DcWorcReferralCargo checkSNAPETReferralForInsert(
			DcWorcReferralCargo dcWorcCargo, long indivId, long caseNumber,
			long office) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : checkSNAPETReferralForInsert : Start of method");
		try {

			DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
			Object[] params = { indivId };
			// Any row from findRefEnrolledTANFSNATIndvs for this individual blocks the insert; a
			// null or empty result lets it through.
			DcWorcReferralCargo[] dcWorcReferralCargos = (DcWorcReferralCargo[]) dcWorcReferralCollection
					.select("findRefEnrolledTANFSNATIndvs", params);
			// ...check referral doesnt exist for SNAPET and TANFWORC
			if ((dcWorcReferralCargos == null)
					|| (dcWorcReferralCargos != null && dcWorcReferralCargos.length == 0)) {

				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp today = date.getTimestamp();

				// The cargo is filled as a SNAP-ET referral: referred-to code SNAPET, status RFD,
				// start, referred and appointment dates all today, the office number stored as
				// program number, and process id DI.
				dcWorcCargo.setIndvId(indivId);
				dcWorcCargo.setCaseNum(caseNumber);
				dcWorcCargo.setReferredToCd("SNAPET");
				dcWorcCargo.setWorcStartDt(today);
				dcWorcCargo.setReferredDt(today);
				dcWorcCargo.setStatus("RFD");
				dcWorcCargo.setProgNumber(office);

				dcWorcCargo.setAppDtTime(today);
				dcWorcCargo.setProcessId("DI");
				// insertDCWorcReferral runs its own findEnrolledIndvs check, so an enrolled
				// referral found there sends this cargo down the change path instead. Its boolean
				// result is not used, and the filled cargo is returned either way.
				insertDCWorcReferral(dcWorcCargo);
			}

		} catch (Exception e) {
			log(7,
					"Exception occured in setWorcReferralCargoParameters of DCFamilyInvestAgreementBO"
							+ e.getMessage());

			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : checkSNAPETReferralForInsert : End of method");

		return dcWorcCargo;
	}

	/**
	 * This method used to trigger the Alert for SANP-E&T.
	 * 
	 * @param alertID
	 * @param caseNum
	 * @param empId
	 * @param userId
	 * @throws Exception
	 */

	private void triggerAlert(long alertID, long caseNum, long empId,
			String userId) throws Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : triggerAlert : alert id - "
						+ alertID);
		long managerId = 0;
		MoEmployeeCasesCollection coll = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		// The employee on the first findByCaseNumber row is the alert recipient; no row, or an
		// employee id of 0, means no alert is generated and no error is raised.
		MoEmployeeCasesCargo[] cargoArray = (MoEmployeeCasesCargo[]) coll
				.select("findByCaseNumber");

		if (cargoArray != null && cargoArray.length > 0) {
			managerId = cargoArray[0].getEmpId();
		}

		if (managerId != 0) {
			AlIAlerts alertObject = AlAlertManager.getInstance();
			HashMap hshParams = new HashMap();
			hshParams.put("CASE_NUM", caseNum);
			hshParams.put("ALERT_ID", alertID);

			hshParams.put("CREATE_USER", userId);
			// EMP_ID gets the employee found for the case, while INDV_ID gets the empId argument,
			// which the only caller, SANPEntReferralFromAuthorization, fills with an individual
			// id.
			hshParams.put("EMP_ID", (managerId));
			hshParams.put("INDV_ID", (empId));
			hshParams.put(
					"CURRENT_DATE",
					FwCalendar.getInstance().getDate().getTimestamp());

			try {
				alertObject.generateAlert(hshParams);
			} catch (Exception e) {
				Debug.println("Exception while generating Alert '" + alertID
						+ "' in DCFamilyInvestAgreementBO");
				// Generation failures are printed and rethrown as GenericRunTimeException carrying
				// the cause, which ends the caller's loop over individuals.
				throw new GenericRunTimeException(
						"Exception while generating Alert in DCFamilyInvestAgreementBO:"
								+ e.getMessage(), e);
			}
		}
	}

	/**
	 * This method will generate a task if Referred To changes from WORC to
	 * NEW.
	 * 
	 * @param caseNum
	 * @param indv_id
	 * @throws Exception
	 */
	private void createTaskOnReferredToChanged(long caseNum, long indv_id)
			throws Exception {
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		// No placeholders are passed, unlike the other task helpers; exceptions propagate to
		// insertDCWorcReferral, which logs and rethrows them.
		parms.put("TaskId", this.referredToChangedTaskID);
		parms.put("CaseAppNumber", caseNum);
		parms.put("IndvId", indv_id);
		taskMgr.createTasks(parms);
	}

	/**
	 * This method is used to check whether an individual in a case has any
	 * Worcreferral records
	 * 
	 * @param caseNum
	 * @param indvId
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isIndvReferred(long caseNum, long indvId)
			throws ApplicationException, FrameworkException {
		DcWorcReferralCargo queryCargo = new DcWorcReferralCargo();
		DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();

		queryCargo.setIndvId(indvId);
		queryCargo.setCaseNum(caseNum);
		dcWorcReferralCollection.setCargo(queryCargo);
		// Any row for the individual within the case gives true and null or empty gives false;
		// only existence is checked, not the referral's status.
		DcWorcReferralCargo[] returnCargos = (DcWorcReferralCargo[]) dcWorcReferralCollection
				.select("findByIndvIdAndCaseNum");

		if (returnCargos != null && returnCargos.length > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method is used to enrolls/disenrolls when the referral changes for
	 * an individual between WORC and NEW, or the agency changes
	 * 
	 * @param existingReferredToCd
	 * @param newReferredtoCd
	 * @param existingReferral
	 * @param worcBo
	 * @param worcCargo
	 * @param existingAgencyCd
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void disenrollIndvOnAgencyChange(String existingReferredToCd,
			String newReferredtoCd, DcWorcReferralCargo existingReferral,
			WoRCBO worcBo, DcWorcReferralCargo worcCargo,
			String existingAgencyCd) throws FrameworkException,
			ApplicationException {
		log("business", 7,
				"DCFamilyInvestAgreementBO : disenrollIndvOnAgencyChange : Start of method");
		Timestamp referredDt = null;
		// One timestamp for today is taken up front so every date derived below refers to the same
		// moment.
		Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
		try {
			// WORC to NEW: the old referral ends on the last day of the previous month and a new
			// one starts on the first day of this month. Example: today the 15th gives a
			// disenrollment dated the last day of last month and a new RFD referral dated the 1st.
			if ("WORC".equals(existingReferredToCd)
					&& "NEW".equals(newReferredtoCd)) {

				// disenrol the individual
				worcBo.disenroll(String.valueOf(existingReferral.getIndvId()),
						WcUtil.getLastDayOfPrevMonth(today),
						existingReferral.getReferredToCd(),
						existingReferral.getWorcReferralSeqNum());
				worcBo.deleteIndvRecordInWcDisenrollemnt(existingReferral
						.getIndvId());
				// enroll the individual
				referredDt = WcUtil.getFirstDayOfMonth(today);
				// getWorcReferralCargo changes worcCargo itself, setting sequence and history to 0
				// and the transfer switch to Y, so the caller's cargo reflects the new referral
				// afterwards.
				worcBo.saveReferral(getWorcReferralCargo(worcCargo,
						referredDt), referredDt, "RFD");
				worcBo.generateNDTANF078Trigger(worcCargo);
			} else if ("WORC".equals(existingReferredToCd)
					&& "WORC".equals(newReferredtoCd)
					&& !existingAgencyCd.equals(worcCargo.getAgencyCd())
					|| "NEW".equals(existingReferredToCd)
					&& "NEW".equals(newReferredtoCd)
					&& !existingAgencyCd.equals(worcCargo.getAgencyCd())) {
				// disenrol the individual
				worcBo.disenroll(String.valueOf(existingReferral.getIndvId()),
						WcUtil.getPrevDate(today),
						existingReferral.getReferredToCd(),
						existingReferral.getWorcReferralSeqNum());
				// In this branch the referred-to code stays WORC or stays NEW while the agency
				// code differs; && binds tighter than ||, so each half needs both matching codes
				// and the agency change, and existingAgencyCd must be non-null. The old referral
				// ends yesterday and the new one starts today, leaving no gap.
				worcBo.deleteIndvRecordInWcDisenrollemnt(existingReferral
						.getIndvId());
				// enroll the individual
				referredDt = today;
				worcBo.saveReferral(getWorcReferralCargo(worcCargo,
						referredDt), referredDt, "RFD");
				worcBo.generateNDTANF078Trigger(worcCargo);
			} else if ("NEW".equals(existingReferredToCd)
					&& "WORC".equals(newReferredtoCd)) {

				// NEW to WORC only records a disenrollment through saveWcDisenrollment; no new
				// referral row is saved and no trigger is generated in this branch.
				worcBo.saveWcDisenrollment(worcCargo);
			} else {
				// Any other combination, such as WORC to WORC with the same agency or a
				// referred-to code outside WORC and NEW, updates the existing referral in place by
				// copying the editable fields from worcCargo.
				existingReferral
						.setReferredToCd(worcCargo.getReferredToCd());
				existingReferral.setAgencyCd(worcCargo.getAgencyCd());
				existingReferral.setGoodCauseEndDt(worcCargo.getGoodCauseEndDt());
				existingReferral.setGoodCauseReason(worcCargo.getGoodCauseReason());
				existingReferral.setGoodCauseStartDt(worcCargo.getGoodCauseStartDt());
				existingReferral.setPapMet(worcCargo.getPapMet());
				existingReferral.setUpfrontEligMet(worcCargo.getUpfrontEligMet());
				existingReferral.setPartStatusCd(worcCargo.getPartStatusCd());
				
				/*
				 * Send correct ReferralDate 
				 */
				if (null != worcCargo.getReferredDt()) {
					worcBo.saveReferral(existingReferral,
							worcCargo.getReferredDt(),worcCargo.getStatus());
				} else {
					// Falls back to the stored referred date when the incoming one is null; the
					// status always comes from worcCargo.
					worcBo.saveReferral(existingReferral,
							existingReferral.getReferredDt(),worcCargo.getStatus());
				}
				
				
				if (null != worcCargo.getGoodCauseReason()) {
					// A non-null good cause reason cancels the NDTANF078 trigger; an empty string
					// is non-null and also cancels it.
					worcBo.cancelNDTANF078Trigger(worcCargo);
				}
			}
			log("business", 7,
					"DCFamilyInvestAgreementBO : disenrollIndvOnAgencyChange : End of method");
		} catch (GenericRunTimeException | GenericValidationException e) {
			log("business", 7,
					"DCFamilyInvestAgreementBO : disenrollIndvOnAgencyChange : Exception:",
					e);
			// Only GenericRunTimeException and GenericValidationException are caught and wrapped;
			// FrameworkException and ApplicationException from the WoRCBO calls pass through
			// unchanged.
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * This method is used to fill the DCW Referral cargo to be passed to save
	 * reffereal
	 * 
	 * @param worcCargo
	 * @param referredDt
	 * @return DcWorcReferralCargo
	 */
	public DcWorcReferralCargo getWorcReferralCargo(
			DcWorcReferralCargo worcCargo, Timestamp referredDt) {
		DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
		// Returns the argument itself, not a copy: newCargo is reassigned to worcCargo, so the
		// resets below change the caller's object. Sequence and history numbers of 0 and a cleared
		// enrollment start mark it as a new row, the WORC start becomes referredDt and the
		// transfer switch becomes Y.
		newCargo = worcCargo;
		newCargo.setWorcReferralSeqNum(0);
		newCargo.setHistorySeq(0);
		newCargo.setWorcStartDt(referredDt);
		newCargo.setEnrollmentStartDate(null);
		newCargo.setTransferSw('Y');
		return newCargo;
	}

	/**
	 * This method is used to create Task on individual deletion
	 * 
	 * @param caseID
	 * @param indvID
	 * @param indvName
	 * @param taskID
	 */

	public void createReferredIndvDelTask(long caseID, long indvID,
			String indvName, String taskID) {
		try {
			log("business", 6,
					"DCFamilyInvestAgreementBO : createReferredIndvDelTask : ENTRY");
			// The task id comes from the caller; the placeholders are the individual name followed
			// by the individual id.
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> taskInput = new HashMap<String, Object>();
			List placeHolderVal = new ArrayList();
			placeHolderVal.add(indvName);
			placeHolderVal.add(indvID);
			taskInput.put("TaskId", taskID);
			taskInput.put("CaseAppNumber", caseID);
			taskInput.put("IndvId", indvID);
			taskInput.put("PlaceHolders", placeHolderVal);
			taskManager.createTasks(taskInput);
			log("business", 6,
					"DCFamilyInvestAgreementBO : createReferredIndvDelTask : EXIT");
		} catch (Exception e) {
			// Failures are logged at level 4 and swallowed, so a task problem never fails the
			// caller.
			log("business", 4,
					"DCFamilyInvestAgreementBO : createReferredIndvDelTask", e);
		}

	}

	/**
	 * This method will check whether the Case Member is only Transition month
	 * for Elibility Of Individual
	 * 
	 * @param indvId
	 * @param caseNumber
	 * @param pymtBeginDt
	 * @throws GenericValidationException
	 */
	public boolean getTANFTransitionMonth(long indvId, long caseNumber,
			Timestamp pymtBeginDt) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getTANFTransitionMonth : Start of method");
		try {

			// Case number, individual id and payment begin date are passed by position to
			// getTANFTransitionMonth; any returned row means true, null or empty means false.
			Object[] params = { caseNumber, indvId, pymtBeginDt };
			VEdEligibilityIndvCargo[] indvCargoArr = null;
			VEdEligibilityIndvCargo indvCargo = new VEdEligibilityIndvCargo();
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();

			indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl.select(
					"getTANFTransitionMonth", params);
			if (indvCargoArr != null && indvCargoArr.length > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			log(7, "Exception in getTANFTransitionMonth(): ", e);
			throw e;
		}
	}

	/**
	 * This method is used to find the best referral details for the individual
	 * 
	 * @param indvId
	 * @param caseNum
	 * @return DcWorcReferralCargo[]
	 */

	public DcWorcReferralCargo[] findBestReferralDetailsByIndvId(long indvId, long caseNum)
			throws Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : findBestReferralDetailsByIndvId : IndvId = "
						+ indvId);

		DcWorcReferralCargo[] worcRef = null;
		try {

			DcWorcReferralCargo dcWorcRefCargo = new DcWorcReferralCargo();
			DcWorcReferralCollection dcWorcRefCollection = new DcWorcReferralCollection();
			dcWorcRefCargo.setIndvId(indvId);
			// Filters by both individual and case; the rows are returned unchanged and may be null
			// or empty.
			dcWorcRefCargo.setCaseNum(caseNum);
			dcWorcRefCollection.setCargo(dcWorcRefCargo);

			worcRef = (DcWorcReferralCargo[]) dcWorcRefCollection
					.select("findBestReferralDetailsByIndvId");

		} catch (Exception e) {
			log(7, "Exception in findBestReferralDetailsByIndvId(): ", e);
			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : findBestReferralDetailsByIndvId : end of method");

		return worcRef;
	}

	/**
	 * This method saves the individual's referral in table DC_WORC_REFERRAL.
	 * 
	 * @param worcCargo
	 * @param reRefer
	 * @throws Exception
	 */
	public boolean saveDcWorcReferralForBEST(DcWorcReferralCargo worcCargo,
			boolean reRefer) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : saveDcWorcReferralForBEST : start Of Method");

		boolean insertedReferral = false;
		String status = "RFD";
		try {
			WoRCBO worcBo = new WoRCBO();
			long indvId = worcCargo.getIndvId();
			DcWorcReferralCollection dcWorcRefCollection = new DcWorcReferralCollection();
			DcWorcReferralCargo[] worcRef = null;

			// The incoming cargo itself is the query criteria, so whichever fields it carries
			// shape the lookup; only the first row is treated as the existing referral.
			dcWorcRefCollection.setCargo(worcCargo);

			worcRef = (DcWorcReferralCargo[]) dcWorcRefCollection
					.select("findBestReferralDetailsByIndvId");
			
			if (worcRef != null && worcRef.length > 0) {
				
				DcWorcReferralCargo existingReferral = worcRef[0];
				/*
				 * On re-referral disenroll the present record and create a
				 * new one.
				 */

				if (reRefer) {
					
					/*
					 *  disenrol the individual
					 */
					worcBo.disenroll(String.valueOf(worcCargo.getIndvId()), 
							 WcUtil.getPrevDate(WcUtil.getCurrentTimestamp()),
							worcRef[0].getReferredToCd(), worcRef[0].getWorcReferralSeqNum());
							
					// With reRefer, the current referral has just been disenrolled as of yesterday
					// under its own referred-to code and sequence number; its disenrollment record
					// is removed next and a new RFD referral dated today is created with its
					// notice task.
					worcBo.deleteIndvRecordInWcDisenrollemnt(worcCargo.getIndvId());
					
					createDcWorcReferralRecord(worcCargo);
				} else {
					// Update the existing Record in DC_WORC_REFERRAL table.
					worcBo.saveReferral(existingReferral,
							existingReferral.getReferredDt(),
							existingReferral.getStatus());
					
				}
			} else {
				// If WorcCargo List is empty we need to creat a Record in DC_WORC_REFERRAL table. 

				createDcWorcReferralRecord(worcCargo);
			}

			// Without reRefer the existing row is re-saved with its own referred date and status,
			// so values in worcCargo are not applied. In every branch the barrier reduction master
			// record is checked only for a non-zero sequence number on worcCargo.
			if (0 != worcCargo.getWorcReferralSeqNum()) {
				// Created Barrier Reduction master record
				checkandAddBarrierReductnMasterRecord(indvId,
						worcCargo.getWorcReferralSeqNum());
			}

		} catch (Exception e) {
			log(7, "Exception in saveDcWorcReferralForBEST(): ", e);
			throw e;
		}
		log("business", 7,
				"DCFamilyInvestAgreementBO : saveDcWorcReferralForBEST : End Of Method");

		return insertedReferral;
	}

	/**
	 * This method creates DcWorcReferralCargo. 
	 * 
	 * @param worcCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void createDcWorcReferralRecord(DcWorcReferralCargo worcCargo)
			throws ApplicationException, FrameworkException {
		WoRCBO worcBo = new WoRCBO();
		// Overrides whatever status and referred date the cargo carried with RFD and the current
		// timestamp before saving.
		worcCargo.setStatus("RFD");
		worcCargo.setReferredDt(FwCalendar.getInstance().getDate()
				.getTimestamp());
		// After this save, the individual name is fetched before generateTaskForNotice is entered,
		// so a failed name lookup propagates, while failures inside task creation are only logged.
		worcBo.saveReferral(worcCargo, worcCargo.getReferredDt(),
				worcCargo.getStatus());
		/*
		 * Generate the notice required task.
		 */
		generateTaskForNotice(worcCargo.getIndvId(), worcCargo.getCaseNum(), worcBo.getIndividualName(worcCargo.getIndvId()));
	}

	/**
	 * This method generates Task For Notice.
	 * 
	 * @param indvId
	 * @param caseNum
	 * @param individualName
	 */
	private void generateTaskForNotice(long indvId, long caseNum,
			String individualName) {
		try {
			log("business", 6,
					"DCFamilyInvestAgreementBO : generateTaskForNotice : ENTRY");
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> taskInput = new HashMap<String, Object>();
			List placeHolderVal = new ArrayList();
			placeHolderVal.add(individualName);
			placeHolderVal.add(indvId);
			// Task 371 is raised with the individual name and id as placeholders; any failure is
			// logged at level 4 and swallowed.
			taskInput.put("TaskId", "371");
			taskInput.put("CaseAppNumber", caseNum);
			taskInput.put("IndvId", indvId);
			taskInput.put("PlaceHolders", placeHolderVal);
			taskManager.createTasks(taskInput);
			log("business", 6,
					"DCFamilyInvestAgreementBO : generateTaskForNotice : EXIT");
		} catch (Exception e) {
			log("business", 4,
					"DCFamilyInvestAgreementBO : generateTaskForNotice", e);
		}
	}

	/**
	 * This method will get Eligible records for SNAP for the case
	 * 
	 * @param indvId
	 * @param caseNumber
	 * @throws GenericValidationException
	 */

	public VEdEligibilityIndvCargo[] getEligibleRecordsForSNAP(long indvId,
			long caseNumber) throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getEligibleRecordsForSNAP : Start of method");
		try {

			// findEtRegIdByEdgTraceId receives the case number as its single parameter; the array
			// is returned as-is, possibly null or empty.
			Object[] params = { caseNumber };
			VEdEligibilityIndvCargo[] indvCargoArr = null;
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();

			indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl.select(
					"findEtRegIdByEdgTraceId", params);
			return indvCargoArr;
		} catch (Exception e) {
			log(7, "Exception in getEligibleRecordsForSNAP(): ", e);
			throw e;
		}
	}

	/**
	 * Reports whether the individual is alive for one eligibility trace: any findDeceasedIndv row
	 * for that case, trace and individual gives false. It defaults to true, and a query failure is
	 * logged and also returns true, so an error never marks someone deceased.
	 */
	public boolean checkIfIndvAlive(long aCaseNum, long indvId,
			long aEdgTraceId) {
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
		EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection(null);

		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null;
		boolean isAlive = true;
		try {

			edIndvNoticeReasonsCargo.setCaseNum(aCaseNum);
			edIndvNoticeReasonsCargo.setEdgTraceId(aEdgTraceId);
			edIndvNoticeReasonsCargo.setIndvId(indvId);

			col.setCargo(edIndvNoticeReasonsCargo);
			edIndvNoticeReasonsCargoArr = (EdIndvNoticeReasonsCargo[]) col
					.select("findDeceasedIndv");

			if (null != edIndvNoticeReasonsCargoArr
					&& edIndvNoticeReasonsCargoArr.length > 0) {
				isAlive = false;
			} else {
				isAlive = true;
			}

		} catch (Exception e) {
			Debug
					.println("Exception occured in TanfEligibilityResults.getIndivNoticeReasons");
			log(7, "Exception: " + e.getMessage(), e);
		}
		return isAlive;
	}

	/**
	 * This method will get the first Eligible record for SNAP for the
	 * individual in the case
	 * 
	 * @param caseNumber
	 * @param indvId
	 * @throws GenericValidationException
	 */

	public VEdEligibilityIndvCargo getEligibleDataForSNAP(long caseNumber, long indvId)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : getEligibleDataForSNAP : Start of method");
		try {

			Object[] params = { caseNumber, indvId };
			VEdEligibilityIndvCargo[] indvCargoArr = null;
			VEdEligibilityIndvCollection indvColl = new VEdEligibilityIndvCollection();

			indvCargoArr = (VEdEligibilityIndvCargo[]) indvColl.select(
					"getEligibilityDataForSNAPRecords", params);
			// Returns the first row of getEligibilityDataForSNAPRecords, or null when the query
			// returns nothing.
			if (null != indvCargoArr && indvCargoArr.length > 0) {
				return indvCargoArr[0];
			}
		} catch (Exception e) {
			log(7, "Exception in getEligibleDataForSNAP(): ", e);
			throw e;
		}
		return null;
	}

	/**
	 * This method will Return True if Any exemption reason is already exists
	 * for an Individual
	 * 
	 * @param indvId
	 * @throws GenericValidationException
	 */
	public boolean findBESTExemptionRsnExistsForIndv(long indvId)
			throws GenericValidationException, Exception {
		log("business", 7,
				"DCFamilyInvestAgreementBO : findBESTExemptionRsnExistsForIndv :  ");
		try {

			Object[] params = { indvId };
			DcSnapEtServicesCargo[] indvCargoArr = null;
			DcSnapEtServicesCollection indvColl = new DcSnapEtServicesCollection();

			indvCargoArr = (DcSnapEtServicesCargo[]) indvColl.select(
					"findBESTExemptionRsnForIndv", params);
			// Any row from findBESTExemptionRsnForIndv means an exemption reason exists; a null or
			// empty result gives false.
			if (null == indvCargoArr || indvCargoArr.length <= 0) {
				return false;
			} else {
				return true;
			}

		} catch (Exception e) {
			log(7, "Exception in findBESTExemptionRsnExistsForIndv(): ", e);
			throw e;
		}
	}

}
