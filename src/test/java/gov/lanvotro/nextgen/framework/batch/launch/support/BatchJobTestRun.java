package gov.lanvotro.nextgen.framework.batch.launch.support;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobCommandOptionType;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Shared set-up of the job tests: a job started as the launcher starts it (NGBatchJobOperator,
 * -start -parameters), its as-of date in FW_BATCH_PARAMETER_CONTROL, and the test's rows.
 */
public final class BatchJobTestRun
{
	private BatchJobTestRun()
	{
	}

	/**
	 * Starts the job with its as-of date (MM/dd/yyyy, the row of the job, or of the jobId parameter as
	 * the launcher reads it; a global row is added when there is none) and the given key=value
	 * parameters (none: the job's parameters in BATCH_FW_JOB_PARAM).
	 *
	 * @return the launcher's exit code
	 */
	public static int start(String job, String asOfDate, String... parameters) throws Exception
	{
		String dateJob = job;
		for (String parameter : parameters)
		{
			dateJob = parameter.startsWith("jobId=") ? parameter.substring("jobId=".length()) : dateJob;
		}
		sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = '" + dateJob + "'",
				"INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS)"
						+ " VALUES ('" + dateJob + "', DATE '2000-01-01', '" + asOfDate + "')");
		if (rows("SELECT JOB_ID FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY'").isEmpty())
		{
			sql("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS)"
					+ " VALUES ('FW-GLOBL-DLY', DATE '2000-01-01', '" + asOfDate + "')");
		}
		// without parameters the job's own come from BATCH_FW_JOB_PARAM, as from the launcher
		return new NGBatchJobOperator().execute(job, parameters.length == 0 ? EnumSet.of(NGBatchJobCommandOptionType.START)
				: EnumSet.of(NGBatchJobCommandOptionType.START, NGBatchJobCommandOptionType.PARAMETERS), parameters);
	}

	/** Runs the statements (the test's deletes and inserts). */
	public static void sql(String... statements) throws Exception
	{
		try (Connection con = connection(); Statement st = con.createStatement())
		{
			for (String statement : statements)
			{
				st.executeUpdate(statement);
			}
		}
	}

	/** The rows of the query, each as its columns joined by ':'. */
	public static List<String> rows(String query, Object... values) throws Exception
	{
		List<String> rows = new ArrayList<String>();
		try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(query))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			try (ResultSet rs = ps.executeQuery())
			{
				int n = rs.getMetaData().getColumnCount();
				while (rs.next())
				{
					StringBuilder row = new StringBuilder();
					for (int i = 1; i <= n; i++)
					{
						row.append(i == 1 ? "" : ":").append(rs.getString(i));
					}
					rows.add(row.toString());
				}
			}
		}
		return rows;
	}

	private static Connection connection() throws Exception
	{
		return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection();
	}
}
