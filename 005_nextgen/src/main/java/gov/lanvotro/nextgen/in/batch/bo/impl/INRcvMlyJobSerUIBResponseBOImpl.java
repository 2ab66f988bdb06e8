/*
 * Reads a monthly Job Service UIB response file into records, turns each into a cargo, raises
 * worker tasks for the matching individual's cases and bulk-inserts every row. processRecords sets
 * the order: every record is mapped and its amount added to the shared map inUibPayAmtMap before
 * any case is checked, so the tolerance test sees each individual's total for the whole file. Most
 * failures are wrapped in BatchRuntimeException and stop the job. A failure to create a task is
 * instead logged as an exception record and counted, so the remaining cases are still processed.
 * Counts are kept in NGBatchJobSummaryVo.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceUibCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyJobSerUIBResRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyJobSerUIBResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyJobSerUIBVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.operations.BatchRuntimeException;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * This is a BO Implementation class for the monthly Job Service UIB response job
 */

@Named
public class INRcvMlyJobSerUIBResponseBOImpl implements INRcvMlyJobSerUIBResponseBO {
	/**
	 * Running UIB total per individual id, written by getOutput and read by checkForConditions.
	 * Nothing in this class clears it, so totals from earlier calls on the same instance remain.
	 * Records whose SSN matched no individual all add into key 0.
	 */
	private Map<Long, Double> inUibPayAmtMap = new HashMap<Long, Double>();
	/**
	 * Stream name that must exist in MAPPING_FILE; BeanIOItemReader uses both to parse each line
	 * into an INRcvMlyJobSerUIBResRecord.
	 */
	private static final String STREAM = "uibRecvBimonthylyStream";
	private static final String MAPPING_FILE = "beanio-mapping/IN-RCVUI-MLY-MAPPING.xml";
	/**
	 * The tolerance is read from this reference table, in the row coded REFTABLE_CODE_NAME and the
	 * column TOLERANCE_REFTABLE_VALUE.
	 */
	private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
	private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
	private static final String REFTABLE_CODE_NAME = "JOBSERVICEUIB";

	@Override
	public List<Object> readInputFile(String filePath) {
		BeanIOItemReader reader = new BeanIOItemReader(filePath, STREAM, MAPPING_FILE);
		Object record = null;
		List<Object> records = new ArrayList<>();
		try {
			reader.open(null);
			// The loop ends at the first null item, and every item read is kept in file order.
			while ((record = reader.readItem()) != null) {
				records.add(record);
			}
		} catch (Exception e) {
			// Any read failure aborts the job, and the records read so far are not returned.
			throw new BatchRuntimeException(e);
		} finally {
			try {
				// Runs whether or not reading succeeded, so the reader is closed on both paths.
				reader.close();
			} catch (Exception e) {
				// A failure while closing does not change the records already read.
			}
		}
		return records;
	}

	/**
	 * Maps the records to cargos, creates worker tasks for the matching cases and
	 * inserts the records.
	 * 
	 * @param records
	 * @param asOfDate
	 * @param jobID
	 * @param jobContext
	 * @param stepContext
	 * @param batchJobSummaryVo
	 */
	@Override
	public void processRecords(List<Object> records, Timestamp asOfDate, String jobID, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo batchJobSummaryVo) {
		List<INRcvMlyJobSerUIBVO> listVO = new ArrayList<>();
		try {
			// Each element must be an INRcvMlyJobSerUIBResRecord; any other type fails the cast
			// and aborts the job through the catch below.
			for (Object in : records) {
				InJobserviceUibCustomCargo inJobserviceUibCargoObj = mapRecordToCargo((INRcvMlyJobSerUIBResRecord) in);
				listVO.add(getOutput(inJobserviceUibCargoObj, asOfDate, jobID));
			}

			// Second pass: it starts only after every amount is in inUibPayAmtMap, so each check
			// uses the final per-individual total.
			for (INRcvMlyJobSerUIBVO li : listVO) {
				checkForConditions(li.getInJobserviceUibCargo(), asOfDate, jobID, li, jobContext, stepContext,
						batchJobSummaryVo);
			}

			// Rows are inserted after all task checks, so an exception during the checks means no
			// row is inserted.
			insertDataGenerateAlerts(listVO, asOfDate, jobID, batchJobSummaryVo);
		} catch (Exception e) {
			batchJobSummaryVo.updateCountMap("Number of Exceptions Written");
			throw new BatchRuntimeException(e);
		}
	}

