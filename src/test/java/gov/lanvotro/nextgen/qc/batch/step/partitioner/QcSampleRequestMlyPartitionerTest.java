package gov.lanvotro.nextgen.qc.batch.step.partitioner;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.batch.api.AbstractBatchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.batch.core.jsr.launch.JsrJobOperator;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The item range partitioning of the QC sample request step: the JSR-352 runtime, started as the
 * launcher starts it, partitions the step with QcSampleRequestMlyPartitioner over the sample ids
 * of the job parameters; each partition records the range it was given.
 */
public class QcSampleRequestMlyPartitionerTest {

    private static JsrJobOperator operator;

    @BeforeClass
    public static void startRuntime() {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("baseContext.xml");
        operator = new JsrJobOperator();
        operator.setApplicationContext(context);
    }

    @Test
    public void sampleIdsAreCutIntoConsecutiveRanges() throws Exception {
        assertEquals("[fromValue=S1 toValue=S3 partitionId=0, fromValue=S4 toValue=S5 partitionId=1]",
                partitions("S1,S2,S3,S4,S5", "2").toString());
    }

    @Test
    public void noSampleIdsGiveOneEmptyRange() throws Exception {
        assertEquals("[fromValue=0 toValue=0 partitionId=0]", partitions("", "2").toString());
    }

    private static List<String> partitions(String sampleIds, String numberOfPartitions) throws Exception {
        RangeRecorder.RANGES.clear();
        Properties parameters = new Properties();
        parameters.setProperty("asOfDate", "2024-03-31");
        parameters.setProperty("sampleIdList", sampleIds);
        parameters.setProperty("numberOfPartitions", numberOfPartitions);
        long executionId = operator.start("QC-SAMPLE-PARTITION-TEST", parameters);
        JobExecution execution = operator.getJobExecution(executionId);
        for (int i = 0; i < 600 && (execution.getBatchStatus() == BatchStatus.STARTING
                || execution.getBatchStatus() == BatchStatus.STARTED); i++) {
            Thread.sleep(100);
            execution = operator.getJobExecution(executionId);
        }
        assertEquals(BatchStatus.COMPLETED, execution.getBatchStatus());
        List<String> ranges = new ArrayList<String>(RangeRecorder.RANGES);
        Collections.sort(ranges);
        return ranges;
    }

    /**
     * Step of each partition: records the range properties the partition's step got.
     */
    public static class RangeRecorder extends AbstractBatchlet {

        static final List<String> RANGES = Collections.synchronizedList(new ArrayList<String>());

        @Inject
        private StepContext stepContext;

        @Override
        public String process() {
            Properties step = stepContext.getProperties();
            RANGES.add("fromValue=" + step.getProperty("fromValue") + " toValue=" + step.getProperty("toValue")
                    + " partitionId=" + step.getProperty("partitionId"));
            return BatchStatus.COMPLETED.toString();
        }
    }
}
