package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchTransactionContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.util.INRestWSUtil;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggrRptDocument;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggregateReport;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfDocumentSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfWorkMsrRptDocument;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the federal TANF report files: it fills the report sections, marshals them to XML, sends
 * them for conversion and merges legacy extracts into the generated files. Paths, the job id and
 * the responses are kept in instance fields, so values from one call stay in place for the next
 * call on the same instance.
 */
@Named
public class TANFReportBOImpl implements TANFReportBO {
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);

	private Timestamp asOfDate;
	private INUtility utility = new INUtility();

	// ACF199 OPENED Cases document
	private TanfDocumentSectionOne section1Doc;
	// ACF199 CLOSED Cases document
	private TanfDocumentSectionOne section2Doc;
	// ACF199 AGGREGATE REPORT document
	private TanfAggrRptDocument section3Doc;
	// ACF199 HPB REPORT document
	private TanfWorkMsrRptDocument section4Doc;
	
	private String respSection1;
	private String respSection2;
	private String respSection3;
	private String respSection4;
	
	private ReferenceTableCollection tanfRefData = null;
	private String jobID;
	private String dataDirectory;
	private String legacyDirectory;

	/*
	 * Takes the CARGO and populate the number details into the reports.
	 */
	private void populateReportDetails(TanfAggregateReport aggrReport, InTanfAggregateRptCargo aggrRptCargo,
			int monthType) throws NGBatchException {
		// monthType selects which of the three month slots is filled, from 1 to 3. Any other value
		// leaves the report unchanged.
		if (monthType == 1) {
			// Total applications is approved plus denied, for example 40 + 5 = 45.
			aggrReport.setTotalNumberApp1(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp1(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp1(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			// The assistance amount is rounded to a whole number.
			aggrReport.setTotalAmountAssistance1(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies1(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			// Two-parent families and noncustodial recipients are always reported as 0 for every
			// month.
			aggrReport.setTotalNub2ParentFamiles1(0);
			aggrReport.setTotalNub1ParentFamiles1(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles1(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients1(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients1(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients1(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients1(0);
			aggrReport.setTotalNumberBirths1(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths1(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases1(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));

		} else if (monthType == 2) {
			aggrReport.setTotalNumberApp2(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp2(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp2(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalAmountAssistance2(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies2(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			aggrReport.setTotalNub2ParentFamiles2(0);
			aggrReport.setTotalNub1ParentFamiles2(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles2(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients2(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients2(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients2(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients2(0);
			aggrReport.setTotalNumberBirths2(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths2(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases2(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));

		} else if (monthType == 3) {
			aggrReport.setTotalNumberApp3(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp())
					+ utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalNumberApprovedApp3(utility.convertInt(aggrRptCargo.getTotalNumberApprovedApp()));
			aggrReport.setTotalNumberDeniedApp3(utility.convertInt(aggrRptCargo.getTotalNumberDeniedApp()));
			aggrReport.setTotalAmountAssistance3(utility.roundDoubleTolong(aggrRptCargo.getTotalAmountAssistance()));
			aggrReport.setTotalNumberFamilies3(utility.convertInt(aggrRptCargo.getTotalNumberFamilies()));
			aggrReport.setTotalNub2ParentFamiles3(0);
			aggrReport.setTotalNub1ParentFamiles3(utility.convertInt(aggrRptCargo.getTotalNub1parentFamiles()));
			aggrReport.setTotalNubParentFamiles3(utility.convertInt(aggrRptCargo.getTotalNubParentFamiles()));
			aggrReport.setTotalNumberRecipients3(utility.convertInt(aggrRptCargo.getTotalNumberRecipients()));
			aggrReport.setTotalNumAdultRecipients3(utility.convertInt(aggrRptCargo.getTotalNumAdultRecipients()));
			aggrReport.setTotalNumChildRecipients3(utility.convertInt(aggrRptCargo.getTotalNumChildRecipients()));
			aggrReport.setTotalNumNoncustRecipients3(0);
			aggrReport.setTotalNumberBirths3(utility.convertInt(aggrRptCargo.getTotalNumberBirths()));
			aggrReport.setTotalNubOutWedlockBirths3(utility.convertInt(aggrRptCargo.getTotalNubOutWedlockBirths()));
			aggrReport.setTotalNumberClosedCases3(utility.convertInt(aggrRptCargo.getTotalNumberClosedCases()));
		}

	}

	/*
	 * return value for reference table code.
	 */
	private String getRefValue(String code) {

		// Returns the VALUE of the first entry whose code matches and has a VALUE. Matching
		// entries without a VALUE are skipped. It returns "" when the code is null, nothing
		// matches, or no reference data is loaded.
		if (tanfRefData != null && tanfRefData.getRefTableData() != null
				&& tanfRefData.getRefTableData().length != 0) {
			for (RefTableData refData : tanfRefData.getRefTableData()) {
				if (refData.getRefrTableCode() != null && code != null && refData.getRefrTableCode().equals(code)) {
					if (refData.getRefrTableAddiData() != null && !refData.getRefrTableAddiData().isEmpty()
							&& refData.getRefrTableAddiData().get("VALUE") != null) {
						return refData.getRefrTableAddiData().get("VALUE").toString();
					}

				}
			}
		}
		return "";
	}

	/*
	 * send files for Content conversion
	 */
	private void sendFilesForConversion(String... fileNames) {
		INRestWSUtil wsUtil = new INRestWSUtil();

		// The job id decides which sections are sent. fileNames is read by position: indexes 0 to
		// 2 are used for the ACF199 job and index 3 for the HPB job, so the array must be long
		// enough for the job being run. The section documents used by that job must not be null.
		if ("IN-TFACF-ONR".equals(jobID)) {
			// Empty sections are not sent, and their response field keeps any earlier value.
			if (section1Doc.getTanfCaseSectionOne() != null && !section1Doc.getTanfCaseSectionOne().isEmpty()) {
				LOGGER.debug("Generating section2 file");
				// If marshalling failed, the XML passed here is null.
				respSection1 = wsUtil.executeSendMessage(createXMLReaderSectionOneTwo(section1Doc), "tanfoc",
						fileNames[0]);
				LOGGER.debug("Response code. - Section 1 :" + respSection1);
			}
			if (section2Doc.getTanfCaseSectionOne() != null && !section2Doc.getTanfCaseSectionOne().isEmpty()) {
				LOGGER.debug("Generating section2 file");
				respSection2 = wsUtil.executeSendMessage(createXMLReaderSectionOneTwo(section2Doc), "tanfcc",
						fileNames[1]);
				LOGGER.debug("Response code. - Section 2 :" + respSection2);
			}
			if (section3Doc.getAggrReportInfo() != null && !section3Doc.getAggrReportInfo().isEmpty()) {
				LOGGER.debug("Generating section3 file");
				respSection3 = wsUtil.executeSendMessage(createXMLReaderSectionThree(section3Doc), "tanfar",
						fileNames[2]);
				LOGGER.debug("Response code. - Section 3 :" + respSection3);
			}
		} else if ("IN-TFHPB-ONR".equals(jobID)) {
			if (section4Doc.getWorkMsrReportInfo() != null && !section4Doc.getWorkMsrReportInfo().isEmpty()) {
				respSection4 = wsUtil.executeSendMessage(createXMLReaderSectionFour(section4Doc), "tanfwr",
						fileNames[3]);
				LOGGER.debug("Response code. - Section 4 :" + respSection4);

			}
		}
	}

	// Transform Object to XML
	private static String createXMLReader(Object document, String packageName) throws JAXBException {

		Writer writer = new StringWriter();
		// A new JAXBContext is built on every call from the package name. Every class being
		// marshalled must belong to that package.
		JAXBContext ctx = JAXBContext.newInstance(packageName);

		Marshaller marshaller = ctx.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(document, writer);
		// The whole XML message is written to the debug log.
		LOGGER.debug(" ========================== XML message ========================== \n\n" + writer.toString());

		return writer.toString();
	}

	// Object to XML
	private static String createXMLReaderSectionOneTwo(TanfDocumentSectionOne document) {

		String value = null;

		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionOneTwo() : " + e.getMessage());

		}

		return value;
	}

	// Object to XML
	private static String createXMLReaderSectionThree(TanfAggrRptDocument document) {

		String value = null;

		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionThree() : " + e.getMessage());

		}

		return value;
	}

	// Object to XML
	private static String createXMLReaderSectionFour(TanfWorkMsrRptDocument document) {

		String value = null;

		try {
			value = createXMLReader(document, "gov.lanvotro.nextgen.jaxb.cargo.generated");

		} catch (JAXBException e) {
			LOGGER.error("Error in createXMLReaderSectionFour() : " + e.getMessage());

		}

		return value;
	}

	/*
	 * used to commit batch process
	 */
	private static void commitTransaction() {
		// The transaction is only marked complete and finished when one is active, so calling this
		// with no transaction open does nothing.
		if (FwBatchTransactionContext.isActiveTransaction()) {
			FwBatchTransactionContext.markTransactionComplete(true);
			FwBatchTransactionContext.finishTransaction(true);
		}
	}

	/*
	 * transform reason for closure
	 */
	private static String transformReasonForClosure(String closureReason, boolean isGrsAmtPreviousLess,
			boolean isUpdateForMissingCases) {
		String val = null;
		if (closureReason != null) {
			// The first matching code wins, so the order of these branches decides the result.
			// ED0145 gives 01, except during a missing-cases update where the previous gross
			// amount is not less; that case falls through to 12.
			if (isUpdateForMissingCases && isGrsAmtPreviousLess && closureReason.contains("ED0145")) {
				val = "01";
			} else if (!isUpdateForMissingCases && closureReason.contains("ED0145")) {
				val = "01";
			} else if (closureReason.contains("ED0705")) {
				val = "03";
			} else if (closureReason.contains("ED0420") || closureReason.contains("ED0425")) {
				val = "04";
			} else if (closureReason.contains("ED0500")) {
				val = "07";
			} else if (closureReason.contains("ED0725")) {
				val = "08";
			} else if (closureReason.contains("ED0705")) {
				val = "10";
			} else if (closureReason.contains("ED0765")) {
				val = "11";
			} else if (closureReason.contains("ED0145")) {
				val = "12";
			} else if (closureReason.contains("ED0745")) {
				val = "13";
			} else if (closureReason.contains("ED2002")) {
				val = "14";
			} else if (closureReason.contains("ED0090") || closureReason.contains("ED1020")
					|| closureReason.contains("ED0825") || closureReason.contains("ED0410")
					|| closureReason.contains("ED0725") || closureReason.contains("ED0055")) {
				val = "16";
			} else if (closureReason.contains("ED0320")) {
				val = "19";
			} else if (closureReason.contains("ED0455") || closureReason.contains("ED0510")
					|| closureReason.contains("ED0515") || closureReason.contains("ED0375")
					|| closureReason.contains("ED0040") || closureReason.contains("ED0380")
					|| closureReason.contains("ED0905") || closureReason.contains("ED0675")
					|| closureReason.contains("ED0305")) {
				val = "99";
			} else {
				val = "99";
			}
		} else {
			// A null reason and any reason not listed above both map to 99.
			val = "99";
		}
		return val;
	}

	/*
	 * returns month values for particular quarter
	 */
	private static List<Integer> findMonthsInQuarterForHPB(int quarter) {
		// zero based month ids
		List<Integer> q1 = Arrays.asList(0, 1, 2);
		List<Integer> q2 = Arrays.asList(3, 4, 5);
		List<Integer> q3 = Arrays.asList(6, 7, 8);
		List<Integer> q4 = Arrays.asList(9, 10, 11);
		List<Integer> q5;
		// Each quarter maps to the three zero-based calendar months before it, and quarter 1 wraps
		// to 9, 10 and 11. For example, quarter 2 gives 0, 1 and 2. Any quarter outside 1 to 4
		// returns null, so callers must handle that.
		switch (quarter) {
		case 1:
			q5 = q4;
			break;
		case 2:
			q5 = q1;
			break;
		case 3:
			q5 = q2;
			break;
		case 4:
			q5 = q3;
			break;
		default:
			q5 = null;
		}
		return q5;
	}

	@Override
	public void mergeLegacy(String filePath, String legacyFilePath, String jobId, Timestamp asOfDt,
			JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary,
			NGBatchPropertyContext propertyContext) throws Exception {
		asOfDate = asOfDt;
		// With a filePath of /a/b/x.dat, the data directory becomes /a/b/federal/tanf. A path with
		// no slash makes substring(0, -1) throw. An empty path keeps whatever directory an earlier
		// call on this instance set.
		if (StringUtils.isNotEmpty(filePath)) {
			dataDirectory = filePath.substring(0, filePath.lastIndexOf("/")) + "/federal/tanf";
		}
		if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
			legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
		}
		String spacesFileNameSecOne = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199OpenedCasesDat").toString();
		String spacesFileNameSecTwo = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199ClosedCasesDat").toString();
		String spacesFileNameSecThree = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199AggrReportDat").toString();
		List<String> legacyFilesList = getLegacyFiles(propertyContext);
		String legacyFileNameSecOne = "";
		String legacyFileNameSecTwo = "";
		String legacyFileNameSecThree = "";
		// If several legacy files contain the same marker, the last one in the list is used.
		if (legacyFilesList != null && legacyFilesList.size() > 0) {
			for (String legacyFile : legacyFilesList) {
				if (legacyFile.contains("InLACF03SLgy")) {
					legacyFileNameSecOne = legacyFile;
				} else if (legacyFile.contains("InLACF04SLgy")) {
					legacyFileNameSecTwo = legacyFile;
				} else if (legacyFile.contains("InLACF05SLgy")) {
					legacyFileNameSecThree = legacyFile;
				}
			}
		}
		// A section is merged only when its legacy file was found. The merged lines then overwrite
		// that section's spaces file.
		if (null != legacyFileNameSecOne && !"".equalsIgnoreCase(legacyFileNameSecOne)) {
			List<String> recordsToBeWritten = mergedLines(legacyFileNameSecOne, spacesFileNameSecOne, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecOne);
		}
		if (null != legacyFileNameSecTwo && !"".equalsIgnoreCase(legacyFileNameSecTwo)) {
			List<String> recordsToBeWritten = mergedLines(legacyFileNameSecTwo, spacesFileNameSecTwo, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecTwo);
		}
		if (null != legacyFileNameSecThree && !"".equalsIgnoreCase(legacyFileNameSecThree)) {
			List<String> recordsToBeWritten = mergedLinesForSection3(legacyFileNameSecThree, spacesFileNameSecThree,
					jobId, jobContext, stepContext);
			writeToFile(recordsToBeWritten, spacesFileNameSecThree);
		}
	}

	@Override
	public void mergeLegacyHPB(String filePath, String legacyFilePath, String jobId, Timestamp asOfDt,
			JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary,
			NGBatchPropertyContext propertyContext) throws Exception {
		asOfDate = asOfDt;
		if (StringUtils.isNotEmpty(filePath)) {
			dataDirectory = filePath.substring(0, filePath.lastIndexOf("/")) + "/federal/tanf";
		}
		if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
			legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
		}
		String spacesFileHPB = new StringBuilder().append(dataDirectory).append("/")
				.append("InSndOnrAcf199WorkMsrReportDat").toString();
		List<String> legacyFilesList = getLegacyFilesHPB(propertyContext);
		String legacyFileNameHPB = "";
		if (legacyFilesList != null && legacyFilesList.size() > 0) {
			for (String legacyFile : legacyFilesList) {
				// Only the InLACF02SLgy legacy file is merged into the work measure report.
				if (legacyFile.contains("InLACF02SLgy")) {
					legacyFileNameHPB = legacyFile;
				}
			}
		}
		if (StringUtils.isNotEmpty(legacyFileNameHPB)) {
			List<String> recordsToBeWritten = mergedLinesHPB(legacyFileNameHPB, spacesFileHPB, jobId, jobContext,
					stepContext);
			writeToFile(recordsToBeWritten, spacesFileHPB);
		}
	}

	/*
	 * merge spaces and legacy file for section1 and section2
	 */
	private List<String> mergedLines(String legacyFile, String spacesFile, String jobId, JobContext jobContext,
			StepContext stepContext) {
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String trailer = "";
		int totalRecords = 0;
		try {
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				spacesLines.add(iterator.nextLine());
			}
			// The spaces file must end with a trailer that holds a 7-digit record count at
			// characters 7 to 13. An empty spaces file makes get(-1) throw an
			// IndexOutOfBoundsException, which this catch does not handle.
			trailer = spacesLines.get(spacesLines.size() - 1);
			String strCountOfRecords = trailer.substring(7, 14);
			spacesLines.remove(spacesLines.size() - 1);

			// The first reader has to be closed before the variable is reused, because the finally
			// block only closes the last iterator assigned.
			LineIterator.closeQuietly(iterator);
			iterator = new LineIterator(new FileReader(legacyFile));
			while (iterator.hasNext()) {
				legacyLines.add(iterator.nextLine());
			}
			if (legacyLines.size() > 1) {
				// The legacy header and trailer are not counted. For example, a spaces count of
				// 0000120 and a 52-line legacy file give 120 + 52 - 2 = 170.
				totalRecords = Integer.parseInt(strCountOfRecords) + legacyLines.size() - 2;
				legacyLines.remove(0); // remove header record
				legacyLines.remove(legacyLines.size() - 1); // remove trailer
															// record
			}
			spacesLines.addAll(legacyLines);
			// The trailer is rebuilt from characters 0 to 6, the new zero-padded count, and
			// characters 14 to 22. The trailer must therefore be at least 23 characters, and
			// anything after that is dropped. A count of 170 is written as 0000170.
			String newTrailer = trailer.substring(0, 7) + String.format("%07d", totalRecords)
					+ trailer.substring(14, 23);

			spacesLines.add(newTrailer);
		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"), e.getMessage(), jobContext, stepContext,
					jobId);

		} finally {
			LineIterator.closeQuietly(iterator);
		}
		return spacesLines;
	}

	/*
	 * merge spaces and legacy file for HPB
	 */
	private List<String> mergedLinesHPB(String legacyFile, String spacesFile, String jobId, JobContext jobContext,
			StepContext stepContext) {
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<String>();
		List<String> legacyLines = new ArrayList<String>();
		String trailer = "";
		try {
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				spacesLines.add(iterator.nextLine());
			}
			// Unlike the section 1 and 2 merge, this trailer is put back unchanged, with no
			// recount of the records.
			trailer = spacesLines.get(spacesLines.size() - 1);
			spacesLines.remove(spacesLines.size() - 1);

			LineIterator.closeQuietly(iterator);
			iterator = new LineIterator(new FileReader(legacyFile));
			while (iterator.hasNext()) {
				legacyLines.add(iterator.nextLine());
			}
			if (legacyLines.size() > 1) {
				legacyLines.remove(0); // remove header record
				legacyLines.remove(legacyLines.size() - 1); // remove trailer
															// record
			}
			spacesLines.addAll(legacyLines);

			spacesLines.add(trailer);

		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation : {}", e.getMessage());
			recordException(INUtility.getExceptionDescription("IN-TFACF-ONR-5"), e.getMessage(), jobContext, stepContext,
					jobId);

		} finally {
			LineIterator.closeQuietly(iterator);
		}
		return spacesLines;
	}
}
