package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Class INSsiManualCreateBO is the Business component of the SSI Manual Create widget.
 */
public class INSsiManualCreateBO {


	private INUtility inutil = null; // Utitliy Object for Common methods
    private InSdxCargo sdxCargo = null; // Sdx Cargo object initialized by Wizard components
	/**
	 * One-slot argument array shared by every select. Each method overwrites obj[0] just before
	 * its select, so calls on one instance must not overlap.
	 */
	private Object[] obj = new Object[1]; // Object Array to store the temporary objects
    private Timestamp asofDtTimeStamp = null; // Timestamp to store SSI effective date from WIZARD
    private DcIndvProfileCollection IndvProfileColl = null; // DC_INVIDUAL_PROFILE collection object
    private DcCaseProfileCollection caseProfileColl = null; // DC_CASE_PROFILE Collection object
    private DcDisabilityCollection disCollection = null; // DC_DISABILITY_COLLECTION
    private Connection con = null; // JDBC DB connection object
    private DcEmploymentCollection empColl = null; // DC_EMPLOYMENT collection object
    private String updID = null; // UPDATE_USER_ID populated by the WIDGET
    private long caseNum = 0; // CASE_NUMBER populated by the WIDGET
    private long indvId = 0; // INDV_ID populated by the WIDGET
    private Timestamp effBeginDt = null; // EFFECTIVE_BEGIN_DATE populated by the widget
    /**
     * These switches are fields, not locals, and nothing here resets them. Once true they stay
     * true for later calls on the same instance.
     */
    private boolean isUnearnedIncomeSw = false; // Flag to indicate if unearned income is populated
    private boolean isEmploymentSw = false; // Flag to indicate if employment is populated
    private boolean isSelfEmpIncomeSw = false; // Flag to indicate if self employment income is populated
    private boolean isIncExpIndvSw = false; // Flag to indicate if INC_EXP_TESTED_SW is populated at indv level
    private boolean isIncExpCaseSw = false; // Flag to indicate if INC_EXP_TESTED_SW is populated at case level
    private Timestamp incomeEffDate = null;

