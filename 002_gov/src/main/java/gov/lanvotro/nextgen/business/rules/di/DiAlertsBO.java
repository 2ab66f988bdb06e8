package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Raises alert 1067 for each employee on each case of an individual whose notice reasons show a
 * death or a move out of state. currDate and userID are set by processAlert1067 and read by the
 * later helpers, so calling those helpers directly uses whatever the last processAlert1067 call
 * left, or null.
 */
public class DiAlertsBO {

	private Connection conn = null;
	private Timestamp currDate = null;
	private String userID = null;

	public DiAlertsBO(Connection conn) {

		this.conn = conn;
	}

	/**
	 * To Generate the Alert when a TA are approved after termination to any
	 * indv. If Individual is dead or moved out of state When individual is dead
	 * or moved out of state remove him from authorization then that
	 * authorization is approved & transfer the payment to another
	 * person.Therefore, the Alert is for the Case worker to start the
	 * termination process for remaining individuals on the authorization if
	 * necessary
	 * 
	 * Alert 1067 - terminate others as necessary. Case#____, Indv#____died
	 * 
	 * @ Assigned when an approved TA is moved to authorization loop and the
	 * indv is either dead or moved out of state.
	 * 
	 * @params authEDM[] --Array of Authorisations
	 * 
	 * @params authIndvEDM[] --Array of Authorisation Indviduals
	 * 
	 * @params userId ---for alert generation
	 * 
	 * @param sRunMode
	 * 
	 * @param edIndvNoticeReasons
	 * 
	 */
	public void processAlert1067(EdEligibilityCargo[] authEDM,
			EdIndvEligibilityCargo[] authIndvEDM,
			EdIndvNoticeReasonsCargo[] edIndvNoticeReasons, String userId,
			String sRunMode) throws EDBCException, FrameworkException,
			ApplicationException {
		this.userID = userId;
		long edgTraceId = 0;
		long indvId = 0;
		long case_num = 0;
		int authLen = authEDM.length;
		// Only the first authorization with a matching type of assistance and status TN is used;
		// the break means later matches are ignored.
		for (int i = 0; i < authLen; i++) {
			if ((authEDM[i].getTypeOfAssistanceCd()
					.equalsIgnoreCase("TA22")
					|| authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase(
							"TP13")
					|| authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase(
							"SSIA") || authEDM[i]
					.getTypeOfAssistanceCd().equalsIgnoreCase(
							"SSIT"))
					&& authEDM[i].getCgStatusCd().equalsIgnoreCase(
							"TN")) {
				edgTraceId = authEDM[i].getEdgTraceId();
				// This is the only place currDate is set; if nothing matches, it keeps the value
				// from an earlier call.
				currDate = authEDM[i].getEdbcRunDt();
				break;
			}
		}
		// A zero trace id means no authorization matched, so no alerts are raised.
		if (edgTraceId != 0) {
			int authIndvLen = authIndvEDM.length;
			for (int j = 0; j < authIndvLen; j++) {
				// Every individual on the matched trace is checked, and each qualifying one gets
				// alerts on all of their cases.
				if (authIndvEDM[j].getEdgTraceId() == edgTraceId) {
					indvId = authIndvEDM[j].getIndvId();
					case_num = authIndvEDM[j].getCaseNum();
					boolean indvDeadOrMovedOutOfState = indvDeadOrOutOfState(
							case_num, indvId, edgTraceId, edIndvNoticeReasons);
					if (indvDeadOrMovedOutOfState) {
						findCasesForIndv(indvId, sRunMode);
					}
				}
			}
		}

	}

