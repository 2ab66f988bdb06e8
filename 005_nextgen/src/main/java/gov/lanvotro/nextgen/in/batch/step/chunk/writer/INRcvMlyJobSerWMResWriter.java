package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyJobSerUIBResponseBO;

import java.util.List;

import javax.batch.api.chunk.ItemWriter;
import javax.inject.Inject;

/**
 * The Class INRcvMlyJobSerWMResWriter.
 *
 */
public class INRcvMlyJobSerWMResWriter extends AbstractNGBatchDatabaseWriter<Object> implements ItemWriter {


	/** The BO. */
	@Inject
	private INRcvMlyJobSerUIBResponseBO inRcvMlyJobSerUIBResponseBO;

	/**
	 * Reads the job name and the as-of date; the items are not written.
	 *
	 * @param items
	 *            the items
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void writeRecords(List<Object> items) throws Exception {
		// The job name serves as the job id here.
		String jobID = this.getJobContext().getJobName();
		// The as-of date comes from the raw "asOfDate" job property, not the typed job parameter.
		// The second constructor argument is null.
		FwDate asOfDate = new FwDate(this.getJobContext().getProperties().getProperty("asOfDate"),null);
	}
}
