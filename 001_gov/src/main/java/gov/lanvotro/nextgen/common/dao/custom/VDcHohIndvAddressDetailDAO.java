/*
 * Queries the V_DC_HOH_INDV_ADDRESS_DETAIL view and returns its rows as
 * VDcHohIndvAddressDetailCargo arrays. Most finders either put a where-clause string under the
 * "READY_WHERE_CLAUSE" key and pass it to the inherited getAll through getReturnCargo, or pass a
 * clause and a bind array to findWhere. findByEmpCaseStatus instead builds a full SELECT itself,
 * runs it with SQLCommand and maps each result row into a new cargo. inList turns a "','"-joined
 * code string into "?" placeholders and appends the codes to the caller's bind list, so
 * placeholders and values stay in the same order. Every public finder wraps any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcHohIndvAddressDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcHohIndvAddressDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom methods for VDcHohIndvAddressDetail
 * 
 * @see VDcHohIndvAddressDetailGenDAO
 */
public class VDcHohIndvAddressDetailDAO extends VDcHohIndvAddressDetailGenDAO 
{
	/**
	 * Runs getAll with the given criteria map and returns all rows as an array.
	 */
	private VDcHohIndvAddressDetailCargo[] getReturnCargo( Map<String, Object> map)
			throws Exception
	{
		Collection<VDcHohIndvAddressDetailCargo> coll = getAll(map);
		// The array is sized from the collection and filled in iteration order, so an empty result
		// gives a zero-length array rather than null.
		VDcHohIndvAddressDetailCargo[] colrows = new VDcHohIndvAddressDetailCargo[coll.size()];
		coll.toArray(colrows);
			
		return colrows;
	}  

