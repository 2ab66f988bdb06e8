/*
 * Reads and writes encumbrance rows in EC_ENCMBR and its audit table EC_ENCMBR_A through JDBC,
 * copying columns to and from EcEncmbrVO beans. The per-row methods run on the connection field
 * inherited from EcAbstractDAO and close it at the end of a call only when getClose() is true, so
 * several calls on one instance need that flag false until the last one. The batch methods instead
 * build SQL plus one parameter list per bean and pass them to SQLBatchUpdate over getDataSource().
 * Writes that change a row draw a fresh UNIQUE_TRANS_ID from the EC_ENCMBR_0SQ sequence, and
 * selectForUpdate locks a row only while its UNIQUE_TRANS_ID and rowid still match the values the
 * caller holds.
 */
package gov.lanvotro.nextgen.encumbrance.dao;

import com.priritra.common.persistence.SQLBatchUpdate;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.persistence.dao.EcAbstractDAO;
import gov.lanvotro.nextgen.encumbrance.util.EncumbranceConstants;
import gov.lanvotro.nextgen.encumbrance.vo.EcEncmbrVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcEncmbrDAO extends EcAbstractDAO {

	/**
	 * Value returned by both getTYPE() and getTypeName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.encumbrance.dao.EcEncmbr";
	/**
	 * Sequence name that insert and update pass to setTransID, which turns it into a SELECT of its
	 * NEXTVAL from DUAL; callInsertProc and updateMainTable name the same sequence inline.
	 */
	private static final String TRANSID = "EC_ENCMBR_0SQ";

	/**
	 * Unions main and audit rows into one result, with null audit columns on the main-table side;
	 * the outer select lists an empty literal where the inner query has its second rowid column,
	 * and UNION drops duplicate rows.
	 */
	private static final String SELECT_ALL_RECORDS_SQL = "SELECT Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,'' ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,audit_user_id,null audit_dt FROM ( SELECT rowid Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,null audit_user_id,null audit_dt FROM EC_ENCMBR UNION  SELECT rowid Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,audit_user_id,audit_dt FROM EC_ENCMBR_A)";
	/**
	 * Column labels here match what getRowFromResultSet reads, including rowid, so results of this
	 * query can be passed straight to that method.
	 */
	protected static final String SELECT_SQL = "SELECT TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID  FROM EC_ENCMBR";

	/**
	 * Audit-table query whose labels, including AUDIT_USER_ID and AUDIT_DT, match
	 * getAuditRowFromResultSet.
	 */
	protected static final String SELECT_SQL_A = "SELECT UNIQUE_TRANS_ID ,DAY_TYPE_2_UNITS ,SRVC_DT ,TOTAL_ENCMBR_AMT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,STATUS_CD ,FUNDS_REC_DIFF_AMT ,DAY_TYPE_2_RATE ,DAY_TYPE_1_RATE ,CREATE_DT ,HISTORY_SEQ ,AUDIT_DT ,rowid ,ENCMBR_ID ,ACTIVE_SW ,DAY_TYPE_1_UNITS  FROM EC_ENCMBR_A";


	/**
	 * HISTORY_SEQ comes from EC_ENCMBR_2SQ and CREATE_DT from SYSDATE inside the database, so the
	 * bean's values for those two are never bound; this leaves 13 placeholders, bound by insert in
	 * this column order.
	 */
	private static final String INSERT_SQL = " INSERT INTO EC_ENCMBR (TOTAL_ENCMBR_AMT,FUNDS_REC_DIFF_AMT,CREATE_USER_ID,ACTIVE_SW,HISTORY_SEQ,CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,DAY_TYPE_2_UNITS,STATUS_CD,DAY_TYPE_1_UNITS,DAY_TYPE_1_RATE,SRVC_DT,DAY_TYPE_2_RATE,ENCMBR_ID) VALUES(?,?,?,?,EC_ENCMBR_2SQ.NEXTVAL,SYSDATE,?,?,?,?,?,?,?,?,?)";

	/**
	 * 16 placeholders with AUDIT_DT set by SYSDATE; unlike the main insert, HISTORY_SEQ and
	 * CREATE_DT are taken from the bean, so the audit row keeps the values the copied row had.
	 */
	private static final String INSERT_SQL_A = " INSERT INTO EC_ENCMBR_A (UNIQUE_TRANS_ID,DAY_TYPE_2_UNITS,SRVC_DT,TOTAL_ENCMBR_AMT,AUDIT_USER_ID,CREATE_USER_ID,ARCHIVE_DT,STATUS_CD,FUNDS_REC_DIFF_AMT,DAY_TYPE_2_RATE,DAY_TYPE_1_RATE,CREATE_DT,HISTORY_SEQ,AUDIT_DT,ENCMBR_ID,ACTIVE_SW,DAY_TYPE_1_UNITS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE,?,?,?)";


	/**
	 * Rows are matched on SRVC_DT and ENCMBR_ID, not on rowid, while HISTORY_SEQ and CREATE_DT are
	 * regenerated on every update; the last two placeholders are the key.
	 */
	private static final String UPDATE_SQL = " UPDATE EC_ENCMBR SET TOTAL_ENCMBR_AMT= ? ,FUNDS_REC_DIFF_AMT= ? ,CREATE_USER_ID= ? ,ACTIVE_SW= ? ,HISTORY_SEQ= EC_ENCMBR_2SQ.NEXTVAL ,CREATE_DT= SYSDATE ,UNIQUE_TRANS_ID= ? ,ARCHIVE_DT= ? ,DAY_TYPE_2_UNITS= ? ,STATUS_CD= ? ,DAY_TYPE_1_UNITS= ? ,DAY_TYPE_1_RATE= ? ,DAY_TYPE_2_RATE= ?  WHERE SRVC_DT = ?  and ENCMBR_ID = ? ";

	/**
	 * Removes every row with the given SRVC_DT and ENCMBR_ID pair.
	 */
	private static final String DELETE_SQL = " DELETE FROM EC_ENCMBR WHERE SRVC_DT = ? and ENCMBR_ID = ?";

	public EcEncmbrDAO() {
		super();
	}

	public EcEncmbrDAO(Connection aConn) {
		super(aConn);
	}

	public String getTYPE() { // Polymorphic version
		return TYPE;
	}

	public static String getTypeName() {
		return TYPE;
	}

	/**
	 * One entry per selected column as column name, bean property and Java type, in the same order
	 * as SELECT_SQL.
	 */
	public static final String[][] COLUMN_MAP = {

	
			{"TOTAL_ENCMBR_AMT","totalEncmbrAmt","double"},
			{"FUNDS_REC_DIFF_AMT","fundsRecDiffAmt","double"},
			{"CREATE_USER_ID","createUserId","java.lang.String"},
			{"ACTIVE_SW","activeSw","char"},
			{"HISTORY_SEQ","historySeq","long"},
			{"CREATE_DT","createDt","java.sql.Timestamp"},
			{"UNIQUE_TRANS_ID","uniqueTransId","long"},
			{"ARCHIVE_DT","archiveDt","java.sql.Timestamp"},
			{"DAY_TYPE_2_UNITS","dayType2Units","double"},
			{"STATUS_CD","statusCd","java.lang.String"},
			{"DAY_TYPE_1_UNITS","dayType1Units","double"},
			{"rowid","rowid","java.lang.String"},
			{"DAY_TYPE_1_RATE","dayType1Rate","double"},
			{"SRVC_DT","srvcDt","java.sql.Timestamp"},
			{"DAY_TYPE_2_RATE","dayType2Rate","double"},
			{"ENCMBR_ID","encmbrId","long"},
};

	/**
	 * The static accessors here and below return the shared arrays themselves, and each instance
	 * method delegates to its static twin, so a caller that edits a returned array changes it for
	 * every user of the class.
	 */
	public static String[][] getMAP() {
		return COLUMN_MAP;
	}

	public  String[][] getMap() {
		return getMAP();
	}

	/**
	 * Key columns of a row: the SRVC_DT and ENCMBR_ID pair used in the WHERE clauses, plus rowid.
	 */
	public static final String[] KEY_MAP = {
			"SRVC_DT",
			"rowid",
			"ENCMBR_ID",
	};

	public  static String[] getKEYS() {
		return KEY_MAP;
	}

	public  String[] getKeys() {
		return getKEYS();
	}

	public static final String[] TABLE_MAP = {

	"EC_ENCMBR"
	};

	public static String[] getTABLEMAP() {
		return TABLE_MAP;
	}

	public String[] getTableMap() {
		return getTABLEMAP();
	}

	/**
	 * Returns the only entry of TABLE_MAP, EC_ENCMBR.
	 */
	public static String getTable() {
		return getTABLEMAP()[0];
	}

	public String getTableName() {

		return getTable();
	} 

	/**
	 * Fills every mapped property from the current row by column label, so the query must expose
	 * all 16 labels of SELECT_SQL; numeric columns that are SQL NULL come back as 0 through the
	 * JDBC getters.
	 */
	public void getRowFromResultSet(EcEncmbrVO row, ResultSet rs) throws SQLException {

	
			row.setTotalEncmbrAmt(rs.getDouble("TOTAL_ENCMBR_AMT"));
			row.setFundsRecDiffAmt(rs.getDouble("FUNDS_REC_DIFF_AMT"));
			row.setCreateUserId(rs.getString("CREATE_USER_ID"));
			row.setActiveSw(getCharacterFromResultSet(rs, "ACTIVE_SW"));
			row.setHistorySeq(rs.getLong("HISTORY_SEQ"));
			row.setCreateDt(rs.getTimestamp("CREATE_DT"));
			row.setUniqueTransId(rs.getLong("UNIQUE_TRANS_ID"));
			row.setArchiveDt(rs.getTimestamp("ARCHIVE_DT"));
			row.setDayType2Units(rs.getDouble("DAY_TYPE_2_UNITS"));
			row.setStatusCd(rs.getString("STATUS_CD"));
			row.setDayType1Units(rs.getDouble("DAY_TYPE_1_UNITS"));
			row.setRowid(rs.getString("rowid"));
			row.setDayType1Rate(rs.getDouble("DAY_TYPE_1_RATE"));
			row.setSrvcDt(rs.getTimestamp("SRVC_DT"));
			row.setDayType2Rate(rs.getDouble("DAY_TYPE_2_RATE"));
			row.setEncmbrId(rs.getLong("ENCMBR_ID"));
	}

	/**
	 * Audit counterpart of getRowFromResultSet, which also reads AUDIT_USER_ID and AUDIT_DT, so it
	 * needs a query shaped like SELECT_SQL_A.
	 */
	public void getAuditRowFromResultSet(EcEncmbrVO row, ResultSet rs) throws SQLException {
		row.setUniqueTransId(rs.getLong("UNIQUE_TRANS_ID"));
		row.setDayType2Units(rs.getDouble("DAY_TYPE_2_UNITS"));
		row.setSrvcDt(rs.getTimestamp("SRVC_DT"));
		row.setTotalEncmbrAmt(rs.getDouble("TOTAL_ENCMBR_AMT"));
		row.setAuditUserId(rs.getString("AUDIT_USER_ID"));
		row.setCreateUserId(rs.getString("CREATE_USER_ID"));
		row.setArchiveDt(rs.getTimestamp("ARCHIVE_DT"));
		row.setStatusCd(rs.getString("STATUS_CD"));
		row.setFundsRecDiffAmt(rs.getDouble("FUNDS_REC_DIFF_AMT"));
		row.setDayType2Rate(rs.getDouble("DAY_TYPE_2_RATE"));
		row.setDayType1Rate(rs.getDouble("DAY_TYPE_1_RATE"));
		row.setCreateDt(rs.getTimestamp("CREATE_DT"));
		row.setHistorySeq(rs.getLong("HISTORY_SEQ"));
		row.setAuditDt(rs.getTimestamp("AUDIT_DT"));
		row.setRowid(rs.getString("rowid"));
		row.setEncmbrId(rs.getLong("ENCMBR_ID"));
		row.setActiveSw(getCharacterFromResultSet(rs, "ACTIVE_SW"));
		row.setDayType1Units(rs.getDouble("DAY_TYPE_1_UNITS"));
	}

	/**
	 * Runs SELECT_SQL followed by aWhereClause as given, so the caller supplies the WHERE keyword
	 * itself; an empty clause returns every row of EC_ENCMBR. Returns an empty array, not null,
	 * when nothing matches.
	 */
	public  EcEncmbrVO[] select(String aWhereClause) throws EncumbranceException {

		ArrayList<EcEncmbrVO> rowList = new ArrayList<EcEncmbrVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		EcEncmbrVO rows[] = null;

		try {

			conn = connection; // From Super

			// The clause is joined into the SQL text, so any values in it are part of the
			// statement rather than bound parameters.
			String sqlString = SELECT_SQL + " " + aWhereClause;
			statement = conn.prepareStatement(sqlString);
			rs = statement.executeQuery();
			while (rs.next()) {
				EcEncmbrVO row = new EcEncmbrVO();
				getRowFromResultSet(row, rs);
				rowList.add(row);
			}

			rows = new EcEncmbrVO[rowList.size()];
			rowList.toArray(rows);

		}

		catch (SQLException e) {
			// Only the driver message is kept; the SQLException itself is not attached.
			throw new EncumbranceException(e.getMessage());
		} finally {

			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				// The shared connection is closed only when the superclass asks for it; otherwise
				// it stays open for the next call.
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e.getMessage());
			}
		}
		return rows;
	}

	/**
	 * Adds one EC_ENCMBR row from the bean. setTransID runs first and may change the caller's
	 * bean: it gives archiveDt the Y3K_AS_TIMESTAMP constant when null and draws a new
	 * uniqueTransId when it is 0. Returns true or throws.
	 */
	public boolean insert(EcEncmbrVO aCargoBean) throws EncumbranceException {
		EcEncmbrVO cargo = aCargoBean;
		Connection conn = null;
		PreparedStatement statement = null;
		int rowCount = 0;
		try {

			conn = connection; // From Super

			setTransID(conn, aCargoBean, TRANSID);

			int idx = 1;
			String sqlString = INSERT_SQL;

			// With no connection, nothing is executed and rowCount stays 0, which reaches the "No
			// Records updated" exception below.
			if (conn != null) {
				statement = conn.prepareStatement(sqlString);

	
	
				statement.setDouble(idx++, cargo.getTotalEncmbrAmt());
				statement.setDouble(idx++, cargo.getFundsRecDiffAmt());
				statement.setString(idx++, cargo.getCreateUserId());
				// A bean with no switch ('\0') stores NULL; any other char is stored as a
				// one-character string, so 'A' becomes "A".
				statement.setString(idx++, cargo.getActiveSw() == '\0' ? null : cargo.getActiveSw() + "");
				statement.setLong(idx++, cargo.getUniqueTransId());
				statement.setTimestamp(idx++, cargo.getArchiveDt());
				statement.setDouble(idx++, cargo.getDayType2Units());
				statement.setString(idx++, cargo.getStatusCd());
				statement.setDouble(idx++, cargo.getDayType1Units());
				statement.setDouble(idx++, cargo.getDayType1Rate());
				// SRVC_DT is bound before DAY_TYPE_2_RATE because INSERT_SQL lists the columns in
				// that order.
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setDouble(idx++, cargo.getDayType2Rate());
				statement.setLong(idx++, cargo.getEncmbrId());

	
				rowCount = statement.executeUpdate();
			}
			if (rowCount == 0) {
				throw new EncumbranceException("No Records updated");
			}
		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {
			try {

				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " " + e.getMessage());
			}
		}
		return true;
	}

	/**
	 * Copies the bean into EC_ENCMBR_A exactly as given; setTransID is not called, so a null
	 * archiveDt or 0 uniqueTransId is written as is.
	 */
	public boolean insertAudit(EcEncmbrVO aCargoBean) throws EncumbranceException {
		EcEncmbrVO cargo = aCargoBean;
		Connection conn = null;
		PreparedStatement statement = null;
		int rowCount = 0;
		try {

			conn = connection; // From Super

			int idx = 1;
			String sqlString = INSERT_SQL_A;

			if (conn != null) {
				statement = conn.prepareStatement(sqlString);
				statement.setLong(idx++, cargo.getUniqueTransId());
				statement.setDouble(idx++, cargo.getDayType2Units());
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setDouble(idx++, cargo.getTotalEncmbrAmt());
				statement.setString(idx++, cargo.getAuditUserId());
				statement.setString(idx++, cargo.getCreateUserId());
				statement.setTimestamp(idx++, cargo.getArchiveDt());
				statement.setString(idx++, cargo.getStatusCd());
				statement.setDouble(idx++, cargo.getFundsRecDiffAmt());
				statement.setDouble(idx++, cargo.getDayType2Rate());
				statement.setDouble(idx++, cargo.getDayType1Rate());
				statement.setTimestamp(idx++, cargo.getCreateDt());
				statement.setLong(idx++, cargo.getHistorySeq());
				statement.setLong(idx++, cargo.getEncmbrId());
				// Same '\0'-to-NULL rule for ACTIVE_SW as in insert.
				statement.setString(idx++, cargo.getActiveSw() == '\0' ? null : cargo.getActiveSw() + "");
				statement.setDouble(idx++, cargo.getDayType1Units());
				rowCount = statement.executeUpdate();
			}
			if (rowCount == 0) {
				throw new EncumbranceException("No Records updated");
			}
		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {
			try {

				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e.getMessage());
			}
		}
		return true;
	}

	/**
	 * Writes the bean's values over the EC_ENCMBR row with the same SRVC_DT and ENCMBR_ID and
	 * throws when no row matches.
	 */
	public boolean update(EcEncmbrVO aCargoBean) throws EncumbranceException {
		EcEncmbrVO cargo = aCargoBean;
		Connection conn = null;
		PreparedStatement statement = null;
		int rowCount = 0;
		try {

			conn = connection; // From Super

			// Clearing the id makes setTransID always draw a new value, so every update leaves the
			// row with a UNIQUE_TRANS_ID that differs from the one read earlier; that is what lets
			// selectForUpdate detect a row changed in between.
			cargo.setUniqueTransId(0);

	        setTransID(conn, cargo, TRANSID);

			String sqlString = UPDATE_SQL;

			if (conn != null) {

			statement = conn.prepareStatement(sqlString);
			int idx = 1;

				statement.setDouble(idx++, cargo.getTotalEncmbrAmt());
				statement.setDouble(idx++, cargo.getFundsRecDiffAmt());
				statement.setString(idx++, cargo.getCreateUserId());
				statement.setString(idx++, cargo.getActiveSw() == '\0' ? null : cargo.getActiveSw() + "");
				statement.setLong(idx++, cargo.getUniqueTransId());
				statement.setTimestamp(idx++, cargo.getArchiveDt());
				statement.setDouble(idx++, cargo.getDayType2Units());
				statement.setString(idx++, cargo.getStatusCd());
				statement.setDouble(idx++, cargo.getDayType1Units());
				statement.setDouble(idx++, cargo.getDayType1Rate());
				// The rate is bound before the two key values because the SET list ends with
				// DAY_TYPE_2_RATE and the WHERE clause follows.
				statement.setDouble(idx++, cargo.getDayType2Rate());
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setLong(idx++, cargo.getEncmbrId());

			rowCount = statement.executeUpdate();
			}
			if (rowCount == 0) {
				throw new EncumbranceException("No Records updated");
			}
		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {
			try {

				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " " + e.getMessage());
			}
		}
		return true;
	}

	/**
	 * Sets ARCHIVE_DT from the bean on the matching rows of EC_ENCMBR and then of EC_ENCMBR_A,
	 * using the same SRVC_DT and ENCMBR_ID for both. The match counts are not checked, so the
	 * method returns true even when no row matched.
	 */
	public boolean updateArchive(EcEncmbrVO aCargoBean) throws EncumbranceException {
		EcEncmbrVO cargo = aCargoBean;
		Connection conn = null;
		PreparedStatement statement = null;
		int rowCount = 0;
		String sqlString = null;
		try {

			conn = connection; // From Super

			sqlString = "UPDATE EC_ENCMBR SET ARCHIVE_DT = ? ";
			sqlString += " WHERE ";
			sqlString += "(( SRVC_DT = ? AND ";
			sqlString += " ENCMBR_ID = ?))";


			if (conn != null) {
			// Temporal Archive
			statement = conn.prepareStatement(sqlString);
			int idx = 1;

				statement.setTimestamp(idx++, cargo.getArchiveDt());
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setLong(idx++, cargo.getEncmbrId());

			rowCount = statement.executeUpdate();
			// The first statement is closed here because the variable is reused for the audit
			// update; the finally block closes only the second one.
			statement.close();



			sqlString = "UPDATE EC_ENCMBR_A SET ARCHIVE_DT = ? ";
			sqlString += " WHERE ";
			sqlString += "(( SRVC_DT = ? AND ";
			sqlString += " ENCMBR_ID = ?))";

			idx = 1;
			statement = conn.prepareStatement(sqlString);
				statement.setTimestamp(idx++, cargo.getArchiveDt());
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setLong(idx++, cargo.getEncmbrId());

			rowCount = statement.executeUpdate();
			}
		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {
			try {

				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " " + e.getMessage());
			}
		}
		return true;
	}

	/**
	 * Unlike insert and update, an unmatched key is not an error: it returns false. The early
	 * return still runs the finally block, so the statement and, when getClose() is true, the
	 * connection are closed either way.
	 */
	public boolean delete(EcEncmbrVO aCargoBean) throws EncumbranceException {
		EcEncmbrVO cargo = aCargoBean;
		Connection conn = null;
		PreparedStatement statement = null;
		int rowCount = 0;
		try {

			int idx = 1;
			conn = connection; // From Super

			String sqlString = DELETE_SQL; 

			if (conn != null) {
				statement = conn.prepareStatement(sqlString);

	
				statement.setTimestamp(idx++, cargo.getSrvcDt());
				statement.setLong(idx++, cargo.getEncmbrId());

	
				rowCount = statement.executeUpdate();
			}
			if (rowCount == 0) {
				return false;
			}
		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {
			try {
				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();

			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e.getMessage());
			}
		}
		return true;
	}

   protected ResultSetProcessor getResultSetProcessor() {
	   return null;
   }

	/**
	 * Prepares a bean for a write. A null archiveDt becomes the Y3K_AS_TIMESTAMP constant; a
	 * uniqueTransId of 0 is replaced by NEXTVAL of aSequence. A nonzero id is kept as is.
	 */
	public static void setTransID(Connection aConnection, EcEncmbrVO aCargoBean, String aSequence)
			throws SQLException, EncumbranceException {

		if (aCargoBean.getArchiveDt() == null) {
			aCargoBean.setArchiveDt(EncumbranceConstants.Y3K_AS_TIMESTAMP);
		}

		if (aCargoBean.getUniqueTransId() == 0) {

			boolean ok = false;

			PreparedStatement statement = null;
			ResultSet rs = null;

			int i = 0;
			// Up to 10 attempts; an attempt counts as done only once a row is read, so if the
			// first query returns a value the loop stops after one pass with i at 1.
			while (i < 10 && ok == false) {
				try {
		
					statement = aConnection.prepareStatement("SELECT " + aSequence + ".NEXTVAL FROM DUAL");
					rs = statement.executeQuery();
					if (rs.next()) {
						aCargoBean.setUniqueTransId(rs.getLong(1));
						ok = true;
					}

				} catch (Exception e) {

				} finally {
					if (rs != null)
						rs.close();
					if (statement != null)
						statement.close();
				}
				i++;
			}

			// Reached after all 10 attempts failed, so the bean's id is still 0.
			if (ok == false) {
				throw new EncumbranceException("ERROR_UNABLE_TO_GET_TRANSID");
			}
		}

	}


	/**
	 * Batch-inserts one EC_ENCMBR row per bean through SQLBatchUpdate on the data source.
	 * HISTORY_SEQ, CREATE_DT and UNIQUE_TRANS_ID are produced inside the SQL for each row, so the
	 * beans' values for them are ignored and not refreshed. setTransID is not used, so a null
	 * archiveDt is bound as null.
	 */
	public boolean callInsertProc(ArrayList<EcEncmbrVO> encmbrVoList) throws Exception {
		
		try {
			int size = encmbrVoList.size();
			List<List<?>> paramsList = new ArrayList<List<?>>();

			String baseInsert = "INSERT INTO EC_ENCMBR" +
								"(TOTAL_ENCMBR_AMT" +
								"\t,FUNDS_REC_DIFF_AMT" +
								"\t,CREATE_USER_ID" +
								"\t,ACTIVE_SW" +
								"\t,\tHISTORY_SEQ\t\t\t" +
								", \t\tCREATE_DT\t\t\t\t" +
								",\tUNIQUE_TRANS_ID\t\t\t\t" +
								",\tARCHIVE_DT\t" +
								", DAY_TYPE_2_UNITS" +
								"\t,STATUS_CD" +
								"\t,DAY_TYPE_1_UNITS" +
								"\t,DAY_TYPE_1_RATE" +
								"\t,DAY_TYPE_2_RATE" +
								", SRVC_DT" +
								"\t,ENCMBR_ID) " +
								"\t\t\tVALUES (" +
								"\t?\t\t\t" +
								",\t\t\t?\t\t" +
								",\t\t?\t\t" +
								",\t?\t\t" +
								",EC_ENCMBR_2SQ.NEXTVAL\t" +
								",CAST(CURRENT_TIMESTAMP as DATE)" +
								",\t\tEC_ENCMBR_0SQ.NEXTVAL\t" +
								",\t\t?\t\t" +
								",\t\t?\t\t\t" +
								",\t?\t\t" +
								",\t\t\t?\t\t" +
								",\t?\t\t\t\t" +
								",\t\t?\t\t" +
								",\t\t?\t" +
								",\t?\t" +
								")";


			// Arguments go in the same order as the 12 placeholders; ACTIVE_SW is passed as the
			// boxed char, without the '\0'-to-NULL step used by insert.
			for (int i=0; i<size; i++) {
				EcEncmbrVO vo = encmbrVoList.get(i);
				addParams(paramsList,
						vo.getTotalEncmbrAmt(),
						vo.getFundsRecDiffAmt(),
						vo.getCreateUserId(),
						vo.getActiveSw(),
						vo.getArchiveDt(),
						vo.getDayType2Units(),
						vo.getStatusCd(),
						vo.getDayType1Units(),
						vo.getDayType1Rate(),
						vo.getDayType2Rate(),
						vo.getSrvcDt(),
						vo.getEncmbrId());
			}

			SQLBatchUpdate sbu = new SQLBatchUpdate();
			sbu.setDataSource(this.getDataSource());

			sbu.getBatchUpdateResults(baseInsert, paramsList);
			
			return true;

		}catch (Exception e) {

			// Any failure, including one from SQLBatchUpdate, is rethrown as an
			// EncumbranceException holding only the message.
			throw new EncumbranceException(e.getMessage());
		}
	}

	/**
	 * Expects objectList[0] to be an ArrayList of EcEncmbrVO. Returns false without touching the
	 * database when that list is null or empty; a wrong type or an empty array ends as an
	 * EncumbranceException.
	 */
	public boolean callInsertProc(int maxRows, Object[] objectList)	throws Exception {


		boolean statusFlag = false;
		try {
			ArrayList<EcEncmbrVO> encmbrVoList = (ArrayList<EcEncmbrVO>) objectList[0];
			
			if(encmbrVoList != null && encmbrVoList.size()>0) {
				
				statusFlag = callInsertProc(encmbrVoList);
			}

		}catch (Exception e) {

			throw new EncumbranceException(e.getMessage());
		}

		return statusFlag;
	}

	/**
	 * Turns one bean's values into one parameter row for SQLBatchUpdate; primitives arrive boxed,
	 * so a double becomes a Double and a char a Character.
	 */
	private void addParams(List<List<?>> paramsList, Object... valuesList) {
		List<Object> params = new ArrayList<Object>();
		for (Object aValue : valuesList) {
			params.add(aValue);
		}
		paramsList.add(params);
	}

	/**
	 * Locks a row with FOR UPDATE NOWAIT only if it still has the given UNIQUE_TRANS_ID and ROWID,
	 * so a row updated since it was read fails the check. A transaction id of 0 skips the check
	 * entirely.
	 */
	public static void selectForUpdate(Connection aConnection, long aTransID, String rowid, String tablename) throws SQLException, EncumbranceException {
		if(aTransID != 0) {
			PreparedStatement statement = null;
			ResultSet rs = null;
			boolean ok = false;
			int i;
			// When the query runs, the loop exits at once through the break with ok showing
			// whether the row matched; error code 54 retries, up to 10 tries in all, and any other
			// error ends the method.
			for (i = 0; i < 10 && ok == false; i++) {
				try {
					statement = aConnection.prepareStatement("SELECT ROWID FROM " 
							+ tablename+ " WHERE UNIQUE_TRANS_ID = ? and ROWID  = ? for update nowait");
					statement.setLong(1, aTransID);
					statement.setString(2, rowid);
					rs = statement.executeQuery();
					if (rs.next())
						ok = true;
					break;
				}catch(SQLException sqe){
					if(sqe.getErrorCode() != 54){
						throw new EncumbranceException("Error in selectForUpdate SQL Exception :"+sqe.getMessage());
					}else {
						// row is locked by another session (NOWAIT), retry
						continue;
					}
				}catch(Exception ex){
					throw new EncumbranceException("Error in selectForUpdate SQL Exception :"+ex.getMessage());
				} 
				finally {
					if(rs != null)
						rs.close();
					if(statement != null)
						statement.close();
				}
			}
			// i reaches 10 only when every try hit error code 54, because a completed query breaks
			// out with a smaller i.
			if(ok == false && i == 10){
				throw new EncumbranceException("ERROR_SOFTLOCK_NOWAIT_FAILURE");
			}
			// The query ran but found no row with this id and rowid, meaning the row was changed
			// or removed after it was read.
			if(ok == false)
				throw new EncumbranceException("ERROR_SOFTLOCK_VIOLATION");
		}

	}
		
	/**
	 * First copies the old beans into EC_ENCMBR_A, then batch-updates EC_ENCMBR from the new
	 * beans; the two lists are processed separately, not matched by position. insertType1Table
	 * returns true or throws, so the update runs whenever the audit insert succeeds.
	 */
	public boolean callUpdateProc(int maxRows, ArrayList<EcEncmbrVO> newEncmbrVo, ArrayList<EcEncmbrVO> oldEncmbrVo)	throws Exception {

		try {

			if(this.insertType1Table(oldEncmbrVo)) {
				this.updateMainTable(newEncmbrVo);
			}

			return true;

		}catch (Exception e) {

			throw new EncumbranceException(e.getMessage());
		}
	}
	/**
	 * Batch form of insertAudit: the 16 values per bean go in the column order of the statement,
	 * and AUDIT_DT comes from the database clock for every row.
	 */
	private boolean insertType1Table(ArrayList<EcEncmbrVO> encmbrVoList) throws Exception {
		try {
			int size = encmbrVoList.size();
			List<List<?>> paramsList = new ArrayList<List<?>>();

			StringBuffer baseInsert = new StringBuffer("");
			baseInsert.append("INSERT INTO EC_ENCMBR_A\t" +
					"(UNIQUE_TRANS_ID,\t" +
					"DAY_TYPE_2_UNITS,\t" +
					" SRVC_DT,\t" +
					"TOTAL_ENCMBR_AMT,\t" +
					"AUDIT_USER_ID\t,\t" +
					"CREATE_USER_ID\t,\t" +
					"ARCHIVE_DT\t,\t" +
					"STATUS_CD\t,\t" +
					"FUNDS_REC_DIFF_AMT\t,\t" +
					"DAY_TYPE_2_RATE\t,\t" +
					"DAY_TYPE_1_RATE\t,\t" +
					"CREATE_DT\t,\t" +
					"HISTORY_SEQ\t,\t" +
					"AUDIT_DT\t\t\t\t\t\t\t,  ENCMBR_ID\t,\t" +
					"ACTIVE_SW\t,\t DAY_TYPE_1_UNITS\t)");

			baseInsert.append("\t\t\t\tVALUES\t\t(" +
					"\t\t?\t\t" +
					",\t\t\t?\t\t" +
					",\t ?\t\t" +
					", \t?\t\t\t\t" +
					",\t\t?\t\t\t" +
					",\t\t?\t\t\t" +
					",\t\t?\t\t" +
					",\t\t?\t\t" +
					",\t\t\t?\t\t\t" +
					",\t\t?\t\t\t" +
					",\t\t\t?\t\t" +
					",\t\t?\t\t" +
					",\t\t?\t\t" +
					",\tCAST(CURRENT_TIMESTAMP as DATE)\t\t" +
					",  \t\t?\t\t" +
					",\t\t?\t\t" +
					",\t\t?\t\t\t\t)");

			for (int i=0; i<size; i++) {
				EcEncmbrVO vo = encmbrVoList.get(i);
				addParams(paramsList,
						vo.getUniqueTransId(),
						vo.getDayType2Units(),
						vo.getSrvcDt(),
						vo.getTotalEncmbrAmt(),
						vo.getAuditUserId(),
						vo.getCreateUserId(),
						vo.getArchiveDt(),
						vo.getStatusCd(),
						vo.getFundsRecDiffAmt(),
						vo.getDayType2Rate(),
						vo.getDayType1Rate(),
						vo.getCreateDt(),
						vo.getHistorySeq(),
						vo.getEncmbrId(),
						vo.getActiveSw(),
						vo.getDayType1Units());
			}

			SQLBatchUpdate sbu = new SQLBatchUpdate();
			sbu.setDataSource(this.getDataSource());

			sbu.getBatchUpdateResults(baseInsert.toString(), paramsList);

			return true;

		}catch (Exception e) {

			throw new EncumbranceException(e.getMessage());
		}
	}
	/**
	 * Batch form of update, except that UNIQUE_TRANS_ID is set from EC_ENCMBR_0SQ in the SQL
	 * rather than from the bean, so the beans do not learn the new ids; rows are matched on
	 * SRVC_DT and ENCMBR_ID.
	 */
	private boolean updateMainTable(ArrayList<EcEncmbrVO> encmbrVoList) throws Exception {
		try {
			int size = encmbrVoList.size();
			List<List<?>> paramsList = new ArrayList<List<?>>();

			StringBuffer updateQuery = new StringBuffer(" ");

			updateQuery.append(" UPDATE EC_ENCMBR  ");
			updateQuery.append(" SET ");
			updateQuery.append(" TOTAL_ENCMBR_AMT   = ?, ");
			updateQuery.append(" FUNDS_REC_DIFF_AMT = ?, ");
			updateQuery.append(" CREATE_USER_ID     = ?, ");
			updateQuery.append(" ACTIVE_SW          = ?, ");
			updateQuery.append(" HISTORY_SEQ        = EC_ENCMBR_2SQ.NEXTVAL, ");
			updateQuery.append(" CREATE_DT          = CAST(CURRENT_TIMESTAMP as DATE), ");
			updateQuery.append(" UNIQUE_TRANS_ID    = EC_ENCMBR_0SQ.NEXTVAL, ");
			updateQuery.append(" ARCHIVE_DT         = ?, ");
			updateQuery.append(" DAY_TYPE_2_UNITS   = ?, ");
			updateQuery.append(" STATUS_CD          = ?, ");
			updateQuery.append(" DAY_TYPE_1_UNITS   = ?, ");
			updateQuery.append(" DAY_TYPE_1_RATE    = ?, ");
			updateQuery.append(" DAY_TYPE_2_RATE    = ? ");
			updateQuery.append(" WHERE SRVC_DT = ? ");
			updateQuery.append(" AND ENCMBR_ID = ? ");

			// 12 values per bean: ten SET values followed by the two key values, in the order of
			// the placeholders.
			for (int i=0; i<size; i++) {
				EcEncmbrVO vo = encmbrVoList.get(i);
				addParams(paramsList,
						vo.getTotalEncmbrAmt(),
						vo.getFundsRecDiffAmt(),
						vo.getCreateUserId(),
						vo.getActiveSw(),
						vo.getArchiveDt(),
						vo.getDayType2Units(),
						vo.getStatusCd(),
						vo.getDayType1Units(),
						vo.getDayType1Rate(),
						vo.getDayType2Rate(),
						vo.getSrvcDt(),
						vo.getEncmbrId());
			}

			SQLBatchUpdate sbu = new SQLBatchUpdate();
			sbu.setDataSource(this.getDataSource());

			sbu.getBatchUpdateResults(updateQuery.toString(), paramsList);

			return true;

		}catch (Exception e) {

			throw new EncumbranceException(e.getMessage());
		}
	}
	
	/**
	 * Sums both unit columns for one encumbrance and status over an inclusive service-date range;
	 * two matching rows with DAY_TYPE_1_UNITS 2 and 3 give 5.
	 */
	public Map<String,Long> getDayTypeUnits(long aEncmbrId, String aStatusCd, Timestamp aBeginDate, Timestamp aEndDate) throws Exception{
		
		Map<String,Long> schUnitsMap = new HashMap<String,Long>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String sqlString = "SELECT SUM(DAY_TYPE_1_UNITS) AS DAY_TYPE_1_UNITS,SUM(DAY_TYPE_2_UNITS) AS DAY_TYPE_2_UNITS FROM EC_ENCMBR WHERE ENCMBR_ID = ? AND STATUS_CD = ? AND SRVC_DT >= ? AND SRVC_DT <= ?";
		
		try {

			conn = connection; // From Super
			int idx = 1;
			statement = conn.prepareStatement(sqlString);
			statement.setLong(idx++, aEncmbrId);
			statement.setString(idx++, aStatusCd);
			statement.setTimestamp(idx++, aBeginDate);
			statement.setTimestamp(idx++, aEndDate);
			rs = statement.executeQuery();
			// An aggregate query always returns one row; when nothing matches, the sums are SQL
			// NULL and getLong turns them into 0, so both keys are still present.
			if (rs.next()) {
				
				schUnitsMap.put("DAY_TYPE_1_UNITS", rs.getLong("DAY_TYPE_1_UNITS"));
				schUnitsMap.put("DAY_TYPE_2_UNITS", rs.getLong("DAY_TYPE_2_UNITS"));
			}

		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {

			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e);
			}
		}
		return schUnitsMap;
	}
	
	/**
	 * Same sums as the status overload but filtered on ACTIVE_SW.
	 */
	public Map<String,Long> getDayTypeUnits(long aEncmbrId, char aActiveSw, Timestamp aBeginDate, Timestamp aEndDate) throws Exception{
		
		Map<String,Long> schUnitsMap = new HashMap<String,Long>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String sqlString = "SELECT SUM(DAY_TYPE_1_UNITS) AS DAY_TYPE_1_UNITS,SUM(DAY_TYPE_2_UNITS) AS DAY_TYPE_2_UNITS FROM EC_ENCMBR WHERE ENCMBR_ID = ? AND ACTIVE_SW = ? AND SRVC_DT >= ? AND SRVC_DT <= ?";
		
		try {

			conn = connection; // From Super
			int idx = 1;
			statement = conn.prepareStatement(sqlString);
			statement.setLong(idx++, aEncmbrId);
			// A '\0' switch binds NULL, and a comparison with NULL matches no row, so both sums
			// then come back as 0.
			statement.setString(idx++, aActiveSw == '\0' ? null : aActiveSw + "");
			statement.setTimestamp(idx++, aBeginDate);
			statement.setTimestamp(idx++, aEndDate);
			rs = statement.executeQuery();
			if (rs.next()) {
				
				schUnitsMap.put("DAY_TYPE_1_UNITS", rs.getLong("DAY_TYPE_1_UNITS"));
				schUnitsMap.put("DAY_TYPE_2_UNITS", rs.getLong("DAY_TYPE_2_UNITS"));
			}

		}

		catch (SQLException e) {
			throw new EncumbranceException(e.getMessage());
		} finally {

			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e);
			}
		}
		return schUnitsMap;
	}

	/**
	 * Lists each ENCMBR_ID once that has a row with SRVC_DT in the inclusive range; an empty list
	 * when none match.
	 */
	public List<Long> getEncmbrIds(Timestamp aBeginDate, Timestamp aEndDate) throws Exception{

		List<Long> encmbrIdList = new ArrayList<Long>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String sqlString = "SELECT DISTINCT ENCMBR_ID FROM EC_ENCMBR WHERE SRVC_DT >= ? AND SRVC_DT <= ?";

		try {
			conn = connection; // From Super
			int idx = 1;
			statement = conn.prepareStatement(sqlString);
			statement.setTimestamp(idx++, aBeginDate);
			statement.setTimestamp(idx++, aEndDate);
			rs = statement.executeQuery();
			while (rs.next()) {
				encmbrIdList.add(rs.getLong("ENCMBR_ID"));
			}

		}catch (SQLException e) {
			// Unlike the other methods, this wraps the whole SQLException, not only its message.
			throw new EncumbranceException(e);
		} finally {

			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				if (conn != null && getClose())
					conn.close();
			} catch (SQLException e) {
				throw new EncumbranceException(e.getClass().getName() + " "
						+ e);
			}
		}
		return encmbrIdList;
	}
}
