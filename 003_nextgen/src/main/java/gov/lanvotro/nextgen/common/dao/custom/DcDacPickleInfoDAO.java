/*
 * Reads DcDacPickleInfoCargo rows for individuals along two routes. Most finders pass a ready
 * WHERE clause to the inherited getAll through getReturnCargo. findForYesHistoricalRecs and
 * findByIndvIdAndBnftMonth instead run their own SQLCommand on a connection from
 * ApplicationConnectionFactory and read the column maps it returns. The lookups cover a case's
 * active members, the neighbouring records of one sequence number, date-range overlap, a benefit
 * month and rows still in effect. Failures are rethrown as GenericRunTimeException, and most
 * methods log them first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDacPickleInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcDacPickleInfoDAO extends DcDacPickleInfoGenDAO {
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Copies the collection from getAll into an array of the same size, so no match gives a
     * zero-length array.
     */
    private DcDacPickleInfoCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcDacPickleInfoCargo> coll = getAll(map);
        DcDacPickleInfoCargo[] colrows = new DcDacPickleInfoCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The subquery picks the individuals of the case, and the outer filter keeps their 'S' and 'P'
     * rows. Sorting by individual, sequence number and begin date groups each person's records in
     * date order within each sequence number.
     */
    public DcDacPickleInfoCargo[] findDACPickleInfoByCaseNumForIndvs(int maxRows,long caseNum)
       throws GenericRunTimeException {
        Debug.println("Begin of DcDACPickleInfoDAO:findDACPickleInfoByCaseNumForIndvs() method");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();
            clause.append(" indv_id in( ");
            clause.append(" select indv_id from dc_case_individual ");
            clause.append(" where case_num = ");
            clause.append(caseNum);
            // Only case-individual rows with no end date and ACTIVE_IN_CASE_SW = 'Y' count as
            // members. The second closing parenthesis ends the IN subquery.
            clause.append(" and eff_end_dt is null  AND (ACTIVE_IN_CASE_SW = 'Y' ))");
            clause.append(" and hist_nav_ind in ('S','P')");
            clause.append(" ORDER BY INDV_ID, DAC_PICKLE_INFO_SEQ_NUM, EFF_BEGIN_DT");

            map.put("READY_WHERE_CLAUSE", clause);
            Debug.println("End of DcMedicareDAO:findMedicreInfoByCaseNumForIndvs() method");
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception",4,e);
            throw new GenericRunTimeException(
                "Exception is occured in DcDACPickleInfoDAO:findDACPickleInfoByCaseNumForIndvs(): " +
                e.getMessage(), e);
        }
    }

    /**
     * Keeps the same individual and sequence number with a strictly earlier begin date. The
     * descending sort puts the nearest earlier record first.
     */
    public DcDacPickleInfoCargo[] findPreviousDACPickleRecord(int i_int,
            DcDacPickleInfoCargo dcDacPickleInfoCargo)throws GenericRunTimeException {
    Debug.println("Begin of DcDACPickleInfoDAO:findPreviousDACPickleRecord method");
    Map<String, Object> map = new HashMap<String, Object>();
    try {
        StringBuilder clause = new StringBuilder();
        clause.append(" indv_id =");
        clause.append(dcDacPickleInfoCargo.getIndvId());
        clause.append(" and dac_pickle_info_seq_num = ");
        clause.append(dcDacPickleInfoCargo.getDacPickleInfoSeqNum());
        clause.append(" and eff_begin_dt <");
        clause.append(DateFormatter.getDateForWhereClause(dcDacPickleInfoCargo.getEffBeginDt()));
        clause.append(" order by eff_begin_dt desc");
        map.put("READY_WHERE_CLAUSE", clause);
        Debug.println("End of DcDACPickleInfoDAO:findPreviousDACPickleRecord method");
        return getReturnCargo(map);
    } catch (Exception e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(
                "Exception is occured in DcDACPickleInfoDAO:findPreviousDACPickleRecord(): " + e.getMessage(),
                e);
    }
    }

    /**
     * Keeps strictly later begin dates in ascending order, so the first element is the nearest
     * later record.
     */
    public DcDacPickleInfoCargo[] findNextDACPickleRecord(int i_int,
            DcDacPickleInfoCargo dcDacPickleInfoCargo)throws GenericRunTimeException {
    Debug.println("Begin of DcDACPickleDAO:findNextDACPickleRecord method");
    Map<String, Object> map = new HashMap<String, Object>();
    try {
        StringBuilder clause = new StringBuilder();
        clause.append("  indv_id =");
        clause.append(dcDacPickleInfoCargo.getIndvId());
        clause.append(" and dac_pickle_info_seq_num = ");
        clause.append(dcDacPickleInfoCargo.getDacPickleInfoSeqNum());
        clause.append(" and eff_begin_dt >");
        clause.append(DateFormatter.getDateForWhereClause(dcDacPickleInfoCargo.getEffBeginDt()));
        clause.append(" order by eff_begin_dt asc");
        map.put("READY_WHERE_CLAUSE", clause);
        Debug.println("End of DcDACPickleInfoDAO:findNextDACPickleRecord method");
        return getReturnCargo(map);
    } catch (Exception e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(
                "Exception is occured in DcDACPickleInfoDAO:findNextDACPickleRecord(): " + e.getMessage(),
                e);
    }
    }

    // Returns a row only when the individuals have ended records but no open one; null otherwise.
    public DcDacPickleInfoCargo[] findForYesHistoricalRecs(int i_int,long indvId[])throws GenericRunTimeException {
    // The comma-joined id string is built once and then used in both subqueries below.
    StringBuffer indvIdsStr=new StringBuffer();
   for (int i = 0; i < indvId.length; i++) {
        indvIdsStr.append(indvId[i]);
        if( (i+1)!=indvId.length )
            indvIdsStr.append(",");
    }
    DcDacPickleInfoCargo[] colrows=null;
    try {
        StringBuilder clause = new StringBuilder();
        // Queries DUAL, so the result has at most one row. That row exists only when no open
        // 'S'/'P' row exists for the ids and at least one ended 'S'/'P' row does.
        clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS "+
        "(SELECT 1 FROM DC_DAC_PICKLE_INFO WHERE INDV_ID IN (");
        clause.append(indvIdsStr);
        clause.append(")");
        clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) "+
                            "AND EXISTS "+
            "(SELECT 1 FROM DC_DAC_PICKLE_INFO WHERE INDV_ID IN (");
        clause.append(indvIdsStr);
        clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

        List<DcDacPickleInfoCargo> v=new ArrayList<DcDacPickleInfoCargo>();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory
                (), clause.toString());
        List<Map<String,Object>> results = ( ArrayList<Map<String,Object>> )
                command.execute();
        // colrows stays null when nothing comes back, so callers must test for null rather than
        // for zero length.
        if (!results.isEmpty()) {
              for (Map<String,Object> result: results) {

                    // The value of the SELECT 1 column, read under the key "1", is copied into
                    // indvId. The returned cargo therefore holds 1 as a marker, not an
                    // individual's id.
                    BigDecimal rs=(BigDecimal)result.get("1");
                    DcDacPickleInfoCargo row=new DcDacPickleInfoCargo();
                    row.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row);
            }

               colrows = new DcDacPickleInfoCargo[v.size()];
               v.toArray(colrows);

           }
        return colrows;

    } catch (Exception e) {
         throw new GenericRunTimeException( e.getMessage(), e);
    }
    }


    /**
     * Returns every row of the individual, with no HIST_NAV_IND filter and no ordering.
     */
    public DcDacPickleInfoCargo[] findBybyindvId(int i_int,
            DcDacPickleInfoCargo dcDacPickleInfoCargo)throws GenericRunTimeException {
    Debug.println("Begin of DcDACPickleDAO:findBybyindvId method");
    Map<String, Object> map = new HashMap<String, Object>();
    try {
        StringBuilder clause = new StringBuilder();
        clause.append("  indv_id =");
        clause.append(dcDacPickleInfoCargo.getIndvId());
        map.put("READY_WHERE_CLAUSE", clause);
        Debug.println("End of findBybyindvId method");
        return getReturnCargo(map);
    } catch (Exception e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(
                "Exception is occured in DcDACPickleDAO:findBybyindvId: " + e.getMessage(),
                e);
    }
    }

    /**
     * Unlike the other finders, this one binds every value as a parameter instead of placing it in
     * the SQL text. A row matches when it begins on or before lastdayofBnftmonth and ends on or
     * after dtBenefitMonth, or has no end.
     */
    public DcDacPickleInfoCargo[] findByIndvIdAndBnftMonth(int i_int, String indivId, Timestamp dtBenefitMonth, Timestamp lastdayofBnftmonth)throws GenericRunTimeException,ParseException {
    try {
            List params = new ArrayList();
        StringBuffer sqlString = new StringBuffer();
            sqlString.append("Select * from DC_DAC_PICKLE_INFO where INDV_ID in (");
        //Check if input indvId is having ' and remove it and check for the length for forming the query via loop
            if(indivId.contains("'")){
           indivId= indivId.replace("'", "");
           }
        // Each comma-separated part becomes one ? and is passed as given, as a String, so
        // "'11','22'" gives "INDV_ID in (?,?)" with parameters "11" and "22".
        String[] strArray = indivId.split(",");
        for(int i=0;i<strArray.length;i++)
        {
            sqlString.append("?");
            params.add(strArray[i]);
            if((i+1)!=strArray.length)
            sqlString.append(",");
        }
       // The parameters are added in the same order as their placeholders appear, and the last day
       // fills the first date slot. Swapping the two adds would swap the meaning of the
       // comparisons.
       sqlString.append(") AND EFF_BEGIN_DT <= CAST(? AS DATE)");
       params.add(DateFormatter.getDateForWhereNoCast(lastdayofBnftmonth));
       sqlString.append("AND (EFF_END_DT >= CAST(? AS DATE)");
       params.add(DateFormatter.getDateForWhereNoCast(dtBenefitMonth));
       sqlString.append(" OR EFF_END_DT IS NULL )");
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory
            (), sqlString.toString(),params);
        Collection<Map<String,Object>> results = command.execute();

        List<DcDacPickleInfoCargo> resultList = new ArrayList<DcDacPickleInfoCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each column map is copied into a new cargo by an ObjectPopulator using a
            // DefaultPropertyPopulator set up with a CargoPropertyMapper.
            for(Map<String,Object>  result : results){
                DcDacPickleInfoCargo newCargo = new DcDacPickleInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                                                                newCargo,
                                                                cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // No rows gives a zero-length array here, whereas findForYesHistoricalRecs returns
            // null in that case.
            DcDacPickleInfoCargo[] colrows = new DcDacPickleInfoCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
    }
    catch (CheckedApplicationException ce) {
            logger.log("exception",4,ce);
    throw new GenericRunTimeException(ce.getMessage(), ce);
    }
    }

    /**
     * Uses the same overlap test as the allowance DAO's findByEffDateRange but leaves out the
     * cargo's own sequence number. It thus finds other records whose period overlaps this one.
     */
    public DcDacPickleInfoCargo[] findByEffDateRange(int i_int,
                                                     DcDacPickleInfoCargo i_DcDACPickleInfoCargo) throws
           GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // For sequence number 3 the clause ends "DAC_PICKLE_INFO_SEQ_NUM NOT IN(3) ) ", inside
            // the parenthesis that opens before EFF_BEGIN_DT.
            String whereClause = new String(" INDV_ID = " + i_DcDACPickleInfoCargo.getIndvId() +
                                            "  AND (EFF_BEGIN_DT <= " +
                                            (DateFormatter.getDateForWhereClause(i_DcDACPickleInfoCargo.
                    getEffEndDt()) != null ? DateFormatter.getDateForWhereClause(i_DcDACPickleInfoCargo.
                    getEffEndDt()) : "EFF_BEGIN_DT") +
                                            " AND (EFF_END_DT >= " +
                                            DateFormatter.getDateForWhereClause(i_DcDACPickleInfoCargo.
                    getEffBeginDt()) + " OR EFF_END_DT IS NULL)" +
                                            " AND DAC_PICKLE_INFO_SEQ_NUM NOT IN(" +
                                            i_DcDACPickleInfoCargo.getDacPickleInfoSeqNum() + ") ) ");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

       /**
        * Returns the individual's rows that end on or after the date FwCalendar supplies, or have
        * no end, with the latest begin date first.
        */
       public DcDacPickleInfoCargo[] findByIndvIdEndDt(int i_int,
               DcDacPickleInfoCargo dcDacPickleInfoCargo)throws GenericRunTimeException {
       Debug.println("Begin of DcDACPickleDAO:findByIndvIdEndDt method");
       Map<String, Object> map = new HashMap<String, Object>();
       try {
           // The comparison date is read once here, so every row in the query is tested against
           // the same timestamp.
           FwCalendar calendar = FwCalendar.getInstance();
           FwDate date = calendar.getDate();
           Timestamp currDate = date.getTimestamp();

           StringBuilder clause = new StringBuilder();
           clause.append(" indv_id =");
           clause.append(dcDacPickleInfoCargo.getIndvId());
           // Unlike most finders here, this one applies no HIST_NAV_IND filter, so rows of any
           // value of that column can be returned.
           clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(currDate) +
                         " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT desc ");
           map.put("READY_WHERE_CLAUSE", clause);
           Debug.println("End of findByIndvIdEndDt method");
           return getReturnCargo(map);
       } catch (Exception e) {
           logger.log("exception",4,e);
           throw new GenericRunTimeException( "Exception is occured in DcDACPickleDAO:findByIndvIdEndDt: " +
                       e.getMessage(),
                       e);
       }
       }

    }
