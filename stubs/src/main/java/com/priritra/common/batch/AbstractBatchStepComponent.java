package com.priritra.common.batch;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

/**
 * Stand-in for the vendor's batch step base class (com.priritra.common.batch): gives every batch
 * artifact the JobContext and StepContext that the JSR-352 runtime injects.
 */
public abstract class AbstractBatchStepComponent {

    @Inject
    private JobContext jobContext;

    @Inject
    private StepContext stepContext;

    public JobContext getJobContext() {
        return jobContext;
    }

    public StepContext getStepContext() {
        return stepContext;
    }
}
