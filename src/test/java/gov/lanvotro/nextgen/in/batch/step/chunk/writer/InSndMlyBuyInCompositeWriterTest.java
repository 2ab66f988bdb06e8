package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;

import org.junit.Test;
import org.springframework.batch.core.jsr.launch.JsrJobOperator;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Composite writing of the monthly buy-in send step as the JSR-352 runtime drives it (started as
 * the launcher starts it): in one chunk each child writer of InSndMlyBuyInCompositeWriter gets the
 * items its mapper picks - the Part A file a record for each Part A cargo, the Part B file one for
 * each Part B cargo, the database writer the cargos of both parts - and a cargo of another part
 * reaches none of them.
 */
public class InSndMlyBuyInCompositeWriterTest {

    private static final String JOB = "IN-SBUYN-MLY-COMPOSITE-TEST";

    @Test
    public void eachChildWriterGetsTheItemsItsMapperPicks() throws Exception {
        try (Connection con = connection()) {
            con.createStatement().executeUpdate("DELETE FROM IN_BUYIN_SEND");
            String[] parts = { "S35", "350", "S99", "S35" };
            for (int i = 0; i < parts.length; i++) {
                try (PreparedStatement ps = con.prepareStatement("INSERT INTO IN_BUYIN_SEND"
                        + " (TRANS_CD_SEQ_NUM, SEQUENCE_NUM, MEDICARE_PART, SSN) VALUES (?, ?, ?, ?)")) {
                    ps.setLong(1, i + 1);
                    ps.setLong(2, i + 1);
                    ps.setString(3, parts[i]);
                    ps.setLong(4, 100000001L + i);
                    ps.executeUpdate();
                }
            }
        }
        File tempFolder = Files.createTempDirectory("sbuyn").toFile();

        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("baseContext.xml");
        JsrJobOperator operator = new JsrJobOperator();
        operator.setApplicationContext(context);
        Properties parameters = new Properties();
        parameters.setProperty("asOfDate", "2024-03-31");
        parameters.setProperty("pageSize", "10");
        parameters.setProperty("tempFolder", tempFolder.getPath());
        long executionId = operator.start(JOB, parameters);
        JobExecution execution = operator.getJobExecution(executionId);
        for (int i = 0; i < 600 && (execution.getBatchStatus() == BatchStatus.STARTING
                || execution.getBatchStatus() == BatchStatus.STARTED); i++) {
            Thread.sleep(100);
            execution = operator.getJobExecution(executionId);
        }

        assertEquals(BatchStatus.COMPLETED, execution.getBatchStatus());
        assertEquals(2, lines(tempFolder, "A", executionId).size());
        assertEquals(1, lines(tempFolder, "B", executionId).size());
        List<String> processed = new ArrayList<String>();
        try (Connection con = connection();
                ResultSet rs = con.createStatement().executeQuery(
                        "SELECT TRANS_CD_SEQ_NUM, PROCESS_SW, UPDATE_USER_ID FROM IN_BUYIN_SEND ORDER BY TRANS_CD_SEQ_NUM")) {
            while (rs.next()) {
                processed.add(rs.getLong(1) + ":" + rs.getString(2) + ":" + rs.getString(3));
            }
        }
        assertEquals("[1:Y:" + JOB + ", 2:Y:" + JOB + ", 3:null:null, 4:Y:" + JOB + "]", processed.toString());
    }

    private static List<String> lines(File tempFolder, String part, long executionId) throws Exception {
        return Files.readAllLines(new File(tempFolder, part + JOB + "-" + executionId + "_temp(null)").toPath());
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
