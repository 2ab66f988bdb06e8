/*
 * Validates one time-limit trigger record and, if it passes, turns it into an output record and
 * writes it; this runs as one item of a chunked batch step. processRecord builds the job context
 * and then calls validateInputRecord. That method loads eligibility rows into the input, marks
 * individuals with extended benefits or already-ticked counters, and writes business or technical
 * exception rows. Valid records go to the injected business object to be processed and written.
 * Invalid ones are only counted. Both methods share the job summary counters and change the input
 * record in place. Any failure in processRecord marks the input and is rethrown as a critical
 * NGBatchException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFLifetimeBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContexts;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-record state in fields: each call rebuilds the property context, summary and user
 * context from the job and step contexts.
 */
public class BITANFLifetimeProcessor extends AbstractNGBatchProcessor<BITANFLifetimeDailyInput, BITANFLifetimeDailyOutput> implements ItemProcessor {

	/**
	 * {@link org.slf4j.Logger} for {@link BITANFLifetimeProcessor}.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFLifetimeProcessor.class);

	/**
	 * Framework logger, used only by validateInputRecord to log technical failures at level 4.
	 */
	private ILog logger = FwLogger4J.getInstance();
	/**
	 * Business object that reads eligibility and counter data and computes and writes the output;
	 * it must be injected before processRecord runs.
	 */
	@Inject
	BITANFLifetimeBO bITANFLifetimeBO;

	/**
	 * Returns null when validation fails, because the output is only assigned in the valid branch;
	 * otherwise it returns the output that the business object built and that was already written
	 * inside this call.
	 */
	@Override
	public BITANFLifetimeDailyOutput processRecord(BITANFLifetimeDailyInput biTANFLifetimeInput) throws Exception {

		LOGGER.debug("BITANFLifetimeProcessor - processRecord(): step name: {}, step execution id: {}",
				getStepContext().getStepName(), getStepContext().getStepExecutionId());

		// Job and step properties are merged here; the AS_OF_DATE_TIMESTAMP parameter is cast to
		// Timestamp below. A failure in these setup lines happens before the try, so it propagates
		// without touching the summary counters or the exception flag.
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// assign the summaryObj
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		BITANFLifetimeDailyOutput biTANFlifetimeOuput = null;
		// jobID keeps the raw job name, and userID is that name passed through removeCharacter
		// with "-". Some exception rows in validateInputRecord use userID, while others use
		// getJobName().replace("-", "") in the same position.
		String jobID = this.getJobContext().getJobName();
		String userID = BIBatchUtil.removeCharacter(this.getJobContext().getJobName(), "-");
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Registers userID as the session user before any business-object call, so downstream code
		// runs under the batch job's identity.
		createContext(userID);
		try {
			// This reference lookup sits inside the try, so if it fails the record goes to the
			// outer catch and fails as critical before validation runs.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000",
					"BATCHEXCEPTIONCD");
			// Validation changes the input: it sets the eligibility list and fills the
			// extended-benefit, for-update and already-ticked individual lists that the business
			// object consumes next.
			boolean isValidRecord = validateInputRecord(biTANFLifetimeInput, asOfDate, userID, nGBatchJobSummaryVo);

			if (isValidRecord) {

				biTANFlifetimeOuput = bITANFLifetimeBO.processRecord(biTANFLifetimeInput, userID, jobID, asOfDate,
						BIBatchUtil.getTimestampNow(), nGBatchJobSummaryVo);

				// Only writing is wrapped here. The NGBatchException thrown below is still caught
				// by the outer catch, so a write failure also bumps the technical and rollback
				// counters. It is rethrown with the message "Error while processing
				// BITANFLifetimeProcessor : Error in writeRecord : ...".
				try {
					bITANFLifetimeBO.writeRecord(biTANFlifetimeOuput, nGBatchJobSummaryVo);
					// Counted once per processed record, not per row written.
					nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
					// Adds one to the individual unprocessed counter per id in the output's
					// individual list; for example, three ids add 3, and a null or empty list adds
					// nothing.
					List<Long> list = biTANFlifetimeOuput.getIndvList();
					if (list != null && list.size() > 0) {
						for (@SuppressWarnings("unused") Long obj : list) {
							nGBatchJobSummaryVo.updateCountMap("Total number of individual Unprocessed records ");
						}

					}
				} catch (Exception e) {
					String exceptionSummary = "Error in writeRecord : " + e.getMessage();
					throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
				}

			}

			else {
				// The eligibility list here is the one validation loaded. If validation never
				// loaded it, as for a null trigger, only the record-level unprocessed counter
				// below moves.
				List<VRpEligDetailsCargo> list = biTANFLifetimeInput.getEligIndvDetails();
					if (list != null && list.size() > 0) {

						for (@SuppressWarnings("unused") VRpEligDetailsCargo obj : list) {
							nGBatchJobSummaryVo.updateCountMap("Total number of individual Unprocessed records ");
						}
					}
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			}
		} catch (Exception e) {
			// Flags the input as an exception record before rethrowing, so the record is marked
			// even though the step fails with a critical severity.
			biTANFLifetimeInput.setIsExceptionRecord('Y');
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of records rollback");

			String exceptionSummary = "Error while processing BITANFLifetimeProcessor : " + e.getMessage();
			// Individual counts are reported from the input's eligibility list, not from any
			// output, since the output may never have been built.
			List<VRpEligDetailsCargo> list = biTANFLifetimeInput.getEligIndvDetails();	
			if (null !=list && list.size() > 0) {
				for (@SuppressWarnings("unused") VRpEligDetailsCargo obj : list) {
					nGBatchJobSummaryVo.updateCountMap("Total number of individual Unprocessed records ");
				}
			}
			LOGGER.debug("BITANFLifetimeProcessor - Exception: {}", exceptionSummary);
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

		return biTANFlifetimeOuput;
	}

