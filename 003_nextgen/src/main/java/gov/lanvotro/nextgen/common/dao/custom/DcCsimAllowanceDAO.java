/*
 * Finds allowance cargo rows by building a SQL WHERE clause as text and handing it to the
 * inherited getAll through getReturnCargo, which turns the returned collection into a typed array.
 * Every finder puts its text under the "READY_WHERE_CLAUSE" key of a fresh map. Several finders
 * also append ORDER BY to that same text, so the key carries ordering as well as filtering. Most
 * finders keep only rows whose HIST_NAV_IND is 'S' or 'P'. Checked failures from the lookup are
 * rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCsimAllowanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCsimAllowanceDAO
      extends DcCsimAllowanceGenDAO {
    /**
     * Shared by the finders that log a caught exception, always with the level number 4, before
     * wrapping it.
     */
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Copies the collection from getAll into an array sized to match, so an empty result gives a
     * zero-length array.
     */
    private DcCsimAllowanceCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcCsimAllowanceCargo> coll = getAll(map);
        DcCsimAllowanceCargo[] colrows = new DcCsimAllowanceCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The leading and trailing spaces let an id be appended directly, so id 42 gives " INDV_ID =
     * 42".
     */
    private static final String INDV_ID = " INDV_ID = ";

    /**
     * Returns all records of the individual in the given cargo.
     * @param i_int the maximum number of rows (not used).
     * @param i_DcCsimAllowanceCargo the cargo holding the individual id.
     * @return an array of DcCsimAllowanceCargo objects containing the query results.
     * @throws GenericRunTimeException.
     */
    public DcCsimAllowanceCargo[] findByIndvIDOnly(int i_int, DcCsimAllowanceCargo i_DcCsimAllowanceCargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // No HIST_NAV_IND filter is added, so every row of the individual comes back, unlike
            // findByIndvId.
            String whereClause = new String(INDV_ID + i_DcCsimAllowanceCargo.getIndvId());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }


    /**
     * Same id lookup as findByIndvIDOnly, but only rows whose HIST_NAV_IND is 'S' or 'P' are
     * returned.
     */
    public DcCsimAllowanceCargo[] findByIndvId(int i_int, DcCsimAllowanceCargo i_DcCsimAllowanceCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            String whereClause = new String(INDV_ID + i_DcCsimAllowanceCargo.getIndvId() + " AND HIST_NAV_IND in ('S','P')");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * Joins the ids with a comma between elements but not after the last, so {1,2,3} yields "
     * INDV_ID IN (1,2,3) AND HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID". A null array throws
     * NullPointerException, which the catch below does not wrap.
     */
    public DcCsimAllowanceCargo[] findByIndividualsInCase(int maxRows, long indvId[]) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuilder clause = new StringBuilder();
            // The empty case needs its own branch because SQL does not accept an empty IN list.
            if (indvId.length > 0) {
                clause.append (" INDV_ID IN (");
                for (int i = 0; i < indvId.length; i++) {
                    clause.append (indvId[i]);
                    if (i + 1 != indvId.length) {
                        clause.append(",");
                    }
                }
                clause.append(") AND HIST_NAV_IND IN ('S','P') ");
                clause.append (" ORDER BY INDV_ID");
            }else {
                // 1 = 0 matches no row, so an empty id array gives a zero-length result while the
                // clause stays valid.
                clause.append (" 1 = 0 AND HIST_NAV_IND IN ('S','P') ");
                clause.append (" ORDER BY INDV_ID");
            }

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }



    /**
     * Produces the same kind of filter as findByIndividualsInCase from a List, so [5,7] yields
     * "indv_id in (5,7) AND HIST_NAV_IND in ('S','P')ORDER BY indv_id". The closing parenthesis
     * separates ORDER from the quote.
     */
    public DcCsimAllowanceCargo[] findByIndvIdList(int i_int, List<Long> indvList) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String sList = "";
        try {
            // The comma is added only when another element follows, so no trailing comma reaches
            // the IN list.
            for (int i = 0; i < indvList.size(); i++) {
                sList = sList + String.valueOf(indvList.get(i));
                if ((i + 1) != indvList.size()) {
                    sList = sList + ",";
                }
            }
            String clause = "indv_id in (" + sList +
                            ") AND HIST_NAV_IND in ('S','P')ORDER BY indv_id";
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }

    }


    /**
     * Returns the current and previous records with the given sequence number.
     * @param i_int the maximum number of rows (not used).
     * @param i_long the sequence number to query by.
     * @return an array of DcCsimAllowanceCargo objects containing the query results.
     * @throws GenericRunTimeException.
     */
    public DcCsimAllowanceCargo[] findBySeqNum(int i_int, long i_long) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Matches on SEQ_NUM without any individual id, so rows of every individual holding
            // that sequence number are returned.
            String whereClause = new String(" SEQ_NUM = " + i_long + " AND HIST_NAV_IND in ('S','P')");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     *
     * @param i_int the maximum number of rows (not used).
     * @param i_DcCsimAllowanceCargo the criteria for the query.
     * @return an array of DcCsimAllowanceCargo objects which satisfy the criteria.
     * @throws GenericRunTimeException.
     */
    public DcCsimAllowanceCargo[] findByEffDateRange(int i_int, DcCsimAllowanceCargo i_DcCsimAllowanceCargo) throws GenericRunTimeException {
        // Selects rows whose period overlaps the cargo's: the row begins on or before the cargo's
        // end and ends on or after the cargo's begin, or has no end. With a cargo of 1 Mar–31 Mar,
        // a row of 15 Feb–10 Mar and an open row from 20 Mar both match.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
    		
    		/* When the end date is null, EFF_BEGIN_DT is compared with itself. */
        	
    			final String whereClause = new String(INDV_ID + i_DcCsimAllowanceCargo.getIndvId() + 
    												"  AND (EFF_BEGIN_DT <= " + (DateFormatter.getDateForWhereClause(i_DcCsimAllowanceCargo.getEffEndDt()) != null?DateFormatter.getDateForWhereClause(i_DcCsimAllowanceCargo.
    																					 getEffEndDt()):"EFF_BEGIN_DT") + 
    												" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(i_DcCsimAllowanceCargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL)) ");
    	
           
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }catch (Exception e) {
            // Any other exception is wrapped the same way, so callers only ever see
            // GenericRunTimeException from this method.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps the same individual and sequence number with a strictly later begin date. The
     * ascending sort on eff_begin_dt, then update_dt, puts the nearest later record first.
     */
    public DcCsimAllowanceCargo[] findByNextCsimaRecord(int i_int,
            DcCsimAllowanceCargo dcCsimAllowanceCargo)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();
            clause.append(" indv_id =");
            clause.append(dcCsimAllowanceCargo.getIndvId());
            clause.append(" and seq_num = ");
            clause.append(dcCsimAllowanceCargo.getSeqNum());
            clause.append(" and eff_begin_dt >");
            clause.append(DateFormatter.getDateForWhereClause(dcCsimAllowanceCargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt,update_dt");
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception",4,e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps strictly earlier begin dates, but the sort is still ascending, so the nearest earlier
     * record is the last element rather than the first.
     */
    public DcCsimAllowanceCargo[] findByPreviousCsimaRecord(int i_int,
            DcCsimAllowanceCargo dcCsimAllowanceCargo)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();
            clause.append(" indv_id =");
            clause.append(dcCsimAllowanceCargo.getIndvId());
            clause.append(" and seq_num = ");
            clause.append(dcCsimAllowanceCargo.getSeqNum());
            clause.append(" and eff_begin_dt <");
            clause.append(DateFormatter.getDateForWhereClause(dcCsimAllowanceCargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt,update_dt");
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception",4,e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /* To fetch the records with matching Indv_ID's and benefit month  */
    public DcCsimAllowanceCargo[] findAllIndvIdAndBnftMonth(int i_int, String strIndvId, Timestamp dtBenefitMonth) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // A row must begin no later than the getFirstDayOfDate value and end no earlier than
            // the getLastDayOfDate value, or be open-ended. The id string is rebuilt by
            // toIndvIdList before it is placed in the IN list.
            String whereClause = "INDV_ID  IN ( " + toIndvIdList(strIndvId) + ")" +
                    " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(dtBenefitMonth)) +
                    " AND ((EFF_END_DT >= " + DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(dtBenefitMonth)) + ")" +
                    " OR (EFF_END_DT IS NULL))";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Strips single quotes, splits on commas and trims each part, so "'12', '34'" becomes "12,34".
     */
    private static String toIndvIdList(String indvIds) {
        StringBuilder idList = new StringBuilder();
        for (String part : indvIds.replace("'", "").split(",")) {
            if (idList.length() > 0) {
                idList.append(",");
            }
            // Parsing each part as a long lets only numbers into the clause. A non-numeric or
            // empty part throws NumberFormatException, which the caller's catch wraps.
            idList.append(Long.parseLong(part.trim()));
        }
        return idList.toString();
    }

    /**
     * Uses the same IN list and HIST_NAV_IND filter as findByIndividualsInCase, but adds no
     * ordering and has no separate branch for an empty array.
     */
    public DcCsimAllowanceCargo[] findForYesHistoricalRecs(int i_int, long indvId[]) throws
            GenericRunTimeException {
        Debug.println("findAll maxRows= " + i_int);
        try {

            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }


            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (Exception e) {

            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
