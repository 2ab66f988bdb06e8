/*
 * Hands each chunk of application cargo straight to the reconcile business object's write; it adds
 * no parameter lookup or error handling, so any exception from the write propagates to the batch
 * runtime.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.SSPIntReconcileBO;

import java.util.List;

import javax.inject.Inject;

public class SSPIntReconcileWriter extends AbstractNGBatchDatabaseWriter<InSspChimesApplicationsCargo> {

    @Inject public SSPIntReconcileBO sSPIntReconcileBO;


    public SSPIntReconcileWriter() {
    }

    @Override
    public void writeRecords(List<InSspChimesApplicationsCargo> inSspChimesApplicationsCargoList) throws Exception {
        sSPIntReconcileBO.write(inSspChimesApplicationsCargoList);
    }
}
