package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsOfficeCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeAnnouncementsOfficeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SeAnnouncementsOfficeDAO extends SeAnnouncementsOfficeGenDAO {
  /**
   * findByAnnounceId : Find's the existing offices for the Announcement Id
   * passed
   * 
   * @param maxRows
   *          the maximum number of rows to return
   * @param announceId
   *          the Announcement Id to find
   * @return SeAnnouncementsOfficeCargo[]
   * @exception GenericRunTimeException
   *              the adaptor for exception thrown from the generated code
   */
  public SeAnnouncementsOfficeCargo[] findByAnnounceId(int maxRows,
      long announceId) throws GenericRunTimeException {
    Debug.println("findByAnnounceId  maxRows= " + maxRows);
    SeAnnouncementsOfficeCargo colrows[] = null;
    Map<String , Object> map = new HashMap<String,Object>();

    try {

      String whereClause = "ANNOUNCE_ID = " + announceId;

      map.put("READY_WHERE_CLAUSE", whereClause);
     
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /*
   * private getReturnCargo method takes a Map of query clauses as input
   * and returns the matching SeAnnouncementsOfficeCargo objects
   */
  private SeAnnouncementsOfficeCargo[] getReturnCargo(Map map)
      throws Exception {
     

    Collection<SeAnnouncementsOfficeCargo> coll = getAll(map);
    SeAnnouncementsOfficeCargo colrows[] = new SeAnnouncementsOfficeCargo[coll.size()];

      coll.toArray(colrows);

    return colrows;
  }
}
