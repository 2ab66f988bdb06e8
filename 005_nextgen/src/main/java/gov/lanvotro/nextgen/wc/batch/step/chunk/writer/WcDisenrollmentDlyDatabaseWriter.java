/*
 * Batch chunk writer that hands each chunk of daily disenrollment output records to the injected
 * business object, along with a parameter map built from the job name and the as-of timestamp job
 * parameter. An ApplicationException from the business object is logged and recorded through
 * NGExceptionHandler and is not rethrown. Any other exception goes up to the batch framework.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**    
 * This class is used as a database writer and sends the information further to BO for writing the information to Database.
 */
public class WcDisenrollmentDlyDatabaseWriter extends
		AbstractNGBatchDatabaseWriter<WcDisenrollmentDlyOutput> {
	
	private static final Logger LOGGER = LoggerFactory
			.getLogger(WcDisenrollmentDlyDatabaseWriter.class);
	@Inject private WcDisenrollmentDlyBO wcDisenrollmentDlyBO;

	/**
	 * This method gets called by the batch framework to write the information to database
	 */
	@Override
	public void writeRecords(List<WcDisenrollmentDlyOutput> wcDisenrollmentDlyOutputList) throws Exception {
		String jobId = getJobContext().getJobName();
		// Job and step properties are merged into one context, and the as-of timestamp is read
		// from it as a job parameter. This writer does not check that value for null.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
				NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The asOfDate, jobId and appender keys match the map the daily disenrollment partitioner
		// builds, so the business object gets the same parameters when it reads and when it
		// writes.
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		LOGGER.debug("Inside WcDisenrollmentDlyDatabaseWriter Batch");
		
		try{
			wcDisenrollmentDlyBO.writeRecords(wcDisenrollmentDlyOutputList, parameterMap);			
		}catch(ApplicationException ae){
			String exceptionSummary = "Error while processing WcDisenrollmentDlyDatabaseWriter : "+ae.getMessage();
			LOGGER.error(exceptionSummary,ae);
			// Records the failure with the job name, execution and step ids, and the exception
			// code and description looked up for the same key. It also passes the job name with
			// hyphens removed, so a job named wc-disen-dly would be passed as wcdisendly.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), "WcDisenrollmentDlyDatabaseWriter",
																WcUtil.getExceptionCode("WC-DISEN-DLY"),WcUtil.getExceptionDescription("WC-DISEN-DLY") , ae.getMessage(), getJobContext().getJobName().replace("-",""), "BODY",0, false);
		}
	}
}
