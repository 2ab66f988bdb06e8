package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for DC_CASE_PROGRAM_INDV.
 */
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {

    /**
     Custom DAO Methods
     Finder Methods
     */

   /**
    * Retrieves the aid-requesting program individual rows of the given
    * individual on pending or approved programs.
    *
    * @param maxRows
    * @param cargo
    * @throws GenericRunTimeException
    * @return
    */
   public DcCaseProgramIndvCargo[] findByCaseIndvExistence(int maxRows, DcCaseProgramIndvCargo cargo)
      throws GenericRunTimeException {

      try {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, ");
        sql.append(" DC_CASE_PROGRAM_INDV DCI ");
        sql.append(" WHERE DCP.PROG_STATUS_CD IN ('AP', 'PE')");
        // The tables are joined on CASE_NUM only. An individual row therefore matches when any
        // program on the same case is pending or approved, and it appears once per such program.
        sql.append(" AND DCI.INDV_ID = ").append(cargo.getIndvId());
        sql.append(" AND DCI.AID_REQUEST_SW = 'Y'");
        sql.append(" AND DCP.CASE_NUM = DCI.CASE_NUM ");

        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
            sql.toString());
       
        Collection<Map<String, Object>> results = command.execute();
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result:results)
        {
              DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

              // Each result map is copied into a new cargo through CargoPropertyMapper, one cargo
              // per row in result order.
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
        }

        // With a pre-sized array, toArray fills and returns a typed array. An empty result gives a
        // zero-length array, never null.
        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        colrows = (DcCaseProgramIndvCargo[]) resultList.toArray(colrows);
       
        return colrows;
        
      } catch (Exception e) {
         // Any failure, including the population of a row, is rethrown unchecked with the original
         // as cause.
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

  Map<String, Object> map = new HashMap<String, Object>();
 
  /**
   * Retrieves the open MA rows of the given case whose prior Medicaid code is P0.
   *
   * @param maxRows
   * @param caseNum
   * @param runDt
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findByIndvIdRequestedMA(int maxRows, long caseNum,
      Timestamp runDt) throws GenericRunTimeException {
	
    try{
      // Open rows are those with a null EFF_END_DT. The clause selects the open MA rows of the
      // case whose PRIOR_MEDICAID_CD is P0.
      String clause = " PROG_CD='MA' AND CASE_NUM=" + caseNum +
    	" AND EFF_END_DT is null AND PRIOR_MEDICAID_CD = 'P0'";


      map.put("READY_WHERE_CLAUSE", clause);

      return getReturnCargo(map);

    }
    catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Retrieves the rows matching the case number, program code and prior
   * Medicaid code of the given cargo.
   *
   * @param maxRows
   * @param cargo
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findAllByCaseNumProgCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
 
  Map<String, Object>map = new HashMap<String, Object>();
    
    try {

      // A row must match all three values taken from the cargo: case number, program code and
      // prior Medicaid code.
      String whereClause = "CASE_NUM =?" + "AND PROG_CD = ?" +
                           " AND PRIOR_MEDICAID_CD = ?";

      map.put("READY_WHERE_CLAUSE", whereClause);
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("PROG_CD", cargo.getProgCd());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());

      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Retrieves the program individual rows of the given individual on cases
   * whose application date falls in the current month.
   *
   * @param maxRows
   * @param indvId
   * @throws ParseException
   * @throws Exception
   * @return
   */
  public DcCaseProgramIndvCargo[] findByActiveIndvIdAidReqSw(int maxRows, long indvId) throws ParseException, Exception {
 
  Map<String, Object> map = new HashMap<String,Object>();
  List<Date> dateList = new ArrayList<Date>();
  INUtility utl = new INUtility();
  Date dt = new Date();
  // tp is taken once, so both the first-day and last-day bounds come from the same instant and
  // fall in the same month.
  Timestamp tp = new Timestamp(dt.getTime());
 
  try {
    // Each alias is the column name without underscores. Cargo population depends on these names,
    // so a renamed alias leaves that property unset.
    String localSQL ="SELECT B.CASE_NUM AS CASENUM,B.INDV_ID AS INDVID,B.PROG_CD AS PROGCD,B.PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,B.PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,B.HISTORY_SEQ AS HISTORYSEQ,B.AID_REQUEST_SW AS AIDREQUESTSW,B.SEPARATE_FS_SW AS SEPARATEFSSW,B.CREATE_USER_ID AS CREATEUSERID,B.UPDATE_USER_ID AS UPDATEUSERID,B.CREATE_DT AS CREATEDT,B.UPDATE_DT AS UPDATEDT,B.UNIQUE_TRANS_ID AS UNIQUETRANSID,B.EFF_BEGIN_DT AS EFFBEGINDT,B.EFF_END_DT AS EFFENDDT,B.HIST_NAV_IND AS HISTNAVIND,B.REQUEST_DT AS REQUESTDT,B.ARCHIVE_DT AS ARCHIVEDT,B.TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,B.CHIP_END_DT AS CHIPENDDT,B.PROCESS_ID AS PROCESSID,B.INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,B.MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT,B.MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,B.DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW,B.MA_FORM_CD AS MAFORMCD,B.rowid" +
        " FROM DC_CASE_PROGRAM A JOIN DC_CASE_PROGRAM_INDV B ON A.CASE_NUM = B.CASE_NUM " +
        " WHERE  A.APPLICATION_DT >= "+DateHandler.getDateForWhereClause(utl.getFirstDayOfMonth(tp))+
        " AND A.APPLICATION_DT <= "+ DateHandler.getDateForWhereClause(utl.getLastDayOfMonth(tp))+
        " AND B.INDV_ID = " + indvId;
    
     
            SQLCommand command = this.getSqlCommand(localSQL.toString());
           
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result:results)
            {
                  DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

                  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                  populator.execute();
                  resultList.add(newCargo);
            }

            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            colrows = (DcCaseProgramIndvCargo[]) resultList.toArray(colrows);
          
            return colrows;
           
   
   
  } catch (CheckedApplicationException e) {
    // Only CheckedApplicationException is wrapped here. Other exceptions, including
    // ParseException, reach the caller unchanged.
    throw new GenericRunTimeException(e.getMessage(), e);
  } 
  }

    /**
     * This method retrieves an array of cargo's using where clause.
     * It gets the current and previous rows based on a list of individual ids.
     *
     * @param maxRows
     * @param indvIdList
     * @throws GenericRunTimeException
     * @return
     */
    public DcCaseProgramIndvCargo[] findByIndvIdList(int maxRows, Long[] indvIdList) throws GenericRunTimeException {
   
  Map<String, Object> map = new HashMap<String, Object>();
    try {
            int iIndvIdsListArrLength = 0;
            final String SEPARATOR = ",";
            final String LEFT_PARENTHESIS = "(";
            final String RIGHT_PARENTHESIS = ") ";
            final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
            final String INDVID_FIELDNAME = "INDV_ID";
            final String S_STATUS = "S";
            final String P_STATUS = "P";
            final String IN_CLAUSULE = "IN";
            final String AND = "AND";
            final String SPACE = " ";
            final String HISTORY_STATUS_FIELDNAME = "HIST_NAV_IND";

        iIndvIdsListArrLength = indvIdList.length;

          // For the IDs {101, 102}, this builds " INDV_ID IN(101,102) AND HIST_NAV_IND IN
          // ('S','P')", which keeps only rows flagged S or P.
          StringBuffer clause = new StringBuffer(SPACE + INDVID_FIELDNAME + SPACE + IN_CLAUSULE + LEFT_PARENTHESIS);
            for(int i = 0; i < iIndvIdsListArrLength; i++){
                clause.append(indvIdList[i]);
                if(i + 1 != iIndvIdsListArrLength){ clause.append(SEPARATOR); }
            }
            clause.append(RIGHT_PARENTHESIS + AND + SPACE + HISTORY_STATUS_FIELDNAME + SPACE + IN_CLAUSULE + " ('" + S_STATUS + "','" + P_STATUS + "')");

            map.put(READY_WHERE_CLAUSE, clause.toString());

      return getReturnCargo(map);

    }
    catch (CheckedApplicationException e) {
          // Only CheckedApplicationException is wrapped. Unchecked exceptions raised while
          // building the clause propagate as they are.
          throw new GenericRunTimeException(e.getMessage(), e);
    }
    }

  /**
   * Finds the current and previous MA program rows of the given individual.
   *
   * @param maxRows
   * @param indvId
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findByIndvIdAndProg(int maxRows,long indvId) throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();
    try {
    List params = new ArrayList();
    StringBuffer clause = new StringBuffer(
    "select "+
							" CASE_NUM AS CASENUM,"+
							" INDV_ID AS INDVID,"+
							" PROG_CD AS PROGCD,"+
							" PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,"+
							" PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,"+
							" HISTORY_SEQ AS HISTORYSEQ,"+
							" AID_REQUEST_SW AS AIDREQUESTSW,"+
							" SEPARATE_FS_SW AS SEPARATEFSSW,"+
							" CREATE_USER_ID AS CREATEUSERID,"+
							" UPDATE_USER_ID AS UPDATEUSERID,"+
							" CREATE_DT AS CREATEDT,"+
							" UPDATE_DT AS UPDATEDT,"+
							" UNIQUE_TRANS_ID AS UNIQUETRANSID,"+
							" EFF_BEGIN_DT AS EFFBEGINDT,"+
							" EFF_END_DT AS EFFENDDT,"+
							" HIST_NAV_IND AS HISTNAVIND,"+
							" REQUEST_DT AS REQUESTDT,"+
							" ARCHIVE_DT AS ARCHIVEDT,"+
							" TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,"+
							" CHIP_END_DT AS CHIPENDDT,"+
							" PROCESS_ID AS PROCESSID,"+
							" INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,"+
							" MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT,"+
							" MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,"+
							" DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW,"+
							" MA_FORM_CD AS MAFORMCD, rowid"
	+ " from DC_CASE_PROGRAM_INDV WHERE INDV_ID =  ? ");


    params.add(Long.valueOf(indvId));
    // Only the ID is a bound parameter. The program and history filters are fixed literals that
    // keep MA rows flagged S or P.
    clause.append(" AND PROG_CD IN ('MA') AND HIST_NAV_IND IN ('S','P')");

    DcCaseProgramIndvCargo[] resultCargo = (DcCaseProgramIndvCargo[]) getCargoArray(clause.toString(), params, DcCaseProgramIndvCargo.class);

    return resultCargo;

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


   /**
    * Retrieves the aid-requesting TF and MA program individual rows of the
    * given individual on pending or approved programs.
    *
    * @param maxRows
    * @param cargo
    * @throws GenericRunTimeException
    * @return
    */
   public DcCaseProgramIndvCargo[] findByCaseIndvWithProg(int maxRows, DcCaseProgramIndvCargo cargo)
      throws GenericRunTimeException {
   
      try {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, ");
        sql.append(" DC_CASE_PROGRAM_INDV DCI ");
        sql.append(" WHERE DCP.PROG_STATUS_CD IN ('AP', 'PE')");
        sql.append(" AND DCI.INDV_ID = ").append(cargo.getIndvId());
        sql.append(" AND DCI.AID_REQUEST_SW = 'Y'");
        sql.append(" AND DCP.CASE_NUM = DCI.CASE_NUM");
        // This adds only the TF/MA program filter to the findByCaseIndvExistence query. The
        // case-level join still makes a row repeat once per pending or approved program on the
        // case.
        sql.append(" AND DCI.PROG_CD IN ('TF', 'MA')");

        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
        Collection<Map<String, Object>> results = command.execute();
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result:results)
        {
              DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
        }

        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        colrows = (DcCaseProgramIndvCargo[]) resultList.toArray(colrows);
       
        return colrows;
       
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
      
   }

	public DcCaseProgramIndvCargo[] findByCaseNumberIndvIdPrg(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		
		try {
			// Only rows whose HIST_NAV_IND is S or P are kept for the case and individual.
			String whereClause = "CASE_NUM ="+cargo.getCaseNum() + " AND indv_id ="+cargo.getIndvId()+" AND  HIST_NAV_IND in ('S','P')";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
          

	}
	
	/**
	 * Retrieves the open program individual rows of the given individual
	 * whose open program is pending or approved.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramIndvCargo[] cargo
	 */
	public DcCaseProgramIndvCargo[] findByIndvProgStatus(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder optmizSQL = new StringBuilder();
			optmizSQL.append("SELECT  B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B");

			StringBuilder WHERE_SQL = new StringBuilder();
			WHERE_SQL.append(" WHERE B.INDV_ID =").append(cargo.getIndvId());
			WHERE_SQL.append(" AND A.PROG_STATUS_CD IN ('PE', 'AP')");
			WHERE_SQL.append(" AND A.CASE_NUM = B.CASE_NUM");
			// Unlike the case-only joins above, this also matches PROG_CD. The individual row and
			// its own program must then both be open, with a null EFF_END_DT.
			WHERE_SQL.append(" AND A.PROG_CD = B.PROG_CD");
			WHERE_SQL.append(" AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL");

			StringBuilder sqlString = optmizSQL.append(WHERE_SQL);
      
          
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result:results)
      {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
      }

      DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
      colrows = (DcCaseProgramIndvCargo[]) resultList.toArray(colrows);
     
      return colrows;
          
          
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}

	
	// Individuals on denied or terminated programs ended at least 30 days before the given date,
	// excluding those also on pending or approved programs ended by then
	public DcCaseProgramIndvCargo[] findBendexSendRecord(int maxRows,
			Timestamp asOfDate) throws GenericRunTimeException {

		try {

			// The same cutoff is used twice. For a program to count, its end date must be 30 or
			// more days before asOfDate. An individual is dropped if they are on any case with a
			// pending or approved program that also ended by that cutoff. DISTINCT collapses the
			// rows multiplied by the join, and only INDVID is filled in each cargo.
			String sql = " SELECT DISTINCT INDV_ID  AS INDVID"
					+ " FROM DC_CASE_PROGRAM_INDV DI, DC_CASE_PROGRAM DP" + " WHERE DI.CASE_NUM = DP.CASE_NUM"
					+ " AND INDV_ID IN " + " ( SELECT DISTINCT INDV_ID" + " FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN " +
						" ( SELECT DISTINCT case_num FROM dc_Case_program DP WHERE DP.PROG_STATUS_CD IN ('DN','TN')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY"
					+ " )" + "  )" + " AND INDV_ID NOT IN" + " ( SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL " +
						" WHERE CASE_NUM IN" + " ( SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM DP"
					+ " WHERE DP.PROG_STATUS_CD IN ('AP','PE')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )" +
						")"
					+ " ORDER BY INDV_ID ";

			List<Object> parms = new ArrayList<Object>();
			// asOfDate is added once for each of the two date placeholders, in query order.
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			 DcCaseProgramIndvCargo[] colrows = (DcCaseProgramIndvCargo[]) getCargoArray(sql,
			 parms, DcCaseProgramIndvCargo.class);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Paged variant: a single individual when indvIdToValue is 0, otherwise a range after startAfterValue
	public DcCaseProgramIndvCargo[] findBendexSendRecord(int maxRows,
			Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize, long startAfterValue)
		throws GenericRunTimeException {

		try {
			String sql = " SELECT DISTINCT INDV_ID  AS INDVID"
					+ " FROM DC_CASE_PROGRAM_INDV DI, DC_CASE_PROGRAM DP" + " WHERE DI.CASE_NUM = DP.CASE_NUM"
					+ " AND INDV_ID IN " + " ( SELECT DISTINCT INDV_ID" + " FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN " +
						" ( SELECT DISTINCT case_num FROM dc_Case_program DP WHERE DP.PROG_STATUS_CD IN ('DN','TN')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY"
					+ " )" + "  )" + " AND INDV_ID NOT IN" + " ( SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL " +
						" WHERE CASE_NUM IN" + " ( SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM DP"
					+ " WHERE DP.PROG_STATUS_CD IN ('AP','PE')" + 
					" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )" +
					") "
					;

            List<Object> parms = new ArrayList<Object>();
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			// indvIdFromValue is bound before the branch because it fills the first placeholder
			// after the two dates in both forms of the query. In the range form it is the lower
			// bound, and in the single form it is the only ID.
			parms.add(indvIdFromValue);
			
			if (indvIdToValue != 0) {
				// When indvIdToValue is not 0, the query returns individuals from indvIdFromValue
				// to indvIdToValue that lie strictly above startAfterValue. For example, from 100,
				// to 500 and startAfter 250 gives IDs 251 to 500. The bound values follow the two
				// dates in the same order as these placeholders.
				sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
				parms.add(indvIdToValue);
				parms.add(startAfterValue);
			} else {
				// When indvIdToValue is 0, only indvIdFromValue is bound and startAfterValue is
				// not used.
				sql += " AND INDV_ID = ?";
			}
			// ORDER BY is appended after the ID filter so it ends the statement. Ascending order
			// lets the last INDV_ID of one page, limited to pageSize rows, serve as
			// startAfterValue for the next page.
			sql += " ORDER BY INDV_ID";
			DcCaseProgramIndvCargo[] colrows = (DcCaseProgramIndvCargo[]) getCargoArray(sql,
																																					parms,
																																					DcCaseProgramIndvCargo.class,
																																					(int) pageSize);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByCaseNumProgamCdFormCd(int maxRows, long caseNum, String indvIds) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// indvIds goes through toIdList, so only parsed long values reach the IN list.
			String clause = new StringBuilder("CASE_NUM =").append(caseNum).append("AND INDV_ID IN(").append(toIdList(indvIds)).append(")")
																.append(" AND PROG_CD ='MA'")
																.append(" AND EFF_END_DT IS NULL  AND MA_FORM_CD='ELIS' ")
																.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	      
	}

	private static String toIdList(String ids) {
		// A null list becomes IN(NULL), which matches no row.
		if (ids == null) {
			return "NULL";
		}
		StringBuilder sb = new StringBuilder();
		// Each token is trimmed and parsed, so "1, 2 ,3" becomes "1,2,3". An empty string, an
		// empty token as in "1,,2", or a non-numeric token throws GenericRunTimeException.
		for (String token : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			try {
				sb.append(Long.parseLong(token.trim()));
			} catch (NumberFormatException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return sb.toString();
	}

	public DcCaseProgramIndvCargo[] findByIndvId(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// Every row of the individual is returned, with no program, date or history filter.
			String whereClause = "INDV_ID = " + indvId;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
