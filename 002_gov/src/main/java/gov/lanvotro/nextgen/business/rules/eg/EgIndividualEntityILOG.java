package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class constructs and set up the data to a Person which will be used to
 * check eligibility for the individual.
 */
public class EgIndividualEntityILOG 
{
	private IndivEdgInfoMonthly indivEdgInfoMonthly;
	private Timestamp tsEDM=null;
	private EntityFactory efILOG=null;
	private boolean bFailMode=false;
	private static EligDetail[] eligDetails = null;

	// Declare various entities
	private DemographicsEntity de = null; 
	private ProgramEntity programEntity = null; 
	private LivingArrangementEntity livingArrgmnt = null;
	private FSBasic edgBasic = null;
	private HouseGuestEntity houseGuest = null;
	private AlienEntity ae = null;
	private SsiDisabilityEntity sde = null;
	private RelationshipEntity re = null;
	private PregnanciesEntity pe = null;
	private NewBornEntity nbe = null;
	private StudentEntity studentEntity = null;
	private List entityList = null;
	private FacilityEntity fe = null;
	private MedicareClaimEntity mce = null;
	private HouseholdStatusEntity hhStatusEntity = null;

	private static Connection conn = null;
	private static long caseNum=0;	
	
	public EgIndividualEntityILOG(IndivEdgInfoMonthly indivEdgInfoMonthly,
			Timestamp aEDM, Case caseEntity, Connection conn, long caseNum)
	{
		this.indivEdgInfoMonthly = indivEdgInfoMonthly;
		this.tsEDM=aEDM;
		this.efILOG=efILOG;
		this.conn = conn;
		this.caseNum = caseNum;
		
		entityList = new ArrayList();
		this.entityList.add(this.de = new DemographicsEntity());
		this.entityList.add(this.programEntity = new ProgramEntity(this.conn));
		this.entityList.add(this.livingArrgmnt = new LivingArrangementEntity());
		this.entityList.add(this.edgBasic = new FSBasic());
		this.entityList.add(this.houseGuest = new HouseGuestEntity());
		this.entityList.add(this.ae = new AlienEntity());
		this.entityList.add(this.sde = new SsiDisabilityEntity());
		this.entityList.add(this.re = new RelationshipEntity());
		this.entityList.add(this.pe = new PregnanciesEntity());
		this.entityList.add(this.nbe = new NewBornEntity());
		this.entityList.add(this.studentEntity = new StudentEntity());
		this.entityList.add(this.fe = new FacilityEntity());
		this.entityList.add(this.mce = new MedicareClaimEntity());
		this.entityList.add(new SEREntity());
		this.entityList.add(new CDCEntity());
		this.entityList.add(this.hhStatusEntity = new HouseholdStatusEntity());

		int iSize = entityList.size();
		for(int i=0; i < iSize; i++)
			((EgEntity) entityList.get(i)).initializeIL(indivEdgInfoMonthly, aEDM);
	}
	
	public EgIndividualEntityILOG()
	{
		
	}
	
	public void initiaize(boolean failMode, EligDetail[] eligDetails)
	{
		this.bFailMode=failMode;
		this.eligDetails = FWUtils.arrayCopy(eligDetails);
	}
	
