/*
 * Reads family composition data for an individual by passing search cargos to named selects on
 * framework collections. getFamilyCompositionDetails returns every detail row matching an
 * individual and a family composition sequence number. getFamilyCompositionInfo returns a single
 * info cargo for an individual and a referral sequence number. Each call builds its own cargo and
 * collection, so calls share no query state.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCmpositnDetlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCompositionInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcFamilyCmpositnDetlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcFamilyCompositionInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Connection;

public class WcFamilyCompositionBO extends AbstractBO
{
  private static Connection conn = null;
  public boolean hasDataChanged = false;

  public WcFamilyCompositionBO( Connection aConn )
  {
    this.conn = aConn;
  }

  public WcFamilyCompositionBO()
  {
  }

  /**
   * Fills a collection with the findByIndvId results for the individual and family composition
   * sequence number. Because the collection is cleared after the select, only the returned rows
   * remain, and it stays empty when none come back.
   */
  public WcFamilyCmpositnDetlsCollection getFamilyCompositionDetails( long indvId, long familyCompSeqNum )
      throws Exception
  {

    WcFamilyCmpositnDetlsCollection wcFamilyCmpositnDetlsCollection = new WcFamilyCmpositnDetlsCollection();
    WcFamilyCmpositnDetlsCargo wcFamilyCmpositnDetlsCargo = new WcFamilyCmpositnDetlsCargo();
    wcFamilyCmpositnDetlsCargo.setIndvId( indvId );
    wcFamilyCmpositnDetlsCargo.setFamilyCompositionSeqNum( familyCompSeqNum );
    wcFamilyCmpositnDetlsCollection.setCargo( wcFamilyCmpositnDetlsCargo );

    try
    {
      WcFamilyCmpositnDetlsCargo[] cargoArray = ( WcFamilyCmpositnDetlsCargo[] ) wcFamilyCmpositnDetlsCollection
          .select( "findByIndvId" );
      // clear the collection before storing the query results
      wcFamilyCmpositnDetlsCollection.removeAll( wcFamilyCmpositnDetlsCollection );
      if ( cargoArray != null && cargoArray.length > 0 )
      {
        wcFamilyCmpositnDetlsCollection.setResults( cargoArray );
      }
    }
    catch ( Exception e )
    {
      throw e;
    }
    return wcFamilyCmpositnDetlsCollection;
  }

  /**
   * Returns only the first row found. If nothing is found, the search cargo itself is returned,
   * holding just the given indvId and worcRefSeqNum, so a null check cannot tell a miss from a
   * hit.
   */
  public WcFamilyCompositionInfoCargo getFamilyCompositionInfo( long indvId, long worcRefSeqNum ) throws Exception
  {
    WcFamilyCompositionInfoCargo wcFamilyCompositionInfoCargo = new WcFamilyCompositionInfoCargo();
    WcFamilyCompositionInfoCollection wcFamilyCompositionInfoCollection = new WcFamilyCompositionInfoCollection();
    wcFamilyCompositionInfoCargo.setIndvId( indvId );
    wcFamilyCompositionInfoCargo.setWorcReferralSeqNum( worcRefSeqNum );
    wcFamilyCompositionInfoCollection.setCargo( wcFamilyCompositionInfoCargo );
    try
    {
      WcFamilyCompositionInfoCargo[] cargo = ( WcFamilyCompositionInfoCargo[] ) wcFamilyCompositionInfoCollection
          .select( "findByIndvId" );
      // With rows [a, b], a replaces the search cargo and b is dropped. With null or an empty
      // array, the search cargo is kept.
      if ( cargo != null && cargo.length > 0 )
        wcFamilyCompositionInfoCargo = cargo[0];
    }
    catch ( Exception e )
    {
      throw e;
    }
    return wcFamilyCompositionInfoCargo;

  }
}