	/**
	 * Sets the create date and user on the cargo and adds its amount to the individual's running
	 * total.
	 */
	@Override
	public INRcvMlyJobSerUIBVO getOutput(InJobserviceUibCustomCargo obj, Timestamp asOfDateTs, String updID) {

		INRcvMlyJobSerUIBVO inRcvMlyJobSerUIBVO = new INRcvMlyJobSerUIBVO();
		try {
			inRcvMlyJobSerUIBVO.setInJobserviceUibCargo(obj);
			inRcvMlyJobSerUIBVO.getInJobserviceUibCargo().setCreateDt(asOfDateTs);
			inRcvMlyJobSerUIBVO.getInJobserviceUibCargo().setCreateUserId(updID);
			// Example: two records for individual 7, with amounts 120.50 and 80.00, leave 200.50
			// under key 7.
			if (inUibPayAmtMap.containsKey(obj.getIndvId())) {
				inUibPayAmtMap.put(obj.getIndvId(), inUibPayAmtMap.get(obj.getIndvId()) + obj.getUibAmount());
			} else {
				inUibPayAmtMap.put(obj.getIndvId(), obj.getUibAmount());
			}
			
		} catch (Exception e) {
			throw new BatchRuntimeException(e);
		}

		return inRcvMlyJobSerUIBVO;

	}

	/**
	 * Sets the create date and user on the cargo already held by the VO, as getOutput does.
	 */
	private void fetchExistingCargoRec(INRcvMlyJobSerUIBVO inRcvMlyJobSerUIBVO, Timestamp asOfDateTs, String updID) {
		InJobserviceUibCustomCargo inJobserviceUibCustomCargo = new InJobserviceUibCustomCargo();
		try {
			inRcvMlyJobSerUIBVO.getInJobserviceUibCargo().setCreateDt(asOfDateTs);
			inRcvMlyJobSerUIBVO.getInJobserviceUibCargo().setCreateUserId(updID);
		} catch (Exception e) {
			throw new BatchRuntimeException(e);
		}
	}

	private void checkForConditions(InJobserviceUibCustomCargo obj, Timestamp asOfDateTs, String updID,
			INRcvMlyJobSerUIBVO inRcvMlyJobSerUIBVO, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo batchJobSummaryVo) {
		try {
			// Read once per record checked, not once per run.
			String strToleranceVal = FwReferenceTableManager.getValueByColumn(true, TOLERANCE_REF_TABLE,
					REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE);
			double uibAmountFlag = 0.0d;
			// If the value is blank or contains anything but digits and dots, the tolerance stays
			// 0.0, so any positive total passes the test for task 45.
			if (isNumber(strToleranceVal)) {
				uibAmountFlag = Double.parseDouble(strToleranceVal.trim());
			}
			DcCasesCollection dcColl = new DcCasesCollection();
			DcCasesCargo dcCasesCargoArr[] = null;
			Object[] param = new Object[2];
			long indvId = 0l;
			// A positive id means mapRecordToCargo found the individual by SSN. Otherwise the SSN
			// is tried again with the findBySsnFileClr query, and its first match is used.
			if (obj.getIndvId() > 0) {
				param[0] = obj.getIndvId();
				indvId = obj.getIndvId();
			} else {
				DcIndvCollection dciColl = new DcIndvCollection();
				DcIndvCargo dciCargo = new DcIndvCargo();
				dciCargo.setSsn(obj.getUibSsn());
				Object param1[] = new Object[1];
				param1[0] = dciCargo;
				DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dciColl.select("findBySsnFileClr", param1);
				if (dcIndvCargoArray.length > 0) {
					param[0] = dcIndvCargoArray[0].getIndvId();
					indvId = dcIndvCargoArray[0].getIndvId();
				}

			}
			// The as-of date is the second parameter of the findAllPeOgCases query.
			param[1] = asOfDateTs;
			// If neither lookup found an individual, param[0] stays null, no cases are fetched and
			// no task is created.
			if (null != param[0]) {
				dcCasesCargoArr = (DcCasesCargo[]) dcColl.select("findAllPeOgCases", param);
			}

			if (null != dcCasesCargoArr && dcCasesCargoArr.length > 0) {
				for (int i = 0; i < dcCasesCargoArr.length; i++) {
					// Task 303 is created for every PE case whatever the amount. Task 45 is
					// created only for AP cases in OG mode whose total is strictly greater than
					// the tolerance. The total is looked up by the record's own id; when that id is
					// 0, the record's own amount is used instead.
					if ("PE".equals(dcCasesCargoArr[i].getCaseStatusCd())) {
						// A task is not duplicated: createTaskForWorker first checks for an open
						// task with the same id, case and client.
						createTaskForWorker(indvId, "303", dcCasesCargoArr[i].getCaseNum(),
								jobContext, stepContext, batchJobSummaryVo);
					} else if ("AP".equals(dcCasesCargoArr[i].getCaseStatusCd())
							&& ("OG".equals(dcCasesCargoArr[i].getCaseModeCd())
									&& (obj.getIndvId() > 0 ? inUibPayAmtMap.get(obj.getIndvId())
											: obj.getUibAmount()) > uibAmountFlag)) {
						createTaskForWorker(indvId, "45", dcCasesCargoArr[i].getCaseNum(),
								jobContext, stepContext, batchJobSummaryVo);
					}
				}
			}
		} catch (Exception e) {
			throw new BatchRuntimeException(e);
		}
	}