	public void populateIL(long personID, Person person, String progProcCd, String spTriggerCodes, Case theCase) throws Exception
	{
		boolean bApplicant = false;
		if (personID == indivEdgInfoMonthly.getApplicantsIndvId())
		{
			person.setApplicant(true);
			bApplicant = true;
		} else
		{
			person.setApplicant(false);
		}

		// If this person is leaving the case, then set activeInCaseSw

		DcCaseIndividualCargo caseIndv = (DcCaseIndividualCargo)indivEdgInfoMonthly.getDcCaseIndividual(personID);
		if (caseIndv != null && caseIndv.getActiveInCaseSw() == 'N') {
			person.setActiveInCase(false);
		}

		// Set individual ID for entities that need them...........
		int iSize=entityList.size();
		EgEntity helper = null;
		for(int i=0;i<iSize;i++)
		{
			helper = (EgEntity) entityList.get(i);
			helper.setIndvId(personID);
		}

		// Demographics first
		this.de.populateIL(person);

		// eligibility programs
		programEntity.populateIL(person, eligDetails, this.bFailMode, progProcCd, this.tsEDM, spTriggerCodes, theCase);
		if (programEntity.getTANFCaseRequest())
		{
			programEntity.isCertifiedPriorMonthIL(indivEdgInfoMonthly.getDcIndvPgmNotInCase(), person);
			programEntity.isCertifiedSeparatelyIL(person);
		}

		re.populateIL(person);
		
//		 Populate Unearned Income Cargo
		populateDcUnEarnedIncomeIL(person,personID );
		
		populateDcEmploymentIL(person,personID );
		
//		 Populate MA Services Cargo
		populateMaServices(person, personID);
		
		
		// For Self Employment hours
		populateDcSelfEmpIncomeIL(person,personID );
		// For Self Employed Income budget
		populateDcSelfEmpIncomeBudgetIL(person,personID );
		// Other in state benefits type.
		populateTypeOfBenefitIL(person,personID );
		
		livingArrgmnt.populateIL(person);
		
		edgBasic.populateIL(person);
		
		studentEntity.populateIL(person);

		// FS Specific..
		if (programEntity.getFSCaseRequest())
			houseGuest.populateIL(person);

		// Alien entity uses the failed alien status from the program entity
		ae.setAlienStatusSw(programEntity.getFailedAlienStatusSw());
		ae.populateIL(person);
		sde.populateIL(person);

		// FMA Case Specific
		if (programEntity.getFMACaseRequest()) 
		{
			pe.populateIL(person);
			nbe.populateIL(person);
		}

		if (programEntity.getTANFCaseRequest())
		{
			pe.populateIL(person);
		}

		if( progProcCd.equals("E") || progProcCd.equals("Q") || progProcCd.equals("M") || progProcCd.equals("1"))
		{
			livingArrgmnt.populateLivingDetails(person);
			fe.populate(person);
			mce.populate(person);

			if( progProcCd.equals("E"))
			populateGenderCdIL(person, personID);
			

		}

		this.hhStatusEntity.populateIL(progProcCd, person);

		// FMA Specific
		if (programEntity.getFMACaseRequest())
		{
			hhStatusEntity.livedInHospital_IL(person);
			populateGenderCdIL(person, personID);
			
		}
		
		if (bApplicant) {
			bApplicant = false;
		}

	}

	public ProgramEntity getProgramEntity()
	{
		return programEntity;
	}

	public void setEntityFactory(EntityFactory aEntityFactory)
	{
		this.efILOG=aEntityFactory;
	}
	public void setFailMode(boolean aFailMode)
	{
		this.bFailMode = aFailMode;
	}
	
//	 Method to setup Individual Unearned Income Types Info
	private void populateDcUnEarnedIncomeIL(Person individual, long indvID )throws Exception
	{		
		DcUnearnedIncomeCargo [] dcUnearnedIncCargos= this.indivEdgInfoMonthly.getDcUnearnedIncomeCargos();
		
		if(dcUnearnedIncCargos != null) {		
			// Find the first cargo for indvID
			for(int j=0; j<dcUnearnedIncCargos.length; j++){
				if(dcUnearnedIncCargos[j].getIndvId()!=indvID){
					continue;			
				}
				break;
			}
	
			for(int j=0; j<dcUnearnedIncCargos.length; j++){
				if(dcUnearnedIncCargos[j].getIndvId()!=indvID){
					continue;
				}
				break;
			}
		}
	}