    /**
     * Method insertRecordIntoDcEmployment.<br>
     * This method inserts record into DC_EMPLOYMENT table based on WIZARD inputs <br>
     * @param uiAmt
     * @throws Exception
     */
    private void insertRecordIntoDcEmployment(double uiAmt) throws Exception{
        //DC_EMPLOYMENT
        DcEmploymentCollection dcUnearnIncCollFX = new DcEmploymentCollection(con);
        DcEmploymentCargo dcUnearnIncCargoFX = new DcEmploymentCargo();
        // A zero or negative amount writes nothing and leaves isEmploymentSw as it was.
        if(uiAmt >0){
           try {
            dcUnearnIncCargoFX.setIndvId(indvId);
           dcUnearnIncCargoFX.setEarnedIncomeTypeCd("WG");
           dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
           obj[0] = dcUnearnIncCargoFX;

           // Looks up a WG row for this individual at incomeEffDate. When several come back only
           // the first is used.
           DcEmploymentCargo[] dcUnearnIncCargoFXArray = (DcEmploymentCargo[])empColl.select("findByEarnedForSdx",obj) ;
           if((dcUnearnIncCargoFXArray!=null) && (dcUnearnIncCargoFXArray.length>0) ){
               dcUnearnIncCargoFX = dcUnearnIncCargoFXArray[0];
               long seqNum = dcUnearnIncCargoFX.getEmpSeqNum();
               long indv = dcUnearnIncCargoFX.getIndvId();
               // When this returns false nothing is written and isEmploymentSw is not set.
               boolean amtChanged = INEarnedIncomeBudgettingBO.isAmtChangedInBudgetTbl(seqNum,indv,uiAmt,con);
               if(amtChanged){
                  HashMap params = new HashMap();
                  // Holds the sequence number of the row being replaced, taken before the update.
                  // The budget call reads it under this key.
                  params.put("PREV_UNEARNED_SEQ_NUM",""+dcUnearnIncCargoFX.getEmpSeqNum());
                  dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
                  dcUnearnIncCargoFX.setReportDt(inutil.getTimestampNow());
                  dcUnearnIncCargoFX.setDiscoveryDt(inutil.getTimestampNow());
                  dcUnearnIncCargoFX.setUpdateUserId(updID);
                  dcUnearnIncCargoFX.setUpdateDt(inutil.getTimestampNow());
                  dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
                  dcUnearnIncCollFX.update(dcUnearnIncCollFX);

                  // Update the budget with the monthly amount
                  params.put("FREQUENCY","MO");
                  // The amount is passed as text from Java's double formatting, e.g. 250 becomes
                  // "250.0", alongside frequency MO.
                  params.put("PAYMENT_EXP_AMT",""+uiAmt);
                  params.put("CONNECTION",con);
                  params.put("UTILITY",inutil);
                  params.put("CARGO",dcUnearnIncCargoFX);
                  INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
                  bugetBo.updateDcUnearnedPayExpBudget(params);
                  // Set only after the budget update returns. The profile methods read this flag,
                  // so employment must be written before them for EMPLOYED_SW to come out Y.
                  isEmploymentSw=true;
               }
           }else {
               dcUnearnIncCargoFX.setEffBeginDt(incomeEffDate);
               dcUnearnIncCargoFX.setCreateUserId(updID);
               dcUnearnIncCargoFX.setCreateDt(inutil.getTimestampNow());
               dcUnearnIncCargoFX.setReportDt(inutil.getTimestampNow());
               dcUnearnIncCargoFX.setDiscoveryDt(inutil.getTimestampNow());
               dcUnearnIncCollFX.setCargo(dcUnearnIncCargoFX);
               dcUnearnIncCollFX.update(dcUnearnIncCollFX);
               HashMap params = new HashMap();
               params.put("FREQUENCY","MO");
               params.put("PAYMENT_EXP_AMT",""+uiAmt);
               params.put("CONNECTION",con);
               params.put("UTILITY",inutil);
               params.put("CARGO",dcUnearnIncCargoFX);
               INEarnedIncomeBudgettingBO bugetBo = new INEarnedIncomeBudgettingBO();
               bugetBo.updateDcUnearnedPayExpBudget(params);
               isEmploymentSw = true;
           }
          } catch (Exception e) {
            // Failures are printed and swallowed, not rethrown, so the caller carries on and
            // isEmploymentSw stays false if the write threw before it was set.
            displayPrintStackTrace(e);
          }
        }// End Of UI (uiAmt) > 0
    }

    /**
     * Method insertRecordIntoDcIndvProfile.<br>
     * This method inserts record  into DC_INIDIVDUAL_PROFILE table based on WIZARD inputs <br>
     * @param recAddrCargo - DcCaseAddressesCargo
     * @throws Exception
     */
    private void insertRecordIntoDcIndvProfile(DcCaseAddressesCargo recAddrCargo) throws Exception{
        DcIndvProfileCargo IndvProfileCargo = new DcIndvProfileCargo();
        try {
            IndvProfileCargo.setIndvId(indvId);
            obj[0] = IndvProfileCargo;

            //  Check if record already exists in DC_INDIVIDUAL_PROFILE for the INDIV_ID and update it.
            DcIndvProfileCargo[] IndvProfileCargoAry = (DcIndvProfileCargo[])IndvProfileColl.select("findBySelectedIndividual",obj);
            // A new profile gets every switch set explicitly. An existing one only has switches
            // raised to Y, never cleared, apart from disabled and mailing address, which are
            // recomputed both ways.
            if(IndvProfileCargoAry.length == 0){
                IndvProfileCargo.setIndvId(indvId);
                IndvProfileCargo.setCreateUserId(updID);
                IndvProfileCargo.setCreateDt(inutil.getTimestampNow());
                IndvProfileCargo.setUpdateUserId(updID);

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A"))){
                    // Recipient type B, D or A, after trimming, counts as disabled. Null or any
                    // other code gives N.
                    IndvProfileCargo.setDisabledSw('Y');
                }else{
                    IndvProfileCargo.setDisabledSw('N');
                }

                //Mailing address SW
                if(recAddrCargo == null)
                    IndvProfileCargo.setMailingAddrSw('N');
                else
                    IndvProfileCargo.setMailingAddrSw('Y');

                IndvProfileCargo.setPregnantSw('N');
                IndvProfileCargo.setNewbornSw('N');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    IndvProfileCargo.setSelfEmployedSw('Y');
                    // Any income switch set to Y also raises INC_EXP_TESTED_SW, which is decided
                    // only after all three income checks.
                    isIncExpIndvSw = true;
                }else
                    IndvProfileCargo.setSelfEmployedSw('N');

                //Employment SW
                if(isEmploymentSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setEmployedSw('Y');
                }else
                    IndvProfileCargo.setEmployedSw('N');

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setUnearnedIncSw('Y');
                }else
                    IndvProfileCargo.setUnearnedIncSw('N');

