/*
 * Reads funding-program rows for one enrollment from PM_ENRLMNT_FNDG_PROG and turns each result
 * row into a PmEnrlmntFndgProgCargo, returned as an array. Every finder builds a select string,
 * gets a command from the inherited DAO helpers, runs it, and copies each result map into a fresh
 * cargo through ObjectPopulator with a DefaultPropertyPopulator that uses a CargoPropertyMapper.
 * The previous-record and next-record finders also read the audit table PM_ENRLMNT_FNDG_PROG_A
 * when their void switch is true, and add those rows after the live ones. The class holds no
 * fields, so calls share no state and may come in any order; failures come back as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntFndgProgCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntFndgProgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds custom finders on top of the generated DAO and relies on its inherited getSqlCommand,
 * getSqlCommandForUpdate and getCargoArray helpers.
 */
public class PmEnrlmntFndgProgDAO extends PmEnrlmntFndgProgGenDAO {

	/**
	 * Expects args as [cargo holding the enrollment id, Boolean void switch, from Timestamp, to
	 * Timestamp]. It returns rows whose EFF_BEGIN_DT is before the from date, narrowed by the
	 * optional clause below. Each query is ordered by EFF_BEGIN_DT ascending, but when audit rows
	 * are added the combined array is not sorted again.
	 */
	public PmEnrlmntFndgProgCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
	    PmEnrlmntFndgProgCargo cargo = ( PmEnrlmntFndgProgCargo ) args.get(0);
	     Timestamp effBeginFromDate = (Timestamp) args.get(2);
	     Timestamp effBeginToDate = (Timestamp) args.get(3);
	     java.lang.Boolean voidSw  = (java.lang.Boolean) args.get(1);
	     List<Object> list = new ArrayList<Object>();
	     List<Object> parms = new ArrayList<Object>();
	     List<PmEnrlmntFndgProgCargo> resultList = new ArrayList<PmEnrlmntFndgProgCargo>();
	try
	{
		    String clause  = new String();
		    // Builds the extra filter. If a to date is given, two placeholders are added, and one
		    // if only a from date is given. With both dates null the clause stays empty and only
		    // the two base placeholders remain, so a null is bound to EFF_BEGIN_DT < ?, which
		    // under SQL null rules matches no rows.
		    if (effBeginToDate != null) clause = clause + " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
		    else if (effBeginFromDate != null) clause = clause + " AND EFF_BEGIN_DT <= ?";
			
			// The Boolean is unboxed here, so a null switch throws a NullPointerException, which
			// the catch block wraps like any other failure.
			if (!voidSw)
			{
	         StringBuffer selBuff = new StringBuffer();
			 // Placeholder order is ENRLMNT_ID, then EFF_BEGIN_DT < from, then the clause's own.
			 // Example: from T1 and to T2 give the parameters [id, T1, T1, T2], so the filter is
			 // begin < T1 and begin <= T1 and end <= T2.
			 selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ?  " + clause + " ORDER BY EFF_BEGIN_DT ASC");
			 // Parameters are added in the same order as the placeholders, because they are bound
			 // by position.
			 parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(effBeginFromDate);
			 if (effBeginToDate != null) {
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
			} else if (effBeginFromDate != null) {
				parms.add(effBeginFromDate);
			}
		    SQLCommand command = getSqlCommandForUpdate(selBuff.toString(),parms);
		    Collection<Map<String, Object>> results = command.execute();		
		    // A single populator configuration is reused for every row, and each row gets a new
		    // cargo so the rows in the result never share an object.
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		
		    for (Map<String, Object> result : results)
		    {
		    	PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		    	
			    resultList.add(newCargo);
			}
	 
		
			}
			else {
	 
		        // Void-switch path: runs the same live-table query as the other branch first, then
		        // queries the audit table.
		        StringBuffer selBuff = new StringBuffer();
			 selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ?  " + clause + " ORDER BY EFF_BEGIN_DT ASC");
			 parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(effBeginFromDate);
			 if (effBeginToDate != null) {
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
			} else if (effBeginFromDate != null) {
				parms.add(effBeginFromDate);
			}
		    SQLCommand command = getSqlCommandForUpdate(selBuff.toString(),parms);
		    Collection<Map<String, Object>> results = command.execute();		
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		
		    for (Map<String, Object> result : results)
		    {
		    	PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		    	
			    resultList.add(newCargo);
			}
		    
		    // The buffer and the parameter list are reset before the audit query. Without clear()
		    // the live query's values would stay in front of the new ones and be bound to the
		    // wrong placeholders.
		    selBuff = new StringBuffer();
		    parms.clear();
         //Fetch records from audit table
		    selBuff.append("SELECT UNIQUE_TRANS_ID ," +
	                "EFF_BEGIN_DT ," +
	                "UPDATE_DT ," +
	                "HIST_NAV_IND ," +
	                "ENRLMNT_ID ," +
	                "AUDIT_USER_ID ," +
	                "CREATE_USER_ID ," +
	                "ARCHIVE_DT ," +
	                "EFF_END_DT ," +
	                "FNDG_PROG_CD ," +
	                "CREATE_DT ," +
	                "AUDIT_DT ," +
	                "HISTORY_SEQ ," +
	                "rowid ," +
	                "OVRD_RSN_CD ," +
	                "UPDATE_USER_ID ," +
	                "CHGD_AMT_TOTAL_DT " +
	                " FROM PM_ENRLMNT_FNDG_PROG_A WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ?  " + clause +"" +
	                " ORDER" +
	                " BY EFF_BEGIN_DT ASC");
		    // The audit query uses the same base filter and clause, so the parameter list is
		    // rebuilt in exactly the same order as for the live query.
		    parms.add(Long.valueOf(cargo.getEnrlmntId()));
		    parms.add(effBeginFromDate);
			      if (effBeginToDate != null) {
				      parms.add(effBeginFromDate);
				      parms.add(effBeginToDate);
			      } else if (effBeginFromDate != null) {
				      parms.add(effBeginFromDate);
			      }
			      // Reuses the command and results variables; the live rows have already been
			      // copied into resultList.
			      command = getSqlCommandForUpdate(selBuff.toString(),parms);
			      results = command.execute();
			
			      cargoPopulator = new DefaultPropertyPopulator();
			      cargoPopulator.setMapper(new CargoPropertyMapper());
	 
			      for (Map<String, Object> result : results)
			      {
			      PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
			      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			      populator.execute();

			      // Audit rows go after all live rows, so callers see live history first and then
			      // audit history.
			      resultList.add(newCargo);
			      }
			}
	
			 // The array is sized to the list, so toArray fills it in place and returns that same
			 // array.
			 PmEnrlmntFndgProgCargo[] colrows = new PmEnrlmntFndgProgCargo[resultList.size()];
			    resultList.toArray(colrows);
	    return colrows;
	}
	catch(Exception e)
	{
		// Wraps every exception, including SQL failures, bad casts from args and the unboxing
		// error, with its message and original cause.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Takes the same args layout as findByPreviousRecord but returns rows whose EFF_BEGIN_DT is
	 * after the from date, and when the void switch is true it also adds audit-table rows after
	 * the live ones.
	 */
	public PmEnrlmntFndgProgCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
	    PmEnrlmntFndgProgCargo cargo = ( PmEnrlmntFndgProgCargo ) args.get(0);
	    Timestamp effBeginFromDate = (Timestamp) args.get(2);
	    Timestamp effBeginToDate = (Timestamp) args.get(3);
	    java.lang.Boolean voidSw  = (java.lang.Boolean) args.get(1);
	    List<Object> list = new ArrayList<Object>();
	    StringBuffer selBuff = new StringBuffer();
	    List<Object> parms = new ArrayList<Object>();
	    List<PmEnrlmntFndgProgCargo> resultList = new ArrayList<PmEnrlmntFndgProgCargo>();
	try
	{
		    String clause = new String();
			// The clause adds one placeholder, and only when a from date is supplied.
			if (effBeginFromDate != null) clause = clause+" AND EFF_BEGIN_DT > ?";
			// Live table only: with a from date the parameters are [id, from], without one [id]
			// and no date filter applies.
			if (!voidSw)
			{
			selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG WHERE ENRLMNT_ID = ?  " + clause + " ORDER BY EFF_BEGIN_DT ASC");
			parms.add(Long.valueOf(cargo.getEnrlmntId()));
			if (effBeginFromDate != null) {
				parms.add(effBeginFromDate);
			}
		    SQLCommand command = getSqlCommandForUpdate(selBuff.toString(),parms);
		    Collection<Map<String, Object>> results = command.execute();		
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		
		    for (Map<String, Object> result : results)
		    {
		    PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		
		    resultList.add(newCargo);
			}
		    }
		    else
		    {
			   // Here the base query already has EFF_BEGIN_DT > ?, and the clause repeats it. A
			   // from date T1 gives [id, T1, T1]. A null from date gives [id, null], and under SQL
			   // null rules the comparison with null matches no rows.
			   selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ?  " + clause + " ORDER BY EFF_BEGIN_DT ASC");
			   parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(effBeginFromDate);
			   if (effBeginFromDate != null) {
				parms.add(effBeginFromDate);
			}
		    SQLCommand command = getSqlCommandForUpdate(selBuff.toString(),parms);
		    Collection<Map<String, Object>> results = command.execute();		
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		
		    for (Map<String, Object> result : results)
		    {
		    PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		
		    resultList.add(newCargo);
			}
		    
		    // Resets the buffer and the parameters so the audit query binds only its own values.
		    selBuff = new StringBuffer();
		    parms.clear();
			// Audit rows use the same date filter. Its columns are listed without the aliases the
			// live query uses and include AUDIT_USER_ID and AUDIT_DT.
			selBuff.append("SELECT UNIQUE_TRANS_ID ," +
	                "EFF_BEGIN_DT ," +
	                "UPDATE_DT ," +
	                "HIST_NAV_IND ," +
	                "ENRLMNT_ID ," +
	                "AUDIT_USER_ID ," +
	                "CREATE_USER_ID ," +
	                "ARCHIVE_DT ," +
	                "EFF_END_DT ," +
	                "FNDG_PROG_CD ," +
	                "CREATE_DT ," +
	                "AUDIT_DT ," +
	                "HISTORY_SEQ ," +
	                "rowid ," +
	                "OVRD_RSN_CD ," +
	                "UPDATE_USER_ID ," +
	                "CHGD_AMT_TOTAL_DT " +
	                " FROM PM_ENRLMNT_FNDG_PROG_A WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ?   " + clause + "" +
	                " ORDER" +
	                " BY EFF_BEGIN_DT ASC");
			// Same binding order as the live void-switch query: id, from, and from again when it
			// is non-null.
			parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(effBeginFromDate);
			if (effBeginFromDate != null) {
				parms.add(effBeginFromDate);
			}
			command = getSqlCommandForUpdate(selBuff.toString(),parms);
			results = command.execute();
			
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	 
			for (Map<String, Object> result : results)
			{
			PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
			}
		    
		    }
	
		    // Live rows come first and audit rows follow, each group ascending by EFF_BEGIN_DT.
		    PmEnrlmntFndgProgCargo[] colrows = new PmEnrlmntFndgProgCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return colrows;
	}
	catch(Exception e)
	{
		// Any failure reaches the caller as GenericRunTimeException with its cause kept.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Returns all live rows for the cargo's enrollment whose HIST_NAV_IND is S or P, with no date
	 * filter. There is no ORDER BY, so the row order is whatever the database returns.
	 */
	public PmEnrlmntFndgProgCargo[] getPmEnrlmntFndgProgByEnrlIdHistNav(int maxRows, PmEnrlmntFndgProgCargo cargo) throws GenericRunTimeException {
	    StringBuffer selBuff=null;
	    List<Object> parms=null;
		List<PmEnrlmntFndgProgCargo> resultList = new ArrayList<PmEnrlmntFndgProgCargo>();
	    PmEnrlmntFndgProgCargo[] rows = null;
		try
		{
			selBuff=new StringBuffer();
		parms = new ArrayList<Object>();
	    // The enrollment id is put straight into the SQL as a quoted literal. For example, id 42
	    // gives WHERE ENRLMNT_ID = '42' AND HIST_NAV_IND in ('S','P').
	    String clause =  " WHERE ENRLMNT_ID = '" + cargo.getEnrlmntId()+"' AND HIST_NAV_IND in ('S','P') ";
	    String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG " + clause;
	    selBuff.append(sqlString);
	    
	    	SQLCommand command = null;
	    	
		    // Uses the parameterless command helper because the only value is already written into
		    // the SQL text.
		    command = getSqlCommand(selBuff.toString());
	    	
		    Collection<Map<String, Object>> results = command.execute();
		    
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		
		    for (Map<String, Object> result : results)
		    {
		    PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		
		    resultList.add(newCargo);
			}
		    
		   // The array is sized exactly, so toArray returns this same array and the reassignment
		   // keeps it.
		   rows = new PmEnrlmntFndgProgCargo[resultList.size()];
		   rows =resultList.toArray(rows);
	} catch (CheckedApplicationException e) {
		// Only CheckedApplicationException is wrapped; unchecked exceptions pass to the caller
		// unchanged.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	return rows;
		}

	/**
	 * Returns every live row for the cargo's enrollment, whatever its HIST_NAV_IND, unordered.
	 */
	public PmEnrlmntFndgProgCargo[] getPmEnrlmntFndgProgByEnrlId(int maxRows,PmEnrlmntFndgProgCargo cargo) throws GenericRunTimeException {
	    List<PmEnrlmntFndgProgCargo> resultList = new ArrayList<PmEnrlmntFndgProgCargo>();
	    StringBuffer selBuff = new StringBuffer();
	    PmEnrlmntFndgProgCargo[] rows = null;
		try {
	    // As in the HistNav finder, the id is written into the SQL as a quoted literal, for
	    // example WHERE ENRLMNT_ID = '42'.
	    String clause =  " WHERE ENRLMNT_ID = '" + cargo.getEnrlmntId()+"'";
	    String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG " + clause;
	    selBuff.append(sqlString);
	    
    	SQLCommand  command =null;
    	
	    command = getSqlCommand(selBuff.toString());
    	
	    Collection<Map<String, Object>> results = command.execute();
	    
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());
	
	    for (Map<String, Object> result : results)
	    {
	    PmEnrlmntFndgProgCargo newCargo = new PmEnrlmntFndgProgCargo();
	    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	        populator.execute();
	
	    resultList.add(newCargo);
		}
	    
	   // Exact sizing means toArray fills and returns this same array.
	   rows = new PmEnrlmntFndgProgCargo[resultList.size()];
	   rows = resultList.toArray(rows);
	} catch (CheckedApplicationException e) {
		// Only the checked framework exception is converted; other exceptions pass through as they
		// are.
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
	return rows;
		}

	/**
	 * The caller's text is appended to the table name exactly as given, with no space between. The
	 * whereClause must therefore start with a space, for example " WHERE ENRLMNT_ID = 5 ORDER BY
	 * EFF_BEGIN_DT", or the table name and the clause run together.
	 */
	public PmEnrlmntFndgProgCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
	try
	{
	    String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, OVRD_RSN_CD AS OVRDRSNCD, CHGD_AMT_TOTAL_DT AS CHGDAMTTOTALDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, FNDG_PROG_CD AS FNDGPROGCD, rowid from PM_ENRLMNT_FNDG_PROG" + whereClause;
	    // Hands the finished SQL and the cargo class to the inherited getCargoArray, which builds
	    // the result array.
	    PmEnrlmntFndgProgCargo[] colrows = getCargoArray(sqlString.toString(), PmEnrlmntFndgProgCargo.class);
	    return colrows;
	}
	catch(CheckedApplicationException e)
	{
		// The checked exception from the helper is rethrown as the runtime type the other finders
		// use.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
}
