package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * These are verification checklist (VCL) helpers: they void, copy or filter VCL entries by
 * matching edg numbers or program codes against the eligibility results held in EgDataHandler.
 */
public class EdUtil implements IEdUtil {

	public void cleanUpVCL(EligDetail[] aArrEligDetailOutput,
			EgDataHandler egDataHandler) throws EDBCException {

		try {
			if (egDataHandler.getAlEdVerificationChecklistModApp() == null)
				return;

			Iterator itVCL = egDataHandler.getAlEdVerificationChecklistModApp()
					.iterator();

			EdVerificationChecklistCargo cargo = null;
			boolean bEdgFound = false;
			boolean bEdgReprocessSwYesFound = false;
			Map hmEdgesFound = new HashMap();

			int iLength = aArrEligDetailOutput.length;

			// A single Edg with the reprocess switch on blocks all voiding in this call. Each
			// element must be non-null and hold at least one EdEligibilityCargo.
			for (int i = 0; i < iLength; i++) {
				if (aArrEligDetailOutput[i].getEdEligibilityCargo()[0]
						.getEdgReprocessSw() == 'Y') {
					bEdgReprocessSwYesFound = true;
					break;
				}
			}
			int iTempLength = 0;
			int iProcLength = 0;
			EdVerificationChecklistCargo tempCargo = null;
			Iterator itTempVCL = null;
			// If the reprocess switch is on for any Edg, no VCL entry is
			// voided here

			if (!bEdgReprocessSwYesFound) {
				while (itVCL.hasNext()) {
					cargo = (EdVerificationChecklistCargo) itVCL.next();

					// hmEdgesFound caches edg numbers already matched, so later entries for the
					// same edg skip the search. Only entries with VoidSw 'N' are considered.
					if (cargo.getVoidSw() == 'N'
							&& !hmEdgesFound.containsKey(new Long(cargo
									.getEdgNum()))) {

						iTempLength = 0;
						if (aArrEligDetailOutput != null)
							iTempLength = aArrEligDetailOutput.length;
						// Check for EDGNUM match in aEligDetail
						for (int i = 0; i < iTempLength; i++) {

							// The search goes output records first, then processed cargo, then V
							// records, and stops at the first match.
							if (cargo.getEdgNum() == aArrEligDetailOutput[i]
									.getEdEligibilityCargo()[0].getEdgNum()) {
								bEdgFound = true;

								hmEdgesFound.put(new Long(cargo.getEdgNum()),
										new Long(cargo.getEdgNum()));

								break; // break out of for loop since edgnum
										// comparison is done
							}
						}
						if (!bEdgFound) {
							// Check for EDGNUM match in already processed edgs
							// in EdEligibilityCargoProcessed
							iProcLength = 0;
							if (egDataHandler
									.getEdEligibilityCargoProcessed() != null)
								iProcLength = egDataHandler
										.getEdEligibilityCargoProcessed().length;

							for (int j = 0; j < iProcLength; j++) {

								if (cargo.getEdgNum() == egDataHandler
										.getEdEligibilityCargoProcessed()[j]
										.getEdgNum()) {
									bEdgFound = true;

									hmEdgesFound.put(new Long(cargo
											.getEdgNum()), new Long(cargo
											.getEdgNum()));

									break; // break out of for loop since edgnum
											// comparison is done
								}
							}
						}

						if (!bEdgFound)

						{
							// Check for EDGNUM match in EdEligibilityCargoVrecords
							// also

							int iVrecLength = 0;
							if (egDataHandler.getEdEligibilityCargoVrecords() != null) {
								iVrecLength = egDataHandler
										.getEdEligibilityCargoVrecords().length;
							}

							for (int j = 0; j < iVrecLength; j++) {

								if (cargo.getEdgNum() == egDataHandler
										.getEdEligibilityCargoVrecords()[j]
										.getEdgNum()) {
									bEdgFound = true;

									hmEdgesFound.put(new Long(cargo
											.getEdgNum()), new Long(cargo
											.getEdgNum()));

									break; // break out of for loop since edgnum
											// comparison is done
								}
							}


						}

						// No list holds this edg, so every entry for it without a request date is
						// voided, including entries already passed. An unmatched edg is not
						// cached, so later entries for it repeat the search with the same result.
						if (!bEdgFound) {
							// this EDGNUM is not matched in any of our lists
							// so, flag VoidSw of this VCL entry
							itTempVCL = egDataHandler
									.getAlEdVerificationChecklistModApp()
									.iterator();
							while (itTempVCL.hasNext()) {
								tempCargo = (EdVerificationChecklistCargo) itTempVCL
										.next();
								if (tempCargo.getEdgNum() == cargo.getEdgNum()) {
									if (tempCargo.getVclRequestDt() == null) {

										tempCargo.setVoidSw('Y');
									}
								}
							}

						}
						// The flag is declared outside the loop and must be reset here, or one
						// match would keep later unmatched edgs from being voided.
						bEdgFound = false;
					}
				}
			}

		} catch (Exception ex) {
			// Any failure, including a null array or a missing cargo, is logged and rethrown as
			// EDBCException with the original exception.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(2, "EdUtil", "cleanUpVCL", ex);
		}

	}

