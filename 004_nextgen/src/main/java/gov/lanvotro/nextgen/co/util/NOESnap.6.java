package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

public class NOESnap {

    static CoDAOServices coDaoServices = new CoDAOServices();

    HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;

    Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();

    Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();

    HashMap<String, String> indvIdNameMap = null;

    EdEligFsBudgetCargo[] edEligFsBudgetCargos = null;

    EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;

    Map<String, EdEligFsBudgetCargo> fsBudgetMap = null;

    NOEUtility noeUtility = new NOEUtility();

    DcIndvCargo[] dcIndvCargos = null;

    int codecount = 0;

    ArrayList<NoticeOfEligibilitySNAPTable> eligibilitySNAPTables = new ArrayList<NoticeOfEligibilitySNAPTable>();

    /**
     * This is the row being built; each snap method replaces it before calling mergeDates, which
     * reads it, so the order matters.
     */
    NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();

    HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();

    ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

    EdEligFsBudgetCargo[] prevEligFsBudgetCargos = null;

    Map<String, EdEligFsBudgetCargo> prevfsBudgetMap = null;

    /**
     * Keys are sorted newest first, so the second key is the EDBC date just before the latest one.
     */
    TreeMap<Timestamp, ArrayList<EdEligibilityCargo>> arwcDatesCargosMap = new TreeMap<>(Collections.reverseOrder());

    private String setPenaltiesStartEndDate(String value, String condition) {

	StringBuilder personDateList = new StringBuilder();

	Map<String, EdDcIndvDisqPenaltiesCargo> penalityMap = new HashMap<String, EdDcIndvDisqPenaltiesCargo>();
	if (null != penaltiyCargos && penaltiyCargos.length > 0) {
	    for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
		if (cargo.getPenDisTypeCd().equalsIgnoreCase(condition)) {
		    // Only the first penalty of the given type is kept for each individual.
		    if (!penalityMap.containsKey(String.valueOf(cargo.getIndvId()))) {
			penalityMap.put(String.valueOf(cargo.getIndvId()), cargo);
		    }
		}
	    }
	}
	for (String indv : penalityMap.keySet()) {
	    EdDcIndvDisqPenaltiesCargo cargo = penalityMap.get(indv);

	    Timestamp startDate = cargo.getPenDisBeginDt();
	    Timestamp endDate = cargo.getPenDisEndDt();

	    // Both penalty dates must be present, because a null result cannot be parsed as a number.
	    String diff = differenceBtwDtaes(startDate, endDate);

	    int diffVal = Integer.valueOf(diff);
	    // Adds one so a partial month still counts. 1 to 31 January gives 0 + 1 = 1 month.
	    diffVal++;

	    if (personDateList.length() > 0) {
		personDateList.append("\n");
	    }
	    personDateList.append(this.indvIdNameMap.get(String.valueOf(cargo.getIndvId())));
	    personDateList.append("  Disqualified for " + diffVal);

	    if (1 == diffVal) {
		personDateList.append(" month");
	    } else {
		personDateList.append(" months");
	    }

	}

