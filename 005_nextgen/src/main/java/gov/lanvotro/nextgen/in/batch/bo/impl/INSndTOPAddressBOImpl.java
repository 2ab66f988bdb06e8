/*
 * Selects claims for a TOP address send, checks each one, and builds the output that the other
 * public methods then write to a file, a spreadsheet report and the database.
 * prepareRecordForWrite chains the private lookups: eligible claims, then recovery balance and
 * age, then notice age, then case number and individual. It turns each passing claim into a
 * request cargo, a fixed-layout data record and a report record, and adds a trailer record with
 * totals. writeFile writes the data and trailer records through the BeanIO stream and builds the
 * report, and writeToDatabase stores the changed claims and the new request rows. The summaryMap
 * field is set from the output by prepareRecordForWrite, and every logged exception adds to its
 * error count, so that method has to run first on an instance. Most lookups log a failure and
 * return what they have collected, so a failing query shrinks the send instead of stopping the
 * job.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopAddressRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndTOPAddressBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndTOPAddressOutput;
import gov.lanvotro.nextgen.in.batch.vo.TOPAddressSendCSVRec;
import gov.lanvotro.nextgen.in.batch.vo.TOPAddressSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.TOPAddressSendTrailerRec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
public class INSndTOPAddressBOImpl implements INSndTOPAddressBO {

	/**
	 * Exception code keys: the first marks a claim held back by its TOP indicator, logged as a
	 * business exception, and the second is used for every technical failure.
	 */
	private static final String IN_SDTOP_MLY_1 = "IN-SDTOP-MLY-1";
	private static final String IN_SDTOP_MLY_2 = "IN-SDTOP-MLY-2";
	/**
	 * Shared by every call on every instance; "#.00" always gives exactly two decimals, for
	 * example 125.5 formats as "125.50" and 0.5 as ".50".
	 */
	private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");
	/**
	 * Gives a six-digit delinquent date for the data record: a two-digit year, then month, then
	 * day.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyMMdd");
	/**
	 * Stream name and mapping file are shared by the reader and the writer, so the file read and
	 * the file written follow the same layout.
	 */
	private static String STREAM = "TOPAddressSendFile";
	private static String MAPPING_FILE = "beanio-mapping/IN-SDTOP-MLY-MAPPING.xml";

	private static final String TOP_IND_INA = "INA";
	private static final String DF_SLASH_MM_DD_YYYY = "MM/dd/yyyy";
	private static final String DOLLAR = "$";
	private static final String APOSTROPHE_ASCII = "&#39;";
	private static final String TOP_REF_CD_TAB = "TOPREFERRAL";
	private static final String LAST_RECOVERY_CD = "L";
	/**
	 * Points at the map inside the current output object; it is null until prepareRecordForWrite
	 * runs, and logException needs it to count errors.
	 */
	private Map<String, Long> summaryMap = null;

	@Override
	public InSndTOPAddressOutput prepareRecordForWrite(Timestamp asOfDate, String jobId, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {

		// Summary counters start at zero here, before any lookup can log an error and add to them.
		InSndTOPAddressOutput addressOutput = new InSndTOPAddressOutput();
		initalizeSummary(addressOutput);
		double totalAmount = 0;

		// Step 1: Extract the BV_CLAIM records eligible for the TOP address
		// send as of the process date
		Map<String, BvClaimCargo> bvClaimCargoMap = fetchBvClaimCargoForProcessing(jobId, asOfDate, jobContext,
				stepContext);

		// With no eligible claims the steps below are skipped, and the output holds only a trailer
		// with a count of 0 and an amount of 0.
		if (!bvClaimCargoMap.isEmpty()) {

			// Step 2: Checks for overpayment amount which is greater than or
			// equal to $25.00 against BV_CLAIM_RECOVERY
			Map<String, BvClaimRecoveryCargo> bvClaimRecoveryCargoMap = fetchBvClaimRecoveryCargoForProcessing(
					bvClaimCargoMap.keySet(), asOfDate, jobId, jobContext, stepContext);

			// Step 3 : Checks that the configured number of days has elapsed
			// since the notice was sent: if CONVERSION_SW = Y checks
			// BV_CLAIM.NOTICE_SENT_DT else checks the print date of the sent
			// notice of claim
			List<String> claimsPassingNoticeCheck = fetchClaimsForNoticeSent(bvClaimCargoMap, asOfDate, jobId,
					jobContext, stepContext);

			// Step 4: Retrieve Case Num and INDV_ID For CLAIM_ID
			Map<Long, Long> indvIdCargoMap = new HashMap<>();
			// Fills indvIdCargoMap as a side effect while it returns the case numbers; both maps
			// are keyed by claim id, one as a Long and one as a String.
			Map<String, Long> caseNumCargoMap = fetchCaseNumForClaims(bvClaimCargoMap.keySet(), indvIdCargoMap,
					asOfDate, jobId, jobContext, stepContext);

			// Step 5: Collect the claims that pass all the above checks
			// Step 5.a : If the TOP indicator is INA log an exception
			// Else write the data into file
			// Step 5.b : Set the claim's TOP indicator to ARS
			List<BvClaimCargo> finalList = new ArrayList<>();
			// A claim goes on only if it has a recovery entry from step 2 and its id is in the
			// notice list from step 3; a claim that failed either lookup is dropped without an
			// error record.
			for (Map.Entry<String, BvClaimCargo> entry : bvClaimCargoMap.entrySet()) {

				// The recovery map already holds only rows with a balance of at least 25.00 that
				// are old enough, so a non-null entry means both of those checks passed.
				if (bvClaimRecoveryCargoMap.get(entry.getValue().getClaimId()) != null
						&& claimsPassingNoticeCheck != null && !claimsPassingNoticeCheck.isEmpty()
						&& claimsPassingNoticeCheck.contains(entry.getValue().getClaimId())) {
					finalList.add(entry.getValue());
				}
			}
			for (BvClaimCargo bvClaimCargo : finalList) {

				// Matching ignores case, so "ina" also holds the claim back; such a claim gets no
				// data record and keeps its indicator, but it is still added to the claims to
				// update below.
				if (!FwUtil.isNothing(bvClaimCargo.getTopIndicator())
						&& TOP_IND_INA.equalsIgnoreCase(bvClaimCargo.getTopIndicator())) {

					logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_1),
							INUtility.getExceptionDescription(IN_SDTOP_MLY_1),
							INUtility.getExceptionDescription(IN_SDTOP_MLY_1) + "Claim id: "
									+ bvClaimCargo.getClaimId(),
							jobContext, stepContext, true);

				} else {

					double outStandingBal = 0.0;
					// Membership in finalList guarantees a recovery entry here; a balance of zero
					// or less would be sent as 0.0, though step 2 already keeps only balances of
					// 25.00 or more.
					if (bvClaimRecoveryCargoMap.get(bvClaimCargo.getClaimId()).getOutstandingBalanceAmt() > 0) {
						outStandingBal = bvClaimRecoveryCargoMap.get(bvClaimCargo.getClaimId())
								.getOutstandingBalanceAmt();
					}

					// The individual id map is keyed by claim id, and a claim with no header row
					// passes a null case number.
					InTopAddressRequestCargo topAddressRequestCargo = prepareInTopAddressRequestCargo(
							indvIdCargoMap.get(Long.valueOf(bvClaimCargo.getClaimId())),
							caseNumCargoMap.get(bvClaimCargo.getClaimId()), outStandingBal,
							bvClaimCargo.getDelinquencyDt(), bvClaimCargo.getClaimId(), jobId, asOfDate, jobContext,
							stepContext);

					// The three records are built from the same request cargo, so the file, the
					// report and the inserted row carry the same values.
					TOPAddressSendDataRec addressSendDataRec = populateTOPAddressSendDataRec(topAddressRequestCargo,
							asOfDate, jobContext, stepContext, jobId);
					TOPAddressSendCSVRec addressSendCSVRec = populateTOPAddressSendCSVRec(topAddressRequestCargo);

					addressOutput.getAddressRequestCargos().add(topAddressRequestCargo);
					addressOutput.getAddressSendDataRecs().add(addressSendDataRec);
					addressOutput.getAddressSendCSVRecs().add(addressSendCSVRec);
					// Sums the unrounded balances; only the trailer total is rounded, at the end.
					totalAmount += outStandingBal;

					// Changes only the in-memory claim; it reaches the database when
					// writeToDatabase updates the claims.
					bvClaimCargo.setTopIndicator("ARS");
				}

				// Both branches reach here, so the claim list for the update holds every claim
				// that passed the checks, including those held back.
				addressOutput.getBvClaimCargos().add(bvClaimCargo);
			}
		}

		TOPAddressSendTrailerRec addressSendTrailerRec = new TOPAddressSendTrailerRec();
		// The trailer count is the number of data records, not claims checked, so claims held back
		// by their indicator are not counted.
		addressSendTrailerRec.setRecordID("CNTL");
		addressSendTrailerRec.setRecordCount(addressOutput.getAddressSendDataRecs().size() + "");
		// The total is rounded to whole units, with no cents, for example 125.50 + 30.25 = 155.75
		// gives "156", while each data record carries cents.
		addressSendTrailerRec.setObligationAmount(String.valueOf((int) Math.round(totalAmount)));
		addressOutput.setAddressSendTrailerRec(addressSendTrailerRec);
		// Both counters take the same value, the number of data records built.
		summaryMap.put("Total number of records sent by SPACES", (long) addressOutput.getAddressSendDataRecs().size());
		summaryMap.put("Total number of matching records processed",
				(long) addressOutput.getAddressSendDataRecs().size());

		return addressOutput;
	}

	@Override
	public List<Object> readLegacyFile(String filePath, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		// Stays null if getJobName fails, and that null then goes to logException.
		String jobId = null;
		List<Object> records = new ArrayList<Object>();
		Object record = null;
		BeanIOItemReader reader = null;
		try {
			// Collects every item that the mapping yields into memory in file order, data and
			// trailer records alike, as untyped objects.
			jobId = jobContext.getJobName();
			reader = new BeanIOItemReader(filePath, STREAM, MAPPING_FILE);

			// A read failure is logged and thrown, so no part of the file is sent.
			reader.open(null);

			// readItem returns null at end of stream, which ends the loop.
			while ((record = reader.readItem()) != null) {
				records.add(record);
			}

		} catch (Exception e) {
			// The error is recorded as a technical one and then rethrown, so the caller gets
			// nothing back and no partial list.
			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
			throw new GenericBatchException(e.getMessage(), e);
		} finally {
			// The reader is null only if its constructor failed; a failure to close is just
			// logged, so it never hides the first exception.
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					FwLogger4J.getInstance().log("exception", 4, e);
				}
			}
		}
		return records;
	}

	@Override
	public void writeFile(InSndTOPAddressOutput addressOutput, String fileName, String reportFileName, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext, String jobId) throws GenericBatchException {

		List<Object> records = new ArrayList<Object>();
		// Changes the data records in place: it replaces the encoded apostrophe, trims, and makes
		// the name upper case. The report records were built apart in prepareRecordForWrite and
		// keep their original case.
		for (int i = 0; i < addressOutput.getAddressSendDataRecs().size(); i++) {
			if (!FwUtil.isNothing(addressOutput.getAddressSendDataRecs().get(i).getFirstName())) {
				(addressOutput.getAddressSendDataRecs().get(i))
						.setFirstName(addressOutput.getAddressSendDataRecs().get(i).getFirstName()
								.replaceAll(APOSTROPHE_ASCII, "'").trim().toUpperCase());
			}
			if (!FwUtil.isNothing(addressOutput.getAddressSendDataRecs().get(i).getLastName())) {
				(addressOutput.getAddressSendDataRecs().get(i))
						.setLastName(addressOutput.getAddressSendDataRecs().get(i).getLastName()
								.replaceAll(APOSTROPHE_ASCII, "'").trim().toUpperCase());
			}
		}
		// Data records go first and the trailer last, which is the order the stream writes them
		// in.
		records.addAll(addressOutput.getAddressSendDataRecs());
		records.add(addressOutput.getAddressSendTrailerRec());
		// The trailer is always added, so this test always passes and a file is written even when
		// there are no data records.
		if (records.size() > 0) {

			BeanIOItemWriter writer = new BeanIOItemWriter(fileName, STREAM, MAPPING_FILE, "UTF-8", true);

			try {

				writer.open(null);
				writer.writeItems(records);
				NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
				// The count passed includes the trailer, for example 3 data records give 4.
				ngBatchCombinerBatchlet.updateFileStatus(records.size(), jobContext, fileName);

			} catch (Exception e) {
				// Any failure to open or write is logged and rethrown, so the report below is
				// skipped and writeToDatabase is not reached through this path.
				FwLogger4J.getInstance().log("exception", 4, e);
				logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
						INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
						INUtility.getExceptionDescription(IN_SDTOP_MLY_2), jobContext, stepContext, false);
				throw new GenericBatchException(e.getMessage(), e);

			} finally {
				try {
					// Runs even after a write failure; a close failure is logged but not thrown.
					writer.close();
				} catch (Exception e) {
					FwLogger4J.getInstance().log("exception", 4, e);
				}
			}
		}

		// Writing report
		try {
			// The report follows a data file written; its own failure is only logged.
			generateReport(reportFileName, asOfDate, addressOutput.getAddressSendCSVRecs(), jobContext, stepContext);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2), jobContext, stepContext, false);
		}

	}

	@Override
	public void writeToDatabase(InSndTOPAddressOutput addressOutput, JobContext jobContext, StepContext stepContext,
			Timestamp asOfDate) throws GenericBatchException {
		// Runs on both lists on every call; an empty list is skipped, so a run with only held-back
		// claims still updates the claims but inserts nothing.
		try {
			// Claim indicators are updated before the request rows are inserted. The two framework
			// exceptions are logged and thrown again; any other exception reaches the caller as is.
			if (!addressOutput.getBvClaimCargos().isEmpty()) {
				BvClaimCollection bvClaimCollection = new BvClaimCollection();
				bvClaimCollection.update(addressOutput.getBvClaimCargos());
			}
			if (!addressOutput.getAddressRequestCargos().isEmpty()) {
				InTopAddressRequestCollection addressRequestCollection = new InTopAddressRequestCollection();
				addressRequestCollection.insert(addressOutput.getAddressRequestCargos());
			}
		} catch (GenericRunTimeException | GenericValidationException e) {
			logException(jobContext.getJobName(), asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
			throw new GenericBatchException(e.getMessage(), e);
		}
	}

	/**
	 * Writes the three counters into the output's own map and keeps a reference to it, so later
	 * counts show up in the returned output.
	 */
	private void initalizeSummary(InSndTOPAddressOutput addressOutput) {
		summaryMap = addressOutput.getSummaryMap();
		summaryMap.put("Total number of records sent by SPACES", 0L);
		summaryMap.put("Total number of matching records processed", 0L);
		summaryMap.put("Total number of errors", 0L);
	}

	private void incrementErrorCount() {
		// Unboxes the stored count; it depends on initalizeSummary having put a starting value
		// under this key.
		summaryMap.put("Total number of errors", summaryMap.get("Total number of errors") + 1L);
	}

	private TOPAddressSendDataRec populateTOPAddressSendDataRec(InTopAddressRequestCargo addressRequestCargo,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext, String jobId)
			throws GenericBatchException {
		TOPAddressSendDataRec addressSendDataRec = new TOPAddressSendDataRec();
		// Copies the cargo into the fixed-layout record. Text fields pass as they are, numbers
		// become strings, and the amount and date are formatted here.
		INUtility utility = new INUtility();
		addressSendDataRec.setAgency(addressRequestCargo.getAgency());
		addressSendDataRec.setSite(addressRequestCargo.getSite());
		addressSendDataRec.setNameControl(addressRequestCargo.getNameControl());
		try {
			// If padding the SSN fails, the error is logged and the SSN field is left unset, but
			// the record is still returned and written.
			addressSendDataRec
					.setSocialSecurityNumber(utility.appendZeros(addressRequestCargo.getSsn() + "", 9));
		} catch (Exception e) {
			FwLogger4J.getInstance().log("DEFAULT", 7, e);
			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2), jobContext, stepContext, false);
		}
		addressSendDataRec.setLastName(addressRequestCargo.getLastName());
		addressSendDataRec.setFirstName(addressRequestCargo.getFirstName());
		// The pattern and the regex strip every non-word character, giving implied cents, for
		// example 125.5 becomes "125.50" and then "12550".
		String amountOwed = DECIMAL_FORMAT.format(addressRequestCargo.getAmountOwed());
		addressSendDataRec.setAmountOwed(amountOwed.replaceAll("\\W", ""));
		addressSendDataRec.setLocalCode(addressRequestCargo.getLocalCode());
		addressSendDataRec.setDebtNumber(addressRequestCargo.getDebtNumber() + "");
		// A claim with no delinquency date leaves the date field unset instead of failing.
		if (null != addressRequestCargo.getDelinquentDate()) {
			addressSendDataRec.setDelinquentDate(DATE_FORMAT.format(addressRequestCargo.getDelinquentDate()));
		}
		addressSendDataRec.setJudgmentDebtIndicator(addressRequestCargo.getJudgmentDebtIndicator());
		addressSendDataRec.setMasterFileCode(addressRequestCargo.getMasterFileCode());
		addressSendDataRec.setdMFProgramYear(addressRequestCargo.getDmfProgramYear());

		return addressSendDataRec;
	}

	/**
	 * Builds the report row; names get the encoded apostrophe decoded and are trimmed, but unlike
	 * the data file they are not upper-cased, and numbers and the date stay typed for the report
	 * to format.
	 */
	private TOPAddressSendCSVRec populateTOPAddressSendCSVRec(InTopAddressRequestCargo addressRequestCargo) {
		TOPAddressSendCSVRec addressSendCSVRec = new TOPAddressSendCSVRec();
		addressSendCSVRec.setAmountOwed(addressRequestCargo.getAmountOwed());
		addressSendCSVRec.setClaimId(addressRequestCargo.getClaimId());
		addressSendCSVRec.setDelinquentDate(addressRequestCargo.getDelinquentDate());
		if (!FwUtil.isNothing(addressRequestCargo.getFirstName())) {
			addressSendCSVRec
					.setFirstName(addressRequestCargo.getFirstName().replaceAll(APOSTROPHE_ASCII, "'").trim());
		}
		addressSendCSVRec.setIndvId(addressRequestCargo.getIndvId());
		if (!FwUtil.isNothing(addressRequestCargo.getLastName())) {
			addressSendCSVRec.setLastName(addressRequestCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'").trim());
		}
		addressSendCSVRec.setSsn(addressRequestCargo.getSsn());

		return addressSendCSVRec;
	}

	/**
	 * Loads the candidate claims as of the process date into a map keyed by claim id; if two rows
	 * had the same id, the later one would replace the earlier.
	 */
	private Map<String, BvClaimCargo> fetchBvClaimCargoForProcessing(String jobId, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		Map<String, BvClaimCargo> cargoMap = new HashMap<>();
		try {

			Object[] param = new Object[2];
			BvClaimCargo bvClaimCargo = new BvClaimCargo();
			param[0] = bvClaimCargo;
			param[1] = asOfDate;
			BvClaimCollection bvClaimCollection = new BvClaimCollection();
			// Uses an empty claim cargo and the as-of date as query parameters; which claims
			// qualify is decided by the named query, not here.
			BvClaimCargo[] bvClaimCargos = (BvClaimCargo[]) bvClaimCollection.select("findForTOPAddressSend", param);
			if (null != bvClaimCargos && bvClaimCargos.length > 0) {
				for (BvClaimCargo cargo : bvClaimCargos) {
					cargoMap.put(cargo.getClaimId(), cargo);
				}
			}
		} catch (Exception e) {
			// On failure the error is logged and the map is returned with whatever it held, so an
			// empty result means no claims are sent and no exception reaches the caller.
			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
		}

		return cargoMap;
	}

	/**
	 * Runs one query per claim. A claim is kept only when the first returned recovery row has a
	 * balance of at least 25.00 and the day count since its transaction date reaches the
	 * configured day count.
	 */
	private Map<String, BvClaimRecoveryCargo> fetchBvClaimRecoveryCargoForProcessing(Set<String> claimIds,
			Timestamp asOfDate, String jobId, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException {

		Map<String, BvClaimRecoveryCargo> cargoMap = new HashMap<>();
		try {
			BvClaimRecoveryCargo bvClaimRecoveryCargo = null;
			INUtility inUtility = new INUtility();
			BvClaimRecoveryCollection bvClaimRecoveryCollection = new BvClaimRecoveryCollection();
			// The day limit comes from the TOPREFERRAL reference table, row L, column VALUE; it is
			// read once and shared by every claim in the loop.
			String numOfDays = FwReferenceTableManager.getValueByColumn(true, TOP_REF_CD_TAB, LAST_RECOVERY_CD, "VALUE");

			Object[] param = new Object[1];
			for (String claimId : claimIds) {
				bvClaimRecoveryCargo = new BvClaimRecoveryCargo();
				bvClaimRecoveryCargo.setClaimId(claimId);
				param[0] = bvClaimRecoveryCargo;
				// The collection object is reused for every claim, so it is cleared before each
				// query.
				bvClaimRecoveryCollection.clear();
				BvClaimRecoveryCargo[] bvClaimRecoveryCargos = (BvClaimRecoveryCargo[]) bvClaimRecoveryCollection
						.select("findActiveSwitchSequence", param);
				// Only the first returned row is looked at; the short-circuit order means the
				// configured value is parsed only when the balance check passes, and a non-numeric
				// value throws on the first claim that reaches it.
				if (null != bvClaimRecoveryCargos && bvClaimRecoveryCargos.length > 0
						&& bvClaimRecoveryCargos[0].getOutstandingBalanceAmt() >= 25.0
						&& inUtility.getNumberOfDays(bvClaimRecoveryCargos[0].getTransactionDt(), asOfDate) >= Long
								.parseLong(numOfDays)) {
					// Keyed by the claim id on the recovery row, which prepareRecordForWrite then
					// looks up with the claim's own id.
					cargoMap.put(bvClaimRecoveryCargos[0].getClaimId(), bvClaimRecoveryCargos[0]);
				}
			}
		} catch (Exception e) {

			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
		}
		return cargoMap;
	}

	/**
	 * Checks how long ago each claim's notice went out, against the same configured day count as
	 * the recovery check; the list returned is never null, and it may be partly filled if an
	 * exception cut the loop short.
	 */
	private List<String> fetchClaimsForNoticeSent(Map<String, BvClaimCargo> bvClaimCargoMap, Timestamp asOfDate, String jobId, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

		INUtility inUtility = new INUtility();
		List<String> claimsPassingNoticeCheck = null;

		claimsPassingNoticeCheck = new ArrayList<>();
		VCoRequestCollection vCoRequestCollection = new VCoRequestCollection();
		try {

			String numOfDays = FwReferenceTableManager.getValueByColumn(true, TOP_REF_CD_TAB, LAST_RECOVERY_CD, "VALUE");
			Object[] param = new Object[1];
			if (bvClaimCargoMap != null && !bvClaimCargoMap.isEmpty()) {
				for (String claimId : bvClaimCargoMap.keySet()) {
					// With a conversion switch of 'Y' the notice date stored on the claim is used,
					// and for any other value the print date of the first sent notice of claim
					// found by the query is used.
					if ('Y' == bvClaimCargoMap.get(claimId).getConversionSw()) {

						if (inUtility.getNumberOfDays(bvClaimCargoMap.get(claimId).getNoticeSentDt(),
								asOfDate) >= Long.parseLong(numOfDays)) {
							claimsPassingNoticeCheck.add(claimId);
						}

					} else {
						// This query takes the bare claim id string as its parameter, not a cargo
						// as the other lookups do.
						param[0] = claimId;
						vCoRequestCollection.clear();

						VCoRequestCargo[] vCoRequestCargos = (VCoRequestCargo[]) vCoRequestCollection
								.select("findSentNoticeOfClaimForTop", param);
						// A claim with no sent notice of claim is left off the list, so it is not
						// sent.
						if (null != vCoRequestCargos && vCoRequestCargos.length > 0) {

							if (inUtility.getNumberOfDays(vCoRequestCargos[0].getPrintDt()
									, asOfDate) >= Long.parseLong(numOfDays)) {
								claimsPassingNoticeCheck.add(claimId);
							}
						}
					}
				}

			}

		} catch (Exception e) {

			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
		}

		return claimsPassingNoticeCheck;
	}

	/**
	 * For each claim, stores the case number of its first header row and, through
	 * getIndvIdForClaim, the individual to send; a claim with no header row gets neither entry.
	 */
	private Map<String, Long> fetchCaseNumForClaims(Set<String> claimIds, Map<Long, Long> indvIdCargoMap, Timestamp asOfDate, String jobId, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		Map<String, Long> cargoMap = new HashMap<>();
		try {
			BvClaimHeaderCargo bvClaimHeaderCargo = null;
			BvClaimHeaderCollection bvClaimHeaderCollection = new BvClaimHeaderCollection();
			Object[] param = new Object[1];
			for (String claimId : claimIds) {
				bvClaimHeaderCargo = new BvClaimHeaderCargo();
				bvClaimHeaderCargo.setClaimId(claimId);
				param[0] = bvClaimHeaderCargo;
				bvClaimHeaderCollection.clear();
				BvClaimHeaderCargo[] bvClaimHeaderCargos = (BvClaimHeaderCargo[]) bvClaimHeaderCollection.select("findByClaimId", param);
				if (null != bvClaimHeaderCargos && bvClaimHeaderCargos.length > 0) {
					cargoMap.put(bvClaimHeaderCargos[0].getClaimId(), bvClaimHeaderCargos[0].getCaseNum());
					// Each claim triggers its own liable-individual lookup, stored under its own
					// claim id.
					indvIdCargoMap.put(Long.valueOf(claimId), getIndvIdForClaim(claimId, bvClaimHeaderCargos[0].getCaseNum(), asOfDate, jobContext, stepContext));
				}

			}

		} catch (Exception e) {
			// An exception stops the loop, so later claims have no case number or individual, but
			// they still go on to the send with null values.
			logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2), INUtility.getExceptionDescription(IN_SDTOP_MLY_2), INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
		}

		return cargoMap;
	}

	/**
	 * Looks first for a liable individual on the claim; if none is found, or the id is 0 or less,
	 * it falls back to the head of household of the case as of the process date. It returns 0 when
	 * both lookups find nothing or when an error is logged.
	 */
	private long getIndvIdForClaim(String claimId, Long caseNum, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		long indvId = 0;
		try {
			BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
			bvClaimLiableIndvCargo.setClaimId(claimId);
			BvClaimLiableIndvCollection bvClaimLiableIndvCollection = new BvClaimLiableIndvCollection();
			Object[] bvClaimLiableparams = new Object[1];
			bvClaimLiableparams[0] = bvClaimLiableIndvCargo;
			BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos = (BvClaimLiableIndvCargo[]) bvClaimLiableIndvCollection.select("findByLiableClmIdSwY", bvClaimLiableparams);
			if (bvClaimLiableIndvCargos != null && bvClaimLiableIndvCargos.length > 0) {
				if (Long.valueOf(bvClaimLiableIndvCargos[0].getIndvId()) != null) {
					indvId = bvClaimLiableIndvCargos[0].getIndvId();
				}
			}

			// Covers both no liable row and a non-positive id on that row.
			if (indvId <= 0) {
				DcHeadOfHouseholdCargo headOfHouseholdCargo = null;
				DcHeadOfHouseholdCollection headOfHouseholdCollection = new DcHeadOfHouseholdCollection();
				Object[] param = new Object[1];
				headOfHouseholdCargo = new DcHeadOfHouseholdCargo();
				headOfHouseholdCargo.setCaseNum(caseNum);
				// Begin and end dates are both set to the as-of date, so the query can match the
				// head of household active on that day.
				headOfHouseholdCargo.setHohBeginDt(asOfDate);
				headOfHouseholdCargo.setHohEndDt(asOfDate);
				param[0] = headOfHouseholdCargo;
				headOfHouseholdCollection.clear();
				DcHeadOfHouseholdCargo[] headOfHouseholdCargos = (DcHeadOfHouseholdCargo[]) headOfHouseholdCollection.select("findByCaseHOH", param);
				if (null != headOfHouseholdCargos && headOfHouseholdCargos.length > 0) {
					indvId = headOfHouseholdCargos[0].getIndvId();
				}
			}
		} catch (Exception e) {

			logException(jobContext.getJobName(), asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
			FwLogger4J.getInstance().log("exception", 4, e);
		}
		return indvId;
	}

	/**
	 * Adds one to the error count and then inserts the exception record; the job id goes in as
	 * given and again with hyphens removed, for example "AB-CD" becomes "ABCD".
	 */
	private void logException(String jobId, Timestamp asOfDate, String errorCode, String summary, String details,
			JobContext jobContext, StepContext stepContext, boolean isBusinessException) throws GenericBatchException {
		incrementErrorCount();
		NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
				stepContext.getStepExecutionId(), INSndTOPAddressBOImpl.class.getSimpleName(), errorCode, summary,
				details, jobId.replaceAll("-", ""), "BODY", 0, isBusinessException);
	}

	private InTopAddressRequestCargo prepareInTopAddressRequestCargo(Long indvId, Long caseNum, double amount,
			Timestamp delinquencyDt, String claimId, String jobId, Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {

		// The fixed agency, site, local code, judgment indicator, master file code and program
		// year are set the same on every request; only the individual, claim, case, amount and
		// date vary.
		InTopAddressRequestCargo addressRequestCargo = new InTopAddressRequestCargo();
		INUtility inUtility = new INUtility();
		addressRequestCargo.setCreateUserId(jobId);
		addressRequestCargo.setCreateDt(asOfDate);
		addressRequestCargo.setAgency("28");
		addressRequestCargo.setSite("ND");
		addressRequestCargo.setLocalCode("000");
		addressRequestCargo.setJudgmentDebtIndicator(" ");
		addressRequestCargo.setMasterFileCode("1");
		addressRequestCargo.setDmfProgramYear("03");
		addressRequestCargo.setIndvId(indvId);
		// The claim id is parsed as a number for both the debt number and the claim id; a
		// non-numeric id throws here, outside any catch in this method.
		addressRequestCargo.setDebtNumber(Long.parseLong(claimId));
		addressRequestCargo.setClaimId(Long.parseLong(claimId));
		addressRequestCargo.setCaseNum(caseNum);
		addressRequestCargo.setAmountOwed(amount);
		addressRequestCargo.setDelinquentDate(delinquencyDt);

		// A null or 0 individual id still goes through the lookup; if no person is found, the
		// request keeps its SSN, name control and names unset, and it is still sent.
		DcIndvCargo dcIndvCargo = getDcIndvCargoForIndvId(indvId, jobContext, stepContext, asOfDate);
		if (null != dcIndvCargo) {

			try {
				// The SSN is set first, so if the name formatting below fails, the SSN stays set
				// while the name fields stay empty.
				addressRequestCargo.setSsn(dcIndvCargo.getSsn());
				// The name control is built from the last name with the encoded apostrophe
				// decoded, passed to formatString with width 4, then trimmed and upper-cased; the
				// last and first names use widths 20 and 15.
				addressRequestCargo.setNameControl(inUtility
						.formatString(dcIndvCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'"), 4).trim().toUpperCase());
				addressRequestCargo.setLastName(inUtility.formatString(dcIndvCargo.getLastName(), 20));
				addressRequestCargo.setFirstName(inUtility.formatString(dcIndvCargo.getFirstName(), 15));
			} catch (Exception e) {
				logException(jobId, asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
						INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
						INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		return addressRequestCargo;
	}

	private DcIndvCargo getDcIndvCargoForIndvId(Long indvId, JobContext jobContext, StepContext stepContext,
			Timestamp asOfDate) throws GenericBatchException {

		DcIndvCargo returnCargo = null;
		try {
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(indvId);
			Object[] param = new Object[1];
			param[0] = dcIndvCargo;
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			// Only the first matching person is used; a failed query is logged and gives null,
			// which the caller treats as no person found.
			DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId", param);
			if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				returnCargo = dcIndvCargos[0];
			}
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logException(jobContext.getJobName(), asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext,
					false);
		}
		return returnCargo;
	}

	private void generateReport(String reportFilePath, Timestamp asOfDate, List<TOPAddressSendCSVRec> reportDataList,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException, IOException {

		INUtility inUtility = new INUtility();

		// The stream is opened outside the try, so a failure to open it reaches writeFile, where
		// it is logged but not rethrown.
		FileOutputStream outputStream = new FileOutputStream(reportFilePath);

		try {
			XSSFWorkbook workbook = new XSSFWorkbook();
			XSSFSheet sheet = workbook.createSheet("TOP_Address_Request");
			// Holds one row of seven columns per report record, matching the seven headers; an
			// empty list gives a sheet with only the header row.
			Object[][] excelOutput = new Object[reportDataList.size()][7];
			if (!reportDataList.isEmpty()) {
				int i = 0;

				for (TOPAddressSendCSVRec tempObj : reportDataList) {
					excelOutput[i][0] = tempObj.getIndvId();
					excelOutput[i][1] = tempObj.getFirstName();
					excelOutput[i][2] = tempObj.getLastName();
					// The SSN is padded to nine characters before formatDBSSN formats it for
					// display.
					excelOutput[i][3] = inUtility.formatDBSSN(inUtility.appendZeros(tempObj.getSsn() + "", 9));
					// The amount gets a dollar sign and two decimals, for example 125.5 gives
					// "$125.50" and 0.5 gives "$.50".
					excelOutput[i][4] = DOLLAR + DECIMAL_FORMAT.format(tempObj.getAmountOwed());
					// The claim number is stored as text, while a Long individual id becomes a
					// numeric cell.
					excelOutput[i][5] = Long.toString(tempObj.getClaimId());

					if (tempObj.getDelinquentDate() != null) {
						// A new formatter is made for each row; a missing date leaves the cell
						// null, which gets the border style but no value.
						excelOutput[i][6] = new SimpleDateFormat(DF_SLASH_MM_DD_YYYY).format(tempObj.getDelinquentDate());
					}

					i++;
				}
			}

			// Row 0 holds the header, so the data starts at row 1.
			int rowCount = 1;
			Row header = sheet.createRow(0);
            createReportHeader(workbook, sheet, header);

			for (Object[] aBook : excelOutput) {
				Row row = sheet.createRow(rowCount);
				int columnCount = 0;

				for (Object field : aBook) {

					// A cell is created for every column, even a null one, so the bordered grid
					// stays complete.
					Cell cell = row.createCell(columnCount++);
					// To allow text wrapping to the next line
					CellStyle dataCellStyle = workbook.createCellStyle();
					dataCellStyle.setWrapText(true);
					dataCellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
					dataCellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
					dataCellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
					dataCellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);

					// Only String, Integer, Double and Long values are written; any other type
					// leaves the cell empty.
					if (field instanceof String) {
						cell.setCellValue((String) field);
					} else if (field instanceof Integer) {
						cell.setCellValue((Integer) field);
					} else if (field instanceof Double) {
						cell.setCellValue((Double) field);
					} else if (field instanceof Long) {
						cell.setCellValue((Long) field);
					}
					cell.setCellStyle(dataCellStyle);
				}
				rowCount++;
			}
			workbook.write(outputStream);
			// Update the file status
			NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
			// The count passed is the number of report records, with no header row or trailer.
			ngBatchCombinerBatchlet.updateFileStatus(reportDataList.size(), jobContext, reportFilePath);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logException(jobContext.getJobName(), asOfDate, INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2) + e.getMessage(), jobContext, stepContext, false);

		} finally {
			// Runs on success and on failure; an IOException from close is not caught here and
			// goes to writeFile.
			outputStream.close();
		}

	}

	/**
	 * Builds row 0 with bold 14-point bordered headers and sets a default column width of 25 for
	 * the sheet; the loop bound of 7 has to match the length of the header array and the column
	 * count of the data grid.
	 */
	private void createReportHeader(XSSFWorkbook workbook, XSSFSheet sheet, Row header) {
		CellStyle cellStyle = workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setFontHeightInPoints((short) 14);
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);

		cellStyle.setWrapText(true);
		cellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);
		cellStyle.setFont(font);
		sheet.setDefaultColumnWidth(25);
		String[] columnHeader = { "Client ID", "First Name", "Last Name", "SSN", "Overpay Amount", "Claim Number",
				"Delinquency Date" };

		for (int iterator = 0; iterator < 7; iterator++) {
			Cell cellContent = header.createCell(iterator);
			cellContent.setCellValue(columnHeader[iterator]);
			cellContent.setCellStyle(cellStyle);
		}
	}

}
