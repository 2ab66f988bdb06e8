/*
 * Reads current assignment rows for case managers and individuals and turns each result row into a
 * VWorcPersonAssignmentCargo. Five finders query V_WORC_PERSON_ASSIGNMENT with bound parameters
 * and end their WHERE with the shared condition from getClauseForCurrentRecord. That condition's
 * single placeholder must be filled last, with the last day of the month. Two progress finders
 * build joined queries over the assignment, referral and activity tables, with optional case and
 * individual filters. Every finder maps rows through ObjectPopulator with a CargoPropertyMapper,
 * copies them into an array sized to the results, and wraps any failure in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcPersonAssignmentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, which supplies getAll and getDataSource used below.
 */
public class VWorcPersonAssignmentDAO extends VWorcPersonAssignmentGenDAO
{
	/**
	 * Column name in V_WORC_PERSON_ASSIGNMENT that holds the worker key; the finders filter on the
	 * same column by its literal name.
	 */
	private static final String COL_WORKER_ID = "CASE_MANAGER_ID";
	private static final String COL_INDV_ID = "INDV_ID";
	/**
	 * Delegates to the generated DAO constructor, so any setup done there applies here too.
	 */
	public VWorcPersonAssignmentDAO() {
		super();
	}

	
	
	/**
	 * Matches on case manager, case number and individual id together, all three required and
	 * bound as given, so a zero in any of them matches only rows holding zero in that column;
	 * returns an empty array when nothing is current.
	 */
	public VWorcPersonAssignmentCargo[] findPersonAssignmentsByCaseWorker(
			int maxRows, VWorcPersonAssignmentCargo cargo)
			throws GenericRunTimeException {
		VWorcPersonAssignmentCargo[] colrows = null;
        Map<String, Object> namedParams = new HashMap<String, Object>();
		try {
	        ArrayList<Object> params = new ArrayList<Object>();
			// Each column is aliased to its name without underscores, and these aliases become the
			// keys of the row maps handed to the populator; renaming an alias changes which cargo
			// property the value reaches.
			StringBuffer sqlString = new StringBuffer(
				    "select" +
				    "  CASE_MANAGER_ID AS CASEMANAGERID, ASSIGN_BEG_DT AS ASSIGNBEGDT, ASSIGN_END_DT AS ASSIGNENDDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, " +
						"ENROLLMENT_START_DATE AS ENROLLMENTSTARTDATE, ENRROLL_END_DATE AS ENRROLLENDDATE, REFERRED_TO_CD AS REFERREDTOCD, " +
						"MO_EMP_FIRST_NAME AS MOEMPFIRSTNAME, MO_EMP_MID_NAME AS MOEMPMIDNAME, MO_EMP_LAST_NAME AS MOEMPLASTNAME, " +
						"EMPLOYEE_BEGIN_DT AS EMPLOYEEBEGINDT, EMPLOYEE_END_DT AS EMPLOYEEENDDT, EMP_USER_ID AS EMPUSERID, " +
						"DC_FIRST_NAME AS DCFIRSTNAME, DC_MID_NAME AS DCMIDNAME, DC_LAST_NAME AS DCLASTNAME, DOB_DT AS DOBDT, " +
						"GENDER_CD AS GENDERCD, ACTIVITY_CD AS ACTIVITYCD, ACTIVITY_VERIFICATION_CD AS ACTIVITYVERIFICATIONCD, " +
						"COMBINED_HRS AS COMBINEDHRS, ENROLLMENT_MONTH AS ENROLLMENTMONTH, " +
						"MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_TYPE AS ACTIVITYTYPE " +
				    "from V_WORC_PERSON_ASSIGNMENT WHERE CASE_MANAGER_ID = ? AND CASE_NUM = ? AND INDV_ID = ? "+
				    " AND  " + getClauseForCurrentRecord()
				    );
	    
	        // Parameter order must follow placeholder order: the three key values fill the
	        // explicit placeholders, and the date added next fills the one inside
	        // getClauseForCurrentRecord, which sits at the end of the SQL.
	        params.add(cargo.getCaseManagerId());
	        params.add(cargo.getCaseNum());
	        params.add(cargo.getIndvId());
	        // The date is the value WcUtil.getLastDayOfMonth returns, formatted for a WHERE
	        // clause; the clause casts it to DATE and keeps rows whose truncated ENROLLMENT_MONTH
	        // is on or before it, so a row enrolled earlier in that month passes and one in the
	        // following month does not.
	        params.add (DateFormatter.getDateForWhereNoCast(WcUtil.getLastDayOfMonth() ));

	        // Gets its connection through ApplicationConnectionFactory, whereas the two progress
	        // finders use this DAO's data source via DAOSqlHelper.
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
	                sqlString.toString(), params);
	        // Each element is one result row as a map from column alias to value.
	        Collection<Map<String, Object>> results1 = command.execute();
	        
	        List<VWorcPersonAssignmentCargo> resultList1 = new ArrayList<VWorcPersonAssignmentCargo>();
	        // One populator, with its mapper set before the loop, is reused for every row; only
	        // the cargo object is new per row.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
	        for ( Map<String, Object> result : results1 ) {
	            VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
	            // A fresh cargo per row keeps rows from overwriting each other's properties; the
	            // populator copies the map's values onto it.
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList1.add(newCargo);
	        }
	        // Sized to the row count, so zero rows give an empty array rather than null; null is
	        // never returned because the catch block always throws.
	        colrows = new VWorcPersonAssignmentCargo[resultList1.size()];
	        resultList1.toArray(colrows);
	     } catch (Exception e) {
	             // Any failure, including ParseException declared by getClauseForCurrentRecord and
	             // errors from the populator, is logged and rethrown as GenericRunTimeException
	             // with the original as cause.
	             Debug.println(e, "VWorcPersonAssignmentDAO:findPersonAssignmentsByCaseWorker: exception encountered");
	             throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    
		return colrows;
	}

