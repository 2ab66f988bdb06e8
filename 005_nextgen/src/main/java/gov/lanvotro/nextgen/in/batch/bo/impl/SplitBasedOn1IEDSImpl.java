/*
 * Copies a fixed-width input file to a split file, keeping only lines whose five characters from a
 * 1-based start position do not contain 1IEDS. split passes each line to splitter, may drop the
 * first and last kept lines, writes the rest with writeToFile, then records a file control entry
 * and the kept-line count. split first stores the job id and as-of date in fields that
 * recordException reads when any step fails.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class SplitBasedOn1IEDSImpl {

	private static final Logger LOGGER = LoggerFactory.getLogger(SplitBasedOn1IEDSImpl.class);
	/**
	 * Set at the start of each split call, so recordException reports the run that called split
	 * last.
	 */
	private String JOB_ID;
	private Timestamp asOfDate;

	public void split(String filePath, String splitFilePath, String headerTrailerSwitch, String startIndex, String logicalFileName, Timestamp asOfDate, String jobId, JobContext jobContext, StepContext stepContext, String parallelRunId) {
		
		JOB_ID=jobId;
		this.asOfDate = asOfDate;
		File inputfile = new File(filePath);
		LineIterator it = null;

		List<String> nonIedsRecords = new ArrayList<>();
		try {
			it = new LineIterator(new FileReader(inputfile));
			while (it.hasNext()) { 
				splitter(startIndex, it, nonIedsRecords, headerTrailerSwitch);				
			}
			
			// The header and trailer are the first and last lines that passed the filter, not the
			// file's own first and last lines; with one kept line or none, nothing is removed.
			if(headerTrailerSwitch.equalsIgnoreCase("Y") && nonIedsRecords.size()>1){
				nonIedsRecords.remove(0);
				nonIedsRecords.remove(nonIedsRecords.size()-1);
				
			}
			
			writeToFile(nonIedsRecords, splitFilePath);
			NGBatchFileManagerBOImpl fileManagerBO = new NGBatchFileManagerBOImpl();
			INUtility inUtility = new INUtility();
			fileManagerBO.insertFileControlRecord(jobId, logicalFileName, inUtility.formatTimeStamp(asOfDate, "yyyy-MM-dd"), parallelRunId);
			
			NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
			ngBatchCombinerBatchlet.updateFileStatus(nonIedsRecords.size(), jobContext, splitFilePath);

		} catch (Exception e) {
			// Any failure, such as a non-numeric startIndex or a write error, skips every later
			// step, including the control record and the status update.
			LOGGER.error("Error in receive file splitter(based on 1IEDS)", e.getMessage());
			recordException("Error in Splitter class SplitBasedOn1IEDSImpl", e.getMessage(), jobContext, stepContext);
		} finally {
			LineIterator.closeQuietly(it);
		}
		return;
	}

	private void splitter(String startIndex, LineIterator it, List<String> nonIedsRecords, String headerTrailerSwitch) {
		String line = it.nextLine();
		String ieds = "";
		// startIndex is 1-based and is parsed on every line, so a non-numeric value throws on the
		// first line.
		int lineLength = Integer.valueOf(startIndex);

		// A line shorter than startIndex + 4 is kept without a check, because ieds stays empty.
		// For example, with startIndex 10 a line needs at least 14 characters to be checked.
		if (line.length() >= (lineLength + 4)) {
			// Takes exactly five characters, so contains acts as an exact match; startIndex 3
			// reads substring(2, 7), the 3rd to 7th characters.
			ieds = line.substring(Integer.valueOf(startIndex) - 1, Integer.valueOf(startIndex) + 4);
		}
	
		if (!ieds.contains("1IEDS")) {
			nonIedsRecords.add(line);
		}
	}

	public void writeToFile(List<String> recsToFile, String physicalFileName) {
		FileOutputStream fileOutputStream = null;
		File f = new File(physicalFileName);

		try {
			fileOutputStream = new FileOutputStream(f);
			// A null line ending makes IOUtils use the system line separator, and any existing
			// file is overwritten; an empty list leaves an empty file.
			IOUtils.writeLines(recsToFile, null, fileOutputStream);
		} catch (Exception e) {
			throw new RuntimeException(f.getAbsolutePath(), e);
		} finally {
			IOUtils.closeQuietly(fileOutputStream);

		}

	}
	
	void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {
		try {
			// A GenericBatchException from the insert is only logged, so the caller goes on as if
			// it were recorded.
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), SplitBasedOn1IEDSImpl.class.getSimpleName(), "", error, detailedError,
					JOB_ID, "BODY", 0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException of SplitBasedOn1IEDSImpl" + e.getMessage());

		}
	}

}
