/*
 * Looks up secondary SSN rows for one individual by matching INDV_ID, turning each
 * CheckedApplicationException into a GenericRunTimeException that keeps the message and cause.
 * findByIndvId returns only the rows from this DAO's own getAll through getReturnCargo.
 * findByIndvIdSSN sends the same criteria map to the audit DAO picked by the cargo's type and
 * appends those history rows after the current ones.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSecondarySsnCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSecondarySsnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcSecondarySsnDAO
    extends DcSecondarySsnGenDAO {
  
  
  /**
   * Copies whatever getAll returns for the criteria map into a typed array of the same size, so an
   * empty result gives a zero-length array rather than null.
   */
  private DcSecondarySsnCargo [] getReturnCargo(Map map) throws CheckedApplicationException
  {
      Collection<DcSecondarySsnCargo> coll = getAll(map);
      DcSecondarySsnCargo[] colrows = new DcSecondarySsnCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
  
  /**
   * Only the cargo's individual id is used as a criterion; no other cargo field narrows the
   * search.
   */
  public DcSecondarySsnCargo [] findByIndvIdSSN(int maxRows, DcSecondarySsnCargo dcSecondarySsnCargo) 
      throws GenericRunTimeException{
          try{
              Map<String, Object> map = new HashMap<>();
              map.put("INDV_ID", dcSecondarySsnCargo.getIndvId());
              Collection<DcSecondarySsnCargo> coll = getAll(map);

              //History
              DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType
                  (dcSecondarySsnCargo.getTYPE());
              Collection <DomainObject> coll1 = 
                  auditDAO.getAll(map);
              // Each history row is cast to DcSecondarySsnCargo and appended to the collection
              // getAll returned, so current rows come first and audit rows follow in the order the
              // audit DAO gave them.
              for (DomainObject dObj : coll1) {
                  coll.add((DcSecondarySsnCargo)dObj);    
              }
              DcSecondarySsnCargo[] colrows = new DcSecondarySsnCargo[coll.size()];
              coll.toArray(colrows);
              return colrows;
          }
          catch (CheckedApplicationException e){
              throw new GenericRunTimeException(e.getMessage(), e);
          }
      }
  
  /**
   * Uses the same INDV_ID criterion as findByIndvIdSSN but skips the audit lookup, so only current
   * rows come back.
   */
  public DcSecondarySsnCargo [] findByIndvId(int maxRows, DcSecondarySsnCargo dcSecondarySsnCargo) 
      throws GenericRunTimeException{
          try{
              Map<String, Object> map = new HashMap<>();
              map.put("INDV_ID", dcSecondarySsnCargo.getIndvId());

              return getReturnCargo(map);
          }
          catch (CheckedApplicationException e){
              throw new GenericRunTimeException(e.getMessage(), e);
          }
      }
}
