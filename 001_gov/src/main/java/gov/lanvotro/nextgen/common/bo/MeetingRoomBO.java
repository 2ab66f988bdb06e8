package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoMeetingRoomSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoMeetingRoomEquipmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoMeetingRoomsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoMeetingRoomSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for meeting rooms and their equipment rows. The fields hold state that every
 * call on the same object shares.
 */
public class MeetingRoomBO extends AbstractBO {

  boolean error = false;
  List errorCode = new ArrayList();
  List placeValues = new ArrayList();

  /**
   * The timestamp is taken once, when the object is built, so every create and maintain call on
   * one instance stamps the same instant.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  Timestamp timeStamp = date.getTimestamp();


   /*
     Input    :   VMoMeetingRoomSearchCollection - cargo contains the search criteria

     Output   :   VMoMeetingRoomSearchCargo array

     Function :   This method retrieves the VMoMeetingRoomSearchCargo array matching the criteria
                  in the collection passed to it.
   */

  public VMoMeetingRoomSearchCargo[] search(VMoMeetingRoomSearchCollection searchbean) throws  Exception {

    // The collection's current results serve as the criteria for the named query.
    VMoMeetingRoomSearchCargo[] searchCargo = searchbean.getResults();
    VMoMeetingRoomSearchCargo[] searchResults = (VMoMeetingRoomSearchCargo[]) searchbean.select("findBySearchCriteria", searchCargo);

    return searchResults;
  }


   /*
     Input    :   MoMeetingRoomsCollection - cargo contains the search criteria

     Output   :   Map containing the meeting room and meeting room equipment cargo arrays

     Function :   This method retrieves the meeting rooms and their equipments matching the criteria.
   */

  public Map retrieve(MoMeetingRoomsCollection meetingroomColl) throws Exception {
    HashMap loadDetails = new HashMap();
    MoMeetingRoomEquipmentsCollection mrEquipCollection = new MoMeetingRoomEquipmentsCollection();

    MoMeetingRoomsCargo[] retrieveCargo = meetingroomColl.getResults();

    MoMeetingRoomsCargo[] mrDetails = (MoMeetingRoomsCargo[])meetingroomColl.select("findByLoadCriteria", retrieveCargo);
    // Equipment is looked up with the room criteria cargo. Both result arrays come back under
    // fixed map keys.
    MoMeetingRoomEquipmentsCargo[]  mrEquipDetails = (MoMeetingRoomEquipmentsCargo[])mrEquipCollection.select("findByLoadCriteria", retrieveCargo);

    loadDetails.put("meetingroomDetails", mrDetails);
    loadDetails.put("mrEquipDetails", mrEquipDetails);

    return loadDetails;
  }

  // Raises validation error 36000 when the room already exists.
  public boolean validate(MoMeetingRoomsCollection mrColl) throws Exception {
    // Looks up by the primary key already held in the collection. A non-null room number on the
    // first result means the room exists.
    MoMeetingRoomsCargo[] mrCargo = (MoMeetingRoomsCargo[])mrColl.select("findByPrimaryKey");
    
    if (mrCargo[0].getRoomNum() != null) {
      error = true;
      errorCode.add("36000");
    
      if (error) throw new GenericValidationException(errorCode, placeValues); 
      return false;
    }

    return true;
  }

/*
     Input    :   MoMeetingRoomsCollection - cargo contains the meeting room information
                  MoMeetingRoomEquipmentsCollection - cargo contains the meeting room equipment
                  information

     Function :   This method performs the Meeting Room creation. The equipment rows are
                  inserted only when the first one carries an equipment code.
   */

  public void create(MoMeetingRoomsCollection meetingroomColl, MoMeetingRoomEquipmentsCollection mrEquipColl)
      throws Exception {
    int cargoLen = 0;

    meetingroomColl.getCargo().setCreateDt(timeStamp);

    // Each equipment row takes creator, office, room number and the shared timestamp from the room
    // cargo, so the rows match the room being inserted.
    MoMeetingRoomEquipmentsCargo[] equiparr = mrEquipColl.getResults();

    cargoLen = equiparr.length;

    for (int i = 0; i < cargoLen; i++) {
      equiparr[i].setCreateUserId(meetingroomColl.getCargo().getCreateUserId());
      equiparr[i].setOfficeNum(meetingroomColl.getCargo().getOfficeNum());
      equiparr[i].setCreateDt(timeStamp);
      equiparr[i].setRoomNum(meetingroomColl.getCargo().getRoomNum());

    }

    mrEquipColl.setResults(equiparr);


    // The room row is inserted before its equipment rows.
    meetingroomColl.insert();

    // Only the first row's equipment code decides whether any equipment is inserted. A null or
    // empty code there skips all rows.
    if (equiparr[0].getEquipmentCd() != null && equiparr[0].getEquipmentCd().length() > 0) {
      mrEquipColl.insert();
    }

  }

