package gov.lanvotro.nextgen.in.batch.bo.impl;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

@Named
public class TANFReportBOImpl implements TANFReportBO {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(TANFReportBOImpl.class);

	private Timestamp asOfDate;

	private INUtility utility = new INUtility();

	private List<Timestamp> reportingPeriod;

	private String legacyDirectory;

	/**
	 * Merging the legacy file report with spaces tanf report
	 *
	 * @return the spaces report lines with the merged aggregate report and
	 *         the trailer appended
	 */
	private List<String> mergedLinesForSection3(final String legacyFile,
			final String spacesFile, final String jobId,
			final JobContext jobContext, final StepContext stepContext) {
		LineIterator it = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String spacesAggregateReport = "";
		String legacyAggregateReport = "";
		String trailer = "";

		try {
			it = new LineIterator(new FileReader(spacesFile));
			while (it.hasNext()) {
				spacesLines.add(it.nextLine());
			}
			// The spaces file must have at least three lines: line 1 is the aggregate record and
			// line 2 is the trailer. Any lines after index 2 stay in place and end up before the
			// merged aggregate and trailer.
			spacesAggregateReport = spacesLines.get(1);
			trailer = spacesLines.get(2);
			// Index 2 is removed before index 1 so that removing the aggregate line does not shift
			// the trailer to a different index first.
			spacesLines.remove(2);
			spacesLines.remove(1);

			LineIterator.closeQuietly(it);
			it = new LineIterator(new FileReader(legacyFile));
			while (it.hasNext()) {
				legacyLines.add(it.nextLine());
			}
			// Only line 1 of the legacy file is used, so that file needs at least two lines. Its
			// other lines are dropped.
			legacyAggregateReport = legacyLines.get(1);

			final String finalAggregateReport = getFinalAggregateReport(
					spacesAggregateReport, legacyAggregateReport);
			spacesLines.add(finalAggregateReport);
			spacesLines.add(trailer);

		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"),
					e.getMessage(), jobContext, stepContext, jobId);
		} finally {
			LineIterator.closeQuietly(it);
		}

