package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Plain holder of values for the eligibility rules in this package; it computes nothing itself.
 * Every field starts as null or false, and no getter requires its setter to have run first, so
 * callers get null for anything not yet set.
 */
public class EgDataHandler
{
  private String sCaseList = null;
  /**
   * Array fields are assigned only through setters that store the result of FWUtils.arrayCopy
   * rather than the argument. Their getters return the stored field directly, with no such call.
   */
  private EligDetail[] arrEligDetailLastAuthOtherCases = null;
  private boolean bSpraMode = false;
  private EligDetail[] arrEligDetailUAPrevProcTp14CurrEDMEdges = null;
  private EligDetail[] arrEligDetailUAPrevProcAllMedicaidEdges = null;
  private DcServicePlanCargo[] arrDcServicePlanCargo = null;
  /**
   * These Timestamp fields are kept by reference, and java.sql.Timestamp is mutable, so a caller
   * changing its instance after setting also changes what the getter returns. No setter checks
   * that a min value precedes its max.
   */
  private Timestamp tsEligIndvServServPlanMin = null;
  private Timestamp tsEligIndvServServPlanMax = null;
  private Timestamp tsMinEligIndvServ = null;
  private Timestamp tsMaxEligIndvServ = null;
  private String sModuleSw = null;
  private boolean bFirstEDM = false;
  private EligDetail[] arrEligDetailUAProcMEMACurrEDMEdges = null;
  /**
   * The Map fields are raw types, so only callers fix their key and value types. Each Map is kept
   * by reference, so entries a caller adds or removes after setting show up here.
   */
  private Map hmEdgTraceIdForOverrides = null;
  private Map hmParamForEndProcess = null;
  private Timestamp tsDateToBeUsedForFSEstEligEndDt = null;
  private EligDetail[] arrEligDetailUAProcCCCurrEDMEdges = null;
  private Map hmIndvDOBMap = null;
  private EligDetail eligDetailLastAuthForTanfPFP = null;
  private DcCasesCargo[] arrDcCasesCargo = null;
  private EligDetail[] arrEligDetailUAPrevProcQmbSlmbEdges = null;
  private MoEmployeeCasesCargo[] arrMoEmployeeCasesCargo = null;
  private EdIndvServiceDtlsCargo[] arrToaBasedEdIndvServiceDtlsCargo = null;
  private EligDetail[] arrEligDetailUAProcMCCurrEDMEdges = null;
  private EligDetail[] arrEligDetailUnProcMCCurrEDMEdges = null;
  private EdIndvInfo edIndvInfo = null;
  private boolean bWriteRMSw = false;
  private EligDetail[] arrEligDetailUnProcMEMACurrEDMEdges = null; 
  private EligDetail[] arrEligDetailUAProcTfCurrEDMEdges = null;
  private EligDetail eligDetailLastAuthAppOpen = null;
  private EdEligibilityCargo edEligibilityCurrAssocForEdgTraceId = null;

