/*
 * Processes records of a monthly buy-in receive batch. It writes split files, maps parsed input
 * records into receive, send and staging rows through Dozer, and looks up transaction-code rows
 * for a person and benefit month to restamp their status or log exception rows. It also sets
 * buy-in begin and end dates on Medicare claim rows and opens tasks. Database access goes through
 * collection classes, mostly by a named select given one criteria cargo, followed by an insert or
 * update of a collection. Records passed to setBuyINSplitRecords pile up in one instance field
 * that generateBuyInSplitFile later writes, so all adds must come before that write.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinExceptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinReceiveCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InMlyBuyInRecordBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InMlyBuyInSplitRecordBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInBaseBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICABean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICBBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICCBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICEBean;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBuyInRICFBean;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyBuyInBO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.log4j.Logger;
import org.dozer.Mapper;

/**
 * Container-managed bean whose split-record buffer is instance state, so every record added on the
 * same bean instance goes into the split file it writes.
 */
@Named
public class INRcvMlyBuyInBOImpl implements INRcvMlyBuyInBO {

	private static Logger logger = Logger.getLogger(INRcvMlyBuyInBOImpl.class);
	/**
	 * Job and program name written into exception records by the start and stop date updates.
	 */
	private static final String IN_RBUYN_MLY = "IN-RBUYN-MLY";
	/**
	 * Key used to look up the exception code and message template recorded when a Medicare claim
	 * date update fails.
	 */
	private static final String IN_RBUYN_MLY_3 = "IN-RBUYN-MLY-3";
	/**
	 * Grows with each call to setBuyINSplitRecords; nothing in this class empties it, so each
	 * split-file write includes every record added so far on this instance.
	 */
	InMlyBuyInSplitRecordBean buyInSplitRecordBean = new InMlyBuyInSplitRecordBean();

	/**
	 * Dozer mapper that copies input bean properties into cargo objects according to its mapping
	 * configuration.
	 */
	@Inject
	Mapper mapper;

	@Override
	public void setBuyINSplitRecords(InRcvMlyBuyInBaseBean inputRecord) {
		// The single record is wrapped in a list and appended with no duplicate check, so adding
		// the same record twice writes it twice.
		List<InMlyBuyInRecordBean> listOfBuyInSplitRec = new ArrayList<InMlyBuyInRecordBean>();
		listOfBuyInSplitRec.add(inputRecord);
		this.buyInSplitRecordBean.getBuyInSplitRecs().addAll(listOfBuyInSplitRec);
	}

	@Override
	public void generateBuyInSplitFile(String splitFilePath, JobContext jobContext) {
		try {
			// Formats records by the BuyINReceiveFile stream of the named BeanIO mapping, encoded
			// as UTF-8.
			BeanIOItemWriter writer = new BeanIOItemWriter(splitFilePath, "BuyINReceiveFile",
					"beanio-mapping/IN-RBUYN-MLY-MAPPING.xml", "UTF-8", true);
			List<Object> splitBuyInRec = new ArrayList<Object>();
			// Copied into a List<Object> because writeItems takes objects; the size of this copy
			// is what gets recorded as the file's record count.
			splitBuyInRec.addAll(this.buyInSplitRecordBean.getBuyInSplitRecs());
			try {
				// Open and write failures are logged and rethrown after the close below runs, so the
				// file status is not updated.
				writer.open(null);
				writer.writeItems(splitBuyInRec);
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception", 4, e);
				throw e;
			} finally {
				try {
					writer.close();
				} catch (Exception e) {
					FwLogger4J.getInstance().log("exception", 4, e);
				}
			}
			// Records the number of records written, for example 3 after three
			// setBuyINSplitRecords calls on this instance, against the split file path in the job
			// context.
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			if (null != splitBuyInRec)
				batchlet.updateFileStatus(splitBuyInRec.size(), jobContext, splitFilePath);
		} catch (Exception e) {
			// The rethrow above and any failure while building the writer end here and are only
			// logged, so callers can't tell that the write failed.
			FwLogger4J.getInstance().log("exception", 4, e);
		}
	}

