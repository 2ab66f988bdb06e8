/*
 * Chooses the job's next transition from the LEGACY_FILE parameter. It returns CONTINUE for an
 * empty path and CONTINUEWITHLGY otherwise, whether or not that file exists.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.File;

import javax.batch.api.Batchlet;

public class INSnd1099LegacyFilePresentBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * The returned strings are exit statuses for the job definition to route on, not BatchStatus
	 * values.
	 */
	@Override
	public String process() {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());
		String outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

		File fileForProfessing = new File(outputFile);

		if (!fileForProfessing.exists()) {
			// Only an empty legacy file path continues without the legacy file
			if (fileForProfessing.getPath() == null || "".equalsIgnoreCase(fileForProfessing.getPath())) {
				return "CONTINUE";
			} else {
				return "CONTINUEWITHLGY";
			}
		}

		return "CONTINUEWITHLGY";

	}

	@Override
	public void stop() throws Exception {

	}

}
