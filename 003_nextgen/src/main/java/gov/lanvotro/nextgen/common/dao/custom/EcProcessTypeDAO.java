package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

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
import java.util.List;

/**
 * Data Access Object implementation for the EC_PROCESS_TYPE table
 */
public class EcProcessTypeDAO extends EcProcessTypeGenDAO
{
  private static final String SELECT_PK_SQL = "SELECT EC_PROCESS_TYPE_1SQ.NEXTVAL FROM DUAL";
  private final static String TRANSID = "EC_PROCESS_TYPE_0SQ";


  /** SQL to select from current information */
  protected static final String SELECT_SQL = "SELECT ARCHIVE_DT"
                                                  + " ,CREATE_USER_ID"
                                                  + " ,UNIQUE_TRANS_ID"
                                                  + " ,PROCESS_TYPE_ID"
                                                  + " ,rowid"
                                                  + " ,CONV_SW"
                                                  + " ,PROCESS_TYPE"
                                                  + " ,PROCESS_ID"
                                                  + " ,HISTORY_SEQ"
                                                  + " ,CHG_TYPE"
                                                  + " ,CREATE_DT"
                                                  + "  FROM EC_PROCESS_TYPE";


    /** SQL to select from audit information */
    protected static final String SELECT_SQL_A = "SELECT UNIQUE_TRANS_ID"
                                                + " ,PROCESS_TYPE"
                                                + " ,PROCESS_ID"
                                                + " ,AUDIT_USER_ID"
                                                + " ,CREATE_USER_ID"
                                                + " ,ARCHIVE_DT"
                                                + " ,CONV_SW"
                                                + " ,PROCESS_TYPE_ID"
                                                + " ,CREATE_DT"
                                                + " ,AUDIT_DT"
                                                + " ,HISTORY_SEQ"
                                                + " ,rowid"
                                                + " ,CHG_TYPE"
                                                + "  FROM EC_PROCESS_TYPE_A";


   /** SQL to insert into the current table */
   private static final String INSERT_SQL = " INSERT INTO EC_PROCESS_TYPE (ARCHIVE_DT,CREATE_USER_ID,UNIQUE_TRANS_ID,PROCESS_TYPE_ID,CONV_SW,PROCESS_TYPE,PROCESS_ID,HISTORY_SEQ,CHG_TYPE,CREATE_DT) VALUES(?,?,?,?,?,?,?,EC_PROCESS_TYPE_2SQ.NEXTVAL,?,SYSDATE)";

   /** SQL to insert into the audit table */
   private static final String INSERT_SQL_A = " INSERT INTO EC_PROCESS_TYPE_A (UNIQUE_TRANS_ID,PROCESS_TYPE,PROCESS_ID,AUDIT_USER_ID,CREATE_USER_ID,ARCHIVE_DT,CONV_SW,PROCESS_TYPE_ID,CREATE_DT,AUDIT_DT,HISTORY_SEQ,CHG_TYPE) VALUES(?,?,?,?,?,?,?,?,?,SYSDATE,?,?)";

   /** SQL to update current table information */
   private static final String UPDATE_SQL = " UPDATE EC_PROCESS_TYPE SET ARCHIVE_DT= ?"  
                                            + " ,CREATE_USER_ID= ?"  
                                            + " ,UNIQUE_TRANS_ID= ?"  
                                            + " ,CONV_SW= ?"  
                                            + " ,PROCESS_TYPE= ?"  
                                            + " ,HISTORY_SEQ= EC_PROCESS_TYPE_2SQ.NEXTVAL"  
                                            + " ,CREATE_DT= SYSDATE "  
                                            + " WHERE PROCESS_TYPE_ID = ? "
                                            + " and CHG_TYPE = ? "
                                            + " and PROCESS_ID = ? ";
                                                

   /** SQL to delete information */
   private static final String DELETE_SQL = " DELETE FROM EC_PROCESS_TYPE WHERE PROCESS_TYPE_ID = ? and CHG_TYPE = ? and PROCESS_ID = ?";


