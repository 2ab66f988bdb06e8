/*
 * Writes one chunk of BISNAPIssuanceMthlyOutput records by handing the whole list to the injected
 * business object, together with the job's shared run summary. The summary is fetched from
 * FWJobPartitionsSummaryContext under the job name, passed to the business object for it to
 * update, and stored back under the same name once the write returns. Any exception from the
 * business object increments the technical-exception count and is rethrown as an
 * NGBatchSkipRecordException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BISNAPIssuanceMthlyWriter extends AbstractNGBatchDatabaseWriter<BISNAPIssuanceMthlyOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceMthlyWriter.class);
    @Inject
    BISNAPIssuanceMthlyBO bISNAPIssuanceMthlyBO;
    
	@Override
	public void writeRecords(List<BISNAPIssuanceMthlyOutput> convertedList) throws Exception {
		final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // The summary is keyed by job name alone, so calls made under the same job name read and
        // store the same entry.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        
        final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        
        try {
        	bISNAPIssuanceMthlyBO.writeRecord(convertedList, nGBatchJobSummaryVo);
        } catch (Exception e){
        	nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
        	// Only the caught exception's message is passed on, with null as the last argument, so
        	// the original exception object is not handed to the new one.
        	throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	}
	
	

}
