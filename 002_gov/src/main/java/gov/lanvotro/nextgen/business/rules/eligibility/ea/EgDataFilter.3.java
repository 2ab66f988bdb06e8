package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Narrows an individual's data records to those the validator accepts for a month and program code
 * (aEDM, aPgmCd), then stores the results on the EgDataBO. Every filter except
 * filterUnearnedIncomeInfo checks against aEDM.
 */
public class EgDataFilter
{
    private EgValidator validator=null;

    /**
     * Month date passed to the validator by every filter except filterUnearnedIncomeInfo, which
     * takes its month from its parameter or from the BO's retro month.
     */
    private Timestamp aEDM=null;
    
    private EgDataHandler dataHandler;
    
    private String aPgmCd;

/**
 * Groups each pregnancy's fetus records by matching pregSeqNum and sets them on the pregnant
 * individual. No date check is applied. Fetus records that match no pregnancy are dropped.
 */
public void filterDcPregFetusesInfo(EgDataBO dataBO)throws EDBCException
   {
      int iSize = 0;
      int iPregSize = 0;
      DcPregnanciesCargo[] pregnanciesCargo = null;
      DcPregFetusesCargo[] pregFetusesCargo = null;
      pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
      pregFetusesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses();
      iSize = pregFetusesCargo.length;
      iPregSize = pregnanciesCargo.length;
      // Group the fetus records under their pregnancy by sequence number.
      for( int i=0 ; i<iPregSize;i++)
      {
          DcPregnanciesCargo tempPregCargo = (DcPregnanciesCargo)pregnanciesCargo[i];

          // A new list is made for every pregnancy, so a pregnancy with no fetus records still
          // sets an empty array on the individual.
          ArrayList<DcPregFetusesCargo> tempPregFetusesCargoList = null;
          tempPregFetusesCargoList = new ArrayList<DcPregFetusesCargo>();
                              // Nested scan, so the cost is pregnancies times fetus records. For
                              // example, 3 pregnancies and 10 fetus records make 30 comparisons.
                              for( int j=0 ; j<iSize ; j++)
                              {
                                  DcPregFetusesCargo tempPregFetusesCargo = (DcPregFetusesCargo)pregFetusesCargo[j];
                                  if(tempPregCargo.getPregSeqNum() == tempPregFetusesCargo.getPregSeqNum())
                                  {
                                    if (tempPregFetusesCargo.getTerminationDt()!= null)
                                    {
                                        tempPregFetusesCargo.getTerminationDt();
                                    }
                                    else
                                    {
                                        tempPregFetusesCargo.getDeliveryDt();
                                    }
                                     tempPregFetusesCargoList.add(tempPregFetusesCargo);
                                  }
                              }
          // The no-argument toArray() yields an Object[], not a DcPregFetusesCargo[].
          dataBO.setIndvCargo(tempPregCargo.getIndvId(), tempPregFetusesCargoList.toArray());
      }
   }


    /**
     * Same grouping as filterDcPregFetusesInfo, but the result is returned as a map keyed by
     * individual id instead of being set on dataBO.
     */
    public  Map filterDcPregFetuses(EgDataBO dataBO)throws EDBCException
    {
        Map pregFetusesCargoMap = new HashMap();
         int iSize = 0;
      int iPregSize = 0;
      DcPregnanciesCargo[] pregnanciesCargo = null;
      DcPregFetusesCargo[] pregFetusesCargo = null;
      pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
      pregFetusesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses();
      // A null fetus array or a null pregnancy array counts as empty. With no pregnancies the
      // returned map is empty.
      if ( pregFetusesCargo != null)
         iSize = pregFetusesCargo.length;
      if ( pregnanciesCargo != null )
           iPregSize = pregnanciesCargo.length;
      // Map each pregnant individual to the fetus records of the pregnancy.
      for( int i=0 ; i<iPregSize;i++)
      {
          DcPregnanciesCargo tempPregCargo = (DcPregnanciesCargo)pregnanciesCargo[i];

          ArrayList<DcPregFetusesCargo> tempPregFetusesCargoList = null;
          tempPregFetusesCargoList = new ArrayList<DcPregFetusesCargo>();
                              for( int j=0 ; j<iSize ; j++)
                              {
                                  DcPregFetusesCargo tempPregFetusesCargo = (DcPregFetusesCargo)pregFetusesCargo[j];
                                  if(tempPregCargo.getPregSeqNum() == tempPregFetusesCargo.getPregSeqNum())
                                  {
                                    if (tempPregFetusesCargo.getTerminationDt() != null)
                                        tempPregFetusesCargo.getTerminationDt();
                                    else
                                        tempPregFetusesCargo.getDeliveryDt();
                                     tempPregFetusesCargoList.add(tempPregFetusesCargo);
                                  }
                              }

          // HashMap.put replaces an existing key, so when one individual has two pregnancies only
          // the later pregnancy's fetuses remain.
          pregFetusesCargoMap.put(tempPregCargo.getIndvId(), tempPregFetusesCargoList.toArray());
      }
      return pregFetusesCargoMap;
    }

