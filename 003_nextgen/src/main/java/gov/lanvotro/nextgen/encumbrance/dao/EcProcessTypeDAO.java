/*
 * Reads and writes rows of EC_PROCESS_TYPE and its audit copy EC_PROCESS_TYPE_A through fixed SQL
 * strings bound with JDBC prepared statements. An insert first calls setPrimaryKeys, which fills a
 * zero processTypeId from a sequence. It then calls setTransID, which defaults the archive date
 * and fills a zero uniqueTransId from a second sequence, then binds the cargo fields in column
 * order. The database itself supplies HISTORY_SEQ and CREATE_DT on the main table, while the audit
 * insert copies them from the cargo. The static COLUMN_MAP, KEY_MAP and TABLE_MAP arrays describe
 * the table, with instance getters delegating to the static ones.
 */
package gov.lanvotro.nextgen.encumbrance.dao;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.common.cargo.custom.EcProcessTypeCargo;
import gov.lanvotro.nextgen.common.dao.generated.EcProcessTypeGenDAO;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.util.EncumbranceConstants;
import gov.lanvotro.nextgen.encumbrance.vo.EcProcessTypeVO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Inherits getCargoArray from EcProcessTypeGenDAO; findByWhereClause relies on it.
 */
public class EcProcessTypeDAO extends EcProcessTypeGenDAO {

   

   

   
	
	 /**
	  * Only used by setPrimaryKeys, and only when the cargo has no processTypeId yet.
	  */
	 private static final String SELECT_PK_SQL =
		        "SELECT " 
		            + "EC_PROCESS_TYPE_1SQ"
		            + ".NEXTVAL FROM DUAL";
	 
	/**
	 * Sequence name that setTransID turns into "SELECT EC_PROCESS_TYPE_0SQ.NEXTVAL FROM DUAL".
	 */
	private static final String TRANSID = "EC_PROCESS_TYPE_0SQ";
    
    /**
     * The caller's clause is appended after FROM EC_PROCESS_TYPE, so it must be a valid SQL tail
     * such as a WHERE or ORDER BY.
     */
    protected static final String SELECT_SQL = "SELECT "
    	+ "ARCHIVE_DT " 
	            + ",CREATE_USER_ID " 
	            + ",UNIQUE_TRANS_ID " 
	            + ",PROCESS_TYPE_ID " 
	            + ",rowid " 
	            + ",CONV_SW " 
	            + ",PROCESS_TYPE " 
	            + ",PROCESS_ID " 
	            + ",HISTORY_SEQ " 
	            + ",CHG_TYPE " 
	            + ",CREATE_DT "
				+ " FROM EC_PROCESS_TYPE";
	
	/**
	 * The audit table has the main table's columns plus AUDIT_USER_ID and AUDIT_DT.
	 */
	protected static final String SELECT_SQL_A = "SELECT "
		+ "UNIQUE_TRANS_ID " 
           + ",PROCESS_TYPE " 
           + ",PROCESS_ID " 
           + ",AUDIT_USER_ID " 
           + ",CREATE_USER_ID " 
           + ",ARCHIVE_DT " 
           + ",CONV_SW " 
           + ",PROCESS_TYPE_ID " 
           + ",CREATE_DT " 
           + ",AUDIT_DT " 
           + ",HISTORY_SEQ " 
           + ",rowid " 
           + ",CHG_TYPE "
        + " FROM EC_PROCESS_TYPE_A";

    /**
     * Only eight placeholders, because HISTORY_SEQ comes from sequence EC_PROCESS_TYPE_2SQ and
     * CREATE_DT from SYSDATE; the bind order in insert must match this column list exactly.
     */
    private static final String INSERT_SQL = " INSERT INTO EC_PROCESS_TYPE (ARCHIVE_DT,CREATE_USER_ID,UNIQUE_TRANS_ID,PROCESS_TYPE_ID,CONV_SW,PROCESS_TYPE,PROCESS_ID,HISTORY_SEQ,CHG_TYPE,CREATE_DT) VALUES(?,?,?,?,?,?,?,EC_PROCESS_TYPE_2SQ.NEXTVAL,?,SYSDATE)";

