/*
 * Looks up review rows for supervisor and monitor screens in three ways. Simple lookups hand
 * getAll a column map or a condition string. The case-manager lookup runs its own joined SQL
 * through getSqlCommand and copies each result row onto a fresh cargo. The monitor lookups use the
 * inherited findWhere with ? placeholders bound in order. Every method turns failures into
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcReviewGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;

@SuppressWarnings("unchecked")
public class WcReviewDAO extends WcReviewGenDAO
{
/**
 * Map key for an equality match on the review sequence column.
 */
private static final String COL_SEQ_NUM = "REVIEW_SEQ_NUM";

	/**
	 * Turns getAll's collection into an exactly sized array. An empty result gives a zero-length
	 * array.
	 */
	private WcReviewCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException 
	{
		Collection<WcReviewCargo> coll = null;
		coll=getAll(map);
		WcReviewCargo[] colrows = new WcReviewCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public WcReviewCargo[] findBySeqNum(int maxRows, long seqNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// This is an equality filter on REVIEW_SEQ_NUM, with the long boxed to a Long.
			map.put(COL_SEQ_NUM, seqNum);
			Collection<WcReviewCargo> coll=getAll(map);
			WcReviewCargo[] colrows = new WcReviewCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * This method returns the records that satisfy the search criteria for supervisor Review Summary window.
     * 
     * @param maxRows
     * @param cargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo[]
     * @exception GenericRunTimeException
     */
    public WcReviewCargo[] findSupervisorReviewSummaryDetls(int maxRows,WcReviewCargo cargo) throws GenericRunTimeException
    {		
    	Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            StringBuffer whereClause = new StringBuffer();

            // The always-true seed lets each optional filter begin with AND whichever ones are
            // set. It also supplies the trailing space that the PROGRAM_NUM fragment relies on, so
            // that fragment needs a leading space if it is ever moved.
            whereClause.append(" 1 = 1 ");
            
            // Zero means "not given" for program and supervisor, and null does for the date.
            // Program 3, no date and supervisor 0 give " 1 = 1 AND PROGRAM_NUM = 3".
            if ( cargo.getProgramNum()!= 0 )
            {
                whereClause.append("AND PROGRAM_NUM = "+cargo.getProgramNum());
            }
            if ( cargo.getReviewDt() != null )
            {
                // TRUNC drops the time of day, so any review on that calendar day matches the date
                // literal that DateFormatter produces.
                whereClause.append(" AND TRUNC(REVIEW_DT) = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReviewDt()));
            } 
            if (cargo.getWorcSupervisorId() != 0 )
            {
                whereClause.append(" AND WORC_SUPERVISOR_ID = "+cargo.getWorcSupervisorId());
            }

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        
        catch (Exception finderException)
        {
            // The exception is logged here before it is wrapped, so the trace is recorded even if
            // a caller swallows the runtime exception.
            Debug.println(finderException,"WcReviewDAO:findSupervisorReviewSummaryDetls: exception encountered");
            throw new GenericRunTimeException(finderException.getMessage(), finderException);
        }

    }
    
    /**
     * Description: This method is to find the case manager details for supervisor review detls associated with the
     * given review seq number
     * 
     * @param rowLimit
     * @param wcReviewCargo
     * @return
     * @throws GenericRunTimeException    
     */
    public WcReviewCargo[] findSupervisorReviewCaseManagerDetls(int rowLimit,WcReviewCargo wcReviewCargo) throws GenericRunTimeException
    {
        String whereClauseApp = "";
        String selectSqlApp = null;
        String selectSql = "";

        // Joins the review to its checklist rows by sequence number, then to assignments by
        // individual, then to employees by case manager id. Both the employee record and the
        // assignment must be in effect now: begun at or before now, and ending now or later or
        // with no end. DISTINCT returns a case manager once even if several reviewed individuals
        // share them.
        selectSqlApp = new StringBuilder()
                                        .append("Select  distinct mo.first_name as FIRST_NAME,")
                                        .append("mo.mid_name as MID_NAME,")
                                        .append("mo.last_name as LAST_NAME,")
                                        .append("mo.sufx_name as SUFX_NAME, ")
                                        .append("mo.gender_cd as GENDER_CD ")
                                        .append("from wc_review wr,Wc_Supp_Revw_Indv_Chklst ws,wc_assignment wa ,mo_employees mo ")
                                        .append("where wr.review_seq_num= ").append(wcReviewCargo.getReviewSeqNum()).append(" ")
                                        .append("and wr.review_seq_num=ws.review_seq_num ")
                                        .append("and ws.indv_id=wa.indv_id")
                                        .append(" and wa.case_manager_id =mo.emp_id")
                                        .append(" and mo.EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (mo.EFF_END_DT >= CURRENT_TIMESTAMP OR mo.EFF_END_DT IS NULL)")
                                        .append(" AND wa.ASSIGN_BEG_DT <= CURRENT_TIMESTAMP AND (wa.ASSIGN_END_DT >= CURRENT_TIMESTAMP OR wa.ASSIGN_END_DT IS NULL) ")
                                        .toString();

        try
        {
            /**
             * Attach the clauses
             */
            selectSql = selectSqlApp + whereClauseApp;

            SQLCommand command = this.getSqlCommand(selectSql);

            // Each result map holds one joined row, keyed by the select's column aliases.
            Collection<Map<String, Object>> results = command.execute();

            List<WcReviewCargo> resultList = new ArrayList<WcReviewCargo>();

            // The populator is set up once and reused for every row. Only the object it writes to
            // changes per row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            WcReviewCargo newCargo = null;

            for (Map<String, Object> result : results)
            {
                // A new cargo for each row keeps rows from overwriting one another. This query
                // only supplies the name and gender columns.
                newCargo = new WcReviewCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                /**
                 * Add the new cargo to the result list
                 */
                resultList.add(newCargo);
            }

            // The array is sized to the rows read, so no match gives a zero-length array.
            WcReviewCargo[] colrows = new WcReviewCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        }
        
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
	}
        }

	/**
	 * Reviews on the review date (TRUNC(REVIEW_DT) = TRUNC(?)) where PROGRAM_NUM = ? (values: reviewDt, programNum).
	 */
	public WcReviewCargo[] findMonitorReviewByDateAndProgram(int maxRows, WcReviewCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// findWhere binds reviewDt to the first ? and programNum to the second, so their order
			// must match the placeholders. Truncating both sides compares by day.
			return findWhere("TRUNC(REVIEW_DT) = TRUNC(?) AND PROGRAM_NUM = ? ORDER BY REVIEW_SEQ_NUM", cargo.getReviewDt(), cargo.getProgramNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reviews with REVIEW_DT between the two dates (values: start and end review dates), by date.
	 */
	public WcReviewCargo[] findMonitorReviewForCurrentFiscalYear(int maxRows, Timestamp startReviewDate, Timestamp endReviewDate) throws GenericRunTimeException
	{
		try
		{
			// After truncation BETWEEN includes both ends, so a review late in the day on the end
			// date still matches. Sorting by sequence breaks ties within the same date.
			return findWhere("TRUNC(REVIEW_DT) BETWEEN TRUNC(?) AND TRUNC(?) ORDER BY REVIEW_DT, REVIEW_SEQ_NUM", startReviewDate, endReviewDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
