/*
 * Manages meeting-room bookings for one office: it loads the rooms and each room's equipment,
 * creates, updates and deletes meetings after a conflict query, and builds a day calendar of 96
 * fifteen-minute slots for each room. The create and update methods put the office, room and times
 * into a map for checkConflict. They return 2 on a conflict, 1 when the insert succeeds and 0
 * otherwise. The update method first finds the stored meeting by its unique transaction id and
 * copies that meeting id into the new cargo. It then passes the id to the update form of the
 * conflict query, deletes the stored row and inserts the new one. The calendar methods turn each
 * meeting's times into slot indices and let findConflictAndUpdate mark the slots with either "CN"
 * or a link that carries the meeting's unique id.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShMeetingsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoMeetingRoomEquipmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoMeetingRoomsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShMeetingsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SHMeetingRoomScheduleBO {

    /**
     * Returns a map under two keys: the room array for the office, and a list whose entry i is the
     * equipment array of room i.
     */
    public Map loadMeetingRooms(long officeNum)throws GenericRunTimeException{
        Map result = new HashMap();

        try{
        MoMeetingRoomsCargo moMeetingRoomsCargo = new MoMeetingRoomsCargo();
        moMeetingRoomsCargo.setOfficeNum(officeNum);

            MoMeetingRoomsCollection moMeetingRoomsCollection = new MoMeetingRoomsCollection();
            moMeetingRoomsCollection.setCargo(moMeetingRoomsCargo);

        // The cargo's office number is the select criterion; the length is read without a null
        // check, so an exception here is wrapped by the catch below.
        MoMeetingRoomsCargo[] moMeetingRoomsCargoArr =(MoMeetingRoomsCargo[]) moMeetingRoomsCollection.select("findByLoadCriteria");
        Debug.println("moMeetingRoomsCargoArr length "+moMeetingRoomsCargoArr.length+ " for officeNum "+officeNum);
            MoMeetingRoomEquipmentsCargo moMeetingRoomEquipmentsCargo = null;
            ArrayList equipmentList = new ArrayList();

        MoMeetingRoomEquipmentsCollection moMeetingRoomEquipmentsCollection = null;

        MoMeetingRoomEquipmentsCargo[] moMeetingRoomEquipmentsCargoArr = null;
        for(int i=0;i<moMeetingRoomsCargoArr.length;i++){
             moMeetingRoomEquipmentsCargo = new MoMeetingRoomEquipmentsCargo();
             moMeetingRoomEquipmentsCollection = new MoMeetingRoomEquipmentsCollection();

             moMeetingRoomEquipmentsCargo.setRoomNum(moMeetingRoomsCargoArr[i].getRoomNum());
             moMeetingRoomEquipmentsCargo.setOfficeNum(officeNum);

             moMeetingRoomEquipmentsCollection.setCargo(moMeetingRoomEquipmentsCargo);
             moMeetingRoomEquipmentsCargoArr =(MoMeetingRoomEquipmentsCargo[])moMeetingRoomEquipmentsCollection.select("findByLoadCriteria");


             // Adding at index i keeps the equipment list aligned with moMeetingRoomsCargoArr;
             // because i rises by one each pass, this is the same as appending.
             equipmentList.add(i,moMeetingRoomEquipmentsCargoArr);
             }

        result.put("moMeetingRoomsCargoArr", moMeetingRoomsCargoArr);
        result.put("equipmentList",equipmentList);

        return result;

        }catch(Exception e){
            Debug.println(""+e);
            // Any failure, checked or not, is logged and rethrown as GenericRunTimeException with
            // the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public int createMeetingSchedule(ShMeetingsCargo shMeetingsCargo)throws GenericRunTimeException{
         int success = 0;
        try{
            Map input = new HashMap();
            Timestamp sTime = shMeetingsCargo.getMeetingBegDatetime();
            Timestamp eTime = shMeetingsCargo.getMeetingEndDatetime();
            // The office and room numbers are turned into strings because checkConflict casts
            // these map values to String.
            String officeNum = shMeetingsCargo.getOfficeNum()+"";
            String roomNum =shMeetingsCargo.getRoomNum()+"";

            input.put("officeNum",officeNum);
            input.put("stime",sTime);
            input.put("etime",eTime);
            input.put("roomNum",roomNum);


            // The conflict query runs before the insert; returning 2 skips the insert entirely.
            if(checkConflict(input,false)) return 2;

            ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();
            shMeetingsCollection.setCargo(shMeetingsCargo);
            // success stays 0 when insert reports false, so callers can tell a failed insert from
            // a conflict.
            if(shMeetingsCollection.insert())
                success =1;

        return success;
        }catch(Exception e){
             Debug.println(""+e);
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public int updateMeetingSchedule(ShMeetingsCargo shMeetingsCargo)throws GenericRunTimeException{
         int success = 0;
        try{
            //get the stored meeting by its uniqTransId
            String uniqId = shMeetingsCargo.getUniqueTransId()+"";
            // If no stored meeting matches, the lookup returns null and the next line throws; the
            // catch rethrows that as GenericRunTimeException.
            ShMeetingsCargo shMeetingsCargo1 = getMeetingByUniqId(uniqId);
            shMeetingsCargo.setMeetingId(shMeetingsCargo1.getMeetingId());

            Map input = new HashMap();
            Timestamp sTime = shMeetingsCargo.getMeetingBegDatetime();
            Timestamp eTime = shMeetingsCargo.getMeetingEndDatetime();
            String officeNum = shMeetingsCargo.getOfficeNum()+"";
            String meetingId = shMeetingsCargo.getMeetingId()+"";
            String roomNum =shMeetingsCargo.getRoomNum()+"";

            input.put("officeNum",officeNum);
            input.put("meetingId",meetingId);
            input.put("stime",sTime);
            input.put("etime",eTime);
            input.put("roomNum",roomNum);


            // Passing true makes checkConflict add the meeting id and use the update form of the
            // conflict query.
            if(checkConflict(input,true)) return 2;


            ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();

             // The stored row is removed before the new cargo is inserted; the delete result is
             // not checked, so the return value depends only on the insert.
             deleteMeetingSchedule(uniqId);
             shMeetingsCollection.setCargo(shMeetingsCargo);

           if(shMeetingsCollection.insert())
                success =1;

        return success;
        }catch(Exception e){
             Debug.println(""+e);
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks up the full stored cargo by unique id and deletes it; returns 1 only when delete
     * reports true, otherwise 0.
     */
    public int deleteMeetingSchedule(String uniqId)throws GenericRunTimeException{
         int success = 0;
        //get by unique id
        try{
         ShMeetingsCargo shMeetingsCargo = getMeetingByUniqId(uniqId);

         ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();
         shMeetingsCollection.setCargo(shMeetingsCargo);

         if(shMeetingsCollection.delete())
           success =1;


         return success;
         }catch(Exception e){
             Debug.println(""+e);
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * calendar related methods here
     */
     public List getMeetingScheduleCalendar(String aDate, MoMeetingRoomsCargo[] moMeetingRoomsCargoArr)throws Exception{

        // Holds one String[96] per room, in the same order as moMeetingRoomsCargoArr.
        ArrayList meetingRoomCalendar = new ArrayList();

         try{
             String[] calendarScheduleArr = null;

             //iterates for the total of center's meeting rooms, inner loop represents the whole day schedule
             //in 15 minute increments

             for(int x =0; x < moMeetingRoomsCargoArr.length; x++){
                 // 96 slots come from 24 hours × 60 minutes / 15; each is set to "" so empty slots
                 // read as empty strings, not null.
                 calendarScheduleArr = new String[96];

                 for(int p=0;p<calendarScheduleArr.length;p++)
                     calendarScheduleArr[p] ="";


                 // The overload below fills the slots of this room for the given date and returns
                 // the same array.
                 calendarScheduleArr = getMeetingScheduleCalendar(calendarScheduleArr, aDate,  moMeetingRoomsCargoArr[x].getRoomNum());
                 meetingRoomCalendar.add(calendarScheduleArr);
             }


            return meetingRoomCalendar;
         }catch(Exception e){
            Debug.println(""+e);
            throw e;
         }
     }
      //fills the day's slots of one room with its meetings for the given date
     public String[] getMeetingScheduleCalendar( String[] apptStatus, String sDate, String roomNum) throws Exception{

         try{
              ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();
              Object[] params = {sDate,roomNum};
              // Loads the meetings of one room on one date; their order decides which meeting
              // counts as earlier in findConflictAndUpdate.
              ShMeetingsCargo[] shMeetingsCargoArr=(ShMeetingsCargo[]) shMeetingsCollection.select("findCalendarByDate",params);

              // The slot arrays fill one entry per pass, and findConflictAndUpdate reads only
              // entries 0 through i, so later entries are unused when meeting i is processed.
              int[] beginSlot = new int[shMeetingsCargoArr.length];
              int[] endSlot = new int[shMeetingsCargoArr.length];
              int iterateLength = shMeetingsCargoArr.length;

             //iterate through the every appointment slot allocated for the day
             //getting how many for beginning and end

             for(int i=0;i<iterateLength;i++)
             {

                 // Hours and minutes come from the Timestamp in the default time zone. Example: a
                 // meeting from 9:30 to 10:15 gives begin slot 570/15 = 38 and end slot 615/15 =
                 // 41, so slots 38, 39 and 40 are marked.
                 int beginHours = (shMeetingsCargoArr[i].getMeetingBegDatetime()).getHours();
                 int beginMinutes = (shMeetingsCargoArr[i].getMeetingBegDatetime()).getMinutes();
                 int endHours = (shMeetingsCargoArr[i].getMeetingEndDatetime()).getHours();
                 int endMinutes = (shMeetingsCargoArr[i].getMeetingEndDatetime()).getMinutes();

                 beginSlot[i] = computeNumericValue(beginHours,beginMinutes);
                 endSlot[i] = computeNumericValue(endHours,endMinutes);

                 // i is passed as currentLength, the index of the meeting now being placed.
                 apptStatus = findConflictAndUpdate(beginSlot, endSlot, apptStatus,shMeetingsCargoArr[i], i);


             }


            return apptStatus;

         }catch(Exception e){
            Debug.println(""+e);
            throw e;
         }

     }
     //Marks the slots of the current meeting, checking it against the earlier ones
     //Four overlap cases are considered; overlapping slots are marked "CN"
     public String[] findConflictAndUpdate(int[] beginSlot,
                                           int[] endSlot,
                                           String[] status,
                                            ShMeetingsCargo shMeetingsCargo,
                                             int currentLength) throws Exception{

         try{
             String uniqueTransId  = shMeetingsCargo.getUniqueTransId()+"";
             // Index 0 has no earlier meetings to compare against, so the else branch marks its
             // slots directly with its link.
             if(currentLength > 0){
                 boolean isConflict = false;
                 int iterateLength = currentLength -1;
                 // Compares the current meeting with each earlier one, from the most recent back
                 // to index 0.
                 for(int i= iterateLength;i>=0;i--){
                     // Case 1 applies when the current meeting starts at or before the earlier one
                     // and ends inside it. Example: earlier 40–44 and current 38–42 mark slots 38
                     // through 43 as "CN".
                     if(beginSlot[currentLength] <= beginSlot[i] &&
                         (endSlot[currentLength] > beginSlot[i] &&
                         endSlot[currentLength] <= endSlot[i])
                        ){
                        isConflict = true;
                        for(int k=beginSlot[currentLength];k< endSlot[i];k++)
                            status[k] = "CN";
                     }
                     else if(beginSlot[currentLength] <= beginSlot[i] &&
                         endSlot[currentLength] > beginSlot[i] &&
                         endSlot[currentLength] > endSlot[i]){
                          // Case 2 applies when the current meeting starts at or before the
                          // earlier one and ends after it, so the whole current range is marked
                          // "CN".
                          isConflict = true;
                       for(int k= beginSlot[currentLength];k < endSlot[currentLength];k++)
                            status[k] = "CN";
                     }
                     else if(beginSlot[currentLength] > beginSlot[i] &&
                             endSlot[currentLength] <= endSlot[i]){
                         // Case 3 applies when the current meeting lies inside the earlier one, so
                         // the earlier meeting's range is marked "CN".
                         isConflict = true;
                         for(int k= beginSlot[i];k < endSlot[i];k++)
                            status[k] = "CN";
                     }
                     else if(beginSlot[currentLength] > beginSlot[i] &&
                         beginSlot[currentLength] < endSlot[i] &&
                         endSlot[currentLength] > endSlot[i]){
                          // Case 4 applies when the current meeting starts inside the earlier one
                          // and ends after it, so slots from the earlier begin to the current end
                          // are marked "CN".
                          isConflict = true;
                         for(int k= beginSlot[i];k < endSlot[currentLength];k++)
                            status[k] = "CN";
                     } 
                     else if( i== 0 && !isConflict ){
                         // The link is written only when the loop reaches index 0 and no earlier
                         // meeting overlapped; one overlap anywhere stops the current meeting from
                         // getting its link.
                         for(int k= beginSlot[currentLength];k < endSlot[currentLength];k++)
                             status[k] = "/ControllerServlet?PAGE_ID=SHMRS&ACTION=PROCESS&UNIQID=" + uniqueTransId;
                    }
                }
             }else{
                 for(int k= beginSlot[currentLength];k < endSlot[currentLength];k++)
                     status[k] = "/ControllerServlet?PAGE_ID=SHMRS&ACTION=PROCESS&UNIQID=" + uniqueTransId;
             }


                // The status array is changed in place and also returned, so callers may use
                // either reference.
                return status;
         }catch(Exception e){
            Debug.println(""+e);
            throw e;
         }
     }

     /**
      * Turns a time into its slot index by counting minutes since midnight and dividing by 15,
      * with integer division rounding down. Example: 10:07 gives 607/15 = 40, and 23:59 gives 95,
      * the last index.
      */
     private int computeNumericValue(int hours,int minutes){
          int martialArraySlot = 0;

         martialArraySlot = ((hours *60)+minutes)/15;

         return martialArraySlot;
      }

      /**
       * Returns true when the conflict query finds at least one meeting for the office, room and
       * time range.
       */
      private boolean checkConflict(Map input,boolean isUpdate)throws Exception{
          boolean conflictFlag = false;
          try{

          String officeNum = (String)input.get("officeNum");
          String roomNum = (String)input.get("roomNum");
          Timestamp sttime = (Timestamp)input.get("stime");
          Timestamp edtime = (Timestamp)input.get("etime");

          // The times are sent to the query as strings built by toLocaleString, whose format
          // follows the default locale.
          String sTime = "" + sttime.toLocaleString();
          String eTime =  "" + edtime.toLocaleString();
          String meetingId = "";

          if(isUpdate)
            meetingId = (String)input.get("meetingId");

          ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();
          ShMeetingsCargo[] shMeetingsCargoArr=null;
          try{
               if(isUpdate){
                  Object[] objArr = {officeNum,sTime,eTime,roomNum,meetingId};
                  shMeetingsCargoArr=(ShMeetingsCargo[])shMeetingsCollection.select("findConflictsByMeetingIdAndOffice",objArr);
               }else{
                 Object[] objArr = {officeNum,sTime,eTime,roomNum};
                 shMeetingsCargoArr=(ShMeetingsCargo[])shMeetingsCollection.select("findConflictsByOffice",objArr);
               }

                // Any matching row, even just one, counts as a conflict.
                if(shMeetingsCargoArr.length >= 1)
                 conflictFlag = true;

             return conflictFlag;
           }catch(Exception e){
             // The inner catch logs and rethrows; the outer catch logs the same exception again
             // before rethrowing it unchanged.
             Debug.println("Exception in ShMeetingRoomScheduleBO.checkConflict#DAO"+
                              e.getMessage());
          Debug.println(""+e);
            throw e;
          }
      }catch (Exception e) {
        Debug.println("Exception in SHMeetingRoomScheduleBO.checkConflict() "+e.getMessage());
        throw e;
      }
      }
    /**
     * Returns the first meeting matching the unique id, or null when none match; callers that read
     * the result without checking for null will fail.
     */
    public ShMeetingsCargo getMeetingByUniqId(String uniqId)throws Exception{
         ShMeetingsCollection shMeetingsCollection = new ShMeetingsCollection();
         ShMeetingsCargo[] shMeetingsCargoArr = null;

         try{
              Object[] objArr ={uniqId};
             shMeetingsCargoArr=(ShMeetingsCargo[])  shMeetingsCollection.select("findMeetingByUniqId",objArr);

             if(shMeetingsCargoArr.length > 0)
                 return shMeetingsCargoArr[0];
             else
             return null;

         }catch(Exception e){
          Debug.println(""+e);
          throw e;
        }
    }


}
