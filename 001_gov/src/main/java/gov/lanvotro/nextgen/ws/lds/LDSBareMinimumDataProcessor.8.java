package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;

/**
 * Writes the minimum eligibility rows for a case taken from legacy data: notice reasons, CV_ED_MCI
 * individual, case recert dates and individual date-specific rows. Every row carries create user
 * "conversion".
 */
public class LDSBareMinimumDataProcessor {


	private static final Logger LOGGERJ = Logger
			.getLogger(LDSBareMinimumDataProcessor.class);
	INUtility inUtility = new INUtility();
	LDSUtility ldsUtility = new LDSUtility();

	/**
	 * The counters and counterMap accumulate over the life of this instance, not per case.
	 */
	private Map<String, Integer> counterMap = new HashMap<String, Integer>();

	private int insertCvEdMciCount = 0;
	private int edEligNoticeRsnCount = 0;
	private int edRecertCount = 0;

	private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
	private String refColNameValue = null;

	public void insertToEdIndvDateSpecific(String progCd, long caseNumber, long edgTraceId, 
			String cgStatusCode, Timestamp paymentBeginDate, long targetPersonId) 
			throws ApplicationException, FrameworkException{
		
		// Only Medicaid groups with status AP or TN get a date-specific row; any other program or
		// status writes nothing.
		if ("Medicaid".equalsIgnoreCase(progCd) &&
				("AP".equalsIgnoreCase(cgStatusCode) || "TN".equalsIgnoreCase(cgStatusCode))) {
			
			EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
			EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
			
			edIndvDateSpecificCargo.setCaseNum(caseNumber);
			edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);
			edIndvDateSpecificCargo.setEligibilityBegDt(paymentBeginDate);
			edIndvDateSpecificCargo.setIndvId(targetPersonId);
			edIndvDateSpecificCargo.setCreateUserId("conversion");
			
			if ("TN".equalsIgnoreCase(cgStatusCode)) {
				EdEligNoticeReasonsCargo noticeReasonsCargo = new EdEligNoticeReasonsCargo();
				noticeReasonsCargo.setCaseNum(caseNumber);
				noticeReasonsCargo.setEdgTraceId(edgTraceId);
				
				EdEligNoticeReasonsCollection noticeReasonsCol = new EdEligNoticeReasonsCollection();
				noticeReasonsCol.setCargo(noticeReasonsCargo);
				
				EdEligNoticeReasonsCargo[] noticeReasonsResult = (EdEligNoticeReasonsCargo[])noticeReasonsCol.select("findByCaseNumber");
				if (null != noticeReasonsResult && noticeReasonsResult.length > 0) {
					// This reads the first row returned by findByCaseNumber. The denial reason
					// stays unset unless a notice reason row for the case already exists, so the
					// notice reason insert has to run before this method for TN cases.
					edIndvDateSpecificCargo.setDenialReason(noticeReasonsResult[0].getFailureReasonCode());
				}
			}
			
			edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
			edIndvDateSpecificCollection.insert();
			
		}
	}
	
	private void insertToEdEligNoticeReason(String progCd, String clientId, List<ClosureDateType> closureDateTypeLst, 
			EdEligibilityCargo edEligibilityCargo, long caseNumber, Map sessionMap) throws Exception {
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection edEligNoticeReasonsColl = null;
		long edgTraceId = 0l;
		String cgStatusCode = null;
		List<String> closingReasonLst = new ArrayList<String>();
		String closingReason = null;
		StringBuilder closingReasonBuilder = new StringBuilder();
		try {
			if (null != closureDateTypeLst) {
				String closeRsn = "Closurereasoncd";

				for (ClosureDateType closureDateType : closureDateTypeLst) {
					String closureProgCd = closureDateType.getProgram().value();
					if (null != closureProgCd && closureProgCd.equalsIgnoreCase(progCd)) {
						// The builder is never cleared between matching entries. If the status is
						// not TN or DN, no insert or break happens, so reasons from every matching
						// entry pile up.
						closingReasonLst = closureDateType.getClosingReason();
						if (closingReasonLst.isEmpty()) {
							closingReason = "ED0130";
							closingReasonBuilder.append(closingReason);
						} else {
							for (String closingReasn : closingReasonLst) {
								// The lookup key joins the literal "Closurereasoncd", the program
								// code and the legacy reason with colons. For progCd "SNAP" and
								// reason R the key is "Closurereasoncd:SNAP:R".
								refColNameValue = closeRsn + ":" + progCd + ":" + closingReasn;
								closingReason = null;
								closingReason = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
								if (null != closingReason && !closingReason.isEmpty()) {
									// Mapped codes are appended with no separator. Two reasons
									// where only the first maps give that code followed directly
									// by "ED0130".
									closingReasonBuilder.append(closingReason);
								} else {
									closingReasonBuilder.append("ED0130");
								}
								

							}
						}

						String closingReasonList = null;
							// add the closing reasons if status is TN or DN and insert into ED_ELIG_NOTICE_REASONS.
							cgStatusCode = edEligibilityCargo.getCgStatusCd();
							if (null != cgStatusCode
									&& ("TN".equalsIgnoreCase(cgStatusCode) || "DN".equalsIgnoreCase(cgStatusCode)))
									{
								edgTraceId = edEligibilityCargo.getEdgTraceId();

								edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
								edEligNoticeReasonsColl = new EdEligNoticeReasonsCollection();

								edEligNoticeReasonsCargo.setCaseNum(caseNumber);
								edEligNoticeReasonsCargo.setCreateUserId("conversion");
								edEligNoticeReasonsCargo.setEdgTraceId(edgTraceId);
								if(closingReasonBuilder!=null){
									closingReasonList = closingReasonBuilder.toString();
									edEligNoticeReasonsCargo.setFailureReasonCode(closingReasonList);
								}
								edEligNoticeReasonsCargo.setActionCode('A');
								if (edEligNoticeReasonsCargo != null) {
									edEligNoticeReasonsColl.setCargo(edEligNoticeReasonsCargo);
									edEligNoticeReasonsColl.insert();
									edEligNoticeRsnCount++;
									// Only one notice reason row is inserted per call: the first
									// matching closure entry whose status is TN or DN.
									break;
								}
						}
					}
				}
			}
		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIG_NOTICE_REASONSERROR_MESSAGE : " + e + " " + e.getMessage());
			// Only the first failing method is recorded; a later failure in the same session keeps
			// the earlier name. The exception is always rethrown after logging.
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligNoticeReason");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_ELIG_NOTICE_REASONSERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdEligNoticeReason");
			}
			throw e;
		}
	}

	public void insertTocvEdMciEdgIndividual(String progCd, String clientId,
			ContinuousEligibilityType continuousEligibilityType, EdEligibilityCargo eligibilityCargo, long caseNumber,Map sessionMap)
			throws Exception {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;
		DcIndvCargo dcIndvCargo = null;
		DcIndvCollection dcIndvCollection = null;
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();
		long edgNum = 0l;
		String cgStatusCode = null;
		Timestamp eligibilityBeginDate = null;
		Timestamp eligibilityEndDate = null;
		String partStatusCd = null;

		Timestamp dateOfBirth = null;
		int ageInMonths = 0;
		int ageInYears = 0;
		// create cv_ed_mci_edg_individual
		// call method to insert into table (executing insert method).

		Timestamp familySpanBeginDt = null;
		Timestamp familySpanEndDt = null;
		List<String> mspTOALst = new ArrayList<String>();
		try {
			mspTOALst.add("MS01");
			mspTOALst.add("MS03");
			mspTOALst.add("MS04");
			mspTOALst.add("MS05");
			// Family span dates are filled only when continuous eligibility data is present and
			// the type of assistance is not one of the four MS codes; otherwise both stay null.
			if (null != continuousEligibilityType && !mspTOALst.contains(eligibilityCargo.getTypeOfAssistanceCd())) {
				if (null != continuousEligibilityType.getStartDate()) {
					familySpanBeginDt = ldsUtility.calendarToTimeStamp(continuousEligibilityType.getStartDate());
				}
				if (null != continuousEligibilityType.getStopDate()) {
					familySpanEndDt = ldsUtility.calendarToTimeStamp(continuousEligibilityType.getStopDate());
				}
			}
			if (null != eligibilityCargo) {
				edgNum = eligibilityCargo.getEdgNum();
				cgStatusCode = eligibilityCargo.getCgStatusCd();
				eligibilityBeginDate = eligibilityCargo.getEligibilityBegDt();
				eligibilityEndDate = eligibilityCargo.getEligibilityEndDt();
			}

			// Date of Birth would require a select before cvEdMciEdgIndividual object can be created.
			dcIndvCargo = new DcIndvCargo();
			dcIndvCollection = new DcIndvCollection();
			// A non-numeric clientId throws NumberFormatException here. The generic catch records
			// and rethrows it.
			dcIndvCargo.setIndvId(Long.valueOf(clientId));
			DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId",
					new Object[] { dcIndvCargo });

			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				// When no DC_INDV row is found, dateOfBirth stays null for the age calculation.
				dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
				dateOfBirth = dcIndvCargoLst.get(0).getDobDt();
			}
			// call getNumberOfMonthsBetween method to get age in months
			Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
			ageInMonths = inUtility.getNumberOfMonthsBetween(todayDate, dateOfBirth);
			// Integer division truncates. 227 months gives 18 years and the child code; 228 months
			// gives 19 and the adult code.
			ageInYears = ageInMonths / 12;

			// Statuses other than AP and TN leave partStatusCd null. Those statuses are also
			// skipped by the insert below.
			if (null != cgStatusCode && "AP".equalsIgnoreCase(cgStatusCode)) {
				if (ageInYears >= 19) {
					partStatusCd = "EA";
				} else {
					partStatusCd = "EC";
				}
			} else if (null != cgStatusCode && "TN".equalsIgnoreCase(cgStatusCode)) {
				if (ageInYears >= 19) {
					partStatusCd = "XA";
				} else {
					partStatusCd = "XC";
				}
			}

			if (null != clientId && ("TN".equalsIgnoreCase(cgStatusCode) || "AP".equalsIgnoreCase(cgStatusCode))) {
				cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

				cvEdMciEdgIndividualCargo.setCaseNum(caseNumber);
				cvEdMciEdgIndividualCargo.setEdgNum(edgNum);
				cvEdMciEdgIndividualCargo.setCreateUserId("conversion");
				cvEdMciEdgIndividualCargo.setProgramCd(programCodeMap(progCd));
				cvEdMciEdgIndividualCargo.setTypeOfAssistanceCd(eligibilityCargo.getTypeOfAssistanceCd());
				cvEdMciEdgIndividualCargo.setIndvId(Long.valueOf(clientId));
				cvEdMciEdgIndividualCargo.setEligEffBeginDt(eligibilityBeginDate);
				cvEdMciEdgIndividualCargo.setConversionInd('C');
				cvEdMciEdgIndividualCargo.setSystemCd("TI");
				// For AP or TN the code is set from status and age. A means adult (19 or older), C
				// means child.
				cvEdMciEdgIndividualCargo.setPartStatusCd(partStatusCd);
				cvEdMciEdgIndividualCargo.setProcessId("CV");
				cvEdMciEdgIndividualCargo.setPriorMedicaidCd("P0");

				// familySpan Begin and familySpan End are set based on TOA.
				cvEdMciEdgIndividualCargo.setFamilySpanBeginDt(familySpanBeginDt);
				cvEdMciEdgIndividualCargo.setFamilySpanEndDt(familySpanEndDt);
				cvEdMciEdgIndividualCargo.setEligEffEndDt(eligibilityEndDate);
				cvEdMciEdgIndividualCargo.setCreateUserId("conversion");

				cvEdMciEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
				cvEdMciEdgIndividualCollection.insert();
				insertCvEdMciCount++;
			}

		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert CV_ED_MCI_INDIVIDUALERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertTocvEdMciEdgIndividual");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert CV_ED_MCI_INDIVIDUALERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertTocvEdMciEdgIndividual");
			}
			throw e;
		}
	}
	
	private void insertToedCaseRecertDates(String progCd, String clientId, List<ProgramReviewDateType> proramReviewTypLst,
			EdEligibilityCargo edEligibilityCargo, long caseNumber, Timestamp snapInterviewDate, Map sessionMap) throws Exception {
		EdCaseRecertDatesCollection edCaseRecertDatesCollection = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
		long edgNum = 0l;
		String reviewPendingCd = null;
		String cgStatusCode = null;
		Timestamp programReviewDate = null;
		long numberOfDays = 0l;
		Timestamp formSentDate = null;
		try {
			if (null != proramReviewTypLst && !proramReviewTypLst.isEmpty()) {
				
				for (ProgramReviewDateType programReviewType : proramReviewTypLst) {
					String reviewProgCd = programReviewType.getProgram().value();
					// Unlike the closure reason match, the program code here is compared
					// case-sensitively. There is no break, so the last matching review entry
					// decides the review date and pending code.
					if (null != reviewProgCd && reviewProgCd.equals(progCd)) {
						if (programReviewType.getReviewDate() != null) {
							programReviewDate = ldsUtility.calendarToTimeStamp(programReviewType.getReviewDate());
						}
						Timestamp todayDate = ldsUtility.dateToTimestamp(new Date());
						// A review date in month M gives the 25th of month M-1 as the form sent
						// date.
						formSentDate = ldsUtility.getTwentyfifthOfPriorMnth(programReviewDate);
						// compare form sent date with todays date and assign
						// the review pending cd.
						if (DateComparisons.dateGTDateInTimestamp(todayDate, formSentDate)) {
							// If today is past the form sent date but the status is neither AP nor
							// TN, reviewPendingCd keeps whatever an earlier entry set, or null.
							if ("AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
									|| "TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
								reviewPendingCd = "RR";
							}
						} else {
							reviewPendingCd = "RC";
						}
						// This fallback happens inside the loop, so a TN group with no review date
						// keeps the earlier computed pending code rather than the forced "RC"
						// below.
						if (null == programReviewDate)
							if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
								// no review date and status 'TN': use the eligibility end date
								programReviewDate = edEligibilityCargo.getEligibilityEndDt();
							}

					}
				}
			}

			if (null != edEligibilityCargo) {
				edgNum = edEligibilityCargo.getEdgNum();
				cgStatusCode = edEligibilityCargo.getCgStatusCd();
			}
			if (null != clientId && ("TN".equalsIgnoreCase(cgStatusCode) || "AP".equalsIgnoreCase(cgStatusCode))) {
				edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
				edCaseRecertDatesCollection = new EdCaseRecertDatesCollection();

				edCaseRecertDatesCargo.setCaseNum(caseNumber);
				edCaseRecertDatesCargo.setEdgNum(edgNum);
				edCaseRecertDatesCargo.setProgramCd(programCodeMap(progCd));
				// set the recert review due date, falling back to the
				// eligibility end date.

				if (programReviewDate != null) {
					edCaseRecertDatesCargo.setRecertReviewDueDt(programReviewDate);
					
				} else {
					if(edEligibilityCargo.getEligibilityEndDt() != null){
					 	edCaseRecertDatesCargo.setRecertReviewDueDt(edEligibilityCargo.getEligibilityEndDt());
					}
					  reviewPendingCd = "RC";
				}
				if ("SNAP".equalsIgnoreCase(progCd) && null != snapInterviewDate) {
					edCaseRecertDatesCargo.setSchInterviewDt(snapInterviewDate);
				}
				// semi annual review date for TANF comes from the estimated eligibility end date.
				if ("TANF".equalsIgnoreCase(progCd)) {
					edCaseRecertDatesCargo.setSemiAnnualReviewDt(edEligibilityCargo.getEstimatedEligEndDt());
				}
				// The effective begin date is always the first day of the current month, not a
				// date from the legacy data.
				edCaseRecertDatesCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
				edCaseRecertDatesCargo.setRecertReviewAppFileDt(edEligibilityCargo.getApplicationDt());
				edCaseRecertDatesCargo.setProcessId("CV");
				edCaseRecertDatesCargo.setReviewPendingCd(reviewPendingCd);
				edCaseRecertDatesCargo.setCreateUserId("conversion");
				// The form print date is written only for "RR", the case where the form sent date
				// is already in the past.
				if ("RR".equalsIgnoreCase(reviewPendingCd)) {
					edCaseRecertDatesCargo.setForm1830PrintDt(formSentDate);
				}

				edCaseRecertDatesCollection.setCargo(edCaseRecertDatesCargo);
				edCaseRecertDatesCollection.insert();
				// These are set to 1 rather than incremented, marking only that a recert insert
				// happened in this processor.
				edRecertCount = 1;
				counterMap.put("CASERECERTDATE_INSERT", 1);
				
			}

		}catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_CASE_RECERT_DATESERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToedCaseRecertDates");
			}
			throw e;
		}catch(Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_CASE_RECERT_DATESERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToedCaseRecertDates");
			}
			throw e;
		}
	}
}
