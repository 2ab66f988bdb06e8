/*
 * Loads notice wording from the data layer and caches it for later use: reason texts per language,
 * the numbered "TF0001" texts per language, and a set of section codes built from the prefix
 * "1605" and kept in a font cargo. The reason and text caches are two static maps shared by every
 * instance, and the static setters must supply them before any load method runs, because the
 * loaders put into them without creating them. The font cargo, the DAO and the visual-impairment
 * flag belong to each instance. The caller should run setCaseSplAccomodationsForVisuallyImpaired
 * before configureCoTfFontCargo, because the flag it sets picks the font branch. doCleanUp can
 * then release the DAO and the font cargo once loading is done.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

/**
 *Base class for loading the reason texts, the TF texts and the font codes
 *needed for a case.
 */
public class CoTfLoader{

    /**
     * DAO behind every fetch in this class; the constructor stores it as given and doCleanUp(true)
     * sets it to null, after which the load methods cannot run.
     */
    protected CoDAOServices coDAOServices = null;
    /**
     * Map from language code to CoTfTextCargo; being static, one text cache is shared by every
     * loader. This class never creates the map: only setCoTfTextLanguageCargoMap supplies it, and
     * loadTf1Text fills it.
     */
    protected static Map coTfTextLanguageCargoMap= null;  
    /**
     * Starts false and is exposed through isTfTextLoaded().
     */
    protected boolean isTfTextLoaded= false;       
    /**
     * Map from language code to CoTfReasonsCargo, shared by all instances like the text map; it
     * too is supplied only through its static setter, and loadReasonsintoCargo both reads and
     * fills it.
     */
    protected static Map coTfReasonsLanguagCargoMap= null;
    /**
     * Per-instance holder of the section codes; it is null until configureCoTfFontCargo or
     * setCoTfFontCargo provides one, and doCleanUp(true) sets it to null again.
     */
    protected CoTfFontCargo coTfFontCargo = null;
    /**
     * Per-instance flag that setCaseSplAccomodationsForVisuallyImpaired sets to true;
     * configureCoTfFontCargo reads it to choose which local font fields to fill.
     */
    protected boolean isVisuallyImpaired = false;

    public boolean isTfTextLoaded() {
        return isTfTextLoaded;
    }
    /**
     * Returns null before configureCoTfFontCargo or setCoTfFontCargo has run, and again after
     * doCleanUp(true).
     */
    public gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo getCoTfFontCargo() {
        return coTfFontCargo;
    }

    /**
     * A cargo passed in here is the one configureCoTfFontCargo later fills, since that method
     * creates a new cargo only when this field is null; its earlier field values are overwritten
     * by that call.
     */
    public void setCoTfFontCargo(
        gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo cargo) {
        coTfFontCargo = cargo;
    }    
    /**
     * Static access to the shared text cache; it returns null until a map has been supplied
     * through the setter.
     */
    public static Map getCoTfTextLanguageCargoMap() {
        return coTfTextLanguageCargoMap;
    }

    /**
     * Supplies or replaces the shared text map for all instances at once; loadTf1Text puts into it
     * with no null check, so a non-null map must be set before any text is loaded.
     */
    public static void setCoTfTextLanguageCargoMap(Map coTfTextLanguageCargoMapParam) {
         coTfTextLanguageCargoMap = coTfTextLanguageCargoMapParam;
    }
    
    
    /**
     * Protected, so loaders are made by subclasses or by code in the same package; the DAO passed
     * here is used later by every fetch and by the visual-impairment check.
     */
    protected CoTfLoader(CoDAOServices acoDAOServices) {
         coDAOServices=acoDAOServices;
     }
    
    /**
     *Loads all the reason texts for the given language into the reasons cargo map.
     *For "SP" the "ES" reason texts are loaded as well.
     *The reasonCdListString parameter is not used.
     */
    protected void loadReasonText(String reasonCdListString,String languageCd) throws CoException{
        // Both arrays stay null unless their DAO call returns, so the checks after the try can
        // tell a failed or skipped fetch from a loaded one.
        CoReasonTextCargo[] dynamicReasonCargoArray = null;
        CoReasonTextCargo[] dynamicReasonCargoEngArray = null;
        try {
            // Fetches the full set of reason texts for the requested language, with no reason-code
            // filter, so every call reloads the whole set for that language.
            dynamicReasonCargoArray= coDAOServices.getCoTextAllReasons(languageCd);
            // The "ES" fetch runs after the "SP" array has been assigned, so if the "ES" call
            // fails the "SP" rows are still stored below; for any other language this second fetch
            // is skipped.
            if ("SP".equals(languageCd)) {
                dynamicReasonCargoEngArray= coDAOServices.getCoTextAllReasons("ES");
            }                        
        } catch (NoDataFoundException e) {
           // A NoDataFoundException is logged and swallowed, so the method returns normally and
           // stores nothing for the fetch that failed. If the "SP" fetch itself throws, the "ES"
           // fetch never runs either. Other exceptions from the DAO pass to the caller.
           CoDebugger.debugInformation("Error in getting reason text: ");
        }
        // The requested language is stored first, so for "SP" its entries are in place before the
        // "ES" rows are added under their own key.
        if (dynamicReasonCargoArray!=null)
            loadReasonsintoCargo(dynamicReasonCargoArray,languageCd);
        // The "ES" rows go into a separate "ES" cargo instead of being merged into the "SP" one,
        // so callers look up each language on its own.
        if (("SP".equals(languageCd)) && (dynamicReasonCargoEngArray!=null) &&
                (dynamicReasonCargoEngArray!=null)) {
            loadReasonsintoCargo(dynamicReasonCargoEngArray,"ES");
        }        
    }
    
    private void loadReasonsintoCargo(CoReasonTextCargo[] coReasonTextCargoArray,String languageCd) {
        // The static map is read without a null check, so setCoTfReasonsLanguagCargoMap must
        // already have supplied a map. If an earlier call or another instance loaded this
        // language, its existing cargo comes back here and this run adds to it.
        CoTfReasonsCargo coTfReasonsCargo = (CoTfReasonsCargo)coTfReasonsLanguagCargoMap.get(languageCd);
            // A language seen for the first time gets a new cargo tagged with its code; the cargo
            // becomes visible to other readers only when it is put into the static map at the end.
            if (coTfReasonsCargo==null) {
                 coTfReasonsCargo=new CoTfReasonsCargo();
                 coTfReasonsCargo.setLanguageCd(languageCd);
            }
            
            // The reason map of a reused cargo is extended, not replaced, so reasons from earlier
            // loads of the language stay, unless a row with the same reason id and assistance type
            // arrives again.
            Map localCoReasonMap  = coTfReasonsCargo.getReasonsTextCargoMap();
            if (localCoReasonMap==null) {
                localCoReasonMap=new HashMap();
            }
            // noOfRows stays 0 for a null array, so the loop is skipped, yet the cargo is still
            // registered under the language below.
            int noOfRows =0;
            if (coReasonTextCargoArray!=null) {
                noOfRows=coReasonTextCargoArray.length;
            }
            
            Map cargoAssistanceTypeMap = null;
            String reasonCd = null;
            String assistanceType=null;            
            // Example: rows (R1, "FAP"), (R1, blank) and (R2, null) give R1 -> {FAP: row 0, ALL:
            // row 1} and R2 -> {ALL: row 2} in this language's reason map.
            for (int i=0;i<noOfRows;i++) {
                reasonCd=coReasonTextCargoArray[i].getReasonId();
                // Each reason id maps to a second map from assistance type to the reason row, so
                // one reason can carry a different text for each type.
                cargoAssistanceTypeMap=(Map)localCoReasonMap.get(reasonCd);
                if (cargoAssistanceTypeMap==null) {
                    cargoAssistanceTypeMap=new HashMap();
                }                               
                assistanceType=coReasonTextCargoArray[i].getAssistanceType();
                // A null, empty or all-whitespace assistance type is filed under "ALL". Other
                // values are used as keys without trimming, since trim is used only for the test,
                // so " FAP" and "FAP" end up as different keys.
                if ((assistanceType==null) || (assistanceType.trim().equals(""))) {
                    assistanceType="ALL";
                }
                // A second row with the same reason id and assistance type replaces the first in
                // the inner map, so the last such row in the array wins; rows with other types sit
                // beside it.
                cargoAssistanceTypeMap.put(assistanceType,coReasonTextCargoArray[i]);
                // Putting the inner map back matters when it was just created; for an existing
                // inner map it stores the same object again under the same id.
                localCoReasonMap.put(reasonCd,cargoAssistanceTypeMap);               
            }
                        
            // The outer map is set back on the cargo because it may have been created here; when
            // the cargo already held one, the updated map is handed back to it.
            coTfReasonsCargo.setReasonsTextCargoMap(localCoReasonMap);
            // Registering the cargo under the language makes a newly created cargo reachable
            // through the shared map; for a reused cargo it stores the same entry again.
            coTfReasonsLanguagCargoMap.put(languageCd,coTfReasonsCargo);
            cargoAssistanceTypeMap =null;
            reasonCd=null;
            assistanceType=null;
            localCoReasonMap=null;
    } 
    