	// //////////////////////////////////////////////////////////////////////////

	/**
	 *
	 * If the due date is blank and the edg(s) are denied, then the VCL entry
	 * is voided.
	 *
	 */
	public void detDeniedEdgForVCL(EgDataHandler aEgDataHandler,
			EligDetail[] aArrEligDetailOutput) throws EDBCException {

		if (aEgDataHandler.getAlEdVerificationChecklistModApp() == null)
			return;

		Iterator itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp()
				.iterator();



		EdVerificationChecklistCargo cargo = null;
		Map hmEdgesChecked = new HashMap();
		boolean edgCheck = false;
		int iLengthEdges = 0;
		EdEligibilityCargo lastCargo = null;

		// A VCL entry is examined only if it has no due date and VoidSw 'N'. Each edg is decided
		// once, and the result is recorded in hmEdgesChecked.
		while (itAlVCL.hasNext()) {
			edgCheck = false;
			cargo = (EdVerificationChecklistCargo) itAlVCL.next();

			if ((cargo.getVclDueDt() == null) && (cargo.getVoidSw() == 'N')
					&& !hmEdgesChecked.containsKey(new Long(cargo.getEdgNum()))) {
				iLengthEdges = aArrEligDetailOutput.length;
				lastCargo = null;

				// The scan walks the EligDetail array in its given order. Each matching record
				// replaces lastCargo until a match that is neither DN/TN nor TP40 stops the scan,
				// so the edg's flag comes from the last match examined. Example for one edg:
				// records DN then TN give 'Y'; DN then a non-TP40 approval give 'N'.
				for (int i = 0; i < iLengthEdges; i++) {
					if (cargo.getEdgNum() == aArrEligDetailOutput[i]
							.getEdEligibilityCargo()[0].getEdgNum() && !edgCheck) {
						lastCargo = aArrEligDetailOutput[i]
								.getEdEligibilityCargo()[0];
					} else if (edgCheck)
						break;

					if (lastCargo != null
							&& (lastCargo.getCgStatusCd().equals("DN") || lastCargo
									.getCgStatusCd().equals("TN")))
						hmEdgesChecked
								.put(new Long(cargo.getEdgNum()), String
										.valueOf('Y'));
					else {
						hmEdgesChecked
								.put(new Long(cargo.getEdgNum()), String
										.valueOf('N'));

						if (lastCargo != null
								&& !(lastCargo.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP40"))) {
							edgCheck = true;
						}
					}
				}
			}
		}

		// Voiding happens in a second pass so every entry of an edg is judged by the same finished
		// flag. This method has no catch, so runtime exceptions reach the caller unwrapped.
		itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp()
				.iterator();
		while (itAlVCL.hasNext()) {
			cargo = (EdVerificationChecklistCargo) itAlVCL.next();

			// This lookup relies on the first pass having stored a flag for every edg whose
			// entries meet these same two conditions. Every entry of an edg flagged 'Y' is voided,
			// not only the entry that triggered the check.
			if ((cargo.getVclDueDt() == null)
					&& (cargo.getVoidSw() == 'N')
					&& ((String) hmEdgesChecked.get(new Long(cargo.getEdgNum())))
							.equals(String.valueOf('Y')))
				cargo.setVoidSw('Y');
		}


	}

	// //////////////////////////////////////////////////////////////////////////

	@Override
	public Map detParamsForEDBCEndProcess(EligDetail[] aArrEligDetailOutput,
			EligDetail aEligDetail) throws EDBCException {

		Map hmParams = new HashMap();
		try {
			// Determine data rqd by rules from other Eligibility objects
			EdEligibilityCargo edEligPrevMonthForFirstEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevMonthForOtherEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevPrevMonthForFirstEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevPrevMonthForOtherEDM = new EdEligibilityCargo();
			EdIndvEligibilityCargo edIndvEligPrevMonthForFirstEDM = new EdIndvEligibilityCargo();
			EdIndvEligibilityCargo[] arrEdIndvEligPrevMonthForOtherEDM = null;

			EligDetail eligDetailPrevMonth = new EligDetail();
			int iEligDetailOutputLength = 0;
			iEligDetailOutputLength = aArrEligDetailOutput.length;

			int iLength = 0;


			if (!( aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")) ) {
				Timestamp tsLastMthPaymentBegDt = null;
				Timestamp tsPrevPrevLastMthPaymentBegDt = null;
				// Both bounds count back from aEligDetail's payment begin date. A begin date on
				// the 1st of month 6 gives the 1st of month 5 and the 1st of month 4.
				tsLastMthPaymentBegDt = DateComparisons.subMonths(aEligDetail
						.getEdEligibilityCargo()[0].getPaymentBegDt(), 1);
				tsPrevPrevLastMthPaymentBegDt = DateComparisons.subMonths(
						aEligDetail.getEdEligibilityCargo()[0]
								.getPaymentBegDt(), 2);

				// Only the first record that overlaps the previous month is kept, because of the
				// break. A prev-prev candidate has no break, so a later one overwrites an earlier
				// one, and the result depends on array order.
				for (int j = 0; j < iEligDetailOutputLength; j++) {
					/*
					 * 1. Same edg num check 2. prior medical code is not
					 * 'P1','P2','P3' 3. paymentbegdt of the previous eligD is
					 * before paymentbegdt of aEligDetail and its paymentenddt
					 * is null or not before the last month
					 */
					if (aArrEligDetailOutput[j] != null) {
						if (aArrEligDetailOutput[j].getEdEligibilityCargo()[0]
								.getEdgNum() == aEligDetail
								.getEdEligibilityCargo()[0].getEdgNum()) {
							if (!aArrEligDetailOutput[j]
									.getEdEligibilityCargo()[0]
									.getPriorMedicalCd().equals(
											"P1")
									&& !aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0]
											.getPriorMedicalCd()
											.equals(
													"P2")
									&& !aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0]
											.getPriorMedicalCd()
											.equals(
													"P3")) {
								// Check for last Calendar Month
								if (aArrEligDetailOutput[j]
										.getEdEligibilityCargo()[0]
										.getPaymentBegDt()
										.before(
												aEligDetail
														.getEdEligibilityCargo()[0]
														.getPaymentBegDt())
										&& (aArrEligDetailOutput[j]
												.getEdEligibilityCargo()[0]
												.getPaymentEndDt() == null
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.after(
																tsLastMthPaymentBegDt)
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.equals(
																tsLastMthPaymentBegDt))) {
									// Find the last Calendar month eligcargo for aEligDetail
									eligDetailPrevMonth = aArrEligDetailOutput[j];
									edEligPrevMonthForOtherEDM = eligDetailPrevMonth
											.getEdEligibilityCargo()[0];
									iLength = 0;
									iLength = aArrEligDetailOutput[j]
											.getEdIndvEligibilityCargo().length;
									// This copies the individual references into a new array of
									// the same length; the elements themselves are not copied.
									arrEdIndvEligPrevMonthForOtherEDM = new EdIndvEligibilityCargo[iLength];
									for (int k = 0; k < iLength; k++) {
										if (eligDetailPrevMonth != null
												&& eligDetailPrevMonth
														.getEdIndvEligibilityCargo() != null) {
											arrEdIndvEligPrevMonthForOtherEDM[k] = eligDetailPrevMonth
													.getEdIndvEligibilityCargo()[k];
										}
									}

									break;

								} else if (aArrEligDetailOutput[j]
										.getEdEligibilityCargo()[0]
										.getPaymentBegDt()
										.before(tsLastMthPaymentBegDt)
										&& (aArrEligDetailOutput[j]
												.getEdEligibilityCargo()[0]
												.getPaymentEndDt() == null
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.after(
																tsPrevPrevLastMthPaymentBegDt)
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.equals(
																tsPrevPrevLastMthPaymentBegDt))) {
									// Find the Prev-Prev Calendar month eligcargo for aEligDetail
									edEligPrevPrevMonthForOtherEDM = aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0];
								}
							}
						}
					}

				}
			} else {
				/**
				 * For CD the previous period is the one whose payment end date
				 * is the day before the payment begin date of aEligDetail.
				 */
				Timestamp prevPayPeriodEndDate = null;
				for (int j = 0; j < iEligDetailOutputLength; j++) {
					if (aArrEligDetailOutput[j] != null) {
						if (aArrEligDetailOutput[j].getEdEligibilityCargo()[0]
								.getEdgNum() == aEligDetail
								.getEdEligibilityCargo()[0].getEdgNum()) {
							// This date is the same on every pass. A record qualifies only when
							// its end date matches the day before aEligDetail's begin date. For CD
							// the prev-prev entry always stays the new empty cargo.
							prevPayPeriodEndDate = DateComparisons.subDays(
									aEligDetail.getEdEligibilityCargo()[0]
											.getPaymentBegDt(), 1);
							if (aArrEligDetailOutput[j]
									.getEdEligibilityCargo()[0]
									.getPaymentEndDt() != null
									&& DateComparisons.dateEqualsDateInTimestamp(
											aArrEligDetailOutput[j]
													.getEdEligibilityCargo()[0]
													.getPaymentEndDt(),
											prevPayPeriodEndDate)) {
								eligDetailPrevMonth = aArrEligDetailOutput[j];
								edEligPrevMonthForOtherEDM = eligDetailPrevMonth
										.getEdEligibilityCargo()[0];
								iLength = 0;
								iLength = aArrEligDetailOutput[j]
										.getEdIndvEligibilityCargo().length;
								arrEdIndvEligPrevMonthForOtherEDM = new EdIndvEligibilityCargo[iLength];
								for (int k = 0; k < iLength; k++) {
									if (eligDetailPrevMonth != null
											&& eligDetailPrevMonth
													.getEdIndvEligibilityCargo() != null) {
										arrEdIndvEligPrevMonthForOtherEDM[k] = eligDetailPrevMonth
												.getEdIndvEligibilityCargo()[k];
									}
								}

								break;
							}
						}
					}
				}
			}

			// When no previous record is found, these keys hold new empty objects rather than
			// null. ED_INDV_PREV_MTH_OTHER_EDM is the exception and stays null.
			hmParams.put("ED_ELIG_PREV_MTH_FIRST_EDM",
					edEligPrevMonthForFirstEDM);
			hmParams.put("ED_ELIG_PREV_MTH_OTHER_EDM",
					edEligPrevMonthForOtherEDM);
			hmParams.put("ED_ELIG_PREV_PREV_MTH_FIRST_EDM",
					edEligPrevPrevMonthForFirstEDM);
			hmParams.put("ED_ELIG_PREV_PREV_MTH_OTHER_EDM",
					edEligPrevPrevMonthForOtherEDM);
			hmParams.put("ED_INDV_PREV_MTH_FIRST_EDM",
					edIndvEligPrevMonthForFirstEDM);
			hmParams.put("ED_INDV_PREV_MTH_OTHER_EDM",
					arrEdIndvEligPrevMonthForOtherEDM);
			hmParams.put("ELIG_DETAIL_PREV_MTH", eligDetailPrevMonth);
			hmParams.put("ELIG_DETAIL_PROCCESSED", aEligDetail);
			hmParams.put("ELID_DETAIL_ALL_PROCCESSED", aArrEligDetailOutput);

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(2,
					"EdUtil", "detParamsForEDBCEndProcess", ex);
		}

