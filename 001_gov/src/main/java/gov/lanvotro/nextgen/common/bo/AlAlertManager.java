/*
 * Creates worker alerts as employee-alert rows and closes them again. generateAlert first copies a
 * parameter map into instance fields (setReadParams). It then builds data collections, bound to
 * the supplied connection or default ones (initializeCollections), and loads the alert's settings
 * from the ALERT reference table. Next it chooses an employee through one of several lookups, and
 * genAlertToWorker inserts the row. The delete and dispose methods close matching rows by stamping
 * a processed date, and in most variants a delete indicator. When only a case is known, they
 * repeat the work for each application on that case. All working state sits in fields shared by
 * every call, so calls on one instance must run one after another, and values left by one call can
 * reach the next.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCaseAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.controller.AlBatchParameterController;
import gov.lanvotro.nextgen.common.exception.AlException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlAlertManager implements AlIAlerts {
	/**
	 * Per-call working fields. setReadParams fills them from the map, getReferenceTableData
	 * overwrites the alert settings, the employee lookups overwrite EMP_ID and sometimes
	 * PROGRAM_CD, genAlertToWorker copies them into the new row, and reset clears most of them
	 * afterwards.
	 */
	private String ALERT_TEXT = "";
	private String ALERT_TYPE = "";
	private String DESC = "";
	private String APP_NUM = null;
	private String JOB_TITLE_CD = null;
	private String CALLING_PG_ID = "";
	private String PROGRAM_CD = "";
	private java.sql.Timestamp ISSUE_DATE = null;
	private java.sql.Timestamp EXTENSION_DATE = null;
	private String distribution = null;
	private String CREATE_USER = "";
	/**
	 * Becomes "Y" when initializeCollections receives a connection and online-batch was not
	 * requested, and "N" otherwise. generateAlert reads it on failure: with "N" the exception is
	 * rethrown unchanged, and with "Y" a validation exception is turned into a plain Exception
	 * whose message is its first error code.
	 */
	private String BATCH_MODE = "N";
	/**
	 * Set to "Y" by getReferenceTableData and cleared by reset. genAlertToWorker inserts nothing
	 * unless it is "Y", and it raises no error in that case.
	 */
	private String GENAL_IND = "";
	private java.sql.Timestamp CREATE_DT = null;
	private char PRT_CD = '\0';
	private long EMP_ID = 0L;
	private java.sql.Timestamp DUE_DATE = null;
	private long EXT_EMP_ID = 0L;
	private long CASE_NUM = 0L;
	private long ALERT_ID = 0L;
	private long UNIT_NUM = 0L;
	private long EDG_NUMBER = 0L;
	private String PROG_CODE = null;
	private String TP_CODE = null;
	private String ROLE_NAME = null;
	private int DAYS_TILL_DUE = 0;
	private long EDG_NUM = 0L;
	private long INDV_ID = 0L;
	/**
	 * Connection taken from the constructor or from the map key CONNECTION; when it is non-null,
	 * the collections are bound to it. reset sets it to null, so a connection given to the
	 * constructor lasts only until the first generateAlert call that reaches reset.
	 */
	private Connection CON = null;
	private String ADDITIONAL_ALERT_TEXT = "";
	private List ADDITIONAL_ALERT_PARA = null; // use for placeholders to
												// insert into alert text
	private String strBatchOnline = null;
	private String TP_CD = "";
	private String DELETE_IND = "";
	/**
	 * Rank tables filled by the no-argument constructor. In each one, a code maps to its 1-based
	 * position in that table's ordering.
	 */
	private Map waiverHierMap = new HashMap();
	private Map ltcHierMap = new HashMap();
	private Map ccHierMap = new HashMap();
	private Map txHierMap = new HashMap();
	private Map allHierMap = new HashMap();
	private String regionCode = null;
	/**
	 * A pre-quoted, comma-separated list of codes. checkAssignPgCd passes it to the assignment
	 * finder in place of a single quoted code when TP_CD is "CCAD".
	 */
	private String tpCcadCds = "'TA11','TP73','TP74','TP76','TP77'," +
	"'TP78','TP79','TP80','TP81','TP82','TP83','TP84','TP85'";

	/**
	 * Each of the seven type codes maps to itself.
	 */
	private Map alType = new HashMap();
	private ArApplicationForAidCollection arAppColl = null;
	private MoEmployeeCasesCollection moEmpCaseColl = null;
	private AlCaseAssignmentsCollection alCaseAssgnColl = null;
	private MoEmployeesCollection moEmpColl = null;
	private MoUnitsCollection moUnitColl = null;
	private AlEmployeeAlertCollection alEmpColl = null;
	private VAlEmployeeAlertCollection vAlEmpColl = null;
	private AlCaseAssignmentsCollection alCaseAssignColl = null;
	/**
	 * Used only by the deleteAlert overload that takes a delete indicator, to check whether any
	 * alert of the same type is still left on the case.
	 */
	private AlEmployeeAlertCollection alDeleteCollection = null;
	
	private Timestamp CURRENT_DATE = null;
	private String BUSFNCD = null;
	/**
	 * generateAlert returns this: the cargo inserted by genAlertToWorker, or the task cargo built
	 * by generateTask.
	 */
	private AlEmployeeAlertCargo insertedAlert = null;
	private Timestamp beginDate = null;
	private Timestamp APP_DATE = null;
	private Timestamp PROCESSED_DATE = null;
	/**
	 * Becomes true as soon as any map passed to generateAlert, deleteAlert or deleteSystemAlert
	 * contains ONLINEBATCHREQUIRED. Nothing in this class sets it back to false, so it stays true
	 * for the rest of the instance's life.
	 */
	private boolean isOnlineBatchEdbc = false;
	private String APP_NUM_CS = null;
	private long INTAKE_ID = 0L;
	private String CASE_NUM_CS = null;
	private boolean CS_FLAG = false;
	private String ACTIONTAKEN = null;
	private String OVERUNDER = null;
	private String DIFF_AMOUNT = null;
	private String FFM_REFERRAL = null;
	private Timestamp CREATE_DATE = null;
	private static Logger logger = Logger.getInstance();
	
/**
 * Constructor.
 */	
	public AlAlertManager(Connection conn) {
		// this() runs first, so the lookup maps are filled before the connection is stored. The
		// collections are built later, on each call.
		this();
		CON = conn;
	}
/**
 * Constructor.
 */		
	public AlAlertManager() {
		// Fills the fixed lookup tables only. The collections and dates stay null until a public
		// method calls setReadParams or initializeCollections.
		alType.put("IN", "IN");
		alType.put("RE", "RE");
		alType.put("PR", "PR");
		alType.put("CP", "CP");
		alType.put("FH", "FH");
		alType.put("TL", "TL");
		alType.put("VR", "VR");
		waiverHierMap.put("TP63", 1);
		waiverHierMap.put("TP05", 2);
		waiverHierMap.put("TP64", 3);
		waiverHierMap.put("TP67", 4);
		waiverHierMap.put("TP68", 5);
		waiverHierMap.put("TP62", 6);
		waiverHierMap.put("TA13", 7);
		waiverHierMap.put("TP65", 8);
		waiverHierMap.put("TP66", 9);
		waiverHierMap.put("CC", 10);
		waiverHierMap.put("ME", 11);
		waiverHierMap.put("MA", 12);
		ccHierMap.put("TP63", 1);
		ccHierMap.put("CCAD", 2);
		ccHierMap.put("TP05", 3);
		ccHierMap.put("TP86", 4);
		ccHierMap.put("TP64", 5);
		ccHierMap.put("TP67", 6);
		ccHierMap.put("TP68", 7);
		ccHierMap.put("TP62", 8);
		ccHierMap.put("TP75", 9);
		ccHierMap.put("TA14", 10);
		ccHierMap.put("TP04", 11);
		ccHierMap.put("TP49", 12);
		ccHierMap.put("TP69", 13);
		ccHierMap.put("TA13", 14);
		ccHierMap.put("TP65", 15);
		ccHierMap.put("TP66", 16);
		ccHierMap.put("CC", 17);
		ltcHierMap.put("ME", 1);
		ltcHierMap.put("TP63", 2);
		ltcHierMap.put("CCAD", 3);
		ltcHierMap.put("TP05", 4);
		ltcHierMap.put("TP86", 5);
		ltcHierMap.put("TP64", 6);
		ltcHierMap.put("TP67", 7);
		ltcHierMap.put("TP68", 8);
		ltcHierMap.put("TP62", 9);
		ltcHierMap.put("TP75", 10);
		ltcHierMap.put("TA14", 11);
		ltcHierMap.put("TP04", 12);
		ltcHierMap.put("TP49", 13);
		ltcHierMap.put("TP69", 14);
		ltcHierMap.put("TA13", 15);
		ltcHierMap.put("TP65", 16);
		ltcHierMap.put("TP66", 17);
		ltcHierMap.put("CC", 18);
		ltcHierMap.put("MA", 19);
		txHierMap.put("TF", 1);
		txHierMap.put("MA", 2);
		txHierMap.put("FS", 3);
		allHierMap.put("TF", 1);
		allHierMap.put("MA", 2);
		allHierMap.put("FS", 3);
		allHierMap.put("ME", 4);
		allHierMap.put("TP63", 5);
		allHierMap.put("CCAD", 6);
		allHierMap.put("TP05", 7);
		allHierMap.put("TP86", 8);
		allHierMap.put("TP64", 9);
		allHierMap.put("TP67", 10);
		allHierMap.put("TP68", 11);
		allHierMap.put("TP62", 12);
		allHierMap.put("TP75", 13);
		allHierMap.put("TA14", 14);
		allHierMap.put("TP04", 15);
		allHierMap.put("TP49", 16);
		allHierMap.put("TP69", 17);
		allHierMap.put("TA13", 18);
		allHierMap.put("TP65", 19);
		allHierMap.put("TP66", 20);
		allHierMap.put("CC", 21);
		allHierMap.put("MA", 22);
	}

	/**
	 * Returns a fresh instance with no connection on each call. Its collections use the defaults
	 * unless a map later supplies CONNECTION.
	 */
	public static AlIAlerts getInstance() {
		return new AlAlertManager();
	}

	/**
	 * generateAlert : Method to generate an alert
	 */
	@Override
	public AlEmployeeAlertCargo generateAlert(Map aAlParams) throws Exception {
		// The order matters. setReadParams must run first, because initializeCollections uses the
		// CON field it sets and getReferenceTableData needs ALERT_ID. getReferenceTableData then
		// sets ALERT_TYPE, PROGRAM_CD, BUSFNCD, TP_CD, DESC and the priority that the branches
		// below rely on.
		setReadParams(aAlParams);
		initializeCollections(CON);
		getReferenceTableData(String.valueOf(ALERT_ID));
		// A non-empty TASKCONTROL description sends the request to the task manager instead of
		// writing an alert row. Otherwise the alert is written only when the ALERT entry has
		// ACTIVESW "Y". If neither holds, the method returns insertedAlert without writing
		// anything. The task route and the inactive route both skip reset.
		String descriptionValue = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
				"TASKCONTROL", String.valueOf(ALERT_ID), "DESCRIPTION");
		//Calling Task or based on Traditional Alert
		String activeSW = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
				"ALERT", String.valueOf(ALERT_ID), "ACTIVESW");
		if (StringUtils.isNotEmpty(descriptionValue)) {
			generateTask();
		} else if ("Y".equalsIgnoreCase(activeSW)) {
		try {
		// When the reference entry has a business function code, the alert goes to the first
		// employee holding that function. For alert 1089 the search is narrowed to the office of
		// CASE_NUM. A code that is not numeric makes Long.valueOf throw, and the handler below
		// deals with it.
		if (BUSFNCD != null) {
				long BUS_FN_CD = Long.valueOf(BUSFNCD);
				List empListDCH = null;
				// Get Employee list
				ISecurityFunctionsBO securityBO = SecurityFunctionsBO.getInstance();

				if (ALERT_ID == 1089) {
					// get location for this case 
					DcCasesBO dcCasesBO = new DcCasesBO();					
					long caseOfficeNum = dcCasesBO.getCaseOfficeNum(CASE_NUM);
					// pass this location to get the employees list for this location
					empListDCH = securityBO.getEmployeesForBusinessFunctionAndLocation(CON,BUS_FN_CD, caseOfficeNum);
				} else {
					empListDCH = securityBO.getEmployeesForBusinessFunction(CON,BUS_FN_CD);
				}

				int empIdLen = 0;
				if (empListDCH != null)
					empIdLen = empListDCH.size();
				// An empty or null employee list raises validation code 615, with the function
				// code as its one placeholder value.
				if (empIdLen <= 0) {
					String errCode = null;
					errCode = "615";
					ArrayList errorCode = new ArrayList();
					ArrayList placeValues = new ArrayList();
					errorCode.add(errCode);
					placeValues.add("For Business Funciotn Code:" + BUS_FN_CD);
					throw new GenericValidationException(errorCode, placeValues);
				}
				// The security lookup's list holds Long employee ids, and only the first one is
				// used.
				EMP_ID = ((Long) empListDCH.get(0)).longValue();
				genAlertToWorker();
			} else if (aAlParams.containsKey("PROCESSED_DATE") & ALERT_ID == 2023) {
				PROCESSED_DATE = (Timestamp) aAlParams.get("PROCESSED_DATE");
				ALERT_TYPE = (String) aAlParams.get("ALERT_TYPE");
				genAlertToWorker();
			} else if (aAlParams.containsKey("EMP_ID")) {
				if (EMP_ID <= 0) {
					Debug.println(":alert " + ALERT_ID + " could not be generated. EMP ID not found.");
					reset();
					return insertedAlert;
				}

				if (distribution != null && distribution.equals("S")) {
					setSupervisorId();
				}

				genAlertToWorker();
			} else if ((!aAlParams.containsKey("EMP_ID")
					&& EMP_ID <= 0
					&& APP_NUM != null
					&& !"".equals(APP_NUM.trim())
					&& ((ALERT_TYPE != null && ALERT_TYPE.trim().equals("AA")) || ALERT_ID == 70 || ALERT_ID == 62)) || ALERT_ID == 65 || ALERT_ID == 67) {
				long Location = 0L;
				MoEmployeesCargo[] empCargoArrayResult = null;

				/* Office case manager role IDs */
				long[] caseLoadCoordinatorRoleID = { 500055 };
				long[] stateCaseLoadCoordinatorRoleID = { 500056 };
				// The office location comes from the first application-for-aid row for APP_NUM. If
				// there is none, it comes from the first request row for that number. It stays 0
				// when both lookups find nothing or APP_NUM is null.
				Object[] params = { APP_NUM == null ? null : APP_NUM.trim() };
				ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo[] arApplicationForAidCargoArray = APP_NUM == null ? null : (gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo[]) arColl
						.select("findByAppNums", params);
				if (null != arApplicationForAidCargoArray && arApplicationForAidCargoArray.length > 0) {

					Location = arApplicationForAidCargoArray[0].getOfficeNum();
				} else if (APP_NUM != null) {
					gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo[] appRqstCargos = null;
					T1001AppRqstCollection appRqstCollection = new T1001AppRqstCollection();
					T1001AppRqstCargo appRqstCargo = new T1001AppRqstCargo();
					appRqstCargo.setAppNum(APP_NUM);
					Object[] param = { appRqstCargo };
					appRqstCargos = (gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo[]) appRqstCollection
							.select("findByAppNum", param);
					if (null != appRqstCargos && appRqstCargos.length > 0) {
						Location = appRqstCargos[0].getOfcNum();
					}
				}
				// With a known office, the office coordinator role is tried first, and the state
				// coordinator role is the fallback. Without an office, only the state role is
				// searched. In both cases the first row with a positive employee id wins.
				if (Location > 0) {
					
					empCargoArrayResult = getEmployeeArrayWithRoleForLocation(caseLoadCoordinatorRoleID, Location);
					if (empCargoArrayResult == null || empCargoArrayResult.length <= 0
							|| empCargoArrayResult[0].getEmpId() <= 0) {
						empCargoArrayResult = getEmployeeArrayWithRoleForLocation(stateCaseLoadCoordinatorRoleID, 0); // Not
																														// required
																														// to
																														// pass
																														// Location
																														// as
																														// these
																														// are
																														// state
																														// role
																														// IDs
					}
					if (empCargoArrayResult != null && empCargoArrayResult.length > 0
							&& empCargoArrayResult[0].getEmpId() > 0) {
						EMP_ID = empCargoArrayResult[0].getEmpId();
					}
				} else {
					empCargoArrayResult = getEmployeeArrayWithRoleForLocation(stateCaseLoadCoordinatorRoleID, 0); // Not
																													// required
																													// to
																													// pass
																													// Location
																													// as
																													// these
																													// roles
																													// does
																													// not
																													// belongs
																													// to
																													// a
																													// Location
					if (empCargoArrayResult != null && empCargoArrayResult.length > 0
							&& empCargoArrayResult[0].getEmpId() > 0) {
						EMP_ID = empCargoArrayResult[0].getEmpId();
					}
				}
				// If no coordinator was found, alerts 65 and 67 fall back to the worker currently
				// assigned to CASE_NUM; getCaseEmpId raises 616 when there is none. Any other
				// alert is logged and skipped. This branch resets and returns on its own.
				if (EMP_ID > 0)
					genAlertToWorker();
				else if (ALERT_ID == 65 || ALERT_ID == 67) {
					getCaseEmpId();
					genAlertToWorker();
				} else {
					Debug.println(":alert " + ALERT_ID + " could not be generated. EMP ID not found.");
				}

				reset();
				return insertedAlert;
			} else if (aAlParams.containsKey("JOB_TITLE_CD")) {
				generateJobTitleBasedAlert();
			} else if (aAlParams.containsKey("EDG_NUMBER")) {
				generateEdgBasedAlert();
			} else if (aAlParams.containsKey("PROG_CODE")) {
				generateProgBasedAlert();
			} else if (aAlParams.containsKey("ROLE_NAME")) {
				generateRoleBasedAlert();
			} else {
				generateCaseAppAlert();
			}

			// Only reached on success. When an exception is thrown, reset is skipped and the
			// fields keep this call's values.
			reset();
		} catch (Exception e) {
			Debug.println("####################Exception before Alert Manager###########################");
			Debug.println("generateAlert :: " + e.getMessage());
			Debug.println("####################Exception after Alert Manager###########################");
			Debug.println("Error in generate alert : generateAlert() ");
			// BATCH_MODE reflects the last initializeCollections call, so it is "Y" only when a
			// connection was supplied without ONLINEBATCHREQUIRED. In that mode a validation
			// exception is rethrown as a plain Exception carrying its first error code.
			if (BATCH_MODE.equalsIgnoreCase("N"))
				throw e;
			else {
				if (e instanceof GenericValidationException) {
					throw new Exception(((GenericValidationException) e).getExceptionCode(0));
				} else {
					throw e;
				}
			}
		}
		}
		return insertedAlert;
	}
