/*
 * Post-processes the two PDF report files named by REPORT_FILE and REPORT_FILE_1, then removes
 * their companion Dummy files and records file counts. Each report path goes to manipulatePdf as
 * both input and output, so the result lands at the same path. The Dummy files are deleted only
 * after both reports are handled, and updateFileCountDetails runs last with both paths. Errors
 * outside the deletions are recorded under IN-S1099-ALY-5 and counted, and the step still reports
 * COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSend1099PdfPgNumManipulateBachlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSend1099BO inSend1099BO;

	/**
	 * Kept as a field so the catch block can pass it. It may still be null if reading the
	 * parameters failed.
	 */
	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		try {
			//Get the job parameters
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());

			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			String filePath1 = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);

			String filePath2 = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);

			//Manipulate 1st PDF report file
			inSend1099BO.manipulatePdf(filePath1, filePath1, getJobContext(), getStepContext(), asOfDate);
			//Manipulate 2nd PDF report file
			inSend1099BO.manipulatePdf(filePath2, filePath2, getJobContext(), getStepContext(), asOfDate);
			//Delete the dummy files
			deleteDummyFile(filePath1);
			// A failure in either deletion is caught inside deleteDummyFile, so it does not stop
			// the file count update.
			deleteDummyFile(filePath2);

			//update File Count Details 
			inSend1099BO.updateFileCountDetails(getJobContext(), filePath1, filePath2,
					nGBatchJobSummaryVo, getStepContext(), asOfDate);

		} catch (Exception e) {

			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			// The description is passed both on its own and with the exception message appended.
			inSend1099BO.logException(INUtility.getExceptionCode("IN-S1099-ALY-5"),
					INUtility.getExceptionDescription("IN-S1099-ALY-5"),
					INUtility.getExceptionDescription("IN-S1099-ALY-5") + e.getLocalizedMessage(),
					getJobContext().getJobName(), asOfDate, getJobContext(), getStepContext());
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}
	
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Delete the dummy file written for the given report file.
	 * @param filePath
	 */
	private void deleteDummyFile(String filePath) {
		try {
			// The dummy name is the report path with Dummy appended, so /out/r.pdf becomes
			// /out/r.pdfDummy.
			Path dummyFile = Paths.get(filePath + "Dummy");
			// This delete uses the file name alone, which resolves against the process's working
			// directory. Its boolean result is ignored.
			dummyFile.getFileName().toFile().delete();
			// Files.delete then removes the full path and throws if the file does not exist. That
			// exception is only logged by the catch below.
			Files.delete(dummyFile);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
		}
	}

	@Override
	public void stop() throws Exception {

	}
}
