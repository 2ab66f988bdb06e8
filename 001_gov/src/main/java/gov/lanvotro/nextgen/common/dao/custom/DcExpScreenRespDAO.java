/*
 * Reads DcExpScreenRespCargo rows by case number and, optionally, question code. The filter values
 * go as column keys in a plain map to the inherited getAll, and the result is copied into a typed
 * array; caught exceptions are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcExpScreenRespGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcExpScreenRespDAO extends DcExpScreenRespGenDAO {
  /** This method can find records based on caseNum and quesCd if quesCd is set to not null.
   * 
   */
  public DcExpScreenRespCargo[] findByCaseNum(int maxRows, DcExpScreenRespCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      // A null question code is left out of the map, so only the case number is put in the filter.
      if(cargo.getQuestCd()!=null){
        map.put("QUEST_CD", cargo.getQuestCd());
      }
      Collection<DcExpScreenRespCargo> coll = getAll(map);
      DcExpScreenRespCargo[] cargos = new DcExpScreenRespCargo[coll.size()];
      coll.toArray(cargos);
      return cargos;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public DcExpScreenRespCargo[] findByCaseNumQuestCd(int maxRows, DcExpScreenRespCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("QUEST_CD", cargo.getQuestCd());
      Collection<DcExpScreenRespCargo> coll = getAll(map);
      DcExpScreenRespCargo[] cargos = new DcExpScreenRespCargo[coll.size()];
      coll.toArray(cargos);
      return cargos;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
}
