/*
 * Runs the custom lookups and batch updates on IN_TRIGGER_TABLE on top of a generated base DAO.
 * Most finders turn cargo fields into literal condition text, doubling quotes with one of the
 * escape helpers and rendering dates with DateFormatter. They store that text in a map under
 * READY_WHERE_CLAUSE and call getReturnCargo, which fetches through the inherited getAll and
 * returns an array. Other methods send complete SQL with ? bind values through SQLCommand,
 * getSqlCommandForUpdate or getCargoArray, then fill cargos by hand or through ObjectPopulator
 * with a CargoPropertyMapper. Four methods repeat a ROWNUM-capped UPDATE until a short pass, and
 * findByUpdate runs one capped UPDATE. The only instance state touched is the inherited conn
 * field, which the connection constructor sets.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.util.Iterator;
import com.priritra.common.persistence.SQLUpdate;
import gov.lanvotro.nextgen.common.util.INConstants;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.text.ParseException;

// Finder methods that build a SQL where clause from a cargo or a list of values and then fetch
// matching trigger rows.
// Finder methods that mostly build a where clause from a cargo's fields and return the
// matching trigger table rows.
/**
 * DAO for IN_TRIGGER_TABLE. The finder methods build a where clause
 * from a cargo and run it through the generated DAO.
 *
 * DAO over IN_TRIGGER_TABLE. Most finders build a literal condition string from cargo fields and
 * hand it to getReturnCargo under the READY_WHERE_CLAUSE key. Where the string carries an ORDER
 * BY, that ORDER BY must stay at the end, or later text lands inside the sort list.
 *
 * Custom finders over IN_TRIGGER_TABLE, added to the generated DAO. Unless a method says
 * otherwise, matches are limited to unprocessed rows (PROCESS_FLAG = 'N') whose END_DT is open and
 * whose BEGIN_DT is on or before the cargo's begin date.
 *
 * These are finders for IN_TRIGGER_TABLE. Most build only the text of a WHERE clause, store it
 * under READY_WHERE_CLAUSE and pass the map to getReturnCargo; findByUpdate alone runs its own
 * statement. Every failure, including a NullPointerException from a null cargo, reaches the caller
 * as GenericRunTimeException with the original as its cause.
 *
 * Custom queries over IN_TRIGGER_TABLE added to the generated DAO. Every finder rethrows any
 * failure as GenericRunTimeException, keeping the original exception as the cause.
 *
 * Finder methods that build SQL for trigger table records, run them, and map
 * the results to cargo objects.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {

	/**
	 * Static logger shared by every instance. The connection constructor and a few finders write
	 * caught exceptions to it; the finders then rethrow, and the constructor carries on.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Selects unprocessed, open DMI80 rows for one interface. The first ? takes the interface name
	 * and the second the cut-off date. TRUNC drops the time of BEGIN_DT, so a row begun at 15:00
	 * on the cut-off day still matches a cut-off bound as that day's midnight.
	 */
	public static final String FINDBYINTR_NAME_CD_SAMN_QUERY = "SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
    	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
    	"PROCESS_FLAG = 'N' ";

	/**
	 * Holds exactly the same text as FINDBYINTR_NAME_CD_SAMN_QUERY, so both bind the interface
	 * name first and the date second. Editing one constant leaves the other unchanged.
	 */
	public static final String FINDBYINTR_NAME_CD_SDTM_QUERY = "SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N' ";

	/**
	 * Returns only the distinct INDV_ID values of the same DMI80 selection, in ascending order. It
	 * takes the same two bind values in the same order as the two queries above.
	 */
	public static final String FINDUNIQUEINDVID_QUERY = "SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N'  ORDER BY INDV_ID ASC ";

	/**
	 * Returns distinct INDV_ID values for one interface and one bound trigger code, with no
	 * begin-date test at all. Bind the interface name first, then the trigger code.
	 */
	public static final String FINDBY_DISTINCT_INDVID_QUERY = "SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = ?  AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N' ORDER BY INDV_ID ";

	/**
	 * Default constructor
	 */
	public InTriggerTableDAO() {
		// Relies on the parent constructor alone, so conn keeps whatever value that constructor
		// gives it.
		super();
	}
	/**
	 * Adopts a connection owned by the caller, but only while it is still open. A closed
	 * connection is ignored and conn stays as the parent constructor left it. The argument must
	 * not be null: only SQLException is caught, so a null reference throws NullPointerException
	 * out of the constructor.
	 */
	public InTriggerTableDAO(Connection conn) {
		super();
		try {
			// isClosed can itself throw SQLException. That case is logged and swallowed, so the
			// object is still built and conn is not replaced.
			if (!conn.isClosed()) {
				this.conn = conn;
			}
		} catch (SQLException e) {
			logger.log("exception",4,e);
		}
	}


	/**
	 * Central fetch for every finder that builds a map. getAll receives the map exactly as built,
	 * so either a READY_WHERE_CLAUSE entry or column-name entries decide what is read. The
	 * collection it returns is copied into an array of the same size, so an empty collection gives
	 * a zero-length array.
	 */
	private  InTriggerTableCargo[] getReturnCargo(Map map) throws Exception{
	// Get the records from DB as a collection
		Collection<InTriggerTableCargo> coll = this.getAll(map);
		// Sizing the array exactly lets Collection.toArray fill it in place instead of allocating
		// and returning a second array.
		InTriggerTableCargo[] colrows = new InTriggerTableCargo[coll.size()];
	// Convert the collection into an array to be output from the method
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles the single quotes of a value placed inside a quoted SQL string literal.
	 */
	private static String escapeLiteral(Object value) {
		// String.valueOf turns null into the text null, so a null argument produces the literal
		// 'null' instead of failing. Each single quote becomes two, so AB'C becomes AB''C and
		// stays inside one SQL string literal. Arguments whose static type is String select the
		// String overload near the end of the class instead, and that overload returns null for
		// null.
		return String.valueOf(value).replace("'", "''");
	}


	/**	
	 * Returns one cargo per distinct case number that has open, unprocessed
	 * ELE30, ELE40, TPP10 or MLI10 triggers for the interface up to the begin date.
	 */
	public InTriggerTableCargo[] findByMELGParallelJob(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		// maxRows is only printed; it does not cap the query. The cargo supplies the interface
		// name and begin date, and both are bound as parameters rather than concatenated.
		Debug.println("findByMELGParallelJob maxRows= "+maxRows + " cargo=" +cargo);
		List v = new ArrayList();
		try {
			// Only CASE_NUM is selected, with DISTINCT and ORDER BY, so each returned cargo
			// carries a case number and nothing else. BEGIN_DT is compared without TRUNC here,
			// unlike the constants above, so the time part of the bound value takes part in the
			// test.
			String WHERE_SQL = "SELECT DISTINCT CASE_NUM FROM  IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? " + 
			    "AND TRIGGER_CD IN ('ELE30'," + "'ELE40','TPP10','MLI10') " + "AND BEGIN_DT <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM ";

			// Bind values must follow the order of the ? marks: interface name first, then begin
			// date.
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getInterfaceNameCd());
			parms.add(cargo.getBeginDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL, parms);
			// execute returns one map per row, keyed by column name; the cast assumes the
			// collection is an ArrayList.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

			for (Map<String, Object> result : results) {
			   	// Oracle numbers arrive as BigDecimal. A null CASE_NUM fails on toString and
			   	// reaches the caller as GenericRunTimeException.
			   	BigDecimal acaseNum =  (BigDecimal)result.get("CASE_NUM");
	      
		        InTriggerTableCargo row = new InTriggerTableCargo();
		        
				// Converting through toString and Long.parseLong rejects any value with a scale: a
				// BigDecimal printed as 12.0 throws NumberFormatException, while 12 parses to 12L.
				row.setCaseNum(Long.parseLong(acaseNum.toString()));

				v.add(row);

			}

			// Convert the collection into an array to be output from the method

			InTriggerTableCargo[] colrows = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns open, unprocessed rows of one interface whose trigger code is one of six fixed
	 * codes. Rows are sorted by individual, then trigger code, then case. No begin date is tested,
	 * so rows with any BEGIN_DT are included.
	 */
	public InTriggerTableCargo[] findByTriggerCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCode maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Quotes in the interface name are doubled before it is placed between the literal's
			// quotes. The other tests are fixed text. Any new condition must go before the ORDER
			// BY.
			String whereClause = "TRIGGER_CD IN ('NAI10','NWI10','PGI10','FAI10','DMI10','DMI50') AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' AND END_DT IS NULL AND PROCESS_FLAG = 'N' ORDER BY INDV_ID,TRIGGER_CD,CASE_NUM ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Matches either of two trigger codes for one interface: the first comes from getTriggerCd and
	 * the second from getUpdateUserId. Callers must therefore fill both fields. If the two values
	 * are equal, the OR matches that single code. Results are sorted by INDV_ID.
	 */
	public InTriggerTableCargo[] findByTriggerCdandInterfaceNameCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// the update user id field carries the second trigger code
			String whereClause = " (TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' OR TRIGGER_CD = '"+escapeLiteral(cargo.getUpdateUserId())+"') AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  AND END_DT IS NULL AND PROCESS_FLAG = 'N' order by INDV_ID ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Fetches open, unprocessed rows of three fixed codes for one interface. The sort groups first
	 * by single letters of the trigger code rather than by the whole code.
	 */
	public InTriggerTableCargo[] findByTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The sort takes the first letter descending, then the third letter ascending, then
			// INDV_ID. For ELE10, ELI10 and DMI10, both E codes come before DMI10, because E is
			// greater than D. Between those two, ELE10 (third letter E) comes before ELI10 (third
			// letter I).
			String whereClause = "((" +
					" TRIGGER_CD IN ('ELE10','ELI10','DMI10')" +
					" AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'" +
					" AND END_DT IS NULL" +
					" AND PROCESS_FLAG = 'N'))"+
				  " order by substr(trigger_cd,1,1)desc ,substr(trigger_cd, 3,1),indv_id";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Works like findByTriggerCdandInterfaceNameCd, narrowed to one individual and without a sort.
	 * The second code again comes from the update user id field. INDV_ID is concatenated as a bare
	 * number, so the cargo must carry the numeric id.
	 */
	public InTriggerTableCargo[] findByIndvIdandInterfaceNameCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The OR pair is in parentheses so that the interface, individual, END_DT and flag
			// tests all apply to both codes.
			String whereClause = "  (TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' OR TRIGGER_CD = '"+escapeLiteral(cargo.getUpdateUserId())+"') " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND INDV_ID = "+cargo.getIndvId()+" " +
					"AND END_DT IS NULL " +
					"AND PROCESS_FLAG = 'N'";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds all INI10 trigger records; the cargo is not used in the query
	 * @param maxRows - int value
	 * @param cargo - InTriggerTableCargo
	 * @return InTriggerTableCargo[]
	 * @throws GenericRunTimeException - Custom runtime exception
	 */
	public InTriggerTableCargo[] findByTriggCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		// The clause tests nothing but the trigger code, so rows of every interface, process flag
		// and begin or end date come back, in no defined order.
		Debug.println("findByTriggCode maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			// The doubled parentheses do not change the result; the clause is equivalent to
			// TRIGGER_CD = 'INI10'.
			String whereClause = "((" + 
					" TRIGGER_CD = 'INI10')" +
					")";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finder for InterfaceNameCd and sort by IndvId
	 * Only individual-level triggers (third character of the trigger code is I)
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByInterfaceNameCdSortIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{		
			// The date goes into the clause as the text DateFormatter builds, not as a bind
			// parameter.
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  AND BEGIN_DT <= " +
					DateFormatter.getDateForWhereClause(cargo.getBeginDt())+
					" ) AND END_DT IS NULL AND  PROCESS_FLAG = 'N'  AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I' " 
					+"ORDER BY INDV_ID " ;
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counterpart of findByInterfaceNameCdSortIndvId for trigger codes whose third character is E,
	 * sorted by EDG_NUM instead of INDV_ID. The interface, begin-date, open END_DT and
	 * unprocessed-flag tests are the same.
	 */
	public InTriggerTableCargo[] findByInterfaceNameCdSortEdgNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			// EDG-level triggers (third character of the trigger code is E), ordered by EDG number
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'" +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+") " +
					"AND END_DT IS NULL " +
					"AND  PROCESS_FLAG = 'N'   " +
					"AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'E' " 
					+"ORDER BY EDG_NUM ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finder for InterfaceNameCd, IndvId, EffBeginDt and sort by EDG_NUM
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByInterfaceNameCdIndvIdEffBeginDt(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		// Narrows the I-level selection to one individual. INDV_ID is concatenated as a bare
		// number, and only open rows of the interface begun by the cargo's begin date come back,
		// ordered by EDG_NUM so each EDG's rows are together.
		Debug.println("findByInterfaceNameCdIndvIdEffBeginDt maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND INDV_ID = "+cargo.getIndvId()+" " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+") " +
					"AND END_DT IS NULL " +
					"AND  PROCESS_FLAG = 'N'  " +
					"AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I'  " +
					"ORDER BY EDG_NUM ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finder for InterfaceNameCd, TriggerCd
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByInterfaceCdTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByInterfaceCdTriggerCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Unlike most finders here, a row that has already ended still matches when its END_DT
			// is on or after the cargo's end date. The cargo therefore needs both dates. With an
			// end date of the tenth, a row ended on the tenth or later is returned, and one ended
			// on the ninth is not.
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEndDt())+") " +
					"AND  PROCESS_FLAG = 'N'  " +
					"ORDER BY INDV_ID ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finder for InterfaceNameCd, begin and end dates; sort by INDV_ID, EDG_NUM, TRIGGER_CD
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByInCdSortByIndvEdgTCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByInCdSortByIndvEdgTCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Uses the same date window as findByInterfaceCdTriggerCd but over all trigger codes.
			// Rows are sorted by individual, EDG and trigger code, so all rows of one individual
			// arrive as one run.
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEndDt())+") " +
					"AND ( PROCESS_FLAG = 'N' ) " +
					"ORDER BY INDV_ID,EDG_NUM,TRIGGER_CD";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds only PGI10 and ELE30 trigger records for a given interface
	 * @param maxRows
	 * @param cargo
	 * @return InTriggerTableCargo[]
	 * @throws GenericRunTimeException
	 */
	public InTriggerTableCargo[] findByEnrollBrkrPregAppl(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
		Debug.println("findByEnrollBrkrPregAppl maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Returns open rows only: END_DT must be null and BEGIN_DT on or before the cargo
			// date. When individual and EDG are equal, trigger code decides, so ELE30 sorts before
			// PGI10.
			String whereClause = " TRIGGER_CD IN ('PGI10', 'ELE30') " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL  " +
					"AND  PROCESS_FLAG = 'N' " +
					"ORDER BY INDV_ID,EDG_NUM,TRIGGER_CD ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * Finder for InterfaceNameCd and TriggerCd; order by case, EDG, individual
	 * and latest payment begin date first
	 * @param maxRows
	 * @param cargo
	 * @return InTriggerTableCargo[]
	 * @throws GenericRunTimeException
	 */
	public InTriggerTableCargo[] findByTriggerCdOrderCase(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCdOrderCase maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// IN with one quoted value acts as an equality test. A cargo code holding a
			// comma-separated list is not expanded, because the whole value, with its quotes
			// doubled, becomes one literal. PAYMENT_BEG_DT DESC puts the latest payment begin date
			// first within each case, EDG and individual, and Oracle places nulls first in a
			// descending sort.
			String whereClause = "  INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD IN ('"+escapeLiteral(cargo.getTriggerCd())+"') " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL) " +
					"AND ( PROCESS_FLAG = 'N' )"+
					" ORDER BY CASE_NUM,EDG_NUM,INDV_ID,PAYMENT_BEG_DT DESC ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Finder for InterfaceNameCd and TriggerCd, limited to the records whose
	 * case number hashes to the given instance number
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @param int - noOfInstances
	 * @param int - instanceNo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByHHCTriggerCd(int maxRows, InTriggerTableCargo cargo,int noOfInstances,int instanceNo) throws GenericRunTimeException {
		Debug.println("findByHHCTriggerCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// ORA_HASH(CASE_NUM, n) returns a bucket from 0 to n. With noOfInstances = 3 the cases
			// spread over four buckets, 0 to 3, and each caller passes its own instanceNo to take
			// one of them. All rows of one case share a bucket, so a case is never split between
			// instances.
			String whereClause = "  INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL AND  PROCESS_FLAG = 'N' "+
					"AND ORA_HASH(CASE_NUM," +noOfInstances+")= "+instanceNo+""+
					" ORDER BY CASE_NUM,EDG_NUM,INDV_ID,PAYMENT_BEG_DT DESC ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the cargo's begin date twice: BEGIN_DT must be on or before it, and END_DT either open
	 * or on or after it. The result is therefore the rows active on that one day, ordered by
	 * application number, case and individual.
	 */
	public InTriggerTableCargo[] findByTriggerCdOrdAppNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCdOrdAppNum maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD IN ('"+escapeLiteral(cargo.getTriggerCd())+"') " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+") " +
					"AND ( PROCESS_FLAG = 'N' ) ORDER BY APP_NUM, CASE_NUM, INDV_ID ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finder for CaseNum; order by indvId
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByCaseNumOrderIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumOrderIndv maxRows= "+maxRows + " cargo=" +cargo);	

		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Selects one case, interface and code, with the same window as
			// findByInterfaceCdTriggerCd. CASE_NUM is concatenated unquoted. The conditions are
			// wrapped in parentheses ahead of ORDER BY, and any new condition belongs inside them.
			String whereClause = " (CASE_NUM = "+cargo.getCaseNum() +" " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEndDt())+") " +
					"AND PROCESS_FLAG = 'N' ) ORDER BY INDV_ID ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finder for InterfaceNameCd and begin date; order by indvId and triggerCd
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByIFaceOrderByIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIFaceOrderByIndv maxRows= "+maxRows + " cargo=" +cargo);	

		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Returns all open, unprocessed codes of the interface begun by the cargo date, sorted
			// by individual and then code, so a caller can take one individual's triggers as a
			// contiguous run.
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL AND PROCESS_FLAG = 'N' " + 
					" ORDER BY INDV_ID, TRIGGER_CD ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finder for all trigger records whose begin date is on or after the cargo's begin date
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByBeginDt(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByBeginDt maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Reverses the usual date test: BEGIN_DT must be on or after the cargo date. END_DT is
			// not checked, so rows that have ended but are still flagged N come back too. Within
			// each individual and code the newest begin date comes first.
			String whereClause = "  BEGIN_DT >= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())  + " " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND PROCESS_FLAG = 'N' "+
					"ORDER BY INDV_ID, TRIGGER_CD, BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finder for InterfaceNameCd and begin date; order by caseNum, edgNum and triggerCd
	 * @param int - maxRows
	 * @param InTriggerTableCargo - cargo
	 * @return InTriggerTableCargo []
	 */
	public InTriggerTableCargo[] findByIFaceOrderByCsnEdg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIFaceOrderByIndv maxRows= "+maxRows + " cargo=" +cargo);	

		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Applies the same filter as findByIFaceOrderByIndv; only the order differs, grouping
			// rows by case, then EDG, then code.
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL AND PROCESS_FLAG = 'N' " +
					" ORDER BY CASE_NUM, EDG_NUM, TRIGGER_CD ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
    /**
     *  This Method finds In Trigger Table records by Interface Name CD, Trigger CD and order CSN and EDG numbers
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdg(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByINCdTCdSortByCsnEdg maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Window test: BEGIN_DT on or before the cargo begin date, and END_DT open or not
            // before the cargo end date. The test covers one interface and one trigger code, and
            // rows are ordered by case and then EDG.
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND TRIGGER_CD = '"
                                                  + cargo.getTriggerCd()
                                                  + "' AND BEGIN_DT <= "
                                                  + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                                                  + " AND (END_DT IS NULL OR END_DT >="
                                                  + DateFormatter.getDateForWhereClause(cargo.getEndDt())
                                                  +") AND PROCESS_FLAG = 'N'  "
                                                  + "ORDER BY CASE_NUM, EDG_NUM "
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  This Method finds In Trigger Table records by Interface Name CD and Case Number,
     *  excluding the given Trigger CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINNameCdCaseNum(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByINNameCdCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Returns every other trigger of the case: TRIGGER_CD != the cargo code leaves out the
            // caller's own code. CASE_NUM is compared with a quoted value such as '123', which
            // Oracle converts implicitly to a number. There is no ORDER BY.
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND CASE_NUM = '"
                                                  + cargo.getCaseNum()
                                                  + "'  AND PROCESS_FLAG = 'N' AND TRIGGER_CD != '"
                                                  + cargo.getTriggerCd()
                                                  + "' AND BEGIN_DT <= "
                                                  + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                                                  + "  AND (END_DT >= "
                                                  + DateFormatter.getDateForWhereClause(cargo.getEndDt())
                                                  + "  OR END_DT IS NULL)"
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  This Method finds In Trigger Table records by Trigger CD and Process Flag
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByDlyTrigCode(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByDlyTrigCode maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Tests only the trigger code and the process flag, across all interfaces and dates,
            // so passing a flag other than N also fetches processed rows. String.valueOf turns the
            // flag into text whether it is held as a char or as a String.
            String whereClause = " TRIGGER_CD = '"
            	   + cargo.getTriggerCd()
                   + "' AND PROCESS_FLAG = '"
                   + String.valueOf(cargo.getProcessFlag())
                   +"'"
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds unprocessed trigger rows of the interface name CD
     * {AND TRIGGER_CD IN ('ELE30','ACC10','DM110','ALI50','DMI50')
     * AND PROCESS_FLAG = 'N')}
	 * 
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTriCdIntCd(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByTriCdIntCd maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
        	// Returns five fixed codes for one interface with any dates, unprocessed only. Sorting
        	// by trigger code first makes each code's rows one block, ordered inside by case, EDG
        	// and individual.
        	String whereClause = " ( INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "') "
                    +  "AND TRIGGER_CD IN ('ELE30','ACC10','DM110','ALI50','DMI50') AND "
                    +  " PROCESS_FLAG = 'N' ORDER BY TRIGGER_CD, CASE_NUM, EDG_NUM, INDV_ID ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
       /**
        * Finds by trigger cd.
        *
        * @param maxRows the max rows
        * @param cargo the cargo
        *
        * @return the in trigger table cargo[]
        *
        * @throws GenericRunTimeException the generic run time exception
        */
        public InTriggerTableCargo[] findByTriggerCdSsiInd(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByTriggerCdSsiInd maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Uses the same window as findByINCdTCdSortByCsnEdg, limited to rows with SSI_IND =
            // 'Y' and ordered by individual.
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND TRIGGER_CD = '"
                                                  + cargo.getTriggerCd()
                                                  +"' AND "
                                                  + "   BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                                                  + " AND  (END_DT IS NULL OR END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEndDt()) + ") "
                                                  + " AND ( PROCESS_FLAG = 'N' ) AND SSI_IND = 'Y'  ORDER BY INDV_ID ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }      
    }
        /**
         * Finds processed trigger rows by case number, EDG number, trigger CD,
         * interface name CD and end date.
         * @param maxRows
         * @param cargo
         * @return InTriggerTableCargo[]
         * @throws GenericRunTimeException
         */
         public InTriggerTableCargo[] findByTrigInterfaceCd(int maxRows, InTriggerTableCargo cargo)
                 throws GenericRunTimeException
         {
         	Debug.println("findByTrigInterfaceCd maxRows= " + maxRows + " cargo=" + cargo);
     		Map<String, Object> map = new HashMap<String, Object>();
     		try
     		{
     			// Looks for rows already handled: PROCESS_FLAG <> 'N' and END_DT exactly equal to
     			// the cargo end date, for one case, EDG, code and interface. A null PROCESS_FLAG
     			// never matches, because <> with null is not true in SQL.
     			String whereClause = " (CASE_NUM = "
     				+ cargo.getCaseNum() + ") AND (EDG_NUM = "
     				+ cargo.getEdgNum() + " ) AND (TRIGGER_CD = '"
     				+ cargo.getTriggerCd() + "') AND ( INTERFACE_NAME_CD = '"
     				+ cargo.getInterfaceNameCd() + "') "
     				+ "  AND   PROCESS_FLAG <> 'N' AND  END_DT = "
     				+ DateFormatter.getDateForWhereClause(cargo.getEndDt())+ "  ";

             map.put("READY_WHERE_CLAUSE", whereClause);

             return getReturnCargo(map);
     		}
     		catch (Exception e)
     		{
     			throw new GenericRunTimeException(e.getMessage(), e);
     		}
        }
    /**
     * Finds open, unprocessed trigger rows by interface name CD, trigger CD and
     * merge/separate indicator.
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceNameTriggerCdMergeInd(int maxRows, InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {
    	Debug.println("findByInterfaceCdTriggerCd maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Adds MERGE_SEPARATE_IND to the interface, code and begin-date filter, for open,
    		// unprocessed rows only. String.valueOf lets the indicator be held as a char or a
    		// String.
    		String whereClause = " INTERFACE_NAME_CD = '"
    			+ cargo.getInterfaceNameCd() + "' AND TRIGGER_CD = '"
    			+ cargo.getTriggerCd() + "' AND "
    			+ "MERGE_SEPARATE_IND = " + "'"
    			+ String.valueOf(cargo.getMergeSeparateInd()) + "' AND BEGIN_DT <= "
    			+ DateFormatter.getDateForWhereClause(cargo.getBeginDt())
    			+ " AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' "
    			+ " ORDER BY INDV_ID ";

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds trigger rows of the individual with trigger code DMI10 or DMI50.
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByIndvIdTriggerDMI10_DMI50(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException
    {
        // Has no Debug output, unlike most finders here.
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Has no flag, interface or date filter: every DMI10 or DMI50 row of the individual
            // comes back, processed or not, in no defined order.
            String whereClause =     " INDV_ID = "+cargo.getIndvId()+" and TRIGGER_CD in ('DMI10','DMI50')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code ELE30
     *  related to denied EDG
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_ELE30_DeniedEDG(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Takes the code, interface and CG status from the cargo. A row also needs PROG_FS_SW
            // or PROG_TF_SW set to Y, and that OR is in parentheses so it applies within the AND
            // chain rather than beside it. No date is tested.
            String whereClause = "TRIGGER_CD = '" + cargo.getTriggerCd() + "' and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "' and " +
            						"CG_STATUS_CD = '" + cargo.getCgStatusCd() + "' and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code NAC10 and NWI10
     *  related to new client
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_NAC10_NWI10_NewClient(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Uses a fixed code pair, with the same switch test as findByTrig CD_ELE30_DeniedEDG
            // but no status check. No dates are tested, so rows that have ended but are still
            // flagged N also match.
            String whereClause = "TRIGGER_CD in ('NAC10','NWI10') and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
            						" and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code DMI10 and ACC10
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_DMI10_ACC10(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Tests only the interface, the N flag and the two fixed codes; there is no program
            // switch, date or END_DT test.
            String whereClause = "TRIGGER_CD in ('DMI10','ACC10') and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
    									" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code ELE30
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_ELE30(int maxRows, InTriggerTableCargo cargo) 
            throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Takes the trigger code from the cargo rather than fixing it in the text. The switch
            // and flag tests match findByTrigCD_ELE30_DeniedEDG, without the CG status test.
            String whereClause = "TRIGGER_CD = '" + cargo.getTriggerCd() + "'" +
            						" and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
            						" and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds open, unprocessed DMI80 trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_SAMN(int maxRows,InTriggerTableCargo cargo)
            throws GenericRunTimeException {

            Map<String, Object> map = new HashMap<String, Object>();

            try {
                // Literal-clause version of the DMI80 selection, sorted by case descending and
                // then individual. BEGIN_DT is compared without TRUNC here, while the constants
                // and the paged overload truncate it.
                String whereClause = " INTERFACE_NAME_CD = '"
                                    + cargo.getInterfaceNameCd()
                                    + "' AND TRIGGER_CD = 'DMI80' AND BEGIN_DT <= "
                                    + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                                    + " AND END_DT IS NULL AND  PROCESS_FLAG = 'N' "
                                    + " ORDER BY CASE_NUM desc, INDV_ID "
                                    ;

                map.put("READY_WHERE_CLAUSE", whereClause);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /**
     *  This Method finds In Trigger Table records by Interface Name and Trigger CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgBeginDT(int maxRows, InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByINCdTCdSortByCsnEdgBeginDT maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();
    	try
    	{
    		// Returns open rows of one interface and code up to the cargo date. Within each EDG
    		// the most recently created row comes first, so the first row seen for an EDG is its
    		// newest.
    		String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
    		+ "' AND TRIGGER_CD = '"
    		+ cargo.getTriggerCd()
    		+ "'  AND BEGIN_DT <= "
    		+ DateFormatter.getDateForWhereClause(cargo.getBeginDt())+ " "  
    		+ "AND END_DT IS NULL AND PROCESS_FLAG = 'N'  "
    		+ "ORDER BY EDG_NUM, CREATE_DT desc"
    		;

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     *  This Method finds In Trigger Table records by Interface Name CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceCdOrderByEdgTrgCd(	int maxRows, 
    		InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByInterfaceCdOrderByEdgTrgCd maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Returns open, unprocessed rows of the interface begun by the cargo date, grouped by
    		// EDG and then trigger code.
    		String whereClause = "INTERFACE_NAME_CD = '"
    		+cargo.getInterfaceNameCd()
    		+"'"
    		+ " AND BEGIN_DT <= "
    		+ DateFormatter
    		.getDateForWhereClause(cargo.getBeginDt())
    		+ " AND END_DT IS NULL AND PROCESS_FLAG = 'N'  "
    		+ "ORDER BY EDG_NUM, TRIGGER_CD "
    		;

    		map.put(
    				"READY_WHERE_CLAUSE",
    				whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds open, unprocessed trigger rows of the interface name CD, ordered by individual and trigger code.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_LSDL(int maxRows,
      InTriggerTableCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		// Applies the same conditions as findByIFaceOrderByIndv in a different written order.
    		// Because every test is joined by AND, the order of the tests does not change the
    		// rows.
    		String whereClause = "PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '"
    							+ cargo.getInterfaceNameCd() + "'" 
    							+ " " + "and BEGIN_DT <= " 
    							+ DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ""
    							+ " and END_DT IS NULL"
    							+ " order by INDV_ID,TRIGGER_CD";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds unprocessed trigger rows of the interface name CD that are active between the
     * begin and end dates, ordered by individual and trigger code.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_DFMN(int maxRows,
      InTriggerTableCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		// Works like findByINTR_NAME_CD_LSDL but also accepts rows whose END_DT is on or after
    		// the cargo end date, so the cargo must carry both dates.
    		String whereClause = "PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '"
    		 + cargo.getInterfaceNameCd() + "'" + " " + "and BEGIN_DT <= "
    		 + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ""
    		 + " and (END_DT IS NULL or END_DT >="
    		 + DateFormatter.getDateForWhereClause(cargo.getEndDt()) + ")"
    		 + " order by INDV_ID,TRIGGER_CD";
    		map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    
    /**
     *  This Method finds In Trigger Table records by Interface Name CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceCdOrderByEdgIndvId(	int maxRows, 
    		InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByInterfaceCdOrderByEdgIndvId maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Returns open, unprocessed rows of the interface begun by the cargo date, ordered by
    		// EDG and then individual.
    		String whereClause = "INTERFACE_NAME_CD = '"
    		+cargo.getInterfaceNameCd()
    		+"' "
    		+ "AND BEGIN_DT <= "
    		+ DateFormatter
    		.getDateForWhereClause(cargo.getBeginDt())
    		+ " AND END_DT IS NULL AND PROCESS_FLAG = 'N'"
    		+ "  ORDER BY EDG_NUM, INDV_ID"
    		;

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     *  This Method finds open, unprocessed EDG level triggers (third trigger code letter 'E') of the
     *  SIGD interface; ELE30 triggers are only taken when their payment begin date has been reached
     * @param maxRows
     * @param sc InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
     public InTriggerTableCargo[] findByCurrentEdgLevelTriggersForSIG(int maxRows, InTriggerTableCargo sc) throws GenericRunTimeException
     {
     	// Fixes the interface to SIGD; the cargo supplies only the begin date and the payment
     	// begin date.
     	Debug.println("findByIndvIdandInterfaceNameCd maxRows= " + maxRows + " cargo=" + sc);
     	Map<String, Object> map = new HashMap<String, Object>();
     	try
     	{
     		// An ELE30 row whose PAYMENT_BEG_DT is later than the cargo's payment date is held
     		// back, while other E-level codes pass unconditionally. An ELE30 row with a null
     		// PAYMENT_BEG_DT never qualifies, because comparing null gives unknown. The OR group
     		// is parenthesised so that it does not detach from the AND chain.
     		String whereClause =" (BEGIN_DT <= " + DateFormatter.getDateForWhereClause(sc.getBeginDt()) + ")" 
     		                        + " AND   (INTERFACE_NAME_CD = 'SIGD') "
     		                        + " AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) "
     		                        + " AND ( UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'E' ) "
     		                        + "AND ((TRIGGER_CD = 'ELE30' AND PAYMENT_BEG_DT <= "
     		                        		+ DateFormatter.getDateForWhereClause(sc.getPaymentBegDt()) + ")" 
     		                        + " OR (TRIGGER_CD <> 'ELE30')  ) " 
     				+ " ORDER BY EDG_NUM ";
     		
     		map.put("READY_WHERE_CLAUSE", whereClause);
     		return getReturnCargo(map);
     	}
     	catch (Exception e)
     	{
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
     }
    
    /**
     * Returns the distinct EDG numbers of open, unprocessed trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByInterfaceNameCdSIGPreParallel(int maxRows, InTriggerTableCargo cargo)throws GenericRunTimeException
    {
    	try
    	{ 
    		// Builds complete SQL with two binds instead of a where clause, so it bypasses
    		// getReturnCargo. The result carries EDG numbers only, one cargo per distinct value,
    		// in ascending order.
    		StringBuffer clause = new StringBuffer(" SELECT DISTINCT EDG_NUM");
    		clause.append(" FROM IN_TRIGGER_TABLE");
    		clause.append(" WHERE  (INTERFACE_NAME_CD = ? "); 
    		clause.append(" AND BEGIN_DT <= ? ) AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ");
    		clause.append("        ORDER BY EDG_NUM ");
    		
    		List<Object> parms = new ArrayList<Object>();
    		parms.add(cargo.getInterfaceNameCd());
    		parms.add(cargo.getBeginDt());
    		
    		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
    		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
    		
    		List rows = new ArrayList();
    				
    		for (Map<String, Object> result : results)
    		{
    			// A null EDG_NUM, which DISTINCT would return as one row, fails on toString and
    			// ends the whole call through the catch.
    			BigDecimal  aedgNum   =  (BigDecimal)result.get("EDG_NUM"); 		    
         
    			InTriggerTableCargo row = new InTriggerTableCargo();
    			row.setEdgNum(Long.parseLong(aedgNum.toString()));
    		
    			rows.add(row);
    		}
    		
    		InTriggerTableCargo[] colrows = new InTriggerTableCargo[rows.size()];
    		rows.toArray(colrows);
    		return colrows;
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Returns the distinct case numbers of open, unprocessed trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByInterfaceNameCdOrdCase(int maxRows, InTriggerTableCargo cargo)throws GenericRunTimeException
    {
        ArrayList rows = new ArrayList();
        try 
        {
                // Has the same shape as findByIntName: distinct CASE_NUM with the interface and
                // date bound. Calling toString on a String returns the same text.
                String clause = " SELECT DISTINCT CASE_NUM FROM IN_TRIGGER_TABLE" +
                                " WHERE INTERFACE_NAME_CD = ? " +
                                " AND BEGIN_DT <= ?" +
                                " AND END_DT IS NULL" + 
                                " AND  PROCESS_FLAG = 'N'" +
                                " ORDER BY CASE_NUM";
                
                List<Object> parms = new ArrayList<Object>();
                parms.add(cargo.getInterfaceNameCd());
                parms.add(cargo.getBeginDt());
                
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
                ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
                
                for (Map<String, Object> result : results)
                {
                	BigDecimal  acaseNum   =  (BigDecimal)result.get("CASE_NUM"); 
                    InTriggerTableCargo row = new InTriggerTableCargo();
                    row.setCaseNum(Long.parseLong(acaseNum.toString()));
                    rows.add(row);
                }
			InTriggerTableCargo[] colrows = new InTriggerTableCargo[rows.size()];
			rows.toArray(colrows);
			return colrows;
		} 
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

	/**
	 * Doubles single quotes and passes null through as null. StringBuilder.append prints a null
	 * String as the text null, so a null field ends up as the literal 'null' in the clause.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Uses two fixed codes and the active window from the cargo's begin date to its end date. Rows
	 * are ordered by application, case and individual.
	 */
	public InTriggerTableCargo[] findByCHIPTriggers(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCHIPTriggers maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ").append(
			        "AND TRIGGER_CD IN ('NSI10','DAC10') ").append("AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND (END_DT IS NULL OR END_DT >=  ")
			        .append(DateFormatter.getDateForWhereClause(cargo.getEndDt())).append(")").append(
			        " AND ( PROCESS_FLAG = 'N' ) ORDER BY APP_NUM, CASE_NUM, INDV_ID").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns I-level rows of one individual within one case, ordered by EDG. The cargo must carry
	 * the interface, individual, case and begin date; the two numbers are concatenated bare.
	 */
	public InTriggerTableCargo[] findByInterfaceNameCdIndvIdCaseNum(int maxRows, InTriggerTableCargo cargo)
	                                                                                                       throws GenericRunTimeException {
		Debug.println("findByInterfaceNameCdIndvIdCaseNum maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("(INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ").append(
			        "AND INDV_ID = ").append(cargo.getIndvId()).append(" ").append("AND CASE_NUM = ").append(
			        cargo.getCaseNum()).append("  AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(") ").append("AND END_DT IS NULL ").append(
			        "AND  PROCESS_FLAG = 'N'  ").append("AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I' ").append(" ORDER BY EDG_NUM")
			        .toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));

		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unordered lookup of open, unprocessed rows for one interface, code and individual begun by
	 * the cargo date.
	 */
	public InTriggerTableCargo[] findByIntrTrigIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd()))
			        .append("'").append(" and TRIGGER_CD ='").append(escapeSql(cargo.getTriggerCd())).append("'").append(
			            " and INDV_ID = ").append(cargo.getIndvId()).append("").append(" and BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" and END_DT IS NULL ")
			        .toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Tests interface, begin date, open END_DT, unprocessed flag and one trigger code, ordered by
	 * case and then EDG.
	 */
	public InTriggerTableCargo[] findByInterfaceNameTriggerCdSsiInd(int maxRows, InTriggerTableCargo cargo)
	                                                                                                       throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ").append(
			        " AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        " AND END_DT IS NULL AND ").append(" PROCESS_FLAG = 'N'  ").append(" AND TRIGGER_CD = '").append(
			        escapeSql(cargo.getTriggerCd())).append("' ").append(" ORDER BY CASE_NUM, EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));

		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Runs the same SIGD E-level selection as findByCurrentEdgLevelTriggersForSIG, limited by
	 * caseNumStart and caseNumEnd applied to EDG_NUM. BETWEEN is inclusive, so 100 and 199 cover
	 * EDG 100 through 199.
	 */
	public InTriggerTableCargo[] findByCurrentEdgLevelTriggersForSIGCaseRange(int maxRows, InTriggerTableCargo cargo,
	                                                                          long caseNumStart, long caseNumEnd)
	                                                                                                             throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause =
			    new StringBuilder().append("(EDG_NUM BETWEEN ").append(caseNumStart).append(" AND ").append(caseNumEnd).append(
			        " ) ").append("AND  (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        " ) AND ").append("  (INTERFACE_NAME_CD = 'SIGD')").append("  AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append(" AND ( UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'E' )").append(
			            " AND ((TRIGGER_CD = 'ELE30' AND PAYMENT_BEG_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getPaymentBegDt())).append(")").append(
			            " OR (TRIGGER_CD <> 'ELE30')  )  ORDER BY EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}

		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Splits I-level work by case range. CASE_NUM BETWEEN is inclusive, so adjacent ranges must
	 * not share an end value, for example 1 to 1000 and 1001 to 2000. SUBSTR is not upper-cased
	 * here, so a lower-case i in the third position does not match, unlike the UPPER-based
	 * finders.
	 */
	public InTriggerTableCargo[] findByInterfaceNameCdSortIndvIdCaseRange(int maxRows, InTriggerTableCargo cargo,
	                                                                      long aCaseNumStart, long aCaseNumEnd)
	                                                                                                           throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(" ) AND INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ").append(
			            " AND (CASE_NUM BETWEEN ").append(aCaseNumStart).append(" AND ").append(aCaseNumEnd).append(" )").append(
			            " AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ").append(" AND SUBSTR(TRIGGER_CD, 3,1) = 'I' ").append(
			            "  ORDER BY INDV_ID,BEGIN_DT").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the where clause from the list values: trigger code, interface name code, case number,
	 * EDG number, individual id, process flag, begin date and end date, in that order.
	 */
	public InTriggerTableCargo[] findByForInTrig(int maxRows, ArrayList aList) throws GenericRunTimeException {
		Debug.println("findByForInTrig maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();

		String trigCd = null;
		String intNmCd = null;
		long caseNm = 0;
		long edgNm = 0;
		long indvId = 0;
		String processFg = null;
		Timestamp begDt = null;
		Timestamp endDt = null;
		ArrayList prepElements = new ArrayList();

		try {
			// Positions are fixed, and the list needs at least eight entries, or get throws
			// IndexOutOfBoundsException, which is wrapped like any other failure. Entries 2 to 4
			// are parsed from their text, so a Long, Integer or numeric String works, but a null
			// there fails.
			trigCd = (String) aList.get(0);
			intNmCd = (String) aList.get(1);
			caseNm = Long.parseLong(aList.get(2).toString());
			edgNm = Long.parseLong(aList.get(3).toString());
			indvId = Long.parseLong(aList.get(4).toString());
			processFg = (String) aList.get(5);
			// Dates must already be Timestamp objects; any other type fails the cast.
			begDt = (Timestamp) aList.get(6);
			endDt = (Timestamp) aList.get(7);

			StringBuffer sbuffer = new StringBuffer();
			// A value joins the clause only when present: null or empty strings and numbers of
			// zero or below are skipped, so 0 means no filter on that column.
			if (trigCd != null && trigCd.length() > 0) {
				prepElements.add(" TRIGGER_CD = '" + escapeSql(trigCd) + "' ");
			}
			if (intNmCd != null && intNmCd.length() > 0) {
				prepElements.add(" INTERFACE_NAME_CD = '" + escapeSql(intNmCd) + "' ");
			}
			if (caseNm > 0) {
				prepElements.add(" CASE_NUM = " + caseNm + " ");
			}

			if (edgNm > 0) {
				prepElements.add(" EDG_NUM = " + edgNm + " ");
			}
			if (indvId > 0) {
				prepElements.add(" INDV_ID = " + indvId + " ");
			}
			if (processFg != null && processFg.length() > 0) {
				prepElements.add(" PROCESS_FLAG = '" + escapeSql(processFg) + "' ");
			}
			// Both dates are matched for equality, not used as bounds as in most other finders.
			if (begDt != null) {
				prepElements.add(" BEGIN_DT = " + DateFormatter.getDateForWhereClause(begDt) + " ");
			}
			if (endDt != null) {
				prepElements.add(" END_DT = " + DateFormatter.getDateForWhereClause(endDt) + " ");
			}

			// Joins the collected conditions with AND between them and none after the last. For
			// example, a code X and case 5 give " TRIGGER_CD = 'X'  AND  CASE_NUM = 5 ".
			int sz = prepElements.size();
			for (int j = 0; j < sz; j++) {
				if (j != sz - 1) {
					sbuffer.append(prepElements.get(j)).append(" AND ");
				}
				else {
					sbuffer.append(prepElements.get(j));
				}
			}
			sbuffer.append(" ORDER BY TRIGGER_CD ");

			String WHERE_SQL = sbuffer.toString();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * The cargo supplies only the interface and begin date. Rows come ordered by case and then
	 * code, so within a case PGI10 comes before PGI30.
	 */
	public InTriggerTableCargo[] findforEnrollBrkrPregApplByCaseNumTrigCode(int maxRows, InTriggerTableCargo cargo)
	                                                                                                                throws GenericRunTimeException {
		Debug.println("findByEnrollBrkrPregApplByCaseNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("TRIGGER_CD IN ('PGI10','PGI30') AND INTERFACE_NAME_CD = '").append(
			        escapeSql(cargo.getInterfaceNameCd())).append("'  AND BEGIN_DT <= ").append(
			        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" ").append(
			        "AND END_DT IS NULL  AND  PROCESS_FLAG = 'N'").append(" ORDER BY CASE_NUM,TRIGGER_CD").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Uses the same filter as findByApplNumTrigCode; the two texts differ only in spacing. APP_NUM
	 * is compared as a quoted, escaped literal.
	 */
	public InTriggerTableCargo[] findByApplNumTrigCodeNoPreFetch(int maxRows, InTriggerTableCargo cargo)
	                                                                                                    throws GenericRunTimeException {
		Debug.println("findByApplNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("APP_NUM = '").append(escapeSql(cargo.getAppNum())).append("'").append("AND TRIGGER_CD = '")
			        .append(escapeSql(cargo.getTriggerCd())).append("' ").append("AND INTERFACE_NAME_CD = '").append(
			            escapeSql(cargo.getInterfaceNameCd())).append("' ").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL ")
			        .append(" AND  PROCESS_FLAG = 'N'").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns open, unprocessed rows for one application, code and interface begun by the cargo
	 * date. There is no ORDER BY, so row order is left to the database.
	 */
	public InTriggerTableCargo[] findByApplNumTrigCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByApplNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("APP_NUM = '").append(escapeSql(cargo.getAppNum())).append("' AND TRIGGER_CD = '").append(
			        escapeSql(cargo.getTriggerCd())).append("'").append(" AND INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd()))
			        .append("' ").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL ")
			        .append(" AND  PROCESS_FLAG = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Uses a strict BEGIN_DT < test, so a row begun exactly on the cargo date is excluded, unlike
	 * the <= used almost everywhere else here.
	 */
	public InTriggerTableCargo[] findByCaseNumTrigCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumTrigCode maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND TRIGGER_CD = '").append(
			        escapeSql(cargo.getTriggerCd())).append("'").append(" AND INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd()))
			        .append("' ").append(" AND BEGIN_DT < ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(
			            " AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InTriggerTableCargo[] findByINCdTCdSortByIndvId(int maxRows, InTriggerTableCargo cargo)
	                                                                                               throws GenericRunTimeException {
		Debug.println("findByINCdTCdSortByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" AND INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ")
			        .append(" AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("")
			        .append(" AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' ORDER BY INDV_ID ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Here edgNumStart and edgNumEnd bound CASE_NUM, inclusive. The query takes three fixed codes
	 * for SIGD and orders rows by EDG, begin date and payment begin date, so each EDG's rows run
	 * from oldest to newest.
	 */
	public InTriggerTableCargo[] findBySIGELE30CaseRange(int maxRows, InTriggerTableCargo cargo, long edgNumStart, long edgNumEnd)
	                                                                                                                               throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause =
			    new StringBuilder().append("(BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(")").append(" AND TRIGGER_CD IN ( 'ELE30', 'ELE40', 'ATE20') ").append(
			            "AND   (INTERFACE_NAME_CD = 'SIGD') ").append(" AND (CASE_NUM BETWEEN ").append(edgNumStart).append(
			            " AND ").append(edgNumEnd).append(" ) AND ").append(" (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append("   ORDER BY EDG_NUM, BEGIN_DT , PAYMENT_BEG_DT").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Unbounded version of findBySIGELE30CaseRange, with the same fixed codes, filter and order.
	 */
	public InTriggerTableCargo[] findBySIGELE30(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause =
			    new StringBuilder().append(" (BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt()))
			        .append(") AND").append("   (INTERFACE_NAME_CD = 'SIGD') ").append(
			            "AND TRIGGER_CD  IN ( 'ELE30', 'ELE40', 'ATE20')").append(" AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) ")
			        .append("    ORDER BY EDG_NUM, BEGIN_DT, PAYMENT_BEG_DT ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}

		catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * INDV_ID > 0 drops rows whose individual is zero. Rows with a null INDV_ID drop too, because
	 * a comparison with null is not true. Rows come ordered by case and then individual.
	 */
	public InTriggerTableCargo[] findByInterfaceIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try{

		String whereClause =
		    new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append("' ").append(
		        " AND INDV_ID > 0 AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
		        " ").append(" AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ORDER BY CASE_NUM,INDV_ID").toString();

		map.put("READY_WHERE_CLAUSE", whereClause);
		return (getReturnCargo(map));
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects one case and one individual. Ordering by CASE_NUM and INDV_ID adds nothing when both
	 * are fixed, so the row order is otherwise left to the database.
	 */
	public InTriggerTableCargo[] findByCaseNumIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try{
		String whereClause =
		    new StringBuilder().append("INTERFACE_NAME_CD = '").append(
		        escapeSql(cargo.getInterfaceNameCd())).append("' AND CASE_NUM = ").append(cargo.getCaseNum()).append("  ").append(
		        "AND INDV_ID = ").append(cargo.getIndvId()).append("  AND BEGIN_DT <= ").append(
		        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append("  AND END_DT IS NULL AND  PROCESS_FLAG = 'N'")
		        .append(" ORDER BY CASE_NUM,INDV_ID ").toString();

		map.put("READY_WHERE_CLAUSE", whereClause);
		return (getReturnCargo(map));
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

		/**
		 * Matches code, case and a BEGIN_DT exactly equal to the cargo date, unprocessed. Neither
		 * individual nor key sequence is tested, and END_DT is not checked.
		 */
		public InTriggerTableCargo[] findBycaseNumIndvIdkeySeqNum(int maxRows, InTriggerTableCargo cargo)
		                                                                                                 throws GenericRunTimeException {
			Debug.println("findBycaseNumIndvIdkeySeqNum maxRows= " + maxRows + " cargo=" + cargo);

			Map<String, Object> map = new HashMap<String, Object>();

			try {

				String whereClause =
				    new StringBuilder().append("TRIGGER_CD = '").append(escapeSql(cargo.getTriggerCd())).append("'").append(
				        " AND CASE_NUM = ").append(cargo.getCaseNum()).append(" AND BEGIN_DT = ").append(
				        DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND PROCESS_FLAG='N' ").toString();

				map.put("READY_WHERE_CLAUSE", whereClause);
				return (getReturnCargo(map));

			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * Has no date test. Within each individual the trigger codes run in descending order, for
		 * example DMI50 before DMI10.
		 */
		public InTriggerTableCargo[] findByINTR_NAME_CD_WGWL(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

			Map<String, Object> map = new HashMap<String, Object>();
			try{
			String whereClause =
			    new StringBuilder().append(" PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '").append(
			            escapeSql(cargo.getInterfaceNameCd())).append("' ").append(" and END_DT is null").append(
			        " order by INDV_ID,TRIGGER_CD DESC").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}

		/**
		 * Takes three fixed codes for the cargo's interface, begun by the cargo date, ordered by
		 * case and then EDG.
		 */
		public InTriggerTableCargo[] findByIssTrg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try{
			String whereClause =
			    new StringBuilder().append(" INTERFACE_NAME_CD = '").append(escapeSql(cargo.getInterfaceNameCd())).append(
			          "' AND TRIGGER_CD IN ( 'ISE10', 'ISE20', 'ISE40' )").append(" AND BEGIN_DT <= ").append(
			            DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(
			        "  AND END_DT IS NULL AND ").append(" PROCESS_FLAG = 'N' ORDER BY CASE_NUM,EDG_NUM ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
			}
			catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL'<BR>
     * AND TRIGGER_CD = 'ELE30'<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by CASE_NUM,EDG_NUM
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByLockinELE30(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        // A raw Map is enough because only the READY_WHERE_CLAUSE entry is set. The cargo
        // contributes only its begin date; the interface and code are fixed in the text.
        Map map = new HashMap();
        
        try{
            String whereClause = 
                				 " (BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") "
                                 + "AND   (INTERFACE_NAME_CD = 'LKDL') "
                                 + " AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) "
                                 + " AND ( TRIGGER_CD = 'ELE30' ) "
                                 + "  ORDER BY CASE_NUM,EDG_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'SIGD'<BR>
     * AND TRIGGER_CD IN ('TPP10','TPP20') AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted BY CASE_NUM,BEGIN_DT
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findBySIGTPP(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        // Only the begin date comes from the cargo. Ordering by case and then begin date puts each
        // case's TPP rows in date order.
        Map map = new HashMap();
        
        try{
            String whereClause = " (BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") AND " +
									" (INTERFACE_NAME_CD = 'SIGD')" + 
									" AND  TRIGGER_CD IN ('TPP10','TPP20') "+
									"AND (END_DT IS NULL) " +
									"AND  (PROCESS_FLAG = 'N' ) " +									
									" ORDER BY CASE_NUM, BEGIN_DT ";						
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = SIGD<BR>
     * AND TRIGGER_CD IN ('TPP10','TPP20')<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND CASE_NUM between aCaseNumStart and aCaseNumEnd
     * Sorted BY CASE_NUM,BEGIN_DT
     * @param maxRows
     * @param cargo
     * @param aCaseNumStart
     * @param aCaseNumEnd
     * @return 
     */
    public InTriggerTableCargo[] findBySIGTPPCaseRange(int maxRows,
			InTriggerTableCargo cargo,
			long aCaseNumStart,
			long aCaseNumEnd) throws GenericRunTimeException {
		Map map = new HashMap();
		try{
			// aCaseNumStart and aCaseNumEnd are appended as bare numbers and both are inclusive,
			// so callers splitting the case space must use non-overlapping ranges.
			String whereClause = "(BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") AND " +
									"TRIGGER_CD IN ('TPP10','TPP20') AND  " +
									" (INTERFACE_NAME_CD = 'SIGD') "+ 
									" AND (CASE_NUM BETWEEN " +
									aCaseNumStart + " AND " + aCaseNumEnd + " ) " +
									"AND  (END_DT IS NULL) " +
									"AND  (PROCESS_FLAG = 'N' )" +
									"    ORDER BY CASE_NUM, BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND CASE_NUM = Case Number<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND (END_DT IS NULL OR END_DT = As Of Date)<BR>
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByCaseNumTrigger(int maxRows,
			InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try{
			// Applies no PROCESS_FLAG or trigger code filter, so processed rows of the case come
			// back too. A row matches when it is open or ended exactly on the begin date: one
			// ended that same day is kept, and one ended the day before is not.
			String whereClause = " INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "' " +
									"AND CASE_NUM = " + cargo.getCaseNum() + " " +
									" AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
									" AND (END_DT IS NULL OR END_DT = " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code
     * AND CASE_NUM = caseNum
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     * Sorted by CASE_NUM,INDV_ID
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByCaseNumIndvIdTrigger(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            // Tests only interface, case, begin date, open END_DT and the N flag; individual and
            // trigger code play no part. With the case fixed, the order is effectively by
            // individual.
            String whereClause = 
                				 " INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "' " + 
		    				     "AND CASE_NUM = " + cargo.getCaseNum() + " " + 
								 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" + 
		                         " AND END_DT IS NULL" +
		                         " AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM,INDV_ID";
                                
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = interfaceNameCode
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     * Sorted by CASE_NUM,BEGIN_DT,TRIGGER_CD DESC
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByIFaceOrderByCsnIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Debug.println( "findByIFaceOrderByCsnIndv maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        
        try{
            
            // Orders by case, then begin date ascending, then code descending. Within a case the
            // earliest triggers come first, and on equal dates ELE30 precedes DMI10.
            String whereClause = 
                				 " INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "'" + 
								 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
								 " AND END_DT IS NULL" +
								 " AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM,BEGIN_DT ,TRIGGER_CD DESC";
                                    
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    /** 
     * Returns all the data for records matching the following condition:
     * PROCESS_FLAG = 'N' <BR>
     * AND INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND CASE_NUM = case number<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL <BR>
     * AND TRIGGER_CD = 'ELE30'<BR>
     * Sorted by BEGIN_DT
     * @param maxRows
     * @param cargo
     * @return 
     */
    
	public InTriggerTableCargo[] findByCaseNumFSDLForELETrig(int maxRows,
			InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		
		try{
			// Takes the fixed ELE30 code within one case, earliest begin date first.
			String whereClause = 
			 "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '"+ escapeSqlLiteral(cargo.getInterfaceNameCd()) +"' "+
			 " AND CASE_NUM = " + cargo.getCaseNum() + "" +
			 " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
			 " AND END_DT IS NULL"  +
			 " AND TRIGGER_CD = 'ELE30'" +
			 " ORDER BY BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	
	}

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND TRIGGER_CD = Trigger Code<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by EDG_NUM,CASE_NUM DESC
     * @param maxRows
     * @param cargo
     * @return 
     */
	
    public InTriggerTableCargo[] findByTriggerCodeforSDX(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        Map map = new HashMap();
        
        try{
            // Within each EDG the highest case number comes first. The cargo supplies the
            // interface, trigger code and begin date, with quotes doubled.
            String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "' " +								 
                                    "AND   TRIGGER_CD = '" + escapeSqlLiteral(cargo.getTriggerCd()) + "'  " +
                                    " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
                                    " AND END_DT IS NULL" +
                                    " ORDER BY EDG_NUM, CASE_NUM DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND TRIGGER_CD = Trigger Code<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * Sorted by EDG_NUM,CASE_NUM DESC
     * @param maxRows
     * @param cargo
     * @return 
     */

     public InTriggerTableCargo[] findByTriggerCodeforNewBorn(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
         Map map = new HashMap();
         
         try{
             // Has exactly the same text as findByTriggerCodeforSDX. Changing one of the two does
             // not change the other.
             String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "' " +								 
                                     "AND   TRIGGER_CD = '" + escapeSqlLiteral(cargo.getTriggerCd()) + "'  " +
                                     " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + "" +
                                     " AND END_DT IS NULL" +
                                     " ORDER BY EDG_NUM, CASE_NUM DESC";
             map.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(map);
         } catch (Exception ex) {
             throw new GenericRunTimeException(ex.getMessage(), ex);
         }
     }

    /** Returns all the data for records matching
     * the following condition:
     * 			PROCESS_FLAG ='N' AND INTERFACE_NAME_CD = Interface Name Code AND BEGIN_DT = beginDt  
     * 			AND END_DT IS NULL
     * 			order by edg_num, case_num, trigger_cd desc;
     * @param maxRows
     * @param cargo
     * @return 
     */

	public InTriggerTableCargo[] findByINTR_NAME_CD_FSDL(int maxRows,InTriggerTableCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// BEGIN_DT must equal the cargo date, not merely be on or before it. Rows come ordered
			// by EDG and case, with trigger codes descending inside them.
			String whereClause = "PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '"+ escapeSqlLiteral(cargo.getInterfaceNameCd()) +"' " +  			  
								  " AND BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
								  " AND END_DT IS NULL"  +
								  " ORDER BY EDG_NUM, CASE_NUM, TRIGGER_CD DESC";
						map.put("READY_WHERE_CLAUSE", whereClause);
					    return getReturnCargo(map);	    
		} catch (Exception ex) {  		  
						throw new GenericRunTimeException(ex.getMessage(), ex);		            	
		}
	}

    /**     
     * 
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL' AND TRIGGER_CD IN ('ELE30','CDI10','MCI10','MCI20') 
     * AND BEGIN_DT <= As Of Date
     * AND END_DT IS NULL AND  PROCESS_FLAG = 'N'
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByTrigForUnLock( int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
            Debug.println( "findByTrigForUnLock maxRows= " + maxRows + " cargo=" + cargo);
            Map map = new HashMap();
            
            try{
                // Fixes the interface and codes in the text; the cargo supplies only the begin
                // date. There is no ORDER BY.
                String whereClause = "INTERFACE_NAME_CD='LKDL' AND TRIGGER_CD IN ('ELE30','CDI10','MCI10','MCI20') AND BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " AND END_DT IS NULL"
                                   + "  AND  PROCESS_FLAG = 'N'";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            } catch (Exception ex) {
                throw new GenericRunTimeException(ex.getMessage(), ex);
            }
           
        }

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code<BR>
     * AND BEGIN_DT <= Cargo Begin Dt<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND ( SUBSTR(TRIGGER_CD,3,1) = 'I' ) <BR>
     * Selects the records as distinct INDV ID's<BR>
     * sorted by INDV ID
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByInterfaceNameCdSIGIndvPreParallel(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
        
        ArrayList v = new ArrayList();
        
        
        try{
            StringBuffer clause = new StringBuffer (" SELECT DISTINCT INDV_ID"+ 
										" FROM IN_TRIGGER_TABLE" +
										" WHERE  INTERFACE_NAME_CD = ?  AND BEGIN_DT <= ?  AND END_DT IS NULL AND  PROCESS_FLAG = 'N'" +
										" AND  (SUBSTR(TRIGGER_CD, 3,1) = 'I' ) ") ;										
        
			clause.append ("        ORDER BY INDV_ID ");
			List<Object> parmarr = new ArrayList<>();
			parmarr.add(cargo.getInterfaceNameCd());			
			parmarr.add(cargo.getBeginDt());											
            SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), clause.toString() , parmarr ) ; 
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute() ;
            
            for (Map<String,Object> result:results){
                BigDecimal aindvId=(BigDecimal) result.get("INDV_ID");
                
               
                InTriggerTableCargo row = new InTriggerTableCargo();
                // A null INDV_ID row fails on toString and ends the call through the catch below.
                row.setIndvId(Long.parseLong(aindvId.toString()));
              
               
                v.add(row);
            }
            InTriggerTableCargo[] colrows = new InTriggerTableCargo[v.size()];
            v.toArray(colrows);
            return colrows;
    } catch (Exception ex) {
        throw new GenericRunTimeException(ex.getMessage(), ex);
    }
    
    }

    /**     
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = Interface Name Code AND TRIGGER_CD = Trigger Code 
     * AND PAYMENT_BEG_DT <= As Of Date AND PROCESS_FLAG = 'N' ORDER BY CASE_NUM,EDG_NUM;
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgBI(int maxRows,
            InTriggerTableCargo cargo) throws GenericRunTimeException{
        Debug.println( "findByINCdTCdSortByCsnEdgBI maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        
        try{
            // Compares PAYMENT_BEG_DT, not BEGIN_DT, with the cargo's begin date, and does not
            // test END_DT. A row with a null PAYMENT_BEG_DT never matches.
            String whereClause = 
                "INTERFACE_NAME_CD = '" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "' AND " +
                "TRIGGER_CD = '" + escapeSqlLiteral(cargo.getTriggerCd()) + "' " +
                "AND  PAYMENT_BEG_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
                " AND PROCESS_FLAG = 'N' " +
                "ORDER BY CASE_NUM, EDG_NUM"; 
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    

    /**
     * Returns all the data for records matching the following condition:
     * INTERFACE_NAME_CD = 'LKDL'<BR>
     * AND BEGIN_DT <= As Of Date<BR>
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'<BR>
     * AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I'<BR>
     * Order BY INDV_ID,TRIGGER_CD
     * @param maxRows
     * @param cargo
     * @return 
     */
    public InTriggerTableCargo[] findByInterfaceNameLockInSortIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{
          Debug.println( "findByInterfaceNameLockInSortIndvId maxRows= " + maxRows + " cargo=" + cargo);
          Map map = new HashMap();
          
          try{
              // Fixes the interface to LKDL; the cargo contributes only its begin date. Rows come
              // by individual and then code.
              String whereClause = " (INTERFACE_NAME_CD = 'LKDL'  AND BEGIN_DT <= "  + 
		    				       DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " )" +
		    				       " AND END_DT IS NULL AND " +
		    				       " PROCESS_FLAG = 'N' "+
                                    "AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I'" + 
                                    " ORDER BY INDV_ID,TRIGGER_CD";
                                    
          			 map.put("READY_WHERE_CLAUSE", whereClause);
                     return getReturnCargo(map);
           } catch (Exception ex) {
                       throw new GenericRunTimeException(ex.getMessage(), ex);
           }
    }

    /**
     * Returns all the data for records matching the following condition:
     * BEGIN_DT <= As Of Date
     * AND INTERFACE_NAME_CD = Interface Name Code
     * AND END_DT IS NULL AND PROCESS_FLAG = 'N'
     */
    public InTriggerTableCargo[] findByInterfaceNameCdBeginDtCaseNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException{

          Map map = new HashMap();
          
          try{
              // The clause has no case number test and no ORDER BY, so row order is left to the
              // database.
              String whereClause = " (BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ") " +
                                    "AND   (INTERFACE_NAME_CD ='" + escapeSqlLiteral(cargo.getInterfaceNameCd()) + "') " +
                                    "AND  (END_DT IS NULL) " +
                                    "AND  (PROCESS_FLAG = 'N' )";

          			map.put("READY_WHERE_CLAUSE", whereClause);
                     return getReturnCargo(map);
           } catch (Exception ex) {
                       throw new GenericRunTimeException(ex.getMessage(), ex);
           }
    
    }

    /**
     * Returns one page of unprocessed 'WTPQ' records active as of asOfDate, either for a single
     * individual (indvIdToValue of 0) or for an individual id range after startAfterValue,
     * optionally only past the given sequence number.
     */
	public InTriggerTableCargo[] findByActiveWTPQRecords(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize, long startAfterValue) throws GenericRunTimeException {
		try {
			// Every column gets an alias without underscores, for example TRIGGER_CD AS TRIGGERCD,
			// and the rows reach getCargoArray under those aliases. The date is the first bind.
			String sql = "select  TRIGGER_CD AS TRIGGERCD, "
						+ "SEQUENCE_NUM AS SEQUENCENUM, "
						+ "CASE_NUM AS CASENUM, "
						+ "EDG_NUM AS EDGNUM, "
						+ "INDV_ID AS INDVID, "
						+ "MERGE_SEPARATE_IND AS MERGESEPARATEIND, "
						+ "PROCESS_FLAG AS PROCESSFLAG, "
						+ "INTERFACE_NAME_CD AS INTERFACENAMECD, "
						+ "CREATE_USER_ID AS CREATEUSERID, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
						+ "KEY_SEQ_NUM AS KEYSEQNUM, "
						+ "PAYMENT_BEG_DT AS PAYMENTBEGDT, "
						+ "REF_INDV_ID AS REFINDVID, "
						+ "PROG_FS_SW AS PROGFSSW, "
						+ "PROG_MA_SW AS PROGMASW, "
						+ "PROG_TF_SW AS PROGTFSW, "
						+ "APP_NUM AS APPNUM, "
						+ "ARCHIVE_DT AS ARCHIVEDT, "
						+ "TP_CHANGE_IND AS TPCHANGEIND, "
						+ "CG_STATUS_CD AS CGSTATUSCD, "
						+ "PAYEE_TYPE_CD AS PAYEETYPECD, "
						+ "COUNTY_CD AS COUNTYCD, "
						+ "BEGIN_DT AS BEGINDT, "
						+ "END_DT AS ENDDT, "
						+ "REFERRAL_IND AS REFERRALIND, "
						+ "OLD_SEQ_NUM AS OLDSEQNUM, "
						+ "SSI_IND AS SSIIND, "
						+ "PROG_FCA_SW AS PROGFCASW, "
						+ "CREATE_DT AS CREATEDT, "
						+ "UPDATE_DT AS UPDATEDT, "
						+ "PROG_ME_SW AS PROGMESW, "
						+ "PROG_MC_SW AS PROGMCSW, "
						+ "PROG_CC_SW AS PROGCCSW, "
						+ "PROG_REP_SW AS PROGREPSW, "
						+ "PROG_SER_SW AS PROGSERSW, "
						+ "PROG_CDC_SW AS PROGCDCSW, "
						+ "PROG_DS_SW AS PROGDSSW, "
						+ "PROG_IO_SW AS PROGIOSW, "
						+ "PROG_PS_SW AS PROGPSSW, "
						+ "PROG_MO_SW AS PROGMOSW, "
						+ "PROG_SS_SW AS PROGSSSW, "
						+ "SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, "
						+ "PROGRAM_CD AS PROGRAMCD, "
						+ "PROVIDER_ID AS PROVIDERID, "
						
						+ "CLAIM_ID AS CLAIMID "
						+ "from IN_TRIGGER_TABLE " 
						+ "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'WTPQ'  AND BEGIN_DT <= ? AND END_DT IS NULL";
						
			// The from-id is always the second bind. Its meaning depends on the branch below: the
			// lower bound of a range, or the single individual wanted.
			ArrayList parms = new ArrayList();
			parms.add(asOfDate);
			parms.add(Long.valueOf(indvIdFromValue));

			// With a to-id, the binds run date, from, to, startAfter, so a page resumes after the
			// last individual seen. For example, range 1 to 500 with startAfter 120 reads
			// individuals 121 to 500. With indvIdToValue 0 only the from-id is matched and
			// startAfterValue is not used.
			if(indvIdToValue !=0){
				sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?"; 
				parms.add(Long.valueOf(indvIdToValue));
				parms.add(Long.valueOf(startAfterValue));
			}
			else{
				sql += " AND INDV_ID = ?";
			}
			// A non-zero sequenceNum adds SEQUENCE_NUM > ? for every individual in the page, not
			// only the first; 0 leaves the test out.
			if(sequenceNum!=0){
				sql += " AND SEQUENCE_NUM > ?"; 
				parms.add(Long.valueOf(sequenceNum));
			}

			sql += " ORDER BY INDV_ID, "
			+ "TRIGGER_CD ,"
			+ "SEQUENCE_NUM";

			// pageSize is narrowed to int and passed to getCargoArray; maxRows plays no part in
			// the query.
			InTriggerTableCargo colrows[] = getCargoArray(sql, parms, InTriggerTableCargo.class,(int)pageSize);

			return colrows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Returns the distinct individuals with unprocessed WTPQ rows up to the date; each cargo
	 * carries only the INDVID alias. PROCESS_FLAG = 'N' appears twice in the text, which does not
	 * change the rows.
	 */
	public InTriggerTableCargo[] findByActiveWTPQRecords(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		try {
			String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE " 
						+ "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'WTPQ'  AND BEGIN_DT <= ? AND END_DT IS NULL  AND PROCESS_FLAG = 'N'  ORDER BY INDV_ID";
			
			ArrayList parms = new ArrayList();
			parms.add(asOfDate);
			
			InTriggerTableCargo colrows[] = getCargoArray(sql, parms, InTriggerTableCargo.class);

			return colrows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

  /**
     * Returns one empty cargo for each record matching the following condition:
     * PROCESS_FLAG, INTERFACE_NAME_CD, CASE_NUM, BEGIN_DT, END_DT, TRIGGER_CD.
     * @param maxRows
     * @param cargo
     * @return 
     */
	public InTriggerTableCargo[] findByCaseNumFSDLForIssuanceTrig(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		String CUSTOM_SQL;
		// Selects only the constant 1, so each match becomes a blank cargo and the array length
		// equals the number of matches; three matching rows give three empty cargos.
		CUSTOM_SQL = "SELECT 1 FROM IN_TRIGGER_TABLE ";
		try {	
			String sql = CUSTOM_SQL + " WHERE" +
								 	   " PROCESS_FLAG = 'N'" +
								 	   " AND INTERFACE_NAME_CD = ?" +
								 	   " AND CASE_NUM = ?" +
								 	   " AND BEGIN_DT <= ?" +
								 	   " AND END_DT IS NULL" +
								 	   " AND TRIGGER_CD IN ('ICE10','IDE10','ISE20')";	    
		
			List<Object> parms = new ArrayList<>();
			parms.add(cargo.getInterfaceNameCd());
			// The case number is boxed to Long so the bind carries a numeric value. Binds run
			// interface, case, date in ? order.
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(cargo.getBeginDt());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		
			for (Map<String, Object> result : results) {		     			    		   
				InTriggerTableCargo row = new InTriggerTableCargo();		   
				v.add(row);
			}		
		
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception ex) {	
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}		
	}

	/**
	 * Escapes a value for use inside a single-quoted SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// Behaves like escapeSql: null stays null and each quote is doubled. With + concatenation
		// a null then prints as the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * findByIntName returns the distinct case numbers that have unprocessed,
	 * open triggers for an interface name, ordered by case number.
	 */
	public InTriggerTableCargo[] findByIntName(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		ArrayList v = new ArrayList();
		try
		{
			// Joins a fixed SELECT text and a fixed WHERE text, with two binds. It gives the same
			// rows as findByInterfaceNameCdOrdCase; only the order of the tests differs.
			String testSQl = "SELECT DISTINCT CASE_NUM FROM IN_TRIGGER_TABLE";
			String WHERE_SQL = " WHERE INTERFACE_NAME_CD = ? AND PROCESS_FLAG = 'N' AND  BEGIN_DT <= ? AND END_DT IS NULL ORDER BY CASE_NUM";
			Collection results;
			List parms = new ArrayList();
			parms.add(cargo.getInterfaceNameCd());
			parms.add(cargo.getBeginDt());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), testSQl + WHERE_SQL, parms);
			// The raw Iterator and Map casts accept any row map, but CASE_NUM must be a non-null
			// BigDecimal.
			results = (ArrayList) command.execute();
			Iterator i = results.iterator();
			while (i.hasNext())
			{
				Map result = (Map) i.next();
				BigDecimal acaseNum = (BigDecimal) result.get("CASE_NUM");
				InTriggerTableCargo row = new InTriggerTableCargo();
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				v.add(row);
			}
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByInterfaceName returns all triggers for interface name.
	 */                                                   
	public InTriggerTableCargo[] findByInterfaceName(int maxRows, InTriggerTableCargo cargo)  throws GenericRunTimeException {
		Map map = new HashMap();
		try
		{
			// escapeQuotes is the Object-based helper, so a null interface name becomes the text
			// null instead of failing. TRUNC(BEGIN_DT) lets a row begun later on the cut-off day
			// still match. Newest created rows come first.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" trunc(BEGIN_DT) <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL ORDER BY CREATE_DT DESC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdCaseEdgIndv returns all triggers for 
	 * interface name, order by case, edge, individual.
	 */
	public InTriggerTableCargo[] findByIntNameOrdCaseEdgIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// Returns open, unprocessed rows of the interface begun by the cargo date, ordered by
			// case, EDG and individual.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL ORDER BY CASE_NUM,  EDG_NUM , INDV_ID").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdTriggerLevel returns all triggers for 
	 * interface name, order by case number , substr(TRIGGER_CD, 3, 1) desc, trigger code, individual id , edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrdTriggerLevel(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{

			// Within each case, codes sort by their third character descending, so I-level codes
			// come before E-level ones and those before C: DMI10, then ELE30, then DMC10. Ties
			// fall to full code, individual and EDG.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append("  AND END_DT IS NULL ORDER BY CASE_NUM , substr(TRIGGER_CD, 3,1)desc, TRIGGER_CD,INDV_ID, EDG_NUM").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * findByIntNameOrderByTrigrLvl returns all triggers for 
	 * interface name, order by case, substr(TRIGGER_CD, 3, 1) asc, trigger code, individual id, edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrderByTrigrLvl(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// Ascending counterpart of findByIntNameOrdTriggerLevel: within one case, third
			// character C comes before E and E before I, so DMC10, then ELE30, then DMI10.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("  AND END_DT IS NULL ORDER BY CASE_NUM , substr(TRIGGER_CD, 3,1)Asc, TRIGGER_CD,INDV_ID, EDG_NUM ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdTriggerLevelEdgeRange - finder method accepts a range of
	 * case numbers. returns all triggers for 
	 * interface name, order by case number , substr(TRIGGER_CD, 3, 1) desc, trigger code, individual id , edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrdTriggerLevelEdgeRange(int maxRows, InTriggerTableCargo cargo, long aCaseNumStart, long aCaseNumEnd) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// Adds an inclusive CASE_NUM range to the findByIntNameOrdTriggerLevel filter and
			// order; the bounds are appended as bare numbers.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N' AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL AND (CASE_NUM BETWEEN ").append(aCaseNumStart).append(" AND ").append(aCaseNumEnd).append(")").append(" ORDER BY CASE_NUM, substr(TRIGGER_CD, 3,1)desc, TRIGGER_CD,INDV_ID, EDG_NUM").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByDMTrgCdCaseNm - searches a case's unprocessed RPDL triggers
	 * with trigger codes other than ATE10 and ATE20
	 */
	public InTriggerTableCargo[] findByDMTrgCdCaseNm(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// RPDL and the N flag are fixed. A row with a null TRIGGER_CD never passes the two <>
			// tests. There is no ORDER BY.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD <> 'ATE20' AND TRIGGER_CD <> 'ATE10' AND "
				+ "CASE_NUM = "+cargo.getCaseNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	/**
	 * findByATE10TrgCdEdgNum - searches the unprocessed RPDL ATE10 triggers
	 * for a case and edg number
	 */
	public InTriggerTableCargo[] findByATE10TrgCdEdgNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Case and EDG are appended as bare numbers. There is no date or END_DT test.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD = 'ATE10' AND CASE_NUM ="+cargo.getCaseNum() + " " +
					"AND EDG_NUM = " + cargo.getEdgNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	/**
	 * findByATE20TrgCdCaseNum - searches the unprocessed RPDL ATE20
	 * triggers for a case number
	 */
	public InTriggerTableCargo[] findByATE20TrgCdCaseNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Case-level counterpart of findByATE10TrgCdEdgNum for ATE20, with no EDG test.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD = 'ATE20' AND CASE_NUM = "+cargo.getCaseNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * findByIntNmCdTrgCd - searches unprocessed RPDL triggers other than
	 * ATE40 and BTE20, ordered by case number
	 */
	public InTriggerTableCargo[] findByIntNmCdTrgCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// The cargo supplies only the create user id, with quotes doubled. A row with a null
			// TRIGGER_CD is also excluded, because NOT IN with null gives unknown. Rows come
			// ordered by case.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND TRIGGER_CD NOT IN ('ATE40', 'BTE20')  AND PROCESS_FLAG = 'N' AND CREATE_USER_ID = '"
					+ escapeQuotes(cargo.getCreateUserId()) + "' ORDER  BY CASE_NUM ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * findByCaseNumOnly - searches all records for a case number
	 */
	public InTriggerTableCargo[] findByCaseNumOnly(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		try
		{
			// Puts one entry per column in the map instead of a ready clause. The text values
			// already include their SQL quotes, while the case number goes in as the cargo value.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INTERFACE_NAME_CD", "'RPDL'");
			map.put("PROCESS_FLAG", "'N'");
			
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}


	/**
	 * findByCaseNums returns the unprocessed RPDL triggers with codes DMI50, DMC20,
	 * DMI10, DMC10 and ACC10 of a case that also has an unprocessed RPDL ATE20 trigger.
	 * <p> Sample sql ran by findByCaseNums:
	<pre>
			SELECT * FROM IN_TRIGGER_TABLE B
				WHERE B.CASE_NUM = ?
				AND TRIGGER_CD IN ('DMI50', 'DMC20', 'DMI10', 'DMC10', 'ACC10')
				AND PROCESS_FLAG = 'N' 
				AND INTERFACE_NAME_CD = 'RPDL'
				AND CASE_NUM IN (SELECT CASE_NUM FROM IN_TRIGGER_TABLE 
			                 	 WHERE CASE_NUM = B.CASE_NUM AND TRIGGER_CD = 'ATE20' 
			               		 AND PROCESS_FLAG = 'N'
			               		 AND INTERFACE_NAME_CD = 'RPDL' )
	</pre>			                 
    </p>
	* @param cargo holds the case number to search
	* @return the matching trigger cargos
	* @throws GenericRunTimeException
     */
	public InTriggerTableCargo[] findByCaseNums(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{

		try
		{
			// The select list names each column it needs plus rowid, all read from alias B, which
			// the subquery below refers to.
			String SELECT_SQL =
				"SELECT REF_INDV_ID ," +
				"CREATE_USER_ID ," +
				"PAYEE_TYPE_CD ," +
				"INDV_ID ," +
				"PROG_FS_SW ," +
				"PROG_PS_SW ," +
				"COUNTY_CD ," +
				"CREATE_DT ," +
				"ARCHIVE_DT ," +
				"SEQUENCE_NUM ," +
				"END_DT ," +
				"PROG_MO_SW ," +
				"EDG_NUM ," +
				"PROCESS_FLAG ," +
				"PROG_TF_SW ," +
				"PAYMENT_BEG_DT ," +
				"CASE_NUM ," +
				"PROG_SS_SW ," +
				"INTERFACE_NAME_CD ," +
				"PROG_REP_SW ," +
				"UPDATE_DT ," +
				"PROG_MA_SW ," +
				"UPDATE_USER_ID ," +
				"TP_CHANGE_IND ," +
				"APP_NUM ," +
				"UNIQUE_TRANS_ID ," +
				"BEGIN_DT ," +
				"PROG_CDC_SW ," +
				"MERGE_SEPARATE_IND ," +
				"OLD_SEQ_NUM ," +
				"PROG_DS_SW ," +
				"PROG_CC_SW ," +
				"PROG_FCA_SW ," +
				"PROG_ME_SW ," +
				"PROG_SER_SW ," +
				"rowid ," +
				"PROG_MC_SW ," +
				"TRIGGER_CD ," +
				"REFERRAL_IND ," +
				"KEY_SEQ_NUM ," +
				"CG_STATUS_CD ," +
				"PROG_IO_SW ," +
				"SSI_IND " +
				" FROM IN_TRIGGER_TABLE B ";

			// The subquery is correlated on B.CASE_NUM, so a case passes only if it also has an
			// unprocessed RPDL ATE20 row. Since the case is already bound, the subquery works as
			// an existence check.
			String WHERE_SQL =
				" WHERE B.CASE_NUM = ? AND TRIGGER_CD IN ('DMI50', 'DMC20', 'DMI10', 'DMC10', 'ACC10') AND PROCESS_FLAG = 'N' " + "AND INTERFACE_NAME_CD = 'RPDL' AND " + "CASE_NUM IN (SELECT CASE_NUM FROM IN_TRIGGER_TABLE " + "WHERE CASE_NUM = B.CASE_NUM AND TRIGGER_CD = 'ATE20' " + "AND PROCESS_FLAG = 'N' " + "AND INTERFACE_NAME_CD = 'RPDL' ) ";

			Collection results;
			List parms = new ArrayList();
			parms.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SELECT_SQL + WHERE_SQL, parms);
			results = command.execute();

			Iterator i = results.iterator();

			List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
			// One populator with a CargoPropertyMapper is built once and reused for every row,
			// while each row still gets a fresh cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			while (i.hasNext())
			{
				Map result = (Map) i.next();
				InTriggerTableCargo newCargo = new InTriggerTableCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			InTriggerTableCargo colrows[] = new InTriggerTableCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByMPSClosedCases - returns the distinct case and edg numbers of the ELE30/TN triggers
	 * created on a given date, regardless of the process flag.
	 */
	public InTriggerTableCargo[] findByMPSClosedCases(int maxRows, Timestamp today) throws GenericRunTimeException 
	{
		String SQL;
		ArrayList v = new ArrayList();
		try
		{
			// TRUNC on both sides compares calendar days: a row created at 23:59 on the given day
			// matches, and one created just after midnight the next day does not. Neither
			// interface nor process flag is tested.
			SQL = "SELECT DISTINCT CASE_NUM, EDG_NUM FROM IN_TRIGGER_TABLE "
				+ "WHERE  TRUNC(CREATE_DT) = TRUNC(?) "
				+ "AND TRIGGER_CD = 'ELE30' "
			+ "AND CG_STATUS_CD = 'TN' ";

			Collection results;
			List parms = new ArrayList();
			parms.add(today);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, parms);
			results = (ArrayList) command.execute();
			Iterator i = results.iterator();

			while (i.hasNext())
			{
				Map result = (Map) i.next();
				BigDecimal acaseNum = (BigDecimal) result.get("CASE_NUM");
				BigDecimal aedgNum = (BigDecimal) result.get("EDG_NUM");
				InTriggerTableCargo row = new InTriggerTableCargo();
				// Both numbers must be non-null; a null in either column stops the whole call.
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				row.setEdgNum(Long.parseLong(aedgNum.toString()));
				v.add(row);
			}
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * findManualIntefaceTrigger returns all triggers for 
	 * interface name, individual id, and process flag; an interface name of "*"
	 * searches a fixed set of interfaces.
	 */
	public InTriggerTableCargo[] findManualIntefaceTrigger(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Debug.println("findManualIntefaceTrigger maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		String indvTriggerSearch = null;

		// An interface name of exactly * switches to a fixed list of interfaces. Any other value,
		// null included, is matched directly, and a null prints as the text null through
		// escapeQuotes. The process flag is escaped the same way, whatever its type.
		if (cargo.getInterfaceNameCd() != null && cargo.getInterfaceNameCd().equals("*"))
		{
			indvTriggerSearch =
				new StringBuilder().append(" INDV_ID = ").
				append(cargo.getIndvId()).
				append(" AND PROCESS_FLAG = '").
				append(escapeQuotes(cargo.getProcessFlag())).
				append("' AND INTERFACE_NAME_CD IN ('ASCP','DLDF','DLCL','DLDM','FSSR','LIHS',"
			+ "'MELG','MICS','MICL','MMAS','SADP','SAMN','SCPS','SFCJ','SOLQ')").toString();
		}

		else
		{
			indvTriggerSearch =
				" INDV_ID = " +
				cargo.getIndvId() + "  AND INTERFACE_NAME_CD = '" +
				escapeQuotes(cargo.getInterfaceNameCd()) + "' AND PROCESS_FLAG = '" +
			escapeQuotes(cargo.getProcessFlag()) + "'";
		}

		// The clause is built before this try, so an exception while building it, for example from
		// a null cargo, propagates as is rather than as GenericRunTimeException.
		try
		{
			map.put("READY_WHERE_CLAUSE", indvTriggerSearch.toString());
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}


	/**
	 * findByIEVSIRSTriggers returns all IEVS triggers for processing
	 */
	public InTriggerTableCargo[] findByIEVSIRSTriggers(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// EDG_NUM sorts descending inside each case, so a case's highest EDG comes first,
			// followed by individuals in ascending order.
			String whereClause =
				new StringBuilder().append("(BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(") AND ").append(" (INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("') AND  (END_DT IS NULL)").append(" AND  (PROCESS_FLAG = 'N' ) ").append("ORDER BY CASE_NUM, EDG_NUM DESC, INDV_ID").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)  
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByCaseNumIndvIdTriggerCd returns the unprocessed, open triggers for
	 * an interface name, case number, individual id and trigger code.
	 */
	public InTriggerTableCargo[] findByCaseNumIndvIdTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// Has no date test beyond END_DT being open. Case and individual are appended as bare
			// numbers, and there is no ORDER BY.
			String whereClause =
				new StringBuilder().append(" (INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("') AND  (END_DT IS NULL) ").append("AND  (PROCESS_FLAG = 'N' ) AND CASE_NUM =").append(cargo.getCaseNum()).append(" ").append("AND INDV_ID = ").append(cargo.getIndvId()).append(" AND TRIGGER_CD ='").append(escapeQuotes(cargo.getTriggerCd())).append("'").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByINCdTCdSortByCreateDT returns the unprocessed, open ELE30,ELE40,TPP10,MLI10,MTI10
	 * triggers for the cargo's interface name that begin on or before the cargo's begin date.
	 * <p>Sample query
	<pre>
				SELECT * FROM IN_TRIGGER_TABLE
				WHERE INTERFACE_NAME_CD =  'TPPJ' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10')
				AND BEGIN_DT <= ?				
				AND END_DT IS NULL AND PROCESS_FLAG = 'N'
				ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC
	</pre>
	 */
	public InTriggerTableCargo[] findByINCdTCdSortByCreateDT(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Debug.println("findByINCdTCdSortByCreateDT maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try
		{
			
			// Within a case and EDG the newest created row comes first, so the first row per EDG
			// is its latest trigger.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD =  '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("'").append(" AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10') ").append("AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL AND PROCESS_FLAG = 'N'").append("  ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByINCdTCdSortByCreateDTEdgeRange returns the unprocessed, open ELE30,ELE40,TPP10,MLI10,MTI10
	 * triggers for the cargo's interface name that begin on or before the cargo's begin date,
	 * limited to the case numbers whose ORA_HASH over noOfInstances equals instanceNo.
	 * <p>Sample query
	<pre>
				SELECT * FROM IN_TRIGGER_TABLE
				WHERE INTERFACE_NAME_CD =  'TPPJ' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10')
				AND BEGIN_DT <= ?				
				AND END_DT IS NULL AND PROCESS_FLAG = 'N'
                AND  ora_hash(case_num, 5) = 0 
				ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC
	</pre>
	 */
	public InTriggerTableCargo[] findByINCdTCdSortByCreateDTEdgeRange(int maxRows, InTriggerTableCargo cargo, int noOfInstances, int instanceNo) throws GenericRunTimeException 
	{
		Debug.println("findByINCdTCdSortByCreateDTEdgeRange maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try
		{
	
			// Partitions cases as findByHHCTriggerCd does. With noOfInstances 5 the hash yields
			// buckets 0 to 5 and instanceNo picks one, and every row of a case lands in the same
			// bucket.
			String whereClause =
				new StringBuilder().append(" INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10') ").append("AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL AND PROCESS_FLAG = 'N' AND ORA_HASH(CASE_NUM, ").append(noOfInstances).append(") = ").append(instanceNo).append(" ").append("ORDER BY CASE_NUM,EDG_NUM,CREATE_DT desc").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByTrgCdATE10BeginDtCaseEdg - returns the query matching interface name RPDL, 
	 * trigger code ATE10, unique case number, unique edge number and begin date
	 */
	public InTriggerTableCargo[] findByTrgCdATE10BeginDtCaseEdg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Has no PROCESS_FLAG or END_DT test, so processed ATE10 rows with that exact begin
			// date also match.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND "
					+ "TRIGGER_CD = 'ATE10' AND CASE_NUM = "+cargo.getCaseNum() + " " +
					"AND EDG_NUM = " + cargo.getEdgNum() + " " +
					"AND BEGIN_DT = "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+ " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}	
	
	/**
	 * findByATE10ForEdg - returns the unprocessed RPDL triggers for the cargo's
	 * case number and edg number
	 */
	public InTriggerTableCargo[] findByATE10ForEdg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Returns every unprocessed RPDL code for the case and EDG, not only ATE10, with no
			// date test.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL'  AND CASE_NUM = "+ cargo.getCaseNum() + "" +
					   " AND EDG_NUM = " + cargo.getEdgNum() + 
					   " AND PROCESS_FLAG = 'N'";				
									

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	
	/**
	 * findByDMI55ForIndvId - returns the unprocessed DMI55 triggers for the
	 * cargo's individual id
	 */
	public InTriggerTableCargo[] findByDMI55ForIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Applies to any interface; only the code, the individual and the N flag are tested.
			String whereClause =
				"TRIGGER_CD = 'DMI55'  AND INDV_ID =" + cargo.getIndvId() + "" + 					   
					   " AND PROCESS_FLAG = 'N'";				
									

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Returns the text of a value for use inside a quoted SQL string literal,
	 * with each single quote doubled.
	 */
	private static String escapeQuotes(Object value)
	{
		// Works like the Object overload of escapeLiteral: String.valueOf comes first, so null
		// becomes the text null and non-string values use their toString.
		return String.valueOf(value).replace("'", "''");
	}

    /**
     * EDG-level counterpart of findByATE20TrgCdCaseNum: the same RPDL, flag and code tests plus
     * EDG_NUM. Both numbers are appended bare.
     */
    public InTriggerTableCargo[] findByATE20TrgCdEdgNum(int maxRows, InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = 'RPDL'"
                            + " AND PROCESS_FLAG = 'N'"
                            + " AND TRIGGER_CD = 'ATE20'"
                            + " AND CASE_NUM = "
                            + pcargo.getCaseNum()
                            +
                            " AND EDG_NUM = "
                            + pcargo.getEdgNum()
                            + " ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Takes the process flag from the cargo, so this can fetch processed rows. No dates are tested
     * and there is no order.
     */
    public InTriggerTableCargo[] findByIntNmCdTrgrCdProcessSw(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND TRIGGER_CD ='")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = '")
                    .append(escapeLiteral(pcargo.getProcessFlag()))
                    .append("'");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Applies to any interface: unprocessed rows of one code and one individual, with no date or
     * END_DT test.
     */
    public InTriggerTableCargo[] findByTriggercdIndvId(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            READY_WHERE_CLAUSE.append("TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND INDV_ID =")
                    .append(pcargo.getIndvId())
                    .append(" AND PROCESS_FLAG = 'N'");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Builds the clause from whichever cargo fields are set. Each present value adds a test ending
     * in AND, and the fixed flag and END_DT tests close the chain, so no AND is left dangling.
     * With only case 42 set the clause is " CASE_NUM = 42 AND PROCESS_FLAG = 'N' AND END_DT IS
     * NULL".
     */
    public InTriggerTableCargo[] findUnprocessedTriggers(int maxRows,
                                                         InTriggerTableCargo aTrigCargo)
            throws GenericRunTimeException {
        Debug.println("findUnprocessedTriggers maxRows= " + maxRows);

        String trigCd = null;
        String intNmCd = null;
        long caseNm = 0;
        long edgNm = 0;
        long indvId = 0;
        long keySeqNum = 0;

        Map map = new HashMap();

        try {
            trigCd = aTrigCargo.getTriggerCd();
            intNmCd = aTrigCargo.getInterfaceNameCd();
            caseNm = aTrigCargo.getCaseNum();
            edgNm = aTrigCargo.getEdgNum();
            indvId = aTrigCargo.getIndvId();
            // Key sequence is read too: a positive value adds KEY_SEQ_NUM to the tests, and zero
            // leaves it out.
            keySeqNum = aTrigCargo.getKeySeqNum();
            StringBuffer sbuffer = new StringBuffer();

            if (!((trigCd == null) || (trigCd.length() <= 0))) {
                sbuffer.append(" TRIGGER_CD = '" + escapeLiteral(trigCd) + "' AND");
            }

            if (!((intNmCd == null) || (intNmCd.length() <= 0))) {
                sbuffer.append(" INTERFACE_NAME_CD = '" + escapeLiteral(intNmCd) + "' AND");
            }

            if (caseNm > 0) {
                sbuffer.append(" CASE_NUM = " + caseNm + " AND");
            }

            if (edgNm > 0) {
                sbuffer.append(" EDG_NUM = " + edgNm + " AND");
            }

            if (indvId > 0) {
                sbuffer.append(" INDV_ID =" + indvId + " AND");
            }

            if (keySeqNum > 0) {
                sbuffer.append(" KEY_SEQ_NUM = " + keySeqNum + " AND");
            }

            sbuffer.append(" PROCESS_FLAG = 'N' AND END_DT IS NULL");
            map.put("READY_WHERE_CLAUSE", sbuffer.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * For DSS
     */
    public InTriggerTableCargo[] findByInterfaceNameForDSS(int maxRows,
                                                           InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        // Returns open, unprocessed rows of the interface begun by the cargo date, oldest created
        // first.
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N'  AND ")
                    .append(" BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL ORDER BY CREATE_DT ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds the unprocessed records for a case number and Interface Name Code
     * with the trigger codes ELE30 and ELE60.
     *
     * @param maxRows           number of rows returned to this method
     * @param pcaseNumber       number of case
     * @param pinterfaceNamecd  interface name code
     * @return array of InTriggerTableCargo objects found
     * @throws Exception
     */
    public InTriggerTableCargo[]
    findByCaseInterfaceNameCdTriggerCode(int maxRows,
                                         long pcaseNumber
            , String pinterfaceNamecd)
            throws Exception {
        // Takes case and interface as plain arguments instead of a cargo. It declares Exception
        // but still wraps failures in GenericRunTimeException.
        Debug.println("findByCaseInterfaceNameCdTriggerCode maxRows= " + maxRows);

        Map map = new HashMap();
        StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

        try {
            // Both codes are written already quoted, so the text drops straight into the IN list.
            String TRIGGERCODES = "'ELE30','ELE60'";
            READY_WHERE_CLAUSE.append(
                    "CASE_NUM = " +
                            pcaseNumber + " AND " +
                            "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pinterfaceNamecd) +
                            "' AND " +
                            "TRIGGER_CD in (" + TRIGGERCODES + ")" +
                            " AND PROCESS_FLAG = 'N' AND END_DT IS NULL");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());
            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * ROWNUM < 2 returns at most one row. With no ORDER BY, which ATE20 or BTE20 row comes back is
     * up to the database, so the result only shows whether such a row exists. The flag is not
     * tested.
     */
    public InTriggerTableCargo[] findByCaseInCdTriggerCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = 'RPDL' "
                            +
                            " AND TRIGGER_CD IN ('ATE20', 'BTE20') "
                            +
                            " AND CASE_NUM = "
                            + pcargo.getCaseNum() +
                            " AND ROWNUM < 2");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Runs one UPDATE rather than a query. Unprocessed, open MICS rows with the listed codes,
     * begun on or before the truncated begin date, get flag X and END_DT set to the truncated end
     * date. ROWNUM < 5001 limits a call to 5000 rows.
     */
    public InTriggerTableCargo[] findByUpdate(int maxRows, InTriggerTableCargo pcargo)
            throws Exception {
        int rowCount = 0;
        try {
            // The NOT EXISTS subquery correlates on itt.CASE_NUM and looks for a child and a
            // custodial parent who are both active, open members of the same case. Triggers of any
            // case with such a pair are left alone.
            StringBuffer INNER_QUERY = new StringBuffer();
            INNER_QUERY.append(" SELECT 1 FROM DC_CHILDREN_LINK l,DC_CASE_INDIVIDUAL DCI1,DC_CASE_INDIVIDUAL DCI2 ");
            INNER_QUERY.append(" WHERE ");
            INNER_QUERY.append(" DCI1.CASE_NUM = itt.case_num ");
            INNER_QUERY.append(" AND DCI1.EFF_END_DT IS NULL ");
            INNER_QUERY.append(" AND DCI1.ACTIVE_IN_CASE_SW = 'Y' ");
            INNER_QUERY.append(" AND DCI2.CASE_NUM = itt.CASE_NUM ");
            INNER_QUERY.append(" AND DCI2.EFF_END_DT IS NULL ");
            INNER_QUERY.append(" AND DCI2.ACTIVE_IN_CASE_SW = 'Y' ");
            INNER_QUERY.append(" AND DCI1.CASE_NUM = DCI2.CASE_NUM ");
            INNER_QUERY.append(" AND l.CHILD_INDV_ID = DCI1.INDV_ID ");
            INNER_QUERY.append(" AND l.CUSTODIAL_PARENT_INDV_ID = DCI2.INDV_ID ");

            String UPDATE_MICS_SQL = "UPDATE " + "/*+ first_rows*/ "
                    + " IN_TRIGGER_TABLE itt SET itt.PROCESS_FLAG = 'X',"
                    + " itt.UPDATE_USER_ID = 'INSAPCSDLY',"
                    + " itt.END_DT = TRUNC (?),"
                    + " itt.UPDATE_DT = SYSDATE  "
                    + "WHERE itt.INTERFACE_NAME_CD = 'MICS'  "
                    + "AND itt.PROCESS_FLAG = 'N'"
                    + " AND itt.BEGIN_DT <= TRUNC(?) "
                    + " AND itt.END_DT IS NULL  "
                    + "AND itt.TRIGGER_CD IN ('DMI10','DMI30','DMI50','DMI90','ELE30','EMI10','DMI85','DMI95','RLI10','RLI20','CDI10','DMC10','DMC20','DMC25','DMC40','MTI10') "
                    + "AND NOT EXISTS ( "
                    + INNER_QUERY.toString()
                    + " ) "
                    + " AND ROWNUM < 5001 ";

            // The first ? receives END_DT's new value and the second the BEGIN_DT cut-off, so the
            // end date is added before the begin date.
            List<Object> parms = new ArrayList<Object>();
            parms.add(pcargo.getEndDt());
            parms.add(pcargo.getBeginDt());

            // Passing SQLUpdate makes SQLCommand run the text as an update. The result maps are
            // then read for a RESULTS entry holding the affected-row count.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), UPDATE_MICS_SQL, parms);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            InTriggerTableCargo newCargo;
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            for (Map<String, Object> result : results) {
                newCargo = new InTriggerTableCargo();
                // Each result map yields one cargo whose key sequence number holds the count, for
                // example 5000 when the cap was reached; rowCount keeps the last count read.
                rowCount = ((BigDecimal) result.get("RESULTS")).intValue();
                newCargo.setKeySeqNum(rowCount);
                resultList.add(newCargo);
            }
            InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }

    }

    /**
     * Picks rows not tied to a case. CASE_NUM null and CASE_NUM 0 both count, because a test of =
     * 0 alone would miss nulls.
     */
    public InTriggerTableCargo[] findByProcessTrigWithoutCaseNum(int maxRows,
                                                                 InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByProcessTrigWithoutCaseNum maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = 'N' ")
                    .append(" AND  BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  ")
                    .append(" AND (CASE_NUM IS NULL OR CASE_NUM = 0) ")
                    .append(" AND END_DT IS NULL ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds all unprocessed In Trigger records for the Interface Name Code
     * of the cargo, ordered by case, EDG and trigger code.
     *
     * @param maxRows
     * @param pcargo contains the interface name code and the begin date
     * @return array of InTriggerTableCargo objects matching the parameters passed in.
     */
    public InTriggerTableCargo[] findByMicesDrivingSQL(int maxRows,
                                                       InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // Ordering by case, EDG and code keeps all rows of a case contiguous, and within it
            // each EDG's rows.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N' AND END_DT IS NULL ")
                    .append("  AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append(" ORDER BY CASE_NUM, EDG_NUM , TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Plain-argument lookup by case, interface and code for open, unprocessed rows. Both strings
     * go through the String overload of escapeLiteral.
     */
    public InTriggerTableCargo[] findByCasePrcsFlgTrgrCdInterfaceNmCd(int maxRows
            , long pcaseNumber
            , String pinterfaceNamecd
            , String ptriggercode)
            throws Exception {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            READY_WHERE_CLAUSE.append(
                    "CASE_NUM = " +
                            pcaseNumber +
                            " AND " +
                            "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pinterfaceNamecd) +
                            "' AND " +
                            "TRIGGER_CD = '" +
                            escapeLiteral(ptriggercode) +
                            "' AND PROCESS_FLAG = 'N' AND END_DT IS NULL");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds the unprocessed In Trigger records for the Interface Name Code
     * of the cargo whose case number hashes (ORA_HASH) to the given instance number.
     *
     * @param maxRows
     * @param pcargo        contains the interface name code and the begin date
     * @param pnumInstances upper bound of the case number hash
     * @param pinstNum      hash value selecting this instance's cases
     * @return array of InTriggerTableCargo objects matching the parameters passed in.
     */
    public InTriggerTableCargo[] findByMicesDrivingSQLParallel(int maxRows,
                                                               InTriggerTableCargo pcargo
            , int pnumInstances
            , int pinstNum)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // ORA_HASH(CASE_NUM, pnumInstances) yields buckets 0 to pnumInstances, so passing 3
            // gives four buckets to cover; pinstNum picks one. The order matches
            // findByMicesDrivingSQL.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N' AND END_DT IS NULL ")
                    .append("  AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append(" ")
                    .append(" AND ORA_HASH(CASE_NUM,")
                    .append(pnumInstances)
                    .append(") = ")
                    .append(pinstNum)
                    .append(" ORDER BY CASE_NUM, EDG_NUM , TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Finds the IO triggers for a particular trigger Code and returns them
     *
     * @param maxRows
     * @param pcargo contains the trigger code as well as the interface name code
     * @return rows found
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgParallel(int maxRows
            , InTriggerTableCargo pcargo
            , int ptotalInstance
            , int pcurrentInstance)
            throws GenericRunTimeException {
        Debug.println("findByINCdTCdSortByCsnEdgParallel maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // Hash-partitioned version of findByINCdTCdSortByCsnEdg with the same date window.
            // ptotalInstance is the highest bucket number, so the buckets run from 0 to
            // ptotalInstance inclusive.
            READY_WHERE_CLAUSE.append(
                    "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pcargo.getInterfaceNameCd()) +
                            "' AND " +
                            "TRIGGER_CD = '" +
                            escapeLiteral(pcargo.getTriggerCd()) +
                            "'" +
                            " AND BEGIN_DT <= " +
                            DateFormatter.getDateForWhereClause(pcargo.getBeginDt()) +
                            " AND (END_DT IS NULL OR END_DT >=" +
                            DateFormatter.getDateForWhereClause(pcargo.getEndDt()) + ") " +
                            "AND PROCESS_FLAG = 'N' AND ORA_HASH(CASE_NUM,")
                    .append(ptotalInstance)
                    .append(") = ")
                    .append(pcurrentInstance)
                    .append(" ")
                    .append("ORDER BY CASE_NUM, EDG_NUM");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());
            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Gets the unprocessed IO triggers for a particular trigger
     * Code and interface name Code, ordered by INDV_ID and KEY_SEQ_NUM.
     *
     * @param maxRows
     * @param pcargo  contains the trigger code as well as the interface name code
     * @return array of InTriggerTableCargo
     */
    public InTriggerTableCargo[] findByInCdTriggerCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByInCdTriggerCd maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // Returns open, unprocessed rows of one interface and code; within each individual the
            // rows come in key sequence order.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND ")
                    .append("TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("'")
                    .append(" AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL AND PROCESS_FLAG = 'N' ")
                    .append(" ORDER BY INDV_ID, KEY_SEQ_NUM");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Takes three fixed codes for the cargo interface, begun by the cargo date, ordered by
     * individual and then code.
     */
    public InTriggerTableCargo[] findByTrigCd(int maxRows, InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByTrigCd maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            READY_WHERE_CLAUSE.append(
                    "TRIGGER_CD in ('BDEL', 'BDED', 'BNEW') AND " +
                            "INTERFACE_NAME_CD = '" + escapeLiteral(pcargo.getInterfaceNameCd()) + "'")
                    .append(" AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL AND PROCESS_FLAG = 'N' ")
                    .append(" ORDER BY INDV_ID, TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }


    /*
     * Used to get a group of In Trigger records based on one or more of
     * the arguments passed. One parameter that is NOT used as part of the
     * search is the Process Flag. It is always set to 'N' for this query.
     */
    public InTriggerTableCargo[] findByUnprocessedTrigs(int maxRows
            , InTriggerTableCargo aTrigCargo)
            throws GenericRunTimeException {
        String trigCd = null;
        String intNmCd = null;
        long caseNm = 0;
        long edgNm = 0;
        long indvId = 0;
        long keySeqNum = 0;
        Timestamp beginDt = null;

        // Follows the same optional-filter scheme as findUnprocessedTriggers, plus a BEGIN_DT
        // match when the cargo has a begin date. Each piece ends with AND and the fixed tail
        // closes the chain.
        try {
            trigCd = aTrigCargo.getTriggerCd();
            intNmCd = aTrigCargo.getInterfaceNameCd();
            caseNm = aTrigCargo.getCaseNum();
            edgNm = aTrigCargo.getEdgNum();
            indvId = aTrigCargo.getIndvId();
            keySeqNum = aTrigCargo.getKeySeqNum();
            beginDt = aTrigCargo.getBeginDt();
            StringBuffer sbuffer = new StringBuffer();
            Map map = new HashMap();

            if (!((trigCd == null) || (trigCd.length() <= 0))) {
                sbuffer.append(" TRIGGER_CD = '" + escapeLiteral(trigCd) + "' AND");
            }

            if (!((intNmCd == null) || (intNmCd.length() <= 0))) {
                sbuffer.append(" INTERFACE_NAME_CD = '" + escapeLiteral(intNmCd) + "' AND");
            }

            if (caseNm > 0) {
                sbuffer.append(" CASE_NUM = " + caseNm + " AND");
            }

            if (edgNm > 0) {
                sbuffer.append(" EDG_NUM = " + edgNm + " AND");
            }

            if (indvId > 0) {
                sbuffer.append(" INDV_ID = " + indvId + " AND");
            }

            if (keySeqNum > 0) {
                sbuffer.append(" KEY_SEQ_NUM = " + keySeqNum + " AND");
            }

            // Matches the date exactly rather than using it as a bound, so a row begun the day
            // before the cargo date is excluded.
            if (beginDt != null) {
                sbuffer.append(" BEGIN_DT =" + DateFormatter.getDateForWhereClause(beginDt) + " AND");
            }

            sbuffer.append(" PROCESS_FLAG = 'N' AND END_DT IS NULL");
            map.put("READY_WHERE_CLAUSE", sbuffer.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Finds the unprocessed InTrigger records for a particular Trigger Code, Interface
     * Name Code and a particular Individual ID and returns them
     *
     * @param maxRows
     * @param pcargo contains the trigger code, the interface name code and the individual ID
     * @return rows found
     */
    public InTriggerTableCargo[] findByTrigCdIndvIdInterfaceNmCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // The individual is not compared directly. The row-value IN keeps triggers whose case
            // and individual pair appears in dc_case_individual for that individual, so a trigger
            // recorded under a case the individual never belonged to is excluded.
            READY_WHERE_CLAUSE.append(
                    "TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND END_DT IS NULL ")
                    .append(" AND (case_num, indv_id) IN (SELECT case_num, indv_id  ")
                    .append(" FROM dc_case_individual WHERE indv_id = ")
                    .append(pcargo.getIndvId())
                    .append(" )");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeLiteral(String value) {
        // Arguments whose static type is String resolve to this overload instead of the Object
        // one. Null is returned as null, and + concatenation then prints it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 *
	 * Marks duplicate open triggers in in_trigger_table with
	 * process_flag = 'D' using one update statement, repeated until an
	 * iteration updates fewer than ROWNUM_LIMIT rows. Two triggers are
	 * duplicates when they share interface, trigger code, case number,
	 * individual and EDG number; the one with the lower ROWID is marked.
	 * The method findByToDuplicateTriggers has parameters as follows:
	 * . Parameter "maxRows" not used in the method itself.
	 * . Parameter "updateUserId" the user id to be set in update statement
	 * as "update_user_id".
	 * . Parameter "interfaceNameCd" the interface name used in the where
	 * clause as "interface_name_cd".
	 * . Parameter "triggerList" list of trigger_cd values, placed as is in
	 * the IN clause, which should be considered while deciding the
	 * duplicate triggers.
	 * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
	 * limit number of records to be updated as per one update statement.
	 * . Parameter "asOfdate" not used in the method itself.
	 *
	 * The total number of updated rows is returned in the caseNum of the
	 * single returned cargo.
	 *
	 * @throws Exception
	 */
    public InTriggerTableCargo[]
                 findByToDuplicateTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String triggerList,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
                InTriggerTableCargo[] colrows =null;

                // Everything inside this try, the batching loop included, is rethrown as
                // GenericRunTimeException. Failures inside the loop are wrapped twice.
                try
                {
                // triggerList is spliced into the IN list as given, so callers pass quoted,
                // comma-separated codes such as 'DMI10','DMI50'.
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE in_trigger_table ");
                UPDATE_SQL.append("   SET process_flag = 'D', ");
                UPDATE_SQL.append("       end_dt = TRUNC (SYSDATE), ");
                UPDATE_SQL.append("       update_user_id = ? ");
                // The self-join pairs each row with a later row, one with a higher ROWID, of the
                // same interface, code, case, individual and EDG. In a group of three duplicates
                // the two lower ROWIDs are marked and the highest stays open. Rows with a null in
                // any matched column never pair, because null never equals null.
                UPDATE_SQL.append(" WHERE ROWID IN ( ");
                UPDATE_SQL.append("          SELECT it.ROWID ");
                UPDATE_SQL.append("            FROM in_trigger_table it, ");
                UPDATE_SQL.append("                 in_trigger_table it1 ");
                UPDATE_SQL.append("           WHERE it.interface_name_cd = ? ");
                UPDATE_SQL.append("             AND it.trigger_cd IN ");
                UPDATE_SQL.append(" ( " + triggerList + "  ) ");
                UPDATE_SQL.append("              AND it.end_dt IS NULL ");
                UPDATE_SQL.append("              AND it1.end_dt IS NULL ");
                UPDATE_SQL.append("              AND it.process_flag = 'N' ");
                UPDATE_SQL.append("              AND it1.process_flag = 'N' ");
                UPDATE_SQL.append("              AND it.begin_dt <= TRUNC (SYSDATE) ");
                UPDATE_SQL.append("              AND it1.begin_dt <= TRUNC (SYSDATE) ");
                UPDATE_SQL.append("              AND it1.interface_name_cd = it.interface_name_cd ");
                UPDATE_SQL.append("              AND it1.trigger_cd = it.trigger_cd ");
                UPDATE_SQL.append("              AND it1.case_num = it.case_num ");
                UPDATE_SQL.append("              AND it1.indv_id = it.indv_id ");
                UPDATE_SQL.append("              AND it1.edg_num = it.edg_num ");
                UPDATE_SQL.append("              AND it.ROWID < it1.ROWID) ");
                // ROWNUM applies to the outer UPDATE and caps each pass at ROWNUM_LIMIT rows. The
                // limit is concatenated into the text, not bound.
                UPDATE_SQL.append("AND  ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                  // Bind order follows the ? marks: the update user id, then the interface name.
                  List<Object> parms = new ArrayList<Object>();
                  parms.add(updateUserId);
                  parms.add(interfaceNameCd);

                  int updateCount=0;
                  long totalTriggersDuplicated =0;
                  // Each pass reruns the same statement. Rows already set to D no longer meet
                  // process_flag = 'N', so each pass works on what is left. The loop stops when a
                  // pass updates fewer than ROWNUM_LIMIT rows: with a limit of 1000, passes of
                  // 1000, 1000 and 340 give a total of 2340.
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );
                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    // RESULTS is read from the first result map only, since an update returns a
                    // single count.
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                  } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                  }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;
                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                // return the data set
                return colrows;
    }
    /**
     *
     * Invalidates open individual level triggers in in_trigger_table by
     * setting process_flag = 'X' using one update statement, repeated until
     * an iteration updates fewer than ROWNUM_LIMIT rows. A trigger is
     * invalidated when its individual has no open services status for the
     * program matching the interface.
     * The method findByToInvalidateIndvLevelTriggers has parameters as follows:
     * . Parameter "maxRows" not used in the method itself.
     * . Parameter "updateUserId" the user id to be set in update statement
     * as "update_user_id".
     * . Parameter "interfaceNameCd" the interface name used in the where
     * clause as "interface_name_cd"; it also decides which status column
     * is checked.
     * . Parameter "servicesPrgTypeCd" filter the services status by this
     * program type, not used for the DSWS interface.
     * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
     * limit number of records to be updated as per one update statement.
     * . Parameter "asOfdate" the end date set on the invalidated triggers.
     *
     * The total number of updated rows is returned in the caseNum of the
     * single returned cargo.
     *
     * @throws Exception
     */
       public InTriggerTableCargo[]
                 findByToInvalidateIndvLevelTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String servicesPrgTypeCd,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
               InTriggerTableCargo[] colrows =null;

                try
                {
                // A trigger is closed when its individual has no open services status row for the
                // program. A NOT IN subquery that returns any null INDV_ID makes the test unknown
                // for every row, and in that case no trigger is updated.
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE IN_TRIGGER_TABLE IT ");
                UPDATE_SQL.append("SET IT.PROCESS_FLAG = 'X', ");
                UPDATE_SQL.append(" IT.END_DT = ?, ");
                UPDATE_SQL.append(" IT.UPDATE_USER_ID = ? , IT.UPDATE_DT = SYSDATE ");
                UPDATE_SQL.append(" WHERE ");
                UPDATE_SQL.append(" IT.PROCESS_FLAG = 'N' AND IT.END_DT IS NULL AND INTERFACE_NAME_CD = ? " );
                UPDATE_SQL.append(" AND IT.INDV_ID NOT IN " );
                UPDATE_SQL.append("  ( SELECT INDV_ID FROM IN_SERVICES_STATUS ISS " );
                UPDATE_SQL.append(" WHERE ISS.EFF_END_DT IS NULL ") ;

                 // For DSWS the program type is neither added to the SQL nor bound later, so the
                 // bind list stays in step with the placeholders.
                 if (!interfaceNameCd.equalsIgnoreCase("DSWS")){
                 UPDATE_SQL.append(" AND ISS.SERVICES_PROGRAM_TYPE_CD = ? " ) ;
                 }

                 // the status column checked depends on the interface
                 if (interfaceNameCd.equalsIgnoreCase("SFCJ"))
                 UPDATE_SQL.append(" AND ISS.FAJ_STATUS_IND IS NOT  NULL )") ;
                else if (interfaceNameCd.equalsIgnoreCase("SCPS"))
                 UPDATE_SQL.append(" AND ISS.CPS_STATUS_IND IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("SADP"))
                 UPDATE_SQL.append(" AND ISS.ADOPTION_STATUS_IND IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("ASCP"))
                 UPDATE_SQL.append(" AND ISS.ASCAP_PROGRAM_STATUS_CD IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("DSWS"))
                  UPDATE_SQL.append(" )");

                 // Only SFCJ, SCPS, SADP, ASCP and DSWS, in any case, close the subquery's
                 // parenthesis above. interfaceNameCd must be one of them, or the statement is
                 // rejected and reported through the catch. A null name fails at the first
                 // equalsIgnoreCase.
                 UPDATE_SQL.append(" AND ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                  Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());
                 // Binds follow the placeholder order: asOfdate for END_DT, the update user, the
                 // interface, then the program type unless the interface is DSWS.
                 List<Object> parms = new ArrayList<Object>();
                 parms.add(asOfdate);
                 parms.add(updateUserId);
                 parms.add(interfaceNameCd);
                  if (!interfaceNameCd.equalsIgnoreCase("DSWS")) {
                   parms.add(servicesPrgTypeCd);
                  }

                  int updateCount = 0;
                  long totalTriggersDuplicated =0;
                  // Batching works as in findByToDuplicateTriggers: updated rows leave the N set,
                  // and a pass of fewer than ROWNUM_LIMIT rows ends the loop.
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );

                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                   } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                      }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;
                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                return colrows;
    }

/**
     *
     * Invalidates open case level triggers in in_trigger_table by setting
     * process_flag = 'X' using one update statement, repeated until an
     * iteration updates fewer than ROWNUM_LIMIT rows. A trigger is
     * invalidated when its case has no active individual with an open
     * services status for the given program.
     * The method findByToInvalidateCaseLevelTriggers has parameters as follows:
     * . Parameter "maxRows" not used in the method itself.
     * . Parameter "updateUserId" the user id to be set in update statement
     * as "update_user_id".
     * . Parameter "interfaceNameCd" the interface name used in the where
     * clause as "interface_name_cd".
     * . Parameter "servicesPrgTypeCd" filter the triggers associated with
     * this program, ex FAJ, CPS, ASC, APS; not used as a bind value for the
     * DSWS interface.
     * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
     * limit number of records to be updated as per one update statement.
     * . Parameter "asOfdate" the end date set on the invalidated triggers.
     *
     * The total number of updated rows is returned in the caseNum of the
     * single returned cargo.
     *
     * @throws Exception
     */
       public InTriggerTableCargo[]
                 findByToInvalidateCaseLevelTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String servicesPrgTypeCd,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
               InTriggerTableCargo[] colrows =null;

                try
                {
                // A trigger stays untouched while its case has at least one active, open member
                // with an open services status for the program. Otherwise it is closed with flag X
                // and END_DT = asOfdate, and UPDATE_DT is set to today with the time dropped.
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE IN_TRIGGER_TABLE IT ");
                UPDATE_SQL.append(" SET IT.PROCESS_FLAG = 'X', ");
                UPDATE_SQL.append(" IT.END_DT = ?, ");
                UPDATE_SQL.append(" IT.UPDATE_USER_ID = ? , IT.UPDATE_DT = TRUNC (SYSDATE) ");
                UPDATE_SQL.append(" WHERE ");
                UPDATE_SQL.append(" IT.PROCESS_FLAG = 'N' AND IT.END_DT IS NULL AND IT.INTERFACE_NAME_CD = ? " );
                UPDATE_SQL.append(" AND IT.CASE_NUM NOT IN " );
                // The NOT IN list comes from joining case membership with services status. A null
                // CASE_NUM in that list would make the test unknown for every trigger.
                UPDATE_SQL.append("  ( SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL DCI, IN_SERVICES_STATUS ISS");
                UPDATE_SQL.append(" WHERE DCI.INDV_ID = ISS.INDV_ID AND ISS.EFF_END_DT IS NULL AND DCI.EFF_END_DT IS NULL");
                UPDATE_SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ") ;

           // The closing parenthesis depends on servicesPrgTypeCd (FAJ, CPS, APS or ASC) and falls
           // back to the DSWS branch only when none of those match. servicesPrgTypeCd must not be
           // null, even for DSWS, because equalsIgnoreCase is called on it.
           if (!interfaceNameCd.equalsIgnoreCase("DSWS")){
                 UPDATE_SQL.append(" AND ISS.SERVICES_PROGRAM_TYPE_CD = ? " ) ;
           }

                // the status column checked depends on the program type
                if (servicesPrgTypeCd.equalsIgnoreCase("FAJ"))
                 UPDATE_SQL.append(" AND ISS.FAJ_STATUS_IND IS NOT  NULL )") ;
                else if (servicesPrgTypeCd.equalsIgnoreCase("CPS"))
                 UPDATE_SQL.append(" AND ISS.CPS_STATUS_IND IS NOT  NULL )") ;
                 else if (servicesPrgTypeCd.equalsIgnoreCase("APS"))
                 UPDATE_SQL.append(" AND ISS.ADOPTION_STATUS_IND IS NOT  NULL )") ;
                 else if (servicesPrgTypeCd.equalsIgnoreCase("ASC"))
                 UPDATE_SQL.append(" AND iss.ASCAP_PROGRAM_STATUS_CD IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("DSWS"))
                 UPDATE_SQL.append(" )");

                 // The ROWNUM cap is appended after the subquery closes, so it limits the outer
                 // update.
                 UPDATE_SQL.append(" AND ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));
                 Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());
                 List<Object> parms = new ArrayList<Object>();
                 parms.add(asOfdate);
                 parms.add(updateUserId);
                 parms.add(interfaceNameCd);

                     // The program type is bound only when the interface is not DSWS, matching the
                     // placeholder added above.
                     if (!interfaceNameCd.equalsIgnoreCase("DSWS")) {
                     parms.add(servicesPrgTypeCd) ;
                   }

                  int updateCount = 0;
                  long totalTriggersDuplicated =0;
                  // Each pass picks up rows still flagged N; a pass of fewer than ROWNUM_LIMIT
                  // rows ends the loop, and the sum of all passes is returned.
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );

                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                   } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                      }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;

                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                return colrows;
    }
 /**
         *
         * Marks duplicate open case level triggers in in_trigger_table with
         * process_flag = 'D' using one update statement, repeated until an
         * iteration updates fewer than ROWNUM_LIMIT rows. Two triggers are
         * duplicates when they share interface, trigger code and case number;
         * the one with the lower ROWID is marked.
         * The method findByToCaseDuplicateTriggers has parameters as follows:
         * . Parameter "maxRows" not used in the method itself.
         * . Parameter "updateUserId" the user id to be set in update statement
         * as "update_user_id".
         * . Parameter "interfaceNameCd" the interface name used in the where
         * clause as "interface_name_cd".
         * . Parameter "triggerList" list of trigger_cd values, placed as is in
         * the IN clause, which should be considered while deciding the
         * duplicate triggers.
         * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
         * limit number of records to be updated as per one update statement.
         * . Parameter "asOfdate" not used in the method itself.
         *
         * The total number of updated rows is returned in the caseNum of the
         * single returned cargo.
         *
         * @throws Exception
         */
           public InTriggerTableCargo[]
                     findByToCaseDuplicateTriggers(
                               int maxRows,
                               String updateUserId,
                               String interfaceNameCd,
                               String triggerList,
                               long ROWNUM_LIMIT,
                               Timestamp asOfdate
                     ) throws Exception
        {
                    // define the data set that will be returned as a result of the
                    // method call.
                    InTriggerTableCargo[] colrows =null;

                    try
                    {
                    // Case-level duplicate test: rows match on interface, code and case only. Two
                    // triggers of different individuals or EDGs in one case therefore count as
                    // duplicates, and the one with the lower ROWID is marked D.
                    final StringBuffer UPDATE_SQL = new StringBuffer();
                    UPDATE_SQL.append(" UPDATE in_trigger_table ");
                    UPDATE_SQL.append("   SET process_flag = 'D', ");
                    UPDATE_SQL.append("       end_dt = TRUNC (SYSDATE), ");
                    UPDATE_SQL.append("       update_user_id = ? ");
                    UPDATE_SQL.append(" WHERE ROWID IN ( ");
                    UPDATE_SQL.append("          SELECT it.ROWID ");
                    UPDATE_SQL.append("            FROM in_trigger_table it, ");
                    UPDATE_SQL.append("                 in_trigger_table it1 ");
                    UPDATE_SQL.append("           WHERE it.interface_name_cd = ? ");
                    UPDATE_SQL.append("             AND it.trigger_cd IN ");
                    UPDATE_SQL.append(" ( " + triggerList + "  ) ");
                    UPDATE_SQL.append("              AND it.end_dt IS NULL ");
                    UPDATE_SQL.append("              AND it1.end_dt IS NULL ");
                    UPDATE_SQL.append("              AND it.process_flag = 'N' ");
                    UPDATE_SQL.append("              AND it1.process_flag = 'N' ");
                    UPDATE_SQL.append("              AND it.begin_dt <= TRUNC (SYSDATE) ");
                    UPDATE_SQL.append("              AND it1.begin_dt <= TRUNC (SYSDATE) ");
                    UPDATE_SQL.append("              AND it1.interface_name_cd = it.interface_name_cd ");
                    UPDATE_SQL.append("              AND it1.trigger_cd = it.trigger_cd ");
                    UPDATE_SQL.append("              AND it1.case_num = it.case_num ");
                    UPDATE_SQL.append("              AND it.ROWID < it1.ROWID) ");
                    // Each pass is capped at ROWNUM_LIMIT rows, as in the individual-level
                    // version.
                    UPDATE_SQL.append("AND  ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                    Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());

                    // set the SQL parameters
                     List<Object> parms = new ArrayList<Object>();
                     // Binds follow the ? marks: the update user id, then the interface name;
                     // triggerList is already in the text.
                     parms.add(updateUserId);
                     parms.add(interfaceNameCd);

                      int updateCount = 0;
                      long totalTriggersDuplicated =0;
                      // The loop ends on the first pass that updates fewer than ROWNUM_LIMIT rows.
                      // With a limit of 500 and exactly 500 duplicates, a second pass runs and
                      // updates 0.
                      do{
                      try
                      {
                        SQLCommand command = new SQLCommand(
                              new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                                 new SQLUpdate() ,
                                 UPDATE_SQL.toString(),
                                 parms
                        );

                        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                        updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                       } // end try
                      // handle any exception raised by the update
                      catch (Exception ex) {
                          throw new GenericRunTimeException(
                          "Error In duplicateTriggers Method" +
                          " Message : " + ex.getMessage(), ex);
                          }
                       totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                      } while (updateCount > ROWNUM_LIMIT - 1);

                         final InTriggerTableCargo record = new InTriggerTableCargo();
                         record.setCaseNum(totalTriggersDuplicated);

                         colrows = new InTriggerTableCargo[1];
                         colrows[0] = record;
                    }
                    catch (Exception e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                    // return the data set
                    return colrows;
        }

    /**
     * Fetches the open, unprocessed triggers of the cargo's interface whose
     * begin date is on or before the cargo's begin date, ordered by key sequence.
     **/

    public InTriggerTableCargo[] findByIntfCdTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;

        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map

        //Build Query
        String whereClause = null;
        try {
            // Only the interface and begin date come from the cargo. Rows are returned in key
            // sequence order.
            whereClause = "INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' " +
                    "AND " +
                    "BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
                    "AND " +
                    "END_DT IS NULL " +
                    "AND " +
                    "PROCESS_FLAG = 'N' " +
                    "ORDER BY KEY_SEQ_NUM ";
        map.put("READY_WHERE_CLAUSE", whereClause);
            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }

    /**
     * Flattens every code list held in INConstants.SEARCHS.triggerNCPCodeMap into one list, then
     * quotes and joins the codes for the IN clause, so codes A and B become 'A','B'. A code
     * present in two lists appears twice, which does not change the rows.
     */
    public InTriggerTableCargo[] findByInNmTrgCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        List<String> triggerCodeList = new ArrayList();
        for (List<String> list : INConstants.SEARCHS.triggerNCPCodeMap.values()) {
            triggerCodeList.addAll(list);
        }
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;
        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map
        StringBuilder triggerCdInQuery = null;
        if(null!=triggerCodeList && triggerCodeList.size()>0){
            triggerCdInQuery= new StringBuilder();
            triggerCdInQuery.append("'");
            triggerCdInQuery.append(escapeLiteral(triggerCodeList.get(0)));
            triggerCdInQuery.append("'");
            for(int i =1; i<triggerCodeList.size();i++){
                triggerCdInQuery.append(",'");
                triggerCdInQuery.append(escapeLiteral(triggerCodeList.get(i)));
                triggerCdInQuery.append("'");
            }
       }
        //Build Query
        String whereClause = "";
        try {
            if(triggerCdInQuery!=null){
                // END_DT is not tested here, so unprocessed rows that have ended are included.
                // TRUNC(BEGIN_DT) makes the cut-off a whole day, and rows come by case, code and
                // sequence.
                whereClause = "INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' " +
                    "AND " +
                    "PROCESS_FLAG = 'N' " +
                    "AND " +
                    "TRIGGER_CD IN ( " +  triggerCdInQuery.toString() + ")" +//list of triggers being considered
                    " AND trunc(BEGIN_DT) <= " +
                    DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                    "   ORDER BY CASE_NUM, TRIGGER_CD, SEQUENCE_NUM "; // sorting
            }
        map.put("READY_WHERE_CLAUSE", whereClause);

            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }


 /**
     * Fetches the open, unprocessed EA triggers of the cargo's interface whose
     * begin date is on or before the cargo's begin date, ordered by individual
     * and case.
     */
    public InTriggerTableCargo[] findCAPSEAByTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

                        Debug.println("findCAPSEAByTrigCd maxRows= "+maxRows+ " cargo="+cargo);
         //declare array which will be returned
            InTriggerTableCargo[] returnCargoArray = null;
            //Create Map (which is an argument for getReturnCargo) objects
            Map<String, Object> map = new HashMap<String, Object>(); //input map

            //Build Query
            String whereClause = null;
            try {

                // Takes a fixed list of EA codes for the cargo interface, with a whole-day cut-off
                // through TRUNC, ordered by individual and then case.
                whereClause = "INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getInterfaceNameCd()) + "'" +
                    " AND TRIGGER_CD IN ('EANM','EAGN','EASSN','EADOB','EAIND','EAAPP','EADEN','EACLS','EAPTP','EAADD','EAWRK','EAAL','EAREL') " +
                    " AND trunc(BEGIN_DT) <= " +
                    DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                    "  AND END_DT IS NULL " +
                    "AND PROCESS_FLAG = 'N' "+
                    " ORDER BY INDV_ID, CASE_NUM";
                map.put("READY_WHERE_CLAUSE", whereClause);

                //Fetch Values from Table and return Cargo Array
                returnCargoArray = getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
            //return Cargo Array
            return returnCargoArray;
        }





    /**
     * The cargo is not read: interface EBSD and six codes are fixed, with no date test, ordered by
     * individual and then key sequence. Failures are logged before they are rethrown.
     */
    public InTriggerTableCargo[] findByTrigCdForEBTSNDDemographics(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;

        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map
        final String whereClause;
        //Build Query
        try {
            whereClause = "INTERFACE_NAME_CD = 'EBSD' AND "+
                    "TRIGGER_CD in  ('EBSDA', 'EBSDC', 'EBSDN', 'EBSDD', 'EBSDS', 'EBSDR') " +
                    " AND END_DT IS NULL " +
                    "AND PROCESS_FLAG = 'N' " +
                    " ORDER BY INDV_ID, KEY_SEQ_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);
        } catch (Exception e) {
        	logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }

    	/**
    	 * Tests only case and interface, with no flag, date or trigger code filter, so processed
    	 * and ended rows come back too, ordered by individual and key sequence. Failures are
    	 * logged before they are rethrown.
    	 */
    	public InTriggerTableCargo[] findByCaseAndTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
    	    //declare array which will be returned
    	    InTriggerTableCargo[] returnCargoArray = null;

    	    //Create Map (which is an argument for getReturnCargo) objects
    	    Map<String, Object> map = new HashMap<String, Object>(); //input map
    	    final String whereClause;
    	    //Build Query
    	    try {
    	        whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' ORDER BY INDV_ID, KEY_SEQ_NUM";
    	        map.put("READY_WHERE_CLAUSE", whereClause);

    	        //Fetch Values from Table and return Cargo Array
    	        returnCargoArray = getReturnCargo(map);
    	    } catch (Exception e) {
    	    	logger.log("exception", 4, e);
    	        throw new GenericRunTimeException(e.getMessage(), e);
    	    }
    	    //return Cargo Array
    	    return returnCargoArray;
    	}


        /* Fetches the open, unprocessed TFPCT, TFDEL and TFADD triggers of the cargo's interface. */
         public InTriggerTableCargo[] findCCUBSTMByTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

                             Debug.println("findCCUBSTMByTrigCd maxRows= "+maxRows+ " cargo="+cargo);
              //declare array which will be returned
                 InTriggerTableCargo[] returnCargoArray = null;
                 //Create Map (which is an argument for getReturnCargo) objects
                 Map<String, Object> map = new HashMap<String, Object>(); //input map

                 //Build Query
                 String whereClause = null;
                 try {

                     // Takes three fixed codes with a whole-day cut-off via TRUNC, ordered by
                     // individual and then key sequence.
                     whereClause = "INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getInterfaceNameCd()) + "'" +
                         " AND TRIGGER_CD IN ('TFPCT','TFDEL','TFADD') " +
                         " AND trunc(BEGIN_DT) <= " +
                         DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                         "  AND END_DT IS NULL " +
                         "AND PROCESS_FLAG = 'N' "+
                         " ORDER BY INDV_ID, KEY_SEQ_NUM";
                     map.put("READY_WHERE_CLAUSE", whereClause);

                     //Fetch Values from Table and return Cargo Array
                     returnCargoArray = getReturnCargo(map);

                 } catch (Exception e) {
                     throw new GenericRunTimeException(e.getMessage(), e);
                 }
                 //return Cargo Array
                 return returnCargoArray;
             }

    /**
     * Binds the interface name instead of quoting it and goes through findByWhereClause, so cargos
     * are filled by ObjectPopulator rather than getAll. The sort runs individual, key sequence and
     * code ascending; on ties the newest CREATE_DT comes first.
     */
    public InTriggerTableCargo[] findByInterfaceNameOrderbyIndvId(int maxRows, InTriggerTableCargo cargo)
        throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		 try {
              String whereClause = "INTERFACE_NAME_CD = ?"
                  + " AND PROCESS_FLAG = 'N'  AND "
                  + " trunc(BEGIN_DT) <= "
                  + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                  + " AND END_DT IS NULL ORDER BY INDV_ID ASC, KEY_SEQ_NUM ASC, TRIGGER_CD ASC, CREATE_DT DESC";

              List<Object> params = new ArrayList<Object>();
              params.add(cargo.getInterfaceNameCd());
              return findByWhereClause(whereClause, params);
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }

	}
 public InTriggerTableCargo[] findLatestSentRecordsNPADD(int maxRows, InTriggerTableCargo cargo, ArrayList<Long> ncpIds, ArrayList<Long> cpIds)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         StringBuffer sqlBuffer = new StringBuffer();
         StringBuilder ncpClause = new StringBuilder();
         StringBuilder cpClause = new StringBuilder();
         // Each non-empty id list becomes a comma-separated list. NCP ids filter KEY_SEQ_NUM and
         // CP ids filter INDV_ID, so ncpIds [5, 7] adds " AND KEY_SEQ_NUM in (5 , 7) ".
         if (ncpIds != null && !ncpIds.isEmpty()) {
             boolean isAdded = false;
             for (int i = 0; i < ncpIds.size(); i++) {
                 if (isAdded) {
                     ncpClause.append(" , ");
                 }
                 ncpClause.append(ncpIds.get(i));
                 isAdded = true;
             }
         }
         if (cpIds != null && !cpIds.isEmpty()) {
             boolean isAdded = false;
             for (int i = 0; i < cpIds.size(); i++) {
                 if (isAdded) {
                     cpClause.append(" , ");
                 }
                 cpClause.append(cpIds.get(i));
                 isAdded = true;
             }
         }
         if (ncpClause != null && ncpClause.toString().trim().length() != 0) {
             sqlBuffer.append(" AND KEY_SEQ_NUM in (" + ncpClause.toString() + ") ");
         }
         if (cpClause != null && cpClause.toString().trim().length() != 0) {
             sqlBuffer.append(" AND INDV_ID in (" + cpClause.toString() + ") ");
         }
         // A null cargo or case number 0 returns null, not an empty array. This check runs only
         // after the id lists are built.
         if (cargo == null || cargo.getCaseNum() == 0)
             return null;

         // Only processed rows, flag Y, with an update date count. The newest update comes first,
         // so element 0 is the latest sent record.
         String whereClause = " interface_name_cd='CSED' and process_flag='Y' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum() + " and update_dt is not null " + sqlBuffer.toString() + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Runs the same query without the id filters and likewise returns null for a null cargo or case
  * 0.
  */
 public InTriggerTableCargo[] findLatestSentRecordsNPADD(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         if (cargo == null || cargo.getCaseNum() == 0)
             return null;

         String whereClause = " interface_name_cd='CSED' and process_flag='Y' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum() + " and update_dt is not null " + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Returns processed SNCCL rows of the case, latest update first. A null cargo fails inside the
  * try and is wrapped.
  */
 public InTriggerTableCargo[] findLatestSentRecordsSNCCL(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = " interface_name_cd='CSED' and trigger_cd='SNCCL' and case_num= "
                 + cargo.getCaseNum()
                 + " and process_flag='Y' and update_dt is not null"
                 + " order by update_dt desc,create_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 /**
  * Binds each code as its own ? instead of quoting it: n codes give n marks. params receives the
  * interface name first and then the codes in list order, matching the placeholders.
  */
 public InTriggerTableCargo[] findBySeachsTriggerCdAndValidateByCase(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     List<String> triggerCodeList = new ArrayList<String>();
     for (List<String> list : INConstants.SEARCHS.triggerNCPCodeMap.values()) {
         triggerCodeList.addAll(list);
     }

     StringBuilder triggerCdInQuery = null;
     List<Object> params = new ArrayList<Object>();
     if (null != triggerCodeList && triggerCodeList.size() > 0) {
         triggerCdInQuery = new StringBuilder();
         triggerCdInQuery.append("?");

         for (int i = 1; i < triggerCodeList.size(); i++) {
             triggerCdInQuery.append(",?");
         }
     }
     ArrayList resultList = new ArrayList();
     try {
         String whereClause = "";
         if (triggerCdInQuery != null) {

             whereClause = " where INTERFACE_NAME_CD = ? "
                 + "AND PROCESS_FLAG = 'N' AND TRIGGER_CD IN ( "
                 + triggerCdInQuery.toString() + ") " + "AND trunc(BEGIN_DT) <= "
                 + DateFormatter.getDateForWhereClause(cargo.getBeginDt());
             params.add(cargo.getInterfaceNameCd());
             params.addAll(triggerCodeList);
         }
         // The inner join keeps only cases present in dc_cases, and distinct case numbers come
         // back in ascending order.
         StringBuffer selectClause = new StringBuffer(
             " Select distinct DC.case_num from in_trigger_table TT "
                 + "inner join dc_cases DC ON (DC.case_num = TT.Case_num and TT.Case_num is not null )  ");
         selectClause.append(whereClause);
         selectClause.append("  ORDER BY DC.case_num ");
         // With no codes, whereClause stays empty and params stays empty, so the join runs without
         // a WHERE.
         SQLCommand command = getSqlCommandForUpdate(selectClause.toString(), params);

         ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

         for (Map<String, Object> result : results) {
             // Rows with a null CASE_NUM are skipped instead of failing the call.
             if (result.get("CASE_NUM") != null) {
                 Long caseNum = ((BigDecimal) result.get("CASE_NUM")).longValue();
                 InTriggerTableCargo row = new InTriggerTableCargo();
                 row.setCaseNum(caseNum);
                 resultList.add(row);
             }
         }

         InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 /**
  * PROCESS_FLAG is bound from the cargo, while key sequence, case and individual are concatenated
  * as numbers. Only NPADD rows with an open END_DT match.
  */
 public InTriggerTableCargo[] findByCaseIndvCdTrigCdProcessFgKey(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "PROCESS_FLAG = ?"
             + " AND KEY_SEQ_NUM = " + cargo.getKeySeqNum() + " AND TRIGGER_CD IN ('NPADD') "
             + " AND CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
             + " AND END_DT IS NULL ";

         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Returns unprocessed SNCCL rows of the case, newest created first, with no END_DT test.
  */
 public InTriggerTableCargo[] findLatestNotSentRecordsSNCCL(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = " interface_name_cd='CSED' and trigger_cd='SNCCL' and case_num= "
                 + cargo.getCaseNum()
                 + " and process_flag='N' order by create_dt desc,update_dt desc ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Returns open NPADD rows for one key sequence and case with any flag. There is no ORDER BY, so
  * row order is left to the database.
  */
 public InTriggerTableCargo[] findByKeyCaseNumLatestRecord(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         StringBuffer whereClause = new StringBuffer();
         whereClause.append(" KEY_SEQ_NUM = ");
         whereClause.append(cargo.getKeySeqNum());
         whereClause.append(" AND TRIGGER_CD IN ('NPADD') ");
         whereClause.append(" AND CASE_NUM = ");
         whereClause.append(cargo.getCaseNum());
         whereClause.append(" AND END_DT IS NULL ");

         map.put("READY_WHERE_CLAUSE", whereClause.toString());
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Returns only forced rows, those with FORCE_FLAG = 'Y', with any flag or end date, newest
  * created first.
  */
 public InTriggerTableCargo[] findByCaseIndvNPADDForced(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND TRIGGER_CD IN ('NPADD') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND FORCE_FLAG = 'Y' "
             + " ORDER BY CREATE_DT DESC";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Hands the whole list to the inherited update; maxRows is not used. CheckedApplicationException
  * passes through unwrapped.
  */
 public void batchUpdate(int maxRows, List<InTriggerTableCargo> cargos) throws CheckedApplicationException {
     update(cargos);
 }

 /**
  * FORCE_FLAG <> 'Y' excludes forced rows. A null FORCE_FLAG also fails that test, so such rows
  * are left out too.
  */
 public InTriggerTableCargo[] findByCaseIndvNPADDProcessed(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND PROCESS_FLAG = ?"
             + " AND TRIGGER_CD IN ('NPADD') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
             + " AND FORCE_FLAG <> 'Y' " + " ORDER BY CREATE_DT DESC";
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Returns null, not an empty array, when the cargo is null or carries case 0.
  */
 public InTriggerTableCargo[] findAllUnprocesedReferralsByCase(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {

         if (cargo == null || cargo.getCaseNum() == 0)
             return null;
         String whereClause = " interface_name_cd='CSED' and process_flag='N' and trigger_cd in ('NPADD','SCRTO') and case_num= "
                 + cargo.getCaseNum();
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 /**
  * Matches NKID rows of one case, key sequence and child individual. The flag is bound, and the
  * begin date is compared at day level through TRUNC.
  */
 public InTriggerTableCargo[] findByCaseKeySeqNKIDProcessed(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {
         String whereClause = "KEY_SEQ_NUM = " + cargo.getKeySeqNum()
             + " AND PROCESS_FLAG = ?"
             + " AND TRIGGER_CD IN ('NKID') " + " AND CASE_NUM = "
             + cargo.getCaseNum() + " AND CHILD_INDV_ID = " + cargo.getChildIndvId()
             + " AND trunc (BEGIN_DT) = "
             + DateFormatter.getDateForWhereClause(cargo.getBeginDt());
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getProcessFlag());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Interface and code are bound, and the date is rendered into the text. END_DT is not tested, and
  * within each individual the highest sequence number comes first.
  */
 public InTriggerTableCargo[] findByTriggerCdInterfaceCdBeginDtUnprocessed(int maxRows,
                                                                           InTriggerTableCargo cargo) throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();

     try {
         String whereClause = " INTERFACE_NAME_CD = ? "
             + " AND PROCESS_FLAG = 'N' AND TRIGGER_CD = ? AND trunc(BEGIN_DT) <= "
             + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
             + "   ORDER BY INDV_ID ASC,SEQUENCE_NUM DESC";

         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getInterfaceNameCd());
         params.add(cargo.getTriggerCd());
         return findByWhereClause(whereClause, params);
     } catch (Exception e) {
         logger.log("exception", 4, e);
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }
 /**
  * Takes case and individual as plain longs. Only unprocessed FM002 rows match, in any interface.
  */
 public InTriggerTableCargo[] findByCaseIndvIdPrFlag(int maxRows, long caseNum, long indvId) throws GenericRunTimeException {

	 	Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause = " PROCESS_FLAG = 'N' AND TRIGGER_CD IN ('FM002') "
												+ " AND CASE_NUM = " + caseNum
												+ " AND INDV_ID = " + indvId;

			map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

 /**
  * Runs the same text as FINDUNIQUEINDVID_QUERY, with interface and begin date bound, and returns
  * cargos that carry only INDV_ID.
  */
 public InTriggerTableCargo[] findUniqueIndvId(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     Debug.println("findUniqueIndvId maxRows= " + maxRows + " cargo=" + cargo);
     List tempList = new ArrayList();
     try {

         StringBuilder selectQuery = new StringBuilder("SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N'  ORDER BY INDV_ID ASC ");
         List<Object> parms = new ArrayList<Object>();
         parms.add(cargo.getInterfaceNameCd());
         parms.add(cargo.getBeginDt());
         SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(), parms);


         ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

         for (Map<String, Object> result : results) {
             BigDecimal indvId = (BigDecimal) result.get("INDV_ID");
             InTriggerTableCargo row = new InTriggerTableCargo();
             // longValue drops any fraction instead of failing, unlike the parseLong conversions
             // used elsewhere.
             row.setIndvId(indvId.longValue());
             tempList.add(row);
         }

         InTriggerTableCargo[] inTriggerTableCargoArray = new InTriggerTableCargo[tempList.size()];
         tempList.toArray(inTriggerTableCargoArray);
         return inTriggerTableCargoArray;

     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }

 }

 /**
  * Pages through DMI80 rows by individual. A non-zero toValue gives the range fromValue to
  * toValue; otherwise only fromValue is matched. For example, range 1 to 500 with startAfter 120
  * reads individuals 121 to 500, pageSize rows at a time.
  */
 public InTriggerTableCargo[] findByINTR_NAME_CD_SAMN(int maxRows, InTriggerTableCargo cargo,
                                                      int pageSize, long startAfterValue, long fromValue, long toValue, long sequenceNum) throws GenericRunTimeException {

     try {
         StringBuilder query = new StringBuilder("SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N' ");
         List<Object> params = new ArrayList<Object>();
         params.add(cargo.getInterfaceNameCd());
         params.add(cargo.getBeginDt());
         if (toValue != 0L) {
             query.append(" AND INDV_ID BETWEEN ? AND ? ");
             params.add(Long.valueOf(fromValue));
             params.add(Long.valueOf(toValue));
         } else {
             query.append(" AND INDV_ID = ?");
             params.add(Long.valueOf(fromValue));
         }
         // The startAfter test applies in both branches, so when a single individual is requested
         // startAfterValue must be below that id, or nothing matches.
         query.append(" AND INDV_ID > ?");
         params.add(Long.valueOf(startAfterValue));
         // A sequenceNum of 0 leaves the sequence test out.
         if (sequenceNum != 0L) {
             query.append(" AND SEQUENCE_NUM > ?");
             params.add(Long.valueOf(sequenceNum));
         }
         // Rows are sorted only by INDV_ID, so one individual's rows come in no defined order.
         query.append(" ORDER BY INDV_ID");
         SQLCommand command = getSqlCommandForUpdate(query.toString(), params, pageSize);

         List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
         List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Map<String, Object> obj : results) {
             InTriggerTableCargo theObject = new InTriggerTableCargo();
             ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
             populator.execute();

             resultList.add(theObject);
         }
         InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Codes are bound one ? each, after the interface, matching the placeholder order. A null or
  * empty list throws at once, outside the try.
  */
 public InTriggerTableCargo[] findByTriggerCdInterfaceCd(int maxRows, InTriggerTableCargo cargo, List<String> triggerCodeList)
         throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     StringBuilder triggerCdInQuery = new StringBuilder();

     if (triggerCodeList != null && triggerCodeList.size() > 0) {
         triggerCdInQuery = new StringBuilder();

         triggerCdInQuery.append("?");

         for (int i = 1; i < triggerCodeList.size(); i++) {
             triggerCdInQuery.append(",?");
         }
         try {
             // CREATE_DT is compared with the text getDateForWhereClauseAnsi builds from the
             // cargo's create date. Rows come by case, CG status descending, creation and EDG.
             String whereClause = "     INTERFACE_NAME_CD = ?"
                 + " AND TRIGGER_CD IN ("

                 + triggerCdInQuery.toString() + ") "
                 + " AND PROCESS_FLAG = 'N' " + " AND TO_DATE(CREATE_DT) = "
                 + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
                 + " ORDER BY CASE_NUM, CG_STATUS_CD DESC, CREATE_DT, EDG_NUM ";


             List<Object> params = new ArrayList<Object>();
             params.add(cargo.getInterfaceNameCd());
             params.addAll(triggerCodeList);
             return findByWhereClause(whereClause, params);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     } else {
         throw new GenericRunTimeException("No trigger codes specified");
     }

 }

 /**
  * Passes the sequence number under its column name instead of a ready clause.
  */
 public InTriggerTableCargo[] findBySequenceNum(int maxRows, InTriggerTableCargo cargo)
         throws GenericRunTimeException {
     try {
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("SEQUENCE_NUM", cargo.getSequenceNum());
         return getReturnCargo(map);
     } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }

 /**
  * Shared helper for the bound finders. It puts SELECT * FROM IN_TRIGGER_TABLE WHERE in front of
  * the given text, binds params in order through getSqlCommandForUpdate, and copies each row map
  * into a new cargo. The text must not start with WHERE and may end with ORDER BY. Exceptions are
  * left for callers to wrap.
  */
 private InTriggerTableCargo[] findByWhereClause(String whereClause, List<Object> params) throws Exception {
     SQLCommand command = getSqlCommandForUpdate("SELECT * FROM IN_TRIGGER_TABLE WHERE " + whereClause, params);
     List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());
     List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
     for (Map<String, Object> obj : results) {
         InTriggerTableCargo theObject = new InTriggerTableCargo();
         ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
         populator.execute();
         resultList.add(theObject);
     }
     InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
     resultList.toArray(colrows);
     return colrows;
 }

    /**
     * Uses the same paging and DMI80 filter as the paged findByINTR_NAME_CD_SAMN. Ordering by
     * INDV_ID and then SEQUENCE_NUM gives each individual's rows a fixed order.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_SDTM(int maxRows, InTriggerTableCargo cargo, int pageSize, long startAfterValue, long fromValue, long toValue, long sequenceNum) throws GenericRunTimeException {
        try {
            StringBuilder query = new StringBuilder("SELECT * " + "FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N' ");
            List<Object> params = new ArrayList<>();
            params.add(cargo.getInterfaceNameCd());
            params.add(cargo.getBeginDt());
            if (toValue != 0){
                query.append(" AND INDV_ID BETWEEN ? AND ? ");
                params.add(fromValue);
                params.add(toValue);
            }
            else {
                query.append(" AND INDV_ID = ?");
                params.add(fromValue);
            }
            query.append(" AND INDV_ID > ?");
            params.add(startAfterValue);
            if (sequenceNum != 0){
                query.append(" AND SEQUENCE_NUM > ?");
                params.add(sequenceNum);
            }

            query.append(" ORDER BY INDV_ID, SEQUENCE_NUM");
            SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params, pageSize);
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                InTriggerTableCargo theObject = new InTriggerTableCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The date goes through getDateForWhereNoCast and is cast back in the SQL with CAST(? AS
     * DATE). Binds follow the WTPQ pattern: the from-id second, then the to-id and startAfter only
     * when a range is given.
     */
    public InTriggerTableCargo[] findPrisonerMatchSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SPRN' AND TRIGGER_CD = 'DMI81'  AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(indvIdFromValue);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND INDV_ID = ?";
            }
            if (sequenceNum != 0) {
                sql += " AND SEQUENCE_NUM > ?";
                parms.add(sequenceNum);
            }
            sql += " ORDER BY INDV_ID, TRIGGER_CD ,SEQUENCE_NUM";
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the distinct individuals with unprocessed SPRN DMI81 rows up to the date; each cargo
     * holds only INDVID.
     */
    public InTriggerTableCargo[] findPrisonerMatchSendRecord(int maxRows, Timestamp asOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SPRN' AND TRIGGER_CD = 'DMI81'  AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL  ORDER BY INDV_ID";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Both BEGIN_DT and the bound text pass through TO_DATE with the dd-MM-yyyy mask, so the bound
     * value must be text in that form. Three codes of SBEN are taken.
     */
    public InTriggerTableCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' " +
                         "AND INTERFACE_NAME_CD = 'SBEN' AND TRIGGER_CD IN ( 'DMI80' , 'ELE30', 'IN053' )" +
                         "AND TO_DATE(BEGIN_DT , 'dd-MM-yyyy') <= TO_DATE(? , 'dd-MM-yyyy') AND END_DT IS NULL  " +
                         "ORDER BY INDV_ID ";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Paged form of the same SBEN selection, with the WTPQ-style bind order and optional sequence
     * filter.
     */
    public InTriggerTableCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SBEN' AND TRIGGER_CD IN (  'DMI80' , 'ELE30', 'IN053' ) " +
                         " AND TO_DATE(BEGIN_DT , 'dd-MM-yyyy') <= TO_DATE(? , 'dd-MM-yyyy') AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(indvIdFromValue);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND INDV_ID = ?";
            }
            if (sequenceNum != 0) {
                sql += " AND SEQUENCE_NUM > ?";
                parms.add(sequenceNum);
            }
            sql += " ORDER BY INDV_ID, TRIGGER_CD ,SEQUENCE_NUM";
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns EDRS IPV10, IPV20 and IPV30 rows with a whole-day cut-off. The from-id is bound
     * inside each branch: date, from, to, startAfter for a range, or date, from for one
     * individual. There is no sequence filter.
     */
    public InTriggerTableCargo[] getIntriggerData(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EDRS' AND TRIGGER_CD IN ( 'IPV10' , 'IPV20','IPV30' ) " +
                         " AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(asOfDate);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdFromValue);
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            }
            else{
                sql += " AND INDV_ID = ?";
                parms.add(indvIdFromValue);
            }
            sql += " ORDER BY INDV_ID ,TRIGGER_CD";
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The trigger code comes from ipvType and is bound first, ahead of the date. Paging otherwise
     * follows getIntriggerData.
     */
    public InTriggerTableCargo[] getIntriggerDataForIpv(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize,long startAfterValue,String ipvType) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EDRS' AND TRIGGER_CD = ? " +
                         " AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(ipvType);
            parms.add(asOfDate);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdFromValue);
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            }
            else {
                sql += " AND INDV_ID = ?";
                parms.add(indvIdFromValue);
            }
            sql += " ORDER BY INDV_ID ,TRIGGER_CD";
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        }
        catch(Exception e){
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The date is rendered into the text, so getSqlCommand receives no binds, and each row's
     * INDVID alias is copied into a new cargo. Only CheckedApplicationException is wrapped, and
     * the SQL text is built before the try.
     */
    public InTriggerTableCargo[] getAllIndivIds(int maxRows, InTriggerTableCargo edrs) throws GenericRunTimeException, ParseException {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT DISTINCT INDV_ID AS INDVID FROM IN_TRIGGER_TABLE WHERE " +
                "INTERFACE_NAME_CD='EDRS' AND PROCESS_FLAG = 'N' AND TRIGGER_CD IN ('IPV10','IPV20','IPV30') AND trunc(BEGIN_DT) <= " +
                DateFormatter.getDateForWhereClause(edrs.getBeginDt()) +
                " AND END_DT IS NULL ORDER BY INDV_ID");

        try {
            SQLCommand command = this.getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            InTriggerTableCargo[] finalColrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(finalColrows);
            return finalColrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Binds case, interface and code in that order. There is no date, flag or END_DT test, so
     * every row of that case and code comes back, by individual.
     */
    public InTriggerTableCargo[] findByCaseNumOrderIndvWithBeginDate(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumOrderIndv maxRows= " + maxRows + " cargo=" + cargo);
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE (CASE_NUM = ? AND INTERFACE_NAME_CD = ? AND TRIGGER_CD = ? ) ORDER BY INDV_ID ";
            List<Object> parms = new ArrayList<>();
            parms.add(cargo.getCaseNum());
            parms.add(cargo.getInterfaceNameCd());
            parms.add(cargo.getTriggerCd());
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Applies to any interface: unprocessed rows whose code starts with TOP, with a whole-day
     * cut-off, ordered by individual.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findTOPWeeklySendTriggers(int maxRows, java.sql.Timestamp asOfDate)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "SELECT * FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND TRIGGER_CD like 'TOP%' "
                        + " AND TRUNC(BEGIN_DT) <= CAST(? AS DATE) AND END_DT IS NULL "
                        + " ORDER BY INDV_ID";

            java.util.List parms = new java.util.ArrayList();
            parms.add(asOfDate);

            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Matches TOP anywhere in the code with LIKE '%TOP%', a wider test than the starts-with test
     * of the other overload. The range and startAfter binds are always added, so a real range must
     * be given.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findTOPWeeklySendTriggers(int maxRows, java.sql.Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long startAfterValue)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND TRIGGER_CD LIKE '%TOP%' AND BEGIN_DT <= ? AND END_DT IS NULL";

           java.util.List parms = new java.util.ArrayList();
            parms.add(asOfDate);

            sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
            parms.add(Long.valueOf(indvIdFromValue));
            parms.add(Long.valueOf(indvIdToValue));
            parms.add(Long.valueOf(startAfterValue));

            sql += " ORDER BY INDV_ID, TRIGGER_CD ";
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Codes are quoted and joined into the IN list as given, so [A, B] gives 'A','B'. The date
     * goes through getDateForWhereNoCast and is cast back in SQL.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findChildSupportSendRecord(int maxRows, java.sql.Timestamp asOfDate, java.util.List triggerCodeList)
    throws GenericRunTimeException
    {
        try
        {
        	StringBuilder triggerCdInQuery = new StringBuilder();
            if (triggerCodeList != null && triggerCodeList.size() > 0) {
            	triggerCdInQuery = new StringBuilder();
            	triggerCdInQuery.append("'");
            	triggerCdInQuery.append(triggerCodeList.get(0));
            	triggerCdInQuery.append("'");
            	for (int i = 1; i < triggerCodeList.size(); i++) {
            		triggerCdInQuery.append(",'");
            		triggerCdInQuery.append(triggerCodeList.get(i));
            		triggerCdInQuery.append("'");
            	}
            }
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SCSU' AND TRIGGER_CD "
                      + " IN ( "+ triggerCdInQuery.toString() + ") "
                      + " AND TRUNC(BEGIN_DT) <= CAST(? AS DATE) AND END_DT IS NULL "
                      + " ORDER BY TRIGGER_CD, CASE_NUM, INDV_ID";

           java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));



            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    /**
     * Literal-list counterpart of findByTriggerCdInterfaceCd without the create-date test. A null
     * or empty list throws before any query runs.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdInterfaceCdWithoutDateCondition(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo, java.util.List<String> triggerCodeList)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder triggerCdInQuery = new StringBuilder();
        if (triggerCodeList != null && triggerCodeList.size() > 0) {
        	triggerCdInQuery = new StringBuilder();
        	triggerCdInQuery.append("'");
        	triggerCdInQuery.append(triggerCodeList.get(0));
        	triggerCdInQuery.append("'");
        	for (int i = 1; i < triggerCodeList.size(); i++) {
        		triggerCdInQuery.append(",'");
        		triggerCdInQuery.append(triggerCodeList.get(i));
        		triggerCdInQuery.append("'");
        	}
        	
            try
            {
                String whereClause = "     INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" 
                                   + " AND TRIGGER_CD IN (" + triggerCdInQuery.toString() + ") "
                                   + " AND PROCESS_FLAG = 'N' "
                                   + " ORDER BY CASE_NUM, CG_STATUS_CD DESC, CREATE_DT, EDG_NUM ";
                                
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        else {
        	throw new GenericRunTimeException("No trigger codes specified");
        }
    }
    /**
     * Runs the same text as FINDBY_DISTINCT_INDVID_QUERY, with interface and code bound. Each
     * cargo gets only INDV_ID through the populator.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByDistinctIndvIdTriggerCdandInterfaceNameCd(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
    try
    {
    	StringBuilder query = new StringBuilder("SELECT DISTINCT INDV_ID" +
				" FROM IN_TRIGGER_TABLE "  +"WHERE INTERFACE_NAME_CD = ?" +
				" AND TRIGGER_CD = ? "+
				" AND END_DT IS NULL AND PROCESS_FLAG = 'N' ORDER BY INDV_ID ");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getInterfaceNameCd());
			params.add(cargo.getTriggerCd());
			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);
			List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			//build the cargo object populator
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			//now iterate and build the cargo objects, adding them to the resultList
			for (Map obj : results) {
				InTriggerTableCargo theObject = new InTriggerTableCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			//initialize the array
			InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
			//convert the list to the array
			resultList.toArray(colrows);
			return colrows;
    }
    catch(Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }    
    
    /**
     * Pages by case number: indvIdFromValue, indvIdToValue and startAfterValue are all compared
     * with CASE_NUM. Rows come ordered by case, code and sequence.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findUSBankTANFSendRecord(int maxRows, java.sql.Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize, long startAfterValue)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID "
                      + "from IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EPCE' AND TRIGGER_CD = 'TF010' "
                      + " AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL";
            java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));

            parms.add(Long.valueOf(indvIdFromValue));
            
            if(indvIdToValue != 0)
            {
                sql += " AND CASE_NUM BETWEEN ? AND ? AND CASE_NUM > ?";
                parms.add(Long.valueOf(indvIdToValue));
                parms.add(Long.valueOf(startAfterValue));
            }
            else
            {
                sql += " AND CASE_NUM = ?";
            }
                
             if(sequenceNum != 0)
             {
                sql += " AND SEQUENCE_NUM > ?";
                 parms.add(Long.valueOf(sequenceNum));   
             }

             
            sql += " ORDER BY CASE_NUM, TRIGGER_CD ,SEQUENCE_NUM";
            
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Returns the distinct case numbers with unprocessed EPCE TF010 rows up to the date; each
     * cargo carries CASENUM.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findUSBankTANFSendRecord(int maxRows, java.sql.Timestamp asOfDate)
    throws GenericRunTimeException
    {
        try
        {
            String sql = "SELECT DISTINCT(CASE_NUM) AS CASENUM "
                      + "FROM IN_TRIGGER_TABLE "
                      + "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EPCE' AND TRIGGER_CD = 'TF010' "
                      + " AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL"
                      + "  ORDER BY CASE_NUM";
            java.util.List parms = new java.util.ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = getCargoArray(sql, parms, InTriggerTableCargo.class);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    
     /**
      * Returns every unprocessed row of the case in any interface, with no order.
      */
     public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumForCancelAuth(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
        Map<String,Object> map = new HashMap<String,Object>();
            try
            {
                String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                                   + " AND PROCESS_FLAG = 'N'";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
      /**
       * Matches one code, interface, individual, case and claim among open, unprocessed rows.
       * CLAIM_ID and the other numbers are concatenated unquoted.
       */
      public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdForTOP(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
      throws GenericRunTimeException
      {
          Debug.println("findByTriggerCdForTOP maxRows= "+ maxRows+" cargo="+cargo);

          Map<String,Object> map = new HashMap<String,Object>();
              try
              {
                  String whereClause = "((" + " TRIGGER_CD IN ('"
                                            + cargo.getTriggerCd() + "')"
                                            + " AND INTERFACE_NAME_CD = '"
                                            + cargo.getInterfaceNameCd() + "'"
                                            + " AND INDV_ID = " + cargo.getIndvId()
                                            + " AND CASE_NUM = " + cargo.getCaseNum()
                                            + " AND CLAIM_ID= " + cargo.getClaimId()
                                            + " AND END_DT IS NULL AND PROCESS_FLAG = 'N'))";
                   map.put("READY_WHERE_CLAUSE", whereClause);
                  return getReturnCargo(map);
              }
              catch(Exception e)
              {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }

      }
      /**
       * Uses the same keys as findByTriggerCdForTOP with no END_DT or flag test, so processed and
       * ended rows match as well.
       */
      public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findRefIndforTOP(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
      throws GenericRunTimeException
      {
          Debug.println("findByTOPTriggerCdForRefInd maxRows= "+ maxRows+" cargo="+cargo);

          Map<String,Object> map = new HashMap<String,Object>();
              try
              {
                  String whereClause = " TRIGGER_CD IN ('" + cargo.getTriggerCd() + "')"
                                  + " AND INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'"
                                  + " AND CASE_NUM = " + cargo.getCaseNum()
                                  + " AND CLAIM_ID= " + cargo.getClaimId()
                                  + " AND INDV_ID = " + cargo.getIndvId();
                  map.put("READY_WHERE_CLAUSE", whereClause);
                  return getReturnCargo(map);
              }
              catch(Exception e)
              {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }


      }
    /**
     * Quotes the code list as findByTriggerCdInterfaceCdWithoutDateCondition does, adds a
     * begin-date cut-off from getDateForWhereClauseAnsi and an open END_DT, and returns the oldest
     * created rows first.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByTriggerCdListAndInterfaceCdWithBeginDate(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo, java.util.List<String> triggerCodeList)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder triggerCdInQuery = new StringBuilder();
        if (triggerCodeList != null && triggerCodeList.size() > 0) {
        	triggerCdInQuery = new StringBuilder();
        	triggerCdInQuery.append("'");
        	triggerCdInQuery.append(triggerCodeList.get(0));
        	triggerCdInQuery.append("'");
        	for (int i = 1; i < triggerCodeList.size(); i++) {
        		triggerCdInQuery.append(",'");
        		triggerCdInQuery.append(triggerCodeList.get(i));
        		triggerCdInQuery.append("'");
        	}
   
            try
            {
                String whereClause = "     INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" 
                                   + " AND TRIGGER_CD IN (" + triggerCdInQuery.toString() + ") " 
                                   + " AND PROCESS_FLAG = 'N' "
                                   + " AND TO_DATE(BEGIN_DT) <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getBeginDt())
                                   + " AND END_DT IS NULL ORDER BY CREATE_DT ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        else {
        	throw new GenericRunTimeException("No trigger codes specified");
        }
    }

    /**
     * Returns all rows of a case in every interface and state, newest created first.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumber(int maxRows, long caseNumber)
    throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
            try
            {
                String whereClause = " CASE_NUM = " + caseNumber
                                  + " ORDER BY CREATE_DT DESC";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    /**
     * Both N and Y flags count, so unprocessed and processed rows of four fixed codes for the case
     * and interface come back, ordered by individual.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo[] findByCaseNumForChildSupp(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo cargo)
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNumOrderIndv maxRows= "+ maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
            try

            {
                String whereClause = " (CASE_NUM = " + cargo.getCaseNum()
                                   + " AND INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'"
                                   + " AND TRIGGER_CD IN ('NPPAD', 'SNCCL', 'CPCCL', 'CPPAD') AND PROCESS_FLAG IN ('N', 'Y')) ORDER BY INDV_ID ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

}
