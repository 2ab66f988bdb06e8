package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import java.util.Date;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficeSearchCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.TaskDueDateCalculator;
import java.util.LinkedHashMap;

/**
 * Application summary business object: searches for applications and clients,
 * looks up programs, and disposes applications by updating program and
 * application status.
 *
 * When conn is set, every collection and BO is built on it so the work joins the caller's
 * transaction; otherwise each uses its own default construction.
 *
 * Business object that dispositions an application from its program statuses, or from the case's
 * program and case statuses when the case already has programs.
 *
 * Looks up the employee assigned to an application and that employee's unit and office, returning
 * the results in a Map under fixed string keys.
 *
 * This business object builds free appointment slots from office hours, employee schedule entries
 * and booked appointments.
 */
public class AppSummaryBO extends ApplicationBOBase{

	int iteration=1;
	/**
	 * Employee id written by disposeAppln(ArAppProgramCollection, User) and kept on the object
	 * after that call. disposeApplication posts RP denial triggers only while it is above zero,
	 * and rpAppDenialTrigger puts it under EMP_ID only when it is positive, so reusing one
	 * instance for several users carries the previous id forward.
	 */
	long empId = 0;
	/**
	 * Optional shared connection. Methods test it for null and, when it is set, construct most
	 * collections and helper BOs with it so their selects and updates run on the caller's
	 * connection; when null, each collection uses its default constructor.
	 */
	private Connection conn = null;
	/**
	 * Stores the connection for later calls; passing null behaves exactly like the no-argument
	 * constructor, because every method only checks conn for null before using it.
	 */
	public AppSummaryBO(Connection aConn)
	{
		conn = aConn;
	}
	
	public AppSummaryBO()
	{
		
	}

    /**
     * Runs the application search for the criteria in indvCargo and returns one row per T1
     * application number. The flow is: pick a finder, stamp processing types (optionally filtering
     * by type), filter by office, derive the Scheduled switch, combine the program texts of rows
     * sharing a number into the first row, mark the others deleted, and copy the surviving rows
     * into a fresh collection.
     */
    public VArApplicationIndvCollection searchApplication(VArApplicationIndvCargo indvCargo, String restartDriverSW)
    throws ApplicationException, FrameworkException, Exception {

        VArApplicationIndvCollection appIndvColl = null;
        // The working collection follows the conn rule; a second collection built the same way
        // receives the final rows, so rows marked deleted never reach the caller.
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}
        appIndvColl.setSelectSize(500);
        VArApplicationIndvCargo[] appIndvCargoArray = null;
        appIndvColl.setCargo(indvCargo);
        // The scheduled switch N is set on the caller's own search cargo before any finder reads
        // it, and the caller still sees N on that object after the method returns, because the
        // loops below reuse the variable only for result rows.
        indvCargo.setScheduledSw('N');
        
        // restartDriverSW equal to Y selects findByAppIndvSearchCriteria and bypasses both the
        // property check and the update-date shift; any other value, including null, goes through
        // the property branch.
        if ("Y".equals(restartDriverSW) ) {
        	appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByAppIndvSearchCriteria");
        } else {
        	// The Application property FinderForApplicationSearch equal to Y selects
        	// findByApplicationSearchCriteria; a missing property or any other value falls back to
        	// findByAppSearchCriteria with the criteria left as given.
        	String finderForApplicationSearch = FwPropertyLoader.getPropertyOf("Application", "FinderForApplicationSearch");
        	if (finderForApplicationSearch != null && finderForApplicationSearch.equals("Y")) {
        		Timestamp tmpUpdatedt =null;
        		// The update date on the caller's cargo is replaced in place: it goes through
        		// ALSOPUtil.truncate, then ALSOPUtil.addDays adds one day, and the result is set
        		// back before the finder runs, so the caller's cargo keeps the shifted value
        		// afterwards. A null update date is left null.
        		if( indvCargo.getUpdateDt() != null)
        		{
					tmpUpdatedt = ALSOPUtil.truncate(indvCargo.getUpdateDt());
					tmpUpdatedt = ALSOPUtil.addDays(tmpUpdatedt,1);
					indvCargo.setUpdateDt(tmpUpdatedt);
				}
				// This finder sees the shifted update date set just above, not the one the caller
				// supplied.
				appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByApplicationSearchCriteria");
        	} else {
        		// Fallback finder used when the property is not Y; it receives the criteria
        		// exactly as the caller set them, apart from the scheduled switch.
        		appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByAppSearchCriteria");
        	}
        }

        // findProcessingType stamps each row with the processing type found for its application
        // number; when the criteria carry a non-empty processing type, the array is replaced by
        // one row per matched application number, possibly in a different order, or by an empty
        // array.
        appIndvCargoArray = findProcessingType(appIndvCargoArray, indvCargo.getProcType());

        if ( appIndvCargoArray != null ) {
            appIndvColl.setResults(appIndvCargoArray);

            // Applying the office filter
            if ( indvCargo != null && indvCargo.getOfficeNum() != 0 ) {
                // An office number of 0 in the criteria means no office filter. Any other value
                // keeps only rows whose office number equals it; findByOfficeNum returns a new
                // collection built without conn, and that collection replaces appIndvColl for
                // every step below.
                appIndvColl = findByOfficeNum(appIndvColl, indvCargo.getOfficeNum());
            }
        }

        // size is read once after filtering and bounds the scheduled-switch loop, the grouping
        // pass and the final copy; the deletion pass reads appIndvColl.size() directly, which
        // covers the same rows because no rows are added or removed in between.
        int size = 0;
        if ( appIndvColl != null ) {
            size = appIndvColl.size();
        }

        // set the Scheduled field from the Employee and Expedited switches
        for ( int i = 0; i < size; i++ ) {
            indvCargo = (VArApplicationIndvCargo) appIndvColl.get(i);

            // Null entries and entries already marked deleted are skipped, so their scheduled
            // switch stays as loaded.
            if ( indvCargo == null || indvCargo.isDeleted() ) {
                continue;
            }

            // The Scheduled switch follows the employee and expedited switches: employee A or C
            // with expedited Y gives E; with expedited N it takes the employee letter itself, A or
            // C. Any other employee switch, or an expedited switch other than Y or N, leaves the
            // row's switch unchanged.
            if ( 'A' == (indvCargo.getEmployeeSw()) ) {
                if ( 'Y' == indvCargo.getExpeditedSw() ) {
                    indvCargo.setScheduledSw('E');
                } else if ( 'N' == indvCargo.getExpeditedSw() ) {
                    indvCargo.setScheduledSw('A');
                }
            } else if ( 'C' == indvCargo.getEmployeeSw() ) {
                if ( 'Y' == indvCargo.getExpeditedSw() ) {
                    indvCargo.setScheduledSw('E');
                } else if ( 'N' == indvCargo.getExpeditedSw() ) {
                    indvCargo.setScheduledSw('C');
                }
            }
        }

        // Now it is time for program concatination, so that only one line
        // is displayed in the summary grid for each arApplnNo

        /*
         * Concatinated only when 1 app number spreads to many
         * programs.
         */

        HashMap indvProgCd = new HashMap(size);
        String str = null;
        int index = 0;

