/*
 * Copies case and eligibility data from database cargo arrays into the inputs of an authorization
 * run. Some of it goes into plain value objects (AuthorizationCase, CaseProgram,
 * EDGRecertification, EMService, VerificationEDG) added to caller-owned ArrayLists. The rest goes
 * into rules-engine IEntity records built by the stored IEntityFactory and added to IRLists. Each
 * populate method is independent and only appends, so the caller creates the lists and chooses the
 * call order. Most methods treat a zero number, a null object or a '\0' character as absent and
 * leave that field unset. populateCase also reads three reference-table cutoff dates and decides
 * whether every EDG on the case is denied.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.EMService;
import com.peltelix.MT.authorization.vos.Utilities;
import com.peltelix.MT.authorization.vos.VerificationEDG;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds no per-call state beyond the entity factory, so one instance can serve several populate
 * calls in a row, as long as the same factory is wanted for all of them.
 */
public class DIPopulateCases  {
	/**
	 * Used by every method that builds IEntity objects. It must be supplied through the factory
	 * constructor before those methods are called. The no-argument constructor leaves it null, so
	 * entity creation would then fail with a NullPointerException.
	 */
	private IEntityFactory ef = null;
	private DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = null;
	public DIPopulateCases() {
	}
	/**
	 * Use this constructor whenever any of the entity-building methods will be called
	 * (populateShortlistToa, populateServiceDetails, populateCaseProgramIndvs, populateTMADates,
	 * populateEdDcIndvCounters and the two CDC methods).
	 */
	public DIPopulateCases(IEntityFactory entFac) {
		super();
		this.ef=entFac;		
	}