	/**
	 * Eleven placeholders; only AUDIT_DT is set by the database, so CREATE_DT and HISTORY_SEQ are
	 * written as the cargo carries them.
	 */
	private static final String INSERT_SQL_A =
	        " INSERT INTO EC_PROCESS_TYPE_A (UNIQUE_TRANS_ID,PROCESS_TYPE,PROCESS_ID,AUDIT_USER_ID,CREATE_USER_ID,ARCHIVE_DT,CONV_SW,PROCESS_TYPE_ID,CREATE_DT,AUDIT_DT,HISTORY_SEQ,CHG_TYPE) VALUES(?,?,?,?,?,?,?,?,?,SYSDATE,?,?)";

    /**
     * The key is the three columns PROCESS_TYPE_ID, CHG_TYPE and PROCESS_ID; each update draws a
     * new HISTORY_SEQ and resets CREATE_DT to SYSDATE.
     */
    private static final String UPDATE_SQL = " UPDATE EC_PROCESS_TYPE SET ARCHIVE_DT= ? ,CREATE_USER_ID= ? ,UNIQUE_TRANS_ID= ? ,CONV_SW= ? ,PROCESS_TYPE= ? ,HISTORY_SEQ= EC_PROCESS_TYPE_2SQ.NEXTVAL ,CREATE_DT= SYSDATE  WHERE PROCESS_TYPE_ID = ?  and CHG_TYPE = ?  and PROCESS_ID = ? ";

    /**
     * Removes rows matching the same three-column key used by the updates.
     */
    private static final String DELETE_SQL = " DELETE FROM EC_PROCESS_TYPE WHERE PROCESS_TYPE_ID = ? and CHG_TYPE = ? and PROCESS_ID = ?";

   
    
    /**
     * Each entry is {database column, cargo property, Java type}, in the same order as
     * SELECT_SQL's column list.
     */
    public static final String[][] COLUMN_MAP = {
        {"ARCHIVE_DT", "archiveDt", "java.sql.Timestamp"},
        {"CREATE_USER_ID", "createUserId", "java.lang.String"},
        {"UNIQUE_TRANS_ID", "uniqueTransId", "long"},
        {"PROCESS_TYPE_ID", "processTypeId", "long"},
        {"rowid", "rowid", "java.lang.String"},
        {"CONV_SW", "convSw", "char"},
        {"PROCESS_TYPE", "processType", "char"},
        {"PROCESS_ID", "processId", "java.lang.String"},
        {"HISTORY_SEQ", "historySeq", "long"},
        {"CHG_TYPE", "chgType", "java.lang.String"},
        {"CREATE_DT", "createDt", "java.sql.Timestamp"}
    };

    public static String[][] getMAP() 
        {
        return COLUMN_MAP;
        }
        
    public String[][] getMap() 
    {
return getMAP();
    }
    
    /**
     * Lists rowid together with the three columns that the UPDATE and DELETE statements match on.
     */
    public static final String[] KEY_MAP = {
"PROCESS_TYPE_ID", "rowid", "CHG_TYPE", "PROCESS_ID"    };

    public static String[] getKEYS() 
    {
    return KEY_MAP;
    }
        
    public String[] getKeys() {
    return getKEYS();
    }

    public static final String[] TABLE_MAP = {
        "EC_PROCESS_TYPE"
        };
    public static String[] getTABLEMAP() 
    {
    return TABLE_MAP;
    }
    
    public String[] getTableMap() 
    {
    return getTABLEMAP();
    }
    
    /**
     * Returns the single TABLE_MAP entry, "EC_PROCESS_TYPE".
     */
    public static String getTable() 
    {
    return getTABLEMAP()[0];
    }
    
