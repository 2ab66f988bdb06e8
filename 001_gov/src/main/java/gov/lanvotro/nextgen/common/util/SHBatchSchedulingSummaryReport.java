/*
 * Collects counts and text lines during a scheduling batch run and turns them into a summary
 * report and an exceptions report through the GenericBatchController it was built with. Callers
 * store totals through setters and call setApproach to open a section. They call setReportLine to
 * add one row of per-employee counts to buffer, and exception headings and rows go into
 * exceptionBuffer the same way. The generate methods then read these counts and buffers.
 * generateReportToDB and generateLTCReportToDB split buffer into lines and pass them as a title
 * plus body, generateSummaryReport writes them to the BatchSchedulingRpt output file, and
 * generateExceptionsToDB writes exception lines one record at a time. Most methods rethrow
 * failures as GenericBatchException with a method-specific message prefix.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedWriter;
import java.util.ArrayList;

public class SHBatchSchedulingSummaryReport {


	/**
	 * Supplies formatting, output files and report writing for every generate and write method;
	 * stays null when the no-argument constructor is used.
	 */
	private GenericBatchController batchController = null;
	/**
	 * Count fields are static, so every instance in the JVM reads and writes the same values, and
	 * they persist from one instance to the next until a setter overwrites them; the generate
	 * methods print whatever values are current.
	 */
	private static int caseLoadCount = 0;
	private static int scheduledCLCount = 0;
	private static int unScheduledCLCount = 0;
	private static int caseBankCount = 0;
	private static int scheduledCBCount = 0;
	private static int unScheduledCBCount = 0;
	private static int caseLoadOvrBkgCount = 0;
	private static int scheduledCLOBCount = 0;
	private static int unScheduledCLOBCount = 0;
	private static int sendNWOACount = 0;
	private static int unSchdWOCorrCount = 0;
	private static int cmaCaseCount = 0;
	private static int noCmaCaseCount = 0; 
	private static int totalSchdCount = 0; 

	/**
	 * Per-employee row values read by setReportLine; the last four are cleared after each row is
	 * written, while employee and unit are not.
	 */
	private static int employee = 0;
	private static int unit = 0;
	private static int caseCount = 0;
	private static int corrCount = 0;
	private static int scheduledCount = 0;
	private static int noTimeCount = 0;

	/**
	 * Run start and end times handed to the controller with the summary report by
	 * generateSummaryReport.
	 */
	private String sTime = "";
	private String eTime = ""; 
	private String message = "";

	private String[] exceptionReportColumnNames = { "", "", "" };
	/**
	 * Widths for writeExceptionRecord: case number, program code and exception text are passed to
	 * formatString with 10, 10 and 50 respectively.
	 */
	private int[] exceptionReportColumnWidths = { 10, 10, 50 };
	/**
	 * Reused by writeExceptionRecord for each record; created on first use and emptied before and
	 * after each write.
	 */
	private StringBuffer exceptionRecord = null;
	private BufferedWriter bufWriterSummary = null;
	/**
	 * Summary text built by setApproach and setReportLine; each section and row starts with a
	 * newline, so splitting it yields an empty first line.
	 */
	private StringBuffer buffer = new StringBuffer();
	/**
	 * Exception text built by the heading and line methods below and emitted by
	 * generateExceptionsToDB.
	 */
	private StringBuffer exceptionBuffer = new StringBuffer();
	private String typeOfApproach = "";

	/**
	 * Leaves batchController null, so any method that calls the controller then fails; the report
	 * and write methods need the other constructor.
	 */
	public SHBatchSchedulingSummaryReport() {

	}

	public SHBatchSchedulingSummaryReport(GenericBatchController aBatchController) {

		batchController = aBatchController;
	}


	/**
	 * Sends the summary to the controller as a string array: index 0 is the title, then fourteen
	 * labelled totals, then one entry per line of buffer.
	 */
	public void generateReportToDB() throws GenericBatchException {

		try {
			ArrayList list = new ArrayList();

			// Each label goes through formatString with the same width argument of 75 and its
			// count is concatenated after it, so the values follow labels formatted alike.
			list.add(batchController.formatString("Scheduling Summary Report", 75));

			list.add(batchController.formatString("Total number of Caseload Cases :", 75) + String.valueOf(caseLoadCount));
			list.add(batchController.formatString("Total number of Caseload scheduled cases for Interviews :", 75) +String.valueOf(scheduledCLCount));
			list.add(batchController.formatString("Total number of Caseload unscheduled cases with no time slots :", 75) + String.valueOf(unScheduledCLCount));
			list.add(batchController.formatString("Total number of Casebank Cases :", 75) + String.valueOf(caseBankCount));
			list.add(batchController.formatString("Total number of Casebank scheduled cases for Interviews :", 75) + String.valueOf(scheduledCBCount));
			list.add(batchController.formatString("Total number of Casebank unscheduled cases with no time slots :", 75)+ String.valueOf(unScheduledCBCount));
			list.add(batchController.formatString("Total number of Caseload OverBooking Cases :", 75) + String.valueOf(caseLoadOvrBkgCount));
			list.add(batchController.formatString("Total number of Caseload Overbooking scheduled cases for Interviews :", 75) +String.valueOf(scheduledCLOBCount));
			list.add(batchController.formatString("Total number of Caseload Overbooking unscheduled cases with no time slots :", 75) +String.valueOf(unScheduledCLOBCount));
			list.add(batchController.formatString("Total number of cases scheduled :" , 75)+ String.valueOf(totalSchdCount));
			list.add(batchController.formatString("Total number of cases unscheduled with no Correspondence Dates :" , 75)+ String.valueOf(unSchdWOCorrCount));
			list.add(batchController.formatString("Total number of Send Notices without Appt Cases :" , 75)+ String.valueOf(sendNWOACount));
			list.add(batchController.formatString("Total number of CMA Cases triggered for 1830L/1015A :" , 75)+ String.valueOf(cmaCaseCount));
			list.add(batchController.formatString("Total number of CMA Cases Not Triggered not having Case Assignment :" , 75)+ String.valueOf(noCmaCaseCount));

			// split the accumulated report text into one list entry per line
			String newLine = null;
			if (buffer != null) {
				StringBuffer buf = new StringBuffer();
				// The appended newline terminates the last segment so the loop below emits it;
				// without it, text after the final newline would be dropped. The newline stays in
				// buffer afterwards.
				buffer.append('\n');

				String line = buffer.toString();
				int linelen = line.length();

				if (line != null && linelen > 0) {
					// Example: a buffer holding newline, CASELOAD, newline, === becomes, after the
					// added newline, the entries empty, CASELOAD and ===; every newline flushes
					// buf, even when it is empty.
					for (int i = 0; i < linelen; i++) {
						char a = line.charAt(i);
						if (a != '\n') {
							buf.append(a);
						}

						else {
							newLine = buf.toString();
							list.add(newLine);
							buf = new StringBuffer();
						}
					}
				}
			}

			int listSize = list.size();
			String[] reportBodyLines = new String[listSize];
			String[] columnTypes = new String[listSize];
			String line = "";
			for (int i = 0; i < listSize; i++) {
				line = (String) list.get(i);
				reportBodyLines[i] = line;
				// Only the first entry is marked TITLE; every other line, including the empty one
				// from buffer's leading newline, is BODY.
				if (i == 0) {
					columnTypes[i] = "TITLE";
				} else
					columnTypes[i] = "BODY";
			}

			batchController.generateReport(reportBodyLines, columnTypes);
		} catch (Exception e) {

			// The text keeps only the caught exception's message; the exception itself travels as
			// the cause.
			message = "Error in generateReportToDB :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	 

	/**
	 * Writes the same fourteen totals as two-column rows, with the run times and a single header
	 * line, to the BatchSchedulingRpt output file.
	 */
	public void generateSummaryReport() throws GenericBatchException {

		String[] rpHeader = { "Batch Scheduling Summary Report" };

		try {

			// Each row is a formatted label and its value; the last row puts the whole buffer
			// text, newlines included, in the label column with an empty value.
			String[][] reportBodyLines = {
					{ batchController.formatString("Total number of Caseload Cases :", 75), String.valueOf(caseLoadCount) },
					{ batchController.formatString("Total number of Caseload scheduled cases for Interviews :",75), String.valueOf(scheduledCLCount)},
					{ batchController.formatString("Total number of Caseload unscheduled cases with no time slots :", 75), String.valueOf(unScheduledCLCount) },
					{ batchController.formatString("Total number of Casebank Cases :", 75), String.valueOf(caseBankCount) },
					{ batchController.formatString("Total number of Casebank scheduled cases for Interviews :", 75),String.valueOf(scheduledCBCount) },
					{ batchController.formatString("Total number of Casebank unscheduled cases with no time slots :", 75),String.valueOf(unScheduledCBCount) },
					{ batchController.formatString("Total number of Caseload OverBooking Cases :", 75),String.valueOf(caseLoadOvrBkgCount) },
					{ batchController.formatString("Total number of Caseload Overbooking scheduled cases for Interviews :", 75),String.valueOf(scheduledCLOBCount)},
					{ batchController.formatString("Total number of Caseload Overbooking unscheduled cases with no time slots :", 75),String.valueOf(unScheduledCLOBCount) },
					{ batchController.formatString("Total number of cases scheduled :" , 75),String.valueOf(totalSchdCount)},
					{ batchController.formatString("Total number of cases unscheduled with no Correspondence Dates :" , 75),String.valueOf(unSchdWOCorrCount)},
					{ batchController.formatString("Total number of Send Notices without Appt Cases :" , 75),String.valueOf(sendNWOACount)},
					{ batchController.formatString("Total number of CMA Cases triggered for 1830L/1015A :" , 75),String.valueOf(cmaCaseCount)},
					{ batchController.formatString("Total number of CMA Cases Not Triggered not having Case Assignment :" , 75),String.valueOf(noCmaCaseCount)},
					{ buffer.toString(),""}};

			// The stream from the controller's FwBatchFile is cast to BufferedWriter; if it is
			// another type, the ClassCastException is wrapped below.
			FwBatchFile opBatFile = batchController.getOutputFileName("BatchSchedulingRpt");
			bufWriterSummary = (BufferedWriter) opBatFile.getBufferedStream();
			batchController.generateReport(rpHeader, "summaryRpt", sTime,eTime, reportBodyLines, bufWriterSummary, " ");

		} catch (Exception e) {

			message = "Error in generateSummaryReport : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}

	}

	/**
	 * Appends one fixed-column row for the current employee to buffer, then clears the four
	 * per-row counts so the next row starts at zero. When caseCount is 0 it writes nothing and
	 * keeps the counts.
	 */
	public void setReportLine() throws GenericBatchException {

		StringBuffer outline = new StringBuffer();

		String pipe = "|";

		// column separator positions within the fixed-width report line
		int offset1 = 10;
		int offset2 = 23;
		int offset3 = 39;
		int offset4 = 53;
		int offset5 = 69;

		try {
			if (caseCount != 0) {
					outline.append("                                                                               ");

					// insert shifts later characters right instead of overwriting, so each value
					// and pipe starts at its given index while trailing spaces pile up. Example:
					// employee 4521 at index 1 gives a space and 4521 at indexes 0 to 4, and the
					// pipe at index 10 leaves five spaces between; a value too long for its gap is
					// split by the next insert.
					outline.insert(1, employee);
					outline.insert(offset1, pipe);
					outline.insert(13, unit);
					outline.insert(offset2, pipe);
					outline.insert(28, caseCount);
					outline.insert(offset3, pipe);
					outline.insert(44, scheduledCount);
					outline.insert(offset4, pipe);
					outline.insert(58, corrCount);
					outline.insert(offset5, pipe);
					outline.insert(73, noTimeCount);

					// The leading newline matches the section headers from setApproach, so the
					// generate methods split each row into its own line.
					buffer.append('\n' + outline.toString());

					// employee and unit are left as they are, so they carry over unless set again.
					caseCount = 0;
					scheduledCount = 0;
					corrCount = 0;
					noTimeCount = 0;
			  
			}

		} catch (Exception e) {
			message = "Error in setReportLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}

	}
 
	/**
	 * Writes exceptionBuffer to the controller's exception output one line per record, a title
	 * line first and then each buffered line. When the buffer is empty the list stays empty and
	 * nothing is written.
	 */
	public void generateExceptionsToDB() throws GenericBatchException {

		try {
			ArrayList list = new ArrayList();

			if (exceptionBuffer != null && exceptionBuffer.length() > 0) {
				list.add(batchController.formatString(
						"Scheduling Exceptions Report", 75));

				// split the accumulated exception text into one list entry per line
				StringBuffer buf = new StringBuffer();
				// As in generateReportToDB, the appended newline flushes the last segment and
				// remains in exceptionBuffer.
				exceptionBuffer.append('\n');

				String line = exceptionBuffer.toString();
				int lineLen = line.length();
				String newLine = null;

				if (line != null && lineLen > 0) {
					for (int i = 0; i < lineLen; i++) {
						char a = line.charAt(i);
						if (a != '\n') {
							buf.append(a);
						}

						else {
							newLine = buf.toString();
							list.add(newLine);
							buf = new StringBuffer();
						}
					}
				}
			}

			String exceptionBodyLine = "";
			String columnType = "";
			int listSize = list.size();
			for (int i = 0; i < listSize; i++) {
				exceptionBodyLine = (String) list.get(i);
				// Both branches pass level Info and an empty second argument; only the TITLE or
				// BODY type differs.
				if (i == 0) {
					columnType = "TITLE";
					batchController.writeExceptionRecord("Info", "",
							exceptionBodyLine, columnType,true);
				} else {
					columnType = "BODY";
					batchController.writeExceptionRecord("Info", "",
							exceptionBodyLine, columnType,true);
				}
			}

		} catch (Exception e) {
			message = "Error in generateExceptionsToDB :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	 

	/**
	 * Appends an approach label, a title line for a known exception list and a column heading line
	 * to exceptionBuffer. CL, CB and CLOB map to fixed labels and any other non-empty code is
	 * appended as given; an unknown title adds no title line but still gets the heading.
	 */
	public void setExceptionHeading(String approach, String title) throws GenericBatchException {

		try {
			if (approach != null && approach.length() > 0) {
				if (approach.equalsIgnoreCase("CL")) {
					exceptionBuffer.append("\nCASELOAD");
				} else if (approach.equalsIgnoreCase("CB")) {
					exceptionBuffer.append("\nCASEBANK");
				} else if (approach.equalsIgnoreCase("CLOB")) {
					exceptionBuffer.append("\nCASELOAD OVERBOOKING");
				} else
					exceptionBuffer.append('\n' + approach);

			}
			if (title != null && title.length() > 0) {
				if (title.equalsIgnoreCase("hasNoFreeSlots")) {
					exceptionBuffer.append("\nCase/Edgs that do not have free slots");
				} else if (title.equalsIgnoreCase("hasNoCorrespondence")) {
					exceptionBuffer.append("\nCase/Edgs which doesn't have generate date atleast 8 days before schedule date");

				}else if (title.equalsIgnoreCase("hasNoCaseAssignment")) {
					exceptionBuffer.append("\nCMA Case/Edgs that do not have case assignment but correspondence sent");
				} else if (title.equalsIgnoreCase("updatedReviewPendingCd")) {
					exceptionBuffer.append("\nSkipped Case/Edgs updated with Review Pending Code RR");
				} else if (title.equalsIgnoreCase("updatedAllReviewPendingCd")) {
					exceptionBuffer.append("\nNot Authorized cases/Edgs updated with Review Pending Code RR");
				} else if (title.equalsIgnoreCase("hasWrongOfficeAssoc")) {
					exceptionBuffer.append("\nCase/Edg/Emp/Office Discrepancies but correspondence sent");
				} else if (title.equalsIgnoreCase("pickNextRun")) {
					exceptionBuffer.append("\nCase/Edgs which will be picked next run");
				} else if (title.equalsIgnoreCase("updatedCMAReviewPendingCd")) {
					exceptionBuffer.append("\nSkipped CMA Case/Edgs updated with Review Pending Code RR");
				} else if (title.equalsIgnoreCase("notupdatedReviewPendingCd")) {
					exceptionBuffer.append("\nSkipped Case/Edgs NOT updated with Review Pending Code RR");
				} else if (title.equalsIgnoreCase("notupdatedCMAReviewPendingCd")) {
					exceptionBuffer.append("\nSkipped CMACase/Edgs NOT updated with Review Pending Code RR");
				} else if (title.equalsIgnoreCase("CMACasecorrespondenceException")) {
					exceptionBuffer.append("\nSkipped CMACase/Edgs Correspondence not sent");
				} else if (title.equalsIgnoreCase("OfficeDiscCaseCOException")) {
					exceptionBuffer.append("\nSkipped Office Disc Case/Edgs Correspondence not sent");
				}
				 

			}
			StringBuffer content = new StringBuffer();
			content.append( "\n                                        ");

			// office columns are shown only for the office-related exception lists
			if (title.equalsIgnoreCase("hasNoCaseAssignment")
					|| title.equalsIgnoreCase("hasWrongOfficeAssoc")){
				 
				// content starts with a newline at index 0, so each index prints one column left:
				// EDG NUMBER at 17 prints at column 16, where the row methods put the EDG number,
				// and OFF NUM at 32 and OFFICE NAME at 41 line up with the office number at 31 and
				// name at 40.
				content.insert(1, "CASE NUMBER");
				content.insert(17, "EDG NUMBER");
				content.insert(32, "OFF NUM");
				content.insert(41, "OFFICE NAME");
			}

			else {

				content.insert(1, "CASE NUMBER");
				content.insert(17, "EDG NUMBER");
			}
 
			exceptionBuffer.append(content.toString());

		} catch (Exception e) {
			message = "Error in setExceptionHeading : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	 
	/**
	 * Appends an optional info line and then one case and EDG row to exceptionBuffer. Zero means
	 * absent for both numbers; with both zero an empty row is still appended.
	 */
	public void setExceptionLine(String info, int caseNum, int edgNum) 	throws GenericBatchException {

		StringBuffer content = new StringBuffer();
		String caseStr = "";
		String space = " ";

		try {
			// The blank base exists only when caseNum is nonzero; with caseNum 0 and a nonzero
			// edgNum, the insert at offset 1 into the empty buffer throws
			// StringIndexOutOfBoundsException, wrapped below.
			if (caseNum != 0) {
				content.append( "                                        ");
				content.insert(1, caseNum);
				caseStr = String.valueOf(caseNum);
			}
			if (edgNum != 0) {
				// The space goes right after the case digits and the EDG number then starts at
				// index 16. Example: case 123456 fills indexes 1 to 6, the space lands at 7, and
				// the EDG number at 16.
				content.insert(caseStr.length() + 1, space);
				content.insert(16, edgNum);
			}

			if (info != null && info.length() > 0) {
				exceptionBuffer.append('\n' + info);
			}
			exceptionBuffer.append('\n' + content.toString());

			caseNum = 0;
			edgNum = 0;

		} catch (Exception e) {
			message = "Error in setExceptionLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}

	/**
	 * Builds the same row as setExceptionLine under the same zero rules, but returns it with a
	 * trailing newline instead of appending to exceptionBuffer.
	 */
	public String setException(int caseNum, int edgNum) throws GenericBatchException {

		StringBuffer content = new StringBuffer();
		String caseStr = "";
		String space = " ";

		try {
			if (caseNum != 0) {
				content.append( "                                        ");
				content.insert(1, caseNum);
				caseStr = String.valueOf(caseNum);
			}
			if (edgNum != 0) {
				content.insert(caseStr.length() + 1, space);
				content.insert(16, edgNum);
			}

 
			content.append( '\n');

			caseNum = 0;
			edgNum = 0;

		} catch (Exception e) {
			// Shares the setExceptionLine message text, so errors from this method read as coming
			// from setExceptionLine.
			message = "Error in setExceptionLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return content.toString();
	}
	
	/**
	 * Appends only a text line; null or empty info adds nothing.
	 */
	public void setExceptionLine(String info)
			throws GenericBatchException {
		 
		try {
			 

			if (info != null && info.length() > 0) {
				exceptionBuffer.append('\n' + info);
			}
			 
		} catch (Exception e) {
			message = "Error in setExceptionLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}
	
	 
	/**
	 * Formats the case number, program code and exception text into fixed-width columns and writes
	 * them as a Fatl entry to exceptionRpt, returning the controller's status code. The specific
	 * header is set before the try on every call, so a failure there propagates unwrapped.
	 */
	public int writeExceptionRecord(String aCaseNum, String aProgramCode,
			String aException) throws GenericBatchException {		

		batchController.setExceptionSpecificHeader("Batch Scheduling Exception Report");
		String	exceptionSummary = "";
		try{
		    // The column header is rebuilt on every call from the configured names and widths and
		    // passed as the summary argument.
		    StringBuffer exceptionColumnHeader =  new StringBuffer();

		    exceptionColumnHeader.append(batchController
					.formatString(exceptionReportColumnNames[0],	exceptionReportColumnWidths[0]));

			exceptionColumnHeader.append(batchController
					.formatString(exceptionReportColumnNames[1],	exceptionReportColumnWidths[1]));

			exceptionColumnHeader.append(batchController
					.formatString(exceptionReportColumnNames[2],	exceptionReportColumnWidths[2]));
		 
		    exceptionSummary = exceptionColumnHeader.toString();
		    }
		catch (Exception e) {
			message = "Exception while creating exception report header : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		try{
			// Clearing before formatting keeps text from an earlier call, including one whose
			// write threw, out of this record.
			if (exceptionRecord == null)
			   exceptionRecord =   new StringBuffer();		
			
			exceptionRecord.setLength(0);
			exceptionRecord.append(batchController
					.formatString(aCaseNum, exceptionReportColumnWidths[0]));

			exceptionRecord.append(batchController
					.formatString(aProgramCode, exceptionReportColumnWidths[1]));

			exceptionRecord.append(batchController
					.formatString(aException, exceptionReportColumnWidths[2]));
		
			int	statusCode = batchController.writeExceptionRecord("Fatl", exceptionSummary,
					exceptionRecord.toString(), "exceptionRpt", true);
			// Clearing after a successful write leaves the reused buffer empty until the next
			// call.
			exceptionRecord.delete(0, exceptionRecord.length());
			return statusCode;
		} 
		catch (Exception e) {
			message = "Error while writing to exception report : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}		 
	}

	


	 
	/**
	 * Records the approach code and, for CL, CB or CLOB, appends that section's label and column
	 * header to buffer; other codes are stored with no output. A null approach is stored first and
	 * then throws NullPointerException unwrapped, since this method has no try.
	 */
	public void setApproach(String approach){
			typeOfApproach = approach;

		if (approach.equalsIgnoreCase("CL")) {
			
	    	buffer.append("\nCASELOAD");
	    	buffer.append("\n===============================================================================");			
	    	// The pipes in this header fall at indexes 10, 23, 39, 53 and 69, the same separator
	    	// offsets setReportLine uses, so row pipes sit under header pipes.
	    	buffer.append("\n EMP_ID   | UNIT_NUM   | TOTAL CASES   | SCHEDULED   | NO CORRDATE   | NO TIME   ");
	    	buffer.append("\n===============================================================================");
		
 
	    } else if (approach.equalsIgnoreCase("CB")) {

	    	buffer.append("\nCASEBANK");
	    	buffer.append("\n===============================================================================");			
	    	buffer.append("\n EMP_ID   | UNIT_NUM   | TOTAL CASES   | SCHEDULED   | NO CORRDATE   | NO TIME   ");
	    	buffer.append("\n===============================================================================");
	    	
		   
	    }

	    else if (approach.equalsIgnoreCase("CLOB")) {

	    	buffer.append("\nCASELOAD OVERBOOKING");
	    	buffer.append("\n===============================================================================");			
	    	buffer.append("\n EMP_ID   | UNIT_NUM   | TOTAL CASES   | SCHEDULED   | NO CORRDATE   | NO TIME   ");
	    	buffer.append("\n===============================================================================");
	    	
		 
	    }
	}

	public void setStartTime(String aStartTime) {
		sTime = aStartTime;
	}

	public String getStartTime() {
		return sTime;
	}

	public void setEndTime(String aEndTime) {
		eTime = aEndTime;
	}

	public String getEndTime() {
		return eTime;
	}
	 
	/**
	 * Writes the static employee field, so the value is seen by every instance.
	 */
	public void setEmployee(int emp){
		employee = emp;				
	}

	public int getEmployee(){
		return employee;				
	}

	public void setUnit(int u){
		unit = u;				
	}

	public int getUnit(){
		return unit;				
	}

	public void setCaseLoadCount(int count){
		caseLoadCount = count;				
	}

	public int getCaseLoadCount(){
		return caseLoadCount;				
	}
	
	public void setScheduledCLCount(int count){
		scheduledCLCount = count;				
	}

	public int getScheduledCLCount(){
		return scheduledCLCount;				
	}

	public void setUnScheduledCLCount(int count){
		unScheduledCLCount = count;				
	}

	public int getUnScheduledCLCount(){
		return unScheduledCLCount;				
	}

	public void setCaseBankCount(int count){
		caseBankCount = count;				
	}

	public int getCaseBankCount(){
		return caseBankCount;				
	}
	
	public void setScheduledCBCount(int count){
		scheduledCBCount = count;				
	}

	public int getScheduledCBCount(){
		return scheduledCBCount;				
	}
	
	public void setUnScheduledCBCount(int count){
		unScheduledCBCount = count;				
	}

	public int getUnScheduledCBCount(){
		return unScheduledCBCount;				
	}	

	public void setCaseLoadOvrBkgCount(int count){
		caseLoadOvrBkgCount = count;				
	}

	public int getCaseLoadOvrBkgCount(){
		return caseLoadOvrBkgCount;				
	}
	
	public void setScheduledCLOBCount(int count){
		scheduledCLOBCount = count;				
	}

	public int getScheduledCLOBCount(){
		return scheduledCLOBCount;				
	}
	
	public void setUnScheduledCLOBCount(int count){
		unScheduledCLOBCount = count;				
	}

	public int getUnScheduledCLOBCount(){
		return unScheduledCLOBCount;				
	}	

	public void setSendNWOACount(int count){
		sendNWOACount = count;				
	}

	public int getSendNWOACount(){
		return sendNWOACount;				
	}
 
	/**
	 * caseCount gates setReportLine: a row is written only while it is nonzero.
	 */
	public void setCaseCount(int count){
		caseCount = count;				
	}

	public int getCaseCount(){
		return caseCount;				
	}	

	public void setCorrCount(int count){
		corrCount = count;				
	}

	public int getCorrCount(){
		return corrCount;				
	}	

	public void setScheduledCount(int count){
		scheduledCount = count;				
	}

	public int getScheduledCount(){
		return scheduledCount;				
	}

	/**
	 * totalSchdCount is reported as given; nothing here derives it from the per-approach scheduled
	 * counts.
	 */
	public void setTotalSchdCount(int count){
		totalSchdCount = count;				
	}

	public int getTotalSchdCount(){
		return totalSchdCount;				
	}
	 
	
	

	public void setNoTimeCount(int count){
		noTimeCount = count;				
	}

	public int getNoTimeCount(){
		return noTimeCount;				
	}	

 
	public void setCMACaseCount(int count){
		cmaCaseCount = count;				
	}

	public int getCMACaseCount(){
		return cmaCaseCount;				
	}	

  
	public void setNoCMACaseCount(int count){
		noCmaCaseCount = count;				
	}

	public int getNoCMACaseCount(){
		return noCmaCaseCount;				
	}
	
	public String getApproach(){
		return typeOfApproach;				
	}
	
	/**
	 * Variant of generateReportToDB with a different title and only the sendNWOACount line before
	 * the buffer lines, sent as TITLE plus BODY entries. Its error message reuses the
	 * generateReportToDB text.
	 */
	public void generateLTCReportToDB() throws GenericBatchException {

		try {  
			ArrayList list = new ArrayList();

			list.add(batchController.formatString("Scheduling LTC Summary Report", 75));
   
			list.add(batchController.formatString("Total number of Send LTC Notices" +
					" without Appt Cases :", 75) + String.valueOf(sendNWOACount));
   
			 
			if (buffer != null) {
				StringBuffer buf = new StringBuffer();
				// This split also leaves its newline in buffer, so running both report methods on
				// one instance gives the second run one more empty trailing line.
				buffer.append('\n');

				String line = buffer.toString();
				int lineLen = line.length();
				String newLine = null;

				if (line != null && lineLen > 0) {
					for (int i = 0; i < lineLen; i++) {
						char a = line.charAt(i);
						if (a != '\n') {
							buf.append(a);
						}

						else {
							newLine = buf.toString();
							list.add(newLine);
							buf = new StringBuffer();
						}
					}
				}
			}
 
			int listSize = list.size();
			String[] reportBodyLines = new String[listSize];
			String[] columnTypes = new String[listSize];
			String line = "";
			for (int i = 0; i < listSize; i++) {
				line = (String) list.get(i);
				reportBodyLines[i] = line;
				if (i == 0) {
					columnTypes[i] = "TITLE";
				} else
					columnTypes[i] = "BODY";
			}

			batchController.generateReport(reportBodyLines, columnTypes);
		} catch (Exception e) {

			message = "Error in generateReportToDB :";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}
	
	 
	/**
	 * Returns one exception row with office columns plus a trailing newline: case at 1, EDG at 16,
	 * office number at 31 and name at 40, each of the last three after a single space. Zero
	 * numbers and a null name are skipped, but an empty name still inserts its space.
	 */
	public String setExceptionWithOffice(int caseNum, int edgNum, int officeNum, String offName) throws GenericBatchException {

		StringBuffer content = new StringBuffer();
		String caseStr = "";
		String space = " ";

		try {
			// The office inserts also need this blank base; with caseNum 0, any later insert at a
			// nonzero offset into the empty buffer throws and is wrapped below.
			if (caseNum != 0) {
				content.append( "                                        ");
				content.insert(1, caseNum);
				caseStr = String.valueOf(caseNum);
			}
			if (edgNum != 0) {
				content.insert(caseStr.length() + 1, space);
				content.insert(16, edgNum);
			}
			if (officeNum != 0) {			 
				// Example: case 123456 and EDG 789 leave index 30 in padding; the space there and
				// office 12 at 31 push the rest right, and the name at 40 lands after the office
				// digits and some padding.
				content.insert(30, space);
				content.insert(31, officeNum);
			}
			if (offName != null) {
				content.insert(39, space);
				content.insert(40, offName);
			}
 
			content.append( '\n');

			caseNum = 0;
			edgNum = 0;
			officeNum = 0;
			offName = "";

		} catch (Exception e) {
			message = "Error in setExceptionLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
		return content.toString();
	}
	
	/**
	 * Appends an optional info line and then the same office row as setExceptionWithOffice,
	 * without its trailing newline, to exceptionBuffer.
	 */
	public void setExceptionLineWithOffice(String info, int caseNum, int edgNum, int officeNum, String offName) 	throws GenericBatchException {

		StringBuffer content = new StringBuffer();
		String caseStr = "";
		String space = " ";

		try {
			if (caseNum != 0) {
				content.append( "                                        ");
				content.insert(1, caseNum);
				caseStr = String.valueOf(caseNum);
			}
			if (edgNum != 0) {
				content.insert(caseStr.length() + 1, space);
				content.insert(16, edgNum);
			}
			if (officeNum != 0) {				 
				content.insert(30, space);
				content.insert(31, officeNum);
			}
			if (offName != null) {
				content.insert(39, space);
				content.insert(40, offName);
			}
			
			if (info != null && info.length() > 0) {
				exceptionBuffer.append('\n' + info);
			}
			exceptionBuffer.append('\n' + content.toString());

			caseNum = 0;
			edgNum = 0;

		} catch (Exception e) {
			message = "Error in setExceptionLine : ";
			throw new GenericBatchException(message + e.getMessage(), e);
		}
	}



}
