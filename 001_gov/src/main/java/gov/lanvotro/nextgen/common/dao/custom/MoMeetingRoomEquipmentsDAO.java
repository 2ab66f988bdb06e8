/*
 * Reads meeting room equipment rows for one office and room. Both findByLoadCriteria overloads put
 * the office and room numbers into a map keyed by column name. getReturnCargo passes that map to
 * the inherited getAll and copies the result into an array. A CheckedApplicationException is
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoMeetingRoomEquipmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoMeetingRoomEquipmentsDAO extends MoMeetingRoomEquipmentsGenDAO
{

   /**
    * This method is used to get return cargo for MoMeetingRoomEquipmentsCargo
    * @param map - This is Map type.
    * @return Array of MoMeetingRoomEquipmentsCargo.
    */
   private MoMeetingRoomEquipmentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
   {
      // The keys are column names, so getAll receives column values rather than a ready WHERE
      // clause.
      Collection<MoMeetingRoomEquipmentsCargo> coll = getAll(map);

      // The array is sized to the collection, so an empty result returns a zero-length array.
      MoMeetingRoomEquipmentsCargo[] colrows = new MoMeetingRoomEquipmentsCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
   }

   /** 
    * This method is used to perform findByLoadCriteria
    *  
    * @param maxRows - This is int type.
    * @param argCargo - This is MoMeetingRoomsCargo type.
    * @return Array of MoMeetingRoomEquipmentsCargo.
    * @throws GenericRunTimeException This is GenericRunTimeException type.
    */
   public MoMeetingRoomEquipmentsCargo[] findByLoadCriteria(int maxRows, MoMeetingRoomsCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
      Debug.println("findByLoadCriteria maxRows= " + maxRows + " cargo=" + argCargo);

      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         // Only office and room number are taken from the room cargo; its other fields play no
         // part in the lookup.
         map.put("OFFICE_NUM", argCargo.getOfficeNum());
         map.put("ROOM_NUM", argCargo.getRoomNum());
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException e)
      {
         throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
   }
   
   /**
    * Same lookup as the overload above, but it reads the keys from an equipment cargo and writes
    * no debug line.
    */
   public MoMeetingRoomEquipmentsCargo[] findByLoadCriteria(int maxRows, MoMeetingRoomEquipmentsCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
         map.put("OFFICE_NUM", argCargo.getOfficeNum());
         map.put("ROOM_NUM", argCargo.getRoomNum());
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException e)
      {
         // The cause is kept so the original persistence error stays in the stack trace.
         throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
   }
}
