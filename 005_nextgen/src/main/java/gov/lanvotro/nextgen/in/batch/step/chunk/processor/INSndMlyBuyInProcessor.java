package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InSndMlyBuyInBO;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor for InSndMlyBuyInProcessor is responsible to navigate the respective
 * BO call for initiating the process and get the data back to set up as output
 * for further processing/submission.
 */
public class INSndMlyBuyInProcessor extends AbstractNGBatchProcessor<InBuyinSendCargo, InBuyinSendCargo> {

	/** Logger. */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyBuyInProcessor.class);

	/** The Business Object. */
	@Inject
	InSndMlyBuyInBO businessObject;

	/** The flag to identify if the conversion is done. */
	@SuppressWarnings("unused")
	boolean isPilotConversionComplete;

	/**
	 *
	 * Holds the title for batch, it is refreshed when a job run first sets
	 * its summary title so will hold the same time/timestamp on the batch level.
	 */
	private static String TITLE_FOR_BATCH = "Buy-In Monthly Send - Date/Time : " + new Timestamp(new Date().getTime());

	/**
	 * Passes each record with the job summary to the business object and
	 * returns the record unchanged.
	 */

	@Override
	public InBuyinSendCargo processRecord(InBuyinSendCargo inputRecord) {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		
		nGBatchJobSummaryVo.setTitle(TITLE_FOR_BATCH);

		// take the summary vo bound to the job context
		nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());

		//displays the title for all steps.
		if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null) {
			TITLE_FOR_BATCH = "Buy-In Monthly Send - Date/Time : " + new Timestamp(new Date().getTime());
			getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
		}
		businessObject.processItem(inputRecord, nGBatchJobSummaryVo);

		// The input object itself goes to the writer, including any changes the business object
		// made to it.
		return inputRecord;
	}

}
