/*
 * Reads the case, individual and eligibility data that the eligibility process works from. Each
 * reader runs one named query through a cargo collection bound to the reader's connection.
 * setDataReaderAttr sets the case number, the EDM date window and the run date that most readers
 * bind, so it must run before them. createCaseIndvList or readEdgInfoFromDB must run before the
 * readers that bind the comma-separated individual list. readEdgInfoFromDB and
 * readEligibilityInfoFromDB gather many reads into an IndividualIdInfo and an array of EligDetail,
 * and getCvCaseConversionInfoCargo stores the conversion record that getDcCaseProgramCargo later
 * uses to filter programs. Most failures are rethrown as the unchecked DataException, and two
 * readers draw numbers straight from database sequences over JDBC.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListReleasedCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidForCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InServicesStatusCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:  This class retrieves data from the database using DCG and ED cargos.
 *               It uses the connection supplied to it; the sequence readers fall back
 *               to a connection from the ConnectionManager when none is supplied.
 */

public class EgDataReader {
   /**
    * Lower bound of the EDM date window, taken from tsDates[0] in setDataReaderAttr. Besides being
    * bound directly, it is the base for the six-month and 24-month lookbacks and for the
    * month-start cutoff of the authorized reads. It stays null on a fresh reader until
    * setDataReaderAttr receives a non-null date array.
    */
   private Timestamp tsMinEDMDt = null;
   /**
    * Upper bound of the EDM window, taken from tsDates[1]. The DC readers bind it first, ahead of
    * tsMinEDMDt and the case number, while the ED eligibility readers bind the case number first.
    * Each parameter array must follow its own named query's order.
    */
   private Timestamp tsMaxEDMDt = null;
   /**
    * Case number bound by most readers. It stays 0 until setDataReaderAttr sets it, so calling
    * those readers earlier binds case 0. Methods that take their own case number argument, such as
    * getDcCaseProgramCargo, getDcCasesCargo and getSASActionEdEligCargo, bind the argument
    * instead.
    */
   private long caseNum = 0;
   /**
    * Connection handed to the collections built here. It is set by the one-argument constructor
    * and replaced by setDataReaderAttr. The two sequence readers open and close their own
    * connection when it is null, and leave a supplied one open.
    */
   private Connection conn = null;
   /**
    * Comma-separated individual ids built by createIndvList. It is null until a read returns at
    * least one case individual, and a later read that finds none keeps the earlier value. The
    * facility, disable determination, medicare claim, TOA shortlist and AR interest readers bind
    * it as given.
    */
   private String indvList = null;
   /**
    * Run date bound by the SAS-receive and disposition readers. setDataReaderAttr takes it from
    * tsDates[2] when the array has a third element, and otherwise from
    * EgDateModule.getEDBCRunDate().
    */
   private Timestamp tsEdbcRunDt = null;
   /**
    * Select size passed by get6MthPriorEdIndvCargo and getAuthEdEligibilityCargo. The other
    * readers pass literal sizes of 2000, 1000 or 500, or set none.
    */
   private static final int selectSize = 5000;
   /**
    * Conversion record stored by getCvCaseConversionInfoCargo when its query finds a row; a later
    * call that finds none leaves it unchanged. removeNonConvertedPgms reads it, so the conversion
    * lookup must run before getDcCaseProgramCargo for the MA, TF, FS and MC conversion-date checks
    * to apply.
    */
   private CvCaseConversionInfoCargo cvCaseConversion = null;
   /**
    * Fixed far-future upper bound. DateComparisons.getTimestamp turns it into a Timestamp for the
    * authorized and IHFS eligibility reads, which use it instead of tsMaxEDMDt, so those reads are
    * not capped at the end of the EDM window.
    */
   private static final String MAX_EDM_DATE = "12/31/2999";

   /***********************************************************************
    * Default constructor; no connection is set.
    *
    **********************************************************************/
   public EgDataReader() {
   }
   /***********************************************************************
    * Constructor which takes connection ojbect.
    *
    **********************************************************************/
   public EgDataReader(Connection conn) {
      // Stores the connection only. caseNum, the EDM dates and the run date keep their defaults
      // until setDataReaderAttr, which also overwrites this connection.
      this.conn = conn;
   }
      
   public void connectToDB() {
       conn = null; 
   }

   /**
    * Joins the ids of the case individual cargos held by indvIdInfo into a comma-separated string,
    * stores it in indvList and returns that field. Order and duplicates are kept: ids 101, 102,
    * 101 give "101,102,101". getIndvIdList, by contrast, drops repeated ids.
    */
   private String createIndvList(IndividualIdInfo indvIdInfo) {
      int i;
      int caseIndvLen;
      DcCaseIndividualCargo[] caseIndvCargo;

      caseIndvCargo = indvIdInfo.getCaseIndvCargo();
      caseIndvLen = caseIndvCargo.length;
      // With no case individuals the field is not touched, so the return value is whatever
      // indvList already held: null on a fresh reader, or a list left by an earlier call.
      if (caseIndvLen > 0) {
         StringBuffer sb = new StringBuffer();
         for (i = 0; i < caseIndvLen; i++) {
            sb.append(caseIndvCargo[i].getIndvId());
            // The separator is skipped after the last id, so the string neither starts nor ends
            // with a comma.
            if (i < caseIndvLen - 1) {
               sb.append(",");
            }
         }
         indvList = sb.toString();
      } // end if

      return indvList;
   }



   /**
    * Reads case eligibility rows through findByAuth over a window that reaches back further than
    * the EDM window. The upper bound is tsMaxEDMDt and the lower bound is
    * DateComparisons.subMonths(tsMinEDMDt, 6).
    */
   private EdEligibilityCargo[] get6MthPriorEdEligCargo() throws DataException {
   	    Timestamp maxDt = null;
   	    Timestamp minDt = null;
        
      maxDt = tsMaxEDMDt;
      minDt = DateComparisons.subMonths(tsMinEDMDt, 6);

      // Bind order for findByAuth is case number, upper date, lower date.
      // getAuthEdEligibilityCargo uses the same order with wider bounds.
      Object[] objLst = new Object[]{new Long(caseNum), maxDt, minDt};
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;
      try {
         coll = new EdEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
         // Any failure in the try, including one in the collection constructor, becomes a MAJOR
         // DataException that keeps only the original message.
         throw new DataException(DataException.MAJOR,
               "EgDataReader",
               "get6MthPriorEdEligCargo : Error reading EdEligibilityCargo",
               e.getMessage());
      }
   }

   /***
    * Read the six month prior EdIndvEligibilityCargo from the datastore
    ***/
   private EdIndvEligibilityCargo[] get6MthPriorEdIndvCargo() throws DataException {
   	     Timestamp maxDt = null;
   	     Timestamp minDt = null;

      maxDt = tsMaxEDMDt;
      minDt = DateComparisons.subMonths(tsMinEDMDt, 6);

      Object[] objLst = new Object[]{new Long(caseNum), maxDt, minDt};
      EdIndvEligibilityCollection coll = null;
      EdIndvEligibilityCargo[] cargos = null;

      try {
         coll = new EdIndvEligibilityCollection(conn);
         // Same lookback window as get6MthPriorEdEligCargo, read from individual eligibility with
         // the class-wide selectSize of 5000 instead of 2000.
         coll.setSelectSize(selectSize);
         cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
               throw new DataException(DataException.MAJOR,
               "EgDataReader",
               "get6MthPriorEdIndvCargo : Error reading EdIndvEligibilityCargo",
               e.getMessage());
      }
   }

   /***
    * Read the six month prior Details from a list of Eligibility Cargos
    ***/
   private EligDetail get6MthPriorDetails() throws EDBCException {
      // Bundles the two six-month-prior reads into one EligDetail. Only the case and individual
      // eligibility arrays are set, and readEligibilityInfoFromDB stores the result in slot 4.
      EligDetail authEligDetails = new EligDetail();
      authEligDetails.setEdEligibilityCargo(get6MthPriorEdEligCargo());
      authEligDetails.setEdIndvEligibilityCargo(get6MthPriorEdIndvCargo());
      return authEligDetails;
   }


