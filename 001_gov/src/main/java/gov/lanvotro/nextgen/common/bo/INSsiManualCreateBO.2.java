package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcEmpEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcSelfEmpEmpIncBudCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcUnearnedIncIncBudCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects case, individual, SSI, income, disability and program records into one map keyed by
 * fixed string names, which callers read back by those names.
 */
public class INSsiManualCreateBO {

    private INUtility inutil            = null;
    private Object[] obj                = new Object[1];

    //DataAccess Object
    private DcIndvSscnCollection  sscnCollection  = null;
    private DcSsiCollection ssiColl               = null;
    private DcDemographicsCollection demoColl     = null;
    private DcIndvLivingArngmntsCollection indvLvngArgmntsColl   = null;
    private DcIndvCollection indvCollection     = null;
    private DcCaseProgramCollection casePrgColl = null;
    private DcDisabilityCollection disCollection = null;
    private VDcUnearnedIncIncBudCollection dcUnearnedIncbudCollection= null;
    private DcUnearnedPayExpensesCollection unearnedPayExpensesCollection= null;
    private VDcEmpEmploymentBudgetCollection vDcEmpEmploymentBudgetCollection= null;
    private VDcSelfEmpEmpIncBudCollection vDcSelfEmpEmpIncBudCollection = null;
    private DcCasesCollection caseColl = null;
    private DcCaseProgramCargo[] caseProgAry = null;

    //Status Sets
    private final Set DENIAL_OPCL_STATUS_SET = new HashSet(new ArrayList(Arrays.asList(DENIAL_OPCL_STATUS)));
    /**
     * Sets give direct membership checks for the payment status codes tested when deriving
     * SSI_STATUS.
     */
    private final Set OPEN_STATUS_SET         = new HashSet(new ArrayList(Arrays.asList(OPEN_STATUS)));

