/*
 * Narrows each incoming record to InSendBRec without changing it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Passes through records that are already InSendBRec instances; any other input yields null.
 */
public class INSndYly1099sProcessor extends AbstractNGBatchProcessor<Object, InSendBRec> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndYly1099sProcessor.class);

    @Override
    public InSendBRec processRecord(Object inputRecord) throws Exception {
        // A null input, or one of any other type such as a String, fails the instanceof test and
        // yields null rather than a ClassCastException.
        return inputRecord instanceof InSendBRec ? (InSendBRec)inputRecord : null;
    }
}
