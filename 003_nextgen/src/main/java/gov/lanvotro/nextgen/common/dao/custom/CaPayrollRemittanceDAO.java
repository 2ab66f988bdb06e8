/*
 * Reads and deletes CA_PAYROLL_REMITTANCE rows for one payroll batch, keyed by agency code, batch
 * date and batch control sequence number from the cargo. The finder uses the inherited getAll with
 * an ORDER_BY_CLAUSE entry naming REMITTANCE_SEQ_NUM; the purge runs a parameterized DELETE and
 * returns the cargo with the RESULTS count in its rowid, and both wrap exceptions in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollRemittanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollRemittanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class CaPayrollRemittanceDAO extends CaPayrollRemittanceGenDAO {

  public CaPayrollRemittanceCargo[] findByBatchAgencyCdSeqNum(int maxRows, CaPayrollRemittanceCargo cargo)
  throws GenericRunTimeException
  {

    try
    {
      java.util.Map map = new java.util.HashMap();
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_DT", cargo.getBatchDt());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      map.put("ORDER_BY_CLAUSE", "ORDER BY REMITTANCE_SEQ_NUM");

      java.util.Collection coll = getAll(map);
      CaPayrollRemittanceCargo[] colrows = new CaPayrollRemittanceCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public CaPayrollRemittanceCargo findByPurgePymtRemittanceRecords(int maxRows, CaPayrollRemittanceCargo cargo)
  throws GenericRunTimeException
  {

    java.util.List<Object> params = new java.util.ArrayList();
    int count = 0;
    String rows = "";
    java.util.Map result = new java.util.HashMap();
    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append(" DELETE FROM CA_PAYROLL_REMITTANCE ");
      clause.append("WHERE BATCH_CONTROL_SEQ_NUM = ? and BATCH_AGENCY_CD = ? and BATCH_DT = ?");

      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));
      params.add(cargo.getBatchAgencyCd());
      // The date is passed through DateFormatter.getDateForWhereClause before it fills the
      // BATCH_DT placeholder, third in the list as in the SQL.
      params.add(DateFormatter.getDateForWhereClause(cargo.getBatchDt()));

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			new SQLUpdate(), clause.toString(), params);

      java.util.Collection<java.util.Map<String, Object>> results = command.execute();

      if (results.iterator().hasNext()) {
          result = (java.util.Map)	results.iterator().next();
      // Unlike the other purges in this document, RESULTS is read only when execute returns a map;
      // with none, count keeps its initial 0 and rowid becomes "0".
      count = ((java.math.BigDecimal)result.get("RESULTS")).intValue();
      }

      rows = "" + count;
      cargo.setRowid(rows);

      return cargo;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
}
