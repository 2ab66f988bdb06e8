package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchEmployeesCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Batch processor for CMA review correspondence and review pending codes. Both methods use conn,
 * summaryRpt, the date fields and the collections without null checks, so these must be set before
 * either method is called.
 */
public class SHBatchSchedulingProcessor {

	private Connection conn = null; // To get the connection object from the caller section 
	private SHBatchSchedulingSummaryReport summaryRpt = null;// collects the counts and 
	// exceptions that are written to the summary report.
	private List corrDates = null; // Correspondence generation dates; the first one is used for FXX079.
	private List corrDateCount = new ArrayList();
	private String message = ""; //To hold the exception message from this class.
	private int cmaCaseCount = 0; //No. of cases that have a CMA approach with a valid review to be triggered.
	private int noCMACaseCount = 0; //No. of CMA cases without a case assignment
	/**
	 * Compared for equality with the records counted in a page; see the commit in
	 * triggerCMACorrespondence.
	 */
	private int commitSize = 0;
	private FwDate currentDate = null;
	private String asOfDate = null;
	private static String USER_ID = "SCHEDULING"; // request user id passed to the correspondence.
	private EdCaseRecertDatesCollection edCaseRecertCol = null;// Collection object to hold the ED_CASE_RECERT_DATES cargos.
	private VEdEligibilityRecertDatesCollection vEdEligRecertCol = null;// Collection object to get all CMA cases that have one or more Reviews
	//that are qualified to be triggered;
	private VEdEligibilityRecertDatesCollection vEdEligRecertCaseCol = null;
	/**
	 * Parses the date strings from the lists into FwDate values.
	 */
	private FwCalendar calendar = FwCalendar.getInstance();
	/**
	 * Triggers CMA correspondence for the distinct cases that have a review in the
	 * given review window. A review due three months after the current date that is
	 * already marked RC gets FXX079 on the first correspondence date; a review due two
	 * months after the current date that is marked RR and not yet started gets FXX077
	 * on the request date for its due date. Cases without a case assignment are
	 * reported and still get the correspondence with the office found for the case.
	 * @param fsReviewDts List
	 * @return boolean false if any correspondence could not be initiated
	 * @throws GenericBatchException 
	 */
	public boolean triggerCMACorrespondence(List fsReviewDts) throws GenericBatchException {
		boolean triggered = true;
		COCorrespondence cmaCo = null;
		boolean titleAdded = false; // to trace the title for CMA correspondence exception details. 
		try {
			int recordCount = 0;
			int corrDateSize = corrDates.size();
			// One counter per correspondence date, zeroed on each call. The first call adds the
			// entries and later calls overwrite them by index, so corrDates must not have grown
			// since the first call.
			if (corrDateCount.isEmpty()) {
				for (int i = 0; i < corrDateSize; i++) {
					corrDateCount.add(new Integer(0));
				}
			} else {
				for (int i = 0; i < corrDateSize; i++) {
					corrDateCount.set(i, new Integer(0));
				}
			}
			summaryRpt.setApproach("Children MA");
			if (currentDate != null && fsReviewDts != null && !fsReviewDts.isEmpty()) {
				Timestamp currentTm = currentDate.getTimestamp();
				FwDate runCalendar = convertTimestampToFwDate(currentTm);
				// Months are 0-based and the second step adds one month to the already advanced
				// date. A run in November gives January and then February of the next year, which
				// is why the year is compared along with the month.
				runCalendar.add(Calendar.MONTH, 2);
				int revMonth1015A = runCalendar.get(Calendar.MONTH);
				int revYear1015A = runCalendar.get(Calendar.YEAR);
				runCalendar.add(Calendar.MONTH, 1);
				int revMonth1830L = runCalendar.get(Calendar.MONTH);
				int revYear1830L = runCalendar.get(Calendar.YEAR);
				FwCalendar fCalendar = calendar;
				FwDate cCalendar = fCalendar.getDate();
				// fsReviewDts must hold at least four entries. Here index 0 is the window start
				// and index 3 is the window end.
				Object[] edgParams = new Object[3];
				Object[] caseEdgParams = new Object[4];
				// FS Review Start date
				edgParams[0] = fsReviewDts.get(0);
				// FS Review end date
				edgParams[1] = fsReviewDts.get(3);
				// review cutoff date
				edgParams[2] = asOfDate;
				// select returns the first page and next() returns the following ones. The loop
				// ends when a page comes back null or empty.
				VEdEligibilityRecertDatesCargo[] edDistinctCargos = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
				.select("findByDistinctCMACaseReview", edgParams);
				VEdEligibilityRecertDatesCargo edDistinctCargo = null;
				VEdEligibilityRecertDatesCargo edCargo = null;
				Timestamp recertReviewDueDt = null;
				Timestamp recertReviewStartDt = null;
				FwDate reviewDt = null;
				FwDate corrDate = null;
				long caseNum = 0;
				long officeNum = 0;
				long edgNum = 0;
				String programCd = "";
				String reviewCd = "";
				int reviewMonth = 0;
				int reviewYear = 0;
				StringBuffer cmaCorrBuffer = new StringBuffer();
				StringBuffer caseAssignBuffer = new StringBuffer();
				VMoEmpcasesDcCasesCollection casesCol = new VMoEmpcasesDcCasesCollection(conn);
				VMoEmpcasesDcCasesCargo[] caseCargos = null;
				VMoEmpcasesDcCasesCargo caseCargo = null;
				Object[] caseParams = null;
				VShBatchEmployeesCollection batchEmpOffColl = new VShBatchEmployeesCollection(conn);
				VShBatchEmployeesCargo batchEmpOffCargo = new VShBatchEmployeesCargo();
				VShBatchEmployeesCargo[] batchEmpOffCargos = null;
				ICoBatch cd = null;
				int initiated = 0;
				String exOffName = "";
				FwDate recertRevDueDt = null;
				while (edDistinctCargos != null && edDistinctCargos.length > 0) {
					for (int edgCount = 0; edgCount < edDistinctCargos.length; edgCount++) {
						edDistinctCargo = (VEdEligibilityRecertDatesCargo) edDistinctCargos[edgCount];
						caseNum = edDistinctCargo.getT1CaseNum();
						caseEdgParams[0] = String.valueOf(caseNum);
						// FS Review Start date
						caseEdgParams[1] = fsReviewDts.get(0);
						// FS Review end date
						caseEdgParams[2] = fsReviewDts.get(3);
						// review cutoff date
						caseEdgParams[3] = asOfDate;
						VEdEligibilityRecertDatesCargo[] edCargos = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCaseCol
						.select("findByCaseNumCMAReviewDates", caseEdgParams);
						// If no review row comes back, reviewCd is still empty from the reset
						// below, so neither branch sets a doc id and the case is skipped at the
						// getDocId check. Only the first row returned for the case is looked at.
						if (edCargos != null && edCargos.length > 0) {
							edCargo = (VEdEligibilityRecertDatesCargo) edCargos[0];
							programCd = edCargo.getT1ProgramCd();
							edgNum = edCargo.getT1EdgNum();
							reviewCd = edCargo.getReviewPendingCd();
							recertReviewDueDt = edCargo.getRecertReviewDueDt();
							recertReviewStartDt = edCargo.getRecertReviewStartDt();
							reviewDt = convertTimestampToFwDate(recertReviewDueDt);
							cCalendar = reviewDt;
							reviewMonth = cCalendar.get(Calendar.MONTH);
							reviewYear = cCalendar.get(Calendar.YEAR);
						}
						cmaCo = new COCorrespondence();
						// review due three months out that is already marked RC
						if ((reviewMonth == revMonth1830L) && (reviewYear == revYear1830L)
								&& (reviewCd != null && reviewCd.length() > 0) && (reviewCd.equalsIgnoreCase("RC"))) {
							cmaCo.setDocId("FXX079");
							// Generate on the first correspondence date.
							if (corrDates != null && corrDates.size() > 0) {
								corrDate = calendar.getDate((String) corrDates.get(0));
								cmaCo.setGenerateDate(corrDate);
							}
						} else if ((reviewMonth == revMonth1015A) && (reviewYear == revYear1015A)
								&& ((recertReviewStartDt == null) && (reviewCd != null && reviewCd.length() > 0))
								&& (reviewCd.equalsIgnoreCase("RR"))) {
							cmaCo.setDocId("FXX077");
							// review due two months out that has not been started yet;
							// generate on the request date for the review due date.
							recertRevDueDt = convertTimestampToFwDate(recertReviewDueDt);
							corrDate = getRequestDate(recertRevDueDt);
							cmaCo.setGenerateDate(corrDate);
						}
						cmaCo.setCaseAppNumber(String.valueOf(caseNum));
						cmaCo.setCaseAppFlag('C');
						cmaCo.setIndvId(0);
						cmaCo.setAssistanceProgramCode(programCd);
						cmaCo.setPrintMode('B');
						cmaCo.setRequestUserId(USER_ID);
						cmaCo.setEdgeNumber(edgNum);
						if (cmaCo.getDocId() != null) {
							caseParams = new Object[2];
							caseParams[0] = new Long(caseNum);
							caseParams[1] = new Long(edgNum);
							caseCargos = (VMoEmpcasesDcCasesCargo[]) (VMoEmpcasesDcCasesCargo[]) casesCol.select(
							"findByCaseEdgNum", caseParams);
							if (caseCargos != null && caseCargos.length > 0) {
								// When a case has several assignments, the office of the last row
								// is the one used.
								for (int empCount = 0; empCount < caseCargos.length; empCount++) {
									caseCargo = (VMoEmpcasesDcCasesCargo) caseCargos[empCount];
									officeNum = caseCargo.getOfficeNum();
								}
								//Office Number has to be set as the office assigned to the CMA case
								cmaCo.setOfficeNumber(officeNum);
								if (corrDate != null) {
									if (cd == null) {
										// Load the CO batch service once
										cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
									}
									if (cd == null) {
										message = "Could not load CO Interface ";
										throw new GenericBatchException(message);
									}
									// A failure to initiate one case is written under the CMA
									// exception heading (added only once), and the loop moves on
									// to the next case.
									try {
										initiated = cd.initiateCorrespondence(cmaCo, conn, asOfDate);
									} catch (Exception e) {
										if (!titleAdded) {
											summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "CMACasecorrespondenceException");
											titleAdded = true;
										}
										summaryRpt.setExceptionLine("", (int) caseNum, (int) edgNum);
									}
									if (initiated != 0) {
										triggered = false;
									}
									// Count only while every correspondence so far was initiated.
									if (triggered) {
										cmaCaseCount++;
										recordCount++;
									}
								} else {
									cmaCorrBuffer.append(summaryRpt.setException((int) caseNum, (int) edgNum));
								}
							} else {
								// to get the office number so that it can be 
								//assigned for correspondence.
								noCMACaseCount++;
								batchEmpOffCargo.setT1CaseNum(caseNum);
								batchEmpOffCargo.setT2EdgNum(edgNum);
								batchEmpOffColl.setCargo(batchEmpOffCargo);
								batchEmpOffCargos = (VShBatchEmployeesCargo[]) (VShBatchEmployeesCargo[]) batchEmpOffColl
								.select("findByCaseEdgNumber");
								long exOffNum = 0;
								exOffName = "";
								if (batchEmpOffCargos != null && batchEmpOffCargos.length > 0) {
									caseNum = ((VShBatchEmployeesCargo) batchEmpOffCargos[0]).getT1CaseNum();
									edgNum = ((VShBatchEmployeesCargo) batchEmpOffCargos[0]).getT2EdgNum();
									exOffNum = ((VShBatchEmployeesCargo) batchEmpOffCargos[0]).getT1OfficeNum();
									exOffName = ((VShBatchEmployeesCargo) batchEmpOffCargos[0]).getOfficeName();
								}
								caseAssignBuffer.append(summaryRpt.setExceptionWithOffice((int) caseNum, (int) edgNum,
										(int) exOffNum, exOffName));
								cmaCo.setOfficeNumber(exOffNum);
								if (cd == null) {
									// Load the CO batch service once
									cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
								}
								if (cd == null) {
									message = "Could not load CO Interface ";
									throw new GenericBatchException(message);
								}
								initiated = cd.initiateCorrespondence(cmaCo, conn, asOfDate);
								if (initiated != 0) {
									triggered = false;
								} else {
									recordCount++;
								}
							}
						}
						// Per-case values are cleared so that a case without review rows cannot
						// reuse the previous case's program, codes or dates.
						caseNum = 0;
						edgNum = 0;
						officeNum = 0;
						reviewMonth = 0;
						programCd = "";
						reviewCd = "";
						recertReviewDueDt = null;
						recertReviewStartDt = null;
						reviewDt = null;
						corrDate = null;
						cmaCo = null;
						caseCargos = null;
					}
					// The check runs once per page, not per record. It commits only when the page
					// leaves recordCount exactly equal to commitSize, and the count is then reset.
					// Records from the unassigned branch count here even after triggered has
					// turned false.
					if (recordCount == commitSize) {
						conn.commit();
						recordCount = 0;
					}
					edDistinctCargos = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
					.next("findByDistinctCMACaseReview");
				}
				summaryRpt.setCMACaseCount(cmaCaseCount);
				summaryRpt.setNoCMACaseCount(noCMACaseCount);
				vEdEligRecertCol.clear();
				casesCol.clear();
				if (cmaCorrBuffer != null && cmaCorrBuffer.length() > 0) {
					String buffer = cmaCorrBuffer.toString();
					if (buffer != null && buffer.length() > 0) {
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
						summaryRpt.setExceptionLine(buffer);
					}
				}
				if (caseAssignBuffer != null && caseAssignBuffer.length() > 0) {
					String buffer = caseAssignBuffer.toString();
					if (buffer != null && buffer.length() > 0) {
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCaseAssignment");
						summaryRpt.setExceptionLine(buffer);
					}
				}
			}
		} catch (Exception e) {
			vEdEligRecertCol.clear();
			if (cmaCo != null) {
				Debug.println("Exception in triggerCMACorrespondence::"
						+ "Correspondence object::" + cmaCo.toString());
			}
			message = "Exception in triggerCMACorrespondence :";
			throw new GenericBatchException(message + e.getMessage());
		}
		// false when at least one initiateCorrespondence call returned a nonzero result.
		return triggered;
	}
	/**
	 * Goes through the distinct cases with reviews in the FS and non FS review
	 * windows. Reviews of programs associated with an FS review outside the run's
	 * window that fall into the FS review month are reported for the next run;
	 * remaining reviews already marked RC are updated on the ED/G table and reported.
	 * Errors are written to the summary report instead of being thrown.
	 * @param fsReviewDts List
	 * @param paReviewDts List
	 * @throws GenericBatchException 
	 */
	private void updateReviewPendingCodes(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		// In both date lists, indexes 0 and 1 are the run window used to pick distinct cases and
		// to range-check the FS review. Indexes 2 and 3 bound the per-case review query.
		Object[] edgParams = new Object[4];
		Object[] edgParams1 = null;
		Object[] caseParam = null;
		ArrayList programs = null;
		HashMap programTmStampMap = null;
		Timestamp reviewDueDtTm = null;
		Timestamp reviewDtTm = null;
		FwDate reviewDt = null;
		FwDate fsBeginDt = null;
		FwDate fsEndDt = null;
		String programCd = "";
		String beginDateStr = "";
		String endDateStr = "";
		long caseNum = 0;
		VEdEligibilityRecertDatesCollection vEdEligCol = new VEdEligibilityRecertDatesCollection(conn);
		VEdEligibilityRecertDatesCollection vEdEligCol1 = new VEdEligibilityRecertDatesCollection(conn);
		StringBuffer nextMonthBuffer = new StringBuffer();
		StringBuffer pendingCdBuffer = new StringBuffer();
		boolean isEDGUpdateTitleAdded = false; // to trace exception details for the UPdate. 
		try {
			summaryRpt.setApproach("Skipped Case/Edg's ");
			// FS Review Start Date
			edgParams[0] = (String) fsReviewDts.get(0);
			// FS Review End Date
			edgParams[1] = (String) fsReviewDts.get(1);
			// Non FS Review Start Date
			edgParams[2] = (String) paReviewDts.get(0);
			// Non FS Review end Date
			edgParams[3] = (String) paReviewDts.get(1);
			VEdEligibilityRecertDatesCargo[] vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligCol
			.select("findByDistinctCaseNum", edgParams);
			VEdEligibilityRecertDatesCargo vEdEligCargo = null;
			VEdEligibilityRecertDatesCargo vEdEligCargo1 = null;
			VEdEligibilityRecertDatesCargo[] vEdEligCargos1 = null;
			VEdEligibilityRecertDatesCargo[] vEdEligCargos2 = null;
			EdCaseRecertDatesCargo[] edCaseCargos = null;
			EdCaseRecertDatesCargo edCargo = null;
			int fsMonth = 0;
			int fsYear = 0;
			ArrayList v = null;
			VEdEligibilityRecertDatesCargo vEdCargo = null;
			String pCd = null;
			Timestamp reviewDueDt = null;
			String reviewPendingCd = null;
			FwDate recertReviewDueDate = null;
			while (vEdEligCargos != null && vEdEligCargos.length > 0) {
				for (int edgCount = 0; edgCount < vEdEligCargos.length; edgCount++) {
					vEdEligCargo = (VEdEligibilityRecertDatesCargo) vEdEligCargos[edgCount];
					caseNum = vEdEligCargo.getT1CaseNum();
					caseParam = new Object[1];
					caseParam[0] = new Long(caseNum);
					edCaseCargos = (EdCaseRecertDatesCargo[]) (EdCaseRecertDatesCargo[]) edCaseRecertCol.select(
					"findByCaseNum", caseParam);
					programs = new ArrayList();
					programTmStampMap = new HashMap();
					if (edCaseCargos != null && edCaseCargos.length > 0) {
						for (int edgCount1 = 0; edgCount1 < edCaseCargos.length; edgCount1++) {
							edCargo = (EdCaseRecertDatesCargo) edCaseCargos[edgCount1];
							programCd = edCargo.getProgramCd();
							reviewDtTm = edCargo.getRecertReviewDueDt();
							// Keyed by program code. If a code appears twice, the later row's due
							// date wins. Empty codes go into the map but never into programs.
							programTmStampMap.put(programCd, reviewDtTm);
							if (programCd != null && programCd.length() > 0) {
								programs.add(programCd);
							}
						}
					}
					edgParams1 = new Object[4];
					if (programs != null && !programs.isEmpty()) {
						if (programs.contains("FS")) {
							if (programTmStampMap != null && !programTmStampMap.isEmpty()) {
								reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
							}
							if (reviewDueDtTm != null) {
								reviewDt = convertTimestampToFwDate(reviewDueDtTm);
							}
							if (reviewDt != null) {
								fsMonth = reviewDt.get(Calendar.MONTH);
								fsYear = reviewDt.get(Calendar.YEAR);
							}
							if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
								beginDateStr = (String) fsReviewDts.get(0);
								beginDateStr = formatString(beginDateStr);
								fsBeginDt = calendar.getDate(beginDateStr);
								endDateStr = (String) fsReviewDts.get(1);
								endDateStr = formatString(endDateStr);
								fsEndDt = calendar.getDate(endDateStr);
							}
							if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
								// Inclusive range check. Equal formatted dates count as inside
								// even when the time parts differ, and after/before cover the
								// rest.
								if ((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || reviewDt.after(fsBeginDt))
										&& (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || reviewDt
												.before(fsEndDt))) {
									// if fs review date is within run's start date and end date
									edgParams1[0] = String.valueOf(caseNum);
									edgParams1[1] = (String) fsReviewDts.get(2);
									edgParams1[2] = (String) fsReviewDts.get(3);
									edgParams1[3] = asOfDate;
									vEdEligCargos1 = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
									.select("findByCaseNumReviewDates", edgParams1);
								} else {
									// if FS Review date is not within run's start date and end date - then for associated programs to FS 
									edgParams1[0] = String.valueOf(caseNum);
									edgParams1[1] = (String) fsReviewDts.get(2);
									edgParams1[2] = (String) fsReviewDts.get(3);
									edgParams1[3] = asOfDate;
									vEdEligCargos2 = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
									.select("findByCaseNumReviewDates", edgParams1);
									v = new ArrayList();
									if (vEdEligCargos2 != null && vEdEligCargos2.length > 0) {
										for (int edgCount2 = 0; edgCount2 < vEdEligCargos2.length; edgCount2++) {
											vEdCargo = (VEdEligibilityRecertDatesCargo) vEdEligCargos2[edgCount2];
											pCd = vEdCargo.getT1ProgramCd();
											long caseNumber = vEdCargo.getT1CaseNum();
											long edgNumber = vEdCargo.getT1EdgNum();
											reviewDueDt = vEdCargo.getRecertReviewDueDt();
											recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
											if (!pCd.equalsIgnoreCase("FS")) {
												int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
												int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
												if ((assocPAYear == fsYear) && (assocPAMonth == fsMonth)) {
													// if the review date falls into the same month for both FS review 
													//and Associated program's review date then this case will be picked for 
													//the next run. Add it to the exception report.
													nextMonthBuffer.append(summaryRpt.setException((int) caseNumber, (int) edgNumber));
												} else {
													// the review date falls into a month that is different from the FS review date
													//then set the case as eligible for review
													v.add((VEdEligibilityRecertDatesCargo) vEdEligCargos2[edgCount2]);
												}
											}
										}
										// Only built when the query returned rows. Otherwise
										// vEdEligCargos1 stays null from the reset and nothing is
										// updated for the case.
										vEdEligCargos1 = new VEdEligibilityRecertDatesCargo[v.size()];
										v.toArray(vEdEligCargos1);
									}
								}
							}
						} else {
							edgParams1[0] = String.valueOf(caseNum);
							edgParams1[1] = (String) paReviewDts.get(2);
							edgParams1[2] = (String) paReviewDts.get(3);
							edgParams1[3] = asOfDate;
							vEdEligCargos1 = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
							.select("findByCaseNumReviewDates", edgParams1);
						}
					}
					if (vEdEligCargos1 != null && vEdEligCargos1.length > 0) {
						for (int count = 0; count < vEdEligCargos1.length; count++) {
							vEdEligCargo1 = (VEdEligibilityRecertDatesCargo) vEdEligCargos1[count];
							long caseNum1 = vEdEligCargo1.getT1CaseNum();
							long edgNum1 = vEdEligCargo1.getT1EdgNum();
							reviewPendingCd = vEdEligCargo1.getReviewPendingCd();
							//Update the ED/G for reviews that are already marked RC.
							if (reviewPendingCd.equalsIgnoreCase("RC")) {
								// A failed update is listed under notupdatedReviewPendingCd, and
								// the loop continues with the next ED/G.
								try {
									updateEdgTable(false, caseNum1, edgNum1);
								} catch (Exception e) {
									if (!isEDGUpdateTitleAdded) {
										summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "notupdatedReviewPendingCd");
										isEDGUpdateTitleAdded = true;
									}
									summaryRpt.setExceptionLine("", (int) caseNum1, (int) edgNum1);
								}
								// Added even when the update above failed, so such an ED/G appears
								// in both lists.
								pendingCdBuffer.append(summaryRpt.setException((int) caseNum1, (int) edgNum1));
							}
						}
					}
					// Reset so the next case starts with no review rows from this one.
					vEdEligCargos1 = null;
					vEdEligCargos2 = null;
					vEdEligCol1.clear();
				}
				vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligCol
				.next("findByDistinctCaseNum");
			}
			vEdEligCol.clear();
			if (nextMonthBuffer != null && nextMonthBuffer.length() > 0) {
				String buffer = nextMonthBuffer.toString();
				if (buffer != null && buffer.length() > 0) {
					summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "pickNextRun");
					summaryRpt.setExceptionLine(buffer);
				}
			}
			if (pendingCdBuffer != null && pendingCdBuffer.length() > 0) {
				String buffer = pendingCdBuffer.toString();
				if (buffer != null && buffer.length() > 0) {
					summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "updatedReviewPendingCd");
					summaryRpt.setExceptionLine(buffer);
				}
			}
		} catch (Exception e) {
			vEdEligCol.clear();
			message = "Exception in updateReviewPendingCodes for case :" + caseNum + ":" + e.getMessage();
			summaryRpt.setExceptionLine(message, (int) caseNum, 0);
		}
	}
}
