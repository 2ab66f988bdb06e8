package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Custom finder methods for DC_CASE_PROGRAM_INDV records.
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {   


    Map<String, Object> map = new HashMap<>();


  /**
   * Find by CASE_NUM and MiCAP Indicator (MA_FORM_CD='MC')
   * @param int maxRows
   * @param StringBuffer caseNumbers
   * @return DcCaseProgramIndvCargo[]
   * @throws GenericRunTimeException 
   */
	  public DcCaseProgramIndvCargo[] findByCaseNumMiCap(int maxRows, StringBuffer caseNumbers)

			throws GenericRunTimeException 
	    {
	        Map<String, Object> m = new HashMap<String, Object>();

	        try {
	            String readyWhereClause =
	                   " CASE_NUM in ("
	                 + toNumericList(caseNumbers == null ? null : caseNumbers.toString())
	                 + ") AND MA_FORM_CD='MC' ";

	            m.put("READY_WHERE_CLAUSE", readyWhereClause);

	            return getReturnCargo(m);
	        } catch (CheckedApplicationException ex) {
	            // The checked exception is rethrown unchecked, keeping its message and cause.
	            throw new GenericRunTimeException(ex.getMessage(), ex);
	        }
	    }

    /**
    * Find for CASE_NUM
    * @param int maxRows
    * @param long caseNum
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
  public DcCaseProgramIndvCargo[] findByCaseProgIndvId(
       int maxRows,
       long caseNum,
       String indvIdList,
       String prgCd,
       long priorMaSeqNum)

  throws GenericRunTimeException
      {
    Debug.println(" findByCaseProgIndvId" + "  maxRows= " + maxRows);
      Map<String, Object> m = new HashMap<String, Object>();
    try {

        StringBuffer buffReadyWhereClause =  new StringBuffer() ;
        // prgCd is escaped because it goes inside quotes. caseNum and priorMaSeqNum are longs and
        // cannot carry SQL text.
        buffReadyWhereClause.append(" CASE_NUM =" + caseNum   +
           " AND PROG_CD ='" + escapeLiteral(prgCd) +"' AND PRIOR_MA_SEQ_NUM ="+priorMaSeqNum+
           " AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND IN ('S','P')");

         buffReadyWhereClause.append(" AND INDV_ID IN (");
         // indvIdList must be comma-separated numbers, optionally single-quoted. Anything else
         // throws before a query is built.
         buffReadyWhereClause.append(toNumericList(indvIdList));
         buffReadyWhereClause.append(")");
        m.put("READY_WHERE_CLAUSE", buffReadyWhereClause.toString());
        return   getReturnCargo(m);

    } catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

  /*
  * Find for  Indiv Id
  *  currentHistoryNavigationIndicator="S" or "P"
  * @param int maxRows
  * @return DcCaseProgramIndvCargo[]
  * @throws GenericRunTimeException
  */
 public DcCaseProgramIndvCargo[] findByIndivIdRecords(
      int maxRows,
      DcCaseProgramIndvCargo cargo
     )

 throws GenericRunTimeException
     {

     Map<String, Object> m = new HashMap<String, Object>();
   try {

      // cargo must not be null, or a NullPointerException is thrown before any query runs.
      String readyWhereClause = " HIST_NAV_IND IN ('S','P') AND INDV_ID ="
     +cargo.getIndvId() + "  AND AID_REQUEST_SW = 'Y' ";

     m.put("READY_WHERE_CLAUSE", readyWhereClause);
       return   getReturnCargo(m);

   } catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }
 }

  /*
  * Find for  Indiv Id and program code, not end dated
  *
  * @param int maxRows
  * @return DcCaseProgramIndvCargo[]
  * @throws GenericRunTimeException
  */
 public DcCaseProgramIndvCargo[] findByIndivIdMCRecords(
      int maxRows,
      DcCaseProgramIndvCargo  cargo)

     throws GenericRunTimeException {

     Map<String, Object> m = new HashMap<String, Object>();
   try {

      String readyWhereClause = " INDV_ID ="+
cargo.getIndvId()+" AND PROG_CD ='"
+escapeLiteral(cargo.getProgCd()) +"' AND EFF_END_DT IS NULL ";

     m.put("READY_WHERE_CLAUSE", readyWhereClause);
       return   getReturnCargo(m);

   } catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }
 }


  /**
    * Find FS records for CASE_NUM (args[0]) and the INDV_IDs in args[1]
    * @param int maxRows
    * @param List args
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByCaseFSIndv(
        int maxRows,
        List args)

   throws GenericRunTimeException
       {
     Debug.println(" findByCaseProgram" + "  maxRows= " + maxRows);

     Map<String, Object> m = new HashMap<String, Object>();
     try {
       // args must hold a Long case number at index 0 and a long[] of individual ids at index 1.
       // Any other shape raises ClassCastException or IndexOutOfBoundsException, which the catch
       // below does not wrap.
       long[] indvId = (long[]) args.get(1);

       StringBuffer buffWhereClause = new StringBuffer();
       Long caseNumber = (Long) args.get(0);

       buffWhereClause.append("CASE_NUM =" + caseNumber.longValue() +
      " AND PROG_CD = 'FS' AND PRIOR_MEDICAID_CD = 'P0'" +
      "  AND COALESCE(AID_REQUEST_SW,'N') ='N' AND HIST_NAV_IND IN ('S', 'P') ");


       buffWhereClause.append(" AND INDV_ID IN (");
       for (int i = 0; i < indvId.length; i++) {
         buffWhereClause.append(indvId[i]);
       // A comma goes after every id but the last, for example {5,7,9} gives "5,7,9".
       if (i + 1 != indvId.length) {
           buffWhereClause.append(",");
         }
       }
       buffWhereClause.append(")");

       m.put("READY_WHERE_CLAUSE", buffWhereClause);

         return   getReturnCargo(m);

     } catch (CheckedApplicationException ex) {
       throw new GenericRunTimeException(ex.getMessage(), ex);
     }
   }

   /**
    * Returns the individual's DC_CASE_PROGRAM_INDV records having AID_REQUEST_SW equal to 'Y',
    * EFF_END_DT equal to NULL and PROG_CD equal to 'MA', whose case has an open 'MA' program with
    * PROG_STATUS_CD equal to 'PE' or a PROG_RESCIND_DT, and WITHDRAW_DT equal to NULL.
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByIndvWithPendingMedicaid(int maxRows,
         DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

      try {

         String sqlString = "SELECT * FROM DC_CASE_PROGRAM_INDV A WHERE INDV_ID= " +
            cargo.getIndvId() + " AND PROG_CD='MA' AND A.AID_REQUEST_SW='Y' " +
            " AND EFF_END_DT IS NULL AND EXISTS " +
            " (SELECT 1 FROM DC_CASE_PROGRAM B WHERE A.CASE_NUM=B.CASE_NUM " +
            " AND B.PROG_CD='MA' AND B.EFF_END_DT IS NULL AND " +
            " ((B.PROG_STATUS_CD='PE' OR B.PROG_RESCIND_DT IS NOT NULL) " +
            " AND B.WITHDRAW_DT IS NULL) " +
         " )";

        final SQLCommand command = getSqlCommand(sqlString);
        final Collection<Map<String, Object>> results = command.execute();

        // Populate the custom cargos
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            // Fills each cargo from the row's column map, using CargoPropertyMapper to match
            // column names to cargo properties.
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        // Returns an empty array, not null, when nothing matches.
        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }


   /**
    * Returns the individuals' DC_CASE_PROGRAM_INDV records having AID_REQUEST_SW equal to 'Y',
    * EFF_END_DT equal to NULL and PROG_CD equal to 'MA' or 'ME', whose matching open case program
    * has PROG_STATUS_CD equal to 'PE' or 'AP', or 'TN' with a PROG_RESCIND_DT, and WITHDRAW_DT
    * equal to NULL. Ordered by INDV_ID.
    * @param maxRows
    * @param indvIds
    * @return
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByIndvWithPEAPMedicaid(int maxRows,
         String indvIds) throws GenericRunTimeException {

      try {

         String sqlString = "SELECT * FROM DC_CASE_PROGRAM_INDV A WHERE INDV_ID IN (" +
            toNumericList(indvIds) + ") " +
            " AND PROG_CD IN ('MA','ME') AND A.AID_REQUEST_SW='Y' " +
            " AND EFF_END_DT IS NULL AND EXISTS " +
            "(SELECT 1 FROM DC_CASE_PROGRAM B WHERE A.CASE_NUM=B.CASE_NUM " +
            "AND A.PRIOR_MEDICAID_CD = B.PRIOR_MEDICAID_CD AND A.PRIOR_MA_SEQ_NUM = B.PRIOR_MA_SEQ_NUM " +
            "AND B.PROG_CD = A.PROG_CD AND B.EFF_END_DT IS NULL AND " +
            "((B.PROG_STATUS_CD='PE' OR B.PROG_STATUS_CD='AP' OR (B.PROG_STATUS_CD='TN' AND B.PROG_RESCIND_DT IS NOT NULL)) " +
            "AND B.WITHDRAW_DT IS NULL) " +
          ") ORDER BY INDV_ID";

         final SQLCommand command = getSqlCommand(sqlString);
        final Collection<Map<String, Object>> results = command.execute();

        // Populate the custom cargos
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        // Returns an empty array, not null, when nothing matches.
        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }

   /**
    * Finds the case numbers of open medicaid programs that are pending, or terminated
    * and rescinded, where the individual requests aid. Each case number found is added
    * to pendingMAappCases if not already there. Returns null when nothing is found.
    * @param maxRows
    * @param individualId
    * @return
    */
   public DcCaseProgramIndvCargo[] findByIndividualId(int maxRows,long individualId,
                                    List pendingMAappCases)
                                    throws GenericRunTimeException
   {
     Debug.println("findByIndividualId(int maxRows,long individualId, ArrayList pendingMAappCases) ");
     DcCaseProgramIndvCargo[] colrows = null;

     try{

       StringBuffer SQL = new StringBuffer();
       SQL.append(" SELECT DCP.CASE_NUM  as CASE_NUM");
       // dc_case_program_b is joined on all four key columns and limits the results to MA
       // programs. A TN program counts only when it has a rescind date.
       SQL.append(" FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
       SQL.append(" WHERE dcp.eff_end_dt IS NULL ");
       SQL.append(" AND ( ( dcp.prog_status_cd = 'PE' ) ");
       SQL.append(" OR ( dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL ) ) ");
       SQL.append(" AND dcpb.prog_cd = 'MA' ");
       SQL.append(" AND dcpi.indv_id =" + individualId);
       SQL.append(" AND dcpi.case_num = dcp.case_num  " );
       SQL.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
       SQL.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num " );
       SQL.append(" AND dcpi.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpb.case_num = dcp.case_num ");
       SQL.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd ");
       SQL.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num " );
       SQL.append(" AND dcpb.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpi.aid_request_sw = 'Y' ");
       // Newest application first for the individual, and the same order is used when adding to
       // pendingMAappCases.
       SQL.append(" ORDER BY dcpi.indv_id,dcp.application_dt DESC ");

       ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

       final SQLCommand command = getSqlCommand(SQL.toString());
       ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        // Populate the custom cargos
       if (!results.isEmpty()) {
         for(Map<String, Object> result : results){
           // CASE_NUM comes back as a BigDecimal. Any other type, or a value with a fraction,
           // fails here and is rethrown as GenericRunTimeException by the catch below.
           BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
           long caseNumber = Long.parseLong(rs.toString());
           DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
           // Adds each case number to the caller's list at most once. contains() receives a boxed
           // Long, so it only matches Long entries already in the list. The list is changed even
           // though the matches are also returned.
           if (!pendingMAappCases.contains(caseNumber))
              pendingMAappCases.add(Long.valueOf(caseNumber));
           row.setCaseNum(caseNumber);
           v.add(row);
         }
         colrows = new DcCaseProgramIndvCargo[v.size()];
         v.toArray(colrows);
       }
       // Stays null when the query returns no rows, so callers must check for null rather than for
       // an empty array.
       return colrows;

     }catch (Exception e){
       // Any failure, including casts and number parsing, is wrapped with its cause kept.
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }



  /**
   * Finds the case numbers of open approved medicaid programs the individual was added to
   * that have no active MA/ME eligibility for the individual. Returns null when nothing is found.
   */
  public DcCaseProgramIndvCargo[] findByIndvIdNewlyAdded(int maxRows,
         long individualId, List pendingMAappCases)
         throws GenericRunTimeException
   {
     Debug.println("findByIndvIdNewlyAdded(int maxRows,long individualId, ArrayList pendingMAappCases) ");
     DcCaseProgramIndvCargo[] colrows = null;


     try{
       StringBuffer SQL = new StringBuffer();
       SQL.append(" SELECT dcp.case_num ");
       SQL.append(" FROM dc_case_program dcp, dc_case_program_indv dcpi ");
       SQL.append(" WHERE dcpi.indv_id = " + individualId);
       SQL.append(" AND dcp.eff_end_dt IS NULL ");
       SQL.append(" AND dcp.prog_status_cd = 'AP' ");
       SQL.append(" AND dcp.prog_cd = 'MA' ");
       SQL.append(" AND dcpi.process_id = 'DC' ");
       SQL.append(" AND dcp.case_num = dcpi.case_num ");
       SQL.append(" AND dcpi.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpi.eff_end_dt IS NULL ");
       SQL.append(" AND dcpi.aid_request_sw = 'Y' ");
       SQL.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd ");
       SQL.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num ");
       // This subquery is tied to the outer row only through indv_id. Active, undeleted MA or ME
       // eligibility on any case therefore excludes the individual, not just eligibility on the
       // matched case.
       SQL.append(" AND NOT EXISTS ( ");
       SQL.append(" SELECT 1  FROM ed_eligibility ede, ed_indv_eligibility edie  ");
       SQL.append(" WHERE ede.program_cd IN ('MA', 'ME') ");
       SQL.append(" AND ede.current_elig_ind = 'A' ");
       SQL.append(" AND ede.delete_sw = 'N' ");
       SQL.append(" AND edie.case_num = ede.case_num ");
       SQL.append(" AND edie.edg_trace_id = ede.edg_trace_id ");
       SQL.append(" AND edie.indv_id = dcpi.indv_id ) ");
       // Rows for the individual come newest application first, so callers reading element 0 get
       // the latest case.
       SQL.append(" ORDER BY dcpi.INDV_ID,dcp.application_dt DESC ");

       ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

       final SQLCommand command = getSqlCommand(SQL.toString());
       ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        // Populate the custom cargos
       if (!results.isEmpty()) {
         for(Map<String, Object> result : results){
           BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
           DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
           // Only CASE_NUM is set on each returned cargo. pendingMAappCases is not read or changed
           // by this method.
           row.setCaseNum(Long.parseLong(rs.toString()));
           v.add(row);
         }
         colrows = new DcCaseProgramIndvCargo[v.size()];
         v.toArray(colrows);
       }
       // Null, not an empty array, when no row matches.
       return colrows;
     }catch (Exception e){
       throw new GenericRunTimeException(e.getMessage(), e);
     }

  }

  /**
    * Find all approved medicaid individuals for the passed individual
    * @param maxRows
    * @param cargo
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByApprovedIndvs(int maxRows,
         DcCaseProgramIndvCargo cargo)
         throws GenericRunTimeException {
      DcCaseProgramIndvCargo[] colrows = null;
      try {
        StringBuffer customSql = new StringBuffer();
        customSql.append(" SELECT INDV.INDV_ID as INDV_ID");
        customSql.append("   FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV INDV ");
        // DCP is joined to INDV by CASE_NUM only, so an individual's MA row can pair with an ME
        // case program. One case can yield several rows for the same INDV_ID.
        customSql.append("  WHERE DCP.CASE_NUM = INDV.CASE_NUM ");
        customSql.append("    AND DCP.PROG_STATUS_CD = 'AP' ");
        customSql.append("    AND DCP.PROG_CD IN ('MA', 'ME') ");
        customSql.append("    AND INDV.PROG_CD IN ('MA', 'ME') ");
        customSql.append("    AND INDV.EFF_END_DT IS NULL ");
        customSql.append("    AND DCP.EFF_END_DT IS NULL ");
        customSql.append("    AND INDV.AID_REQUEST_SW = 'Y' ");
        customSql.append("    AND INDV_ID =" + cargo.getIndvId());

        ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

        final SQLCommand command = getSqlCommand(customSql.toString());
        ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
         // Populate the custom cargos
        if (!results.isEmpty()) {
          for(Map<String, Object> result : results){
            BigDecimal rs = (BigDecimal) result.get("INDV_ID");
            DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
            row.setIndvId(Long.parseLong(rs.toString()));
            v.add(row);
          }
          colrows = new DcCaseProgramIndvCargo[v.size()];
          v.toArray(colrows);
        }
        // Only INDV_ID is set on each returned cargo. The result is null, not empty, when nothing
        // matches.
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }


  /**
   * For a given case, find the current and pending medicaid records requesting aid
   */
  public DcCaseProgramIndvCargo[] findByCaseNumMedicaidProg(
      int maxRows,
      DcCaseProgramIndvCargo cargo)

      throws GenericRunTimeException {

    Debug.println(" findByCaseNumEffIndv" + "  maxRows= " + maxRows + " cargo="+cargo);

    Map<String, Object> m = new HashMap<String, Object>();
    try {

      String readyWhereClause = " CASE_NUM =" + cargo.getCaseNum() +
          " AND PROG_CD = 'MA' AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND in ('S','P')";
      m.put("READY_WHERE_CLAUSE", readyWhereClause);
        return   getReturnCargo(m);
    }catch (Exception e) {

     throw new GenericRunTimeException(e.getMessage(), e);
   }

  }


  /**
   * For a given individual, find all medicaid records requesting aid
   */
  public DcCaseProgramIndvCargo[] findByIndvIdMedicaidProg(
      int maxRows,
      DcCaseProgramIndvCargo cargo)

      throws GenericRunTimeException {

    Debug.println(" findByCaseNumEffIndv" + "  maxRows= " + maxRows + " cargo="+cargo);

    Map<String, Object> m = new HashMap<String, Object>();
    try {

      String readyWhereClause = " INDV_ID =" + cargo.getIndvId() +
          " AND PROG_CD = 'MA' AND AID_REQUEST_SW = 'Y' ";

      m.put("READY_WHERE_CLAUSE", readyWhereClause);

        return   getReturnCargo(m);

    }catch (Exception e) {

     throw new GenericRunTimeException(e.getMessage(), e);
   }

  }

  /**
    * Method to find all case and indvIds that matches the given cargo 
    */
 
    public DcCaseProgramIndvCargo[] findByCaseNumIndvId(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> m = new HashMap<String, Object>();

        try
        {
            // Both ids come from the cargo, so it must not be null.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId();
            m.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(m);
        } catch (CheckedApplicationException cex){
            throw new GenericRunTimeException(cex.getMessage(), cex);
        }
    }


    /**
     * Finds the case's records with the given MA form code that began on or before beginDt
     * and are not end dated before endDt.
     */
    public DcCaseProgramIndvCargo[] findByCaseNumMAFormType(
        int maxRows,
        Timestamp beginDt,
        Timestamp endDt,
        String maFormType,
        long caseNum)
        throws GenericRunTimeException
    {
        Map<String, Object> m = new HashMap<String, Object>();

        try {

          // Selects records whose effective period covers the range: begun on or before beginDt
          // and not ended before endDt.
          String whereClause = "CASE_NUM =" + caseNum + " AND MA_FORM_CD ='" + escapeLiteral(maFormType) + "' AND EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClauseAnsi(beginDt) +
             " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDt) + " )";

            m.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(m);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    public DcCaseProgramIndvCargo[] findByCaseNumMAFormType(
            int maxRows,
            String maFormType,
            long caseNum)
            throws GenericRunTimeException
    {
        // Passing today as both bounds selects the records in effect today.
        Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
        return findByCaseNumMAFormType(maxRows, today, today, maFormType, caseNum);
    }

    /**
     * Doubles embedded single quotes so the value stays inside its '...' literal, for example O'B
     * becomes O''B. Null stays null and is concatenated as the text 'null'.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Turns a comma-separated id list into plain numeric SQL text, so only numbers from the caller
     * reach the IN clause. For example "12, '34' ,1E3" becomes "12,34,1000". Trailing commas are
     * dropped by split, but a leading or doubled comma, an empty string or any non-numeric token
     * throws GenericRunTimeException. A null list returns null, and concatenating that gives the
     * text "IN (null)", which matches no row.
     */
    private static String toNumericList(String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder list = new StringBuilder();
        try {
            for (String token : ids.split(",")) {
                String id = token.trim();
                // Strips one pair of surrounding single quotes so quoted ids are accepted. A lone
                // "'" is left as it is and then fails to parse.
                if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                    id = id.substring(1, id.length() - 1).trim();
                }
                if (list.length() > 0) {
                    list.append(',');
                }
                // BigDecimal parsing rejects anything that is not a number. toPlainString keeps
                // exponent notation out of the SQL.
                list.append(new BigDecimal(id).toPlainString());
            }
        } catch (NumberFormatException e) {
            throw new GenericRunTimeException("Invalid numeric list: " + e.getMessage(), e);
        }
        return list.toString();
    }

}