        // First pass builds, for each T1 application number, the program text shown for it. The
        // first row seen for a number stores the DISPLAYDESC text of its program code or codes;
        // each later row with the same number adds the DESCRIPTION text of its program code after
        // a comma, unless that text already occurs in the stored string.
        for ( int i = 0; i < size; i++ ) {
            String progCd = "";
            indvCargo = (VArApplicationIndvCargo) appIndvColl.get(i);

            // Rows without a T1 application number cannot be grouped; they keep their own program
            // code and are still copied to the result later.
            if ( indvCargo == null || indvCargo.isDeleted() || indvCargo.getT1AppNum() == null ) {
                continue;
            }

            // HashMap lookups compare keys with equals, so the new String copies find the same
            // entry as the original number; the identity of the copies plays no part.
            if ( indvProgCd.containsKey(new String(indvCargo.getT1AppNum()))
                ) {
                // Later rows of the same number are looked up by the DESCRIPTION column while the
                // first row used DISPLAYDESC, so the combined text can hold values from both
                // columns.
                progCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", indvCargo.getProgCd(), "DESCRIPTION");
                str = (String) indvProgCd.get(new String(indvCargo.getT1AppNum()));

                // indexOf is a plain substring test: a description that already appears anywhere
                // in the stored text, even inside a longer description, is not added again, so
                // each distinct text is listed once.
                index = str.indexOf(progCd);
                if ( index == -1 ) {
                    // If the stored text is empty, the new description replaces it rather than
                    // being appended after a leading comma; otherwise it is appended as stored
                    // text, comma, new text.
                    if ( "".equals((String) indvProgCd.get(indvCargo.getT1AppNum())) ) {
                        indvProgCd.put(new String(indvCargo.getT1AppNum()), progCd);
                    } else {
                        indvProgCd.put(
                            new String(indvCargo.getT1AppNum()),
                            (String ) indvProgCd.get(new String(indvCargo.getT1AppNum())) + "," + progCd);
                    }
                }
            } else {
            	
                String[] programArr = null;
                // A program code holding several comma-separated codes is expanded: each part is
                // looked up separately by DISPLAYDESC and the results are joined with a comma and
                // a space. For example, a row whose code is FS,MA stores the FS description, then
                // ", ", then the MA description.
                if(null != indvCargo.getProgCd() && indvCargo.getProgCd().contains(","))
                {
                	programArr = indvCargo.getProgCd().split(",");
                	for(int j=0; j<programArr.length; j++)
                	{
                		String prgmCd = programArr[j];
                		String programCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", prgmCd, "DISPLAYDESC");
                		progCd += programCd;
                		
                		// A separator follows every element except the last: for three parts, j
                		// values 0 and 1 add ", " and j value 2 adds nothing. A single part after
                		// splitting, such as from a trailing comma, adds none.
                		if(programArr.length != 1 && j < (programArr.length - 1))
                		{
                			progCd += ", ";
                		}
                	}
                }
                else
                {
	                // A single code, or a null code, is looked up directly and its DISPLAYDESC
	                // text becomes the starting text for that application number.
	                progCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", indvCargo
	                    .getProgCd(), "DISPLAYDESC");
                }
                // The first row of each number always creates the map entry, even when the lookup
                // yields an empty string; the empty case is what the replace-instead-of-append
                // check above handles.
                indvProgCd.put(new String(indvCargo.getT1AppNum()), progCd);
            }
        }

        // Second pass writes the combined text into the first row of each application number and
        // marks rows of that number deleted while they directly follow it. The flag is reset by
        // any row of another number, so only the adjacent run is removed.
        boolean flag = false;
        Iterator iterator = indvProgCd.keySet().iterator();
        String appNum = null;
        while (iterator.hasNext()) {
            flag = false;
            appNum = (String) iterator.next();
            for ( int k = 0; k < appIndvColl.size(); k++ ) {
                indvCargo = (VArApplicationIndvCargo) appIndvColl.get(k);
                if ( indvCargo == null ) {
                    continue;
                }
                // Trace for key A over rows A, A, B, A: row 0 gets the combined text and sets the
                // flag, row 1 is marked deleted, row 2 resets the flag, and row 3 gets the
                // combined text again and stays, so the result shows two rows for A.
                if ( flag == false && appNum.equals(indvCargo.getT1AppNum())
                    ) {
                    indvCargo
                        .setProgCd((String) indvProgCd
                            .get(new String(indvCargo.getT1AppNum())));
                    flag = true;
                } else if ( appNum.equals(indvCargo.getT1AppNum())
                    && flag == true ) {
                    // setDeleted only marks the row; it stays in appIndvColl and is dropped when
                    // the surviving rows are copied into the result collection.
                    indvCargo.setDeleted();
                } else {
                    flag = false;
                }
            }
        }


        // Fresh result collection built under the same conn rule as the search collection; it
        // receives only rows that survived grouping.
        VArApplicationIndvCollection appIndvCollResult = null;
        if(conn != null)
		{
			appIndvCollResult = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvCollResult = new VArApplicationIndvCollection();
		}

        // Copies surviving rows in their current order; null entries and rows marked deleted by
        // the grouping pass are left out.
        for ( int k = 0; k < size; k++ ) {
            indvCargo = (VArApplicationIndvCargo) appIndvColl.get(k);

            if ( indvCargo == null || indvCargo.isDeleted() ) {
                continue;
            }
            appIndvCollResult.add(indvCargo);

        }


        return appIndvCollResult;

    }

    /**
     * Client search through findByClientCriteria: the scheduled switch on the caller's cargo is
     * set to N and searchClientBySchedSw runs the finder. The collection built first is replaced
     * by the delegate's collection; any exception is printed with its message and rethrown
     * unchanged.
     */
    public VArApplicationIndvCollection searchClient(VArApplicationIndvCargo indvCargo)
    throws ApplicationException, FrameworkException, Exception {

        VArApplicationIndvCollection appIndvColl = null;
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}

        try {
            indvCargo.setScheduledSw('N');
            // The delegate builds its own collection under the conn rule, and that one is what the
            // caller receives.
            appIndvColl = searchClientBySchedSw(indvCargo);
        } catch(Exception e) {
            Debug.println("Exception in searchClient() method " + e.getMessage());
            throw e;
        }

        return appIndvColl;
    }
    
    /**
     * Same as searchClient, including forcing the caller's scheduled switch to N, but it delegates
     * to searchClientBySchedSwMO so the findByClientCriteriaMO finder runs instead. Its log text
     * names searchClient.
     */
    public VArApplicationIndvCollection searchClientMO(VArApplicationIndvCargo indvCargo)
    throws ApplicationException, FrameworkException, Exception {

        VArApplicationIndvCollection appIndvColl = null;
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}

        try {
            indvCargo.setScheduledSw('N');
            appIndvColl = searchClientBySchedSwMO(indvCargo);
        } catch(Exception e) {
            Debug.println("Exception in searchClient() method " + e.getMessage());
            throw e;
        }

        return appIndvColl;
    }
    
    /**
     * Runs findByClientCriteria with the caller's cargo as criteria and stores the returned rows
     * as the collection's results; a null array leaves the collection without results set. The
     * scheduled switch is used as the caller left it, so direct callers decide whether it is N.
     */
    public VArApplicationIndvCollection searchClientBySchedSw(VArApplicationIndvCargo indvCargo)
    throws ApplicationException, FrameworkException, Exception {
    	
        VArApplicationIndvCollection appIndvColl = null;
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}
        VArApplicationIndvCargo[] appIndvCargoArray = null;
        try {
            appIndvColl.setCargo(indvCargo);
            // The finder reads the criteria from the cargo set on the collection just before it.
            appIndvCargoArray =
                (VArApplicationIndvCargo[]) appIndvColl.select("findByClientCriteria");
            if ( appIndvCargoArray != null ) {
                appIndvColl.setResults(appIndvCargoArray);
            }
        } catch(Exception e) {
            Debug.println("Exception in searchClientBySchedSw() method " + e.getMessage());
            throw e;
        }
        return appIndvColl;
    }
    
    /**
     * Runs findByClientCriteriaMO in the same way as searchClientBySchedSw, with the caller's
     * cargo as criteria; its log text also names searchClientBySchedSw.
     */
    public VArApplicationIndvCollection searchClientBySchedSwMO(VArApplicationIndvCargo indvCargo)
    throws ApplicationException, FrameworkException, Exception {
    	
        VArApplicationIndvCollection appIndvColl = null;
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}
        VArApplicationIndvCargo[] appIndvCargoArray = null;
        try {
            appIndvColl.setCargo(indvCargo);
            appIndvCargoArray =
                (VArApplicationIndvCargo[]) appIndvColl.select("findByClientCriteriaMO");
            if ( appIndvCargoArray != null ) {
                appIndvColl.setResults(appIndvCargoArray);
            }
        } catch(Exception e) {
            Debug.println("Exception in searchClientBySchedSw() method " + e.getMessage());
            throw e;
        }
        return appIndvColl;
    }
    
    /**
     * Case-number client search: unlike the other client searches, the criteria cargo is passed as
     * the single element of the select's parameter array instead of through setCargo.
     */
    public VArApplicationIndvCollection searchClientforCaseNum(VArApplicationIndvCargo indvCargo)
    throws ApplicationException, FrameworkException, Exception {
    	
        VArApplicationIndvCollection appIndvColl = null;
        if(conn != null)
		{
			appIndvColl = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvColl = new VArApplicationIndvCollection();
		}
        VArApplicationIndvCargo[] appIndvCargoArray = null;
        Object[] searchParams = new Object[1];
		searchParams[0] = indvCargo;
        try {
            
            // findByClientCriteriaForCaseNum receives searchParams; no cargo is set on the
            // collection first.
            appIndvCargoArray =
                (VArApplicationIndvCargo[]) appIndvColl.select("findByClientCriteriaForCaseNum", searchParams);
            if ( appIndvCargoArray != null ) {
                appIndvColl.setResults(appIndvCargoArray);
            }
        } catch(Exception e) {
            Debug.println("Exception in searchClientforCaseNum() method " + e.getMessage());
            throw e;
        }
        return appIndvColl;
    }

    /**
     * @param caseNum
     * @return DcCaseProgramCollection
     */
    public DcCaseProgramCollection getProgramDetails(long caseNum) {
        // Built with the default constructor regardless of conn, so this lookup does not use the
        // stored connection.
        DcCaseProgramCollection caseProgCol = new DcCaseProgramCollection();
        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        DcCaseProgramCargo[] cargoArray = null;
        cargo.setCaseNum(caseNum);
        caseProgCol.setCargo(cargo);
        try {
            // On ApplicationException or FrameworkException the error is printed and logged at
            // level 7 and setResults is skipped, so the caller receives the collection with no
            // results instead of an exception.
            cargoArray =
                (DcCaseProgramCargo[]) caseProgCol.select("findByCaseNumber");
            caseProgCol.setResults(cargoArray);
        } catch ( ApplicationException e ) {
            Debug.println("ApplicationException in getProgramDetails() :: "
                + e.getMessage());
            log(7, "Exception: " + e.getMessage(), e);
        } catch ( FrameworkException e ) {
            Debug.println("FrameworkException in getProgramDetails() :: "
                + e.getMessage());
            log(7, "Exception: " + e.getMessage(), e);
        }
        return caseProgCol;
    }

    /**
     * @param strAppNum
     * @return ArAppProgramCargo[]
     * Description: This method will return all the programs associated with   an application
     */
    public ArAppProgramCargo[] getAppProgram(String strAppNum) {

        ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
        ArAppProgramCargo[] appPgCargoArray = null;
        // Uses a default-constructed collection regardless of conn; the method returns the
        // select's array directly instead of a collection.
        ArAppProgramCollection appPgColl = new ArAppProgramCollection();

        appPgCargo.setAppNum(strAppNum);
        appPgColl.setCargo(appPgCargo);

        try {
            // If the select throws an ApplicationException or FrameworkException, the error is
            // printed and logged at level 7 and the method returns null.
            appPgCargoArray = (ArAppProgramCargo[]) appPgColl.select("findByAppNum"); 
        } catch ( ApplicationException e ) {

            Debug.println("ApplicationException in getAppProgram() :: "
                + e.getMessage());
            log(7, "Exception: " + e.getMessage(), e);
        } catch ( FrameworkException e ) {
            Debug.println("FrameworkException in getAppProgram() :: "
                + e.getMessage());
            log(7, "Exception: " + e.getMessage(), e);
        }

        return appPgCargoArray;
    }

    /* A leading T in the AppNum is replaced by 1 to get the case number.
     * 
     * If the case has programs, the application is disposed with the case status; otherwise
     * the T1 program statuses and the T0 application status are updated.
     */

    public ArApplicationForAidCargo disposeAppln(ArAppProgramCollection arAppProgColl)
        throws ApplicationException, FrameworkException, Exception {
        /**
         *  Retreive all programs of the application
         *  and update their status codes from the given collection
         *     
         */
        Debug.println("***** Inside disposeAppln of AppSummary BO *******");
        ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
        ArAppProgramCollection arProgColl1 = null;
        ArAppProgramCollection updateColl = null;
        ArAppProgramCollection rpTriggerColl = null;
        arAppProgCargo = null;

        ArAppProgramCargo arAppProg = null;
        ArApplicationForAidCargo arApplnForAid = null;
        ArApplicationForAidCollection arApplnColl = null;
        ApplicationBO appBO = null;
        DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection caseProgramColl = null;
        // When conn is set, all five collections and the ApplicationBO share it, so the program
        // updates, the application update and the nested applicationDispose run on the caller's
        // connection.
        if(conn != null)
		{
			arProgColl1 = new ArAppProgramCollection(conn);
			updateColl = new ArAppProgramCollection(conn);
			rpTriggerColl = new ArAppProgramCollection(conn);
			arApplnColl = new ArApplicationForAidCollection(conn);
			caseProgramColl = new DcCaseProgramCollection(conn);
			appBO = new ApplicationBO(conn);
		}
		else
		{
			arProgColl1 = new ArAppProgramCollection();
			updateColl = new ArAppProgramCollection();
			rpTriggerColl = new ArAppProgramCollection();
			arApplnColl = new ArApplicationForAidCollection();
			caseProgramColl = new DcCaseProgramCollection();
			appBO = new ApplicationBO();
		}
        int size = 0;
        int size1 = 0;

        // Status codes used below: programs end as DN, TN or AP; the application becomes DI when
        // at least one program is approved and DP otherwise.
        String programDenied = "DN";
        String programTerminated = "TN";
        String programApproved = "AP";
        String appDenied = "DP";
        String appDisposed = "DI";
        String isApproved = null;
        String userId = null;
        Timestamp today = null;

        arAppProgCargo = arAppProgColl.getCargo(); // here first index of the
        // results vector is accessed for cargo
        arAppProgCargo.setPriorMedicaidCd("P0");
        // userId, read from the incoming cargo after its PriorMedicaidCd is forced to P0, is
        // passed to every alert deletion and to applicationDispose, and is written as the update
        // user of the application.
        userId = arAppProgCargo.getUpdateUserId();

        StringBuffer appNum1 = new StringBuffer();

        appNum1.append(arAppProgCargo.getAppNum());
        // Any leading character other than T is left as it is, so the rest of the number must
        // already be numeric or the Long constructor throws NumberFormatException. For example,
        // T0012345 gives case 10012345.
        if ( appNum1.charAt(0) == 'T' ) {
            appNum1.setCharAt(0, '1');
        }
        // caseNum feeds only the case-program lookup that chooses between the two branches below.
        long caseNum = new Long(appNum1.toString());

        caseProgramCargo.setCaseNum(caseNum);
        caseProgramColl.setCargo(caseProgramCargo);

        // The case's programs decide the branch; the collection is cleared right after because
        // only the returned array is used.
        DcCaseProgramCargo[] caseProgramCargos =
            (DcCaseProgramCargo[]) caseProgramColl.select("findByCaseNumber");
        caseProgramColl.clear();

        //The following statement helps to get the present time stamp in Timestamp format.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();
        // With case programs present, the application follows the case through applicationDispose,
        // which is handed the converted number, and the pending application alert is deleted.
        // arApplnForAid is never assigned on this path, so the method returns null.
        if ( caseProgramCargos != null && caseProgramCargos.length > 0 ) {
            applicationDispose(appNum1.toString(), userId);
            //delete the pending alert for the application

            deleteAlert(arAppProgCargo.getAppNum(), userId);

        } else {
            // No case programs: the stored programs of the application are loaded by the incoming
            // cargo's application number, and the statuses of the incoming collection are merged
            // into them.
            arProgColl1.setCargo(arAppProgCargo);
            ArAppProgramCargo[] arAppProgArray =
                (ArAppProgramCargo[]) arProgColl1.select("findByAppNum");

            if ( arAppProgArray != null ) {
                arProgColl1.setResults(arAppProgArray);
            }

            //  call the Application business object and get the application cargo
            arApplnForAid = appBO.getApplicationCargo(arAppProgColl.getCargo().getAppNum());

            // size counts incoming programs and size1 stored programs; the application status
            // changes only when applen or cnt reaches size1.
            size = arAppProgColl.size();
            size1 = arProgColl1.size();

            int applen = 0;
            int cnt = 0;
            boolean isRpTriggerCargo = false;
            // Each stored program is compared with every incoming program that has the same
            // application number, program code (case ignored) and PriorMedicaidCd. A match copies
            // status, update user, withdrawal reason and status date onto the stored cargo.
            for ( int i = 0; i < size1; i++ ) {
                //T1 table cargo
                arAppProgCargo = arProgColl1.getResults(i);

                //for each program in T1 table
                for ( int j = 0; j < size; j++ ) {
                    if ( arProgColl1.getResults(i).getAppNum().equals(
                        arAppProgColl.getResults(j).getAppNum()) ) {
                        //T0 table program cargo
                        arAppProg = arAppProgColl.getResults(j);
                        //check if the program is T1 table is same as the one in T0 table
                        if ( arAppProgCargo.getProgramCd().equalsIgnoreCase(arAppProg.getProgramCd())
                            && arAppProgCargo.getPriorMedicaidCd().equals(arAppProg.getPriorMedicaidCd()) ) {
                            // If T1 status is not DN, then earliest non-DN is the RP trigger
                            if ( !arAppProgCargo.getProgStatusCd().equals(programDenied) ) {
                                // The flag reads the stored status before the incoming one
                                // overwrites it, so a program that was not DN and becomes DN or TN
                                // here is queued for the denial-trigger list.
                                isRpTriggerCargo = true;
                            }
                            // From here on arAppProgCargo holds the incoming status, which the
                            // status checks below and the cnt tally after the inner loop both
                            // read.
                            arAppProgCargo.setProgStatusCd(arAppProg.getProgStatusCd());
                            arAppProgCargo.setUpdateUserId(arAppProg.getUpdateUserId());
                            arAppProgCargo.setWithdrawalReason(arAppProg.getWithdrawalReason());
                            // A matched incoming program without a status date stops the whole
                            // disposition with GenericRunTimeException before any update in this
                            // branch is written; alert deletions already requested for earlier
                            // programs in this loop are not undone here.
                            if(arAppProg.getProgStatusDt()==null)
                            {
                                throw new GenericRunTimeException();
                            }
                            arAppProgCargo.setProgStatusDt(arAppProg.getProgStatusDt()); 

                            // DN and TN programs count toward applen and join the update list; the
                            // flagged ones also go to rpTriggerColl, which clears the flag.
                            if ( arAppProgCargo.getProgStatusCd() != null
                                && (arAppProgCargo.getProgStatusCd().equals(programDenied)
                                    || arAppProgCargo.getProgStatusCd().equals(programTerminated)) ) {

                                applen++;
                                updateColl.add(arAppProgCargo); 
                                if ( isRpTriggerCargo ) {
                                    rpTriggerColl.add(arAppProgCargo);
                                    isRpTriggerCargo = false;
                                }
                                // For MA the pending CM alert of the application is deleted, for
                                // FS the pending CP alert; other program codes leave alerts alone.
                                if(arAppProgCargo.getProgramCd().equalsIgnoreCase("MA"))
                                {
                                	deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CM", userId); 
                                	Debug.println("App Summary BO..delete alert MA");
                                }
                                if(arAppProgCargo.getProgramCd().equalsIgnoreCase("FS"))
                                {
                                	deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CP", userId);
                                	Debug.println("App Summary BO..delete alert FS");
                                }
                            } else if ( arAppProgCargo.getProgStatusCd() != null
                                && arAppProgCargo.getProgStatusCd().equals(programApproved) ) {
                                // An approved program also counts toward applen and joins the
                                // update list, and it marks the application as having an approved
                                // program, which later selects DI over DP.
                                applen++;

                                updateColl.add(arAppProgCargo); 
                                isApproved = "Y";
                            }

                        }
                    }

                }
                // cnt is taken from each stored program's status after the merge, so programs
                // already DN, TN or AP before this call count even when no incoming program
                // matched them.
                if ( arAppProgCargo.getProgStatusCd() != null
                    && (arAppProgCargo.getProgStatusCd().equals(programDenied)
                        || arAppProgCargo.getProgStatusCd().equals(programTerminated)) ) {
                    cnt++;
                } else if ( arAppProgCargo.getProgStatusCd() != null
                    && arAppProgCargo.getProgStatusCd().equals(programApproved) ) {
                    cnt++;
                    isApproved = "Y";
                }

            }

            //update the T1 table with the status codes
            if ( updateColl != null && updateColl.size() > 0 ) {
                // Every merged program is written in one update call; nothing is written when no
                // incoming program matched with a DN, TN or AP status.
                updateColl.update(updateColl);
                if ( rpTriggerColl != null && empId > 0) {
                    int rpSize = rpTriggerColl.size();
                    for ( int r = 0; r < rpSize; r++ ) {
                    }

                }
            }

            // Compare the number of programs applied and the number disposed as the Application status has to be updated
            if ( applen == size1 || cnt == size1 ) {
                // The application status date comes from the incoming collection's cargo.
                today = arAppProgColl.getCargo().getProgStatusDt(); 
                if ( arApplnForAid != null ) {

                    if ( "Y".equals(isApproved)) {
                        arApplnForAid.setApplicationStatusCd(appDisposed);
                    } else {
                        arApplnForAid.setApplicationStatusCd(appDenied);
                    }
                    arApplnForAid.setApplicationStatusDt(today);
                    arApplnForAid.setUpdateUserId(userId);
                    arApplnColl.add(arApplnForAid);

                }
            }

            // update the T0 with application status code.
            if ( arApplnColl != null && arApplnColl.size() > 0 ) {
                // The status date set just above is overwritten here: the incoming status date
                // when present, otherwise the current timestamp taken before the branch.
                Timestamp withdrawalDate = arAppProgColl.getCargo().getProgStatusDt();
                if ( withdrawalDate != null ) {
                    arApplnForAid.setApplicationStatusDt(withdrawalDate);
                } else {
                    arApplnForAid.setApplicationStatusDt(timeStamp);
                }
                arApplnColl.update(arApplnColl);
            }

            String appNumber = new String();
            appNumber = arAppProgColl.getCargo().getAppNum();
            Debug.println("***** Before calling applicationDispostion to make app status with case status *******");
            // applicationDispose repeats the case-program lookup for the same case using the
            // unconverted number, which it converts itself; it returns without changes when the
            // case still has no programs.
            applicationDispose(appNumber, userId);

        }
        HashMap map = new HashMap();
        map.put("arAppProgramCollection", arAppProgColl);
        map.put("user", userId);

        return arApplnForAid;

    }

    /**
     * @param aAppNum
     * @param userId
     * 
     * This method is to delete the pending alert user id is set in the alert for performing further user specific 
     * operations.
     */
    private void deleteAlert(String aAppNum, String userId) throws Exception{

    	// Deletes the application's pending alert through AlAlertManager with case number 0,
    	// caller id ARMRD, the given user and the current time as processed date; the connection
    	// is added under CONNECTION only when set, so the alert call receives the caller's
    	// connection.
    	AlIAlerts alertObject = AlAlertManager.getInstance();
        HashMap params = new HashMap();
        Debug.println("Deleting pending alert for application-" + aAppNum);
        params.put("CASE_NUM", new Long(0));
        params.put("APP_NUM", aAppNum);
        params.put("CALLING_PROG_ID", "ARMRD");
        params.put("UPDATE_USER", userId);
        params.put("PROCESSED_DATE", FwCalendar.getInstance().getDate().getTimestamp());
        if(conn != null)
		{
			params.put("CONNECTION", conn);
		}
        // Exceptions from the alert service propagate to the disposition method that called this
        // one.
        alertObject.deleteAlert(params);

    }

  /***
   * This method is used to delete ALERT record for a specific application number, program code and UserId.
   * @param aAppNum As String, Application Number
   * @param aPgmCd As String, Program Code
   * @param aAlertType As String, Alert Type
   * @param userId As String, User Id
   * @return Nothing
   * @throws Exception
   */
  private void deleteAlert(String aAppNum, String aPgmCd, String aAlertType, String userId) throws Exception
  {
    // Same parameters as the two-argument deleteAlert plus PROGRAM_CD and ALERT_TYPE; the
    // dispositions call it with CM for MA and CP for FS.
    AlIAlerts alertObject = AlAlertManager.getInstance();
    HashMap params = new HashMap();
    Debug.println("Deleting pending alert for application-" + aAppNum);
    params.put("CASE_NUM", new Long(0));
    params.put("APP_NUM", aAppNum);
    params.put("CALLING_PROG_ID", "ARMRD");
    params.put("UPDATE_USER", userId);
    // Program code and alert type travel as map entries, so the alert service receives them
    // alongside the application number.
    params.put("PROGRAM_CD", aPgmCd);
    params.put("ALERT_TYPE", aAlertType);
    params.put("PROCESSED_DATE", FwCalendar.getInstance().getDate().getTimestamp());
    if (conn != null) params.put("CONNECTION", conn);
    alertObject.deleteAlert(params);
  }


  /** This method triggers the FXX126 correspondence when every program in the collection is denied.
   *
   * @param map with keys arAppProgramCollection, user, empId, applnNum
   * @return boolean trigger status
   * @exception EJBException,Exception
   */
  public boolean triggerCoForm1017(Map map) throws EJBException, Exception
  {
    ArAppProgramCollection arAppProgColl = null;
    if (conn != null)
      arAppProgColl = new ArAppProgramCollection(conn);
    else
      arAppProgColl = new ArAppProgramCollection();
    ArAppProgramCargo appCargo = new ArAppProgramCargo();
    COCorrespondence coCorresp = new COCorrespondence();
    ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
    int size = 0;
    int len = 0;
    StringBuffer progs = new StringBuffer();
    boolean coTriggerStatus = false;

    // The collection comes from the map under arAppProgramCollection; a missing entry leaves size
    // 0.
    arAppProgColl = (ArAppProgramCollection)map.get("arAppProgramCollection");
    if (arAppProgColl != null)
        size = arAppProgColl.size();
    // len counts programs whose status is DN; FXX126 is requested only when every program in the
    // collection is DN.
    for(int i=0;i < size; i++)
    {
          appCargo = arAppProgColl.getResults(i);
          if(appCargo != null && appCargo.getProgStatusCd() != null && appCargo.getProgStatusCd().equals("DN"))
          {
               len++;
             if (progs.toString() != null && !"".equals(progs.toString()))
                progs = progs.append(appCargo.getProgramCd() + "|");
             else
                progs = progs.append(appCargo.getProgramCd());
          }
    }
    // The map must hold applnNum and user as Strings and a Long under empId; a missing empId makes
    // the unboxing below throw NullPointerException.
    String appNum = (String)map.get("applnNum");
    ApplicationBO appBo = new ApplicationBO();
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate now = calendar.getDate();
    String userId = (String)map.get("user");
    long empId = ((Long)map.get("empId")).longValue();

    // An empty or missing collection also satisfies len == size, both being 0, so FXX126 is then
    // requested with an empty program list.
    if (len == size)
    {
     coCorresp.setCaseAppNumber(appNum);
     coCorresp.setCaseAppFlag('A');
     // The request is addressed to the application (flag A) with individual 0, print mode B, the
     // given employee and user, and the current date as generate date.
     coCorresp.setDocId("FXX126");
     coCorresp.setIndvId(0);
     coCorresp.setAssistanceProgramCode(progs.toString());
     coCorresp.setEmpId(empId);
     coCorresp.setGenerateDate(now);
     coCorresp.setPrintMode('B');
     coCorresp.setRequestUserId(userId);
     // A return of 0 from initiateCorrespondence counts as success and the method returns true;
     // any other value throws GenericValidationException with code 313.
     int ret = cd.initiateCorrespondence(coCorresp);
     if(ret == 0)
     {
       coTriggerStatus = true;
       Debug.println("Co trigger object created");
       return coTriggerStatus;
        }
     else
     {
       java.util.ArrayList errorList = new java.util.ArrayList();
       errorList.add("313");
       Debug.println("Co trigger failed");
       throw new GenericValidationException("313");
     }
    }
    return coTriggerStatus;
  }

    /**
     * <P>
     * This method creates the DAC10 trigger
     * This method is used to create the DAC10 trigger.
     * </P>
     * @param map as Input Parameters
     * @exception EJBException, Exception
     */
    public void InTriggerDAC10(Map map) throws EJBException,Exception
    {
        // Builds DAC10 triggers for the individuals on an application's DN programs. The DN codes
        // come from the map's collection, the individuals from findByDeniedProg, and each trigger
        // flags FS, MA and TF when those codes are among the DN ones. Every exception is rethrown
        // unchanged.
        InTriggerTableCargo inTrig = new InTriggerTableCargo();
        try     {
            ArAppProgramCollection arAppProgColl = null;
            ArAppProgramIndvCollection arAppProgIndvColl = null;
            ArAppProgramIndvCargo arAppProgIndvCargo = new ArAppProgramIndvCargo();
            ArAppProgramIndvCargo[] arAppProgIndvCargo1 = null;
            String appNum = null;
            String userId = null;
            Debug.println(">>>>>>>> entering in createDAC10Triggers");
            long indvId = 0;
            String isTrigger = null;
            long caseNum = 0;

            if (conn != null)
            {
                arAppProgColl = new ArAppProgramCollection(conn);
                arAppProgIndvColl = new ArAppProgramIndvCollection(conn);
            }
            else
            {
                arAppProgColl = new ArAppProgramCollection();
                arAppProgIndvColl = new ArAppProgramIndvCollection();
            }

            // A null map leaves the empty collection built above and no user, so nothing is
            // triggered.
            if(map != null) {
                arAppProgColl = (ArAppProgramCollection)map.get("arAppProgramCollection");
                userId = (String)map.get("user");
            }
            int length = 0;

            if (arAppProgColl != null)
                length = arAppProgColl.size();
            // prog_cd is as long as the whole collection; positions of programs that are not DN
            // stay null and are passed to the finder as they are.
            String[] prog_cd = new String[length];
            if (arAppProgColl != null)   {
                for(int i=0;i < length;i++) {
                    ArAppProgramCargo appCargo = arAppProgColl.getResults(i);
                    if("DN".equals(appCargo.getProgStatusCd())) {
                        prog_cd[i] = appCargo.getProgramCd();
                        // appNum and caseNum come from the last DN program; the case number is 1
                        // followed by the application number without its first character, so
                        // T0012345 gives 10012345.
                        appNum = appCargo.getAppNum();
                        caseNum = new Long("1" + appNum.substring(1,appNum.length()));
                    }
                }
            }
            // Without any DN program appNum stays null and no query or trigger runs.
            if(prog_cd != null && appNum != null)
            {
                Object[] objArray ={appNum,prog_cd};
			      // The finder receives the application number and the DN-code array as its two
			      // parameters.
			      arAppProgIndvCargo1 = (ArAppProgramIndvCargo[])arAppProgIndvColl.select("findByDeniedProg",objArray);
                if(arAppProgIndvCargo1 != null)
                       arAppProgIndvColl.setResults(arAppProgIndvCargo1);
                if(arAppProgIndvColl != null)   {
                    int size = arAppProgIndvColl.size();
                    for(int i=0;i < size;i++) {
                        arAppProgIndvCargo = arAppProgIndvColl.getResults(i);
                        if(arAppProgIndvCargo != null) {
                            Debug.println(">>>>> trigger is YES");
                            isTrigger = "Y";
                            indvId = arAppProgIndvCargo.getIndvId();
                        }
                        if("Y".equals(isTrigger)) {
                            inTrig = new InTriggerTableCargo();
                            // The program switches are recomputed from prog_cd for each trigger;
                            // null positions match none of FS, MA or TF.
                            for(int j=0;j < prog_cd.length;j++) {
                                if("FS".equals(prog_cd[j]))
                                    inTrig.setProgFsSw('Y');
                                else if("MA".equals(prog_cd[j]))
                                    inTrig.setProgMaSw('Y');
                                else if("TF".equals(prog_cd[j]))
                                    inTrig.setProgTfSw('Y');
                            }
                            inTrig.setTriggerCd("DAC10");
                            inTrig.setIndvId(indvId);
                            inTrig.setAppNum(appNum);
                            Debug.println(">>>>>>>> case Num in createDAC10Triggers" +caseNum);
                            inTrig.setCaseNum(caseNum);
                            inTrig.setCreateUserId(userId);
                            try {
                                INTriggerBO trigBO = null;
                                // INTriggerBO shares conn when set; an INTriggerException stops
                                // the loop and propagates, and triggers created for earlier
                                // individuals are not removed here.
                                if (conn != null)
                                   trigBO = new INTriggerBO(conn);
                                else trigBO = new INTriggerBO();

                                  trigBO.createTrigger(inTrig);
                                  Debug.println(">>>>>>>> successfully triggered DAC10Triggers");
                            }
                            catch(INTriggerException e){
                                 throw e;
                            }
                           }
                      }
                    }
            }
        } // end of the try
        catch(Exception e)
        {
        throw e;
        }
    }

    /** This method gets the DENIED application program information based on application number
     * This method is used for fetching all the DENIED application program information based on the application number
     *
     * @param appNum - Application Number
     * @returns All DENIED application program information of the application number
     * @throws ApplicationException, FrameworkException, Exception
     */
    public ArAppProgramCollection getDeniedAppPrograms(String appNum,String deniedValue) throws ApplicationException,
            FrameworkException, Exception
            {

      // The status filter is the deniedValue argument, so any status code can be searched;
      // findByAppStatus runs with the application number and that code.
      ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
      appProgramCargo.setAppNum(appNum);
      appProgramCargo.setProgStatusCd(deniedValue);

      ArAppProgramCollection appProgramColl = null;
      //in case of connection being passed for the transaction,
      //obtain the collection instance using the passed in connection,
      //otherwise, obtain a new instance of ArAppProgramCollection.
      if (conn != null)
      {
         appProgramColl = new ArAppProgramCollection(conn);
      }
      else
      {
         appProgramColl = new ArAppProgramCollection();
      }
      appProgramColl.setCargo(appProgramCargo);
      //Execute Query to get records for Application number and Denied Status
     ArAppProgramCargo[] appProgramCargos = (ArAppProgramCargo[])appProgramColl.select("findByAppStatus");

     //The results are returned in a fresh collection
     ArAppProgramCollection oldProgramColl = null;
     // Matches are placed in a second collection built under the conn rule; when nothing matches,
     // that collection is returned empty, never null.
     if (conn != null) {
         oldProgramColl = new ArAppProgramCollection(conn);
     }
     else {
         oldProgramColl =  new ArAppProgramCollection();
     }
     if(appProgramCargos!=null && appProgramCargos.length>0) {
      oldProgramColl.setResults(appProgramCargos);
     }
     return oldProgramColl;
     }

    /** This method compares each application program with case program, and updates the application program.
     * This method is used to update the application program based on the
     * matching case program information.
     *
     * @param appNum - Application Number
     * @throws ApplicationException, FrameworkException, Exception
     */
    public void applicationDispose (String appNum, String user) throws ApplicationException,
       FrameworkException, Exception {
            // Brings every application of the case in line with the case: each application program
            // takes the status of the matching case program, programs with no match get DN, and
            // the application status follows the case status. Returns at once when the case has no
            // programs.
            Debug.println("***** Inside applicationDisposition of AppSummary BO *******");

            ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
            ArAppProgramCargo appProgramCargoQuery = new ArAppProgramCargo();
            ArAppProgramCollection appProgramColl = null;
            ArAppProgramCollection updateProgramColl = null;
            ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
            ArApplicationForAidCollection applicationColl = null;
            ArApplicationForAidCollection updateApplicationColl = null;
            DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
            DcCaseProgramCollection caseProgramColl = null;
            DcCasesCargo casesCargo = new DcCasesCargo();
            DcCasesCollection casesColl = null;
            ArApplicationForAidCargo applicationCargo1 = new ArApplicationForAidCargo();
            ArApplicationForAidCollection applicationColl1 = null;

            //in case of connection being passed for the transaction,
            //obtain the collection instance using the passed in connection,
            //otherwise, obtain a new instance of ArAppProgramCollection.
            if  (conn != null)
            {
               appProgramColl = new ArAppProgramCollection(conn);
               updateProgramColl = new ArAppProgramCollection(conn);
               applicationColl = new ArApplicationForAidCollection(conn);
               updateApplicationColl = new ArApplicationForAidCollection(conn);
               caseProgramColl = new DcCaseProgramCollection(conn);
               casesColl = new DcCasesCollection(conn);
               applicationColl1 = new ArApplicationForAidCollection(conn);
            }
            else
            {
               appProgramColl = new ArAppProgramCollection();
               updateProgramColl = new ArAppProgramCollection();
               applicationColl = new ArApplicationForAidCollection();
               updateApplicationColl = new ArApplicationForAidCollection();
               caseProgramColl = new DcCaseProgramCollection();
               casesColl = new DcCasesCollection();
               applicationColl1 = new ArApplicationForAidCollection();
            }

            int appProgSize = 0;
            int caseProgSize = 0;
            int applicationCargoSize = 0;
            String Denied = "DN";
            String Disposed = "DI";
            StringBuffer appNum1 = new StringBuffer();

           //set application number to string buffer
           appNum1.append(appNum);

            // Same T-to-1 conversion as disposeAppln, so a T-prefixed number and its converted
            // form resolve to the same case.
            if (appNum1.charAt(0) == 'T')
            {
                appNum1.setCharAt(0, '1');
            }

            // Set case number of TSRV
            long caseNum = (new Long(appNum1.toString())).longValue();

            // Set case number
            caseProgramCargo.setCaseNum(caseNum);
            caseProgramColl.setCargo(caseProgramCargo);

            // Fetch matching case program using case number
            DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[])caseProgramColl.select("findByCaseNumber");
            caseProgramColl.clear();

            // Without case programs the method returns via the final else and writes nothing.
            if(caseProgramCargos!=null && caseProgramCargos.length>0) {
               caseProgramColl.setResults(caseProgramCargos);
               caseProgSize = caseProgramColl.size();

               // Get time stamp from current date
               FwCalendar calendar = FwCalendar.getInstance();
               FwDate date = calendar.getDate();
               // One timestamp taken here dates every DN assignment and every application status
               // written in this call.
               Timestamp timeStamp = date.getTimestamp();

               //Set case number
                applicationCargo1.setCaseNum(caseNum);
                // findByCaseNumAndAppStatusNew2 receives both the case number and the application
                // number as criteria.
                applicationCargo1.setAppNum(appNum);
                applicationColl1.setCargo(applicationCargo1);

               // Fetch application number
               ArApplicationForAidCargo[] applicationCargos1 = (ArApplicationForAidCargo[])applicationColl1.select("findByCaseNumAndAppStatusNew2");

               applicationColl.clear();
               if(applicationCargos1!=null && applicationCargos1.length>0)
               {
                  applicationColl1.setResults(applicationCargos1);
                  applicationCargoSize = applicationColl1.size();
               }

              // Get each application number
              for(int r=0; r<applicationCargoSize; r++) {

                  // Set application number.
                  appProgramCargoQuery.setAppNum(applicationColl1.getResults(r).getAppNum().toString());
                  // For each application found, its programs are reloaded by its own application
                  // number.
                  appProgramColl.setCargo(appProgramCargoQuery);

                  // Fetch application program using application number
                  ArAppProgramCargo[] appProgramCargos = (ArAppProgramCargo[])appProgramColl.select("findByAppNum");
                  appProgramColl.clear();
                  if(appProgramCargos!=null && appProgramCargos.length>0) {
                     appProgramColl.setResults(appProgramCargos);
                     appProgSize = appProgramColl.size();
                  }

                  // Change number of case programs as per number of application program
                  DcCaseProgramCollection caseProgramCollNew = null;
                  if (conn != null)
                  {
                     caseProgramCollNew = new DcCaseProgramCollection(conn);
                  }
                  else
                  {
                     caseProgramCollNew = new DcCaseProgramCollection();
                  }

                // newCaseProgramCargos is index-aligned with the application programs: slot i
                // holds the case program with the same program code and PriorMedicaidCd, the last
                // such one if several match, or null if none.
                DcCaseProgramCargo[] newCaseProgramCargos = new DcCaseProgramCargo[appProgSize];
                // Get program code of application program,compare it with matching case program and compile the new case programs.
                for(int i=0;i<appProgSize;i++) {
                     appProgramCargo = appProgramColl.getResults(i);

                     for(int j=0;j<caseProgSize;j++) {
                        caseProgramCargo = caseProgramColl.getResults(j);
                        if(caseProgramCargo.getProgCd().equals(appProgramCargo.getProgramCd()) && caseProgramCargo.getPriorMedicaidCd().equals(appProgramCargo.getPriorMedicaidCd())){
                              newCaseProgramCargos[i] = caseProgramCargo;
                        }
                     }
                  }
                  caseProgramCollNew.clear();
                  if(newCaseProgramCargos!=null && newCaseProgramCargos.length>0)
                  {
                     caseProgramCollNew.setResults(newCaseProgramCargos);
                  }
                  // A matched program copies the case program's status and status date; an
                  // unmatched one becomes DN dated now. Every program handled gets the caller as
                  // update user and joins the update list.
                  for(int i=0;i<appProgSize;i++) {
                     appProgramCargo = appProgramColl.getResults(i);
                     caseProgramCargo = caseProgramCollNew.getResults(i);


                     if(caseProgramCargo!=null && caseProgramCargo.getProgCd().equals(appProgramCargo.getProgramCd()) && caseProgramCargo.getPriorMedicaidCd().equals(appProgramCargo.getPriorMedicaidCd())) {
                        appProgramCargo.setProgStatusCd(caseProgramCargo.getProgStatusCd());
                        appProgramCargo.setProgStatusDt(caseProgramCargo.getProgStatusDt());
                        appProgramCargo.setUpdateUserId(user);
                        updateProgramColl.add(appProgramCargo);
                     }
                     else if(caseProgramCargo == null)     {
                        // Example: application programs FS and MA against case programs FS only:
                        // FS takes the case program's status and date, MA gets DN with the current
                        // time.
                        appProgramCargo.setProgStatusCd(Denied);
                        appProgramCargo.setProgStatusDt(timeStamp);
                        appProgramCargo.setUpdateUserId(user);
                        updateProgramColl.add(appProgramCargo);
                     }
                  }
                  if(updateProgramColl != null && updateProgramColl.size()>0) {
                     // Program rows are written before the case row and the application row are
                     // read.
                     updateProgramColl.update(updateProgramColl);
                  }

                  // Set case number
                   casesCargo.setCaseNum(caseNum);
                   casesColl.setCargo(casesCargo);

                   // Fetch case status using case number
                  DcCasesCargo[] casesCargos = (DcCasesCargo[])casesColl.select("findByCaseNum");

                  // Set application number
                  applicationCargo.setAppNum(applicationColl1.getResults(r).getAppNum().toString());
                  applicationColl.setCargo(applicationCargo);

                  // Fetch application using app number and update its status based on the case status.
                  ArApplicationForAidCargo[] applicationCargos = (ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
                  // Both the case row and the application row must be found; otherwise this
                  // application's status is not touched in this pass.
                  if(casesCargos!=null && casesCargos.length>0 && applicationCargos!=null && applicationCargos.length>0)
                  {
                     // Case AP gives application DI, case DN or TN gives DN; any other case status
                     // keeps the loaded code, though the status date and update user are still set
                     // and written.
                     if(casesCargos[0].getCaseStatusCd().equalsIgnoreCase("AP")){
                        applicationCargos[0].setApplicationStatusCd(Disposed);
                     }
                     else if (casesCargos[0].getCaseStatusCd().equalsIgnoreCase("DN") || casesCargos[0].getCaseStatusCd().equalsIgnoreCase("TN")){
                        applicationCargos[0].setApplicationStatusCd(Denied);
                     }
                     Debug.println("***** App status: "+applicationCargos[0].getApplicationStatusCd());
                      applicationCargos[0].setApplicationStatusDt(timeStamp);
                      applicationCargos[0].setUpdateUserId(user);
                      updateApplicationColl.add(applicationCargos[0]);
                  }
                  if(updateApplicationColl != null && updateApplicationColl.size()>0)
                  {
                     updateApplicationColl.update(updateApplicationColl);
                  }
                  // The update collection is cleared after each application so the next pass
                  // writes only its own application row.
                  updateApplicationColl.clear();
              }
              if(iteration < caseProgSize)
                 iteration++;
              Debug.println("***** End of applicationDisposition of AppSummary BO *******");
            }
            else
            return;
    }

    /**
     * <P>
     * This method disposes the application
     * </P>
     * @param arAppProgColl programs of the application
     * @param caseNum case number
     * @exception ApplicationException, FrameworkException, Exception
     */
    public void disposeAppln(ArAppProgramCollection arAppProgColl,long caseNum) throws
                                                    ApplicationException, FrameworkException, Exception
    {
        // Disposes the open application of a case: findByCaseNumAndAppStatusNew finds it, its
        // application number is written into every program of the collection, and
        // disposeApplication does the work. A null collection does nothing and the method returns
        // quietly.
        try
        {
            Debug.println("############# Inside disposeAppln of Application BO ####");
            if(arAppProgColl != null)
            {
                ArApplicationForAidCollection arAppAidColl = null;
                if (conn != null)
                {
                    arAppAidColl = new ArApplicationForAidCollection(conn);
                }
                else
                {
                    arAppAidColl = new ArApplicationForAidCollection();
                }
                ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
                // The case number is the only criterion set on the search cargo.
                arAppAidCargo.setCaseNum(caseNum);

                Object[] obj ={arAppAidCargo};
                // The search cargo is passed as the only element of the parameter array rather
                // than set on the collection.
                ArApplicationForAidCargo[] arAppAidCargoResult = (ArApplicationForAidCargo[])arAppAidColl.select("findByCaseNumAndAppStatusNew",obj);

                // No application for the case raises GenericValidationException with message code
                // 12012 and an empty places list.
                if (arAppAidCargoResult == null || arAppAidCargoResult.length <= 0)
                {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    //no application
                    errorList.add("12012");
                    throw new GenericValidationException(errorList,places);
                }
                else if(arAppProgColl != null )
                {
                    int arAppProgCollSize = arAppProgColl.size();
                    for(int i = 0; i < arAppProgCollSize; i ++)
                    {
                        // Only the first application returned is used; every program is relabelled
                        // with its number before disposition.
                        arAppProgColl.getResults(i).setAppNum(arAppAidCargoResult[0].getAppNum());
                    }
                }
               // disposeApplication receives the same case number, so the case is not derived from
               // the application number here.
               disposeApplication(arAppProgColl,caseNum);

            }
        }
        catch(Exception e)
        {
            throw e;
        }
        Debug.println("############# End of disposeAppln in Application BO ####");
    }


    /**
     * <P>
     * This method disposes the application with no program
     * </P>
     * @param denyTime denial time, today is used when null
     * @param denialReasonCd Reason code
     * @return ArApplicationForAidCargo is the disposed application
     * @exception FrameworkException, Exception
     *
     */
    public ArApplicationForAidCargo appDisopseNoProg(Timestamp denyTime,String appNum,
                                      String updateUser,String denialReasonCd) throws
                                    ApplicationException, FrameworkException, Exception
    {
        // Sets the denial status of an application that has no programs to dispose and deletes its
        // pending alert. Returns the stored cargo after the update, or an empty cargo holding only
        // the searched application number when none matches.
        ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
        String DeniedStatus ="";
        try
        {
            ArApplicationForAidCollection applicationColl = null;
            if (conn != null)
            {
                applicationColl = new ArApplicationForAidCollection(conn);
            }
            else
            {
                applicationColl = new ArApplicationForAidCollection();
            }

            ArApplicationForAidCargo[] applicationCargos = null;
            Timestamp today = null;
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // The formatted current date is parsed back with a date-only pattern, so today holds
            // midnight of the current day; it is used only when denyTime is null.
            today = new Timestamp(sdf.parse(FwCalendar.getInstance().getDate().getFormattedDate()).getTime());

            applicationCargo.setAppNum(appNum); //Application Number
            applicationColl.setCargo(applicationCargo);
            applicationCargos = (ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
            applicationColl.clear();

            if(applicationCargos!=null && applicationCargos.length>0) {
                // The char switch becomes a String by concatenation. Only Y, in either case, sets
                // DP; any other value leaves DeniedStatus at its initial empty string, which is
                // still written as the status code.
                String appForAidSw = applicationCargos[0].getAppForaidSw() + "";
                 if(appForAidSw.equalsIgnoreCase("Y")){
                //application denial
                   DeniedStatus = "DP";
                 }

                 applicationCargos[0].setApplicationStatusCd(DeniedStatus);
                 // A caller-supplied denyTime wins over the midnight value.
                 if(denyTime!=null)
                    applicationCargos[0].setApplicationStatusDt(denyTime);
                 else
                    applicationCargos[0].setApplicationStatusDt(today);

                 // The found cargo is set as the collection's cargo and the collection is passed
                 // to update.
                 applicationColl.setCargo(applicationCargos[0]);
                 applicationColl.update(applicationColl);

                 applicationCargo = applicationCargos[0];
                 // The alert is deleted with updateUser, which is otherwise not written to the
                 // application row.
                 deleteAlert(applicationCargos[0].getAppNum(), updateUser);
            }
         }catch(Exception e)
         {
               Debug.println("Exception in appDisopseNoProg() :: "+e.getMessage());
               throw e;
         }
        Debug.println("############# End of disposeAppln in Application BO ####");
        return applicationCargo;
    }

  /**
   * Builds the trigger parameters and calls insertDenialTrigger method of RpAppDenialTrigger.
   * @param appCargo ArApplicationForAidCargo
   * @param programCargo ArAppProgramCargo
   * @exception EJBException
   */

  private void rpAppDenialTrigger(ArApplicationForAidCargo appCargo, ArAppProgramCargo programCargo)
    throws EJBException, Exception
  {
    // Copies the application and program fields into a parameter map for RpAppDenialTrigger.
    // APP_NUM and CASE_NUM are added only when present and positive, EMP_ID only when the empId
    // field is above zero, and all program fields only when a program cargo is given.
    try
    {
      RpAppDenialTrigger denialTrigger = null;
      HashMap params = new HashMap();
      ArAppProgramCargo arAppProgCargo = programCargo;
      ArApplicationForAidCargo arApplnForAid = appCargo;
      /**Instantiate RpAppDenialTrigger with conn varibale if it is not null, else pass it without parameter*/
      if (conn != null)
        denialTrigger = new RpAppDenialTrigger(conn);
      else
        denialTrigger = new RpAppDenialTrigger();

      if (arApplnForAid != null && arApplnForAid.getAppNum() != null)
        params.put("APP_NUM", arApplnForAid.getAppNum());
      if (arApplnForAid != null && arApplnForAid.getCaseNum() > 0)
        params.put("CASE_NUM", new Long(arApplnForAid.getCaseNum()));
      // empId comes from the object's field, set earlier by the User overload of disposeAppln.
      if (empId > 0)
        params.put("EMP_ID", new Long(empId));
      if (arAppProgCargo != null)
      {
        params.put("PROGRAM_CD", arAppProgCargo.getProgramCd());
        params.put("PRIOR_MEDICAID_CD", arAppProgCargo.getPriorMedicaidCd());
        params.put("REQUEST_DT", arAppProgCargo.getRequestDt());
        params.put("CREATE_USER_ID", arAppProgCargo.getCreateUserId());
        params.put("CREATE_DT", arAppProgCargo.getCreateDt());
        // Primitive values are boxed because the map holds objects; the archive and status dates
        // go in as they are, possibly null.
        params.put("UNIQUE_TRANS_ID", new Long(arAppProgCargo.getUniqueTransId()));
        params.put("EXPEDITED_SW", new Character(arAppProgCargo.getExpeditedSw()));
        params.put("ARCHIVE_DT", arAppProgCargo.getArchiveDt());
        params.put("PROG_STATUS_CD", arAppProgCargo.getProgStatusCd());
        params.put("PROG_STATUS_DT", arAppProgCargo.getProgStatusDt());
      }
      if (params != null)
        denialTrigger.insertDenialTrigger(params);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public ArApplicationForAidCargo disposeAppln(ArAppProgramCollection arAppProgColl, User userInfo)
    throws ApplicationException, FrameworkException, Exception
  {
    try
    {
      Debug.println("############# Inside disposeAppln of Application BO ####");
      ArApplicationForAidCargo applicationForAid = new ArApplicationForAidCargo();
      if (arAppProgColl != null)
      {
        // Records the user's employee id in the empId field before delegating, so it also applies
        // to later calls on this object. A null collection skips everything and returns an empty
        // cargo; a null userInfo with a non-null collection throws NullPointerException.
        empId = userInfo.getEmpId();
        applicationForAid = disposeAppln(arAppProgColl);
      }
      return applicationForAid;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Dispositions the application: sets the application status cd to Disposed(DI) or Denied(DE) based on the
   * application programs' status cd, and posts a denial trigger for each program whose status is changed
   * to denied or terminated.
   * @param arAppProgColl ArAppProgramCollection
   * @param caseNum case number
   * @return ArApplicationForAidCargo
   * @exception ApplicationException
   * @exception FrameworkException
   * @exception Exception
   */
  public ArApplicationForAidCargo disposeApplication(ArAppProgramCollection arAppProgColl, long caseNum)
    throws ApplicationException, FrameworkException, Exception
  {
    // Works like disposeAppln(ArAppProgramCollection) but takes the case number from the caller
    // instead of deriving it, matches program codes case-sensitively, uses DE as the application's
    // denied status, and posts an RP denial trigger for each newly denied or terminated program
    // while empId is above zero.
    Debug.println("***** Inside disposeAppln of AppSummary BO *******");
    ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
    ArAppProgramCollection arProgColl1;
    ArAppProgramCollection updateColl;
    ArAppProgramCollection rpTriggerColl;
    ArApplicationForAidCollection arApplnColl;
    DcCaseProgramCollection caseProgramColl;

    /**Instantiate collections with conn varibale if it is not null, else pass it without parameter*/
    if (conn != null)
    {
      arProgColl1 = new ArAppProgramCollection(conn);
      updateColl = new ArAppProgramCollection(conn);
      rpTriggerColl = new ArAppProgramCollection(conn);
      arApplnColl = new ArApplicationForAidCollection(conn);
      caseProgramColl = new DcCaseProgramCollection(conn);
    }
    else
    {
      arProgColl1 = new ArAppProgramCollection();
      updateColl = new ArAppProgramCollection();
      rpTriggerColl = new ArAppProgramCollection();
      arApplnColl = new ArApplicationForAidCollection();
      caseProgramColl = new DcCaseProgramCollection();
    }

    arAppProgCargo = null;
    ArAppProgramCargo arAppProg = null;
    ArApplicationForAidCargo arApplnForAid = null;
    // appBO is created with the no-argument constructor regardless of conn.
    ApplicationBO appBO = new ApplicationBO();

    DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();

    int size = 0;
    int size1 = 0;
    String programDenied = "DN";
    String programTerminated = "TN";
    String programApproved = "AP";
    String appDenied = "DE";
    String appDisposed = "DI";
    String isApproved = null;
    String userId = null;

    Timestamp today = null;
    // The collection's cargo supplies the user and the application number for the whole run.
    arAppProgCargo = arAppProgColl.getCargo();
    userId = arAppProgCargo.getUpdateUserId();
    StringBuffer appNum1= new StringBuffer();
    appNum1.append(arAppProgCargo.getAppNum());
     /* If the case already has programs, disposition the application against the case */
     caseProgramCargo.setCaseNum(caseNum);
     caseProgramColl.setCargo(caseProgramCargo);
     // The case's programs decide the branch, as in disposeAppln; the collection is cleared
     // because only the array is used.
     DcCaseProgramCargo[] caseProgramCargos =  (DcCaseProgramCargo [])caseProgramColl.select("findByCaseNumber");
     caseProgramColl.clear();
     FwCalendar calendar = FwCalendar.getInstance();
     FwDate date = calendar.getDate();
     Timestamp timeStamp = date.getTimestamp();

    // With case programs present the application follows the case via applicationDispose with the
    // given case number and the pending alert is deleted; arApplnForAid stays null, so null is
    // returned.
    if (caseProgramCargos != null && caseProgramCargos.length>0)
    {
      applicationDispose(appNum1.toString(), userId,caseNum);
      deleteAlert(arAppProgCargo.getAppNum(), userId);
    }
    else
    {
      arProgColl1.setCargo(arAppProgCargo);
      ArAppProgramCargo[] arAppProgArray = (ArAppProgramCargo[]) arProgColl1.select("findByAppNum");
      if (arAppProgArray != null)
        arProgColl1.setResults(arAppProgArray);
      // The application row is loaded once and is the cargo later updated and passed to each
      // denial trigger.
      arApplnForAid = appBO.getApplicationCargo(arAppProgColl.getCargo().getAppNum());
      size = arAppProgColl.size();
      size1 = arProgColl1.size();
      int applen = 0;
      int cnt = 0;
      boolean isRpTriggerCargo = false;
      for (int i = 0; i < size1; i++)
      {
        arAppProgCargo = arProgColl1.getResults(i);
        for (int j = 0; j < size; j++)
        {
          if ((arProgColl1.getResults(i)).getAppNum().equals((arAppProgColl.getResults(j)).getAppNum()))
          {
            arAppProg = arAppProgColl.getResults(j);
            // Program code and PriorMedicaidCd must match exactly; a code differing only in case
            // does not match here.
            if (((arAppProgCargo.getProgramCd()).equals(arAppProg.getProgramCd())) && ((arAppProgCargo
              .getPriorMedicaidCd()).equals(arAppProg.getPriorMedicaidCd())))
            {
              // The flag reads the stored status before the incoming status overwrites it, as in
              // disposeAppln.
              if (!(arAppProgCargo.getProgStatusCd()).equals("DN"))
              {
                isRpTriggerCargo = true;
              }
              arAppProgCargo.setProgStatusCd(arAppProg.getProgStatusCd());
              arAppProgCargo.setUpdateUserId(arAppProg.getUpdateUserId());
              // A missing incoming status date throws GenericRunTimeException after status and
              // user were already copied onto the stored cargo but before any update is written.
              if (arAppProg.getProgStatusDt() != null)
              {
                arAppProgCargo.setProgStatusDt(arAppProg.getProgStatusDt());
              }
              else
              {
                throw new GenericRunTimeException();
              }
              // DN and TN programs count toward applen, join the update list and, when flagged,
              // the trigger list; MA deletes the pending CM alert and FS the pending CP alert.
              if (arAppProgCargo.getProgStatusCd() != null && (arAppProgCargo.getProgStatusCd().equals(programDenied) || arAppProgCargo
                .getProgStatusCd().equals(programTerminated)))
              {
                applen++;
                updateColl.add(arAppProgCargo);
                if (isRpTriggerCargo)
                {
                  rpTriggerColl.add(arAppProgCargo);
                  isRpTriggerCargo = false;
                }
                if (arAppProgCargo.getProgramCd().equalsIgnoreCase("MA"))
                {
                  deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CM", userId);
                  Debug.println("App Summary BO..delete alert MA");
                }
                if (arAppProgCargo.getProgramCd().equalsIgnoreCase("FS"))
                {
                  deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CP", userId);
                  Debug.println("App Summary BO..delete alert FS");
                }
              }
              else if ((arAppProgCargo.getProgStatusCd()) != null && arAppProgCargo.getProgStatusCd().equals(programApproved))
              {
                applen++;
                updateColl.add(arAppProgCargo);
                isApproved = "Y";
              }
            }
          }
        }
        // cnt uses the merged status of every stored program, including ones no incoming program
        // matched.
        if (arAppProgCargo.getProgStatusCd() != null && (arAppProgCargo.getProgStatusCd().equals(programDenied) || arAppProgCargo
          .getProgStatusCd().equals(programTerminated)))
        {
          cnt++;
        }
        else if ((arAppProgCargo.getProgStatusCd()) != null && arAppProgCargo.getProgStatusCd().equals(programApproved))
        {
          cnt++;
          isApproved = "Y";
        }
      }
      if (updateColl != null && updateColl.size() > 0)
      {
        updateColl.update(updateColl);
        // Triggers are posted only after the program update call completes and only while empId is
        // positive; each queued program gets one trigger built with the loaded application cargo.
        if (rpTriggerColl != null && empId > 0)
        {
          int rpSize = rpTriggerColl.size();
          for (int r = 0; r < rpSize; r++)
          {
            rpAppDenialTrigger(arApplnForAid, rpTriggerColl.getResults(r));
          }
        }
      }
      // When every stored program is decided, counted by applen or by cnt, the application becomes
      // DI if any program is approved and DE otherwise; the status date is first taken from the
      // incoming cargo.
      if (applen == size1 ||cnt==size1)
      {
        today = arAppProgColl.getCargo().getProgStatusDt();
        if (arApplnForAid != null)
        {
          if ("Y".equals(isApproved))
            arApplnForAid.setApplicationStatusCd(appDisposed);
          else
            arApplnForAid.setApplicationStatusCd(appDenied);
          arApplnForAid.setApplicationStatusDt(today);
          arApplnForAid.setUpdateUserId(userId);
          arApplnColl.add(arApplnForAid);
        }
      }
      if (arApplnColl != null && arApplnColl.size() > 0)
      {
        // The status date set above is replaced by the current timestamp before the write, and the
        // pending alert is then deleted.
        arApplnForAid.setApplicationStatusDt(timeStamp);
        arApplnColl.update(arApplnColl);
        deleteAlert(arAppProgCargo.getAppNum(), userId);
        deleteAlert(arAppProgCargo.getAppNum(), userId);
      }

      String appNumber = "";

      appNumber = arAppProgColl.getCargo().getAppNum();

      Debug.println("***** Before calling applicationDispostion to make app status with case status *******");

      // Finally the application is aligned with the case again through applicationDispose with the
      // same case number.
      applicationDispose(appNumber, userId,caseNum);
    }

    HashMap map = new HashMap();
    map.put("arAppProgramCollection", arAppProgColl);
    map.put("user", userId);
    return arApplnForAid;

  }

  /**
   * Dispositions the applications of the case: updates each application program status from the
   * matching case program and the application status from the case status.
   * @param appNum application number
   * @param user logged in user
   * @param caseNum case number
   */
  public void applicationDispose(String appNum, String user,long caseNum)
    throws ApplicationException, FrameworkException, Exception
  {
    // Same alignment as applicationDispose(String, String) but with the case number supplied, so
    // the application number is not converted and serves only as a search criterion and as the
    // source of program lookups.
    Debug.println("***** Inside applicationDisposition of AppSummary BO *******");
    ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
    ArAppProgramCargo appProgramCargoQuery = new ArAppProgramCargo();
    ArAppProgramCollection appProgramColl ;
    ArAppProgramCollection updateProgramColl ;
    ArApplicationForAidCollection applicationColl ;
    ArApplicationForAidCollection updateApplicationColl;
    DcCaseProgramCollection caseProgramColl;
    DcCasesCollection casesColl ;
    ArApplicationForAidCollection applicationColl1 ;
    DcCaseProgramCollection caseProgramCollNew;

    /**Instantiate collections with conn varibale if it is not null, else pass it without parameter*/
    if (conn != null)
    {
      appProgramColl = new ArAppProgramCollection(conn);
      updateProgramColl = new ArAppProgramCollection(conn);
      applicationColl = new ArApplicationForAidCollection(conn);
      updateApplicationColl =new ArApplicationForAidCollection(conn);
      caseProgramColl = new DcCaseProgramCollection(conn);
      casesColl= new DcCasesCollection(conn);
      applicationColl1 = new ArApplicationForAidCollection(conn);
      // caseProgramCollNew is built once here and cleared for each application inside the loop
      // before the aligned array is loaded into it.
      caseProgramCollNew = new DcCaseProgramCollection(conn);
    }
    else
    {
      appProgramColl = new ArAppProgramCollection();
      updateProgramColl = new ArAppProgramCollection();
      applicationColl = new ArApplicationForAidCollection();
      updateApplicationColl = new ArApplicationForAidCollection();
      caseProgramColl = new DcCaseProgramCollection();
      casesColl = new DcCasesCollection();
      applicationColl1=new ArApplicationForAidCollection();
      caseProgramCollNew = new DcCaseProgramCollection();
    }

    ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
    DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
    DcCasesCargo casesCargo = new DcCasesCargo();
    ArApplicationForAidCargo applicationCargo1 = new ArApplicationForAidCargo();

    int appProgSize = 0;
    int caseProgSize = 0;
    int applicationCargoSize=0;

    String Denied = "DN";
    String Disposed = "DI";


    StringBuffer appNum1= new StringBuffer();

     appNum1.append(appNum);
    /**Only disposition when the case has case programs*/
     caseProgramCargo.setCaseNum(caseNum);
     caseProgramColl.setCargo(caseProgramCargo);
     // Nothing is done when the case has no programs; the method simply ends.
     DcCaseProgramCargo[] caseProgramCargos =  (DcCaseProgramCargo [])caseProgramColl.select("findByCaseNumber");
     caseProgramColl.clear();
    if (caseProgramCargos != null && caseProgramCargos.length>0)
    {
      caseProgramColl.setResults(caseProgramCargos);
      caseProgSize = caseProgramColl.size();

      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      applicationCargo1.setCaseNum(caseNum);
      applicationCargo1.setAppNum(appNum);
      applicationColl1.setCargo(applicationCargo1);
      // The finder receives both the case number and the given application number as criteria.
      ArApplicationForAidCargo[] applicationCargos1  = (ArApplicationForAidCargo[])applicationColl1.select("findByCaseNumAndAppStatusNew2");
      applicationColl.clear();
      if (applicationCargos1 != null && applicationCargos1.length>0)
      {
        applicationColl1.setResults(applicationCargos1);
        applicationCargoSize = applicationColl1.size();
      }
      /**Process each application found for the case*/
      for (int r = 0; r<applicationCargoSize;r++)
      {

        appProgramCargoQuery.setAppNum(applicationColl1.getResults(r).getAppNum().toString());

        appProgramColl.setCargo(appProgramCargoQuery);
        ArAppProgramCargo[] appProgramCargos =  (ArAppProgramCargo[])appProgramColl.select("findByAppNum");
        appProgramColl.clear();
        if (appProgramCargos != null && appProgramCargos.length>0)
        {
          appProgramColl.setResults(appProgramCargos);
          appProgSize = appProgramColl.size();
        }
        // Index i of this array pairs with application program i; positions with no matching case
        // program stay null and lead to DN below.
        DcCaseProgramCargo [] newCaseProgramCargos = new DcCaseProgramCargo[appProgSize];
        //Pick, for each app program, the case program with the same program cd and prior medicaid cd
        for (int i = 0; i < appProgSize; i++)
        {
          appProgramCargo = appProgramColl.getResults(i);
          for (int j = 0; j < caseProgSize; j++)
          {
            caseProgramCargo = caseProgramColl.getResults(j);
            if(((caseProgramCargo.getProgCd()).equals(appProgramCargo.getProgramCd())) && ((caseProgramCargo.getPriorMedicaidCd()).equals(appProgramCargo.getPriorMedicaidCd())))
            {
              newCaseProgramCargos[i] = caseProgramCargo;
            }
          }
        }
        caseProgramCollNew.clear();
        if (newCaseProgramCargos != null && newCaseProgramCargos.length>0)
        {
          caseProgramCollNew.setResults(newCaseProgramCargos);
        }

        for (int i = 0; i < appProgSize; i++)
        {
          appProgramCargo = appProgramColl.getResults(i);
          caseProgramCargo = caseProgramCollNew.getResults(i);
          // A case program that matches on code and PriorMedicaidCd supplies status and date; a
          // null slot gives DN with the current time, and every handled program gets the caller as
          // update user.
          if(caseProgramCargo!=null && (caseProgramCargo.getProgCd()).equals(appProgramCargo.getProgramCd()) && (caseProgramCargo.getPriorMedicaidCd()).equals(appProgramCargo.getPriorMedicaidCd()))
          {
            appProgramCargo.setProgStatusCd(caseProgramCargo.getProgStatusCd());
            appProgramCargo.setProgStatusDt(caseProgramCargo.getProgStatusDt());
            appProgramCargo.setUpdateUserId(user);
            updateProgramColl.add(appProgramCargo);
          }
          else if(caseProgramCargo==null)
          {
            appProgramCargo.setProgStatusCd(Denied);
            appProgramCargo.setProgStatusDt(timeStamp);
            appProgramCargo.setUpdateUserId(user);
            updateProgramColl.add(appProgramCargo);
          }
        }

        if(updateProgramColl!=null&& updateProgramColl.size()>0)
        {
          updateProgramColl.update(updateProgramColl);
        }
        casesCargo.setCaseNum(caseNum);
        casesColl.setCargo(casesCargo);
        DcCasesCargo [] casesCargos =  (DcCasesCargo [])casesColl.select("findByCaseNum");

        applicationCargo.setAppNum(applicationColl1.getResults(r).getAppNum().toString());

        applicationColl.setCargo(applicationCargo);
        ArApplicationForAidCargo [] applicationCargos  = (ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
        if ((casesCargos != null && casesCargos.length > 0)
          &&(applicationCargos != null && applicationCargos.length >0))
        {
            // Application status follows the case: AP gives DI, DN or TN gives DN, anything else
            // keeps the loaded code while date and user are still updated.
            if((casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("AP"))
            {
              applicationCargos[0].setApplicationStatusCd(Disposed);

            }
            else if((casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("DN") || (casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("TN"))
            {
              applicationCargos[0].setApplicationStatusCd(Denied);
            }
            Debug.println("***** App status: "+applicationCargos[0].getApplicationStatusCd() );

            applicationCargos[0].setApplicationStatusDt(timeStamp);
            applicationCargos[0].setUpdateUserId(user);
            updateApplicationColl.add(applicationCargos[0]);
        }
        if(updateApplicationColl!=null&& updateApplicationColl.size()>0)
        {
          updateApplicationColl.update(updateApplicationColl);
        }
        // Cleared per application so each pass writes only its own row.
        updateApplicationColl.clear();
      }
      if(iteration<caseProgSize)
      {
        iteration ++;
      }
      Debug.println("***** End of applicationDisposition of AppSummary BO *******");
    }
  }

	/**
	 * Method retrieveAssignedEmployee.
	 * 
	 * @param officeNum
	 * @param userId
	 * @param String
	 *            appNumber
	 * @param String
	 *            pageParentID
	 * @param ArAppProgramCollection
	 *            arAppProgramCollection
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map retrieveAssignedEmployee(long officeNum, String userId, String appNumber,
			String pageParentID, ArAppProgramCollection arAppProgramCollection)
			throws ApplicationException, FrameworkException, Exception {

		// Runs ApplicationAssignmentManager.doProcess for the application and, when it reports an
		// assigned employee, adds that employee's current unit, the application's office name, and
		// the unit-office and employee-office rows to the returned map.
		Map assignMap = null;
		try {
			ApplicationAssignmentManager appAssignMgr = new ApplicationAssignmentManager();

			// No transfer map is passed to doProcess.
			HashMap appTrnsfrMap = null;
			assignMap = appAssignMgr.doProcess(officeNum, userId, appNumber, pageParentID,
					arAppProgramCollection, appTrnsfrMap);
			if (assignMap != null) {

				MoEmployeeAppsCargo cargo = (MoEmployeeAppsCargo) assignMap
						.get("MoEmployeeAppsCargo");

				// Without a MoEmployeeAppsCargo entry the map is returned exactly as doProcess
				// built it.
				if (cargo != null) {
					VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
					vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());

					VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
					if (conn != null) {
						vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
					} else {
						vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
					}
					vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
					// findByEmpIdEffEndDt may return several rows; only the first is used for the
					// unit and office lookups.
					VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
							.select("findByEmpIdEffEndDt");

					vVMoEmployeeOfficeCargo = null;
					VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
					if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
						vVMoEmployeeOfficeCargo = vMoEmpOfficeArry[0];
						vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
						vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
						vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
						assignMap.put("APP_SUMMARY_UNIT_NUM",
								vVMoEmployeeOfficeCargo.getUnitNum() + "");

						// The value stored under the office-number key is what
						// getOfficeNumForApplication returns: the office name, or an empty string
						// when either lookup finds nothing.
						assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(appNumber)
								+ "");
						VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
						if (conn != null) {
							vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
						} else {
							vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
						}
						vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
						VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
								.select("findByUnitNumOfficeNum");

						vMoUnitsOfficesCargo = null;
						if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
							vMoUnitsOfficesCargo = vMoUnitsOfficesArry[0];
						}
						assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
						assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
					} else {
						// No employee-office row: status and error codes 11111 are added and the
						// unit and result items are not set.
						assignMap.put("statusCode", "11111");
						assignMap.put("errorCode", "11111");

					}

				}
			} else {
				// A null map from doProcess is replaced with an empty map, so callers never
				// receive null.
				assignMap = new HashMap();
			}
			return assignMap;
		} catch (Exception e) {
			throw e;

		}

	}

	/**
	 * Updates the given appointment for the application as a scheduled
	 * appointment. Method updateEmployeeCalenderAssignment.
	 * 
	 * @param ShAppointmentsCargo
	 */
	public boolean updateEmployeeCalenderAssignment(ShAppointmentsCargo shAppointmentsCargo,
			String appNum) throws ApplicationException, FrameworkException, Exception {
		// Writes the given appointment as a scheduled appointment of the application; returns true
		// only when the update call completes without an exception.
		boolean updateStatus = false;

		ShAppointmentsCargo apptCargo = new ShAppointmentsCargo();
		ShAppointmentsCollection apptColl = null;

		if (conn != null) {
			apptColl = new ShAppointmentsCollection(conn);
		} else {
			apptColl = new ShAppointmentsCollection();
		}

		// apptCargo refers to the caller's cargo, so every field set below is also visible to the
		// caller.
		apptCargo = shAppointmentsCargo;

		apptCargo.setAppNum(appNum);
		apptCargo.setIsGrpApptSw('N');
		apptCargo.setApptTypeCd("A");
		apptCargo.setApptStatusCd("SC");

		if (apptCargo.getApptModeCd() == null
				|| "".equalsIgnoreCase(apptCargo.getApptModeCd().trim())) {
			Debug.println("The Appt Mode Received is ::" + getApptMode(appNum));
			apptCargo.setApptModeCd(getApptMode(appNum));

		}
		apptColl.setCargo(apptCargo);

		try {
			// Update failures are logged at level 7 and reported by returning false rather than
			// thrown.
			apptColl.update(apptColl);

			updateStatus = true;
		} catch (Exception e) {
			log(7, "Exception in AppSummaryBO.updateEmployeeCalenderAssignment() : ", e);
		}
		return updateStatus;
	}

	/**
	 * Method retrieveAssignedEmployeeReadOnly.
	 * 
	 * @param userId
	 * @param String
	 *            appNumber
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map retrieveAssignedEmployeeReadOnly(String userId, String appNumber)
			throws ApplicationException, FrameworkException, Exception {

		// Reads the existing assignment of the application from MoEmployeeApps without running the
		// assignment manager, then adds the same unit and office entries as
		// retrieveAssignedEmployee.
		Map assignMap = new HashMap();
		try {

			MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
			cargo.setAppNum(appNumber);

			MoEmployeeAppsCollection moEmployeeAppsCollection = null;
			if (conn != null) {
				moEmployeeAppsCollection = new MoEmployeeAppsCollection(conn);
			} else {
				moEmployeeAppsCollection = new MoEmployeeAppsCollection();
			}
			moEmployeeAppsCollection.setCargo(cargo);

			// Only the first assignment row for the application is used.
			MoEmployeeAppsCargo[] cargoArry = (MoEmployeeAppsCargo[]) moEmployeeAppsCollection
					.select("findByAppNum");

			cargo = null;
			if (cargoArry != null && cargoArry.length > 0) {
				cargo = cargoArry[0];
				VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
				vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());

				VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
				if (conn != null) {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
				}
				vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
				VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
						.select("findByEmpIdEffEndDt");

				vVMoEmployeeOfficeCargo = null;
				VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
				if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
					vVMoEmployeeOfficeCargo = vMoEmpOfficeArry[0];
					vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
					vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
					vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
					assignMap.put("APP_SUMMARY_UNIT_NUM",
							vVMoEmployeeOfficeCargo.getUnitNum() + "");

					assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(appNumber)
							+ "");
					VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
					if (conn != null) {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
					} else {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
					}
					vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
					VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
							.select("findByUnitNumOfficeNum");

					vMoUnitsOfficesCargo = null;
					if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
						vMoUnitsOfficesCargo = vMoUnitsOfficesArry[0];
					}
				}
				// Status 00000 is set whenever an assignment row exists, even when no
				// employee-office row was found and both result items are therefore null.
				assignMap.put("statusCode", "00000");
				assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
				assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
			} else {
				// No assignment row: a new map carrying status and error code 11111 is returned.
				assignMap = new HashMap();
				assignMap.put("statusCode", "11111");
				assignMap.put("errorCode", "11111");
			}
			return assignMap;
		} catch (Exception e) {
			throw e;

		}

	}

	/**
	 * Method roundTimeByNumber.
	 * 
	 * @param Timestamp
	 *            aTimestamp
	 * @param int
	 *            number
	 * @return Timestamp
	 */
	public Timestamp roundTimeByNumber(Timestamp aTimestamp, int number) {
		// Moves the timestamp forward to a quarter-hour boundary and clears seconds and
		// nanoseconds; the argument is changed in place and also returned. For number 15: minutes
		// 0-7 give :15, 8-22 give :30, 23-37 give :45, 38-52 give the next hour at :00, 53-59 the
		// next hour at :15.
		int minutes = aTimestamp.getMinutes();

		int aQuotient = minutes / number;
		int aRemainder = minutes % number;

		aTimestamp.setSeconds(0);
		aTimestamp.setNanos(0);

		// The quotient picks the quarter the minutes fall in and the remainder compared with
		// number/2 picks one of two targets; for a number whose quotient exceeds 3 only seconds
		// and nanos are cleared.
		if (aQuotient == 0) {
			if (aRemainder <= number / 2) {

				aTimestamp.setMinutes(15);
			} else {
				aTimestamp.setMinutes(30);

			}
		} else if (aQuotient == 1) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(30);

			} else {
				aTimestamp.setMinutes(45);

			}
		} else if (aQuotient == 2) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(45);
			} else {
				aTimestamp.setMinutes(45);
				// setMinutes(60) rolls over through the Date field normalisation, giving the next
				// hour at minute 0; for example 10:40 becomes 11:00.
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);

			}
		} else if (aQuotient == 3) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(45);
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);

			} else {
				aTimestamp.setMinutes(45);
				// 75 minutes rolls over to the next hour at minute 15; for example 10:55 becomes
				// 11:15.
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 30);

			}
		}
		return aTimestamp;
	}

