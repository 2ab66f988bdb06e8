package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The code fields below are overwritten by populateEdgGroupIL as side effects. When a code on the
 * cargo is null, its field keeps the value from the previous call.
 */
public class EntityLoaderBase  {

	/**
	 * Callers must set this to the eligibility determination month before populateEdgGroupIL runs.
	 * It is read but never assigned here, and the TMA, TANF, TP40 and TP44 checks all measure
	 * against it.
	 */
	protected Timestamp tsEDM = null;
	private Calendar c = new GregorianCalendar();
	protected String sPgmCd = null ;
	protected String sTOA = null ;
	String sActivityType = null;

	/**
	 * Populates the filing unit from the group-level eligibility data of the
	 * current eligibility determination month.
	 *
	 * @param aFilingUnit filing unit to populate
	 * @param edh eligibility data handler
	 * @param fdh financial data handler
	 * @param aEligDetailUAPrevProc unauthorized eligibility detail of the previous processing
	 * @param arrEligDetailUAPrevProc unauthorized eligibility details of the previous processing
	 * @return the populated filing unit
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public FilingUnit populateEdgGroupIL(FilingUnit aFilingUnit, EgDataHandler edh,
			FinDataHandler fdh, EligDetail aEligDetailUAPrevProc, 
			EligDetail[] arrEligDetailUAPrevProc)
			throws EDBCException, RulesException {

		// Every failure, including the DataException from the SNAP query, leaves this method as an
		// EDBCException with code 2.
		try {

			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			// Only the first eligibility cargo of the unauthorized current-EDM detail is used. An
			// empty array ends in EDBCException.
			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth
					.getEdEligibilityCargo()[0];

			if (aEdEligCargo.getProgramCd() != null) {
				sPgmCd = aEdEligCargo.getProgramCd();
				// The code is trimmed before valueOf. An unknown name throws
				// IllegalArgumentException, which is wrapped as EDBCException.
				aFilingUnit.setProgram(
						EnumTypes.EnumProgram.valueOf(aEdEligCargo.getProgramCd().trim()));
			}

			if (aEdEligCargo.getTypeOfAssistanceCd() != null) {
				sTOA = aEdEligCargo.getTypeOfAssistanceCd();
				aFilingUnit.setTypeOfAssistance(
						EnumTypes.EnumTypeOfAssistance.valueOf(aEdEligCargo.getTypeOfAssistanceCd().trim()));
			}

			if (edh.getEligDetailAuthTanfCurrEDM() != null) {
				EligDetail[] eligDetailAuthTANF = edh
						.getEligDetailAuthTanfCurrEDM();
				if (eligDetailAuthTANF != null && eligDetailAuthTANF.length > 0) {
					EdEligibilityCargo aEdEligAuthTANFCargo = eligDetailAuthTANF[0]
							.getEdEligibilityCargo()[0];
					// The initial authorization run date comes only from the first authorized TANF
					// record, and only when its status is AP.
					if (aEdEligAuthTANFCargo != null
							&& "AP".equalsIgnoreCase(aEdEligAuthTANFCargo
									.getCgStatusCd())) {
						if (aEdEligAuthTANFCargo != null
								&& aEdEligAuthTANFCargo
										.getDispositionEligBegDt() != null) {
							aFilingUnit
									.setRunDateForInitialAuthorization(aEdEligAuthTANFCargo
											.getDispositionEligBegDt());
						}
					}
				}
			}

			/**
			 * 2nd month expedite check
			 */
			if (detSecondMonthExpeditedSw(aEdEligCargo, arrEligDetailUAPrevProc)) {
				// The flag is set both ways so it never keeps an earlier value.
				aFilingUnit.setPrevMonthExpedited(true);
			} else {
				aFilingUnit.setPrevMonthExpedited(false);
			}

			// Setting the authorization date from the initial SNAP authorization

			Object[] objLst = new Object[] { aEdEligCargo.getCaseNum() };
			EdEligibilityCollection coll = null;
			EdEligibilityCargo[] edEligSNAPAuthCargos = null;
			
			try {
				coll = new EdEligibilityCollection();
				edEligSNAPAuthCargos = (EdEligibilityCargo[]) coll.select(
								"findByInitialAuthSNAP", objLst);
			} catch (Exception e) {
				throw new DataException(3, "EntityLoaderBase", "getEdEligibilityCargo",
								"Some java.lang.Exception from coll.select(..)", e);
			}

