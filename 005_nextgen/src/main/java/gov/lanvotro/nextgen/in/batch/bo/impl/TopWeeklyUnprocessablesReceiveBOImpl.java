/*
 * Turns weekly rejected-record input into report rows and writes them to an Excel workbook. For
 * each body record, a nine-digit SSN is cut from the agency input text and used to look up the
 * individual's current row and their first case. The amount is also parsed from that text, and the
 * error codes are expanded into descriptions from the INTOPERRORCODES reference table.
 * writeToExcel then lays the rows out under a fixed header, adds a trailer with the run time and
 * error total, and updates the file status.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveTrailerRec;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklyUnprocessablesReceiveBO;
import gov.lanvotro.nextgen.in.batch.vo.InTopWeeklyUnprocessablesReceiveInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;

@Named
public class TopWeeklyUnprocessablesReceiveBOImpl implements TopWeeklyUnprocessablesReceiveBO
{
	/**
	 * Reference table name passed to FwReferenceTableManager when each two-character error code is
	 * translated to its DESCRIPTION column.
	 */
	private static String INTOPERRORCODES = "INTOPERRORCODES";	
	private static String WORKSHEET_NAME = "TOP_Unprocessables_Receive";


	/**
	 * Single-record variant: fills the same fields as the batch method except SSN and error count,
	 * and returns an empty output object when inputRecord is null.
	 */
	@Override
	public TopWeeklyUnprocessablesReceiveOutput createOutputObject(TopWeeklyUnprocessablesReceiveRec inputRecord, Timestamp asOfDate) throws Exception 
	{
		String processableInput = null;
		String errorCode = null;
		TopWeeklyUnprocessablesReceiveOutput outputObject = new TopWeeklyUnprocessablesReceiveOutput();
		DcIndvCargo dcIndvCargo = null;

		if(inputRecord != null)
		{
			processableInput = inputRecord.getAgencyInputRecord();
			// The SSN occupies characters 36 to 44 of the agency input record (substring end index
			// 45 is exclusive); Long.parseLong throws on blanks or non-digits.
			long ssn = Long.parseLong(processableInput.substring(0+36, 9+36));
			outputObject.setIndvId(getIndvIdCargo(ssn).getIndvId());
			outputObject.setCaseNumber(getCaseNumber(ssn));
			// The amount is the twelve characters at positions 134 to 145, parsed as a double.
			outputObject.setAmount(Double.parseDouble(processableInput.substring(98+36, 110+36)));
			
			dcIndvCargo = getIndvIdCargo(ssn);
			outputObject.setFirstName(dcIndvCargo.getFirstName());
			outputObject.setLastName(dcIndvCargo.getLastName());
			
			errorCode = inputRecord.getTopErrorCodes();
			outputObject.setErrorCode(errorCodeFormatter(errorCode));
			
			// The description lookup receives the comma-joined codes, so its output keeps the same
			// order as the error code field.
			outputObject.setErrorDescription(setErrorCodeDescription(errorCodeFormatter(errorCode)));
		}
		
		return outputObject;					
	}
	
	
	/**
	 * Finds the individual by SSN, then their case rows by individual id, and returns the case
	 * number of the first row. With no individual or no case row, it returns whatever a freshly
	 * built DcCaseIndividualCargo holds.
	 */
	private long getCaseNumber(long ssn) throws FrameworkException, ApplicationException
	{
		DcIndvCargo indvCargo = getIndvIdCargo(ssn);
		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
		
		if(indvCargo != null)
		{
			long indvId = indvCargo.getIndvId();
			dcCaseIndvCargo.setIndvId(indvId);
			
			DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
			DcCaseIndividualCargo[] dcCaseIndividualArray = null;
			
			dcCaseIndividualArray = (DcCaseIndividualCargo[])
					dcCaseIndividualCollection.select("findByIndvId",
							new Object[] {dcCaseIndvCargo});
			if(dcCaseIndividualArray != null && dcCaseIndividualArray.length > 0)
			{
				dcCaseIndvCargo = dcCaseIndividualArray[0];
			}
		}
		return dcCaseIndvCargo.getCaseNum();
	}
	
	/**
	 * Runs the findBySsnCurRow query and returns its first row. When nothing matches, it returns
	 * the probe cargo, which carries only the SSN, so the caller's name and id getters read unset
	 * values rather than failing.
	 */
	private DcIndvCargo getIndvIdCargo(long ssn) throws FrameworkException, ApplicationException
	{
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo[] dcIndvArray = null;
		dcIndvCargo.setSsn(ssn);
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		
		dcIndvArray = 	(DcIndvCargo[])
				dcIndvCollection.select("findBySsnCurRow",
						new Object[] {dcIndvCargo});
		if(dcIndvArray != null && dcIndvArray.length > 0)
		{
			dcIndvCargo = dcIndvArray[0];
		}
		return dcIndvCargo;
	}
	
	/**
	 * Reads up to ten two-character codes from the start of the string and joins them with commas.
	 * It stops at the first pair that FwUtil.isNothing treats as empty. For example, "A1B2"
	 * followed by blanks yields "A1,B2". It returns null when the first pair is empty.
	 */
	private static String errorCodeFormatter(String errorString)
	{
		String output = null;
		
		for(int i = 0; i < 20; i+=2)
		{
			if(i < errorString.length()) 
			{
				if(FwUtil.isNothing(errorString.substring(i, i+2)))
				{
					return output;
				}
				else
				{
					if(i == 0)
					{
						output = errorString.substring(i, i+2);
					}
					else
					{
						output = output + "," + errorString.substring(i, i+2);
					}
				}
			}
		}
		
		return output;
	}
	
	//Setting "ErrorCodeDescription field"
	private String setErrorCodeDescription(String errorCodes) throws Exception
	{
		String [] errorCode= errorCodes.split(",");
		String errorCodeDescription = null;
	
		errorCodeDescription = FwReferenceTableManager.getValueByColumn(true, INTOPERRORCODES,errorCode[0], "DESCRIPTION");
		for(int i=1;i<errorCode.length;i++)
		{
			errorCodeDescription = errorCodeDescription + "," + FwReferenceTableManager.getValueByColumn(true, INTOPERRORCODES,errorCode[i], "DESCRIPTION");
		}
		return errorCodeDescription;
		
	}


	/**
	 * Batch variant that builds one output object per body record under the job summary. The list
	 * is placed in the map before the loop, so when a record throws, the objects already built are
	 * still returned and the remaining records are skipped.
	 */
	@Override
	public Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>> createOutputObject(
			InTopWeeklyUnprocessablesReceiveInput inputRecord, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException 
	{
		List<TopWeeklyUnprocessablesReceiveOutput> outputList = new ArrayList<TopWeeklyUnprocessablesReceiveOutput>();
		Map<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>> resultMap = new HashMap<NGBatchJobSummaryVo, List<TopWeeklyUnprocessablesReceiveOutput>>();
		
		if(inputRecord != null)
		{
			NGBatchJobSummaryVo summaryVo = inputRecord.getSummaryVo();
			resultMap.put(summaryVo, outputList);
			List<TopWeeklyUnprocessablesReceiveRec> bodyRecList = inputRecord.getBodyRecord();
			TopWeeklyUnprocessablesReceiveTrailerRec trailerRec = inputRecord.getTrailerRecord();
			
			String processableInput = null;
			String errorCode = null;
			DcIndvCargo dcIndvCargo = null;
			
			try
			{
				for(TopWeeklyUnprocessablesReceiveRec bodyRec : bodyRecList)
				{
					TopWeeklyUnprocessablesReceiveOutput outputObject = new TopWeeklyUnprocessablesReceiveOutput();
					processableInput = bodyRec.getAgencyInputRecord();
					long ssn = Long.parseLong(processableInput.substring(0+36, 9+36));
					outputObject.setSsn(Long.toString(ssn));
					outputObject.setIndvId(getIndvIdCargo(ssn).getIndvId());
					outputObject.setCaseNumber(getCaseNumber(ssn));
					outputObject.setAmount(Double.parseDouble(processableInput.substring(98+36, 110+36)));
					
					dcIndvCargo = getIndvIdCargo(ssn);
					outputObject.setFirstName(dcIndvCargo.getFirstName());
					outputObject.setLastName(dcIndvCargo.getLastName());

					errorCode = bodyRec.getTopErrorCodes();
					outputObject.setErrorCode(errorCodeFormatter(errorCode));
					outputObject.setErrorDescription(setErrorCodeDescription(errorCodeFormatter(errorCode)));
					// Every row carries the same errors-found value from the file's trailer
					// record; writeToExcel later prints it once from the first row.
					outputObject.setErrorCount(trailerRec.getErrorsFound());
								
					outputList.add(outputObject);
				}
			}
			catch(Exception e)
			{	
				// Failures are counted on the summary and logged as a TECH002 exception record
				// instead of being rethrown, so the step continues with a partial list.
				summaryVo.updateCountMap("Total number of technical errors");
				NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
								asOfDate, 
								jobContext.getExecutionId(),
								stepContext.getStepExecutionId(), 
								this.getClass().getSimpleName(), 
								"TECH002", 
								"Batch",
								"Failure to insert record into database : " + e.getMessage(),
								jobContext.getJobName(),
								"BODY",
								0,
								false);
			}
		}	
		return resultMap;
	}


	/**
	 * Builds an eight-column sheet: row 0 holds the header, and rows 1 to n hold one output object
	 * each. One blank row follows, then the trailer. Any exception is counted and recorded under
	 * IN-RVTPU-WLY-1 rather than propagated.
	 */
	@Override
	public void writeToExcel(List<TopWeeklyUnprocessablesReceiveOutput> output, String reportFilePath, Timestamp asOfDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws IOException, GenericBatchException 
	{
		try
		{
		XSSFWorkbook workbook = new XSSFWorkbook();
		XSSFSheet sheet = workbook.createSheet(WORKSHEET_NAME);
		
		// Column order in this array must match the header cells written below.
		Object[][] excelOutput = new Object[output.size()][8];
		
		int i = 0;
		for(TopWeeklyUnprocessablesReceiveOutput tempObj : output)
		{
			excelOutput[i][0] = Long.toString(tempObj.getCaseNumber());
			excelOutput[i][1] = Long.toString(tempObj.getIndvId());
			excelOutput[i][2] = tempObj.getFirstName();
			excelOutput[i][3] = tempObj.getLastName();
			excelOutput[i][4] = tempObj.getSsn();
			excelOutput[i][5] = tempObj.getAmount();
			excelOutput[i][6] = tempObj.getErrorCode();
			excelOutput[i][7] = tempObj.getErrorDescription();
			i++;
		}
				
		
		int rowCount = 1;
		Row header = sheet.createRow(0);
		header.createCell(0).setCellValue("Case Number");
		header.createCell(1).setCellValue("Client ID");
		header.createCell(2).setCellValue("First Name");
		header.createCell(3).setCellValue("Last Name");
		header.createCell(4).setCellValue("SSN");
		header.createCell(5).setCellValue("Dollar Amount");
		header.createCell(6).setCellValue("Error Code");
		header.createCell(7).setCellValue("Error Description");
		
		for (Object[] aBook : excelOutput) 
		{
			Row row = sheet.createRow(rowCount);
			int columnCount = 0;

			// Only String, Integer and Double values get a cell value. A null or other type leaves
			// that cell empty, and columnCount still advances so the later columns stay aligned.
			for (Object field : aBook) 
			{
				Cell cell = row.createCell(columnCount++);
				if (field instanceof String) 
				{
					cell.setCellValue((String) field);
				} 
				else if (field instanceof Integer) 
				{
					cell.setCellValue((Integer) field);
				}
				else if (field instanceof Double) 
				{
					cell.setCellValue((Double) field);
				}

			}

			rowCount++;
		}
				
		// The extra increment leaves a blank row before the trailer. For example, with three rows,
		// data fills rows 1 to 3, the loop leaves rowCount at 4, and the trailer lands on row 5.
		rowCount++;
		Row trailer = sheet.createRow(rowCount);
		trailer.createCell(0).setCellValue("Date and time of the batch:" + new DateTime());
		// With no rows, the trailer reports zero, because the error count is otherwise read from
		// the first row.
		String errorCount = "0";
		if(!output.isEmpty())
		{
			errorCount = output.get(0).getErrorCount();
		}
		trailer.createCell(1).setCellValue("Total errors:" + errorCount);
					
		try (FileOutputStream outputStream = new FileOutputStream(reportFilePath))
		{
			workbook.write(outputStream);
		}

		NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
		// The file status is updated with the number of data rows written, excluding the header
		// and trailer.
		ngBatchCombinerBatchlet.updateFileStatus(output.size(), jobContext,reportFilePath);
		}
		catch(Exception e)
		{
			summaryVo.updateCountMap("Total number of technical errors");
			NGExceptionHandler.insertExceptionRecord( 
					jobContext.getJobName(),
					asOfDate,
					jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), 
					this.getClass().getSimpleName(), 
					INUtility.getExceptionCode("IN-RVTPU-WLY-1"),
					INUtility.getExceptionDescription("IN-RVTPU-WLY-1"), 
					INUtility.getExceptionDescription("IN-RVTPU-WLY-1") + e.getMessage(),
					jobContext.getJobName(),
					"BODY",
					0,
					false);	
		}
		
		
	}

}