  /**
   * An ARRAY of maps - Each map should have three columns - ColumnName, actual
   * name of corresponding field in the VO, actual name of the class type of
   * corresponding field in the VO
   */
  public final static String[][] COLUMN_MAP = {
                                    { "ARCHIVE_DT" , "archiveDt", "java.sql.Timestamp" },
                                            { "CREATE_USER_ID" , "createUserId", "java.lang.String" },
                                            { "UNIQUE_TRANS_ID" , "uniqueTransId", "long" },
                                            { "PROCESS_TYPE_ID" , "processTypeId", "long" },
                                            { "rowid" , "rowid", "java.lang.String" },
                                            { "CONV_SW" , "convSw", "char" },
                                            { "PROCESS_TYPE" , "processType", "char" },
                                            { "PROCESS_ID" , "processId", "java.lang.String" },
                                            { "HISTORY_SEQ" , "historySeq", "long" },
                                            { "CHG_TYPE" , "chgType", "java.lang.String" },
                                            { "CREATE_DT" , "createDt", "java.sql.Timestamp" }
        };


  /**
   * Method to get the COLUMN_MAP array
   * 
   * @return map of columns
   */
  public static String[][] getMAP()
  {
    return COLUMN_MAP;
  }


  public String[][] getMap()
  {
    return getMAP();
  }


  /**
   * A String ARRAY which represents the Keys in a table for DAO to do the
   * insert/update/delete operations
   */
  public final static String[] KEY_MAP = { "PROCESS_TYPE_ID" , "rowid" , "CHG_TYPE" , "PROCESS_ID" };


  /**
   * Method to get the KEY_MAP array
   * 
   * @return map of columns
   */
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
   * String ARRAY which maps to the table in database
   */
  public final static String[] TABLE_MAP = {"EC_PROCESS_TYPE"};


  /**
   * Method to get the TABLE_MAP array
   * 
   * @return map of columns
   */
  public static String[] getTABLEMAP()
  {
    return TABLE_MAP;
  }


  public String[] getTableMap()
  {
    return getTABLEMAP();
  }


  /**
   * Returns the Database table Name of this DAO Object (according to current
   * version it takes the first value, make sure that first values always has
   * current information)
   * 
   * @return the table name
   */
  public static String getTable()
  {
    return getTABLEMAP()[0];
  }


  /**
   * Returns the Database table Name of this DAO Object
   * 
   * @return the table name
   */
  public String getTableName()
  {
    return getTable();
  }


  /**
   * Gets the primary key for the table for inserts and writes it into the VO
   * when no process type id is set yet
   * 
   * @param conn the database connection to perform the query on
   * @param cb   the VO whose process type id should be set
   */
  private void setPrimaryKeys(Connection conn, EcProcessTypeVO cb) throws EncumbranceException
  {
    PreparedStatement statement = null;
    ResultSet rs = null;

    try
    { // to close resources
      try
      {
        if (cb.getProcessTypeId() == 0)
        {
          String sqlString = SELECT_PK_SQL;
          statement = conn.prepareStatement(sqlString);
          rs = statement.executeQuery();
          rs.next();
          cb.setProcessTypeId(rs.getLong(1));

        }

      }
      catch (SQLException e)
      {
        throw new EncumbranceException(e);
      }
    }
    finally
    {
      try
      { // to close resources
        if (rs != null)
        {
          rs.close();
        }
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException e1)
      {
        throw new EncumbranceException(e1.getClass().getName() + " " + e1);
      }
    }
  }


  /**
   * Creates a Vo from the database information
   * 
   * @param row   the VO to fill
   * @param rs    the result set that contains the information
   * @throws SQLException if an error occurs
   */
  public void getRowFromResultSet(EcProcessTypeVO row, ResultSet rs) throws SQLException
  {

    row.setArchiveDt(rs.getTimestamp("ARCHIVE_DT"));
    row.setCreateUserId(rs.getString("CREATE_USER_ID"));
    row.setUniqueTransId(rs.getLong("UNIQUE_TRANS_ID"));
    row.setProcessTypeId(rs.getLong("PROCESS_TYPE_ID"));
    row.setRowid(rs.getString("rowid"));
    row.setConvSw(toChar(rs.getString("CONV_SW")));
    row.setProcessType(toChar(rs.getString("PROCESS_TYPE")));
    row.setProcessId(rs.getString("PROCESS_ID"));
    row.setHistorySeq(rs.getLong("HISTORY_SEQ"));
    row.setChgType(rs.getString("CHG_TYPE"));
    row.setCreateDt(rs.getTimestamp("CREATE_DT"));
  }


