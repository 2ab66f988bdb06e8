package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

// Finder methods that build SQL text or where clauses, run them, and turn the result rows
// into cargo objects.
public class DcIndvDAO extends DcIndvGenDAO {

	public DcIndvCargo[] findByIndvIdCurRow(int maxRows, LinkedHashSet<Long> indvIDSet) throws GenericRunTimeException {
		StringBuilder query = new StringBuilder("SELECT * FROM DC_INDV WHERE ");
		List<Object> params= new ArrayList();
		try{
			query.append(" INDV_ID in (");
			for(long l: indvIDSet){
				long indvId = l;
				query.append("?,");
				params.add(indvId);
			}
			query.deleteCharAt(query.length()-1);//remove last appended comma
			query.append(")");
			SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(query.toString(), params);
			List <DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcIndvCargo theObject = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    public DcIndvCustomCargo[] findBySsnId(int MaxRows, long ssnId) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT dc.*, caseIndv.case_num FROM DC_INDV dc, DC_CASE_INDIVIDUAL caseIndv " +
            		"WHERE (dc.INDV_ID = caseIndv.INDV_ID AND caseIndv.eff_end_dt IS NULL AND dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();         
            params.add(ssnId);
            List<DcIndvCustomCargo> resultList = new ArrayList<DcIndvCustomCargo>();
            SQLCommand<DcIndvCustomCargo> command = (SQLCommand) getSqlCommandForUpdate(SQL.toString(), params);
            command.execute();
	
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> obj : results) {
	            DcIndvCustomCargo theObject = new DcIndvCustomCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        DcIndvCustomCargo[] colrows = new DcIndvCustomCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
       }
       catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
	}
    