   /***
    * Read the Un-Authorized EdEligibilityCargo from the datastore
    ***/
   private EdEligibilityCargo[] getAllUnauthEdEligibilityCargo() throws DataException {

      // findByAllUnAuth takes the case number alone, so unauthorized rows are not limited to the
      // EDM window.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;
      try {
         coll = new EdEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdEligibilityCargo[]) coll.select("findByAllUnAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAllUnauthEdEligibilityCargo : Error reading EdEligibilityCargo",
                 e.getMessage());
      }
   }
   /***
    * Read the EdEligible To Void Cargo list from the datastore
    ***/
   public EdEligibilityCargo[] getAllEdEligCargosToVoid() throws DataException {

      // Public reader for the case rows that findByRecordsToVoid selects. Only the case number is
      // bound, so the query alone decides which rows qualify.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;
      try {
         coll = new EdEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdEligibilityCargo[]) coll.select("findByRecordsToVoid", objLst);
         return cargos;
      }
      catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAllEdEligCargosToVoid : Error reading EdEligibilityCargo",
                 e.getMessage());
      }
   }

   /***
        * Read the Un-Authorized EdIndvEligibilityCargo from the datastore
        ***/
   private EdIndvEligibilityCargo[] getAllUnauthEdIndvEligibilityCargo() throws DataException {

      // Individual-level counterpart of getAllUnauthEdEligibilityCargo, also bound by case number
      // only. The two feed getTandPEdEligibilityDetails together.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdIndvEligibilityCollection coll = null;
      EdIndvEligibilityCargo[] cargos = null;

      try {
         coll = new EdIndvEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdIndvEligibilityCargo[]) coll.select("findByAllUnAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAllUnauthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
                 e.getMessage());
      }
   }


   /***
    * Read the authorized Eligibility Cargo from the datastore
    ***/
   private EdEligibilityCargo[] getAuthEdEligibilityCargo() throws EDBCException, DataException {

      // Authorized rows span from the value DateComparisons.getFirstDayOfDate gives for tsMinEDMDt
      // up to MAX_EDM_DATE, so rows authorized from that point on are returned however far ahead
      // they reach. The date helpers run while the array is built, before the try, so their
      // exceptions reach the caller as thrown rather than rewrapped as DataException.
      Object[] objLst = new Object[]{
            new Long(caseNum),
            DateComparisons.getTimestamp(MAX_EDM_DATE),
            DateComparisons.getFirstDayOfDate(tsMinEDMDt)};

      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;

      try {
         coll = new EdEligibilityCollection(conn);
         coll.setSelectSize(selectSize);
         cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAuthEdEligibilityCargo : Error reading EdEligibilityCargo",
                 e.getMessage());
      }
   }

   /***
     * Read the authorized EdIndvEligibilityCargo from the datastore
     ***/
   private EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo() throws EDBCException, DataException {

      Object[] objLst = new Object[]{
            new Long(caseNum),
            DateComparisons.getTimestamp(MAX_EDM_DATE),
            DateComparisons.getFirstDayOfDate(tsMinEDMDt)};
      EdIndvEligibilityCollection coll = null;
      EdIndvEligibilityCargo[] cargos = null;

      try {
         coll = new EdIndvEligibilityCollection(conn);
         // The individual authorized read passes 2000, where the case-level authorized read passes
         // selectSize.
         coll.setSelectSize(2000);
         cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAuthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
                 e.getMessage());
      }
   }

   /**
    * gets authorized EdCaseRecertDatesCargo[]
    **/

  public EdCaseRecertDatesCargo[] getAuthEdCaseRecertDatesCargo() throws DataException {

      // Recert dates are selected by case number alone, with no date window.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdCaseRecertDatesCollection coll = null;
      EdCaseRecertDatesCargo[] cargos = null;

      try {
         coll = new EdCaseRecertDatesCollection(conn);
         cargos = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum", objLst);
         return cargos;
      }
      catch (Exception e) {
        throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
                 e.getMessage());
      }
   }



   /***
    * Read the authorized Details from a list of Eligibility Cargo
    ***/
   public EligDetail getAuthEligibilityDetails() throws EDBCException {
      // Builds slot 1 of readEligibilityInfoFromDB from four reads: authorized case and individual
      // eligibility, recert dates and authorized notice reasons. The reads run in sequence on the
      // same connection, and a failure in any of them propagates and discards the partly filled
      // detail.
      EligDetail authEligDetails = new EligDetail();
      authEligDetails.setEdEligibilityCargo(getAuthEdEligibilityCargo());
      authEligDetails.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo());
      authEligDetails.setEdCaseRecertDatesCargo(getAuthEdCaseRecertDatesCargo());
      authEligDetails.setEdEligNoticeReasonsCargo(getAllAuthorizedNoticeReasonsCargo());
      return authEligDetails;
   }


   /***
    * Reads the EdEligibilityCargo originated from EDBC process for failure mode
    ***/
   public EdEligibilityCargo[] getEDBCProcessEdEligCargo() throws DataException {

      Object[] objLst = new Object[]{new Long(caseNum)};
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;

      try {
         coll = new EdEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdEligibilityCargo[]) coll.select(
               "findByEDBCProcess",
               objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDBCProcessEdEligCargo : Error reading EdEligibilityCargo",
                 e.getMessage());
      }

   }

   /***
    * Reads the EdIndvEligibilityCargo originated from EDBC process for failure mode
    ***/
   private EdIndvEligibilityCargo[] getEDBCProcessEdIndvEligCargo() throws DataException {

      // Individual rows from the same failure-mode query key, bound by the case number only.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdIndvEligibilityCollection coll = null;
      EdIndvEligibilityCargo[] cargos = null;

      try {
         coll = new EdIndvEligibilityCollection(conn);
         coll.setSelectSize(2000);
         cargos =
               (EdIndvEligibilityCargo[]) coll.select(
                     "findByEDBCProcess",
                     objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDBCProcessEdIndvEligCargo : Error reading EdIndvEligibilityCargo",
                 e.getMessage());
      }
   }

   /***
    * Reads the EdEligNoticeReasonsCargo originated from EDBC process for failure mode
    ***/
   private EdEligNoticeReasonsCargo[] getEDBCProcessEdEligNoticeRsnCargo() throws DataException {

      // Case-level notice reasons for failure mode, read with a select size of 2000.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdEligNoticeReasonsCollection coll = null;
      EdEligNoticeReasonsCargo[] cargos = null;

      try {
         coll = new EdEligNoticeReasonsCollection(conn);
         coll.setSelectSize(2000);
         cargos =
               (EdEligNoticeReasonsCargo[]) coll.select(
                     "findByEDBCProcess", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDBCProcessEdEligNoticeRsnCargo : Error reading EdEligNoticeReasonsCargo",
                 e.getMessage());
      }
   }

   /***
    * Reads the EdIndvNoticeReasonsCargo originated from EDBC process for failure mode
    ***/
   private EdIndvNoticeReasonsCargo[] getEDBCProcessEdIndvNoticeRsnCargo() throws DataException {

      // These individual notice reasons are also reused by getDispositionEligibilityDetails as its
      // individual notice reasons.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdIndvNoticeReasonsCollection coll = null;
      EdIndvNoticeReasonsCargo[] cargos = null;

      try {
         coll = new EdIndvNoticeReasonsCollection(conn);
         coll.setSelectSize(2000);
         cargos = (EdIndvNoticeReasonsCargo[]) coll.select("findByEDBCProcess", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDBCProcessEdIndvNoticeRsnCargo : Error reading EdIndvNoticeReasonsCargo",
                 e.getMessage());
      }
   }

   /***
    * Reads the EdEligRscBudgetCargo originated from EDBC process for failure mode
    ***/
   private EdEligRscBudgetCargo[] getEDBCProcessRscBudgetCargo() throws DataException {

      // No select size is set here, unlike most of the other failure-mode reads.
      Object[] objLst = new Object[]{new Long(caseNum)};
      EdEligRscBudgetCollection coll = null;
      EdEligRscBudgetCargo[] cargos = null;

      try {
         coll = new EdEligRscBudgetCollection(conn);
         cargos = (EdEligRscBudgetCargo[]) coll.select("findByEDBCProcess", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDBCProcessRscBudgetCargo : Error reading EdEligRscBudgetCargo",
                 e.getMessage());
      }
   }
   
   /**
    * Reads the EdIndvTanfBudgetCargo originated from EDBC process for failure mode
    **/
   private EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargo() throws DataException {
   	   // Uses the same findByEDBCProcess key and case-only binding as the other failure-mode
   	   // reads.
   	   Object[] objLst = new Object[]{new Long(caseNum)};
   	   EdIndvTanfBudgetCollection coll = null;
   	   EdIndvTanfBudgetCargo[] cargos = null;
   	   
       try{
       	coll = new EdIndvTanfBudgetCollection(conn);
       	cargos = (EdIndvTanfBudgetCargo[])coll.select("findByEDBCProcess",objLst);
       	return cargos;
       }
       catch (Exception e){
      	 throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdIndvTanfBudgetCargo : Error reading EdIndvTanfBudgetCargo",
                 e.getMessage());
       }
   }
   /**
    * Reads the EdIndvApplIncBudgetCargo originated from EDBC process for failure mode
    **/
   public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargo() throws DataException {
   	   // Public, unlike most of its failure-mode siblings, so it can be called outside
   	   // getEDBCProcessEligibilityDetails with the same case-only binding.
   	   Object[] objLst = new Object[]{new Long(caseNum)};
   	   EdIndvApplIncBudgetCollection coll = null;
   	   EdIndvApplIncBudgetCargo[] cargos = null;
   	   
       try{
       	coll = new EdIndvApplIncBudgetCollection(conn);
       	cargos = (EdIndvApplIncBudgetCargo[])coll.select("findByEDBCProcess",objLst);
       	return cargos;
       }
       catch (Exception e){
      	 throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "EdIndvApplInc : Error reading EdIndvTanfBudgetCargo",
                 e.getMessage());
       }
   }

   /***
    * Reads all eligibility details originated from EDBC process for failure mode
    ***/
   public EligDetail getEDBCProcessEligibilityDetails() throws EDBCException {
      // Builds slot 2 of readEligibilityInfoFromDB, which is read only in fail mode. It makes
      // eight reads, filling eligibility, notice reasons, the TANF and applicable-income budgets,
      // the resource budget and LTC pending reasons. All but the last bind only the case number;
      // getEdIndvLtcPendingReasonCargos also binds a run date from EgDateModule.
      EligDetail unauthFailEligDetails = new EligDetail();
      unauthFailEligDetails.setEdEligibilityCargo(getEDBCProcessEdEligCargo());
      unauthFailEligDetails.setEdIndvEligibilityCargo(getEDBCProcessEdIndvEligCargo());
      unauthFailEligDetails.setEdEligNoticeReasonsCargo(getEDBCProcessEdEligNoticeRsnCargo());
      unauthFailEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargo());
      unauthFailEligDetails.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargo());
      unauthFailEligDetails.setEdIndvApplIncBudgetCargo(getEdIndvApplIncBudgetCargo());
      unauthFailEligDetails.setEdEligRscBudgetCargo(getEDBCProcessRscBudgetCargo());
      unauthFailEligDetails.setEdIndvLtcPendingReasonCargo(getEdIndvLtcPendingReasonCargos());
      return unauthFailEligDetails;
   }

   /***
    * Reads the CvEdMciEdgIndividualCargo for the case within the EDM date range
    ***/
   public CvEdMciEdgIndividualCargo[] getEdMciCargo() throws DataException {
      // Binds the upper date, the lower date, then the case number, in the DC order, against the
      // MCI individual data. readEdgInfoFromDB stores the result as the MCI cargo of
      // IndividualIdInfo.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      CvEdMciEdgIndividualCollection coll = null;
      CvEdMciEdgIndividualCargo[] cargos = null;
      try {
         coll = new CvEdMciEdgIndividualCollection(conn);
         coll.setSelectSize(2000);
         cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdMciCargo : Error reading CvEdMciEdgIndividualCargo",
                 e.getMessage());
      }
   }

   /***
    * Reads the EdEligibilityCargo records for SAS action of the given case
    ***/
	public EdEligibilityCargo[] getSASActionEdEligCargo(long caseNo) throws DataException {
		// Binds the caseNo argument instead of the field, so only conn, and not caseNum, has to be
		// set before calling it.
		Object[] objLst = new Object[1];

		objLst[0] = new Long(caseNo);

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) coll.select("findBySASAction", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getSASActionEdEligCargo : Error reading EdEligibilityCargo",
                 e.getMessage());
		}
	}
	
	   /***
	    * Reads the EdIndvServiceDtlsCargo records to send to SAS for the given case
	    */
	   public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargo(long caseNo) throws DataException {
		// Same argument-driven case binding as getSASActionEdEligCargo, reading the service detail
		// rows that findBySasSendRecords selects.
		Object[] objLst = new Object[1];

		objLst[0] = new Long(caseNo);

		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;

		try {
			coll = new EdIndvServiceDtlsCollection(conn);
			cargos = (EdIndvServiceDtlsCargo[]) coll.select("findBySasSendRecords", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdIndvServiceDtlsCargo : Error reading EdIndvServiceDtls table",
                 e.getMessage());
		}     
	}

	/**
	 * Description: For the given trace ids, gets the individual eligibility and
	 * notice reason records received from SAS
	 */
	public EligDetail getSASReceiveEligDtls(String edgTraceIdList) throws EDBCException {
		// Combines individual eligibility and case notice reasons for one trace-id list. Both
		// reads bind caseNum, tsEdbcRunDt and the same list, so setDataReaderAttr must have set
		// the run date first.
		EligDetail diEligDetails = new EligDetail();
		diEligDetails.setEdIndvEligibilityCargo(getSASReceiveEdIndvEligCargo(edgTraceIdList));
		diEligDetails.setEdEligNoticeReasonsCargo(getSASReceiveNoticeReasonsCargo(edgTraceIdList));
		return diEligDetails;
	}

	/**
	 * Gets EdIndvEligibilityCargos for the SAS received trace ids.
	 */
	public EdIndvEligibilityCargo[] getSASReceiveEdIndvEligCargo(String edgTraceIdList) throws DataException {

		// The trace-id list is bound unchanged as a single string in third position, after the
		// case number and run date.
		Object[] objLst = new Object[] { new Long(caseNum), tsEdbcRunDt, edgTraceIdList };
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		try {
			coll = new EdIndvEligibilityCollection(conn);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findBySASReceive", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader", "getSASReceiveEdIndvEligCargo : Error reading EdIndvEligibilityCargo", e.getMessage());
		}
	}
	/**
		 * Gets EdEligNoticeReasonsCargos for the SAS received trace ids.
		 */
	public EdEligNoticeReasonsCargo[] getSASReceiveNoticeReasonsCargo(String edgTraceIdList) throws DataException {
		Object[] objLst = new Object[] { new Long(caseNum), tsEdbcRunDt, edgTraceIdList };

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findBySASReceive", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader", "getSASReceiveNoticeReasonsCargo : Error reading EdEligNoticeReasonsCargo", e.getMessage());
		}
	}
   /***
    * Reads the unauthorized eligibility details
    ***/
   private EligDetail getTandPEdEligibilityDetails() throws EDBCException {
      // Slot 3 of readEligibilityInfoFromDB: all unauthorized case and individual eligibility
      // rows, read without a date window.
      EligDetail unauthEligDetails = new EligDetail();

      unauthEligDetails.setEdEligibilityCargo(getAllUnauthEdEligibilityCargo());
      unauthEligDetails.setEdIndvEligibilityCargo(getAllUnauthEdIndvEligibilityCargo());

      return unauthEligDetails;
   }

   /***
    * Reads the DcCaseIndividualCargo originated for the given case from the datastore
    ***/
   public DcCaseIndividualCargo[] getDcCaseIndividualCargo() throws DataException {
      // DC readers bind tsMaxEDMDt, tsMinEDMDt and caseNum, in that order. This one uses
      // findByCaseNum, and its result is also the input for getDcCasePgmIndvNotInCaseCargo and the
      // TP-code MCI reads.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcCaseIndividualCollection coll = null;
      DcCaseIndividualCargo[] cargos;
      try {
         coll = new DcCaseIndividualCollection(conn);
         cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCaseIndividualCargo : Error reading DcCaseIndividualCargo",
                 e.getMessage());
      }

   }

   /***
    * Reads the DcHeadOfHouseholdCargos originated for the given case from the datastore
    ***/
   public DcHeadOfHouseholdCargo[]getDcHeadOfHouseholdCargo() throws DataException {
      // Head-of-household rows use the same DC bind order and findByCaseNum key as the case
      // individual read.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcHeadOfHouseholdCollection coll = null;
      DcHeadOfHouseholdCargo[] cargos;
      try {
         coll = new DcHeadOfHouseholdCollection(conn);
         cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByCaseNum", objLst);
         return cargos;
      }
      catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcHeadOfHouseholdCargo : Error reading DcHeadOfHouseholdCargo",
                 e.getMessage());
      }

   }
