/*
 * Adds an EDG-number finder for inactive individuals. It returns a one-element array whose only
 * slot is null.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvLegacyEdgInactveIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvLegacyEdgInactveIndvGenDAO;

import java.util.ArrayList;

public class CvLegacyEdgInactveIndvDAO extends CvLegacyEdgInactveIndvGenDAO {

   public CvLegacyEdgInactveIndvCargo[] findByEdgNum(int maxRows, CvLegacyEdgInactveIndvCargo cargo) {
      ArrayList list = new ArrayList();
      // toArray on the empty list writes null into slot zero.
      CvLegacyEdgInactveIndvCargo[] colrows = new CvLegacyEdgInactveIndvCargo[1];
      list.toArray(colrows);
      return colrows;
   }

}
