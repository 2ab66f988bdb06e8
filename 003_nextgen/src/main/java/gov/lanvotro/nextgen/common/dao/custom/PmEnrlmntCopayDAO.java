/*
 * Reads enrollment co-payment rows from PM_ENRLMNT_COPAY, and for some lookups also from
 * PM_ENRLMNT_COPAY_A, and returns them as PmEnrlmntCopayCargo arrays or as summed amounts. Most
 * finders build a SELECT that aliases each column, run it through an inherited SQL command, and
 * copy every result map into a new cargo with ObjectPopulator and a CargoPropertyMapper. The
 * aggregate methods pass their SQL to the inherited getCargoArray instead. Current rows are picked
 * by HIST_NAV_IND in ('S','P'), and case or provider filters usually reach copay rows through
 * enrollment ids held in PM_ENRLMNT_STATUS. The only shared state is the set of fields built once
 * at construction: the PM_ENRLMNT_COPAY_A query text and the formatted creation day.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntCopayCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntCopayGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, whose getSqlCommand, getSqlCommandForUpdate and getCargoArray helpers
 * run every query in this class.
 */
public class PmEnrlmntCopayDAO extends PmEnrlmntCopayGenDAO {
 /**
  * Selects the same columns as the aliased queries, but without aliases and from
  * PM_ENRLMNT_COPAY_A; the switch-set branches of findByPreviousRecord and findByNextRecord append
  * their WHERE and ORDER BY text to it.
  */
 String SELECT_SQL_A = "SELECT UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,OVERRIDE_RSN_CD ,UPDATE_DT ,HIST_NAV_IND ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,ENRLMNT_COPAY_SEQ_NUM ,AUDIT_DT ,HISTORY_SEQ ,rowid ,ENRLMNT_COPAY_AMT ,CASE_NUM ,UPDATE_USER_ID  FROM PM_ENRLMNT_COPAY_A";
	
	/**
	 * calendar, date, sdf and dateStr are each set once when the DAO is constructed, so dateStr
	 * holds the construction day in MM/dd/yyyy form for as long as the instance is reused.
	 */
	Calendar calendar = new GregorianCalendar();

	Date date = calendar.getTime();

	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * Only findBySearchCriteria reads dateStr.
	 */
	String dateStr = sdf.format(date);

	/**
	 * Returns the rows of the cargo's enrollment whose effective span covers the day in dateStr,
	 * in whatever order the database returns them. The begin date must be on or before that day
	 * and the end date on or after it, or absent, so a row ending on that very day still matches;
	 * only the enrollment id is read from the cargo.
	 */
	public PmEnrlmntCopayCargo[] findBySearchCriteria(int maxRows, PmEnrlmntCopayCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);

		PmEnrlmntCopayCargo[] colrows = null;
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
	
