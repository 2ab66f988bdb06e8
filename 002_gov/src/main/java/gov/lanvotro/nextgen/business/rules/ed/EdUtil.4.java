package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class EdUtil implements IEdUtil  {



	/**
	 * Determines the Case Status Code from the case group eligibility
	 * result code.
	 * 
	 * @param aEdEligibilityCargo
	 *            current eligibility record
	 * @exception EDBCException
	 */
	public void detCgStatusCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo, EgDataHandler aEgDataHandler) throws EDBCException {

		String sEligRsltCd = null;
		String sActivityType = null;

		try {
			sEligRsltCd = aEdEligibilityCargo.getCgEligRsltCd();
			sActivityType = aEdEligibilityCargo.getActivityType();

			// Only these local copies are defaulted to empty, so the comparisons below treat null
			// like an unmatched code.
			if (sEligRsltCd == null) {
				sEligRsltCd = "";
			}
			if (sActivityType == null) {
				sActivityType = "";
			}

			// Only FL, PS and PE results set a status here. Any other result keeps the status
			// already on the record.
			if (sEligRsltCd.equals("FL")) {
				// Activity IN or prior medical codes P1 to P3 take the previous-month rules in the
				// else branch below.
				if (sActivityType.equals("IN") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P1") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P2") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P3") == false) {
					// Adverse action applies when the switch is Y, or when it is N, adequate
					// notice is required and payment begins after the run date.
					if (aEdEligibilityCargo.getPaymentEndDt() == null
							&& (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y'
									|| (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N'
											&& aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y' && aEdEligibilityCargo
											.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())))) {
						// End date is null and adverse action applies: set CG
						// to TN, or keep DN from the previous month.
						if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase("DN")) {
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
							&& aEdEligibilityCargoPrevMth.getCgStatusCd().equals("TN")) {
						// Previous CG status is TN
						if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y') {
							// If the Adverse Action is Y set CG = TN
							aEdEligibilityCargo.setCgStatusCd("TN");
						} else if (aEgDataHandler.getEligDetailLastAuth() != null
								&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd() != null) {
							// Use the last authorized CG status for the Case
							// Group.
							aEdEligibilityCargo.setCgStatusCd(aEgDataHandler.getEligDetailLastAuth()
									.getEdEligibilityCargo()[0].getCgStatusCd());
						}
					} else if (!(aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y'
							|| (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N'
									&& aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y' && aEdEligibilityCargo
									.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())))) {
						// Adverse action does not apply: keep the last
						// authorized CG status, or set CG = AP
						if (aEgDataHandler.getEligDetailLastAuth() != null
								&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd() != null) {
							// The EL0051 check matches it anywhere in the failure reason text. The
							// adverse action switch is also changed, so later steps see Y.
							if (aEdEligibilityCargo.getProgramCd().equals("CC")
									&& aEdEligNoticeReasonsCargo.getFailureReasonCode().indexOf("EL0051") != -1) {
								// CC failed with reason EL0051: set TN and allow
								// adverse action
								aEdEligibilityCargo.setCgStatusCd("TN");
								aEdEligibilityCargo.setAdverseActionAllowedSw('Y');
							} else {
								aEdEligibilityCargo.setCgStatusCd(aEgDataHandler.getEligDetailLastAuth()
										.getEdEligibilityCargo()[0].getCgStatusCd());
							}
						} else {
							// No last authorized CG status for the Case Group
							// then set to AP.
							aEdEligibilityCargo.setCgStatusCd("AP");
						}
					} else {
						if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase("DN")) {
							// Keep DN from the previous month
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					}
				} else {
					// A null previous status gives DN. A previous status other than DN, AP or TN
					// leaves the current status unchanged.
					if (aEdEligibilityCargoPrevMth.getCgStatusCd() == null) {
						aEdEligibilityCargo.setCgStatusCd("DN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"DN")) {
						aEdEligibilityCargo.setCgStatusCd("DN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"AP")) {
						aEdEligibilityCargo.setCgStatusCd("TN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"TN")) {
						aEdEligibilityCargo.setCgStatusCd("TN");
					}
					/* Program SE without a payment end date */
					if (aEdEligibilityCargo.getPaymentEndDt() == null
							&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
						// For SE this replaces the status just derived from the previous month.
						if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
										"PE")) {
							aEdEligibilityCargo.setCgStatusCd("PE");
						} else if (aEdEligibilityCargoPrevMth != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
										"DN")) {
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					}
				}
			} else if (sEligRsltCd.equals("PS")) {
				aEdEligibilityCargo.setCgStatusCd("AP");
			} else if (sEligRsltCd.equals("PE")) {
				aEdEligibilityCargo.setCgStatusCd("PE");
			}

			// Previous month P0 record of the same EDG pending verification
			if (aEdEligibilityCargoPrevMth.getPriorMedicalCd() != null
					&& aEdEligibilityCargoPrevMth.getPriorMedicalCd().equals("P0")
					&& aEdEligibilityCargoPrevMth.getEdgNum() == aEdEligibilityCargo.getEdgNum()
					&& aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"PE")
					&& aEdEligibilityCargoPrevMth.getPendingVerificationSw() == 'Y'
					&& !aEdEligibilityCargo.getCgEligRsltCd().equals(
							"FL")) {
				// An MA record with categorical eligibility is approved with verification status
				// PS instead of staying pending.
				if (aEdEligibilityCargo.getProgramCd() != null
						&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
						&& aEdEligibilityCargo.getCatEligSw() == 'Y') {
					aEdEligibilityCargo.setVerificationStatusCd("PS");
					aEdEligibilityCargo.setCgStatusCd("AP");
				} else {
					aEdEligibilityCargo
							.setCgStatusCd("PE");
					aEdEligibilityCargo.setPendingVerificationSw('Y');
				}
			}

			/*
			 * If the previous V record is PE, the eligibility keeps the
			 * 'PE' CgStatusCd Code.
			 */
			if (!aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase(
					"PE")
					&& !aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase(
							"FL")) {
				// This is reached only when the status is not PE and the result is not FL.
				EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
				if (edEligibilityCargoV != null
						&& edEligibilityCargoV.getCgStatusCd().equalsIgnoreCase(
								"PE")) {
					if (aEdEligibilityCargo.getProgramCd() != null
							&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
							&& aEdEligibilityCargo.getCatEligSw() == 'Y') {
						aEdEligibilityCargo.setVerificationStatusCd("PS");
						aEdEligibilityCargo.setCgStatusCd("AP");
					} else {
						aEdEligibilityCargo
								.setCgStatusCd("PE");
					}
				}
			}

			/* Program DS without a payment end date */
			if (aEdEligibilityCargo.getPaymentEndDt() == null
					&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
				// This runs after the PE carry-over steps, so for DS without a payment end date
				// the previous month's status decides, and TN is the fallback.
				if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
						&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
								"PE")) {
					aEdEligibilityCargo.setCgStatusCd("PE");
				} else if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
						&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
								"DN")) {
					aEdEligibilityCargo.setCgStatusCd("DN");
				} else {
					aEdEligibilityCargo.setCgStatusCd("TN");
				}
			}

			/*
			 * Type of assistance code starting with 'G2' and a failed case
			 * group result: DN, or AP when the last authorized record of the
			 * same EDG had no spend down.
			 */
			if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith(
					"G2")
					&& aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase(
							"FL")) {
				// This runs after the PE, P0 and DS steps, so for a failed result with a G2 type
				// of assistance it replaces whatever status they set.
				aEdEligibilityCargo.setCgStatusCd("DN");

				// AP is possible only when the reference EDG trace is this record's own trace and
				// the case group size is 0. The payment must also begin no later than the last day
				// of the run month, e.g. a run on Mar 10 allows payments beginning up to Mar 31.
				// The last authorized record must be for the same EDG.
				if (aEdEligibilityCargo.getReferenceEdgTraceId() == aEdEligibilityCargo.getEdgTraceId()
						&& aEdEligibilityCargo.getCgSize() == 0
						&& DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
								/* compare against the last day of the run month */
								DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()))
						&& aEgDataHandler.getEligDetailLastAuth() != null
						&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
						&& aEdEligibilityCargo.getEdgNum() == aEgDataHandler.getEligDetailLastAuth()
								.getEdEligibilityCargo()[0].getEdgNum()) {
					if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getSpendDownAmt() == 0) {
						aEdEligibilityCargo.setCgStatusCd("AP");
					}
				}
			}

			// Benefit amount is determined only for a final status of DN or TN, so this must stay
			// after every step that can change the status.
			if (aEdEligibilityCargo.getCgStatusCd().equals("DN")
					|| aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
				detBenefitAmt(aEdEligibilityCargo);
			}

		} catch (Exception ex) {
			// Any failure is logged and rethrown as an EDBCException, so callers see a single
			// exception type.
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
					ex);
			throw new EDBCException(3,
					"EdUtil", "detCgStatusCd", ex);
		}

	}

	/**
	 * The indicator is always P, whatever the record holds.
	 */
	public void detCurrentEligInd(EdEligibilityCargo aEdEligibilityCargo)
			throws EDBCException {

		/* Default to 'P' for all cases. */
		aEdEligibilityCargo.setCurrentEligInd('P');
	}

}
