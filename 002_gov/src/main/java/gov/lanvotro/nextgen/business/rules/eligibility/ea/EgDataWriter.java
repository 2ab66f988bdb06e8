/*
 * Writes a computed eligibility result, held in an EligDetail, to the database by handing each
 * table's cargo array to a matching collection class. It also reconciles verification checklist
 * rows and offers helpers that raise alerts and tasks for a case. writeEligibilityDetails inserts
 * the program, individual, notice, budget and income rows first. It then calls
 * checkForExistingRecords, which uses the data reader from the shared EgDataHandler to queue
 * existing checklist rows that new rows replace. Checklist deletes run before inserts, and updates
 * for just-deleted rows are dropped. triggerRequestVerificationNotice records a notice request and
 * hands off to generateTask.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * Each instance is bound to one EgDataHandler and one Connection at construction. The writing
 * methods read their input from the EligDetail passed in as an argument, not from instance fields.
 */
public class EgDataWriter {
	private String sUserID = null;
	private EligDetail eligDetail = null;
	/**
	 * The connection given to the constructor. Among the methods here, only the transaction ID
	 * lookup builds its collection on it; the collections in writeEligibilityDetails are built
	 * without a connection.
	 */
	private Connection conn = null;
	boolean close = true;
	private List edgPurgeTriggerList = null;
	boolean triggerCdSP014 = false ;
	/**
	 * Supplies the data reader that checkForExistingRecords queries. It must be set, through the
	 * constructor or the setter, before that method runs, or the call fails with a
	 * NullPointerException.
	 */
	private EgDataHandler dataHandler;

	public EgDataHandler getDataHandler() {
		return dataHandler;
	}

	public void setDataHandler(EgDataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	public EgDataWriter(EgDataHandler dataHandler, Connection connection) {
		this.dataHandler = dataHandler;
		conn = connection;
	}

	/**
	 * Runs the named query "findByNextUniqueTranID" with no parameters and returns the unique
	 * transaction ID of the first cargo returned. It returns 0 when the query yields null or an
	 * empty array.
	 */
	private long getUniqueTransId() throws EDBCException {
		long uniqueTransId = 0;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			// Any failure here, including a class cast of the result, surfaces to callers only as
			// a new DataException.
			cargos = (EdEligibilityCargo[]) coll.select("findByNextUniqueTranID", null);
		} catch (Exception e) {
			throw new DataException();
		}
		if (cargos != null && cargos.length > 0)
			uniqueTransId = (cargos[0]).getUniqueTransId();

		return uniqueTransId;
	}

	/**
	 * Builds the parameter map that the alert manager expects and raises the alert for the case.
	 * The map is built in every case, but it is passed on only when an employee ID is present.
	 */
	public void generateAlert(long caseNum, long empID, Timestamp vclDuedt, String userId, String alertId)
			throws Exception {

		EDBCLogger.debug("DIManager# generateAlert START");
		AlIAlerts alertObject = AlAlertManager.getInstance();
		ArrayList<String> additionalParams = new ArrayList<String>();
		additionalParams.add(String.valueOf(caseNum));
		// Converting to java.sql.Date keeps only the day, and String.valueOf renders it as
		// yyyy-mm-dd. A null vclDuedt throws a NullPointerException here, even for the alert ID
		// whose due date does not use it.
		java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
		additionalParams.add(String.valueOf(vclDueDate));
		// HashMap to hold the required values and pass to alert manager.
		HashMap hshParams = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		// The due date used for alert "1501" is the current FwCalendar date plus ten days.
		Timestamp daysAfter = DateComparisons.addDays(today, 10);
		hshParams.put("CASE_NUM", caseNum);
		// alertId must parse as a long; a non-numeric ID throws NumberFormatException before any
		// alert is sent.
		hshParams.put("ALERT_ID", Long.valueOf(alertId));
		hshParams.put("CREATE_USER", userId);
		hshParams.put("EMP_ID", empID);
		hshParams.put("CURRENT_DATE", today);
		// Only alert "1501" uses the ten-day due date. Every other ID takes the checklist due date
		// passed in, so alert "1501" with any vclDuedt still gets today plus ten days.
		if ("1501".equalsIgnoreCase(alertId)) {
			hshParams.put("DUE_DATE", daysAfter);
		} else {
			hshParams.put("DUE_DATE", vclDuedt);
		}
		hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
		// Open Alert only when an employee id is set.
		if (empID != 0l) {
			alertObject.generateAlert(hshParams);
		}
		EDBCLogger.debug("DIManager# generateAlert END");

	}

