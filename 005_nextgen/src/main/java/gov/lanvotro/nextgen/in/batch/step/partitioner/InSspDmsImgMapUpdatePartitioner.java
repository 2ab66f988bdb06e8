/*
 * Counts the case numbers that a stored procedure returns for the job's as-of date, and caches
 * them so they can be read by position. It then turns the framework's partition boundaries into
 * half-open index ranges. getCountOfItems runs the procedure, splits its '|'-separated result and
 * stores the strings under CASE_NUM_CACHE in the existing cache. getItemsAtPartitionBoundaries
 * then adjusts each boundary pair.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractBoundaryRangePartitionMapper;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InSspDmsImgMapUpdatePartitioner extends AbstractBoundaryRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSspDmsImgMapUpdatePartitioner.class);

	String procName = "SSP_DMS_IMG_MAP_UPDATE_TEST";

	@Inject
	NGBatchProcCallBO bo;

	private Timestamp asOfDate;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.priritra.common.batch.AbstractBoundaryRangePartitionMapper#
	 * getCountOfItems()
	 */
	@Override
	public long getCountOfItems() {

		String caseNumbers = null;
		String[] caseNumbersArray;
		Cache cache = CacheFactory.getExistingCache();

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		Object[] params = { asOfDate };
		try {
			// The as-of date is the procedure's only argument, and its result is cast to String.
			caseNumbers = (String) bo.callProcedure(procName, params);

		} catch (Exception e) {

			LOGGER.debug(
					"InSspDmsImgMapUpdatePartitioner - open(): step name: {}, step execution id: {}, "
							+ "asOfDate: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);

			throw new NGBatchRuntimeException(
					"Exception occured while invoking the business object doing partitioning", e);
		}

		// the procedure returns the case numbers separated by '|'
		if (NGBatchJobUtil.isNotEmpty(caseNumbers) && caseNumbers.indexOf("|")>-1) {
			
			// Only a result that contains at least one '|' is split and cached. "A|B|C" gives
			// three items, while a lone case number with no '|' counts as zero and nothing is
			// cached.
			caseNumbersArray = caseNumbers.split("\\|");
			cache.put("CASE_NUM_CACHE", Arrays.asList(caseNumbersArray));

			// String.split drops trailing empty strings, so a result that ends in '|' does not add
			// an empty item to this count.
			return Long.valueOf(caseNumbersArray.length);
		}

		return 0l;

	}

	@Override
	public List<Long> getItemsAtPartitionBoundaries(List<Long> items) {
		// The boundaries come as the 1-based positions of each partition's first and last case;
		// the reader reads from the 0-based index fromValue up to (not including) toValue, so a
		// first position becomes its index and a last position stays.
		List<Long> bounds = new java.util.ArrayList<Long>();
		for (int i = 0; i < items.size(); i++) {
			// For two partitions over 100 cases, the input [1, 50, 51, 100] becomes [0, 50, 50,
			// 100], which covers indexes 0 to 49 and 50 to 99.
			bounds.add(i % 2 == 0 ? items.get(i) - 1 : items.get(i));
		}
		return bounds;
	}
}
