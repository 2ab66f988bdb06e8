/*
 * Finds role-map rows whose CHIMES_EA_ID is in a caller's list. It turns the list into
 * comma-separated numeric literals and passes the finished condition to the inherited getAll under
 * the READY_WHERE_CLAUSE key.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaRoleMapCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaEaRoleMapGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMaEaRoleMapDAO extends DcMaEaRoleMapGenDAO{

  private  DcMaEaRoleMapCargo[] getReturnCargo(Map map)
       throws CheckedApplicationException{
    Collection<DcMaEaRoleMapCargo> coll = getAll(map);
    DcMaEaRoleMapCargo[] colrows = new  DcMaEaRoleMapCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Normalises a role to plain decimal text through BigDecimal, so " 1.0E2 " becomes "100". A null
   * role becomes the SQL word null, and non-numeric text fails as a GenericRunTimeException.
   */
  private String toNumericLiteral(Object role) {
    if (role == null) {
      return "null";
    }
    try {
      return new BigDecimal(String.valueOf(role).trim()).toPlainString();
    } catch (NumberFormatException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcMaEaRoleMapCargo[] findByChimesEaRoles(int maxRows,List roles)
                 throws GenericRunTimeException{

    StringBuffer whereClause = new StringBuffer();
    StringBuffer csvString = new StringBuffer();
    if(roles != null && !roles.isEmpty()){
      int rolesSize = roles.size();
      int currCntrSize = rolesSize - 1;
      // Every entry but the last is cast to String, and null or blank entries are skipped. The
      // last entry is always appended, so a blank last entry throws. For example, ["10"," ","20"]
      // gives "10,20".
      for(int i = 0 ; i< currCntrSize; i++){
        if(roles.get(i) != null && ((String)roles.get(i)).trim().length() > 0)
          csvString.append(toNumericLiteral(roles.get(i))+",");
      }
      csvString.append(toNumericLiteral(roles.get(currCntrSize )));
    }
   // A null or empty list leaves the text empty and produces "CHIMES_EA_ID in ( null)", which
   // matches no rows.
   whereClause.append("CHIMES_EA_ID in ( "+(csvString.length() > 0 ? csvString : "null")+")");
   try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