  /*
     Input    :   MoMeetingRoomsCollection - cargo contains the primary key used to retrieve the meeting room
                  information and the updated fields.
     				  MoMeetingRoomEquipmentsCollection - cargo contains the meeting room
     					equipment information.

     Output   :   Returns the result of the equipment insert, or true when no equipment is given.

     Function :   This method updates the meeting room cargo attributes except the following:
                        -  room number
                        -  office number
                  and replaces the meeting room equipments.
    */

  public boolean maintain(MoMeetingRoomsCollection meetingroomColl, MoMeetingRoomEquipmentsCollection mrEquipColl)
      throws Exception {
    boolean tupdate = false;
    int cargoLen = 0;
    MoMeetingRoomsCargo[] retrieveCargo = meetingroomColl.getResults();
    log(7, "maintain meeting room::input cargo" + retrieveCargo[0]);
    MoMeetingRoomsCargo[] mrDetails = (MoMeetingRoomsCargo[])meetingroomColl.select("findByLoadCriteria", retrieveCargo);
    log(7, "maintain meeting room::retrieved cargo" + mrDetails[0]);
    if (mrDetails != null && mrDetails.length > 0) {
      // The stored row replaces the input in the collection. Room number, office number and create
      // fields keep their stored values, and only the fields copied below change.
      meetingroomColl.clear();
      mrDetails[0].setCapacity(retrieveCargo[0].getCapacity());
      mrDetails[0].setContactEmpPhNum(retrieveCargo[0].getContactEmpPhNum());
      mrDetails[0].setFirstName(retrieveCargo[0].getFirstName());
      mrDetails[0].setLastName(retrieveCargo[0].getLastName());
      mrDetails[0].setMidName(retrieveCargo[0].getMidName());
      mrDetails[0].setPrefixName(retrieveCargo[0].getPrefixName());
      mrDetails[0].setRoomName(retrieveCargo[0].getRoomName());
      mrDetails[0].setSufxName(retrieveCargo[0].getSufxName());
      mrDetails[0].setUpdateDt(timeStamp);
      
       
      meetingroomColl.setCargo(mrDetails[0]);
      
       meetingroomColl.update(meetingroomColl);

    }

    //Update Meeting Room Equipment
    retrieveCargo = meetingroomColl.getResults();

    // retrieveCargo has been re-read from the collection, so when the room was found the equipment
    // takes office and room number from the stored row.
    MoMeetingRoomEquipmentsCargo[] equiparr = mrEquipColl.getResults();

    cargoLen = equiparr.length;

    for (int i = 0; i < cargoLen; i++) {
      // Every row takes the first row's create user id, which also becomes its update user id.
      equiparr[i].setCreateUserId(equiparr[0].getCreateUserId());
      equiparr[i].setOfficeNum(retrieveCargo[0].getOfficeNum());
      equiparr[i].setCreateDt(timeStamp);
      equiparr[i].setRoomNum(retrieveCargo[0].getRoomNum());
      equiparr[i].setUpdateDt(timeStamp);
      equiparr[i].setUpdateUserId(equiparr[0].getCreateUserId());
    }

    mrEquipColl.setResults(equiparr);
    
    
    // Existing equipment for the room is deleted before the new rows are inserted, so the call
    // replaces the whole set.
    MoMeetingRoomEquipmentsCollection oldMrEquipCollection = new MoMeetingRoomEquipmentsCollection();
    MoMeetingRoomEquipmentsCargo[]  oldMrEquipDetails = (MoMeetingRoomEquipmentsCargo[])oldMrEquipCollection .select("findByLoadCriteria", retrieveCargo);
    if (oldMrEquipDetails.length > 0){
        oldMrEquipCollection.setResults(oldMrEquipDetails);
        oldMrEquipCollection.delete();
    }
    

    // With no equipment code on the first row, the old rows stay deleted, nothing is inserted and
    // true is returned.
    if (equiparr[0].getEquipmentCd() != null && equiparr[0].getEquipmentCd().length() > 0) {
      tupdate = mrEquipColl.insert();
      
      return tupdate;
    }

    return true;
  }
}
