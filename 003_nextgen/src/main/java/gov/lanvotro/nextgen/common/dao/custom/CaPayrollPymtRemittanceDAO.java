/*
 * Looks up and deletes CA_PAYROLL_PYMT_REMITTANCE rows. Two finders build a filter map from cargo
 * values and pass it to the inherited getAll, copying the returned collection into a typed array
 * that is empty when nothing matches; one keys on batch and vendor details, the other on a
 * remittance sequence number. The purge deletes by batch control sequence number, agency code and
 * batch date through SQLCommand with SQLUpdate and hands the RESULTS count back in the cargo's
 * rowid. All three wrap any exception in GenericRunTimeException, keeping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtRemittanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollPymtRemittanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class CaPayrollPymtRemittanceDAO extends CaPayrollPymtRemittanceGenDAO {
  public CaPayrollPymtRemittanceCargo[] findByAgencyCdBatchDtVendorInfo(int maxRows, CaPayrollPymtRemittanceCargo cargo)
    throws GenericRunTimeException
  {
    

    try
    {
      java.util.Map map = new java.util.HashMap();
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());
      map.put("BATCH_DT", cargo.getBatchDt());
      map.put("BATCH_CONTROL_SEQ_NUM", cargo.getBatchControlSeqNum());
      // The vendor indicator is converted with String.valueOf; the batch date, sequence number,
      // tax id and invoice number are put in unchanged.
      map.put("VENDOR_EIN_IND", String.valueOf(cargo.getVendorEinInd()));
      map.put("VENDOR_TAX_ID", cargo.getVendorTaxId());
	  map.put("INVOICE_NUM", cargo.getInvoiceNum());
      java.util.Collection coll = getAll(map);
      CaPayrollPymtRemittanceCargo[] colrows = new CaPayrollPymtRemittanceCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  }
  
  public CaPayrollPymtRemittanceCargo[] findByRemittanceSeqNum(int maxRows, CaPayrollPymtRemittanceCargo cargo)
  throws GenericRunTimeException
  {

    try
    {
      java.util.Map map = new java.util.HashMap();
      map.put("REMITTANCE_SEQ_NUM", cargo.getRemittanceSeqNum());
      // Filters on the remittance sequence number alone and sends an ORDER_BY_CLAUSE entry naming
      // PAYMENT_SEQ_NUM in the same map.
      map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_SEQ_NUM");

      java.util.Collection coll = getAll(map);

      CaPayrollPymtRemittanceCargo[] colrows = new CaPayrollPymtRemittanceCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public CaPayrollPymtRemittanceCargo findByPurgePayrollPymtRemittanceRecords(int maxRows, CaPayrollPymtRemittanceCargo cargo)
  throws GenericRunTimeException
  {

    java.util.List<Object> params = new java.util.ArrayList();
    int count = 0;
    String rows = "";
    java.util.Map result = new java.util.HashMap();
    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append(" DELETE FROM CA_PAYROLL_PYMT_REMITTANCE ");
      clause.append("WHERE BATCH_CONTROL_SEQ_NUM = ? and BATCH_AGENCY_CD = ? and BATCH_DT = ?");

      params.add(Long.valueOf(cargo.getBatchControlSeqNum()));
      params.add(cargo.getBatchAgencyCd());
      // Parameter order follows the placeholders, with the batch date first passed through
      // DateFormatter.getDateForWhereClause.
      params.add(DateFormatter.getDateForWhereClause(cargo.getBatchDt()));

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
        new SQLUpdate(), clause.toString(), params);

      java.util.Collection<java.util.Map<String, Object>> results = command.execute();

      if (results.iterator().hasNext()) {
        result = (java.util.Map)results.iterator().next();
      }
      // The first returned map's RESULTS is cast to BigDecimal; a count of 5 becomes rowid "5" on
      // the same cargo that is returned.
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
