/*
 * Saves, checks and reads domestic questionnaire records for an individual. saveQuestionnaire runs
 * validateQuestionnaire first, which only logs. It then stamps the individual id and, only when
 * the data differs from the old cargo, an action timestamp. Create or update audit fields are
 * chosen by the sequence number before the record is written through a one-item collection. The
 * three read methods each run a named query with positional parameters and rethrow
 * ApplicationException or FrameworkException wrapped in GenericRunTimeException.
 * isQuestionnaireComplete checks eight yes/no switches on a loaded cargo.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.WcDomesticQuestionnaireCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcDomesticQuestionnaireCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;

public class WcDomesticQuestionniareBO
{

   /**
    * A char field that was never assigned holds 0x00 in Java, so isQuestionnaireComplete compares
    * against this value to detect an unanswered question.
    */
   private static final char DEFAULT_CHAR = 0x00;
   public static final String STATUS_PEND = "DECL";
   public static final String STATUS_ACCEPTED = "CMAR";
   public static final String STATUS_DECLINED = "CMDR";
   public static final String STATUS_UNABLE = "CMUN";

   /**
    * @param wcDomesticQuestionnaireCargo
    * @throws GenericValidationException
    */
   public void validateQuestionnaire(WcDomesticQuestionnaireCargo wcDomesticQuestionnaireCargo)
      throws GenericValidationException
   {
      // Validation only writes start and end debug lines, so saveQuestionnaire never gets a
      // GenericValidationException from this call.
      Debug.println(
         "WcDomesticQuestionniareBO : validateQuestionnaire : Start of method");

      Debug.println(
         "WcDomesticQuestionniareBO : validateQuestionnaire : End of method");
   }

   /**
    * Uses cargo(entered screen data) and old data to decide if the user has changed
    * any data; if so, sets the action date.
    * Sets the create or update audit fields and saves WcDomesticQuestionnaireCargo.
    * @param wcDomesticQuestionnaireCargo
    * @param wcDomesticQuestionnaireCargoOld
    * @param indvid
    * @param userId
    * @throws GenericValidationException
    * @throws GenericRunTimeException
    */
   public void saveQuestionnaire(WcDomesticQuestionnaireCargo wcDomesticQuestionnaireCargo, WcDomesticQuestionnaireCargo wcDomesticQuestionnaireCargoOld, long indvid, String userId)
       throws GenericValidationException, GenericRunTimeException
   {
     Debug.println(
         "WcDomesticQuestionniareBO : saveQuestionnaire : Start of method");

     this.validateQuestionnaire(wcDomesticQuestionnaireCargo);
     // The indvid argument overwrites any individual id already on the cargo.
     wcDomesticQuestionnaireCargo.setIndvId(indvid);
     // The action date moves only when dataChanged reports a difference from the old cargo;
     // otherwise the cargo keeps the action date it already had.
     if(wcDomesticQuestionnaireCargo.dataChanged(wcDomesticQuestionnaireCargoOld))
     {
       wcDomesticQuestionnaireCargo.setActionDt(FwCalendar.getInstance(
           ).getDate().getTimestamp());
     }

     // A sequence number below 1, such as the default 0, is treated as a new record and gets
     // create fields; a value like 5 gets update fields. The other pair of audit fields is left as
     // it was.
     if(wcDomesticQuestionnaireCargo.getDomesticQuestionSeqNum() < 1)
     {
       wcDomesticQuestionnaireCargo.setCreateUserId(userId);
       wcDomesticQuestionnaireCargo.setCreateDt(FwCalendar.getInstance(
           ).getDate().getTimestamp());
     }
     else
     {
      wcDomesticQuestionnaireCargo.setUpdateUserId(userId);
      wcDomesticQuestionnaireCargo.setUpdateDt(FwCalendar.getInstance(
          ).getDate().getTimestamp());
     }
     WcDomesticQuestionnaireCollection coll = new WcDomesticQuestionnaireCollection();
     coll.add(wcDomesticQuestionnaireCargo);
     // The collection holding the single cargo is passed to its own update call to persist it.
     coll.update(coll);

     Debug.println("WcDomesticQuestionniareBO : saveQuestionnaire : End of method");
   }

   /**
    * @param domesticQuestionnaireCargo
    * @return boolean true if the form is complete
    */
    public boolean isQuestionnaireComplete(WcDomesticQuestionnaireCargo domesticQuestionnaireCargo)
    {
      // A missing record counts as incomplete.
      if(null == domesticQuestionnaireCargo)
      {
        return false;//no record found
      }
      else if(DEFAULT_CHAR == domesticQuestionnaireCargo.getInRelationshipHarmedSw() ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getThreatenedPhyHarmSw()      ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getPreventedFrmSw()           ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getThreatenedToHarmChildNsw() ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getLivedInShelterDomViolSw()  ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getCurrWrkDomViolAgencySw()   ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getCurrWrkCslrOrTheraSw()     ||
              DEFAULT_CHAR == domesticQuestionnaireCargo.getInRelationshipAfraidHurtSw())
      {
        // If any one of the eight switches still holds 0x00, the form is incomplete; for example
        // seven answered switches and one unset switch gives false.
        return false ;//indicator not set
      }
      // Reached only when all eight switches hold a value other than 0x00.
      return true;
    }

   /**
    * @param indvId
    * @param worcRefSeqNum
    * @return WcDomesticQuestionnaireCargo
    * @throws GenericRunTimeException
    */
   public WcDomesticQuestionnaireCargo[] getQuestionnaires(long indvId, long worcRefSeqNum) throws GenericRunTimeException
   {
     Debug.println(
         "WcDomesticQuestionniareBO : getQuestionnaires : Start of method");

    try
    {
      WcDomesticQuestionnaireCollection coll = new WcDomesticQuestionnaireCollection();
      // The parameter order, individual id then referral sequence number, must match the
      // placeholders of the named query; both longs are autoboxed to Long.
      Object []params = {indvId,worcRefSeqNum};
      WcDomesticQuestionnaireCargo[] cargoArr = (WcDomesticQuestionnaireCargo[])coll.select("findQuestionnaireByIndvId",params);
      Debug.println(
          "WcDomesticQuestionniareBO : getQuestionnaires : End of method");

      return cargoArr;
    }
    catch (ApplicationException exception)
    {
      // Checked framework exceptions are rethrown unchecked, so callers see only
      // GenericRunTimeException, and the end debug line is skipped.
      throw new GenericRunTimeException(exception);
    }
    catch (FrameworkException exception)
    {
      throw new GenericRunTimeException(exception);
    }
   }

   /**
    * This method gets history Next record for the current screen
    * @param domesticQuestionSeqNum
    * @param indvId
    * @param actionDt
    * @return WcDomesticQuestionnaireCargo
    * @throws GenericRunTimeException
    */
   public WcDomesticQuestionnaireCargo[] getHistoryNextQuestionnaires(long domesticQuestionSeqNum, long indvId,
       Timestamp actionDt) throws GenericRunTimeException
   {
     Debug.println(
         "WcDomesticQuestionniareBO : getHistoryNextQuestionnaires : Start of method");

     WcDomesticQuestionnaireCollection coll = new WcDomesticQuestionnaireCollection();
     try
     {
       // Parameters are the current sequence number, the individual id and the action date, in
       // that order, for the "next" history query.
       Object [] params = {domesticQuestionSeqNum, indvId, actionDt};

       // The array comes straight from the named query and is returned without a null or length
       // check.
       WcDomesticQuestionnaireCargo []cargoArr = (WcDomesticQuestionnaireCargo[])coll.select("findHistNextRecords",params);
       Debug.println(
           "WcDomesticQuestionniareBO : getHistoryNextQuestionnaires : End of method");

       return cargoArr;
     }
     catch (ApplicationException exception)
     {
       throw new GenericRunTimeException(exception);
     }
     catch (FrameworkException exception)
     {
       throw new GenericRunTimeException(exception);
     }
   }

   /**
    * This method gets history Prev record for the current screen
    * @param domesticQuestionSeqNum
    * @param indvId
    * @param actionDt
    * @return WcDomesticQuestionnaireCargo
    * @throws GenericRunTimeException
    */
  public WcDomesticQuestionnaireCargo[] getHistoryPrevQuestionnaires(long domesticQuestionSeqNum, long indvId,
       Timestamp actionDt) throws GenericRunTimeException
   {
     Debug.println(
         "WcDomesticQuestionniareBO : getHistoryPrevQuestionnaires : Start of method");

     WcDomesticQuestionnaireCollection coll = new WcDomesticQuestionnaireCollection();
     try
     {
       // Uses the same three parameters in the same order as the "next" history lookup, so the two
       // queries share one parameter layout.
       Object [] params = {domesticQuestionSeqNum, indvId, actionDt};

       // Only the query name differs from getHistoryNextQuestionnaires; exceptions are wrapped the
       // same way.
       WcDomesticQuestionnaireCargo []cargoArr = (WcDomesticQuestionnaireCargo[])coll.select("findHistPrevRecords",params);
       Debug.println(
           "WcDomesticQuestionniareBO : getHistoryPrevQuestionnaires : End of method");

       return cargoArr;
     }
     catch (ApplicationException exception)
     {
       throw new GenericRunTimeException(exception);
     }
     catch (FrameworkException exception)
     {
       throw new GenericRunTimeException(exception);
     }
   }
}
