package standins;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The files of the stand-in services (part of the stand-ins of the outside services, see
 * StandIns): everything lives under the folder in system property standins.dir (default
 * target/standins), one sub-folder per service. A run fills the data files a look-up service
 * answers from (comma-separated, # starts a comment line), and reads back what a service keeps:
 * the requests a recording service was handed (requests/NNNNNN-name.xml) and the records a
 * store service holds (one .properties file per record).
 */
public final class StandInData {

    public static final String DIR_PROPERTY = "standins.dir";

    private StandInData() {
    }

    /** The folder of one service, created when missing. */
    public static File dir(String service) {
        File dir = new File(System.getProperty(DIR_PROPERTY, "target/standins"), service);
        dir.mkdirs();
        return dir;
    }

    /** The rows of a data file of a service; no file gives no rows. Each cell is trimmed. */
    public static List<String[]> readCsv(String service, String fileName) throws IOException {
        List<String[]> rows = new ArrayList<String[]>();
        File file = new File(dir(service), fileName);
        if (!file.isFile()) {
            return rows;
        }
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().length() == 0 || line.trim().startsWith("#")) {
                continue;
            }
            String[] cells = line.split(",", -1);
            for (int i = 0; i < cells.length; i++) {
                cells[i] = cells[i].trim();
            }
            rows.add(cells);
        }
        return rows;
    }

    /** Cell i of a row, "" past its end. */
    public static String cell(String[] row, int i) {
        return i < row.length ? row[i] : "";
    }

    /** Appends one row to a data file of a service. */
    public static synchronized void appendCsv(String service, String fileName, String... cells) throws IOException {
        File file = new File(dir(service), fileName);
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write((String.join(",", cells) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Keeps one request a service was handed as requests/NNNNNN-name.xml (numbered in arrival
     * order) and returns the file.
     */
    public static synchronized File record(String service, String name, String content) throws IOException {
        File dir = new File(dir(service), "requests");
        dir.mkdirs();
        long number = next(service, "requests", 1);
        File file = new File(dir, String.format("%06d-%s.xml", number, name.replaceAll("[^A-Za-z0-9._-]", "_")));
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The next number of a counter of a service (first the first time), kept in counter.seq. */
    public static synchronized long next(String service, String counter, long first) throws IOException {
        File file = new File(dir(service), counter + ".seq");
        long value = first;
        if (file.isFile()) {
            value = Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim()) + 1;
        }
        Files.write(file.toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        return value;
    }

    /** The records of a store of a service (store/*.properties), in name order. */
    public static synchronized List<Properties> records(String service, String store) throws IOException {
        List<Properties> records = new ArrayList<Properties>();
        File[] files = new File(dir(service), store).listFiles((d, n) -> n.endsWith(".properties"));
        if (files == null) {
            return records;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            records.add(load(file));
        }
        return records;
    }

    /** One record of a store, null when there is none of that key. */
    public static synchronized Properties load(String service, String store, String key) throws IOException {
        File file = recordFile(service, store, key);
        return file.isFile() ? load(file) : null;
    }

    /** Writes (or replaces) one record of a store. */
    public static synchronized void save(String service, String store, String key, Properties record) throws IOException {
        File file = recordFile(service, store, key);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            record.store(out, null);
        }
    }

    /** Removes one record of a store; false when there was none. */
    public static synchronized boolean remove(String service, String store, String key) {
        return recordFile(service, store, key).delete();
    }

    static File recordFile(String service, String store, String key) {
        return new File(new File(dir(service), store), key.replaceAll("[^A-Za-z0-9._-]", "_") + ".properties");
    }

    private static Properties load(File file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return props;
    }

    /** A date of a data file, written MM/dd/yyyy or yyyy-MM-dd; null when blank. */
    public static java.util.Date date(String value) throws java.text.ParseException {
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        String pattern = value.contains("/") ? "MM/dd/yyyy" : "yyyy-MM-dd";
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(value.trim());
    }

    /** True when [start1, end1] and [start2, end2] share a day; a null end is open. */
    public static boolean overlaps(java.util.Date start1, java.util.Date end1, java.util.Date start2, java.util.Date end2) {
        return (end2 == null || start1 == null || !start1.after(end2)) && (end1 == null || start2 == null || !start2.after(end1));
    }

    /** "" for null, else the trimmed text. */
    public static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
