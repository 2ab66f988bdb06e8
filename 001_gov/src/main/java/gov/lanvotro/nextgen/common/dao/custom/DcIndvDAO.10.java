package gov.lanvotro.nextgen.common.dao.custom;

import com.peltelix.mt.incomeaverage.vos.DateUtilities;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EnEnrollmentChildDetailsCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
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

public class DcIndvDAO extends DcIndvGenDAO
{
  /**
   * Returns child rows for the cargo's case number. Only authorisations with cur_elig_ind A,
   * service result PS, positive authorised hours and a child id are included, capped at maxRows.
   */
  public EnEnrollmentChildDetailsCustomCargo[] findChildDetailsFromCaseNum(int maxRows, EnEnrollmentChildDetailsCustomCargo enEnrollmentChildDetailsCustomCargo) throws GenericRunTimeException, CheckedApplicationException{
	  	Debug.println("findChildDetailsFromCaseNum maxRows= "+maxRows);
        ArrayList v = new ArrayList();
        EnEnrollmentChildDetailsCustomCargo[] colrows = null;
        String SQL_QUERY="";
       
        SQL_QUERY="SELECT distinct C.indv_id, C.last_name, C.first_name,ed_indv_cdc_service_auth.cur_elig_ind,ed_indv_cdc_service_auth.need_block," 
        			+  "  ed_indv_cdc_service_auth.PAY_PERIOD_BEG_DT," 
        			+  "ed_indv_cdc_service_auth.SERVICE_ID," 
        			+  " ed_indv_cdc_service_auth.CASE_NUM, C.DOB_DT " 
        			+  " FROM ed_indv_cdc_service_auth " 
        			+  " LEFT JOIN dc_indv C ON C.indv_id = ed_indv_cdc_service_auth.CHILD_INDV_ID " 
        			+  " WHERE ed_indv_cdc_service_auth.cur_elig_ind = 'A' " 
        			+  " AND ed_indv_cdc_service_auth.service_rslt_cd = 'PS' " 
        			+  " AND ed_indv_cdc_service_auth.auth_hours > 0 " 
        			+  " AND ed_indv_cdc_service_auth.CHILD_INDV_ID is not null " ;
    	
	    	// Single quotes in the case number are doubled so the value stays inside its SQL
	    	// string literal.
	    	String sql = SQL_QUERY + " AND ed_indv_cdc_service_auth.case_num = '" + String.valueOf(enEnrollmentChildDetailsCustomCargo.getCaseNum()).replace("'", "''") + "'"
	    						   + "ORDER BY ed_indv_cdc_service_auth.case_num";
	    	        	
	    	try
	        {
	    	 	Debug.println("Inside the ENROLLMENT DAO QUERY:::::::::::::::::::::" + SQL_QUERY);
	    	 	EnEnrollmentChildDetailsCustomCargo[] row = (EnEnrollmentChildDetailsCustomCargo[])getCargoArray(sql, EnEnrollmentChildDetailsCustomCargo.class);
	            int cnt = 0;
	            // cnt is raised inside the test, so row[cnt - 1] is the row just counted. At most
	            // maxRows rows are copied. With maxRows 2 and five rows found, rows 0 and 1 are
	            // kept. A maxRows of zero or less, or no rows found, gives an empty array.
	            while (cnt++ < maxRows && cnt <= row.length)
	                v.add(row[cnt - 1]);
	
	            colrows = new EnEnrollmentChildDetailsCustomCargo[v.size()];
	            v.toArray(colrows);
	            Debug.println("Inside the ENROLLMENT DAO::::::::::::::::: colrows:::::::::::::::::::::" + colrows);

	            return colrows;
	        }
	        catch(CheckedApplicationException e)
	        {
	            // The checked exception is rethrown as a runtime one, keeping its message and
	            // cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
  }

   
    /**
    *@param maxRows
    *@param indvId
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByIndvDeathDtOrDeceasedVrf(int maxRows, long indvId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer query = new StringBuffer();
            // Matches the individual when either a death date or a deceased verification code is
            // recorded.
            query.append(" INDV_ID = "); 
            query.append(indvId); 
            query.append(" AND (DEATH_DT IS NOT NULL");
            query.append(" OR DECEASED_DT_VRF_CD IS NOT NULL) ");
            map.put("READY_WHERE_CLAUSE", query);
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
    *@param maxRows
    *@param indivID
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findLatestIndvs(int maxRows, long indivID) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // The ORDER BY travels inside the where fragment, so the row with the highest
            // UNIQUE_TRANS_ID comes first.
            StringBuffer clause = new StringBuffer(" INDV_ID =" +indivID);
            clause.append("  ORDER BY UNIQUE_TRANS_ID DESC");   
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
    *@param maxRows
    *@param cargo
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByLastNameFirstNameDOB(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        
        try
        {
            // case-insensitive match on last name plus exact date of birth
            String clause = new StringBuilder(" UPPER(LAST_NAME) = UPPER('")
                                .append(String.valueOf(cargo.getLastName()).replaceAll("'", "''")).append("')")
                                .append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClause(cargo.getDobDt())).toString();
            
            // The first name is used only when it is at least three characters after trimming.
            // That keeps substring(0, 3) within bounds. "Anna" matches on "Ann%", while "Al" adds
            // no first-name condition.
            if (cargo.getFirstName() != null
                && cargo.getFirstName().trim().length() != 0
                && cargo.getFirstName().trim().length() > 2)
            {
                // match on the first three letters of the first name
                String firstName = cargo.getFirstName().trim().substring(0, 3);
                if (firstName != null)
                {
                    // Quotes in the three-letter prefix are doubled before it goes inside the LIKE
                    // literal.
                    firstName = firstName.replaceAll("'", "''");
                    
                    // The trailing % makes this a prefix match, compared in upper case on both
                    // sides.
                    clause += "AND UPPER(FIRST_NAME) LIKE UPPER('" + firstName + "%')";
                }
            }
            map.put("READY_WHERE_CLAUSE", clause.toString());
            
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            // Any other exception is wrapped too, such as a null cargo or date, so callers only
            // see GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
     
    /**
    *@param maxRows
    *@param indvIDs
    *@param asOfDate
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByIndvIdsForAgeGreaterThanEighteen(int maxRows, Long[] indvIDs, Timestamp asOfDate) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        
        try
        {
            int length = indvIDs.length;
            // An empty id array returns null, not an empty array, so callers must check for null.
            // It also keeps an empty IN () list out of the SQL.
            if (length == 0)
            {
                return null;
            }
            StringBuffer indvClause = new StringBuffer(" INDV_ID IN (");
            // A comma goes between ids but not after the last, so three ids give "INDV_ID IN
            // (1,2,3) ".
            for(int i =0; i< length; i++)
            {
                indvClause.append(indvIDs[i]);
                if((i+1) != length)
                    indvClause.append(",");
            }
            indvClause.append(") ");
            
            // Age is whole months since DOB_DT, divided by 12 and floored. 215 months gives 17.9,
            // which floors to 17 and is excluded. 216 months gives exactly 18 and is included.
            // Rows with no DOB_DT are left out.
            String clause = indvClause + " and DOB_DT is not null and (FLOOR( MONTHS_BETWEEN("
                            + DateFormatter.getDateForWhereClause(asOfDate) + ", DOB_DT ) / 12 )) >= 18";

            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

     public DcIndvCargo[] findByIndvIdListForSSN(int maxRows, Long[] ssnList) throws GenericRunTimeException
     {
          Map<String, Object> map = new HashMap<String, Object>();
          try {
            int length = ssnList.length;
           StringBuffer clause = new StringBuffer(" SSN IN(");
            for(int i =0; i< length; i++)
            {
                clause.append(ssnList[i]);
                if((i+1) != length)
                    clause.append(",");
            }
            // Only rows with FILE_CLEARANCE_SW Y are returned, ordered by SSN.
            clause.append(") AND (INDV_ID IS NOT NULL OR INDV_ID !=0) AND (SSN IS NOT NULL OR SSN !=0) AND FILE_CLEARANCE_SW = 'Y' ORDER BY SSN");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     }

    public DcIndvCargo[] findByActiveIndvId(int maxRows, long indvId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // All four values must hold: the given id, not inactive, file-cleared and not deleted.
            map.put("INDV_ID", indvId);
            map.put("INACTIVE_IND", "N");
            map.put("FILE_CLEARANCE_SW", "Y");
            map.put("DELETE_SW", "N");
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

        /**
         * Returns the case's MA individuals for the month starting at edm and ending at
         * lastDTOfEdm. An individual qualifies through any of the OR groups: in the case across
         * the month, born in edm's month before lastDTOfEdm, or in the case on lastDTOfEdm. All of
         * them must be born on or before lastDTOfEdm.
         */
        public DcIndvCargo[] findDcCaseEDMIndividualMA(int maxRows, long caseNum, Timestamp edm, Timestamp runDT, Timestamp lastDTOfEdm) throws GenericRunTimeException
        {
        	try
        	{
        		
               List params = new ArrayList();
               // The month is zero-padded to two digits so it matches the to_char 'mm-yyyy' form.
               // Month 3 becomes "03" and is joined with the year as "03-yyyy".
               String month = String.valueOf((DateUtilities.inMonths(edm)));
               if(month != null && month.length() == 1)
               {
            	   month = "0" + month;
               }
           
               String runDtMonth = String.valueOf((DateUtilities.inMonths(runDT)));
               if(runDtMonth != null && runDtMonth.length() == 1)
               {
            	   runDtMonth = "0" + runDtMonth;
               }
           
               StringBuffer sqlQuery=new StringBuffer();
                // Each params.add follows the fragment that holds its ?, so the list order matches
                // the placeholder order. Moving a fragment means moving its params.add with it, or
                // the values bind to the wrong dates.
                sqlQuery.append(" select indvidual.* from dc_indv indvidual "+
                             "where indvidual.indv_id in ( SELECT per.indv_id "+
                             "FROM dc_case_individual ci inner join dc_indv per on (ci.indv_id = per.indv_id) "+ 
                             "inner join dc_case_program_indv cpi on (ci.indv_id = cpi.indv_id)  ");
                sqlQuery.append(" and ci.case_num = cpi.case_num WHERE ci.case_num = ? ");
                params.add(caseNum);
                sqlQuery.append(" AND ci.active_in_case_sw = 'Y' "+
                		" AND (ci.eff_begin_dt <= CAST(? AS DATE) ");
             	params.add(DateFormatter.getDateForWhereNoCast(edm));
                sqlQuery.append(" AND (ci.eff_end_dt is NULL or ci.eff_end_dt >= CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                sqlQuery.append(" and ci.active_in_case_sw = 'Y') or (to_char(per.dob_dt,'mm-yyyy') = ? ");
                params.add(month + "-" + DateUtilities.inYear(edm));

                sqlQuery.append(" and  ");
                sqlQuery.append(" per.dob_dt < CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm)); 
                sqlQuery.append(") or (ci.eff_begin_dt<= CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));

                sqlQuery.append(" and (ci.eff_end_dt is NULL or ci.eff_end_dt >= CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                sqlQuery.append(")) ");
                sqlQuery.append(" ) and ci.indv_id = per.indv_id and per.dob_dt <= CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                // Only MA program rows count. Individuals with any merge_separate_ind value are
                // dropped from the outer select.
                sqlQuery.append(" and cpi.prog_cd = 'MA')  and indvidual.merge_separate_ind is null");

                 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
                List<Map<String, Object>> results = (ArrayList)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                // Each result row is copied into a new cargo through CargoPropertyMapper. The
                // array length equals the number of rows returned, and maxRows does not cap it.
                for (Map<String, Object> obj : results)
                {
                    DcIndvCargo theObject = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);  

                return colrows;

             }
	        catch(CheckedApplicationException e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
        
        }
        
        /**
         * This does the same selection as findDcCaseEDMIndividualMA, but with every value written
         * into the SQL text, so no params list is passed. It also keeps only case-program rows
         * whose hist_nav_ind is S or P.
         */
        public DcIndvCargo[] findDcCaseEDMIndividualMANEW(int maxRows, long caseNum, Timestamp edm, Timestamp runDT, Timestamp lastDTOfEdm) throws GenericRunTimeException
        {
        	try
        	{
        		
               String month = String.valueOf((DateUtilities.inMonths(edm)));
               if(month != null && month.length() == 1)
               {
            	   month = "0" + month;
               }
           
               String runDtMonth = String.valueOf((DateUtilities.inMonths(runDT)));
               if(runDtMonth != null && runDtMonth.length() == 1)
               {
            	   runDtMonth = "0" + runDtMonth;
               }
           
                StringBuffer sqlQuery = new StringBuffer();
                sqlQuery.append(" select indvidual.* from dc_indv indvidual " +
                                "where indvidual.indv_id in ( SELECT per.indv_id " +
                                "FROM dc_case_individual ci inner join dc_indv per on (ci.indv_id = per.indv_id) " + 
                                "inner join dc_case_program_indv cpi on (ci.indv_id = cpi.indv_id)  ");
               sqlQuery.append(" and ci.case_num = cpi.case_num WHERE ci.case_num = " + caseNum);
               sqlQuery.append(" AND ci.active_in_case_sw = 'Y' " +
                      		" AND (ci.eff_begin_dt <= " + DateFormatter.getDateForWhereClause(edm)
                               + " AND (ci.eff_end_dt is NULL or ci.eff_end_dt >= " + DateFormatter.getDateForWhereClause(lastDTOfEdm));
                sqlQuery.append(" and ci.active_in_case_sw = 'Y') or (to_char(per.dob_dt,'mm-yyyy') = '" + month + "-" 
                		 + DateUtilities.inYear(edm) + "' and  ");
                sqlQuery.append(" per.dob_dt < " + DateFormatter.getDateForWhereClause(lastDTOfEdm) 
                		 + ") or (ci.eff_begin_dt<= " + DateFormatter.getDateForWhereClause(lastDTOfEdm) 
                		 + " and (ci.eff_end_dt is NULL or ci.eff_end_dt >= " + DateFormatter.getDateForWhereClause(lastDTOfEdm) + ")) ");
                 sqlQuery.append(" ) and ci.indv_id = per.indv_id and per.dob_dt <= " + DateFormatter.getDateForWhereClause(lastDTOfEdm)        		  
                                 + " and cpi.prog_cd = 'MA' and cpi.hist_nav_ind in ('S','P'))  and indvidual.merge_separate_ind is null");             
               List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());
                List<Map<String, Object>> results = (ArrayList)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> obj : results)
                {
                    DcIndvCargo theObject = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);  

                return colrows;

             }
	        catch(CheckedApplicationException e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
        
        }
        
    /** 
    *@param maxRows
    *@param caseNum
    *@param indvId
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByCaseNumAndIndvIdForMA(int maxRows, long caseNum, long indvId) throws GenericRunTimeException
    {
        List<Object> parms = new ArrayList<Object>();
        
        try
        {
            // rowid is selected along with every DC_INDV column. Only case links whose
            // HIST_NAV_IND is S or P are joined. Both ids are numbers, so they go into the text
            // without quoting, and parms stays empty.
            String localSQL = "Select A.*,A.rowid " +
                              " from  DC_INDV A, DC_CASE_INDIVIDUAL B " +
                              " Where  A.INDV_ID = B.INDV_ID" +
                              " AND B.HIST_NAV_IND IN ('S','P')" +
                              " AND B.CASE_NUM = " + caseNum + " and A.INDV_ID = " + indvId;

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            //execute and get the result
            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException{
		Debug.println("findByIndividualsInCase maxRows= "+maxRows);
		try
		{	
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN ("); 
            for( int i=0;i< indvId.length ;i++){ 
                  clause.append(indvId[i]); 
                  if ((i+1) != indvId.length) { clause.append(",");} 
            }
            // Results come back in ascending INDV_ID order.
            clause.append(") ORDER BY INDV_ID");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public DcIndvCargo[] findByIndvidualsInHHStatus( int maxrows,String indvId ,String caseNum ) throws GenericRunTimeException
    {
    	// in_household_sw is selected under the alias deleteSw. It reaches the cargo through that
    	// name, so readers of the household flag must look at deleteSw.
    	String LOCAL_SELECT_SQL = "select a.in_household_sw as deleteSw,b.first_name as firstName," +
						"b.last_name as lastName from  ";
						// The two placeholders take caseNum first and then indvId, in the order
						// they are added to parms.
						String LOCAL_FROM_SQL = " dc_indv_hh_status a,dc_indv b where a.case_num =? " +
						"and a.indv_id = ? ";
						String LOCAL_WHERE_CLAUSE = " and a.indv_id = b.indv_id" +
						" and a.EFF_BEGIN_DT < SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is Null)  ";

    	try
        {
    		List<Object> parms = new ArrayList<Object>();
    		
    		//add parameters asked for
            parms.add(caseNum);
            parms.add(indvId);
            //build a SQLCommand object
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL +
                            LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
            
                        
            //execute and get the result
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
   
}
