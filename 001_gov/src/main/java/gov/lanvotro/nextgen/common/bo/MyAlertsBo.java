/*
 * Business operations for employee alerts: listing a worker's alerts, tasks and reminders into a
 * request map; disposing, saving, editing, re-dating and transferring alerts; and resolving
 * display names for the clients, case workers and escalation employees on each alert. Most methods
 * build a finder cargo, pass it to a collection's select with a named finder, and wrap the
 * returned cargo array in a collection that is stored in the request under Results_coll, with
 * alData set to Y or N. Checkbox ids arrive in the request as empId|seqNum strings and are split
 * into the alert's two-part key. The dueDate field is shared: checkDueDate parses and stores the
 * requested date, and updateMyAlerts applies a due date only once that field has been set. The
 * employee lookup helpers reuse one lazily created employee collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCaseAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlCsWorkerAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeAlertDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.ActivitySummaryCustomCollection;
import gov.lanvotro.nextgen.common.dao.custom.AlEmployeeAlertDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwSession;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * Stateful session business object. An instance carries dueDate between checkDueDate and
 * updateMyAlerts, and carries the shared employee collection between the lookup helpers, so one
 * instance should serve the whole sequence of related calls.
 */
@SuppressWarnings({ "serial", "unchecked" })
public class MyAlertsBo extends AbstractSessionBase {

	// Set by checkDueDate from the request's dueDate string and read by updateMyAlerts, which
	// skips the due-date change while this is still null; the order of those two calls therefore
	// decides whether a new due date is saved.
	public Timestamp dueDate = null;

	// employee collection shared by the employee lookups
	MoEmployeesCollection moEmpColl = null;

	public MyAlertsBo() throws Exception {
	}

