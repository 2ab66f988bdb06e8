/*
 * Reads PM_NON_STD_ENRLMNT_SCH schedule rows for an enrollment into PmNonStdEnrlmntSchCargo
 * arrays. Each method selects the same eleven aliased columns plus rowid and differs only in the
 * filter: a care-date range, a create-date floor with ascending order, a caller-supplied clause,
 * or the enrollment id alone. Three methods hand the SQL to the inherited getCargoArray for
 * mapping, while findByEnrlmntId runs the command itself, copies each result map into a cargo with
 * a property populator and wraps any failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmNonStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmNonStdEnrlmntSchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PmNonStdEnrlmntSchDAO extends PmNonStdEnrlmntSchGenDAO
{

	/**
	 * 
	 * @param maxRows
	 * @param enrollmentId
	 * @param careDt
	 * @param fmtDate
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 * @throws ParseException
	 */
	public PmNonStdEnrlmntSchCargo[] fetchNonStdScheduleForEnrollment(int maxRows, String enrollmentId, String careDt, String fmtDate) throws GenericRunTimeException, 
			CheckedApplicationException, ParseException
	{
		//Declarations.
		PmNonStdEnrlmntSchCargo[] rows = null;
	    // The query is built as literal text rather than with placeholders, so each value must be
	    // quoted or formatted into valid SQL as it is appended.
	    StringBuffer QUERY_SQL = new StringBuffer();
		QUERY_SQL.append("select  ENRLMNT_ID AS ENRLMNTID, CARE_DT AS CAREDT, CARE_HOUR_CNT AS CAREHOURCNT, TRDNL_TIME_IND AS TRDNLTIMEIND, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, SCH_PATN_SEQ_NUM AS SCHPATNSEQNUM, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from PM_NON_STD_ENRLMNT_SCH");
		QUERY_SQL.append(" WHERE ENRLMNT_ID = ");
		// escape quotes so the id cannot break out of the literal
		QUERY_SQL.append("'"+String.valueOf(enrollmentId).replace("'", "''")+"'");
		// BETWEEN includes both ends, so rows dated careDt and fmtDate are both returned; if
		// careDt is later than fmtDate no row matches. Both strings are turned into their date
		// text by DateFormatter.getDateForWhereClauseAnsi.
		QUERY_SQL.append(" AND CARE_DT BETWEEN ");			
		QUERY_SQL.append(DateFormatter.getDateForWhereClauseAnsi(careDt) +" AND ");
		QUERY_SQL.append(DateFormatter.getDateForWhereClauseAnsi(fmtDate));

		// No parameter list is passed to getCargoArray, since every value is already part of the
		// SQL text.
		rows = getCargoArray(QUERY_SQL.toString(), PmNonStdEnrlmntSchCargo.class);
		
		return rows;
	
	}

	/**
	 * Fetch the child's schedule order by create date for a given check date
	 * @param maxRows
	 * @param enrollmentId
	 * @param checkDate
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public PmNonStdEnrlmntSchCargo[] getStdScheduleOrderedByCreateDt(int maxRows,long enrollmentId, Timestamp checkDate)
	throws GenericRunTimeException, CheckedApplicationException 
	{

		Debug.println("getStdScheduleOrderedByCreateDt maxRows= " + maxRows + " Date =" + checkDate);

		List<Object> parms = new ArrayList<Object>();
		StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, CARE_DT AS CAREDT, CARE_HOUR_CNT AS CAREHOURCNT, TRDNL_TIME_IND AS TRDNLTIMEIND, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, SCH_PATN_SEQ_NUM AS SCHPATNSEQNUM, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from PM_NON_STD_ENRLMNT_SCH");
		// Two placeholders, enrollment id then check date; ORDER BY CREATE_DT sorts ascending, so
		// the first element is the earliest row created on or after checkDate.
		clause.append(" WHERE ENRLMNT_ID = ? AND CREATE_DT >= ? ORDER BY CREATE_DT");

		Debug.println(clause.toString());
		// The Calendar takes checkDate's instant and returns it as milliseconds for the
		// java.sql.Date bound below; a null checkDate throws NullPointerException here, and with
		// no try block it is not wrapped.
		Calendar cal = Calendar.getInstance();
		cal.setTime(checkDate);
		
		// The long id is autoboxed to Long and must be added before the date to match placeholder
		// order.
		parms.add(enrollmentId);
		parms.add(new Date(cal.getTimeInMillis()));

		return this.getCargoArray(clause.toString(), parms, PmNonStdEnrlmntSchCargo.class);
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param whereClause
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public PmNonStdEnrlmntSchCargo[] findByWhereClause(int maxRows, String whereClause)
	throws GenericRunTimeException, CheckedApplicationException
	{
		 // whereClause follows the table name with no separator, so it needs a leading space and
		 // its own WHERE, for example " WHERE ENRLMNT_ID = 7".
		 String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, CARE_DT AS CAREDT, CARE_HOUR_CNT AS CAREHOURCNT, TRDNL_TIME_IND AS TRDNLTIMEIND, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, SCH_PATN_SEQ_NUM AS SCHPATNSEQNUM, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from PM_NON_STD_ENRLMNT_SCH" + whereClause;
		 PmNonStdEnrlmntSchCargo[] rows = null;
		 
		 // Nothing is caught here, so exceptions from getCargoArray reach the caller unchanged.
		 rows = getCargoArray(sqlString, PmNonStdEnrlmntSchCargo.class);
		 
		 return rows;
	}
	

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * This method fetches the PM_NON_STD_ENRLMNT_SCH information for the given enrollment Id
	 */
	public PmNonStdEnrlmntSchCargo[] findByEnrlmntId(int maxRows, PmNonStdEnrlmntSchCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByEnrlmntId maxRows= " + maxRows + " cargo=" + cargo);
		PmNonStdEnrlmntSchCargo[] colrows = null;
		List<PmNonStdEnrlmntSchCargo> resultList = new ArrayList<PmNonStdEnrlmntSchCargo>();
		try {
			StringBuffer clause=new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, CARE_DT AS CAREDT, CARE_HOUR_CNT AS CAREHOURCNT, TRDNL_TIME_IND AS TRDNLTIMEIND, CARE_UNIT_TYPE_CD AS CAREUNITTYPECD, SCH_PATN_SEQ_NUM AS SCHPATNSEQNUM, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from PM_NON_STD_ENRLMNT_SCH");
			clause.append(" WHERE ENRLMNT_ID = ");
			// The enrollment id is written into the text as returned by getEnrlmntId rather than
			// bound, which is why getSqlCommand below takes no parameter list.
			clause.append(cargo.getEnrlmntId());
			Debug.println(clause.toString());
			
			SQLCommand  command = getSqlCommand(clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	PmNonStdEnrlmntSchCargo newCargo = new PmNonStdEnrlmntSchCargo();
    			ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
                resultList.add(newCargo);
            }
            // An enrollment with no schedule rows yields a length-0 array.
            colrows = new PmNonStdEnrlmntSchCargo[resultList.size()];
        	resultList.toArray(colrows);

			return colrows;
		}catch(Exception e) {
			// Every exception in the try, including a NullPointerException from a null cargo at
			// the append above, is rethrown as GenericRunTimeException with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
}