                //INC_EXP_TESTED_SW
                if(isIncExpIndvSw)
                    IndvProfileCargo.setIncExpTestedSw('Y');
                else
                    IndvProfileCargo.setIncExpTestedSw('N');

                IndvProfileCargo.setRoomBoardPaidSw('N');
                IndvProfileCargo.setBurialResourceSw('N');
                IndvProfileCargo.setLiquidResourceSw('N');
                IndvProfileCargo.setRealPropertySw('N');
                IndvProfileCargo.setDependentCareSw('N');
                IndvProfileCargo.setMedicareSw('N');
                IndvProfileCargo.setMedicalExpenseSw('N');
                IndvProfileCargo.setSupportPaymentSw('N');
                IndvProfileCargo.setUtilityExpenseSw('N');
                IndvProfileCargo.setAlternatePayeeSw('N');
                IndvProfileCargo.setIncapacitatedSw('N');
                IndvProfileCargo.setResourcePersonalPropSw('N');
                IndvProfileCargo.setLifeInsuranceSw('N');
                IndvProfileCargo.setShelterExpenseSw('N');
                IndvProfileCargo.setNfCommunitySpouseSw('N');
                IndvProfileCargo.setNfCareSw('N');
                IndvProfileCargo.setTelephoneExpenseSw('N');
                IndvProfileCargo.setInstitutionalCareSw('N');
                // RECEIVES_SSI_RSDI_SW is Y on both the insert and the update path.
                IndvProfileCargo.setReceivesSsiRsdiSw('Y');
                IndvProfileCargo.setSignedPraSw('N');
                IndvProfileCargo.setImmunizationSw('N');
                IndvProfileCargo.setAbsentParentSw('N');
                IndvProfileCargo.setSanctionsSw('N');
                IndvProfileCargo.setNonCooperationSw('N');
                IndvProfileCargo.setOutOfStateBenefitsSw('N');
                IndvProfileCargo.setTwcNonCoopSw('N');
                IndvProfileCargo.setQcNonCoopSw('N');
                IndvProfileCargo.setOagNonCoopSw('N');
                IndvProfileCargo.setChoicesNonCoopSw('N');
                IndvProfileCargo.setEmpAndTrainingNonCoopSw('N');
                IndvProfileCargo.setVehicleSw('N');
                IndvProfileCargo.setTrustSw('N');
                IndvProfileCargo.setIpvSanctionSw('N');

