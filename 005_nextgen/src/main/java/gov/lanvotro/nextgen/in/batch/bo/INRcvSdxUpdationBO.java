/*
 * Declares a line-oriented flow around a GenericBatchController. getInputFile returns a
 * BufferedReader, and each line read from it goes to processInputLine with the job name and run
 * time to produce an INRcvSdxUpdationOutput. write takes a list of those outputs, and a separate
 * method derives an output file name from the job name.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import java.io.BufferedReader;
import java.sql.Timestamp;
import java.util.List;

public interface INRcvSdxUpdationBO {

	BufferedReader getInputFile(GenericBatchController batchController)
			throws GenericException;

	/**
	 * Takes one raw line of text rather than a parsed record, so any field splitting happens
	 * inside the implementation.
	 */
	INRcvSdxUpdationOutput processInputLine(String line,String jobName, Timestamp jobRunDateTime) throws Exception;

	void write(List<INRcvSdxUpdationOutput> items) throws GenericRunTimeException, GenericValidationException;

	String genearateOutputFileName(String jobName) throws Exception;

}
