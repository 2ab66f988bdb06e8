/*
 * Opens the input file for the receive step and reads its first line before handing the file back.
 * From that line it derives the first day of the reported month and stores it as firstDay in the
 * job properties. The file is obtained from the business object through a controller that holds
 * the job name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.step.chunk.reader.AbstractBufferedFileReader;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Timestamp;

import javax.inject.Inject;

public class INRcvSdxUpdationProcessReader extends AbstractBufferedFileReader {
	
	@Inject
	INRcvSdxUpdationBO iNRcvSdxUpdationBo;

	@Override
	public BufferedReader initializeReader() throws Exception {
		GenericBatchController tbc = new GenericBatchController();

		String jobID = getJobContext().getJobName();

		tbc.setJobId(jobID);

		BufferedReader inputFile = iNRcvSdxUpdationBo.getInputFile(tbc);

		// If parsing the first line fails, the reader is closed before rethrowing, and any close
		// error is attached as suppressed.
		try {
			getFirstDay(inputFile);
		} catch (Exception e) {
			try {
				inputFile.close();
			} catch (IOException closeException) {
				e.addSuppressed(closeException);
			}
			throw e;
		}
		// The returned reader is positioned after the first line, which has already been consumed.
		return inputFile;

	}
	public void getFirstDay(BufferedReader inputFile) throws NumberFormatException, IOException {

		String inputLine = "";
		INUtility inutil = new INUtility();
		
		// Characters 20-21 hold the month and 22-23 a two-digit year in the 2000s; year 2024 and
		// month 3 give 202403. For an empty file, firstDay is never set.
		if ((inputLine = inputFile.readLine()) != null) {
			int year = new Integer("20"+ inputLine.substring(22, 24));
			int month = new Integer(inputLine.substring(20, 22));
			Timestamp firstDay = inutil.fetchFirstDayOfMonth (year * 100 + month);
			getJobContext().getProperties().put("firstDay", firstDay);
		}
	}

}
