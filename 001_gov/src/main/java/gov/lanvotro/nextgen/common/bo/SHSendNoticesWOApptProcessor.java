/*
 * Sends long-term-care review notices in batch, without an appointment, for cases whose review
 * dates fall in a month-long window four months after the run date. processNotices builds that
 * window and four cut-off dates from the run date, then runs two passes over the same paged query
 * (findByLTCRevDatesSendNWoAppt). The first pass sends FXX403 or FXX404 by type of assistance and
 * records each case in a_cases or p_cases. The second pass sends FXX405 only when a case has no
 * such notice and is not yet in any of the three case maps. Every request goes through
 * triggerCorrespondence to the ICoBatch service with a generate date 90 days before the review due
 * date, and the connection is committed every commitSize rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchLtcCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchLtcCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds per-run state: the three case maps and noticeWOACount are filled across both passes and
 * never reset, so a fresh instance is needed for each run.
 */
public class SHSendNoticesWOApptProcessor {
	private Connection conn = null;
	/**
	 * Run date; processNotices calls getFormattedDate on it, so only the two-argument constructor
	 * leaves the object ready, and a null value surfaces as a GenericBatchException from
	 * processNotices.
	 */
	private FwDate currentDate = null;
	private FwCalendar calendar = FwCalendar.getInstance();
	private SHBatchSchedulingSummaryReport summaryRpt = null;

	/**
	 * Four cut-off strings read from the BICUTOFFDATE reference table, one per month for the next
	 * four months, in month order.
	 */
	private List cutOffDates = null;
	/**
	 * Candidate correspondence date strings read by getRequestDate; corrDateCount is read by the
	 * same index only when both lists have the same size.
	 */
	private List corrDates = null;
	private List corrDateCount = new ArrayList();
	/**
	 * In getRequestDate, a candidate date must lie at least this many whole days before the
	 * scheduled date.
	 */
	private static final int MIN_DAYS_DIFF = 8;
	/**
	 * One hour in milliseconds; added before dividing by a day so a gap shortened by a clock
	 * change still rounds to whole days, e.g. 8 days less one hour is 191 h, and (191 + 1) / 24 =
	 * 8.
	 */
	private static final long ONE_HOUR = 60 * 60 * 1000L;
	/**
	 * Prefix of the latest error text; each catch block overwrites it before wrapping the cause.
	 */
	private String message = "";
	/**
	 * Running total across both passes; each pass writes the total so far to the report, so the
	 * second write includes the first pass.
	 */
	private int noticeWOACount = 0;
	/**
	 * Rows between commits; recordCount is at least 1 when compared, so a value of zero or less
	 * never matches and no commit happens inside the loops.
	 */
	private int commitSize = 0;
	/**
	 * Run date as formatted text; it is passed to every query and to initiateCorrespondence, and
	 * it is parsed back to build the date windows.
	 */
	private String asOfDate = null;
	/**
	 * Page size for the paged selects; later pages come from next() until an empty or null page.
	 */
	private static int MAX_ROWS = 100;
	/**
	 * Recorded as the requesting user on correspondence and as the update user on recert cargo.
	 */
	private static String USER_ID = "SCHEDULING";

	/**
	 * Case number to EDG number for cases given FXX403 (a_cases), FXX404 (p_cases) or a successful
	 * FXX405 (e_cases); the 1200Ez pass reads all three to skip cases already handled.
	 */
	private Map a_cases = new HashMap();
	private Map p_cases = new HashMap();
	private Map e_cases = new HashMap();

	/**
	 * Two strings, the first and last day of the target review month;
	 * triggerLTCCorrespondenceWithoutAppt reads this field directly rather than a parameter.
	 */
	private List ltcReviewDates = null;

	/**
	 * Leaves conn and currentDate null, so processNotices cannot run on an instance built this
	 * way.
	 */
	public SHSendNoticesWOApptProcessor() {

	}

	public SHSendNoticesWOApptProcessor(Connection aConn, FwDate date) {
		this.conn = aConn;
		this.currentDate = date;
	}