    public String getTableName() 
    {
    return getTable();
    }   

	 
	 /**
	  * Assigns a new processTypeId from SELECT_PK_SQL; JDBC failures surface as
	  * EncumbranceException, and a failure while closing is rethrown with the exception class name
	  * prefixed to its text.
	  */
	 private void setPrimaryKeys(Connection conn, EcProcessTypeCargo cargo) throws EncumbranceException
	    {
	        PreparedStatement statement = null;
	        ResultSet rs = null;
	        try
	        {
		 // Zero means no key yet, so a nonzero id set by the caller is kept unchanged.
		 if(cargo.getProcessTypeId() == 0)
	            {
	                String sqlString = SELECT_PK_SQL;
	                statement = conn.prepareStatement( sqlString );
	                rs = statement.executeQuery();
	                // The first row of the sequence query holds the new value in column 1.
	                rs.next();
	                cargo.setProcessTypeId(rs.getLong(1));
	            }
	         }
	        catch(SQLException e1)
	        {
	            throw new EncumbranceException(e1);
	        }
	        finally
	        {
	            try
	            {
	                if(rs != null)
	                    rs.close();
	                if(statement != null)
	                    statement.close();
	            }
	            catch(SQLException e)
	            {
	                throw new EncumbranceException(e.getClass().getName() + " " + e);
	            }
	        }
	    }
	 
    /**
     * Builds SELECT_SQL + " " + clause, e.g. "WHERE PROCESS_ID = 'X'" gives "... FROM
     * EC_PROCESS_TYPE WHERE PROCESS_ID = 'X'", and adds one EcProcessTypeVO per result row.
     */
    public EcProcessTypeVO[] select(String clause) throws EncumbranceException {
        ArrayList rowList = new ArrayList();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        EcProcessTypeVO [] rows = null;
        try {
        	String sqlString = SELECT_SQL + " " + clause;
        	
        	 if(conn != null) {
                 statement = conn.prepareStatement(sqlString);
        	
            rs = statement.executeQuery();
            while (rs.next()) {
                EcProcessTypeVO row =
                    new EcProcessTypeVO();
                rowList.add(row);
            }
            
            rows =
                    new EcProcessTypeVO[rowList.size()];
            rowList.toArray(rows);
        	}
            // rows stays null when no statement was prepared, and an empty array when the query
            // returns nothing.
            return rows;

        }
        catch (SQLException e) 
        {
            throw new EncumbranceException(e);
        }

    }
    
    /**
     * Key and transaction id must be filled before binding, which is why setPrimaryKeys and
     * setTransID run first; zero affected rows raises "No Records updated".
     */
    public boolean insert(EcProcessTypeCargo vo)
    throws EncumbranceException {
    
        EcProcessTypeCargo cargo = vo;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        
        try {
        	setPrimaryKeys(conn, cargo);
	
        	setTransID(conn, cargo, TRANSID);
            int idx = 1;
            sqlString = INSERT_SQL;
            if (conn != null) {
                statement = conn.prepareStatement(sqlString);
                statement.setTimestamp(idx++,cargo.getArchiveDt());
                statement.setString(idx++,cargo.getCreateUserId());
                statement.setLong(idx++,cargo.getUniqueTransId());
                statement.setLong(idx++,cargo.getProcessTypeId());
                // convSw is bound as SQL NULL when it is null, equals Integer 0, or equals " ";
                // any other value is bound as its string form.
                statement.setString(idx++,(cargo.getConvSw() == null || cargo.getConvSw().equals(Integer.valueOf(0)) || cargo.getConvSw().equals(" ")) ? (String)null : cargo.getConvSw() + "");
                // The char 0 marks an unset process type and becomes NULL; otherwise one
                // character, e.g. 'A' becomes "A".
                statement.setString(idx++,(cargo.getProcessType() == (char)0) ? (String)null : new Character(cargo.getProcessType()).toString());
                statement.setString(idx++,cargo.getProcessId());
                statement.setString(idx++,cargo.getChgType());
                rowCount = statement.executeUpdate(); 
            }
            if(rowCount == 0) {
                throw new EncumbranceException("No Records updated");
            } 
            return true;
        } catch(SQLException e) {
            throw new EncumbranceException(e);
        }
    }
    
