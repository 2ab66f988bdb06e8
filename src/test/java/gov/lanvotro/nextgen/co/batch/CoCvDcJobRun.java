package gov.lanvotro.nextgen.co.batch;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The test's rows of a correspondence, conversion or CCAP provider job (its start: BatchJobTestRun),
 * written with bound values and read back.
 */
public final class CoCvDcJobRun {

    private CoCvDcJobRun() {
    }

    /** Runs one statement with its values. */
    public static void update(String sql, Object... values) throws Exception {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The rows of the query, each as its columns joined by ':'. */
    public static List<String> rows(String sql, Object... values) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    StringBuilder row = new StringBuilder();
                    for (int c = 1; c <= columns; c++) {
                        row.append(c > 1 ? ":" : "").append(rs.getString(c));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
