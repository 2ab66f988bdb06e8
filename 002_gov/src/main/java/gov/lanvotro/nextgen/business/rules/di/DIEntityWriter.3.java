package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.ReferenceConstant;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DIEntityWriter {

    /**
	 * The current case.
	 */
	private AuthorizationCase aCase = null;
    /**
	 * The User ID as a String.
	 */
	private String sUserID = null;
    /**
	 * String giving the run mode
	 */
	private String sRunMode = null;
    /**
	 * Timestamp of run date.
	 */
	private java.sql.Timestamp tsRunDate = null;
    /**
	 * Timestamp of update date.
	 */
	private java.sql.Timestamp tsUpdateDate = null;

	/**
	 * Update the DCCaseProgram entity with the program status.
	 *
	 * @param caseProgram
	 * @param caseProgramCargo
	 * @param updateList
	 * @param insertList
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void updateDcCaseProgram(CaseProgram caseProgram, DcCaseProgramCargo caseProgramCargo,
			ArrayList updateList, ArrayList insertList, ArrayList pgmList, Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd)
			throws EDBCException, RulesException {
		EDBCLogger.debug("DIEntityWriter -- updateDcCaseProgram -- Start");
		boolean updateSw = false;
		boolean insertSw = false;
		DcCaseProgramCargo newCasePgm = null;
		DcCaseProgramCargo updateCasePgm = new DcCaseProgramCargo();
		try {
			// The clone is taken before any setter runs on caseProgramCargo, so the insert row
			// starts from the values passed in rather than from the AP, TN or DN edits made later.
			newCasePgm = (DcCaseProgramCargo) caseProgramCargo.clone();
		} catch (CloneNotSupportedException cns) {
			throw new EDBCException(3, "DIEntityWriter",
					"updateDcCaseProgram: error while cloning DcCaseProgram", cns.getMessage());
		}
		try {
			updateCasePgm = caseProgramCargo;
			String temp_AP_StatusCode = null;

			if (caseProgram.getTemp_AP_statusCd() != null) {
				temp_AP_StatusCode = caseProgram.getTemp_AP_statusCd().toString().toUpperCase();
			}
			Timestamp temp_AP_StatusDate = null;
			if (caseProgram.getTemp_AP_statusDt() != null) {
				temp_AP_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_AP_statusDt());
			}
			String temp_TN_StatusCode = null;
			if (caseProgram.getTemp_TN_statusCd() != null) {
				temp_TN_StatusCode = caseProgram.getTemp_TN_statusCd().toString().toUpperCase();
			}
			Timestamp temp_TN_StatusDate = null;
			if (caseProgram.getTemp_TN_statusDt() != null) {
				temp_TN_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_TN_statusDt());
			}
			String temp_DN_StatusCode = null;
			if (caseProgram.getTemp_DN_statusCd() != null) {
				temp_DN_StatusCode = caseProgram.getTemp_DN_statusCd().toString().toUpperCase();
			}
			Timestamp temp_DN_StatusDate = null;
			if (caseProgram.getTemp_DN_statusDt() != null) {
				temp_DN_StatusDate = DateComparisons.getTimestamp(caseProgram.getTemp_DN_statusDt());
			}
			boolean resetReasonDtSw = caseProgram.isTempResetReasonDtSw();
			if (temp_AP_StatusCode != null && temp_AP_StatusCode.equals("AP")) {
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + temp_AP_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- AP -- 1" + temp_AP_StatusDate);
				updateSw = true;
				updateCasePgm.setProgStatusCd(temp_AP_StatusCode);
				// On approval an MA program keeps its existing status date; other programs take
				// the AP date.
				if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
					updateCasePgm.setProgStatusDt(temp_AP_StatusDate);
				}

				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}
			}

			EDBCLogger.debug("Check For EDBC Loggers");
			if (updateCasePgm != null && updateCasePgm.getProgCd() != null) {
				EDBCLogger.debug(
						"Update Case Pgm :" + updateCasePgm.getProgCd() + "Program Status Code: " + updateCasePgm.getProgStatusCd());
			}
			// When an applied program has a new recertification, update the recert review date
			if (updateCasePgm != null && updateCasePgm.getProgStatusCd() != null
					&& "AP".equalsIgnoreCase(updateCasePgm.getProgStatusCd())
					&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd()) && aCase != null
					&& aCase.getNewRecertList() != null && aCase.getNewRecertList().size() > 0) {
				// When a due date is already set, it is replaced only by a recertification with
				// the same program, the action "insert", and a due date on or after the current
				// one. The replacement also requires the current date to be no later than the end
				// of the month after the run date. For example, with a run date of 15 March and a
				// current date of 30 April, a recert due 10 May sets the date to 31 May. The loop
				// stops at the first such match.
				for (EDGRecertification edgRecert : aCase.getNewRecertList()) {
					if (updateCasePgm.getRecertReviewDueDt() != null) {
						EDBCLogger.debug(
								"Jordan CHIMESMO-92207: Dc Case Program Recert Review Date : " + updateCasePgm.getRecertReviewDueDt());
						if (edgRecert != null && edgRecert.getProgramCode().toString().equals(updateCasePgm.getProgCd())
								&& edgRecert.getTempDBAction() != null
								&& edgRecert.getTempDBAction().equalsIgnoreCase("insert")
								&& edgRecert.getRecertReviewDueDt() != null && Utilities
										.compareDatesGreaterThanEqualTo(edgRecert.getRecertReviewDueDt(),
												updateCasePgm.getRecertReviewDueDt())
										.equals(EnumTypes.EnumYesNo.Y) && aCase.getRunDate() != null) {
							EDBCLogger.debug("Jordan CHIMESMO-92207: Run Date : " + aCase.getRunDate());

							if (Utilities
									.compareDatesLessThanEqualTo(updateCasePgm.getRecertReviewDueDt(), DateUtilities
											.getLastDayOfMonth(DateUtilities.addMonthsToDate(aCase.getRunDate(), 1)))
									.equals(EnumTypes.EnumYesNo.Y)) {
								EDBCLogger.debug("Jordan CHIMESMO-92207: In");
								updateCasePgm.setRecertReviewDueDt(new Timestamp(
										Utilities.getLastDayOfMonth(edgRecert.getRecertReviewDueDt()).getTime()));
								EDBCLogger.debug("Jordan CHIMESMO-92207: New Recertification Recert Review Date Set To : "
										+ edgRecert.getRecertReviewDueDt());
								updateSw = true;
								break;
							}
						}
					} else if (updateCasePgm.getRecertReviewDueDt() == null && edgRecert != null
							&& edgRecert.getRecertReviewDueDt() != null
							&& edgRecert.getProgramCode().toString().equals(updateCasePgm.getProgCd())) {
						updateCasePgm.setRecertReviewDueDt(new Timestamp(
								Utilities.getLastDayOfMonth(edgRecert.getRecertReviewDueDt()).getTime()));
						EDBCLogger.debug("Jordan CHIMESMO-92207:Date is null seting to Edg Recert Review Date : "
								+ edgRecert.getRecertReviewDueDt());
					}
				}
			}

			// Outside batch runs, a set cv_mode_sw is reset to N
			if ((null == sRunMode || sRunMode.isEmpty() || null != sRunMode && !sRunMode.equals("BATCH"))
					&& caseProgramCargo.getCvModeSw() != '\0'
					&& (caseProgramCargo.getCvModeSw() == 'Y' || caseProgramCargo.getCvModeSw() == 'N')) {
				updateCasePgm.setCvModeSw('N');
				newCasePgm.setCvModeSw('N');
			}

			/* Setting conversion date */
			if ("P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
				newCasePgm.setConversionDt(updateCasePgm.getConversionDt());
			}

			// The order of these four blocks matters. AP, or an earlier TN, sets updateSw, and any
			// later TN or DN then goes to the inserted row instead. For example, AP plus TN
			// updates the existing row to AP and inserts a TN row. TN plus DN updates the row to
			// TN and sends DN to the insert row.
			if (temp_TN_StatusCode != null && temp_TN_StatusCode.equalsIgnoreCase("TN")
					&& updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + newCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + temp_TN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 2" + temp_TN_StatusDate);
				insertSw = true;
				newCasePgm.setProgStatusCd(temp_TN_StatusCode);
				if (resetReasonDtSw) {
					newCasePgm.setProgRescindDt(null);
					newCasePgm.setProgRescindCd(null);
				}
				// The withdraw code is cleared on the inserted row only. The update path below
				// leaves it as it is.
				newCasePgm.setWithdrawDt(null);
				newCasePgm.setWithdrawSw('\0');
				newCasePgm.setProgWithdrawCd("");
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_TN_StatusDate != null && !temp_TN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(newCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(newCasePgm.getPriorMedicaidCd())) {
						newCasePgm.setProgStatusDt(temp_TN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(newCasePgm.getProgCd())) {
						newCasePgm.setProgStatusDt(temp_TN_StatusDate);
					}
				}

			}
			if (temp_TN_StatusCode != null && temp_TN_StatusCode.equals("TN") && !updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + temp_TN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- TN -- 3" + temp_TN_StatusDate);
				updateSw = true;
				updateCasePgm.setProgStatusCd(temp_TN_StatusCode);
				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}

				updateCasePgm.setWithdrawDt(null);
				updateCasePgm.setWithdrawSw('\0');
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_TN_StatusDate != null && !temp_TN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(updateCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
						updateCasePgm.setProgStatusDt(temp_TN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
						updateCasePgm.setProgStatusDt(temp_TN_StatusDate);
					}
				}
			}
			if (temp_DN_StatusCode != null && temp_DN_StatusCode.equals("DN") && updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + newCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + temp_DN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 4" + temp_DN_StatusDate);
				insertSw = true;
				// On the inserted row only an MA program takes the DN status, and not when the row
				// already holds TN. getProgCd() or getProgStatusCd() being null throws, and the
				// exception is rethrown as EDBCException.
				if ((newCasePgm.getProgCd().equals("MA"))
						&& !newCasePgm.getProgStatusCd().equalsIgnoreCase("TN")) {
					newCasePgm.setProgStatusCd(temp_DN_StatusCode);
				}

				if (resetReasonDtSw) {
					newCasePgm.setProgRescindDt(null);
					newCasePgm.setProgRescindCd(null);
				}
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_DN_StatusDate != null && !temp_DN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(newCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(newCasePgm.getPriorMedicaidCd())) {
						newCasePgm.setProgStatusDt(temp_DN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(newCasePgm.getProgCd())) {
						newCasePgm.setProgStatusDt(temp_DN_StatusDate);
					}
				}
			}
			if (temp_DN_StatusCode != null && temp_DN_StatusCode.equals("DN") && !updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + updateCasePgm.getProgCd());
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + temp_DN_StatusCode);
				EDBCLogger.debug("updateDcCaseProgram -- DN -- 5" + temp_DN_StatusDate);
				updateSw = true;
				// Both branches set DN, so the existing row always takes DN on this path.
				if ((updateCasePgm.getProgCd().equals("MA"))
						&& !updateCasePgm.getProgStatusCd().equalsIgnoreCase("TN")) {
					updateCasePgm.setProgStatusCd(temp_DN_StatusCode);
				} else {
					updateCasePgm.setProgStatusCd(temp_DN_StatusCode);

				}

				if (resetReasonDtSw) {
					updateCasePgm.setProgRescindDt(null);
					updateCasePgm.setProgRescindCd(null);
				}
				String sDate = "01/01/10000";
				Timestamp tsRunDate = DateComparisons.getTimestamp(sDate);

				// Only update prog status date if it is not the far-future placeholder date
				if (temp_DN_StatusDate != null && !temp_DN_StatusDate.equals(tsRunDate)) {
					if ("MA".equalsIgnoreCase(updateCasePgm.getProgCd())
							&& "P0".equalsIgnoreCase(updateCasePgm.getPriorMedicaidCd())) {
						updateCasePgm.setProgStatusDt(temp_DN_StatusDate);
					} else if (!"MA".equalsIgnoreCase(updateCasePgm.getProgCd())) {
						updateCasePgm.setProgStatusDt(temp_DN_StatusDate);
					}

				}

			}
			if (insertSw) {
				EDBCLogger.debug("updateDcCaseProgram -- insertSw");
				newCasePgm.setUpdateUserId(sUserID);
				newCasePgm.setUpdateDt(tsUpdateDate);
				// A null prior Medicaid code throws here. Only P0 rows get the run date as
				// effective begin date. A CLONEDI process keeps the cloned begin date, and a null
				// process id also stamps the status change date.
				if (newCasePgm.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
					if (newCasePgm.getProcessId() != null) {
						if (!newCasePgm.getProcessId().equalsIgnoreCase("CLONEDI")) {
							newCasePgm.setEffBeginDt(tsRunDate);
							EDBCLogger
									.log("edbc", 7,
											"Effective Begin Date for DCCaseProgram (UpdateDcCaseProgram, DIEntityWriter): "
													+ tsRunDate);
						}
					} else {
						newCasePgm.setEffBeginDt(tsRunDate);
						newCasePgm.setProgStatusChangeDt(tsRunDate);
						EDBCLogger.log("edbc", 7,
								"Effective Begin Date for DCCaseProgram (UpdateDcCaseProgram, DIEntityWriter): "
										+ tsRunDate);
					}
				}
				insertList.add(newCasePgm);
			}
			if (updateSw) {
				EDBCLogger.debug("updateDcCaseProgram -- updateSw");
				updateCasePgm.setUpdateUserId(sUserID);
				updateCasePgm.setUpdateDt(tsUpdateDate);
				// The status change date moves only when a status was actually written. Rows
				// queued by the tempDBAction check below keep theirs.
				updateCasePgm.setProgStatusChangeDt(tsRunDate);
				updateList.add(updateCasePgm);
			}
			if (caseProgram.getTempDBAction() != null && !updateSw
					&& caseProgram.getTempDBAction().equals("update")) {
				updateCasePgm.setUpdateUserId(sUserID);
				updateCasePgm.setUpdateDt(tsUpdateDate);
				updateList.add(updateCasePgm);
			}
			// Programs that were both updated and inserted are collected in pgmList
			if (updateSw && insertSw && caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				pgmList.add(caseProgramCargo.getProgCd());
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"updateDcCaseProgram: error while updating the DcCaseProgram", e.getMessage());
		}
	}

	/**
	 * unloadEdElig : Updates the eligibility records from the authorized filing unit months
	 *
	 * @param authEDMCargo
	 * @param edIndvCargo
	 * @param triggerCds
	 * @param dcCasePorgram
	 * @throws EDBCException
	 */
	public void unloadEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo,
			String triggerCds, DcCaseProgramCargo[] dcCasePorgram) throws EDBCException {
		try {
			// aCase must be set before this call, or the null is reported as an EDBCException.
			ArrayList<FilingUnitMonth> authEDMList = aCase.getAuthorizedEDMList();
			updateEdElig(authEDMCargo, edIndvCargo, authEDMList, dcCasePorgram);
			// The change reason pass runs only in batch mode. This check ignores case, while the
			// cv_mode_sw check in updateDcCaseProgram does not.
			if ((null != sRunMode && sRunMode.equalsIgnoreCase("BATCH"))) {
				updateChangeReasnCd(authEDMCargo, triggerCds);
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"unloadEdElig: error while calling updateEdElig ", e.getMessage());
		}
	}

	/**
	 * Updates the title code of open FS eligibility records based on the trigger codes
	 *
	 * @param authEDMCargo
	 * @param triggerCds
	 */
	public void updateChangeReasnCd(EdEligibilityCargo[] authEDMCargo, String triggerCds) {
		// Only open FS records are touched, meaning those with no payment end date. SP020 takes
		// priority when both triggers are present. SP020 maps IN or DE to DCHS, while IN033 maps
		// IN to DI and DE to II. Other benefit statuses keep their title code, and a null
		// triggerCds changes nothing.
		for (int i = 0; i < authEDMCargo.length; i++) {
			if ((null != triggerCds
					&& (triggerCds.contains("IN033")
							|| triggerCds.contains("SP020"))
					&& null == authEDMCargo[i].getPaymentEndDt() && null != authEDMCargo[i].getProgramCd()
					&& "FS".equalsIgnoreCase(authEDMCargo[i].getProgramCd()))) {
				{
					if (triggerCds.contains("SP020")) {
						if (null != authEDMCargo[i].getBenefitStatus()
								&& (authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("IN")
										|| authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("DE"))) {
							authEDMCargo[i].setTitleCode("DCHS");
						}
					} else {
						if (triggerCds.contains("IN033")) {
							if (null != authEDMCargo[i].getBenefitStatus()
									&& authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("IN")) {
								authEDMCargo[i].setTitleCode("DI");
							} else if (null != authEDMCargo[i].getBenefitStatus()
									&& authEDMCargo[i].getBenefitStatus().equalsIgnoreCase("DE")) {
								authEDMCargo[i].setTitleCode("II");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * updatePreviousEDMLIHEAP - updates the eligibility records for LIHEAP previous
	 * eligibility and returns the LIHEAP records built from them
	 *
	 * @param authEDMCargo
	 * @param liheapAuthEDMCargo
	 * @throws EDBCException
	 */
	public ArrayList updatePreviousEDMLIHEAP(EdEligibilityCargo[] authEDMCargo, EdEligibilityCargo[] liheapAuthEDMCargo)
			throws EDBCException {
		try {
			ArrayList liheapEDMArray = new ArrayList();

			ArrayList<FilingUnitMonth> prevauthEDMList = aCase.getPreviousAuthorizationList();
			// The existing records are updated from the previous authorization list before the
			// LIHEAP records are built from that same list. The returned list holds only what
			// createUpdateLIHEAPEDM adds to it.
			updateEdEligLIHEAP(authEDMCargo, prevauthEDMList);
			createUpdateLIHEAPEDM(liheapAuthEDMCargo, liheapEDMArray, prevauthEDMList);
			return liheapEDMArray;
		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"unloadEdElig: error while calling updateEdElig ", e.getMessage());
		}
	}

	/**
	 * Update the eligibility records for the filing unit months marked for update.
	 *
	 * @param authEDMCargo     array of EdEligibilityCargo objects
	 * @param edIndvCargo      array of EdIndvEligibilityCargo objects
	 * @throws EDBCException
	 */
	private void updateEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo,
			ArrayList edEligList, DcCaseProgramCargo[] dcCasePorgram) throws EDBCException {

		try {

			FilingUnitMonth fuMonth = new FilingUnitMonth();
			int edEligLength = edEligList.size();
			for (int i = 0; i < edEligLength; i++) {

				fuMonth = (FilingUnitMonth) edEligList.get(i);

				// A month is written only when its action is the update constant or the string
				// "true", compared without case. A null action skips the month.
				if (fuMonth.getTempDBAction() != null && (fuMonth.getTempDBAction()
						.equalsIgnoreCase(ReferenceConstant.DATABASE_ACTION_UPDATE)
						|| fuMonth.getTempDBAction().equalsIgnoreCase("true"))) {
					setEdElig(authEDMCargo, edIndvCargo, fuMonth, dcCasePorgram);
				}
			}

		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"updateEdElig: error while calling the method setEdElig", e.getMessage());
		}

	}

	/**
	 * Update the eligibility records for LIHEAP previous eligibility.
	 *
	 * @param authEDMCargo     array of EdEligibilityCargo objects
	 * @throws EDBCException
	 */
	private void updateEdEligLIHEAP(EdEligibilityCargo[] authEDMCargo, ArrayList prevEdEligList) throws EDBCException {

		try {

			FilingUnitMonth fuMonth = new FilingUnitMonth();

			for (int i = 0; i < prevEdEligList.size(); i++) {

				fuMonth = (FilingUnitMonth) prevEdEligList.get(i);

				// Only LI months from the previous authorization list are written; months of every
				// other program are skipped.
				if (EnumTypes.EnumProgramCode.LI.equals(fuMonth.getProgramCode())) {
					setEdEligLHEAP(authEDMCargo, fuMonth);

				}
			}

		} catch (Exception e) {
			throw new EDBCException(3, "DIEntityWriter",
					"updateEdElig: error while calling the method setEdElig", e.getMessage());
		}

	}
}
