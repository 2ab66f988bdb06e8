/*
 * Queries pre-admission screening rows in DC_PRE_ADM_SCREENINGS by individual, case, dates and
 * history markers. Most finders build a WHERE clause string and hand it under READY_WHERE_CLAUSE
 * to the inherited getAll through getReturnCargo. findByCaseIndv and findForYesHistoricalRecs
 * instead run complete SQL through SQLCommand on a new ApplicationConnectionFactory. The later
 * finders pass bind parameters to inherited helpers such as getCargoArray, findWhere and
 * findWhereWithVoided. findByVoidRecords also reads the audit table chosen by
 * HistoryPersisterHelper and marks those rows void, and checked failures are rewrapped in
 * GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPreAdmScreeningsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for DcPreAdmScreeningsCargo
 */
public class DcPreAdmScreeningsDAO extends DcPreAdmScreeningsGenDAO {
    /**
     * Static, so every instance shares one logger; only two finders log before rethrowing.
     */
    private static ILog logger = FwLogger4J.getInstance();

    // //////////////////////////////////////////////////////////////////
    // Generic Searches:
    // The following methods provide various search criteria by
    // specific columns of the database specific to the table.
    // These methods are NOT for key searches although they are
    // useful to locating records.
    // /////////////////////////////////////////////////////////////
    private DcPreAdmScreeningsCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {
        // Copies into an array sized from coll.size(), so no match gives a zero-length array, not
        // null.
        Collection<DcPreAdmScreeningsCargo> coll = getAll(map);
        DcPreAdmScreeningsCargo[] colrows = new DcPreAdmScreeningsCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Renders one value as an SQL string literal, doubling embedded quotes, so a'b becomes 'a''b'.
     * Null yields the unquoted word NULL.
     */
    private static String toLiteral(final Object value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /**
     * Unlike toLiteral, this removes quotes instead of doubling them, then trims and requotes each
     * comma-separated piece: "A, B" becomes 'A','B'.
     */
    private static String toInList(final Object values) {
        if (values == null) {
            return "NULL";
        }
        String[] parts = values.toString().replace("'", "").split(",");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                list.append(",");
            }
            list.append('\'').append(parts[i].trim()).append('\'');
        }
        return list.toString();
    }