   /**
    * Sets each newborn record that is valid for aEDM on its individual, one setIndvCargo call per
    * record.
    */
   public void filterDcNewBornInfo(EgDataBO dataBO) throws EDBCException
   {
      int iSize = 0;
      Timestamp tsEffBegDt = null;
      Timestamp tsEffEndDt = null;
      long indvId = 0;
      DcNewBornCargo [] newBorn = new DcNewBornCargo[0];
      newBorn = dataHandler.getEgDataEntity().getIndvInfo().getDcNewBornCargo();
      iSize = newBorn.length;
      for (int i=0;i<iSize;i++)
      {
          tsEffBegDt = newBorn[i].getEffBeginDt();
          tsEffEndDt = newBorn[i].getEffEndDt();
          indvId = newBorn[i].getIndvId();
          if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
              dataBO.setIndvCargo(indvId,newBorn[i]);
      }
      }

   /**
    * Keeps the unearned income records valid for the month. When retro is true the month is
    * dataBO.getRetroMonthEdm(); otherwise it is edm. The results go to the retro or the current
    * fields, and the other set is left untouched.
    */
   public void filterUnearnedIncomeInfo(EgDataBO dataBO, Timestamp edm, boolean retro)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcUnearnedIncomeCargo[] unearnedIncomeCargo = null;
       DcUnearnedJointCargo jointCargo = null;
       DcUnearnedJointCargo[] jointCargoArray = null;
       Map<Long, DcUnearnedJointCargo[]> uneanedJointSeqNumMap = new HashMap<Long, DcUnearnedJointCargo[]>();
       List<DcUnearnedIncomeCargo> incomeCargosForEDM = new ArrayList<DcUnearnedIncomeCargo>();
       unearnedIncomeCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcUnearnedIncomeCargo();
       if (unearnedIncomeCargo != null) {
      iSize = unearnedIncomeCargo.length;
           for( int i = 0; i < iSize; i++) {
               tsEffBegDt = unearnedIncomeCargo[i].getEffBeginDt();
               // The end of an unearned income record's validity is its final pay date, not an
               // effective end date.
               tsEffEndDt = unearnedIncomeCargo[i].getFinalPayDt();
               if((retro && (validator.isRecordValid(dataBO.getRetroMonthEdm(), tsEffBegDt, tsEffEndDt, 1, aPgmCd)))
                       || (!retro && (validator.isRecordValid(edm, tsEffBegDt, tsEffEndDt, 1, aPgmCd)))) {
                   incomeCargosForEDM.add(unearnedIncomeCargo[i]);
               }
               // Jointly owned income: collect the joint ownership records valid for the month.
               if(unearnedIncomeCargo[i].getUnearnedIncomeTypeCd() != null && unearnedIncomeCargo[i].getUnearnedIncomeTypeCd().equalsIgnoreCase("MJA")){
                   // The joint records are looked up by this income's sequence number and
                   // individual id.
                   jointCargo = new DcUnearnedJointCargo();
                   jointCargo.setSequenceNum(unearnedIncomeCargo[i].getUnearnedSeqNum());
                   jointCargo.setIndvId(unearnedIncomeCargo[i].getIndvId());

                   jointCargoArray = dataHandler.getDataReader().getDcUnearnedJointCargo(jointCargo);
                   List<DcUnearnedJointCargo> jointCargoList = new ArrayList<DcUnearnedJointCargo>();
                   for (DcUnearnedJointCargo unJointCargo : jointCargoArray) {
                          Timestamp tsEffBegDtJointCargo = unJointCargo.getJointOwnershipStartDate();
                          Timestamp tsEffEndDtJointCargo = unJointCargo.getJointOwnershipEndDate();
                          if((retro && (validator.isRecordValid(dataBO.getRetroMonthEdm(), tsEffBegDtJointCargo, tsEffEndDtJointCargo, 1, aPgmCd)))
                                  || (!retro && (validator.isRecordValid(edm, tsEffBegDtJointCargo, tsEffEndDtJointCargo, 1, aPgmCd)))) {
                              jointCargoList.add(unJointCargo);
                          }
                   }
                   // The map is keyed by income sequence number. A later income with the same
                   // sequence number replaces the earlier entry. When no joint record is valid for
                   // the month, an empty array is stored rather than no entry.
                   uneanedJointSeqNumMap.put(jointCargo.getSequenceNum(), (DcUnearnedJointCargo[])(DcUnearnedJointCargo[])jointCargoList.toArray(new DcUnearnedJointCargo[jointCargoList.size()]));
               }
           }
       }
      // These writes happen even when the source array is null, so an empty result replaces any
      // earlier value on the BO and on the unloader.
      if (retro) {
          dataBO.setRetroDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          // Both the BO and the unloader receive the same filtered records, each in its own array
          // from a separate toArray call.
          dataHandler.getUnloaderArry().setRetroDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataBO.setRetroUnearnedJointIncome(uneanedJointSeqNumMap);
      } else {
          dataBO.setDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataHandler.getUnloaderArry().setDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataBO.setUnEarnedJointIncome(uneanedJointSeqNumMap);
      }
   }

   /**
    * Keeps the employment records valid for aEDM. The array is always set, and it is empty when
    * nothing matches or the source is null, so any earlier value is overwritten.
    */
   public void filterEmploymentInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcEmploymentCargo[] employmentCargo = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       employmentCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentCargo();
     if (employmentCargo != null)
     {
       iSize = employmentCargo.length;

       for(int i=0;i<iSize;i++)
        {
           tsEffBegDt = employmentCargo[i].getEffBeginDt();
           tsEffEndDt = employmentCargo[i].getEffEndDt();

           if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
              incomeCargosForEDM.add(employmentCargo[i]);
        }
     }
       dataBO.setDcEmploymentCargo((DcEmploymentCargo[])(DcEmploymentCargo[]) incomeCargosForEDM.toArray(new DcEmploymentCargo[0]));
   }

   /**
    * Same pattern as filterEmploymentInfo for self-employment income. An empty array is still
    * written when nothing matches.
    */
   public void filterSelfEmpIncomeInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcSelfEmpIncomeCargo[] selfEmpIncomeCargos = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       selfEmpIncomeCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeCargo();
       if (selfEmpIncomeCargos != null)
       {
         iSize = selfEmpIncomeCargos.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = selfEmpIncomeCargos[i].getEffBeginDt();
             tsEffEndDt = selfEmpIncomeCargos[i].getEffEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
                incomeCargosForEDM.add(selfEmpIncomeCargos[i]);
          }
         }
       dataBO.setDcSelfEmpIncomeCargo((DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[]) incomeCargosForEDM.toArray(new DcSelfEmpIncomeCargo[0]));
   }

   /**
    * Filters on the budget begin and end dates rather than the effective dates. An empty array is
    * still written when nothing matches.
    */
   public void filterSelfEmpIncomeBudgetInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp budgetEffBegDt  = null;
       Timestamp budgetEffEndDt = null;
       DcSelfEmpIncomeBudgetCargo[] selfEmpIncomeBudgetCargos = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       selfEmpIncomeBudgetCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeBudgetCargo();
       if (selfEmpIncomeBudgetCargos != null)
       {
         iSize = selfEmpIncomeBudgetCargos.length;

         for(int i=0; i< iSize; i++)
          {
             budgetEffBegDt = selfEmpIncomeBudgetCargos[i].getBudgetBeginDt();
             budgetEffEndDt = selfEmpIncomeBudgetCargos[i].getBudgetEndDt();

             if (validator.isRecordValid(aEDM,budgetEffBegDt,budgetEffEndDt,1,aPgmCd))
                incomeCargosForEDM.add(selfEmpIncomeBudgetCargos[i]);
          }
         }
       dataBO.setDcSelfEmpIncomeBudgetCargo((DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[]) incomeCargosForEDM.toArray(new DcSelfEmpIncomeBudgetCargo[0]));
   }

   /**
    * Same pattern as filterEmploymentInfo. An empty array is still written when nothing matches.
    */
   public void filterOtherInStateBenefitsInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcOtherInStateBenefitsCargo[] otherInStateBenefitsCargo = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       otherInStateBenefitsCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcOtherInStateBenefitsCargo();
       if (otherInStateBenefitsCargo != null)
       {
         iSize = otherInStateBenefitsCargo.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = otherInStateBenefitsCargo[i].getEffBeginDt();
             tsEffEndDt = otherInStateBenefitsCargo[i].getEffEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
                incomeCargosForEDM.add(otherInStateBenefitsCargo[i]);
          }
         }
       dataBO.setDcOtherInStateBenefitsCargo((DcOtherInStateBenefitsCargo[])(DcOtherInStateBenefitsCargo[]) incomeCargosForEDM.toArray(new DcOtherInStateBenefitsCargo[0]));
   }

   /**
    * Filters on the budget begin and end dates. An empty array is still written when nothing
    * matches.
    */
   public void filterEmploymentBudgetInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
       ArrayList budgetCargosForEDM = new ArrayList();
       dcEmploymentBudgetCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentBudgetCargo();
       if (dcEmploymentBudgetCargo != null)
       {
         iSize = dcEmploymentBudgetCargo.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = dcEmploymentBudgetCargo[i].getBudgetBeginDt();
             tsEffEndDt = dcEmploymentBudgetCargo[i].getBudgetEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
                budgetCargosForEDM.add(dcEmploymentBudgetCargo[i]);
          }
         }
       dataBO.setDcEmploymentBudgetCargo((DcEmploymentBudgetCargo[])(DcEmploymentBudgetCargo[]) budgetCargosForEDM.toArray(new DcEmploymentBudgetCargo[0]));
   }

   /**
    * The validator is called with 3 here, not the 1 used by the income filters. The two calls may
    * accept different records.
    */
   public void filterFacilityInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       DcFacilityCargo[] facilityCargo = null;
       facilityCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcFacilityCargo();
       if (facilityCargo != null)
        iSize = facilityCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = facilityCargo[i].getEffBeginDt();
           effEndDt = facilityCargo[i].getEffEndDt();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,3,aPgmCd))
              alTemp.add(facilityCargo[i]);
       }
       // The BO is set only when at least one record matches. Otherwise any facility array set
       // earlier stays in place.
       if(alTemp.size() > 0){
       dataBO.setDcFacility((DcFacilityCargo[])(DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[0]));
       }
   }
      /**
       * The validator is called with 3, as in filterFacilityInfo.
       */
      public void filterDisableDeterminationInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       ArrayList disableInfo = new ArrayList();
       DcDisableDeterminationCargo [] disCargo = null;
       disCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcDisableDeterminationCargo();
       iSize = disCargo.length;
      for(int i=0;i<iSize;i++)
       {
          tsEffBegDt = disCargo[i].getEffBeginDt();
          tsEffEndDt = disCargo[i].getEffEndDt();

          if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,3,aPgmCd))
              disableInfo.add(disCargo[i]);
       }
       // As with facilities, the BO keeps its earlier value when no record matches.
       if(disableInfo.size() > 0){
           dataBO.setDcDisableDetermination((DcDisableDeterminationCargo[])(DcDisableDeterminationCargo[]) disableInfo.toArray(new DcDisableDeterminationCargo[0]));
       }

   }

   public void filterMedicareClaimInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       ArrayList alTemp = new ArrayList();
       DcMedicareClaimCargo[] medCargo = null;
       medCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicareClaimCargo();
       if (medCargo != null)
       iSize = medCargo.length;
       for(int i=0;i<iSize;i++)
       {
           tsEffBegDt = medCargo[i].getEffBeginDt();
           tsEffEndDt = medCargo[i].getEffEndDt();
           if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,1,aPgmCd))
              alTemp.add(medCargo[i]);
       }
       // The BO is set only when at least one claim matches.
       if(alTemp.size() > 0){
       dataBO.setDcMedicareClaimCargo((DcMedicareClaimCargo[])(DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[0]));
       }
   }
 /**
  * Sets each in-service status record valid for aEDM on its own individual rather than as one
  * array on the BO.
  */
 public void filterInServicesStatusInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       long indvId = 0;
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           indvId = inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,3,aPgmCd))
           {
              dataBO.setIndvCargo(indvId,inServiceStatusCargo[i]);
           }
       }

}

/**
 * Covers the "other" in-service status records and stores them as one array on the BO.
 */
public void filterInServicesStatusOtherInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusOtherCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,3,aPgmCd))
              alTemp.add(inServiceStatusCargo[i]);
       }
       // The BO is left unchanged when no record matches.
       if(alTemp.size() > 0){
       dataBO.setInServicesStatusOther((InServicesStatusCargo[])(InServicesStatusCargo[]) alTemp.toArray(new InServicesStatusCargo[0]));
       }
   }


/**
 * Covers the "all" in-service status records, following the same rules as
 * filterInServicesStatusOtherInfo.
 */
public void filterInServicesStatusAllInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusAllCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,3,aPgmCd))
              alTemp.add(inServiceStatusCargo[i]);
       }
       // The BO is left unchanged when no record matches.
       if(alTemp.size() > 0){
       dataBO.setInServicesStatusAll((InServicesStatusCargo[])(InServicesStatusCargo[]) alTemp.toArray(new InServicesStatusCargo[0]));
}
   }

}
