/*
 * Reads the legacy file named by the LEGACY_FILE job parameter through the injected BO and hands
 * the parsed record list to later steps through the job's transient user data. process() resolves
 * the job and step properties, picks up the summary shared under the job name and seeds the
 * trigger counter. It records a legacy record count only when a path is given. The step reports
 * COMPLETED whether the path is null, the file is missing or the file is read.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * Batch job to read legacy file - InSndEBTDemographicsLegacyReadBatchlet
 */
public class InSndEBTDemographicsLegacyReadBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSndEBTDemographicsBO inEBTDemo;
	private String legacyFilePath;
	private Timestamp asOfDate;

	@Override
	public String process() throws GenericBatchException {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		// A null path skips all file work, leaving only the trigger counter at zero and no
		// transient user data stored.
		this.legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		this.asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		summaryVo.updateCountMap("Total number of triggers read", 0L);
		if (null != this.legacyFilePath) {
			File legacyFile = new File(legacyFilePath);
			if (legacyFile.exists()) {
				List<Object> records = inEBTDemo.readLegacyFile(legacyFilePath, summaryVo, asOfDate, getJobContext(),
						getStepContext());
				// The processor step reads this list back from the transient user data, so it must
				// be stored before this step ends.
				getJobContext().setTransientUserData(records);
				// Two elements are left out of the data count, matching the header and trailer
				// records the processor step separates out; for example 12 elements give 10, while
				// 0 or 1 give 0 instead of a negative count.
				if (records.size() >= 2)
					summaryVo.updateCountMap("Total number of records in legacy File", records.size() - 2);
				else
					summaryVo.updateCountMap("Total number of records in legacy File", 0L);
			} else {
				summaryVo.updateCountMap("Total number of records in legacy File", 0L);
				summaryVo.updateAdditionalComments("No Legacy record found.");
			}
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// do nothing

	}

	/**
	 *
	 * @param context
	 * @return NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// Reuses the summary registered under the job name so counts accumulate across steps;
		// otherwise a new object is returned, and this method does not register it.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
