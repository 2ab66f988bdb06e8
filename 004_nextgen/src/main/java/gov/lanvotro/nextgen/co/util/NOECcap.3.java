package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NOECcap {
	static CoDAOServices coDaoServices = new CoDAOServices();
	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;
	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;
	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = new HashMap<String, EdEligibilityCargo>();
	private String setCCAPFPLLimit(EdEligibilityCargo edCargo, String value) {
		String ccap85SMI = "";
		HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
		try {
			// Load CCAP SMI limit table
			ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();

			// The limit row is looked up by group size as a string; with no row, the sentence is
			// dropped.
			RefTableData refData = ccapSMILimitsMap.get(String.valueOf(edCargo
					.getEdgSize()));
			if (null != refData) {
				ccap85SMI = (String) refData.getRefrTableAddiData().get(
						"FPL85UL");
				// The replacements must run in this order: "$S" brings in the "$%Z" placeholder
				// that the next replace fills with the amount.
				value = value.replace(
						"$S",
						"\nYou must report if your monthly income exceeds $%Z ");
				value = value.replace("$%Z", CONoticeUtility
						.getFormattedAmount(Double.parseDouble(ccap85SMI))
						+ ".");
			} else
				value = value.replace("$S", "");
		} catch (Exception exception) {
			CoDebugger
					.debugInformation("Exception: Notice of Eligibility Determination --> NOECcap -->  CaseNumber: "
							+ edCargo.getCaseNum()
							+ " --> while fetching CCAP SMI Limits");
			CoDebugger.debugException(exception.getMessage(), exception);
		}
		return value;
	}

	/**
	 * Builds two lists from the same ids: a plain comma list in edgTraceIds and a quote-separated
	 * list whose outer quotes the caller must add. Ids 1 and 2 give "1,2" and "1','2". A separator
	 * is added whenever edgTraceIds is non-empty, so a non-empty builder passed in also gets one
	 * before the first id.
	 */
	private String getCommaSeperatedValue(StringBuilder edgTraceIds,
			ArrayList<String> edgTraceIdList,
			StringBuilder edgTraceIdsCommaSeperated) {

		for (String edgId : edgTraceIdList) {
			if (edgTraceIds.length() > 0) {
				edgTraceIds.append(",");
				edgTraceIdsCommaSeperated.append("'");
				edgTraceIdsCommaSeperated.append(",");
				edgTraceIdsCommaSeperated.append("'");
			}
			edgTraceIds.append(edgId);
			edgTraceIdsCommaSeperated.append(edgId);
		}
		return edgTraceIdsCommaSeperated.toString();
	}

	private void addCCAPApprovedCargos(EdEligibilityCargo edEligibilityCargo,
			String moreInfoCode, String headerCode, String benefitSpan,
			String edgTraceId, String benefitStatus) {
		// Both fields are replaced on every call, so they only hold the last approved group.
		explanationText = new ExplanationOfBenefits();
		String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
		String approvedCount = String.valueOf(edEligibilityCargo.getCgSize());
		String headerValue = getTextValue(headerCode, edEligibilityCargo);

		eligibilityCCAPTable = geteligibilityCCAP(benefitSpan, benefitStatus,
				CONoticeUtility.getFormattedAmount(edEligibilityCargo
						.getCopayAmt()), approvedCount, moreInfoCode,
				edEligibilityCargo.getPaymentBegDt());

		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);
	}

	/**
	 * Keys of edgtraceIdsPreviousMap are current trace ids as numeric strings, or Long.parseLong
	 * throws. Returns true at the first individual whose participation status differs, ignoring
	 * case, between the current and previous trace. Pairs where either trace is absent from
	 * indvEdgTraceMapLOC are skipped.
	 */
	public boolean checkForParticipationChange(
			Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap,
			Map<Long, ArrayList<EdIndvEligibilityCargo>> indvEdgTraceMapLOC) {
		boolean locTraceFlag = false;
		for (String currEdgTraceId : edgtraceIdsPreviousMap.keySet()) {
			if (indvEdgTraceMapLOC.containsKey(Long.parseLong(currEdgTraceId))&& indvEdgTraceMapLOC.containsKey(edgtraceIdsPreviousMap.get(
							currEdgTraceId).getEdgTraceId())) {
				for (EdIndvEligibilityCargo edIndvCargo : indvEdgTraceMapLOC.get(Long.parseLong(currEdgTraceId))) {
					for (EdIndvEligibilityCargo edIndvCargoPrev : indvEdgTraceMapLOC.get(edgtraceIdsPreviousMap.get(currEdgTraceId).getEdgTraceId())) {
						if ((edIndvCargoPrev.getIndvId() == edIndvCargo.getIndvId())
								&& !(edIndvCargoPrev.getEdgPartStatusCd().equalsIgnoreCase(edIndvCargo.getEdgPartStatusCd()))) {
							locTraceFlag = true;
							break;
						}
					}
					if (locTraceFlag) {
						break;
					}
				}
			}
			if (locTraceFlag) {
				break;
			}

		}
		return locTraceFlag;
	}
	
	
	public HashMap<String, String> getRecertDtList(long caseNum,long edgNum){
		String recDate=null;
		String rctpctDate=null;
		String finalDate=null;
		HashMap<String, String> rctReviewDates=new HashMap<>();
		CoDebugger.debugInformation("NOE CCAP getRecertDt------------>");
		 try {
			 // Only the first record is used; "rctDate" is put even when the due date is null, as
			 // an empty string.
			 EdCaseRecertDatesCargo[] recvCargo=coDaoServices.getRecertDate(caseNum, edgNum);
			if(null != recvCargo && recvCargo.length>0){
				Timestamp rcDt=recvCargo[0].getRecertReviewDueDt();
				 Timestamp rctPctdt=recvCargo[0].getReviewPacketReceivedDt();
					recDate=getStringDate(rcDt);
					rctReviewDates.put("rctDate", recDate);
					if(null!=rctPctdt){
						rctpctDate=getStringDate(rctPctdt);
						// Formatting and parsing again drops the time of day, so the 60 days count
						// from midnight.
						Date date = parseStringDate(rctpctDate);
						Calendar calendar = getCalendar(date);
						// Adding 60 days to calendar
						calendar.add(Calendar.DATE, 60);
						// Getting Date with added date
						Date rctNextDate = calendar.getTime();
						// Converting Date to String
						SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
						finalDate = sdf.format(rctNextDate);
						rctReviewDates.put("rctPktDate", finalDate);
					}
				 
				
			}
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		 return rctReviewDates;
	}
	
	public String getStringDate(Timestamp date) {

		// A new formatter per call, since SimpleDateFormat is not thread-safe; null gives an empty
		// string.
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
	
	public Date parseStringDate(String rctDate){
		
		
		CoDebugger.debugInformation("CCAP parse date next instance------");
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date=new Date();
		try {
			// If parsing fails, the current date and time are returned instead.
			date = formatter.parse(rctDate);
		} catch (ParseException e) {

			CoDebugger.debugException("Not able to parse date",e);
		}
		return date;
	}
	
	public Calendar getCalendar(Date date){
		
		
		CoDebugger.debugInformation("CCAP calender instance------");
		 	    Calendar cal = Calendar.getInstance();
		        cal.setTime(date);
		
		return cal;		
	}

	private HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(
			HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		// The table is loaded only when there are reason codes; otherwise, or on any failure, an
		// empty map is returned, never null.
		if (edgTraceIdNoticeReasonCodeMap != null
				&& edgTraceIdNoticeReasonCodeMap.size() > 0) {
			try {
				refTable = ReferenceTableAccess
						.getRefTableData("EDREASONCD");
				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();
						// A later row with the same code replaces the earlier one.
						noticeReasonCodeRefDataMap.put(code, refData);
					}
				}
			} catch (Exception exception) {
				CoDebugger.debugException(exception.getMessage(), exception);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	private String getDateAsString(Timestamp date) {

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

}
