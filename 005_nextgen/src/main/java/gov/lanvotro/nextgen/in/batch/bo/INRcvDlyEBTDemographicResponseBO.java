package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InRcvDlyDemographicResponseReportContent;

import java.io.IOException;
import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Reads a demographic response file, validates the record details and generates report and error
 * files. readFile declares only GenericBatchException, while both generate methods declare plain
 * Exception. generateErrorFile takes the contexts and process date; generateFile takes neither.
 * validateDemographicRecordDetails returns a boolean and declares IOException as well as the
 * framework exceptions, so callers must handle I/O failures from it.
 */
public interface INRcvDlyEBTDemographicResponseBO {

	/**
	 * This method response for generating an error file
	 * 
	 * @param hhsdNumber
	 * @param absentParent1ssn
	 * @param tanfCaseNumber
	 * @param inRcvDlyDemographicResponseReportContent
	 * @param jobContext
	 * @param stepContext
	 * @param processDate
	 * @always returns void.
	 */
	public void generateErrorFile(String hhsdNumber, String absentParent1ssn, String tanfCaseNumber,
			InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent, JobContext jobContext,
			StepContext stepContext, Timestamp processDate) throws Exception;

	/**
	 * This method response for Generating a report file
	 * 
	 * @param hhsdNumber
	 * @param absentParent1ssn
	 * @param tanfCaseNumber
	 * @param inRcvDlyDemographicResponseReportContent
	 * @always returns void
	 */
	public void generateFile(String hhsdNumber, String absentParent1ssn, String tanfCaseNumber,
			InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent) throws Exception;

	/**
	 * This method response for reading an input file
	 * 
	 * @param filename
	 * @param jobContext
	 * @param stepContext
	 * @param hhsdNumber
	 * @param processDate
	 * @return InRcvDlyDemographicResponseReportContent genericInputData
	 * @throws GenericBatchException
	 */
	public InRcvDlyDemographicResponseReportContent readFile(String filename, JobContext jobContext,
			StepContext stepContext, String hhsdNumber, Timestamp processDate) throws GenericBatchException;

	/**
	 * This method performs operations on the details of demographic record
	 * file.
	 * 
	 * @param inRcvDlyDemographicResponseReportContent
	 * @param jobId
	 * @param tempFolder
	 * @param filePath
	 * @param legacyFilePath
	 * @param nGBatchJobSummaryVo
	 * @param jobContext
	 * @param stepContext
	 * @param splitFileName
	 * @param parallelRunId
	 * @param asOfDate
	 * @throws IOException
	 * @return true/false
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean validateDemographicRecordDetails(
			InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent, String jobId,
			String tempFolder, String filePath, String legacyFilePath, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			JobContext jobContext, StepContext stepContext, String splitFileName, String parallelRunId,
			Timestamp asOfDate) throws ApplicationException, FrameworkException, IOException;

}