	private void populateTypeOfBenefitIL(Person individual, long indvID )throws Exception
	{		
		DcOtherInStateBenefitsCargo [] dcOtherInStateBenCargos = this.indivEdgInfoMonthly.getDcOtherInStateBenefitsCargos();

		if(dcOtherInStateBenCargos != null) {
			for(int j=0; j<dcOtherInStateBenCargos.length; j++)
			{
				if( dcOtherInStateBenCargos[j].getIndvId()==indvID
						&& dcOtherInStateBenCargos[j].getBenefitTypeCd()!= null && dcOtherInStateBenCargos[j].getStatusCd()!= null )
				{
					if(dcOtherInStateBenCargos[j].getBenefitTypeCd().equalsIgnoreCase("MI"))
						{
						individual.setReceivingMIChild(true);
						return;
						}
				}
			}
		}
	}
	

//	 Method to setup Individual Self Employeed Income Types Info
	private void populateDcSelfEmpIncomeIL(Person individual, long indvID )throws Exception
	{		
		DcSelfEmpIncomeCargo [] dcSelfEmpIncCargos= this.indivEdgInfoMonthly.getDcSelfEmpIncomeCargos();

		if(dcSelfEmpIncCargos != null) {
			// Use the first cargo for indvID
			for(int j=0; j<dcSelfEmpIncCargos.length; j++)
			{
				if(dcSelfEmpIncCargos[j].getIndvId()!=indvID)
					{
						continue;
					}
				else
				{
					individual.setHoursSelfEmployed(dcSelfEmpIncCargos[j].getHoursWeek());
					return;
				}
			}
		}

	}

