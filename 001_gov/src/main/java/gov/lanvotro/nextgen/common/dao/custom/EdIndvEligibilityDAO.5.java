package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written finders over ED_INDV_ELIGIBILITY added to the generated DAO. Each finder either
 * builds SQL text itself and maps every result row onto a new EdIndvEligibilityCargo, or hands
 * getReturnCargo a map of column names or a prebuilt clause. Every failure leaves as
 * GenericRunTimeException.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {
    /**
     * This method finds EdIndvEligibility information of group C and E individuals
     * for an EdgTraceId whose eligibility ends within the given date range, or began
     * before it and ends within it or not at all.
     * @param maxRows maximun of rows to be allows
     * @param alParams is an List object: EdgTraceId, range begin date, range end date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByEdgTraceIdAllIndvChange(int maxRows, List alParams)
        throws GenericRunTimeException {
        Debug.println("findByEdgTraceIdAllIndvChange maxRows= " + maxRows);

        try {
        	// Rows match when the eligibility end date falls inside the range, both ends
        	// inclusive. They also match when eligibility began on or before the range start and
        	// either ends inside the range or has no end date. With a range of 1 Jan to 31 Mar, a
        	// row ending 15 Feb matches and a row begun 1 Dec with no end matches, but a row begun
        	// 10 Jan with no end does not. alParams must hold a Long at index 0, or the cast
        	// throws and the error is rethrown as GenericRunTimeException.
        	final String WHERE_CLAUSE =
                    " EDG_TRACE_ID = " 
                    	+ ((Long)alParams.get(0)).longValue() 
                    	+ " AND GROUP_IND IN ('C','E') "
                    	+ " AND ( (ELIGIBILITY_END_DT >= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(1)) 
                    	+ " AND ELIGIBILITY_END_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(2)) + ") "
                    	+ " OR (ELIGIBILITY_BEG_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(1)) 
                    	+ "  AND (ELIGIBILITY_END_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(2)) 
                    	+ " OR ELIGIBILITY_END_DT IS NULL ) ) ) "
                    	+ " ORDER BY INDV_ID ";


            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(WHERE_CLAUSE);
            // The cast assumes execute returns an ArrayList of column maps. Any other list type
            // throws ClassCastException, which the catch rethrows wrapped.
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            // One populator and one mapper are built per call and reused for every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // The array is sized to the row count, so a query with no rows yields an empty array,
            // never null.
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // Any failure, including a null argument or a bad cast, leaves as
            // GenericRunTimeException with the original exception kept as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility based on
     * current ELig Ind and EdgTransId for Active and History Only
     * @param maxRows, the number of rows to return
     * @param lCaseNum, the case number
     * @param lEdgTransId, the EdgTransId
     * @param cCurrentEligInd, the Currentligind
     * @return an array of EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByEdgTransId(int maxRows, long lCaseNum,
        long lEdgTransId, char cCurrentEligInd) throws GenericRunTimeException {
        String sSql = null;

        try {
            // Only 'A' takes the active branch. Any other character, not just S, P or K, runs the
            // else query, which always filters on S, P and K. The active branch also keeps rows
            // whose HIS_TYPE_IND is 1, which the else branch does not.
            if (cCurrentEligInd == 'A') {
                sSql =
                    " SELECT A.*, A.ROWID " +
                    " FROM  ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                    "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                    "WHERE B.CASE_NUM = " + lCaseNum +
                    " AND B.DELETE_SW = 'N'  " +
                    " AND   B.CURRENT_ELIG_IND = 'A' " +
                    " AND   ( B.EDG_TRANSACTION_ID = " + lEdgTransId +
                    "OR B.REC_END_DT IS NULL OR B.HIS_TYPE_IND = 1 )" +
                    " ";
            } else {
                sSql =
                    " SELECT A.*, A.ROWID  FROM  ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (" +
                    "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                    "WHERE B.CASE_NUM = " + lCaseNum +
                    " AND B.DELETE_SW = 'N' " +
                    " AND   B.CURRENT_ELIG_IND IN ('S', 'P', 'K') " +
                    " AND   ( B.EDG_TRANSACTION_ID = " + lEdgTransId +
                    " OR B.REC_END_DT IS NULL )" + " ";
            }

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds EdIndvEligibility records by case number and individual id
     * @param maxRows
     * @param cargo - holds the case number and individual id
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumberIndividualId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        try {
            // Keys are column names and the values come from the cargo. A null cargo throws before
            // the lookup and is rethrown wrapped.
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * This method finds EdIndvEligibility information of Unauthorized Records
     * @param maxRows maximun of rows to be allows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthProcessedForOPS(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            // Accepts indicators P, S, K and V, and embeds the run date as an ANSI date literal,
            // so EDBC_RUN_DT must equal it exactly.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND IN ('P','S','K','V') " +
                "AND B.EDBC_RUN_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt);

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Retrieves the EdIndvEligibility rows of active, authorized eligibilities
     * of a case with the given status code and an open payment period
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByAuthForEIC(int maxRows, long lCaseNum,
        Timestamp tsMaxEDM, Timestamp tsMinEDM, String sStatusCd)
        throws GenericRunTimeException {
        try {
            // Single quotes in the status code are doubled so the value stays one SQL literal; O'K
            // becomes 'O''K'.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND A.CASE_NUM = B.CASE_NUM " +
                "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
                "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'A' " +
                "AND B.CG_STATUS_CD = '" +
                (sStatusCd == null ? null : sStatusCd.replace("'", "''")) + "' " +
                "AND B.PAYMENT_BEG_DT  <=  ? " +
                " AND (B.PAYMENT_END_DT  >=  ? OR " +
                " B.PAYMENT_END_DT  is Null ) ";
               
            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            // Unlike the other finders here, the full statement goes straight to a new SQLCommand
            // on an ApplicationConnectionFactory rather than through getSqlCommand.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds EdIndvEligibility based on
     * Case Number and EdgTraceId
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number and EdgTraceId values
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForIQ(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds EdIndvEligibility records by case number and EdgTraceId
     * @param maxRows
     * @param cargo - holds the case number and EdgTraceId
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForDC(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceGrpInd(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTraceGrpInd maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("GROUP_ID", cargo.getGroupInd());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility information of Unauthorized Records
     * with current eligibility indicator T or P
     * @param maxRows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthTandP(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList();

            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM =  ? " +
                " AND B.DELETE_SW = 'N'" +
                "AND (( B.CURRENT_ELIG_IND = 'T' ) OR  ( B.CURRENT_ELIG_IND = 'P' ))" +
                " AND B.EDBC_RUN_DT =  CAST( ? AS DATE) ";
            // Values are bound by position, so the case number must be added before the run date
            // to match the order of the two placeholders.
            params.add(lCaseNum);
            
            // The run date is bound as formatted text, and the CAST in the statement turns it into
            // a DATE for the comparison.
            params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));
            
            
            return (EdIndvEligibilityCargo[]) this.getCargoArray(sSql,
                params, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Only find records thats has ABAwd participation_status_cd (EA)
     * @param maxRows
     * @param cargo - holds the case number and EdgTraceId
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findAbawdInfoByCaseNumEdgTraceId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();

            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // The participation status is fixed at EA here; any status code set on the cargo is
            // not used.
            map.put("PART_STATUS_CD", "EA");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceIds
     * @param maxRows the maximum number of rows to return
     * @param alParams, a List with the Case Number and 
     * an array of EdgTraceIds
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByEdgTraceIds(int maxRows,
        List alParams) throws GenericRunTimeException {
        Debug.println("findByEdgTraceIds maxRows= " + maxRows);

        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;

        try {
            caseNum = (Long) alParams.get(0);
            // Index 0 must be a Long and index 1 a primitive long array. A Long[] or a List in
            // that slot fails the cast and is rethrown wrapped.
            edgTraceIds = (long[]) alParams.get(1);
            ilen = edgTraceIds.length;
            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");

            // Commas go between the ids but not after the last one, so case 12 with ids {5, 7, 9}
            // gives " CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7,9)". An empty array leaves nothing
            // between the parentheses.
            for (i = 0; i < ilen; i++) {
                if (i != ilen - 1) {
                    sqlString.append(edgTraceIds[i] + ",");
                } else {
                    sqlString.append(edgTraceIds[i]);
                }
            }

            sqlString.append(")");

            Map<String, Object> map = new HashMap();
            // The prebuilt text goes under READY_WHERE_CLAUSE instead of one entry per column.
            map.put("READY_WHERE_CLAUSE", sqlString.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
     
    /**
     * Finds the group C records of a case number and EdgTraceId ordered by individual id
     * @param maxRows
     * @param cargo, with member variable CaseNum for case number and EdgTraceId for EdgTraceId 
     * @return an array of EdIndvEligibilityCargo that contains the related data
     */
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdOrderByIndvId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("GROUP_IND", "C");
            map.put("ORDER_BY_CLAUSE", "INDV_ID");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceId with participation status EA or EC
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForRP(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            String sqlString = " CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +
                " AND PART_STATUS_CD in ('EA', 'EC')";

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /** 
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceId with
     * Participation Status Code not in ('XA','XC'), Group Ind = 'E'
     * and an EDG participation status code ending in A
     * 
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number
     * and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForHCO(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            StringBuffer sqlString = new StringBuffer();
            sqlString.append(" CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
            sqlString.append(" AND PART_STATUS_CD not in ('XA', 'XC') AND GROUP_IND = 'E' ");
            // LIKE '%A' keeps codes whose last character is A, such as EA, and drops codes like
            // AE.
            sqlString.append(" AND EDG_PART_STATUS_CD LIKE '%A' ");

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
           
    /**
     * Finds records by case number, EdgTraceId and CHIP referral switch, ordered by individual id
     * @param maxRows
     * @param cargo - holds the case number, EdgTraceId and CHIP referral switch
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCOCHIPReferalSw(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCHIPReferalSw maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // The switch value becomes a quoted SQL literal with any inner quotes doubled, so Y is
            // stored in the map as 'Y'.
            map.put("CHIP_REFERRAL_SW",
                "'" + String.valueOf(cargo.getChipReferralSw()).replace("'", "''") + "'");
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility information of CURRENT_ELIG_IND  'V' 
     * @param maxRows maximun of rows to be allows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthVRecords(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            // Same query shape as findByUnAuthProcessedForOPS, but restricted to indicator V.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'V' " +
                "AND B.EDBC_RUN_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt);

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the group C records with ET registration indicator D whose
     * ET registration end date is open or within the given range
     * @param tsBeginDate
     * @param tsEndDate
     * @param cargo
     */
    public EdIndvEligibilityCargo[] findByCaseNoDeferralEmp(int maxRows, Timestamp tsBeginDate, Timestamp tsEndDate, EdEligibilityCargo cargo) 
        throws GenericRunTimeException{
        Debug.println("findByCaseNoDeferralEmp maxRows= " + maxRows + "cargo" + cargo);
        
        try {
            
            // ET_REG_END_DT must either have no value or lie between tsBeginDate and tsEndDate,
            // both inclusive. With a range of 1 Apr to 30 Jun, an end date of 30 Jun matches and 1
            // Jul does not. Only group C rows with ET_REG_IND D are returned.
            String sqlString = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).
                append("  AND  EDG_TRACE_ID = ").append(cargo.getEdgTraceId()).append("  AND GROUP_IND = 'C' ").
                append("  AND  ET_REG_IND = 'D' ").
                append("  AND  (ET_REG_END_DT IS NULL OR (ET_REG_END_DT >= ").
                append(DateFormatter.getDateForWhereClauseAnsi(tsBeginDate)).append(" AND ET_REG_END_DT <= ").
                append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append(") )").toString();
            
            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE",sqlString );
            return getReturnCargo(map);            
            
        }catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
        }        
        
        
    }
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTrcId where eligibility end date is null 
     * and eligibility PART_STATUS_CD = ('EA', 'EC')
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number
     * and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumEdgTrcId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTrcId maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            // The whole condition is wrapped in parentheses. Only rows with no eligibility end
            // date and status EA or EC match.
            String sqlString = "  (CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +
                " AND ELIGIBILITY_END_DT IS NULL" +
                " AND PART_STATUS_CD IN ('EA', 'EC') ) ";

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findEdgTraceIdPartStatusCd(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // Unlike findAbawdInfoByCaseNumEdgTraceId, the participation status comes from the
            // cargo rather than being fixed.
            map.put("PART_STATUS_CD", cargo.getPartStatusCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
