package gov.lanvotro.nextgen.tm.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO;
import gov.lanvotro.nextgen.tm.batch.util.TmBatchUtil;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monthly client-update batch logic, driven by the "TaskId" entry: 134, 135, 136 (with programCd
 * "MA" or "CD"), 116 and 117. Exception records use jobId plus a suffix to pick the code and
 * description: -2 for listing, -3 for input building, -4 to -7, -9 and -10 for no rows, and -8 for
 * task creation.
 */
@Named
public class TmClientUpdateMlyBOImpl implements TmClientUpdateMlyBO {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(TmClientUpdateMlyBOImpl.class);

	private static final String CLASS_NAME = "TmClientUpdateMlyBOImpl";

	/**
	 * This method will return us a list of individuals for creating the
	 * execution list
	 * 
	 * @return List<String>
	 * @throws GenericBatchException
	 */
	@Override
	public List<String> findListOfUniqueIndvIdForClientUpdateTask(
			Map<String, Object> parameterMap) throws GenericBatchException {

		List<String> childUpdateIndvList = new ArrayList<String>();
		String taskId = (String) parameterMap.get("TaskId");
		// program code, checked for task 136
		String programCd = (String) parameterMap.get("programCd");

		try {

			// Task ids are compared as strings. An unknown id or a null TaskId matches no branch
			// and yields an empty list.
			if ("134".equalsIgnoreCase(taskId)) {
				// Call for Turning 16 task
				List<String> childTurning16 = fetchIndividualTurning16(parameterMap);
				childUpdateIndvList.addAll(childTurning16);
			}
			if ("135".equalsIgnoreCase(taskId)) {
				// Call for age 18 task - task id - 135
				List<String> childTurning18 = fetchIndividualTurning18(parameterMap);
				childUpdateIndvList.addAll(childTurning18);
			}

			// Task 136 is listed only when programCd is "MA".
			if ("136".equalsIgnoreCase(taskId)
					&& "MA".equalsIgnoreCase(programCd)) {
				//  For hcc 19 task - task id - 136
				List<String> childTurning19ForMA = fetchIndividualTurning19ForMA(parameterMap);
				childUpdateIndvList.addAll(childTurning19ForMA);
			}
			// Fetching List of Indviduals for Turning 18 for SNAP program
			if ("116".equalsIgnoreCase(taskId)) {
				//  For SNAP 18 task - task id - 116
				List<String> childTurning18SNAP = fetchIndividualTurning18ForSNAP(parameterMap);
				childUpdateIndvList.addAll(childTurning18SNAP);
			}
			// Fetching List of Indviduals for Turning 50 for SNAP ABAWD program
			if ("117".equalsIgnoreCase(taskId)) {
				//  For SNAP ABAWD 50 task - task id - 117
				List<String> childTurning50SNAPABAWD = fetchIndividualTurning50ForSNAPABAWD(parameterMap);
				childUpdateIndvList.addAll(childTurning50SNAPABAWD);
			}

		} catch (FrameworkException | ApplicationException e) {
			LOGGER.debug("Inside " + CLASS_NAME + " :  "
					+ "findListOfUniqueIndvIdForClientUpdateTask() method", e);
			String jobCode = parameterMap.get("jobId").toString() + "-2";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);

		}
		return childUpdateIndvList;
	}

	/**
	 * This method will be responsible for fetching list of children who are
	 * turning 16 for a particular month.
	 * 
	 * @param parameterMap
	 * @return List<String>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<String> fetchIndividualTurning16(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		// A null or empty query result gives an empty list. Unlike the input builders, no
		// exception record is written here.
		List<String> childTurning16 = new ArrayList<String>();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findAllIndvIdTurning16", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				childTurning16.add(String
						.valueOf(tmTaskStatusCargos[i].getClientId()));
			}
		}
		return childTurning16;
	}

	/**
	 * This method will be responsible for fetching list of children who are
	 * turning 18 for a particular month.
	 * 
	 * @param parameterMap
	 * @return List<String>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<String> fetchIndividualTurning18(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<String> childTurning18 = new ArrayList<String>();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findAllIndvIdTurning18", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				childTurning18.add(String
						.valueOf(tmTaskStatusCargos[i].getClientId()));
			}
		}
		return childTurning18;
	}

	/**
	 * This method will be responsible for fetching list of individuals who are
	 * turning 19 for a particular month
	 * 
	 * @param parameterMap
	 * @return List<String>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<String> fetchIndividualTurning19ForMA(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<String> childTurning19ForMA = new ArrayList<String>();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findAllIndvIdTurning19ForMA", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				childTurning19ForMA.add(String
						.valueOf(tmTaskStatusCargos[i].getClientId()));
			}
		}
		return childTurning19ForMA;
	}

	/*
	 * Non-Javadoc : This method will be used to fetch the case numbers of individuals turning 18 for SNAP program
	 *
	 */
	private List<String> fetchIndividualTurning18ForSNAP(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<String> childTurning18SNAP = new ArrayList<String>();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findAllIndvIdTurning18SNAP", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				// For SNAP, the list holds case numbers rather than client ids. So entries for 116
				// and 117 are case numbers, while the other tasks list client ids.
				childTurning18SNAP.add(String
						.valueOf(tmTaskStatusCargos[i].getCaseAppNumber()));
			}
		}
		return childTurning18SNAP;
	}

	/*
	 * Non-Javadoc : This method will be used to fetch the case numbers of individuals turning 50 for SNAP ABAWD program
	 *
	 */
	private List<String> fetchIndividualTurning50ForSNAPABAWD(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<String> childTurning50SNAPABAWD = new ArrayList<String>();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findAllIndvIdTurning50SNAPABAWD", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				childTurning50SNAPABAWD.add(String
						.valueOf(tmTaskStatusCargos[i].getCaseAppNumber()));
			}
		}
		return childTurning50SNAPABAWD;
	}

	/**
	 * This method will return the input list of VOs for the execution list.
	 * 
	 * @return List<TmClientUpdateMlyInput>
	 */
	@Override
	public List<TmClientUpdateMlyInput> createClientUpdateInputList(
			Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.debug("Inside " + CLASS_NAME
				+ " : start of createClientUpdateInputList() method");
		List<TmClientUpdateMlyInput> clientUpdateMlyInputs = new ArrayList<TmClientUpdateMlyInput>();

		String taskId = (String) parameterMap.get("TaskId");
		// program code, checked for task 136
		String programCd = (String) parameterMap.get("programCd");

		try {

			if ("134".equalsIgnoreCase(taskId)) {
				// call for Turning 16 task
				List<TmClientUpdateMlyInput> childTurning16Details = createInputListForChildTurning16(parameterMap);
				clientUpdateMlyInputs.addAll(childTurning16Details);
			}
			if ("135".equalsIgnoreCase(taskId)) {
				// call for Turning 18 task
				List<TmClientUpdateMlyInput> childTurning18Details = createInputListForChildTurning18(parameterMap);
				clientUpdateMlyInputs.addAll(childTurning18Details);
			}

			// Task 136 has two branches, chosen by programCd: "MA" reads individuals directly,
			// while "CD" filters parents against child rows.
			if ("136".equalsIgnoreCase(taskId)
					&& "MA".equalsIgnoreCase(programCd)) {
				// call for Turning 19 task for HCC program
				List<TmClientUpdateMlyInput> childTurning19ForMADetails = createInputListForChildTurning19ForMA(parameterMap);
				clientUpdateMlyInputs.addAll(childTurning19ForMADetails);
			}
			if ("136".equalsIgnoreCase(taskId)
					&& "CD".equalsIgnoreCase(programCd)) {
				// call for Turning 19 task for CCAP program
				List<TmClientUpdateMlyInput> childTurning19ForCCAPDetails = createInputListForChildTurning19ForCCAP(parameterMap);
				clientUpdateMlyInputs.addAll(childTurning19ForCCAPDetails);
			}
			// Writing records for Turning 18 for SNAP program
			if ("116".equalsIgnoreCase(taskId)) {
				List<TmClientUpdateMlyInput> childTurning18ForSNAPDetails = createInputListForChildTurning18ForSNAP(parameterMap);
				clientUpdateMlyInputs.addAll(childTurning18ForSNAPDetails);
			}
			// Writing records for Indv Turning 50 for SNAP ABAWD program
			if ("117".equalsIgnoreCase(taskId)) {
				List<TmClientUpdateMlyInput> indvTurning50ForSNAPABAWDDetails = createInputListForIndvTurning50ForSNAPABAWD(parameterMap);
				clientUpdateMlyInputs.addAll(indvTurning50ForSNAPABAWDDetails);
			}
		}

		catch (FrameworkException | ApplicationException e) {
			LOGGER.debug("Inside " + CLASS_NAME + " :  "
					+ "createClientUpdateInputList() method", e);
			String jobCode = parameterMap.get("jobId").toString() + "-3";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}
		return clientUpdateMlyInputs;
	}

	/**
	 * This method is responsible for creating the input list for a child
	 * turning 16.
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForChildTurning16(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning16Input = new ArrayList<TmClientUpdateMlyInput>();

		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning16", params);

		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput
						.setIndvId(tmTaskStatusCargo.getClientId());
				tmClientUpdateMlyInput
						.setIndvName(tmTaskStatusCargo.getTaskName());
				tmClientUpdateMlyInput.setCaseNum(tmTaskStatusCargo
						.getCaseAppNumber());
				tmClientUpdateMlyInput.setTaskId("134");
				// The key is the client id alone, unlike the composite key built for 116 and 117.
				tmClientUpdateMlyInput.setKeyString(String
						.valueOf(tmTaskStatusCargo.getClientId()));
				clientTurning16Input.add(tmClientUpdateMlyInput);
			}

		} else {
			LOGGER.debug(
					"Inside " + CLASS_NAME
							+ " :  "
							+ "createInputListForChildTurning16() method : No Record found for child Turning 16");
			String jobCode = parameterMap.get("jobId").toString() + "-4";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);

		}
		return clientTurning16Input;
	}

	/**
	 * This method is responsible for creating the input list for a child
	 * turning 18 year.
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForChildTurning18(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning18Input = new ArrayList<TmClientUpdateMlyInput>();

		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning18", params);

		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput
						.setIndvId(tmTaskStatusCargo.getClientId());
				tmClientUpdateMlyInput
						.setIndvName(tmTaskStatusCargo.getTaskName());
				tmClientUpdateMlyInput.setTaskId("135");
				tmClientUpdateMlyInput.setKeyString(String
						.valueOf(tmTaskStatusCargo.getClientId()));
				clientTurning18Input.add(tmClientUpdateMlyInput);
			}

		} else {
			LOGGER.debug(
					"Inside " + CLASS_NAME
							+ " :  "
							+ "createInputListForChildTurning16() method : No Record found for child Turning 18");
			String jobCode = parameterMap.get("jobId").toString() + "-5";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}
		return clientTurning18Input;
	}

	/**
	 * This method is responsible for creating the input list for an individual
	 * turning 19 year.
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForChildTurning19ForMA(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning19ForMAInput = new ArrayList<TmClientUpdateMlyInput>();

		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning19ForMA", params);

		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput
						.setIndvId(tmTaskStatusCargo.getClientId());
				tmClientUpdateMlyInput
						.setIndvName(tmTaskStatusCargo.getTaskName());
				tmClientUpdateMlyInput.setTaskId("136");
				tmClientUpdateMlyInput.setKeyString(String
						.valueOf(tmTaskStatusCargo.getClientId()));
				clientTurning19ForMAInput.add(tmClientUpdateMlyInput);
			}

		} else {
			LOGGER.debug(
					"Inside " + CLASS_NAME
							+ " :  "
							+ "createInputListForChildTurning16() method : No Record found for child Turning 19 for HCC program");
			String jobCode = parameterMap.get("jobId").toString() + "-6";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}
		return clientTurning19ForMAInput;
	}

	/**
	 * This method is responsible for creating the input list for a child
	 * turning 19 year.
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForChildTurning19ForCCAP(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning19ForCCAPInput = new ArrayList<TmClientUpdateMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo[] tmTaskStatusParentCargos = null;
		TmTaskStatusCargo[] tmTaskStatusChildCargos = null;
		StringBuilder parentReceivingCCAP = new StringBuilder();

		Object[] params = { parameterMap };
		tmTaskStatusParentCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning19ForCCAP", params);
		// CCAP inputs come only from parent rows. An empty parent result writes a "-7" exception
		// record and returns an empty list without running the child query.
		if (null != tmTaskStatusParentCargos
				&& tmTaskStatusParentCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusParentCargos.length; i++) {
				parentReceivingCCAP.append(String
						.valueOf(tmTaskStatusParentCargos[i].getClientId()));
				// Builds a comma-separated id list with no trailing comma. For example, ids 11, 22
				// and 33 give "11,22,33", and a single id gives "11".
				if (tmTaskStatusParentCargos.length != 1
						&& i < (tmTaskStatusParentCargos.length - 1)) {
					parentReceivingCCAP.append(",");
				}
			}
			// The joined id string goes to the child query as the second element of params, after
			// parameterMap.
			tmTaskStatusChildCargos = findIfChildIsReceivingCCAP(
					parentReceivingCCAP.toString(), parameterMap);
			clientTurning19ForCCAPInput = createInputObjectForIndvWithoutChildReceivingCCAP(
					tmTaskStatusParentCargos, tmTaskStatusChildCargos);

		} else {
			LOGGER.debug(
					"Inside " + CLASS_NAME
							+ " :  "
							+ "createInputListForChildTurning16() method : No Record found for child Turning 19 for CCAP program");
			String jobCode = parameterMap.get("jobId").toString() + "-7";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}

		return clientTurning19ForCCAPInput;
	}

	/**
	 * This method is responsible for creating the input list for an individual
	 * turning 18 year. Call being made for SNAP program
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForChildTurning18ForSNAP(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning18ForSNAPInput = new ArrayList<TmClientUpdateMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		String compositeKeyAppender = (String) parameterMap.get("appender");  

		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning18ForSNAP", params);

		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput
						.setIndvId(tmTaskStatusCargo.getClientId());
				tmClientUpdateMlyInput
						.setIndvName(tmTaskStatusCargo.getTaskName());
				tmClientUpdateMlyInput.setCaseNum(tmTaskStatusCargo.getCaseAppNumber());
				tmClientUpdateMlyInput.setTaskId("116");
				// The key joins client id, the "appender" value and case number, so one client on
				// two cases gets two distinct keys. For example, client 11 with appender "_" on
				// cases 7 and 8 gives "11_7" and "11_8".
				tmClientUpdateMlyInput.setKeyString(String.valueOf(tmTaskStatusCargo.getClientId() + compositeKeyAppender + tmTaskStatusCargo.getCaseAppNumber()));
				clientTurning18ForSNAPInput.add(tmClientUpdateMlyInput);
			}

		} else {
			LOGGER.debug("Inside " + CLASS_NAME
					+ " :  "
					+ "createInputListForChildTurning18ForSNAP() method : No Record found for child Turning 18 for SNAP program");
			String jobCode = parameterMap.get("jobId").toString() + "-9";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}

		return clientTurning18ForSNAPInput;
	}

	/**
	 * This method is responsible for creating the input list for an individual
	 * turning 50 year. Call being made for SNAP ABAWD program
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> createInputListForIndvTurning50ForSNAPABAWD(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		List<TmClientUpdateMlyInput> clientTurning50ForSNAPABAWDInput = new ArrayList<TmClientUpdateMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		String compositeKeyAppender = (String) parameterMap.get("appender");

		Object[] params = { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findDetailsForIndvIdTurning50ForSNAPABAWD", params);

		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput
						.setIndvId(tmTaskStatusCargo.getClientId());
				tmClientUpdateMlyInput
						.setIndvName(tmTaskStatusCargo.getTaskName());
				tmClientUpdateMlyInput.setCaseNum(tmTaskStatusCargo
						.getCaseAppNumber());
				tmClientUpdateMlyInput.setTaskId("117");
				// Uses the same composite key rule as task 116: client id, appender, case number.
				tmClientUpdateMlyInput.setKeyString(String
						.valueOf(tmTaskStatusCargo.getClientId()
								+ compositeKeyAppender
								+ tmTaskStatusCargo.getCaseAppNumber()));
				clientTurning50ForSNAPABAWDInput.add(tmClientUpdateMlyInput);
			}

		} else {
			LOGGER.debug("Inside " + CLASS_NAME
					+ " :  "
					+ "createInputListForIndvTurning50ForSNAPABAWD() method : No Record found for Indv Turning 50 for SNAP ABAWD program");
			String jobCode = parameterMap.get("jobId").toString() + "-10";
			NGExceptionHandler.insertExceptionRecord(
					(String) parameterMap.get("jobId"),
					(Timestamp) parameterMap.get("asOfDate"),
					0l, 0l, CLASS_NAME,
					TmBatchUtil.getExceptionCode(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""),
					"BODY", 0, false);
		}

		return clientTurning50ForSNAPABAWDInput;
	}

	/**
	 * This method will find the child records receiving CCAP for the given
	 * comma separated list of individuals.
	 * 
	 * @param parentReceivingCCAP
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private TmTaskStatusCargo[] findIfChildIsReceivingCCAP(
			String parentReceivingCCAP, Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {

		// Returns the query result as is, which may be null. The caller treats null and an empty
		// array the same way.
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params = { parameterMap, parentReceivingCCAP };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
				.select("findChildDetailsForIndvIdTurning19ForCCAP", params);

		return tmTaskStatusCargos;
	}

	/**
	 * This method will create input objects for a parent whose child is
	 * turning19 and not Receiving CCAP.
	 * 
	 * @param parentCargos
	 * @param childCargos
	 * @return
	 */
	private List<TmClientUpdateMlyInput> createInputObjectForIndvWithoutChildReceivingCCAP(
			TmTaskStatusCargo[] parentCargos,
			TmTaskStatusCargo[] childCargos) {

		List<TmClientUpdateMlyInput> clientTurning19ForCCAPFinalInput = new ArrayList<TmClientUpdateMlyInput>();
		// A parent is kept unless its client id also appears among childCargos. When childCargos
		// is null or empty, every parent is kept. Each parent is compared with every child, so the
		// work grows as parents times children.
		for (int i = 0; i < parentCargos.length; i++) {
			TmClientUpdateMlyInput tmClientUpdateMlyInput = null;
			boolean flag = true;
			TmTaskStatusCargo parentCargo = parentCargos[i];
			if (null != childCargos && childCargos.length > 0) {
				for (int j = 0; j < childCargos.length; j++) {
					TmTaskStatusCargo childCargo = childCargos[j];
					if (parentCargo.getClientId() == childCargo.getClientId()) {
						flag = false;
						break;
					}
				}

				if (flag) {
					tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
					tmClientUpdateMlyInput.setIndvId(parentCargo.getClientId());
					tmClientUpdateMlyInput
							.setIndvName(parentCargo.getTaskName());
					tmClientUpdateMlyInput.setTaskId("136");
					tmClientUpdateMlyInput.setKeyString((String
							.valueOf(parentCargo
									.getClientId())));
					clientTurning19ForCCAPFinalInput.add(tmClientUpdateMlyInput);
				}
			} else {
				tmClientUpdateMlyInput = new TmClientUpdateMlyInput();
				tmClientUpdateMlyInput.setIndvId(parentCargo.getClientId());
				tmClientUpdateMlyInput.setTaskId("136");
				tmClientUpdateMlyInput.setIndvName(parentCargo.getTaskName());
				tmClientUpdateMlyInput.setKeyString((String
						.valueOf(parentCargo
								.getClientId())));
				clientTurning19ForCCAPFinalInput.add(tmClientUpdateMlyInput);
			}

		}
		return clientTurning19ForCCAPFinalInput;

	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO#processRecordsForIndividual(gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyInput, java.util.Map)
	 */
	@Override
	public TmClientUpdateMlyOutput processRecordsForIndividual(
			TmClientUpdateMlyInput tmClientUpdateMlyInput,
			Map<String, Object> parameterMap) {
		LOGGER.debug("Inside " + CLASS_NAME + " : start of processRecordsForIndividual() method");
		// Only copies fields from the input; no lookup happens per individual.
		TmClientUpdateMlyOutput tmClientUpdateMlyOutput = new TmClientUpdateMlyOutput();
		tmClientUpdateMlyOutput.setIndvId(tmClientUpdateMlyInput.getIndvId());
		tmClientUpdateMlyOutput.setTaskId(tmClientUpdateMlyInput.getTaskId());
		tmClientUpdateMlyOutput.setIndvName(tmClientUpdateMlyInput.getIndvName());
		// Case number is copied only when it is present. Inputs for 135 and 136 are built without
		// one.
		if(null != tmClientUpdateMlyInput.getCaseNum()){
			tmClientUpdateMlyOutput.setCaseNum(tmClientUpdateMlyInput.getCaseNum());
		}
		LOGGER.debug("Inside " + CLASS_NAME + " : end of processRecordsForIndividual() method");
		return tmClientUpdateMlyOutput;
	}

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateMlyBO#writeRecords(java.util.List, java.util.Map)
	 */
	@Override
	public void writeRecords(
			List<TmClientUpdateMlyOutput> tmClientUpdateMlyOutputList,
			Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.debug("Inside " + CLASS_NAME + " : start writeRecords() method");
		TmITasks taskManager = TmTaskManager.getInstance();

		for (TmClientUpdateMlyOutput tmClientUpdateMlyOutput : tmClientUpdateMlyOutputList) {

			Timestamp taskCreationDate = (Timestamp) parameterMap
					.get("asOfDate");
			// effBeginDt depends only on asOfDate, so every task created in one run gets the same
			// effective begin date.
			Timestamp effBeginDt = ALSOPUtil
					.getFirstDayOfNextMonth(taskCreationDate);
			List placeHolderVal = new ArrayList();
			TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();

			// Placeholders go in this order: name, then individual id as a Long, then case number.
			// The case number is added for 134 only; every other task passes two placeholders.
			if ("134".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId())) {
				// 134 task has 3 placeholders
				placeHolderVal.add(tmClientUpdateMlyOutput.getIndvName());
				placeHolderVal.add(Long.valueOf(tmClientUpdateMlyOutput.getIndvId()));
				placeHolderVal.add(tmClientUpdateMlyOutput.getCaseNum());
				// setting data for TmTaskStatusCargo object
				taskCargo.setTaskId(tmClientUpdateMlyOutput.getTaskId());
				taskCargo.setClientId(tmClientUpdateMlyOutput.getIndvId());
				taskCargo.setCaseAppNumber(tmClientUpdateMlyOutput.getCaseNum());

			} else {
				placeHolderVal.add(tmClientUpdateMlyOutput.getIndvName());
				placeHolderVal.add(Long.valueOf(tmClientUpdateMlyOutput.getIndvId()));
				//setting data for TmTaskStatusCargo object
				taskCargo.setTaskId(tmClientUpdateMlyOutput.getTaskId());
				taskCargo.setClientId(tmClientUpdateMlyOutput.getIndvId());
				// For 135 and 136, taskCargo carries no case number, so their open-task check uses
				// only task id and client id.
				if("116".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId()) || 
						"117".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId())){
					taskCargo.setCaseAppNumber(tmClientUpdateMlyOutput.getCaseNum());
				}
			}

			Map taskParams = new HashMap();
			taskParams.put("TaskId", tmClientUpdateMlyOutput.getTaskId());
			taskParams.put("IndvId", tmClientUpdateMlyOutput.getIndvId());
			// The job id is passed as the logged-in user for task creation.
			taskParams.put("loggedInUser", (String) parameterMap.get("jobId"));
			taskParams.put("PlaceHolders", placeHolderVal);
			taskParams.put("EffBeginDate", effBeginDt);
			if("116".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId()) 
					|| "117".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId())) {
				// Only tasks 116 and 117 pass a case number and a due date to createTasks.
				taskParams.put("CaseAppNumber", tmClientUpdateMlyOutput.getCaseNum());
				Timestamp dueDate = null;
				// Task 116 takes its due date from the month one month after effBeginDt. Task 117
				// takes it from the month two months after.
				if("116".equalsIgnoreCase(tmClientUpdateMlyOutput.getTaskId()))
					dueDate = calculateDueDate(effBeginDt, 1);
				else
					dueDate = calculateDueDate(effBeginDt, 2);
				
				// When the lookup fails, DueDate is left out of taskParams. The task is still
				// created, just without a due date.
				if(dueDate != null)
					taskParams.put("DueDate", dueDate);
			}
			try {
				LOGGER.debug("Inside " + CLASS_NAME + " : end writeRecords() method - calling Task API");
				boolean isTasksPresent = false;
				// A task is created only when checkOpenTasks returns null or an empty array for
				// taskCargo. The match uses task id and client id, plus case number for 134, 116
				// and 117.
				TmTaskStatusCargo[] searchResults = taskManager
						.checkOpenTasks(taskCargo);

				if (null != searchResults && searchResults.length > 0) {
					isTasksPresent = true;
				}
				if (!isTasksPresent) {
					taskManager.createTasks(taskParams);
				}
			}

			catch (Exception e) {
				LOGGER.debug(
						"Inside  catch block " + CLASS_NAME
								+ " :  "
								+ "writeRecords() method", e);
				String jobCode = parameterMap.get("jobId").toString() + "-8";
				NGExceptionHandler.insertExceptionRecord(
						(String) parameterMap.get("jobId"),
						(Timestamp) parameterMap
								.get("asOfDate"), 0l, 0l,
						CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode),
						TmBatchUtil.getExceptionDescription(jobCode),
						TmBatchUtil.getExceptionDescription(jobCode),
						parameterMap.get("jobId").toString().replace("-", ""),
						"BODY", 0, false);
			}
		}

	}
	
	/**
	 * Adds noOfMonth calendar months to effBeginDt and returns the NEGACTIONDATE stored for that
	 * month in the EDNEGACTIONDATE reference table. Returns null when the lookup throws or the
	 * value does not parse as yyyy-MM-dd. Any failure is logged only at debug level, so a missing
	 * row does not stop the batch.
	 */
	private Timestamp calculateDueDate(Timestamp effBeginDt, int noOfMonth) {

		// The calendar uses the JVM default time zone, so the key month is the month of effBeginDt
		// in that zone.
		Calendar cal = Calendar.getInstance();

		cal.setTimeInMillis(effBeginDt.getTime());
		// Calendar.add rolls the year over, so adding 2 months to month index 10 lands on index 0
		// of the following year.
		cal.add(Calendar.MONTH, noOfMonth);

		java.util.Date date = cal.getTime();
		// code table key in yyyyMM form
		String nextMonth = String.valueOf((date.getYear() + 1900))
				+ (StringUtils.leftPad(
						String.valueOf((date.getMonth() + 1)), 2, '0'));

		Timestamp dueDate = null;
		try {
			String negActiondate = FwReferenceTableManager.getValueByColumn(
					true, "EDNEGACTIONDATE", nextMonth,
					"NEGACTIONDATE");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			dueDate = new Timestamp(sdf.parse(negActiondate).getTime());
		} catch (Exception e) {
			LOGGER.debug("Inside TmClientUpdateMlyBOImpl : calculateDueDate() method - Unable to fetch due date for task 116 from EDNEGACTIONDATE code table"
							,e);
		}
		return dueDate;

	}


}