    /**
     *Loads the "TF0001" texts for the given language into a CoTfTextCargo,
     *mapping each text order number to its field, and stores it by language.
     */
    protected void loadTf1Text(String languageCd) throws CoException {
        // A fresh cargo is made on every call, so texts from an earlier load of the same language
        // are not merged: the stored object only has the setters called by this run's rows.
        CoTfTextCargo coTfTextCargo = new CoTfTextCargo();
        CoTextCargo cargo = null;
        // Fetches every row of text group "TF0001" for the language; if the DAO throws, the
        // exception passes to the caller and nothing is stored for the language.
        CoTextCargo[] dynamicTextCargoArray = coDAOServices.getCoTextData("TF0001",languageCd);

        String dynamicText = null;
        long textOrderNo = 0l;
        // The length is read straight from the returned array, so the DAO has to return an array,
        // possibly empty, rather than null; an empty array still stores a cargo for the language
        // with no setter called on it.
        int size = dynamicTextCargoArray.length;

        // Rows are handled in array order. Each one is tested against the chain of order numbers
        // below: the first branch that matches runs its setter and the rest are skipped. A later
        // row with the same number calls the same setter again.
        for (int i = 0; i < size; i++) {
            cargo = dynamicTextCargoArray[i];            
            // The order number is held as a long and compared with int literals, which Java
            // widens, so a row with order number 1 matches the first branch exactly as expected.
            textOrderNo = cargo.getTextOrderNum();
            dynamicText = cargo.getText();
            // Each branch maps one order number to one setter, given that row's text: for example,
            // a row numbered 5 ends up in setFSIndividualText. Adding a new text means adding a
            // branch with a number not used below.
            if (textOrderNo == 1) {
               coTfTextCargo.setPriorityStatusIndividualText(dynamicText);
            } else if (textOrderNo == 2) {
                coTfTextCargo.setPhcIndividualText(dynamicText);
            } else if (textOrderNo == 3) {
                coTfTextCargo.setDahsIndividualText(dynamicText);
            } else if (textOrderNo == 4) {
                coTfTextCargo.setRespiteCarePriorityAnyIndividualText(dynamicText);
            } else if (textOrderNo == 5) {
                coTfTextCargo.setFSIndividualText(dynamicText);
            } else if (textOrderNo == 6) {
                coTfTextCargo.setRespiteCarePriority1AllText(dynamicText);
            } else if (textOrderNo == 7) {
                coTfTextCargo.setHdmIndividualText(dynamicText);
            }else if (textOrderNo == 8) {
                coTfTextCargo.setFamilyCareIndividualText(dynamicText);
            } else if (textOrderNo == 9) {
                coTfTextCargo.setCbaMedicaidText(dynamicText);
            } else if (textOrderNo == 10) {
                coTfTextCargo.setCbaIspAttachedPlanText(dynamicText);
            } else if (textOrderNo == 11) {
                coTfTextCargo.setMqmbIndividualText(dynamicText);
            } else if (textOrderNo == 12) {
                coTfTextCargo.setQdwiIndividualText(dynamicText);
            } else if (textOrderNo == 13) {
                coTfTextCargo.setSlmbIndividualText(dynamicText);
            } else if (textOrderNo == 14) {
                coTfTextCargo.setQi1IndividualText(dynamicText);
            } else if (textOrderNo == 15) {
                coTfTextCargo.setNoteText(dynamicText);
            } else if (textOrderNo == 16) {
                coTfTextCargo.setQi2IndividualText(dynamicText);
            } else if (textOrderNo == 17) {
                coTfTextCargo.setRespiteCarePriority1IndividualText(dynamicText);
            } else if (textOrderNo == 18) {
                coTfTextCargo.setNoteQi2Text(dynamicText);
            } else if (textOrderNo == 19) {
                coTfTextCargo.setTlcIndividualText(dynamicText);
            } else if (textOrderNo == 20) {
                coTfTextCargo.setTlcDetailsText(dynamicText);
            } else if (textOrderNo == 21) {
                coTfTextCargo.setIhfspIndividualText(dynamicText);
            } else if (textOrderNo == 22) {
                coTfTextCargo.setIhfspReceiptsText(dynamicText);
            } else if (textOrderNo == 23) {
                coTfTextCargo.setFacilityText(dynamicText);
            } else if (textOrderNo == 24) {
                coTfTextCargo.setCopayIndividualText(dynamicText);
            } else if (textOrderNo == 25) {
                coTfTextCargo.setToaIssuedText(dynamicText);
            } else if (textOrderNo == 26) {
                coTfTextCargo.setCcBenefitLineText(dynamicText);
            } else if (textOrderNo == 28) {
                // No branch handles 27, so the chain goes from 26 to 28 and a row numbered 27 is
                // dropped.
                coTfTextCargo.setBenefitStartLineText(dynamicText);
            } else if (textOrderNo == 29) {
                coTfTextCargo.setResourcesLineText(dynamicText);
            } else if (textOrderNo == 30) {
                coTfTextCargo.setIncomeLineText(dynamicText);
            } else if (textOrderNo == 31) {
                coTfTextCargo.setIncomeStartLineText(dynamicText);
            } else if (textOrderNo == 32) {
                coTfTextCargo.setBudgetSummaryLineText(dynamicText);
            } else if (textOrderNo == 33) {
                coTfTextCargo.setNotEligibleText(dynamicText);
            } else if (textOrderNo == 34) {
                coTfTextCargo.setEligibleText(dynamicText);
            } else if (textOrderNo == 35) {
                coTfTextCargo.setBenefitSummaryLineText(dynamicText);
            } else if (textOrderNo == 36) {
                coTfTextCargo.setMeBenefitLineText(dynamicText);
            } else if (textOrderNo == 37) {
                coTfTextCargo.setApprovalSummaryText(dynamicText);
            } else if (textOrderNo == 38) {
                coTfTextCargo.setCreditLine1(dynamicText);
            } else if (textOrderNo == 39) {
                coTfTextCargo.setCreditLine2(dynamicText);
            } else if (textOrderNo == 40) {
                coTfTextCargo.setNetCountableIncomeLimitText(dynamicText);
            }else if (textOrderNo == 41) {
                coTfTextCargo.setIndividualResourceStartLine(dynamicText);
            }else if (textOrderNo == 42) {    
                coTfTextCargo.setShortStraightLine(dynamicText);
            }else if (textOrderNo == 43) {    
                coTfTextCargo.setMaLine2(dynamicText);
            }else if (textOrderNo == 44) {    
                coTfTextCargo.setStateSchoolText(dynamicText);
            }else if (textOrderNo == 45) {    
                coTfTextCargo.setTfStartLine(dynamicText);
            } else if (textOrderNo == 46) {
                coTfTextCargo.setVclHeadLine(dynamicText);
            } else if (textOrderNo == 47) {
                coTfTextCargo.setTimeLimitLine1(dynamicText);
            } else if (textOrderNo ==49) {
                // Number 48 has no branch, so such a row falls through without being stored.
                coTfTextCargo.setTfLine1(dynamicText);
            } else if (textOrderNo ==50) {
                coTfTextCargo.setTs1224Limit(dynamicText);
            } else if (textOrderNo ==51) {
                coTfTextCargo.setTimeLimitLine2(dynamicText);
            } else if (textOrderNo ==52) {
                coTfTextCargo.setTimeLimitLine3(dynamicText);
            } else if (textOrderNo ==53) {
                coTfTextCargo.setTimeLimitLine4(dynamicText);
            } else if (textOrderNo ==55) {
                // Number 54 is not handled; the chain resumes at 55.
                coTfTextCargo.setTs36Limit(dynamicText);
            } else if (textOrderNo ==56) {
                coTfTextCargo.setTimeLimitLine5(dynamicText);
            } else if (textOrderNo ==58) {
                // Number 57 is not handled; the chain resumes at 58.
                coTfTextCargo.setSpendDownLine(dynamicText);
            } else if (textOrderNo ==59) {
                coTfTextCargo.setDoctorLine(dynamicText);
            } else if (textOrderNo ==60) {
                coTfTextCargo.setOneTimeLine(dynamicText);
            } else if (textOrderNo ==61) {
                coTfTextCargo.setGrandParentLine(dynamicText);
            } else if (textOrderNo ==65) {
                // Numbers 62 to 64 have no branch, so rows with those numbers are ignored.
                coTfTextCargo.setPostVclTextLine1(dynamicText);
            } else if (textOrderNo ==66) {
                coTfTextCargo.setPostVclTextLine2(dynamicText);
            } else if (textOrderNo ==67) {
                coTfTextCargo.setSpendDown1118(dynamicText);
            } else if (textOrderNo ==68) {
                coTfTextCargo.setNonCashText(dynamicText);
            } else if (textOrderNo ==69) {
                coTfTextCargo.setSr1Text(dynamicText);
            } else if (textOrderNo ==70) {
                coTfTextCargo.setSr2Text(dynamicText);
            } else if (textOrderNo ==71) {
                coTfTextCargo.setSr3Text(dynamicText);
            } else if (textOrderNo ==72) {
                coTfTextCargo.setAbawdText(dynamicText);
            } else if (textOrderNo ==73) {
                coTfTextCargo.setSpendDownStartLineText(dynamicText);
            } else if (textOrderNo ==74) {
                coTfTextCargo.setSpendDownSummaryLineText(dynamicText);
            } else if (textOrderNo ==75) {
                coTfTextCargo.setSpendDownTrailerLineText(dynamicText);
            } else if (textOrderNo ==76) {
                coTfTextCargo.setIndividualReasonStartLine(dynamicText);
            } else if (textOrderNo ==77) {
                coTfTextCargo.setIndividualStartLine(dynamicText);
            } else if (textOrderNo ==78) {
                coTfTextCargo.setCdcHeaderText(dynamicText);
            } else if (textOrderNo ==79) {
                coTfTextCargo.setCdcImpText(dynamicText);
            } else if (textOrderNo ==80) {
                coTfTextCargo.setTanfLabel(dynamicText);
            } else if (textOrderNo ==82) {
                // Number 81 is not handled; the chain goes from 80 to 82.
                coTfTextCargo.setEligbilityGroupHeadNameLabel(dynamicText);
            } else if (textOrderNo ==83) {
                coTfTextCargo.setAssistanceLabel(dynamicText);
            } else if (textOrderNo ==84) {
                coTfTextCargo.setReasonCodeLabel(dynamicText);
            } else if (textOrderNo ==85) {
                coTfTextCargo.setDescriptionLabel(dynamicText);
            } else if (textOrderNo ==86) {
                coTfTextCargo.setTotalCountableResourcesLabel(dynamicText);
            } else if (textOrderNo ==87) {
                coTfTextCargo.setResourceLimitLabel(dynamicText);
            } else if (textOrderNo ==88) {
                coTfTextCargo.setResourceResultLabel(dynamicText);
            } else if (textOrderNo ==89) {
                coTfTextCargo.setTotalCountableGrossIncomeLabel(dynamicText);
            } else if (textOrderNo ==90) {
                coTfTextCargo.setGrossIncomeLimitLabel(dynamicText);
            }else if (textOrderNo ==91) {
                coTfTextCargo.setGrossIncomeResultLabel(dynamicText);
            } else if (textOrderNo ==92) {
                coTfTextCargo.setTotalCountableNetIncomeLabel(dynamicText);
            } else if (textOrderNo ==93) {
                coTfTextCargo.setNetIncomeLimitLabel(dynamicText);
            } else if (textOrderNo ==94) {
                coTfTextCargo.setNetIncomeResultLabel(dynamicText);
            } else if (textOrderNo ==95) {
                coTfTextCargo.setTotalExpenseLabel(dynamicText);
            } else if (textOrderNo ==96) {
                coTfTextCargo.setExpenseLimitLabel(dynamicText);
            } else if (textOrderNo ==97) {
                coTfTextCargo.setRecognizableResultLabel(dynamicText);
            }else if (textOrderNo ==98) {
                coTfTextCargo.setUnmetNeedLabel(dynamicText);
            } else if (textOrderNo ==99) {
                coTfTextCargo.setPhoneLabel(dynamicText);
            }else if (textOrderNo ==100) {
                coTfTextCargo.setCaseNameLabel(dynamicText);
            } else if (textOrderNo ==101) {
                coTfTextCargo.setCaseNumberLabel(dynamicText);
            } else if (textOrderNo ==102) {
                coTfTextCargo.setMonthsLabel(dynamicText);
            } else if (textOrderNo ==103) {
                coTfTextCargo.setIncomeInCapitalsLabel(dynamicText);
            } else if (textOrderNo ==104) {
                coTfTextCargo.setResourceInCapitalsLabel(dynamicText);
            } else if (textOrderNo ==105) {
                coTfTextCargo.setBurialLabel(dynamicText);
            } else if (textOrderNo ==106) {
                coTfTextCargo.setLiquidLabel(dynamicText);
            } else if (textOrderNo ==107) {
                coTfTextCargo.setLumpsumLabel(dynamicText);
            }else if (textOrderNo ==108) {
                coTfTextCargo.setPropertyLabel(dynamicText);
            }else if (textOrderNo ==109) {
                coTfTextCargo.setRealLabel(dynamicText);
            }else if (textOrderNo ==110) {
                coTfTextCargo.setTrustLabel(dynamicText);
            }else if (textOrderNo ==111) {
                coTfTextCargo.setVehicleLabel(dynamicText);
            }else if (textOrderNo ==112) {
                coTfTextCargo.setPassLabel(dynamicText);
            } else if (textOrderNo ==113) {
                coTfTextCargo.setEligbilityGroupNumberLabel(dynamicText);
            } else if (textOrderNo ==114) {
                coTfTextCargo.setFoodStampsLabel(dynamicText);
            } else if (textOrderNo ==115) {
                coTfTextCargo.setSummaryLabel(dynamicText);
            } else if (textOrderNo ==116) {
                coTfTextCargo.setNetCountableIncomeText(dynamicText);
            } else if (textOrderNo ==117) {
                coTfTextCargo.setIndividualLabel(dynamicText);
            } else if (textOrderNo ==118) {
                coTfTextCargo.setBeginDateLabel(dynamicText);
            } else if (textOrderNo ==119) {
                coTfTextCargo.setEndDateLabel(dynamicText);
            } else if (textOrderNo ==120) {
                coTfTextCargo.setEligibilityBeginDateLabel(dynamicText);
            } else if (textOrderNo ==121) {
                coTfTextCargo.setEligibilityEndDateLabel(dynamicText);
            } else if (textOrderNo ==122) {
                coTfTextCargo.setAmountLabel(dynamicText);
            } else if (textOrderNo ==123) {
                coTfTextCargo.setResourceTypeLabel(dynamicText);
            } else if (textOrderNo ==124) {
                coTfTextCargo.setEarnedIncomeLabel(dynamicText);
            } else if (textOrderNo ==125) {
                coTfTextCargo.setUnearnedIncomeLabel(dynamicText);
            } else if (textOrderNo ==126) {
                coTfTextCargo.setGrossBenefitAmountLabel(dynamicText);
            } else if (textOrderNo ==127) {
                coTfTextCargo.setNetBenefitAmountLabel(dynamicText);
            } else if (textOrderNo ==128) {
                coTfTextCargo.setProgramLabel(dynamicText);
            } else if (textOrderNo ==129) {
                coTfTextCargo.setHandBookSectionLabel(dynamicText);
            } else if (textOrderNo ==130) {
                coTfTextCargo.setLegalOfficeLabel(dynamicText);
            } else if (textOrderNo ==132) {
                // Number 131 has no branch; the chain resumes at 132.
                coTfTextCargo.setFpilIncomeLimitLabel(dynamicText);
            } else if (textOrderNo ==133) {
                coTfTextCargo.setOtgpResultLabel(dynamicText);
            } else if (textOrderNo ==134) {
                coTfTextCargo.setLosingHardshipCountyStatus(dynamicText);
            } else if (textOrderNo ==135) {
                coTfTextCargo.setGroupTextFrom1029(dynamicText);
            } else if (textOrderNo ==140) {
                // Numbers 136 to 139 are not handled; the chain resumes at 140.
                coTfTextCargo.setTextFrom1094Part1(dynamicText);
            } else if (textOrderNo ==141) {
                coTfTextCargo.setTextFrom1094Part2(dynamicText);
            } else if (textOrderNo == 142) {
                coTfTextCargo.setFapMonthlyIncomeText(dynamicText);
            } else if (textOrderNo == 143) {
				coTfTextCargo.setFapMonthlyIncomeTextForTfCheck(dynamicText);
			} else if (textOrderNo == 144) {
				coTfTextCargo.setAssetTranfBaseLineDateText(dynamicText);
			} else if (textOrderNo == 146) {
				// Number 145 has no branch; the chain resumes at 146.
				coTfTextCargo.setManualItemText(dynamicText);
			} else if (textOrderNo == 147) {
				coTfTextCargo.setInternalUseCodeText(dynamicText);
			} else if (textOrderNo == 148) {
				coTfTextCargo.setCdcPositiveChangeLabel(dynamicText);
			} else if (textOrderNo == 149) {
				coTfTextCargo.setSsiLabel(dynamicText);
			} else if (textOrderNo == 150) {
				coTfTextCargo.setSsiSupplementText(dynamicText);
			} else if (textOrderNo == 151) {
				coTfTextCargo.setSsiPaymentMonthLabel(dynamicText);
			} else if (textOrderNo == 152) {
				coTfTextCargo.setSsiPaymentMonthText(dynamicText);
			} else if (textOrderNo == 153) {
				coTfTextCargo.setSsiCall(dynamicText);
			} else if (textOrderNo == 154) {
				coTfTextCargo.setDeductibleHeadingLable(dynamicText);
			}else if (textOrderNo == 155) {
				coTfTextCargo.setProviderNotifyText(dynamicText);
			}else if (textOrderNo == 156) {
				coTfTextCargo.setMedicaidAssetDenialText(dynamicText);
			} else if (textOrderNo == 157) {
				coTfTextCargo.setAmpAssetDenialText(dynamicText);
			} else if (textOrderNo == 158) {
				coTfTextCargo.setMedicaidAssetSellingText(dynamicText);
			} else if (textOrderNo == 159) {
				coTfTextCargo.setCdcClientContactText(dynamicText);
			}else if (textOrderNo == 160) {
				coTfTextCargo.setNewServiceFromText(dynamicText);
			} else if (textOrderNo == 161) {    
				coTfTextCargo.setNewServiceFromToText(dynamicText);
	        } else if (textOrderNo == 162) {    
				coTfTextCargo.setOldServiceFromText(dynamicText);
			} else if (textOrderNo == 163) {    
				coTfTextCargo.setOldServiceFromToText(dynamicText);
	        } else if (textOrderNo == 164) {    
				coTfTextCargo.setNewCcAMonthCopayText(dynamicText);
			} else if (textOrderNo == 165) {    
				coTfTextCargo.setNewCcBeginingCopayText(dynamicText);
	        } else if (textOrderNo == 166) {    
				coTfTextCargo.setSlmbApprovalText(dynamicText);
	        } else if (textOrderNo == 167) {    
				coTfTextCargo.setSlmbContinuationText(dynamicText);
			} else if (textOrderNo == 168) {    
				coTfTextCargo.setNewMeAMonthCurrentIncomeCopayText(dynamicText);
			} else if (textOrderNo == 169) {    
				coTfTextCargo.setNewMeBeginningCurrentIncomeCopayText(dynamicText);
			} else if (textOrderNo == 170) {    
				coTfTextCargo.setAlmbContinuation(dynamicText);
			} else if (textOrderNo == 171) {    
				coTfTextCargo.setAlmbClosed(dynamicText);
			} else if (textOrderNo == 172) {    
				coTfTextCargo.setNewMeAMonthProjectedIncomeCopayText(dynamicText);
			} else if (textOrderNo == 173) {    
				coTfTextCargo.setNewMeBeginningProjectedIncomeCopayText(dynamicText);
			} else if (textOrderNo == 174) {    
				coTfTextCargo.setCountableAssets(dynamicText);
			} else if (textOrderNo == 175) {    
				coTfTextCargo.setCountableAssetLimit(dynamicText);
			} else if (textOrderNo == 176) {    
				coTfTextCargo.setOldMeAMonthCurrentIncomeCopayText(dynamicText);
			} else if (textOrderNo == 177) {    
				coTfTextCargo.setOldMeBeginningCurrentIncomeCopayText(dynamicText);
			} else if (textOrderNo == 178) {    
				coTfTextCargo.setFipVendoringReasonText(dynamicText);
			} else if (textOrderNo == 179) {    
				coTfTextCargo.setOldMeAMonthProjectedIncomeCopayText(dynamicText);
			} else if (textOrderNo == 180) {    
				coTfTextCargo.setOldMeBeginningProjectedIncomeCopayText(dynamicText);
			} else if (textOrderNo == 181) {    
				// Only order 181 guards against a null text, storing an empty string in place of
				// null; every other branch passes the row's text through exactly as returned.
				coTfTextCargo.setCashFAPClosureText(dynamicText!=null?dynamicText:"");
			} else if (textOrderNo == 182) {    
				coTfTextCargo.setProviderNameLabel(dynamicText);
			} else if (textOrderNo == 183) {    
				coTfTextCargo.setProviderNumberLabel(dynamicText);
			} else if (textOrderNo == 184) {    
				coTfTextCargo.setProviderTypeLabel(dynamicText);
			} else if (textOrderNo == 185) {    
				coTfTextCargo.setProviderAddressLabel(dynamicText);
			} else if (textOrderNo == 186) {    
				coTfTextCargo.setLifeInsuranceLabel(dynamicText);
			} else if (textOrderNo == 187) {    
				coTfTextCargo.setLivestockLabel(dynamicText);
			} else if (textOrderNo == 188) {    
				coTfTextCargo.setMineralRightsLabel(dynamicText);
			} else if (textOrderNo == 189) {    
				coTfTextCargo.setOtherLabel(dynamicText);
			} else if (textOrderNo == 190) {    
				coTfTextCargo.setExpenseLimitLabel(dynamicText);
			} else if (textOrderNo == 191) {    
				coTfTextCargo.setOldCcAMonthCopayText(dynamicText);
			} else if (textOrderNo == 192) {    
				coTfTextCargo.setOldCcBeginingCopayText(dynamicText);
			} else if (textOrderNo == 193) {    
				coTfTextCargo.setFederalTimeLimitLine1(dynamicText);
			} else if (textOrderNo == 194) {    
	            coTfTextCargo.setPraNonCoopMADenialChoicesWorks(dynamicText);
	        } else if (textOrderNo == 195) {    
	            coTfTextCargo.setPraNonCoopMADenialSupRightsOAG(dynamicText);
	        } else if (textOrderNo == 196) {    
	            coTfTextCargo.setPraNonCoopMADenialAbsntPrntOAG(dynamicText);
	        } else if (textOrderNo == 197) {    
	            coTfTextCargo.setPraNonCoopMADenialChildSuppOAG(dynamicText);
	        } else if (textOrderNo == 198) {    
	            coTfTextCargo.setPraNonCoopMADenialPaternityOAG(dynamicText);
	        } else if (textOrderNo == 199) {    
	            coTfTextCargo.setTanfExclusionText(dynamicText);
	        } else if (textOrderNo == 210) {    
				// Numbers 200 to 209 have no branch, so the chain jumps from 199 to 210.
				coTfTextCargo.setIndvTextFrom1029Part1(dynamicText);
			} else if (textOrderNo == 211) {    
				coTfTextCargo.setIndvTextFrom1029Part2(dynamicText);
	        } else if (textOrderNo == 212) {   
				coTfTextCargo.setIndvTextFrom1029Part3(dynamicText);
			} else if (textOrderNo == 213) {    
				coTfTextCargo.setIndvTextFrom1029Part4(dynamicText);  
			} else if (textOrderNo == 214) {    
				coTfTextCargo.setIndvTextFrom1029Part5(dynamicText);  
			} else if (textOrderNo == 215) {    
				coTfTextCargo.setIndvTextFrom1029Part6(dynamicText);  
			} else if (textOrderNo == 216) {    
				coTfTextCargo.setIndvTextFrom1029Part7(dynamicText);  
			} else if (textOrderNo == 217) {    
				coTfTextCargo.setIndvTextFrom1029Part8(dynamicText);  
			} else if (textOrderNo == 218) {    
	            coTfTextCargo.setIndvTextFrom1029Part9(dynamicText);  
	        } else if (textOrderNo == 219) {    
	            coTfTextCargo.setAdvisorLabel(dynamicText);  
	        } else if (textOrderNo == 220) {    
	            coTfTextCargo.setDateLabel(dynamicText);  
	        } else if (textOrderNo == 221) {    
	            coTfTextCargo.setNewCcAMonthRandRText(dynamicText);
	        } else if (textOrderNo == 222) {    
	            coTfTextCargo.setNewCcBeginingRandRText(dynamicText);  
	        } else if (textOrderNo == 225) {    
				// Numbers 223 and 224 are not handled; the chain resumes at 225.
				coTfTextCargo.setNewMeAMonthCurrentIncomeRandRText(dynamicText);
			} else if (textOrderNo == 226) {    
				coTfTextCargo.setNewMeBeginningCurrentIncomeRandRText(dynamicText);
	        } else if (textOrderNo == 229) {    
				// Numbers 227 and 228 are not handled; the chain resumes at 229.
				coTfTextCargo.setNewMeAMonthProjectedIncomeRandRText(dynamicText);
			} else if (textOrderNo == 230) {    
				coTfTextCargo.setNewMeBeginningProjectedIncomeRandRText(dynamicText);
	        } else if (textOrderNo == 233) {    
				// Numbers 231 and 232 are not handled; the chain resumes at 233.
				coTfTextCargo.setOldMeAMonthCurrentIncomeRandRText(dynamicText);
			} else if (textOrderNo == 234) {    
				coTfTextCargo.setOldMeBeginningCurrentIncomeRandRText(dynamicText);
	        } else if (textOrderNo == 236) {    
				// Number 235 has no branch; the chain resumes at 236.
				coTfTextCargo.setOldMeAMonthProjectedIncomeRandRText(dynamicText);
			} else if (textOrderNo == 237) {    
				coTfTextCargo.setOldMeBeginningProjectedIncomeRandRText(dynamicText);
			} else if (textOrderNo == 238) {    
	            coTfTextCargo.setMedicareCostSharingLabel(dynamicText);
			} else if (textOrderNo == 239) {    
	            coTfTextCargo.setMedicaidEligibilityLabel(dynamicText);
			} else if (textOrderNo == 240) {    
	            coTfTextCargo.setCommunityCareLabel(dynamicText);
			} else if (textOrderNo == 243) {    
	            // Numbers 241 and 242 are not handled; the chain resumes at 243.
	            coTfTextCargo.setIncomeCountedIndividualsText(dynamicText);
			} else if (textOrderNo == 244) {    
	            coTfTextCargo.setBenefitNotChangedText(dynamicText);
	        } else if (textOrderNo == 245) {    
	            coTfTextCargo.setBenefitBasedOnFollowingText(dynamicText);
	        }  else if (textOrderNo == 246) {    
				coTfTextCargo.setGroupReasonStartLineText(dynamicText);	        
	       }  else if (textOrderNo == 247) {    
				       coTfTextCargo.setEligibilitySustainedText(dynamicText);
			}  else if (textOrderNo == 248) {    
				       coTfTextCargo.setStateFederalTimeLimitStartingText(dynamicText);
			}  else if (textOrderNo == 249) {    
				            coTfTextCargo.setStateFederalTimeLimitEndingText(dynamicText);
			}  else if (textOrderNo == 250) {    
				            coTfTextCargo.setTakingActionBecauseText(dynamicText);
			}  else if (textOrderNo == 251) {    
				       coTfTextCargo.setContactPhoneLabel(dynamicText);
			 }  else if (textOrderNo == 253) {    
				       // Number 252 has no branch; the chain resumes at 253.
				       coTfTextCargo.setActionLabel(dynamicText);
			}  else if (textOrderNo == 254) {    
				       coTfTextCargo.setTimeLabel(dynamicText);
			}  else if (textOrderNo == 255) {    
				       coTfTextCargo.setDetailLabel(dynamicText);
			}  else if (textOrderNo == 256) {    
				       coTfTextCargo.setBenefitLabel(dynamicText);
			}  else if (textOrderNo == 258) {    
	            // Number 257 has no branch; the chain resumes at 258.
	            coTfTextCargo.setWorkersCompLabel(dynamicText);
			}  else if (textOrderNo == 259) {    
				       coTfTextCargo.setActChldSupLabel(dynamicText);
			 }  else if (textOrderNo == 260) {    
				       coTfTextCargo.setGrossUnLabel(dynamicText);
			}  else if (textOrderNo == 261) {    
				       coTfTextCargo.setRsdiLabel(dynamicText);
			}  else if (textOrderNo == 262) {    
				coTfTextCargo.setTanfGrantLabel(dynamicText);
			}  else if (textOrderNo == 263) {    
				       coTfTextCargo.setGrsEarnIncLabel(dynamicText);
			}  else if (textOrderNo == 264) {    
				       coTfTextCargo.setRcaGrantLabel(dynamicText);
			}  else if (textOrderNo == 265) {    
				coTfTextCargo.setStuFinAidLabel(dynamicText);
			}  else if (textOrderNo == 266) {    
				       coTfTextCargo.setSsiIncLabel(dynamicText);
			}  else if (textOrderNo == 267) {    
				       coTfTextCargo.setCivilServicesLabel(dynamicText);
			}  else if (textOrderNo == 268) {    
				       coTfTextCargo.setChldSupLabel(dynamicText);
			 }  else if (textOrderNo == 269) {    
				       coTfTextCargo.setRrRetirementLabel(dynamicText);
			}  else if (textOrderNo == 270) {    
				       coTfTextCargo.setInKindSmLabel(dynamicText);
			}  else if (textOrderNo == 271) {    
				       coTfTextCargo.setGcYearlyCntblLabel(dynamicText);
			}  else if (textOrderNo == 272) {
				       coTfTextCargo.setRscIncLabel(dynamicText);
		     }  else if (textOrderNo == 273) {    
		               coTfTextCargo.setRscProdIncLabel(dynamicText);
		     }  else if (textOrderNo == 274) {  
		     	   coTfTextCargo.setVaDicIncLabel(dynamicText);
		     }  else if (textOrderNo == 275) {  
		     	   coTfTextCargo.setVaSpNeedsLabel(dynamicText);
		     }  else if (textOrderNo == 276) {  
		     	   coTfTextCargo.setVaCompIncLabel(dynamicText);
             }  else if (textOrderNo == 277) {  
                   coTfTextCargo.setVaOtherIncLabel(dynamicText);
             }  else if (textOrderNo == 278) {    
		     	   coTfTextCargo.setVaPensionIncLabel(dynamicText);
		     }  else if (textOrderNo == 279) {    
		         coTfTextCargo.setCommentsLabel(dynamicText);
		     }  else if (textOrderNo == 280) {    
			         coTfTextCargo.setSkipReferralText(dynamicText);
		     }  else if (textOrderNo == 299) {    
		        	// Numbers 281 to 298 have no branch, so the chain jumps from 280 to 299.
		        	coTfTextCargo.setContactNameLabel(dynamicText);
		    }	else if (textOrderNo == 300) {    
		        	coTfTextCargo.setGrossCountableIncomeText(dynamicText);
		    }	else if (textOrderNo == 301) {    
		        	coTfTextCargo.setGrossCountableIncomeLimitText(dynamicText);
		    } else if (textOrderNo == 302) {    
		        	coTfTextCargo.setSummaryHeaderForCcMeMa(dynamicText);
		    } else if (textOrderNo == 303) {    
		        	coTfTextCargo.setSummaryHeaderForFsTf(dynamicText);
		    } else if (textOrderNo == 304) {    
		        	coTfTextCargo.setSummaryHeaderForIsps(dynamicText);
		    } else if (textOrderNo == 305) {    
		        	coTfTextCargo.setServicePlanSummaryForProvider(dynamicText);
		    } else if (textOrderNo == 306) {    
		        	coTfTextCargo.setIspBenefitText(dynamicText);
		    } else if (textOrderNo == 307) {    
		        	coTfTextCargo.setProviderAdditionalText(dynamicText);
		    } else if (textOrderNo == 308) {    
		        	coTfTextCargo.setFsSummaryText(dynamicText);
		    } else if (textOrderNo == 309) {    
		        	coTfTextCargo.setMedicaidNumberLabel(dynamicText);
		    }else if (textOrderNo == 310) {    
		        	coTfTextCargo.setClientServiceHeader(dynamicText);
		    } else if (textOrderNo == 311) {    
		        	coTfTextCargo.setServicePlannSummaryLabel(dynamicText);
		    } else if (textOrderNo == 312) {   	
		    		coTfTextCargo.setIndividualResourceText(dynamicText);
		    } else if (textOrderNo == 313) {
		    		coTfTextCargo.setGrantedLabel(dynamicText);
		    } else if (textOrderNo == 314) {     
		    		coTfTextCargo.setDeniedLabel(dynamicText);
		    } else if (textOrderNo == 316) {     
		    		// Number 315 is not handled; the chain resumes at 316.
		    		coTfTextCargo.setMedicalAssistanceLabel(dynamicText);
		    } else if (textOrderNo == 317) {     
		    		coTfTextCargo.setPeriodLabel(dynamicText);
		    } else if (textOrderNo == 318) {     
		    		coTfTextCargo.setTerminatedLabel(dynamicText);
		    } else if (textOrderNo == 319) {     
		    		coTfTextCargo.setQiAbbrevationText(dynamicText);
		    } else if (textOrderNo == 320) {     
		    		coTfTextCargo.setQiIncomeLimitText(dynamicText);
		    } else if (textOrderNo == 321) {     
		    		coTfTextCargo.setQmbIncomeLimitText(dynamicText);
		    } else if (textOrderNo == 322) {     
		    		coTfTextCargo.setSlmbAbbrevationText(dynamicText);
		    } else if (textOrderNo == 323) {     
		    		coTfTextCargo.setSlmbIncomeLimitText(dynamicText);
		    } else if (textOrderNo == 324) {     
		    		coTfTextCargo.setQmbAbbrevationText(dynamicText);
		    } else if (textOrderNo == 334) {     
                // Numbers 325 to 333 have no branch; the chain resumes at 334.
                coTfTextCargo.setCHIPTexCareReferralText(dynamicText);
            } else if (textOrderNo == 335) {     
                coTfTextCargo.setQmbHighIncomeLimitText(dynamicText);
            } else if (textOrderNo == 336) {     
                coTfTextCargo.setMassUpdateStaffLabel(dynamicText);
            } else if (textOrderNo == 337) {     
                coTfTextCargo.setMiHealthCardText(dynamicText);
            } else if (textOrderNo == 338) {     
                coTfTextCargo.setCashBenefitDepositLabel(dynamicText);
            } else if (textOrderNo == 339) {     
                coTfTextCargo.setCashEBTDepositLabel(dynamicText);
            }  else if (textOrderNo == 340) {     
                coTfTextCargo.setCashLastDigitLabel(dynamicText);     
            } else if (textOrderNo == 341) {     
                    coTfTextCargo.setCashBenefitAvailableLabel(dynamicText);
                } else if (textOrderNo == 342) {     
                    coTfTextCargo.setCashPleaseNoteLabel(dynamicText);
                } else if (textOrderNo == 343) {     
                    coTfTextCargo.setFapBenefitDepositLabel(dynamicText);
                } else if (textOrderNo == 344) {     
                    coTfTextCargo.setFapEBTDepositLabel(dynamicText);
                } else if (textOrderNo == 345) {     
                    coTfTextCargo.setFapLastDigitLabel(dynamicText);
                } else if (textOrderNo == 346) {     
                    coTfTextCargo.setFapBenefitAvailableLabel(dynamicText);
                } else if (textOrderNo == 347) {     
                    coTfTextCargo.setFapPleaseNoteLabel(dynamicText);
                } else if (textOrderNo == 351) {     
                    // Numbers 348 to 350 are not handled; the chain resumes at 351.
                    coTfTextCargo.setTmapText1(dynamicText);
                } else if (textOrderNo == 352) {     
                    coTfTextCargo.setTmapText2(dynamicText);
                } else if (textOrderNo == 353) {     
                    coTfTextCargo.setTmapText3(dynamicText);
                } else if (textOrderNo == 354) {     
                    coTfTextCargo.setTmapText4(dynamicText);
                } else if (textOrderNo == 355) {     
                    coTfTextCargo.setTmapText5(dynamicText);
                } else if (textOrderNo == 356) {     
                    coTfTextCargo.setTmapText6(dynamicText);
                } else if (textOrderNo == 357) {     
                    coTfTextCargo.setTmapText7(dynamicText);
                } else if (textOrderNo == 358) {     
                    coTfTextCargo.setTmapText8(dynamicText); 
                } else if (textOrderNo == 359) {     
                    coTfTextCargo.setSupplementText1(dynamicText);
                } else if (textOrderNo == 360) {     
                    coTfTextCargo.setSupplementText2(dynamicText);                                                                                                                     
                } else if (textOrderNo == 361) {     
                    coTfTextCargo.setSupplementText3(dynamicText);                                                                                                                     
                } else if (textOrderNo == 362) {     
                    coTfTextCargo.setSupplementText4(dynamicText);                                                                                                                     
                } else if (textOrderNo == 363) {     
                    coTfTextCargo.setSupplementText5(dynamicText);                                                                                                                     
                } else if (textOrderNo == 364) {     
                    coTfTextCargo.setSupplementText6(dynamicText);                                                                                                                     
                } else if (textOrderNo == 365) {     
                    coTfTextCargo.setSupplementText7(dynamicText);                                                                                                                     
                } else if (textOrderNo == 366) {     
                    coTfTextCargo.setSupplementText8(dynamicText);                                                                                                                     
                } else if (textOrderNo == 400) {     
                    // Numbers 367 to 399 have no branch, so the chain jumps from 366 to 400.
                    coTfTextCargo.setBenefitSumText1(dynamicText);
                } else if (textOrderNo == 401) {     
                    coTfTextCargo.setBenefitSumText2(dynamicText);
                } else if (textOrderNo == 402) {     
                    coTfTextCargo.setBenefitDetailText(dynamicText);
                } else if (textOrderNo == 403) {     
                    coTfTextCargo.setCdcBenefitSummaryTableHeader(dynamicText);                                                                                                                     
                } else if (textOrderNo == 404) {     
                    coTfTextCargo.setCashFapBenefitHearRecText(dynamicText);
                } else if (textOrderNo == 405) {     
                    coTfTextCargo.setMaBenefitSummaryTableHeader(dynamicText);
                } else if (textOrderNo == 406) {     
                    coTfTextCargo.setMcBenefitSummaryTableHeader(dynamicText);
                } else if (textOrderNo == 407) {
                    coTfTextCargo.setDeductibleActionLabel(dynamicText);
                } else if (textOrderNo == 408) {
                    coTfTextCargo.setDeductibleMetActionLabel(dynamicText);
                } else if (textOrderNo == 409) {
                    coTfTextCargo.setPatientPayActionLabel(dynamicText);
                } else if (textOrderNo == 410) {
                    coTfTextCargo.setCdcParentIdText(dynamicText);
                } else if (textOrderNo == 411) {
                    coTfTextCargo.setCdcParentReportingText(dynamicText);
                } else if (textOrderNo == 412) {
                    coTfTextCargo.setCdcParentApprovalReportingText1(dynamicText);
                } else if (textOrderNo == 413) {
		            coTfTextCargo.setCdcParentApprovalReportingText2(dynamicText);
		        } else if (textOrderNo ==414) {   
		            coTfTextCargo.setCdcParentApprovalReportingText3(dynamicText);
                } else if (textOrderNo ==415) {   
                    coTfTextCargo.setCdcParentApprovalReportingText4(dynamicText);
                } else if (textOrderNo ==416) {   
                            coTfTextCargo.setClientPayAmountText(dynamicText);
			} else if (textOrderNo ==417) {   
			            coTfTextCargo.setClientPayAmountLabel(dynamicText);
			} else if (textOrderNo ==418) {   
		            coTfTextCargo.setPersonalCareExpText1(dynamicText);
		        } else if (textOrderNo ==419) {   
		            coTfTextCargo.setPersonalCareExpText2(dynamicText);
		        } else if (textOrderNo ==420) {   
		            coTfTextCargo.setPersonalCareExpText3(dynamicText);
		        } else if (textOrderNo ==421) {   
                    coTfTextCargo.setFapMidCertText(dynamicText);
                } else if (textOrderNo ==422) {   
                    coTfTextCargo.setCdcNeedReasonText(dynamicText);
                } else if (textOrderNo ==423) {   
                    coTfTextCargo.setApprovedActivityText(dynamicText);
                } else if (textOrderNo ==424) {   
                    coTfTextCargo.setPlanFirstText(dynamicText);
                } else if (textOrderNo ==425) {   
                    coTfTextCargo.setOfficeVisitText(dynamicText);
                } else if (textOrderNo ==426) {   
                    coTfTextCargo.setPrescriptionText(dynamicText);
                } else if (textOrderNo ==427) {   
                    coTfTextCargo.setContraceptiveText(dynamicText);
                } else if (textOrderNo ==428) {   
                    coTfTextCargo.setLabText(dynamicText);
                } else if (textOrderNo ==429) {   
                    coTfTextCargo.setTreatmentText(dynamicText);
                } else if (textOrderNo ==430) {   
                    coTfTextCargo.setSterilizationText(dynamicText);
                } else if (textOrderNo ==431) {   
                    coTfTextCargo.setGenericTextLabel(dynamicText);
                } else if (textOrderNo ==432) {   
                    coTfTextCargo.setSelfServLabel(dynamicText);
                } else if (textOrderNo ==433) {   
                    coTfTextCargo.setSelfServText(dynamicText);
                } else if (textOrderNo ==434) {   
                    coTfTextCargo.setCdcLabel(dynamicText);
                } else if (textOrderNo ==435) {   
                    coTfTextCargo.setFapLabel(dynamicText);
                } else if (textOrderNo ==436) {   
                    // 436 is the highest number handled. A row whose number matches no branch,
                    // including any number above 436, zero or a negative number, falls past the
                    // chain and is dropped without a log entry.
                    coTfTextCargo.setWicLabel(dynamicText);
                }

        } 

       cargo=null;       
       dynamicTextCargoArray = null;
       // The put replaces any cargo stored earlier for this language in the shared static map, so
       // a reload swaps in a fresh object for every instance. No null check is made, so
       // setCoTfTextLanguageCargoMap must have supplied the map.
       coTfTextLanguageCargoMap.put(languageCd,coTfTextCargo);           
    }