	/**
	 * Does nothing when checklistCargo is null. Otherwise it works out the office and employee,
	 * records a notice request when the checklist has no request date, and then raises task "2301"
	 * unless the run is a batch.
	 */
	private void triggerRequestVerificationNotice(EligDetail eligDetail, Map<String, Object> answer,
			EdVerificationChecklistCargo checklistCargo) throws FrameworkException, ApplicationException, CoException,
					Exception {
		if (checklistCargo != null) {
			long officeNumber = 0;
			long empID = 0;
			User userInfo = (User) answer.get("USERINFO");

			// The "empid" entry must be a Long; any other boxed type fails the cast.
			if (answer.get("empid") != null) {
				empID = (Long) answer.get("empid");
			}
			// A logged-in user supplies the office number, and empID then stays as read from the
			// answer map. Without USERINFO, both values come from the case's employee lookup. That
			// lookup replaces any empid taken from the map, and both values stay 0 if it finds
			// nobody.
			if (userInfo != null) {
				officeNumber = userInfo.getLoggedInOffice();
			} else {
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

				// The case number comes from the first eligibility cargo, so that array must be
				// non-empty on this path. The second query parameter is an empty string.
				Object[] params = { eligDetail.getEdEligibilityCargo()[0].getCaseNum(), "" };
				MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection
						.select("findByCaseRole", params);
				if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
					officeNumber = moEmployeesCargos[0].getPriOfficeNum();
					empID = moEmployeesCargos[0].getEmpId();
				}

			}
			new MAEgDataReader();
			CoDAOServices coDAOServicesObj = new CoDAOServices();
			String runMode = (String) answer.get("CASE_RUN_MODE");
			// A checklist row with a request date already set gets no second notice request.
			if (checklistCargo.getVclRequestDt() == null) {
				coDAOServicesObj.insertRequestForMANoticeNDHCELN18(checklistCargo, officeNumber, empID);
			}

			// Generate a new Task outside of batch runs
			if (null == runMode || !runMode.equals("BATCH")) {
				// A null run mode counts as non-batch, so a task is attempted. generateTask itself
				// skips creation when an open task of the same ID exists for the case.
				generateTask(checklistCargo.getCaseNum(), "2301", checklistCargo.getVclDueDt());
			}
		}
	}

	/**
	 * Queues for deletion each stored checklist row that a pending insert will replace, matching
	 * on case number, EDG number, individual ID, VCL type code and detail reference. Example: a
	 * stored row for case 100, EDG 5, individual 7, type "A", ref "X" and a pending insert with
	 * the same five values put the stored row on the delete list. The stored row is then removed
	 * before the new one goes in.
	 */
	public void checkForExistingRecords(EligDetail eligDetail)
			throws ApplicationException, FrameworkException, EDBCException {

		List<EdVerificationChecklistCargo> deleteTempCargo = new ArrayList<EdVerificationChecklistCargo>();
		List<EdVerificationChecklistCargo> verificationDtypeRecordsDBList = new ArrayList<EdVerificationChecklistCargo>();
		List<EdVerificationChecklistCargo> edVerificationInsertList = new ArrayList<EdVerificationChecklistCargo>();
		List<EdVerificationChecklistCargo> edVerificationDeleteList = new ArrayList<EdVerificationChecklistCargo>();

		long caseNum = 0;
		String pgmCd = null;
		// With no eligibility cargo, pgmCd stays null and caseNum stays 0. The reader is then
		// queried with a null program code.
		if (eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length > 0) {
			caseNum = eligDetail.getEdEligibilityCargo()[0].getCaseNum();
			pgmCd = eligDetail.getEdEligibilityCargo()[0].getProgramCd();
		}
		EDBCLogger.debug("Anuu---------" + caseNum);
		// Existing rows are fetched by program code only. The case number is compared later, row
		// by row, in the match loop.
		EdVerificationChecklistCargo[] verificationDtypeRecordsDB = dataHandler.getDataReader()
				.getEdVCLCargoForExistingRecords(pgmCd);
		for (EdVerificationChecklistCargo edverf : verificationDtypeRecordsDB) {
			System.out.println(edverf.getCaseNum() + edverf.getEdgNum() + edverf.getHistorySeq()
					+ edverf.getDeleteBySupervisorInd());
		}
		// Add all the edVerificationChecklistCargos to List of all records in
		// DB
		if (verificationDtypeRecordsDB != null) {
			verificationDtypeRecordsDBList.addAll(Arrays.asList(verificationDtypeRecordsDB));

		}
		// Add all the edVerificationChecklistCargos which needs to be insert
		if (eligDetail.getArrAddEdVerfChecklistCargo() != null
				&& eligDetail.getArrAddEdVerfChecklistCargo().length > 0) {
			if (eligDetail.getArrAddEdVerfChecklistCargo() != null) {
				EDBCLogger.debug(" Size of initial Insert list : " + eligDetail.getArrAddEdVerfChecklistCargo().length);
			}
			edVerificationInsertList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
		}
		// Add all the edVerificationChecklistCargos which needs to be
		// deleted
		if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null
				&& eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0) {
			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null) {
				EDBCLogger.debug(
						" Size of initial delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
			}
			edVerificationDeleteList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
		}

		// eligDetail is changed only when both stored rows and pending inserts exist. Otherwise
		// the caller's delete array is left exactly as it came in.
		if (verificationDtypeRecordsDBList != null && edVerificationInsertList != null
				&& verificationDtypeRecordsDBList.size() > 0 && edVerificationInsertList.size() > 0) {
			for (EdVerificationChecklistCargo edVerifCargo : verificationDtypeRecordsDBList) {
				for (EdVerificationChecklistCargo edVerif : edVerificationInsertList) {
					// The stored row's type code and detail reference must be non-null to match. A
					// null on either field means the stored row is never queued, even when the
					// insert has the same null.
					long indvId = edVerif.getIndvId();
					// An existing record matching a new one is replaced, so delete it
					if (edVerifCargo.getCaseNum() == edVerif.getCaseNum()
							&& edVerifCargo.getEdgNum() == edVerif.getEdgNum()
							&& edVerifCargo.getIndvId() == indvId
							&& (edVerifCargo.getVclTypeCd() != null && edVerifCargo.getVclTypeCd()
									.equals(edVerif.getVclTypeCd()))
							&& (edVerifCargo.getVclDetailRef() != null && edVerifCargo.getVclDetailRef()
									.equals(edVerif.getVclDetailRef()))) {
						deleteTempCargo.add(edVerifCargo);
					}
				}
			}
			EDBCLogger.debug("Size of delete temp before : +++ " + deleteTempCargo.size());
			EDBCLogger.debug("Size of insert before : +++ " + edVerificationInsertList.size());

			// Matches are appended after the deletes the caller already requested, so both sets
			// are removed by writeEligibilityDetails.
			if (deleteTempCargo != null && deleteTempCargo.size() > 0) {
				edVerificationDeleteList.addAll(deleteTempCargo);
			}

			if (edVerificationDeleteList != null && edVerificationDeleteList.size() > 0) {
				EDBCLogger.debug("Size of delete : +++ " + edVerificationDeleteList.size());
				// This replaces the delete array on eligDetail, which is how the extra deletes
				// reach the write step that follows.
				eligDetail.setArrDeleteEdVerfChecklistCargo(edVerificationDeleteList
						.toArray(new EdVerificationChecklistCargo[edVerificationDeleteList.size()]));
			}
			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null) {
				EDBCLogger.debug("New Delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
			}
		}

	}

	/**
	 * This method writes the eligibility data in the database.
	 * 
	 * @param eligDetail
	 * @param answer
	 * @throws ApplicationException,FrameworkException,EDBCException,CoException
	 * @throws Exception
	 */
	public void writeEligibilityDetails(EligDetail eligDetail, Map<String, Object> answer) throws ApplicationException,
			FrameworkException, EDBCException, CoException, Exception {

		// The stop watch times the whole write for the performance log. The END timing line is
		// reached only when no exception escapes the try block.
		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#writeEligibilityDetails START ||START-TIME||"
				+ stopMA.printStopWatchTime());
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails START");

		int i = 0;

		// Declarations
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null;
		EdEligRscBudgetCargo[] edEligRscBudgetCargoArr = null;
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargoArr = null;
		EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArr = null;
		EdEligFsBudgetCargo[] edEligFsBudgetCargoArr = null;
		EdIndvTanfBudgetCargo[] edIndvTanfBudgetCargoArr = null;
		EdEligTanfBudgetCargo[] edEligTanfBudgetCargoArr = null;
		EdEligLiheapBudgetCargo[] edEligLiheapBudgetCargoArr = null;
		EdEligCdcBudgetCargo[] edEligCdcBudgetCargoArr = null;
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = null;
		EdVerificationChecklistCargo[] addEdVerfChecklitArr = null;
		EdVerificationChecklistCargo[] updateEdVerfChecklitArr = null;
		EdVerificationChecklistCargo[] deleteEdVerfChecklitArr = null;

		try {

			// Object to hold the details of EG-
			// PROGRAM_ELIGIBILITY_DETAILS Table
			if (eligDetail.getEdEligibilityCargo() != null) {
				// This and each later table block hand the full cargo array to a fresh collection
				// and insert it in one call. A null array skips that table entirely.
				edEligibilityCargoArr = eligDetail.getEdEligibilityCargo();
				EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
				edEligibilityCollection.setResults(edEligibilityCargoArr);
				edEligibilityCollection.insert(edEligibilityCollection);

				// Update the EDG Details only where needed to close
				ArrayList<EdEligibilityCargo> updateListForClosure = new ArrayList<EdEligibilityCargo>();
				if (updateListForClosure != null && updateListForClosure.size() > 0) {
					edEligibilityCargoArr = updateListForClosure
							.toArray(new EdEligibilityCargo[updateListForClosure.size()]);
					edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCollection.setResults(edEligibilityCargoArr);
					edEligibilityCollection.update(edEligibilityCollection);
				}

			}

			// Object to hold the details of EG-INDV_ELIGIBILITY_DETAILS Table
			if (eligDetail.getEdIndvEligibilityCargo() != null) {
				edIndvEligibilityCargoArr = eligDetail.getEdIndvEligibilityCargo();
				EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
				edIndvEligibilityCollection.setResults(edIndvEligibilityCargoArr);
				edIndvEligibilityCollection.insert(edIndvEligibilityCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_NOTICE_REASONS Table
			if (eligDetail.getEdEligNoticeReasonsCargo() != null) {
				edEligNoticeReasonsCargoArr = eligDetail.getEdEligNoticeReasonsCargo();
				EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
				edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
				edEligNoticeReasonsCollection.insert(edEligNoticeReasonsCollection);
			}

			// Object to hold the details of EG-INDV_NOTICE_REASONS Table
			if (eligDetail.getEdIndvNoticeReasonsCargo() != null) {
				edIndvNoticeReasonsCargoArr = eligDetail.getEdIndvNoticeReasonsCargo();
				EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
				edIndvNoticeReasonsCollection.setResults(edIndvNoticeReasonsCargoArr);
				edIndvNoticeReasonsCollection.insert(edIndvNoticeReasonsCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_RSC_BUDGET Table
			if (eligDetail.getEdEligRscBudgetCargo() != null) {
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdEligRscBudgetCargo()"
						+ eligDetail.getEdEligRscBudgetCargo().length);
				edEligRscBudgetCargoArr = eligDetail.getEdEligRscBudgetCargo();
				EdEligRscBudgetCollection edEligRscBudgetCollection = new EdEligRscBudgetCollection();
				edEligRscBudgetCollection.setResults(edEligRscBudgetCargoArr);
				edEligRscBudgetCollection.insert(edEligRscBudgetCollection);
			}

			// Object to hold the details of EG-INDV_RSC_BUDGET Table
			if (eligDetail.getEdIndvRscDtlsCargo() != null) {
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdIndvRscDtlsCargo()"
						+ eligDetail.getEdIndvRscDtlsCargo().length);
				edIndvRscDtlsCargoArr = eligDetail.getEdIndvRscDtlsCargo();
				EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();
				edIndvRscDtlsCollection.setResults(edIndvRscDtlsCargoArr);
				edIndvRscDtlsCollection.insert(edIndvRscDtlsCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_ACA_BUDGET Table
			if (eligDetail.getEdEligAcaBudgetCargo() != null) {
				edEligAcaBudgetCargoArr = eligDetail.getEdEligAcaBudgetCargo();
				EdEligAcaBudgetCollection edEligAcaBudgetCollection = new EdEligAcaBudgetCollection();
				edEligAcaBudgetCollection.setResults(edEligAcaBudgetCargoArr);
				edEligAcaBudgetCollection.insert(edEligAcaBudgetCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_FS_BUDGET Table
			if (eligDetail.getEdEligFsBudgetCargo() != null) {
				edEligFsBudgetCargoArr = eligDetail.getEdEligFsBudgetCargo();
				EdEligFsBudgetCollection edEligFsBudgetCollection = new EdEligFsBudgetCollection();
				edEligFsBudgetCollection.setResults(edEligFsBudgetCargoArr);
				edEligFsBudgetCollection.insert(edEligFsBudgetCollection);
			}

			// Object to hold the details of EG-INDV_TANF_BUDGET Table
			if (eligDetail.getEdIndvTanfBudgetCargo() != null && eligDetail.getEdIndvTanfBudgetCargo().length > 0) {
				// Unlike the blocks around it, this one also skips an empty array.
				edIndvTanfBudgetCargoArr = eligDetail.getEdIndvTanfBudgetCargo();
				EdIndvTanfBudgetCollection edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection();
				edIndvTanfBudgetCollection.setResults(edIndvTanfBudgetCargoArr);
				edIndvTanfBudgetCollection.insert(edIndvTanfBudgetCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_TANF_BUDGET Table
			if (eligDetail.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetCargoArr = eligDetail.getEdEligTanfBudgetCargo();
				EdEligTanfBudgetCollection edEligTanfBudgetCollection = new EdEligTanfBudgetCollection();
				edEligTanfBudgetCollection.setResults(edEligTanfBudgetCargoArr);
				edEligTanfBudgetCollection.insert(edEligTanfBudgetCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_LIHEAP_BUDGET Table
			if (eligDetail.getEdEligLiheapBudgetCargo() != null) {
				edEligLiheapBudgetCargoArr = eligDetail.getEdEligLiheapBudgetCargo();
				EdEligLiheapBudgetCollection edEligLiheapCollection = new EdEligLiheapBudgetCollection();
				edEligLiheapCollection.setResults(edEligLiheapBudgetCargoArr);
				edEligLiheapCollection.insert(edEligLiheapCollection);
			}

			// Object to hold the details of EG-PGM_ELIG_CDC_BUDGET Table
			if (eligDetail.getEdEligCdcBudget() != null) {
				edEligCdcBudgetCargoArr = eligDetail.getEdEligCdcBudget();
				EdEligCdcBudgetCollection edEligCdcBudgetCollection = new EdEligCdcBudgetCollection();
				edEligCdcBudgetCollection.setResults(edEligCdcBudgetCargoArr);
				edEligCdcBudgetCollection.insert(edEligCdcBudgetCollection);
			}

			// Object to hold the details of EG-INDV_INC_DTLS Table
			if (eligDetail.getEdIndvIncDtlsCargo() != null) {
				edIndvIncDtlsCargoArr = eligDetail.getEdIndvIncDtlsCargo();
				EdIndvIncDtlsCollection edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
				edIndvIncDtlsCollection.setResults(edIndvIncDtlsCargoArr);
				edIndvIncDtlsCollection.insert(edIndvIncDtlsCollection);
			}

			// Object to hold the details of EG-VERIFICATION CHECKLIST Table
			// Check for existing records
			// Remove duplicates from each list:
			checkForExistingRecords(eligDetail);

			// checkForExistingRecords has just rewritten this array, so it holds both the
			// requested deletes and the rows being replaced. Deleting before inserting means a
			// replaced row's old copy is gone before its replacement is written.
			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null
					&& eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0) {
				deleteEdVerfChecklitArr = eligDetail.getArrDeleteEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();
				if (deleteEdVerfChecklitArr != null) {
					EDBCLogger.debug("deleteEdVerfChecklitArr size :  " + deleteEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.setResults(deleteEdVerfChecklitArr);
				edVerChecklistCollection.delete(edVerChecklistCollection);
			}
			// The insert list is written unchanged; the reconciliation step only adds deletes and
			// never removes pending inserts.
			if (eligDetail.getArrAddEdVerfChecklistCargo() != null
					&& eligDetail.getArrAddEdVerfChecklistCargo().length > 0) {
				addEdVerfChecklitArr = eligDetail.getArrAddEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();
				edVerChecklistCollection.setResults(addEdVerfChecklitArr);
				if (addEdVerfChecklitArr != null) {
					EDBCLogger.debug("addEdVerfChecklitArr size :  " + addEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.insert(edVerChecklistCollection);
			}

			// Drop updates for records that have just been deleted
			ArrayList<EdVerificationChecklistCargo> updelEdVerificationChecklist = new ArrayList<EdVerificationChecklistCargo>();
			// The update list is copied into a mutable list so that entries can be removed while
			// the loop below walks the original array.
			if (eligDetail.getArrUpdateEdVerfChecklistCargo() != null
					&& eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0) {
				updelEdVerificationChecklist.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
			}
			// The update list is filtered only when something was deleted in this run.
			if (deleteEdVerfChecklitArr != null && deleteEdVerfChecklitArr.length > 0
					&& updelEdVerificationChecklist.size() > 0) {
				for (EdVerificationChecklistCargo delEdVerArr : deleteEdVerfChecklitArr) {
					for (EdVerificationChecklistCargo updEdVerArr : eligDetail.getArrUpdateEdVerfChecklistCargo()) {
						// The match uses history sequence alone. For example, a deleted row with
						// history sequence 12 drops every update carrying 12, so no update is
						// attempted on a row removed just before.
						if (delEdVerArr.getHistorySeq() == updEdVerArr.getHistorySeq()) {
							updelEdVerificationChecklist.remove(updEdVerArr);
						}
					}
				}
			}
			// The filtered updates are written back as a non-null array, which is empty when
			// nothing survives, so the check below handles the empty case.
			eligDetail.setArrUpdateEdVerfChecklistCargo(updelEdVerificationChecklist
					.toArray(new EdVerificationChecklistCargo[updelEdVerificationChecklist.size()]));
			if (eligDetail.getArrUpdateEdVerfChecklistCargo() != null
					&& eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0) {
				updateEdVerfChecklitArr = eligDetail.getArrUpdateEdVerfChecklistCargo();
				for (EdVerificationChecklistCargo edverf : updateEdVerfChecklitArr) {
					System.out.println(edverf.getCaseNum() + edverf.getEdgNum() + edverf.getHistorySeq()
							+ edverf.getDeleteBySupervisorInd());
				}
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();
				edVerChecklistCollection.setResults(updateEdVerfChecklitArr);
				if (updateEdVerfChecklitArr != null) {
					EDBCLogger.debug("updateEdVerfChecklitArr size :  " + updateEdVerfChecklitArr.length);
				}

				edVerChecklistCollection.update(edVerChecklistCollection);
			}

			// ArrayUtils.addAll returns a new array of the updates followed by the inserts. A null
			// side is treated as empty, and the result is null only when both are null.
			EdVerificationChecklistCargo[] allEdVerChecklistcargos = (EdVerificationChecklistCargo[]) ArrayUtils.addAll(
					eligDetail.getArrUpdateEdVerfChecklistCargo(), eligDetail.getArrAddEdVerfChecklistCargo());

			// Missing-information rows are replaced. Each incoming cargo first deletes its stored
			// counterpart one at a time through setCargo, and then the whole array is inserted.
			if (eligDetail.getEdMissingInformationCargo() != null
					&& eligDetail.getEdMissingInformationCargo().length > 0) {
				EdMissingInformationCargo[] arrEdMissingInformationCargo = eligDetail.getEdMissingInformationCargo();
				EdMissingInformationCollection edMissingInformationCollection = new EdMissingInformationCollection();
				if (arrEdMissingInformationCargo != null && arrEdMissingInformationCargo.length > 0) {
					for (EdMissingInformationCargo edMissingInformationCargoTemp : arrEdMissingInformationCargo) {
						edMissingInformationCollection.setCargo(edMissingInformationCargoTemp);
						edMissingInformationCollection.delete(edMissingInformationCollection);
					}
					// setResults replaces the single cargo set in the loop, so the insert covers
					// every incoming row.
					edMissingInformationCollection.setResults(arrEdMissingInformationCargo);
					edMissingInformationCollection.insert();
				}
			}

			// Penalties and counters are insert-only and skip null or empty arrays.
			if (eligDetail.getEdIndvPenaltiesCargo() != null && eligDetail.getEdIndvPenaltiesCargo().length > 0) {
				EdIndvPenaltiesCollection edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();
				edIndvPenaltiesCollection.setResults(eligDetail.getEdIndvPenaltiesCargo());
				edIndvPenaltiesCollection.insert(edIndvPenaltiesCollection);
			}

			if (eligDetail.getEdIndvCountersCargo() != null && eligDetail.getEdIndvCountersCargo().length > 0) {
				EdIndvCountersCollection edIndvCountersCollection = new EdIndvCountersCollection();
				edIndvCountersCollection.setResults(eligDetail.getEdIndvCountersCargo());
				edIndvCountersCollection.insert(edIndvCountersCollection);
			}
		} catch (ApplicationException e) {
			// Only ApplicationException is logged here before being rethrown. Other exceptions
			// leave the method without this log line and without the END timing entries.
			EDBCLogger.debug("Exception occured in MAEligibilityWriter method : writeEligibilityDetails : Exception : "
					+ e.getMessage());
			throw e;
		}
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails END");
		// MA Performance logging.
		EDBCMAPERFORMANCELogger.debug(
				"MAEligibilityWriter#writeEligibilityDetails END||END-TIME||" + stopMA.printStopWatchTime());
		stopMA.resetStopWatch();

	}

	// Request for Verification: creates the task unless one is already open
	public void generateTask(long caseNum, String alertID, Timestamp vclDuedt) {

		// Creates a task only when checkOpenTasks finds no open task with the same task ID for the
		// case number. The case number goes into the lookup as a string but into the creation map
		// as a long.
		try {
			ArrayList placeValue = new ArrayList();
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();

			// Checking to see if a opentask already exists
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			// A null or empty result means no open task exists, which is the only case that
			// creates one.
			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
			if (taskStatusCargos == null || taskStatusCargos.length == 0) {
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				placeValue.add(Long.valueOf(caseNum));
				// The due date placeholder keeps only the day, as in generateAlert. A null
				// vclDuedt throws here and is caught below, so no task is created.
				java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
				placeValue.add(String.valueOf(vclDueDate));
				hshParams.put("PlaceHolders", placeValue);

				// Calling the createTasks method of TaskManager
				taskManager.createTasks(hshParams);
			}

		} catch (Exception e) {
			// Every failure is logged at level 6 with just the method name and is not rethrown, so
			// callers such as triggerRequestVerificationNotice carry on whether or not the task
			// was created.
			EDBCLogger.log("edbc", 6, " generateTask");
		}

	}

}
