/*
 * Runs the IN-SDPAR-QLY output step: it reads the output file and input path from job parameters
 * and has the injected PARIS BO generate the output file. It then deletes the legacy records keyed
 * by the job name through the injected legacy-file BO. The deletion runs only after generation
 * returns normally. Framework, application and I/O failures are logged, counted in the job summary
 * and stored as exception records, and the step reports COMPLETED in either case.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.INLegacyFilePopulateBO;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.IOException;
import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 *
 * Module : Individual Data Exchange
 * Purpose: IN-SDPAR-QLY - generates the output file and deletes the legacy records
 *
 */
public class INLegacyMergeDelete extends AbstractBatchStepComponent implements Batchlet {
	
	private Timestamp asOfDate;
	private String filePath;
	@Inject
	INLegacyFilePopulateBO inLegacyFilePopulateBO;
	
	private String inputPath;
	
	@Inject
	INSndQlyPARISBO inSndQlyPARISbo;
	
	private String jobID;
	
	private String jobName;
	
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	@Override
	public String process() throws GenericBatchException {

		// Fetched before the try so the catch block can increment the job's technical-exception
		// count.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			// jobID and jobName both hold the job name; jobID keys the deletion and the exception
			// record.
			jobID = getJobContext().getJobName();
			filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
			inputPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.INPUT_PATH);
			jobName = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Validate.notNull throws IllegalArgumentException, which the catch list below does
			// not include, so a missing parameter leaves process() as an exception instead of
			// being recorded.
			Validate.notNull(filePath, "The 'filePath' parameter is null");
			Validate.notNull(inputPath, "The 'inputPath' parameter is null");

			inSndQlyPARISbo.generateFile(inputPath, filePath, jobName);
			// Reached only if generateFile returns normally, so a failed generation leaves the
			// legacy records in place.
			inLegacyFilePopulateBO.deleteAll(jobID);
		} catch (FrameworkException | ApplicationException | IOException e) {

			logger.log("DEFAULT", 7, "Exception " + e.getMessage(), e);

			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			// The description is passed twice, once alone and once followed by the exception
			// message; the last key argument is the job name with hyphens removed.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INLegacyMergeDelete",
					INUtility.getExceptionCode("IN-SDPAR-QLY-6"),
					INUtility.getExceptionDescription("IN-SDPAR-QLY-6"),
					INUtility.getExceptionDescription("IN-SDPAR-QLY-6") + " " + e.getMessage(),
					jobID.replaceAll("-", ""), "BODY", 0, false);
		}

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
