package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * Several methods fill or reuse instance fields (rvPktRcvDatesCargo, dcIndvCargos,
 * recertDatesCargo), so results depend on earlier calls on the same instance.
 */
public class NOESnap {
	/**
	 * Static, so every instance shares one CoDAOServices.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();
	
	HashMap<String, String> indvIdNameMap = null;
	DcCaseProgramCargo[] closureCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	NOEUtility noeUtility = new NOEUtility();
	DcIndvCargo[] dcIndvCargos = null;
	NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();
	EdCaseRecertDatesCargo[] recertDatesCargo = null;
	EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;


	private String getendDate(EdEligibilityCargo edEligibilityCargo,
			String value) {
		// String.replace substitutes every "$X" with the benefit month and year of the date
		// noeUtility returns for the payment begin date.
		String value1 = null;
		java.util.Date prvDate = noeUtility.getPreviousDate(edEligibilityCargo
				.getPaymentBegDt());
		String date = noeUtility.getBeniftMonthYear(noeUtility
				.getDateToTimeStamp(prvDate));
		value1 = value.replace("$X", date);
		return value1;
	}

	/**
	 * Numbers explanations by the first appearance of each edCode that has an infoMap entry. For
	 * codes A, B, A, the headers are "1. ..." and "2. ...", and the rows say "See point 1/2/1
	 * below". Rows whose code has no entry keep their explanation. The list is updated in place
	 * and returned under "eligibiltySNAP".
	 */
	public Map sortSNAPEligibilty(ArrayList<NoticeOfEligibilitySNAPTable> eligibiltySNAP,HashMap<String, ExplanationOfBenefits> infoMap) {
		int pointCount = 1;
		Map  hashMap = new HashMap<String, Object>() ;
		ArrayList<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
		String previousString = " ";
		HashMap<String, String> pointsMap = new HashMap<String, String>();
		String previousCode = " ";
		String previousSpan = " ";
		for (NoticeOfEligibilitySNAPTable eligibilitySNAPTable : eligibiltySNAP) {
			String edCode = eligibilitySNAPTable.getEdCode();
			if (infoMap.containsKey(edCode)) {
				if (!pointsMap.containsKey(edCode)) {
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount
							+ ". "
							+ infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode)
							.getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode, "See point " + pointCount + " below");
					eligibilitySNAPTable.setExplanation("See point "
							+ pointCount + " below");
					pointCount++;
					previousString = infoMap.get(edCode).getExplanationValue();
				} else if (infoMap.get(edCode).getExplanationValue()
						.equalsIgnoreCase(previousString)) {
					eligibilitySNAPTable
							.setExplanation(pointsMap.get(edCode));
				}

				else {
					eligibilitySNAPTable
							.setExplanation(pointsMap.get(edCode));
				}
			}

