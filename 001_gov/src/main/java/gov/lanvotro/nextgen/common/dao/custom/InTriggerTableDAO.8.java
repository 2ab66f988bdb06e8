package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries over IN_TRIGGER_TABLE added to the generated DAO. Every finder rethrows any
 * failure as GenericRunTimeException, keeping the original exception as the cause.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {

        private static ILog logger = FwLogger4J.getInstance();

    public InTriggerTableCargo[] findByInterfaceNameOrderbyIndvId(int maxRows, InTriggerTableCargo cargo)
        throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		 try {
              // trunc(BEGIN_DT) compares by day, so triggers beginning later on the given day are
              // included. END_DT IS NULL keeps only open triggers.
              String whereClause = "INTERFACE_NAME_CD = ?"
                  + " AND PROCESS_FLAG = 'N'  AND "
                  + " trunc(BEGIN_DT) <= "
                  + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                  + " AND END_DT IS NULL ORDER BY INDV_ID ASC, KEY_SEQ_NUM ASC, TRIGGER_CD ASC, CREATE_DT DESC";

              List<Object> params = new ArrayList<Object>();
              params.add(cargo.getInterfaceNameCd());
              return findByWhereClause(whereClause, params);
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }

	}
 /**
  * ncpIds filter KEY_SEQ_NUM and cpIds filter INDV_ID. A null or empty list adds no filter.
  * Example: ncpIds [5, 7] adds " AND KEY_SEQ_NUM in (5 , 7) ".
  */
 public InTriggerTableCargo[] findLatestSentRecordsNPADD(int maxRows, InTriggerTableCargo cargo, ArrayList<Long> ncpIds, ArrayList<Long> cpIds)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         StringBuffer sqlBuffer = new StringBuffer();
         StringBuilder ncpClause = new StringBuilder();
         StringBuilder cpClause = new StringBuilder();
         if (ncpIds != null && !ncpIds.isEmpty()) {
             boolean isAdded = false;
             for (int i = 0; i < ncpIds.size(); i++) {
                 if (isAdded) {
                     ncpClause.append(" , ");
                 }
                 ncpClause.append(ncpIds.get(i));
                 isAdded = true;
             }
         }
         if (cpIds != null && !cpIds.isEmpty()) {
             boolean isAdded = false;
             for (int i = 0; i < cpIds.size(); i++) {
                 if (isAdded) {
                     cpClause.append(" , ");
                 }
                 cpClause.append(cpIds.get(i));
                 isAdded = true;
             }
         }
         if (ncpClause != null && ncpClause.toString().trim().length() != 0) {
             sqlBuffer.append(" AND KEY_SEQ_NUM in (" + ncpClause.toString() + ") ");
         }
         if (cpClause != null && cpClause.toString().trim().length() != 0) {
             sqlBuffer.append(" AND INDV_ID in (" + cpClause.toString() + ") ");
         }
         // A null cargo or case number 0 returns null, not an empty array, so callers must check
         // for null.
         if (cargo == null || cargo.getCaseNum() == 0)
             return null;

         // Newest update first, so element 0 is the most recently sent NPADD or SCRTO trigger for
         // the case.
         String whereClause = " interface_name_cd='CSED' and process_flag='Y' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum() + " and update_dt is not null " + sqlBuffer.toString() + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findLatestSentRecordsNPADD(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         if (cargo == null || cargo.getCaseNum() == 0)
             return null;

         String whereClause = " interface_name_cd='CSED' and process_flag='Y' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum() + " and update_dt is not null " + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findLatestSentRecordsSNCCL(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
         // Unlike the NPADD variants, a null cargo is not checked here. It fails when getCaseNum
         // is called and is rethrown wrapped.
         String whereClause = " interface_name_cd='CSED' and trigger_cd='SNCCL' and case_num= "
                 + cargo.getCaseNum()
                 + " and process_flag='Y' and update_dt is not null"
                 + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 public InTriggerTableCargo[] findBySeachsTriggerCdAndValidateByCase(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     List<String> triggerCodeList = new ArrayList<String>();
     for (List<String> list : INConstants.SEARCHS.triggerNCPCodeMap.values()) {
         triggerCodeList.addAll(list);
     }

     StringBuilder triggerCdInQuery = null;
     List<Object> params = new ArrayList<Object>();
     // Builds one "?" per trigger code, e.g. three codes give "?,?,?". The codes are bound after
     // the interface name, matching the placeholder order in the WHERE clause.
     if (null != triggerCodeList && triggerCodeList.size() > 0) {
         triggerCdInQuery = new StringBuilder();
         triggerCdInQuery.append("?");

         for (int i = 1; i < triggerCodeList.size(); i++) {
             triggerCdInQuery.append(",?");
         }
     }
     ArrayList resultList = new ArrayList();
     try {
         String whereClause = "";
         // With no trigger codes the query has no WHERE clause at all, so every case number joined
         // to dc_cases is returned.
         if (triggerCdInQuery != null) {

             whereClause = " where INTERFACE_NAME_CD = ? "
                 + "AND PROCESS_FLAG = 'N' AND TRIGGER_CD IN ( "
                 + triggerCdInQuery.toString() + ") " + "AND trunc(BEGIN_DT) <= "
                 + DateFormatter.getDateForWhereClause(cargo.getBeginDt());
             params.add(cargo.getInterfaceNameCd());
             params.addAll(triggerCodeList);
         }
         // The inner join keeps only trigger rows whose case number exists in dc_cases. DISTINCT
         // gives one row per case.
         StringBuffer selectClause = new StringBuffer(
             " Select distinct DC.case_num from in_trigger_table TT "
                 + "inner join dc_cases DC ON (DC.case_num = TT.Case_num and TT.Case_num is not null )  ");
         selectClause.append(whereClause);
         selectClause.append("  ORDER BY DC.case_num ");
         SQLCommand command = getSqlCommandForUpdate(selectClause.toString(), params);

         ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

         for (Map<String, Object> result : results) {
             // CASE_NUM arrives as BigDecimal. Null values are skipped rather than added as empty
             // cargos.
             if (result.get("CASE_NUM") != null) {
                 Long caseNum = ((BigDecimal) result.get("CASE_NUM")).longValue();
                 InTriggerTableCargo row = new InTriggerTableCargo();
                 row.setCaseNum(caseNum);
                 resultList.add(row);
             }
         }

         InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 public InTriggerTableCargo[] findByCaseIndvCdTrigCdProcessFgKey(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         // Only PROCESS_FLAG is bound. The numeric keys are written into the SQL text, e.g. case
         // 1234 becomes "CASE_NUM = 1234".
         String whereClause = "PROCESS_FLAG = ?"
             + " AND KEY_SEQ_NUM = " + cargo.getKeySeqNum() + " AND TRIGGER_CD IN ('NPADD') "
             + " AND CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
             + " AND END_DT IS NULL ";

         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findLatestNotSentRecordsSNCCL(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
         // Sorted by creation time first, so element 0 is the most recently created unsent SNCCL
         // trigger.
         String whereClause = " interface_name_cd='CSED' and trigger_cd='SNCCL' and case_num= "
                 + cargo.getCaseNum()
                 + " and process_flag='N' order by create_dt desc,update_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findByKeyCaseNumLatestRecord(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         StringBuffer whereClause = new StringBuffer();
         // Open NPADD triggers for the key and case number. No individual filter is applied.
         whereClause.append(" KEY_SEQ_NUM = ");
         whereClause.append(cargo.getKeySeqNum());
         whereClause.append(" AND TRIGGER_CD IN ('NPADD') ");
         whereClause.append(" AND CASE_NUM = ");
         whereClause.append(cargo.getCaseNum());
         whereClause.append(" AND END_DT IS NULL ");

         map.put("READY_WHERE_CLAUSE", whereClause.toString());
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findByCaseIndvNPADDForced(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         // Forced NPADD rows for the key and case, newest first. There is no INDV_ID or
         // PROCESS_FLAG filter here.
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND TRIGGER_CD IN ('NPADD') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND FORCE_FLAG = 'Y' "
             + " ORDER BY CREATE_DT DESC";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public void batchUpdate(int maxRows, List<InTriggerTableCargo> cargos) throws CheckedApplicationException {
     // Hands the whole list to the inherited update in one call.
     update(cargos);
 }

 public InTriggerTableCargo[] findByCaseIndvNPADDProcessed(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND PROCESS_FLAG = ?"
             + " AND TRIGGER_CD IN ('NPADD') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
             + " AND FORCE_FLAG <> 'Y' " + " ORDER BY CREATE_DT DESC";
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findAllUnprocesedReferralsByCase(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {

         if (cargo == null || cargo.getCaseNum() == 0)
             return null;
         // Null cargo or case number 0 returns null rather than an empty array.
         String whereClause = " interface_name_cd='CSED' and process_flag='N' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum();
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 public InTriggerTableCargo[] findByCaseKeySeqNKIDProcessed(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND PROCESS_FLAG = ?"
             + " AND TRIGGER_CD IN ('NKID') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND CHILD_INDV_ID = " + cargo.getChildIndvId()
             + " AND trunc (BEGIN_DT) = "
             + DateFormatter.getDateForWhereClause(cargo.getBeginDt());
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findByTriggerCdInterfaceCdBeginDtUnprocessed(int maxRows,
                                                                           InTriggerTableCargo cargo) throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();

     try {
         String whereClause = " INTERFACE_NAME_CD = ? "
             + " AND PROCESS_FLAG = 'N' AND TRIGGER_CD = ? AND trunc(BEGIN_DT) <= "
             + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
             + "   ORDER BY INDV_ID ASC,SEQUENCE_NUM DESC";

         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getInterfaceNameCd());
         params.add(cargo.getTriggerCd());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         logger.log("exception", 4, e);
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }
 public InTriggerTableCargo[] findByCaseIndvIdPrFlag(int maxRows, long caseNum, long indvId) throws GenericRunTimeException {

	 	Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Unprocessed FM002 triggers for one case and individual. The ids are taken as plain
			// longs instead of a cargo.
			String whereClause = " PROCESS_FLAG = 'N' AND TRIGGER_CD IN ('FM002') "
												+ " AND CASE_NUM = " + caseNum
												+ " AND INDV_ID = " + indvId;

			map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

 public InTriggerTableCargo[] findUniqueIndvId(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Debug.println("findUniqueIndvId maxRows= " + maxRows + " cargo=" + cargo);
     List tempList = new ArrayList();
     try {

         // Both the interface name and the begin date are bound as parameters here, not spliced
         // into the SQL text.
         StringBuilder selectQuery = new StringBuilder("SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N'  ORDER BY INDV_ID ASC ");
         List<Object> parms = new ArrayList<Object>();
         parms.add(cargo.getInterfaceNameCd());
         parms.add(cargo.getBeginDt());
         SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(), parms);


         ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

         for (Map<String, Object> result : results) {
             // INDV_ID arrives as BigDecimal. A null value fails here and surfaces as
             // GenericRunTimeException.
             BigDecimal indvId = (BigDecimal) result.get("INDV_ID");
             InTriggerTableCargo row = new InTriggerTableCargo();
             row.setIndvId(indvId.longValue());
             tempList.add(row);
         }

         InTriggerTableCargo[] inTriggerTableCargoArray = new InTriggerTableCargo[tempList.size()];
         tempList.toArray(inTriggerTableCargoArray);
         return inTriggerTableCargoArray;

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 /**
  * Keyset paging over unprocessed DMI80 rows. A toValue of 0 means a single individual (INDV_ID =
  * fromValue); otherwise fromValue..toValue is an inclusive range. Example: from 100, to 200,
  * startAfter 150 gives ids 151..200, at most pageSize rows per call.
  */
 public InTriggerTableCargo[] findByINTR_NAME_CD_SAMN(int maxRows, InTriggerTableCargo cargo,
                                                      int pageSize, long startAfterValue, long fromValue, long toValue, long sequenceNum) throws GenericRunTimeException {

     try {
         StringBuilder query = new StringBuilder("SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N' ");
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getInterfaceNameCd());
         params.add(cargo.getBeginDt());
         if (toValue != 0L) {
             query.append(" AND INDV_ID BETWEEN ? AND ? ");
             params.add(Long.valueOf(fromValue));
             params.add(Long.valueOf(toValue));
         } else {
             query.append(" AND INDV_ID = ?");
             params.add(Long.valueOf(fromValue));
         }
         // Always applied, so the next page is requested by passing the last INDV_ID already read.
         // This only works because the rows are ordered by INDV_ID below.
         query.append(" AND INDV_ID > ?");
         params.add(Long.valueOf(startAfterValue));
         // A sequenceNum of 0 adds no SEQUENCE_NUM filter.
         if (sequenceNum != 0L) {
             query.append(" AND SEQUENCE_NUM > ?");
             params.add(Long.valueOf(sequenceNum));
         }
         query.append(" ORDER BY INDV_ID");
         SQLCommand command = getSqlCommandForUpdate(query.toString(), params, pageSize);

         List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
         List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Map<String, Object> obj : results) {
             InTriggerTableCargo theObject = new InTriggerTableCargo();
             ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
             populator.execute();

             resultList.add(theObject);
         }
         InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 public InTriggerTableCargo[] findByTriggerCdInterfaceCd(int maxRows, InTriggerTableCargo cargo, List<String> triggerCodeList)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     StringBuilder triggerCdInQuery = new StringBuilder();

     // An empty or null code list is rejected with an exception instead of building "IN ()".
     if (triggerCodeList != null && triggerCodeList.size() > 0) {
         triggerCdInQuery = new StringBuilder();

         triggerCdInQuery.append("?");

         for (int i = 1; i < triggerCodeList.size(); i++) {
             triggerCdInQuery.append(",?");
         }
         try {
             String whereClause = "     INTERFACE_NAME_CD = ?"
                 + " AND TRIGGER_CD IN ("

                 + triggerCdInQuery.toString() + ") "
                 + " AND PROCESS_FLAG = 'N' " + " AND TO_DATE(CREATE_DT) = "
                 + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
                 + " ORDER BY CASE_NUM, CG_STATUS_CD DESC, CREATE_DT, EDG_NUM ";


             List<Object> params = new ArrayList<Object>();
             params.add(cargo.getInterfaceNameCd());
             params.addAll(triggerCodeList);
             return findByWhereClause(whereClause, params);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     } else {
         throw new GenericRunTimeException("No trigger codes specified");
     }

 }

 public InTriggerTableCargo[] findBySequenceNum(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         // Keyed by the SEQUENCE_NUM column name, not by READY_WHERE_CLAUSE like the other
         // finders.
         map.put("SEQUENCE_NUM", cargo.getSequenceNum());
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * whereClause is appended after "WHERE", so it must not start with WHERE. It may end with an
  * ORDER BY. Params bind to its "?" marks in list order.
  */
 private InTriggerTableCargo[] findByWhereClause(String whereClause, List<Object> params) throws Exception {
     SQLCommand command = getSqlCommandForUpdate("SELECT * FROM IN_TRIGGER_TABLE WHERE " + whereClause, params);
     List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());
     List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
     // Each result row is copied into a new cargo through the column-to-property mapper. No rows
     // gives an empty array, never null.
     for (Map<String, Object> obj : results) {
         InTriggerTableCargo theObject = new InTriggerTableCargo();
         ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
         populator.execute();
         resultList.add(theObject);
     }
     InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
     resultList.toArray(colrows);
     return colrows;
 }

}
