package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds CCAP notice text, one fragment per notice identifier. "Header" identifiers yield a title
 * and "Value" identifiers yield a body. Bodies use tokens such as $A, $X, $Y, $U, $S and $W, which
 * are filled from the eligibility cargo and from the instance fields below.
 */
public class NOECcap {

	/**
	 * The fields hold per-notice state that getTextValue reads. The caller must populate them
	 * before requesting any identifier that uses them.
	 */
	String rctDate = null;
	/**
	 * Starts empty. Callers append the missing-verification list that goes into $Y.
	 */
	StringBuffer checkListDetails = new StringBuffer();
	HashMap<String, String> indvIdNameMap = null;
	DcCaseProgramCargo[] closureCargos = null;
	NOEUtility noeUtility = new NOEUtility();
	String caseStatus = null;
	/**
	 * Maps individual ids to their pending verification text, for the closing notice built at line
	 * 81.
	 */
	Map<Long, StringBuffer> EdVerfIndvMap = new HashMap<Long, StringBuffer>();
	EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
	/**
	 * Override reason codes keyed by EDG trace id, used to fill $WC.
	 */
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;

	/**
	 * Received dates for the application and review approval notices, read at lines 227 and 316.
	 */
	Timestamp appRecDateForApprvdCargo = null, reviewRecDateForApprvdCargo = null;

