/*
 * Writes a job summary report as consecutive summary rows, inserting one row at a time.
 * generateSummary numbers the rows from 1: the title first, then each non-empty additional
 * comment, then each count entry, then each amount entry formatted to two decimals. Each row goes
 * through insertSummaryRecord, which builds a fresh collection holding one cargo and inserts it.
 * An error on any row stops the loop and is rethrown as a plain Exception.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;

public class NGBatchJobSummaryBOImpl implements NGBatchJobSummaryBO {

	/**
	 * Helper for hyphen removal and emptiness checks.
	 */
	INUtility inutil = new INUtility();

	/**
	 * This method generates the batch summary report. It saves the "Title" as
	 * record number 1, then the additional comments, counts and amounts as
	 * "BODY" records.
	 * 
	 * @throws Exception
	 */

	@Override
	public boolean generateSummary(final NGBatchJobSummaryVo jobSummary) throws Exception {
		boolean insertSummarySuccessful = false;
		// The hyphen-free name becomes the create-user id, while the job id column keeps the name
		// as given.
		String jobName = inutil.removeCharacter(jobSummary.getJobName(), "-");
		try {
			// get run number for the given job
			long runNo = jobSummary.getRunNumber();

			// writing generated summary as title in DB

			Iterator<Map.Entry<String, Long>> it = jobSummary.getCountDetailMap().entrySet().iterator();
			// Record counter, incremented only inside insert calls. With two comments, three
			// counts and one amount, the rows are numbered 1 to 7.
			int i = 0;

			// The count map's iterator is taken before this insert, so a null count map fails
			// before the title is written.
			insertSummarySuccessful = insertSummaryRecord(jobSummary.getJobName(), jobSummary.getAsOfDate(), runNo, ++i, jobSummary.getTitle(), jobName, inutil.removeCharacter(jobSummary.getProgramName(), "-"), "TITLE", getParallelRunNum());

			// A null or empty comment list is skipped entirely.
			if (null != jobSummary.getAdditionalComments() && !jobSummary.getAdditionalComments().isEmpty()) {
				for (String message : jobSummary.getAdditionalComments()) {
					// Entries rejected by isEmpty use no record number, because ++i is evaluated
					// only when insertSummaryRecord is called.
					if (!inutil.isEmpty(message)) {
						insertSummarySuccessful = insertSummaryRecord(jobSummary.getJobName(), jobSummary.getAsOfDate(), runNo, ++i, message, jobName, inutil.removeCharacter(jobSummary.getProgramName(), "-"), "BODY", getParallelRunNum());
					}
				}
			}
			while (it.hasNext()) {

				Map.Entry<String, Long> pair = it.next();
				// Example: key "Records read" with value 42 gives "Records read : 42".
				String rowTxt = pair.getKey() + " : " + pair.getValue();
				insertSummarySuccessful = insertSummaryRecord(jobSummary.getJobName(), jobSummary.getAsOfDate(), runNo, ++i, rowTxt, jobName, inutil.removeCharacter(jobSummary.getProgramName(), "-"), "BODY", getParallelRunNum());
			}
			// A null amount map throws here, after the title, comment and count rows have already
			// been inserted.
			Iterator<Map.Entry<String, Double>> amtIt = jobSummary.getAmountDetailMap().entrySet().iterator();
			while (amtIt.hasNext()) {
				Map.Entry<String, Double> pair = amtIt.next();
				// Pattern #.00 always shows two decimals but no leading zero: 1234.5 gives
				// "1234.50" and 0.5 gives ".50".
				DecimalFormat df = new DecimalFormat("#.00");
				String value = df.format(pair.getValue());
				String rowTxt = pair.getKey() + " : " + value;
				insertSummarySuccessful = insertSummaryRecord(jobSummary.getJobName(), jobSummary.getAsOfDate(), runNo, ++i, rowTxt, jobName, inutil.removeCharacter(jobSummary.getProgramName(), "-"), "BODY", getParallelRunNum());
			}
			// This is always true here, because every insert either returns true or throws.
			return insertSummarySuccessful;
		} catch (Exception ex) {
			insertSummarySuccessful = false;
			// Only the message is kept; the original exception is not attached as the cause.
			throw new Exception("Error in generating Report : " + ex.getMessage());
		}
	}

	/**
	 * Returns the parallel run number; always 0.
	 * 
	 * @return parallel run number
	 * @throws GenericBatchException
	 */
	private int getParallelRunNum() throws GenericBatchException {
		// Every row is written with parallel run number 0.
		int pRun = 0;
		return pRun;
	}

	/**
	 * Returns the maximum run number; always 0.
	 * 
	 * @return run number
	 * @throws GenericBatchException
	 */
	private int getMaximumRunNo() throws GenericBatchException {
		int runNo = 0;
		return runNo;
	}

	/**
	 * Method to insert a fw_batch_summary record with details to generate Report.
	 * 
	 * @param aJobId
	 * @param aAsOfDate
	 * @param aRunNo
	 * @param aRecordNo
	 * @param aSummaryRecord
	 * @param aCreateUpdateUserId
	 * @param aProgramName
	 * @param aColumnType
	 * @param aParallelRunNum
	 * @return Boolean
	 * @throws GenericBatchException
	 */
	boolean insertSummaryRecord(final String aJobId, final String aAsOfDate, final long aRunNo, final int aRecordNo, final String aSummaryRecord, final String aCreateUpdateUserId, final String aProgramName, final String aColumnType, final int aParallelRunNum)
			throws GenericBatchException {

		FwBatchSummaryCargo[] cargos = new FwBatchSummaryCargo[] { new FwBatchSummaryCargo() };

		Timestamp tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, "yyyy-mm-dd");
		FwBatchSummaryCollection fwbscCollection = null;

		try {
			cargos[0].setJobId(aJobId);
			cargos[0].setAsOfDt(tAsofDate);
			cargos[0].setRunNum(aRunNo);
			cargos[0].setRecordNum(aRecordNo);
			cargos[0].setSummary(aSummaryRecord);
			// The create date column gets the as-of timestamp, not the current time.
			cargos[0].setCreateDt(tAsofDate);
			cargos[0].setCreateUserId(aCreateUpdateUserId);
			cargos[0].setProgramName(aProgramName);
			cargos[0].setColumnType(aColumnType);
			cargos[0].setParallelRunNum(aParallelRunNum);
		} catch (Exception e) {
			throw new GenericBatchException("Error while Error while setting cargos : " + e.getMessage());
		}

		try {
			if (fwbscCollection == null) {
				fwbscCollection = new FwBatchSummaryCollection();
				fwbscCollection.setEJBSupported(false);
			}
			fwbscCollection.clear();
			// The collection holds exactly this one cargo when insert runs.
			fwbscCollection.setResults(cargos);
			fwbscCollection.insert();

		} catch (Exception e) {
			throw new GenericBatchException("Error while inserting Summary : " + e.getMessage());
		}
		// Success is reported only by returning normally; every failure becomes a
		// GenericBatchException.
		return true;

	}
}