    /**
     * Does not call setPrimaryKeys or setTransID, so the audit row uses whatever ids, history
     * sequence and create date the cargo already holds.
     */
    public boolean insertAudit(EcProcessTypeCargo vo)
    throws EncumbranceException {
    
        EcProcessTypeCargo cargo = vo;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
     
        try {
            int idx = 1;
            sqlString = INSERT_SQL_A;
            if (conn != null) {
                statement = conn.prepareStatement(sqlString);
                                // Binding order follows INSERT_SQL_A: trans id, process type,
                                // process id, audit user, create user, archive date, conv switch,
                                // type id, create date, history seq, change type.
                                statement.setLong(idx++,cargo.getUniqueTransId());
                statement.setString(idx++,(cargo.getProcessType() == (char)0) ? (String)null : new Character(cargo.getProcessType()).toString());
                statement.setString(idx++,cargo.getProcessId());
                statement.setString(idx++,cargo.getAuditUserId());
                statement.setString(idx++,cargo.getCreateUserId());
                statement.setTimestamp(idx++,cargo.getArchiveDt());
                statement.setString(idx++,(cargo.getConvSw() == null || cargo.getConvSw().equals(Integer.valueOf(0)) || cargo.getConvSw().equals(" ")) ? (String)null : cargo.getConvSw() + "");
                statement.setLong(idx++,cargo.getProcessTypeId());
                statement.setTimestamp(idx++,cargo.getCreateDt());
                statement.setLong(idx++,cargo.getHistorySeq());
                statement.setString(idx++,cargo.getChgType());
                rowCount = statement.executeUpdate(); 
            }
            if(rowCount == 0) {
                throw new EncumbranceException("No Records updated");
            } 
            return true;
        } catch(SQLException e) {
            throw new EncumbranceException(e);
        }
    }
    
    /**
     * Writes the same archive date to matching rows in both EC_PROCESS_TYPE and EC_PROCESS_TYPE_A,
     * keyed by type id, change type and process id; it returns true whenever no SQLException
     * occurs, even if no row matched.
     */
    public boolean updateArchive(EcProcessTypeVO vo)
    throws EncumbranceException {
        
        EcProcessTypeVO cargo = vo;
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        
        try {
            sqlString="UPDATE EC_PROCESS_TYPE SET ARCHIVE_DT = ?  WHERE (( PROCESS_TYPE_ID = ? AND  CHG_TYPE = ? AND  PROCESS_ID = ?))";
            if(conn != null) {
                statement = conn.prepareStatement(sqlString);
                int idx = 1;
                statement.setTimestamp(idx++, cargo.getArchiveDt());
                   statement.setLong(idx++, cargo.getProcessTypeId());
                statement.setString(idx++, cargo.getChgType());
                statement.setString(idx++, cargo.getProcessId());
                rowCount = statement.executeUpdate();
                // The first statement is closed before the variable is reused for the audit-table
                // update.
                statement.close();
                idx = 1;
                sqlString="UPDATE EC_PROCESS_TYPE_A SET ARCHIVE_DT = ?  WHERE (( PROCESS_TYPE_ID = ? AND  CHG_TYPE = ? AND  PROCESS_ID = ?))";
                statement = conn.prepareStatement(sqlString);
                statement.setTimestamp(idx++, cargo.getArchiveDt());
                   statement.setLong(idx++, cargo.getProcessTypeId());
                statement.setString(idx++, cargo.getChgType());
                statement.setString(idx++, cargo.getProcessId());
                // This overwrites the main-table count, and neither count affects the result.
                rowCount = statement.executeUpdate(); 
            }
            return true;
        } catch(SQLException e) {
            throw new EncumbranceException(e);
        }
    }

