package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for CV_ED_MCI_EDG_INDIVIDUAL, layered on the generated DAO. Most finders build a
 * where clause under "READY_WHERE_CLAUSE" and hand it to getReturnCargo. The rest run their own
 * SQL through SQLCommand. Every failure reaches the caller as a GenericRunTimeException, except in
 * findDatesByIndvIdParis.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO
{

	/**
	 * Finds the rows for the given program codes, individuals and EDGs on one case whose
	 * eligibility has an end date. indvIds and edgNum are comma-separated numbers, for example
	 * "101, 102".
	 */
	public CvEdMciEdgIndividualCargo[] findClousreDateByIndvIdEdgNum(
		int maxRows,
		String progCd[],
		String indvIds,
		String edgNum,
		long caseNum)
		throws GenericRunTimeException 
	{
		
		try {

			int	length = progCd.length;
			// Each code is quoted and escaped, so {"MA","FS"} becomes PROGRAM_CD in ('MA','FS'). A
			// null array fails here and is rethrown below.
			StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
			for (int i = 0; i < length; i++) {
					clause.append("'"+escapeLiteral(progCd[i])+"'");
					if ((i+1) != length)
					{
						clause.append(",");						
					}
			}
			// numberList parses every id, so a non-numeric or empty entry raises
			// NumberFormatException before any SQL is built.
			clause.append(") AND INDV_ID IN ( " + numberList(indvIds) + ")");
			clause.append("AND EDG_NUM IN (" + numberList(edgNum) + ")  AND CASE_NUM=" + caseNum +"AND ELIG_EFF_END_DT IS NOT NULL");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Doubles each single quote so the value stays inside one quoted SQL literal, for example
	 * O'Neil becomes O''Neil. A null value becomes the text "null".
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Normalises a comma-separated id list by parsing each token as a long. For example " 12, 007
	 * ,3" gives "12,7,3". Trailing commas are dropped by split, but an empty string or an empty
	 * middle token ("1,,2") throws NumberFormatException. A null input throws
	 * NullPointerException.
	 */
	private static String numberList(String values) {
		StringBuilder list = new StringBuilder();
		for (String token : values.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(token.trim()));
		}
		return list.toString();
	}

	
	/**
	 * Rows for one individual on one case that are still open on currentDate: the end date is on
	 * or after that day, or there is no end date.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumEligibilityEndDt(
		int maxRows,Timestamp currentDate,
		CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdCaseNumEligibilityEndDt maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try {
			String query = "select  INDV_ID AS INDVID, " + 
						 "PROGRAM_CD AS PROGRAMCD, " + 
						 "EDG_NUM AS EDGNUM, " + 
						 "MCI_CREATE_SEQ AS MCICREATESEQ, " + 
						 "HISTORY_SEQ AS HISTORYSEQ, " + 
						 "CASE_NUM AS CASENUM, " + 
						 "PART_STATUS_CD AS PARTSTATUSCD, " + 
						 "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, " + 
						 "CREATE_USER_ID AS CREATEUSERID, " + 
						 "CREATE_DT AS CREATEDT, " + 
						 "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + 
						 "ARCHIVE_DT AS ARCHIVEDT, " + 
						 "SYSTEM_CD AS SYSTEMCD, " + 
						 "CONVERSION_IND AS CONVERSIONIND, " + 
						 "ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, " + 
						 "ELIG_EFF_END_DT AS ELIGEFFENDDT, " + 
						 "CONVERT_DT AS CONVERTDT, " + 
						 "REFUGEE_IND AS REFUGEEIND, " + 
						 "MED_IND AS MEDIND, " + 
						 "SAVERR_MERGE_ID AS SAVERRMERGEID, " + 
						 "PROCESS_ID AS PROCESSID, " + 
						 "LEGACY_CASE_NUM AS LEGACYCASENUM, " + 
						 "FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, " + 
						 "FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, " + 
						 "PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, " + 
						 "rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ?" + 
						 " AND CASE_NUM = ?  AND (ELIG_EFF_END_DT >= CAST( ? AS DATE) OR ELIG_EFF_END_DT IS NULL)";
			// Bind order must match the placeholders: individual, case, then the date string that
			// the query CASTs to DATE.
			List<Object> param = new ArrayList<Object>();
			param.add(cargo.getIndvId());
			param.add(cargo.getCaseNum());
			param.add(DateFormatter.getDateForWhereNoCast(currentDate));
			return (CvEdMciEdgIndividualCargo[]) getCargoArray(query,param,CvEdMciEdgIndividualCargo.class);
		} catch (Exception e) {
			Debug.println(
				"Error in findByIndvIdCaseNumEligibilityEndDt finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  /**
	   * Returns the distinct individual ids, as strings, that have an approved case program in MA,
	   * MC, TF, FS or CD eligible on asOfDate.
	   */
	  public List<String> findListByActiveProgStatusCdForSB(int MaxRows, String asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    try
			    {
			      StringBuffer SQL = new StringBuffer();

			      SQL.append(" Select DISTINCT (ed_indv.INDV_ID) as KEY_STRING ")
			      .append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd) and (ed_indv.CASE_NUM = b.CASE_NUM) ")
			      .append(" LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id) LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
			      .append(" WHERE b.PROG_STATUS_CD     = 'AP' AND ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? ")
			      .append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
			      .append(" OR ed_indv.ELIG_EFF_END_DT    >= ?)) )").append(" ORDER BY KEY_STRING ASC");

			      // asOfDate is bound twice, once for the begin-date bound and once for the
			      // end-date bound, in that order.
			      List params = new ArrayList();
			      params.add(asOfDate);
			      params.add(asOfDate);

			      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);

			      Collection<Map<String, Object>> results = command.execute();

			      CvEdMciEdgIndividualCustomCargo[] cargoArray = new CvEdMciEdgIndividualCustomCargo[results.size()];
			      List resultList = new ArrayList();
			      for (Map<String, Object> result : results) {
			        resultList.add(result.get("KEY_STRING").toString());
			      }
			      return resultList;
			    } catch (Exception e) {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	/**
	 * Rows for one individual whose eligibility ends on or after the cargo's begin date, or never
	 * ends. The case number is not used.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdEligibilityDtBasedOnBatchRunDate(
			int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
			Debug.println(
				"findByIndvIdCaseNumEligibilityDt maxRows= "
					+ maxRows
					+ " cargo="
					+ cargo);
			try {
				StringBuilder whereClause = new StringBuilder()
					.append(" INDV_ID = " + cargo.getIndvId() + " "
							+ " AND (ELIG_EFF_END_DT >= "
							+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
							+ " OR ELIG_EFF_END_DT IS NULL ) ");
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
				 
				return getReturnCargo(map);
			} catch (Exception e) {
				Debug.println("Error in findByIndvIdEligibilityDt finder " + e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Rows for one individual and program whose prior Medicaid code is 'P0'.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIndvAndPriorMACd(
			int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
			Debug.println(
				"findByIndvIndvEligEffBegDt maxRows= "
					+ maxRows
					+ " cargo="
					+ cargo);
			
			try {
				StringBuilder whereClause = new StringBuilder()
					.append(" INDV_ID = " + cargo.getIndvId()
							+ " AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())+"'" 	
							+" AND PRIOR_MEDICAID_CD='P0'" );
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
			

				return getReturnCargo(map);
			} catch (Exception e) {
				Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Rows matching case, EDG and program code exactly.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgProgramCd(
			int maxRows,
			    CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {
		try {
			StringBuilder whereClause = new StringBuilder()
					.append(" CASE_NUM = " + cargo.getCaseNum() + "" +
							" AND EDG_NUM = " + cargo.getEdgNum() + "" +
							" AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())+"'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
		

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  /**
	   * One page of eligible individuals in the id range [queryFromId, queryToId] with ids
	   * strictly above startAfterValue, ordered by individual id. Passing the last id of one page
	   * as startAfterValue fetches the next page, and pageSize is handed to the command.
	   */
	  public CvEdMciEdgIndividualCustomCargo[] findListByIndvIdParis(int MaxRows, String queryFromId, String queryToId, long startAfterValue, int pageSize, Timestamp asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    try {
			      StringBuffer SQL = new StringBuffer();

			      // DISTINCT covers the whole select list, so one individual can return several
			      // rows, one per program, EDG, case or date span.
			      SQL.append("SELECT DISTINCT(cv_ed_indv.indv_id) as INDV_ID, cv_ed_indv.PROGRAM_CD as PROGRAM_CD, cv_ed_indv.edg_num as EDG_NUM, cv_ed_indv.case_num as CASE_NUM, ")
			      .append("cv_ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, cv_ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, cv_ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ")
			      .append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NAME, dc.last_name as LAST_NAME, dc.ssn as SSN_ID, ")
			      .append("(cv_ed_indv.indv_Id) AS KEY_STRING FROM CV_ED_MCI_EDG_INDIVIDUAL cv_ed_indv  ")
			      .append(" JOIN DC_CASE_PROGRAM b on (cv_ed_indv.PROGRAM_CD = b.prog_cd)  and (cv_ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (cv_ed_indv.indv_Id = cv.indv_Id)")
			      
			      .append(" LEFT OUTER JOIN DC_INDV  dc ON (cv_ed_indv.indv_Id = dc.indv_Id)")
			      .append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and b.HIST_NAV_IND in ('S','P') and ((cv_ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
			      .append(" AND cv_ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (cv_ed_indv.ELIG_EFF_END_DT  IS NULL OR cv_ed_indv.ELIG_EFF_END_DT    >= ? )))") 
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND (cv_ed_indv.indv_Id) between ? and ? and ((cv_ed_indv.indv_Id) > ? ))")
			      .append(" ORDER BY (cv_ed_indv.indv_Id)");

			     		     
		    // Bind order follows the placeholders: asOfDate for begin and end, the range bounds,
		    // then the exclusive start id.
		    List params = new ArrayList();
			params.add(asOfDate);
		    params.add(asOfDate);
		    params.add(queryFromId);
		    params.add(queryToId);
		    params.add(Long.valueOf(startAfterValue));
		    List resultList = new ArrayList();
		    
		      
			    SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
			    
			    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
				    
				    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				    cargoPopulator.setMapper(new CargoPropertyMapper());
				    for (Map<String, Object> obj : results) {
				       CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
				       
				    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				    populator.execute();
				    resultList.add(theObject);
				}
				    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
				    resultList.toArray(colrows);
				    return colrows;
				  } catch (Exception e) {
				    throw new GenericRunTimeException(e.getMessage(), e);
				  }
			  }

	  /**
	   * All approved history rows for one individual and program, latest eligibility begin date
	   * first.
	   */
	  public CvEdMciEdgIndividualCargo[] findDatesByIndvIdParis(int MaxRows, CvEdMciEdgIndividualCargo cargo, Timestamp asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    StringBuffer SQL = new StringBuffer();
			   

			    SQL.append("SELECT DISTINCT(ed_indv.indv_id), ed_indv.PROGRAM_CD, ed_indv.edg_num , ed_indv.case_num, ")
				.append("ed_indv.type_of_assistance_cd , ed_indv.elig_eff_end_dt ,ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT ")				
				.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  ")
				.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)  and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")
				.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
				.append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and b.HIST_NAV_IND in ('S','P') AND ((ed_indv.PROGRAM_CD = ?  )) ")
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND (ed_indv.indv_Id)=?)")
			      .append(" ORDER BY (ed_indv.ELIG_EFF_BEGIN_DT) DESC");
			    
			     
			    // Program code first, then the individual id as a Long, matching the two
			    // placeholders.
			    List parms = new ArrayList();
			    parms.add(cargo.getProgramCd());
			    parms.add(Long.valueOf(cargo.getIndvId()));
			

			    try
			    {
			      SQLCommand command = getSqlCommandForUpdate(SQL.toString(), parms);

			      Collection<Map<String, Object>> results = command.execute();

			      List resultList = new ArrayList();
			      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			      cargoPopulator.setMapper(new CargoPropertyMapper());

			      for (Map<String, Object> result : results) {
			        CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

			        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

			        populator.execute();

			        resultList.add(newCargo);
			      }

			      CvEdMciEdgIndividualCargo[] finalColrows = new CvEdMciEdgIndividualCargo[resultList.size()];

			      resultList.toArray(finalColrows);

			      return finalColrows;
			    } catch (CheckedApplicationException e) {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }

	  /**
	   * Filters on individual, program 'MA' and rows still open on the cargo's end date. The case
	   * number is not part of the clause.
	   */
	  public CvEdMciEdgIndividualCargo[] findCvEdMciEdgIndividualByCaseNumIndvId(int maxRows, CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			    
			      StringBuilder whereClause = new StringBuilder().append(" INDV_ID = " + cargo.getIndvId() + " ").append(" AND ").append("(ELIG_EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" OR ").append("ELIG_EFF_END_DT IS NULL) ").append("AND program_cd = ").append("'MA'");

			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause.toString());

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Error in findByIndvIdEligibilityDt finder " + e);
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  
	  
	  /**
	   * All rows on the case for the cargo's program code.
	   */
	  public CvEdMciEdgIndividualCargo[] findByCaseNumCancelAuth(
				int maxRows,
				   CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findByCaseNumIndvID maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			      StringBuilder whereClause = new StringBuilder().append(" CASE_NUM = " + cargo.getCaseNum() + "").append(" and PROGRAM_CD = " + "'" + escapeLiteral(cargo.getProgramCd()) + "'");

			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause.toString());

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Exception = " + e.getMessage());
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  /**
	   * TANF rows for one individual that are open on the cargo's begin date, where the case has
	   * an approved program.
	   */
	  public CvEdMciEdgIndividualCargo[] findByIndvTANFApproved(
			  int maxRows,
			  CvEdMciEdgIndividualCargo cargo)
			  throws GenericRunTimeException {
			  try {
			  StringBuffer SQL = new StringBuffer();
			
			  // The join matches on case number only, so an approved program of any kind on the
			  // case satisfies the status test.
			  SQL.append("SELECT CVE.* FROM CV_ED_MCI_EDG_INDIVIDUAL CVE, DC_CASE_PROGRAM DCP WHERE CVE.CASE_NUM = DCP.CASE_NUM")
			     .append(" AND DCP.PROG_STATUS_CD = 'AP'")
			     .append(" AND CVE.PROGRAM_CD = 'TF'")
			     .append(" AND CVE.INDV_ID = ?")
			     .append(" AND (ELIG_EFF_END_DT >= ")
			     .append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()))
			     .append(" OR ELIG_EFF_END_DT IS NULL")
			     .append("  )");
			     List params = new ArrayList();
			     params.add(cargo.getIndvId());
			     List resultList = new ArrayList();
					    
					      
				 SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
						    
						    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
							    
							    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
							    cargoPopulator.setMapper(new CargoPropertyMapper());
							    for (Map<String, Object> obj : results) {
							       CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
							       
							    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
							    populator.execute();
							    resultList.add(theObject);
							}
							    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
							    resultList.toArray(colrows);
							    return colrows;
							  }
			  
			  catch (Exception e) {
				  	  
				    throw new GenericRunTimeException(e.getMessage(), e);
				  }
			  }
	  
	  /**
	   * Rows on the case, program and individual whose eligibility touches the requested span. For
	   * a stored row 2020-01-01..2020-06-30 and a request 2020-03-01..2020-12-31, the request's
	   * begin date falls inside the row, so it matches.
	   */
	  public CvEdMciEdgIndividualCargo[] findIfIndvEligible(int maxRows,
			  CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findIfIndvEligible maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			    	String whereClause = new StringBuilder()
			    			      .append(" CASE_NUM = ").append(cargo.getCaseNum())
			    			      .append(" AND PROGRAM_CD = ").append("'").append(escapeLiteral(cargo.getProgramCd())).append("'")
			    			      .append(" AND INDV_ID = ").append(cargo.getIndvId())
			    			      .append(" AND (")
			    			      .append("(ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append(" AND ELIG_EFF_END_DT IS NULL) ")
			    			      .append(" OR ")
			    			      .append("(ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" AND ELIG_EFF_END_DT IS NULL) ")
			    			      .append(" OR ")
			    			      .append("(").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append(" BETWEEN ELIG_EFF_BEGIN_DT AND ELIG_EFF_END_DT)")
			    			      .append(" OR ")
			    			      .append("(").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" BETWEEN ELIG_EFF_BEGIN_DT AND ELIG_EFF_END_DT))")
			    			      .toString();
			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause);

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Exception = " + e.getMessage());
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  /**
	   * Rows for the individual on the case whose span overlaps the requested one. A row matches
	   * if it begins by the requested end and ends on or after the requested begin, or is
	   * open-ended.
	   */
	  public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIdAndStartDtEndDt(
				int maxRows,
				CvEdMciEdgIndividualCargo cargo)
		           throws GenericRunTimeException
		         {
		    Debug.println("findByActiveIndividual maxRows= " + maxRows);
		    Map map = new HashMap();
		    try {
		      // The ORDER BY rides inside the where text, so it must stay the last thing appended
		      // and nothing may be added after it.
		      StringBuilder whereClause = new StringBuilder().append(" CASE_NUM = " + cargo.getCaseNum() + "").append(" AND (").append("INDV_ID = " + cargo.getIndvId()).append(" )")
		      .append(" AND ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()))
		      .append(" AND ( ELIG_EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append("OR ELIG_EFF_END_DT IS NULL) ").append("ORDER BY ELIG_EFF_END_DT DESC ");

		      map.put("READY_WHERE_CLAUSE", whereClause.toString());

		      return getReturnCargo(map);
		    } catch (Exception e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
		  }
	  
}