	/**
	 * Returns false when any check fails, but keeps going after most failures so that every
	 * problem with the record gets its own exception row. Some cases, such as a counter already
	 * ticked without an update, are logged as business exceptions yet leave the result true, so
	 * the record is still processed.
	 */
	private boolean validateInputRecord(BITANFLifetimeDailyInput biTANFLifetimeInput, Timestamp asOfDt, String userID,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {
		boolean isValid = true;
		// A null input or a null trigger skips all lookups and goes to the BI001 branch at the
		// end.
		if (biTANFLifetimeInput != null && biTANFLifetimeInput.getAlTimeLimitTrigger() != null) {

			AlTimeLimitTriggerCargo alCargo = biTANFLifetimeInput.getAlTimeLimitTrigger();
			try {
				// Eligibility rows are fetched by case number, EDG number and benefit month from
				// the trigger.
				VRpEligDetailsCargo[] eligDetails = bITANFLifetimeBO.getEligDetails(alCargo.getCaseNum(),
						alCargo.getEdgNum(), alCargo.getBenefitMonth());
				if (eligDetails != null && eligDetails.length > 0) {
					// Arrays.asList gives a fixed-size view backed by the array; this list becomes
					// the input's eligibility list.
					List<VRpEligDetailsCargo> eligDetailsList = Arrays.asList(eligDetails);
					// Adds the whole row count at once to the individual records-read counter; for
					// example, 4 rows add 4.
					nGBatchJobSummaryVo.updateCountMap("Total number of individual records read ", eligDetails.length);
					biTANFLifetimeInput.setEligIndvDetails(eligDetailsList);
					for (VRpEligDetailsCargo eligDetailsCargo : eligDetailsList) {
						// Each individual is checked for extended benefits in the benefit month.
						// The first lookup failure records a BI017-1 technical exception and
						// breaks the loop, so later individuals are not flagged.
						try {
							boolean extndSw = bITANFLifetimeBO.isBenftsExtended(eligDetailsCargo.getIndvId(),
									alCargo.getBenefitMonth());
							if (extndSw)
								biTANFLifetimeInput.addIndvWithExtendedBenefit(eligDetailsCargo.getIndvId());
						} catch (Exception e) {
							logger.log(this, 4, "Error in validateInputRecord() : ", e);
							isValid = false;
							nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
							Debug.println("Error in TC_EXTENDED_BNFT_DETAILS for CaseNum:"
									+ biTANFLifetimeInput.getCaseNum() + ". Message: " + e.getMessage());
							NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
									getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
									this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true,
											"BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI017-1", "BATCHEXCEPTIONCD"),
									FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
											"BI-TLTCK-DLY-BI017-1", "EXCEPTIONDESC") + " : "
											+ biTANFLifetimeInput.getCaseNum(),
									"Error in TC_EXTENDED_BNFT_DETAILS for CaseNum:"
											+ biTANFLifetimeInput.getCaseNum() + ":" + e.getMessage(),
											getJobContext().getJobName().replace("-", ""), "Body: ", 0, false);
							break;

						}
					}
				}
			} catch (Exception e) {
				logger.log(this, 4, "Error in validateInputRecord() : ", e);
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				Debug.println("Error in V_RP_ELIG_DETAILS for CaseNum:"
						+ biTANFLifetimeInput.getCaseNum() + ". Message: " + e.getMessage());
				// Insert into exception table
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
								"BI-TLTCK-DLY-BI017-2", "BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
								"BI-TLTCK-DLY-BI017-2", "EXCEPTIONDESC") + " : "
								+ biTANFLifetimeInput.getCaseNum(),
						"Error in V_RP_ELIG_DETAILS for CaseNum:"
								+ biTANFLifetimeInput.getCaseNum() + ":" + e.getMessage(),
								getJobContext().getJobName().replace("-", ""), "Body: ", 0, false);
			}
			// This second pass runs even after an extended-benefit failure, because isValid only
			// decides the final result and never ends validation early.
			if (biTANFLifetimeInput.getEligIndvDetails() != null
					&& biTANFLifetimeInput.getEligIndvDetails().size() != 0) {
				List<VRpEligDetailsCargo> eligIndvDetails = biTANFLifetimeInput.getEligIndvDetails();
				// Valid exemption codes are reloaded from the reference table once for each
				// record, not once for each individual.
				Set<String> validExemptionReasons = getValidExemptionReasons();
				for (VRpEligDetailsCargo eligIndvDetail : eligIndvDetails) {
					try {
						// The returned map must hold Boolean values under counterTicked, isupdated
						// and isOverridenMonth. A missing key makes the unboxing cast throw
						// NullPointerException, which the catch below records as a BI023 technical
						// exception.
						Map indvCounterAlreadyTicked = bITANFLifetimeBO.isIndvCounterTicked(eligIndvDetail.getIndvId(),
								eligIndvDetail.getPaymentBegDt(), alCargo.getNonCountReasonCd(),
								eligIndvDetail.getPotentialGranteeSw(), alCargo.getEdgTraceId());
						if ((boolean) indvCounterAlreadyTicked.get("counterTicked")) {
							// An already-ticked individual is queued for update only when the map
							// says isupdated; either way the individual is added to the
							// already-ticked list after these checks.
							if ((boolean) indvCounterAlreadyTicked.get("isupdated")) {
								biTANFLifetimeInput.addForUpdate(eligIndvDetail.getIndvId());
								// A null or blank hardship code passes. A non-blank code must
								// match a reference code exactly, because trim is used only for
								// the blank test, so a code with a trailing space fails and is
								// recorded as BI024.
								if (eligIndvDetail.getTlExtendHardshipRsnCd() != null
										&& !"".equals(eligIndvDetail.getTlExtendHardshipRsnCd().trim())
										&& !validExemptionReasons.contains(eligIndvDetail.getTlExtendHardshipRsnCd())) {
									isValid = false;
									nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
									NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
											getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
											this.getClass().getSimpleName(),
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-TLTCK-DLY-BI024", "BATCHEXCEPTIONCD"),
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-TLTCK-DLY-BI024", "EXCEPTIONDESC")
											+ " : " + eligIndvDetail.getIndvId(),
											"Invalid exemption reason for Benefit Month:"
													+ DateComparisons.getStringDateWithZero(
															eligIndvDetail.getPaymentBegDt())
													+ " for Individual:" + eligIndvDetail.getIndvId(),
													userID, "Body: ", 0, false);
								}
								// A month that was already overridden is a business exception
								// (BI030) and invalidates the whole record, not only this
								// individual.
								if ((boolean) indvCounterAlreadyTicked.get("isOverridenMonth")) {
									isValid = false;
									nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
									NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
											getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
											this.getClass().getSimpleName(),
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-TLTCK-DLY-BI030", "BATCHEXCEPTIONCD"),
											FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
													"BI-TLTCK-DLY-BI030", "EXCEPTIONDESC")
											+ " : " + eligIndvDetail.getIndvId(),
											"Already overriden benefit month:"
													+ DateComparisons.getStringDateWithZero(
															eligIndvDetail.getPaymentBegDt())
													+ " for Individual:" + eligIndvDetail.getIndvId(),
													userID, "Body: ", 0, false);
								}
							} else {
								// A counter already ticked without an update is recorded as BI022
								// and counted, but isValid stays unchanged, so this case alone
								// does not block processing.
								nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
								NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
										getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
										this.getClass().getSimpleName(),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI022", "BATCHEXCEPTIONCD"),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI022", "EXCEPTIONDESC")
										+ " : " + eligIndvDetail.getIndvId(),
										"Benefit Month:"
												+ DateComparisons.getStringDateWithZero(
														eligIndvDetail.getPaymentBegDt())
												+ " already counted for Individual:" + eligIndvDetail.getIndvId(),
												userID, "Body: ", 0, false);
							}
							biTANFLifetimeInput.addIndvAlreadyTicked(eligIndvDetail.getIndvId());
						} else {
							// Counter not yet ticked: the same hardship-code and overridden-month
							// checks apply, but the individual is neither queued for update nor
							// added to the already-ticked list.
							if (eligIndvDetail.getTlExtendHardshipRsnCd() != null
									&& !"".equals(eligIndvDetail.getTlExtendHardshipRsnCd().trim())
									&& !validExemptionReasons.contains(eligIndvDetail.getTlExtendHardshipRsnCd())) {
								isValid = false;
								nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
								NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
										getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
										this.getClass().getSimpleName(),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI024", "BATCHEXCEPTIONCD"),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI024", "EXCEPTIONDESC")
										+ " : " + eligIndvDetail.getIndvId(),
										"Invalid exemption reason for Benefit Month:"
												+ DateComparisons.getStringDateWithZero(
														eligIndvDetail.getPaymentBegDt())
												+ " for Individual:" + eligIndvDetail.getIndvId(),
												userID, "Body: ", 0, false);
							}
							if ((boolean) indvCounterAlreadyTicked.get("isOverridenMonth")) {
								isValid = false;
								nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
								NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
										getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
										this.getClass().getSimpleName(),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI030", "BATCHEXCEPTIONCD"),
										FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
												"BI-TLTCK-DLY-BI030", "EXCEPTIONDESC")
										+ " : " + eligIndvDetail.getIndvId(),
										"Already overriden benefit month:"
												+ DateComparisons.getStringDateWithZero(
														eligIndvDetail.getPaymentBegDt())
												+ " for Individual:" + eligIndvDetail.getIndvId(),
												userID, "Body: ", 0, false);
							}
						}
					} catch (Exception e) {
						// A failure for one individual is recorded as BI023 and the loop moves on
						// to the next individual.
						logger.log(this, 4, "Error in validateInputRecord() : ", e);
						nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
						isValid = false;
						NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt,
								getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
								this.getClass().getSimpleName(),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-TLTCK-DLY-BI023", "BATCHEXCEPTIONCD"),
								FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
										"BI-TLTCK-DLY-BI023", "EXCEPTIONDESC") + " : "
								+ eligIndvDetail.getIndvId(),
								"Error validating record for Benefit Month:"
										+ DateComparisons.getStringDateWithZero(eligIndvDetail.getPaymentBegDt())
										+ " and Individual:" + eligIndvDetail.getIndvId(),
										userID, "Body: ", 0, false);
					}
				}
			} else {
				// No eligibility rows: a BI021 business exception keyed by case and EDG number,
				// and the record is invalid.
				isValid = false;
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt, getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI021",
								"BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI021",
								"EXCEPTIONDESC") + " : "
						+ biTANFLifetimeInput.getCaseNum() + ", EdgNum:" + biTANFLifetimeInput.getEdgNum(),
						"No eligible individual exists for CaseNum:" + biTANFLifetimeInput.getCaseNum() + ", EdgNum:"
								+ biTANFLifetimeInput.getEdgNum(),
								userID, "Body: ", 0, false);
			}
		} else {
			// Missing trigger: a BI001 exception with a literal class name and fixed detail text,
			// since there is no case number to report.
			isValid = false;
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BITANFLifetimeProcessor",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-TLTCK-DLY-BI001", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BI-TLTCK-DLY-BI001", "EXCEPTIONDESC"),
					"AlTimeLimitCargo is empty", getJobContext().getJobName().replace("-",
							""), "BODY", 0, false);

		}
		return isValid;
	}

	/**
	 * Builds the set of allowed codes from the CODE column of the exemption-reason reference
	 * table. If the table returns null the set is empty, so every non-blank hardship code fails
	 * validation.
	 */
	private Set<String> getValidExemptionReasons() throws Exception {

		Set<String> validExemptionReasons = new HashSet<String>();

		RefTableData[] refData = FwReferenceTableManager.getRowsByColumn("TANFTCEXEMPTIONREASONCD",
				"CODE");

		if (refData != null) {
			for (RefTableData refTableDate : refData) {
				validExemptionReasons.add(refTableDate.getRefrTableCode());
			}
		}
		return validExemptionReasons;

	}

	/**
	 * Stores the given id under "userId" in a new session map and registers it through the
	 * IContexts service; processRecord calls this once per record, before any other work.
	 */
	public void createContext(String ajobId) {
		Map sessionInfo = new HashMap();

		IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);

		sessionInfo.put("userId", ajobId);

		contexts.createContext(sessionInfo);
	}

}
