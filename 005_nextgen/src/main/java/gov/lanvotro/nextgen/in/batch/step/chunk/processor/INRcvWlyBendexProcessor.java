/*
 * Hands each Bendex record to the injected business object with the as-of date, the job summary,
 * and the job and step contexts. After each record it stores the summary as the job's transient
 * user data.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyBendexRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvWlyBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvWlyBendexOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

public class INRcvWlyBendexProcessor extends
		AbstractNGBatchProcessor<INRcvDlyBendexRecord, INRcvWlyBendexOutput> {

	@Inject
	INRcvWlyBendexBO bendexBO;
	
	/**
	 * Cached on this instance: the job parameters are read only while this is null, so the first
	 * record's value serves every later record.
	 */
	private Timestamp asOfDate;

	@Override
	public INRcvWlyBendexOutput processRecord(INRcvDlyBendexRecord obj)
			throws Exception {        
		NGBatchJobSummaryVo nGBatchJobSummaryVo=NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		
		if(null == asOfDate){
			NGBatchPropertyContext propertyContext =
					NGBatchJobUtil.retrievePropertyContext(getJobContext()
							.getProperties(), getStepContext().getProperties());
			asOfDate =
					(Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		}
		
		INRcvWlyBendexOutput bendexOutput=bendexBO.processINRcvDlyBendexRecord(obj, asOfDate, nGBatchJobSummaryVo, getJobContext(),getStepContext());
		// Runs after the business object call, so the summary placed on the context includes this
		// record's updates.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return bendexOutput; 
	}
}
