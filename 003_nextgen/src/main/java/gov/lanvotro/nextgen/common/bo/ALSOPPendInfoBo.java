/*
 * Batch logic that, for a given as-of date, reads case program rows and individual shortlist rows,
 * then works out a new due date, a delay reason code and a delay reason date for each of them.
 * Each row's case and program are matched against eligibility rows, appointment programs and
 * pending reasons. The results are staged in shared HashMaps keyed by case number or individual
 * id. Rows that gained a due date and have no delay reason yet are gathered and written back in
 * one update per table. doProcess must run first, since it sets the controller, connection and
 * collections that every other method uses, and it commits only after both passes.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business class for Batch job ALSOPPendInfo
 * 
 */
public class ALSOPPendInfoBo {
	/**
	 * Supplies the job id, the connection and the exception-record writer; assigned by doProcess
	 * before any other method runs.
	 */
	private GenericBatchController tbc;

	private String jobId;

	private Connection conn;

	private Timestamp asOfDate;

	private VRpEligDetailsCargo eligCargo;

	private VRpEligDetailsCollection eligColl;

	/**
	 * Maps a case number, as a decimal string, to the new request due date; created once per
	 * doProcess and filled by the helper methods.
	 */
	private Map requestDueDates;

	/**
	 * Set for each case program row before extractEligDetails, so that the helpers can store it in
	 * requestDueDates; it is what ALSOPUtil.addDays returns for the row's request due date and 90.
	 */
	private Timestamp requestDueDate;

	/**
	 * Set for each shortlist row before extractEligDetails, so that the helpers can store it in
	 * appDueDates; it is what ALSOPUtil.addDays returns for the row's app due date and 90.
	 */
	private Timestamp appDueDate;

	private VShAppointmentProgramsCollection progColl;

	private VShAppointmentProgramsCargo progCargo;

	private EdIndvLtcPendingReasonCargo reasonCargo;

	private EdIndvLtcPendingReasonCollection reasonColl;

	/**
	 * Maps an individual id, as a decimal string, to the new app due date; created once per
	 * doProcess and never cleared between rows.
	 */
	private Map appDueDates;

	/**
	 * Keyed by case number during the case pass and by individual id during the shortlist pass;
	 * each extract method replaces it with a new map.
	 */
	private Map delayReasonCd;

	private Map delayReasonDt;

	/**
	 * Static, so this count, like the other two counters, is shared by every instance in the JVM.
	 */
	private static int recordsRead;

	private static int recordsProcessed;

	private static int errorsRead;

	private String summaryMsg;

	/**
	 * Last value returned by writeExceptionRecord; -1 makes the record loops abort.
	 */
	private int stat = 0;

	private StringBuffer detailMsg;

	/**
	 * True while no due date has been stored for the current case during the current
	 * extractEligDetails call.
	 */
	private boolean ifCaseAdded;

	/**
	 * Reset to true for each eligibility row and cleared once a due date has been stored for that
	 * row's individual.
	 */
	private boolean isRecordAdded;

