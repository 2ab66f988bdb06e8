/*
 * Searches the referral inbox. The caller's cargo holds the search criteria, and a named query
 * runs through a collection bound to the stored connection when one was given. The rows not
 * flagged as deleted are copied into a fresh collection, which is returned.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.WcWorcReferralInbCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcWorcReferralInbCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class WcWorcReferralInbBO extends ApplicationBOBase {

  /**
   * Set only by the one-argument constructor; when it is null, collections are built without a
   * connection.
   */
  private Connection conn = null;

  public WcWorcReferralInbBO(Connection aConn) {

    this.conn = aConn;
  }

  public WcWorcReferralInbBO() {
  }


  /**
  * Method signature for find all incoming work center referrals to inbox by any, all, single or multiple search criteria
  *
  * @param wcWorcReferralInbCargo having populated search criteria
  *
  * @return WcWorcReferralInbCollection
  */
  public WcWorcReferralInbCollection searchApplicationRefInbox(WcWorcReferralInbCargo wcWorcReferralInbCargo) throws ApplicationException, FrameworkException, Exception {

    WcWorcReferralInbCollection wcWorcReferralInbCollection = null;

    if (conn != null) {
      wcWorcReferralInbCollection = new WcWorcReferralInbCollection(conn);
    } else {
      wcWorcReferralInbCollection = new WcWorcReferralInbCollection();
    }
    // Passes 500 as the select size before the query runs.
    wcWorcReferralInbCollection.setSelectSize(500);
    WcWorcReferralInbCargo[] appIndvCargoArray = null;
    wcWorcReferralInbCollection.setCargo(wcWorcReferralInbCargo);

    System.out.println (" calling dao method");

    appIndvCargoArray = (WcWorcReferralInbCargo[]) wcWorcReferralInbCollection.select("findBySearchCriteria");

    if (appIndvCargoArray != null) {
      wcWorcReferralInbCollection.setResults(appIndvCargoArray);
    }

    int size = 0;

    if (wcWorcReferralInbCollection != null) {
      size = wcWorcReferralInbCollection.size();
    }

    WcWorcReferralInbCollection appIndvCollResult = null;

    // The result collection is built the same way as the query collection, so both follow the same
    // connection choice.
    if (conn != null) {
      appIndvCollResult = new WcWorcReferralInbCollection(conn);
    } else {
      appIndvCollResult = new WcWorcReferralInbCollection();
    }

    for (int k = 0; k < size; k++) {

      // The parameter variable is reused for each row here, so the caller's criteria cargo is no
      // longer referenced after the select.
      wcWorcReferralInbCargo = (WcWorcReferralInbCargo) wcWorcReferralInbCollection.get(k);

      // Null entries and rows flagged as deleted are left out, so the result can be smaller than
      // size.
      if (wcWorcReferralInbCargo != null && !wcWorcReferralInbCargo.isDeleted()) {
        appIndvCollResult.add(wcWorcReferralInbCargo);
      }
    }

    return appIndvCollResult;
  }
}
