/*
 * Binds FW_BATCH_EXCEPTIONS through FwTableDAO with an empty key-column array and the full column
 * list. It adds one query that attaches two priority values to each exception from the reference
 * view RT_ALL_MV. That query returns FwBatchExceptionsCustomCargo rather than the table's own
 * cargo.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCustomCargo;

import java.util.Arrays;

/**
 * DAO of the table FW_BATCH_EXCEPTIONS (history type 0).
 */
public class FwBatchExceptionsDAO extends FwTableDAO<FwBatchExceptionsCargo>
{
	public FwBatchExceptionsDAO()
	{
		// The key array is empty, so no column is named as this table's key.
		super(FwBatchExceptionsCargo.class, "FW_BATCH_EXCEPTIONS", 0,
				new String[] {  },
				new String[] { "JOB_ID", "AS_OF_DT", "RUN_NUM", "PARALLEL_RUN_NUM", "PROGRAM_NAME", "RECORD_NUM", "EXCEPTION_CD", "EXCEPTION_SUMMARY", "EXCEPTION_DETAIL", "EXCEPTION_TIME_DT", "BUSINESS_EXCEPTION_FLAG", "COLUMN_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/**
	 * The exceptions of the job's run for the as-of date, with the impact and urgency of their
	 * exception code in the reference table BATCHEXCEPTIONS.
	 */
	public FwBatchExceptionsCustomCargo[] findByRunNumJoinExceptionPriority(int maxRows, FwBatchExceptionsCargo cargo)
			throws CheckedApplicationException
	{
		// The subquery self-joins RT_ALL_MV: c finds the current row (EFFENDDATE null) whose CODE
		// equals the exception code, and p reads another column of the same row, named by the
		// placeholder. The same text is used twice, once for each result column.
		String priority = "(select p.COLUMNVALUE from RT_ALL_MV c join RT_ALL_MV p on p.TABLENAME = c.TABLENAME "
				+ "and p.ROW_ID = c.ROW_ID and p.COLUMNNAME = ? where c.TABLENAME = 'BATCHEXCEPTIONS' and c.COLUMNNAME = 'CODE' "
				+ "and c.COLUMNVALUE = e.EXCEPTION_CD and c.EFFENDDATE is null)";
		String sql = "select e.*, " + priority + " as IMPACT, " + priority + " as URGENCY from FW_BATCH_EXCEPTIONS e "
				+ "where e.JOB_ID = ? and e.AS_OF_DT = ? and e.RUN_NUM = ?";
		// The parameters follow the placeholder order in the SQL: the IMPACT and URGENCY column
		// names for the two subqueries first, then JOB_ID, AS_OF_DT and RUN_NUM for the where
		// clause. Changing the select list means reordering this list.
		return getCargoArray(sql, Arrays.<Object>asList("IMPACT", "URGENCY", cargo.getJobId(), cargo.getAsOfDt(),
				cargo.getRunNum()), FwBatchExceptionsCustomCargo.class);
	}
}
