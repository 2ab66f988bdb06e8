package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes manual-create records to the relationship and SSI tables, choosing between
 * insert and update based on the current status.
 */
public class INSsiManualCreateBO  {

  private INUtility inutil = null;
  private InSdxCargo sdxCargo = null;
  private InSdxPaymentCargo[] sdxPaymentCargoAry = new InSdxPaymentCargo[1];
  private Object[] obj = new Object[1];

  private Timestamp asofDtTimeStamp = null;
  private DcSsiCargo rSsiCargo = null;
  private DcSsiCollection ssiColl = null;
  private DcRelationshipsCollection relationColl = null;
  private FwBatchRunControlCollection fwBatchRunControlCollection  = null;
  private String updID = null;
  private String status = null;
  private long indvId = 0;
  private String actionCd = null;
  private Timestamp effBeginDt = null;
  private List indvList_1 = new ArrayList();
  private List indvList_2 = new ArrayList();
  private Timestamp medicalApprovalEndDt = null;

  private final Set DENIAL_OPCL_STATUS_SET = new HashSet(new ArrayList(Arrays.asList(DENIAL_OPCL_STATUS)));

  private final Set OPEN_STATUS_SET = new HashSet(new ArrayList(Arrays.asList(OPEN_STATUS)));
  private String currPaymentStatusCd = null;
  private String prevPaymentStatsuCd = null;
  private char currMedEligCd = '\u0000';
  private char prevMedEligCd = '\u0000';

  private void insertRecordIntoDcRelationships()throws Exception {

    DcRelationshipsCargo relationCargo = null;
    DcRelationshipsCargo relationCargoAry[] = null;
    try {
      if(indvList_1 != null && indvList_2 != null && indvList_1.size()>0 && indvList_2.size()>0) {
        for (int i=0;i< indvList_1.size();i++) {
          for (int j=0;j<indvList_2.size();j++) {
            if(!indvList_1.get(i).equals(indvList_2.get(j))) {
              relationCargo = new DcRelationshipsCargo() ;
              relationCargo.setIndvId(new Long (indvList_1.get(i)+"").longValue());
              relationCargo.setRefIndvId(new Long (indvList_2.get(j)+"").longValue());
              obj[0] = relationCargo;
              relationCargoAry = (DcRelationshipsCargo[])relationColl.select("findByIndvRefIndvCurrRec",obj);
              try {
                if(relationCargoAry != null && relationCargoAry.length != 0) {
                  if(Long.parseLong(indvList_1.get(i)+"") == indvId) {
                    relationCargo = (DcRelationshipsCargo)relationCargoAry[0];
                    relationCargo.setEffBeginDt(effBeginDt);
                    relationCargo.setReportDt(INUtility.getTimestampNow());
                    relationCargo.setDiscoveryDt(INUtility.getTimestampNow());
                    relationCargo.setUpdateDt(INUtility.getTimestampNow());
                    relationCargo.setUpdateUserId(updID);
                    relationColl.setCargo(relationCargo) ;
                    relationColl.update(relationColl);
                  }
                } else {
                  relationCargo.setCreateDt(INUtility.getTimestampNow());
                  relationCargo.setCreateUserId(updID);
                  relationCargo.setEffBeginDt(effBeginDt);
                  relationCargo.setRelationshipTypeCd("UK");
                  relationCargo.setPreparesAndPurchasesSw('N');
                  relationCargo.setTaxDependentSw('N');
                  relationCargo.setRelationshipVrfCd("MR");
                  relationCargo.setReportDt(INUtility.getTimestampNow());
                  relationCargo.setDiscoveryDt(INUtility.getTimestampNow());
                  relationCargo.setTimelySw('N');
                  relationColl.setCargo(relationCargo) ;
                  relationColl.insert(relationColl);
                  Debug.println("Dc Realtionships New Record Inserted   ");
                }
              } catch (GenericValidationException excep) {
                exceptionCheck(excep,"DC_RELATIONSHIPS");
              }
            }
          }
        }
      }
    } catch (Exception  e) {
      displayPrintStackTrace(e);
    }
  }

