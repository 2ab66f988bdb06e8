/*
 * Writes one chunk of BISNAPMonthlyStagingOutput records through the injected staging business
 * object, passing it the list, the job summary, the as-of timestamp and the job and step contexts.
 * The as-of timestamp comes from a property context built from the job and step properties. A
 * BATCHEXCEPTIONS reference-table lookup runs before the write inside the same try block. A
 * failure in either call increments the technical-exception count and is rethrown as an
 * NGBatchSkipRecordException. The summary is stored back under the job name only after a
 * successful write.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.step.chunk.processor.BISNAPIssuanceDailyProcessor;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingOutput;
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

public class BISNAPMonthlyStagingWriter extends AbstractNGBatchDatabaseWriter<BISNAPMonthlyStagingOutput> {


private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPMonthlyStagingWriter.class);
@Inject
BISNAPMonthlyStagingBO bISNAPMonthlyStagingBO;


@Override
public void writeRecords(List<BISNAPMonthlyStagingOutput> biSNAPMonthlyStagingOutputList) throws Exception {

	final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	
	NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
	
	// The cast sits outside the try, so a parameter that is not a Timestamp throws
	// ClassCastException without being counted as a technical exception.
	final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

	LOGGER.debug("BISNAPMonthlyStagingWriter >> writeRecords >> biSNAPMonthlyStagingOutputList" + biSNAPMonthlyStagingOutputList.size());

	try{
		// Because this lookup is inside the try, a failure here is counted and rethrown like a
		// write failure, and the business object is then never called.
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000", "BATCHEXCEPTIONCD");
		
		bISNAPMonthlyStagingBO.writeRecord(biSNAPMonthlyStagingOutputList, nGBatchJobSummaryVo,asOfDate, getJobContext(),getStepContext());
		LOGGER.debug("BISNAPMonthlyStagingWriter >> writeRecords >> bISNAPMonthlyStagingBO.write successfully ");
		
	}
	catch(Exception e) {
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
		LOGGER.debug(" Exception encountered for BISNAPMonthlyStagingWriter >> writeRecords >> bISNAPMonthlyStagingBO.write "+" is " +e.getMessage());
		throw new NGBatchSkipRecordException(this, e.getMessage(), null);
		
	}
	
	// Reached only when the write returns normally; on the failure path the counter is updated on
	// the fetched summary but not put back here.
	FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	
}

	
}
