/*
 * Returns the EDG number allotted to a case and type of assistance (TOA). It reuses an existing
 * allotment row when the finder "findByCaseTOA" returns one; otherwise it takes the next number
 * from the finder "findByNextEdgNum" and inserts a new allotment row for it. createEdg checks its
 * inputs, maps the TOA to a program code and builds the allotment collection once, on the
 * constructor's connection when one was given. It calls getNewEdgNum only on the insert path.
 * Every read or insert failure is rethrown as an ApplicationException that carries the underlying
 * message.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

public class EdManualEDGGenerator
{
   /**
    * Passed to the allotment collection when the collection is first built; left null by the
    * no-arg constructor, in which case the collection is built without a connection.
    */
   private Connection conn = null;
   /**
    * Built on the first createEdg call and reused by later calls on the same instance;
    * getNewEdgNum reads it, so createEdg must have set it first.
    */
   private EdEdgNumAllotmentCollection edgNumAllotmentColl = null;

   public EdManualEDGGenerator()
   {
   }

   public EdManualEDGGenerator(Connection conn)
   {
      this.conn = conn;
   }

   public long createEdg(long caseNum, long indvId, String toa) throws EDBCException, ApplicationException
   {
      String programCd = null;
      long edgNum = 0;

      // The checks run before any database access, so a blank TOA or a zero case or individual id
      // fails with nothing read or written.
      if (toa == null || toa.length() <= 0)
      {
         throw new ApplicationException("ServiceCd cannot be null/blank");
      }
      if (caseNum == 0)
      {
         throw new ApplicationException("Case Number cannot be ZERO");
      }
      if (indvId == 0)
      {
         throw new ApplicationException("Individual ID cannot be ZERO");
      }
      // The TOA match ignores case, and the two known codes are rewritten in upper case before the
      // lookup and the insert, so "cdcs" becomes "CDCS" with program "CD". Any other TOA keeps the
      // case it was given and gets program "SE".
      if ("CDCS".equalsIgnoreCase(toa))
      {
         toa = "CDCS";
         programCd = "CD";
      }
      else if ("TP71".equalsIgnoreCase(toa))
      {
         toa = "TP71";
         programCd = "TF";
      }
      else
      {
         programCd = "SE";
      }

      EdEdgNumAllotmentCargo allotCargo = new EdEdgNumAllotmentCargo();

      if (edgNumAllotmentColl == null)
      {
         if (conn == null)
         {
            edgNumAllotmentColl = new EdEdgNumAllotmentCollection();
         }
         else
         {
            edgNumAllotmentColl = new EdEdgNumAllotmentCollection(conn);
         }
      }
      // The finder takes the case number first and the TOA second.
      Object[] params = new Object[2];
      params[0] = new Long(caseNum);
      params[1] = toa;
      EdEdgNumAllotmentCargo[] results;
      try
      {
         results = (EdEdgNumAllotmentCargo[]) edgNumAllotmentColl.select("findByCaseTOA", params);
      }
      catch (ApplicationException e)
      {
         throw new ApplicationException("Error reading ED_EDG_NUM_ALLOTMENT. Message: "
            + e.getMessage());
      }
      catch (FrameworkException e)
      {
         throw new ApplicationException("Error reading ED_EDG_NUM_ALLOTMENT. Message: "
            + e.getMessage());
      }

      // When several rows match, only the first row's number is returned, and nothing is inserted.
      if (results != null && results.length > 0)
      {
         edgNum = results[0].getEdgNum();
      }
      else
      {
         // The new number is fetched before the cargo is filled, so if that fetch fails no row is
         // inserted.
         edgNum = getNewEdgNum();
         allotCargo.setCaseNum(caseNum);
         allotCargo.setEdgNum(edgNum);
         allotCargo.setProgramCd(programCd);
         allotCargo.setProcessId("EDG");
         allotCargo.setReuseSw('Y');
         allotCargo.setTargetIndvId(indvId);
         allotCargo.setTypeOfAssistanceCd(toa);
         // The same collection instance was just used for the select, so it is cleared before the
         // new cargo is set for the insert.
         edgNumAllotmentColl.clear();
         edgNumAllotmentColl.setCargo(allotCargo);
         try
         {
            edgNumAllotmentColl.insert();
         }
         catch (ApplicationException e)
         {
            throw new ApplicationException(
               "Error inserting new EDG into EDG_NUM_ALLOTMENT. Message: "
                  + e.getMessage());
         }
         catch (FrameworkException e)
         {
            throw new ApplicationException(
               "Error inserting new EDG into EDG_NUM_ALLOTMENT. Message: "
                  + e.getMessage());
         }
      }
      return edgNum;
   }

   /**
    * Reads the next EDG number through a finder that takes no parameters and returns the first
    * row's value. A null or empty result raises GenericValidationException rather than the wrapped
    * ApplicationException used for read failures.
    */
   private long getNewEdgNum() throws ApplicationException
   {
      long edgNum = 0;
      EdEdgNumAllotmentCargo[] cargos = null;

      try
      {
         cargos = (EdEdgNumAllotmentCargo[]) edgNumAllotmentColl.select("findByNextEdgNum", null);
      }
      catch (ApplicationException e)
      {
         throw new ApplicationException("Error reading EDG_NUM_ALLOTMENT to get new EDG. Message: "
            + e.getMessage());
      }
      catch (FrameworkException e)
      {
         throw new ApplicationException("Error reading EDG_NUM_ALLOTMENT to get new EDG. Message: "
            + e.getMessage());
      }

      if (cargos == null || cargos.length <= 0)
      {
         throw new GenericValidationException(
            "New EDG number not returned by the sequence object using finder findByNextEdgNum");
      }
      edgNum = cargos[0].getEdgNum();

      return edgNum;
   }
}
