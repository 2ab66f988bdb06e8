package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.in.batch.step.chunk.processor.INSndPrisonerMatchProcessor;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlySSAPrisonerMatchRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Prisoner Match Send Implementation Class.
 *
 */
@Named
public class INSndPrisonerMatchBOImpl implements INSndPrisonerMatchBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndPrisonerMatchBOImpl.class);

	/** The Constant BLANK. */
	private static final String BLANK = "";

	/** Request Date format. */
	private static final SimpleDateFormat REQUEST_DATE_FORMAT = new SimpleDateFormat("MMddyyyy");

	/** BUS001. */
	private static final String BUS001 = "BUS001";

	/** BUS001 Details. */
	private static final String BUS001_DETAILS = "SSN, Last Name, or Date of Birth Missing for Individual. Indv Id : ";

	/** BUS005. */
	private static final String BUS005 = "BUS005";

	/** BUS005 Details. */
	private static final String BUS005_DETAILS = "Individual is not 18 years of age of older or is not the PI. Indv Id : ";

	private static final String CASE_TEXT = ", Case Num : ";

	/** CODE_P. */
	private static final String CODE_P = "P";

	/** CODE_035. */
	private static final String CODE_035 = "035";

	/** CODE_35BB5EN. */
	private static final String CODE_35BB5EN = "35BB5EN";

	/** Age 18. */
	private static final int AGE_18 = 18;

	/** The check duplicates. */
	private List<Long> checkDuplicates = new ArrayList<>();

	
	@Override
	public List<Long> findActivePrisonerMatchTriggers(Timestamp asOfDate) throws FrameworkException, ApplicationException {
		// One entry per trigger row, so an individual with several triggers appears several times.
		List<Long> indvIds = new ArrayList<>();
		Object[] params = { asOfDate };
		InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
		InTriggerTableCargo[] inTriggerArray = (InTriggerTableCargo[]) inTriggerRetriever.select("findPrisonerMatchSendRecord", params);
		for(InTriggerTableCargo dcIndv : inTriggerArray) {
			indvIds.add(dcIndv.getIndvId());
		}
		return indvIds;
	}
	
	/**
	 * Find Active Trigger Tables.
	 * 
	 * @param asOfDate       - The as of Date
	 * @param indvIdFromValue   - The Lower value of INDV_ID
	 * @param indvIdToValue - The Upper Limit value of INDV_ID
	 * @param pageSize - Page size for Retrieve.
	 * @param startAfterValue - Till INDV_ID is processed
	 * @param nGBatchJobSummaryVo - The Job Count information.
	 * @return - Map of Individual Id to its In Trigger Table Cargo Records
	 * @throws FrameworkException   - The Generic exception from framework
	 * @throws ApplicationException - The Generic application exception
	 */
	@Override
	public Map<Long, List<InTriggerTableCargo>> findActivePrisonerMatchTriggers(Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize, long startAfterValue, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws FrameworkException, ApplicationException {
		// Insertion order keeps individuals in the order their first trigger row was returned, and
		// prepareObjects builds inputs in that same order.
		Map<Long, List<InTriggerTableCargo>> retMap = new LinkedHashMap<>();
		// Values are positional and must follow the parameter order of the named query.
		Object[] params = { asOfDate, indvIdFromValue, indvIdToValue, 0L, pageSize, startAfterValue };
		InTriggerTableCargo[] inTriggerArray = fetchTriggers(params);
		translate(inTriggerArray, retMap);
		return retMap;
	}

	/**
	 * Fetch the Trigger records.
	 * 
	 * @param params - Input params for retrieving trigger records.
	 * @return - The Matching Trigger Cargos.
	 * @throws FrameworkException   - The Generic exception from framework
	 * @throws ApplicationException - The Generic application exception
	 */
	private InTriggerTableCargo[] fetchTriggers(Object[] params) throws FrameworkException, ApplicationException {
		InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
		return (InTriggerTableCargo[]) inTriggerRetriever.select("findPrisonerMatchSendRecord", params);
	}

	/**
	 * Translate Array of Trigger Cargo into Map, with Individual Id as Key.
	 * 
	 * @param inTriggerArray - The trigger cargo as single Dimensional Array.
	 * @param retMap         - The Map with Key : Individual Id, and value of list of
	 *                       Trigger cargo.
	 */
	private void translate(InTriggerTableCargo[] inTriggerArray, Map<Long, List<InTriggerTableCargo>> retMap) {
		// A null or empty result leaves the map empty, so no inputs are prepared.
		if (inTriggerArray != null && inTriggerArray.length > 0) {
			for (InTriggerTableCargo inTrigger : inTriggerArray) {
				List<InTriggerTableCargo> cargos = retMap.get(inTrigger.getIndvId());
				if (cargos == null) {
					cargos = new ArrayList<>();
					retMap.put(inTrigger.getIndvId(), cargos);
				}
				cargos.add(inTrigger);
			}
		}		
	}

	/**
	 * Find Individual information.
	 * 
	 * @param individuals - The Individual Ids
	 * @return - The Individual Cargo
	 * @throws FrameworkException   - The Generic exception from framework
	 * @throws ApplicationException - The Generic application exception
	 * 
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO#findIndividuals(java.util.Set)
	 */
	@Override
	public Map<Long, DcIndvCargo> findIndividuals(Set<Long> individuals) throws FrameworkException, ApplicationException {
		Map<Long, DcIndvCargo> retMap = new HashMap<>();
		// A null or empty set returns an empty map without running the query.
		if (individuals != null && !individuals.isEmpty()) {
			DcIndvCollection dcIndvRetriever = new DcIndvCollection();
			Object[] params = { individuals.toArray(new Long[individuals.size()]) };
			DcIndvCargo[] dcIndvArray = (DcIndvCargo[]) dcIndvRetriever.select("findByAppIndvList", params);
			if(dcIndvArray != null && dcIndvArray.length > 0) {
				for(DcIndvCargo inTrigger : dcIndvArray) {
					// If two rows share an individual id, the later row replaces the earlier one.
					retMap.put(inTrigger.getIndvId(), inTrigger);
				}
			}
		}
		return retMap;
	}

	/**
	 * Find the case individual information.
	 * 
	 * @param inTriggerTableCargoMap - Trigger records as Collection.
	 * @return - DC Arrays of Case Individual as map with IndvId;CaseNum as Key and value.
	 * @throws FrameworkException   - The Generic exception from framework
	 * @throws ApplicationException - The Generic application exception
	 */
	@Override
	public Map<String, DcCaseIndividualCargo> findDcCaseIndvs(Map<Long, List<InTriggerTableCargo>> inTriggerTableCargoMap) throws FrameworkException, ApplicationException {
		Map<String, DcCaseIndividualCargo> retMap = new HashMap<>();
		DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection();
		Object[] params = null;
		DcCaseIndividualCargo caseIndividualCargo = null;
		for (Map.Entry<Long, List<InTriggerTableCargo>> entry : inTriggerTableCargoMap.entrySet()) {
			for (InTriggerTableCargo trigger : entry.getValue()) {
				caseIndividualCargo = new DcCaseIndividualCargo();
				caseIndividualCargo.setIndvId(trigger.getIndvId());
				caseIndividualCargo.setCaseNum(trigger.getCaseNum());
				params = new Object[] { caseIndividualCargo };
				// One query runs per trigger. When several current rows come back, only the first
				// is kept, and no entry is added when none return.
				DcCaseIndividualCargo[] caseIndvArray = (DcCaseIndividualCargo[]) caseIndividualCollection.select("findByCaseIndvCurrRec", params);
				if (caseIndvArray.length > 0) {
					// The key is the individual id and case number joined by ';'. For example,
					// 1001 and 2002 give "1001;2002". prepareObjects and processRecord build the
					// same key, so the format must stay identical in all three places.
					retMap.put(trigger.getIndvId() + ";" + trigger.getCaseNum(), caseIndvArray[0]);
				}
			}
		}
		return retMap;
	}

	/**
	 * Prepares the List of input objects for Readers.
	 * 
	 * @param triggers  - The Trigger Cargo info.
	 * @param indvs     - The Individual Cargo info.
	 * @param caseIndvidual - The Case Individual info keyed by IndvId;CaseNum.
	 * @param asOfDate  - The Date when job started.
	 * @return - The List of InSndPrisonerMatchInput
	 */
	@Override
	public List<InSndPrisonerMatchInput> prepareObjects(Map<Long, List<InTriggerTableCargo>> triggers, Map<Long, DcIndvCargo> indvs, Map<String, DcCaseIndividualCargo> caseIndvidual, Timestamp asOfDate) {
		List<InSndPrisonerMatchInput> inputObjects = new ArrayList<>(); 
		for (Long indvId : triggers.keySet()) {
			InSndPrisonerMatchInput anInput = new InSndPrisonerMatchInput();
			anInput.setIndvId(indvId);
			anInput.getInTriggerTableCargo().addAll(triggers.get(indvId));
			for (InTriggerTableCargo trigger : triggers.get(indvId)) {
				// A trigger with no case row still gets its key, mapped to null. processRecord
				// tests for that null before reading the head of household switch.
				anInput.getCaseIndividualCargo().put(trigger.getIndvId() + ";" + trigger.getCaseNum(), caseIndvidual.get(trigger.getIndvId() + ";" + trigger.getCaseNum()));
			}
			anInput.setDcIndvCargo(indvs.get(indvId));
			// 0 stands for no individual row and is later treated as a missing SSN.
			anInput.setInputSSN(indvs.get(indvId) == null ? 0 : indvs.get(indvId).getSsn());
			anInput.setAsOfDate(asOfDate);
			inputObjects.add(anInput);
		}
		return inputObjects;
	}

	/**
	 * Updates the Trigger Object with Updated date and time. Also updates Process
	 * flag if record is processed.
	 * 
	 * @param trigCargo    - Trigger Cargo
	 * @param processType - Updated process type.
	 * @param asOfDate     - As Of Date, set as the end date of the trigger
	 * @param jobId        - The Job Id
	 */
	private void updateTriggerCargo(InTriggerTableCargo trigCargo, char processType, Timestamp asOfDate, String jobId) {
		// Process flag values set in this class: 'Y' sent, 'X' rejected for missing data or age,
		// 'D' duplicate.
		trigCargo.setProcessFlag(processType);
		trigCargo.setEndDt(asOfDate);
		trigCargo.setUpdateDt(INUtility.getTimestampNow());
		trigCargo.setUpdateUserId(jobId);
	}

	/**
	 * Process Individual Trigger records, performs duplicate check.
	 * 
	 * @param input       - Individual with Trigger information.
	 * @param asOfDate    - The Process date.
	 * @param jobId       - The Job Id
	 * @param nGBatchJobSummaryVo - Job Summary Vo to Update Count information.
	 * @param jobContext  - The Job Context
	 * @param stepContext - The Step Context
	 * @return - The Output Object bundle with Updated Trigger information and prepared File record.
	 * @throws Exception - The Generic Exception.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public InSndPrisonerMatchOutput processRecord(InSndPrisonerMatchInput input, Timestamp asOfDate, String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {
		INUtility inutil = new INUtility();
		InSndPrisonerMatchOutput output = new InSndPrisonerMatchOutput();
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		for (InTriggerTableCargo inTriggerTableCargo : input.getInTriggerTableCargo()) {
			// Counted once per trigger before its outcome is known. Each trigger then adds exactly
			// one to sent, errors or duplicates, so the total equals the sum of those three
			// counts.
			if (countMap.containsKey("Total number of matching records processed")) {
				countMap.put("Total number of matching records processed", countMap.get("Total number of matching records processed") + 1);
			} else {
				countMap.put("Total number of matching records processed", 1L);
			}
			// Only the first trigger seen for an individual is evaluated. Its outcome is 'Y' or
			// 'X', and either way the id is recorded at the end of this branch. A second trigger
			// for the same individual, even within this same input, falls to the 'D' branch.
			if (!checkDuplicates.contains(inTriggerTableCargo.getIndvId())) {
				// An SSN of 0 counts as missing, which matches the 0 that prepareObjects stores
				// when no individual row was found. A last name made only of spaces also counts as
				// missing.
				if (input.getDcIndvCargo() != null && input.getDcIndvCargo().getSsn() != 0 && input.getDcIndvCargo().getLastName() != null && !input.getDcIndvCargo().getLastName().trim().isEmpty() && input.getDcIndvCargo().getDobDt() != null) {
					// Age is measured at the last day of the as-of month, not at the as-of date
					// itself. Someone whose 18th birthday falls on the 25th is treated as 18 on a
					// run dated the 10th of that month.
					if (inutil.getAge(input.getDcIndvCargo().getDobDt(), inutil.getLastDayOfMonth(asOfDate)) >= AGE_18) {
						// The record is stored on the output, replacing any earlier one. Because
						// only the first trigger per individual can reach here, an output holds at
						// most one file record.
						prepareRecordForFile(input.getDcIndvCargo(), output, asOfDate);
						updateProcessRecordCount(nGBatchJobSummaryVo);
						updateTriggerCargo(inTriggerTableCargo, 'Y', asOfDate, jobId);
					} else if (input.getCaseIndividualCargo() != null && input.getCaseIndividualCargo().get(inTriggerTableCargo.getIndvId() + ";" + inTriggerTableCargo.getCaseNum()) != null && input.getCaseIndividualCargo().get(inTriggerTableCargo.getIndvId() + ";" + inTriggerTableCargo.getCaseNum()).getHeadOfHouseholdSw() == 'Y') {
						prepareRecordForFile(input.getDcIndvCargo(), output, asOfDate);
						updateProcessRecordCount(nGBatchJobSummaryVo);
						updateTriggerCargo(inTriggerTableCargo, 'Y', asOfDate, jobId);
					} else {
						updateTriggerCargo(inTriggerTableCargo, 'X', asOfDate, jobId);
						updateErrorCount(nGBatchJobSummaryVo);
						// Dashes are stripped from the job id for this argument only. The other
						// arguments receive the job id unchanged.
						NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
								jobContext.getExecutionId(), stepContext.getStepExecutionId(),
								INSndPrisonerMatchProcessor.class.getSimpleName(), INUtility.getExceptionCode("IN-SPRSN-DLY-2"),
								INUtility.getExceptionDescription("IN-SPRSN-DLY-2"),
								INUtility.getExceptionDescription("IN-SPRSN-DLY-2") + inTriggerTableCargo.getIndvId() + CASE_TEXT + inTriggerTableCargo.getCaseNum(),
								jobId.replaceAll("-", ""), "BODY", 0, true);
						LOGGER.debug("{} {}", BUS005, BUS005_DETAILS + inTriggerTableCargo.getIndvId() + CASE_TEXT + inTriggerTableCargo.getCaseNum());
					}
				} else {
					updateTriggerCargo(inTriggerTableCargo, 'X', asOfDate, jobId);
					updateErrorCount(nGBatchJobSummaryVo);
					LOGGER.debug("{} {}", BUS001, BUS001_DETAILS + inTriggerTableCargo.getIndvId());
					NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
							jobContext.getExecutionId(), stepContext.getStepExecutionId(),
							INSndPrisonerMatchProcessor.class.getSimpleName(), INUtility.getExceptionCode("IN-SPRSN-DLY-1"),
							INUtility.getExceptionDescription("IN-SPRSN-DLY-1"),
							INUtility.getExceptionDescription("IN-SPRSN-DLY-1") + inTriggerTableCargo.getIndvId(),
							jobId.replaceAll("-", ""), "BODY", 0, true);
				}
				checkDuplicates.add(inTriggerTableCargo.getIndvId());
			} else {
				updateTriggerCargo(inTriggerTableCargo, 'D', asOfDate, jobId);
				if (countMap.containsKey("Total number of duplicate records")) {
					countMap.put("Total number of duplicate records", countMap.get("Total number of duplicate records") + 1);
				} else {
					countMap.put("Total number of duplicate records", 1L);
				}
				// The same map instance is set back, so the counts are already updated before this
				// call.
				nGBatchJobSummaryVo.setCountDetailMap(countMap);
			}
			// Every trigger is returned whatever its outcome, so write persists the 'Y', 'X' and
			// 'D' flags along with the end date.
			output.getInTriggerTableCargo().add(inTriggerTableCargo);
		}
		return output;
	}

	/**
	 * Updates the Total processed record count.
	 * 
	 * @param nGBatchJobSummaryVo - Job Summary Vo
	 */
	private void updateProcessRecordCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if (countMap.containsKey("Total number of records sent to SSA")) {
			countMap.put("Total number of records sent to SSA", countMap.get("Total number of records sent to SSA") + 1);
		} else {
			countMap.put("Total number of records sent to SSA", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}

	/**
	 * Updates the Total processed error count.
	 * 
	 * @param nGBatchJobSummaryVo - Job Summary Vo
	 */
	private void updateErrorCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		if (countMap.containsKey("Total number of errors")) {
			countMap.put("Total number of errors", countMap.get("Total number of errors") + 1);
		} else {
			countMap.put("Total number of errors", 1L);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
	}

	/**
	 * It prepares the record for file.
	 * @param indv - The indv DcIndvCargo objects.
	 * @param output - The Output object to update the record.
	 * @param asofDateTStamp - As of date time.
	 */
	private void prepareRecordForFile(DcIndvCargo indv, InSndPrisonerMatchOutput output, Timestamp asofDateTStamp) {
		INSndDlySSAPrisonerMatchRec rec = new INSndDlySSAPrisonerMatchRec();
		// The request data is "1IEDS" followed by the MMddyyyy as-of date, 13 characters in all.
		rec.setExchangeRequestData("1IEDS" + REQUEST_DATE_FORMAT.format(asofDateTStamp));
		rec.setSsn(String.valueOf(indv.getSsn()));
		if (indv.getLastName() != null) {
			// Surname is cut to its first 19 characters, so a 25-character name keeps characters 1
			// to 19. First name is cut the same way to 12, and middle name to 1.
			if (indv.getLastName().length() > 19) {
				rec.setSurname(FwSecurityUtil.patternCheckApostrophe(indv.getLastName().substring(0, 19)));
			} else {
				rec.setSurname(FwSecurityUtil.patternCheckApostrophe(indv.getLastName()));
			}
		}
		// A middle name made only of spaces produces no middle initial.
		if (indv.getMidName() != null && !BLANK.equals(indv.getMidName().trim()) && indv.getMidName().length() >= 1) {
			rec.setMiddleInitial(FwSecurityUtil.patternCheckApostrophe(indv.getMidName().substring(0, 1)));
		}
		if (indv.getFirstName() != null) {
			if (indv.getFirstName().length() > 12) {
				rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName().substring(0, 12)));
			} else {
				rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName()));
			}
		}
		// Date of birth is known to be non-null here because processRecord checks it before
		// calling this method.
		rec.setDateofBirth(REQUEST_DATE_FORMAT.format(indv.getDobDt()));
		rec.setSex(String.valueOf(indv.getGenderCd()));
		rec.setTitleIIRequest(CODE_P);
		rec.setTitleXVIRequest(CODE_P);
		rec.setStateAgencyCode(CODE_035);
		rec.setVerificationAccountNumber(CODE_35BB5EN);
		output.setInSndDlySSAPrisonerMatchRec(rec);
	}

	/**
	 * Writes the Output object Content, to update the trigger table contents.
	 * 
	 * @param inSndRequestCargoList - The output List for update.
	 * @throws ApplicationException - The Application Exception
	 * @throws FrameworkException	 - The Framework Exception
	 */
	@Override
	public void write(List<InSndPrisonerMatchOutput> inSndRequestCargoList) throws ApplicationException, FrameworkException {
		InTriggerTableCollection inTriggerRequestPersister = new InTriggerTableCollection();
		for (InSndPrisonerMatchOutput anOutput : inSndRequestCargoList) {
			// Outputs with a null or empty trigger list add nothing.
			if (anOutput.getInTriggerTableCargo() != null && !anOutput.getInTriggerTableCargo().isEmpty()) {
				inTriggerRequestPersister.addAll(anOutput.getInTriggerTableCargo());
			}
		}
		// No update is issued when no trigger was collected.
		if(!inTriggerRequestPersister.isEmpty()) {
			long startTime = System.currentTimeMillis();
			inTriggerRequestPersister.update();
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("INSndPrisonerMatchBOImpl - write(): Updated Records: {}, in time: {} milliseconds", inTriggerRequestPersister.size(), (System.currentTimeMillis() - startTime));
			}
		}
	}

}