                IndvProfileColl.setCargo(IndvProfileCargo);
                IndvProfileColl.insert();
            }else if( IndvProfileCargoAry.length > 0){
                // Only the first matching profile row is updated.
                IndvProfileCargo = IndvProfileCargoAry[0];
                IndvProfileCargo.setUpdateUserId(updID);
                IndvProfileCargo.setUpdateDt(inutil.getTimestampNow());

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    IndvProfileCargo.setDisabledSw('Y');
                else
                    IndvProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    IndvProfileCargo.setMailingAddrSw('N');
                else
                    IndvProfileCargo.setMailingAddrSw('Y');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    // When a wizard flag is false the stored switch is left as it was, whether Y
                    // or N.
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setSelfEmployedSw('Y');
                }

                //Employment SW
                if(isEmploymentSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setEmployedSw('Y');
                }

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    isIncExpIndvSw = true;
                    IndvProfileCargo.setUnearnedIncSw('Y');
                }

                //INC_EXP_TESTED_SW
                if(isIncExpIndvSw)
                    IndvProfileCargo.setIncExpTestedSw('Y');

                IndvProfileCargo.setReceivesSsiRsdiSw('Y');

                IndvProfileColl.setCargo(IndvProfileCargo);
                IndvProfileColl.update();
            } //  End Check if record already exists in DC_INDIVIDUAL_PROFILE for the INDIV_ID and update it.
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failed profile write does not stop the
            // caller.
            displayPrintStackTrace(e);
        }
    }

    /**
     * Method insertRecordIntoDcCaseProfile.<br>
     * This method inserts record  into DC_CASE_PROFILE table based on WIZARD inputs <br>
     * @param recAddrCargo - DcCaseAddressesCargo
     * @throws Exception
     */
    private void insertRecordIntoDcCaseProfile(DcCaseAddressesCargo recAddrCargo) throws Exception{
        DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
        try {
            caseProfileCargo.setCaseNum(caseNum);
            obj[0] = caseProfileCargo;

            //  Check if record already exists in DC_CASE_PROFILE for the CASE_NUM and update it.
            DcCaseProfileCargo[] caseProfileCargoAry  = (DcCaseProfileCargo[])caseProfileColl.select("findByCaseNumber",obj);
            if(caseProfileCargoAry.length == 0){
                caseProfileCargo.setCreateUserId(updID);
                caseProfileCargo.setCreateDt(effBeginDt);
                caseProfileCargo.setUpdateUserId(updID);
                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    caseProfileCargo.setUnearnedIncSw('Y');
                    // Same rule at case level: any income switch raises isIncExpCaseSw, which is
                    // checked after all three.
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setUnearnedIncSw('N');

                //self employment SW
                if(isSelfEmpIncomeSw){
                    caseProfileCargo.setSelfEmployedSw('Y');
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setSelfEmployedSw('N');

                //Employment SW
                if(isEmploymentSw){
                    caseProfileCargo.setEmployedSw('Y');
                    isIncExpCaseSw = true;
                }else
                    caseProfileCargo.setEmployedSw('N');

                //INC_EXP_TESTED_SW
                if(isIncExpCaseSw)
                    caseProfileCargo.setIncExpTestedSw('Y');
                else
                    caseProfileCargo.setIncExpTestedSw('N');

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    caseProfileCargo.setDisabledSw('Y');
                else
                    caseProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    caseProfileCargo.setMailingAddrSw('N');
                else
                    caseProfileCargo.setMailingAddrSw('Y');

                caseProfileCargo.setPregnantSw('N');
                caseProfileCargo.setBurialResourceSw('N');
                caseProfileCargo.setLiquidResourceSw('N');
                caseProfileCargo.setRealPropertySw('N');
                caseProfileCargo.setDependentCareSw('N');
                caseProfileCargo.setMedicalExpenseSw('N');
                caseProfileCargo.setSupportPaymentSw('N');
                caseProfileCargo.setUtilityExpenseSw('N');
                caseProfileCargo.setAlternatePayeeSw('N');
                caseProfileCargo.setIncapacitatedSw('N');
                caseProfileCargo.setResourcePersonalPropSw('N');
                caseProfileCargo.setLifeInsuranceSw('N');
                caseProfileCargo.setShelterExpenseSw('N');
                caseProfileCargo.setNfCommunitySpouseSw('N');
                caseProfileCargo.setNfCareSw('N');
                caseProfileCargo.setInstitutionalCareSw('N');
                caseProfileCargo.setSignedPraSw('N');
                caseProfileCargo.setImmunizationSw('N');
                caseProfileCargo.setAbsentParentSw('N');
                caseProfileCargo.setSanctionsSw('N');
                caseProfileCargo.setNonCooperationSw('N');
                caseProfileCargo.setOutOfStateBenefitsSw('N');
                caseProfileCargo.setRoomBoardPaidSw('N');
                caseProfileCargo.setTwcNonCoopSw('N');
                caseProfileCargo.setQcNonCoopSw('N');
                caseProfileCargo.setOagNonCoopSw('N');
                caseProfileCargo.setChoicesNonCoopSw('N');
                caseProfileCargo.setEmpAndTrainingNonCoopSw('N');
                caseProfileCargo.setVehicleSw('N');
                caseProfileCargo.setTrustSw('N');
                caseProfileCargo.setIpvSanctionSw('N');

                caseProfileColl.setCargo(caseProfileCargo);
                caseProfileColl.insert();
            }else if( caseProfileCargoAry.length > 0){
                // As for the individual profile, only the first row is updated and income switches
                // are only ever raised to Y.
                caseProfileCargo = caseProfileCargoAry[0];
                caseProfileCargo.setUpdateUserId(updID);
                caseProfileCargo.setUpdateDt(inutil.getTimestampNow());

                //Unearned Income SW
                if(isUnearnedIncomeSw){
                    caseProfileCargo.setUnearnedIncSw('Y');
                    isIncExpCaseSw = true;
                }

                //self employment SW
                if(isSelfEmpIncomeSw){
                    caseProfileCargo.setSelfEmployedSw('Y');
                    isIncExpCaseSw = true;
                }

                //Employment SW
                if(isEmploymentSw){
                    isIncExpCaseSw = true;
                    caseProfileCargo.setEmployedSw('Y');
                }

                //INC_EXP_TESTED_SW
                if(isIncExpCaseSw)
                    caseProfileCargo.setIncExpTestedSw('Y');

                //Disabled SW
                if(sdxCargo.getRecipientTypeCd() != null && (sdxCargo.getRecipientTypeCd().trim().equals("B") || sdxCargo.getRecipientTypeCd().trim().equals("D") || sdxCargo.getRecipientTypeCd().trim().equals("A")))
                    caseProfileCargo.setDisabledSw('Y');
                else
                    caseProfileCargo.setDisabledSw('N');

                //Mailing address SW
                if(recAddrCargo == null)
                    caseProfileCargo.setMailingAddrSw('N');
                else
                    caseProfileCargo.setMailingAddrSw('Y');

                caseProfileColl.setCargo(caseProfileCargo);
                caseProfileColl.update();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failed case profile write does not stop the
            // caller.
            displayPrintStackTrace(e);
        }
    }

    /**
     * Method insertRecordIntoDcDisability.<br>
     * This method inserts record into DC_DISABILITY table based on WIZARD inputs <br>
     * @param disTypeCd
     * @throws Exception
     */
    private boolean insertRecordIntoDcDisability(String disTypeCd) throws Exception{

    	// True only when a disability type new to this individual is written, either as the very
    	// first record or as an added type. Replacing an existing type returns false.
    	boolean trigCDC = false;
        try {
            DcDisabilityCargo disCargo = new DcDisabilityCargo();

            disCargo.setIndvId(indvId);

            // Recipient type B maps to BL, D to PH, and anything else, including A, blank or null,
            // to OT. The same mapping is repeated below and the copies must be kept in step.
            if(disTypeCd != null && disTypeCd.trim().equals("B"))
            	disCargo.setTypeCd("BL");
            else if(disTypeCd != null && disTypeCd.trim().equals("D") )
            	disCargo.setTypeCd("PH");
            else
            	disCargo.setTypeCd("OT");
            obj[0] = disCargo;
            boolean disTypeAlreadyExists = false;
            Timestamp newEffbegDt = null;

            // Check if record already exists for the INDV_ID and update it.
            DcDisabilityCargo[] disCargoAry  = (DcDisabilityCargo[])disCollection.select("findByIndvIdTypeOrder",obj);
            // No disability rows at all. The first record begins at effBeginDt with its review
            // date also at effBeginDt, and report, discovery and verification dates at the as-of
            // date.
            if(disCargoAry.length == 0){
            	trigCDC = true;
            	disCargo.setCreateUserId(updID);
                disCargo.setCreateDt(inutil.getTimestampNow());
                disCargo.setVoidSw('N');
                disCargo.setEffBeginDt(effBeginDt);
                if(disTypeCd != null && disTypeCd.trim().equals("B"))
                	disCargo.setTypeCd("BL");
                else if(disTypeCd != null && disTypeCd.trim().equals("D") )
                	disCargo.setTypeCd("PH");
                else
                	disCargo.setTypeCd("OT");
                disCargo.setVerificationCd("SD");
                disCargo.setIndvPermIncapacitatedSw('N');
                disCargo.setReportDt(asofDtTimeStamp);
                disCargo.setDiscoveryDt(asofDtTimeStamp);
                disCargo.setVerfReceivedDt(asofDtTimeStamp);
                disCargo.setReviewDt(effBeginDt);
                disCargo.setAnnualReviewRequiredSw('N');
                disCollection.setCargo(disCargo);
                disCollection.update(disCollection);

            }else if( disCargoAry.length > 0){
                 DcDisabilityCargo compareCargo = new DcDisabilityCargo();
                 if(disTypeCd != null && disTypeCd.trim().equals("B"))
                	 compareCargo.setTypeCd("BL");
                 else if(disTypeCd != null && disTypeCd.trim().equals("D") )
                	 compareCargo.setTypeCd("PH");
                 else
                	 compareCargo.setTypeCd("OT");

                 // On a match the loop breaks with disCargo holding that row, which is deleted and
                 // rewritten below. Without a match disCargo is left on the last row, but the
                 // not-found branch returns before it is used.
                 for(int i = 0; i < disCargoAry.length; i++){
                    disCargo = disCargoAry[i];
                    // Types are compared trimmed and case-insensitively, so only a row of the
                    // mapped type counts as already existing.
                    if(disCargo.getTypeCd().trim().equalsIgnoreCase(compareCargo.getTypeCd().trim())){
                        disTypeAlreadyExists = true;
                        break;
                    }
                 }

                 // A type not yet on file is inserted starting at the as-of date, and the method
                 // returns here so the replace step below is skipped.
                 if(!disTypeAlreadyExists){
                     // No record of this disability type yet: insert a new one
                	 trigCDC = true;
                	 disCargo = new DcDisabilityCargo();
                	 disCargo.setIndvId(indvId);
                     disCargo.setEffBeginDt(asofDtTimeStamp);
                     disCargo.setTypeCd(compareCargo.getTypeCd());
                     disCargo.setVerificationCd("SD");
                     disCargo.setIndvPermIncapacitatedSw('N');
                     disCargo.setAnnualReviewRequiredSw('N');
                     disCargo.setReportDt(asofDtTimeStamp);
                     disCargo.setDiscoveryDt(asofDtTimeStamp);
                     disCargo.setVerfReceivedDt(asofDtTimeStamp);
                     disCargo.setTimelySw('Y');
                     disCollection.setCargo(disCargo);
                     disCollection.insert(disCollection);
                	 return trigCDC;
                 }

                 // Replace the existing record; an ended record restarts at the as-of date

				if(disCargo.getEffEndDt() != null){
					newEffbegDt = asofDtTimeStamp;
				}else{
					newEffbegDt = disCargo.getEffBeginDt();
				}

				// The matched row is deleted and a new one inserted rather than updated in place.
				// trigCDC stays false on this path because the type was already on file.
				disCollection.clear();
				disCollection.setCargo(disCargo);
				disCollection.delete(disCollection);
                 	disCargo = new DcDisabilityCargo();
				disCargo.setIndvId(indvId);
					disCargo.setEffBeginDt(newEffbegDt);
                     disCargo.setTypeCd(compareCargo.getTypeCd());
                     disCargo.setVerificationCd("SD");
                     disCargo.setIndvPermIncapacitatedSw('N');
                     disCargo.setAnnualReviewRequiredSw('N');
                     disCargo.setReportDt(asofDtTimeStamp);
                     disCargo.setDiscoveryDt(asofDtTimeStamp);
                     disCargo.setVerfReceivedDt(asofDtTimeStamp);
                     disCargo.setTimelySw('Y');
                     disCollection.setCargo(disCargo);
                     disCollection.insert(disCollection);

            }

        } catch (GenericValidationException excep1) {
			// Validation failures are handed on with the table name. Any other exception is
			// printed and swallowed, and trigCDC is returned as it stood.
			exceptionCheck(excep1,"DC_DISABILITY");
		} catch (Exception e) {
            displayPrintStackTrace(e);
        }
        return trigCDC;
    }


}
