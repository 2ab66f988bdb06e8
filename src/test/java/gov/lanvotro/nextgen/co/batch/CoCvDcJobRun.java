package gov.lanvotro.nextgen.co.batch;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * The test's rows of a correspondence, conversion or CCAP provider job (its start and the rows read
 * back: BatchJobTestRun), written with bound values.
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

    private static Connection connection() throws Exception {
        return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                .getConnection();
    }
}