  /**
   * Creates a Vo from audit table from the database information
   * 
   * @param row   the VO to fill
   * @param rs    the result set that contains the information
   * @throws SQLException if an error occurs
   */
  public void getAuditRowFromResultSet(EcProcessTypeVO row, ResultSet rs) throws SQLException
  {

    row.setUniqueTransId(rs.getLong("UNIQUE_TRANS_ID"));
    row.setProcessType(toChar(rs.getString("PROCESS_TYPE")));
    row.setProcessId(rs.getString("PROCESS_ID"));
    row.setAuditUserId(rs.getString("AUDIT_USER_ID"));
    row.setCreateUserId(rs.getString("CREATE_USER_ID"));
    row.setArchiveDt(rs.getTimestamp("ARCHIVE_DT"));
    row.setConvSw(toChar(rs.getString("CONV_SW")));
    row.setProcessTypeId(rs.getLong("PROCESS_TYPE_ID"));
    row.setCreateDt(rs.getTimestamp("CREATE_DT"));
    row.setAuditDt(rs.getTimestamp("AUDIT_DT"));
    row.setHistorySeq(rs.getLong("HISTORY_SEQ"));
    row.setRowid(rs.getString("rowid"));
    row.setChgType(rs.getString("CHG_TYPE"));
  }


  /**
   * Returns the first character of a column value, or 0 when it is empty
   */
  private static char toChar(String s)
  {
    return (s == null || s.isEmpty()) ? 0 : s.charAt(0);
  }


  /**
   * select data reading the query clause.
   *
   * @param clause where or having (or anything else) clause
   * @return an array of VOs that contain the requested data
   * @throws EncumbranceException if the query fails
   */
  public EcProcessTypeVO[] select(String clause) throws EncumbranceException
  {

    ArrayList rowList = new ArrayList();
    Connection conn = null;
    PreparedStatement statement = null;
    ResultSet rs = null;
    EcProcessTypeVO[] rows = null;

    try
    { // to close resources
      try
      {
        conn = getDataSource().getConnection();
        String sqlString =  SELECT_SQL + " " + clause;
        if (conn != null)
        {
          statement = conn.prepareStatement(sqlString);

          rs = statement.executeQuery();

          while (rs.next())
          {

            EcProcessTypeVO row = new EcProcessTypeVO();
            getRowFromResultSet(row, rs);
            rowList.add(row);
          }
          rows = new EcProcessTypeVO[rowList.size()];
          rowList.toArray(rows);

        }

      }
      catch (SQLException e)
      {
        throw new EncumbranceException(e);
      }
    }
    finally
    {
      try
      { // to close resources
        if (rs != null)
        {
          rs.close();
        }
        if (statement != null)
        {
          statement.close();
        }
        if (conn != null)
        {
          conn.close();
        }
      }
      catch (SQLException e1)
      {
        throw new EncumbranceException(e1.getClass().getName() + " " + e1);
      }
    }
    return (rows);
  }


  /**
   * insert data into the database
   *
   * @param vo the VO that has the data
   * @return true if the information is correctly inserted
   */
  public boolean insert(EcProcessTypeVO vo) throws EncumbranceException
  {
    EcProcessTypeVO cargo = vo;

    Connection conn = null;
    PreparedStatement statement = null;
    int rowCount = 0;

    try
    { // to close resources
      try
      {
        conn = getDataSource().getConnection();
        // set the primary key, archive date and transaction id
        setPrimaryKeys(conn, cargo);

        setTransID(conn, cargo, TRANSID);

        int idx = 1;
        String sqlString =  INSERT_SQL;
        if (conn != null)
        {
          statement = conn.prepareStatement(sqlString);
          // ARCHIVE_DT 
          statement.setTimestamp(idx++, cargo.getArchiveDt());
          // CREATE_USER_ID 
          statement.setString(idx++, cargo.getCreateUserId());
          // UNIQUE_TRANS_ID 
          statement.setLong(idx++, cargo.getUniqueTransId());
          // PROCESS_TYPE_ID 
          statement.setLong(idx++, cargo.getProcessTypeId());
          // CONV_SW 
          statement.setString(idx++,cargo.getConvSw() == 0 ? null : cargo.getConvSw()+"");
          // PROCESS_TYPE 
          statement.setString(idx++,cargo.getProcessType() == 0 ? null : cargo.getProcessType()+"");

          // PROCESS_ID 
          statement.setString(idx++, cargo.getProcessId());

          // CHG_TYPE 
          statement.setString(idx++, cargo.getChgType());

          rowCount = statement.executeUpdate();

       }

        if (rowCount == 0)
        {
          throw new EncumbranceException("No Records updated");
        }

      }
      catch (SQLException e)
      {
        throw new EncumbranceException(e);
      }
    }
    finally
    { // to close resources
      try
      {
        if (statement != null)
        {
          statement.close();
        }
        if (conn != null)
        {
          conn.close();
        }
      }
      catch (SQLException e1)
      {
        throw new EncumbranceException(e1.getClass().getName() + " " + e1);
      }
    }
    return (true);
  }


