/*
 * Writes rows to the AL_EID_TRIGGER table through one reused collection that holds only the cargo
 * passed in. New triggers get the status 'T' and a trigger date taken when the manager is created.
 * Updates set the status to 'P' unless it is 'E'. Failures are logged and rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEidTriggerCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

/**
 * Manager object for accessing inserting records into AL_EID_TRIGGER table.
 *
 */

public class AlEidManager implements IAlEidTrigger {
  
  private AlEidTriggerCollection eidCollection;
  /**
   * Taken once when the instance is built, so every trigger inserted by one manager shares this
   * timestamp.
   */
  private java.sql.Timestamp createDate = new java.sql.Timestamp(new GregorianCalendar().getTime().getTime());
  
  
  @Override
  public void insertEidTrigger(AlEidTriggerCargo eidCargo, Connection conn) throws Exception {

    // The collection is created with the first connection passed in; later calls reuse it even if
    // they pass a different connection.
    if (eidCollection == null) {
      eidCollection = new AlEidTriggerCollection(conn);
    }
    eidCargo.setSeqNum(0);
    eidCargo.setTriggerStatusInd('T');
    eidCargo.setTriggerDt(createDate);

    // Emptying the collection ensures that only this cargo is inserted.
    eidCollection.removeAll(eidCollection);
    eidCollection.add(eidCargo);
    try {
      eidCollection.insert();
    }
    catch (Exception e) {
      Debug.println("Exception Occured While Excuting Method : insertEidTrigger()");
      throw e;
    }
  }

@Override
public void insertEidTrigger(AlEidTriggerCargo eidCargo) throws Exception {

  // This overload builds a new collection without a connection on every call and leaves the
  // sequence number as it is.
  eidCollection = new AlEidTriggerCollection();
  
  eidCargo.setTriggerStatusInd('T');
  eidCargo.setTriggerDt(createDate);

  eidCollection.removeAll(eidCollection);
  eidCollection.add(eidCargo);
  
  try {
    eidCollection.insert();
  }
  catch (Exception e) {
    Debug.println("Exception Occured While Excuting Method : insertEidTrigger()");
    throw e;
  }
}

  @Override
  public void updateEidTrigger(AlEidTriggerCargo eidCargo, Connection conn) throws Exception {
    if (eidCollection == null) {
      eidCollection = new AlEidTriggerCollection(conn);
    }
    // A status of 'E' is kept; any other status becomes 'P'.
    if (eidCargo.getTriggerStatusInd() != 'E')
    eidCargo.setTriggerStatusInd('P');
    eidCollection.removeAll(eidCollection);
    eidCollection.add(eidCargo);
    try {
      eidCollection.update();
    }
    catch (Exception e) {
      Debug.println("Exception Occured While Excuting Method : updateEidTrigger()");
      throw e;
    }
  }
}
