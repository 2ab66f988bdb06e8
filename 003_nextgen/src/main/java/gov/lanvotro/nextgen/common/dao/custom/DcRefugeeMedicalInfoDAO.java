/*
 * Builds WHERE-clause text for the refugee medical info table and runs it through the inherited
 * getAll, which reads the text under the READY_WHERE_CLAUSE key; getReturnCargo turns each result
 * collection into a cargo array. The finders select rows by sequence number, by individual, by
 * current case membership, by begin date before or after a given row, and by date-range overlap,
 * and several keep only rows whose HIST_NAV_IND is S or P. One finder instead runs a complete
 * statement through SQLCommand and builds cargo from the raw result maps. Database failures are
 * rethrown as GenericRunTimeException, and three finders log the exception first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRefugeeMedicalInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides custom finder methods for the DC_REFUGEE_MEDICAL_INFO table.
 */
public class DcRefugeeMedicalInfoDAO extends DcRefugeeMedicalInfoGenDAO {
    
    /**
     * Logger instance.
     */
    private static ILog logger = FwLogger4J.getInstance();
    
    /**
     * Convert map to array of cargo objects which is of return value
     * type. Executes the ready where clause query.
     * @param map query to be executed
     * @return array of cargo objects
     * @throws CheckedApplicationException In case of any database errors.
     */
    private DcRefugeeMedicalInfoCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        // getAll reads the where text from the map; an empty result gives a zero-length array
        // rather than null.
        Collection<DcRefugeeMedicalInfoCargo> coll = getAll(map);
        DcRefugeeMedicalInfoCargo[] colrows = new DcRefugeeMedicalInfoCargo[coll.size()];
        // The array is presized to the collection size, so toArray fills it in place and the same
        // array is returned.
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Retrieve rows associated with seqNum.
     * @param maxRows the maximum rows of the result set
     * @param seqNum the refugee medical info sequence number
     * @return DcRefugeeMedicalInfoCargo[] array of cargo objects
     * @throws GenericRunTimeException  In case of any database errors.
     */
    
    public DcRefugeeMedicalInfoCargo[] findBySeqNum(int maxRows, long seqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // seqNum is placed straight into the SQL text; for example 42 gives " RFP_SEQ_NUM = 42
            // AND HIST_NAV_IND in ('S','P')".
            String whereClause = " RFP_SEQ_NUM = " + seqNum + " AND HIST_NAV_IND in ('S','P')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public DcRefugeeMedicalInfoCargo[] findRefugeeInfoByCaseNumForIndvs(int maxRows, long caseNum) throws GenericRunTimeException {

      
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // The subquery keeps individuals whose case membership row is still open (eff_end_dt
            // null) and marked active with 'Y'; for case 1001 it selects indv_id from
            // dc_case_individual where case_num = 1001 under those two conditions.
            clause.append(" indv_id in( ");
            clause.append(" select indv_id from dc_case_individual ");
            clause.append(" where case_num = ");
            clause.append(caseNum);
            clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
            clause.append(" and hist_nav_ind in ('S','P')");
            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    
    /**
     * Retrieve rows associated with individuals who have been selected in a case
     * @param maxRows the maximum rows of the result set
     * @param indvId individual's identifier
     * @return DcRefugeeMedicalInfoCargo[] array of cargo objects
     * @throws GenericRunTimeException In case of any database errors.
     */
    
    public DcRefugeeMedicalInfoCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // A comma is added only between ids, so {5,7} becomes "INDV_ID IN (5,7)".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1 != indvId.length))
 {
                    clause.append(",");
                }
            }            
            clause.append(") AND HIST_NAV_IND IN ('S','P') ");
            // Ordering by INDV_ID keeps each individual's rows next to each other in the returned
            // array.
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
 {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public DcRefugeeMedicalInfoCargo[] findByNextRefugeeRecord(int maxRows, DcRefugeeMedicalInfoCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // Matches the same individual and rfp sequence with a begin date strictly after the
            // cargo's; ascending order puts the nearest following row first, with update_dt
            // breaking ties between rows with the same begin date.
            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and rfp_seq_num = ");
            clause.append(cargo.getRfpSeqNum());
            clause.append(" and eff_begin_dt >");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt,update_dt");
            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    
    public DcRefugeeMedicalInfoCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {

       

        // The id list is built once because it is used in both subqueries below; {5,7} gives
        // "5,7".
        StringBuffer indvIdsStr = new StringBuffer();
        for (int i = 0; i < indvId.length; i++) {
            indvIdsStr.append(indvId[i]);
            if ((i + 1 != indvId.length))
 {
                indvIdsStr.append(",");
            }
        }
       
        DcRefugeeMedicalInfoCargo[] colrows = null;
        try {
            StringBuffer clause = new StringBuffer();
            // The statement returns one row only when none of the individuals has an open-ended
            // S/P row and at least one has an end-dated S/P row; otherwise it returns no row.
            clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_REFUGEE_MEDICAL_INFO WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_REFUGEE_MEDICAL_INFO WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
            List<DcRefugeeMedicalInfoCargo> v = new ArrayList<DcRefugeeMedicalInfoCargo>();
            // The full statement runs through SQLCommand with a new ApplicationConnectionFactory
            // instead of getAll, so the result comes back as column maps rather than cargo.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String, Object> result : results) {
                  
                    // The literal column comes back under the key "1" as a BigDecimal, and its
                    // value is stored as the indvId of a fresh cargo.
                    BigDecimal rs = (BigDecimal) result.get("1");
                    DcRefugeeMedicalInfoCargo row1 = new DcRefugeeMedicalInfoCargo();
                    row1.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row1);
                }
                colrows = new DcRefugeeMedicalInfoCargo[v.size()];
                v.toArray(colrows);                   

            }

            // colrows is still null when the statement returned no row, so the caller receives
            // null here instead of an empty array.
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public DcRefugeeMedicalInfoCargo[] findByPreviousRefugeeRecord(int maxRows, DcRefugeeMedicalInfoCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and rfp_seq_num = ");
            clause.append(cargo.getRfpSeqNum());
            // Matches the same individual and rfp sequence with a begin date strictly before the
            // cargo's; because the order is ascending, the nearest preceding row is the last
            // element.
            clause.append(" and eff_begin_dt <");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt,update_dt");
            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    
    
    /**
     * This method is for checking whether end date change on rfp rec creates overlap rec.
     */
    
    public DcRefugeeMedicalInfoCargo[] findByEffDateRange(int maxRows, DcRefugeeMedicalInfoCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // A row overlaps when it begins on or before the cargo's end date and ends on or after
            // the cargo's begin date or has no end; the cargo's own rfp sequence is excluded. If
            // the end date formats to null, the bound becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, which
            // holds for any row with a begin date, so no upper limit applies. For a cargo spanning
            // January to June, a row beginning in March with no end date matches.
            String whereClause =
                " INDV_ID = "
                + cargo.getIndvId()
                + "  AND (EFF_BEGIN_DT <= "
                + (DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt())
                        : "EFF_BEGIN_DT") + " AND " + "(EFF_END_DT >= "
                + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL)"
                + " AND RFP_SEQ_NUM NOT IN(" + cargo.getRfpSeqNum() + ") ) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
           
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