	//	 Method to setup Individual Self Employeed Income monthly budget Amount Info
	private void populateDcSelfEmpIncomeBudgetIL(Person individual, long indvID )throws Exception
	{		
		DcSelfEmpIncomeBudgetCargo [] dcSelfEmpIncBudgetCargos= this.indivEdgInfoMonthly.getDcSelfEmpIncomeBudgetCargos();
		double budgetedAmt = 0.0;
		double finalbudgetedAmt = 0.0;
		if(dcSelfEmpIncBudgetCargos != null) {		
			// Sum the budget amounts of indvID for the month of tsEDM
			for(int j=0; j<dcSelfEmpIncBudgetCargos.length; j++)
			{
				if(dcSelfEmpIncBudgetCargos[j].getIndvId()!=indvID)
					continue;
				
				if( DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(dcSelfEmpIncBudgetCargos[j].getBudgetBeginDt()),DateComparisons.getFirstDayOfDate(tsEDM)))
				{
					budgetedAmt = dcSelfEmpIncBudgetCargos[j].getSnapBudgetAmt();
					finalbudgetedAmt =finalbudgetedAmt + budgetedAmt;
				}
			}
			individual.setSelfEmploymentIncomeAmount(finalbudgetedAmt);

		}
	}

	
	/**
	 * Looks up the employment information of individual
	 * @param individual
	 * @throws Exception
	 */
	private void populateDcEmploymentIL(Person individual, long indvID)throws Exception
	{
		DcEmploymentCargo [] dcEmploymentCargos= this.indivEdgInfoMonthly.getDcEmploymentCargos();
		if(dcEmploymentCargos != null) {
			for(int j=0; j<dcEmploymentCargos.length; j++)
			{
				if(dcEmploymentCargos[j].getIndvId()!=indvID)
				{
					continue;
				}
				break;
			}
		}
	}

	//Gets the Gender from Individual Entity
	private void populateGenderCdIL(Person individual, long indvID)throws Exception
	{
		DcIndvCargo dcIndv = null;
		dcIndv = (DcIndvCargo) this.indivEdgInfoMonthly.getDcIndv(indvID);
		if(dcIndv != null)
		{
			if ( dcIndv.getGenderCd() != '\u0000')
			individual.setGender(EnumTypes.EnumGender.valueOf(Character.toString(dcIndv.getGenderCd())));
			else 
				individual.setGender(EnumTypes.EnumGender.NULL);
				
		}
	}
	
	/**
	 * populates Person object with services information like Approval Type Cd,
	 * MA TOA type and Approval Start and End dates
	 * @param individual
	 * @throws Exception 
	 */
	private void populateMaServices(Person individual, long indvID) throws Exception {
		//Initialize with blank string
		individual.setApprovalTypeCd("");
		
		DcServicesMaCargo dcServicesMaCargo = (DcServicesMaCargo) this.indivEdgInfoMonthly.getDcServicesMa(indvID);
		
		if (dcServicesMaCargo != null){
			if (dcServicesMaCargo.getApprovalTypeCd() != null)
				individual.setApprovalTypeCd(dcServicesMaCargo.getApprovalTypeCd());
			if (dcServicesMaCargo.getMaToaType() != null)
				individual.setMaToaType(dcServicesMaCargo.getMaToaType());
			if (dcServicesMaCargo.getMaEffBeginDt() != null)
				individual.setMaDCHApprovalDt(dcServicesMaCargo.getMaEffBeginDt());
			if (dcServicesMaCargo.getMaEffEndDt() != null)
				individual.setMaApprovalEndDt(dcServicesMaCargo.getMaEffEndDt());
		}
	}
	
	/**
	 * Returns  a Map with key as the individual id therby returning all the 
	 * monthly self employment income budget cargo for all the individual id.
	 * @throws EDBCException
	 * @return Map HashMap of individual id and their corresponding monthly budget
	 */
	public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		int kLength=0;
		Long tempIndvId = null;
		Object[] arrFromCargo=null;
		try {

			Map mParent = detDcSelfEmpIncomeInfoMonthlyHM();
			EgIndividualEntityILOG egIndividualEntityILOG = new EgIndividualEntityILOG();
			DcSelfEmpIncomeBudgetCargo[] arrChild = egIndividualEntityILOG.getDcSelfEmpIncomeBudgetCargo();
			if( arrChild == null) 
				return null;			
			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();
			DcSelfEmpIncomeCargo[] arrParent = null;
			while (it.hasNext()) {
				arrParent = (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
			}

			arrFromCargo = (DcSelfEmpIncomeBudgetCargo[]) alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);	
			
			tempIndvId = null;
			kLength = arrFromCargo.length;	
			hmResult = new HashMap();
			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (arrayList).toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
				} else {
					ArrayList arrayList = new ArrayList();
					DcSelfEmpIncomeBudgetCargo[] arrTemp = (DcSelfEmpIncomeBudgetCargo[]) hmResult.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (arrayList).toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
				}
			}
			
		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
		}
		return hmResult;
	}
	
	public static boolean isValidRecordForFin(final Timestamp tsEffBegDt, final Timestamp tsEffEndDt) throws EDBCException {
		boolean bReturn = false;
				
		Timestamp tsEDMToBeProcessedLastDay = null;
		EdEligibilityCargo[] arrEdEligibilityCargo = null;
		arrEdEligibilityCargo = eligDetails[0].getEdEligibilityCargo();

		int iLength = arrEdEligibilityCargo.length;
		Timestamp edmToBeProcessed=null;
		try {			
			for (int i = 0; i < iLength; i++) {
				edmToBeProcessed= arrEdEligibilityCargo[i].getPaymentBegDt();
				tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edmToBeProcessed);

				if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&
					(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(edmToBeProcessed)))) {
					bReturn = true;
					break;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "NFUtil", "isValidRecordForOthers", e);
		}
		return bReturn;
	}
	
	public static Map detDcSelfEmpIncomeInfoMonthlyHM() throws EDBCException {
		DcSelfEmpIncomeCargo[] arrDcSelfEmp = null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		EgIndividualEntityILOG egIndividualEntityILOG = new EgIndividualEntityILOG();
		DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo = egIndividualEntityILOG.getDcSelfEmpIncomeCargo();
		arrDcSelfEmp = arrDcSelfEmpIncomeCargo;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcSelfEmp.length;
		
		for (int i = 0; i < iLength; i++) {
			
			tsEffBegDt = arrDcSelfEmp[i].getEffBeginDt();
			
			tsEffEndDt = arrDcSelfEmp[i].getEffEndDt();

			if (isValidRecordForFin(tsEffBegDt, tsEffEndDt)) {
				alTemp.add(arrDcSelfEmp[i]);
			}
		}

		Iterator itAlTemp = alTemp.iterator();
		while (itAlTemp.hasNext()) {
			itAlTemp.next();		
		}
		arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		for (int j = 0; j < iLength; j++) {
			if (!hmResult.containsKey(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[j]).getIndvId()))) {
				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[j]);
				hmResult.put(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[j]).getIndvId()), (arrayList)
						.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));
			} else {
				ArrayList arrayList = new ArrayList();
				DcSelfEmpIncomeCargo[] arrTemp = (DcSelfEmpIncomeCargo[]) hmResult.get(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[j]).getIndvId()));
				for (int k = 0; k < arrTemp.length; k++) {
					arrayList.add(arrTemp[k]);
				}
				arrayList.add(arrFromCargo[j]);
				hmResult.remove(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[j]).getIndvId()));
				hmResult.put(new Long(((DcSelfEmpIncomeCargo)arrFromCargo[j]).getIndvId()), (arrayList)
						.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));

			}
		}
		return hmResult;
	}
	
	

	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException,
	EDBCException {

Object[] objLst = new Object[3];
 objLst[0] = detMaxEDM(eligDetails);
Timestamp tsPreStrikeMinEDM = null;
Timestamp tsMinEDMUsedForFinStrikeHistory = null;
boolean bStrikerFlg = true;
// Check whether the individual is on strike
Timestamp tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(detMinEDM(eligDetails)); // General
DcEmploymentCargo[] dcEmploymentCargo = this.indivEdgInfoMonthly == null ? null : this.indivEdgInfoMonthly.getDcEmploymentCargos();
if (dcEmploymentCargo != null && dcEmploymentCargo.length > 0 && dcEmploymentCargo[0].getOnStrikeSw() == 'Y') {
bStrikerFlg = true;
} else {
bStrikerFlg = false;
}
tsPreStrikeMinEDM = detMinEDM(eligDetails); // Pre Strike

tsMinEDMUsedForFinStrikeHistory = tsPreStrikeMinEDM;

if (bStrikerFlg) // Still on strike
{

	objLst[1]= tsMinEDMUsedForFinStrikeHistory;
} else
// back to work
{	
	objLst[1]= tsMinEDMUsedForFin; 
}
objLst[2]= caseNum; 

DcSelfEmpIncomeBudgetCollection coll = null;

DcSelfEmpIncomeBudgetCargo[] cargos = null;
try
{
	coll = new DcSelfEmpIncomeBudgetCollection(this.conn);
	coll.setSelectSize(500);
	cargos = (DcSelfEmpIncomeBudgetCargo[])coll.select("findByCaseIndv", objLst );					
}
catch(Exception e)
{
	// DataException
	throw new gov.lanvotro.nextgen.common.exception.DataException (3, "NonFinDataReader",
			"getDcSelfEmpIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
}	
return cargos;
}
	
	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException,
	EDBCException {

		Object[] objLst = new Object[3];
		objLst[0] = detMaxEDM(eligDetails);
		Timestamp tsPreStrikeMinEDM = null;
		Timestamp tsMinEDMUsedForFinStrikeHistory = null;
		boolean bStrikerFlg = true;
		// Check whether the individual is on strike
		Timestamp tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(detMinEDM(eligDetails)); // General
		DcEmploymentCargo[] dcEmploymentCargo = this.indivEdgInfoMonthly == null ? null : this.indivEdgInfoMonthly.getDcEmploymentCargos();
		if (dcEmploymentCargo != null && dcEmploymentCargo.length > 0 && dcEmploymentCargo[0].getOnStrikeSw() == 'Y') {
			bStrikerFlg = true;
		} else {
			bStrikerFlg = false;
		}
		tsPreStrikeMinEDM = detMinEDM(eligDetails); // Pre Strike
		tsMinEDMUsedForFinStrikeHistory = tsPreStrikeMinEDM;

		if (bStrikerFlg) // Still on strike
		{
			objLst[1]= tsMinEDMUsedForFinStrikeHistory;
		} else
		// back to work
		{
			objLst[1]= tsMinEDMUsedForFin; 
		}
		objLst[2]= caseNum; 
		
		DcSelfEmpIncomeCollection coll = null;
		
		DcSelfEmpIncomeCargo[] cargos = null;
		try
		{
			coll = new DcSelfEmpIncomeCollection(this.conn);
			cargos = (DcSelfEmpIncomeCargo[])coll.select("findByCaseIndv", objLst );					
		}
		catch(Exception e)
		{
			// DataException
			throw new gov.lanvotro.nextgen.common.exception.DataException (3, "NonFinDataReader",
					"getSelfEmpIncomeCargo", "Some java.lang.Exception from coll.select(..)", e);
		}	
		return cargos;
	}
	
	/**
	 * Determines the latest eligibility determination month of the case.
	 * @param aEligDetail
	 * @return last day of the latest month, or 30 days after it when all rows are SER
	 * @throws EDBCException
	 */
	public static Timestamp detMaxEDM(EligDetail [] aEligDetail) throws EDBCException
	{
		EdEligibilityCargo [] arrEdEligibilityCargo = null;
		Timestamp tsMaxEDM = null;
		boolean onlySER = true;

		EgIndividualEntityILOG egIndividualEntityILOG = new EgIndividualEntityILOG();
		
		try
		{			
			arrEdEligibilityCargo = egIndividualEntityILOG.getEdEligCargo();
				
			int iLength = 0;
			if (arrEdEligibilityCargo != null)
			{
				iLength = arrEdEligibilityCargo.length;
			}

			tsMaxEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			Timestamp tsToBeUsed = null;

			for (int i = 0; i < iLength; i++)
			{
				tsToBeUsed = null;
				if (arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("CD")
						&& arrEdEligibilityCargo[i].getPaymentEndDt() != null)
				{
					// For Child care (EDM will be end date )
					tsToBeUsed = arrEdEligibilityCargo[i].getPaymentEndDt();
				}
				else
				{
					tsToBeUsed = arrEdEligibilityCargo[i].getPaymentBegDt();
				}

				if (tsMaxEDM.before(tsToBeUsed))
				{
					tsMaxEDM = tsToBeUsed;
				}
			}
			// Checks if for all the rows the Program code is SER.
			for (int i = 0; i < iLength; i++){
				if(!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")){
					onlySER = false;
					break;
				}
			}
		}
		catch (Exception ex)
		{
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, ex);

			throw new EDBCException(EDBCException.MAJOR,
					"EdUtil", "detMaxEDM", ex);
		}
		if(onlySER)
			return DateComparisons.addDays(tsMaxEDM, 30);
		else
			return DateComparisons.getLastDayOfDate(tsMaxEDM);

	}
	
	/**
	 * Determines the earliest payment begin date of the case.
	 * @param eligDetail
	 * @return earliest payment begin date
	 * @throws EDBCException
	 */
	public static Timestamp detMinEDM(EligDetail [] eligDetail) throws EDBCException
	{
		EdEligibilityCargo [] arrEdEligibilityCargo = null;
		Timestamp tsMinEDM = null;
			
		EgIndividualEntityILOG egIndividualEntityILOG = new EgIndividualEntityILOG();
		
		try
		{			
			arrEdEligibilityCargo = egIndividualEntityILOG.getEdEligCargo();
				
			int iLength = 0;
			if (arrEdEligibilityCargo != null)
			{
				iLength = arrEdEligibilityCargo.length;
			}

			tsMinEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			Timestamp tsPaymentBegDt = null;

			for (int i = 0; i < iLength; i++)
			{
				tsPaymentBegDt = null;
				tsPaymentBegDt = arrEdEligibilityCargo[i].getPaymentBegDt();

				if(tsMinEDM.after(tsPaymentBegDt))
					tsMinEDM=tsPaymentBegDt;
			}
		}
		catch (Exception ex)
		{
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, ex);

			throw new EDBCException(EDBCException.MAJOR,
					"EdUtil", "detMinEDM", ex);
		}
		
		return tsMinEDM;
	}
	
	/**
	 * This method reads the eligibility details of the case.
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEdEligCargo() throws DataException
	{
		String strSelctName = "findByCaseNum";
		Object[] objLst = new Object[1];
		objLst[0]= new Long(caseNum); 
		EdEligibilityCollection coll = null;
		
		EdEligibilityCargo[] cargos = null;
		try
		{
			coll = new EdEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[])coll.select(strSelctName, objLst );					
		}  //end of try
		catch(Exception e)
		{
			 throw new DataException(DataException.MAJOR, "EgDataReader"
					, "getEDBCProcessEdEligCargo : Error reading EdEligibilityCargo", e.getMessage());
		}	
		return cargos;		
	}	
	
}
