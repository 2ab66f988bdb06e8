/*
 * Handles records of a 40-quarter response file from SSA in a batch step, then saves the results
 * to IN_SSA_EMP_HIST in bulk. processItem sends records whose request data is "1IEDS" through
 * actualDbOperation, which finds or builds an employment-history cargo, maps the response fields
 * onto it with mapToCargo, sets a response code and, by condition code, raises a worker task
 * through generateTasks, checkIndvID, sendTasks and createTaskForWorker; any other record is
 * copied to the output for a legacy file. Per-record values pass between these private methods in
 * one map, inProcessData. write takes the prepared cargos of a chunk, copies them and issues a
 * batch insert and a batch update. Failures are logged, counted in the job summary, written as
 * exception records and rethrown as skip-record exceptions, except in createTaskForWorker, which
 * handles its own.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSSAEmpCustomHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaEmpHistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchBusinessException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.in.batch.bo.INRcv40QtrFromSSABO;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class INRcv40QtrFromSSABOImpl covers population of input data to custom
 * entity (IN_SSA_EMP_HIST) & generates tasks for the worker.
 */
@Named
public class INRcv40QtrFromSSABOImpl implements INRcv40QtrFromSSABO {

	/** The inutil. */
	private INUtility inutil = new INUtility();

	/** The Constant logger. */
	private static final Logger LOGGER =
	  LoggerFactory.getLogger(INRcv40QtrFromSSABOImpl.class); // get instance of
															// appropriate
															// Logger class

	/** The Constant PRG_NAME. */
	private static final String PRG_NAME = "INRcvOnd40QtrFromSSABOImpl"; // (should
																			// be
																			// unique
																			// program
																			// name)

	/** The in utility. */
	INUtility inUtility = new INUtility();

	/** Exception record keys of this job. */
	private final String INRCV40DLY1 = "IN-RCV40-DLY-1";
	/**
	 * Where the keys are used: 1 and 2 in generateTasks, 3 and 4 in checkIndvID, 5 in sendTasks, 6
	 * in getEmployeeDetailsByUserId, 7 in createTaskForWorker, 8 in mapToCargo and 9 in
	 * actualDbOperation.
	 */
	private final String INRCV40DLY2 = "IN-RCV40-DLY-2";
	private final String INRCV40DLY3 = "IN-RCV40-DLY-3";
	private final String INRCV40DLY4 = "IN-RCV40-DLY-4";
	private final String INRCV40DLY5 = "IN-RCV40-DLY-5";
	private final String INRCV40DLY6 = "IN-RCV40-DLY-6";
	private final String INRCV40DLY7 = "IN-RCV40-DLY-7";
	private final String INRCV40DLY8 = "IN-RCV40-DLY-8";
	private final String INRCV40DLY9 = "IN-RCV40-DLY-9";


