/*
 * Chunk processor typed from InWeatherSendInput to INSndWeatherOutputRecord through the
 * AbstractNGBatchProcessor hook processRecord; it does not read the item and returns null for
 * every call.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWeatherOutputRecord;
import gov.lanvotro.nextgen.in.batch.vo.InWeatherSendInput;

import javax.batch.api.chunk.ItemProcessor;

/**
 * The Class INSend1099Processor is processor for Send1099 batch job.
 * 
 */
public class INSend1099Processor extends AbstractNGBatchProcessor<InWeatherSendInput, INSndWeatherOutputRecord>
		implements ItemProcessor {

	@Override
	public INSndWeatherOutputRecord processRecord(InWeatherSendInput obj) throws Exception {
		return null;
	}

}
