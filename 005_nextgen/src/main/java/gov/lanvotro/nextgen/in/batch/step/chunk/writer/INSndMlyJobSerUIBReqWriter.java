/*
 * Writes each chunk of UIB request cargo to the database through the injected BO. Before writing,
 * it reads the as-of date from the job parameters and the job name from the job context, and it
 * drops null entries from the chunk. If the write throws an ApplicationException or
 * FrameworkException, the error is stored as an exception record through NGExceptionHandler and is
 * not rethrown, so the step goes on with the next chunk.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerUIBReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/** This writer passes the processed UIB request records to the BO for writing.
 * 
 */
@Named
public class INSndMlyJobSerUIBReqWriter extends AbstractNGBatchDatabaseWriter<InUibRequestCargo>{

	/**
	 * Set on each non-empty chunk from the AS_OF_DATE_TIMESTAMP job parameter. If a chunk fails
	 * before this is reassigned, it still holds the earlier chunk's value, or null on the first
	 * chunk.
	 */
	private Timestamp asOfDate;
	
	@Inject
	INSndMlyJobSerUIBReqBO inSndMlyJobSerUIBReqBO ;
	
	private String jobName;
	
	/** This Method is Used to writer the processed records.
	 * Failures are recorded as exception records instead of being rethrown.
	 * @param inUibRequestCargoList
	 * @throws GenericBatchException
	 */
	@Override
    public void writeRecords(List<InUibRequestCargo> inUibRequestCargoList)
            throws GenericBatchException {
		// A null or empty chunk is skipped completely, so nothing is written and no exception
		// record is made.
		if (inUibRequestCargoList != null && inUibRequestCargoList.size() > 0) {
                try {
                	NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil
        					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        			asOfDate = (Timestamp) ngBatchPropertyContext
    						.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        			jobName = getJobContext().getJobName();
        			// Removes every null element from the chunk list in place, so the caller's
        			// list changes too. If all items were null, the BO receives an empty list.
        			inUibRequestCargoList.removeAll(Collections.singleton(null));
                    inSndMlyJobSerUIBReqBO.write(inUibRequestCargoList);
                }	catch (ApplicationException | FrameworkException e) {
		    		// Other exception types are not caught here and still leave the method. The
		    		// record carries the code TECH002, the caught exception's message, and the
		    		// current job and step execution ids.
		    		NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, this.getJobContext().getExecutionId(),
		    				this.getStepContext().getStepExecutionId(), this.getClass().getName(), "TECH002",
		    				"Error while writing records ", e.getMessage(), jobName, "BODY", 0, false);
                }
        }


	}


}