	@Override
	public InRcvOnd40QtrFromSSARecordOutput processItem(
	  InRcvOnd40QtrFromSSARecordInput in40QRecordInput,
	  NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
	  StepContext stepContext) throws NGBatchBusinessException, FrameworkException, ApplicationException {
		// The output starts empty; on the "1IEDS" path it receives the history cargo, otherwise it
		// carries the input record itself.
		InRcvOnd40QtrFromSSARecordOutput in40QRecordOutput = new InRcvOnd40QtrFromSSARecordOutput();
		// The map carries per-record values to the private methods; a ConcurrentHashMap rejects
		// null values, so a null as-of date or job name from the input makes the puts below throw
		// NullPointerException.
		Map<String, Object> inProcessData = new ConcurrentHashMap<>();
		InSsaEmpHistCollection seColl = new InSsaEmpHistCollection();
		InSsaEmpHistCargo seCargo = new InSsaEmpHistCargo();

		String operation = "";

		// Counted for every record before any check, so this tally includes records that later
		// fail or pass through.
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records in the File");

		// The long is boxed to Long here; generateTasks casts it back with (Long) and unboxes it.
		inProcessData.put("inputSSN", in40QRecordInput.getInputSSN());
		inProcessData.put("asOfDate",
		  in40QRecordInput.getAsOfDate());
		inProcessData.put("jobId", in40QRecordInput.getJobName());
		inProcessData.put("nGBatchJobSummaryVo", nGBatchJobSummaryVo);


		long requestId = in40QRecordInput.getRequestId();
		long inputSSN = in40QRecordInput.getInputSSN();
	    // The match ignores case, so "1ieds" also qualifies; a null request-data value gives false
	    // and the record passes through to the legacy output.
	    if ("1IEDS".equalsIgnoreCase(in40QRecordInput.getExcRequestData())) {
			// A zero request id stops the record with a business exception and a count only,
			// without the exception-table record that later failures write.
			if (requestId == 0L) {
				nGBatchJobSummaryVo.updateCountMap("Total number of records where the request id is null or zero");
				throw new NGBatchBusinessException("Request ID is null or not found in IN_SSA_EMP_HIST");
			}
			Object[] parms = new Object[1];
			parms[0] = requestId;
			// Looks for an earlier request row by trigger sequence number equal to the request id;
			// when several match, only the first is used.
			InSsaEmpHistCargo seCargoArr[] = (InSsaEmpHistCargo[]) seColl.select("findEmpHistByTriggerSeqNum", parms);
			if ((seCargoArr != null) && (seCargoArr.length > 0)) {
				seCargo = seCargoArr[0];
				// On update the fetched row keeps every column that mapToCargo does not overwrite,
				// such as names, county and requestor id.
				operation = "update";
			} else {
				// No earlier request exists, so a new row is built from the individual matched by
				// SSN.
				nGBatchJobSummaryVo.updateCountMap("Record Not Requested for 40Q");
				operation = "insert";
				DcIndvCargo indvCargo = new DcIndvCargo();
				DcIndvCollection indvColl = new DcIndvCollection();
				DcIndvCargo[] indvCargoAry = null;
				// A zero SSN skips the lookup and leaves the array null, which falls into the
				// not-found branch and throws.
				if(inputSSN != 0) {
					Object[] paramObj = new Object[1];
					indvCargo.setSsn(inputSSN);
					paramObj[0] = indvCargo;
					indvCargoAry = (DcIndvCargo[]) indvColl.select("findBySsnActive", paramObj);
				}
				if ((indvCargoAry != null) && (indvCargoAry.length > 0)) {
					// Only the first active individual found for the SSN feeds the new row.
					seCargo = processSsaEmpHistTable(indvCargoAry[0], in40QRecordInput);
				} else {
					nGBatchJobSummaryVo.updateCountMap("Total number of records where the records of individual not found in SPACES");
					throw new NGBatchBusinessException("No Data in DC_INDV");
				}

			}

			// actualDbOperation reads this value to choose between update and create audit fields
			// and to set the isNew flag that write sorts on.
			inProcessData.put("operation", operation);

			actualDbOperation(seCargo, in40QRecordInput, inProcessData, in40QRecordOutput, jobContext, stepContext);
		} else {
			// Pass-through records get no history cargo, so write skips them.
			in40QRecordOutput.setIn40QFromSSARecordOutput(in40QRecordInput);
			nGBatchJobSummaryVo.updateCountMap("Total number of records to be sent to legacy file");
		}
		return in40QRecordOutput;
	}

	@Override
	public void write(
	  List<InRcvOnd40QtrFromSSARecordOutput> inRcvOnd40QtrFromSSARecordOutputList)
	  throws GenericRunTimeException, GenericValidationException,
	  Exception {
		List<InSsaEmpHistCargo> inSSAEmpHistUpdateList = new ArrayList<>();
		List<InSsaEmpHistCargo> inSSAEmpHistCreateList = new ArrayList<>();
		InSsaEmpHistCollection seColl = new InSsaEmpHistCollection();
		List<Map<String, Object>> taskList = new ArrayList<>();
		InSsaEmpHistCargo inSsaEmpHistCargo = null;
		for (int i = 0; i < inRcvOnd40QtrFromSSARecordOutputList.size(); i++) {
			InRcvOnd40QtrFromSSARecordOutput inRcvOnd40QtrFromSSARecordOutput = inRcvOnd40QtrFromSSARecordOutputList
			  .get(i);
			// Alert lists from every output in the chunk are gathered here, including outputs of
			// pass-through records.
			taskList.addAll(inRcvOnd40QtrFromSSARecordOutputList.get(i)
			  .getAllAlertList());

			inSsaEmpHistCargo = inRcvOnd40QtrFromSSARecordOutput
			  .getInSsaEmpHistCargo();
			// Pass-through records never had a cargo set by this class, so they fall out here when
			// the getter returns null.
			if (inSsaEmpHistCargo != null) {
				InSsaEmpHistCargo insertCargo = new InSsaEmpHistCargo();
				// Each cargo is copied field by field into a fresh object before it is queued.
				setMainCargo(inSsaEmpHistCargo, insertCargo);
				// The flag was set in actualDbOperation: true on the insert path, false on the
				// update path.
				if (inSsaEmpHistCargo.isNew()) {
					inSSAEmpHistCreateList.add(insertCargo);
				} else {
					inSSAEmpHistUpdateList.add(insertCargo);

				}
			}
		}
		// All new rows go in one insert call, made before the single update call; an empty list
		// makes no call.
		if (!inSSAEmpHistCreateList.isEmpty()) {
			seColl.insert(inSSAEmpHistCreateList);
		}
		if (!inSSAEmpHistUpdateList.isEmpty()) {
			seColl.update(inSSAEmpHistUpdateList);
		}

	}

