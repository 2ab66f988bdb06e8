/*
 * Passes each chunk of SSA SDX records with the job and step contexts to the business object and
 * sets the SUMMARY_TITLE job property on success. Only GenericBatchException is caught. It is
 * logged and recorded as a TECH002 exception row stamped with the current time, and the chunk then
 * completes normally; any other exception propagates.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSSASDXBO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvSSASDXWriter  extends AbstractNGBatchDatabaseWriter<Object> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvSSASDXWriter.class);
	@Inject
	INRcvSSASDXBO iNRcvSSASDXBO;
	
	@Override
	public void writeRecords(List inSsaSdxRecordOutputList) throws Exception {
		
		LOGGER.debug("InRcvSSASDXWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(),inSsaSdxRecordOutputList.size());
		try{
			iNRcvSSASDXBO.write(inSsaSdxRecordOutputList, getJobContext(), getStepContext());
			getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Received SSA SDX Records");
		} catch (GenericBatchException e) {
			String errorMessage = "Error while writing inSsaSdxRecordOutputRecord :" + e.getMessage();
		    LOGGER.error(errorMessage, e);
		 
		    // The job-name argument near the end has its hyphens removed, so a name such as A-B-C
		    // is stored as ABC.
		    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "INRcvSSASDXBOImpl", "TECH002",  
					"Error reading record from file", "Error reading record from file", getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
		
  }

  }