	/**
	 * To return true if the indv is either dead or moved out of state
	 */
	public boolean indvDeadOrOutOfState(long caseNum, long indvId,
			long edgTraceId, EdIndvNoticeReasonsCargo[] edIndvNoticeReasons) {
		String indvDeceased = "EL0037";
		String indvMovedOutOfState = "EL1052";
		boolean indvDeadOrMovedOutOfState = false;

		// A null or empty notice array means no individual qualifies.
		if (edIndvNoticeReasons != null && edIndvNoticeReasons.length > 0) {
			int noticeLen = edIndvNoticeReasons.length;
			for (int k = 0; k < noticeLen; k++) {
				if (edIndvNoticeReasons[k].getCaseNum() == caseNum
						&& edIndvNoticeReasons[k].getIndvId() == indvId
						&& edIndvNoticeReasons[k].getEdgTraceId() == edgTraceId) {
					// indexOf is a substring test, so either code qualifies wherever it appears in
					// the failure reason text.
					if (edIndvNoticeReasons[k].getFailureReasonCode()
							.indexOf(indvDeceased) >= 0
							|| edIndvNoticeReasons[k].getFailureReasonCode()
									.indexOf(indvMovedOutOfState) >= 0) {
						indvDeadOrMovedOutOfState = true;
						break;
					}
				}
			}
		}
		return indvDeadOrMovedOutOfState;
	}

	/**
	 * To find out the Cases for each Individual on which he is present.
	 */
	public void findCasesForIndv(long indvId, String sRunMode)
			throws EDBCException, FrameworkException, ApplicationException {
		DcCaseIndividualCargo[] casesCargo = getAllCasesforIndv(indvId);
		if (casesCargo != null && casesCargo.length > 0) {
			int caseIndvLen = casesCargo.length;
			for (int i = 0; i < caseIndvLen; i++) {
				getEmpForCase(casesCargo[i].getCaseNum(), indvId, sRunMode);
			}
		}
	}

	/**
	 * To retuen DcCaseIndividualCargo[] if exist for the specified
	 * Individualid.
	 */
	public DcCaseIndividualCargo[] getAllCasesforIndv(long indvId)
			throws EDBCException, FrameworkException, ApplicationException {
		DcCaseIndividualCollection indvColl = new DcCaseIndividualCollection(
				conn);
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		indvCargo.setIndvId(indvId);
		indvColl.setCargo(indvCargo);
		DcCaseIndividualCargo[] caseIndvCargo = (DcCaseIndividualCargo[]) indvColl
				.select("findByIndvId");
		return caseIndvCargo;
	}

	/**
	 * Toget the Employees for the selected Cases
	 */
	public void getEmpForCase(long caseNum, long indvId, String sRunMode)
			throws EDBCException, FrameworkException, ApplicationException {
		long alert_id = 1067;
		MoEmployeeCasesCollection empColl = new MoEmployeeCasesCollection(conn);
		MoEmployeeCasesCargo moEmpCargo = new MoEmployeeCasesCargo();
		moEmpCargo.setCaseNum(caseNum);
		empColl.setCargo(moEmpCargo);
		MoEmployeeCasesCargo[] empCargo = (MoEmployeeCasesCargo[]) empColl
				.select("findByCaseNumber");
		if (empCargo != null && empCargo.length > 0) {
			int numofEmp = empCargo.length;
			for (int p = 0; p < numofEmp; p++) {
				sendAlertToEmp(empCargo[p].getEmpId(), caseNum, alert_id,
						currDate, indvId, sRunMode);
			}

		}
	}

	/**
	 * To invoke Alert Generation logic write now only for the Individual form
	 * DI generation order.
	 */
	public void sendAlertToEmp(long empId, long caseNum, long alertId,
			Timestamp currDate, long indvId, String sRunMode)
			throws FrameworkException {
		try {
			AlIAlerts alertObject = AlAlertManager.getInstance();

			HashMap params = new HashMap();
			params.put("CASE_NUM", new Long(caseNum));
			params.put("ALERT_ID", new Long(alertId));
			params.put("CURRENT_DATE", currDate);
			params.put("EMP_ID", new Long(empId));
			String ApageId = "DILTC";
			params.put("CALLING_PG_ID", ApageId);
			params.put("CREATE_USER", userID);
			// The individual id is passed as decimal text, for example 12345 becomes "12345".
			String add_text = String.valueOf(indvId);
			params.put("ADDITIONAL_ALERT_TEXT", add_text);
			// The connection is passed only when a run mode is given and it is not ONLINE; a null
			// run mode is handled like ONLINE.
			if (sRunMode != null && !sRunMode.equalsIgnoreCase("ONLINE")) {
				params.put("CONNECTION", conn);
			}

			alertObject.generateAlert(params);

		} catch (Exception e) {
			throw new FrameworkException(
					" Error While Triggering Alerts in DiAlertsBo "
							+ e.getMessage(), e);
		}
	}

}
