package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedChildSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads MA eligibility input rows, one reader per collection, each through a named select. Every
 * reader builds a new collection per call and never reuses it. It times the select and adds the
 * elapsed milliseconds to MAEligibilityManager.maReaderTime. It turns ApplicationException and
 * FrameworkException into DataException with the original exception as cause.
 */
public class MAEgDataReader {
    
    /**
     * Reads self-employment income rows for indvIds as of edm. It returns whatever select returns;
     * null comes back only if select itself yields null, since every failure is rethrown. Only the
     * FrameworkException path logs the message before wrapping it.
     */
    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo(Timestamp edm,String indvIds)
            throws DataException {
        EDBCLogger
                                            .debug("STARTING MAEgDataReader#getDcSelfEmpIncomeCargo for edm: "
                                                + edm + " Individual :" + indvIds);
        long startTime = System.currentTimeMillis();
        Object[] objLst = new Object[3];
        // Both date entries come from the same getLastDayOfDate(edm) call, so they hold equal
        // values. The budget reader below pairs a last-day value with a first-day value instead.
        // The array carries no names, so only the position of each entry ties it to
        // "findByAllCaseIndv"; keep the order when editing.
        objLst[0] = DateComparisons.getLastDayOfDate(edm);
        objLst[1]= DateComparisons.getLastDayOfDate(edm);
        objLst[2]= indvIds;
        DcSelfEmpIncomeCollection coll = null;
        DcSelfEmpIncomeCargo[] cargos = null;
        try {
            coll = new DcSelfEmpIncomeCollection();
            cargos = (DcSelfEmpIncomeCargo[]) coll
                                                          .select(
                                                                  "findByAllCaseIndv", objLst);
        } catch (ApplicationException e) {
            throw new DataException(
                                            3,
                                            "MAEgDataReader",
                                            "getDcSelfEmpIncomeCargo",
                                            "Some ApplicationException from getCargos(coll,..)",
                                            e);
        }
        catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpIncomeCargo"
                    + e.getMessage());
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeCargo : Error reading DcSelfEmpIncomeCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        // Timing starts after the opening log call and stops before the closing one, so it covers
        // only building the collection and the select. For example, a start of 1000 ms and an end
        // of 1250 ms add 250 to the total.
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpIncomeCargo for edm: " + edm+ " Individual :" + indvIds+" TIME:"+totalTime);
        // The elapsed time is added to the shared total only on success. A failed select throws
        // before reaching this line, so failed reads are never counted. Every reader in this class
        // ends the same way.
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return cargos;
    }
    /**
     * Reads self-employment budget rows for indvIds and seqNums. There is no throws clause, yet
     * DataException is thrown, which compiles only because DataException is unchecked. Callers of
     * this and every later reader are not forced to catch it.
     */
    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo(Timestamp edm,
            String indvIds,String seqNums)
    {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpIncomeBudgetCargo for edm: "
                        + edm + " Individual :" + indvIds);
        long startTime = System.currentTimeMillis();
        Object[] objLst = new Object[4];
        // Entry 0 holds the getLastDayOfDate value and entry 1 the getFirstDayOfDate value, later
        // date first. The four entries are told apart only by position, so keep this order.
        objLst[0] = DateComparisons.getLastDayOfDate(edm);
        objLst[1]= DateComparisons.getFirstDayOfDate(edm);
        objLst[2]= indvIds;
        objLst[3] = seqNums;
        
        DcSelfEmpIncomeBudgetCargo[] cargos = null;
        DcSelfEmpIncomeBudgetCollection coll = null;
        try {
            coll = new DcSelfEmpIncomeBudgetCollection();
            // This reader and the resource, vehicle and livestock readers set a select size of
            // 500. The income, business record, form, schedule, child-support and case-profile
            // readers leave the collection default.
            coll.setSelectSize(500);
            cargos = (DcSelfEmpIncomeBudgetCargo[]) coll
                    .select("findByCaseIndvMA",objLst);
            
        } catch (ApplicationException e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeCargo",
                    "Some ApplicationException from getCargos(coll,..)",
                    e);
        }
        catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpIncomeBudgetCargo"
                    + e.getMessage());
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeBudgetCargo : Error reading DcSelfEmpIncomeBudgetCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpIncomeBudgetCargo for edm: " + edm+ " Individual :" + indvIds+" TIME:"+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return cargos;
    }

    /**
     * Reads business records through "findByIndvIdSeqNum". Unlike the readers from
     * getDcUnearnedChildSupportCargoForSeqNumAndEdm on, this one builds no cargo of its own.
     * Whatever fields the caller set on cargo go to the collection as given. cargo must not be
     * null, because getIndvId() runs before the try block and a null fails with
     * NullPointerException, not DataException.
     */
    public DcSelfEmpBusRecCargo[] getDcSelfEmpBusRecCargo(
            DcSelfEmpBusRecCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpBusRecCargo for "
                        + " Individual :"
                        + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargos = null;
        DcSelfEmpBusRecCollection coll = null;
        try {
            coll = new DcSelfEmpBusRecCollection();
            coll.setCargo(cargo);
            dcSelfEmpBusRecCargos = (DcSelfEmpBusRecCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpBusRecCargo",
                    "Some ApplicationException from getCargos(coll,..)",
                    e);
        }
        catch (FrameworkException e) {
            EDBCLogger
                    .debug("Error occured: "
                            + "MAEgDataReader#getDcSelfEmpBusRecCargo"
                            + e.getMessage());
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpBusRecCargo : Error reading DcSelfEmpBusRecCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpBusRecCargo for  Individual :"
                + cargo.getIndvId()+"TIME:"+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpBusRecCargos;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for form rows. The caller's cargo goes to setCargo
     * unchanged, and a null cargo fails with NullPointerException at the first log call.
     */
    public DcSelfEmpFormCargo[] getDcSelfEmpFormCargo(DcSelfEmpFormCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpFormCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpFormCargo[] dcSelfEmpFormCargos = null;
        DcSelfEmpFormCollection coll = null;
        try {
            coll = new DcSelfEmpFormCollection();
            coll.setCargo(cargo);
            dcSelfEmpFormCargos = (DcSelfEmpFormCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(3,
                    "MAEgDataReader", "getDcSelfEmpFormCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpFormCargo" + e.getMessage());
            throw new DataException(3,
                    "MAEgDataReader",
                    "getDcSelfEmpFormCargo : Error reading DcSelfEmpFormCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpFormCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpFormCargos;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for schedule C rows. The caller's cargo is passed
     * through unchanged, and it must not be null.
     */
    public DcSelfEmpScheduleCCargo[] getDcSelfEmpScheduleCCargo(
            DcSelfEmpScheduleCCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpScheduleCCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpScheduleCCargo[] dcSelfEmpScheduleCCargo = null;
        DcSelfEmpScheduleCCollection coll = null;
        try {
            coll = new DcSelfEmpScheduleCCollection();
            coll.setCargo(cargo);
            dcSelfEmpScheduleCCargo = (DcSelfEmpScheduleCCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(3,
                    "MAEgDataReader", "getDcSelfEmpScheduleCCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpScheduleCCargo"
                    + e.getMessage());
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpScheduleCCargo : Error reading getDcSelfEmpScheduleCCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpScheduleCCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpScheduleCCargo;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for schedule F rows. The caller's cargo is passed
     * through unchanged, and it must not be null.
     */
    public DcSelfEmpScheduleFCargo[] getDcSelfEmpScheduleFCargo(
            DcSelfEmpScheduleFCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpScheduleFCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpScheduleFCargo[] dcSelfEmpSchdFCargos = null;
        DcSelfEmpScheduleFCollection coll = null;
        try {
            coll = new DcSelfEmpScheduleFCollection();
            coll.setCargo(cargo);
            dcSelfEmpSchdFCargos = (DcSelfEmpScheduleFCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(3,
                    "MAEgDataReader", "getDcSelfEmpScheduleFCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpScheduleFCargo"
                    + e.getMessage());
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getDcSelfEmpScheduleFCargo : Error reading getDcSelfEmpScheduleFCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpScheduleFCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpSchdFCargos;
    }

    /**
     * This method retrieves the DcUnearnedChildSupportCargo records. 
     * 
     * @param unearnedSeqNum
     *            Unearned Sequence Number
     * @param edm
     *            Eligibility Determination Month
     * @param indvId
     *            Individual Id
     * @return DcUnearnedChildSupportCargo[] - DcUnearnedChildSupportCargo
     *         Array
     */
    public DcUnearnedChildSupportCargo[] getDcUnearnedChildSupportCargoForSeqNumAndEdm(
            long unearnedSeqNum, Timestamp edm, long indvId) {
        EDBCLogger
                .debug("MAEgDataReader#getDcUnearnedChildSupportCargoForSeqNumAndEdm STARTING for " 
                       + " and Edm : "+ edm + " and Unearned Seq no : " + unearnedSeqNum + " and Indv Id : "+indvId);
        long startTime = System.currentTimeMillis();
        DcUnearnedChildSupportCargo dcUnearnedChildSupportCargo = null;
        DcUnearnedChildSupportCargo[] dcUnearnedChildSupportCargoArr = null;
        DcUnearnedChildSupportCollection dcUnearnedChildSupportCollection = null;

        try {
            // A fresh cargo carries only the three values set here; no other fields reach the
            // select.
            dcUnearnedChildSupportCargo = new DcUnearnedChildSupportCargo();
            dcUnearnedChildSupportCargo.setUnearnedSeqNum(unearnedSeqNum);
            // edm is stored in EffBeginDt as given, with none of the first-day or last-day
            // adjustment the self-employment readers apply.
            dcUnearnedChildSupportCargo.setEffBeginDt(edm);
            dcUnearnedChildSupportCargo.setIndvId(indvId);
            dcUnearnedChildSupportCollection = new DcUnearnedChildSupportCollection();
            dcUnearnedChildSupportCollection
                    .setCargo(dcUnearnedChildSupportCargo);
            dcUnearnedChildSupportCargoArr = (DcUnearnedChildSupportCargo[]) dcUnearnedChildSupportCollection
                    .select("findByIndvIdUnearnedSeqNumAndEdmForMA");
        } catch (ApplicationException e) {
            // Neither failure path logs before wrapping, unlike the self-employment readers; the
            // cause is kept in the DataException.
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcUnearnedChildSupportCargoForSeqNumAndEdm",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcUnearnedChildSupportCargoForSeqNumAndEdm",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcUnearnedChildSupportCargoForSeqNumAndEdm END for " 
                        + " and Edm : "+ edm + " and Unearned Seq no : " + unearnedSeqNum 
                        + " and Indv Id : "+indvId + " time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcUnearnedChildSupportCargoArr;
    }

    /**
     * Reads case profile rows for caseNum through "findByCaseNumber". A fresh cargo carries only
     * the case number. caseNum is a primitive, so a null cannot reach the select.
     */
    public DcCaseProfileCargo[] getDcCaseProfileCargo(
            long caseNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcCaseProfileCargo STARTING for Case Num : "
                        + caseNum);
        long startTime = System.currentTimeMillis();
        DcCaseProfileCargo dcCaseProfileCargo = null;
        DcCaseProfileCargo[] dcCaseProfileCargoArr = null;
        DcCaseProfileCollection dcCaseProfileCollection = null;

        try {
            dcCaseProfileCargo = new DcCaseProfileCargo();
            dcCaseProfileCargo.setCaseNum(caseNum);
            dcCaseProfileCollection = new DcCaseProfileCollection();
            dcCaseProfileCollection.setCargo(dcCaseProfileCargo);
            dcCaseProfileCargoArr = (DcCaseProfileCargo[]) dcCaseProfileCollection
                    .select("findByCaseNumber");
        } catch (ApplicationException e) {
            throw new DataException(3, "DataReader",
                    "getDcCaseProfileCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "DataReader",
                    "getDcCaseProfileCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcCaseProfileCargo END for Case Num : "
                        + caseNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcCaseProfileCargoArr;
    }
    
    
    /**
     * Reads resource rows for one individual and one resource sequence number through
     * "findByIndvIdAndRscSeqNumForMA". Both keys are primitives, so neither can be null.
     */
    public DcResourcesCargo[] getDcResources(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcResources STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcResourcesCargo dcResourcesCargo = null;
        DcResourcesCargo[] dcResourcesCargoArr = null;
        DcResourcesCollection dcResourcesCollection = null;

        try {
            dcResourcesCargo = new DcResourcesCargo();
            dcResourcesCargo.setIndvId(indvId);
             // Here the sequence number goes into setResourceSeqNum. The vehicle and livestock
             // readers put the same argument into setSequenceNum instead.
             dcResourcesCargo.setResourceSeqNum(resourceSeqNum);
            dcResourcesCollection = new DcResourcesCollection();
            dcResourcesCollection.setSelectSize(500);
            dcResourcesCollection.setCargo(dcResourcesCargo);
            dcResourcesCargoArr = (DcResourcesCargo[]) dcResourcesCollection
                    .select("findByIndvIdAndRscSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcResources",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcResources",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcResources END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcResourcesCargoArr;
    }
    
    /**
     * Reads vehicle rows for one individual and sequence number through
     * "findByIndvIdAndSeqNumForMA", with a select size of 500.
     */
    public DcVehiclesCargo[] getDcVehiclesCargoForIndvIdAndSeqNum(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcVehiclesCargoForIndvIdAndSeqNum STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcVehiclesCargo dcVehiclesCargo = null;
        DcVehiclesCargo[] dcVehiclesCargoArr = null;
        DcVehiclesCollection dcVehiclesCollection = null;

        try {
            dcVehiclesCargo = new DcVehiclesCargo();
            dcVehiclesCargo.setIndvId(indvId);
            // resourceSeqNum is stored with setSequenceNum, not setResourceSeqNum as in
            // getDcResources.
            dcVehiclesCargo.setSequenceNum(resourceSeqNum);
            dcVehiclesCollection = new DcVehiclesCollection();
            dcVehiclesCollection.setSelectSize(500);
            dcVehiclesCollection.setCargo(dcVehiclesCargo);
            dcVehiclesCargoArr = (DcVehiclesCargo[]) dcVehiclesCollection
                    .select("findByIndvIdAndSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcVehiclesCargoForIndvIdAndSeqNum",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcVehiclesCargoForIndvIdAndSeqNum",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcVehiclesCargoForIndvIdAndSeqNum END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcVehiclesCargoArr;
    }
    /**
     * Reads livestock rows the same way as getDcVehiclesCargoForIndvIdAndSeqNum. It uses the same
     * query name, "findByIndvIdAndSeqNumForMA", on a different collection.
     */
    public DcLivestockCargo[] getDcLivestockCargoForIndvIdAndSeqNum(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcLivestockCargoForIndvIdAndSeqNum STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcLivestockCargo dcLivestockCargo = null;
        DcLivestockCargo[] dcLivestockCargoArr = null;
        DcLivestockCollection dcLivestockCollection = null;

        try {
            dcLivestockCargo = new DcLivestockCargo();
            dcLivestockCargo.setIndvId(indvId);
            // As in the vehicle reader, the resource sequence number is stored with
            // setSequenceNum.
            dcLivestockCargo.setSequenceNum(resourceSeqNum);
            dcLivestockCollection = new DcLivestockCollection();
            dcLivestockCollection.setSelectSize(500);
            dcLivestockCollection.setCargo(dcLivestockCargo);
            dcLivestockCargoArr = (DcLivestockCargo[]) dcLivestockCollection
                    .select("findByIndvIdAndSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcLivestockCargoForIndvIdAndSeqNum",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "IncomeDataReader",
                    "getDcLivestockCargoForIndvIdAndSeqNum",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcLivestockCargoForIndvIdAndSeqNum END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcLivestockCargoArr;
    }
}
