package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoMeetingRoomsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoMeetingRoomsDAO extends MoMeetingRoomsGenDAO
{
   /** 
    * This method is used to perform findByLoadCriteria with where clause
    *  
    * @param maxRows - This is int type.
    * @param argCargo - This is MoMeetingRoomsCargo type.
    * @return Array of MoMeetingRoomsCargo.
    * @throws GenericRunTimeException This is GenericRunTimeException type.
    */ 
   public MoMeetingRoomsCargo[] findByLoadCriteria(int maxRows, MoMeetingRoomsCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
   {
      Debug.println( "findByLoadCriteria maxRows= " + maxRows  + " cargo=" + argCargo );
   
     MoMeetingRoomsCargo [] colrows = null;
      StringBuffer whereClause = new StringBuffer();
       try
      {
      whereClause.append("(( OFFICE_NUM = ");
         whereClause.append(argCargo.getOfficeNum());
         whereClause.append(" )AND (ROOM_NUM = ");
          whereClause.append(sqlLiteral(argCargo.getRoomNum()));
         whereClause.append(" OR ");
         whereClause.append(sqlLiteral(argCargo.getRoomNum()));
         whereClause.append(" IS NULL ))");
         Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE",whereClause.toString());
      Collection<MoMeetingRoomsCargo> coll = getAll(map);

   
      colrows = new MoMeetingRoomsCargo[coll.size()];

      coll.toArray(  colrows );
      }
      catch(Exception e)
      {
         throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
      }   
   
      return colrows;
   }

   /**
    * Doubles single quotes so the value can be placed inside a quoted SQL literal.
    */
   private static String escapeSqlLiteral(Object value)
   {
      return String.valueOf(value).replace("'", "''");
   }

   /**
    * Returns the value as a quoted SQL literal, or NULL when the value is null.
    */
   private static String sqlLiteral(Object value)
   {
      return value == null ? "NULL" : "'" + escapeSqlLiteral(value) + "'";
   }
}