  /**
   * @return Returns the bSpraMode.
   */
  public boolean getSpraMode()
  {
    // Boolean accessors here use the get prefix rather than is; each returns false until its
    // setter runs.
    return bSpraMode;
  }
  /**
   * @param aBSpraMode The bSpraMode to set.
   */
  public void setSpraMode(boolean aBSpraMode)
  {
    bSpraMode = aBSpraMode;
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcTp14CurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcTp14CurrEDMEdges()
  {
    // Returns the stored array itself, so writing to its elements changes what later calls here
    // return.
    return arrEligDetailUAPrevProcTp14CurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcTp14CurrEDMEdges The arrEligDetailUAPrevProcTp14CurrEDMEdges to set.
   */
  public void setEligDetailUAPrevProcTp14CurrEDMEdges(
	EligDetail[] aArrEligDetailUAPrevProcTp14CurrEDMEdges)
  {
    // The cast throws ClassCastException if FWUtils.arrayCopy returns anything but an EligDetail
    // array. The same cast pattern applies to every array setter in this class.
    this.arrEligDetailUAPrevProcTp14CurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAPrevProcTp14CurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcAllMedicaidEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcAllMedicaidEdges()
  {
    return arrEligDetailUAPrevProcAllMedicaidEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcAllMedicaidEdges The arrEligDetailUAPrevProcAllMedicaidEdges to set.
   */
  public void setEligDetailUAPrevProcAllMedicaidEdges(
	EligDetail[] aArrEligDetailUAPrevProcAllMedicaidEdges)
  {
  	this.arrEligDetailUAPrevProcAllMedicaidEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAPrevProcAllMedicaidEdges);
  }
  /**
   * @return Returns the sCaseList.
   */
  public String getCaseList()
  {
    return sCaseList;
  }
  /**
   * @param aSCaseList The sCaseList to set.
   */
  public void setCaseList(String aSCaseList)
  {
    // Stored as given, with no trimming or format check, so an empty string and null stay
    // distinct.
    sCaseList = aSCaseList;
  }
  /**
   * @return Returns the arrEligDetailLastAuthOtherCases.
   */
  public EligDetail[] getEligDetailLastAuthOtherCases()
  {
    return arrEligDetailLastAuthOtherCases;
  }
  /**
   * @param aArrEligDetailLastAuthOtherCases The arrEligDetailLastAuthOtherCases to set.
   */
  public void setEligDetailLastAuthOtherCases(
    EligDetail[] aArrEligDetailLastAuthOtherCases)
  {
  	arrEligDetailLastAuthOtherCases = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailLastAuthOtherCases);
  }
  /**
   * @return Returns the hmEdgTraceIdForOverrides.
   */
  public Map getEdgTraceIdForOverrides()
  {
    return hmEdgTraceIdForOverrides;
  }
  /**
   * @param aHmEdgTraceIdForOverrides The hmEdgTraceIdForOverrides to set.
   */
  public void setEdgTraceIdForOverrides(Map aHmEdgTraceIdForOverrides)
  {
    hmEdgTraceIdForOverrides = aHmEdgTraceIdForOverrides;
  }
  /**
   * @return Returns the hmParamForEndProcess.
   */
  public Map getHmParamForEndProcess()
  {
    // Unlike most accessors here, this getter keeps the Hm prefix of the field name, so its
    // property name is HmParamForEndProcess.
    return hmParamForEndProcess;
  }
  /**
   * @param aHmParamForEndProcess The hmParamForEndProcess to set.
   */
  public void setHmParamForEndProcess(Map aHmParamForEndProcess)
  {
    hmParamForEndProcess = aHmParamForEndProcess;
  }
  /**
   * @return Returns the tsDateToBeUsedForFSEstEligEndDt.
   */
  public Timestamp getTsDateToBeUsedForFSEstEligEndDt()
  {
    // The Ts prefix stays in this accessor name as well, unlike the min and max plan accessors
    // below.
    return tsDateToBeUsedForFSEstEligEndDt;
  }
  /**
   * @param aTsDateToBeUsedForFSEstEligEndDt The tsDateToBeUsedForFSEstEligEndDt to set.
   */
  public void setTsDateToBeUsedForFSEstEligEndDt(
    Timestamp aTsDateToBeUsedForFSEstEligEndDt)
  {
    tsDateToBeUsedForFSEstEligEndDt = aTsDateToBeUsedForFSEstEligEndDt;
  }
  /**
   * @return Returns the hmIndvDOBMap.
   */
  public Map getHmIndvDOBMap()
  {
    return hmIndvDOBMap;
  }
  /**
   * @param aHmIndvDOBMap The hmIndvDOBMap to set.
   */
  public void setHmIndvDOBMap(Map aHmIndvDOBMap)
  {
    hmIndvDOBMap = aHmIndvDOBMap;
  }
  /**
   * @return Returns the eligDetailLastAuthForTanfPFP.
   */
  public EligDetail getEligDetailLastAuthForTanfPFP()
  {
    return eligDetailLastAuthForTanfPFP;
  }
  /**
   * @param aEligDetailLastAuthForTanfPFP The eligDetailLastAuthForTanfPFP to set.
   */
  public void setEligDetailLastAuthForTanfPFP(
    EligDetail aEligDetailLastAuthForTanfPFP)
  {
    // Single EligDetail values are stored by reference, not passed through FWUtils.arrayCopy as
    // the array fields are. Changes a caller makes to the object after setting are seen here.
    eligDetailLastAuthForTanfPFP = aEligDetailLastAuthForTanfPFP;
  }
  /**
   * @return Returns the arrDcServicePlanCargo.
   */
  public DcServicePlanCargo[] getDcServicePlanCargo()
  {
    return arrDcServicePlanCargo;
  }
  /**
   * @param aArrDcServicePlanCargo The arrDcServicePlanCargo to set.
   */
  public void setDcServicePlanCargo(DcServicePlanCargo[] aArrDcServicePlanCargo)
  {
  	// The result must be a DcServicePlanCargo array, or the cast throws ClassCastException.
  	arrDcServicePlanCargo = (DcServicePlanCargo[]) FWUtils.arrayCopy(aArrDcServicePlanCargo);
  }
  /**
   * @return Returns the tsMinEligIndvServ.
   */
  public Timestamp getTsMinEligIndvServ()
  {
    return tsMinEligIndvServ;
  }
  /**
   * @param aTsMinEligIndvServ The tsMinEligIndvServ to set.
   */
  public void setTsMinEligIndvServ(Timestamp aTsMinEligIndvServ)
  {
    tsMinEligIndvServ = aTsMinEligIndvServ;
  }
  /**
   * @return Returns the tsMaxEligIndvServ.
   */
  public Timestamp getTsMaxEligIndvServ()
  {
    return tsMaxEligIndvServ;
  }
  /**
   * @param aTsMaxEligIndvServ The tsMaxEligIndvServ to set.
   */
  public void setTsMaxEligIndvServ(Timestamp aTsMaxEligIndvServ)
  {
    tsMaxEligIndvServ = aTsMaxEligIndvServ;
  }
  /**
   * @return Returns the tsEligIndvServServPlanMin.
   */
  public Timestamp getEligIndvServServPlanMin()
  {
    return tsEligIndvServServPlanMin;
  }
  /**
   * @param aEligIndvServServPlanMin The tsEligIndvServServPlanMin to set.
   */
  public void setEligIndvServServPlanMin(Timestamp aEligIndvServServPlanMin)
  {
    tsEligIndvServServPlanMin = aEligIndvServServPlanMin;
  }
  /**
   * @return Returns the tsEligIndvServServPlanMax.
   */
  public Timestamp getEligIndvServServPlanMax()
  {
    return tsEligIndvServServPlanMax;
  }
  /**
   * @param aEligIndvServServPlanMax The tsEligIndvServServPlanMax to set.
   */
  public void setEligIndvServServPlanMax(Timestamp aEligIndvServServPlanMax)
  {
    tsEligIndvServServPlanMax = aEligIndvServServPlanMax;
  }
  /**
   * @return Returns the sModuleSw.
   */
  public String getModuleSw()
  {
    return sModuleSw;
  }
  /**
   * @param aSModuleSw The sModuleSw to set.
   */
  public void setModuleSw(String aSModuleSw)
  {
    sModuleSw = aSModuleSw;
  }
  /**
   * @return Returns the bFirstEDM.
   */
  public boolean getFirstEDM()
  {
    return bFirstEDM;
  }
  /**
   * @param aBFirstEDM The bFirstEDM to set.
   */
  public void setFirstEDM(boolean aBFirstEDM)
  {
    bFirstEDM = aBFirstEDM;
  }
  /**
   * @return Returns the arrEligDetailUAProcMEMACurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcMEMACurrEDMEdges()
  {
    return arrEligDetailUAProcMEMACurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcMEMACurrEDMEdges The arrEligDetailUAProcMEMACurrEDMEdges to set.
   */
  public void setEligDetailUAProcMEMACurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcMEMACurrEDMEdges)
  {
  	arrEligDetailUAProcMEMACurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAProcMEMACurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAProcCCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcCCCurrEDMEdges()
  {
    return arrEligDetailUAProcCCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcCCCurrEDMEdges The arrEligDetailUAProcCCCurrEDMEdges to set.
   */
  public void setEligDetailUAProcCCCurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcCCCurrEDMEdges)
  {
    this.arrEligDetailUAProcCCCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAProcCCCurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcQmbSlmbEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcQmbSlmbEdges()
  {
    return arrEligDetailUAPrevProcQmbSlmbEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcQmbSlmbEdges The arrEligDetailUAPrevProcQmbSlmbEdges to set.
   */
  public void setEligDetailUAPrevProcQmbSlmbEdges(
    EligDetail[] aArrEligDetailUAPrevProcQmbSlmbEdges)
  {
  	this.arrEligDetailUAPrevProcQmbSlmbEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAPrevProcQmbSlmbEdges);
  }
  /**
   * @return Returns the arrDcCasesCargo.
   */
  public DcCasesCargo[] getDcCasesCargo()
  {
    return arrDcCasesCargo;
  }
  /**
   * @param aArrDcCasesCargo The arrDcCasesCargo to set.
   */
  public void setDcCasesCargo(DcCasesCargo[] aArrDcCasesCargo)
  {
    // The result must be a DcCasesCargo array, or the cast throws ClassCastException.
    this.arrDcCasesCargo = (DcCasesCargo[]) FWUtils.arrayCopy(aArrDcCasesCargo);
  }
  /**
   * @return Returns the arrMoEmployeeCasesCargo.
   */
  public MoEmployeeCasesCargo[] getMoEmployeeCasesCargo()
  {
    return arrMoEmployeeCasesCargo;
  }
  /**
   * @param aArrMoEmployeeCasesCargo The arrMoEmployeeCasesCargo to set.
   */
  public void setMoEmployeeCasesCargo(MoEmployeeCasesCargo[] aArrMoEmployeeCasesCargo)
  {
    // The result must be a MoEmployeeCasesCargo array, or the cast throws ClassCastException.
    this.arrMoEmployeeCasesCargo = (MoEmployeeCasesCargo[]) FWUtils.arrayCopy(aArrMoEmployeeCasesCargo);
  }
  /**
   * @return Returns the arrToaBasedEdIndvServiceDtlsCargo.
   */
  public EdIndvServiceDtlsCargo[] getToaBasedEdIndvServiceDtls()
  {
    // The accessor names drop the Arr prefix and the Cargo suffix of the field. Code that reaches
    // this pair by property name must use ToaBasedEdIndvServiceDtls.
    return arrToaBasedEdIndvServiceDtlsCargo;
  }
  /**
   * @param aArrToaBasedEdIndvServiceDtlsCargo The arrToaBasedEdIndvServiceDtlsCargo to set.
   */
  public void setToaBasedEdIndvServiceDtls(
    EdIndvServiceDtlsCargo[] aArrToaBasedEdIndvServiceDtlsCargo)
  {
  	// The result must be an EdIndvServiceDtlsCargo array, or the cast throws ClassCastException.
  	this.arrToaBasedEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[]) FWUtils.arrayCopy(aArrToaBasedEdIndvServiceDtlsCargo);
  }
  /**
   * @return Returns the arrEligDetailUAProcMCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcMCCurrEDMEdges()
  {
    return this.arrEligDetailUAProcMCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcMCCurrEDMEdges The arrEligDetailUAProcMCCurrEDMEdges to set.
   */
  public void setEligDetailUAProcMCCurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcMCCurrEDMEdges)
  {
    this.arrEligDetailUAProcMCCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAProcMCCurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUnProcMCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUnProcMCCurrEDMEdges()
  {
    return this.arrEligDetailUnProcMCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUnProcMCCurrEDMEdges The arrEligDetailUnProcMCCurrEDMEdges to set.
   */
  public void setEligDetailUnProcMCCurrEDMEdges(
    EligDetail[] aArrEligDetailUnProcMCCurrEDMEdges)
  {
    this.arrEligDetailUnProcMCCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUnProcMCCurrEDMEdges);
  }
  /**
   * @return Returns the edIndvInfo.
   */
  public EdIndvInfo getEdIndvInfo()
  {
    return edIndvInfo;
  }
  /**
   * @param aEdIndvInfo The edIndvInfo to set.
   */
  public void setEdIndvInfo(EdIndvInfo aEdIndvInfo)
  {
    // Stored by reference, like the other single-object fields.
    this.edIndvInfo = aEdIndvInfo;
  }
  /**
   * @return Returns the bWriteRMSw.
   */
  public boolean getWriteRMSw()
  {
    return bWriteRMSw;
  }
  /**
   * @param aBWriteRMSw The bWriteRMSw to set.
   */
  public void setWriteRMSw(boolean aBWriteRMSw)
  {
    this.bWriteRMSw = aBWriteRMSw;
  }

  /**
   * @return EligDetail[]
   */
  public EligDetail[] getEligDetailUnProcMEMACurrEDMEdges()
  {
    return arrEligDetailUnProcMEMACurrEDMEdges;
  }

  /**
   * @return EligDetail[]
   */
  public EligDetail[] getEligDetailUAProcTfCurrEDMEdges()
  {
    return arrEligDetailUAProcTfCurrEDMEdges;
  }

  /**
   * @param aArrEligDetailUAProcTfCurrEDMEdges The arrEligDetailUAProcTfCurrEDMEdges to set.
   */
  public void setEligDetailUAProcTfCurrEDMEdges(EligDetail[] aArrEligDetailUAProcTfCurrEDMEdges)
  {
    arrEligDetailUAProcTfCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAProcTfCurrEDMEdges);
  }
		
  /**
   * @return EligDetail
   */
  public EligDetail getEligDetailLastAuthAppOpen()
  {
    return eligDetailLastAuthAppOpen;
  }
  
  /**
   * @param aEligDetailLastAuthAppOpen The eligDetailLastAuthAppOpen to set.
   */
  public void setEligDetailLastAuthAppOpen(EligDetail aEligDetailLastAuthAppOpen)
  {
    // Stored by reference; it stays null until this setter runs.
    eligDetailLastAuthAppOpen = aEligDetailLastAuthAppOpen;
  }

  /**
   * @return EdEligibilityCargo
   */
  public EdEligibilityCargo getEdEligibilityCurrAssocForEdgTraceId() 
  {
    return edEligibilityCurrAssocForEdgTraceId;
  }

  /**
   * @param aEdEligibilityCurrAssocForEdgTraceId The edEligibilityCurrAssocForEdgTraceId to set.
   */
  public void setEdEligibilityCurrAssocForEdgTraceId(
      EdEligibilityCargo aEdEligibilityCurrAssocForEdgTraceId) 
  {
    // Stored by reference, with no copy. Passing null clears any earlier value.
    edEligibilityCurrAssocForEdgTraceId = aEdEligibilityCurrAssocForEdgTraceId;
  }

}
