/*
 * Reads TAP generate-response inputs page by page, using each input's sequence number as the key
 * to continue after. init starts at 0 when there is no checkpoint and caps the configured page
 * size. readPaginated asks the business object for up to pageSize inputs after the current key,
 * and pullStartAfterValue supplies the next key from an input. A failed fetch is counted in the
 * job summary, logged, stored as an exception record under code IN-GETAP-ONR-3 and rethrown
 * unchanged.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TAPGenerateResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TAPGenerateResponseReader extends AbstractPaginatedItemReader<TAPGenerateResponseInput, Long> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(TAPGenerateResponseReader.class);
	
	@Inject
	private TAPGenerateResponseBO tAPGenerateResponseBO;
	
	/**
	 * Label under which failed reads are counted in the job summary.
	 */
	private static final String TECH_EXP_REC = "Number of Records for which a technical error ocurred during processing"; 

	@Override
	public void init(Serializable checkpoint) {
		if (LOGGER.isDebugEnabled()) {
	         LOGGER.debug("TAPGenerateResponseReader - init(): step name: {}, step execution id: {}", this.getStepContext().getStepName(),
			 this.getStepContext().getStepExecutionId());
		}
		 
		if (null == checkpoint) {
			// With no checkpoint, reading starts after sequence number 0; when a checkpoint is
			// given this call is skipped.
			setStartAfterValue(0L);
		}
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
		
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		// PAGE_SIZE must be set, since the cast value is unboxed; 1000 passes, while 1001 throws
		// IllegalArgumentException and fails init.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
	}

	@Override
	protected List<TAPGenerateResponseInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		List<TAPGenerateResponseInput> tAPResponseInputList = new ArrayList<TAPGenerateResponseInput>();
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(this.getJobContext());
		try {
			if (LOGGER.isDebugEnabled()) {
		         LOGGER.debug("TAPGenerateResponseReader - readPaginated(): step name: {}, step execution id: {}", this.getStepContext().getStepName(),
				 this.getStepContext().getStepExecutionId());
			}
			
			tAPResponseInputList = tAPGenerateResponseBO.createTAPResponseInputList(pageSize, startAfterValue);
		} 
		catch (Exception e) {
			nGBatchJobSummaryVo.updateCountMap(TECH_EXP_REC);
			Date date = new Date();
			Timestamp tmstmpCurrent = new Timestamp(date.getTime());
			String exceptionSummary = "Error while reading TAP generate response : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(),tmstmpCurrent, this.getJobContext().getExecutionId(), 
					this.getStepContext().getStepExecutionId(), "TAPGenerateResponseReader", INUtility.getExceptionCode("IN-GETAP-ONR-3"), 
					INUtility.getExceptionDescription("IN-GETAP-ONR-3"), 
					INUtility.getExceptionDescription("IN-GETAP-ONR-3") +e.getMessage(),
					getJobContext().getJobName().replace("-", ""), 
					"BODY", 0,false);
			// Rethrows the original exception, so callers see the business object's own exception
			// type.
			throw e;
		}
		return tAPResponseInputList;
	}

	@Override
	protected Long pullStartAfterValue(TAPGenerateResponseInput tapInput) {
		// The last input's sequence number becomes the key, so the next page continues after it;
		// inputs must come back ordered by it for no row to be skipped or repeated.
		return tapInput.getSeqNum();
	}

}
