/*
 * Selects claim rows whose dates fall in a window ending at the as-of date, groups them by case
 * number, and decides per claim whether it should be marked delinquent. getListOfUniqueClaims and
 * createInputList both read through BvClaimCollection using a day count from the TOPREFERRAL
 * reference table. processRecord filters each grouped record by outstanding balance and by the age
 * of the notice-sent date, and returns only the qualifying claims. write then persists those
 * claims. Every rejected claim bumps summary counters and gets an exception row through
 * NGExceptionHandler rather than stopping the job.
 */
package gov.lanvotro.nextgen.bv.batch.bo.impl;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTopClaimGarnishmentBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentInputRecord;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentOutputRecord;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state; each call builds its own collections and parameter arrays.
 */
@Named
public class BVTopClaimGarnishmentBOImpl implements BVTopClaimGarnishmentBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(BVTopClaimGarnishmentBOImpl.class);
	private static final String CLASS_NAME = "BVTopClaimGarnishmentBOImpl";
	/**
	 * TOPREFERRAL and TOPREFERRALVALUE name the reference table and column. CODEFORRECOVERY
	 * selects the row holding the read window length in days. CODEFORCLAIM selects the row holding
	 * the minimum days since the notice.
	 */
	private static final String TOPREFERRAL = "TOPREFERRAL";
	private static final String CODEFORCLAIM = "A";
	private static final String TOPREFERRALVALUE = "VALUE";
	private static final String CODEFORRECOVERY = "L";

	@Override
	public List<Long> getListOfUniqueClaims(String asOfDate) throws Exception {
		List<Long> claimIdList = new ArrayList<>();
		BvClaimCollection bvClaimColl = new BvClaimCollection();
		// The configured value is parsed with Integer.valueOf, so a non-numeric entry throws
		// NumberFormatException before any query runs.
		int numofDays = Integer
				.valueOf(FwReferenceTableManager.getValueByColumn(true, TOPREFERRAL, CODEFORRECOVERY, TOPREFERRALVALUE));
		// If the configured value is 30, the bounds are 30 days before asOfDate and asOfDate
		// itself, both as yyyy-MM-dd. The 0 offset only reformats the as-of date.
		Object[] params = { addDaysToDate(asOfDate, -numofDays),
				addDaysToDate(asOfDate, 0) };
		BvClaimCargo[] bvClaimCargos = null;
		bvClaimCargos = (BvClaimCargo[]) bvClaimColl.select("findListByUniqueClaims", params);

		for (BvClaimCargo tempCargo : bvClaimCargos) {
			
			// Collects case numbers, not claim ids, in the order the query returns them; no
			// de-duplication is done here.
			claimIdList.add(tempCargo.getCaseNum());
		}
		return claimIdList;
	}

	/**
	 * Paged reader. queryFromId and queryToId bound the partition, startAfterValue is the last key
	 * already read, and pageSize limits the rows. startAfterValue is unboxed, so it must not be
	 * null.
	 */
	@Override
	public List<BVTopClaimGarnishmentInputRecord> createInputList(long queryFromId, long queryToId,
			Long startAfterValue, int pageSize, String asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Inside reader method to fetch list of cargo object: createInputList, params: queryFromId, queryToId, startAfterValue,pageSize:",
					queryFromId, queryToId, startAfterValue, pageSize);
		}
		List<BVTopClaimGarnishmentInputRecord> inputRecordsList = new ArrayList<>();
		// A TreeMap keyed by case number makes each case appear once and returns records in
		// ascending case order. For example, rows with case numbers 7, 3, 7 give two records: case
		// 3 with one claim, then case 7 with its two claims in read order.
		Map<Long, BVTopClaimGarnishmentInputRecord> topMap = new TreeMap<>();
		BvClaimCollection claimCollection = new BvClaimCollection();
		String methodName = "";
		Object[] params = new Object[6];
		params[0] = queryFromId;
		params[1] = queryToId;
		params[2] = startAfterValue.longValue();
		params[3] = pageSize;
		int numofDays = Integer
				.valueOf(FwReferenceTableManager.getValueByColumn(true, TOPREFERRAL, CODEFORRECOVERY, TOPREFERRALVALUE));
		params[4] = addDaysToDate(asOfDate, -numofDays);
		params[5] = addDaysToDate(asOfDate, 0);
		 methodName = "findClaimsByKeyString";
		BvClaimCargo[] cargoList = (BvClaimCargo[]) claimCollection.select(methodName, params);
		if (null != cargoList && cargoList.length > 0) {
			// Counts raw claim rows, so this can exceed the number of grouped records returned.
			nGBatchJobSummaryVo.updateCountMap("Total number of records read", cargoList.length);
			for (BvClaimCargo tempCargo : cargoList) {
				if(!topMap.containsKey(tempCargo.getCaseNum())) {
				    BVTopClaimGarnishmentInputRecord inputRecord=new BVTopClaimGarnishmentInputRecord();
					inputRecord.setCaseNum(tempCargo.getCaseNum());
					inputRecord.getBvClaimsCargoList().add(tempCargo);
					topMap.put(tempCargo.getCaseNum(), inputRecord);
				}
				else {
					BVTopClaimGarnishmentInputRecord inputRecord = topMap.get(tempCargo.getCaseNum());
					inputRecord.getBvClaimsCargoList().add(tempCargo);
					topMap.put(tempCargo.getCaseNum(), inputRecord);
				}
				
			}
		}
		inputRecordsList.addAll(topMap.values());
		return inputRecordsList;
	}

	/**
	 * Checks each claim of one case on its own and returns an output holding only the claims that
	 * pass, which may be empty. Claims with a null or empty id are skipped with no counter or
	 * exception row.
	 */
	@Override
	public BVTopClaimGarnishmentOutputRecord processRecord(BVTopClaimGarnishmentInputRecord bvClaimInputRecord, String jobID,
			Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo,JobContext jobContext,
			StepContext stepContext) throws Exception {
		long caseNum=bvClaimInputRecord.getCaseNum();
		BVTopClaimGarnishmentOutputRecord bvClaimOutput = new BVTopClaimGarnishmentOutputRecord();
		for (BvClaimCargo obj : bvClaimInputRecord.getBvClaimsCargoList()) {
			String claimId = obj.getClaimId();
			if (null != claimId && !"".equals(claimId)) {
				VBvClaimCollection vbvClaimColl = new VBvClaimCollection();
				// Only claimId varies; the other search arguments are fixed, and only the first
				// row returned is examined.
				Object[] objParams = { claimId, "TP09", "", "", 0L, 0L, 0L, "FS" };
				VBvClaimCargo[] vbvClaimCargos = null;
				try {
					vbvClaimCargos = (VBvClaimCargo[]) vbvClaimColl.select("findByClaimAndSearchParameters",
							objParams);
					if (null != vbvClaimCargos && vbvClaimCargos.length > 0 && null != vbvClaimCargos[0]) {
						// The balance must be strictly positive; zero or negative goes to the
						// BV004 branch.
						if (vbvClaimCargos[0].getOutstandingBalanceAmt() > 0.0) {
							Timestamp lastNoticeSentDate = null;
							// The view's notice date is used only when the conversion switch is
							// 'Y'. Otherwise, or when that date is null, the request lookup below
							// supplies it.
							if ('Y' == vbvClaimCargos[0].getT1ConversionSw()) {
								lastNoticeSentDate = vbvClaimCargos[0].getNoticeSentDt();
							}
							if (null == lastNoticeSentDate) {
								Object[] params = new Object[1];
								params[0] = claimId.toString();
								VCoRequestCollection coll = new VCoRequestCollection();
								VCoRequestCargo[] cargoArr = (VCoRequestCargo[]) coll.select("findSentNoticeOfClaimForTop", params);
								// Only the first returned request row's print date is considered.
								if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0].getPrintDt()
										   ) {
									lastNoticeSentDate = cargoArr[0].getPrintDt();
								}
							}
							if (null != lastNoticeSentDate) {
								// The threshold is read again for each claim and parsed with
								// Long.valueOf.
								String numOfDays = FwReferenceTableManager.getValueByColumn(true, TOPREFERRAL,
										CODEFORCLAIM, TOPREFERRALVALUE);
								// Whole days are compared, so a threshold of 31 with a notice
								// printed 30 days and 23 hours before asOfDate gives 30 and fails.
								// Exactly 31 days passes.
								if (getNumberOfDays(lastNoticeSentDate, asOfDate) >= Long.valueOf(numOfDays)) {
									// Mutates the cargo held by the input record, so write later
									// updates the same object with the switch and date set.
									obj.setDelinquencyTypeSw('Y');
									obj.setDelinquencyDt(asOfDate);
									bvClaimOutput.getBvClaimRecordList().add(obj);
								} else {
									// Notice too recent: counted as a business exception, recorded
									// as BV002, and the claim is left out of the output.
									nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
									nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
									NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
											stepContext.getStepExecutionId(), getClass().getSimpleName(),
											FwReferenceTableManager.getValueByColumn(true,
											"BATCHEXCEPTIONS", "BV-CLGAR-DLY-BV002",
											"BATCHEXCEPTIONCD"),
											FwReferenceTableManager.getValueByColumn(true,
											"BATCHEXCEPTIONS", "BV-CLGAR-DLY-BV002",
											"EXCEPTIONDESC") + ": " + claimId + " and Case_num : " + caseNum,
											"31 days have not passed since the date of the initial overpayment notice sent to the client for "
													+ claimId + " and Case_num : " + caseNum,
											jobID.replace("-", ""), "BODY", 0, false);
								}
							}
							else {
								// Neither source gave a notice date, so the claim is recorded as
								// BV003 and dropped.
								nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
	                            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
	                            NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,jobContext.getExecutionId(), stepContext
	                                    .getStepExecutionId(), getClass().getSimpleName(),
	                                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                            "BV-CLGAR-DLY-BV003", "BATCHEXCEPTIONCD"),
	                                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                                    "BV-CLGAR-DLY-BV003","EXCEPTIONDESC")+":" + claimId + " and Case_num : " + caseNum,
	                                            "Notice of claim sent date not available for claim id : " + claimId + " and Case_num : " + caseNum,
	                                            jobID.replace("-", ""), "BODY", 0, false);

	                        }
						}
						else {
							// No positive balance, so the claim is recorded as BV004 and dropped.
							nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
	                        nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
	                        NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,jobContext.getExecutionId(), stepContext
	                                .getStepExecutionId(), getClass().getSimpleName(),
	                                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                        "BV-CLGAR-DLY-BV004", "BATCHEXCEPTIONCD"),
	                                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                                "BV-CLGAR-DLY-BV004", "EXCEPTIONDESC")+":" + claimId + " and Case_num : " + caseNum,
	                                        "Outstanding balance amount is not greater than zero for claim ID : " + claimId + " and Case_num : " + caseNum,
	                                        jobID.replace("-", ""), "BODY", 0, false);
						}
					}
					else {
						// The view returned no usable row, which is counted as a technical rather
						// than a business exception.
						nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
	                    nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
	                    NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,jobContext.getExecutionId(), stepContext
	                            .getStepExecutionId(), getClass().getSimpleName(),
	                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                    "BV-CLGAR-DLY-TECH004", "BATCHEXCEPTIONCD"),
	                                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
	                                            "BV-CLGAR-DLY-TECH004", "EXCEPTIONDESC")+": " + claimId + " and Case_num : " + caseNum,
	                                    "No claim information available for claim id : " + claimId + " and Case_num : " + caseNum,
	                                    jobID.replace("-", ""), "BODY", 0, false);
					}
				} catch (Exception e) {
					// A failure while looking up one claim is logged and recorded as TECH004, and
					// the loop moves on to the next claim instead of failing the whole record.
					LOGGER.error("Error in method processRecord", e);
					nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                    nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
                    NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,jobContext.getExecutionId(), stepContext
                            .getStepExecutionId(), getClass().getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                                    "BV-CLGAR-DLY-TECH004", "BATCHEXCEPTIONCD"),
                                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
                                            "BV-CLGAR-DLY-TECH004", "EXCEPTIONDESC")+" for claim id : " + claimId + " and Case_num : " + caseNum,
                                    "No claim information available for claim id : " + claimId + " and Case_num : " + caseNum,
                                    jobID.replace("-", ""), "BODY", 0, false);
				}
			}
		}
		return bvClaimOutput;
	}

	/**
	 * Updates every claim collected by processRecord, adding one to the updated count per claim.
	 */
	@Override
	public void write(List<BVTopClaimGarnishmentOutputRecord> outputList, Timestamp asOfDate, String jobId,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {
		try {
			for (BVTopClaimGarnishmentOutputRecord tempRecord : outputList) {
				if (null != tempRecord.getBvClaimRecordList()) {
					// One collection per output record is reused; its cargo is replaced before
					// each update call.
					BvClaimCollection claimCollection = new BvClaimCollection();
					for (BvClaimCargo each : tempRecord.getBvClaimRecordList()) {
						claimCollection.setCargo(each);
						claimCollection.update(claimCollection);
						nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
					}
				}
			}
		} catch (Exception e) {
			// The first failure ends the loop, so claims after it in this chunk are not updated by
			// this call.
			LOGGER.error("Error in method write", e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), CLASS_NAME,
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLGAR-DLY-BV001", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLGAR-DLY-BV001", "EXCEPTIONDESC"),
					e.getMessage(), jobId.replace("-", ""), "BODY", 0, false);
			// Rethrown as a CRITICAL skip exception with the original as its cause, so the batch
			// framework sees the chunk fail after the exception row is stored.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
					"An Error occured while Writing the record", null, e);
		}
	}
	
	/**
	 * Parses dateStr with the legacy Date(String) constructor, which throws
	 * IllegalArgumentException on text it cannot parse. It shifts the date by noOfDays in the
	 * default time zone; negative values move back, and month and year boundaries roll over. The
	 * result is always formatted as yyyy-MM-dd.
	 */
	public static String addDaysToDate(String dateStr, int noOfDays) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, noOfDays);
        return sdf2.format(calendar.getTime());
    }
	
	/**
	 * Returns 0 when either date is null, and a negative count when the end precedes the start.
	 * The division truncates toward zero using a fixed 86,400,000 ms day, so a 36-hour gap gives
	 * 1.
	 */
	public long getNumberOfDays(Timestamp aStartDt, Timestamp aEndDt) throws Exception {

		if (aStartDt == null || aEndDt == null) {
			return 0;
		}
		//convert both dates into milliseconds
		long stTimeInMillis = aStartDt.getTime();
		long endTimeInMillis = aEndDt.getTime();
		//calculate the difference
		long diffMillis = endTimeInMillis - stTimeInMillis;
		//return the value in terms of days
		return diffMillis / (24 * 60 * 60 * 1000);

	}

}
