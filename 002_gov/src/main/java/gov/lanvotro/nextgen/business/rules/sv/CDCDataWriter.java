package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;

public class CDCDataWriter {
  //--------------------------------------------------------------------
  // Private Variables
  //--------------------------------------------------------------------
  private Connection conn = null;
  private EdIndvCdcServiceAuthCollection edIndvCdcServiceAuthCol = null;

  //--------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------
  public CDCDataWriter(Connection connection) {
    this.conn = connection;
  }

  //--------------------------------------------------------------------
  // Method description: This method writes the individual CDC
  // authorization information of a case to Database
  //--------------------------------------------------------------------
  public void updateEdIndvCDCAuthToDB(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo) throws
      EDBCException, ApplicationException {
    // A null array is skipped and the database is not touched.
    if (edIndvCdcServiceAuthCargo != null) {
      updateEdIndvCDCAuth(edIndvCdcServiceAuthCargo);
    }
  }

  //--------------------------------------------------------------------
  // Method description: This method updates the individual CDC
  // authorization information of a case in the Database
  //--------------------------------------------------------------------
  private void updateEdIndvCDCAuth(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo) throws
      EDBCException {

    int len = 0;
    len = edIndvCdcServiceAuthCargo.length;
    // Created afresh on each call, so cargos added by an earlier call are not updated again.
    edIndvCdcServiceAuthCol = new EdIndvCdcServiceAuthCollection(conn);

    try {
      for (int i = 0; i < len; i++) {
        edIndvCdcServiceAuthCol.add(edIndvCdcServiceAuthCargo[i]);
      }
      //check if the collection has data and update to DB
      if (edIndvCdcServiceAuthCol.size() > 0) {
        edIndvCdcServiceAuthCol.update(edIndvCdcServiceAuthCol);
      }
    }
    catch (Exception e) {
      // Any failure from add or update ends here. Only the cause's message is carried into the
      // EDBCException, not the cause itself.
      throw new EDBCException(EDBCException.MAJOR, "DIDataWriter",
          "updateEdIndvCDCAuth:error while updating EdIndvCdcServiceAuth to database",
          e.getMessage());
    }
  }
}