	// With no matching penalties, "$P" is replaced by an empty list.
	value = value.replace("$P", personDateList.toString());
	return value;
    }

    // Method to get the difference in months
    private String differenceBtwDtaes(Timestamp st, Timestamp ed) {
	String diffMonths = null;

	// Returns null when either date is missing.
	if (null != st && null != ed) {
	    Date startDate = this.parseStringDate(this.getDateAsString(st));
	    Date endDate = this.parseStringDate(this.getDateAsString(ed));
	    Calendar c1 = Calendar.getInstance();
	    c1.setTime(startDate);
	    Calendar c2 = Calendar.getInstance();
	    c2.setTime(endDate);
	    int diff = 0;
	    // Steps the start one month at a time and counts only steps that stay strictly before the
	    // end. 15 January to 15 March gives 1, and equal dates give 0.
	    if (c2.after(c1)) {
		while (c2.after(c1)) {

		    int diff3 = Calendar.MONTH;
		    c1.add(diff3, 1);
		    if (c2.after(c1)) {
			diff++;
		    }
		}
	    } else if (c2.before(c1)) {
		while (c2.before(c1)) {

		    int diff3 = Calendar.MONTH;
		    c1.add(diff3, -1);
		    if (c1.before(c2)) {
			diff--;
		    }
		}
	    }

	    diffMonths = String.valueOf(diff);
	}

	return diffMonths;

    }

    // function to get notice reasons grouped by edg trace id
    private HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> getNewEdEligNoticeReasonCargos(String caseNumber,
	    String edgTraceIdsStringForQuery) {

	EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;

	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edgTraceIdNoticeReasonsMap = new HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>>();

	if (edgTraceIdsStringForQuery != null && edgTraceIdsStringForQuery.length() > 0) {
	    try {

		// A case number that is not numeric, like a query failure, is caught and logged, and the
		// method returns an empty map.
		edIndvNoticeReasonsCargos = (EdIndvNoticeReasonsCargo[]) (EdIndvNoticeReasonsCargo[]) coDaoServices
			.getIndividualReasonsSNAP(Long.valueOf(caseNumber), edgTraceIdsStringForQuery);
	    } catch (Exception ex) {
		CoDebugger.debugException(
			"Error in fetching data from ED_INDV_NOTICE_REASONS table for getGroupReasons method. Edg trace Id list = "
				+ edgTraceIdsStringForQuery + ", Case Number = " + caseNumber + " " + ex.getMessage(),
			ex);
	    }

	}

	if (null != edIndvNoticeReasonsCargos && edIndvNoticeReasonsCargos.length > 0) {
	    CoDebugger.debugInformation("NOE SNAP  reasons MAP size---" + edIndvNoticeReasonsCargos.length);

	    for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvNoticeReasonsCargos) {
		String edgTraceId = String.valueOf(edIndvNoticeReasonsCargo.getEdgTraceId());

		// Reasons are grouped per trace id in the order the query returns them.
		if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {
		    edgTraceIdNoticeReasonsMap.put(edgTraceId, new ArrayList<EdIndvNoticeReasonsCargo>());
		    edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edIndvNoticeReasonsCargo);
		} else {
		    edgTraceIdNoticeReasonsMap.get(edgTraceId).add(edIndvNoticeReasonsCargo);
		}
	    }

	}

	return edgTraceIdNoticeReasonsMap;
    }

    // function to get Benefit Year
    public String getBeniftYear(Timestamp date) {
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

	String stringDate = "";

	// A null date gives an empty string.
	if (date != null) {
	    try {
		stringDate = dateFormat.format(date);

	    } catch (Exception e) {
		CoDebugger.debugException(e.getMessage(), e);
	    }
	}

	return stringDate;

    }

    // function to get the count of denied heads of household
    public String getDeneidHoh(String edgTraceId) {
	int hohSize = 0;
	String deniedCount = null;

	// Returns null, not "0", when the trace id has no denied entry.
	if (deniedHOH.containsKey(edgTraceId)) {
	    hohSize = deniedHOH.get(edgTraceId).size();
	    deniedCount = String.valueOf(hohSize);
	}
	return deniedCount;
    }

    // function to map fs budget cargos by edg trace id
    public void setFsbudget() {
	fsBudgetMap = new HashMap<String, EdEligFsBudgetCargo>();
	for (EdEligFsBudgetCargo cargo : edEligFsBudgetCargos) {

	    String edgTraceId = String.valueOf(cargo.getEdgTraceId());

	    // A later cargo with the same trace id replaces the earlier one.
	    fsBudgetMap.put(edgTraceId, cargo);
	}
    }

    // function to list aged or disabled persons
    private String getAgeDisabilityPersons(String value, EdEligibilityCargo edEligibilityCargo) {

	StringBuilder personList = new StringBuilder();

	int count = 0;

	DcDisabilityCargo[] disabilityCargo = null;
	// Every individual's id goes into the disability lookup, not only those who pass the age
	// check.
	long[] indvIds = new long[dcIndvCargos.length];
	for (DcIndvCargo cargo : dcIndvCargos) {
	    // The age check is made against the payment begin date of this eligibility row.
	    boolean age = noeUtility.getAgeDisabilityPersons(cargo.getDobDt(),
		    noeUtility.getDateToTimeStamp(edEligibilityCargo.getPaymentBegDt()));
	    if (age) {
		String person = this.indvIdNameMap.get(String.valueOf(cargo.getIndvId()));
		if (person.length() > 0 && personList.length() > 0) {
		    personList.append(",");
		}

		personList.append(person);
	    }
	    indvIds[count] = cargo.getIndvId();
	    count++;

	}

	int checkCounter = 0;
	Timestamp prevEdbcDt = null;
	HashSet<Long> disabledIndv = new HashSet<>();

	// second date in the descending map is the previous EDBC date
	for (Timestamp edbcDate : arwcDatesCargosMap.keySet()) {

	    if (checkCounter == 1) {
		prevEdbcDt = edbcDate;
		break;
	    }
	    checkCounter++;
	}

	// If the disability lookup fails, only the age-based list is used.
	try {
	    disabilityCargo = coDaoServices.findDisabledIndividualsInCase(indvIds);
	} catch (CoException e) {
	    CoDebugger.debugException("NoDataFoundException for getDisabilityRecords", e);
	}

	if (disabilityCargo != null && disabilityCargo.length > 0)
	    disabledIndv = checkDisabilityInMonth(disabilityCargo, edEligibilityCargo, prevEdbcDt);

	for (Long indv : disabledIndv) {

	    // Disabled individuals are listed only if they are approved heads for this trace id, so
	    // that trace id must have an approvedHOH entry.
	    if (approvedHOH.get(String.valueOf(edEligibilityCargo.getEdgTraceId())).contains(indv)) {
		String person = this.indvIdNameMap.get(String.valueOf(indv));
		// Skips names already in the list, including those added by the age check.
		if (personList.indexOf(person) < 0) {
		    if (person.length() > 0 && personList.length() > 0) {
			personList.append(",");
		    }
		    personList.append(person);
		    count++;
		}

	    }

	}

	// "$P" is left in the text when no person qualifies.
	if (personList.length() > 0) {
	    value = value.replace("$P", personList.toString());
	}

	return value;
    }

    // function to calculate the difference between two dates and return number
    // of months
    protected int monthsBetween(Date s1, Date s2) {
	Calendar d1 = Calendar.getInstance();
	d1.setTime(s1);

	Calendar d2 = Calendar.getInstance();
	d2.setTime(s2);

	// Counts calendar months and ignores the day. 31 January to 1 February gives 1, and March to
	// the next January gives 12 - 2 = 10.
	int diff = (d2.get(Calendar.YEAR) - d1.get(Calendar.YEAR)) * 12 + d2.get(Calendar.MONTH) - d1.get(Calendar.MONTH);
	return diff;

    }

    // function to merge dates of fragment level
    private void mergeDates(String denialReasonText, String moreInfoText, String code,
	    EdEligibilityCargo edEligibilityCargo) {

	boolean bnfMerge = false;
	StringBuilder denialCode = new StringBuilder();
	String date = null;
	String holdEdCode = "";
	boolean sameFragmentVerbiage = false;
	denialCode = denialCode.append(code);

	if (null != eligibilitySNAPTables && !eligibilitySNAPTables.isEmpty()) {
	    for (NoticeOfEligibilitySNAPTable snapTable : eligibilitySNAPTables) {
		// A row matches only if its code contains this code and it has the same amount, household
		// size and explanation text.
		if (snapTable.getEdCode().contains(code)) {

		    if ((!infoMap.isEmpty() && infoMap.containsKey(code))
			    && (eligibilitySNAPTable.getBenefitAmount()
				    .equalsIgnoreCase(snapTable.getBenefitAmount()))
			    && (eligibilitySNAPTable.getHouseHoldSize()
				    .equalsIgnoreCase(snapTable.getHouseHoldSize()))
			    && (moreInfoText.equalsIgnoreCase(infoMap.get(snapTable.getEdCode()).getExplanationValue()))) {
			sameFragmentVerbiage = true;
			holdEdCode = snapTable.getEdCode();
			String bfnSPan = eligibilitySNAPTable.getBenefitSpan();

			String prvSpan = snapTable.getBenefitSpan();
			if (null != bfnSPan && null != prvSpan) {
			    String[] bnfDates = bfnSPan.split(" - ");
			    String[] prvDates = prvSpan.split(" - ");
			    // Only a span that ends the month right before this row's start is extended; the
			    // row is then not added, so one explanation covers both periods.
			    if (bnfDates.length <= 1 && prvDates.length > 1) {
				date = this.getDateAsString(edEligibilityCargo.getPaymentBegDt());
				bnfDates[0] = date;
				Date d1 = this.noeUtility.parseStringDate(prvDates[1]);
				Date d2 = this.noeUtility.parseStringDate(bnfDates[0]);
				this.noeUtility.monthsBetween(d1, d2);
			    } if (bnfDates.length > 1 && prvDates.length > 1) {
				Date d1 = this.noeUtility.parseStringDate(prvDates[1]);
				Date d2 = this.noeUtility.parseStringDate(bnfDates[0]);
				int months = this.noeUtility.monthsBetween(d1, d2);
				if (months == 1) {
				    if (code.contains("R2SNAPNoChangeValue")) {
					if (moreInfoText.equalsIgnoreCase(
						infoMap.get(snapTable.getEdCode()).getExplanationValue())) {
					    CoDebugger.debugInformation(
						    "Same indv with same edcode Merging dates for R2SNAPNoChangeValue****"
							    + code);
					    snapTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
					    bnfMerge = true;
					    break;
					}
				    } else {
				    CoDebugger.debugInformation("Same indv with same edcode Merging dates****" + code);
				    snapTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
				    bnfMerge = true;
				    break;
				}
				}
			    }
			}
		    }

		}

	    }
	}

	if (!bnfMerge) {
	    // Without a merge, the row reuses the matching row's code so both rows point at one
	    // explanation entry.
	    if (sameFragmentVerbiage) {
		denialCode = denialCode.delete(0, denialCode.length());
		denialCode = denialCode.append(holdEdCode);

	    } else if (null != infoMap && infoMap.containsKey(code)
		    && !moreInfoText.equalsIgnoreCase(infoMap.get(code).getExplanationValue())) {
		// The same code with a different explanation gets a counter suffix, so "X" becomes "X0",
		// then "X1". The counter is shared by all codes for this instance.
		denialCode = denialCode.append(codecount);
		codecount++;
	    }

	    eligibilitySNAPTable.setEdCode(denialCode.toString());
	    addEligibityCargo(eligibilitySNAPTable, infoMap, denialCode.toString(), moreInfoText, denialReasonText);
	}
    }

    // function to add the table row and its explanation
    private void addEligibityCargo(NoticeOfEligibilitySNAPTable eligibilitySNAPTable,
	    Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode, String moreInfoValue,
	    String headerValue) {

	explanationText = new ExplanationOfBenefits();

	explanationText.setExplanationValue(moreInfoValue);
	if (headerValue.length() > 0) {
	    explanationText.setExplanationHeader(headerValue);
	}

	// The first explanation stored for a code is kept; the row itself is always appended.
	if (!infoMap.containsKey(moreInfoCode)) {
	    infoMap.put(moreInfoCode, explanationText);
	}
	eligibilitySNAPTables.add(eligibilitySNAPTable);
    }

    // function to map previous fs budget cargos by edg trace id
    public void setPrevFsbudget() {
	this.prevfsBudgetMap = new HashMap<String, EdEligFsBudgetCargo>();
	for (EdEligFsBudgetCargo cargo : prevEligFsBudgetCargos) {

	    String edgTraceId = String.valueOf(cargo.getEdgTraceId());
	    this.prevfsBudgetMap.put(edgTraceId, cargo);

	}
    }

    // function to process denied and closed snap case
    private boolean snapDeniedClosed(String noticeReasonCode, EdEligibilityCargo cargo, String denialReasonText,
	    String moreInfoText) {

	CoDebugger.debugInformation("NOE SNAP  indv edcode ****" + noticeReasonCode);

	eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	explanationText = new ExplanationOfBenefits();

	String benefitSpan = null;
	boolean indvEdcode = false;
	eligibilitySNAPTable.setHouseHoldSize(String.valueOf(cargo.getCgSize()));

	if (benefitSpan == null) {
	    String periodStartDate = this.getDateAsString(cargo.getPaymentBegDt());

	    String periodEndDate = this.getDateAsString(cargo.getPaymentEndDt());

	    if (null != periodEndDate && periodEndDate.length() > 0) {
		benefitSpan = periodStartDate + " - " + periodEndDate;
	    } else {
		// With no end date, the span keeps the " - " separator so later splitting still finds it.
		benefitSpan = periodStartDate + " - " + " ";
	    }

	}

	eligibilitySNAPTable.setBenefitSpan(benefitSpan);
	eligibilitySNAPTable.setStatus(noticeReasonCode);
	eligibilitySNAPTable.setBenefitAmount("$0.00");
	eligibilitySNAPTable.setStartDate(cargo.getPaymentBegDt());
	// Rows are merged or added only when both the reason code and the explanation text are
	// non-empty.
	if (null != moreInfoText && null != noticeReasonCode && moreInfoText.length() > 0
		&& noticeReasonCode.length() > 0) {
	    indvEdcode = true;

	    mergeDates(denialReasonText, moreInfoText, noticeReasonCode, cargo);

	}
	return indvEdcode;
    }

    // function to process changed,closed and denied snap case
    private boolean snapChangedclosedDenied(String edgTraceId, String noticeReasonCode, EdEligibilityCargo chCargo,
	    HashMap<String, ArrayList<String>> noticeReasonCodeMap) {

	CoDebugger.debugInformation("NOE Snap changed Denied/Closed****");

	// The reference data is loaded on the first call and reused, even if a later call passes a
	// different code map.
	if (noticeReasonCodeRefDataMap == null)
	    noticeReasonCodeRefDataMap = getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);

	eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	explanationText = new ExplanationOfBenefits();

	String denialReasonText = " ";
	String moreInfoText = " ";
	String code = null;
	String benefitSpan = null;
	boolean indvEdcode = false;
	eligibilitySNAPTable.setHouseHoldSize(String.valueOf(chCargo.getCgSize()));

	if (benefitSpan == null) {
	    String periodStartDate = this.getDateAsString(chCargo.getPaymentBegDt());

	    String periodEndDate = this.getDateAsString(chCargo.getPaymentEndDt());

	    if (null != periodEndDate && periodEndDate.length() > 0) {
		benefitSpan = periodStartDate + " - " + periodEndDate;
	    } else {
		// An open-ended period reads "As of" plus the start date, unlike the trailing dash in
		// snapDeniedClosed.
		benefitSpan = "As of " + periodStartDate;
	    }

	}

	eligibilitySNAPTable.setBenefitSpan(benefitSpan);
	eligibilitySNAPTable.setBenefitAmount("$0.00");
	eligibilitySNAPTable.setStartDate(chCargo.getPaymentBegDt());

	RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);

	String displayFilter = "";
	if (refData != null) {
	    displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
	    if (displayFilter != null && displayFilter.equalsIgnoreCase("Y")) {
		String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
		if (null != reasonCode && reasonCode.length() > 0) {
		    // REGIONNAME holds a comma-separated list of codes. The first code, with
		    // non-alphanumerics removed, that contains SNAPDN (for status DN) or SNAPTN
		    // (otherwise) is used.
		    String[] codesList = reasonCode.split(",");
		    if (codesList.length > 0) {
			for (String s : codesList) {
			    String hccDenied = s.replaceAll("[^a-zA-Z0-9]+", "");
			    // The status is set from the case status even when no listed code matches.
			    if (chCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
				eligibilitySNAPTable.setStatus("Denied");
				if (hccDenied.contains("SNAPDN")) {
				    eligibilitySNAPTable.setStatus("Denied");
				    code = hccDenied;

				    CoDebugger.debugInformation("NOE Snap changed Denied code ****" + code);
				    break;

				}

			    } else {
				eligibilitySNAPTable.setStatus("Closed");
				if (hccDenied.contains("SNAPTN")) {
				    code = hccDenied;
				    CoDebugger.debugInformation("NOE Snap changed closed code ****" + code);
				    break;
				}
			    }

			}

		    }

		}

	    }
	    String denialReasonCode = code + "Header";
	    String moreInfoCode = code + "Value";

	    CoDebugger.debugInformation("NOE SNAP denial changeReasonCode ***" + denialReasonCode);
	    CoDebugger.debugInformation("NOE SNAP change moreInfoCode ***" + moreInfoCode);

	    denialReasonText = getTextValue(denialReasonCode, chCargo);
	    moreInfoText = getTextValue(moreInfoCode, chCargo);

	    eligibilitySNAPTable.setEdCode(code);
	    // A row is built only when explanation text exists, and the return value reports this.
	    if (moreInfoText.length() > 0) {

		indvEdcode = true;
		CoDebugger.debugInformation("NOE Snap changed fragment present ****" + code);
		mergeDates(denialReasonText, moreInfoText, code, chCargo);

	    }

	}

	return indvEdcode;

    }

}
