package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * Composite writer that writes the SSN verification records to a BeanIO file.
 * 
 */
public class INSvesSSNVerfSndQlyCompositeWriter extends
		AbstractCompositeItemWriter {

	private final static String FILE_WRITER = "BeanIOItemWriter";
	private  static final Logger LOGGER = LoggerFactory.getLogger(INSvesSSNVerfSndQlyCompositeWriter.class);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters
	 * ()
	 */
	@Override
	public void registerItemWriters() {
		
		// The guard avoids the context lookups when debug logging is off.
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("INSvesSSNVerfSndQlyCompositeWriter - registerItemWriters(): step name: {}, step execution id: {} ",getStepContext().getStepName(),getStepContext().getStepExecutionId());
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		String name= NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
		// A failure here is recorded in the exception table and then rethrown, so the step
		// does not run on with no file writer registered.
		try{
			registerItemWriter(FILE_WRITER, new BeanIOItemWriter(name,"insndMlySSNVerifEnumerationRecRecordFixedLengthStream",
					"beanio-mapping/IN-SENVR-QLY-MAPPING.xml"));
		}catch(Exception e){
			// If recording the failure also fails, only a warning is logged for it and the original
			// error is still raised.
			try{
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), 
					new Timestamp(new Date().getTime()),
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), 
					"INSvesSSNVerfSndQlyCompositeWriter"	, "", "Error in registerItemWriters", e.getMessage(), 
					getJobContext().getJobName(), "BODY", 0, false);
			}catch(GenericBatchException exception){
				LOGGER.warn("Error in NGExceptionHandler, error record not logged in Database",exception);
			}
			throw new IllegalStateException("Error in registerItemWriters", e);
		}
		
	}

}
