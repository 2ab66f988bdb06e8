package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads the rows one eligibility run of a case needs, through named queries on the collection
 * classes. The fields are package-private and start null, so callers set conn, lCaseNum and the
 * EDM bounds (plus tsEDBCRunDt, tsMinEDM3Mths and egDataHandler where a reader uses them) before
 * calling it. Each reader builds a new collection on conn and wraps failures raised inside its try
 * block in DataException with code 3.
 */
public class EDDataReader {

    Long lCaseNum = null;
    Timestamp tsEDBCRunDt = null;
    Connection conn = null;
    Timestamp tsMaxEDM = null;
    Timestamp tsMinEDM = null;
    Timestamp tsMinEDM3Mths = null;
    EgDataHandler egDataHandler = null;

    /**
     * Retrieves the ED_IndvLocEligibility cargo for getting
     * ED_IndvLocEligibilityCargo
     * 
     * @return EdIndvLocEligibilityCargo[] cargo
     */
    public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        EdIndvLocEligibilityCollection coll = null;
        EdIndvLocEligibilityCargo[] cargos = null;
        // No select size is set here, so the collection's own default applies.
        try {
            coll = new EdIndvLocEligibilityCollection(conn);
            cargos = (EdIndvLocEligibilityCargo[]) getCargos(coll, "findByCaseNumLocCd", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getEdIndvLocEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    /**
     * Retrieves the EDEligibility cargo for getAuthCancelEdEligibilityCargo
     * 
     * @return EdEligibilityCargo[] cargo
     */
    public EdEligibilityCargo[] getAuthCancelEdEligibilityCargo(Timestamp tsMaxEDM,
            Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        // The bound as-of date is the run date after a round trip through its string form, so the
        // parsed Timestamp is bound, not getRunDate() itself. These calls run before the try, so
        // their failures are not wrapped in DataException.
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Bind order must match findByCaseForLastEDBCRun: case number, then the upper bound from
        // the tsMaxEDM parameter, which shadows the field. The lower bound comes from the field
        // tsMinEDM3Mths, and the as-of date is last.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try {
            coll = new EdEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        }catch(EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the EDIndvEligibility cargo for
     * getAuthCancelEdIndvEligibilityCargo
     * 
     * @return EdIndvEligibilityCargo[] cargo
     */
    public EdIndvEligibilityCargo[] getAuthCancelEdIndvEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Same four binds in the same order as getAuthCancelEdEligibilityCargo, sent to this
        // collection's findByCaseForLastEDBCRun.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        try {
            coll = new EdIndvEligibilityCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        }catch(EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the ED_IndvCdcServiceAuth cargo for
     * getAuthCancelEdIndvCdcServiceAuthCargo
     * 
     * @return EdIndvCdcServiceAuthCargo[] cargo
     */
    public EdIndvCdcServiceAuthCargo[] getAuthCancelEdIndvCdcServiceAuthCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        String asofdate = null;
        asofdate = DateComparisons.getStringDate(DateComparisons
                .getRunDate());
        Timestamp asofDate = DateComparisons.getDate(asofdate);
        // Same four binds in the same order as getAuthCancelEdEligibilityCargo, sent to this
        // collection's findByCaseForLastEDBCRun.
        Object[] objLst = new Object[4];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;
        objLst[3] = asofDate;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo[] cargos = null;
        try {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByCaseForLastEDBCRun", objLst);
            return cargos;
        } catch (EDBCException e){
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getAuthCancelEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves ED Penalties Comparison Cargo
     * 
     * @return EdEdgPenaltyDetailsCargo[] cargo
     */

    public EdEdgPenaltyDetailsCargo[] getEdEdgPenaltiesCargoProcTanfAndUnProcFS()
            throws gov.lanvotro.nextgen.common.exception.DataException {

        // Needs tsEDBCRunDt set. This is the only reader that binds the run timestamp field.
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEdgPenaltyDetailsCollection coll = null;
        EdEdgPenaltyDetailsCargo[] cargos = null;
        try {
            coll = new EdEdgPenaltyDetailsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEdgPenaltyDetailsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getEdEdgPenaltiesCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves TANF detail cargo for the benefit months
     * 
     * @return BiTanfDetailCargo[] cargo
     */
    public BiTanfDetailCargo[] getBiTanfDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        // Both bounds go in as YYYYMM strings built from the EDM timestamps, so the range is
        // matched by month.
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = DateComparisons.getStringYYYYMM(
                tsMinEDM, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);

        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);}
        catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves Issuance Trigger cargo
     * 
     * @return BiIssuanceTriggerCargo[] cargo
     */
    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        // The single bind is a cargo, not raw values. It holds the case number and the fixed
        // program code TF, so only TF triggers for this case are read.
        BiIssuanceTriggerCargo cargo = new BiIssuanceTriggerCargo();
        cargo.setCaseNum(lCaseNum);
        cargo.setProgramCd("TF");
        objLst[0] = cargo;
        BiIssuanceTriggerCollection coll = null;
        BiIssuanceTriggerCargo[] cargos = null;
        try {
            coll = new BiIssuanceTriggerCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiIssuanceTriggerCargo[]) getCargos(coll, "findByCaseProgramCd", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiIssuanceTriggerCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiIssuanceTriggerCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the DC IndvLivingArrangements cargo
     * 
     * @return DcIndvLivingArngmntsCargo[]
     * 
     */
    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        DcIndvLivingArngmntsCollection coll = null;
        DcIndvLivingArngmntsCargo[] cargos = null;
        try {
            coll = new DcIndvLivingArngmntsCollection(conn);
            coll.setSelectSize(100);
            cargos = (DcIndvLivingArngmntsCargo[]) getCargos(coll, "findByCaseIndvLATypeCd",
                    objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        
    }
    /**
     * Retrieves the MCI EDG individual cargos for the given individual list
     * 
     * @return CvEdMciEdgIndividualCargo[] cargo
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLOC(
            String sIndvList) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

        // The individual list is passed unchanged as the only bind; the case number is not used.
        Object[] objLst = new Object[1];

        objLst[0] = sIndvList;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(100);
            cargos = (CvEdMciEdgIndividualCargo[]) getCargos(coll, "findByCaseProgramIndv",
                    objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargoLOC", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargoLOC", "Some java.lang.Exception from coll.select(..)", e);        }
    }
    /**
     * Retrieves TANF detail cargo from six months before the minimum EDM month
     * through the maximum EDM month
     * 
     * @return BiTanfDetailCargo[] cargo
     */
    public BiTanfDetailCargo[] getBiTanfDetailMinus6Cargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        // The lower bound is six months before tsMinEDM. This range therefore also covers the six
        // months before the window that getBiTanfDetailCargo reads.
        Timestamp internMinDt = DateComparisons.subMonths(tsMinEDM,
                6);

        objLst[1] = DateComparisons.getStringYYYYMM(internMinDt, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);
        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            // Unlike the other readers, the wrapped exception here carries no message text.
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailMinus6Cargo", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiTanfDetailMinus6Cargo", e);
        }
    }

    /**
     * Retrieves the case program individual cargos for the individuals in the
     * case
     * 
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] getDcCaseProgramIndvAllCasesCargo()
            throws gov.lanvotro.nextgen.common.exception.DataException {
        // This order differs from the other readers: tsMaxEDM, tsMinEDM, case number, then the
        // individual list, as findByIndvsInCase expects.
        Object[] objLst = new Object[4];
        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;
        // egDataHandler must be set first. This line runs before the try, so a null handler fails
        // with NullPointerException, not DataException.
        objLst[3] = egDataHandler.getIndvList();
        DcCaseProgramIndvCollection coll = null;
        DcCaseProgramIndvCargo[] cargos = null;
        try {
            coll = new DcCaseProgramIndvCollection(conn);
            coll.setSelectSize(100);
            // select is called directly here, not through getCargos.
            cargos = (DcCaseProgramIndvCargo[]) coll.select(
                    "findByIndvsInCase", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcCaseProgramIndvAllCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves the ARAppProgramIndv cargos for each IndvId in list
     * 
     * @return ArAppProgramIndvCargo[]
     */

    public ArAppProgramIndvCargo[] getArAppProgramIndvAllCargos() throws gov.lanvotro.nextgen.common.exception.DataException {
        Object[] objLst = new Object[1];
        // egDataHandler must be set first, and a null handler throws outside the try. Only the
        // individual list is bound; the case number is not.
        objLst[0] = egDataHandler.getIndvList();
        ArAppProgramIndvCollection coll = null;
        ArAppProgramIndvCargo[] cargos = null;
        try {
            coll = new ArAppProgramIndvCollection(conn);
            coll.setSelectSize(100);
            cargos = (ArAppProgramIndvCargo[]) coll.select("findByIndvs", objLst);
            return cargos;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getArAppProgramIndvAllCargos", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Retrieves FS cargo
     * 
     * @return BiFsDetailCargo[] cargo
     */
    public BiFsDetailCargo[] getBiFsDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

        Object[] objLst = new Object[3];

        objLst[0] = lCaseNum;
        objLst[1] = DateComparisons.getStringYYYYMM(
                tsMinEDM, true);
        objLst[2] = DateComparisons.getStringYYYYMM(
                tsMaxEDM, true);

        BiFsDetailCollection coll = null;
        BiFsDetailCargo[] cargos = null;
        try {
            coll = new BiFsDetailCollection(conn);
            coll.setSelectSize(500);
            cargos = (BiFsDetailCargo[]) getCargos(coll, "findByCaseNumBenMonth", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiFsDetailCargo", "Some java.lang.Exception from coll.select(..)", e);}
        catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiFsDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    /**
     * Retrieves the DC IndividualLivingArrangements cargo for LOC
     * 
     * @return DcIndvLivingArngmntsCargo[]
     * 
     */
    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargoLocAll() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;
        DcIndvLivingArngmntsCollection coll = null;
        DcIndvLivingArngmntsCargo[] cargos = null;
        try {
            coll = new DcIndvLivingArngmntsCollection(conn);
            coll.setSelectSize(100);
            // Same case-number bind as getDcIndvLivingArrangementsCargo, but a different named
            // query.
            cargos = (DcIndvLivingArngmntsCargo[]) getCargos(coll,
                    "findByCaseIndvOrderByEffBeginDt", objLst);
            return cargos;
        } catch (EDBCException e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getDcIndvLivingArrangementsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }
    
    
    
    
    
    /**
     * Retrieves BiWarrantPaymentDetail cargos for the case and payment period
     * 
     * @return BiWarrantPaymentDetailCargo[] returnCargos
     */
    public BiWarrantPaymentDetailCargo[] getBiWarrantPaymentDetailCargo() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
       
        BiWarrantPaymentDetailCargo[] returnCargos = null;
        BiWarrantPaymentDetailCargo paramCargo = new BiWarrantPaymentDetailCargo();
        // create the collection for select            
        BiWarrantPaymentDetailCollection collection = new BiWarrantPaymentDetailCollection(conn);

        // Criteria go in through a cargo set on the collection, not a bind array. The payment
        // period is tsMinEDM to tsMaxEDM. The collection is built before the try, so a failure in
        // its constructor is not wrapped.
        paramCargo.setCaseNum(lCaseNum);
        paramCargo.setPaymentBeginDt(tsMinEDM);
        paramCargo.setPaymentEndDt(tsMaxEDM);
        collection.setCargo(paramCargo);
        
        // issue the select.        
        try {
            returnCargos =
                (BiWarrantPaymentDetailCargo[]) collection.select("findByCasePayPeriod");
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.common.exception.DataException
            (3, "EdDataReader",
                    "getBiWarrantPaymentDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return returnCargos;
    }
    
    /**
     * Retrieves the provider services for the providers and service types of
     * the given warrant payment details
     * 
     * @return PmProviderServicesCargo[] cargos, null when no details are given
     */
    public PmProviderServicesCargo[] getPmProviderServices(BiWarrantPaymentDetailCargo[] biWarrantPaymentDetailCargo)
    throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
        
        PmProviderServicesCollection collection = null;
        PmProviderServicesCargo[] cargos = null;
        
        // A null or empty array runs no query and returns null, not an empty array, so callers
        // must check for null.
        if (biWarrantPaymentDetailCargo != null && biWarrantPaymentDetailCargo.length > 0) {
            StringBuffer sbProviderType = new StringBuffer();
            StringBuffer sbServiceType = new StringBuffer();
            // Every element adds its provider id, unquoted and with duplicates kept. Service codes
            // are quoted and null codes are skipped. For ids 101, 101, 205 with codes "A", null,
            // "B" the binds are "101,101,205" and "'A','B'". If every code is null the service
            // string is empty.
            int biWarrantLength = biWarrantPaymentDetailCargo.length;
            for(int i = 0; i < biWarrantLength; i++) {
                if(biWarrantPaymentDetailCargo[i].getServiceTypeCd() != null) {
                    // separator before each code after the first, so skipped codes leave no stray comma
                    if(sbServiceType.length() > 0) {
                        sbServiceType.append(",");
                    }
                    sbServiceType.append("'");
                    sbServiceType.append(biWarrantPaymentDetailCargo[i].getServiceTypeCd());
                    sbServiceType.append("'");
                }
                sbProviderType.append(String.valueOf(biWarrantPaymentDetailCargo[i].getProviderId()));
                // Provider ids are never skipped, so a comma goes after every id except the last.
                if(i < biWarrantLength - 1) {
                    sbProviderType.append(",");
                }
            }
            // Bind order for findByProvIdSrvType is provider ids, service codes, then the EDM
            // window from tsMinEDM to tsMaxEDM.
            Object[] objLst = new Object[4];
            objLst[0] = sbProviderType.toString() ; 
            objLst[1] = sbServiceType.toString();
            objLst[2] = tsMinEDM;
            objLst[3] = tsMaxEDM;
            try {
                collection = new PmProviderServicesCollection(conn);
                collection.setSelectSize(100);
                cargos = (PmProviderServicesCargo[]) getCargos(collection, "findByProvIdSrvType", objLst);
            } catch (EDBCException e) {
                throw new gov.lanvotro.nextgen.common.exception.DataException
                (3, "EdDataReader",
                        "getPmProviderServices", "Some java.lang.Exception from coll.select(..)", e);
            } catch (Exception e) {
                throw new gov.lanvotro.nextgen.common.exception.DataException
                (3, "EdDataReader",
                        "getPmProviderServices", "Some java.lang.Exception from coll.select(..)", e);
            }
        }
        return cargos;
    }
}
