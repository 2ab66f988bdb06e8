/*
 * Reads case, application, eligibility, service, appointment, employee and reference-table rows
 * and turns them into single values, small maps, or derived codes such as due dates, delinquency,
 * category codes and change switches. Each lookup fills a one-element array of parameter cargo, or
 * a positional Object[] key, and calls select with a named finder on a collection bound to a
 * connection. Most lookups keep only the first row returned. Most queries use the connection given
 * to the constructor; a few collections and the ALSOPManager are built lazily and then reused by
 * later calls on the same object. Query failures are rethrown as GenericRunTimeException or
 * GenericBatchException, with the lookup keys in the message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPreScreenerDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPriorityScreeningCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReviewDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCcadBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNeContractsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpAppInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.util.RpUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** 
 * This business object is responsible for retrieving data from the DataBase.<br>  
 * It has the built-in functionality to retrieve the data from the DataBase .<br>
 * 
 * @see RpExtractDataManager
 *
 */
public class RpDataManagerBO extends RpExtractDataManager {

    /**
     * Set only by the one-argument constructor, so the no-argument constructor leaves it null;
     * most collections below are built on it.
     */
    private Connection conn = null;
    /**
     * Built on the first call to getAppNum and reused by every later call on this object, so it
     * stays bound to the connection held at that first call.
     */
    private VRpAppInfoCollection objAppColl		=	null;
    /**
     * Built on the first call to getUnitDetails and then reused, so unit lookups on one object
     * share a single collection.
     */
    private MoUnitsCollection moUnitsColl		=	null;
 
	/**
	 * Created on the first call to getAppDispDueDt and reused; it supplies a computed request due
	 * date when the case program row carries none.
	 */
	private ALSOPManager aSOPManager			=	null;

    public RpDataManagerBO() {
    }
    
	/**
	 * This Constructor method initializes the connection variable<br>
	 * @param aConn 
	 */
	public RpDataManagerBO(java.sql.Connection aConn){
		// Stores the connection twice: conn serves the queries in this class, while the inherited
		// aConnect is what both getEmpIdForCaseProgram overloads build their
		// MoEmployeeCasesCollection on, so both end up pointing at the same connection.
		this.conn= aConn;
		this.aConnect = aConn;
	}

	/**
	 * This retrieves the employee information from VMOEmployeeOffice<br>
	 * @param aEmpId 
	 * @param aEffBeginDt 
	 * @param aEffEndDt 
	 * @return objVal : employee information
	 * @throws GenericRunTimeException 
	 */
	public VMoEmployeeOfficeCargo getMoEmployeeOffice(long aEmpId, Timestamp aEffBeginDt, Timestamp aEffEndDt) throws GenericRunTimeException {

		VMoEmployeeOfficeCargo cargo = null;
		VMoEmployeeOfficeCollection moEmpColl = null;
		
		try{
			// moEmpColl is a local set to null just above, so this branch runs on every call and
			// each call builds its own collection; the same pattern recurs in several lookups
			// below.
			if(moEmpColl==null){
				moEmpColl = new VMoEmployeeOfficeCollection(conn);
				moEmpColl.setEJBSupported(false);
			}
			// The employee id and the effective begin and end timestamps fill the T1 fields of the
			// single parameter cargo. Only the first row is kept, with null when there is none.
			// Any failure, including the cast of the result, is rethrown with the employee id in
			// the message.
			VMoEmployeeOfficeCargo[] moEmpParams = new VMoEmployeeOfficeCargo[] {new VMoEmployeeOfficeCargo()};
			moEmpParams[0].setEmpId(aEmpId);
			moEmpParams[0].setT1EffBeginDt(aEffBeginDt);
			moEmpParams[0].setT1EffEndDt(aEffEndDt);
			VMoEmployeeOfficeCargo[] moEmpCargos = (VMoEmployeeOfficeCargo[])moEmpColl.select("findByEmpIdEffDt", moEmpParams);
			if(moEmpCargos.length>0)
				cargo = moEmpCargos[0];
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the MO Info'n for emp id : "+aEmpId+" :"+e.getMessage(),e);
		}
	}

	/**
	 * This retrieves the service provider information from InNeContracts<br>
	 * @param aContractId 
	 * @return cargo : service provider information
	 * @throws GenericRunTimeException 
	 */
	public InNeContractsCargo getInNeContracts(long aContractId) throws GenericRunTimeException {

		InNeContractsCargo cargo = null;
		InNeContractsCollection neColl = null;
		
		try{
			if(neColl==null){
				neColl = new InNeContractsCollection(conn);
				neColl.setEJBSupported(false);
			}
			// Looks up the current contract record by contract number; getServiceProviderName
			// passes its provider id here as that number. The first row is returned, or null when
			// no contract matches.
			InNeContractsCargo[] neParams = new InNeContractsCargo[] {new InNeContractsCargo()};
			neParams[0].setNeconContractNum(aContractId);
			InNeContractsCargo[] neCargos = (InNeContractsCargo[])neColl.select("findByContractNumCurrRec", neParams);
			if(neCargos.length>0)
				cargo = neCargos[0];
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the IN_NE_CONTRACTS Info'n for a given contract id : "+aContractId+" :"+e.getMessage(),e);
		}
	}	// end of getInNeContracts
	
	/**
	 * This retrieves the service provider's name<br>
	 * @param aServiceProviderId 
	 * @return serviceProviderName 
	 * @throws GenericRunTimeException 
	 */
	public String getServiceProviderName(long aServiceProviderId) throws GenericRunTimeException
	{
		// Starts as a single space, so callers get a placeholder when no contract row exists. When
		// a row exists, its DBA name replaces the placeholder as read, and that name may itself be
		// null.
		String serviceProviderName = " ";
		
		try
		{
			InNeContractsCargo cargo = getInNeContracts(aServiceProviderId);
			
			if(cargo != null)
				serviceProviderName = cargo.getNeconDbaName();
			
			return serviceProviderName;
		}
		catch(Exception e)
		{
			// Failures from getInNeContracts arrive already wrapped and are wrapped again, so the
			// final message carries both texts one after the other.
			throw new GenericRunTimeException("Service provider name not found"+e.getMessage(),e);
		}
	}	// end of getServiceProviderName
	
	/**
	 * This retrieves the Service provider id information from EdIndvServiceDtlsCargo<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aIndvId 
	 * @param aDataTypeCd 
	 * @param aEffectiveDt 
	 * @return serviceProviderId : service provider id information
	 * @throws GenericRunTimeException 
	 */
	public long getServiceProviderId(long aCaseNum, long aEdgNum, long aIndvId, String aDataTypeCd, 
									 Timestamp aEffectiveDt) throws GenericRunTimeException {

		EdIndvServiceDtlsCargo cargo = null;
		EdIndvServiceDtlsCollection serviceColl = null;
		// Stays 0 when no service row matches, so callers cannot tell a missing row from a stored
		// provider id of 0.
		long serviceProviderId = 0;
		
		try{
			if(serviceColl==null){
				serviceColl = new EdIndvServiceDtlsCollection(this.conn);
				serviceColl.setEJBSupported(false);
			}
			EdIndvServiceDtlsCargo[] serviceParams= new EdIndvServiceDtlsCargo[] {new EdIndvServiceDtlsCargo()};
			serviceParams[0].setCaseNum(aCaseNum);
			serviceParams[0].setEdgNum(aEdgNum);
			serviceParams[0].setIndvId(aIndvId);
			serviceParams[0].setDataTypeCd(aDataTypeCd);
			// Begin and end are both set to the effective date, so the finder is asked for rows in
			// force on that single day, filtered by case, EDG, individual and data type code.
			serviceParams[0].setBeginDt(aEffectiveDt);
			serviceParams[0].setEndDt(aEffectiveDt);
			EdIndvServiceDtlsCargo[] serviceCargos = (EdIndvServiceDtlsCargo[])serviceColl.select("findByIndvSpecificData", serviceParams);
			if(serviceCargos.length>0){
				cargo = serviceCargos[0];
				// Only the first matching row supplies the provider id; new Long(...).longValue()
				// turns the getter's value into the primitive long returned.
				serviceProviderId = new Long(cargo.getServiceProviderId()).longValue();
			}
			return serviceProviderId;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the Service Details for the case,edg and IndvId: "+aCaseNum+"##"+aEdgNum+"##"+aIndvId+" :"+e.getMessage(),e);
		}
	}	// end of getServiceProviderId
	
	/**
	 * This Calculates Number of days between two days<br>
	 * @param aDate1 
	 * @param aDate2 
	 * @return diff 
	 */
	public int getDaysBetweenTwoDays(Timestamp aDate1,Timestamp aDate2){
		int days = 0;
		// Divides the millisecond gap by 86,400,000, the milliseconds in a day, and truncates
		// toward zero before taking the absolute value. Argument order therefore does not matter
		// and partial days are dropped. For example, timestamps 54 hours apart give 194,400,000 /
		// 86,400,000 = 2.25, returned as 2. A null argument throws NullPointerException.
		days = (int)((aDate2.getTime() - aDate1.getTime())/  86400000);
		days = Math.abs(days);
		return days;
	}
	
