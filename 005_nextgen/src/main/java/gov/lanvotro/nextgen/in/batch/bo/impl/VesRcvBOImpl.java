/*
 * Turns each received monthly SSN verification record into one main SVES cargo, plus child rows,
 * and can add an individual or demographics update and one set of alert parameters; write() then
 * stores a whole chunk of these outputs. createINRcvMlySSNVerificationOutput checks the record's
 * token and looks up the individual by SSN. It then fills the main cargo from the base fields and
 * from the title 2 section, the title 16 section or both, as the record type decides, and hands
 * the result to generateAlerts. That step uses the verification code to pick an alert or a
 * validation update. The fields indvId, dcIndvCargo and asOfDate carry one record's lookup result
 * into the helper methods, so each record must finish before the next one starts on the same
 * instance. write() flattens a chunk into lists per table, runs updates and then inserts, gives
 * child rows the sequence number of their parent row, and raises alerts last.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesMbcCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesPhistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesUirecordCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesXrefCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRecTitle16;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRecTitle2;
import gov.lanvotro.nextgen.in.batch.bo.VesRcvBO;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSNVerificationOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The container manages this bean through injection. Because its instance fields hold the state of
 * the record being built, createINRcvMlySSNVerificationOutput and the private helpers it calls
 * must run for one record at a time.
 */
@Named
public class VesRcvBOImpl implements VesRcvBO {
  private final static Logger LOGGER = LoggerFactory.getLogger(VesRcvBOImpl.class);
  /**
   * Set from the asOfDate argument of each create call. sendAlert copies it into every alert map
   * as CURRENT_DATE.
   */
  private Timestamp asOfDate = null;
  /**
   * Id of the individual whose SSN matched the current record, or 0 when none matched. It is reset
   * for each record, and sendAlert, updateDcIndvSsaValidationSw and updateDcDemoSsaValidationSw
   * read it.
   */
  private long indvId;
  /**
   * Either the individual row returned by the SSN lookup or an empty cargo when the lookup found
   * nothing. updateDcIndvSsaValidationSw sets its validation switch.
   */
  private DcIndvCargo dcIndvCargo = null;
  protected GenericBatchController tbc = null;
  /**
   * sendAlert stores these ids under ALERT_ID. generateAlerts picks at most one of them per
   * record, based on the verification code.
   */
  private static final int SSA_NOT_FOUND_ALERT_ID = 9;
  private static final int DIFF_FIRST_NAME_WITH_SSN_LISTED_ALERT_ID = 10;
  private static final int DOB_DOES_NOT_MATCH_ALERT_ID = 11;
  private static final int DIFF_LAST_NAME_WITH_SSN_LISTED_ALERT_ID = 12;
  private static final int INPUT_SSN_NOT_VERIF_ALT_SSN_GVN_ALERT_ID = 13;
  private static final int SSA_SHOWS_DIFF_LAST_NAME_ALERT_ID = 14;
  private static final int MULTI_SSNS_ASSIGNED_ALERT_ID = 15;
  private static final int SSA_IND_CLIENT_DECEASED_ALERT_ID = 16;
  private static final int SSA_VER_BUT_UNABLE_VER_CITIZENSHIP_ALERT_ID = 17;


