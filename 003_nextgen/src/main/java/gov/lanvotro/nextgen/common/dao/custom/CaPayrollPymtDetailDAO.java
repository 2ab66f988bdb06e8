/*
 * Reads and deletes CA_PAYROLL_PYMT_DETAIL rows for a payroll batch identified by agency code,
 * control sequence number and batch date from the cargo. The finder filters through the inherited
 * getAll and returns a typed array; the purge runs a parameterized DELETE through SQLCommand and
 * writes the RESULTS count into the cargo's rowid, wrapping any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollPymtDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class CaPayrollPymtDetailDAO extends CaPayrollPymtDetailGenDAO {

  public CaPayrollPymtDetailCargo[] findByBatchAgencyCdSeqNum(int maxRows, CaPayrollPymtDetailCargo cargo) throws GenericRunTimeException  {
    try {
      java.util.Map map = new java.util.HashMap();
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      map.put("BATCH_DT", cargo.getBatchDt());
      // Only rows whose DATA_EXCEPTION_SW is "N" are asked for, and an ORDER_BY_CLAUSE entry
      // naming PAYMENT_SEQ_NUM goes to getAll in the same map.
      map.put("DATA_EXCEPTION_SW", "N");
      map.put("BATCH_HEADER_SEQ_NUM", cargo.getBatchHeaderSeqNum());
      map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_SEQ_NUM");

      java.util.Collection coll = getAll(map);

      CaPayrollPymtDetailCargo[] colrows = new CaPayrollPymtDetailCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

public CaPayrollPymtDetailCargo findByPurgePymtDetailRecords(int maxRows, CaPayrollPymtDetailCargo cargo)
throws GenericRunTimeException
{

  java.util.List<Object> params = new java.util.ArrayList();
	int count = 0;
	String rows = "";
	java.util.Map result = new java.util.HashMap();
  try
  {
    StringBuffer clause = new StringBuffer();
    clause.append(" DELETE FROM CA_PAYROLL_PYMT_DETAIL ");
    clause.append("WHERE BATCH_CONTROL_SEQ_NUM = ? and BATCH_AGENCY_CD = ? and BATCH_DT = ?");

    params.add(Long.valueOf(cargo.getBatchControlSeqNum()));
    params.add(cargo.getBatchAgencyCd());
    // The batch date goes through DateFormatter.getDateForWhereClause before it fills the third
    // placeholder, BATCH_DT.
    params.add(DateFormatter.getDateForWhereClause(cargo.getBatchDt()));

	  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			new SQLUpdate(), clause.toString(), params);

	java.util.Collection<java.util.Map<String, Object>> results = command.execute();

		  if (results.iterator().hasNext()) {
		      result = (java.util.Map)results.iterator().next();
		  }
		  // RESULTS is cast to BigDecimal, so a value of another type, or a null one, throws
		  // inside the try and comes back as GenericRunTimeException; a RESULTS of 2 leaves rowid
		  // "2".
		  count = ((java.math.BigDecimal)result.get("RESULTS")).intValue();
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