	/**
	 * Processes the case program records and the individual shortlist records
	 * due as of the given date, using V_Sh_Appointment_programs,
	 * V_Rp_Elig_Detail and Case_Program, then commits.
	 * 
	 * @param aTbc
	 * @param aAsOfDate
	 * @throws Exception
	 */
	public void doProcess(GenericBatchController aTbc, Timestamp aAsOfDate) throws Exception {
		tbc = aTbc;
		jobId = aTbc.getJobId();
		conn = aTbc.getConnection();
		asOfDate = aAsOfDate;

		eligCargo = new VRpEligDetailsCargo();
		eligColl = new VRpEligDetailsCollection(conn);
		requestDueDates = new HashMap();

		appDueDates = new HashMap();
		
		progCargo = new VShAppointmentProgramsCargo();
		progColl = new VShAppointmentProgramsCollection(conn);
		
		reasonCargo = new EdIndvLtcPendingReasonCargo();
		reasonColl = new EdIndvLtcPendingReasonCollection(conn);

		try {

			// Case programs are handled before shortlists, and the commit follows only when both
			// succeed; any failure skips the commit and is rethrown as GenericBatchException with
			// the cause's message.
			extractCaseProgramDetails(asOfDate);
			extractIndvShortListDetails(asOfDate, jobId);
			conn.commit();

		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(), e);
		}			
	}

	/**
	 * calculates certain information like Delay date, Delay Reason code and
	 * request_due_date and updates them into Case Program Table
	 * 
	 * @param aAsOfDate
	 * @throws Exception
	 */
	private void extractCaseProgramDetails(Timestamp aAsOfDate) throws Exception {
		
		int length = 0;
		delayReasonCd = new HashMap();
		delayReasonDt = new HashMap();
		long tempCaseNum = 0L;
		long caseNum = 0L;
		ArrayList caseUpdateList = new ArrayList();

		//Initializing collections required
		DcCaseProgramCargo dcCaseCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection dcCaseColl = new DcCaseProgramCollection(conn);
		DcCaseProgramCargo dcCaseCargos[] = null;
		
		DcCasesCargo caseCars[] = null;
		DcCasesCollection caseColl = new DcCasesCollection(conn);
		// The as-of date is the only value set on the query template, and it goes to
		// findByRequestDueDate.
		dcCaseCargo.setRequestDueDt(aAsOfDate);
		dcCaseCargos = new DcCaseProgramCargo[] { dcCaseCargo };
		/* Select query of DcCaseProgram Collection */
		Object[] paramObj = new Object[1];


		try {
			// Returns the first batch; later batches come from next() at the end of each pass of
			// the while loop.
			dcCaseCargos = (DcCaseProgramCargo[]) dcCaseColl.select("findByRequestDueDate", dcCaseCargos);			
		}

		catch (Exception e) {
			throw new GenericBatchException("Error While Accessing DcCaseProgramsCargo " + e.getMessage());
		}

		length = dcCaseCargos.length;
		// Assigned here rather than added, then increased by every later batch and by the
		// shortlist pass.
		recordsRead = length;

		if (length > 0) {			
			/* Processing the Result Set */
			while (dcCaseCargos != null && dcCaseCargos.length != 0) {
				for (int i = 0; i < dcCaseCargos.length; i++) {
					try {
						/*
						 * requestDueDate for each caseNum(add 90 days to
						 * Request_due_date)
						 */
						requestDueDate = ALSOPUtil.addDays(dcCaseCargos[i].getRequestDueDt(), 90);

						caseNum = dcCaseCargos[i].getCaseNum();
						if (tempCaseNum != caseNum) {

							tempCaseNum = caseNum;
						}

						// Removing this case's earlier entries means the check below only sees
						// values recorded while processing this row; entries for other cases stay
						// in the maps.
						requestDueDates.remove(Long.toString(caseNum));
						delayReasonCd.remove(Long.toString(caseNum));
						delayReasonDt.remove(Long.toString(caseNum));
						// false selects the case branch, so the helpers key their results by case
						// number.
						extractEligDetails(dcCaseCargos[i].getCaseNum(), dcCaseCargos[i].getProgCd(), dcCaseCargos[i].getRequestDt(), false);

						try {
							paramObj[0] = new Long(dcCaseCargos[i].getCaseNum());
							caseCars = (DcCasesCargo[]) caseColl.select("findByCaseNum", paramObj);
							
						}

						catch (Exception e) {
							throw new GenericBatchException("Error While Accessing DcCaseProgramsCargo " + e.getMessage());
						}

						// The row is updated only if it has no delay reason yet and a due date was
						// stored for its case in this pass.
						if (delayReasonCd.size() > 0 && dcCaseCargos[i].getDelayRsnCd() == null && requestDueDates.containsKey(Long.toString(dcCaseCargos[i].getCaseNum()))) {
							// update Relevant column values
							dcCaseCargos[i].setRequestDueDt((Timestamp) requestDueDates.get(Long.toString(dcCaseCargos[i].getCaseNum())));
							dcCaseCargos[i].setDelayRsnDt((Timestamp) delayReasonDt.get(Long.toString(dcCaseCargos[i].getCaseNum())));
							// If getShDelayReasonCd alone stored the due date, the maps hold no
							// reason for the case, and get() yields null for both delay fields.
							dcCaseCargos[i].setDelayRsnCd((String) delayReasonCd.get(Long.toString(dcCaseCargos[i].getCaseNum())));
							dcCaseCargos[i].setUpdateUserId(jobId);
							dcCaseCargos[i].setUpdateDt(asOfDate);
							caseUpdateList.add(dcCaseCargos[i]);							
						}
					} catch (Exception e) {
						// A failing row is counted and logged as an exception record, and the loop
						// moves on to the next row.
						errorsRead++;
						detailMsg = new StringBuffer("Exception occured while processing CASE_NUM: ").append(dcCaseCargos[i].getCaseNum()).append(" Error :")
								.append(e.getMessage());
						summaryMsg = new StringBuffer("Exception in ALSOPPendInfo").append(dcCaseCargos[i].getCaseNum()).toString();
						try {
							// A return of -1 stops the job; any other value lets the loop
							// continue. If the write itself throws, stat keeps its previous value.
							stat = tbc.writeExceptionRecord("Info", summaryMsg, detailMsg.toString(), "BODY", true);
							Debug.println("Number of errors so far in extractCaseProgramDetails():" + stat);
				
						}
						catch (Exception be) {
							Debug.println("Exception while writing to exception table at extractCaseProgramDetails in ALSOPPendInfo" + be.getMessage());
						}
						if (stat == -1) {						
							throw new GenericRunTimeException(e.getMessage(), e);
						}
						continue;
					}
				} /* End of for loop */

				try {
					// Paging ends when next() returns null or an empty array.
					dcCaseCargos = (DcCaseProgramCargo[]) dcCaseColl.next("findByRequestDueDate");					
				}

				catch (Exception e) {
					throw new GenericBatchException("Error While Accessing DcCaseProgramsCargo- prefetch " + e.getMessage());
				}
				if (dcCaseCargos != null) {
					recordsRead += dcCaseCargos.length;
				}
			}//End while

			try {
				// Matching rows from every batch go out in a single update after paging ends; an
				// empty list still reaches update as an empty array.
				DcCaseProgramCargo[] updateCargos = new DcCaseProgramCargo[caseUpdateList.size()];
				caseUpdateList.toArray(updateCargos);
				// Clearing first means the collection holds only the rows that were changed.
				dcCaseColl.clear();
				dcCaseColl.setResults(updateCargos);
				dcCaseColl.update(dcCaseColl);			
			}

			catch (Exception e) {
				throw new GenericBatchException("Error While Updating EdIndvToaShortlistCargo " + e.getMessage());
			}

		} /* End of if length > 0 */
	}

	/**
	 * calculates certain information like Delay date, Delay Reason code and
	 * app_due_date and updates them into indv shortlist Table
	 * 
	 * @param aAsOfDate
	 * @param aJobId
	 * @throws Exception
	 */
	private void extractIndvShortListDetails(Timestamp aAsOfDate, String aJobId) throws Exception {

		int length = 0;

		delayReasonCd = new HashMap();

		delayReasonDt = new HashMap();

		ArrayList indvToaList = new ArrayList();

		// Initializing collections that are needed

		EdIndvToaShortlistCargo edIndvCargo = new EdIndvToaShortlistCargo();
		EdIndvToaShortlistCollection edIndvColl = new EdIndvToaShortlistCollection(conn);
		
		DcCaseProgramIndvCargo dcIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection dcIndvColl = new DcCaseProgramIndvCollection(conn);

		// Both the app due date and the TOA end date on the template are set to the as-of date for
		// findByAppDueDate.
		edIndvCargo.setAppDueDt(aAsOfDate);

		edIndvCargo.setToaEndDt(aAsOfDate);

		EdIndvToaShortlistCargo edIndvCargos[] = { edIndvCargo };
		edIndvColl.setSelectSize(300);
		
		try {
			edIndvCargos = (EdIndvToaShortlistCargo[]) edIndvColl.select("findByAppDueDate", edIndvCargos);	
			
		}

		catch (Exception e) {
			throw new GenericBatchException("Error while accesssing EdIndvToaShortListCargo  " + e.getMessage());
		}
		length = edIndvCargos.length;
		recordsRead += length;
		
		DcCaseProgramIndvCargo dcIndvCargos[] = null;
		
		while (edIndvCargos != null && edIndvCargos.length != 0) {
			// The array wraps the single dcIndvCargo, so the setters below change the query
			// parameters before each select.
			Object[] objParams = { dcIndvCargo };
			for (int i = 0; i < edIndvCargos.length; i++) {
				try {
					appDueDate = ALSOPUtil.addDays(edIndvCargos[i].getAppDueDt(), 90);

					dcIndvCargo.setIndvId(edIndvCargos[i].getIndvId());

					// The end-date filter uses the shortlist row's own app due date, read before
					// that date may be replaced.
					dcIndvCargo.setEffEndDt(edIndvCargos[i].getAppDueDt());

					dcIndvCargos = (DcCaseProgramIndvCargo[]) dcIndvColl.select("findByIndvIdPrgCd", objParams);

					
					// Only the first matching case program row is used; with no match the
					// shortlist row is left as it is.
					if (dcIndvCargos != null && dcIndvCargos.length > 0) {

						// true selects the individual branch, so the helpers key their results by
						// individual id.
						extractEligDetails(dcIndvCargos[0].getCaseNum(), dcIndvCargos[0].getProgCd(), dcIndvCargos[0].getRequestDt(), true);

						// The update needs no existing delay reason and a due date stored for this
						// individual; appDueDates keeps entries from earlier rows as well.
						if (delayReasonCd.size() > 0 && edIndvCargos[i].getDelayRsnCd() == null && appDueDates.containsKey(Long.toString(edIndvCargos[i].getIndvId()))){
							edIndvCargos[i].setAppDueDt((Timestamp) appDueDates.get(Long.toString(edIndvCargos[i].getIndvId())));
							edIndvCargos[i].setDelayRsnCd((String) delayReasonCd.get(Long.toString(edIndvCargos[i].getIndvId())));

							edIndvCargos[i].setDelayRsnDt((Timestamp) delayReasonDt.get(Long.toString(edIndvCargos[i].getIndvId())));
							edIndvCargos[i].setUpdateUserId(aJobId);
							edIndvCargos[i].setUpdateDt(asOfDate);
							indvToaList.add(edIndvCargos[i]);
						}
						
					}
				}

				catch (Exception e) {
					errorsRead++;
					detailMsg = new StringBuffer("Exception occured while processing IndvId: ").append(edIndvCargos[i].getIndvId()).append(" Error :").append(e.getMessage());
					summaryMsg = new StringBuffer("Exception in ALSOPPendInfo").append(edIndvCargos[i].getIndvId()).toString();
					try {
						stat = tbc.writeExceptionRecord("Info", summaryMsg, detailMsg.toString(), "BODY", true);
						Debug.println("Number of errors so far in extractIndvShortListDetails():" + stat);	
					}
					catch (Exception be) {
						Debug.println("Exception while writing to exception table at extractIndvShortListDetails in ALSOPPendInfo" + be.getMessage());
					}
					if (stat == -1) {		
						throw new GenericRunTimeException(e.getMessage(), e);
					}

				}
			}
			// This call is outside the per-row try, so a paging failure is not logged here and
			// goes straight up to doProcess.
			edIndvCargos = (EdIndvToaShortlistCargo[]) edIndvColl.next("findByAppDueDate");
			if (edIndvCargos != null) {
				recordsRead += edIndvCargos.length;
			}
		}

		try {
			EdIndvToaShortlistCargo[] shortListCargos = new EdIndvToaShortlistCargo[indvToaList.size()];
			indvToaList.toArray(shortListCargos);
			edIndvColl.clear();
			edIndvColl.setResults(shortListCargos);
			edIndvColl.update(edIndvColl);			
		}

		catch (Exception e) {
			throw new GenericBatchException("Error While Updating EdIndvToaShortlistCargo " + e.getMessage());
		}

	}

	/**
	 * HashMaps are used to calculate these details for each indv/case. For
	 * each eligibility record of the case and program, the delay reason code,
	 * delay reason date and due date are stored in the HashMaps for the
	 * Indv/Case, taken from the eligibility record, the appointment programs or
	 * the pending reasons.
	 * 
	 * @param aCaseNum
	 * @param aProgCd
	 * @param aRequestDt
	 * @param aIfIndv
	 * @throws Exception
	 */
	private void extractEligDetails(long aCaseNum, String aProgCd, Timestamp aRequestDt, boolean aIfIndv) throws Exception {

		String statusCd = null;

		int length = 0;

		// Reset on each call, so only a due date stored during this call can block later case
		// writes.
		ifCaseAdded = true;

		String IndvId = null;

		boolean isFoundMc = false;

		String programCode = null;

		eligCargo.setT1CaseNum(aCaseNum);
		// The query template holds the case number and the request date, used as the EDBC run
		// date.
		eligCargo.setEdbcRunDt(aRequestDt);

		Object[] eligObj = new Object[2];
		eligObj[0] = eligCargo;

		// For MA pgm we need to consider MC , ME & MA programs.

		if (aProgCd.equalsIgnoreCase("MA")) {
			if (isFoundMc)

			programCode = "'MA','ME'";
			else{
				programCode = "'MA','ME','MC'";
			}
		}

		else
			programCode = "'" + aProgCd + "'";

		VRpEligDetailsCargo[] eligCargos = { eligCargo };
		
		eligObj[0] = eligCargo;
		
		// The program list is passed as a string that is already quoted; for example, a program
		// code SN becomes 'SN', while MA becomes 'MA','ME','MC'.
		eligObj[1] = programCode;

		try {
			eligCargos = (VRpEligDetailsCargo[]) eligColl.select("findByCaseNumPrgCd", eligObj);			
	
			length = eligCargos.length;
			// Counts every eligibility row returned, whether or not it leads to a change.
			recordsProcessed += length;

			if (length > 0) {
				for (int i = 0; i < length; i++) {
					isRecordAdded = true;
					// A null status code throws here; the error is rethrown as
					// GenericBatchException, and the caller counts it as an error for that row.
					statusCd = eligCargos[i].getCgStatusCd();
					if (eligCargos[i].getProgramCd().equalsIgnoreCase("MC")) {
						isFoundMc = true;

					}
					// For approved, denied or terminated rows, a delay reason on the eligibility
					// row is used as it stands.
					if (statusCd.equals("AP") || statusCd.equals("DN") || statusCd.equals("TN")) {
						if (eligCargos[i].getDelayReasonCd() != null) {
							if (aIfIndv) {
								if (isRecordAdded) {
									IndvId = Long.toString(eligCargos[i].getIndvId());
									// The row's own individual id is the key; isRecordAdded is
									// then cleared, so the calls further down skip this row.
									appDueDates.put(IndvId, appDueDate);
									delayReasonCd.put(IndvId, eligCargos[i].getDelayReasonCd());
									delayReasonDt.put(IndvId, eligCargos[i].getEdbcRunDt());
									isRecordAdded = false;
								}

							} else {
								if (ifCaseAdded) {
									requestDueDates.put(Long.toString(aCaseNum), requestDueDate);
									delayReasonCd.put(Long.toString(aCaseNum), eligCargos[i].getDelayReasonCd());
									delayReasonDt.put(Long.toString(aCaseNum), eligCargos[i].getEdbcRunDt());
									// The first eligibility row of the case that carries a delay
									// reason settles the case and ends the scan.
									return;
								}

							}

						} 
						else {

							// With no reason on the row, appointment programs may still supply the
							// due date; pending reasons are checked afterwards only if no due date
							// was stored.
							if (ifCaseAdded || isRecordAdded) {
								getShDelayReasonCd(aCaseNum, eligCargos[i].getEdgNum(), aRequestDt, eligCargos[i].getEdbcRunDt(), eligCargos[i].getIndvId(), aIfIndv);
							}
						}
						if (aIfIndv) {
							if (isRecordAdded) {
								determineReasons(aCaseNum, eligCargos[i].getIndvId(), eligCargos[i].getEdbcRunDt(), aIfIndv);
							}

						} else {
							if (ifCaseAdded) {
								determineReasons(aCaseNum, eligCargos[i].getIndvId(), eligCargos[i].getEdbcRunDt(), aIfIndv);							
							}							
						}

						
					} else if (statusCd.equals("PE")) {
						// For pending rows the order is reversed: pending reasons are checked
						// first, then appointment programs if no due date was stored yet.
						if (aIfIndv) {

							if (isRecordAdded) {
									determineReasons(aCaseNum, eligCargos[i].getIndvId(), eligCargos[i].getEdbcRunDt(), aIfIndv);							
							}
						} else {
								if (ifCaseAdded) {
								determineReasons(aCaseNum, eligCargos[i].getIndvId(), eligCargos[i].getEdbcRunDt(), aIfIndv);
							}

						}

						if (ifCaseAdded || isRecordAdded) {

							getShDelayReasonCd(aCaseNum, eligCargos[i].getEdgNum(), aRequestDt, eligCargos[i].getEdbcRunDt(), eligCargos[i].getIndvId(), aIfIndv);

						}

					}

				}

			}
		}

		catch (Exception e) {
			throw new GenericBatchException("Error While getting V_Rp_Elig_Detials Info " + e.getMessage());
		}
	}

	/**
	 * Looks up appointment programs for the edgNum between the request date
	 * and the edbc run date and, if any exist, stores the due date for the
	 * Indv/Case in the HashMaps.
	 * 
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aRequestDt
	 * @param aEdbcRunDt
	 * @param aIndvId
	 * @param aIftrue
	 * @throws GenericBatchException
	 */

	public void getShDelayReasonCd(long aCaseNum, long aEdgNum, Timestamp aRequestDt, Timestamp aEdbcRunDt, long aIndvId, boolean aIftrue) throws GenericBatchException {
		// Finds appointments for the EDG number that fall between the request date and the EDBC
		// run date.
		progCargo.setEdgNum(aEdgNum);
		progCargo.setApptBegDatetime(aRequestDt);
		progCargo.setApptEndDatetime(aEdbcRunDt);
		VShAppointmentProgramsCargo[] progCargos = { progCargo };

		try {
			progCargos = (VShAppointmentProgramsCargo[]) progColl.select("findByEdgNum", progCargos);

			// Any match stores only the due date, with no reason code or reason date, and clears
			// the flag so it is stored once per row or case.
			if (progCargos.length > 0) {
				// the due date is stored only once per Indv/Case

				if (aIftrue) {
					if (isRecordAdded) {
						appDueDates.put(Long.toString(aIndvId), appDueDate);
						isRecordAdded = false;
					}
				} else {
					if (ifCaseAdded) {
						requestDueDates.put(Long.toString(aCaseNum), requestDueDate);
						ifCaseAdded = false;
					}
				}
			}
		}

		catch (Exception e) {
			throw new GenericBatchException("Error while getting V_Sh_Appointment_Programs info " + e.getMessage());
		}

	}

	/**
	 * For each reasonCode we need to select the delay reason code and delay
	 * reason date and store into hashMaps
	 * 
	 * @param aCaseNum
	 * @param aIndvId
	 * @param aEdbcRunDt
	 * @param aIfIndv
	 * @throws Exception
	 */

	private void determineReasons(long aCaseNum, long aIndvId, Timestamp aEdbcRunDt, boolean aIfIndv) throws Exception {
		int length = 0;
		String reason = null;
		reasonCargo.setCaseNum(aCaseNum);
		reasonCargo.setIndvId(aIndvId);
		EdIndvLtcPendingReasonCargo[] reasonCargos = { reasonCargo };

		try {
			// Fetches every pending reason recorded for this case and individual pair.
			reasonCargos = (EdIndvLtcPendingReasonCargo[]) reasonColl.select("findByCaseNumIndvId", reasonCargos);

			length = reasonCargos.length;
			if (length > 0) {
				for (int i = 0; i < length; i++) {
					reason = reasonCargos[i].getPendingReasonCd();
					// Only these listed codes count; when several match, each one overwrites the
					// last, so the last match wins. A null code throws and is rethrown as
					// GenericBatchException.
					if (reason.equals("1001") || reason.equals("1002") || reason.equals("1003") || reason.equals("1005") || reason.equals("1006") || reason.equals("1007")
							|| reason.equals("1008") || reason.equals("1009")) {
						if (aIfIndv) {
							appDueDates.put(Long.toString(aIndvId), appDueDate);
							delayReasonCd.put(Long.toString(aIndvId), reason);
							delayReasonDt.put(Long.toString(aIndvId), aEdbcRunDt);
							isRecordAdded = false;
						} else {
							requestDueDates.put(Long.toString(aCaseNum), requestDueDate);							
							delayReasonCd.put(Long.toString(aCaseNum), reason);
							delayReasonDt.put(Long.toString(aCaseNum), aEdbcRunDt);
							ifCaseAdded = false;
						}
					}
				}
			}
		}

		catch (Exception e) {
			throw new GenericBatchException("Error while getting Ed_Indv_Ltc_Pending_Reason info " + e.getMessage());
		}
		
	}

	/**
	 * This method will return ProcessedRecords for Batch Report
	 * 
	 * @return number of processed records
	 */
	public int getProcessedRecords() {
		// Holds the number of eligibility rows read by extractEligDetails, not the number of rows
		// updated.
		return recordsProcessed;
	}

	/**
	 * This method will return ReadRecords for Batch Report
	 * 
	 * @return number of read records
	 */
	public int getReadRecords() {
		// Holds the total of every batch fetched in both passes.
		return recordsRead;
	}

	/**
	 * This method will return ErrorRecords for Batch Report
	 * 
	 * @return number of error records
	 */
	public int getErrorRecords() {
		return errorsRead;
	}
}
