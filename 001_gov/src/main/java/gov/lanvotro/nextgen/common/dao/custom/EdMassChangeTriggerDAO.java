package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMassChangeTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdMassChangeTriggerDAO extends EdMassChangeTriggerGenDAO {
    /**
     * Default Constructor
     */
    public EdMassChangeTriggerDAO() {
    }

    /**
     * Validates if a record with MU_STATUS_IND='O', END_DT IS NULL, BEGIN_DT equal to the begin date
     * and CASE_NUM of the given cargo already exists in ED_MASS_CHANGE_TRIGGER.
     * @param maxRows
     * @param cargo
     * EdMassChangeTriggerCargo
     * @return EdMassChangeTriggerCargo []
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findIfTriggersExists(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            
            String whereClause =  "MU_STATUS_IND = 'O' and END_DT IS null "
                    + "and TRUNC(begin_dt)=" + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                    + " and case_num='" + cargo.getCaseNum() + "'";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the return cargo array
     * @param map
     * @throws Exception
     * @return
     */
    private EdMassChangeTriggerCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdMassChangeTriggerCargo> coll = getAll(map);
        EdMassChangeTriggerCargo[] colrows = new EdMassChangeTriggerCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /** 'SQL literal with single quotes doubled; null stays null. */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Gets the unexpired SP triggers of combined cases in the given hash bucket.
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySWCombinedCases(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " TRIGGER_CD LIKE 'SP%' AND TRUNC(SCHD_RUN_DT) <= "                + DateFormatter.getDateForWhereClauseAnsi(cargo.getSchdRunDt())
                    + "  AND END_DT IS NULL AND COMBINED_CASE_SEQ_NUM > 0 "
                                        + "AND ORA_HASH(COMBINED_CASE_SEQ_NUM,9) = "+cargo.getCombinedCaseSeqNum()+
                    " ORDER BY COMBINED_CASE_SEQ_NUM, CASE_PROCESS_ORDER,CASE_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySchdRunDt(int maxRows, Timestamp schdRunDt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + "  AND END_DT IS NULL ORDER BY COMBINED_CASE_SEQ_NUM, CASE_PROCESS_ORDER";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the unexpired non CV / non MU triggers scheduled on or before the given date
     * whose case number falls into the given hash bucket.
     * maxRows is not applied; all matching records are returned.
     * @param maxRows
     * @param schdRunDt
     * @param maxBucket
     * @param bucketInstance
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySchdRunDtNonCv(int maxRows, Timestamp schdRunDt,
            int maxBucket, int bucketInstance)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" TRUNC(SCHD_RUN_DT) <= ")
            .append(DateFormatter.getDateForWhereClauseAnsi(schdRunDt))
            .append("  AND END_DT IS NULL ")
            .append(" AND TRIGGER_CD NOT LIKE 'CV%' AND TRIGGER_CD NOT LIKE 'MU%'")    
            .append(" AND ORA_HASH(CASE_NUM,").append(maxBucket).append(")=")
            .append(bucketInstance);
            
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     * It returns only the distinct case numbers of the uncombined triggers, not paged by maxRows / pageSize.
     *
     * @param maxRows
     * @param schdRunDt     
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySchdRunDtNonCvBatch(int maxRows,
        Timestamp schdRunDt) throws GenericRunTimeException {


            try {
            String findBySchdRunDtNonCvSQL = "SELECT DISTINCT CASE_NUM"
            + " FROM ED_MASS_CHANGE_TRIGGER"
                    + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND END_DT IS NULL AND TRIGGER_CD <> 'ED003' AND TRIGGER_CD NOT LIKE 'MU%' AND (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) AND CASE_PROCESS_ORDER = 0 ORDER BY CASE_NUM";

                List<Object> params = new ArrayList<Object>();
                params.add(schdRunDt);

                return getCargos(findBySchdRunDtNonCvSQL, params);



            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     * The records are limited to the case number range and read page wise unless it is a recheck.
     *
     * @param maxRows
     * @param schdRunDt
     * @param queryFromId
     * @param queryToId
     * @param caseNum
     * @param pageSize
     * @param isRecheck
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySchdRunDtNonCvBatch(int maxRows,
        Timestamp schdRunDt, long queryFromId, long queryToId, long caseNum,
        int pageSize, boolean isRecheck) throws GenericRunTimeException {

        String caseNumCondition = isRecheck ? " CASE_NUM = ? " : " CASE_NUM > ? ";

            try {
            StringBuilder findBySchdRunDtNonCvSQL = new StringBuilder(
            "SELECT *"
                    + " FROM ED_MASS_CHANGE_TRIGGER"
                    + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND END_DT IS NULL AND TRIGGER_CD <> 'ED003' AND TRIGGER_CD NOT LIKE 'MU%' AND (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) AND CASE_NUM >= ? AND CASE_NUM <= ? AND CASE_PROCESS_ORDER=0 AND");
            findBySchdRunDtNonCvSQL.append(caseNumCondition);
            findBySchdRunDtNonCvSQL.append(" ORDER BY CASE_NUM, TRIGGER_CD, SCHD_RUN_DT");

            List<Object> params = new ArrayList<Object>();
            params.add(schdRunDt);
            params.add(queryFromId);
            params.add(queryToId);            	
            params.add(caseNum);
            
            if(isRecheck) {
                return getCargos(findBySchdRunDtNonCvSQL.toString(), params, -1);
            }
            else {
                return getCargos(findBySchdRunDtNonCvSQL.toString(), params,
                    pageSize);

            }

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

  
    /**
     * Gets the records of a case by its archive date.
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByArchivalData(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {

        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the records by end date and MU status indicator.
     *
     * @param maxRows
     * @param effEndDt
     * @param muStatusInd
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByCasesRun(int maxRows, Timestamp effEndDt, String muStatusInd) throws GenericRunTimeException {

        try {
            Map <String, Object> map = new HashMap<String, Object> ();
            
            map.put("END_DT", effEndDt);
            map.put("MU_STATUS_IND", muStatusInd);
      
    
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method added for checking   all the records from the ED_MASS_CHANGE_TRIGGER table based on the Trigger Code
    * and schd_run date for a case
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */ 
    public EdMassChangeTriggerCargo[] findByTrigCd(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            
            String whereClause = new StringBuilder()
                    .append(" CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND  TRIGGER_CD LIKE '").append(escapeSqlLiteral(cargo.getTriggerCd())).append("'")
                    .append(" AND TRUNC(SCHD_RUN_DT)= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getSchdRunDt()))
                    .toString();
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdMassChangeTriggerCargo[] findByConcatenatedCriteria(int maxRows, String criteria) throws GenericRunTimeException {
    	try
        {
            Map <String, Object> map = new HashMap <String, Object> ();
            
            StringBuffer whereClause = new StringBuffer();            
            whereClause.append(" WHERE CASE_NUM || '*' || TRIGGER_CD || '*' || TO_CHAR(SCHD_RUN_DT,'DD-Mon-RR') in ( ")
            		.append(criteria).append(") ");
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (criteria != null && criteria.length() > 0) {
                return getCargoArray("select  CASE_NUM AS CASENUM, TRIGGER_CD AS TRIGGERCD, SCHD_RUN_DT AS SCHDRUNDT, EXCEPTION_RSN_CD AS EXCEPTIONRSNCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, MU_STATUS_IND AS MUSTATUSIND, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, MU_EDG_BEGIN_DT AS MUEDGBEGINDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EXCEPTION_DETAILS AS EXCEPTIONDETAILS, SDX_SEQ_NUM AS SDXSEQNUM, COMBINED_CASE_SEQ_NUM AS COMBINEDCASESEQNUM, CASE_PROCESS_ORDER AS CASEPROCESSORDER, CASH_EXCEPTION_DETAILS AS CASHEXCEPTIONDETAILS, FAP_EXCEPTION_DETAILS AS FAPEXCEPTIONDETAILS, CDC_EXCEPTION_DETAILS AS CDCEXCEPTIONDETAILS, MA_EXCEPTION_DETAILS AS MAEXCEPTIONDETAILS, EXCEPTION_PROCESSED_SW AS EXCEPTIONPROCESSEDSW, PRG_TYPE_LIST AS PRGTYPELIST, rowid from ED_MASS_CHANGE_TRIGGER" 
                    + whereClause.toString(), EdMassChangeTriggerCargo.class);
            }
            return new EdMassChangeTriggerCargo[0];
            
        }
    catch(Exception e)
    {
                throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /*
   * @param maxRows
   * @param caseNum
   * @param schdRunDt
   * @return
   * @throws GenericRunTimeException
   */
    
    public EdMassChangeTriggerCargo[] findByCaseSchdRunDtCd(int maxRows,
            long caseNum, Timestamp schdRunDt)
            throws GenericRunTimeException {
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            
            String whereClause = " CASE_NUM = " + caseNum + " AND  TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + " AND END_DT IS NULL";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Reads the Mass change trigger data of a case with scheduled run date less than or equal to the given date
     * and non-expired trigger records for SP(Service Program change) case trigger code type
     */
    public EdMassChangeTriggerCargo[] findByCaseSchdRunDtCdSP(int maxRows,
            long caseNum, Timestamp schdRunDt)
            throws GenericRunTimeException {
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            
            String whereClause = " CASE_NUM = " + caseNum + " AND  TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + " AND END_DT IS NULL "
                    + " AND TRIGGER_CD like 'SP%' ";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on the trigger code parameter.
     *
     * @param maxRows
     * @param schdRunDt
     * @param sParm
     *            tgr code
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByConvSchdRunDt(int maxRows, Timestamp schdRunDt, String sParm)
            throws GenericRunTimeException {
        sParm = sParm + "%";

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + " AND TRIGGER_CD LIKE '"
                    + escapeSqlLiteral(sParm) + "'  AND END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal based on the SP
     *
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySPSchdRunDt(int maxRows, Timestamp schdRunDt, String sParm)
            throws GenericRunTimeException {
        sParm = sParm + "%";

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + " AND TRIGGER_CD LIKE '"
                    + escapeSqlLiteral(sParm) + "'  AND END_DT IS NULL ORDER BY COMBINED_CASE_SEQ_NUM, CASE_PROCESS_ORDER,CASE_NUM";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     *
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySPSchdRunDtBatch(int maxRows,
        Timestamp schdRunDt, String sParm) throws GenericRunTimeException {

        sParm = sParm + "%";

        try {

            String findBySPSchdRunDtSQL =
                "SELECT DISTINCT CASE_NUM"
                        + " FROM ED_MASS_CHANGE_TRIGGER"
                        + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND TRIGGER_CD LIKE (?) AND END_DT IS NULL AND  (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) ORDER BY CASE_NUM";
            
                        
            List<Object> params = new ArrayList<Object>();

            params.add(schdRunDt);
            params.add(sParm);

            return getCargos(findBySPSchdRunDtSQL, params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     *
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySPSchdRunDtBatch(int maxRows,
        Timestamp schdRunDt, String sParm, long queryFromId, long queryToId,
        long caseNum, int pageSize, boolean isRecheck)
            throws GenericRunTimeException {

        String caseNumCondition = isRecheck ? " CASE_NUM = ? " : " CASE_NUM > ? ";
        
        sParm = sParm + "%";

        try {

            StringBuilder findBySPSchdRunDtSQL =
                new StringBuilder(
            "SELECT *"
                            + " FROM ED_MASS_CHANGE_TRIGGER"
                            + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND TRIGGER_CD LIKE (?) AND END_DT IS NULL AND  (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) AND CASE_NUM >= ? AND CASE_NUM <= ? AND ");
            findBySPSchdRunDtSQL.append(caseNumCondition);
            findBySPSchdRunDtSQL.append(" ORDER BY CASE_NUM, TRIGGER_CD, SCHD_RUN_DT");

            List<Object> params = new ArrayList<Object>();

            params.add(schdRunDt);
            params.add(sParm);
            params.add(Long.valueOf(queryFromId));
            params.add(Long.valueOf(queryToId));
            params.add(caseNum);

            if(isRecheck) {
                return getCargos(findBySPSchdRunDtSQL.toString(), params, -1);
            }
            else {
                return getCargos(findBySPSchdRunDtSQL.toString(), params,
                    pageSize);

            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the END_DT
     *
     * @param maxRows
     * @param asOfDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByEndDt(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

        try
        {
            Map <String, Object> map = new HashMap<String, Object> (); 
            
            map.put("END_DT", asOfDate);
            

            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method added for getting the last End Date for a case
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByLastMassUpdateDt(int maxRows, EdMassChangeTriggerCargo cargo) throws GenericRunTimeException {
        StringBuffer SQL = new StringBuffer();

        try
        {
            SQL.append("select max(ed.END_DT) as last_update from ED_MASS_CHANGE_TRIGGER ed where ED.CASE_NUM = ? ");

            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(cargo.getCaseNum()));

            return getCargoArray(SQL.toString(), params, EdMassChangeTriggerCargo.class);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * this method added for getting the case for a trigger code based on the End date, Exception exception rsn code and
     * Mu
     *
     * @param maxRows
     * @param Cargo
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByEndDtTriggerCd(int maxRows, EdMassChangeTriggerCargo Cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " TRIGGER_CD = '"
                    + escapeSqlLiteral(Cargo.getTriggerCd())
                    + "' AND END_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(Cargo.getEndDt()) 
                    + " AND EXCEPTION_RSN_CD IS NOT NULL AND MU_STATUS_IND = 'E' ORDER BY CASE_NUM , SCHD_RUN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * this method added for getting the successful records of a trigger code based on the End date
     *
     * @param maxRows
     * @param Cargo
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByMuStatusInd(int maxRows, EdMassChangeTriggerCargo Cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("TRIGGER_CD", Cargo.getTriggerCd());
            map.put("END_DT", Cargo.getEndDt());
            map.put("MU_STATUS_IND", "S");
            map.put("ORDER_BY_CLAUSE", "ORDER BY CASE_NUM, SCHD_RUN_DT DESC");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param Cargo
     * @return
     * @throws GenericRunTimeException
     * This method gets the unique combined_case_seq_num
     */

    public EdMassChangeTriggerCargo[] findByCombinedCaseSeqNum(int maxRows, EdMassChangeTriggerCargo Cargo)
            throws GenericRunTimeException {
        try {
            EdMassChangeTriggerCargo theObject = new EdMassChangeTriggerCargo()   ;

            Sequence dbSequence = new Sequence("ED_MASS_CHANGE_TRIGGER_1SQ", getDataSource() );
            Long nextval = dbSequence.getValue();
            theObject.setCombinedCaseSeqNum(nextval);

            List<EdMassChangeTriggerCargo> v = new ArrayList<EdMassChangeTriggerCargo>();
            v.add(theObject);
            EdMassChangeTriggerCargo [] colrows = new EdMassChangeTriggerCargo [v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     * This method gets all the unexpired SP trigger cargos with the same combined case sequence number
     * scheduled on or before the given date
     */
    public EdMassChangeTriggerCargo[] findByCombinedSeqNum(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();  
            String whereClause = " COMBINED_CASE_SEQ_NUM = "+cargo.getCombinedCaseSeqNum()
                            + " AND TRUNC(SCHD_RUN_DT) <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getSchdRunDt())
                            + " AND END_DT IS NULL AND TRIGGER_CD LIKE 'SP%'"; 
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } 
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Added to retrieve ED_MASS_CHANGE_TRIGGER records for Exception report batch .
     *
     * @param maxRows
     * @param args - Obj1 - cargo with case number, from date (END_DT) and reason code|Obj2 - toDate(Timestamp)|Obj3 - status (String)
     * @return cargo array
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByExceptionCriteria(int maxRows, List args)
            throws GenericRunTimeException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Timestamp toDate = null;
        String statusCaluse = null;
        try {
            EdMassChangeTriggerCargo cargo = (EdMassChangeTriggerCargo)args.get(0);
            long caseNumber = cargo.getCaseNum();
            if (args.size() > 1 && (Timestamp)args.get(1) != null) {
                toDate = (Timestamp)args.get(1);
            }
            Timestamp fromDate = cargo.getEndDt();
            String rsnCd = cargo.getExceptionRsnCd();
            if (args.size() > 2 && ((String)args.get(2)) != null) {
                statusCaluse = (String)args.get(2);
            }
            
            String sqlQuery = "SELECT DISTINCT A.END_DT, A.CASE_NUM, A.TRIGGER_CD, A.EXCEPTION_RSN_CD, " +
                "A.EXCEPTION_PROCESSED_SW , A.UNIQUE_TRANS_ID ," +
                "B.LAST_NAME, B.FIRST_NAME, B.MID_NAME, B.GENDER_CD ," +
                "B.DOB_DT ,B.SUFX_NAME, A.MU_STATUS_IND,A.FAP_EXCEPTION_DETAILS," +
                "A.MA_EXCEPTION_DETAILS " +
                "FROM ED_MASS_CHANGE_TRIGGER A, V_DC_CASE_INDV_DETAILS B, DC_HEAD_OF_HOUSEHOLD C WHERE A.CASE_NUM = B.CASE_NUM AND B.CASE_NUM = C.CASE_NUM AND B.T1_INDV_ID = C.INDV_ID ";
            String whereClause = " ";
            if(cargo.getCaseNum()!= 0){
                whereClause = whereClause + " AND A.CASE_NUM = " + caseNumber;
            }      
            if(fromDate != null && toDate != null){
                whereClause = whereClause + " AND A.END_DT BETWEEN " 
                    +DateFormatter.getDateForWhereClauseAnsi(sdf.format(fromDate))+" AND "+DateFormatter.getDateForWhereClauseAnsi(sdf.format(toDate)) +" ";
            } else if(fromDate != null && toDate == null) {
                whereClause = whereClause + " AND A.END_DT >= " 
                +DateFormatter.getDateForWhereClauseAnsi(sdf.format(fromDate))+" ";
            } else if(fromDate == null && toDate != null) {
                whereClause = whereClause + " AND A.END_DT <= " 
                +DateFormatter.getDateForWhereClauseAnsi(sdf.format(toDate))+" ";
            }
            
            if(rsnCd != null && !rsnCd.isEmpty()){
                whereClause = whereClause + " AND A.TRIGGER_CD = '" + escapeSqlLiteral(rsnCd) + "'";
            }
            if(null != statusCaluse && statusCaluse.equals("Completed")){            
                whereClause = whereClause + " AND A.MU_STATUS_IND IN('S','E') ";
            }else if(null != statusCaluse && statusCaluse.equals("Pending")){              
                whereClause = whereClause + " AND A. MU_STATUS_IND IN ('O','Q') ";
            }
            List<EdMassChangeTriggerCargo> resultList = new ArrayList<EdMassChangeTriggerCargo>();
            SQLCommand command = getSqlCommand((sqlQuery + whereClause).toString());
            List<Map<String,Object>> results = (ArrayList <Map<String,Object>>)command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String,Object> obj : results) {
                EdMassChangeTriggerCargo theObject  = new EdMassChangeTriggerCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdMassChangeTriggerCargo [] colrows = new EdMassChangeTriggerCargo [resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
      * Added to retrieve ED_MASS_CHANGE_TRIGGER records of the cases assigned to a user for Exception report batch .
      * 
      * @param maxRows
      * @param args - Obj1 - cargo with from date (END_DT) and reason code|Obj2 - toDate(Timestamp)|Obj3 - UserId|Obj4 - status (String)
      * @return cargo array
      * @throws GenericRunTimeException
      */
     public EdMassChangeTriggerCargo[] findByExceptionCasenums(int maxRows, List args)
             throws GenericRunTimeException {
         String user = "";
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
         Timestamp toDate = null;
         String statusCaluse = null;
         try {
             EdMassChangeTriggerCargo cargo = (EdMassChangeTriggerCargo)args.get(0);
             if (args.size() > 1 && (Timestamp)args.get(1) != null) {
                 toDate = (Timestamp)args.get(1);
             }
             
             if (args.size() > 2 && ((String)args.get(2)) != null) {
          	 user = ((String)args.get(2));  
             }
             Timestamp fromDate = cargo.getEndDt();
             String rsnCd = cargo.getExceptionRsnCd();
             if (args.size() > 3 && ((String)args.get(3)) != null) {
                 statusCaluse = (String)args.get(3);
             }
             String sqlQuery = "SELECT DISTINCT A.END_DT, A.CASE_NUM, A.TRIGGER_CD, A.EXCEPTION_RSN_CD, A.EXCEPTION_PROCESSED_SW, A.UNIQUE_TRANS_ID ," 
            		 			+" F.LAST_NAME, F.FIRST_NAME, F.MID_NAME, F.GENDER_CD ,F.DOB_DT ,F.SUFX_NAME, "
            		 			+" A.MU_STATUS_IND,A.FAP_EXCEPTION_DETAILS,A.MA_EXCEPTION_DETAILS "
            		 			+" FROM ED_MASS_CHANGE_TRIGGER A,MO_EMPLOYEE_CASES B,  MO_EMPLOYEES C"
            		 			+" , V_DC_CASE_INDV_DETAILS F, DC_HEAD_OF_HOUSEHOLD G "
            		 			+" WHERE   A.CASE_NUM = B.CASE_NUM  AND B.EMP_ID = C.EMP_ID "
            		 			+" AND A.CASE_NUM = F.CASE_NUM AND F.CASE_NUM = G.CASE_NUM AND F.T1_INDV_ID = G.INDV_ID "
            		 		    +" AND C.USER_ID = '"+escapeSqlLiteral(user)+"'" ;

             if(fromDate != null && toDate != null){
                sqlQuery = sqlQuery + " AND END_DT BETWEEN " 
                     +DateFormatter.getDateForWhereClauseAnsi(sdf.format(fromDate))+" AND "+DateFormatter.getDateForWhereClauseAnsi(sdf.format(toDate)) +" ";
             } else if(fromDate != null && toDate == null) {
                 sqlQuery = sqlQuery + " AND END_DT >= " 
                 +DateFormatter.getDateForWhereClauseAnsi(sdf.format(fromDate))+" ";
             } else if(fromDate == null && toDate != null) {
                 sqlQuery = sqlQuery + " AND END_DT <= " 
                 +DateFormatter.getDateForWhereClauseAnsi(sdf.format(toDate))+" ";
             }
             
             if(rsnCd != null && !rsnCd.isEmpty()){
                 sqlQuery = sqlQuery + "AND TRIGGER_CD = '" + escapeSqlLiteral(rsnCd) + "'";
             }
             if(null != statusCaluse && statusCaluse.equals("Completed")){            
                 sqlQuery = sqlQuery + " AND A.MU_STATUS_IND IN('S','E') ";
             }else if(null != statusCaluse && statusCaluse.equals("Pending")){              
                 sqlQuery = sqlQuery + " AND A. MU_STATUS_IND IN ('O','Q') ";
             }
             sqlQuery =sqlQuery+ " AND C.EFF_END_DT IS NULL " +" ORDER BY A.END_DT ASC ";
             List<EdMassChangeTriggerCargo> resultList = new ArrayList<EdMassChangeTriggerCargo>();
             SQLCommand command = getSqlCommand(sqlQuery.toString());
             List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             for (Map<String,Object> obj : results) {
                 EdMassChangeTriggerCargo theObject  = new EdMassChangeTriggerCargo();
                 ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                 populator.execute();
                 resultList.add(theObject);
             }
             EdMassChangeTriggerCargo [] colrows = new EdMassChangeTriggerCargo [resultList.size()];
             resultList.toArray(colrows);
             return colrows;
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }

    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * caseNum and uniqueId
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByUniqueId(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {

        Debug.println(" findByUniqueId  maxRows= " + maxRows + " cargo=" + cargo);

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            
            StringBuffer whereClause = new StringBuffer();
            if (cargo.getCaseNum() != 0) {
                whereClause.append(" CASE_NUM = ");
                whereClause.append(cargo.getCaseNum());
                whereClause.append(" AND UNIQUE_TRANS_ID = ");
                whereClause.append(cargo.getUniqueTransId());
            } else {
                whereClause.append(" UNIQUE_TRANS_ID = ");
                whereClause.append(cargo.getUniqueTransId());
            }
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdMassChangeTriggerCargo[] findByCaseNumSchdDt(int maxRows,EdMassChangeTriggerCargo cargo) throws GenericRunTimeException
    {
    	
         try{
             Map<String, Object> map = new HashMap<String, Object>();
             
 			String whereClause =  " TRUNC(SCHD_RUN_DT) = " + 
 			                                   DateFormatter.getDateForWhereClauseAnsi(cargo.getSchdRunDt())+ 
 				                               " AND CASE_NUM='" + cargo.getCaseNum() + "'"+
 				                               " AND MU_STATUS_IND IN ('O','Q','E')";
 			
 			map.put("READY_WHERE_CLAUSE", whereClause);
 			return getReturnCargo(map);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    

    /**
     * This method added for getting the ended triggers of a case whose exception details
     * are not processed yet.
     * @param maxRows
     * @param lCaseNum
     * @return
     * @throws GenericRunTimeException
    */
    public EdMassChangeTriggerCargo[] findByExeProcSw(int maxRows, long lCaseNum)
        throws GenericRunTimeException {
      try {
          Map<String, Object> map = new HashMap<String, Object>();
          
          String whereClause = new StringBuilder()
                  .append(" CASE_NUM = ").append(lCaseNum)
                  .append(" AND EXCEPTION_DETAILS IS NOT NULL")
                  .append(" AND (EXCEPTION_PROCESSED_SW = 'N'")
                  .append(" OR EXCEPTION_PROCESSED_SW is NULL )")
                  .append(" AND END_DT IS NOT NULL ").toString();
          map.put("READY_WHERE_CLAUSE", whereClause);
          return   getReturnCargo(map);

        } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e);}

    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal based on the MU
     *
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByMUSchdRunDtBatch(int maxRows,
        Timestamp schdRunDt, String sParm) throws GenericRunTimeException {

        sParm = sParm + "%";

        try {

            String findByMUSchdRunDtSQL =
                "SELECT DISTINCT CASE_NUM" + " FROM ED_MASS_CHANGE_TRIGGER"
                        + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND TRIGGER_CD LIKE (?) AND END_DT IS NULL AND  (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) ORDER BY CASE_NUM";

            List<Object> params = new ArrayList<Object>();
            params.add(schdRunDt);
            params.add(sParm);

            return getCargos(findByMUSchdRunDtSQL, params);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date less than and equal to given param based on ANSI
     *
     * @param maxRows
     * @param schdRunDt
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByMUSchdRunDtBatch(int maxRows,
        Timestamp schdRunDt, String sParm, long queryFromId, long queryToId,
        long caseNum, int pageSize, boolean isRecheck)
            throws GenericRunTimeException {

        String caseNumCondition = isRecheck ? " CASE_NUM = ? " : " CASE_NUM > ? ";

        sParm = sParm + "%";

        try {

            StringBuilder findByMUSchdRunDtSQL =
                new StringBuilder(
                    "SELECT *"
                            + " FROM ED_MASS_CHANGE_TRIGGER"
                            + " WHERE 1=1 AND TRUNC(SCHD_RUN_DT) <= ? AND TRIGGER_CD LIKE (?) AND END_DT IS NULL AND  (COMBINED_CASE_SEQ_NUM = 0 OR COMBINED_CASE_SEQ_NUM IS NULL) AND CASE_NUM >= ? AND CASE_NUM <= ? AND");
            findByMUSchdRunDtSQL.append(caseNumCondition);
            findByMUSchdRunDtSQL.append(" ORDER BY CASE_NUM, TRIGGER_CD, SCHD_RUN_DT");

            List<Object> params = new ArrayList<Object>();

            params.add(schdRunDt);
            params.add(sParm);
            params.add(queryFromId);
            params.add(queryToId);
            params.add(caseNum);

            if(isRecheck) {
                return getCargos(findByMUSchdRunDtSQL.toString(), params, -1);
            }
            else {
                return getCargos(findByMUSchdRunDtSQL.toString(), params,
                    pageSize);

            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdMassChangeTriggerCargo[] findByMUSchdRunDt(int maxRows, Timestamp schdRunDt, String sParm)
            throws GenericRunTimeException {
        sParm = sParm + "%";
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            
            String whereClause = "  TRUNC(SCHD_RUN_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(schdRunDt) + " AND TRIGGER_CD LIKE'"
                    + escapeSqlLiteral(sParm) + "'  AND END_DT IS NULL ";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findbyParallelRunIdForFSStimulus
     * @param maxRows
     * @param sParm - not used
     * @param parallelRunId - the case numbers ending with this value are selected
     * @return Cargo Array.
     * @throws GenericRunTimeException
     */
    
    public EdMassChangeTriggerCargo[] findbyParallelRunIdForFSStimulus(
        int maxRows, String sParm, int parallelRunId) throws GenericRunTimeException {
        try {
            
            Map<String, Object> map = new HashMap<String, Object>();

            String whereClause =
                " TRIGGER_CD LIKE 'ST001' AND MU_STATUS_IND = 'O' AND END_DT IS NULL AND CASE_NUM LIKE '%"
                        + parallelRunId + "' ORDER BY CASE_NUM";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } 
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * 
     * Gets the open unexpired SP011 trigger of a case
     */
    public EdMassChangeTriggerCargo[] findByCaseTrigEndDt(int maxRows, EdMassChangeTriggerCargo Cargo) throws GenericRunTimeException
    {
    	
        try{
            Map<String, Object> map = new HashMap<String, Object>();
             
			String whereClause =  " CASE_NUM = " + Cargo.getCaseNum() +
							    " AND TRIGGER_CD = 'SP011' AND MU_STATUS_IND = 'O' AND END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method added for getting the open unexpired triggers of the given trigger code
     * @param maxRows, EdMassChangeTriggerCargo
     * @return
     * @throws GenericRunTimeException
     */ 
    public EdMassChangeTriggerCargo[] findByUCBTriggers(int maxRows, EdMassChangeTriggerCargo cargo)
            throws GenericRunTimeException {
        try {
        	Map<String, Object> map = new HashMap<String, Object>();            
            String whereClause = " TRIGGER_CD = '" + escapeSqlLiteral(cargo.getTriggerCd()) 
                    + "' AND END_DT IS NULL AND MU_STATUS_IND = 'O'";            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    *
    * @param sql
    * @param params
    * @return cargo array
    * @throws CheckedApplicationException
    */

    private EdMassChangeTriggerCargo[] getCargos(String sql,
        List<Object> params) throws CheckedApplicationException {
        return getCargos(sql, params, -1);
    }

    /**
    *
    * @param sql
    * @param params
    * @param pageSize
    * @return cargo array
    * @throws CheckedApplicationException
    */
    private EdMassChangeTriggerCargo[] getCargos(String sql,
        List<Object> params, int pageSize) throws CheckedApplicationException {

        List<EdMassChangeTriggerCargo> resultList =
            new ArrayList<EdMassChangeTriggerCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

        SQLCommand command = null;

        if (pageSize > 0) {
            command = getSqlCommandForUpdate(sql, params, pageSize);
        } else {
            command = getSqlCommandForUpdate(sql, params);
        }
        List<Map<String, Object>> results =
            (ArrayList<Map<String, Object>>)command.execute();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> obj : results) {
            EdMassChangeTriggerCargo theObject =
                new EdMassChangeTriggerCargo();
            ObjectPopulator populator =
                new ObjectPopulator(obj, theObject, cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }

        EdMassChangeTriggerCargo[] colrows =
            new EdMassChangeTriggerCargo[resultList.size()];
        resultList.toArray(colrows);

        return colrows;

    }
    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date and TANF program
     * @param maxRows
     * @param asOfDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByTANFCount(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

        try
        {
            Map <String, Object> map = new HashMap<String, Object> ();
            
			String whereClause =  " CASE_NUM IN ( select distinct case_num "
                                        + "from ED_MASS_CHANGE_TRIGGER where TRIGGER_CD IN ('SP001','SP002','SP051','SP050') "
                                        + "AND TRUNC(SCHD_RUN_DT) = "
                                        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                                        + " AND PRG_TYPE_LIST like '%TF%' AND MU_STATUS_IND='O' GROUP BY CASE_NUM having count(CASE_NUM )>1 )"
                                        + " AND TRUNC(SCHD_RUN_DT) = "
                                        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                                        + " AND MU_STATUS_IND='O'"
                                        + " ORDER BY CASE_NUM,TRIGGER_CD";				
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date and SNAP program
     * @param maxRows
     * @param asOfDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findBySNAPCount(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

        try
        {
            Map <String, Object> map = new HashMap<String, Object> ();
            
			String whereClause =  " CASE_NUM IN ( select distinct case_num "
                                        + "from ED_MASS_CHANGE_TRIGGER where TRIGGER_CD IN ('SP001','SP020') "
                                        + "AND TRUNC(SCHD_RUN_DT) = "
                                        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                                        + " AND PRG_TYPE_LIST like '%FS%' AND MU_STATUS_IND='O' GROUP BY CASE_NUM having count(CASE_NUM )>1 )"
                                        + " AND TRUNC(SCHD_RUN_DT) = "
                                        + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                                        + " AND MU_STATUS_IND='O'"
                                        + " ORDER BY CASE_NUM,TRIGGER_CD";				
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method added for getting all the records from the ED_MASS_TRIGGER_CHANGE table based on the
     * schd_run date and MA program
     *
     * @param maxRows
     * @param asOfDate
     *
     * @throws GenericRunTimeException
     */
    public EdMassChangeTriggerCargo[] findByMACount(int maxRows, Timestamp asOfDate) 
    	throws GenericRunTimeException {

        try
        {
            Map <String, Object> map = new HashMap<String, Object> ();
            
			String whereClause =  " CASE_NUM IN ( select distinct case_num "
									+ "from ED_MASS_CHANGE_TRIGGER where TRIGGER_CD IN ('MA003','MA005') "
									+ "AND TRUNC(SCHD_RUN_DT) = "
									+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)
									+ " AND PRG_TYPE_LIST like '%MA%' AND MU_STATUS_IND='O' GROUP BY CASE_NUM having count(CASE_NUM )>1 )"
									+ " AND TRUNC(SCHD_RUN_DT) = "	                            
									+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)
									+ " AND MU_STATUS_IND='O'"
									+ " ORDER BY CASE_NUM,TRIGGER_CD";				
												
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } 

    public EdMassChangeTriggerCargo[] updateTanf(int maxRows, long casenum, Timestamp asOfDate, 
            String TriggerCd,String Codedetails) throws GenericRunTimeException 
    {
        Debug.println("updateSFWhereLastDispDt >>>> maxRows= "+maxRows);
        try
        {
            List<Object> params = new ArrayList<Object>();
            
             StringBuffer query = new StringBuffer(" UPDATE ED_MASS_CHANGE_TRIGGER SET EXCEPTION_DETAILS= ?  " +
            		                         "WHERE SCHD_RUN_DT = cast(cast(trunc(trunc(?,'MM'),'MM')as varchar(10)) as DATE)  AND CASE_NUM=? ");
             query.append(" AND TRIGGER_CD= ?");
            
            params.add(Codedetails);
            params.add(asOfDate);
            params.add(casenum);
            params.add(TriggerCd);
            
            
            SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
            Collection<Map<String, Object>> results =  command.execute();
            Map result = new HashMap();
            if (results.iterator().hasNext()) {
                result = (Map) results.iterator().next();
            }

            int count = ((BigDecimal) result.get("RESULTS")).intValue();

            if (count <= 0){
              return (null);
            } 
            else {
                EdMassChangeTriggerCargo cargos[] = new EdMassChangeTriggerCargo[1];                
                cargos[0] = new EdMassChangeTriggerCargo();
                return (cargos);
              } 

        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	public EdMassChangeTriggerCargo[] findByCaseNum(int maxRows, long caseNum)
			throws GenericRunTimeException {
        try
        {
            Map <String, Object> map = new HashMap <String, Object> ();
            String whereClause = " CASE_NUM = " + caseNum;
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

    public EdMassChangeTriggerCargo[] findByCaseNumTrigCdSchdRunDtEndDt(int maxRows,
            EdMassChangeTriggerCargo cargo) throws GenericRunTimeException
    {
        
        try{
        	Map<String, Object> map = new HashMap<String, Object>();
            
			String whereClause = 
			    new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND  TRIGGER_CD LIKE '").append(escapeSqlLiteral(cargo.getTriggerCd()))
                    .append("'").append(" AND TRUNC(SCHD_RUN_DT)= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getSchdRunDt()))
                    .append(" AND END_DT IS null ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
