package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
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

/**
 * DAO for IN_TRIGGER_TABLE. The finder methods build a where clause
 * from a cargo and run it through the generated DAO.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {

	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * TRUNC drops the time of day from BEGIN_DT, so a row begun at 15:00 still counts when the
	 * bound is midnight of that day. The finders below compare BEGIN_DT without TRUNC.
	 */
	public static final String FINDBYINTR_NAME_CD_SAMN_QUERY = "SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
    	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
    	"PROCESS_FLAG = 'N' ";

	public static final String FINDBYINTR_NAME_CD_SDTM_QUERY = "SELECT * FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N' ";

	/**
	 * Returns only INDV_ID values, each once, in ascending order.
	 */
	public static final String FINDUNIQUEINDVID_QUERY = "SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N'  ORDER BY INDV_ID ASC ";

	/**
	 * The trigger code is bound rather than fixed, and no begin date limits the rows.
	 */
	public static final String FINDBY_DISTINCT_INDVID_QUERY = "SELECT DISTINCT INDV_ID FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND " +
	"TRIGGER_CD = ?  AND END_DT IS NULL AND " +
	"PROCESS_FLAG = 'N' ORDER BY INDV_ID ";

	/**
	 * Default constructor
	 */
	public InTriggerTableDAO() {
		super();
	}
	public InTriggerTableDAO(Connection conn) {
		super();
		try {
			// The connection is kept only if it is open. A closed connection, or a failure while
			// checking it, leaves conn as set by super().
			if (!conn.isClosed()) {
				this.conn = conn;
			}
		} catch (SQLException e) {
			logger.log("exception",4,e);
		}
	}


	/**
	 * The array is sized to the collection, so toArray fills it in place. No matches gives a
	 * zero-length array.
	 */
	private  InTriggerTableCargo[] getReturnCargo(Map map) throws Exception{
	// Get the records from DB as a collection
		Collection<InTriggerTableCargo> coll = this.getAll(map);
		InTriggerTableCargo[] colrows = new InTriggerTableCargo[coll.size()];
	// Convert the collection into an array to be output from the method
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles the single quotes of a value placed inside a quoted SQL string literal.
	 */
	private static String escapeLiteral(Object value) {
		// A null value becomes the text null inside the quotes, not SQL NULL. For example, O'Brien
		// becomes O''Brien.
		return String.valueOf(value).replace("'", "''");
	}


	/**	
	 * Returns one cargo per distinct case number that has open, unprocessed
	 * ELE30, ELE40, TPP10 or MLI10 triggers for the interface up to the begin date.
	 */
	public InTriggerTableCargo[] findByMELGParallelJob(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByMELGParallelJob maxRows= "+maxRows + " cargo=" +cargo);
		List v = new ArrayList();
		try {
			// This query uses bind parameters, so the order of parms must follow the placeholders:
			// interface name first, then begin date.
			String WHERE_SQL = "SELECT DISTINCT CASE_NUM FROM  IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? " + 
			    "AND TRIGGER_CD IN ('ELE30'," + "'ELE40','TPP10','MLI10') " + "AND BEGIN_DT <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N'  ORDER BY CASE_NUM ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getInterfaceNameCd());
			parms.add(cargo.getBeginDt());

			// Runs through SQLCommand with a new ApplicationConnectionFactory and never uses the
			// connection held in conn.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

			for (Map<String, Object> result : results) {
			   	BigDecimal acaseNum =  (BigDecimal)result.get("CASE_NUM");
	      
		        InTriggerTableCargo row = new InTriggerTableCargo();
		        
				// CASE_NUM arrives as a BigDecimal. A null or fractional value makes this line
				// throw, and the catch below wraps that failure.
				row.setCaseNum(Long.parseLong(acaseNum.toString()));

				v.add(row);

			}

			// Convert the collection into an array to be output from the method

			InTriggerTableCargo[] colrows = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return(colrows);
		} catch (Exception e) {
			// Any failure is rethrown as GenericRunTimeException with the cause kept. This
			// includes a null cargo, whose getters throw.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Open, unprocessed rows for the six listed trigger codes and the cargo's interface, ordered
	 * by individual, trigger and case. The begin date is not checked.
	 */
	public InTriggerTableCargo[] findByTriggerCode(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCode maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = "TRIGGER_CD IN ('NAI10','NWI10','PGI10','FAI10','DMI10','DMI50') AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' AND END_DT IS NULL AND PROCESS_FLAG = 'N' ORDER BY INDV_ID,TRIGGER_CD,CASE_NUM ";
			// The clause carries its own ORDER BY, so any added condition must go before it.
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Matches either of two trigger codes, taken from triggerCd and updateUserId.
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
	public InTriggerTableCargo[] findByTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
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
	
	public InTriggerTableCargo[] findByIndvIdandInterfaceNameCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Same two-code match as findByTriggerCdandInterfaceNameCd, narrowed to one
			// individual. INDV_ID is compared as a number, so its value goes in unquoted.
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
		Debug.println("findByTriggCode maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			// There is no interface, PROCESS_FLAG or END_DT condition, so processed and ended
			// INI10 rows come back too.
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
			// The date goes into the clause as the text DateHandler builds, not as a bind
			// parameter.
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  AND BEGIN_DT <= " +
					DateHandler.getDateForWhereClause(cargo.getBeginDt())+
					" ) AND END_DT IS NULL AND  PROCESS_FLAG = 'N'  AND UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'I' " 
					+"ORDER BY INDV_ID " ;
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InTriggerTableCargo[] findByInterfaceNameCdSortEdgNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdandInterfaceNameCd maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			// EDG-level triggers (third character of the trigger code is E), ordered by EDG number
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'" +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+") " +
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
		Debug.println("findByInterfaceNameCdIndvIdEffBeginDt maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();

		try{
			String whereClause = "  (INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND INDV_ID = "+cargo.getIndvId()+" " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+") " +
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
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateHandler.getDateForWhereClause(cargo.getEndDt())+") " +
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
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateHandler.getDateForWhereClause(cargo.getEndDt())+") " +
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
			String whereClause = " TRIGGER_CD IN ('PGI10', 'ELE30') " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"'  " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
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
			String whereClause = "  INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD IN ('"+escapeLiteral(cargo.getTriggerCd())+"') " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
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
			String whereClause = "  INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL AND  PROCESS_FLAG = 'N' "+
					"AND ORA_HASH(CASE_NUM," +noOfInstances+")= "+instanceNo+""+
					" ORDER BY CASE_NUM,EDG_NUM,INDV_ID,PAYMENT_BEG_DT DESC ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InTriggerTableCargo[] findByTriggerCdOrdAppNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTriggerCdOrdAppNum maxRows= "+maxRows + " cargo=" +cargo);	
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD IN ('"+escapeLiteral(cargo.getTriggerCd())+"') " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+") " +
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
			// CASE_NUM is compared as a number, so its value goes in unquoted.
			String whereClause = " (CASE_NUM = "+cargo.getCaseNum() +" " +
					"AND INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND TRIGGER_CD = '"+escapeLiteral(cargo.getTriggerCd())+"' " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND (END_DT IS NULL " +
					"OR END_DT >= "+DateHandler.getDateForWhereClause(cargo.getEndDt())+") " +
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
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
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
			// No END_DT condition, so ended rows are included. Within each individual and trigger,
			// the newest begin date comes first.
			String whereClause = "  BEGIN_DT >= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())  + " " +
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
			String whereClause = " INTERFACE_NAME_CD = '"+escapeLiteral(cargo.getInterfaceNameCd())+"' " +
					"AND BEGIN_DT <= "+DateHandler.getDateForWhereClause(cargo.getBeginDt())+" " +
					"AND END_DT IS NULL AND PROCESS_FLAG = 'N' " +
					" ORDER BY CASE_NUM, EDG_NUM, TRIGGER_CD ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
