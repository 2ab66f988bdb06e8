/*
 * Writes one chunk of BITANFIssuanceMthlyOutput records by giving the list and the job's shared
 * summary to the injected business object. The summary is looked up in
 * FWJobPartitionsSummaryContext by job name before the write and stored back under the same name
 * afterwards. An exception from the business object increments the technical-exception count, is
 * logged at debug level and is rethrown as an NGBatchSkipRecordException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyOutput;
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

public class BITANFIssuanceMthlyWriter extends AbstractNGBatchDatabaseWriter<BITANFIssuanceMthlyOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceMthlyWriter.class);
    
    private static final String JOBID = "BI-ITANF-MLY";
    @Inject
    BITANFIssuanceMthlyBO bITANFIssuanceMthlyBO;
    
	@Override
	public void writeRecords(List<BITANFIssuanceMthlyOutput> convertedList) throws Exception {
		final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        
        // The cast runs before the try, so a non-Timestamp value for this parameter fails without
        // the technical-exception counter being updated.
        final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        
        try {
        	bITANFIssuanceMthlyBO.writeRecord(convertedList, nGBatchJobSummaryVo);
        	LOGGER.debug("INSIDE BITANFIssuanceMonthlyWriter >> writeRecords >> bITANFIssuanceMonthlyBO.writeRecord method successfully called ");
        } catch (Exception e){
        	nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
        	// The full toString of the exception goes to the debug log, while the rethrown
        	// exception receives only its message.
        	LOGGER.debug("INSIDE BITANFIssuanceMonthlyWriter >> writeRecords >> bITANFIssuanceMonthlyBO.writeRecord method exception "+e.toString());
        	throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }
        // Skipped whenever the catch block rethrows, so the summary is put back only after a write
        // that returned normally.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	}
	
	

}
