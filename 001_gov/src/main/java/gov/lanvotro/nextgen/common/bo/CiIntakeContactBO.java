/*
 * Reads and writes a member's intake contact records: addresses in ci_app_addr, the phone and
 * email rows tied to an address, and shared address detail rows. Each finder builds a probe cargo
 * with only its key fields set, wraps it in a new collection and runs a named select, casting the
 * result to the cargo array type. The writers copy keys and dates from the owning address cargo
 * onto child cargos, then call update or insert according to an edit flag; the phone and email
 * writers also delete the rows marked deleted. insertAddress ties these together: it rejects an
 * address that already has an active match, reuses or creates a detail row, then saves the address
 * pointing at that detail's sequence number.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppPhnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistrationCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppEmailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppPhnCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business object for ci_app_addr and the related phone and email records.
 */
public class CiIntakeContactBO
    extends AbstractBO
{
  public CiIntakeContactBO()
  {
    super();
  }

    /**
     * @param memberId
     * @return An array with all CiAppAddrCargo for a member
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */

    public CiAppAddrCargo[] getAddressByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception
    {
        // The member id is the only field set on the probe, so it is the only value the named
        // select can filter on.
        CiAppAddrCargo appAddrCargo = new CiAppAddrCargo();
        CiAppAddrCollection appAddrCollection = new CiAppAddrCollection();
        appAddrCargo.setMemberId(memberId);
        appAddrCollection.setCargo(appAddrCargo);

        // The query name here is findByMemberIdRecRecords, while the phone and email lookups below
        // use findByMemberId; the cast assumes select returns an array of CiAppAddrCargo.
        CiAppAddrCargo[] appAddrCargos = (CiAppAddrCargo[])appAddrCollection.select("findByMemberIdRecRecords");

        return appAddrCargos;
    }

      /**
       * @param memberId
       * @return An array with all CiAppPhnCargo for a member
       * @throws ApplicationException
       * @throws FrameworkException
       * @throws Exception
       */

      public CiAppPhnCargo[] getPhoneByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception
      {
          // Same probe pattern as getAddressByMemberId, applied to phone rows.
          CiAppPhnCargo phnCargo = new CiAppPhnCargo();
          CiAppPhnCollection phnCollection= new CiAppPhnCollection();
          phnCargo.setMemberId(memberId);
          phnCollection.setCargo(phnCargo);

          CiAppPhnCargo[] phnCargos = (CiAppPhnCargo[])phnCollection.select("findByMemberId");

          return phnCargos;
      }
      /**
       * @param memberId
       * @return An array with all CiAppEmailCargo for a member
       * @throws ApplicationException
       * @throws FrameworkException
       * @throws Exception
       */

      public CiAppEmailCargo[] getEmailByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception
      {
          // Same probe pattern again, applied to email rows.
          CiAppEmailCargo emailCargo = new CiAppEmailCargo();
          CiAppEmailCollection emailCollection= new CiAppEmailCollection();
          emailCargo.setMemberId(memberId);
          emailCollection.setCargo(emailCargo);

          CiAppEmailCargo[] emailCargos = (CiAppEmailCargo[])emailCollection.select("findByMemberId");

          return emailCargos;
      }

  /**
     * @param memberId
     * @param seqNum
     * @param historySeq
     * @return Array of CiAppAddrCargo based on the member id, sequence number and history sequence
     * @throws Exception
     */


  public CiAppAddrCargo[] findAddrCollection(long memberId, long seqNum,long historySeq)
      throws Exception
    {
      log(7 , "beginning of method in CiIntakeContactBO findAddrCollection");
      CiAppAddrCargo[] appAddrCargos = null;

      try
      {
        // Unlike the member lookups, this probe is attached with add rather than setCargo. It
        // carries three keys: member id, sequence number and history sequence.
        CiAppAddrCargo appAddrCargo = new CiAppAddrCargo();
        CiAppAddrCollection appAddrCollection = new CiAppAddrCollection();
        appAddrCargo.setMemberId(memberId);
        appAddrCargo.setSequenceNum(seqNum);
        appAddrCargo.setHistorySeq(historySeq);
        appAddrCollection.add(appAddrCargo);
        appAddrCargos = (CiAppAddrCargo[])appAddrCollection.select("findBySequenceNumber");
        return appAddrCargos;

      }catch(Exception e){

        // The catch only rethrows, so any failure from select reaches the caller unchanged.
        throw e;
      }


    }

    public CiAppAddrCargo[] findNextRecord(long seqNum)
        throws Exception
      {
        log(7 , "beginning of method in CiIntakeContactBO findNextRecord");
        CiAppAddrCargo[] appAddrCargos = null;

        try
        {
          CiAppAddrCargo appAddrCargo = new CiAppAddrCargo();
          CiAppAddrCollection appAddrCollection = new CiAppAddrCollection();

          // No member id is set on this probe, so the lookup uses only the sequence number and a
          // void flag of 'N'.
          appAddrCargo.setSequenceNum(seqNum);
          appAddrCargo.setVoidSw('N');

          appAddrCollection.add(appAddrCargo);

          appAddrCargos = (CiAppAddrCargo[])appAddrCollection.select("findNextRecord");
          return appAddrCargos;

        }catch(Exception e){

          throw e;
        }


      }
    /**
     * No probe is built here; the criteria for findPreviousRecord are whatever cargo the caller
     * has already placed in the collection it passes in.
     */
    public CiAppAddrCargo[] findPrevRecord(CiAppAddrCollection appAddrCollection)
        throws Exception
      {
        log(7 , "beginning of method in CiIntakeContactBO findNextRecord");
        CiAppAddrCargo[] appAddrCargos = null;

        try
        {


          appAddrCargos = (CiAppAddrCargo[])appAddrCollection.select("findPreviousRecord");
          return appAddrCargos;

        }catch(Exception e){

          throw e;
        }


      }

  /**
     * @param seqNum
     * @return Array of CiAppPhnCargo based on the address sequence number
     * @throws Exception
     */

  public CiAppPhnCargo[] findPhoneCollection(long seqNum)
    throws Exception
  {
  log(7 , "beginning of method in CiIntakeContactBO findPhoneCollection");
  CiAppPhnCargo[] phnCargos = null;

  try {
    CiAppPhnCargo phnCargo = new CiAppPhnCargo();
    CiAppPhnCollection phnCollection = new CiAppPhnCollection();

    // Phones are found by the address sequence number they point to, not by member id. For
    // example, findPhoneCollection(42) returns the phones that addupdatePhone linked to the
    // address whose sequence number is 42.
    phnCargo.setAddrSeqNum(seqNum);
    phnCollection.add(phnCargo);

    phnCargos = (CiAppPhnCargo[])phnCollection.select("findBySequenceNumber");
    return phnCargos;

  }catch(Exception e) {

    throw e;
  }


}

/**
 * @param seqNum
 * @return Array of CiAppEmailCargo based on the address sequence number
 * @throws Exception
 */

public CiAppEmailCargo[] findEmailCollection(long seqNum)
    throws Exception
  {
    log(7 , "beginning of method in CiIntakeContactBO findEmailCollection");
    CiAppEmailCargo[] emailCargos = null;


    try
    {
       CiAppEmailCargo emailCargo = new CiAppEmailCargo();
       CiAppEmailCollection emailCollection = new CiAppEmailCollection();

       // Emails are keyed by address sequence number in the same way as phones.
       emailCargo.setAddrSeqNum(seqNum);
       emailCollection.add(emailCargo);

       emailCargos = (CiAppEmailCargo[])emailCollection.select("findBySequenceNumber");
       return emailCargos;

     }catch(Exception e){

       throw e;
     }


  }


/**
 * Stamps the given address cargo with the current update date and either updates
 * or inserts it, depending on the edit flag.
 * @param appAddrCollection
 * @param appAddrCargo
 * @param edit
 * @return the collection holding the saved cargo
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 */

public CiAppAddrCollection addupdateAddress(CiAppAddrCollection appAddrCollection,CiAppAddrCargo appAddrCargo,
    Boolean edit) throws ApplicationException, FrameworkException, Exception
{
  // The update timestamp comes from FwCalendar's current date and is written onto the cargo before
  // the save.
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  Timestamp updateDate = date.getTimestamp();
  // A new collection holds only this cargo, so only this cargo is written and returned.
  CiAppAddrCollection appAddrColl = new CiAppAddrCollection();

  appAddrCargo.setUpdateDt(updateDate);
  // Every save through this method sets the timely flag to 'Y', whether it updates or inserts.
  appAddrCargo.setTimelySw('Y');
  appAddrColl.add(appAddrCargo);

  // A true edit updates the row and a false edit inserts it. Because edit is a Boolean that is
  // unboxed here, passing null throws a NullPointerException before any write.
  if(edit)
    appAddrColl.update(appAddrColl);
  else
    appAddrColl.insert();
  return appAddrColl;
  }


public AddressDetailCollection addupdateAddressDtl(AddressDetailCollection addrDtlCollection,AddressDetailCargo appAddrDtlCargo,
     Boolean edit) throws ApplicationException, FrameworkException, Exception
 {
   FwCalendar calendar = FwCalendar.getInstance();
   FwDate date = calendar.getDate();
   date.getTimestamp();
   AddressDetailCollection appAddrDtlCollection = new AddressDetailCollection();

   // The detail cargo is saved exactly as given. Unlike addupdateAddress, it gets no update date
   // and no timely flag.
   appAddrDtlCollection.add(appAddrDtlCargo);

   if(edit)
     appAddrDtlCollection.update(appAddrDtlCollection);
   else
     appAddrDtlCollection.insert();

   return appAddrDtlCollection;
   }

public CiAppPhnCollection addupdatePhone(CiAppPhnCollection appPhnColl, CiAppAddrCargo appAddrCargo,
       Boolean edit) throws ApplicationException, FrameworkException, Exception
         {
           // Splits the incoming phone cargos into rows to delete and rows to keep. phnDel records
           // whether the delete step needs to run.
           Boolean phnDel  = false;
           CiAppPhnCollection deletedPhoneColl = new CiAppPhnCollection();
             CiAppPhnCollection appTempPhnColl =new CiAppPhnCollection();
              CiAppPhnCargo[] phnCargos =  new CiAppPhnCargo[appPhnColl.getResultsSize()];
            // The array returned by getResults replaces the one sized just above. The loop bound
            // comes from getResultsSize, so the returned array must have at least that many
            // entries.
            phnCargos = appPhnColl.getResults();
           for (int i=0;i<appPhnColl.getResultsSize(); i++){
                  // Each deleted cargo is marked void with 'Y' and set aside. The address keys are
                  // not copied onto it.
                  if (phnCargos[i].isDeleted()){
                   phnDel = true;
                   phnCargos[i].setVoidSw('Y');
                   deletedPhoneColl.add(phnCargos[i]);
              }

              else {
                // Each kept phone takes the member id, the address sequence number and the
                // effective date range of the address. For example, with an address sequenceNum of
                // 42, every kept phone gets addrSeqNum 42.
                phnCargos[i].setMemberId(appAddrCargo.getMemberId());
                phnCargos[i].setAddrSeqNum(appAddrCargo.getSequenceNum());
                phnCargos[i].setEffBeginDt(appAddrCargo.getEffBeginDt());
                phnCargos[i].setEffEndDt(appAddrCargo.getEffEndDt());
            appTempPhnColl.add(phnCargos[i]);
              }
                } //end of for loop

          // All kept phones are saved together, as updates or as inserts. The delete runs
          // afterwards, and only when at least one cargo was marked deleted.
          if (edit)
          appTempPhnColl.update(appTempPhnColl);
            else
          appTempPhnColl.insert();
            if (phnDel)
          deletedPhoneColl.delete();
              // The returned collection holds only the kept phones; the deleted ones are not
              // included.
              return appTempPhnColl;

    }//end of method



    /**
     * Mirrors addupdatePhone step for step, applied to email cargos.
     */
    public CiAppEmailCollection addupdateEmail(CiAppEmailCollection appEmailColl, CiAppAddrCargo appAddrCargo,
           Boolean edit) throws ApplicationException, FrameworkException, Exception
             {
             Boolean emailDel  = false;
             CiAppEmailCollection deletedEmailColl = new CiAppEmailCollection();
             CiAppEmailCollection appTempEmailColl =new CiAppEmailCollection();
              CiAppEmailCargo[] emailCargos =  new CiAppEmailCargo[appEmailColl.getResultsSize()];
               emailCargos = appEmailColl.getResults();
                for (int i=0;i<appEmailColl.getResultsSize(); i++){
                         // Deleted emails are marked void with 'Y' and set aside, without the
                         // address keys, just as the phones are.
                         if (emailCargos[i].isDeleted()){
                      emailDel = true;
                      emailCargos[i].setVoidSw('Y');
                      deletedEmailColl.add(emailCargos[i]);
                  }

                 else {
                   // Kept emails inherit the member id, address sequence number and effective
                   // dates from the address, which links them to it.
                   emailCargos[i].setMemberId(appAddrCargo.getMemberId());
                   emailCargos[i].setAddrSeqNum(appAddrCargo.getSequenceNum());
                 emailCargos[i].setEffBeginDt(appAddrCargo.getEffBeginDt());
                   emailCargos[i].setEffEndDt(appAddrCargo.getEffEndDt());
                  appTempEmailColl.add(emailCargos[i]);
                 }
                  } //end of for loop

            // Kept emails are saved first. The delete runs only if at least one email was marked
            // deleted.
            if (edit)
            appTempEmailColl.update(appTempEmailColl);
             else
            appTempEmailColl.insert();
              if (emailDel)
            deletedEmailColl.delete();
                return appTempEmailColl;

      }//end of method

      /**
       * Returns a two-element array. Element 0 is the saved address collection and element 1 is
       * the detail collection.
       */
      public Object[] insertAddress(CiAppAddrCargo addrCargo, AddressDetailCargo detailCargo,
          Boolean edit) throws Exception
           {
               CiAppAddrCollection addrCollection = new CiAppAddrCollection();
               CiAppAddrCargo[] addrCargoArray = null;
               AddressDetailBO addrDtlBO = new AddressDetailBO();
               AddressDetailCollection appAddrDtlTempColl = new AddressDetailCollection();
               CiAppAddrCollection appAddrColl = new CiAppAddrCollection();
               AddressDetailCollection appAddrDtlColl = new AddressDetailCollection();

               Object[] objectArray = new Object[2];

               try
               {

                  //check the active address
                   addrCollection.setCargo(addrCargo);
                   // The address cargo itself serves as the probe for findActiveAddrRecord. Any
                   // match stops the method with a validation error before anything is written.
                   addrCargoArray = (CiAppAddrCargo[])addrCollection.select("findActiveAddrRecord");

                   if(addrCargoArray!= null && addrCargoArray.length >0)
                   {
                      ArrayList messageCode =new ArrayList<>();
                      ArrayList placesList = new ArrayList<>();
                      // The message argument is the DESCRIPTION column of the CIADDRESSTYPE
                      // reference entry for the address type. It is paired with message code ER209
                      // in the GenericValidationException.
                      placesList.add(FwReferenceTableManager.getValueByColumn(true,"CIADDRESSTYPE", addrCargo.getAddrTypeCd(),"DESCRIPTION"));

                      messageCode.add("ER209");
                      throw new GenericValidationException(messageCode, placesList);

                   }

                   // Each single quote in the address lines is doubled, which is how SQL writes a
                   // quote inside a string literal. For example, O'Neil St becomes O''Neil St. The
                   // cargo itself is changed, so a new detail row is inserted with the doubled
                   // form.
                   if(detailCargo.getAddrLine()!=null && !detailCargo.getAddrLine().isEmpty())
                     detailCargo.setAddrLine(detailCargo.getAddrLine().replace("'", "''"));

                   if(detailCargo.getAddrLine1()!=null && !detailCargo.getAddrLine1().isEmpty())
                    detailCargo.setAddrLine1(detailCargo.getAddrLine1().replace("'", "''"));

                   appAddrDtlTempColl.setCargo(detailCargo);
                   // Looks for an existing detail row with the named select
                   // findByStrtNameCityStateCountry, using the detail cargo as the probe.
                   AddressDetailCargo[] addrDtlCollArr =  (AddressDetailCargo[])appAddrDtlTempColl.select("findByStrtNameCityStateCountry");

                   if (addrDtlCollArr.length > 0){

                    // When a detail row matches, the address points at the first match's sequence
                    // number and no new detail row is created.
                    addrCargo.setAddrSeqNum(addrDtlCollArr[0].getSequenceNum());

                    appAddrColl=addupdateAddress(appAddrColl,addrCargo,edit);

                  }

                  else {
                      long addrSeqNum = 0L;

                      // The sequence number is reset to 0 before the insert.
                      // addrDtlBO.insertAddress returns the sequence number that the new address
                      // then uses; a return of 1057, for example, sets addrSeqNum to 1057.
                      detailCargo.setSequenceNum(0L);

                      addrSeqNum = addrDtlBO.insertAddress(detailCargo);

                         addrCargo.setAddrSeqNum(addrSeqNum);

                        appAddrColl = addupdateAddress(appAddrColl,addrCargo,edit);
                  }
          objectArray[0]= appAddrColl;
          objectArray[1]= appAddrDtlColl;

       }catch(GenericValidationException e)
      {
           // The validation error, including the ER209 case above, is printed through Debug and
           // rethrown to the caller.
           Debug.println("Exception occured in insertAddress in CiIntakeContactBO" + e);
           throw e;
        }
        catch(ApplicationException e)
         {
             // ApplicationException and FrameworkException are logged and rethrown to the caller.
             log(7, "ApplicationException in insertAddress() : ", e);
             throw e;
         }catch(FrameworkException e){
           log(7, "ApplicationException in insertAddress() : ", e);
           throw e;
         }catch(Exception e)
      {
               // Any other exception is printed and rethrown, so the method returns only when
               // every step has succeeded.
               Debug.println("Exception occured in insertAddress in CiIntakeContactBO" + e);
               throw e;
           }

           return objectArray;
       }


      /**
        * @param appPhnColl
        * @param appAddrCargo
        * @param appRegCargo
        * @return the collection holding the inserted phone cargo
        * @throws ApplicationException
        * @throws FrameworkException
        * @throws Exception
        */
      public CiAppPhnCollection addPhoneForIntake(CiAppPhnCollection appPhnColl, CiAppAddrCargo appAddrCargo,CiAppRegistrationCargo appRegCargo)
         throws ApplicationException, FrameworkException, Exception
     {
         // Builds one new phone cargo from the address keys and dates plus the registration's
         // phone number.
         CiAppPhnCollection appTempPhnColl =new CiAppPhnCollection();
         CiAppPhnCargo phnCargo = new CiAppPhnCargo();
            phnCargo.setMemberId(appAddrCargo.getMemberId());
            phnCargo.setAddrSeqNum(appAddrCargo.getSequenceNum());
        phnCargo.setEffBeginDt(appAddrCargo.getEffBeginDt());
            phnCargo.setEffEndDt(appAddrCargo.getEffEndDt());
            // String.valueOf turns whatever getPhoneNum returns into the text stored as the phone
            // number.
            phnCargo.setPhnNum(String.valueOf(appRegCargo.getPhoneNum()));
        appTempPhnColl.add(phnCargo);

       // This always inserts; unlike addupdatePhone, there is no edit flag and no delete step.
       appTempPhnColl.insert();
           return appTempPhnColl;

 }//end of method



 /**
  * @param appEmailColl
  * @param appAddrCargo
  * @param appRegCargo
  * @return the collection holding the inserted email cargo
  * @throws ApplicationException
  * @throws FrameworkException
  * @throws Exception
  */
 public CiAppEmailCollection addEmailForIntake(CiAppEmailCollection appEmailColl, CiAppAddrCargo appAddrCargo,
        CiAppRegistrationCargo appRegCargo) throws ApplicationException, FrameworkException, Exception
          {
          CiAppEmailCollection ciAppEmailColl =new CiAppEmailCollection();
           // Builds one new email cargo in the same way as addPhoneForIntake, copying the
           // registration's email id directly.
           CiAppEmailCargo emailCargos = new CiAppEmailCargo();
               emailCargos.setMemberId(appAddrCargo.getMemberId());
               emailCargos.setAddrSeqNum(appAddrCargo.getSequenceNum());
             emailCargos.setEffBeginDt(appAddrCargo.getEffBeginDt());
               emailCargos.setEffEndDt(appAddrCargo.getEffEndDt());
               emailCargos.setEmail(appRegCargo.getEmailId());
       ciAppEmailColl.add(emailCargos);

       // This always inserts a new email row linked to the address's sequence number.
       ciAppEmailColl.insert();
       return ciAppEmailColl;

 }//end of method

}
