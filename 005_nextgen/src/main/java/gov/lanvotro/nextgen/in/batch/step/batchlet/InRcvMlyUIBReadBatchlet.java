package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyJobSerUIBResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.File;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This Batchlet class reads the input file and maps each row to record bean
 * based on the designed mapping file.
 * 
 *
 */
public class InRcvMlyUIBReadBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	private INRcvMlyJobSerUIBResponseBO inRcvMlyJobSerUIBResponseBO;

	private String filePath;

	/**
	 * This is the main method and act as the entry point to any step execution.
	 */
	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext =
		          NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
		              getStepContext().getProperties());
		
		filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		// Nothing is read when the path is absent or the file does not exist. Transient data is
		// then left untouched and the step still completes.
		if (null != filePath) {
			File inputFile = new File(filePath);
			if (inputFile.exists()) {
				List<Object> records = inRcvMlyJobSerUIBResponseBO.readInputFile(filePath);
				// Passes the parsed records to the writer step through transient user data.
				getJobContext().setTransientUserData(records);
			}
		}
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stop method
	 */
	@Override
	public void stop() throws Exception {
		// This is providing an empty implementation
	}
}
