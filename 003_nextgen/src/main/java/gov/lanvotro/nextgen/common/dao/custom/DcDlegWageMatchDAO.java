/*
 * Reads wage-match rows, alone or joined with case, office, employee and reference tables, for
 * searches, case-transfer batches, pending counts and county, unit, region, office and state
 * reports. Each finder builds a fixed SQL string with ? placeholders, binds its arguments in
 * placeholder order through an SQLCommand on a new ApplicationConnectionFactory, and either maps
 * each result row onto a new DcDlegWageMatchCargo or copies chosen columns into a HashMap row for
 * a report. Report finders turn disposition and county codes into descriptions through
 * FwReferenceTableManager. Only findBySearchCriteria goes through the inherited getAll, and every
 * finder rethrows CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDlegWageMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcDlegWageMatchDAO extends DcDlegWageMatchGenDAO
{
	/**
	 * Hands the criteria map to the inherited getAll and copies the returned collection into a
	 * typed array sized to it, so an empty result gives a zero-length array rather than null.
	 */
	private DcDlegWageMatchCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection coll = getAll(map);
        DcDlegWageMatchCargo[] colrows = new DcDlegWageMatchCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
	
    /**
     * Selects rows whose begin date is on or after the cargo's begin date and whose end date is on
     * or before its end date, optionally narrowed to one disposition status, by passing a
     * ready-made where clause to getAll.
     */
    public DcDlegWageMatchCargo[] findBySearchCriteria(int maxRows,
    		DcDlegWageMatchCargo cargo) throws GenericRunTimeException
    {
        // setup a map for ready clauses
        Map map = new HashMap();
        try
        {
            // Both date bounds are always written into the clause, so the cargo is expected to
            // carry a begin and an end date; DateFormatter turns each into an ANSI date literal
            // for the SQL text.
            String whereClause = "BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBeginDt()) + " AND " +
            "END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEndDt());
            Object statusCd = cargo.getDlegDispositionStatusCd();
            // A null status leaves the clause as a pure date-range filter; any non-null value,
            // even blank, adds an equality test.
            if (statusCd != null)
            {
                // Single quotes are doubled so a value such as O'K stays one string literal,
                // 'O''K', inside the SQL text.
                whereClause = whereClause + " AND DLEG_DISPOSITION_STATUS_CD = '" + String.valueOf(statusCd).replace("'", "''") + "'";
            }
            // getAll reads the clause from the READY_WHERE_CLAUSE key.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            // Every exception, checked or runtime, reaches the caller as a GenericRunTimeException
            // carrying the original as its cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Lists wage matches in a date range for individuals active on a case whose office has a
     * PA-type address in the given county, returning one cargo per grouped row with office name,
     * create date, status and recoupment amount.
     */
    public Object[] findByCounty(String county,DcDlegWageMatchCargo cargo) throws GenericRunTimeException
    {
        try{
            // The GROUP BY over every selected column (plus BEGIN_DT) collapses duplicates
            // produced by the five-way join, e.g. one individual on two active cases of the same
            // office.
            String sqlString = "SELECT ddwm.INDV_ID,  " +
                               "mo.office_name," +
                               "ddwm.CREATE_DT," +
                               "ddwm.DLEG_DISPOSITION_STATUS_CD," +
                               "ddwm.RECOUPMENT_AMT " +
                                "FROM dc_dleg_wage_match ddwm, dc_case_individual dci,dc_cases dc, mo_office_addresses moa, mo_offices mo " +
                                "WHERE ddwm.BEGIN_DT >= ? " +
                                " AND ddwm.END_DT <= ? " +
                                " AND dci.indv_id = ddwm.indv_id " +
                                "AND dci.eff_end_dt IS NULL " +
                                "AND dci.active_in_case_sw = 'Y' " +
                                "AND dc.case_num = dci.case_num " +
                                "AND moa.office_num = dc.office_num " +
                                "AND moa.addr_county_cd = ?  " +
                                "AND moa.address_type_cd = 'PA' " +
                                "AND mo.office_num = dc.office_num " +
                                "AND mo.eff_end_dt is null " +
                                "GROUP BY ddwm.indv_id, ddwm.BEGIN_DT, mo.office_name,ddwm.CREATE_DT,ddwm.DLEG_DISPOSITION_STATUS_CD,ddwm.RECOUPMENT_AMT";
            // Bind order must match the placeholders: begin date, end date, then county code.
            List parms = new ArrayList();
            parms.add(cargo.getBeginDt());
            parms.add(cargo.getEndDt());
            parms.add(county);
            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(), sqlString, parms);
            Collection results = command.execute();
            List resultList = new ArrayList();
            DcDlegWageMatchCargo newCargo;
            // One populator with a CargoPropertyMapper is built once and reused to copy each row
            // map's columns onto a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator iterator = results.iterator(); iterator.hasNext();)
            {
                Map map = (Map) iterator.next();
                newCargo = new DcDlegWageMatchCargo();
                ObjectPopulator populator = new ObjectPopulator(map, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcDlegWageMatchCargo[] colrows = new DcDlegWageMatchCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Builds one map per wage match for individuals active on cases currently assigned to
     * employees of the given office and unit, ordered by employee, with names, dates and a
     * described disposition status.
     */
    public List findUnitReportData(int maxRows, long officeNum, long unitNum, Timestamp beginDt,Timestamp endDt) throws GenericRunTimeException, Exception {
        try{
            // DISPOSITION_DT is formatted in SQL as zero-padded MMDDYYYY, e.g. month 3 and day 7
            // give "0307" followed by the four-digit year, and a null date becomes a single space;
            // the ec subquery groups open assignments so each case and employee pair joins once
            // however many assignment rows it has.
            String sqlString = "select w.wage_match_seq, " +
                    "i.indv_id, " +
                    "ci.case_num, " +
                    "i.first_name||' '||i.last_name INDV_NAME, " +
                    "w.DLEG_DISPOSITION_STATUS_CD, " +
                    "COALESCE(case when extract(month from w.DISPOSITION_DT) < 10 then '0' else '' end|| " +
                    "cast(extract(month from w.DISPOSITION_DT) as varchar(2))|| " +
                    "case when extract(day from w.DISPOSITION_DT) < 10 then '0' else '' end|| " +
                    "cast(extract(day from w.DISPOSITION_DT) as varchar(2))|| " +
                    "extract (year from w.DISPOSITION_DT)" +
                    ",' ') DISPOSITION_DT, " +
                    "i2.first_name||' '||i2.last_name CASE_NAME, " +
                    "e.emp_id, " +
                    "e.first_name||' '||e.last_name EMP_NAME, " +
                    "COALESCE(w.recoupment_amt,0) RECOUPMENT_AMT " +
                    "from dc_dleg_wage_match w, " +
                    "dc_indv i, " +
                    "dc_indv i2, " +
                    "dc_case_individual ci, " +
                    "mo_employees e, " +
                    "dc_head_of_household hh, " +
                    "(select case_num, emp_id, count(*) from mo_employee_cases where assign_end_dt is null group by case_num, emp_id) ec "+
                    "where e.PRI_OFFICE_NUM = ? " +
                    "and e.Unit_num = ? "+
                    "and trunc(w.begin_dt) >= trunc(cast (? as date)) "+
                    "and trunc(w.end_dt) <= trunc(cast (? as date)) " +
      				"and ci.eff_end_dt is null " +
		            "and e.eff_end_dt is null " +
                    "and ci.ACTIVE_IN_CASE_SW = 'Y' " +
                    "and hh.hoh_end_dt is null " +
                    "and i.indv_id = w.indv_id " +
                    "and i.indv_id = ci.indv_id " +
                    "and ci.case_num = ec.case_num " +
                    "and e.emp_id = ec.emp_id " +
                    "and ci.case_num = hh.case_num " +
                    "and i2.indv_id = hh.indv_id " +
                    "order by e.emp_id";

            // Placeholders are office number, unit number, begin date and end date, in that order;
            // the SQL truncates both sides so only the calendar day is compared.
            List parms = new ArrayList();
            parms.add(officeNum);
            parms.add(unitNum);
            parms.add(beginDt);
            parms.add(endDt);
            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(), sqlString, parms);
            Collection results = command.execute();
            Iterator it=results.iterator();
            ArrayList rows = new ArrayList();
            while (it.hasNext()) {
                Map rs=(Map)it.next();
                Map row = new HashMap();
                row.put("INDV_ID",rs.get("INDV_ID"));
                row.put("CASE_NUM",rs.get("CASE_NUM"));
                row.put("INDV_NAME",rs.get("INDV_NAME"));
                row.put("DLEG_DISPOSITION_STATUS_CD",rs.get("DLEG_DISPOSITION_STATUS_CD"));
                row.put("DISPOSITION_DT",rs.get("DISPOSITION_DT"));
                row.put("CASE_NAME",rs.get("CASE_NAME"));
                row.put("RECOUPMENT_AMT",rs.get("RECOUPMENT_AMT"));
                row.put("EMP_ID",rs.get("EMP_ID"));
                row.put("EMP_NAME",rs.get("EMP_NAME"));
                // A null status or a single space, which the queries treat as not yet
                // dispositioned, gets an empty description instead of a reference-table lookup.
                if (rs.get("DLEG_DISPOSITION_STATUS_CD") != null && !rs.get("DLEG_DISPOSITION_STATUS_CD").toString().equals(" ")) {
                    row.put("DLEG_DISPOSITION_STATUS", FwReferenceTableManager.getValueByColumn(true,"DLEGDISPOSITIONCODES", rs.get("DLEG_DISPOSITION_STATUS_CD").toString(),"Description"));
                } else {
                    row.put("DLEG_DISPOSITION_STATUS", "");
                }
                rows.add(row);
            }
            return rows;
        }
        catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Counts, per county, the distinct individual and office pairs with wage matches in the date
     * range, via the office's PA-type address, and returns county descriptions with those counts.
     */
    public List findStateReportData(int maxRows, Timestamp beginDt,Timestamp endDt) throws GenericRunTimeException, Exception {
        try{
            // The inner GROUP BY makes each individual count once per county and office however
            // many matches or cases they have; the outer query then counts those pairs per county,
            // and casting the code to decimal orders "2" before "10" rather than sorting as text.
            String sqlString = "select ADDR_COUNTY_CD, count(*) COUNT " +
            "from (select oa.ADDR_COUNTY_CD " +
            "from dc_dleg_wage_match w, dc_cases c, dc_case_individual ci, mo_office_addresses oa " +
            "where trunc(w.begin_dt) >= trunc(?) " +
            "and trunc(w.end_dt) <= trunc(?) " +
            "and ci.eff_end_dt is null " +
            "and ci.ACTIVE_IN_CASE_SW = 'Y' " +
            "and oa.ADDRESS_TYPE_CD = 'PA' " +
            "and ci.indv_id = w.indv_id " +
            "and ci.case_num = c.case_num " +
            "and c.office_num = oa.office_num " +
            "GROUP BY oa.addr_county_cd, w.indv_id, c.office_num) " +
            "group by addr_county_cd " +
            "order by cast(addr_county_cd as decimal(10,5))";

            List parms = new ArrayList();
            parms.add(beginDt);
            parms.add(endDt);
            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(), sqlString, parms);
            Collection results = command.execute();
            ArrayList rows=new ArrayList();
            Iterator it=results.iterator();
            while (it.hasNext()) {
                Map rs=(Map)it.next();
                Map row=new HashMap();
                // Each county code is replaced by its description, so the returned rows hold no
                // raw code.
                row.put("COUNTY",FwReferenceTableManager.getValueByColumn(true,"COUNTY", rs.get("ADDR_COUNTY_CD").toString(),"Description"));
                row.put("COUNT",rs.get("COUNT"));
                rows.add(row);
            }
            return rows;
        }
        catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Finds undispositioned wage matches whose case had an employee assignment end since the last
     * completed run of the given job, pairing the old employee with the case's current open
     * assignment in the same program.
     */
    public DcDlegWageMatchCargo[] findCaseTransfers(int maxRows, String jobId) throws GenericRunTimeException, Exception {
        try{
            // The lower bound is the latest end time of this job's runs with status EN, or
            // midnight today when none exists; ec must have ended by now and ec2 must still be
            // open, and DISTINCT drops repeats caused by several individuals on the same case.
            String sqlString = "select distinct W.WAGE_MATCH_SEQ AS WAGE_MATCH_SEQ, W.BEGIN_DT AS BEGIN_DT, W.END_DT AS END_DT, EC.EMP_ID AS OLD_EMP_ID, EC2.EMP_ID  NEW_EMP_ID, EC.CASE_NUM AS CASE_NUM " +
            	"from dc_dleg_wage_match w, mo_employee_cases ec, dc_case_individual ci, mo_employee_cases ec2 " +
            	"where ec.assign_end_dt >= (select COALESCE(max(end_time_dt),trunc(cast(CURRENT_TIMESTAMP AS DATE))) from fw_batch_run_control " +
            	 "where job_id = ? and status_cd = 'EN') " +
            	 "and ec.assign_end_dt <= cast(CURRENT_TIMESTAMP AS DATE) " +
            	 "and ec2.assign_end_dt is null " +
            	 "and w.DLEG_DISPOSITION_STATUS_CD = ' ' " +
            	 "and ci.eff_end_dt is null " +
            	 "and ec.case_num = ci.case_num " +
            	 "and w.indv_id = ci.indv_id " +
            	 "and ec.case_num = ec2.case_num " +
            	 "and ec.program_cd = ec2.program_cd";
            // The job id is the only bound parameter.
            List parms = new ArrayList();
            parms.add(jobId);
            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(), sqlString, parms);
            Collection results = command.execute();
            List resultList = new ArrayList();
            DcDlegWageMatchCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator iterator = results.iterator(); iterator.hasNext();)
            {
                Map map = (Map) iterator.next();
                newCargo = new DcDlegWageMatchCargo();
                ObjectPopulator populator = new ObjectPopulator(map, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcDlegWageMatchCargo[] colrows = new DcDlegWageMatchCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e){
                    throw new GenericRunTimeException(e.getMessage(),e);
        }
    } 
        
    /**
     * Counts undispositioned wage matches beginning on the given day for individuals active on
     * cases currently assigned to the employee; the single COUNT row is mapped onto one cargo.
     */
    public DcDlegWageMatchCargo[] findEmployeePendingCount(int maxRows, long empId, Timestamp beginDt) throws GenericRunTimeException, Exception {
        try{
            // COUNT(*) always yields exactly one row, so the returned array has one element,
            // holding zero when nothing matches.
            String sqlString = "select COUNT(*) COUNT " +
            "from dc_dleg_wage_match w, " +
            "dc_case_individual ci, " +
            "mo_employee_cases ec " +
            "where ec.emp_id = ? " +
            "and trunc(w.begin_dt) = trunc(?) " +
            "and w.indv_id = ci.indv_id "+
            "and ci.case_num = ec.case_num " +
            "and w.DLEG_DISPOSITION_STATUS_CD = ' ' " +
            "and ci.EFF_END_DT is null " +
            "and ci.ACTIVE_IN_CASE_SW = 'Y' " +
            "and ec.ASSIGN_END_DT is null";
            
            List parms = new ArrayList();
            parms.add(empId);
            parms.add(beginDt);
            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(), sqlString, parms);
            Collection results = command.execute();
            List resultList = new ArrayList();
            DcDlegWageMatchCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator iterator = results.iterator(); iterator.hasNext();)
            {
                Map map = (Map) iterator.next();
                newCargo = new DcDlegWageMatchCargo();
                ObjectPopulator populator = new ObjectPopulator(map, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcDlegWageMatchCargo[] colrows = new DcDlegWageMatchCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Builds one report map per grouped wage match in the region and date range, with office,
     * county, status, recoupment amount and create date turned into display values.
     */
    public List<?> findRegionReportData(int maxRows, String regionCd,Timestamp beginDt, Timestamp endDt)
                                 throws GenericRunTimeException, Exception {
          // The formatter renders CREATE_DT as MM/dd/yyyy text for each row; it is local to the
          // call.
          SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    	  try
	      {

	      	  	// Active flag and address type are bound as parameters rather than written as
	      	  	// literals, so the bind list supplies "Y" and "PA" in front of the region and
	      	  	// dates.
	      	  	String sqlString = "SELECT " +
	      	  					  "a.DLEG_DISPOSITION_STATUS_CD," +
	      	  					  "a.CREATE_DT, " +
	      	  					  "a.RECOUPMENT_AMT," +
	      	  					  "c.OFFICE_NUM," +
	      	  					  "c.REGION_CD," +
	      	  					  "d.ADDR_COUNTY_CD, " +
	      	  					  "a.indv_id " +	      	  					  
	      	  					  "FROM dc_dleg_wage_match a," +
	      	  					  "v_dc_case_individuals b, " +
	      	  					  "MO_OFFICES c, " +
	      	  					  "MO_OFFICE_ADDRESSES d " +
	      	  					  "WHERE a.INDV_ID = b.T2_INDV_ID " +
	      	  					  "AND b.EFF_END_DT is null " +
	      	  					  "AND b.ACTIVE_IN_CASE_SW = ? " +
	      	  					  "AND b.OFFICE_NUM = c.OFFICE_NUM " +
	      	  					  "AND c.REGION_CD = ? " +
	      	  					  "AND c.OFFICE_NUM = d.OFFICE_NUM " +
	      	  					  "AND d.ADDRESS_TYPE_CD = ? " +
	      	  					  "and c.EFF_END_DT is null " +
	      	  					  "AND trunc(a.begin_dt) >= trunc(?) " +
	      	  					  "AND trunc(a.end_dt) <= trunc(?) " +
	      	  					  "group by a.DLEG_DISPOSITION_STATUS_CD," +
				  					  "a.CREATE_DT, " +
				  					  "a.RECOUPMENT_AMT," +
				  					  "c.OFFICE_NUM," +
				  					  "c.REGION_CD," +
				  					  "d.ADDR_COUNTY_CD, " +
				  					  "a.indv_id";

	          // Bind order: active flag Y, region code, address type PA, begin date, end date.
	          List parms = new ArrayList();
	          parms.add("Y");
	          parms.add(regionCd);
              parms.add("PA");
              parms.add(beginDt);
	          parms.add(endDt);
	          SQLCommand command = new SQLCommand(
	              new ApplicationConnectionFactory(), sqlString, parms);
	          Collection results = command.execute();
	          Iterator it=results.iterator();
	          ArrayList rows = new ArrayList();
	          while(it.hasNext()){
	        	  
		          Map rs=(Map)it.next();
		          Map row = new HashMap();
		          row.put("OFFICE_NUM",rs.get("OFFICE_NUM"));
		          row.put("REGION_CD",rs.get("REGION_CD") );
		          row.put("ADDR_COUNTY_CD",rs.get("ADDR_COUNTY_CD") );
		          // Blank or null statuses set both the description and the code to empty strings,
		          // so callers never see the single-space code.
		          if(rs.get("DLEG_DISPOSITION_STATUS_CD") != null && !rs.get("DLEG_DISPOSITION_STATUS_CD").toString().equals(" ")) {
		        	  row.put("DLEG_DISPOSITION_STATUS", FwReferenceTableManager.getValueByColumn(true,"DLEGDISPOSITIONCODES", rs.get("DLEG_DISPOSITION_STATUS_CD").toString(),"Description"));
		        	  row.put("DLEG_DISPOSITION_STATUS_CD", rs.get("DLEG_DISPOSITION_STATUS_CD"));
		          } else {
		        	  row.put("DLEG_DISPOSITION_STATUS", "");
		        	  row.put("DLEG_DISPOSITION_STATUS_CD", "");
		          }
		          
		          // A blank or null county code yields an empty COUNTY_NAME; a code without a
		          // description falls back to the code with "No cnty name" appended, e.g. code 05
		          // gives "05No cnty name".
		          if(rs.get("ADDR_COUNTY_CD") != null && !rs.get("ADDR_COUNTY_CD").toString().equals(" ")){
		        	  String countyName=FwReferenceTableManager.getValueByColumn(true,"COUNTY", rs.get("ADDR_COUNTY_CD").toString(),"Description");
		        	  if(countyName!=null && countyName.trim().length()>0){		        		
			        	  row.put("COUNTY_NAME", countyName);		        		  
		        	   }
	        	      else{			        	      
		        	      row.put("COUNTY_NAME",rs.get("ADDR_COUNTY_CD")+"No cnty name");
		               }			        	  
		          }
		          else
		          {row.put("COUNTY_NAME","");}

		          // A missing or empty recoupment amount becomes the string "0"; other values keep
		          // their database type.
		          if(rs.get("RECOUPMENT_AMT") != null && !rs.get("RECOUPMENT_AMT").toString().equals("")) {
		        	  row.put("RECOUPMENT_AMT", rs.get("RECOUPMENT_AMT"));
		          } else{
		        	  row.put("RECOUPMENT_AMT", "0");
		          }
		          
		          // A null create date becomes an empty string instead of being passed to the
		          // formatter.
		          if(rs.get("CREATE_DT") != null)
		              row.put("CREATE_DT",sdf.format(rs.get("CREATE_DT")));	  
		          else
		        	  row.put("CREATE_DT","");
			
			  		  
		          rows.add(row);
		        }
		        return rows;

	     
	      }catch (CheckedApplicationException e)
	      {
	          throw new GenericRunTimeException(e.getMessage(),e);
	      }
	
    }

    /**
     * Builds one report map per grouped wage match for individuals active on cases currently
     * assigned to employees whose primary office is the given one, with unit, recoupment, status
     * and create date.
     */
    public List<?> findOfficeReportData(int maxRows,long officeNum,Timestamp beginDt, Timestamp endDt) throws GenericRunTimeException, Exception {
        try
        {
        	// COALESCE supplies '0' for a null recoupment amount in SQL, so no Java-side default
        	// is needed; grouping includes UNIT_NUM, so an individual worked by employees in two
        	// units yields a row per unit.
        	String sqlString = "SELECT a.INDV_ID," +
        					  "a.DLEG_DISPOSITION_STATUS_CD, " +
        					  "a.CREATE_DT," +
        					  "e.PRI_OFFICE_NUM," +
        					  "e.UNIT_NUM," +
        					  "COALESCE(a.recoupment_amt,'0') RECOUPMENT_AMT " +
        					  "FROM dc_dleg_wage_match a," +
        					  "v_dc_case_individuals b," +
        					  " mo_employees e, mo_employee_cases ec " +
        					  "WHERE a.INDV_ID = b.T2_INDV_ID " +
        					  "AND b.EFF_END_DT is null "+
        					  "AND ec.assign_end_dt is null "+
        					  "AND e.eff_end_dt is null "+
        					  "AND b.ACTIVE_IN_CASE_SW = ? "+
        					  "AND b.T1_CASE_NUM = ec.CASE_NUM "+
        					  "AND e.EMP_ID = ec.EMP_ID "+
        					  "AND e.PRI_OFFICE_NUM = ? "+
        					  "AND trunc(a.begin_dt) >= trunc(?) " +
        					  "AND trunc(a.end_dt) <= trunc(?) " +
        					  "group by a.INDV_ID," +
        					  "a.DLEG_DISPOSITION_STATUS_CD, " +
        					  "a.CREATE_DT," +
        					  "e.PRI_OFFICE_NUM," +
        					  "a.recoupment_amt," +
        					  "e.UNIT_NUM";
        	
          // Bind order: active flag Y, office number, begin date, end date.
          List parms = new ArrayList();
          parms.add("Y");
          parms.add(Long.valueOf(officeNum));
          parms.add( beginDt);
          parms.add(endDt);
          SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
          ArrayList rows = new ArrayList();
          SQLCommand command = new SQLCommand(
              new ApplicationConnectionFactory(), sqlString, parms);
          Collection results = command.execute();
          Iterator it=results.iterator();
          
          while(it.hasNext()){
              Map rs=(Map)it.next();
              Map row = new HashMap();
              // The office column is renamed from PRI_OFFICE_NUM to OFFICE_NUM so rows match the
              // key used by the region report.
              row.put("OFFICE_NUM",rs.get("PRI_OFFICE_NUM"));
              row.put("UNIT_NUM",rs.get("UNIT_NUM"));
              row.put("RECOUPMENT_AMT",rs.get("RECOUPMENT_AMT"));
              if(rs.get("DLEG_DISPOSITION_STATUS_CD") != null && !rs.get("DLEG_DISPOSITION_STATUS_CD").toString().equals(" ")) {
            	  row.put("DLEG_DISPOSITION_STATUS", FwReferenceTableManager.getValueByColumn(true,"DLEGDISPOSITIONCODES", rs.get("DLEG_DISPOSITION_STATUS_CD").toString(),"Description"));
            	  row.put("DLEG_DISPOSITION_STATUS_CD", rs.get("DLEG_DISPOSITION_STATUS_CD"));
              } else {
            	  row.put("DLEG_DISPOSITION_STATUS", "");
            	  row.put("DLEG_DISPOSITION_STATUS_CD", "");
              }
              // A null create date becomes an empty string, otherwise MM/dd/yyyy text.
              if(rs.get("CREATE_DT") != null)
            	  row.put("CREATE_DT",sdf.format(rs.get("CREATE_DT")));
              else
            	  row.put("CREATE_DT","");
              
              
              rows.add(row);
          }
          return rows;

        }catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}
