/*
 * Declares per-record processing of a PrisonerMatchReceiveBeanIORecord into an
 * INSSAPrisonerMatchAndFacilityOutput, given process date, file name, contexts and job summary. A
 * write step then takes a list of those outputs together with the contexts and the same process
 * date.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.PrisonerMatchReceiveBeanIORecord;
import gov.lanvotro.nextgen.in.batch.vo.INSSAPrisonerMatchAndFacilityOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvDlyPrisonerMatchBo {

	public INSSAPrisonerMatchAndFacilityOutput processItem(PrisonerMatchReceiveBeanIORecord prisonerMatchDataRecord,
			Timestamp processDate, String filename, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo jobDataVO) throws Exception;

	public void write(List<INSSAPrisonerMatchAndFacilityOutput> objInPrisonerMatchFacilityOutput, JobContext jobContext,
			StepContext stepContext, Timestamp processDate) throws Exception;
}
