/*
 * Builds employee alert records for one alert request and collects them in caller-supplied lists
 * for insert or update; it does not write them itself. generateAlert turns the raw parameter map
 * into a BatchAlertReadParamsDTO through setReadParams, which also sets the dates and then lays
 * values from the ALERT reference table over it. Routing then follows a business function code
 * from that table, or else the first routing key found in the map: processed date for alert 2023,
 * employee, job title, EDG, program or role, with case or application as the fallback. Each route
 * puts an employee id on the shared DTO and ends in genAlertToWorker, which builds the alert
 * cargo; the EDG and program routes may also queue a case-assignment row. When an extension date
 * is given, the case/application route reworks existing expedited alerts instead, and marks alerts
 * escalated from them as processed.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCaseAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.controller.AlBatchParameterController;
import gov.lanvotro.nextgen.common.exception.AlException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchAlertBO;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.dto.BatchAlertReadParamsDTO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGBatchAlertBOImpl implements NGBatchAlertBO {

	/**
	 * Each alert type code mapped to itself; filled by init.
	 */
	private Map<String, String> alType = new HashMap<>();

	/**
	 * Positions from 1 upward for program and type-of-assistance codes in the waiver ordering,
	 * filled by init.
	 */
	private Map<String, Integer> waiverHierMap = new HashMap<>();

	/**
	 * Positions from 1 to 17 for codes in the cc ordering, filled by init.
	 */
	private Map<String, Integer> ccHierMap = new HashMap<>();

	/**
	 * Positions for the ltc ordering, filled by init.
	 */
	private Map<String, Integer> ltcHierMap = new HashMap<>();

	/**
	 * Positions for the tx ordering, filled by init.
	 */
	private Map<String, Integer> txHierMap = new HashMap<>();

	/**
	 * Positions for the combined ordering over every code, filled by init.
	 */
	private Map<String, Integer> allHierMap = new HashMap<>();

	/**
	 * Finder collections are created once in init and reused by the lookup helpers across calls;
	 * getAppEmpId replaces this one with a new instance each time it runs.
	 */
	private ArApplicationForAidCollection arAppColl;

	private MoEmployeeCasesCollection moEmpCaseColl;

	private AlCaseAssignmentsCollection alCaseAssgnColl;

	private MoEmployeesCollection moEmpColl;

	private MoUnitsCollection moUnitColl;

	/**
	 * The logger is created for NGBatchAlertManager rather than this class, so these entries
	 * appear under that category.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchAlertManager.class);

	/**
	 * A quoted, comma-separated list of type-of-assistance codes. checkAssignPgCd passes it to the
	 * assignment finder when the requested code is CCAD, so that any of these codes can match.
	 */
	private static final String TP_CCAD_CDS = "'TA11','TP73','TP74','TP76','TP77','TP78','TP79','TP80','TP81','TP82','TP83','TP84','TP85'";

	/**
	 * Each instance builds its own collections and ordering maps, so generateAlert can be called
	 * right after construction.
	 */
	public NGBatchAlertBOImpl() {
		init();
	}

	private void init() {
		arAppColl = new ArApplicationForAidCollection();
		moEmpCaseColl = new MoEmployeeCasesCollection();
		alCaseAssgnColl = new AlCaseAssignmentsCollection();
		moEmpColl = new MoEmployeesCollection();
		moUnitColl = new MoUnitsCollection();

		this.alType.put("IN", "IN"); // Initial Alert
		this.alType.put("RE", "RE"); // Recertification
		this.alType.put("PR", "PR"); // Progress
		this.alType.put("CP", "CP"); // Compliance
		this.alType.put("FH", "FH"); // Fair Hearing
		this.alType.put("TL", "TL"); // Time Limit
		this.alType.put("VR", "VR"); // Verification

		// The waiver ordering runs 1 to 12. CC, ME and MA follow the TP and TA codes.
		this.waiverHierMap.put("TP63", 1);
		this.waiverHierMap.put("TP05", 2);
		this.waiverHierMap.put("TP64", 3);
		this.waiverHierMap.put("TP67", 4);
		this.waiverHierMap.put("TP68", 5);
		this.waiverHierMap.put("TP62", 6);
		this.waiverHierMap.put("TA13", 7);
		this.waiverHierMap.put("TP65", 8);
		this.waiverHierMap.put("TP66", 9);
		this.waiverHierMap.put("CC", 10);
		this.waiverHierMap.put("ME", 11);
		this.waiverHierMap.put("MA", 12);

		// CCAD and TP86 are in this ordering but not in the waiver one, and the list ends with CC
		// at 17.
		this.ccHierMap.put("TP63", 1);
		this.ccHierMap.put("CCAD", 2);
		this.ccHierMap.put("TP05", 3);
		this.ccHierMap.put("TP86", 4);
		this.ccHierMap.put("TP64", 5);
		this.ccHierMap.put("TP67", 6);
		this.ccHierMap.put("TP68", 7);
		this.ccHierMap.put("TP62", 8);
		this.ccHierMap.put("TP75", 9);
		this.ccHierMap.put("TA14", 10);
		this.ccHierMap.put("TP04", 11);
		this.ccHierMap.put("TP49", 12);
		this.ccHierMap.put("TP69", 13);
		this.ccHierMap.put("TA13", 14);
		this.ccHierMap.put("TP65", 15);
		this.ccHierMap.put("TP66", 16);
		this.ccHierMap.put("CC", 17);

		// ME comes first at 1, and then the cc ordering follows one place later: TP63 at 2 through
		// CC at 18, with MA added at 19.
		this.ltcHierMap.put("ME", 1);
		this.ltcHierMap.put("TP63", 2);
		this.ltcHierMap.put("CCAD", 3);
		this.ltcHierMap.put("TP05", 4);
		this.ltcHierMap.put("TP86", 5);
		this.ltcHierMap.put("TP64", 6);
		this.ltcHierMap.put("TP67", 7);
		this.ltcHierMap.put("TP68", 8);
		this.ltcHierMap.put("TP62", 9);
		this.ltcHierMap.put("TP75", 10);
		this.ltcHierMap.put("TA14", 11);
		this.ltcHierMap.put("TP04", 12);
		this.ltcHierMap.put("TP49", 13);
		this.ltcHierMap.put("TP69", 14);
		this.ltcHierMap.put("TA13", 15);
		this.ltcHierMap.put("TP65", 16);
		this.ltcHierMap.put("TP66", 17);
		this.ltcHierMap.put("CC", 18);
		this.ltcHierMap.put("MA", 19);

		this.txHierMap.put("TF", 1);
		this.txHierMap.put("MA", 2);
		this.txHierMap.put("FS", 3);

		// TF and FS keep their tx positions 1 and 3. The ltc codes follow three places later, ME
		// at 4 through CC at 21, and the final put leaves MA at 22.
		this.allHierMap.put("TF", 1);
		this.allHierMap.put("MA", 2);
		this.allHierMap.put("FS", 3);
		this.allHierMap.put("ME", 4);
		this.allHierMap.put("TP63", 5);
		this.allHierMap.put("CCAD", 6);
		this.allHierMap.put("TP05", 7);
		this.allHierMap.put("TP86", 8);
		this.allHierMap.put("TP64", 9);
		this.allHierMap.put("TP67", 10);
		this.allHierMap.put("TP68", 11);
		this.allHierMap.put("TP62", 12);
		this.allHierMap.put("TP75", 13);
		this.allHierMap.put("TA14", 14);
		this.allHierMap.put("TP04", 15);
		this.allHierMap.put("TP49", 16);
		this.allHierMap.put("TP69", 17);
		this.allHierMap.put("TA13", 18);
		this.allHierMap.put("TP65", 19);
		this.allHierMap.put("TP66", 20);
		this.allHierMap.put("CC", 21);
		this.allHierMap.put("MA", 22);
	}

	/**
	 * Fills the three result lists from one parameter map. The batch parameter map acts as a cache
	 * and may be shared across calls.
	 */
	@Override
	public void generateAlert(Map alAlertParams, List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList,
			Map<String, FwBatchParameter> fwBatchParameterMap) throws Exception {
		// A pooled connection is opened on every call and closed in finally even when routing
		// throws. setReadParams uses it only when the map has no CONNECTION entry.
		Connection defaultConnectionObject = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection();
		try {
			BatchAlertReadParamsDTO readParamsDTO = setReadParams(alAlertParams, fwBatchParameterMap,
					defaultConnectionObject);

			// A BUSFNCD value from the ALERT reference table takes priority over every routing key
			// in the map. Without one, the keys present in the map decide the route.
			if (readParamsDTO.getBusFnCd() != null) {
				generateAlertForBusinessFunction(insertAlEmployeeAlertCargoList, readParamsDTO);
			} else {
				generateParamsBasedAlert(alAlertParams, insertAlEmployeeAlertCargoList, updateAlEmployeeAlertCargoList,
						insertAlCaseAssignmentsCargoList, readParamsDTO);
			}
		} finally {
			if (defaultConnectionObject != null) {
				defaultConnectionObject.close();
			}
		}
		return;
	}

	/**
	 * Sends the alert to the first employee found for the reference table's business function
	 * code.
	 */
	protected void generateAlertForBusinessFunction(
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList, BatchAlertReadParamsDTO readParamsDTO)
			throws Exception {

		// The code is parsed as a long. Non-numeric text throws NumberFormatException, which
		// propagates to the caller unwrapped.
		long busFnCd = Long.valueOf(Long.valueOf(readParamsDTO.getBusFnCd()).longValue());
		List<MoEmployeesCargo> empListDCH = null;

		// Alert 1089 uses the finder keyed by both business function code and case number. Every
		// other alert uses the business function code alone.
		if (readParamsDTO.getAlertId() == 1089l) {
			empListDCH = getEmployeesForBusinessFuntionAndCaseNum(busFnCd, readParamsDTO.getCaseNum());
		} else {
			empListDCH = getEmployeesForBusinessFunction(busFnCd);
		}

		// Only the first employee in the finder's result gets the alert; the order of employees
		// comes from the finder.
		if (empListDCH != null && !empListDCH.isEmpty()) {
			readParamsDTO.setEmpId(empListDCH.get(0).getEmpId());
			genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
			return;
		}

		// A null or empty employee list ends in validation error 615, with the business function
		// code in the placeholder.
		String errCode = null;
		errCode = "615";
		List<String> errorCode = new ArrayList();
		List<String> placeValues = new ArrayList();
		errorCode.add(errCode);
		placeValues.add("For Business Funciotn Code:" + busFnCd);
		throw new GenericValidationException(errorCode, placeValues);
	}

	/**
	 * Keys are tested in a fixed order and the first match wins. For example, a map holding both
	 * EMP_ID and ROLE_NAME follows the EMP_ID branch and ignores the role. A map with none of the
	 * keys falls through to the case/application route.
	 */
	protected void generateParamsBasedAlert(Map alAlertParams,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList,
			List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList, BatchAlertReadParamsDTO readParamsDTO)
			throws Exception {

		/*
		 * When the PROCESSED_DATE key is present and alert_id = 2023, the processed
		 * date and alert type passed in the Map are used.
		 */

		if ((alAlertParams.containsKey("PROCESSED_DATE")) & (readParamsDTO.getAlertId() == 2023l)) {
			// This branch skips every employee lookup, so an employee id must already be on the
			// DTO or genAlertToWorker rejects the request.
			readParamsDTO.setProcessedDate((Timestamp) alAlertParams.get("PROCESSED_DATE"));
			readParamsDTO.setAlertType((String) alAlertParams.get("ALERT_TYPE"));
			genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
		} else if (alAlertParams.containsKey("EMP_ID")) {
			// An EMP_ID that is present but zero or negative ends the request quietly: no alert
			// and no error.
			if (readParamsDTO.getEmpId() <= 0l) {
				return;
			}
			// Distribution S replaces the given employee with the supervisor id stored on that
			// employee's unit row before the alert is built.
			if ((readParamsDTO.getDistribution() != null) && (readParamsDTO.getDistribution().equals("S"))) {
				setSupervisorId(readParamsDTO);
			}

			genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
		} else if (alAlertParams.containsKey("JOB_TITLE_CD")) {

			// Job title routing sends the alert to the first employee the office view returns for
			// that title.
			generateJobTitleBasedAlert(readParamsDTO, insertAlEmployeeAlertCargoList);
		} else if (alAlertParams.containsKey("EDG_NUMBER")) {
			// Routing tests EDG_NUMBER, not EDG_NUM. setReadParams copies both into the DTO, but
			// only EDG_NUMBER selects this branch.
			generateEdgBasedAlert(readParamsDTO, insertAlEmployeeAlertCargoList, insertAlCaseAssignmentsCargoList);
		} else if (alAlertParams.containsKey("PROG_CODE")) {

			// Program routing uses PROG_CODE and TP_CODE from the map to find the assigned or
			// managing employee.
			generateProgBasedAlert(readParamsDTO, insertAlEmployeeAlertCargoList, insertAlCaseAssignmentsCargoList);
		} else if (alAlertParams.containsKey("ROLE_NAME")) {

			// Role routing looks up an employee by role, region and unit.
			generateRoleBasedAlert(readParamsDTO, insertAlEmployeeAlertCargoList);
		} else {
			// No routing key: the application number, when present, decides the employee;
			// otherwise the case number does.
			generateCaseAppAlert(readParamsDTO, insertAlEmployeeAlertCargoList, updateAlEmployeeAlertCargoList);
		}
	}

	/**
	 * Copies typed values out of the loosely typed map into a new DTO, sets the dates, and finally
	 * lays reference table values over them. Most optional keys are read only when present;
	 * CREATE_USER, CALLING_PG_ID, ALERT_ID, CREATE_DT, EXTENSION_DATE and PROCESSED_DATE are read
	 * either way.
	 */
	protected BatchAlertReadParamsDTO setReadParams(Map aAlParams, Map<String, FwBatchParameter> fwBatchParameterMap,
			Connection defaultConnectionObject) throws Exception {

		BatchAlertReadParamsDTO readParamsDTO = new BatchAlertReadParamsDTO();
		// The controller is used only when a batch run must fetch batch parameters that are not
		// cached yet.
		AlBatchParameterController bpc = new AlBatchParameterController();
		// When no map is passed, a local one is used, so cached parameters last only for this
		// call. A map from the caller keeps them across alerts in the same run.
		fwBatchParameterMap = (fwBatchParameterMap == null) ? new HashMap<>() : fwBatchParameterMap;

		try {
			// Only the presence of the key counts; its value is ignored.
			if (aAlParams.containsKey("ONLINEBATCHREQUIRED")) {
				readParamsDTO.setOnlineBatchEdbc(true);
			}
			// A caller's own CONNECTION replaces the pooled one. Later steps test getConnection()
			// for null to choose between GenericBatchException and coded validation errors.
			if (aAlParams.containsKey("CONNECTION")) {
				readParamsDTO.setConnection((Connection) aAlParams.get("CONNECTION"));
			} else {
				readParamsDTO.setConnection(defaultConnectionObject);
			}
			if ((aAlParams.containsKey("APP_NUM")) && (aAlParams.get("APP_NUM") != null)) {
				String appNum = (String) aAlParams.get("APP_NUM");
				// An application number of "0" is stored as null, so generateCaseAppAlert treats
				// it as absent and routes by case number.
				readParamsDTO.setAppNum((appNum != null) && (appNum.equals("0")) ? null : appNum);

			}
			if (aAlParams.containsKey("JOB_TITLE_CD")) {
				readParamsDTO.setJobTitleCd((String) aAlParams.get("JOB_TITLE_CD"));
			}
			// CASE_NUM must be a Long. Any other type raises ClassCastException, which the catch
			// below turns into a validation error.
			if ((aAlParams.containsKey("CASE_NUM")) && (aAlParams.get("CASE_NUM") != null)) {
				readParamsDTO.setCaseNum(((Long) aAlParams.get("CASE_NUM")).longValue());
			}
			// Unlike CASE_NUM, a present but null INDV_ID fails when it is unboxed, and the catch
			// below wraps that too.
			if (aAlParams.containsKey("INDV_ID")) {
				readParamsDTO.setIndvId(((Long) aAlParams.get("INDV_ID")).longValue());
			}
			if (aAlParams.containsKey("EDG_NUM")) {
				readParamsDTO.setEdgNum(((Long) aAlParams.get("EDG_NUM")).longValue());
			}
			if (aAlParams.containsKey("APP_NUM_CS")) {
				readParamsDTO.setAppNumCS((String) aAlParams.get("APP_NUM_CS"));
			}
			if (aAlParams.containsKey("CASE_NUM_CS")) {
				readParamsDTO.setCaseNumCS((String) aAlParams.get("CASE_NUM_CS"));
			}
			if (aAlParams.containsKey("INTAKE_ID")) {
				readParamsDTO.setIntakeId(((Long) aAlParams.get("INTAKE_ID")).longValue());
			}
			if (aAlParams.containsKey("CS_FLAG")) {
				readParamsDTO.setCsFlag(((Boolean) aAlParams.get("CS_FLAG")));
			}

			// CREATE_USER is read before the date logic because setDateParamsForBatch uses it to
			// pick the batch parameter set.
			readParamsDTO.setCreateUser((String) aAlParams.get("CREATE_USER"));

			// Batch runs take their dates from batch parameters. Online calls use the current
			// system time for the issue, current and application dates.
			if (NGBatchJobUtil.isBatch()) {
				setDateParamsForBatch(aAlParams, fwBatchParameterMap, readParamsDTO, bpc);
			} else {
				// online call
				readParamsDTO.setIssueDate(ALSOPUtil.getSystemDateTime());
				readParamsDTO.setCurrentDate(ALSOPUtil.getSystemDateTime());
				readParamsDTO.setAppDate(ALSOPUtil.getSystemDateTime());
			}

			// Distribution S is the only value the routing methods test; it redirects the alert to
			// a supervisor.
			if (aAlParams.containsKey("DISTRIBUTION")) {
				readParamsDTO.setDistribution((String) aAlParams.get("DISTRIBUTION"));
			}
			if (aAlParams.containsKey("EMP_ID")) {
				readParamsDTO.setEmpId(((Long) aAlParams.get("EMP_ID")).longValue());
			}
			if (aAlParams.containsKey("DUE_DATE")) {
				readParamsDTO.setDueDate((Timestamp) aAlParams.get("DUE_DATE"));
			}
			// EDG_NUMBER both selects EDG routing and, when nonzero, takes precedence over EDG_NUM
			// on the alert cargo.
			if (aAlParams.containsKey("EDG_NUMBER")) {
				readParamsDTO.setEdgNumber(((Long) aAlParams.get("EDG_NUMBER")).longValue());
			}
			if (aAlParams.containsKey("PROG_CODE")) {
				readParamsDTO.setProgCode((String) aAlParams.get("PROG_CODE"));
			}
			if (aAlParams.containsKey("TP_CODE")) {
				readParamsDTO.setTpCode((String) aAlParams.get("TP_CODE"));
			}
			if (aAlParams.containsKey("REGION_CD")) {
				readParamsDTO.setRegionCode((String) aAlParams.get("REGION_CD"));
			}
			if (aAlParams.containsKey("UNIT_NUM")) {
				readParamsDTO.setUnitNum(((Long) aAlParams.get("UNIT_NUM")).longValue());
			}
			// DAYS_TILL_DUE arrives as a Long and is narrowed to int. A nonzero value here keeps
			// getReferenceTableData from replacing it.
			if (aAlParams.containsKey("DAYS_TILL_DUE")) {
				readParamsDTO.setDaysTillDue(((Long) aAlParams.get("DAYS_TILL_DUE")).intValue());
			}
			if (aAlParams.containsKey("ROLE_NAME")) {
				readParamsDTO.setRoleName((String) aAlParams.get("ROLE_NAME"));
			}
			// Whenever an ALERT reference row is found, its PRIORITY value overwrites any PRT_CD
			// set here.
			if (aAlParams.containsKey("PRT_CD")) {
				readParamsDTO.setPrtCd(((Character) aAlParams.get("PRT_CD")).charValue());
			}
			// ADDITIONAL_ALERT_PARA takes precedence. If both keys are present, the text is not
			// set here. If neither is present, the text becomes an empty string.
			if ((aAlParams.containsKey("ADDITIONAL_ALERT_TEXT"))
					&& (!aAlParams.containsKey("ADDITIONAL_ALERT_PARA"))) {
				readParamsDTO.setAdditionalAlertText((String) aAlParams.get("ADDITIONAL_ALERT_TEXT"));
			} else if (aAlParams.containsKey("ADDITIONAL_ALERT_PARA")) {
				readParamsDTO.setAdditionalAlertParam((ArrayList) aAlParams.get("ADDITIONAL_ALERT_PARA"));
			} else {
				readParamsDTO.setAdditionalAlertText("");
			}
			// CALLING_PG_ID is later stored as the process id on new alerts and on alerts marked
			// processed.
			readParamsDTO.setCallingPGId((String) aAlParams.get("CALLING_PG_ID"));
			// ALERT_ID is required. A missing key yields null, and unboxing it fails into the
			// generic validation error below.
			readParamsDTO.setAlertId(((Long) aAlParams.get("ALERT_ID")).longValue());
			readParamsDTO.setCreateDate((Timestamp) aAlParams.get("CREATE_DT"));
			readParamsDTO.setExtensionDate((Timestamp) aAlParams.get("EXTENSION_DATE"));
			readParamsDTO.setProcessedDate((Timestamp) aAlParams.get("PROCESSED_DATE"));
			// Without PROCESSED_DATE, the truncated system time is used, so an alert 2023 request
			// gets a processed date either way.
			if (readParamsDTO.getProcessedDate() == null) {
				readParamsDTO.setProcessedDate(ALSOPUtil.truncate(ALSOPUtil.getSystemDateTime()));
			}
			/*
			 * EXT_EMP_ID holds the employee ID to which the old alert is assigned when the
			 * alert due date changes, as with an expedited FAP extension.
			 */
			if (aAlParams.containsKey("EXT_EMP_ID")) {
				readParamsDTO.setExtEmpId(((Long) aAlParams.get("EXT_EMP_ID")).longValue());
			}
			/*
			 * getReferenceTableData must stay the last call here: values read from the
			 * ALERT reference table overwrite some of the values set above.
			 */

			getReferenceTableData(readParamsDTO);
			// The returned DTO is the shared state every routing method reads and changes, above
			// all the employee id.
			return readParamsDTO;
		} catch (Exception e) {
			// Exceptions that already carry an error code pass through unchanged. Any other
			// failure, such as a ClassCastException from a value of the wrong type, becomes a
			// GenericValidationException whose code slot holds a message text.
			LOGGER.error(
					"Error in reading and setting variables from alParam HashMap : setReadParams(HashMap aAlParams, Map<String, FwBatchParameter> fwBatchParameterMap,Connection defaultConnectionObject) : ",
					e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("Error in reading and setting variables from alParam HashMap : setReadParams(HashMap aAlParams)");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Fills alert defaults from the ALERT reference table row whose code is the alert id. It runs
	 * last in setReadParams, so its values win over the map values it overwrites.
	 */
	protected void getReferenceTableData(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		// The alert id as decimal text is the reference code; for example, alert 2023 looks up
		// "2023".
		String refTableCode = String.valueOf(readParamsDTO.getAlertId());
		RefTableData refdt = FwReferenceTableManager.getValuesForCode(true, "ALERT", refTableCode);

		// The indicator is set to Y before the lookup, so genAlertToWorker builds alerts even when
		// no reference row exists. No other method here sets a different value.
		readParamsDTO.setGenalInd("Y");

		// Without a row, alert type, description, program, business function, type of assistance
		// and delete indicator keep their earlier values, and priority keeps any PRT_CD from the
		// map.
		if (refdt == null) {
			return;
		}
		Map refdata = refdt.getRefrTableAddiData();

		// The loop only prints each additional key and value through Debug; it changes nothing.
		Iterator<String> i = refdata.keySet().iterator();
		String tempKeys = null;

		while (i.hasNext()) {
			tempKeys = i.next();
			Debug.println("Key :" + tempKeys + "\t Value :" + refdata.get(tempKeys));
		}

		// ALERTTYPE is copied only when present. Program, business function, TOA and delete
		// indicator below are copied even when null, which clears earlier values.
		if (refdata.get("ALERTTYPE") != null) {
			readParamsDTO.setAlertType((String) refdata.get("ALERTTYPE"));
		}
		readParamsDTO.setDesc(refdt.getRefrTableDesc());
		// A type of ES from the table is stored as AG.
		if ((readParamsDTO.getAlertType() != null) && (readParamsDTO.getAlertType().equalsIgnoreCase("ES"))) {
			readParamsDTO.setAlertType("AG");
		}
		readParamsDTO.setProgramCd((String) refdata.get("PROGRAMCD"));
		// The BUSFNCD set here is the value generateAlert tests to choose the business function
		// route.
		readParamsDTO.setBusFnCd((String) refdata.get("BUSFNCD"));
		String temp = (String) refdata.get("DAYSTILLDUE");
		// The table's DAYSTILLDUE applies only when the caller passed 0 or no value. For example,
		// a DAYS_TILL_DUE of 5 stays 5; otherwise a table value of "10" gives 10, and a missing
		// table value gives 0.
		if (readParamsDTO.getDaysTillDue() == 0) {
			if (temp == null) {
				temp = "0";
			}
			readParamsDTO.setDaysTillDue(Integer.parseInt(temp));
		}
		readParamsDTO.setTpCd((String) refdata.get("TOA"));

		// Only the first character of PRIORITY is kept. A found row therefore needs a non-empty
		// PRIORITY: null throws NullPointerException, and an empty value fails at index 0.
		String prtCd = (String) refdata.get("PRIORITY");
		char[] priority = prtCd.toCharArray();
		readParamsDTO.setPrtCd(priority[0]);

		readParamsDTO.setDeleteInd((String) refdata.get("DELETEIND"));
	}

	/**
	 * Returns the employees matching both business function code and case number as a list, in the
	 * finder's order.
	 */
	protected List<MoEmployeesCargo> getEmployeesForBusinessFuntionAndCaseNum(long busFnCd, long caseNum)
			throws FrameworkException, ApplicationException {
		MoEmployeesCollection coll = new MoEmployeesCollection();

		Object[] params = { new Long(busFnCd), new Long(caseNum) };
		MoEmployeesCargo[] cargos = (MoEmployeesCargo[]) coll.select("findByBusFnCdAndCaseNum", params);

		return Arrays.asList(cargos);
	}

	/**
	 * Returns the employees matching the business function code as a list, in the finder's order.
	 */
	protected List<MoEmployeesCargo> getEmployeesForBusinessFunction(long busFnCd)
			throws FrameworkException, ApplicationException {
		MoEmployeesCollection coll = new MoEmployeesCollection();

		Object[] params = { new Long(busFnCd) };
		MoEmployeesCargo[] cargos = (MoEmployeesCargo[]) coll.select("findByBusFnCd", params);

		return Arrays.asList(cargos);
	}

	/**
	 * Builds one alert cargo from the DTO and appends it to the insert list; nothing is written to
	 * the database here. The caller must set the employee id on the DTO before calling.
	 */
	protected void genAlertToWorker(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList) throws Exception {
		AlEmployeeAlertCargo alEmpCargo = new AlEmployeeAlertCargo();
		try {
			// Alerts are built only when the indicator is Y. getReferenceTableData sets Y before
			// its lookup, so on the generateAlert route this check passes.
			if (readParamsDTO.getGenalInd().equals("Y")) {
				// At least one identifier is needed: a positive case number, individual id or
				// intake id, or a non-null application number of either kind. Otherwise
				// AlException is thrown.
				if ((readParamsDTO.getCaseNum() <= 0l) && (readParamsDTO.getIndvId() <= 0l)
						&& (readParamsDTO.getAppNum() == null) && (readParamsDTO.getCaseNumCS() == null)
						&& (readParamsDTO.getIndvId() <= 0l) && (readParamsDTO.getAppNumCS() == null)
						&& (readParamsDTO.getIntakeId() <= 0l)) {
					throw new AlException(
							"For alert id: Either case number or individual id or application number should be provided to insert an alert.");
				}
				alEmpCargo.setAlertId(readParamsDTO.getAlertId());
				alEmpCargo.setAlertType(readParamsDTO.getAlertType());

				if (readParamsDTO.getTpCd() != null) {
					alEmpCargo.setTypeOfAssistanceCd(readParamsDTO.getTpCd());
				}
				// An explicit DUE_DATE wins. Otherwise NGBatchJobUtil.calculateDueDate derives the
				// due date from the issue date and the days-till-due count, and the result is
				// truncated.
				if (readParamsDTO.getDueDate() != null) {
					alEmpCargo.setAlertDueDt(readParamsDTO.getDueDate());
				} else {
					alEmpCargo.setAlertDueDt(ALSOPUtil.truncate(NGBatchJobUtil
							.calculateDueDate((int) readParamsDTO.getDaysTillDue(), readParamsDTO.getIssueDate())));
				}

				// The CS flag chooses which identifiers are copied: the normal application and
				// case numbers, or the CS application and case numbers plus the intake id. The
				// individual id is copied in both cases.
				if (readParamsDTO.isCsFlag() == false) {
					alEmpCargo.setAppNum(readParamsDTO.getAppNum());
					alEmpCargo.setCaseNum(readParamsDTO.getCaseNum());
					alEmpCargo.setIndvId(readParamsDTO.getIndvId());
				} else {
					alEmpCargo.setAppNumCs(readParamsDTO.getAppNumCS());
					alEmpCargo.setCaseNumCs(readParamsDTO.getCaseNumCS());
					alEmpCargo.setIntakeId(readParamsDTO.getIntakeId());
					alEmpCargo.setIndvId(readParamsDTO.getIndvId());
				}

				// A processed date is stored on the new alert only for alert 2023.
				if (((readParamsDTO.getAlertId() == 2023l) & (readParamsDTO.getProcessedDate() != null))) {
					alEmpCargo.setProcessedDt(readParamsDTO.getProcessedDate());
				}
				alEmpCargo.setCreateDt(ALSOPUtil.getSystemDateTime());

				// The employee check comes after the identifier check, so a request missing both
				// reports the identifier message.
				if (readParamsDTO.getEmpId() <= 0l) {
					throw new AlException("For alert id: A valid employee should be provided to insert an alert.");
				}
				alEmpCargo.setEmpId(readParamsDTO.getEmpId());
				alEmpCargo.setIssueDt(ALSOPUtil.truncate(readParamsDTO.getIssueDate()));
				alEmpCargo.setPriorityCd(readParamsDTO.getPrtCd());
				alEmpCargo.setProcessId(readParamsDTO.getCallingPGId());
				alEmpCargo.setCreateUserId(readParamsDTO.getCreateUser());
				// With ADDITIONAL_ALERT_PARA given, the description and that list go through
				// ALSOPUtil.replaceDelimter with ~ as the delimiter. Otherwise the description is
				// used as it is. ADDITIONAL_ALERT_TEXT is never copied onto alerts built here.
				if (readParamsDTO.getAdditionalAlertParam() != null) {
					String fieldValDelim = "~";
					String alertText = ALSOPUtil.replaceDelimter(readParamsDTO.getDesc(),
							readParamsDTO.getAdditionalAlertParam(), fieldValDelim);
					alEmpCargo.setAlertText(alertText);
				} else {
					alEmpCargo.setAlertText(readParamsDTO.getDesc());
				}
				// EDG_NUMBER is applied after EDG_NUM, so when both are nonzero the alert carries
				// EDG_NUMBER.
				if (readParamsDTO.getEdgNum() != 0) {
					alEmpCargo.setEdgNum(readParamsDTO.getEdgNum());
				}
				if (readParamsDTO.getEdgNumber() != 0) {
					alEmpCargo.setEdgNum(readParamsDTO.getEdgNumber());
				}

				// Only the first character of a non-empty delete indicator is stored. Null or
				// empty leaves the cargo's default.
				if ((readParamsDTO.getDeleteInd() != null)
						&& (!readParamsDTO.getDeleteInd().equalsIgnoreCase("")
								&& (readParamsDTO.getDeleteInd().length() > 0))) {
					alEmpCargo.setDeleteInd(readParamsDTO.getDeleteInd().charAt(0));
				}

				// The cargo is only queued; the caller's insert list decides whether and when it
				// is stored.
				insertAlEmployeeAlertCargoList.add(alEmpCargo);
			}

		} catch (Exception e) {
			// A failure without an error code, including either AlException above unless
			// isErrorCodePresent recognises it, becomes validation error 608.
			LOGGER.error("Error generating alert : insert:genAlertToWorker() : ", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("608");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Sets the begin, application, issue and current dates for batch calls. It caches batch
	 * parameters per derived user id in the shared map.
	 */
	private void setDateParamsForBatch(Map aAlParams, Map<String, FwBatchParameter> fwBatchParameterMap,
			BatchAlertReadParamsDTO readParamsDTO, AlBatchParameterController bpc) throws GenericBatchException {
		// A batch run started from an online request (ONLINEBATCHREQUIRED) uses the system time,
		// just like an online call.
		if (readParamsDTO.isOnlineBatchEdbc()) {
			// batch run for online
			readParamsDTO.setIssueDate(ALSOPUtil.getSystemDateTime());
			readParamsDTO.setCurrentDate(ALSOPUtil.getSystemDateTime());
			readParamsDTO.setAppDate(ALSOPUtil.getSystemDateTime());
		} else {
			// batch call
			String strCreateUsr = "";
			// A 10-character user id is split 2-5-3 with dashes; for example, ABCDEFGHIJ becomes
			// AB-CDEFG-HIJ. Null, blank or any other length falls back to FW-GLOBL-DLY.
			if (readParamsDTO.getCreateUser() == null) {
				strCreateUsr = "FW-GLOBL-DLY";
			} else if ((!readParamsDTO.getCreateUser().trim().equalsIgnoreCase(""))
					&& (readParamsDTO.getCreateUser().length() == 10)) {
				strCreateUsr = readParamsDTO.getCreateUser().substring(0, 2).concat("-")
						.concat(readParamsDTO.getCreateUser().substring(2, 7).concat("-")
								.concat(readParamsDTO.getCreateUser().substring(7)));
			} else {
				strCreateUsr = "FW-GLOBL-DLY";
			}

			FwBatchParameter bParms;
			// Parameters are fetched once per derived user id and cached, so later alerts in the
			// run reuse them. A null result is cached too, so the lookup is not repeated for that
			// user.
			if (fwBatchParameterMap.containsKey(strCreateUsr)) {
				bParms = fwBatchParameterMap.get(strCreateUsr);
			} else {
				bParms = bpc.findParameters(readParamsDTO.getConnection(), strCreateUsr, "OverLoadedDummyOperation");
				fwBatchParameterMap.put(strCreateUsr, bParms);
			}

			readParamsDTO.setCreateUser((String) aAlParams.get("CREATE_USER"));
			// Without batch parameters, the begin and application dates fall back to the system
			// time.
			if (bParms != null) {
				// for batch runs the begin date comes from the as-of date of the batch parameters
				readParamsDTO.setBeginDate(ALSOPUtil.getTSfromString(bParms.getAsOfDate()));
				readParamsDTO.setAppDate(readParamsDTO.getBeginDate());
			} else {
				readParamsDTO.setBeginDate(ALSOPUtil.getSystemDateTime());
				readParamsDTO.setAppDate(readParamsDTO.getBeginDate());
			}

			// issue and current date are always one working day after the begin date
			readParamsDTO.setIssueDate(ALSOPUtil.addWorkingDays(readParamsDTO.getBeginDate(), 1));// +1
			// Both dates come from the same begin date, so issue and current date are equal on
			// this route.
			readParamsDTO.setCurrentDate(ALSOPUtil.addWorkingDays(readParamsDTO.getBeginDate(), 1));// +1
		}

	}

	/**
	 * Replaces the employee id on the DTO with the supervisor id from the first unit row found for
	 * that employee and application date.
	 */
	private void setSupervisorId(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		String errCode = null;
		try {
			// The code is set before the lookup. An empty result fails at index 0 and, like any
			// other failure without a code, is reported as 16172.
			errCode = "16172";

			Object[] params = new Object[2];
			params[0] = readParamsDTO.getEmpId();
			params[1] = readParamsDTO.getAppDate();

			// The parameter order, employee id then application date, must match the findByEmpId
			// finder.
			MoUnitsCargo[] moUnitCargos = (MoUnitsCargo[]) moUnitColl.select("findByEmpId", params);
			readParamsDTO.setEmpId(moUnitCargos[0].getSupEmpId());

		} catch (Exception e) {
			LOGGER.error("Error while set Supervisor Emp Id : setSupervisorId(BatchAlertReadParamsDTO) : ", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}

	}

	/**
	 * Sends the alert to the first employee the office view returns for the job title, or fails
	 * with 615 when there is none.
	 */
	private void generateJobTitleBasedAlert(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList)
			throws GenericValidationException, Exception {
		String errCode = null;
		errCode = "615";

		VMoEmployeeOfficeCargo vMoEmloyeeCargo = new VMoEmployeeOfficeCargo();
		VMoEmployeeOfficeCollection vMoEmpColl = new VMoEmployeeOfficeCollection();

		// The finder reads its criteria from the cargo set on the collection, so the job title and
		// current date must be set before select is called.
		vMoEmloyeeCargo.setJobTitleCd(readParamsDTO.getJobTitleCd());
		vMoEmloyeeCargo.setT1EffEndDt(readParamsDTO.getCurrentDate());
		vMoEmloyeeCargo.setT2EffEndDt(readParamsDTO.getCurrentDate());
		vMoEmpColl.setCargo(vMoEmloyeeCargo);

		VMoEmployeeOfficeCargo[] vMoEmloyeeCargos = null;
		vMoEmloyeeCargos = (VMoEmployeeOfficeCargo[]) vMoEmpColl.select("findByJobtitleCOEmp");
		int moLen = 0;
		if (vMoEmloyeeCargos != null) {
			moLen = vMoEmloyeeCargos.length;
		}

		// An empty or null result stops with error 615 before any alert is built.
		if (moLen == 0) {
			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}

		// The first row's employee gets the alert, in the order the finder returns.
		readParamsDTO.setEmpId(vMoEmloyeeCargos[0].getEmpId());
		genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
	}

	/**
	 * Picks the employee for the EDG's case and queues the alert. When no assignment exists yet,
	 * it also queues a new case assignment.
	 */
	protected void generateEdgBasedAlert(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList) throws GenericValidationException {
		// Every failure in this block, including coded errors from the helpers, is replaced by
		// error 603. Unlike most catches here, it does not pass coded errors through.
		try {
			// check if there is an employee assigned to the case
			if (checkAssignCaseNum(readParamsDTO)) {
				genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
			} else {
				// get the employee id who manages this EDG's case;
				MoEmployeeCasesCargo empCargo = new MoEmployeeCasesCargo();

				// Otherwise the employee who manages the case is looked up by case number. That
				// employee's id and program code are then used for both the alert and the new
				// assignment.
				empCargo.setCaseNum(readParamsDTO.getCaseNum());
				Object[] params = { empCargo };
				MoEmployeeCasesCargo[] empCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl.select("findByCaseNumberBatch",
						params);

				/*
				 * Put the employee generated from above which the alert is to be issued to.
				 */
				readParamsDTO.setEmpId(empCargos[0].getEmpId());
				// The program code from the employee-case row replaces the reference table program
				// before checkCaseAssignmentDuplicates builds its key.
				readParamsDTO.setProgramCd(empCargos[0].getProgramCd());

				genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);

				// assign the employee and the case number combination in
				// case_assignments
				associateEmpToCase(readParamsDTO, insertAlCaseAssignmentsCargoList);
			}

		} catch (Exception e) {
			// An empty employee-case result fails at index 0 and also ends here as error 603.
			LOGGER.error("Error retrieving employee in : findByCaseNumberBatch():generateAlert()", e);
			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Returns true and puts the first assigned employee on the DTO when an assignment exists for
	 * the case and alert type. Returns false when none exists.
	 */
	private boolean checkAssignCaseNum(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();
		AlCaseAssignmentsCargo[] alCaseAssgnCargos = null;
		try {
			alCaseAssgn.setCaseNum(readParamsDTO.getCaseNum());
			alCaseAssgn.setAlertTypeCd(readParamsDTO.getAlertType());
			Object[] obj = new Object[1];
			obj[0] = alCaseAssgn;

			// The finder gets the cargo, holding only case number and alert type, as its single
			// parameter.
			alCaseAssgnCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl.select("findByCaseEmployeeBatch", obj);
			if (alCaseAssgnCargos.length < 1) {
				return false;
			}
			// The DTO's employee id changes only on the true route; on the false route the caller
			// still has to find an employee.
			readParamsDTO.setEmpId(alCaseAssgnCargos[0].getEmpId());
			return true;
		} catch (Exception e) {
			LOGGER.error("Error retrieving employee in : findByCaseEmployee:checkCaseWorker1()", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Queues a case assignment row for the DTO's case, program, alert type, type of assistance and
	 * employee. Nothing is queued when that key already has an assigned employee.
	 */
	private void associateEmpToCase(BatchAlertReadParamsDTO readParamsDTO,
			List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList) throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();

		// Only a free key, meaning no row or a first row with employee 0, leads to a new row.
		if (checkCaseAssignmentDuplicates(readParamsDTO)) {
			try {
				alCaseAssgn.setCaseNum(readParamsDTO.getCaseNum());
				alCaseAssgn.setEmpId(readParamsDTO.getEmpId());

				// Two spaces stand for a missing type of assistance, matching the key built in
				// checkCaseAssignmentDuplicates.
				if (readParamsDTO.getTpCd() != null) {
					alCaseAssgn.setTypeOfAssistanceCd(readParamsDTO.getTpCd());
				} else {
					alCaseAssgn.setTypeOfAssistanceCd("  ");
				}
				alCaseAssgn.setProgramCd(readParamsDTO.getProgramCd());
				alCaseAssgn.setAlertTypeCd(readParamsDTO.getAlertType());
				alCaseAssgn.setCreateUserId(readParamsDTO.getCreateUser());
				alCaseAssgn.setCreateDt(ALSOPUtil.getSystemDateTime());

				// Employees whose job title disables alerts still received the alert earlier from
				// genAlertToWorker; only the assignment row is skipped for them.
				if (isAlertDisabledForJobTitleCd(readParamsDTO.getEmpId())) {
					LOGGER.warn(
							"Employee ID {} is disabled from generating the alert based on the job title code. So, AL_CASE_ASSIGNMENTS will not be updated.",
							readParamsDTO.getEmpId());
				} else {
					insertAlCaseAssignmentsCargoList.add(alCaseAssgn);
				}

			} catch (Exception e) {
				// A failure without an error code becomes validation error 605.
				LOGGER.error("Error associating employee to case : insert :associateEmpToCase()", e);

				if (NGBatchJobUtil.isErrorCodePresent(e)) {
					throw e;
				}

				List<String> errorCode = new ArrayList();
				List<String> placeValues = new ArrayList();
				errorCode.add("605");
				throw new GenericValidationException(errorCode, placeValues);
			}
		}
	}

	/**
	 * Returns true when the assignment key is free and false when the first row found for it has a
	 * nonzero employee.
	 */
	private boolean checkCaseAssignmentDuplicates(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		AlCaseAssignmentsPrimaryKey alCasePK = new AlCaseAssignmentsPrimaryKey();
		Object[] toFinder = { alCasePK };

		// The key is case number, program code, alert type and type of assistance; the employee is
		// not part of it.
		alCasePK.setCaseNum(readParamsDTO.getCaseNum());
		alCasePK.setProgramCd(readParamsDTO.getProgramCd());
		alCasePK.setAlertTypeCd(readParamsDTO.getAlertType());

		if (readParamsDTO.getTpCd() != null) {
			alCasePK.setTypeOfAssistanceCd(readParamsDTO.getTpCd());
		} else {
			// A null type of assistance is searched as two spaces.
			alCasePK.setTypeOfAssistanceCd("  ");
		}

		AlCaseAssignmentsCargo[] alCargos = null;
		boolean dFlag = true;

		try {
			alCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl.select("findByPrimaryKey", toFinder);
			// A row with employee 0 counts as free, so it gets a new assignment row queued.
			if ((alCargos != null) && (alCargos.length > 0) && (alCargos[0].getEmpId() != 0l)) {
				dFlag = false;
			}
			return dFlag;
		} catch (Exception e) {
			// Errors are logged and rethrown unchanged; there is no error code mapping here.
			LOGGER.error("Error retrieving entity for case :findByNextUnit:officeCaseBank()", e);
			throw e;
		}
	}

	/**
	 * Returns true when the job-title finder returns at least one row for the employee, and false
	 * for no rows. A lookup failure throws ER025 instead of returning a value.
	 */
	private boolean isAlertDisabledForJobTitleCd(long empId) throws GenericValidationException {
		boolean isAlertDisabled = false;
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
		moEmpCargo.setEmpId(empId);

		Object[] params = { moEmpCargo };
		try {
			MoEmployeesCargo[] moEmpCargos = (MoEmployeesCargo[]) moEmpColl
					.select("findByJobTitleCdAlertDisableSwBatch", params);
			// A null result counts the same as an empty one.
			if (moEmpCargos != null && moEmpCargos.length >= 1) {
				isAlertDisabled = true;
			} else {
				isAlertDisabled = false;
			}
		} catch (Exception e) {
			isAlertDisabled = true;
			// The exception message becomes the placeholder value of ER025.
			LOGGER.error("Exception in findByJobTitleCdAlertDisableSw :: isAlertDisabledForJobTitleCd(): ", e);
			List<String> messageCode6 = new ArrayList();
			messageCode6.add("ER025");
			List<String> placeValues6 = new ArrayList();
			placeValues6.add(e.getMessage());
			throw new GenericValidationException(messageCode6, placeValues6);
		}
		return isAlertDisabled;
	}

	/**
	 * Sends the alert to the employee assigned for the case, program and type of assistance. When
	 * none is assigned, it uses the employee who manages the case and queues a new assignment.
	 */
	private void generateProgBasedAlert(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList) throws Exception {
		try {

			// PROG_CODE and TP_CODE from the map replace the reference table's program and type
			// codes, so the assignment lookup and any new assignment use the caller's values.
			readParamsDTO.setProgramCd(readParamsDTO.getProgCode());
			readParamsDTO.setTpCd(readParamsDTO.getTpCode());

			// check if employee is assigned to the case number

			if (checkAssignPgCd(readParamsDTO)) {
				genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
			} else {
				// The placeholder array is replaced by the select result below.
				MoEmployeeCasesCargo[] empCargos = { new MoEmployeeCasesCargo() };
				Object[] moEmpObj = new Object[3];

				// The case number is passed as text and the type code is pre-quoted for the
				// finder. A missing type code is passed as a single space.
				moEmpObj[0] = Long.toString(readParamsDTO.getCaseNum());
				moEmpObj[1] = readParamsDTO.getProgCode();
				if (readParamsDTO.getTpCd() != null) {
					moEmpObj[2] = "'" + readParamsDTO.getTpCd() + "'";
				} else {
					moEmpObj[2] = " ";
				}

				// An empty result fails at index 0 below and ends as error 603.
				empCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl.select("findByTpCdPgmCdBatch", moEmpObj);

				/*
				 * Use the above employee ID for issuing the alert.
				 */
				readParamsDTO.setEmpId(empCargos[0].getEmpId());
				// The program code from the employee-case row replaces PROG_CODE before the
				// assignment row is built.
				readParamsDTO.setProgramCd(empCargos[0].getProgramCd());

				genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);

				// assign the employee and the case number combination in
				// case_assignments
				associateEmpToCase(readParamsDTO, insertAlCaseAssignmentsCargoList);
			}
		} catch (Exception e) {
			// Every failure, coded or not, is replaced by error 603.
			LOGGER.error("Error retrieving employee in : findByTpCdPgmCd():generateAlert()", e);
			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("603");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Looks up an existing assignment for the case and alert type within the given program and
	 * type-of-assistance codes. On a hit it sets the employee on the DTO and returns true.
	 */
	private boolean checkAssignPgCd(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		AlCaseAssignmentsCargo alCaseAssgn = new AlCaseAssignmentsCargo();
		String tpCode = "";
		String pgCode = null;

		// MEMC expands to the list 'ME','MC'; any other code is quoted singly, so FS becomes 'FS'.
		// A null program code throws here, outside the try block.
		if (readParamsDTO.getProgramCd().equals("MEMC")) {
			pgCode = "'ME','MC'";
		} else {
			pgCode = "'" + readParamsDTO.getProgramCd() + "'";
		}
		try {
			alCaseAssgn.setCaseNum(readParamsDTO.getCaseNum());
			alCaseAssgn.setAlertTypeCd(readParamsDTO.getAlertType());

			Object[] caseObj = new Object[3];
			caseObj[0] = alCaseAssgn;

			// CCAD expands to the TP_CCAD_CDS list, and any other code is quoted singly. With no
			// type code, an empty string is passed.
			if (readParamsDTO.getTpCd() != null) {
				if (readParamsDTO.getTpCd().equals("CCAD")) {
					tpCode = TP_CCAD_CDS;
				} else {
					tpCode = "'" + readParamsDTO.getTpCd() + "'";
				}
			}

			// The finder takes the cargo, the quoted type list and the quoted program list as
			// parameters, in that order.
			caseObj[1] = tpCode;
			caseObj[2] = pgCode;

			AlCaseAssignmentsCargo[] alCaseAssgnCargos = (AlCaseAssignmentsCargo[]) alCaseAssgnColl
					.select("findByCaseNumTpCdBatch", caseObj);

			// No row, or a first row with employee 0, counts as unassigned.
			if ((alCaseAssgnCargos.length == 0) || (alCaseAssgnCargos[0].getEmpId() == 0l)) {
				return false;
			}

			/*
			 * get assigned employee from below
			 */
			readParamsDTO.setEmpId(alCaseAssgnCargos[0].getEmpId());
			return true;
		} catch (Exception e) {
			LOGGER.error("Error retrieving employee in : findByCaseNumTpCd:checkAssignPgCd()", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("605");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Finds the first employee holding the role in the given region and unit, and sends the alert
	 * to that employee.
	 */
	protected void generateRoleBasedAlert(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList) throws Exception {
		String errCode = null;
		VAlEmployeeRoleCollection roleColl = null;
		VAlEmployeeRoleCargo roleCargo = new VAlEmployeeRoleCargo();
		errCode = "603";
		try {

			// With a connection, the role view is queried through it and all three pairs of
			// effective dates use CREATE_DT. Without one, the collection's default connection is
			// used and the issue date fills them.
			if (readParamsDTO.getConnection() != null) {
				roleColl = new VAlEmployeeRoleCollection(readParamsDTO.getConnection());
				roleCargo.setT1EffBeginDt(readParamsDTO.getCreateDate());
				roleCargo.setT1EffEndDt(readParamsDTO.getCreateDate());
				roleCargo.setT2EffBeginDt(readParamsDTO.getCreateDate());
				roleCargo.setT2EffEndDt(readParamsDTO.getCreateDate());
				roleCargo.setT4EffBeginDt(readParamsDTO.getCreateDate());
				roleCargo.setT4EffEndDt(readParamsDTO.getCreateDate());
			} else {
				roleColl = new VAlEmployeeRoleCollection();
				roleCargo.setT1EffBeginDt(readParamsDTO.getIssueDate());
				roleCargo.setT1EffEndDt(readParamsDTO.getIssueDate());
				roleCargo.setT2EffBeginDt(readParamsDTO.getIssueDate());
				roleCargo.setT2EffEndDt(readParamsDTO.getIssueDate());
				roleCargo.setT4EffBeginDt(readParamsDTO.getIssueDate());
				roleCargo.setT4EffEndDt(readParamsDTO.getIssueDate());
			}
			// Region, unit and role name come straight from the map. A zero unit number is passed
			// as it is.
			roleCargo.setRegionCd(readParamsDTO.getRegionCode());
			roleCargo.setUnitNum(readParamsDTO.getUnitNum());
			roleCargo.setRoleName(readParamsDTO.getRoleName());

			// The cargo is passed as the finder's parameter array, and the result array then
			// replaces it.
			VAlEmployeeRoleCargo[] roleCargos = { roleCargo };
			roleCargos = (VAlEmployeeRoleCargo[]) roleColl.select("findByJobTitleRoleIdBatch", roleCargos);

			// The first employee returned gets the alert. An empty result fails at index 0 and
			// ends as error 603.
			readParamsDTO.setEmpId(roleCargos[0].getEmpId());
			genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);

		} catch (Exception e) {
			// A failure without an error code becomes validation error 603.
			LOGGER.error("Error while getting Emp Id : generateAlert()", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add(errCode);
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Resolves the employee from the application number, or else from the case number. It then
	 * either builds a new alert or, when an extension date is present, reworks existing expedited
	 * alerts.
	 */
	protected void generateCaseAppAlert(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList) throws Exception {
		try {
			// A non-null application number decides the employee ahead of any case number.
			if (readParamsDTO.getAppNum() != null) {
				// get the employee working on the associated app num
				getAppEmpId(readParamsDTO);
				// An EXTENSION_DATE turns the request into an expedited FAP extension. Existing
				// alerts are updated or copied, and no alert is built through genAlertToWorker.
				if (readParamsDTO.getExtensionDate() != null) {
					changeAlertInfoForExpeditedFAPExtn(readParamsDTO, insertAlEmployeeAlertCargoList,
							updateAlEmployeeAlertCargoList);
				} else {
					// issue the alert to the application's worker
					genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
				}
			} else {
				// The case route looks up the employee assigned to the case on the current date.
				getCaseEmpId(readParamsDTO);
				if (readParamsDTO.getExtensionDate() != null) {
					changeAlertInfoForExpeditedFAPExtn(readParamsDTO, insertAlEmployeeAlertCargoList,
							updateAlEmployeeAlertCargoList);
				} else {
					// Supervisor redirection applies only on the case route, not on the
					// application route.
					if ((readParamsDTO.getDistribution() != null) && (readParamsDTO.getDistribution().equals("S"))) {
						setSupervisorId(readParamsDTO);
					}
					// issue the alert
					genAlertToWorker(readParamsDTO, insertAlEmployeeAlertCargoList);
				}
			}
		} catch (Exception e) {
			// Errors are logged and rethrown unchanged, whether or not they carry a code.
			LOGGER.error("Error generate case/app based alert:generateAlert() ", e);
			throw e;
		}
	}

	/**
	 * Puts the first employee found for the application number on the DTO, or fails with 16015.
	 */
	private void getAppEmpId(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();
		// A new collection replaces the shared field on every call, so nothing carries over from
		// earlier lookups.
		arAppColl = new ArApplicationForAidCollection();
		try {
			arAppCargo.setAppNum(readParamsDTO.getAppNum());
			Object[] params = { arAppCargo };

			ArApplicationForAidCargo[] arAppCargos = (ArApplicationForAidCargo[]) arAppColl
					.select("findEmpIdByAppNumBatch", params);

			// An empty result fails at index 0 and becomes error 16015 unless it carries a code.
			readParamsDTO.setEmpId(arAppCargos[0].getEmpId());

		} catch (Exception e) {
			// Coded errors pass through; all other failures become 16015.
			LOGGER.error("Error retrieving employee in : findByAppNum:getAppEmpId()", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			errorCode.add("16015");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/**
	 * Puts the first employee assigned to the case on the DTO, using the current date for both
	 * assignment dates of the search cargo.
	 */
	private void getCaseEmpId(BatchAlertReadParamsDTO readParamsDTO) throws Exception {
		MoEmployeeCasesCargo moEmpCaseCargo = new MoEmployeeCasesCargo();
		try {
			// get the assigned employee for the case number

			moEmpCaseCargo.setCaseNum(readParamsDTO.getCaseNum());
			// Both assignment dates hold the current date, which is the issue date plus one
			// working day on the batch route.
			moEmpCaseCargo.setAssignEndDt(readParamsDTO.getCurrentDate());
			moEmpCaseCargo.setAssignBeginDt(readParamsDTO.getCurrentDate());

			Object[] params = { moEmpCaseCargo };

			MoEmployeeCasesCargo[] moEmpCaseCargos = (MoEmployeeCasesCargo[]) moEmpCaseColl
					.select("findEmpIdByCaseNumDateBatch", params);

			// An empty result fails at index 0 and is reported as error 616.
			readParamsDTO.setEmpId(moEmpCaseCargos[0].getEmpId());

		} catch (Exception e) {
			LOGGER.error("Error retrieving employee in : findByCaseNumDate:getCaseEmpId()", e);

			if (NGBatchJobUtil.isErrorCodePresent(e)) {
				throw e;
			}

			List<String> errorCode = new ArrayList();
			List<String> placeValues = new ArrayList();
			// The placeholder names the case number and the cause's message.
			placeValues.add(" No Employees find for the Case:" + readParamsDTO.getCaseNum() + " " + e.getMessage());
			errorCode.add("616");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}

	/*
	 * Moves the due date of alert 139 to the extension date plus 29 days. Alerts
	 * found for the app/case and extension employee are updated and sent to the
	 * backlog; otherwise the case's alerts are copied into new backlog alerts.
	 * Alerts escalated from them are disposed.
	 */

	public void changeAlertInfoForExpeditedFAPExtn(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList) throws Exception {
		// The search cargo is filled from the request and set on the collection, because select is
		// called without parameters below.
		AlEmployeeAlertCargo alEmpAlertCargo = new AlEmployeeAlertCargo();
		AlEmployeeAlertCargo[] alEmpAlertRslts = null;
		AlEmployeeAlertCollection alEmpAlertColl = new AlEmployeeAlertCollection();
		// The extension date is moved 29 days forward once, and the moved value serves as the due
		// date in everything below. For example, an extension on the 1st gives a due date on the
		// 30th. The DTO is changed in place, so calling this again moves it again.
		readParamsDTO.setExtensionDate(ALSOPUtil.addDays(readParamsDTO.getExtensionDate(), 29));

		// The application and case numbers are added to the search only when present. A zero case
		// number is left out.
		if (readParamsDTO.getAppNum() != null) {
			alEmpAlertCargo.setAppNum(readParamsDTO.getAppNum());

		}
		if (readParamsDTO.getCaseNum() > 0l) {
			alEmpAlertCargo.setCaseNum(readParamsDTO.getCaseNum());
		}
		// The extension employee, the expedited alert id and the moved due date narrow the search.
		alEmpAlertCargo.setEmpId(readParamsDTO.getExtEmpId());
		alEmpAlertCargo.setAlertId(DIConstants.ALERT_EXPEDITED_FS);
		alEmpAlertCargo.setAlertDueDt(readParamsDTO.getExtensionDate());

		alEmpAlertColl.setCargo(alEmpAlertCargo);
		try {
			// Called without parameters, select reads its criteria from the cargo set on the
			// collection.
			alEmpAlertRslts = (AlEmployeeAlertCargo[]) alEmpAlertColl.select("findByCaseAppNumAlertIdEmpId");
		} catch (Exception e) {
			// With a connection, failures surface as GenericBatchException. Without one, they
			// become coded validation error ER026. The helpers below follow the same split.
			if (readParamsDTO.getConnection() != null) {
				throw new GenericBatchException("Error in findByCaseAppNumAlertIdEmpId" + e.getMessage(), e);
			}
			List<String> messageCode7 = new ArrayList();
			messageCode7.add("ER026");
			List<String> placeValues7 = new ArrayList();
			placeValues7.add(e.getMessage());
			throw new GenericValidationException(messageCode7, placeValues7);
		}

		// No match leads to the case-based copy route, which reuses this collection. Any matches
		// are updated in place.
		if ((alEmpAlertRslts == null) || (alEmpAlertRslts.length <= 0)) {

			processAlEmpAlertForGivenCaseNum(readParamsDTO, insertAlEmployeeAlertCargoList,
					updateAlEmployeeAlertCargoList, alEmpAlertColl);
		} else {

			// Only the update list is passed here, because this route changes existing alerts and
			// creates none.
			processAlEmpAlertForGivenAppNum(readParamsDTO, updateAlEmployeeAlertCargoList, alEmpAlertRslts);
		}

	}

	/**
	 * Marks each matching case alert as processed and queues a backlog copy of it.
	 */
	private void processAlEmpAlertForGivenCaseNum(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList, AlEmployeeAlertCollection alEmpAlertColl)
			throws Exception {

		/*
		 * Nothing was found for the app/case and extension employee: look up the case's
		 * alerts, mark them processed and copy each into a new backlog alert.
		 */

		AlEmployeeAlertCargo alEmpAlertCargo = new AlEmployeeAlertCargo();
		// The application number is left out of this search, and the case number goes in as a
		// separate finder parameter.
		alEmpAlertCargo.setEmpId(readParamsDTO.getExtEmpId());
		alEmpAlertCargo.setAlertId(DIConstants.ALERT_EXPEDITED_FS);
		alEmpAlertCargo.setAlertDueDt(readParamsDTO.getExtensionDate());
		// clear() empties the collection used by the first search before this second select.
		alEmpAlertColl.clear();
		AlEmployeeAlertCargo[] alEmpAlertRslts = null;

		// The finder gets the cargo and the case number as a Long, in that order.
		Object[] params = { alEmpAlertCargo, new Long(readParamsDTO.getCaseNum()) };
		try {
			alEmpAlertRslts = (AlEmployeeAlertCargo[]) alEmpAlertColl.select("findByCaseAppNumAlertIdEmpId", params);
		} catch (Exception e) {
			if (readParamsDTO.getConnection() != null) {
				throw new GenericBatchException("Error in findByCaseAppNumAlertIdEmpId" + e.getMessage(), e);
			}
			List<String> messageCode10 = new ArrayList();
			messageCode10.add("ER029");
			List<String> placeValues10 = new ArrayList();
			placeValues10.add(e.getMessage());
			throw new GenericValidationException(messageCode10, placeValues10);
		}

		// With no matching alerts, nothing is queued and the request ends without an error.
		if ((alEmpAlertRslts != null) && (alEmpAlertRslts.length > 0)) {

			int i = 0;
			while (i < alEmpAlertRslts.length) {
				// loop through possible multiple empId for alert,
				// create backlog record of the AlertTable and reAssign to one
				// employee
				AlEmployeeAlertCargo alEmpAlertUpdateCargo = alEmpAlertRslts[i];
				// Each original is marked processed with this program's id and queued for update.
				// Then a copy with the new due date is built for the same employee.
				alEmpAlertUpdateCargo.setProcessId(readParamsDTO.getCallingPGId());
				alEmpAlertUpdateCargo.setProcessedDt(readParamsDTO.getProcessedDate());
				updateAlEmployeeAlertCargoList.add(alEmpAlertUpdateCargo);

				// The copy keeps the original's alert id and type, but takes the case number from
				// the request and has no application number.
				AlEmployeeAlertCargo alEmpAlertInsertCargo = new AlEmployeeAlertCargo();
				alEmpAlertInsertCargo.setAlertId(alEmpAlertRslts[i].getAlertId());
				alEmpAlertInsertCargo.setAlertType(alEmpAlertRslts[i].getAlertType());
				alEmpAlertInsertCargo
						.setAlertDueDt(ALSOPUtil.truncate(readParamsDTO.getExtensionDate()));
				alEmpAlertInsertCargo.setCaseNum(readParamsDTO.getCaseNum());
				alEmpAlertInsertCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
				alEmpAlertInsertCargo.setEmpId(alEmpAlertRslts[i].getEmpId());

				alEmpAlertInsertCargo.setIssueDt(alEmpAlertRslts[i].getIssueDt());
				// The issue date and priority come from the original, so checkDuplicates compares
				// the copy against stored alerts with that same issue date.
				alEmpAlertInsertCargo.setPriorityCd(alEmpAlertRslts[i].getPriorityCd());
				// The copy's text comes from ADDITIONAL_ALERT_TEXT, or else from the description
				// filled with ADDITIONAL_ALERT_PARA. checkDuplicates calls
				// replaceAll on it, so it must not be null for the second and later copies.
				alEmpAlertInsertCargo.setAlertText(readParamsDTO.getAdditionalAlertText() != null
						? readParamsDTO.getAdditionalAlertText()
						: ALSOPUtil.replaceDelimter(readParamsDTO.getDesc(),
								readParamsDTO.getAdditionalAlertParam(), "~"));
				// Delete indicator S marks the copy as sent to the backlog.
				alEmpAlertInsertCargo.setDeleteInd('S');
				// The first copy is queued without a check. Later copies are skipped when the
				// duplicate finder already returns a stored alert; the list being built here is
				// not consulted.
				if (i == 0) {
					insertAlEmployeeAlertCargoList.add(alEmpAlertInsertCargo);
				} else {
					if (checkDuplicates(alEmpAlertInsertCargo) == false) {
						insertAlEmployeeAlertCargoList.add(alEmpAlertInsertCargo);
					}
				}

				/* dispose escalated alert */
				try {
					// Each original's escalated alert is disposed before the next original is
					// handled. A failure stops the loop with GenericBatchException or ER032.
					disposeEscalatedAlert(alEmpAlertRslts[i], readParamsDTO, updateAlEmployeeAlertCargoList);
				} catch (Exception ex) {
					if (readParamsDTO.getConnection() != null) {
						throw new GenericBatchException("Disposition Failed with exception - " + ex.getMessage(), ex);
					}
					List<String> messageCode13 = new ArrayList();
					messageCode13.add("ER032");
					List<String> placeValues13 = new ArrayList();
					throw new GenericValidationException(messageCode13, placeValues13);
				}
				/* end disposing */
				i++;
			}// end while

		}

	}

	/**
	 * Moves each matching alert to the new due date and the backlog, and queues it for update.
	 * Each alert's escalated alert is then marked processed as well.
	 */
	private void processAlEmpAlertForGivenAppNum(BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList, AlEmployeeAlertCargo[] alEmpAlertRslts)
			throws GenericBatchException, GenericValidationException {

		int i = 0;
		// update the alert before it's sent to backlog so that alert is in manager
		// backlog
		while (i < alEmpAlertRslts.length) {
			// The cargo from the search result is changed in place and queued, so no copy is made.
			AlEmployeeAlertCargo alEmpAlertUpdateCargo = alEmpAlertRslts[i];
			// The due date becomes the truncated moved extension date, and the text becomes
			// ADDITIONAL_ALERT_TEXT instead of keeping its old value.
			alEmpAlertUpdateCargo.setAlertDueDt(ALSOPUtil.truncate(readParamsDTO.getExtensionDate()));
			alEmpAlertUpdateCargo.setAlertText(readParamsDTO.getAdditionalAlertText());
			alEmpAlertUpdateCargo.setDeleteInd('S');// => sent to backlog
			alEmpAlertUpdateCargo.setEscalateInd(Character.MIN_VALUE);// not escalated
			// Every match is queued, with no duplicate check on this route.
			updateAlEmployeeAlertCargoList.add(alEmpAlertUpdateCargo);

			try {
				/* disposing */
				disposeEscalatedAlert(alEmpAlertRslts[i], readParamsDTO, updateAlEmployeeAlertCargoList);
			} catch (Exception ex) {
				// With a connection, a disposal failure becomes GenericBatchException; without
				// one, it becomes ER034 with no placeholder.
				if (readParamsDTO.getConnection() != null) {
					throw new GenericBatchException("Disposition Failed with exception - " + ex.getMessage(), ex);
				}
				List<String> messageCode15 = new ArrayList();
				messageCode15.add("ER034");
				List<String> placeValues15 = new ArrayList();
				throw new GenericValidationException(messageCode15, placeValues15);
			}
			/* end disposing */

			i++;
		}

	}

	/**
	 * Returns true when a stored alert already matches the cargo's case, application number, issue
	 * date, alert id, employee and text.
	 */
	private boolean checkDuplicates(AlEmployeeAlertCargo alEmpAlertCargo) throws Exception {
		AlEmployeeAlertCargo alCargo = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alEmpColl = new AlEmployeeAlertCollection();
		// Only these six values are copied into a new search cargo, so the passed cargo itself is
		// not changed.
		alCargo.setCaseNum(alEmpAlertCargo.getCaseNum());
		alCargo.setAppNum(alEmpAlertCargo.getAppNum());
		alCargo.setIssueDt(alEmpAlertCargo.getIssueDt());
		alCargo.setAlertId(alEmpAlertCargo.getAlertId());
		alCargo.setEmpId(alEmpAlertCargo.getEmpId());
		String strAdditionAlertText = alEmpAlertCargo.getAlertText();

		// Single quotes are doubled before the text goes to the finder; for example, it's becomes
		// it''s. A null text throws NullPointerException at this point.
		strAdditionAlertText = strAdditionAlertText.replaceAll("'", "''");
		alCargo.setAlertText(strAdditionAlertText);
		Object[] params = { alCargo };
		try {
			AlEmployeeAlertCargo[] alCargos = (AlEmployeeAlertCargo[]) alEmpColl
					.select("findByDuplicatesBatch", params);
			// An empty result means no duplicate. A finder error is logged and rethrown.
			if (alCargos.length <= 0) {
				return false;
			}
			return true;
		} catch (Exception e) {
			LOGGER.error("Error retrieving entity for case : findByDuplicates:checkDuplicates(alEmpAlertCargo)", e);
			throw e;
		}
	}

	/**
	 * Marks the first alert escalated from the given alert's employee as processed and queues it
	 * for update.
	 */
	public void disposeEscalatedAlert(AlEmployeeAlertCargo alEmpAlertDispCargo, BatchAlertReadParamsDTO readParamsDTO,
			List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList) throws Exception {
		AlEmployeeAlertCargo[] alEmpAlertRslts = null;
		AlEmployeeAlertCollection alEmpAlertColl = null;
		AlEmployeeAlertCargo alEmpAlertUpdateCargo = null;

		// A new collection is used for each call, so no search state is shared with the caller's
		// collection.
		alEmpAlertColl = new AlEmployeeAlertCollection();

		// find the alert escalated from this employee
		alEmpAlertDispCargo.setEscalateEmpId(alEmpAlertDispCargo.getEmpId());
		alEmpAlertDispCargo.setEscalateInd('E');

		try {
			Object[] params = { alEmpAlertDispCargo };
			// The given cargo itself becomes the search criteria: its own employee becomes the
			// escalate employee, and its escalate indicator becomes E.
			alEmpAlertRslts = (AlEmployeeAlertCargo[]) alEmpAlertColl.select("findByEscalateEmpIdBatch", params);
		} catch (Exception e) {
			if (readParamsDTO.getConnection() != null) {
				throw new GenericBatchException("Error in findByEscalateEmpIdBatch" + e.getMessage(), e);
			}
			List<String> messageCode14 = new ArrayList();
			messageCode14.add("ER033");
			List<String> placeValues14 = new ArrayList();
			placeValues14.add(e.getMessage());
			throw new GenericValidationException(messageCode14, placeValues14);
		}
		// Only the first escalated alert found is marked processed with this program's id and
		// processed date. Any further rows are left alone.
		if ((alEmpAlertRslts != null) && (alEmpAlertRslts.length > 0)) {
			alEmpAlertUpdateCargo = alEmpAlertRslts[0];
			// mark the escalated alert as processed
			alEmpAlertUpdateCargo.setProcessId(readParamsDTO.getCallingPGId());
			alEmpAlertUpdateCargo.setProcessedDt(readParamsDTO.getProcessedDate());
			updateAlEmployeeAlertCargoList.add(alEmpAlertUpdateCargo);
		}

	}

}