	/**
	 * Builds the placeholder list for an IN clause from a code value, where several
	 * codes may be separated by "','", and adds each code to the bind values.
	 */
	private static String inList(String value, List<Object> parms)
	{
		// A limit of -1 keeps trailing empty pieces. For example, "AC','PE" gives two codes and
		// "?,?", while "AC','" gives "AC" and an empty code. An empty input yields one empty code
		// and a single "?".
		String[] codes = value.split("','", -1);
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < codes.length; i++)
		{
			if (i > 0)
				placeholders.append(",");
			placeholders.append("?");
			// Values are appended to a list that may already hold earlier binds, so callers must
			// call inList in the same order the clauses appear in the SQL.
			parms.add(codes[i]);
		}
		return placeholders.toString();
	}


	/**
	 * Returns the primary-address rows for cases currently assigned to empId, narrowed by the
	 * status, mode and action codes in cargo. When the status is PE and flag is not 1, it also
	 * adds the employee's active applications in the cargo's office.
	 */
	public VDcHohIndvAddressDetailCargo[] findByEmpCaseStatus(int maxRows,
			VDcHohIndvAddressDetailCargo cargo, String userId, long empId, long flag)
			throws GenericRunTimeException
	{
		try
		{
		
			StringBuffer query1 = new StringBuffer(
								" SELECT DISTINCT A.T1_CASE_NUM,  NULL APP_NUM,"
								+" A.FIRST_NAME, A.LAST_NAME,"
								+" A.DOB_DT,  A.GENDER_CD,  A.SUFX_NAME,"
								+" A.APP_RECVD_DT APP_RECVD_DT,"
								+" A.CASE_CLOSED_DT,  A.CASE_STATUS_CD,"
								+" A.ADDR_ST_NUM,  A.ADDR_ST_NM,  A.ADDR_CITY,  A.ADDR_ZIP5,"                         
			                    + " A.ADDR_ST_NUM_FRAC, A.ADDR_ST_DIR_CD, A.ADDR_ST_TYPE_CD,"
			                    + " A.ADDR_DWELLING_TYPE_CD, A.ADDR_APT_NUM, A.ADDR_LINE"                         
			                    + " FROM V_DC_HOH_INDV_ADDRESS_DETAIL A"							
			                    + " WHERE A.T1_CASE_NUM in"
			                    + " (select distinct case_num from mo_employee_Cases where emp_id = ? and assign_end_dt is null and assign_begin_dt <= cast(CURRENT_TIMESTAMP as DATE))"
			                    + " AND A.HOH_END_DT  IS NULL" 
			                    + " AND A.EFF_END_DT IS NULL" 
			                    + " AND A.ADDR_TYPE_CD='PA'");

			List<Object> parms = new ArrayList<Object>();

			// empId is bound first because the first "?" is the one inside the mo_employee_Cases
			// subquery.
			parms.add(empId);

			// Denied or terminated cases (DN, TN) are kept only if they were closed within the
			// last month.
			query1.append(" AND ( A.CASE_STATUS_CD NOT IN ('DN','TN') OR (A.CASE_CLOSED_DT >=(current_timestamp + INTERVAL '-1' month)) ) ");
			
			// With flag 1, "PE" binds the status exactly, and "AP" only repeats the DN/TN
			// exclusion with no bind. In every other case, any non-empty status goes through
			// inList, so "AC','PE" becomes IN (?,?). This includes PE when flag is not 1.
			if (cargo.getCaseStatusCd() != null && flag == 1 && cargo.getCaseStatusCd().equalsIgnoreCase("PE")) {
				query1.append(" AND A.CASE_STATUS_CD = ?  ");
				parms.add(cargo.getCaseStatusCd());
			}
			
			else if(cargo.getCaseStatusCd() != null && flag == 1 && cargo.getCaseStatusCd().equalsIgnoreCase("AP"))
				query1.append(" AND A.CASE_STATUS_CD NOT IN ('DN','TN') ");
			
			else if (cargo.getCaseStatusCd() != null && !"".equals(cargo.getCaseStatusCd()))
				query1.append(" AND A.CASE_STATUS_CD IN (" + inList(cargo.getCaseStatusCd(), parms) + ")");


			// Mode and action codes are added after the status so that their bind values follow
			// the status values in parms.
			if(cargo.getCaseModeCd() != null && !"".equals(cargo.getCaseModeCd()))
				query1.append(" AND A.CASE_MODE_CD IN ("+inList(cargo.getCaseModeCd(), parms)+")");

		
			if (cargo.getUserActionCd() != null && !"".equals(cargo.getUserActionCd()))
			{
				query1.append(" AND A.USER_ACTION_CD IN (");
				query1.append(inList(cargo.getUserActionCd(), parms));
				query1.append(") ");
			}
			
			//If the SQL has to represent a case view with status = PE, then union the query..
			//with the select statement to query against AR_APP_ADDR
			
			if(cargo.getCaseStatusCd() != null && cargo.getCaseStatusCd().equalsIgnoreCase("PE") && !(flag == 1)) {
				query1.append(" UNION ALL ");
				// An application contributes its 'PA' address, or its 'MA' address only when it
				// has no 'PA' row. Only the head-of-household individual of an 'AC' application
				// assigned to the employee is selected.
				query1.append(" SELECT  DISTINCT X.Case_Num T1_CASE_NUM,  "
						   +" X.APP_NUM, "
						   +" D.First_Name, " 
						   +" D.Last_Name,"
						   +" D.DOB_DT,  "
						   +" D.GENDER_CD,  " 
						   +" D.SUFX_NAME," 
						   +" X.APP_RECVD_DT APP_RECVD_DT, "
						   +" null case_closed_dt, "
						   +" null CASE_STATUS_CD, "
						   +" Y.Addr_St_Num, "
						   +" Y.Addr_St_Nm, "
						   +" Y.Addr_City, "
						   +" Y.Addr_Zip5, "
			               +" Y.ADDR_ST_NUM_FRAC, Y.ADDR_ST_DIR_CD, Y.ADDR_ST_TYPE_CD,"
			               +" Y.ADDR_DWELLING_TYPE_CD, Y.ADDR_APT_NUM, Y.ADDR_LINE"
			               
						   +" FROM AR_APPLICATION_FOR_AID X "
						   +" INNER JOIN AR_APP_INDV Z ON Z.APP_NUM = X.APP_NUM" 
						   +" INNER JOIN AR_APP_ADDR Y ON Y.APP_NUM = X.APP_NUM"
						   +" INNER JOIN DC_INDV D ON D.INDV_ID = Z.INDV_ID" 
						   +" AND X.Application_Status_Cd IN ('AC')"
						   +" INNER JOIN MO_EMPLOYEE_APPS M ON M.APP_NUM = X.APP_NUM "
						   +" AND M.EMP_ID =  ? "
						   +" AND M.ASSIGN_END_DT IS NULL"
						   +" AND X.OFFICE_NUM = ? "
						   +" AND (Y.Addr_Type_Cd ='PA' "
						   +" OR (Y.Addr_Type_Cd='MA'"
						   +" AND NOT EXISTS"
						   +" ( SELECT 1 FROM AR_APP_ADDR Y "
						   +" WHERE Y.APP_NUM = X.APP_NUM"
						   +" AND Y.ADDR_TYPE_CD ='PA' ) ) )"
						   +" AND Z.Head_Of_Household_Sw='Y' ");
			}
		
					// bind values in the order of the placeholders: employee id, then office number
					if (cargo.getCaseStatusCd() != null && cargo.getCaseStatusCd().equalsIgnoreCase("PE") && !(flag == 1)) {
						// These two values must come after all status, mode and action binds,
						// because the union's two placeholders are the last ones in the SQL text.
						parms.add(empId);
						parms.add(Long.valueOf(cargo.getOfficeNum()));
					}
					
					// ORDER BY is appended after any union, so it sorts the combined rows. It uses
					// output column names that both SELECTs supply, with the first one returning
					// NULL for APP_NUM.
					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query1.toString() + 
							" ORDER BY APP_RECVD_DT,APP_NUM,T1_CASE_NUM"
					 ,parms);
					
					Collection<Map<String, Object>> results = command.execute();

					List<VDcHohIndvAddressDetailCargo> resultList = new ArrayList<VDcHohIndvAddressDetailCargo>();
					// One populator with a CargoPropertyMapper is shared by all rows. Each row
					// gets a fresh cargo and its own ObjectPopulator, which copies that row's
					// column values into it.
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String, Object> result : results) {
						VDcHohIndvAddressDetailCargo newCargo = new VDcHohIndvAddressDetailCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					VDcHohIndvAddressDetailCargo[] colrows = new VDcHohIndvAddressDetailCargo[resultList.size()];
					resultList.toArray(colrows);
					
					return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

    
    /**
     * Returns both the 'PA' and 'MA' address rows of the cargo's case, in the order getAll yields
     * them.
     */
    public VDcHohIndvAddressDetailCargo[] findEmpDetails(int maxRows, VDcHohIndvAddressDetailCargo cargo)
    		throws GenericRunTimeException
    {
    Map<String, Object> map = new HashMap<String, Object>();
    String sqlString;
    
		try 
		{
			// The case number is written straight into the clause text, and this
			// READY_WHERE_CLAUSE entry alone defines the filter for getAll.
			sqlString = "T1_CASE_NUM = " + cargo.getT1CaseNum() +
						" AND ADDR_TYPE_CD IN('PA','MA')";
						map.put("READY_WHERE_CLAUSE", sqlString);
						return getReturnCargo(map);	
		} 
		
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    	
    }
    
    /**
     * Finds the current head-of-household address rows of the given type for a case,
     * effective within the cargo's begin and end dates.
     * 
     * @param maxRows - not used
	 * @param cargo - input cargo to use
     */

    public VDcHohIndvAddressDetailCargo[] findByCaseNum(int maxRows, VDcHohIndvAddressDetailCargo cargo)
		throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try
       	{
        	// A row qualifies if it began on or before the cargo's begin date and ends on or after
        	// its end date, or has no end. This means it covers the whole requested period. The
        	// case number and both dates are inlined as text, and only the address type is bound.
        	String clause = new StringBuilder()
            	.append(" T1_CASE_NUM = ")
            	.append(cargo.getT1CaseNum())
            	.append(" AND (HOH_END_DT IS NULL) ")
            	.append(" AND ADDR_TYPE_CD = ?")
            	
            	.append(" AND EFF_BEGIN_DT <= ")
            	.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
            	.append(" AND (EFF_END_DT >= ")
            	.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
            	.append(" OR EFF_END_DT IS NULL)")
            	
            	.toString();
        	
        	map.put("READY_WHERE_CLAUSE", clause);
        	// This entry supplies the value for the "ADDR_TYPE_CD = ?" placeholder in the clause.
        	map.put("ADDR_TYPE_CD", cargo.getAddrTypeCd());
        	return getReturnCargo(map);

       	}
       	catch(Exception e)
       	{
        	throw new GenericRunTimeException(e.getMessage(), e);
       	}
    }
    
    /**
     * Returns the primary-address rows of cases currently assigned to empId, optionally narrowed
     * by status and mode codes. An empty string skips a filter.
     */
    public VDcHohIndvAddressDetailCargo[] findCaseStatisticForEmp(int maxRows, long empId, String status, String caseAction)
    	throws GenericRunTimeException
    {
    	StringBuilder whereClause=new StringBuilder();
    	List<Object> parms = new ArrayList<Object>();
    	
    	try
       	{
    		// empId is inlined as a number, while the status and mode codes are bound through
    		// parms in clause order.
    		whereClause.append("t1_case_num in (select distinct case_num from mo_employee_Cases where emp_id = ");
    		whereClause.append(empId);
    		whereClause.append(" and assign_end_dt is null and assign_begin_dt <= cast(CURRENT_TIMESTAMP as DATE))");
    		
    		// A null status is not skipped here: String.valueOf turns it into "null", which inList
    		// then binds as a code. The same applies to caseAction.
    		if(!"".equals(status)){
    			whereClause.append(" and case_status_cd in (");
    			whereClause.append(inList(String.valueOf(status), parms));
    			whereClause.append(")");
    		}
    		
    		if(!"".equals(caseAction)){
    			whereClause.append(" and case_mode_cd in (");
    			whereClause.append(inList(String.valueOf(caseAction), parms));
    			whereClause.append(")");
    		}
    		
    		whereClause.append(" and addr_type_cd = 'PA'");
    	
    		// The parms list becomes the bind array, so its order must match the "?" order: status
    		// codes first, then mode codes.
    		return findWhere(whereClause.toString(), parms.toArray());
    		
    	}catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
