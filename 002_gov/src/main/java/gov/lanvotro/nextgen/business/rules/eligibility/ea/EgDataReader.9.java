package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterExpenseCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedJointCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reader over the cargo collections for one case. Every query failure is rethrown as DataException
 * with code 3. The case number is held twice, as caseNum for some finders and as lCaseNum for
 * others, so both must name the same case before any read.
 */
public class EgDataReader {

    /**
     * Read by the expense, child absent, absent parent, alien and OUR readers. At its default of 0
     * those finders query case 0.
     */
    private long caseNum = 0;
    private Connection conn = null;
    /**
     * Passed whole as the parameter list of the needs schedule finder. Its three slots start as
     * nulls and must be filled in the finder's order before getDCCCNeedsScheduleCargo runs.
     */
    private Object[] objTsmaxTsMinCase = new Object[3];
    /**
     * Boxed case number read by the appointment and food stamp budget readers. While it is null
     * those finders receive a null case parameter.
     */
    private Long lCaseNum = null;
    
    /**
     * Returns ShAppointmentsCargo for a case number.
     *  
     * @return ShAppointmentsCargo[] of the objects
     */
    public ShAppointmentsCargo[] getShAppointmentsCargo() throws DataException {

        ShAppointmentsCollection coll = null;
        ShAppointmentsCargo[] cargos = null;
        Object[] objLst = new Object[1];

        // Uses the boxed lCaseNum field, not caseNum.
        objLst[0] = lCaseNum;

        try {

            coll = new ShAppointmentsCollection(conn);
            cargos = (ShAppointmentsCargo[]) (ShAppointmentsCargo[]) coll.select("findByCaseNumber", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getShAppointmentsCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        // Returned as the select gives it; no null or empty check is made here, and the same holds
        // for every reader in this class.
        return cargos;

    }



    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoMatchIndv(Long edgTraceId, Long caseNun) {


        Object[] objLst = new Object[2];
        objLst[0] = caseNun;
        // The trace id goes in as a String while the case number stays a Long, so the finder
        // matches the trace id on its text form. A null edgTraceId throws NullPointerException
        // here, outside the try, so it is not wrapped in DataException.
        objLst[1] = edgTraceId.toString();

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;

        try {


            coll = new EdIndvEligibilityCollection(conn);
            cargos = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) getCargos(coll,
                                                                                     "findByCaseNumberEdgTraceIds",
                                                                                     objLst);
        } catch (Exception e) {
            // Only the message of the cause is kept; the original exception is not attached.
            throw new DataException(3, "EgDataReader",
                                    "getEdIndvEligibilityCargoMatchIndv : Error reading EdIndvEligibilityCargo",
                                    e.getMessage());
        }

        return cargos;
    }

    /**
     * Retrieves the earliest verification due date from the verification checklist.
     * @param caseNum
     * @param indvId
     * @param vclCode
     * @param programCd 
     * @return
     * @throws DataException
     */
    public Date getExpenseVrfDueDt(long caseNum, long indvId, String vclCode, String programCd) {
        // caseNum here is the argument, which shadows the field of the same name; the field is not
        // used in this method.
        EDBCLogger.debug("EgDataReader#getExpenseVrfDueDt START for case No: " + caseNum);
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date expenseVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            // Built without the connection, unlike most readers here. The finder takes its
            // criteria from the cargo set on the collection below, not from a parameter array.
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Keeps only current rows for the requested program: HistNavInd of S or P and
                    // no effective end date. A null programCd fails here and comes out as a
                    // DataException.
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && programCd.equals(edChecklistCargo.getProgramCd())) {
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            // The list is empty when nothing matches, and may hold null due dates from matching
            // rows. Whatever the utility returns for that list goes straight back to the caller.
            expenseVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            // This method declares no checked exception yet throws DataException, so DataException
            // must be unchecked and callers are not forced to catch it.
            throw new DataException(3, "EgDataReader", "getExpenseVrfDueDt : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getExpenseVrfDueDt END for case No: " + caseNum);
        return expenseVrfDueDt;
    }

    public boolean getDisplaySw(long caseNum, long indvId,String vclCode, String programCd) {
        EDBCLogger.debug("EgDataReader#getDisplaySw START for case No: " + caseNum);
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        // 0 means no flag seen yet, and it stays 0 when no row qualifies.
        char displayTypeSw = 0;
        boolean displaySw = false;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Only current rows for the given program count: HistNavInd of S or P, no
                    // effective end date, and a nonzero display flag. A zero flag is skipped so it
                    // cannot overwrite a flag already seen. When several rows match, the last one
                    // in select order decides.
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && programCd.equals(edChecklistCargo.getProgramCd())
                            && edChecklistCargo.getDisplayTypeSw() != 0) {
                        displayTypeSw = edChecklistCargo.getDisplayTypeSw();
                    }
                }
            }
            // True only when the surviving flag is 'Y'. No matching row, or any other flag value,
            // leaves the result false.
            if ('Y' == displayTypeSw) {
                displaySw = true;
            }
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDisplaySw : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getDisplaySw END for case No: " + caseNum);
        return displaySw;
    }

    public EdEligibilityCargo[] getPriorApplAuthEdEligibilityCargo(Timestamp tsApplDt,
                                                                   long caseNum) throws DataException {
        Object[] objLst = new Object[2];
        // The caseNum argument shadows the field and is boxed to Long here, so the field plays no
        // part in this query.
        objLst[0] = caseNum;
        objLst[1] = tsApplDt;
        
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;

        try {

            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[]) (EdEligibilityCargo[]) getCargos(coll, "findByPriorApplAuth", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                                    "getPriorApplAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)",
                                    e);
        }

        return cargos;
    }

    /**
     * Loads the medical expenses for a case 
     * @throws DataException    Thrown if an error occurs
     */
    public DcMedicalExpCalcCargo[] getDcMedicalExpCalcCargo(String seqNumAraay) throws DataException {
        
        // Parameter order is fixed by the finder: the sequence number string first, then the case
        // number from the field, not from any argument.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum)};
        DcMedicalExpCalcCollection coll = null;
        DcMedicalExpCalcCargo[] cargos = null;

        try {
            coll = new DcMedicalExpCalcCollection(this.conn);
            cargos =
                    (DcMedicalExpCalcCargo[]) (DcMedicalExpCalcCargo[]) coll.select("findAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcMedicalExpCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the shelter expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcShelterExpenseCalcCargo[] getDcShelterExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same order as the medical reader: sequence number string, then the case number from the
        // field.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcShelterExpenseCalcCollection coll = null;
        DcShelterExpenseCalcCargo[] cargos = null;

        try {
            coll = new DcShelterExpenseCalcCollection(this.conn);
            cargos =
                    (DcShelterExpenseCalcCargo[]) (DcShelterExpenseCalcCargo[]) coll.select("findShelterExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcShelterExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the additioanl expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcAdditionalExpCalcCargo[] getDcAdditionalExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same order as the medical reader: sequence number string, then the case number from the
        // field.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcAdditionalExpCalcCollection coll = null;
        DcAdditionalExpCalcCargo[] cargos = null;

        try {
            coll = new DcAdditionalExpCalcCollection(this.conn);
            cargos =
                    (DcAdditionalExpCalcCargo[]) (DcAdditionalExpCalcCargo[]) coll.select("findAdditionalExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcAdditionalExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the Dependent Care expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcDependCareExpCalcCargo[] getDcDependentCareExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same order as the medical reader: sequence number string, then the case number from the
        // field.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcDependCareExpCalcCollection coll = null;
        DcDependCareExpCalcCargo[] cargos = null;

        try {
            coll = new DcDependCareExpCalcCollection(this.conn);
            cargos =
                    (DcDependCareExpCalcCargo[]) (DcDependCareExpCalcCargo[]) coll.select("findDependentCareExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcDependentCareExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the Support expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcSupportExpCalcCargo[] getDcSupportExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same order as the medical reader: sequence number string, then the case number from the
        // field.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcSupportExpCalcCollection coll = null;
        DcSupportExpCalcCargo[] cargos = null;

        try {
            coll = new DcSupportExpCalcCollection(this.conn);
            cargos =
                    (DcSupportExpCalcCargo[]) (DcSupportExpCalcCargo[]) coll.select("findSupportExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcDependentCareExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads a set of DcChildAbsntDetailsCargo objects associated with the underlying caseNum.
     * 
     * @return An array of DcChildAbsntDetailsCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcChildAbsntDetailsCargo[] getDcChildAbsntDetailsCargo() throws DataException {

        // The case number is boxed from the field and is the only parameter.
        Object[] objLst = {new Long(this.caseNum) };
        DcChildAbsntDetailsCollection coll = null;
        DcChildAbsntDetailsCargo[] cargos = null;

        try {

            coll = new DcChildAbsntDetailsCollection(this.conn);
            cargos = (DcChildAbsntDetailsCargo[]) (DcChildAbsntDetailsCargo[]) coll.select("findByCaseNum", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                                    "getDcChildAbsntDetailsCargo : Error reading DcChildAbsntDetailsCargo", e.getMessage());
        }

        return cargos;
    }

    /**
     * Loads a set of DcAbsentParentsCargo objects for caseNum/seqNum;
     * 
     * @param seqNum the absent parent sequence number
     *
     * @return An array of DcAbsentParentsCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcAbsentParentsCargo[] getDcAbsentParentsCargo(
        long seqNum)
      throws DataException
      {
        DcAbsentParentsCollection  coll = null;
        DcAbsentParentsCargo[]     cargos = null;
        DcAbsentParentsCargo       parentCargo = new DcAbsentParentsCargo();


          try{
            coll = new DcAbsentParentsCollection(conn);
            // The case comes from the caseNum field; the finder reads its criteria from the cargo
            // set on the collection rather than from a parameter array.
            parentCargo.setCaseNum(caseNum);
            parentCargo.setAbsentParentSeqNum(seqNum);
            coll.setCargo(parentCargo);
            cargos = (DcAbsentParentsCargo[])coll.select("findByCaseNumSeqNum");
          }//TRY
          catch(Exception e){
             throw new DataException(3, 
                                   "EgDataReader", "getDcAbsentParentsCargo : Error reading DcAbsentParentsCargo", 
                                   e.getMessage());
          }


          return cargos;
        }


    /**
     * Loads a set of DcChildrenLinkCargo objects for the given child and absent parent sequence number.
     * 
     * @param indvId the individual id of the child
     * @param seqNum the absent parent sequence number
     *
     * @return An array of DcChildrenLinkCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcChildrenLinkCargo[] getDcChildrenLinkCargo(
        long indvId, long seqNum)
      throws DataException
      {
        DcChildrenLinkCollection  coll = null;
        DcChildrenLinkCargo[]     cargos = null;
        DcChildrenLinkCargo        linkCargo = new DcChildrenLinkCargo();


          try{
            coll = new DcChildrenLinkCollection(conn);
            // Only the child and the absent parent sequence number are set; the case number plays
            // no part in this lookup.
            linkCargo.setChildIndvId(indvId);
            linkCargo.setAbsentParentSeqNum(seqNum);
            coll.setCargo(linkCargo);
            cargos = (DcChildrenLinkCargo[])coll.select("findByApAndChild");
          }//TRY
          catch(Exception e){
             throw new DataException(3, 
                                   "EgDataReader", "getDcChildrenLinkCargo : Error reading DcChildrenLinkCargo", 
                                   e.getMessage());
          }


          return cargos;
        }


    /**
     * Loads a set of CvEdMciEdgIndividualCargo objects from CvEdMciEdgIndividual extents for the given indvId.
     * 
     * @param indvId the indvId of the member of this case.
     *
     * @return An array of CvEdMciEdgIndividualCargo objects loaded from CvEdMciEdgIndividual extents for a member.
     * @throws DataException Thrown if an error occurs
     */
    public CvEdMciEdgIndividualCargo[] getCvEDMciEdgIndvidualForTANF(
        long indvId, String programCd)
      throws DataException
      {
        CvEdMciEdgIndividualCollection  coll = null;
        CvEdMciEdgIndividualCargo[]     cargos = null;
        CvEdMciEdgIndividualCargo        mciCargo = new CvEdMciEdgIndividualCargo();


          try{
            coll = new CvEdMciEdgIndividualCollection(conn);
            mciCargo.setIndvId(indvId);
            // The finder reads the individual and program from this cargo.
            mciCargo.setProgramCd(programCd);
            coll.setCargo(mciCargo);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByIndvIndvEligEffBegDt");
          }//TRY
          catch(Exception e){
             throw new DataException(3, 
                                   "EgDataReader", "getCvEDMciEdgIndvidualForTANF : Error reading CvEdMciEdgIndividualCargo", 
                                   e.getMessage());
          }


          return cargos;
        }

    /**
     * Loads a set of CvEdMciEdgIndividualCargo objects from CvEdMciEdgIndividual extents for the given indvId.
     * 
     * @param indvId the indvId of the member of this case.
     *
     * @return An array of CvEdMciEdgIndividualCargo objects loaded from CvEdMciEdgIndividual extents for a member.
     * @throws DataException Thrown if an error occurs
     */
    public CvEdMciEdgIndividualCargo[] getCvEDMciEdgIndvidualForCCAP(
        long indvId, String programCd)
      throws DataException
      {
        CvEdMciEdgIndividualCollection  coll = null;
        CvEdMciEdgIndividualCargo[]     cargos = null;
        CvEdMciEdgIndividualCargo        mciCargo = new CvEdMciEdgIndividualCargo();


          try{
            coll = new CvEdMciEdgIndividualCollection(conn);
            mciCargo.setIndvId(indvId);
            // Same inputs as the TANF reader; only the finder name differs.
            mciCargo.setProgramCd(programCd);
            coll.setCargo(mciCargo);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByIndvIndvAndPriorMACd");
          }//TRY
          catch(Exception e){
             throw new DataException(3, 
                                   "EgDataReader", "findByAuthRecordsForCCAP : Error reading CvEdMciEdgIndividualCargo", 
                                   e.getMessage());
          }


          return cargos;
        }

    /**
     * @return the DcUnearnedJointCargo from db
     * @throws DataException
     */
    public DcUnearnedJointCargo[] getDcUnearnedJointCargo(DcUnearnedJointCargo jointCargo) {
        // The probe cargo itself is the single query parameter, so the finder reads its keys from
        // that object.
        Object[] objLst = {jointCargo };
        DcUnearnedJointCollection coll = null;
        DcUnearnedJointCargo[] cargos = null;
        try {
            coll = new DcUnearnedJointCollection(conn);
            cargos =
                    (DcUnearnedJointCargo[]) (DcUnearnedJointCargo[]) coll.select("findByIndvIdSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getDcUnearnedJointCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    
    /**
     * Loads a set of DcIndividualAlienCargo objects for this case.
     *
     * @return An array of DcIndividualAlienCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcIndividualAlienCargo[] getDcIndividualAlienCargoIm()
      throws DataException
      {
        // The case number is boxed from the field and is the only parameter.
        Object[] objLst = {new Long(this.caseNum) };
        DcIndividualAlienCollection  coll = null;
        DcIndividualAlienCargo[]     cargos = null;
        try{
            coll = new DcIndividualAlienCollection(conn);
            cargos = (DcIndividualAlienCargo[])(DcIndividualAlienCargo[])coll.select("findByCaseIndvIm",objLst);
          }//TRY
          catch(Exception e){
             throw new DataException(3, 
                                   "EgNonFinEntityLoader", "getPastDcIndividualAlienCargo : Error reading DcIndividualAlienCargo", 
                                   e.getMessage());
          }
        return cargos;
        }


    
    /**
     * Gets the EdEligFsBudgetCargo of processed TANF with unprocessed FS authorizations.
     * 
     * @param tsEDBCRunDt the EDBC run date
     * @return A list of EdEligFsBudgetCargo objects.
     */
    public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoProcTanfAndUnProcFS(Timestamp tsEDBCRunDt) throws DataException {


        // Case number comes from lCaseNum, the boxed field, not from caseNum.
        Object[] objLst = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligFsBudgetCollection coll = null;
        EdEligFsBudgetCargo[] cargos = null;
        try {
            coll = new EdEligFsBudgetCollection(conn);
            // The select size is set on the collection before the fetch so that it applies to this
            // query.
            coll.setSelectSize(500);
            cargos =
                    (EdEligFsBudgetCargo[]) (EdEligFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS",
                                                                              objLst);
        } catch (Exception e) {
            throw new DataException(3, "EdDataReader",
                                    "getEdEligFsBudgetCargoProcTanfAndUnProcFS",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;

    }
    
    
    /**
     * Gets the authorized EdEligFsBudgetCargo between the given timestamps.
     * 
     * @param tsMaxEDM the upper timestamp
     * @param tsMinEDM the lower timestamp
     * @return A list of EdEligFsBudgetCargo objects.
     */
    public EdEligFsBudgetCargo[] getAuthEdEligFsBudgetCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws DataException {


        // Order matches the finder and the method signature: case number, then upper bound, then
        // lower bound. Swapping the two timestamps changes the range searched.
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligFsBudgetCollection coll = null;
        EdEligFsBudgetCargo[] cargos = null;
        try {
            coll = new EdEligFsBudgetCollection(conn);
            // Set before the fetch, as in the unprocessed food stamp reader above.
            coll.setSelectSize(500);
            cargos = (EdEligFsBudgetCargo[]) (EdEligFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EdDataReader", "getAuthEdEligFsBudgetCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;

    }


    public EdVerificationChecklistCargo[] getVCLCargoForOUR(String programCd) {
        // Case number from the field first, program code second, in the finder's order.
        Object[] objLst = {new Long(this.caseNum), programCd};
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] cargos = null;

        try {
            coll = new EdVerificationChecklistCollection(conn);
            cargos = (EdVerificationChecklistCargo[])(EdVerificationChecklistCargo[])coll.select("findByCaseNumForOUR",objLst);
          }
          catch(Exception e){
             throw new DataException(3, 
                                   "EgDataReader", "getVCLCargo : Error reading EdVerificationChecklistCargo", 
                                   e.getMessage());
          }
        
        return cargos;
        }
    
    /**
     * Loads a set of DcCcNeedsScheduleCargo objects from DCCC Needs Schedule extents for the given
     * caseNum.
     * 
     * @return An array of DcCcNeedsScheduleCargo objects loaded from DCCC Needs Schedule extents for a caseNum.
     */
    public DcCcNeedsScheduleCargo[] getDCCCNeedsScheduleCargo() {

        DcCcNeedsScheduleCollection coll = null;
        DcCcNeedsScheduleCargo[] cargos = null;

        try {
            coll = new DcCcNeedsScheduleCollection(conn);
            // The shared field array is passed as it stands, so whatever it holds at call time
            // becomes the query parameters.
            cargos = (DcCcNeedsScheduleCargo[])(DcCcNeedsScheduleCargo[])coll.select("selectByCaseNumAndDate", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(3, 
                                   "EgDataReader", "loadDCCCNeedsScheduleCargo : Error reading DcCcNeedsScheduleCargo", 
                                   e.getMessage());
          }

        return cargos;
    }
}
