/*
 * Chunk-step processor that hands each String record, with the Set<Long> kept in the job
 * properties under CASE_HASH, to the injected BO and returns the CoUpdateDBBean it builds.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import gov.lanvotro.nextgen.co.batch.bo.CoUpdateDBBean;
import gov.lanvotro.nextgen.co.batch.bo.CoUpdateNDDBBatchBO;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;

import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoUpdateNDDBBatchProcessor extends AbstractNGBatchProcessor<String, CoUpdateDBBean> {

	private final static Logger LOGGER = LoggerFactory.getLogger(CoUpdateNDDBBatchProcessor.class);

	@Inject
	CoUpdateNDDBBatchBO batchBO;

	/**
	 * Processes the incoming record with the case hash set kept in the job
	 * properties. Passes back a CoUpdateDBBean.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CoUpdateDBBean processRecord(String coUpdateNDDBInput) throws Exception {

		Properties prop = getJobContext().getProperties();

		// The cast checks only that the value is a Set, not its element types; an absent key gives
		// null, which reaches the BO unchanged.
		Set<Long> caseHash = (Set<Long>) prop.get("CASE_HASH");

		return batchBO.processRecord(coUpdateNDDBInput, caseHash);
	}
}
