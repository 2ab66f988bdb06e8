/*
 * Looks up household transition legal records for one individual with the framework's collection
 * query pattern: a key cargo is set on a fresh collection, the named query "findByIndvId" runs
 * against it, and the collection is then emptied. The detail lookup returns every matching row in
 * a new collection, while the info lookup returns only the first row; both return null when
 * nothing matches.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcHouseTransLegalDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcHouseTransLegalInfoCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class WcHouseTransLegalDetlBO extends ApplicationBOBase {

  /**
   * Set only by the connection-taking constructor; the no-argument constructor leaves it null.
   */
  private Connection conn = null;

  public WcHouseTransLegalDetlBO(Connection aConn) {

    this.conn = aConn;
  }

  public WcHouseTransLegalDetlBO() {}

  /**
   * Method signature for finding house trans det details from indvid
   */
  public WcHouseTransLegalDetlCollection getHouseTransLegalDetails(long indvid, long houseTransLegalInfoSeqNum) throws ApplicationException, FrameworkException, Exception {

    WcHouseTransLegalDetlCollection wcHouseTransLegalDetlCollection = new WcHouseTransLegalDetlCollection();
    // The key cargo carries the individual id and the info sequence number, and it must be set on
    // the collection before select so the query sees both values.
    WcHouseTransLegalDetlCargo vwCargo = new WcHouseTransLegalDetlCargo();
    vwCargo.setIndvId(indvid);
    vwCargo.setHouseTransLegalInfoSeqNum(houseTransLegalInfoSeqNum);
    wcHouseTransLegalDetlCollection.setCargo(vwCargo);

    try {

      WcHouseTransLegalDetlCargo[] cargoArray = null;
      cargoArray = (WcHouseTransLegalDetlCargo[])wcHouseTransLegalDetlCollection.select("findByIndvId");
      // Empties the query collection once the rows are held in cargoArray; the result is built in
      // a separate collection.
      wcHouseTransLegalDetlCollection.removeAll(wcHouseTransLegalDetlCollection);
      WcHouseTransLegalDetlCollection wcHouseTransLegalDetlCollectionResult = null;
      // No rows gives a null return, not an empty collection, so callers must check for null.
      if(cargoArray != null && cargoArray.length > 0){
        wcHouseTransLegalDetlCollectionResult = new WcHouseTransLegalDetlCollection();
        wcHouseTransLegalDetlCollectionResult.setResults(cargoArray);
      }

      return wcHouseTransLegalDetlCollectionResult;
    }
    catch(Exception e) {
      throw e;
    }
  }

  /**
   * Method signature for finding house trans info from indvid
   */
  public gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalInfoCargo getHouseTransLegalInfo(long indvid, long worcReferralSeqNum) throws ApplicationException, FrameworkException, Exception {

    WcHouseTransLegalInfoCollection wcHouseTransLegalInfoCollection = new WcHouseTransLegalInfoCollection();
    WcHouseTransLegalInfoCargo vwCargo = new WcHouseTransLegalInfoCargo();
    vwCargo.setIndvId(indvid);
    // The same named query as the detail lookup runs here, keyed by individual id and referral
    // sequence number instead.
    vwCargo.setWorcReferralSeqNum(worcReferralSeqNum);
    wcHouseTransLegalInfoCollection.setCargo(vwCargo);

    try {

      WcHouseTransLegalInfoCargo[] cargoArray = null;
      cargoArray = (WcHouseTransLegalInfoCargo[])wcHouseTransLegalInfoCollection.select("findByIndvId");
      wcHouseTransLegalInfoCollection.removeAll(wcHouseTransLegalInfoCollection);
      WcHouseTransLegalInfoCargo wcHouseTransLegalInfoCargoResult = null;
      if(cargoArray != null && cargoArray.length > 0){
        // Only the first row is returned and any further matches are dropped; no rows gives null.
        wcHouseTransLegalInfoCargoResult = cargoArray[0];
      }

      return wcHouseTransLegalInfoCargoResult;
    }
    catch(Exception e) {
      throw e;
    }
  }

}