	@Override
	public void generateHlthEnterpriseBuyInSplitFile(String filePath, String splitFilePath, JobContext jobContext,
			StepContext stepContext) {

		List<String> allLegacyLinesWithoutHeaderTrailor = new ArrayList<String>();
		LineIterator iterator = null;

		try {
			// Every line of the input file is loaded into memory before anything is written.
			iterator = new LineIterator(new FileReader(filePath));

			while (iterator.hasNext()) {
				allLegacyLinesWithoutHeaderTrailor.add(iterator.nextLine());
			}
			// Drops the first and last lines: a five-line file leaves three lines and a status
			// count of 3. A one-line file is emptied by the first removal, the second check then
			// skips, and an empty split file is written with count 0.
			if (allLegacyLinesWithoutHeaderTrailor.size() > 0)
				allLegacyLinesWithoutHeaderTrailor.remove(0);
			if (allLegacyLinesWithoutHeaderTrailor.size() > 0)
				allLegacyLinesWithoutHeaderTrailor.remove(allLegacyLinesWithoutHeaderTrailor.size() - 1);
			// Overwrites splitFilePath; a write failure comes back as a RuntimeException, caught
			// below, so the file status is not updated.
			writeToFile(allLegacyLinesWithoutHeaderTrailor, splitFilePath);

			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			if (null != allLegacyLinesWithoutHeaderTrailor)
				batchlet.updateFileStatus(allLegacyLinesWithoutHeaderTrailor.size(), jobContext, splitFilePath);
		} catch (Exception e) {
			// Read or write errors are only logged; the finally block still closes the iterator,
			// which also closes the FileReader beneath it.
			logger.error(e.getMessage(), e);
		} finally {
			LineIterator.closeQuietly(iterator);
		}

	}