        /**
         * Gathers the case, individual, SSI, income, disability and program status
         * details for the given individual and case and returns them in a map.
         */
        public Map processOtherInformation(long indvId, long caseNum) throws Exception
        {
          // Each lookup below puts its probe cargo in paramObj slot 0 before its select. For
          // single-row lookups the first row wins, and with no row the probe cargo, holding only
          // its key fields, goes into the map instead of null.
          DcDemographicsCargo     demoCargo = new DcDemographicsCargo();
          DcIndvLivingArngmntsCargo indvLvngCargo = new DcIndvLivingArngmntsCargo();
          DcSsiCargo ssiCargo  = new DcSsiCargo();
          DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
          DcIndvCargo indvCargo = new DcIndvCargo();

          /**
           * Adding the Code for Initialization of DcCasesCargo
           *
           * */
          DcCasesCargo caseCargo = new DcCasesCargo();
          InSdxCargo  kufliCargo = new InSdxCargo();
          DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
          DcIndvSecondaryRaceCargo indvSecondaryRaceCargo=new DcIndvSecondaryRaceCargo();
          VDcUnearnedIncIncBudCargo vUnearnedIncBudCargo=new VDcUnearnedIncIncBudCargo();
          DcUnearnedPayExpensesCargo unearnedPayExpensesCargo=new DcUnearnedPayExpensesCargo();
          VDcEmpEmploymentBudgetCargo vDcEmpEmploymentBudgetCargo = new VDcEmpEmploymentBudgetCargo();
          VDcSelfEmpEmpIncBudCargo vDcSelfEmpEmpIncBudCargo = new VDcSelfEmpEmpIncBudCargo();
          InSdxCollection kufliColl = new InSdxCollection();
          DcIndvSecondaryRaceCollection indvSecondaryRaceColl = new DcIndvSecondaryRaceCollection();

          Map hmap = new HashMap();
          VDcUnearnedIncIncBudCargo[] unearnedBudResultAry = null;

          int tempInt = 0;

           DcAliasCargo aliasIndvCargo = new DcAliasCargo();
           DcAliasCollection aliasColl = new DcAliasCollection();

           try
           {

          //Putting DCCaseProgrammcargo
          Object[] paramObj = new Object[1];

          // Pre-seeded so the key is always present, holding null when no program matches.
          hmap.put("dcCaseProgramCargo",null);

          dcCaseProgramCargo.setCaseNum(caseNum);
          paramObj[0] = dcCaseProgramCargo;

          DcCaseProgramCargo[] dcCaseProgramCargos = (DcCaseProgramCargo[])casePrgColl.select("findByCaseNumPrgCd",paramObj);

          if(dcCaseProgramCargos!=null && dcCaseProgramCargos.length>0){
          tempInt = dcCaseProgramCargos.length;

          // Every program with Medicaid type "SS" overwrites the entry, so the last match in query
          // order wins.
          for(int i = 0;i<tempInt;i++)
          {
            if(dcCaseProgramCargos[i].getMedicaidTypeCd()!=null && dcCaseProgramCargos[i].getMedicaidTypeCd().equalsIgnoreCase("SS"))
            {
              hmap.put("dcCaseProgramCargo",dcCaseProgramCargos[i]);
            }
          }
          }

            kufliCargo.setCaseNum(caseNum);
            kufliCargo.setIndvId(indvId);

            paramObj[0] = kufliCargo;

            InSdxCargo[] kufliArray = (InSdxCargo[])kufliColl.select("findByCaseIndvId",paramObj);

            if(kufliArray!=null && kufliArray.length>0)
            {
              kufliCargo = kufliArray[0];
            }
            //SDX details for the case and individual
            hmap.put("KUFLI_SDX_CARGO",kufliCargo);

          demoCargo.setIndvId(indvId);

          paramObj[0] = demoCargo;

          DcDemographicsCargo[] demoCargoAry = (DcDemographicsCargo[])demoColl.select("findByIndivId",paramObj);

          if(demoCargoAry!=null && demoCargoAry.length>0)
          {
            demoCargo = demoCargoAry[0];
          }
          //Indv Demographic details
          hmap.put("INDV_DEMO_LIST",demoCargo);
          //Retriving the individual living arrangement details
          indvLvngCargo.setIndvId(indvId);

          paramObj[0] = indvLvngCargo;

          DcIndvLivingArngmntsCargo[] lvngCargoAry = (DcIndvLivingArngmntsCargo[])indvLvngArgmntsColl.select("findByOnlyIndvId",paramObj);

          if(lvngCargoAry!=null && lvngCargoAry.length>0)
          {
            indvLvngCargo = lvngCargoAry[0];
          }

          hmap.put("INDV_LIVING_ARGNMNTS_LIST",indvLvngCargo);

          //Retriving the SSI details associated with the current piid
          ssiCargo.setIndvId(indvId);
          ssiCargo.setBenefitTypeCd("SSI");

          paramObj[0] = ssiCargo;

          DcSsiCargo[] ssiCargoAry = (DcSsiCargo[])ssiColl.select("findByIndvCurrRow",paramObj);

          if(ssiCargoAry!=null && ssiCargoAry.length>0)
          {
            // Open statuses are tested before denial ones, so a code present in both sets yields
            // "O". When no current SSI row exists, neither SSI_STATUS nor MANADATORY_CODE is put.
            ssiCargo = ssiCargoAry[0];
            //Derive the SSI status from the payment status
            if((ssiCargo.getPaymentStatusCd()!=null)&&(OPEN_STATUS_SET.contains(ssiCargo.getPaymentStatusCd())))
            {
              hmap.put("SSI_STATUS","O");
            }
            else if((ssiCargo.getPaymentStatusCd()!=null) && (DENIAL_OPCL_STATUS_SET.contains(ssiCargo.getPaymentStatusCd())))
            {
              hmap.put("SSI_STATUS","D");
            }
            else
            {
              hmap.put("SSI_STATUS",null);
            }

            //SSI manadatory coverage retrieval
            switch(ssiCargo.getStatePayIndvSspSw()){
              // Only 'N' and 'Y' map to codes; any other indicator value stores "-".
              case 'N':
                hmap.put("MANADATORY_CODE","N");
                break;
              case 'Y':
                hmap.put("MANADATORY_CODE","E");
                break;
              default:
                hmap.put("MANADATORY_CODE","-");
                break;
            }
          }
          hmap.put("INDV_SSI_LIST",ssiCargo);

          //Retrieving the SSCN details associated with the current piid
          sscnCargo.setIndvId(indvId);
          paramObj[0] = sscnCargo;
          DcIndvSscnCargo[] sscnCargoAry = (DcIndvSscnCargo[])sscnCollection.select("findByIndv",paramObj);

          if(sscnCargoAry!=null && sscnCargoAry.length>0)
          {
            sscnCargo = sscnCargoAry[0];
          }

          hmap.put("INDV_SSCN_LIST",sscnCargo);

          //Retrieve the Alias list details for the Given Piid
          aliasIndvCargo.setIndvId(indvId);
          paramObj[0] = aliasIndvCargo;
          DcAliasCargo[] aliasCargoAry = (DcAliasCargo[])aliasColl.select("findByIndv",paramObj);

          if(aliasCargoAry!=null && aliasCargoAry.length>0)
          {
            aliasIndvCargo=aliasCargoAry[0];
          }

          hmap.put("aliasList",aliasIndvCargo);

          //Retriving the individual details
          indvCargo.setIndvId(indvId);
          paramObj[0] = indvCargo;
          DcIndvCargo[] indvCargoAry = (DcIndvCargo[])indvCollection.select("findByIndvIdCurRow",paramObj);

          if(indvCargoAry!=null && indvCargoAry.length>0){
            indvCargo = indvCargoAry[0];
          }

          if(indvCargo.getDobDt()!=null)
          {
            int age = inutil.getNumberOfYearsBetween(inutil.getTimestampCurrentDay(),indvCargo.getDobDt());

            // Strictly older than 65; an individual who is exactly 65 gets no CATEGORY_SW here.
            if(age>65)
              hmap.put("CATEGORY_SW","A");
          }

          //Indv table details
          hmap.put("INDV_INDV_LIST",indvCargo);

          //Retrieving the Indv Secondary Race list
          indvSecondaryRaceCargo.setIndvId(indvId);
          paramObj[0]=indvSecondaryRaceCargo;
          DcIndvSecondaryRaceCargo[] indvSecondaryRaceCargoArr=(DcIndvSecondaryRaceCargo[]) indvSecondaryRaceColl.select("findByIndvId",paramObj);
          // The secondary race entry is added only when rows exist, so callers must allow for a
          // missing key.
          if(indvSecondaryRaceCargoArr!=null && indvSecondaryRaceCargoArr.length>0)
          {
            indvSecondaryRaceColl.setResults(indvSecondaryRaceCargoArr);
            hmap.put("dcIndvSecondaryRaceColl",indvSecondaryRaceColl);
          }

           /**
           * set application received date
           */
          caseCargo.setCaseNum(caseNum);
          paramObj[0] = caseCargo;
          DcCasesCargo[] caseCargoAry = (DcCasesCargo[])caseColl.select("findByCaseNum",paramObj);
          if(caseCargoAry!=null && caseCargoAry.length>0)
          {
            caseCargo = caseCargoAry[0];
          }
          // With no case row this reads the date from the probe cargo, which has only the case
          // number set.
          hmap.put("CASE_APP_DATE",caseCargo.getAppRecvdDt());

          //Unearned income records that have pay expenses
          int j = 0;
          DcUnearnedPayExpensesCargo[] unearnedPayExpensesCargoAry = null;
          vUnearnedIncBudCargo.setT1IndvId(indvId);
          paramObj[0] = vUnearnedIncBudCargo;
          VDcUnearnedIncIncBudCargo[] unearnedIncIncCargoAry = (VDcUnearnedIncIncBudCargo[])dcUnearnedIncbudCollection.select("findByUITYPELISTForBudget",paramObj);
          if(unearnedIncIncCargoAry!=null && unearnedIncIncCargoAry.length>0)
          {
            unearnedBudResultAry = new VDcUnearnedIncIncBudCargo[unearnedIncIncCargoAry.length];
            for(int i=0;i<unearnedIncIncCargoAry.length;i++)
            {
              // One pay-expense cargo is reused for every income row; both key fields are
              // overwritten on each pass, so nothing from an earlier row carries into the next
              // query.
              unearnedPayExpensesCargo.setIndvId(unearnedIncIncCargoAry[i].getT1IndvId());
              unearnedPayExpensesCargo.setUnearnedSeqNum(unearnedIncIncCargoAry[i].getT1UnearnedSeqNum());
              paramObj[0] = unearnedPayExpensesCargo;
              unearnedPayExpensesCargoAry = (DcUnearnedPayExpensesCargo[])unearnedPayExpensesCollection.select("findByUITYPELIST",paramObj);
              if(unearnedPayExpensesCargoAry!=null && unearnedPayExpensesCargoAry.length>0)
              {
                // The result array is sized to all income rows but filled from index 0 only with
                // rows that have pay expenses, so trailing slots stay null; with 3 income rows
                // where the first and third have expenses, it holds [row1, row3, null].
                unearnedBudResultAry[j] = new VDcUnearnedIncIncBudCargo();
                unearnedBudResultAry[j] = unearnedIncIncCargoAry[i];
                j++;
              }
            }
          }

          // Stays null when the individual has no unearned income rows at all.
          hmap.put("DC_UNEARNED_INCOME_GROUP",unearnedBudResultAry);

          //Earned Income Group
          vDcEmpEmploymentBudgetCargo.setT1IndvId(indvId);
          paramObj[0] = vDcEmpEmploymentBudgetCargo;

          VDcEmpEmploymentBudgetCargo[] vDcEmpEmploymentBudgetCargoAry = (VDcEmpEmploymentBudgetCargo[])vDcEmpEmploymentBudgetCollection.select("findByUITYPELIST",paramObj);
          if(vDcEmpEmploymentBudgetCargoAry!=null && vDcEmpEmploymentBudgetCargoAry.length>0){
            // Only the first earned income row is kept; the key is absent when there is none.
            hmap.put("DC_EARNED_INCOME_GROUP",vDcEmpEmploymentBudgetCargoAry[0]);
          }

          //Self Employment Income Details
          vDcSelfEmpEmpIncBudCargo.setT1IndvId(indvId);
          paramObj[0] = vDcSelfEmpEmpIncBudCargo;

          VDcSelfEmpEmpIncBudCargo[] vDcSelfEmpEmpIncBudCargoAry = (VDcSelfEmpEmpIncBudCargo[])vDcSelfEmpEmpIncBudCollection.select("findByUITYPELIST",paramObj);
          if(vDcSelfEmpEmpIncBudCargoAry!=null && vDcSelfEmpEmpIncBudCargoAry.length>0){
            // Only the first self-employment row is kept; the key is absent when there is none.
            hmap.put("DC_SELF_EMP_INCOME_GROUP",vDcSelfEmpEmpIncBudCargoAry[0]);
          }

          //Retriving the individual Disability details
          DcDisabilityCargo disCargo = new DcDisabilityCargo();
          DcDisabilityCollection disCollection = new DcDisabilityCollection();
          disCargo.setIndvId(indvId);
          // This lookup goes through the obj field and a locally created disability collection,
          // not paramObj and the field collection.
          this.obj[0] = disCargo;
          DcDisabilityCargo[] disCargoAry = (DcDisabilityCargo[])disCollection.select("findByIndvIdType",obj);
          if(disCargoAry!=null && disCargoAry.length>0){
            // This runs after the age check, so any disability row replaces the age-based "A": BL
            // gives "B", PH gives "D", and any other or null type gives "A". Without a disability
            // row the age result stands.
            if(disCargoAry[0].getTypeCd()!=null && disCargoAry[0].getTypeCd().trim().equals("BL"))
              hmap.put("CATEGORY_SW","B");
            else if(disCargoAry[0].getTypeCd()!=null && disCargoAry[0].getTypeCd().trim().equals("PH"))
              hmap.put("CATEGORY_SW","D");
            else
              hmap.put("CATEGORY_SW","A");
          }
         INRcvSdxUtility rcvSdxUtil = new INRcvSdxUtility();
         // SSIT_SW is only ever set to "Y"; when no ongoing record exists the key is left out.
         if(rcvSdxUtil.onGoingSSITExists(indvId))
         {
          hmap.put("SSIT_SW","Y");
         }

      // Retrieve PriorMedicaiadCd P0 for the case
          DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
          casePrgCargo.setCaseNum(caseNum);
          casePrgCargo.setProgCd("MA");
          casePrgCargo.setPriorMedicaidCd("P0");
          obj[0] = casePrgCargo;
          DcCaseProgramCargo[] caseProgAry = (DcCaseProgramCargo[])casePrgColl.select("findByCaseNumProgCdP0", obj);
          // A P0 MA program in DN or TN status defaults to "TN"; any other status, or no such
          // program, defaults to "AP". A null status throws here and ends in the catch below with
          // a partial map.
          if(caseProgAry!=null && caseProgAry.length >0){
          //If prgstatcd is either DN or TN default to deny else default to approve
           if(caseProgAry[0].getProgStatusCd().equals("DN")||
              caseProgAry[0].getProgStatusCd().equals("TN"))
              hmap.put("STATUS_CD","TN");
           else
              hmap.put("STATUS_CD","AP");
         }
         else{
          hmap.put("STATUS_CD","AP");
         }
        }

        catch(Exception e) {
          // Any failure stops the gathering early and returns the map with only the keys put
          // before it; the exception is not rethrown despite the throws clause.
          this.displayPrintStackTrace(e);

          demoCargo = null;
          indvLvngCargo = null;
          ssiCargo  = null;
          indvCargo = null;

          return hmap;

        }
        finally {
          // Clearing these locals does not touch the map, which still holds the same cargo
          // objects.
          demoCargo = null;
          indvLvngCargo = null;
          ssiCargo  = null;
          indvCargo = null;
        }

          return hmap;
        }

}
