/*
 * Declares the chunk writer for BITANFLifetimeDailyOutput items with a BITANFLifetimeBO injected;
 * writeRecords has an empty body, so a chunk passed to it is accepted without any write, summary
 * update or exception.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFLifetimeBO;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyOutput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFLifetimeWriter extends AbstractNGBatchDatabaseWriter<BITANFLifetimeDailyOutput> {
    public static final Logger LOGGER = LoggerFactory.getLogger(BITANFLifetimeWriter.class);
    @Inject
    BITANFLifetimeBO bITANFLifetimeBO;

	@Override
	public void writeRecords(List<BITANFLifetimeDailyOutput> convertedList) throws Exception {

	}

}
