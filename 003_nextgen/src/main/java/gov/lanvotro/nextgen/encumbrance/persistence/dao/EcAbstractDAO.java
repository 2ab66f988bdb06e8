package gov.lanvotro.nextgen.encumbrance.persistence.dao;

import com.priritra.common.persistence.AbstractDAO;

import gov.lanvotro.nextgen.encumbrance.persistence.connection.DBConnectionManager;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides base methods for EC DAOs. Specific DAO classes should extend this
 * class.
 * 
 * 
 */

@SuppressWarnings("unchecked")

public abstract class EcAbstractDAO extends AbstractDAO implements Serializable {

	/**
	 * Global static name of the history sequence. Set to "HISTORY_SEQ".
	 */
	public static final String HISTORY_SEQUENCE 		= "HISTORY_SEQ";

	/**
	 * Global static name of the row id column. Set to "rowid"
	 */
	public static final String ROWID 					= "rowid";

	/**
	 * Global static name of the column map used for dynamic statements.
	 */
	public static final String COLUMN_MAP 				= "COLUMN_MAP";

	/**
	 * int representation of the public access flag.
	 */
	public static final int ACC_PUBLIC 					= 1;

	/**
	 * int representation of the final access flag.
	 */
	public static final int ACC_FINAL 					= 0x0010;

	/**
	 * int representation of the static access flag.
	 */
	public static final int ACC_STATIC 					= 0x0008;

	/**
	 * int representation of the super access flag.
	 */
	public static final int ACC_SUPER 					= 0x0020;

	/**
	 * int representation of the interface access flag.
	 */
	public static final int ACC_INTERFACE 				= 0x0200;

	/**
	 * int representation of the abstract access flag.
	 */
	public static final int ACC_ABSTRACT 				= 0x0400;

	/**
	 * Global string representing an SQL AND operator.
	 */
	public static final String AND_WITH_SPACES			= " AND ";

	/**
	 * Global string representing an SQL FROM operator.
	 */
	public static final String FROM_WITH_SPACES 		= " FROM ";

	/**
	 * Global string representing an SQL SELECT clause.
	 */
	public static final String SELECT_WITH_SPACE 		= "SELECT ";

	/**
	 * Global string selecting the effective begin and end date range from a table.
	 */
	public static final String SELECT_DATE_RANGE 		= "select min(eff_begin_dt), decode(max(nvl(eff_end_dt, to_date('2999/12/31', 'YYYY/MM/DD'))), to_date('2999/12/31', 'YYYY/MM/DD'), to_date('2999/12/31', 'YYYY/MM/DD'), max(eff_end_dt)) as eff_end_dt from ";

	/**
	 * Global string representing an SQL SELECT clause starting with the rowid column
	 */
	public static final String SELECT_ROWID 			= "SELECT rowid,";

	/**
	 * Global string representing all columns.
	 */
	public static final String ALL_COLUMNS 				= ".*";

	/**
	 * Global string representing an existence check SELECT FROM clause
	 */
	public static final String SELECT_FROM 				= "SELECT 'X' FROM ";

	/**
	 * Global string representing an SQL WHERE statement
	 */
	public static final String WHERE_WITH_SPACES 		= " WHERE ";

	/**
	 * Global string get row from ResultSet
	 */
	public static final String GET_ROW_FROM_RESULTSET 	= "getRowFromResultSet";

	/**
	 * Global string get row from custom ResultSet
	 */
	public static final String GET_CUSTOM_ROW_FROM_RESULTSET = "getCustomRowFromResultSet";

	/**
	 * Global string representing a default character value.
	 */
	public static final char DEFAULT_CHAR_VALUE 		= ' ';

	/**
	 * Whether to close the conneciton.
	 */
	private boolean close = true;

	/**
	 * Stored connection for a session.
	 */
	protected Connection connection = null;

	/**
	 * Holds the history sequence name and rowid, each mapped to itself, so the map is used as a
	 * set of names.
	 */
	private static final Map excludes;

	/** Whether debug data logging allowed */
	protected static boolean dataDebugAllowed = false;

	/** Statement cache */
	private Map statementCache = new HashMap();

	/** Helper method for reading SQL results */
	private Method toolRowfromResultSet = null;

	/**
	 * DAO cache.
	 */
	Map daos = new HashMap();

	static {
		excludes = new HashMap();
		excludes.put(HISTORY_SEQUENCE, HISTORY_SEQUENCE);
		excludes.put(ROWID, ROWID);
	}

	/**
	 * Helper method to get a character value from a string in a record set.
	 * 
	 * @param rs a result set containing the string.
	 * @param col the name of the string to retrieve from the result set.
	 * 
	 * @return the first character retrieved from the result set, or '\0' if the value is null or empty.
	 * @exception SQLException if the column can't be read from the result set.
	 */
	public char getCharacterFromResultSet(ResultSet rs, String col) throws SQLException {
		// '\0' stands for both SQL NULL and an empty string, so callers cannot tell the two apart.
		String result = rs.getString(col);
		if (result != null && result.length() > 0) {
			return result.charAt(0);
		} else {
			return '\0';
		}
	}

	/**
	 * Creates a new instance.
	 */
	public EcAbstractDAO() {
		super();

	}

	/**
	 * Constructs a new instance with provided <code>Connection</code>.
	 * 
	 * @param conn
	 *            <code>Connection</code> shared by this class. Note close
	 *            is set to false to disable closing of the connection, because
	 *            it owned by the calling class.
	 */
	public EcAbstractDAO(Connection conn) {
		this();
		// The supplied connection belongs to the caller, so this DAO must not close it.
		close = false;
		connection = conn;
	}

	/**
	 * Retrieves a new <code>Connection</code> instance if the current
	 * <code>Connection</code> is <code>null</code>.
	 * 
	 * @return the current connection, or a new one if none is stored.
	 * 
	 * @exception SQLException
	 *                if a connection can't be obtained.
	 */
	public Connection getConnection() throws SQLException {
	  try{
		// A fresh connection is returned but not stored, so each call made while no connection is
		// stored opens another one. close becomes true because the caller now owns what it
		// receives.
		if (connection == null) {
			close = true;
			return DBConnectionManager.getConnection();
		}
		return connection;
	  }catch(SQLException s){
		  throw s;
	  }
	}

	/**
	 * Sets the connection.
	 * 
	 * @param connection the connection to store.
	 */
	public void setConnection(Connection connection) {
		// close is left unchanged, so a connection set here is governed by whatever close flag was
		// last set.
		this.connection = connection;
	}

	/**
	 * Whether the connection should be closed.
	 * 
	 * @return boolean to care about the connection
	 */
	public boolean isClose() {
		return getClose();
	}

	/**
	 * Whether the connection should be closed.
	 * 
	 * @return boolean to care about the connection
	 */
	public boolean getClose() {
		return close;
	}

	/**
	 * This method sets whether the connection should be closed.
	 * 
	 * @param close a boolean to open / close the connection.
	 */
	public void setClose(boolean close) {
		this.close = close;
	}

}
