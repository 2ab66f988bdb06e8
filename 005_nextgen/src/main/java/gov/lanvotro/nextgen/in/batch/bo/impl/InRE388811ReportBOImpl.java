/*
 * Builds a monthly report of individuals whose referrals were active in the month before asOfDate.
 * getActiveWorcReferralIndvIDs lists the individual ids and getActiveWorcReferralIndvIDDetails
 * fetches their referral rows by id range. processTANFActiveReferral turns each row into an
 * RE388811SendReport, filling it from several lookups, and appends it to the shared re388811Report
 * field. readLegacyFile loads and sorts records from an earlier file, and generateRE388811File
 * writes either the merged list or the accumulated records, so processing must finish before the
 * file is generated. Failures are recorded through logException.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RE388811CustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.RE388811Report;
import gov.lanvotro.nextgen.in.batch.beanio.record.RE388811SendReport;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

@Named
public class InRE388811ReportBOImpl implements InSendRE388811ReportBO {

	/**
	 * Each code marks one stage: 2 for the referral queries, 3 for building a single record and 4
	 * for writing the file.
	 */
	private static final String IN_TFWRK_MLY_2 = "IN-TFWRK-MLY-2";

	private static final String IN_TFWRK_MLY_3 = "IN-TFWRK-MLY-3";

	private static final String IN_TFWRK_MLY_4 = "IN-TFWRK-MLY-4";

	/**
	 * Records built by processTANFActiveReferral build up here across calls on this instance, and
	 * generateRE388811File reads them back. Nothing in this class clears the list.
	 */
	RE388811Report re388811Report = new RE388811Report();

	/**
	 * An instance is kept for the helpers called through it (getLastDayOfMonth, formatNumber,
	 * formatString, formatTimeStampReadable), while other INUtility helpers are called statically.
	 */
	INUtility inUtility=new INUtility();

	// Individuals with an active referral during the previous month
	@Override
	public List<Long> getActiveWorcReferralIndvIDs(final Timestamp asOfDate,
			final String jobId, final JobContext jobContext, final StepContext stepContext)
					throws FrameworkException, ApplicationException {
		final DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();

		try {
			// The window runs from the first-day timestamp INUtility derives from asOfDate to the
			// last day of that same month. Both bounds are passed to the query as date strings.
			final Timestamp LAST_MONTH_FIRST_DAY_TSTAMP = INUtility.getFirstDayOfPreviousMonth(asOfDate);
			final String LAST_MONTH_FIRST_DAY_TSTAMP_STRING = INUtility.getDateFromTimeStamp(LAST_MONTH_FIRST_DAY_TSTAMP);
			// The last day is taken from the same first-day timestamp, so both bounds fall in one
			// month.
			final Timestamp LAST_MONTH_LAST_DAY_TSTAMP = inUtility.getLastDayOfMonth(INUtility.getFirstDayOfPreviousMonth(asOfDate));
			final String LAST_MONTH_LAST_DAY_TSTAMP_STRING = INUtility.getDateFromTimeStamp(LAST_MONTH_LAST_DAY_TSTAMP);
			final Object[] parms = {LAST_MONTH_FIRST_DAY_TSTAMP_STRING, LAST_MONTH_LAST_DAY_TSTAMP_STRING};

			final List<Long> indvIDs = new ArrayList<>();

			DcWorcReferralCargo[] dcWorcReferralCargoArray = null;

			// If the query returned null, the loop below would throw, and the catch would turn
			// that into a logged exception and a null return.
			dcWorcReferralCargoArray =
					(DcWorcReferralCargo[]) dcWorcReferralCollection.select(
							"getActiveWorcReferralIndvIDs", parms);

			for(final DcWorcReferralCargo cargo : dcWorcReferralCargoArray) {
				indvIDs.add(cargo.getIndvId());
			}

			return indvIDs;

		} catch (final Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			// The failure is recorded and swallowed, so callers get null instead of an exception,
			// unless logException itself throws GenericBatchException.
			logException(asOfDate, jobContext, stepContext,
					INUtility.getExceptionCode(IN_TFWRK_MLY_2), "Batch",
					INUtility.getExceptionDescription(IN_TFWRK_MLY_2) + " " + e.getMessage());
		}
		return null;
	}

	// Referral details for the previous month within the given id range
	@Override
	public RE388811CustomCargo[] getActiveWorcReferralIndvIDDetails(final Timestamp asOfDate, final long startAfterValue,
			final long queryFromId, final long queryToId, final JobContext jobContext,
			final StepContext stepContext, final NGBatchJobSummaryVo nGBatchJobSummaryVo)
					throws FrameworkException, ApplicationException {

		final DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
		RE388811CustomCargo[] dcWorcReferralCargoArray = null;

		try {
			final Timestamp FIRST_DAY_OF_THE_MONTH_TIMESTAMP = INUtility.getFirstDayOfPreviousMonth(asOfDate);
			final String FIRST_DAY_OF_THE_MONTH_STRING = INUtility.getDateFromTimeStamp(FIRST_DAY_OF_THE_MONTH_TIMESTAMP);
			final Timestamp LAST_DAY_OF_THE_MONTH_TIMESTAMP = inUtility.getLastDayOfMonth(INUtility.getFirstDayOfPreviousMonth(asOfDate));
			final String LAST_DAY_OF_THE_MONTH_STRING = INUtility.getDateFromTimeStamp(LAST_DAY_OF_THE_MONTH_TIMESTAMP);
			// The order must match the named query: the two date bounds first, then
			// startAfterValue, queryFromId and queryToId.
			final Object[] parms = {FIRST_DAY_OF_THE_MONTH_STRING, LAST_DAY_OF_THE_MONTH_STRING, startAfterValue, queryFromId, queryToId };

			dcWorcReferralCargoArray =
					(RE388811CustomCargo[]) dcWorcReferralCollection.select(
							"getActiveWorcReferralIndvDetails", parms);

		} catch (final Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			// Unlike the id query, a failure here adds an error to the job summary and is
			// rethrown, so the caller does not continue with a null array.
			nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
			logException(asOfDate, jobContext, stepContext,
					INUtility.getExceptionCode(IN_TFWRK_MLY_2), "Batch",
					INUtility.getExceptionDescription(IN_TFWRK_MLY_2) + " " + e.getMessage());
			throw new FrameworkException(e);
		}
		return dcWorcReferralCargoArray;
	}


	@Override
	public void processTANFActiveReferral(final RE388811CustomCargo customCargo, final Timestamp asOfDate,
			final String jobId, final JobContext jobContext, final StepContext stepContext) throws GenericBatchException {

		try {

			// The record is filled field by field. A lookup that finds no row leaves its field
			// unset instead of failing, and only the first row of any result is used.
			final RE388811SendReport sendReport = new RE388811SendReport();

			// Provider
			final String provider = FwReferenceTableManager.getValueByColumn(true,"PARTICIPATIONPROGRAM",customCargo.getAgencyCd(), "PROVIDERVALUE");
			sendReport.setProvider(provider);

			// Case number
			final String formattedCaseNum = inUtility.formatNumber(customCargo.getCaseNum(),10);
			// formatNumber is given a width of 10. String.valueOf on a null String yields the text
			// "null".
			sendReport.setCaseNum(String.valueOf(formattedCaseNum));

			// Individual id
			final String formattedIndvId = inUtility.formatNumber(customCargo.getIndvId(),10);
			sendReport.setIndvId(String.valueOf(formattedIndvId));

			// Social security number
			final DcIndvCollection dcIndvCollection = new DcIndvCollection();

			// This query takes the ids as an array wrapped inside the parameter array.
			final Long[] indvID = {customCargo.getIndvId()};
			final Object[] params = {indvID};
			final DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) dcIndvCollection.select("findBydeceasedIndvs",params);
			// With no individual row, the SSN and both client names stay unset. Otherwise the SSN
			// is formatted to width 9 and the names to 12 and 17 characters.
			if(dcIndvCargo!=null && dcIndvCargo.length>0)
			{
				final String formattedSsn = inUtility.formatNumber(dcIndvCargo[0].getSsn(),9);
				sendReport.setSsn(String.valueOf(formattedSsn));

				// Client first and last name
				final String formattedFirstName = inUtility.formatString(dcIndvCargo[0].getFirstName(),12);
				final String formattedLastName = inUtility.formatString(dcIndvCargo[0].getLastName(),17);
				sendReport.setClientFname(formattedFirstName);
				sendReport.setClientLname(formattedLastName);
			}


			// Case county code, from the PA address
			
			final long caseNum = customCargo.getCaseNum();
			final DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
			DcCaseAddressesCargo [] addressesCargosArray = null;
			
			// This lookup reads its key from the cargo set on the collection rather than from a
			// parameter array. Only the case number is filled in, and the first address returned
			// supplies the county code.
			DcCaseAddressesCargo caseAddrCargo = new DcCaseAddressesCargo();
			caseAddrCargo.setCaseNum(caseNum);
			
			addressesCollection.setCargo(caseAddrCargo);
			addressesCargosArray = (DcCaseAddressesCargo[]) addressesCollection.select("findByPAAddress");
			
			if(addressesCargosArray != null && addressesCargosArray.length > 0)
			{
				sendReport.setCaseCountyCode(addressesCargosArray[0].getAddrCountyCd());
			}
			
			// Referral date

			String referredDate = null;
			// A null referral date skips the formatter and leaves the field null.
			if(customCargo.getReferredDt() != null)
				referredDate = inUtility.formatTimeStampReadable(customCargo.getReferredDt());
			sendReport.setReferralDate(referredDate);



			// Worker first and last name, from MO_EMPLOYEES by the creating user id
			final MoEmployeesCollection employeesCollection = new MoEmployeesCollection();
			MoEmployeesCargo[] moEmployeesCargos = null;

			MoEmployeesCargo cargo = new MoEmployeesCargo();
			// The worker is found through the user id that created the referral row, and the query
			// receives that cargo inside the parameter array.
			cargo.setUserId(customCargo.getCreateUserId());
			final Object[] parms = {cargo};

			moEmployeesCargos = (MoEmployeesCargo []) employeesCollection.select("getJobTitleByUserId", parms);
			if(moEmployeesCargos!=null && moEmployeesCargos.length > 0)
			{
				sendReport.setWorkerFName(moEmployeesCargos[0].getFirstName());
				sendReport.setWorkerLName(moEmployeesCargos[0].getLastName());			}


			// Application received date
			final DcCaseProgramCargo dcProgCargo = new DcCaseProgramCargo();
			final DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo [] dcProgCargos = null;

			dcProgCargo.setCaseNum(customCargo.getCaseNum());

			// Program code "TF" limits the lookup to that program's current record for the case.
			// When a row exists but has no received date, the field is set to null.
			dcProgCargo.setProgCd("TF");
			dcProgColl.setCargo(dcProgCargo);
			dcProgCargos = (DcCaseProgramCargo[]) dcProgColl.select("findByCasePgmCurrRec");
			if(dcProgCargos != null && dcProgCargos.length > 0)
			{
				String applicationRecvDate = null;
				if(dcProgCargos[0].getApplicationReceivedDt() != null)
					applicationRecvDate = inUtility.formatTimeStampReadable(dcProgCargos[0].getApplicationReceivedDt());
				sendReport.setAppRecvDate(applicationRecvDate);
			}

			// DI action date, from the custom cargo
			String diActionDate = null;
			if(customCargo.getDiActionDt() != null)
				diActionDate = inUtility.formatTimeStampReadable(customCargo.getDiActionDt());
			sendReport.setDiActionDate(diActionDate);

			// Lifetime count
			final TcClockDetailsCargo clockDetailsCargo = new TcClockDetailsCargo();
			final TcClockDetailsCollection tcClockDetailsCollection = new TcClockDetailsCollection();
			TcClockDetailsCargo[] tcClockDetailsCargos = null;

			clockDetailsCargo.setIndvId(customCargo.getIndvId());
			tcClockDetailsCollection.setCargo(clockDetailsCargo);
			// The first clock row's federal counter becomes the lifetime count.
			tcClockDetailsCargos = (TcClockDetailsCargo[]) tcClockDetailsCollection.select("findByPersonId");
			if(tcClockDetailsCargos !=null && tcClockDetailsCargos.length > 0)
			{
				sendReport.setLifeTimeCount(String.valueOf(tcClockDetailsCargos[0].getFederralClockCntr()));
			}
			// The report is appended only after every lookup succeeds, so a record that throws
			// partway is never added.
			final List<RE388811SendReport> listOfSendReport = new ArrayList<>();
			listOfSendReport.add(sendReport);
			re388811Report.getRe388811SendReports().addAll(listOfSendReport);

		}catch(final Exception e){
			// A failure affects only this record: it is logged and swallowed so the caller can go
			// on to the next one.
			FwLogger4J.getInstance().log("exception", 4, e);
			logException(asOfDate, jobContext, stepContext,
					INUtility.getExceptionCode(IN_TFWRK_MLY_3), "Batch",
					INUtility.getExceptionDescription(IN_TFWRK_MLY_3) + " " + e.getMessage());
		}

	}

	@Override
	public List<RE388811SendReport> readLegacyFile(final String legacyPath) {

		// Every item is read first, then only RE388811SendReport objects are kept. Any failure
		// while reading returns null rather than a partial list.
		List<RE388811SendReport> listOfRE388811Recs = new ArrayList<>();
		final List<Object> recordsReadFromFile = new ArrayList<>();
		Object record = null;

		// CREATE A READER FOR READING LEGACY
		final BeanIOItemReader reader = new BeanIOItemReader(legacyPath, "RE388811SendFile",
				"beanio-mapping/IN-TFWRK-MLY-MAPPING.xml");

		try {
			// The reader is opened without a checkpoint argument, so it reads from the start of
			// the file.
			reader.open(null);
			while ((record = reader.readItem()) != null) {
				recordsReadFromFile.add(record);
			}

			RE388811SendReport singleRE388811Rec = null;

			for (final Object obj : recordsReadFromFile) {
				if (obj instanceof RE388811SendReport) {
					singleRE388811Rec = (RE388811SendReport) obj;
					listOfRE388811Recs.add(singleRE388811Rec);
				}
			}

		} catch (final Exception e) {
			listOfRE388811Recs = null;
			FwLogger4J.getInstance().log("exception", 4, e);
		} finally {
			try {
				reader.close();
			} catch (final Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		// Sorting uses the records' natural ordering and is skipped when reading failed.
		if (listOfRE388811Recs != null) {
			Collections.sort(listOfRE388811Recs);
		}

		return listOfRE388811Recs;
	}
	
	@Override
	public void generateRE388811File(final List<RE388811SendReport> mergedListWithLegacy,
			final String filePath, final Timestamp asOfDate, final JobContext jobContext,
			final StepContext stepContext, final NGBatchJobSummaryVo nGBatchJobSummaryVo)
					throws GenericBatchException {

		// The writer first targets filePath plus "Dummy" and is replaced by one on filePath when a
		// merged list is given. So a null list writes the accumulated records to the Dummy file.
		BeanIOItemWriter writer = new BeanIOItemWriter(filePath+"Dummy", "RE388811SendFile",
				"beanio-mapping/IN-TFWRK-MLY-MAPPING.xml", "UTF-8", true);
		if(mergedListWithLegacy != null)
			writer = new BeanIOItemWriter(filePath, "RE388811SendFile", "beanio-mapping/IN-TFWRK-MLY-MAPPING.xml", "UTF-8",
					true);
		try {
			final List<Object> outPutRecListToSendFile = new ArrayList<>();

			// Cases: a null list writes the accumulated records to the Dummy path, an empty list
			// writes them to filePath, and a non-empty list writes only its own records to
			// filePath.
			if(!(mergedListWithLegacy != null && mergedListWithLegacy.size() > 0))
				outPutRecListToSendFile.addAll(re388811Report.getRe388811SendReports());

			writer.open(null);

			if(mergedListWithLegacy != null){
				for(final RE388811SendReport re388811SendReport : mergedListWithLegacy)
					outPutRecListToSendFile.add(re388811SendReport);
			}
			writer.writeItems(outPutRecListToSendFile);
		} catch (final Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
			logException(asOfDate, jobContext, stepContext,
					INUtility.getExceptionCode(IN_TFWRK_MLY_4), "Batch",
					INUtility.getExceptionDescription(IN_TFWRK_MLY_4) + " " + e.getMessage());
			// The write failure is rethrown after being recorded, so the step sees it.
			throw new GenericBatchException("Error while writing the RE388811 report file", e);

		} finally {
			try {
				// A failure on close is counted and recorded but not rethrown, so it cannot hide
				// an exception already thrown from the try block.
				writer.close();
			} catch (final Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
				nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
				logException(asOfDate, jobContext, stepContext,
						INUtility.getExceptionCode(IN_TFWRK_MLY_4), "Batch",
						INUtility.getExceptionDescription(IN_TFWRK_MLY_4) + " " + e.getMessage());
			}
		}

	}

	/**
	 * Inserts one exception row tagged with the job name, execution and step execution ids, and
	 * this class's simple name. The GenericBatchException it may throw escapes from the catch
	 * blocks that call it.
	 */
	private void logException(final Timestamp asOfDate, final JobContext jobContext,
			final StepContext stepContext, final String exceptionCode, final String exceptionType,
			final String exceptionDescrption) throws GenericBatchException {

		NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
				jobContext.getExecutionId(), stepContext.getStepExecutionId(),
				getClass().getSimpleName(), exceptionCode, exceptionType, exceptionDescrption,
				jobContext.getJobName(), "BODY", 0, false);

	}
}
