/*
 * Writes one chunk of BITANFIssuanceDailyOutput records by passing the list and the job's shared
 * summary to the injected business object. The summary is read from FWJobPartitionsSummaryContext
 * under the job name and put back under that name after a successful write. A BATCHEXCEPTIONS
 * reference-table lookup runs first, inside the same try block as the write. Any failure updates
 * two summary counters and is rethrown as an NGBatchSkipRecordException carrying only the message.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFIssuanceDailyWriter extends AbstractNGBatchDatabaseWriter<BITANFIssuanceDailyOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceDailyWriter.class);
    @Inject
    BITANFIssuanceDailyBO bITANFIssuanceDailyBO;
	@Override
	public void writeRecords(List<BITANFIssuanceDailyOutput> convertedList) throws Exception {
		final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        LOGGER.debug("INSIDE BITANFIssuanceDailyWriter >> writeRecords method");	
        
        // Cast outside the try block, so a parameter of another type throws ClassCastException
        // before any counter is touched.
        final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
        	// A failure in this lookup takes the catch path, so the write is skipped and the chunk
        	// is counted as failed.
        	FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000", "BATCHEXCEPTIONCD");
        	bITANFIssuanceDailyBO.writeRecord(convertedList, nGBatchJobSummaryVo);
        	LOGGER.debug("INSIDE BITANFIssuanceDailyWriter >> writeRecords >> bITANFIssuanceDailyBO.writeRecord method successfully called ");	
        } catch (Exception e){
        	nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
        	// Each counter is updated once per failed call, whatever the size of convertedList; a
        	// chunk of 50 records that fails still causes one update to each counter.
        	nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
        	LOGGER.debug("INSIDE BITANFIssuanceDailyWriter >> writeRecords >> bITANFIssuanceDailyBO.writeRecord method exception "+e);	
        	throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	}

}