  /**
   * insert data into the audit table
   *
   * @param maxrows Max Rows to return
   * @param vo The cargo to insert
   *
   * @return return true if insert operation was successful
   * @throws EncumbranceException EncumbranceException
   * @throws CheckedApplicationException Any Other CheckedApplication exceptions
   */
  public boolean insertAudit(int maxrows, EcProcessTypeCargo vo) throws EncumbranceException, CheckedApplicationException
  {
    EcProcessTypeCargo cargo = vo;
    // TODO - Should be setting the create and update times?
    String sqlString = INSERT_SQL_A;

    List<Object> params = new ArrayList<>();

    // UNIQUE_TRANS_ID 
    params.add( cargo.getUniqueTransId());
    // PROCESS_TYPE 
    params.add( cargo.getProcessType() == 0 ? null : cargo.getProcessType()+"");
    // PROCESS_ID 
    params.add( cargo.getProcessId());
    // AUDIT_USER_ID 
    params.add( cargo.getAuditUserId());
    // CREATE_USER_ID 
    params.add( cargo.getCreateUserId());
    // ARCHIVE_DT 
    params.add( cargo.getArchiveDt());
    // CONV_SW
    params.add(cargo.getConvSw() == null ? null : cargo.getConvSw()+"");
    // PROCESS_TYPE_ID 
    params.add( cargo.getProcessTypeId());
    // CREATE_DT 
    params.add( cargo.getCreateDt());
    // HISTORY_SEQ 
    params.add( cargo.getHistorySeq());
    // CHG_TYPE 
    params.add(cargo.getChgType());
    getCargoArray(sqlString.toString(), params, EcProcessTypeCargo.class);

    return true;
  }


  /**
   * update data in the database
   *
   * @param vo the VO that has the data
   * @return true if the information is correctly updated
   */
  public boolean update(EcProcessTypeVO vo) throws EncumbranceException
  {
    EcProcessTypeVO cargo = vo;

    Connection conn = null;
    PreparedStatement statement = null;
    int rowCount = 0;

    try
    { // to close resources
      try
      {
        conn = getDataSource().getConnection();

        cargo.setUniqueTransId(0);
        // set the archive date and a new transaction id
        setTransID(conn, cargo, TRANSID);

        String sqlString = UPDATE_SQL;
        if (conn != null)
        {
          statement = conn.prepareStatement(sqlString);
          int idx = 1;
          statement.setTimestamp(idx++, cargo.getArchiveDt());
          statement.setString(idx++, cargo.getAuditUserId());
          statement.setLong(idx++,  cargo.getUniqueTransId());
          statement.setString(idx++,cargo.getConvSw() == 0 ? null : cargo.getConvSw()+"");
          statement.setString(idx++,cargo.getProcessType() == 0 ? null : cargo.getProcessType()+"");

          statement.setLong(idx++, cargo.getProcessTypeId());
          statement.setString(idx++,cargo.getChgType());
          statement.setString(idx++,cargo.getProcessId());

          rowCount = statement.executeUpdate();
        }

        if (rowCount == 0)
        {
          throw new EncumbranceException("No Records updated");
        }

      }
      catch (SQLException e)
      {
        throw new EncumbranceException(e.getMessage());
      }
    }
    finally
    {
      try
      { // to close resources
        if (statement != null)
        {
          statement.close();
        }
        if (conn != null)
        {
          conn.close();
        }
      }
      catch (SQLException e1)
      {
        throw new EncumbranceException(e1.getClass().getName() + " " + e1);
      }
    }

    return (true);
  }