			previousCode = edCode;
			previousSpan = eligibilitySNAPTable
					.getBenefitSpan();
		}
		hashMap.put("eligibiltySNAP", eligibiltySNAP);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}

	public String getBeniftMonthDate(Timestamp date) {
		// Four or more M letters give the full month name, such as "January", in the default
		// locale. A null date gives "".
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
				"MMMMM");
		String stringDate = "";
		if (date != null)
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}

		return stringDate;
	}

	public String getBeniftMonthFromDate(Date date) {
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
				"MMMMM");
		String stringDate = "";
		if (date != null)
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}

		return stringDate;
	}

	public NoticeOfEligibilitySNAPTable geteligibilitySNAP(String benefitSpan,
			String Status, String BenefitAmt, String hohSize, String code,
			Timestamp benefitStDt) {
		NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();
		eligibilitySNAPTable.setBenefitAmount(BenefitAmt);
		eligibilitySNAPTable.setBenefitSpan(benefitSpan);
		eligibilitySNAPTable.setEdCode(code);
		eligibilitySNAPTable.setHouseHoldSize(hohSize);
		eligibilitySNAPTable.setStatus(Status);
		eligibilitySNAPTable.setStartDate(benefitStDt);
		return eligibilitySNAPTable;

	}

	public String getApprovedHoh(String edgTraceId) {
		int hohSize = 0;
		String approvedCount = null;
		// Returns null rather than "0" when the trace id has no entry. The count includes
		// duplicate ids.
		if (this.approvedHOH.containsKey(edgTraceId)) {
			hohSize = this.approvedHOH.get(edgTraceId).size();
			approvedCount = String.valueOf(hohSize);

		}

		return approvedCount;
   }

	public Date parseStringDate(String rctDate) {
		CoDebugger.debugInformation("SNAp parse date next instance------");
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		try {
			// The formatter is lenient, so month 13 rolls into the following year. On a
			// ParseException the current date and time are returned instead of null.
			date = formatter.parse(rctDate);
		} catch (ParseException e) {
			CoDebugger.debugException("Not able to parse date", e);
		}

		return date;
	}

	/**
	 * Calendar clamps the day, so the 31st of January becomes the last day of February.
	 */
	public String getRctNextMonth(Date rctDate) {
		Calendar calendar = getCalendar(rctDate);
		calendar.add(Calendar.MONTH, 1);
		Date rctNextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rctNextDate);
		CoDebugger.debugInformation("SNAp recrt date next instance------"
				+ finalDate);
		return finalDate;
	}

	public String getNoOfDays(Date rctDate, int days) {
		Calendar calendar = getCalendar(rctDate);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		Date rextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rextDate);
		return finalDate;
	}

	/**
	 * Returns the last day of the month after rctDate. Any day in March gives the April date
	 * "04/30".
	 */
	public String getLastDayOfMonth(Date rctDate) {
		Calendar calendar = getCalendar(rctDate);
		calendar.add(Calendar.MONTH, 1);
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		Date rctNextDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String finalDate = sdf.format(rctNextDate);
		CoDebugger.debugInformation("SNAp recrt date next instance------"
				+ finalDate);
		return finalDate;
	}

	public Calendar getCalendar(Date date) {
		CoDebugger.debugInformation("SNAp calender instance------");
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public HashMap<String, String> getRecertDtList(long caseNum, long edgNum) {
		String recDate = null;
		String rctpctDate = null;
		String finalDate = null;
		HashMap<String, String> rctReviewDates = new HashMap<String, String>();
		CoDebugger.debugInformation("NOE SNAP getRecertDt------------>");
		try {
			// Only the first returned row is used. The rows are also kept in the recertDatesCargo
			// field.
			recertDatesCargo = coDaoServices.getRecertDate(caseNum, edgNum);

			if (null != recertDatesCargo && recertDatesCargo.length > 0) {

				Timestamp rcDt = recertDatesCargo[0].getRecertReviewDueDt();
				Timestamp rctPctdt = recertDatesCargo[0]
						.getReviewPacketReceivedDt();
				recDate = getStringDate(rcDt);
				// Stored as "" when the review due date is null. If the fetch throws, the map is
				// returned with whatever was added before.
				rctReviewDates.put("rctDate", recDate);
				if (null != rctPctdt) {
					rctReviewDates.put("formRecvdDt",getStringDate(rctPctdt));
					rctpctDate = getStringDate(rctPctdt);
					Date date = parseStringDate(rctpctDate);
					Calendar calendar = getCalendar(date);
					// Adds 30 days to the packet received date, after a round trip through
					// MM/dd/yyyy that drops the time of day. A packet received on 01/15 gives
					// "02/14".
					calendar.add(Calendar.DAY_OF_MONTH, 30);
					Date rctNextDate = calendar.getTime();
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
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"MM/dd/yyyy");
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
	 * Returns a new map. The indvIdNameMap field is not assigned here.
	 */
	private HashMap<String, String> getIndvIdNameMap(CoDAOServices coDaoServices, ArrayList<Long> indvIds) {
		HashMap<String, String> indvIdNameMap = new HashMap<String, String>();
		long[] indvIdArray = null;
		if (indvIds != null && indvIds.size() > 0) {
			indvIdArray = new long[indvIds.size()];
			for (int i = 0; i < indvIds.size(); i++) {
				indvIdArray[i] = indvIds.get(i);
			}
			try {
				dcIndvCargos = (DcIndvCargo[]) coDaoServices.getIndividualDetails(indvIdArray);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = " + indvIds + "  ,"  + ex.getMessage(),ex);
			}
		}
		// dcIndvCargos is a field. When no ids are given or the fetch fails, cargos stored by an
		// earlier call are mapped instead.
		if (dcIndvCargos != null) {
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
				String indvId = String.valueOf(dcIndvCargo.getIndvId());
				String firstName = dcIndvCargo.getFirstName();
				String middleName = dcIndvCargo.getMidName();
				String lastName = dcIndvCargo.getLastName();
				String suffix = dcIndvCargo.getSufxName();
				String suffixDesc = "";
				String name = "";
				if (firstName != null && firstName.length() > 0) {
					name = name + firstName;
				}
				// Each later part is prefixed with a space, so a record without a first name
				// yields a name like " Lee".
				if (middleName != null && middleName.length() > 0) {
					name = name + " " + middleName;
				}
				if (lastName != null && lastName.length() > 0) {
					name = name + " " + lastName;
				}
				if (suffix != null && suffix.length() > 0) {
					try {
						suffixDesc = ReferenceTableAccess.getRefDescription(suffix,"NAMESUFFIX");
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

	
	private HashMap<String, HashMap<String, ArrayList<String>>> getEdEligNoticeReasonCargos(String caseNumber,	String edgTraceIdsStringForQuery) {
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;		
		HashMap<String, HashMap<String, ArrayList<String>>> edgTraceIdNoticeReasonsMap = new HashMap<String, HashMap<String, ArrayList<String>>>();
		if (edgTraceIdsStringForQuery != null && edgTraceIdsStringForQuery.length() > 0) {
			try {
				// A non-numeric caseNumber throws NumberFormatException here. The catch logs it,
				// and the method returns an empty map.
				edIndvNoticeReasonsCargos = (EdIndvNoticeReasonsCargo[]) coDaoServices.getIndividualReasonsSNAP(Long.valueOf(caseNumber), edgTraceIdsStringForQuery);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from ED_INDV_NOTICE_REASONS table for getGroupReasons method. Edg trace Id list = " + edgTraceIdsStringForQuery + ", Case Number = " + caseNumber  + " "  + ex.getMessage(),ex);
			}
		}		
		if (null != edIndvNoticeReasonsCargos && edIndvNoticeReasonsCargos.length > 0) {
			CoDebugger.debugInformation("NOE SNAP  reasons MAP size---"
					+ edIndvNoticeReasonsCargos.length);
			for (EdIndvNoticeReasonsCargo edEligNoticeReasonsCargo : edIndvNoticeReasonsCargos) {
				String edgTraceId = String.valueOf(edEligNoticeReasonsCargo.getEdgTraceId());
				String indvId = String.valueOf(edEligNoticeReasonsCargo.getIndvId());
				// Both map levels must exist before codes are appended below. Repeated rows for
				// the same trace id and individual append to the same list.
				if (edgTraceIdNoticeReasonsMap.get(edgTraceId) == null) {												
					ArrayList<String> failureReasonCodeList = new ArrayList<String>();
					HashMap<String, ArrayList<String>> indvFailurcodes = new HashMap<String, ArrayList<String>>();
					indvFailurcodes.put(indvId, failureReasonCodeList);
					edgTraceIdNoticeReasonsMap.put(edgTraceId,indvFailurcodes);
					CoDebugger.debugInformation("NOE SNAP  reasons 1 mappingg---");
				}else {
					HashMap<String, ArrayList<String>> checkInd = new HashMap<String, ArrayList<String>>();				
					checkInd=edgTraceIdNoticeReasonsMap.get(edgTraceId);
						if (!checkInd.containsKey(indvId)) {
							ArrayList<String> failureReasonCodeList2 = new ArrayList<String>();
							edgTraceIdNoticeReasonsMap.get(edgTraceId).put(indvId,failureReasonCodeList2);
							CoDebugger.debugInformation("NOE SNAP  reasons 2 mappingg---");
						} 
				}
				
				String failureReasonCode = edEligNoticeReasonsCargo.getFailureReasonCode();
				if (failureReasonCode != null) {
					// Splits on the literal "~~". Trailing empty strings are dropped, so "A~~"
					// gives one code. An empty code string gives one empty element, and that empty
					// element is added as a code.
					String[] result = failureReasonCode.split("\\~~");
					// codes without separators are split into fixed six-character chunks
					if(result.length == 1 && result[0].length() > 6){
						// Splits the whole original code after every sixth character, so the last
						// chunk may be shorter. For example, "ABCDEFGHIJKL~~" gives "ABCDEF",
						// "GHIJKL", "~~".
						result = failureReasonCode.split("(?<=\\G.{6})");
						if(Arrays.asList(result).contains("~~")){
							// A trailing "~~" becomes its own chunk and is dropped here.
							// ArrayUtils.removeElement removes only the first matching element and
							// returns a new array.
							result = (String[])(String[])ArrayUtils.removeElement(result,"~~");
						}
					}
					for (String s : result) {
						edgTraceIdNoticeReasonsMap.get(edgTraceId).get(indvId).add(s);
						CoDebugger.debugInformation("NOE SNAP  reasons added---" + s);
					}				
				}
				CoDebugger.debugInformation("NOE SNAP  reasons size mappingg------------>" + 
						edgTraceIdNoticeReasonsMap.get(edgTraceId).size());
			}
		}
		CoDebugger.debugInformation("NOE SNAP  noticereason mappingg------------>"	+ edgTraceIdNoticeReasonsMap.size());
		return edgTraceIdNoticeReasonsMap;
	}

	private String setAppReviewInfo(String value,
			EdEligibilityCargo edEligibilityCargo) {
		Timestamp date = null;
		if (edEligibilityCargo.getActivityType()
				.equalsIgnoreCase("PR")) {
			value = value.replace("$X", "review");
			// The fetched packet dates are kept in the field and reused on later calls, even for
			// another case. Line 385 filters them by edgNum. A failed fetch leaves the field null,
			// so the next call tries again.
			if (null == rvPktRcvDatesCargo) {
				try {
					rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(
							edEligibilityCargo.getCaseNum(),
							edEligibilityCargo.getEdgNum());
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}

			}

			if (null != rvPktRcvDatesCargo) {
				for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
					if (edEligibilityCargo.getEdgNum() == cargo.getEdgNum()) {
						if (null != cargo.getReviewPacketReceivedDt()) {
							date = cargo.getReviewPacketReceivedDt();
							break;
						}

					}
				}
			}
			// If no matching packet date is found, "$Y" stays in the text.
			if (null != date) {
				String dt = getDateAsString(date);
				value = value.replace("$Y", dt);
			}

			return value;
		} else {
			// For action code "11", "$Y" is the application date when getMM matches for the
			// application and payment begin dates, otherwise the payment begin date.
			value = value.replace("$X", "application");
			if ("11".equalsIgnoreCase(edEligibilityCargo
					.getEdbcActionCd())) {
				if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == ALSOPUtil
						.getMM(edEligibilityCargo.getPaymentBegDt())) {
					value = value
							.replace(
									"$Y",
									getDateAsString(edEligibilityCargo
											.getApplicationDt()));
				} else {
					value = value.replace("$Y",
							getDateAsString(edEligibilityCargo.getPaymentBegDt()));
				}
			} else {
				date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value = value.replace("$Y", dt);

			}
		}
		return value;
	}

	private String setAppDate(String value, EdEligibilityCargo edEligibilityCargo) {
		// for action code 11 the payment begin date is used when it falls in a different month than the application date
		if ("11".equalsIgnoreCase(edEligibilityCargo
				.getEdbcActionCd())) {
			if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == ALSOPUtil
					.getMM(edEligibilityCargo.getPaymentBegDt())) {
				value = value.replace("$X",
						getDateAsString(edEligibilityCargo.getApplicationDt()));
			} else {
				value = value.replace("$X",
						getDateAsString(edEligibilityCargo.getPaymentBegDt()));
			}
		} else {
			Timestamp date = edEligibilityCargo.getApplicationDt();
			String dt = getDateAsString(date);
			value = value.replace("$X", dt);
		}

		return value;
	}

	private String getClosureDate(String value) {
		if (null != closureCargos && closureCargos.length > 0) {

			for (DcCaseProgramCargo Cargo : closureCargos) {
				if (Cargo.getProgCd().equalsIgnoreCase("FS")
						&& Cargo.getProgStatusCd().equalsIgnoreCase(
								"TN")) {
					Timestamp date = Cargo.getProgStatusDt();
					String dt = getDateAsString(date);
					// Each matching cargo replaces every "$X". Once the first match has replaced
					// them, later matches find nothing to change.
					value = value.replace("$X", dt);
				}

			}
		}
		return value;
	}

	private String getBenDate(String value, EdEligibilityCargo edEligibilityCargo) {
		if (null != closureCargos && closureCargos.length > 0) {

			
				// Only when closure cargos are present is "$X" replaced with the payment begin
				// month name. Otherwise the text is returned unchanged.
				String dt = getBeniftMonthDate(edEligibilityCargo
						.getPaymentBegDt());
				value = value.replace("$X", dt);
				
			
		}
		return value;
	}

	private String setPenaltiesStartEndDateMonths(String value, String condition, EdEligibilityCargo edCargo) {
		StringBuilder personDateList = new StringBuilder();
		Map<String,EdDcIndvDisqPenaltiesCargo> penalityMap = new HashMap<String, EdDcIndvDisqPenaltiesCargo>();
		if (null != penaltiyCargos && penaltiyCargos.length > 0) {
			for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
				// Only the first qualifying penalty per individual is kept. A penalty that fails
				// the date test does not block a later one for the same individual.
				if (cargo.getPenDisTypeCd().equalsIgnoreCase(condition) && !penalityMap.containsKey(String.valueOf(cargo.getIndvId()))) {
					// the payment end date is also considered when selecting the penalties to display
					if((edCargo.getPaymentEndDt() != null && (edCargo.getPaymentBegDt().after(cargo.getPenDisBeginDt()) || edCargo.getPaymentBegDt().equals(cargo.getPenDisBeginDt())) && (edCargo.getPaymentEndDt().before(cargo.getPenDisEndDt()) || edCargo.getPaymentEndDt().equals(cargo.getPenDisEndDt()))) ||
							   (edCargo.getPaymentEndDt() == null && (edCargo.getPaymentBegDt().after(cargo.getPenDisBeginDt()) || edCargo.getPaymentBegDt().equals(cargo.getPenDisBeginDt())))) {
						penalityMap.put(String.valueOf(cargo.getIndvId()), cargo);
					}
				}
			}
		}
		// HashMap order, so the people are listed in no fixed order.
		for(String indv :penalityMap.keySet()){
			EdDcIndvDisqPenaltiesCargo cargo = penalityMap.get(indv);
			Timestamp startDate = cargo.getPenDisBeginDt();
			Timestamp endDate = cargo.getPenDisEndDt();
			String diff = differenceBtwDtaes(startDate, endDate);
			int diffVal = Integer.valueOf(diff);
			// Adds one to the value from differenceBtwDtaes. A difference of "5" prints
			// "Disqualified for 6 months", and a difference of "0" prints "1 month". A non-numeric
			// difference throws NumberFormatException at the line above.
			diffVal = diffVal + 1;
			if(personDateList.length() > 0){
				personDateList.append("\n");
				}
			// Names come from the indvIdNameMap field. An id missing from the map is appended as
			// "null".
			personDateList.append(indvIdNameMap.get(String
					.valueOf(cargo.getIndvId())));
			personDateList.append(" -");
			personDateList.append("  Disqualified for "
					+ diffVal);
			if (1 == diffVal) {
				personDateList.append(" month");
			} else {
				personDateList.append(" months");
			}
		}
		// When no penalty qualifies, "$P" is replaced with an empty string.
		value = value.replace("$P",	personDateList.toString());
		return value;
	}
}
