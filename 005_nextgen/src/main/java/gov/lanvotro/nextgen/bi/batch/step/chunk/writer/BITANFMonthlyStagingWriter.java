/*
 * Writes one chunk of BITANFMonthlyStagingOutput records through the injected staging business
 * object, passing it the list, the job's shared summary, and the job execution id and step
 * execution id. The summary is fetched from FWJobPartitionsSummaryContext under the job name and
 * stored back under that name after a successful write. A BATCHEXCEPTIONS reference-table lookup
 * runs first in the same try block. A failure in either call increments the technical-exception
 * count and is rethrown as an NGBatchSkipRecordException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingOutput;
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

public class BITANFMonthlyStagingWriter extends AbstractNGBatchDatabaseWriter<BITANFMonthlyStagingOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BITANFMonthlyStagingWriter.class);
    
    @Inject
    BITANFMonthlyStagingBO bITanfMthlyStagingBO;
	@Override
	public void writeRecords(List<BITANFMonthlyStagingOutput> convertedList) throws Exception {
		final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        
        LOGGER.debug("BITANFMonthlyStagingWriter >> writeRecords >> start ");
        // Cast outside the try, so a parameter that is not a Timestamp throws ClassCastException
        // and is not counted as a technical exception.
        final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        try {
        	// Inside the try, so if this lookup fails the business object is not called and the
        	// failure is counted and rethrown.
        	FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "BATCHEXCEPTIONCD");
        	// The execution ids are read from the job and step contexts at the time of this call,
        	// so each chunk receives the ids of the run that is writing it.
        	bITanfMthlyStagingBO.writeRecord(convertedList, nGBatchJobSummaryVo, getJobContext().getExecutionId(), getStepContext().getStepExecutionId());
        	LOGGER.debug("INSIDE BITANFMonthlyStagingWriter >> writeRecords >> bITanfMthlyStagingBO.writeRecords : successfully ");
        } catch (Exception e){
        	nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
        	LOGGER.debug("INSIDE BITANFMonthlyStagingWriter >> writeRecords >> exception encountered "+e.getMessage());
        	throw new NGBatchSkipRecordException(this, e.getMessage(), null);
        }
        // Only reached after a normal return from the write; the end-of-method debug line is
        // likewise logged only on success.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
        LOGGER.debug("BITANFMonthlyStagingWriter >> writeRecords >> end ");
	}
	
	

}
