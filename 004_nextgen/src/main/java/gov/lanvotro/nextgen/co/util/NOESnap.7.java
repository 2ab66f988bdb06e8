package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NOESnap {

	static CoDAOServices coDaoServices = new CoDAOServices();

	String rctDate = null;

	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;

	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;

	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();

	HashMap<String, String> indvIdNameMap = null;

	HashMap<String, HashMap<String, ArrayList<String>>> indvReasonMap = null;

	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied = null;

	NOEUtility noeUtility = new NOEUtility();

	boolean authorizedBefore = false;

	EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;

	HashMap<String, ArrayList<Long>> approvedHOHBeforeModification = null;

	Map<Long, Timestamp> recertEdgNum = new HashMap<Long, Timestamp>();

	Long indvIdForIndvReason = null;

	String helplineNumber = "";

	Map<String, ArrayList<String>> globaledgTraceIdNoticeReasonCodeMap = new HashMap<String, ArrayList<String>>();

	/**
	 * This method sorts the tables by StartDate in ascending order
	 * 
	 * @param eligibilitySnapTables
	 * @return the sorted tables, or null when none are passed
	 */
	protected ArrayList<NoticeOfEligibilitySNAPTable> sortByBenefitStartDate(
			List<NoticeOfEligibilitySNAPTable> eligibilitySnapTables) {
		Object val = null, key = null;
		if (eligibilitySnapTables != null && eligibilitySnapTables.size() > 0) {
			// Sorts by start date; every start date must be non-null, or Collections.sort throws.
			// Each value is matched to the first remaining key with that date, and that key is
			// then removed, so duplicate dates still give every table once. Their order among
			// themselves follows HashMap key order, not input order.
			Timestamp comp1, comp2;
			HashMap passedMap = new HashMap();
			ArrayList<NoticeOfEligibilitySNAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilitySNAPTable>();
			for (NoticeOfEligibilitySNAPTable eligibilityCargo : eligibilitySnapTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			List mapKeys = new ArrayList(passedMap.keySet());
			List mapValues = new ArrayList(passedMap.values());
			Collections.sort(mapValues);

			Iterator valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				val = valueIt.next();
				Iterator keyIt = mapKeys.iterator();

				while (keyIt.hasNext()) {
					key = keyIt.next();
					comp1 = (Timestamp) passedMap.get(key);
					comp2 = (Timestamp) val;

					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilitySNAPTable) key);
						break;
					}
				}
			}
			passedMap = null;
			return sortedEdEligibilityCargos;
		}
		return null;
	}

	/**
	 * Returns the SNAP tables stored under "eligibiltySNAP"
	 * 
	 * @param finalSNAP
	 *            Map - holds the SNAP tables
	 * @return ArrayList - the SNAP tables
	 */
	private ArrayList<NoticeOfEligibilitySNAPTable> mergeExplanation(Map finalSNAP) {

		ArrayList<NoticeOfEligibilitySNAPTable> sortedSNAPTables = (ArrayList<NoticeOfEligibilitySNAPTable>) finalSNAP
				.get("eligibiltySNAP");
		return sortedSNAPTables;
	}

	private List<EdEligibilityCargo> getAuthorisedSnapRecords(long caseNumber) {
		EdEligibilityCargo[] eligSnapRecords = null;
		List<EdEligibilityCargo> authFSRecords = null;
		try {
			eligSnapRecords = coDaoServices.getAuthRecords(caseNumber, "FS");
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for getAuthRecords", e);

		}
		// Returns null, not an empty list, when there are no records or the lookup fails.
		if (null != eligSnapRecords && eligSnapRecords.length > 0) {
			authFSRecords = Arrays.asList(eligSnapRecords);
		}
		return authFSRecords;

	}

	private String setReviewRcvDate(String value, EdEligibilityCargo edEligibilityCargo) {
		Timestamp date = null;
		if (null == rvPktRcvDatesCargo) {
			try {
				rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edEligibilityCargo.getCaseNum(),
						edEligibilityCargo.getEdgNum());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		// The cached array comes from the first call's case and EDG number. Later calls look up
		// their own EDG number in that same array.
		for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
			if (edEligibilityCargo.getEdgNum() == cargo.getEdgNum()
					&& null != cargo.getReviewPacketReceivedDt()) {
				date = cargo.getReviewPacketReceivedDt();
				break;
			}
		}
		if (null != date) {
			String dt = getDateAsString(date);
			// $X is replaced only when a matching record has a received date; otherwise the text
			// is returned unchanged.
			value = value.replace("$X", dt);
		}
		return value;
	}

	public static HashMap<String, ArrayList<Long>> getapprovedHOHBeforeModification(
			Map<String, ArrayList<Long>> approvedHOH) {
		HashMap<String, ArrayList<Long>> approvedHOHBeforeModification = new HashMap<String, ArrayList<Long>>();
		for (Map.Entry<String, ArrayList<Long>> entry : approvedHOH.entrySet()) {
			// Each list is copied, so later changes to the lists in approvedHOH leave this
			// snapshot as it is.
			approvedHOHBeforeModification.put(entry.getKey(), new ArrayList<Long>(entry.getValue()));
		}
		return approvedHOHBeforeModification;

	}

	private String findCaseStatus(long caseNumber) {
		DcCaseProgramCargo[] dcCaseProgramCargos = null;
		try {
			dcCaseProgramCargos = (DcCaseProgramCargo[]) coDaoServices.getLatestCaseNumProgramStatus(caseNumber, "FS");
			if (null != dcCaseProgramCargos && dcCaseProgramCargos.length > 0) {
				// Only the first record's status is used. Null means there is no record or the
				// lookup failed.
				return dcCaseProgramCargos[0].getProgStatusCd();
			}
		} catch (Exception e) {
			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: "
					+ caseNumber + " --> while fetching from audit");
			CoDebugger.debugException(e.getMessage(), e);
		}
		return null;
	}

	private String getTANFNonCompliantIndv(String edgTraceId) {
		StringBuilder indvName = new StringBuilder();
		HashMap<String, ArrayList<String>> indvWithReasonCodes = new HashMap<String, ArrayList<String>>();
		if (null != deniedHOH && deniedHOH.containsKey(edgTraceId)) {
			if (null != indvReasonMap && indvReasonMap.containsKey(String.valueOf(edgTraceId))) {
				indvWithReasonCodes = indvReasonMap.get(String.valueOf(edgTraceId));
			}
			List<String> reasons = new ArrayList<String>();
			for (String id : indvWithReasonCodes.keySet()) {
				reasons = indvWithReasonCodes.get(id);
				String reason = "";
				for (String res : reasons) {
					try {
						String val = ReferenceTableAccess.getRefDescription(res, "EDREASONCD", "DESCRIPTION");
						// Descriptions that are empty or contain "~~" are skipped.
						if (null != val && !"".equals(val) && !val.contains("~~")) {
							if (reason.length() > 0) {
								reason = reason + ", ";
							}
							reason = reason + val;

						}
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("NoDataFoundException in EDREASONCD", e);
					}
				}
				// Only individuals with this reason description are listed.
				if (reason.contains("TANF Work Requirements Non-Compliance")) {
					indvName.append(indvIdNameMap.get(String.valueOf(id)));
					indvName.append(", ");
				}
			}
		}
		// Each name adds a trailing ", ", so any non-empty result is at least 3 characters long.
		// The last separator is cut off.
		if(indvName.length()>=3){
			return indvName.substring(0, indvName.length() - 2);
		}
		return indvName.toString();

	}

	public void getRecertEdgNum(long caseNum, long edgNum) {
		CoDebugger.debugInformation("NOE SNAP getRecertEdgNum------------>");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
		try {
			edCaseRecertDatesCargo = coDaoServices.getbyCaseNumEdgNumPrgCd(caseNum, edgNum, "FS");
			if (null != edCaseRecertDatesCargo && edCaseRecertDatesCargo.length > 0) {
				for (EdCaseRecertDatesCargo cargo : edCaseRecertDatesCargo) {
					// Only the first interview date seen for each EDG number is kept.
					if (!recertEdgNum.containsKey(cargo.getEdgNum())) {
						recertEdgNum.put(cargo.getEdgNum(), cargo.getSchInterviewDt());
					}

				}

			}
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

	}

	private String getIndividualEligibilityFragment(EdEligibilityCargo edCargo) {
		String fragment = "";
		String approvedIndvNames = "";
		ArrayList<Long> indvIds = approvedHOH.get(String.valueOf(edCargo.getEdgTraceId()));
		// approvedHOH must hold an entry for this trace id.
		for (Long indv : indvIds) {
			approvedIndvNames += "       \t" + indvIdNameMap.get(indv.toString()) + "\n";
		}
		if (approvedIndvNames.length() > 0) {
			fragment += "\n\t";
			fragment += "\nThe following household member(s) are eligible for benefits:\n$I";
			fragment = fragment.replace("$I", approvedIndvNames);
		}
		StringBuilder allindvReasons = setIndvDenialReasonsSNAP(edCodesSNAPDenied, edCargo, new StringBuilder(""),
				globaledgTraceIdNoticeReasonCodeMap);
		String indvReasons = allindvReasons.toString();
		if (indvReasons.length() > 0) {
			fragment += "\n\t\n";
			fragment += "The following household member(s) are ineligible for benefits:" + "\n \t\t" + indvReasons;
		}
		if ("CHS".equalsIgnoreCase(edCargo.getTitleCode())
				|| "DCHS".equalsIgnoreCase(edCargo.getTitleCode())) {
			fragment += "\n\t";
			fragment += "\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
			// rctDate must be set before a CHS or DCHS title reaches here.
			fragment = fragment.replace("$Z", rctDate);
		}
		return fragment;
	}

	// Applications received after the 15th get two months, otherwise one
	private int getExpeditedIndicator(
			EdEligibilityCargo cargo) {
		int result=0;
		int day=0;
		Date d = cargo.getApplicationDt();

	    day = d.getDate();

	    // Both halves reduce to day > 15. An application on the 15th gives 1; one on the 16th
	    // gives 2. Date.getDate reads the day of month in the JVM's default time zone.
	    if ((day >= 15 && day != 15) || day > 15) {
	     CoDebugger.debugInformation("SNAP 2 Months approved");
			result = 2;
	       }
	    else  {

	     CoDebugger.debugInformation("Assembler SNAP in before 15");
				result = 1;

	    }
	     return result;
	}

	private HashMap<String, String> ifSnapExpedited(EdEligibilityCargo cargo, CoDAOServices coDAOServices) {
		Timestamp rcDt = null;
		HashMap<String, String> resultMap = new HashMap<String, String>();
		try {
			EdCaseRecertDatesCargo[] recvCargo = coDAOServices.getRecertDate(cargo.getCaseNum(), cargo.getEdgNum());
			if (null != recvCargo && recvCargo.length > 0) {
				rcDt = recvCargo[0].getRecertReviewDueDt();
			}
		} catch (Exception e) {
			CoDebugger.debugException("Unable to fetch Review Date", e);
		}
		int months = noeUtility.monthsBetween(cargo.getPaymentBegDt(), rcDt);

		// Expedited means the review date is at most 2 months after the payment start.
		if (months > 2) {
			resultMap.put("isExpedited", "N");
		} else
			resultMap.put("isExpedited", "Y");

		// A payment with no end date counts as one expedited month; any end date gives two.
		if ((cargo.getPaymentEndDt() == null))
			resultMap.put("expeditedMonth", "1");
		else
			resultMap.put("expeditedMonth", "2");
		return resultMap;

	}

	private HashSet<Long> checkDisabilityInMonth(DcDisabilityCargo[] dcDisabilityCargos, EdEligibilityCargo edCargo,
			Timestamp prevEdbcActionDt) {
		HashSet<Long> disabledIndvs = new HashSet<Long>();
		if (!authorizedBefore) {
			disabledIndvs = findDisabledIndvs(dcDisabilityCargos, edCargo);
		} else {
			ArrayList<DcDisabilityCargo> finalDcDisabilityCargos = new ArrayList<DcDisabilityCargo>();
			for (DcDisabilityCargo dcDisabilityCargo : dcDisabilityCargos) {
				Timestamp createDate = dcDisabilityCargo.getCreateDt();
				// Dates are truncated to midnight in place, so the cargo's own timestamps change.
				// The equals checks against getEdbcRunDt match only when both sides carry no time
				// of day.
				createDate.setHours(0);
				createDate.setMinutes(0);
				createDate.setSeconds(0);
				createDate.setNanos(0);
				Timestamp updateDate = dcDisabilityCargo.getUpdateDt();
				if (null != updateDate) {
					updateDate.setHours(0);
					updateDate.setMinutes(0);
					updateDate.setSeconds(0);
					updateDate.setNanos(0);
				}
				// A record with no update date counts if it was created after the previous action
				// date or on the run date. Otherwise its update date is tested the same way.
				if (null == dcDisabilityCargo.getUpdateDt()
						&& (createDate.after(prevEdbcActionDt) || createDate.equals(edCargo.getEdbcRunDt()))) {

					finalDcDisabilityCargos.add(dcDisabilityCargo);
				} else if (null != updateDate
						&& (updateDate.after(prevEdbcActionDt) || updateDate.equals(edCargo.getEdbcRunDt()))) {
					finalDcDisabilityCargos.add(dcDisabilityCargo);
				}

			}
			DcDisabilityCargo[] finalDisabilityArray = new DcDisabilityCargo[finalDcDisabilityCargos.size()];
			int count = 0;
			for (DcDisabilityCargo cargo : finalDcDisabilityCargos) {
				finalDisabilityArray[count] = cargo;
				count++;
			}

			disabledIndvs = findDisabledIndvs(finalDisabilityArray, edCargo);
		}

		return disabledIndvs;
	}

	private HashSet<Long> findDisabledIndvs(DcDisabilityCargo[] dcDisabilityCargos, EdEligibilityCargo edCargo) {
		HashSet<Long> disabledIndvs = new HashSet<Long>();
		for (DcDisabilityCargo dcDisabilityCargo : dcDisabilityCargos) {
			Calendar disabilityEffBegDt = Calendar.getInstance();
			disabilityEffBegDt.setTimeInMillis(dcDisabilityCargo.getEffBeginDt().getTime());
			Calendar disabilityEffEndDt = null;
			if (null != dcDisabilityCargo.getEffEndDt()) {
				disabilityEffEndDt = Calendar.getInstance();
				disabilityEffEndDt.setTimeInMillis(dcDisabilityCargo.getEffEndDt().getTime());
			}
			Calendar edmBegDt = Calendar.getInstance();
			edmBegDt.setTimeInMillis(edCargo.getPaymentBegDt().getTime());
			Timestamp endDt = (edCargo.getPaymentEndDt() != null) ? edCargo.getPaymentEndDt()
					: ALSOPUtil.getLastDayOfMonth(edCargo.getPaymentBegDt());
			Calendar edmEndDt = Calendar.getInstance();
			edmEndDt.setTimeInMillis(endDt.getTime());
			// Walks one day at a time from the payment start through the payment end, or through
			// the last day of the start month when there is no end. The individual is added on the
			// first day inside the disability range, both ends inclusive. For example, with
			// payment from June 1 to June 30 and a disability starting June 10, the match is on
			// June 10.
			while (!edmBegDt.after(edmEndDt)) {
				// This is the same Calendar object as edmBegDt, not a copy.
				Calendar targetDay = edmBegDt;
				if (targetDay.after(disabilityEffBegDt) || targetDay.equals(disabilityEffBegDt)) {
					if (null == dcDisabilityCargo.getEffEndDt() || targetDay.before(disabilityEffEndDt)
							|| targetDay.equals(disabilityEffEndDt)) {
						disabledIndvs.add(dcDisabilityCargo.getIndvId());
						break;
					}
				}
				edmBegDt.add(Calendar.DATE, 1);
			}
		}
		return disabledIndvs;

	}

	/**
	 * This method retrieves the text value for a SNAP Notice Fragment header
	 * 
	 * @param fragmentIdentifier
	 * @return the header text, or an empty string for other identifiers
	 */
	public String getSNAPFragmentHeader(String fragmentIdentifier, EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String noticeHeader = "";
		// Identifiers match in any case; any other identifier gives an empty header.
		if ("R2FSDENIALHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2FSDENIALHEADER", edCargo);
		}
		if ("R2FSCLOSUREHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2FSCLOSUREHEADER", edCargo);
		}
		return noticeHeader;
	}

	private StringBuilder setIndvDenialReasonsSNAP(Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied,
			EdEligibilityCargo edCargo, StringBuilder failureReasons,
			Map<String, ArrayList<String>> edgTraceIdnoticeReasonCodeMap) {
		CoDebugger.debugInformation("In setIndvDenialReasonsTANF " + edCargo.getEdgTraceId() + " Reasons not present="
				+ (null == edCodesSNAPDenied || null == edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId()))));
		if (null != edCodesSNAPDenied && !edCodesSNAPDenied.isEmpty()) {

			if (null != edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId()))
					&& edCodesSNAPDenied.get(String.valueOf(edCargo.getEdgTraceId())).size() > 0) {
				for (EdIndvNoticeReasonsCargo edIndvCargo : edCodesSNAPDenied
						.get(String.valueOf(edCargo.getEdgTraceId()))) {
					String edReasonCode = edIndvCargo.getFailureReasonCode();
					if (null != edReasonCode) {
						String[] result = edReasonCode.split("\\~~");
						// Without separators, split the code into 6-character chunks
						if (result.length == 1 && result[0].length() > 6) {
							// With no "~~" separator, a code longer than 6 characters is cut into
							// 6-character chunks by the \G lookbehind. For example, "ABC123DEF456"
							// gives "ABC123" and "DEF456"; a 13-character code leaves a
							// 1-character last chunk.
							result = edReasonCode.split("(?<=\\G.{6})");
						}
						for (String reasonCd : result) {
							// The reference data is loaded once per instance, from the map passed
							// on the first call, and is reused by every later call.
							if (noticeReasonCodeRefDataMap == null) {
								noticeReasonCodeRefDataMap = noeUtility
										.getNoticeReasonCodeRefDataMap(edgTraceIdnoticeReasonCodeMap);
							}
							String failureReasonCode = noeUtility.fetchNoticeIdentifierFromCodeTable(reasonCd,
									noticeReasonCodeRefDataMap, "SNAPTN");
							if (null != failureReasonCode && failureReasonCode.length() > 0) {
								String denialReasonCode = failureReasonCode + "Value";
								indvIdForIndvReason = edIndvCargo.getIndvId();
								String denialReasonText = getTextValue(denialReasonCode,edCargo);
								// A reason text already present is not appended again, even when
								// it comes from another individual or chunk.
								if (!failureReasons.toString().contains(denialReasonText)) {
									failureReasons.append(denialReasonText);
									failureReasons.append("\n");
								}
							}
						}
					}
				}
			}
		} else {
			CoDebugger.debugInformation("IN setIndvDenialReasonsTANF()****edCodesTANFDenied map id Null");
		}
		return failureReasons;
	}

	private String ifClosed(String value, EdEligibilityCargo edCargo) {
		String newValue = value;
		if (null != edCargo.getEdbcActionCd()
				&& ("12".equalsIgnoreCase(edCargo.getEdbcActionCd()))) {
			value += "\n\t";
			value += "\nYou can check your EBT balance by calling the client helpline at \r$H"
					+ " and can use any remaining benefits in your account.\n" +
					"Benefits not used within 365 days will be removed. Your North Dakota \r" +
					"EBT card may be used in any state.";
			newValue = value.replace("$H", helplineNumber);
		}
		return newValue;
	}

	private String ifClosedFragment(String value, EdEligibilityCargo edCargo) {
		String newValue = value;
		if (null != edCargo.getEdbcActionCd()
				&& ("12".equalsIgnoreCase(edCargo.getEdbcActionCd()))) {
			value += "\n\t";
			value += "\nYou can check your EBT balance by calling the client helpline at \r$H"
					+ " and you can use any remaining benefits in your account.\n" +
					"Benefits not used within 365 days will be removed. Your North Dakota \r" +
					"EBT card may be used in any state.";
			newValue = value.replace("$H", helplineNumber);
		}
		return newValue;
	}

	private String getIndvName(String value, EdEligibilityCargo edCargo) {
		// For action codes other than "12" and "13", the name is indented by four spaces. An
		// individual missing from indvIdNameMap gives an empty string.
		if (null != edCargo && !"12".equalsIgnoreCase(edCargo.getEdbcActionCd())&& 
			!"13".equalsIgnoreCase(edCargo.getEdbcActionCd())){
			value = value.replace("$I", (null != indvIdNameMap.get(String.valueOf(indvIdForIndvReason)))
					? "    " + indvIdNameMap.get(String.valueOf(indvIdForIndvReason)) : "");
		} else {
			value = value.replace("$I", (null != indvIdNameMap.get(String.valueOf(indvIdForIndvReason)))
					? indvIdNameMap.get(String.valueOf(indvIdForIndvReason)) : "");
		}
		return value;
	}

}
