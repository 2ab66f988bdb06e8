package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import java.io.BufferedReader;
import java.sql.Timestamp;
import java.util.List;

import javax.inject.Named;

/**
 * This is a BO Implementation class for SDX Updates
 */

@Named
public class INRcvSdxUpdationBoImpl implements INRcvSdxUpdationBO {
	
	
	/**
	 * No input file is provided; always returns null.
	 * @param tbc GenericBatchController
	 * @return BufferedReader 
	 * @throws GenericException
	 */
	@Override
	public BufferedReader getInputFile(GenericBatchController tbc) throws GenericException {
		// Callers get null rather than an empty reader, so any read without a null check throws
		// NullPointerException.
		return null;
	}
	
	/**
	 * Input lines are not processed; always returns null.
	 * @param inputLine String
	 * @param jobID String
	 * @param firstDay
	 * @return INRcvSdxUpdationOutput
	 */
	@Override
	public INRcvSdxUpdationOutput processInputLine(String inputLine, String jobID, Timestamp firstDay)throws Exception{
		// Every line yields null whatever its content, so no output object is ever built.
		return null;
	}
	
	/**
	 * Writes nothing.
	 * @param outputList List
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	@Override
	public void write(List<INRcvSdxUpdationOutput> outputList)throws GenericRunTimeException,GenericValidationException {
		
	}

	/**
	 * No output file name is generated; always returns null.
	 * @param jobID String
	 * @return String
	 * @throws Exception
	 */
	@Override
	public String genearateOutputFileName(String jobID)throws Exception {
		// Null, not an empty name, is returned, so no file name can be derived from it.
		return null;
		
	}

}