/**
 * Works out the open appointment slots for an employee at an office, using the office hours,
 * the employee's schedule and the booked appointments. At most three slots are returned.
 */
public ShAppointmentsCollection retrieveAvailableAppointments(
        long officeNum, long empId)throws Exception
    {
    	// Result collection; because the outer catch only logs, slots gathered before an exception
    	// are still returned.
    	ShAppointmentsCollection finalSlotColl = null;
    	
    	if(conn != null)
            finalSlotColl = new ShAppointmentsCollection(conn);
    	else
            finalSlotColl = new ShAppointmentsCollection();
    	
    	try{
            
            long officeNumber = officeNum;
            long employeeId = empId;            
                    
            //Determine Office Begin and End times
            MoOfficesCargo officeCargo = new MoOfficesCargo();
            MoOfficesCollection officeCollection = null;
            
            if(conn != null)
                officeCollection = new MoOfficesCollection(conn);
            else
                officeCollection = new MoOfficesCollection();
            
            MoOfficesCargo [] officeArray = null;
            officeCargo.setOfficeNum(officeNumber);
            officeCollection.setCargo(officeCargo);
            // A failed office lookup is logged and leaves officeArray null, so office hours fall
            // back to hour 0 for both opening and closing below.
            try{
                officeArray = (MoOfficesCargo[]) officeCollection.select("findByOfficeNumber");

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByOfficeNumber : ", e);
            }//eof try catch            
            
            Timestamp officeBeginTime = null;
            Timestamp officeEndTime = null;
            int officeBeginHours = 0;
            int officeEndHours = 0;
            
            // Only the hour part of the office hours is used; minutes in HoursFrom and HoursTo are
            // ignored, so an office open from 8:30 is treated as opening at 8.
            if(officeArray!= null && officeArray.length >0){
            		officeBeginTime = officeArray[0].getHoursFrom();
            		officeEndTime   = officeArray[0].getHoursTo();
            		officeBeginHours = officeBeginTime.getHours();
            		officeEndHours   = officeEndTime.getHours();
            }//eof if
            
            /* Determine Appointment Length
             * Get the Employee Experience Level from the employee table and pass in the Employee Experience Level to the Office Time Intervals table to get the Appointment Length
             * Each Appointment length is 45 minutes if nothing is retrieved from Office Time Interval table.
             * The retrieved length is in 15 minute units. Multiply it by 15 to get Appt Length
             */
            String employeeExpCd = "3";
            // Defaults used when no employee or interval row is found: experience code 3 and
            // 45-minute appointments.
            int employeeExpLevel = 3;
            int apptLength = 45;
            
            //Get the Employee Experience Level from the Employee Table 
            MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
            MoEmployeesCollection empColl = null;
            if(conn != null)
                empColl = new MoEmployeesCollection(conn);
            else
                empColl = new MoEmployeesCollection();
            MoEmployeesCargo [] employeeArray = null;
            employeeCargo.setEmpId(employeeId);
            empColl.setCargo(employeeCargo);
            try{
                employeeArray = (MoEmployeesCargo[]) empColl.select("findByEmpId");    

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpId : ", e);
            }//eof try catch            
            
            if(employeeArray!= null && employeeArray.length >0){                
                // A null experience code is replaced with 0 on the loaded cargo before parsing; a
                // non-numeric code makes parseInt throw, which the outer catch logs, ending the
                // method with the still-empty result.
                if (employeeArray[0].getExpLvlCd()==null)
                    employeeArray[0].setExpLvlCd("0");
            		employeeExpCd = (employeeArray[0].getExpLvlCd()).trim();
                    employeeExpLevel = Integer.parseInt(employeeExpCd);
            }
                  
            //Get the Appointment Length from the Office Time Interval Table
            MoOfficeTimeIntervalsCargo officeTimeIntervalsCargo = new MoOfficeTimeIntervalsCargo();
            MoOfficeTimeIntervalsCollection officeTimeIntervalsColl = null;
            if(conn != null)
                officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection(conn);
            else
                officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection();
            MoOfficeTimeIntervalsCargo [] officeTimeIntervalsArray = null;
            officeTimeIntervalsCargo.setOfficeNum(officeNumber);
            officeTimeIntervalsCargo.setEmpExpLvlCd(employeeExpCd);
            officeTimeIntervalsCargo.setApptTypeCd("A");
            officeTimeIntervalsColl.setCargo(officeTimeIntervalsCargo);

            try{
                officeTimeIntervalsArray = (MoOfficeTimeIntervalsCargo[]) officeTimeIntervalsColl.select("findAppointmentLength");    
            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findAppointmentLength : ", e);
            }//eof try catch     
            
            if(officeTimeIntervalsArray!= null && officeTimeIntervalsArray.length >0){
            		// The stored length counts 15-minute units, so 3 gives 45 minutes and 4 gives
            		// 60; employeeExpLevel is reused to hold this count.
            		employeeExpLevel = Integer.parseInt(String.valueOf(officeTimeIntervalsArray[0].getApptLength()));
                apptLength = employeeExpLevel * 15;
            }
            //Get all the employee schedule entries for the given Office
            ShEmployeeScheduleCargo cargo = new ShEmployeeScheduleCargo();
            ShEmployeeScheduleCollection coll = null;
            ShEmployeeScheduleCollection finalScheduleColl = null;
            if(conn != null){
                coll = new ShEmployeeScheduleCollection(conn);
                finalScheduleColl = new ShEmployeeScheduleCollection(conn);
            }    
            else{
                coll = new ShEmployeeScheduleCollection();
                finalScheduleColl = new ShEmployeeScheduleCollection();
            }    
            
            ShEmployeeScheduleCargo [] scheduleArray = null;
            ShEmployeeScheduleCargo [] finalScheduleArray = null;
            cargo.setEmpId(employeeId);
            cargo.setOfficeNum(officeNumber);
            coll.setCargo(cargo);
            int scheduleLength = 0;        
            // If the select returns null, reading its length throws, the catch logs it and
            // scheduleLength stays 0, so the no-schedule branch below runs.
            try{
                scheduleArray = (ShEmployeeScheduleCargo[]) coll.select("findByEmpIdOfficeNum");
                scheduleLength = scheduleArray.length;

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpIdOfficeNum : ", e);
            }
            //CurrentDate and Time
            
            	FwCalendar aCalendar = FwCalendar.getInstance();
            	FwDate aDate = aCalendar.getDate();
                    	
    	        // One current-time reading drives every now-based timestamp below, so all
    	        // comparisons in this call use the same instant.
    	        long timeInMillis = aDate.getTimestamp().getTime();
            	
            Timestamp systemTime = new Timestamp(timeInMillis);
            Timestamp scheduleStartTime = new Timestamp(timeInMillis);
            Timestamp scheduleEndTime = new Timestamp(timeInMillis);            
            // Today's office opening and closing times, on the hour; they are used only when the
            // employee has no schedule entries.
            scheduleStartTime.setHours(officeBeginHours);
            scheduleStartTime.setMinutes(0);
            scheduleStartTime.setSeconds(0);
            scheduleStartTime.setNanos(0);
            
            scheduleEndTime.setHours(officeEndHours);
            scheduleEndTime.setMinutes(0);
            scheduleEndTime.setSeconds(0);
            scheduleEndTime.setNanos(0);
            
            // lastDate bounds the generated windows: one month plus one day after now, through
            // ALSOPUtil, set to the office opening hour.
            Timestamp lastDate = new Timestamp(timeInMillis);
            
            lastDate = ALSOPUtil.addMonths(lastDate, 1);            
            lastDate = ALSOPUtil.addDays(lastDate, 1);
            lastDate.setHours(officeBeginHours);
            lastDate.setMinutes(0);
            lastDate.setSeconds(0);
            lastDate.setNanos(0);
            ShEmployeeScheduleCargo tempScheduleCargo = new ShEmployeeScheduleCargo();    
            ShEmployeeScheduleCollection tempScheduleColl = null;                        
            if(conn != null)
                tempScheduleColl = new ShEmployeeScheduleCollection(conn);                        
            else
                tempScheduleColl = new ShEmployeeScheduleCollection();
            // changedSchedule marks that the next entry starts a new merged block and so supplies
            // the block's begin time.
            boolean changedSchedule = true;            

            // Schedule entries are merged when one ends exactly where the next begins; overlapping
            // or gapped entries stay separate. Example: 8-9, 9-10 and 11-12 become 8-10 and 11-12.
            // Order comes from the finder, so entries are expected in begin-time order.
            if(scheduleArray !=null && scheduleLength > 0){

                //merge back-to-back schedule entries

                for(int i=0;i< scheduleLength;i++){

                    Timestamp tempBeginDateTime1 = null;
                    tempBeginDateTime1 = scheduleArray[i].getEventBeginDatetime();
                    Timestamp tempEndDateTime1 = null;
                    tempEndDateTime1 = scheduleArray[i].getEventEndDatetime();
                    Timestamp initialTime = null;

                    // Only the first entry of a run sets the begin time; later entries of the run
                    // only extend the end.
                    if(changedSchedule){
                        initialTime = tempBeginDateTime1;
                        tempScheduleCargo.setEventBeginDatetime(initialTime);
                    }//eof if                     
                    changedSchedule = false;

                    if((i + 1)<scheduleLength){

                        Timestamp tempBeginDateTime2 = null;
                        tempBeginDateTime2 = scheduleArray[i+1].getEventBeginDatetime();
                        Timestamp tempEndDateTime2 = null;
                        tempEndDateTime2 = scheduleArray[i+1].getEventEndDatetime();

                        // Timestamp equality includes nanoseconds, so entries merge only when the
                        // end and the next begin are identical instants.
                        if(tempEndDateTime1.equals(tempBeginDateTime2)){
                            tempScheduleCargo.setEventEndDatetime(tempEndDateTime2);
                        }else{
                            changedSchedule = true;
                            tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                            tempScheduleColl.add(tempScheduleCargo);
                            tempScheduleCargo = new ShEmployeeScheduleCargo();    
                        }//eof if
                    }else{
                        tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                        tempScheduleColl.add(tempScheduleCargo);
                        tempScheduleCargo = new ShEmployeeScheduleCargo();  
                    }                                            
                }//eof for

                int consolidatedScheduleLength = 0;
                consolidatedScheduleLength = tempScheduleColl.size();

                // Second pass treats the merged blocks as busy time and writes open windows to
                // finalScheduleColl: before the first block from now, between blocks on the same
                // day, from a block's end to office close, whole office days between block days,
                // and days after the last window up to lastDate.
                for(int i=0;i< consolidatedScheduleLength;i++){

                    int presentOfficeBeginYear = tempScheduleColl.getResults(i).getEventBeginDatetime().getYear();
                    int presentOfficeBeginMonth = tempScheduleColl.getResults(i).getEventBeginDatetime().getMonth();
                    int presentOfficeBeginDate = tempScheduleColl.getResults(i).getEventBeginDatetime().getDate();
                    int presentOfficeEndYear = tempScheduleColl.getResults(i).getEventEndDatetime().getYear();
                    int presentOfficeEndMonth = tempScheduleColl.getResults(i).getEventEndDatetime().getMonth();
                    int presentOfficeEndDate = tempScheduleColl.getResults(i).getEventEndDatetime().getDate();
                    // The deprecated Timestamp constructor takes the year minus 1900, which is
                    // what getYear returns, so these give office opening and closing on the
                    // block's begin date.
                    Timestamp presentOfficeBeginTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0,0);
                    Timestamp presentOfficeEndTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeEndHours,0,0,0);
                    Timestamp presentStartTime = null;
                    Timestamp presentEndTime = null;
                    presentStartTime = tempScheduleColl.getResults(i).getEventBeginDatetime();
                    presentEndTime = tempScheduleColl.getResults(i).getEventEndDatetime();
                    ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                    boolean differentDates = false;

                    // The first block also decides the windows from now up to that block.
                    if (i == 0) {
                        //1st Part
                        Timestamp systemStartTime = new Timestamp(timeInMillis);
                        Timestamp systemEndTime = new Timestamp(timeInMillis);
                        systemEndTime.setHours(officeEndHours);
                        systemEndTime.setMinutes(0);
                        systemEndTime.setSeconds(0);
                        systemEndTime.setNanos(0);

                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        boolean datesEqual = false;

                        dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                        monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                        yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                        datesEqual = (dateEqual && monthEqual && yearEqual);
                        boolean fromFuture = false;

                        // If the first block is not today, today's window runs from now rounded to
                        // a quarter hour until office close, then each following non-holiday day
                        // gets a full office-hours window, walking forward one day at a time until
                        // the block's date is reached.
                        if (!datesEqual) {
                            systemStartTime = roundTimeByNumber(systemStartTime, 15);
                            fromFuture = true;

                            while (!datesEqual) {
                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(systemStartTime);

                                if (!isHoliday) {
                                    finalTempCargo = new ShEmployeeScheduleCargo();
                                    finalTempCargo.setEventBeginDatetime((Timestamp) systemStartTime.clone());
                                    finalTempCargo.setEventEndDatetime((Timestamp) systemEndTime.clone());
                                    finalScheduleColl.add(finalTempCargo);
                                } //eof if holiday

                                // After the first window the start is reset to office opening, so
                                // later days get full hours; holidays are skipped but still
                                // advance the walk.
                                systemStartTime.setHours(officeBeginHours);
                                systemStartTime.setMinutes(0);
                                systemStartTime.setSeconds(0);
                                systemStartTime.setNanos(0);
                                systemStartTime = ALSOPUtil.addDays(systemStartTime, 1);
                                systemEndTime = ALSOPUtil.addDays(systemEndTime, 1);

                                dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                                monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                                yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                                datesEqual = (dateEqual && monthEqual && yearEqual);
                            }//eof while
                        }//eof if                            

                            if(datesEqual){

                                // A gap before the first block is added only when an appointment
                                // of apptLength fits between the start and the block start; for
                                // example a start of 9:00, a block at 9:30 and a length of 45 add
                                // nothing.
                                if (presentStartTime.after(systemStartTime)) {

                                    // On the same day as now the start is rounded here; on a later
                                    // day it is already office opening from the walk above.
                                    if (!fromFuture) {
                                        systemStartTime = roundTimeByNumber(systemStartTime, 15);
                                    }//eof if, 15 is time interval in minutes

                                    Timestamp firstEndTime = (Timestamp) systemStartTime.clone();

                                    firstEndTime.setMinutes(firstEndTime.getMinutes() + apptLength);                           

                                    // Not after means an exact fit still counts: start 9:00,
                                    // length 45 and a block at 9:45 add the 9:00-9:45 window.
                                    if(!firstEndTime.after(presentStartTime)){

                                        finalTempCargo = new ShEmployeeScheduleCargo();
                                        finalTempCargo.setEventBeginDatetime(systemStartTime);
                                        finalTempCargo.setEventEndDatetime(presentStartTime);
                                        finalScheduleColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if

                                //2nd Part
                                if (presentEndTime.before(presentOfficeEndTime)) {

                                    // After the block: the gap runs to the next block when it is
                                    // on the same day, otherwise to office close, and a next block
                                    // on a later day sets differentDates so the whole days in
                                    // between are filled.
                                    if ((i + 1) < consolidatedScheduleLength) {
                                        Timestamp nextStartTime = null;
                                        nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();
                                        dateEqual = false;
                                        monthEqual = false;
                                        yearEqual = false;
                                        dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                        monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                        yearEqual = presentStartTime.getYear() == nextStartTime.getYear();
                                        datesEqual = (dateEqual && monthEqual && yearEqual);

                                        if (datesEqual) {

                                            finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime(presentEndTime);
                                            finalTempCargo.setEventEndDatetime(nextStartTime);

                                            finalScheduleColl.add(finalTempCargo);
                                        } else {
                                            finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime(presentEndTime);
                                            finalTempCargo.setEventEndDatetime(presentOfficeEndTime);
                                            finalScheduleColl.add(finalTempCargo);
                                            differentDates = true;
                                        }//eof if- datesEqual
                                    } else {
                                        finalTempCargo = new ShEmployeeScheduleCargo();
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);
                                        finalScheduleColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if presentEndTime.before(presentOfficeEndTime)
                        }//eof if datesEqual
                    }else{
                        // Later blocks: a block on the same day as the previous one only adds the
                        // gap after it, because the gap before it was added when the previous
                        // block was handled.
                        Timestamp previousStartTime = null;
                        previousStartTime = tempScheduleColl.getResults(i-1).getEventBeginDatetime();
                        //Compare dates here
                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        dateEqual = previousStartTime.getDate() == presentStartTime.getDate();
                        monthEqual = previousStartTime.getMonth() == presentStartTime.getMonth();
                        yearEqual = previousStartTime.getYear() == presentStartTime.getYear();

                        // Same-day blocks that reach or pass office close add nothing more.
                        if (dateEqual && monthEqual && yearEqual) {

                            if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidatedScheduleLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();
                                    //Check for dates here
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(nextStartTime);

                                        finalScheduleColl.add(finalTempCargo);
                                    } else {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                        finalScheduleColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {                                                                
                                    finalTempCargo.setEventBeginDatetime(presentEndTime);
                                    finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                    finalScheduleColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }else{

                            // On a new day, a block starting after office opening adds the window
                            // from opening to its start; only a block starting at or before
                            // opening goes on to the after-block checks in the else-if.
                            if (presentStartTime.after(presentOfficeBeginTime)) {
                                finalTempCargo.setEventBeginDatetime(presentOfficeBeginTime);
                                finalTempCargo.setEventEndDatetime(presentStartTime);

                                finalScheduleColl.add(finalTempCargo);
                            }//eof if

                            else if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidatedScheduleLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();                                                            
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(nextStartTime);

                                        finalScheduleColl.add(finalTempCargo);
                                    } else {                                                                
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                        finalScheduleColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {  
                                    finalTempCargo.setEventBeginDatetime(presentEndTime);
                                    finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                    finalScheduleColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }//eof if
                    }

                    // Fills every non-holiday day strictly between this block's day and the next
                    // block's day with a full office-hours window.
                    if(differentDates){
                        int nextOfficeBeginYear = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getYear();
                        int nextOfficeBeginMonth = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getMonth();
                        int nextOfficeBeginDate = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getDate();
                        Timestamp nextOfficeBeginTime = new Timestamp(nextOfficeBeginYear,nextOfficeBeginMonth,nextOfficeBeginDate,officeBeginHours,0,0,0);        
                        // GregorianCalendar takes the real year, hence 1900 is added back to the
                        // getYear value.
                        GregorianCalendar gc1 = new GregorianCalendar(presentOfficeBeginYear+1900,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0);       
                        Date tempNextStartDate = gc1.getTime();                

                        Timestamp incrementStartDate = new Timestamp(tempNextStartDate.getTime());

                        incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                        GregorianCalendar gc2 = new GregorianCalendar(presentOfficeEndYear+1900,presentOfficeEndMonth,presentOfficeEndDate,officeEndHours,0,0);       
                        Date tempNextEndDate = gc2.getTime();                        

                        Timestamp incrementEndDate = new Timestamp(tempNextEndDate.getTime());
                        incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);

                        // The loop ends on exact equality with the next block's day at office
                        // opening, so both timestamps must land on the same instant after repeated
                        // addDays.
                        while(!(incrementStartDate.equals(nextOfficeBeginTime))){

                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(incrementStartDate);
                                
                                if (!isHoliday) {
                                    finalTempCargo = new ShEmployeeScheduleCargo();
                                    finalTempCargo.setEventBeginDatetime((Timestamp)incrementStartDate.clone());
                                    finalTempCargo.setEventEndDatetime((Timestamp)incrementEndDate.clone());                                                                
                                    finalScheduleColl.add(finalTempCargo);
                                } //eof if
                                                            
                            incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                            incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);   
                        }//eof while
                    }//eof if

                }//eof for
                //set the last date boundary

                    int numberOfSchedules = finalScheduleColl.size();

                    // Tail: from the day of the last window, non-holiday days up to lastDate get
                    // full office-hours windows; the first non-holiday day instead gets a window
                    // from the last window's end to that day's close, added only if apptLength
                    // fits.
                    if(numberOfSchedules>0){
                        //Get the last schedule end_time
                        ShEmployeeScheduleCargo lastRecord = finalScheduleColl.getResults(numberOfSchedules-1); 
                        Timestamp lastRecordBeginTime =  lastRecord.getEventBeginDatetime();
                        Timestamp lastRecordEndTime =  lastRecord.getEventEndDatetime();
                        boolean firstEntry = true;
                            // Nothing is appended when the last window already ends at or after
                            // lastDate.
                            if(lastRecordEndTime.before(lastDate)){                            

                                Timestamp addStartTime = (Timestamp)lastRecordEndTime.clone();
                                Timestamp addEndTime = (Timestamp)lastRecordEndTime.clone();
                                addStartTime.setHours(officeBeginHours);
                                addStartTime.setMinutes(0);
                                addStartTime.setSeconds(0);
                                addStartTime.setNanos(0);
                                addEndTime.setHours(officeEndHours);
                                addEndTime.setMinutes(0);
                                addEndTime.setSeconds(0);
                                addEndTime.setNanos(0);
                                while (!addEndTime.after(lastDate)) {
                                    boolean isHoliday = false;
                                    isHoliday = ALSOPUtil.isHoliday(addStartTime);
                                    
                                    if (!isHoliday) {
                                        // firstEntry is used up by the first non-holiday day of
                                        // the walk, whether or not its window fits.
                                        if(firstEntry){
                                            firstEntry = false;
                                            Timestamp timeDifference = (Timestamp)lastRecordEndTime.clone();
                                            timeDifference.setMinutes(timeDifference.getMinutes() + apptLength);
                                            
                                            if (!timeDifference.after(addEndTime)) {                                                
                                                ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                                                finalTempCargo.setEventBeginDatetime((Timestamp) lastRecordEndTime.clone());
                                                finalTempCargo.setEventEndDatetime((Timestamp) addEndTime.clone());
                                                finalScheduleColl.add(finalTempCargo);
                                            } //eof if
                                        }else{
                                            ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime((Timestamp) addStartTime.clone());
                                            finalTempCargo.setEventEndDatetime((Timestamp) addEndTime.clone());
                                            finalScheduleColl.add(finalTempCargo);
                                        }//eof if 
                                    } //eof if holiday                                
                                    addStartTime = ALSOPUtil.addDays(addStartTime,1);
                                    addEndTime = ALSOPUtil.addDays(addEndTime,1);
                                }//eof while
                            }//eof if
                        
                    }//eof if
            }else{
                // No schedule entries: today gets one window from now rounded to a quarter hour
                // until office close, when now is before opening or when an appointment still fits
                // before close; then each non-holiday day from tomorrow up to lastDate gets full
                // office hours.
                if(systemTime.before(scheduleStartTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    // Before opening, the window starts at the rounded current time, not at office
                    // opening.
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    tempScheduleCargo = new ShEmployeeScheduleCargo();
                    tempScheduleCargo.setEventBeginDatetime(tempSystemStartTime);
                    tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                    finalScheduleColl.add(tempScheduleCargo);
                }else if(systemTime.before(scheduleEndTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    Timestamp tempTime = (Timestamp)tempSystemStartTime.clone();
                    tempTime.setMinutes(tempTime.getMinutes() + apptLength);
                    
                    // Example: close at 17:00 and now 16:10, which rounds to 16:30; with 45
                    // minutes the end 17:15 is after close, so today adds nothing.
                    if (!tempTime.after(scheduleEndTime)) {
                        tempScheduleCargo = new ShEmployeeScheduleCargo();
                        tempScheduleCargo.setEventBeginDatetime(tempSystemStartTime);
                        tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                        finalScheduleColl.add(tempScheduleCargo);
                    }//eof if                
                }//eof if
                scheduleStartTime = ALSOPUtil.addDays(scheduleStartTime,1);
                scheduleEndTime = ALSOPUtil.addDays(scheduleEndTime,1);
                // before excludes lastDate's own day, since lastDate sits at office opening just
                // like scheduleStartTime.
                while(scheduleStartTime.before(lastDate)){
                    boolean isHoliday = false;
                    isHoliday = ALSOPUtil.isHoliday(scheduleStartTime);


                    if (!isHoliday) {                        
                        tempScheduleCargo = new ShEmployeeScheduleCargo();
                        tempScheduleCargo.setEventBeginDatetime((Timestamp)scheduleStartTime.clone());
                        tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                        finalScheduleColl.add(tempScheduleCargo);
                    } //eof if                   
                    scheduleStartTime = ALSOPUtil.addDays(scheduleStartTime,1);
                    scheduleEndTime = ALSOPUtil.addDays(scheduleEndTime,1);
                }//eof while
            }//eof if

            //Get all the appointments for the given Employee
            ShAppointmentsCargo cargo1 = new ShAppointmentsCargo();
            ShAppointmentsCargo [] appointmentsArray = null;      
            ShAppointmentsCollection coll1 = null;
            ShAppointmentsCollection  consolidatedAppointmentsColl = null;
            if(conn != null){
                coll1 = new ShAppointmentsCollection(conn);        
                consolidatedAppointmentsColl  = new ShAppointmentsCollection(conn);        
            }    
            else{
                coll1 = new ShAppointmentsCollection();
                consolidatedAppointmentsColl  = new ShAppointmentsCollection();
            }
               
            cargo1.setEmpId(employeeId);
            coll1.setCargo(cargo1);
            int appointmentLength = 0;

            try{
                                                
                // Appointments are read by employee id only; as with the schedule select, a null
                // result leaves appointmentLength at 0 via the logged exception.
                appointmentsArray = (ShAppointmentsCargo[]) coll1.select("findByEmpIdStatusCd");
                appointmentLength = appointmentsArray.length;
            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpIdStatusCd : ", e);
            }

            // Today's office opening and closing used only when the employee has no appointments.
            Timestamp apptStartTime = new Timestamp(timeInMillis);
            Timestamp apptEndTime = new Timestamp(timeInMillis);            
            apptStartTime.setHours(officeBeginHours);
            apptStartTime.setMinutes(0);
            apptStartTime.setSeconds(0);
            apptStartTime.setNanos(0);
            
            apptEndTime.setHours(officeEndHours);
            apptEndTime.setMinutes(0);
            apptEndTime.setSeconds(0);
            apptEndTime.setNanos(0);
                 
            ShAppointmentsCargo tempAppointmentsCargo = new ShAppointmentsCargo();    
            ShAppointmentsCollection finalAppointmentsColl = null;                        
            if(conn != null)
                finalAppointmentsColl = new ShAppointmentsCollection(conn);                        
            else
                finalAppointmentsColl = new ShAppointmentsCollection();
            boolean changedAppointments = true;            

            // The appointment part repeats the schedule logic field for field: back-to-back
            // appointments are merged and the time around them becomes open windows in
            // finalAppointmentsColl, over the same range up to lastDate.
            if(appointmentsArray !=null && appointmentLength > 0){

                for(int i=0;i< appointmentLength;i++){

                    Timestamp tempBeginDateTime1 = null;
                    tempBeginDateTime1 = appointmentsArray[i].getApptBegDatetime();
                    
                    
                    Timestamp tempEndDateTime1 = null;
                    tempEndDateTime1 = appointmentsArray[i].getApptEndDatetime();
                    Timestamp initialTime = null;

                    if(changedAppointments){
                        initialTime = tempBeginDateTime1;
                        tempAppointmentsCargo.setApptBegDatetime(initialTime);
                    }//eof if                     
                    changedAppointments = false;

                    if((i + 1)<appointmentLength){

                        Timestamp tempBeginDateTime2 = null;
                        tempBeginDateTime2 = appointmentsArray[i+1].getApptBegDatetime();
                        
                        Timestamp tempEndDateTime2 = null;
                        tempEndDateTime2 = appointmentsArray[i+1].getApptEndDatetime();

                        // Exact equality only; an appointment that overlaps the next one starts a
                        // new merged block.
                        if(tempEndDateTime1.equals(tempBeginDateTime2)){
                            tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime2);
                        }else{
                            changedAppointments = true;
                            tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime1);
                            consolidatedAppointmentsColl.add(tempAppointmentsCargo);
                            tempAppointmentsCargo = new ShAppointmentsCargo();    
                        }//eof if
                    }else{                        
                        tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime1);
                        consolidatedAppointmentsColl.add(tempAppointmentsCargo);
                        tempAppointmentsCargo = new ShAppointmentsCargo();  
                    }                                            
                }//eof for

                int consolidateAppLength = consolidatedAppointmentsColl.size();

                // Each merged appointment block is handled with the same first-block, same-day,
                // new-day and in-between-days rules as the schedule blocks.
                for(int i=0;i< consolidateAppLength;i++){

                    int presentOfficeBeginYear = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getYear();
                    int presentOfficeBeginMonth = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getMonth();
                    int presentOfficeBeginDate = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getDate();
                    int presentOfficeEndYear = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getYear();
                    int presentOfficeEndMonth = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getMonth();
                    int presentOfficeEndDate = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getDate();
                    Timestamp presentOfficeBeginTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0,0);
                    Timestamp presentOfficeEndTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeEndHours,0,0,0);
                    Timestamp presentStartTime = null;
                    Timestamp presentEndTime = null;
                    presentStartTime = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime();
                    presentEndTime = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime();
                    ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                    boolean differentDates = false;

                    // Windows before the first appointment block start from now, as for the
                    // schedule.
                    if (i == 0) {
                        //1st Part
                        Timestamp systemStartTime = new Timestamp(timeInMillis);
                        Timestamp systemEndTime = new Timestamp(timeInMillis);
                        systemEndTime.setHours(officeEndHours);
                        systemEndTime.setMinutes(0);
                        systemEndTime.setSeconds(0);
                        systemEndTime.setNanos(0);

                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        boolean datesEqual = false;

                        dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                        monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                        yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                        datesEqual = (dateEqual && monthEqual && yearEqual);
                        boolean fromFuture = false;

                        if (!datesEqual) {
                            systemStartTime = roundTimeByNumber(systemStartTime, 15);
                            fromFuture = true;

                            while (!datesEqual) {
                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(systemStartTime);

                                if (!isHoliday) {
                                    finalTempCargo = new ShAppointmentsCargo();
                                    finalTempCargo.setApptBegDatetime((Timestamp) systemStartTime.clone());
                                    finalTempCargo.setApptEndDatetime((Timestamp) systemEndTime.clone());
                                    finalAppointmentsColl.add(finalTempCargo);
                                } //eof if holiday

                                systemStartTime.setHours(officeBeginHours);
                                systemStartTime.setMinutes(0);
                                systemStartTime.setSeconds(0);
                                systemStartTime.setNanos(0);
                                systemStartTime = ALSOPUtil.addDays(systemStartTime, 1);
                                systemEndTime = ALSOPUtil.addDays(systemEndTime, 1);

                                dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                                monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                                yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                                datesEqual = (dateEqual && monthEqual && yearEqual);
                            }//eof while
                        }//eof if                            

                            if(datesEqual){

                                if (presentStartTime.after(systemStartTime)) {

                                    if (!fromFuture) {
                                        systemStartTime = roundTimeByNumber(systemStartTime, 15);
                                    }//eof if, 15 is time interval in minutes

                                    Timestamp firstEndTime = (Timestamp) systemStartTime.clone();

                                    firstEndTime.setMinutes(firstEndTime.getMinutes() + apptLength);                           

                                    // The window before the first appointment block is kept only
                                    // when apptLength fits before it.
                                    if(!firstEndTime.after(presentStartTime)){

                                        finalTempCargo = new ShAppointmentsCargo();
                                        finalTempCargo.setApptBegDatetime(systemStartTime);
                                        finalTempCargo.setApptEndDatetime(presentStartTime);
                                        finalAppointmentsColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if

                                //2nd Part
                                if (presentEndTime.before(presentOfficeEndTime)) {

                                    if ((i + 1) < consolidateAppLength) {
                                        Timestamp nextStartTime = null;
                                        nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();
                                        dateEqual = false;
                                        monthEqual = false;
                                        yearEqual = false;
                                        dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                        monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                        yearEqual = presentStartTime.getYear() == nextStartTime.getYear();
                                        datesEqual = (dateEqual && monthEqual && yearEqual);

                                        if (datesEqual) {

                                            finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime(presentEndTime);
                                            finalTempCargo.setApptEndDatetime(nextStartTime);

                                            finalAppointmentsColl.add(finalTempCargo);
                                        } else {
                                            finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime(presentEndTime);
                                            finalTempCargo.setApptEndDatetime(presentOfficeEndTime);
                                            finalAppointmentsColl.add(finalTempCargo);
                                            differentDates = true;
                                        }//eof if- datesEqual
                                    } else {
                                        finalTempCargo = new ShAppointmentsCargo();
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);
                                        finalAppointmentsColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if presentEndTime.before(presentOfficeEndTime)
                        }//eof if datesEqual
                    }else{
                        // Later appointment blocks on the same day as the previous one add only
                        // the gap after themselves.
                        Timestamp previousStartTime = null;
                        previousStartTime = consolidatedAppointmentsColl.getResults(i-1).getApptBegDatetime();
                        //Compare dates here
                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        dateEqual = previousStartTime.getDate() == presentStartTime.getDate();
                        monthEqual = previousStartTime.getMonth() == presentStartTime.getMonth();
                        yearEqual = previousStartTime.getYear() == presentStartTime.getYear();

                        if (dateEqual && monthEqual && yearEqual) {

                            if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidateAppLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();
                                    //Check for dates here
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(nextStartTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                    } else {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {                                                                
                                    finalTempCargo.setApptBegDatetime(presentEndTime);
                                    finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                    finalAppointmentsColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }else{

                            if (presentStartTime.after(presentOfficeBeginTime)) {
                                finalTempCargo.setApptBegDatetime(presentOfficeBeginTime);
                                finalTempCargo.setApptEndDatetime(presentStartTime);

                                finalAppointmentsColl.add(finalTempCargo);
                            }//eof if

                            else if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidateAppLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();                                                            
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(nextStartTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                    } else {                                                                
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {  
                                    finalTempCargo.setApptBegDatetime(presentEndTime);
                                    finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                    finalAppointmentsColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }//eof if
                    }

                    // Whole non-holiday days between two appointment days become full office-hours
                    // windows.
                    if(differentDates){
                        int nextOfficeBeginYear = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getYear();
                        int nextOfficeBeginMonth = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getMonth();
                        int nextOfficeBeginDate = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getDate();
                        Timestamp nextOfficeBeginTime = new Timestamp(nextOfficeBeginYear,nextOfficeBeginMonth,nextOfficeBeginDate,officeBeginHours,0,0,0);        
                        GregorianCalendar gc1 = new GregorianCalendar(presentOfficeBeginYear+1900,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0);       
                        Date tempNextStartDate = gc1.getTime();                

                        Timestamp incrementStartDate = new Timestamp(tempNextStartDate.getTime());

                        incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                        GregorianCalendar gc2 = new GregorianCalendar(presentOfficeEndYear+1900,presentOfficeEndMonth,presentOfficeEndDate,officeEndHours,0,0);       
                        Date tempNextEndDate = gc2.getTime();                        

                        Timestamp incrementEndDate = new Timestamp(tempNextEndDate.getTime());
                        incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);

                        while(!(incrementStartDate.equals(nextOfficeBeginTime))){

                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(incrementStartDate);
                                
                                if (!isHoliday) {
                                    finalTempCargo = new ShAppointmentsCargo();
                                    finalTempCargo.setApptBegDatetime((Timestamp)incrementStartDate.clone());
                                    finalTempCargo.setApptEndDatetime((Timestamp)incrementEndDate.clone());                                                                
                                    finalAppointmentsColl.add(finalTempCargo);
                                } //eof if                                                            
                            incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                            incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);   
                        }//eof while
                    }//eof if
                }//eof for
                //set the last date boundary

                    int numberOfAppointments = finalAppointmentsColl.size();
                    // The tail after the last appointment window is extended to lastDate as for
                    // the schedule.
                    if(numberOfAppointments>0){
                        //Get the last appointment end_time
                        ShAppointmentsCargo lastRecord = finalAppointmentsColl.getResults(numberOfAppointments-1); 
                        Timestamp lastRecordEndTime = lastRecord.getApptEndDatetime();
                        boolean firstEntry = true;
                            if(lastRecordEndTime.before(lastDate)){                            

                                Timestamp addStartTime = (Timestamp)lastRecordEndTime.clone();
                                Timestamp addEndTime = (Timestamp)lastRecordEndTime.clone();
                                addStartTime.setHours(officeBeginHours);
                                addStartTime.setMinutes(0);
                                addStartTime.setSeconds(0);
                                addStartTime.setNanos(0);
                                addEndTime.setHours(officeEndHours);
                                addEndTime.setMinutes(0);
                                addEndTime.setSeconds(0);
                                addEndTime.setNanos(0);

                                while (!addEndTime.after(lastDate)) {
                                    boolean isHoliday = false;
                                    isHoliday = ALSOPUtil.isHoliday(addStartTime);
                                    
                                    if (!isHoliday) {
                                        if(firstEntry){
                                            firstEntry = false;
                                            Timestamp timeDifference = (Timestamp)lastRecordEndTime.clone();
                                            timeDifference.setMinutes(timeDifference.getMinutes() + apptLength);
                                            if (!timeDifference.after(addEndTime)) {                                                
                                                ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                                                finalTempCargo.setApptBegDatetime((Timestamp) lastRecordEndTime.clone());
                                                finalTempCargo.setApptEndDatetime((Timestamp) addEndTime.clone());
                                                finalAppointmentsColl.add(finalTempCargo);
                                            } //eof if
                                        }else{
                                            ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime((Timestamp) addStartTime.clone());
                                            finalTempCargo.setApptEndDatetime((Timestamp) addEndTime.clone());
                                            finalAppointmentsColl.add(finalTempCargo);
                                        }//eof if 
                                    } //eof if holiday                                
                                    addStartTime = ALSOPUtil.addDays(addStartTime,1);
                                    addEndTime = ALSOPUtil.addDays(addEndTime,1);
                                }//eof while
                            }//eof if
                        
                    }//eof if
            }else{                
                // With no appointments, the same today-plus-following-days windows as for an empty
                // schedule are produced from office hours.
                if(systemTime.before(apptStartTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    tempAppointmentsCargo = new ShAppointmentsCargo();
                    tempAppointmentsCargo.setApptBegDatetime(tempSystemStartTime);
                    tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                    finalAppointmentsColl.add(tempAppointmentsCargo);
                }else if(systemTime.before(apptEndTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    Timestamp tempTime = (Timestamp)tempSystemStartTime.clone();
                    tempTime.setMinutes(tempTime.getMinutes() + apptLength);
                    
                    if (!tempTime.after(apptEndTime)) {
                        tempAppointmentsCargo = new ShAppointmentsCargo();
                        tempAppointmentsCargo.setApptBegDatetime(tempSystemStartTime);
                        tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                        finalAppointmentsColl.add(tempAppointmentsCargo);
                    }//eof if                
                }//eof if
                apptStartTime = ALSOPUtil.addDays(apptStartTime,1);
                apptEndTime = ALSOPUtil.addDays(apptEndTime,1);
                while(apptStartTime.before(lastDate)){
                    boolean isHoliday = false;
                    isHoliday = ALSOPUtil.isHoliday(apptStartTime);


                    if (!isHoliday) {                        
                        tempAppointmentsCargo = new ShAppointmentsCargo();
                        tempAppointmentsCargo.setApptBegDatetime((Timestamp)apptStartTime.clone());
                        tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                        finalAppointmentsColl.add(tempAppointmentsCargo);
                    } //eof if                   
                    apptStartTime = ALSOPUtil.addDays(apptStartTime,1);
                    apptEndTime = ALSOPUtil.addDays(apptEndTime,1);
                }//eof while
            }//eof if

            for(int i = 0;i<finalAppointmentsColl.size();i++){
            }
                
            // slotNumber counts slots added across every pairing; the method returns as soon as
            // the third is added.
            int slotNumber = 0;
            ShAppointmentsCargo finalSlotCargo = new ShAppointmentsCargo();
            
            //Now, compare the schedules with the appointments

            for(int i=0;i<finalScheduleColl.size();i++){

                Timestamp scheduleBeginDate = null;
                scheduleBeginDate = finalScheduleColl.getResults(i).getEventBeginDatetime();

                // Each open schedule window is compared with every open appointment window that
                // starts on the same date; the four cases below cut appointment-length slots from
                // their overlap.
                int schBeginDate = scheduleBeginDate.getDate();
                int schBeginMonth = scheduleBeginDate.getMonth();
                int schBeginYear = scheduleBeginDate.getYear();
                int schBeginHours = scheduleBeginDate.getHours();
                int schBeginMinutes = scheduleBeginDate.getMinutes();

                Timestamp scheduleEndDate = null;
                scheduleEndDate = finalScheduleColl.getResults(i).getEventEndDatetime();

                int schEndDate = scheduleEndDate.getDate();
                int schEndMonth = scheduleEndDate.getMonth();
                int schEndYear = scheduleEndDate.getYear();
                int schEndHours = scheduleEndDate.getHours();
                int schEndMinutes = scheduleEndDate.getMinutes();

                appointmentLoop:
                for(int j = 0;j< finalAppointmentsColl.size();j++){

                    Timestamp appointmentBeginDate = null;
                    appointmentBeginDate = finalAppointmentsColl.getResults(j).getApptBegDatetime();

                    int appBeginDate = appointmentBeginDate.getDate();
                    int appBeginMonth = appointmentBeginDate.getMonth();
                    int appBeginYear = appointmentBeginDate.getYear();
                    int appBeginHours = appointmentBeginDate.getHours();
                    int appBeginMinutes = appointmentBeginDate.getMinutes();

                    Timestamp appointmentEndDate = null;
                    appointmentEndDate = finalAppointmentsColl.getResults(j).getApptEndDatetime();

                    int appEndDate = appointmentEndDate.getDate();
                    int appEndMonth = appointmentEndDate.getMonth();
                    int appEndYear = appointmentEndDate.getYear();
                    int appEndHours = appointmentEndDate.getHours();
                    int appEndMinutes = appointmentEndDate.getMinutes();

                    boolean dateEqual = false;
                    boolean monthEqual = false;
                    boolean yearEqual = false;
                    //Check if the 2 dates are equal
                    dateEqual = scheduleBeginDate.getDate() == appointmentBeginDate.getDate();
                    monthEqual = scheduleBeginDate.getMonth() == appointmentBeginDate.getMonth();
                    yearEqual = scheduleBeginDate.getYear() == appointmentBeginDate.getYear();

                    // Windows that start on different dates are never compared.
                    if(dateEqual && monthEqual && yearEqual){                        
                        //case 1: Free Slot
                        if(!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate)){

                            // Case 1, schedule window inside the appointment window: slots run
                            // across the schedule window. Example: 9:00-10:30 with 45 minutes
                            // gives 9:00-9:45 and 9:45-10:30.
                            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate,schEndHours,schEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength); 

                            // A slot is added only while its end is not after the window end, so a
                            // remainder shorter than apptLength is dropped.
                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                // Greater than 2 means the third slot was just collected, so the
                                // method returns at once.
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            // A matching case moves on to the next appointment window, so the
                            // later cases are not tried for this pair.
                            continue appointmentLoop;
                        }//eof if                            

                        //case 2: half slot
                        if(!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate)){

                            // Case 2, appointment window inside the schedule window: slots run
                            // across the appointment window.
                            Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate,appEndHours,appEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            continue appointmentLoop;
                        }//eof if  

                        //case 3: half slot
                        if(!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate)){

                            // Case 3, schedule window starting at or after the appointment window
                            // and ending at or after it: slots run from the schedule start to the
                            // appointment end. If the two do not overlap, the start is already
                            // past the end and nothing is added.
                            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate,appEndHours,appEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            continue appointmentLoop;
                        }//eof if  

                         //case 4: half slot
                        if(!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate)){

                            // Case 4, schedule window starting at or before the appointment window
                            // and ending at or before it: slots run from the appointment start to
                            // the schedule end; a disjoint pair again yields nothing.
                            Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate,schEndHours,schEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                        }//eof if 
                    }//eof if                          
                }//eof for                        
            }//eof for
        
            for(int i = 0;i<finalSlotColl.size();i++){
            }
    	}catch(Exception ex){
            // Any exception is logged at level 7 and the slots gathered so far are returned.
            log(7, "Exception in retrieveAvailableAppointments() : ", ex);
        }

    	return finalSlotColl;
    }

	public boolean sendINTriggerARA10(String user, long indvId, String appNum)
			throws ApplicationException, FrameworkException, Exception {
		// Creates one ARA10 trigger for the individual on the application's case; returns true
		// once createTrigger completes and rethrows INTriggerException after logging it.
		boolean addTrigger = false;
		Debug.println("Entering in sendINTriggerARA10 () from AppSummaryBO");

		Debug.println("In sendINTriggerARA10 Appnum is >>>>" + appNum);

		long caseNum = 0;
		// The case number is 1 followed by the application number without its first character, so
		// T0012345 gives 10012345; an empty number leaves 0, and a null one throws
		// NullPointerException.
		if (!appNum.equals("") && appNum.length() > 0) {
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));
		}

		Debug.println("In sendINTriggerARA10 CaseNumber is >>> " + caseNum);
		Debug.println("In sendINTriggerARA10 AindvId " + indvId);
		InTriggerTableCargo inTrigCargo = new InTriggerTableCargo();
		if (inTrigCargo != null) {
			inTrigCargo.setCaseNum(caseNum);
			inTrigCargo.setAppNum(appNum);
			inTrigCargo.setTriggerCd("ARA10");
			inTrigCargo.setCreateUserId(user);
			inTrigCargo.setIndvId(indvId);
			// INTriggerBO is built with its default constructor regardless of conn.
			INTriggerBO trigBO = new INTriggerBO();
			Debug.println("inTriggerCargo sent is >>" + inTrigCargo.toString());
			try {
				Debug.println("Just before call to createTrigger() in sendINTriggerARA10() ");
				trigBO.createTrigger(inTrigCargo);
				addTrigger = true;
			} catch (INTriggerException e) {
				Debug.println("Exception occured in call to createTrigger() from sendINTriggerARA10() in AppSummaryBO"
						+ e.getMessage());
				throw e;
			}				
		}
		return addTrigger;
	}

	public VMoEmployeeOfficeCargo getLoggedInUserDetails(String userId)
			throws ApplicationException, FrameworkException, Exception {
		Debug.println("Entering in getLoggedInUserDetails () from AppSummaryBO");
		// Returns the first office row of the active employee with this user id. If no active
		// employee matches, the empty cargo created here is returned; null only when the employee
		// exists but has no office row.
		VMoEmployeeOfficeCargo loggedInOfficeCargo = new VMoEmployeeOfficeCargo();
		MoEmployeesCollection empCollection = null;
		
		if (conn != null) {
			empCollection = new MoEmployeesCollection(conn);
		} else {
			empCollection = new MoEmployeesCollection();
		}
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		if (empCargo != null) {
			empCargo.setUserId(userId);
			// Only employees whose active switch is Y are considered; the first match's employee
			// number drives the office lookup.
			empCargo.setUserActiveSw('Y');
			empCollection.setCargo(empCargo);
			MoEmployeesCargo[] empCargos = (MoEmployeesCargo[]) empCollection.select("findBySearchCriteria");
			if (empCargos != null && empCargos.length > 0) {
				Debug.println(
						"Data found in MoEmployees in getLoggedInUserDetails () from AppSummaryBO for userId >>"
								+ userId);
				VMoEmployeeOfficeCollection loggedInOfficecoll = null;
				
				if (conn != null) {
					loggedInOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					loggedInOfficecoll = new VMoEmployeeOfficeCollection();
				}

				loggedInOfficeCargo.setEmpNum(empCargos[0].getEmpNum());
				loggedInOfficecoll.setCargo(loggedInOfficeCargo);
				VMoEmployeeOfficeCargo[] loggedInOfficeArry = (VMoEmployeeOfficeCargo[]) loggedInOfficecoll
						.select("findByEmpNum");
				// Cleared before the lookup so a missing office row yields null rather than the
				// search cargo.
				loggedInOfficeCargo = null;
				if (loggedInOfficeArry != null && loggedInOfficeArry.length > 0) {
					Debug.println("Office details obtained in getLoggedInUserDetails () from AppSummaryBO");
					loggedInOfficeCargo = loggedInOfficeArry[0];
				}
			}
		}

		Debug.println("Leaving in getLoggedInUserDetails () from AppSummaryBO with Cargo" + loggedInOfficeCargo);
		return loggedInOfficeCargo;

	}

	// returns the office name, or an empty string when none is found
	private String getOfficeNumForApplication(String appNumber) throws Exception {
		// Looks up the application's office number, then that office's name; both collections use
		// default constructors regardless of conn, and an empty string is returned when either
		// lookup finds nothing.
		String dispOfficeName = "";
		ArApplicationForAidCollection appAidCollection = new ArApplicationForAidCollection();
		ArApplicationForAidCargo appAidCargo = new ArApplicationForAidCargo();
		appAidCargo.setAppNum(appNumber);
		appAidCollection.setCargo(appAidCargo);
		ArApplicationForAidCargo[] appAidResultCargos = (ArApplicationForAidCargo[]) appAidCollection
				.select("findByAppNum");
		if (appAidResultCargos != null && appAidResultCargos.length > 0) {
			MoOfficesCollection moOfficesColl = new MoOfficesCollection();
			MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
			moOfficeCargo.setOfficeNum(appAidResultCargos[0].getOfficeNum());
			moOfficesColl.setCargo(moOfficeCargo);
			MoOfficesCargo[] moResultCargos = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
			if (moResultCargos != null && moResultCargos.length > 0) {
				dispOfficeName = moResultCargos[0].getOfficeName();
			}
		}
		return dispOfficeName;
	}

	public Map getAssignMapforRssAddProg(Map assignMap, MoEmployeeAppsCargo cargo)
			throws Exception {

		// A null map is replaced with a new one; a null cargo returns the map unchanged. Otherwise
		// the same unit and office entries as retrieveAssignedEmployee are added, with status
		// 00000 on success and 11111 when the employee has no current office row.
		try {
			if (assignMap == null) {
				assignMap = new HashMap();
			}
			if (cargo != null) {
				VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
				vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());
				VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
				
				if (conn != null) {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
				}
				vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
				VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
						.select("findByEmpIdEffEndDt");
				vVMoEmployeeOfficeCargo = null;
				VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
				if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
					vVMoEmployeeOfficeCargo = vMoEmpOfficeArry[0];
					vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
					vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
					vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
					// put the unit number and the application's office in the map
					assignMap.put("APP_SUMMARY_UNIT_NUM", vVMoEmployeeOfficeCargo.getUnitNum() + "");
					// The office value is the office name of the cargo's application, as
					// getOfficeNumForApplication returns it.
					assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(cargo.getAppNum()) + "");
					VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
					
					if (conn != null) {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
					} else {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
					}
					vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
					VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
							.select("findByUnitNumOfficeNum");
					vMoUnitsOfficesCargo = null;
					if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
						vMoUnitsOfficesCargo = vMoUnitsOfficesArry[0];
					}
					assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
					assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
					assignMap.put("statusCode", "00000");

				} else {
					// Without an office row the map still comes back, carrying status and error
					// code 11111.
					assignMap.put("statusCode", "11111");
					assignMap.put("errorCode", "11111");
				}
			}
			return assignMap;

		} catch (Exception e) {
			log(7, "Exception in getting getAssignMapforRssAddProg:: " + e.getMessage());
			throw e;
		}
	}

	
	
	public MoEmployeeAppsCargo updateMoEmployeeApps(long empID, String user,
			ArAppProgramCollection progColl) throws Exception {
		// Ends every current assignment row of the application and adds one new assignment per
		// program for empID, then writes both sets in one update call; returns the last new
		// assignment cargo.
		MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
		MoEmployeeAppsCollection col = null ;
		MoEmployeeAppsCollection finalColl = null ;
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

			col = new MoEmployeeAppsCollection();
			finalColl = new MoEmployeeAppsCollection();
			// The application number is taken from the first program, so progColl must hold at
			// least one program.
			String appNum = progColl.getResults(0).getAppNum();
			cargo.setAppNum(appNum);
			
			col.setCargo(cargo);
			MoEmployeeAppsCargo[] moEmployeeApps=(MoEmployeeAppsCargo[])col.select("findByAppNum");
			
			// end the existing assignments of this application
			if (moEmployeeApps != null && moEmployeeApps.length > 0) {
	            // End dates come from the system clock via new Date, while the new rows' begin and
	            // create dates use the FwCalendar time read above.
	            for (int i = 0; i < moEmployeeApps.length; i++) {      
	            	moEmployeeApps[i].setAssignEndDt(new Timestamp(new Date().getTime()));
	            	finalColl.add(moEmployeeApps[i]);
	            }
	        }
			
			for (int i = 0; i < progColl.size(); i++) {
				cargo = new MoEmployeeAppsCargo();
				cargo.setAppNum(appNum);
				cargo.setEmpId(empID);
				cargo.setUser(user);
				cargo.setAssignBeginDt(timeStamp);
				cargo.setCreateDt(timeStamp);
				// Each program yields its own assignment row, all tagged with process id RSS.
				cargo.setProgramCd(progColl.getResults(i).getProgramCd());
				cargo.setProcessId("RSS");
				finalColl.add(cargo);
			}
			// Ended and new rows go through the same update call.
			finalColl.update(finalColl);
		} catch (Exception e) {
			// Failures are logged at level 4 with the employee id and rethrown.
			log(4, "Exception: "
					+ e.getMessage()
					+ "  in updateMoEmployeeApps method of AppSummaryBO: "
					+ empID);
			throw e;
		}
		return cargo;
	}

	public MoEmployeeAppsCargo getEmpAppCargoForRSS(String userId,
			ArApplicationForAidCargo appCargo) throws ApplicationException,
			FrameworkException, Exception {
		MoEmployeeAppsCargo cargo = null;
		try {
			// Reassigns the application to the employee assigned to its case: the application's
			// programs are loaded, the case's employee comes from CaseAssignmentDataReader, and
			// updateMoEmployeeApps writes the change. Returns null when the case has no employee
			// or the application has no programs.
			ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
			ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
			arAppProgCargo.setAppNum(appCargo.getAppNum());
			arAppProgColl.setCargo(arAppProgCargo);
			ArAppProgramCargo[] resultsProgCargo = (ArAppProgramCargo[]) arAppProgColl
					.select("findByAppNum");
			long destEmpId = 0;
			arAppProgColl.clear();
			arAppProgColl.setResults(resultsProgCargo);
			CaseAssignmentDataReader dataReader = new CaseAssignmentDataReader();
			MoEmployeeCasesCargo[] cargoArray = dataReader
					.getEmpByCaseNum(appCargo.getCaseNum());
			if (cargoArray != null && cargoArray.length > 0) {
				// Only the first employee row for the case is used.
				destEmpId = cargoArray[0].getEmpId();
				// No programs means no reassignment and a null return.
				if (arAppProgColl.size() > 0) {
					cargo = updateMoEmployeeApps(destEmpId, userId,
							arAppProgColl);
				}
			}
		} catch (ApplicationException e) {
			log(7, "Application Exception in getEmpAppCargoForRSS::"
					+ e.getMessage());
			throw e;
		} catch (FrameworkException e) {
			log(7, "FrameworkException  in getEmpAppCargoForRSS::"
					+ e.getMessage());
			throw e;
		} catch (Exception e) {
			log(7, " Exception in getEmpAppCargoForRSS::" + e.getMessage());
			throw e;
		}
		return cargo;

	}


	
	public ShAppointmentsCollection getFinalCollection(long officeNum, long empId) throws Exception {

		// Builds free appointment slots for the employee at the office from schedule entries with
		// block code A and reason code A and from booked appointments; all collections here use
		// default constructors regardless of conn.
		ShAppointmentsCollection finalCollection = new ShAppointmentsCollection();
		ShEmployeeScheduleCollection empSchColl = new ShEmployeeScheduleCollection();
		ShEmployeeScheduleCargo empSchCargo = new ShEmployeeScheduleCargo();
		ShEmployeeScheduleCargo[] empScheduleCargoArray = null;

		try {
			// Appointment length for type A, from the employee's experience code and the office
			// interval table, 45 minutes when nothing is found.
			int apptLength = getApptLength(officeNum, empId, "A");

			empSchCargo.setOfficeNum(officeNum);
			empSchCargo.setEmpId(empId);
			empSchCargo.setBlockCd("A");
			empSchCargo.setReasonCd("A");

			empSchColl.setCargo(empSchCargo);

			empScheduleCargoArray = (ShEmployeeScheduleCargo[]) empSchColl
					.select("findByOffEmpBlockCdReasonCd");

			// When no entries match the block and reason codes, findByOffEmpOffNumReasonCd is
			// tried with the same cargo.
			if (empScheduleCargoArray == null || empScheduleCargoArray.length <= 0)
			{
				empScheduleCargoArray = (ShEmployeeScheduleCargo[]) empSchColl
						.select("findByOffEmpOffNumReasonCd");
			}
			ShAppointmentsCollection conflictApptColl = new ShAppointmentsCollection();
			ShAppointmentsCargo conflictApptCargo = new ShAppointmentsCargo();
			conflictApptCargo.setOfficeNum(officeNum);
			conflictApptCargo.setEmpId(empId);

			conflictApptColl.setCargo(conflictApptCargo);
			// Booked appointments of the employee at the office; their time is removed from the
			// schedule blocks.
			ShAppointmentsCargo[] conflictApptCargoArray = (ShAppointmentsCargo[]) conflictApptColl
					.select("findByBookedApptsForSched");

			// The slot search stops after the day on which the collection first holds three or
			// more slots.
			finalCollection = getFinalApptCollection(empScheduleCargoArray, conflictApptCargoArray, apptLength);
		} catch (Exception e) {
			Debug.println("Exception in getFinalCollection of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalCollection;
	}

	public ShAppointmentsCollection getFinalApptCollection(
			ShEmployeeScheduleCargo[] empScheduleCargoArray, ShAppointmentsCargo[] conflictApptCargoArray, int apptLength) throws
			 Exception
	{
		// Merges overlapping schedule blocks and overlapping bookings, groups both by day, then
		// adds each day's free slots in schedule-day order until the collection holds three or
		// more; a day can add several slots, so the total may exceed three.
		ShAppointmentsCollection finalApptColl = new ShAppointmentsCollection();
		try
		{
			ShEmployeeScheduleCollection empSchColl = new ShEmployeeScheduleCollection();
			empSchColl = getConsolidateAvailSch(empScheduleCargoArray);
			ShAppointmentsCollection empApptColl = new ShAppointmentsCollection();
			empApptColl = consolidateUnAvalableAppointments(conflictApptCargoArray);
			WorkerScheduleBO workSchBO = new WorkerScheduleBO();
			// Schedule days are keyed by the truncated begin time in a LinkedHashMap, so days are
			// visited in the order their blocks first appear.
			Map scheduleMap = getSchMapFromCollection(empSchColl);
			// A day's bookings are found only when WorkerScheduleBO keys them with a value equal
			// to the schedule day key.
			Map apptMap = workSchBO.getApptMapFromCollection(empApptColl);

			Object dateKey = null;
			// stop once at least three slots are found
			for (Iterator ite = scheduleMap.keySet().iterator(); ite.hasNext();)
			{

				dateKey = ite.next();

				finalApptColl = getAvaiableScheduleWithNoAppts(scheduleMap, apptMap, dateKey, apptLength, finalApptColl);

				// The check runs after each day, so the day that crosses three slots is added in
				// full.
				if (finalApptColl.size() >= 3)
					break;
			}
		} catch (Exception e) {
			Debug.println("Exception in getFinalApptCollection of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalApptColl;

	}

	public ShAppointmentsCollection getAvaiableScheduleWithNoAppts(Map scheduleMap,
			Map apptMap, Object dateKey, int apptLength, ShAppointmentsCollection finalApptColl) throws
			 Exception
	{

		try {

			// Collects the free blocks of one day into finalScheduleList, then cuts each into
			// slots appended to finalApptColl, which is also returned.
			List finalScheduleList = new ArrayList();
			List availScheduleForDay = (ArrayList) scheduleMap.get(dateKey);
			Debug.println("DateKeyString::::" + dateKey.toString());
			List bookedApptsForDay = (ArrayList) apptMap.get(dateKey);

			// A day with no bookings keeps each block that WorkerScheduleBO reports as neither a
			// holiday nor too short for apptLength.
			if (bookedApptsForDay == null
					|| bookedApptsForDay.size() <= 0) {

				finalScheduleList = copyAvailSchToFinalSch(finalScheduleList, availScheduleForDay, apptLength);
			}

			// With bookings, each block yields the gaps between the day's bookings inside it; with
			// none, the gap search adds nothing because the booking list is empty. Stops once the
			// list holds three or more blocks.
			for (int i = 0; i < availScheduleForDay.size(); i++) {

				ShEmployeeScheduleCargo availSchForTimeSlot = (ShEmployeeScheduleCargo) availScheduleForDay
						.get(i);

				getAvailSchForTimeSlotInDay(finalScheduleList, bookedApptsForDay, availSchForTimeSlot.getEventBeginDatetime(),
						availSchForTimeSlot.getEventBeginDatetime().getHours(),
						availSchForTimeSlot.getEventBeginDatetime().getMinutes(), availSchForTimeSlot.getEventEndDatetime()
								.getHours(), availSchForTimeSlot.getEventEndDatetime().getMinutes(), apptLength);

				if (finalScheduleList.size() >= 3) {

					break;
				}
			}
			// Each collected block is split into apptLength slots; for example a two-hour block
			// with 45 minutes gives two slots.
			for (int i = 0; i < finalScheduleList.size(); i++) {

				finalApptColl = processFinalSchedule((ShEmployeeScheduleCargo) finalScheduleList.get(i),
						finalApptColl, apptLength);
			}
		} catch (Exception e) {
			Debug.println("Exception in getAvaiableScheduleWithNoAppts of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalApptColl;
	}

	private void getAvailSchForTimeSlotInDay(List returnColl, List unavaListForDay,
	                                         Timestamp indexTime, int officeBeginHrs, int officeBeginMin, int officeEndHrs,
	                                         int officeEndMin,
	                                         int apptLength) throws Exception {
		try {
			Debug.println("Entering getAvailSchForDay of WorkerScheduleBO");
			// Finds the free gaps of one schedule block around the day's bookings. A pointer
			// starts at the block begin; each booking starting later opens a gap up to its start,
			// then the pointer moves to the booking's end, and after the last booking a gap runs
			// to the block end.
			int unavaListForDaySize = 0;
			if (unavaListForDay != null) {
				unavaListForDaySize = unavaListForDay.size();
			}

			ShAppointmentsCargo tempUnavaCargo = null;
			Timestamp officeEndTime = null;
			Timestamp prevEndTime = null;
			Timestamp currentBeginTime = null;
			WorkerScheduleBO workerBO = new WorkerScheduleBO();
			ShEmployeeScheduleCargo tempAvalCargo = null;

			// The pointer is a copy of the block begin, so moving it leaves the block cargo
			// untouched.
			prevEndTime = (Timestamp) indexTime.clone();

			prevEndTime.setHours(officeBeginHrs);
			prevEndTime.setMinutes(officeBeginMin);



			for (int i = 0; i < unavaListForDaySize; i++) {
				// check to see if any unavailable slot can be taken aside
				// as available.
				tempUnavaCargo = (ShAppointmentsCargo) unavaListForDay
						.get(i);
				currentBeginTime = tempUnavaCargo.getApptBegDatetime();
				// Example: block 8:00-12:00 with bookings 9:00-10:00 and 11:00-11:30 gives
				// candidate gaps 8:00-9:00, 10:00-11:00 and 11:30-12:00; a booking starting at or
				// before the pointer opens no gap.
				if (prevEndTime.before(currentBeginTime)) {
					tempAvalCargo = new ShEmployeeScheduleCargo();
					tempAvalCargo.setEventBeginDatetime(prevEndTime);
					tempAvalCargo.setEventEndDatetime(currentBeginTime);

					boolean isHoliday = false;
					boolean isScheduleLengthTooSmall = false;

					isScheduleLengthTooSmall = workerBO
							.isScheduleLengthTooSmall(tempAvalCargo,
									apptLength);

					// Gaps on holidays, or too short for apptLength, as judged by
					// WorkerScheduleBO, are dropped.
					isHoliday = workerBO.isHoliday(prevEndTime);
					if (!isHoliday) {
						if (!isScheduleLengthTooSmall) {
							returnColl.add(tempAvalCargo);
						}
					}
				}

				// set new pointers.
				prevEndTime = tempUnavaCargo.getApptEndDatetime();
				// The closing gap is checked only on the last booking, so with no bookings nothing
				// is added here.
				if (i == (unavaListForDaySize - 1)) {

					officeEndTime = (Timestamp) indexTime.clone();
					officeEndTime.setHours(officeEndHrs);
					officeEndTime.setMinutes(officeEndMin);
					if (prevEndTime.before(officeEndTime)) {
						tempAvalCargo = new ShEmployeeScheduleCargo();
						tempAvalCargo.setEventBeginDatetime(prevEndTime);
						tempAvalCargo.setEventEndDatetime(officeEndTime);

						boolean isHoliday = false;
						boolean isScheduleLengthTooSmall = false;

						isScheduleLengthTooSmall = workerBO
								.isScheduleLengthTooSmall(tempAvalCargo,
										apptLength);
						isHoliday = workerBO.isHoliday(prevEndTime);
						if (!isHoliday) {
							if (!isScheduleLengthTooSmall) {
								returnColl.add(tempAvalCargo);
							}
						}
					}
				}

			}
		} catch (Exception e) {
			Debug.println("Exception in getAvailSchForDay of WorkerScheduleBO");
			Debug.println("Exception in getAvailSchForDay of WorkerScheduleBO");
			throw e;
		}

	}

    
    
    /**
     * This method returns data from MoOffices Table for the office number passed 
     * @param long
     * @return MoOfficesCargo
     */
    
    public MoOfficesCargo getOfficeData(long officeNum) {

        // Returns the first office row for the number, or the search cargo holding only the office
        // number when the lookup finds nothing or fails; failures are printed, not thrown.
        MoOfficesCargo officeCargo = new MoOfficesCargo();

        MoOfficesCollection officeCollection = null;
        if (conn != null) {
            officeCollection = new MoOfficesCollection(conn);
        } else {
            officeCollection = new MoOfficesCollection();
        }
        MoOfficesCargo[] officeArray = null;
        officeCargo.setOfficeNum(officeNum);
        officeCollection.setCargo(officeCargo);
        try {
            officeArray = (MoOfficesCargo[]) officeCollection.select("findByOfficeNumber");
        } catch (Exception e) {
            Debug.println("Exception in findByOfficeNum method in MoOfficesDAO: " + e);
        }
        if (officeArray != null && officeArray.length > 0) {
            officeCargo = officeArray[0];
        }
        return officeCargo;

    }
    

	 
	    /**
	     * This method calculates the appointment length based on worker's expertise level. 
	     * @param officedNum, empId, apptTypeCode
	     * @return int 
	     */
	    
	    public int getApptLength(long officedNum, long empId, String apptTypeCode) {
	        // Defaults are experience code 3 and 45 minutes; an interval row for the office, the
	        // employee's experience code and the appointment type replaces the length with its
	        // count times 15.
	        String employeeExpCd = "3";
	        int employeeExpLevel = 3;
	        int apptLength = 45;

	        MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
	        MoEmployeesCollection empColl = null;
	          if (conn != null) {
	            empColl = new MoEmployeesCollection(conn);
	           } else {
	            empColl = new MoEmployeesCollection();
	           }
	        
	        
	        MoEmployeesCargo[] employeeArray = null;
	        employeeCargo.setEmpId(empId);
	        empColl.setCargo(employeeCargo);
	        try {
	            employeeArray = (MoEmployeesCargo[]) empColl.select("findByEmpId");
	        } catch (Exception e) {
	            Debug.println("Exception occured while calling findByEmpId in MoEmployeesDAO::" + e);
	        }
	        if (employeeArray != null && employeeArray.length > 0) {
	           // A null experience code throws NullPointerException at trim and a non-numeric one
	           // NumberFormatException at parseInt; both propagate, since only the selects are
	           // guarded.
	           employeeExpCd = employeeArray[0].getExpLvlCd().trim();
	           employeeExpLevel = Integer.parseInt(employeeExpCd); 
	        }
	 
	        Debug.println("retrieveAvailableAppointments:: Employee Experience level retrieved: employeeExpLevel="
	                        + employeeExpLevel);
	        
	        MoOfficeTimeIntervalsCargo  officeTimeIntervalsCargo = new MoOfficeTimeIntervalsCargo();
	        MoOfficeTimeIntervalsCollection  officeTimeIntervalsColl = null;
	        if (conn != null) {
	        	officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection(conn);
	           } else {
	        	   officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection();
	           }
	        
	        MoOfficeTimeIntervalsCargo[] officeTimeIntervalsArray = null;
	        officeTimeIntervalsCargo.setOfficeNum(officedNum);
	        officeTimeIntervalsCargo.setEmpExpLvlCd(employeeExpCd);
	        officeTimeIntervalsCargo.setApptTypeCd(apptTypeCode);
	        officeTimeIntervalsColl.setCargo(officeTimeIntervalsCargo);
	        try {
	            officeTimeIntervalsArray = (MoOfficeTimeIntervalsCargo[]) officeTimeIntervalsColl.select("findAppointmentLength");
	        } catch (Exception e) {
	            Debug.println("Exception occured while calling findByEmpId in MoOfficeTimeIntervalsDAO::" + e);
	        }
	        if (officeTimeIntervalsArray != null &&  officeTimeIntervalsArray.length > 0) {
	           // The stored length is a number of 15-minute intervals
	           employeeExpLevel = Integer.parseInt(String.valueOf(officeTimeIntervalsArray[0].getApptLength())) ;
	           // Example: a stored length of 2 gives 30 minutes.
	           apptLength = employeeExpLevel * 15;
	        }
	        Debug.println("retrieveAvailableAppointments:: Appointment length retrieved : Appointment length = " + apptLength);
	        return apptLength;

	    }
	    

	   
	   /**
	    * This method returns a map of the worker's schedule records grouped by day
	    * @param  ShEmployeeScheduleCollection 
	    * @return Map unavailabeMap
	    * @throws Exception
	    */
	   
	    public Map getSchMapFromCollection(ShEmployeeScheduleCollection unavailColl) throws Exception {
	        // Groups schedule entries by the truncated begin time of each, keeping insertion
	        // order; entries of the same day stay in collection order inside their list.
	        HashMap unavailabeMap = new LinkedHashMap();

	        try {
	            Debug.println("Entering getSchMapFromCollection of WorkerScheduleBO");
	            int unavaLength = unavailColl.size();

	            for (int i = 0; i < unavaLength; i++) {
	                ShEmployeeScheduleCargo tempUnavaCargo = unavailColl.getResults(i);
	                Timestamp unavaDate = tempUnavaCargo.getEventBeginDatetime();
	                // Entries are grouped by the truncated value, so blocks at different hours of
	                // one day share a list.
	                unavaDate = ALSOPUtil.truncate(unavaDate);

	                ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(unavaDate);
	                if (unavaListForDay == null) {
	                    unavaListForDay = new ArrayList();
	                    unavailabeMap.put(unavaDate, unavaListForDay);
	                }
	                unavaListForDay.add(tempUnavaCargo);

	            }

	            return unavailabeMap;
	        } catch (Exception e) {
	            Debug.println("Exception in getSchMapFromCollection of WorkersScheduleBO");
	            throw e;
	        }

	    }
	    
	    
	    /**
	     * This method copies the value of available schedule which was retrieved from ShEmployeeSch Table to the 
	     *  Final Schedule collection, skipping blocks too short for an appointment and holidays.
	     * @param  List finalSchList, List availSchListForDay, int apptLength 
	     * @return List finalSchList
	     * @throws Exception
	     **/
	     
	     public List copyAvailSchToFinalSch(List  finalSchList, List availSchListForDay, int apptLength) throws Exception {
	    	 // Appends to the list passed in and returns that same list; a null day list adds
	    	 // nothing.
	    	 WorkerScheduleBO workerBO = new WorkerScheduleBO();

	        try {
	            

	            if (availSchListForDay != null) {
	                for (int i = 0; i < availSchListForDay.size(); i++) {
	                    ShEmployeeScheduleCargo tempSchCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i);
	                    // Both checks come from WorkerScheduleBO; a block is kept only when it is
	                    // long enough and its begin date is not a holiday.
	                    if (!workerBO.isScheduleLengthTooSmall(tempSchCargo, apptLength) && !workerBO.isHoliday(tempSchCargo.getEventBeginDatetime())) {
	                    	  finalSchList.add(tempSchCargo);
	                    }
	                  
	                }

	            }
	          
	            return finalSchList;
	        } catch (Exception e) {
	            Debug.println("Exception in copyAvailSchToFinalSch of WorkersScheduleBO");
	            throw e;
	        }

	    }
	    
	    
	    /**
	     * This method consolidates the overlapping appointments 
	     * @param  ShAppointmentsCargo[] 
	     * @return ShAppointmentsCollection unavaApptsListForDay
	     * @throws Exception
	     */

	    private ShAppointmentsCollection consolidateUnAvalableAppointments(ShAppointmentsCargo[] unavaApptsCargoArray) throws Exception {

	        // Merges bookings that overlap or touch, comparing each entry only with the next, so
	        // the array must be sorted by begin time. Example: 9:00-10:00, 9:30-10:15 and
	        // 10:15-11:00 become one 9:00-11:00 entry.
	        ShAppointmentsCargo tempCurrUnavaCargo = null;
	        ShAppointmentsCargo tempNextUnavaCargo = null;
	        ShAppointmentsCollection unavaApptsListForDay = new ShAppointmentsCollection(conn);
	      

	        try {
	            Debug.println("Entering consolidateUnAvalableAppointments of WorkerScheduleBO");
	            if (unavaApptsCargoArray != null) {
	            	unavaApptsListForDay.setResults(unavaApptsCargoArray);
	        	}

	        	int i = 0;
	            while (i + 1 < unavaApptsListForDay.size()) {

	                tempCurrUnavaCargo = (ShAppointmentsCargo) unavaApptsListForDay.get(i);
	                tempNextUnavaCargo = (ShAppointmentsCargo) unavaApptsListForDay.get(i + 1);

	                Timestamp currRecEndDt = tempCurrUnavaCargo.getApptEndDatetime();
	                Timestamp nextRecBeginDt = tempNextUnavaCargo.getApptBegDatetime();
	                Timestamp nextRecEndDt = tempNextUnavaCargo.getApptEndDatetime();

	                // The next entry is absorbed when the current one ends at or after its start;
	                // the end is extended only if the next ends later, and the index stays put so
	                // the grown entry is compared again.
	                if (!currRecEndDt.before(nextRecBeginDt)) {

	                    if (currRecEndDt.before(nextRecEndDt)) {
	                        tempCurrUnavaCargo.setApptEndDatetime(nextRecEndDt);
	                    }
	                    unavaApptsListForDay.remove(i + 1);
	                    continue;
	                } else {
	                    i++;
	                    continue;
	                }

	            }

	           
	            return unavaApptsListForDay;
	        } catch (Exception e) {
	            Debug.println("Exception in consolidateUnAvalableAppointments of WorkerScheduleBO");
	            throw e;
	        }
	    }
	    
	    
	    /**
	     * This method Consolidates overlapping Available Schedule
	     * @param  ShEmployeeScheduleCargo[] 
	     * @return ShEmployeeScheduleCollection availSchListForDay
	     * @throws Exception
	     */
	    private ShEmployeeScheduleCollection getConsolidateAvailSch(ShEmployeeScheduleCargo[] empSchCargoArray) throws Exception {
	    
	    	// Same merge as consolidateUnAvalableAppointments, applied to schedule blocks by event
	    	// begin and end times; the array must likewise be sorted by begin time.
	    	ShEmployeeScheduleCargo tempCurrAvailCargo = null;
	        ShEmployeeScheduleCargo tempNextAvailCargo = null;
	    	ShEmployeeScheduleCollection availSchListForDay = new ShEmployeeScheduleCollection(conn);

	        try {
	            
	            Debug.println("Entering consolidateUnAvalableAppointments of WorkerScheduleBO");
	            if (empSchCargoArray != null) {
	            	availSchListForDay.setResults(empSchCargoArray);
	        	}

	        	int i = 0;
	            while (i + 1 < availSchListForDay.size()) {

	                tempCurrAvailCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i);
	                tempNextAvailCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i + 1);

	                Timestamp currRecEndDt = tempCurrAvailCargo.getEventEndDatetime();
	                Timestamp nextRecBeginDt = tempNextAvailCargo.getEventBeginDatetime();
	                Timestamp nextRecEndDt = tempNextAvailCargo.getEventEndDatetime();

	                if (!currRecEndDt.before(nextRecBeginDt)) {

	                    if (currRecEndDt.before(nextRecEndDt)) {
	                    	tempCurrAvailCargo.setEventEndDatetime(nextRecEndDt);
	                    }
	                    availSchListForDay.remove(i + 1);
	                    continue;
	                } else {
	                    i++;
	                    continue;
	                }

	            }

	           
	            return availSchListForDay;
	        } catch (Exception e) {
	            Debug.println("Exception in consolidateAvailSch of WorkerScheduleBO");
	            throw e;
	        }
	    }
	    

	    /**
	     * This method splits a schedule block into appointment slots of the given length
	     * @param    empSchCargo, returnColl, apptLength
	     * @return   ShAppointmentsCollection
	     */
	    
	    public ShAppointmentsCollection processFinalSchedule(ShEmployeeScheduleCargo  empSchCargo, ShAppointmentsCollection returnColl, int apptLength) {
	         
	  
	        try {
	           
	       // A null block adds nothing and the collection is returned as passed.
	       if (empSchCargo != null) {              
	                 Timestamp endDateTime = empSchCargo.getEventEndDatetime();
	                 Timestamp begDateTime = empSchCargo.getEventBeginDatetime(); 
	                 // Steps through the block in apptLength-minute slots, adding each slot whose
	                 // end does not pass the block end; for example 9:00-10:00 with 45 minutes
	                 // gives only 9:00-9:45. apptLength must be positive for the loop to end.
	                 while (endDateTime.after(begDateTime)) {
	                      Timestamp apptBeginTime = (Timestamp) begDateTime.clone();
	                      ShAppointmentsCargo tempApptCargo = new ShAppointmentsCargo();
	                        long t = begDateTime.getTime();
	                        // Length in milliseconds: 45 minutes is 2,700,000.
	                        long m = (apptLength*60*1000);
	                        begDateTime = new Timestamp(t+m);
	                          
	                         // A slot that would run past the block end is discarded, and the loop
	                         // then ends because the pointer is past the end.
	                         if (begDateTime.after(endDateTime)) {
	                           
	                         } else {
	                                tempApptCargo.setApptBegDatetime(apptBeginTime);
	                                tempApptCargo.setApptEndDatetime(begDateTime);
	                                returnColl.add(tempApptCargo);
	                              
	                            }
	                        }
	                     }
	   
	             return returnColl;
	         } catch (RuntimeException e) {          
	                Debug.println("Exception in processFinalSchedule" + e.getMessage());
	              throw e;
	         }
	 
	    }
    
	    
	    /**
	     * This method gets appointment mode of TANF or SNAP 
	     * @param   String appnum
	     * @return  String mode
	     * @throws  ApplicationException, FrameworkException
	     */
	    
	    private String getApptMode(String  appNum) throws Exception{
	                        // Returns P when the application has a pending FS program and no
	                        // pending TF program, otherwise I, including when no pending programs
	                        // exist.
	                        String apptMode = "I";
	                        boolean  fsExists = false;
	                        boolean  tfExists = false;
	                   
	                       try {
	                               ArAppProgramCargo appProgCargo = new ArAppProgramCargo();
	                               appProgCargo.setAppNum(appNum);
	                               // Only programs with status PE are read.
	                               appProgCargo.setProgStatusCd("PE");
	                   
	                              ArAppProgramCollection arProgColl = new ArAppProgramCollection();
	                              arProgColl.setCargo(appProgCargo);
	                              ArAppProgramCargo[] arAppProgArray = (ArAppProgramCargo[]) arProgColl.select("findByAppStatus");
	                              if (arAppProgArray != null && arAppProgArray.length > 0) {
	                                  int length = arAppProgArray.length;
	                                  
	                                  for (int i=0; i < length; i++) {
	                                      if ("FS".equals(arAppProgArray[i].getProgramCd())) {
	                                          fsExists = true;
	                                           break;
	                                      }
	                                  }
	                                  for (int i=0; i < length; i++) {
	                                          if ("TF".equals(arAppProgArray[i].getProgramCd())) {
	                                              tfExists = true;
	                                               break;
	                                          }
	                                  }
	                              }
	                               
	                              // FS together with TF, or TF alone, keeps I.
	                              if (fsExists && !tfExists) {
	                                    apptMode = "P";
	                              }
	                        
	                          return apptMode;
	                      } catch (ApplicationException e) {
	                          throw e;
	                      } catch (FrameworkException e) {
	                          throw e;
	                      }
	                      
	  }
    

    public MoEmployeesCollection getWorkerAssignmentList(Long loggedInOffice, String appNum) throws ApplicationException,
            FrameworkException {
        // Lists the employees of every unit linked to the office: unit numbers come from
        // findByOfficeNum and are passed as one long array to findByUnitNumForWorkerAssign. An
        // office with no units yields an empty collection.
        MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
        MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
        MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
        MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

        moUnitOffCargo.setOfficeNum(loggedInOffice);
        moUnitOffColl.setCargo(moUnitOffCargo);
        MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");

        Map empMap = new HashMap();
        if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
            long[] unitNum = new long[moUnitOffCargoArr.length];
            for (int i = 0; i < moUnitOffCargoArr.length; i++) {
                unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
            }

            // The whole array is a single element of the parameter list.
            Object[] obj = { unitNum };

            MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumForWorkerAssign", obj);

            moEmpResultsColl.setResults(moEmpCargoArr);
            for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
                MoEmployeesCargo cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
                empMap.put(cargoTemp.getEmpId(), cargoTemp);
            }

        }

        return moEmpResultsColl;

    }
    

    public void setCOTrigger(String caseNum, Long indvId, Long empId, Long officeNum)
            throws ApplicationException {

    
        CoDAOServices coDAOServices = new CoDAOServices();
        
        // Requests correspondence NCH003 with program TF for the application number given as
        // caseNum, the individual, the worker and the worker's office; a CoException is logged and
        // rethrown as ApplicationException with its message and cause.
        COCorrespondence coReq = new COCorrespondence();

        coReq.setCaseAppNumber(caseNum.toString());
        coReq.setIndvId(indvId);
        coReq.setCaseAppFlag('A');
        coReq.setDocId("NCH003");
        coReq.setDocType('N');
        coReq.setOfficeNumber(officeNum); //Worker's Office
        coReq.setAssistanceProgramCode("TF");

        coReq.setEmpId(empId); //Worker ID

        try {

            coDAOServices.generateCorrespondenceRequest(coReq);

        } catch (CoException e) {

            log(4, "CoException while setting a trigger to CO." + coReq.toString());
            // The cause is kept on the new exception so callers can reach the CoException.
            throw new ApplicationException(e.getMessage(), e);

        }

    }
    

    
    
    public VMoOfficeSearchCollection searchMoOfficeAddresses(VMoOfficeSearchCargo officeCargo) throws ApplicationException,
            FrameworkException, Exception {

        // Runs findByOfficeNum with the caller's cargo; a null result leaves the collection
        // without results. Exceptions are printed and rethrown.
        VMoOfficeSearchCollection officeSearchColl = null;

        if (conn != null) {
            officeSearchColl = new VMoOfficeSearchCollection(conn);
        } else {
            officeSearchColl = new VMoOfficeSearchCollection();
        }
        
        VMoOfficeSearchCargo[] officeSearchCargoArray = null;

        try {
            
            officeSearchColl.setCargo(officeCargo);
            officeSearchCargoArray = (VMoOfficeSearchCargo[])officeSearchColl.select("findByOfficeNum");
            if(officeSearchCargoArray!=null){
                officeSearchColl.setResults(officeSearchCargoArray);
            }
            return officeSearchColl;
        } catch (Exception e) {
            Debug.println("Exception in searchMoOfficeAddresses() method " + e.getMessage());
            throw e;
        }
    }
    


    /**
     * Description: This method sets the processing type on each application cargo and, when a
     * processing type is given, keeps only the applications found with that type.
     * @param appIndvCargoArr Array of application individual cargos
     * @param procType processing type to filter by
     * @return the updated or filtered array
     * @throws Exception in case of any failure
     */
    public VArApplicationIndvCargo[] findProcessingType(VArApplicationIndvCargo[] appIndvCargoArr, String procType) throws Exception {

        T1001AppRqstCollection t1001Coll = null;
        T1001AppRqstCargo[] t1001CargoArr = null;

        // The application numbers are joined into one quoted list for the finder; for numbers A1
        // and A2 the buffer holds 'A1','A2', and the trailing comma is cut before use.
        StringBuffer sb = new StringBuffer();
        String appNumList = null;
        Map<String, VArApplicationIndvCargo> procTypeAppMap = new HashMap<String, VArApplicationIndvCargo>();

        for (VArApplicationIndvCargo appIndvCargo : appIndvCargoArr) {
            sb.append("'");
            sb.append(appIndvCargo.getT1AppNum());
            sb.append("',");
        }

        try {
            // An empty array leaves the buffer empty, skips the query and returns the array
            // unchanged.
            if (sb.length() > 0) {
                appNumList = sb.substring(0, sb.length() - 1).toString();
                t1001Coll = new T1001AppRqstCollection();
                // A null processing type is sent as an empty string.
                procType = (null == procType) ? "" : procType;
                Object[] params = { appNumList, procType };
                t1001CargoArr = (T1001AppRqstCargo[]) t1001Coll.select("findByAppNumListProcessingType", params);

                if (null != t1001CargoArr && t1001CargoArr.length > 0) {
                    // Every row whose application number equals a returned number, ignoring case,
                    // gets that processing type; the map keeps the first such row per number.
                    for (T1001AppRqstCargo t1001Cargo : t1001CargoArr) {
                        for (VArApplicationIndvCargo appIndvCargo : appIndvCargoArr)
                            if (t1001Cargo.getAppNum().equalsIgnoreCase(appIndvCargo.getT1AppNum())) {
                                appIndvCargo.setProcType(t1001Cargo.getProcessingType());
                                if (null == procTypeAppMap.get(t1001Cargo.getAppNum())) {
                                    procTypeAppMap.put(t1001Cargo.getAppNum(), appIndvCargo);
                                }
                            }
                    }
                }

                // With a processing type given, the result is rebuilt from the map: one row per
                // matched number, in HashMap key order, or an empty array when the finder returned
                // nothing. Without one, the original array is returned with types stamped.
                if (null != procType && !procType.isEmpty()) {
                    if (null != t1001CargoArr && t1001CargoArr.length > 0) {
                        appIndvCargoArr = new VArApplicationIndvCargo[procTypeAppMap.size()];
                        int count = 0;
                        for (String appNum : procTypeAppMap.keySet()) {
                            appIndvCargoArr[count++] = procTypeAppMap.get(appNum);
                        }

                    } else {
                        appIndvCargoArr = new VArApplicationIndvCargo[0];
                    }
                }
            }
            return appIndvCargoArr;
        } catch (Exception e) {
            Debug.println("Exception in findProcessingType() method " + e.getMessage());
            throw e;
        }
    }
    
    public VArApplicationIndvCollection findByOfficeNum(VArApplicationIndvCollection appIndvColl, long officeNum) throws Exception {

        try {
            // Keeps rows whose office number equals officeNum, in their original order, in a
            // collection built without conn.
            VArApplicationIndvCollection newColl = new VArApplicationIndvCollection();
            for (VArApplicationIndvCargo appIndvCargo : appIndvColl.getResults()) {
                if (appIndvCargo.getOfficeNum() == officeNum) {
                    newColl.add(appIndvCargo);
                }
            }
            return newColl;
        } catch (Exception e) {
            Debug.println(e, "Exception in findByOfficeNum in AppSummaryBO");
            throw e;
        }
    }
    
    
    /**
     * Description: This method update the worker Id in the appointment registration task
     * @param application number, worker id
     * @throws ApplicationException in case of Application Exception
     * @throws FrameworkException in case of Framework Exception
     */
    
    public void updateWorkerForAppRegTasks(String appNum, String workerId) throws ApplicationException, FrameworkException
    {
    	log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Start of method");
    	log("business", 7, "AppSummaryBO : updateWorkerForAppRegTasks: Application Number: " + appNum + ", Worker ID: " + workerId);
    	// A null or empty worker id updates nothing.
    	if (null != workerId && !workerId.isEmpty())
    	{
    		List<String> taskList = new ArrayList<String>();
    		// Tasks 104 and 274 of the application are fetched through TaskBO; each gets the
    		// worker and a newly calculated due date.
    		taskList.add("104");
    		taskList.add("274");
    		TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
    		taskCargo.setSearchTaskIds(taskList);
    		taskCargo.setCaseAppNumber(appNum);
    		TaskBO taskBO = new TaskBO();
    		// Only the tasks that fetchTasksForProcess returns are updated; no returned tasks
    		// means no update.
    		TmTaskStatusCargo[] taskCargoArr = taskBO.fetchTasksForProcess(taskCargo);
    		if (null != taskCargoArr && taskCargoArr.length > 0)
    		{
    			log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Number of Incomplete Tasks Found : " + taskCargoArr.length);
    			TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
    			for (TmTaskStatusCargo tempTaskCargo : taskCargoArr)
    			{
    				log("business", 7, "AppSummaryBO : updateWorkerForAppRegTasks: Task ID: " + tempTaskCargo.getTaskId() + ",Task Sequence Number: " + tempTaskCargo.getTaskSeqNum());
    				TmTaskStatusCargo cargoForTask = new TmTaskStatusCargo();
    				try {
    					// The due date is calculated on a separate cargo holding only the task id,
    					// application number and a false case switch, so the fetched task's other
    					// fields do not affect it.
    					TaskDueDateCalculator taskCalc = new TaskDueDateCalculator();
    					
    					cargoForTask.setCaseSwitch(false);
    					cargoForTask.setTaskId(tempTaskCargo.getTaskId());
    					cargoForTask.setCaseAppNumber(tempTaskCargo.getCaseAppNumber());
    					
    					taskCalc.calculateDueDate(cargoForTask, null);
    				}
    				catch (Exception e) {
						// A failed calculation is printed and the task is still updated with the
						// worker and whatever due date the separate cargo holds.
						e.printStackTrace();
					}
    				
    				// parseLong throws NumberFormatException for a non-numeric worker id, stopping
    				// before any task is written.
    				tempTaskCargo.setEmpId(Long.parseLong(workerId));
    				tempTaskCargo.setDueDt(cargoForTask.getDueDt());
    				taskColl.add(tempTaskCargo);
    			}
    			if (!taskColl.isEmpty())
    			{
    				// All tasks are written in one update call.
    				taskColl.update(taskColl);
    				log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Tasks Updated.");
    			}
    		}
    	}
    	log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: End of method");
    }
}