/***
    * Reads the DcSpousalDiversionCargo originated for the given case from the datastore
    ***/
   public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() throws DataException {

      // Same DC binding under findByCaseIndv. Unlike most readers, the catch hands the exception
      // object itself to DataException rather than its message.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};

      DcSpousalDiversionCollection coll = null;
      DcSpousalDiversionCargo[] cargos;
      try {
         coll = new DcSpousalDiversionCollection(conn);
         cargos = (DcSpousalDiversionCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcSpousalDiversionCargo : Error reading DcSpousalDiversionCargo",
                  e);
      }

   }

   /***
    * gets DcCaseProfileCargo
    ***/
   public DcCaseProfileCargo[] getDcCaseProfileCargo(long aCaseNum) throws DataException {

      // Binds the argument case number, not the field, so it works before setDataReaderAttr as
      // long as conn is set.
      Object[] objLst = new Object[]{new Long(aCaseNum)};

      DcCaseProfileCollection coll = null;
      DcCaseProfileCargo[] cargos = null;
      try {
         coll = new DcCaseProfileCollection(conn);
         cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
         return cargos;
      }
      catch (Exception e) {
			// Any failure becomes a DataException built with no arguments, so neither the message
			// nor the cause of e is carried along.
			throw new DataException();
      }

   }

   /***
    * Reads the DcCaseProgramCargo originated for the given case from the datastore
    ***/
   public DcCaseProgramCargo[] getDcCaseProgramCargo(long caseNum) throws GenericValidationException {

      // Reads every program request for the argument case, filters them through
      // removeNonConvertedPgms and rejects the case when none survive. Call
      // getCvCaseConversionInfoCargo for the same case first if the conversion-date checks should
      // apply.
      Object[] objLst = new Object[]{new Long(caseNum)};
      DcCaseProgramCollection coll = null;
      DcCaseProgramCargo[] cargos = null;
      try {
         if (conn == null) {
            connectToDB();
         }

      }
      catch (DataException e) {
		throw new DataException(DataException.MAJOR,
                 "EdgDataReader",
                 "getDcCaseProgramCargo",
                 e.getMessage());
      }

      try {
         coll = new DcCaseProgramCollection(conn);
         // findByAllCaseRequests binds only the case number, so all of the case's program requests
         // come back regardless of the EDM window.
         cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests", objLst);
      }
      catch (Exception e) {
      	  throw new DataException(DataException.MAJOR,
                 "EdgDataReader",
                 "getDcCaseProgramCargo : Error reading DcCaseProgramCargo",
                 e.getMessage());
      }
      DcCaseProgramCargo[] filteredCargo = removeNonConvertedPgms(cargos);
      // A null or empty filtered result raises GenericValidationException with error code 3004 and
      // an empty places list. For example, a case whose only request is MA ends here when the
      // stored conversion record has no MA conversion date.
      if (filteredCargo == null || filteredCargo.length == 0) {

         ArrayList alError = new ArrayList();
         ArrayList alPlaces = new ArrayList();
         alError.add("3004");

         throw new GenericValidationException(alError, alPlaces);
      }
      // Finally return the filtered cargos
      return filteredCargo;
   }

   /**
    * Keeps only program requests whose codes it recognizes, comparing case-insensitively. EA, RSS,
    * LI, CC, CD, SE and RE are kept unconditionally. MA, TF, FS and MC are kept when no conversion
    * record is stored, or when the stored record has the matching conversion date set. Any other
    * code is dropped, and the kept cargos stay in input order.
    */
   private DcCaseProgramCargo[] removeNonConvertedPgms(DcCaseProgramCargo[] cargos) throws DataException {
      DcCaseProgramCargo casePgm;
      ArrayList alCasePgm = new ArrayList();

      // A null or empty input is returned unchanged, so a null array from the query reaches
      // getDcCaseProgramCargo as null and fails its empty check.
      if (cargos != null && cargos.length > 0) {
         int iLen = cargos.length;

         for (int i = 0; i < iLen; i++) {
            casePgm = cargos[i];

            // If the program is EA, add the cargo
            if (casePgm.getProgCd().equalsIgnoreCase("EA")) {
               alCasePgm.add(casePgm);
            }
            
            // If the program is RSS add the cargo
            if (casePgm.getProgCd().equalsIgnoreCase("RSS")) {
                alCasePgm.add(casePgm);
             }
            //If the program is MA and cvCaseConversionInfo record is found
            // then also check for MA conversion date.
            else if (casePgm.getProgCd().equalsIgnoreCase("MA")
                  && (cvCaseConversion == null
                  || (cvCaseConversion != null && cvCaseConversion.getMaConvertDt() != null))) {
               alCasePgm.add(casePgm);
            }
            //If the program is TF and cvCaseConversionInfo record is found
            // then also check for TF conversion date.
            else if (casePgm.getProgCd().equalsIgnoreCase("TF")
                  && (cvCaseConversion == null
                  || (cvCaseConversion != null && cvCaseConversion.getTfConvertDt() != null))) {
               alCasePgm.add(casePgm);
            }
            else if (casePgm.getProgCd().equalsIgnoreCase("LI") || casePgm.getProgCd().equalsIgnoreCase("CC")) {
                alCasePgm.add(casePgm);
            }
            //If the program is FS and cvCaseConversionInfo record is found
            // then also check for FS conversion date.
            else if (casePgm.getProgCd().equalsIgnoreCase("FS")
                  && (cvCaseConversion == null
                  || (cvCaseConversion != null && cvCaseConversion.getFsConvertDt() != null))) {
               alCasePgm.add(casePgm);
            }
            //If the program is MC and cvCaseConversionInfo record is found
            // then also check for MC conversion date.
            else if (casePgm.getProgCd().equalsIgnoreCase("MC")
               && (cvCaseConversion == null
               || (cvCaseConversion != null && cvCaseConversion.getMcConvertDt() != null))) {
               alCasePgm.add(casePgm);
            }
            //If the program is CD, SE or RE then add it.
            else if ((casePgm.getProgCd().equalsIgnoreCase("CD")
               || casePgm.getProgCd().equalsIgnoreCase("SE")
               || casePgm.getProgCd().equalsIgnoreCase("RE"))) {
               alCasePgm.add(casePgm);
            }
         }

         // Converts the kept requests back to a typed array. When nothing matched, this yields a
         // zero-length array rather than null.
         cargos = (DcCaseProgramCargo[]) alCasePgm.toArray(new DcCaseProgramCargo[0]);
         return cargos;
      }
      else {
         return cargos;
      }
   }

   /***
    * Reads the DcCaseProgramIndvCargo originated for the given case from the datastore
    ***/

   public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo() throws DataException {

      // Program-individual rows for the case within the EDM window, using the DC bind order and
      // the findByCaseNum key.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcCaseProgramIndvCollection coll = null;
      DcCaseProgramIndvCargo[] cargos;
      try {
         coll = new DcCaseProgramIndvCollection(conn);
         cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",
                 e.getMessage());
      }

   }

   /***
    * Reads the DcCaseProgramIndvCargo which do not belong to the DCGCaseIndvidualCargo originated for the given case from the datastore
    ***/
   public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCaseCargo(DcCaseIndividualCargo[] dcCaseIndv) throws DataException {

      // Builds a deduplicated id list from the given case individuals and runs findByIndvsInCase
      // with that list as a fourth parameter after the window and case number. With no
      // individuals, it returns an empty array without running the query.
      String indvIdList = getIndvIdList(dcCaseIndv);
      if (indvIdList == null || indvIdList.length() == 0) {
         return new DcCaseProgramIndvCargo[0];
      }

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum), indvIdList};

      DcCaseProgramIndvCollection coll = null;
      DcCaseProgramIndvCargo[] cargos;
      try {
         coll = new DcCaseProgramIndvCollection(conn);
         cargos = (DcCaseProgramIndvCargo[]) coll.select("findByIndvsInCase", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCasePgmIndvNotInCaseCargo : Error reading DcCaseProgramIndvCargo",
                 e.getMessage());
      }

   }

   /***
    * Reads the DcDemographics originated for the given case from the datastore
    ***/
   public DcDemographicsCargo[] getDcDemographicsCargo() throws DataException {
      // Demographics use the DC bind order with the findByCaseIndv key. Most of the readers that
      // follow repeat this pattern, each against its own collection.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcDemographicsCollection coll = null;
      DcDemographicsCargo[] cargos;
      try {
         coll = new DcDemographicsCollection(conn);
         cargos = (DcDemographicsCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcDemographicsCargo : Error reading DcDemographicsCargo",
                 e.getMessage());
      }

   }

   public DcDisabilityCargo[] getDcDisabilityCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcDisabilityCollection coll = null;
      DcDisabilityCargo[] cargos;
      try {
         coll = new DcDisabilityCollection(conn);
         cargos = (DcDisabilityCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcDisabilityCargo : Error reading DcDisabilityCargo",
                 e.getMessage());
      }

   }

   /**
   * Reads the DcCaretakerCargo originated for the given case from the datastore
   **/
   public DcCaretakerCargo[] getDcCaretaker() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcCaretakerCollection coll = null;
      DcCaretakerCargo[] cargos;
      try {
         coll = new DcCaretakerCollection(conn);
         cargos = (DcCaretakerCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCaretakerCargo : Error reading DcCaretakerCargo",
                 e.getMessage());
      }
   }