    /**
     * Unlike insert, zero affected rows is not an error: the method returns false instead of
     * throwing.
     */
    public boolean delete(EcProcessTypeCargo vo)
    throws EncumbranceException {
        
        Connection conn = null;
        PreparedStatement statement = null;
        String sqlString = null;
        int rowCount = 0;
        
        try {
            int idx = 1;
            sqlString = DELETE_SQL;
            if(conn != null) {
                statement = conn.prepareStatement(sqlString);
                statement.setLong(idx++ ,vo.getProcessTypeId());
                statement.setString(idx++ ,vo.getChgType());
                statement.setString(idx++ ,vo.getProcessId());
                rowCount = statement.executeUpdate();
            }
            if(rowCount != 0) {
                return true;
            }
            return false;
        } catch(SQLException e) {
            throw new EncumbranceException(e);
        }
    }

    
    /**
     * SELECT_SQL ends in the table name with no trailing space, so whereClause must begin with
     * one, e.g. " WHERE PROCESS_ID = 'X'".
     */
    public EcProcessTypeCargo[] findByWhereClause(int maxRows, String whereClause)
    throws GenericRunTimeException
    {
        try {
            String sqlString =  SELECT_SQL
                                + whereClause;
            return this.getCargoArray(sqlString.toString(), EcProcessTypeCargo.class);
        } catch(CheckedApplicationException e) {
            // Converts the inherited checked exception into GenericRunTimeException, keeping its
            // message and cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Fills two cargo defaults in place: a far-future archive date when none is set, and a new
     * unique transaction id when it is zero.
     */
    public static void setTransID(Connection conn, EcProcessTypeCargo cargo, String sequence)
    throws SQLException, EncumbranceException
    {
        //if the archive date field is empty, fill it with the far-future default.
        if ( cargo.getArchiveDt() == null )
            cargo.setArchiveDt(EncumbranceConstants.Y3K_AS_TIMESTAMP);
        
        //if the trans id field is empty, get a new one.
        if ( cargo.getUniqueTransId() == 0)
        {
            // Set once a value is read; it ends the retry loop early.
            boolean ok = false;
            PreparedStatement statement = null;
            ResultSet rs = null;
            
            //attempt 10 times to get the new trans id.
            for ( int i = 0; i < 10 && !ok; i++ )
            {
                // Any exception in an attempt is swallowed so the next of at most ten attempts can
                // run.
                try
                {
                    //retrieve the new transid from the database.
                    statement = conn.prepareStatement("SELECT " + sequence + ".NEXTVAL FROM DUAL");
                    rs = statement.executeQuery();
                    
                    //successfully retrieved the number, save it in the cargo
                    //object, and break out of the retry loop.
                    if ( rs.next() )
                    {
                        // Only a returned row counts as success; an empty result also leads to a
                        // retry.
                        cargo.setUniqueTransId(rs.getLong(1));
                        ok = true;
                    }
                } catch (Exception e)
                {
                    //ignored; the loop retries.
                }
                finally
                {
                    //close the jdbc objects used.
                    if ( rs != null )
                        rs.close();
                    // A SQLException from closing is not caught here and leaves the method, ending
                    // the retries.
                    if ( statement != null )
                        statement.close();
                }
            }
            
            // Reached only after ten failed attempts; the exception carries the code string
            // "ERROR_UNABLE_TO_GET_TRANSID".
            if ( !ok )
            {
                //only if we did not successfully get a transid after many retry
                //attemps, throw an exception.
                throw new EncumbranceException("ERROR_UNABLE_TO_GET_TRANSID");
            }
        }
    }  
    /**
     * Supplies no row processor; it always returns null.
     */
    protected ResultSetProcessor getResultSetProcessor()
    {
    return null;
    }

}
