/*
 * Loads a person's employment records in two lookups. getEmploymentInfo fetches the employment
 * info rows for an individual and a referral sequence number. getEmploymentHistoryDetl fetches the
 * history detail rows for one employment info sequence number. Both methods follow the same
 * pattern: fill a fresh search cargo with the keys, attach it to a fresh collection, run a named
 * select, clear the collection, then load the returned rows into it. Each call builds its own
 * cargo and collection, so no query state carries over between calls.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentHistoryDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcEmploymentHistoryDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmploymentInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Connection;

public class WcEmploymentInfoBO extends AbstractBO
{
  private static Connection conn = null;
  public boolean hasDataChanged = false;

  public WcEmploymentInfoBO( Connection aConn )
  {
    this.conn = aConn;
  }

  public WcEmploymentInfoBO()
  {
  }

  /**
   * Returns a collection with every row the findByIndvId select finds for the two keys. Any
   * exception from select is rethrown unchanged.
   */
  public WcEmploymentInfoCollection getEmploymentInfo( long indvId, long worcRefSeqNum ) throws Exception
  {
    WcEmploymentInfoCollection wceEmploymentInfoCollection = new WcEmploymentInfoCollection();
    WcEmploymentInfoCargo wcEmploymentInfoCargo = new WcEmploymentInfoCargo();
    wcEmploymentInfoCargo.setIndvId( indvId );
    wcEmploymentInfoCargo.setWorcReferralSeqNum( worcRefSeqNum );
    wceEmploymentInfoCollection.setCargo( wcEmploymentInfoCargo );

    try
    {
      WcEmploymentInfoCargo[] cargoArray = ( WcEmploymentInfoCargo[] ) wceEmploymentInfoCollection
          .select( "findByIndvId" );
      // clear the collection before storing the query results
      wceEmploymentInfoCollection.removeAll( wceEmploymentInfoCollection );
      // Skipping setResults for a null or zero-length array leaves the cleared collection empty,
      // so the caller gets an empty collection rather than null.
      if ( cargoArray != null && cargoArray.length > 0 )
      {
        wceEmploymentInfoCollection.setResults( cargoArray );
      }
    }
    catch ( Exception e )
    {
      throw e;
    }

    return wceEmploymentInfoCollection;
  }

  /**
   * Uses the same pattern as getEmploymentInfo, keyed only by seqNum, which is set as the
   * employment info sequence number on the search cargo.
   */
  public WcEmploymentHistoryDetlCollection getEmploymentHistoryDetl( long seqNum ) throws Exception
  {

    WcEmploymentHistoryDetlCollection wcEmploymentHistoryDetlCollection = new WcEmploymentHistoryDetlCollection();

    WcEmploymentHistoryDetlCargo wcEmploymentHistoryDetlCargo = new WcEmploymentHistoryDetlCargo();

    wcEmploymentHistoryDetlCargo.setEmploymentInfoSeqNum( seqNum );

    wcEmploymentHistoryDetlCollection.setCargo( wcEmploymentHistoryDetlCargo );

    try
    {
      WcEmploymentHistoryDetlCargo[] cargoArray = ( WcEmploymentHistoryDetlCargo[] ) wcEmploymentHistoryDetlCollection
          .select( "findByEmpInfoSeqNum" );
      // clear the collection before storing the query results
      wcEmploymentHistoryDetlCollection.removeAll( wcEmploymentHistoryDetlCollection );
      // With no rows the returned collection is empty, not null, because it was created with new
      // and cleared just above.
      if ( cargoArray != null && cargoArray.length > 0 )
      {
        wcEmploymentHistoryDetlCollection.setResults( cargoArray );
      }
    }
    catch ( Exception e )
    {
      throw e;
    }

    return wcEmploymentHistoryDetlCollection;
  }
}
