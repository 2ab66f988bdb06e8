package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractBufferedFileWriter;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Class INRcvSdxUpdationBufferedWriter.
 */
public class INRcvSdxUpdationBufferedWriter extends AbstractBufferedFileWriter {

	/** The INRcvSdxUpdationBO. */
	@Inject
	INRcvSdxUpdationBO iNRcvSdxUpdationBo;

	public INRcvSdxUpdationBufferedWriter(String filePath, String mode, String jobID) {
		super(filePath, mode, jobID);
	}

	private List<Object> outputList = new ArrayList<Object>();

	/**
	 * Returns the number of items written so far as the checkpoint.
	 * 
	 * @return an instance of {@link Serializable}
	 * @throws Exception
	 *             {@link Exception}
	 */
	@Override
	public Serializable checkpointInfo() throws Exception {
		// The list keeps every item written by this instance across chunks. After two chunks of 10
		// items, the checkpoint is 20.
		return outputList.size();
	}

	@Override
	public void writeItems(List<Object> INRcvSdxUpdationOutputList) throws Exception {
		// The file path is replaced by the BO-generated name on every chunk, before that chunk's
		// items are written.
		String fileName = iNRcvSdxUpdationBo.genearateOutputFileName(getJobID());
		setFilePath(fileName);
		for (Object outputObj : INRcvSdxUpdationOutputList) {
			outputList.add(outputObj);
			// Each item is written as its toString followed by the platform line separator.
			getFile().writeBytes(outputObj.toString());
			getFile().writeBytes(System.getProperty("line.separator"));
		}
	}
}
