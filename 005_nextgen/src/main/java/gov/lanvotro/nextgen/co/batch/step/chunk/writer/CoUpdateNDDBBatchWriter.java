/*
 * Passes each chunk of CoUpdateDBBean items, unchanged and as one list, to
 * CoUpdateNDDBBatchBO.writeRecords; any exception from that call propagates out of the chunk
 * write.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.bo.CoUpdateDBBean;
import gov.lanvotro.nextgen.co.batch.bo.CoUpdateNDDBBatchBO;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;

import java.util.List;

import javax.inject.Inject;

public class CoUpdateNDDBBatchWriter extends AbstractNGBatchDatabaseWriter<CoUpdateDBBean> {

    @Inject
    CoUpdateNDDBBatchBO coUpdateNDDBBO;

    @Override
    public void writeRecords(List<CoUpdateDBBean> coSndRequestCargoList) throws Exception {
        coUpdateNDDBBO.writeRecords(coSndRequestCargoList);
    }
}