	/**
	 * This get the appointemnts between the appointment begain and end dates for the Application Number<br>
	 * @param aAppNum 
	 * @param aAppRcvdDt 
	 * @param aRepEndDt 
	 * @return cargo 
	 * @throws GenericRunTimeException 
	 */
	public ShAppointmentsCargo getAppointments(String aAppNum, Timestamp aAppRcvdDt, Timestamp aRepEndDt) throws GenericRunTimeException {
		
		ShAppointmentsCargo cargo = null;
		ShAppointmentsCollection objColl = null;

		try
		{
			if(objColl == null)
			{
				objColl = new ShAppointmentsCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// The application number and the window from the received date to the report end date
			// fill the begin and end datetime fields. The first appointment returned is kept, or
			// null when none matches.
			ShAppointmentsCargo[] objParams = new ShAppointmentsCargo[] {new ShAppointmentsCargo()};
			objParams[0].setAppNum(aAppNum);
			objParams[0].setApptBegDatetime(aAppRcvdDt);
			objParams[0].setApptEndDatetime(aRepEndDt);
			
			ShAppointmentsCargo[] objCargos = (ShAppointmentsCargo[])objColl.select("findByAppNum", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the SH_APPOINTMENTS Info'n for a given App Num : "+aAppNum+" :"+e.getMessage(),e);
		}
	}	// end of getAppointments

	/**
	 * This get the appointemnts between the appointment begain and end dates for the Case Number and Program<br>
	 * @param aCaseNum 
	 * @param aProgramCd 
	 * @param aStatusCodes 
	 * @param aRequestDt 
	 * @param aRepEndDt 
	 * @return cargo 
	 * @throws GenericRunTimeException 
	 */
	public VShAppointmentProgramsCargo getAppointments(long aCaseNum, String aProgramCd, String aStatusCodes, Timestamp aRequestDt, Timestamp aRepEndDt) throws GenericRunTimeException {
		
		VShAppointmentProgramsCollection objColl = null;
		VShAppointmentProgramsCargo[] objCargos = null;
		VShAppointmentProgramsCargo cargo = null;

		try
		{
			if(objColl == null)
			{
				objColl = new VShAppointmentProgramsCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// aStatusCodes goes in as one string in the appointment status field; how it is
			// matched is up to the findByCaseProgramCd finder. The first row returned, or null, is
			// the result.
			VShAppointmentProgramsCargo[] objParams = new VShAppointmentProgramsCargo[] {new VShAppointmentProgramsCargo()};
			objParams[0].setCaseNum(aCaseNum);
			objParams[0].setProgramCd(aProgramCd);
			objParams[0].setApptStatusCd(aStatusCodes);
			objParams[0].setApptBegDatetime(aRequestDt);
			objParams[0].setApptEndDatetime(aRepEndDt);

			objCargos = (VShAppointmentProgramsCargo[])objColl.select("findByCaseProgramCd", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the V_Sh_Appointment_Programs info'n for a given Case Num,ProgramCd and appt status codes: "+aCaseNum+","+aProgramCd+","+aStatusCodes+" :"+e.getMessage(),e);
		}
	}	// end of getAppointments
	
	/**
	 * This get the appointemnts between the appointment begain and end dates for the Case Number and Program<br>
	 * @param aCaseNum 
	 * @param aProgramCd 
	 * @param aRequestDt 
	 * @return cargo 
	 * @throws GenericRunTimeException 
	 */
	public VShAppointmentProgramsCargo getShAppointments(long aCaseNum, String aProgramCd, Timestamp aRequestDt) throws GenericRunTimeException
	{
		VShAppointmentProgramsCollection objColl = null;
		VShAppointmentProgramsCargo[] objCargos = null;
		VShAppointmentProgramsCargo cargo = null;

		try
		{
			if(objColl == null)
			{
				objColl = new VShAppointmentProgramsCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			
			// Only case, program and a begin datetime are set. The begin is moved 30 business days
			// before the request date by RpUtils.getBusinessDay, and no end or status is given.
			// The same findByCaseProgramCd finder is therefore reached with fewer criteria than in
			// the five-argument getAppointments; retrieveInterviewDt calls this with the case
			// program's request date.
			VShAppointmentProgramsCargo[] objParams = new VShAppointmentProgramsCargo[] {new VShAppointmentProgramsCargo()};
			objParams[0].setCaseNum(aCaseNum);
			objParams[0].setProgramCd(aProgramCd);
			objParams[0].setApptBegDatetime(RpUtils.getBusinessDay(aRequestDt, -30));

			objCargos = (VShAppointmentProgramsCargo[])objColl.select("findByCaseProgramCd", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the V_Sh_Appointment_Programs info'n for a given Case Num,ProgramCd and appt status codes: "+aCaseNum+","+aProgramCd+","+aRequestDt+" :"+e.getMessage(),e);
		}
	}

	/**
	 * This get the getShDealyReasonCdAndDt for a given case number,program code,status code and request dt<br>  
	 * @param aCaseNum 
	 * @param aProgramCd 
	 * @param aStatusCodes 
	 * @param aRequestDt 
	 * @return shMap 
	 * @throws GenericRunTimeException 
	 */
	 public Map getShDealyReasonCdAndDt(long aCaseNum, String aProgramCd, String aStatusCodes, Timestamp aRequestDt) throws GenericRunTimeException {
		
		VShAppointmentProgramsCollection objColl = null;
		VShAppointmentProgramsCargo[] objCargos = null;
		java.util.HashMap shMap = new java.util.HashMap();
		String delayReasonCd = "";
		Timestamp delayReasonDt = null;

		try
		{
			if(objColl == null)
			{
				objColl = new VShAppointmentProgramsCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			VShAppointmentProgramsCargo[] objParams = new VShAppointmentProgramsCargo[] {new VShAppointmentProgramsCargo()};
			objParams[0].setCaseNum(aCaseNum);
			objParams[0].setProgramCd(aProgramCd);
			objParams[0].setApptStatusCd(aStatusCodes);
			objParams[0].setApptBegDatetime(aRequestDt);

			objCargos = (VShAppointmentProgramsCargo[])objColl.select("findByCaseProgramCd", objParams);
			shMap.put("delayReasonCd",delayReasonCd);
			shMap.put("delayReasonDt",delayReasonDt);
			return shMap;
		}
		catch(Exception e)
		{
			// Any failure, including building the collection, is rethrown with the case number,
			// program code and status codes in the message.
			throw new GenericRunTimeException("Error while getting the V_Sh_Appointment_Programs info'n for a given Case Num,ProgramCd and appt status codes: "+aCaseNum+","+aProgramCd+","+aStatusCodes+" :"+e.getMessage(),e);
		}
	}

	 /**
		 * This gets CaseProgramIndvCargo based on the following parameters   
		 *
		 * @param aCaseNum 
		 * @param aProgramCd 
		 *
		 * @return CaseProgramIndvCargo 
		 *
		 * @throws GenericRunTimeException 
		 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvDetails(long aCaseNum, String aProgramCd) throws GenericRunTimeException {	
		DcCaseProgramIndvCollection objColl = null;
		DcCaseProgramIndvCargo[] objCargos = null;
		try
		{
			if(objColl == null)
			{
				objColl = new DcCaseProgramIndvCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// Returns the whole finder result for case and program, not just the first row; both
			// getCategoryCd overloads read its length directly and walk every member.
			DcCaseProgramIndvCargo[] objParams = new DcCaseProgramIndvCargo[] {new DcCaseProgramIndvCargo()};
			objParams[0].setCaseNum(aCaseNum);
			objParams[0].setProgCd(aProgramCd);
			objCargos = (DcCaseProgramIndvCargo[])objColl.select("findByCaseProgramCd", objParams);
			return objCargos;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the DC_CASE_PROGRAM_INDV info'n for a given Case Num & ProgramCd : "+aCaseNum+"&"+aProgramCd+" :"+e.getMessage(),e);
		}
	}	// end of getCaseProgramIndvDetails

	/**
	 * This gets ArAppProgramIndv Cargo based on the following parameters   
	 *
	 * @param aAppNum 
	 * @param aProgramCd 
	 *
	 * @return ArAppProgramIndv CArgo 
	 *
	 * @throws GenericRunTimeException 
	 */
	public ArAppProgramIndvCargo[] getAppProgramIndvDetails(String aAppNum, String aProgramCd) throws GenericRunTimeException {	
		ArAppProgramIndvCollection appIndvColl = null;
		ArAppProgramIndvCargo[] objCargos = null;
		try{
			if(appIndvColl == null)
			{
				appIndvColl = new ArAppProgramIndvCollection(this.conn);
				appIndvColl.setEJBSupported(false);
			}
			// Returns every application program individual row for the application and program.
			// The getCategoryCd overload that takes an application number walks all of them.
			ArAppProgramIndvCargo[] objParams = new ArAppProgramIndvCargo[] {new ArAppProgramIndvCargo()};
			objParams[0].setAppNum(aAppNum);
			objParams[0].setProgramCd(aProgramCd);
			objCargos = (ArAppProgramIndvCargo[])appIndvColl.select("findByAppNum", objParams);
			return objCargos;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the ArAppProgramIndv info'n for a given App Num & ProgramCd : "+aAppNum+"&"+aProgramCd+" :"+e.getMessage(),e);
		}
	}	// end of getAppProgramIndvDetails
	
	/**
	 * This retrieves the priority screening cargo with the given parameters<br>
	 * @param aAppNum 
	 * @return  Priority Screening cargo 
	 * @throws GenericRunTimeException 
	 */	
	public ArPriorityScreeningCargo getAppPriorityDetails(String aAppNum) 
		throws GenericRunTimeException 
	{
		ArPriorityScreeningCargo cargo = null;
		ArPriorityScreeningCollection objColl = null;
		
		try
		{
			if(objColl==null)
			{
				objColl = new ArPriorityScreeningCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// Only the application number is set; the first priority-screening row is returned, or
			// null when there is none.
			ArPriorityScreeningCargo[] objParams = new ArPriorityScreeningCargo[] {new ArPriorityScreeningCargo()};
			objParams[0].setAppNum(aAppNum);
			
			ArPriorityScreeningCargo[] objCargos = (ArPriorityScreeningCargo[])objColl.select("findByAppNum", objParams);
			if(objCargos.length>0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the SH_APPOINTMENTS Info'n for a given App Num : "+aAppNum+" :"+e.getMessage(),e);
		}
	}	// end of getAppPriorityDetails
	
	/**
	 * This retrieves the app individual cargo with the given parameters<br>
	 * @param aAppNum 
	 * @return AppIndv Cargo Detials
	 * @throws GenericRunTimeException 
	 */
	public ArAppIndvCargo getAppIndvDetails(String aAppNum) 
		throws GenericRunTimeException 
	{
		ArAppIndvCargo cargo = null;
		ArAppIndvCollection objColl = null;
		
		try
		{
			if(objColl == null)
			{
				objColl = new ArAppIndvCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// Only the application number is set; the first application individual row is
			// returned, or null when none exists.
			ArAppIndvCargo[] objParams = new ArAppIndvCargo[] {new ArAppIndvCargo()};
			objParams[0].setAppNum(aAppNum);
			
			ArAppIndvCargo[] objCargos = (ArAppIndvCargo[])objColl.select("findByAppNum", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the AR_APP_INDV info'n for a given App Num : "+aAppNum+" :"+e.getMessage(),e);
		}
	}	// end of getAppIndvDetails
	
	/**
	 * This retrieves the disabilty cargo details<br>
	 * @param aIndvId 
	 * @return  Disability Cargo 
	 * @throws GenericRunTimeException 
	 */
	public DcDisabilityCargo getDisabilityDetails(long aIndvId) throws GenericRunTimeException {

		DcDisabilityCargo cargo = null;
		DcDisabilityCollection objColl = null;
		
		try{
			if(objColl == null){
				objColl = new DcDisabilityCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			// Only the first disability row for the individual is returned. getCategoryCd
			// therefore sees a blindness type code only when it sits on that first row.
			DcDisabilityCargo[] objParams = new DcDisabilityCargo[] {new DcDisabilityCargo()};
			objParams[0].setIndvId(aIndvId);		
			DcDisabilityCargo[] objCargos = (DcDisabilityCargo[])objColl.select("findByIndv", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the DC_DISABILITY info'n for a given indvId : "+aIndvId+" :"+e.getMessage(),e);
		}
	}	// end of getDisabilityDetails

	/**
	 * This determines the app disp due date<br>
	 * @param aProgCd 
	 * @param aAppRcvdDt 
	 * @param aDelayRsn 
	 * @param aToa 
	 * @return appDueDt 
	 * @throws GenericRunTimeException 
	 */
	public Timestamp determineAppDispDueDt(String aProgCd, Timestamp aAppRcvdDt, String aDelayRsn, String aToa) 
		throws GenericRunTimeException {

		// The type-of-assistance code is upper-cased, so the TA11 and TP86 comparisons ignore
		// case. A null code stays null; if it reaches the CC branch, equals throws there and the
		// failure is rethrown as GenericRunTimeException.
		if(aToa != null)
			aToa = aToa.toUpperCase();
		
		Timestamp dueDt = null;
		Calendar appDueDtCal = Calendar.getInstance();
		Date dateFld = new Date();
		
		try{
			// The calendar starts at the received date, and days are added through Calendar.DATE,
			// so month and year roll over as needed. ME gets 45 days, or 90 when any delay reason
			// is given; only null is tested, not the reason's value. CC gets 8 days for TA11, 45
			// for TP86 and 30 otherwise.
			dateFld.setTime(aAppRcvdDt.getTime());
			appDueDtCal.setTime(dateFld);
			// Program codes are compared case-sensitively. Any code other than ME or CC adds no
			// days, so its due date equals the received date. A null program code or a null
			// received date throws and is rethrown wrapped.
			if(aProgCd.equals("ME")){
				if(aDelayRsn==null)
					appDueDtCal.add(Calendar.DATE,45);
				else
					appDueDtCal.add(Calendar.DATE,90);
			}else if(aProgCd.equals("CC")){
				if(aToa.equals("TA11"))
					appDueDtCal.add(Calendar.DATE,8);
				else if(aToa.equals("TP86"))
					appDueDtCal.add(Calendar.DATE,45);
				else
					appDueDtCal.add(Calendar.DATE,30);
			}
			dueDt = new Timestamp(appDueDtCal.getTime().getTime());
			return dueDt;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while determining application disposition due date"+e.getMessage(),e);
		}
	}	// end of determineAppDispDueDt
	
	/**
	 * This returns the application disposition due date as per the program<br>
	 * @param aCaseNum 
	 * @param aIndvId 
	 * @param aProgCd 
	 * @param aBeginDt 
	 * @param aEndDt 
	 * @param aRequestDt 
	 * @param aPaymentBegDt 
	 * @param aToa 
	 * @return dueDt 
	 * @throws GenericRunTimeException 
	 */
	public Timestamp getAppDispDueDt(long aCaseNum, long aIndvId, String aProgCd, Timestamp aBeginDt, 
									 Timestamp aEndDt,Timestamp aRequestDt,Timestamp aPaymentBegDt, String aToa) 
		throws GenericRunTimeException { 
		
	    Timestamp dueDt = null;

	    if (aSOPManager == null )
	    {
	    	aSOPManager = new ALSOPManager(this.conn);
	    }
	    
	    // To get request due date, we need caseProgram Cargo
	    DcCaseProgramCollection dcCaseCollection				= new DcCaseProgramCollection(this.conn);
	    DcCaseProgramCargo[] dcCaseProgramCargo 				= new DcCaseProgramCargo[] {new DcCaseProgramCargo()};
	    DcCaseProgramCargo dcCaseParams 						= new DcCaseProgramCargo();
	    
	    // The collections and parameter cargo are set up before the try. A failure in their
	    // constructors or in clear() therefore reaches the caller without the getAppDispDueDt
	    // prefix.
	    dcCaseCollection.clear();
	    
	    // For CC program the due date comes from the ED_INDV_TOA_SHORTLIST entry
	    EdIndvToaShortlistCollection edIndvToaColl 				= new EdIndvToaShortlistCollection(this.conn);
	    EdIndvToaShortlistCargo[] edIndvToaCargo 				= new EdIndvToaShortlistCargo[] {new EdIndvToaShortlistCargo()};
	    
	    edIndvToaColl.clear();
	    
	    DcCaseProgramCargo[] dCCaseParamsArray 					= new DcCaseProgramCargo[1];
		    
		// Only the case number and request date go to findByRequestDate; the program code is not
		// part of that key, so MA and ME share the same lookup.
		dcCaseParams.setCaseNum(aCaseNum);
		dcCaseParams.setRequestDt(aRequestDt);
		dCCaseParamsArray[0] 									= dcCaseParams;
	    
	    try
	    {
	    	if (aProgCd.equals("ME") || aProgCd.equals("MA")) 
	    	{
	    		// When the first row has no request due date, ALSOPManager.getReqDueDate returns a
	    		// cargo that replaces it in the array, and that cargo's request due date is used
	    		// instead.
	    		dcCaseProgramCargo 									= (DcCaseProgramCargo[]) dcCaseCollection.select("findByRequestDate", dCCaseParamsArray);
	    		if (dcCaseProgramCargo.length > 0)
	    		{
	    			if(dcCaseProgramCargo[0].getRequestDueDt() == null)
	    			{
	    				dcCaseProgramCargo[0] 						= aSOPManager.getReqDueDate(dcCaseProgramCargo[0]);
	    			}
	    			dueDt 											= dcCaseProgramCargo[0].getRequestDueDt();
	    		}
	    	}
	    	else if (aProgCd.equals("CC")) 
	    	{
	    		// For CC, the shortlist row is matched on case, individual, type of assistance and
	    		// a one-day window where begin and end are both the payment begin date. Its app
	    		// due date becomes the result.
	    		edIndvToaCargo[0].setCaseNum(aCaseNum);
	    		edIndvToaCargo[0].setIndvId(aIndvId);
	    		edIndvToaCargo[0].setTypeOfAssistanceCd(aToa);
	    		edIndvToaCargo[0].setToaBeginDt(aPaymentBegDt);
	    		edIndvToaCargo[0].setToaEndDt(aPaymentBegDt);
	    		
	    		edIndvToaCargo 											= (EdIndvToaShortlistCargo[]) edIndvToaColl.select("findByIndvTOA", edIndvToaCargo);
	    		
	    		if (edIndvToaCargo.length > 0) 
	    		{
	    			dueDt 												= edIndvToaCargo[0].getAppDueDt();
	    		}
	    	}
	    	
	    	// A missing date is an error, not a null result. This covers no matching row, a null
	    	// date on the row, and any program other than ME, MA or CC. The exception thrown here
	    	// is caught just below and wrapped again, so its message follows the getAppDispDueDt
	    	// Failed prefix.
	    	if ( dueDt == null ) 
	    	{
	    		throw new GenericRunTimeException("The Request_due_dt is missing for the case");
	    	}
	    	
	    	return dueDt;
	    }
	    catch(Exception e)
	    {
	    	throw new GenericRunTimeException("getAppDispDueDt Failed-->"+e.getMessage(),e);
	    }
	}	// end of getAppDispDueDt
	
	/**
	 * This determines the fn for priority status<br>
	 * @param aIndvId 
	 * @param aBgnDt 
	 * @param aEndDt 
	 * @return details  The fas details for the priority screening
	 * @throws GenericRunTimeException 
	 */
	public Map getFunAssessmentDtls(long aIndvId, Timestamp aBgnDt, Timestamp aEndDt)
											 throws GenericRunTimeException {
		
		Map details = new HashMap();
		// These defaults are what the map holds when no assessment row exists: a NUL character
		// switch, a score of 0 and a null date.
		Character priorityStatSw = new Character('\0');
		Long fasScore = new Long(0);
		Timestamp fasDt = null;
		Object[] params = new Object[3];
	
		DcFunAssessmentCollection  funAssColl = new DcFunAssessmentCollection(this.conn);
		DcFunAssessmentCargo[] funAssCargos = new DcFunAssessmentCargo[]{new DcFunAssessmentCargo()};
		
		funAssCargos[0].setIndvId(aIndvId);
		
		// The finder takes a positional key: end date first, then begin date, then the individual
		// id as a string. That order must match findByCaseIndvList.
		params[0] = aEndDt;
		params[1] = aBgnDt;
		params[2] = String.valueOf(aIndvId);
		

		try
		{
			funAssCargos = (DcFunAssessmentCargo[])funAssColl.select("findByCaseIndvList", params);
			
			// Values come from the first row only. Its supervisor approval switch becomes
			// priorityStatSw, its effective begin date becomes fasDt and its assessment score
			// becomes fasScore, each boxed for the map.
			if(funAssCargos.length>0)
			{
				priorityStatSw = new Character(funAssCargos[0].getSupervisorApprovalSw());
				fasDt = funAssCargos[0].getEffBeginDt();
				fasScore = new Long(funAssCargos[0].getAssessmentScore());
			}
			details.put("fasDt",fasDt);
			details.put("fasScore", fasScore);
			details.put("priorityStatSw",priorityStatSw);
		return details;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Exception while determining priority status switch"+e.getMessage(),e);
		}
	}   // end of getFunAssessmentDtls
	
	/**
	 * This determines the case review last done date<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aCgStatusCd 
	 * @param aEdbcRunDt 
	 * @param aProgCd 
	 * @return lastDoneDt 
	 * @throws GenericRunTimeException 
	 */
	public Timestamp getcaseReviewLastDoneDt(long aCaseNum, long aEdgNum, String aCgStatusCd, Timestamp aEdbcRunDt, String aProgCd)
											 throws GenericRunTimeException {
		
		Timestamp lastDoneDt = null;
		
		EdCaseRecertDatesCargo[] caseRecertDateInCargos = new EdCaseRecertDatesCargo[] {new EdCaseRecertDatesCargo()};
		EdCaseRecertDatesCargo[] caseResertDateOutCargos = null;
		EdCaseRecertDatesCollection caseRecertColl = new EdCaseRecertDatesCollection(this.conn);
		
		caseRecertDateInCargos[0].setRecertReviewCompDt(aEdbcRunDt);
		caseRecertDateInCargos[0].setCaseNum(aCaseNum);
		caseRecertDateInCargos[0].setEdgNum(aEdgNum);
		caseRecertDateInCargos[0].setProgramCd(aProgCd);
		
		// Positional key for findByReviewCompDt: case number, EDG number, program code, then the
		// EDBC run date. The cargo filled above is used only by the fallback finder.
		Object[] params = { new Long(aCaseNum),new Long(aEdgNum),aProgCd,aEdbcRunDt };

			try {
				// For status AP, when no review-completion row is found, the method falls back to
				// findByCaseandEdgNum with the cargo criteria; other statuses make only the first
				// query. Either way the value returned is the recertification review due date of
				// the first row, or null. A null status code throws and is rethrown wrapped.
				if(aCgStatusCd.equals("AP"))
				{
					caseResertDateOutCargos = (EdCaseRecertDatesCargo[])caseRecertColl.select("findByReviewCompDt",params);
					
					if(caseResertDateOutCargos.length>0)
						lastDoneDt = caseResertDateOutCargos[0].getRecertReviewDueDt();
					else
					{
						caseResertDateOutCargos = (EdCaseRecertDatesCargo[])caseRecertColl.select("findByCaseandEdgNum",caseRecertDateInCargos);
						
						if(caseResertDateOutCargos.length>0)
							lastDoneDt = caseResertDateOutCargos[0].getRecertReviewDueDt();
					}
				}
				else
				{
					caseResertDateOutCargos = (EdCaseRecertDatesCargo[])caseRecertColl.select("findByReviewCompDt",params);
					if(caseResertDateOutCargos.length>0)
						lastDoneDt = caseResertDateOutCargos[0].getRecertReviewDueDt();
				}
			} 
			catch(Exception e) 
		 	{
				throw new GenericRunTimeException("Exception while determining the case review last done date"+e.getMessage(),e);
			}
		return lastDoneDt;
	}   // end of getcaseReviewLastDoneDt
	
	/**
	 * This compares the delay reason and request dt to determine the justifiable delay reasons<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aEdgTraceId 
	 * @param aEdbcRunDt 
	 * @param aActivityType 
	 * @param aProgramCd 
	 * @param aDelayReasonCd 
	 * @param aRepEndDt 
	 * @return details The delay resaons and the date 
	 * @throws GenericRunTimeException 
	 */
	public Map getJustifiableDelayDetails(long aCaseNum, long aEdgNum, long aEdgTraceId, Timestamp aEdbcRunDt,
											String aActivityType,String aProgramCd,String aDelayReasonCd,Timestamp aRepEndDt)
											throws GenericRunTimeException {
		Timestamp reasonDt = null;
		String rsnCd = null;
		Map details = new HashMap();
		EdCaseRecertDatesCargo[] caseResertDateOutCargos = null;
		EdCaseRecertDatesCollection caseRecertColl = new EdCaseRecertDatesCollection(this.conn);
		
		VShAppointmentProgramsCargo[] appointmentCargos = new VShAppointmentProgramsCargo[] {new VShAppointmentProgramsCargo()};
		VShAppointmentProgramsCollection appointmentColl = new VShAppointmentProgramsCollection(this.conn);
		
		EdIndvLtcPendingReasonCargo[] pendingRsnCargos = new EdIndvLtcPendingReasonCargo[] {new EdIndvLtcPendingReasonCargo()};
		EdIndvLtcPendingReasonCollection pendingRsnColl = new EdIndvLtcPendingReasonCollection(this.conn);
		
		// Same positional key layout as getcaseReviewLastDoneDt uses for findByReviewCompDt: case,
		// EDG, program code, run date.
		Object[] findByParms = { new Long(aCaseNum),new Long(aEdgNum),aProgramCd,aEdbcRunDt };
		
			try {
				// The activity type is upper-cased so the comparisons ignore case, but a null type
				// still reaches equals and throws, which the catch rethrows.
				if(aActivityType!=null)
					aActivityType = aActivityType.toUpperCase();
				
				// For PR and IR, when a recertification row exists, appointments for the EDG and
				// program are sought up to its review completion date, or up to the report end
				// date when that date is null. The given delay reason is kept, dated with the EDBC
				// run date, only when no appointment is found; if appointments exist, both values
				// stay null. Without a recertification row, the given reason is used directly.
				if(aActivityType.equals("PR")||aActivityType.equals("IR"))
				{
					caseResertDateOutCargos = (EdCaseRecertDatesCargo[])caseRecertColl.select("findByReviewCompDt",findByParms);
					if(caseResertDateOutCargos.length>0)
					{
						appointmentCargos[0].setEdgNum(aEdgNum);
						appointmentCargos[0].setProgramCd(aProgramCd);
						if(caseResertDateOutCargos[0].getRecertReviewCompDt()==null)
							appointmentCargos[0].setApptEndDatetime(aRepEndDt);
						else
							appointmentCargos[0].setApptEndDatetime(caseResertDateOutCargos[0].getRecertReviewCompDt());
						
						appointmentCargos = (VShAppointmentProgramsCargo[])appointmentColl.select("findByEDGDelayDt",appointmentCargos);
						
						if(appointmentCargos.length<=0 && aDelayReasonCd!=null)
						{
							rsnCd = aDelayReasonCd;
							reasonDt = aEdbcRunDt;
						}
						appointmentColl.close();
					}
					else if(aDelayReasonCd!=null)
					{
						rsnCd = aDelayReasonCd;
						reasonDt = aEdbcRunDt;
					}	
				}
				else if(aActivityType.equals("IN")||aActivityType.equals("RA"))
				{
					pendingRsnCargos[0].setEdgTraceId(aEdgTraceId);
					pendingRsnCargos = (EdIndvLtcPendingReasonCargo[])pendingRsnColl.select("findByEDGTraceId",pendingRsnCargos);
					if(pendingRsnCargos.length>0)
					{
						rsnCd = pendingRsnCargos[0].getPendingReasonCd();
					}	
					else if(aDelayReasonCd!=null)
					{
						rsnCd = aDelayReasonCd;
						reasonDt = aEdbcRunDt;
					}
				}
				// The map holds both keys, rsnCd and rsnDt, whenever the method returns, even when
				// their values are null.
				details.put("rsnCd",rsnCd);
				details.put("rsnDt",reasonDt);
				return details;
			} catch (Exception e) {
				throw new GenericRunTimeException("Exception while determining the justifiable delay reasons"+e.getMessage(),e);
			}
	}   // end of getJustifiableDelayDetails
	
	/**
	 * This get the delay reason code from EdEligibilityCargo<br>
	 * @param aEligCargo 
	 * @return details  Map containing the Reason Code and Date 
	 * @throws GenericRunTimeException 
	 */
	public Map getDelayReasonDetails(EdEligibilityCargo aEligCargo) 
												throws GenericRunTimeException {
		Timestamp reasonDt = null;
		String rsnCd = null;
		
		Map details = new HashMap();
			
		try {
			// DelayRsnCd takes precedence and brings its own DelayRsnDt. Only when it is null is
			// DelayReasonCd used, dated with the EDBC run date. With both null, the map holds two
			// nulls. A null cargo throws and is rethrown wrapped.
			if(aEligCargo.getDelayRsnCd()!=null)
			{	
				rsnCd = aEligCargo.getDelayRsnCd();
				reasonDt = aEligCargo.getDelayRsnDt();
			}	
			else if(aEligCargo.getDelayReasonCd()!=null)
			{	
				rsnCd = aEligCargo.getDelayReasonCd();
				reasonDt = aEligCargo.getEdbcRunDt();
			}	
		details.put("rsnCd",rsnCd);
		details.put("rsnDt",reasonDt);
		return details;
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception while determining the justifiable delay reasons"+e.getMessage(),e);
		}
	}   // end of getDelayReasonDetails
	
	/**
	 * This determines the tile details<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aIndvId 
	 * @param aEligibilityBegDt 
	 * @param aEligibilityEndDt 
	 * @return details  The tile details
	 * @throws GenericRunTimeException 
	 */
	public Map getTileDetails(long aCaseNum,long aEdgNum,long aIndvId,Timestamp aEligibilityBegDt,Timestamp aEligibilityEndDt)
														throws GenericRunTimeException{
		
		Map details = new HashMap();
		double totIspAmt = 0.0;
		Double ispAmt = new Double(0.0);
		Double tileAmt = new Double(0.0);
		String  tileCd=" ";
		int i = 0;
		
		EdIndvServiceDtlsCargo[] edIndvServDtls = new EdIndvServiceDtlsCargo[] {new EdIndvServiceDtlsCargo()};
		EdIndvServiceDtlsCargo[] serviceCargos = null;

		EdIndvServiceDtlsCollection servDtlsColl = new EdIndvServiceDtlsCollection(this.conn);
		
		edIndvServDtls[0].setCaseNum(aCaseNum);
		edIndvServDtls[0].setEdgNum(aEdgNum);
		edIndvServDtls[0].setIndvId(aIndvId);
		edIndvServDtls[0].setBeginDt(aEligibilityBegDt);
		edIndvServDtls[0].setEndDt(aEligibilityEndDt);
		
		try{
			// findByIndvData receives the case, EDG, individual and eligibility window; both
			// passes below walk this same result.
			serviceCargos = (EdIndvServiceDtlsCargo[])servDtlsColl.select("findByIndvData", edIndvServDtls);
			
			// First pass: sums the authorized amounts of every SC row into ispAmt, so rows of
			// 100.0 and 50.5 give 150.5. With no rows, ispAmt stays 0.0. A row with a null data
			// type code throws and is rethrown wrapped.
			if(serviceCargos.length>0) {
				for(i=0;i< serviceCargos.length;i++){
					if(serviceCargos[i].getDataTypeCd().equals("SC"))
						totIspAmt += serviceCargos[i].getServiceAuthorizedAmt();
				}   //for
				ispAmt = new Double(totIspAmt);
			} //If

			// Second pass: the first row with data type SL and service level TI supplies tileAmt
			// and tileCd, and the break ignores later matches. With no match, tileCd stays a
			// single space and tileAmt stays 0.0.
			if(serviceCargos.length>0){
				for(i=0;i< serviceCargos.length;i++){
					if((serviceCargos[i].getDataTypeCd()).equals("SL") && (serviceCargos[i].getServiceLevelCd()).equals("TI")) {
						tileAmt = new Double(serviceCargos[i].getTileAmt());
						tileCd = serviceCargos[i].getTileValue();
						break;
					}
				} // for
			}  //If
			details.put("ispAmt",ispAmt);
			details.put("tileAmt",tileAmt);
			details.put("tileCd",tileCd);
			return details;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while getting the individual service details"+e.getMessage(),e);
		}
	}   // end of getTileDetails
	
	/**
	 * This compares return the statusInd as per the eligibility details<br>
	 * @param aIndvId 
	 * @param aBegDt 
	 * @param aEndDt 
	 * @param aEligibilityBegDt 
	 * @param aCatEligCd 
	 * @return statusInd  INC/MAO/CAT/SSI
	 * @throws GenericRunTimeException 
	 */
	public String getMaoSsiCatIncEligStatus(long aIndvId,Timestamp aBegDt,Timestamp aEndDt,Timestamp aEligibilityBegDt,String aCatEligCd)
											 throws GenericRunTimeException {
		
		// INC is both the starting value and the result when none of the checks below matches.
		String statusInd = "INC";
		
		VRpEligDetailsCargo[] rpEligCargos = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
		VRpEligDetailsCargo[] rpEligCargo = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
		VRpEligDetailsCollection eligColl = new VRpEligDetailsCollection(this.conn);
		
		DcSsiCargo[] ssiCargos = new DcSsiCargo[] {new DcSsiCargo()};
		DcSsiCollection ssiColl = new DcSsiCollection(this.conn);
		
		// The window is crossed: the record begin field gets aEndDt and the record end field gets
		// aBegDt. Several other lookups in this class use the same layout, and swapping the two
		// would change which value each finder bound receives.
		rpEligCargos[0].setIndvId(aIndvId);
		rpEligCargos[0].setT1EligibilityBegDt(aEndDt);
		rpEligCargos[0].setT1EligibilityEndDt(aBegDt);
		
		try {
			// Checks run in a fixed order and the first hit wins. Any Medicaid row gives MAO.
			// Otherwise, an SSI row found with the eligibility begin date as the end-date
			// criterion gives SSI. Otherwise, a non-null categorical code gives INC without the
			// last query. Otherwise, a row from findByIndvFsTfTP73 over the same crossed window
			// gives CAT.
			rpEligCargos = (VRpEligDetailsCargo[])eligColl.select("findByIndvMedicaid", rpEligCargos);
			if(rpEligCargos.length>0)
				statusInd = "MAO";
			else {
				ssiCargos[0].setIndvId(aIndvId);
				ssiCargos[0].setEffEndDt(aEligibilityBegDt);
				ssiCargos = (DcSsiCargo[])ssiColl.select("findByIndvIdEffDate", ssiCargos);
				if(ssiCargos.length>0) {
					statusInd = "SSI";
				}
				else if(aCatEligCd!=null){
					statusInd = "INC";
				}
				else { 
					rpEligCargo[0].setIndvId(aIndvId);
					rpEligCargo[0].setT1EligibilityBegDt(aEndDt);
					rpEligCargo[0].setT1EligibilityEndDt(aBegDt);
					
					rpEligCargo = (VRpEligDetailsCargo[])eligColl.select("findByIndvFsTfTP73", rpEligCargo);
					if(rpEligCargo.length>0)
						statusInd = "CAT";
				} // else
			}  // else
		return statusInd;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while getting the MAO_SSI_CAT_INC status"+e.getMessage(),e);
		}
	}   // end of getMaoSsiCatIncEligStatus
	
	/**
	 * This gets the fun assessment service tasks as per the individual id<br>
	 * @param aIndvId 
	 * @return assesmentCargos The FunAssesmentService for the individual id
	 * @throws GenericRunTimeException 
	 */
	public DcFunAssesmentServiceCargo[]  getFunAssesmentServiceTasks(long aIndvId)
														throws GenericRunTimeException {
		DcFunAssesmentServiceCargo[] assesmentCargos = null;
		
		DcFunAssesmentServiceCargo[] assesmentParamCargo = new DcFunAssesmentServiceCargo[] {new DcFunAssesmentServiceCargo()};
		DcFunAssesmentServiceCollection assesmentColl = new DcFunAssesmentServiceCollection(this.conn);
		
		assesmentParamCargo[0].setIndvId(aIndvId);
		
		try{
			assesmentCargos = (DcFunAssesmentServiceCargo[])assesmentColl.select("findByIndvIdPurchaseSw", assesmentParamCargo);
			return assesmentCargos;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while computing the total tasks purchased"+e.getMessage(),e);
		}
	}  // end of getFunAssesmentServiceTasks
	
	/**
	 * This determinets the change in service by comparing current year and Previous Year Data<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aIndvId 
	 * @param aEligibilityBegDt 
	 * @param aBegDt 
	 * @param aEndDt 
	 * @return changeSw 
	 * @throws GenericRunTimeException 
	 */
	public char determineChangeInService(long aCaseNum,long aEdgNum, long aIndvId, Timestamp aEligibilityBegDt, Timestamp aBegDt,
											Timestamp aEndDt) throws GenericRunTimeException{

		char changeSw = 'N';
		long prevServices = 0;
		long currServices = 0;
		
		VRpEligDetailsCargo[] rpEligCargos = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
		VRpEligDetailsCollection eligColl = new VRpEligDetailsCollection(this.conn);
		EdIndvServiceDtlsCargo[] edIndvServDtls = new EdIndvServiceDtlsCargo[] {new EdIndvServiceDtlsCargo()};
		EdIndvServiceDtlsCargo[] serviceCargos = null;

		EdIndvServiceDtlsCollection servDtlsColl = new EdIndvServiceDtlsCollection(this.conn);
		// The previous eligibility period is found from the EDG, the individual and the current
		// eligibility begin date; without one, the switch stays N and no service query runs.
		rpEligCargos[0].setEdgNum(aEdgNum);
		rpEligCargos[0].setIndvId(aIndvId);
		rpEligCargos[0].setT1EligibilityBegDt(aEligibilityBegDt);
		
		try {
			rpEligCargos = (VRpEligDetailsCargo[])eligColl.select("findByPrevEligDescDt", rpEligCargos);
			if(rpEligCargos.length>0) {
				 edIndvServDtls[0].setCaseNum(aCaseNum);
				 edIndvServDtls[0].setEdgNum(aEdgNum);
				 edIndvServDtls[0].setIndvId(aIndvId);
				 edIndvServDtls[0].setBeginDt(rpEligCargos[0].getT1EligibilityBegDt());
				 edIndvServDtls[0].setEndDt(rpEligCargos[0].getT1EligibilityEndDt());
				 // Both counts use SC rows only and compare how many rows exist, not their
				 // amounts. Three rows in the previous period and four in the given period give Y,
				 // while three and three give N even if the amounts differ.
				 edIndvServDtls[0].setDataTypeCd("SC");
				serviceCargos = (EdIndvServiceDtlsCargo[])servDtlsColl.select("findByIndvSpecificData", edIndvServDtls);
				prevServices = serviceCargos.length;

				 // The same parameter cargo is reused, so only the dates change between the two
				 // queries; case, EDG, individual and data type carry over.
				 edIndvServDtls[0].setBeginDt(aBegDt);
				 edIndvServDtls[0].setEndDt(aEndDt);
				serviceCargos = (EdIndvServiceDtlsCargo[])servDtlsColl.select("findByIndvSpecificData", edIndvServDtls);
				currServices = serviceCargos.length;
					
				if(currServices != prevServices)
					changeSw = 'Y';
			}
			return changeSw;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while determining the service differnce after redetermination"+e.getMessage(),e);
		}
	}	// end of determineChangeInService
	
	/**
	 * This retrieves the interview date from DcCaseProgramCargo<br>
	 * @param aCaseNum 
	 * @param aProgramCd 
	 * @param aBegDt 
	 * @param aEndDt 
	 * @return interviewDt 
	 * @throws GenericRunTimeException 
	 */
	public Timestamp retrieveInterviewDt(long aCaseNum, String aProgramCd, Timestamp aBegDt, Timestamp aEndDt)
											 throws GenericRunTimeException {

		Timestamp interviewDt = null;
		
		DcCaseProgramCargo[]  casePrgCargos = new DcCaseProgramCargo[] {new DcCaseProgramCargo()};
		DcCaseProgramCollection casePrgColl = new DcCaseProgramCollection();
        VShAppointmentProgramsCargo shAppointmentCargo = null;

		// The case program query uses the crossed window, with record begin getting aEndDt and
		// record end getting aBegDt. Its request date is the first value for the interview date,
		// or null when no row exists.
		casePrgCargos[0].setCaseNum(aCaseNum);
		casePrgCargos[0].setProgCd(aProgramCd);
		casePrgCargos[0].setEffBeginDt(aEndDt);
		casePrgCargos[0].setEffEndDt(aBegDt);
		
		try
		{
			casePrgCargos = (DcCaseProgramCargo[])casePrgColl.select("findByCaseNumAndProgramCd", casePrgCargos);
			
			if(casePrgCargos.length>0)
			{
				interviewDt = casePrgCargos[0].getRequestDt();
			}
			// An appointment found by getShAppointments, which looks back 30 business days from
			// that request date, overrides it with the appointment's begin datetime. The request
			// date is passed on as is, even when it is null.
			shAppointmentCargo = getShAppointments(aCaseNum, aProgramCd, interviewDt);
			if(shAppointmentCargo != null)
			{
				interviewDt = shAppointmentCargo.getApptBegDatetime();
			}
			return interviewDt;
		}
		catch(Exception e)
        {
			throw new GenericRunTimeException("Exception while retrieving the interview date "+e.getMessage(),e);
		}
	}	// end of retrieveInterviewDt
	
	/**
	 * This determines the indicator and returns based on the service type<br>
	 * @param aIndvId 
	 * @param aBeginDate 
	 * @param aEndDate 
	 * @return  char  const/door
	 * @throws GenericRunTimeException 
	 */
	public char determineServiceInd(long aIndvId, Timestamp aBeginDate, Timestamp aEndDate)
										throws GenericRunTimeException{
		
		char indicator = '\0';
	
		VRpEligDetailsCargo[] rpEligCargos = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
		VRpEligDetailsCollection eligColl = new VRpEligDetailsCollection(this.conn);
		
		// Crossed window again: the record begin field gets aEndDate and the record end field gets
		// aBeginDate.
		rpEligCargos[0].setIndvId(aIndvId);
		rpEligCargos[0].setRecBeginDt(aEndDate);
		rpEligCargos[0].setRecEndDt(aBeginDate);
		
		try {
		 	rpEligCargos = (VRpEligDetailsCargo[])eligColl.select("findByIndvIdEffDt", rpEligCargos);
			// An indicator is set only when exactly one row comes back: TP76 gives D, TP75 gives
			// C, and any other code leaves NUL. Zero rows, or two or more, also give NUL. Codes
			// are compared ignoring case; a null code throws and is rethrown wrapped.
			if(rpEligCargos.length==1){
				if(rpEligCargos[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP76"))
					indicator = 'D';
				else
				if(rpEligCargos[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP75"))
					indicator = 'C';
			}
			return indicator;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while determining the service code "+e.getMessage(),e);
		}
	}	// end of determineServiceInd
	
	/**
	 * This retrieves the QIT information from DcTrustCargo<br>
	 * @param aIndvId 
	 * @param aBegDt 
	 * @param aEndDt 
	 * @return details 
	 * @throws GenericRunTimeException 
	 */
	public Map retrieveQITInfo(long aIndvId, Timestamp aBegDt, Timestamp aEndDt)
									 throws GenericRunTimeException{
		
		Map details = new HashMap();
				
		// Each text field defaults to a single space and the bank id to 0. These defaults are what
		// the map holds when no trust row or no address row is found.
		String  bankName = " ";
		String  bankAdd = " ";
		String  bankCity = " ";
		String  bankState = " ";
		String  bankZip = " ";
		Long bankId = new Long(0);
		
		DcTrustCargo[] trustCargos = new DcTrustCargo[] {new DcTrustCargo()};
		DcTrustCollection trustColl = new DcTrustCollection(this.conn);
		
		DcAddressBookCargo[] addressCargos = new DcAddressBookCargo[] {new DcAddressBookCargo()};
		DcAddressBookCollection addressColl = new DcAddressBookCollection(this.conn);
				
		trustCargos[0].setIndvId(aIndvId);
		trustCargos[0].setEffBeginDt(aEndDt);
		trustCargos[0].setEffEndDt(aBegDt);
			
		try 
			{
				// The trust row is only tested for existence; the first address book row then
				// supplies every bank field.
				trustCargos = (DcTrustCargo[])trustColl.select("findByIndvQIT", trustCargos);
				
				if(trustCargos.length>0)
				{
					addressCargos = (DcAddressBookCargo[])addressColl.select("findByCompanyID", addressCargos);
					if(addressCargos.length>0)
					{
						bankName = addressCargos[0].getCoName();
						// When the address line is present, it is appended directly after the
						// street name with no separator; both pieces come straight from the cargo.
						if(addressCargos[0].getAddrLine()!=null)
							bankAdd = addressCargos[0].getAddrStNm()+addressCargos[0].getAddrLine();
						else
							bankAdd = addressCargos[0].getAddrStNm();
						bankCity = addressCargos[0].getAddrCity();
						bankState = addressCargos[0].getAddrStateCd();
						bankZip = addressCargos[0].getAddrZip5();
						bankId = new Long(addressCargos[0].getProviderId());
					}
				}
			} 
			catch(Exception e) 
			{
				throw new GenericRunTimeException("Exception while retrieving QIT info "+e.getMessage(),e);
            }
			// The map is filled after the try, so a failure returns no map at all. The keys are
			// bankName, bankAdd, bankCity, bankState, bankZip and bankId.
			details.put("bankName", bankName);
			details.put("bankAdd",bankAdd);
			details.put("bankCity",bankCity);
			details.put("bankState",bankState);
			details.put("bankZip",bankZip);
			details.put("bankId",bankId);
		return details;
	}	// end of retrieveQITInfo
	
	/**
	 * This retrieves LA type code from DcIndvLivingArrngmntsCargo<br>
	 * @param aIndvId 
	 * @param aBegDt 
	 * @param aEndDt 
	 * @return laType 
	 * @throws GenericRunTimeException 
	 */
	public String getLaTypeCd(long aIndvId, Timestamp aBegDt, Timestamp aEndDt)
									 throws GenericRunTimeException{
		
		String laType = null;
		DcIndvLivingArngmntsCargo[] livingArngCargos = new DcIndvLivingArngmntsCargo[] {new DcIndvLivingArngmntsCargo()};
		DcIndvLivingArngmntsCollection livingArngColl = new DcIndvLivingArngmntsCollection(this.conn);
		
		// Crossed window: the effective begin field gets aEndDt and the end field gets aBegDt. The
		// first living-arrangement row's type code is returned, or null when there is none.
		livingArngCargos[0].setIndvId(aIndvId);
		livingArngCargos[0].setEffBeginDt(aEndDt);
		livingArngCargos[0].setEffEndDt(aBegDt);
				
		try 
			{
			livingArngCargos = (DcIndvLivingArngmntsCargo[])livingArngColl.select("findByIndvIdCurrRec", livingArngCargos);
			
			if(livingArngCargos.length>0)
			{
				laType = livingArngCargos[0].getLaTypeCd();
			}				
			return laType;
		} 
		catch(Exception e) 
			{
			throw new GenericRunTimeException("Exception while retrieving LA Type Cd "+e.getMessage(),e);
		}
	}	// end of getLaTypeCd
	
	/**
	 * This retrieves the RR and VA Amounts from EdIndvMeBudgetCargo<br>
	 * @param aCaseNum 
	 * @param aEdgTraceId 
	 * @param aIndvId 
	 * @return details 
	 * @throws GenericRunTimeException 
	 */
	public Map getMEBudgetDtls(long aCaseNum, long aEdgTraceId, long aIndvId)throws GenericRunTimeException{
		
		Double rrAmt = new Double(0);
		Double vaAmt = new Double(0);
		Map details = new HashMap();
		
		EdIndvMeBudgetPrimaryKey[] budgetParamsCargo = new EdIndvMeBudgetPrimaryKey[] {new EdIndvMeBudgetPrimaryKey()};
		EdIndvMeBudgetCollection budgetColl = new EdIndvMeBudgetCollection(this.conn);
		EdIndvMeBudgetCargo[] budgetCargos = null;
		
		// Case number, EDG trace id and individual id form the primary key. The row's
		// RrRetirementIncAmt and VaCompIncAmt become rrAmt and vaAmt, both left at 0.0 when no row
		// exists.
		budgetParamsCargo[0].setCaseNum(aCaseNum);
		budgetParamsCargo[0].setEdgTraceId(aEdgTraceId);
		budgetParamsCargo[0].setIndvId(aIndvId);

		try{
			budgetCargos = (EdIndvMeBudgetCargo[])budgetColl.select("findByPrimaryKey", budgetParamsCargo);
			if(budgetCargos.length>0)
			{
				rrAmt = new Double(budgetCargos[0].getRrRetirementIncAmt());
				vaAmt = new Double(budgetCargos[0].getVaCompIncAmt());
			}	
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while retrieving ME Budget "+e.getMessage(),e);
		}	
		
		details.put("rrAmt",rrAmt);
		details.put("vaAmt",vaAmt);
		return details;
	}	// end of getMEBudgetDtls
	
	/**
	 * This determines the delinquency details,timely switch, delinquency length<br>
	 * @param aEdbcRunDt 
	 * @param aAppDispDueDt 
	 * @return details 
	 * @throws GenericRunTimeException 
	 */
	
	public Map getDelinquencyDetails(Timestamp aEdbcRunDt, Timestamp aAppDispDueDt)throws GenericRunTimeException{
		
		Map details = new HashMap();
		Character timelySw = new Character('Y');
		Long delinquencyLength = new Long(0);
		
		try{
			// Timely means the EDBC run date is not after the due date; equal timestamps count as
			// timely. Otherwise the switch is N, and the length is the whole days between the two
			// from getDaysBetweenTwoDays, so a run 3.5 days after the due date gives 3. Null
			// inputs throw and are rethrown wrapped.
			if(aEdbcRunDt.compareTo(aAppDispDueDt)>0){
				timelySw = new Character('N');
				delinquencyLength = new Long(getDaysBetweenTwoDays(aEdbcRunDt, aAppDispDueDt));
			}
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while getting Delinquency details"+e.getMessage(),e);
		}    
		
		details.put("timelySw", timelySw);
		details.put("delinquencyLength", delinquencyLength);
		return details;
	}	// end of getDelinquencyDetails
	
	/**
	 * This determines the pending delay details<br>
	 * @param aEdgTraceId 
	 * @param aEdbcRunDt 
	 * @param aActivityType 
	 * @return details 
	 * @throws GenericRunTimeException 
	 */
	
	public Map getPendingDelayDetails(long aEdgTraceId, Timestamp aEdbcRunDt, String aActivityType)
											throws GenericRunTimeException {
		Timestamp reasonDt = null;
		String rsnCd = null;
		Map details = new HashMap();
		
		EdIndvLtcPendingReasonCargo[] pendingRsnCargos = new EdIndvLtcPendingReasonCargo[] {new EdIndvLtcPendingReasonCargo()};
		EdIndvLtcPendingReasonCollection pendingRsnColl = new EdIndvLtcPendingReasonCollection(this.conn);
		
			try {
				// Differs from getJustifiableDelayDetails in three ways: matching ignores case
				// without upper-casing, a found pending reason is dated with the EDBC run date,
				// and there is no fallback reason. Other activity types, or no row, give two
				// nulls. A null activity type throws and is rethrown wrapped.
				if(aActivityType.equalsIgnoreCase("IN")||aActivityType.equalsIgnoreCase("RA"))
				{
					pendingRsnCargos[0].setEdgTraceId(aEdgTraceId);
					pendingRsnCargos = (EdIndvLtcPendingReasonCargo[])pendingRsnColl.select("findByEDGTraceId",pendingRsnCargos);
					if(pendingRsnCargos.length>0)
					{
						rsnCd = pendingRsnCargos[0].getPendingReasonCd();
						reasonDt = aEdbcRunDt;
					}	
				}
				details.put("rsnCd",rsnCd);
				details.put("rsnDt",reasonDt);
				return details;
			} catch (Exception e) {
				throw new GenericRunTimeException("Exception while determining the justifiable delay reasons"+e.getMessage(),e);
			}
	}   // end of getPendingDelayDetails
	
	/**
	 * This determines the change in service by comparing current year and Previous Year Data<br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aIndvId 
	 * @param aBeginDt 
	 * @param aEndDt 
	 * @return changeStat 
	 * @throws GenericRunTimeException 
	 */
	
	public char determineChangeInServUnits(long aCaseNum, long aEdgNum, long aIndvId,
											 Timestamp aBeginDt, Timestamp aEndDt) throws GenericRunTimeException  {
		
		EdIndvServiceDtlsCargo[] serviceCargos = null;
		long currentUnits = 0l;
		long prevUnits = 0l;
		char changeStat = 0;
		try
		{
			// Current units are the sum of UnitsAuthorized over SC rows in the given window.
			// getEdIndvServiceDtls crosses the window itself, so dates are passed here in natural
			// order.
			serviceCargos = getEdIndvServiceDtls(aCaseNum, aEdgNum, aIndvId, 
												"SC", aBeginDt, aEndDt);
	        if(serviceCargos !=null && serviceCargos.length > 0)
	        {
                for(int i=0;i<serviceCargos.length;i++)
    			{
                  currentUnits += serviceCargos[i].getUnitsAuthorized();
                }	
	        }
            // The previous window runs from 25 business days before aBeginDt to 1 business day
            // before it, both computed by RpUtils.getBusinessDay.
            serviceCargos = getEdIndvServiceDtls(aCaseNum, aEdgNum, aIndvId, 
												"SC", RpUtils.getBusinessDay(aBeginDt,-25), RpUtils.getBusinessDay(aBeginDt,-1));
	        if(serviceCargos !=null && serviceCargos.length > 0)
	        {    
                for(int i=0;i<serviceCargos.length;i++)
    			{
                  prevUnits += serviceCargos[i].getUnitsAuthorized();
                }
    	        // The switch is decided only when the previous window has rows: differing totals
    	        // give Y and equal totals give N, so 40 and 40 give N while 40 and 32 give Y. With
    	        // no previous rows, the result stays the NUL character rather than N, even when
    	        // current units exist.
    	        if((currentUnits-prevUnits)!=0)
    	        {
    	          changeStat = 'Y';
    	        }
    	        else if((currentUnits-prevUnits)==0)
    	        {
    	          changeStat = 'N';
    	        }	
	        }
			return changeStat;
			}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the Service Details for the case,edg and IndvId: "+aCaseNum+"##"+aEdgNum+"##"+aIndvId+" :"+e.getMessage(),e);
		}
	 }    // end of determineChangeInServUnits
	 
	 /**
	 * This Gets the List of EdIndvServiceDtlsCargo <br>
	 * @param aCaseNum 
	 * @param aEdgNum 
	 * @param aIndvId 
	 * @param aDataTypeCd 
	 * @param aBeginDt 
	 * @param aEndDt 
	 * @return serviceCargos 
	 * @throws GenericRunTimeException 
	 */
	public EdIndvServiceDtlsCargo[] getEdIndvServiceDtls(long aCaseNum, long aEdgNum, long aIndvId, String aDataTypeCd, 
				 Timestamp aBeginDt,	Timestamp aEndDt) throws GenericRunTimeException {
		
		EdIndvServiceDtlsCargo[] serviceCargos = null;
		// A new collection is built on each call, and returned rows are not kept between calls.
		EdIndvServiceDtlsCargo[] serviceParams= new EdIndvServiceDtlsCargo[] {new EdIndvServiceDtlsCargo()};
		EdIndvServiceDtlsCollection serviceColl = new EdIndvServiceDtlsCollection(this.conn);
		serviceColl.setEJBSupported(false);
		try{
			serviceParams[0].setCaseNum(aCaseNum);
			serviceParams[0].setEdgNum(aEdgNum);
			serviceParams[0].setIndvId(aIndvId);
			serviceParams[0].setDataTypeCd(aDataTypeCd);
			// The window is crossed here: the record begin field gets aEndDt and the end field
			// gets aBeginDt. Callers such as determineChangeInServUnits pass dates in natural
			// order and depend on this method to do the crossing, whereas getServiceProviderId
			// sets both fields to one date itself.
			serviceParams[0].setBeginDt(aEndDt);
			serviceParams[0].setEndDt(aBeginDt);
			serviceCargos = (EdIndvServiceDtlsCargo[])serviceColl.select("findByIndvSpecificData", serviceParams);
		  return serviceCargos;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the Service Details for the case,edg and IndvId: "+aCaseNum+"##"+aEdgNum+"##"+aIndvId+" :"+e.getMessage(),e);
		}
	}   // end of getEdIndvServiceDtls
 
	/**
	 * This retrieves the facility details for the individual.
	 * @param aIndvId
	 * @param aBeginDt
	 * @param aEndDt
	 * @return DcFacilityCargo
	 * @throws GenericRunTimeException 
	 */
	public DcFacilityCargo getDcFacilityDetails(long aIndvId, Timestamp aBeginDt, 
										Timestamp aEndDt) throws GenericRunTimeException {

		DcFacilityCargo cargo = null;
		DcFacilityCollection objColl = null;
		
		try{
			if(objColl == null){
				objColl = new DcFacilityCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			DcFacilityCargo[] objParams = new DcFacilityCargo[] {new DcFacilityCargo()};
			// Unlike the crossed-window lookups, begin and end are set as given; the first
			// facility row, or null, is returned.
			objParams[0].setIndvId(aIndvId);
			objParams[0].setEffBeginDt(aBeginDt);
			objParams[0].setEffEndDt(aEndDt);
			DcFacilityCargo[] objCargos = (DcFacilityCargo[])objColl.select("findByIndvDates", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the DC_Facility info'n for a given indvId : "+aIndvId+" :"+e.getMessage(),e);
		}
	}	// end of getDcFacilityDetails
  
	/**
	 * This retrieves the address book entry for the given provider.
	 * @param aProviderId
	 * @return -- DcAddressBookCargo
	 * @throws GenericRunTimeException 
	 */
	public DcAddressBookCargo getDcAddressBook(long aProviderId) throws GenericRunTimeException {

		DcAddressBookCargo cargo = null;
		DcAddressBookCollection objColl = null;
		
		try{
			if(objColl == null){
				objColl = new DcAddressBookCollection(this.conn);
				objColl.setEJBSupported(false);
			}
			DcAddressBookCargo[] objParams = new DcAddressBookCargo[] {new DcAddressBookCargo()};
			// The provider id is used as the company id for findByCompanyID, and the first address
			// row, or null, is returned.
			objParams[0].setCompanyId(aProviderId);		
			DcAddressBookCargo[] objCargos = (DcAddressBookCargo[])objColl.select("findByCompanyID", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e){
			throw new GenericRunTimeException("Error while getting the DC_Address_Book info'n for a given Provider Id : "+aProviderId+" :"+e.getMessage(),e);
        }
	}	// end of getDcAddressBook

	/* Retrieves the employee case assignments for the case; null when there are none. */ 	
	public MoEmployeeCasesCargo[] getEmployeeId(long aCaseNum,Connection aConn) throws GenericRunTimeException {
		MoEmployeeCasesCargo[] moEmployeeCargo = new MoEmployeeCasesCargo[] { new MoEmployeeCasesCargo() };
		
		// Uses the connection passed in rather than the one held by this object, so the caller
		// decides which connection serves this query. The positional key is the case number alone.
		MoEmployeeCasesCollection moEmployeeColl = new MoEmployeeCasesCollection(aConn);
		moEmployeeColl.setEJBSupported(false);
		Object[] caseEmpIDKey = { new Long(aCaseNum) };
		try {
			moEmployeeCargo = (MoEmployeeCasesCargo[])moEmployeeColl.select("findByCaseNum",caseEmpIDKey);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(
					"getEmployeeId failed for Case Number "+aCaseNum+" in MO_EMPLOYEE_CASES."+ e.getMessage(), e);
		}
		// An empty result is reported as null rather than as an empty array; getUnitNameForIndv
		// checks for that null.
		if (moEmployeeCargo.length > 0)
		return moEmployeeCargo;
		else
		return null;
	}	// end of getEmployeeId
	
	/**
	 * This method is to retrieve the unit name and region code for a given individual
	 * @param aIndvId
	 * @param aConn
	 * @return unitReg string array
	 * @throws GenericRunTimeException
	 */
	public String[] getUnitNameForIndv(long aIndvId,Connection aConn)
	throws GenericRunTimeException{
        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection(aConn);
        DcCaseIndividualCargo[]    caseIndvCargo = new DcCaseIndividualCargo[] {new DcCaseIndividualCargo()};
        
        caseIndvColl.setEJBSupported(false);
        
        MoEmployeeCasesCargo[]      moEmployeeCargo = new MoEmployeeCasesCargo[] {new MoEmployeeCasesCargo()};
      
        VMoEmployeeOfficeCollection vMoEmpOffColl = new VMoEmployeeOfficeCollection(aConn);
        VMoEmployeeOfficeCargo[]    empOffCargo = new VMoEmployeeOfficeCargo[] {new VMoEmployeeOfficeCargo()};
        
        // Slot 0 receives the unit name and slot 1 the region code. Both stay null when any step
        // of the chain below finds nothing.
        String[] unitReg = new String[2]; 
        
       
     	//Getting CaseIndvCargo details 
     	caseIndvCargo[0].setIndvId(aIndvId);
    	try{
           // The chain follows first rows only. It takes the individual's first case, then that
           // case's first employee assignment through getEmployeeId, then the first office row for
           // that employee. The office row's unit number is passed to getUnitName and its region
           // code is copied.
           caseIndvCargo = (DcCaseIndividualCargo[])caseIndvColl.select("findByIndvId", caseIndvCargo);
           if(caseIndvCargo.length > 0){
        	   moEmployeeCargo = getEmployeeId(caseIndvCargo[0].getCaseNum(),aConn);
        	   if(moEmployeeCargo != null && moEmployeeCargo.length > 0){
        		  empOffCargo[0].setEmpId(moEmployeeCargo[0].getEmpId());
        		  empOffCargo     = (VMoEmployeeOfficeCargo[])vMoEmpOffColl.select("findBySearchCriteria", empOffCargo);
        		  if(empOffCargo != null && empOffCargo.length  > 0){
        			 unitReg[0]      = getUnitName(empOffCargo[0].getUnitNum());
        			 unitReg[1]      = empOffCargo[0].getRegionCd();
        		  }
        	   }
           }
           return unitReg;
   	    }
        catch(Exception e){
    	   throw new GenericRunTimeException("getUnitNum  failed for Indv  "+aIndvId+e.getMessage(),e);
        }
	}	// end of getUnitNameForIndv

	/* This method is to retrieve the unit name and region code for a given user and query date
	 * @param aUserId
	 * @param aQueryDt
	 * @param aConn
	 * @throws GenericRunTimeException
	 */
	public String[] getUnitNameAndRegion(String aUserId, Timestamp aQueryDt, Connection aConn)
	throws GenericRunTimeException{
       VMoEmployeeOfficeCollection 	vMoEmpOffColl = new VMoEmployeeOfficeCollection(aConn);
       VMoEmployeeOfficeCargo[]     empOffCargo = new VMoEmployeeOfficeCargo[] {new VMoEmployeeOfficeCargo()};
       
       // The positional key is the user id first, then the query date, matching findByUserIdEffDt.
       // The first office row fills both slots; with no row, both stay null.
       vMoEmpOffColl.clear();
       String[] unitReg = new String[2]; 
       Object[] finderKey = new Object[2];
     	
	   try{
		    finderKey[0]         = aUserId;
		    finderKey[1] 		 = aQueryDt;
		    
	   		empOffCargo = (VMoEmployeeOfficeCargo[])vMoEmpOffColl.select("findByUserIdEffDt", finderKey);
			if(empOffCargo != null && empOffCargo.length > 0)
				{
				   unitReg[0]      = getUnitName(empOffCargo[0].getUnitNum());
				   unitReg[1]      = empOffCargo[0].getRegionCd();
			}
			return unitReg;
		}
	  catch(Exception e){
		throw new GenericRunTimeException("getUnitNameAndRegion  failed for UserId="+aUserId+" and QueryDt="+aQueryDt+", "+e.getMessage(),e);
      }
 	}	// end of getUnitNameAndRegion
	 
/**
 * This methods determines the Gross earnings for the individual for different programs
 * @param aIndvId
 * @param aProgramCD
 * @param aEdgTraceID
 * @param aCaseNum
 * @returns Gross Earnings
 * @throws GenericBatchException
 */
    @Override
    public double getGrossEarnings(long aIndvId,String aProgramCD,long aEdgTraceID,long aCaseNum)
            throws GenericBatchException{
        
        double grossEarnings = 0;
        
        try
        {

          // Program codes are matched ignoring case, and FS, TF, MA and CC each go to their own
          // helper; any other code returns 0. A null code throws and, like any helper failure, is
          // rethrown as GenericBatchException carrying only the original message and cause.
          if(aProgramCD.equalsIgnoreCase("FS"))
          grossEarnings = getFSGrossEarnings(aIndvId,aEdgTraceID,aCaseNum);
          else if(aProgramCD.equalsIgnoreCase("TF"))
          grossEarnings = getTANFGrossEarnings(aIndvId,aEdgTraceID,aCaseNum);
          else if(aProgramCD.equalsIgnoreCase("MA"))
          grossEarnings = getFMAGrossEarnings(aIndvId,aEdgTraceID,aCaseNum);
          else if(aProgramCD.equalsIgnoreCase("CC"))
          grossEarnings = getCCGrossEarnings(aIndvId,aEdgTraceID,aCaseNum);
        
          return grossEarnings;
        }
        catch(Exception e)
        {
          throw new GenericBatchException(e.getMessage(),e);
        }
        
      }	// end of getGrossEarnings
    
/**
 * This methods determines the Gross earnings for the individual for Child Care Program
 * @param aIndvId
 * @param aEdgTraceID
 * @param aCaseNum
 * @returns Gross Earnings
 * @throws GenericRunTimeException
 */
    public double getCCGrossEarnings(long aIndvId,long aEdgTraceID,long aCaseNum)
      throws GenericRunTimeException{
      
      
      EdIndvCcadBudgetCargo[] edIndvCCBudgetCargo = new EdIndvCcadBudgetCargo[] {new EdIndvCcadBudgetCargo()};
      EdIndvCcadBudgetCollection edIndvCCBudgetCollection = new EdIndvCcadBudgetCollection(this.conn);
      EdIndvCcadBudgetCargo[] edIndvCCParams= new EdIndvCcadBudgetCargo[] {new EdIndvCcadBudgetCargo()};
      edIndvCCBudgetCollection.setEJBSupported(false);
      double grossEarnings = 0;
      // Keyed by individual, EDG trace id and case. The first budget row's GrsErnIncAmt and
      // GrsUnIncAmt are added, so 1200.0 and 300.0 give 1500.0. With no row, the result is 0.
      edIndvCCParams[0].setIndvId(aIndvId);
      edIndvCCParams[0].setEdgTraceId(aEdgTraceID);
      edIndvCCParams[0].setCaseNum(aCaseNum);
    try
      {
         edIndvCCBudgetCargo = (EdIndvCcadBudgetCargo[])edIndvCCBudgetCollection.select("findByIndvIdEdgTraceId", edIndvCCParams);
         if(edIndvCCBudgetCargo.length > 0)
         grossEarnings = edIndvCCBudgetCargo[0].getGrsErnIncAmt() + edIndvCCBudgetCargo[0].getGrsUnIncAmt();    
         
         return grossEarnings;
       
        }  // try ends 
        catch (Exception e)
         {
          throw new GenericRunTimeException("getCCGrossEarnings failed in CaseEligibility for individual : "+aIndvId +"\n"+ " and EDG_TRACE_ID :  "+aEdgTraceID +"\n"+  e.getMessage(), e);
         }
         
      }	// end of getCCGrossEarnings 
	
    /**
     * Returns the first application-info row from findByAppNum for the case and program, with the
     * received-date criterion derived from the request date, or null when none exists.
     */
    public VRpAppInfoCargo getAppNum(long aCaseNum,String aProgramCd,Timestamp aRequestDt)
    throws GenericRunTimeException {
		
		VRpAppInfoCargo[] objCargos 	= null;
		VRpAppInfoCargo cargo = null;

		try
		{
			// Unlike most lookups here, this collection is a field, so it is created once and
			// reused on later calls.
			if(objAppColl == null)
			{
				objAppColl = new VRpAppInfoCollection(this.conn);
				objAppColl.setEJBSupported(false);
			}
			VRpAppInfoCargo[] objParams = new VRpAppInfoCargo[] {new VRpAppInfoCargo()};
			objParams[0].setCaseNum(aCaseNum);
			objParams[0].setProgramCd(aProgramCd);
			// Look back 30 business days from the request date
			objParams[0].setAppRecvdDt(RpUtils.getBusinessDay(aRequestDt, -30));
			objCargos = (VRpAppInfoCargo[])objAppColl.select("findByAppNum", objParams);
			if(objCargos.length > 0)
				cargo = objCargos[0];
			return cargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting the V_Rp_App_Info info'n for a given Case Num,ProgramCd and request dt: "+aCaseNum+","+aProgramCd+","+aRequestDt+" :"+e.getMessage(),e);
		}
	}	// end of getAppNum   
 
    /**
     * This retrieves the unit information for the given unit number
     *   
     *
     * @param aUnitNum 
     *
     * @return objVal 
     *
     * @throws GenericRunTimeException 
     */ 
      public MoUnitsCargo getUnitDetails(long aUnitNum) throws GenericRunTimeException {
       MoUnitsCargo[] moUnitsCargo = new MoUnitsCargo[] { new MoUnitsCargo() };
       MoUnitsCargo result = null;
       
       // Created once per object and then reused; the positional key is the unit number alone.
       if (moUnitsColl == null) {
        moUnitsColl = new MoUnitsCollection(this.conn);
        moUnitsColl.setEJBSupported(false);
       }
       
       Object[] unitKey = { new Long(aUnitNum) };
       
       try {
        moUnitsCargo = (MoUnitsCargo[])moUnitsColl.select("findByUnitNum", unitKey);
       } catch (Exception e) {
        // This message is used for any query failure, not only for a missing unit. A unit that is
        // simply absent gives an empty result and a null return instead.
        throw new GenericRunTimeException("The given Unit Number " + aUnitNum
          + " is missing in the MO_UNITS." + e.getMessage(), e);
       }
       
       if (moUnitsCargo.length > 0)
        result = moUnitsCargo[0];
       
       return result;
      }	// end of getUnitDetails
      
      /**
	   * This gets the EmployeeID of Employee associated with case/ Program.
	   *   
	   *
	   * @param aCaseNum 
	   * @param aProgramCD 
	   * @param aBeginDT 
	   * @param aEndDT 
	   *
	   * @return aEmpID 
	   *
	   * @throws GenericBatchException 
	   */  
	public long getEmpIdForCaseProgram(long aCaseNum,String aProgramCD,Timestamp aBeginDT,Timestamp aEndDT)throws GenericBatchException{
    	
    	long aEmpID = 0; 
       	MoEmployeeCasesCargo[] aMOEmployeeCargo = null;
           
       	// The collection lives in the inherited aMOEmployeeCasesColl and is built once on
       	// aConnect, which the one-argument constructor sets to the same connection as conn.
       	if(aMOEmployeeCasesColl == null )
       	{
       		aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
       	}  
		// The positional key is case number, program code, begin and end, matching
		// findByCaseProgramNum.
		Object[] aKey = { new Long(aCaseNum),aProgramCD,aBeginDT,aEndDT };
			try
			{
				aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByCaseProgramNum", aKey);
			}
		catch(Exception e)
		{
			throw new GenericBatchException("findByCaseProgramNum failed while retrieving employee info "+e.getMessage(),e);
		}
		// No row is an error: the method throws rather than returning 0. Otherwise the first row's
		// employee id is the result.
		if(aMOEmployeeCargo.length>0)
		{
				aEmpID= aMOEmployeeCargo[0].getEmpId();
				return aEmpID;
		}
		else
		{
				throw new GenericBatchException( "getEmpIDForCase Failed-->No Employee assosiated with the current Case/Program  :" + aCaseNum +"/"+aProgramCD);
		}
    }	// end of getEmpIdForCaseProgram
    
	/**
     * This gets the EmployeeID of Employee associated with case/ Program based on the 
     * Program Status
	 *   
	 *
	 * @param aCaseNum 
	 * @param aProgramCd 
	 * @param aProgStatusCd 
	 * @param aRequestDT 
	 * @param aBeginDT 
	 * @param aEndDT 
	 *
	 * @return aEmpID 
	 *
	 * @throws GenericBatchException 
	 */
    public long getEmpIdForCaseProgram( long aCaseNum, String aProgramCd, String aProgStatusCd,
        Timestamp aRequestDT, Timestamp aBeginDT, Timestamp aEndDT)
      throws GenericBatchException {

      long aEmpID = 0;
      MoEmployeeCasesCargo[] aMOEmployeeCargo = null;
      Object[] peKey = new Object[4];
      
      try {
       
       if (aMOEmployeeCasesColl == null) {
        aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
       }
       
       // The finder depends on program and status. MA or ME with status CP, DE or PE tries
       // findByCaseProgramNum, then findByCaseMAMEProgramCd without a program code if that finds
       // nothing. MA or ME with other statuses use findByDisposedCases with case and end date.
       // Other programs use findByCaseProgramNum for CP, DE or PE and findByPendingCase otherwise.
       // Comparisons are case-sensitive, and a null program or status code throws.
       if (aProgramCd.equals("MA") || aProgramCd.equals("ME")) {
        
        if (aProgStatusCd.equals("CP") || aProgStatusCd.equals("DE") || aProgStatusCd.equals("PE")) {
         
         peKey[0] = new Long(aCaseNum);
         peKey[1] = aProgramCd;
         peKey[2] = aBeginDT;
         peKey[3] = aEndDT;

         aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByCaseProgramNum", peKey);
         if(aMOEmployeeCargo == null || aMOEmployeeCargo.length <= 0)
         {
          Object[] aKey2 = { new Long(aCaseNum), aBeginDT, aEndDT };
          aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByCaseMAMEProgramCd", aKey2);
         }
        } else {
        
         Object[] aKey = { new Long(aCaseNum), aEndDT};
         aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select(
           "findByDisposedCases", aKey);
        }
       } else if (aProgStatusCd.equals("CP") || aProgStatusCd.equals("DE") || aProgStatusCd.equals("PE")) {
        
        Object[] aKey = { new Long(aCaseNum), aProgramCd, aBeginDT, aEndDT };
        aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select(
          "findByCaseProgramNum", aKey);
       } else {
       
        Object[] aKey = { new Long(aCaseNum), aProgramCd, aBeginDT, aEndDT };
        aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select(
          "findByPendingCase", aKey);
       }

       // The no-employee exception is thrown inside the try, so the catch below wraps it too. The
       // outer message is only the fixed prefix; the detail lives in the cause.
       if (aMOEmployeeCargo.length > 0) {
        aEmpID = aMOEmployeeCargo[0].getEmpId();
        return aEmpID;
       } else
        throw new GenericBatchException(
          "No Employee assosiated with the current Case/Program  :" + aCaseNum
            + "/" + aProgramCd);
      } catch (Exception e) {
       throw new GenericBatchException("getEmpIDForCaseProgram Failed-->", e);
      }
     }	// end of getEmpIdForCaseProgram

		/**
		 * This gets EligibilityCargo for given case, program and request date
		 *  
		 *
		 * @param aCaseNum 
		 * @param aProgramCd 
		 * @param aReqDT 
		 *
		 * @return EdEligibilityCargo 
		 *
		 * @throws GenericRunTimeException 
		 */
		public EdEligibilityCargo getEligibilityCargo(long aCaseNum,String aProgramCd,Timestamp aReqDT) throws GenericRunTimeException {

			EdEligibilityCargo objCargo = null;
			EdEligibilityCargo[] objCargos = null;
			EdEligibilityCargo[] objParams = new EdEligibilityCargo[] {new EdEligibilityCargo()};
			EdEligibilityCollection eligColl = null;
			
			try{
				if(eligColl==null){
					eligColl = new EdEligibilityCollection(this.conn);
					eligColl.setEJBSupported(false);
				}
				objParams[0].setCaseNum(aCaseNum);
				objParams[0].setProgramCd(aProgramCd);
				objParams[0].setRequestDt(aReqDT);
				// MA, matched ignoring case, uses the finder spanning MA and ME programs; every
				// other code, ME included, uses findByCaseProgram. The first row, or null, is
				// returned.
				if(aProgramCd.equalsIgnoreCase("MA"))
				{
					objCargos = (EdEligibilityCargo[])eligColl.select("findByCaseMAMEPrograms", objParams);
				}	
				else
				{	
					objCargos = (EdEligibilityCargo[])eligColl.select("findByCaseProgram", objParams);
				}	
				if(objCargos != null && objCargos.length > 0)
					objCargo = objCargos[0];
				return objCargo;
			}
			catch(Exception e){
				throw new GenericRunTimeException("Error while getting the ED_ELIGIBILITY info'n for a given Case Num & ProgramCd : "+aCaseNum+"&"+aProgramCd+" :"+e.getMessage(),e);
			}
		}	// end of getEligibilityCargo
		
		/**
		 * This gets the initial contact date for the application, taken from the
		 * pre-screener details when the pre-screen switch is set
		 *  
		 *
		 * @param aAppNum 
		 * @param aRequestDT 
		 * @param aPreScreenSW 
		 *
		 * @return initial contact date 
		 *
		 * @throws GenericRunTimeException 
		 */
		public Timestamp getInitialContactDT(String aAppNum,Timestamp aRequestDT,char aPreScreenSW) 
																	throws GenericRunTimeException {
		
		Timestamp initialCtsDt = null;
		Object[] appPreScreenKey = new Object[1];
		ArPreScreenerDetailsCollection arPreScreenDtsColl = new ArPreScreenerDetailsCollection(this.conn);
		ArPreScreenerDetailsCargo[] arPreScreenCargos = new ArPreScreenerDetailsCargo[]{new ArPreScreenerDetailsCargo()};
		arPreScreenDtsColl.setEJBSupported(false);
		ArAppProgramIndvCollection arProgIndvColl = new ArAppProgramIndvCollection(this.conn);
		ArAppProgramIndvCargo[] arProgIndvCargos = new ArAppProgramIndvCargo[] {new ArAppProgramIndvCargo()};
		StringBuffer indvStr = new StringBuffer();
		try {
				// The request date is the default. It is also the result whenever the switch is
				// not Y, no CC individuals are on the application, or no pre-screener row matches.
				initialCtsDt = aRequestDT;
					if(aPreScreenSW == 'Y')
					{
						arProgIndvCargos[0].setAppNum(aAppNum);
						arProgIndvCargos[0].setProgramCd("CC");
						arProgIndvCargos = (ArAppProgramIndvCargo[])arProgIndvColl.select("findByAppNumPrgCD",arProgIndvCargos);	
						if(arProgIndvCargos != null && arProgIndvCargos.length > 0)
						{
							// Builds a comma-separated list of the CC individuals' ids, so ids
							// 101, 102 and 205 give 101,102,205. The list goes as one string key
							// to findByCaseIndvList, and the first row's initial contact date is
							// used.
							for(int k=0; k < arProgIndvCargos.length;k++)
							{
								if(k == 0)
								{
									indvStr.setLength(0);
									indvStr.append(String.valueOf(arProgIndvCargos[k].getIndvId()));	
								}
								else
								{
									indvStr.append(",");
									indvStr.append(arProgIndvCargos[k].getIndvId());
								}		
							}	
							appPreScreenKey[0] = indvStr.toString();
							arPreScreenCargos = (ArPreScreenerDetailsCargo[])arPreScreenDtsColl.select("findByCaseIndvList",appPreScreenKey);
							if(arPreScreenCargos != null && arPreScreenCargos.length > 0)
							{
								initialCtsDt = 	arPreScreenCargos[0].getInitialContactDt();	
							}
						}

					}
					return initialCtsDt;
				}catch(Exception e){
				throw new GenericRunTimeException("Error while getting initial Cts Dt " +e.getMessage(),e);
		}
	} //	getInitialContactDT
			
     /**
      * This method will determine the category of individual based on age,
      * Diability_ind and Blind disability
      * This method compute the category code for Medicaid Program (MA,ME) where
      * information retrieved from given table based on Case Number.
      *   
      *
      * @param aCaseNum 
      * @param aProgramCd 
      * @param aAppRecvDt 
      *
      * @return categoryCd 
      *
      * @throws GenericBatchException 
      */
     	public String getCategoryCd(long aCaseNum, String aProgramCd, Timestamp aAppRecvDt) 
     	throws GenericBatchException 
     	{		
     	    String categoryCd = "";
     	    long indvId = 0;
     	    long indvAge = 0;
     	    boolean isDisabled = false;
     	    try{
     	    	// Checks run in priority order over the case program members. Any member whose
     	    	// getIndvAge value for the received date is 65 or more returns 01 at once, before
     	    	// any disability lookup. Otherwise, a member whose first disability row has a type
     	    	// code containing BL anywhere returns 03. Otherwise, any member with a disability
     	    	// row gives 04. With no qualifying member, or no members, the empty string is
     	    	// returned.
     	    	DcCaseProgramIndvCargo[] dcCargo = getCaseProgramIndvDetails(aCaseNum,aProgramCd);
     		    if (dcCargo.length > 0)
     		    {
     		     for(int i = 0; i < dcCargo.length; i++)
     		     {
     		      indvId = dcCargo[i].getIndvId();
     		      indvAge = getIndvAge(indvId,aAppRecvDt); 
     		      // Example: members aged 40 and 70 give 01 once the second member is reached.
     		      // Members aged 40 and 30, one of them with a disability row of a type code not
     		      // containing BL, give 04.
     		      if(indvAge >= 65)
     		      {
     		       categoryCd = "01";
     		       return categoryCd;
     		      }
     		     }
     		     DcDisabilityCargo cargo = null;
     		     for(int i = 0; i < dcCargo.length; i++)
     		     {
     		      indvId = dcCargo[i].getIndvId();
     		      cargo = getDisabilityDetails(indvId);
     		      if(cargo != null)
     		      {
     		       isDisabled = true;
     		       if(cargo.getTypeCd() != null)
     		       {
     		        if(cargo.getTypeCd().indexOf("BL") != -1) 
     		        {
     		         categoryCd = "03";
     		         return categoryCd;
     		        } 
     		       }
     		      } 
     		     }
     		     if(isDisabled)
     		     {
     		      categoryCd = "04";  
     		     }
     		    }
     		    return categoryCd;
     	    }catch(Exception e)
     	    {
    			// Failures, including the GenericRunTimeException from the lookups above, are
    			// rethrown as GenericBatchException with case and program in the message.
    			throw new GenericBatchException("Error while getting the DC_CASE_PROGRAM_INDV details from a given case num and program code:"+aCaseNum + "&" + aProgramCd + "  " + e.getMessage(), e);
     	    }    				
     	}	// end of getCategoryCd

     /**
      * This method will determine the category of individual based on age,
      * Diability_ind and Blind disability
      * This method compute the category code for Medicaid Program (MA,ME) where
      * information retrieved from given table based on Application Number.
      *   
      *
      * @param aAppNum 
      * @param aProgramCd 
      * @param aAppRecvDt 
      *
      * @return categoryCd 
      *
      * @throws GenericBatchException 
      */
     	public String getCategoryCd(String aAppNum, String aProgramCd, Timestamp aAppRecvDt) 
     	throws GenericBatchException 
     	{		
     	    String categoryCd = "";
     	    long indvId = 0;
     	    long indvAge = 0;
     	    boolean isDisabled = false;
     	    try{
     			// Uses the same priority order as the case-number overload, but the members come
     			// from the application program individuals for the application number.
     			ArAppProgramIndvCargo[] appIndvCargo = getAppProgramIndvDetails(aAppNum, aProgramCd);
     		    if (appIndvCargo.length > 0)
     		    {
     		     for(int i = 0; i < appIndvCargo.length; i++)
     		     {
     		      indvId = appIndvCargo[i].getIndvId();
     		      indvAge = getIndvAge(indvId,aAppRecvDt); 
     		      if(indvAge >= 65)
     		      {
     		       categoryCd = "01";
     		       return categoryCd;
     		      }
     		     }
     		    DcDisabilityCargo cargo = null;
     	        for(int i = 0; i < appIndvCargo.length; i++)
     	        {
     		      indvId = appIndvCargo[i].getIndvId();
     		      cargo = getDisabilityDetails(indvId);
     		      if(cargo != null)
     		      {
     		       isDisabled = true;
     		       if(cargo.getTypeCd() != null)
     		       {
     		        if(cargo.getTypeCd().indexOf("BL") != -1) 
     		        {
     		         categoryCd = "03";
     		         return categoryCd;
     		        } 
     		       }
     		      } 
     		     }
     		    if(isDisabled)
     		     {
     		      categoryCd = "04";
     		     }
     		    }
     		    return categoryCd;
     	    }catch(Exception e)
     	    {
    			// Failures from the application or disability lookups are rethrown as
    			// GenericBatchException carrying the application number and program code.
    			throw new GenericBatchException("Error while getting the ArAppProgramIndv details from a given app num and program code:"+aAppNum + "&" + aProgramCd + "  " + e.getMessage(), e);
     	    }    				
     	}	// end of getCategoryCd
     	
     	/**
     	 * This gets the map of the county code and the description along with the TXCODE
     	 *   
     	 *
     	 * @return the countyValues 
     	 *
     	 * @throws GenericRunTimeException 
     	 */
     	public Map getCountyInfo() throws GenericRunTimeException{
     		Map countyValues = new HashMap();
     		Map refData = null;
     		Iterator keys = null;
     		RefTableData rtd = null;
     		String usCountyCD = null;
     		StringBuffer txCountyCDName = null;
     		String name1 = null;
     		try{
     			countyValues = new HashMap();
     			// Reads the county reference table through FwReferenceTableManager and walks every
     			// row it returns.
     			refData = FwReferenceTableManager.getReferenceTableRow(true, "county");
     			keys = refData.keySet().iterator();
     			while(keys.hasNext()){
     				name1 = (String)keys.next()					;
     				rtd = new RefTableData();
     				rtd = (RefTableData) refData.get(name1);
     				usCountyCD = rtd.getRefrTableCode();
     				// Each row's reference code maps to a StringBuffer holding the TXCODE
     				// additional value, a comma, and the description; a row with code T, TXCODE X
     				// and description D maps T to X,D. Values are StringBuffers, not Strings, so
     				// callers must call toString to compare them. A row without TXCODE makes the
     				// StringBuffer constructor throw NullPointerException, which fails the whole
     				// call.
     				txCountyCDName = new StringBuffer((String)rtd.getRefrTableAddiData().get("TXCODE"));
     				txCountyCDName = txCountyCDName.append(","+rtd.getRefrTableDesc());
     				countyValues.put(usCountyCD,txCountyCDName);
     			}
     			return countyValues;
     		}catch(Exception e){
     			throw new GenericRunTimeException("Error getting counties :"+e.getMessage(),e);
     		}
     	}
     	
        /**
         * This method gets Individual Id for a given Edg Trace Id
         * @param aCaseNum
         * @param aEdgTraceID
         * @return long
         * @throws GenericRunTimeException
         */
        public long getEligIndv(long aCaseNum, long aEdgTraceID) throws GenericRunTimeException{
         long eligIndv = 0;
         EdIndvEligibilityCollection indvCollection = new EdIndvEligibilityCollection(this.conn); 
         EdIndvEligibilityCargo[] allOpenIndvParam = new EdIndvEligibilityCargo[1];
         try{
			// Rows for the case and EDG trace id come from findByCaseNumber.
			allOpenIndvParam[0]= new EdIndvEligibilityCargo();
			allOpenIndvParam[0].setCaseNum(aCaseNum);
			allOpenIndvParam[0].setEdgTraceId(aEdgTraceID);
			indvCollection.setEJBSupported(false);
			allOpenIndvParam = (EdIndvEligibilityCargo[])indvCollection.select("findByCaseNumber",
									allOpenIndvParam);
   		 }
   		 catch(Exception e){
			throw new GenericRunTimeException("The given Edg Trace Id"+aEdgTraceID +" is missing in ED_INDV_ELIGIBILITY."+e.getMessage(),e);
		 }
   		 // This check runs outside the try, so failures here are not wrapped. The first row in
   		 // group C or X whose PartStatusCd is EA or XA, ignoring case, gives the result. When rows
   		 // exist but none match, 0 is returned; when there are no rows at all, the method throws.
   		 if(allOpenIndvParam.length>0){
			for(int k=0;k<allOpenIndvParam.length;k++)
   		 	{
		        if(allOpenIndvParam[k].getGroupInd() == 'C' ||allOpenIndvParam[k].getGroupInd() == 'X')
				{
					if(allOpenIndvParam[k].getPartStatusCd().equalsIgnoreCase("EA")||allOpenIndvParam[k].getPartStatusCd().equalsIgnoreCase("XA"))
					{
						eligIndv =allOpenIndvParam[k].getIndvId();
						break;
					}	
				}
		   	}	
		   return eligIndv;
		 }	
		 else{		
   		 	throw new GenericRunTimeException("Indv not found for EDG_TRACE_ID : "+aEdgTraceID);
   		 }
       }

        /**
         * This method retrieves the initial approved eligibility record for the given EDG.
         * @param aCaseNum
         * @param aEdgNum
         * @return EdEligibilityCargo
         * @throws GenericRunTimeException
         */
        public EdEligibilityCargo getInitialTP42Info(long aCaseNum, long aEdgNum) throws GenericRunTimeException{
         
         EdEligibilityCollection eligCollection = new EdEligibilityCollection(this.conn); 
         EdEligibilityCargo[] edgParam = new EdEligibilityCargo[1];
         try{
			edgParam[0]= new EdEligibilityCargo();
			edgParam[0].setCaseNum(aCaseNum);
			edgParam[0].setEdgNum(aEdgNum);
			eligCollection.setEJBSupported(false);
			// Returns the first row from findByINApprovedEDG for the case and EDG, and throws when
			// none exists instead of returning null.
			edgParam = (EdEligibilityCargo[])eligCollection.select("findByINApprovedEDG", edgParam);
		 }
   		 catch(Exception e){
			throw new GenericRunTimeException("No Initial transaction found for EDG : "+aEdgNum+e.getMessage(),e);
		 }
   		 if(edgParam.length>0)
   		 {
   		 	return edgParam[0];
   		 }
   		 else
   		 {
   		 	throw new GenericRunTimeException("No Initial transaction found for EDG :"+aEdgNum);
   		 }
       }   
		/**
		 * This gets review due date for a specific case and a program
		 *  
		 *
		 * @param aCaseNum 
		 * @param aEdgNum 
		 * @param aDate 
		 *
		 * @return reviewDate 
		 *
		 * @throws GenericRunTimeException 
		 */
		public Timestamp getReviewDueDate(long aCaseNum,long aEdgNum,Timestamp aDate) throws GenericRunTimeException{
			
			Timestamp reviewDate = null;
			EdCaseRecertDatesCollection aEdCaseRecertDatesColl = new EdCaseRecertDatesCollection(this.conn);			
			EdCaseRecertDatesCargo[] aEdCaseRecertDatesCargo = null;
			
			// The positional key is case number, EDG number and date, in the order
			// findByCaseEdgNumProgramCd takes them. The first row's recertification review due
			// date, or null, is the result.
			Object[] edCaseRecertKey = {new Long(aCaseNum),new Long(aEdgNum),aDate}; 

			try
			{														
				aEdCaseRecertDatesCargo = (EdCaseRecertDatesCargo[]) aEdCaseRecertDatesColl.select("findByCaseEdgNumProgramCd",edCaseRecertKey);
			}
			catch(Exception e1)
			{
				throw new GenericRunTimeException("findByCaseEdgNumProgramCd Failed to retrieve record from ED_CASE_RECERT_DATES "+e1.getMessage(),e1);
			}
			if(aEdCaseRecertDatesCargo.length>0)
			{
				reviewDate = aEdCaseRecertDatesCargo[0].getRecertReviewDueDt();
			}
			return reviewDate; 
		}	// end of getReviewDueDate
		
		
		/**
		 * This gets TP17_SW switch from VRpEligDetailsCargo<br>
		 *  
		 *
		 * @param aIndvId 
		 * @param aBegDt 
		 * @param aEndDt 
		 *
		 * @return <b>switch</b> 
		 *
		 * @throws GenericRunTimeException 
		 */
		public char getTP17SW(long aIndvId,Timestamp aBegDt,Timestamp aEndDt)throws GenericRunTimeException{
		
			char tp17SW='N';
			VRpEligDetailsCargo[] rpEligCargos = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
			VRpEligDetailsCargo[] rpEligCargo = new VRpEligDetailsCargo[] {new VRpEligDetailsCargo()};
			VRpEligDetailsCollection eligColl = new VRpEligDetailsCollection(this.conn);
		
			// Crossed window again, with the record begin getting aEndDt. Any row from
			// findByTP17EDG sets the switch to Y; otherwise it stays N.
			rpEligCargos[0].setIndvId(aIndvId);
			rpEligCargos[0].setT1EligibilityBegDt(aEndDt);
			rpEligCargos[0].setT1EligibilityEndDt(aBegDt);
			
			try {
				rpEligCargo = (VRpEligDetailsCargo[])eligColl.select("findByTP17EDG", rpEligCargos);
				if(rpEligCargo.length>0)
					tp17SW = 'Y';
				return tp17SW;
			}
			catch(Exception e){
				throw new GenericRunTimeException("Exception while getting the TP17_SW"+e.getMessage(),e);
			}
		}  // end of getTP17SW
		
		/**
		* This looks up the case and returns its phone number; no phone number is read, so the result is null.
		* @param aCaseNum Long
		* @return phone number
		* @throws GenericRunTimeException
		*/
		
		public String getPhNum(long aCaseNum) throws GenericRunTimeException{
			String phNum = null;
		
			DcCasesCargo[] dcCargos = new DcCasesCargo[] {new DcCasesCargo()};
			DcCasesCollection dcColl = new DcCasesCollection(this.conn);
			Object[] keyObj = {new Long(aCaseNum)};
			
			try{
				dcCargos = (DcCasesCargo[])dcColl.select("findByCaseNum", keyObj);
				return phNum;
			}
			catch(Exception e){
				throw new GenericRunTimeException("Exception while getting the PHNum"+e.getMessage(),e);
			}
		}  // end of getPhNum
		
		/**
		* This method gets MonitoringReviewDueDt from DcMonitoringReviewDates for given EdgNum.
		* @param aEdgNum  Long
		* @return a <b>nextDueDT Timestamp </b>
		* @throws GenericRunTimeException
		*/
		public Timestamp getNextMntrgDueDT( long aEdgNum )throws GenericRunTimeException{
			
			Timestamp nextDueDT    = null;
			StringBuffer strBuff   = null;
			DcMonitoringReviewDatesCargo[] dcMonCargos 		= new DcMonitoringReviewDatesCargo[] {new DcMonitoringReviewDatesCargo()};
			DcMonitoringReviewDatesCollection dcMonColl		= new DcMonitoringReviewDatesCollection(this.conn);
			
			try{
				// The first monitoring row for the EDG supplies the due date; null is returned
				// when there is none.
				dcMonColl.setEJBSupported(false);
				dcMonCargos[0].setEdgNum(aEdgNum);
				dcMonCargos = (DcMonitoringReviewDatesCargo[])dcMonColl.select("findByEdgNum", dcMonCargos);
				if(dcMonCargos.length > 0 )
					nextDueDT = dcMonCargos[0].getMonitoringReviewDueDt();
				return nextDueDT;
			}catch(Exception e){
				strBuff = new StringBuffer();
				strBuff.append("Error while getting the Dc_Monitoring_Review_Dates ");
				strBuff.append("info'n for a given Edg Num : ");
				strBuff.append(",");
				strBuff.append(aEdgNum);
				strBuff.append(e.getMessage());
				throw new GenericRunTimeException(strBuff.toString(),e);
			}
		}	// end of getNextMntrgDueDT
		
			/**
			* This retrieves the Emp Id for the particular Case.
			  * @param aCaseNum long
			  * @param aProgramCD String
			  * @param aInterviewDT Timestamp
			  * @throws GenericBatchException
			  *  @return empID long
			*/
		public long getInterviewEmp (long aCaseNum,String aProgramCD,Timestamp aInterviewDT)
		   throws GenericBatchException{
					
					long empID = 0;
					MoEmployeeCasesCargo[] moEmployeeCargo = null;
					MoEmployeeCasesCollection moEmployeeCasesColl = new MoEmployeeCasesCollection(this.conn);
					
					// The positional key is case, program and interview date for
					// findByCaseProgAssBegDt. The first employee id is returned, and no row throws
					// rather than returning 0. A new collection is built on this.conn on each
					// call.
					Object[] key = { new Long(aCaseNum),aProgramCD,aInterviewDT };
		 				
					try{		
						moEmployeeCargo = (MoEmployeeCasesCargo[]) moEmployeeCasesColl.select("findByCaseProgAssBegDt",key);
					}	
			  		catch (Exception e){
			  			throw new GenericBatchException( "findByCaseProgAssBegDt failed while retrieving employee info "+e.getMessage(),e);
					 }

					if(moEmployeeCargo.length>0){	
				   		empID= moEmployeeCargo[0].getEmpId();
				   		return empID;
				   	}
					else
					{  	
						throw new GenericBatchException( "getInterviewEmp Failed-->No Employee assosiated with the current Case/Program  :" + aCaseNum +"/"+aProgramCD);
				}
		}		// end of getInterviewEmp
	/**
	 * This retrieves the head of household individual for the particular Case.
	 * @param aCaseNum    Long
	 * @return a Long object of the Indv Id
	 * @throws GenericBatchException
	 */
	public long getHOHIndividual(long aCaseNum,Timestamp aBeginDT,Timestamp aEndDT )
	   throws GenericBatchException{
					
		long indvID = 0;
		DcHeadOfHouseholdCargo[] dcHOHCargos = null;
		DcHeadOfHouseholdCollection dcHOHColl = new DcHeadOfHouseholdCollection(this.conn);
		  	
		//Fetch the effective Indv for a Case corresponding to the date 
		Object[] key = { new Long(aCaseNum),aBeginDT,aEndDT };
		 		
		try{		
		  	dcHOHCargos = (DcHeadOfHouseholdCargo[]) dcHOHColl.select(
		  	"findByCaseNumBegDT",key);
		}catch (Exception e){
		  	throw new GenericBatchException( "findByCaseNumBegDT failed while retrieving HOH info "
			  		+e.getMessage(),e);
		}
		try{
		  	// The first household-head row wins. When none is found, the exception thrown here is
		  	// caught by the catch below and wrapped again, so callers see the getHOHIndividual
		  	// Failed prefix ahead of the no-household text.
		  	if(dcHOHCargos != null && dcHOHCargos.length > 0){	
		   		indvID= dcHOHCargos[0].getIndvId();
		   		return indvID;
		   	}else{  	
		    	throw new GenericBatchException( "No Head Of Household assosiated with the Case:" 
		   		+ aCaseNum);
		   	}
		}catch(Exception e)
		{
			throw new GenericBatchException( "getHOHIndividual Failed-->" + e.getMessage(),e);
		}			
	}	// end of getHOHIndividual
		
	/**
	 * This api is using to determine the catagory that a given edg
	 * Belongs to
	 * The method will return D - DisAbled A - Aged
	 * @param aIndvElig
	 * @throws GenericBatchException
	 * @return char
	 */ 
	public char getCategoryForEDG(EdIndvEligibilityCargo[] aIndvElig) 
		throws GenericBatchException{
		    
		    char catInd   = 0;
		    
		    try{
		    	
		        for (int i = 0;i < aIndvElig.length;i++){
		        	// A member counts when its target switch is Y or its PartStatusCd is EA or EC,
		        	// ignoring case; because of short-circuiting, the status is not read when the
		        	// switch is Y. Age in whole years is the month count divided by 12 with
		        	// truncation, so 779 months give 64 and do not count, while 780 give 65 and
		        	// do.
		        	if (aIndvElig[i].getTargetSw() == 'Y' || aIndvElig[i].getPartStatusCd().equalsIgnoreCase("EA") || aIndvElig[i].getPartStatusCd().equalsIgnoreCase("EC")){
		        		if ((aIndvElig[i].getAgeInMonths()/12) >= 65L ){
		        			catInd = 'A';
		        			break;
		        		}
		        	}
		        }
		        // When no counted member is 65 or older, including for an empty array, the result
		        // defaults to D. A null array, or a null status on a member whose switch is not Y,
		        // throws and is rethrown as GenericBatchException.
		        if (catInd == 0){
	       			catInd = 'D';
		        }
	       		return catInd;
		    }
		    catch ( Exception ex ){
	        	throw new GenericBatchException("getCategoryForEDG failed while Determining Category "+ex.getMessage(), ex);
		    }
		}	// end of getCategoryForEDG
	 
	/**
		* This retrieves the details of HOH.
		* @param aCaseNum Long
		* @param aBeginDT Timestamp
		* @param aEndDT Timestamp
		* @return a HashMap
		* @throws GenericBatchException
		*/
		public Map getHOHDetails(long aCaseNum,Timestamp aBeginDT,Timestamp aEndDT )
			throws GenericBatchException{
				
		    Map hohDetails = new HashMap();
		  	VDcIndvHohCargo[] dcHOHCargos = null;
		   	VDcIndvHohCollection dcHOHColl = new VDcIndvHohCollection(this.conn);
		   	  	
		   	//Fetch the effective Indv for a Case corresponding to the 
		  	//date 
		   	Object[] key = { new Long(aCaseNum),aBeginDT,aEndDT };
		   	 		
		   	try{		
		      	dcHOHCargos = (VDcIndvHohCargo[]) dcHOHColl.select(
		   	  	"findByCaseNumBegDT",key);
		   	}catch (Exception e){
		      	throw new GenericBatchException( "findByCaseNumBegDT failed while retrieving HOH info "
		      		+e.getMessage(),e);
		   	}
		   	try{
		        // From the first row only, the map gets Indv_ID as a Long and the name parts as
		        // read. When there is no row, the method throws, and as in getHOHIndividual the
		        // catch wraps that exception again with a getHOHDetails Failed prefix.
		        if(dcHOHCargos != null && dcHOHCargos.length > 0){	
		   		    hohDetails.put("Indv_ID", new Long(dcHOHCargos[0].getT1IndvId()));
		            hohDetails.put("First_Name",dcHOHCargos[0].getFirstName());
		            hohDetails.put("Last_Name",dcHOHCargos[0].getLastName());
		            hohDetails.put("Suffix",dcHOHCargos[0].getSufxName());
		            hohDetails.put("Mid_Name",dcHOHCargos[0].getMidName());
		           	return hohDetails;
		        	}
		       	else{  	
		        	throw new GenericBatchException( "No Head Of Household assosiated with the Case:" 
		   			   + aCaseNum);
		   		}
		   	} catch(Exception e){
				throw new GenericBatchException( "getHOHDetails Failed-->" + e.getMessage(),e);
			}			
		} // end of getHOHDetails
	
}