		try {
			StringBuffer clause = new StringBuffer("select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY");
			// The enrollment id is written straight into the SQL text, while the day is turned
			// into SQL text by DateFormatter and wrapped in TRUNC; the parentheses keep the OR
			// with EFF_END_DT IS NULL inside the end-date test.
			clause.append(
					" " + "WHERE (ENRLMNT_ID" + " = "
							+ cargo.getEnrlmntId()+  " )AND (EFF_BEGIN_DT <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"))"+
							" AND (EFF_END_DT  >= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) OR EFF_END_DT IS NULL) ");

			Debug.println(clause.toString());
		
			SQLCommand command = this.getSqlCommand(clause.toString());
		
			Collection<Map<String,Object>> results = command.execute();
		
			// One populator and mapper serve every row, while each row map is copied into a fresh
			// cargo, so no two results share an instance.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}


			// An empty result yields a zero-length array rather than null.
			colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) {
			// Any failure, whether in the query or in populating a cargo, is rethrown as
			// GenericRunTimeException carrying the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Returns every current row (HIST_NAV_IND S or P) of the cargo's enrollment with no date
	 * filter, so past and future effective spans all come back.
	 */
	public PmEnrlmntCopayCargo[] findChildEnrlmntCopayByEnrlmntId(int maxRows, PmEnrlmntCopayCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findChildEnrlmntCopayByEnrlmntId maxRows= " + maxRows + " cargo=" + cargo);

		PmEnrlmntCopayCargo[] colrows = null;
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
		
		v = new ArrayList<PmEnrlmntCopayCargo>();

		try {
			StringBuffer clause = new StringBuffer("select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY");
			clause.append(" WHERE ENRLMNT_ID" + " = "
					+ cargo.getEnrlmntId() + " AND HIST_NAV_IND IN ('S','P') ");
			Debug.println(clause.toString());

			SQLCommand command = this.getSqlCommand(clause.toString());
		
			Collection<Map<String,Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}


			colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}
		

		return colrows;
	}

	/**
	 * Finds the rows of the cargo's enrollment that are in force around the cargo's begin date,
	 * newest begin first. Both placeholders get the same begin date, so a row matches only if it
	 * begins strictly before that date and ends strictly after it, or has no end. If the cargo
	 * begins on the 15th, a row running from the 1st to the 30th matches, but one starting or
	 * ending on the 15th does not.
	 */
	public PmEnrlmntCopayCargo[] findByEnrlmntIdEffDates(int maxRows, PmEnrlmntCopayCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEnrlmntIdEffDates maxRows= " + maxRows + " cargo=" + cargo);

		PmEnrlmntCopayCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
	
		try {
			StringBuffer clause = new StringBuffer("select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY");
			clause.append(" " + "WHERE ENRLMNT_ID" + " = "
					+ cargo.getEnrlmntId());
			clause.append( " AND EFF_BEGIN_DT < ? AND (EFF_END_DT > ? OR EFF_END_DT IS NULL) order by EFF_BEGIN_DT desc");

			Debug.println(clause.toString());
			
			// The binds fill the two ? marks in order: first the begin test, then the end test.
			parms.add(cargo.getEffBeginDt());
			parms.add(cargo.getEffBeginDt());
		
			SQLCommand command = this.getSqlCommandForUpdate(clause.toString(), parms);
		
			Collection<Map<String,Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}


			colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	
	/**
	 * Loads rows of the cargo's enrollment that begin strictly before the cargo's begin date,
	 * optionally narrowed to a begin-date window, oldest first, so the last element is the closest
	 * earlier row. args must hold the cargo at 0, a Boolean switch at 1, and the from and to
	 * Timestamps at 2 and 3. These casts run before the try, so a short or mistyped list fails
	 * with a plain runtime exception rather than GenericRunTimeException.
	 */
	public PmEnrlmntCopayCargo[] findByPreviousRecord(int maxRows, ArrayList args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);

		String sql = null;
		
		PmEnrlmntCopayCargo cargo = (PmEnrlmntCopayCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		List<Object> parms = new ArrayList<Object>();
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
	
		try {
			String clause =  new String();
			
			// Adding the date filter to the clause
			if(effBeginToDate!= null){
				clause = clause+ " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			}else if (effBeginFromDate!= null){
				clause = clause + " AND EFF_BEGIN_DT <= ?";
			}
			
			// Parameters are added in the order the placeholders appear in the finished SQL:
			// enrollment id, cargo begin date, then the one or two range dates from clause.
			// Reordering the SQL without matching this list shifts every bind.
			if(voidSw == false){
			parms.add(Long.valueOf(cargo.getEnrlmntId()));
			parms.add(cargo.getEffBeginDt());

			if(effBeginToDate!= null){
			parms.add(effBeginFromDate);
			parms.add(effBeginToDate);
			}
			else if (effBeginFromDate!= null){
			  parms.add(effBeginFromDate);
			}
			
			sql =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
			+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
			+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
			+ " EFF_BEGIN_DT AS EFFBEGINDT,"
			+ " EFF_END_DT AS EFFENDDT,"
			+ " CREATE_DT AS CREATEDT,"
			+ " CREATE_USER_ID AS CREATEUSERID,"
			+ " UPDATE_USER_ID AS UPDATEUSERID,"
			+ " UPDATE_DT AS UPDATEDT,"
			+ " ARCHIVE_DT AS ARCHIVEDT,"
			+ " HIST_NAV_IND AS HISTNAVIND,"
			+ " HISTORY_SEQ AS HISTORYSEQ,"
			+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
			+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
			+ " CASE_NUM AS CASENUM,"
			+ " rowid from PM_ENRLMNT_COPAY"
			+ " WHERE ENRLMNT_ID = ?"
			+ " AND EFF_BEGIN_DT < ? " + clause
			+" ORDER BY EFF_BEGIN_DT ASC" ;
			
			SQLCommand command = this.getSqlCommandForUpdate(sql, parms);
			
			Collection<Map<String,Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}			
			}else{
				parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(cargo.getEffBeginDt());

				if(effBeginToDate!= null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
				}
				else if (effBeginFromDate!= null){
				  parms.add(effBeginFromDate);
				}
				
				sql =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
				+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
				+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
				+ " EFF_BEGIN_DT AS EFFBEGINDT,"
				+ " EFF_END_DT AS EFFENDDT,"
				+ " CREATE_DT AS CREATEDT,"
				+ " CREATE_USER_ID AS CREATEUSERID,"
				+ " UPDATE_USER_ID AS UPDATEUSERID,"
				+ " UPDATE_DT AS UPDATEDT,"
				+ " ARCHIVE_DT AS ARCHIVEDT,"
				+ " HIST_NAV_IND AS HISTNAVIND,"
				+ " HISTORY_SEQ AS HISTORYSEQ,"
				+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
				+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
				+ " CASE_NUM AS CASENUM,"
				+ " rowid from PM_ENRLMNT_COPAY"
				+ " WHERE ENRLMNT_ID = ? "
				+ " AND EFF_BEGIN_DT < ? " + clause
				+" ORDER BY EFF_BEGIN_DT ASC" ;

				SQLCommand command = this.getSqlCommandForUpdate(sql, parms);
				
				Collection<Map<String,Object>> results = command.execute();
			
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
				
				// The list is cleared and rebuilt because the second query has the same
				// placeholders; appending without clearing would leave twice as many binds as ?
				// marks.
				parms.clear();
				parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(cargo.getEffBeginDt());
				if(effBeginToDate!= null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
				}
				else if (effBeginFromDate!= null){
				  parms.add(effBeginFromDate);
				}
				sql = SELECT_SQL_A
				+ " WHERE ENRLMNT_ID" + " = ? "
				+ " AND EFF_BEGIN_DT < ? "+ clause 
				+" ORDER BY EFF_BEGIN_DT ASC" ;

				command = this.getSqlCommandForUpdate(sql, parms);
				
				results = command.execute();
			
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
	
				
			}

			// Both branches reach this point; an empty result gives a zero-length array.
			PmEnrlmntCopayCargo[] colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Failures from either query, including a null switch at unboxing, come out as
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		

	}	
	
	
	
	/**
	 * Mirrors findByPreviousRecord with the comparison reversed: rows beginning strictly after the
	 * cargo's begin date, oldest first, so the first element is the closest later row. The
	 * argument layout, range filter, bind order and two-table merge under the switch work the same
	 * way.
	 */
	public PmEnrlmntCopayCargo[] findByNextRecord(int maxRows, ArrayList args) throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);

		String sql = null;
		
		PmEnrlmntCopayCargo cargo = (PmEnrlmntCopayCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		List<Object> parms = new ArrayList<Object>();
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
	
		try {
			String clause =  new String();
			
			// Adding the date filter to the clause
			if(effBeginToDate!= null){
				clause = clause+ " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			}else if (effBeginFromDate!= null){
				clause = clause + " AND EFF_BEGIN_DT <= ?";
			}
			
			if(voidSw == false){
			parms.add(Long.valueOf(cargo.getEnrlmntId()));
			parms.add(cargo.getEffBeginDt());

			if(effBeginToDate!= null){
			parms.add(effBeginFromDate);
			parms.add(effBeginToDate);
			}
			else if (effBeginFromDate!= null){
			  parms.add(effBeginFromDate);
			}
			
			sql =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
			+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
			+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
			+ " EFF_BEGIN_DT AS EFFBEGINDT,"
			+ " EFF_END_DT AS EFFENDDT,"
			+ " CREATE_DT AS CREATEDT,"
			+ " CREATE_USER_ID AS CREATEUSERID,"
			+ " UPDATE_USER_ID AS UPDATEUSERID,"
			+ " UPDATE_DT AS UPDATEDT,"
			+ " ARCHIVE_DT AS ARCHIVEDT,"
			+ " HIST_NAV_IND AS HISTNAVIND,"
			+ " HISTORY_SEQ AS HISTORYSEQ,"
			+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
			+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
			+ " CASE_NUM AS CASENUM,"
			+ " rowid from PM_ENRLMNT_COPAY"
			+ " WHERE ENRLMNT_ID = ? "
			+ "  AND EFF_BEGIN_DT > ? " + clause
			+" ORDER BY EFF_BEGIN_DT ASC " ;
			
			SQLCommand command = this.getSqlCommandForUpdate(sql, parms);
		
			Collection<Map<String,Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}			
			}else{
				parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(cargo.getEffBeginDt());

				if(effBeginToDate!= null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
				}
				else if (effBeginFromDate!= null){
				  parms.add(effBeginFromDate);
				}
				
				sql =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
				+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
				+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
				+ " EFF_BEGIN_DT AS EFFBEGINDT,"
				+ " EFF_END_DT AS EFFENDDT,"
				+ " CREATE_DT AS CREATEDT,"
				+ " CREATE_USER_ID AS CREATEUSERID,"
				+ " UPDATE_USER_ID AS UPDATEUSERID,"
				+ " UPDATE_DT AS UPDATEDT,"
				+ " ARCHIVE_DT AS ARCHIVEDT,"
				+ " HIST_NAV_IND AS HISTNAVIND,"
				+ " HISTORY_SEQ AS HISTORYSEQ,"
				+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
				+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
				+ " CASE_NUM AS CASENUM,"
				+ " rowid from PM_ENRLMNT_COPAY"
				+ " WHERE ENRLMNT_ID = ? "
				+ "  AND EFF_BEGIN_DT > ? " + clause
				+" ORDER BY EFF_BEGIN_DT ASC " ;

				SQLCommand command = this.getSqlCommandForUpdate(sql, parms);
				
				Collection<Map<String,Object>> results = command.execute();
			
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
				
				// Rebuilt for the PM_ENRLMNT_COPAY_A query, in the same placeholder order as the
				// first query.
				parms.clear();
				parms.add(Long.valueOf(cargo.getEnrlmntId()));
				parms.add(cargo.getEffBeginDt());
				if(effBeginToDate!= null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
				}
				else if (effBeginFromDate!= null){
				  parms.add(effBeginFromDate);
				}
				sql = SELECT_SQL_A
				+ " WHERE ENRLMNT_ID" + " = ? "
				+ "  AND EFF_BEGIN_DT > ? "+ clause 
				+" ORDER BY EFF_BEGIN_DT ASC " ;

				command = this.getSqlCommandForUpdate(sql, parms);
				
				results = command.execute();
			
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}
	
				
			}

			PmEnrlmntCopayCargo[] colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		

	}

	

	/**
	 * Sums the copay amounts in force on the cargo's begin date across all enrollments that the
	 * given provider has on any case the cargo's enrollment belongs to. A row counts when it
	 * begins on or before that date and either ends strictly after it or has no end, so a row
	 * ending exactly on the date is left out, unlike in findBySearchCriteria. The enrollment and
	 * provider ids are written into the text, while the date is bound once for each of the three ?
	 * marks.
	 */
	public PmEnrlmntCopayCargo[] findCopayAmtForCase(int maxRows, PmEnrlmntCopayCargo cargo, long aproviderId) throws
			GenericRunTimeException, CheckedApplicationException {
		Debug.println("findCopayAmtForCase maxRows= " + maxRows + " cargo=" + cargo);

		PmEnrlmntCopayCargo[] colrows = null;

		StringBuffer clause = new StringBuffer("");


		clause.append("select sum(enrlmnt_copay_amt) enrlmnt_copay_amt from pm_enrlmnt_copay");
		clause.append(" where ((eff_begin_dt <= ? and eff_end_dt > ?) or (eff_begin_dt <= ? and eff_end_dt is null)) and enrlmnt_id in (");
		clause.append("select enrlmnt_id from pm_enrlmnt_status where hist_nav_ind in ('S','P') and provider_id = "  + aproviderId); 
		clause.append(" and case_num in (");
		clause.append("select case_num from pm_enrlmnt_status where hist_nav_ind in ('S','P') and enrlmnt_id ="+cargo.getEnrlmntId()+"))");

		Debug.println(clause.toString());
		List<Object> params = new ArrayList<Object>();
		params.add(cargo.getEffBeginDt());
		params.add(cargo.getEffBeginDt());
		params.add(cargo.getEffBeginDt());
 
		// The total is aliased enrlmnt_copay_amt, as in the sum methods that read it back with
		// getEnrlmntCopayAmt. A CheckedApplicationException from getCargoArray is not wrapped here
		// and reaches the caller as declared.
		colrows = getCargoArray(clause.toString(),params, PmEnrlmntCopayCargo.class);
	
		return colrows;
	}

	/** Business method for getting the sum of family co-payment amounts.
	 *
	 * @return the summed co-payment amount
	 */
	public Double sumPOSOFamilyCoPayAmount(long aCaseNumber, long vendorId) throws
			GenericRunTimeException {

		Debug.println("sumPOSOFamilyCoPayAmount");
		double sumAmt = 0;
		try {
			StringBuffer clause = new StringBuffer("");

			// Totals current copay rows for the enrollments the provider has on the case, counting
			// only enrollments that have a current status row with code AUT. Because the join
			// pairs each copay row with every matching status row, a copay is added once for each
			// current AUT status row of its enrollment.
			clause.append(
					"select sum(cp.enrlmnt_copay_amt) enrlmnt_copay_amt from pm_enrlmnt_copay cp, pm_enrlmnt_status es where cp.hist_nav_ind IN ('S','P') and cp.enrlmnt_id = es.enrlmnt_id and es.enrlmnt_status_cd = 'AUT' and es.hist_nav_ind IN ('S','P') and cp.enrlmnt_id in ");
			clause.append(" (select ENRLMNT_ID from pm_enrlmnt_status where hist_nav_ind in('S','P') and case_num = ? and provider_id = ? )");


			List<Object> parms = new ArrayList<Object>();
			// The binds follow the ? order in the subquery: case number, then provider id.
			parms.add(aCaseNumber);
			parms.add(vendorId);

			PmEnrlmntCopayCargo[] pmEnrlmntCopayCargo = getCargoArray(clause.toString(), parms, PmEnrlmntCopayCargo.class);
			// The aggregate comes back as a single row; when the array is null or empty the total
			// stays 0, and the double is boxed into the Double return value.
			if(pmEnrlmntCopayCargo!= null && pmEnrlmntCopayCargo.length>0){
				sumAmt = pmEnrlmntCopayCargo[0].getEnrlmntCopayAmt(); 			
			}
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return sumAmt;
	}

	/** Business method for getting the sum of co-payment amounts .
	 *
	 * @return the summed co-payment amount
	 */
	public Double sumCoPayAmount(long aCaseNumber) throws GenericRunTimeException {
		Debug.println("sumCoPayAmount");
		double sumAmt = 0;
		try {
			StringBuffer clause = new StringBuffer("");

			// Totals every current copay row on every enrollment that has a current status row for
			// the case, regardless of provider or effective dates.
			clause.append(
					"select sum(enrlmnt_copay_amt) enrlmnt_copay_amt from pm_enrlmnt_copay where hist_nav_ind in('S','P') and ENRLMNT_ID in ");
			clause.append(" (select ENRLMNT_ID from pm_enrlmnt_status where hist_nav_ind in('S','P') and case_num = ? )");

			List<Object> parms = new ArrayList<Object>();
			parms.add(aCaseNumber);
			PmEnrlmntCopayCargo[] pmEnrlmntCopayCargo = getCargoArray(clause.toString(), parms, PmEnrlmntCopayCargo.class);
			if(pmEnrlmntCopayCargo!= null && pmEnrlmntCopayCargo.length>0){
				sumAmt = pmEnrlmntCopayCargo[0].getEnrlmntCopayAmt(); 			
			}
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return sumAmt;
	}

	/** Business method for getting the sum of co-payment amounts.
	 *
	 * @return the summed co-payment amount
	 */
	public Double sumCoPayAmount(long aCaseNumber, long vendorId) throws
			GenericRunTimeException {
		Debug.println("sumCoPayAmount");
		double sumAmt = 0;
		try {
			StringBuffer clause = new StringBuffer("");

			// Works like the one-argument overload but is limited to the given provider's
			// enrollments; unlike sumPOSOFamilyCoPayAmount, it does not require an AUT status.
			clause.append(
					" select sum(enrlmnt_copay_amt) enrlmnt_copay_amt from pm_enrlmnt_copay ");
			clause.append(" where hist_nav_ind in('S','P') and ENRLMNT_ID in ");

			clause.append(" (select ENRLMNT_ID from pm_enrlmnt_status where hist_nav_ind in('S','P') and case_num = ? and provider_id = ? )");

			Debug.println(clause.toString());

			List<Object> parms = new ArrayList<Object>();
			parms.add(aCaseNumber);
			parms.add(vendorId);

			PmEnrlmntCopayCargo[] pmEnrlmntCopayCargo = getCargoArray(clause.toString(), parms, PmEnrlmntCopayCargo.class);
			if(pmEnrlmntCopayCargo!= null && pmEnrlmntCopayCargo.length>0){
				sumAmt = pmEnrlmntCopayCargo[0].getEnrlmntCopayAmt(); 			
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return sumAmt;
	}

	/**
	 * Despite its name, this method returns the current copay rows themselves, not a total: every
	 * current row of every enrollment that has a current status row on the cargo's case.
	 */
	public PmEnrlmntCopayCargo[] sumCoPayAmount(int maxRows, PmEnrlmntCopayCargo pmEnrlmntCopayCargo) throws
			GenericRunTimeException {

		Debug.println("sumCoPayAmount");
		long caseNumber = 0;
		PmEnrlmntCopayCargo[] colrows = null;
		List<PmEnrlmntCopayCargo> v = new ArrayList<PmEnrlmntCopayCargo>();
		// A null cargo or a case number of zero or less leaves caseNumber at 0, so the query then
		// looks for case_num = 0 instead of failing.
		if(pmEnrlmntCopayCargo !=null && pmEnrlmntCopayCargo.getCaseNum() > 0){
			caseNumber = pmEnrlmntCopayCargo.getCaseNum();
		}
		try {
			StringBuffer clause = new StringBuffer("");
			clause.append("select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY");
		
			clause.append(" where hist_nav_ind in('S','P') and ENRLMNT_ID in " +

					" (select ENRLMNT_ID from pm_enrlmnt_status where hist_nav_ind in('S','P') and case_num = ");
			clause.append(caseNumber + " )");
			
			SQLCommand command = this.getSqlCommand(clause.toString());
			
			Collection<Map<String,Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for ( Map<String,Object> result : results ) {
				PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
	
			colrows = new PmEnrlmntCopayCargo[v.size()];
			v.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	public PmEnrlmntCopayCargo[] familyCoPayEffDate(int maxsize, long aCaseNumber, long aVendorNumber)
			throws GenericRunTimeException {
		Debug.println("familyCoPayEffDate");

		PmEnrlmntCopayCargo[] cargoArray = null;
		try {
			StringBuffer clause = new StringBuffer("");
			// Finds the earliest begin date among the current copay rows of the provider's
			// enrollments on the case. MIN always produces exactly one row, and its EFF_BEGIN_DT
			// is null when no copay row qualifies.
			clause.append("SELECT min(PEC.EFF_BEGIN_DT) as EFF_BEGIN_DT FROM PM_ENRLMNT_COPAY PEC\n")
					.append("WHERE PEC.HIST_NAV_IND IN ('S', 'P')\n")
					.append("AND ENRLMNT_ID IN (SELECT ENRLMNT_ID FROM PM_ENRLMNT_STATUS WHERE CASE_NUM = ? \n")
					.append("AND HIST_NAV_IND IN ('S','P') AND PROVIDER_ID = ? )");
			List<Object> list = new ArrayList<Object>();
			// Case number comes first and provider second, matching the two ? marks in the SQL.
			list.add(aCaseNumber);
			list.add(aVendorNumber);
			
			
			 cargoArray = getCargoArray(clause.toString(), list,
					PmEnrlmntCopayCargo.class);

			return cargoArray;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/** Business method for summing the co-payment amounts for the aCaseNum
	 *
	 * @return cargo array holding the summed co-payment amount
	 */
	public PmEnrlmntCopayCargo[] findRecordsByCaseNum(int maxsize, long aCaseNum) throws
			GenericRunTimeException {
		Debug.println("findRecordsByCaseNum ::   ");
		PmEnrlmntCopayCargo[] cargoArray = null;
		try {
			StringBuffer clause = new StringBuffer();
			// Filters on the copay table's own CASE_NUM rather than going through
			// PM_ENRLMNT_STATUS as the other case totals do, and names the total SUM_COPAY instead
			// of enrlmnt_copay_amt.
			clause.append(
					" SELECT SUM(ENRLMNT_COPAY_AMT) SUM_COPAY FROM PM_ENRLMNT_COPAY T WHERE CASE_NUM =  ");
			clause.append(aCaseNum);

			clause.append(" AND HIST_NAV_IND IN('S','P') ");

			// Uses the getCargoArray overload without binds, because the case number is already in
			// the text.
			cargoArray = getCargoArray(clause.toString(), PmEnrlmntCopayCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		Debug.println("findRecordsByCaseNum ::   ");
		return cargoArray;

	}
	
	/**
	 * Returns every current row whose own CASE_NUM matches the cargo's, with no date filter.
	 */
	public PmEnrlmntCopayCargo[] findByCaseNumber(int maxRows, PmEnrlmntCopayCargo pmEnrlmntCopayCargo) throws GenericRunTimeException{
		  
		 try {
			String sqlString =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY";
			 StringBuffer whereClause = new StringBuffer(" WHERE CASE_NUM =  ");
			 whereClause.append(pmEnrlmntCopayCargo.getCaseNum());
			 whereClause.append(" AND HIST_NAV_IND IN('S','P') ");
	
			 sqlString=sqlString+whereClause;

			 SQLCommand command = this.getSqlCommand(sqlString);
				Collection<Map<String,Object>> results = command.execute();
				List<PmEnrlmntCopayCargo> resultList = new ArrayList<PmEnrlmntCopayCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
			for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
			
			PmEnrlmntCopayCargo[] colrows = new PmEnrlmntCopayCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; a runtime failure, such as a null
			// cargo, passes through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	
	/**
	 * Appends the caller's text directly after the table name, so it must start with a space and
	 * its own keyword, for example " WHERE CASE_NUM = 5". An empty string returns every row, and a
	 * null appends the word null to the table name.
	 */
	public PmEnrlmntCopayCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
		
		try {
			String sqlString =  "select " + " ENRLMNT_ID AS ENRLMNTID,"
					+ " ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT,"
					+ " OVERRIDE_RSN_CD AS OVERRIDERSNCD,"
					+ " EFF_BEGIN_DT AS EFFBEGINDT,"
					+ " EFF_END_DT AS EFFENDDT,"
					+ " CREATE_DT AS CREATEDT,"
					+ " CREATE_USER_ID AS CREATEUSERID,"
					+ " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " UPDATE_DT AS UPDATEDT,"
					+ " ARCHIVE_DT AS ARCHIVEDT,"
					+ " HIST_NAV_IND AS HISTNAVIND,"
					+ " HISTORY_SEQ AS HISTORYSEQ,"
					+ " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM,"
					+ " CASE_NUM AS CASENUM,"
					+ " rowid from PM_ENRLMNT_COPAY";
			sqlString=sqlString + whereClause;
			
			 SQLCommand command = this.getSqlCommand(sqlString);
				Collection<Map<String,Object>> results = command.execute();
				List<PmEnrlmntCopayCargo> resultList = new ArrayList<PmEnrlmntCopayCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
			for ( Map<String,Object> result : results ) {
					PmEnrlmntCopayCargo newCargo = new PmEnrlmntCopayCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
			
			PmEnrlmntCopayCargo[] colrows = new PmEnrlmntCopayCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			// As in findByCaseNumber, only CheckedApplicationException is converted to
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		}
  
}
