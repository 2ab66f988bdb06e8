package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.rt.CacheFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.batch.api.chunk.AbstractItemWriter;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;

import org.junit.Test;
import org.springframework.batch.core.jsr.launch.JsrJobOperator;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Paging of the NDDB update step's reader as the JSR-352 runtime drives it (started as the launcher
 * starts it): the cached PDF paths are read page by page, each page asked for after the
 * start-after value the previous page ended with, until a page comes back empty.
 */
public class CoUpdateNDDBBatchReaderTest {

    @Test
    public void everyCachedPathIsReadOnceInOrderAcrossPages() throws Exception {
        List<String> paths = Arrays.asList("f0.pdf", "f1.pdf", "f2.pdf", "f3.pdf", "f4.pdf", "f5.pdf", "f6.pdf");
        CacheFactory.getExistingCache().put("PDF_CACHE", new ArrayList<String>(paths));
        Recorder.ITEMS.clear();

        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("baseContext.xml");
        JsrJobOperator operator = new JsrJobOperator();
        operator.setApplicationContext(context);
        Properties parameters = new Properties();
        parameters.setProperty("asOfDate", "2024-03-31");
        parameters.setProperty("pageSize", "3");
        parameters.setProperty("toValue", String.valueOf(paths.size()));
        long executionId = operator.start("CO-UPDATE-NDDB-PAGING-TEST", parameters);
        JobExecution execution = operator.getJobExecution(executionId);
        for (int i = 0; i < 600 && (execution.getBatchStatus() == BatchStatus.STARTING
                || execution.getBatchStatus() == BatchStatus.STARTED); i++) {
            Thread.sleep(100);
            execution = operator.getJobExecution(executionId);
        }

        assertEquals(BatchStatus.COMPLETED, execution.getBatchStatus());
        assertEquals(paths, Recorder.ITEMS);
    }

    /**
     * Writer of the test step: keeps what the reader handed out.
     */
    public static class Recorder extends AbstractItemWriter {

        static final List<Object> ITEMS = Collections.synchronizedList(new ArrayList<Object>());

        @Override
        public void writeItems(List<Object> items) {
            ITEMS.addAll(items);
        }
    }
}