		return hmParams;
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// Copies the verification checklist entries. An entry without request date
	// is voided unless its EDG has a 'PE' result among the processed or V
	// records, or it is an FS entry of type V017.
	// //////////////////////////////////////////////////////////////////////////////////
	@Override
	public void checkVCLDueDtMakeVoid(EgDataHandler aEgDataHandler)
			throws EDBCException {
		try {
			int iVerChkList = 0;
			if (aEgDataHandler.getEdVerificationChecklistCargo() != null) {
				iVerChkList = aEgDataHandler.getEdVerificationChecklistCargo().length;
			}

			ArrayList alTempVCL = null;

			alTempVCL = new ArrayList();

			EdVerificationChecklistCargo edVCLCargoTemp = null;
			boolean bEdgFound = false;
			int iProcLength = 0;
			int iVoidLength = 0;

			// Each entry is cloned and the clones replace the ModApp list, so later voiding
			// touches only the copies. Entries with a request date are copied unchanged. VoidSw is
			// only ever set to 'Y' here, never cleared.
			for (int j = 0; j < iVerChkList; j++) {
				// Make a copy of the VCL array so that the original remains
				// unaffected
				edVCLCargoTemp = (EdVerificationChecklistCargo) aEgDataHandler
						.getEdVerificationChecklistCargo()[j].clone();

				if (edVCLCargoTemp.getVclRequestDt() == null) {
					// If the processed EligDetail objects array contains a
					// 'PE' result for this edg, or the entry is an FS entry
					// of type V017, don't flag as void
					bEdgFound = false;
					iProcLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoProcessed() != null)
						iProcLength = aEgDataHandler
								.getEdEligibilityCargoProcessed().length;

					for (int k = 0; k < iProcLength; k++) {

						// The V017/FS exemption only counts when a processed record has the same
						// edg number. A V017 FS entry whose edg appears only among the V records
						// is kept only if that record is 'PE'.
						if (edVCLCargoTemp.getEdgNum() == aEgDataHandler
								.getEdEligibilityCargoProcessed()[k]
								.getEdgNum()
								&& (aEgDataHandler
										.getEdEligibilityCargoProcessed()[k]
										.getCgEligRsltCd()
										.equals("PE")||(edVCLCargoTemp.getVclTypeCd().equalsIgnoreCase("V017")
												&& edVCLCargoTemp.getProgramCd().equalsIgnoreCase("FS")))){
							bEdgFound = true;

							break; // break out of for loop since edgnum
									// comparison is done
						}
					}
					// If the Vrecord array contains a 'PE' result for this
					// edg, don't flag as void

					iVoidLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoVrecords() != null)
						iVoidLength = aEgDataHandler
								.getEdEligibilityCargoVrecords().length;

					for (int k = 0; k < iVoidLength; k++) {
						if (edVCLCargoTemp.getEdgNum() == aEgDataHandler
								.getEdEligibilityCargoVrecords()[k].getEdgNum()) {
							if (aEgDataHandler
									.getEdEligibilityCargoVrecords()[k]
									.getCgEligRsltCd()
									.equals(
											"PE")) {
								bEdgFound = true;
								break;
							}
						}
					}

					// After checking both arrays , if EdgNum is not matched
					// then
					// void it
					if (!bEdgFound) {
						edVCLCargoTemp.setVoidSw('Y');
					}
				}
				alTempVCL.add(edVCLCargoTemp);
			} // end of for loop