          /**
            *Fills the font cargo with the font codes ("1605" + section code + "|")
            *used by the different sections of a notice.
            */
           protected void configureCoTfFontCargo(boolean isHalfPageAddressLabel) {
           	// An existing cargo, whether left by an earlier call or supplied through
           	// setCoTfFontCargo, is reused and its fields overwritten; a new one is made only when
           	// the field is null, as after construction or after doCleanUp(true).
           	if (coTfFontCargo == null) {
           		coTfFontCargo = new CoTfFontCargo();
           	} 
           	
           	// Every code built below joins this prefix, a two-character section code and the "|"
           	// separator, so "1605" + "20" + "|" gives "160520|". The section strings are locals,
           	// so changing one changes only what this method writes into the cargo.
           	String NOTICE_1605= "1605";
        // Section "20" builds noA1605Bodysb, "160520|", which many slots below share, along with
        // the normal-text and start-line locals at the end.
        String NOTICE_1605_CONTENT = "20";
        String SEPARATOR_PIPE = "|";
        // Section "30" builds noA1605HeaderLabelsb, "160530|", which goes to slot 24 and to the
        // bold local in both branches at the end.
        String NOTICE_HEADER_LABEL = "30";
        String NOTICE_HEADER_LABEL40 = "40";
        String NOTICE_HEADER_LABEL50 = "50";
        String NOTICE_HEADER_LABEL51 = "51";
        String NOTICE_PROGRAM_SUMMARY_LABEL = "01";
        String NOTICE_ELIGIBILITY_GROUP_LABEL = "02";
        String NOTICE_MA_PROGRAM_SUMMARY_LABEL03 = "03";
        String NOTICE_MA_ELIGIBILITY_GROUP_LABEL04 = "04";
        String NOTICE_FIP_PROGRAM_SUMMARY_LABEL05 = "05";
        String NOTICE_FIP_ELIGIBILITY_GROUP_LABEL06 = "06";
        String NOTICE_REASON_CODE_LABEL = "21";
        String NOTICE_HEADER_LABEL41 = "41";
        String NOTICE_REASON_SUMMARY_LABEL22 = "22";
        String NOTICE_MA_REASON_SUMMARY_LABEL23 = "23";
        String NOTICE_DHS_TEXT_LABEL99 = "99";
        String NOTICE_HEADER_LABEL70 = "70";
        String NOTICE_HEADER_LABEL71 = "71";
        String NOTICE_DHS_TEXT_LABEL95 = "95";
        String NOTICE_DHS_TEXT_LABEL96 = "96";
        String NOTICE_DHS_TEXT_LABEL97 = "97";
        String NOTICE_DHS_TEXT_LABEL98 = "98";
        String NOTICE_FAP_SR_LABEL46 = "46";
        String NOTICE_FAP_LABEL10 = "10";
        String NOTICE_FAP_LABEL12 = "12";
        String NOTICE_TF_LABEL15 = "15";
        String NOTICE_MA_LABEL16 = "16";
        String NOTICE_CDC_PROGRAM_SUMMARY_LABEL07 = "07";
        String NOTICE_CDC_ELIGIBILITY_GROUP_LABEL08 = "08";
        String NOTICE_CDC_ELIGIBILITY_GROUP_LABEL09 = "09";
        String NOTICE_HEADER_LABEL80 = "80";
        String NOTICE_HEADER_LABEL81 = "81";
        String NOTICE_HEADER_LABEL82 = "82";
        String NOTICE_CDC_LABEL17 = "17";
        String NOTICE_SER_PROGRAM_SUMMARY_LABEL26 = "26";
        String NOTICE_SER_ELIGIBILITY_GROUP_LABEL27 = "27";
        String NOTICE_SER_ELIGIBILITY_GROUP_LABEL28 = "28";
        String NOTICE_HEADER_LABEL90 = "90";
        String NOTICE_HEADER_LABEL91 = "91";
        String NOTICE_SER_LABEL18 = "18";
        String NOTICE_FAP_BS_LABEL45 = "45";
        String NOTICE_MC_PROGRAM_SUMMARY_LABEL11 = "11";
        String NOTICE_MC_ELIGIBILITY_GROUP_LABEL14 = "14";
        String NOTICE_MC_PROGRAM_SUMMARY_LABEL25 = "25";
        String NOTICE_HEADER_LABEL60 = "60";
        String NOTICE_HEADER_LABEL61 = "61";
        String NOTICE_MC_LABEL19 = "19";
        String NOTICE_HEADER_LABEL62 = "62";
        String NOTICE_HEADER_LABEL63 = "63";
        String NOTICE_HEADER_LABEL52 = "52";
        String NOTICE_DATA_LABEL53 = "53";   
        String NOTICE_BENEFIT_SUMMARY_1 = "31";
        String NOTICE_BENEFIT_SUMMARY_2 = "32";
        String NOTICE_BENEFIT_SUMMARY_PROG_DESC = "33";
        String NOTICE_BENEFIT_SUMMARY_CASH_HEADER = "72";
        String NOTICE_BENEFIT_SUMMARY_CASH_DATA = "73";
        String NOTICE_BENEFIT_SUMMARY_FAP_HEADER = "42";
        String NOTICE_BENEFIT_SUMMARY_FAP_DATA = "43";
        String NOTICE_BENEFIT_SUMMARY_CDC_HEADER = "87";
        String NOTICE_BENEFIT_SUMMARY_CDC_DATA = "88";
        String NOTICE_BENEFIT_SUMMARY_MA_HEADER = "54";
        String NOTICE_BENEFIT_SUMMARY_MA_DATA = "55";
    	String NOTICE_BENEFIT_SUMMARY_MC_HEADER = "64";
    	String NOTICE_BENEFIT_SUMMARY_MC_DATA = "65";
    	String NOTICE_BENEFIT_SUMMARY_SSP_HEADER = "34";
    	String NOTICE_BENEFIT_SUMMARY_SSP_DATA = "35";
        String NOTICE_BENEFIT_SUMMARY_OTHER_HEADER = "74";
        String NOTICE_BENEFIT_SUMMARY_OTHER_DATA = "75";
                           
                   // Each StringBuffer is built once and afterwards read only through toString, so
                   // one buffer can feed several setters and each of them receives the same text.
                   StringBuffer noA1605Bodysb = new StringBuffer();
                   noA1605Bodysb.append(NOTICE_1605);
                   noA1605Bodysb.append(NOTICE_1605_CONTENT);
                   noA1605Bodysb.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb = new StringBuffer();
                   noA1605HeaderLabelsb.append(NOTICE_1605);
                   noA1605HeaderLabelsb.append(NOTICE_HEADER_LABEL);
                   noA1605HeaderLabelsb.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb40 = new StringBuffer();
                   noA1605HeaderLabelsb40.append(NOTICE_1605);
                   noA1605HeaderLabelsb40.append(NOTICE_HEADER_LABEL40);
                   noA1605HeaderLabelsb40.append(SEPARATOR_PIPE);
                   
                   // noA1605HeaderLabelsb410 and noA1605HeaderLabelsb41 are both built from
                   // section "41", so they hold the same string, "160541|".
                   StringBuffer noA1605HeaderLabelsb410 = new StringBuffer();
                   noA1605HeaderLabelsb410.append(NOTICE_1605);
                   noA1605HeaderLabelsb410.append(NOTICE_HEADER_LABEL41);
                   noA1605HeaderLabelsb410.append(SEPARATOR_PIPE);
                   
                   // noA1605HeaderLabelsb510 is built from section "51" and holds "160551|"; it
                   // later feeds slot 411.
                   StringBuffer noA1605HeaderLabelsb510 = new StringBuffer();
                   noA1605HeaderLabelsb510.append(NOTICE_1605);
                   noA1605HeaderLabelsb510.append(NOTICE_HEADER_LABEL51);
                   noA1605HeaderLabelsb510.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb01 = new StringBuffer();
                   noA1605HeaderLabelsb01.append(NOTICE_1605);
                   noA1605HeaderLabelsb01.append(NOTICE_PROGRAM_SUMMARY_LABEL);
                   noA1605HeaderLabelsb01.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb02 = new StringBuffer();
                   noA1605HeaderLabelsb02.append(NOTICE_1605);
                   noA1605HeaderLabelsb02.append(NOTICE_ELIGIBILITY_GROUP_LABEL);
                   noA1605HeaderLabelsb02.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb21 = new StringBuffer();
                   noA1605HeaderLabelsb21.append(NOTICE_1605);
                   noA1605HeaderLabelsb21.append(NOTICE_REASON_CODE_LABEL);
                   noA1605HeaderLabelsb21.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb41 = new StringBuffer();
                   noA1605HeaderLabelsb41.append(NOTICE_1605);
                   noA1605HeaderLabelsb41.append(NOTICE_HEADER_LABEL41);
                   noA1605HeaderLabelsb41.append(SEPARATOR_PIPE);
                   
                   // The buffer named noA1605HeaderLabelsb51 is built from NOTICE_HEADER_LABEL50,
                   // so it holds "160550|", not a "51" code; this is the value slot 38 receives.
                   StringBuffer noA1605HeaderLabelsb51 = new StringBuffer();
                   noA1605HeaderLabelsb51.append(NOTICE_1605);
                   noA1605HeaderLabelsb51.append(NOTICE_HEADER_LABEL50);
                   noA1605HeaderLabelsb51.append(SEPARATOR_PIPE);
                    
                   StringBuffer noA1605HeaderLabelsb22 = new StringBuffer();
                   noA1605HeaderLabelsb22.append(NOTICE_1605);
                   noA1605HeaderLabelsb22.append(NOTICE_REASON_SUMMARY_LABEL22);
                   noA1605HeaderLabelsb22.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb03 = new StringBuffer();
                   noA1605HeaderLabelsb03.append(NOTICE_1605);
                   noA1605HeaderLabelsb03.append(NOTICE_MA_PROGRAM_SUMMARY_LABEL03);
                   noA1605HeaderLabelsb03.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb04 = new StringBuffer();
                   noA1605HeaderLabelsb04.append(NOTICE_1605);
                   noA1605HeaderLabelsb04.append(NOTICE_MA_ELIGIBILITY_GROUP_LABEL04);
                   noA1605HeaderLabelsb04.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb23 = new StringBuffer();
                   noA1605HeaderLabelsb23.append(NOTICE_1605);
                   noA1605HeaderLabelsb23.append(NOTICE_MA_REASON_SUMMARY_LABEL23);
                   noA1605HeaderLabelsb23.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb99 = new StringBuffer();
                   noA1605HeaderLabelsb99.append(NOTICE_1605);
                   noA1605HeaderLabelsb99.append(NOTICE_DHS_TEXT_LABEL99);
                   noA1605HeaderLabelsb99.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb05 = new StringBuffer();
                   noA1605HeaderLabelsb05.append(NOTICE_1605);
                   noA1605HeaderLabelsb05.append(NOTICE_FIP_PROGRAM_SUMMARY_LABEL05);
                   noA1605HeaderLabelsb05.append(SEPARATOR_PIPE);
                        
                   StringBuffer noA1605HeaderLabelsb06 = new StringBuffer();
                   noA1605HeaderLabelsb06.append(NOTICE_1605);
                   noA1605HeaderLabelsb06.append(NOTICE_FIP_ELIGIBILITY_GROUP_LABEL06);
                   noA1605HeaderLabelsb06.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabels70 = new StringBuffer();
                   noA1605HeaderLabels70.append(NOTICE_1605);
                   noA1605HeaderLabels70.append(NOTICE_HEADER_LABEL70);
                   noA1605HeaderLabels70.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabels71 = new StringBuffer();
                   noA1605HeaderLabels71.append(NOTICE_1605);
                   noA1605HeaderLabels71.append(NOTICE_HEADER_LABEL71);
                   noA1605HeaderLabels71.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb95 = new StringBuffer();
                   noA1605HeaderLabelsb95.append(NOTICE_1605);
                   noA1605HeaderLabelsb95.append(NOTICE_DHS_TEXT_LABEL95);
                   noA1605HeaderLabelsb95.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb96 = new StringBuffer();
                   noA1605HeaderLabelsb96.append(NOTICE_1605);
                   noA1605HeaderLabelsb96.append(NOTICE_DHS_TEXT_LABEL96);
                   noA1605HeaderLabelsb96.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb97 = new StringBuffer();
                   noA1605HeaderLabelsb97.append(NOTICE_1605);
                   noA1605HeaderLabelsb97.append(NOTICE_DHS_TEXT_LABEL97);
                   noA1605HeaderLabelsb97.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb98 = new StringBuffer();
                   noA1605HeaderLabelsb98.append(NOTICE_1605);
                   noA1605HeaderLabelsb98.append(NOTICE_DHS_TEXT_LABEL98);
                   noA1605HeaderLabelsb98.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb46 = new StringBuffer();
                   noA1605HeaderLabelsb46.append(NOTICE_1605);
                   noA1605HeaderLabelsb46.append(NOTICE_FAP_SR_LABEL46);
                   noA1605HeaderLabelsb46.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb10 = new StringBuffer();
                   noA1605HeaderLabelsb10.append(NOTICE_1605);
                   noA1605HeaderLabelsb10.append(NOTICE_FAP_LABEL10);
                   noA1605HeaderLabelsb10.append(SEPARATOR_PIPE);
                        
                   StringBuffer noA1605HeaderLabelsb12 = new StringBuffer();
                   noA1605HeaderLabelsb12.append(NOTICE_1605);
                   noA1605HeaderLabelsb12.append(NOTICE_FAP_LABEL12);
                   noA1605HeaderLabelsb12.append(SEPARATOR_PIPE);
                        
                   StringBuffer noA1605HeaderLabelsb15 = new StringBuffer();
                   noA1605HeaderLabelsb15.append(NOTICE_1605);
                   noA1605HeaderLabelsb15.append(NOTICE_TF_LABEL15);
                   noA1605HeaderLabelsb15.append(SEPARATOR_PIPE);
                        
                   StringBuffer noA1605HeaderLabelsb16 = new StringBuffer();
                   noA1605HeaderLabelsb16.append(NOTICE_1605);
                   noA1605HeaderLabelsb16.append(NOTICE_MA_LABEL16);
                   noA1605HeaderLabelsb16.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb07 = new StringBuffer();
                   noA1605HeaderLabelsb07.append(NOTICE_1605);
                   noA1605HeaderLabelsb07.append(NOTICE_CDC_PROGRAM_SUMMARY_LABEL07);
                   noA1605HeaderLabelsb07.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb08 = new StringBuffer();
                   noA1605HeaderLabelsb08.append(NOTICE_1605);
                   noA1605HeaderLabelsb08.append(NOTICE_CDC_ELIGIBILITY_GROUP_LABEL08);
                   noA1605HeaderLabelsb08.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb09 = new StringBuffer();
                   noA1605HeaderLabelsb09.append(NOTICE_1605);
                   noA1605HeaderLabelsb09.append(NOTICE_CDC_ELIGIBILITY_GROUP_LABEL09);
                   noA1605HeaderLabelsb09.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb80 = new StringBuffer();
                   noA1605HeaderLabelsb80.append(NOTICE_1605);
                   noA1605HeaderLabelsb80.append(NOTICE_HEADER_LABEL80);
                   noA1605HeaderLabelsb80.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb81 = new StringBuffer();
                   noA1605HeaderLabelsb81.append(NOTICE_1605);
                   noA1605HeaderLabelsb81.append(NOTICE_HEADER_LABEL81);
                   noA1605HeaderLabelsb81.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb82 = new StringBuffer();
                   noA1605HeaderLabelsb82.append(NOTICE_1605);
                   noA1605HeaderLabelsb82.append(NOTICE_HEADER_LABEL82);
                   noA1605HeaderLabelsb82.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb17 = new StringBuffer();
                   noA1605HeaderLabelsb17.append(NOTICE_1605);
                   noA1605HeaderLabelsb17.append(NOTICE_CDC_LABEL17);
                   noA1605HeaderLabelsb17.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb26 = new StringBuffer();
                   noA1605HeaderLabelsb26.append(NOTICE_1605);
                   noA1605HeaderLabelsb26.append(NOTICE_SER_PROGRAM_SUMMARY_LABEL26);
                   noA1605HeaderLabelsb26.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb27 = new StringBuffer();
                   noA1605HeaderLabelsb27.append(NOTICE_1605);
                   noA1605HeaderLabelsb27.append(NOTICE_SER_ELIGIBILITY_GROUP_LABEL27);
                   noA1605HeaderLabelsb27.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb28 = new StringBuffer();
                   noA1605HeaderLabelsb28.append(NOTICE_1605);
                   noA1605HeaderLabelsb28.append(NOTICE_SER_ELIGIBILITY_GROUP_LABEL28);
                   noA1605HeaderLabelsb28.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb90 = new StringBuffer();
                   noA1605HeaderLabelsb90.append(NOTICE_1605);
                   noA1605HeaderLabelsb90.append(NOTICE_HEADER_LABEL90);
                   noA1605HeaderLabelsb90.append(SEPARATOR_PIPE);
        
                   StringBuffer noA1605HeaderLabelsb91 = new StringBuffer();
                   noA1605HeaderLabelsb91.append(NOTICE_1605);
                   noA1605HeaderLabelsb91.append(NOTICE_HEADER_LABEL91);
                   noA1605HeaderLabelsb91.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb18 = new StringBuffer();
                   noA1605HeaderLabelsb18.append(NOTICE_1605);
                   noA1605HeaderLabelsb18.append(NOTICE_SER_LABEL18);
                   noA1605HeaderLabelsb18.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb45 = new StringBuffer();
                   noA1605HeaderLabelsb45.append(NOTICE_1605);
                   noA1605HeaderLabelsb45.append(NOTICE_FAP_BS_LABEL45);
                   noA1605HeaderLabelsb45.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb11 = new StringBuffer();
                   noA1605HeaderLabelsb11.append(NOTICE_1605);
                   noA1605HeaderLabelsb11.append(NOTICE_MC_PROGRAM_SUMMARY_LABEL11);
                   noA1605HeaderLabelsb11.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb14 = new StringBuffer();
                   noA1605HeaderLabelsb14.append(NOTICE_1605);
                   noA1605HeaderLabelsb14.append(NOTICE_MC_ELIGIBILITY_GROUP_LABEL14);
                   noA1605HeaderLabelsb14.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabels60 = new StringBuffer();
                   noA1605HeaderLabels60.append(NOTICE_1605);
                   noA1605HeaderLabels60.append(NOTICE_HEADER_LABEL60);
                   noA1605HeaderLabels60.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabels61 = new StringBuffer();
                   noA1605HeaderLabels61.append(NOTICE_1605);
                   noA1605HeaderLabels61.append(NOTICE_HEADER_LABEL61);
                   noA1605HeaderLabels61.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabels62 = new StringBuffer();
                   noA1605HeaderLabels62.append(NOTICE_1605);
                   noA1605HeaderLabels62.append(NOTICE_HEADER_LABEL62);
                   noA1605HeaderLabels62.append(SEPARATOR_PIPE);


                   StringBuffer noA1605HeaderLabels63 = new StringBuffer();
                   noA1605HeaderLabels63.append(NOTICE_1605);
                   noA1605HeaderLabels63.append(NOTICE_HEADER_LABEL63);
                   noA1605HeaderLabels63.append(SEPARATOR_PIPE);


                   StringBuffer noA1605HeaderLabels52 = new StringBuffer();
                   noA1605HeaderLabels52.append(NOTICE_1605);
                   noA1605HeaderLabels52.append(NOTICE_HEADER_LABEL52);
                   noA1605HeaderLabels52.append(SEPARATOR_PIPE);


                   StringBuffer noA1605HeaderLabels53 = new StringBuffer();
                   noA1605HeaderLabels53.append(NOTICE_1605);
                   noA1605HeaderLabels53.append(NOTICE_DATA_LABEL53);
                   noA1605HeaderLabels53.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb19 = new StringBuffer();
                   noA1605HeaderLabelsb19.append(NOTICE_1605);
                   noA1605HeaderLabelsb19.append(NOTICE_MC_LABEL19);
                   noA1605HeaderLabelsb19.append(SEPARATOR_PIPE);

                   StringBuffer noA1605HeaderLabelsb25 = new StringBuffer();
                   noA1605HeaderLabelsb25.append(NOTICE_1605);
                   noA1605HeaderLabelsb25.append(NOTICE_MC_PROGRAM_SUMMARY_LABEL25);
                   noA1605HeaderLabelsb25.append(SEPARATOR_PIPE);

        
                   // The benefit-summary codes come in header and data pairs built from the
                   // sections declared above, for example "160572|" and "160573|" for the cash
                   // pair and "160542|" and "160543|" for the FAP pair.
                   StringBuffer noA1605HeaderLabelsb31 = new StringBuffer("");
                   noA1605HeaderLabelsb31.append(NOTICE_1605);
                   noA1605HeaderLabelsb31.append(NOTICE_BENEFIT_SUMMARY_1);
                   noA1605HeaderLabelsb31.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb32 = new StringBuffer("");
                   noA1605HeaderLabelsb32.append(NOTICE_1605);
                   noA1605HeaderLabelsb32.append(NOTICE_BENEFIT_SUMMARY_2);
                   noA1605HeaderLabelsb32.append(SEPARATOR_PIPE);
                                       
                   StringBuffer noA1605HeaderLabelsb33 = new StringBuffer("");
                   noA1605HeaderLabelsb33.append(NOTICE_1605);
                   noA1605HeaderLabelsb33.append(NOTICE_BENEFIT_SUMMARY_PROG_DESC);
                   noA1605HeaderLabelsb33.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb72 = new StringBuffer("");
                   noA1605HeaderLabelsb72.append(NOTICE_1605);
                   noA1605HeaderLabelsb72.append(NOTICE_BENEFIT_SUMMARY_CASH_HEADER);
                   noA1605HeaderLabelsb72.append(SEPARATOR_PIPE);
                                       
                   StringBuffer noA1605HeaderLabelsb73 = new StringBuffer("");
                   noA1605HeaderLabelsb73.append(NOTICE_1605);
                   noA1605HeaderLabelsb73.append(NOTICE_BENEFIT_SUMMARY_CASH_DATA);
                   noA1605HeaderLabelsb73.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb42 = new StringBuffer("");
                   noA1605HeaderLabelsb42.append(NOTICE_1605);
                   noA1605HeaderLabelsb42.append(NOTICE_BENEFIT_SUMMARY_FAP_HEADER);
                   noA1605HeaderLabelsb42.append(SEPARATOR_PIPE);
                                       
                   StringBuffer noA1605HeaderLabelsb43 = new StringBuffer("");
                   noA1605HeaderLabelsb43.append(NOTICE_1605);
                   noA1605HeaderLabelsb43.append(NOTICE_BENEFIT_SUMMARY_FAP_DATA);
                   noA1605HeaderLabelsb43.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb87 = new StringBuffer("");
                   noA1605HeaderLabelsb87.append(NOTICE_1605);
                   noA1605HeaderLabelsb87.append(NOTICE_BENEFIT_SUMMARY_CDC_HEADER);
                   noA1605HeaderLabelsb87.append(SEPARATOR_PIPE);
                         
                   StringBuffer noA1605HeaderLabelsb88 = new StringBuffer("");
                   noA1605HeaderLabelsb88.append(NOTICE_1605);
                   noA1605HeaderLabelsb88.append(NOTICE_BENEFIT_SUMMARY_CDC_DATA);
                   noA1605HeaderLabelsb88.append(SEPARATOR_PIPE);
                     
                   StringBuffer noA1605HeaderLabelsb54 = new StringBuffer("");
                   noA1605HeaderLabelsb54.append(NOTICE_1605);
                   noA1605HeaderLabelsb54.append(NOTICE_BENEFIT_SUMMARY_MA_HEADER);
                   noA1605HeaderLabelsb54.append(SEPARATOR_PIPE);
                                          
                   StringBuffer noA1605HeaderLabelsb55 = new StringBuffer("");
                   noA1605HeaderLabelsb55.append(NOTICE_1605);
                   noA1605HeaderLabelsb55.append(NOTICE_BENEFIT_SUMMARY_MA_DATA);
                   noA1605HeaderLabelsb55.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb64 = new StringBuffer("");
                   noA1605HeaderLabelsb64.append(NOTICE_1605);
                   noA1605HeaderLabelsb64.append(NOTICE_BENEFIT_SUMMARY_MC_HEADER);
                   noA1605HeaderLabelsb64.append(SEPARATOR_PIPE);
                                          
                   StringBuffer noA1605HeaderLabelsb65 = new StringBuffer("");
                   noA1605HeaderLabelsb65.append(NOTICE_1605);
                   noA1605HeaderLabelsb65.append(NOTICE_BENEFIT_SUMMARY_MC_DATA);
                   noA1605HeaderLabelsb65.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb34 = new StringBuffer("");
                   noA1605HeaderLabelsb34.append(NOTICE_1605);
                   noA1605HeaderLabelsb34.append(NOTICE_BENEFIT_SUMMARY_SSP_HEADER);
                   noA1605HeaderLabelsb34.append(SEPARATOR_PIPE);
                                       
                   StringBuffer noA1605HeaderLabelsb35 = new StringBuffer("");
                   noA1605HeaderLabelsb35.append(NOTICE_1605);
                   noA1605HeaderLabelsb35.append(NOTICE_BENEFIT_SUMMARY_SSP_DATA);
                   noA1605HeaderLabelsb35.append(SEPARATOR_PIPE);
                   
                   StringBuffer noA1605HeaderLabelsb74 = new StringBuffer("");
                   noA1605HeaderLabelsb74.append(NOTICE_1605);
                   noA1605HeaderLabelsb74.append(NOTICE_BENEFIT_SUMMARY_OTHER_HEADER);
                   noA1605HeaderLabelsb74.append(SEPARATOR_PIPE);
                                       
                   StringBuffer noA1605HeaderLabelsb75 = new StringBuffer("");
                   noA1605HeaderLabelsb75.append(NOTICE_1605);
                   noA1605HeaderLabelsb75.append(NOTICE_BENEFIT_SUMMARY_OTHER_DATA);
                   noA1605HeaderLabelsb75.append(SEPARATOR_PIPE);

                   // Each slot setter receives a finished code string. Slot names do not always
                   // match the section they receive, so to find which code a slot carries, read
                   // the buffer passed to it below, not the slot's name.
                   coTfFontCargo.setDynamicTabular01Text(noA1605HeaderLabelsb01.toString());
                   coTfFontCargo.setDynamicTabular02Text(noA1605HeaderLabelsb01.toString());
                   coTfFontCargo.setDynamicTabular21Text(noA1605HeaderLabelsb01.toString());
                   coTfFontCargo.setDynamicTabular03Text(noA1605HeaderLabelsb03.toString());
                   coTfFontCargo.setDynamicTabular04Text(noA1605HeaderLabelsb04.toString());
                   coTfFontCargo.setDynamicTabular05Text(noA1605HeaderLabelsb05.toString());
                   coTfFontCargo.setDynamicTabular06Text(noA1605HeaderLabelsb06.toString());
                   coTfFontCargo.setDynamicTabular23Text(noA1605HeaderLabelsb23.toString());
                   coTfFontCargo.setDynamicTabular99Text(noA1605HeaderLabelsb99.toString());
                   coTfFontCargo.setDynamicTabular70Text(noA1605HeaderLabels70.toString());
                   coTfFontCargo.setDynamicTabular71Text(noA1605HeaderLabels71.toString());
                   coTfFontCargo.setDynamicTabular95Text(noA1605HeaderLabelsb95.toString());
                   coTfFontCargo.setDynamicTabular96Text(noA1605HeaderLabelsb96.toString());
                   coTfFontCargo.setDynamicTabular97Text(noA1605HeaderLabelsb97.toString());
                   coTfFontCargo.setDynamicTabular98Text(noA1605HeaderLabelsb98.toString());
                   coTfFontCargo.setDynamicTabular10Text(noA1605HeaderLabelsb10.toString());
                   coTfFontCargo.setDynamicTabular12Text(noA1605HeaderLabelsb12.toString());
                   coTfFontCargo.setDynamicTabular15Text(noA1605HeaderLabelsb15.toString());
                   coTfFontCargo.setDynamicTabular16Text(noA1605HeaderLabelsb16.toString());
                   coTfFontCargo.setDynamicTabular07Text(noA1605HeaderLabelsb07.toString());
                   coTfFontCargo.setDynamicTabular08Text(noA1605HeaderLabelsb08.toString());
                   coTfFontCargo.setDynamicTabular09Text(noA1605HeaderLabelsb09.toString());
                   coTfFontCargo.setDynamicTabular80Text(noA1605HeaderLabelsb80.toString());
                   coTfFontCargo.setDynamicTabular81Text(noA1605HeaderLabelsb81.toString());
                   coTfFontCargo.setDynamicTabular82Text(noA1605HeaderLabelsb82.toString());
                   coTfFontCargo.setDynamicTabular17Text(noA1605HeaderLabelsb17.toString());
                   coTfFontCargo.setDynamicTabular26Text(noA1605HeaderLabelsb26.toString());
                   coTfFontCargo.setDynamicTabular27Text(noA1605HeaderLabelsb27.toString());
                   coTfFontCargo.setDynamicTabular28Text(noA1605HeaderLabelsb28.toString());
                   coTfFontCargo.setDynamicTabular90Text(noA1605HeaderLabelsb90.toString());
                   coTfFontCargo.setDynamicTabular91Text(noA1605HeaderLabelsb91.toString());
                   coTfFontCargo.setDynamicTabular18Text(noA1605HeaderLabelsb18.toString());
                   coTfFontCargo.setDynamicTabular45Text(noA1605HeaderLabelsb45.toString());
                   coTfFontCargo.setDynamicTabular11Text(noA1605HeaderLabelsb11.toString());
                   coTfFontCargo.setDynamicTabular14Text(noA1605HeaderLabelsb14.toString());
                   coTfFontCargo.setDynamicTabular60Text(noA1605HeaderLabels60.toString());
                   coTfFontCargo.setDynamicTabular61Text(noA1605HeaderLabels61.toString());
                   coTfFontCargo.setDynamicTabular19Text(noA1605HeaderLabelsb19.toString());
                   coTfFontCargo.setDynamicTabular25Text(noA1605HeaderLabelsb25.toString());
                   coTfFontCargo.setDynamicTabular62Text(noA1605HeaderLabels62.toString());
                   coTfFontCargo.setDynamicTabular63Text(noA1605HeaderLabels63.toString());
                   coTfFontCargo.setDynamicTabular52Text(noA1605HeaderLabels52.toString());
                   coTfFontCargo.setDynamicTabular53Text(noA1605HeaderLabels53.toString());
                   // Slot 24 takes the header code "160530|"; no buffer for a section "24" is
                   // built.
                   coTfFontCargo.setDynamicTabular24Text(noA1605HeaderLabelsb.toString());
                   coTfFontCargo.setDynamicTabular31Text(noA1605HeaderLabelsb31.toString());
                   coTfFontCargo.setDynamicTabular33Text(noA1605HeaderLabelsb33.toString());
                   coTfFontCargo.setDynamicTabular34Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular35Text(noA1605Bodysb.toString());
                   // Slots 36 and 37, like slots 2, 56, 6, 317 and 319 to 321 further down, take
                   // the body code "160520|".
                   coTfFontCargo.setDynamicTabular36Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular37Text(noA1605Bodysb.toString());
                   // Slot 38 receives "160550|" from the buffer named noA1605HeaderLabelsb51.
                   coTfFontCargo.setDynamicTabular38Text(noA1605HeaderLabelsb51.toString());
                   coTfFontCargo.setDynamicTabular2Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular22Text(noA1605HeaderLabelsb22.toString());
                   coTfFontCargo.setDynamicTabular56Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular6Text(noA1605Bodysb.toString());
                   // Slots 410 and 41 both receive "160541|", while slot 411 gets "160551|" from
                   // noA1605HeaderLabelsb510.
                   coTfFontCargo.setDynamicTabular410Text(noA1605HeaderLabelsb410.toString());
                   coTfFontCargo.setDynamicTabular411Text(noA1605HeaderLabelsb510.toString());
                   coTfFontCargo.setDynamicTabular41Text(noA1605HeaderLabelsb41.toString());
                   coTfFontCargo.setDynamicTabular40Text(noA1605HeaderLabelsb40.toString());                   
                   coTfFontCargo.setDynamicTabular46Text(noA1605HeaderLabelsb46.toString());                   
                   coTfFontCargo.setDynamicTabular317Text(noA1605Bodysb.toString());
                   // The eligibility-group code "160502|" goes to slot 29, and the reason code
                   // "160521|" goes to slot 291.
                   coTfFontCargo.setDynamicTabular29Text(noA1605HeaderLabelsb02.toString());
                   coTfFontCargo.setDynamicTabular291Text(noA1605HeaderLabelsb21.toString());
                   coTfFontCargo.setDynamicTabular319Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular320Text(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular321Text(noA1605Bodysb.toString());
                   // The bold text section receives the same body string, "160520|", as the normal
                   // text.
                   coTfFontCargo.setDynamicTextSectionBold(noA1605Bodysb.toString());
                   coTfFontCargo.setDynamicTabular32Text(noA1605HeaderLabelsb32.toString());
                   // In each benefit-summary pair the header and data codes go to the slot with
                   // the same number, so slot 72 gets "160572|" and slot 73 gets "160573|".
                   coTfFontCargo.setDynamicTabular72Text(noA1605HeaderLabelsb72.toString());
                   coTfFontCargo.setDynamicTabular73Text(noA1605HeaderLabelsb73.toString());
                   coTfFontCargo.setDynamicTabular42Text(noA1605HeaderLabelsb42.toString());
                   coTfFontCargo.setDynamicTabular43Text(noA1605HeaderLabelsb43.toString());
                   coTfFontCargo.setDynamicTabular87Text(noA1605HeaderLabelsb87.toString());
                   coTfFontCargo.setDynamicTabular88Text(noA1605HeaderLabelsb88.toString());
                   coTfFontCargo.setDynamicTabular54Text(noA1605HeaderLabelsb54.toString());
                   coTfFontCargo.setDynamicTabular55Text(noA1605HeaderLabelsb55.toString());
                   coTfFontCargo.setDynamicTabular64Text(noA1605HeaderLabelsb64.toString());
                   coTfFontCargo.setDynamicTabular65Text(noA1605HeaderLabelsb65.toString());
                   coTfFontCargo.setDynamicTabular34Text(noA1605HeaderLabelsb34.toString());
                   coTfFontCargo.setDynamicTabular35Text(noA1605HeaderLabelsb35.toString());
                   coTfFontCargo.setDynamicTabular74Text(noA1605HeaderLabelsb74.toString());
                   coTfFontCargo.setDynamicTabular75Text(noA1605HeaderLabelsb75.toString());

           	// The branch reads isVisuallyImpaired, so setCaseSplAccomodationsForVisuallyImpaired
           	// has to run first for a case with an accommodation record to take this path. In this
           	// path DynamicText12BoldLocal is not set, so a reused cargo keeps whatever value that
           	// field already had.
           	if (isVisuallyImpaired) {
           		// In the visually impaired path the bold local gets the header code "160530|", and
           		// the normal and start-line locals get the body code "160520|".
           		coTfFontCargo.setDynamicTextBoldLocal(noA1605HeaderLabelsb.toString());
           		coTfFontCargo.setDynamicTextnormalLocal(noA1605Bodysb.toString());
           		coTfFontCargo.setStartLineLocal(noA1605Bodysb.toString());

           	} else {
           		// Only the default path fills DynamicText12BoldLocal, with the body code
           		// "160520|"; its other three locals get the same values as the visually impaired
           		// path, so the two paths differ by that one setter.
           		coTfFontCargo.setDynamicText12BoldLocal(noA1605Bodysb.toString());
           		coTfFontCargo.setDynamicTextBoldLocal(noA1605HeaderLabelsb.toString());
           		coTfFontCargo.setDynamicTextnormalLocal(noA1605Bodysb.toString());
           		coTfFontCargo.setStartLineLocal(noA1605Bodysb.toString());
                
           	}
           }

           
           
        /**
         * Asks the DAO for the individuals on the case that have a visual-impairment
         * accommodation, and turns on isVisuallyImpaired when any come back;
         * configureCoTfFontCargo reads the flag later. An exception from the DAO call, checked or
         * runtime, is caught and logged as a warning, and the flag keeps its value.
         */
        protected void setCaseSplAccomodationsForVisuallyImpaired(long caseNumber,String edgTraceIdString) throws CoException {
            // Only the length of the result is checked; the entries themselves are never read.
            Object[] dummyResult = null;
            try {
                //if a Special Accomodation record for a visual impairment is found for any person 
                //on this Case, the field is set accordingly.
                //If an exception is thrown, just log a warning
                dummyResult = coDAOServices.getVisuallyImpairedIndividuals(caseNumber);
               // A null or zero-length result leaves the flag alone. The flag is only ever set to
               // true in this class, so once one case sets it, it stays true for this loader
               // instance, including any later case it handles.
               if (!(dummyResult==null || dummyResult.length==0)){
                   isVisuallyImpaired=true;
               }

            } catch (Exception e) {
                // The warning holds the class name of the running object, which for a subclass is
                // the subclass name, together with the exception's message.
                CoDebugger.debugWarning("No Special Accomodations is assumed for this Case ---- " +
                    getClass().getName() + ". setCaseSplAccomodationsForVisuallyImpaired()" + " --- Error Code = " +
                     "" +"--- Error Message = " +
                    e.getMessage());
            }
        }
        
        /**
         * With true, drops the DAO and font cargo references; the shared static caches and the
         * visual-impairment flag are kept. Afterwards the load methods would use a null DAO, so
         * call this only once loading is finished, and configureCoTfFontCargo would start a new
         * cargo. With false, nothing changes.
         */
        protected void doCleanUp(boolean toDoCleanup) {
            if (toDoCleanup) {
                this.coDAOServices =null;
                this.coTfFontCargo=null;
            }
        }

        /**
         * Returns the shared map from language code to CoTfReasonsCargo, keyed by each language
         * given to loadReasonText, plus "ES" whenever "SP" was loaded and its "ES" fetch
         * succeeded.
         */
        public static Map getCoTfReasonsLanguagCargoMap() {
            return coTfReasonsLanguagCargoMap;
        }
    
        /**
         * Replaces the shared reasons map for every instance. loadReasonsintoCargo needs a
         * non-null map here before it runs, and once the map is swapped, all loaders read through
         * the new map.
         */
        public static void setCoTfReasonsLanguagCargoMap(Map coTfReasonsLanguagCargoMapParam) {
            coTfReasonsLanguagCargoMap = coTfReasonsLanguagCargoMapParam;
        }
}
