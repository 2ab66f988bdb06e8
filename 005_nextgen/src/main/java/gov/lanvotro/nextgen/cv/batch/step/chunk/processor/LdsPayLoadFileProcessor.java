/*
 * Processes one legacy data record read from the file. It updates the job summary's 'Total
 * Individuals' entry, which is reported later as cases requested, writes the summary back under
 * the job name, and returns whatever CvBatchManagerBO.processFileRecords builds from the record.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.processor;

import gov.lanvotro.nextgen.cv.batch.beanio.record.LegacyDataRecord;
import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadOutput;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LdsPayLoadFileProcessor extends
AbstractNGBatchProcessor<LegacyDataRecord, LdsPayLoadOutput> {

private static final Logger LOGGER = LoggerFactory.getLogger(LdsPayLoadFileProcessor.class);

@Inject
private CvBatchManagerBO cvBatchManagerBO;

@Override
public LdsPayLoadOutput processRecord(LegacyDataRecord input) throws Exception {
	
	LOGGER.info("LdsPayLoadProcessor :: processRecord method called.");
	
	NGBatchJobSummaryVo summaryVo = null	;
	// A job whose summary was never seeded leaves summaryVo null, so the update below fails with
	// NullPointerException; the pre-processing batchlet must run first.
	if(FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName()) != null){
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
	}
	summaryVo.updateCountMap("Total Individuals");
	FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), summaryVo);
	
	return cvBatchManagerBO.processFileRecords(input);
} 

}
