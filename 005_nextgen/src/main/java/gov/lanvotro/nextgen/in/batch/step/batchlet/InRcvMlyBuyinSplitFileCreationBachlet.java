/*
 * Builds the split files for the monthly buy-in response. It reads the split path, the legacy
 * split path and the input file path from the merged job and step properties. It then calls the
 * business object to write the buy-in split file, followed by the health enterprise split file.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyBuyInBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This is an batchlet class for split file creation for monthly buy in response
 * file
 * 
 *
 */
public class InRcvMlyBuyinSplitFileCreationBachlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Business object that writes both split files.
	 */
	@Inject
	INRcvMlyBuyInBO businessObject;

	@Override
	public String process() {
		String splitFilePath;
		String legacySplitFilePath;
		String filePath;
		// Fetch the Property context
		NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil.retrievePropertyContext(
				this.getJobContext().getProperties(), this.getStepContext().getProperties());
		// SPLIT_FILE feeds the first call; SPLIT_FILE1 is the legacy path used by the second.
		splitFilePath = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SPLIT_FILE);
		legacySplitFilePath = (String) ngBatchPropertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.SPLIT_FILE1);
		filePath = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		// Receives only the split path and the job context; the input file path goes only to the
		// second call.
		businessObject.generateBuyInSplitFile(splitFilePath, this.getJobContext());
		businessObject.generateHlthEnterpriseBuyInSplitFile(filePath, legacySplitFilePath, this.getJobContext(),
				this.getStepContext());
		// Returned once both calls return; process declares no checked exceptions, so only
		// unchecked ones can escape it.
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {
		// No implementation

	}

}