    /**
     * Gets the collection, converts it to a
     * VWorcPersonAssignmentCargo array, and returns the array
     */
    private VWorcPersonAssignmentCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        // getAll from the generated DAO runs the lookup for the given criteria map; the collection
        // is then copied into an array of exactly its size.
        Collection<VWorcPersonAssignmentCargo> coll = getAll(map);
        VWorcPersonAssignmentCargo[] colrows = new VWorcPersonAssignmentCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

	/**
	 * Joins wc_assignment to dc_worc_referral on the referral sequence number, then to
	 * wc_activity_assignment on individual id, keeping only activity assignments whose begin date
	 * is today or earlier. The case manager filter always applies; case number and individual id
	 * filter only when non-zero.
	 */
	public VWorcPersonAssignmentCargo[] findParticipationActivityProgress(
			int maxRows, VWorcPersonAssignmentCargo cargo)
			throws GenericRunTimeException {
				VWorcPersonAssignmentCargo[] colrows = null;
				try {
  								
					StringBuffer clause = new StringBuffer();
					// Columns are selected without aliases, so the row map keys are the database
					// column labels rather than the underscore-free aliases used by the view
					// queries.
					clause.append
					(" SELECT a.case_manager_id, b.indv_id, b.case_num," +  
					 "g.activity_cd ,g.monthly_negotiated_hrs" +  
					" FROM wc_assignment a" +  
					" INNER JOIN dc_worc_referral b" +  
					" ON a.worc_referral_seq_num = b.worc_referral_seq_num" +  
					" INNER JOIN wc_activity_assignment g"+
					" ON b.indv_id = g.indv_id  and  cast(CURRENT_TIMESTAMP AS DATE) >=g.activity_begin_dt");
					
					// The case manager id is written into the SQL text, so this query needs no
					// parameter list.
					clause.append(" and a.case_manager_id = "+cargo.getCaseManagerId());
					// Zero means no filter: with case number 0 and individual id 5, only " and
					// b.indv_id =5" is appended after the case manager condition.
					if(cargo.getCaseNum()!=0)  clause.append(" and b.case_num  ="+cargo.getCaseNum());
					if(cargo.getIndvId()!=0) clause.append(" and b.indv_id  ="+cargo.getIndvId());
					// Sorting by individual id keeps each person's activity rows next to each
					// other in the returned array.
					clause.append(
							 " order by b.indv_id");
									
					String newClause = clause.toString();
					ArrayList<VWorcPersonAssignmentCargo> v = new ArrayList<VWorcPersonAssignmentCargo>();
					DAOSqlHelper daoHelper = new DAOSqlHelper();

					
					
					// DAOSqlHelper builds the command from this DAO's data source and the finished
					// SQL string alone, with no bound values.
					SQLCommand command = daoHelper.getSqlCommand(this.getDataSource(), newClause);
					// The cast assumes execute returns an ArrayList; a ClassCastException here
					// would be caught below and wrapped like any other failure.
					ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String,Object> result : results){
						VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						v.add(newCargo);
					}
						
					colrows = new VWorcPersonAssignmentCargo[v.size()];
					v.toArray(colrows);
				} catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }
				return colrows;
			}


	


	/**
	 * Like the activity progress query, but it also joins wc_recon_part_hrs so each row carries
	 * reported hours for one enrollment month, and it keeps only the previous calendar month
	 * relative to today.
	 */
	public VWorcPersonAssignmentCargo[] findParticipationWorkHourProgress(
			int maxRows, VWorcPersonAssignmentCargo cargo)
			throws GenericRunTimeException {
				VWorcPersonAssignmentCargo[] colrows = null;
				try {
  								
					StringBuffer clause = new StringBuffer();
					// COMBINED_HRS adds completed, excused and federal holiday hours, for example
					// 60 + 8 + 4 = 72; in SQL a NULL in any of the three makes the sum NULL. The
					// activity join also requires matching activity codes, so the hours pair with
					// the negotiated hours for the same activity. For the month filter: if today
					// falls in month M, ADD_MONTHS(-1) lands in month M-1 and TRUNC(..., 'MM')
					// gives its first day, which must equal the truncated enrollment_month.
					clause.append
					(" SELECT a.case_manager_id, b.indv_id, b.case_num, b.enrollment_start_date, b.enrroll_end_date, b.referred_to_cd," +  
					"f.activity_cd, f.activity_verification_cd, f.completed_hours + f.excused_hours + f.fed_holiday_hours \"COMBINED_HRS\" ,  f.enrollment_month, g.monthly_negotiated_hrs " +
					" FROM wc_assignment a" +  
					" INNER JOIN dc_worc_referral b " +  
					" ON a.worc_referral_seq_num = b.worc_referral_seq_num " +  
					" INNER JOIN wc_recon_part_hrs f" +  
					" ON b.indv_id = f.indv_id " +
					" INNER JOIN wc_activity_assignment g "+ 
					" ON b.indv_id = g.indv_id AND f.activity_cd = g.activity_cd " +
					" WHERE TRUNC(f.enrollment_month, 'MM') = TRUNC(ADD_MONTHS(cast(CURRENT_TIMESTAMP AS DATE), -1), 'MM') ");
					
					// Same filter rules as the activity query: case manager always, case number
					// and individual id only when non-zero.
					clause.append(" and a.case_manager_id = "+cargo.getCaseManagerId());
					if(cargo.getCaseNum()!=0)  clause.append(" and b.case_num  ="+cargo.getCaseNum());
					if(cargo.getIndvId()!=0) clause.append(" and b.indv_id  ="+cargo.getIndvId());
					clause.append(
							 " order by b.indv_id");
									
					String newClause = clause.toString();
					ArrayList<VWorcPersonAssignmentCargo> v = new ArrayList<VWorcPersonAssignmentCargo>();
					DAOSqlHelper daoHelper = new DAOSqlHelper();

					
					
					SQLCommand command = daoHelper.getSqlCommand(this.getDataSource(), newClause);
					// Rows come back ordered by individual id and are mapped one cargo per row, in
					// that order.
					ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String,Object> result : results){
						VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						v.add(newCargo);
					}
						
					colrows = new VWorcPersonAssignmentCargo[v.size()];
					v.toArray(colrows);
				} catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e); }
				return colrows;
			}

	// ** * Use this method for retrieving the Assignments for a Case Manager
	public VWorcPersonAssignmentCargo[] findByWorker(int maxRow, long workerId)throws GenericRunTimeException{
		VWorcPersonAssignmentCargo[] colrows = null;
        Map<String, Object> namedParams = new HashMap<String, Object>();
        
		try {
	        ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer(
				    "select" +
				    "  CASE_MANAGER_ID AS CASEMANAGERID, ASSIGN_BEG_DT AS ASSIGNBEGDT, ASSIGN_END_DT AS ASSIGNENDDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, " +
						"ENROLLMENT_START_DATE AS ENROLLMENTSTARTDATE, ENRROLL_END_DATE AS ENRROLLENDDATE, REFERRED_TO_CD AS REFERREDTOCD, " +
						"MO_EMP_FIRST_NAME AS MOEMPFIRSTNAME, MO_EMP_MID_NAME AS MOEMPMIDNAME, MO_EMP_LAST_NAME AS MOEMPLASTNAME, " +
						"EMPLOYEE_BEGIN_DT AS EMPLOYEEBEGINDT, EMPLOYEE_END_DT AS EMPLOYEEENDDT, EMP_USER_ID AS EMPUSERID, " +
						"DC_FIRST_NAME AS DCFIRSTNAME, DC_MID_NAME AS DCMIDNAME, DC_LAST_NAME AS DCLASTNAME, DOB_DT AS DOBDT, " +
						"GENDER_CD AS GENDERCD, ACTIVITY_CD AS ACTIVITYCD, ACTIVITY_VERIFICATION_CD AS ACTIVITYVERIFICATIONCD, " +
						"COMBINED_HRS AS COMBINEDHRS, ENROLLMENT_MONTH AS ENROLLMENTMONTH, " +
						"MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_TYPE AS ACTIVITYTYPE " +
				    "from V_WORC_PERSON_ASSIGNMENT WHERE CASE_MANAGER_ID = ?"+
				    " AND  " + getClauseForCurrentRecord()
				    );

	        // Bound as a long to the CASE_MANAGER_ID placeholder, which precedes the date
	        // placeholder in the SQL.
	        params.add(workerId);
	        params.add (DateFormatter.getDateForWhereNoCast(WcUtil.getLastDayOfMonth() ));
	        
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
	                sqlString.toString(), params);
	        
	        Collection<Map<String, Object>> results1 = command.execute();
	        
	        List<VWorcPersonAssignmentCargo> resultList1 = new ArrayList<VWorcPersonAssignmentCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
	        for ( Map<String, Object> result : results1 ) {
	            VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList1.add(newCargo);
	        }
	        colrows = new VWorcPersonAssignmentCargo[resultList1.size()];
	        resultList1.toArray(colrows);
	     } catch (Exception e) {
	             throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    
		return colrows;
	} // *** * Use this method for retrieving the Assignments for a specific Indv ID
	/**
	 * Matches only on individual id, returning that person's current assignments across every case
	 * manager.
	 */
	public VWorcPersonAssignmentCargo[] findByIndv(int maxRow, long indvId)throws GenericRunTimeException{
		VWorcPersonAssignmentCargo[] colrows = null;
        Map<String, Object> namedParams = new HashMap<String, Object>();
        
		try {
	        ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer(
				    "select" +
				    "  CASE_MANAGER_ID AS CASEMANAGERID, ASSIGN_BEG_DT AS ASSIGNBEGDT, ASSIGN_END_DT AS ASSIGNENDDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, " +
						"ENROLLMENT_START_DATE AS ENROLLMENTSTARTDATE, ENRROLL_END_DATE AS ENRROLLENDDATE, REFERRED_TO_CD AS REFERREDTOCD, " +
						"MO_EMP_FIRST_NAME AS MOEMPFIRSTNAME, MO_EMP_MID_NAME AS MOEMPMIDNAME, MO_EMP_LAST_NAME AS MOEMPLASTNAME, " +
						"EMPLOYEE_BEGIN_DT AS EMPLOYEEBEGINDT, EMPLOYEE_END_DT AS EMPLOYEEENDDT, EMP_USER_ID AS EMPUSERID, " +
						"DC_FIRST_NAME AS DCFIRSTNAME, DC_MID_NAME AS DCMIDNAME, DC_LAST_NAME AS DCLASTNAME, DOB_DT AS DOBDT, " +
						"GENDER_CD AS GENDERCD, ACTIVITY_CD AS ACTIVITYCD, ACTIVITY_VERIFICATION_CD AS ACTIVITYVERIFICATIONCD, " +
						"COMBINED_HRS AS COMBINEDHRS, ENROLLMENT_MONTH AS ENROLLMENTMONTH, " +
						"MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_TYPE AS ACTIVITYTYPE " +
				    "from V_WORC_PERSON_ASSIGNMENT WHERE INDV_ID = ?"+
				    " AND  " + getClauseForCurrentRecord()
				    );

	        // Individual id first, date second, following placeholder order.
	        params.add(indvId);
	        params.add (DateFormatter.getDateForWhereNoCast(WcUtil.getLastDayOfMonth() ));

	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
	                sqlString.toString(), params);
	        
	        Collection<Map<String, Object>> results1 = command.execute();
	        
	        List<VWorcPersonAssignmentCargo> resultList1 = new ArrayList<VWorcPersonAssignmentCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
	        for ( Map<String, Object> result : results1 ) {
	            VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList1.add(newCargo);
	        }
	        colrows = new VWorcPersonAssignmentCargo[resultList1.size()];
	        resultList1.toArray(colrows);
	     } catch (Exception e) {
	             throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    
		return colrows;
	} // *** * Use this method for retrieving the Assignments for an Indv ID referred to a specific site
	/**
	 * Narrows the individual's current assignments to one REFERRED_TO_CD value; three parameters
	 * are bound in placeholder order.
	 */
	public VWorcPersonAssignmentCargo[] findByIndvReferredTo(int maxRow, long indvId, String referredToCd)throws GenericRunTimeException{
		VWorcPersonAssignmentCargo[] colrows = null;
        Map<String, Object> namedParams = new HashMap<String, Object>();
        
		try {
	        ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer(
				    "select" +
				    "  CASE_MANAGER_ID AS CASEMANAGERID, ASSIGN_BEG_DT AS ASSIGNBEGDT, ASSIGN_END_DT AS ASSIGNENDDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, " +
						"ENROLLMENT_START_DATE AS ENROLLMENTSTARTDATE, ENRROLL_END_DATE AS ENRROLLENDDATE, REFERRED_TO_CD AS REFERREDTOCD, " +
						"MO_EMP_FIRST_NAME AS MOEMPFIRSTNAME, MO_EMP_MID_NAME AS MOEMPMIDNAME, MO_EMP_LAST_NAME AS MOEMPLASTNAME, " +
						"EMPLOYEE_BEGIN_DT AS EMPLOYEEBEGINDT, EMPLOYEE_END_DT AS EMPLOYEEENDDT, EMP_USER_ID AS EMPUSERID, " +
						"DC_FIRST_NAME AS DCFIRSTNAME, DC_MID_NAME AS DCMIDNAME, DC_LAST_NAME AS DCLASTNAME, DOB_DT AS DOBDT, " +
						"GENDER_CD AS GENDERCD, ACTIVITY_CD AS ACTIVITYCD, ACTIVITY_VERIFICATION_CD AS ACTIVITYVERIFICATIONCD, " +
						"COMBINED_HRS AS COMBINEDHRS, ENROLLMENT_MONTH AS ENROLLMENTMONTH, " +
						"MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_TYPE AS ACTIVITYTYPE " +
				    "from V_WORC_PERSON_ASSIGNMENT WHERE INDV_ID = ? AND REFERRED_TO_CD = ?"+
				    " AND  " + getClauseForCurrentRecord()
				    );

	        params.add(indvId);
	        // The referral code is bound as a String and compared for an exact match.
	        params.add(referredToCd);
	        params.add (DateFormatter.getDateForWhereNoCast(WcUtil.getLastDayOfMonth() ));

	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
	                sqlString.toString(), params);
	        
	        Collection<Map<String, Object>> results1 = command.execute();
	        
	        List<VWorcPersonAssignmentCargo> resultList1 = new ArrayList<VWorcPersonAssignmentCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
	        for ( Map<String, Object> result : results1 ) {
	            VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList1.add(newCargo);
	        }
	        colrows = new VWorcPersonAssignmentCargo[resultList1.size()];
	        resultList1.toArray(colrows);
	     } catch (Exception e) {
	             // Logs with the message first and the exception second before wrapping and
	             // rethrowing.
	             Debug.println("Exception on VWorcPersonAssignmentDAO.findByIndvReferredTo", e);             


	             throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    
		return colrows;
	} // *** * Use this method for retrieving the Assignments for a list of worker ids
	/**
	 * Takes worker ids as one comma-separated string and builds an IN list with one placeholder
	 * per piece; "10,20,30" becomes "IN (?,?,?)" with "10", "20" and "30" bound as Strings. A null
	 * list throws NullPointerException, which is wrapped like any other failure.
	 */
	public VWorcPersonAssignmentCargo[] findForWorkers(int maxRow, String workerIdList)throws GenericRunTimeException{
		VWorcPersonAssignmentCargo[] colrows = null;
        Map<String, Object> namedParams = new HashMap<String, Object>();
        
		try {
			// Pieces are kept exactly as split, spaces included; an empty string yields one empty
			// piece and therefore a single placeholder.
			String[] strArray = workerIdList.split(",");
	        ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer(
				    "select" +
				    "  CASE_MANAGER_ID AS CASEMANAGERID, ASSIGN_BEG_DT AS ASSIGNBEGDT, ASSIGN_END_DT AS ASSIGNENDDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, " +
						"ENROLLMENT_START_DATE AS ENROLLMENTSTARTDATE, ENRROLL_END_DATE AS ENRROLLENDDATE, REFERRED_TO_CD AS REFERREDTOCD, " +
						"MO_EMP_FIRST_NAME AS MOEMPFIRSTNAME, MO_EMP_MID_NAME AS MOEMPMIDNAME, MO_EMP_LAST_NAME AS MOEMPLASTNAME, " +
						"EMPLOYEE_BEGIN_DT AS EMPLOYEEBEGINDT, EMPLOYEE_END_DT AS EMPLOYEEENDDT, EMP_USER_ID AS EMPUSERID, " +
						"DC_FIRST_NAME AS DCFIRSTNAME, DC_MID_NAME AS DCMIDNAME, DC_LAST_NAME AS DCLASTNAME, DOB_DT AS DOBDT, " +
						"GENDER_CD AS GENDERCD, ACTIVITY_CD AS ACTIVITYCD, ACTIVITY_VERIFICATION_CD AS ACTIVITYVERIFICATIONCD, " +
						"COMBINED_HRS AS COMBINEDHRS, ENROLLMENT_MONTH AS ENROLLMENTMONTH, " +
						"MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_TYPE AS ACTIVITYTYPE " +
				    "from V_WORC_PERSON_ASSIGNMENT WHERE CASE_MANAGER_ID IN ("
				    );
			        
			        // one placeholder per worker id
			        for(int i=0; i<strArray.length; i++)
			        {
			        	sqlString.append("?");
				        params.add(strArray[i]);
			        	// A comma follows every placeholder except the last, so three ids give
			        	// "?,?,?".
			        	if((i+1) != strArray.length)
			        	{
			        		sqlString.append(",");
			        	}
			        }
			        // The IN list is closed before the current-record clause is joined on, and the
			        // date is added after all worker ids, so it fills the clause's trailing
			        // placeholder.
			        sqlString.append(") AND  " + getClauseForCurrentRecord());
			        params.add (DateFormatter.getDateForWhereNoCast(WcUtil.getLastDayOfMonth() ));
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), 
	                sqlString.toString(), params);
	        
	        Collection<Map<String, Object>> results1 = command.execute();
	        
	        List<VWorcPersonAssignmentCargo> resultList1 = new ArrayList<VWorcPersonAssignmentCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
	        for ( Map<String, Object> result : results1 ) {
	            VWorcPersonAssignmentCargo newCargo = new VWorcPersonAssignmentCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList1.add(newCargo);
	        }
	        colrows = new VWorcPersonAssignmentCargo[resultList1.size()];
	        resultList1.toArray(colrows);
	     } catch (Exception e) {
	             throw new GenericRunTimeException(e.getMessage(),e);
	    }
	    
		return colrows;
	}

	// *** * Use this method to get the subsection of the Where clause
	// *** * which only returns Assignments that are currently active/current
	private String getClauseForCurrentRecord( ) throws ParseException {
		// Builds the shared condition that the employee, assignment and enrollment date ranges
		// each include today, with a NULL end date counting as open-ended, and that the truncated
		// ENROLLMENT_MONTH is on or before the bound date. Its single "?" is the last placeholder,
		// so callers must append this clause at the end of the WHERE and add the date as their
		// final parameter.
		return "EMPLOYEE_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) AND (EMPLOYEE_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EMPLOYEE_END_DT IS NULL) AND ASSIGN_BEG_DT <= cast(CURRENT_TIMESTAMP AS DATE)" 
		+" AND (ASSIGN_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR ASSIGN_END_DT IS NULL)  AND ENROLLMENT_START_DATE <= cast(CURRENT_TIMESTAMP AS DATE)" 
		+" AND (ENRROLL_END_DATE >= cast(CURRENT_TIMESTAMP AS DATE) OR ENRROLL_END_DATE IS NULL)"
		+ "  AND TRUNC(ENROLLMENT_MONTH) <= CAST( ? AS DATE)";
	}
	// *** * Use this method to get the order by clause
	
	private String getOrderClause() {
		// Orders by the employee's first and last names, then the person's first and last names.
		return "ORDER BY MO_EMP_FIRST_NAME , MO_EMP_LAST_NAME , DC_FIRST_NAME , DC_LAST_NAME";
		
	}
}
