/*
 * Reads individual records in pages keyed by individual ID, limited to the step's QUERY_FROM_ID
 * and QUERY_TO_ID range and evaluated at the job's as-of timestamp. init must run before
 * readPaginated, and a 0 to 0 range sets a flag that makes every page empty. Each page is built by
 * the business object, which also receives the job and step contexts and a per-job summary. That
 * summary is taken from the partition summary context, or created new when none is stored.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.NDNHSendBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INNDNHSndMonthlyReader extends AbstractPaginatedItemReader<DcIndvCargo, Long> {
	
	/**
	 * Primitive field, so the Long step parameter is unboxed in init and must be non-null.
	 */
	private long queryFromId;
	
	private long queryToId;
	
	private boolean gracefulShutdown;
	
	private Timestamp asOfDate;
	
	@Inject
	private NDNHSendBO ndnhSendBo;

	@Override
	public void init(Serializable checkpoint) {
		
		// A fresh run starts paging after individual ID 0.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());
		
		asOfDate  = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// BigDecimal.ZERO.longValue() is 0, so this compares both bounds with zero; returning here
		// also skips the page size check.
		if (queryFromId == BigDecimal.ZERO.longValue() && queryToId == BigDecimal.ZERO.longValue()) {
			gracefulShutdown = true;
			return ;
		}
		
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");
		// Page sizes above 1000 abort init with IllegalArgumentException.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
	}

	@Override
	protected List<DcIndvCargo> readPaginated(int pageSize, Long startAfterValue)
			throws Exception {

		// Fetched on every page, even when the flag is set, but passed on only when a query runs.
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

		List<DcIndvCargo> resultHolderDcIndvCargo = new ArrayList<>();

		if (!gracefulShutdown) {
			resultHolderDcIndvCargo = ndnhSendBo.createNDNHSendFileInputListOfDcIndvCargo(asOfDate,
					pageSize, startAfterValue, queryFromId, queryToId, getJobContext(), getStepContext(), summaryVo);
		}

		return resultHolderDcIndvCargo;

	}

	@Override
	protected Long pullStartAfterValue(DcIndvCargo cargo) {
		// The individual ID is the Long paging key, matching the 0 seeded in init.
		return cargo.getIndvId();
	}

	/**
	 * @param context
	 * @return the summary vo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		 // A summary missing under the job name yields a new empty one, and that new object is not
		 // stored back here.
		 Object contextUserData = FWJobPartitionsSummaryContext
				.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo ;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
	

}
