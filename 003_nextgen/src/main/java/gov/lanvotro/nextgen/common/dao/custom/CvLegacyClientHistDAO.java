/*
 * Adds client-history finders by client number and individual id plus a void-by-individual call.
 * The two finders return one-element arrays holding null, and voidRowsByIndvId reports false, none
 * of them querying.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvLegacyClientHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvLegacyClientHistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

public class CvLegacyClientHistDAO extends CvLegacyClientHistGenDAO {

   public CvLegacyClientHistCargo[] findByClientNum(int maxRows, CvLegacyClientHistCargo cargo) {
      ArrayList<CvLegacyClientHistCargo> list = new ArrayList<>();
      // Copying the empty list into a length-one array leaves a single null entry.
      CvLegacyClientHistCargo[] colrows = new CvLegacyClientHistCargo[1];
      list.toArray(colrows);
      return colrows;
   }


   public CvLegacyClientHistCargo[] findByIndvId(int maxRows, CvLegacyClientHistCargo cargo) {
      ArrayList list = new ArrayList();
      CvLegacyClientHistCargo[] colrows = new CvLegacyClientHistCargo[1];
      list.toArray(colrows);
      return colrows;
   }


   public boolean voidRowsByIndvId(long indvId)
           throws GenericRunTimeException
   {
      // Returns false for every indvId, so callers see no rows reported as voided.
      return false;
   }
}
