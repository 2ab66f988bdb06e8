/*
 * Handles each record of a monthly buy-in receive file inside a chunk step. A header record is
 * stored as transient user data on the job context. Every later detail record reads its medicare
 * type and file creation date from that header, so the header must be processed before any detail
 * in the same job context. Eligible detail records are mapped to cargo, dispatched on transaction
 * code to task, start-date, stop-date and benefit-month updates for the RICA, RICB and RICD beans,
 * and then inserted into staging. Ineligible records are either inserted into buy-in send or
 * split, depending on a flag read from in.properties.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.beanio.record.InMlyBuyInHeaderBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InMlyBuyInRecordBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInBaseBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICABean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICBBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICDBean;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyBuyInBO;
import gov.lanvotro.nextgen.in.batch.vo.InRcvBuyInMonthlyReceiveDBRecord;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes monthly buy-in receive records: keeps the header record in the job context and, for
 * each detail record, updates buy-in dates, benefit months and tasks according to its transaction code.
 */
public class INRcvMlyBuyInProcessor extends AbstractNGBatchProcessor<InMlyBuyInRecordBean, InRcvBuyInMonthlyReceiveDBRecord> {

	@Inject
	INRcvMlyBuyInBO businessObject;
	/**
	 * Read once per instance, at construction, from in.properties on the system class path. It
	 * stays null when the file or the batch.pilot.conversionComplete key is absent, and the
	 * comparisons below treat null as not true.
	 */
	String pilotConversionComplete = getPilotValue();

	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvMlyBuyInProcessor.class);

	/**
	 * Keys passed to INUtility to look up exception codes and descriptions: 5 marks a missing
	 * agency client identification number, 6 an unrecognised or unparsable transaction code, and 4
	 * any other failure.
	 */
	private static final String IN_RBUYN_MLY_2 = "IN-RBUYN-MLY-2";
	private static final String IN_RBUYN_MLY_4 = "IN-RBUYN-MLY-4";
	private static final String IN_RBUYN_MLY_5 = "IN-RBUYN-MLY-5";
	private static final String IN_RBUYN_MLY_6 = "IN-RBUYN-MLY-6";

	@Override
	public InRcvBuyInMonthlyReceiveDBRecord processRecord(InMlyBuyInRecordBean inputTypeRecord) throws Exception {

		// Never reassigned, so processRecord returns null for every record. Results are written
		// through businessObject calls, not through the returned item.
		InRcvBuyInMonthlyReceiveDBRecord outputRecord = null;
		LOGGER.debug("Params: object: {}", inputTypeRecord);
		LOGGER.debug(inputTypeRecord.toString());

		// Counts go to a summary shared per job name, so every record of the job adds to the same
		// totals.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// Read again for every record from the merged job and step properties.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		if (inputTypeRecord instanceof InMlyBuyInHeaderBean) {
			// Header records add no count and do no database work. The stored header is what later
			// detail records cast back to read the medicare type and file creation date.
			getJobContext().setTransientUserData(inputTypeRecord);
		} else {
			// Counted before the eligibility check, so ineligible records and records that fail
			// are both included.
			nGBatchJobSummaryVo.updateCountMap("Number of records processed");

			InRcvMlyBuyInBaseBean inputRecord = (InRcvMlyBuyInBaseBean) inputTypeRecord;

			// copy the medicare type from the header record
			inputRecord.setMedicareType(((InMlyBuyInRecordBean) getJobContext().getTransientUserData()).getMedicareType());
			LOGGER.debug(inputRecord.toString());

			// The header lookup above sits outside this try, so a failure there writes no
			// exception record.
			try {
				// buy-in eligibility check
				if (businessObject.isSSNBuyInEligible(inputRecord)) {
					// map the input record to the buy-in receive cargo
					InBuyinReceiveCargo buyInreceiveCargo = businessObject.mapFromInputRecord(inputRecord, ((InMlyBuyInHeaderBean) getJobContext().getTransientUserData()).getFileCreationDate(), getJobContext().getJobName(),asOfDate);

					// set start and stop date based on transaction
					if (inputRecord instanceof InRcvMlyBuyInRICABean || inputRecord instanceof InRcvMlyBuyInRICBBean || inputRecord instanceof InRcvMlyBuyInRICDBean) {
						// Transaction code 16, or any value from 1600 to 1699 such as 1642, takes
						// this stop path. The deceased check decides only whether task 263 is
						// created; the stop date and the T benefit month run either way.
						if (inputRecord.getTransactionCode() == 16 || ((inputRecord.getTransactionCode() >= 1600) && (inputRecord.getTransactionCode() <= 1699))) {

							// Individual Deceased check
							if (!businessObject.isIndividualDeceasedinSpaces(inputRecord)) {
								businessObject.createTask("263", inputRecord, getJobContext(), getStepContext());
							}

							// update the buyin stop date
							businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
							businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "T", getJobContext().getJobName(), asOfDate);
							nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+" Transaction Code: "+inputRecord.getTransactionCode());
						} else if (inputRecord.getTransactionCode() == 15 || ((inputRecord.getTransactionCode() >= 1500) && (inputRecord.getTransactionCode() <= 1599))) {

							// Codes 15 and 1500 to 1599 always create task 179 before the
							// stop-date update, then add the same T benefit month as the 16 range.
							businessObject.createTask("179", inputRecord, getJobContext(), getStepContext());
							// update the buyin stop date
							businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
							businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "T", getJobContext().getJobName(), asOfDate);
							nGBatchJobSummaryVo.updateCountMap("Record Type: "+ buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "+ inputRecord.getTransactionCode());
						} else {
							// Codes outside both ranges are dispatched one by one, and the
							// benefit-month letter differs per case: C for the start-only codes, T
							// for 1728, L for 4214 and J for 4375. Codes 1751 and 1753 use a
							// status-based check instead of a letter.
							switch (inputRecord.getTransactionCode()) {
							case 41:
								// Code 41 changes no buy-in dates here; checkC41 works from the
								// cargo alone.
								businessObject.checkC41(buyInreceiveCargo, getJobContext().getJobName(), asOfDate);
								nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "							+inputRecord.getTransactionCode());
								break;

							case 1125:
								// update the buyin start date
								businessObject.updateBuyInStartDate(inputRecord, getJobContext().getJobName(), getJobContext(),getStepContext());
								businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "C", getJobContext().getJobName(),asOfDate);
								nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "							+inputRecord.getTransactionCode());
								break;
							case 1161:
							case 1163:
							case 1165:
							case 1167:
								// A null or zero agency client identification number skips the
								// start-date update and records exception 5 instead. Both branches
								// end in break, so neither falls through into 1751.
								if (inputRecord.getAgencyClientIdentificationNumber() != null && !inputRecord.getAgencyClientIdentificationNumber().equals(BigInteger.ZERO)) {
									businessObject.updateBuyInStartDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
									businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "C", getJobContext().getJobName(), asOfDate);
									nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()
															+ " Transaction Code: "
															+ inputRecord.getTransactionCode());
									break;

								} else {
									// missing or zero agency client identification number: record is skipped
									NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
											FwCalendar.getInstance().getDate().getTimestamp(), getJobContext()
													.getExecutionId(), getStepContext().getStepExecutionId(),
											"INRcvMlyBuyInProcessor", INUtility.getExceptionCode(IN_RBUYN_MLY_5),
											INUtility.getExceptionDescription(IN_RBUYN_MLY_5)
													+ buyInreceiveCargo.getSequenceNum(), "Record skipped",
											getJobContext().getJobName(), "BODY", 0, false);
									// Unlike the default case, this exception record is stamped
									// with the current calendar time rather than asOfDate, and it
									// passes false as the last argument.
									nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
									break;
								}
							case 1751:
							case 1753:
									businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(),
											getJobContext(), getStepContext());
									// These codes update the stop date first, then add a benefit
									// month through a status-based check rather than a fixed
									// letter.
									businessObject.checkStatusandAddBenefitMonth(buyInreceiveCargo,
											getJobContext().getJobName(), asOfDate);
									
									nGBatchJobSummaryVo.updateCountMap("Record Type: "
											+ buyInreceiveCargo.getRecordIdCd() + " Transaction Code: "
											+ inputRecord.getTransactionCode());
								break;

							case 1728:
								businessObject.createTask("180", inputRecord, getJobContext(), getStepContext());
								// update the buyin stop date
								businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
								businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "T", getJobContext().getJobName(), asOfDate);
								nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "							+inputRecord.getTransactionCode());
								break;

							case 4214:
								// update the buyin start and stop dates
								businessObject.updateBuyInStartDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
								businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
								businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "L", getJobContext().getJobName(), asOfDate);
								nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "							+inputRecord.getTransactionCode());
								break;

							case 4375:
								// update the buyin start and stop dates
								businessObject.updateBuyInStartDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
								businessObject.updateBuyInStopDate(inputRecord, getJobContext().getJobName(), getJobContext(), getStepContext());
								businessObject.checkandAddBenefitMonth(buyInreceiveCargo, "J", getJobContext().getJobName(), asOfDate);
								nGBatchJobSummaryVo.updateCountMap("Record Type: "+buyInreceiveCargo.getRecordIdCd()+ " Transaction Code: "							+inputRecord.getTransactionCode());
								break;

							// These codes are recognised but change nothing and add no count, yet
							// the cargo is still staged below.
							case 1750:
							case 1759:
								// no action for these transaction codes
								break;

							default: {
								// unknown transaction code
								List<String> listOfMessage = new ArrayList<String>();
								listOfMessage.add(String.valueOf(inputRecord.getTransactionCodeAsString()));
								listOfMessage.add(String.valueOf(inputRecord.getBeneficiarySSN()));

								String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription(IN_RBUYN_MLY_6));

								NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
																		  asOfDate, getJobContext().getExecutionId(), 
																		  getStepContext().getStepExecutionId(), "INRcvMlyBuyInProcessor", 
																		  INUtility.getExceptionCode(IN_RBUYN_MLY_6), 
																		  exceptionDesc, "Record skipped",
																		  getJobContext().getJobName(), "BODY", 0, true);

								nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
							}
						}
						}
					}
					// Runs for every eligible record. That includes beans other than RICA, RICB
					// and RICD, which skip the dispatch, and codes that recorded an exception in
					// the switch, since those cases only break.
					businessObject.insertIntoStaging(buyInreceiveCargo);
				} else if ("true".equalsIgnoreCase(pilotConversionComplete)) {
					// Ineligible records reach this path only when the flag equals true, ignoring
					// case.
					businessObject.insertIntoBuyInSend(inputRecord, getJobContext().getJobName(), asOfDate);
					String recordDetailsToLog = "Record Type: " + inputRecord.getRecordIdentificationCode() + " Transaction Code: " + inputRecord.getTransactionCode();
					// Record type E is counted under its type alone, so all E records share one
					// count key whatever their code. Other types are keyed by type and code, e.g.
					// "Record Type: A Transaction Code: 1125".
					if (inputRecord.getRecordIdentificationCode() != null && "E".equalsIgnoreCase(Character.toString(inputRecord.getRecordIdentificationCode()))) {
						recordDetailsToLog = "Record Type: " + inputRecord.getRecordIdentificationCode();
					}
					nGBatchJobSummaryVo.updateCountMap(recordDetailsToLog);
				} else if (!"true".equalsIgnoreCase(pilotConversionComplete)) {
					// Any other flag value, including null, sends the ineligible record to
					// setBuyINSplitRecords, with no count beyond the processed total.
					businessObject.setBuyINSplitRecords(inputRecord);
				} else {
					NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "INRcvMlyBuyInProcessor", INUtility.getExceptionCode(IN_RBUYN_MLY_2), INUtility.getExceptionDescription(IN_RBUYN_MLY_2), "Record skipped", getJobContext().getJobName(), "BODY", 0, false);
					nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
				}
			} catch (NumberFormatException e) {
				// This clause must stay before the general Exception clause to compile. The
				// failure is logged as exception 6 with the code text and SSN, counted, and
				// rethrown so the step sees it.
				List<String> listOfMessage = new ArrayList<String>();
				listOfMessage.add(String.valueOf(inputRecord.getTransactionCodeAsString()));
				listOfMessage.add(String.valueOf(inputRecord.getBeneficiarySSN()));

				String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription(IN_RBUYN_MLY_6));

				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "INRcvMlyBuyInProcessor", INUtility.getExceptionCode(IN_RBUYN_MLY_6), exceptionDesc, "Record skipped", getJobContext().getJobName(),"BODY", 0, true);
				nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
				throw e;
			} catch (Exception e) {
				// Any other failure is logged as exception 4 with the exception message as detail,
				// counted, and rethrown.
				List<String> listOfMessage = new ArrayList<String>();
				listOfMessage.add(String.valueOf(inputRecord.getTransactionCodeAsString()));
				listOfMessage.add(String.valueOf(inputRecord.getBeneficiarySSN()));

				String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription(IN_RBUYN_MLY_4));
				
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
																  getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
																  "INRcvMlyBuyInProcessor", INUtility.getExceptionCode(IN_RBUYN_MLY_4), 
																  exceptionDesc, e.getMessage(), getJobContext().getJobName(),"BODY", 0, false);

				nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
				throw e;
			}
		}
		return outputRecord;
	}

	private String getPilotValue() {
		Properties p = new Properties();
		// Uses the system class loader, so the file must be on the system class path.
		URL url = ClassLoader.getSystemResource("in.properties");
		if (url != null) {
			try {
				try (InputStream in = url.openStream()) {
					p.load(in);
				}
			} catch (IOException e) {
				// A load failure is logged only at debug level, and the lookup below then reads
				// whatever was loaded, possibly nothing.
				LOGGER.debug("Exception in getPilotValue() of INRcvMlyBuyInProcessor",e);
			}
			LOGGER.debug("Pilot Conversion Complete Value" + p.getProperty("batch.pilot.conversionComplete"));
		}
		// Returns null when the resource or the key is missing.
		return p.getProperty("batch.pilot.conversionComplete");
	}

	/*
	 * method to get the job summary object for summary cards.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context){
		NGBatchJobSummaryVo nGBatchJobSummaryVo;		
		// When no summary is registered for the job name, a new object is returned and not
		// registered here, so counts made on it are not kept by this method.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