    public DcIndvCargo[] findByFnLn(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    	// single quotes in names are doubled so they stay inside the SQL literals
    	String clause = "UPPER(FIRST_NAME) = '" + cargo.getFirstName().toUpperCase().replace("'", "''") +    		
    		"' and UPPER(LAST_NAME) = '" + cargo.getLastName().toUpperCase().replace("'", "''") + "'";
    	
    	map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public DcIndvCargo[] findIdBySsn(int MaxRows, long ssnId) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT INDV_ID FROM DC_INDV dc WHERE (dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();         
            params.add(ssnId);
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            int pagesize = 1;
            SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(SQL.toString(), params, pagesize);
            command.execute();
	
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> obj : results) {
	            DcIndvCargo theObject = new DcIndvCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
       }
       catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
    	
    	
    	
    }
    
    
    /**
     * find individuals with an approved current eligibility and no FTI request in the last year
     * @param rowNum
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
	public DcIndvCargo[] findListByDistinctIndvId(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append(" SELECT DISTINCT DI.* FROM DC_INDV DI"); 
        sbSql.append(" WHERE indv_id IN"); 
        sbSql.append(" (SELECT indv_id FROM ed_indv_eligibility"); 
        sbSql.append(" WHERE (consider_income_sw = 'Y'"); 
        sbSql.append(" OR part_status_cd IN ('EA','EC','ET'))"); 
        sbSql.append(" AND edg_trace_id IN"); 
        sbSql.append(" (SELECT edg_trace_id FROM ed_eligibility"); 
        sbSql.append(" WHERE cg_status_cd   = 'AP'"); 
        sbSql.append(" AND current_elig_ind = 'A'"); 
        sbSql.append(" AND delete_sw        = 'N'))"); 
        sbSql.append(" AND indv_id NOT IN"); 
        sbSql.append(" (SELECT indiv_id FROM IN_UFO_REQUEST_FTI"); 
        sbSql.append(" WHERE create_dt > (SYSDATE - 365))");
        sbSql.append(" AND DI.SSN > 0");
        sbSql.append(" ORDER BY DI.INDV_ID ");
 
        try {
            SQLCommand<DcIndvCargo> command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows); 
            return colrows;
        }catch (CheckedApplicationException e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
				
	public DcIndvCargo[] findListByIndvId(int rowNum, long queryFromId, long queryToId, long startAfterValue, int pageSize) throws GenericRunTimeException {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append(" SELECT DI.* from DC_INDV DI where exists ( ");
        sbSql.append(" SELECT 1 FROM ED_INDV_ELIGIBILITY EDI, ED_ELIGIBILITY EDE  WHERE EDI.CASE_NUM = EDE.CASE_NUM ");
        sbSql.append(" AND EDI.EDG_TRACE_ID = EDE.EDG_TRACE_ID ");
        sbSql.append(" AND DI.INDV_ID = EDI.INDV_ID ");
        sbSql.append(" AND EDE.CURRENT_ELIG_IND = 'A' ");
        sbSql.append(" AND EDE.CG_STATUS_CD = 'AP' ");
        sbSql.append(" AND EDE.DELETE_SW = 'N' ");
        sbSql.append(" AND (EDI.CONSIDER_INCOME_SW = 'Y' OR EDI.PART_STATUS_CD IN ('EA','EC','ET')) ");
        sbSql.append(" AND NOT EXISTS ( ");
        sbSql.append(" SELECT 1 FROM IN_UFO_REQUEST_FTI FTI WHERE EDI.INDV_ID = FTI.INDIV_ID AND CREATE_DT > (SYSDATE - 365) ) )");
        sbSql.append(" AND DI.INDV_ID between ? and ? ");
        sbSql.append(" AND DI.INDV_ID > ? ");
        sbSql.append(" AND DI.SSN > 0");
        sbSql.append(" ORDER BY DI.INDV_ID ");
        
        List params =new ArrayList();
     	params.add(queryFromId);
     	params.add(queryToId);
     	params.add(startAfterValue);
        
 
        try {
            SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(sbSql.toString(), params, pageSize);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows); 
            return colrows;
        }catch (CheckedApplicationException e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
    
	public DcIndvCargo[] findBySsnOnly(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    	String clause = " SSN = " + cargo.getSsn() + " AND FILE_CLEARANCE_SW = 'Y'";
    	    	
    	map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public DcIndvCargo[] findByActiveIncaseNonDeceased(int maxRows, long caseNumber, String date) throws GenericException {
    	List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    	try {
    		StringBuilder query= new StringBuilder()
    			.append("SELECT B.* FROM DC_CASE_INDIVIDUAL A, DC_INDV B ")
    			.append(" WHERE A.INDV_ID = B.INDV_ID AND A.CASE_NUM = ?")
    			.append(" AND A.ACTIVE_IN_CASE_SW = 'Y'")
    			.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > CAST(? AS DATE))")
    			.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > CAST(? AS DATE))");
    		String sSQL = query.toString();
    		List<Object> params = new ArrayList<Object>();
    		params.add(caseNumber);
    		params.add(date);
    		params.add(date);

	        SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(sSQL, params);
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();	
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());       
	        for (Map<String, Object> obj : results) {
	            DcIndvCargo theObject = new DcIndvCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        
	        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	        resultList.toArray(colrows);	 
	        return colrows;
    	}
    	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    public DcIndvCargo[] findbySSNLastFirstnameDobAndIndvId(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String clause = new String();
    		String lastName = FwSecurityUtil.patternCheckRequest(cargo.getLastName().toLowerCase()).replace("'", "''");
      		String firstName = FwSecurityUtil.patternCheckRequest(cargo.getFirstName().toLowerCase()).replace("'", "''");
    		if(cargo.getSsn()!=0) {
	    		clause =  " SSN = " + cargo.getSsn() + " AND LOWER(LAST_NAME) LIKE " + "'"+ lastName + "'" + 
	    		" AND LOWER(FIRST_NAME) LIKE " + "'"+   firstName + "'" +
	    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()) + "AND INDV_ID = '" + cargo.getIndvId()+"'";
    		}
    		else 
    		{
    			clause =  " LOWER(LAST_NAME) LIKE '" + lastName + "'"+ 
	    		" AND LOWER(FIRST_NAME) LIKE " +"'"+ firstName + "'" +
	    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()) + "AND INDV_ID = '" + cargo.getIndvId()+"'";
    		}
	    	map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (ParseException e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}  
    }
    
	
	 public DcIndvCargo[] findBySsnOrFnLnDOB(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
	    	int pageSize=1;
	    	try {
	            StringBuffer SQL = new StringBuffer();
	            SQL.append("SELECT INDV_ID FROM DC_INDV " +
	            		" where " +
	            		" (SSN = ?) or (lower(LAST_NAME) = ? and FILE_CLEARANCE_SW = 'Y' and lower(FIRST_NAME) = ? and DOB_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())+ ")" + 
	            		"");         
	            List<Object> params = new ArrayList<Object>();         
	            params.add(cargo.getSsn());
	            params.add(cargo.getLastName());
	            params.add(cargo.getFirstName());
	            
	            List<DcIndvCargo> resultList =  new ArrayList<DcIndvCargo>();
	            SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(SQL.toString(), params, pageSize);
	            command.execute();
		
		        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String, Object> result : results) {
		            DcIndvCargo newCargo = new DcIndvCargo();
		            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
		                        cargoPopulator);
		            populator.execute();
		            resultList.add(newCargo);
		        }
		        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		        colrows=resultList.toArray(colrows);
		        return colrows;
	       }
	       catch (Exception e) {
	    	   throw new GenericRunTimeException(e.getMessage(), e);
	       }
	    }
	 
    public DcIndvCargo[] findbyVerifiedSSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String clause = " SSN = " + cargo.getSsn() + " AND SSN_VRF_CD IS NOT NULL AND GENDER_CD LIKE " + "'" + String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'" +
    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());
	    	map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (ParseException e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Finds individuals with a verified SSN in the current table and in its audit table.
     */
    public DcIndvCargo[] findByVerifiedSsn(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String whereClause = "(( SSN = " + cargo.getSsn() + ")) AND SSN_VRF_CD IS NOT NULL ";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		Collection<DcIndvCargo> coll = getAll(map);
    		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
    		Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		for (DomainObject dObj : coll1) {
    			coll.add((DcIndvCargo) (Object) dObj);
    		}
    		DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	 /**
	    * Function for retrieving individuals who need to be included in the NDNH send file
	    * @param rowId
	    * @param startAfterValue
	    * @param queryFromId
	    * @param queryToId
	    * @param pageSize
	    * @param asOfDate
	    * @return
	    * @throws GenericRunTimeException
	    */
	   public DcIndvCargo[] findIndividualsWhoNeedToBeInNDNHSendFile(int rowId, int pageSize,
			   long startAfterValue, long queryFromId, long queryToId ,Timestamp asOfDate)
	   throws GenericRunTimeException {
		   DcIndvCargo[] colrows = null;
		   try {
			    String sSQL = "SELECT * FROM DC_INDV WHERE INDV_ID IN " +
			    "(SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN " +
			    "(SELECT EDG_TRACE_ID " +
			    "FROM ED_ELIGIBILITY " +
			    "WHERE PROGRAM_CD = 'FS' " +
			    "AND CURRENT_ELIG_IND = 'A' " +
			    "AND DELETE_SW = 'N' " +
			    "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'),-1) " +
			    "AND LAST_DAY(ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'),-1)) " +
			    "AND (PAYMENT_BEG_DT = ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)+ ",'mm'), 0) " +
			    "  OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'), -1) " +
			    "AND PAYMENT_END_DT IS NULL)) " +
			    ") AND GROUP_IND in ('E', 'C')) ";

			    //Add the pagination criteria
			    StringBuffer finalSql = new StringBuffer(sSQL);
			    finalSql.append(" AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?  ORDER BY INDV_ID ");

			    List params =new ArrayList();
			    params.add(queryFromId);
			    params.add(queryToId);
			    params.add(startAfterValue);

			SQLCommand<DcIndvCargo> command = (SQLCommand) getSqlCommandForUpdate(finalSql.toString(), params, pageSize);
	        Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
	        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		    for (Map<String, Object> obj : results) {
		        DcIndvCargo theObject = new DcIndvCargo();
		        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		        populator.execute();
		        resultList.add(theObject);
		     }
		    colrows = new DcIndvCargo[resultList.size()];
		    colrows = resultList.toArray(colrows);
		    
		   }catch (Exception e) {
		     throw new GenericRunTimeException(e.getMessage(), e);
		   }
		   return colrows;
	   }
	   
	   
	   

}