	@Override
	public InJobserviceUibCustomCargo mapRecordToCargo(INRcvMlyJobSerUIBResRecord obj) {
		InJobserviceUibCustomCargo inJobserviceUibCargo = new InJobserviceUibCustomCargo();
		try {
			inJobserviceUibCargo.setUibFirstName(obj.getUibFirstName());
			inJobserviceUibCargo.setUibMiddleInitial(obj.getUibMiddleInitial());
			inJobserviceUibCargo.setUibSurname(obj.getUibSurname());
			// The amount is scaled by convertPrecision before it is stored and totalled.
			inJobserviceUibCargo.setUibAmount(convertPrecision(obj.getUibAmount()));
			// A record with no pay date throws here and aborts the job through the catch.
			inJobserviceUibCargo.setUibPayDate(new Timestamp(obj.getUibPayDate().getTime()));
			inJobserviceUibCargo.setUibSsn(obj.getUibSsn());
			// Gives 0 when no individual has this SSN; later code treats 0 as not found.
			inJobserviceUibCargo.setIndvId(getDcIndvId(obj.getUibSsn()));
		} catch (Exception e) {
			throw new BatchRuntimeException(e);
		}
		return inJobserviceUibCargo;

	}

	/**
	 * Treats the amount as whole cents; for example, 12345 becomes 123.45.
	 */
	public double convertPrecision(double amount) {
		double price = amount / 100;
		return price;
	}

	public long getDcIndvId(long uibssn) {
		try {
			DcIndvCargo indvCargo = new DcIndvCargo();
			DcIndvCollection indvColl = new DcIndvCollection();
			Object[] param = new Object[1];
			indvCargo.setSsn(uibssn);
			param[0] = indvCargo;

			// Only the first match is used. An empty result gives 0L.
			DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) indvColl.select("findBySsn", param);
			if (dcIndvArray.length > 0) {
				return dcIndvArray[0].getIndvId();
			} else
				return 0L;
		} 
		