	/**
	 * Fills the single AuthorizationCase passed in. It copies fields from every case row, then the
	 * run parameters, the cutoff dates, the earned-income flag and the all-EDGs-denied switch. It
	 * also checks whether any eligibility row belongs to the MA program. authEDMCargo must be
	 * non-null even when dcCases is empty. If dcCases is null, the method returns before touching
	 * aCase.
	 */
	public void populateCase(AuthorizationCase aCase, DcCasesCargo [] dcCases,EdEligibilityCargo[] authEDMCargo,Timestamp edbcRunDt, String userId, User userInfo, String authAction, CvCaseConversionInfoCargo[] cvCaseInfoCargo, String runMode, boolean caseModeCode, DcHeadOfHouseholdCargo [] dcHeadOfHouseholdCargo, boolean ogEdgNotBuild, String batchJobId, String triggerCds,DcCaseProfileCargo [] dcCaseProfileCargo) throws EDBCException {
		// The three reference-table lookups run before the null check on dcCases. A missing or
		// unreadable table therefore throws a MAJOR EDBCException even when there is no case data
		// to copy.
		Timestamp biCutOffDate = getBICutoffDate(edbcRunDt);
		Timestamp tfCutOffDate = getTANFCutoffDate(edbcRunDt);
		Timestamp liheapCutOffDate = getLIHEAPCutoffDate(edbcRunDt);
		Timestamp adverseActionDt = null;
        String sUserId = userId;
		if(dcCases == null) 
            return;
		try {
			// Every row writes into the same aCase. With several rows, each non-zero or non-null
			// value overwrites the one from the row before, so the last row that supplies a field
			// wins.
			for(int i = 0, dcCasesLength = dcCases.length ; i < dcCasesLength ; i++) {
				// A zero case number counts as missing, so aCase keeps whatever case number it
				// already held.
				if(dcCases[i].getCaseNum() !=0)
					aCase.setCaseNum(dcCases[i].getCaseNum());

				// Enum valueOf needs an exact, case-sensitive constant name. An unknown code
				// throws IllegalArgumentException, and the catch block at the end rethrows it as a
				// MINOR EDBCException.
				if(dcCases[i].getCaseModeCd() !=null)
					aCase.setCaseMode(EnumTypes.EnumCaseModeCode.valueOf(dcCases[i].getCaseModeCd()));

				if(dcCases[i].getCaseStatusCd() !=null)
					aCase.setCaseStatus(EnumTypes.EnumCGStatusCode.valueOf(dcCases[i].getCaseStatusCd()));

      			if(dcCases[i].getUserActionCd() !=null)
      				aCase.setUserActionCd(EnumTypes.EnumCaseAction.valueOf(dcCases[i].getUserActionCd()));

      			// Builds a new java.util.Date from the Timestamp's millisecond value. The value
      			// object therefore holds a plain Date and never shares the cargo's Timestamp
      			// instance.
      			if(dcCases[i].getConversionDt() !=null)
      				aCase.setConversionDt(new Date(dcCases[i].getConversionDt().getTime()));

      			if(dcCases[i].getOfficeNum() != 0)
      				aCase.setOfficeNum(dcCases[i].getOfficeNum());

      			// Only the first head-of-household row is read. This is the method parameter,
      			// which shadows the field of the same name. The primary individual is set only
      			// when the array is non-empty and that first row has a non-zero individual id.
      			if(dcHeadOfHouseholdCargo !=null && dcHeadOfHouseholdCargo.length > 0 && dcHeadOfHouseholdCargo[0].getIndvId() != 0)
      				aCase.setPrimaryIndividual(dcHeadOfHouseholdCargo[0].getIndvId());
      			
      			Timestamp edbcRunDt1 = null;
      			// The run date is first passed through DateComparisons.getLastDayOfDate, and 13
      			// days are then subtracted from that result to get adverseActionDt.
      			edbcRunDt1=DateComparisons.getLastDayOfDate(edbcRunDt);
      		    adverseActionDt=DateComparisons.subDays(edbcRunDt1,13);
      			// The run date is stored as a plain Date copy, so later changes to the caller's
      			// Timestamp do not reach the case.
      			aCase.setRunDate(new Date(edbcRunDt.getTime()));
      			// The case-mode switch is set for every run mode. runMode must not be null,
      			// because equalsIgnoreCase on the next line would throw a NullPointerException,
      			// which the catch then wraps as an EDBCException.
      			aCase.setTempUpdateCaseMode(caseModeCode);
      			
      			if(!runMode.equalsIgnoreCase("ONLINE")) {
      				aCase.setTempUpdateCaseMode(caseModeCode);
      			}
      			else {
      				// In ONLINE mode the user check runs only when user details are supplied; a
      				// null userInfo simply skips it.
      				if(userInfo !=null) {
      					IEdUtil iEdUtil = EdUtil.getInstance();
      					iEdUtil.isDCHBusinessFunctionsUser(userInfo);
      				}
      			}
      			// The flag is copied for every row so that aCase always reflects the caller's
      			// value, whether true or false.
      			if(ogEdgNotBuild) {
      			aCase.setEdgNotBuildCurrentRun(true);
      			}
      			else {
      			aCase.setEdgNotBuildCurrentRun(false);
      			}
      			// Trigger codes are matched by substring, so triggerCds can hold several codes in
      			// one string. The two if-chains run one after the other, and a match in the second
      			// chain replaces one from the first. For example, with "MA003,SP002" the first
      			// chain sets MA003 and the second replaces it with SP002. Within each chain the
      			// order gives priority, so MA003 beats MA005, which beats SP090. If no code
      			// matches, the trigger code is left unchanged.
      			if(runMode.equalsIgnoreCase("BATCH")) {
      				if(triggerCds !=null && triggerCds.indexOf("MA003") != -1)
      					aCase.setTriggerCode("MA003");
      				else if(triggerCds !=null && triggerCds.indexOf("MA005") != -1)
      					aCase.setTriggerCode("MA005");
      				else if(triggerCds !=null && triggerCds.indexOf("SP090") != -1)
      					aCase.setTriggerCode("SP090");
      				
      				// This chain is checked after the MA/SP090 chain, so any of SP001, SP002,
      				// SP051 or SP013 takes precedence over a code chosen above. Its own priority
      				// runs SP001 first, then SP002, SP051 and SP013.
      				if(triggerCds !=null && triggerCds.indexOf("SP001") != -1)
      					aCase.setTriggerCode("SP001");
      				else if(triggerCds !=null && triggerCds.indexOf("SP002") != -1)
      					aCase.setTriggerCode("SP002");
      				else if(triggerCds !=null && triggerCds.indexOf("SP051") != -1)
      					aCase.setTriggerCode("SP051");
      				else if(triggerCds !=null && triggerCds.indexOf("SP013") != -1)
      					aCase.setTriggerCode("SP013");
      			}
			}
			// Applied once after the loop. CONVERSION becomes authorization action "auth" with DI
			// run mode "conv". Any other non-null action is passed through unchanged with run mode
			// "none". A null action leaves both values untouched.
			if(authAction != null) {
				if(authAction.equalsIgnoreCase("CONVERSION")) {
					aCase.setAuthorizationAction("auth");
                    aCase.setDiRunMode("conv");
				}
				else {
				   aCase.setAuthorizationAction(authAction);
                   aCase.setDiRunMode("none");
				}
			}
			
			// Each cutoff is copied only if the reference lookup produced a value, so a month with
			// no table entry leaves that cutoff unset on the case.
			if(biCutOffDate != null) {
				aCase.setBiCutOffDt(new Date(biCutOffDate.getTime()));
			}
			if(tfCutOffDate != null) {
				aCase.setTfCutOffDt(new Date(tfCutOffDate.getTime()));
			}
			else if(biCutOffDate != null) {
				aCase.setTfCutOffDt(new Date(biCutOffDate.getTime()));
			}
			if(liheapCutOffDate != null) {
				aCase.setLiheapCutOffDt(new Date(liheapCutOffDate.getTime()));
			}
			// Only the first profile row is checked, and only an uppercase 'Y' counts. Any other
			// value leaves the household earned-income flag as it was rather than setting it to
			// false.
			if(dcCaseProfileCargo != null && dcCaseProfileCargo.length > 0 && dcCaseProfileCargo[0].getEmployedSw() == 'Y') {
				aCase.setHhEarnedIncome(true);
			}
            // authEDMCargo must be non-null here. isAllEDGDenied reads its length directly, and a
            // NullPointerException would be wrapped as a MINOR EDBCException.
            boolean isEDGDenied = isAllEDGDenied(authEDMCargo);
            aCase.setDenied_215EdgSw(isEDGDenied);	

            // The run date is set again after the loop, so it is present even when dcCases is an
            // empty array and the loop body never ran.
            aCase.setRunDate(new Date(edbcRunDt.getTime()));
            boolean actTypReExists = false;
            boolean medicaidExists = false;
            // Every eligibility row must have a non-null program code, since equalsIgnoreCase is
            // called on it. medicaidExists becomes true if any row has program MA, ignoring case.
            for (int i = 0; i < authEDMCargo.length; i++) {
                if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA")) {
                    medicaidExists = true;
                }
                if (authEDMCargo[i].getTypeOfAssistanceCd() != null &&
                    authEDMCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("MA40") &&
                    authEDMCargo[i].getActivityType().equalsIgnoreCase("RE")) {

                    actTypReExists = true;
                }
            }
            //if medicaid exsits in household
            if(medicaidExists) {
              // The query arguments are positional. The first is the case number, read back from
              // aCase, so it is the last non-zero value copied in the loop above. The second is a
              // String array of type-of-assistance codes, here only MA40.
              Object[] list = new Object[2];
              CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection();
              list[0] = aCase.getCaseNum();
              list[1] = new String[] {"MA40"};
              CvEdMciEdgIndividualCargo mciEdgIndvRecords[] = null;
              // CvEdMciEdgIndividualCollection.select runs the named query "findByCaseTOAEDM" with
              // the two arguments, and its result is cast to an array of individual cargo rows.
              mciEdgIndvRecords = (CvEdMciEdgIndividualCargo[])tempCol.select("findByCaseTOAEDM",list);
              //if family span exisits
              if (aCase.getFamilySpanBeginDt() != null && aCase.getFamilySpanEndDt() != null) {

              }
            }
            return;
		} catch (Exception exp) {
			// Any exception, checked or unchecked, is wrapped in a MINOR EDBCException that
			// carries the cause's message. Fields set before the failure stay on aCase.
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateCase: error while populating the case", exp.getMessage(), exp);
		}

	}
	/**
	 * Turns the run date into a year-month key with DateComparisons.getStringYYYYMM. It reads the
	 * Description column of the BICUTOFFDATE reference table for that key and parses the text into
	 * a Timestamp. Any failure in these steps becomes a MAJOR EDBCException, which also stops
	 * populateCase before it copies anything.
	 */
	public Timestamp getBICutoffDate(Timestamp edbcRunDt) throws EDBCException
    {
		
		Timestamp biCutOffDate = null;
		try{			
			String code =DateComparisons.getStringYYYYMM(edbcRunDt);
			String refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
			biCutOffDate = DateComparisons.getTimestamp(refData);
			return biCutOffDate;
		}catch(Exception ex){
			throw new EDBCException(EDBCException.MAJOR,
                    "DIPopulateCases",
                    "getBICutoffDate. Error in reading BICUTOFFDATE.xml",
                    ex.getMessage(), ex);
		}
	}
	/**
	 * Follows the same year-month lookup as getBICutoffDate but reads the TANFBICUTOFFDATE table.
	 * populateCase falls back to the BI cutoff when this returns null.
	 */
	public Timestamp getTANFCutoffDate(Timestamp edbcRunDt) throws EDBCException
    {
		
		Timestamp tfCutOffDate = null;
		try{			
			String code =DateComparisons.getStringYYYYMM(edbcRunDt);
			String refData = ReferenceTableManager.getValueByColumn(true, "TANFBICUTOFFDATE", code, "Description");
			tfCutOffDate = DateComparisons.getTimestamp(refData);
			return tfCutOffDate;
		}catch(Exception ex){
			throw new EDBCException(EDBCException.MAJOR,
                    "DIPopulateCases",
                    "getTANFCutoffDate. Error in reading TANFBICUTOFFDATE.xml",
                    ex.getMessage(), ex);
		}
	}
	/**
	 * Follows the same year-month lookup against the LICUTOFFDATE table. Its result feeds only the
	 * LIHEAP cutoff on the case, with no fallback.
	 */
	public Timestamp getLIHEAPCutoffDate(Timestamp edbcRunDt) throws EDBCException
    {
		Timestamp liCutOffDate = null;
		try{			
			String code =DateComparisons.getStringYYYYMM(edbcRunDt);
			String refData = ReferenceTableManager.getValueByColumn(true, "LICUTOFFDATE", code, "Description");
			liCutOffDate = DateComparisons.getTimestamp(refData);
			return liCutOffDate;
		}catch(Exception ex){
			throw new EDBCException(EDBCException.MAJOR,
                    "DIPopulateCases",
                    "getLIHEAPCutoffDate. Error in reading LICUTOFFDATE.xml",
                    ex.getMessage(), ex);
		}
	}

	/**
	 * Creates one CaseProgram per cargo row and appends it to caseProgramList in array order. If a
	 * row fails, for example on an unknown program code, the programs already added stay in the
	 * list and the method throws a MINOR EDBCException. cvCaseInfoCargo and authEDMCargo are not
	 * read here.
	 */
	public void populateCaseProgram(ArrayList caseProgramList, DcCaseProgramCargo[] dcCaseProgramCargo,EdEligibilityCargo[] authEDMCargo, CvCaseConversionInfoCargo[] cvCaseInfoCargo) throws EDBCException {
		if(dcCaseProgramCargo == null) 
            return;
		try {
			for(int i = 0, iDcCaseProgramLength = dcCaseProgramCargo.length ; i < iDcCaseProgramLength ; i++) {
				CaseProgram caseProgram = new CaseProgram();
				if(dcCaseProgramCargo[i].getCaseNum() !=0)
					caseProgram.setCaseNum(dcCaseProgramCargo[i].getCaseNum());

				if(dcCaseProgramCargo[i].getProgCd() !=null)
					caseProgram.setProgramCode(EnumTypes.EnumProgramCode.valueOf(dcCaseProgramCargo[i].getProgCd()));

				if(dcCaseProgramCargo[i].getProgStatusCd() !=null)
					caseProgram.setCgStatusCd(EnumTypes.EnumCGStatusCode.valueOf(dcCaseProgramCargo[i].getProgStatusCd()));

				if(dcCaseProgramCargo[i].getProgStatusDt() !=null)
					caseProgram.setProgStatusDt(new Date(dcCaseProgramCargo[i].getProgStatusDt().getTime()));

      			if(dcCaseProgramCargo[i].getRequestDt() !=null)
      				caseProgram.setRequestDt(new Date(dcCaseProgramCargo[i].getRequestDt().getTime()));

      			if(dcCaseProgramCargo[i].getProgRescindDt() !=null)
      				caseProgram.setProgRescindDt(new Date(dcCaseProgramCargo[i].getProgRescindDt().getTime()));

      			// Only the presence of a rescind code is carried over, as a boolean. The code's
      			// value itself is not copied.
      			if(dcCaseProgramCargo[i].getProgRescindCd() !=null) 
      				caseProgram.setProgRescinCd(true);
      			else
					caseProgram.setProgRescinCd(false);
      			// The effective dates are passed to CaseProgram directly, not copied into a new
      			// Date as the other dates in this loop are.
      			if(dcCaseProgramCargo[i].getEffBeginDt() !=null) {
      				caseProgram.setEffBegDt(dcCaseProgramCargo[i].getEffBeginDt());
      			}
      			if(dcCaseProgramCargo[i].getEffEndDt() !=null) {
      				caseProgram.setEffEndDt(dcCaseProgramCargo[i].getEffEndDt());
      			}
      			// An uppercase 'Y' sets the switch true. Every other value, including the '\0'
      			// default, sets it false.
      			if(dcCaseProgramCargo[i].getCvModeSw() == 'Y') {
      				caseProgram.setCvModeSw(true);
      			}else {
      				caseProgram.setCvModeSw(false);
      			}
      			// An empty prior-Medicaid code is skipped as well as a null one, so an empty
      			// string never reaches valueOf, which would throw.
      			if(dcCaseProgramCargo[i].getPriorMedicaidCd() !=null && !dcCaseProgramCargo[i].getPriorMedicaidCd().isEmpty()) {
      				caseProgram.setPriorMedicaidCode(EnumTypes.EnumPriorMedicalCode.valueOf(dcCaseProgramCargo[i].getPriorMedicaidCd()));
      			}
      			// The prior MA sequence number is copied as-is, even when it is zero.
      			caseProgram.setPriorMaSeqNum(dcCaseProgramCargo[i].getPriorMaSeqNum());
				caseProgramList.add(caseProgram);
			}
			return;
		} catch (Exception exp) {
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateCaseProgram: error while populating the case program", exp.getMessage(), exp);
		}
	}

	/**
	 * Returns the first program row whose code is ME, ignoring case, or null if there is none. The
	 * array must be non-null, and every row examined before a match must have a non-null program
	 * code.
	 */
	public DcCaseProgramCargo findMeDcCasePgm(DcCaseProgramCargo [] dcCaseProgramCargo) {
		int iLength = dcCaseProgramCargo.length;
		DcCaseProgramCargo cargo = null;
		for(int i = 0; i < iLength; i++) {
			if(dcCaseProgramCargo[i].getProgCd().equalsIgnoreCase("ME")) {
				cargo = dcCaseProgramCargo[i];
				break;
			}
		}
		return cargo;
	}

	/**
	 * Builds an "indv_shortlist" entity only for rows whose buildEdgSw is an uppercase 'Y'. Other
	 * rows are skipped and add nothing to the list. Needs the factory from the factory
	 * constructor.
	 */
	public void populateShortlistToa(IRList shortlistToaList, EdIndvToaShortlistCargo[] edIndvToaShortlistCargo) throws EDBCException {
		if(edIndvToaShortlistCargo == null) 
            return;
		try {
			for(int i = 0, iEdIndvShortlistLength = edIndvToaShortlistCargo.length; i < iEdIndvShortlistLength ; i++) {
				IEntity shortlistToaEntity = null;
				if(edIndvToaShortlistCargo[i].getBuildEdgSw() == 'Y') {
					shortlistToaEntity = ef.createEntity("indv_shortlist");

					if(edIndvToaShortlistCargo[i].getIndvId()!=0)
						shortlistToaEntity.populate("indvId",ef.getRObject(edIndvToaShortlistCargo[i].getIndvId()));

					if(edIndvToaShortlistCargo[i].getSeqNum()!=0)
						shortlistToaEntity.populate("seqNum",ef.getRObject(edIndvToaShortlistCargo[i].getSeqNum()));

					// Codes are lower-cased and trimmed before they go into the entity, so " MA "
					// in the cargo becomes "ma".
					if(edIndvToaShortlistCargo[i].getProgramCd()!=null)
						shortlistToaEntity.populate("programCd",ef.getRObject(edIndvToaShortlistCargo[i].getProgramCd().toLowerCase().trim()));

					if(edIndvToaShortlistCargo[i].getTypeOfAssistanceCd()!=null)
						shortlistToaEntity.populate("typeOfAssistanceCd",ef.getRObject(edIndvToaShortlistCargo[i].getTypeOfAssistanceCd().toLowerCase().trim()));

      				if(edIndvToaShortlistCargo[i].getToaBeginDt()!=null)
      					shortlistToaEntity.populate("effBeginDt",ef.getRObject(edIndvToaShortlistCargo[i].getToaBeginDt()));

      				if(edIndvToaShortlistCargo[i].getToaEndDt()!=null)
      					shortlistToaEntity.populate("effEndDt",ef.getRObject(edIndvToaShortlistCargo[i].getToaEndDt()));

      				if(edIndvToaShortlistCargo[i].getStatusCd()!=null)
      					shortlistToaEntity.populate("statusCd",ef.getRObject(edIndvToaShortlistCargo[i].getStatusCd().toLowerCase().trim()));
      				// Every shortlist entity built here carries tempUpdateDB set to "db", whether
      				// or not any other field was populated.
      				shortlistToaEntity.populate("tempUpdateDB",ef.getRObject("db"));
      				shortlistToaList.addTo(shortlistToaEntity);
				}
			}
			return;
		} catch (Exception exp) {
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateShortlistToa: error while populating toashortlist", exp.getMessage(), exp);
		}
	}


	/**
	 * Builds one "indv_service" entity per cargo row, in array order, and adds each to
	 * serviceDetailsList. A failure part-way leaves the earlier entities in the list and throws a
	 * MINOR EDBCException.
	 */
	public void populateServiceDetails(IRList serviceDetailsList, EdIndvServiceDtlsCargo[] serviceDetailsCargo) throws EDBCException {
		 	if(serviceDetailsCargo == null)
                return;
		 try{			 
			 int iLength = serviceDetailsCargo.length;			 
             IEntity serviceDetailsEntity = null;
			 for(int i=0; i<iLength ; i++){
				// A new entity is created each pass. Reusing the variable is fine because the list
				// receives a separate object every time.
				serviceDetailsEntity = ef.createEntity("indv_service");

				if(serviceDetailsCargo[i].getCaseNum()!=0)
					serviceDetailsEntity.populate("caseNum",ef.getRObject(serviceDetailsCargo[i].getCaseNum()));

				if(serviceDetailsCargo[i].getEdgNum()!=0)
					serviceDetailsEntity.populate("edgNum",ef.getRObject(serviceDetailsCargo[i].getEdgNum()));

				if(serviceDetailsCargo[i].getIndvId()!=0)
					serviceDetailsEntity.populate("indvId",ef.getRObject(serviceDetailsCargo[i].getIndvId()));

				if(serviceDetailsCargo[i].getDataTypeCd()!=null)
					serviceDetailsEntity.populate("dataTypeCd",ef.getRObject( serviceDetailsCargo[i].getDataTypeCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getSrvSequenceNum()!=0)
					serviceDetailsEntity.populate("srvSequenceNum",ef.getRObject(serviceDetailsCargo[i].getSrvSequenceNum()));

				if(serviceDetailsCargo[i].getSrvHistorySeq()!=0)
					serviceDetailsEntity.populate("srvHistorySeq",ef.getRObject(serviceDetailsCargo[i].getSrvHistorySeq()));

				if(serviceDetailsCargo[i].getSrvTransId()!=0)
					serviceDetailsEntity.populate("srvTransId",ef.getRObject(serviceDetailsCargo[i].getSrvTransId()));

				if(serviceDetailsCargo[i].getServiceGroupCd()!=null)
					serviceDetailsEntity.populate("serviceGroupCd",ef.getRObject(serviceDetailsCargo[i].getServiceGroupCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getBeginDt()!=null)
					serviceDetailsEntity.populate("beginDt",ef.getRObject(serviceDetailsCargo[i].getBeginDt()));

				if(serviceDetailsCargo[i].getEndDt()!=null)
					serviceDetailsEntity.populate("endDt",ef.getRObject(serviceDetailsCargo[i].getEndDt()));

				// '\0' is the char default and marks the indicator as absent. The eligibility
				// indicator is passed as a plain object, while the switches below are converted
				// through getRBoolean.
				if(serviceDetailsCargo[i].getCurrentEligInd()!='\0')
					serviceDetailsEntity.populate("currentEligInd",ef.getRObject(serviceDetailsCargo[i].getCurrentEligInd()));

				if(serviceDetailsCargo[i].getVoidSw()!='\0')
					serviceDetailsEntity.populate("voidSw",ef.getRBoolean(serviceDetailsCargo[i].getVoidSw()));

				if(serviceDetailsCargo[i].getSasCancelSw()!='\0')
					serviceDetailsEntity.populate("sasCancelSw",ef.getRBoolean(serviceDetailsCargo[i].getSasCancelSw()));

				if(serviceDetailsCargo[i].getTransactionSource()!=null)
					serviceDetailsEntity.populate("transactionSource",ef.getRObject(serviceDetailsCargo[i].getTransactionSource().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getEdbcStatusCd()!=null)
					serviceDetailsEntity.populate("edbcStatusCd",ef.getRObject(serviceDetailsCargo[i].getEdbcStatusCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getSasStatusCd()!=null)
					serviceDetailsEntity.populate("sasStatusCd",ef.getRObject(serviceDetailsCargo[i].getSasStatusCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getEligRsltCd()!=null)
					serviceDetailsEntity.populate("eligRsltCd",ef.getRObject(serviceDetailsCargo[i].getEligRsltCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getRunDt()!=null)
					serviceDetailsEntity.populate("runDt",ef.getRObject(serviceDetailsCargo[i].getRunDt()));

				if(serviceDetailsCargo[i].getOverrideSw()!='\0')
					serviceDetailsEntity.populate("overrideSw",ef.getRBoolean(serviceDetailsCargo[i].getOverrideSw()));

				if(serviceDetailsCargo[i].getFailureReasonCd()!=null)
					serviceDetailsEntity.populate("failureReasonCd",ef.getRObject(serviceDetailsCargo[i].getFailureReasonCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getSasFailureCd()!=null)
					serviceDetailsEntity.populate("sasFailureCd",ef.getRObject(serviceDetailsCargo[i].getSasFailureCd().toLowerCase().trim()));

				if(serviceDetailsCargo[i].getClientDeclineSw()!='\0')
					serviceDetailsEntity.populate("clientDeclineSw",ef.getRBoolean(serviceDetailsCargo[i].getClientDeclineSw()));

				if(serviceDetailsCargo[i].getDispositionTransId()!=0)
					serviceDetailsEntity.populate("dispositionTransId",ef.getRObject(serviceDetailsCargo[i].getDispositionTransId()));

				// Every service-detail entity carries tempUpdateDB set to "db", in the same way as
				// the shortlist entities.
				serviceDetailsEntity.populate("tempUpdateDB",ef.getRObject("db"));
				serviceDetailsList.addTo(serviceDetailsEntity);
			 }
			 return;
		 }catch(Exception exp){
			 throw new EDBCException(EDBCException.MINOR,"DIPopulateCases", "populateServiceDetails:error while populating the indv service details", exp.getMessage(), exp);
		 }
	}


	/**
	 * Creates one EDGRecertification per recertification cargo row and appends it to
	 * recertDatesList. The three-argument overload below can then add placeholder entries for EDGs
	 * that have no recertification row.
	 */
	public void populateRecertDates(ArrayList recertDatesList, EdCaseRecertDatesCargo[] edCaseRecertDatesCargo) throws EDBCException{
		if(edCaseRecertDatesCargo == null) 
            return;

		try	{
			for(int i = 0, iEdCaseRecertDatesLength = edCaseRecertDatesCargo.length; i < iEdCaseRecertDatesLength; i++){
				EDGRecertification edg_recert= new EDGRecertification();
				if(edCaseRecertDatesCargo[i].getCaseNum()!=0)
					edg_recert.setCaseNum(edCaseRecertDatesCargo[i].getCaseNum());

				if(edCaseRecertDatesCargo[i].getEdgNum()!=0)
					edg_recert.setEdgNum(edCaseRecertDatesCargo[i].getEdgNum());

				if(edCaseRecertDatesCargo[i].getProgramCd()!=null)
					edg_recert.setProgramCode(EnumTypes.EnumProgramCode.valueOf(edCaseRecertDatesCargo[i].getProgramCd()));

				if(edCaseRecertDatesCargo[i].getRecertReviewSeqNum()!=0)
					edg_recert.setRecertReviewSeqNum(edCaseRecertDatesCargo[i].getRecertReviewSeqNum());

				if(edCaseRecertDatesCargo[i].getEffBeginDt()!=null)
					edg_recert.setEffBeginDt(new Date(edCaseRecertDatesCargo[i].getEffBeginDt().getTime()));

				if(edCaseRecertDatesCargo[i].getEffEndDt()!=null)
					edg_recert.setEffEndDt(new Date(edCaseRecertDatesCargo[i].getEffEndDt().getTime()));

				if(edCaseRecertDatesCargo[i].getRecertReviewAppFileDt()!=null)
					edg_recert.setRecertReviewAppFileDt(new Date(edCaseRecertDatesCargo[i].getRecertReviewAppFileDt().getTime()));

				if(edCaseRecertDatesCargo[i].getReviewPendingCd()!=null)
					edg_recert.setReviewPendingCd(EnumTypes.EnumRdReviewStatus.valueOf(edCaseRecertDatesCargo[i].getReviewPendingCd()));

				if(edCaseRecertDatesCargo[i].getRecertReviewDueDt()!=null)
					edg_recert.setRecertReviewDueDt(new Date(edCaseRecertDatesCargo[i].getRecertReviewDueDt().getTime()));

				if(edCaseRecertDatesCargo[i].getRecertReviewStartDt()!=null)
					edg_recert.setRecertReviewStartDt(new Date(edCaseRecertDatesCargo[i].getRecertReviewStartDt().getTime()));

				if(edCaseRecertDatesCargo[i].getRecertReviewCompDt()!=null)
					edg_recert.setRecertReviewCompDt(new Date(edCaseRecertDatesCargo[i].getRecertReviewCompDt().getTime()));

				// The switch is set only when the cargo has a value. An uppercase 'Y' gives true,
				// any other non-zero character gives false, and '\0' leaves the object's default.
				if(edCaseRecertDatesCargo[i].getAppointmentSchedSw()!='\0'){
					if(edCaseRecertDatesCargo[i].getAppointmentSchedSw()=='Y')
						edg_recert.setAppointmentSchedSw(true);
					else
						edg_recert.setAppointmentSchedSw(false);
				}
				if(edCaseRecertDatesCargo[i].getForm1830PrintDt()!=null)
					edg_recert.setForm1830PrintDt(new Date(edCaseRecertDatesCargo[i].getForm1830PrintDt().getTime()));
				
				if(edCaseRecertDatesCargo[i].getForm2240ReceivedDt()!=null)
					edg_recert.setForm2240RcvDt(new Date(edCaseRecertDatesCargo[i].getForm2240ReceivedDt().getTime()));
				
				// The cargo's certification-override switch is what gets stored as the
				// monthly-report-received switch. The value rule is the same as above: 'Y' gives
				// true, another non-zero character gives false, and '\0' leaves it unset.
				if(edCaseRecertDatesCargo[i].getCertOverrideSw()!='\0'){
					if(edCaseRecertDatesCargo[i].getCertOverrideSw()=='Y')
						edg_recert.setMonthlyReportReceivedSw(true);
					else
						edg_recert.setMonthlyReportReceivedSw(false);
				}
				
				if(edCaseRecertDatesCargo[i].getSemiAnnualReviewDt()!=null)
					edg_recert.setSemiAnnualReviewDt(new Date(edCaseRecertDatesCargo[i].getSemiAnnualReviewDt().getTime()));
					
				if(edCaseRecertDatesCargo[i].getForm1830DueDt()!=null)
			        edg_recert.setForm1830DueDt(new Date(edCaseRecertDatesCargo[i].getForm1830DueDt().getTime()));
				
				if(edCaseRecertDatesCargo[i].getReviewPacketReceivedDt()!=null)
					edg_recert.setReviewPacketRecvdDt(new Date(edCaseRecertDatesCargo[i].getReviewPacketReceivedDt().getTime()));
				
				// The override date and the form document code are passed through without
				// conversion.
				if(edCaseRecertDatesCargo[i].getSysEstEligEndDtOvr()!=null)
					edg_recert.setSysEstEligEndTOvr(edCaseRecertDatesCargo[i].getSysEstEligEndDtOvr());
				
				if(edCaseRecertDatesCargo[i].getRdFormDocCd()!=null)
					edg_recert.setRdFormDocCd(edCaseRecertDatesCargo[i].getRdFormDocCd());
				
				recertDatesList.add(edg_recert);
			}
			return;
		}catch(Exception exp){
			throw new EDBCException(EDBCException.MINOR,"DIPopulateCases", "populateRecertDates: error while populating the recert dates", exp.getMessage(), exp);
		}
	}
	/*
	 * Method name		: populateEdEmerAssist
	 * This method is for Emergency Assistance
	 */
	public void populateEdEmerAssist(ArrayList emServicesList, EdEmerAssistCargo[] edEmerAssistCargo,DcEmergencyAssistCargo[] dcEmergencyAssistCargo) throws EDBCException{
		// Builds one EMService per emergency-assistance eligibility row. There is no null check,
		// so a null edEmerAssistCargo fails with a NullPointerException that is rethrown as a
		// MINOR EDBCException.
		try{

			for(int i =0, edEmerAssistCargoLen = edEmerAssistCargo.length; i<edEmerAssistCargoLen; i++){
				EMService emservice = new EMService();

				// The char is joined with "" to make a one-character String, so that enum valueOf
				// can look it up by name.
				if(edEmerAssistCargo[i].getCurrentEligInd()!='\0')
					emservice.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.valueOf(edEmerAssistCargo[i].getCurrentEligInd()+""));

				if(edEmerAssistCargo[i].getEmerAssistSeqNum()!=0)
					emservice.setEmAssistSeqNum(edEmerAssistCargo[i].getEmerAssistSeqNum());

				// Empty strings are skipped together with nulls, which keeps valueOf from throwing
				// on "".
				if(edEmerAssistCargo[i].getOutcomeStatusCd()!=null && !edEmerAssistCargo[i].getOutcomeStatusCd().equals(""))
					emservice.setServiceOutcomeCode(EnumTypes.EnumEMResultCode.valueOf(edEmerAssistCargo[i].getOutcomeStatusCd()));

				if(edEmerAssistCargo[i].getEdgeTraceId()!=0)
					emservice.setEdgTraceId(edEmerAssistCargo[i].getEdgeTraceId());
				
					// When a trace id is present, every request row whose service-request sequence
					// equals this row's assistance sequence sets the emergency assistance type. If
					// several rows match, the last one wins. dcEmergencyAssistCargo must be
					// non-null whenever any trace id is non-zero.
					if(edEmerAssistCargo[i].getEdgeTraceId()!=0){
                        for(int j=0;j<dcEmergencyAssistCargo.length;j++){
                            if(dcEmergencyAssistCargo[j].getServiceReqSeqNum() == edEmerAssistCargo[i].getEmerAssistSeqNum()){
                                    emservice.setEmergencyAssistType(dcEmergencyAssistCargo[j].getServiceTypeCd());
                            }
                        }
				}
				
				if(edEmerAssistCargo[i].getCgStatusCd()!=null && !edEmerAssistCargo[i].getCgStatusCd().equals(""))
					emservice.setServiceStatusCode(EnumTypes.EnumCGStatusCode.valueOf(edEmerAssistCargo[i].getCgStatusCd()));

				if(edEmerAssistCargo[i].getAmtRequested()!= 0)
					emservice.setAmtRequested(edEmerAssistCargo[i].getAmtRequested());
				
				if(edEmerAssistCargo[i].getEligibleAmt()!=0)
					emservice.setBenefitAmount(edEmerAssistCargo[i].getEligibleAmt());
				
				if(edEmerAssistCargo[i].getIncomeAllocated()!=0)
					emservice.setIncomeAllocated(edEmerAssistCargo[i].getIncomeAllocated());
				
				// Only an uppercase 'Y' sets the override flag. Any other value leaves the
				// EMService default in place.
				if(edEmerAssistCargo[i].getOverrideSw()!='\0'){
					if(edEmerAssistCargo[i].getOverrideSw()=='Y')
						emservice.setAmtOverridden(true);
				}
				if(edEmerAssistCargo[i].getEndDt() != null) {
                    emservice.setEndDate(new Date(edEmerAssistCargo[i].getEndDt().getTime()));
               }
                
				emServicesList.add(emservice);
			}
			return;
		}catch(Exception exp){
			throw new EDBCException(EDBCException.MINOR,"DIPopulateCases", "edEmerAssistCargo: error while populating the edEmerAssistCargo", exp.getMessage(), exp);
	}
 }
	
	/**
	 * Builds EMService objects that hold only the request status type and sequence number, one per
	 * request row. populateDcEmergencyService below builds the same objects. A null array fails
	 * with a NullPointerException that is rethrown as an EDBCException.
	 */
	public void populateDcEmergencyAssist(ArrayList emServicesReqList, DcEmergencyAssistCargo[] dcEmergencyAssistCargo) throws EDBCException{
		try{
			
			
			for(int i =0, dcEmergencyAssistCargoLen = dcEmergencyAssistCargo.length; i<dcEmergencyAssistCargoLen; i++){
				
				EMService emservice = new EMService();

				if(dcEmergencyAssistCargo[i].getServiceStatusCd()!=null)
					emservice.setServiceStatusType(EnumTypes.EnumServiceStatusType.valueOf(dcEmergencyAssistCargo[i].getServiceStatusCd()));

				if(dcEmergencyAssistCargo[i].getServiceReqSeqNum()!=0){
					emservice.setEmAssistSeqNum(dcEmergencyAssistCargo[i].getServiceReqSeqNum());						
				}
				emServicesReqList.add(emservice);
			}
			return;
		}catch(Exception exp){
			throw new EDBCException(EDBCException.MINOR,"DIPopulateCases", "populateDcSerServiceRequest: error while populating the DcSerServiceRequest", exp.getMessage(), exp);
	}
}

	
	/*
	 * Method name		: populateRecertDates
	 * Adds a recertification entry for each EDG that has no recert dates
	 * and is not yet in the list
	 */
	public void populateRecertDates(ArrayList edgRecertList, EdCaseRecertDatesCargo[] edCaseRecertDatesCargo,EdEligibilityCargo[] authEDMCargo) throws EDBCException{		
		// For each eligibility row, an entry is added only if its EDG number appears neither in
		// the recertification cargo nor in edgRecertList. Checking the list also stops an EDG from
		// being added twice. For example, with eligibility EDGs 5, 5 and 7 and a recertification
		// row for 7, one entry for 5 is added. Both arrays must be non-null.
		try	{
			int iLength = authEDMCargo.length;
			int jLength = edCaseRecertDatesCargo.length;
			boolean isEdgNotExisting = true;
			boolean isNotDuplicate = true;
			int listSize = 0;
			for(int i=0;i<iLength;i++){
				// The flag is reset for each eligibility row. Otherwise a match found for an
				// earlier row would wrongly suppress later ones.
				isEdgNotExisting = true;
				/*Check whether the edg is already exists in edgcaserecertdates*/
				for(int j=0;j<jLength;j++){
					if(authEDMCargo[i].getEdgNum() == edCaseRecertDatesCargo[j].getEdgNum()){
						isEdgNotExisting = false;
						break;
					}					
				}
				/*If the edg is not existing in edgcaserecertdates*/
				if (isEdgNotExisting) {
					/*Check whether the edg is already existing in arraylist*/
					isNotDuplicate = true;
					// The list size is read again for each eligibility row, so entries added on
					// earlier passes are seen and not added twice.
					listSize = edgRecertList.size();
					for (int k = 0; k < listSize ; k++) {
						EDGRecertification rec_Entity = new EDGRecertification();
						rec_Entity = (EDGRecertification) edgRecertList.get(k);
						if (authEDMCargo[i].getEdgNum() == rec_Entity
								.getEdgNum()) {
							isNotDuplicate = false;
							break;
						}
					}
					if(isNotDuplicate){
							EDGRecertification edg_recert= new EDGRecertification();
							// The placeholder carries only the case number, the EDG number and the
							// program. A zero number is left unset, and an unknown program code
							// throws, and that exception is rethrown as a MINOR EDBCException.
							if(authEDMCargo[i].getCaseNum()!=0)
								edg_recert.setCaseNum(authEDMCargo[i].getCaseNum());
			
							if(authEDMCargo[i].getEdgNum()!=0)
								edg_recert.setEdgNum(authEDMCargo[i].getEdgNum());
			
							if(authEDMCargo[i].getProgramCd()!=null)
								edg_recert.setProgramCode(EnumTypes.EnumProgramCode.valueOf(authEDMCargo[i].getProgramCd()));
							edgRecertList.add(edg_recert);
						}
					}
				
			}		
			
			return;
		}catch(Exception exp){
			throw new EDBCException(EDBCException.MINOR,"DIPopulateCases", "populateRecertDates: error while checking for duplicate edg numbers ", exp.getMessage(), exp);
		}
	}

    /**
	 * @param dcCaseIndvsList
	 * @param dcCaseIndvs
	 * @throws RulesException
	 */
	public void populateCaseProgramIndvs(IRList dcCaseIndvsList, DcCaseProgramIndvCargo[] dcCaseIndvs) throws  RulesException{		
		// Builds one "caseprogramindv" entity per row. Raw cargo values go in without the
		// factory's wrapper and regardless of zero or null. There is no try block, so
		// RulesException and runtime exceptions reach the caller unwrapped.
		if(dcCaseIndvs == null)
            return;

		int iLength = dcCaseIndvs.length;
		IEntity entity = null;
		for(int i=0; i<iLength; i++){
			entity = ef.createEntity("caseprogramindv");
			
			entity.populate("indvid", dcCaseIndvs[i].getIndvId());			
			entity.populate("priormedicaidcd", dcCaseIndvs[i].getPriorMedicaidCd());
			entity.populate("priormaseqnum", dcCaseIndvs[i].getPriorMaSeqNum());
			entity.populate("progcd", dcCaseIndvs[i].getProgCd());
			entity.populate("aidrequestsw", dcCaseIndvs[i].getAidRequestSw());			
			
			// Each row must have a non-null program code. miCAPIndv is set only for FS rows whose
			// MA form code is MC, ignoring case. For all other rows the attribute is left
			// unpopulated rather than set to false.
			if(dcCaseIndvs[i].getProgCd().equalsIgnoreCase("FS")){
				if(dcCaseIndvs[i].getMaFormCd()!=null && dcCaseIndvs[i].getMaFormCd().equalsIgnoreCase("MC")){
					entity.populate("miCAPIndv", true);		
				}
			}
			
			dcCaseIndvsList.addTo(entity);
		}		
	}

	/**
	 * Check to determine if all the EDGs on the case are denied
	 * @param authEDM
	 * @return
	 */
	private boolean isAllEDGDenied(EdEligibilityCargo[] authEDM) {
		boolean allDenied = false;
		boolean serOpenEndedClosureFound = false;
		int edEligLength = authEDM.length;
		for (int j = 0; j < edEligLength; j++) {
			// Every row examined needs a non-null program code, since it is compared with LI. For
			// LI rows, Utilities.compareDatesEqualTo must return Y for the dates to count as
			// equal.
			if (authEDM[j].getRecEndDt() == null || (authEDM[j].getProgramCd().equalsIgnoreCase("LI") && Utilities.compareDatesEqualTo(authEDM[j].getPaymentEndDt(), authEDM[j].getEstimatedEligEndDt()).equals(EnumTypes.EnumYesNo.Y))) {
				allDenied = true;
				break;
			}
		}
		
		// No need of looping furthur....all EDGs are not denied.
		if (!allDenied)
			return allDenied;
		
		// Try to find if there are any active/future EDGs on this case.
		// If yes, return false since all EDGs are not denied
		for (int j = 0; j < edEligLength; j++) {
			// The same current-row test as the first pass is used again. This time every current
			// row must be DN or TN, ignoring case, so one active current row makes the result
			// false.
			if (authEDM[j].getRecEndDt() == null || (authEDM[j].getProgramCd().equalsIgnoreCase("LI") && Utilities.compareDatesEqualTo(authEDM[j].getPaymentEndDt(), authEDM[j].getEstimatedEligEndDt()).equals(EnumTypes.EnumYesNo.Y))) {
			          if(!(authEDM[j].getCgStatusCd().equalsIgnoreCase("DN") || authEDM[j].getCgStatusCd().equalsIgnoreCase("TN"))){
			        	  allDenied = false;
				          break;
			          } 
			}
		}

		
		if(allDenied){
			// Case set to Denied only if Open ended closure is a Super for at least one of the denied edg
			// Check to determine if a case is at EDG denial ONLY by looking if there is an Application + Denial programs on the case
			for(int k=0;k < edEligLength; k++){
				// Example: an SE row in AP status for EDG 3, plus an SE row for EDG 3 with no end
				// date and status DN, keeps the result true. If that DN row belonged to EDG 4
				// instead, the result becomes false.
				if(authEDM[k].getProgramCd().equalsIgnoreCase("SE")){
					if(authEDM[k].getCgStatusCd().equalsIgnoreCase("AP")){
						for(int l=0;l < edEligLength; l++){
							if(authEDM[l].getProgramCd().equalsIgnoreCase("SE") && authEDM[k].getEdgNum() == authEDM[l].getEdgNum() && authEDM[l].getRecEndDt()==null 
							    && (authEDM[l].getCgStatusCd().equalsIgnoreCase("TN") || authEDM[l].getCgStatusCd().equalsIgnoreCase("DN"))){
								serOpenEndedClosureFound = true;
								break;
							}
				        }
						// If no matching closure has been found by the time an AP row has been
						// scanned, the result becomes false. Later passes of the outer loop never
						// set it back to true.
						if(!serOpenEndedClosureFound){
				          allDenied = false;
				        }
                    }
				}
			}
		}
		return allDenied;
	}
	
	/**
	 * Builds one "edtma" entity per TMA row and adds it to tmaList. There is no null check and no
	 * try block, so a null array or a RulesException reaches the caller directly.
	 */
	public void populateTMADates(IRList tmaList, EdTmaDatesCargo[] edTmaDates) throws EDBCException, RulesException {
	    IEntity edTmaEntity = null;
	    for(int i = 0, iLength = edTmaDates.length;i < iLength; i++) {
	    	edTmaEntity = ef.createEntity("edtma");
	    	if(edTmaDates[i].getCaseNum() != 0)
	    		edTmaEntity.populate("caseNum", ef.getRObject(edTmaDates[i].getCaseNum()));
	    	if(edTmaDates[i].getTmaTypeCd() !=null)
	    		edTmaEntity.populate("tmaTypeCd", ef.getRObject(edTmaDates[i].getTmaTypeCd().toLowerCase().trim()));
	    	if(edTmaDates[i].getTmaSequenceNum() != 0)
	    		edTmaEntity.populate("tmaSequenceNum", ef.getRObject(edTmaDates[i].getTmaSequenceNum()));
	    	if(edTmaDates[i].getIndvId() != 0)
	    		edTmaEntity.populate("indvId", ef.getRObject(edTmaDates[i].getIndvId()));
	    	if(edTmaDates[i].getTmaBeginDt() != null)
	    		edTmaEntity.populate("tmaBeginDt", ef.getRObject(edTmaDates[i].getTmaBeginDt()));
	    	if(edTmaDates[i].getTmaEndDt() != null)
	    		edTmaEntity.populate("tmaEndDt", ef.getRObject(edTmaDates[i].getTmaEndDt()));
	    	if(edTmaDates[i].getEffBeginDt() != null)
	    		edTmaEntity.populate("effBeginDt", ef.getRObject(edTmaDates[i].getEffBeginDt()));
	    	if(edTmaDates[i].getEffEndDt() !=null)
	    		edTmaEntity.populate("effEndDt", ef.getRObject(edTmaDates[i].getEffEndDt()));
	    	// The two program switches and the void switch are converted through getRBoolean and
	    	// only when they are not '\0'. An unset switch is therefore absent from the entity
	    	// rather than false.
	    	if(edTmaDates[i].getTanfSw() !='\0')
	    		edTmaEntity.populate("tanfSw", ef.getRBoolean(edTmaDates[i].getTanfSw()));
	    	if(edTmaDates[i].getMa1931Sw() !='\0')
	    		edTmaEntity.populate("ma1931Sw", ef.getRBoolean(edTmaDates[i].getMa1931Sw()));
	    	if(edTmaDates[i].getTanfEdgNum() != 0)
	    		edTmaEntity.populate("tanfEdgNum",  ef.getRObject(edTmaDates[i].getTanfEdgNum()));
	    	if(edTmaDates[i].getMa1931EdgNum() != 0)
	    		edTmaEntity.populate("ma1931EdgNum",  ef.getRObject(edTmaDates[i].getMa1931EdgNum()));
	    	if(edTmaDates[i].getTanfEdgCreateSeq() != 0)
	    		edTmaEntity.populate("tanfEdgCreateSeq",  ef.getRObject(edTmaDates[i].getTanfEdgCreateSeq()));
	    	if(edTmaDates[i].getMa1931EdgCreateSeq() != 0)
	    		edTmaEntity.populate("ma1931EdgCreateSeq",  ef.getRObject(edTmaDates[i].getMa1931EdgCreateSeq()));
	    	if(edTmaDates[i].getVoidSw() != '\0')
	    		edTmaEntity.populate("voidSw",  ef.getRBoolean(edTmaDates[i].getVoidSw()));
	    	tmaList.addTo(edTmaEntity);
	    }		
	}
	
	/**
	 * Creates one VerificationEDG per checklist row and copies only the EDG number, in array
	 * order. Duplicate EDG numbers give duplicate entries, and a null array throws a
	 * NullPointerException.
	 */
	public void populateVerificationCheckList(ArrayList verificationList, EdVerificationChecklistCargo[] edVerificationCheckListCargo) throws EDBCException, RulesException {
		int len = edVerificationCheckListCargo.length;
         for (int j = 0; j<len; j++) {
			VerificationEDG verificationCheckList = new VerificationEDG();
				verificationCheckList.setEdgNum(edVerificationCheckListCargo[j].getEdgNum());
				verificationList.add(verificationCheckList);  
       }
	}
	
	/**
	 * @param edDcIndvCountersList
	 * @param edDcIndvCountersCargo
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public void populateEdDcIndvCounters(IRList edDcIndvCountersList, EdDcIndvCountersCargo [] edDcIndvCountersCargo) throws EDBCException,RulesException {		
		// Builds one "dcindvcounter" entity per counter row. The ids and the EDG and case numbers
		// are always populated, even when zero. The codes and dates are populated only when
		// non-null, and codes keep their original case.
		IEntity edDcIndvCountersEntity = null;			
		for (int j = 0,len = edDcIndvCountersCargo.length; j<len; j++) {
			edDcIndvCountersEntity = ef.createEntity("dcindvcounter");								
			edDcIndvCountersEntity.populate("indvId",ef.getRObject(edDcIndvCountersCargo[j].getIndvId()));
			edDcIndvCountersEntity.populate("edgNum",ef.getRObject(edDcIndvCountersCargo[j].getEdgNum()));
			edDcIndvCountersEntity.populate("caseNum",ef.getRObject(edDcIndvCountersCargo[j].getCaseNum()));
			edDcIndvCountersEntity.populate("childIndvId",ef.getRObject(edDcIndvCountersCargo[j].getChildIndvId()));
			edDcIndvCountersEntity.populate("edgNum",ef.getRObject(edDcIndvCountersCargo[j].getEdgNum()));			
			if (edDcIndvCountersCargo[j].getCounterTypeCd() != null){
				edDcIndvCountersEntity.populate("counterTypeCd",ef.getRObject(edDcIndvCountersCargo[j].getCounterTypeCd()));
			}
			if (edDcIndvCountersCargo[j].getProgramCd() != null){
				edDcIndvCountersEntity.populate("programCd",ef.getRObject(edDcIndvCountersCargo[j].getProgramCd()));
			}
			if (edDcIndvCountersCargo[j].getCounterBeginDt() != null){
				edDcIndvCountersEntity.populate("counterBeginDt",ef.getRObject(edDcIndvCountersCargo[j].getCounterBeginDt()));
			}
			if (edDcIndvCountersCargo[j].getCounterEndDt() != null){
				edDcIndvCountersEntity.populate("counterEndDt",ef.getRObject(edDcIndvCountersCargo[j].getCounterEndDt()));
			}
			if (edDcIndvCountersCargo[j].getEtExemptRsnCd() != null){
				// The exempt-reason code is stored under the key etExemptCd.
				edDcIndvCountersEntity.populate("etExemptCd",ef.getRObject(edDcIndvCountersCargo[j].getEtExemptRsnCd()));
			}
			if (edDcIndvCountersCargo[j].getVoidSw() != '\0'){
				// The void switch goes in through getRObject, so the entity receives the character
				// itself rather than the getRBoolean conversion used in populateTMADates.
				edDcIndvCountersEntity.populate("voidSw",ef.getRObject(edDcIndvCountersCargo[j].getVoidSw()));
			}
			if (edDcIndvCountersCargo[j].getEffBeginDt() != null){
				edDcIndvCountersEntity.populate("effBeginDt",ef.getRObject(edDcIndvCountersCargo[j].getEffBeginDt()));
			}			
			edDcIndvCountersList.addTo(edDcIndvCountersEntity);	
		}
		edDcIndvCountersEntity = null;		
	}
	
	/**
	 * @param cdcServiceList
	 * @param edIndvCdcServiceAuthCargo
	 * @throws EDBCException
	 */
	public void populateCDCServices(IRList cdcServiceList, EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo) throws EDBCException {
		try {
			if (edIndvCdcServiceAuthCargo != null) {
				
				int edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
				IEntity cdcEntity = null;
				
				for (int i = 0; i < edIndvCdcServiceAuthCargoLen; i++) {
					cdcEntity = ef.createEntity("cdc_service"); 					
					if(edIndvCdcServiceAuthCargo[i].getDpStatusCd() != null) {
						cdcEntity.populate("dpStatusCd", ef.getRObject(edIndvCdcServiceAuthCargo[i].getDpStatusCd()));
					}
					if(edIndvCdcServiceAuthCargo[i].getAuthHoursStatusCd() != null) {
						cdcEntity.populate("authHoursStatusCd", ef.getRObject(edIndvCdcServiceAuthCargo[i].getAuthHoursStatusCd()));
					}
					if(edIndvCdcServiceAuthCargo[i].getCaseNum() != 0) {
						cdcEntity.populate("caseNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getCaseNum()));
					}
					if(edIndvCdcServiceAuthCargo[i].getEdgNum() != 0) {
						cdcEntity.populate("edgNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getEdgNum()));
					}	
					if(edIndvCdcServiceAuthCargo[i].getCurEligInd() != '\0') {
						cdcEntity.populate("currentEligInd", ef.getRObject(edIndvCdcServiceAuthCargo[i].getCurEligInd()));
					}
					if(edIndvCdcServiceAuthCargo[i].getPayPeriodBegDt() != null) {
						cdcEntity.populate("payPeriodBeginDate", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPayPeriodBegDt()));
					}
					if(edIndvCdcServiceAuthCargo[i].getNeedBlock() != 0) {
						cdcEntity.populate("needBlockNumber", ef.getRObject(edIndvCdcServiceAuthCargo[i].getNeedBlock()));
					}
					if(edIndvCdcServiceAuthCargo[i].getNeedRsnCd() != null) {
						cdcEntity.populate("needReason", ef.getRObject(edIndvCdcServiceAuthCargo[i].getNeedRsnCd()));
					}
					if(edIndvCdcServiceAuthCargo[i].getPspId() != 0) {
						cdcEntity.populate("pspid", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPspId()));					
					}
					// The child individual id fills both indvId and childIndvId, so rules can look
					// the child up by either key.
					if(edIndvCdcServiceAuthCargo[i].getChildIndvId() != 0) {
						cdcEntity.populate("indvId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getChildIndvId()));
					}
					if(edIndvCdcServiceAuthCargo[i].getChildIndvId() != 0) {
						cdcEntity.populate("childIndvId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getChildIndvId()));
					}					
					if(edIndvCdcServiceAuthCargo[i].getServiceId() != 0) {
						cdcEntity.populate("serviceId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceId()));
					}
					if(edIndvCdcServiceAuthCargo[i].getServiceSeq() != 0) {
						cdcEntity.populate("serviceSeqNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceSeq()));
					}
					if(edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null) {
						cdcEntity.populate("serviceRsltCd", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceRsltCd()));					
					}
					if(edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt() != null) {
						cdcEntity.populate("payPeriodEndDate", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt()));					
					}
					if(edIndvCdcServiceAuthCargo[i].getServiceFailureRsn() != null) {
						cdcEntity.populate("serviceFailureRsn", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceFailureRsn()));					
					}
					cdcServiceList.addTo(cdcEntity);
				}
			}
			return;
		} catch (Exception exp) {
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateCDCServices: error while populating the CDCServices", exp.getMessage(), exp);
		}
	}
	
	/**
	 * @param emServicesReqList
	 * @param dcEmergencyAssistCargo
	 * @throws EDBCException
	 */
	public void populateDcEmergencyService(ArrayList emServicesReqList, DcEmergencyAssistCargo[] dcEmergencyAssistCargo) throws EDBCException {
		// Has the same body as populateDcEmergencyAssist and fills emServicesReqList with
		// status-type and sequence-number EMService objects.
		try {
			for (int i = 0, dcEmergencyAssistCargoLen = dcEmergencyAssistCargo.length; i < dcEmergencyAssistCargoLen; i++) {
				EMService emservice = new EMService();
				if (dcEmergencyAssistCargo[i].getServiceStatusCd() != null) {
					emservice.setServiceStatusType(EnumTypes.EnumServiceStatusType.valueOf(dcEmergencyAssistCargo[i].getServiceStatusCd()));
				}
				if (dcEmergencyAssistCargo[i].getServiceReqSeqNum() != 0) {
					emservice.setEmAssistSeqNum(dcEmergencyAssistCargo[i].getServiceReqSeqNum());
				}
				emServicesReqList.add(emservice);
			}
			return;
		} catch (Exception exp) {
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateDcSerServiceRequest: error while populating the DcSerServiceRequest", exp.getMessage(), exp);
		}
	}
	
	/**
	 * @param cdcAuthorizedList
	 * @param edIndvCdcServiceAuthCargo
	 * @throws EDBCException
	 */
	public void populateCDCPrevAuthorizedRecords(IRList cdcAuthorizedList, EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo) throws EDBCException {
		try {
			if (edIndvCdcServiceAuthCargo != null) {
				
				int edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
				IEntity cdcEntity = null;
                Debug.println(" Populating Authorized records of  EdIndvCdcServiceAuthCargo  ");
				for (int i = 0; i < edIndvCdcServiceAuthCargoLen; i++) {
					cdcEntity = ef.createEntity("prev_cdc_service");

                    if(edIndvCdcServiceAuthCargo[i].getCaseNum() != 0) {
                        cdcEntity.populate("prev_caseNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getCaseNum()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getEdgNum() != 0) {
                        cdcEntity.populate("prev_edgNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getEdgNum()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getCurEligInd() != '\0') {
                        cdcEntity.populate("prev_currentEligInd", ef.getRObject(edIndvCdcServiceAuthCargo[i].getCurEligInd()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getPayPeriodBegDt() != null) {
                        cdcEntity.populate("prev_payPeriodBeginDate", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPayPeriodBegDt()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getNeedBlock() != 0) {
                        cdcEntity.populate("prev_needBlockNumber", ef.getRObject(edIndvCdcServiceAuthCargo[i].getNeedBlock()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getNeedRsnCd() != null) {
                        cdcEntity.populate("prev_needReason", ef.getRObject(edIndvCdcServiceAuthCargo[i].getNeedRsnCd()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getPspId() != 0) {
                        cdcEntity.populate("prev_pspId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPspId()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getServiceId() != 0) {
                        cdcEntity.populate("prev_serviceId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceId()));
                    }
                    if(edIndvCdcServiceAuthCargo[i].getChildIndvId() != 0) {
                        cdcEntity.populate("prev_childIndvId", ef.getRObject(edIndvCdcServiceAuthCargo[i].getChildIndvId()));
                    }
					if(edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt() != null) {
						cdcEntity.populate("prev_payPeriodEndDate", ef.getRObject(edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt()));					
					}
					if(edIndvCdcServiceAuthCargo[i].getServiceSeq() != 0) {
						cdcEntity.populate("prev_serviceSeqNum", ef.getRObject(edIndvCdcServiceAuthCargo[i].getServiceSeq()));
					}

                    // Each previous-authorization entity is tagged with tempDataSource set to
                    // "db", not tempUpdateDB as the service-detail entities are.
                    cdcEntity.populate("tempDataSource", ef.getRObject("db"));
                    cdcAuthorizedList.addTo(cdcEntity);
				}
                Debug.println(" Populating Authorized records of  EdIndvCdcServiceAuthCargo is over ");
			}
			return;
		} catch (Exception exp) {
			throw new EDBCException(EDBCException.MINOR, "DIPopulateCases", "populateAuthorizedCDCServices: error while populating the previous Authorized CDCServices", exp.getMessage(), exp);
		}
	}

    private Timestamp getFiscalYearDt(ArrayList notValiRecords)
        throws EDBCException
    {
        Timestamp fiscalYrDt = null;
        Timestamp tempFiscalYrDt = null;
    
        return fiscalYrDt;
    }

}
