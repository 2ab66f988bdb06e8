/*
 * Appends a legacy file to the job's output file after the output has been produced. process reads
 * the OUTPUT_FILE and LEGACY_FILE job parameters into fields. The output path must be present. It
 * calls combineFiles only when a legacy path is given, and combineFiles uses those fields. A
 * legacy path that does not exist on disk leaves the output untouched.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @category Batchlet
 *
 */

public class InSendWeatherBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSendWeatherBatchlet.class);

	private String outputFilePath;
	private String legacyFile;

	@Override
	public String process() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Both paths are kept in fields because combineFiles reads them rather than taking
		// arguments.
		outputFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
		legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

		// A missing output path stops the step with an exception before any file is touched.
		Validate.notNull(outputFilePath, "The 'filePath' parameter is null");

		// When no legacy file is named, the step completes without opening any file.
		if (!FwUtil.isNothing(legacyFile)) {
			combineFiles();
		}

		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Appends the legacy file, if it exists, to the output file.
	 */
	public void combineFiles() throws IOException {

		final Path outFile = Paths.get(outputFilePath);
		final Path inFile = Paths.get(legacyFile);

		// The existence check makes a named but absent legacy file a quiet no-op.
		if (inFile.toFile().exists()) {

			// CREATE with APPEND makes a missing output file from the legacy content, and keeps
			// existing output content ahead of the appended bytes.
			try (FileChannel outChannel = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
					StandardOpenOption.APPEND); FileChannel inChannel = FileChannel.open(inFile, StandardOpenOption.READ);) {

				long size = inChannel.size();
				long position = 0;
				// transferTo may move fewer bytes than asked, so the loop repeats; for a 10-byte
				// file, calls returning 6 and then 4 end with position 10.
				while (position < size) {
					position += inChannel.transferTo(position, size - position, outChannel);
				}
			}
		}
	}

	@Override
	public void stop() throws Exception {
	}
}
