package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

// Finder methods that build SQL where-clauses for individual eligibility records
// and return them as cargo arrays.
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO{
	
	/*
	 * Retrieves the distinct INDV_ID values from ED_INDV_ELIGIBILITY for the case number
	 * of the passed in cargo and the given comma-separated list of EDG_TRACE_IDs.
	 * @param maxRows
	 * @param cargo the eligibility cargo supplying the case number
	 * @param edgTraceIds comma-separated EDG_TRACE_ID values
	 * @return EdIndvEligibilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByACF801(int maxRows, EdEligibilityCargo cargo, String edgTraceIds) throws GenericRunTimeException {
		Debug.println("findByACF801 maxRows= " + maxRows);
			ArrayList numTokens = new ArrayList();
			try {
				StringTokenizer st = new StringTokenizer(edgTraceIds, ",");
				String sampleSQL = "select distinct INDV_ID from ED_INDV_ELIGIBILITY where CASE_NUM = "+cargo.getCaseNum()+ " and EDG_TRACE_ID in ( ";
				String inner = "";
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					inner = inner + token;
					numTokens.add(token);
					if (st.hasMoreTokens())
						inner = inner + ",";
				}
				inner = inner + " ) ";
				sampleSQL = sampleSQL+inner;
				// Create the List object to hold the results.
				List resultList = new ArrayList();
				SQLCommand command = getSqlCommand(sampleSQL);
	
				List results = (ArrayList) command.execute();
				Iterator it = results.iterator();
				while (it.hasNext()) {
					Map obj = (Map) it.next();
					// Put the objects into the Cargo and return the value.
					EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
					theObject.setIndvId(((BigDecimal) obj.get("INDV_ID")).longValue());
					resultList.add(theObject);			
				}
				EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	
	
	public EdIndvEligibilityCargo[] findIndvIdByAbawdTimeLimits(int maxRows, EdIndvEligibilityCargo cargo)
			throws GenericRunTimeException {
			StringBuffer sqlClause = new StringBuffer();

			try {
				sqlClause.append("   CASE_NUM = ");
				sqlClause.append(cargo.getCaseNum());
				sqlClause.append("   AND EDG_TRACE_ID = ");
				sqlClause.append(cargo.getEdgTraceId());
				sqlClause.append("   AND PART_STATUS_CD = '");
				sqlClause.append(cargo.getPartStatusCd());
				sqlClause.append("'   AND ABAWD_SW = '");
				sqlClause.append(cargo.getAbawdSw());
				sqlClause.append("'   AND ABAWD_MEET_WRK_REQ_SW = '");
				sqlClause.append(cargo.getAbawdMeetWrkReqSw());
				sqlClause.append("'");

				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", sqlClause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/*
	 * Retrieves the individual eligibility records of the case that belong to
	 * current eligibility 'V' records, not deleted, with the given EDBC run date.
		 *
	 * @param maxRows max rows to be retrieved from the query
	 * @param lCaseNum case number
	 * @param tsEDBCRunDt EDBC run date
	 * @return Array of EdIndvEligibilityCargo that resulted from the SQL query
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCurrEligVrecs(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		List params = new ArrayList();
		try {
			String SQL = "SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'V' AND B.EDBC_RUN_DT =    CAST( ? AS DATE)  ORDER BY " + DAOSqlHelper.getANSISubstring("CAST(B.PAYMENT_BEG_DT AS VARCHAR(10))", 0, 6) 
			+ " , B.TOA_PRIORITY_NUM, B.PROGRAM_CD "; 
			
			params.add(new Long(lCaseNum));	
			params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));	
			
			
			return (EdIndvEligibilityCargo[]) getCargoArray(SQL, params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/*
	 * Retrieves the individual ids of the given case and individual with part status 'EC',
	 * eligibility result 'PS' and group 'C', whose eligibility period overlaps the
	 * begin and end dates of the passed in cargo.
	 */
	public EdIndvEligibilityCargo[] findByCaseIndvForEC(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		
		String SQL;
		try {
			
			SQL = (new StringBuilder())
				.append(" CASE_NUM = ").append(cargo.getCaseNum())
				.append(" AND INDV_ID = ").append(cargo.getIndvId())
				.append(" AND PART_STATUS_CD='EC' ")
				.append(" AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' ")
				.append(" AND ELIGIBILITY_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt()))
				.append(" AND (ELIGIBILITY_END_DT IS NULL OR ELIGIBILITY_END_DT >= "). append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityEndDt())).append(") ")				
				.toString();
		
			List resultList = new ArrayList();
			SQLCommand command = getSqlCommand(SQL);

			List results = (ArrayList) command.execute();

			Iterator it = results.iterator();
			while (it.hasNext()) {
				Map obj = (Map) it.next();
				
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				theObject.setIndvId(((BigDecimal) obj.get("INDV_ID")).longValue());					
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

		
	
    public EdIndvEligibilityCargo[] findByMiCSESCaseNumber2(int maxRows, EdIndvEligibilityCargo cargo,String IndvIds)
                                                      throws GenericRunTimeException {

        StringBuffer sqlString = new StringBuffer();

        try {
        	
                sqlString.append(" CASE_NUM = ");
                sqlString.append(cargo.getCaseNum());
                sqlString.append(" AND EDG_TRACE_ID = ");
                sqlString.append(cargo.getEdgTraceId());
                sqlString.append(" AND INDV_ID IN ('" + IndvIds + "') ");

                Map map = new HashMap();
                map.put("READY_WHERE_CLAUSE", sqlString.toString());

                return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	
	

	// not eligible individuals	
	
	public EdIndvEligibilityCargo[] findByInEligibleIndividuals(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo );
		try{
			String WHERE_CLAUSE= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId()   + 
						" AND PART_STATUS_CD NOT IN ('EA','EC') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
	
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	// eligible individuals - 'EA' or 'EC'
	public EdIndvEligibilityCargo[] findByEligibleIndividualsPartStatusCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo );
		try{
			String WHERE_CLAUSE= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId()   + 
						" AND PART_STATUS_CD IN ('EA', 'EC') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
	
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/*
	 * Retrieves all ED_INDV_ELIGIBILITY table columns where CASE_NUM and EDG_TRACE_ID are those
	 * of the passed in individual cargo and group_ind = 'C' and abawd_sw = 'Y'
	 */
	public EdIndvEligibilityCargo[] findByCasNumGrpIndAbawdSw(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCasNumGrpIndAbawdSw maxRows= " + maxRows + " cargo=" + cargo );		
		try {
			Map map = new HashMap();				
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("GROUP_IND", "C");
			map.put("ABAWD_SW", "Y");
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This finder returns a set of EdIndvEligibility by INDV_ID and record begin date
	 * @param maxRows
	 * @param indvId
	 * @param recBeginDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	
    public EdIndvEligibilityCargo[] findByIndvIdAndBeginDate(int maxRows, long indvId,
            Timestamp recBeginDate)
     throws GenericRunTimeException {
        Debug.println(" findByIndvIdAndBeginDate "
         + " indvId= " + indvId + " recBeginDate=" + recBeginDate );

         try {
 
			 String SQL = (new StringBuilder())
			  .append("SELECT B.* FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON ")
			  .append("(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM) WHERE B.INDV_ID =")
			  .append(indvId)
			  .append(" AND A.CURRENT_ELIG_IND = ")
			  .append("'A'")
			  .append(" AND A.DELETE_SW = ")
			  .append("'N'")
			  .append(" AND ")
			  .append(" (A.REC_BEGIN_DT >= ")
			  .append(DateFormatter.getDateForWhereClauseAnsi(recBeginDate))
			  .append(" or A.REC_END_DT is Null)")
			  .toString();
			
			List resultList = new ArrayList();
			SQLCommand command = getSqlCommand(SQL);
			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
			
			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				
				resultList.add(theObject);
			}
			
			
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
         }catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    
	public EdIndvEligibilityCargo[] findEligChildForCaseNumEdgeTraceIdList( int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows );		

		/*
		* Construct search criteria for where clause.
		*/
		StringBuffer sqlString = new StringBuffer();
		Long caseNum= null;
		
		try {
			caseNum = cargo.getCaseNum();
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND PART_STATUS_CD ='EC' ");
			sqlString.append(" AND EDG_TRACE_ID IN(");
			// the alien type code field carries the list of trace ids
			sqlString.append(cargo.getAlienTypeCd());
			sqlString.append(")");           
						
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", sqlString.toString());

			return getReturnCargo(map);			
			
		}
		catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}
    
    public EdIndvEligibilityCargo[] findFIARequiredIindv(int maxRows, EdEligibilityCargo cargo)
                                                      throws GenericRunTimeException {
        Debug.println("findByCaseNumberAndAbawdSw maxRows= " + maxRows + " cargo=" + cargo);

        try {
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()  
							+ " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId() 
							+ " AND ET_REG_IND = 'M' ";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public  EdIndvEligibilityCargo[] findHouseholdMembers(int maxRows, long lCaseNum, String sEdgTraceId) throws GenericRunTimeException{
	    try {
			String whereClause = " CASE_NUM = " + lCaseNum  
							+ " AND EDG_TRACE_ID = " +  sEdgTraceId 
							+ " AND PART_STATUS_CD in ('EA' , 'EC' , 'DA' , 'DC')";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public EdIndvEligibilityCargo[] findFIARequiredIndvByCaseNotDelete(int maxRows, EdEligibilityCargo cargo)
                                                      throws GenericRunTimeException {
        Debug.println("findFIARequiredIindvByCaseNotDelete maxRows= " + maxRows + " cargo=" + cargo);

        try {
			String whereClause = " EDG_TRACE_ID in( select EDG_TRACE_ID from ed_eligibility where  CASE_NUM = " + cargo.getCaseNum()
						+ " and delete_sw='N' and "
						+ "current_elig_ind = 'P' and "
						+ " program_cd ='FS' ) "
						+ " AND ET_REG_IND = 'M' ";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] getYoungChDob(int maxRows, long lEdgTraceId, long lCaseNum)
                                                      throws GenericRunTimeException {

        try {
			String whereClause = " CASE_NUM = " + lCaseNum 
							+ " AND EDG_TRACE_ID = " +  lEdgTraceId 
							+ " AND PART_STATUS_CD in ('EC' , 'DC') ORDER BY AGE_IN_MONTHS ASC";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] findByCaseNumPartStatusAndMonth(int maxRows, EdIndvEligibilityCargo edIndvEligibilityCargo,String yyyyMM)   throws GenericRunTimeException{
	    Debug.println(" findByCaseNumAndPartStatus");

        try { 
        	String SQL = (new StringBuilder())
			  .append(" SELECT B.* FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY B")
			  .append(" WHERE A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
			  .append(" AND A.CASE_NUM = B.CASE_NUM ")
			  .append(" AND (A.CURRENT_ELIG_IND = ").append("'A'").append(" OR A.CURRENT_ELIG_IND = ").append("'P'").append(")")
			  .append(" AND A.DELETE_SW = ").append("'N' ")
			  .append(" and part_status_cd='").append(edIndvEligibilityCargo.getPartStatusCd()).append("'")
			  .append(" and B.case_num=").append(edIndvEligibilityCargo.getCaseNum()).append(" and B.eligibility_beg_dt is not null")
			  .append(" and ").append(" to_date(concat(to_char(B.eligibility_beg_dt,'yyyyMM'),'01'),'yyyyMMdd')<=to_date(concat('").append(yyyyMM).append("','01'),'yyyyMMdd')")
			  .append(" and (to_date(concat(to_char(B.eligibility_end_dt,'yyyyMM'),'01'),'yyyyMMdd')>=to_date(concat('").append(yyyyMM).append("','01'),'yyyyMMdd')")
			  .append(" or B.eligibility_end_dt is null ")
			  .append(")")
			  .toString();
        	
			List resultList = new ArrayList();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),SQL);

			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * 
     * This finder executes the following SELECT statement and returns an array of EdIndvEligibilityCargo object  
     * with the other cargo(EdIndvEligibilityCargo) received. 
     *  
     *  @param maxRows
     *              maximum number of rows to be returned 
     *  @param edIndvEligibilityCargo      
     *              edIndvEligibilityCargo passed in for finding the EdIndvEligibility information for the matching
     *              CaseNumber and individual id, with type_of_assistance_cd 'TP01' and a payment period covering the month.
     *  @param yyyyMM
     *              the month to check
     *  @return EdIndvEligibilityCargo array which contains the rows returned by the SELECT statement
     */
    public EdIndvEligibilityCargo[] findByCaseIndvAndMonthForTFEA(int maxRows, EdIndvEligibilityCargo edIndvEligibilityCargo,String yyyyMM)   throws GenericRunTimeException{
	    Debug.println(" findByCaseNumAndPartStatus");

        try { 
        	String SQL = (new StringBuilder())
			  .append("SELECT B.* FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY B")
			  .append(" WHERE A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
			  .append(" AND A.CASE_NUM = B.CASE_NUM ")
			  .append(" AND A.PROGRAM_CD = 'TF' AND B.PART_STATUS_CD in ('EA')")
			  .append(" AND (A.CURRENT_ELIG_IND = ").append("'A'").append(" OR A.CURRENT_ELIG_IND = ").append("'P'").append(")")
			  .append(" AND A.DELETE_SW = ").append("'N' ").append(" and B.case_num=").append(edIndvEligibilityCargo.getCaseNum()).append(" and B.indv_id=").append(edIndvEligibilityCargo.getIndvId())
			  .append(" AND A.type_of_assistance_cd ='TP01' and A.Payment_beg_dt is not null and ")
		      .append(" trunc(A.Payment_beg_dt,'MONTH') <= CAST('").append(DateFormatter.getFirstDate(yyyyMM)).append("' AS DATE) ")
		      .append(" and ((A.Payment_end_dt is not null and trunc(A.Payment_end_dt,'MONTH') >=CAST('").append(DateFormatter.getFirstDate(yyyyMM)).append("' AS DATE)) or A.Payment_end_dt is null)")
			  .toString();
        	
			List resultList = new ArrayList();

			SQLCommand command = getSqlCommand(SQL);

			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