/**
 * Generates the list of alerts.
 */
	@Override
	public void generateMultipleAlerts(Map[] aAlertList) throws Exception {
		// Maps are processed in array order. The first failure stops the loop and propagates, and
		// this method does not undo the alerts already generated. A null array throws before the
		// loop starts.
		int hashMapLength = aAlertList.length;

		try {

			for (int i = 0; i < hashMapLength; i++) {
				generateAlert(aAlertList[i]);

			}
		} catch (Exception e) {
			throw e;
		}

	}

/**
 * method to check error code
 */
	private boolean isErrorCodePresent(Exception e) {
		// Callers rethrow an exception that passes this test unchanged and wrap any other failure
		// in their own code. This way, the code raised deepest in a chain of calls is the one the
		// caller sees.
		if (e instanceof GenericValidationException) {
			if (((GenericValidationException) e).getExceptionCode(0) != null)
				return true;
		}
		return false;
	}

	private void generateJobTitleBasedAlert() throws GenericValidationException, Exception {
		String errCode = null;
		errCode = "615";

		// Finds employees holding JOB_TITLE_CD whose records are still effective on CURRENT_DATE;
		// both end-date fields are given the same date. An empty result raises 615 with no
		// placeholder values, and otherwise the first employee gets the alert.
		VMoEmployeeOfficeCargo vMoEmloyeeCargo = new VMoEmployeeOfficeCargo();
		VMoEmployeeOfficeCollection vMoEmpColl = new VMoEmployeeOfficeCollection();
		vMoEmloyeeCargo.setJobTitleCd(JOB_TITLE_CD);
		vMoEmloyeeCargo.setT1EffEndDt(CURRENT_DATE);
		vMoEmloyeeCargo.setT2EffEndDt(CURRENT_DATE);

		vMoEmpColl.setCargo(vMoEmloyeeCargo);
		VMoEmployeeOfficeCargo[] vMoEmloyeeCargos = null;
		vMoEmloyeeCargos = (VMoEmployeeOfficeCargo[]) vMoEmpColl.select("findByJobtitleCOEmp");
		int moLen = 0;
		if (vMoEmloyeeCargos != null)
			moLen = vMoEmloyeeCargos.length;
		if (moLen == 0) {
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}
		EMP_ID = vMoEmloyeeCargos[0].getEmpId();
		genAlertToWorker();
	}

	private void generateCaseAppAlert() throws Exception {
		try {

			// The application number takes priority over the case. With APP_NUM set, the employee
			// comes from the application row; without it, from the worker assigned to the case on
			// CURRENT_DATE. A non-null EXTENSION_DATE means no new alert is built here; the
			// existing expedited alerts are pushed out instead.
			if (APP_NUM != null) {
				getAppEmpId();
				if (EXTENSION_DATE != null)
					changeAlertInfoForExpeditedFAPExtn();
				else
					genAlertToWorker();
			} else {
				getCaseEmpId();	
					if (EXTENSION_DATE != null)
						changeAlertInfoForExpeditedFAPExtn();
					else {
						// The supervisor redirect applies only on the case route, not on the
						// application route above.
						if (distribution != null && distribution.equals("S")) {
							setSupervisorId();
						}

						genAlertToWorker();
					}

			}
		} catch (Exception e) {
			Debug.println("Error generate case/app based alert:generateAlert() ");
			throw e;
		}
	}

	private void generateRoleBasedAlert() throws Exception {
		String errCode = null;
		VAlEmployeeRoleCollection roleColl = null;
		VAlEmployeeRoleCargo roleCargo = new VAlEmployeeRoleCargo();
		errCode = "603";
		try {
			// With a connection, CREATE_DT bounds all six effective-date fields; without one,
			// ISSUE_DATE does. alEmpColl is rebuilt here as well, so genAlertToWorker inserts
			// through this new collection.
			if (CON != null) {
				roleColl = new VAlEmployeeRoleCollection(CON);
				alEmpColl = new AlEmployeeAlertCollection(CON);
				roleCargo.setT1EffBeginDt(CREATE_DT);
				roleCargo.setT1EffEndDt(CREATE_DT);
				roleCargo.setT2EffBeginDt(CREATE_DT);
				roleCargo.setT2EffEndDt(CREATE_DT);
				roleCargo.setT4EffBeginDt(CREATE_DT);
				roleCargo.setT4EffEndDt(CREATE_DT);
			} else {
				roleColl = new VAlEmployeeRoleCollection();
				alEmpColl = new AlEmployeeAlertCollection();
				roleCargo.setT1EffBeginDt(ISSUE_DATE);
				roleCargo.setT1EffEndDt(ISSUE_DATE);
				roleCargo.setT2EffBeginDt(ISSUE_DATE);
				roleCargo.setT2EffEndDt(ISSUE_DATE);
				roleCargo.setT4EffBeginDt(ISSUE_DATE);
				roleCargo.setT4EffEndDt(ISSUE_DATE);
			}

			roleCargo.setRegionCd(regionCode);
			roleCargo.setUnitNum(UNIT_NUM);
			roleCargo.setRoleName(ROLE_NAME);
			VAlEmployeeRoleCargo roleCargos[] = { roleCargo };

			roleCargos = (VAlEmployeeRoleCargo[]) roleColl.select("findByJobTitleRoleId", roleCargos);

			// An empty result throws on index 0 and is reported as 603. The same catch also turns
			// the runtime exception that genAlertToWorker raises for missing data into 603,
			// because that exception carries no error code.
			EMP_ID = roleCargos[0].getEmpId();
			genAlertToWorker();
		} catch (Exception e) {
			Debug.println("Error while getting Emp Id : generateAlert()");
			if (isErrorCodePresent(e))
				throw e;
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private void setSupervisorId() throws Exception {
		String errCode = null;
		long unitNum = 0;
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();

		try {
			// Two lookups run in sequence: the employee's unit, then that unit's supervisor as of
			// APP_DATE. errCode is set before each lookup, so a failure, including an empty
			// result, reports 606 for the employee step and 16172 for the unit step.
			moEmpCargo.setEmpId(EMP_ID);
			MoEmployeesCargo[] moEmpCargos = { moEmpCargo };
			errCode = "606";
			moEmpCargos = (MoEmployeesCargo[]) moEmpColl.select("findByEmpId", moEmpCargos);

			unitNum = moEmpCargos[0].getUnitNum();
			MoUnitsCargo moUnitCargo = new MoUnitsCargo();
			moUnitCargo.setUnitNum(unitNum);
			MoUnitsCargo[] moUnitCargos = { moUnitCargo };
			errCode = "16172";
			Object[] params = new Object[2];
			params[0] = new Long(unitNum);
			params[1] = APP_DATE;
			moUnitCargos = (MoUnitsCargo[]) moUnitColl
					.select("findByUnitNumber", params);
			EMP_ID = moUnitCargos[0].getSupEmpId();
		} catch (Exception e) {
			Debug.println("Error while set Supervisor Emp Id : setSupervisorId()");
			if (isErrorCodePresent(e))
				throw e;
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private void generateProgBasedAlert() throws Exception {
		try {
			// PROG_CODE and TP_CODE from the map replace the program and type that the reference
			// table loaded. An existing case assignment wins. If there is none, the case's worker
			// for that program and type is used, and associateEmpToCase records the pairing so
			// later alerts can find it directly.
			PROGRAM_CD = PROG_CODE;
			TP_CD = TP_CODE;
			if (checkAssignPgCd()) {
				genAlertToWorker();
			} else {
				MoEmployeeCasesCargo empCargos[] = { new MoEmployeeCasesCargo() };
				Object[] moEmpObj = new Object[3];
				moEmpObj[0] = Long.toString(CASE_NUM);
				moEmpObj[1] = PROG_CODE;
				if (TP_CD != null) {
					// toSqlLiteral quotes the code for the finder, so TP05 becomes 'TP05'. A null
					// TP_CD sends a single space instead.
					moEmpObj[2] = toSqlLiteral(TP_CD);
				} else {
					moEmpObj[2] = " ";
				}

				empCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl.select("findByTpCdPgmCd", moEmpObj);

				EMP_ID = empCargos[0].getEmpId();
				PROGRAM_CD = empCargos[0].getProgramCd();
				genAlertToWorker();
 
				associateEmpToCase();
			}
		} catch (Exception e) {
			// Every failure on this route, including one that already carries its own code, is
			// reported as 603 with the original exception attached as the cause.
			Debug.println("Error retrieving employee in : findByTpCdPgmCd():generateAlert()");
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues, e);
		}
	}

	private void generateEdgBasedAlert() throws Exception {
		try {

			// checkAssignCaseNum matches the assignment on case number and alert type only. If
			// nothing matches, the first worker row for the case supplies both EMP_ID and
			// PROGRAM_CD before the assignment is recorded.
			if (checkAssignCaseNum()) {
				genAlertToWorker();
			} else {
				MoEmployeeCasesCargo empCargo = new MoEmployeeCasesCargo();
				empCargo.setCaseNum(CASE_NUM);
				MoEmployeeCasesCargo empCargos[] = { empCargo };
				empCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl.select("findByCaseNumber", empCargos);

				EMP_ID = empCargos[0].getEmpId();
				PROGRAM_CD = empCargos[0].getProgramCd();

				genAlertToWorker();
				associateEmpToCase();
			}
		} catch (Exception e) {
			Debug.println("Error retrieving employee in : findByCaseNumEdgNum():generateAlert()");
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues, e);
		}
	}

	/**
	 * deleteAlert : Deletes alerts based on the parameters passed
	 * 
	 */
	@Override
	public void deleteAlert(Map delParams) throws Exception {
		// Parses the map, then sends the request to one overload. ONLINEBATCHREQUIRED permanently
		// turns off batch routing for this instance. An APP_NUM of "0" is treated as absent. A
		// missing PROCESSED_DATE defaults to the current time.
		try {
			if (delParams.containsKey("ONLINEBATCHREQUIRED"))
				isOnlineBatchEdbc = true;

			long caseNum = 0;
			long indvId = 0;
			String appNum = null;
			String alertText = (String) delParams.get("ADDITIONAL_ALERT_TEXT");

			if (delParams.containsKey("CS_FLAG")) { // Child Service related
													// alerts
				CS_FLAG = ((Boolean) delParams.get("CS_FLAG")).booleanValue();
			}

			// CASE_NUM may be present with a null value, which is treated as 0. INDV_ID, once
			// present, must hold a Long.
			if (delParams.containsKey("CASE_NUM") && delParams.get("CASE_NUM") != null) {
				caseNum = ((Long) delParams.get("CASE_NUM")).longValue();
			} else {
				caseNum = 0;
			}

			if (delParams.containsKey("INDV_ID")) {
				indvId = ((Long) delParams.get("INDV_ID")).longValue();
			} else {
				indvId = 0;
			}

			if (delParams.containsKey("APP_NUM") && delParams.get("APP_NUM") != null) {
				appNum = (String) delParams.get("APP_NUM");
				appNum = (appNum != null && appNum.equals("0")) ? (null) : (appNum);
			}

			String callingProgramId = (String) delParams.get("CALLING_PROG_ID");
			String updateUser = (String) delParams.get("UPDATE_USER");
			Timestamp processedDate = (Timestamp) delParams.get("PROCESSED_DATE");
			Connection conn = (Connection) delParams.get("CONNECTION");

			if (processedDate == null) {
				processedDate = new Timestamp((new GregorianCalendar().getTime()).getTime());
			}

			String deleteMethod = null;

			if ((String) delParams.get("DELETE_METHOD") != null) {
				deleteMethod = (String) delParams.get("DELETE_METHOD");
			} else {
				deleteMethod = "";
			}

			// Batch routing needs a connection and no online-batch request. Keys are tested in
			// this order: ADDITIONAL_ALERT_TEXT, ALERT_ID, DELETE_METHOD CaseTypeProgram,
			// ALERT_TYPE, then EMP_ID with SEQ_NUM. The text route also reads ALERT_ID, so both
			// keys must be present.
			if (conn != null && isOnlineBatchEdbc == false) { // batch mode
				if (delParams.containsKey("ADDITIONAL_ALERT_TEXT")) {
					long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
					deleteAlert(caseNum, alertId, alertText, updateUser, processedDate, conn);
				} else if (delParams.containsKey("ALERT_ID")) {
					long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
					deleteAlert(caseNum, indvId, appNum, alertId, callingProgramId, updateUser, processedDate, conn);
				} else if (deleteMethod.equalsIgnoreCase("CaseTypeProgram")) {
					deleteAlert(caseNum, appNum, (String) delParams.get("ALERT_TYPE"), callingProgramId, updateUser,
							(String) delParams.get("PROGRAM_CD"), processedDate, conn);
				} else if (delParams.containsKey("ALERT_TYPE")) {
					String alertType = (String) delParams.get("ALERT_TYPE");
					deleteAlert(caseNum, appNum, alertType, callingProgramId, updateUser, processedDate, conn);
				} else if (delParams.containsKey("EMP_ID")) {
					long empId = ((Long) delParams.get("EMP_ID")).longValue();
					long seqNum = ((Long) delParams.get("SEQ_NUM")).longValue();
					deleteAlert(empId, callingProgramId, seqNum, updateUser, processedDate, conn);
				} else {
					Debug.println("Insufficient params to delete Alert : Batch Mode");
				}
			} else if (CS_FLAG) {
				String appNumCs = null;
				String caseNumCs = null;
				long intakeId = 0;
				long escalateEmpId = 0;
				if (delParams.get("APP_NUM_CS") != null) {
					appNumCs = (String) delParams.get("APP_NUM_CS");
				}

				if (delParams.get("CASE_NUM_CS") != null) {
					caseNumCs = (String) delParams.get("CASE_NUM_CS");
				}

				if (delParams.get("INTAKE_ID") != null) {
					intakeId = ((Long) delParams.get("INTAKE_ID")).longValue();
				}

				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				escalateEmpId = ((Long) delParams.get("EMP_ID")).longValue();

				String appnum = "T11062019";
				deleteAlertCs(caseNumCs, indvId, appNumCs, alertId, intakeId, processedDate, updateUser, escalateEmpId);

			} else if (delParams.containsKey("ADDITIONAL_ALERT_TEXT")) {
				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				deleteAlert(caseNum, alertId, alertText, updateUser, conn);
			} else if (delParams.containsKey("ALERT_ID")) {
				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				deleteAlert(caseNum, indvId, appNum, alertId, callingProgramId, updateUser, processedDate);
			} else if (appNum != null) {
				deleteAlert(appNum, updateUser, processedDate);
			} else if (deleteMethod.equalsIgnoreCase("CaseTypeProgram")) {
				deleteAlert(caseNum, appNum, (String) delParams.get("ALERT_TYPE"), callingProgramId, updateUser,
						(String) delParams.get("PROGRAM_CD"), processedDate, conn);
			} else if (delParams.containsKey("ALERT_TYPE")) {
				String alertType = (String) delParams.get("ALERT_TYPE");
				deleteAlert(caseNum, appNum, alertType, callingProgramId, updateUser, processedDate);
			} else {
				Debug.println("Insufficient params to delete Alerts : Online Mode");
			}
		} catch (Exception e) {
			Debug.println("Error while delete : deleteAlert : AlertManager");
			throw e;

		}
	}
/**
 * This Method will delete the System Alert.
 */
	@Override
	public void deleteSystemAlert(Map delParams) throws Exception {
		// Mirrors deleteAlert(Map) with the same key order, but calls the system overloads. There
		// is no child-service route.
		try {
			if (delParams.containsKey("ONLINEBATCHREQUIRED"))
				isOnlineBatchEdbc = true;

			long caseNum = 0;
			long indvId = 0;
			String appNum = null;

			String alertText = (String) delParams.get("ADDITIONAL_ALERT_TEXT");

			if (delParams.containsKey("CASE_NUM") && delParams.get("CASE_NUM") != null) {
				caseNum = ((Long) delParams.get("CASE_NUM")).longValue();
			} else {
				caseNum = 0;
			}

			if (delParams.containsKey("INDV_ID")) {
				indvId = ((Long) delParams.get("INDV_ID")).longValue();
			} else {
				indvId = 0;
			}

			if (delParams.containsKey("APP_NUM") && delParams.get("APP_NUM") != null) {
				appNum = (String) delParams.get("APP_NUM");
				appNum = (appNum != null && appNum.equals("0")) ? (null) : (appNum);
			}

			String callingProgramId = (String) delParams.get("CALLING_PROG_ID");
			String updateUser = (String) delParams.get("UPDATE_USER");
			Timestamp processedDate = (Timestamp) delParams.get("PROCESSED_DATE");
			Connection conn = (Connection) delParams.get("CONNECTION");

			if (processedDate == null) {
				processedDate = new Timestamp((new GregorianCalendar().getTime()).getTime());
			}

			String deleteMethod = null;

			if ((String) delParams.get("DELETE_METHOD") != null) {
				deleteMethod = (String) delParams.get("DELETE_METHOD");
			} else {
				deleteMethod = "";
			}

			if (conn != null && isOnlineBatchEdbc == false) { // batch mode
				if (delParams.containsKey("ADDITIONAL_ALERT_TEXT")) {
					long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
					deleteSystemAlert(caseNum, alertId, alertText, updateUser, processedDate, conn);
				} else if (delParams.containsKey("ALERT_ID")) {
					long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
					deleteSystemAlert(caseNum, indvId, appNum, alertId, callingProgramId, updateUser, processedDate, conn);
				} else if (deleteMethod.equalsIgnoreCase("CaseTypeProgram")) {
					deleteSystemAlert(caseNum, appNum, (String) delParams.get("ALERT_TYPE"), callingProgramId, updateUser,
							(String) delParams.get("PROGRAM_CD"), processedDate, conn);
				} else if (delParams.containsKey("ALERT_TYPE")) {
					String alertType = (String) delParams.get("ALERT_TYPE");
					deleteSystemAlert(caseNum, appNum, alertType, callingProgramId, updateUser, processedDate, conn);
				} else if (delParams.containsKey("EMP_ID")) {
					long empId = ((Long) delParams.get("EMP_ID")).longValue();
					long seqNum = ((Long) delParams.get("SEQ_NUM")).longValue();
					deleteSystemAlert(empId, callingProgramId, seqNum, updateUser, processedDate, conn);
				} else {
					Debug.println("Insufficient params to delete Alert : Batch Mode");
				}
			} else if (delParams.containsKey("ADDITIONAL_ALERT_TEXT")) {
				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				deleteSystemAlert(caseNum, alertId, alertText, updateUser, conn);
			} else if (delParams.containsKey("ALERT_ID")) {
				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				deleteSystemAlert(caseNum, indvId, appNum, alertId, callingProgramId, updateUser, processedDate);
			} else if (appNum != null) {
				deleteSystemAlert(appNum, updateUser, processedDate);
			} else if (deleteMethod.equalsIgnoreCase("CaseTypeProgram")) {
				deleteSystemAlert(caseNum, appNum, (String) delParams.get("ALERT_TYPE"), callingProgramId, updateUser,
						(String) delParams.get("PROGRAM_CD"), processedDate, conn);
			} else if (delParams.containsKey("ALERT_TYPE")) {
				String alertType = (String) delParams.get("ALERT_TYPE");
				deleteSystemAlert(caseNum, appNum, alertType, callingProgramId, updateUser, processedDate);
			} else {
				Debug.println("Insufficient params to delete Alerts : Online Mode");
			}
		} catch (Exception e) {
			Debug.println("Error while delete : deleteAlert : AlertManager");
			throw e;
		}
	}

	@Override
	public void deleteCaseAssignments(Map delParams) throws Exception {
		// CASE_NUM must be present, because unboxing a missing value throws. A case number of zero
		// or less raises an Exception whose message shows the case and program values.
		long caseNum = ((Long) delParams.get("CASE_NUM")).longValue();
		String progCd = (String) delParams.get("PROGRAM_CD");
		String tpCode = (String) delParams.get("TYPE_OF_ASSISTANCE_CD");
		Connection conn = (Connection) delParams.get("CONNECTION");

		if (caseNum > 0) {
			AlCaseAssignmentsCargo finderCargo = new AlCaseAssignmentsCargo();
			AlCaseAssignmentsCollection delColl = (conn != null) ? (new AlCaseAssignmentsCollection(conn))
					: (new AlCaseAssignmentsCollection());
			AlCaseAssignmentsCargo[] toFinder = { finderCargo };
			AlCaseAssignmentsCargo[] resultCargo = null;

			finderCargo.setCaseNum(caseNum);
			finderCargo.setProgramCd(progCd);
			finderCargo.setTypeOfAssistanceCd(tpCode);

			try {
				resultCargo = (AlCaseAssignmentsCargo[]) delColl.select("findByCaseNumAndProgramCd", toFinder);

				if (resultCargo != null && resultCargo.length > 0) {
					// The collection is emptied before the matched rows are loaded, so only those
					// rows are passed to delete, not the search cargo.
					delColl.removeAll(delColl);
					delColl.setResults(resultCargo);
					delColl.delete(delColl);
				}
			} catch (Exception e) {
				Debug.println("Error while delete : deleteCaseAssignments : AlertManager");
				throw e;
			}
		} else
			throw new Exception("Delete Case Assignment : CASE_NUM = " + caseNum + " : PROGRAM_CD = " + progCd);
	}

	private String[] getApplicationNumbersforCase(long caseNumber) throws Exception {
		ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();
		String appNumList[] = null; 
		try {
			// arAppColl is rebuilt on CON when it is set. Otherwise the collection last built by
			// initializeCollections is used, so that method must already have run.
			if (CON != null) {
				arAppColl = new ArApplicationForAidCollection(CON);
			}
	
			arAppCargo.setCaseNum(caseNumber);
			ArApplicationForAidCargo[] arAppCargos = { arAppCargo };
		
			arAppCargos = (ArApplicationForAidCargo[]) arAppColl.select("findByCaseNum", arAppCargos);
		
		// Returns null, not an empty array, when the case has no applications. Callers test for
		// null before looping.
		if( arAppCargos != null && arAppCargos.length > 0)
		{
			appNumList = new String[arAppCargos.length];
			for( int i=0; i< arAppCargos.length ; i++){
				
				appNumList[i] = arAppCargos[i].getAppNum();
			}
		}
		return appNumList;
		} catch (Exception e) {
			Debug.println("Error retrieving Application Number in : findByCaseNum:getApplicationNumbersforCase()");
			if (isErrorCodePresent(e))
				throw e;

			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("16015");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}	

	/**
	 * The child-service identifiers filter only when supplied: case string, application string and
	 * a non-zero intake id. Individual and alert id always filter. It uses a default collection
	 * regardless of any connection.
	 */
	private void deleteAlertCs(String caseNumCs, long indvId, String appNumCs, long alertId, long intakeId,
			Timestamp processedDate, String userInfo, long escalateEmpId) throws Exception {
		try {
			AlEmployeeAlertCargo alEmpCargo = null;
			alEmpCargo = new AlEmployeeAlertCargo();
			AlEmployeeAlertCollection alemploycoll = new AlEmployeeAlertCollection();
			if (caseNumCs != null)
				alEmpCargo.setCaseNumCs(caseNumCs);
			if (appNumCs != null)
				alEmpCargo.setAppNumCs(appNumCs);
			if (intakeId != 0)
				alEmpCargo.setIntakeId(intakeId);
			alEmpCargo.setIndvId(indvId);
			alEmpCargo.setAlertId(alertId);
			alemploycoll.add(alEmpCargo);
			
			AlEmployeeAlertCargo[] alEmpCargos = (AlEmployeeAlertCargo[]) alemploycoll
					.select("findByCaseNumAppNumIntakeId");
			// On each pass the collection is emptied and given one stamped row before update, so
			// each update writes exactly that row.
			for (int i = 0; i < alEmpCargos.length; i++) {
				alemploycoll.removeAll(alemploycoll);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(userInfo);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alemploycoll.add(alEmpCargos[i]);
				alemploycoll.update(alemploycoll);

			}
		}

		catch (Exception e) {
			Debug.println("Error in batch delete alert with alert id:deleteAlert() ");
			throw e;
		}

	}

	private void deleteAlert(long caseNum, long indvId, String appNum, long alertId, String callingProgramId,
			String updateUser, Timestamp processedDate) throws Exception {
		try {
			// initializeCollections(null) builds default collections. When CON is set, alEmpColl
			// is then rebuilt on it, so the insert and update go through that connection.
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setIndvId(indvId);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			// The search cargo is added to the collection and also passed as the finder argument.
			// The loop below empties the collection before each update, so the search cargo is
			// never written.
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertId", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
			
			// Passing only a case also closes alerts filed under each of the case's applications.
			// The recursive call passes case 0 and a non-null application number, so it never
			// recurses again. A null number from the list also stops at one level, because its
			// case is 0.
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteAlert( 0, 0, appNumList[i], alertId,  
								callingProgramId, updateUser, processedDate);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert id:deleteAlert().");
			throw e;
		}
	}
	/**
	 * This Method will delete the system Alerts.
	 */
	private void deleteSystemAlert(long caseNum, long indvId, String appNum, long alertId, String callingProgramId,
			String updateUser, Timestamp processedDate) throws Exception {
		// Same matching and application fan-out as the deleteAlert overload above, using the
		// system finder. Only the update fields and processed date are stamped; no delete
		// indicator is set.
		try {
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setIndvId(indvId);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findBySystemCaseAlertId", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteSystemAlert( 0, 0, appNumList[i], alertId,  
								callingProgramId, updateUser, processedDate);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert id:deleteAlert().");
			throw e;
		}
	}

	private void deleteAlert(long caseNum, long indvId, String appNum, long alertId, String callingProgramId,
			String updateUser, Timestamp processedDate, Connection conn) throws Exception {
		try {
			// Batch form: every collection is bound to conn, and the recursive pass reuses the
			// same connection.
			initializeCollections(conn);
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setIndvId(indvId);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertId", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteAlert( 0, 0, appNumList[i], alertId,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert id:deleteAlert() ");
			throw e;
		}
	}

	private void deleteSystemAlert(long caseNum, long indvId, String appNum, long alertId, String callingProgramId,
			String updateUser, Timestamp processedDate, Connection conn) throws Exception {
		try {
			// Batch form of the system variant. The collections are bound to conn and no delete
			// indicator is set.
			initializeCollections(conn);
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setIndvId(indvId);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findBySystemCaseAlertId", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteSystemAlert( 0, 0, appNumList[i], alertId,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert id:deleteAlert() ");
			throw e;
		}
	}

	@Override
	public void deleteAlert(long caseNum, long edgNum, long alertId, String updateUserId, Timestamp updateDate,
			Timestamp processedDate, Connection conn) throws Exception {
		// There was no disposition reason code passed here.
		try {
			// Matches on case, EDG number and alert id, and stamps only the update fields and
			// processed date. Any failure becomes a validation exception whose message contains
			// the original exception text.
			initializeCollections(conn);
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setEdgNum(edgNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseEdgAlertId", alEmpCargos);
			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUserId);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			throw new GenericValidationException(getClass() + ": Error in deleteAlert(). " + e);
		}
	}

	public void deleteAlert(long caseNum, long edgNum, long alertId, String dispReasonCode, String updateUserId,
			Timestamp updateDate, Timestamp processedDate, Connection conn) throws Exception {

		// Only alert ids 1048 to 1051 can be disposed here, and the reason code must exist in
		// ALERTSDISPOSITIONREASONS. Both checks run before any collection is built.
		if (alertId == 1048 || alertId == 1049 || alertId == 1050 || alertId == 1051) {
			RefTableData refdt = FwReferenceTableManager.getValuesForCode(true, "ALERTSDISPOSITIONREASONS",
					dispReasonCode);

			if (refdt.getRefrTableCode() == null) {
				throw new GenericValidationException(getClass() + ": Invalid Disposition Reason Code--> "
						+ dispReasonCode);
			}

			try {
				initializeCollections(conn);
				AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
				alEmpCargo.setCaseNum(caseNum);
				alEmpCargo.setEdgNum(edgNum);
				alEmpCargo.setAlertId(alertId);

				AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
				alEmpColl.setCargo(alEmpCargo);
				alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseEdgAlertId");
				alEmpColl.removeAll(alEmpColl);
				for (int i = 0; i < alEmpCargos.length; i++) {
					alEmpCargos[i].setUpdateDt(processedDate);
					alEmpCargos[i].setUpdateUserId(updateUserId);
					alEmpCargos[i].setDispositionReasonCd(dispReasonCode);
					alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
					alEmpColl.add(alEmpCargos[i]);
					alEmpColl.update();
				}
			} catch (Exception e) {
				throw new GenericValidationException(getClass() + ": Error in deleteAlert(). " + e);
			}
		} else {
			throw new GenericValidationException(getClass() + ": Cannot Dispose Case for This Alert Id--> " + alertId);
		}
	}

	public void deleteAlert(long caseNum, long alertId, String additionalText, String updateUserId, Connection conn)
			throws Exception {
		// No Disposition Reason Code required here.
		try {
			initializeCollections(conn);
			if (conn != null) {
				alEmpColl = new AlEmployeeAlertCollection(conn);
			}
				// For alert 2109 the text holds an individual id. Every case that individual
				// belongs to has its alerts with that id and text closed, each with the current
				// time. Blank text throws ER004 and text that is not numeric throws
				// NumberFormatException. The outer handler turns both into a validation exception
				// that carries only a message.
				if (alertId == 2109) { // Unique Individual ID as alert text
					DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
					DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection(conn);
					DcCaseIndividualCargo[] dcCaseIndvRslts = null;
					if (additionalText == null || additionalText.trim().equals("")) {
						ArrayList messageCode1 = new ArrayList();
						messageCode1.add("ER004");
						ArrayList placeValues1 = new ArrayList();
						throw new GenericValidationException(messageCode1, placeValues1);
					} else {
						dcCaseIndvCargo.setIndvId(Long.parseLong(additionalText.trim()));
						dcCaseIndvColl.setCargo(dcCaseIndvCargo);
						dcCaseIndvRslts = (DcCaseIndividualCargo[]) dcCaseIndvColl
								.select("findByIndividualId");

						// loop through case individual result and delete the
						// alert for it for each case
						if (dcCaseIndvRslts != null && dcCaseIndvRslts.length > 0) {
							// One search cargo is reused for every case; only its case number
							// changes on each pass.
							AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
							alEmpCargo.setAlertId(alertId);
							alEmpCargo.setAlertText(additionalText);

							for (int x = 0; x < dcCaseIndvRslts.length; x++) {
								alEmpCargo.setCaseNum(dcCaseIndvRslts[x].getCaseNum());
								java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
								AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
								alEmpColl.setCargo(alEmpCargo);
								alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertIdText");
								alEmpColl.removeAll(alEmpColl);
								for (int i = 0; i < alEmpCargos.length; i++) {
									alEmpCargos[i].setUpdateDt(currDate);
									alEmpCargos[i].setUpdateUserId(updateUserId);
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
									alEmpCargos[i].setDeleteInd('S');
									alEmpColl.add(alEmpCargos[i]);
									alEmpColl.update();
								}
							}
						}
					}

				} else {
					// Other alert ids are matched by case, id and exact text. They are stamped
					// with the current time, not a caller-supplied date, and get no delete
					// indicator.
					AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
					alEmpCargo.setCaseNum(caseNum);
					alEmpCargo.setAlertId(alertId);
					alEmpCargo.setAlertText(additionalText);
					java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
					AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
					alEmpColl.setCargo(alEmpCargo);
					alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertIdText");
					alEmpColl.removeAll(alEmpColl);
					for (int i = 0; i < alEmpCargos.length; i++) {
						alEmpCargos[i].setUpdateDt(currDate);
						alEmpCargos[i].setUpdateUserId(updateUserId);
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
						alEmpColl.add(alEmpCargos[i]);
						alEmpColl.update();
					}
				}
		} catch (Exception e) {
			throw new GenericValidationException(getClass() + ": Error in deleteAlert(). " + e);
		}
	}

	public void deleteSystemAlert(long caseNum, long alertId, String additionalText, String updateUserId,
			Connection conn) throws Exception {
		// No Disposition Reason Code required here.
		try {
			initializeCollections(conn);
			if (conn != null) {
				alEmpColl = new AlEmployeeAlertCollection(conn);
			}
				// System counterpart of the overload above, using the system finders. The 2109
				// handling is the same, except that no delete indicator is set.
				if (alertId == 2109) { // Unique Individual ID as additional
										// text - System
					DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
					DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection(conn);
					DcCaseIndividualCargo[] dcCaseIndvRslts = null;
					if (additionalText == null || additionalText.trim().equals("")) {
						ArrayList messageCode1 = new ArrayList();
						messageCode1.add("ER004");
						ArrayList placeValues1 = new ArrayList();
						throw new GenericValidationException(messageCode1, placeValues1);
					} else {
						dcCaseIndvCargo.setIndvId(Long.parseLong(additionalText.trim()));
						dcCaseIndvColl.setCargo(dcCaseIndvCargo);
						dcCaseIndvRslts = (DcCaseIndividualCargo[]) dcCaseIndvColl
								.select("findByIndividualId");

						// loop through case individual result and delete the
						// alert for it for each case
						if (dcCaseIndvRslts != null && dcCaseIndvRslts.length > 0) {
							AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
							alEmpCargo.setAlertId(alertId);
							alEmpCargo.setAlertText(additionalText);

							for (int x = 0; x < dcCaseIndvRslts.length; x++) {
								alEmpCargo.setCaseNum(dcCaseIndvRslts[x].getCaseNum());
								java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
								AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
								alEmpColl.setCargo(alEmpCargo);
								alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findBySystemCaseAlertIdText");
								alEmpColl.removeAll(alEmpColl);
								for (int i = 0; i < alEmpCargos.length; i++) {
									alEmpCargos[i].setUpdateDt(currDate);
									alEmpCargos[i].setUpdateUserId(updateUserId);
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
									alEmpColl.add(alEmpCargos[i]);
									alEmpColl.update();
								}
							}
						}
					}

				} else {
					AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
					alEmpCargo.setCaseNum(caseNum);
					alEmpCargo.setAlertId(alertId);
					alEmpCargo.setAlertText(additionalText);
					java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
					AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
					alEmpColl.setCargo(alEmpCargo);
					alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findBySystemCaseAlertIdText");
					alEmpColl.removeAll(alEmpColl);
					for (int i = 0; i < alEmpCargos.length; i++) {
						alEmpCargos[i].setUpdateDt(currDate);
						alEmpCargos[i].setUpdateUserId(updateUserId);
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
						alEmpColl.add(alEmpCargos[i]);
						alEmpColl.update();
					}
				}
		} catch (Exception e) {
			throw new GenericValidationException(getClass() + ": Error in deleteAlert(). " + e);
		}
	}

	private void deleteAlert(long caseNum, String appNum, String alertType, String callingProgramId, String updateUser,
			Timestamp processedDate) throws Exception {
		try {
			// Closes alerts by case, application and alert type. Each match is written only when
			// the ALERT reference entry for its own alert id has DELETEIND "S". The update user
			// field receives callingProgramId, while updateUser is only passed on to the
			// per-application pass.
			String strDeleteInd = null;
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAlertType(alertType);
			alEmpCargo.setAppNum(appNum);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertType", alEmpCargos);
			
			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(callingProgramId);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				// For example, a matched row whose alert has DELETEIND "S" is updated with
				// indicator 'S'. A row whose entry is missing or has another value is dropped from
				// the collection, and the database row is left unchanged.
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[i].getAlertId()), "DELETEIND");
				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	private void deleteSystemAlert(long caseNum, String appNum, String alertType, String callingProgramId,
			String updateUser, Timestamp processedDate) throws Exception {
		try {
			// System counterpart: the same reference-table gate and application fan-out, but the
			// matched rows get no delete indicator.
			String strDeleteInd = null;
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAlertType(alertType);
			alEmpCargo.setAppNum(appNum);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertType", alEmpCargos);
			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(callingProgramId);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[i].getAlertId()), "DELETEIND");
				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteSystemAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	private void deleteAlert(long caseNum, String appNum, String alertType, String callingProgramId, String updateUser,
			Timestamp processedDate, Connection conn) throws Exception {
		try {
			String strDeleteInd = null;
			// Batch form bound to conn. The DELETEIND gate and per-application pass are the same
			// as in the online overload.
			initializeCollections(conn);

			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertType(alertType);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertType", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(callingProgramId);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[i].getAlertId()), "DELETEIND");

				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	private void deleteSystemAlert(long caseNum, String appNum, String alertType, String callingProgramId,
			String updateUser, Timestamp processedDate, Connection conn) throws Exception {
		try {
			// Batch system form: the DELETEIND gate applies, with no delete indicator set.
			String strDeleteInd = null;
			initializeCollections(conn);

			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAppNum(appNum);
			alEmpCargo.setAlertType(alertType);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertType", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(callingProgramId);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[i].getAlertId()), "DELETEIND");

				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteSystemAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	/**
	 * Matches come from the alert view filtered by program. Each row is then reloaded by employee
	 * id and sequence number before being closed. If CON is set, the view collection is rebuilt on
	 * it; otherwise a default one is built when none exists yet.
	 */
	private void deleteAlert(long caseNum, String appNum, String alertType, String callingProgramId, String updateUser,
			String programCd, Timestamp processedDate, Connection conn) throws Exception {
		try {
			String strDeleteInd = null;
			initializeCollections(conn);

			// Tests the CON field, not the conn argument. When CON is null and a view collection
			// already exists, that collection is reused with the search cargo added to it.
			if (CON != null) {
				vAlEmpColl = new VAlEmployeeAlertCollection(CON);
			} else if (vAlEmpColl == null) {
				vAlEmpColl = new VAlEmployeeAlertCollection();
			}
			VAlEmployeeAlertCargo vAlEmpCargo = new VAlEmployeeAlertCargo();
			AlEmployeeAlertPrimaryKey alEmpPrimaryKey = new AlEmployeeAlertPrimaryKey();
			AlEmployeeAlertCargo[] alEmpCargos = null;
			vAlEmpCargo.setCaseNum(caseNum);
			vAlEmpCargo.setAppNum(appNum);
			vAlEmpCargo.setAlertType(alertType);
			vAlEmpCargo.setProgramcd(programCd);
			VAlEmployeeAlertCargo[] vAlEmpCargos = { vAlEmpCargo };
			vAlEmpColl.add(vAlEmpCargo);
			vAlEmpCargos = (VAlEmployeeAlertCargo[]) vAlEmpColl.select("findByCaseTypeProgram", vAlEmpCargos);

			Object[] objParams = new Object[1];

			// Each view row's employee id and sequence number load the real alert row through one
			// reused key object. An empty result throws on index 0, and the handler below logs and
			// rethrows it.
			for (int i = 0; i < vAlEmpCargos.length; i++) {
				alEmpPrimaryKey.setEmpId(vAlEmpCargos[i].getEmpId());
				alEmpPrimaryKey.setSeqNum(vAlEmpCargos[i].getSeqNum());

				objParams[0] = alEmpPrimaryKey;
				alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByPrimaryKey", objParams);

				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[0].setUpdateDt(processedDate);
				alEmpCargos[0].setUpdateUserId(callingProgramId);
				alEmpCargos[0].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[0].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[0]);
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[0].getAlertId()), "DELETEIND");

				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			// The per-application pass calls the seven-argument alert-type overload, which matches
			// on case, application and type.
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	private void deleteSystemAlert(long caseNum, String appNum, String alertType, String callingProgramId,
			String updateUser, String programCd, Timestamp processedDate, Connection conn) throws Exception {
		try {
			String strDeleteInd = null;
			initializeCollections(conn);

			// System counterpart of the CaseTypeProgram method, with the same view lookup and
			// DELETEIND gate, but no delete indicator.
			if (CON != null) {
				vAlEmpColl = new VAlEmployeeAlertCollection(CON);
			} else if (vAlEmpColl == null) {
				vAlEmpColl = new VAlEmployeeAlertCollection();
			}
			VAlEmployeeAlertCargo vAlEmpCargo = new VAlEmployeeAlertCargo();
			AlEmployeeAlertPrimaryKey alEmpPrimaryKey = new AlEmployeeAlertPrimaryKey();
			AlEmployeeAlertCargo[] alEmpCargos = null;
			vAlEmpCargo.setCaseNum(caseNum);
			vAlEmpCargo.setAppNum(appNum);
			vAlEmpCargo.setAlertType(alertType);
			vAlEmpCargo.setProgramcd(programCd);
			VAlEmployeeAlertCargo[] vAlEmpCargos = { vAlEmpCargo };
			vAlEmpColl.add(vAlEmpCargo);
			vAlEmpCargos = (VAlEmployeeAlertCargo[]) vAlEmpColl.select("findByCaseTypeProgram", vAlEmpCargos);

			Object[] objParams = new Object[1];

			for (int i = 0; i < vAlEmpCargos.length; i++) {
				alEmpPrimaryKey.setEmpId(vAlEmpCargos[i].getEmpId());
				alEmpPrimaryKey.setSeqNum(vAlEmpCargos[i].getSeqNum());

				objParams[0] = alEmpPrimaryKey;
				alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByPrimaryKey", objParams);
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[0].setUpdateDt(processedDate);
				alEmpCargos[0].setUpdateUserId(callingProgramId);
				alEmpCargos[0].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[0]);
				strDeleteInd = gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager.getValueByColumn(true,
						"ALERT", String.valueOf(alEmpCargos[0].getAlertId()), "DELETEIND");
				if (strDeleteInd != null && strDeleteInd.equalsIgnoreCase("S"))
					alEmpColl.update();
				else
					alEmpColl.removeAll(alEmpColl);
			}
			
			if( appNum == null && caseNum > 0 ){
				String[] appNumList = getApplicationNumbersforCase( caseNum );
				if( appNumList != null){
					for( int i=0; i < appNumList.length ; i++ ){
						deleteSystemAlert( 0, appNumList[i], alertType,  
								callingProgramId, updateUser, processedDate, conn);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with alert type:deleteAlert() ");
			throw e;
		}
	}

	private void deleteAlert(long empId, String callingProgramId, long seqNum, String updateUser,
			Timestamp processedDate, Connection conn) throws Exception {
		try {
			// Closes a single alert identified by employee id and sequence number, recording the
			// calling program as the process id.
			initializeCollections(conn);
			AlEmployeeAlertPrimaryKey alEmployeeAlertPk = new AlEmployeeAlertPrimaryKey();
			AlEmployeeAlertCargo[] alEmpCargos = null;
			alEmployeeAlertPk.setEmpId(empId);
			alEmployeeAlertPk.setSeqNum(seqNum);
			Object[] objParams = new Object[1];
			objParams[0] = alEmployeeAlertPk;

			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByPrimaryKey", objParams);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setProcessId(callingProgramId);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with Seq number:deleteAlert() ");
			throw e;
		}
	}

	private void deleteSystemAlert(long empId, String callingProgramId, long seqNum, String updateUser,
			Timestamp processedDate, Connection conn) throws Exception {
		try {
			// System counterpart: the same primary-key lookup, without a delete indicator.
			initializeCollections(conn);
			AlEmployeeAlertPrimaryKey alEmployeeAlertPk = new AlEmployeeAlertPrimaryKey();
			AlEmployeeAlertCargo[] alEmpCargos = null;
			alEmployeeAlertPk.setEmpId(empId);
			alEmployeeAlertPk.setSeqNum(seqNum);
			Object[] objParams = new Object[1];
			objParams[0] = alEmployeeAlertPk;

			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByPrimaryKey", objParams);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setProcessId(callingProgramId);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with Seq number:deleteAlert() ");
			throw e;
		}
	}
	/**
	 * Method to retrieve alert data from the reference table
	 */
	private void getReferenceTableData(String refTableCode) throws Exception {
		try {
			Debug.println("RefTAble Code :" + refTableCode);

			RefTableData refdt = FwReferenceTableManager.getValuesForCode(true, "ALERT", refTableCode);

			// Set before the null check, so an alert id with no ALERT entry still passes
			// genAlertToWorker's gate, using whatever field values are already present.
			GENAL_IND = "Y";

			if (refdt == null) {
				return;
			}
			Map refdata = refdt.getRefrTableAddiData();
			Iterator i = refdata.keySet().iterator();
			String tempKeys = null;

			while (i.hasNext()) {
				tempKeys = (String) i.next();
				Debug.println("Key :" + tempKeys + "\t Value :" + refdata.get(tempKeys));
			}

			// ALERTTYPE from the table replaces any earlier type, and "ES" is stored as "AG".
			if (refdata.get("ALERTTYPE") != null)
				ALERT_TYPE = (String) refdata.get("ALERTTYPE");
			DESC = refdt.getRefrTableDesc();

			if (ALERT_TYPE.equalsIgnoreCase("ES")) {
				ALERT_TYPE = "AG";
			}

			// PROGRAM_CD, BUSFNCD and, below, TP_CD are overwritten on every call. They can become
			// null when the entry lacks the key.
			PROGRAM_CD = (String) refdata.get("PROGRAMCD");
			BUSFNCD = (String) refdata.get("BUSFNCD");
			String temp = (String) refdata.get("DAYSTILLDUE");

			// A non-zero DAYS_TILL_DUE from the map wins. For example, a map value of 5 keeps 5,
			// while no map value with a table value of "10" gives 10. A missing table value logs
			// and gives 0, and a map value of 0 cannot be told apart from no value.
			if (DAYS_TILL_DUE == 0) {
				if (temp == null) {
					Debug.println("Bad data from Reference table");
					temp = "0";
				}
				DAYS_TILL_DUE = Integer.parseInt(temp);
			}
			TP_CD = (String) refdata.get("TOA");
			// PRIORITY must be present and non-empty: null and "" both throw, and the exception is
			// rethrown. Only its first character is kept, so "2X" gives '2'.
			String prtCd = (String) refdata.get("PRIORITY");
			char[] priority = prtCd.toCharArray();
			Debug.println("After priority" + prtCd);
			PRT_CD = priority[0];
			DELETE_IND = (String) refdata.get("DELETEIND");
		} catch (Exception e) {
			Debug.println("Error in retrieving reference tabledata :getReferenceTableData() ");
			throw e;
		}
	}

	@Override
	public void disposeAlert(String dispReasonCode, long caseNum, long empId, long claimNo, String updateUserId,
			Timestamp updateDate, Timestamp processedDate, Connection conn) throws Exception {

		// The reason code is checked before any collection is built. The claim number becomes the
		// text the finder matches, for example 4512 becomes "4512".
		RefTableData refdt = FwReferenceTableManager.getValuesForCode(true, "ALERTSDISPOSITIONREASONS", dispReasonCode);

		if (refdt.getRefrTableCode() == null) {
			throw new GenericValidationException(getClass() + ": Invalid Disposition Reason Code--> " + dispReasonCode);
		}

		try {
			initializeCollections(conn);
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setEmpId(empId);
			alEmpCargo.setAlertText((new Long(claimNo)).toString());

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.setCargo(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseClaimId");
			alEmpColl.removeAll(alEmpColl);
			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUserId);
				alEmpCargos[i].setDispositionReasonCd(dispReasonCode);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			throw new GenericValidationException(getClass() + ": Error in disposeAlert() at Claim Number. " + e);
		}
	}

	private void getAppEmpId() throws Exception {
		ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();

		try {
			// When CON is null, this uses the collection built by initializeCollections. No
			// matching application throws on index 0, which is reported as 16015.
			if (CON != null) {
				arAppColl = new ArApplicationForAidCollection(CON);
			}
			arAppCargo.setAppNum(APP_NUM);

			ArApplicationForAidCargo[] arAppCargos = { arAppCargo };
			arAppCargos = (ArApplicationForAidCargo[]) arAppColl.select("findByAppNum", arAppCargos);

			EMP_ID = arAppCargos[0].getEmpId();
		} catch (Exception e) {
			Debug.println("Error retrieving employee in : findByAppNum:getAppEmpId()");
			if (isErrorCodePresent(e))
				throw e;

			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("16015");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private boolean checkAssignPgCd() throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();
		String tpCode = "";
		String pgCode = null;
		// PROGRAM_CD must not be null, because this test runs outside the try. "MEMC" widens the
		// search to the two literals 'ME','MC'; any other code is quoted alone.
		if (PROGRAM_CD.equals("MEMC")) {
			pgCode = "'ME','MC'";
		} else {
			pgCode = toSqlLiteral(PROGRAM_CD);
		}
		try {
			alCaseAssgn.setCaseNum(CASE_NUM);
			alCaseAssgn.setAlertTypeCd(ALERT_TYPE);

			Object[] caseObj = new Object[3];
			caseObj[0] = alCaseAssgn;

			// A null TP_CD passes "", "CCAD" passes the pre-built list, and any other code is
			// passed quoted. For example, TP_CD TP05 with PROGRAM_CD FS sends "'TP05'" and "'FS'".
			if (TP_CD != null) {
				if (TP_CD.equals("CCAD")) {
					tpCode = tpCcadCds;
				} else {
					tpCode = toSqlLiteral(TP_CD);
				}
			}
			caseObj[1] = tpCode;
			caseObj[2] = pgCode;

			AlCaseAssignmentsCargo[] alCaseAssgnCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl.select(
					"findByCaseNumTpCd", caseObj);

			// No row, or a row without an employee, returns false, so generateProgBasedAlert falls
			// back to the case's worker.
			if (alCaseAssgnCargos.length == 0 || alCaseAssgnCargos[0].getEmpId() == 0) {
				return false;
			} else {
				EMP_ID = alCaseAssgnCargos[0].getEmpId();
				return true;
			}
		} catch (Exception e) {
			Debug.println("Error retrieving employee in : findByCaseNumTpCd:checkAssignPgCd()");
			if (isErrorCodePresent(e))
				throw e;

			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("605");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private boolean checkAssignCaseNum() throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();
		AlCaseAssignmentsCargo[] alCaseAssgnCargos = null;

		try {
			alCaseAssgn.setCaseNum(CASE_NUM);
			alCaseAssgn.setAlertTypeCd(ALERT_TYPE);
			Object[] obj = new Object[1];
			obj[0] = alCaseAssgn;

			// Any matching row returns true and sets EMP_ID from the first row. Failures without
			// an error code become 603.
			alCaseAssgnCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl.select("findByCaseEmployee", obj);
			if (alCaseAssgnCargos.length < 1) {
				return false;
			} else {
				EMP_ID = alCaseAssgnCargos[0].getEmpId();
				return true;
			}

		} catch (Exception e) {
			Debug.println("Error retrieving employee in : findByCaseEmployee:checkCaseWorker1()");
			if (isErrorCodePresent(e))
				throw e;
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private void associateEmpToCase() throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();

		// Records the assignment only when checkCaseAssignmentDuplicates finds no assignment with
		// an employee for this key. That check runs outside the try, so its exceptions propagate
		// unchanged.
		if (checkCaseAssignmentDuplicates()) {
			try {
				alCaseAssgn.setCaseNum(CASE_NUM);
				alCaseAssgn.setEmpId(EMP_ID);
				
				// A null type becomes two spaces, the same value checkCaseAssignmentDuplicates
				// uses in its key, so the two stay consistent.
				if( TP_CD != null ){
					alCaseAssgn.setTypeOfAssistanceCd(TP_CD);
				} else {
					alCaseAssgn.setTypeOfAssistanceCd("  ");
				}
				alCaseAssgn.setProgramCd(PROGRAM_CD);
				alCaseAssgn.setAlertTypeCd(ALERT_TYPE);
				alCaseAssgn.setCreateUserId(CREATE_USER);
				alCaseAssgn.setCreateDt(ALSOPUtil.getSystemDateTime());

				alCaseAssgnColl.removeAll(alCaseAssgnColl);
				alCaseAssgnColl.add(alCaseAssgn);
				//If Employee with Selected Job title has Alert Disable Switch set to 'Y', 
				//no need to update the AL_CASE_ASSIGNMENTS table.
				if (! isAlertDisabledForJobTitleCd(EMP_ID)){
					alCaseAssgnColl.insert();
				}
				else {
					Debug.println("Employee ID " + EMP_ID + " is disabled from generating the alert based on the job title code." +
					" So, AL_CASE_ASSIGNMENTS will not be updated.");
				}
			} catch (Exception e) {
				Debug.println("Error associating employee to case : insert :associateEmpToCase()");
				if (isErrorCodePresent(e))
					throw e;
				ArrayList errorCode = new ArrayList();
				ArrayList placeValues = new ArrayList();
				errorCode.add("605");
				throw new GenericValidationException(errorCode, placeValues);
			}
		}

	}

	private void genAlertToWorker() throws Exception {
		AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
		try {
			Debug.println("Inside genAlertToWorker");

			AlEmployeeAlertCargo alEmpDuplicateRsltsCargo = null;
			// Without the reference-table flag, this method does nothing and reports nothing.
			if (GENAL_IND.equals("Y")) {
				if (alEmpDuplicateRsltsCargo == null) {

					// can't insert without case/app/indiv info
					if (!(CASE_NUM > 0 || INDV_ID > 0 || APP_NUM != null || CASE_NUM_CS != null || INDV_ID > 0
							|| APP_NUM_CS != null || INTAKE_ID > 0)) {
						throw new AlException(
								"For alert id: Either case number or individual id or application number should be provided to insert an alert.");
					}
					alEmpCargo.setAlertId(ALERT_ID);

					Debug.println("Alert Id " + ALERT_ID);

					alEmpCargo.setAlertType(ALERT_TYPE);
					Debug.println("ALERT_TYPE: " + ALERT_TYPE);
					Debug.println("TP_CD :" + TP_CD);

					if (TP_CD != null) {
						alEmpCargo.setTypeOfAssistanceCd(TP_CD);
					}

					// An explicit DUE_DATE is stored as given. Otherwise the due date is
					// ISSUE_DATE plus DAYS_TILL_DUE, moved to a working day and truncated.
					if (DUE_DATE != null) {
						Debug.println("Due date is " + DUE_DATE);
						alEmpCargo.setAlertDueDt(DUE_DATE);
					} else {
						Debug.println("Days Till due " + DAYS_TILL_DUE);
						alEmpCargo.setAlertDueDt(ALSOPUtil.truncate(calculateDueDate(DAYS_TILL_DUE)));
					}
					// CS_FLAG chooses which identifier set is copied. The individual id is copied
					// either way.
					if (!CS_FLAG) {
						Debug.println("APP_NUM " + APP_NUM);
						alEmpCargo.setAppNum(APP_NUM);
						Debug.println("CASE_NUM " + CASE_NUM);
						alEmpCargo.setCaseNum(CASE_NUM);
						Debug.println("INDV_ID " + INDV_ID);
						alEmpCargo.setIndvId(INDV_ID);
					} else {
						// Child Service related alerts
						Debug.println("APP_NUM_CS " + APP_NUM_CS);
						alEmpCargo.setAppNumCs(APP_NUM_CS);
						Debug.println("CASE_NUM_CS " + CASE_NUM);
						alEmpCargo.setCaseNumCs(CASE_NUM_CS);
						Debug.println("INTAKE_ID " + INTAKE_ID);
						alEmpCargo.setIntakeId(INTAKE_ID);
						Debug.println("INDV_ID " + INDV_ID);
						alEmpCargo.setIndvId(INDV_ID);
					}
					if ((ALERT_ID == 2023) & (PROCESSED_DATE != null)) {
						alEmpCargo.setProcessedDt(PROCESSED_DATE);
					}
					alEmpCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
					// EMP_ID is checked before this test. When EMP_ID equals the TASK_BASED_WORKER
					// property, the employee is looked up for the case instead. If that lookup
					// returns null, no employee is set on the cargo.
					String empId = FwPropertyLoader.getPropertyOf("Application", "TASK_BASED_WORKER");

					if (EMP_ID <= 0) {
						throw new AlException("For alert id: A valid employee should be provided to insert an alert.");
					}

					if ((empId != null && empId.equalsIgnoreCase(String.valueOf(EMP_ID)))) {
						Long alertEmp = new TaskBO().findEmpforAlertAssignment(String.valueOf(CASE_NUM));
						if (null != alertEmp) {
							alEmpCargo.setEmpId(alertEmp);
						}
					} else {
						alEmpCargo.setEmpId(EMP_ID);
					}
					if (ACTIONTAKEN != null) {
						alEmpCargo.setActiontaken(ACTIONTAKEN);
					}
					if (OVERUNDER != null) {
						alEmpCargo.setActiontaken(OVERUNDER);
					}
					if (FFM_REFERRAL != null) {
						alEmpCargo.setActiontaken(FFM_REFERRAL);
					}
					// A value that does not parse, such as "abc", is logged and the alert is still
					// inserted without an amount; "12.50" is stored as 12.5.
					if (DIFF_AMOUNT != null) {
						try {
						double diffAmount = Double.parseDouble(DIFF_AMOUNT);
						alEmpCargo.setDiffAmount(diffAmount);
						}catch (Exception e) {
							logger.Log("4", "DIFF_AMOUNT can't be parse to Double in AlAlertManager while generating alert");
							Debug.println("DIFF_AMOUNT can't be parse to Double " + DIFF_AMOUNT, e);
						}
					}
					alEmpCargo.setIssueDt(ALSOPUtil.truncate(ISSUE_DATE));
					alEmpCargo.setPriorityCd(PRT_CD);
					alEmpCargo.setProcessId(CALLING_PG_ID);
					alEmpCargo.setCreateUserId(CREATE_USER);
					// A CREATE_DT from the map replaces the system time set earlier on the cargo.
					if (CREATE_DATE != null) {
						alEmpCargo.setCreateDt(CREATE_DATE);
					}
					alEmpCargo.setStatus("AC");
					// Placeholder values are substituted into the reference description using the
					// "~" delimiter. Without them the description is stored unchanged;
					// ADDITIONAL_ALERT_TEXT is not used here.
					if (ADDITIONAL_ALERT_PARA != null) {

						String fieldValDelim = "~";
						String alertText = ALSOPUtil.replaceDelimter(DESC, ADDITIONAL_ALERT_PARA, fieldValDelim);
						alEmpCargo.setAlertText(alertText);
						Debug.println("ALERT_TEXT " + alertText);
					} else {
						alEmpCargo.setAlertText(DESC);
						Debug.println("ALERT_TEXT " + DESC);
					}

					if (EDG_NUM != 0) {
						alEmpCargo.setEdgNum(EDG_NUM);
					}

					// Set after EDG_NUM, so when both are non-zero, EDG_NUMBER is stored.
					if (EDG_NUMBER != 0) {
						alEmpCargo.setEdgNum(EDG_NUMBER);
					}

					if (DELETE_IND != null && !DELETE_IND.equalsIgnoreCase("") && DELETE_IND.length() > 0) {
						alEmpCargo.setDeleteInd(DELETE_IND.charAt(0));
					}

					Debug.println("EDg Num ");

					// The collection is emptied so the insert writes only this cargo. The cargo is
					// remembered only after the insert succeeds.
					alEmpColl.removeAll(alEmpColl);
					alEmpColl.add(alEmpCargo);
					alEmpColl.insert();
					Debug.println("Alert Inserted Successfully");
					insertedAlert = alEmpCargo;

				} else {
					String alertToGenerate = String.valueOf(ALERT_ID);
					// If the alert is an Policy Exception Alert then update the
					// Alert.
					if (getPolicyExcpAlerts().contains(alertToGenerate)) {
						alEmpDuplicateRsltsCargo.setIssueDt(ALSOPUtil.truncate(ISSUE_DATE));
						alEmpDuplicateRsltsCargo.setAlertDueDt(ALSOPUtil.truncate(calculateDueDate(DAYS_TILL_DUE)));
						alEmpColl.removeAll(alEmpColl);
						alEmpColl.add(alEmpDuplicateRsltsCargo);
						alEmpColl.update(alEmpColl);
						Debug.println("Alert Updated Successfully");
					}
				}
			}
		} catch (AlException al) {
			Debug.println("Error generating alert : insert:genAlertToWorker()");
			throw new GenericRunTimeException(al);
		} catch (Exception e) {
			Debug.println("Error generating alert : insert:genAlertToWorker()");
			if (isErrorCodePresent(e))
				throw e;

			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("608");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	private boolean checkCaseAssignmentDuplicates() throws Exception {
		AlCaseAssignmentsPrimaryKey alCasePK = new AlCaseAssignmentsPrimaryKey();
		Object[] toFinder = { alCasePK };
		alCasePK.setCaseNum(CASE_NUM);
		alCasePK.setProgramCd(PROGRAM_CD);
		alCasePK.setAlertTypeCd(ALERT_TYPE);
		// The null-type placeholder of two spaces must match the one associateEmpToCase stores.
		if( TP_CD != null ){
			alCasePK.setTypeOfAssistanceCd(TP_CD);
		} else {
			alCasePK.setTypeOfAssistanceCd("  ");
		}
		
		AlCaseAssignmentsCargo[] alCargos = null;
		boolean dFlag = true;

		try {
			alCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl.select("findByPrimaryKey", toFinder);

			// Returns true, meaning an assignment may be inserted, unless a row exists for this
			// key with a non-zero employee.
			if (alCargos != null && alCargos.length > 0 && alCargos[0].getEmpId() != 0)
				dFlag = false;
			return dFlag;
		} catch (Exception e) {
			Debug.println("Error retrieving entity for case :findByNextUnit:officeCaseBank()");
			throw e;
		}
	}

	private Timestamp calculateDueDate(int daysTillDue) throws Exception {
		Timestamp workingDay = null, dueDate = null;
		Debug.println("working Day " + workingDay);
		Debug.println("issue date " + ISSUE_DATE);
		try {
			// For example, with 10 days the due date starts 10 days after ISSUE_DATE and is then
			// moved to a working day by adjustToWorkingDay. A result earlier than ISSUE_DATE, as a
			// negative day count gives, is replaced by ISSUE_DATE. Any failure, including a null
			// ISSUE_DATE, becomes a GenericBatchException.
			dueDate = ALSOPUtil.addDays(ISSUE_DATE, daysTillDue);
			Debug.println("add Days Calculated dueDate:" + dueDate);
			workingDay = ALSOPUtil.adjustToWorkingDay(dueDate, 1);
			Debug.println("working Day " + workingDay);

			if (workingDay.compareTo(ISSUE_DATE) >= 0) {
				return workingDay;
			} else {
				return ISSUE_DATE;
			}
		} catch (Exception ex) {
			throw new GenericBatchException(ex.getMessage(), ex);
		}
	}

	@Override
	public void deleteAlert(long empId, String callingProgramId, long seqNum, String updateUser,
			Timestamp processedDate, Connection conn, char aDeleteIND) throws Exception {
		try {
			// The caller chooses the delete indicator. After each row is closed, alerts of the
			// same case, application and type are searched again. If none remain, the case
			// assignment finder for that case and type is run.
			initializeCollections(conn);
			AlEmployeeAlertPrimaryKey alEmployeeAlertPk = new AlEmployeeAlertPrimaryKey();
			AlEmployeeAlertCargo[] alEmpCargos = null;
			alEmployeeAlertPk.setEmpId(empId);
			alEmployeeAlertPk.setSeqNum(seqNum);
			Object[] objParams = new Object[1];
			objParams[0] = alEmployeeAlertPk;
			
			AlEmployeeAlertCargo[] alDeleteCargo = null;
			AlEmployeeAlertCargo finderCargo = new AlEmployeeAlertCargo();
			AlEmployeeAlertCargo[] toFinder = { finderCargo };
			AlCaseAssignmentsCargo caseAssignFinderCargo = new AlCaseAssignmentsCargo();
			AlCaseAssignmentsCargo[] caseAssignToFinder = { caseAssignFinderCargo };
			long caseNum = 0;
			String alertType = null;

			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByPrimaryKey", objParams);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setProcessId(callingProgramId);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd(aDeleteIND);
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
				
				// when no alert of this type is left on the case, clean up its case assignments
				caseNum = alEmpCargos[i].getCaseNum();
				alertType = alEmpCargos[i].getAlertType();
				if( caseNum > 0 ){
					finderCargo.setCaseNum(caseNum);
					finderCargo.setAppNum(alEmpCargos[i].getAppNum());
					// The alert search gets the type quoted, for example 'AA'. The assignment
					// finder below gets it unquoted.
					finderCargo.setAlertType(toSqlLiteral(alertType));
					alDeleteCargo = null;
					// One search cargo and collection are reused for every closed row, so the
					// collection is cleared before each search.
					alDeleteCollection.clear();
					alDeleteCargo = (AlEmployeeAlertCargo[]) alDeleteCollection.select("findByCaseAlertType", toFinder);
					if( alDeleteCargo == null || alDeleteCargo.length == 0)
					{
						caseAssignFinderCargo.setCaseNum(caseNum);
						caseAssignFinderCargo.setAlertTypeCd(alertType);
						alCaseAssignColl.select("findByDeleteAssigments", caseAssignToFinder);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Error in batch delete alert with Seq and Emp ID number:deleteAlert() ");
			throw e;
		}
	}

	private static String toSqlLiteral(String value) {
		// Wraps the value in single quotes and doubles any quote inside it, so O'NEIL becomes
		// 'O''NEIL'. A null becomes the text 'null'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	private void initializeCollections(Connection con) {
		// Every call replaces all collections, dropping whatever they held. With a connection, the
		// view collection is rebuilt only when online-batch is off. Without one, the view
		// collection is left as it is.
		if (con != null) {
			alEmpColl = new AlEmployeeAlertCollection(con);
			arAppColl = new ArApplicationForAidCollection(con);
			moEmpCaseColl = new MoEmployeeCasesCollection(con);
			alCaseAssgnColl = new AlCaseAssignmentsCollection(con);
			moEmpColl = new MoEmployeesCollection(con);
			moUnitColl = new MoUnitsCollection(con);
			alCaseAssignColl = new AlCaseAssignmentsCollection(con);
			alDeleteCollection = new AlEmployeeAlertCollection(con);
			if (isOnlineBatchEdbc == false) {
				BATCH_MODE = "Y";
				vAlEmpColl = new VAlEmployeeAlertCollection(con);
			}
		} else {
			alEmpColl = new AlEmployeeAlertCollection();
			arAppColl = new ArApplicationForAidCollection();
			moEmpCaseColl = new MoEmployeeCasesCollection();
			alCaseAssgnColl = new AlCaseAssignmentsCollection();
			moEmpColl = new MoEmployeesCollection();
			moUnitColl = new MoUnitsCollection();
			alCaseAssignColl = new AlCaseAssignmentsCollection();
			alDeleteCollection = new AlEmployeeAlertCollection();
			BATCH_MODE = "N";
		}

	}

	/**
	 * Clears the per-call fields after a successful generateAlert. CREATE_DATE, CASE_NUM_CS,
	 * INTAKE_ID, CS_FLAG and insertedAlert are not cleared, so a later call on this instance keeps
	 * them unless its map supplies them again.
	 * CON is cleared, so a next call without CONNECTION uses the default collections.
	 */
	private void reset() {
		// JOB_TITLE_CD, PROG_CODE, ROLE_NAME and BUSFNCD are not cleared here. generateAlert picks
		// its route from the map keys, not from these fields. TP_CODE is set to an empty string,
		// not null.
		ALERT_TYPE = "";
		APP_NUM = null;
		CALLING_PG_ID = "";
		PROGRAM_CD = "";
		TP_CODE = "";
		CREATE_USER = "";
		BATCH_MODE = "N";
		GENAL_IND = "";
		CREATE_DT = null;
		PRT_CD = '\0';
		EMP_ID = 0L;
		CASE_NUM = 0L;
		EDG_NUM = 0L;
		ALERT_ID = 0L;
		UNIT_NUM = 0L;
		DAYS_TILL_DUE = 0;
		CON = null;
		APP_NUM_CS = null;
		ACTIONTAKEN = null;
		OVERUNDER = null;
		DIFF_AMOUNT = null;
		FFM_REFERRAL = null;
		regionCode = null;
		UNIT_NUM = 0L;
		ISSUE_DATE = null;
		distribution = null;
		DUE_DATE = null;
		INDV_ID = 0L;
		EDG_NUMBER = 0L;
		ADDITIONAL_ALERT_PARA = null;
	}

	private void setReadParams(Map aAlParams) throws GenericValidationException, Exception {
		
		Debug.println("1");
		
		try {

			// ONLINEBATCHREQUIRED is latched into a field, so it also changes date handling and
			// collection binding for every later call on this instance.
			if (aAlParams.containsKey("ONLINEBATCHREQUIRED"))
				isOnlineBatchEdbc = true;
			Debug.println("2");

			if (aAlParams.containsKey("CONNECTION"))
				CON = (Connection) aAlParams.get("CONNECTION");
			Debug.println("3");

			Debug.println("AlAlertManager: Alert Input Parameters from HashMap. - BEGIN");
			// Get the keys from the hash map and display in the debug
			Debug.println("AlAlertManager HashMap Parameters: " + aAlParams.toString());
			Debug.println("AlAlertManager: Alert Input Parameters from HashMap. - END");

			// An application number of "0" is treated the same as no application number.
			if (aAlParams.containsKey("APP_NUM") && aAlParams.get("APP_NUM") != null) {
				APP_NUM = (String) aAlParams.get("APP_NUM");

				APP_NUM = (APP_NUM != null && APP_NUM.equals("0")) ? (null) : (APP_NUM);
			}
			Debug.println("4");

			if (aAlParams.containsKey("JOB_TITLE_CD"))
				JOB_TITLE_CD = (String) aAlParams.get("JOB_TITLE_CD");
			Debug.println("5");

			// CASE_NUM may hold null. INDV_ID, EDG_NUM, INTAKE_ID and the other numeric keys must
			// hold a Long when present. A wrong type throws, and the handler below turns that into
			// a validation exception.
			if (aAlParams.containsKey("CASE_NUM") && aAlParams.get("CASE_NUM") != null)
				CASE_NUM = ((Long) aAlParams.get("CASE_NUM")).longValue();
			Debug.println("6");

			if (aAlParams.containsKey("INDV_ID"))
				INDV_ID = ((Long) aAlParams.get("INDV_ID")).longValue(); 
			Debug.println("7");

			if (aAlParams.containsKey("EDG_NUM"))
				EDG_NUM = ((Long) aAlParams.get("EDG_NUM")).longValue(); 

			Debug.println("8");

			// Child Service related fields
			if (aAlParams.containsKey("APP_NUM_CS"))
				APP_NUM_CS = (String) aAlParams.get("APP_NUM_CS");

			if (aAlParams.containsKey("CASE_NUM_CS"))
				CASE_NUM_CS = (String) aAlParams.get("CASE_NUM_CS");

			if (aAlParams.containsKey("INTAKE_ID"))
				INTAKE_ID = ((Long) aAlParams.get("INTAKE_ID")).longValue();

			if (aAlParams.containsKey("CS_FLAG"))
				CS_FLAG = ((Boolean) aAlParams.get("CS_FLAG")).booleanValue();
			// End Child Service related fields
			if (aAlParams.containsKey("ACTIONTAKEN"))
				ACTIONTAKEN = (String) aAlParams.get("ACTIONTAKEN");
			if (aAlParams.containsKey("OVERUNDER"))
				OVERUNDER = (String) aAlParams.get("OVERUNDER");
			// Only a non-null, non-empty value is kept. An earlier call's value stays unless reset
			// cleared it.
			if (aAlParams.containsKey("DIFF_AMOUNT") && null!=aAlParams.get("DIFF_AMOUNT")) {
				if (!"".equals(aAlParams.get("DIFF_AMOUNT"))) {
				DIFF_AMOUNT = (String) aAlParams.get("DIFF_AMOUNT");
				}
			}
			if (aAlParams.containsKey("FFM_REFERRAL"))
				FFM_REFERRAL = (String) aAlParams.get("FFM_REFERRAL");
			CREATE_USER = (String) aAlParams.get("CREATE_USER");
			if (aAlParams.containsKey("CREATE_DT"))
				CREATE_DATE = (Timestamp) aAlParams.get("CREATE_DT");
			AlBatchParameterController bpc = new AlBatchParameterController();
			FwBatchParameter bParms = null;

			Debug.println("9");
			// If invoked from online or batch window
			if (isOnlineOrBatch()) {
				if (isOnlineBatchEdbc) {
					ISSUE_DATE = null;
					CURRENT_DATE = null;
					if (aAlParams.containsKey("ISSUE_DT")) {
						ISSUE_DATE = (Timestamp) aAlParams.get("ISSUE_DT");
					} else {
						ISSUE_DATE = ALSOPUtil.getSystemDateTime();
					}
					CURRENT_DATE = ALSOPUtil.getSystemDateTime();
					APP_DATE = ALSOPUtil.getSystemDateTime();
				} else {
					
					ISSUE_DATE = null;
					CURRENT_DATE = null;
					
					// The batch parameter key is built from CREATE_USER. A 10-character id is
					// split 2-5-3 with hyphens, so ABCDEFGHIJ becomes AB-CDEFG-HIJ. A null, blank
					// or other-length id uses the fixed key instead.
					String strCreateUsr = "";
					if (CREATE_USER == null){
						strCreateUsr = "FW-GLOBL-DLY";
					}
					else if (CREATE_USER.trim().equalsIgnoreCase("") || CREATE_USER.length() != 10) {
						strCreateUsr = "FW-GLOBL-DLY";
					}
					else{
						strCreateUsr = CREATE_USER.substring(0, 2).concat("-").concat(
								CREATE_USER.substring(2, 7).concat("-").concat(CREATE_USER.substring(7)));
					}
					
					bParms = bpc.findParameters(CON, strCreateUsr, "OverLoadedDummyOperation");
					CREATE_USER = (String) aAlParams.get("CREATE_USER");
					// The batch as-of date, or now when no parameters are found, becomes the begin
					// and application date. The issue and current dates default to the next
					// working day after it.
					if (bParms != null) {
						beginDate = ALSOPUtil.getTSfromString(bParms.getAsOfDate());
						APP_DATE = beginDate;
					} else {
						beginDate = ALSOPUtil.getSystemDateTime();
						APP_DATE = beginDate;
					}
					if (aAlParams.containsKey("ISSUE_DT")) {
						ISSUE_DATE = (Timestamp) aAlParams.get("ISSUE_DT");
					} else {
						ISSUE_DATE = ALSOPUtil.addWorkingDays(beginDate, 1);
					}

					CURRENT_DATE = ALSOPUtil.addWorkingDays(beginDate, 1);

				}
			} else {
				ISSUE_DATE = null;
				CURRENT_DATE = null;
				if (aAlParams.containsKey("ISSUE_DT")) {
					ISSUE_DATE = (Timestamp) aAlParams.get("ISSUE_DT");
				} else {
					ISSUE_DATE = ALSOPUtil.getSystemDateTime();
				}
				CURRENT_DATE = ALSOPUtil.getSystemDateTime();
				APP_DATE = ALSOPUtil.getSystemDateTime();
			}

			Debug.println("10");

			if (aAlParams.containsKey("DISTRIBUTION"))
				distribution = (String) aAlParams.get("DISTRIBUTION");

			Debug.println("11");

			if (aAlParams.containsKey("EMP_ID"))
				EMP_ID = ((Long) aAlParams.get("EMP_ID")).longValue();

			Debug.println("12");

			if (aAlParams.containsKey("DUE_DATE"))
				DUE_DATE = (Timestamp) aAlParams.get("DUE_DATE");

			Debug.println("13");

			if (aAlParams.containsKey("EDG_NUMBER"))
				EDG_NUMBER = ((Long) aAlParams.get("EDG_NUMBER")).longValue(); 

			Debug.println("14");

			if (aAlParams.containsKey("PROG_CODE"))
				PROG_CODE = (String) aAlParams.get("PROG_CODE");

			Debug.println("15");

			if (aAlParams.containsKey("TP_CODE"))
				TP_CODE = (String) aAlParams.get("TP_CODE");

			Debug.println("16");

			if (aAlParams.containsKey("REGION_CD"))
				regionCode = (String) aAlParams.get("REGION_CD");

			Debug.println("17");

			if (aAlParams.containsKey("UNIT_NUM"))
				UNIT_NUM = ((Long) aAlParams.get("UNIT_NUM")).longValue();

			Debug.println("18");

			if (aAlParams.containsKey("DAYS_TILL_DUE"))
				DAYS_TILL_DUE = ((Long) aAlParams.get("DAYS_TILL_DUE")).intValue();

			Debug.println("19");

			if (aAlParams.containsKey("ROLE_NAME"))
				ROLE_NAME = (String) aAlParams.get("ROLE_NAME");

			Debug.println("20");

			if (aAlParams.containsKey("PRT_CD"))
				PRT_CD = ((Character) aAlParams.get("PRT_CD")).charValue();
			// Placeholder values take precedence; when given, ADDITIONAL_ALERT_TEXT is not read.
			// When neither key is present, the text is cleared and the placeholders are left as
			// they are.
			if (aAlParams.containsKey("ADDITIONAL_ALERT_TEXT") && (!aAlParams.containsKey("ADDITIONAL_ALERT_PARA"))) {

				ADDITIONAL_ALERT_TEXT = (String) aAlParams.get("ADDITIONAL_ALERT_TEXT");
			} else if (aAlParams.containsKey("ADDITIONAL_ALERT_PARA")) {
				ADDITIONAL_ALERT_PARA = (ArrayList) aAlParams.get("ADDITIONAL_ALERT_PARA");
			} else {
				ADDITIONAL_ALERT_TEXT = "";
			}
			Debug.println("21");
			CALLING_PG_ID = (String) aAlParams.get("CALLING_PG_ID");
			// ALERT_ID is required. A missing key fails on unboxing, and the handler below reports
			// it as a validation exception.
			ALERT_ID = ((Long) aAlParams.get("ALERT_ID")).longValue();

			CREATE_DT = (Timestamp) aAlParams.get("CREATE_DT");
			// Read on every call, so an absent key clears an extension date left from an earlier
			// call.
			EXTENSION_DATE = (Timestamp) aAlParams.get("EXTENSION_DATE");
			PROCESSED_DATE = (Timestamp) aAlParams.get("PROCESSED_DATE");
			// Truncated either way. For example, a map value with a time of day is reduced to its
			// date, and a missing value becomes today.
			if (PROCESSED_DATE == null)
				PROCESSED_DATE = ALSOPUtil.truncate(ALSOPUtil.getSystemDateTime());
			else
				PROCESSED_DATE = ALSOPUtil.truncate(PROCESSED_DATE);

			if (aAlParams.containsKey("EXT_EMP_ID"))
				EXT_EMP_ID = ((Long) aAlParams.get("EXT_EMP_ID")).longValue();
			Debug.println("22");
		} catch (Exception e) {
			Debug.println("setReadParams :: " + e.getMessage());
			// Uncoded failures are wrapped with a descriptive message as the error code, so the
			// caller sees which step failed.
			Debug.println("Error in reading and setting variables from alParam HashMap : setReadParams(HashMap aAlParams)");
			if (isErrorCodePresent(e))
				throw e;
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("Error in reading and setting variables from alParam HashMap : setReadParams(HashMap aAlParams)");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	@Override
	public Map createAlertHashMap(long alertId, String callingPgmId, Timestamp currentDate, Timestamp createDate,
			String createUserId, String addText, long caseNum, long edgNum, String appNum, long deleteEdgNum,
			Connection conn) throws GenericValidationException, Exception {
		// Builds a map that generateAlert accepts. A null current or create date defaults to now.
		// CASE_NUM is added only when positive, APP_NUM only when non-null, and each EDG value
		// only when non-zero. Missing text becomes "".
		HashMap params = new HashMap();
		java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
		try {
			if (currentDate == null)
				currentDate = currDate;

			if (createDate == null)
				createDate = currDate;

			params.put("ALERT_ID", new Long(alertId));
			params.put("CALLING_PG_ID", callingPgmId);
			params.put("CURRENT_DATE", currentDate);
			params.put("CREATE_DT", createDate);
			params.put("CREATE_USER", createUserId);

			if (conn != null)
				params.put("CONNECTION", conn);
			if (caseNum > 0)
				params.put("CASE_NUM", new Long(caseNum));
			if (appNum != null)
				params.put("APP_NUM", appNum);

			// edgNum goes under EDG_NUMBER, which also routes generateAlert to the EDG lookup.
			// deleteEdgNum goes under EDG_NUM.
			if (edgNum != 0)
				params.put("EDG_NUMBER", new Long(edgNum));
			if (deleteEdgNum != 0)
				params.put("EDG_NUM", new Long(deleteEdgNum));
			if (addText == null)
				addText = "";
			params.put("ADDITIONAL_ALERT_TEXT", addText);
			return params;
		} catch (Exception e) {
			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			errorCode.add("610");
			throw new GenericValidationException(errorCode, placeValues, e);
		}
	}

	public void deleteAlert(String appNum, String updateUser, Timestamp processedDate) throws Exception {
		try {
			// Closes every alert on one application with indicator 'S', using CON when it is set.
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setAppNum(appNum);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByAppNum", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert id:deleteAlert() ");
			throw e;
		}
	}

	public void deleteSystemAlert(String appNum, String updateUser, Timestamp processedDate) throws Exception {
		try {
			// System counterpart: closes every system alert on the application without setting an
			// indicator.
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setAppNum(appNum);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findBySystemAppNum", alEmpCargos);
			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert id:deleteAlert() ");
			throw e;
		}
	}

	@Override
	public Timestamp getSOPDueDate(long caseNum, String typeOfAssistance, String programCd)
			throws GenericValidationException {
		int sopDueDays = 0;
		try {
			// The base day count comes from the EDTOA entry for the assistance type. A missing or
			// non-numeric value raises ER023, with the case number followed by the error message
			// as placeholder.
			sopDueDays = Integer.parseInt(gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager
					.getValueByColumn(true, "EDTOA", typeOfAssistance, "SOPDUEDAY"));
		} catch (Exception ex) {
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER023");
			ArrayList placeValues = new ArrayList();
			String str = Long.toString(caseNum);
			placeValues.add(str + ex.getMessage());

			throw new GenericValidationException(messageCode, placeValues, ex);
		}

		DcCaseProgramCargo dcCase = new DcCaseProgramCargo();
		dcCase.setCaseNum(caseNum);
		dcCase.setProgCd(programCd);

		DcCaseProgramCollection dcColl = new DcCaseProgramCollection();
		dcColl.setCargo(dcCase);
		DcCaseProgramCargo[] results = null;

		try {
			results = (DcCaseProgramCargo[]) dcColl.select("findByCasePgmCurrRec");
		} catch (Exception ex) {
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER024");
			ArrayList placeValues = new ArrayList();
			String str = Long.toString(caseNum);
			placeValues.add(str + ex.getMessage());

			throw new GenericValidationException(messageCode, placeValues, ex);
		}
		if (results != null) {
			if (results.length > 0) {
				// For example, a request date with 30 table days gives a date 30 days later. An
				// expedited FS program uses 7 days instead. These are calendar days, with no
				// working-day adjustment.
				if (results[0].getExpeditedSw() == 'Y' && programCd.equalsIgnoreCase("FS"))
					sopDueDays = 7;

				java.sql.Timestamp sopDueDt = ALSOPUtil.addDays(results[0].getRequestDt(), sopDueDays);
				return sopDueDt;
			}
			// No current record for the case and program raises ER024 with the case number.
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER024");
			ArrayList placeValues = new ArrayList();
			String str = Long.toString(caseNum);
			placeValues.add(str);
			throw new GenericValidationException(messageCode, placeValues);
		} else {
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER024");
			ArrayList placeValues = new ArrayList();
			String str = Long.toString(caseNum);
			placeValues.add(str);
			throw new GenericValidationException(messageCode, placeValues);
		}
	}

	private void getCaseEmpId() throws Exception {
		MoEmployeeCasesCargo moEmpCaseCargo = new MoEmployeeCasesCargo();
		try {
			moEmpCaseCargo.setCaseNum(CASE_NUM);
			// Setting both dates to CURRENT_DATE asks for the assignment active on that day. The
			// first row wins, and an empty result becomes 616 with the case number in the
			// placeholder.
			moEmpCaseCargo.setAssignEndDt(CURRENT_DATE);
			moEmpCaseCargo.setAssignBeginDt(CURRENT_DATE);
			MoEmployeeCasesCargo moEmpCaseCargos[] = null;
			moEmpCaseColl.setCargo(moEmpCaseCargo);
			moEmpCaseCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl.select("findByCaseNumDate");
			EMP_ID = moEmpCaseCargos[0].getEmpId();
		} catch (Exception e) {
			Debug.println("Error For case number - " + CASE_NUM);
			Debug.println("Error retrieving employee in : findByCaseNumDate:getCaseEmpId()" + e.getMessage());
			if (isErrorCodePresent(e))
				throw e;

			ArrayList errorCode = new ArrayList();
			ArrayList placeValues = new ArrayList();
			placeValues.add(" No Employees find for the Case:" + CASE_NUM + " " + e.getMessage());
			errorCode.add("616");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}
	/**
	 * Returns true when the application MODE property is BATCH.
	 */
	private boolean isOnlineOrBatch() {
		// Any MODE other than BATCH, including a missing value, counts as online.
		boolean isBatch = false;
		strBatchOnline = FwPropertyLoader.getPropertyOf("Application", "MODE");
		if (strBatchOnline != null) {
			if (strBatchOnline.equalsIgnoreCase("ONLINE")) {
				isBatch = false;
			}
			else if (strBatchOnline.equalsIgnoreCase("BATCH")) {
				isBatch = true;
			}
		}
		else {
			isBatch = false;
		}

		return isBatch;
	}
	/**
	 * Check if Employee job title code has Alert Disable SW set. if it is set,
	 * no Alert will be generated
	 * @param empId
	 * @return alertDisabled - true or false
	 * @throws GenericValidationException
	 */
	private boolean isAlertDisabledForJobTitleCd(long empId) throws GenericValidationException {
		boolean isAlertDisabled = false;
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
		moEmpCargo.setEmpId(empId);
		MoEmployeesCargo[] moEmpCargos = { moEmpCargo };
		try {
			moEmpCargos = (MoEmployeesCargo[]) moEmpColl.select(
					"findByJobTitleCdAlertDisableSw", moEmpCargos);
			// Any returned row means the employee's job title has alerts turned off. A lookup
			// failure raises ER025 and does not return a value.
			if (moEmpCargos != null && moEmpCargos.length >= 1) {
				isAlertDisabled = true;
			}
			else {
				isAlertDisabled = false;
			}
		}
		catch (Exception e) {
			isAlertDisabled = true;
			Debug
					.println("Exception in findByJobTitleCdAlertDisableSw :: isAlertDisabledForJobTitleCd(): " +
							e.getMessage());
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER025");
			ArrayList placeValues = new ArrayList();
			placeValues.add(e.getMessage());
			throw new GenericValidationException(messageCode, placeValues, e);
		}

		return isAlertDisabled;
	}

	/**
	 * Reactivates the alerts of a case with the given type and processed date
	 * by clearing the processed date and switching the alert type.
	 */
	@Override
	public void activate1028Alert(String alertTypeRead, String alertTypeWrite, long caseNum,
			Timestamp processedDate, Connection conn) throws Exception {
		// For every alert on the case that matches the read type and processed date, the processed
		// date is cleared and the type is switched to the write type, which makes the alert active
		// again.
		try {
			initializeCollections(conn);
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAlertType(alertTypeRead);
			alEmpCargo.setProcessedDt(processedDate);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.setCargo(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCasePorcessedDate");
			alEmpColl.removeAll(alEmpColl);
			for (int i = 0; i < alEmpCargos.length; i++) {
				processedDate = null;
				alEmpCargos[i].setProcessedDt(processedDate);
				alEmpCargos[i].setAlertType(alertTypeWrite);
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			throw new GenericValidationException(getClass() + ": Error in activate1028Alert(). " + e);
		}
	}

	/**
	 * Deletes the alert matching the case number, alert id and alert text.
	 */
	@Override
	public void deleteUniqueAlert(Map delParams) throws Exception {
		try {

			// CASE_NUM must be present. Text, a positive case and ALERT_ID are all required;
			// otherwise the call only logs. It delegates to the five-argument deleteAlert.
			long caseNum = ((Long) delParams.get("CASE_NUM")).longValue();
			String alertText = (String) delParams.get("ADDITIONAL_ALERT_TEXT");
			String updateUser = (String) delParams.get("UPDATE_USER");
			Connection conn = (Connection) delParams.get("CONNECTION");

			if (alertText != null && caseNum > 0 && delParams.containsKey("ALERT_ID")) {
				long alertId = ((Long) delParams.get("ALERT_ID")).longValue();
				deleteAlert(caseNum, alertId, alertText, updateUser, conn);

			} else {
				Debug.println("Insufficient params to delete Alert : Batch Mode");
			}
		} catch (Exception e) {
			Debug.println("Error while delete : deleteUniqueAlert : AlertManager");
			throw e;
		}
	}

	/**
	 * Method to get the list of ALERT Ids for generating Alerts when a Out of Policy Exception occurs.
	 */
	public List getPolicyExcpAlerts() throws Exception {
		
		// Builds a new list on each call. The ids are strings, so contains must be given the
		// string form, as genAlertToWorker does with String.valueOf.
		ArrayList policyExcpAlerts = new ArrayList();
		
		policyExcpAlerts.add("1121");
		policyExcpAlerts.add("1122");
		policyExcpAlerts.add("1123");
		policyExcpAlerts.add("1124");
		policyExcpAlerts.add("1125");
		policyExcpAlerts.add("1126");
		policyExcpAlerts.add("1127"); 
		policyExcpAlerts.add("1128");    
		policyExcpAlerts.add("1129");   
		policyExcpAlerts.add("1130"); 
		policyExcpAlerts.add("1136"); 
		
		return policyExcpAlerts;
	}
	
	public  void changeAlertInfoForExpeditedFAPExtn() throws GenericValidationException, GenericBatchException{
	

		AlEmployeeAlertCargo alEmpAlertCargo = new AlEmployeeAlertCargo();
		
		AlEmployeeAlertCargo[] alEmpAlertRslts = null;
		AlEmployeeAlertCollection alEmpAlertColl = null;

		AlEmployeeAlertCargo alEmpAlertUpdateCargo = null;
		AlEmployeeAlertCollection alEmpAlertUpdateColl = null;
		
		// Moves the field itself forward 29 days, so a date D becomes D+29. The searches below
		// look for alerts already due on that new date.
		EXTENSION_DATE = ALSOPUtil.addDays(EXTENSION_DATE, 29);
		
		if(CON != null){
			alEmpAlertColl = new AlEmployeeAlertCollection(CON);
			alEmpAlertUpdateColl = new AlEmployeeAlertCollection(CON);
		} else {
			alEmpAlertColl = new AlEmployeeAlertCollection();
			alEmpAlertUpdateColl = new AlEmployeeAlertCollection();
		}
		
		// Searches the expedited alert for EXT_EMP_ID, narrowed by application and case when they
		// are set.
		if (APP_NUM != null) {
			alEmpAlertCargo.setAppNum(APP_NUM);
		}
		if (CASE_NUM > 0) {
			alEmpAlertCargo.setCaseNum(CASE_NUM);
		}
		alEmpAlertCargo.setEmpId(EXT_EMP_ID);
		alEmpAlertCargo.setAlertId(DIConstants.ALERT_EXPEDITED_FS);
		alEmpAlertCargo.setAlertDueDt(EXTENSION_DATE);
		
		alEmpAlertColl.setCargo(alEmpAlertCargo);
		
		try {
			
			alEmpAlertRslts = (AlEmployeeAlertCargo[])alEmpAlertColl.select("findByCaseAppNumAlertIdEmpId");
			
		} catch (Exception e) {
			
			// Every step follows the same rule: with a connection a failure becomes a
			// GenericBatchException, and without one it becomes a validation exception with that
			// step's own ER code.
			if (CON != null) {
					throw new GenericBatchException("Error in findByCaseAppNumAlertIdEmpId"+e);
			} else {
				ArrayList messageCode = new ArrayList();
				messageCode.add("ER026");
				ArrayList placeValues = new ArrayList();
				placeValues.add(e.getMessage());
				throw new GenericValidationException(messageCode, placeValues, e);
			}
		}
		
		if(alEmpAlertRslts != null && alEmpAlertRslts.length > 0) {
			
			// Each match gets the new truncated due date, ADDITIONAL_ALERT_TEXT, indicator 'S' and
			// a cleared escalation flag, and then its escalated copy is disposed. The index moves
			// on only after disposal, and any failure throws, so no row is handled twice.
			for(int i = 0; i < alEmpAlertRslts.length;) {
				
				alEmpAlertUpdateCargo = alEmpAlertRslts[i];
				
				alEmpAlertUpdateCargo.setAlertDueDt(ALSOPUtil.truncate(EXTENSION_DATE));
				alEmpAlertUpdateCargo.setAlertText(ADDITIONAL_ALERT_TEXT);
				alEmpAlertUpdateCargo.setDeleteInd('S');
				alEmpAlertUpdateCargo.setEscalateInd('\0');
				
				alEmpAlertUpdateColl.clear();
				alEmpAlertUpdateColl.setCargo(alEmpAlertUpdateCargo);
				
				try {
					
					alEmpAlertUpdateColl.update(alEmpAlertUpdateColl);
				} catch(Exception ex) {
					
					if (CON != null) {
						throw new GenericBatchException("Updation Failed with exception - "+ex.getMessage(), ex);
						
					} else {
						
						ArrayList messageCode = new ArrayList();
						messageCode.add("ER027");
						ArrayList placeValues = new ArrayList();
						throw new GenericValidationException(messageCode, placeValues);
					}
				}
				
				try {
					
					disposeEscalatedAlert(alEmpAlertRslts[i]);
					i++;
					
				} catch(Exception ex) {
					
					if (CON != null) {
						throw new GenericBatchException("Disposition Failed with exception - "+ex);
					} else {
						ArrayList messageCode = new ArrayList();
						messageCode.add("ER034");
						ArrayList placeValues = new ArrayList();
						throw new GenericValidationException(messageCode, placeValues, ex);
					}
				}
			}	
			
		} else {
						
				// With no match on case or application, each application of the case is searched
				// without a case number. Every match is closed by stamping its process and
				// processed date, and a replacement alert with the new due date is inserted.
				ArApplicationForAidCargo arApplForAidCargo = new ArApplicationForAidCargo();
				ArApplicationForAidCollection arApplForAidColl = null;
				
				if( CON != null) {
					
					arApplForAidColl = new ArApplicationForAidCollection(CON);
				} else {
					
					arApplForAidColl = new ArApplicationForAidCollection();
				}
				
				ArApplicationForAidCargo[] arApplForAidRslts = null;
				
				arApplForAidCargo.setCaseNum(CASE_NUM);
				arApplForAidColl.setCargo(arApplForAidCargo);
				
				try {
					
					arApplForAidRslts = (ArApplicationForAidCargo[])arApplForAidColl.select("findAppNumByCaseNum");
					
				} catch(Exception ex) {
					
					if (CON != null) {
						throw new GenericBatchException("Error in findAppNumByCaseNum - "+ex);
					} else {
						
						ArrayList messageCode = new ArrayList();
						messageCode.add("ER028");
						ArrayList placeValues = new ArrayList();
						placeValues.add(ex.getMessage());
						throw new GenericValidationException(messageCode, placeValues, ex);
					}
				}
				
				if(arApplForAidRslts != null && arApplForAidRslts.length > 0) {
					
					alEmpAlertCargo = new AlEmployeeAlertCargo();
					alEmpAlertCargo.setEmpId(EXT_EMP_ID);
					alEmpAlertCargo.setAlertId(DIConstants.ALERT_EXPEDITED_FS);
					alEmpAlertCargo.setAlertDueDt(EXTENSION_DATE);
					
					for(int z = 0; z < arApplForAidRslts.length; z++) {
						
						alEmpAlertColl.clear();
						alEmpAlertRslts = null;
						
						alEmpAlertCargo.setAppNum(arApplForAidRslts[z].getAppNum());
						alEmpAlertColl.setCargo(alEmpAlertCargo);
						
						try {
							
							alEmpAlertRslts = (AlEmployeeAlertCargo[])alEmpAlertColl.select("findByCaseAppNumAlertIdEmpId");
							
						} catch (Exception e) {
							
							if (CON != null) {
								throw new GenericBatchException("Error in findByCaseAppNumAlertIdEmpId"+e);
							} else {
								
								ArrayList messageCode = new ArrayList();
								messageCode.add("ER029");
								ArrayList placeValues = new ArrayList();
								placeValues.add(e.getMessage());
								throw new GenericValidationException(messageCode, placeValues, e);
							}
						}
						
						if(alEmpAlertRslts != null && alEmpAlertRslts.length > 0) {
							
							for(int i = 0; i < alEmpAlertRslts.length;) {
								alEmpAlertUpdateCargo = alEmpAlertRslts[i];
								
								alEmpAlertUpdateCargo.setProcessId(CALLING_PG_ID);
								alEmpAlertUpdateCargo.setProcessedDt(PROCESSED_DATE);
								
								alEmpAlertUpdateColl.clear();
								alEmpAlertUpdateColl.setCargo(alEmpAlertUpdateCargo);
								
								try {
									
									alEmpAlertUpdateColl.update(alEmpAlertUpdateColl);
								} catch(Exception ex) {
									
									if (CON != null) {
										throw new GenericBatchException("Updation Failed with exception - "+ex.getMessage());
									} else {
										ArrayList messageCode = new ArrayList();
										messageCode.add("ER030");
										ArrayList placeValues = new ArrayList();
										throw new GenericValidationException(messageCode, placeValues, ex);
									}
								}
								
								AlEmployeeAlertCollection alEmpAlertInsertColl = null;
								
								if ( CON != null ){
									alEmpAlertInsertColl = new AlEmployeeAlertCollection(CON);
								} else {
									alEmpAlertInsertColl = new AlEmployeeAlertCollection();
								}
								
								AlEmployeeAlertCargo alEmpAlertInsertCargo = new AlEmployeeAlertCargo();
								
								alEmpAlertInsertCargo.setAlertId(alEmpAlertRslts[i].getAlertId());
								alEmpAlertInsertCargo.setAlertType(alEmpAlertRslts[i].getAlertType());
								alEmpAlertInsertCargo.setAlertDueDt(ALSOPUtil.truncate(EXTENSION_DATE));
								alEmpAlertInsertCargo.setCaseNum(CASE_NUM);
								alEmpAlertInsertCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
								alEmpAlertInsertCargo.setEmpId(alEmpAlertRslts[i].getEmpId());
								alEmpAlertInsertCargo.setIssueDt(alEmpAlertRslts[i].getIssueDt());
								alEmpAlertInsertCargo.setPriorityCd(alEmpAlertRslts[i].getPriorityCd());
								alEmpAlertInsertCargo.setAlertText(ADDITIONAL_ALERT_TEXT);
								alEmpAlertInsertCargo.setDeleteInd('S');
								
								alEmpAlertInsertColl.removeAll(alEmpAlertInsertColl);
								alEmpAlertInsertColl.setCargo(alEmpAlertInsertCargo);
								
								try {

									// The first match of each application is always inserted.
									// Later ones are inserted only when checkDuplicates finds no
									// identical row, which it searches for through alEmpColl.
									if (i == 0) {
										alEmpAlertInsertColl.insert(alEmpAlertInsertColl);
									} else {
										if (!checkDuplicates(alEmpAlertInsertCargo)) {
										alEmpAlertInsertColl.insert(alEmpAlertInsertColl);
										}
									}
								} catch(Exception ex) {
									
									if (CON != null) {
										throw new GenericBatchException("Insertion Failed with exception - "+ex);
									} else {
										ArrayList messageCode = new ArrayList();
										messageCode.add("ER031");
										ArrayList placeValues = new ArrayList();
										throw new GenericValidationException(messageCode, placeValues, ex);
									}
								}
								
								try {
									
									disposeEscalatedAlert(alEmpAlertRslts[i]);
									i++;
									
								} catch(Exception ex) {
									
									if (CON != null) {
										throw new GenericBatchException("Disposition Failed with exception - "+ex.getMessage(), ex);
									} else {
										ArrayList messageCode = new ArrayList();
										messageCode.add("ER032");
										ArrayList placeValues = new ArrayList();
										throw new GenericValidationException(messageCode, placeValues);
									}
								}
							}
						}
					}
				}
			}
		}
	
	public void disposeEscalatedAlert(AlEmployeeAlertCargo alEmpAlertDispCargo) throws Exception
	{
		
		AlEmployeeAlertCargo[] alEmpAlertRslts = null;
		AlEmployeeAlertCollection alEmpAlertColl = null;

		AlEmployeeAlertCargo alEmpAlertUpdateCargo = null;
		AlEmployeeAlertCollection alEmpAlertUpdateColl = null;
		
		if(CON != null){
			alEmpAlertColl = new AlEmployeeAlertCollection(CON);
			alEmpAlertUpdateColl = new AlEmployeeAlertCollection(CON);
		} else {
			alEmpAlertColl = new AlEmployeeAlertCollection();
			alEmpAlertUpdateColl = new AlEmployeeAlertCollection();
		}
		
		// Modifies the cargo passed in. Its own employee becomes the escalate employee, and the
		// indicator becomes 'E'. It then serves as the finder for the escalated copy, and only the
		// first copy found is closed.
		alEmpAlertDispCargo.setEscalateEmpId(alEmpAlertDispCargo.getEmpId());
		alEmpAlertDispCargo.setEscalateInd('E');
		
		alEmpAlertColl.setCargo(alEmpAlertDispCargo);
		
		try {
			
			alEmpAlertRslts = (AlEmployeeAlertCargo[])alEmpAlertColl.select("findByEscalateEmpId");
			
		} catch (Exception e) {
			
			if (CON != null) {
					throw new GenericBatchException("Error in findByEscalateEmpId"+e);
			} else {
				ArrayList messageCode = new ArrayList();
				messageCode.add("ER033");
				ArrayList placeValues = new ArrayList();
				placeValues.add(e.getMessage());
				throw new GenericValidationException(messageCode, placeValues, e);
			}
		}
		
		if(alEmpAlertRslts != null && alEmpAlertRslts.length > 0) {
			alEmpAlertUpdateCargo = alEmpAlertRslts[0];
				
				alEmpAlertUpdateCargo.setProcessId(CALLING_PG_ID);
				alEmpAlertUpdateCargo.setProcessedDt(PROCESSED_DATE);
				
				alEmpAlertUpdateColl.clear();
				alEmpAlertUpdateColl.setCargo(alEmpAlertUpdateCargo);
				
				try {
					
					alEmpAlertUpdateColl.update(alEmpAlertUpdateColl);
				} catch(Exception ex) {
					
					// With a connection the failure becomes a GenericBatchException; without one,
					// a validation exception that carries only a message.
					if (CON != null) {
						throw new GenericBatchException(ex.getMessage(), ex);
					}
					throw new GenericValidationException(ex.getMessage());
						
				}
		}
	}

	/**
	 * This method is to disposed an alert
	 * @param caseNum
	 * @param alertId
	 * @param additionalText
	 * @param updateUserId
	 * @param processedDt
	 * @param conn
	 * @throws GenericBatchException
	 */
	public void deleteAlert(long caseNum, long alertId, String additionalText, String updateUserId,
			Timestamp processedDt, Connection conn) throws GenericBatchException {
		// No Disposition Reason Code required here.
		try {
			// Batch-oriented close with indicator 'S'. A caller-supplied processed date is
			// truncated and used; otherwise today is used. The 2109 blank-text
			// GenericBatchException is caught by the outer handler and wrapped again with the
			// class name.
			initializeCollections(conn);
			if (conn != null) {
				alEmpColl = new AlEmployeeAlertCollection(conn);
			}
			if (alertId == 2109) { // Unique Individual ID as alert text
				DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
				DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection(conn);
				DcCaseIndividualCargo[] dcCaseIndvRslts = null;
				if (additionalText == null || additionalText.trim().equals("")) {
					throw new GenericBatchException("IndvId is missing for alert 2109");
				} else {
					dcCaseIndvCargo.setIndvId(Long.parseLong(additionalText.trim()));
					dcCaseIndvColl.setCargo(dcCaseIndvCargo);
					dcCaseIndvRslts = (DcCaseIndividualCargo[]) dcCaseIndvColl
							.select("findByIndividualId");

					// loop through case individual result and delete the alert
					// for it for each case
					if (dcCaseIndvRslts != null && dcCaseIndvRslts.length > 0) {
						AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
						alEmpCargo.setAlertId(alertId);
						alEmpCargo.setAlertText(additionalText);

						for (int x = 0; x < dcCaseIndvRslts.length; x++) {
							alEmpCargo.setCaseNum(dcCaseIndvRslts[x].getCaseNum());
							java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
							AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
							alEmpColl.setCargo(alEmpCargo);
							alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl
									.select("findByCaseAlertIdText");
							alEmpColl.removeAll(alEmpColl);
							for (int i = 0; i < alEmpCargos.length; i++) {
								alEmpCargos[i].setUpdateDt(currDate);
								alEmpCargos[i].setUpdateUserId(updateUserId);
								if (processedDt != null)
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDt));
								else
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
								alEmpCargos[i].setDeleteInd('S');
								alEmpColl.add(alEmpCargos[i]);
								alEmpColl.update();
							}
						}
					}
				}

			} else {
				// Matches by case, alert id and exact text, and sets no delete indicator on this
				// route.
				AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
				alEmpCargo.setCaseNum(caseNum);
				alEmpCargo.setAlertId(alertId);
				alEmpCargo.setAlertText(additionalText);
				java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
				AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
				alEmpColl.setCargo(alEmpCargo);
				alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl
						.select("findByCaseAlertIdText");
				alEmpColl.removeAll(alEmpColl);
				for (int i = 0; i < alEmpCargos.length; i++) {
					alEmpCargos[i].setUpdateDt(currDate);
					alEmpCargos[i].setUpdateUserId(updateUserId);
					if (processedDt != null)
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDt));
					else
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
					alEmpColl.add(alEmpCargos[i]);
					alEmpColl.update();
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException(getClass() + ": Error in deleteAlert(). " + e);
		}
	}
	/**
	 * This method is to disposed an alert
	 * @param caseNum
	 * @param alertId
	 * @param additionalText
	 * @param updateUserId
	 * @param processedDt
	 * @param conn
	 * @throws GenericBatchException
	 */
	public void deleteSystemAlert(long caseNum, long alertId, String additionalText, String updateUserId,
			Timestamp processedDt, Connection conn) throws GenericBatchException {
		// No Disposition Reason Code required here.
		try {
			// System counterpart of the overload above: the same processed-date rule and 2109
			// fan-out, with no delete indicator.
			initializeCollections(conn);
			if (conn != null) {
				alEmpColl = new AlEmployeeAlertCollection(conn);
			}
			if (alertId == 2109) { // Unique Individual ID as alert text
				DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
				DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection(conn);
				DcCaseIndividualCargo[] dcCaseIndvRslts = null;
				if (additionalText == null || additionalText.trim().equals("")) {

					throw new GenericBatchException("IndvId is missing for alert 2109");
				} else {
					dcCaseIndvCargo.setIndvId(Long.parseLong(additionalText.trim()));
					dcCaseIndvColl.setCargo(dcCaseIndvCargo);
					dcCaseIndvRslts = (DcCaseIndividualCargo[]) dcCaseIndvColl
							.select("findByIndividualId");

					// loop through case individual result and delete the alert
					// for it for each case
					if (dcCaseIndvRslts != null && dcCaseIndvRslts.length > 0) {
						AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
						alEmpCargo.setAlertId(alertId);
						alEmpCargo.setAlertText(additionalText);

						for (int x = 0; x < dcCaseIndvRslts.length; x++) {
							alEmpCargo.setCaseNum(dcCaseIndvRslts[x].getCaseNum());
							java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
							AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
							alEmpColl.setCargo(alEmpCargo);
							alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl
									.select("findBySystemCaseAlertIdText");
							alEmpColl.removeAll(alEmpColl);
							for (int i = 0; i < alEmpCargos.length; i++) {
								alEmpCargos[i].setUpdateDt(currDate);
								alEmpCargos[i].setUpdateUserId(updateUserId);
								if (processedDt != null)
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDt));
								else
									alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
								alEmpColl.add(alEmpCargos[i]);
								alEmpColl.update();
							}
						}
					}
				}

			} else {
				AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
				alEmpCargo.setCaseNum(caseNum);
				alEmpCargo.setAlertId(alertId);
				alEmpCargo.setAlertText(additionalText);
				java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
				AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
				alEmpColl.setCargo(alEmpCargo);
				alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl
						.select("findBySystemCaseAlertIdText");
				alEmpColl.removeAll(alEmpColl);
				for (int i = 0; i < alEmpCargos.length; i++) {
					alEmpCargos[i].setUpdateDt(currDate);
					alEmpCargos[i].setUpdateUserId(updateUserId);
					if (processedDt != null)
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDt));
					else
						alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(currDate));
					alEmpColl.add(alEmpCargos[i]);
					alEmpColl.update();
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException(getClass() + ": Error in deleteAlert(). " + e);
		}
	}
	/**
	 * Get list of Alerts related to SSA
	 */
	public List getSSARelatedAlerts () throws Exception {
		
		// Builds a new list of alert ids as strings on each call.
		ArrayList ssaRelatedAlerts = new ArrayList();
		
		ssaRelatedAlerts.add("268");
		ssaRelatedAlerts.add("269");
		ssaRelatedAlerts.add("1001");
		ssaRelatedAlerts.add("1012");
		ssaRelatedAlerts.add("1013");
		ssaRelatedAlerts.add("1014");
		ssaRelatedAlerts.add("1015");
		ssaRelatedAlerts.add("1098");
		ssaRelatedAlerts.add("2109");
		ssaRelatedAlerts.add("2110");
		return ssaRelatedAlerts;
	}
	
	/** 
	 * checkDuplicates - This method returns false - if duplicate cargo
	 * is not present                  
	 * @param alEmpAlertCargo
	 */
	private boolean checkDuplicates(AlEmployeeAlertCargo alEmpAlertCargo) throws Exception {

		// A duplicate matches on case, application, issue date, alert id, employee and text. A
		// null alert text throws before the search runs. The search goes through alEmpColl, so
		// initializeCollections must have run.
		AlEmployeeAlertCargo alCargo = new AlEmployeeAlertCargo();
		
		alCargo.setCaseNum(alEmpAlertCargo.getCaseNum());
		alCargo.setAppNum(alEmpAlertCargo.getAppNum());
		alCargo.setIssueDt(alEmpAlertCargo.getIssueDt());
		alCargo.setAlertId(alEmpAlertCargo.getAlertId());
		alCargo.setEmpId(alEmpAlertCargo.getEmpId());
		
		// escape single quotes in the alert text
		String strAdditionAlertText = alEmpAlertCargo.getAlertText().replaceAll("'","''");
		alCargo.setAlertText(strAdditionAlertText);
		AlEmployeeAlertCargo alCargos[] = {alCargo};
		
		try {
			alCargos = (AlEmployeeAlertCargo[]) alEmpColl.select(
					"findByDuplicates", alCargos);
			if (alCargos.length <= 0)
				return false;
			else
				return true;
		}
		catch (Exception e) {
			Debug
					.println("Error retrieving entity for case : findByDuplicates:checkDuplicates(alEmpAlertCargo)");
			throw e;
		}
	}
	/**
	 * This method is to get the employees array based on Role Ids.
	 */
	public MoEmployeesCargo[] getEmployeeArrayWithRoleForLocation(long roleIds[], long locId) {
		// Passes the location and role ids as finder parameters; callers use location 0 for state
		// roles. A lookup failure is logged and null is returned, which callers treat as finding
		// no employee.
		MoEmployeesCollection empOfcColl = new MoEmployeesCollection();
		MoEmployeesCargo[] empCargoArray = null;
		Object[] params = new Object[2];
		params[0] = locId;
		params[1] = roleIds;
		HashMap officeEmployees = null;
	    ArrayList empIds = null;
	    ArrayList empNames = null;
	    String name = null;
	    int resSize = 0;
		 
	    try
	    {
	    	 empCargoArray = (MoEmployeesCargo[]) empOfcColl.select("findByRoleIdLocIdAll", params);
	    }
	    catch (Exception e)
	    {
	    	Debug.println("Exception while retrieving employee aray with role for location", e);
	    }
	    return empCargoArray;
	}
	/**
	 * This method is to delete an alert by caseNum and alertId
	 */
	@Override
	public void deleteBycaseNumAlertID(long caseNum, long alertId, String updateUser, Timestamp processedDate)
			throws Exception {

		// Closes every alert with this case and alert id, setting indicator 'S' and status
		// "Inactive" (new alerts are stored as "AC").
		try {
			initializeCollections(null);

			if (CON != null) {
				alEmpColl = new AlEmployeeAlertCollection(CON);

			}
			AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
			alEmpCargo.setCaseNum(caseNum);
			alEmpCargo.setAlertId(alertId);

			AlEmployeeAlertCargo[] alEmpCargos = { alEmpCargo };
			alEmpColl.add(alEmpCargo);
			alEmpCargos = (AlEmployeeAlertCargo[]) alEmpColl.select("findByCaseAlertId", alEmpCargos);

			for (int i = 0; i < alEmpCargos.length; i++) {
				alEmpColl.removeAll(alEmpColl);
				alEmpCargos[i].setUpdateDt(processedDate);
				alEmpCargos[i].setUpdateUserId(updateUser);
				alEmpCargos[i].setProcessedDt(ALSOPUtil.truncate(processedDate));
				alEmpCargos[i].setDeleteInd('S');
				alEmpCargos[i].setStatus("Inactive");
				alEmpColl.add(alEmpCargos[i]);
				alEmpColl.update();
			}
		} catch (Exception e) {
			Debug.println("Error in delete alert with alert id:deleteAlert() ");
			throw e;
		}
	}
	
	public void generateTask() throws Exception
	{
		// The application number takes priority over the case number as the task's case or
		// application reference. Individual, assignee, user and placeholders are added only when
		// set.
		TmITasks taskManager=TmTaskManager.getInstance();
		Map hshParams = new HashMap();
		hshParams.put("TaskId", String.valueOf(ALERT_ID));
		if (StringUtils.isNotEmpty(APP_NUM)) {
			hshParams.put("CaseAppNumber", APP_NUM);
		} else if (0 != CASE_NUM) {
			hshParams.put("CaseAppNumber", CASE_NUM);
		}
		if(0 != INDV_ID)
		{
			hshParams.put("IndvId", INDV_ID);
		}
		if(0 != EMP_ID)
		{
			hshParams.put("AssignedTo", EMP_ID);
		}
		if(StringUtils.isNotEmpty(CREATE_USER))
		{
			hshParams.put("loggedInUser", CREATE_USER);
		}
		if (null != ADDITIONAL_ALERT_PARA && ADDITIONAL_ALERT_PARA.size() > 0) {
			hshParams.put("PlaceHolders", ADDITIONAL_ALERT_PARA);
		}
		try
		{
		taskManager.createTasks(hshParams);
		// The cargo is only built to be returned by generateAlert, flagged with task switch 'Y';
		// no alert row is inserted. If task creation fails, it is logged and insertedAlert keeps
		// its earlier value.
		AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
		alEmpCargo.setEmpId(EMP_ID);
		alEmpCargo.setTaskId(ALERT_ID);
		alEmpCargo.setIndvId(INDV_ID);
		if(StringUtils.isNotEmpty(APP_NUM)) {
			alEmpCargo.setAppNum(APP_NUM);
		}
		else if (0 != CASE_NUM) {
			alEmpCargo.setCaseNum(CASE_NUM);
		}
		alEmpCargo.setIsTaskSwitch('Y');
		insertedAlert = alEmpCargo;
		}catch(Exception e)
		{
			Debug.println("Exception while generating a task in AlAlertManager",e);
		}

	}
	
}
