/*
 * Database target of the SSN verification composite writer: it passes each chunk, together with
 * the job and step contexts, to the business object given to its constructor. Any failure is
 * stored as an exception record stamped with the current time and then rethrown, so the chunk
 * fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class SVESSSNVerificationSndWriter extends AbstractNGBatchDatabaseWriter<SVESSSNVerificationSndOutput>{
	String fileName;
	Timestamp asOfDate;
	private SVESSSNVerificationSndBO sVESVerfSSNReqSndBO;
	
	/**
	 * With this constructor the business object stays null, so writeRecords always ends up in its
	 * catch block.
	 */
	public SVESSSNVerificationSndWriter(){
		
	}
	public SVESSSNVerificationSndWriter(SVESSSNVerificationSndBO sVESVerfSSNReqSndBO){
		this.sVESVerfSSNReqSndBO = sVESVerfSSNReqSndBO;
	}
	
	@Override
	public void writeRecords(List<SVESSSNVerificationSndOutput> sVESVerfSSNReqSndOutputList) throws Exception {
		try {
			sVESVerfSSNReqSndBO.write(sVESVerfSSNReqSndOutputList,getJobContext(),getStepContext());
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), 
					getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), 
					"SVESSSNVerificationSndWriter", "TECH002", "Error in writeRecords()", e.getMessage(), 
					getJobContext().getJobName(), "BODY", 0, false);
			throw e;
		}
	}
}
