/*
 * Declares the chunk writer for BiABAWDTimeLimitOutput items with a BiABAWDTimeLimitBO injected;
 * writeRecords has an empty body, so a chunk passed to it is accepted without any write, summary
 * update or exception.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BiABAWDTimeLimitBO;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiABAWDTimeLimitWriter extends AbstractNGBatchDatabaseWriter<BiABAWDTimeLimitOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BiABAWDTimeLimitWriter.class);
    @Inject
    BiABAWDTimeLimitBO biABAWDTimeLimitBO;
	@Override
	public void writeRecords(List<BiABAWDTimeLimitOutput> convertedList) throws Exception {

	}

}