/**
   * Reads the DcMedicalDeductionsCargo originated for the given case from the datastore
   **/
   public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcMedicalDeductionsCollection coll = null;
      DcMedicalDeductionsCargo[] cargos;

      try {
         coll = new DcMedicalDeductionsCollection(conn);
         cargos = (DcMedicalDeductionsCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcMedicalDeductionsCargo : Error reading DcMedicalDeductionsCargo",
                 e.getMessage());
      }

   }

   /**
   * Reads the DcEducationCargo originated for the given case from the datastore
   **/
   public DcEducationCargo[] getDcEducationCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcEducationCollection coll = null;
      DcEducationCargo[] cargos;

      try {
         coll = new DcEducationCollection(conn);
         cargos = (DcEducationCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcEducationCargo : Error reading DcEducationCargo",
                 e.getMessage());
      }


   }

   public DcIndividualAlienCargo[] getDcIndividualAlienCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcIndividualAlienCollection coll = null;
      DcIndividualAlienCargo[] cargos;

      try {
         coll = new DcIndividualAlienCollection(conn);
         cargos = (DcIndividualAlienCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndividualAlienCargo : Error reading DcIndividualAlienCargo",
                 e.getMessage());
      }
   }

   /**
   * Reads the DcIndvAlienSponsorCargo originated for the given case from the datastore
   **/
   public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcIndvAlienSponsorCollection coll = null;
      DcIndvAlienSponsorCargo[] cargos;

      try {
         coll = new DcIndvAlienSponsorCollection(conn);
         cargos = (DcIndvAlienSponsorCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvAlienSponsorCargo : Error reading DcIndvAlienSponsorCargo",
                 e.getMessage());
      }
   }

   /**
   * Reads the DcIndvCargo originated for the given case from the datastore
   **/
   public DcIndvCargo[] getDcIndvCargo() throws DataException {

      // Unlike the neighbouring DC readers, this binds only the case number, so individual rows
      // are not limited to the EDM window.
      Object[] objLst = new Object[]{new Long(caseNum)};
      DcIndvCollection coll = null;
      DcIndvCargo[] cargos;

      try {
         coll = new DcIndvCollection(conn);
         cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvCargo : Error reading DcIndvCargo",
                 e.getMessage());
      }
   }

   /**
   * Reads the CvDcMciIndvCargo originated for the given case from the datastore
   **/
   public CvDcMciIndvCargo[] getCvDcMciIndv(long caseNum) throws DataException {

      // The caseNum parameter shadows the field, so the argument is bound rather than the value
      // set by setDataReaderAttr.
      Object[] objLst = new Object[]{new Long(caseNum)};
      CvDcMciIndvCollection coll = null;
      CvDcMciIndvCargo[] cargos;

      try {
         coll = new CvDcMciIndvCollection(conn);
         cargos = (CvDcMciIndvCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getCvDcMciIndvCargo : Error reading CvDcMciIndvCargo",
                 e.getMessage());
      }
   }

   /**
   * Reads the DcIndvIpvSanctionsCargo originated for the given case from the datastore
   **/
   public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcIndvIpvSanctionsCollection coll = null;
      DcIndvIpvSanctionsCargo[] cargos;

      try {
         coll = new DcIndvIpvSanctionsCollection(conn);
         cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvIpvSanctionsCargo : Error reading DcIndvIpvSanctionsCargo",
                 e.getMessage());
      }

   }
   /**
   * Reads the DcIndvLivingArngmntsCargo originated for the given case from the datastore
   **/
   public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo() throws DataException {

      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcIndvLivingArngmntsCollection coll = null;
      DcIndvLivingArngmntsCargo[] cargos;

      try {
         coll = new DcIndvLivingArngmntsCollection(conn);
         cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvLivingArngmntsCargo : Error reading DcIndvLivingArngmntsCargo",
                 e.getMessage());
      }

   }

   /**
    * Reads the DcRelationshipsCargo originated for the given case from the datastore
    **/
   public DcRelationshipsCargo[] getDcRelationshipsCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcRelationshipsCollection coll = null;
      DcRelationshipsCargo[] cargos;
      try {
         coll = new DcRelationshipsCollection(conn);
         cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcRelationshipsCargo : Error reading DcRelationshipsCargo",
                 e.getMessage());
      }

   }

   /**
   * Reads the DcRoomBoardDeductionsCargo originated for the given case from the datastore
   **/
   public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcRoomBoardDeductionsCollection coll = null;
      DcRoomBoardDeductionsCargo[] cargos;
      try {
         coll = new DcRoomBoardDeductionsCollection(conn);
         cargos =
               (DcRoomBoardDeductionsCargo[]) coll.select(
                     "findByCaseIndv",
                     objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcRoomBoardDeductionsCargo : Error reading DcRoomBoardDeductionsCargo",
                 e.getMessage());
      }

   }

   /**
   * Reads the DcRoomBoardPaidForCargo originated for the given case from the datastore
   **/
   public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcRoomBoardPaidForCollection coll = null;
      DcRoomBoardPaidForCargo[] cargos;
      try {
         coll = new DcRoomBoardPaidForCollection(conn);
         cargos =
               (DcRoomBoardPaidForCargo[]) coll.select(
                     "findByCaseIndv",
                     objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcRoomBoardPaidForCargo : Error reading DcRoomBoardPaidForCargo",
                 e.getMessage());
      }

   }
   /**
   * Reads the DcSsiCargo originated for the given case from the datastore
   **/
   public DcSsiCargo[] getDcSsiCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcSsiCollection coll = null;
      DcSsiCargo[] cargos;
      try {
         coll = new DcSsiCollection(conn);
         cargos = (DcSsiCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcSsiCargo : Error reading DcSsiCargo",
                 e.getMessage());
      }

   }

   public DcPregnanciesCargo[] getDcPregnanciesCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcPregnanciesCollection coll = null;
      DcPregnanciesCargo[] cargos;
      try {
         coll = new DcPregnanciesCollection(conn);
         cargos = (DcPregnanciesCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcPregnanciesCargo : Error reading DcPregnanciesCargo",
                 e.getMessage());
      }

   }

   public DcNewBornCargo[] getDcNewBornCargo() throws DataException {
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcNewBornCollection coll = null;
      DcNewBornCargo[] cargos;
      try {
         coll = new DcNewBornCollection(conn);
         cargos = (DcNewBornCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcNewBornCargo : Error reading DcNewBornCargo",
                 e.getMessage());
      }
   }

   /**
    * Binds only indvList, so createCaseIndvList or readEdgInfoFromDB must already have filled it
    * for this reader's case. On a fresh reader, the query receives null.
    */
   public ArInterestListReleasedCargo[] getArInterestListReleasedCargo() {

      Object[] objLst = new Object[]{indvList};
      ArInterestListReleasedCollection coll = null;
      ArInterestListReleasedCargo[] cargos = null;
      try {
         coll = new ArInterestListReleasedCollection(conn);
         cargos = (ArInterestListReleasedCargo[]) coll.select("findByIndvList", objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getArInterestListReleasedCargo : Error reading ArInterestListReleasedCargo",
                 e.getMessage());
      }
   }

   private DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() throws EDBCException {

      // The dates go in as strings from DateComparisons.getStringYYYYMM rather than as Timestamps,
      // upper bound first, followed by indvList. readEdgInfoFromDB calls this reader only when
      // indvList is non-null.
      Object[] objLst = new Object[]{
            DateComparisons.getStringYYYYMM(tsMaxEDMDt, true),
            DateComparisons.getStringYYYYMM(tsMinEDMDt, true),
            indvList};
      DcDisableDeterminationCollection coll = null;
      DcDisableDeterminationCargo[] cargos = null;
      try {
         coll = new DcDisableDeterminationCollection(conn);
         cargos =
               (DcDisableDeterminationCargo[]) coll.select(
                     "findByCaseIndvInMonth",
                     objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcDisableDeterminationCargo",
                  e.getMessage());
      }
   }

   private DcMedicareClaimCargo[] getDcMedicareClaimCargo() {

      // Medicare claims bind the raw Timestamps with indvList in place of the case number, so
      // claims are selected for the listed individuals. getDcMedicareClaimCargoByCase is the
      // case-number variant.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, indvList};
      DcMedicareClaimCollection coll = null;
      DcMedicareClaimCargo[] cargos = null;
      try {
         coll = new DcMedicareClaimCollection(conn);
         cargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
	   throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcMedicareClaimCargo",
                  e.getMessage());
      }

   }

   private DcFacilityCargo[] getDcFacilityCargo() throws EDBCException {

      // Facility rows use the same YYYYMM string bounds and indvList as the disable determination
      // read.
      Object[] objLst = new Object[]{
            DateComparisons.getStringYYYYMM(tsMaxEDMDt, true),
            DateComparisons.getStringYYYYMM(tsMinEDMDt, true),
            indvList};

      DcFacilityCollection coll = null;
      DcFacilityCargo[] cargos = null;
      try {
         coll = new DcFacilityCollection(conn);
         cargos = (DcFacilityCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
		catch (Exception e) {
         throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvFacilityCargo : Error reading DcFacilityCargo",
                 e.getMessage());
		}

   }

   /**
    * Reads TOA shortlist rows for the listed individuals within the month bounds, then rejects the
    * whole set when invalidDataFound reports overlapping build requests. It binds the two month
    * strings, indvList and the case number, in that order.
    */
   protected EdIndvToaShortlistCargo[] getEdIndvShortlistCargo() throws EDBCException {

      Object[] objLst = new Object[]{
            DateComparisons.getStringYYYYMM(tsMaxEDMDt, true),
            DateComparisons.getStringYYYYMM(tsMinEDMDt, true),
            indvList,
            new Long(caseNum)};

      EdIndvToaShortlistCollection coll = null;
      EdIndvToaShortlistCargo[] cargos = null;
      try {

         String sqlKey = "findByCaseIndv";
         coll = new EdIndvToaShortlistCollection(conn);
         cargos = (EdIndvToaShortlistCargo[]) coll.select(sqlKey, objLst);

      }
      catch (Exception e) {
	 throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdIndvShortlistCargo : Error reading EdIndvToaShortlistCargo",
                 e.getMessage());        
      }


      // We need to check if any invalid combination is selected.
      boolean incorrectData = invalidDataFound(cargos);
      // An overlap is raised as a MAJOR DataException instead of being returned. A null query
      // result passes the check and is returned as null.
      if (incorrectData) {
         throw new DataException(
               DataException.MAJOR,
               "EgDataReader",
               "getEdIndvShortlistCargo",
               " :Duplicate community care TOA request Found");
      }
      return cargos;

   }

   /**
    * Compares every ordered pair of distinct shortlist rows whose build switch is 'Y'. A pair is
    * invalid when the type of assistance codes match case-insensitively, the individual ids are
    * equal and the ranges overlap. The ranges overlap when
    * DateComparisons.dateLTDateInTimestamp(iEnd, kBegin) is false and
    * dateGTDateInTimestamp(iBegin, kEnd) is false, and a null end date skips its own test. For
    * example, two matching 'Y' rows that both have null end dates are always invalid. Null or
    * empty input returns false.
    */
   private boolean invalidDataFound(EdIndvToaShortlistCargo[] cargos) throws DataException , EDBCException {
      boolean invalidDataFound = false;

      if (cargos != null && cargos.length > 0) {
         int iLen = cargos.length;
         int kLen = cargos.length;
         EdIndvToaShortlistCargo iShortlst = null;
         EdIndvToaShortlistCargo kShortlst = null;

         for (int i = 0; i < iLen; i++) {
            iShortlst = cargos[i];
            // Rows with any switch value other than 'Y' are never compared, on either side of a
            // pair.
            if (iShortlst.getBuildEdgSw() == 'Y') {
               // If the record sw is Yes, then only check if any duplicates are present
               for (int k = 0; k < kLen; k++) {
                  kShortlst = cargos[k];
                  if (kShortlst.getBuildEdgSw() == 'Y') {
                     // If both the records are Equal, then check
                     if (i != k
                           && iShortlst.getTypeOfAssistanceCd().equalsIgnoreCase(kShortlst.getTypeOfAssistanceCd())
                           && iShortlst.getIndvId() == kShortlst.getIndvId()) {
                        // Check for the end dates
                        if ((iShortlst.getToaEndDt() == null
                              || !(DateComparisons.dateLTDateInTimestamp(iShortlst.getToaEndDt(),kShortlst.getToaBeginDt())))
                              && 
                              (kShortlst.getToaEndDt() == null
                              || !(DateComparisons.dateGTDateInTimestamp(iShortlst.getToaBeginDt(),kShortlst.getToaEndDt())))) {
                           // Overlapping requests found for the same individual
                           invalidDataFound = true;
                           // The break leaves only the inner loop. The outer loop keeps scanning,
                           // but invalidDataFound stays true once it has been set.
                           break;
                        }
                     }// end i != k etc
                  }// end kShortlist = 'Y'
               } // For K
            }// end  iShortlist 'Y'
         } // For I
      }// Arrays not null
      return invalidDataFound;
   } // Method end






   /**
    * Reads verification checklist rows through findByCaseNumNoEndDt, binding only the case number.
    * The method declares no checked exception, so failures surface as the unchecked DataException.
    */
   public EdVerificationChecklistCargo[] getVCLCargo() {

      Object[] objLst = new Object[]{new Long(caseNum)};
      EdVerificationChecklistCollection coll = null;
      EdVerificationChecklistCargo[] cargos = null;

      try {
         coll = new EdVerificationChecklistCollection(conn);
         cargos =
               (EdVerificationChecklistCargo[]) coll.select(
                     "findByCaseNumNoEndDt",
                     objLst);
         return cargos;
      }
      catch (Exception e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getVCLCargo : Error reading EdVerificationChecklistCargo",
                 e.getMessage());
      }
   }

   /**
             * Calculate the next EDG_CREATE sequence number using the Sequence available
             * in the database. This is done using ED_ELIGIBILITY_1SQ.
             * @return Next EDG Create Sequence Number
             */
   public long getEDG_CREATE_SEQ() throws DataException ,SQLException {
   	// Get a New sql and set it to newEDGSeq
   	String sSQL = "select  ED_ELIGIBILITY_1SQ.nextval newEDGSeq from dual";
   	// Draws one value from the ED_ELIGIBILITY_1SQ sequence by selecting its nextval from dual over
   	// plain JDBC, outside the cargo collections. Each call consumes a sequence value, whether or
   	// not the caller uses it.
   	ResultSet rs = null;
   	// -1 is only the starting value; a failed read throws before it can be returned.
   	long edg_create_seq = -1L;
   	Connection conn1 = null;
   	PreparedStatement statement = null;
   	
   	try {
   		// When no connection is set, one is borrowed from ConnectionManager. conn1 then belongs to
   		// this call and is closed in the finally block.
   		if (conn == null) {
   			// Get a connection if none was supplied
   			conn1 = ConnectionManager.getConnection();
   		} else {
   			conn1 = conn;
   		}

         statement = conn1.prepareStatement(sSQL);
         rs = statement.executeQuery();
         // A missing row makes getLong throw SQLException, which the catch turns into a
         // DataException.
         rs.next();
         edg_create_seq = rs.getLong("newEDGSeq");
      } 
      catch (SQLException e) {
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEDG_CREATE_SEQ()",
                 e.getMessage());
      } 
      finally {
		
         // Use finally block to ensure that cleanup of resources happens even
         // in case of error.
          try{
            // Failures while closing the result set or statement are swallowed, so they cannot
            // replace the value or an earlier exception.
            if (rs != null) {
               rs.close();
            }
            if( statement != null){
               statement.close();
            }
          }
          catch (SQLException se) {
              // ignore this
          }
      	// A supplied conn is left open for its owner, and only the borrowed connection is closed.
      	// isClosed and close can still throw SQLException, which the method declares.
      	if (conn == null && conn1 != null && !conn1.isClosed()) {
      		// Null indicates that we got this connection
      		// Therefore now we need to close this
      		conn1.close();
      	}
      }
      return edg_create_seq;
   }

   /**
    * Calculate the next EDG_NUM using the Sequence available
    * in the database. This is done using ED_ELIGIBILITY_2SQ.
    * @return Next EDG Number
    */
   
   public long getEDG_NUM() throws DataException ,SQLException {
   // Get a New sql and set it to newEDGNUM
	String sSQL = "select ED_ELIGIBILITY_2SQ.nextval newEDGNUM from dual";
	// Same pattern as getEDG_CREATE_SEQ, drawing from the ED_ELIGIBILITY_2SQ sequence instead.
	ResultSet rs = null;
	long EDG_NUM = -1L;
	PreparedStatement statement = null;
	Connection conn1 = null;
	
	
	try {
      if (conn == null) {			
         // Get a connection if none was supplied
         conn1 = ConnectionManager.getConnection();		
      } 
      else {			
         conn1 = conn;		
      }
         statement = conn1.prepareStatement(sSQL);
         rs = statement.executeQuery();
         rs.next();
         EDG_NUM = rs.getLong("newEDGNUM");
   } catch (SQLException e) {
	   throw new DataException(DataException.MAJOR,
             "EgDataReader",
             "getEDG_NUM()",
             e.getMessage());
   } finally {		
      // Use finally block to ensure that cleanup of resources happens even		
      // in case of error.		
      try{
         if (rs != null) {				
            rs.close();			
         }			
         if(statement != null){
         statement.close();			
         }		
      }		
      
      catch (SQLException se) {		
         // ignore this		
      }		
      if (conn == null && conn1 != null && !conn1.isClosed()) {		
         // Null indicates that we got this connection		
         // Therefore now we need to close this	
         conn1.close();		
         }
   }
	return EDG_NUM;
}
   /**
    * Read the individual information for the case from the datastore.
    **/
   public IndividualIdInfo readEdgInfoFromDB(boolean bLTCRequest, boolean bCDCReq, boolean bSERReq, boolean bEAReq)
         throws GenericValidationException, DataException , EDBCException {

   	   // Gathers the case's individual data into one IndividualIdInfo, one reader per setter, with
   	   // most reads bound to caseNum and the EDM window from setDataReaderAttr. A DataException
   	   // from any reader stops the gathering and propagates, so the caller gets either a complete
   	   // object or nothing.
   	   IndividualIdInfo indvIdInfo = new IndividualIdInfo();

	   indvIdInfo.setIndvCargo(getDcIndvCargo());
	   indvIdInfo.setCaseIndvCargo(getDcCaseIndividualCargo());
	   indvIdInfo.setDCHOHCargo(getDcHeadOfHouseholdCargo());

	   // The case individuals read above are reused as input for the not-in-case program read and
	   // for the two TP-code MCI reads, so all three see the same individual set.
	   DcCaseIndividualCargo[] dcCaseIndvCargo = indvIdInfo.getCaseIndvCargo();
  
	   indvIdInfo.setDcCaseProgramIndv(getDcCaseProgramIndvCargo());
	   indvIdInfo.setDcCasePgmIndvNotInCase(getDcCasePgmIndvNotInCaseCargo(dcCaseIndvCargo));

		indvIdInfo.setRelationshipsCargo(getDcRelationshipsCargo());
		indvIdInfo.setIndvLivingArngmntsCargo(getDcIndvLivingArngmntsCargo());
		indvIdInfo.setEducationCargo(getDcEducationCargo());
		indvIdInfo.setDemographicsCargo(getDcDemographicsCargo());
		indvIdInfo.setIndvAlienCargo(getDcIndividualAlienCargo());
		indvIdInfo.setIndvAlienSponsorCargo(getDcIndvAlienSponsorCargo());
		indvIdInfo.setIndvIPVCargo(getDcIndvIpvSanctionsCargo());
		indvIdInfo.setRoomBoardDeductionsCargo(getDcRoomBoardDeductionsCargo());
		indvIdInfo.setRoomBoardPaidForCargo(getDcRoomBoardPaidForCargo());
		indvIdInfo.setSsiCargo(getDcSsiCargo());
		indvIdInfo.setDisabilityCargo(getDcDisabilityCargo());
		indvIdInfo.setDcCaretakerCargo(getDcCaretaker());
		 indvIdInfo.setMciCargo(getEdMciCargo());
		 indvIdInfo.setDcPregnanciesCargo(getDcPregnanciesCargo());
		 // Fetuses are read for the pregnancies just stored, so this line must follow the
		 // pregnancy read. An empty pregnancy array gives a null fetus array.
		 indvIdInfo.setDcPregFetuses(getPregFetusesCargo(indvIdInfo.getDcPregnanciesCargo()));
		 indvIdInfo.setDcNewBornCargo(getDcNewBornCargo());

		indvIdInfo.setDcMedicalDeductionsCargo(getDcMedicalDeductionsCargo());

		// The TP70 result goes to the TP70 setter, and the TP60 result goes to the OTGP setter.
		indvIdInfo.setCvEdMciTP70Cargo(getEdMciCargoForTPCode(dcCaseIndvCargo, "TP70"));
		indvIdInfo.setCvEdMciOTGPCargo(getEdMciCargoForTPCode(dcCaseIndvCargo, "TP60"));

		indvIdInfo.setDcUnearnedIncomeCargo(getDcUnearnedIncomeCargo());

		indvIdInfo.setDcEmploymentCargo(getDcEmploymentCargo());
		indvIdInfo.setDcSelfEmpIncomeCargo(getDcSelfEmpIncomeCargo());
		indvIdInfo.setDcSelfEmpIncomeBudgetCargo(getDcSelfEmpIncomeBudgetCargo());
		indvIdInfo.setDcOtherInStateBenefitsCargo(getDcOtherInStateBenefitsCargo());
		indvIdInfo.setDcEmploymentBudgetCargo(getDcEmploymentBudgetCargo());

		// Emergency assistance is read only when bEAReq is true; otherwise IndividualIdInfo keeps
		// its own default for that field.
		if (bEAReq) {
		   indvIdInfo.setDcEmergencyAssistCargo(getDcEmergencyAssistCargo());
		}

		// indvList is rebuilt only now, once the case individuals are in indvIdInfo. The three
		// readers below bind it and are skipped while it is still null.
		indvList = createIndvList(indvIdInfo);
		if (indvList != null) {
		   indvIdInfo.setDcFacilityCargo(getDcFacilityCargo());
		   indvIdInfo.setDcDisableDeterminationCargo(getDcDisableDeterminationCargo());
		   indvIdInfo.setDcMedicareClaimCargo(getDcMedicareClaimCargo());
		}

		// These last four reads do not depend on indvList. The future recert match binds
		// EgDateModule.getClosureDt() rather than the EDM window.
		indvIdInfo.setDcIndvHhStatusCargo(getDcIndvHhStatusCargo());
		indvIdInfo.setMciFutureRecertCargos(getEdMciCargoFutureRecertMatch());
		indvIdInfo.setDcServicesMaCargo(getDcServicesMaCargo());
		indvIdInfo.setDcMedicaidPremiumCargo(getDcMedicaidPremiumCargo());
	          
		return indvIdInfo;

   }