	// Home-page alert list: resolves the employee from the search cargo, then selects that
	// employee's alerts from the truncated current date onward, with size handed to the collection
	// as its select size.
	public Map viewMyAlerts(MoEmployeesCargo moEmpCargo, Map request, int size)
			throws ApplicationException, FrameworkException, Exception {

		String alertCount = "0";
		MoEmployeesCargo[] moEmployeeCargos = null;
		MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();

		AlEmployeeAlertCargo[] valCargos = null;
		AlEmployeeAlertCollection valColl = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo valFindCargo = new AlEmployeeAlertCargo();

		try {
			Object[] objMoParams = new Object[1]; // Get the employee ID
			objMoParams[0] = moEmpCargo;
			// The employee finder must return at least one row, because element 0 is read below;
			// when several match, only the first employee's alerts are shown.
			moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection
					.select("findBySearchCriteria", objMoParams);
			Debug.println("MoEmployee in Alert:" + moEmployeeCargos.length);
			Debug.println("MoEmployee in Alert:"
					+ moEmployeeCargos[0].getEmpId());

			// get the alerts for the employee
			valFindCargo.setEmpId(moEmployeeCargos[0].getEmpId());
			// Truncating the system time gives today's date with no time part, so the finder
			// compares whole days and not the current moment.
			valFindCargo.setAlertDueDt(ALSOPUtil.truncate(ALSOPUtil
					.getSystemDateTime()));

			Object[] objParams = new Object[1];

			objParams[0] = valFindCargo;
			// The caller's size becomes the collection's select size, so each page that calls this
			// method can ask for its own number of rows.
			valColl.setSelectSize(size);
			valCargos = (AlEmployeeAlertCargo[]) valColl.select(
					"findByMyalertsHomePage", objParams);

			// The collection that ran the query is reused as the result holder: it is cleared of
			// finder state, and then the selected array is set as its results.
			valColl.clear();
			valColl.setResults(valCargos);
			request.put("Results_coll", valColl);

			// alertCount is initialised to "0" and never changed here, so AlCount in the request
			// is always 0 from this method.
			request.put("AlCount", new Long(alertCount));
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}
	// Same as the home-page list above, but for the alert type that uses the worker-alert
	// collection, and keyed directly by employee id without an employee lookup.
	public Map viewMyAlertsCS(long empId, Map request, int size)
			throws ApplicationException, FrameworkException, Exception {

		String alertCount = "0";
		
		AlCsWorkerAlertCargo[] valCargos = null;
		AlCsWorkerAlertCollection valColl = new AlCsWorkerAlertCollection();
		AlCsWorkerAlertCargo valFindCargo = new AlCsWorkerAlertCargo();

		try {
			// get the alerts for the employee
			valFindCargo.setEmpId(empId);
			valFindCargo.setDueDt(ALSOPUtil.truncate(ALSOPUtil
					.getSystemDateTime()));
			
			Object[] objParams = new Object[1];

			objParams[0] = valFindCargo;
			valColl.setSelectSize(size);
			valCargos = (AlCsWorkerAlertCargo[]) valColl.select(
					"findByMyalertsHomePage", objParams);

			valColl.clear();
			valColl.setResults(valCargos);
			request.put("Results_coll", valColl);

			request.put("AlCount", new Long(alertCount));
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}
	// Full alert list for the employee: reads the alert-details view for the first matching
	// employee and delegates to the view-cargo overload of getClientNames, which fills in names
	// and puts Results_coll and alData in the request.
	public Map viewMyAlerts(MoEmployeesCargo moEmpCargo, Map request)
			throws ApplicationException, FrameworkException, Exception {

		MoEmployeesCargo[] moEmployeeCargos = null;
		MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();

		VAlEmployeeAlertDetailsCargo[] valCargos = null;
		VAlEmployeeAlertDetailsCollection valColl = new VAlEmployeeAlertDetailsCollection();
		VAlEmployeeAlertDetailsCargo valFindCargo = new VAlEmployeeAlertDetailsCargo();

		try {
			Object[] objMoParams = new Object[1]; // Get the employee ID
			objMoParams[0] = moEmpCargo;
			moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection
					.select("findBySearchCriteria", objMoParams);
			Debug.println("MoEmployee in Alert:" + moEmployeeCargos.length);
			Debug.println("MoEmployee in Alert:"
					+ moEmployeeCargos[0].getEmpId());

			// get the alerts for the employee
			valFindCargo.setT1EmpId(moEmployeeCargos[0].getEmpId());

			Object[] objParams = new Object[1];

			objParams[0] = valFindCargo;
			// Fixed select size of 2000 for the full list, unlike the home-page variants, which
			// take the size from the caller.
			valColl.setSelectSize(2000);
			valCargos = (VAlEmployeeAlertDetailsCargo[]) valColl.select(
					"findByMyalerts", objParams);
			// The returned map is the same request object, now carrying Results_coll and alData.
			request = getClientNames(request, valCargos);
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Loads tasks and reminders for the first employee matched by the search cargo, and stores
	// that employee's user id in the request so the page can use it.
	public Map viewMyTasksReminders(MoEmployeesCargo moEmpCargo, Map request)
			throws ApplicationException, FrameworkException, Exception {

		MoEmployeesCargo[] moEmployeeCargos = null;
		MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();

		AlEmployeeAlertCargo[] valCargos = null;
		AlEmployeeAlertCollection valColl = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo valFindCargo = new AlEmployeeAlertCargo();

		String userId = "";

		try {
			Object[] objMoParams = new Object[1]; // Get the employee ID
			objMoParams[0] = moEmpCargo;
			moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection
					.select("findBySearchCriteria", objMoParams);
			Debug.println("MoEmployee in Alert:" + moEmployeeCargos.length);
			Debug.println("MoEmployee in Alert:"
					+ moEmployeeCargos[0].getEmpId());
			// The user id comes from the matched employee row, not from the session.
			userId = moEmployeeCargos[0].getUserId();
			// get the alerts for the employee
			valFindCargo.setEmpId(moEmployeeCargos[0].getEmpId());
			// store the user id in the request
			request.put("userId", userId);
			Object[] objParams = new Object[1];

			objParams[0] = valFindCargo;
			valColl.setSelectSize(2000);
			valCargos = (AlEmployeeAlertCargo[]) valColl.select(
					"findByMyTasksAndReminders", objParams);

			valColl.clear();
			valColl.setResults(valCargos);

			// Results_coll is stored in both branches, so the page always finds a collection;
			// alData Y or N tells it whether any rows came back.
			if (null != valCargos && valCargos.length > 0) {

				request.put("Results_coll", valColl);
				request.put("alData", "Y");
			} else {
				request.put("alData", "N");
				request.put("Results_coll", valColl);
			}
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Disposes each checked alert. It marks the alert inactive with the session user and the
	// chosen reason, disposes the supervisor's copy of an escalated alert, and, when no alert of
	// the same case and type remains, runs the finder that clears the case assignments. Returns
	// true unless an exception is thrown.
	public boolean deleteMyAlerts(Map request) throws ApplicationException,
			FrameworkException {

		// Without a session the update user id stays an empty string, and every update below is
		// written with that empty value.
		FwSession fwSession = getFwSession(request);
		String Uid = "";

		if (fwSession != null) {
			User usr = fwSession.getUser();
			Uid = usr.getUserId();
		}

		AlEmployeeAlertCollection alDeleteCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alDeleteCargo = new AlEmployeeAlertCargo[1];
		AlEmployeeAlertPrimaryKey alEmployeeAlertPk = new AlEmployeeAlertPrimaryKey();

		// for escalation
		AlEmployeeAlertCargo finderCargo = new AlEmployeeAlertCargo();
		AlEmployeeAlertCargo[] toFinder = { finderCargo };
		AlEmployeeAlertCollection alDeleteCollection1 = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alDeleteCargo1 = new AlEmployeeAlertCargo[1];
		AlEmployeeAlertCargo finderCargo1 = new AlEmployeeAlertCargo();

		AlCaseAssignmentsCargo caseAssignFinderCargo = new AlCaseAssignmentsCargo();
		AlCaseAssignmentsCargo[] caseAssignToFinder = { caseAssignFinderCargo };
		AlCaseAssignmentsCollection alCaseAssignColl = new AlCaseAssignmentsCollection();

		long caseNum = 0;
		String alertType = null;
		// To hold the employee ID and Sequence Number of the record selected
		// for deletion
		String esId = "";
		long bEmp = 0;
		long bSeq = 0;

		Object[] objParams = new Object[1];

		boolean success = true;

		try {
			// set up to hold the checkbox ids from the check box list
			Object emp = request.get("deleteIndicator");
			// deleteIndicator comes in as a String[] when several boxes are checked and as a
			// single String when one is; both forms are normalised into emps so the loop handles
			// them the same way.
			String[] emps = new String[1];

			// first need to check to see if the
			// object is an array and cast appropriately
			if (emp instanceof String[]) {
				emps = (String[]) emp;
			} else {
				Object emp1 = request.get("deleteIndicator");
				emps[0] = (String) emp1;
			}

			// Every entry must contain a '|' with numbers on both sides; otherwise substring or
			// parseLong throws and the remaining entries are not processed.
			for (int i = 0; i < emps.length; i++) {
				// get the checkbox ID (Employee_Id|Sequence_Number)
				esId = emps[i];
				// setup to hold the employee ID and sequence number
				bEmp = Long.parseLong(esId.substring(0, esId.indexOf('|')));
				// For an entry "1042|7", the employee id is 1042 (text before '|') and the
				// sequence number is 7 (text after it).
				bSeq = Long.parseLong(esId.substring(esId.indexOf('|') + 1)); 
				// The reason field name is built from the same checkbox id with '|' turned into
				// '_', so "1042|7" reads request key denialReason_1042_7.
				String denialReasonCd = (String)request.get("denialReason_"+emps[i].replace('|','_'));

				// pass in the employee id and sequence number to load the object
				alEmployeeAlertPk.setEmpId(bEmp);
				alEmployeeAlertPk.setSeqNum(bSeq);

				objParams[0] = alEmployeeAlertPk;
				// The single key object is reused on every pass; both parts are overwritten before
				// each select, so no value carries over between entries.
				alDeleteCargo = (AlEmployeeAlertCargo[]) alDeleteCollection
						.select("findByPrimaryKey", objParams);
				// An id that no longer matches a row gets no update and is skipped by the check
				// below.
				if (alDeleteCargo != null && alDeleteCargo.length > 0) {
					// escalated alert: dispose the supervisor's copy as well
					if(alDeleteCargo[0].getEscalateInd() == 'E'){

						// The supervisor's copy is found by matching alert id, application, case,
						// text and issue date, together with the escalated employee number set
						// from this alert's owner.
						finderCargo1.setAlertId(alDeleteCargo[0].getAlertId());
						finderCargo1.setAppNum(alDeleteCargo[0].getAppNum());
						finderCargo1.setCaseNum(alDeleteCargo[0].getCaseNum());

						// The owner's numeric employee id is turned into a string to fill the
						// escalated-employee field that the supervisor finder matches on.
						finderCargo1.setEscalatedEmpNum(String.valueOf(alDeleteCargo[0].getEmpId()));
						finderCargo1.setAlertText(alDeleteCargo[0].getAlertText());
						finderCargo1.setIssueDt(alDeleteCargo[0].getIssueDt());
						alDeleteCollection1.setCargo(finderCargo1);
						// Only the first supervisor row found is disposed, even if the finder
						// returns more than one.
						alDeleteCargo1 = (AlEmployeeAlertCargo[]) alDeleteCollection1
								.select("findByMySupervisorAlerts");
						if (alDeleteCargo1 != null && alDeleteCargo1.length > 0) { 
							// The supervisor's copy is stamped with today's date, a fixed process
							// id, the same disposition reason and the session user; unlike the
							// worker's own alert, its status and delete indicator are not set
							// here.
							alDeleteCargo1[0].setProcessedDt(ALSOPUtil.truncate(ALSOPUtil.getSystemDateTime()));

							alDeleteCargo1[0].setProcessId("ALETR-DISPOSE");
							alDeleteCargo1[0].setDispositionReasonCd(denialReasonCd);
							alDeleteCargo1[0].setUpdateUserId(Uid);
							alDeleteCollection1.clear();
							alDeleteCollection1.add(alDeleteCargo1[0]);

							alDeleteCollection1.update();
						}
					}
					// The worker's alert is stamped with the processing date, the reason and the
					// user before the status change, so the single update below writes all of
					// these together.
					alDeleteCargo[0].setProcessedDt(ALSOPUtil.truncate(ALSOPUtil.getSystemDateTime()));

					alDeleteCargo[0].setDispositionReasonCd(denialReasonCd); //Denial Reason
					alDeleteCargo[0].setUpdateUserId(Uid);

					// Status IN together with delete indicator 'S' is how this class marks an
					// alert as disposed; updateMyAlerts sets the same pair for FM and MT alerts.
					alDeleteCargo[0].setStatus("IN"); // status Inactive
					alDeleteCargo[0].setDeleteInd('S');

					// Clearing first ensures the update writes only this alert and not rows left
					// from an earlier pass.
					alDeleteCollection.clear();
					alDeleteCollection.add(alDeleteCargo[0]);
					alDeleteCollection.update();
				}	
				// Separate from the check above, because the case clean-up below also needs a
				// loaded alert.
				if (alDeleteCargo == null || alDeleteCargo.length == 0) {
					continue;
				}
				// The case number and type are saved before alDeleteCargo is replaced by the next
				// query's result, because the assignment clean-up needs the original alert's
				// values.
				caseNum = alDeleteCargo[0].getCaseNum();
				alertType = alDeleteCargo[0].getAlertType();

				// Assignment clean-up applies only to alerts tied to a case; an alert with case
				// number 0 ends its pass here.
				if (alDeleteCargo[0].getCaseNum() > 0) {

					finderCargo.setCaseNum(alDeleteCargo[0].getCaseNum());
					finderCargo.setAppNum(alDeleteCargo[0].getAppNum());
					// The alert type is wrapped in single quotes before it is handed to the
					// case-type finder, for example FM becomes 'FM'.
					finderCargo.setAlertType("'"
							+ alDeleteCargo[0].getAlertType() + "'");
					alDeleteCargo = null;

					alDeleteCollection.clear();
					// Looks for alerts of the same case, application and type that are still
					// selected by this finder after the update above.
					alDeleteCargo = (AlEmployeeAlertCargo[]) alDeleteCollection
							.select("findByCaseAlertType", toFinder);

					// Only when none remain is the assignment finder run; its select is used for
					// its effect and the returned rows are ignored.
					if (alDeleteCargo == null || alDeleteCargo.length == 0) {
						//Delete Assignment records from AL_CASE_ASSIGNMENTS
						caseAssignFinderCargo.setCaseNum(caseNum);
						caseAssignFinderCargo.setAlertTypeCd(alertType);

						// we can neglect the result
						alCaseAssignColl.select("findByDeleteAssigments",
								caseAssignToFinder);
					}
				}
			}

			// success is never set to false, so a completed run always returns true; failures
			// surface as exceptions.
			return success;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

	}

	// Saves the checked alerts against a case or application number. The sequence numbers of all
	// checked ids are joined into one comma list and passed with the session user to the DAO,
	// which does the update in a single call.
	public boolean saveSelectedAlerts(Map request) throws ApplicationException,
			FrameworkException {

		FwSession fwSession = getFwSession(request);
		String Uid = "";

		if (fwSession != null) {
			User usr = fwSession.getUser();
			Uid = usr.getUserId();
		}

		// caseAppNum must be a numeric string; a missing or non-numeric value throws before any
		// alert is read.
		long caseNum = Long.parseLong((String) request.get("caseAppNum"));

		// To hold the employee ID and Sequence Number
		// of the selected records
		String esId = "";
		String seqNum = null;
		AlEmployeeAlertDAO dao = new AlEmployeeAlertDAO();
		long bEmp = 0;
		long bSeq = 0;

		Object[] objParams = new Object[1];

		boolean success = true;

		try {
			// set up to hold the checkbox ids from the check box list
			Object emp = request.get("deleteIndicator");
			String[] emps = new String[1];
			StringBuffer sb = new StringBuffer();
			// With no checkbox value, seqNum stays null and is passed to the DAO as it is.
			if (emp != null) {
				if (emp instanceof String[]) {
					emps = (String[]) emp;
				} else {
					Object emp1 = request.get("deleteIndicator");
					log("business", 7, "deleteIndicator from request : " + emp1);
					emps[0] = (String) emp1;
				}

				for (int i = 0; i < emps.length; i++) {

					esId = emps[i];

					// Only the sequence number goes into the list; the employee part is parsed but
					// used only for logging.
					bEmp = Long.parseLong(esId.substring(0, esId.indexOf('|')));
					bSeq = Long.parseLong(esId.substring(esId.indexOf('|') + 1));

					log("business", 7, "Emp ID : " + bEmp);
					log("business", 7, "Sequence Number : " + bSeq);

					// Both branches append the same text: each sequence number followed by a
					// comma.
					if (sb.toString() != null && sb.toString().length() > 0) {
						sb.append(bSeq).append(",");
					} else {
						sb.append(bSeq).append(",");
					}

				}
				// Drops the final comma, so ids "5|10" and "5|11" give seqNum "10,11".
				seqNum = sb.toString().substring(0, sb.toString().length() - 1);

				log("business", 7, "sequence Numbers : " + seqNum);
			}

			// The DAO's boolean becomes this method's result.
			success = dao.updateForSaveSelectedAlerts(caseNum, seqNum, Uid);

			return success;
		} catch (GenericRunTimeException ae) {
			throw ae;
		}

	}

	// Writes the edited alert held in the session back to the database, using the request's
	// alertText when present and the shared dueDate when it has been set. FM and MT alerts are
	// also marked inactive on save.
	public boolean updateMyAlerts(Map request, AlEmployeeAlertCargo sessionAlCargo)
			throws ApplicationException, FrameworkException {
		String valertType="";
		boolean success = true;
		AlEmployeeAlertCargo alUpdateCargo = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alUpdateCollection = new AlEmployeeAlertCollection();
		// The new cargo made above is replaced by the session cargo, so every change below also
		// modifies the session's object.
		alUpdateCargo = sessionAlCargo;
		String dueDt = (String) request.get("dueDate");

		String alertText = "";
		// A missing alertText parameter keeps the stored text, while an empty one replaces it.
		if (request.get("alertText") != null) {
			alertText = (String) request.get("alertText");
		} else {
			alertText = alUpdateCargo.getAlertText();
		}
		SimpleDateFormat dueDtFormat = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition dueDtPos = new ParsePosition(0);
		// The check is on the field, not on the request string: the request's dueDate is parsed
		// with yyyy-MM-dd only after an earlier call, such as checkDueDate, has set the field on
		// this instance.
		if (null != dueDate) {
			dueDate = new Timestamp(dueDtFormat.parse(dueDt, dueDtPos)
				.getTime());
			alUpdateCargo.setAlertDueDt(dueDate);
	}try {
			// setting values to be updated
			// set up those components of this primary key that we know

			alUpdateCargo.setSeqNum(alUpdateCargo.getSeqNum());
			alUpdateCargo.setAlertId(alUpdateCargo.getAlertId());
			alUpdateCargo.setAlertText(alertText);
			alUpdateCargo.setAlertType(alUpdateCargo.getAlertType());
			alUpdateCargo.setAppNum(alUpdateCargo.getAppNum());
			alUpdateCargo.setCaseNum(alUpdateCargo.getCaseNum());
			alUpdateCargo.setEmpId(alUpdateCargo.getEmpId());
			alUpdateCargo.setIndvId(alUpdateCargo.getIndvId());
			alUpdateCargo.setPriorityCd(alUpdateCargo.getPriorityCd());
			// The issue date is reset to midnight of its own day before saving; see suppressHMS.
			alUpdateCargo.setIssueDt(suppressHMS(alUpdateCargo.getIssueDt()));
			alUpdateCargo.setDiffAmount(alUpdateCargo.getDiffAmount());
			alUpdateCargo.setActiontaken(alUpdateCargo.getActiontaken());
			alUpdateCargo.setOverunder(alUpdateCargo.getOverunder());
			alUpdateCargo.setFfmReferral(alUpdateCargo.getFfmReferral());
			valertType = alUpdateCargo.getAlertType();
			// Saving an FM or MT alert also disposes it, using the same IN status and 'S'
			// indicator as deleteMyAlerts.
			if (valertType.equals("FM")||valertType.equals("MT")){
				alUpdateCargo.setDeleteInd('S');
				alUpdateCargo.setStatus("IN");
			}
			// The collection holds just this cargo, so update writes one row and returns its
			// success flag.
			alUpdateCollection.add(alUpdateCargo);

			success = alUpdateCollection.update();

			return success;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Loads one alert by the employee id and sequence number in the request and sets its client
	// name from the head of household of the alert's case, when getPI finds one.
	public AlEmployeeAlertCargo[] editMyAlerts(Map request) throws Exception {
		AlEmployeeAlertCollection alEditCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alEditCargo = new AlEmployeeAlertCargo[1];
		long empId = 0;
		long lCaseNum = 0;
		String workerName = "";
		VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();

		Object[] objParams = new Object[1];

		try {

			AlEmployeeAlertCargo alEmployeeAlertCargo = new AlEmployeeAlertCargo();
			// alEmpId and alSeqNum must be present and numeric; otherwise parseLong throws.
			alEmployeeAlertCargo.setEmpId(Long.parseLong(((String) request
					.get("alEmpId"))));
			alEmployeeAlertCargo.setSeqNum(Long.parseLong(((String) request
					.get("alSeqNum"))));

			objParams[0] = alEmployeeAlertCargo;
			alEditCargo = (AlEmployeeAlertCargo[]) alEditCollection.select(
					"findByPrimaryKey", objParams);

			// At least one row must be found, since element 0 is read; the first row is the one
			// returned for editing.
			lCaseNum = alEditCargo[0].getCaseNum();

			// getPI returns null when the case has no head-of-household row, and the client name
			// is then left as loaded.
			vDcCaseIndvDetailsCargo = getPI(lCaseNum);

			if (null != vDcCaseIndvDetailsCargo) {

				// Built as first name, middle initial and last name separated by single spaces, so
				// First Middle Last gives "First M Last"; with no middle name there are two spaces
				// between first and last.
				workerName = vDcCaseIndvDetailsCargo.getFirstName()
						+ " "
						+ (StringUtils.isNotEmpty(vDcCaseIndvDetailsCargo.getMidName()) ? vDcCaseIndvDetailsCargo
								.getMidName().substring(0, 1)
								: "")
						+ " "
						+ vDcCaseIndvDetailsCargo.getLastName();

				alEditCargo[0].setClientName(workerName);
			}

			return alEditCargo;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	/**
	 * Checks whether the new alert due date is valid: not before the current due date,
	 * the issue date or today.
	 * @param request, the map of request attributes
	 * @return boolean
	 */
	public boolean checkDueDate(Map request, AlEmployeeAlertCargo sessionAlCargo)
			throws Exception {
		boolean success = true;
		int compareVal = 0;
		int compareVal2 = 0;
		int compareVal3 = 0;
		try {
			String dueDt = (String) request.get("dueDate");
			AlEmployeeAlertCargo alUpdateCargo = new AlEmployeeAlertCargo();
			alUpdateCargo = sessionAlCargo;
			SimpleDateFormat dueDtFormat = new SimpleDateFormat("yyyy-MM-dd");
			ParsePosition dueDtPos = new ParsePosition(0);
			// Stores the parsed date in the shared field, which lets updateMyAlerts apply it
			// afterwards; a string not in yyyy-MM-dd form makes parse return null and the getTime
			// call throw.
			dueDate = new Timestamp(dueDtFormat.parse(dueDt, dueDtPos)
				.getTime());
			// Timestamp.compareTo returns -1, 0 or 1, so each comparison is tested for -1
			// directly.
			compareVal = alUpdateCargo.getAlertDueDt().compareTo(dueDate);
			compareVal2 = dueDate.compareTo(alUpdateCargo.getIssueDt());
			compareVal3 = dueDate.compareTo(ALSOPUtil.truncate(ALSOPUtil
					.getSystemDateTime()));
			// Returns false when the new date is earlier than the issue date, earlier than today,
			// or later than the stored due date (compareVal is -1 when the stored date comes
			// first); a date equal to any of them passes.
			if (compareVal2 == -1 || compareVal == -1 || compareVal3 == -1) {
				success = false;
			}

			return success;
		} catch (Exception fe) {
			throw fe;
		}
	}

	// Moves each checked alert to another employee by deleting its row and inserting a copy under
	// the id in transferedEmployeeId, stamped with updatedUserId and the current time. The number
	// of checked ids is stored in both the request and the session.
	public boolean transferAlerts(Map request) throws ApplicationException,
			FrameworkException {

		boolean success = true;

		AlEmployeeAlertCollection alTransferCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alTransCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alTransferCargo = null;

		AlEmployeeAlertPrimaryKey alEmployeeAlertPk = new AlEmployeeAlertPrimaryKey();

		// To hold the employee ID and Sequence Number of the record selected
		// for transfer
		String esId = "";
		long bEmp = 0;
		long bSeq = 0;

		try {
			/**
			 * Populate arrays with ID and sequence numbers from select view of
			 * my alerts
			 */

			Object emp = request.get("deleteIndicator");
			String[] emps = new String[1];

			// set up to hold the checkbox ids from the check box list
			// first need to check to see if the
			// object is an array and cast appropriately
			if (emp instanceof String[]) {
				emps = (String[]) emp;
			} else {
				Object emp1 = request.get("deleteIndicator");
				emps[0] = (String) emp1;
			}

			AlEmployeeAlertCargo tempCargo = null;

			Object[] objParams = new Object[1];

			String empId = null;
			// The count is the number of checkbox entries, taken before any row is read, so it
			// includes ids that later fail.
			request.put("NoOfTransferredEmployees", Integer
					.toString(emps.length));
			putSessionValue(request, "NoOfTransferredEmployees", Integer
					.toString(emps.length));
			// Each id has the form empId|seqNum and is parsed exactly as in deleteMyAlerts.
			for (int i = 0; i < emps.length; i++) {
				// get the checkbox ID (Employee_Id|Sequence_Number)
				esId = emps[i];
				// setup to hold the employee ID and sequence number
				bEmp = Long.parseLong(esId.substring(0, esId.indexOf('|')));
				bSeq = Long.parseLong(esId.substring(esId.indexOf('|') + 1));

				// pass in the employee id and sequence number to load the
				// object
				alEmployeeAlertPk.setEmpId(bEmp);
				alEmployeeAlertPk.setSeqNum(bSeq);

				objParams[0] = alEmployeeAlertPk;

				alTransCollection.clear();

				// The primary-key select must return a row, since element 0 is used next.
				alTransferCargo = (AlEmployeeAlertCargo[]) alTransferCollection
						.select("findByPrimaryKey", objParams);

				// transferedEmployeeId must be a numeric string, because it is parsed into the new
				// owner's employee id below.
				empId = (String) request.get("transferedEmployeeId");
				alTransCollection.add(alTransferCargo[0]);

				tempCargo = alTransferCargo[0];

				// remove the alert and re-insert it for the new employee
				alTransCollection.delete(alTransCollection);

				tempCargo.setEmpId(Long.parseLong(empId));

				tempCargo.setUpdateUserId((String) request.get("updatedUserId"));
				tempCargo.setUpdateDt(ALSOPUtil.getSystemDateTime());
				// Stores the updatedUserId value in the session under the transferedEmployeeId key
				// on every pass.
				putSessionValue(request, "transferedEmployeeId",
						(String) request.get("updatedUserId"));

				alTransCollection.clear();
				alTransCollection.add(tempCargo);

				// Clearing and re-adding means the insert writes only the updated cargo, now keyed
				// by the new employee and the original sequence number.
				alTransCollection.insert(alTransCollection);

			}

			return success;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Prepares rows from the alert-details view for display: prefixes each alert text with its
	// description, sets a client name from the case header or the application's head of household,
	// and fills the escalated employee's user id. Results go in the request as Results_coll, with
	// alData Y or N.
	public Map getClientNames(Map request, VAlEmployeeAlertDetailsCargo[] valCargos)
			throws ApplicationException, FrameworkException, Exception {
		VAlEmployeeAlertDetailsCollection valColl = new VAlEmployeeAlertDetailsCollection();

		// for Application
		VArApplicationIndvCargo arAppCargo = new VArApplicationIndvCargo();
		VArApplicationIndvCollection arAppcoll = new VArApplicationIndvCollection();
		VArApplicationIndvCargo[] arAppCargos = null;
		Object[] obj = new Object[1];
		VDcCaseIndividualsCargo vdcCaseCargo = new VDcCaseIndividualsCargo();
		DcCasesBO dcCasesBO = new DcCasesBO();
		String firstName = "";
		String pad = "";

		String clientName  = "";
		String alertText = null;
		String refData  = null;
		// valCargos must not be null, because its length is read before the try block.
		int loopSize = valCargos.length;
		Timestamp currentDate = ALSOPUtil.truncate(ALSOPUtil
				.getSystemDateTime());
		try {
			// An empty array still reaches the end, so an empty Results_coll is stored along with
			// alData N.
			if (loopSize == 0) {
				request.put("alData", "N");
			} else {

				for (int i = 0; i < loopSize; i++) {
					// prefix the alert text with its reference description
					refData = valCargos[i].getDescription();
					alertText = (valCargos[i].getAlertText() == null ? pad
							: valCargos[i].getAlertText());
					// With description D and text T the displayed text becomes "D T"; a null text
					// becomes "D " and a null description leaves the text as it is.
					valCargos[i].setAlertText(refData == null ? alertText : (refData + " " + alertText));

					// A non-zero case number takes priority over the application number; the case
					// header name is formatted as "Last, First".
					if (valCargos[i].getCaseNum() != 0) {
						vdcCaseCargo = dcCasesBO.getCaseHeaderInfo(valCargos[i]
								.getCaseNum());
						firstName = (vdcCaseCargo.getFirstName() == null ? " "
								: ", " + vdcCaseCargo.getFirstName());
						clientName = (vdcCaseCargo.getLastName() == null ? " "
								: vdcCaseCargo.getLastName() + firstName);
						valCargos[i].setClientName(clientName);

					} else if (valCargos[i].getAppNum() != null) {
						// The single application finder cargo is reused on each pass, and only its
						// application number changes.
						arAppCargo.setT1AppNum(valCargos[i].getAppNum());

						arAppCargo.setHeadOfHouseholdSw('Y');
						obj[0] = arAppCargo;
						// The first head-of-household row names the client; when there is none,
						// the name is a single space.
						arAppCargos = (VArApplicationIndvCargo[]) arAppcoll
								.select("findByHeadOfHousehold", obj);
						if (null != arAppCargos && arAppCargos.length > 0) {
							firstName = (arAppCargos[0].getFirstName() == null ? " "
									: ", " + arAppCargos[0].getFirstName());
							clientName = (arAppCargos[0].getLastName() == null ? " "
									: arAppCargos[0].getLastName()
									+ firstName);
						} else {
							clientName = " ";
						}

						valCargos[i].setClientName(clientName);

					} else {
						// Alerts with neither a case nor an application show N/A.
						clientName = "N/A";

						valCargos[i].setClientName("N/A");
					}
					alertText = null;
					// Names of 25 or more characters after trimming are cut to their first 25
					// characters; shorter names are stored untrimmed.
					if (null != clientName && clientName.trim().length() >= 25) {
						valCargos[i].setClientName(clientName.trim()
								.substring(0, 25));
					}
					
					// Only escalated ('E') alerts show an escalation user id: the id looked up
					// from the escalated employee, "No Data" when that employee id is not
					// positive, and an empty string otherwise.
					if(valCargos[i].getEscalateInd()=='E'){
						if(valCargos[i].getEscalateEmpId() > 0){
							valCargos[i].setEscalatedEmpUserId(getUserId(valCargos[i].getEscalateEmpId() ));
						}else{
							valCargos[i].setEscalatedEmpUserId("No Data");
						}	
					}else{
						valCargos[i].setEscalatedEmpUserId("");
					}
				}

				request.put("alData", "Y");
			}
			// The modified array is wrapped in a new collection; the cargos were changed in place,
			// so the caller's array holds the same values.
			valColl.setResults(valCargos);
			request.put("Results_coll", valColl);
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception ex) {
			throw ex;
		}
	}

	// Does the same as the view overload for plain alert cargos, but reads each description from
	// the ALERT reference table and also fills the case worker's user id and name, the issuing and
	// current employee numbers, the owner's user id and the escalated employee's number.
	public Map getClientNames(Map request, AlEmployeeAlertCargo[] valCargos)
			throws ApplicationException, FrameworkException, Exception {
		AlEmployeeAlertCollection valColl = new AlEmployeeAlertCollection();

		// for Application
		VArApplicationIndvCargo arAppCargo = new VArApplicationIndvCargo();
		VArApplicationIndvCollection arAppcoll = new VArApplicationIndvCollection();
		VArApplicationIndvCargo[] arAppCargos = null;
		Object[] obj = new Object[1];
		VDcCaseIndividualsCargo vdcCaseCargo = new VDcCaseIndividualsCargo();
		DcCasesBO dcCasesBO = new DcCasesBO();
		String firstName = "";
		String pad = "";

		String clientName  = "";
		String caseWorkerName = "";

		String alertText = null;
		String refData  = null;
		int loopSize = valCargos.length;
		Timestamp currentDate = ALSOPUtil.truncate(ALSOPUtil
				.getSystemDateTime());
		try {
			if (loopSize == 0) {
				request.put("alData", "N");
			} else {

				for (int i = 0; i < loopSize; i++) {
					
					//calling static reference table method
					refData =  ReferenceTableManager.getInstance().getValueByColumn("ALERT",String.valueOf(valCargos[i].getAlertId()),"DESCRIPTION");
					// The description is found by the alert id in the ALERT reference table and
					// prefixed to the text in the same way as in the view overload.
					alertText = (valCargos[i].getAlertText() == null ? pad
							: valCargos[i].getAlertText());
					valCargos[i].setAlertText(refData == null ? alertText : (refData + " " + alertText));

					if (valCargos[i].getCaseNum() != 0) {
						vdcCaseCargo = dcCasesBO.getCaseHeaderInfo(valCargos[i]
								.getCaseNum());
						firstName = (vdcCaseCargo.getFirstName() == null ? " "
								: ", " + vdcCaseCargo.getFirstName());
						clientName = (vdcCaseCargo.getLastName() == null ? " "
								: vdcCaseCargo.getLastName() + firstName);
						valCargos[i].setClientName(clientName);

						// Worker Name
						MoEmployeeCasesCargo moEmpCaseCargo = new MoEmployeeCasesCargo();
						// The worker is the first employee the case finder returns for this case
						// number, formatted "Last, First"; with no match, both worker fields
						// become empty strings.
						MoEmployeesCollection moEmpCaseColl = new MoEmployeesCollection();
						moEmpCaseCargo.setCaseNum(valCargos[i].getCaseNum());
						Object [] params = new Object[1];
						params[0]= moEmpCaseCargo;
						MoEmployeesCargo[] moEmpRslts = (MoEmployeesCargo[])moEmpCaseColl.select("findByEmpCase", params);   
						if (null != moEmpRslts && moEmpRslts.length > 0){
							valCargos[i].setCaseWorkerId(moEmpRslts[0].getUserId());
							firstName = (moEmpRslts[0].getFirstName() == null ? " "
									: ", " + moEmpRslts[0].getFirstName());
							caseWorkerName = (moEmpRslts[0].getLastName() == null ? " "
									: moEmpRslts[0].getLastName() + firstName);
							valCargos[i].setCaseWorkerName(caseWorkerName);
						}else{
							valCargos[i].setCaseWorkerId("");
							valCargos[i].setCaseWorkerName("");
						}
					} else if (valCargos[i].getAppNum() != null) {
						// Application-based alerts take the client from the application's head of
						// household.
						arAppCargo.setT1AppNum(valCargos[i].getAppNum());

						arAppCargo.setHeadOfHouseholdSw('Y');
						obj[0] = arAppCargo;
						arAppCargos = (VArApplicationIndvCargo[]) arAppcoll
								.select("findByHeadOfHousehold", obj);
						if (null != arAppCargos && arAppCargos.length > 0) {
							firstName = (arAppCargos[0].getFirstName() == null ? " "
									: ", " + arAppCargos[0].getFirstName());
							clientName = (arAppCargos[0].getLastName() == null ? " "
									: arAppCargos[0].getLastName()
									+ firstName);
						}

						valCargos[i].setClientName(clientName);
						// Worker Name
						MoEmployeesCollection moEmpCaseColl = new MoEmployeesCollection();
						Object [] params = new Object[1];
						params[0]= valCargos[i].getAppNum();
						// This finder takes the application number itself as its parameter, not a
						// cargo.
						MoEmployeesCargo[] moEmpRslts = (MoEmployeesCargo[])moEmpCaseColl.select("findByEmpApp", params);     
						if (null != moEmpRslts && moEmpRslts.length > 0){
							valCargos[i].setCaseWorkerId(moEmpRslts[0].getUserId());
							firstName = (moEmpRslts[0].getFirstName() == null ? " "
									: ", " + moEmpRslts[0].getFirstName());
							caseWorkerName = (moEmpRslts[0].getLastName() == null ? " "
									: moEmpRslts[0].getLastName() + firstName);
							valCargos[i].setCaseWorkerName(caseWorkerName);
						}	else{
							valCargos[i].setCaseWorkerId("");
							valCargos[i].setCaseWorkerName("");
						}
					} else {
						clientName = "N/A";

						valCargos[i].setClientName("N/A");
					}
					alertText = null;
					if (null != clientName && clientName.trim().length() >= 25) {
						valCargos[i].setClientName(clientName.trim()
								.substring(0, 25));
					}

					// The issuing employee is found from the alert's creating user id as of today;
					// a creator with no employee row shows BATCH.
					valCargos[i].setIssuedEmpNum(getEmployeeNumber(
							valCargos[i].getCreateUserId(), currentDate));
					// getUserId returns an empty string, not null, when no employee is found, so
					// "No User Id" appears only when the employee row itself has a null user id.
					String user = getUserId(valCargos[i].getEmpId() );
					if(user!=null){
						valCargos[i].setUserId(getUserId(valCargos[i].getEmpId()));
					}else{
						valCargos[i].setUserId("No User Id");
					}
						
					// The owner's employee number is an empty string when no employee row matches.
					valCargos[i].setCurrentEmpNum(getEmployeeNumber(valCargos[i]
							.getEmpId()));


					// Alert escalation
					if(valCargos[i].getEscalateInd()=='E'){

						// For escalated alerts with a positive escalated employee id, both the
						// number and the user id are looked up; otherwise "No Data" is shown for
						// both, and non-escalated alerts get empty strings.
						if(valCargos[i].getEscalateEmpId() > 0){
							valCargos[i].setEscalatedEmpNum(getEmployeeNumber(valCargos[i].getEscalateEmpId() ));

							String escalateduser = getUserId(valCargos[i].getEscalateEmpId() );
							if(escalateduser!=null){
								valCargos[i].setEscalatedEmpUserId(getUserId(valCargos[i].getEscalateEmpId() ));
							}
						}else{
							valCargos[i].setEscalatedEmpUserId("No Data");
							valCargos[i].setEscalatedEmpNum("No Data");
						}	
					}else{
						valCargos[i].setEscalatedEmpNum("");
						valCargos[i].setEscalatedEmpUserId("");
					}
				}

			request.put("alData", "Y");
			}
			valColl.setResults(valCargos);
			request.put("Results_coll", valColl);
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception ex) {
			throw ex;
		}
	}
	// Name resolution for the outbound alert list: keeps the alert text unprefixed and builds a
	// long client label of first name, middle initial, last name, suffix description, age and
	// gender. The client comes from the alert's individual, else the case header, else the
	// application's head of household; case and application alerts also get a case worker.
	public Map getClientNamesOutAl(Map request, AlEmployeeAlertCargo[] valCargos) 
	throws ApplicationException, FrameworkException, Exception {
		AlEmployeeAlertCollection valColl = new AlEmployeeAlertCollection();

		// for Application
		VArApplicationIndvCargo arAppCargo = new VArApplicationIndvCargo();
		VArApplicationIndvCollection arAppcoll = new VArApplicationIndvCollection();
		VArApplicationIndvCargo[] arAppCargos = null;
		Object[] obj = new Object[1];
		VDcCaseIndividualsCargo vdcCaseCargo = new VDcCaseIndividualsCargo();
		DcCasesBO dcCasesBO = new DcCasesBO();
		String firstName = "";
		String middleName= "";
		String lastName= "";
		String suffixName= "";
		String age = "";
		int ageDiff= 0;
		String gender= "";
		String pad = "";

		String clientName  = "";
		String caseWorkerName = "";
		
		String alertText = null;
		String refData  = null;
		int loopSize = valCargos.length;
		
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCargo[] indvCargos = null;
		
		try {
			if (loopSize == 0) {
				request.put("alData", "N");
			} else {

				for (int i = 0; i < loopSize; i++) {
					
					//calling static reference table method
					refData =  ReferenceTableManager.getInstance().getValueByColumn("ALERT",
							String.valueOf(valCargos[i].getAlertId()),"DESCRIPTION");
					alertText = (valCargos[i].getAlertText() == null ? pad
							: valCargos[i].getAlertText());
					// The reference description is read but not added, so the text is unchanged
					// apart from null becoming an empty string.
					valCargos[i].setAlertText(alertText);
					// An individual id on the alert takes priority over both the case and the
					// application number.
					if (valCargos[i].getIndvId() != 0) {
						clientName = "";
						// One individual cargo and collection are reused; clearing before adding
						// keeps only the current individual as the finder's input.
						indvCargo.setIndvId(valCargos[i].getIndvId());
						indvColl.clear();
						indvColl.add(indvCargo);
						try {
							// When no individual row is found, clientName stays the empty string
							// set above, so the alert's own client name is not changed.
							indvCargos = (DcIndvCargo[])  indvColl.select("findByIndividualId");
							if (null != indvCargos && indvCargos.length > 0) {
									firstName = (indvCargos[0].getFirstName() == null ? " "
											: indvCargos[0].getFirstName());
									// Middle name becomes " X" with X its first letter, or a
									// single space when it is null or empty.
									middleName = (!StringUtils.isNotEmpty(indvCargos[0].getMidName()) ? " "
											: " " + indvCargos[0].getMidName()
											.substring(0, 1));
									lastName = (indvCargos[0].getLastName() == null ? " "
											: " " + indvCargos[0].getLastName());
									// The suffix code is shown by its NAMESUFFIX reference
									// description, preceded by a space.
									suffixName = (indvCargos[0].getSufxName() == null ? " "
											: " "
											+ ReferenceTableManager.getInstance().getValueByColumn(
													"NAMESUFFIX", indvCargos[0].getSufxName(),
													"DESCRIPTION"));
									age = indvCargos[0].getAge() == null ? " "
													: " " + indvCargos[0].getAge();
									// A blank gender code (' ') shows as a space; any other code
									// is appended as one character.
									gender = indvCargos[0].getGenderCd() == ' ' ? " "
											: indvCargos[0].getGenderCd()+
											"";
											
										// The pieces are joined with no extra separators: first F,
										// middle Mx, last L, no suffix, age 42 and gender G give
										// "F M L  42G".
										clientName = firstName + middleName
												+ lastName + suffixName + age + gender;
										valCargos[i].setClientName(clientName);
									
							} 
						} catch (ApplicationException ae) {
							throw ae;
						}catch (FrameworkException fe){
							throw fe;
						}
							
						
					}else if (valCargos[i].getCaseNum() != 0) {
						// In the case branch, age is worked out from the date of birth instead of
						// being read from the record.
						vdcCaseCargo = dcCasesBO.getCaseHeaderInfo(valCargos[i]
						                                              .getCaseNum());
						ageDiff = 0;
						// Age is the system year minus the birth year, so someone whose birthday
						// falls later this year is counted one year older.
						if (vdcCaseCargo.getDobDt() != null)
							ageDiff = ALSOPUtil.getYYYY(ALSOPUtil
									.getSystemDateTime())
									- ALSOPUtil.getYYYY(vdcCaseCargo.getDobDt());
						firstName = (vdcCaseCargo.getFirstName() == null ? " "
								: vdcCaseCargo.getFirstName());
						middleName = (!StringUtils.isNotEmpty(vdcCaseCargo.getMidName()) ? " "
								: " " + vdcCaseCargo.getMidName()
								.substring(0, 1));
						lastName = (vdcCaseCargo.getLastName() == null ? " "
								: " " + vdcCaseCargo.getLastName());
						
						suffixName = (vdcCaseCargo.getSufxName() == null ? " "
								: " "
								+ ReferenceTableManager.getInstance().getValueByColumn(
										"NAMESUFFIX", vdcCaseCargo.getSufxName(),
										"DESCRIPTION"));
						// An age of zero or less, including no date of birth, shows as a single
						// space.
						age = ageDiff <= 0 ? " " : " "
						+ String.valueOf(ageDiff);
						gender = vdcCaseCargo.getGenderCd() == ' ' ? " "
								: vdcCaseCargo.getGenderCd() 
								+ "";

						clientName = firstName + middleName
								+ lastName + suffixName + age + gender;
						valCargos[i].setClientName(clientName);
						
						// Worker Name
						MoEmployeeCasesCargo moEmpCaseCargo = new MoEmployeeCasesCargo();
						MoEmployeesCollection moEmpCaseColl = new MoEmployeesCollection();
						moEmpCaseCargo.setCaseNum(valCargos[i].getCaseNum());
						Object [] params = new Object[1];
						params[0]= moEmpCaseCargo;
						// The case worker is the first employee the case finder returns, formatted
						// "Last, First", as in the other overload.
						MoEmployeesCargo[] moEmpRslts = (MoEmployeesCargo[])moEmpCaseColl.select("findByEmpCase", params);   
						if (null != moEmpRslts && moEmpRslts.length > 0){
							valCargos[i].setCaseWorkerId(moEmpRslts[0].getUserId());
							firstName = (moEmpRslts[0].getFirstName() == null ? " "
									: ", " + moEmpRslts[0].getFirstName());
							caseWorkerName = (moEmpRslts[0].getLastName() == null ? " "
									: moEmpRslts[0].getLastName() + firstName);
							valCargos[i].setCaseWorkerName(caseWorkerName);
						}else{
							valCargos[i].setCaseWorkerId("");
							valCargos[i].setCaseWorkerName("");
						}
						
					} else if (valCargos[i].getAppNum() != null) {
						// The application branch builds the same label from the head-of-household
						// row, with age from the date of birth as in the case branch.
						arAppCargo.setT1AppNum(valCargos[i].getAppNum());

						arAppCargo.setHeadOfHouseholdSw('Y');
						obj[0] = arAppCargo;
						arAppCargos = (VArApplicationIndvCargo[]) arAppcoll
						.select("findByHeadOfHousehold", obj);
						if (null != arAppCargos && arAppCargos.length > 0) {
							ageDiff = 0;
							// ageDiff is reset before each use, so a value from an earlier alert
							// never carries into this one.
							if (arAppCargos[0].getDobDt() != null)
								ageDiff = ALSOPUtil.getYYYY(ALSOPUtil
										.getSystemDateTime())
										- ALSOPUtil.getYYYY(arAppCargos[0].getDobDt());
							firstName = (arAppCargos[0].getFirstName() == null ? " "
									: arAppCargos[0].getFirstName());
							middleName = (!StringUtils.isNotEmpty(arAppCargos[0].getMidName()) ? " "
									: " " + arAppCargos[0].getMidName()
									.substring(0, 1));
							lastName = (arAppCargos[0].getLastName() == null ? " "
									: " " + arAppCargos[0].getLastName());
							
							suffixName = (arAppCargos[0].getSufxName() == null ? " "
									: " "
									+ ReferenceTableManager.getInstance().getValueByColumn(
											"NAMESUFFIX", arAppCargos[0].getSufxName(),
											"DESCRIPTION"));
							age = ageDiff <= 0 ? " " : " "
							+ String.valueOf(ageDiff);
							gender = arAppCargos[0].getGenderCd() == ' ' ? " "
									: arAppCargos[0].getGenderCd() 
									+ "";
									

								clientName = firstName + middleName
										+ lastName + suffixName + age + gender; 
						} else {
							// With no head of household the client label is a single space, but
							// the worker lookup below still runs.
							clientName = " ";
						}

						valCargos[i].setClientName(clientName);
						// Worker Name
						MoEmployeesCollection moEmpCaseColl = new MoEmployeesCollection();
						Object [] params = new Object[1];
						params[0]= valCargos[i].getAppNum();
						// The worker is found by the raw application number, as in the other
						// overload.
						MoEmployeesCargo[] moEmpRslts = (MoEmployeesCargo[])moEmpCaseColl.select("findByEmpApp", params);     
						if (null != moEmpRslts && moEmpRslts.length > 0){
							valCargos[i].setCaseWorkerId(moEmpRslts[0].getUserId());
							firstName = (moEmpRslts[0].getFirstName() == null ? " "
									: ", " + moEmpRslts[0].getFirstName());
							caseWorkerName = (moEmpRslts[0].getLastName() == null ? " "
									: moEmpRslts[0].getLastName() + firstName);
							valCargos[i].setCaseWorkerName(caseWorkerName);
						}	else{
							valCargos[i].setCaseWorkerId("");
							valCargos[i].setCaseWorkerName("");
						}
					} else {
						clientName = "N/A";

						valCargos[i].setClientName("N/A");
					}
					alertText = null;
					// The long label is often cut here: anything of 25 or more characters after
					// trimming keeps only its first 25.
					if (null != clientName && clientName.trim().length() >= 25) {
						valCargos[i].setClientName(clientName.trim()
								.substring(0, 25));
					}
				}

				request.put("alData", "Y");
			}
			valColl.setResults(valCargos);
			request.put("Results_coll", valColl);
			return request;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception ex) {
			throw ex;
		}
	}

	// Returns the same calendar day at midnight.
	private Timestamp suppressHMS(Timestamp t) {
		String timeActual = "00:00:00";
		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f…", so the text before the space is the
		// date; adding " 00:00:00" and parsing again drops the time and the fractional seconds.
		return Timestamp.valueOf((t.toString()).substring(0, (t.toString())
				.indexOf(' '))
				+ " " + timeActual);
	}

	// Looks up the employee number for a user id as of the given date, and returns BATCH when no
	// employee row is found.
	public String getEmployeeNumber(String userId, Timestamp currentDate)
	throws Exception {
		String empNum = "BATCH";

		try {
			// The collection is created on first use and kept in the field for later lookups on
			// this instance.
			if (moEmpColl == null) {
				moEmpColl = new MoEmployeesCollection();
			}

			// This finder takes the user id and the date as separate parameters, not a cargo.
			Object[] objParam = { userId, currentDate };
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
			.select("findByUserId", objParam);
			if (moEmpCargoResult.length > 0) {
				empNum = moEmpCargoResult[0].getEmpNum();
			}

			return empNum;
		} catch (Exception e) {

			throw e;
		}
	}

	// Employee number for a numeric employee id; an empty string when none is found.
	public String getEmployeeNumber(long empId) throws Exception {
		String empNum = "";
		MoEmployeesCargo aCargo = new MoEmployeesCargo();
		aCargo.setEmpId(empId);

		try {
			if (moEmpColl == null) {
				moEmpColl = new MoEmployeesCollection();
			}

			Object[] objParam = { aCargo };
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
			.select("findByEmpId", objParam);
			if (moEmpCargoResult.length > 0) {
				empNum = moEmpCargoResult[0].getEmpNum();
			}

			return empNum;
		} catch (Exception e) {

			throw e;
		}
	}

	// User id for an employee id. Every exception is logged and swallowed, so callers receive an
	// empty string both when no employee exists and when the lookup fails.
	public String getUserId(long empId) throws Exception {
		String userId = "";
		MoEmployeesCargo aCargo = new MoEmployeesCargo();
		aCargo.setEmpId(empId);

		try {
			if (moEmpColl == null) {
				moEmpColl = new MoEmployeesCollection();
			}

			Object[] objParam = { aCargo };
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
			.select("findByEmpId", objParam);
			if (moEmpCargoResult.length > 0) {
				userId = moEmpCargoResult[0].getUserId();
			}
		} catch (Exception e) {
			// The exception is not rethrown; the empty default is returned instead.
			Debug.println("Exception while retrieving employee user id", e);
		}

		return userId;
	}

	/** Returns the employee details for the user id, or a BATCH placeholder when none is found. */
	public MoEmployeesCargo getMoEmployeeCargo(String userId) throws Exception {
		MoEmployeesCargo empCargo = null;
		try {
			if (moEmpColl == null) {
				moEmpColl = new MoEmployeesCollection();
			}
			// The employee is matched as of the current system time.
			Object[] objParam = { userId,
					ALSOPUtil.getSystemDateTime() };
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
			.select("findByUserId", objParam);
			if (moEmpCargoResult.length > 0) {
				empCargo = moEmpCargoResult[0];
			} else {

				// With no match, the caller gets a placeholder whose employee number and last name
				// are BATCH and whose other name parts are empty, never null.
				empCargo = new MoEmployeesCargo();

				empCargo.setEmpNum("BATCH");
				empCargo.setLastName("BATCH");
				empCargo.setFirstName("");
				empCargo.setMidName("");
				empCargo.setSufxName("");
				empCargo.setPrefixName("");

			}
			return empCargo;
		} catch (Exception e) {

			throw e;
		}
	}

	// Employee cargo for a numeric id, active as of now, with the same BATCH placeholder when none
	// is found.
	public MoEmployeesCargo getMoEmployeeCargo(long empId) throws Exception {
		MoEmployeesCargo empCargo = null;
		try {
			if (moEmpColl == null) {
				moEmpColl = new MoEmployeesCollection();
			}

			MoEmployeesCargo cargo = new MoEmployeesCargo();
			cargo.setEmpId(empId);
			cargo.setEffEndDt(ALSOPUtil.getSystemDateTime());
			// This finder reads its input from the collection's contents, so the shared collection
			// is cleared first to drop cargos left by earlier calls.
			moEmpColl.clear();
			moEmpColl.add(cargo);

			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
			.select("findByEmployeeId");
			if (moEmpCargoResult.length > 0) {
				empCargo = moEmpCargoResult[0];
			} else {

				empCargo = new MoEmployeesCargo();

				empCargo.setEmpNum("BATCH");
				empCargo.setLastName("BATCH");
				empCargo.setFirstName("");
				empCargo.setMidName("");
				empCargo.setSufxName("");
				empCargo.setPrefixName("");

			}
			return empCargo;
		} catch (Exception e) {

			throw e;
		}

	}

	// Comma list of the offices linked to the employee as of today; every number is followed by a
	// comma, so offices 12 and 34 give "12,34," and none gives "".
	public String getUnitOfficeForEmployee(long empId) throws Exception {
		StringBuffer officeNumbstr = new StringBuffer("");
		MoUnitOfficesCollection moOfficeUnitsCollection = new MoUnitOfficesCollection();
		Object[] params = { empId, BvUtils.getToday() };
		MoUnitOfficesCargo[] moOfficeUnitsCargos = (MoUnitOfficesCargo[]) moOfficeUnitsCollection
		.select("getUnitOfficesForEmp", params);
		if (null != moOfficeUnitsCargos && moOfficeUnitsCargos.length > 0) {
			for (MoUnitOfficesCargo moOfficeUnitsCargo : moOfficeUnitsCargos) {
				// The trailing comma is kept; callers receive the string as built.
				officeNumbstr.append(moOfficeUnitsCargo.getOfficeNum());
				officeNumbstr.append(',');
			}
		}
		return officeNumbstr.toString();
	}

	// Comma list of the unit numbers for the given office string, with a trailing comma after
	// each, for example "5,9,"; an empty string when none match.
	public String getUnitsAssociatedToOffices(String allOffices)
	throws Exception {
		StringBuffer unitNumbstr = new StringBuffer("");
		MoUnitOfficesCollection moOfficeUnitsCollection = new MoUnitOfficesCollection();
		Object[] params = { allOffices };
		MoUnitOfficesCargo[] moOfficeUnitsCargos = (MoUnitOfficesCargo[]) moOfficeUnitsCollection
		.select("findByOfficeString", params);
		if (null != moOfficeUnitsCargos && moOfficeUnitsCargos.length > 0) {
			for (MoUnitOfficesCargo moOfficeUnitsCargo : moOfficeUnitsCargos) {
				unitNumbstr.append(moOfficeUnitsCargo.getUnitNum());
				unitNumbstr.append(',');
			}
		}
		return unitNumbstr.toString();
	}

	// Reassigns a case's alerts in one finder call: the cargo carries the case number, the new
	// owner's employee id and the updating user id. The returned rows are not used, and the method
	// returns true unless an exception is thrown.
	public boolean transferAlerts(long caseNumber ,long empNum, String userid) throws ApplicationException,
	FrameworkException {

		boolean success = true;

		AlEmployeeAlertCollection alTransCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alTransferCargo = null;

		try {  
			AlEmployeeAlertCargo alCargo = new AlEmployeeAlertCargo();
			alCargo.setCaseNum(caseNumber);
			alCargo.setEmpId(empNum);
			alCargo.setUpdateUserId(userid);
			alTransCollection.clear();
			alTransCollection.add(alCargo);
			// The update is run through the collection's select with a named finder, so its result
			// array is ignored.
			alTransferCargo = (AlEmployeeAlertCargo[]) alTransCollection
			.select("updateAlEmployeeAlert");
			return success;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	// Returns the worker alerts for one employee and application number as a collection, with no
	// request map involved.
	public AlCsWorkerAlertCollection viewMyAlertswithAppNum(String appNum, long empId)
	throws ApplicationException, FrameworkException, Exception {
		
		AlCsWorkerAlertCargo[] valCargos = null;
		AlCsWorkerAlertCollection valColl = new AlCsWorkerAlertCollection();
		AlCsWorkerAlertCargo valFindCargo = new AlCsWorkerAlertCargo();

		try {
			// get the alerts for the employee
			valFindCargo.setEmpId(empId);
			valFindCargo.setAppNum(appNum);

			Object[] objParams = new Object[1];

			objParams[0] = valFindCargo;
			valCargos = (AlCsWorkerAlertCargo[]) valColl.select(
					"findByMyalertsAppNum", objParams);


			valColl.clear();
			valColl.setResults(valCargos);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
		return valColl;
	}

	// Alerts selected by the findWeekOneAlerts finder for the given user. The caller's cargo is
	// modified by having the user set on it; slashes in each alert text become dashes, a null text
	// becomes "(null)", and an empty collection is returned when nothing is found.
	public AlEmployeeAlertCollection getNextWeekAlertCollection(AlEmployeeAlertCargo alEmployeeAlertCargo, String user) throws ApplicationException, FrameworkException
	{
		AlEmployeeAlertCargo[] alEmployeeAlertCargoList = null;
		AlEmployeeAlertCollection alEmployeeAlertCollectionParam = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alEmployeeAlertCollectionResult = new AlEmployeeAlertCollection();
		if(alEmployeeAlertCargo !=null)
		{
			// The user id is set on the caller's own cargo, so the caller sees it after the call.
			alEmployeeAlertCargo.setUserId(user);
			alEmployeeAlertCollectionParam.add(alEmployeeAlertCargo);
			alEmployeeAlertCargoList = (AlEmployeeAlertCargo[]) alEmployeeAlertCollectionParam.select("findWeekOneAlerts");
		}
		if(alEmployeeAlertCargoList !=null)
		{
			for(int i=0;i<alEmployeeAlertCargoList.length;i++)
			{
				if(alEmployeeAlertCargoList[i].getAlertText() != null)
				{

					// Each '/' becomes '-', so a text containing "3/4" comes back as "3-4".
					alEmployeeAlertCargoList[i].setAlertText(alEmployeeAlertCargoList[i].getAlertText().replace( '/', '-' ));
				}else{
					alEmployeeAlertCargoList[i].setAlertText("(null)");
				}
			}
		}
		// Results are attached only when at least one row exists; otherwise the returned
		// collection has no results set.
		if(alEmployeeAlertCargoList != null && alEmployeeAlertCargoList.length != 0)
			alEmployeeAlertCollectionResult.setResults(alEmployeeAlertCargoList);

		return alEmployeeAlertCollectionResult;
	}

	// Same as the week-one method, using the findWeekTwoAlerts finder.
	public AlEmployeeAlertCollection getNextTwoWeekAlertCollection(AlEmployeeAlertCargo alEmployeeAlertCargo, String user) throws ApplicationException, FrameworkException
	{
		AlEmployeeAlertCargo[] alEmployeeAlertCargoList = null;
		AlEmployeeAlertCollection alEmployeeAlertCollectionParam = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alEmployeeAlertCollectionResult = new AlEmployeeAlertCollection();
		if(alEmployeeAlertCargo !=null)
		{
			alEmployeeAlertCargo.setUserId(user);
			alEmployeeAlertCollectionParam.add(alEmployeeAlertCargo);
			alEmployeeAlertCargoList = (AlEmployeeAlertCargo[]) alEmployeeAlertCollectionParam.select("findWeekTwoAlerts");
		}
		if(alEmployeeAlertCargoList !=null)
		{
			for(int i=0;i<alEmployeeAlertCargoList.length;i++)
			{
				if(alEmployeeAlertCargoList[i].getAlertText() != null)
					alEmployeeAlertCargoList[i].setAlertText(alEmployeeAlertCargoList[i].getAlertText().replace( '/', '-' ));
				else{
					alEmployeeAlertCargoList[i].setAlertText("(null)");
				}
			}
		}
		if(alEmployeeAlertCargoList != null && alEmployeeAlertCargoList.length != 0)
			alEmployeeAlertCollectionResult.setResults(alEmployeeAlertCargoList);

		return alEmployeeAlertCollectionResult;
	}

	// Builds activity-summary rows. The first row holds real alert counts for this user in six day
	// buckets, and eight more rows follow with random counts. Each row's total is the sum of its
	// six buckets.
	public ActivitySummaryCustomCollection mockDataForActivitySummary (String user) throws ApplicationException, FrameworkException, Exception
	{
		// The counts come from a separate new instance, so this object's shared state is not
		// touched.
		MyAlertsBo myalertsBO = new MyAlertsBo();
		ActivitySummaryCustomCollection activitySummaryCustomCollection = new ActivitySummaryCustomCollection();
		ActivitySummaryCustomCargo activitySummaryCustomCargoAlerts = new ActivitySummaryCustomCargo();
		// Each bucket's two bounds go to findXDaysAlerts, which passes them to the finder; the
		// bucket above 60 and the below-zero bucket pass equal bounds (60,60 and 0,0).
		activitySummaryCustomCargoAlerts.setElevenToThirty(myalertsBO.findXDaysAlerts(11L, 30L, user));
		activitySummaryCustomCargoAlerts.setFortySixToSixty(myalertsBO.findXDaysAlerts(46L, 60L, user));
		activitySummaryCustomCargoAlerts.setGtSixty(myalertsBO.findXDaysAlerts(60L, 60L, user));
		activitySummaryCustomCargoAlerts.setLtZero(myalertsBO.findXDaysAlerts(0L, 0L, user));
		activitySummaryCustomCargoAlerts.setThirtyOneTofortyFive(myalertsBO.findXDaysAlerts(31L, 45L, user));
		activitySummaryCustomCargoAlerts.setZeroToTen(myalertsBO.findXDaysAlerts(0L, 10L, user));
		// The total is the sum of the six bucket counts, for example 3+0+5+2+1+4 = 15.
		activitySummaryCustomCargoAlerts.setTotal(activitySummaryCustomCargoAlerts.getElevenToThirty() 
				+ activitySummaryCustomCargoAlerts.getLtZero() + activitySummaryCustomCargoAlerts.getZeroToTen() 
				+ activitySummaryCustomCargoAlerts.getThirtyOneTofortyFive() + activitySummaryCustomCargoAlerts.getFortySixToSixty()
				+ activitySummaryCustomCargoAlerts.getGtSixty());
		activitySummaryCustomCollection.add(activitySummaryCustomCargoAlerts);

		// sample rows filled with random counts
		for (int i=0; i<8; i++)
		{	
			ActivitySummaryCustomCargo activitySummaryCustomCargo = new ActivitySummaryCustomCargo();
			// Each nextInt(n) yields a value from 0 to n-1, so the random buckets range from 0 to
			// 4, 9, 14, 19, 24 and 29 in the order set here.
			activitySummaryCustomCargo.setElevenToThirty(Long.valueOf(new SecureRandom().nextInt(5))); 
			activitySummaryCustomCargo.setFortySixToSixty(Long.valueOf(new SecureRandom().nextInt(10)));
			activitySummaryCustomCargo.setGtSixty(Long.valueOf(new SecureRandom().nextInt(15)));    
			activitySummaryCustomCargo.setLtZero(Long.valueOf(new SecureRandom().nextInt(20)));   
			activitySummaryCustomCargo.setThirtyOneTofortyFive(Long.valueOf(new SecureRandom().nextInt(25)));
			activitySummaryCustomCargo.setZeroToTen(Long.valueOf(new SecureRandom().nextInt(30)));
			// A random row's total is the sum of its six random buckets, so it is at most
			// 4+9+14+19+24+29 = 99.
			activitySummaryCustomCargo.setTotal(Long.valueOf((activitySummaryCustomCargo.getLtZero() 
					+ activitySummaryCustomCargo.getZeroToTen() + activitySummaryCustomCargo.getElevenToThirty() 
					+ activitySummaryCustomCargo.getThirtyOneTofortyFive() + activitySummaryCustomCargo.getFortySixToSixty()
					+ activitySummaryCustomCargo.getGtSixty())));
			activitySummaryCustomCollection.add(activitySummaryCustomCargo);
		}
		return activitySummaryCustomCollection;
	}

	// Same as the week-one method, using the findWeekThreeAlerts finder.
	public AlEmployeeAlertCollection getNextThreeWeekAlertCollection(AlEmployeeAlertCargo alEmployeeAlertCargo, String user) throws ApplicationException, FrameworkException
	{
		AlEmployeeAlertCargo[] alEmployeeAlertCargoList = null;
		AlEmployeeAlertCollection alEmployeeAlertCollectionParam = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alEmployeeAlertCollectionResult = new AlEmployeeAlertCollection();
		if(alEmployeeAlertCargo !=null)
		{
			alEmployeeAlertCargo.setUserId(user);
			alEmployeeAlertCollectionParam.add(alEmployeeAlertCargo);
			alEmployeeAlertCargoList = (AlEmployeeAlertCargo[]) alEmployeeAlertCollectionParam.select("findWeekThreeAlerts");
		}
		if(alEmployeeAlertCargoList !=null)
		{
			for(int i=0;i<alEmployeeAlertCargoList.length;i++)
			{
				if(alEmployeeAlertCargoList[i].getAlertText() != null)
					alEmployeeAlertCargoList[i].setAlertText(alEmployeeAlertCargoList[i].getAlertText().replace( '/', '-' ));
				else
					alEmployeeAlertCargoList[i].setAlertText("(null)");
			}
		}
		if(alEmployeeAlertCargoList != null && alEmployeeAlertCargoList.length != 0)
			alEmployeeAlertCollectionResult.setResults(alEmployeeAlertCargoList);

		return alEmployeeAlertCollectionResult;
	}

	// Same pattern for overdue alerts, using the findOverDueAlerts finder.
	public AlEmployeeAlertCollection getOverDueAlerts(AlEmployeeAlertCargo alEmployeeAlertCargo, String user) throws ApplicationException, FrameworkException
	{
		AlEmployeeAlertCargo[] alEmployeeAlertCargoList = null;
		AlEmployeeAlertCollection alEmployeeAlertCollectionParam = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alEmployeeAlertCollectionResult = new AlEmployeeAlertCollection();
		if(alEmployeeAlertCargo !=null)
		{
			alEmployeeAlertCargo.setUserId(user);
			alEmployeeAlertCollectionParam.add(alEmployeeAlertCargo);
			alEmployeeAlertCargoList = (AlEmployeeAlertCargo[]) alEmployeeAlertCollectionParam.select("findOverDueAlerts");
		}
		if(alEmployeeAlertCargoList !=null)
		{
			for(int i=0;i<alEmployeeAlertCargoList.length;i++)
			{
				if(alEmployeeAlertCargoList[i].getAlertText() != null)
					alEmployeeAlertCargoList[i].setAlertText(alEmployeeAlertCargoList[i].getAlertText().replace( '/', '-' ));
				else
					alEmployeeAlertCargoList[i].setAlertText("(null)");
			}
		}
		if(alEmployeeAlertCargoList != null && alEmployeeAlertCargoList.length != 0)
			alEmployeeAlertCollectionResult.setResults(alEmployeeAlertCargoList);

		return alEmployeeAlertCollectionResult;
	}

	// Same pattern for alerts due today, using the findTodaysAlerts finder.
	public AlEmployeeAlertCollection getTodaysAlerts(AlEmployeeAlertCargo alEmployeeAlertCargo, String user) throws ApplicationException, FrameworkException
	{
		AlEmployeeAlertCargo[] alEmployeeAlertCargoList = null;
		AlEmployeeAlertCollection alEmployeeAlertCollectionParam = new AlEmployeeAlertCollection();
		AlEmployeeAlertCollection alEmployeeAlertCollectionResult = new AlEmployeeAlertCollection();
		if(alEmployeeAlertCargo !=null)
		{
			alEmployeeAlertCargo.setUserId(user);
			alEmployeeAlertCollectionParam.add(alEmployeeAlertCargo);
			alEmployeeAlertCargoList = (AlEmployeeAlertCargo[]) alEmployeeAlertCollectionParam.select("findTodaysAlerts");
		}
		if(alEmployeeAlertCargoList !=null)
		{
			for(int i=0;i<alEmployeeAlertCargoList.length;i++)
			{
				if(alEmployeeAlertCargoList[i].getAlertText() != null)
					alEmployeeAlertCargoList[i].setAlertText(alEmployeeAlertCargoList[i].getAlertText().replace( '/', '-' ));
				else
					alEmployeeAlertCargoList[i].setAlertText("(null)");
			}
		}
		if(alEmployeeAlertCargoList != null && alEmployeeAlertCargoList.length != 0)
			alEmployeeAlertCollectionResult.setResults(alEmployeeAlertCargoList);

		return alEmployeeAlertCollectionResult;
	}

	// Counts this user's alerts for one day range by returning the number of rows the
	// activity-summary finder selects; 0 when none.
	public long findXDaysAlerts(long x, long y, String user) throws ApplicationException, FrameworkException {

		long noOfAlerts = 0;
		AlEmployeeAlertCargo alEmployeeAlertCargo = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alEmployeeAlertCollection = new AlEmployeeAlertCollection();
		alEmployeeAlertCargo.setUserId(user);
		// the day range is passed to the finder in the emp id and case num fields
		alEmployeeAlertCargo.setEmpId(x);
		alEmployeeAlertCargo.setCaseNum(y);

		alEmployeeAlertCollection.setCargo(alEmployeeAlertCargo);
		AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[]) alEmployeeAlertCollection.select("findActivitySummaryAlerts");
		// The count is the length of the selected array, so every matching row is loaded just to
		// be counted.
		if(alEmployeeAlertCargos.length > 0){
			noOfAlerts = alEmployeeAlertCargos.length;
		}

		return noOfAlerts;
	}

	// Employee id for a user id as of the current time, or null when no employee matches; failures
	// are logged and rethrown.
	public Long getEmployeeId(String userId) throws Exception {
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();        
		moCargo.setUserId(userId);
		moCargo.setCreateUserId(userId);
		moCargo.setEffBeginDt(ALSOPUtil.getSystemDateTime());
		moColl.setCargo(moCargo);
		try {
			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl
			.select("findByUserId");
			// The null branch relies on the Long return type; a caller that unboxes the result
			// must check for null first.
			if(moCargos.length > 0)

				return moCargos[0].getEmpId();
			else
				return null;
		} catch (Exception e) {
			Debug
			.println("Exception in in getEmployeeName() from SupportFunctionsBO");
			throw e;
		}

	}
	
	// Runs the alert search finder with the caller's criteria cargo and returns the matching rows.
	public AlEmployeeAlertCargo[] fetchSearchResultsForAlerts(AlEmployeeAlertCargo alEmpAlertCargo) throws FrameworkException, ApplicationException {
		AlEmployeeAlertCollection alEmployeeColl = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alEmployeeCargos = null;
		try {

			Object[] params = { alEmpAlertCargo };
			alEmployeeCargos = (AlEmployeeAlertCargo[]) alEmployeeColl.select("findBySearchCriteria",
					params);

		}catch (Exception e) {
			// Every exception is logged and swallowed, so the caller gets null both on failure and
			// whenever the select returned null.
			Debug.println("***** Exception occurred in AlEmployeeAlertCargoArr() from MyAlertsBO*****",e);
		}
		return alEmployeeCargos;

	}

	/**
	 * Finds the office number for the specified case number or application number
	 * and checks that the individual on the alert, if any, exists.
	 * @param caseAppNum case number, or application number starting with 'T'
	 * @return the office number
	 * @throws GenericValidationException if no office or individual is found
	 * @throws GenericRunTimeException on any other failure
	 */
	@SuppressWarnings({ "rawtypes", "static-access" })
	public long findOfficeForCaseApp(String caseAppNum , AlEmployeeAlertCargo alEmpAlertCargo, Map request) throws GenericValidationException, GenericRunTimeException {
		ArrayList messageCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		long officeNumber = 0;
		TaskBO taskBo= new TaskBO();
		boolean isCaseSwitch = false;
		boolean isClientSwitch = false;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		long indvId = 0;

		try {

			if (null != caseAppNum) {
				// A value starting with 'T' is treated as an application number; any other
				// non-empty value is treated as a case number and must be numeric.
				if(StringUtils.isNotEmpty(caseAppNum) && caseAppNum.charAt(0) != 'T'){
					isCaseSwitch = true;
				}
				if(isCaseSwitch){
					DcCasesBO caseBO = new DcCasesBO();
					// A non-numeric case value throws NumberFormatException here, which the final
					// catch wraps in GenericRunTimeException.
					DcCasesCargo caseCargo = caseBO.getDcCasesCargo(Long.parseLong(caseAppNum)); 
					if (null != caseCargo) {
						officeNumber = caseCargo.getOfficeNum();
					}
					// A case with no office, or no case found, gives validation error AL027 with
					// the entered number as its placeholder value.
					if (officeNumber == 0) {
						messageCode.add("AL027");
						placeValues.add(caseAppNum);
						throw new GenericValidationException (messageCode, placeValues);
					}

				}
				else{
					ApplicationBO appBO=new ApplicationBO();
					// The application path also receives an empty string, because only a non-empty
					// value can set the case switch.
					officeNumber = appBO.getApplicationOfficeNum(caseAppNum); 
					if (officeNumber == 0) {
						messageCode.add("AL027");
						placeValues.add(caseAppNum);
						throw new GenericValidationException (messageCode, placeValues);
					}
				}

			}

			// Checked even when caseAppNum is null, so an alert tied only to an individual still
			// gets validated; alEmpAlertCargo must not be null.
			if (0 != alEmpAlertCargo.getIndvId()) {
				if(!taskBo.checkIfIndvIdExists(alEmpAlertCargo.getIndvId())){
					messageCode.add("AL027");
					placeValues.add(String.valueOf(alEmpAlertCargo.getIndvId()));
					throw new GenericValidationException (messageCode, placeValues);
				}
				
				indvId = alEmpAlertCargo.getIndvId();
			
				// The id is stored in the request as a boxed Long for later steps.
				request.put("indvId",indvId);
			}
		}	
		catch (GenericValidationException ge) {
			throw ge;
		}
		catch (Exception e) {
			// Validation errors are rethrown unchanged above; any other failure, including one
			// from the lookups, is wrapped here.
			throw new GenericRunTimeException(e);
		}
		return officeNumber;
	}

	// Returns the first head-of-household row for the case, or null when there is none.
	public VDcCaseIndvDetailsCargo getPI(long caseNumber) throws Exception {
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			// Head-of-household flag 'Y' limits the finder to the household's head, which is what
			// supplies the displayed name.
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
			.select("findByHeadOfHousehold");
			if (null != vDcCaseResultsCargo  && vDcCaseResultsCargo.length>0 ) {
				return vDcCaseResultsCargo[0];
			} else {
				return null;
			}
		} catch (Exception e) {
			Debug.println(" Exception in MyAlertsBO :: getPI  "+e);
			throw e;
		}
	}
}
