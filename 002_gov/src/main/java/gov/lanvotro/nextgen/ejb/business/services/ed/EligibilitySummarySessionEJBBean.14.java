package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local session bean whose transactions are managed by the container; it builds the rows
 * of the eligibility summary DynaTable.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method will return EligibilityDeterminationResultsCustomCollection
	 * containing the data for DynaTable.
	 *
	 * @param authStatusMap
	 * @param moduleSwitch
	 * @param edbcActionCdMap
	 * @param edEligNoticeReasonsCargo
	 * @param edEligibilityCargo
	 * @param edVerificationChecklistCargo
	 * @return
	 * @throws Exception
	 */
	private EligibilityDeterminationResultsCustomCollection populateDynaTableSummary(Map authStatusMap,
			String moduleSwitch, Map edbcActionCdMap, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo,
			EdEligibilityCargo edEligibilityCargo[], EdVerificationChecklistCargo[] edVerificationChecklistCargo)
			throws Exception {

		// Gets one row per eligibility record, except for rows skipped below; an empty input array
		// yields an empty collection.
		EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();

		try {

			EligibilityDeterminationResultsCustomCargo eligCustomCargo = null;

			// Currency format for the default locale, so amount cells carry that locale's symbol
			// and grouping.
			NumberFormat nf = NumberFormat.getCurrencyInstance();
			SimpleDateFormat format = null;

			String enable_next = "NO";
			int edSud = edEligibilityCargo.length;

			// current elig ind
			char currentEligInd = ' ';

			 for (EdEligibilityCargo cargo : edEligibilityCargo) {

				 if(!"MA".equalsIgnoreCase(cargo.getProgramCd())) {

						// Sorts the caller's array in place, so the caller sees the new order.
						// This runs once for each non-MA record, and at least one non-MA record is
						// needed for any sort to happen.
						Arrays.sort(edEligibilityCargo, new Comparator<EdEligibilityCargo>() {

							@Override
							public int compare(EdEligibilityCargo cargo1, EdEligibilityCargo cargo2) {

								// MA records compare as equal to every record, so the comparator
								// only orders two non-MA records.
								if (!"MA".equalsIgnoreCase(cargo1.getProgramCd()) && !"MA".equalsIgnoreCase(cargo2.getProgramCd())) {
									final int comparePaymentBegDt = Math.abs(convertAndCompareDates(cargo2.getPaymentBegDt(), cargo1.getPaymentBegDt()));
									final int compareEdgTrace = Long.compare(cargo2.getEdgTraceId(), cargo1.getEdgTraceId());
									// When payment begin dates compare equal, the record with the
									// higher trace id comes first.
									return (comparePaymentBegDt == 0) ? compareEdgTrace : comparePaymentBegDt;
								 }
								return 0;
							}
						});
				 	}
			 	}

			int edLengthTemp = edEligibilityCargo.length;
			Set<Long> missingInfoIndvSet = new HashSet<Long>();
			Set<String> programSet = new HashSet<String>();
			EdMissingInformationCargo[] egCargoList = null;
			// Missing information is looked up once per call, using the first record's case
			// number, so every record is treated as belonging to that case.
			if (edLengthTemp > 0) {
				EdMissingInformationCollection edgNumCol = new EdMissingInformationCollection();
				EdMissingInformationCargo edCargo = new EdMissingInformationCargo();
				edCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
				edgNumCol.setCargo(edCargo);
				egCargoList = (EdMissingInformationCargo[]) edgNumCol.select("findByCaseNum");
				for(EdMissingInformationCargo tempMissingCargo : egCargoList){
					// Entries without an individual id add neither the individual nor the program
					// to the sets.
					if(null != tempMissingCargo.getIndvId()){
					   missingInfoIndvSet.add(tempMissingCargo.getIndvId());
					   programSet.add(tempMissingCargo.getProgramCd());
					}
				}
			}

			//
			// OTTF
			//
			ArrayList ottfHideList = new ArrayList();
			long edgTraceIdOTTFHide = 0;
			char tempEligIndCd;

			for (int i = 0; i < edSud; i++) {

				if ((edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP71") ||
						edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP72"))
						&& (edEligibilityCargo[i].getCgStatusCd().equals("TN") ||
						edEligibilityCargo[i].getCgStatusCd().equals("DN"))) {

					// Terminated TTF
					edgTraceIdOTTFHide = edEligibilityCargo[i].getEdgTraceId();
					// A terminated or denied TP71/TP72 record is hidden only when a matching
					// approved record has the same current eligibility indicator.
					tempEligIndCd = edEligibilityCargo[i].getCurrentEligInd();

					for (int ik = 0; ik < edSud; ik++) {

						if (((
								edgTraceIdOTTFHide != edEligibilityCargo[ik].getEdgTraceId()
								&& edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP71"))
								|| edEligibilityCargo[ik].getTypeOfAssistanceCd().equals("TP72"))
								&& tempEligIndCd == edEligibilityCargo[ik].getCurrentEligInd() &&
								edEligibilityCargo[ik].getCgStatusCd().equals("AP")) {
							// found Approved TTF, hide this terminated record
							ottfHideList.add(new Long(edgTraceIdOTTFHide));
						}

					}

				}

			}

			String benfitString = "";
			String blankValue = "";
			String toa = null;
			String toaTanf = null;
			String toaDesc = null;
			String toaShortDesc = null;
			String toaTanfDesc = null;
			long traceid = 0;

			Timestamp paymentEndDt = null;
			String paymentEndDtString = null;
			String authorizationStatusTemp = null;
			Timestamp authDateTimeStamp = null;

			currentEligInd = 'Z';
			String authorizedBy = "";
            String cgStatusCd = null;
            String cgStatusCdDesc = null;
            String edbcActionCd = null;
            // Keyed by semi-annual review date, so a later row with the same date replaces an
            // earlier one.
            Map<Timestamp, EdCaseRecertDatesCargo> monthlyReportingCargoMp= new HashMap();
            if(null!=edEligibilityCargo && edEligibilityCargo.length>0) {
                EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
                EdCaseRecertDatesCollection edCaseRecertColl = new EdCaseRecertDatesCollection();
                edCaseRecertCargo.setCaseNum(edEligibilityCargo[0].getCaseNum());
                // Only TF review rows with pending code RC are fetched.
                edCaseRecertCargo.setProgramCd("TF");
                edCaseRecertCargo.setReviewPendingCd("RC");
                edCaseRecertColl.setCargo(edCaseRecertCargo);
                EdCaseRecertDatesCargo[] edCaseRecertCargos = (EdCaseRecertDatesCargo[]) edCaseRecertColl.select("findByCaseNumber");
                if(null != edCaseRecertCargos){
                    for(EdCaseRecertDatesCargo cargo :edCaseRecertCargos){
                        monthlyReportingCargoMp.put(cargo.getSemiAnnualReviewDt(), cargo);
                    }
                }
            }

			for (int j = 0; j < edLengthTemp; j++) {
				// Reset for each row, so rows outside states C, W, A and R get a null run date.
				authDateTimeStamp = null;

				eligCustomCargo = new EligibilityDeterminationResultsCustomCargo();

				// Handle construction of messages ( ie Authorization status, benefit period ) start

				traceid = edEligibilityCargo[j].getEdgTraceId();
				eligCustomCargo.setIndivId(String.valueOf(edEligibilityCargo[j].getIndvName()));

				// Because && binds tighter, the TN check applies only to the medical emergency and
				// TP56 codes. Records on the OTTF hide list are skipped whatever their status.
				if ((
						ottfHideList.contains(new Long(traceid)))
						|| (DIHelper.isMedEmergencyTpCode(edEligibilityCargo[j].getTypeOfAssistanceCd()) || edEligibilityCargo[j].getTypeOfAssistanceCd().equals("TP56"))
						&& edEligibilityCargo[j].getCgStatusCd().equals("TN")) {

					continue;

				}

				currentEligInd = edEligibilityCargo[j].getCurrentEligInd();

				/*
				 * With the module switch EDG only the records that are not authorized,
				 * pending or potentially eligible are shown.
				 */
				if (moduleSwitch.equals("EDG") && (currentEligInd == 'W'
						|| currentEligInd == 'A' || currentEligInd == 'R' || currentEligInd == 'C'
						|| currentEligInd == 'S' || currentEligInd == 'K')) {
					// Skipped rows add nothing to the collection.
					continue;
				}

				paymentEndDt = edEligibilityCargo[j].getPaymentEndDt();

				if (paymentEndDt != null) {
					paymentEndDtString = getModifiedStringDate(edEligibilityCargo[j].getPaymentEndDt());

				} else {
					// With no end date the period is open-ended and the text ends in " - ".
					paymentEndDtString = blankValue;
				}

				benfitString = getModifiedStringDate(edEligibilityCargo[j].getPaymentBegDt())
						+ " - " + paymentEndDtString;

				eligCustomCargo.setBenefitPeriod(benfitString);
				eligCustomCargo.setProgramCd(edEligibilityCargo[j].getProgramCd());
				eligCustomCargo.setEdgTraceId(edEligibilityCargo[j].getEdgTraceId());
				eligCustomCargo.setEdgNum(edEligibilityCargo[j].getEdgNum());

				char currEligInd = edEligibilityCargo[j].getCurrentEligInd();

				// The status is shown as not authorized when the current eligind is
				// P or V with cgstatus PE, or when it is P, T or V.
				if ((currEligInd == 'V' || currEligInd == 'P') &&
					edEligibilityCargo[j].getCgStatusCd().equals("PE")) {

				    authorizationStatusTemp = "Not Authorized";

				} else if (currEligInd == 'P' || currEligInd == 'T' || currEligInd == 'V') {

					authorizationStatusTemp = "Not Authorized";

				} else {

					// Dates in the status cell use the MM-dd-yyyy pattern.
					format = new SimpleDateFormat("MM-dd-yyyy");
					String usrID = "";
					String updateDt = "";

					if (currEligInd == 'A' || currEligInd == 'V') {
						enable_next = "YES";
					}

					// Authorization status
					// Cancelled records should show User Id and Date like Contingent/Recommended
					if (currEligInd == 'A' || currEligInd == 'W' || currEligInd == 'C' || currEligInd == 'R' || currEligInd == 'D') {

						// The user id is taken from the first non-null of the update user, the
						// update event user and the create user.
						if (null != edEligibilityCargo[j].getUpdateUserId()) {
							// get user id from updateUserId field
							usrID = edEligibilityCargo[j].getUpdateUserId();
						} else if (null != edEligibilityCargo[j].getUpdateEvent().getUserid()) {
							// get user id from Event Table
							usrID = edEligibilityCargo[j].getUpdateEvent().getUserid();
						} else if (null != edEligibilityCargo[j].getCreateUserId()) {
							usrID = edEligibilityCargo[j].getCreateUserId();
						}

						// get update/create dt
						if (null != edEligibilityCargo[j].getUpdateDt()) {
							updateDt = format.format(edEligibilityCargo[j].getUpdateDt());
						} else if (null != edEligibilityCargo[j].getCreateDt()) {
							updateDt = format.format(edEligibilityCargo[j].getCreateDt());
						}

						// For cancelled or cancel reviewed
						if (new Character('C').equals(edEligibilityCargo[j].getCurrentEligInd())
                                || new Character('D').equals(edEligibilityCargo[j].getCurrentEligInd())) {
						    // Cancelled and cancel-reviewed records show the create date even when
						    // an update date exists.
						    updateDt = format.format(edEligibilityCargo[j].getCreateDt());
                        }

					}
					// The cell holds three newline-separated lines: short description, user id and
					// date. The last two stay empty for indicators outside A, W, C, R and D.
					authorizationStatusTemp = ReferenceTableManager.getValueByColumn(true,
							"EDCURRIND", (currEligInd + ""), "SHORTDESCRIPTION") + "\n" + usrID
							+ "\n" + updateDt;

					if (authorizationStatusTemp == null) {
						authorizationStatusTemp = String.valueOf(currEligInd);
					}
				}

				eligCustomCargo.setCurrentEligInd(edEligibilityCargo[j].getCurrentEligInd());

				// Indicator Q always shows "Pseudo Authorized", whatever was computed above.
				if (currEligInd == 'Q') {
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
					eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
				} else {
					eligCustomCargo.setAuthStatus(authorizationStatusTemp);
					eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);
				}

				toa = edEligibilityCargo[j].getTypeOfAssistanceCd();
				toaTanf = edEligibilityCargo[j].getCoverageGroup();
				eligCustomCargo.setTpcode(toa);

				if (toa != null && !("TP01".equals(toa))) {
					toaDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "SHORTDESCRIPTION");
					toaShortDesc = ReferenceTableManager.getValueByColumn(true, "EDTOA", toa, "DESCRIPTION");

				}

				if (("TP01".equals(toa)) && toaTanf != null) {
					toaTanfDesc = ReferenceTableManager.getValueByColumn(true, "EDTANFTYPE", toaTanf, "Description");
				}

				// Prefixing "" turns a null code into the text "null", so the string comparisons
				// below never dereference null.
				String programCd = "" + edEligibilityCargo[j].getProgramCd();
				String cgStatusCode = "" + edEligibilityCargo[j].getCgStatusCd();
				boolean noticeReasonFound = false;
				if(edEligNoticeReasonsCargo !=null
						&& edEligNoticeReasonsCargo.length > 0){
					for(int reasonIdx = 0; reasonIdx < edEligNoticeReasonsCargo.length; reasonIdx++){

					   // Only reasons with this record's trace id are considered, and codes are
					   // found by substring search in the failure reason text.
					   if(edEligNoticeReasonsCargo[reasonIdx].getEdgTraceId() == edEligibilityCargo[j].getEdgTraceId()) {
						   String noticeReasons = edEligNoticeReasonsCargo[reasonIdx].getFailureReasonCode();
						   if (noticeReasons == null
								   || noticeReasons.trim().equals("")) {
							   continue;
						   }
						   if (programCd.equalsIgnoreCase("TF")) {
							   if (noticeReasons.indexOf("EL0031") != -1
							   || noticeReasons.indexOf("EL0039") != -1
							   || noticeReasons.indexOf("EL1048") != -1) {
							    noticeReasonFound = true;
							    // The first matching code ends the scan for this record.
							    break;
							   }
						   }
						   if (programCd.equalsIgnoreCase("MA")
								   || programCd.equalsIgnoreCase("ME")) {
							   if (noticeReasons.indexOf("EL0033") != -1
							   || noticeReasons.indexOf("EL0039") != -1
						       || noticeReasons.indexOf("EL0113") != -1) {
							    noticeReasonFound = true;
							    break;
							   }
						   }
						   if (programCd.equalsIgnoreCase("MC")) {
							   if (noticeReasons.indexOf("EL0039") != -1
							   || noticeReasons.indexOf("EL0120") != -1) {
							     noticeReasonFound = true;
							     break;
							   }
						   }
					   }

					}
				}
				// The type of assistance cell depends on whether a short description was found, on
				// a qualifying denial reason, and on the program.
				if ((toaDesc != null && toaDesc.length() > 0)) {

					if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
						if (programCd.equals("TF")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
							eligCustomCargo.setToaCode(toaTanfDesc);
						} else if (programCd.equals("MA")
								|| programCd.equals("ME")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						} else if (programCd.equals("MC")) {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						}
						else {
							eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
							eligCustomCargo.setToaCode(toaShortDesc);
						}
					} else if (programCd.equals("FS") &&
							(edEligibilityCargo[j].getMicapFapSw() == 'Y')) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("FS") &&
							(edEligibilityCargo[j].getFsExpeditedSw() == 'Y')) {
						eligCustomCargo.setTypeOfAssistanceCd("SNAP-Expedited");
						eligCustomCargo.setToaCode("SNAP-Expedited");
					} else if (programCd.equals("TF")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
						eligCustomCargo.setToaCode(toaTanfDesc);
					} else if (programCd.equals("LI")) {
						// For LIHEAP showing Description of EDLIHEAPTYPE table
						String toaDescr = ReferenceTableManager.getValueByColumn(true, "EDLIHEAPTYPE", edEligibilityCargo[j].getCoverageGroup(), "DESCRIPTION");
						eligCustomCargo.setTypeOfAssistanceCd(toaDescr);
						eligCustomCargo.setToaCode(toaDescr);
					} else {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					}
				} else if (noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")) {
					if (programCd.equals("TF")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("MA")
							|| programCd.equals("ME")) {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					} else if (programCd.equals("MC")) {
						eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
						eligCustomCargo.setToaCode("Medicare Cost Sharing");
					} else {
						eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
						eligCustomCargo.setToaCode(toaShortDesc);
					}
				} else if (programCd.equals("FS") &&
						(edEligibilityCargo[j].getMicapFapSw() == 'Y')) {
					eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
					eligCustomCargo.setToaCode(toaShortDesc);
				} else if (programCd.equals("FS") &&
						(edEligibilityCargo[j].getFsExpeditedSw() == 'Y')) {
					eligCustomCargo.setTypeOfAssistanceCd("SNAP-Expedited");
					eligCustomCargo.setToaCode(toaShortDesc);
				} else if (programCd.equals("TF")) {
					eligCustomCargo.setTypeOfAssistanceCd(toaTanfDesc);
					eligCustomCargo.setToaCode(toaTanfDesc);
				} else {
					eligCustomCargo.setTypeOfAssistanceCd(toaDesc);
					eligCustomCargo.setToaCode(toaShortDesc);
				}
				//
				// for LI Heap
				//
				if ("LI".equalsIgnoreCase(programCd)) {
					eligCustomCargo
							.setSsDisplayMessage(edEligibilityCargo[j]
									.getAidTypeCpde());
					// For LIHEAP the payment amount is a discount percentage, cut to a whole
					// number: 37.9 is shown as "37%".
					Double tempDiscountPrcnt = new Double(edEligibilityCargo[j]
							.getPaymentAmt());

					eligCustomCargo.setAuditUserId(tempDiscountPrcnt.intValue()
							+ "%");
				}

				// A terminated-indicator row with no positive net benefit shows a blank amount,
				// whatever the program.
				if (
						(edEligibilityCargo[j].getNetBenefitAmt() <= 0.0)
						&& (currentEligInd == 'T')) {

					eligCustomCargo.setNetBenefitAmt(blankValue);
				}

				else if ("MA".equalsIgnoreCase(programCd)) {

					// MA shows the spend-down amount only when the SSI switch is Y, and zero in
					// the locale's currency format otherwise.
					if ('Y' == edEligibilityCargo[j].getEdgSsiSw()) {
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j].getSpendDownAmt())));
					} else {
						double zeroAmt = 0.0;
						eligCustomCargo.setNetBenefitAmt(nf.format(zeroAmt));
					}
				}
				else if("CD".equalsIgnoreCase(programCd)) {
					// Child care shows the copay only for coverage group CC; every other group
					// shows "Waived".
					if("CC".equals(edEligibilityCargo[j].getCoverageGroup())){
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j].getCopayAmt())));
					}else {
						eligCustomCargo.setNetBenefitAmt("Waived");
					}
				}
				else if ("TF".equalsIgnoreCase(programCd)
						|| "FS".equalsIgnoreCase(programCd)) {

					if (("32".equals(edEligibilityCargo[j].getEdbcActionCd()))
							|| ("51".equals(edEligibilityCargo[j].getEdbcActionCd()))) {
						// Actions 32 and 51 show supplement minus recoupment, for example 120.00 -
						// 45.00 = 75.00. A result of zero or less shows the full supplement
						// instead.
						double underPaymentAmt = edEligibilityCargo[j].getSupplementAmt()
								- edEligibilityCargo[j].getRecoupmentAmt();// underPayment
						if (underPaymentAmt > 0.0) {
							eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(underPaymentAmt)));
						} else {
							eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
									.getSupplementAmt())));
						}
					} else if ("53".equals(edEligibilityCargo[j]
							.getEdbcActionCd())) {
						// Action 53 shows the overpayment amount.
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
								.getOverpaymentAmt())));
					} else {
						eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
								.getNetBenefitAmt())));
					}
				}
				else {
					eligCustomCargo.setNetBenefitAmt(nf.format(Double.valueOf(edEligibilityCargo[j]
							.getNetBenefitAmt())));
				}
				if("CD".equals(edEligibilityCargo[j].getProgramCd())) {
					eligCustomCargo.setEdbcActionCd(edEligibilityCargo[j].getEdbcActionCd());
					eligCustomCargo.setFs165PercentTestReqSw(edEligibilityCargo[j].getFsEldDisGroupSw());
				}
				eligCustomCargo.setOthers(blankValue);

				String covgroup = null;

				// The cov group is picked up from the EDCCAPTYPE table
				covgroup = ReferenceTableManager.getValueByColumn(true, "EDCCAPTYPE", edEligibilityCargo[j]
						.getCoverageGroup(), "Description");
				eligCustomCargo.setCgStatusCd(cgStatusCode);

				eligCustomCargo.setVerification(blankValue);

				eligCustomCargo.setUnitSize(edEligibilityCargo[j].getCgSize());
				if("CD".equalsIgnoreCase(programCd)) {
					eligCustomCargo.setUnitSize(edEligibilityCargo[j].getEdgSize());
					// For CD this replaces the type of assistance set earlier with the EDCCAPTYPE
					// description.
					eligCustomCargo.setTypeOfAssistanceCd(covgroup);
				}

				// Eligibility Status is shown based on EDBC_ACTION_CD and CG_STATUS_CD
				edbcActionCd = edEligibilityCargo[j].getEdbcActionCd();
				if("MA".equals(edEligibilityCargo[j].getProgramCd())) {
					// For MA the audit user id cell carries the action code. For LIHEAP the same
					// cell carries the discount percentage.
					eligCustomCargo.setAuditUserId(edbcActionCd);
				}
				if (edbcActionCd != null) {
					// Action 99 takes its description from the case group status and not from the
					// action map.
					if (edbcActionCd.equals("99")) {
						cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
						cgStatusCdDesc = blankValue;
						if (cgStatusCd != null) {
							if (cgStatusCd.equals("AP")) {cgStatusCdDesc = "Approved";}
							else if (cgStatusCd.equals("PE")) {cgStatusCdDesc = "Pending";}
							else if (cgStatusCd.equals("DN")) {cgStatusCdDesc = "Denied";}
							else if (cgStatusCd.equals("TN")) {cgStatusCdDesc = "Terminated";}
						}
					}
					else {cgStatusCdDesc = (String)edbcActionCdMap.get(edbcActionCd);}
					// An action code missing from the map gives a blank description.
					if (cgStatusCdDesc == null) {cgStatusCdDesc = blankValue;}
				}
				else {
					cgStatusCd = edEligibilityCargo[j].getCgStatusCd();
					cgStatusCdDesc = blankValue;
					// With no action code, terminated-indicator rows get a blank status
					// description.
					if ((cgStatusCd != null) && (currentEligInd != 'T')) {
						if (cgStatusCd.equals("AP")) {cgStatusCdDesc = "Approved";}
						else if (cgStatusCd.equals("PE")) {cgStatusCdDesc = "Pending";}
						else if (cgStatusCd.equals("DN")) {cgStatusCdDesc = "Denied";}
						else if (cgStatusCd.equals("TN")) {cgStatusCdDesc = "Terminated";}
					}
				}

				String edbcActionCdDesc = "";

				// Show EDBC action code description as Potentially Eligible
				// if the current eligibility ind is 'Potentially Eligible' or back Dated Potentially
				// Eligible
				if (((edEligibilityCargo[j].getCurrentEligInd() == 'I')
						|| (edEligibilityCargo[j].getCurrentEligInd() == 'Y'))
						&& (!"DN".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd())
								&& !"TN".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd())
								)){
					// Potentially eligible and back-dated potentially eligible rows show this text
					// only when not denied or terminated.
					edbcActionCdDesc = "Potentially Eligible";
				} else if (edbcActionCd != null) {
					edbcActionCdDesc = ReferenceTableManager
							.getValueByColumn(true, "EDEDBCACTION",
									edbcActionCd, "Description");
				}

				if ("MA".equalsIgnoreCase(edEligibilityCargo[j].getProgramCd()) && 	"AP".equalsIgnoreCase(edEligibilityCargo[j].getCgStatusCd()) && edEligibilityCargo[j].getEidChangeSw() == 'D'){
					// Set after the lookup above so that it wins; the line breaks split the text
					// over three lines in the cell.
					edbcActionCdDesc = "Client\nShare\nDecreased";
				}
				eligCustomCargo.setEligStatus(edbcActionCdDesc);

				String monthlyReport = getMRStatus(edEligibilityCargo[j]);

				// The individual name cell carries the monthly reporting status.
				eligCustomCargo.setIndvName(monthlyReport);

				// Missing information can only be YES for action 31 when at least one individual
				// on the case has missing information.
				if (null != edbcActionCd && edbcActionCd.equals("31") && missingInfoIndvSet.size() > 0 && null != programCd) {
					if(!programCd.equalsIgnoreCase("MA")) {
						if(programSet.contains(programCd)){
							eligCustomCargo.setMissingInfo("YES");
						}else {
							eligCustomCargo.setMissingInfo("NO");
						}
					}
					else if(programCd.equalsIgnoreCase("MA")) {
					    // For MA the row's target person must also have missing information; for
					    // other programs a program match is enough.
					    if(missingInfoIndvSet.contains(edEligibilityCargo[j].getTargetPersonId())){
					        if(programSet.contains(programCd)){
					            eligCustomCargo.setMissingInfo("YES");
					        }else {
					            eligCustomCargo.setMissingInfo("NO");
					        }
					    } else {
					        eligCustomCargo.setMissingInfo("NO");
					    }
					}
				} else {
					eligCustomCargo.setMissingInfo("NO");
				}

				if (currentEligInd == 'Q') {
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
				} else {
					eligCustomCargo.setAuthStatus(authorizationStatusTemp);
				}

				if (((currentEligInd == 'C') || (currentEligInd == 'W') || (currentEligInd == 'A') || (currentEligInd == 'R'))
						&& (edEligibilityCargo[j].getEdbcRunDt() != null)) {
					authDateTimeStamp = edEligibilityCargo[j].getEdbcRunDt();

				}

				eligCustomCargo.setEdbcRunDt(authDateTimeStamp);

				// Activity type CV overrides the Y/N override flag below.
				if (edEligibilityCargo[j].getEdgOverrideSw() == 'Y') {
					eligCustomCargo.setOverride("Y");
				} else {
					eligCustomCargo.setOverride("N");
				}

				if (edEligibilityCargo[j].getActivityType() != null
						&& edEligibilityCargo[j].getActivityType().equalsIgnoreCase("CV"))			{
					eligCustomCargo.setOverride("CV");
				}

				eligCustomCargo.setFilingUnitSize(String.valueOf(edEligibilityCargo[j].getEdgSize()));

				if ("MA".equalsIgnoreCase(programCd)) {
 					DcIndvCargo indCargo = new DcIndvCargo();
 					if(edEligibilityCargo[j].getTargetPersonId() != null) {
 						eligCustomCargo.setName(getTargetName(edEligibilityCargo[j].getTargetPersonId()));
 					}
				}
				if (currentEligInd == 'A') {

					// If the update event has no user id, the create user is used instead.
					eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getUpdateEvent()
							.getUserid());

					if (edEligibilityCargo[j].getUpdateEvent().getUserid() == null) {
						eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
					}
				} else if ((currentEligInd == 'W' || currentEligInd == 'C')
						&& null != edEligibilityCargo[j].getCreateUserId()) {
					eligCustomCargo.setAuthorizedBy(edEligibilityCargo[j].getCreateUserId());
				}

				// Not Covered indicator
				final Set<Long> newlyAddedindvIds = getIndvIdWithoutPreviousAuthorizedSegment(edEligibilityCargo);
				String notCovered = "N";
				// Codes: C means not covered, AC means not covered and authorized, Y and N set the
				// indicator. A row with no end date always gets Y.
				if (edEligibilityCargo[j].getNotCoveredSw() == 'Y') {
					notCovered = "C";
					if ("Authorized".equalsIgnoreCase(authorizationStatusTemp)) {
						notCovered = "AC";
					}
				} else if (paymentEndDt != null
						&& !"Authorized".equalsIgnoreCase(authorizationStatusTemp)) {
					if ("Pending".equalsIgnoreCase(edbcActionCdDesc)) {
						notCovered = "Y";
					} else if (new Character('P').equals(edEligibilityCargo[j].getCurrentEligInd())) {
						// For indicator P a newly added member stays N. A same-day case change
						// gives Y, and any other case keeps N.
						if (isMemberNewlyAdded(newlyAddedindvIds, edEligibilityCargo[j])) {
							notCovered = "N";
						} else if (isSameDayCaseChange(edEligibilityCargo[j])) {
							notCovered = "Y";
						}
					}
				} else {
					notCovered = "Y";
				}

				eligCustomCargo.setNotCovered(notCovered);

				eligCustomCollec.add(eligCustomCargo);


			}

			return eligCustomCollec;

		} catch (Exception e) {
			// The exception is rethrown unchanged to the caller.
			throw e;
		}
	}

}