    /**
     * Returns the screenings of the individuals in the case that are effective
     * for the given date range.
     *
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param lCaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcPreAdmScreeningsCargo[] findByCaseIndv(final int maxRows,
        final Timestamp tsBegDate, final Timestamp tsEndDate,
        final long lCaseNum) throws GenericRunTimeException {
        try {
            
            // Joins screenings to case membership on INDV_ID. A screening qualifies when it began
            // on or before tsBegDate and either ends on or after tsEndDate or has no end date. The
            // S/P history filter applies to the case-individual row B, not to the screening.
            String sqlString = "Select A.*from DC_PRE_ADM_SCREENINGS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM ="+lCaseNum+"AND A.INDV_ID = B.INDV_ID  "+
            					"AND A.EFF_BEGIN_DT  <="+DateFormatter.getDateForWhereClause(tsBegDate)+
            					"AND (A.EFF_END_DT >= "+DateFormatter.getDateForWhereClause(tsEndDate)+" OR "+
            					"     A.EFF_END_DT is Null ) "+
            					"AND B.HIST_NAV_IND IN ('S','P') ";
            // Runs the full SELECT directly rather than through getAll, because the query joins a
            // second table.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);            
    		Collection<Map<String, Object>> results = command.execute();
    		List<DcPreAdmScreeningsCargo> resultList = new ArrayList<DcPreAdmScreeningsCargo>();
             
            // One populator using CargoPropertyMapper is shared across rows, and each result map
            // is copied into a fresh cargo by ObjectPopulator.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper( new CargoPropertyMapper() );
    		
    		for ( Map<String, Object> result : results )    			
    		{
    			DcPreAdmScreeningsCargo newCargo = new DcPreAdmScreeningsCargo();
    			
    			ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
    			populator.execute();
    			
    			resultList.add( newCargo );
    		}
    		
    		DcPreAdmScreeningsCargo[] colrows = new DcPreAdmScreeningsCargo[resultList
                .size()];

    		resultList.toArray(colrows);

            return colrows;        	
        } 
        catch(Exception e)
        {
            // Every exception, including SQL and population errors, leaves as
            // GenericRunTimeException with the cause attached.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the screenings of the active individuals in the case.
     *
     * @param maxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcPreAdmScreeningsCargo[] findScreeningInfoByCaseNumForIndvs(
        final int maxRows, final long caseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer();
            // The subquery keeps only individuals whose case membership is open (eff_end_dt null)
            // and flagged active_in_case_sw = 'Y'.
            clause.append(" indv_id in( ");
            clause.append(" select indv_id from dc_case_individual ");
            clause.append(" where case_num = ");
            clause.append(caseNum);
            clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
            // The sort order travels inside the clause text, after the subquery's closing
            // parenthesis.
            clause.append(" ORDER BY EFF_BEGIN_DT ");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method gets the current and previous records of the given
     * individuals, ordered by individual id
     */
    public DcPreAdmScreeningsCargo[] findIndividualsInCase(
        final int maxRows, final long[] indvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");

            // Joins the ids with commas and no trailing separator, so {5, 7} gives " INDV_ID IN
            // (5,7".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            // Rows are limited to HIST_NAV_IND S or P and sorted by individual only, so the order
            // within one individual is not fixed by this clause.
            clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns the records of the individual having the
     * eff_begin_dt > the date passed in the argument, ordered by
     * eff_begin_dt and update_dt
     *
     * @param maxRows
     *            maxRows
     * @param args
     *            args (individual id, eff_begin_dt)
     *
     * @return DcPreAdmScreeningsCargo[]
     *
     * @throws GenericRunTimeException
     *             if error occurs
     */
    public DcPreAdmScreeningsCargo[] findByNextRecord(
        final int maxRows, final List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        // The casts run before the try, so a wrong element type raises ClassCastException
        // unwrapped. Element 0 must be a Long and element 1 a Timestamp.
        long indvId = ((Long) (args.get(0))).longValue();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The comparison is strict, so a row beginning exactly on effBeginDate is not
            // returned. Ties on the begin date are ordered by UPDATE_DT.
            String whereClause = "( (INDV_ID = " + indvId +
                ") AND(EFF_BEGIN_DT >" +
                DateFormatter.getDateForWhereClause(effBeginDate) +
                " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method returns the records of the individual having the
     * eff_begin_dt < the date passed in the argument, ordered by
     * eff_begin_dt and update_dt
     *
     * @param maxRows
     *            maxRows
     * @param args
     *            args (individual id, eff_begin_dt)
     *
     * @return DcPreAdmScreeningsCargo[]
     *
     * @throws GenericRunTimeException
     *             if error occurs
     */
    public DcPreAdmScreeningsCargo[] findByPreviousRecord(
        final int maxRows, final List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        // Same argument layout and unwrapped casts as findByNextRecord.
        long indvId = ((Long) (args.get(0))).longValue();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Mirror of findByNextRecord with a strict less-than, so the row on effBeginDate
            // itself is excluded here too.
            String whereClause = "( (INDV_ID = " + indvId +
                ") AND(EFF_BEGIN_DT <" +
                DateFormatter.getDateForWhereClause(effBeginDate) +
                " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the records for the cargo's individual, pre id and history
     * sequence; when the cargo's void switch is not 'N' the audit records are
     * added as well, marked as void.
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcPreAdmScreeningsCargo[] findByVoidRecords(final int maxRows,
        final DcPreAdmScreeningsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByHistoryRecordsInCase maxRows= " +
            maxRows);

        // populate values for comparison
        long indvId = cargo.getIndvId();
        // Read once up front, and decides below whether the audit table is consulted.
        char voidSw = cargo.getVoidSw();

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            clause.append(indvId);
            // PRE_ID goes through toLiteral, so it is compared as a single quoted string.
            // HISTORY_SEQ is appended unquoted.
            clause.append(")AND PRE_ID IN (" + toLiteral(cargo.getPreId()) + ")" +
            " AND HISTORY_SEQ= "+ cargo.getHistorySeq() + " ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            // For non void records 
        	if (voidSw == 'N') { return getReturnCargo(map); }
        
            // Main-table rows are fetched first, and audit rows are appended after them into the
            // same collection.
            Collection<DcPreAdmScreeningsCargo> coll = getAll(map);               
            // Register the audit table for populating with data
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(
            		new DcPreAdmScreeningsCargo().getTYPE());           
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
                                
            // Null entries are skipped. Each audit row is cast to the cargo type and has its void
            // switch set to 'Y' before joining the result, so callers can tell it apart from
            // main-table rows.
            for (DomainObject dObj : coll1) {
                if (dObj != null) {
                	((DcPreAdmScreeningsCargo)dObj).setVoidSw('Y');
                	coll.add((DcPreAdmScreeningsCargo)dObj);
                }
            }

            DcPreAdmScreeningsCargo[] colrows = new DcPreAdmScreeningsCargo[coll.size()]; 
        			
            coll.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    

    /**
     * Returns a single row when the individuals have only end-dated records,
     * otherwise null.
     */
    public DcPreAdmScreeningsCargo[] findForYesHistoricalRecs(final int maxRows, final long[] indvId)
            throws GenericRunTimeException {

        // Built once and reused in both subqueries, so the two tests cover the same individuals.
        StringBuffer indvIdsStr = new StringBuffer();
        for (int i = 0; i < indvId.length; i++) {
            indvIdsStr.append(indvId[i]);

            if ((i + 1) != indvId.length) {
                indvIdsStr.append(",");
            }
        }

        DcPreAdmScreeningsCargo[] colrows = null;

        try {
            StringBuffer clause = new StringBuffer();
            // DUAL yields one row only when no open (EFF_END_DT null) S/P record exists for the
            // ids and at least one end-dated S/P record does.
            clause.append(
                    " SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_PRE_ADM_SCREENINGS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(
                    " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_PRE_ADM_SCREENINGS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
            ArrayList<DcPreAdmScreeningsCargo> v = new ArrayList<DcPreAdmScreeningsCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // With no row the method returns null rather than an empty array, which callers must
            // check for.
            if (!results.isEmpty()) {
                for (Map<String, Object> result : results) {
                    // The selected constant arrives under column label "1" as a BigDecimal. The
                    // one returned cargo therefore carries 1 in its individual id as a flag, not a
                    // real id.
                    BigDecimal rs = (BigDecimal) result.get("1");

                    DcPreAdmScreeningsCargo row = new DcPreAdmScreeningsCargo();
                    row.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row);
                }
                colrows = new DcPreAdmScreeningsCargo[v.size()];
                v.toArray(colrows);
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (colrows);
    }

    public DcPreAdmScreeningsCargo[] findByEffDateRange(final int maxRows,
            final DcPreAdmScreeningsCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Keeps rows overlapping the cargo's period: they begin by the cargo end and end on or
            // after the cargo begin, or stay open. If the end date formats to null, the bound
            // becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, which removes the upper limit for rows that
            // have a begin date. The cargo's own PRE_ID values, such as "A,B", become NOT
            // IN('A','B').
            String whereClause = " INDV_ID = " + cargo.getIndvId() +
                    "  AND (EFF_BEGIN_DT <= " +
                    ((DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null) 
                        ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT") +
                    " AND (EFF_END_DT >= " +
                    DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL)" +
                    " AND PRE_ID NOT IN(" + toInList(cargo.getPreId()) + ") ) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcPreAdmScreeningsCargo[] findByIndvIdEndDtOrExpDt(
        final int maxRows, final DcPreAdmScreeningsCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuilder  clause = new StringBuilder ();
            // The row must have begun on or before the cargo's begin date and still be in force on
            // it.
            clause.append(" INDV_ID = ");
            clause.append(cargo.getIndvId());
            clause.append(" AND (EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                ")");
            // For an open row, the screening counts up to its SCREENING_EXPIRATION_DT.
            clause.append(" AND ((EFF_END_DT IS NULL AND " +
                DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                "<= SCREENING_EXPIRATION_DT)");
            // For an end-dated row, EFF_END_DT is the limit instead of the expiration date.
            clause.append(" OR (EFF_END_DT IS NOT NULL AND " +
                DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                " <= eff_end_dt))");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method get the Records Based on Beginning Date
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcPreAdmScreeningsCargo[] findByIndvIdBeginDt(final int maxRows,
            final DcPreAdmScreeningsCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	
    	try {
    		StringBuilder  clause = new StringBuilder ();
    		clause.append(" INDV_ID = ");
    		clause.append(cargo.getIndvId());
    		// Together with the next bound, this keeps rows whose begin date lies in the cargo's
    		// begin-to-end range, both ends inclusive.
    		clause.append(" AND (EFF_BEGIN_DT >= " +
    				DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
    				")");
    		clause.append(" AND (EFF_BEGIN_DT <= " +
    				DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) +
    				")");
    		// No leading space is needed here, because the previous fragment ends with a closing
    		// parenthesis.
    		clause.append("ORDER BY EFF_BEGIN_DT");
    		
    		map.put("READY_WHERE_CLAUSE", clause);
    		
    		return getReturnCargo(map);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public DcPreAdmScreeningsCargo[] findAllIndvIdAndBnftMonth(final int maxRows, final Timestamp endDt,
    		final Timestamp beginDt, String allIndvIds) throws GenericRunTimeException, ParseException {
    	
		try {
			// Quotes are stripped so that each id binds as a plain value, for example "'1','2'"
			// becomes 1,2.
			if (allIndvIds.contains("'")) {
				allIndvIds = allIndvIds.replace("'", "");
			}
			// Each id gets its own placeholder and string parameter: "1,2,3" gives IN (?,?,?) with
			// params "1","2","3".
			String[] strArray = allIndvIds.split(",");
			List params = new ArrayList();
			// Column aliases drop the underscores from the column names, matching how
			// getCargoArray is handed the result.
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, INDV_ID AS INDVID, PRE_ID AS PREID, SCREENING_EXPIRATION_DT AS SCREENINGEXPIRATIONDT, ROWID from DC_PRE_ADM_SCREENINGS" + " WHERE INDV_ID " + " IN (");
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				
				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}
			
			// Parameters are added in placeholder order: the ids, then endDt, then beginDt.
			// Reordering these appends would bind the dates to the wrong comparisons.
			sqlString.append(" ) AND EFF_BEGIN_DT <= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(endDt));
			// Together with the previous bound, this keeps rows overlapping the beginDt-to-endDt
			// period, counting an open EFF_END_DT as overlapping.
			sqlString.append(" AND ((EFF_END_DT >= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(beginDt));
			sqlString.append(") OR (EFF_END_DT IS NULL))");
			
			
			
			DcPreAdmScreeningsCargo[] cargo =   getCargoArray(sqlString.toString(), params, DcPreAdmScreeningsCargo.class);		 		        
			return cargo;
		}
		catch (CheckedApplicationException e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }

	/**
	 * Rows of the individuals args[0] (long[]) whose EFF_BEGIN_DT lies from args[1] to args[2] (to today when only
	 * args[1] is given, no date bound when neither), ordered by INDV_ID, EFF_BEGIN_DT, UPDATE_DT; with args[3]
	 * (Boolean) true the voided rows of the history table follow.
	 */
	public DcPreAdmScreeningsCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// Element 0 must be a long[], and the cast raises ClassCastException otherwise.
			// Elements 1 and 2 may come back null, which drops the matching date bound.
			long[] ids = (long[]) args.get(0);
			Timestamp fromDate = argTimestamp(args, 1);
			Timestamp toDate = argTimestamp(args, 2);
			List<Object> params = new ArrayList<Object>();
			// The id list is built first, so anything inList adds to params comes before the date
			// values, keeping parameter order aligned with the text.
			StringBuilder condition = new StringBuilder("INDV_ID IN (").append(inList(ids, params)).append(")");
			if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDate);
			}
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else if (fromDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			// The sort order is part of the condition text passed on.
			return findWhereWithVoided(argFlag(args, 3), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals, voided ones (VOID_SW = 'Y') included (INDV_ID in indvId; none for an empty or
	 * null array), ordered by INDV_ID, EFF_BEGIN_DT.
	 */
	public DcPreAdmScreeningsCargo[] findVoidedIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// No void filter is applied here, so voided and unvoided rows both return.
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, EFF_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals that are not voided (VOID_SW not 'Y'; INDV_ID in indvId, none for an empty or
	 * null array), ordered by INDV_ID, EFF_BEGIN_DT.
	 */
	public DcPreAdmScreeningsCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// NVL makes a null VOID_SW count as 'N', so rows with no switch set are kept as not
			// voided.
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") AND NVL(VOID_SW, 'N') <> 'Y' ORDER BY INDV_ID, EFF_BEGIN_DT";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
