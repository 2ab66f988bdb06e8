/*
 * Reads and writes rows of the EC_ENCMBR table and its audit table EC_ENCMBR_A through JDBC,
 * building on a generated parent class that supplies the data source and the getCargoArray result
 * mapping. Single-row insert, update, archive-date update and delete each take a fresh connection
 * from getDataSource, bind fields of an EcEncmbrVO by position, close the statement and connection
 * in finally, and turn SQLException into EncumbranceException. Before insert and update,
 * setTransID fills a default archive date and draws a unique transaction id from the EC_ENCMBR_0SQ
 * sequence on the same connection. Batch insert and update pack value objects into 17-field rows
 * of an Oracle array type and pass them to stored procedures in PKG_EC_ENCMBR. selectForUpdate
 * locks one row by rowid and transaction id, retrying while another session holds it. Queries
 * return EcEncmbrCargo arrays that getCargoArray builds from SQL text plus optional positional
 * parameters.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.ibm.ws.rsadapter.jdbc.WSJdbcConnection;
import com.ibm.ws.rsadapter.jdbc.WSJdbcUtil;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.common.dao.generated.EcEncmbrGenDAO;
import gov.lanvotro.nextgen.common.exception.EncumbranceException;
import gov.lanvotro.nextgen.common.util.EncumbranceConstants;
import gov.lanvotro.nextgen.encumbrance.vo.EcEncmbrVO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

public class EcEncmbrDAO extends EcEncmbrGenDAO
{
    /**
     * Type identifier returned by both getTYPE and getTypeName.
     */
    private static final String TYPE           = "gov.lanvotro.nextgen.common.dao.custom.EcEncmbr";
    /**
     * Name of the Oracle sequence for unique transaction ids; setTransID appends ".NEXTVAL" to it
     * and reads the value from DUAL.
     */
    private static final String TRANSID        = "EC_ENCMBR_0SQ";
    /**
     * Combines live and audit rows in one result. The live branch supplies null for both audit
     * columns, while the audit branch supplies its stored values. The outer select replaces the
     * inner second rowid column with an empty string literal, so the outer list has the same width
     * as the inner one.
     */
    private static final String SELECT_ALL_RECORDS_SQL = "SELECT Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,'' ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,audit_user_id,null audit_dt FROM ( SELECT rowid Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,null audit_user_id,null audit_dt FROM EC_ENCMBR UNION  SELECT rowid Row_id,TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID ,audit_user_id,audit_dt FROM EC_ENCMBR_A)";
    /**
     * The column order matches COLUMN_MAP entry for entry. select inserts a space before the
     * caller's clause, but findbywhereclause appends its clause directly, so that clause must
     * begin with its own space.
     */
    protected static final String SELECT_SQL   = "SELECT TOTAL_ENCMBR_AMT ,FUNDS_REC_DIFF_AMT ,CREATE_USER_ID ,ACTIVE_SW ,HISTORY_SEQ ,CREATE_DT ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,DAY_TYPE_2_UNITS ,STATUS_CD ,DAY_TYPE_1_UNITS ,rowid ,DAY_TYPE_1_RATE ,SRVC_DT ,DAY_TYPE_2_RATE ,ENCMBR_ID  FROM EC_ENCMBR";
    /**
     * Reads the audit table, including the AUDIT_USER_ID and AUDIT_DT columns that the live table
     * lacks.
     */
    protected static final String SELECT_SQL_A = "SELECT UNIQUE_TRANS_ID ,DAY_TYPE_2_UNITS ,SRVC_DT ,TOTAL_ENCMBR_AMT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,STATUS_CD ,FUNDS_REC_DIFF_AMT ,DAY_TYPE_2_RATE ,DAY_TYPE_1_RATE ,CREATE_DT ,HISTORY_SEQ ,AUDIT_DT ,rowid ,ENCMBR_ID ,ACTIVE_SW ,DAY_TYPE_1_UNITS  FROM EC_ENCMBR_A";
    /**
     * HISTORY_SEQ comes from the EC_ENCMBR_2SQ sequence and CREATE_DT from SYSDATE inside the
     * database, so only 13 values are bound. insert must bind them in exactly the order of this
     * column list.
     */
    private static final String INSERT_SQL     = " INSERT INTO EC_ENCMBR (TOTAL_ENCMBR_AMT,FUNDS_REC_DIFF_AMT,CREATE_USER_ID,ACTIVE_SW,HISTORY_SEQ,CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,DAY_TYPE_2_UNITS,STATUS_CD,DAY_TYPE_1_UNITS,DAY_TYPE_1_RATE,SRVC_DT,DAY_TYPE_2_RATE,ENCMBR_ID) VALUES(?,?,?,?,EC_ENCMBR_2SQ.NEXTVAL,SYSDATE,?,?,?,?,?,?,?,?,?)";
    /**
     * Lists 17 columns but has only 16 placeholders, because AUDIT_DT is SYSDATE. Unlike
     * INSERT_SQL, HISTORY_SEQ and CREATE_DT are bound from the value object, so the audit row
     * keeps the values the caller copied in.
     */
    private static final String INSERT_SQL_A   = " INSERT INTO EC_ENCMBR_A (UNIQUE_TRANS_ID,DAY_TYPE_2_UNITS,SRVC_DT,TOTAL_ENCMBR_AMT,AUDIT_USER_ID,CREATE_USER_ID,ARCHIVE_DT,STATUS_CD,FUNDS_REC_DIFF_AMT,DAY_TYPE_2_RATE,DAY_TYPE_1_RATE,CREATE_DT,HISTORY_SEQ,AUDIT_DT,ENCMBR_ID,ACTIVE_SW,DAY_TYPE_1_UNITS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE,?,?,?)";
    /**
     * Each update draws a new HISTORY_SEQ and resets CREATE_DT to SYSDATE. SRVC_DT and ENCMBR_ID
     * appear only in the WHERE clause, so this statement cannot change a row's key.
     */
    private static final String UPDATE_SQL     = " UPDATE EC_ENCMBR SET TOTAL_ENCMBR_AMT= ? ,FUNDS_REC_DIFF_AMT= ? ,CREATE_USER_ID= ? ,ACTIVE_SW= ? ,HISTORY_SEQ= EC_ENCMBR_2SQ.NEXTVAL ,CREATE_DT= SYSDATE ,UNIQUE_TRANS_ID= ? ,ARCHIVE_DT= ? ,DAY_TYPE_2_UNITS= ? ,STATUS_CD= ? ,DAY_TYPE_1_UNITS= ? ,DAY_TYPE_1_RATE= ? ,DAY_TYPE_2_RATE= ?  WHERE SRVC_DT = ?  and ENCMBR_ID = ? ";
    /**
     * Removes every row matching the service date and encumbrance id pair, the same key that
     * UPDATE_SQL uses.
     */
    private static final String DELETE_SQL     = " DELETE FROM EC_ENCMBR WHERE SRVC_DT = ? and ENCMBR_ID = ?";

    @Override
    public String getTYPE()
    {
        return TYPE;
    }

    public static String getTypeName()
    {
        return TYPE;
    }

    /**
     * Each entry holds a column name, a bean property and a Java type name, in the same order as
     * the SELECT_SQL column list (16 entries, 16 columns).
     */
    public static final String[][] COLUMN_MAP =
    { { "TOTAL_ENCMBR_AMT", "totalEncmbrAmt", "double" },
      { "FUNDS_REC_DIFF_AMT", "fundsRecDiffAmt", "double" },
      { "CREATE_USER_ID", "createUserId", "java.lang.String" },
      { "ACTIVE_SW", "activeSw", "char" },
      { "HISTORY_SEQ", "historySeq", "long" },
      { "CREATE_DT", "createDt", "java.sql.Timestamp" },
      { "UNIQUE_TRANS_ID", "uniqueTransId", "long" },
      { "ARCHIVE_DT", "archiveDt", "java.sql.Timestamp" },
      { "DAY_TYPE_2_UNITS", "dayType2Units", "double" },
      { "STATUS_CD", "statusCd", "java.lang.String" },
      { "DAY_TYPE_1_UNITS", "dayType1Units", "double" },
      { "rowid", "rowid", "java.lang.String" },
      { "DAY_TYPE_1_RATE", "dayType1Rate", "double" },
      { "SRVC_DT", "srvcDt", "java.sql.Timestamp" },
      { "DAY_TYPE_2_RATE", "dayType2Rate", "double" },
      { "ENCMBR_ID", "encmbrId", "long" } };

    public static String[][] getMAP()
    {
        return COLUMN_MAP;
    }

    public String[][] getMap()
    {
        return getMAP();
    }

    /**
     * Key columns reported by getKeys: the service date, the Oracle rowid and the encumbrance id.
     */
    public final static String[] KEY_MAP =
    { "SRVC_DT", "rowid",
      "ENCMBR_ID" };

    public static String[] getKEYS()
    {
        return KEY_MAP;
    }

    @Override
    public String[] getKeys()
    {
        return getKEYS();
    }

    /**
     * One-element table list; getTable reads element 0.
     */
    public final static String[] TABLE_MAP =
    { "EC_ENCMBR" };

    public static String[] getTABLEMAP()
    {
        return TABLE_MAP;
    }

    public String[] getTableMap()
    {
        return getTABLEMAP();
    }

    public static String getTable()
    {
        return getTABLEMAP()[0];
    }

    @Override
    public String getTableName()
    {
        return getTable();
    }

    /**
     * Appends the caller's clause after SELECT_SQL and a space, so an empty clause selects every
     * row. Mapping errors from getCargoArray propagate unchanged.
     */
    public EcEncmbrCargo[] select( String clause )
        throws EncumbranceException, com.priritra.common.objects.framework.CheckedApplicationException
    {
        StringBuilder sqlString = new StringBuilder();
        sqlString.append( SELECT_SQL + " " + clause );
        EcEncmbrCargo[] ecEncmbrCargoArray = getCargoArray( sqlString.toString(),
                                                                             EcEncmbrCargo.class );
        return ecEncmbrCargoArray;
    }

    /**
     * Returns true on success; every failure surfaces as an EncumbranceException. If no connection
     * is obtained, rowCount stays 0 and the "No Records updated" exception is thrown. The caller's
     * object is modified in place by setTransID, so it carries the new transaction id and archive
     * date afterwards.
     */
    public boolean insert( EcEncmbrVO cb )
        throws EncumbranceException
    {
        EcEncmbrVO cargo = cb;
        int idx = 1;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        try
        {
            conn = getDataSource().getConnection();
            // Must run before binding, because it may replace a null archive date and a zero
            // transaction id, and both values are bound below.
            setTransID( conn, cb, TRANSID );
            idx = 1;
            sqlString = INSERT_SQL;
            if ( conn != null )
            {
                statement = conn.prepareStatement( sqlString );
                statement.setDouble( idx++, cargo.getTotalEncmbrAmt() );
                statement.setDouble( idx++, cargo.getFundsRecDiffAmt() );
                statement.setString( idx++, cargo.getCreateUserId() );
                // A NUL char means the switch is unset and is bound as SQL NULL; otherwise the
                // char becomes a one-character string, for example 'Y' becomes "Y".
                statement.setString( idx++, ( cargo.getActiveSw() == '\0' ) ? null : cargo.getActiveSw() + "" );
                statement.setLong( idx++, cargo.getUniqueTransId() );
                statement.setTimestamp( idx++, cargo.getArchiveDt() );
                statement.setDouble( idx++, cargo.getDayType2Units() );
                statement.setString( idx++, cargo.getStatusCd() );
                statement.setDouble( idx++, cargo.getDayType1Units() );
                statement.setDouble( idx++, cargo.getDayType1Rate() );
                statement.setTimestamp( idx++, cargo.getSrvcDt() );
                statement.setDouble( idx++, cargo.getDayType2Rate() );
                statement.setLong( idx++, cargo.getEncmbrId() );

                rowCount = statement.executeUpdate();
            }
            // Throw an exception if no row was inserted.
            if ( rowCount == 0 )
            {
                throw new EncumbranceException( "No Records updated" );
            }
        }
        catch ( SQLException sqle )
        {
            throw new EncumbranceException( sqle.getMessage() );
        }
        finally
        {
            // Closes the statement before the connection. An EncumbranceException thrown here
            // takes the place of any exception already leaving the try block.
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }
	
    /**
     * Copies the value object into the audit table as it stands. There is no setTransID call, so
     * the transaction id, history sequence and create date are written exactly as held, including
     * 0 or null. Only AUDIT_DT is set by the database.
     */
    public boolean insertAudit( EcEncmbrVO cb )
        throws EncumbranceException
    {
        EcEncmbrVO cargo = cb;
        int idx = 1;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        try
        {
            idx = 1;
            conn = getDataSource().getConnection();
            sqlString = INSERT_SQL_A;
            if ( conn != null )
            {
                statement = conn.prepareStatement( sqlString );

                // The binding order follows the INSERT_SQL_A column list, which differs from the
                // INSERT_SQL order.
                statement.setLong( idx++, cargo.getUniqueTransId() );
                statement.setDouble( idx++, cargo.getDayType2Units() );
                statement.setTimestamp( idx++, cargo.getSrvcDt() );
                statement.setDouble( idx++, cargo.getTotalEncmbrAmt() );
                statement.setString( idx++, cargo.getAuditUserId() );
                statement.setString( idx++, cargo.getCreateUserId() );
                statement.setTimestamp( idx++, cargo.getArchiveDt() );
                statement.setString( idx++, cargo.getStatusCd() );
                statement.setDouble( idx++, cargo.getFundsRecDiffAmt() );
                statement.setDouble( idx++, cargo.getDayType2Rate() );
                statement.setDouble( idx++, cargo.getDayType1Rate() );
                statement.setTimestamp( idx++, cargo.getCreateDt() );
                statement.setLong( idx++, cargo.getHistorySeq() );
                statement.setLong( idx++, cargo.getEncmbrId() );
                statement.setString( idx++, ( cargo.getActiveSw() == '\0' ) ? null : cargo.getActiveSw() + "" );
                statement.setDouble( idx++, cargo.getDayType1Units() );

                rowCount = statement.executeUpdate();
            }
            // Throw an exception if no row was inserted.
            if ( rowCount == 0 )
            {
                throw new EncumbranceException( "No Records updated" );
            }
        }
        catch ( SQLException sqle )
        {
            throw new EncumbranceException( sqle.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }
	
    /**
     * Every successful update stamps the row with a fresh UNIQUE_TRANS_ID, a new history sequence
     * and the current date. The row is matched by service date and encumbrance id. Zero matching
     * rows raise "No Records updated".
     */
    public boolean update( EcEncmbrVO cb )
        throws EncumbranceException
    {
        EcEncmbrVO cargo = cb;
        int idx = 1;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        try
        {
            conn = getDataSource().getConnection();
            // Zeroing the id makes setTransID always fetch the next sequence value, even when the
            // object already held one. The new value is left on the caller's object.
            cargo.setUniqueTransId( 0 );
            setTransID( conn, cargo, TRANSID );
            sqlString = UPDATE_SQL;
            if ( conn != null )
            {
                statement = conn.prepareStatement( sqlString );
                idx = 1;
                statement.setDouble( idx++, cargo.getTotalEncmbrAmt() );
                statement.setDouble( idx++, cargo.getFundsRecDiffAmt() );
                statement.setString( idx++, cargo.getCreateUserId() );
                statement.setString( idx++, ( cargo.getActiveSw() == '\0' ) ? null : cargo.getActiveSw() + "" );
                statement.setLong( idx++, cargo.getUniqueTransId() );
                statement.setTimestamp( idx++, cargo.getArchiveDt() );
                statement.setDouble( idx++, cargo.getDayType2Units() );
                statement.setString( idx++, cargo.getStatusCd() );
                statement.setDouble( idx++, cargo.getDayType1Units() );
                statement.setDouble( idx++, cargo.getDayType1Rate() );
                statement.setDouble( idx++, cargo.getDayType2Rate() );
                // The last two bindings fill the WHERE clause and must stay in SRVC_DT, ENCMBR_ID
                // order.
                statement.setTimestamp( idx++, cargo.getSrvcDt() );
                statement.setLong( idx++, cargo.getEncmbrId() );
                rowCount = statement.executeUpdate();
            }
            // Throw an exception if no row was updated.
            if ( rowCount == 0 )
            {
                throw new EncumbranceException( "No Records updated" );
            }
        }
        catch ( SQLException sqle )
        {
            throw new EncumbranceException( sqle.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }

    /**
     * Sets the same ARCHIVE_DT on the live row and on every audit row with that service date and
     * encumbrance id, using one connection. Row counts are not checked, so the method returns true
     * even when neither table has a match.
     */
    public boolean updateArchive( EcEncmbrVO cb )
        throws EncumbranceException
    {
        EcEncmbrVO cargo = cb;
        int idx = 1;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        try
        {
            conn = getDataSource().getConnection();
            sqlString = "UPDATE EC_ENCMBR SET ARCHIVE_DT = ?  WHERE (( SRVC_DT = ? AND  ENCMBR_ID = ?))";
            if ( conn != null )
            {
                statement = conn.prepareStatement( sqlString );
                idx = 1;
                statement.setTimestamp( idx++, cargo.getArchiveDt() );
                statement.setTimestamp( idx++, cargo.getSrvcDt() );
                statement.setLong( idx++, cargo.getEncmbrId() );
                rowCount = statement.executeUpdate();

                // The first statement is closed before the variable is reassigned, so the finally
                // block only has to close the second one.
                statement.close();
                idx = 1;
                sqlString = "UPDATE EC_ENCMBR_A SET ARCHIVE_DT = ?  WHERE (( SRVC_DT = ? AND  ENCMBR_ID = ?))";
                statement = conn.prepareStatement( sqlString );
                statement.setTimestamp( idx++, cargo.getArchiveDt() );
                statement.setTimestamp( idx++, cargo.getSrvcDt() );
                statement.setLong( idx++, cargo.getEncmbrId() );
                rowCount = statement.executeUpdate();
            }
        }
        catch ( SQLException sqle )
        {
            throw new EncumbranceException( sqle.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }

    /**
     * Returns false when no row matched, true when at least one was deleted. The early return
     * still runs the finally block, so resources are closed on both paths.
     */
    public boolean delete( EcEncmbrVO vo )
        throws EncumbranceException
    {
        int idx = 1;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        try
        {
            conn = getDataSource().getConnection();
            sqlString = DELETE_SQL;
            if ( conn != null )
            {
                statement = conn.prepareStatement( sqlString );
                statement.setTimestamp( idx++, vo.getSrvcDt() );
                statement.setLong( idx++, vo.getEncmbrId() );
                rowCount = statement.executeUpdate();
            }
            if ( rowCount == 0 )
                return false;
        }
        catch ( SQLException sqle )
        {
            throw new EncumbranceException( sqle.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }

    /**
     * Prepares a value object for writing, in place. A null archive date becomes
     * EncumbranceConstants.Y3K_AS_TIMESTAMP. A zero transaction id is replaced by the next value
     * of the named sequence, read on the given connection, while a nonzero id is kept.
     * SQLException from closing a statement or result set propagates to the caller.
     */
    public static void setTransID( Connection conn, EcEncmbrVO cb, String sequence )
        throws SQLException, EncumbranceException
    {
        if ( cb.getArchiveDt() == null )
            cb.setArchiveDt( EncumbranceConstants.Y3K_AS_TIMESTAMP );
        if ( cb.getUniqueTransId() == 0 )
        {
            boolean ok = false;
            int i = 0;
            PreparedStatement statement = null;
            ResultSet rs = null;
            // Makes up to 10 attempts; any exception in an attempt is swallowed and the loop moves
            // on. For example, if the first query returns a row, ok becomes true, i ends at 1, and
            // the loop stops.
            while ( i < 10 && !ok )
            {
                try
                {
                    statement = conn.prepareStatement( "SELECT " + sequence + ".NEXTVAL FROM DUAL" );
                    rs = statement.executeQuery();
                    if ( rs.next() )
                    {
                        cb.setUniqueTransId( rs.getLong( 1 ) );
                        ok = true;
                    }
                }
                catch ( Exception e )
                {
                    // Failure is retried; exhausting all attempts is reported below.
                }
                finally
                {
                    if ( rs != null )
                        rs.close();
                    if ( statement != null )
                        statement.close();
                }
                i++;
            }
            // Reached only after all 10 attempts either threw or returned no row.
            if ( !ok )
            {
                throw new EncumbranceException( "ERROR_UNABLE_TO_GET_TRANSID" );
            }
        }
    }
	
    /**
     * Inserts the whole list through one stored procedure call. Each value object becomes an
     * Object[17] row whose field order must match the attributes of the EC_ENCMBR_REC_TYPE_ARRAY
     * element type. An empty list still sends a zero-length array. Any failure is rethrown as an
     * EncumbranceException carrying only the original message.
     */
    public boolean callInsertProc( ArrayList<EcEncmbrVO> encmbrVoList )
        throws Exception
    {
        Connection conn = null;
        Connection nativeConn = null;
        CallableStatement statement = null;
        String sqlString = null;
        try
        {
            conn = getDataSource().getConnection();
            // The WebSphere pooled connection is unwrapped to the underlying Oracle connection,
            // which ArrayDescriptor and ARRAY are given. Other connections are used directly.
            if ( conn instanceof WSJdbcConnection )
                nativeConn = (Connection)WSJdbcUtil.getNativeConnection( (WSJdbcConnection)conn );
            else
                nativeConn = conn;

            ARRAY array = null;
            ArrayDescriptor arrayDesc = null;
            Object[][] recObj = null;
            int size = encmbrVoList.size();
            arrayDesc = ArrayDescriptor.createDescriptor( "EC_ENCMBR_REC_TYPE_ARRAY", nativeConn );
            // Seventeen slots, one for each assignment below; the position, not a name, decides
            // which record attribute receives each value.
            recObj = new Object[size][17];

            for ( int i = 0; i < size; i++)
            {
                EcEncmbrVO vo = encmbrVoList.get( i );
                int j = 0;
                // Primitive getters are autoboxed. The active switch goes in as a boxed char,
                // without the NUL-to-null mapping that insert applies.
                recObj[i][j++] = vo.getSrvcDt();
                recObj[i][j++] = vo.getEncmbrId();
                recObj[i][j++] = vo.getFundsRecDiffAmt();
                recObj[i][j++] = vo.getActiveSw();
                recObj[i][j++] = vo.getStatusCd();
                recObj[i][j++] = vo.getTotalEncmbrAmt();
                recObj[i][j++] = vo.getDayType1Rate();
                recObj[i][j++] = vo.getDayType1Units();
                recObj[i][j++] = vo.getDayType2Rate();
                recObj[i][j++] = vo.getDayType2Units();
                recObj[i][j++] = vo.getCreateUserId();
                recObj[i][j++] = vo.getCreateDt();
                recObj[i][j++] = vo.getUniqueTransId();
                recObj[i][j++] = vo.getArchiveDt();
                recObj[i][j++] = vo.getAuditUserId();
                recObj[i][j++] = vo.getAuditDt();
                recObj[i][j++] = vo.getHistorySeq();
            }

            // The array is bound to the native connection, while the call itself is prepared on
            // the pooled connection below.
            array = new ARRAY( arrayDesc, nativeConn, recObj );
            if ( conn != null )
            {
                sqlString = "{call PKG_EC_ENCMBR.insert_encmbr_recs(?)}";
                statement = conn.prepareCall( sqlString );
                statement.setArray( 1, array );
                statement.execute();
            }
        }
        catch ( Exception e )
        {
            throw new EncumbranceException( e.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }

    /**
     * Does nothing when transid is 0. Otherwise it tries to lock the row that still has both this
     * rowid and this transaction id, using FOR UPDATE NOWAIT, so the lock lasts for the caller's
     * transaction on conn. A missing or changed row gives ERROR_SOFTLOCK_VIOLATION, and a row
     * still locked after 10 tries gives ERROR_SOFTLOCK_NOWAIT_FAILURE. tableName is placed into
     * the SQL text as given.
     */
    public static void selectForUpdate( Connection conn, long transid, String rowid, String tableName )
        throws SQLException, EncumbranceException
    {
        if ( transid != 0 )
        {
            int i = 0;
            ResultSet rs = null;
            PreparedStatement statement = null;
            boolean ok = false;
            while ( i < 10 && !ok )
            {
                try
                {
                    statement = conn.prepareStatement( "SELECT ROWID FROM " + tableName + " WHERE UNIQUE_TRANS_ID = ? and ROWID  = ? for update nowait" );
                    statement.setLong( 1, transid );
                    statement.setString( 2, rowid );
                    rs = statement.executeQuery();
                    if ( rs.next() )
                    {
                        ok = true;
                    }
                }
                catch ( SQLException sqe )
                {
                    // ORA-00054 (row locked by another session) is retried
                    if ( sqe.getErrorCode() != 54 )
                    {
                        throw new EncumbranceException( "Error in selectForUpdate SQL Exception :" + sqe.getMessage() );
                    }
                    // i counts only lock-busy failures, and continue skips the break so the query
                    // is tried again.
                    i++;
                    continue;
                }
                catch ( Exception ex )
                {
                    throw new EncumbranceException( "Error in selectForUpdate SQL Exception :" + ex.getMessage() );
                }
                finally
                {
                    if ( rs != null )
                        rs.close();
                    if ( statement != null )
                        statement.close();
                }
                // Leaves the loop after the first attempt that did not throw, whether or not a row
                // came back.
                break;
            }
            // For example, ten lock-busy errors leave i at 10 and ok false, so this message is
            // used. A query that succeeds with no row leaves i at 0 and falls through to the
            // violation message.
            if ( !ok && i == 10 )
            {
                throw new EncumbranceException( "ERROR_SOFTLOCK_NOWAIT_FAILURE" );
            }
            if ( !ok )
            {
                throw new EncumbranceException( "ERROR_SOFTLOCK_VIOLATION" );
            }
        }
    }

    /**
     * Builds two arrays of the same Oracle record type, one from the new cargo list and one from
     * the old, and passes both to update_encmbr_recs in a single call. The lists are converted
     * independently and may differ in length. Any failure is rethrown as an EncumbranceException
     * carrying only the message.
     */
    public boolean callUpdateProc( int max, List<EcEncmbrCargo> newEncmbrVoList, List<EcEncmbrCargo> oldEncmbrVoList )
        throws Exception
    {
        Connection conn = null;
        Connection nativeConn = null;
        CallableStatement statement = null;
        String sqlString = null;
        try
        {
            conn = getDataSource().getConnection();
            if ( conn instanceof WSJdbcConnection )
                nativeConn = (Connection)WSJdbcUtil.getNativeConnection( (WSJdbcConnection)conn );
            else
                nativeConn = conn;

            ARRAY newArray = null;
            ArrayDescriptor newArrayDesc = null;

            ARRAY oldArray = null;
            ArrayDescriptor oldArrayDesc = null;

            Object[][] newRecObj = null;
            Object[][] oldRecObj = null;

            int newListsize = newEncmbrVoList.size();
            newArrayDesc = ArrayDescriptor.createDescriptor( "EC_ENCMBR_REC_TYPE_ARRAY", nativeConn );
            newRecObj = new Object[newListsize][17];

            for ( int i = 0; i < newListsize; i++)
            {
                EcEncmbrCargo vo = newEncmbrVoList.get( i );
                int j = 0;
                // Field order must match callInsertProc and the EC_ENCMBR_REC_TYPE_ARRAY element
                // type.
                newRecObj[i][j++] = vo.getSrvcDt();
                newRecObj[i][j++] = vo.getEncmbrId();
                newRecObj[i][j++] = vo.getFundsRecDiffAmt();
                newRecObj[i][j++] = vo.getActiveSw();
                newRecObj[i][j++] = vo.getStatusCd();
                newRecObj[i][j++] = vo.getTotalEncmbrAmt();
                newRecObj[i][j++] = vo.getDayType1Rate();
                newRecObj[i][j++] = vo.getDayType1Units();
                newRecObj[i][j++] = vo.getDayType2Rate();
                newRecObj[i][j++] = vo.getDayType2Units();
                newRecObj[i][j++] = vo.getCreateUserId();
                newRecObj[i][j++] = vo.getCreateDt();
                newRecObj[i][j++] = vo.getUniqueTransId();
                newRecObj[i][j++] = vo.getArchiveDt();
                newRecObj[i][j++] = vo.getAuditUserId();
                newRecObj[i][j++] = vo.getAuditDt();
                newRecObj[i][j++] = vo.getHistorySeq();
            }

            newArray = new ARRAY( newArrayDesc, nativeConn, newRecObj );

            int oldListsize = oldEncmbrVoList.size();
            oldArrayDesc = ArrayDescriptor.createDescriptor( "EC_ENCMBR_REC_TYPE_ARRAY", nativeConn );
            oldRecObj = new Object[oldListsize][17];

            for ( int i = 0; i < oldListsize; i++)
            {
                EcEncmbrCargo vo = oldEncmbrVoList.get( i );
                int j = 0;
                oldRecObj[i][j++] = vo.getSrvcDt();
                oldRecObj[i][j++] = vo.getEncmbrId();
                oldRecObj[i][j++] = vo.getFundsRecDiffAmt();
                oldRecObj[i][j++] = vo.getActiveSw();
                oldRecObj[i][j++] = vo.getStatusCd();
                oldRecObj[i][j++] = vo.getTotalEncmbrAmt();
                oldRecObj[i][j++] = vo.getDayType1Rate();
                oldRecObj[i][j++] = vo.getDayType1Units();
                oldRecObj[i][j++] = vo.getDayType2Rate();
                oldRecObj[i][j++] = vo.getDayType2Units();
                oldRecObj[i][j++] = vo.getCreateUserId();
                oldRecObj[i][j++] = vo.getCreateDt();
                oldRecObj[i][j++] = vo.getUniqueTransId();
                oldRecObj[i][j++] = vo.getArchiveDt();
                oldRecObj[i][j++] = vo.getAuditUserId();
                oldRecObj[i][j++] = vo.getAuditDt();
                oldRecObj[i][j++] = vo.getHistorySeq();
            }

            oldArray = new ARRAY( oldArrayDesc, nativeConn, oldRecObj );

            // The new records are bound to the first parameter and the old records to the second.
            sqlString = "{call PKG_EC_ENCMBR.update_encmbr_recs(?, ?)}";
            statement = conn.prepareCall( sqlString );
            statement.setArray( 1, newArray );
            statement.setArray( 2, oldArray );
            statement.execute();
        }
        catch ( Exception e )
        {
            throw new EncumbranceException( e.getMessage() );
        }
        finally
        {
            try
            {
                if ( statement != null )
                    statement.close();
                if ( conn != null )
                    conn.close();
            }
            catch ( SQLException e )
            {
                throw new EncumbranceException( e.getClass().getName() + " " + e.getMessage() );
            }
        }
        return true;
    }

    /**
     * Sums both unit columns for one encumbrance id and status over an inclusive service-date
     * range. The aggregate returns a single row, whose sums are SQL NULL when no rows match. The
     * params list order must follow the placeholder order.
     */
    public EcEncmbrCargo[] getDayTypeUnits( int maxRows,
                                            long encmbrId,
                                            String statusCd,
                                            Timestamp beginDate,
                                            Timestamp endDate )
        throws Exception
    {
        StringBuilder sqlStringB = new StringBuilder();
        sqlStringB.append( "SELECT SUM(DAY_TYPE_1_UNITS) AS DAY_TYPE_1_UNITS," );
        sqlStringB.append( "SUM(DAY_TYPE_2_UNITS) AS DAY_TYPE_2_UNITS FROM EC_ENCMBR WHERE " );
        sqlStringB.append( "ENCMBR_ID = ? AND STATUS_CD = ? AND SRVC_DT >= ? AND SRVC_DT <= ?" );

        List<Object> params = new ArrayList<>();
        params.add( encmbrId );
        params.add( statusCd );
        params.add( beginDate );
        params.add( endDate );

        EcEncmbrCargo[] ecEncmbr = getCargoArray( sqlStringB.toString(), params, EcEncmbrCargo.class );
        return ecEncmbr;
    }

    /**
     * Same sums, filtered by active switch instead of status. A NUL switch is sent as null, and in
     * SQL "ACTIVE_SW = NULL" matches no row, so both sums come back NULL.
     */
    public EcEncmbrCargo[] getDayTypeUnits( int maxRows,
                                            long encmbrId,
                                            char activeSw,
                                            Timestamp beginDate,
                                            Timestamp endDate )
        throws Exception
    {
        StringBuilder sqlStringB = new StringBuilder();
        sqlStringB.append( "SELECT SUM(DAY_TYPE_1_UNITS) AS DAY_TYPE_1_UNITS," );
        sqlStringB.append( "SUM(DAY_TYPE_2_UNITS) AS DAY_TYPE_2_UNITS FROM EC_ENCMBR WHERE " );
        sqlStringB.append( "ENCMBR_ID = ? AND ACTIVE_SW = ? AND SRVC_DT >= ? AND SRVC_DT <= ?" );

        List<Object> params = new ArrayList<>();
        params.add( encmbrId );
        params.add( (activeSw == '\0' ) ? null : activeSw + "" );
        params.add( beginDate );
        params.add( endDate );

        EcEncmbrCargo[] ecEncmbr = getCargoArray( sqlStringB.toString(), params, EcEncmbrCargo.class );
        return ecEncmbr;
    }

    /**
     * Returns one cargo per distinct encumbrance id that has any service date within the inclusive
     * range; only ENCMBR_ID is selected.
     */
    public EcEncmbrCargo[] getEncmbrIds( int maxRows,
                                         Timestamp aBeginDate,
                                         Timestamp aEndDate )
        throws Exception
    {
        List<Object> params = new ArrayList<>();
        StringBuilder sqlStringB = new StringBuilder();
        sqlStringB.append( "SELECT DISTINCT ENCMBR_ID FROM EC_ENCMBR WHERE " );
        sqlStringB.append( "SRVC_DT >= ? AND SRVC_DT <= ?" );
        // Add the parameters in this order while populating the statement
        params.add( aBeginDate );
        params.add( aEndDate );

        EcEncmbrCargo[] ecEncmbrCargo = getCargoArray( sqlStringB.toString(), params, EcEncmbrCargo.class );
        return ecEncmbrCargo;
    }
	
    /**
     * Appends whereClause straight after SELECT_SQL with no separator, so the caller must supply a
     * leading space, for example " WHERE ENCMBR_ID = 5". Checked failures are rethrown unchecked
     * as GenericRunTimeException, keeping the original as the cause.
     */
    public EcEncmbrCargo[] findbywhereclause( int maxRows, String whereClause )
        throws GenericRunTimeException
    {
        try
        {
            StringBuilder sqlString = new StringBuilder();
            sqlString.append( SELECT_SQL + whereClause );
            return getCargoArray( sqlString.toString(), EcEncmbrCargo.class );
        }
        catch ( CheckedApplicationException e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
}
