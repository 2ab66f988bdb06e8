/*
 * Reads and deletes CA_PAYROLL_PYMT_DETAIL_C rows for one payroll batch, using key values taken
 * from the cargo passed in. The two finders put column-named keys and cargo values into a map,
 * hand it to the inherited getAll, and copy the returned collection into a typed array, so no
 * match gives an empty array. The purge builds a parameterized DELETE, runs it through SQLCommand
 * with SQLUpdate, and reports the RESULTS count back through the cargo's rowid. Each method wraps
 * any exception in GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtDetailCCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollPymtDetailCGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class CaPayrollPymtDetailCDAO extends CaPayrollPymtDetailCGenDAO {
  /**
   * Matches on agency code, batch control sequence number, payment sequence number and batch date
   * together; the array is sized from the collection before toArray fills it.
   */
  public CaPayrollPymtDetailCCargo[] findByBatchAgencyCdSeqNum(int maxRows, CaPayrollPymtDetailCCargo cargo)
  throws GenericRunTimeException
  {
    

    try
    {
      java.util.Map map = new java.util.HashMap();
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      map.put("PAYMENT_SEQ_NUM", cargo.getPaymentSeqNum());
      map.put("BATCH_DT", cargo.getBatchDt());

      java.util.Collection coll = getAll(map);
      CaPayrollPymtDetailCCargo[] colrows = new CaPayrollPymtDetailCCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public CaPayrollPymtDetailCCargo[] findByAgencyCdBatchDtVendorInfo(int maxRows, CaPayrollPymtDetailCCargo cargo)
    throws GenericRunTimeException
  {
    

    try
    {
      java.util.Map map = new java.util.HashMap();
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_DT", cargo.getBatchDt());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      // String.valueOf turns the indicator into its string form before it enters the filter map,
      // while the other values go in as the getters return them.
      map.put("VENDOR_EIN_IND", String.valueOf(cargo.getVendorEinInd()));
      map.put("VENDOR_TAX_ID", cargo.getVendorTaxId());
	  map.put("INVOICE_NUM", cargo.getInvoiceNum());
      java.util.Collection coll = getAll(map);
      CaPayrollPymtDetailCCargo[] colrows = new CaPayrollPymtDetailCCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }

  public CaPayrollPymtDetailCCargo findByPurgePymtDetailCRecords(int maxRows, CaPayrollPymtDetailCCargo cargo)
  throws GenericRunTimeException
  {
    java.util.List<Object> params = new java.util.ArrayList();
	int count = 0;
	String rows = "";
	java.util.Map result = new java.util.HashMap();
    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append(" DELETE FROM CA_PAYROLL_PYMT_DETAIL_C ");
      clause.append("WHERE BATCH_CONTROL_SEQ_NUM = ? and BATCH_AGENCY_CD = ? and BATCH_DT = ?");
      
      // Parameters are added in placeholder order: sequence number boxed as Long, then agency
      // code, then batch date, which here is bound exactly as the cargo returns it.
      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));
      params.add(cargo.getBatchAgencyCd());
      params.add(cargo.getBatchDt());
	  
	  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
				new SQLUpdate(), clause.toString(), params);

	  java.util.Collection<java.util.Map<String, Object>> results = command.execute();
      if (results.iterator().hasNext()) {
			result = (java.util.Map)	results.iterator().next();
		}
		// RESULTS from the update is read as a Number here. If execute returns no map, the
		// lookup runs on the empty map created above.
		count = ((Number)result.get(
			"RESULTS")).intValue();
		// The count is stored as text, e.g. a RESULTS of 3 sets rowid to "3", and the same cargo
		// object is returned to the caller.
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
