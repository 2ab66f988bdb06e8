/*
 * Finds wage-match records for a caseworker's search and reports the latest wage-match begin date.
 * Both methods run SQL against the inherited data source and turn each result row into a
 * VDcDlegCaseIndvCargo. The search method builds its WHERE clause and its list of bind values in
 * two separate passes over the same criteria map, so the order of '?' markers and the order of
 * values must stay in step. Every failure, including a missing criteria key, is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcDlegCaseIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcDlegCaseIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class VDcDlegCaseIndvDAO extends VDcDlegCaseIndvGenDAO
{
	/**
     * The method is used to retrieve the Disregard Earnings records based on the
     * various criteria.
     * @param maxRows
     * @param searchCriteria
     * @return VDcDlegCaseIndvCargo
     * @throws GenericRunTimeException in case of any exception
     */
	// Duplicates removed using 'Distinct' keyword in Query.
	public VDcDlegCaseIndvCargo[] findBySearchCriteria(int maxRows,  Map searchCriteria) throws GenericRunTimeException
	{		
		String sql = "";

		StringBuffer whereClause = null;
		HashMap returnDates = null;

		SimpleDateFormat sdf = null;
		Date date = null;
		Timestamp beginDt = null;
		Timestamp endDt = null;
		
		// The criteria map must hold non-null values for userId, caseNum, individualId, status,
		// year and quarter. An empty string turns a filter off, while a missing key throws
		// NullPointerException at toString, which the catch below wraps.
		try
		{
			//Select all individuals whose wage match records' case_num is the  case_num assigned to the employee
			// and assign_end_dt is not populated
			sql = "Select DISTINCT dci2.case_num, ddwm.indv_id, di2.last_name || ', ' || di2.first_name AS first_name, "+
					"di.last_name || ', ' || di.first_name AS last_name, ddwm.dleg_disposition_status_cd, ddwm.create_dt, "+
					"ddwm.disposition_dt, ddwm.wage_match_seq "+
					"FROM dc_dleg_wage_match ddwm, dc_case_individual dci2, dc_indv di, dc_head_of_household dhoh, dc_indv di2 ";

			// di is the wage-match individual, and dhoh with di2 give the head of household of
			// each case in dci2. In the select list the household head's "last, first" name comes
			// back as FIRST_NAME and the matched person's as LAST_NAME.
			whereClause = new StringBuffer();
			whereClause.append( "WHERE di.indv_id = ddwm.indv_id ");
			whereClause.append( "AND dhoh.case_num = dci2.case_num ");
			whereClause.append( "AND di2.indv_id = dhoh.indv_id ");
			// The tuple IN keeps a wage match only when that individual is an active member
			// (active_in_case_sw 'Y', no eff_end_dt) of a case that has an open assignment
			// (assign_end_dt null) in mo_employee_cases.
			whereClause.append("AND (ddwm.indv_id, dci2.case_num) IN( "+

									"Select dci.indv_id, dci.case_num from dc_case_individual dci WHERE case_num IN( "+
									"Select case_num FROM mo_employee_cases mec WHERE ");
			//Checks to see if the case is assigned to the worker that is performing an action on.
			if(!searchCriteria.get("userId").toString().equals(""))
			{
				// With a user id, only cases of the employee whose current record (eff_end_dt
				// null) matches the lower-cased id are kept; the trailing AND joins onto the
				// assign_end_dt test below.
				whereClause.append("mec.emp_id = ( select emp_id from mo_employees WHERE ");
				whereClause.append("user_id = lower(?) "); 
				whereClause.append("AND eff_end_dt IS NULL " );
				whereClause.append(") ");
				whereClause.append("AND ");
			}
			
			whereClause.append("mec.assign_end_dt IS NULL ");
			
			//Select all cases which are assigned to the employee and assign_end_dt is not populated 
			if(!searchCriteria.get("caseNum").toString().equals(""))
			{
				whereClause.append("AND ");
				whereClause.append("mec.case_num = ? ");	
			}
				// Closes the innermost case_num subquery; the parenthesis after eff_end_dt closes
				// the tuple IN.
				whereClause.append(") " );
				whereClause.append("AND " );
				whereClause.append("dci.active_in_case_sw = 'Y' ");
				whereClause.append("AND " );
				whereClause.append( "dci.eff_end_dt IS NULL ");
				whereClause.append( ") ");

			//Select the individuals matching each of the case numbers which are assigned to the employee and 
			//assign_end_dt is not populated
			if(!searchCriteria.get("individualId").toString().equals("")){
				whereClause.append("AND ");
				whereClause.append("ddwm.indv_id = ? ");	
			}
			//For the matching individuals, select dleg_disposition_status_cd() based on the status criteria entered by the user
			if(!searchCriteria.get("status").toString().equals("")){
				// Both branches bind the same value, a single space, so "Pending" keeps rows whose
				// code equals ' ' and any other non-empty status keeps rows whose code differs
				// from it.
				if(searchCriteria.get("status").toString().equalsIgnoreCase("Pending"))
				{
					whereClause = whereClause.append(" AND ddwm.dleg_disposition_status_cd = ?");
				}
				else
				{
					whereClause = whereClause.append(" AND ddwm.dleg_disposition_status_cd != ?");
				}
			}
			
			
			// The range clause depends only on year. Its two values are added later, from
			// returnDates when quarter is also given or for the whole year when it is not, so a
			// set year always supplies exactly two dates.
			if(!searchCriteria.get("year").toString().equals("")){
				whereClause = whereClause.append( "AND ddwm.begin_dt >= ? ");
				whereClause = whereClause.append( "AND ddwm.end_dt <= ? ");
			}
			
			// Values follow the placeholder order: userId, caseNum, individualId, status, begin,
			// end. E.g. userId "abc", caseNum "", individualId "55", status "Pending", year
			// "2020", quarter "" gives ["abc", "55", " ", start of 2020, end of 2020].
			List<Object> parms = new ArrayList<Object>();
			
			if(!searchCriteria.get("userId").toString().equals(""))
			{
				parms.add(searchCriteria.get("userId").toString());
			}	
			
			if(!searchCriteria.get("caseNum").toString().equals(""))
			{
				parms.add(searchCriteria.get("caseNum").toString());
			}
			
			if(!searchCriteria.get("individualId").toString().equals(""))
			{
				parms.add(searchCriteria.get("individualId").toString());
			}
			
			if(!searchCriteria.get("status").toString().equals(""))
			{
				parms.add(" ");
			}
			if(!searchCriteria.get("quarter").toString().equals("")
					&& !searchCriteria.get("year").toString().equals(""))
			{
				// returnDates must be a HashMap whose BEGIN_DATE and END_DATE values print in the
				// pattern below; otherwise the cast or parse fails and the catch wraps it.
				returnDates = (HashMap)searchCriteria.get("returnDates");
				sdf = new SimpleDateFormat ("yyyy-MM-dd hh:mm:ss.SSS");
				date = sdf.parse(returnDates.get("BEGIN_DATE").toString());				
				beginDt =  new Timestamp(date.getTime());
				parms.add(beginDt);
				
				date = sdf.parse(returnDates.get("END_DATE").toString());				
				endDt =  new Timestamp(date.getTime());
				parms.add(endDt);
				
			}
            if( (searchCriteria.get("quarter").toString().equals(""))&&
            		(!searchCriteria.get("year").toString().equals("")))
			{
				// No quarter given: search the whole calendar year.
                sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
                // E.g. year "2020" gives the start string "2020-01-01 00:00:00.0" here and the end
                // string "2020-12-31 23:59:59.9" below.
                date =  sdf.parse(searchCriteria.get("year").toString()+"-01-01 00:00:00.0");
                beginDt = new Timestamp(date.getTime());
                parms.add(beginDt);
                
                date =  sdf.parse(searchCriteria.get("year").toString()+"-12-31 23:59:59.9");
                endDt = new Timestamp(date.getTime());
                parms.add(endDt);   				
			}
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			// The WHERE text is appended straight after the FROM list; each returned row is a map
			// keyed by column name.
			SQLCommand command =  helper.getSqlCommandForUpdate(getDataSource(), sql + whereClause.toString() , parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcDlegCaseIndvCargo> resultList = new ArrayList<VDcDlegCaseIndvCargo>();
			// One populator with CargoPropertyMapper serves all rows, and ObjectPopulator copies
			// each row map into a fresh cargo. An empty result gives an empty array, not null.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results)
			{
				VDcDlegCaseIndvCargo newCargo = new VDcDlegCaseIndvCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			VDcDlegCaseIndvCargo[] colrows = new VDcDlegCaseIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
    }
	
	public VDcDlegCaseIndvCargo[] findByMaxBeginDt(int maxRows) throws GenericRunTimeException
    {	
		
		VDcDlegCaseIndvCargo[] colrows = null;
		
		String sql = "";
		
		try
		{
			// MAX without GROUP BY always yields one row, so the array holds one cargo; on an
			// empty table that cargo's beginDt is null.
			sql = "SELECT MAX (BEGIN_DT) AS BEGIN_DT FROM DC_DLEG_WAGE_MATCH";
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command = helper.getSqlCommand(getDataSource(), sql);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcDlegCaseIndvCargo> resultList = new ArrayList<VDcDlegCaseIndvCargo>();
			
			for(Map<String, Object> result : results)
			{
				VDcDlegCaseIndvCargo newCargo = new VDcDlegCaseIndvCargo();

				newCargo.setBeginDt((Timestamp)result.get("BEGIN_DT"));
				resultList.add(newCargo);
			}
			
			colrows = new VDcDlegCaseIndvCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return colrows;
    }
}