	/**
	 * Order matters: asOfDate must be set before getCutOffDates and getLTCReviewDates, which parse
	 * it, and the first pass must run before the 1200Ez pass, which reads the case maps the first
	 * pass fills.
	 */
	public void processNotices(SHBatchSchedulingSummaryReport summaryRpt,
			int commitSize) throws GenericBatchException {
		try {
			this.summaryRpt = summaryRpt;
			this.commitSize = commitSize;
			this.asOfDate = currentDate.getFormattedDate();
			this.cutOffDates = getCutOffDates();

			this.ltcReviewDates = getLTCReviewDates();

			this.sendNoticeswithoutAppt(this.ltcReviewDates);

			// Second pass over the same cases; relies on a_cases and p_cases filled above.
			this.sendNoticeswithoutApptFor1200Ez(this.ltcReviewDates);

		} catch (Exception e) {
			message = "Exception in processNotices method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	/**
	 * Looks up one cut-off string per month for the next four months, keyed by year followed by a
	 * two-digit month; for a November run the keys are yyyy12, then (yyyy+1)01, 02 and 03, and a
	 * missing entry aborts the run.
	 */
	private List getCutOffDates() throws GenericBatchException {
		FwDate date = calendar.getDate(asOfDate);
		Timestamp currentDateTm = date.getTimestamp();
		try {
			if (currentDate != null) {
				cutOffDates = new ArrayList();
				FwDate calNew = convertTimestampToFwDate(currentDateTm);
				FwDate[] dates = new FwDate[4];
				Timestamp[] timeStamps = new Timestamp[4];
				int i = 0;
				int year = 0;
				String cutOffDtStr = null;
				StringBuffer month = new StringBuffer();
				StringBuffer code = new StringBuffer();
				for (int k = 0; k < 4; k++) {
					// calNew moves forward one month on each pass, so the k-th key is k + 1 months
					// after the run date.
					calNew.add(Calendar.MONTH, 1);
					i = (calNew.get(Calendar.MONTH)) + 1;
					month = new StringBuffer();
					code = new StringBuffer();
					month.append(String.valueOf(i));
					// Zero-pads a one-digit month: "3" gets its only character replaced by '0' and
					// then "3" appended, giving "03".
					if (month.toString().length() == 1) {
						month.setCharAt(0, '0');
						month.append(String.valueOf(i));
					}
					year = calNew.get(Calendar.YEAR);
					code.append(year);
					code.append(month.toString());
					dates[k] = calNew;
					timeStamps[k] = calNew.getTimestamp();
					cutOffDtStr = FwReferenceTableManager.getValueByColumn(true,
							"BICUTOFFDATE", code.toString(), "Description");
					if (cutOffDtStr != null && cutOffDtStr.length() > 0) {

						// The list starts empty, so adding at index k keeps the entries in month
						// order.
						cutOffDates.add(k, cutOffDtStr);
					} else {
						message = "Cut Off Dates not found";
						throw new GenericBatchException(message);
					}
				}
			} else {
				message = "Current Date Not Found";
				throw new GenericBatchException(message);
			}
		} catch (Exception e) {
			message = "Exception in getCutOffDates method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return cutOffDates;
	}

	/**
	 * Pages through the cases with MAX_ROWS per fetch and handles each row on its own as a
	 * one-element array; a row with no review due date is skipped but still counts toward the
	 * commit interval.
	 */
	public void sendNoticeswithoutAppt(List ltcReviewDts)
			throws GenericBatchException {
		int recordCount = 0;
		try {
			VShBatchLtcCollection shDistinctCasesCol = new VShBatchLtcCollection(
					conn);
			shDistinctCasesCol.setSelectSize(MAX_ROWS);
			Object[] casesParams = new Object[] { ltcReviewDts, asOfDate };
			VShBatchLtcCargo distinctCasesCargo = null;
			long empId = 0;
			long officeNum = 0;
			long caseNum = 0;
			long edgNum = 0;

			EdCaseRecertDatesCollection caseCol = new EdCaseRecertDatesCollection(
					conn);
			EdCaseRecertDatesCargo[] edCargos = null;

			Timestamp reviewDt = null;
			FwDate corrDate = null;
			FwDate reviewDate = null;
			String typeOfAsst = null;

			VShBatchLtcCargo[] distinctCasesCargos = (VShBatchLtcCargo[]) shDistinctCasesCol
					.select("findByLTCRevDatesSendNWoAppt", casesParams);
			VShBatchLtcCargo[] ltcCargo = null;
			boolean trig = false;
			while (distinctCasesCargos != null
					&& distinctCasesCargos.length > 0) {
				for (int caseCount = 0; caseCount < distinctCasesCargos.length; caseCount++) {
					distinctCasesCargo = distinctCasesCargos[caseCount];
					recordCount++;
					caseNum = distinctCasesCargo.getT2CaseNum();
					empId = distinctCasesCargo.getEmpId();
					officeNum = distinctCasesCargo.getOfficeNum();
					reviewDt = distinctCasesCargo.getRecertReviewDueDt();
					typeOfAsst = distinctCasesCargo.getT3TypeOfAssistanceCd();
					edgNum = distinctCasesCargo.getT2EdgNum();

					reviewDate = null;
					if (reviewDt != null) {
						reviewDate = convertTimestampToFwDate(reviewDt);
					}

					try {
						if (reviewDate != null) {
							// The correspondence generate date is the review due date moved back
							// 90 days.
							corrDate = getLTCRequestDate(reviewDate);
							if (corrDate != null) {
								ltcCargo = new VShBatchLtcCargo[1];
								ltcCargo[0] = distinctCasesCargo;
								trig = triggerLTCCorrespondenceWithoutAppt(
										ltcCargo, caseNum, empId, officeNum,
										corrDate, typeOfAsst, edgNum);
								if (trig) {
									noticeWOACount++;
								}
							}
						}
					} catch (Exception e) {
						// A failure on any row ends the whole pass; rows since the last commit are
						// left to the caller's transaction handling.
						throw new GenericBatchException(e.getMessage(), e);
					}

					// Commit after every commitSize records
					if (recordCount == commitSize) {
						conn.commit();
						recordCount = 0;
					}
					edCargos = null;
				}
				// Fetches the next page of the same query; the loop ends on an empty or null page.
				distinctCasesCargos = (VShBatchLtcCargo[]) shDistinctCasesCol
						.next("findByLTCRevDatesSendNWoAppt");
			}
			shDistinctCasesCol.clear();
			caseCol.clear();
			// Writes the running total, which the 1200Ez pass later overwrites with a larger or
			// equal value.
			summaryRpt.setSendNWOACount(noticeWOACount);
		} catch (Exception tre) {
			message = "SendNoticeswithoutAppt :";
			throw new GenericBatchException(message + tre.getMessage(), tre);
		}
	}

	/**
	 * Walks corrDates, converting each gap to the scheduled date into rounded whole days, and
	 * gathers the dates at least MIN_DAYS_DIFF days earlier with their usage counts. When some
	 * were gathered, the one with the lowest count is returned and that count is raised by one.
	 * Otherwise it returns null.
	 */
	public FwDate getRequestDate(FwDate scheduledDate)
			throws GenericBatchException {
		FwDate reqDate = null;
		try {

			FwDate cal = scheduledDate;
			FwDate calCor = calendar.getDate();

			ArrayList tempCorrDates = new ArrayList();
			ArrayList tempCountList = new ArrayList();
			boolean bReturn = false;
			String sDate = null;
			FwDate date = null;
			long duration = 0;
			long daysDiff = 0;
			Integer count = null;

			for (int i = 0, corrDateSize = corrDates.size(); i < corrDateSize; i++) {
				sDate = (String) corrDates.get(i);
				calCor = calendar.getDate(sDate);

				duration = (cal.getTime().getTime() - calCor.getTime()
						.getTime());
				// Example: a gap of 240 h gives (240 + 1) / 24 = 10 days, and a gap of 239 h
				// across a clock change also gives 10.
				daysDiff = (duration + ONE_HOUR) / (24 * ONE_HOUR);
				if ((daysDiff >= MIN_DAYS_DIFF) && (date != null)) {
					tempCorrDates.add(date);
					bReturn = true;
					if (corrDates.size() == corrDateCount.size()) {
						count = (Integer) corrDateCount.get(i);
						if (count != null)
							tempCountList.add(count);
					}
				}
			}
			if (bReturn) {
				int index = getIndexForMinValue(tempCountList);
				int minValue = ((Integer) tempCountList.get(index)).intValue();
				minValue++;
				Integer newCount = new Integer(minValue);
				corrDateCount.set(index, newCount);
				reqDate = (FwDate) tempCorrDates.get(index);
			} else {
				reqDate = null;
			}

		} catch (Exception e) {
			message = "Exception in getRequestDate method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return reqDate;
	}

	/**
	 * Returns the first index holding the smallest value, so ties keep the earliest entry; e.g.
	 * [3, 1, 1] gives 1. The list must not be empty, since element 0 is read first.
	 */
	private int getIndexForMinValue(List values) {
		int minValue = ((Integer) values.get(0)).intValue();
		int dateIndex = 0;
		int value = 0;
		for (int index = 1, valueSize = values.size(); index < valueSize; index++) {
			value = ((Integer) values.get(index)).intValue();
			if (value < minValue) {
				minValue = value;
				dateIndex = index;
			}
		}
		return dateIndex;
	}

	/**
	 * Builds the review window: the first and last day of the month four months after the run
	 * date, each converted by formatString. Example: a run in October targets February, and the
	 * end day comes from getActualMaximum, so it is 28 or 29. If currentDate is null the list
	 * stays empty.
	 */
	private List getLTCReviewDates() throws GenericBatchException {
		ArrayList ltcReviewDates = new ArrayList();
		FwDate date = calendar.getDate(asOfDate);
		Timestamp currentDateTm = date.getTimestamp();
		try {
			if (currentDate != null) {
				FwDate calNew = convertTimestampToFwDate(currentDateTm);
				calNew.add(Calendar.MONTH, 4);
				int year = calNew.get(Calendar.YEAR);
				int month = calNew.get(Calendar.MONTH);
				// The month length is read while calNew is still inside the target month, before
				// the day is moved to 1.
				int days = calNew.getActualMaximum(Calendar.DATE);
				calNew.set(year, month, 1);
				FwDate ltcBeginDate = calNew;
				String ltcBeginDtStr = formatString(ltcBeginDate
						.getFormattedDate());
				ltcReviewDates.add(0, ltcBeginDtStr);
				// The same object is reused for the end date, which is why the begin string was
				// taken just above, before this set changes it.
				calNew.set(year, month, days);
				FwDate ltcEndDate = calNew;
				String ltcEndDtStr = formatString(ltcEndDate.getFormattedDate());
				ltcReviewDates.add(1, ltcEndDtStr);
			}
		} catch (Exception e) {
			message = "Exception in getLTCReviewDates method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return ltcReviewDates;
	}

	/**
	 * Moves the given date back 90 days in place and returns that same object; callers pass a
	 * fresh date from convertTimestampToFwDate, so no shared date changes.
	 */
	public FwDate getLTCRequestDate(FwDate scheduledDate)
			throws GenericBatchException {
		FwDate reqDate = null;
		try {
			FwDate calNew = scheduledDate;
			calNew.add(Calendar.DATE, -90);
			reqDate = calNew;
		} catch (Exception e) {
			message = "Exception in getRequestDate method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return reqDate;
	}

	/**
	 * Picks the notice by type of assistance: the nine waiver codes, which are all in A_TOAS as
	 * well, get no notice; other A codes get FXX403 and are recorded in a_cases; PFS codes get
	 * FXX404 and go into p_cases. Each case is recorded in its map before sending, whatever the
	 * outcome. After filling the request, it sends only when a doc id is set, then updates the
	 * recert row for every given row when sending succeeded or the type is a waiver.
	 */
	public boolean triggerLTCCorrespondenceWithoutAppt(
			VShBatchLtcCargo[] edCargos, long caseNum, long empId,
			long officeNum, FwDate corrDate, String typeOfAsst, long edgNum)
			throws GenericBatchException {
		boolean triggered = false;
		boolean waiverTOAs = false;
		VShBatchLtcCargo[] caseCargos = null;
		long ezEdg = 0;
		try {
			COCorrespondence co = new COCorrespondence();
			String[] A_TOAS = { "TP15", "TA12", "TA10", "TP17", "TA15", "TP67",
					"TP68", "TA17", "TP51", "TP50", "TP62", "TP63", "TP05",
					"TP64", "TP65", "TP66", "TA13" };
			String[] CC_WAIVER_TOAS = { "TP05", "TP62", "TP63", "TP64",
					"TP65", "TP66", "TP67", "TP68", "TA13" };
			String[] PFS_TOAS = { "TP10", "TP16", "TA16" };
			int aLeng = A_TOAS.length;
			int ccWaiverLeng = CC_WAIVER_TOAS.length;
			int pfsLeng = PFS_TOAS.length;

			// A waiver match must be known before the A loop, so that codes in both lists get no
			// FXX403.
			for (int j = 0; j < ccWaiverLeng; j++) {
				if (CC_WAIVER_TOAS[j].equals(typeOfAsst)) {
					waiverTOAs = true;
					break;
				}
			}

			if (!waiverTOAs) {
				for (int i = 0; i < aLeng; i++) {
					if (A_TOAS[i].equals(typeOfAsst)) {
						co.setDocId("FXX403");
						a_cases.put(new Long(caseNum), new Long(edgNum));
						break;
					}
				}
			}
			for (int i = 0; i < pfsLeng; i++) {
				if (PFS_TOAS[i].equals(typeOfAsst)) {
					p_cases.put(new Long(caseNum), new Long(edgNum));
					co.setDocId("FXX404");
					break;
				}
			}

			// Finds the case's FXX405 rows in the same window and joins their EDG numbers with
			// commas, e.g. 11 and 12 give "11,12".
			Object[] caseParams = new Object[] { ltcReviewDates, asOfDate,
					new Long(caseNum) };
			VShBatchLtcCollection ltcColl = new VShBatchLtcCollection(conn);
			caseCargos = (VShBatchLtcCargo[]) ltcColl.select(
					"findByLTCfor1200EZ", caseParams);
			if (caseCargos != null && caseCargos.length > 0) {
				StringBuffer tempEz = new StringBuffer();
				for (int i = 0; i < caseCargos.length; i++) {
					ezEdg = caseCargos[i].getT2EdgNum();
					tempEz.append(String.valueOf(ezEdg));
					if (i + 1 != caseCargos.length) {
						tempEz.append(",");
					}
				}
				// ezEdg holds the last row's EDG, so the list is set only when that value is
				// non-zero.
				if (ezEdg != 0) {
					co.setReasonCdList(tempEz.toString());
				}
			}

			// Get the Individual Id of the HOH
			if (caseNum != 0) {
				DcHeadOfHouseholdCollection indvCol = new DcHeadOfHouseholdCollection(
						conn);
				DcHeadOfHouseholdCargo indvCargo = new DcHeadOfHouseholdCargo();
				indvCargo.setCaseNum(caseNum);
				indvCol.setCargo(indvCargo);
				DcHeadOfHouseholdCargo[] indvCargos = (DcHeadOfHouseholdCargo[]) indvCol
						.select("findByHoH");
				if (indvCargos != null && indvCargos.length > 0) {
					long indvId = (indvCargos[0]).getIndvId();
					co.setIndvId(indvId);
				}
			}
			if (caseNum != 0) {
				co.setCaseAppNumber(String.valueOf(caseNum));
			}
			co.setCaseAppFlag('C');

			StringBuffer programCdList = new StringBuffer();
			ArrayList programs = new ArrayList();

			VShBatchLtcCargo edCargo = null;
			String programCd = "";
			// Joins non-blank program codes with commas; callers in this class pass a single row,
			// so this is usually one code.
			if (edCargos != null && edCargos.length > 0) {
				for (int i = 0; i < edCargos.length; i++) {
					edCargo = edCargos[i];
					programCd = edCargo.getT3ProgramCd();
					if (programCd != null && programCd.length() > 0) {
						programCdList.append(programCd);
						programs.add(programCd);
						if (i < edCargos.length - 1) {
							programCdList.append(",");
						}
					}
				}
				if (programCdList != null && programCdList.length() > 0) {
					co.setAssistanceProgramCode((programCdList.toString()));
				}

				co.setTypeOfAssistanceList(typeOfAsst);
				co.setEdgeNumber(edgNum);

				// Zero means absent here, so those fields stay unset on the request.
				if (empId != 0) {
					co.setEmpId(empId);
				}
				if (officeNum != 0) {
					co.setOfficeNumber(officeNum);
				}

				if (co.getDocId() != null && !co.getDocId().equals("")) {
					triggered = triggerCorrespondence(co, corrDate);
				}
				// Waiver rows reach this update even though no notice was sent for them.
				if (triggered || waiverTOAs) {
					for (int i = 0; i < edCargos.length; i++) {
						edCargo = edCargos[i];
						edgNum = edCargo.getT2EdgNum();
						updateEdgTable(false, caseNum, edgNum);
					}

				}
			}
		} catch (Exception e) {
			message = "Exception in triggerLTCCorrespondenceWithoutAppt :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return triggered;
	}

	/**
	 * Fills the fixed batch settings on the request, sets its generate date, and hands it to the
	 * ICoBatch service. A return of 0 counts as success and any other value as failure. A null
	 * service throws.
	 */
	private boolean triggerCorrespondence(COCorrespondence co, FwDate corrDate)
			throws GenericBatchException {
		boolean triggered = true;
		try {
			co.setGenerateDate(corrDate);
			co.setPrintMode('B');
			co.setRequestUserId(USER_ID);
			co.setDraftSwitch('N');
			co.setRunMode("B");
			co.setLangCd("ES");
			co.setHistorySwitch('N');
			co.setMiscParameters("R1");
			co.setZipCode("");
			co.setCoDetSeq(0L);
			co.setDocType('0');
			co.setPendingTrigSw('0');
			co.setIsManualyGenerated(false);
			co.setBenefitNumber("");

			ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(
					ICoBatch.class);
			if (cd == null) {
				message = "Could not load CO Interface ";
				throw new GenericBatchException(message);
			}
			// asOfDate is passed along with the shared connection, so any work the service does
			// joins this run's commit batches.
			int initiated = cd.initiateCorrespondence(co, conn, asOfDate);
			if (initiated != 0) {
				triggered = false;
			}
		} catch (Exception e) {
			message = "Exception in triggerCorrespondence :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return triggered;
	}

	/**
	 * Builds a recert cargo for the case and EDG with review pending code "RR" and the appointment
	 * switch set from the flag ('N' on every call in this class), plus a map with the connection
	 * and track code "SH".
	 */
	private void updateEdgTable(boolean scheduled, long caseNum, long edgNum)
			throws GenericBatchException {

		EdCaseRecertDatesCargo cargo = new EdCaseRecertDatesCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(edgNum);
		cargo.setReviewPendingCd("RR");
		if (scheduled) {
			cargo.setAppointmentSchedSw('Y');
		} else {
			cargo.setAppointmentSchedSw('N');
		}
		cargo.setUpdateUserId(USER_ID);

		Map map = new HashMap();
		map.put("CONNECTION", conn);
		map.put("TRACK_CODE", "SH");

	}

	/**
	 * Starts from calendar.getDate() and overwrites year through second from the timestamp; the
	 * Timestamp year is offset from 1900 and its month is zero-based like Calendar's. A null
	 * timestamp returns calendar.getDate() as it is.
	 */
	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {
		FwDate returnDt = calendar.getDate();
		if (reviewDueDtTm != null) {
			returnDt.set(reviewDueDtTm.getYear() + 1900, reviewDueDtTm
					.getMonth(), reviewDueDtTm.getDate(), reviewDueDtTm
					.getHours(), reviewDueDtTm.getMinutes(), reviewDueDtTm
					.getSeconds());
		}
		return returnDt;
	}

	/**
	 * Converts YYYY-MM-DD to MM/DD/YYYY and MM/DD/YYYY to YYYY-MM-DD.
	 */
	public String formatString(String tempDate) throws GenericBatchException {
		StringBuffer YYYYMMDD = new StringBuffer();
		StringTokenizer aString = null;
		String token = null;

		try {
			// Null, empty, or text with neither '-' nor '/' leaves aString null, and the result is
			// "".
			if (tempDate != null && tempDate.length() > 0) {
				if (tempDate.indexOf('-') != -1) {
					aString = new StringTokenizer(tempDate, "-");
					token = "/";
				} else if (tempDate.indexOf('/') != -1) {
					aString = new StringTokenizer(tempDate, "/");
					token = "-";
				}
			}
			String YYYY = null;
			String MM = null;
			String DD = null;
			if (aString != null) {
				while (aString.hasMoreTokens()) {
					// A target separator of '-' means the input was MM/DD/YYYY; e.g. 02/01/yyyy
					// becomes yyyy-02-01, and fewer than three parts throws, which is wrapped
					// below.
					if (token != null && token.equals("-")) {
						MM = aString.nextToken();
						DD = aString.nextToken();
						YYYY = aString.nextToken();
						YYYYMMDD.append(YYYY + token + MM + token + DD);
					} else if (token != null && token.equals("/")) {
						YYYY = aString.nextToken();
						MM = aString.nextToken();
						DD = aString.nextToken();
						YYYYMMDD.append(MM + token + DD + token + YYYY);
					}
				}
			}
		} catch (Exception e) {
			message = "Exception in formatString method :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return YYYYMMDD.toString();
	}

	/**
	 * Repeats the first pass's query and paging over the same cases, but each row goes to
	 * triggerLTCCorrWithoutApptFor1200Ez with its program code. noticeWOACount keeps growing from
	 * where the first pass left it.
	 */
	public void sendNoticeswithoutApptFor1200Ez(List ltcReviewDts)
			throws GenericBatchException {
		int recordCount = 0;
		try {
			VShBatchLtcCollection shDistinctCasesCol = new VShBatchLtcCollection(
					conn);
			shDistinctCasesCol.setSelectSize(MAX_ROWS);
			Object[] casesParams = new Object[] { ltcReviewDts, asOfDate };
			VShBatchLtcCargo distinctCasesCargo = null;
			long empId = 0;
			long officeNum = 0;
			long caseNum = 0;
			long edgNum = 0;

			Timestamp reviewDt = null;
			FwDate corrDate = null;
			FwDate reviewDate = null;
			String typeOfAsst = null;
			String programCd = null;

			VShBatchLtcCargo[] distinctCasesCargos = (VShBatchLtcCargo[]) shDistinctCasesCol
					.select("findByLTCRevDatesSendNWoAppt", casesParams);
			VShBatchLtcCargo[] ltcCargo = null;
			boolean trig = false;
			while (distinctCasesCargos != null
					&& distinctCasesCargos.length > 0) {
				for (int caseCount = 0; caseCount < distinctCasesCargos.length; caseCount++) {
					distinctCasesCargo = distinctCasesCargos[caseCount];
					recordCount++;
					caseNum = distinctCasesCargo.getT2CaseNum();
					empId = distinctCasesCargo.getEmpId();
					officeNum = distinctCasesCargo.getOfficeNum();
					reviewDt = distinctCasesCargo.getRecertReviewDueDt();
					typeOfAsst = distinctCasesCargo.getT3TypeOfAssistanceCd();
					edgNum = distinctCasesCargo.getT2EdgNum();
					programCd = distinctCasesCargo.getT2ProgramCd();

					reviewDate = null;
					if (reviewDt != null) {
						reviewDate = convertTimestampToFwDate(reviewDt);
					}

					try {
						if (reviewDate != null) {
							corrDate = getLTCRequestDate(reviewDate);
							if (corrDate != null) {
								ltcCargo = new VShBatchLtcCargo[1];
								ltcCargo[0] = distinctCasesCargo;
								trig = triggerLTCCorrWithoutApptFor1200Ez(
										ltcReviewDts, caseNum, empId,
										officeNum, corrDate, typeOfAsst,
										edgNum, programCd);
								if (trig) {
									noticeWOACount++;
								}
							}
						}
					} catch (Exception e) {
						// As in the first pass, one failing row stops the whole pass.
						throw new GenericBatchException(e.getMessage(), e);
					}

					// Commit after every commitSize records
					if (recordCount == commitSize) {
						conn.commit();
						recordCount = 0;
					}
				}
				distinctCasesCargos = (VShBatchLtcCargo[]) shDistinctCasesCol
						.next("findByLTCRevDatesSendNWoAppt");
			}
			shDistinctCasesCol.clear();
			// Overwrites the report value with the total for both passes.
			summaryRpt.setSendNWOACount(noticeWOACount);
		} catch (Exception tre) {
			message = "sendNoticeswithoutApptFor1200Ez :";
			throw new GenericBatchException(message + tre.getMessage(), tre);
		}
	}

	/**
	 * Only the twelve EZ codes get FXX405. For such a row it first sends any A or PFS notices
	 * still owed for the case, through process1200sforEz, and marks its FXX405 rows through
	 * processFor1200Ez. If the case has A or PFS rows, or already appears in a map with an EDG
	 * above zero, no FXX405 is sent and only the recert row is updated. Otherwise the request is
	 * built and sent, and a success records the case in e_cases so later rows for it are skipped.
	 */
	public boolean triggerLTCCorrWithoutApptFor1200Ez(List ltcReviewDts,
			long caseNum, long empId, long officeNum, FwDate corrDate,
			String typeOfAsst, long edgNum, String programCd)
			throws GenericBatchException {
		boolean triggered = false;
		VShBatchLtcCollection ltcColl = new VShBatchLtcCollection(conn);
		VShBatchLtcCargo[] caseCargos = null;
		try {
			COCorrespondence co = new COCorrespondence();
			String[] EZ_TOAS = { "TP18", "TP21", "TP22", "TP14", "TP30",
					"TP03", "TP11", "TP19", "TP25", "TP24", "TP26", "TP23" };
			Object[] caseParams = new Object[] { ltcReviewDts, asOfDate,
					new Long(caseNum) };
			int ezLeng = EZ_TOAS.length;
			boolean ezEdgFound = false;
			boolean ezEdgProcessed = false;

			for (int i = 0; i < ezLeng; i++) {
				if (EZ_TOAS[i].equals(typeOfAsst)) {
					co.setDocId("FXX405");
					ezEdgFound = true;
					break;
				}
			}

			if (ezEdgFound) {
				boolean aEdgFound = false;
				caseCargos = (VShBatchLtcCargo[]) ltcColl.select(
						"findByLTCfor1200A", caseParams);
				if (caseCargos != null && caseCargos.length > 0) {
					// The first pass may have already sent FXX403 for this case, and this check
					// stops a second request.
					if (!a_cases.containsKey(new Long(caseNum))) {
						process1200sforEz(caseCargos, corrDate);
					}
					aEdgFound = true;
				}
				boolean pEdgFound = false;

				caseCargos = (VShBatchLtcCargo[]) ltcColl.select(
						"findByLTCfor1200PFS", caseParams);
				if (caseCargos != null && caseCargos.length > 0) {
					if (!p_cases.containsKey(new Long(caseNum))) {
						process1200sforEz(caseCargos, corrDate);
					}
					pEdgFound = true;
				}

				caseCargos = (VShBatchLtcCargo[]) ltcColl.select(
						"findByLTCfor1200EZ", caseParams);
				if (caseCargos != null && caseCargos.length > 0) {
					processFor1200Ez(caseCargos);
				}

				boolean processed = false;
				long foundEdgNum = 0;
				Long foundEdg = null;
				// Checks the maps in order a, p, e and stops at the first one holding an EDG above
				// zero; foundEdgNum carries over between checks.
				if (a_cases != null && !a_cases.isEmpty()) {
					foundEdg = (Long) a_cases.get(new Long(caseNum));
					if (foundEdg != null) {
						foundEdgNum = foundEdg.longValue();
					}
					if (foundEdgNum > 0) {
						processed = true;
					}
				}
				if (!processed && p_cases != null && !p_cases.isEmpty()) {
					foundEdg = (Long) p_cases.get(new Long(caseNum));
					if (foundEdg != null) {
						foundEdgNum = foundEdg.longValue();
					}
					if (foundEdgNum > 0) {
						processed = true;
					}
				}
				if (!processed && e_cases != null && !e_cases.isEmpty()) {
					foundEdg = (Long) e_cases.get(new Long(caseNum));
					if (foundEdg != null) {
						foundEdgNum = foundEdg.longValue();
					}
					if (foundEdgNum > 0) {
						processed = true;
					}
				}

				if (aEdgFound || pEdgFound || processed) {
					ezEdgProcessed = true;
				}
			}

			// For a row whose type is not an EZ code, this method sets no doc id, so a request
			// goes out only if COCorrespondence already holds one.
			if (!ezEdgProcessed) {
				// Get the Individual Id of the HOH
				if (caseNum != 0) {
					DcHeadOfHouseholdCollection indvCol = new DcHeadOfHouseholdCollection(
							conn);
					DcHeadOfHouseholdCargo indvCargo = new DcHeadOfHouseholdCargo();
					indvCargo.setCaseNum(caseNum);
					indvCol.setCargo(indvCargo);
					DcHeadOfHouseholdCargo[] indvCargos = (DcHeadOfHouseholdCargo[]) indvCol
							.select("findByHoH");
					if (indvCargos != null && indvCargos.length > 0) {
						long indvId = (indvCargos[0]).getIndvId();
						co.setIndvId(indvId);
					}
				}
				if (caseNum != 0) {
					co.setCaseAppNumber(String.valueOf(caseNum));
				}
				co.setCaseAppFlag('C');
				if (programCd != null && programCd.length() > 0) {
					co.setAssistanceProgramCode(programCd);
				}

				co.setTypeOfAssistanceList(typeOfAsst);
				co.setEdgeNumber(edgNum);

				if (empId != 0) {
					co.setEmpId(empId);
				}

				if (officeNum != 0) {
					co.setOfficeNumber(officeNum);
				}
				if (co.getDocId() != null && !co.getDocId().equals("")) {
					triggered = triggerCorrespondence(co, corrDate);

				}

				if (triggered) {
					e_cases.put(new Long(caseNum), new Long(edgNum));
					updateEdgTable(false, caseNum, edgNum);
				}
			} else {
				updateEdgTable(false, caseNum, edgNum);
			}
			// The collection is cleared on both the normal path and the error path.
			ltcColl.clear();

		} catch (Exception e) {
			ltcColl.clear();
			message = "Exception in triggerLTCCorrWithoutApptFor1200Ez :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return triggered;
	}

	/**
	 * Sends each row as a one-element array through triggerLTCCorrespondenceWithoutAppt, which
	 * puts the case into a_cases or p_cases; later rows for the same case are then caught by the
	 * map checks in the caller. The results are not added to noticeWOACount.
	 */
	public void process1200sforEz(VShBatchLtcCargo[] ltcCargos, FwDate corrDate)
			throws GenericBatchException {

		VShBatchLtcCargo[] ltcTrigCargo = null;

		long caseNum = 0;
		long empId = 0;
		long officeNum = 0;
		long edgNum = 0;
		String typeOfAsst = null;

		try {
			for (int i = 0; i < ltcCargos.length; i++) {
				ltcTrigCargo = new VShBatchLtcCargo[1];
				ltcTrigCargo[0] = ltcCargos[i];
				caseNum = ltcTrigCargo[0].getT2CaseNum();
				empId = ltcTrigCargo[0].getEmpId();
				officeNum = ltcTrigCargo[0].getOfficeNum();
				typeOfAsst = ltcTrigCargo[0].getT3TypeOfAssistanceCd();
				edgNum = ltcTrigCargo[0].getT2EdgNum();
				triggerLTCCorrespondenceWithoutAppt(ltcTrigCargo, caseNum,
						empId, officeNum, corrDate, typeOfAsst, edgNum);
			}
		} catch (Exception e) {
			message = "Exception in process1200sforEz :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	/**
	 * Updates the recert row for each given FXX405 row with the appointment switch 'N' and sends
	 * nothing.
	 */
	public void processFor1200Ez(VShBatchLtcCargo[] ltcCargos)
			throws GenericBatchException {

		VShBatchLtcCargo[] ltcTrigCargo = null;

		long caseNum = 0;
		long edgNum = 0;

		try {
			for (int i = 0; i < ltcCargos.length; i++) {
				ltcTrigCargo = new VShBatchLtcCargo[1];
				ltcTrigCargo[0] = ltcCargos[i];
				caseNum = ltcTrigCargo[0].getT2CaseNum();
				edgNum = ltcTrigCargo[0].getT2EdgNum();
				updateEdgTable(false, caseNum, edgNum);
			}
		} catch (Exception e) {
			message = "Exception in processFor1200Ez :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	/**
	 * Builds the keys PRIMARY_EDG, DOC_ID and SECONDARY_EDGS from the types of assistance of the
	 * given EDGs. It scans the rows three times in priority order, A then PFS then EZ, so the
	 * first match in the highest group becomes the primary and sets DOC_ID, and every later match
	 * is appended to the secondaries. Example: rows (1, TP10), (2, TP15), (3, TP18) give primary
	 * "2" with FXX403 and secondaries "1, 3". A null or empty list returns an empty map.
	 */
	public Map getDocDetails(List EDGs, Connection conn)
			throws GenericBatchException {

		HashMap docDetails = new HashMap();
		EdEligibilityCollection edTOAColl = null;
		EdEligibilityCargo[] resultCargos = null;
		Object[] caseEdgs = new Object[1];
		String toa = null;
		long prEDG = 0;

		try {
			// This A list holds eight codes; types of assistance in none of the three lists are
			// ignored.
			String[] A_TOAS = { "TP15", "TA12", "TA10", "TP17", "TA15",
					"TA17", "TP51", "TP50" };
			String[] PFS_TOAS = { "TP10", "TP16", "TA16" };
			String[] EZ_TOAS = { "TP18", "TP21", "TP22", "TP14", "TP30",
					"TP03", "TP11", "TP19", "TP25", "TP24", "TP26", "TP23" };

			int aLeng = A_TOAS.length;
			int pfsLeng = PFS_TOAS.length;
			int ezLeng = EZ_TOAS.length;

			// Without a connection the collection is built with no arguments.
			if (conn != null) {
				edTOAColl = new EdEligibilityCollection(conn);
			} else {
				edTOAColl = new EdEligibilityCollection();
			}
			String tempEdg = null;

			if (EDGs != null && EDGs.size() > 0) {
				caseEdgs[0] = EDGs;
				resultCargos = (EdEligibilityCargo[]) edTOAColl.select(
						"findByDistinctTOAs", caseEdgs);

				if (resultCargos != null && resultCargos.length > 0) {
					int loopLen = resultCargos.length;
					for (int i = 0; i < loopLen; i++) {
						toa = resultCargos[i].getTypeOfAssistanceCd();
						prEDG = resultCargos[i].getEdgNum();
						for (int j = 0; j < aLeng; j++) {
							if (A_TOAS[j].equals(toa)) {
								tempEdg = (String) docDetails
										.get("PRIMARY_EDG");
								if (tempEdg == null) {
									docDetails.put("PRIMARY_EDG", String
											.valueOf(prEDG));
									docDetails.put("DOC_ID", "FXX403");
								} else {
									tempEdg = (String) docDetails
											.get("SECONDARY_EDGS");
									if (tempEdg == null) {
										docDetails.put("SECONDARY_EDGS",
												String.valueOf(prEDG));
									} else {
										// Secondary EDGs are joined with ", " in the order they
										// are found across the three scans.
										tempEdg = tempEdg + ", "
												+ String.valueOf(prEDG);
										docDetails.put("SECONDARY_EDGS",
												tempEdg);
									}
								}
								break;
							}
						}
					}
					for (int i = 0; i < loopLen; i++) {
						toa = resultCargos[i].getTypeOfAssistanceCd();
						prEDG = resultCargos[i].getEdgNum();
						for (int j = 0; j < pfsLeng; j++) {
							if (PFS_TOAS[j].equals(toa)) {
								tempEdg = (String) docDetails
										.get("PRIMARY_EDG");
								if (tempEdg == null) {
									docDetails.put("PRIMARY_EDG", String
											.valueOf(prEDG));
									docDetails.put("DOC_ID", "FXX404");
								} else {
									tempEdg = (String) docDetails
											.get("SECONDARY_EDGS");
									if (tempEdg == null) {
										docDetails.put("SECONDARY_EDGS",
												String.valueOf(prEDG));
									} else {
										tempEdg = tempEdg + ", "
												+ String.valueOf(prEDG);
										docDetails.put("SECONDARY_EDGS",
												tempEdg);
									}
								}
								break;
							}
						}
					}

					for (int i = 0; i < loopLen; i++) {
						toa = resultCargos[i].getTypeOfAssistanceCd();
						prEDG = resultCargos[i].getEdgNum();

						for (int j = 0; j < ezLeng; j++) {
							if (EZ_TOAS[j].equals(toa)) {
								tempEdg = (String) docDetails
										.get("PRIMARY_EDG");
								if (tempEdg == null) {
									docDetails.put("PRIMARY_EDG", String
											.valueOf(prEDG));
									docDetails.put("DOC_ID", "FXX405");
								} else {
									tempEdg = (String) docDetails
											.get("SECONDARY_EDGS");
									if (tempEdg == null) {
										docDetails.put("SECONDARY_EDGS",
												String.valueOf(prEDG));
									} else {
										tempEdg = tempEdg + ", "
												+ String.valueOf(prEDG);
										docDetails.put("SECONDARY_EDGS",
												tempEdg);
									}
								}
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(), e);
		}
		return docDetails;
	}

}
