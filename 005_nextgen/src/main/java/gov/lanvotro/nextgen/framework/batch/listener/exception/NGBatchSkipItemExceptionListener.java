package gov.lanvotro.nextgen.framework.batch.listener.exception;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchExceptionBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.chunk.listener.SkipProcessListener;
import javax.batch.api.chunk.listener.SkipReadListener;
import javax.batch.api.chunk.listener.SkipWriteListener;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Skip listener of chunk steps: every item skipped on read, process or write is logged in the
 * debug log with its exception (and the exception's causes, which tell why the record failed) and
 * kept as a BatchFwItemCargo (job instance, execution and step ids, phase, item text, error message) with
 * the step's skip exceptions in NGBatchExceptionBO. Jobs extend it to add their own exception
 * records.
 */
public class NGBatchSkipItemExceptionListener extends AbstractBatchStepComponent
        implements SkipReadListener, SkipProcessListener, SkipWriteListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchSkipItemExceptionListener.class);

    /**
     * Phase of the chunk step in which an item was skipped.
     */
    protected enum MethodType {
        READ("readItem"), PROCESS("processItem"), WRITE("writeItems");

        private final String methodName;

        MethodType(String methodName) {
            this.methodName = methodName;
        }

        public String getMethodName() {
            return methodName;
        }
    }

    @Inject
    private NGBatchExceptionBO batchExceptionBO;

    @Override
    public void onSkipReadItem(Exception ex) throws Exception {
        addSkipItem(MethodType.READ, null, ex);
    }

    @Override
    public void onSkipProcessItem(Object item, Exception ex) throws Exception {
        addSkipItem(MethodType.PROCESS, item, ex);
    }

    @Override
    public void onSkipWriteItem(List<Object> items, Exception ex) throws Exception {
        for (Object item : items) {
            addSkipItem(MethodType.WRITE, item, ex);
        }
    }

    private void addSkipItem(MethodType methodType, Object item, Exception ex) {
        LOGGER.debug("{} skipped an item in {}: {}", getStepContext().getStepName(), methodType.getMethodName(), ex.getMessage(), ex);
        BatchFwItemCargo cargo = new BatchFwItemCargo();
        cargo.setJobInstanceId(getJobContext().getInstanceId());
        cargo.setJobExecutionId(getJobContext().getExecutionId());
        cargo.setStepExecutionId(getStepContext().getStepExecutionId());
        cargo.setMethodType(methodType.getMethodName());
        cargo.setItem(item == null ? null : item.toString());
        cargo.setErrorMessage(ex.getMessage());
        cargo.setCreateDt(new Timestamp(System.currentTimeMillis()));
        batchExceptionBO.addSkipItemException(getStepContext().getStepName(), cargo);
    }
}
