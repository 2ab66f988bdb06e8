/*
 * Passes each chunk of received LIS records to the business object together with the temp
 * directory and file path job parameters and the job and step contexts. Both parameters are read
 * from the property context at the start of every chunk and kept in fields, so the fields hold the
 * latest chunk's values. Any exception in the write or the follow-up collection query is logged
 * and rethrown as a critical NGBatchSkipRecordException.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLisMippaCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyLISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writer that passes the received LIS records to {@link InRcvDlyLISBO}.
 */
public class InRcvDlyLISWriter extends AbstractNGBatchDatabaseWriter<Object> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDlyLISWriter.class);

	@Inject
	InRcvDlyLISBO inRcvDlyLISBO;
	
	/**
	 * Refreshed from the FILE_PATH job parameter on each writeRecords call; null until the first
	 * chunk arrives.
	 */
	private String filePath;
	private String tempFolder;
	private String jobName;
	
	@Override
	public void writeRecords(List inRcvLISOutput) throws Exception {
		LOGGER.debug("InRcvDlyLISWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}",
				getStepContext().getStepName(), getStepContext().getStepExecutionId(), inRcvLISOutput.size());
		// The parameter lookup sits outside the try, so a failure here propagates without being
		// wrapped.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		tempFolder = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		jobName = getJobContext().getJobName();
		try {
			inRcvDlyLISBO.write(inRcvLISOutput, tempFolder, filePath, getJobContext(), getStepContext());
			// Queries InLisMippaCollection with findByProcessSw after the write; a failing query
			// or cast is handled the same way as a failing write.
			InLisMippaCollection coll = new InLisMippaCollection();
			InLisMippaCargo[] cargoArr = (InLisMippaCargo[])coll.select("findByProcessSw");
		} catch (Exception e) {
			String errorMessage = "Error while writing inRcvLISOutput : " + e.getMessage();
			LOGGER.error(errorMessage, e);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, errorMessage, e,
					e.getMessage());
		}
	}

}
