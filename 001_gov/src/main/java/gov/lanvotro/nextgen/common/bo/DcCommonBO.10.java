package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Case lookups shared by callers. The maClosed flag lives on the instance, so each object reports
 * the flag from its own most recent benefit-month lookup.
 */
public class DcCommonBO extends AbstractBO {

	private static ILog logger = (ILog) FwServiceFactory.getInstance().create( ILog.class );

	// set when the case's MA program is neither approved nor pending; reset once reported
	public boolean maClosed = false;

	/* 
	 * method getCaseDetailsAlert returns the details of a case
	 * it takes caseNumber as a parameter
	 */

	public String getCaseDetailsAlert(String caseNumber) throws Exception {

		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0;

		long officeNum = 0;
		Timestamp appReceivedDate = null;

		try {
			Debug.println(" In DcCommonBO :: getCaseDetails ::  ");

			// Application numbers start with T in either case and are uppercased before every
			// lookup. Anything else must pass checkIfNumber to be treated as a case number.
			if (caseNumber != null && (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				hohName = getHeadOfHouseHold(appNumber);
				empId = getAssignedEmployeeForApp(appNumber);
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(appNumber);
				arApplicationForAidColl.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
						.select("findByAppNum");
				if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
					officeNum = arApplicationForAidsArr[0].getOfficeNum();
					appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();

				}
			} else if (checkIfNumber(caseNumber)) {
				DcHeadOfHouseholdCargo hohCargo = getIndvId(new Long(caseNumber).longValue());
				hohName = getIndividualName(hohCargo.getIndvId());
				empId = getAssignedEmployee(new Long(caseNumber));
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				dcCasesCargo.setCaseNum(new Long(caseNumber));
				dcCasesColl.setCargo(dcCasesCargo);
				DcCasesCargo[] dcCasessArr = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if (dcCasessArr != null && dcCasessArr.length > 0) {
					officeNum = dcCasessArr[0].getOfficeNum();
					appReceivedDate = dcCasessArr[0].getAppRecvdDt();
				}
			}
			if (officeNum != 0) {
				MoOfficesCollection moOfficesColl = new MoOfficesCollection();
				MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
				moOfficesCargo.setOfficeNum(officeNum);
				moOfficesColl.setCargo(moOfficesCargo);
				MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
				if (resultsCargo != null && resultsCargo.length > 0) {
					officeName = (resultsCargo[0].getOfficeName() != null) ? resultsCargo[0].getOfficeName() : "";
				}
			}
			if (empId != 0) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);
				if (empCargo != null && empCargo.getEmpId() != 0) {
					// This method formats the worker as "Last, First", while getCaseDetails uses
					// "First Last".
					empName = ((empCargo.getLastName() != null) ? empCargo.getLastName() + ", " : "")
							+ ((empCargo.getFirstName() != null) ? empCargo.getFirstName() : "");
				}
			}
			// A string is built only if at least one value was found; otherwise the empty string
			// is returned. The fields in order are head of household, worker as "Last, First",
			// office name, received date as MM/dd/yyyy, and employee id, which is 0 when none is
			// assigned.
			if (!"".equals(hohName) || !"".equals(empName) || !"".equals(officeName) || appReceivedDate != null
					|| empId > 0) {

				StringBuffer details = new StringBuffer(100);
				details.append(hohName);
				details.append("~~~");
				details.append(empName);
				details.append("~~~");
				details.append(officeName);
				details.append("~~~");
				if (appReceivedDate != null) {
					details.append(FWUtils.getDate(appReceivedDate, "MM/dd/yyyy"));
				} else {
					details.append("");
				}
				details.append("~~~");
				details.append(String.valueOf(empId));
				caseDetails = details.toString();

			}

		}

		catch (Exception ex) {
			// Every failure is swallowed here, so callers cannot tell an error from an unknown
			// case: both yield an empty string.
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  " + ex);
		}
		return caseDetails;
	}


	/* MethodName getCaseDetails() takes a case number or an application number (starting with "T")
	 * and returns the head of household, assigned worker, office, received date, latest MA
	 * benefit month and fictitious switch as one "~~~" separated string.
	 */
	public String getCaseDetails(String caseNumber) throws Exception {

		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0;
		long officeNum = 0;
		Timestamp appReceivedDate = null;
		String benefitMonth = "";
		char fictitiousSw = 'N';
		boolean fictitiousValFetched = false;
		try {
			Debug.println(" In DcCommonBO :: getCaseDetails ::  ");
			if (caseNumber != null && (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				hohName = getHeadOfHouseHold(appNumber);
				empId = getAssignedEmployeeForApp(appNumber);
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(appNumber);
				arApplicationForAidColl.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
						.select("findByAppNum");
				if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
					officeNum = arApplicationForAidsArr[0].getOfficeNum();
					appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();
					// Any value other than 'Y' or 'N' is ignored. That leaves the default 'N' and
					// the fetched flag false, so the later lookup tries again.
					if (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
							|| arApplicationForAidsArr[0].getFictitiousSw() == 'N') {
						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				}
			} else if (checkIfNumber(caseNumber)) {
				DcHeadOfHouseholdCargo hohCargo = getIndvId(new Long(caseNumber).longValue());
				hohName = getIndividualName(hohCargo.getIndvId());
				empId = getAssignedEmployee(new Long(caseNumber));
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				dcCasesCargo.setCaseNum(new Long(caseNumber));
				dcCasesColl.setCargo(dcCasesCargo);
				DcCasesCargo[] dcCasessArr = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if (dcCasessArr != null && dcCasessArr.length > 0) {
					officeNum = dcCasessArr[0].getOfficeNum();
					appReceivedDate = dcCasessArr[0].getAppRecvdDt();
				}
				// The benefit month is looked up only when the case row supplied a received date.
				if (appReceivedDate != null) {
					benefitMonth = getLastestBenefitMonthforCase(caseNumber);
				}

				// Fills only the values the case row left blank, taking them from the application
				// row for the same case. The fictitious switch is taken from that row whenever it
				// holds 'Y' or 'N'.
				if (officeNum == 0L || appReceivedDate == null) {
					ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
					ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
					arApplicationForAidCargo.setCaseNum(new Long(caseNumber));
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByCaseNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
						if (0L == officeNum) {
							officeNum = arApplicationForAidsArr[0].getOfficeNum();
						}
						if (null == appReceivedDate) {
							appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();
						}
						if (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
								|| arApplicationForAidsArr[0].getFictitiousSw() == 'N') {
							fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
							fictitiousValFetched = true;
						}
					}
				}

			}
			if (officeNum != 0) {
				MoOfficesCollection moOfficesColl = new MoOfficesCollection();
				MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
				moOfficesCargo.setOfficeNum(officeNum);
				moOfficesColl.setCargo(moOfficesCargo);
				MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
				if (resultsCargo != null && resultsCargo.length > 0) {
					officeName = (resultsCargo[0].getOfficeName() != null) ? resultsCargo[0].getOfficeName() : "";
				}
			}
			if (empId != 0) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);

				if (empCargo != null && empCargo.getEmpId() != 0) {
					empName = ((empCargo.getFirstName() != null) ? empCargo.getFirstName() + " " : "")
							+ ((empCargo.getLastName() != null) ? empCargo.getLastName() : "");
				}
			}

			// Runs when neither earlier lookup produced a 'Y' or 'N' switch. For a case number
			// this queries by case even when the office and date fallback was skipped. A string
			// that is neither T-prefixed nor numeric makes new Long throw here. The catch below
			// then returns an empty string, which is also what the build step would give, since
			// nothing was found.
			if (!fictitiousValFetched && caseNumber != null) {
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				if (caseNumber.startsWith("T") || caseNumber.startsWith("t")) {
					String appNumber = caseNumber.toUpperCase();
					arApplicationForAidCargo.setAppNum(appNumber);
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByAppNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0
							&& (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
									|| arApplicationForAidsArr[0].getFictitiousSw() == 'N')) {

						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				} else {
					arApplicationForAidCargo.setCaseNum(new Long(caseNumber));
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByCaseNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0
							&& (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
									|| arApplicationForAidsArr[0].getFictitiousSw() == 'N')) {
						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				}
			}

			if (!"".equals(hohName) || !"".equals(empName) || !"".equals(officeName) || appReceivedDate != null
					|| empId > 0) {

				StringBuffer details = new StringBuffer(150);
				details.append(hohName);
				details.append("~~~");
				details.append(empName);
				details.append("~~~");
				details.append(officeName);
				details.append("~~~");
				if (appReceivedDate != null) {
					details.append(FWUtils.getDate(appReceivedDate, "MM/dd/yyyy"));
				} else {
					details.append("");
				}
				details.append("~~~");
				// The benefit month is "MM/yyyy", so index 0 is the month and index 1 the year.
				// With a month, the tail is MM~~~yyyy~~~MM/yyyy~~~true or false~~~fictitiousSw~~~.
				// Without one, it is a single empty field followed by fictitiousSw~~~, so callers
				// must handle both field counts.
				if (!(benefitMonth == null) && !"".equals(benefitMonth)) {
					String[] benefitMonths = benefitMonth.split("/");
					details.append(benefitMonths[0]);
					details.append("~~~");
					details.append(benefitMonths[1]);
					details.append("~~~");
					details.append(benefitMonth);
					details.append("~~~");
					// The flag was set as a side effect of getLastestBenefitMonthforCase on this
					// instance. It is cleared right after being written, so the next report on the
					// same object starts from false. It is only written and cleared when a benefit
					// month was found.
					details.append(maClosed);
					maClosed = false;
					details.append("~~~");
				} else {
					details.append("");
					details.append("~~~");
				}

				details.append(fictitiousSw);
				details.append("~~~");
				caseDetails = details.toString();

			}
		}

		catch (Exception ex) {
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  " + ex);
		}
		return caseDetails;
	}
	
	
	// Returns the first benefit month of the case as "MM/yyyy" and flags a closed MA program.
	private String getLastestBenefitMonthforCase(String caseNumber) {
		
		String latestBenefitMonth = "";
		DcCaseProgramCollection coll = new DcCaseProgramCollection();		
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] cargoArr = null;
		// Parsed outside the try, so a non-numeric caseNumber throws to the caller instead of
		// being logged.
		long caseNum = new Long(caseNumber).longValue();
		Object[] param = new Object[]{caseNum};
		
		try {
			cargoArr = (DcCaseProgramCargo[]) coll.select("findByCaseNum",param);
			if(cargoArr != null && cargoArr.length > 0) {
				for (int i = 0; i < cargoArr.length; i++) {
					cargo = new DcCaseProgramCargo();
					cargo =  cargoArr[i];
					// Only the first MA program row is examined. maClosed turns true when that
					// row's status is set and is neither AP nor PE, and a null status leaves the
					// flag unchanged.
					if(cargo.getProgCd() != null && cargo.getProgCd().equalsIgnoreCase("MA")){
						if(cargo.getProgStatusCd() != null && !"AP".equalsIgnoreCase(cargo.getProgStatusCd()) 
								&& !"PE".equalsIgnoreCase(cargo.getProgStatusCd())){
							maClosed = true;
						}
						break;
					}
				}
			}
			
			DcMaBenefitMonthsCollection bnftMnthsColl = new DcMaBenefitMonthsCollection();
			DcMaBenefitMonthsCargo bnftMnthsCargo = new DcMaBenefitMonthsCargo();
			DcMaBenefitMonthsCargo[] bnftMnthsCargoArr = null;
			
			bnftMnthsCargo.setCaseNum(caseNum);
			bnftMnthsColl.setCargo(bnftMnthsCargo);
			// The first row returned is taken as the benefit month, and an empty result leaves the
			// return value empty.
			bnftMnthsCargoArr = (DcMaBenefitMonthsCargo[]) bnftMnthsColl.select("findByCaseNumOrderByBenefitMonth");
			if(bnftMnthsCargoArr != null && bnftMnthsCargoArr.length > 0){
				// Date.getMonth() is zero-based and getYear() counts from 1900, so month index 8
				// becomes "09" and index 11 becomes "12". The result always has the form
				// "MM/yyyy".
				int benMonth = bnftMnthsCargoArr[0].getBenefitMonth().getMonth()+1;
				int benYear = bnftMnthsCargoArr[0].getBenefitMonth().getYear()+1900;
				String benMonthStr = "";
				if(benMonth <= 9){
					benMonthStr = "0"+ benMonth;
				}
				else{
					benMonthStr = ""+ benMonth;
				}
				
				latestBenefitMonth = benMonthStr + "/" + benYear;
			}
			
		} catch (Exception ex) {
			// Errors are logged and an empty string is returned, but maClosed may already have
			// been set above.
			logger.log("DEFAULT", 7,
					"Exception in DcCommonBO.getLastestBenefitMonthforCase(String caseNumber):  "+ex);
		}
		return latestBenefitMonth;
	}

	public MoEmployeesCargo getEmployeeByEmpId(long empId) throws Exception {
		try {	
			MoEmployeesCargo empCargo=new MoEmployeesCargo(); 
			
			empCargo.setEmpId(empId);
			
			MoEmployeesCollection empColl = new MoEmployeesCollection();
			
	
			empColl.setCargo(empCargo);
	
			MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) empColl.select(
					"findByEmpId");
			long assignedEmpId = 0;
			if (cargoArray != null && cargoArray.length > 0) {
				// When no row matches, the search cargo itself is returned, carrying only the
				// requested empId, so callers still see a nonzero id.
				empCargo= cargoArray[0];
				 
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is "+assignedEmpId);
	
			return empCargo;
	
		} catch (Exception e) {
			
			if(isLoggingAvailable()){
				logger.log("DEFAULT", 7,
						"Exception in DcCommonBO:getAssignedEmployee");
			}
			
			throw e;
		}
	}

	public long getAssignedEmployeeForApp(String appNum) throws Exception {

		try {
			
			MoEmployeeAppsCollection empAppsColl = new MoEmployeeAppsCollection();
			MoEmployeeAppsCargo empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);
			empAppsColl.setCargo(empAppsCargo);

			MoEmployeeAppsCargo[] cargoArray = (MoEmployeeAppsCargo[]) empAppsColl.select(
					"findByAppNum");
			long assignedEmpId = 0;
			if (cargoArray != null && cargoArray.length > 0) {
				// The first matching assignment wins, and 0 means no employee is assigned.
				assignedEmpId = cargoArray[0].getEmpId();
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is "+assignedEmpId);

		return assignedEmpId;

	} catch (Exception e) {
		
		if(isLoggingAvailable()){
			logger.log("DEFAULT", 7, "Exception in DcCommonBO:getAssignedEmployee");
		}
		
		throw e;
	}

}

	/**
	 * Checks if the case number passed is a valid number.
	 */

	public boolean checkIfNumber(String in) {
		try {
			// Only strings that fit an int count as numbers. A leading sign is accepted, while
			// null and digit strings beyond the int range return false.
			Integer.parseInt(in);
		} catch (NumberFormatException ex) {
			return false;
		}

		return true;
	}

	/**
	 * This method returns the Head Of Household individual id. The method needs the case
	 * number as the argument and returns 0 when none is found.
	 * 
	 * @param caseNumber
	 * @return headOfHouseHold
	 */

	public Long getHeadOfHouseHoldId(long caseNumber) throws Exception {

		Long headOfHouseHold = new Long(0L);
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;

		try {

			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHousehold");
			if (vDcCaseResultsCargo != null && vDcCaseResultsCargo.length > 0) {
				// The first head-of-household row wins, and 0 is returned when none match.
				headOfHouseHold = vDcCaseResultsCargo[0].getT1IndvId();
			}
			return headOfHouseHold;
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  "
					+ e);
			throw e;
		}
	}


	
	
	public String isMASupervisor(User usrInfo) throws EJBException, Exception, FrameworkException
	{
		
		User userInfo = usrInfo;
		List list= userInfo.getAppRoles();
		Iterator iter=list.iterator();
		HashMap map=null;
		String isMASupervisor="N";
		try
		{
		 while(iter.hasNext())
		{
			map=(HashMap)iter.next();
			// Matches any role map whose values include exactly "Medicaid Supervisor", whatever
			// the key. The result is the string "Y" or "N".
			if(map.containsValue("Medicaid Supervisor"))
			{
				isMASupervisor="Y";
				break;
			}
		}
		}
		catch(Exception e)
		{
			Debug.println(" Exception in DcCommonBO :: isMASupervisor  "
					+ e);
			throw e;
			
		}
		
		
		return isMASupervisor;
	}
	
}
