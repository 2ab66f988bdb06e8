/*
 * Reads DcIndvCargo records page by page for one partition's id range and as-of date. init pulls
 * the range, page size and date from the merged job and step properties. readPaginated hands the
 * business object the page size and the last-seen individual id. It then records non-empty page
 * sizes in the job's summary and stores that summary on the job context as transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class InSndWkyDPIReader extends AbstractPaginatedItemReader<DcIndvCargo, Long> {

	private static Marker marker = MarkerFactory.getMarker(InSndWkyDPIReader.class.getName());
	private static final Logger LOGGER = LoggerFactory.getLogger(InSndWkyDPIReader.class);
	private Timestamp asOfDate;
	private long queryFromId;
	private long queryToId;
	private long pageSize;

	@Inject
	InSndWkyDPIBO businessObject;

	@Override
	public void init(final Serializable checkpoint) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(marker, "InSndWkyDPIReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Only a fresh start with no checkpoint resets the start key to 0; otherwise the key set
		// by the base class is left as is.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The casts unbox into primitive long fields, so a missing id or page size throws
		// NullPointerException here rather than at the Validate checks.
		this.queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		this.queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		this.pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");
		// Rejects page sizes above 1000 with IllegalArgumentException; exactly 1000 passes.
		Validate.isTrue((pageSize <= 1000), "Currently page size not supported more than 1000");
	}

	@Override
	protected Long pullStartAfterValue(DcIndvCargo cargo) {
		// The individual id of the last item read becomes the start key passed to the next
		// readPaginated call.
		return cargo.getIndvId();
	}

	@Override
	protected List<DcIndvCargo> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(marker, "InSndWkyDPIReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		List<DcIndvCargo> dcindvList = businessObject.read(pageSize, startAfterValue, queryFromId, queryToId, asOfDate);

		// Null or empty pages skip the count update, and a null page is returned to the caller
		// unchanged.
		if (dcindvList != null && dcindvList.size() > 0) {
			nGBatchJobSummaryVo.updateCountMap("Total number of children to be send to dpi", dcindvList.size());	
		}
		// The summary is stored on the job context after every page, including empty ones.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return dcindvList;
	}
}