/**
 * Reads EA specific data from the datastore. Retrieves only
 * DcIndvCargo[] and DcEmergencyAssistCargo[].
 **/
	public IndividualIdInfo readEdgInfoFromDBForEA(boolean bLTCRequest, boolean bCDCReq, boolean bSERReq, boolean bEAReq)
			throws GenericValidationException, DataException, EDBCException {
			// Unlike readEdgInfoFromDB, this reads emergency assistance whatever bEAReq holds and
			// does not rebuild indvList.
			IndividualIdInfo  indvIdInfo = new IndividualIdInfo();
			indvIdInfo.setIndvCargo(getDcIndvCargo());
			indvIdInfo.setDcEmergencyAssistCargo(getDcEmergencyAssistCargo());
			return indvIdInfo;
   	    }

	/**
	* returns DcEmergencyAssistCargo[]. These cargos are used for determining EA logic.
	*/

   	public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() throws DataException {
		// Query by example: the case number is placed on a template cargo handed to the
		// collection, and findByCaseNumber runs with no parameter array. Failures are wrapped with
		// the exception itself as the cause.
		DcEmergencyAssistCargo fetchCargo = new DcEmergencyAssistCargo();
		fetchCargo.setCaseNum(new Long(caseNum));
		DcEmergencyAssistCollection coll = null;
		DcEmergencyAssistCargo[] cargos = null;

		try{
				coll = new DcEmergencyAssistCollection(conn);
				coll.setCargo(fetchCargo);
				cargos =  (DcEmergencyAssistCargo[])coll.select("findByCaseNumber");
				return cargos;
		}catch (Exception e){
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcEmergencyAssistCargo",
					"Some java.lang.Exception from getCargos(coll,..)",e);
		}
  	}

   /**
    * Read the eligibility details from the datastore, one entry per strategy
    **/
   public EligDetail[] readEligibilityInfoFromDB( boolean bFailMode, boolean bLTCReq)throws EDBCException {

      // Returns seven EligDetail slots, each starting as an empty EligDetail so no entry is null.
      // Slot 0 is never filled here. The others hold: 1 authorized, 2 EDBC-process failure data
      // when bFailMode is true, 3 unauthorized, 4 six months prior, 5 authorized IHFS when bLTCReq
      // is true, 6 disposition when bFailMode is true.
      EligDetail[] eligDetails = new EligDetail[7];
      int eligDetailsLen = eligDetails.length;

      for (int i = 0; i < eligDetailsLen; i++) {
         eligDetails[i] = new EligDetail();
      }

      eligDetails[1] = getAuthEligibilityDetails();
		// Fail mode adds two reads, for slots 2 and 6; without it both slots stay empty.
		if (bFailMode) {
				eligDetails[2] = getEDBCProcessEligibilityDetails();
		}

      eligDetails[3] = getTandPEdEligibilityDetails();
      eligDetails[4] = get6MthPriorDetails();

      // Slot 5 is read only for LTC requests, and its lookback reaches 24 months before
      // tsMinEDMDt.
      if (bLTCReq) {
         eligDetails[5] = getAuthIhfsEligibilityDetails();  
      }
		if (bFailMode){
		  	 eligDetails[6] = getDispositionEligibilityDetails() ;

		}
		 return eligDetails;
   }

   /**
    * Builds the individual list from the case individuals.
    */
	public void createCaseIndvList() throws GenericValidationException, DataException, EDBCException {
		  // Fills indvList from the case individuals without the rest of readEdgInfoFromDB, so the
		  // readers that bind indvList can run without the full read. caseNum and the EDM window
		  // must already be set.
		  IndividualIdInfo indvIdInfo = new IndividualIdInfo();
 
	   indvIdInfo.setCaseIndvCargo(getDcCaseIndividualCargo());
	   indvList = createIndvList(indvIdInfo);
	}

   /**
    * Gets the cargo collection of DcCasesCargo from the datastore
    **/
   public DcCasesCargo[] getDcCasesCargo(long caseNum) throws EDBCException, GenericValidationException {
      // Reads the case rows for the argument case number. An empty or null result raises
      // GenericValidationException with error code 3002 instead of returning an empty array.
      Object[] objLst = new Object[]{new Long(caseNum)};
      DcCasesCollection coll = null;
      DcCasesCargo[] cargos = null;
      try {
         if (conn == null) {
            connectToDB();
         }
      }
      catch (DataException e) {
		throw new EDBCException(EDBCException.MAJOR,
                 "EdgDataReader",
                 "getDcCasesCargo",
                  e.getMessage());
      }

      try {
         coll = new DcCasesCollection(conn);
         cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
      }
      catch (Exception e) {
      	  throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCasesCargo : Error reading DcCasesCargo",
                 e.getMessage());
      }

		if (cargos == null || cargos.length == 0) {

		   ArrayList alError = new ArrayList();
		   ArrayList alPlaces = new ArrayList();

		   alError.add("3002");

		   throw new GenericValidationException(alError, alPlaces);
		}

      return cargos;

   }

   /**
          * Queries the database for the CvCaseConversionInfoCargo of the passed case_num
          * returns the cargo if found else null
          * @return CvCaseConversionInfoCargo
   */
   public CvCaseConversionInfoCargo getCvCaseConversionInfoCargo(long caseNum) throws DataException, EDBCException {
    // Looks up the conversion record for the argument case. When at least one row comes back, it
    // stores the first row in cvCaseConversion and returns it, ignoring any further rows. With no
    // rows, it returns null and leaves the stored record as it was.
    Object[] objLst = new Object[]{new Long(caseNum)};
    CvCaseConversionInfoCollection coll = null;
    CvCaseConversionInfoCargo[] cargos = null;

    try {
        if(conn == null){
			connectToDB();
        }
       }
    catch(DataException e){
		throw new EDBCException(EDBCException.MAJOR,
								"EdgDataReader",
								"getCvCaseConversionInfoCargo",
								e.getMessage());
    }

    try {
        coll = new CvCaseConversionInfoCollection(conn);
		cargos = (CvCaseConversionInfoCargo[]) coll.select("findByCaseNum", objLst);
    }
    catch (Exception e) {
		 throw new DataException(DataException.MAJOR,
								"EgDataReader",
								"getCvCaseConversionInfoCargo : Error reading CvCaseConversionInfo",
								e.getMessage());
        }

		if (cargos != null && cargos.length > 0) {
			cvCaseConversion = cargos[0];
		  	return cargos[0];
		}
		else {
		  	return null;
		}
	}

   /**
   * Sets up the data reader class with the appropriate attributes
   **/
   public void setDataReaderAttr(long caseNum, Timestamp[] tsDatesParam, Connection conn) throws EDBCException {

   	  // Sets the case, the EDM window, the run date and the connection in one call; run it before
   	  // any reader that binds these fields. The date array is read as minimum, maximum and an
   	  // optional run date.
   	  Timestamp[] tsDates = FWUtils.arrayCopy(tsDatesParam);
      // A null array leaves tsMinEDMDt and tsMaxEDMDt untouched, and only the run date is set,
      // from EgDateModule.
      if (tsDates != null) {
         tsMinEDMDt = tsDates[0];
         tsMaxEDMDt = tsDates[1];
         // Example: a two-element array sets the window and takes the run date from EgDateModule.
         // A three-element array uses its third date as the run date.
         if (tsDates.length > 2) {
            tsEdbcRunDt = tsDates[2];
         }
         else {
            tsEdbcRunDt = EgDateModule.getEDBCRunDate();
         }
      }
      else {
         tsEdbcRunDt = EgDateModule.getEDBCRunDate();
      }
      this.caseNum = caseNum;
      // Replaces conn even with null; in that case the sequence readers fall back to
      // ConnectionManager.
      this.conn = conn;
   }

   /**
   * Read the reusable ED_EDG_NUM_ALLOTMENT data for the case.
   * @return List of EdEdgNumAllotmentCargo cargos available
   **/
	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargo() throws DataException {
		// Allotment rows the case may reuse, read through findByCaseReusable and bound by the case
		// number.
		Object[] objLst = new Object[] {new Long(caseNum)};
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;

		try {
			coll = new EdEdgNumAllotmentCollection(conn);
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByCaseReusable", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
    				                "EgDataReader",
	    			                "getEdEdgNumAllotmentCargo",
	   				                e.getMessage());
		}
	}
	
	   	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotCargo() throws DataException {
		
		// Same table and binding as getEdEdgNumAllotmentCargo, but through findByUsedEdgNum.
		Object[] objLst = new Object[] {new Long(caseNum)};
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;

		try {
			coll = new EdEdgNumAllotmentCollection(conn);
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByUsedEdgNum", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
    				                "EgDataReader",
	    			                "getEdEdgNumAllotCargo",
	   				                e.getMessage());
		}

	}	

   /**
    * Gets the DcCaseDataChange cargo collection for the passed in case number.
    **/

   public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo(long caseNum) throws DataException {

      // Binds the argument case number through findByCaseChangeToDtTriggerCd, with no date window.
      Object[] objLst = new Object[]{new Long(caseNum)};
      DcCaseDataChangeCollection coll = null;
      DcCaseDataChangeCargo[] cargos = null;
      try {
         coll = new DcCaseDataChangeCollection(conn);
         cargos = (DcCaseDataChangeCargo[]) coll.select("findByCaseChangeToDtTriggerCd", objLst);
         return cargos;
      }
      catch (Exception e) {
      	throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcCaseDataChangeCargo",
                  e.getMessage());
      }
   }
   /**
    * Reads the CV_EDM_MCI_EDG_INDIVIDUAL records of the case individuals for the given TP code.
    **/
   public CvEdMciEdgIndividualCargo[] getEdMciCargoForTPCode(DcCaseIndividualCargo[] dcIndvCargo, String tpCode) throws DataException {

   	  // Reads MCI rows for the given individuals under one type-of-assistance code. The parameters
   	  // are the deduplicated id string and then the code, with no case number or dates.
   	  // readEdgInfoFromDB calls it with "TP70" and "TP60".
   	  final int arrLen = 2;
  	  String indvIdList = null;
  	  Object[] objLst = new Object[arrLen];
  	  indvIdList = getIndvIdList(dcIndvCargo);

  	  // No individuals means no query and a zero-length array.
  	  if (indvIdList == null || indvIdList.length() == 0) {
            return new CvEdMciEdgIndividualCargo[0];
      }

      objLst[0] = indvIdList;
      objLst[1] = tpCode;

      CvEdMciEdgIndividualCollection coll = null;
      CvEdMciEdgIndividualCargo[] cargos = null;

      try {

         coll = new CvEdMciEdgIndividualCollection(conn);
         cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByIndvTypeOfAsst",objLst);
         return cargos;
      }
         catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                              "EgDataReader",
                              "getEdMciCargoForTPCode : Error reading CvEdMciEdgIndividualCargo",
                              e.getMessage());
      }
   }


   /**
    * Reads the next EdgNum for EDG Process.
    * @return New ED_EDG_NUM_ALLOTMENT.EDG_NUM value
    **/
	public long getNewEdgNum() {
		// Runs findByNextEdgNum with a null parameter list and takes the number from the first
		// row; with no row it returns 0. Failures surface as a DataException with no message.
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try {
	         coll = new EdEdgNumAllotmentCollection(conn);
	         cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByNextEdgNum", null);
	     }
		catch (Exception e) {
		     throw new DataException();
		}
		if (cargos != null && cargos.length > 0) {
			edgNum = cargos[0].getEdgNum();
		}
		return edgNum;
	}

   /**
    * Reads the next CmaGroupNum for EDG Process.
    * @return New ED_ELIGIBILITY.CMA_GROUP_NUM value
    **/
   public long getNewCmaGroupNum() {

      // Same first-row-or-0 pattern, reading the CMA group number through findByNextCmaGroupNum.
      long cmaGroupNum = 0;
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;
      try {
         coll = new EdEligibilityCollection(conn);
         cargos = (EdEligibilityCargo[]) coll.select(
               "findByNextCmaGroupNum",
               null);
      }
      catch (Exception e) {
         throw new DataException();
      }

      if (cargos != null && cargos.length > 0) {
         cmaGroupNum = cargos[0].getCmaGroupNum();
      }

      return cmaGroupNum;
   }

   /**
    * Reads the next TraceId for EDG Process.
    * @return New ED_ELIGIBILITY.EDG_TRACE_ID value
    **/

   public long getNewTraceId() {

      // Same first-row-or-0 pattern, reading the trace id through findByNextTraceId.
      long traceId = 0;
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;

      try {
         coll = new EdEligibilityCollection(conn);
         cargos = (EdEligibilityCargo[]) coll.select("findByNextTraceId", null);
      }
      catch (Exception e) {
         throw new DataException();
      }
      if (cargos != null && cargos.length > 0) {
         traceId = cargos[0].getEdgTraceId();
      }

      return traceId;
   }

   /**
    * Reads the next TransactionId for EDG Process.
    * @return New ED_ELIGIBILITY.EDG_TRANSACTION_ID value
    **/
   public long getNewTransactionId() {
      // Same pattern for the transaction id; a return of 0 means the query gave no row.
      long transId = 0;
      EdEligibilityCollection coll = null;
      EdEligibilityCargo[] cargos = null;
      try {
         coll = new EdEligibilityCollection(conn);
         cargos = (EdEligibilityCargo[]) coll.select("findByNextTransactionId", null);
      }
      catch (Exception e) {
         throw new DataException();
      }

      if (cargos != null && cargos.length > 0) {
         transId = cargos[0].getEdgTransactionId();
      }

      return transId;
   }

   /**
    * Creates a unique list of indvIds from the DcCaseIndvCargo[] passed in. This is needed many
    * times in the code, hence a helper function.
    * @return unique list of indv ids separated by a comma.
    **/
   private String getIndvIdList(DcCaseIndividualCargo[] dcIndvCargo) {
      // Builds a comma-separated id string from the cargos, keeping only the first occurrence of
      // each id. Example: ids 5, 5, 7 give "5,7": index 0 appends 5, index 1 is a duplicate and is
      // skipped, and index 2 appends ",7". An empty array gives the empty string, which the
      // callers treat as having no individuals.
      StringBuffer str = new StringBuffer();
	  ArrayList idList = new ArrayList();
	  Long indvId = null;
	  int dcIndvLen = dcIndvCargo.length;

      for (int i = 0; i < dcIndvLen; i++) {
      	indvId = new Long(dcIndvCargo[i].getIndvId());
         if(!idList.contains(indvId)) {
            // The comma test uses the loop index. This works because index 0 is never a duplicate
            // and so always starts the string.
            if (i > 0) {
               str.append(",");
            }
            str.append(indvId);
            idList.add(indvId);
         }
      }
      return str.toString();
   }


   /**
      * Gets the cargo collection of DcUnearnedIncomeCargo from the datastore
      **/
   public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() throws DataException {

	  // The income and employment readers from here on use the DC bind order and findByCaseIndv.
	  // Their catch blocks pass e itself with a fixed message instead of e's message.
	  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcUnearnedIncomeCollection coll = null;
      DcUnearnedIncomeCargo[] cargos;
      try {
         coll = new DcUnearnedIncomeCollection(conn);
         cargos = (DcUnearnedIncomeCargo[]) coll.select("findByCaseIndv", objLst);
		  return cargos;
	  }catch (Exception e){
	  	throw new DataException(DataException.MAJOR,
		   						  "EgDataReader",
		   						  "getDcUnearnedIncomeCargo",
		   						  "Some java.lang.Exception from getCargos(coll,..)",e);
	  }
   }

   /**
      * Gets the cargo collection of DcEmploymentCargo from the datastore
      **/
   public DcEmploymentCargo[] getDcEmploymentCargo() throws DataException {

	  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	  DcEmploymentCollection coll = null;
	  DcEmploymentCargo[] cargos;
      try {
         coll = new DcEmploymentCollection(conn);
         cargos = (DcEmploymentCargo[]) coll.select("findByCaseIndv", objLst);
	     return cargos;
	  }
	  catch (Exception e) {
		 throw new DataException(DataException.MAJOR,
		   		  				     "EgDataReader",
		   						  "getDcEmploymentCargo",
                                  "Some java.lang.Exception from getCargos(coll,..)",e);
	  }
   }

   /**
    * Gets the cargo collection of DcSelfEmpIncomeCargo from the datastore
    **/
   public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException {
	   	  
	  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	  DcSelfEmpIncomeCollection coll = null;
	      DcSelfEmpIncomeCargo[] cargos;
	      try {
	         coll = new DcSelfEmpIncomeCollection(conn);
	         cargos = (DcSelfEmpIncomeCargo[]) coll.select("findByCaseIndv", objLst);
		     return cargos;
		  }
		  catch (Exception e) {
		      throw new DataException(DataException.MAJOR,
		   		  				     "EgDataReader",
		   						  "getSelfEmpIncomeCargo",
									 "Some java.lang.Exception from getCargos(coll,..)"							
                                  ,e);
		  }
	  }

   /**
    * Gets the cargo collection of DcSelfEmpIncomeBudgetCargo from the datastore
    **/
	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException {
		   	  
		  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
		  DcSelfEmpIncomeBudgetCollection coll = null;
		      DcSelfEmpIncomeBudgetCargo[] cargos;
		      try {
		         coll = new DcSelfEmpIncomeBudgetCollection(conn);
		         cargos = (DcSelfEmpIncomeBudgetCargo[]) coll.select("findByCaseIndv", objLst);
			     return cargos;
			  }
			  catch (Exception e) {
			      throw new DataException(DataException.MAJOR,
			   		  				     "EgDataReader",
			   						  "getSelfEmpIncomeBudgetCargo",
										 "Some java.lang.Exception from getCargos(coll,..)"							
	                                  ,e);
			  }
		  }

   /**
    * Gets the cargo collection of DcOtherInStateBenefitsCargo from the datastore
    **/
	public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() throws DataException {
		   	  
		  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
		  DcOtherInStateBenefitsCollection coll = null;
		      DcOtherInStateBenefitsCargo[] cargos;
		      try {
		         coll = new DcOtherInStateBenefitsCollection(conn);
		         cargos = (DcOtherInStateBenefitsCargo[]) coll.select("findByCaseIndv", objLst);
			     return cargos;
			  }
			  catch (Exception e) {
			      throw new DataException(DataException.MAJOR,
			   		  				     "EgDataReader",
			   						  "getOtherInStateBenefitsCargo",
										 "Some java.lang.Exception from getCargos(coll,..)"							
	                                  ,e);
			  }
		  }

   /**
    * Gets the cargo collection of DcEmploymentBudgetCargo from the datastore
    **/
	public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() throws DataException {
		   	  
		  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
		  DcEmploymentBudgetCollection coll = null;
		      DcEmploymentBudgetCargo[] cargos;
		      try {
		         coll = new DcEmploymentBudgetCollection(conn);
		         cargos = (DcEmploymentBudgetCargo[]) coll.select("findByCaseIndv", objLst);
			     return cargos;
			  }
			  catch (Exception e) {
			      throw new DataException(DataException.MAJOR,
			   		  				     "EgDataReader",
			   						  "getDcEmploymentBudgetCargo",
										 "Some java.lang.Exception from getCargos(coll,..)"							
	                                  ,e);
			  }
		  }




	/**
	 * Get Disposition Eligibility Details so EDBCResultsProcessor can determine the cancelled
	 * outcomes for DIs
	 * @return Disposition Eligibility Details
	 * */
      public EligDetail getDispositionEligibilityDetails() throws EDBCException{
         // Builds slot 6 in fail mode from three reads bound to caseNum and tsEdbcRunDt:
         // authorizable eligibility, individual eligibility and notice reasons. It adds individual
         // notice reasons taken from the EDBC-process read.
         EligDetail diEligDetails = new EligDetail();

         diEligDetails.setEdEligibilityCargo(getDispositionEdEligibilityCargo());
	     diEligDetails.setEdIndvEligibilityCargo(getDispositionEdIndvEligibilityCargo());
     
	     diEligDetails.setEdEligNoticeReasonsCargo(getDispositionNoticeReasonsCargo());
		 // Individual notice reasons come from findByEDBCProcess, bound by the case number only,
		 // rather than from a run-date-bound disposition query.
		 diEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargo());

         return diEligDetails;
      }

	  /**
	   * Gets EdEligibilityCargos for Disposition to compare to future matches
	   * @return Array of ED Eligibility records for this case
	   * */
	  public EdEligibilityCargo[] getDispositionEdEligibilityCargo() throws DataException {

		 // findByAuthorizableRecords binds the case number and then tsEdbcRunDt. The individual
		 // eligibility and notice reason reads below use the same pair.
		 Object objLst[] = new Object[2];
		 objLst[0] = new Long(caseNum);
		 objLst[1] = tsEdbcRunDt;
		 EdEligibilityCollection coll = null;
		 EdEligibilityCargo[] cargos = null;
		 try{
			coll=new EdEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos=(EdEligibilityCargo[]) coll.select("findByAuthorizableRecords",objLst);
			return cargos;
		}
		 catch(Exception e){
				throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDispositionEdEligibilityCargo : Error reading EdEligibilityCargo",
                 e.getMessage());
		 }
	  }

		/**
		 * Gets EdIndvEligibilityCargos for Disposition to compare to future matches
		 * @return Array of ED Indv Eligibility records for this case
		 * */
		public EdIndvEligibilityCargo[] getDispositionEdIndvEligibilityCargo() throws DataException {

		   Object objLst[] = new Object[2];
		   objLst[0] = new Long(caseNum);
		   objLst[1] = tsEdbcRunDt;
		   EdIndvEligibilityCollection coll = null;
		   EdIndvEligibilityCargo[] cargos = null;
		   try{
			  coll=new EdIndvEligibilityCollection(conn);
			  coll.setSelectSize(2000);
			  cargos=(EdIndvEligibilityCargo[]) coll.select("findByAuthorizableRecords",objLst);
			  return cargos;
		  }
		   catch(Exception e){
				 throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDispositionEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
                 e.getMessage());
		   }
		}

	    /**
		 * Gets EdEligNoticeReasonsCargos for Disposition to compare to future matches
		 * @return Array of ED EligNoticeReason for this case
		 * */
		public EdEligNoticeReasonsCargo[] getDispositionNoticeReasonsCargo() throws DataException {

		   Object objLst[] = new Object[2];
		   objLst[0] = new Long(caseNum);
		   objLst[1] = tsEdbcRunDt;
		   EdEligNoticeReasonsCollection coll = null;
		   EdEligNoticeReasonsCargo[] cargos = null;
		   try{
			  coll=new EdEligNoticeReasonsCollection(conn);
			  coll.setSelectSize(2000);
			  cargos=(EdEligNoticeReasonsCargo[]) coll.select("findByAuthorizableRecords",objLst);
			  return cargos;
		  }
		   catch(Exception e){
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDispositionNoticeReasonsCargo : Error reading EdEligNoticeReasonsCargo",
                 e.getMessage());
		   }
		}


	/***
	 * Reads the authorized notice reasons within the EDM date range
	 ***/
	public EdEligNoticeReasonsCargo[] getAllAuthorizedNoticeReasonsCargo() throws DataException {

		// Notice reasons use the ED bind order of case number, upper bound and lower bound of the
		// EDM window. The authorized eligibility reads use MAX_EDM_DATE and the month start
		// instead.
		Object objLst[] = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = tsMaxEDMDt;
		objLst[2] = tsMinEDMDt;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		try{
			coll=new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(2000);
			cargos=(EdEligNoticeReasonsCargo[]) coll.select("findByAuth",objLst);
			return cargos;
		}
		catch(Exception e){
				throw new DataException(DataException.MAJOR,
             "EgDataReader",
             "getAllAuthorizedNoticeReasonsCargo : Error reading EdEligNoticeReasonsCargo",
             e.getMessage());
		}
	}



	/**
  * Get Disposition Eligibility Details so EDBCResultsProcessor can determine the cancelled
  * outcomes for Pending DI
  * @return Disposition Eligibility Details
  * */