	/**
	 * Returns the notice text for a notice identifier. A null identifier, an empty one, or one
	 * that matches no branch returns an empty string.
	 */
	private String getTextValue(String code, EdEligibilityCargo edEligibilityCargo) {
		String value = "";

		// This logs the identifier as received, before punctuation is stripped.
		CoDebugger.debugInformation("Notice Identifier :" + code);
		if (null != code && (null == code || code.length() != 0)) {
			// Non-alphanumeric characters are stripped before matching, so "R2_CCAP DN
			// ExcessIncome Header" and "R2CCAPDNExcessIncomeHeader" select the same text. Matching
			// is also case-insensitive, so every identifier below must stay unique after stripping
			// and lower-casing.
			code = code.replaceAll("[^a-zA-Z0-9]+", "");
			
			if ("R2CCAPDNLossofContactValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because we cannot find or get in touch with you.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				// Tokens left in the template are resolved by NOEUtility from the eligibility
				// cargo and the recert-date cargos.
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNLossofContactHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Loss of Contact";
			} else if ("R2CCAPTNLossofContactHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Loss of Contact";
			} else if ("R2CCAPTNLossofContactValue".equalsIgnoreCase(code)) {
				value = "We cannot find or get in touch with you.";
				// Action code "13" cites 75-02-01.3-02 and "12" cites 75-02-01.3-03. Any other
				// code, including null, adds no citation. The literal is the receiver, so a null
				// code does not throw.
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNExcessIncomeHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Income Over Limit";
			} else if ("R2CCAPDNExcessIncomeValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because your Income is over the program limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNExcessIncomeHeader".equalsIgnoreCase(code)) {
				value = "CCAP  Closing:Excess Income";
			} else if ("R2CCAPTNExcessIncomeValue".equalsIgnoreCase(code)) {
				value = "Your Income is over the program limit.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNFailuretoprovideMissingVerificationHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Did Not Provide Information";
			} else if ("R2CCAPDNFailuretoprovideMissingVerificationValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because you did not provide the information below.\n"
						+ "$Y\n" + "You may reapply. \n" + "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
				// $Y is filled only when checkListDetails has content. An empty checklist leaves
				// the $Y token as it is written.
				if (null != checkListDetails && checkListDetails.length() > 0) {
					value = value.replace("$Y", checkListDetails.toString());
				}
			} else if (code.equalsIgnoreCase("R2CCAPTNFailuretoprovideMissingVerificationHeader")) {
				value = "CCAP  Closing:Did Not Provide Information";
			} else if (code.equalsIgnoreCase("R2CCAPTNFailuretoprovideMissingVerificationValue")) {
				value = "You did not provide the information below.\n" + "$Y";
				// The $Y list is built from EdVerfIndvMap and indvIdNameMap, so both must be
				// populated before this identifier is requested.
				value = noeUtility.getNameRequiredInfo(EdVerfIndvMap, indvIdNameMap, value);
			} else if ("R2CCAPDNDoesnotmeetChildCareApplicantRequirementsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Applicant Not in Household";
			} else if ("R2CCAPDNDoesnotmeetChildCareApplicantRequirementsValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because the applicant is not in the household.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNDoesnotmeetChildCareApplicantRequirementsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Applicant Not in Household";
			} else if ("R2CCAPTNDoesnotmeetChildCareApplicantRequirementsValue".equalsIgnoreCase(code)) {
				value = "The applicant is not in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPDNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: State Residency";
			} else if ("R2CCAPDNStateResidencyValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because you do not live in North Dakota. \n"
						+ "You may apply in the state you are living in.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: State Residency";
			} else if ("R2CCAPDNNoEligibleChildrenHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Eligible Children";
			} else if ("R2CCAPDNNoEligibleChildrenValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no eligible children in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoEligibleChildrenHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Eligible Children";
			} else if ("R2CCAPTNNoEligibleChildrenValue".equalsIgnoreCase(code)) {
				value = "There are no eligible child(ren) in the household.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNExcessAssetsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Excess Assets";
			} else if ("R2CCAPDNExcessAssetsValue".equalsIgnoreCase(code)) {
				value = "Your CCAP $A received on $X has been denied  because your total assets are over the eligibility limits for CCAP.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNExcessAssetsHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing: Excess Assets";
			} else if ("R2CCAPTNExcessAssetsValue".equalsIgnoreCase(code)) {
				value = "Your total assets are over the eligibility limits.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				// The payment begin date is the value used for $X in this fragment.
				Timestamp date = edEligibilityCargo.getPaymentBegDt();
				String dt = getDateAsString(date);
				value = value.replace("$X", dt);
			} else if ("R2CCAPDNNovalidCaretakerHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Eligible Caretaker";
			} else if ("R2CCAPDNNovalidCaretakerValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because there is no eligible caretaker in the household.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNovalidCaretakerHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Eligible Caretaker";
			} else if ("R2CCAPTNNovalidCaretakerValue".equalsIgnoreCase(code)) {
				value = "There is no eligible caretaker or a valid caretaker relationship in the household.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPDNAnotherCaseHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied - Receiving benefits in another case";
			} else if ("R2CCAPDNAnotherCaseValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you received CCAP benefits in another case.\n"
						+ "You may reapply if your circumstances change.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNIPVHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied:Intentional Program Violation";
			} else if ("R2CCAPDNIPVValue".equalsIgnoreCase(code)) {
				value = "Your $A  for CCAP received on $X has been denied because you or someone else in your household has an active IPV.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNIPVHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Intention Program Violation";
			} else if ("R2CCAPTNIPVValue".equalsIgnoreCase(code)) {
				value = "You or someone else in your household has an active Intentional Program Violation (IPV).";
				// For IPV closings, "12" cites 75-02-01.3-12 alone, while "13" cites both -02 and
				// -12.
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02. and N.D.A.C. 75-02-01.3-12.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-12. ";
				}
			} else if ("R2CCAPDNFailedCitizenshipHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied : Not a U.S. Citizen or Qualified Alien";
			} else if ("R2CCAPDNFailedCitizenshipValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because the children for whom assistance was requested are not US Citizens or Qualified Aliens.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. \n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02. ";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPDNApplicationWithdrawnHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Application Withdrawn";
			} else if ("R2CCAPDNApplicationWithdrawnValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been withdrawn at your request.\n"
						+ "You may reapply.\n" + "This action is based on N.D.A.C. 75-02-01.3-02. ";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNClientRequestHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing:Client Request";
			} else if ("R2CCAPTNClientRequestValue".equalsIgnoreCase(code)) {
				value = "You have requested your CCAP to be closed.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNNoChildCareNeedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Child Care Need";
			} else if ("R2CCAPDNNoChildCareNeedValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there is no child care need.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoChildCareNeedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Child Care Need";
			} else if ("R2CCAPTNNoChildCareNeedValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed because there is no child care need.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
				// The closure date comes from closureCargos through NOEUtility, so that field must
				// be set before this identifier is used.
				value = noeUtility.setClosureDate("CD", closureCargos, value);
			} else if ("R2CCAPDNNoAllowableActivityHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: No Allowable Activity";
			} else if ("R2CCAPDNNoAllowableActivityValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because there are no Allowable Activities.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNoAllowableActivityHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: No Allowable Activity";
			} else if ("R2CCAPTNPrimaryIndividualDiedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: ";
			} else if ("R2CCAPTNPrimaryIndividualDiedValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed on $X because all household members are deceased.";
				value = noeUtility.setClosureDate("CD", closureCargos, value);
			} else if ("R2CCAPAPApplicationApprovedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Application Approved:";
			} else if ("R2CCAPAPApplicationApprovedValue".equalsIgnoreCase(code)) {
				value = "Your application for CCAP received on $X has been approved.\n" + "$W\n" + "\t\n" + "$S\n"
						+ "\t\n" + "Your eligibility may change if your household's situation changes." + "$Q\n" + "\t\n"
						+ "Payments will only be issued after a provider has been selected." + "\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				// The builder starts empty, so no level-of-care marker is seeded for approvals.
				StringBuilder childList = new StringBuilder();
				boolean retroMonth = false;
				// "P1" takes the application date from setAppDate and drops the review-form
				// sentence. Any other code uses appRecDateForApprvdCargo and asks for a review
				// form by $U.
				if ("P1".equalsIgnoreCase(edEligibilityCargo.getPriorMedicalCd())) {
					value = noeUtility.setAppDate(value, edEligibilityCargo);
					value = value.replace("$Q", "");
					retroMonth = true;
				} else {
					// appRecDateForApprvdCargo must be set by the caller for non-"P1" approvals.
					value = setAppReceivedDate(value, appRecDateForApprvdCargo);
					// This replacement adds a $U token, so $U must be filled after this point.
					// Line 243 or setRecertDueDate does that. Swapping the order would leave $U in
					// the notice.
					value = value.replace("$Q", "\nYou must submit a review form to remain eligible after $U.");
				}
				// This overwrites the caseStatus field on every approval notice, so the value left
				// behind belongs to the last case processed.
				caseStatus = findCaseStatus(edEligibilityCargo.getCaseNum());
				// A "TN" case status or a missing recert date takes the first branch. That branch
				// fills $Y as a full MM/dd/yyyy date, for example 03/01/2024. Otherwise $Y gets
				// the benefit month and year from NOEUtility and $U comes from setRecertDueDate.
				if ((null != caseStatus && caseStatus.equalsIgnoreCase("TN")) || null == rctDate
						|| rctDate.equalsIgnoreCase("")) {
					try {
						value = value.replace("$Y", new SimpleDateFormat("MM/dd/yyyy")
								.format(edEligibilityCargo.getPaymentBegDt()));
						EdEligibilityCollection edColl = new EdEligibilityCollection();
						EdEligibilityCargo[] edCargos = null;
						Object objList[] = new Object[1];
						objList[0] = edEligibilityCargo.getCaseNum();
						// The first record returned by "findCCAPApprovedForAP" for this case
						// supplies the $U date. An empty result, a null end date or a failed query
						// is logged by the catch below and not rethrown, so $U stays unreplaced.
						edCargos = (EdEligibilityCargo[]) (EdEligibilityCargo[]) edColl.select("findCCAPApprovedForAP",
								objList);
						// With prior medical code "P1", the $Q text (and its $U) was removed at
						// line 224, so no review-after date is filled.
						if (!retroMonth) {
							value = value.replace("$U", new SimpleDateFormat("MM/dd/yyyy")
									.format(edCargos[0].getBenefitEndDt()));
						}
					} catch (Exception e) {
						CoDebugger.debugInformation(
								"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
										+ edEligibilityCargo.getCaseNum() + " --> while populating Benefit End Date");
						CoDebugger.debugException(e.getMessage(), e);
					}
				} else if (null != rctDate && rctDate.length() > 0) {
					// In this branch $Y is a benefit month and year, not the full date used in the
					// branch above.
					value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
					if (!retroMonth) {
						value = setRecertDueDate(value);
					}
				}
				// $R takes the recert date when one is set. Otherwise it takes the benefit end
				// date formatted as MM/dd/yyyy.
				if (null != rctDate && rctDate.length() > 0) {
					value = value.replace("$R", rctDate);
				} else {
					value = value.replace("$R",
							new SimpleDateFormat("MM/dd/yyyy").format(edEligibilityCargo.getBenefitEndDt()));
				}
				String ccap85SMI = "";
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);

				try {
					ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
					RefTableData refData = ccapSMILimitsMap
							.get(String.valueOf(edEligibilityCargo.getEdgSize()));
					if (null != refData) {
						ccap85SMI = (String) refData.getRefrTableAddiData().get("FPL85UL");
						// The $S replacement adds the $%Z token, so $S has to be replaced before
						// $%Z. Any exception raised before this line leaves $S in the text
						// unreplaced.
						value = value.replace("$S", "\nYou must report if your monthly income exceeds $%Z ");
						// parseDouble fails on a null or non-numeric FPL85UL value. The catch
						// below logs that failure and continues, so the rest of the notice is
						// still returned.
						value = value.replace("$%Z",
								CONoticeUtility.getFormattedAmount(Double.parseDouble(ccap85SMI)) + ".");
					} else {
						value = value.replace("$S", "");
					}
				} catch (Exception e) {
					CoDebugger.debugInformation(
							"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
									+ edEligibilityCargo.getCaseNum() + " --> while fetching CCAP SMI Limits");
					CoDebugger.debugException(e.getMessage(), e);
				}

			} else if ("R2CCAPAPCaseClosedinErrorHeader".equalsIgnoreCase(code)) {
				value = "CCAP Reopened - Closed in Error";
			} else if ("R2CCAPAPCaseClosedinErrorValue".equalsIgnoreCase(code)) {
				value = "We reopened your CCAP which was closed in error.\n" + "$W\n" + "\t\n" + "$S\n" + "\t\n"
						+ "Your eligibility may change if your household's situation changes." + "$Q\n"
						+ "\t\n"
						+ "Payments will only be issued after a provider has been selected.\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.\n";

				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);

