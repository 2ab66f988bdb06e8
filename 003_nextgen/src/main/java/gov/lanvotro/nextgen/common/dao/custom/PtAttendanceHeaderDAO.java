/*
 * Looks up PT_ATTENDANCE_HEADER rows by vendor and service-period date. It runs a parameterised
 * select through the inherited getCargoArray and maps the rows to header cargo. A connection may
 * be given at construction and is kept in the inherited conn field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceHeaderCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtAttendanceHeaderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * PtAttendanceHeaderDAO is a Data Access Object (DAO) class for queries
 * against the PT_ATTENDANCE_HEADER table.
 *
 */
public class PtAttendanceHeaderDAO
   extends PtAttendanceHeaderGenDAO {

  public PtAttendanceHeaderDAO() { }

  /**
   * Stores the caller's connection in the base class field for later queries to use.
   */
  public PtAttendanceHeaderDAO(Connection conn) {
    this.conn = conn;
  }

  /**
   * Matches one vendor and one service-period date exactly. Both are read from the cargo and must
   * be set.
   */
  public PtAttendanceHeaderCargo[] findByVendorAndServiceDT(int maxRows,
                                                           PtAttendanceHeaderCargo cargo)
      throws GenericRunTimeException, CheckedApplicationException {

    List<Object> params = new ArrayList<Object>();
    PtAttendanceHeaderCargo[] colrows = null;

    // The select and the WHERE clause are appended in order, and the two params are added to match
    // its placeholders: vendor id first, then date.
    StringBuffer SQL_STRING = new StringBuffer();

      SQL_STRING.append("select  ATTENDANCE_ID AS ATTENDANCEID, VENDOR_ID AS VENDORID, SERVICE_PRD_DT AS SERVICEPRDDT, FISCAL_YEAR_DT AS FISCALYEARDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from PT_ATTENDANCE_HEADER");
      SQL_STRING.append(" WHERE VENDOR_ID = ? AND SERVICE_PRD_DT = ?  ");
      params.add(Long.valueOf(cargo.getVendorId()));
      params.add(cargo.getServicePrdDt());

     colrows = this.getCargoArray(SQL_STRING.toString(),params,  PtAttendanceHeaderCargo.class);

    return (colrows);
  }

}
