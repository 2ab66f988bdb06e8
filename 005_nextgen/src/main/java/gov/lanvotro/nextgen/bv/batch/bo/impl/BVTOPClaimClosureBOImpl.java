/*
 * Turns unprocessed IN_TOP_COLLECTION payment rows into claim closures, reopenings and recovery
 * entries for a daily batch job. createTOPCollectionList pages input rows into
 * BVTOPClaimClosureInput objects. processRecord passes each one through getClaimRecords and
 * adjustOutstandingAmount, which picks getReversalOutput for TYPE_IND '0' and getCollectionOutput
 * otherwise, and gathers the BV_CLAIM and BV_CLAIM_RECOVERY cargos to insert or update in a
 * BVTOPClaimClosureOutput. write then persists those cargos and the processed input row in a new
 * transaction. setDetails and processRecord fill the static run numbers, the static userId and the
 * asOfDate field, which later exception records and cargo stamps read.
 */
package gov.lanvotro.nextgen.bv.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTOPClaimClosureBO;
import gov.lanvotro.nextgen.bv.batch.businessobject.BvCommonBO;
import gov.lanvotro.nextgen.bv.batch.step.partitioner.BVTOPClaimClosurePartitioner;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureInput;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureOutput;
import gov.lanvotro.nextgen.common.bo.BvTasksBO;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopCollectionCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BVTOPClaimClosureBOImpl implements BVTOPClaimClosureBO {

	/**
	 * Job code written into every exception record; several calls pass it with the hyphens removed
	 * as the last job argument.
	 */
	private static final String JOBID = "BV-CLCLS-DLY";
	private static final Logger LOGGER = LoggerFactory.getLogger(BVTOPClaimClosurePartitioner.class);

	/**
	 * Static, so one value is shared by every instance; processRecord overwrites it per record and
	 * the cargo builders (closeClaim, openClaim, setRecoveryCargoToInsert/Update) stamp it as the
	 * create or update user, so they must run after processRecord has set it.
	 */
	private static String userId = null;
	/**
	 * Set by processRecord; write and the helpers use it as the exception timestamp, so write
	 * records the date from the latest processRecord call on this instance.
	 */
	private Timestamp asOfDate = null;

	/**
	 * Finder names handed to the collection select calls; each must match a query the collection
	 * knows.
	 */
	private static final String RECORDS_FINDER = "findUnProcessedTOPCollectionRecordsNew";
	private static final String FINDBYCLAIMID = "findByClaimId";
	private static final String FINDOPENCLAIM = "findOpenClaim";
	/**
	 * Task type that createTask checks for and creates; a claim that already has a task of this id
	 * gets no second one.
	 */
	private static final String TASK_ID = "131";

	/**
	 * Filled by getItems with the full unprocessed result set; only the sequence numbers leave the
	 * method.
	 */
	private InTopCollectionCargo[] inTopCollectionCargo = null;
	/**
	 * Shared collections reused across calls; each lookup clears them and sets a fresh parameter
	 * cargo first, so no filter from a previous claim carries over.
	 */
	private InTopCollectionCollection inTopCollection = new InTopCollectionCollection();
	private BvClaimRecoveryCollection recoveryColl = new BvClaimRecoveryCollection();
	private BvClaimCollection claimColl = new BvClaimCollection();
	private Connection conn = null;

	/**
	 * Static run identifiers set by setDetails and copied into every exception record, shared by
	 * all instances.
	 */
	private static long runNum;
	private static long parallelRunNum;

	/**
	 * This method gets the list of records from IN_TOP_COLLECTION table and loads
	 * it in a List
	 *
	 * @return List
	 * @throws FrameworkException,
	 *             ApplicationException, NGBatchException
	 */

	@Override
	public List<Long> getItems() throws NGBatchException, FrameworkException, ApplicationException {
		// Collects only the SEQUENCE_NUM of each unprocessed IN_TOP_COLLECTION row, in the order
		// the finder returns them.
		List<Long> itemsList = new ArrayList<>();
		LOGGER.warn("~~~~~ Load InTopCollection Table >> getItems Called ~~~~");
		try {
			inTopCollectionCargo = getTopCollectionRecords();
			for (InTopCollectionCargo cargoObj : inTopCollectionCargo) {
				itemsList.add(cargoObj.getSequenceNum());
			}
		} catch (IssuanceException e) {
			// A read failure is recorded rather than thrown, so the caller receives the empty list
			// as if no rows were pending.
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, new Timestamp(new Date().getTime()), runNum,
						parallelRunNum, "BITOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + " in getItems()",
						e.getMessage(), JOBID, "BODY", 0, false);
			} catch (Exception e1) {
				// A failure to write the exception row is only logged, so getItems still returns
				// normally.
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}

		}
		return itemsList;
	}

	/**
	 * process method contains all the logic for TOP Claim Closure process.
	 * 
	 * @param bVTOPClaimClosureInput
	 * @param userID
	 * @param jobID
	 * @param asOfDate
	 * @param asOfDateTSNow
	 * @param nGBatchJobSummaryVo
	 * @return processList {@link BVTOPClaimClosureOutput}
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws Exception
	 * 
	 */

	@Override
	public BVTOPClaimClosureOutput processRecord(BVTOPClaimClosureInput bVTOPClaimClosureInput, String userID,
			String jobID, Timestamp asOfDate, Timestamp asOfDateTSNow, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {

		// Replaced by the result of getClaimRecords; if that call throws, this empty output is
		// what is returned.
		BVTOPClaimClosureOutput op = new BVTOPClaimClosureOutput();
		// Stores the caller's user in the static field so later cargo builders for this record
		// stamp it.
		userId = userID;
		this.asOfDate = asOfDate;
		InTopCollectionCargo inTopCollectionCargo = null;
		try {
			op = getClaimRecords(bVTOPClaimClosureInput, userID, jobID, asOfDate, nGBatchJobSummaryVo);
			// The IN_TOP_COLLECTION row is flagged processed only when claim matching succeeded; a
			// skipped record keeps its row unflagged.
			if (!op.isSkipRecord()) {
				inTopCollectionCargo = updateRecordsOfInTopCollection(bVTOPClaimClosureInput, asOfDate, userID);
				op.setInTopCollectionCargo(inTopCollectionCargo);
			} else {
				// Skipped records are counted and null is returned instead of an output.
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
				return null;
			}
		} catch (RecoveryException e) {
			LOGGER.debug("Exception BVTOPClaimClosureOutput - processRecord(); exception: {}", e.getMessage());

			// A task is raised for the referral before the exception row is written, so staff are
			// notified even if recording fails.
			createTask(bVTOPClaimClosureInput.getInTopCollectionCargo().getCollectionReferralId());
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
					"BVTOPClaimClosureBOImpl",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
							"EXCEPTIONDESC"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
							"EXCEPTIONDESC")
							+ " processRecord() method for Input record with SEQ_NUM "
							+ bVTOPClaimClosureInput.getSequenceNumber() + e.getMessage(),
					JOBID.replace("-", ""), "Body: ", 0, false);
		}
		return op;
	}

	/**
	 * This method is used to create a list of {@link BVTOPClaimClosureInput}.
	 * 
	 * @param asOfDate2
	 * @param pageSize
	 * @param startAfterValue
	 * @param fromValue
	 * @param toValue
	 * @param nGBatchJobSummaryVo
	 * @return list of {@link BVTOPClaimClosureInput}
	 * @throws RecoveryException,
	 *             GenericBatchException
	 */

	@Override
	public List<BVTOPClaimClosureInput> createTOPCollectionList(Timestamp asOfDate2, int pageSize,
			long startAfterValue, long fromValue, long toValue, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws RecoveryException, GenericBatchException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Inside reader method to fetch list of cargo object: createSndInputList, params: queryFromId {}, queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
					fromValue, toValue, startAfterValue, pageSize, asOfDate2);
		}
		List<BVTOPClaimClosureInput> customCargoRecordInputList = new ArrayList<>();
		String methodName = "";
		// Order must match the placeholders of findUnprocessedRecordsNew: from id, to id,
		// start-after value, then page size, as the debug line names them.
		Object[] params = new Object[4];

		params[0] = fromValue;
		params[1] = toValue;
		params[2] = startAfterValue;
		params[3] = pageSize;
		methodName = "findUnprocessedRecordsNew";
		List<InTopCollectionCargo> customCargoList = new ArrayList<>();
		try {
			// Reads one page of unprocessed rows bounded by the partition range and the last value
			// already read.
			InTopCollectionCargo[] cargoList = (InTopCollectionCargo[]) inTopCollection.select(methodName, params);
			customCargoList = Arrays.asList(cargoList);

			// A read failure below is counted, recorded and rethrown, so it is not taken as the end
			// of data.
			if (!customCargoList.isEmpty()) {
				// Each row is wrapped with its sequence number so the input can be identified in
				// later counts and exception messages.
				for (InTopCollectionCargo tempCargo : customCargoList) {
					BVTOPClaimClosureInput in = new BVTOPClaimClosureInput();
					in.setSequenceNumber(tempCargo.getSequenceNum());
					in.setInTopCollectionCargo(tempCargo);
					customCargoRecordInputList.add(in);
				}
			}
		} catch (FrameworkException e) {
			// Both checked framework failures are handled the same way: counted as technical and
			// unprocessed, recorded, and rethrown as GenericBatchException.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			LOGGER.error("Failed to read the records from IN_TOP_COLLECTION. Exception:" + e.getMessage(), e);
			LOGGER.debug("Failed to read the records from IN_TOP_COLLECTION; exception: {}", e.getMessage());
			// Recording is best effort; if it fails the original read error is still rethrown
			// below.
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate2, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + " createTOPCollectionList() ",
						e.getMessage(), JOBID, "BODY", 0, false);
			} catch (Exception e1) {
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
			throw new GenericBatchException(e.getMessage(), e);
		} catch (ApplicationException e) {
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			LOGGER.error("Failed to read the records from IN_TOP_COLLECTION. Exception:" + e.getMessage(), e);
			LOGGER.debug("Failed to read the records from IN_TOP_COLLECTION; exception: {}", e.getMessage());
			try {
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate2, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + " createTOPCollectionList() ",
						e.getMessage(), JOBID, "BODY", 0, false);
			} catch (Exception e1) {
				LOGGER.error("Error while inserting exception " + e1.getMessage());
			}
			throw new GenericBatchException(e.getMessage(), e);
		}
		return customCargoRecordInputList;
	}

	/**
	 * This method gets all the records from IN_TOP_COLLECTION that are yet to be
	 * processed.
	 * 
	 * @return InTopCollectionCargo[]
	 * @throws IssuanceException
	 * 
	 */

	private InTopCollectionCargo[] getTopCollectionRecords() throws IssuanceException {

		// A single empty cargo is the parameter set, so the finder is not narrowed by any cargo
		// field.
		InTopCollectionCargo paramCargo[] = { new InTopCollectionCargo() };
		InTopCollectionCargo resultSet[] = null;
		try {
			resultSet = (InTopCollectionCargo[]) inTopCollection.select(BVTOPClaimClosureBOImpl.RECORDS_FINDER,
					paramCargo);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println("Error Reading IN_TOP_COLLECTION. Message: " + e.getMessage());
			// Both framework exceptions become IssuanceException carrying the message, which
			// getItems catches.
			throw new IssuanceException("Error Reading IN_TOP_COLLECTION. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading IN_TOP_COLLECTION. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading IN_TOP_COLLECTION. Message: " + e.getMessage());
		}
	}

	/**
	 * This methods is where we perform the writing into related tables; also we
	 * have the task generation logic.
	 * 
	 * @param bVTOPClaimClosureOutputList
	 * @param nGBatchJobSummaryVo
	 * @throws Exception
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { RecoveryException.class,
			NGBatchSkipRecordException.class, NGBatchException.class })
	public void write(List<BVTOPClaimClosureOutput> bVTOPClaimClosureOutputList, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {

		// Holds the IN_TOP_COLLECTION cargo of the current output; it is reassigned per output.
		InTopCollectionCargo inTopCollectionCargo = new InTopCollectionCargo();
		BvClaimRecoveryCargo claimRecoveryToUpdate = null;
		BvClaimRecoveryCargo claimRecoveryToInsert = null;
		BvClaimCargo claimToUpdate = null;
		BvClaimCargo claimToInsert = null;

		// Runs in its own transaction; any listed exception rolls back every write made for this
		// list, including items already counted as updated.
		if (!bVTOPClaimClosureOutputList.isEmpty()) {
			// The index advances only after an output is fully written; on failure the catch
			// throws, so the same index is never retried.
			for (int i = 0; i < bVTOPClaimClosureOutputList.size();) {
				try {
					// Each part of an output is optional and a null part is skipped; the order is
					// recovery update, recovery insert, claim update, claim insert, then the input
					// row.
					if (bVTOPClaimClosureOutputList.get(i).getBvClaimRecoveryToUpdate() != null) {
						claimRecoveryToUpdate = bVTOPClaimClosureOutputList.get(i).getBvClaimRecoveryToUpdate();
						// Both recovery cargos are written through updateClaimRecoveryTable with a
						// new collection each time.
						updateClaimRecoveryTable(claimRecoveryToUpdate, new BvClaimRecoveryCollection());
					}
					if (bVTOPClaimClosureOutputList.get(i).getBvClaimRecoveryToInsert() != null) {
						claimRecoveryToInsert = bVTOPClaimClosureOutputList.get(i).getBvClaimRecoveryToInsert();
						updateClaimRecoveryTable(claimRecoveryToInsert, new BvClaimRecoveryCollection());
					}
					if (bVTOPClaimClosureOutputList.get(i).getBvClaimCargoToUpdate() != null) {
						claimToUpdate = bVTOPClaimClosureOutputList.get(i).getBvClaimCargoToUpdate();
						// The update cargo goes through updateBvClaimTable, which also end-dates
						// the row when its status is not OP.
						updateBvClaimTable(claimToUpdate, new BvClaimCollection());
					}
					if (bVTOPClaimClosureOutputList.get(i).getBvClaimCargoToInsert() != null) {
						claimToInsert = bVTOPClaimClosureOutputList.get(i).getBvClaimCargoToInsert();
						// The insert cargo goes through updateClaimTable, which only stores the
						// cargo without the end-date step.
						updateClaimTable(claimToInsert, new BvClaimCollection());
					}
					if (bVTOPClaimClosureOutputList.get(i).getInTopCollectionCargo() != null) {
						inTopCollectionCargo = bVTOPClaimClosureOutputList.get(i).getInTopCollectionCargo();
						// Persisting this cargo saves the processed flag and stamps set in
						// processRecord, so the input row is not selected again.
						updateInTopCollectionTable(inTopCollectionCargo, new InTopCollectionCollection());

						// A follow-up task is considered only for TYPE_IND '1' rows.
						if (inTopCollectionCargo.getTypeInd() != 0x00 && inTopCollectionCargo.getTypeInd() == '1') {
							BvClaimCargo claimCargo = null;
							BvTasksBO tasksBo = new BvTasksBO();
							// The claim is re-read by referral id so the program code reflects
							// BV_CLAIM after the writes above.
							claimCargo = getExistingClaimCargo(inTopCollectionCargo.getCollectionReferralId());
							// Only claims with program code FS get a task, built from the recovery
							// cargo held in claimRecoveryToInsert.
							if (claimCargo.getProgramCd().equalsIgnoreCase("FS"))
								tasksBo.generateTask(claimRecoveryToInsert, claimCargo);

						}
					}
					// Counted per output once all its parts are written.
					nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
					i++;
				} catch (Exception e) {
					// Flags the failing output, counts it as technical and unprocessed, raises a
					// task and records the referral's sequence number.
					bVTOPClaimClosureOutputList.get(i).setExceptionLog('Y');
					nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
					nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
					createTask(bVTOPClaimClosureOutputList.get(i).getInTopCollectionCargo().getCollectionReferralId());
					NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
							"BVTOPClaimClosureWriter",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
									"BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
									"EXCEPTIONDESC") + "Inside write method",
							"Error while updating records for the Collection Referral ID: ["
									+ bVTOPClaimClosureOutputList.get(i).getInTopCollectionCargo().getSequenceNum()
									+ "]",
							JOBID.replace("-", ""), "BODY", 0, false);
					// Rethrown as RecoveryException, which is in rollbackFor, so the whole list's
					// writes are rolled back.
					throw new RecoveryException(e.getMessage());
				}
			}
		}

	}

	/**
	 * This method generates the updated cargo for IN_TOP_COLLECTION
	 * 
	 * @param bVTOPClaimClosureInput
	 * @param asOfDate
	 * @param userId
	 * @return InTopCollectionCargo
	 * @throws RecoveryException
	 * 
	 */

	private InTopCollectionCargo updateRecordsOfInTopCollection(BVTOPClaimClosureInput bVTOPClaimClosureInput,
			Timestamp asOfDate, String userId) throws RecoveryException {

		// Changes the input's own cargo rather than a new one, so the input and the returned value
		// are the same object.
		InTopCollectionCargo inTopCollectionCargo = bVTOPClaimClosureInput.getInTopCollectionCargo();
		// Sets the flag that marks the row as processed; the row itself is saved later by write.
		inTopCollectionCargo.setProcessSw("Y");
		inTopCollectionCargo.setUpdateUserId(userId);
		inTopCollectionCargo.setUpdateDt(BvUtils.getSystemDateTime());

		return inTopCollectionCargo;

	}

	/**
	 * This method updates the IN_TOP_COLLECTION table.
	 * 
	 * @param cargoToBeUpdated
	 * @param inTopCollectionColl
	 * @throws RecoveryException
	 * 
	 */

	public void updateInTopCollectionTable(InTopCollectionCargo cargoToBeUpdated,
			InTopCollectionCollection inTopCollectionColl) throws RecoveryException {
		// The caller supplies the collection; this method binds the cargo to it before the update.
		inTopCollectionColl.setCargo(cargoToBeUpdated);
		try {
			inTopCollectionColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating into IN_TOP_COLLECTION  table. Message: " + e.getMessage());
			// Both framework exceptions become RecoveryException with the table named in the
			// message.
			throw new RecoveryException("Error updating into IN_TOP_COLLECTION  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating into IN_TOP_COLLECTION table. Message: " + e.getMessage());
			throw new RecoveryException("Error updating into IN_TOP_COLLECTION table. Message: " + e.getMessage());
		}

	}

	/**
	 * This method generates the updated cargo for BV_CLAIM and
	 * BV_CLAIM_RECOVERY table
	 * 
	 * @param bVTOPClaimClosureInput
	 * @param userID
	 * @param jobID
	 * @param asOfDate
	 * @param nGBatchJobSummaryVo
	 * @return BVTOPClaimClosureOutput
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput getClaimRecords(BVTOPClaimClosureInput bVTOPClaimClosureInput, String userID,
			String jobID, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {

		BVTOPClaimClosureOutput bvTopClaimClosureOutput = new BVTOPClaimClosureOutput();

		VBvClaimCargo[] vBvClaimCargos = null;
		// The referral id is the claim id used to search V_BV_CLAIM.
		String claimId = bVTOPClaimClosureInput.getInTopCollectionCargo().getCollectionReferralId();
		String statusCd = null;
		char typeIndicator = '0';
		double balanceAmt;
		// The payment amount of the TOP row is the amount applied to the claim balance.
		balanceAmt = bVTOPClaimClosureInput.getInTopCollectionCargo().getPaymentAmt();

		// Only a TYPE_IND other than blank or NUL triggers a lookup; otherwise no claim rows are
		// read and the record falls to the no-records branch below.
		if (bVTOPClaimClosureInput != null && bVTOPClaimClosureInput.getInTopCollectionCargo() != null
				&& bVTOPClaimClosureInput.getInTopCollectionCargo().getTypeInd() != ' '
				&& bVTOPClaimClosureInput.getInTopCollectionCargo().getTypeInd() != 0x00) {
			// Type '0' searches both OP and CL claims, since a reversal may apply to a closed
			// claim; every other type searches OP claims only.
			if (bVTOPClaimClosureInput.getInTopCollectionCargo().getTypeInd() == '0') {
				// The statuses are passed as one quoted, comma-separated string as the finder's
				// third parameter.
				statusCd = "'OP','CL'";
				typeIndicator = bVTOPClaimClosureInput.getInTopCollectionCargo().getTypeInd();
			} else {
				statusCd = "'OP'";
				typeIndicator = bVTOPClaimClosureInput.getInTopCollectionCargo().getTypeInd();
			}

			try {
				// On a read failure vBvClaimCargos stays null, so after this catch the else branch
				// below also runs: the record is counted both as technical and business exception
				// and gets two exception rows.
				vBvClaimCargos = fetchClaimRecordsFromVBVClaim(claimId, statusCd);
			} catch (RecoveryException e) {

				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				bvTopClaimClosureOutput.setSkipRecord(true);

				createTask(bVTOPClaimClosureInput.getInTopCollectionCargo().getCollectionReferralId());
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + "Reading data from v_bv_claim",
						"Error while reading records from v_bv_claim for the Collection Referral ID: ["
								+ bVTOPClaimClosureInput.getInTopCollectionCargo().getSequenceNum() + "]",
						JOBID.replace("-", ""), "V_BV_CLAIM", 0, false);

			}
		}
		// Only the first returned claim row is used by the builders.
		if (vBvClaimCargos != null && vBvClaimCargos.length > 0) {
			try {
				bvTopClaimClosureOutput = adjustOutstandingAmount(bvTopClaimClosureOutput, vBvClaimCargos, typeIndicator,
						balanceAmt);
			} catch (GenericRunTimeException e) {
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

				LOGGER.error("Error in reading adjusting claim amount. Exception:" + e.getMessage(), e);
				LOGGER.debug("Error in reading adjusting claim amount. exception: {}", e.getMessage());
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + " in adjustOutstandingAmount method",
						"Error in adjustOutstandingAmount method for record with SEQ_NUM = "
								+ bVTOPClaimClosureInput.getSequenceNumber(),
						JOBID.replace("-", ""), "BODY", 0, false);
			}
		} else {
			// No matching claim rows, or a blank type: counted as a business exception, skipped,
			// and recorded with BV005.
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			bvTopClaimClosureOutput.setSkipRecord(true);
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
					"BVTOPClaimClosureBOImpl",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV005",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV005",
							"EXCEPTIONDESC"),
					"No records exist in V_BV_CLAIM for the Sequence Number: ["
							+ bVTOPClaimClosureInput.getInTopCollectionCargo().getSequenceNum() + "]",
					JOBID.replace("-", ""), "V_BV_CLAIM", 0, false);
		}

		return bvTopClaimClosureOutput;
	}

	/**
	 * This method fetches the row for the related claim_id
	 * 
	 * @param claimId
	 * @param statusCd
	 * @return VBvClaimCargo[]
	 * @throws RecoveryException
	 */

	public VBvClaimCargo[] fetchClaimRecordsFromVBVClaim(String claimId, String statusCd) throws RecoveryException {
		VBvClaimCargo vBvClaimCargo[] = null;
		VBvClaimCollection vBvClaimCollection = new VBvClaimCollection();

		// Parameter order must match findClaimForTOPPosting: claim id, a zero amount, then the
		// status list.
		Object objParams[] = { claimId, new Double(0), statusCd };
		try {
			vBvClaimCargo = (VBvClaimCargo[]) vBvClaimCollection.select("findClaimForTOPPosting", objParams);
		} catch (FrameworkException e) {
			LOGGER.error("Error in reading records from VBvClaimCargo. Exception:" + e.getMessage(), e);
			Debug.println("Error reading V_BV_CLAIM. Message: " + e.getMessage());
			// Both framework failures are logged and turned into RecoveryException, which
			// getClaimRecords catches.
			throw new RecoveryException("Error reading V_BV_CLAIM. Message: " + e.getMessage());
		} catch (ApplicationException e) {
			LOGGER.error("Error in reading records from VBvClaimCargo. Exception:" + e.getMessage(), e);
			Debug.println("Error reading V_BV_CLAIM table. Message: " + e.getMessage());
			throw new RecoveryException("Error reading V_BV_CLAIM. Message: " + e.getMessage());
		}
		return vBvClaimCargo;
	}

	/**
	 * This method calls two different methods based on the TYPE_IND column of
	 * IN_TOP_COLLECTION table.
	 * 
	 * @param vBvClaimCargos
	 * @param bvTopClaimClosureOutput
	 * @param typeIndicator
	 * @param balanceAmt
	 * @return BVTOPClaimClosureOutput
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput adjustOutstandingAmount(BVTOPClaimClosureOutput bvTopClaimClosureOutput,
			VBvClaimCargo[] vBvClaimCargos, char typeIndicator, double balanceAmt) throws Exception {
		double balanceAmount = balanceAmt;
		// Example: TYPE_IND '0' with payment 25 is handled as a reversal; TYPE_IND '1' with
		// payment 40 is handled as a collection.
		if (typeIndicator == '0') {
			bvTopClaimClosureOutput = getReversalOutput(bvTopClaimClosureOutput, vBvClaimCargos, balanceAmount,
					typeIndicator);
		} else {
			bvTopClaimClosureOutput = getCollectionOutput(bvTopClaimClosureOutput, vBvClaimCargos, balanceAmount,
					typeIndicator);
		}
		return bvTopClaimClosureOutput;
	}

	/**
	 * This method fetches the row from BV_CLAIM_RECOVERY.
	 * 
	 * @param claimId
	 * @return BvClaimRecoveryCargo[]
	 * @throws Exception
	 */

	public BvClaimRecoveryCargo[] getExistingRecoveryCargo(String claimId) throws Exception {

		BvClaimRecoveryCargo param = new BvClaimRecoveryCargo();
		BvClaimRecoveryCargo[] claimRecCargoArray = null;

		// Recreated only if the field was cleared; the constructor used here takes the connection
		// field.
		if (recoveryColl == null) {
			recoveryColl = new BvClaimRecoveryCollection(this.conn);
		}
		// Only the claim id is set, so findActiveSwitchSequence is filtered by claim alone.
		param.setClaimId(claimId);
		// Clearing first drops rows and cargo left from the previous claim before the new
		// parameter is bound.
		recoveryColl.clear();
		recoveryColl.setCargo(param);

		try {
			claimRecCargoArray = (BvClaimRecoveryCargo[]) recoveryColl.select("findActiveSwitchSequence");
		} catch (Exception e) {
			// Any select failure leaves the method unchanged for the caller to handle.
			throw e;
		}
		return claimRecCargoArray;
	}

	/**
	 * This method generates the process output for BV_CLAIM if the OUTSTANDING
	 * AMOUNT of BV_CLAIM becomes zero.
	 * 
	 * @param bvTopClaimClosureOutput
	 * @param claimId
	 * @return BVTOPClaimClosureOutput
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput closeClaim(BVTOPClaimClosureOutput bvTopClaimClosureOutput, String claimId)
			throws Exception {

		BvClaimCargo insertClaimCargo = null;
		BvClaimCargo updateClaimCargo = null;
		BvClaimCargo tempCargo = null;
		// First read only checks that the claim exists; a missing claim leads to the
		// RecoveryException at the end.
		tempCargo = getExistingClaimCargo(claimId);

		if (tempCargo != null) {
			// The insert and update roles each take the result of their own select rather than
			// sharing one reference, so marking the update cargo deleted does not touch the insert
			// cargo.
			insertClaimCargo = getExistingClaimCargo(claimId);
			if (insertClaimCargo != null) {
				// A claim already in CL status is passed on unchanged as the insert cargo.
				if (!"CL".equalsIgnoreCase(insertClaimCargo.getStatusCd())) {
					insertClaimCargo.setStatusCd("CL");
					insertClaimCargo.setDeleteSw('N');
					// The closed version is stamped as a new row: history sequence 0, status and
					// create dates set to today, creator the batch user.
					insertClaimCargo.setHistorySeq(0L);
					insertClaimCargo.setStatusDt(BvUtils.getSystemDate());
					insertClaimCargo.setCreateDt(BvUtils.getSystemDate());
					insertClaimCargo.setCreateUserId(userId);
				}
				bvTopClaimClosureOutput.setBvClaimCargoToInsert(insertClaimCargo);
				updateClaimCargo = getExistingClaimCargo(claimId);
				if (updateClaimCargo != null) {
					// The current row is flagged deleted so the closed version replaces it.
					updateClaimCargo.setDeleteSw('Y');
					updateClaimCargo.setUpdateDt(BvUtils.getSystemDate());
					updateClaimCargo.setUpdateUserId(userId);
				}
				bvTopClaimClosureOutput.setBvClaimCargoToUpdate(updateClaimCargo);
			}

		} else {
			// Caught by getCollectionOutput, which skips the record and records the failure.
			throw new RecoveryException("Error While getting Records from BV_CLAIM ");
		}
		return bvTopClaimClosureOutput;
	}

	/**
	 * This method gets the row from BV_CLAIM based on CLAIM_ID
	 * 
	 * @param claimId
	 * @return BvClaimCargo, or null if no row exists
	 * @throws RecoveryException
	 */

	private BvClaimCargo getExistingClaimCargo(String claimId) throws RecoveryException {
		// Only claim id is set on the parameter, so FINDBYCLAIMID filters by claim alone.
		BvClaimCargo param = new BvClaimCargo();
		BvClaimCargo[] claimCargos = null;
		param.setClaimId(claimId);

		if (claimColl == null) {
			claimColl = new BvClaimCollection(this.conn);
		}
		// The shared collection is cleared so rows from an earlier lookup are not returned again.
		claimColl.clear();
		claimColl.setCargo(param);

		try {
			claimCargos = (BvClaimCargo[]) claimColl.select(BVTOPClaimClosureBOImpl.FINDBYCLAIMID);
		} catch (Exception e) {
			// Any select failure, checked or not, is wrapped as RecoveryException.
			throw new RecoveryException("Error While getting Records from BV_CLAIM " + e.getMessage());
		}
		if (claimCargos == null || claimCargos.length == 0) {
			return null;
		}
		// Only the first row is returned when several match.
		return claimCargos[0];
	}

	/**
	 * This method populates the recovery and claim cargos based on the Collection
	 * output in {@link BVTOPClaimClosureOutput}.
	 * 
	 * @param bvTopClaimClosureOutput
	 * @param vBvClaimCargos
	 * @param balanceAmount
	 * @param typeIndicator
	 * @return BVTOPClaimClosureOutput
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput getCollectionOutput(BVTOPClaimClosureOutput bvTopClaimClosureOutput,
			VBvClaimCargo[] vBvClaimCargos, double balanceAmount, char typeIndicator) throws Exception {

		BvClaimRecoveryCargo claimRecoveryToUpdate = null;
		BvClaimRecoveryCargo claimRecoveryToInsert = null;
		// outBalAmt is the claim balance left after the payment and overCollectionAmt what the
		// payment exceeds it by.
		double outBalAmt = 0;
		double overCollectionAmt = 0;
		// Example: outstanding 100, payment 40 gives outBalAmt 60, no over-collection and no
		// closure.
		if (vBvClaimCargos[0].getOutstandingBalanceAmt() >= balanceAmount) {
			outBalAmt = vBvClaimCargos[0].getOutstandingBalanceAmt() - balanceAmount;
		}
		// Example: outstanding 100, payment 150 gives outBalAmt 0 and overCollectionAmt 50, and
		// balanceAmount drops to 100 so the recovery entry posts only what the claim owed.
		if (vBvClaimCargos[0].getOutstandingBalanceAmt() < balanceAmount) {
			outBalAmt = 0;
			overCollectionAmt = balanceAmount - vBvClaimCargos[0].getOutstandingBalanceAmt();
			balanceAmount = vBvClaimCargos[0].getOutstandingBalanceAmt();

		}
		// A payment equal to or above the balance (100 and 100, or 100 and 150) leaves 0, and the
		// claim is closed.
		if (outBalAmt == 0) {
			try {
				bvTopClaimClosureOutput = closeClaim(bvTopClaimClosureOutput, vBvClaimCargos[0].getT1ClaimId());
			} catch (Exception e) {
				// A failed closure is recorded and the record skipped, but the recovery cargos
				// below are still built.
				bvTopClaimClosureOutput.setSkipRecord(true);
				createTask(vBvClaimCargos[0].getT1ClaimId());
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC")
								+ "getCollectionOutput() : No record found in BV_CLAIM in closeClaim() method",
						e.getMessage(), JOBID, "BODY", 0, false);

			}
		}

		if (claimRecoveryToInsert == null) {
			claimRecoveryToInsert = new BvClaimRecoveryCargo();
		}
		try {
			// Builds the new recovery row from the claim's active one, carrying the payment,
			// remaining balance and any over-collection.
			claimRecoveryToInsert = setRecoveryCargoToInsert(balanceAmount, outBalAmt, vBvClaimCargos[0].getT1ClaimId(),
					typeIndicator, overCollectionAmt);
			// Reads the active recovery row again, marked for deactivation.
			claimRecoveryToUpdate = setRecoveryCargoToUpdate(vBvClaimCargos[0].getT1ClaimId());
			// Both cargos are required; a missing one jumps to the catch so the record is skipped
			// and recorded with BV007.
			if (claimRecoveryToInsert == null || claimRecoveryToUpdate == null)
				throw new Exception();
			else {
				bvTopClaimClosureOutput.setBvClaimRecoveryToInsert(claimRecoveryToInsert);
				bvTopClaimClosureOutput.setBvClaimRecoveryToUpdate(claimRecoveryToUpdate);
			}
		} catch (Exception e) {
			bvTopClaimClosureOutput.setSkipRecord(true);
			createTask(vBvClaimCargos[0].getT1ClaimId());
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
					"BVTOPClaimClosureProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV007",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV007",
							"EXCEPTIONDESC"),
					"No records exists in BV_CLAIM_RECOVERY for the Collection Referral ID: ["
							+ vBvClaimCargos[0].getT1ClaimId() + "]",
					JOBID.replace("-", ""), "BV_CLAIM_RECOVERY", 0, false);
		}
		return bvTopClaimClosureOutput;
	}

	/**
	 * This method sets the cargo to update to BV_CLAIM_RECOVERY for the related
	 * claim_id
	 * 
	 * @param claimId
	 * @return BvClaimRecoveryCargo
	 * @throws Exception
	 */

	private BvClaimRecoveryCargo setRecoveryCargoToUpdate(String claimId) throws Exception {
		BvClaimRecoveryCargo existingRecoveryCargo[] = null;
		BvClaimRecoveryCargo claimRecoveryToUpdate = null;
		// Takes the first active row from findActiveSwitchSequence; null when none exists, which
		// the callers treat as missing recovery data.
		existingRecoveryCargo = getExistingRecoveryCargo(claimId);
		if (existingRecoveryCargo != null && existingRecoveryCargo.length > 0) {
			claimRecoveryToUpdate = existingRecoveryCargo[0];
			// The old active row is flagged deleted and inactive, so the new inserted row becomes
			// the only active one.
			claimRecoveryToUpdate.setDeleteSw('Y');
			claimRecoveryToUpdate.setActiveSw('N');
			claimRecoveryToUpdate.setUpdateUserId(userId);
			claimRecoveryToUpdate.setUpdateDt(BvUtils.getSystemDate());
		}
		return claimRecoveryToUpdate;
	}

	/**
	 * This method sets the cargo to insert into BV_CLAIM_RECOVERY for the related
	 * claim_id
	 * 
	 * @param balanceAmount
	 * @param outBalAmt
	 * @param claimId
	 * @param typeIndicator
	 * @param overCollectionAmt
	 * @return BvClaimRecoveryCargo
	 * @throws Exception
	 */

	private BvClaimRecoveryCargo setRecoveryCargoToInsert(double balanceAmount, double outBalAmt, String claimId,
			char typeIndicator, double overCollectionAmt) throws Exception {
		BvClaimRecoveryCargo existingRecoveryCargo[] = null;
		BvClaimRecoveryCargo claimRecoveryToInsert = null;
		// Returns null when the claim has no active recovery row; otherwise copies its case,
		// coding and refund fields into a new cargo.
		existingRecoveryCargo = getExistingRecoveryCargo(claimId);
		if (existingRecoveryCargo != null && existingRecoveryCargo.length > 0) {
			claimRecoveryToInsert = new BvClaimRecoveryCargo();
			claimRecoveryToInsert.setClaimId(claimId);
			claimRecoveryToInsert.setCaseNum(existingRecoveryCargo[0].getCaseNum());
			claimRecoveryToInsert.setPcaCd(existingRecoveryCargo[0].getPcaCd());
			claimRecoveryToInsert.setObjectCd(existingRecoveryCargo[0].getObjectCd());
			claimRecoveryToInsert.setIndexCd(existingRecoveryCargo[0].getIndexCd());
			claimRecoveryToInsert.setTransactionDt(BvUtils.getSystemDate());
			// The amount posted is the applied payment, already capped at the outstanding balance
			// by getCollectionOutput.
			claimRecoveryToInsert.setTransactionAmt(balanceAmount);
			claimRecoveryToInsert.setCountyCd(existingRecoveryCargo[0].getCountyCd());
			claimRecoveryToInsert.setFundingSourceCd('F');
			claimRecoveryToInsert.setProgramCd(existingRecoveryCargo[0].getProgramCd());
			claimRecoveryToInsert.setTypeOfAssistanceCd(existingRecoveryCargo[0].getTypeOfAssistanceCd());
			claimRecoveryToInsert.setClaimErrorTypeCd(existingRecoveryCargo[0].getClaimErrorTypeCd());
			claimRecoveryToInsert.setEdgNum(existingRecoveryCargo[0].getEdgNum());
			claimRecoveryToInsert.setDeleteSw('N');
			claimRecoveryToInsert.setBeginDt(BvUtils.getSystemDate());
			claimRecoveryToInsert.setEdgTraceId(existingRecoveryCargo[0].getEdgTraceId());
			claimRecoveryToInsert.setClaimErrorTypeCd(existingRecoveryCargo[0].getClaimErrorTypeCd());
			claimRecoveryToInsert.setRefundAmt(existingRecoveryCargo[0].getRefundAmt());
			claimRecoveryToInsert.setRefundStatus(existingRecoveryCargo[0].getRefundStatus());
			claimRecoveryToInsert.setRefundResDt(existingRecoveryCargo[0].getRefundResDt());
			claimRecoveryToInsert.setInitiateRefundSw(existingRecoveryCargo[0].getInitiateRefundSw());
			claimRecoveryToInsert.setUserRecoupmentPercent(existingRecoveryCargo[0].getUserRecoupmentPercent());
			claimRecoveryToInsert.setAppropriationYearDt(existingRecoveryCargo[0].getAppropriationYearDt());
			claimRecoveryToInsert.setConversionSw(existingRecoveryCargo[0].getConversionSw());
			// New rows always get status PO, current indicator A, active switch Y and TOP as
			// recovery method and transaction code.
			claimRecoveryToInsert.setStatusCd("PO");
			claimRecoveryToInsert.setCurrentInd('A');
			claimRecoveryToInsert.setActiveSw('Y');
			claimRecoveryToInsert.setOutstandingBalanceAmt(outBalAmt);
			claimRecoveryToInsert.setCreateDt(BvUtils.getSystemDate());
			claimRecoveryToInsert.setRecoveryMethod("TOP");
			claimRecoveryToInsert.setCreateUserId(userId);
			claimRecoveryToInsert.setTransactionCd("TOP");

			// Over-collection is stored, with refund status PE, only when the balance is fully
			// paid and the payment exceeded it.
			if (outBalAmt == 0 && overCollectionAmt != 0) {
				claimRecoveryToInsert.setOverCollectionAmt(overCollectionAmt);
				claimRecoveryToInsert.setRefundStatus("PE");
			}
			// TYPE_IND '1' posts TOFF; any other type, including reversals ('0'), posts TREF.
			if (typeIndicator == '1')
				claimRecoveryToInsert.setPaymentMethodCd("TOFF");
			else
				claimRecoveryToInsert.setPaymentMethodCd("TREF");
		}
		return claimRecoveryToInsert;
	}

	/**
	 * This method populates the Output based on the Reversal output in
	 * {@link BVTOPClaimClosureOutput}.
	 * 
	 * @param bvTopClaimClosureOutput
	 * @param vBvClaimCargos
	 * @param balanceAmount
	 * @param typeIndicator
	 * @return BVTOPClaimClosureOutput
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput getReversalOutput(BVTOPClaimClosureOutput bvTopClaimClosureOutput,
			VBvClaimCargo[] vBvClaimCargos, double balanceAmount, char typeIndicator) throws Exception {
		BvClaimRecoveryCargo claimRecoveryToUpdate = null;
		BvClaimRecoveryCargo claimRecoveryToInsert = null;
		double outBalAmt = 0;
		// A reversal adds the payment back to the balance; example: outstanding 0 plus 25 gives
		// 25.
		outBalAmt = vBvClaimCargos[0].getOutstandingBalanceAmt() + balanceAmount;
		if (outBalAmt > 0) {
			// A positive balance on a closed claim reopens it; example: balance 25 on a CL claim
			// calls openClaim, while an OP claim with 30 going to 55 keeps its status.
			if (vBvClaimCargos[0].getT1StatusCd().equalsIgnoreCase("CL")) {
				try {
					bvTopClaimClosureOutput = openClaim(bvTopClaimClosureOutput, vBvClaimCargos[0].getT1ClaimId());
				} catch (Exception e) {
					// Wrapped as GenericRunTimeException so getClaimRecords can count and record
					// it.
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
		}
		if (claimRecoveryToInsert == null) {
			claimRecoveryToInsert = new BvClaimRecoveryCargo();
		}
		// Over-collection is passed as 0, so reversals never set an over-collection amount or
		// refund status PE.
		claimRecoveryToInsert = setRecoveryCargoToInsert(balanceAmount, outBalAmt, vBvClaimCargos[0].getT1ClaimId(),
				typeIndicator, 0);
		claimRecoveryToUpdate = setRecoveryCargoToUpdate(vBvClaimCargos[0].getT1ClaimId());
		if (claimRecoveryToInsert != null && claimRecoveryToUpdate != null) {
			bvTopClaimClosureOutput.setBvClaimRecoveryToInsert(claimRecoveryToInsert);
			bvTopClaimClosureOutput.setBvClaimRecoveryToUpdate(claimRecoveryToUpdate);
		} else {
			// Missing recovery rows skip the record, raise a task and record BV007.
			bvTopClaimClosureOutput.setSkipRecord(true);
			createTask(vBvClaimCargos[0].getT1ClaimId());
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
					"BVTOPClaimClosureProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV007",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV007",
							"EXCEPTIONDESC"),
					"No records exists in BV_CLAIM_RECOVERY for the Collection Referral ID: ["
							+ vBvClaimCargos[0].getT1ClaimId() + "]",
					JOBID.replace("-", ""), "BV_CLAIM_RECOVERY", 0, false);
		}
		return bvTopClaimClosureOutput;
	}

	/**
	 * This method populates the cargos to insert and update in BV_CLAIM
	 * 
	 * @param bvTopClaimClosureOutput
	 * @param claimId
	 * @return BVTOPClaimClosureOutput
	 * 
	 * @throws Exception
	 */

	public BVTOPClaimClosureOutput openClaim(BVTOPClaimClosureOutput bvTopClaimClosureOutput, String claimId)
			throws Exception {

		BvClaimCargo insertClaimCargo = null;
		BvClaimCargo updateClaimCargo = null;
		// Checks that the claim has any BV_CLAIM row before building cargos.
		BvClaimCargo tempCargo = getExistingClaimCargo(claimId);
		if (tempCargo != null) {
			// The FINDOPENCLAIM row becomes the version to insert, with deletion cleared and no
			// end date so it is current again.
			insertClaimCargo = getOpenClaimCargo(claimId);
			if (insertClaimCargo != null) {
				insertClaimCargo.setDeleteSw('N');
				insertClaimCargo.setEffEndDt(null);
				bvTopClaimClosureOutput.setBvClaimCargoToInsert(insertClaimCargo);
			}
			// The current claim row is read separately and flagged deleted so the reopened version
			// replaces it.
			updateClaimCargo = getExistingClaimCargo(claimId);
			if (updateClaimCargo != null) {
				updateClaimCargo.setUpdateUserId(userId);
				updateClaimCargo.setUpdateDt(BvUtils.getSystemDate());
				updateClaimCargo.setDeleteSw('Y');
			}
			bvTopClaimClosureOutput.setBvClaimCargoToUpdate(updateClaimCargo);
		} else {

			// With no claim row the record is skipped, a task is raised and BV006 is recorded.
			bvTopClaimClosureOutput.setSkipRecord(true);
			createTask(claimId);
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
					"BVTOPClaimClosureProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV006",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV006",
							"EXCEPTIONDESC"),
					"No records exists in BV_CLAIM for the Collection Referral ID: [" + claimId + "]",
					JOBID.replace("-", ""), "BV_CLAIM", 0, false);
		}
		return bvTopClaimClosureOutput;
	}

	/**
	 * This method updates the BV_CLAIM_RECOVERY table.
	 * 
	 * @param recoveryCargoToUpdate
	 * @param claimRecoveryColl
	 * @throws IssuanceException
	 * 
	 * 
	 */

	public void updateClaimRecoveryTable(BvClaimRecoveryCargo recoveryCargoToUpdate,
			BvClaimRecoveryCollection claimRecoveryColl) throws IssuanceException {
		try {
			// The caller's collection is cleared before the cargo is bound so only this cargo is
			// written.
			claimRecoveryColl.clear();
			claimRecoveryColl.setCargo(recoveryCargoToUpdate);
			claimRecoveryColl.update(claimRecoveryColl);
		} catch (ApplicationException e) {
			Debug.println("Error updating into BV_CLAIM_RECOVERY  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating into BV_CLAIM_RECOVERY  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method updates the BV_CLAIM table.
	 * 
	 * @param cargoToUpdate
	 * @param claimColl
	 * @throws IssuanceException
	 * 
	 * 
	 */

	public void updateClaimTable(BvClaimCargo cargoToUpdate, BvClaimCollection claimColl) throws IssuanceException {
		try {
			// Clears and binds the cargo, then updates; both framework exceptions become
			// IssuanceException.
			claimColl.clear();
			claimColl.setCargo(cargoToUpdate);
			claimColl.update();
		} catch (ApplicationException | FrameworkException e) {
			Debug.println("Error updating into BV_CLAIM  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating into BV_CLAIM  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method updates the BV_CLAIM table.
	 * 
	 * @param cargoToUpdate
	 * @param claimColl
	 * @throws IssuanceException
	 * 
	 * 
	 */

	public void updateBvClaimTable(BvClaimCargo cargoToUpdate, BvClaimCollection claimColl) throws IssuanceException {
		try {
			claimColl.clear();
			claimColl.setCargo(cargoToUpdate);
			// First stores the cargo as given.
			claimColl.update();

			// For a status other than OP the stored row is re-read by its key (claim id, status,
			// effective begin date) and end-dated today.
			if (!cargoToUpdate.getStatusCd().equalsIgnoreCase("OP")) {
				BvClaimCargo param = new BvClaimCargo();
				param.setClaimId(cargoToUpdate.getClaimId());
				param.setStatusCd(cargoToUpdate.getStatusCd());
				param.setEffBeginDt(cargoToUpdate.getEffBeginDt());
				claimColl.clear();
				claimColl.setCargo(param);
				BvClaimCargo[] claimCargoArray = (BvClaimCargo[]) claimColl.select("findByPK");
				// Takes the first row matched by findByPK; its end date is set and saved with a
				// second update.
				cargoToUpdate = claimCargoArray[0];
				cargoToUpdate.setEffEndDt(BvUtils.getSystemDate());
				claimColl.setCargo(cargoToUpdate);
				claimColl.update(claimColl);
			}

		} catch (ApplicationException | FrameworkException e) {
			Debug.println("Error updating into BV_CLAIM  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating into BV_CLAIM  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method gets the open status claim cargo from BV_CLAIM.
	 * 
	 * @param claimId
	 * @return BvClaimCargo, or null if no row exists
	 * @throws RecoveryException
	 * 
	 */

	private BvClaimCargo getOpenClaimCargo(String claimId) throws RecoveryException {

		BvClaimCargo param = new BvClaimCargo();
		BvClaimCargo[] claimCargos = null;
		param.setClaimId(claimId);

		// Shares claimColl with getExistingClaimCargo; clearing first keeps their filters apart.
		if (claimColl == null) {
			claimColl = new BvClaimCollection(this.conn);
		}
		claimColl.clear();
		claimColl.setCargo(param);

		try {
			// Uses FINDOPENCLAIM instead of FINDBYCLAIMID; returns the first row, or null when
			// none match.
			claimCargos = (BvClaimCargo[]) claimColl.select(BVTOPClaimClosureBOImpl.FINDOPENCLAIM);
		} catch (Exception e) {
			throw new RecoveryException("Error While getting Records from BV_CLAIM " + e.getMessage());
		}
		if (claimCargos == null || claimCargos.length == 0) {
			return null;
		}
		return claimCargos[0];
	}

	/**
	 * This method is used to create a task for this process.
	 * 
	 * @param claimId
	 * @throws Exception
	 * 
	 */

	private void createTask(String claimId) throws Exception {
		// Checks for an existing TASK_ID task first, so repeated failures on one claim create a
		// single task.
		BvCommonBO bo = new BvCommonBO(null);
		boolean taskExistForClaim = false;

		taskExistForClaim = bo.checkTasksExistForClaim(claimId, BVTOPClaimClosureBOImpl.TASK_ID);

		if (!taskExistForClaim) {
			TmITasks taskManager = TmTaskManager.getInstance();
			Map taskParams = new HashMap();
			ArrayList<String> placeValue = new ArrayList<>();
			// The case number comes from BV_CLAIM_HEADER and is null when the claim has no header
			// row.
			String caseNum = getCaseNum(claimId);
			taskParams.put("CaseAppNumber", caseNum);
			// The claim id is the only placeholder value for the task text.
			placeValue.add(String.valueOf(claimId));
			taskParams.put("PlaceHolders", placeValue);
			taskParams.put("TaskId", BVTOPClaimClosureBOImpl.TASK_ID);
			try {
				// A task-creation failure is recorded and printed but not rethrown; failures in
				// the existence check or case lookup do leave this method.
				taskManager.createTasks(taskParams);
			} catch (Exception e) {

				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, runNum, parallelRunNum,
						"BVTOPClaimClosureBOImpl",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
								"EXCEPTIONDESC") + "creating tasks.",
						"Error while updating records for the Collection Referral ID: " + " : " + e.getMessage(),
						JOBID.replace("-", ""), "BODY", 0, false);
				e.printStackTrace();
			}
		}
	}

	/**
	 * This method gets the claim header cargo for a claim_id from BV_CLAIM_HEADER
	 * 
	 * @param claimId
	 * @return String caseNum
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * 
	 */

	private String getCaseNum(String claimId) throws FrameworkException, ApplicationException {
		String caseNum = null;
		BvClaimHeaderCargo[] headerCargo = null;
		BvClaimHeaderCollection headerCollection = new BvClaimHeaderCollection();
		// The parameter cargo carries only the claim id for the findByClaimId finder.
		BvClaimHeaderCargo[] cargo = { new BvClaimHeaderCargo() };
		cargo[0].setClaimId(claimId);
		headerCargo = (BvClaimHeaderCargo[]) headerCollection.select("findByClaimId", cargo);

		if (headerCargo != null && headerCargo.length > 0) {
			// Only the first header row's case number is used, turned into a string.
			caseNum = String.valueOf(headerCargo[0].getCaseNum());
		}
		return caseNum;

	}

	/**
	 * This method sets the execution id and step execution id to populate in the
	 * exception table.
	 * 
	 * @param executionId
	 * @param stepExecutionId
	 */

	@Override

	public void setDetails(long executionId, long stepExecutionId) {
		// Stored in static fields, so the values are shared by all instances and appear in every
		// later exception record.
		runNum = executionId;
		parallelRunNum = stepExecutionId;
	}

}