  /**
   * Returns one output per input record. A record without the expected token gives an empty
   * output, with no cargo and no params, which write() skips. A parse, number, index or blank-code
   * failure anywhere below is caught and rethrown as a plain Exception, so the whole record fails
   * and no partial output is returned.
   */
  public INRcvMlySSNVerificationOutput createINRcvMlySSNVerificationOutput(Timestamp asOfDate, InRcvMlySSNVerificationRec rec, JobContext jobContext)
        throws Exception {
    // Stored first because sendAlert, reached later through generateAlerts, stamps each alert with
    // this call's date.
    this.asOfDate = asOfDate;
    INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput = new INRcvMlySSNVerificationOutput();
    // Each child list is attached to the output only inside the section that fills it. A type 2
    // record therefore leaves the payment history and unearned income lists unset, and a type 3
    // record leaves the MBC and cross-reference lists unset.
    List<InSvesMbcCargo> inSvesMbcCargoList = new ArrayList<InSvesMbcCargo>();
    List<InSvesPhistCargo> inSvesPhistCargoList = new ArrayList<InSvesPhistCargo>();
    List<InSvesXrefCargo> inSvesXrefCargoList = new ArrayList<InSvesXrefCargo>();
    List<InSvesUirecordCargo> inSvesUirecordCargoList = new ArrayList<InSvesUirecordCargo>();

    try {
      // Only records whose welfare id number equals "1IEDS" are processed. The constant comes
      // first, so a null getter result gives false instead of throwing.
      if ("1IEDS".equals(rec.getWelfareIdNum())) {
        DcIndvCargo[] indvResults = null;
        DcIndvCollection indvCol = new DcIndvCollection();
        DcIndvCargo indvCargo = indvCol.getCargo();
        // A fresh cargo and id are set for each record so that an earlier record's individual is
        // not updated, nor this answer stored under it, when this SSN has no match.
        dcIndvCargo = new DcIndvCargo();
        indvId = 0;
        indvCargo.setSsn(rec.getSsn());
        // findBySSN selects by the SSN set on the collection's own cargo just above. When several
        // individuals match, only the first result is used.
        indvResults = (DcIndvCargo[]) (indvCol.select("findBySSN"));
        if ((indvResults != null) && (indvResults.length > 0)) {
          dcIndvCargo = indvResults[0];
          indvId = indvResults[0].getIndvId();
        }

        InSvesCollection inSvesCol = new InSvesCollection();
        InSvesCargo inSvesCargo = inSvesCol.getCargo();
        // indvId is still 0 here when the lookup matched no one, so the SVES row is stored with
        // individual id 0.
        inSvesCargo.setIndvId(indvId);
        inSvesCargo.setSsn(rec.getSsn());
        inSvesCargo.setInputSurname(rec.getLastName());
        // Every single-character field is read with charAt(0), so each one must be a non-empty
        // string. An empty value throws StringIndexOutOfBoundsException, which the catch below
        // turns into a failed record.
        inSvesCargo.setInputMiddlename(rec.getMiddleInitial().charAt(0));
        inSvesCargo.setInputGivenname(rec.getFirstName());
        // Every date follows this pattern: the getter's value is appended to "" to make text, then
        // parsed as yyyyMMdd to midnight in the default time zone. An eight-digit value in year,
        // month, day order becomes a Timestamp, and text that cannot be parsed throws
        // ParseException.
        inSvesCargo.setInputDobDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(rec.getDateOfBirth() + "").getTime()));
        inSvesCargo.setInputGenderCd(rec.getSex().charAt(0));
        inSvesCargo.setWtpyResponseDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(rec.getDateOfWTPYResp() + "").getTime()));
        inSvesCargo.setErrorCd(rec.getErrorCondCd().charAt(0));
        inSvesCargo.setDiscrepancyCd(rec.getIdDiscrepancyCd());
        inSvesCargo.setVerCd(rec.getVerificationCd().charAt(0));
        inSvesCargo.setVerSsnData(rec.getVerificationSsnData());
        // The record type is parsed as a number here and again in both section checks below. A
        // non-numeric type throws NumberFormatException.
        inSvesCargo.setRecordType(Long.valueOf(rec.getrecordType1()));
        inSvesCargo.setTitleIiStatus(rec.getTitle2Status().charAt(0));
        inSvesCargo.setTitleXviStatus(rec.getTitle16Status().charAt(0));
        // The type picks the sections. With type 2 only the title 2 block runs, with 3 only the
        // title 16 block, and with 4 both run: "4" parses to 4, which passes this test and the
        // test further down. Any other type keeps just the base fields set above.
        if (Integer.valueOf(rec.getrecordType1()).intValue() == 2 || Integer.valueOf(rec.getrecordType1()).intValue() == 4) {
          InRcvMlySSNVerificationRecTitle2 title2Rec = rec.getinRcvMlySSNVerificationRecTitle2Record();
          // The claim account number is parsed as a long and then narrowed to int. A value above
          // Integer.MAX_VALUE keeps only its low 32 bits, so 2147483648 becomes -2147483648.
          inSvesCargo.setClaimAccountNum(Long.valueOf(title2Rec.getClaimAcctNum()).intValue());
          inSvesCargo.setBenIdentCd(title2Rec.getBeneficiaryIdCd());
          inSvesCargo.setStCntyCd(title2Rec.getStateAndCountyCd());
          inSvesCargo.setAddrZip5(title2Rec.getZip5());
          inSvesCargo.setAddrZip4(title2Rec.getZip4());
          inSvesCargo.setNumLinesAddress(Long.valueOf(title2Rec.getNumOfAddrLines()));
          inSvesCargo.setAddress(title2Rec.getAddress());
          inSvesCargo.setDirDepInd1(title2Rec.getDirectDepositInd().charAt(0));
          inSvesCargo.setDefPayDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDeferredPymtDt() + "").getTime()));
          inSvesCargo.setSchedPayDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getSchedPymtDt() + "").getTime()));
          // Amounts are parsed either with Double.valueOf or with Long.valueOf, depending on the
          // field. The Long form rejects a decimal point: "12.50" throws NumberFormatException
          // there, while Double.valueOf gives 12.5.
          inSvesCargo.setSchedPriorPayAmt(Double.valueOf(title2Rec.getSchedPriorPymtAmt()));
          inSvesCargo.setSchedCurrPayAmnt(Long.valueOf(title2Rec.getSchedCurrPymtAmt()));
          inSvesCargo.setSchedPayCombCheckInd(title2Rec.getSchedPymtCombCheckInd().charAt(0));
          inSvesCargo.setLafCd(title2Rec.getLafCd());
          inSvesCargo.setDob1Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDateOfBirth() + "").getTime()));
          inSvesCargo.setProofAgeInd(title2Rec.getProofOfAgeInd().charAt(0));
          inSvesCargo.setGivenName1(title2Rec.getGivenName());
          inSvesCargo.setMiddleInitial1(title2Rec.getMiddleInitial().charAt(0));
          inSvesCargo.setSurname1(title2Rec.getLastName());
          inSvesCargo.setInitialEntitleDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDateOfInitEntitlement() + "").getTime()));
          inSvesCargo.setCurrentEntitleDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDateOfCurrEntitlement() + "").getTime()));
          inSvesCargo.setSuspOrTermDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDateOfSuspOrTerm() + "").getTime()));
          inSvesCargo.setSex1Cd(title2Rec.getSexCd().charAt(0));
          inSvesCargo.setNetMlyBenefitIfPayable(Long.valueOf(title2Rec.getNetMlyBenefitIfPayable()));
          inSvesCargo.setMedicareInd(title2Rec.getMedicareInd().charAt(0));
          inSvesCargo.setHiInd(title2Rec.getHealthInsuiranceInd().charAt(0));
          inSvesCargo.setHiOptCd(title2Rec.getHiOptionCd().charAt(0));

          inSvesCargo.setHiStartDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getHiStartDt() + "").getTime()));
          inSvesCargo.setHiStopDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getHiStopDt() + "").getTime()));
          inSvesCargo.setHiPremiumAmt(Double.valueOf(title2Rec.getHiPremium()));
          inSvesCargo.setHiBuyinSw(title2Rec.getHiBuyInInd().charAt(0));
          inSvesCargo.setHiBuyinCd(title2Rec.getHiBuyInCd());
          inSvesCargo.setHiBuyInStartDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getHiBuyInStartDt() + "").getTime()));
          inSvesCargo.setHiBuyInStopDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getHiBuyInStopDt() + "").getTime()));
          inSvesCargo.setSuppMedInsInd(title2Rec.getSuppMedInsInd().charAt(0));
          inSvesCargo.setSmiOptCd(title2Rec.getSmiOptionCd().charAt(0));
          inSvesCargo.setSmiStartDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getSmiStartDt() + "").getTime()));
          inSvesCargo.setSmiStopDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getSmiStopDt() + "").getTime()));
          inSvesCargo.setSmiPremiumAmt(Double.valueOf(title2Rec.getSmiPremium()));
          inSvesCargo.setSmiBuyinSw(title2Rec.getSmiBuyInInd().charAt(0));
          inSvesCargo.setSmiBuyinCd(Long.valueOf(title2Rec.getSmiBuyInCd()));
          inSvesCargo.setSmiBuyinStartDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getSmiBuyInStartDt() + "").getTime()));
          inSvesCargo.setSmiBuyinStopDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getSmiBuyInStopDt() + "").getTime()));
          inSvesCargo.setWelfareAgencyCd(title2Rec.getWelfareAgencyCd());
          inSvesCargo.setCatOfAssistCd(title2Rec.getCatOfAssistCd().charAt(0));
          inSvesCargo.setBlackLungEntCd(title2Rec.getBlackLungEntCd().charAt(0));
          inSvesCargo.setBlackLungPayAmt(Double.valueOf(title2Rec.getBlackLungEntAmt()));
          inSvesCargo.setRailroadInd(title2Rec.getRailRoadInd().charAt(0));
          inSvesCargo.setPersonsOwnSsn1(Long.valueOf(title2Rec.getPersonsOwnSsn()));
          inSvesCargo.setDod1Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDateOfDeath() + "").getTime()));
          
          inSvesCargo.setDisOnset1Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getDisablOnsetDt() + "").getTime()));
          // The number of cross-reference rows is the length of the entry number array. The BIC
          // and code arrays are read with the same index, so they must be at least that long. A
          // null entry array gives no rows.
          int bound = 0;
          if(title2Rec.getXrefEntNum() != null) {
            bound =  title2Rec.getXrefEntNum().length;
          }
          if(bound > 0) {
            for (int i = 0; i < bound; i++) {
              InSvesXrefCargo c = new InSvesXrefCargo();
              c.setXrefEntNum(title2Rec.getXrefEntNum()[i]);
              c.setXrefBic(title2Rec.getXrefBicCd()[i]);
              c.setXrefCd(title2Rec.getXrefCd()[i].charAt(0));
              inSvesXrefCargoList.add(c);
            }
          }
          
          inSvesCargo.setDualEntNum(Long.valueOf(title2Rec.getDualEntNum()));
          inSvesCargo.setDualEntBic(title2Rec.getDualEntBic());
          // The history count is stored exactly as received. The MBC rows below are counted from
          // the date array, not from this value.
          inSvesCargo.setNumOfHistEntries(Long.valueOf(title2Rec.getHistCnt()));
          bound = 0;
          // The number of MBC rows is the length of the date array, and the amount and type arrays
          // are read in step with it. Each type value goes into the row's MbcSeqNum, which is a
          // separate setter from the setSeqNum that write() uses later.
          if(title2Rec.getMbcDt() != null) {
            bound =  title2Rec.getMbcDt().length;
          }
          if(bound > 0) {
            for (int i = 0; i < bound; i++) {
              InSvesMbcCargo c = new InSvesMbcCargo();
              c.setMbcAmt(Double.valueOf(title2Rec.getMbcAmt()[i]));
              c.setMbcDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getMbcDt()[i] + "").getTime()));
              c.setMbcSeqNum(Long.valueOf(title2Rec.getMbcType()[i]));
              inSvesMbcCargoList.add(c);
            }
          }
          
          inSvesCargo.setOtherEntDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title2Rec.getOtherEntDt() + "").getTime()));
          inSvesCargo.setOtherPrimInsAmt(Double.valueOf(title2Rec.getOtherPrimInsAmt()));
          inSvesCargo.setOtherRetirInsAmt(Double.valueOf(title2Rec.getOtherRetInsAmt()));
          inSvesCargo.setLargerFullMlyBenAmt(Double.valueOf(title2Rec.getLargerFullMlyBenAmt()));
          inSvesCargo.setLargerExcMlyBenAmt(Double.valueOf(title2Rec.getLargerExcsMlyBenAmt()));
          inSvesCargo.setSmallerFullMlyBenAmt(Double.valueOf(title2Rec.getSmallerFullMlyBenAmt()));
          inSvesCargo.setSmallerActRedMlyBenAmt(Double.valueOf(title2Rec.getSmallerActRedMlyBenAmt()));
          inSvesCargo.setDualEntStatCd(title2Rec.getDualEntStatusCd().charAt(0));
          inSvesCargo.setOtherOffCd(title2Rec.getOtherOfficeCd().charAt(0));
          inSvesCargo.setDualEntitlementType(title2Rec.getTypeOfDualEnt().charAt(0));
          inSvesCargo.setOtherPriInsAmtFacCd(title2Rec.getOtherPrimInsAmtFactorCd().charAt(0));
          inSvesCargo.setOtherPriInsAmtFacCd2(title2Rec.getOtherPrimInsAmtFactorCd2().charAt(0));
          inSvesCargo.setOtherEligYear(Long.valueOf(title2Rec.getOtherEligYear()));
          // Both lists are attached here even when they are empty. write() only adds non-empty
          // lists to its chunk lists.
          inRcvMlySSNVerificationOutput.setInSvesMbcCargoList(inSvesMbcCargoList);
          inRcvMlySSNVerificationOutput.setInSvesXrefCargoList(inSvesXrefCargoList);
        }

        // For type 4 this block runs after the title 2 block and fills more fields on the same
        // main cargo.
        if (Integer.valueOf(rec.getrecordType1()).intValue() == 3 || Integer.valueOf(rec.getrecordType1()).intValue() == 4) {
          InRcvMlySSNVerificationRecTitle16 title16Rec = rec.getinRcvMlySSNVerificationRecTitle16Record();
          inSvesCargo.setEssPersonInd(title16Rec.getEssentialPersonInd().charAt(0));
          inSvesCargo.setAppealCd(title16Rec.getAppealCd().charAt(0));
          inSvesCargo.setAppealDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getAppealDt() + "").getTime()));
          inSvesCargo.setLastRedemDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getLastRedetDt() + "").getTime()));
          inSvesCargo.setPersonsOwnSsn2(Long.valueOf(title16Rec.getPersonsOwnSsn()));
          inSvesCargo.setRecipType(title16Rec.getRecipientType());
          inSvesCargo.setRecEstabDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getRecordEstDt() +"").getTime()));
          inSvesCargo.setDob2Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getDateOfBirth() +"").getTime()));
          inSvesCargo.setDod2Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getDateOfDeath() + "").getTime()));
          inSvesCargo.setDodSrcCd(title16Rec.getDateOfDeathSrcCd().charAt(0));
          inSvesCargo.setPayStatCd2(title16Rec.getPymtStatusCd2());
          inSvesCargo.setCurrPayStatEffDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getCurrPayStatusEffDt() + "").getTime()));
          inSvesCargo.setSsnCorrInd1(title16Rec.getSsnCorrInd().charAt(0));
          inSvesCargo.setSex2Cd(title16Rec.getSexCd().charAt(0));
          inSvesCargo.setRaceCd(title16Rec.getRaceCd().charAt(0));
          inSvesCargo.setResHouseCd(title16Rec.getResourceHouseCd().charAt(0));
          inSvesCargo.setResVehCd(title16Rec.getResourceVehicleCd().charAt(0));
          inSvesCargo.setResInsCd(title16Rec.getResourceInsCd().charAt(0));
          inSvesCargo.setResPropCd(title16Rec.getResourcePropCd().charAt(0));
          inSvesCargo.setResOtherCd(title16Rec.getResourceOtherCd().charAt(0));
          inSvesCargo.setOtherName(title16Rec.getOtherName());
          inSvesCargo.setGivenName2(title16Rec.getGivenName());
          inSvesCargo.setMiddleInitial2(title16Rec.getMiddleInitial().charAt(0));
          inSvesCargo.setSurname2(title16Rec.getSurname());
          inSvesCargo.setAppealsDecCd(title16Rec.getAppealsDecisCd());
          inSvesCargo.setEligDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getEligibilityDt() + "").getTime()));
          inSvesCargo.setMedicaidEffDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getMedicaidEffDt() + "").getTime()));
          inSvesCargo.setAppDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getApplicationDt() + "").getTime()));
          // The phone number is stored as a long, so leading zeros are dropped: "0123" becomes
          // 123.
          inSvesCargo.setTelNum(Long.valueOf(title16Rec.getPhoneNum()));
          inSvesCargo.setRecordSrcCd(title16Rec.getRecSrcCd().charAt(0));
          inSvesCargo.setAlienIndCd(title16Rec.getAlienIndCd().charAt(0));
          inSvesCargo.setAlienResidDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getAlienResidDt() + "").getTime()));
          inSvesCargo.setCountryOfOrigin(title16Rec.getOriginCountry());
          inSvesCargo.setTprInd((title16Rec.getThirdPartyInsInd().charAt(0)));
          inSvesCargo.setUnpaidMedExpInd(title16Rec.getMedicaidUnpdMedExpInd().charAt(0));
          inSvesCargo.setDenialCd(title16Rec.getDenialCd());
          inSvesCargo.setDenialDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getDenialDt() + "").getTime()));

          inSvesCargo.setFsInterveiwDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getFoodStampIntvwDt() + "").getTime()));
          inSvesCargo.setFsApplication(title16Rec.getFoodStampApp().charAt(0));
          inSvesCargo.setFsRecipientStatus(title16Rec.getFoodStampRecipStatus().charAt(0));
          inSvesCargo.setDisOnset2Dt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getDisablOnsetDt() + "").getTime()));

          inSvesCargo.setDisPayCd(title16Rec.getDisablPymtCd().charAt(0));
          inSvesCargo.setDrugAddicIdCd(title16Rec.getDrugAddIdCd().charAt(0));
          inSvesCargo.setRollbackCd(title16Rec.getRollbackCd().charAt(0));
          inSvesCargo.setWelfareIdNum(title16Rec.getWelfareIdNum());
          inSvesCargo.setStCdAndConv(Long.valueOf(title16Rec.getStateConvCd()));
          inSvesCargo.setSpecialNeedsCd(title16Rec.getSpecialNeedsCd().charAt(0));
          inSvesCargo.setAppealsDecDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getAppealsDecisDt() + "").getTime()));
          inSvesCargo.setDirDepInd2(title16Rec.getDirectDepositInd().charAt(0));
          inSvesCargo.setPayNmAndAddNumOfLines(Long.valueOf(title16Rec.getPayeeAddrLnCnt()));
          inSvesCargo.setPayNmAndMailAdd(title16Rec.getPayeeAddr());
          inSvesCargo.setPayZip5(title16Rec.getPayeeZip5());
          inSvesCargo.setPayZip4(title16Rec.getPayeeZip4());


          inSvesCargo.setStCntyCdOfJurist(title16Rec.getStCntyJurisCd());
          inSvesCargo.setDoCd(title16Rec.getDistOfficeCd());

          inSvesCargo.setEiWageAmt(Double.valueOf(title16Rec.getEarnedIncomeWageAmt()));
          inSvesCargo.setEiNetSelfEmpEst(Long.valueOf(title16Rec.getEarnedIncomeNetSelfEmpEst()));
          inSvesCargo.setBweExclusion(Long.valueOf(title16Rec.getBlindWorkExpExcl()));
          inSvesCargo.setEiExclusion(Long.valueOf(title16Rec.getEarnedIncomeExcl()));
          
          // The unearned income count is stored as received. The rows built below are counted from
          // the frequency array instead.
          inSvesCargo.setUiNumOfEntries(Long.valueOf(title16Rec.getUnearnedIncomeCnt()));
          // This bound is a new local variable, scoped to the title 16 block. It is separate from
          // the one in the title 2 block.
          int bound = 0;
          // The number of unearned income rows is the length of the frequency array. The type,
          // verification, start, stop, amount and claim arrays are read with the same index, so
          // each must be at least that long.
          if(title16Rec.getUnearnedIncomeFreq() != null) {
            bound =  title16Rec.getUnearnedIncomeFreq().length;
          }
          if(bound > 0) {
            for(int i = 0; i < bound; i++) {
              InSvesUirecordCargo c = new InSvesUirecordCargo();
              c.setUiTypeCd(title16Rec.getUnearnedIncomeTypeCd()[i].charAt(0));
              c.setUiVerfCd(title16Rec.getUnearnedIncomeVerifCd()[i].charAt(0));
              c.setUiStartDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getUnearnedIncomeStartDt()[i] + "").getTime()));
              c.setUiStopDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getUnearnedIncomeStopDt()[i] + "").getTime()));
              c.setUiAmt(Long.valueOf(title16Rec.getUnearnedIncomeAmt()[i]));
              c.setUiFrequencyCd(title16Rec.getUnearnedIncomeFreq()[i].charAt(0));
              c.setUiClaimNum(title16Rec.getUnearnedIncomeClaimIdNum()[i]);
              inSvesUirecordCargoList.add(c);
            }
          }
          
          inSvesCargo.setRepPayInd(title16Rec.getRepPayeeInd().charAt(0));
          inSvesCargo.setRepPaySelDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getRepPayeeSelDt() + "").getTime()));
          inSvesCargo.setCustCd(title16Rec.getCustodyCd());
          inSvesCargo.setCompCd(title16Rec.getCompetencyCd().charAt(0));
          inSvesCargo.setTypeOfPayCd(title16Rec.getPayeeTypeCd());
          inSvesCargo.setMultipleSsnInd(Long.valueOf(title16Rec.getMultiSsnInd()));
          // Exactly the first five entries of the multiple-SSN list are read. The array must hold
          // at least five, or ArrayIndexOutOfBoundsException fails the record, and any entries
          // past the fifth are ignored.
          inSvesCargo.setListOfMultSsn1(Long.valueOf((title16Rec.getListOfMuliSsn()[0])));
          inSvesCargo.setListOfMultSsn2(Long.valueOf((title16Rec.getListOfMuliSsn()[1])));
          inSvesCargo.setListOfMultSsn3(Long.valueOf((title16Rec.getListOfMuliSsn()[2])));
          inSvesCargo.setListOfMultSsn4(Long.valueOf((title16Rec.getListOfMuliSsn()[3])));
          inSvesCargo.setListOfMultSsn5(Long.valueOf((title16Rec.getListOfMuliSsn()[4])));
          inSvesCargo.setResAddNumOfLines(Long.valueOf(title16Rec.getResAddrLnCnt()));
          inSvesCargo.setResAdd(title16Rec.getResAddr());
          inSvesCargo.setResZip5(title16Rec.getResZip5());
          inSvesCargo.setResZip4(title16Rec.getResZip4());
          inSvesCargo.setLastTransType(title16Rec.getLastTransType());
          inSvesCargo.setLastTransDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getLastTransDt() + "").getTime()));
          inSvesCargo.setAdvPayInd(title16Rec.getAdvPymtInd().charAt(0));
          inSvesCargo.setAdvPayDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getAdvPymtDt() + "").getTime()));
          inSvesCargo.setAdvPayAmt(Double.valueOf(title16Rec.getAdvPymtAmt()));
          inSvesCargo.setIntAssistReimbStatCd(title16Rec.getIntAssistReimbStatCd().charAt(0));
          inSvesCargo.setStCntyCdOfReimb(Long.valueOf((title16Rec.getStCntyReimbCd())));
          inSvesCargo.setPayDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getPymtDt() + "").getTime()));
          inSvesCargo.setSsiGrossPayAmt1(Long.valueOf(title16Rec.getSsiGrossPyblAmt()));
          inSvesCargo.setStateGrossPayAmt(Long.valueOf(title16Rec.getStateGrossPyblAmt()));
          inSvesCargo.setPayHistNoEntries(Long.valueOf(title16Rec.getPymtHistCnt()));
          // The number of payment history rows is the length of the first flag array. The
          // assistance amount, state supplement and second flag arrays are indexed in step with
          // it.
          bound = 0;
          if(title16Rec.getPayHistPymtFlag1() != null) {
            bound =  title16Rec.getPayHistPymtFlag1().length;
          }

          if (bound > 0) {
            for(int i = 0; i < bound; i++) {
              InSvesPhistCargo c = new InSvesPhistCargo();
              c.setPhistPayDt(new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(title16Rec.getPayHistPymtDt() + "").getTime()));
              c.setSsiMnthAsstAmt(Long.valueOf(title16Rec.getSsiMlyAssistAmt()[i]));
              c.setStateSuppAmt(Long.valueOf(title16Rec.getStSuppAmt()[i]));
              c.setPhistPaymentFlag1Cd(title16Rec.getPayHistPymtFlag1()[i].charAt(0));
              c.setPhistPaymentFlag2Cd(title16Rec.getPayHistPymtFlag2()[i].charAt(0));
              inSvesPhistCargoList.add(c);
            }
          }
          
          inSvesCargo.setOverUnderpayInd(title16Rec.getOverUnderPymtInd().charAt(0));
          inSvesCargo.setChangeMth(Long.valueOf(title16Rec.getChangeMnth()));
          inSvesCargo.setBudgetMthFlag(title16Rec.getBdgtMnthFlag().charAt(0));
          inSvesCargo.setPayStatCd1(title16Rec.getPymtStatusCd1());
          inSvesCargo.setFedLivAssitCd(title16Rec.getFedLivArrCd().charAt(0));
          inSvesCargo.setLivArrCd(title16Rec.getLivArrCd().charAt(0));
          inSvesCargo.setStCntyCdOfJurist(title16Rec.getStCntyJurisCd());
          inSvesCargo.setConcurrentStPayCd(title16Rec.getConcurrentStPymtCd().charAt(0));
          inSvesCargo.setMedEligCd(title16Rec.getMedicaidEligCd().charAt(0));
          inSvesCargo.setHohInd(title16Rec.getHohInd().charAt(0));
          inSvesCargo.setMaritialStatus(title16Rec.getMaritalStatus().charAt(0));
          inSvesCargo.setStudentInd(title16Rec.getStudentInd().charAt(0));
          inSvesCargo.setEiNetCountableAmt(Long.valueOf(title16Rec.getEarnedIncomeNetCntblAmt()));
          inSvesCargo.setUiNetCountableAmt(Long.valueOf(title16Rec.getUnearnedIncomeNetCntblAmt()));
          inSvesCargo.setSsiGrossPayAmt2(Long.valueOf(title16Rec.getSsiGrossPyblAmt2()));
          inSvesCargo.setStGrossPayAmt(Long.valueOf(title16Rec.getSsiGrossPyblAmt2()));
          inSvesCargo.setCondPayment(title16Rec.getCondPymt().charAt(0));
          inSvesCargo.setMedicaidTestInd(title16Rec.getMedicaidTestInd().charAt(0));
          inSvesCargo.setFedEligCd(title16Rec.getFedEligCd().charAt(0));
          inSvesCargo.setOptStEligCd(title16Rec.getOptStEligCd().charAt(0));
          inSvesCargo.setMandEligCd(title16Rec.getMandEligCd().charAt(0));
          inSvesCargo.setDeemedIncAmt(Long.valueOf(title16Rec.getDeemedIncomeAmt()));
          inSvesCargo.setFedLivArrBudgetMth(title16Rec.getFedLivArrBdgtMnthCd().charAt(0));
          inSvesCargo.setEiRetroNetCountAmt(Double.valueOf(title16Rec.getEarnedIncomeRetroNetCntblAmt()));
          inSvesCargo.setUiRetroNetCountAmt(Double.valueOf(title16Rec.getUnearnedIncomeRetroNetCntblAmt()));
          inSvesCargo.setDeemedIncAmtRetro(Long.valueOf(title16Rec.getDeemedIncomeRetroAmt()));

          // The payment history and unearned income lists are attached only for types 3 and 4,
          // matching the title 2 lists above.
          inRcvMlySSNVerificationOutput.setInSvesPhistCargoList(inSvesPhistCargoList);
          inRcvMlySSNVerificationOutput.setInSvesUirecordCargoList(inSvesUirecordCargoList);
        }
        // The main cargo is attached for every record that has the token, whatever its type, so
        // write() inserts exactly one SVES row for each such record.
        inRcvMlySSNVerificationOutput.setInSvesCargo(inSvesCargo);

        /*Generate Alerts*/
        inRcvMlySSNVerificationOutput = generateAlerts(rec, inRcvMlySSNVerificationOutput, jobContext);
      }
      else {
        // The output stays empty, so write() adds nothing for this record.
        LOGGER.debug("InRecDlySSVES.processRecord(): Invalid record , " +
              "The record did not contain the expected token \"1IEDS\"");
      }
      return inRcvMlySSNVerificationOutput;
    }catch (Exception ex) {
      LOGGER.error("Error while executing createINRcvQlyPARISFederalRecordOutput() of PfeRcvBOImpl.");
      // The new Exception carries only the original message text in its own message. The original
      // exception is not attached as its cause.
      throw new Exception("Error while executing createINRcvQlyPARISFederalRecordOutput() of PfeRcvBOImpl." + ex.getMessage());
    }
  }
  
  /**
   * Sets the validation switch to 'Y' on the cargo held in the field. It attaches that cargo to
   * the output only when indvId is non-zero.
   */
  private INRcvMlySSNVerificationOutput updateDcIndvSsaValidationSw(INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput) throws ApplicationException, FrameworkException {
          // When the SSN lookup found no one, this is the empty cargo created at the start of the
          // record. It is not attached to the output, since the update in write() would insert it
          // as an individual of id 0.
          dcIndvCargo.setSsaValidationSw('Y');
          if (indvId != 0) {
            inRcvMlySSNVerificationOutput.setDcIndvCargo(dcIndvCargo);
          }
          return inRcvMlySSNVerificationOutput;
  }
  
  private INRcvMlySSNVerificationOutput updateDcDemoSsaValidationSw(INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput) throws ApplicationException, FrameworkException {
          DcDemographicsCargo demoCargos[] = null;
          DcDemographicsCollection demoCol = new DcDemographicsCollection();
          demoCol.getCargo().setIndvId(indvId);
          // findByIndvId selects by the id set on the collection's cargo just above.
          demoCargos = (DcDemographicsCargo[])(demoCol.select("findByIndvId"));
          // Only the first demographics row found gets the "VE" status code. When no row is found,
          // the output is returned unchanged.
          if ((demoCargos != null) && (demoCargos.length > 0)) {
            demoCargos[0].setCitizenSvesStsCd("VE");
            inRcvMlySSNVerificationOutput.setDcDemographicsCargo(demoCargos[0]);
          }
          
          return inRcvMlySSNVerificationOutput;
  }
  
  /**
   * Switches on the first character of the verification code. A code with no case here, or code
   * '5' with a discrepancy other than "4" or "8", leaves the output as it is. Each case makes at
   * most one sendAlert call, so a record carries at most one alert.
   */
  private INRcvMlySSNVerificationOutput generateAlerts(InRcvMlySSNVerificationRec rec, INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput, JobContext jobContext) throws Exception {
    switch (rec.getVerificationCd().charAt(0)) {
      case '1':
        sendAlert(SSA_NOT_FOUND_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case '3':
        sendAlert(DOB_DOES_NOT_MATCH_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case '5':
        // The discrepancy code is compared with the literal first, so a null code matches neither
        // branch and raises no alert.
        if("4".equals(rec.getIdDiscrepancyCd())) {
          sendAlert(DIFF_FIRST_NAME_WITH_SSN_LISTED_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        }else if("8".equals(rec.getIdDiscrepancyCd())) {
          sendAlert(DIFF_LAST_NAME_WITH_SSN_LISTED_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        }
        break;
      case '*':
        sendAlert(INPUT_SSN_NOT_VERIF_ALT_SSN_GVN_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case 'A':
        // Code 'A' sets the individual's switch and then marks the demographics row. Neither step
        // raises an alert.
        inRcvMlySSNVerificationOutput = updateDcIndvSsaValidationSw(inRcvMlySSNVerificationOutput);
        inRcvMlySSNVerificationOutput = updateDcDemoSsaValidationSw(inRcvMlySSNVerificationOutput);
        break;
      case 'B':
        sendAlert(SSA_VER_BUT_UNABLE_VER_CITIZENSHIP_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case 'C':
      case 'D':
      case 'X':
        sendAlert(SSA_IND_CLIENT_DECEASED_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case 'F':
        sendAlert(SSA_SHOWS_DIFF_LAST_NAME_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case '&':
        sendAlert(MULTI_SSNS_ASSIGNED_ALERT_ID, inRcvMlySSNVerificationOutput, jobContext);
        break;
      case 'V':
        // Code 'V' only updates the individual's switch and leaves demographics unchanged.
        inRcvMlySSNVerificationOutput = updateDcIndvSsaValidationSw(inRcvMlySSNVerificationOutput);
        break;
      case ' ':
         // A blank code throws here. The catch in the calling method wraps the exception, so the
         // whole record fails instead of returning an output.
         throw new GenericBatchException(("InRecDlySVES.generateAlerts(): Record failed initial edit at SSA"));
    }
    
    return inRcvMlySSNVerificationOutput;
  }
  
  /**
   * This only records the alert parameters on the output, the individual found by the SSN lookup
   * among them. The alert itself is raised later, in write(), after the database changes succeed.
   * Each call replaces any earlier map, so a record carries at most one alert.
   */
  private INRcvMlySSNVerificationOutput sendAlert(long alertId, INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput, JobContext jobContext) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    String alertdesc = "";
    // The extra alert text is the individual id in decimal, so indvId 4521 gives "4521". When no
    // one matched it is "0", and INDV_ID is 0 as well.
    alertdesc = Long.toString(indvId);
    params.put("ALERT_ID", new Long(alertId));
    params.put("INDV_ID", new Long(indvId));
    // The calling program id is the runtime class name, so a subclass instance would record its
    // own name.
    params.put("CALLINGPG_ID", this.getClass().getName());
    // The job name is the only thing read from jobContext.
    params.put("CREATE_USER", jobContext.getJobName());
    params.put("CURRENT_DATE", this.asOfDate);
    params.put("ADDITIONAL_ALERT_TEXT", alertdesc);
    inRcvMlySSNVerificationOutput.setParams(params);
    return inRcvMlySSNVerificationOutput;
  }


  /**
   * This flattens the outputs of a chunk into one list per table. It then writes them in this
   * order: demographics updates, individual updates, the main SVES inserts, the child-row inserts
   * (each with the SEQ_NUM of its answer's SVES row), and finally alerts.
   */
  public void write(List<INRcvMlySSNVerificationOutput> inRcvMlySSNVerificationOutputList) throws GenericRunTimeException, Exception {
    // One list per table. They are filled from every output in the chunk and written in a single
    // call per table.
    List<InSvesCargo> inSvesCargoList = new ArrayList<InSvesCargo>();
    List<InSvesMbcCargo> inSvesMbcCargoList = new ArrayList<InSvesMbcCargo>();
    List<InSvesPhistCargo> inSvesPhistCargoList = new ArrayList<InSvesPhistCargo>();
    List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
    List<DcDemographicsCargo> dcDemographicsCargoList = new ArrayList<DcDemographicsCargo>();
    List<InSvesXrefCargo> inSvesXrefCargoList = new ArrayList<InSvesXrefCargo>();
    List<InSvesUirecordCargo> inSvesUirecordCargoList = new ArrayList<InSvesUirecordCargo>();
    List<Map<String, Object>> paramList = new ArrayList<Map<String, Object>>();
    DcDemographicsCollection demoCol = new DcDemographicsCollection();
    DcIndvCollection indvCol = new DcIndvCollection();
    InSvesXrefCollection xrefCol = new InSvesXrefCollection();
    InSvesCollection inSvesCol = new InSvesCollection();
    InSvesUirecordCollection uirecCol = new InSvesUirecordCollection();
    InSvesMbcCollection mbcCol =  new InSvesMbcCollection();
    InSvesPhistCollection phistCol = new InSvesPhistCollection();

    // An output with no main cargo, no child lists and no params, such as one from a record
    // without the token, adds nothing to any list.
    for (int i = 0; i < inRcvMlySSNVerificationOutputList.size(); i++) {
      INRcvMlySSNVerificationOutput inRcvMlySSNVerificationOutput = inRcvMlySSNVerificationOutputList.get(i);
      if (inRcvMlySSNVerificationOutput.getInSvesCargo() != null) {
        inSvesCargoList.add(inRcvMlySSNVerificationOutput.getInSvesCargo());
      }
      
      if(inRcvMlySSNVerificationOutput.getInSvesMbcCargoList() != null && inRcvMlySSNVerificationOutput.getInSvesMbcCargoList().size() > 0) {
        inSvesMbcCargoList.addAll(inRcvMlySSNVerificationOutput.getInSvesMbcCargoList());
      }
      
      if(inRcvMlySSNVerificationOutput.getInSvesPhistCargoList() != null && inRcvMlySSNVerificationOutput.getInSvesPhistCargoList().size() > 0) {
        inSvesPhistCargoList.addAll(inRcvMlySSNVerificationOutput.getInSvesPhistCargoList());
      }
      
      // The individual cargo is present only when generateAlerts took the 'A' or 'V' path and the
      // SSN lookup found someone.
      if(inRcvMlySSNVerificationOutput.getDcIndvCargo() != null) {
        dcIndvCargoList.add(inRcvMlySSNVerificationOutput.getDcIndvCargo());
      }
      
      if(inRcvMlySSNVerificationOutput.getDcDemographicsCargo() != null) {
        dcDemographicsCargoList.add(inRcvMlySSNVerificationOutput.getDcDemographicsCargo());
      }
      
      if(inRcvMlySSNVerificationOutput.getInSvesXrefCargoList() != null && inRcvMlySSNVerificationOutput.getInSvesXrefCargoList().size() > 0) {
        inSvesXrefCargoList.addAll(inRcvMlySSNVerificationOutput.getInSvesXrefCargoList());
      }
      
      if(inRcvMlySSNVerificationOutput.getInSvesUirecordCargoList() != null && inRcvMlySSNVerificationOutput.getInSvesUirecordCargoList().size() > 0) {
        inSvesUirecordCargoList.addAll(inRcvMlySSNVerificationOutput.getInSvesUirecordCargoList());
      }
      
      // Each record adds at most one params map, and only when an alert was chosen for it.
      if (inRcvMlySSNVerificationOutput.getParams() != null && inRcvMlySSNVerificationOutput.getParams().size() > 0) {
        paramList.add(inRcvMlySSNVerificationOutput.getParams());
      }
    }

    /*Persist the collected cargos and raise alerts*/
    try {
      // Updates run before inserts, with demographics first and individuals second.
      if(dcDemographicsCargoList != null && dcDemographicsCargoList.size() > 0) {
        demoCol.update(dcDemographicsCargoList);
      }
      
      if(dcIndvCargoList != null && dcIndvCargoList.size() > 0) {
        indvCol.update(dcIndvCargoList);
      }
      
      if(inSvesCargoList != null && inSvesCargoList.size() > 0) {
        // All main SVES rows are inserted in one call. The sequence numbers read in the loop below
        // come from the cargos after this insert.
        inSvesCol.insert(inSvesCargoList);
      }

      // The SVES row is numbered on insert; its detail rows take that number.
      for (INRcvMlySSNVerificationOutput output : inRcvMlySSNVerificationOutputList) {
        if (output.getInSvesCargo() != null) {
          // Read only after the insert above; before it, the cargo still holds its default value.
          long seqNum = output.getInSvesCargo().getSeqNum();
          // The child lists hold the same cargo objects that were already added to the chunk
          // lists, because addAll copies references. Setting the sequence number here therefore
          // changes the rows inserted below.
          output.getInSvesXrefCargoList().forEach(c -> c.setSeqNum(seqNum));
          output.getInSvesUirecordCargoList().forEach(c -> c.setSeqNum(seqNum));
          if (output.getInSvesMbcCargoList() != null) {
            output.getInSvesMbcCargoList().forEach(c -> c.setSeqNum(seqNum));
          }
          if (output.getInSvesPhistCargoList() != null) {
            output.getInSvesPhistCargoList().forEach(c -> c.setSeqNum(seqNum));
          }
        }
      }

      if(inSvesXrefCargoList != null && inSvesXrefCargoList.size() > 0) {
        // Child rows are inserted only after every one of them has its parent's sequence number.
        xrefCol.insert(inSvesXrefCargoList);
      }
      
      if(inSvesUirecordCargoList != null && inSvesUirecordCargoList.size() > 0) {
        uirecCol.insert(inSvesUirecordCargoList);
      }
      
      if(inSvesMbcCargoList != null && inSvesMbcCargoList.size() > 0) {
        mbcCol.insert(inSvesMbcCargoList);
      }
      
      if(inSvesPhistCargoList != null && inSvesPhistCargoList.size() > 0) {
        phistCol.insert(inSvesPhistCargoList);
      }
      
      // Alerts come last, in one call for the whole chunk, so an exception in any earlier write
      // stops them from being raised.
      if (paramList != null && paramList.size() > 0) {
        //Generate alert(s)
        createAlert(paramList);
      }

    }catch (Exception e) {
      // Any failure from an update, insert or alert is rethrown as INBatchException. Its message
      // joins the cause's message with the toString of the whole output list.
      throw new INBatchException("Error in persisting inRcvMlySSNVerificationOutputList receive file information, "
          + e.getMessage() + inRcvMlySSNVerificationOutputList.toString());
    }
  }
  
  
  /**
   * Copies the chunk's alert maps into an array, because generateMultipleAlerts takes an array,
   * and raises them all in one call.
   */
  private void createAlert(List<Map<String, Object>> paramList) throws Exception {
    AlIAlerts alert = NGBatchAlertManager.getInstance();
    // A raw Map array is created because Java cannot create arrays of a generic type, and the
    // assignment is unchecked. The array's length equals the list size, so every slot is filled by
    // the loop.
    Map<String, Object>[] mapArr = new Map[paramList.size()];
    for (int i = 0; i < paramList.size(); i++) {
      mapArr[i] = paramList.get(i);
    }

    alert.generateMultipleAlerts(mapArr);
  }
}