	/**
	 * Sets the main cargo.
	 *
	 * @param inSsaEmpHistCargo
	 *          the in ssa emp hist cargo
	 * @param insertCargo
	 *          the insert cargo
	 */
	private void setMainCargo(InSsaEmpHistCargo inSsaEmpHistCargo,
	  InSsaEmpHistCargo insertCargo) {
		// Copies the persisted columns one at a time; a column added to the cargo must be added
		// here too, or write drops its value.
		insertCargo.setArchiveDt(inSsaEmpHistCargo.getArchiveDt());
		insertCargo.setConditionCd(inSsaEmpHistCargo.getConditionCd());
		insertCargo.setCountyCd(inSsaEmpHistCargo.getCountyCd());
		insertCargo.setDob(inSsaEmpHistCargo.getDob());
		insertCargo.setFirstName(inSsaEmpHistCargo.getFirstName());
		// Id and rowid are carried over so that updates reach the row that was fetched in
		// processItem.
		insertCargo.setId(inSsaEmpHistCargo.getId());
		insertCargo.setInputSsn(inSsaEmpHistCargo.getInputSsn());
		insertCargo.setLastName(inSsaEmpHistCargo.getLastName());
		insertCargo.setMaximumNumQtr(inSsaEmpHistCargo.getMaximumNumQtr());
		insertCargo.setMinimumNumQtr(inSsaEmpHistCargo.getMinimumNumQtr());
		insertCargo.setMiddleInitial(inSsaEmpHistCargo.getMiddleInitial());
		insertCargo.setQualQtrPatternCd(inSsaEmpHistCargo.getQualQtrPatternCd());
		insertCargo.setRailroadServiceMonths(inSsaEmpHistCargo
		  .getRailroadServiceMonths());
		insertCargo.setRowid(inSsaEmpHistCargo.getRowid());
		insertCargo.setSeqNum(inSsaEmpHistCargo.getSeqNum());
		insertCargo.setSscn(inSsaEmpHistCargo.getSscn());
		insertCargo.setSsDisplayMessage(inSsaEmpHistCargo.getSsDisplayMessage());
		insertCargo.setStateCd(inSsaEmpHistCargo.getStateCd());
		insertCargo.setStateData(inSsaEmpHistCargo.getStateData());
		insertCargo.setTotalQualifyingQuarters(inSsaEmpHistCargo
		  .getTotalQualifyingQuarters());
		insertCargo.setValidator(inSsaEmpHistCargo.getValidator());
		insertCargo.setVerifiedSsn(inSsaEmpHistCargo.getVerifiedSsn());
		insertCargo.setVoidSw(inSsaEmpHistCargo.getVoidSw());
		insertCargo.setWtpRequestDt(inSsaEmpHistCargo.getWtpRequestDt());
		insertCargo.setWtpRequestorId(inSsaEmpHistCargo.getWtpRequestorId());
		insertCargo.setWtpResponseReceivedDt(inSsaEmpHistCargo
		  .getWtpResponseReceivedDt());
		insertCargo.setCreateDt(inSsaEmpHistCargo.getCreateDt());
		insertCargo.setCreateUserId(inSsaEmpHistCargo.getCreateUserId());
		insertCargo.setUpdateDt(inSsaEmpHistCargo.getUpdateDt());
		insertCargo.setUpdateUserId(inSsaEmpHistCargo.getUpdateUserId());
		insertCargo.setTriggerSeqId(inSsaEmpHistCargo.getTriggerSeqId());
		insertCargo.setEmployeeId(inSsaEmpHistCargo.getEmployeeId());
		insertCargo.setResponseCd(inSsaEmpHistCargo.getResponseCd());
	}

	/**
	 * This method maps the output record from WorkTable to cargo to update or
	 * create IN_SSA_EMP_HIST.
	 *
	 * @param seCargo
	 *          the SSA emp hist cargo
	 * @param inRcvOnd40QtrFromSSARecordInput
	 *          the in rcv ond 40 qtr from SSA record input
	 * @param inProcessData
	 *          the in process data
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @return the in SSA emp hist cargo
	 * @throws NumberFormatException
	 *           the number format exception
	 * @throws GenericBatchException
	 *           the generic batch exception
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 */
	
