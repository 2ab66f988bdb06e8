/*
 * Builds the text of eligibility notices for several programs. Most methods take a template
 * string, replace placeholder tokens such as $X, $P, $B or $Y with formatted dates, names, amounts
 * or reason text, and return the new string. Other methods load reference-table rows into maps
 * keyed by code, group individual reason rows by EDG trace id, order notice rows and eligibility
 * records by start date, and pick for each current record the earlier record it replaced. Database
 * reads go through the shared static CoDAOServices, and code tables are read through
 * ReferenceTableAccess or FwReferenceTableManager. Most failures are logged through CoDebugger and
 * end in an empty, null or partly filled result rather than an exception. A typical caller first
 * builds the trace-id reason map and the individual name map, then passes them to the placeholder
 * fillers.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityEmeregencyLIHEAPTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPShareTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityLIHEAPTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Instances keep no state of their own, so one instance can serve any number of notices. The only
 * shared state is the static DAO below. Protected methods are reachable from subclasses and from
 * the same package.
 */
public class NOEUtility {

	/**
	 * Created once when the class loads and shared by every instance. Each database read in these
	 * methods goes through it, except in getEdVerfChecklist, which makes its own local
	 * CoDAOServices that hides this field.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	/**
	 * This method is used to return Individual Notice Reason Map
	 * 
	 */
	public HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> getIndvNoticeReasonCargos(String caseNumber,
			String edgTraceIdsStringForQuery) {
		// Groups the reason rows of one case by EDG trace id. Keys are the trace id in String
		// form, so callers such as personDetails and checkedcode must look them up with
		// String.valueOf of the long id. The map is never null. It is empty when no trace ids are
		// given, when the query fails, or when nothing is found.
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;
		HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edgTraceIdNoticeReasonsMap = new HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>>();
		// The DAO is not called when the trace-id list is null or empty, so the returned map is
		// empty in that case.
		if (edgTraceIdsStringForQuery != null && edgTraceIdsStringForQuery.length() > 0) {
			try {
				// Long.valueOf sits inside the try, so a non-numeric case number is logged the
				// same way as a DAO failure and simply yields an empty map.
				edIndvNoticeReasonsCargos = coDaoServices
						.getIndividualReasonsSNAP(Long.valueOf(caseNumber), edgTraceIdsStringForQuery);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from ED_INDV_NOTICE_REASONS table for "
						+ "getGroupReasons method. Edg trace Id list = " + edgTraceIdsStringForQuery + ", Case Number = "
						+ caseNumber + " " + ex.getMessage(), ex);
			}

		}
		if (null != edIndvNoticeReasonsCargos && edIndvNoticeReasonsCargos.length > 0) {
			for (EdIndvNoticeReasonsCargo edEligNoticeReasonsCargo : edIndvNoticeReasonsCargos) {
				String edgTraceId = String.valueOf(edEligNoticeReasonsCargo.getEdgTraceId());
				// The first row for a trace id creates its list and later rows are appended, so
				// each list keeps the DAO's row order. Example: rows with trace ids 7, 9, 7 give
				// {"7": [first, third], "9": [second]}.
				if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {
					edgTraceIdNoticeReasonsMap.put(edgTraceId, new ArrayList<EdIndvNoticeReasonsCargo>());
					edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edEligNoticeReasonsCargo);
				} else {
					edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edEligNoticeReasonsCargo);
				}
			}
		}
		return edgTraceIdNoticeReasonsMap;
	}

	/**
	 * This method is used to return Benift month date as per defined format.
	 * 
	 */
	protected String getBeniftMonthDate(Timestamp date) {

		// Pattern MMMMM prints the full month name in the default locale, so a March timestamp
		// gives March. A fresh formatter per call avoids sharing one SimpleDateFormat across
		// threads, because its instances keep mutable state.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
		String stringDate = "";
		// A null timestamp returns the empty string rather than null, so callers can pass the
		// result straight into String.replace.
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * This method is used to return date as per defined format.
	 * 
	 */
	public String getDateAsString(java.sql.Timestamp date) {

		// Month and day are zero-padded, so the 5th of March becomes 03/05 followed by the
		// four-digit year. parseStringDate reads this same pattern back, and several date helpers
		// below depend on that round trip to drop the time of day.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		// A null date gives the empty string. setAppDate and the other $X fillers then blank the
		// placeholder instead of failing.
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * This method is used to return notice reason code map.
	 * 
	 */
	protected HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		// The map argument is only tested for being non-empty. Its codes do not filter the result,
		// which holds every EDREASONCD row keyed by its code. The public overload that takes a
		// HashMap does the same work, and Java picks it whenever a HashMap is passed.
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		if ((edgTraceIdNoticeReasonCodeMap != null) && (edgTraceIdNoticeReasonCodeMap.size() > 0)) {
			try {
				// A failed load is logged and leaves the map empty. When two rows share a code,
				// the later row overwrites the earlier one.
				refTable = ReferenceTableAccess.getRefTableData("EDREASONCD");
				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();
						noticeReasonCodeRefDataMap.put(code, refData);
					}
				}
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	/**
	 * This method is used set app date.
	 * 
	 */
	protected String setAppDate(String value, EdEligibilityCargo edEligibilityCargo) {
		// Replaces every $X in value with the application date as MM/dd/yyyy, or with nothing when
		// that date is null. edEligibilityCargo must not be null.
		java.sql.Timestamp date = edEligibilityCargo.getApplicationDt();
		String dt = getDateAsString(date);
		value = value.replace("$X", dt);
		return value;
	}

	/**
	 * This method is used to return indvId Map.
	 * 
	 */
	protected HashMap<String, String> getIndvIdNameMap(List<Long> indvIds) {
		// Builds display names keyed by the String form of indvId from a single DC_INDV query.
		// Each element of indvIds is unboxed into the long array, so no element may be null.
		HashMap<String, String> indvIdNameMap = new HashMap<String, String>();
		DcIndvCargo[] dcIndvCargos = null;
		long[] indvIdArray = null;
		// A null or empty id list skips the query and returns an empty map.
		if (indvIds != null && indvIds.size() > 0) {
			indvIdArray = new long[indvIds.size()];
			for (int i = 0; i < indvIds.size(); i++) {
				indvIdArray[i] = indvIds.get(i);
			}
			try {
				dcIndvCargos = coDaoServices.getIndividualDetails(indvIdArray);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = "
						+ indvIds + "  ," + ex.getMessage(), ex);
			}
		}
		if (dcIndvCargos != null) {
			// A space is added before each of the middle name, last name and suffix whenever that
			// part is present, and null or empty parts are skipped. So a record with only a last
			// name yields that name preceded by a space.
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
				String name;
				String indvId = String.valueOf(dcIndvCargo.getIndvId());
				String firstName = dcIndvCargo.getFirstName();
				String middleName = dcIndvCargo.getMidName();
				String lastName = dcIndvCargo.getLastName();
				String suffix = dcIndvCargo.getSufxName();
				String suffixDesc = "";
				name = "";
				if (firstName != null && firstName.length() > 0) {
					name = name + firstName;
				}
				if (middleName != null && middleName.length() > 0) {
					name = name + " " + middleName;
				}
				if (lastName != null && lastName.length() > 0) {
					name = name + " " + lastName;
				}
				// The suffix code is turned into its NAMESUFFIX description. If the lookup throws,
				// suffixDesc keeps its initial empty value and only a space is appended.
				if (suffix != null && suffix.length() > 0) {
					try {
						suffixDesc = ReferenceTableAccess.getRefDescription(suffix, "NAMESUFFIX");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
					if (suffixDesc != null) {
						name = name + " " + suffixDesc;
					}
				}
				// A record with no name parts at all is shown as Unknown rather than as an empty
				// string. A repeated indvId overwrites its earlier entry.
				if (name.length() == 0) {
					name = "Unknown";
				}
				indvIdNameMap.put(indvId, name);
			}
		}
		return indvIdNameMap;
	}

	/**
	 * This method is used to chek the EdReason Code for individual.
	 * 
	 */
	protected boolean CheckCodeForIndividual(String edReasonCode, String failureReasonCode) {
		// Returns true when edReasonCode equals, ignoring case, any single code packed into
		// failureReasonCode. A null failure code gives false.
		boolean edCodeValue = false;
		int count = 0;
		if (failureReasonCode != null) {
			// Codes are normally separated by a double tilde. Example: "ED0725~~ED0420" splits
			// into two codes.
			String result[] = failureReasonCode.split("\\~~");

			// A single token longer than six characters is treated as fixed-width codes run
			// together and is cut every six characters by the \G lookbehind. Example:
			// "ED0725ED0565" becomes ED0725 and ED0565. A lone code of six or fewer characters is
			// left whole.
			if (result.length == 1 && result[0].length() > 6) {
				result = failureReasonCode.split("(?<=\\G.{6})");
			}

			// The loop does not stop at the first hit, so every token is logged. The result is the
			// same either way.
			for (String s : result) {
				if (s.equalsIgnoreCase(edReasonCode)) {

					edCodeValue = true;
				}
				CoDebugger.debugInformation("NOE Checking indv present for reason code---" + s);
			}
		}
		return edCodeValue;
	}

	/**
	 * This method is used to display the person name
	 * 
	 */
	protected String personDetails(String value, String edReasonCode,
			Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied,
			EdEligibilityCargo edEligibilityCargo, Map<String, String> indvIdNameMap, String condition) {
		List<String> reasonCodes = new ArrayList<String>();
		if (null != edEligibilityCargo.getProgramCd()) {
			if ("TF".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
				reasonCodes = Arrays.asList("ED0725", "ED0565", "ED0420");
			else if ("FS".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
				reasonCodes = Arrays.asList("ED0265");

		}
		StringBuilder names = new StringBuilder();
		// Only acts when the reason map has rows for this record's trace id. Otherwise value is
		// returned untouched and its placeholders remain.
		if (null != edCodesTANFDenied && edCodesTANFDenied.size() > 0
				&& edCodesTANFDenied.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
			int count = 0;
			ArrayList<EdIndvNoticeReasonsCargo> indvEdcodesCargo = edCodesTANFDenied
					.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));

			// Adds each individual whose packed failure codes include edReasonCode, an exact token
			// match via CheckCodeForIndividual. Each name is followed by a newline when condition
			// is newLine and by a comma and space otherwise. condition must not be null.
			for (EdIndvNoticeReasonsCargo indvEdCode : indvEdcodesCargo) {
				boolean res = CheckCodeForIndividual(edReasonCode, indvEdCode.getFailureReasonCode());
				if (res) {
					names.append(indvIdNameMap.get(String.valueOf(indvEdCode.getIndvId())));
					if (condition.equalsIgnoreCase("newLine"))
						names.append("\n");
					else
						names.append(", ");
					count++;
				}
			}
			// For the listed codes, the separator after the last name is kept.
			if (reasonCodes.contains(edReasonCode)) {
				return value.replace("$I", names);

			}
			// $C agrees with the number of matched individuals. Exactly one gives "is"; zero or
			// several give "are".
			if (count > 0 && count == 1) {
				value = value.replace("$C", "is");
			} else {
				value = value.replace("$C", "are");
			}
			if (names.length() > 0) {
				// With the comma-space separator, the comma sits second from the end and is
				// removed, leaving a trailing space: "A, B, " becomes "A, B ". With newline
				// separators, the character checked is the last letter of a name, so nothing is
				// removed.
				if (',' == names.charAt((names.length()-2)))
					names.deleteCharAt(names.length()-2);
				value = value.replace("$P", names.toString());
			}
		}
		return value;
	}

	/**
	 * This method is used to display the review or application.
	 * 
	 */
	protected String setReviewInfo(String value, EdEligibilityCargo edEligibilityCargo) {
		// getActivityType must not be null. Only activity type PR, in any case, takes the first
		// replacement. Every other type takes application.
		if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")) {
			value = value.replace("$A", "review");
		} else {
			value = value.replace("$A", "application");
		}
		return value;
	}

	/**
	 * This method is used to display the closure date.
	 * 
	 */
	protected String setClosureDate(String program, DcCaseProgramCargo[] closureCargos, String value) {

		// Replaces $X with the status date of a program row whose code matches program and whose
		// status is TN. After the first such row no $X is left, so when several rows match, the
		// first in array order decides the date.
		if (null != closureCargos && closureCargos.length > 0) {
			for (DcCaseProgramCargo Cargo : closureCargos) {
				// getProgCd and getProgStatusCd must be non-null on every row that is checked.
				if (Cargo.getProgCd().equalsIgnoreCase(program) && Cargo.getProgStatusCd().equalsIgnoreCase("TN")) {
					java.sql.Timestamp date = Cargo.getProgStatusDt();
					String dt = getDateAsString(date);
					value = value.replace("$X", dt);
				}
			}
		}
		return value;

	}

	/**
	 * This method is used to display the TANF diversion.
	 * 
	 */
	protected String getTANFDiversion(String value, EdEligibilityCargo edEligibilityCargo) {

		// Coverage group DV, in any case, gives Diversion. A null or any other group gives TANF.
		if (null != edEligibilityCargo.getCoverageGroup()
				&& edEligibilityCargo.getCoverageGroup().equalsIgnoreCase("DV")) {
			value = value.replace("$T", "Diversion");
		} else {
			value = value.replace("$T", "TANF");
		}
		return value;
	}

	/**
	 * This method is used to display the start and end date of sanction.
	 * 
	 */
	protected String setStartEndDate(String value, String condition,
			EdDcIndvDisqPenaltiesCargo[] penaltiyCargos, HashMap<String, String> indvIdNameMap) {
		// Collects the names of individuals whose penalty type code matches condition, ignoring
		// case, and places them in $P.
		Timestamp startDate;
		Timestamp endDate;
		StringBuilder personDateList = new StringBuilder();
		// With a null or empty penalty array, $P is left in value. With penalties but no match, $P
		// becomes empty.
		if (null != penaltiyCargos && penaltiyCargos.length > 0) {
			for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
				if (cargo.getPenDisTypeCd().equalsIgnoreCase(condition)) {
					startDate = cargo.getPenDisBeginDt();
					endDate = cargo.getPenDisEndDt();
					differenceBtwDtaes(startDate, endDate);
					// Names are appended one after another with nothing between them.
					personDateList.append(indvIdNameMap.get(String.valueOf(cargo.getIndvId())));
				}

			}
			value = value.replace("$P", personDateList.toString());
		}
		return value;

	}

	/**
	 * This method is used to display the difference between the dates.
	 * 
	 */
	protected String differenceBtwDtaes(Timestamp st, Timestamp ed) {
		// Counts whole calendar months from st to ed and returns the count as a string, or null
		// when either date is null. transferedAssetList adds one to this result to count the
		// months inclusively.
		String diffMonths = null;
		if (null != st && null != ed) {
			// Formatting and re-parsing through MM/dd/yyyy drops the time of day, so both
			// calendars sit at local midnight and only the dates are compared.
			Date startDate = parseStringDate(getDateAsString(st));
			Date endDate = parseStringDate(getDateAsString(ed));
			Calendar startCal = Calendar.getInstance();

			startCal.setTime(startDate);

			Calendar endCal = Calendar.getInstance();
			endCal.setTime(endDate);

			int diff = 0;
			// Forward case: the start moves ahead one month at a time, and a month counts only
			// while the end is still strictly after it. Example: the 15th of January to the 15th
			// of April steps to 15 Feb (1), 15 Mar (2) and 15 Apr (not counted), giving 2. Ending
			// on the 20th of April gives 3. Calendar.add clamps the day, so a start on the 31st
			// drops to a shorter month's last day and keeps that smaller day afterwards.
			if (endCal.after(startCal)) {
				while (endCal.after(startCal)) {
					// add a month to start date
					startCal.add(Calendar.MONTH, 1);
					// check if we should add a month
					if (endCal.after(startCal)) {
						diff++;
					}
				}
			} else if (endCal.before(startCal)) {
				// Backward case: the start moves back one month at a time, and the count drops by
				// one only when the stepped start falls strictly before the end. Example: from the
				// 15th of April back to the 10th of January, 15 Mar, 15 Feb and 15 Jan are not
				// counted, then 15 Dec counts, giving -1. Equal dates give 0.
				while (endCal.before(startCal)) {
					// subtract a month from start date
					startCal.add(Calendar.MONTH, -1);
					// check if we should subtract a month
					if (startCal.before(endCal)) {
						diff--;
					}
				}
			}

			diffMonths = String.valueOf(diff);
		}
		return diffMonths;
	}

	/**
	 * This method is used to parse date text to Date.
	 * 
	 */
	public Date parseStringDate(String rctDate) {
		// Reads dates in the MM/dd/yyyy form that getDateAsString writes. The formatter is lenient
		// by default, so an out-of-range day or month rolls into the next month or year.
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		// The current time is the fallback. On a ParseException, including the one caused by the
		// empty string from a null timestamp, the method returns now rather than null. Only
		// ParseException is caught.
		Date date = new Date();
		try {
			date = formatter.parse(rctDate);
		} catch (ParseException e) {
			CoDebugger.debugException("Not able to parse date", e);
		}
		return date;
	}

	/**
	 * This method is used to display the benefit amount.
	 * 
	 */
	protected String benefitAmountDetails(EdEligibilityCargo edEligibilityCargo, String value,
			Map<String, EdEligTanfBudgetCargo> budgetMap) {
		boolean budgetMapEmpty = true;
		double defaultAmt =0.00;

		if (null != budgetMap && budgetMap.size() > 0 && budgetMap
				.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
			EdEligTanfBudgetCargo cargo = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
			
			value = value.replace("$B", CONoticeUtility.getFormattedAmount(cargo.getPaymentStdAmt()));
			value = value.replace("$I", CONoticeUtility.getFormattedAmount(cargo.getNetEicAmt()));
			value = value.replace("$C", CONoticeUtility.getFormattedAmount(cargo.getPct200SeIncAmt()));
			value = value.replace("$J", CONoticeUtility.getFormattedAmount(cargo.getPct200ErnIncAmt()));
			value = value.replace("$PR", CONoticeUtility.getFormattedAmount(cargo.getPrrtGrantAmt()));
			value = value.replace("$S", CONoticeUtility.getFormattedAmount(cargo.getOtherGrantAmt()));
			
			budgetMapEmpty = false;
		}
		// With no map, an empty map or no entry for the trace id, every placeholder gets the
		// formatted zero amount, so no raw token is left in the template.
		if(budgetMapEmpty){
			value = value.replace("$B", CONoticeUtility.getFormattedAmount(defaultAmt));
			value = value.replace("$I", CONoticeUtility.getFormattedAmount(defaultAmt));
			value = value.replace("$C", CONoticeUtility.getFormattedAmount(defaultAmt));
			value = value.replace("$J", CONoticeUtility.getFormattedAmount(defaultAmt));
			value = value.replace("$PR", CONoticeUtility.getFormattedAmount(defaultAmt));
			value = value.replace("$S", CONoticeUtility.getFormattedAmount(defaultAmt));
		}
		return value;
	}

	/**
	 * This method is used to display the benefit amount.
	 * 
	 */
	protected double benefitAmount(EdEligibilityCargo edEligibilityCargo, Map<String, EdEligTanfBudgetCargo> budgetMap) {

		// Adds getDivertdDedAmt minus getPostDepCareErnIncAmt to the countable income,
		// getPrrtGrantAmt, getRecoveryAmt and both pct200 amounts. Example: 100 - 20 + 300 + 50 +
		// 0 + 10 + 15 = 455. Returns 0.0 when there is no budget for the trace id.
		double amount = 0.00;
		if (null != budgetMap && budgetMap.size() > 0 && budgetMap
				.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
			EdEligTanfBudgetCargo cargo = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
			double emergencyAmt = cargo.getDivertdDedAmt()
					- cargo.getPostDepCareErnIncAmt();
			amount = emergencyAmt + cargo.getTotCountableIncAmt()

					+ cargo.getPrrtGrantAmt() + cargo.getRecoveryAmt()
					+ cargo.getPct200SeIncAmt() + cargo.getPct200ErnIncAmt();
		}

		return amount;
	}

	/**
	 * This method is used to return rerecert date .
	 * 
	 */
	protected java.sql.Timestamp getRecertDt(long caseNum, long edgNum) {

		// Only the first row the DAO returns is read. A CoException or no rows gives null, while
		// other runtime exceptions reach the caller.
		EdCaseRecertDatesCargo[] recvCargo;
		java.sql.Timestamp rcDt = null;
		try {
			recvCargo = coDaoServices.getRecertDate(caseNum, edgNum);
			if (null != recvCargo && recvCargo.length > 0) {
				rcDt = recvCargo[0].getRecertReviewDueDt();
			}
		} catch (CoException e) {

			CoDebugger.debugException(e.getMessage(), e);
		}

		return rcDt;
	}

	/**
	 * This method is used to return rerecert date in string format.
	 * 
	 */
	public String getReCertificationDt(long caseNum, long edgNum) {
		// Same lookup as getRecertDt, but the date is formatted as MM/dd/yyyy. No rows or a
		// CoException give null, not the empty string that getDateAsString would give.
		EdCaseRecertDatesCargo recvCargo[];
		String timeStamp = null;
		try {
			recvCargo = coDaoServices.getRecertDate(caseNum, edgNum);
			if (null != recvCargo && recvCargo.length > 0) {
				java.sql.Timestamp rcDt = recvCargo[0].getRecertReviewDueDt();
				timeStamp = new SimpleDateFormat("MM/dd/yyyy").format(rcDt);
			}
		} catch (CoException e) {

			CoDebugger.debugException(e.getMessage(), e);
		}
		return timeStamp;
	}

	/**
	 * This method is used set pap psp details.
	 * 
	 */
	protected HashMap<String, String> pappspCheck(EdEligibilityCargo edEligibilityCargo,
			EdIndvEligibilityCargo[] edIndvEligibilityCargos, Map<String, String> indvIdNameMap) {
		// Builds four comma-separated name lists from the individual eligibility rows: potential
		// grantees, participants whose status is not EC, participants flagged by getPspSw whose
		// status is not EC, and eligible non-grantees. edIndvEligibilityCargos must not be null.
		StringBuilder papPerson = new StringBuilder();
		StringBuilder children = new StringBuilder();
		StringBuilder benfitCapNotEligibleChild = new StringBuilder();
		StringBuilder eligiblePerson = new StringBuilder();
		String name;

		HashMap<String, String> pappsp = new HashMap<String, String>();

		for (EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
			// Rows of this record's trace id with getPotentialGranteeSw equal to Y go into the pap
			// list.
			if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId() && ' ' != cargo.getPotentialGranteeSw()
					&& cargo.getPotentialGranteeSw() == 'Y') {

				name = indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
				if (papPerson.length() > 0) {
					papPerson.append(",");

				}
				papPerson.append(name);
			}
			// Unlike the other three lists, this one is not limited to the record's trace id.
			// Every row whose participation status is set and is not EC is added, so an individual
			// who appears on several rows is listed more than once.
			if (null != cargo.getPartStatusCd() && !cargo.getPartStatusCd().equalsIgnoreCase("EC")) {
				CoDebugger.debugMessage("ND-89870 :cargo.getIndvId():" + cargo.getIndvId());
				name = indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
				if (children.length() > 0) {
					children.append(",");

				}
				children.append(name);
			}
			// Takes rows of this trace id with getPspSw equal to Y and a set status other than EC.
			// removeDuplicateName later drops repeats from this list and switches its separator to
			// newlines.
			if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId() && (' ' != cargo.getPspSw())
					&& (cargo.getPspSw() == 'Y') && (null != cargo.getPartStatusCd() && !"EC".equalsIgnoreCase(cargo.getPartStatusCd()))) {
				CoDebugger.debugMessage("ND-89870 :cargo.getIndvId():" + cargo.getIndvId());
				name = indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
				if (benfitCapNotEligibleChild.length() > 0) {
					benfitCapNotEligibleChild.append(",");

				}
				benfitCapNotEligibleChild.append(name);
			}

			// Takes rows of this trace id with status EC, ET or EA and getPotentialGranteeSw equal
			// to N.
			if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId()
					&& ("EC".equalsIgnoreCase(cargo.getPartStatusCd()) || "ET".equalsIgnoreCase(cargo.getPartStatusCd())
							|| "EA".equalsIgnoreCase(cargo.getPartStatusCd()))
					&& 'N' == cargo.getPotentialGranteeSw()) {
				name = indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
				if (eligiblePerson.length() > 0) {
					eligiblePerson.append(",");
				}
				eligiblePerson.append(name);

			}
		}
		// All four keys (pap, children, benfitCapNotEligibleChild, eligiblePerson) are always put.
		// A list with no matches is an empty string.
		pappsp.put("pap", papPerson.toString());
		pappsp.put("children", children.toString());
		pappsp.put("benfitCapNotEligibleChild", removeDuplicateName(benfitCapNotEligibleChild));
		pappsp.put("eligiblePerson", eligiblePerson.toString());

		return pappsp;
	}

	/**
	 * This method is used to return the benefit year.
	 * 
	 */
	protected String getBeniftYear(Timestamp date) {
		// Returns the four-digit year of the timestamp, or the empty string for null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * This method is used to sort by benefit start date.
	 * 
	 */
	protected ArrayList<NoticeOfEligibilityTANFTable> sortByBenefitStartDate(
			List<NoticeOfEligibilityTANFTable> eligibilityTANFTables) {
		// Returns the rows in ascending start-date order, or null rather than an empty list for
		// null or empty input. Every start date must be non-null, because Collections.sort
		// compares the dates.
		if (eligibilityTANFTables != null && eligibilityTANFTables.size() > 0) {
			// The rows are HashMap keys, so rows that are equal under the table class's equals and
			// hashCode collapse to one, and only one of them is returned.
			HashMap<NoticeOfEligibilityTANFTable, Timestamp> passedMap = new HashMap<NoticeOfEligibilityTANFTable, Timestamp>();
			ArrayList<NoticeOfEligibilityTANFTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityTANFTable>();
			for (NoticeOfEligibilityTANFTable eligibilityCargo : eligibilityTANFTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			List<NoticeOfEligibilityTANFTable> mapKeys = new ArrayList<NoticeOfEligibilityTANFTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			// The sorted dates drive the output order. Each date is then matched to one remaining
			// row that has the same date.
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityTANFTable> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					// The matched row is removed from both the map and the key list, so a repeated
					// date picks a different row the next time. Rows that share a date come out in
					// HashMap order. The nested loop is quadratic in the number of rows.
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityTANFTable) key);
						// This break is required: mapKeys was just changed outside keyIt, and
						// advancing keyIt again would throw ConcurrentModificationException.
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
	 * This method is used to find number of months between two dates.
	 * 
	 */
	public int monthsBetween(Date s1, Date s2) {

		// Counts calendar-month boundaries only and ignores the day: the 31st of January to the
		// 1st of February gives 1. November to the following February gives 12 + (1 - 10) = 3 with
		// zero-based months. The result is negative when s2 lies in an earlier month than s1. Both
		// dates must be non-null.
		Calendar startCal = Calendar.getInstance();
		startCal.setTime(s1);
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(s2);
		int diff = (endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)) * 12
				+ (endCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH));
		return diff;
	}

	/**
	 * This method is used to set benefit amount.
	 * 
	 */
	protected String setBenefitAmt(String value, EdEligibilityCargo edEligibilityCargo) {
		// Replaces $B with the formatted net benefit amount of the record.
		value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
		return value;
	}

	/**
	 * This method is used to return calender.
	 * 
	 */
	protected Calendar getCalendar(Date date) {

		// Uses the default time zone and locale. date must be non-null.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	/**
	 * This method is used to get aged disabled persons.
	 * 
	 */
	protected boolean getAgeDisabilityPersons(Date dob, Date paymentBegDT) {
		// Returns true only when the person is exactly 60 years and 0 months old at the month-end
		// date of the payment begin month. Both dates must be non-null.
		boolean aged = false;
		// Age is measured at the date that ALSOPUtil.getLastDayOfMonth returns for the payment
		// begin date, so a birthday on any day of that month already counts.
		Date monthEndDate = ALSOPUtil.getLastDayOfMonth(getDateToTimeStamp(paymentBegDT));

		Calendar dobCal = getCalendar(dob);
		Calendar monthEndCal = getCalendar(monthEndDate);

		int yearL = monthEndCal.get(Calendar.YEAR);
		int yearF = dobCal.get(Calendar.YEAR);
		int monthL = monthEndCal.get(Calendar.MONTH);
		int monthF = dobCal.get(Calendar.MONTH);
		int days;
		// The year and month differences are lowered when the birth month, or the birth day, has
		// not yet been reached. Example: birth in March and a payment month of March sixty years
		// later give age 60 and months 0, and the month-end day is not before the birth day, so
		// the result is true. An April payment month gives months 1 and false.
		int age = yearL - yearF;
		int months = monthL - monthF;
		if (months < 0) {
			age--;
			months = 12 - monthF + monthL;
			// The day comparison matters only when the month-end day is smaller than the birth
			// day. For example, a birthday on the 29th of February checked in a 28-day February
			// gives 59 years 11 months.
			if (monthEndCal.get(Calendar.DATE) < dobCal.get(Calendar.DATE)) {
				months--;
			}
		} else if (months == 0) {
			if (monthEndCal.get(Calendar.DATE) < dobCal.get(Calendar.DATE)) {
				age--;
				months = 11;
			}
		}

		if (monthEndCal.get(Calendar.DATE) > dobCal.get(Calendar.DATE)) {
			days = (monthEndCal.get(Calendar.DATE) - dobCal.get(Calendar.DATE));
		} else if (monthEndCal.get(Calendar.DATE) < dobCal.get(Calendar.DATE)) {
			int today = monthEndCal.get(Calendar.DATE);
			monthEndCal.add(Calendar.MONTH, -1);
			days = (monthEndCal.getActualMaximum(Calendar.DAY_OF_MONTH) - dobCal.get(Calendar.DATE)) + today;
		} else {
			days = 0;
			if (months == 12) {
				age++;
				months = 0;
			}
		}

		if (age == 60 && months == 0) {
			aged = true;

		}

		return aged;
	}

	/**
	 * This method is used to cheked the edcode.
	 * 
	 */
	protected boolean checkedcode(String edcode, String edgTraceId,
			HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied) {
		// Unlike CheckCodeForIndividual, this is a substring test on the packed failure code, so a
		// shorter code matches any longer code that contains it. Every row's failure code must be
		// non-null. Returns false when the map is null or has no rows for edgTraceId.
		boolean edcodeCheck = false;

		if (null != edCodesSNAPDenied && edCodesSNAPDenied.containsKey(edgTraceId)) {

			ArrayList<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargos = edCodesSNAPDenied.get(edgTraceId);
			for (EdIndvNoticeReasonsCargo cargo : edIndvNoticeReasonsCargos) {
				if (cargo.getFailureReasonCode().contains(edcode)) {
					edcodeCheck = true;
				}
			}
		}

		return edcodeCheck;
	}

	/**
	 * This method is used to set amount of person rsc details.
	 * 
	 */
	protected String rscTotalAmt(String value, Map<String, ArrayList<EdIndvRscDtlsCargo>> indvRscDetailsMap,
			long edgtraceId) {
		// Sums getCntRscAmt over the resource rows of this trace id and writes the formatted total
		// into $T. With no rows, $T becomes the formatted zero.
		double amt = 0;
		if (null != indvRscDetailsMap && indvRscDetailsMap.size() > 0
				&& indvRscDetailsMap.containsKey(String.valueOf(edgtraceId))) {
			ArrayList<EdIndvRscDtlsCargo> cargos = indvRscDetailsMap.get(String.valueOf(edgtraceId));
			for (EdIndvRscDtlsCargo cargo : cargos) {
				if (0 != cargo.getCntRscAmt()) {
					amt += cargo.getCntRscAmt();
				}
			}
		}
		value = value.replace("$T", CONoticeUtility.getFormattedAmount(amt));
		return value;
	}

	/**
	 * This method is used to return latest eligibility cargo.
	 * 
	 */
	public Map<String, EdEligibilityCargo> getLatestCargo(EdEligibilityCargo[] canceledCargos,
			List<EdEligibilityCargo> edEligibilityCargos, Timestamp actionDate) {
		// For every current record, picks an earlier record for the same payment month from
		// canceledCargos. It then maps the trace id of each approved current record whose activity
		// type is not IN to its previous record, found by getPreviousCargo.
		List<EdEligibilityCargo> finalCanceledCragos = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> finalSortedCragos = new ArrayList<EdEligibilityCargo>();
		Map<String, EdEligibilityCargo> edgtraceIdsMap = new HashMap<String, EdEligibilityCargo>();
		CoDebugger.debugInformation("NOE previous cargos*************");
		Timestamp diActionDate = actionDate;
		// overPayment and overpaymentCargo live across all current records, so an R row seen for
		// one payment month can become a candidate for a later month.
		boolean overPayment = false;
		EdEligibilityCargo overpaymentCargo = null;

		for (EdEligibilityCargo cargo : edEligibilityCargos) {

			List<EdEligibilityCargo> newCancelledCargo = new ArrayList<EdEligibilityCargo>();
			List<EdEligibilityCargo> oldCancelledCargo = new ArrayList<EdEligibilityCargo>();

			// A null canceledCargos array is treated as empty.
			for (EdEligibilityCargo canceledCargo : null != canceledCargos ? canceledCargos : new EdEligibilityCargo[0]) {

				// Only canceled rows with the same payment begin date as the current record are
				// considered. actionDate and every payment begin date must be non-null.
				if ((cargo.getPaymentBegDt().equals(canceledCargo.getPaymentBegDt()))) {

					// Rows produced by this run are set aside and never chosen as the previous
					// record. Such a row has a run date equal to actionDate, an indicator other
					// than R, and no pending overpayment.
					if (diActionDate.equals(canceledCargo.getEdbcRunDt()) && !overPayment
							&& ('R' != canceledCargo.getCurrentEligInd())) {
						newCancelledCargo.add(canceledCargo);
					} else {
						// When an overpayment row from another payment month is pending, it
						// becomes this month's candidate and the pending state is cleared.
						// Otherwise a row with indicator C is the candidate.
						if (overPayment && !cargo.getPaymentBegDt().equals(overpaymentCargo.getPaymentBegDt())) {
							oldCancelledCargo.add(overpaymentCargo);
							overPayment = false;
							overpaymentCargo = null;
						} else if ('C' == canceledCargo.getCurrentEligInd()) {
							oldCancelledCargo.add(canceledCargo);

						}
						// Every matching row with indicator R in this branch becomes a candidate
						// and starts a pending overpayment. While one is pending, only the first
						// such row is remembered.
						if ('R' == canceledCargo.getCurrentEligInd()) {
							overPayment = true;
							if (overpaymentCargo == null) {
								overpaymentCargo = new EdEligibilityCargo();
								overpaymentCargo = canceledCargo;
							}
							oldCancelledCargo.add(canceledCargo);
						}
					}

				}
			}
			EdEligibilityCargo finalCargo = null;
			// Among the candidates, the one with the highest EDG trace id wins. Example:
			// candidates with trace ids 40 and 52 give 52.
			if (null != oldCancelledCargo && oldCancelledCargo.size() > 0) {
				finalCargo = oldCancelledCargo.get(0);
				for (EdEligibilityCargo oldCargo : oldCancelledCargo) {
					if (oldCargo.getEdgTraceId() > finalCargo.getEdgTraceId()) {
						finalCargo = oldCargo;
					}
				}
				finalCanceledCragos.add(finalCargo);
			}

		}

		// Sorting by payment begin date lets getPreviousCargo fall back to the latest chosen
		// record. The sort returns null when nothing was chosen, and the check below handles that.
		finalSortedCragos = sortEligibilityCargo(finalCanceledCragos);

		if (null != finalSortedCragos && finalSortedCragos.size() > 0) {
			for (EdEligibilityCargo cargo : edEligibilityCargos) {
				// Only records whose activity type is not IN and whose getCgStatusCd is AP get an
				// entry. Other records have no previous record in the map.
				if (!"IN".equalsIgnoreCase(cargo.getActivityType())) {
					if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						EdEligibilityCargo res = getPreviousCargo(cargo, finalSortedCragos);
						if (res != null) {
							edgtraceIdsMap.put(String.valueOf(cargo.getEdgTraceId()), res);
						}
					}
				}

			}
		}

		return edgtraceIdsMap;
	}

	/**
	 * This method is used to return previous cargo .
	 * 
	 */
	protected EdEligibilityCargo getPreviousCargo(EdEligibilityCargo presentCargo,
			List<EdEligibilityCargo> finalCanceledCragos) {
		// Scans the sorted previous records. For a pair of MA records with the same target person
		// (two nulls count as equal), a match needs the current benefit start date to equal the
		// earlier payment begin date. For any other pair, equal payment begin dates are enough.
		EdEligibilityCargo result = null;
		EdEligibilityCargo previouscargo = null;
		for (EdEligibilityCargo cargo : finalCanceledCragos) {
			if ("MA".equalsIgnoreCase(cargo.getProgramCd()) && "MA".equalsIgnoreCase(presentCargo.getProgramCd())
					&& Objects.equals(cargo.getTargetPersonId(), presentCargo.getTargetPersonId())) {
				// getBenefitStartDt must be non-null for MA records.
				if (presentCargo.getBenefitStartDt().equals(cargo.getPaymentBegDt())) {
					result = cargo;
					previouscargo = cargo;
				}
			} else {
				CoDebugger.debugInformation("NOE previous not MA*************");
				// There is no break, so a later match replaces an earlier one.
				if (presentCargo.getPaymentBegDt().equals(cargo.getPaymentBegDt())) {
					result = cargo;
				}

			}
			// previouscargo ends as the last element whatever matched, so the fallback is the
			// record with the latest payment begin date. Example: with previous records for
			// January, February and March, a current April record gets March and a current
			// February record gets February. An empty list gives null.
			previouscargo = cargo;
		}
		if (result == null) {
			result = previouscargo;
		}
		CoDebugger.debugInformation("NOE previous result*************" + result);
		return result;

	}

	/**
	 * This method is used to return previous date .
	 * 
	 */
	protected Timestamp getpreviousDate(Timestamp date) {
		Timestamp retDate = null;

		// Truncates to the day and steps back one calendar month, clamping the day, so the 31st of
		// March gives the 28th or 29th of February at midnight. A null date formats as empty,
		// fails to parse, and so yields one month before the current time.
		Date startDate = parseStringDate(getDateAsString(date));
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		cal.add(Calendar.MONTH, -1);

		retDate = new Timestamp(cal.getTimeInMillis());
		return retDate;

	}

	/**
	 * This method is used to return expenses Details.
	 * 
	 */
	protected Map<String, String> checkAllowableExpenses(EdIndvIncDtlsCargo[] canceledIncCargos, EdIndvIncDtlsCargo[] currIncCargos,
			long curEdtTraceId, long prevEdgtraceId) {
		// Compares the current record's expense rows with the previous record's rows by category.
		// Each change is reported as a line "<description> increased" or "<description>
		// decreased", and lines are joined by newlines.
		StringBuilder expensesIncreased = new StringBuilder();
		StringBuilder expensesDecreased = new StringBuilder();
		Map<String, String> allowableExpnses = new HashMap<String, String>();

		boolean newExpense;
		// A working copy of the previous rows is used, so matched rows can be removed without
		// changing the caller's array.
		ArrayList<EdIndvIncDtlsCargo> canceledIncrecords = null != canceledIncCargos
				? new ArrayList<EdIndvIncDtlsCargo>(Arrays.asList(canceledIncCargos))
				: new ArrayList<EdIndvIncDtlsCargo>();
		String expensecode = null;
		String expenseDesc = null;

		// Both arrays must be non-empty; otherwise both result strings are empty.
		if (null != canceledIncCargos && canceledIncCargos.length > 0 && null != currIncCargos
				&& currIncCargos.length > 0) {
			for (int i = 0; i < currIncCargos.length; i++) {
				ArrayList<Integer> remove = new ArrayList<Integer>();
				newExpense = true;
				// Only current rows with curEdtTraceId are compared, and only against previous
				// rows with prevEdgtraceId.
				if (curEdtTraceId == currIncCargos[i].getEdgTraceId()) {

					for (int j = 0; j < canceledIncrecords.size(); j++) {
						// A previous row of the same category, ignoring case, is compared by
						// amount. A higher amount now is an increase, a lower one is a decrease,
						// and an equal one is matched but not reported. Every matching previous
						// row is compared, so two previous rows of one category yield two lines.
						if (prevEdgtraceId == canceledIncrecords.get(j).getEdgTraceId()

								&& canceledIncrecords.get(j).getIncCategoryCd()
										.equalsIgnoreCase(currIncCargos[i].getIncCategoryCd())) {
							if (canceledIncrecords.get(j).getAmt() < currIncCargos[i].getAmt()) {
								if (null != expensesIncreased && expensesIncreased.length() > 0)
									expensesIncreased.append("\n");
								expensecode = currIncCargos[i].getIncCategoryCd();
								expenseDesc = getAllowableExpensesDetails(expensecode);

								expensesIncreased.append(expenseDesc).append(" increased");
								remove.add(j);
								newExpense = false;
							} else if (canceledIncrecords.get(j).getAmt() > currIncCargos[i].getAmt()) {
								if (null != expensesDecreased && expensesDecreased.length() > 0)
									expensesDecreased.append("\n");
								expensecode = currIncCargos[i].getIncCategoryCd();
								expenseDesc = getAllowableExpensesDetails(expensecode);
								expensesDecreased.append(expenseDesc).append(" decreased");
								remove.add(j);
								newExpense = false;
							} else if (canceledIncrecords.get(j).getAmt() == currIncCargos[i].getAmt()) {
								remove.add(j);
								newExpense = false;
							}

						}
					}
					// The indices were collected in ascending order, so subtracting the number
					// already removed keeps each index pointing at the intended row. Example:
					// removing [1, 3] removes index 1, then index 2, which now holds the row that
					// was at index 3. Removed rows cannot match a later current row.
					int r = 0;
					for (int i1 : remove) {
						canceledIncrecords.remove(i1 - r);
						r++;
					}

					// A current category with no previous row is reported as increased. Previous
					// categories that no longer appear are not reported.
					if (newExpense) {
						if (null != expensesIncreased && expensesIncreased.length() > 0)
							expensesIncreased.append("\n");
						expensecode = currIncCargos[i].getIncCategoryCd();
						expenseDesc = getAllowableExpensesDetails(expensecode);

						expensesIncreased.append(expenseDesc).append(" increased");
					}

				}

			}

		}
		allowableExpnses.put("expensesIncreased", expensesIncreased.toString());
		allowableExpnses.put("expensesDecreased", expensesDecreased.toString());
		return allowableExpnses;
	}

	/**
	 * This method is used to return allowable expenses description.
	 * 
	 */
	private String getAllowableExpensesDetails(String expensecode) {
		// Known two-letter codes, in any case, get fixed labels. Any other code, including null,
		// is looked up in the reference tables by getExpenseDesciption.
		String expenseDesc;
		if ("ch".equalsIgnoreCase(expensecode))
			expenseDesc = "Child Support Expenses";
		else if ("dc".equalsIgnoreCase(expensecode))
			expenseDesc = "Dependent Care Expenses";
		else if ("cc".equalsIgnoreCase(expensecode))
			expenseDesc = "Child Care Expenses";
		else if ("al".equalsIgnoreCase(expensecode))
			expenseDesc = "Spousal Support/Alimony Expenses";
		else if ("ad".equalsIgnoreCase(expensecode))
			expenseDesc = "Additional Expenses";
		else if ("me".equalsIgnoreCase(expensecode))
			expenseDesc = "Medical Expenses";
		else if ("dc".equalsIgnoreCase(expensecode))
			expenseDesc = "Dependent Care Expenses";
		else if ("hi".equalsIgnoreCase(expensecode))
			expenseDesc = "Health Insurance Expenses";
		else if ("oh".equalsIgnoreCase(expensecode))
			expenseDesc = "Out of Home Expenses";
		else if ("sh".equalsIgnoreCase(expensecode))
			expenseDesc = "Shelter Expenses";
		else if ("sp".equalsIgnoreCase(expensecode))
			expenseDesc = "Support Payments Expenses";
		else if ("ut".equalsIgnoreCase(expensecode))
			expenseDesc = "Utility Expenses";
		else
			expenseDesc = getExpenseDesciption(expensecode);
		return expenseDesc;
	}

	/**
	 * This method is used to return expenses description.
	 * 
	 */
	private String getExpenseDesciption(String expensecode) {
		// Tries six expense reference tables in a fixed order and keeps the first non-empty
		// DESCRIPTION. Later tables are queried only while the text is still empty.
		String expenseDesc = "";
		try {
			// Any exception ends the chain and returns whatever expenseDesc holds at that point.
			// That includes an exception raised while testing the result of the previous lookup.
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "SHELTEREXPENSETYPE", expensecode,
						"DESCRIPTION");

			}
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "EXPENSETYPES", expensecode,
						"DESCRIPTION");

			}
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "MEDICALEXPENSETYPE",
						expensecode, "DESCRIPTION");

			}
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "ADDITIONALEXPENSETYPE",
						expensecode, "DESCRIPTION");

			}
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "SUPPORTEXPENSETYPE ",
						expensecode, "DESCRIPTION");

			}
			if (expenseDesc.isEmpty() || expenseDesc.equalsIgnoreCase("")) {
				expenseDesc = FwReferenceTableManager.getValueByColumn(true, "NONACAEXPENSETYPE ",
						expensecode, "DESCRIPTION");

			}
		} catch (Exception e) {
			CoDebugger.debugInformation("issue with expense code ********");
		}
		return expenseDesc;
	}

	/**
	 * This method is used to return HOH details.
	 * 
	 */
	protected Map<String, String> getNewHOHDetails(String edgtraceId, Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap,
			Map<String, ArrayList<Long>> previousApprovedHOH, Map<String, ArrayList<Long>> previousDeniedHOH,
			Map<String, ArrayList<Long>> approvedHOH, Map<String, ArrayList<Long>> deniedHOH,
			Map<String, String> indvIdNameMap) {
		// Works out which individuals became HOH and which stopped being HOH between the previous
		// record of edgtraceId and the current one. Returns null when there is no previous record
		// or nothing changed; otherwise returns a map with addHOH and removeHOH.
		Map<String, String> hohMap = null;
		ArrayList<Long> prevApproved;
		ArrayList<Long> prevDenied;
		ArrayList<Long> currentApproved;
		ArrayList<Long> currentDenied;
		StringBuilder addHoH = new StringBuilder();
		StringBuilder removeHoH = new StringBuilder();

		if (null != edgtraceIdsPreviousMap && edgtraceIdsPreviousMap.size() > 0
				&& edgtraceIdsPreviousMap.containsKey(edgtraceId)) {
			// The previous lists are keyed by the previous record's trace id, and the current
			// lists by edgtraceId. All four HOH maps must be non-null once a previous record
			// exists.
			EdEligibilityCargo prevCargo = edgtraceIdsPreviousMap.get(edgtraceId);

			String oldEdgTraceId = String.valueOf(prevCargo.getEdgTraceId());
			prevApproved = new ArrayList<Long>();
			prevDenied = new ArrayList<Long>();
			currentApproved = new ArrayList<Long>();
			currentDenied = new ArrayList<Long>();
			prevApproved = previousApprovedHOH.get(oldEdgTraceId);
			prevDenied = previousDeniedHOH.get(oldEdgTraceId);
			CoDebugger.debugMessage("approvedHOH in noticeutility+++++before" + approvedHOH.get(edgtraceId));
			// These are the list objects held in the caller's maps, so the removals below change
			// previousApprovedHOH and approvedHOH in place. Ids found in both lists are dropped
			// there too, and a later call sees only what is left.
			currentApproved = approvedHOH.get(edgtraceId);
			currentDenied = deniedHOH.get(edgtraceId);
			ArrayList<Integer> cRemove = new ArrayList<Integer>();
			ArrayList<Integer> pRemove = new ArrayList<Integer>();
			ArrayList<Long> removeprevApproved = new ArrayList<Long>();
			ArrayList<Long> removeCurrentApproved = new ArrayList<Long>();

			if (null == prevApproved) {
				prevApproved = new ArrayList<Long>();
			}
			CoDebugger.debugMessage("prevApproved in noticeutility+++++after" + prevApproved);
			if (null == prevDenied) {
				prevDenied = new ArrayList<Long>();
			}

			CoDebugger.debugMessage("prevDenied in noticeutility+++++after" + prevDenied);

			if (null == currentApproved) {
				currentApproved = new ArrayList<Long>();
			}
			CoDebugger.debugMessage("currentApproved in noticeutility+++++after" + currentApproved);

			// Every id present in both lists is marked for removal, and each id is assumed to
			// appear at most once per list. Example: previous [10, 20, 30] and current [20, 40]
			// leave removed [10, 30] and added [40].
			for (int i = 0; i < prevApproved.size(); i++) {
				Long previndv = new Long(prevApproved.get(i));
				for (int j = 0; j < currentApproved.size(); j++) {
					Long curindv = new Long(currentApproved.get(j));
					if (previndv.equals(curindv)) {

						cRemove.add(j);
						pRemove.add(i);
					}
				}
			}
			// pRemove is already in ascending order. Subtracting the count removed so far corrects
			// for the shift after each removal.
			int r = 0;
			for (int i : pRemove) {
				prevApproved.remove(i - r);
				r++;
			}
			// cRemove is filled in the order matches are found, so it is sorted before the same
			// shifted removal is applied.
			Collections.sort(cRemove);
			int k = 0;
			for (int i : cRemove) {
				currentApproved.remove(i - k);
				k++;

			}

			// Ids missing from indvIdNameMap are skipped, and names are joined with newlines.
			for (Long indvid : prevApproved) {
				if (indvIdNameMap.containsKey(String.valueOf(indvid))) {
					if (removeHoH.length() > 0) {
						removeHoH.append("\n");
					}
					removeHoH.append(indvIdNameMap.get(String.valueOf(indvid)));
				}

			}
			CoDebugger.debugMessage("removeHoH in noticeutility+++++after" + removeHoH);
			for (Long indvid : currentApproved) {
				if (indvIdNameMap.containsKey(String.valueOf(indvid))) {
					if (addHoH.length() > 0) {
						addHoH.append("\n");
					}
					addHoH.append(indvIdNameMap.get(String.valueOf(indvid)));
				}

			}
			CoDebugger.debugMessage("addHoH in noticeutility+++++after" + addHoH);

			// A map is created only when something changed, so callers must handle null.
			if (addHoH.length() > 0 || removeHoH.length() > 0) {
				hohMap = new HashMap<String, String>();
				hohMap.put("addHOH", addHoH.toString());
				hohMap.put("removeHOH", removeHoH.toString());
			}
			CoDebugger.debugMessage("approvedHOH in noticeutility+++++after" + approvedHOH.get(edgtraceId));

			CoDebugger.debugMessage("hohMap in noticeutility+++++after" + Arrays.asList(hohMap));

		}
		return hohMap;
	}

	/**
	 * This method is used to append comma.
	 * 
	 */
	protected StringBuilder appendComma(StringBuilder value) {
		// Changes the given builder and returns that same builder.
		value.append(",");

		return value;
	}

	/**
	 * This method is used to return person name.
	 * 
	 */
	protected String getPersonName(Map<String, String> indvIdNameMap, long indvId) {
		// Returns null for a null or empty map or an unknown id.
		String name = null;
		if (null != indvIdNameMap && indvIdNameMap.size() > 0 && indvIdNameMap.containsKey(String.valueOf(indvId))) {
			name = indvIdNameMap.get(String.valueOf(indvId));
		}
		return name;
	}

	/**
	 * This method is used to return number of days in month.
	 * 
	 */
	protected int getNoDaysInMonth(Timestamp date) {
		// Returns the number of days in the timestamp's month, for example 28 or 29 for February.
		// A null timestamp gives 0.
		int daysInMonth = 0;
		if (null != date) {
			Date startDate = parseStringDate(getDateAsString(date));
			Calendar cal = Calendar.getInstance();
			cal.setTime(startDate);

			daysInMonth = cal.getActualMaximum(Calendar.DATE);
		}

		return daysInMonth;
	}

	/**
	 * This method is used to return edgTraceId and individual notice reason codes map.
	 * @param edCodesSNAPDenied
	 * @return
	 */
	public HashMap<String, ArrayList<String>> getEdgTraceIdIndvNoticeReasonCodeMap(
			Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied) {
		// Flattens each trace id's reason rows into one list of single codes, using the same tilde
		// and six-character splitting as CheckCodeForIndividual. Duplicates are kept. A trace id
		// whose rows all have null codes maps to an empty list.
		HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonsMap;
		edgTraceIdNoticeReasonsMap = new HashMap<String, ArrayList<String>>();
		CoDebugger.debugInformation("NOE MEDICAID getEdgTraceIdNoticeReasonCodeMap----------->");
		if (edCodesSNAPDenied != null)
		for (String edgTraceId : edCodesSNAPDenied.keySet()) {
			ArrayList<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargos = edCodesSNAPDenied.get(edgTraceId);
			for (EdIndvNoticeReasonsCargo edindvNoticeReasonsCargo : edIndvNoticeReasonsCargos) {

				// The list is created on the first row of a trace id, even when that row's code is
				// null.
				if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {
					ArrayList<String> failureReasonCodeList = new ArrayList<String>();
					edgTraceIdNoticeReasonsMap.put(edgTraceId, failureReasonCodeList);
				}
				String failureReasonCode = edindvNoticeReasonsCargo.getFailureReasonCode();
				if (failureReasonCode != null) {

					String result[] = failureReasonCode.split("\\~~");

					// Example: "ED0725ED0420" adds ED0725 and ED0420.
					if (result.length == 1 && result[0].length() > 6) {
						result = failureReasonCode.split("(?<=\\G.{6})");
					}
					for (String s : result) {
						edgTraceIdNoticeReasonsMap.get(edgTraceId).add(s);
					}
				}
			}
		}
		return edgTraceIdNoticeReasonsMap;
	}

	/**
	 * This method is used to return notice code and ref data map.
	 * 
	 * @param edgTraceIdNoticeReasonCodeMap
	 * @return HashMap<String, RefTableData> noticeReasonCodeRefDataMap
	 */
	public HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		// Same load as the protected overload: the argument only gates the EDREASONCD query, and
		// the map is keyed by code.
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		if (edgTraceIdNoticeReasonCodeMap != null && edgTraceIdNoticeReasonCodeMap.size() > 0) {
			try {
				refTable = ReferenceTableAccess.getRefTableData("EDREASONCD");
				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();
						noticeReasonCodeRefDataMap.put(code, refData);
					}
				}
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	/**
	 * This method is used to return Month year.
	 * 
	 */
	public String getBeniftMonthYear(Timestamp date) {

		// Two-digit month and four-digit year, or the empty string for null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * This method is used to return timestamp date.
	 * 
	 */
	public Timestamp getDateToTimeStamp(Date date) {

		// date must be non-null. The timestamp keeps the same millisecond instant.
		Timestamp timeStamp = null;
		timeStamp = new Timestamp(date.getTime());
		return timeStamp;
	}

	/**
	 * This method is used to replace the benefit start and end date in the
	 * given value.
	 * 
	 */
	protected String setBenefitStartEndDate(String value, EdEligibilityCargo edEligibilityCargo) {
		// $B gets the benefit start date, or the empty string when it is null.
		value = value.replace("$B", getDateAsString(edEligibilityCargo.getBenefitStartDt()));
		// When a benefit end date exists, $E uses only its year, with month and day fixed as
		// 05/31. Without one, $E gets the payment end date.
		if (null != edEligibilityCargo.getBenefitEndDt()) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(edEligibilityCargo.getBenefitEndDt());
			int year = cal.get(Calendar.YEAR);

			String endDate = "05/31/" + year;
			value = value.replace("$E", endDate);
		} else {
			value = value.replace("$E", getDateAsString(edEligibilityCargo.getPaymentEndDt()));
		}

		return value;
	}

	/**
	 * This method is used to sort LIHEAP tables by benefit start date.
	 * 
	 */
	protected ArrayList<NoticeOfEligibilityLIHEAPTable> sortLIHEAPByBenefitStartDate(
			List<NoticeOfEligibilityLIHEAPTable> eligibilityLIHEAPTables) {
		// Uses the same ordering scheme as sortByBenefitStartDate, applied to LIHEAP rows:
		// ascending start date, null for null or empty input, equal rows collapse, and ties come
		// out in HashMap order.
		if (eligibilityLIHEAPTables != null && eligibilityLIHEAPTables.size() > 0) {
			HashMap<NoticeOfEligibilityLIHEAPTable, Timestamp> passedMap = new HashMap<NoticeOfEligibilityLIHEAPTable, Timestamp>();
			ArrayList<NoticeOfEligibilityLIHEAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityLIHEAPTable>();
			for (NoticeOfEligibilityLIHEAPTable eligibilityCargo : eligibilityLIHEAPTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			List<NoticeOfEligibilityLIHEAPTable> mapKeys = new ArrayList<NoticeOfEligibilityLIHEAPTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityLIHEAPTable> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityLIHEAPTable) key);
						// This break stops keyIt from being advanced after mapKeys was changed.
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
	 * This method is used to sort LIHEAP share tables by benefit start date.
	 * 
	 */
	protected ArrayList<NoticeOfEligibilityLIHEAPShareTable> sortLIHEAPShareByBenefitStartDate(
			List<NoticeOfEligibilityLIHEAPShareTable> eligibilityLIHEAPShareTables) {
		// Uses the same ordering scheme as sortByBenefitStartDate for LIHEAP share rows, and has
		// the same null and tie rules.
		if (eligibilityLIHEAPShareTables != null && eligibilityLIHEAPShareTables.size() > 0) {
			HashMap<NoticeOfEligibilityLIHEAPShareTable, Timestamp> passedMap = new HashMap<NoticeOfEligibilityLIHEAPShareTable, Timestamp>();
			ArrayList<NoticeOfEligibilityLIHEAPShareTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityLIHEAPShareTable>();
			for (NoticeOfEligibilityLIHEAPShareTable eligibilityCargo : eligibilityLIHEAPShareTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			List<NoticeOfEligibilityLIHEAPShareTable> mapKeys = new ArrayList<NoticeOfEligibilityLIHEAPShareTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityLIHEAPShareTable> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityLIHEAPShareTable) key);
						// This break stops keyIt from being advanced after mapKeys was changed.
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
	 * This method is used to sort emergency LIHEAP tables by benefit start date.
	 * 
	 */
	protected ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable> sortEmergencyLIHEAPByBenefitStartDate(
			List<NoticeOfEligibilityEmeregencyLIHEAPTable> eligibilityLIHEAPTables) {
		// Uses the same ordering scheme as sortByBenefitStartDate for emergency LIHEAP rows, and
		// has the same null and tie rules.
		if (eligibilityLIHEAPTables != null && eligibilityLIHEAPTables.size() > 0) {
			HashMap<NoticeOfEligibilityEmeregencyLIHEAPTable, Timestamp> passedMap = new HashMap<NoticeOfEligibilityEmeregencyLIHEAPTable, Timestamp>();
			ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>();
			for (NoticeOfEligibilityEmeregencyLIHEAPTable eligibilityCargo : eligibilityLIHEAPTables) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}
			List<NoticeOfEligibilityEmeregencyLIHEAPTable> mapKeys = new ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityEmeregencyLIHEAPTable> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityEmeregencyLIHEAPTable) key);
						// This break stops keyIt from being advanced after mapKeys was changed.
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
	 * This method is used to return Primary heat cd
	 * 
	 * @param dcLiheapCargos
	 * @return
	 */
	protected String getFuel(DcLiheapCargo[] dcLiheapCargos) {
		String fuel = null;
		// Only the first element is read, so the array must be non-null and non-empty. A null
		// primary heat code or a failed PRIMARYHEAT lookup gives null.
		if (null != dcLiheapCargos[0].getPrimaryHeatCd()) {
			try {
				fuel = FwReferenceTableManager.getValueByColumn(true, "PRIMARYHEAT",
						dcLiheapCargos[0].getPrimaryHeatCd(), "DESCRIPTION");
			} catch (Exception e) {
				CoDebugger.debugInformation("NOE LIHEAP fuel type not found***");
			}

		}
		return fuel;
	}

	/**
	 * This method is used to find previous date.
	 * 
	 * @param timestamp
	 * @return Date
	 */
	public Date getPreviousDate(Timestamp timestamp) {
		// Returns the last day of the month before the timestamp, at local midnight. Example: any
		// day in March gives the last day of February, the 28th or 29th.
		Date startDate = parseStringDate(getDateAsString(timestamp));
		Calendar cal = Calendar.getInstance();

		cal.setTime(startDate);

		cal.add(Calendar.MONTH, -1);
		int lastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

		cal.set(Calendar.DATE, lastDate);

		return cal.getTime();
	}

	/**
	 * This method is used to return point details of application.
	 * 
	 * @param benefitSpan
	 * @return
	 */
	protected String getPoint(String benefitSpan) {
		// benefitSpan must be non-null. Unless it is exactly "Same as above", it must contain "See
		// point ", and the first word after that phrase is returned; "See point 3 below" gives 3.
		// Without the phrase, the split leaves one element and reading the second one fails.
		if (!(benefitSpan.equals("Same as above"))) {
			String span[] = benefitSpan.split("See point ");
			String point[] = span[1].split(" ");
			return point[0];
		} else
			return null;
	}

	/**
	 * This method is used to sort given point details.
	 * 
	 * @param point1
	 * @param point2
	 * @return
	 */
	protected String sortPoint(String point1, String point2) {
		// Merges two comma-separated lists of integers, removes duplicates and returns them in
		// ascending order. Example: "3,1" and "2,3" give "1,2,3". Entries must parse as integers
		// with no spaces, and at least one list must be non-empty, because the final append reads
		// pointArray[size - 1].
		StringBuilder pointList = new StringBuilder();
		String sortPoint1[] = null;
		String sortPoint2[] = null;

		if (null != point1 && point1.length() > 0) {
			sortPoint1 = point1.split(",");
		}
		if (null != point2 && point2.length() > 0) {
			sortPoint2 = point2.split(",");
		}

		int arraySize = 0;

		if (null != sortPoint1 && sortPoint1.length > 0) {
			arraySize = sortPoint1.length;
		}
		if (null != sortPoint2 && sortPoint2.length > 0) {
			arraySize += sortPoint2.length;
		}
		// Sized for all entries including duplicates. Only the first size slots are filled and
		// used.
		int[] pointArray = new int[arraySize];
		ArrayList<Integer> arrayPoint = new ArrayList<Integer>();
		int size = 0;
		if (null != sortPoint1) {
			for (String p1 : sortPoint1) {

				if (!arrayPoint.contains(Integer.valueOf(p1))) {
					arrayPoint.add(Integer.valueOf(p1));
				}
			}
		}

		if (null != sortPoint2) {
			for (String p2 : sortPoint2) {
				if (!arrayPoint.contains(Integer.valueOf(p2)))
					arrayPoint.add(Integer.valueOf(p2));
			}
		}

		for (int point : arrayPoint) {
			pointArray[size] = point;
			size++;
		}
		// Exchange sort over the filled slots: each position in turn takes the smallest value that
		// remains.
		for (int i = 0; i < size; i++) {
			for (int j = i + 1; j < size; j++) {
				if (pointArray[i] > pointArray[j]) {
					int temp = pointArray[i];
					pointArray[i] = pointArray[j];
					pointArray[j] = temp;
				}
			}

		}

		for (int i = 0; i < (size - 1); i++) {

			pointList.append(String.valueOf(pointArray[i]) + ",");
		}
		pointList.append(String.valueOf(pointArray[size - 1]));
		return pointList.toString();

	}

	/**
	 * This method is used to return specific date related previous review map.
	 * 
	 * @param previousReviewCargos
	 * @param snapCargos
	 * @return
	 */
	protected Map<String, String> getPreviousReviewMap(EdEligibilityCargo[] previousReviewCargos,
			ArrayList<EdEligibilityCargo> snapCargos) {
		// Marks with Y the trace id of each SNAP record whose payment begin date equals,
		// null-safely, that of any record in previousReviewCargos. Other trace ids are absent from
		// the map. Both inputs must be non-null.
		Map<String, String> previosReviewMap = new HashMap<String, String>();
		boolean match = false;
		Timestamp prvTime = null;
		for (EdEligibilityCargo cargo : snapCargos) {
			for (EdEligibilityCargo prvcargo : previousReviewCargos) {
				if (Objects.equals(cargo.getPaymentBegDt(), prvcargo.getPaymentBegDt())) {
					match = true;
					previosReviewMap.put(String.valueOf(cargo.getEdgTraceId()), "Y");
					prvTime = cargo.getPaymentBegDt();
				}
			}
			if (!match && null != prvTime) {
				previosReviewMap.put(String.valueOf(cargo.getEdgTraceId()), "Y");
			}
		}
		return previosReviewMap;
	}

	/**
	 * This method always returns null; the timestamp is not converted.
	 * 
	 * @param timeStamp
	 * @return
	 */
	protected Date getTimeStampToDate(Timestamp timeStamp) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

		return null;
	}

	/**
	 * This method is used to return checklist details.
	 * 
	 * @param checkList
	 * @return
	 */
	protected String loadChecklist(EdVerificationChecklistCargo checkList[]) {
		// Lists the EDVCL descriptions of the checklist rows, one per line, in row order.
		// checkList must be non-null.
		CoDebugger.debugInformation("Loading ChecklIst ...");
		HashMap<String, RefTableData> VrfCodeRefDataMap = new HashMap<String, RefTableData>();
		StringBuffer checkListDetails = new StringBuffer();
		HashMap<String, String> checkList1 = new HashMap<String, String>();
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		// If the EDVCL load fails, the code map stays empty and the result is the empty string.
		try {
			refTable = ReferenceTableAccess.getRefTableData("EDVCL");
			CoDebugger.debugInformation("Assembler SNAP inChecklIst refTable");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					String code = refData.getRefrTableCode();
					VrfCodeRefDataMap.put(code, refData);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		for (EdVerificationChecklistCargo cargo : checkList) {
			CoDebugger.debugInformation("Assembler SNAP inChecklIst in another loop ");
			RefTableData refDataCk = VrfCodeRefDataMap.get(cargo.getVclTypeCd());
			String display = null;
			if (refDataCk != null) {
				display = refDataCk.getRefrTableDesc();
				CoDebugger.debugInformation("Assembler SNAP inChecklIst loop********" + display);
				if (null != display && display.length() > 0) {
					// Duplicates are skipped by a substring test on the text built so far, so a
					// description that is contained in an earlier one is skipped too.
					if (!checkListDetails.toString().contains(display)) {
						checkListDetails.append(display);
						checkListDetails.append("\n");
					}

				}
			}
		}
		return checkListDetails.toString();
	}

	/**
	 * This method is used to sort enlegiblity cargo details.
	 * 
	 * @param edEligibilityCargos
	 * @return
	 */
	protected ArrayList<EdEligibilityCargo> sortEligibilityCargo(List<EdEligibilityCargo> edEligibilityCargos) {
		// Orders eligibility records by ascending payment begin date, using the same scheme as
		// sortByBenefitStartDate. Returns null for null or empty input, and the same record object
		// added twice comes out once.
		CoDebugger.debugInformation("NOE Sort Cargo *************");
		if (edEligibilityCargos != null && edEligibilityCargos.size() > 0) {
			HashMap<EdEligibilityCargo, Timestamp> passedMap = new HashMap<EdEligibilityCargo, Timestamp>();
			ArrayList<EdEligibilityCargo> sortedEdEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			CoDebugger.debugInformation("NOE Sort Cargo 1111*************");
			for (EdEligibilityCargo eligibilityCargo : edEligibilityCargos) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getPaymentBegDt());
			}
			List<EdEligibilityCargo> mapKeys = new ArrayList<EdEligibilityCargo>(passedMap.keySet());
			CoDebugger.debugInformation("NOE Sort Cargo 222222222*************");
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<EdEligibilityCargo> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((EdEligibilityCargo) key);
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
	 * This method is used to return eliglibilty cargo details.
	 * 
	 * @param canceledCargos
	 * @param edEligibilityCargos
	 * @param actionDate
	 * @return Map<String, EdEligibilityCargo> edgtraceIdsMap
	 */
	public Map<String, EdEligibilityCargo> getLatestCargoMA(EdEligibilityCargo[] canceledCargos,
			List<EdEligibilityCargo> edEligibilityCargos, Timestamp actionDate) {
		// MA form of getLatestCargo. An earlier record must match both the target person and the
		// payment begin date. Records run on actionDate are set aside, and among the rest the
		// highest trace id wins. canceledCargos must be non-null here.
		List<EdEligibilityCargo> finalCanceledCragos = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> finalSortedCragos = new ArrayList<EdEligibilityCargo>();
		Map<String, EdEligibilityCargo> edgtraceIdsMap = new HashMap<String, EdEligibilityCargo>();

		Timestamp diActionDate = actionDate;
		for (EdEligibilityCargo cargo : edEligibilityCargos) {

			List<EdEligibilityCargo> newCancelledCargo = new ArrayList<EdEligibilityCargo>();
			List<EdEligibilityCargo> oldCancelledCargo = new ArrayList<EdEligibilityCargo>();
			for (EdEligibilityCargo canceledCargo : canceledCargos) {

				// getTargetPersonId of each current record must be non-null.
				if (((cargo.getTargetPersonId().equals(canceledCargo.getTargetPersonId()))
						&& (cargo.getPaymentBegDt().equals(canceledCargo.getPaymentBegDt())))) {

					if (diActionDate.equals(canceledCargo.getEdbcRunDt())) {
						newCancelledCargo.add(canceledCargo);
					} else {
						oldCancelledCargo.add(canceledCargo);
					}
				}
			}
			EdEligibilityCargo finalCargo = null;

			if (null != oldCancelledCargo && oldCancelledCargo.size() > 0) {
				finalCargo = oldCancelledCargo.get(0);
				for (EdEligibilityCargo oldCargo : oldCancelledCargo) {
					if (oldCargo.getEdgTraceId() > finalCargo.getEdgTraceId()) {
						finalCargo = oldCargo;
					}
				}
				finalCanceledCragos.add(finalCargo);
			}
		}

		// When nothing was chosen, the sort returns null. getPreviousCargoMA then returns null, so
		// no entries are added.
		finalSortedCragos = sortEligibilityCargo(finalCanceledCragos);

		for (EdEligibilityCargo cargo : edEligibilityCargos) {
			if (!"IN".equalsIgnoreCase(cargo.getActivityType())) {
				if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
					EdEligibilityCargo res = getPreviousCargoMA(cargo, finalSortedCragos);
					if (res != null) {
						edgtraceIdsMap.put(String.valueOf(cargo.getEdgTraceId()), res);
					}
				}

			}
		}

		return edgtraceIdsMap;
	}

	/**
	 * This method is used to get previous cargo details.
	 * 
	 * @param presentCargo
	 * @param finalCanceledCragos
	 * @return EdEligibilityCargo result
	 */
	protected EdEligibilityCargo getPreviousCargoMA(EdEligibilityCargo presentCargo,
			List<EdEligibilityCargo> finalCanceledCragos) {
		// Looks only at records of the same target person. An exact payment begin date match ends
		// the search.
		EdEligibilityCargo result = null;
		EdEligibilityCargo previouscargo = null;
		if (null != finalCanceledCragos && finalCanceledCragos.size() > 0) {
			for (EdEligibilityCargo cargo : finalCanceledCragos) {
				if (null != cargo.getTargetPersonId()
						&& (cargo.getTargetPersonId().equals(presentCargo.getTargetPersonId()))) {
					if (presentCargo.getPaymentBegDt().equals(cargo.getPaymentBegDt())) {
						result = cargo;
						break;
					}
					// Otherwise the fallback is the last same-person record seen before a match,
					// or before the end of the list. Example: with same-person records for
					// January, February and March, a current February record gets February and an
					// April record gets March. Unlike getPreviousCargo, records of other persons
					// are never returned.
					previouscargo = cargo;
				}
			}
		}

		if (result == null) {
			result = previouscargo;
		}
		return result;
	}

	/**
	 * This method is used to return the last day of the month of the given
	 * date.
	 * 
	 * @param currentDate
	 * @return lastDay
	 */
	public String getLastDayOfMonth(String currentDate) {
		// currentDate is read as MM/dd/yyyy. An unreadable value falls back to the current date,
		// which gives the last day of the current month. The output format is whatever
		// CONoticeUtility.parseDateToString produces.
		String lastDay = null;

		Calendar calendar = Calendar.getInstance();
		Date date = parseStringDate(currentDate);
		calendar.setTime(date);

		int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		Date finalDate = calendar.getTime();
		lastDay = CONoticeUtility.parseDateToString(finalDate);
		return lastDay;
	}

	/**
	 * This method is used to get the list of authorized eligibility cargos.
	 * 
	 * @param caseNumber
	 * @param programCd
	 * @return List<EdEligibilityCargo>
	 */
	public List<EdEligibilityCargo> getAuthorisedRecords(long caseNumber, String programCd) {
		// Returns null when the DAO finds nothing or throws CoException. The list wraps the array
		// through Arrays.asList, so it has a fixed size, and add or remove throws
		// UnsupportedOperationException.
		EdEligibilityCargo[] eligRecords = null;
		List<EdEligibilityCargo> authRecords = null;
		try {
			eligRecords = coDaoServices.getAuthRecords(caseNumber, programCd);

		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException for getAuthRecords", e);

		}

		if (null != eligRecords && eligRecords.length > 0) {
			authRecords = Arrays.asList(eligRecords);
		}
		return authRecords;
	}

	/**
	 * This method is used to return the previous LIHEAP eligibility cargo for
	 * each edg trace id.
	 * 
	 * @param canceledCargos
	 * @param edEligibilityCargos
	 * @param actionDate
	 * @return Map<String, EdEligibilityCargo>
	 */
	public Map<String, EdEligibilityCargo> getLatestLiheapCargo(EdEligibilityCargo[] canceledCargos,
			List<EdEligibilityCargo> edEligibilityCargos, Timestamp actionDate) {
		// LIHEAP form of getLatestCargo. Same-month earlier rows not produced by this run are
		// candidates. Every row with indicator R, whatever its payment month, is also a candidate
		// for every current record, so one R row with a high trace id can be chosen for every
		// month.
		List<EdEligibilityCargo> finalCanceledCragos = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> finalSortedCragos = new ArrayList<EdEligibilityCargo>();
		Map<String, EdEligibilityCargo> edgtraceIdsMap = new HashMap<String, EdEligibilityCargo>();
		CoDebugger.debugInformation("NOE previous cargos*************");
		Timestamp diActionDate = actionDate;
		boolean overPayment = false;
		EdEligibilityCargo overpaymentCargo = null;
		for (EdEligibilityCargo cargo : edEligibilityCargos) {

			List<EdEligibilityCargo> newCancelledCargo = new ArrayList<EdEligibilityCargo>();
			List<EdEligibilityCargo> oldCancelledCargo = new ArrayList<EdEligibilityCargo>();

			for (EdEligibilityCargo canceledCargo : null != canceledCargos ? canceledCargos : new EdEligibilityCargo[0]) {

				if ((cargo.getPaymentBegDt().equals(canceledCargo.getPaymentBegDt()))) {

					if (diActionDate.equals(canceledCargo.getEdbcRunDt())) {
						newCancelledCargo.add(canceledCargo);
					} else {
						oldCancelledCargo.add(canceledCargo);
					}
				}
				if ('R' == canceledCargo.getCurrentEligInd()) {
					oldCancelledCargo.add(canceledCargo);
				}
			}
			EdEligibilityCargo finalCargo = null;
			if (null != oldCancelledCargo && oldCancelledCargo.size() > 0) {
				finalCargo = oldCancelledCargo.get(0);
				for (EdEligibilityCargo oldCargo : oldCancelledCargo) {
					if (oldCargo.getEdgTraceId() > finalCargo.getEdgTraceId()) {
						finalCargo = oldCargo;
					}
				}
				finalCanceledCragos.add(finalCargo);
			}

		}

		// The previous record for each current record is then picked by getPreviousCargo, with the
		// same fallback to the latest sorted record.
		finalSortedCragos = sortEligibilityCargo(finalCanceledCragos);
		CoDebugger.debugInformation("NOE final sorted cargos*************" + finalSortedCragos);
		if (null != finalSortedCragos && finalSortedCragos.size() > 0) {
			for (EdEligibilityCargo cargo : edEligibilityCargos) {
				if (!"IN".equalsIgnoreCase(cargo.getActivityType())) {
					if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())) {
						EdEligibilityCargo res = getPreviousCargo(cargo, finalSortedCragos);
						if (res != null) {
							edgtraceIdsMap.put(String.valueOf(cargo.getEdgTraceId()), res);
						}
					}
				}

			}
		}

		return edgtraceIdsMap;
	}

	/**
	 * This method is used to get Override Reason CodeMap
	 * 
	 * @param edEdgOverrideCargos
	 * @param edEligibilityCargos
	 * @return
	 */
	public HashMap<String, ArrayList<String>> getEdgTraceIdOverrideReasonCodeMap(EdEdgOverrideCargo[] edEdgOverrideCargos,
			List<EdEligibilityCargo> edEligibilityCargos) {
		// Collects override reasons for each record whose getEdgOverrideSw is Y, keyed by the
		// record's trace id as a string. Records without an override get no key.
		// edEdgOverrideCargos must be non-null whenever any record has the switch set.
		CoDebugger.debugInformation("NOE Utility--> getEdgTraceIdOverrideReasonCodeMap");
		HashMap<String, ArrayList<String>> edEdgOverrideReasonMap = new HashMap<String, ArrayList<String>>();
		String edgTraceId = null;
		String reason = null;
		ArrayList<String> reasons = null;
		for (EdEligibilityCargo cargo : edEligibilityCargos) {
			if (cargo.getEdgOverrideSw() == 'Y') {
				for (EdEdgOverrideCargo edEdgOverrideCargo : edEdgOverrideCargos) {
					// An override applies when its EDG number matches and either its begin date
					// falls in the same year and month as the payment begin date, equals that
					// date, or the payment begin date lies strictly between the override's begin
					// and end dates. Example: an override beginning on the 10th of a month matches
					// a record paid from the 1st of that month. The deprecated getYear and
					// getMonth use the default time zone.
					if (cargo.getEdgNum() == edEdgOverrideCargo.getEdgNum()
							&& ((cargo.getPaymentBegDt().getYear() == edEdgOverrideCargo.getBeginDt().getYear()
									&& cargo.getPaymentBegDt().getMonth() == edEdgOverrideCargo.getBeginDt().getMonth())
							|| cargo.getPaymentBegDt().equals(edEdgOverrideCargo.getBeginDt())
							|| (cargo.getPaymentBegDt().after(edEdgOverrideCargo.getBeginDt())
									&& cargo.getPaymentBegDt().before(edEdgOverrideCargo.getEndDt())))) {
						edgTraceId = Long.toString(cargo.getEdgTraceId());
						reason = edEdgOverrideCargo.getOverrideRsn();
						// Reasons are kept in override order, and duplicates are kept.
						if (edEdgOverrideReasonMap.get(edgTraceId) == null) {
							reasons = new ArrayList<String>();
							reasons.add(reason);
							edEdgOverrideReasonMap.put(edgTraceId, reasons);
						} else {
							edEdgOverrideReasonMap.get(edgTraceId).add(reason);
						}

					}
				}
			}
		}

		return edEdgOverrideReasonMap;
	}

	/**
	 * This method is used to get Other Reasons
	 * 
	 * @param edEligibilityCargo
	 * @param edgTraceIdOverrideReasonCodeMap
	 * @param value
	 * @return
	 */
	public String getOtherReasons(EdEligibilityCargo edEligibilityCargo,
			HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap, String value) {
		CoDebugger.debugInformation("NOE Utility--> getOtherReasons");

		// Joins this trace id's override reasons with bare commas and puts them into $WC. With no
		// reasons, $WC stays in value. The reason map must be non-null.
		StringBuilder stringBuilder = new StringBuilder();
		ArrayList<String> reasons = edgTraceIdOverrideReasonCodeMap
				.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
		CoDebugger.debugInformation("NOE Utility--> getOtherReasons-->reasons" + reasons);
		if (reasons != null && reasons.size() > 0) {
			for (String reason : reasons) {
				CoDebugger.debugInformation("NOE Utility--> getOtherReasons-->reason" + reason);
				if (null != stringBuilder && stringBuilder.length() == 0) {
					stringBuilder.append(reason);
				} else
					stringBuilder.append("," + reason);
			}
			value = value.replace("$WC", stringBuilder);
			CoDebugger.debugInformation("NOE Utility--> getOtherReasons-->value" + value);
		}

		return value;
	}

	/**
	 * This method is used to get latest client share cargo details.
	 * @param edEligibilityCargos
	 * @param clientShareCargos
	 * @param actionDate
	 * @return
	 */
	public Map<String, EdMaClientShareCargo> getLatestClientShareCargo(List<EdEligibilityCargo> edEligibilityCargos,
			EdMaClientShareCargo[] clientShareCargos, Timestamp actionDate) {
		// For each current record, chooses a previous client-share row. It then maps each trace id
		// whose benefit status is not CE to the result of getPreviousClientShare.
		List<EdMaClientShareCargo> finalCanceledCragos = new ArrayList<EdMaClientShareCargo>();
		List<EdMaClientShareCargo> finalSortedCragos = new ArrayList<EdMaClientShareCargo>();
		Map<String, EdMaClientShareCargo> edgtraceIdsMap = new HashMap<String, EdMaClientShareCargo>();
		Timestamp diActionDate = actionDate;
		EdMaClientShareCargo prevCLientShare = null;
		boolean isClientShare;
		for (EdEligibilityCargo cargo : edEligibilityCargos) {

			List<EdMaClientShareCargo> newCancelledCargo = new ArrayList<EdMaClientShareCargo>();
			List<EdMaClientShareCargo> oldCancelledCargo = new ArrayList<EdMaClientShareCargo>();
			isClientShare = false;
			if (clientShareCargos != null && clientShareCargos.length > 0) {
				for (EdMaClientShareCargo canceledCargo : clientShareCargos) {

					// A share row is considered when it starts on the record's payment begin date,
					// belongs to the record's target person, and the record's benefit status is DE
					// or IN. Rows recorded on actionDate are set aside. getBenefitStatus and
					// getTargetPersonId must be non-null.
					if (((cargo.getPaymentBegDt().equals(canceledCargo.getCsStartDt())
							&& cargo.getTargetPersonId().equals(canceledCargo.getIndvId()))
							&& (cargo.getBenefitStatus().equalsIgnoreCase("DE")
									|| cargo.getBenefitStatus().equalsIgnoreCase("IN")))) {
						isClientShare = true;

						if (diActionDate.equals(canceledCargo.getDiActionDate())) {
							newCancelledCargo.add(canceledCargo);
						} else {
							oldCancelledCargo.add(canceledCargo);
						}
					}
				}
			}
			EdMaClientShareCargo finalCargo = null;
			// A month with no matching share row inherits the row chosen for the previous month in
			// list order. A month whose only matches were recorded on actionDate inherits nothing
			// and chooses nothing.
			if (!isClientShare && null != prevCLientShare) {
				oldCancelledCargo.add(prevCLientShare);
			}
			if (null != oldCancelledCargo && oldCancelledCargo.size() > 0) {
				finalCargo = oldCancelledCargo.get(0);
				for (EdMaClientShareCargo oldCargo : oldCancelledCargo) {
					// The row with the highest getUniqueTransId wins and becomes the carry-over
					// for later months. Example: rows with ids 7 and 9 give 9.
					if (oldCargo.getUniqueTransId() > finalCargo.getUniqueTransId()) {
						finalCargo = oldCargo;
					}
				}
				finalCanceledCragos.add(finalCargo);
				prevCLientShare = finalCargo;
			}

		}

		// A row carried over to several months is the same object, so sortClientShareCargo keeps
		// it only once.
		finalSortedCragos = sortClientShareCargo(finalCanceledCragos);

		for (EdEligibilityCargo cargo : edEligibilityCargos) {
			if (!"CE".equalsIgnoreCase(cargo.getBenefitStatus())) {
				EdMaClientShareCargo res = getPreviousClientShare(cargo, finalSortedCragos);
				if (res != null) {
					edgtraceIdsMap.put(String.valueOf(cargo.getEdgTraceId()), res);
				}
			}
		}

		return edgtraceIdsMap;
	}

	/**
	 * This method is used to get previous client share details.
	 * @param presentCargo
	 * @param finalCanceledCragos
	 * @return
	 */
	protected EdMaClientShareCargo getPreviousClientShare(EdEligibilityCargo presentCargo,
			List<EdMaClientShareCargo> finalCanceledCragos) {
		// Returns the first row with the same start date and person. Otherwise it returns the last
		// row before that point, which, when nothing matches, is the last row of the list for any
		// person. A null or empty list gives null.
		EdMaClientShareCargo result = null;
		EdMaClientShareCargo previouscargo = null;
		if (null != finalCanceledCragos && finalCanceledCragos.size() > 0) {

			for (EdMaClientShareCargo cargo : finalCanceledCragos) {
				if ((presentCargo.getPaymentBegDt().equals(cargo.getCsStartDt()))
						&& (presentCargo.getTargetPersonId().equals(cargo.getIndvId()))) {
					result = cargo;
					break;
				}
				previouscargo = cargo;
			}
		}

		if (result == null) {
			result = previouscargo;
		}
		return result;

	}

	/**
	 * This method is used to sort client share cargo.
	 * @param edMaClientShareCargos
	 * @return
	 */
	protected ArrayList<EdMaClientShareCargo> sortClientShareCargo(
			List<EdMaClientShareCargo> edMaClientShareCargos) {
		// Uses the same ordering scheme as sortByBenefitStartDate, keyed on getCsStartDt. Returns
		// null for null or empty input.
		if (edMaClientShareCargos != null && edMaClientShareCargos.size() > 0) {
			HashMap<EdMaClientShareCargo, Timestamp> passedMap = new HashMap<EdMaClientShareCargo, Timestamp>();
			ArrayList<EdMaClientShareCargo> sortedMaClientShareCargos = new ArrayList<EdMaClientShareCargo>();
			for (EdMaClientShareCargo maClientShare : edMaClientShareCargos) {
				passedMap.put(maClientShare, maClientShare.getCsStartDt());
			}
			List<EdMaClientShareCargo> mapKeys = new ArrayList<EdMaClientShareCargo>(passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<EdMaClientShareCargo> keyIt = mapKeys.iterator();
				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;
					if (comp1.equals(comp2)) {
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedMaClientShareCargos.add((EdMaClientShareCargo) key);
						break;
					}
				}
			}
			passedMap = null;
			return sortedMaClientShareCargos;
		}
		return null;

	}

	/**
	 * This method is used to get code table value description value.
	 * @param Reftable
	 * @param mapVal
	 * @return
	 */
	public static HashMap<String, String>  getRefTableCodeDescriptionMap(String Reftable, String mapVal) {
		
		// mapVal selects the value. DESCRIPTION maps each code to its description, FINPARAMETERS
		// maps each code to the string form of that additional-data entry, and any other value
		// gives an empty map. mapVal must be non-null.
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, String> noticeFieldCodeDescriptionMap = new HashMap<String, String>();
		try {
			refTable = ReferenceTableAccess.getRefTableData(Reftable);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		if (refTable != null && refTable.length > 0) {
			for (int index = 0; index < refTable.length; index++) {
				refData = refTable[index];
				String code = refData.getRefrTableCode();
				if(mapVal.equals("DESCRIPTION")) {
				String description = refData.getRefrTableDesc();
				noticeFieldCodeDescriptionMap.put(code, description);
				}
				if(mapVal.equals("FINPARAMETERS")) {
					// Each row's additional data must hold a FINPARAMETERS entry.
					Map finparameters = refData.getRefrTableAddiData();
					noticeFieldCodeDescriptionMap.put(code,finparameters.get("FINPARAMETERS").toString());
				}
				
			}
		}
		return noticeFieldCodeDescriptionMap;

	}

	/**
	 * This method is used to remove duplicate name.
	 * @param duplicateString
	 * @return
	 */
	private String removeDuplicateName(StringBuilder duplicateString) {
		// Splits on commas, drops repeats through a HashSet and rejoins with each name preceded by
		// a newline. A non-empty result therefore starts with a newline, and the order is not
		// defined. Example: "A,B,A" gives "\nA\nB" or "\nB\nA". Empty input gives the empty
		// string.
		CoDebugger.debugMessage("ND-89870 Input string :" + duplicateString);
		String uniqueString = "";

		try {
			StringTokenizer splitByDelimeter = new StringTokenizer(duplicateString.toString(), ",");

			Set<String> uniqueSet = new HashSet<String>();
			if (duplicateString != null) {
				while (splitByDelimeter.hasMoreTokens())
					uniqueSet.add(splitByDelimeter.nextToken());

				for (String eachName : uniqueSet) {
					uniqueString = uniqueString + "\n" + eachName;
				}

			}
		} catch (Exception e) {
			CoDebugger.debugMessage("ND-89870 exception  in removeDuplicateName():");
			uniqueString = duplicateString.toString();
		}
		CoDebugger.debugMessage("ND-89870 Output string :" + duplicateString);
		return uniqueString;

	}

	/**
	 * This method is used to return date month year.
	 * @param date
	 * @return
	 */
	public String getdateMonthYear(Timestamp date) {

		// Produces the same MM/dd/yyyy output as getDateAsString, including the empty string for
		// null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}

	/**
	 * This method is used to return date difference.
	 * @param s1
	 * @param s2
	 * @return
	 */
	public long dateDiff(Date s1, Date s2) {
		long difference = 0;
		// Whole days between two instants, truncated toward zero before the absolute value is
		// taken, so 36 hours counts as 1 day. A 23-hour local day counts as 0. Both dates must be
		// non-null.
		difference = (s1.getTime() - s2.getTime()) / (24 * 60 * 60 * 1000);
		return Math.abs(difference);

	}

	/**
	 * This method is used to get semi review due date.
	 * @param caseNum
	 * @param edgNum
	 * @return
	 */
	protected Timestamp getSemiAnnualReviewDt(long caseNum, long edgNum) {
		// Reads the semi-annual date from the first recert row. Returns null when there are no
		// rows or on a CoException.
		Timestamp semiAnnualReviewDt = null;

		try {
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = coDaoServices.getRecertDate(caseNum, edgNum);
			if (null != edCaseRecertDatesCargo && edCaseRecertDatesCargo.length > 0) {
				semiAnnualReviewDt = edCaseRecertDatesCargo[0].getSemiAnnualReviewDt();
			}

		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return semiAnnualReviewDt;
	}

	/**
	 * This method is used to return snap gil details.
	 * @param cgSize
	 * @return
	 */
	public String getSnapGILFromRefTable(long cgSize) {
		// Returns the formatted FS130PCTLIMIT income limit for a group of cgSize people, taken
		// from EDFSLIMITS rows keyed by size.
		RefTableData[] refTable = new RefTableData[20];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();

		Double incomeLimit = 0.0;
		long noOfAdditionalPersons = 0;
		String incomeLimitString = null;
		
		try {
			
			refTable = ReferenceTableAccess.getRefTableData("EDFSLIMITS");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					String code = refData.getRefrTableCode();
					noticeReasonCodeRefDataMap.put(code, refData);
				}
				// Sizes above 10 use the row for 10 plus the ADDPR value for each extra person.
				// Example: size 12 gives 2 times ADDPR plus the size-10 limit.
				if(cgSize > 10) {
					noOfAdditionalPersons = cgSize - 10;
					refData = noticeReasonCodeRefDataMap.get(String.valueOf("ADDPR"));
					incomeLimitString = (String) refData.getRefrTableAddiData().get("FS130PCTLIMIT");
					incomeLimit = Double.parseDouble(incomeLimitString);
					incomeLimit = incomeLimit * noOfAdditionalPersons;
					cgSize = cgSize - noOfAdditionalPersons;	
				}
				// A size with no row, or a value that does not parse, throws inside the try, and
				// the amount built so far is formatted instead: 0.00, or only the extra-person
				// part.
				refData = noticeReasonCodeRefDataMap.get(String.valueOf(cgSize));
				incomeLimitString = (String) refData.getRefrTableAddiData().get("FS130PCTLIMIT");
				incomeLimit = incomeLimit + Double.parseDouble(incomeLimitString);	
				
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return CONoticeUtility.getFormattedAmount(incomeLimit);
	}

	/** This method is used to return previous date.
	 * 
	 * @param edEligibilityCargo
	 * @param value
	 * @return
	 */
	public String getendDate(EdEligibilityCargo edEligibilityCargo, String value) {
		// Replaces $X with MM/yyyy of the month before the payment begin date. Example: a payment
		// beginning in January gives 12 and the previous year.
		String value1 = null;
		Date prvDate = getPreviousDate(edEligibilityCargo.getPaymentBegDt());
		String date = getBeniftMonthYear(getDateToTimeStamp(prvDate));
		value1 = value.replace("$X", date);
		return value1;
	}

	/**
	 * This method is used to return person name for TANF jobs sanction.
	 * @param value
	 * @param edReasonCode
	 * @param edCodesTANFDenied
	 * @param edEligibilityCargo
	 * @param indvIdNameMap
	 * @param condition
	 * @return
	 */
	protected String personDetailsForTANFJobsSanction(String value, String edReasonCode,
			Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied,
			EdEligibilityCargo edEligibilityCargo, Map<String, String> indvIdNameMap, String condition) {
		
		StringBuilder names = new StringBuilder();
		if (null != edCodesTANFDenied && edCodesTANFDenied.size() > 0)  {
			if(edCodesTANFDenied.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
				int count = 0;
				ArrayList<EdIndvNoticeReasonsCargo> indvEdcodesCargo = edCodesTANFDenied
						.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));

				for (EdIndvNoticeReasonsCargo indvEdCode : indvEdcodesCargo) {
					boolean res = CheckCodeForIndividual(edReasonCode, indvEdCode.getFailureReasonCode());
					if(res){
						names.append(indvIdNameMap.get(String.valueOf(indvEdCode.getIndvId())));
						if (condition.equalsIgnoreCase("newLine"))
							names.append("\n");
						else
							names.append(", ");
					// count grows only for matched individuals, and the is/are choice below
					// follows it.
					count++;
					}
				}
				
				if (count > 0 && count == 1) {
					value = value.replace("$C", "is");
				} else {
					value = value.replace("$C", "are");
				}
				if (names.length() > 0) {
					// As in personDetails, the comma before the final space is removed when the
					// comma-space separator is used.
					if (',' == names.charAt((names.length()-2))) 
						names.deleteCharAt(names.length()-2);
					value = value.replace("$P", names.toString());
				}
			}
			else {
				// When this cargo has no reason records, the record after it in the
				// getEdRecordsForTANFJobsSanction array is used if it has the same EDG number.
				// That record is used only when it exists and has reason records.
				EdEligibilityCargo[] edEligibilityCargostemp = null;
				try {
					// Reads the case's TANF job-sanction records to find the record that follows
					// this one.
					edEligibilityCargostemp = coDaoServices.getEdRecordsForTANFJobsSanction(edEligibilityCargo.getCaseNum());
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				// If this trace id is not found, tempindex stays 0, so the second record is the
				// one examined.
				int tempindex = 0;
				for(int i = 0;null != edEligibilityCargostemp && i < edEligibilityCargostemp.length;i++)
				{
					if(edEligibilityCargo.getEdgTraceId() == edEligibilityCargostemp[i].getEdgTraceId())
					{
						tempindex = i;
						break;
					}
				}
				// The following record must exist, have a non-zero trace id, share this record's
				// EDG number and have reason rows. Otherwise value is returned unchanged.
				if(null != edEligibilityCargostemp && tempindex + 1 < edEligibilityCargostemp.length
						&& edEligibilityCargostemp[tempindex+1].getEdgTraceId() != 0 && edEligibilityCargostemp[tempindex+1].getEdgNum() == edEligibilityCargo.getEdgNum()
						&& null != edCodesTANFDenied.get(String.valueOf(edEligibilityCargostemp[tempindex+1].getEdgTraceId())))
				{
					int count = 0;
					ArrayList<EdIndvNoticeReasonsCargo> indvEdcodesCargo = edCodesTANFDenied
							.get(String.valueOf(edEligibilityCargostemp[tempindex+1].getEdgTraceId()));
					for (EdIndvNoticeReasonsCargo indvEdCode : indvEdcodesCargo) {
						boolean res = CheckCodeForIndividual(edReasonCode, indvEdCode.getFailureReasonCode());
						if(res){
							names.append(indvIdNameMap.get(String.valueOf(indvEdCode.getIndvId())));
							if (condition.equalsIgnoreCase("newLine"))
								names.append("\n");
							else
								names.append(", ");
						count++;
						}
					}
					
					if (count > 0 && count == 1) {
						value = value.replace("$C", "is");
					} else {
						value = value.replace("$C", "are");
					}
					if (names.length() > 0) {
						if (',' == names.charAt((names.length()-2))) 
							names.deleteCharAt(names.length()-2);
						value = value.replace("$P", names.toString());
					}
				}
			}
		}
		return value;
	}

	/**
	 * This method is used to compare date.
	 * @param ts
	 * @param ts1
	 * @return
	 */
	public static int compareDate(Timestamp ts, Timestamp ts1) {
		// Compares calendar year, then month, then day of month through the deprecated getters,
		// ignoring time of day, and returns -1, 0 or 1. Both timestamps must be non-null. Example:
		// two timestamps on the same day at different hours give 0.
		if (ts.getYear() < ts1.getYear())
			return -1;
		if (ts.getYear() > ts1.getYear())
			return 1;
		if (ts.getMonth() < ts1.getMonth())
			return -1;
		if (ts.getMonth() > ts1.getMonth())
			return 1;
		if (ts.getDate() < ts1.getDate())
			return -1;
		if (ts.getDate() > ts1.getDate())
			return 1;
		return 0;
	}

	/**
	 * This method is used to set review or application.
	 * @param value
	 * @param edEligibilityCargo
	 * @param edCaseRecertDatesCargos
	 * @return
	 */
	protected String setReviewOrAppInfo(String value, EdEligibilityCargo edEligibilityCargo, EdCaseRecertDatesCargo[] edCaseRecertDatesCargos) {
		java.sql.Timestamp date = null;
		String dt = "";
		String fragment = "";
		// Activity type PR with at least one recert row takes the PR wording and the first row's
		// packet-received date. Anything else, including PR without recert rows, takes application
		// and the application date. $X is then filled, or emptied when the date is null.
		if ("PR".equalsIgnoreCase(edEligibilityCargo.getActivityType()) && null != edCaseRecertDatesCargos
				&& edCaseRecertDatesCargos.length > 0) {
			value = value.replace("$A", "review");
			date = edCaseRecertDatesCargos[0].getReviewPacketReceivedDt();
		} else {
			value = value.replace("$A", "application");
			date = edEligibilityCargo.getApplicationDt();
		}
		dt = getDateAsString(date);
		fragment = value.replace("$X", dt);
		return fragment;
	}

	/**
	 * This method is used to return EdEdbcAction records data.
	 * @return
	 */
	protected HashMap<String, RefTableData> getEdEdbcActionCdDataMap() {
		// Loads all EDEDBCACTION rows keyed by code. The map is empty if the load fails.
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> edbcActionCdRefDataMap = new HashMap<String, RefTableData>();
		try {
			refTable = ReferenceTableAccess.getRefTableData("EDEDBCACTION");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					String code = refData.getRefrTableCode();
					edbcActionCdRefDataMap.put(code, refData);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return edbcActionCdRefDataMap;
	}

	/**
	 * This method is used to return indvIdMap.
	 * @param indvIdMap
	 * @return
	 */
	protected HashMap<String, String> getIndvIdNameMap(HashMap<String, DcIndvCargo> indvIdMap) {
		// Uses the same name format as the list overload but takes the individuals from a map. The
		// result's keys come from each cargo's own indvId, not from the map's keys, and every map
		// value must be non-null.
		HashMap<String, String> indvIdNameMap = new HashMap<String, String>();
		if (indvIdMap != null) {
			for (String dcIndvId : indvIdMap.keySet()) {
				DcIndvCargo dcIndvCargo = indvIdMap.get(dcIndvId);
				String name;
				String indvId = String.valueOf(dcIndvCargo.getIndvId());
				String firstName = dcIndvCargo.getFirstName();
				String middleName = dcIndvCargo.getMidName();
				String lastName = dcIndvCargo.getLastName();
				String suffix = dcIndvCargo.getSufxName();
				String suffixDesc = "";

				name = "";
				if (firstName != null && firstName.length() > 0) {
					name = name + firstName;
				}
				if (middleName != null && middleName.length() > 0) {
					name = name + " " + middleName;
				}
				if (lastName != null && lastName.length() > 0) {
					name = name + " " + lastName;
				}
				if (suffix != null && suffix.length() > 0) {
					try {
						suffixDesc = ReferenceTableAccess.getRefDescription(suffix, "NAMESUFFIX");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
					if (suffixDesc != null) {
						name = name + " " + suffixDesc;
					}
				}
				if (name.length() == 0) {
					name = "Unknown";
				}
				indvIdNameMap.put(indvId, name);
			}
		}
		return indvIdNameMap;
	}

	/**
	 * This method is used to return EdVerfIndvMap.
	 * @param caseNum
	 * @param edgNum
	 * @return
	 */
	public Map<Long, StringBuffer> getEdVerfChecklist(long caseNum, long edgNum, String programCd) {
		EdVerificationChecklistCargo checkList[] = null;
		// This local instance hides the static field for the rest of the method.
		CoDAOServices coDaoServices = new CoDAOServices();
		// Collects, for each individual, a comma-joined list of verification item texts from the
		// checklist rows of one case, EDG and program.
		Map<Long, StringBuffer> EdVerfIndvMap = new HashMap<Long, StringBuffer>();
		try {
			checkList = coDaoServices.getEdVerificationForSNAPNCH001(caseNum, edgNum, programCd);
		} catch (CoException e1) {
			CoDebugger.debugException("NoDataFoundException", e1);

		}
		if (null != checkList && checkList.length > 0) {
			for (EdVerificationChecklistCargo cargo : checkList) {
				String verfItem = "";
				try {
					// Membership in this code list is a substring test on the uppercased code. For
					// these codes, CONoticeUtility.getVerificationItemType builds the text from
					// the display item, and the EDVCL description is used when it returns an empty
					// string.
					if (null != cargo.getVclTypeCd() && "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085"
							.contains(cargo.getVclTypeCd().toUpperCase())) {

						verfItem = CONoticeUtility.getVerificationItemType(cargo.getVclTypeCd(),
								cargo.getDisplayItemCd());
						if ("".equals(verfItem)) {
							verfItem = FwReferenceTableManager.getValueByColumn(true, "EDVCL", cargo.getVclTypeCd(),
									"Description");
						}
					} else {
						verfItem = FwReferenceTableManager.getValueByColumn(true, "EDVCL", cargo.getVclTypeCd(),
								"Description");
					}

					// For programs other than FS, the first non-empty item creates an individual's
					// list. Later items are appended after a comma unless the list text already
					// contains them. An empty item never creates or extends a list.
					if (!"FS".equalsIgnoreCase(programCd)) {
						if ((EdVerfIndvMap.containsKey(cargo.getIndvId())) || ("".equals(verfItem))) {
							StringBuffer list = EdVerfIndvMap.get(cargo.getIndvId());
							if (null != list && list.length() > 0 ) {
								if(!(list.toString().contains(verfItem))) {
									list.append(",");
									list.append(verfItem);
								}								
							}
							if (null != list) {
								EdVerfIndvMap.put(cargo.getIndvId(), list);
							}
						} else {
							StringBuffer list = new StringBuffer();
							list.append(verfItem);
							EdVerfIndvMap.put(cargo.getIndvId(), list);
						}
					} else {
						// For FS, only rows whose display switch is null, '\0' or Y are used, and
						// their text gets " - " plus the row comments. The duplicate test runs on
						// the item before the comments are added, so a second row for the same
						// item with different comments is dropped.
						Character displayTypeSW = cargo.getDisplayTypeSw();
						if (null == displayTypeSW || ('\0' == displayTypeSW.charValue())
								|| (null != displayTypeSW && 'Y' == displayTypeSW.charValue())) {
							if ((EdVerfIndvMap.containsKey(cargo.getIndvId())) || ("".equals(verfItem))) {
								StringBuffer list = EdVerfIndvMap.get(cargo.getIndvId());
								if (null != list && list.length() > 0) {
									if(!(list.toString().contains(verfItem))) {										
										verfItem = verfItem + " - " + cargo.getComments();
										list.append(",");
										list.append(verfItem);										
									}
								}
								if (null != list) {
									EdVerfIndvMap.put(cargo.getIndvId(), list);
								}
							} else {
								verfItem = verfItem + " - " + cargo.getComments();
								StringBuffer list = new StringBuffer();
								list.append(verfItem);
								EdVerfIndvMap.put(cargo.getIndvId(), list);
							}
						}

					}
				} catch (Exception e) {
					// A failure on one row is logged and that row is skipped; the remaining rows
					// are still processed.
					CoDebugger.debugException(e.getMessage(), e);
				}

			}
		}
		return EdVerfIndvMap;
	}

	/**
	 * This method is used to return name vierfication details.
	 * @param EdVerfIndvMap
	 * @param indvIdNameMap
	 * @param value
	 * @return
	 */
	public String getNameRequiredInfo(Map<Long, StringBuffer> EdVerfIndvMap, Map<String, String> indvIdNameMap,
			String value) {
		// Writes one line "name - item" for each item of each individual into $Y, with individuals
		// in HashMap order.
		StringBuffer nameInfoValue = new StringBuffer();
		if (EdVerfIndvMap.size() > 0) {
			Iterator<Long> entries = EdVerfIndvMap.keySet().iterator();

			while (entries.hasNext()) {
				Long indvId = entries.next();
				String name = "";
				CoDebugger.debugInformation(
						"EdVerfIndvMap value for indvid-->" + indvId + "-->is" + EdVerfIndvMap.get(indvId).toString());
				// Items are split on commas, so an item whose own text contains a comma, such as
				// FS comments, becomes several lines.
				String[] valueList = EdVerfIndvMap.get(indvId).toString().split(",");
				CoDebugger.debugInformation("valueList-->" + valueList);
				DcIndvCargo[] dcIndvCargo = null;
				try {
					// The name is fetched for every id. If the fetch fails, that individual's
					// items are left out.
					dcIndvCargo = coDaoServices.getDcIndvByIndvID(indvId);
				} catch (CoException e) {
					CoDebugger.debugInformation("Exception in fetching dcIndvCarg in getNameRequiredInfo");
					CoDebugger.debugException(e.getMessage(), e);
				}

				if (null != valueList && null != dcIndvCargo && null != dcIndvCargo[0]) {
					for (String infoValue : valueList) {
						try {
							// If formatting fails, name keeps its previous value, which is the
							// empty string for the first attempt.
							name = String.valueOf(CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(),
									dcIndvCargo[0].getMidName(), dcIndvCargo[0].getLastName()));
						} catch (CoException e) {
							CoDebugger
									.debugInformation("Exception in getting formatted name in getNameRequiredInfo");
							CoDebugger.debugException(e.getMessage(), e);
						}
						nameInfoValue.append(name);
						nameInfoValue.append(" ");
						nameInfoValue.append("-");
						nameInfoValue.append(" ");
						nameInfoValue.append(infoValue);
						CoDebugger.debugInformation("infoValue-->" + infoValue);
						nameInfoValue.append("\n");
						CoDebugger.debugInformation("value-->" + value);

					}
				}
			}
			value = value.replace("$Y", nameInfoValue);

		}
		// Clears $Y when the map was empty. After the replace above no $Y is left, so in that case
		// this line changes nothing.
		value = value.replace("$Y", "");
		return value;
	}
/**
 *  This method is used to return end date on Ed cargo.
 * 
 * @param cargo
 * @param value
 * @return
 */
	protected String setClosureDate(EdEligibilityCargo cargo, String value) {
		java.sql.Timestamp date;
		// Replaces $X with the eligibility end date. value is unchanged when cargo or that date is
		// null.
		if(null != cargo && null != cargo.getEligibilityEndDt()) {
		 date = cargo.getEligibilityEndDt();
		String dt = getDateAsString(date);
		value = value.replace("$X", dt);
		}
		return value;
	}

	/**
	 * This method is used to fetch NoticeIdentifier From CodeTable
	 * @param reasonCd
	 * @param noticeReasonCodeRefDataMap
	 * @param split
	 * @return
	 */
	public String fetchNoticeIdentifierFromCodeTable(String reasonCd,
			Map<String, RefTableData> noticeReasonCodeRefDataMap, String split) {
		String regionName = "";
		String displayFilter = "";
		String code = "";
		boolean refCode = false;
		// Returns the first REGIONNAME entry, stripped of non-alphanumeric characters, that
		// contains split, but only when the reason code's DISPLAYFILTER is Y. Otherwise, or when
		// no entry matches, returns the empty string. noticeReasonCodeRefDataMap must be non-null.
		RefTableData refData = noticeReasonCodeRefDataMap.get(reasonCd);
		// A code missing from the preloaded map is read column by column from EDREASONCD instead.
		// On failure both values stay empty and the result is empty.
		if (null == refData) {
			try {
				regionName = FwReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "REGIONNAME");
				displayFilter = FwReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "DISPLAYFILTER");
			} catch (Exception e) {
				CoDebugger.debugInformation(
						"Exception: Notice of Eligibility Determination  -->while populating Denial Table:" + reasonCd);
				CoDebugger.debugException(e.getMessage(), e);
			}
			refCode = true;
			CoDebugger.debugInformation("1- Denial Reason code ***" + regionName);
		}
		if (refData != null || refCode) {
			if (!refCode) {
				displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
			}

			if (null != displayFilter && "Y".equalsIgnoreCase(displayFilter)) {
				String reasonCode = "";

				if (refCode) {

					reasonCode = regionName;
				} else {
					reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
				}

				if (null != reasonCode && reasonCode.length() > 0) {
					String[] codesList = reasonCode.split(",");
					if (codesList.length > 0) {
						for (String s : codesList) {
							// Example: the entries "TANF_TN_IN" and "TANF-TN" become TANFTNIN and
							// TANFTN.
							String tanfClosed = s.replaceAll("[^a-zA-Z0-9]+", "");
							// For split TANFTN, entries containing TANFTNIN are passed over,
							// because they contain TANFTN as well. With the example above, TANFTN
							// is returned. The containment test itself is case-sensitive.
							if (split.equalsIgnoreCase("TANFTN")) {
								if (tanfClosed.contains("TANFTNIN")) {
									// TANFTNIN codes are skipped when looking for TANFTN
								} else if (tanfClosed.contains(split)) {
									code = tanfClosed;
									break;
								}

							} else {
								if (tanfClosed.contains(split)) {
									code = tanfClosed;
									break;
								}

							}
						}
					}
				}
			}
		}
		CoDebugger.debugInformation("NOE TANF Denied/Closed code***" + code);

		return code;
	}

	/**
	 * This method is used to classify ed records
	 * @param edCargos
	 * @return
	 */
	public HashMap<String, ArrayList<EdEligibilityCargo>> classifyEDRecords(EdEligibilityCargo[] edCargos) {
		// Buckets records by getCurrentEligInd under the keys C, A, R and W, keeping input order.
		// Other indicators are dropped, and a key is absent when it has no records. edCargos must
		// be non-null. getNoIssuanceAndOverPaymentCargos reads the R bucket.
		HashMap<String, ArrayList<EdEligibilityCargo>> edRecordsMap = new HashMap<String, ArrayList<EdEligibilityCargo>>();
		for (EdEligibilityCargo ed : edCargos) {
			if (ed.getCurrentEligInd() == 'C') {
				if (edRecordsMap.containsKey(String.valueOf('C')))
					edRecordsMap.get(String.valueOf('C')).add(ed);
				else {
					ArrayList<EdEligibilityCargo> cancelCargos = new ArrayList<EdEligibilityCargo>();
					cancelCargos.add(ed);
					edRecordsMap.put(String.valueOf('C'), cancelCargos);
				}
			} else if (ed.getCurrentEligInd() == 'A') {
				if (edRecordsMap.containsKey(String.valueOf('A')))
					edRecordsMap.get(String.valueOf('A')).add(ed);
				else {
					ArrayList<EdEligibilityCargo> cancelCargos = new ArrayList<EdEligibilityCargo>();
					cancelCargos.add(ed);
					edRecordsMap.put(String.valueOf('A'), cancelCargos);
				}
			} else if (ed.getCurrentEligInd() == 'R') {
				if (edRecordsMap.containsKey(String.valueOf('R')))
					edRecordsMap.get(String.valueOf('R')).add(ed);
				else {
					ArrayList<EdEligibilityCargo> cancelCargos = new ArrayList<EdEligibilityCargo>();
					cancelCargos.add(ed);
					edRecordsMap.put(String.valueOf('R'), cancelCargos);
				}
			} else if (ed.getCurrentEligInd() == 'W') {
				if (edRecordsMap.containsKey(String.valueOf('W')))
					edRecordsMap.get(String.valueOf('W')).add(ed);
				else {
					ArrayList<EdEligibilityCargo> cancelCargos = new ArrayList<EdEligibilityCargo>();
					cancelCargos.add(ed);
					edRecordsMap.put(String.valueOf('W'), cancelCargos);
				}
			}
		}
		return edRecordsMap;
	}
	/**
	 * This method is used to return the overpayment cargos merged with the no issuance cargos
	 * @param caseNumber
	 * @param allRecordsMap
	 * @param programCd
	 * @return
	 * @throws CoException
	 */
	public EdEligibilityCargo[] getNoIssuanceAndOverPaymentCargos(long caseNumber,
			HashMap<String, ArrayList<EdEligibilityCargo>> allRecordsMap, String programCd) throws CoException {
		CoDebugger.debugInformation(" Inside getNoIssuanceAndOverPaymentCargos method for case: " + caseNumber);
		// A CoException from this query is not caught and reaches the caller.
		EdEligibilityCargo[] noIssuanceCargos = coDaoServices.findNoIssuanceRecordsProgram(caseNumber, programCd);
		// allRecordsMap must be non-null. Its R list is the overpayment set built by
		// classifyEDRecords.
		ArrayList<EdEligibilityCargo> overpaymentCargosList = allRecordsMap.get(String.valueOf('R'));

		try {
			if (overpaymentCargosList != null && overpaymentCargosList.size() > 0) {
				int noIssuanceRecordsCount = (noIssuanceCargos != null) ? noIssuanceCargos.length : 0;
				// The array is sized for both sets. toArray fills the first part with the
				// overpayment rows, and System.arraycopy appends the no-issuance rows after them.
				// Example: 2 overpayment and 3 no-issuance rows give 5 entries, with the
				// overpayment rows at indexes 0 and 1.
				EdEligibilityCargo[] overPaymentAndNoIssuanceCargosArray = overpaymentCargosList
						.toArray(new EdEligibilityCargo[overpaymentCargosList.size() + noIssuanceRecordsCount]);
				CoDebugger.debugInformation(" No issuance records count: " + noIssuanceRecordsCount
						+ " overpayment records count: " + overpaymentCargosList.size());
				if (noIssuanceRecordsCount > 0) {
					System.arraycopy(noIssuanceCargos, 0, overPaymentAndNoIssuanceCargosArray,
							overpaymentCargosList.size(), noIssuanceRecordsCount);
				}
				CoDebugger.debugInformation(" Meged No issuance and Overpayment records count: "
						+ overPaymentAndNoIssuanceCargosArray.length);
				return overPaymentAndNoIssuanceCargosArray;
			} else {

				// With no overpayment rows, the no-issuance array is returned as is, possibly
				// null.
				return noIssuanceCargos;
			}
		}

		catch (Exception e) {
			CoDebugger.debugException(
					"Exception while merging noissuance and overpayment records for case: " + caseNumber + " ", e);
			return noIssuanceCargos;
		}

	}

	/**
	 * This method is used to return penalties dates details.
	 * @param penaltiesCargo
	 * @return
	 */
	public TreeSet<Timestamp> getPenaltyDates(EdDcIndvDisqPenaltiesCargo... penaltiesCargo) {

		// Holds the begin and end dates of TF penalties, sorted and without repeats, so first() is
		// the earliest date and last() the latest. Each TF penalty's begin date must be non-null,
		// and a null end date is skipped. A null varargs array gives an empty set.
		TreeSet<Timestamp> cargosSet = new TreeSet<Timestamp>();
		if (penaltiesCargo != null) {
			for (EdDcIndvDisqPenaltiesCargo penaltyCargo : penaltiesCargo) {
				if ("TF".equalsIgnoreCase(penaltyCargo.getPenDisTypeCd())) {
					cargosSet.add(penaltyCargo.getPenDisBeginDt());
					if (null != penaltyCargo.getPenDisEndDt()) {
						cargosSet.add(penaltyCargo.getPenDisEndDt());
					}
				}
			}
		}

		return cargosSet;

	}

	/**
	 * This method is used to return non-cooperation sequence details.
	 * @param penaltiyCargos
	 * @return
	 */
	public String getNonCoSequenceList(EdDcIndvDisqPenaltiesCargo... penaltiyCargos) {
		// Joins the getReasonForNonCoop values of TF penalties with commas, in array order.
		// transferedAssetList matches resource sequence numbers against this text. The array must
		// be non-null.
		StringBuilder resonForNonCoop = new StringBuilder();
		for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
			if ("TF".equalsIgnoreCase(cargo.getPenDisTypeCd())) {
				if (resonForNonCoop.length() > 0) {
					resonForNonCoop.append(",");
				}
				resonForNonCoop.append(cargo.getReasonForNonCoop());
			}
		}

		return resonForNonCoop.toString();
	}

	/**
	 * This method is used to return transfered assets details.
	 * @param edEligibilityCargo
	 * @param noncoseqList
	 * @param transferedAssets
	 * @return
	 */
	public DcTransferedResourcesCargo[] getTransferedAsset(EdEligibilityCargo edEligibilityCargo, String noncoseqList,
			DcTransferedResourcesCargo[] transferedAssets) {
		
	// Queries only when no assets were passed in and the sequence list is non-empty; otherwise the
	// given array is returned as is. A caller can therefore pass back an earlier result and skip a
	// second query. A CoException leaves the result null.
	if(null== transferedAssets && null != noncoseqList && noncoseqList.length()>0) {
		try {
			transferedAssets = coDaoServices.getTransferedResourceDetailsNonCoseqNum(edEligibilityCargo.getCaseNum(), noncoseqList);
		} catch (CoException e) {
			CoDebugger.debugException("NoDataFoundException in dc_transfered_rescources", e);
		}
		}
	return transferedAssets;
		
	}

	/**
	 * This method is used to return transfered asset details list.
	 * @param edEligibilityCargo
	 * @param noncoseqList
	 * @param value
	 * @param transferedAssets
	 * @param indvIdNameMap
	 * @param penaltiesCargo
	 * @return
	 */
	public String transferedAssetList(EdEligibilityCargo edEligibilityCargo, String noncoseqList, String value,
			DcTransferedResourcesCargo[] transferedAssets, Map<String, String> indvIdNameMap,
			EdDcIndvDisqPenaltiesCargo... penaltiesCargo) {
		
		StringBuilder assetList = new StringBuilder();
		StringBuilder personNames = new StringBuilder();
		List<String> assets = new ArrayList<String>();
		List<String> indvList = new ArrayList<String>();
		String asset = null;
		for(DcTransferedResourcesCargo assetCargo: transferedAssets) {
			// The sequence number test is a substring check on the comma-joined list, so sequence
			// number 1 also matches an entry 12.
			if(noncoseqList.contains(String.valueOf(assetCargo.getResourceSeqNum()))) {
				// Owners are collected once each, in the order first seen.
				if(indvList.isEmpty()) { 
					indvList.add(String.valueOf(String.valueOf(assetCargo.getIndvId())));
				} else if(!indvList.contains(String.valueOf(assetCargo.getIndvId()))) {
					indvList.add(String.valueOf(String.valueOf(assetCargo.getIndvId())));
				} 
				try {
					asset = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE",
							assetCargo.getResourceTypeCd(), "DESCRIPTION");
					// Each asset type description is listed once, one per line. A failed ASSETTYPE
					// lookup skips that asset's description but keeps its owner.
					if (!assets.contains(asset)) {
						assetList.append(asset);
						assetList.append("\n");
						assets.add(asset);
					}
				} catch (Exception e) {
					CoDebugger.debugException("NoDataFoundException in ASSETTYPE codetable", e);
				}
			}
		}
		for(String id: indvList) {
			if (personNames.length() > 0) {
				personNames.append(",");
				personNames.append(" ");
			}
			
			// Owner names are joined with a comma and a space.
			personNames.append(indvIdNameMap.get(id));
		}
		
		Timestamp penDisBeginDt = null;
		Timestamp penDisEndDt = null;
		TreeSet<Timestamp> penaltyDates = getPenaltyDates(penaltiesCargo);	
		if(penaltyDates != null && penaltyDates.size() > 0){
			penDisBeginDt = penaltyDates.first();
			penDisEndDt = penaltyDates.last();
		}
		CoDebugger.debugInformation("NOEUtility: Penalties Begin Date: "+ penDisBeginDt+" End Date: "+penDisEndDt);
		 // differenceBtwDtaes returns null when there are no TF penalty dates, and Integer.valueOf
		 // then throws, so at least one TF penalty is required. Example: penalty dates on the 15th
		 // of January and the 15th of April give 2, plus one, so $M is 3. A single date gives 1.
		 String months = differenceBtwDtaes(penDisBeginDt,penDisEndDt);
		 int diffVal = Integer.valueOf(months);
		 diffVal++;
		 months = String.valueOf(diffVal);
		value = value.replace("$M", months);		
		value = value.replace("$A", assetList.toString());
		value = value.replace("$S",getDateAsString(penDisBeginDt));
		value = value.replace("$E", getDateAsString(penDisEndDt));
		value = value.replace("$I", personNames.toString());
		return value;
	}
}
