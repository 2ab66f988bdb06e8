package gov.lanvotro.nextgen.common;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.FwXMLMessage;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Shared set-up of the common programs' tests: the input rows of a program (a SQL file under
 * src/test/resources/common, the same the README gives), and a program started as the README starts
 * it, with java in a folder of its own (its main ends the JVM).
 */
public final class CommonRun {

    private CommonRun() {
    }

    /** Runs the statements (each ending with ';' at a line's end) of the resource common/<name>.sql. */
    public static void sql(String name) throws Exception {
        String text;
        try (InputStream in = CommonRun.class.getResourceAsStream("/common/" + name + ".sql");
                Scanner scanner = new Scanner(in, "UTF-8")) {
            text = scanner.useDelimiter("\\A").next();
        }
        try (Connection con = connection(); Statement st = con.createStatement()) {
            for (String statement : text.replaceAll("(?m)^--.*$", "").split(";\\s*(\\n|$)")) {
                if (statement.trim().length() > 0) {
                    st.executeUpdate(statement);
                }
            }
        }
    }

    /** The rows of the query, each row its columns joined by ':'. */
    public static List<String> rows(String query) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection con = connection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                for (int c = 1; c <= columns; c++) {
                    row.append(c > 1 ? ":" : "").append(rs.getString(c));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /**
     * Starts the class's main with the arguments in a new JVM on this classpath, working in the folder
     * (made if missing), and returns its exit code; its output goes to target/<class>.log.
     */
    public static int main(File folder, String mainClass, String... args) throws Exception {
        return start(folder, mainClass, args).waitFor();
    }

    /** Starts the class's main as main does, without waiting for it to end. */
    public static Process start(File folder, String mainClass, String... args) throws Exception {
        folder.mkdirs();
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-cp");
        StringBuilder classpath = new StringBuilder();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            classpath.append(classpath.length() > 0 ? File.pathSeparator : "").append(new File(entry).getAbsolutePath());
        }
        command.add(classpath.toString());
        command.add(mainClass);
        for (String arg : args) {
            command.add(arg);
        }
        return new ProcessBuilder(command).directory(folder).redirectErrorStream(true)
                .redirectOutput(new File("target", mainClass + ".log").getAbsoluteFile()).start();
    }

    /**
     * Puts a framework message (FwXMLMessage) on the queue of the broker of the stand-ins: one body
     * entity of the name with the attributes given as name=value.
     */
    public static void send(String queue, String entity, String... attributes) throws Exception {
        HashMap<String, String> values = new HashMap<String, String>();
        for (String attribute : attributes) {
            values.put(attribute.substring(0, attribute.indexOf('=')), attribute.substring(attribute.indexOf('=') + 1));
        }
        List<Object[]> body = new ArrayList<Object[]>();
        body.add(new Object[] { entity, values, null });
        String text = new FwXMLMessage(new HashMap<String, String>(), body, null).toString();
        QueueConnection connection = new ActiveMQConnectionFactory("tcp://127.0.0.1:61616").createQueueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createSender(session.createQueue(queue)).send(session.createTextMessage(text));
        } finally {
            connection.close();
        }
    }

    /** The rows of the query once it returns the expected rows, or after 30 seconds what it returns then. */
    public static List<String> rowsWhen(String query, List<String> expected) throws Exception {
        List<String> rows = rows(query);
        for (int i = 0; i < 60 && !rows.equals(expected); i++) {
            Thread.sleep(500);
            rows = rows(query);
        }
        return rows;
    }

    /** The text of the file. */
    public static String read(File file) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
