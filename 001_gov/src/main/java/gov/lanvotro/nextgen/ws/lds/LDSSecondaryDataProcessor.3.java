package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * Converts legacy client responses into living-arrangement rows and the adoption-subsidy and
 * minor-parent rows derived from them. Reference codes are translated through the CVALLCODES
 * table.
 */
@SuppressWarnings("nls") 
public class LDSSecondaryDataProcessor {
    
    private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
    
    LDSUtility ldsUtility = new LDSUtility();
    
    private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
    
    /**
     * Holds the lookup key for the current reference-table call. Each call overwrites it, so one
     * instance should not be used by concurrent conversions.
     */
    private String refColNameValue = null;
    
    /**
     * Inserts Medicaid and TANF living arrangements for each client in the case. A client who
     * already has living-arrangement rows is skipped, and a single task is raised after all
     * clients are processed. Any failure is logged and rethrown.
     */
    public void insertToLivingArrangements(List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber) throws Exception
    {

        new ArrayList<>();
        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsColl = null;
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = null;
        List<LivingArrangmentsType> livingArrangmentsTypeLst = new ArrayList<LivingArrangmentsType>();
        
        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollSelect = null;
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargoSelect = null;
        
        String progCd = null;
        String program = null;
        String livingprgcd = null;
        String livingtypecd = null;
        String latypecd = null;
        String tanftypecd = null;
        String subtypecd = null;
        String fostertype = null;
        String goodcauseCd = null;
        String subadopttype = null;
        String anticipated30verify = null;
        String tempstayverify = null;
        String anticipatedverify = null;
        Timestamp startdt = null;
        Timestamp maStartDt = null;
        Timestamp tfStartDt = null;
        Timestamp stopdt = null;
        Timestamp reportdt = null;
        Timestamp firstdaystartdate = null;
        char livingarrange30day = (char) 0;
        char returnhomesw = (char) 0;
        List<MedicaidClientInfoType> medcaidClientInfLst = null;
        Timestamp minAppDateTimeStamp = null;
        boolean createTask = false;
        String penalcounty = null;
        String spacesPenalcounty = null;
        
        
        try {
            // Earliest non-CD application date on the case, or null when there is none. When it is
            // null, begin dates are never moved back.
            Date minAppDate = getMinAppDate(caseNumber);
            Calendar minappDateMinusThree = null;
            if(minAppDate != null) {
                minAppDateTimeStamp = ldsUtility.dateToTimestamp(minAppDate);
                // Fallback begin date is the first day of the month three months before the
                // application. For example, an application on day 20 of month 5 gives day 1 of
                // month 2.
                minappDateMinusThree = Calendar.getInstance();
                minappDateMinusThree.setTime(minAppDate);
                minappDateMinusThree.add(Calendar.MONTH, -3);
                minappDateMinusThree.set(Calendar.DATE, 1);   
            }
      

            if (null != clientRespTypLst) {
                for (ClientResponseType clientRespTyp: clientRespTypLst) {
                    dcIndvLivingArngmntsCargoSelect = new DcIndvLivingArngmntsCargo();
                    dcIndvLivingArngmntsCollSelect = new DcIndvLivingArngmntsCollection();
                    dcIndvLivingArngmntsColl = new DcIndvLivingArngmntsCollection();
                    
                    // The client ID must be numeric; otherwise the NumberFormatException reaches
                    // the outer catch and is rethrown.
                    dcIndvLivingArngmntsCargoSelect.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
                    Object[] paramList = new Object[1];
                    paramList[0] = dcIndvLivingArngmntsCargoSelect;
                    HashMap<String, DcIndvLivingArngmntsCargo> livingArrangMap = new HashMap<String, DcIndvLivingArngmntsCargo>();
                    
            // The existence check is by individual only, so rows for any program block the
            // conversion of all of this client's arrangements.
            DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArray = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollSelect.select("findByIndvId", paramList);
            
            // Client already has living arrangements: leave them and raise a task instead
            if(dcIndvLivingArngmntsCargoArray != null && dcIndvLivingArngmntsCargoArray.length != 0) {
                createTask = true;
                continue;
            }
            
                    livingArrangmentsTypeLst = clientRespTyp.getLivingArrangements();
                    
                    if (null != livingArrangmentsTypeLst && !livingArrangmentsTypeLst.isEmpty()) {
                
                        for (LivingArrangmentsType livingArrangements: livingArrangmentsTypeLst) {
                            
                            //only the first program of each livingArrangements object is used
                            livingprgcd = livingArrangements.getProgram().get(0).value();
                            
                            //Check whether livingprgcd is Medicaid or TANF. If those are only then enter into IF condition
                            if ("Medicaid".equals(livingprgcd)
                                    || "TANF".equals(livingprgcd)) {
                                
                                dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
                                if (null != livingArrangements.getStartDate()) {
                                    startdt = ldsUtility.calendarToTimeStamp(livingArrangements.getStartDate());
                                    
                                    if (null != startdt) {
                                        // Begin, discovery and verification-received dates all use
                                        // the first day of the start month rather than the exact
                                        // start date.
                                        firstdaystartdate = ldsUtility.getFirstDayOfDate(startdt); 
                                    }   
                
                                    //keep each program's start date to decide below which record is inserted first
                                    if("Medicaid".equals(livingprgcd)) {
                                        // These two dates decide the insert order when both
                                        // programs are present.
                                        maStartDt = firstdaystartdate;
                                    } else if("TANF".equals(livingprgcd)) {
                                        tfStartDt = firstdaystartdate;
                                    }
                                }
                                anticipated30verify = livingArrangements.getThiryDayStayVerification();
                                tempstayverify = livingArrangements.getTempStayVerification();
                                anticipatedverify = null;
                                if ("Medicaid".equals(livingprgcd)) {
                                    // The lookup key is "<prefix>:<program>:<code>". Medicaid and
                                    // TANF use different prefixes for the same temp-stay
                                    // verification code.
                                    refColNameValue = "Livingverification:"+livingprgcd+":"+tempstayverify;
                                } else if ("TANF".equals(livingprgcd)) {
                                    refColNameValue = "TANFverification:"+livingprgcd+":"+tempstayverify;
                                }
                                anticipatedverify = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                // An empty lookup result is stored as null, not as an empty code.
                                if (anticipatedverify != null && anticipatedverify.equals("")) {
                                    anticipatedverify = null;
                                }   
                                if ((livingArrangements.getStopDate()) != null) {
                                    stopdt = ldsUtility.calendarToTimeStamp(livingArrangements.getStopDate());
                                }
                                if (livingArrangements.getReportedChangeDate() != null) {
                                    reportdt = ldsUtility.calendarToTimeStamp(livingArrangements.getReportedChangeDate());
                                } else {
                                    // Without a reported change date, the report date falls back
                                    // to the first day of the start month.
                                    reportdt = firstdaystartdate;
                                }
                                
                                dcIndvLivingArngmntsCargo.setEffBeginDt(firstdaystartdate);
                                dcIndvLivingArngmntsCargo.setEffEndDt(stopdt);
                                dcIndvLivingArngmntsCargo.setIndvId(Long.valueOf(clientRespTyp.getClientID()));
                                if(livingArrangements.isThiryDayStayInd()) {
                                    livingarrange30day = 'Y';
                                }
                                if(livingArrangements.isPermanentlyInstituionalInd()) {
                                    livingarrange30day = 'Y';
                                    returnhomesw ='N';
                                }
                                if (livingArrangements.isReturnHomeExpectedInd() && livingArrangements.isTempStayInd()) {
                                    returnhomesw = 'Y';
                                        } else {
                                            returnhomesw = 'N';
                                        }
                                if ((livingArrangements.isGoodCauseInd())) {
                                    goodcauseCd = "01";
                                    }
                                livingtypecd = livingArrangements.getType();
                                subtypecd = livingArrangements.getSubType();
                                penalcounty = livingArrangements.getPenalCountyNumber();
                                // These subtypes are adoption subsidy types and go to the
                                // healthcare coverage table. Every other Medicaid subtype is read
                                // as a foster care type.
                                String[] subTypArr = { "AE","AS","A4" };
                                List splSubTypeList = Arrays.asList(subTypArr);
                                String key = "";
                                    if ("Medicaid".equals(livingprgcd)) {
                                    if(subtypecd != null && subtypecd.length()> 0) {
                                        if (splSubTypeList.contains(subtypecd)) { 
                                            refColNameValue = "Subadopttype:"+livingprgcd+":"+subtypecd;
                                            subadopttype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                                } else {
                                            refColNameValue = "Fostertype:"+livingprgcd+":"+subtypecd;
                                            fostertype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                                }
                                            }
                                    if(livingtypecd != null && livingtypecd.length()> 0) {
                                        refColNameValue = "Livingtype:"+livingprgcd+":"+livingtypecd;
                                        latypecd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                            }
                                    if(penalcounty != null && penalcounty.length()> 0) {
                                        refColNameValue = "Penalcountynumber:"+livingprgcd+":"+penalcounty;
                                        spacesPenalcounty = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                            }
                                    } else
                                { 
                                    // TANF translates only its living type, and the result goes
                                    // into LaTypeOtCd rather than LaTypeCd.
                                    if ("TANF".equals(livingprgcd)) {
                                        refColNameValue = "Livingtype:"+livingprgcd+":"+livingtypecd;
                                        tanftypecd = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
                                        }
                                }
                                // A Medicaid COE of 7FCO, 7FCI or 7TFC overrides the foster type
                                // from the subtype lookup. If several match, the last one in the
                                // list wins.
                                medcaidClientInfLst = clientRespTyp.getMedicaidClientInfo();
                                if (medcaidClientInfLst != null) {
                                    for (MedicaidClientInfoType medicaidClientInfoType : medcaidClientInfLst) {
                                        String coe = medicaidClientInfoType.getCoe();
                                        if ("7FCO".equalsIgnoreCase(coe)) {
                                            fostertype = "FCS";
                                                        } else if ("7FCI".equalsIgnoreCase(coe)) {
                                            fostertype = "FCN";
                                                        } else if ("7TFC".equalsIgnoreCase(coe)) {
                                            fostertype = "TEC";
                                        }
                                    }
                                }   
                            }  
                            dcIndvLivingArngmntsCargo.setLivArrg30DaysSw(livingarrange30day);
                            dcIndvLivingArngmntsCargo.setReturnHomeSw(returnhomesw);
                            dcIndvLivingArngmntsCargo.setReportDt(reportdt);
                            dcIndvLivingArngmntsCargo.setDiscoveryDt(firstdaystartdate);
                            dcIndvLivingArngmntsCargo.setPenFacilityType(livingArrangements.getPenalFacility());
                            dcIndvLivingArngmntsCargo.setPenFacilityCounty(spacesPenalcounty);
                            dcIndvLivingArngmntsCargo.setVerfReceivedDt(firstdaystartdate); 
                            dcIndvLivingArngmntsCargo.setTimelySw('Y');
                            dcIndvLivingArngmntsCargo.setAppliesForAllSw('N');
                            dcIndvLivingArngmntsCargo.setLaTypeCd(latypecd);
                            dcIndvLivingArngmntsCargo.setLaTypeOtCd(tanftypecd);
                            dcIndvLivingArngmntsCargo.setFosterCareType(fostertype);
                            dcIndvLivingArngmntsCargo.setRtHomeVrfCd(anticipatedverify);
                            dcIndvLivingArngmntsCargo.setCreateUserId("conversion");
                            // The map is keyed by program code, so a later arrangement for the
                            // same program replaces an earlier one. Only the surviving entry per
                            // program is inserted below.
                            livingArrangMap.put(livingprgcd, dcIndvLivingArngmntsCargo);
                            //insert goodcause and subsidy types into respective tables
                            if(null != subadopttype) {
                                inserttoHealthCareCovlivingArrangmnts(caseNumber, clientRespTyp.getClientID(),firstdaystartdate,stopdt,subadopttype);
                            }
                            if(null != goodcauseCd) {
                                insertToDcMinorParent(caseNumber, clientRespTyp.getClientID(),firstdaystartdate,stopdt,goodcauseCd);
                            }
                        }
                        
                        if (null != livingArrangMap && !livingArrangMap.isEmpty()) {
                            DcIndvLivingArngmntsCargo livingArngmntsCargo = null;
                            DcIndvLivingArngmntsCargo malivingArngmntsCargo = null;
                            DcIndvLivingArngmntsCargo tanflivingArngmntsCargo = null;
                            // With one program, its record is inserted as is. The only change is
                            // that a begin date after the earliest application date is moved back
                            // to the fallback date.
                            if(livingArrangMap.size() == 1) {
                                LOGGERJ.debug("Living Arrangement for one Program : " + livingprgcd);
                                livingArngmntsCargo = livingArrangMap.get(livingprgcd);
                                if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(livingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                    livingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                }
                                dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                dcIndvLivingArngmntsColl.insert();
                            } else if(livingArrangMap.size() == 2) {
                                
                                // Medicaid starts later. TANF is inserted first with only its own
                                // type code. The same cargo is then updated to Medicaid's begin
                                // date, type code and foster type, so the row carries both
                                // programs' codes from the later date.
                                if(DateComparisons.dateGTDateInTimestamp(maStartDt, tfStartDt)) {
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(tanflivingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        tanflivingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    
                                    // Cleared so the first insert carries only TANF's code. The
                                    // Medicaid code is added by the update.
                                    tanflivingArngmntsCargo.setLaTypeCd(null);
                                    dcIndvLivingArngmntsColl.setCargo(tanflivingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                    livingArngmntsCargo = dcIndvLivingArngmntsColl.getCargo();
                                    malivingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    livingArngmntsCargo.setLaTypeCd(malivingArngmntsCargo.getLaTypeCd());
                                    livingArngmntsCargo.setEffBeginDt(malivingArngmntsCargo.getEffBeginDt());
                                    livingArngmntsCargo.setFosterCareType(malivingArngmntsCargo.getFosterCareType());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.update();
                                    
                                } else if(DateComparisons.dateGTDateInTimestamp(tfStartDt, maStartDt)) {
                                    malivingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(malivingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        malivingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    malivingArngmntsCargo.setLaTypeOtCd(null);
                                    dcIndvLivingArngmntsColl.setCargo(malivingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                    livingArngmntsCargo = dcIndvLivingArngmntsColl.getCargo();
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    livingArngmntsCargo.setEffBeginDt(tanflivingArngmntsCargo.getEffBeginDt());
                                    livingArngmntsCargo.setLaTypeOtCd(tanflivingArngmntsCargo.getLaTypeOtCd());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.update();
                                } else if(DateComparisons.dateEqualsDateInTimestamp(tfStartDt, maStartDt)){
                                    tanflivingArngmntsCargo = livingArrangMap.get("TANF");
                                    livingArngmntsCargo = livingArrangMap.get("Medicaid");
                                    
                                    // The fallback begin date is applied only to the inserted
                                    // cargo. The begin dates copied in by the updates above are
                                    // used as read.
                                    if((null != minAppDateTimeStamp) && (DateComparisons.dateGTDateInTimestamp(livingArngmntsCargo.getEffBeginDt(), minAppDateTimeStamp))) {
                                        livingArngmntsCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThree));
                                    }
                                    livingArngmntsCargo.setLaTypeOtCd(tanflivingArngmntsCargo.getLaTypeOtCd());
                                    dcIndvLivingArngmntsColl.setCargo(livingArngmntsCargo);
                                    dcIndvLivingArngmntsColl.insert();
                                }
                            }
                        }
                    }
                }
            }
            // Raised once per call, however many clients were skipped.
            if(createTask) {
            	addToTaskList("livingArrangements", "|| Living Arrangement Information");
            }
        } catch (Exception e) {
            LOGGERJ.error("LDS : Failed to insert DC_INDV_LIVING_ARNGMNTS (or) DC_HEALTH_CARE_COV (or) DC_MINOR_PARENT "+
            "ERROR_MESSAGE : " + e + " " + e.getMessage());
            throw e;
        }
        finally {
            // The collection is recreated for every client, so only the last client's collection
            // is still referenced here.
            if(dcIndvLivingArngmntsColl != null) {
                dcIndvLivingArngmntsColl.clear();
                dcIndvLivingArngmntsColl = null;
            }
        }
    }
    
    /**
     * Returns the earliest application date among the case's programs, ignoring program code CD in
     * any case. Returns null when the case has no programs or only CD.
     */
    private Date getMinAppDate(long caseNumber) throws Exception {
        Object[] params = new Object[1];
        Date spacesMinAppRequestDt = null;
        List<Date> spacesAppDatesLst = new ArrayList<Date>();
        List<DcCaseProgramCargo> dcCaseProgramCargoSelectLst = new ArrayList<DcCaseProgramCargo>();
        DcCaseProgramCollection dcCaseProgramCollectionSelect = new DcCaseProgramCollection();
        params[0] = caseNumber;
        DcCaseProgramCargo[] dcCaseProgramCargoArray = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelect.select("findByCaseNum", params);
        if (dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0){
            dcCaseProgramCargoSelectLst = Arrays.asList(dcCaseProgramCargoArray);
            for(DcCaseProgramCargo dcCaseProgramCargo11: dcCaseProgramCargoSelectLst) {
                if(dcCaseProgramCargo11.getProgCd().equalsIgnoreCase("CD")) {
                    continue;
                }
                spacesAppDatesLst.add(ldsUtility.timestampToDate(dcCaseProgramCargo11.getApplicationDt()));
            }
            if(!spacesAppDatesLst.isEmpty()) {
                // The list is sorted ascending, so index 0 is the earliest date.
                Collections.sort(spacesAppDatesLst);
                LOGGERJ.debug("LDS : Size of the Application Dates List ::: " + spacesAppDatesLst.size() +
                        "  and  Minimum of SPACES Applicaton Date  : " + spacesAppDatesLst.get(0));
                spacesMinAppRequestDt = spacesAppDatesLst.get(0);
            }
        }
        return spacesMinAppRequestDt;
    }
    
    /**
     * Inserts an adoption subsidy coverage row spanning the arrangement's begin and stop dates,
     * then updates the case profile for it. If the insert fails, a living-arrangement task is
     * added before the exception is rethrown, and the profile update is skipped.
     */
    private void inserttoHealthCareCovlivingArrangmnts(long caseNumber, String clientID,Timestamp firstdaystartdate,Timestamp stopdt,String subadopttype) throws Exception
    {
        
        DcHealthcareCovCargo dcHealthcareCovCargo = null;
        DcHealthcareCovCollection dcHealthcareCovColl = null;
        String gatePostInput = null;
        
        dcHealthcareCovCargo = new DcHealthcareCovCargo();
        dcHealthcareCovColl = new DcHealthcareCovCollection();
        dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
        dcHealthcareCovCargo.setAdoptionEffBeginDt(firstdaystartdate);
        dcHealthcareCovCargo.setAdoptionEffEndDt(stopdt);
        dcHealthcareCovCargo.setSubsidyTypeCd(subadopttype);
        dcHealthcareCovCargo.setCreateUserId("conversion");
        dcHealthcareCovColl.setCargo(dcHealthcareCovCargo);
        try {
            dcHealthcareCovColl.insert();
        } catch (Exception e) {
            LOGGERJ.error("Failed to insert in inserttoHealthCareCovlivingArrangmnts ERROR_MESSAGE : " + e.getMessage());
            addToTaskList("livingArrangements", "|| Living Arrangement Information");
            throw e;
        }
        subadopttype = null;
        gatePostInput = "HealthCareCovSubAdopt";
        // This runs only after a successful insert.
        updateDcCaseProfile(caseNumber, gatePostInput);
    }

}