			if (edEligSNAPAuthCargos != null && edEligSNAPAuthCargos.length > 0) {
				if (edEligSNAPAuthCargos[0].getDiActionDt() != null) {
					// Only the first row's action date is used. It is copied through getTime()
					// into a plain java.util.Date.
					aFilingUnit
							.setAuthorizationDate(new Date(
									edEligSNAPAuthCargos[0].getDiActionDt()
											.getTime()));
				}
			}

			if (aEdEligCargo.getPaymentBegDt() != null) {
				aFilingUnit.setEligibilityDeterminationMonth(aEdEligCargo
						.getPaymentBegDt());

				if (aEdEligCargo.getProgramCd() != null
						&& aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
					StringBuffer liheapCode = new StringBuffer(
							"LIHEAP");
					liheapCode.append(DateComparisons.getYYYY(aEdEligCargo
							.getPaymentBegDt()));
				}
			}

			if (aEdEligCargo.getFsCatEligCd() != null) {
				// Unlike the program code, this value is not trimmed, so it must match an enum
				// constant name exactly.
				aFilingUnit
						.setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode
								.valueOf(aEdEligCargo.getFsCatEligCd()));
			} else {
				aFilingUnit.setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode.NULL);
			}

			// '\0' means the switch is unset. Only 'Y' or 'N' change the flag, and any other
			// character leaves the filing unit's value as it was.
			if (aEdEligCargo.getMigrantHouseholdSw() != '\0') {
				if (aEdEligCargo.getMigrantHouseholdSw() == 'Y') {
					aFilingUnit.setMigrantSeasonalHousehold(true);
				} else if (aEdEligCargo.getMigrantHouseholdSw() == 'N') {
					aFilingUnit.setMigrantSeasonalHousehold(false);
				}
			}

			// Anything other than 'Y', including an unset switch, gives false.
			if (aEdEligCargo.getRespRelativeFamilySw() != '\0'
					&& aEdEligCargo.getRespRelativeFamilySw() == 'Y') {
				aFilingUnit.setRespRelativeFamilySw(true);
			} else {
				aFilingUnit.setRespRelativeFamilySw(false);
			}

			if (aEdEligCargo.getActivityType() != null) {
				sActivityType = aEdEligCargo.getActivityType();
				aFilingUnit.setActivityType(EnumTypes.EnumCaseMode
								.valueOf(aEdEligCargo.getActivityType()));
			}

			if (aEdEligCargo.getFs165PercentTestReqSw() != '\0') {
				if (aEdEligCargo.getFs165PercentTestReqSw() == 'Y') {
					aFilingUnit.setSnap165TestRequired(true);
				} else if (aEdEligCargo.getFs165PercentTestReqSw() == 'N') {
					aFilingUnit.setSnap165TestRequired(false);
				}
			}

			if (aEdEligCargo.getPaymentEndDt() != null) {
				aFilingUnit.setPaymentEndDt(aEdEligCargo.getPaymentEndDt());
			}

			if (aEdEligCargo.getEligibilityBegDt() != null) {
				c.setTime(aEdEligCargo.getEligibilityBegDt());
			}

			if (aEdEligCargo.getNfEligRsltCd() != null) {
				aFilingUnit
						.setGroupEligibilityResultCode(EnumTypes.EnumEligibilityResultCode
								.valueOf(aEdEligCargo.getNfEligRsltCd()));
			}

			// Setting Resource EligibilityResult
			if (aEdEligCargo.getRscEligRsltCd() != null) {
				aFilingUnit.setResourceEligibilityResult(EnumTypes.EnumResult
								.valueOf(aEdEligCargo.getRscEligRsltCd()));
			}

			if (aEdEligCargo.getFinEligTestReqSw() != '\0') {
				if (aEdEligCargo.getFinEligTestReqSw() == 'Y') {
					aFilingUnit.setFinancialEligibilityTestRequired(true);
					aFilingUnit.setFinEligTestReq(true);
				} else if (aEdEligCargo.getFinEligTestReqSw() == 'N') {
					aFilingUnit.setFinancialEligibilityTestRequired(false);
					aFilingUnit.setFinEligTestReq(false);
				}
			}

			// This overrides the value just taken from the switch, so only FinEligTestReq keeps
			// the switch value. The failed-result checks below can still clear both flags.
			aFilingUnit.setFinancialEligibilityTestRequired(true);
			int noOfIndv = 0;
			boolean indvAgedDisabled = false;
			noOfIndv = eligDetailUnAuth.getEdIndvEligibilityCargo().length;
			if (noOfIndv > 0) {
				for (int i = 0; i < noOfIndv; i++) {
					// The age limit is 720 months, that is 720 / 12 = 60 years. Disability 'Y' or
					// that age marks the group, and the loop stops at the first match.
					if ('Y' == eligDetailUnAuth.getEdIndvEligibilityCargo()[i]
							.getDisabilitySw()
							|| eligDetailUnAuth.getEdIndvEligibilityCargo()[i]
									.getAgeInMonths() >= 720) {
						indvAgedDisabled = true;
						break;
					}
				}

			}

			if (aEdEligCargo.getRscEligRsltCd() != null
					&& aEdEligCargo.getRscEligRsltCd().equalsIgnoreCase("FL")) {

				// On a failed resource result, the test stays required only for program FS with
				// category code E and at least one aged or disabled member. Otherwise both flags
				// are cleared.
				if (aEdEligCargo.getProgramCd() != null
						&& aEdEligCargo.getFsCatEligCd() != null
						&& ((aEdEligCargo.getProgramCd()).equals("FS")
								&& (aEdEligCargo.getFsCatEligCd()).equals("E") && indvAgedDisabled)) {

					aFilingUnit.setFinancialEligibilityTestRequired(true);
					aFilingUnit.setFinEligTestReq(true);

				} else {
					aFilingUnit.setFinancialEligibilityTestRequired(false);
					aFilingUnit.setFinEligTestReq(false);
				}
			}

			// This runs after the resource check, so a failed non-financial result clears both
			// flags even when the resource rule set them.
			if (aEdEligCargo.getNfEligRsltCd() != null
					&& aEdEligCargo.getNfEligRsltCd().equalsIgnoreCase("FL")) {
				aFilingUnit.setFinancialEligibilityTestRequired(false);
				aFilingUnit.setFinEligTestReq(false);
			}

			Timestamp tsCurrentDt = DateComparisons.getRunDate();
			c.setTime(tsCurrentDt);

			if (aEdEligCargo.getActivityType() != null) {
				Timestamp tsEdbcRunDt = aEdEligCargo.getEdbcRunDt();
				// The historical flag is only ever set to true here, and never for activity IN. It
				// applies when the EDM is on or before the run date, or the run date is after the
				// BI cutoff.
				if (!sActivityType.equalsIgnoreCase("IN")) {
					if (DateComparisons.dateLTEQDateInTimestamp(tsEDM,
							tsEdbcRunDt)) {
						aFilingUnit
								.setHistoricalEligibilityDeterminationMonth(true);
					} else if (DateComparisons.dateGTDateInTimestamp(tsEdbcRunDt,
							getBiCutOffDateIL())) {
						aFilingUnit
								.setHistoricalEligibilityDeterminationMonth(true);
					}
				}
			}


			if (eligDetailUnAuth != null
					&& eligDetailUnAuth.getEdEligRscBudgetCargo() != null) {
				EdEligRscBudgetCargo edEligRscCargo = eligDetailUnAuth
						.getEdEligRscBudgetCargo()[0];
				if (edEligRscCargo != null) {
					aFilingUnit
							.setTotalLiquidResourceAmount(
									edEligRscCargo.getLiqRscAmt());
				}
			}

			EligDetail[] eligDetailAllUnAuthRecrdsforTma = arrEligDetailUAPrevProc;

			boolean tmaExistPrev = false;
			if (arrEligDetailUAPrevProc != null
					&& eligDetailAllUnAuthRecrdsforTma.length > 0) {
				int lengthUnAuthTma = eligDetailAllUnAuthRecrdsforTma.length;
				for (int i = 0; i < lengthUnAuthTma; i++) {

					if (eligDetailAllUnAuthRecrdsforTma[i] != null
							&& eligDetailAllUnAuthRecrdsforTma[i]
									.getEdEligibilityCargo() != null) {
						EdEligibilityCargo edEligUnAuthPrevCargo = eligDetailAllUnAuthRecrdsforTma[i]
								.getEdEligibilityCargo()[0];

						// This matches a TP07 record, or a TMA group with TMA type TP07, whose
						// payment begins in the month before the EDM. For an EDM in month M that
						// is the first day of M-1.
						if (edEligUnAuthPrevCargo.getTypeOfAssistanceCd()
								.equalsIgnoreCase("TP07")
								|| (edEligUnAuthPrevCargo.getTmaGrpReqSw() == 'Y' && edEligUnAuthPrevCargo
										.getTmaTypeCd().equalsIgnoreCase("TP07"))) {
							// first day of the month before the EDM

							Timestamp tempMonthPrev = DateComparisons
									.getFirstDayOfDate(DateComparisons
											.subMonths(tsEDM, 1));
							// Checking if current month record to be
							// transmitted has any previous month TMA records.
							Timestamp currentMonth = DateComparisons
									.getFirstDayOfDate(edEligUnAuthPrevCargo
											.getPaymentBegDt());

							if (DateComparisons.dateEqualsDateInTimestamp(
									tempMonthPrev, currentMonth)) {
								tmaExistPrev = true;
								aFilingUnit.setTmaExistPrev(true);
							}
						}
					}
				}
			}
			// This is only consulted when no previous-processing record matched. Any authorized
			// TP07 record whose payment period covers the EDM (begins on or before it, open ended
			// or ending on or after it) sets the flag.
			if (!tmaExistPrev) {
				// check for previous records in the regular query

				EligDetail eligDetailAllAuthRecrdsforTma = edh
						.getEligDetail()[1];
				if (eligDetailAllAuthRecrdsforTma != null) {
					EdEligibilityCargo[] arrEdEligAuthForTma = eligDetailAllAuthRecrdsforTma
							.getEdEligibilityCargo();
					if (arrEdEligAuthForTma != null
							&& arrEdEligAuthForTma.length > 0) {
						int lengthforTmaAuth = arrEdEligAuthForTma.length;
						for (int i = 0; i < lengthforTmaAuth; i++) {
							EdEligibilityCargo edEligTmaAuth = arrEdEligAuthForTma[i];
							if (edEligTmaAuth.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP07")
									&& DateComparisons
											.dateLTEQDateInTimestamp(
													edEligTmaAuth
															.getPaymentBegDt(),
													tsEDM)
									&& (edEligTmaAuth.getPaymentEndDt() == null || DateComparisons
											.dateGTEQDateInTimestamp(
													edEligTmaAuth
															.getPaymentEndDt(),
													tsEDM))) {
								aFilingUnit.setTmaExistPrev(true);

							}
						}
					}
				}
			}
			EligDetail eligDetailAllAuthRecrdsforTma = edh
					.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforTma != null) {
				EdEligibilityCargo[] edEligCargos = eligDetailAllAuthRecrdsforTma
						.getEdEligibilityCargo();
				if (edEligCargos != null && edEligCargos.length > 0) {
					for (int i = 0; i < edEligCargos.length; i++) {
						// An approved TP07 record whose estimated end date falls before the EDM
						// marks the twelve TMA months as received. The first match ends the
						// search.
						if ("TP07".equalsIgnoreCase(edEligCargos[i]
								.getTypeOfAssistanceCd())
								&& edEligCargos[i].getCgStatusCd().equals("AP")
								&& DateComparisons.dateGTDateInTimestamp(tsEDM,
										edEligCargos[i].getEstimatedEligEndDt())) {
							aFilingUnit.setReceived12MonthsOfTMA(true);
							break;
						}
					}
				}
			}

			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null
					&& eligDetailUnAuth.getEdCaseRecertDatesCargo().length > 0) {

				for (int i = 0; i < eligDetailUnAuth
						.getEdCaseRecertDatesCargo().length; i++) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth
							.getEdCaseRecertDatesCargo()[i];
					// Each pass overwrites the previous one, so the last recert entry wins.
					aFilingUnit.setRecertReviewDt(edCaseRecertCargo
							.getRecertReviewDueDt());
				}
			}

			// For these four types of assistance, three months are examined, starting two months
			// before the recert review due date and walking back one month at a time. A review due
			// in month R checks. The flag ends true only when all three months
			// count as spend down not met.
			if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
					|| sTOA.equalsIgnoreCase("G2SM")
					|| sTOA.equalsIgnoreCase("G2UM")) {
				EligDetail[] eligDetailAllUnAuthRecrds = arrEligDetailUAPrevProc;
				EligDetail eligDetailAllAuthRecrds = edh
						.getEligDetail()[1];

				Timestamp recReviewDt = null;
				Timestamp tempDate = null;
				Timestamp tempEligBegDt = null;

				if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth
							.getEdCaseRecertDatesCargo()[0];
					recReviewDt = edCaseRecertCargo.getRecertReviewDueDt();
					tempDate = DateComparisons.subMonths(recReviewDt, 2);

					if (edCaseRecertCargo != null) {
						aFilingUnit.setRecertReviewDt(edCaseRecertCargo
								.getRecertReviewDueDt());

						// Count the months before the review in which the spend down was not met
						int cnt = 0;
						for (int j = 0; j < 3; j++) {
							boolean spDownMet = false;
							boolean fndRecord = false;

							if (arrEligDetailUAPrevProc != null
									&& eligDetailAllUnAuthRecrds.length > 0) {
								for (int i = 0; i < eligDetailAllUnAuthRecrds.length; i++) {
									if (eligDetailAllUnAuthRecrds[i] != null) {
										EdEligibilityCargo edEligUn = eligDetailAllUnAuthRecrds[i]
												.getEdEligibilityCargo()[0];
										if (DateComparisons.getStringMMYYYY(tempDate)
												.equalsIgnoreCase(
														DateComparisons
																.getStringMMYYYY(
																		edEligUn
																				.getPaymentBegDt()))
												&& sTOA.equalsIgnoreCase(edEligUn
														.getTypeOfAssistanceCd())) {
											// A zero spend down amount for the same type of
											// assistance in this month means the spend down was
											// met. It stops the search and keeps the month out of
											// the count.
											if (edEligUn.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
											}
										}
									}
								}
							}

							if (!spDownMet && eligDetailAllAuthRecrds.getEdEligibilityCargo() != null) {
								EdEligibilityCargo[] edeligAuth = eligDetailAllAuthRecrds.getEdEligibilityCargo();
								for (int t = 0; t < edeligAuth.length; t++) {
									EdEligibilityCargo edEligAuthCargo = edeligAuth[t];
									// An authorized record covers the month when it begins on or
									// before it and is either open ended or ends on or after it.
									if (((edEligAuthCargo.getPaymentEndDt() == null && DateComparisons.
											dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())) ||
											(edEligAuthCargo.getPaymentEndDt() != null &&
													DateComparisons.dateLTEQDateInTimestamp(tempDate,
															edEligAuthCargo.getPaymentEndDt()) && DateComparisons.
													dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())))
													&& sTOA.equalsIgnoreCase(edEligAuthCargo.getTypeOfAssistanceCd())) {
										if (edEligAuthCargo.getSpendDownAmt() == 0) {
											spDownMet = true;
											break;
										} else {
											fndRecord = true;
											tempEligBegDt = edEligAuthCargo.getEligibilityBegDt();
										}
									}
								}
							}

							// tempEligBegDt can carry over from an authorized record matched in a
							// later month checked earlier. If no record was found for this month
							// but that begin date is on or before it, the month still counts as
							// not met.
							if (!spDownMet && !fndRecord && tempEligBegDt != null 
									&& DateComparisons.dateGTEQDateInTimestamp(tempDate, tempEligBegDt)) {
								fndRecord = true;
							}

							if (!spDownMet && fndRecord) {
								cnt++;
							}

							tempDate = DateComparisons.subMonths(tempDate, 1);

							if (cnt >= 3) {
								aFilingUnit.setSpDnNtMtForThreeMnts(true);
							} else {
								aFilingUnit.setSpDnNtMtForThreeMnts(false);
							}
						}
					}
				}
			}


				// When the group code is null, the previous-processing attributes decide; without
				// a previous processing, simplified reporting is false.
				if (aEdEligCargo.getSimplifiedReportingGrpCd() == null) {
					if (edh
							.getEligDetailPrevProc() != null) {
						populateEdgGrpPrevProcAttIL(edh, aFilingUnit, aEdEligCargo);
					}else
					{
						aFilingUnit.setSimplifiedReporting(false);
					}
				}

			// populate last authorized attributes
			populateEdgGrpLastAuthAttrIL(aFilingUnit);

			boolean prevFsDenied = false;
			// Set Immediate previous certification denied for Program.
			EligDetail eligDetailPriorApp = edh.getEligDetailPriorApplAuth();

			if (eligDetailPriorApp != null
					&& eligDetailPriorApp.getEdEligibilityCargo() != null) {
				EdEligibilityCargo edEligCargoPriorApp = eligDetailPriorApp
						.getEdEligibilityCargo()[0];
				// The prior application counts as denied only with verification status FL and
				// status TN or DN.
				if (edEligCargoPriorApp.getVerificationStatusCd().equals("FL")) {
					if (edEligCargoPriorApp.getCgStatusCd().equalsIgnoreCase(
							"TN")
							|| edEligCargoPriorApp.getCgStatusCd()
									.equalsIgnoreCase("DN")) {
						prevFsDenied = true;
						aFilingUnit
								.setImmediatelyPreviousCertificationDenied(true);
					}
				}
			}

			// The activity type is dereferenced without a null check here, so a null code ends in
			// EDBCException.
			if (aEdEligCargo.getActivityType().equals("PR")
					|| aEdEligCargo.getActivityType().equals("IN")) {
				DcExpScreenRespCargo[] arrDcEcpScrnRspcargo = fdh
						.getIndivFinInfo()
						.getArrDcExpScreenRespCargo();
				if (arrDcEcpScrnRspcargo != null
						&& arrDcEcpScrnRspcargo.length > 0) {
					// The screening answer ED = Y is only consulted when the prior application
					// record did not already set the flag.
					if (!prevFsDenied) {
						for (int l = 0; l < arrDcEcpScrnRspcargo.length; l++) {
							DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[l];
							if (dcExpScrnCargo != null
									&& (dcExpScrnCargo.getQuestCd()
											.equalsIgnoreCase("ED") && (dcExpScrnCargo
											.getResponse().equalsIgnoreCase("Y")))) {

								aFilingUnit
										.setImmediatelyPreviousCertificationDenied(true);
								break;
							}
						}
					}
					// This runs whether or not the prior certification was denied.
					for (int t = 0; t < arrDcEcpScrnRspcargo.length; t++) {
						DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[t];
						if (dcExpScrnCargo != null
								&& (dcExpScrnCargo.getQuestCd()
										.equalsIgnoreCase("EW") && (dcExpScrnCargo
										.getResponse().equalsIgnoreCase("Y")))) {
							aFilingUnit
									.setPreviouslyPostponedVerificationsProvided(true);
							break;
						}
					}
				}
			}

			// Populate Recoup details
			populateBiArtsRecoupIL(aFilingUnit,
					aEdEligCargo.getEdgNum(), fdh);

			// populate tma details
			populateTmaIL(aFilingUnit, edh);

			c.setTime(tsEDM);
			// Setting FilingUnit values into Entity
			aFilingUnit.setFilingUnitNum(aEdEligCargo.getEdgNum());

			aFilingUnit.setFilingunitTraceID(aEdEligCargo.getEdgTraceId());

			if (aEdEligCargo.getEdbcRunDt() != null) {
				aFilingUnit.setEdbcrundt(aEdEligCargo.getEdbcRunDt());
			}

			if (aEdEligCargo.getProgramCd().equals("TF")) {

				// Setting TANF approval flags for the previous EDM

				EligDetail aedEligLastAuthPrevEdm = edh
						.getEligDetailLastAuthPrevEDM();
				EligDetail aedEligLastAuthCargo = edh.getEligDetailLastAuth();
				EligDetail aedEligDetailAuthTanfCurrEDM = null;
				if (edh.getEligDetailAuthTanfCurrEDM() != null
						&& edh
								.getEligDetailAuthTanfCurrEDM().length > 0) {
					aedEligDetailAuthTanfCurrEDM = edh.getEligDetailAuthTanfCurrEDM()[0];
				}

				// Sources are tried in order: the previous-processing record, then the last
				// authorized record for the previous EDM, then the current-EDM authorized TANF
				// record with activity CV or IR. Approval needs TF, TP01, EFIP switch 'N' and
				// status AP.
				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();
					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityUAPrevProCargo[0]
									.getEfipEligSw() == 'N'
							&& edEligibilityUAPrevProCargo[0].getCgStatusCd()
									.equals("AP")) {
						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				} else if (aedEligLastAuthPrevEdm != null) {
					EdEligibilityCargo[] edEligibilityLastAuthPrevEdm = aedEligLastAuthPrevEdm
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals(
							"TF")
							&& edEligibilityLastAuthPrevEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityLastAuthPrevEdm[0].getEfipEligSw() == 'N'
							&& edEligibilityLastAuthPrevEdm[0].getCgStatusCd()
									.equals("AP")) {
						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				} else if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEdm = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if ((edEligibilityAuthTanfCurrEdm[0].getActivityType()
							.equals("CV") || edEligibilityAuthTanfCurrEdm[0]
							.getActivityType().equals("IR"))
							&& edEligibilityAuthTanfCurrEdm[0].getProgramCd()
									.equals("TF")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityAuthTanfCurrEdm[0].getEfipEligSw() == 'N'
							&& edEligibilityAuthTanfCurrEdm[0].getCgStatusCd()
									.equals("AP")) {

						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				}

				// Set only when the previous-processing record is an EFIP 'Y' TP01 approval. While
				// it stays false, both later sources run in turn, so the current-EDM record with
				// eligibility indicator 'A' has the last word.
				boolean EfipAppPrev = false;
				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();

					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N') {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
					} else if (edEligibilityUAPrevProCargo[0].getProgramCd()
							.equals("TF")
							&& edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y'
							&& edEligibilityUAPrevProCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")) {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(true);
						EfipAppPrev = true;
					}
				}

				if (!EfipAppPrev && aedEligLastAuthCargo != null) {
					EdEligibilityCargo[] edEligibilityLastAuthValidCargo = aedEligLastAuthCargo
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthValidCargo[0].getProgramCd()
							.equals("TF")
							&& edEligibilityLastAuthValidCargo[0]
									.getEfipEligSw() == 'N') {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
					} else if (edEligibilityLastAuthValidCargo[0]
							.getProgramCd().equals("TF")
							&& edEligibilityLastAuthValidCargo[0]
									.getEfipEligSw() == 'Y'
							&& edEligibilityLastAuthValidCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")) {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(true);

					}
				}
				if (!EfipAppPrev && aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEDM = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if (edEligibilityAuthTanfCurrEDM[0].getActivityType()
							.equals("CV")
							|| edEligibilityAuthTanfCurrEDM[0]
									.getActivityType().equals("IR")) {
						if (edEligibilityAuthTanfCurrEDM[0].getProgramCd()
								.equals("TF")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getTypeOfAssistanceCd().equals("TP01")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getEfipEligSw() == 'Y'
								&& edEligibilityAuthTanfCurrEDM[0]
										.getCurrentEligInd() == 'A') {
							aFilingUnit
									.setPostEmploymentEDGIsApprovedForPreviousEDM(true);
						} else if (edEligibilityAuthTanfCurrEDM[0]
								.getProgramCd().equals("TF")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getTypeOfAssistanceCd().equals("TP01")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getEfipEligSw() == 'N'
								&& edEligibilityAuthTanfCurrEDM[0]
										.getCurrentEligInd() == 'A') {
							aFilingUnit
									.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
						}
					}
				}
				populatePostEmpTANFReceivedInLast12Months(aFilingUnit, edh,
						aEdEligCargo);
				if (aedEligDetailAuthTanfCurrEDM != null) {
					aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
				} else if (aEligDetailUAPrevProc != null) {
					aEligDetailUAPrevProc.getEdEligibilityCargo();
				}

				if (aEligDetailUAPrevProc != null) {
					aEligDetailUAPrevProc.getEdEligTanfBudgetCargo();
				}

				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();

					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0]
									.getEstimatedEligEndDt() != null) {

						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityUAPrevProCargo[0]
										.getEstimatedEligEndDt());
						aFilingUnit.setPostEmpTANFCounter(edEligibilityUAPrevProCargo[0].getEfipCtr());
					}

				} else if (aedEligLastAuthPrevEdm != null) {
					EdEligibilityCargo[] edEligibilityLastAuthPrevEdm = aedEligLastAuthPrevEdm
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals(
							"TF")
							&& edEligibilityLastAuthPrevEdm[0]
									.getEstimatedEligEndDt() != null) {

						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityLastAuthPrevEdm[0]
										.getEstimatedEligEndDt());
						
						aFilingUnit.setPostEmpTANFCounter(edEligibilityLastAuthPrevEdm[0].getEfipCtr());

					}
				} else if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEdm = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if ((edEligibilityAuthTanfCurrEdm[0].getActivityType()
							.equals("CV") || edEligibilityAuthTanfCurrEdm[0]
							.getActivityType().equals("IR"))
							&& edEligibilityAuthTanfCurrEdm[0].getProgramCd()
									.equals("TF")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getEstimatedEligEndDt() != null) {
						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityAuthTanfCurrEdm[0]
										.getEstimatedEligEndDt());
						// The counter taken from the current-EDM record is reduced by one and
						// floored at zero: 3 gives 2, 0 gives 0. The other two sources copy it
						// unchanged.
						if( edEligibilityAuthTanfCurrEdm[0].getEfipCtr() > 0)
							aFilingUnit.setPostEmpTANFCounter(edEligibilityAuthTanfCurrEdm[0].getEfipCtr()-1); 
						else
							aFilingUnit.setPostEmpTANFCounter(0);
					}
				}

				if (arrEligDetailUAPrevProc != null
						&& arrEligDetailUAPrevProc.length > 0) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = null;
					for (int k = 0; k < arrEligDetailUAPrevProc.length; k++) {
						if (arrEligDetailUAPrevProc[k] != null) {
							edEligibilityUAPrevProCargo = arrEligDetailUAPrevProc[k]
									.getEdEligibilityCargo();
						}

					}
				} else if (aedEligLastAuthPrevEdm != null) {
					aedEligLastAuthPrevEdm.getEdEligibilityCargo();
				}
			}

			// load financial information
			fdh.getIndivFinInfo().getDcStfsCargo();
			fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
			fdh.getIndivFinInfo().getDcIndvPursuitBenefitsCargo();

			edh.getDcCasesCargo();
			// Check for CG HCBS
			populateHCBSIL(aFilingUnit, eligDetailUnAuth);

			// Populate PACE for filing unit
			populatePACEIL(aFilingUnit, eligDetailUnAuth);

			// Get Assistance Unit Information
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {
				EligDetail aEligDetailAllAuthrecords = edh
						.getEligDetailAllAuth();
				EdEligibilityCargo[] aredEligAllAuthCargo = aEligDetailAllAuthrecords
						.getEdEligibilityCargo();
				if (aredEligAllAuthCargo != null
						&& aredEligAllAuthCargo.length > 0) {
					// For an EDM in month M, this is the last day of M-1. An approved TP01 or TP08
					// record covering that day sets the flag, as does an approved TP40 record with
					// financial result NA.
					Timestamp date = DateComparisons
							.getLastDayOfPreviousMonth(tsEDM);
					for (int i = 0; i < aredEligAllAuthCargo.length; i++) {
						EdEligibilityCargo authEdEligCarg = aredEligAllAuthCargo[i];
						if (DateComparisons
								.dateLTEQDateInTimestamp(
										authEdEligCarg
												.getPaymentBegDt(),
										date)
								&& (authEdEligCarg
										.getPaymentEndDt() == null || DateComparisons
										.dateGTEQDateInTimestamp(
												authEdEligCarg
														.getPaymentEndDt(),
												date))
								&& (authEdEligCarg
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP01") || authEdEligCarg
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP08"))
								&& authEdEligCarg.getCgStatusCd()
										.equalsIgnoreCase("AP")) {
							aFilingUnit.setHkpApproved(true);
							break;
						} else if (DateComparisons
								.dateLTEQDateInTimestamp(
										authEdEligCarg
												.getPaymentBegDt(),
										date)
								&& (authEdEligCarg
										.getPaymentEndDt() == null || DateComparisons
										.dateGTEQDateInTimestamp(
												authEdEligCarg
														.getPaymentEndDt(),
												date))
								&& authEdEligCarg.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP40")
								&& authEdEligCarg.getCgStatusCd()
										.equalsIgnoreCase("AP")
								&& authEdEligCarg.getFinEligRsltCd()
										.equalsIgnoreCase("NA")) {
							aFilingUnit.setHkpApproved(true);
							break;
						}
					}
				}
			}

			if (aEdEligCargo.getSemiAnnualReviewDt() != null) {
				aFilingUnit.setSemiAnnualReviewDate(aEdEligCargo
						.getSemiAnnualReviewDt());
			}

			EligDetail eligDetailAllAuthRecrdsforOhk = edh
					.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforOhk != null) {
				EdEligibilityCargo[] arrEdEligAuthForOhk = eligDetailAllAuthRecrdsforOhk
						.getEdEligibilityCargo();
				if (arrEdEligAuthForOhk != null
						&& arrEdEligAuthForOhk.length > 0) {
					int lengthforOhkAuth = arrEdEligAuthForOhk.length;
					for (int i = 0; i < lengthforOhkAuth; i++) {
						EdEligibilityCargo edEligOhkAuth = arrEdEligAuthForOhk[i];
						if (edEligOhkAuth
								.getTypeOfAssistanceCd()
								.equalsIgnoreCase(
										"TP44")) {
							Timestamp LastDtOfEdm = DateComparisons
									.getLastDayOfDate(tsEDM);
							// A TP44 record counts when it begins before the last day of the EDM
							// and is either open ended or ends after the current payment begin
							// date.
							if ((edEligOhkAuth.getPaymentEndDt() == null || (edEligOhkAuth
									.getPaymentEndDt() != null && DateComparisons
									.dateLTDateInTimestamp(
											aEdEligCargo.getPaymentBegDt(),
											edEligOhkAuth.getPaymentEndDt())))
									&& DateComparisons
											.dateGTDateInTimestamp(LastDtOfEdm,
													edEligOhkAuth
															.getPaymentBegDt())) {
								aFilingUnit.setOhkAuthRecExist(true);
							}
						}
					}
				}
			}

			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MGPC")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGPW")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGAD")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGNB")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG05")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG19")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG21")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGFE")
					|| aEdEligCargo.getProgramCd().equals("CD")) {
				// Sizes are copied only for the listed MG types of assistance or program CD.
				aFilingUnit.setAssistanceUnitSize(aEdEligCargo.getCgSize());
				aFilingUnit.setFilingunitSize(aEdEligCargo.getEdgSize());
			}
			return aFilingUnit;
		} catch (RulesException re) {
			log("Rules Engine Exception when populating edgGroup"
					+ re.getMessage());
			throw new EDBCException(2, "EntityLoaderBase",
					"populateEdgGroup", re);

		} catch (Exception e) {
			log("Unknown Exception when populating edgGroup" + e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase",
					"populateEdgGroup", e);

		}
	}
	
}