public EligDetail getPendingEligibilityDetails(EdEligibilityCargo[] edELig,long caseNum,Timestamp runDate) throws FrameworkException ,EDBCException {

	   // Turns the given eligibility rows into two forms of their trace ids, a string joined by ",
	   // " and a parallel Long array, then reads the pending rows for them. Example: trace ids 10
	   // and 20 give "10, 20" and {10, 20}. The caseNum and runDate arguments are used in place of
	   // the fields, and any exception from the read becomes a DataException.
	   EligDetail diEligDetails = new EligDetail();
	   StringBuffer sb = new StringBuffer("");
	   int iLength = edELig.length;
	   Long[] edgTraceIds =new Long[iLength];
	   for (int i=0; i < iLength; i++) {
		  if (i == (iLength-1)){
			 sb.append(edELig[i].getEdgTraceId());
			 edgTraceIds[i]= new Long(edELig[i].getEdgTraceId());
		  }
		  else{
			 sb.append(edELig[i].getEdgTraceId() + ", ");
				 edgTraceIds[i]= new Long(edELig[i].getEdgTraceId());
		  }
		   
	   }
	   sb.append("");
	   
	   String sEdgTraceIdList = sb.toString();
	 
	   try{
	      diEligDetails.setEdEligibilityCargo(getPendingDIEligDetailsCargo(caseNum,runDate,sEdgTraceIdList,edgTraceIds));
		   return diEligDetails;
		}
		catch(Exception e){
	  		throw new DataException(DataException.MAJOR,
			                            "EgDataReader",
	    		                        "getDispositionEdEligibilityCargo : Error reading EdEligibilityCargo",
							        	 e.getMessage());

		 }
   }	 
   public EdEligibilityCargo[] getPendingDIEligDetailsCargo(long caseNum,Timestamp runDate,String sEdgTraceIdList,Long[] lEdgTraceList) throws ApplicationException, FrameworkException {
    	  // Binds the case number, the run date, the joined trace-id string and the Long array, so
    	  // findByPendingEDMs receives the ids in both forms.
    	  Object[] objLst = new Object[]{new Long(caseNum),runDate,sEdgTraceIdList,lEdgTraceList};
		  EdEligibilityCollection edCol = null;
		 EdEligibilityCargo[] pendingEDMCargo = null;
		 try{
			 edCol=new EdEligibilityCollection(conn);
			 pendingEDMCargo = (EdEligibilityCargo[])edCol.select("findByPendingEDMs",objLst);
			 return pendingEDMCargo;
		 }
		 catch(Exception e){
					 throw new DataException(DataException.MAJOR,
	                 "EgDataReader",
	                 "getDispositionEdIndvEligibilityCargo : Error reading EdEligibilityCargo",
	                 e.getMessage());
		 }	 
	}

	/**
	 * Get Auth IHFS Eligible Details
	 **/
	private EdEligibilityCargo[] getAuthIhfsEdEligibilityCargo() throws EDBCException, DataException{
		// IHFS authorized rows reach from DateComparisons.subMonths(tsMinEDMDt, 24) up to
		// MAX_EDM_DATE. The date helpers run before the try, so their exceptions are not
		// rewrapped.
		Object[] objLst = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = DateComparisons.getTimestamp(MAX_EDM_DATE);
		objLst[2] = DateComparisons.subMonths(tsMinEDMDt, 24);

		EdEligibilityCollection coll = null;

		EdEligibilityCargo[] cargos = null;
		try{
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[])coll.select("findByAuthIhfs",objLst);
			return cargos;
		}
		catch (Exception e){
				throw new DataException(DataException.MAJOR,
	                 "EgDataReader",
	                 "getAuthIhfsEdEligibilityCargo : Error reading EdEligibilityCargo",
	                 e.getMessage());
		}
	}

	/**
	 * Gets authorized IHFS EdIndvEligibilityCargos
	 **/
	private EdIndvEligibilityCargo[] getAuthIhfsEdIndvEligibilityCargo()  throws EDBCException, DataException{
	Object[] objLst = new Object[3];
	objLst[0] = new Long(caseNum);
	objLst[1] = DateComparisons.getTimestamp(MAX_EDM_DATE);
	objLst[2] = DateComparisons.subMonths(tsMinEDMDt, 24);

	EdIndvEligibilityCollection coll = null;
	EdIndvEligibilityCargo[] cargos = null;
	try{
		coll = new EdIndvEligibilityCollection(conn);
		// The individual IHFS read passes a select size of 1000, while the case-level IHFS read
		// sets none.
		coll.setSelectSize(1000);
		cargos = (EdIndvEligibilityCargo[])coll.select("findByAuthIhfs",objLst);
		return cargos;
	}
	catch (Exception e){
			throw new DataException(DataException.MAJOR,
	                 "EgDataReader",
	                 "getAuthIhfsEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
	                 e.getMessage());
	}
	}

	/**
	 * Fills slot 5 of readEligibilityInfoFromDB, which is read only for LTC requests.
	 */
	private EligDetail getAuthIhfsEligibilityDetails() throws EDBCException{

	EligDetail authIhfsEligDetails = new EligDetail();

  	authIhfsEligDetails.setEdEligibilityCargo(getAuthIhfsEdEligibilityCargo());
  	authIhfsEligDetails.setEdIndvEligibilityCargo(getAuthIhfsEdIndvEligibilityCargo());
  return authIhfsEligDetails;
	}




	/**
	 * Reads the warrant details cancelled with reason code UN.
	 */
	public BiWarrantDetailCargo[] getBIWarrantDetailCargo(long edgNum) throws EDBCException {
		// Query by example: the template carries only the reason code UN, and
		// findByCancelledBenefit runs with no parameter array.
		BiWarrantDetailCargo fetchCargo = new BiWarrantDetailCargo();
		fetchCargo.setReasonCd("UN");
		// The collection is built before the try, so a failure in its constructor escapes without
		// DataException wrapping. The LTC payment and void readers below share this layout.
		BiWarrantDetailCollection biCol = new BiWarrantDetailCollection(conn);
		biCol.setCargo(fetchCargo);

		BiWarrantDetailCargo[] biWarrantDetailCargos = null;
		try {
			biWarrantDetailCargos = (BiWarrantDetailCargo[])biCol.select("findByCancelledBenefit");
			return biWarrantDetailCargos;

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getBIWarrantDetailCargo",
                 e.getMessage());
		}
	}

	/**
	 * Reads the pended LTC payments for the case.
	 */
	public EdIndvLtcPaymentDtlsCargo[] getPendedLtcPaymentDetails() throws EDBCException{
	// The template holds only the case number, and findByPendingLtcPayments selects the rest.
	EdIndvLtcPaymentDtlsCargo fetchCargo = new EdIndvLtcPaymentDtlsCargo();
	fetchCargo.setCaseNum(caseNum);
	EdIndvLtcPaymentDtlsCollection fetchCol = new  EdIndvLtcPaymentDtlsCollection(conn);
	fetchCol.setCargo(fetchCargo);
	EdIndvLtcPaymentDtlsCargo[] resultCargos = null;
	try{
		resultCargos = (EdIndvLtcPaymentDtlsCargo[] )fetchCol.select("findByPendingLtcPayments");
 		return resultCargos;
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getPendedLtcPaymentDetails",
                 e.getMessage());
		}
	}
	/**
	* Reading ServiceDtlsToVoid data
	*/

	public EdIndvServiceDtlsCargo[] getServiceDetailsToVoid() throws EDBCException {
		// The template-based void readers set the case number on a template and run
		// findByRecToVoid against their own tables.
		EdIndvServiceDtlsCargo fetchCargo = new EdIndvServiceDtlsCargo();
		fetchCargo.setCaseNum(caseNum);
		EdIndvServiceDtlsCollection fetchCol = new EdIndvServiceDtlsCollection(conn);
		fetchCol.setCargo(fetchCargo);
		EdIndvServiceDtlsCargo[] resultCargos = null;
		try{
			resultCargos = (EdIndvServiceDtlsCargo[] )fetchCol.select("findByRecToVoid");

	 		return resultCargos;
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getServiceDetailsToVoid",
                 e.getMessage());
		}
	}

   /**
   * Reading ISPSummariesToVoid
   */
	public EdIndvIspSummaryCargo[] getISPSummaryRecToVoid() throws EDBCException{
		EdIndvIspSummaryCargo fetchCargo = new EdIndvIspSummaryCargo();
		fetchCargo.setCaseNum(caseNum);
		EdIndvIspSummaryCollection fetchCol = new EdIndvIspSummaryCollection(conn);
		fetchCol.setCargo(fetchCargo);
		EdIndvIspSummaryCargo[] resultCargos = null;
		try{
			resultCargos = (EdIndvIspSummaryCargo[]) fetchCol.select("findByRecToVoid");


			return resultCargos;
   		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getISPSummaryRecToVoid",
                 e.getMessage());
		}
	}

   /**
   * Reading CostCeilingRecToVoid Cargo
   */

   public EdIndvCostCeilingCargo[] getCostCeilingRecToVoid() throws EDBCException{
				EdIndvCostCeilingCargo fetchCargo = new EdIndvCostCeilingCargo();
				fetchCargo.setCaseNum(caseNum);
				EdIndvCostCeilingCollection fetchCol = new EdIndvCostCeilingCollection(conn);
				fetchCol.setCargo(fetchCargo);
				EdIndvCostCeilingCargo[] resultCargos = null;
				try{
					resultCargos = (EdIndvCostCeilingCargo[] )fetchCol.select("findByRecToVoid");
			 		return resultCargos;
				}
				catch (Exception e) {
					throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getISPSummaryRecToVoid",
                 e.getMessage());
				}
	}

	/**
	* Reads the DcIndvHhStatusCargo originated for the given case from
	* the datastore
	**/

    public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() throws DataException {
	// Household status binds the case number first, then the upper and lower bounds, in the ED
	// order, through findByCaseNum.
	Object objLst[] = new Object[3];
	objLst[0] = new Long(caseNum);

	objLst[1] = tsMaxEDMDt;
	objLst[2] = tsMinEDMDt;

	DcIndvHhStatusCollection coll = null;
 	DcIndvHhStatusCargo[] cargos = null;

	try{
	   coll = new DcIndvHhStatusCollection(conn);
	   cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseNum", objLst);
		return cargos;
	}
	catch(Exception e){
				throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcIndvHhStatusCargo : Error reading getDcIndvHhStatusCargo",
                 e.getMessage());
	}
	}

	/**
	* Reads the service item details to void
	*/

	public EdIndvServiceItemDtlsCargo[] getServiceItemDetailsToVoid() throws EDBCException{
		// Unlike the other void readers, this binds a parameter array of the case number and
		// sProcessId instead of a template cargo.
		Long lCaseNum = new Long(caseNum);
		String sProcessId =  "";
		Object[] objList = new Object[]{lCaseNum,sProcessId};
		EdIndvServiceItemDtlsCollection fetchCol = new EdIndvServiceItemDtlsCollection(conn);
		EdIndvServiceItemDtlsCargo[] resultCargos = null;
		try{
			resultCargos = (EdIndvServiceItemDtlsCargo[]) fetchCol.select("findByRecToVoid",objList);
	 		return resultCargos;
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getServiceItemDetailsToVoid",
                 e.getMessage());
		}
	}

	/**
	* Gets the ED Recert Data for the case and the given program code
	**/
	public EdCaseRecertDatesCargo[] getLastAuthEdCaseRecertData(String programCd) throws DataException {

	// Binds caseNum together with the caller's program code through findByProgramCdAndHistNavInd.
	Object[] objLst = new Object[]{new Long(caseNum), programCd};
	EdCaseRecertDatesCollection coll = null;
	EdCaseRecertDatesCargo[] cargos = null;

	try {
		coll = new EdCaseRecertDatesCollection(conn);
		cargos = (EdCaseRecertDatesCargo[]) coll.select("findByProgramCdAndHistNavInd", objLst);
		return cargos;
	}
	catch (Exception e){
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getLastAuthEdCaseRecertData : Error reading EdCaseRecertDatesCargo",
                 e.getMessage());
	}
	}

	/**
		* Description: 	Gets the unauthorized EdIndvLtcPendingReasonCargos
		*/
	public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargos() throws DataException {

		EdIndvLtcPendingReasonCollection coll = null;
		EdIndvLtcPendingReasonCargo[] cargos = null;
		// Binds the run date from EgDateModule, not tsEdbcRunDt, so a run date passed as the third
		// element to setDataReaderAttr does not reach this query.
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		Object[] objList = new Object[] { new Long(caseNum), tsRunDt};
		try{
			coll = new EdIndvLtcPendingReasonCollection(conn);
			coll.setSelectSize(500);
			cargos =(EdIndvLtcPendingReasonCargo[]) coll.select("findByUnauth", objList);
			return cargos;
		}catch (Exception e){
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdIndvLtcPendingReasonCargo",
                 "Some java.lang.Exception from coll.select(..)",e);
		}
	}


