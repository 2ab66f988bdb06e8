/*
 * Handles a submitted appeal program decision: it loads the stored program row for the appeal,
 * copies the submitted disposition and decision fields onto it, saves it, and raises alerts when
 * the decision nature code is newly set or has changed. processRequest1 routes by the request's
 * two action values to either this update path or a plain display, and writes the next page id and
 * the loaded row into the request map. The additionalText field carries the decision description
 * from processRequest1 to the alert builders, so it must be set before they run. Alert ids come
 * from fixed tables keyed by decision code and by either the program description (FS, TF, MA, ME)
 * or each assistance type parsed from the program's pipe-separated type code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealProgramCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The Class HEMaintainAppealManager.
 */
public class HEMaintainAppealManager extends HEAppealManagerBase {

	/** The additional text. */
	private String additionalText = "";

	/**
	 * Process request.
	 *
	 * @param col the col
	 * @param request the request
	 * @param user the user
	 * @param appealId the appeal id
	 * @return the string
	 * @throws ApplicationException
	 *             the application exception
	 * @throws FrameworkException
	 *             the framework exception
	 */
	public String processRequest(HeAppealProgramCollection col, Map request,
			String user, Long appealId) throws Exception {
		// Delegates everything to processRequest1; both catch clauses rethrow unchanged, and any
		// other exception also propagates because the method declares Exception.
		try {
			return processRequest1(col, request, user, appealId);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	/**
	 * Process request1.
	 *
	 * @param col the col
	 * @param request the request
	 * @param user the user
	 * @param appealId the appeal id
	 * @return the string
	 * @throws ApplicationException
	 *             the application exception
	 */
	public String processRequest1(HeAppealProgramCollection col, Map request,
			String user, Long appealId) throws Exception {
		String errorCode = "";
		String validationErrorCode = null;
		HEProcessAppealProgramManager programMgr = new HEProcessAppealProgramManager();
		ArrayList programTypeArray = new ArrayList();
		char decisionNatureCd = col.getCargo().getDecisionNatureCd();
		String decNatureCd = String.valueOf(col.getCargo().getDecisionNatureCd());
		// The decision code saved before this edit, sent by the page; it is compared with the
		// submitted one to decide whether an alert is due. The check below calls trim on it
		// whenever the submitted code is non-blank, so it must be present then.
		String decNatureCdOld = (String) request.get("DBdecision");
		boolean alertFlagSent = false;

		// A blank char such as ' ' becomes the String " ", which trims to empty, so a space means
		// no decision. With both codes set, an alert is due only when they differ: old "N" and new
		// "S" sets the flag.
		if (decNatureCd.trim().length() != 0 && decNatureCdOld.trim().length() != 0 ) {
			if (!decNatureCd.equals(decNatureCdOld)) {
				alertFlagSent = true;
			}else{
				alertFlagSent = false;
			}
		}// end if for string length check

		// Stores " - " plus the reference description as the alerts' extra text. The field keeps
		// its last value when the code is blank, but alerts fire only when this branch ran in the
		// same call.
		if (decNatureCd.trim().length() > 0) {
			String appealdesc = ReferenceTableAccess.getRefDescription(
					decNatureCd, "APPEALNATUREOFDECISION");
			additionalText = " - " + appealdesc;
		}

		// The two checks below override the comparison: no submitted decision means no alert, and
		// a first decision over a blank old one means an alert.
		if (decNatureCd.trim().length() == 0) {
			alertFlagSent = false;
		}
		if (decNatureCd.trim().length() > 0 && decNatureCdOld.trim().length() == 0) {
			alertFlagSent = true;
		}

		StringTokenizer st = null;
		String programCd = "";
		String programTypeCd = "";
		long grpId = 0;
		HeAppealProgramCargo[] cargos = new HeAppealProgramCargo[1];
		// The two request keys differ only in case; missing values become empty so the string
		// tests below never see null.
		String action = (String) request.get("action");
		String act = (String) request.get("ACTION");
		if (act == null) {
			act = "";
		}
		if (action == null) {
			action = "";
		}

		HeAppealCargo cargo = new HeAppealCargo();
		try {
			// Loads the stored program row for the appeal; a failure here or anywhere later in
			// this try becomes an error code below.
			cargos[0] = programMgr.findProgram(appealId);
			programCd = cargos[0].getAppealProgramCd();
			String programDesc =ReferenceTableAccess.getRefDescription(programCd, "APPEALPROGRAM", "PROGRAM");
			programTypeCd = cargos[0].getProgramTypeCd();

			// Splits a value such as "TP63|TP62" into ["TP63", "TP62"], one entry per assistance
			// type. A null type code leaves the list empty, so the per-type alert pass raises
			// nothing.
			if (programTypeCd != null) {
				st = new StringTokenizer(programTypeCd, "|");
				int i = 0;
				while (st.hasMoreTokens()) {
					programTypeArray.add(st.nextToken());
					i++;
				}
			}
			grpId = cargos[0].getAppealGroupId();

			cargo.setAppealGroupId(grpId);
			// Passed as the case number on every alert raised by this request.
			long caseNum = 0;

			// Only an Update that is not a PROCESS action saves and may alert; any other action
			// just shows the stored row on the HEMAP page.
			if (action.equals("Update") && !act.equals("PROCESS")) {
				request.put("REQUESTED_PAGE_ID", "HEMPR");
				update(user, cargos[0], col);
				if(alertFlagSent){
					// These four program descriptions take one program-level alert; any other
					// program takes one alert per assistance type.
					if(programDesc.equalsIgnoreCase("FS") || programDesc.equalsIgnoreCase("TF") || programDesc.equalsIgnoreCase("MA") || programDesc.equalsIgnoreCase("ME")){
						callAlert(programCd,decisionNatureCd, caseNum,user);
					}else{
						callAlertStage3(programTypeArray,programCd,decisionNatureCd, caseNum,user);
					}
				}
				request.put("Results_item", cargos[0]);
			} else {
				request.put("Results_item", cargos[0]);
				request.put("REQUESTED_PAGE_ID", "HEMAP");
			}
		} catch (Exception e) {
			// A validation failure supplies its first exception code as the error code; any other
			// exception becomes the generic code 137.
			if(e instanceof GenericValidationException){
				validationErrorCode = ((GenericValidationException)e).getExceptionCode().get(0).toString();

				CoDebugger.debugInformation("Alert Execption ErrorCode = "+validationErrorCode);
			}
			if (validationErrorCode == null) {
				errorCode = "137";
			} else {
				errorCode = validationErrorCode;
			}
		}
		// Success leaves errorCode empty and returns it; otherwise the base class's throwException
		// is called with the code.
		if (!errorCode.equals("")) {
			throwException(errorCode);
		}
		return errorCode;
	}

	/**
	 * Update.
	 *
	 * @param user the user
	 * @param cargo the cargo
	 * @param col the col
	 * @throws FrameworkException
	 *             the framework exception
	 */
	public void update(String user, HeAppealProgramCargo cargo,
			HeAppealProgramCollection col) throws Exception {

		// Copies the submitted decision and disposition fields onto the freshly loaded row, so any
		// field not set here keeps its stored value.
		if (col.getCargo().getDispositionCd() != ' ')
			cargo.setDispositionCd(col.getCargo().getDispositionCd());
		else
			cargo.setDispositionCd(' ');
		cargo.setDispositionDt(col.getCargo().getDispositionDt());
		cargo.setDecisionNatureCd(col.getCargo().getDecisionNatureCd());
		cargo.setDecisionMailDt(col.getCargo().getDecisionMailDt());
		cargo.setDecisionEffDt(col.getCargo().getDecisionEffDt());
		cargo.setComplReportStatusCd(col.getCargo().getComplReportStatusCd());
		cargo.setCompliedDt(col.getCargo().getCompliedDt());
		cargo.setUpdateUserId(user);
		// The merged row replaces the submitted cargo in the collection before col.update runs, so
		// the update works on the loaded row carrying the new values.
		col.setCargo(cargo);
		col.update(col);

	}

	/**
	 * Generates an alert for each assistance type of the program.
	 *
	 * @param ptArray the pt array
	 * @param pgCode the pg code
	 * @param decisionCd the decision cd
	 * @param caseNumber the case number
	 * @param user the user
	 * @throws FrameworkException
	 *             the framework exception
	 */
	private void callAlertStage3(ArrayList ptArray, String pgCode,char decisionCd, long caseNumber,String user) throws Exception {
			AlIAlerts alGen = null;
			alGen = AlAlertManager.getInstance();
			HashMap params = new HashMap();
			// One timestamp is taken before the loop, so every alert from one call shares the same
			// creation time.
			Timestamp alertTime = CoDateFactory.getTimestamp();
			long alertId = 0;
			int ptArraySize = ptArray.size();
			String assistanceType = null;

			// Each assistance type is mapped on its own; a type with no table entry yields 0 and
			// is skipped. For example, types TP63 and TP62 with decision 'N' raise alerts 323 and
			// 325.
			for (int i = 0; i < ptArraySize; i++) {
					assistanceType = ptArray.get(i).toString();
					alertId = getAlertIdStage3(assistanceType,decisionCd,pgCode);
					if (alertId > 0) {
						// The same map is reused for each alert; every key is rewritten before
						// each generateAlert call, so no value is left over from the previous
						// type.
						params.put("CASE_NUM", new Long(caseNumber));
						params.put("ALERT_ID", new Long(alertId));
						params.put("CALLINGPG_ID", "HEMAP");
						params.put("CREATE_DT", alertTime);
						params.put("CREATE_USER", user);
						params.put("ADDITIONAL_ALERT_TEXT", additionalText);
						alGen.generateAlert(params);
					}
			}
	}

	/**
	 * Gets the alert id stage3.
	 *
	 * @param assistanceType the assistance type
	 * @param decCd the dec cd
	 * @param pgCd the pg cd
	 * @return the alert id stage3
	 * @throws Exception
	 *             the exception
	 */
	private long getAlertIdStage3(String assistanceType, char decCd,String pgCd) throws Exception {

			String nbifSw = "N";
			String stawdjlSw = "N";
			long alId = 0;

			// Sorts the decision code into one of two groups, N/B/F/I or S/T/L/A/W/D/J; any other
			// code sets neither switch and the method returns 0.
			switch (decCd) {
				case 'N':
				case 'B':
				case 'F':
				case 'I':
					nbifSw = "Y";
					break;
				case 'S':
				case 'T':
				case 'L':
				case 'A':
				case 'W':
				case 'D':
				case 'J':
					stawdjlSw = "Y";
					break;

				default:
					nbifSw = "N";
					stawdjlSw = "N";
					break;

			} // END OF SWITCH

			// Each group has its own table of assistance types. TP11 and TP73 through TP85 share
			// one id per group: TP80 gives 324 in the first group and 331 in the second.
			if (nbifSw.equalsIgnoreCase("Y")) {
				if (assistanceType.equals("TP63")) {
					alId = 323;
				}else if(assistanceType.equals("TP73") || assistanceType.equals("TP74") || assistanceType.equals("TP76") || assistanceType.equals("TP77") || assistanceType.equals("TP78") || assistanceType.equals("TP79") || assistanceType.equals("TP80") || assistanceType.equals("TP81") || assistanceType.equals("TP82") || assistanceType.equals("TP83") || assistanceType.equals("TP84") || assistanceType.equals("TP85") || assistanceType.equals("TP11") || assistanceType.equals("TP75")){
					alId = 324;
				}else if(assistanceType.equals("TP62")){
					alId = 325;
				}else if(assistanceType.equals("TP64")){
					alId = 326;
				}else if(assistanceType.equals("TP67")){
					alId = 327;
				}else if(assistanceType.equals("TP68")){
					alId = 329;
				}
			}else if (stawdjlSw.equalsIgnoreCase("Y")){
				if (assistanceType.equals("TP63")) {
					alId = 330;
				}else if(assistanceType.equals("TP73") || assistanceType.equals("TP74") || assistanceType.equals("TP76") || assistanceType.equals("TP77") || assistanceType.equals("TP78") || assistanceType.equals("TP79") || assistanceType.equals("TP80") || assistanceType.equals("TP81") || assistanceType.equals("TP82") || assistanceType.equals("TP83") || assistanceType.equals("TP84") || assistanceType.equals("TP85") || assistanceType.equals("TP11") || assistanceType.equals("TP75")){
					alId = 331;
				}else if(assistanceType.equals("TP62")){
					alId = 332;
				}else if(assistanceType.equals("TP64")){
					alId = 333;
				}else if(assistanceType.equals("TP67")){
					alId = 334;
				}else if(assistanceType.equals("TP68")){
					alId = 336;
				}
			}

			return alId;
	}

	/**
	 * Call alert.
	 *
	 * @param pgCode the pg code
	 * @param decisionCd the decision cd
	 * @param caseNumber the case number
	 * @param user the user
	 * @throws FrameworkException
	 *             the framework exception
	 */
	private void callAlert(String pgCode,char decisionCd, long caseNumber,String user) throws Exception {
			AlIAlerts alGen = null;
			alGen = AlAlertManager.getInstance();
			HashMap params = new HashMap();
			Timestamp alertTime = CoDateFactory.getTimestamp();
			long alertId = 0;

			// At most one alert is raised here, and an id of zero means the decision or program
			// has no alert.
			alertId = getAlertId(decisionCd,pgCode);
			CoDebugger.debugInformation("AlertId is ="+alertId);
			if (alertId > 0) {
				params.put("CASE_NUM", new Long(caseNumber));
				params.put("ALERT_ID", new Long(alertId));
				params.put("CALLINGPG_ID", "HEMAP");
				params.put("CREATE_DT", alertTime);
				params.put("CREATE_USER", user);
				params.put("ADDITIONAL_ALERT_TEXT", additionalText);
				alGen.generateAlert(params);
			}
	}

	/**
	 * Gets the alert id.
	 *
	 * @param decCd the dec cd
	 * @param pgCd the pg cd
	 * @return the alert id
	 * @throws Exception
	 *             the exception
	 */
	private long getAlertId(char decCd,String pgCd) throws Exception {
			String nbifSw = "N";
			String stawdjlSw = "N";
			// The program code is resolved to its description again here because the tables below
			// are keyed by description, not by code.
			String program = ReferenceTableAccess.getRefDescription(pgCd, "APPEALPROGRAM", "PROGRAM");
			long alId = 0;
			switch (decCd) {
				case 'N':
				case 'B':
				case 'I':
				case 'F':
					nbifSw = "Y";
					break;
				case 'S':
				case 'T':
				case 'A':
				case 'W':
				case 'D':
				case 'J':
				case 'L':
					stawdjlSw = "Y";
					break;

				default:
					break;

			} // END OF SWITCH

			// The two ifs cannot both match because the switch sets only one switch. Decision 'S'
			// with program MA gives 531, and 'N' with ME gives 328.
			if (nbifSw.equalsIgnoreCase("Y")) {
				if (program.equalsIgnoreCase("FS")) {
					alId = 526;
				}else if (program.equalsIgnoreCase("TF")) {
					alId = 527;
				}else if (program.equalsIgnoreCase("MA")) {
					alId = 528;
				}else if (program.equalsIgnoreCase("ME")) {
					alId = 328;
				}

			}
			if (stawdjlSw.equalsIgnoreCase("Y")) {
				if (program.equalsIgnoreCase("FS")) {
					alId = 529;
				}else if (program.equalsIgnoreCase("TF")) {
					alId = 530;
				}else if (program.equalsIgnoreCase("MA")) {
					alId = 531;
				}else if (program.equalsIgnoreCase("ME")) {
					alId = 335;
				}

			}
			return alId;
	}
}
