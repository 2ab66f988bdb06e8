package gov.lanvotro.nextgen.common;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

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
        Process process = new ProcessBuilder(command).directory(folder).redirectErrorStream(true)
                .redirectOutput(new File("target", mainClass + ".log").getAbsoluteFile()).start();
        return process.waitFor();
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
