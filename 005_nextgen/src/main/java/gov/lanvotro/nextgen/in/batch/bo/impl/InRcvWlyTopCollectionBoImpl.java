/*
 * Loads a weekly fixed-length file of offset collections and reversals that ends in a trailer
 * record, links each detail record to a claim and individual, stores the results and writes an
 * Excel report. readFile turns the file into a content object holding detail records and the
 * trailer. validateProcessRecords then checks that the trailer's offset cycle has no summary row
 * yet and builds one collection cargo per usable detail record. It inserts those cargos, inserts
 * one summary row through persistTopSummaryInDatabase and hands the report rows to generateReport.
 * The report rows build up in the instance field reportDataList, which writeReportContent fills
 * and generateReport reads. Most failures are caught, logged and recorded through logExceptionToDB
 * instead of being rethrown, so one bad record or step does not end the run.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopCollectionCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopCollectionSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopWeeklyUpdateCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTOPCollectionsReceiveReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTopCollectionBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTopCollectionBeanIOTrailerRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTopWeeklyCollectionContent;
import gov.lanvotro.nextgen.in.batch.bo.InRcvWlyTopCollectionBO;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

@Named
public class InRcvWlyTopCollectionBoImpl implements InRcvWlyTopCollectionBO {

	/**
	 * Always renders exactly two decimal places, so a value of 96.5 becomes "96.50" before the
	 * dollar sign is added in generateReport.
	 */
	private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");
	private static final String BATCH = "Batch";
	private static final String ONE = "1";
	private static final String ZERO = "0";
	private static final String YES = "Y";
	private static final String NO = "N";
	private static final String STATUS_CD_P = "P";
	private static final String DOLLAR = "$";
	private static final String DF_YYYYMMDD = "yyyyMMdd";
	private static final String DEFAULT_AMOUNT_ZERO = "$0.00";
	/**
	 * Shared between writeReportContent, which appends one row per stored cargo, and
	 * generateReport, which writes the rows out. Nothing in this class clears it, so rows only
	 * accumulate for the life of the instance.
	 */
	List<InRcvWlyTOPCollectionsReceiveReportData> reportDataList = new ArrayList<InRcvWlyTOPCollectionsReceiveReportData>();

	/**
	 * This method reads file data
	 * 
	 * @param filePath
	 * @throws GenericBatchException
	 */
	@Override
	public InRcvWlyTopWeeklyCollectionContent readFile(String filePath, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		// Returned even when reading fails, holding whatever detail records and trailer were read
		// before the failure.
		InRcvWlyTopWeeklyCollectionContent inRcvWlyTopWeeklyCollectionContent = new InRcvWlyTopWeeklyCollectionContent();

		// Every record is buffered first so the reader can be closed before classification begins.
		List<Object> records = new ArrayList<Object>();
		Object record = null;
		// The stream name and the mapping file together define the fixed-length layout, and the
		// mapping decides which record class each line becomes.
		BeanIOItemReader reader = new BeanIOItemReader(filePath, "iNRcvWlyTopCollectionFixedLengthStream",
				"beanio-mapping/IN-RVTPC-WLY-MAPPING.xml");

		try {

			reader.open(null);

			// readItem returning null marks the end of the file.
			while ((record = reader.readItem()) != null) {
				records.add(record);
			}
		}

		catch (Exception e) {

			// A read failure is logged and recorded, but the records already read stay in the list
			// and are still classified below. The caller therefore gets partial content, not an
			// exception, unless logExceptionToDB itself throws.
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(asOfDate, jobContext, stepContext, INUtility.getExceptionCode("IN-RVTPC-WLY-3"), BATCH,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") + " " + e.getMessage());
		}

		finally {

			try {
				// Closing sits in finally so the file is released on both paths. A failure to
				// close is only logged.
				reader.close();
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}

		InRcvWlyTopCollectionBeanIOTrailerRecord trailerOutputRecord = null;
		InRcvWlyTopCollectionBeanIORecord responseRecord = null;

		// Objects of any other type are dropped. If the file held more than one trailer, the last
		// one read is the one kept.
		for (Object obj : records) {

			if (obj instanceof InRcvWlyTopCollectionBeanIORecord) {

				responseRecord = (InRcvWlyTopCollectionBeanIORecord) obj;
				inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().add(responseRecord);
			}

			if (obj instanceof InRcvWlyTopCollectionBeanIOTrailerRecord) {

				trailerOutputRecord = (InRcvWlyTopCollectionBeanIOTrailerRecord) obj;
				inRcvWlyTopWeeklyCollectionContent.setTrailerRec(trailerOutputRecord);
			}
		}

		return inRcvWlyTopWeeklyCollectionContent;
	}

	/**
	 * This method validates and process records
	 * 
	 * @param inRcvWlyTopWeeklyCollectionContent
	 * @param nGBatchJobSummaryVo
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param reportFilePath
	 * @param jobId
	 * @return
	 * @throws GenericBatchException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public boolean validateProcessRecords(InRcvWlyTopWeeklyCollectionContent inRcvWlyTopWeeklyCollectionContent,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate, JobContext jobContext, StepContext stepContext,
			String reportFilePath, String jobId) throws GenericBatchException, FrameworkException, ApplicationException {

		INUtility inUtility = new INUtility();
		boolean validRecords = false;
		// Running fee totals in dollars, split by type indicator. They feed the summary row's fee
		// and net amounts.
		double totalOffsetFee = 0;
		double totalReversalFee = 0;
		// Cargos are collected here and inserted in one call after the loop, so a record that
		// fails partway is never half-stored.
		List<InTopCollectionCargo> collectionCargoList = new ArrayList<InTopCollectionCargo>();

		// Null content or a missing trailer bumps the error count and nothing else happens: no
		// insert and no report.
		if (inRcvWlyTopWeeklyCollectionContent != null && inRcvWlyTopWeeklyCollectionContent.getTrailerRec() != null) {

			// Work goes ahead only when no summary row exists yet for this offset cycle.
			// persistTopSummaryInDatabase writes that row, so a second run with the same cycle
			// does nothing. A non-numeric cycle throws from validateOffsetCycle, and this call
			// sits outside any try here.
			if (!(validateOffsetCycle(inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetCycle()))) {

				long trailerSequenceNumber = 0;
				InTopCollectionCargo topCollectionCargo = new InTopCollectionCargo();
				Object[] parms = new Object[1];
				parms[0] = topCollectionCargo;
				InTopCollectionCollection topCollection = new InTopCollectionCollection();

				// The empty cargo is just the parameter that findMaxOfTrailerSeqNum needs.
				InTopCollectionCargo[] inTopCollectionCargos = (InTopCollectionCargo[]) topCollection
						.select("findMaxOfTrailerSeqNum", parms);

				// The next sequence number is the stored maximum plus one, so 41 gives 42; with no
				// rows it starts at 1. Every cargo in this run shares the number.
				if (inTopCollectionCargos != null && inTopCollectionCargos.length > 0) {

					trailerSequenceNumber = inTopCollectionCargos[0].getTrailerSequenceNumber();
					trailerSequenceNumber++;
				} else {

					trailerSequenceNumber = 1;
				}

				// The +1 counts the trailer with the detail records, so 10 detail records are
				// reported as 11.
				nGBatchJobSummaryVo.updateCountMap("Total number of records received by SPACES",
						inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().size() + 1L);

				for (int iterator = 0; iterator < inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList()
						.size(); iterator++) {
					// Each record has its own try, so a parse or lookup failure logs that record
					// and moves on to the next.
					try {
						// The indicator is parsed as a number before any null check, so a null or
						// non-numeric indicator throws and the record is skipped. "0" adds to
						// reversal fees and "1" to offset fees; any other number adds to neither.
						if (Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
								.getTypeIndicator()) == 0) {

							// Amounts in the file are whole cents, so "250" becomes 2.50. The fee
							// counts toward the total even if the record is later dropped for a
							// missing SSN or debt number.
							totalReversalFee += Double.parseDouble(inRcvWlyTopWeeklyCollectionContent
									.getResponseRecordsList().get(iterator).getTotalFeeAmount())
									/ 100.0;
						} else if (Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList()
								.get(iterator).getTypeIndicator()) == 1) {

							totalOffsetFee += Double.parseDouble(inRcvWlyTopWeeklyCollectionContent
									.getResponseRecordsList().get(iterator).getTotalFeeAmount())
									/ 100.0;
						}

						long ssn = 0L;
						long indvId = 0L;
						long debtNumber = 0L;

						// A blank or zero tax id leaves ssn at 0. A non-numeric one throws and
						// skips the record.
						if (!FwUtil.isNothing(
								inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getDebtorTaxIdNumber())
								&& Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getDebtorTaxIdNumber().trim()) > 0) {

							ssn = Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getDebtorTaxIdNumber().trim());
						}

						if (!FwUtil.isNothing(
								inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getAgencyDebtNumber())
								&& Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getAgencyDebtNumber().trim()) > 0) {

							debtNumber = Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator).getAgencyDebtNumber().trim());
						}

						// A record without both a positive SSN and a positive debt number is left
						// out silently. It is not stored, reported or counted.
						if (ssn > 0 && debtNumber > 0) {

							nGBatchJobSummaryVo.updateCountMap("Total number of matching records processed");
							// Returns 0 when the claim is unknown or no individual could be
							// matched, and the legacy switches below depend on that value.
							indvId = validateDebtNumberSSN(ssn, debtNumber);
							InTopCollectionCargo inTopCollectionCargo = new InTopCollectionCargo();
							inTopCollectionCargo.setIndvId(indvId);
							inTopCollectionCargo.setTrailerSequenceNumber(trailerSequenceNumber);

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getDebtorTaxIdNumber() != null) {

								// Stores the same trimmed, parsed value already held in ssn.
								inTopCollectionCargo.setSsn(Long.parseLong(inRcvWlyTopWeeklyCollectionContent
										.getResponseRecordsList().get(iterator).getDebtorTaxIdNumber().trim()));
							}

							// The agency debt number is passed parsed and re-stringified, as in the
							// claim lookup in validateDebtNumberSSN.
							long caseNum = findCaseNumberForClaim(String.valueOf(debtNumber));
							// The case number stays 0 when findCaseNumberForClaim finds no claim
							// header.
							inTopCollectionCargo.setCaseNum(caseNum);

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getAmount() != null) {

								// Converted from cents to dollars, as with the fee.
								inTopCollectionCargo
										.setPaymentAmt(Double
												.parseDouble(inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList()
														.get(iterator).getAmount())
												/ 100.0);
							}

							// The raw string is stored with any leading zeros. writeReportContent
							// strips them only for the report.
							inTopCollectionCargo.setCollectionReferralId(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getAgencyDebtNumber());

							// Only an all-digit value is converted, using the yyyyMMdd pattern.
							// Otherwise the collection date stays unset.
							if (inUtility.isNumber(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getEffectiveDateOfOffsetReversal())) {

								inTopCollectionCargo
										.setCollectionDt(
												inUtility
														.getDateAsTimeStamp(
																inRcvWlyTopWeeklyCollectionContent
																		.getResponseRecordsList().get(iterator)
																		.getEffectiveDateOfOffsetReversal(),
																DF_YYYYMMDD));
							}

							// Every stored cargo gets status P and is stamped with the job id and
							// the as-of date.
							inTopCollectionCargo.setStatusCd(STATUS_CD_P);
							inTopCollectionCargo.setCreateUserId(jobId);
							inTopCollectionCargo.setCreateDt(asOfDate);

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getPaymentStatus() != null) {

								inTopCollectionCargo.setPaymentStat(
										inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
												.getPaymentStatus());
							}

							inTopCollectionCargo.setPayerLastName(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getLastName());
							inTopCollectionCargo.setAddrLine1(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getAddressLine1());
							inTopCollectionCargo.setAddrZipCd(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getZipCode());
							inTopCollectionCargo.setPayerFirstName(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getFirstName());
							inTopCollectionCargo.setAddrLine2(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getAddressLine2());

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getCountryCode() != null) {

								inTopCollectionCargo.setCountryCd(
										inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
												.getCountryCode());
							}

							// Parsed without a guard, so a null or non-numeric record cycle throws
							// and the record is skipped.
							inTopCollectionCargo
									.setCollectionCycle(Long.parseLong(inRcvWlyTopWeeklyCollectionContent
											.getResponseRecordsList().get(iterator).getOffsetCycle()));
							inTopCollectionCargo.setCheckNum(
									inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
											.getTopTraceNumber());

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getPaymentType() != null) {

								inTopCollectionCargo.setPaymentType(
										inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
												.getPaymentType());
							}

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getAgencyNameControl() != null) {

								inTopCollectionCargo.setAgencyNmCtrl(
										inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
												.getAgencyNameControl());
							}

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getTotalFeeAmount() != null) {

								inTopCollectionCargo
										.setCollectionFeeAmt(Double
												.parseDouble(inRcvWlyTopWeeklyCollectionContent
														.getResponseRecordsList().get(iterator).getTotalFeeAmount())
												/ 100.0);
							}

							if (inRcvWlyTopWeeklyCollectionContent.getResponseRecordsList().get(iterator)
									.getTypeIndicator() != null) {

								// Only the first character of the indicator is kept.
								inTopCollectionCargo.setTypeInd(inRcvWlyTopWeeklyCollectionContent
										.getResponseRecordsList().get(iterator).getTypeIndicator().charAt(0));
							}

							// A matched individual gives legacy and process switches of N; no
							// match gives Y for both. Both kinds are stored and reported. Because
							// the cargo is added before writeReportContent runs, a failure in that
							// method leaves the cargo stored with no report row.
							if (indvId > 0) {

								inTopCollectionCargo.setLegacySw(NO);
								inTopCollectionCargo.setProcessSw(NO);
								collectionCargoList.add(inTopCollectionCargo);

								writeReportContent(inTopCollectionCargo, inRcvWlyTopWeeklyCollectionContent
										.getResponseRecordsList().get(iterator).getTypeIndicator());
							} else {

								inTopCollectionCargo.setLegacySw(YES);
								inTopCollectionCargo.setProcessSw(YES);
								collectionCargoList.add(inTopCollectionCargo);

								writeReportContent(inTopCollectionCargo, inRcvWlyTopWeeklyCollectionContent
										.getResponseRecordsList().get(iterator).getTypeIndicator());
							}
						}

					} catch (Exception e1) {

						FwLogger4J.getInstance().log("exception", 4, e1);
						logExceptionToDB(asOfDate, jobContext, stepContext,
								INUtility.getExceptionCode("IN-RVTPC-WLY-3"), BATCH,
								INUtility.getExceptionDescription("IN-RVTPC-WLY-3") + " " + e1.getMessage());
					}
				}

				try {

					// The insert is skipped when no record qualified, but the summary and report
					// below still run.
					if (!(collectionCargoList.isEmpty())) {

						InTopCollectionCollection inTopCollection = new InTopCollectionCollection();
						inTopCollection.insert(collectionCargoList);
					}

					// The order matters: a failure in the cargo insert skips both the summary and
					// the report. The summary method catches its own errors, so a failure there
					// does not stop the report.
					persistTopSummaryInDatabase(inRcvWlyTopWeeklyCollectionContent, asOfDate, jobContext, stepContext,
							totalReversalFee, totalOffsetFee, jobId);

					generateReport(reportFilePath, asOfDate, reportDataList, jobContext, stepContext);
				} catch (Exception e1) {

					FwLogger4J.getInstance().log("exception", 4, e1);
					logExceptionToDB(asOfDate, jobContext, stepContext, INUtility.getExceptionCode("IN-RVTPC-WLY-3"),
							BATCH, INUtility.getExceptionDescription("IN-RVTPC-WLY-3") + " " + e1.getMessage());
				}
			}
		} else {

			// Reached only when the content or trailer is missing. An already-processed cycle does
			// not bump the error count.
			nGBatchJobSummaryVo.updateCountMap("Total number of errors");
		}

		return validRecords;
	}

	/**
	 * This method validates Offset Cycle
	 * 
	 * @param offsetCycle
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private boolean validateOffsetCycle(String offsetCycle) throws FrameworkException, ApplicationException {

		// True means a summary row already exists for the cycle, which the caller reads as already
		// processed.
		boolean validOffsetCycle = false;

		InTopCollectionSummaryCargo inTopCollectionSummaryCargo = new InTopCollectionSummaryCargo();
		InTopCollectionSummaryCollection inTopCollectionSummaryCollection = new InTopCollectionSummaryCollection();

		// A null or non-numeric cycle throws NumberFormatException before any query runs.
		inTopCollectionSummaryCargo.setOffsetCycle(Long.parseLong(offsetCycle));

		Object[] parms = new Object[1];
		parms[0] = inTopCollectionSummaryCargo;

		InTopCollectionSummaryCargo[] inTopCollectionSummaryCargos = (InTopCollectionSummaryCargo[]) inTopCollectionSummaryCollection
				.select("findByOffsetCycle", parms);

		if (inTopCollectionSummaryCargos != null && inTopCollectionSummaryCargos.length > 0) {

			validOffsetCycle = true;
		}

		return validOffsetCycle;
	}

	/**
	 * This method validates debt number SSN
	 * 
	 * @param ssnVal
	 * @param debtNumber
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private long validateDebtNumberSSN(long ssnVal, long debtNumber) throws FrameworkException, ApplicationException {

		// Example trace: a claim is found, a current individual 500 matches the SSN, but 500 is
		// not liable on the claim. The staging table then decides the result: a hit with an audit
		// id of 700 returns 700, a hit with no audit row keeps 500, and no hit returns 0. When the
		// claim itself is not found, the method returns 0 at once.
		boolean legacyClaim = true;
		long indvIdval = 0L;
		boolean stagingStableQueryFlag = false;

		BvClaimCollection claimCollection = new BvClaimCollection();
		BvClaimCargo queryBvClaimCargo = new BvClaimCargo();

		// The debt number goes through long and back, so a file value of "000123" is looked up as
		// "123".
		queryBvClaimCargo.setClaimId(String.valueOf(debtNumber));
		Object[] bvClaimParams = new Object[1];
		bvClaimParams[0] = queryBvClaimCargo;
		BvClaimCargo[] claimCargos = (BvClaimCargo[]) claimCollection.select("findByClaimIdOnly", bvClaimParams);

		if (claimCargos != null && claimCargos.length > 0) {
			legacyClaim = false;
		}

		/** Processing for non-legacy claims **/
		if (!legacyClaim) {

			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setSsn(ssnVal);

			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			Object[] dcIndvParams = new Object[1];
			dcIndvParams[0] = dcIndvCargo;
			// Only the current individual row for the SSN is used, and the first row wins when
			// several come back.
			DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow", dcIndvParams);
			if (dcIndvCargos != null && dcIndvCargos.length > 0 && Long.valueOf(dcIndvCargos[0].getIndvId()) != null) {

				indvIdval = dcIndvCargos[0].getIndvId();
			} else {

				// No current individual for the SSN sends the lookup to the weekly update table.
				stagingStableQueryFlag = true;
			}

			// SSN and debt number direct Match.
			if (indvIdval > 0) {

				// Confirms that the individual found by SSN is liable on this claim. If not, the
				// staging check runs, and indvIdval keeps the individual's id as the fallback.
				BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
				bvClaimLiableIndvCargo.setIndvId(indvIdval);
				bvClaimLiableIndvCargo.setClaimId(String.valueOf(debtNumber));
				BvClaimLiableIndvCollection bvClaimLiableIndvCollection = new BvClaimLiableIndvCollection();
				Object[] bvClaimLiableparams = new Object[1];
				bvClaimLiableparams[0] = bvClaimLiableIndvCargo;
				BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos = (BvClaimLiableIndvCargo[]) bvClaimLiableIndvCollection
						.select("findByClaimIdIndvId", bvClaimLiableparams);
				if (bvClaimLiableIndvCargos != null && bvClaimLiableIndvCargos.length > 0
						&& Long.valueOf(bvClaimLiableIndvCargos[0].getIndvId()) != null) {

					indvIdval = bvClaimLiableIndvCargos[0].getIndvId();
				} else {

					stagingStableQueryFlag = true;
				}
			}

			/**
			 * SSN and debt number direct Match not found. Check in Top weekly
			 * file update Table and if found valid SSN & claim ID
			 * combination then fetch indv ID
			 **/
			if (stagingStableQueryFlag) {

				// The staging table has to hold this exact SSN and debt number pair before the
				// audit data is consulted.
				InTopWeeklyUpdateCollection updateCollection = new InTopWeeklyUpdateCollection();
				InTopWeeklyUpdateCargo weeklyUpdateCargo = new InTopWeeklyUpdateCargo();
				Object[] topWeeklyUpdateParams = new Object[1];
				weeklyUpdateCargo.setDebtNumber(debtNumber);
				weeklyUpdateCargo.setDebtorTaxidNum(ssnVal);
				topWeeklyUpdateParams[0] = weeklyUpdateCargo;
				InTopWeeklyUpdateCargo[] weeklyUpdateCargos = (InTopWeeklyUpdateCargo[]) updateCollection
						.select("findBySSNAndClaimId", topWeeklyUpdateParams);

				if (weeklyUpdateCargos != null && weeklyUpdateCargos.length > 0) {

					DcIndvCargo cargo = new DcIndvCargo();
					DcIndvCollection dcIndvCollection2 = new DcIndvCollection();
					cargo.setSsn(ssnVal);
					// The parameter array from the first individual lookup is reused with a fresh
					// SSN-only cargo.
					dcIndvParams[0] = cargo;
					DcIndvCargo[] dcIndvCargos2 = (DcIndvCargo[]) dcIndvCollection2.select("findAuditDataBySSN",
							dcIndvParams);

					if (dcIndvCargos2 != null && dcIndvCargos2.length > 0) {

						// An audit row overrides the earlier id only when its individual id is
						// positive.
						if (dcIndvCargos2[0].getIndvId() > 0) {

							indvIdval = dcIndvCargos2[0].getIndvId();
						}
					}
				} else {

					// No staging pair means no match, even when a current individual was found
					// earlier.
					indvIdval = 0L;
				}
			}
		}

		return indvIdval;
	}

	/**
	 * This method process the report content
	 * 
	 * @param inTopCollectionCargo
	 * @param typeIndicator
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	private void writeReportContent(InTopCollectionCargo inTopCollectionCargo, String typeIndicator)
			throws NumberFormatException, Exception {

		InRcvWlyTOPCollectionsReceiveReportData inRcvWlyTOPCollectionsReceiveReportData = new InRcvWlyTOPCollectionsReceiveReportData();
		INUtility inUtility = new INUtility();

		// "1" labels the row Collection and "0" labels it Reversal. Any other value leaves the
		// label unset, so the cell comes out blank.
		if (!(FwUtil.isNothing(typeIndicator))) {

			if (ONE.equalsIgnoreCase(typeIndicator)) {

				inRcvWlyTOPCollectionsReceiveReportData.setCollectionReversalIndicator("Collection");
			} else if (ZERO.equalsIgnoreCase(typeIndicator)) {

				inRcvWlyTOPCollectionsReceiveReportData.setCollectionReversalIndicator("Reversal");
			}
		}

		// A cycle of 0 leaves the cycle cell blank.
		if (inTopCollectionCargo.getCollectionCycle() > 0) {

			inRcvWlyTOPCollectionsReceiveReportData
					.setCycleNumber(String.valueOf(inTopCollectionCargo.getCollectionCycle()));
		}

		if (!(FwUtil.isNothing(inTopCollectionCargo.getCollectionReferralId()))
				&& inUtility.isNumber(inTopCollectionCargo.getCollectionReferralId())) {

			// Parsing to long strips leading zeros, so "000123" is reported as "123". A
			// non-numeric referral id leaves the debt number unset.
			long debtNumber = Long.parseLong(inTopCollectionCargo.getCollectionReferralId());
			inRcvWlyTOPCollectionsReceiveReportData
					.setDebtNumber(inUtility.checkForNull(String.valueOf(debtNumber)));
		}

		inRcvWlyTOPCollectionsReceiveReportData
				.setFirstName(inUtility.checkForNull(inTopCollectionCargo.getPayerFirstName()));
		inRcvWlyTOPCollectionsReceiveReportData
				.setLastName(inUtility.checkForNull(inTopCollectionCargo.getPayerLastName()));
		inRcvWlyTOPCollectionsReceiveReportData.setLegacyIndicator(inTopCollectionCargo.getLegacySw());

		// A legacy row shows "LEGACY" in place of the individual id.
		if (YES.equals(inTopCollectionCargo.getLegacySw())) {

			inRcvWlyTOPCollectionsReceiveReportData.setClientNumber("LEGACY");
		} else {

			inRcvWlyTOPCollectionsReceiveReportData.setClientNumber(String.valueOf(inTopCollectionCargo.getIndvId()));
		}

		// Net is payment minus fee and is set only when positive. For example, 100.0 minus 3.5
		// stores "96.5", which generateReport prints as "$96.50". A zero or negative net prints as
		// "$0.00".
		if (((inTopCollectionCargo.getPaymentAmt()) - inTopCollectionCargo.getCollectionFeeAmt()) > 0) {

			inRcvWlyTOPCollectionsReceiveReportData
					.setNetAmount(String.valueOf((inTopCollectionCargo.getPaymentAmt())
							- inTopCollectionCargo.getCollectionFeeAmt()));
		}

		// The SSN is stored as plain digits. generateReport pads it to nine digits, so leading
		// zeros lost when it was parsed come back.
		if (inTopCollectionCargo.getSsn() > 0) {

			inRcvWlyTOPCollectionsReceiveReportData.setSsn(String.valueOf(inTopCollectionCargo.getSsn()));
		}

		// Zero amounts stay unset here, and generateReport prints unset amounts as "$0.00".
		if (inTopCollectionCargo.getPaymentAmt() > 0) {

			inRcvWlyTOPCollectionsReceiveReportData
					.setTotalAmountOfAction(String.valueOf(inTopCollectionCargo.getPaymentAmt()));
		}

		if (inTopCollectionCargo.getCollectionFeeAmt() > 0) {

			inRcvWlyTOPCollectionsReceiveReportData
					.setTotalFee(String.valueOf(inTopCollectionCargo.getCollectionFeeAmt()));
		}

		// Both address lines are trimmed before the null check, so a null line throws here. The
		// caller's per-record catch then logs it after the cargo was already queued.
		inRcvWlyTOPCollectionsReceiveReportData.setAddress(inUtility.checkForNull(inTopCollectionCargo.getAddrLine1().trim()));
		inRcvWlyTOPCollectionsReceiveReportData.setCityState(inUtility.checkForNull(inTopCollectionCargo.getAddrLine2().trim()));
		inRcvWlyTOPCollectionsReceiveReportData.setZipCode(inUtility.checkForNull(inTopCollectionCargo.getAddrZipCd()));

		reportDataList.add(inRcvWlyTOPCollectionsReceiveReportData);
	}

	/**
	 * This method persists Top Summary in DB
	 * 
	 * @param inRcvWlyTopWeeklyCollectionContent
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param totalReversalFee
	 * @param totalOffsetFee
	 * @param jobId
	 * @throws GenericBatchException
	 */
	private void persistTopSummaryInDatabase(InRcvWlyTopWeeklyCollectionContent inRcvWlyTopWeeklyCollectionContent,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext, double totalReversalFee,
			double totalOffsetFee, String jobId) throws GenericBatchException {

		// Builds the one summary row for this file from the trailer and the fee totals collected
		// by the caller.
		InTopCollectionSummaryCargo inTopCollectionSummaryCargo = new InTopCollectionSummaryCargo();
		INUtility inUtility = new INUtility();

		try {

			inTopCollectionSummaryCargo.setAgencyId(inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getAgencyId());
			inTopCollectionSummaryCargo
					.setBlockId(inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getBlockIdSiteId());
			inTopCollectionSummaryCargo.setCreateUserId(jobId);
			inTopCollectionSummaryCargo.setCreateDt(asOfDate);

			// Trailer amounts are in cents, like the detail records, and are divided by 100.
			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getExcessOffsetAmount() != null) {

				inTopCollectionSummaryCargo.setExcessOffsetAmt(Double.parseDouble(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getExcessOffsetAmount()) / 100.0);
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getExcessReversalAmount() != null) {

				inTopCollectionSummaryCargo.setExcessReversalAmt(Double.parseDouble(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getExcessReversalAmount()) / 100.0);
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getNetCollection() != null) {

				inTopCollectionSummaryCargo
						.setNetCollection(Double.parseDouble(inRcvWlyTopWeeklyCollectionContent.getTrailerRec()
								.getNetCollection()) / 100.0);
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetAmount() != null) {

				inTopCollectionSummaryCargo.setOffsetAmt(Double.parseDouble(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetAmount()) / 100.0);
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetCycle() != null) {

				inTopCollectionSummaryCargo.setOffsetCycle(
						Long.parseLong(inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetCycle()));
			}

			// The cycle end date is set only when the trailer value is all digits, using the
			// yyyyMMdd pattern.
			if (inUtility
					.isNumber(inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getEndingDateOfOffsetCycle())) {

				inTopCollectionSummaryCargo
						.setOffsetCycleEndDt(
								inUtility
										.getDateAsTimeStamp(
												inRcvWlyTopWeeklyCollectionContent.getTrailerRec()
														.getEndingDateOfOffsetCycle(),
												DF_YYYYMMDD));
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetRecordCount() != null) {
				inTopCollectionSummaryCargo.setOffsetRecordCount(Long.parseLong(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetRecordCount()));
			}

			// The summary starts with process switch N and status P, and its received date is the
			// as-of date.
			inTopCollectionSummaryCargo.setProcessSw(NO);
			inTopCollectionSummaryCargo.setReceivedDt(asOfDate);

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getReversalAmount() != null) {
				inTopCollectionSummaryCargo.setReversalAmt(Double.parseDouble(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getReversalAmount()) / 100.0);
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getReversalRecordCount() != null) {
				inTopCollectionSummaryCargo.setReversalRecordCount(Long.parseLong(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getReversalRecordCount()));
			}

			inTopCollectionSummaryCargo.setStatusCd(STATUS_CD_P);

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getTopProgramYear() != null) {
				inTopCollectionSummaryCargo
						.setTopProgramYear(Long.parseLong(
								inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getTopProgramYear()));
			}

			if (inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getTotalFeeAmount() != null) {
				inTopCollectionSummaryCargo.setTotalFeeAmt(Double.parseDouble(
						inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getTotalFeeAmount()) / 100.0);
			}

			inTopCollectionSummaryCargo.setTotalOffsetFee(totalOffsetFee);
			inTopCollectionSummaryCargo.setTotalReversalFee(totalReversalFee);
			// Net offset is the trailer offset amount minus the offset fees summed from the detail
			// records. For example, "500000" cents is 5000.00, and 5000.00 minus 30.00 is 4970.00.
			// These two lines parse the trailer values without the null checks used above, so a
			// null or non-numeric amount goes to the catch and no summary row is stored.
			inTopCollectionSummaryCargo.setNetOffsetAmt((Double.parseDouble(
					inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getOffsetAmount()) / 100.0)
					- totalOffsetFee);
			inTopCollectionSummaryCargo.setNetReversalAmt((Double.parseDouble(
					inRcvWlyTopWeeklyCollectionContent.getTrailerRec().getReversalAmount()) / 100.0)
					- totalReversalFee);

			// The cargo is added to the collection first, then insert writes it.
			InTopCollectionSummaryCollection inTopCollectionSummaryCollection = new InTopCollectionSummaryCollection();
			inTopCollectionSummaryCollection.add(inTopCollectionSummaryCargo);
			inTopCollectionSummaryCollection.insert();
		} catch (Exception e) {

			// A failure is logged and recorded but not rethrown, so the caller still generates the
			// report. The next run with the same cycle will then pass validateOffsetCycle again.
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(asOfDate, jobContext, stepContext, INUtility.getExceptionCode("IN-RVTPC-WLY-3"), BATCH,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") + " " + e.getMessage());
		}

	}

	/**
	 * This method finds Case Number For Claim
	 * 
	 * @param claimId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private long findCaseNumberForClaim(String claimId) throws FrameworkException, ApplicationException {

		// Returns 0 when no claim header matches or the first match has a null claim id. Otherwise
		// it returns that header's case number.
		long caseNum = 0;
		BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo();
		BvClaimHeaderCollection headerCollection = new BvClaimHeaderCollection();
		headerCargo.setClaimId(claimId);
		Object[] param = new Object[1];
		param[0] = headerCargo;
		BvClaimHeaderCargo[] headerCargos = (BvClaimHeaderCargo[]) headerCollection.select("findByClaimId", param);

		if (headerCargos != null && headerCargos.length > 0 && headerCargos[0].getClaimId() != null) {

			caseNum = headerCargos[0].getCaseNum();
		}

		return caseNum;
	}

	/**
	 * This method generates the report
	 * 
	 * @param reportFilePath
	 * @param asOfDate
	 * @param reportDataList
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericBatchException
	 * @throws IOException
	 */
	public void generateReport(String reportFilePath, Timestamp asOfDate,
			List<InRcvWlyTOPCollectionsReceiveReportData> reportDataList, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException, IOException {

		INUtility inUtility = new INUtility();

		// The stream is opened before the try, so a path that cannot be opened throws IOException
		// straight to the caller. Once it is open, the finally block always closes it.
		FileOutputStream outputStream = new FileOutputStream(reportFilePath);

		try {

			XSSFWorkbook workbook = new XSSFWorkbook();
			XSSFSheet sheet = workbook.createSheet("TOP_Weekly_Collections_Receive");
			// One row per report entry with 14 columns, in the same order as the labels in
			// createReportHeader. An empty list produces a sheet with only the header row.
			Object excelOutput[][] = new Object[reportDataList.size()][14];

			if (!reportDataList.isEmpty()) {

				int i = 0;

				for (InRcvWlyTOPCollectionsReceiveReportData tempObj : reportDataList) {

					excelOutput[i][0] = tempObj.getCycleNumber();
					excelOutput[i][1] = tempObj.getDebtNumber();
					excelOutput[i][2] = tempObj.getClientNumber();
					excelOutput[i][3] = tempObj.getFirstName();
					excelOutput[i][4] = tempObj.getLastName();
					// The SSN is left-padded to nine digits before formatDBSSN formats it for
					// display.
					excelOutput[i][5] = inUtility.formatDBSSN(inUtility.appendZeros(tempObj.getSsn(), 9));
					excelOutput[i][6] = tempObj.getAddress();
					excelOutput[i][7] = tempObj.getCityState();

					// A zip code longer than five characters is split after the fifth, so
					// "123456789" becomes "12345-6789". Shorter or null values are copied as they
					// are.
					if (null != tempObj.getZipCode() && tempObj.getZipCode().length() > 5) {
						excelOutput[i][8] = tempObj.getZipCode().substring(0, 5) + "-"
								+ tempObj.getZipCode().substring(5);
					}

					else {
						excelOutput[i][8] = tempObj.getZipCode();
					}

					excelOutput[i][9] = tempObj.getCollectionReversalIndicator();

					// Each amount column prints a positive value as a dollar string with two
					// decimals. A blank or non-positive value prints as "$0.00", and a non-numeric
					// one throws into the catch below.
					if (!FwUtil.isNothing(tempObj.getTotalAmountOfAction())
							&& Double.parseDouble(tempObj.getTotalAmountOfAction()) > 0) {
						excelOutput[i][10] = DOLLAR
								+ DECIMAL_FORMAT.format(Double.parseDouble(tempObj.getTotalAmountOfAction()));
					}

					else {
						excelOutput[i][10] = DEFAULT_AMOUNT_ZERO;
					}

					if (!FwUtil.isNothing(tempObj.getTotalFee()) && Double.parseDouble(tempObj.getTotalFee()) > 0) {
						excelOutput[i][11] = DOLLAR + DECIMAL_FORMAT.format(Double.parseDouble(tempObj.getTotalFee()));
					}

					else {
						excelOutput[i][11] = DEFAULT_AMOUNT_ZERO;
					}

					if (!FwUtil.isNothing(tempObj.getNetAmount()) && Double.parseDouble(tempObj.getNetAmount()) > 0) {
						excelOutput[i][12] = DOLLAR
								+ DECIMAL_FORMAT.format(Double.parseDouble(tempObj.getNetAmount()));
					}

					else {
						excelOutput[i][12] = DEFAULT_AMOUNT_ZERO;
					}

					excelOutput[i][13] = tempObj.getLegacyIndicator();
					i++;
				}
			}

			// Data starts on row 1 because row 0 holds the header.
			int rowCount = 1;

			Row header = sheet.createRow(0);
			createReportHeader(workbook, sheet, header);

			for (Object aBook[] : excelOutput) {

				Row row = sheet.createRow(rowCount);

				int columnCount = 0;

				for (Object field : aBook) {
					Cell cell = row.createCell(columnCount++);
					// A fresh bordered, wrapping style is created for every data cell.
					CellStyle dataCellStyle = workbook.createCellStyle();
					dataCellStyle.setWrapText(true);
					dataCellStyle.setBorderBottom((short) 2);
					dataCellStyle.setBorderLeft((short) 2);
					dataCellStyle.setBorderRight((short) 2);
					dataCellStyle.setBorderTop((short) 2);
					// All values built above are Strings or null. A null matches no branch and
					// leaves the cell empty but styled.
					if (field instanceof String) {
						cell.setCellValue((String) field);
					} else if (field instanceof Integer) {
						cell.setCellValue((Integer) field);
					} else if (field instanceof Double) {
						cell.setCellValue((Double) field);
					}

					cell.setCellStyle(dataCellStyle);
				}

				rowCount++;
			}

			// The whole workbook is written to the stream in one call, after every row has been
			// built.
			workbook.write(outputStream);

			/** Updates the file status for the generated report **/
			NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
			// The number of data rows, not counting the header, is reported as the file's record
			// count.
			ngBatchCombinerBatchlet.updateFileStatus(reportDataList.size(), jobContext, reportFilePath);

		} catch (Exception e) {

			// Report failures are recorded under the code for IN-RVTPC-WLY-1, while the other
			// paths in this class use the code for IN-RVTPC-WLY-3.
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(asOfDate, jobContext, stepContext, INUtility.getExceptionCode("IN-RVTPC-WLY-1"), BATCH,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-1") + " " + e.getMessage());
		}

		finally {

			outputStream.close();
		}

	}

	/**
	 * This method logs exception in the DB
	 * 
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param exceptionCode
	 * @param exceptionType
	 * @param exceptionDescrption
	 * @throws GenericBatchException
	 */
	private void logExceptionToDB(Timestamp asOfDate, JobContext jobContext, StepContext stepContext,
			String exceptionCode, String exceptionType, String exceptionDescrption) throws GenericBatchException {

		// Records the job name, as-of date, job and step execution ids, a class name, and the
		// given code, type and description. The remaining arguments are fixed.
		NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
				jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				InRcvMlyTOPAddressMatchBoImpl.class.getSimpleName(), exceptionCode, exceptionType,
				exceptionDescrption, jobContext.getJobName(), "BODY", 0, false);

	}

	/**
	 * Writes 14 bold, 14-point, bordered header cells on the given row and sets a default column
	 * width of 25 for the whole sheet.
	 */
	void createReportHeader(XSSFWorkbook workbook, XSSFSheet sheet, Row header) {
		CellStyle cellStyle = workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setFontHeightInPoints((short) 14);
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		cellStyle.setWrapText(true);
		cellStyle.setBorderBottom((short) 2);
		cellStyle.setBorderLeft((short) 2);
		cellStyle.setBorderRight((short) 2);
		cellStyle.setBorderTop((short) 2);
		cellStyle.setFont(font);
		sheet.setDefaultColumnWidth(25);
		String[] columnHeader = { "Cycle Number", "Debt Number", "Client Number", "First Name", "Last Name", "SSN",
				"Address", "City/State", "Zip Code", "Collection/Reversal Indicator",
				"Total Amount of Collection/Reversal", "Total Fee", "Net Amount", "Legacy Indicator" };

		Cell cellContent = null;
		// The bound of 14 matches both the label array and the column count in generateReport, so
		// all three must change together.
		for (int iterator = 0; iterator < 14; iterator++) {
			cellContent = header.createCell(iterator);
			cellContent.setCellValue(columnHeader[iterator]);
			cellContent.setCellStyle(cellStyle);
		}
	}

}
