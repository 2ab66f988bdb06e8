/*
 * Looks up case individuals with an assigned employee: open pregnancies due soon, and individuals
 * with open TF or FS eligibility whose birth dates fall in a window, each returned as
 * VDcPregnancyDueCargo rows. Direct methods take a connection from getDataSource, bind dates to a
 * prepared query and map each row, keeping only rows that have an employee. Batch methods return
 * each row as one text key, its fields joined by a fixed separator and sorted by that text, stored
 * in rowid. Reader methods rebuild that key in SQL with a caller-given separator and page through
 * rows whose key lies in a from-to range and after a start-after value, using the inherited
 * getSqlCommandForUpdate. Query and mapping failures are rethrown as GenericRunTimeException, and
 * finally blocks close resources, only logging errors on close.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcPregnancyDueGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 	Implementation class for VDcPregnancyDueDAO
 */
public class VDcPregnancyDueDAO extends VDcPregnancyDueGenDAO {
	/**
	 * Used only by the finally blocks below, to record failures while closing result sets,
	 * statements and connections.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(
			ILog.class);

	/**
	 * This method finds Pregnant indiuduals.
	 * @param maxRows max rows
	 * @param asOfDate As of Date
	 * @return VDcPregnancyDueCargo array
	 * @throws GenericRunTimeException Generic run time Exception
	 */
	public VDcPregnancyDueCargo[] findPregnantIndividuals(int maxRows,
			Timestamp asOfDate) throws GenericRunTimeException {
		// Rows are gathered here and copied into a typed array at the end, so an empty result
		// gives a zero-length array, never null.
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			// The connection is taken before the main try, so a failure here throws at once with
			// only a fixed message, and the finally block below never runs for it.
			conn = getDataSource().getConnection();
		}catch(SQLException e1) {
		    throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;
		BigDecimal acaseNum=null;
		BigDecimal indvId=null;
		BigDecimal empId=null;
	

		try {            
            // A null asOfDate throws here, inside the try, and is wrapped by the catch like any
            // other failure.
            Date asOfDateInDate = new Date(asOfDate.getTime());
			
            // Picks pregnancies due from the as-of date up to ten days after it (as-of day d gives
            // due dates d through d+10) for individuals active in a case, keeping joined rows
            // whose fetus row, if any, has neither termination nor delivery date, and whose
            // employee assignment is open or absent. DISTINCT collapses repeats from several fetus
            // rows, and NOT EXISTS drops any combination already recorded as alert 74 for the same
            // case, individual, employee and due date.
            String SQL_STR = "SELECT f.case_num case_num, f.indv_id indv_id, f.due_dt due_dt, f.emp_id emp_id " +
                            "FROM (SELECT DISTINCT dcin.case_num, dcp.indv_id, dcp.due_dt, mo.emp_id " +
                            "FROM dc_pregnancies dcp " +
                            "LEFT OUTER JOIN dc_preg_fetuses dcpf " +
                            "ON ( dcp.indv_id     = dcpf.indv_id " +
                            "AND dcp.preg_seq_num = dcpf.preg_seq_num) " +
                            "INNER JOIN dc_case_individual dcin " +
                            "ON (dcin.indv_id = dcp.indv_id) " +
                            "LEFT OUTER JOIN mo_employee_cases mo " +
                            "ON (dcin.case_num = mo.case_num) " +
                            "WHERE dcp.due_dt IS NOT NULL "+
                            "AND dcp.due_dt BETWEEN ? AND ?+10 "+
                            "AND dcin.active_in_case_sw = 'Y' " +
                            "AND mo.assign_end_dt   IS NULL " +
                            "AND dcpf.termination_dt IS  NULL "+
                            "AND dcpf.delivery_dt  IS NULL ) f "+
                            "WHERE NOT EXISTS (SELECT 1 FROM al_employee_alert al "+
                            "WHERE f.case_num = al.case_num "+
                            "AND f.indv_id    = al.indv_id "+
                            "AND f.emp_id     = al.emp_id "+
                            "AND f.due_dt = al.alert_due_dt "+
                            "AND al.alert_id  = 74 )";
							

			statement = conn.prepareCall(SQL_STR);
                        // Both placeholders get the same date: the first is the lower end of the
                        // BETWEEN, the second the base of the +10 upper end.
                        statement.setDate(1, asOfDateInDate);
                        statement.setDate(2, asOfDateInDate);
			
			rs = statement.executeQuery();
			while (rs.next()) {
			    acaseNum=	rs.getBigDecimal("case_num");
			    indvId=	rs.getBigDecimal("indv_id");
			    empId=	rs.getBigDecimal("emp_id");
				
				VDcPregnancyDueCargo row = new VDcPregnancyDueCargo();
				row.setDueDt(rs.getTimestamp("due_dt"));
				// Ids arrive as BigDecimal and pass through their decimal text into a long; a null
				// or non-integer value throws here and is wrapped by the catch.
				row.setIndvId(Long.parseLong(indvId.toString()));
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				// A row is kept only when an employee is attached; when the case has no assignment
				// row, the outer join yields a null emp_id and the row is dropped.
				if(empId!=null){
				row.setEmpId(Long.parseLong(empId.toString()));
				resultArray.add(row);
				}
			}
			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Any failure in building, running or mapping the query is rethrown as
			// GenericRunTimeException with the original as cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			// Result set and statement are closed before the connection. A failure here, as
			// one closing the connection, is only logged.
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "
					+ e.getMessage());
			}
		}
	}

	/**
	 * This method finds Pregnant indiuduals.
	 * @param maxRows max rows
	  * @param asOfDate As of Date
	 * @return VDcPregnancyDueCargo array
	 * @throws GenericRunTimeException generic run time exception
	 */
	public VDcPregnancyDueCargo[] findPregnantIndividualsBatch(
			int maxRows,Timestamp asOfDate) throws GenericRunTimeException {
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		}catch(SQLException e1) {
		    throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;
		BigDecimal acaseNum=null;
		BigDecimal indvId=null;
		BigDecimal empId=null;

		try {
			Date asOfDateInDate = new Date(asOfDate.getTime());
			java.util.Date currDate = new java.util.Date(); 
			Date currDateInSqlDate = new Date(currDate.getTime());
			Date mainDate ; 
			// Both branches leave mainDate equal to the current instant, because java.sql.Date
			// equality compares the full millisecond value, so the first branch is taken only on
			// an exact match.
			if(asOfDateInDate.equals(currDateInSqlDate)){
				mainDate = asOfDateInDate;
			}else{
				mainDate = currDateInSqlDate;
			}
			//Build Query Object
					
			String SQL_STR = "SELECT DISTINCT dcin.case_num\t||'--[#!@#$%^&*()]--' "
			+ "\t|| dcp.indv_id\t||'--[#!@#$%^&*()]--'"
			+ "\t|| dcp.due_dt\t||'--[#!@#$%^&*()]--' || mo.emp_id RESULT"
			+ "\tFROM dc_pregnancies dcp"
			+ "\tLEFT OUTER JOIN dc_preg_fetuses dcpf"
			+ "\tON (dcp.indv_id      = dcpf.indv_id "
			+ "\tAND dcp.preg_seq_num = dcpf.preg_seq_num) "
			+ "\tINNER JOIN dc_case_individual dcin"
			+ "\tON (dcin.indv_id = dcp.indv_id)"
			+ "\tLEFT OUTER JOIN mo_employee_cases mo"
			+ " ON(dcin.case_num           = mo.case_num)"
			+ " WHERE dcp.due_dt          IS NOT NULL"
			+ " AND dcp.due_dt = (? + 7)"
			+ " AND dcp.eff_end_dt        IS NULL"
			+ " AND dcin.active_in_case_sw = 'Y'"
			+ " AND mo.assign_end_dt      IS NULL"
			+ " AND dcp.nbr_of_births_expected -(SELECT COUNT (*)"
			+ " FROM dc_preg_fetuses dcpf_2"
			+ " WHERE dcpf_2.indv_id     = dcp.indv_id"
			+ " AND dcpf_2.preg_seq_num  = dcp.preg_seq_num"
			+ " OR (dcpf.termination_dt IS NOT NULL"
			+ " AND dcpf.delivery_dt    IS NOT NULL))> 0"
			+ " ORDER BY dcin.case_num||'--[#!@#$%^&*()]--'|| dcp.indv_id||'--[#!@#$%^&*()]--'|| dcp.due_dt\t||'--[#!@#$%^&*()]--'|| mo.emp_id";

			// Returns one text column RESULT per distinct pregnancy: case number, individual id,
			// due date and employee id joined by the fixed separator and sorted by that same text,
			// giving an ordered list of keys. Only pregnancies due exactly seven days after the
			// bound date are included, and only those with no end date, an active case member, an
			// open or absent assignment, and expected births exceeding a correlated count of fetus
			// rows.
			statement = conn.prepareCall(SQL_STR);
			// The single placeholder takes mainDate, not asOfDate.
			statement.setDate(1, mainDate);

			rs = statement.executeQuery();

			while (rs.next()) {			

				VDcPregnancyDueCargo row = new VDcPregnancyDueCargo();
				// Only the key text is stored; the other cargo fields stay unset, and rows without
				// an employee are kept, unlike in findPregnantIndividuals.
				row.setRowid(rs.getString("RESULT"));
				resultArray.add(row);
			}
			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "
					+ e.getMessage());
			}
		}
	}	
	
		/**
	 * This method finds Individuals missing Social Security Number.
	 * @param maxRows max rows
	 * @param endDt - End Date
	 * @param startDt - Start Date
	 * @return VDcPregnancyDueCargo array
	 * @throws GenericRunTimeException generic run time exception
	 */
	public VDcPregnancyDueCargo[] findMissingSSNIndividuals(int maxRows,Timestamp endDt,Timestamp startDt)
		throws GenericRunTimeException {
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;

		Connection conn;
		try {
			conn = getDataSource().getConnection();
		    }catch(SQLException e1) {
		        throw new GenericRunTimeException("Unable to get Connection.");
		    }
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;		
		BigDecimal indvId=null;
		BigDecimal empId=null;
	    
		try {
		    
		    //Build Query Object
		    String SQL_STR = "Select distinct mci.indv_id as indv_id, "
		        + "mo.emp_id as emp_id, dcin.case_num, dci.dob_dt from cv_ed_mci_edg_individual mci "
		        + "LEFT OUTER JOIN dc_indv dci on(mci.indv_id = dci.indv_id) "
		        + "INNER JOIN dc_case_individual dcin on (dcin.indv_id = dci.indv_id) "
		        + "LEFT OUTER JOIN mo_employee_cases mo on(mo.case_num = dcin.case_num) "
		        + "where dcin.active_in_case_sw = 'Y' and dcin.eff_end_dt is null and "                
		        + "mci.program_cd in ('TF','FS') "
		        + "and mci.elig_eff_end_dt is null and " 
		        + "dci.dob_dt < trunc(?) "
		        + "and dci.dob_dt >= trunc(?)"
		        + " AND mo.assign_end_dt IS NULL order by dci.dob_dt desc";
		    // Selects individuals active and current in a case, with an open TF or FS eligibility
		    // and a birth date in the half-open range from trunc(startDt) up to but not including
		    // trunc(endDt), newest birth first.
		    statement = conn.prepareCall(SQL_STR); 

		    // Binding follows the SQL order, not the parameter list: endDt is the upper bound and
		    // startDt the lower; if startDt is not before endDt the range is empty and a
		    // zero-length array is returned.
		    statement.setTimestamp(1, endDt);
		    statement.setTimestamp(2, startDt);
		    
			rs = statement.executeQuery();
			while (rs.next()) {
			    indvId=	rs.getBigDecimal("indv_id");
			    empId=	rs.getBigDecimal("emp_id");
				VDcPregnancyDueCargo row = new VDcPregnancyDueCargo();
				row.setIndvId(Long.parseLong(indvId.toString()));
				// As in findPregnantIndividuals, individuals with no assigned employee are not
				// returned.
				if(empId!=null){
				row.setEmpId(Long.parseLong(empId.toString()));
				resultArray.add(row);		
				}	
			}
			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "+ e.getMessage());
			}
		}
	}
	
	
	/**
	 * This method finds Individuals missing Social Security Number.
	 * @param maxRows max rows
	 * @param endDt - End Date
	 * @param startDt - Start Date
	 * @return VDcPregnancyDueCargo array
	 * @throws GenericRunTimeException generic run time exception
	 */
	public VDcPregnancyDueCargo[] findMissingSSNIndividualBatch(
				int maxRows,Timestamp endDt,Timestamp startDt) throws GenericRunTimeException {
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
	    
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		}catch(SQLException e1) {
		    throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;		
		BigDecimal indvId=null;
		BigDecimal empId=null;
		
		try {
		    
			//Build Query Object
		
			String SQL_STR = "SELECT DISTINCT mci.indv_id"
			+ "\t||'--[#!@#$%^&*()]--' \t|| mo.emp_id"
			+ "\t||'--[#!@#$%^&*()]--'\t|| dcin.case_num"
			+ "\t||'--[#!@#$%^&*()]--' || dci.dob_dt RESULT"
			+ "\tFROM cv_ed_mci_edg_individual mci"	
			+ "\tLEFT OUTER JOIN dc_indv dci"
			+ "\tON(mci.indv_id = dci.indv_id) "
			+ "\tINNER JOIN dc_case_individual dcin"
			+ "\tON (dcin.indv_id = dci.indv_id)"
			+ "\tLEFT OUTER JOIN mo_employee_cases mo ON(mo.case_num = dcin.case_num) WHERE dcin.active_in_case_sw = 'Y' AND dcin.eff_end_dt IS NULL AND mci.program_cd          IN ('TF','FS') AND mci.elig_eff_end_dt     IS NULL AND dci.dob_dt < TRUNC(?) AND dci.dob_dt >= TRUNC(?) AND mo.assign_end_dt IS NULL ORDER BY mci.indv_id ||'--[#!@#$%^&*()]--' || mo.emp_id ||'--[#!@#$%^&*()]--' || dcin.case_num ||'--[#!@#$%^&*()]--' || dci.dob_dt";
			
		    // Same filter and bound order as findMissingSSNIndividuals, but each row is one RESULT
		    // key of individual id, employee id, case number and birth date, sorted as text;
		    // findAlMissingSSNReader builds this same key, so its range values can be compared
		    // against keys produced here.
		    statement = conn.prepareCall(SQL_STR);
		    
			
		    statement.setTimestamp(1, endDt);
		    statement.setTimestamp(2, startDt);
		    
		    
			rs = statement.executeQuery();
			while (rs.next()) {
			    // The one column is the key: individual, employee (empty without one), case, birth date.
			    String[] part = rs.getString("RESULT").split(Pattern.quote("--[#!@#$%^&*()]--"), -1);
			    indvId=	new BigDecimal(part[0]);
			    empId=	part[1].isEmpty() ? null : new BigDecimal(part[1]);
				
				VDcPregnancyDueCargo row = new VDcPregnancyDueCargo();
				// The full key is kept as rowid next to the parsed ids; case number and birth date
				// remain only inside the key.
				row.setRowid(rs.getString("RESULT"));
				row.setIndvId(Long.parseLong(indvId.toString()));
				// Keys without an employee are parsed but not added to the result.
				if(empId!=null){
				row.setEmpId(Long.parseLong(empId.toString()));
				resultArray.add(row);		
				}
						
			}
			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "+ e.getMessage());
			}
		}
	}	
	
	
	
		
	

	/**
	 * This finds Al Dc Case Individual Reader.
	 * @param	maxRows max rows
	 * @param   appender Appender
	 * @param   asOfDate As of Date
	 * @param   queryFromId Query from id
	 * @param   queryToId      Query to id
	 * @param   pageSize       Page size
	 * @param   startAfterValue starting value for the string
	 * @return      VDcPregnancyDueCargo array
	 * @throws  GenericRunTimeException generic run time exception
	 */
	public VDcPregnancyDueCargo[] findAlDcPregnancyDueReader(int maxRows,
			String appender,Timestamp asOfDate,String queryFromId,String queryToId,int pageSize, String startAfterValue) throws GenericRunTimeException {
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		}catch(SQLException e1) {
		    throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;
		String acaseNum=null;
		String indvId=null;
		String empId=null;
		
		StringBuffer whereClause = new StringBuffer();
		// Rebuilds the batch key in SQL with appender in place of the fixed separator;
		// queryFromId, queryToId and startAfterValue are compared against it as text, so they line
		// up with keys from findPregnantIndividualsBatch only when appender is that same
		// separator.
		String unique_string ="dcin.case_num ||'"+appender+"'|| dcp.indv_id ||'"+appender+"'|| dcp.due_dt" + " || '" + appender + "' || mo.emp_id";

		try {
			
			Date asOfDateInDate = new Date(asOfDate.getTime());
			java.util.Date currDate = new java.util.Date(); 
			Date currDateInSqlDate = new Date(currDate.getTime());
			Date mainDate ; 
			// Same rule as in findPregnantIndividualsBatch: mainDate ends up equal to the current
			// instant.
			if(asOfDateInDate.equals(currDateInSqlDate)){
				mainDate = asOfDateInDate;
			}else{
				mainDate = currDateInSqlDate;
			}
			
			// Same pregnancy filter as findPregnantIndividualsBatch, with separate columns, plus a
			// key range: the key must lie between queryFromId and queryToId inclusive and sort
			// strictly after startAfterValue, so passing the last key already read skips
			// everything up to it.
			whereClause.append("SELECT DISTINCT dcin.case_num,dcp.indv_id,dcp.due_dt, mo.emp_id ");
			whereClause.append(" FROM dc_pregnancies dcp");
			whereClause.append(" LEFT OUTER JOIN dc_preg_fetuses dcpf");
			whereClause.append(" ON (dcp.indv_id      = dcpf.indv_id");
			whereClause.append(" AND dcp.preg_seq_num = dcpf.preg_seq_num)");
			whereClause.append(" INNER JOIN dc_case_individual dcin");
			whereClause.append(" ON (dcin.indv_id = dcp.indv_id)");
			whereClause.append(" LEFT OUTER JOIN mo_employee_cases mo ON(dcin.case_num = mo.case_num)");
			whereClause.append(" WHERE dcp.due_dt IS NOT NULL AND dcp.due_dt = (? + 7)");
			whereClause.append(" AND dcp.eff_end_dt IS NULL");
			whereClause.append(" AND dcin.active_in_case_sw = 'Y'");
			whereClause.append(" AND mo.assign_end_dt IS NULL");
			whereClause.append(" AND dcp.nbr_of_births_expected -(SELECT COUNT (*)");
			whereClause.append(" FROM dc_preg_fetuses dcpf_2 WHERE dcpf_2.indv_id = dcp.indv_id");
			whereClause.append(" AND dcpf_2.preg_seq_num = dcp.preg_seq_num");
			whereClause.append(" OR (dcpf.termination_dt IS NOT NULL");
			whereClause.append(" AND dcpf.delivery_dt IS NOT NULL))> 0");
			whereClause.append(" AND ");
			whereClause.append(unique_string);
			whereClause.append(" between  ?  and  ?  and ");
			whereClause.append(unique_string);
			whereClause.append(" >  ?   order by dcin.case_num||'--[#!@#$%^&*()]--'|| dcp.indv_id||'--[#!@#$%^&*()]--'|| dcp.due_dt\t||'--[#!@#$%^&*()]--'|| mo.emp_id");
			// The date is bound as dd-MMM-yy text rather than as a date value, with the month name
			// taken from the default locale.
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yy");
			// Parameter order matches the placeholders: date, range start, range end, start-after
			// key.
			List<Object> parms = new ArrayList<Object>();
			parms.add(format.format(new Timestamp(mainDate.getTime())));
			parms.add(queryFromId);
			parms.add(queryToId);
			parms.add(startAfterValue);
			// The query runs through the inherited getSqlCommandForUpdate with pageSize, not
			// through the connection opened above, and rows come back as column-name maps.
			SQLCommand command = getSqlCommandForUpdate(
					whereClause.toString(), parms, pageSize);
			Collection<Map<String, Object>> results = command.execute();
			java.util.Date tempDate = null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            for (Map<String, Object> result : results) {
            	VDcPregnancyDueCargo newCargo = new VDcPregnancyDueCargo();
            	acaseNum= result.get("CASE_NUM").toString();
            	indvId= result.get("INDV_ID").toString();
            	// A missing EMP_ID becomes null so the row is skipped below; the ids pass through
            	// their text form into longs.
            	empId= result.get("EMP_ID") != null ? result.get("EMP_ID").toString() : null;
            	// The due date is read as text and only its first ten characters are parsed as
            	// yyyy-MM-dd, so any time of day is dropped; shorter text throws and is wrapped by
            	// the catch.
            	tempDate = sdf.parse(result.get("due_dt").toString().substring(0, 10)); 
            	newCargo.setDueDt(new Timestamp(tempDate.getTime()));
				newCargo.setIndvId(Long.parseLong(indvId));
				newCargo.setCaseNum(Long.parseLong(acaseNum));
				// Only rows with an employee are returned, as in findPregnantIndividuals.
				if(empId!=null){
				newCargo.setEmpId(Long.parseLong(empId));
				resultArray.add(newCargo);
				}
            }

			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "
					+ e.getMessage());
			}
		}
	}
	
	/**
	 * This finds Al Dc Case Individual Reader.
	 * @param	maxRows max rows
	 * @param   appender Appender
	 * @param   asOfDate As of Date
	 * @param   queryFromId Query from id
	 * @param   queryToId      Query to id
	 * @param   pageSize       Page size
	 * @param   startAfterValue starting value for the string
	 * @return      VDcPregnancyDueCargo array
	 * @throws  GenericRunTimeException generic runtime exception
	 */	
	
	public VDcPregnancyDueCargo[] findAlMissingSSNReader(int maxRows,
			String appender,Timestamp asOfDate,String queryFromId,String queryToId,int pageSize,
			String startAfterValue) throws GenericRunTimeException {
		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		}catch(SQLException e1) {
		    throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		VDcPregnancyDueCargo[] colrows = null;
		String acaseNum=null;
		String indvId=null;
		String empId=null;
		
		StringBuffer whereClause = new StringBuffer();
		// Same field order as the key from findMissingSSNIndividualBatch, joined with appender;
		// range values need that same separator to compare consistently.
		String unique_string ="mci.indv_id ||'"+appender+"'|| mo.emp_id ||'"+appender+"'|| dcin.case_num" + " || '" + appender + "' || dci.dob_dt";

		try {
			
			Date asOfDateInDate = new Date(asOfDate.getTime());
			java.util.Date currDate = new java.util.Date(); 
			Date currDateInSqlDate = new Date(currDate.getTime());
			Date mainDate ; 
			// mainDate always ends up equal to the current instant, so the birth-date window moves
			// with the day the reader runs.
			if(asOfDateInDate.equals(currDateInSqlDate)){
				mainDate = asOfDateInDate;
			}else{
				mainDate = currDateInSqlDate;
			}
			
			// Missing-SSN filter as in findMissingSSNIndividuals, restricted to keys between
			// queryFromId and queryToId inclusive and strictly after startAfterValue.
			whereClause.append("SELECT DISTINCT mci.indv_id,mo.emp_id,dcin.case_num,dci.dob_dt");
			whereClause.append(" FROM cv_ed_mci_edg_individual mci");
			whereClause.append(" LEFT OUTER JOIN dc_indv dci");
			whereClause.append(" ON(mci.indv_id = dci.indv_id)");
			whereClause.append(" INNER JOIN dc_case_individual dcin");
			whereClause.append(" ON (dcin.indv_id = dci.indv_id)");
			whereClause.append(" LEFT OUTER JOIN mo_employee_cases mo");
			whereClause.append(" ON(mo.case_num = dcin.case_num)");
			whereClause.append(" WHERE dcin.active_in_case_sw = 'Y'");
			whereClause.append(" AND dcin.eff_end_dt IS NULL");
			whereClause.append(" AND mci.program_cd IN ('TF','FS')");
			whereClause.append(" AND mci.elig_eff_end_dt IS NULL");
			whereClause.append(" AND dci.dob_dt < TRUNC(?)");
			whereClause.append(" AND dci.dob_dt >= TRUNC(?)");
			whereClause.append(" AND mo.assign_end_dt IS NULL");
			whereClause.append(" AND ");
			whereClause.append(unique_string);
			whereClause.append(" between  ?  and  ?  and ");
			whereClause.append(unique_string);
			whereClause.append(" >  ?   order by mci.indv_id||'--[#!@#$%^&*()]--'|| mo.emp_id||'--[#!@#$%^&*()]--'|| dcin.case_num||'--[#!@#$%^&*()]--'|| dci.dob_dt ");
			// The first two parameters are the birth-date window of the batch query (the first days
			// of the month before and of three months before), dates formatted as dd-MMM-yy text,
			// with the month name taken from the JVM default locale.
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yy");
			List<Object> parms = new ArrayList<Object>();
			Timestamp mainTime = new Timestamp(mainDate.getTime());
			// Example: run in month 6, the first value is the first day of month 5, an exclusive
			// upper bound, and the second the first day of month 3, an inclusive lower bound, so
			// births in months 3 and 4 qualify.
			parms.add(format.format(BvUtils.getFirstDayOfMonth(BvUtils.addMonths(mainTime, -1))));
			parms.add(format.format(BvUtils.getFirstDayOfMonth(BvUtils.addMonths(mainTime, -3))));
			parms.add(queryFromId);
			parms.add(queryToId);
			parms.add(startAfterValue);
			SQLCommand command = getSqlCommandForUpdate(
					whereClause.toString(), parms, pageSize);
			Collection<Map<String, Object>> results = command.execute();
			java.util.Date tempDate = null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            for (Map<String, Object> result : results) {
            	VDcPregnancyDueCargo newCargo = new VDcPregnancyDueCargo();
            	acaseNum= result.get("CASE_NUM").toString();
            	indvId= result.get("INDV_ID").toString();
            	empId= result.get("EMP_ID") != null ? result.get("EMP_ID").toString() : null;
            	// The birth date, parsed from the first ten characters of DOB_DT as yyyy-MM-dd, is
            	// stored through setDueDt, so for these rows the due-date field holds the birth
            	// date.
            	tempDate = sdf.parse(result.get("DOB_DT").toString().substring(0, 10)); 
            	newCargo.setDueDt(new Timestamp(tempDate.getTime()));
				newCargo.setIndvId(Long.parseLong(indvId));
				newCargo.setCaseNum(Long.parseLong(acaseNum));
				// Rows lacking an employee are dropped, as in the other methods that return parsed
				// ids.
				if(empId!=null){
				newCargo.setEmpId(Long.parseLong(empId));
				resultArray.add(newCargo);
				}
            }

			colrows = new VDcPregnancyDueCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Failures, date parse errors included, are wrapped with their cause, and the finally
			// block then closes the connection taken at the start.
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try {
				if(rs != null)
				rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : "
					+ e.getMessage());
			}
		}
	}
	
	
}