/**
* Method to get Matching Mci cargos for only FUTURE AUTHS
*/

	public CvEdMciEdgIndividualCargo[] getEdMciCargoFutureRecertMatch() throws DataException , EDBCException{
	CvEdMciEdgIndividualCollection coll = null;
	CvEdMciEdgIndividualCargo[] cargos = null;

	// Future recert matches bind caseNum and EgDateModule.getClosureDt() instead of the EDM
	// window.
	Timestamp tsAdvActionDt = EgDateModule.getClosureDt();

	Object[] objLst = new Object[]{new Long(caseNum),tsAdvActionDt};
	try{
		coll = new CvEdMciEdgIndividualCollection(conn);
		cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByFutureCertDateEdg", objLst);
		return cargos;
	}
	catch (Exception e){
		throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdMciCargoFutureRecertMatch : Error reading CvEdMciEdgIndividualCargo",
                 e.getMessage());
	}
	}

	/**
	 * Reads all the EdMaSpendDownBills for the case
	 */
	public EdMaSpendDownBillsCargo[] getAllEdMaSpendDownBills() throws DataException {
		// Spend-down bills are read through findByEdgNum, bound with the case number only.
		Object[] objLst = new Object[]{new Long(caseNum)};
		EdMaSpendDownBillsCollection coll = null;
		EdMaSpendDownBillsCargo[] cargos = null;
		try {
			coll = new EdMaSpendDownBillsCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdMaSpendDownBillsCargo[]) coll.select("findByEdgNum", objLst);
			return cargos;
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAllEdMaSpendDownBills : Error reading EdMaSpendDownBillsCargo",
                 e.getMessage());
		}
	}

	public long getNewSerEligSeq() {
		long traceId = 0;
		return traceId;
	}

	/**
	 * Reads the EdIndvCdcServiceAuthCargo records to void for the case
	 */
	public EdIndvCdcServiceAuthCargo[] getAllEdIndvCdcServicesToVoid() throws DataException {
		// CDC service authorizations to void, bound by the case number only, with a select size of
		// 2000.
		Object[] objLst = new Object[]{new Long(caseNum)};
		EdIndvCdcServiceAuthCollection coll = null;
		EdIndvCdcServiceAuthCargo[] cargos = null;
		try {
			coll = new EdIndvCdcServiceAuthCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdIndvCdcServiceAuthCargo[]) coll.select("findByRecordsToVoid", objLst);
			return cargos;
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAllEdIndvCdcServicesToVoid : Error reading EdIndvCdcServiceAuthCargo",
                 e.getMessage());
		}
	}
	
   /**
    * Method to read Medicaid Premium Data
    */
   public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() throws DataException {
      // Medicaid premium rows use the DC bind order and findByCaseIndv.
      Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
      DcMedicaidPremiumCollection coll = null;
      DcMedicaidPremiumCargo[] cargos = null;
      try {
         coll = new DcMedicaidPremiumCollection(conn);
         cargos = (DcMedicaidPremiumCargo[]) coll.select("findByCaseIndv", objLst);
         return cargos;
      }
      catch (Exception e) {
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getDcMedicaidPremiumCargo : Error reading DcMedicaidPremiumCargo",
                 e.getMessage());
      }
   }

   /**
    * Method to read MA Schedule data
    *
    */

   public DcServicesMaCargo[] getDcServicesMaCargo() throws DataException {
		  // MA schedule rows also use the DC order; readEdgInfoFromDB stores them just before the
		  // premium rows.
		  Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
		  DcServicesMaCollection coll = null;
		  DcServicesMaCargo[] cargos;
		  try {
			coll = new DcServicesMaCollection(conn);
			  cargos = (DcServicesMaCargo[]) coll.select("findByCaseIndv",objLst);
			  return cargos;
		  }
				catch (Exception e) {
			  throw new DataException(DataException.MAJOR,
					 "EgDataReader",
					 "getDcServicesMaCargo : Error reading DcServicesMaCargo",
					 e.getMessage());
		   }
   }


