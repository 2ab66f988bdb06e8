package gov.lanvotro.nextgen.cv.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * LdsConversionPayLoadPartitioner class is implementation of {@link AbstractItemRangePartitionMapper} class.
 * This class return list of long numbers.
 */

public class LdsConversionPayLoadPartitioner extends AbstractItemRangePartitionMapper<Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(LdsConversionPayLoadPartitioner.class);

	private static final String LDS_CON_JOB_NAME = "CV-LDCON-RUN";

	@Inject
	private CvBatchManagerBO cvBatchManagerBO;

	@Override
	public List<Long> getListOfItems() {

		LOGGER.info("CV : LdsPayLoadPartitioner :: getListOfItems method is called.");

		List<Long> inputs = new ArrayList<>();
		// The job name is compared ignoring case. Only "CV-LDCON-RUN" takes the conversion input
		// list; any other job name takes the payload input list.
		String jobName = getJobContext().getJobName();

		// If either call throws, the exception is logged and rethrown, so the step fails instead of
		// getting no items.
		try {
			if(LDS_CON_JOB_NAME.equalsIgnoreCase(jobName)) {
				inputs = cvBatchManagerBO.getLdsConversionInputSize();
			} else {
				inputs = cvBatchManagerBO.getLdsPayLoadInputSize();	
			}

		} catch (Exception e) {
			LOGGER.error("CV : Exception occured in LdsPayLoadPartitioner :: getListOfItems method.", e);
			throw new IllegalStateException("CV : Unable to load the input list in LdsPayLoadPartitioner.", e);
		}
		return inputs;
	}



   

}