	private InSsaEmpHistCargo mapToCargo(InSsaEmpHistCargo seCargo,
	  InRcvOnd40QtrFromSSARecordInput inRcvOnd40QtrFromSSARecordInput,
	  Map<String, Object> inProcessData,
	  JobContext jobContext, StepContext stepContext)
	  throws NumberFormatException, GenericBatchException,
	  NGBatchSkipRecordException {
		// Used only in the error handler below, to count parse failures.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");
		try {
			seCargo.setVerifiedSsn(inRcvOnd40QtrFromSSARecordInput.getVerifiedSSN());
			seCargo.setStateCd(inRcvOnd40QtrFromSSARecordInput.getStateCode());
			// State data joins request data, employee id and request id with no separator, for
			// example "1IEDS" with employee id 42 and request id 7 gives "1IEDS427".
			String stateData = inRcvOnd40QtrFromSSARecordInput.getExcRequestData() +
			  inRcvOnd40QtrFromSSARecordInput.getEmployeeId() +
			  inRcvOnd40QtrFromSSARecordInput.getRequestId();
			
			seCargo.setStateData(stateData);
			// The trigger sequence id takes the request id, the same value processItem searched on
			// with findEmpHistByTriggerSeqNum.
			seCargo.setTriggerSeqId(inRcvOnd40QtrFromSSARecordInput.getRequestId());
			// Empty values leave the field as it was, so an update keeps the stored count; a
			// non-numeric value such as "4O" throws NumberFormatException and lands in the catch
			// below.
			if (StringUtils.isNotEmpty(inRcvOnd40QtrFromSSARecordInput.getMinNumberQQS())) {
				seCargo.setMinimumNumQtr(Long.valueOf(inRcvOnd40QtrFromSSARecordInput.getMinNumberQQS()));
			}
			if (StringUtils.isNotEmpty(inRcvOnd40QtrFromSSARecordInput.getMaxNumberQQS())) {
				seCargo.setMaximumNumQtr(Long.valueOf(inRcvOnd40QtrFromSSARecordInput.getMaxNumberQQS()));
			}
			if (StringUtils.isNotEmpty(inRcvOnd40QtrFromSSARecordInput.getRailRoadServiceMonth())) {
				seCargo.setRailroadServiceMonths(
				  Long.valueOf(inRcvOnd40QtrFromSSARecordInput.getRailRoadServiceMonth()));
			}
			// The long code goes through a string to an int, so 99 becomes 99, but a value above
			// the int range, such as 3000000000, throws NumberFormatException and the record is
			// skipped.
			if (inRcvOnd40QtrFromSSARecordInput.getConditionCodeStr() != 0L) {
				final String temoCondSrt = String.valueOf(inRcvOnd40QtrFromSSARecordInput.getConditionCodeStr());
				seCargo.setConditionCd(Integer.parseInt(temoCondSrt));
			} else {
				seCargo.setConditionCd(0L);
			}
			// The response-received date is the record's as-of date.
			seCargo.setWtpResponseReceivedDt(inRcvOnd40QtrFromSSARecordInput.getAsOfDate());

			// The qualifying-quarter pattern is stored unchanged.
			seCargo.setQualQtrPatternCd(inRcvOnd40QtrFromSSARecordInput.getQualQtrsPattern());

			return seCargo;
		} catch (final NumberFormatException exc) {
			final String jobId = (String) inProcessData
			  .get("jobId");
			Timestamp asOfDate = (Timestamp) inProcessData
			  .get("asOfDate");
			final String except = "Exception occured while parsing records"
			  + exc.getMessage();
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where Exception Occured as the Data Could not be Parsed");
			try {
				// Writes an IN-RCV40-DLY-8 exception record; the hyphens are stripped from the job
				// id, so "IN-RCV40" becomes "INRCV40".
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-8"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-8"), exc.getMessage(),
				  jobId.replaceAll("-", ""), "BODY",
				  0, true);
			} catch (final Exception e) {
				// A failure to write the exception record is only logged, so the skip exception
				// below is still thrown.
				FwLogger4J.getInstance().log("exception", 4, e);
			}
			// The skip exception carries the input record; actualDbOperation catches it again and
			// wraps it.
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, exc,
			  inRcvOnd40QtrFromSSARecordInput);
		}

	}

	/**
	 * Process ssa emp hist table.
	 *
	 * @param indvCargo
	 *          the indv cargo
	 * @param inRcvOnd40QtrFromSSARecordInput
	 *          the in rcv ond 40 qtr from SSA record input
	 * @return the in SSA emp hist cargo
	 * @throws FrameworkException
	 *           the framework exception
	 * @throws ApplicationException
	 *           the application exception
	 */
	private InSSAEmpCustomHistCargo processSsaEmpHistTable(
	  DcIndvCargo indvCargo,
	  InRcvOnd40QtrFromSSARecordInput inRcvOnd40QtrFromSSARecordInput)
	  throws FrameworkException, ApplicationException {
		// The custom cargo is returned to processItem, which holds it as an InSsaEmpHistCargo.
		final InSSAEmpCustomHistCargo seCargo = new InSSAEmpCustomHistCargo();
		// The SSN comes from the matched DC_INDV row, which was looked up by the input SSN.
		seCargo.setInputSsn(indvCargo.getSsn());
		final DcCaseAddressesCargo dcCaseAddrCargo = getCaseResAddr(
		  indvCargo.getIndvId(), inRcvOnd40QtrFromSSARecordInput.getAsOfDate());
		// getCaseResAddr returns null only when a case exists but has no matching address; with no
		// case it returns an empty cargo, so the county comes from that cargo's unset field.
		if (dcCaseAddrCargo != null) {
			seCargo.setCountyCd(dcCaseAddrCargo.getAddrCountyCd());
		} else {
			seCargo.setCountyCd("");
		}
		// "N/A" becomes the workerid that actualDbOperation stores in the map for new rows.
		seCargo.setWtpRequestorId("N/A");
		// actualDbOperation sets the request date to the same as-of date again on the insert path.
		seCargo.setWtpRequestDt(inRcvOnd40QtrFromSSARecordInput.getAsOfDate());
		seCargo.setLastName(inRcvOnd40QtrFromSSARecordInput.getLastName());
		seCargo.setFirstName(inRcvOnd40QtrFromSSARecordInput.getFirstName());
		seCargo.setMiddleInitial(inRcvOnd40QtrFromSSARecordInput.getMiddleInitial());
		// The birth date is read with the pattern MMddyyyy, so "07041990" stands for 4 July 1990.
		Timestamp dobTS = this.inutil.getDateAsTimeStamp(
		  inRcvOnd40QtrFromSSARecordInput.getDob(),
		  "MMddyyyy");
		seCargo.setDob(dobTS);
		// The employee id is stored as text.
		seCargo.setEmployeeId(String.valueOf(inRcvOnd40QtrFromSSARecordInput.getEmployeeId()));
		return seCargo;
	}

	/**
	 * Gets the case res addr.
	 *
	 * @param indvIdParam
	 *          the indv id param
	 * @param asOfDate
	 *          the as of date
	 * @return the case res addr
	 * @throws FrameworkException
	 *           the framework exception
	 * @throws ApplicationException
	 *           the application exception
	 */
	private DcCaseAddressesCargo getCaseResAddr(final long indvIdParam,
	  final Timestamp asOfDate) throws FrameworkException,
	  ApplicationException {
		// The empty cargo is also the return value when the individual has no case, so callers get
		// a non-null object in that case.
		DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo[] dcCaseAddrCargos = null;
		DcCaseAddressesCollection caseAddrCol = new DcCaseAddressesCollection();

		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCargo[] dcCaseIndvArray = null;
		dcCaseIndvCargo.setIndvId(indvIdParam);
		Object[] parms = new Object[1];
		parms[0] = dcCaseIndvCargo;
		// Only the first case linked to the individual is used.
		dcCaseIndvArray = (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByCaseIndvExistence",
		  parms);

		if (dcCaseIndvArray != null && dcCaseIndvArray.length > 0) {
			Object[] objInParams = new Object[1];
			objInParams[0] = dcCaseAddrCargo;
			caseAddrCol.setSelectSize(99);
			// The cargo serves as the query criteria: case number, address type "PA" and the as-of
			// date in both effective-date fields.
			dcCaseAddrCargo.setCaseNum(dcCaseIndvArray[0].getCaseNum());
			dcCaseAddrCargo.setAddrTypeCd("PA");
			dcCaseAddrCargo.setEffBeginDt(asOfDate);
			dcCaseAddrCargo.setEffEndDt(asOfDate);
			dcCaseAddrCargos = (DcCaseAddressesCargo[]) caseAddrCol.select("findByCaseNumberAddressType",
			  objInParams);
			if (dcCaseAddrCargos != null && dcCaseAddrCargos.length > 0) {
				// The first address returned is used.
				dcCaseAddrCargo = dcCaseAddrCargos[0];
			} else {
				dcCaseAddrCargo = null;
			}
		}
		return dcCaseAddrCargo;
	}

	/**
	 * This method maps the output record from WorkTable to cargo to be updated
	 * into the database.
	 *
	 * @param seCargo
	 *          the SSA emp hist cargo
	 * @param in40QRecordInput
	 *          the in 40 Q record input
	 * @param inProcessData
	 *          the in process data
	 * @param in40QRecordOutput
	 *          the in 40 Q record output
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 * @throws GenericBatchException
	 *           the generic batch exception
	 */
	private void actualDbOperation(InSsaEmpHistCargo seCargo,
	  InRcvOnd40QtrFromSSARecordInput in40QRecordInput, Map<String, Object> inProcessData,
	  InRcvOnd40QtrFromSSARecordOutput in40QRecordOutput, JobContext jobContext,
	  StepContext stepContext)
	  throws NGBatchSkipRecordException, GenericBatchException {
		
		// These values were stored by processItem; the job id and as-of date also serve the error
		// handler.
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");

		String operation = (String) inProcessData.get("operation");
		String workerid = "";

		final String jobId = (String) inProcessData
		  .get("jobId");
		final Timestamp asOfDate = (Timestamp) inProcessData
		  .get("asOfDate");

		try {

			InSsaEmpHistCargo ssaEmpHistCargo = mapToCargo(seCargo,
			  in40QRecordInput, inProcessData, jobContext, stepContext);

			// For a new row this is "N/A" from processSsaEmpHistTable; for an update it is the
			// stored requestor id, and null becomes an empty string so the map put cannot fail.
			if (ssaEmpHistCargo.getWtpRequestorId() != null) {
				workerid = ssaEmpHistCargo.getWtpRequestorId();
			}
			// Stored for sendTasks, which reads it back from the map.
			inProcessData.put("workerid", workerid);
			// Condition code 1 sets response 'N' and always raises task "19", whatever the SSN.
			if (in40QRecordInput.getConditionCodeStr() == 1L) {
				ssaEmpHistCargo.setResponseCd('N');
				generateTasks(inProcessData, in40QRecordInput, in40QRecordOutput, "19", jobContext, stepContext);
			} else if (in40QRecordInput.getConditionCodeStr() == 0L) {
				ssaEmpHistCargo.setResponseCd('Y');
				if (in40QRecordInput.getInputSSN() > 0L) {
					generateTasks(inProcessData, in40QRecordInput, in40QRecordOutput, "18", jobContext, stepContext);
				}
			} else if (in40QRecordInput.getConditionCodeStr() == 2L || in40QRecordInput.getConditionCodeStr() == 99L) {
				ssaEmpHistCargo.setResponseCd('N');
				if (in40QRecordInput.getInputSSN() > 0L) {
					generateTasks(inProcessData, in40QRecordInput, in40QRecordOutput, "20", jobContext, stepContext);
				}
			}
			// Any operation other than "update" takes the insert path.
			if ("update".equals(operation)) {
				ssaEmpHistCargo.setUpdateUserId(jobId);
				ssaEmpHistCargo.setUpdateDt(asOfDate);
				// isNew false sends the cargo to write's update list.
				ssaEmpHistCargo.setNew(false);

			} else {
				ssaEmpHistCargo.setCreateUserId(jobId);
				ssaEmpHistCargo.setCreateDt(asOfDate);
				// New rows get the as-of date as their request date.
				ssaEmpHistCargo.setWtpRequestDt(in40QRecordInput.getAsOfDate());
				ssaEmpHistCargo.setNew(true);

			}
			// The database change waits for write; here the cargo only rides on the output.
			in40QRecordOutput.setInSsaEmpHistCargo(ssaEmpHistCargo);
		} catch (final Exception e) {
			final String except = "Exception occured while executing function actualDbOperation()"
			  + e.getMessage();
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where Exception Occured as the Data Could not be Parsed");
			try {
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-9"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-9"), e.getMessage(),
				  jobId.replace("-", ""),
				  "BODY", 0,
				  false);
			} catch (final Exception e1) {
				FwLogger4J.getInstance().log("exception", 4, e1);
			}
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, e,
			  in40QRecordInput);
		}

	}

	/**
	 * Generate tasks.
	 *
	 * @param inProcessData
	 *          the in process data
	 * @param in40QRecordInput
	 *          the in 40 Q record input
	 * @param in40QRecordOutput
	 *          the in 40 Q record output
	 * @param taskId
	 *          the task id
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 * @throws GenericBatchException
	 *           the generic batch exception
	 */
	private void generateTasks(Map<String, Object> inProcessData,
	  InRcvOnd40QtrFromSSARecordInput in40QRecordInput,
	  InRcvOnd40QtrFromSSARecordOutput in40QRecordOutput, String taskId,
	  JobContext jobContext, StepContext stepContext)
	  throws NGBatchSkipRecordException, GenericBatchException {


		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");
		// Unboxes the SSN that processItem put in the map as a Long.
		long ssn = (Long) inProcessData
		  .get("inputSSN");
		final String jobId = (String) inProcessData
		  .get("jobId");
		final Timestamp asOfDate = (Timestamp) inProcessData
		  .get("asOfDate");

		try {

			// checkIndvID throws a skip exception when the SSN is unknown, so a value of zero or
			// less here can only come from a stored individual id.
			final long indvId = checkIndvID(ssn, inProcessData, jobContext, stepContext);
			inProcessData.put("indvId", indvId);

			// The skip exception thrown in this branch is inside the try, so the catch below also
			// handles it and adds an IN-RCV40-DLY-2 record after the IN-RCV40-DLY-1 record.
			if (indvId <= 0L) {
				String except = "No record found in DC_CASE_INDIVIDUAL for ssn: "
				  + ssn;
				LOGGER.error(except);
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-1"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-1"), except,
				  jobId.replace("-", ""),
				  "BODY",
				  0, false);
				throw new NGBatchSkipRecordException(
				  NGBatchStepExceptionSeverityType.CRITICAL, except, null,
				  in40QRecordInput);
			}
			dcCaseIndvCargo
			  .setIndvId(indvId);
			Object[] parms = new Object[1];
			parms[0] = dcCaseIndvCargo;
			// Same query as getCaseResAddr; only the first case is used.
			DcCaseIndividualCargo dcCaseIndvArray[] = (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByCaseIndvExistence",
			  parms);

			// When the individual has no case, or the case number is not positive, no task is
			// raised and the method returns normally.
			if (dcCaseIndvArray != null && dcCaseIndvArray.length > 0) {
				dcCaseIndvCargo = dcCaseIndvArray[0];
				final long caseNum = dcCaseIndvCargo.getCaseNum();
				// Stored for sendTasks, which unboxes it from the map.
				inProcessData.put("caseNum", caseNum);
				if (caseNum > 0L) {
					sendTasks(inProcessData, in40QRecordInput, in40QRecordOutput,
					  taskId, jobContext, stepContext);
				}
			}
		} catch (final Exception ex) {
			String except = "Exception occured while executing function generatetasks()"
			  + ex.getMessage();
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
			try {
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-2"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-2"),
				  ex.getMessage(), jobId.replace("-", ""),
				  "BODY",
				  0, false);
			} catch (final Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, ex,
			  in40QRecordInput);

		}

	}

	/**
	 * Check indv ID.
	 *
	 * @param sSn
	 *          the s sn
	 * @param inProcessData
	 *          the in process data
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @return the long
	 * @throws GenericBatchException
	 *           the generic batch exception
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 */
	private long checkIndvID(long sSn, Map<String, Object> inProcessData,
	  JobContext jobContext, StepContext stepContext)
	  throws GenericBatchException, NGBatchSkipRecordException {

		long indvId = 0L;
		DcIndvCargo dcIndCargo = null;
		DcIndvCargo[] dcIndArr = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");
		final String jobId = (String) inProcessData
		  .get("jobId");
		final Timestamp asOfDate = (Timestamp) inProcessData
		  .get("asOfDate");
		try {
			dcIndCargo = new DcIndvCargo();
			dcIndCargo.setSsn(sSn);
			Object[] parms = new Object[1];
			parms[0] = dcIndCargo;
			// Searches with findBySsn, not the findBySsnActive query that processItem uses.
			dcIndArr = (DcIndvCargo[]) dcIndvColl.select("findBySsn", parms);
			if ((dcIndArr == null) || (dcIndArr.length <= 0)) {
				String except = "SSN Not Found in DC_INDV:" + sSn;
				LOGGER.error(except);
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-3"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-3"), except,
				  jobId.replace("-", ""),
				  "BODY",
				  0, false);
				// This throw is inside the try, so the catch below takes it too: an unknown SSN
				// gives an IN-RCV40-DLY-3 and an IN-RCV40-DLY-4 record, two counts, and a skip
				// exception whose item is the SSN rather than the input record.
				throw new NGBatchSkipRecordException(
				  NGBatchStepExceptionSeverityType.CRITICAL, except, null,
				  Long.valueOf(sSn));
			}
			// When several individuals share the SSN, the first one's id is returned.
			indvId = dcIndArr[0].getIndvId();
		} catch (final Exception ex) {
			String except = "Exception occured while executing function checkIndvID()"
			  + ex.getMessage();
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
			try {
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-4"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-4"),
				  ex.getMessage(), jobId.replace("-", ""),
				  "BODY",
				  0, false);
			} catch (final Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, ex,
			  Long.valueOf(sSn));

		}
		return indvId;
	}

	/**
	 * Send tasks.
	 *
	 * @param inProcessData
	 *          the in process data
	 * @param in40QRecordInput
	 *          the in40 Q record input
	 * @param in40QRecordOutput
	 *          the in40 Q record output
	 * @param taskId
	 *          the task id
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @throws GenericBatchException
	 *           the generic batch exception
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 */
	private void sendTasks(Map<String, Object> inProcessData, InRcvOnd40QtrFromSSARecordInput in40QRecordInput, InRcvOnd40QtrFromSSARecordOutput in40QRecordOutput, String taskId,
	  JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException {
		Map<String, Object> caseProperties = new HashMap<>();

		final MoEmployeesCargo cargo = null;
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");
		// indvId and caseNum are put in the map by generateTasks before this call, so the casts
		// find values.
		final long indvId = (Long) inProcessData
		  .get("indvId");
		final long caseNum = (Long) inProcessData
		  .get("caseNum");
		final Timestamp asOfDt = (Timestamp) inProcessData
		  .get("asOfDate");
		final String jobName = (String) inProcessData
		  .get("jobId");
		final String workerId = (String) inProcessData
		  .get("workerid");
		try {

			// createTaskForWorker catches its own exceptions, so this handler covers only what
			// still escapes from it.
			createTaskForWorker(indvId, taskId, caseNum, jobContext, stepContext);

		} catch (final Exception e) {
			// The message includes the input record as rendered by its toString.
			String except = "Error while executing sendTask() for record: "
			  + in40QRecordInput;
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
			try {
				NGExceptionHandler.insertExceptionRecord(jobName, asOfDt,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-5"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-5"),
				  e.getMessage(), jobName.replace("-", ""),
				  "BODY",
				  0, false);
			} catch (final Exception e1) {
				FwLogger4J.getInstance().log("exception", 4, e1);
			}
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, e,
			  in40QRecordInput);
		}

	}

	/**
	 * This method retrieves the employee deails from MO_EMPLOYEES based on given
	 * Userid *.
	 *
	 * @param userId
	 *          the user id
	 * @param effDate
	 *          the eff date
	 * @param inProcessData
	 *          the in process data
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 * @return the employee details by user id
	 * @throws NGBatchSkipRecordException
	 *           the NG batch skip record exception
	 * @throws GenericBatchException
	 *           the generic batch exception
	 */
	public MoEmployeesCargo getEmployeeDetailsByUserId(final String userId,
	  final Timestamp effDate, Map<String, Object> inProcessData, JobContext jobContext, StepContext stepContext)
	  throws NGBatchSkipRecordException, GenericBatchException {
		// When the user id is empty or no employee matches, an empty cargo is returned instead of
		// null.
		MoEmployeesCargo cargo = new MoEmployeesCargo();
		MoEmployeesCargo[] result = null;
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData
		  .get("nGBatchJobSummaryVo");
		final Timestamp asOfDt = (Timestamp) inProcessData
		  .get("asOfDate");
		final String jobName = (String) inProcessData
		  .get("jobId");
		try {
			if (StringUtils.isNotEmpty(userId)) {
				Object[] methodArgs = new Object[2];
				methodArgs[0] = userId;
				methodArgs[1] = effDate;
				// The query arguments are the user id and the effective date, in that order.
				result = (MoEmployeesCargo[]) moEmpColl.select("findByUserId", methodArgs);
				if ((result != null) && (result.length > 0)) {
					// When several employees match, the first is returned.
					cargo = result[0];
				}
			}

		} catch (final Exception ex) {
			final String except = "Exception in getEmployeeDetailsByUserId() for the User Id: "
			  + userId + ex.getMessage();
			LOGGER.error(except);
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
			try {
				NGExceptionHandler.insertExceptionRecord(jobName, asOfDt,
				  jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				  PRG_NAME, INUtility.getExceptionCode("IN-RCV40-DLY-6"),
				  INUtility.getExceptionDescription("IN-RCV40-DLY-6"),
				  ex.getMessage(), jobName.replace("-", ""),
				  "BODY",
				  0, false);
			} catch (final Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
			// The skip exception carries the user id as its item.
			throw new NGBatchSkipRecordException(
			  NGBatchStepExceptionSeverityType.CRITICAL, except, ex,
			  userId);
		}
		return cargo;
	}

	/**
	 * Method to create the Task Instance to the Worker.
	 *
	 * @param indvId
	 *          the indv id
	 * @param taskId
	 *          the task id
	 * @param caseNum
	 *          the case num
	 * @param jobContext
	 *          the job context
	 * @param stepContext
	 *          the step context
	 */
	private void createTaskForWorker(long indvId, String taskId, long caseNum, JobContext jobContext, StepContext stepContext) {
		// Taken on entry, this time stamps the exception record if task creation fails.
		final Date date = new Date();
		List<String> placeHolder = new ArrayList<>();
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<>();
			// The task manager receives the individual id, task id, case number and the job name
			// as the logged-in user.
			tmParams.put("IndvId", indvId);
			tmParams.put("TaskId", taskId);
			tmParams.put("CaseAppNumber", caseNum);
			tmParams.put("loggedInUser", jobContext.getJobName());
			DcIndvCollection dcColl = new DcIndvCollection();
			DcIndvCargo dcCargo = new DcIndvCargo();
			dcCargo.setIndvId(indvId);
			Object[] obj = new Object[1];
			obj[0] = dcCargo;
			DcIndvCargo[] indvCargos = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
			// Placeholders, the first name followed by the individual id, are added only when the
			// individual is found; otherwise the parameters have no PlaceHolders entry.
			if ((indvCargos != null) && (indvCargos.length > 0)) {
				placeHolder.add(indvCargos[0].getFirstName());
				placeHolder.add(String.valueOf(indvId));
				tmParams.put("PlaceHolders", placeHolder);
			}
			// The TmITasks instance obtained above builds the tasks from this parameter map.
			taskManager.createTasks(tmParams);
		} catch (final Exception e) {
			try {
				// Failures are recorded under the fixed job name "INRC40QDLY" and the class's
				// simple name, then swallowed, so the record goes on without a task and without a
				// summary count.
				NGExceptionHandler
				  .insertExceptionRecord("INRC40QDLY",
				    new Timestamp(date.getTime()), jobContext.getExecutionId(),
				    stepContext.getStepExecutionId(),
				    INRcv40QtrFromSSABOImpl.class.getSimpleName(),
				    INUtility.getExceptionCode("IN-RCV40-DLY-7"),
				    INUtility.getExceptionDescription("IN-RCV40-DLY-7"),
				    "Error in Task Creation::" + e,
				    "INRC40QDLY".replaceAll("-",
				      ""),
				    "BODY",
				    0, true);
			} catch (final Exception e1) {
				// If even the exception record cannot be written, only a warning is logged.
				LOGGER.warn(
				  INRcv40QtrFromSSABOImpl.class.getSimpleName()
				    + " - createTaskForWorker()",
				  e1);
			}
		}

	}
}