  private void insertRecordIntoDcSsi()throws Exception {

    try {
      DcSsiCargo ssiCargo = new DcSsiCargo();
      DcSsiCargo ssiApCargo = new DcSsiCargo();
      DcSsiCargo ssiDnCargo = new DcSsiCargo();
      Timestamp treasuryRunDt = null;
      obj[0] = "IN-RSXVM-ONR";
      FwBatchRunControlCargo fwBatchRunControlCargos[] = (FwBatchRunControlCargo[]) fwBatchRunControlCollection.select("findBySuccessfulLastRun",obj);
      if (fwBatchRunControlCargos != null && fwBatchRunControlCargos.length > 0 && fwBatchRunControlCargos[0].getAsOfDt()!=null && inutil.isTheSameMonth(fwBatchRunControlCargos[0].getAsOfDt(),INUtility.getTimestampNow())) {
        treasuryRunDt = fwBatchRunControlCargos[0].getAsOfDt();
      }
      ssiCargo.setIndvId(indvId);
      ssiCargo.setBenefitTypeCd("SSI");

      Object[] obj1 = new Object[1];
      obj1[0] = ssiCargo;

      DcSsiCargo ssiCargoAry[] = null;

      ssiCargoAry = (DcSsiCargo[]) ssiColl.select("findByIndvCurrRow",obj1);

      Debug.println(" Status "+status+" actionCd "+actionCd);

      if (ssiCargoAry == null || ssiCargoAry.length ==  0 || ( ssiCargoAry != null &&  ssiCargoAry.length  != 0 && ssiCargoAry[0].getIndvId() == 0)){
        //Insert Record to Dc Ssi Table For Focused Indv
        if((status.equals("MANUAL") || status.equals("SIMUL")) && OPEN_STATUS_SET.contains(actionCd)){
          //It is Notice of Decision Eligible i.e., Only its Approval Record Insert Into Dc Ssi
          ssiCargo.setIndvId(indvId);
          ssiCargo.setBenefitTypeCd("SSI");
          ssiCargo.setCreateUserId(updID);
          ssiCargo.setCreateDt(INUtility.getTimestampNow());
          ssiCargo.setSsiDenialReasonCd(null);
          ssiCargo.setSsiInDenialReasonCd(null);
          ssiCargo.setSsiDenialDt(null);

          if(effBeginDt.before(sdxCargo.getDobDt())){
            ssiCargo.setEffBeginDt(sdxCargo.getDobDt());
          }else{
            ssiCargo.setEffBeginDt(effBeginDt);
          }
          ssiCargo.setGapMonthDt(effBeginDt);
          ssiCargo.setBeginDt(effBeginDt);

          ssiCargo.setPaymentStatusCd(actionCd);
          currPaymentStatusCd = actionCd;
          ssiCargo.setVerificationCd("SD");
          ssiCargo.setManualCreateInd('M');
          ssiCargo.setSsn(sdxCargo.getSsn());

          ssiCargo.setTimelySw('N');
          ssiCargo.setStatusCd("AP");
          ssiCargo.setTimelySw('Y');
          ssiCargo.setReportDt(asofDtTimeStamp);
          ssiCargo.setDiscoveryDt(asofDtTimeStamp);
          ssiCargo.setBenefitAppDt(sdxCargo.getAppDt());
          ssiCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
          ssiCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
          ssiCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
          if(rSsiCargo != null){
            ssiCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
            ssiCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
            ssiCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
            ssiCargo.setSdxReceivedDt(INUtility.getTimestampNow());
            ssiCargo.setTreasuryReceivedDt(treasuryRunDt);
          }
          ssiColl.setCargo(ssiCargo);
          ssiColl.insert(ssiColl);
          Debug.println("Dc Ssi Cargo , New Approval Record Inserted for Payment Status CO1");
        }
        if((status.equals("MANUAL") || status.equals("SIMUL")) && DENIAL_OPCL_STATUS_SET.contains(actionCd)){
          //It is Notice of Decision Not Eligible, Denial Record Into Dc Ssi
          ssiApCargo.setIndvId(indvId);
          ssiApCargo.setBenefitTypeCd("SSI");
          ssiApCargo.setCreateUserId(updID);
          ssiApCargo.setCreateDt(INUtility.getTimestampNow());
          if(effBeginDt.before(sdxCargo.getDobDt())){
            ssiApCargo.setEffBeginDt(sdxCargo.getDobDt());
          }else{
            ssiApCargo.setEffBeginDt(effBeginDt);
          }
          ssiApCargo.setPaymentStatusCd(actionCd);
          ssiApCargo.setSsiDenialDt(null);
          ssiApCargo.setBeginDt(effBeginDt);
          ssiApCargo.setGapMonthDt(effBeginDt);
          ssiApCargo.setVerificationCd("SD");
          ssiApCargo.setManualCreateInd('M');
          ssiApCargo.setSsn(sdxCargo.getSsn());

          ssiApCargo.setTimelySw('N');
          ssiApCargo.setStatusCd("DN");
          ssiApCargo.setTimelySw('Y');
          ssiApCargo.setDiscoveryDt(asofDtTimeStamp);
          ssiApCargo.setReportDt(asofDtTimeStamp);
          ssiApCargo.setBenefitAppDt(sdxCargo.getAppDt());
          ssiApCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
          ssiApCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
          ssiApCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
          if(rSsiCargo != null){
            ssiApCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
            ssiApCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
            ssiApCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
            ssiApCargo.setSdxReceivedDt(INUtility.getTimestampNow());
            ssiApCargo.setTreasuryReceivedDt(treasuryRunDt);
          }

          if((ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("E01") || ssiApCargo.getPaymentStatusCd().startsWith("N")) && (ssiApCargo.getMaEligStatusCd() == 'C') && !(ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiApCargo.getStatusCd()))) {
            ssiApCargo.setStatusCd("AP");
            ssiApCargo.setSsiDenialReasonCd(null);
            ssiApCargo.setSsiDenialDt(null);
          }
          if((ssiApCargo.getPaymentStatusCd().startsWith("N")) && (ssiApCargo.getMaEligStatusCd() == 'G') && !(ssiApCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiApCargo.getStatusCd()))) {
            ssiApCargo.setStatusCd("AP");
            ssiApCargo.setSsiDenialReasonCd(null);
            ssiApCargo.setSsiDenialDt(null);
          }
          ssiColl.setCargo(ssiApCargo);
          ssiColl.update(ssiColl);
          Debug.println("SSI Dn Cargo"+ssiApCargo);
          Debug.println("Dc Ssi Cargo , New Approval Record Inserted for Payment Status N99");
        }
      }else{
        if(ssiCargoAry.length > 0 && ssiCargoAry[0].getIndvId() > 0)
        {
          if((status.equals("MANUAL") || status.equals("SIMUL")) && OPEN_STATUS_SET.contains(actionCd)){
            ssiCargo = ssiCargoAry[0];
            ssiCargo.setIndvId(indvId);
            ssiCargo.setBenefitTypeCd("SSI");
            ssiCargo.setUpdateUserId(updID);
            ssiCargo.setSsiDenialReasonCd(null);
            ssiCargo.setSsiInDenialReasonCd(null);
            ssiCargo.setSsiDenialDt(null);
            ssiCargo.setUpdateDt(INUtility.getTimestampNow());
            prevPaymentStatsuCd = ssiCargo.getPaymentStatusCd();
            currPaymentStatusCd=actionCd;
            ssiCargo.setPaymentStatusCd(actionCd);  //update the previous record with session payment statuscode

            if(effBeginDt.before(sdxCargo.getDobDt())){
              ssiCargo.setEffBeginDt(sdxCargo.getDobDt());
            }else{
              ssiCargo.setEffBeginDt(effBeginDt);
            }
            ssiCargo.setGapMonthDt(effBeginDt);
            ssiCargo.setBeginDt(effBeginDt);

            ssiCargo.setVerificationCd("SD");
            ssiCargo.setManualCreateInd('M');
            ssiCargo.setSsn(sdxCargo.getSsn());
            ssiCargo.setTimelySw('N');
            ssiCargo.setStatusCd("AP");
            ssiCargo.setTimelySw('Y');
            ssiCargo.setReportDt(asofDtTimeStamp);
            ssiCargo.setDiscoveryDt(asofDtTimeStamp);
            ssiCargo.setBenefitAppDt(sdxCargo.getAppDt());
            prevMedEligCd = ssiCargo.getMaEligStatusCd();
            currMedEligCd = rSsiCargo.getMaEligStatusCd();
            ssiCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
            ssiCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
            ssiCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
            if(rSsiCargo != null){
              ssiCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
              ssiCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
              ssiCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
              ssiCargo.setSdxReceivedDt(INUtility.getTimestampNow());
              ssiCargo.setTreasuryReceivedDt(treasuryRunDt);
            }

            ssiColl.setCargo(ssiCargo);
            ssiColl.update(ssiColl);
            Debug.println("DC Ssi Cargo, Record Updated with AP Status for C01");
          }

          if((status.equals("MANUAL") || status.equals("SIMUL")) && DENIAL_OPCL_STATUS_SET.contains(actionCd)){
            // If Action CD Denial, Update DN into Dc Ssi

            ssiDnCargo = ssiCargoAry[0];
            ssiDnCargo.setIndvId(indvId);
            ssiDnCargo.setBenefitTypeCd("SSI");
            ssiDnCargo.setUpdateUserId(updID);
            ssiDnCargo.setUpdateDt(INUtility.getTimestampNow());

            medicalApprovalEndDt = rSsiCargo.getSsiDenialDt();
            Timestamp nextEffBeginDate = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(medicalApprovalEndDt,1));
            if(nextEffBeginDate.before(sdxCargo.getDobDt())){
              ssiDnCargo.setEffBeginDt(sdxCargo.getDobDt());
            }else{
              ssiDnCargo.setEffBeginDt(nextEffBeginDate);
            }

            ssiDnCargo.setSsiDenialDt(rSsiCargo.getSsiDenialDt());
            ssiDnCargo.setStatusCd("DN");
            ssiDnCargo.setSsiDenialReasonCd("OT");
            ssiDnCargo.setSsiInDenialReasonCd(sdxPaymentCargoAry[0].getPaymentStatusCd());
            ssiDnCargo.setBeginDt(effBeginDt);
            ssiDnCargo.setGapMonthDt(effBeginDt);

            ssiDnCargo.setVerificationCd("SD");
            ssiDnCargo.setManualCreateInd('M');
            ssiDnCargo.setSsn(sdxCargo.getSsn());

            ssiDnCargo.setTimelySw('Y');
            ssiDnCargo.setReportDt(asofDtTimeStamp);
            ssiDnCargo.setDiscoveryDt(asofDtTimeStamp);

            prevPaymentStatsuCd = ssiDnCargo.getPaymentStatusCd();
            currPaymentStatusCd=actionCd;
            ssiDnCargo.setPaymentStatusCd(actionCd);
            ssiDnCargo.setBenefitAppDt(sdxCargo.getAppDt());
            prevMedEligCd = ssiDnCargo.getMaEligStatusCd();
            currMedEligCd = rSsiCargo.getMaEligStatusCd();
            ssiDnCargo.setMaEligStatusCd(rSsiCargo.getMaEligStatusCd());
            ssiDnCargo.setSsiInStateSw(rSsiCargo.getSsiInStateSw());
            ssiDnCargo.setHcbsApprovalDt(rSsiCargo.getHcbsApprovalDt());
            if(rSsiCargo != null){
              ssiDnCargo.setFedLivingArngmntCd(rSsiCargo.getFedLivingArngmntCd());
              ssiDnCargo.setStateSplmntAmt(rSsiCargo.getStateSplmntAmt());
              ssiDnCargo.setStatePayIndvSspSw(rSsiCargo.getStatePayIndvSspSw());
              ssiDnCargo.setSdxReceivedDt(INUtility.getTimestampNow());
              ssiDnCargo.setTreasuryReceivedDt(treasuryRunDt);
            }
            if((ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("E01") || ssiDnCargo.getPaymentStatusCd().startsWith("N")) && (ssiDnCargo.getMaEligStatusCd() == 'C') && !(ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("N22"))&& ("DN".equalsIgnoreCase(ssiDnCargo.getStatusCd()))){
              ssiDnCargo.setStatusCd("AP");
              ssiDnCargo.setSsiDenialReasonCd(null);
              ssiDnCargo.setSsiDenialDt(null);
            }
            if((ssiDnCargo.getPaymentStatusCd().startsWith("N")) && (ssiDnCargo.getMaEligStatusCd() == 'G') && !(ssiDnCargo.getPaymentStatusCd().equalsIgnoreCase("N22")) && ("DN".equalsIgnoreCase(ssiDnCargo.getStatusCd())) ) {
              ssiDnCargo.setStatusCd("AP");
              ssiDnCargo.setSsiDenialReasonCd(null);
              ssiDnCargo.setSsiDenialDt(null);
            }
            ssiColl.setCargo(ssiDnCargo);
            ssiColl.update(ssiColl);
            Debug.println("DC Ssi Cargo, Record Updated with DN Status for N99");
          }
        }
      }
    }catch(GenericValidationException excep){
      exceptionCheck(excep,"DC_SSI");
    } catch (Exception  e) {
      displayPrintStackTrace(e);
    }
  }

}
