/*
 * Looks up barrier reduction master rows for one individual, optionally narrowed to one referral.
 * It builds a SQL WHERE fragment from the cargo and hands it to the inherited getAll under the
 * READY_WHERE_CLAUSE key, and checked failures come back as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcBarrierReductnMasterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcBarrierReductnMasterDAO extends WcBarrierReductnMasterGenDAO
{
  public WcBarrierReductnMasterCargo[] findRecordByIndvId(int maxRows,
      WcBarrierReductnMasterCargo cargo) throws GenericRunTimeException
  {
    try
    {
      // With indvId 42 and sequence number 0 the fragment is "INDV_ID = 42"; with sequence number
      // 7 it becomes "INDV_ID = 42 AND WORC_REFFERAL_SEQ_NUM = 7".
      StringBuilder sb = new StringBuilder();
      sb.append("INDV_ID = ");
      sb.append(cargo.getIndvId());
      // the referral filter applies only when a sequence number is set
      if(cargo.getWorcReferralSeqNum()!=0L){
      sb.append(" AND WORC_REFFERAL_SEQ_NUM = ");
      sb.append(cargo.getWorcReferralSeqNum());
      }
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", sb.toString());

      return getReturnCargo(map);
    }
    catch (CheckedApplicationException ce)
    {
      throw new GenericRunTimeException(ce.getMessage(), ce);
    }
  }
  
  private WcBarrierReductnMasterCargo[] getReturnCargo(Map<String, Object> map)
  throws CheckedApplicationException
{
  Collection<WcBarrierReductnMasterCargo> coll = getAll(map);
  WcBarrierReductnMasterCargo[] colrows = new WcBarrierReductnMasterCargo[coll.size()];

  // The array already has the collection's size, so toArray fills it in place and its return value
  // can be ignored.
  coll.toArray(colrows);

  return colrows;
}
}