		catch (Exception e) {
			throw new BatchRuntimeException(e);
		}

	}

	/**
	 * Copies the VO's custom cargo field by field into the plain cargo type that
	 * InJobserviceUibCollection inserts.
	 */
	private InJobserviceUibCargo mapOuputVOToCargo(INRcvMlyJobSerUIBVO obj) {
		InJobserviceUibCargo inJobserviceUibCargo = new InJobserviceUibCargo();
		inJobserviceUibCargo.setUibFirstName(obj.getInJobserviceUibCargo().getUibFirstName());
		inJobserviceUibCargo.setUibMiddleInitial(obj.getInJobserviceUibCargo().getUibMiddleInitial());
		inJobserviceUibCargo.setUibSurname(obj.getInJobserviceUibCargo().getUibSurname());
		inJobserviceUibCargo.setUibSsn(obj.getInJobserviceUibCargo().getUibSsn());
		inJobserviceUibCargo.setUibAmount(obj.getInJobserviceUibCargo().getUibAmount());
		inJobserviceUibCargo.setUibPayDate(obj.getInJobserviceUibCargo().getUibPayDate());
		inJobserviceUibCargo.setIndvId(obj.getInJobserviceUibCargo().getIndvId());
		inJobserviceUibCargo.setCreateDt(obj.getInJobserviceUibCargo().getCreateDt());
		inJobserviceUibCargo.setCreateUserId(obj.getInJobserviceUibCargo().getCreateUserId());
		inJobserviceUibCargo.setUpdateUserId(obj.getInJobserviceUibCargo().getUpdateUserId());
		inJobserviceUibCargo.setUpdateDt(obj.getInJobserviceUibCargo().getUpdateDt());
		inJobserviceUibCargo.setSequenceNum(obj.getInJobserviceUibCargo().getSequenceNum());
		inJobserviceUibCargo.setIndvId(obj.getInJobserviceUibCargo().getIndvId());
		inJobserviceUibCargo.setRowid(obj.getInJobserviceUibCargo().getRowid());

		return inJobserviceUibCargo;
	}

	@Override
	public void insertDataGenerateAlerts(List<INRcvMlyJobSerUIBVO> outputs, Timestamp asOfDate, String jobID,
			NGBatchJobSummaryVo batchJobSummaryVo) {
		List<InJobserviceUibCargo> insertRecordsList = new ArrayList<InJobserviceUibCargo>();
		// The count is written straight into the summary map, so a second call replaces the value
		// from an earlier one.
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		try {
			for (INRcvMlyJobSerUIBVO obj : outputs) {

				InJobserviceUibCargo inJobserviceUibCargo = mapOuputVOToCargo(obj);
				insertRecordsList.add(inJobserviceUibCargo);

			}
			InJobserviceUibCollection jobServiceUibCollection = new InJobserviceUibCollection();
			// With no records there is no insert and no count entry.
			if (insertRecordsList != null && !insertRecordsList.isEmpty()) {
				summaryMap.put("Number of Records Inserted in IN_JOBSERVICE_UIB Table",
						(long) insertRecordsList.size());
				// All rows go in one insert call.
				jobServiceUibCollection.insert(insertRecordsList);
			}
			
		} catch (Exception e) {
			throw new BatchRuntimeException(e);
		}

	}

	private void createTaskForWorker(long indvId, String taskId, long caseNum, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo batchJobSummaryVo) {
		// Captured before the work starts and used as the time of any exception record.
		Date date = new Date();

		try {
			List<String> placeHolder = new ArrayList<String>();
			TmITasks taskManager = TmTaskManager.getInstance();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setCaseAppNumber(caseNum + "");
			taskStatusCargo.setTaskId(taskId);
			taskStatusCargo.setClientId(indvId);

			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
			if (taskStatusCargos == null || taskStatusCargos.length == 0) {
				Map<String, Object> tmParams = new HashMap<String, Object>();
				tmParams.put("IndvId", indvId);
				tmParams.put("TaskId", taskId);
				tmParams.put("CaseAppNumber", caseNum);
				// The job name is passed as the user creating the task.
				tmParams.put("loggedInUser", jobContext.getJobName());

				DcIndvCollection dcColl = new DcIndvCollection();
				DcIndvCargo dcCargo = new DcIndvCargo();
				dcCargo.setIndvId(indvId);
				Object[] obj = new Object[1];
				obj[0] = dcCargo;

				DcIndvCargo indvCargos[] = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
				// Only task 303 gets the individual's full name as its first placeholder. Task 303
				// gets placeholders [name, id], while task 45 gets [id] only.
				if (indvCargos != null && indvCargos.length > 0 && "303".equals(taskId)) {
					placeHolder.add(indvCargos[0].getFirstName() + " " + indvCargos[0].getLastName());
				}

				placeHolder.add(String.valueOf(indvId));
				tmParams.put("PlaceHolders", placeHolder);
				taskManager.createTasks(tmParams);
				batchJobSummaryVo.updateCountMap("Total number of tasks generated");
			}
		} catch (Exception e) {
			// A task failure is counted and logged but not rethrown, so the other cases still get
			// their tasks. Only a failure while logging stops the job.
			try {
				batchJobSummaryVo.updateCountMap("Number of Exceptions Written");
				// The job name with hyphens removed is passed as the second job identifier.
				NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), new Timestamp(date.getTime()),
						jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						INRcvMlyJobSerUIBResponseBOImpl.class.getSimpleName(), "Error", "Error in Task Creation",
						"Error in Task Creation::" + e, jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
			} catch (Exception e1) {
				throw new BatchRuntimeException(e1);
			}
		}
	}

	/**
	 * True only for a non-blank string whose trimmed characters are all digits or dots. For
	 * example, "10.5" and "7" are true, while "-3", "1e2" and "" are false.
	 */
	private static boolean isNumber(String validNumber) {
		boolean isNumber = false;
		if (null == validNumber || validNumber.trim().length() <= 0) {
			return isNumber;
		}
		char charArr[] = validNumber.trim().toCharArray();
		for (char inputCh : charArr) {
			if (Character.isDigit(inputCh) || (inputCh == '.')) {
				isNumber = true;
			} else {
				isNumber = false;
				break;
			}
		}

		return isNumber;

	}

}
