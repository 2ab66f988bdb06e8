package gov.lanvotro.nextgen.in.batch;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchJobOperator;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import standins.StandIns;

/**
 * Set-up and start of the interface jobs in their tests: rows written with bound values, the global
 * as-of date of the run (today), and the job started as the launcher starts it.
 */
public final class InJobRun {

    private InJobRun() {
    }

    /**
     * Starts the job through NGBatchJobOperator (its own definition in META-INF/batch-jobs); with
     * parameters given, as with -parameters.
     *
     * @return the exit code of the run (0: COMPLETED)
     */
    public static int start(String jobName, String... parameters) {
        asOfToday();
        EnumSet<NGBatchJobCommandOptionType> opts = EnumSet.of(NGBatchJobCommandOptionType.START);
        if (parameters.length > 0) {
            opts.add(NGBatchJobCommandOptionType.PARAMETERS);
        }
        return new NGBatchJobOperator().execute(jobName, opts, parameters);
    }

    /**
     * Starts the stand-in services on a free port and a data folder of their own (so no run finds
     * what another posted), with the settings that name them (mule.url, upa_mule_url,
     * FILE_NET_SERVICE_URL, events.endpoint) pointed there, and the mail server when asked.
     */
    public static StandIns standIns(boolean mail) throws Exception {
        new File("target").mkdirs();
        System.setProperty("standins.dir", Files.createTempDirectory(new File("target").toPath(), "standins").toString());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        String base = "http://127.0.0.1:" + port;
        INUtility.getInPropertiesInstance().setProperty("upa_mule_url", base + "/upa?wsdl");
        FwPropertyLoader.getProperties("in").setProperty("mule.url", base + "/mule");
        FwPropertyLoader.getProperties("Application").setProperty("FILE_NET_SERVICE_URL", base + "/filenet");
        System.setProperty("events.endpoint", base + "/events");
        return StandIns.start(true, mail, false);
    }

    /** Stops the stand-ins and gives the settings standIns pointed at them back their shipped values. */
    public static void stop(StandIns standIns) throws Exception {
        standIns.stop();
        for (String property : new String[] { "standins.dir", "standins.http.port", "events.endpoint" }) {
            System.clearProperty(property);
        }
        for (String group : new String[] { "in", "Application" }) {
            java.util.Properties shipped = new java.util.Properties();
            try (java.io.InputStream in = InJobRun.class.getResourceAsStream("/" + group + ".properties")) {
                shipped.load(in);
            }
            FwPropertyLoader.getProperties(group).putAll(shipped);
            if ("in".equals(group)) {
                INUtility.getInPropertiesInstance().putAll(shipped);
            }
        }
    }

    /**
     * Writes the received file of the job's logical file name where the launcher looks for it on
     * the as-of date (today), with its FW_BATCH_FILE_CONTROL row (run 1).
     */
    public static File receive(String jobName, String logicalFileName, String... lines) throws Exception {
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME = ?", logicalFileName);
        sql("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, ?, ?, CURDATE(), 1, 'R')", jobName, logicalFileName, logicalFileName);
        File file = new File(InAgencyJobRun.ENV, jobName.substring(0, 2).toLowerCase() + "/data/" + jobName + "." + logicalFileName
                + "-" + new SimpleDateFormat("MM-dd-yyyy").format(new Date()) + ".run1");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Runs a statement with the values bound in order. */
    public static void sql(String statement, Object... values) {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(statement)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        } catch (Exception e) {
            throw new IllegalStateException(statement, e);
        }
    }

    /** @return the rows of the query, each as its columns' values joined by '|' */
    public static List<String> rows(String query, Object... values) {
        List<String> rows = new ArrayList<String>();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(query)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    StringBuilder row = new StringBuilder();
                    for (int i = 1; i <= n; i++) {
                        row.append(i > 1 ? "|" : "").append(rs.getString(i));
                    }
                    rows.add(row.toString());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(query, e);
        }
        return rows;
    }

    /** @return the summary lines of the job's last run */
    public static List<String> summary(String jobName) {
        return rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? AND RUN_NUM = (SELECT MAX(RUN_NUM)"
                + " FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?) ORDER BY RECORD_NUM", jobName, jobName);
    }

    private static void asOfToday() {
        try (Connection con = connection(); Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY'");
            st.executeUpdate("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS)"
                    + " VALUES ('FW-GLOBL-DLY', DATE '2000-01-01', DATE_FORMAT(CURDATE(), '%m/%d/%Y'))");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