				if ("P1".equalsIgnoreCase(edEligibilityCargo.getPriorMedicalCd())) {
					value = value.replace("$Q", "");
				} else {
					// $Q brings in $U, so setRecertDueDate has to run after this replacement.
					value = value.replace("$Q", "\nYou must submit a review form to remain eligible after $U.");
					value = setRecertDueDate(value);
				}

			} else if ("R2CCAPAPReviewApprovedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Review Approved:";
			} else if ("R2CCAPAPReviewApprovedValue".equalsIgnoreCase(code)) {
				value = "Your review for CCAP received on $Y has been approved.\n" + "$W\n" + "\t\n" + "$S\n" + "\t\n"
						+ "Your eligibility may change if your household's situation changes." + "\n\t\n"
						+ "You must submit a review form to continue to receive benefits after $U." + "\n\t\n"
						+ "Payments will only be issued after a provider has been selected.\n\t\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				CoDebugger.debugInformation("Review Received Date: " + reviewRecDateForApprvdCargo);
				// reviewRecDateForApprvdCargo must be set by the caller before a review approval
				// is built.
				value = value.replace("$Y", getDateAsString(reviewRecDateForApprvdCargo));
				StringBuilder childList = new StringBuilder();

				value = setAppReviewInfo(value, edEligibilityCargo);
				value = value.replace("$Z", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
			} else if ("R2CCAPAPReviewApprovalafterReviewExpiredHeader".equalsIgnoreCase(code)) {
				value = "CCAP Review Approved:";
			} else if ("R2CCAPAPReviewApprovalafterReviewExpiredValue".equalsIgnoreCase(code)) {
				value = "Your review for CCAP received on $X has been approved for $Y.\n" + "$W" + "$S\n"
						+ "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.";
				StringBuilder childList = new StringBuilder();
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value = value.replace("$X", dt);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				EdEligCdcBudgetCargo budgetCcapCargo = null;
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
			} else if ("R2CCAPRestoredPendingHearingDecisionHeader".equalsIgnoreCase(code)) {
				value = "CCAP Restored:";
			} else if ("R2CCAPRestoredPendingHearingDecisionValue".equalsIgnoreCase(code)) {
				// The reopen sentence is added only for activity type "RE". Otherwise the text
				// starts from the empty default.
				if ("RE".equalsIgnoreCase(edEligibilityCargo.getActivityType())) {
					value = "We reopened your CCAP which was closed in error.";
					value = value + "\n\t\n";
				}
				value = value
						+ "Your CCAP eligibility, which was reduced or ended, will be restored because you asked for a fair hearing within the time allowed. You will need to repay this money if the fair hearing officer does not decide in your favor.";
				// This only affects a $X token that is present at this point in the text.
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPApprovedNochangeHeader".equalsIgnoreCase(code)) {
				value = "CCAP No Change:";
			} else if ("R2CCAPApprovedNochangeValue".equalsIgnoreCase(code)) {
				value = "Your CCAP eligibility is not changing.";

				// The payment end date is preferred for $X. The payment begin date is used only
				// when no end date is set.
				if (null != edEligibilityCargo.getPaymentEndDt()) {
					value = value.replace("$X",
							noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
				} else {
					value = value.replace("$X",
							noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				}
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPApprovedCopaydecreasedIncomedecreasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay decreased -  Income decreased";
			} else if ("R2CCAPApprovedCopaydecreasedIncomedecreasedValue".equalsIgnoreCase(code)) {
				value = " Your CCAP Copay will decrease to $A beginning $Y because your income decreased.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				// $A is replaced only after setAppDate has run, so this replacement puts the copay
				// amount into whatever $A is still left.
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				String ccap85SMI = "";
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);

				try {
					ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
					RefTableData refData = ccapSMILimitsMap
							.get(String.valueOf(edEligibilityCargo.getEdgSize()));
					if (null != refData) {
						ccap85SMI = (String) refData.getRefrTableAddiData().get("FPL85UL");
						// $S has to be replaced before $%Z because the $%Z token only exists once
						// $S is expanded.
						value = value.replace("$S", "\nYou must report if your monthly income exceeds $%Z ");
						value = value.replace("$%Z",
								CONoticeUtility.getFormattedAmount(Double.parseDouble(ccap85SMI)) + ".");
					} else {
						value = value.replace("$S", "");
					}
				} catch (Exception e) {
					CoDebugger.debugInformation(
							"Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
									+ edEligibilityCargo.getCaseNum() + " --> while fetching CCAP SMI Limits");
					CoDebugger.debugException(e.getMessage(), e);
				}

			} else if (code.equalsIgnoreCase("R2CCAPApprovedCopayIncreasedIncomeIncreasedHeader")) {
				value = "CCAP Approved: Copay Increased -  Income Increased";
			} else if (code.equalsIgnoreCase("R2CCAPApprovedCopayIncreasedIncomeIncreasedValue")) {
				value = "Your CCAP Copay will increase to $A beginning $Y because your income increased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = noeUtility.setAppDate(value, edEligibilityCargo);
				value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				// As in the decreased-income case, the copay fills $A after setAppDate has run.
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			} else if ("R2CCAPDNNotVolunteeringforJOBSHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Caretaker is not volunteering for JOBS";
			} else if ("R2CCAPDNNotVolunteeringforJOBSValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you are not volunteering for JOBS program.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNNotVolunteeringforJOBSHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Caretaker is not volunteering for JOBS";
			} else if ("R2CCAPTNNotVolunteeringforJOBSValue".equalsIgnoreCase(code)) {
				value = "You are not volunteering for JOBS program.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPDNReceivingTANFKinshipBenefitHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Caretaker Receiving TANF Kinship Benefit";
			} else if ("R2CCAPDNReceivingTANFKinshipBenefitValue".equalsIgnoreCase(code)) {
				value = "Your $A for the Child Care Assistance Program (CCAP) received on $X has been denied because you are receiving child care assistance through TANF Kinship Care."
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPTNReceivingTANFKinshipBenefitHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Caretaker Receiving TANF Kinship Benefit";
			} else if ("R2CCAPTNReceivingTANFKinshipBenefitValue".equalsIgnoreCase(code)) {
				value = "Your CCAP case has been closed because you are receiving child care assistance through TANF Kinship Care.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2CCAPDNPIDeceasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Primary Applicant Deceased";
			} else if ("R2CCAPDNPIDeceasedValue".equalsIgnoreCase(code)) {
				value = "Your $A for CCAP received on $X has been denied because $P has passed away.";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
				value = getPiName(edEligibilityCargo, value);
			} else if ("R2CCAPTNPIDeceasedHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closed: Primary Applicant Deceased";
			} else if ("R2CCAPTNPIDeceasedValue".equalsIgnoreCase(code)) {
				value = "$P has passed away.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = getPiName(edEligibilityCargo, value);

			} else if ("R2CCAPTNStateResidencyHeader".equalsIgnoreCase(code)) {
				value = "CCAP Closing: State Residency";
			} else if ("R2CCAPTNStateResidencyValue".equalsIgnoreCase(code)) {
				value = "You do not live in North Dakota.\n" + "You may apply in the state you are living in.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPTNReviewnotCompletedHeader".equalsIgnoreCase(code)) {
				value = "CCAP closing: Review not Completed";
			} else if ("R2CCAPTNReviewnotCompletedValue".equalsIgnoreCase(code)) {
				value = "You did not complete the review.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2COPAYDECEXPINCHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Decreased - Expenses Increased";
			} else if ("R2COPAYDECEXPINCVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will decrease to $A  beginning $X because your expenses increased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			} else if ("R2COPAYINCEXPDECHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Increased - Expenses Decreased";
			} else if ("R2COPAYINCEXPDECVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will increase to $A beginning $X because your expenses decreased.\n" + "$W"
						+ "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02";
				StringBuilder childList = new StringBuilder();
				value = value.replace("$X",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = setRecertDueDate(value);
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = setCCAPFPLLimit(edEligibilityCargo, value);
			}

			else if ("R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Level of Care Increased - Change in Allowable Activity";
			} else if ("R2LOCINCREASEDCHANGEINALLOWABLEACTIVITYVALUE".equalsIgnoreCase(code)) {
				value = "$W" + "$S\n" + "Your benefit may change if your household situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				// The "LOC>" marker is put into the builder before getLevelOfCareForChildren runs
				// and is stripped from the result afterwards, so the marker text never reaches the
				// notice.
				childList.append("LOC>");
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
			} else if ("R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Level of Care Decreased - Change in Allowable Activity";
			} else if ("R2LOCDECREASEDCHANGEINALLOWABLEACTIVITYVALUE".equalsIgnoreCase(code)) {
				value = "$W" + "$S\n" + "Your benefit may change if your household situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				// Same as the increased case, but with the "LOC<" marker, which is stripped after
				// the call.
				childList.append("LOC<");
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
				value = value.replace("LOC<", "");
			} else if ("R2COPAYDECREASECHANGEINHHSIZEHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Decreased -  Change in Household Size ";
			} else if ("R2COPAYDECREASECHANGEINHHSIZEVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will decrease to $A beginning $Y because your household size changed.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = value.replace("$Y",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
			} else if ("R2COPAYINCREASECHANGEINHHSIZEHEADER".equalsIgnoreCase(code)) {
				value = "CCAP Approved: Copay Increased -  Change in Household Size ";
			} else if ("R2COPAYINCREASECHANGEINHHSIZEVALUE".equalsIgnoreCase(code)) {
				value = "Your CCAP Copay will increase to $A beginning $Y because your household size changed.\n"
						+ "$W" + "$S\n" + "Your benefit may change if your household's situation changes.\n"
						+ "You must submit a review form to continue to receive benefits after $U.\n"
						+ "Payments will only be issued after a provider has been selected.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
				value = value.replace("$Y",
						noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()));
				value = setCCAPFPLLimit(edEligibilityCargo, value);
				value = setRecertDueDate(value);
				StringBuilder childList = new StringBuilder();
				value = getLevelOfCareForChildren(edEligibilityCargo, value, childList);
			} else if ("R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTHeader".equalsIgnoreCase(code)) {
				value = "CCAP Denied: Previously received one year of continued assistance";
			} else if ("R2CCAPDNINELIGIBLEDUETOGRADUATEDPHASEOUTValue".equalsIgnoreCase(code)) {
				value = "Your review for CCAP received on $Y has been denied because you have already received one year of continued assistance with an income above the State's income limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
				// This reads the first recert-dates entry, so edCaseRecertDatesCargo must be set
				// and non-empty before this identifier is requested.
				value = value.replace("$Y", noeUtility
						.getDateAsString(edCaseRecertDatesCargo[0].getReviewPacketReceivedDt()));
			} else if ("R2CCAPTNIneligibleduetograduatedphaseoutValue".equalsIgnoreCase(code)) {
				value = "You have already received one year of continued assistance with an income above the State's income limit.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-03.";
			} else if ("R2CCAPTNCaretakerreceivingKinshipValue".equalsIgnoreCase(code)) {
				value = "You are receiving child care assistance through TANF Kinship Care.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPGFDenialStartingFragmentValue".equalsIgnoreCase(code)) {
				value = "\nYour $A for CCAP received on $X has been denied because:";
				value = noeUtility.setReviewOrAppInfo(value, edEligibilityCargo, edCaseRecertDatesCargo);
			} else if ("R2CCAPGFClosureStartingFragmentValue".equalsIgnoreCase(code)) {
				value = "\nYour CCAP will close on $X because:";
				// This overload takes the closure date from the eligibility cargo. The
				// single-reason closures use the "CD" overload with closureCargos instead.
				value = noeUtility.setClosureDate(edEligibilityCargo, value);
			} else if ("R2CCAPTNCaretakerNotEnrolledinHighSchoolValue".equalsIgnoreCase(code)) {
				value = "You are not enrolled in an educational activity.\n"
						+ "This action is based on N.D.A.C. 75-02-01.3-02.";
			} else if ("R2CCAPTNNoAllowableActivityValue".equalsIgnoreCase(code)) {
				value = "There are no Allowable Activities.";
				if ("13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-02.";
				} else if ("12".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
					value = value + "\nThis action is based on N.D.A.C. 75-02-01.3-03.";
				}
			} else if ("R2CCAPTNOtherreasonsValue".equalsIgnoreCase(code)) {
				// The $WC token is filled by getOtherReasons from the override-reason map, so
				// edgTraceIdOverrideReasonCodeMap must be set first.
				value = "$WC";
				value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,
						value);
			} else if ("R2CCAPCHOTHERREASONSHEADER".equalsIgnoreCase(code)) {
				// The $BS token in the header template is resolved by getChangeHeader.
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHOTHERREASONSVALUE".equalsIgnoreCase(code)) {
				// Both $BS and $WC in this template are left for getChangeOverrideFragment to
				// resolve.
				value = getChangeOverrideFragment(edEligibilityCargo,
						"Your CCAP eligibility is $BS because of the reason: $WC");
			} else if ("R2CCAPCHANGEREASONHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHANGEREASONVALUE".equalsIgnoreCase(code)) {
				value = changeReasonInfoText(edEligibilityCargo);
				StringBuilder childList = new StringBuilder();
				// The change-reason text is built first, then the changed level of care with the
				// "LOC>" marker, which is then stripped. The common text is appended last, after
				// every token it depends on is in place.
				childList.append("LOC>");
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);
			} else if ("R2CCAPCONVERSIONCHANGEHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCONVERSIONCHANGEVALUE".equalsIgnoreCase(code)) {
				value = conversionChangeText(edEligibilityCargo);
				StringBuilder childList = new StringBuilder();
				childList.append("LOC>");
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = value.replace("LOC>", "");
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);
			} else if ("R2CCAPCHANGEDLEVELOFCAREHEADER".equalsIgnoreCase(code)) {
				value = getChangeHeader(edEligibilityCargo, "CCAP $BS");
			} else if ("R2CCAPCHANGEDLEVELOFCAREVALUE".equalsIgnoreCase(code)) {
				StringBuilder childList = new StringBuilder();
				value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
				value = buildCommonTextForAllFragments(edEligibilityCargo, value);

			} else if ("R2CCAPCHPICChangeValue".equalsIgnoreCase(code)) {
				value = "There has been a change in your CCAP eligibility. Based on your actual circumstance and reporting requirements, there may be a potential claim. Any unprocessed payment will not be approved for this service month.";
			}

		}

		return value;
	}

}
