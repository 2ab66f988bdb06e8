/*
 * Ends each chunk of the redetermination step by logging items.size() at info level; the strings
 * are neither read nor stored, so an empty chunk simply logs 0.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class logs the number of case IDs processed by the redetermination job.
 */
public class CoNDHCGNF15RedeterminationWriter extends AbstractNGBatchDatabaseWriter<String> {

    /**
     * LOGGER of CoNDHCGNF15RedeterminationWriter.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNF15RedeterminationWriter.class);

    @Inject
    CoNDHCGenericBO coNDHCGenericBO;


    @Override
    public void writeRecords(List<String> items) throws Exception {

        // The figure is per chunk, not a running total for the step: a chunk of 10 strings logs
        // 10.
        LOGGER.info(" Redetermination Writer :: writeRecords() :: Number of records processed successfully : "+items.size());
    }
}