  /**
   * update Archive Date for a particular process type in the current and audit tables
   * 
   * @param vo the VO that has the data
   * @return true if the information is correctly updated
   */
  public boolean updateArchive(EcProcessTypeVO vo) throws EncumbranceException
  {
    EcProcessTypeVO cargo = vo;

    Connection conn = null;
    PreparedStatement statement = null;
    int rowCount = 0;
    String sqlString = null;

    try
    { // to close resources
      try
      {
        conn = getDataSource().getConnection();
        sqlString = "UPDATE EC_PROCESS_TYPE"
                                             + " SET ARCHIVE_DT = ? "
                                             + " WHERE (( PROCESS_TYPE_ID = ? AND "
                                             + " CHG_TYPE = ? AND "
                                             + " PROCESS_ID = ?))";
        if (conn != null)
        {
          statement = conn.prepareStatement(sqlString);
          int idx = 1;
          statement.setTimestamp(idx++, cargo.getArchiveDt());
          statement.setLong(idx++, cargo.getProcessTypeId());
          statement.setString(idx++, cargo.getChgType());
          statement.setString(idx++, cargo.getProcessId());
          rowCount = statement.executeUpdate();
          statement.close();
          
          idx = 1;          
          sqlString = "UPDATE EC_PROCESS_TYPE_A"
                                             + " SET ARCHIVE_DT = ? "
                                             + " WHERE (( PROCESS_TYPE_ID = ? AND "
                                             + " CHG_TYPE = ? AND "
                                             + " PROCESS_ID = ?))";
          statement = conn.prepareStatement(sqlString);
          statement.setTimestamp(idx++, cargo.getArchiveDt());
          statement.setLong(idx++, cargo.getProcessTypeId());
          statement.setString(idx++, cargo.getChgType());
          statement.setString(idx++, cargo.getProcessId());
          rowCount = statement.executeUpdate();
        }

      }
      catch (SQLException e)
      {
        throw new EncumbranceException(e);
      }
    }
    finally
    { // to close resources
      try
      {
        if (statement != null)
        {
          statement.close();
        }
        if (conn != null)
        {
          conn.close();
        }
      }
      catch (SQLException e1)
      {
        throw new EncumbranceException(e1.getClass().getName() + " " + e1);
      }
    }
    return (true);
  }


  /**
   * delete data in the database
   *
   * @param maxrows Max Rows to return
   * @param vo The cargo to delete
   *
   * @return return true if delete operation was successful
   * @throws EncumbranceException EncumbranceException
   * @throws CheckedApplicationException Any Other CheckedApplication exceptions
   * @throws SQLException SQLException
   */
  public boolean delete(int maxrows, EcProcessTypeCargo vo) throws EncumbranceException, CheckedApplicationException, SQLException
  {
    Connection conn = null;
    PreparedStatement statement = null;

    String sqlString = DELETE_SQL;

    List<Object> params = new ArrayList<>();

    // PROCESS_TYPE_ID 
    params.add( vo.getProcessTypeId());
    // CHG_TYPE 
    params.add( vo.getChgType());
    // PROCESS_ID 
    params.add( vo.getProcessId());

    getCargoArray(sqlString.toString(), params, EcProcessTypeCargo.class);

    return true;
  }


  /**
   * Finds data from current table
   * 
   * @param maxRows Max rows to return
   * @param whereClause The clause contaning the where condition
   * 
   * @return return cargos
   * 
   * @throws GenericRunTimeException
   */
  public EcProcessTypeCargo[] findByWhereClause(int maxRows, String whereClause)
          throws GenericRunTimeException
  {
    try
    {
      String sqlString =  SELECT_SQL + whereClause;
      return getCargoArray(sqlString.toString(), EcProcessTypeCargo.class);
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
    /**
     * Gets the transaction ID from the db and fills it into the VO
     * 
     * @param conn
     *            the database connection to perform the query on
     * @param cb
     *            the VO which should be set with a transaction id
     * @param sequence
     *            the sequence to read the transaction id from
     */
    public static void setTransID(Connection conn, EcProcessTypeVO cb, String sequence) throws SQLException,
            EncumbranceException
    {
        // in case archive is null set it
        if (cb.getArchiveDt() == null)
        {
            cb.setArchiveDt(EncumbranceConstants.Y3K_AS_TIMESTAMP);
        }
        if (cb.getUniqueTransId() == 0)
        {
            boolean ok = false;
            PreparedStatement statement = null;
            ResultSet rs = null;
            for (int i = 0; i < 10 && !ok; ++i)
            {
                try
                {
                    statement = conn.prepareStatement(SELECT_PK_SQL.replace("EC_PROCESS_TYPE_1SQ", sequence));
                	rs = statement.executeQuery();
                	if (rs.next())
                    {
                        cb.setUniqueTransId(rs.getLong(1));
                        ok = true;
                    }
                } catch (Exception e) {
                	// ignored; the query is retried until the loop limit is reached
                }
                finally
                {
                    if (rs != null)
                    {
                        rs.close();
                    }
                    if (statement != null)
                    {
                        statement.close();
                    }
                }
            }

            if (!ok)
                throw new EncumbranceException("ERROR_UNABLE_TO_GET_TRANSID");
        }
    }

}
