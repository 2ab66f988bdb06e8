/*
 * Passes each chunk of Bendex outputs to the BO along with the AS_OF_DATE_TIMESTAMP job parameter,
 * the job summary fetched through NGBatchJobUtil and both contexts. It then stores that summary as
 * the job context's transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvWlyBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvWlyBendexOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

/**
 * The Class INRcvWlyBendexWriter.
 */
public class INRcvWlyBendexWriter extends AbstractNGBatchDatabaseWriter<INRcvWlyBendexOutput> {

	/** The bo. */
	@Inject
	INRcvWlyBendexBO bendexBO;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.priritra.common.batch.AbstractDatabaseWriter#writeRecords(java.util.
	 * List)
	 */
	@Override
	public void writeRecords(List<INRcvWlyBendexOutput> iNRcvWlyBendexOutputList) throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Looked up before the BO write so the BO can update counts on it.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		bendexBO.write(iNRcvWlyBendexOutputList, nGBatchJobSummaryVo, getJobContext(), getStepContext(), asOfDate);
		// Stored only after the BO write returns; if the write throws, the summary is not set.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
	}
}
