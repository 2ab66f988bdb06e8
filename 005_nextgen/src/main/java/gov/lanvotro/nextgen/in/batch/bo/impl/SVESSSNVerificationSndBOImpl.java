/*
 * Batch business object for the SAMN interface that reads pending trigger rows, groups them by
 * individual and decides, one individual at a time, whether to build an outbound SSN verification
 * file record. createSVESVerfSSNReqSndInputList reads a page of triggers and attaches each
 * individual's current record to an input. processRecord runs three database checks (SSN verified,
 * citizenship verified, an AP/PE program on the active case) and picks a branch from them; the
 * trigger cargos are stamped in place. write then collects the trigger lists from every output and
 * updates them in a single call.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.beanio.record.SVESSSNVerificationSndRecord;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

@Named
public class SVESSSNVerificationSndBOImpl implements SVESSSNVerificationSndBO {

	/**
	 * Shared by all instances; only setFileParam uses it, to build the fixed-width state data
	 * field.
	 */
	private static INUtility inUtil = new INUtility();
	/**
	 * Interface name code put into every trigger query filter in this class.
	 */
	private static final String SAMN = "SAMN";

	@Override
	public List<Long> getListOfUniqueIndvId(Timestamp asOfDate) throws FrameworkException, ApplicationException {

		// One id is added per returned row, in query order, and nothing is removed here, so any
		// duplicate handling rests on the query itself.
		List<Long> indvIdList = new ArrayList<Long>();

		InTriggerTableCollection inTriggerTblColl = new InTriggerTableCollection();
		InTriggerTableCargo inTriggerTblCargo = new InTriggerTableCargo();
		InTriggerTableCargo[] inTriggerTableCargos = null;

		Object[] params = new Object[1];
		inTriggerTblCargo.setInterfaceNameCd(SAMN);
		inTriggerTblCargo.setBeginDt(asOfDate);
		params[0] = inTriggerTblCargo;

		inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTblColl.select("findUniqueIndvId", params);
		for (InTriggerTableCargo tempCargo : inTriggerTableCargos) {
			indvIdList.add(tempCargo.getIndvId());
		}
		return indvIdList;
	}

	@Override
	public List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp asOfDate, int pageSize, Long startAfterValue,
			long fromValue, long toValue, long sequenceNum) throws FrameworkException, ApplicationException {

		// The query gets the filter cargo first, then the paging values by position: page size,
		// start-after key, id range and sequence number, so this order must match what the query
		// expects.
		InTriggerTableCollection inTriggerTblColl = new InTriggerTableCollection();
		InTriggerTableCargo inTriggerTblCargo = new InTriggerTableCargo();
		InTriggerTableCargo[] inTriggerTableCargos = null;

		inTriggerTblCargo.setInterfaceNameCd(SAMN);
		inTriggerTblCargo.setBeginDt(asOfDate);
		Object params[] = { inTriggerTblCargo, pageSize, startAfterValue, fromValue, toValue, sequenceNum };
		inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTblColl.select("findByINTR_NAME_CD_SAMN", params);
		// Arrays.asList gives a fixed-size list backed by the array: callers can change the cargos
		// but cannot add or remove rows.
		return Arrays.asList(inTriggerTableCargos);
	}

	@Override
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIdList) throws FrameworkException, ApplicationException {

		Object[] parms = new Object[1];
		// The whole id set goes in as the single query parameter rather than one query per id.
		parms[0] = indvIdList;

		DcIndvCollection cvDcMciIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) cvDcMciIndvColl.select("findByIndvIdCurRow", parms);

		// Copied into an ArrayList so the caller gets a list it can grow or shrink.
		return new ArrayList<>(Arrays.asList(dcIndvArray));
	}

	private DcIndvCargo getDcIndvCargo(Long indvId) throws FrameworkException, ApplicationException {
		// The probe cargo carries only the id; it is also what comes back when the query finds no
		// row, so this method does not return null.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setIndvId(indvId);

		Object[] parms = new Object[1];
		parms[0] = dcIndvCargo;

		DcIndvCollection cvDcMciIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) cvDcMciIndvColl.select("findByIndvIdCurRowCache", parms);
		if (dcIndvArray != null && dcIndvArray.length > 0) {
			dcIndvCargo = dcIndvArray[0];
		}

		return dcIndvCargo;
	}

	@Override
	public SVESSSNVerificationSndOutput processRecord(SVESSSNVerificationSndInput sVESVerfSSNReqSndInput, String userID,
			String jobID, Timestamp asOfDate, Timestamp asOfDateTSNow, JobContext jobContext, StepContext stepContext)
					throws GenericBatchException, ApplicationException, FrameworkException {
		// Kept for the exception record written if anything below fails.
		String jobName = jobContext.getJobName();
		SVESSSNVerificationSndOutput sVESVerfSSNReqSndOutput = new SVESSSNVerificationSndOutput();
		SVESSSNVerificationSndRecord sVESVerfSSNReqSndRecord = new SVESSSNVerificationSndRecord();

		// Attached to the sending output at the next step and filled only after the triggers are
		// stamped, so a record leaves with its stamped triggers.
		List<InTriggerTableCargo> inTriggerTableCargoListOut = new ArrayList<>();

		SVESSSNVerificationSndOutput output = null;
		try {

			// No individual or no SSN: mark the triggers as skipped
			if (sVESVerfSSNReqSndInput.getDcIndvCargo() == null
					|| sVESVerfSSNReqSndInput.getDcIndvCargo().getSsn() == 0L
					|| null == String.valueOf(sVESVerfSSNReqSndInput.getDcIndvCargo().getSsn())) {

				// Skipped triggers get only the process flag 'X'; their end date, update user and
				// update date are left as they were, and the output carries no record.
				output = new SVESSSNVerificationSndOutput();
				for (InTriggerTableCargo tempCargo : sVESVerfSSNReqSndInput.getInTriggerTableCargoList()) {
					tempCargo.setProcessFlag('X');
				}
				output.setInTriggerTableCargoList(sVESVerfSSNReqSndInput.getInTriggerTableCargoList());

				return output;
			}

			output = new SVESSSNVerificationSndOutput();
			sVESVerfSSNReqSndOutput.setInTriggerTableCargoList(inTriggerTableCargoListOut);
			// The record is attached before branching and filled in by the sending branches; the
			// close-only branch hands on its triggers without it.
			sVESVerfSSNReqSndOutput.setsVESVerfSSNReqSndRecord(sVESVerfSSNReqSndRecord);

			// Each check runs its own queries (the program check runs two), and none depends on
			// the others, so their order does not matter. Example: SSN not verified, citizenship
			// not verified, an AP program on the active case gives false, false, true and takes
			// the last branch.
			boolean checkSSNVerifStatus = checkIfSSNIsVerified(sVESVerfSSNReqSndInput);
			boolean checkCitizenship = checkIfCitizenShipIsVerified(sVESVerfSSNReqSndInput);
			boolean checkProgramStatusCode = checkProgramStatusCodeOfIndividual(sVESVerfSSNReqSndInput);

			// The four branches cover all eight combinations of the three checks, so output is
			// always filled in here. With SSN verified, either citizenship verified or no AP/PE
			// program means the triggers are only closed: the output has no record, only the
			// trigger list, so nothing is written to the file for them.
			if (checkSSNVerifStatus && checkCitizenship
					|| checkSSNVerifStatus && !checkCitizenship && !checkProgramStatusCode) {
				// Close-only case: the triggers are stamped 'Y' and placed on the fresh output
				// from the step above, not on the one holding the record.
				setParamInTriggerTable(sVESVerfSSNReqSndInput.getInTriggerTableCargoList(), 'Y', userID, asOfDate,
						asOfDateTSNow);
				output.setInTriggerTableCargoList(sVESVerfSSNReqSndInput.getInTriggerTableCargoList());

			} else if (checkSSNVerifStatus && !checkCitizenship && checkProgramStatusCode) {

				// SSN verified but citizenship not, with an AP/PE program: the record is sent with
				// category of assistance 'Z' and blank title II and XVI requests.
				getIndvDetails(sVESVerfSSNReqSndInput, sVESVerfSSNReqSndOutput, userID, jobID, asOfDate, asOfDateTSNow,
						'Z', " ", " ");
				setParamInTriggerTable(sVESVerfSSNReqSndInput.getInTriggerTableCargoList(), 'Y', userID, asOfDate,
						asOfDateTSNow);
				inTriggerTableCargoListOut.addAll(sVESVerfSSNReqSndInput.getInTriggerTableCargoList());
				output = sVESVerfSSNReqSndOutput;

			} else if (!checkSSNVerifStatus && checkCitizenship
					|| !checkSSNVerifStatus && !checkCitizenship && !checkProgramStatusCode) {

				// SSN not verified with citizenship verified, or nothing verified and no AP/PE
				// program: the record is sent with a blank category and both title requests set to
				// "Y".
				getIndvDetails(sVESVerfSSNReqSndInput, sVESVerfSSNReqSndOutput, userID, jobID, asOfDate, asOfDateTSNow,
						' ', "Y", "Y");
				setParamInTriggerTable(sVESVerfSSNReqSndInput.getInTriggerTableCargoList(), 'Y', userID, asOfDate,
						asOfDateTSNow);
				inTriggerTableCargoListOut.addAll(sVESVerfSSNReqSndInput.getInTriggerTableCargoList());
				output = sVESVerfSSNReqSndOutput;

			} else if (!checkSSNVerifStatus && !checkCitizenship && checkProgramStatusCode) {

				getIndvDetails(sVESVerfSSNReqSndInput, sVESVerfSSNReqSndOutput, userID, jobID, asOfDate, asOfDateTSNow,
						' ', "Y", "Y");
				setParamInTriggerTable(sVESVerfSSNReqSndInput.getInTriggerTableCargoList(), 'Y', userID, asOfDate,
						asOfDateTSNow);
				inTriggerTableCargoListOut.addAll(sVESVerfSSNReqSndInput.getInTriggerTableCargoList());
				// The record here is built exactly as in the branch above; only this flag on the
				// output tells the two cases apart.
				sVESVerfSSNReqSndOutput.setzFlag(true);
				output = sVESVerfSSNReqSndOutput;
			}
		} catch (Exception e) {

			// Logs the failure against the current job and step, then rethrows so the batch step
			// sees the error.
			NGExceptionHandler.insertExceptionRecord(jobName, FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "SVESSSNVerificationSndBOImpl", "",
					"Error in createSVESVerfSSNReqSndInputList()", e.getMessage(), jobName, "BODY", 0, false);

			throw e;
		}

		return output;
	}

	boolean checkIfSSNIsVerified(SVESSSNVerificationSndInput svesSSAInput)
			throws FrameworkException, ApplicationException {
		// False when there is no individual or no row comes back; true only when the first row's
		// SSN verification code is "SV" in any case, and comparing from the literal side keeps a
		// null code from throwing.
		boolean flag = false;

		// Check if SSN is verified
		if (svesSSAInput.getDcIndvCargo() != null) {
			DcIndvCargo[] cargoArray = null;
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			Object[] parms = new Object[1];
			parms[0] = svesSSAInput.getDcIndvCargo();
			// The input's individual cargo is the query probe, so the row is re-read from the
			// database rather than taken from the cached copy.
			cargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId", parms);
			if (cargoArray != null && cargoArray.length > 0) {
				flag = "SV".equalsIgnoreCase(cargoArray[0].getSsnVrfCd());
			}
		}
		return flag;
	}

	boolean checkIfCitizenShipIsVerified(SVESSSNVerificationSndInput svesSSAInput)
			throws FrameworkException, ApplicationException {
		// True as soon as the citizenship verification query returns any row for the input's
		// individual id; the row contents are not examined.
		boolean flag = false;

		// Check if citizenship is verified
		if (svesSSAInput.getDcIndvCargo() != null) {

			// Uses the id stored on the input, not the one on the individual cargo;
			// createSVESVerfSSNReqSndInputList sets both from the same value.
			long indvId = svesSSAInput.getIndvId();
			DcDemographicsCollection demographicsCollection = new DcDemographicsCollection();
			DcDemographicsCargo demographicsCargo = new DcDemographicsCargo();
			demographicsCargo.setIndvId(indvId);
			Object[] parms = new Object[1];
			parms[0] = demographicsCargo;
			DcDemographicsCargo[] cargoArray = null;

			cargoArray = (DcDemographicsCargo[]) demographicsCollection.select("findByCitizenVrf", parms);
			if (cargoArray != null && cargoArray.length > 0) {
				flag = true;
			} else {
				flag = false;
			}
		}
		return flag;
	}

	boolean checkProgramStatusCodeOfIndividual(SVESSSNVerificationSndInput svesSSAInput)
			throws FrameworkException, ApplicationException {
		boolean flag = false;

		if (svesSSAInput.getDcIndvCargo() != null) {

			DcCaseIndividualCargo individualCaseCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCargo[] individualCaseCargoArray = null;
			individualCaseCargo.setIndvId(svesSSAInput.getIndvId());
			Object[] parms = new Object[1];
			parms[0] = individualCaseCargo;
			// Zero means no open active case was found; the program query below still runs with
			// it.
			long caseNum = 0L;
			DcCaseIndividualCollection individualCaseCollection = new DcCaseIndividualCollection();

			individualCaseCargoArray = (DcCaseIndividualCargo[]) individualCaseCollection.select("findByIndvId", parms);
			// Every row that is active ('Y') with no end date overwrites caseNum, so when several
			// match the last one returned wins; for example, open cases 100 then 200 leave 200.
			for (DcCaseIndividualCargo tempCargo : individualCaseCargoArray) {
				if (tempCargo.getActiveInCaseSw() == 'Y' && tempCargo.getEffEndDt() == null) {

					caseNum = tempCargo.getCaseNum();
				}
			}

			DcCaseProgramCargo caseProgram = new DcCaseProgramCargo();
			caseProgram.setCaseNum(caseNum);
			DcCaseProgramCargo[] caseCargoArray = null;
			parms = new Object[] { caseProgram };
			DcCaseProgramCollection caseCollection = new DcCaseProgramCollection();
			caseCargoArray = (DcCaseProgramCargo[]) caseCollection.select("findByCaseNumEffEndaDateAsNull", parms);
			// Any AP or PE program row makes the result true
			for (DcCaseProgramCargo tempCargo : caseCargoArray) {
				if ("AP".equalsIgnoreCase(tempCargo.getProgStatusCd())
						|| "PE".equalsIgnoreCase(tempCargo.getProgStatusCd())) {
					flag = true;
					break;

				} else {
					flag = false;
				}
			}
		}
		return flag;

	}

	private void setParamInTriggerTable(List<InTriggerTableCargo> inTriggerTableCargotempList, char processFlag,
			String userID, Timestamp asOfDate, Timestamp asOfDateTSNow) throws GenericRunTimeException {
		// Changes the cargos in place; these same objects are later placed on the output and
		// updated by write. End date takes the as-of date and update date the current timestamp.
		for (InTriggerTableCargo tempCargo : inTriggerTableCargotempList) {
			tempCargo.setProcessFlag(processFlag);
			tempCargo.setUpdateUserId(userID);
			tempCargo.setEndDt(asOfDate);
			tempCargo.setUpdateDt(asOfDateTSNow);
		}
	}

	private void getIndvDetails(SVESSSNVerificationSndInput sVESVerfSSNReqSndInput,
			SVESSSNVerificationSndOutput sVESVerfSSNReqSndOutput, String userID, String jobID, Timestamp asOfDate,
			Timestamp asOfDateTSNow, char categoryOfAssistance, String titleIIRequest, String titleIVRequest)
					throws GenericRunTimeException {

		// With no individual the record is left unfilled; the trigger stamping in processRecord
		// happens either way.
		DcIndvCargo dcIndvCargo = sVESVerfSSNReqSndInput.getDcIndvCargo();

		if (dcIndvCargo != null) {

			this.setFileParam(sVESVerfSSNReqSndInput, sVESVerfSSNReqSndOutput, jobID, categoryOfAssistance,
					titleIIRequest, titleIVRequest);

		}

	}

	private void setFileParam(SVESSSNVerificationSndInput sVESVerfSSNReqSndInput,
			SVESSSNVerificationSndOutput sVESVerfSSNReqSndOutput, String jobID, char categoryOfAssistance,
			String titleIIRequest, String titleIVRequest) throws GenericRunTimeException {

		DcIndvCargo dcIndvCargo = sVESVerfSSNReqSndInput.getDcIndvCargo();
		// Writes into the record already attached to the output, so processRecord must attach it
		// before this runs or this line yields null.
		SVESSSNVerificationSndRecord sVESVerfSSNReqSndRecord = sVESVerfSSNReqSndOutput.getsVESVerfSSNReqSndRecord();

		sVESVerfSSNReqSndRecord.setSsn(dcIndvCargo.getSsn());
		// Name fields pass through the apostrophe pattern check before going into the record.
		sVESVerfSSNReqSndRecord.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));

		// With no middle name the middle initial stays at the record's default.
		if (dcIndvCargo.getMidName() != null) {
			sVESVerfSSNReqSndRecord.setMiddleInitial(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getMidName()));

		}
		sVESVerfSSNReqSndRecord.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
		sVESVerfSSNReqSndRecord.setCategoryOfAssist(Character.toString(categoryOfAssistance));
		sVESVerfSSNReqSndRecord.setDateOfBirth(dcIndvCargo.getDobDt());

		// The char default '\0' means no gender code was set, and then sex is left unset.
		if ('\0' != dcIndvCargo.getGenderCd()) {
			sVESVerfSSNReqSndRecord.setSex(dcIndvCargo.getGenderCd() + "");
		}
		sVESVerfSSNReqSndRecord.setTitleIIRequest(titleIIRequest);
		sVESVerfSSNReqSndRecord.setTitleXVIRequest(titleIVRequest);
		sVESVerfSSNReqSndRecord.setStateAgencyCD("035");

		try {
			// Concatenates a fixed tag, the individual id and the job id with requested widths 5,
			// 10 and 12, plus a 13-character space filler: 40 characters in all when each part
			// fills its width. Any formatting failure becomes a GenericRunTimeException.
			sVESVerfSSNReqSndRecord.setStateData(inUtil.formatString("1IEDS", 5)
					+ inUtil.formatNumber(dcIndvCargo.getIndvId(), 10) + inUtil.formatString(jobID, 12)
					+ inUtil.addSpaceFiller(13));
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception thrown in this method :setFileParam ", e.getMessage(), e);
		}
		sVESVerfSSNReqSndRecord.setVans("35BB5EN");

	}

	@Override
	public void write(List<SVESSSNVerificationSndOutput> sVESVerfSSNReqSndOutputList, JobContext jobContext,
			StepContext stepContext) throws GenericRunTimeException, GenericBatchException {

		// Trigger lists from every output are merged into one list, including skipped and
		// close-only outputs that carry no file record.
		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		List<InTriggerTableCargo> inTriggerTableCargoListTemp = new ArrayList<InTriggerTableCargo>();

		for (SVESSSNVerificationSndOutput obj : sVESVerfSSNReqSndOutputList) {
			if (null != obj.getInTriggerTableCargoList()) {
				inTriggerTableCargoListTemp.addAll(obj.getInTriggerTableCargoList());
			}
		}

		try {
			// All triggers of the chunk go to the database in this single update call.
			inTriggerTableCollection.update(inTriggerTableCargoListTemp);

		} catch (GenericValidationException e) {
			// A validation failure is logged under a fixed job name and error code and is not
			// rethrown, so the step continues; other exceptions propagate.
			NGExceptionHandler.insertExceptionRecord("IN-SSVES-DLY", FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "SVESSSNVerificationSndWriter",
					"TECH002", "Error in writeRecords()", e.getMessage(), "IN-SSVES-DLY", "BODY", 0, false);
		}
	}

	@Override
	public List<SVESSSNVerificationSndInput> createSVESVerfSSNReqSndInputList(Timestamp asOfDate, int pageSize,
			Long startAfterValue, long fromValue, long toValue, JobContext jobContext, StepContext stepContext)
					throws GenericBatchException, ApplicationException, FrameworkException {
		String jobName = jobContext.getJobName();
		List<SVESSSNVerificationSndInput> sVESVerfSSNReqSndInputList = new ArrayList<>();

		List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();

		Map<Long, List<InTriggerTableCargo>> holderMap = new HashMap<Long, List<InTriggerTableCargo>>();
		List<Long> uniqueIndvIdList = new ArrayList<>();
		try {
			// Reads one page of triggers with sequence number 0; the paging values come straight
			// from the caller.
			inTriggerTableCargoList = getInTriggerTableCargoList(asOfDate, pageSize, startAfterValue, fromValue, toValue,
					0);
			// Builds the distinct ids in first-seen order; for trigger ids 7, 9, 7 the list
			// becomes [7, 9].
			for (InTriggerTableCargo tempCargo : inTriggerTableCargoList) {
				if (uniqueIndvIdList.contains(tempCargo.getIndvId())) {
					continue;
				} else {
					uniqueIndvIdList.add(tempCargo.getIndvId());
				}
			}
			// Group the trigger rows by individual
			for (int i = 0; i < uniqueIndvIdList.size(); i++) {
				List<InTriggerTableCargo> triggerTableCargoList = new ArrayList<InTriggerTableCargo>();
				long indvId = uniqueIndvIdList.get(i);
				for (InTriggerTableCargo tempTriggerTable : inTriggerTableCargoList) {
					if (indvId == tempTriggerTable.getIndvId()) {
						triggerTableCargoList.add(tempTriggerTable);
					}
				}
				// Each id maps to all of its trigger rows in page order; with the example above, 7
				// maps to two rows and 9 to one.
				holderMap.put(indvId, triggerTableCargoList);
			}

			for (int i = 0; i < uniqueIndvIdList.size(); i++) {

				// One cached lookup per individual; every individual that gets a cargo back
				// produces one input carrying its grouped triggers.
				DcIndvCargo dcIndvCargo = getDcIndvCargo(uniqueIndvIdList.get(i));
				if (dcIndvCargo != null) {
					SVESSSNVerificationSndInput svesVerificationSendInput = new SVESSSNVerificationSndInput();
					svesVerificationSendInput.setIndvId(uniqueIndvIdList.get(i));
					svesVerificationSendInput.setDcIndvCargo(dcIndvCargo);
					svesVerificationSendInput.setInTriggerTableCargoList(holderMap.get(uniqueIndvIdList.get(i)));
					sVESVerfSSNReqSndInputList.add(svesVerificationSendInput);
				}

			}
		} catch (Exception e) {

			// Logs the failure for this job step and rethrows, so no partial input list is
			// returned.
			NGExceptionHandler.insertExceptionRecord(jobName, FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "SVESSSNVerificationSndBOImpl", "",
					"Error in createSVESVerfSSNReqSndInputList()", e.getMessage(), jobName, "BODY", 0, false);

			throw e;
		}
		return sVESVerfSSNReqSndInputList;

	}

	/*
	 * Distinct individual ids for interface SAMN and trigger DMI80.
	 */
	@Override
	public List<Long> getItems(JobContext jobContext, StepContext stepContext)
			throws NGBatchException, FrameworkException, ApplicationException {
		String jobName = jobContext.getJobName();
		List<Long> indvIdList = new ArrayList<Long>();
		// The filter combines the SAMN interface code with trigger code DMI80.
		InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
		InTriggerTableCargo[] resultCargo = null;
		inTriggerTableCargo.setInterfaceNameCd(SAMN);
		inTriggerTableCargo.setTriggerCd("DMI80");

		InTriggerTableCollection triggerColl = new InTriggerTableCollection();
		Object[] params = new Object[1];
		params[0] = inTriggerTableCargo;

		try {
			resultCargo = (InTriggerTableCargo[]) triggerColl.select("findByDistinctIndvIdTriggerCdandInterfaceNameCd",
					params);
			// Ids are added in the order the query returns them; a FrameworkException from the
			// query is logged for the job step and then rethrown.
			for (InTriggerTableCargo temoCargo : resultCargo) {
				indvIdList.add(temoCargo.getIndvId());
			}

			return indvIdList;
		} catch (FrameworkException e2) {

			NGExceptionHandler.insertExceptionRecord(jobName, FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "SVESSSNVerificationSndBOImpl", "",
					"Error in getItems()", e2.getMessage(), jobName, "BODY", 0, false);
			throw e2;

		}

	}

}