		return spacesLines;
	}

	/**
	 * Adding the aggregate report value of legacy and spaces to and return the
	 * sum as one final aggregate report value.
	 */

	private static String getFinalAggregateReport(String spacesAggregateReport,
			String legacyAggregateReport) {
		String finalAggregateReport = "";
		// The first 7 characters come from the spaces line alone. The legacy line's first 7
		// characters are ignored.
		final String typeCalYearQtr = spacesAggregateReport.substring(0, 7);
		// Both lines need at least 379 characters. Characters 7 to 379 hold 372 characters of
		// fields: 42 eight-digit counts and 3 twelve-digit amounts (42*8 + 3*12 = 372).
		spacesAggregateReport = spacesAggregateReport.substring(7, 379);
		legacyAggregateReport = legacyAggregateReport.substring(7, 379);
		// Pads the three amount sums to 12 digits, so 1500 + 250 gives "000000001750".
		DecimalFormat df = new DecimalFormat("000000000000");

		// Each field is summed position by position, for example "00000012" + "00000030" gives 42
		// and formats as "00000042". %08d only sets a minimum width, so a sum over 99999999 makes
		// the line longer and shifts every later field.
		final String totalNumberApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(0, 8))
								+ Integer.parseInt(legacyAggregateReport.substring(
										0, 8)));
		final String totalNumberApp2 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(8, 16))
						+ Integer.parseInt(legacyAggregateReport.substring(8,
								16)));
		final String totalNumberApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(16, 24))
								+ Integer.parseInt(legacyAggregateReport.substring(
										16, 24)));
		final String totalNumberApprovedApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(24, 32))
								+ Integer.parseInt(legacyAggregateReport.substring(
										24, 32)));
		final String totalNumberApprovedApp2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(32, 40))
								+ Integer.parseInt(legacyAggregateReport.substring(
										32, 40)));
		final String totalNumberApprovedApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(40, 48))
								+ Integer.parseInt(legacyAggregateReport.substring(
										40, 48)));
		final String totalNumberDeniedApp1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(48, 56))
								+ Integer.parseInt(legacyAggregateReport.substring(
										48, 56)));
		final String totalNumberDeniedApp2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(56, 64))
								+ Integer.parseInt(legacyAggregateReport.substring(
										56, 64)));
		final String totalNumberDeniedApp3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(64, 72))
								+ Integer.parseInt(legacyAggregateReport.substring(
										64, 72)));
		// These amount fields are 12 digits wide but are parsed as int. A value above 2147483647
		// throws NumberFormatException, and the sum of two values must also fit in int.
		final String totalAmountAssistance1 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(72, 84))
						+ Integer.parseInt(legacyAggregateReport.substring(
								72, 84)));
		final String totalAmountAssistance2 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(84, 96))
						+ Integer.parseInt(legacyAggregateReport.substring(
								84, 96)));
		final String totalAmountAssistance3 = df
				.format(Integer.parseInt(spacesAggregateReport
						.substring(96, 108))
						+ Integer.parseInt(legacyAggregateReport.substring(
								96, 108)));
		final String totalNumberFamilies1 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(108, 116))
						+ Integer.parseInt(legacyAggregateReport.substring(108,
								116)));
		final String totalNumberFamilies2 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(116, 124))
						+ Integer.parseInt(legacyAggregateReport.substring(116,
								124)));
		final String totalNumberFamilies3 = String.format(
				"%08d",
				Integer.parseInt(spacesAggregateReport.substring(124, 132))
						+ Integer.parseInt(legacyAggregateReport.substring(124,
								132)));
		final String totalNub2ParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(132,
								140))
								+ Integer.parseInt(legacyAggregateReport
										.substring(132, 140)));
		final String totalNub2ParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(140,
								148))
								+ Integer.parseInt(legacyAggregateReport
										.substring(140, 148)));
		final String totalNub2ParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(148,
								156))
								+ Integer.parseInt(legacyAggregateReport
										.substring(148, 156)));
		final String totalNub1ParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(156,
								164))
								+ Integer.parseInt(legacyAggregateReport
										.substring(156, 164)));
		final String totalNub1ParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(164,
								172))
								+ Integer.parseInt(legacyAggregateReport
										.substring(164, 172)));
		final String totalNub1ParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(172,
								180))
								+ Integer.parseInt(legacyAggregateReport
										.substring(172, 180)));
		final String totalNubParentFamiles1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(180,
								188))
								+ Integer.parseInt(legacyAggregateReport
										.substring(180, 188)));
		final String totalNubParentFamiles2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(188,
								196))
								+ Integer.parseInt(legacyAggregateReport
										.substring(188, 196)));
		final String totalNubParentFamiles3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(196,
								204))
								+ Integer.parseInt(legacyAggregateReport
										.substring(196, 204)));
		final String totalNumberRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(204,
								212))
								+ Integer.parseInt(legacyAggregateReport
										.substring(204, 212)));
		final String totalNumberRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(212,
								220))
								+ Integer.parseInt(legacyAggregateReport
										.substring(212, 220)));
		final String totalNumberRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(220,
								228))
								+ Integer.parseInt(legacyAggregateReport
										.substring(220, 228)));
		final String totalNumAdultRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(228,
								236))
								+ Integer.parseInt(legacyAggregateReport
										.substring(228, 236)));
		final String totalNumAdultRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(236,
								244))
								+ Integer.parseInt(legacyAggregateReport
										.substring(236, 244)));
		final String totalNumAdultRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(244,
								252))
								+ Integer.parseInt(legacyAggregateReport
										.substring(244, 252)));
		final String totalNumChildRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(252,
								260))
								+ Integer.parseInt(legacyAggregateReport
										.substring(252, 260)));
		final String totalNumChildRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(260,
								268))
								+ Integer.parseInt(legacyAggregateReport
										.substring(260, 268)));
		final String totalNumChildRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(268,
								276))
								+ Integer.parseInt(legacyAggregateReport
										.substring(268, 276)));
		final String totalNumNoncustRecipients1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(276,
								284))
								+ Integer.parseInt(legacyAggregateReport
										.substring(276, 284)));
		final String totalNumNoncustRecipients2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(284,
								292))
								+ Integer.parseInt(legacyAggregateReport
										.substring(284, 292)));
		final String totalNumNoncustRecipients3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(292,
								300))
								+ Integer.parseInt(legacyAggregateReport
										.substring(292, 300)));
		final String totalNumberBirths1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(300,
								308))
								+ Integer.parseInt(legacyAggregateReport
										.substring(300, 308)));
		final String totalNumberBirths2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(308,
								316))
								+ Integer.parseInt(legacyAggregateReport
										.substring(308, 316)));
		final String totalNumberBirths3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(316,
								324))
								+ Integer.parseInt(legacyAggregateReport
										.substring(316, 324)));
		final String totalNubOutWedlockBirths1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(324,
								332))
								+ Integer.parseInt(legacyAggregateReport
										.substring(324, 332)));
		final String totalNubOutWedlockBirths2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(332,
								340))
								+ Integer.parseInt(legacyAggregateReport
										.substring(332, 340)));
		final String totalNubOutWedlockBirths3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(340,
								348))
								+ Integer.parseInt(legacyAggregateReport
										.substring(340, 348)));
		final String totalNumberClosedCases1 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(348,
								356))
								+ Integer.parseInt(legacyAggregateReport
										.substring(348, 356)));
		final String totalNumberClosedCases2 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(356,
								364))
								+ Integer.parseInt(legacyAggregateReport
										.substring(356, 364)));
		final String totalNumberClosedCases3 = String
				.format(
						"%08d",
						Integer.parseInt(spacesAggregateReport.substring(364,
								372))
								+ Integer.parseInt(legacyAggregateReport
										.substring(364, 372)));

		// The order of concatenation must match the field offsets above. When no sum grows past
		// its width, the result is 379 characters long, the same as the input lines.
		finalAggregateReport = typeCalYearQtr + totalNumberApp1
				+ totalNumberApp2 + totalNumberApp3 + totalNumberApprovedApp1
				+ totalNumberApprovedApp2 + totalNumberApprovedApp3
				+ totalNumberDeniedApp1 + totalNumberDeniedApp2
				+ totalNumberDeniedApp3 + totalAmountAssistance1
				+ totalAmountAssistance2 + totalAmountAssistance3
				+ totalNumberFamilies1 + totalNumberFamilies2
				+ totalNumberFamilies3 + totalNub2ParentFamiles1
				+ totalNub2ParentFamiles2 + totalNub2ParentFamiles3
				+ totalNub1ParentFamiles1 + totalNub1ParentFamiles2
				+ totalNub1ParentFamiles3 + totalNubParentFamiles1
				+ totalNubParentFamiles2 + totalNubParentFamiles3
				+ totalNumberRecipients1 + totalNumberRecipients2
				+ totalNumberRecipients3 + totalNumAdultRecipients1
				+ totalNumAdultRecipients2 + totalNumAdultRecipients3
				+ totalNumChildRecipients1 + totalNumChildRecipients2
				+ totalNumChildRecipients3 + totalNumNoncustRecipients1
				+ totalNumNoncustRecipients2 + totalNumNoncustRecipients3
				+ totalNumberBirths1 + totalNumberBirths2 + totalNumberBirths3
				+ totalNubOutWedlockBirths1 + totalNubOutWedlockBirths2
				+ totalNubOutWedlockBirths3 + totalNumberClosedCases1
				+ totalNumberClosedCases2 + totalNumberClosedCases3;
		return finalAggregateReport;
	}

	/**
	 * recording exception(s) into the exception table
	 */
	private void recordException(final String error, final String detailedError,
			final JobContext jobContext, final StepContext stepContext,
			final String jobId) {
		// A failure to insert the exception record is only logged, so the merge continues.
		try {
			// The same exception code is used for every error recorded by this class. asOfDate has
			// to be set beforehand or it is passed as null.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext
					.getExecutionId(), stepContext.getStepExecutionId(),
					TANFReportBOImpl.class.getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-5"), error,
					detailedError, jobId, "BODY",
					0, true);
		} catch (final GenericBatchException e) {
			LOGGER
					.error("ERROR in recordException of Merge Operation : "
							+ e.getMessage());
		}
	}

	/**
	 * This method returns the paths of the files in the legacy directory whose
	 * names contain any of the legacy file names in the job parameters.
	 *
	 * @param aPropertyContext
	 * @return
	 */
	private List<String> getLegacyFiles(final NGBatchPropertyContext aPropertyContext) {
		// Returns an empty list when legacyDirectory is null or empty, or when the directory
		// cannot be listed.
		List<String> legacyFilesList = new ArrayList<String>();
		String[] out = null;
		if (null != legacyDirectory
				&& StringUtils.isNotEmpty(legacyDirectory)) {
			String legacyFile = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			if (null != legacyFile && StringUtils.isNotEmpty(legacyFile)) {
				// Only the part after the last "/" is kept, so a full path in a job parameter
				// matches by file name.
				out = legacyFile.split("/");
				legacyFile = out[out.length - 1];
			}
			String legacyFile1 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);
			if (null != legacyFile1 && StringUtils.isNotEmpty(legacyFile1)) {
				out = legacyFile1.split("/");
				legacyFile1 = out[out.length - 1];
			}
			String legacyFile2 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_2);
			if (null != legacyFile2 && StringUtils.isNotEmpty(legacyFile2)) {
				out = legacyFile2.split("/");
				legacyFile2 = out[out.length - 1];
			}
			String legacyFile3 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_3);
			if (null != legacyFile3 && StringUtils.isNotEmpty(legacyFile3)) {
				out = legacyFile3.split("/");
				legacyFile3 = out[out.length - 1];
			}
			String legacyFile4 = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_4);
			if (null != legacyFile4 && StringUtils.isNotEmpty(legacyFile4)) {
				out = legacyFile4.split("/");
				legacyFile4 = out[out.length - 1];
			}
			File tempFolderLgy = new File(legacyDirectory);
			// File.list returns null when the path is not a readable directory. The listing is
			// read a second time on the next line, and its order is not guaranteed.
			if (tempFolderLgy.list() != null) {
				String[] filesList = tempFolderLgy.list();
				for (String aFile : filesList) {
					// Matching is by substring, so a name like "ABC" also matches "ABC_old.txt". A
					// directory entry is added only once even if it matches several parameters.
					if (NGBatchJobUtil.isNotEmpty(aFile)
							&& ((StringUtils.isNotEmpty(legacyFile) && aFile
									.contains(legacyFile))
									|| (StringUtils.isNotEmpty(legacyFile1) && aFile
											.contains(legacyFile1))
									|| (StringUtils.isNotEmpty(legacyFile2) && aFile
											.contains(legacyFile2))
									|| (StringUtils.isNotEmpty(legacyFile3) && aFile
											.contains(legacyFile3)) || (StringUtils.isNotEmpty(legacyFile4) && aFile
									.contains(legacyFile4)))) {
						String tempFile = legacyDirectory + "/" + aFile;
						legacyFilesList.add(tempFile);
					}
				}
			}
		}
		return legacyFilesList;
	}

	/**
	 * This method returns the paths of the files in the legacy directory whose
	 * names contain the legacy file name in the job parameters.
	 *
	 * @param aPropertyContext
	 * @return
	 */
	private List<String> getLegacyFilesHPB(final NGBatchPropertyContext aPropertyContext) {
		// Same as getLegacyFiles but matches only the LEGACY_FILE parameter. An empty parameter
		// matches nothing.
		List<String> legacyFilesList = new ArrayList<String>();
		if (null != legacyDirectory
				&& StringUtils.isNotEmpty(legacyDirectory)) {
			String legacyFile = (String) aPropertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			if (null != legacyFile && StringUtils.isNotEmpty(legacyFile)) {
				String[] out = legacyFile.split("/");
				legacyFile = out[out.length - 1];
			}
			File tempFolderLgy = new File(legacyDirectory);
			if (tempFolderLgy.list() != null) {
				String[] filesList = tempFolderLgy.list();
				for (String aFile : filesList) {
					if (NGBatchJobUtil.isNotEmpty(aFile)
							&& (StringUtils.isNotEmpty(legacyFile) && aFile
									.contains(legacyFile))) {
						String tempFile = legacyDirectory + "/" + aFile;
						legacyFilesList.add(tempFile);
					}
				}
			}
		}
		return legacyFilesList;
	}

	/**
	 * This method will write the string values into the file
	 *
	 * @param recordsToBeWritten
	 * @param spacesFile
	 */
	private static void writeToFile(final List<String> recordsToBeWritten,
			final String spacesFile) {
		// A null or empty list writes nothing and leaves any existing file as it is.
		if (recordsToBeWritten != null && recordsToBeWritten.size() > 0) {
			final File file = new File(spacesFile);
			FileOutputStream fileOutputStream = null;
			try {
				// FileOutputStream truncates an existing file, so the earlier contents are
				// replaced by the list.
				fileOutputStream = new FileOutputStream(file);
				// A null line ending makes IOUtils use the platform line separator.
				IOUtils.writeLines(recordsToBeWritten, null, fileOutputStream);
			} catch (final Exception e) {
				// The absolute path is used as the message so a failed write names its file.
				throw new RuntimeException(file.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		}
	}

	/**
	 * This method returns the individual details by invoking the DC findByIndvId method and returns
	 * the details.
	 *
	 * @param indvId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private DcIndvCargo getIndvDetails(final long indvId)
			throws FrameworkException, ApplicationException {
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArr = null;
		// Expects at least one row for the id. Only the first is used.
		dcIndvCargoArr = (DcIndvCargo[]) dcIndvColl.select(
				"findByIndvId",
				new Object[] { Long.valueOf(indvId) });
		return dcIndvCargoArr[0];
	}

	/**
	 * This method checks the availability of a program Eligibility in the legacy system using CPE service.
	 *
	 * @param dcIndvCargo
	 * @param indvId
	 * @param caseNum
	 */
	private boolean checkIfReceivingMaInLegacy(final DcIndvCargo dcIndvCargo,
			final long indvId, final long caseNum) {
		ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
		ProgramEligibilityResponse response = null;
		boolean isReceivingMaInLegacy = false;

		// The request reads reportingPeriod, so that list must be set and non-empty before this is
		// called.
		response = wrapper
				.checkStateProgramEligibility(constructRequestForCpe(
						dcIndvCargo, indvId, caseNum));

		// Counts as receiving only when the code is exactly "0000" and at least one date comes
		// back. Any other code, or a success with no dates, gives false.
		if (response.getResponseCode() != null
				&& "0000".equals(response
						.getResponseCode()) && response.getDates() != null
				&& !response.getDates().isEmpty()) {
			isReceivingMaInLegacy = true;
		}

		return isReceivingMaInLegacy;
	}

	/**
	 * This method constructs the request to send to legacy to check if the
	 * individual is receiving MA
	 *
	 * @param dcIndvCargo
	 * @param indvId
	 * @param caseNum
	 * @return
	 */
	private ProgramEligibilityRequest constructRequestForCpe(
			final DcIndvCargo dcIndvCargo, final long indvId, final long caseNum) {
		ProgramEligibilityRequest request = new ProgramEligibilityRequest();
		// The start is the first element as stored, not the earliest timestamp. The end is the
		// latest timestamp found in the loop below.
		final Timestamp startDt = reportingPeriod.get(0);
		Timestamp endDt = reportingPeriod.get(0);
		for (Timestamp ts : reportingPeriod) {
			if (endDt.compareTo(ts) < 0) {
				endDt = ts;
			}
		}
		request.setClientId(String.valueOf(indvId));
		// With a null cargo, only the client id, dates and case id are set.
		if (dcIndvCargo != null) {
			request.setDob(dcIndvCargo.getDobDt());
			// An SSN of 0 is treated as absent and not sent.
			if (0L != dcIndvCargo.getSsn()) {
				final long ssn = dcIndvCargo.getSsn();
				// Left-pads to nine digits, so 12345678 is sent as "012345678".
				final String paddedSsn = String.format("%09d", ssn);
				request.setSsn(paddedSsn);
			}
			request.setFirstName(dcIndvCargo.getFirstName());
			request.setLastName(dcIndvCargo.getLastName());
			request.setSuffix(dcIndvCargo.getSufxName());
		}
		request.setStartDt(startDt);
		request.setEndDt(utility.getLastDayOfMonth(endDt));
		// The cast keeps only the low 32 bits, so case numbers must stay within int range.
		request.setCaseId((int) caseNum);

		return request;
	}

}