	/**
	 * Writes each string as one line ended by the platform line separator, since no ending is
	 * passed, after creating or truncating the file. A null list leaves the file untouched.
	 * Failures are rethrown unchecked with the absolute path as message, and the stream is closed
	 * either way.
	 */
	private void writeToFile(List<String> recsToFile, String fileName) {
		if (null != recsToFile) {
			FileOutputStream fileOutputStream = null;
			File f = new File(fileName);
			try {
				fileOutputStream = new FileOutputStream(f);
				IOUtils.writeLines(recsToFile, null, fileOutputStream);
			} catch (Exception e) {
				throw new RuntimeException(f.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		}
	}

	/**
	 * Queries transaction-code rows by beneficiary SSN with findIfBuyInEligibleBySSN; one or more
	 * rows means eligible, and a null or empty result means not eligible.
	 */
	@Override
	public boolean isSSNBuyInEligible(InRcvMlyBuyInBaseBean inputRecord)
			throws FrameworkException, ApplicationException {
		InBuyinTransCdCargo transCdCargo = new InBuyinTransCdCargo();
		transCdCargo.setSsn(inputRecord.getBeneficiarySSN());

		InBuyinTransCdCollection transCdCollection = new InBuyinTransCdCollection();
		Object[] params = new Object[1];
		params[0] = transCdCargo;

		InBuyinTransCdCargo[] transCdCargoArray = (InBuyinTransCdCargo[]) transCdCollection
				.select("findIfBuyInEligibleBySSN", params);

		boolean isBuyInEligible = false;
		if (null != transCdCargoArray && transCdCargoArray.length > 0) {
			isBuyInEligible = true;
		}
		return isBuyInEligible;
	}

	/**
	 * Dozer fills the receive cargo from the input record, then the file creation date, job id and
	 * as-of date are set over it; a null fileCreationDate throws NullPointerException.
	 */
	@Override
	public InBuyinReceiveCargo mapFromInputRecord(InRcvMlyBuyInBaseBean inputRecord, Date fileCreationDate,
			String jobId, Timestamp asOfDate) {

		InBuyinReceiveCargo cargo = mapper.map(inputRecord, InBuyinReceiveCargo.class);
		cargo.setFileCreationDt(new Timestamp(fileCreationDate.getTime()));
		cargo.setCreateUserId(jobId);
		cargo.setCreateDt(asOfDate);
		return cargo;
	}

	@Override
	public void insertIntoBuyInSend(InRcvMlyBuyInBaseBean inputRecord, String jobId, Timestamp asOfDate)
			throws GenericRunTimeException, GenericValidationException {
		// Mapped in two steps, input to receive cargo and then receive cargo to send cargo, so the
		// send row starts from the same values a receive row would get.
		InBuyinSendCargo cargo = mapper.map(mapper.map(inputRecord, InBuyinReceiveCargo.class),
				InBuyinSendCargo.class);

		// RICE records carry the sex code from the CMS record
		if (inputRecord instanceof InRcvMlyBuyInRICEBean) {
			if (!FwUtil.isNothing(((InRcvMlyBuyInRICEBean) inputRecord).getSexCodefromCMSRec())) {
				cargo.setGenderCd(((InRcvMlyBuyInRICEBean) inputRecord).getSexCodefromCMSRec());
			}
		} else {
			// Other record types fall back to the base sex code converted to text.
			if (!FwUtil.isNothing(String.valueOf(inputRecord.getSexCode()))) {
				cargo.setGenderCd(String.valueOf(inputRecord.getSexCode()) + "");
			}
		}

		// Eligibility begin date: RICA records take their SSI start date, RICC and RICE records
		// keep whatever the mapper set, and any other type takes the billing period start. A null
		// source date also leaves the mapped value in place.
		if (inputRecord instanceof InRcvMlyBuyInRICABean) {
			if (((InRcvMlyBuyInRICABean) inputRecord).getsSIStartDate() != null) {
				cargo.setEligibilityBegDt(
						new Timestamp((((InRcvMlyBuyInRICABean) inputRecord).getsSIStartDate()).getTime()));
			}
		} else if (!(inputRecord instanceof InRcvMlyBuyInRICCBean)
				&& !(inputRecord instanceof InRcvMlyBuyInRICEBean)) {
			if (inputRecord.getBillingPeriodStartDt() != null) {
				cargo.setEligibilityBegDt(new Timestamp(inputRecord.getBillingPeriodStartDt().getTime()));
			}
		}

		// The type-of-assistance code is replaced by the buy-in eligibility code only for RICA,
		// RICB, RICC and RICF records, and only when that code is not blank; other records keep
		// the mapped value.
		if (inputRecord instanceof InRcvMlyBuyInRICABean
				&& !FwUtil.isNothing(((InRcvMlyBuyInRICABean) inputRecord).getBuyInEligibilityCode())) {
			cargo.setTypeOfAssistanceCd(((InRcvMlyBuyInRICABean) inputRecord).getBuyInEligibilityCode());
		}

		if (inputRecord instanceof InRcvMlyBuyInRICBBean
				&& !FwUtil.isNothing(((InRcvMlyBuyInRICBBean) inputRecord).getBuyInEligibilityCode())) {
			cargo.setTypeOfAssistanceCd(((InRcvMlyBuyInRICBBean) inputRecord).getBuyInEligibilityCode());
		}

		if (inputRecord instanceof InRcvMlyBuyInRICCBean
				&& !FwUtil.isNothing(((InRcvMlyBuyInRICCBean) inputRecord).getBuyInEligibilityCode())) {
			cargo.setTypeOfAssistanceCd(((InRcvMlyBuyInRICCBean) inputRecord).getBuyInEligibilityCode());
		}

		if (inputRecord instanceof InRcvMlyBuyInRICFBean
				&& !FwUtil.isNothing(((InRcvMlyBuyInRICFBean) inputRecord).getBuyInEligibilityCode())) {
			cargo.setTypeOfAssistanceCd(((InRcvMlyBuyInRICFBean) inputRecord).getBuyInEligibilityCode());
		}

		if (!FwUtil.isNothing(inputRecord.getMiddleInitial())) {
			cargo.setMiddleName(inputRecord.getMiddleInitial());
		}

		// Audit fields and switches are set on every call: the process and delete switches start
		// as N.
		cargo.setCreateUserId(jobId);
		cargo.setProcessSw("N");
		cargo.setDeleteSw("N");
		cargo.setCreateDt(asOfDate);

		if (!FwUtil.isNothing(inputRecord.getMedicareClaimNumber())) {
			cargo.setMedicareClaimIdSscn(inputRecord.getMedicareClaimNumber());
		}

		// Every send row written here carries transaction code 50, whatever the input record's own
		// transaction code is.
		cargo.setTransactionCd("50");

		InBuyinSendCollection collection = new InBuyinSendCollection();
		collection.add(cargo);
		// The one-row collection is passed to its own insert, writing just this send row.
		collection.insert(collection);

	}

	@Override
	public boolean isIndividualDeceasedinSpaces(InRcvMlyBuyInBaseBean inputRecord)
			throws FrameworkException, ApplicationException {

		// Queries individuals by SSN with findBySSNFileClrSW and looks only at the first returned
		// row. A non-null death date there gives true; no rows, or a first row without a death
		// date, gives false even if later rows have one.
		DcIndvCargo cargo = new DcIndvCargo();
		cargo.setSsn(inputRecord.getBeneficiarySSN());

		DcIndvCollection indvCollection = new DcIndvCollection();
		Object[] params1 = new Object[1];
		params1[0] = cargo;

		DcIndvCargo[] returnedCargoArray = (DcIndvCargo[]) indvCollection.select("findBySSNFileClrSW", params1);

		boolean deceased = false;
		if (null != returnedCargoArray && returnedCargoArray.length > 0 && null != returnedCargoArray[0].getDeathDt()) {// Deceased
			deceased = true;
		}

		return deceased;
	}

	/**
	 * Criteria match on first and last name, gender, birth date, SSN and a benefit month equal to
	 * asOfDate; checkC41 and checkStatusandAddBenefitMonth build the same criteria.
	 */
	@Override
	public void checkandAddBenefitMonth(InBuyinReceiveCargo inputRecord, String statusCode, String jobId,
			Timestamp asOfDate) throws ApplicationException, FrameworkException {

		InBuyinTransCdCargo cargo = new InBuyinTransCdCargo();
		cargo.setFirstName(inputRecord.getFirstName());
		cargo.setLastName(inputRecord.getLastName());
		cargo.setGender(inputRecord.getGender());
		cargo.setDobDt(inputRecord.getDobDt());
		cargo.setSsn(inputRecord.getSsn());
		cargo.setBenefitMonth(asOfDate);
		Object[] params = new Object[1];
		params[0] = cargo;

		InBuyinTransCdCollection collection = new InBuyinTransCdCollection();
		// The select below uses params, not the collection contents; clear() removes this criteria
		// cargo before anything is inserted.
		collection.add(cargo);

		InBuyinTransCdCargo returnedCargoArray[] = (InBuyinTransCdCargo[]) collection.select("findbyBenefitMonth",
				params);

		if (null != returnedCargoArray && returnedCargoArray.length > 0) {

			collection.clear();
			InBuyinTransCdCargo tempCargo = returnedCargoArray[0];
			logger.debug("updating record :" + tempCargo.getSequenceNum());
			// Links the receive record to the first matching transaction-code row through its
			// sequence number and stamps the receive record's create date.
			inputRecord.setTransCdSeqNum(returnedCargoArray[0].getSequenceNum());
			inputRecord.setCreateDt(asOfDate);

			// The found row is reused: its sequence number is zeroed and its status and create
			// date are replaced. It is then passed to insert, so a row with the new status is
			// inserted rather than the found row being updated.
			tempCargo.setSequenceNum(0L);
			tempCargo.setStatusCd(statusCode);
			tempCargo.setCreateDt(asOfDate);
			collection.add(tempCargo);
			collection.insert(collection);
		} else {
			// With no row for that benefit month, only a BUY001 exception row is written against
			// the receive record.
			InBuyinExceptionCollection exceptionCollection = new InBuyinExceptionCollection();
			exceptionCollection.add(getBuyInExceptionCargo(inputRecord, "BUY001",
					"Benefit month not found for individual received on Buy-In", jobId));
			exceptionCollection.insert(exceptionCollection);
		}
	}

	/**
	 * Raises BUY002 unless at least one row for the same person and benefit month has status C in
	 * any letter case. For example, rows with statuses D and c suppress the exception, while no
	 * rows, or only D and null, raise it.
	 */
	@Override
	public void checkC41(InBuyinReceiveCargo inputRecord, String jobId, Timestamp asOfDate)
			throws ApplicationException, FrameworkException {

		InBuyinTransCdCargo cargo = new InBuyinTransCdCargo();
		cargo.setFirstName(inputRecord.getFirstName());
		cargo.setLastName(inputRecord.getLastName());
		cargo.setGender(inputRecord.getGender());
		cargo.setDobDt(inputRecord.getDobDt());
		cargo.setSsn(inputRecord.getSsn());
		cargo.setBenefitMonth(asOfDate);
		Object[] params = new Object[1];
		params[0] = cargo;

		InBuyinTransCdCollection collection = new InBuyinTransCdCollection();
		collection.add(cargo);

		InBuyinTransCdCargo returnedCargoArray[] = (InBuyinTransCdCargo[]) collection.select("findbyBenefitMonth",
				params);
		boolean raiseException = true;
		if (null != returnedCargoArray && returnedCargoArray.length > 0) {
			for (InBuyinTransCdCargo tempCargo : returnedCargoArray) {
				if (tempCargo.getStatusCd() != null && "C".equalsIgnoreCase(tempCargo.getStatusCd())) {
					raiseException = false;
					break;
				}
			}
		}

		if (raiseException) {
			InBuyinExceptionCollection exceptionCollection = new InBuyinExceptionCollection();
			exceptionCollection.add(getBuyInExceptionCargo(inputRecord, "BUY002",
					"Buy-In discrepancy between SPACES and CMS", jobId));
			exceptionCollection.insert(exceptionCollection);
		}
	}

	@Override
	public void checkStatusandAddBenefitMonth(InBuyinReceiveCargo inputRecord, String jobId, Timestamp asOfDate)
			throws ApplicationException, FrameworkException {

		InBuyinTransCdCargo cargo = new InBuyinTransCdCargo();
		cargo.setFirstName(inputRecord.getFirstName());
		cargo.setLastName(inputRecord.getLastName());
		cargo.setGender(inputRecord.getGender());
		cargo.setDobDt(inputRecord.getDobDt());
		cargo.setSsn(inputRecord.getSsn());
		cargo.setBenefitMonth(asOfDate);
		Object[] params = new Object[1];
		params[0] = cargo;

		InBuyinTransCdCollection collection = new InBuyinTransCdCollection();
		collection.add(cargo);

		InBuyinTransCdCargo returnedCargoArray[] = (InBuyinTransCdCargo[]) collection.select("findbyBenefitMonth",
				params);

		if (null != returnedCargoArray && returnedCargoArray.length > 0) {

			collection.clear();
			// The receive record is linked to the first row's sequence number before the loop
			// changes that row.
			inputRecord.setTransCdSeqNum(returnedCargoArray[0].getSequenceNum());
			// only the first returned record is updated
			for (InBuyinTransCdCargo tempCargo : returnedCargoArray) {
				logger.debug("updating record :" + tempCargo.getSequenceNum());
				tempCargo.setSequenceNum(0L);
				tempCargo.setCreateDt(asOfDate);
				// Status mapping: D or E in exact case becomes G; anything else, including null or
				// a lower-case d, becomes L. The row is then inserted with sequence 0, as in
				// checkandAddBenefitMonth.
				if (tempCargo.getStatusCd() != null
						&& (tempCargo.getStatusCd().equals("D") || tempCargo.getStatusCd().equals("E"))) {
					tempCargo.setStatusCd("G");
				} else {
					tempCargo.setStatusCd("L");
				}
				break;
			}

			collection.add(returnedCargoArray[0]);
			collection.insert(collection);
		} else {

			InBuyinExceptionCollection exceptionCollection = new InBuyinExceptionCollection();
			exceptionCollection.add(getBuyInExceptionCargo(inputRecord, "BUY001",
					"Benefit month not found for individual received on Buy-In", jobId));
			exceptionCollection.insert(exceptionCollection);
		}
	}

	/**
	 * Builds an exception row tied to the receive record through its client id, unique transaction
	 * id and sequence number, marked unprocessed with switch N. The receive cargo must already
	 * carry its sequence number for that link to be filled.
	 */
	private InBuyinExceptionCargo getBuyInExceptionCargo(InBuyinReceiveCargo cargo, String exceptionCode,
			String exceptionMsg, String jobId) {
		InBuyinExceptionCargo exceptionCargo = new InBuyinExceptionCargo();
		logger.debug("Benefit Month not found for seq:" + cargo.getSequenceNum());
		exceptionCargo.setIndvId(cargo.getClientId());
		exceptionCargo.setUniqueTransId(cargo.getUniqueTransId());
		exceptionCargo.setInBuyinReceiveSeqNum(cargo.getSequenceNum());
		exceptionCargo.setProcessSw("N");
		exceptionCargo.setCreateUserId(jobId);
		exceptionCargo.setExceptionCode(exceptionCode);
		exceptionCargo.setErrorMsg(exceptionMsg);
		return exceptionCargo;
	}

	/**
	 * Finds matching individuals, then for each one sets the end date on every Medicare claim row
	 * returned for the record's simple Medicare type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateBuyInStopDate(InRcvMlyBuyInBaseBean inputRecord, String jobId, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {

		try {
			DcIndvCargo[] resultArray = getMedicareIndividual(inputRecord);
			for (DcIndvCargo resultCargo : resultArray) {
				Object[] medicareParams = new Object[1];
				DcMedicareClaimCargo inputCargo = new DcMedicareClaimCargo();
				inputCargo.setIndvId(resultCargo.getIndvId());
				logger.debug("individual found " + resultCargo.getIndvId());
				inputCargo.setMedicareType(inputRecord.getSimpleMedicareType());
				medicareParams[0] = inputCargo;
				DcMedicareClaimCollection collection = new DcMedicareClaimCollection();
				DcMedicareClaimCargo[] medicareClaimCargoArray = (DcMedicareClaimCargo[]) collection
						.select("findByMediCareIndvIdEffEndDtNull", medicareParams);
				collection.clear();
				if (null != medicareClaimCargoArray && medicareClaimCargoArray.length > 0) {
					for (DcMedicareClaimCargo updateCargo : medicareClaimCargoArray) {

						// Every returned claim row gets the billing period end as its buy-in end
						// date, and the rows are updated together for each individual.
						updateCargo.setBuyInEndDt(new Timestamp(inputRecord.getBillingPeriodEndDt().getTime()));
						updateCargo.setUpdateUserId(jobId);
						collection.add(updateCargo);
					}
					collection.update(collection);
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			// Lookup or update failures are not rethrown. An exception row is inserted under
			// IN-RBUYN-MLY with the IN-RBUYN-MLY-3 code, its message filled from the transaction
			// code and SSN, and the method returns normally.
			logger.debug("Exception " + e.getMessage(), e);

			List<String> listOfMessage = new ArrayList<String>();
			listOfMessage.add(String.valueOf(inputRecord.getTransactionCode()));
			listOfMessage.add(String.valueOf(inputRecord.getBeneficiarySSN()));
			String exceptionDesc = INUtility.decodeMessage(listOfMessage,
					INUtility.getExceptionDescription(IN_RBUYN_MLY_3));
			NGExceptionHandler.insertExceptionRecord(IN_RBUYN_MLY, FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INRcvMlyBuyInProcessor",
					INUtility.getExceptionCode(IN_RBUYN_MLY_3), exceptionDesc, e.getMessage(), IN_RBUYN_MLY, "BODY", 0,
					false);

		}
	}

	/**
	 * Builds criteria from the record's name, gender, birth date and SSN, with the benefit month
	 * set to the first of the current framework month. It returns the status of the first row
	 * found, or null when none match.
	 */
	@Override
	public String getBuyInStatusCode(InRcvMlyBuyInBaseBean inputRecord)
			throws ApplicationException, FrameworkException {

		InBuyinTransCdCargo cargo = new InBuyinTransCdCargo();
		cargo.setFirstName(inputRecord.getGivenName());
		cargo.setLastName(inputRecord.getSurname());
		cargo.setGender(inputRecord.getSexCode().toString());
		cargo.setDobDt(new Timestamp(inputRecord.getDateofBirth().getTime()));
		cargo.setSsn(inputRecord.getBeneficiarySSN());
		Calendar time = Calendar.getInstance();
		// Example: a framework date on day 17 at 14:30:05.250 becomes day 1 at 00:00:00.000 of the
		// same month, in the JVM default time zone.
		time.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		time.set(Calendar.HOUR_OF_DAY, 0);
		time.set(Calendar.MINUTE, 0);
		time.set(Calendar.MILLISECOND, 0);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.DAY_OF_MONTH, 1);

		// first day of the current month
		cargo.setBenefitMonth(new Timestamp(time.getTime().getTime()));

		InBuyinTransCdCollection collection = new InBuyinTransCdCollection();
		collection.add(cargo);

		// selectAll works from the criteria cargo held in the collection rather than a named query
		// with params.
		InBuyinTransCdCargo returnedCargoArray[] = (InBuyinTransCdCargo[]) collection.selectAll();

		String buyInStatusCode = null;

		if (null != returnedCargoArray && returnedCargoArray.length > 0) {

			InBuyinTransCdCargo tempCargo = returnedCargoArray[0];
			buyInStatusCode = tempCargo.getStatusCd();
		}

		return buyInStatusCode;
	}

	/**
	 * Unlike updateBuyInStopDate, only the first returned claim row per individual gets a buy-in
	 * begin date, set from the billing period start, and the update user id is left as it was.
	 */
	@Override
	public void updateBuyInStartDate(InRcvMlyBuyInBaseBean inputRecord, String jobId, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {

		try {
			DcIndvCargo[] resultArray = getMedicareIndividual(inputRecord);

			for (DcIndvCargo resultCargo : resultArray) {
				Object[] medicareParams = new Object[1];
				DcMedicareClaimCargo inputCargo = new DcMedicareClaimCargo();
				inputCargo.setIndvId(resultCargo.getIndvId());
				inputCargo.setMedicareType(inputRecord.getSimpleMedicareType());
				medicareParams[0] = inputCargo;
				DcMedicareClaimCollection collection = new DcMedicareClaimCollection();
				DcMedicareClaimCargo[] medicareClaimCargoArray = (DcMedicareClaimCargo[]) collection
						.select("findByMediCareIndvIdEffEndDtNull", medicareParams);

				if (null != medicareClaimCargoArray && medicareClaimCargoArray.length > 0) {
					DcMedicareClaimCargo updateCargo = medicareClaimCargoArray[0];
					updateCargo.setBuyInBeginDt(new Timestamp(inputRecord.getBillingPeriodStartDt().getTime()));
					collection.clear();
					collection.add(updateCargo);
					collection.update(collection);
				}
			}

		} catch (FrameworkException | ApplicationException e) {
			// Failures are recorded the same way as in updateBuyInStopDate.
			logger.debug("Exception " + e.getMessage(), e);

			List<String> listOfMessage = new ArrayList<String>();
			listOfMessage.add(String.valueOf(inputRecord.getTransactionCode()));
			listOfMessage.add(String.valueOf(inputRecord.getBeneficiarySSN()));
			String exceptionDesc = INUtility.decodeMessage(listOfMessage,
					INUtility.getExceptionDescription(IN_RBUYN_MLY_3));
			NGExceptionHandler.insertExceptionRecord(IN_RBUYN_MLY, FwCalendar.getInstance().getDate().getTimestamp(),
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INRcvMlyBuyInProcessor",
					INUtility.getExceptionCode(IN_RBUYN_MLY_3), exceptionDesc, e.getMessage(), IN_RBUYN_MLY, "BODY", 0,
					false);

		}
	}

	/**
	 * Shared lookup for the start and stop date updates, matching by first and last name, birth
	 * date, SSN and gender; a null birth date throws NullPointerException here.
	 */
	private DcIndvCargo[] getMedicareIndividual(InRcvMlyBuyInBaseBean inputRecord)
			throws FrameworkException, ApplicationException {
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setFirstName(inputRecord.getGivenName());
		indvCargo.setLastName(inputRecord.getSurname());
		indvCargo.setDobDt(new Timestamp(inputRecord.getDateofBirth().getTime()));
		indvCargo.setSsn(inputRecord.getBeneficiarySSN());
		indvCargo.setGenderCd(inputRecord.getSexCode());

		DcIndvCollection indvCollection = new DcIndvCollection();
		Object[] params = new Object[1];
		params[0] = indvCargo;
		return (DcIndvCargo[]) indvCollection.select("findByActiveSSNGenderDobLastAndFirstName", params);
	}

	/**
	 * Pass over the current month: selects status C transaction-code rows with
	 * findPostProcessRecords, given the month's start and end as criteria. It reduces those rows
	 * to distinct people and writes a BUY001 exception row for every receive row the matching
	 * query returns for each person.
	 */
	@Override
	public void postProcess(String jobId) throws ApplicationException, FrameworkException {

		try {
			Calendar time = Calendar.getInstance();
			time.setTime(FwCalendar.getInstance().getDate().getTimestamp());
			time.set(Calendar.HOUR_OF_DAY, 0);
			time.set(Calendar.MINUTE, 0);
			time.set(Calendar.MILLISECOND, 0);
			time.set(Calendar.SECOND, 0);
			time.set(Calendar.DAY_OF_MONTH, 1);

			INUtility utility = new INUtility();
			// Both bounds are derived by INUtility from the same first-of-month timestamp, giving
			// the start and end of the current month.
			Timestamp monthStartDate = utility.getFirstDayOfMonth(new Timestamp(time.getTime().getTime()));
			Timestamp monthEndDate = utility.getLastDayOfMonth(new Timestamp(time.getTime().getTime()));

			InBuyinTransCdCollection transCdColl = new InBuyinTransCdCollection();
			InBuyinTransCdCargo transCdCargo = new InBuyinTransCdCargo();
			transCdCargo.setSsiStartDt(monthStartDate);
			transCdCargo.setSsiEndDt(monthEndDate);
			transCdCargo.setStatusCd("C");
			transCdColl.add(transCdCargo);

			InBuyinTransCdCargo[] transCdCargoArray = (InBuyinTransCdCargo[]) transCdColl
					.select("findPostProcessRecords");
			// The set merges rows that differ only in the letter case of name or gender, so a
			// person with several C rows is checked once.
			Set<InBuyInTransCdObject> inBuyinTransCdSet = new HashSet<InBuyInTransCdObject>();

			for (InBuyinTransCdCargo tempTransCgCargo : transCdCargoArray) {

				InBuyInTransCdObject inNdVerifyMvObject = this.new InBuyInTransCdObject();
				inNdVerifyMvObject.firstName = tempTransCgCargo.getFirstName();
				inNdVerifyMvObject.lastName = tempTransCgCargo.getLastName();
				inNdVerifyMvObject.dobDt = tempTransCgCargo.getDobDt();
				inNdVerifyMvObject.gender = tempTransCgCargo.getGender();

				inBuyinTransCdSet.add(inNdVerifyMvObject);

			}
			InBuyinExceptionCollection exceptionCollection = new InBuyinExceptionCollection();
			InBuyinReceiveCollection collection = new InBuyinReceiveCollection();
			// One criteria cargo is reused for every person. Its names and gender are upper-cased
			// before each select, and the collection is cleared after each pass so only the
			// current person's criteria are present.
			InBuyinReceiveCargo buyinRcvCargo = new InBuyinReceiveCargo();
			buyinRcvCargo.setSsiStartDt(monthStartDate);
			buyinRcvCargo.setSsiEndDt(monthEndDate);

			for (InBuyInTransCdObject tempTransCdObj : inBuyinTransCdSet) {
				buyinRcvCargo.setFirstName(tempTransCdObj.firstName.toUpperCase());
				buyinRcvCargo.setLastName(tempTransCdObj.lastName.toUpperCase());
				buyinRcvCargo.setGender(tempTransCdObj.gender.toUpperCase());
				buyinRcvCargo.setDobDt(tempTransCdObj.dobDt);
				collection.add(buyinRcvCargo);
				InBuyinReceiveCargo[] buyinRcvCargoArray = (InBuyinReceiveCargo[]) collection
						.select("findPostProcessRecords");
				if (null != buyinRcvCargoArray) {
					for (InBuyinReceiveCargo tempBuyinRcvCargo : buyinRcvCargoArray) {
						exceptionCollection.add(getBuyInExceptionCargo(tempBuyinRcvCargo, "BUY001",
								"C In Spaces, no 41 on File", jobId));
					}
					// Exception rows are inserted per person and the collection is then cleared,
					// so a later person's insert does not repeat them.
					exceptionCollection.insert(exceptionCollection);
					exceptionCollection.clear();
				}
				collection.clear();
			}

		} catch (Exception e) {
			// Any failure, including a null name or gender in a transaction-code row, ends the
			// pass and is only logged as a warning; the declared checked exceptions are not thrown
			// from here.
			logger.warn("Exception in postProcess() of INRcvMlyBuyInBOImpl", e);
		}
	}

	/**
	 * Dedup key for postProcess: an inner-class instance built with this.new, holding person
	 * fields copied from a transaction-code row.
	 */
	class InBuyInTransCdObject {
		private String firstName;
		private String lastName;
		private Timestamp dobDt;
		private String gender;

		@Override
		public boolean equals(Object obj) {

			boolean returnValue = false;
			if (obj == this) {
				returnValue = true;
			} else {
				if (obj instanceof InBuyInTransCdObject) {
					InBuyInTransCdObject tempObj = (InBuyInTransCdObject) obj;
					// Equal when first name, last name and gender match ignoring case and the
					// birth dates are equal: Ann, Lee, f and ANN, LEE, F with the same birth date
					// are one entry. A null field on the argument throws NullPointerException,
					// while a null on this object just gives false.
					if (tempObj.firstName.equalsIgnoreCase(this.firstName)
							&& tempObj.lastName.equalsIgnoreCase(this.lastName) && tempObj.dobDt.equals(this.dobDt)
							&& tempObj.gender.equalsIgnoreCase(this.gender)) {
						returnValue = true;
					}

				}
			}

			return returnValue;
		}

		// constant hash so that the case-insensitive equals decides set membership
		@Override
		public int hashCode() {
			return 0;
		}

	}

	@Override
	public void createTask(String taskId, InRcvMlyBuyInBaseBean inputRecord, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		try {
			// Uses the first row returned by findBySsnCurrentRow. The task parameters carry the
			// task id, the individual id and the job name as logged-in user, plus placeholders
			// holding the name and then the individual id. With no match, no task is created and
			// no error is raised.
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<String, Object>();
			List<String> placeHolder = new ArrayList<String>();
			DcIndvCargo cargo = new DcIndvCargo();
			cargo.setSsn(inputRecord.getBeneficiarySSN());
			DcIndvCollection indvCollection = new DcIndvCollection();
			Object[] params = new Object[1];
			params[0] = cargo;
			DcIndvCargo[] returnedCargoArray = (DcIndvCargo[]) indvCollection.select("findBySsnCurrentRow", params);
			if (null != returnedCargoArray && returnedCargoArray.length > 0) {
				DcIndvCargo indv = returnedCargoArray[0];
				tmParams.put("TaskId", taskId);
				tmParams.put("IndvId", indv.getIndvId());
				tmParams.put("loggedInUser", jobContext.getJobName());
				placeHolder.add(indv.getName());
				placeHolder.add(String.valueOf(indv.getIndvId()));
				tmParams.put("PlaceHolders", placeHolder);
				taskManager.createTasks(tmParams);
			}
		} catch (Exception e) {
			// Any failure is logged and written as an exception record with code IN-RBUYN-MLY-7.
			// The program name is the job name with hyphens removed, so A-B-C becomes ABC. Nothing
			// is rethrown.
			FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + e.getMessage(), e);
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
					FwCalendar.getInstance().getDate().getTimestamp(), jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), INRcvMlyBuyInBOImpl.class.getSimpleName(),
					INUtility.getExceptionCode("IN-RBUYN-MLY-7"), INUtility.getExceptionDescription("IN-RBUYN-MLY-7"),
					e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
		}
	}

	@Override
	public void insertIntoStaging(InBuyinReceiveCargo inputRecord)
			throws CheckedApplicationException, ApplicationException, FrameworkException {

		// Inserts the single receive cargo with the no-argument insert; unlike the date updates,
		// failures propagate to the caller.
		InBuyinReceiveCollection inBuyIncoll = new InBuyinReceiveCollection();
		inBuyIncoll.add(inputRecord);
		inBuyIncoll.insert();
	}
}