/**
* Description: Reads the SER EdEligibilityCargos to close for the request date.
* return EdEligibilityCargo[]
*/

 	public EdEligibilityCargo[] getSerEdgsToClose(long caseNum, Timestamp requestDt) throws DataException {

	 	// Uses the caseNum argument, not the field, together with the caller's request date.
	 	Object objLst[] = new Object[2];
	 	objLst[0] = new Long(caseNum);
	 	objLst[1] = requestDt;

	 	EdEligibilityCollection coll = null;
	 	EdEligibilityCargo[] cargos = null;
	 	try{
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[])coll.select("findBySerEdgsToClose",objLst);
		}
		catch (Exception e){
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getSerEdgsToClose : Error reading EdEligibilityCargo",
                 e.getMessage());
       }
   	  return cargos;
	}

	/**
	 * Reads individual eligibility rows for a list of trace ids. The elements must be Long
	 * objects; they are unboxed into a long[] before the try, so a wrong element type throws
	 * ClassCastException unwrapped. An empty list returns null rather than an empty array.
	 */
	public EdIndvEligibilityCargo[] getEdIndvsForTraceIds(long caseNum, List traceids) throws DataException {
		int i = 0;
		int ilen = traceids.size();
		
		ArrayList alParams = new ArrayList();
		if (ilen == 0 ) {
			return null;
		}
		
		long[] tempEdgTraceIds = new long[ilen];
		for (i=0; i<ilen ; i++) {
			tempEdgTraceIds[i] = ((Long)traceids.get(i)).longValue();
		}
		// The query gets one parameter: an ArrayList holding the case number at index 0 and the
		// long[] at index 1, instead of separate bind values.
		alParams.add(0,new Long(caseNum));		
		alParams.add(1,tempEdgTraceIds);
		
		
		Object objLst[] = new Object[1];
 		objLst[0] = alParams;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		try{
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdIndvEligibilityCargo[])coll.select("findByEdgTraceIds",objLst);
		}
		catch (Exception e){
			throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getEdIndvsForTraceIds : Error reading EdIndvEligibilityCargo",
                 e.getMessage());
       }
   	  return cargos;	
	}


   /** 
	 * Method to read In Services Table for 'CDC' records matching Service Date Range.
     **/
	public InServicesStatusCargo[] getInServicesStatusCargo() throws DataException {
	   // In-services rows with the DC bind order; the three in-services readers differ only in
	   // their named query.
	   Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	   InServicesStatusCollection coll = null;
	   InServicesStatusCargo[] cargos;
	   try {
	   	coll = new InServicesStatusCollection(conn);
		  cargos = (InServicesStatusCargo[]) coll.select("findByCdcType",objLst);
		  return cargos;
	   }
	   catch (Exception e) {
		  throw new DataException(DataException.MAJOR,
				 "EgDataReader",
				 "getInServicesStatusCargo : Error reading InServicesStatusCargo",
				 e.getMessage());
	   }
	}

   /** 
	 * Method to read In Services Table for 'OTHR' records matching Service Date Range.
     **/
	public InServicesStatusCargo[] getInServicesStatusOtherCargo() throws DataException {
	   Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	   InServicesStatusCollection coll = null;
	   InServicesStatusCargo[] cargos;
	   try {
	   	coll = new InServicesStatusCollection(conn);
		  cargos = (InServicesStatusCargo[]) coll.select("findByOtherType",objLst);
		  return cargos;
	   }
	   catch (Exception e) {
		  throw new DataException(DataException.MAJOR,
				 "EgDataReader",
				 "getInServicesStatusOtherCargo : Error reading InServicesStatusCargo",
				 e.getMessage());
	   }
	}

   /** 
	 * Method to read In Services Table for 'All' records matching Service Date Range.
     **/
	public InServicesStatusCargo[] getInServicesStatusAllCargo() throws DataException {
	   // Third in-services variant, using findByCdcCPType.
	   Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	   InServicesStatusCollection coll = null;
	   InServicesStatusCargo[] cargos;
	   try {
	   	coll = new InServicesStatusCollection(conn);
		  cargos = (InServicesStatusCargo[]) coll.select("findByCdcCPType",objLst);
		  return cargos;
	   }
	   catch (Exception e) {
		  throw new DataException(DataException.MAJOR,
				 "EgDataReader",
		   		 "getInServicesStatusOtherCargo : Error reading InServicesStatusCargo",
				 e.getMessage());
	   }
	}

   /** 
	 * Method to read DcMedicareClaimCargo for matching case.
     **/
   public DcMedicareClaimCargo[] getDcMedicareClaimCargoByCase() {
	   // Case-number variant of getDcMedicareClaimCargo: the same window, but caseNum in place of
	   // indvList, through findByCaseNum.
	   Object[] objLst = new Object[]{tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
	   DcMedicareClaimCollection coll = null;
	   DcMedicareClaimCargo[] cargos = null;
	   try {
		  coll = new DcMedicareClaimCollection(conn);
		  cargos =(DcMedicareClaimCargo[])coll.select("findByCaseNum",objLst);
		  return cargos;
	   }
	   catch (Exception e) {
		  throw new DataException(DataException.MAJOR,
					 "EgDataReader",
					 "getDcMedicareClaimCargoByCase",
				 e.getMessage());
	   }
	}


	/**
	 * Passes the caller's cargo itself as the single parameter, so the values
	 * findByAuthCaseNumIndvIdPayPeriod needs are taken from that cargo.
	 */
	public EdIndvCdcServiceAuthCargo[] getAuthCaseNumIndvIdPayPeriod(EdIndvCdcServiceAuthCargo cargo) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = cargo;
		EdIndvCdcServiceAuthCollection coll = null;
		EdIndvCdcServiceAuthCargo[] cargos = null;
		try {
			coll = new EdIndvCdcServiceAuthCollection(conn);
			coll.setSelectSize(2000); //set the selects to a max of 2000
			cargos = (EdIndvCdcServiceAuthCargo[])coll.select("findByAuthCaseNumIndvIdPayPeriod",objLst);
			return cargos;
		} catch (Exception e) {
						throw new DataException(DataException.MAJOR,
                 "EgDataReader",
                 "getAuthCaseNumIndvIdPayPeriod : Error reading EdIndvCdcServiceAuthCargo",
                 e.getMessage());
		}
	   }

  /**
	 * read PregFetusesCargo for the given pregnancies
	 * @param arrDcPregnanciesCargo
	 * @return DcPregFetusesCargo[]
	 * @throws DataException
	 */
  public DcPregFetusesCargo[] getPregFetusesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo)
	   throws DataException
   {
				// Collects the pregnancy sequence numbers into a long[] and reads fetuses for all
				// of them in one query. With zero pregnancies the query is skipped and null is
				// returned. A null array fails inside the try and becomes a DataException with
				// severity 3 and e as the cause.
				DcPregFetusesCollection coll = null;
				DcPregFetusesCargo[] cargos = null;
				try {
							coll = new DcPregFetusesCollection(conn);
							long[]  pregSeqNum = new long[arrDcPregnanciesCargo.length];
							Object[] objLst = new Object[1];
							if(pregSeqNum.length > 0){
							for (int i = 0 ;i<arrDcPregnanciesCargo.length ; i++) {
									pregSeqNum[i] = arrDcPregnanciesCargo[i].getPregSeqNum();
							}
							objLst[0] = pregSeqNum;
							cargos = (DcPregFetusesCargo[])coll.select("findByPregSeqNum",objLst);
							
							}

							return cargos;
				}
				catch (Exception e)
				{
							throw new DataException
							(3, "EgDataReader", "getPregnanciesCargo",
									 "Some java.lang.Exception from coll.select(..)", e);
				}
	}
	
	/**
	 * Query by example on the case number, through findByCaseNumOnly.
	 */
	public EdChangeReportingDtlsCargo[] readChangeReportingCargo(long casenum) {
		EdChangeReportingDtlsCargo[] edDtlsCargo = null;
		EdChangeReportingDtlsCollection changeReportingDtlsCollection = null;
		try {
			EdChangeReportingDtlsCargo cargo = new EdChangeReportingDtlsCargo();
			cargo.setCaseNum(casenum);
			// The collection is created without this reader's conn, so it does not use the
			// connection set here.
			changeReportingDtlsCollection = new EdChangeReportingDtlsCollection();
			changeReportingDtlsCollection.setCargo(cargo);
			edDtlsCargo = (EdChangeReportingDtlsCargo[])changeReportingDtlsCollection.select("findByCaseNumOnly");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					 "EgDataReader",
					 "readChangeReportingCargo : Error reading readChangeReportingCargo",
					 e.getMessage(),
					 e);
		}	
		return edDtlsCargo;
	}	
  
}
