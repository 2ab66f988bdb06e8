/*
 * Sends e-mails for each chunk of input records through the business object, handing it properties
 * loaded from Email.properties on the class path when the writer opens. The stream opened there is
 * closed in close.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailSenderBO;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailSenderInput;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

public class SspCmbEmailSenderWriter extends AbstractNGBatchDatabaseWriter<SspCmbEmailSenderInput> {

	@Inject
	public SspCmbEmailSenderBO sspCmbEmailSenderBO;
	
	/**
	 * Static, so every instance of this writer shares the same Properties and stream, and each
	 * open loads the file again into the same object.
	 */
	private static Properties properties = new Properties();
	private static InputStream inputReader = null;
	
	@Override
	public void open(Serializable serializedCheckPoint) throws Exception {
		super.open(serializedCheckPoint);
		inputReader = Thread.currentThread().getContextClassLoader().getResourceAsStream("Email.properties");
		properties.load(inputReader);
	}

	@Override
	public void writeRecords(List<SspCmbEmailSenderInput> sspCmbEmailSenderInputList) throws Exception {
		sspCmbEmailSenderBO.sendEmail(sspCmbEmailSenderInputList,properties);
	}
	
	@Override
	public void close() throws Exception {

		if (null != inputReader) {
			inputReader.close();
		}
		super.close();
	}

}
