/*
 * Forwards each chunk of image-map cargo unchanged to the business object's write; it does no
 * parameter lookup or error handling, so any exception reaches the batch runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.InSspDmsImgMapUpdateBO;

import java.util.List;

import javax.inject.Inject;

public class InSspDmsImgMapUpdateWriter extends AbstractNGBatchDatabaseWriter<CpDmsImgMapCargo> {

    @Inject
    InSspDmsImgMapUpdateBO inSspBO;


    /**
     * Lets a caller supply the business object directly instead of through field injection.
     */
    public InSspDmsImgMapUpdateWriter(InSspDmsImgMapUpdateBO inSspBO) {
        this.inSspBO = inSspBO;
    }

    public InSspDmsImgMapUpdateWriter() {
    }

    @Override
    public void writeRecords(List<CpDmsImgMapCargo> inSndRequestCargoList) throws Exception {
        inSspBO.write(inSndRequestCargoList);
    }
}
