/*
 * Builds the final monthly report file from the temp part files of this job execution, or of the
 * execution being restarted. process copies the job parameters into fields, and combineFiles then
 * relies on them. combineFiles joins the part files into an intermediate file and sorts its lines
 * into header (M), family (F) and provider (P) sections, dropping duplicates. It then merges an
 * optional legacy file, rewrites the header counts, adds footnote trailer lines from a reference
 * table and writes the result to the output path. The newline count of that file is passed to the
 * file manager, which updates the file status and then sends the FTP message.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.bo.impl.INCCAPACF801ReportBOImpl;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSndChildSupportBOImpl;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportInput;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet whose fields hold the parameters of one step execution; they are only valid after
 * process has filled them.
 */
public class INCCAPACF801ReportFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INCCAPACF801ReportFileCombinerBatchlet.class);

	/**
	 * As-of timestamp from the job parameters. combineFiles changes this same object when it
	 * derives the benefit month, so later exception records carry the shifted date.
	 */
	private Timestamp asOfDt;

	/**
	 * Counts the newline-separated lines in a section buffer. For example "a$\nb$\n" becomes
	 * "a$\nb$\n " and splits into three pieces, so the caller's minus one gives 2; an empty buffer
	 * gives " ", one piece, so 0.
	 */
	private static int countLinesAcf(String tempFile) {
		// The appended space makes a trailing newline count as one extra line; callers subtract 1.
		String[] file = (tempFile + " ").split("\r?\n");
		return file.length;
	}

	/**
	 * Provider keys already written. The list is static, so it is shared by every instance in the
	 * JVM, and keys added here stay across executions in that JVM.
	 */
	private static List<String> providers = new ArrayList<>();
	/**
	 * Family case keys (characters 8 to 21 of an F line) already written; static like providers.
	 */
	private static List<String> caseDuplicates = new ArrayList<>();

	private long jobExecId;
	private String jobName;
	/**
	 * Optional legacy file whose M, F and P lines are merged in; a null path or a missing file
	 * skips the merge.
	 */
	private String legacyFilePath;
	/**
	 * Intermediate file that holds the raw concatenation of the part files; it is deleted at the
	 * end of combineFiles.
	 */
	private String oldOutputFile;
	private String outputFile;
	/**
	 * Execution id of the run being restarted, if any; its temp files are combined as well.
	 */
	private String restartId;
	private final INUtility inUtility = new INUtility();
	private static String TECH_EXCEPTION = "TECH EXCEPTION";
	private static String FOOTNOTE_RT_EXCEPTION_MESSAGE = "Error while fetching data from RT ACF801FOOTNOTE";

	private String tempDir;

	@Inject
	private NGBatchFileManagerBO fileManagerBO;


	/**
	 * Returns the number of newline characters in the written output file, or 0 if that file does
	 * not exist. Throws FileNotFoundException when no part file matches, before anything is
	 * written.
	 */
	private long combineFiles() throws IOException {

		// benMth is the same Timestamp object as asOfDt, not a copy, so the changes below also
		// alter the field.
		Timestamp benMth = this.asOfDt;

		// Day 31 (0x1F) is reset to 1 so that going back three months cannot land on a missing
		// day. Without it, 31 July would become 31 April, which lenient Date rolls to 1 May. A
		// negative month rolls back a year, so February minus 3 gives November of the previous
		// year.
		if (benMth.getDate() == 0x1F) {
			benMth.setDate(0x01);
		}

		benMth.setMonth(this.asOfDt.getMonth() - 3);

		String[] files = fetchFiles();

		if (files.length < 1) {
			throw new FileNotFoundException("Files not found in the temp folder");
		}

		Path outFile = Paths.get(oldOutputFile);

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Truncates any earlier intermediate file, then streams each part file into it. transferTo
		// is called in a loop because one call may move fewer bytes than asked.
		try (FileChannel outChannel = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {

			// Part files are appended in the order File.list returned them, and that order decides
			// which duplicate line is kept below.
			for (String file : files) {

				Path inFile = Paths.get(file);

				try (FileChannel inChannel = FileChannel.open(inFile, StandardOpenOption.READ)) {

					long size = inChannel.size();
					long position = 0;

					while (position < size) {
						position += inChannel.transferTo(position, size - position, outChannel);
					}

				}

			}

		}

		// A second pass sorts the lines by their first character: 77 is 'M' (header), 70 is 'F'
		// (family) and 80 is 'P' (provider). Blank lines and lines with any other first character
		// are dropped.
		FileReader fr = new FileReader(oldOutputFile);
		BufferedReader bufferedReader = new BufferedReader(fr);

		StringBuffer sbH = new StringBuffer();
		StringBuffer sbF = new StringBuffer();
		StringBuffer sbP = new StringBuffer();
		StringBuffer sbT = new StringBuffer();
		StringBuffer sbFinal = new StringBuffer();
		String line;
		while ((line = bufferedReader.readLine()) != null) {
			LOGGER.debug("line :- " + line);
			if (StringUtils.isNotBlank(line) && StringUtils.isNotEmpty(line)) {

				if (line.charAt(0) == 77) {
					sbH.append(line);
					sbH.append("\n");
				}

				if (line.charAt(0) == 70) {
					// Only the first F line for each case key is kept, trimmed and ending in "$".
					// A line shorter than 22 characters throws and aborts the combine.
					if (!caseDuplicates.contains(line.substring(8, 22).trim())) {
						sbF.append(line.trim() + "$");
						caseDuplicates.add(line.substring(8, 22).trim());
						sbF.append("\n");
					}
				}
				if (line.charAt(0) == 80) {
					// Only the first P line for each provider key (characters 11 to 25, trimmed)
					// is kept. A line shorter than 26 characters throws.
					if (!providers.contains(line.substring(11, 26).trim())) {
						sbP.append(line.trim());
						providers.add(line.substring(11, 26).trim());
						sbP.append("\n");
					}
				}
			}
		}

		LOGGER.debug("sbH File :- " + sbH);
		LOGGER.debug("sbF File :- " + sbF);
		LOGGER.debug("sbP File :- " + sbP);

		// Keeps only the last M line seen. With no M lines sbH becomes "\n", because splitting an
		// empty string yields one empty element.
		String[] lines = sbH.toString().split("\r\n|\r|\n");
		if (lines.length > 0) {
			sbH = new StringBuffer(lines[lines.length - 1]);
			sbH.append("\n");
		}

		if (null != legacyFilePath) {

			File file = new File(legacyFilePath);
			if (file.exists()) {
				FileReader legacyFileReader = new FileReader(legacyFilePath);
				BufferedReader legacyBuffReader = new BufferedReader(legacyFileReader);

				String legacyLine;
				while ((legacyLine = legacyBuffReader.readLine()) != null) {
					if (StringUtils.isNotBlank(legacyLine) && StringUtils.isNotEmpty(legacyLine)) {
						// Legacy M lines are appended after the kept header, so the header buffer
						// can now hold two or more lines.
						if (legacyLine.charAt(0) == 77) {
							sbH.append(legacyLine);
							sbH.append("\n");
						}

						// Legacy F lines are taken as read: they are not trimmed, get no "$" and
						// are not checked for duplicates.
						if (legacyLine.charAt(0) == 70) {
							sbF.append(legacyLine);
							sbF.append("\n");
						}

						if (legacyLine.charAt(0) == 80) {
							// A legacy P line is skipped when its provider key was already seen.
							// Its key is not added to providers, so repeated legacy providers all
							// stay.
							if (!providers.contains(legacyLine.substring(11, 26).trim())) {
								sbP.append(legacyLine);
								sbP.append("\n");
							}

						}

					}

				}

				// Sums the family count (characters 7 to 13) and the provider count (14 to 20) of
				// the first two header lines. For example, counts 0000012 and 0000005 give 17,
				// written back as 0000017.
				String[] linesLegacy = sbH.toString().split("\r\n|\r|\n");

				if (linesLegacy.length > 0) {

					int fCount1 = 0;
					int fCount2 = 0;
					int pCount1 = 0;
					int pCount2 = 0;

					// An empty first element means no M line came from the part files. The buffer
					// "\nLEG\n" splits into "" and "LEG", so the legacy line at index 1 becomes
					// the header.
					if (!"".equalsIgnoreCase(linesLegacy[0]) && StringUtils.isNotEmpty(linesLegacy[0])) {
						fCount1 = Integer.valueOf((linesLegacy[0].substring(7, 14)));
						pCount1 = Integer.valueOf((linesLegacy[0].substring(14, 21)));
					}

					if (linesLegacy.length > 1 && StringUtils.isNotEmpty(linesLegacy[1])) {
						fCount2 = Integer.valueOf((linesLegacy[1].substring(7, 14)));
						pCount2 = Integer.valueOf((linesLegacy[1].substring(14, 21)));
					}

					int fCount = fCount1 + fCount2;
					int pCount = pCount1 + pCount2;

					sbH = new StringBuffer(linesLegacy[0]);

					if (StringUtils.isNotEmpty(sbH.toString())) {

						sbH.replace(7, 14, String.format("%07d", fCount));
						sbH.replace(14, 21, String.format("%07d", pCount));

					} else if (null != linesLegacy[1] && StringUtils.isNotEmpty(linesLegacy[1])) {

						sbH = new StringBuffer(linesLegacy[1]);
						sbH.replace(7, 14, String.format("%07d", fCount));
						sbH.replace(14, 21, String.format("%07d", pCount));

					}
					sbH.append("\n");
				}
				legacyBuffReader.close();
			}
		}

		// These are the real line counts of the merged F and P sections.
		int fRecords = countLinesAcf(sbF.toString()) - 1;
		int pRecords = countLinesAcf(sbP.toString()) - 1;

		// Check to see if the contents of "*M*" section are empty
		if (StringUtils.isNotEmpty(sbH.toString()) && sbH.toString().length() > 1) {
			// With a real header, characters 7 to 13 and 14 to 20 are overwritten with the section
			// counts as 7-digit zero-padded numbers, replacing any legacy sums. A header buffer of
			// just "\n" has length 1 and falls to the else branch.
			sbH.replace(7, 14, String.format("%07d", fRecords));
			sbH.replace(14, 21, String.format("%07d", pRecords));
		} else {
			// No header line was found, so one is built by the report BO with benMth as the report
			// month. Contact name and email are padded to 20 and 40 characters. If building fails,
			// the error is logged and the file is written without a header.
			sbH = new StringBuffer();
			INCCAPACF801ReportInput reportInput = new INCCAPACF801ReportInput(0L, null, null, 0.0, null, null, benMth,
					0L, null);

			try {
				INCCAPACF801HeaderRecord headerRecord = new INCCAPACF801HeaderRecord();
				INCCAPACF801ReportBOImpl ccapACF801ReportBO = new INCCAPACF801ReportBOImpl();
				headerRecord = ccapACF801ReportBO.populateHeaderRecord(reportInput);

				headerRecord.getStateContactName();
				headerRecord.getStateContactEmailAddress();

				sbH.append(headerRecord.getRecordType() + headerRecord.getReportPeriod()
						+ headerRecord.getFamiliesReceivingSubsidizedChildCare()
						+ headerRecord.getProvidersReceivingSubsidyPayments() + headerRecord.getFiller1()
						+ String.format("%-20s", headerRecord.getStateContactName()) + headerRecord.getFiller2()
						+ headerRecord.getStateContactPhoneNumber() + headerRecord.getFiller3()
						+ headerRecord.getStateContactFaxNumber() + headerRecord.getFiller4()
						+ String.format("%-40s", headerRecord.getStateContactEmailAddress())
						+ headerRecord.getRecordDelimiter());
				sbH.append("\n");

			} catch (Exception headerException) {
				LOGGER.error("Error during populateHeaderRecord", headerException);
			}

		}

		// Footnote lines for the *T* region from the reference table
		try {

			// Each reference table row becomes code + description + "%%". If the lookup fails it
			// is logged and recorded, and the trailer still gets the closing "&".
			Map<Object, RefTableData> refDataMap = ReferenceTableManager.getReferenceTableRow(false, "ACF801FOOTNOTE");

			for (Map.Entry<Object, RefTableData> entry : refDataMap.entrySet()) {
				RefTableData refTableData = entry.getValue();
				String code = refTableData.getRefrTableCode();
				String description = refTableData.getRefrTableDesc();
				sbT.append(code + description + "%%" + "\n");

			}
		} catch (Exception footnoteException) {
			LOGGER.error(FOOTNOTE_RT_EXCEPTION_MESSAGE, footnoteException);
			logException(TECH_EXCEPTION, FOOTNOTE_RT_EXCEPTION_MESSAGE, footnoteException.getMessage());
		}

		sbT.append("&");
		String trailerHolder = FwSecurityUtil.patternCheckApostrophe(sbT.toString());

		// Sections are written in the order header, family lines, provider lines, then trailer.
		sbFinal.append(sbH);
		sbFinal.append(sbF);
		sbFinal.append(sbP);
		sbFinal.append(trailerHolder);

		LOGGER.debug("sbFinal File :- " + sbFinal);
		bufferedReader.close();
		// FileWriter truncates outputFile, so any earlier contents are replaced.
		BufferedWriter out1 = new BufferedWriter(new FileWriter(outputFile));
		out1.write(sbFinal.toString());
		out1.flush();
		out1.close();

		File file = new File(outputFile);

		long recordCount = 0;
		if (file.exists()) {
			recordCount = countLines(outputFile);
		}

		// Removes the intermediate file and then the part files; a failed delete is ignored.
		File tempFile = new File(oldOutputFile);

		if (tempFile.exists()) {
			tempFile.delete();
		}

		deleteFiles(files);

		return recordCount;

	}

	/**
	 * Deletes each non-empty path. Failures are silent, and each successful delete is logged at
	 * debug level.
	 */
	private void deleteFiles(String[] files) {

		for (String aFile : files) {
			if (aFile != null && !aFile.isEmpty()) {

				File tempFile = new File(aFile);

				if (tempFile.delete()) {

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(),
								getStepContext().getStepExecutionId());
					}
				}
			}
		}
	}

	/**
	 * Identifies the temp files of this job execution (or of the restarted
	 * execution) and returns the absolute paths of these files
	 * 
	 * @return list of absolute path of the files in the temp folder
	 */
	private String[] fetchFiles() {

		List<String> filePaths = new ArrayList<>();

		File tempFolder = new File(this.tempDir);

		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {
			// A name matches if it contains "<jobName>-<execId>_temp", or the same with restartId
			// when one is set. For job INCCAP and execution 42, "INCCAP-42_temp_1.dat" matches.
			if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(this.jobName + "-" + this.jobExecId + "_temp")
					|| (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(this.jobName + "-" + restartId + "_temp"))

			)) {
				String absolutePath = this.tempDir + File.separator + aFile;

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
							getStepContext().getStepExecutionId());
				}

				filePaths.add(absolutePath);
			}
		}

		return filePaths.toArray(new String[filePaths.size()]);
	}

	@Override
	public String process() throws GenericBatchException {

		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			/*******************************************************
			 * Get the parameter inputs *
			 *******************************************************/
			this.asOfDt = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			this.tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			this.jobName = getJobContext().getJobName();
			this.jobExecId = getJobContext().getExecutionId();
			this.restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
			this.outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			this.legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			// Puts the combined file next to outputFile, named by job. Example:
			// "/data/out/ACF801.dat" with job "INCCAP" becomes "/data/out/INCCAP.InSndCCAPDat0".
			oldOutputFile = outputFile.substring(0, outputFile.lastIndexOf('/') + 1) + this.jobName + ".InSndCCAPDat0";
			this.outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(outputFile, "The 'outputFile' parameter is null");

			/*******************************************************
			 * Combine the files *
			 *******************************************************/
			long recordCnt = combineFiles();
			/*******************************************************
			 * Job status-File status updation *
			 *******************************************************/
			updateFileStatus(recordCnt);
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDt, 0L, 0L, INCCAPACF801ReportFileCombinerBatchlet.class.getName(),
					INUtility.getExceptionCode("IN-CCREP-MLY-18"),
					INUtility.getExceptionDescription("IN-CCREP-MLY-18"),
					INUtility.getExceptionDescription("IN-CCREP-MLY-18") + " " + e.getMessage(), jobName.replaceAll("-", ""), "BODY", 0, true);
		}
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Reads the raw string parameters of this execution from the job operator. It then marks the
	 * logical file with arecordCount, and only after that asks the file manager to send the FTP
	 * message.
	 */
	public void updateFileStatus(long arecordCount) throws GenericBatchException {
		// Get the file data through the job parameters
		javax.batch.runtime.JobExecution jobExecutionContext = BatchRuntime.getJobOperator()
				.getJobExecution(getJobContext().getExecutionId());
		Properties jobParams = jobExecutionContext.getJobParameters();
		String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
		String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());
		String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		String jobId = this.getJobContext().getJobName();

		// Update the file status through the NGBatchFileManagerBO
		fileManagerBO.updateFileStatus(jobId, "O",
				logicalFileName, 'E', asOfDate,
				arecordCount, parallelRunId);

		// Send the FTP message through the NGBatchFileManagerBO
		fileManagerBO.sendMessageforFTP(jobId, logicalFileName, asOfDate, parallelRunId);

	}

	@Override
	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INCCAPACF801ReportFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

	/**
	 * Counts '\n' bytes in 1024-byte reads. A non-empty file with no newline counts as 1 and an
	 * empty file as 0. "a\nb" gives 1, because a final line without a newline is not counted.
	 */
	private static int countLines(String filename) throws IOException {
		InputStream is = new BufferedInputStream(new FileInputStream(filename));
		try {
			byte[] c = new byte[1024];
			int count = 0;
			int readChars = 0;
			boolean empty = true;
			while ((readChars = is.read(c)) != -1) {
				empty = false;
				for (int i = 0; i < readChars; ++i) {
					if (c[i] == '\n') {
						++count;
					}
				}
			}
			return (count == 0 && !empty) ? 1 : count;
		} finally {
			is.close();
		}
	}

	/**
	 * Records an exception row for this execution and step. A failure to record is only logged, so
	 * it never reaches combineFiles and the trailer is still written.
	 */
	private void logException(String exceptionCode, String exceptionDesc, String additionalDetails) {

		try {
			NGExceptionHandler.insertExceptionRecord(this.jobName, this.asOfDt, this.getJobContext().getExecutionId(),
					this.getStepContext().getStepExecutionId(), INSndChildSupportBOImpl.class.getSimpleName(),
					exceptionCode, inUtility.formatString(exceptionDesc, 80), additionalDetails, this.jobName, "BODY", 0,
					true);
		} catch (Exception exception) {
			LOGGER.error(exception.getMessage(), exception);
		}
	}
}