			aEgDataHandler.setAlEdVerificationChecklistModApp(alTempVCL);

		} catch (Exception ex) {
			// Only the exception's message is passed on here, not the exception itself as in
			// cleanUpVCL.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(2,
					"EdUtil", "checkVCLDueDtMakeVoid", ex.getMessage());
		}
	}
	
	// ////////////////////////////////////////////////////////////////////////////
	// Voids VCL entries without request date unless their program has a 'PE'
	// result among the processed or V records
	// ////////////////////////////////////////////////////////////////////////////
	public void checkVCLDueDtMakeVoidPgmBased(EgDataHandler aEgDataHandler)
			throws EDBCException {
		try {
			int iVerChkList = 0;
			if (aEgDataHandler.getEdVerificationChecklistCargo() != null) {
				iVerChkList = aEgDataHandler.getEdVerificationChecklistCargo().length;
			}

			ArrayList alTempVCL = null;

			alTempVCL = new ArrayList();

			EdVerificationChecklistCargo edVCLCargoTemp = null;
			boolean bEdgFound = false;
			int iProcLength = 0;
			int iVoidLength = 0;

			for (int j = 0; j < iVerChkList; j++) {
				// Make a copy of the VCL array so that the original remains
				// unaffected
				edVCLCargoTemp = (EdVerificationChecklistCargo) aEgDataHandler
						.getEdVerificationChecklistCargo()[j].clone();

				if (edVCLCargoTemp.getVclRequestDt() == null) {
					// If the processed EligDetail objects array contains a
					// 'PE' result for this program, don't flag as void
					bEdgFound = false;
					iProcLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoProcessed() != null)
						iProcLength = aEgDataHandler
								.getEdEligibilityCargoProcessed().length;

					for (int k = 0; k < iProcLength; k++) {

						// This is the same rule as checkVCLDueDtMakeVoid, but it matches by
						// program code ignoring case and has no V017 exemption. The result goes to
						// a separate list, and ModApp is left as it is.
						if (edVCLCargoTemp.getProgramCd().equalsIgnoreCase(aEgDataHandler
								.getEdEligibilityCargoProcessed()[k]
								.getProgramCd())
								&& aEgDataHandler
										.getEdEligibilityCargoProcessed()[k]
										.getCgEligRsltCd()
										.equals(
												"PE")) {
							bEdgFound = true;

							break; // break out of for loop since program
									// comparison is done
						}
					}
					// If the Vrecord array contains a 'PE' result for this
					// program, don't flag as void

					iVoidLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoVrecords() != null)
						iVoidLength = aEgDataHandler
								.getEdEligibilityCargoVrecords().length;

					for (int k = 0; k < iVoidLength; k++) {
						if (edVCLCargoTemp.getProgramCd().equalsIgnoreCase(aEgDataHandler
								.getEdEligibilityCargoVrecords()[k].getProgramCd())) {
							if (aEgDataHandler
									.getEdEligibilityCargoVrecords()[k]
									.getCgEligRsltCd()
									.equals(
											"PE")) {
								bEdgFound = true;
								break;
							}
						}

					}

					// After checking both arrays , if the program is not
					// matched then
					// void it
					if (!bEdgFound) {
						edVCLCargoTemp.setVoidSw('Y');
					}
				}
				alTempVCL.add(edVCLCargoTemp);
			} // end of for loop

			aEgDataHandler.setEdVerificationChecklistModAppPgmBased(alTempVCL);

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(2,
					"EdUtil", "checkVCLDueDtMakeVoidPgmBased", ex.getMessage());
		}
	}
	

	// ////////////////////////////////////////////////////////////////////////////
	// function to move VCL entries that are to be deleted into the filtered VCL
	// of the data handler
	// ////////////////////////////////////////////////////////////////////////////

	@Override
	public void detEdVerificationChecklistFiltered(
			EgDataHandler aEgDataHandler, long aLEdgNum,
			boolean aBVCLFilterFlag, boolean bNFModuleFlg)
			throws EDBCException {

		try {
			ArrayList alTemp = new ArrayList();
			EdCaseRecertDatesCargo[] arrEdCaseRecert = null;

			EligDetail aEligUnauthCurEdm = aEgDataHandler
					.getEligDetailUnAuthCurrEDM();
			if (aEligUnauthCurEdm != null) {
				arrEdCaseRecert = aEligUnauthCurEdm
						.getEdCaseRecertDatesCargo();
			}

			EdVerificationChecklistCargo edVCLTemp = null;

			// 1. Get data from VCL in case version
			if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
				Iterator alIterator = aEgDataHandler
						.getAlEdVerificationChecklistModApp().iterator();
				while (alIterator.hasNext()) {
					edVCLTemp = (EdVerificationChecklistCargo) alIterator
							.next();

					// With the NF flag set, an entry also needs a null valid source received date.
					// The continue keeps NF entries away from the general rule below.
					if (bNFModuleFlg) {
						if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
								.getVoidSw() == 'P'))
							if (((edVCLTemp.getValidSourceRcvDt() == null) 
								&& ((edVCLTemp.getDeleteBySupervisorInd() == 'P'))
								&& ((edVCLTemp.getEdgNum() == aLEdgNum))))
								{
								// copy it to alTemp
								alIterator.remove();
								alTemp.add(edVCLTemp);
							}
						continue;
					} else if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
							.getVoidSw() == 'P')
							&& (edVCLTemp.getDeleteBySupervisorInd() == 'P')
							&& (edVCLTemp.getEdgNum() == aLEdgNum)) {

						// Removal goes through the iterator, because removing through the list
						// during this loop would break iteration. Matching entries move out of
						// ModApp into the filtered list.
						alIterator.remove();
						alTemp.add(edVCLTemp);
					}

				} // end of while loop

				// The filtered list is replaced on every call, even when nothing matched. When
				// ModApp is null it is left untouched.
				aEgDataHandler.setAlEdVerificationChecklistFiltered(alTemp);
			} // end of if statement
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(2,
					"EdUtil", "detEdVerificationChecklistFiltered",
					ex.getMessage());
		}

	}

}
