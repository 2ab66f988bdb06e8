/*
 * Copies a fixed-width input file to a split file, choosing lines by record type and by a database
 * lookup of a nine-character SSN field. split calls splitter once per line, then writes the kept
 * lines and records a file control entry and the kept-line count. A line with an SSN is kept only
 * when checkIfIndividualPresentInDcIndv returns false; for one job id that method also needs
 * checkForSNAP to return true. split stores the job id and as-of date in fields that splitter, the
 * lookup and recordException all read.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwUtil;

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
public class SplitBasedOnSSNImpl {
	private static final Logger LOGGER = LoggerFactory.getLogger(SplitBasedOnSSNImpl.class);
	private String JOB_ID;
	private Timestamp asOfDate;
	
	
	/**
	 * Present means the first row of the findBySSN query is non-null. For job id IN-RNDNH-MLY,
	 * compared without case, a found individual counts as present only if checkForSNAP returns
	 * true, so otherwise the line is kept.
	 */
	private boolean checkIfIndividualPresentInDcIndv(long ssn) throws FrameworkException,ApplicationException{
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setSsn(ssn);
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		dcIndvColl.add(dcIndvCargo);
		DcIndvCargo[] dcIndArr = (DcIndvCargo[]) dcIndvColl.select("findBySSN");
		if(null!= dcIndArr && dcIndArr.length > 0 && null!=dcIndArr[0]){
			
			if("IN-RNDNH-MLY".equalsIgnoreCase(JOB_ID)) {
				boolean flag = checkForSNAP(dcIndArr[0]);
				if(flag) {
					return true;
				}
				
				return false;
			}
			
			return true;
		}
		return false;
	}
	
	
	/**
	 * Passes the first row found by SSN to the second query and returns true if it returns any
	 * row. A FrameworkException or ApplicationException is logged and gives false, which keeps the
	 * line.
	 */
	private boolean checkForSNAP(DcIndvCargo dcIndvCargo) {
		boolean flag = false;
		
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		try {
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findIfSSNisInSNAPCase", new Object[] { dcIndvCargo });
			if(dcIndvCargoArray.length > 0) {
				flag = true;
			}
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.warn("Error while checking for SNAP", e);
		}
		return flag;
		
	}
	
	void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {
		try {
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), SplitBasedOnSSNImpl.class.getSimpleName(), "", error, detailedError,
					JOB_ID, "BODY", 0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException of SplitBasedOn1IEDSImpl" + e.getMessage());

		}
	}
	
	/**
	 * The output path comes first and the input path second, the reverse of
	 * SplitBasedOn1IEDSImpl.split.
	 */
	public void split(String splitFilePath, String filePath, String headerTrailerSwitch, String startIndex, String splitLogicalFileName, Timestamp asOfDate, String jobId, JobContext jobContext, StepContext stepContext, String parallelRunId ) {
		
		JOB_ID=jobId;
		this.asOfDate = asOfDate;
		File inputfile = new File(filePath);
		LineIterator it = null;
		List<String> nonSpacesRecords = new ArrayList<>();
		try {
			it = new LineIterator(new FileReader(inputfile));

			while (it.hasNext()) {
				// splitter catches its own errors, so a bad line is logged, recorded and dropped
				// while the loop goes on.
				splitter(startIndex, it, nonSpacesRecords, headerTrailerSwitch, jobContext, stepContext);
				
			}

			writeToFile(nonSpacesRecords, splitFilePath, splitLogicalFileName);
			NGBatchFileManagerBOImpl fileManagerBO = new NGBatchFileManagerBOImpl();
			INUtility inUtility = new INUtility();
			fileManagerBO.insertFileControlRecord(jobId, splitLogicalFileName, inUtility.formatTimeStamp(asOfDate, "yyyy-MM-dd"), parallelRunId);
			NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
			ngBatchCombinerBatchlet.updateFileStatus(nonSpacesRecords.size(), jobContext, splitFilePath);

		} catch (Exception e) {
			LOGGER.error("Error in receive file splitter(based on SSN)", e.getMessage());
			recordException("Error in Splitter class SplitBasedOnSSNImpl", e.getMessage(), jobContext, stepContext);
		} finally {
			LineIterator.closeQuietly(it);
		}
		return;
	}

	private void splitter(String startIndex, LineIterator it, List<String> nonSpacesRecords, String headerTrailerSwitch, JobContext jobContext, StepContext stepContext) {
		String line = it.nextLine();
		// startIndex is 1-based; the SSN field is substring(startIndex - 1, startIndex + 8), so
		// startIndex 20 reads the 20th to 28th characters.
		int lineLength = Integer.valueOf(startIndex);
		INUtility inUtility = new INUtility();
		long ssn=0;
		
		try {
			// Lines of startIndex + 9 characters or fewer are dropped unchecked, unlike in the
			// 1IEDS splitter; with startIndex 20 a line needs 30 characters.
			if (line.length() > (lineLength + 9)) {
				
				// RNDNH is tested first, so a job id holding both RNDNH and COLA follows this
				// branch. Only W4M lines, compared without case, reach the SSN lookup; all other
				// lines are kept as they are.
				if (JOB_ID.contains("RNDNH")) {
					if ("W4M".equalsIgnoreCase(line.substring(3, 6))) {
						if (!FwUtil.isNothing(line.substring(lineLength-1, lineLength +8).trim()) && inUtility.isNumber(line.substring(lineLength-1, lineLength +8).trim())) {
							ssn = Long.valueOf(line.substring(lineLength-1, lineLength +8).trim());
						}
					}  else {
						nonSpacesRecords.add(line);
					}
					
				} else if (JOB_ID.contains("COLA")) {
					// A BRI line, characters 36 to 38, is kept outright; other lines go to the SSN
					// lookup. A line under 38 characters throws here and is dropped by the catch
					// below. Job ids holding neither RNDNH nor COLA keep no lines.
					if (!FwUtil.isNothing(line.substring(35, 38)) && "BRI".equalsIgnoreCase(line.substring(35, 38))) {
						nonSpacesRecords.add(line);						
					} else if (!FwUtil.isNothing(line.substring(lineLength-1, lineLength +8).trim()) && inUtility.isNumber(line.substring(lineLength-1, lineLength +8).trim())) {
						ssn = Long.valueOf(line.substring(lineLength-1, lineLength +8).trim());
					}
				}
				
				boolean spacesIndv=false;
				// ssn stays 0 for lines kept above, so no line is added twice; blank, non-numeric
				// or zero SSNs drop the line.
				if (ssn>0) {
					spacesIndv = checkIfIndividualPresentInDcIndv(ssn);
					if (!spacesIndv) {
						nonSpacesRecords.add(line);
					}
				}
			}
		} catch (Exception e) {
			// nextLine was called before the try, so after a failure here the loop still moves on
			// to the next line.
			LOGGER.error("Error in receive file splitter(based on SSN)", e.getMessage());
			recordException("Error in Splitter class SplitBasedOnSSNImpl", e.getMessage(), jobContext, stepContext);
		}
		
	}

	public void writeToFile(List<String> recsToFile, String fileName, String logicalFileName) {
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
