/*
 * Reads the AS_OF_DATE_TIMESTAMP job parameter and passes it with the chunk of SSA SDX records and
 * the job and step contexts to the business object, then sets the SUMMARY_TITLE job property.
 * Every step, the parameter lookup included, sits inside the try. Any failure is therefore logged
 * and rethrown as a critical NGBatchSkipRecordException carrying the original message.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSDXTreasuryBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvSDXTreasuryWriter extends AbstractNGBatchDatabaseWriter<Object> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvSDXTreasuryWriter.class);
	
	@Inject
	INRcvSDXTreasuryBO busObj ;

	@Override
	public void writeRecords(List inSsaSdxRecordOutputList) throws Exception {
		try{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			// A parameter value that is not a Timestamp fails this cast and is wrapped like any
			// other error.
			Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
		busObj.write(inSsaSdxRecordOutputList, getJobContext(), getStepContext(),asOfDate);
		// Same title text that InRcvSSASDXWriter sets; reached only after a successful write.
		getJobContext().getProperties().setProperty("SUMMARY_TITLE", "Received SSA SDX Records");
		}
		catch(Exception e){
			String errorMessage = "Error while writing inSsaSdxRecordOutputRecord :" + e.getMessage();
		    LOGGER.error(errorMessage, e);
		    throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, errorMessage, e, e.getMessage());
		}
		
	}

}
