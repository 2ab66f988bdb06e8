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

/**
 * Application summary business object: searches for applications and clients,
 * looks up programs, and disposes applications by updating program and
 * application status.
 */
public class AppSummaryBO extends ApplicationBOBase{
	int iteration=1;
	long empId = 0;
	/**
	 * When this is null, every collection and the ApplicationBO are built with their no-argument
	 * constructors instead of receiving this connection.
	 */
	private Connection conn = null;
	public AppSummaryBO(Connection aConn)
	{
		conn = aConn;
	}
	
	public AppSummaryBO()
	{
		
	}

    /**
     * Searches applications, filters the rows by processing type and office, fills in the
     * scheduled switch, and merges the rows of one application number into a single row whose
     * program code lists all its programs. restartDriverSW "Y" selects the restart finder;
     * otherwise the "FinderForApplicationSearch" property chooses between the other two finders.
     */
    public VArApplicationIndvCollection searchApplication(VArApplicationIndvCargo indvCargo, String restartDriverSW)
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
        appIndvColl.setSelectSize(500);
        VArApplicationIndvCargo[] appIndvCargoArray = null;
        appIndvColl.setCargo(indvCargo);
        // The caller's cargo serves as the search criteria, so the scheduled switch is set to 'N'
        // on it before any finder runs.
        indvCargo.setScheduledSw('N');
        
        if ("Y".equals(restartDriverSW) ) {
        	appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByAppIndvSearchCriteria");
        } else {
        	String finderForApplicationSearch = FwPropertyLoader.getPropertyOf("Application", "FinderForApplicationSearch");
        	if (finderForApplicationSearch != null && finderForApplicationSearch.equals("Y")) {
        		Timestamp tmpUpdatedt =null;
        		// The caller's update date is rewritten in place to the truncated value plus one
        		// day, so searching again with the same cargo moves the date forward a second
        		// time.
        		if( indvCargo.getUpdateDt() != null)
        		{
					tmpUpdatedt = ALSOPUtil.truncate(indvCargo.getUpdateDt());
					tmpUpdatedt = ALSOPUtil.addDays(tmpUpdatedt,1);
					indvCargo.setUpdateDt(tmpUpdatedt);
				}
				appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByApplicationSearchCriteria");
        	} else {
        		appIndvCargoArray = (VArApplicationIndvCargo[]) appIndvColl.select("findByAppSearchCriteria");
        	}
        }

        // Both the processing-type filter and the office filter run before the scheduled-switch
        // and merge steps, so those steps only see rows that passed both filters.
        appIndvCargoArray = findProcessingType(appIndvCargoArray, indvCargo.getProcType());

        if ( appIndvCargoArray != null ) {
            appIndvColl.setResults(appIndvCargoArray);

            // Applying the office filter
            if ( indvCargo != null && indvCargo.getOfficeNum() != 0 ) {
                appIndvColl = findByOfficeNum(appIndvColl, indvCargo.getOfficeNum());
            }
        }

        // Later steps mark rows deleted rather than removing them, so this count stays valid for
        // every loop below.
        int size = 0;
        if ( appIndvColl != null ) {
            size = appIndvColl.size();
        }

        // set the Scheduled field from the Employee and Expedited switches
        for ( int i = 0; i < size; i++ ) {
            indvCargo = (VArApplicationIndvCargo) appIndvColl.get(i);

            if ( indvCargo == null || indvCargo.isDeleted() ) {
                continue;
            }

            // An employee switch of 'A' or 'C' with expedited 'Y' gives 'E', and with expedited
            // 'N' gives the employee switch itself. Any other combination keeps the scheduled
            // switch the row came back with.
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

        for ( int i = 0; i < size; i++ ) {
            String progCd = "";
            indvCargo = (VArApplicationIndvCargo) appIndvColl.get(i);

            if ( indvCargo == null || indvCargo.isDeleted() || indvCargo.getT1AppNum() == null ) {
                continue;
            }

            // The map is keyed by application number. The first row of a number stores its
            // description list, and later rows add only descriptions that are not already in the
            // stored text.
            if ( indvProgCd.containsKey(new String(indvCargo.getT1AppNum()))
                ) {
                // Later rows look up the DESCRIPTION column, while the first row uses DISPLAYDESC.
                // The check below is a substring match, so a description already contained in the
                // stored text is not added again.
                progCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", indvCargo.getProgCd(), "DESCRIPTION");
                str = (String) indvProgCd.get(new String(indvCargo.getT1AppNum()));

                index = str.indexOf(progCd);
                if ( index == -1 ) {
                    // An empty stored list is replaced outright, so the result never starts with a
                    // comma.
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
                // A program code that holds several comma-separated codes becomes one description
                // per code joined by ", ". For example, "A,B,C" gives "descA, descB, descC" with
                // no trailing separator.
                if(null != indvCargo.getProgCd() && indvCargo.getProgCd().contains(","))
                {
                	programArr = indvCargo.getProgCd().split(",");
                	for(int j=0; j<programArr.length; j++)
                	{
                		String prgmCd = programArr[j];
                		String programCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", prgmCd, "DISPLAYDESC");
                		progCd += programCd;
                		
                		if(programArr.length != 1 && j < (programArr.length - 1))
                		{
                			progCd += ", ";
                		}
                	}
                }
                else
                {
	                progCd = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", indvCargo
	                    .getProgCd(), "DISPLAYDESC");
                }
                indvProgCd.put(new String(indvCargo.getT1AppNum()), progCd);
            }
        }

        // Only the first row of each consecutive run of the same application number receives the
        // joined list; the rest of the run is marked deleted. A row with another number resets the
        // flag, so for rows ordered X, X, Y, X the number X keeps the first and the fourth row.
        boolean flag = false;
        Iterator iterator = indvProgCd.keySet().iterator();
        String appNum = null;
        while (iterator.hasNext()) {
            flag = false;
            appNum = (String) iterator.next();
            for ( int k = 0; k < appIndvColl.size(); k++ ) {
                indvCargo = (VArApplicationIndvCargo) appIndvColl.get(k);
                // Null rows are skipped without resetting the flag, so they do not break a run.
                if ( indvCargo == null ) {
                    continue;
                }
                if ( flag == false && appNum.equals(indvCargo.getT1AppNum())
                    ) {
                    indvCargo
                        .setProgCd((String) indvProgCd
                            .get(new String(indvCargo.getT1AppNum())));
                    flag = true;
                } else if ( appNum.equals(indvCargo.getT1AppNum())
                    && flag == true ) {
                    indvCargo.setDeleted();
                } else {
                    flag = false;
                }
            }
        }


        // The result holds only rows that are neither null nor marked deleted, in their original
        // order.
        VArApplicationIndvCollection appIndvCollResult = null;
        if(conn != null)
		{
			appIndvCollResult = new VArApplicationIndvCollection(conn);
		}
		else
		{
			appIndvCollResult = new VArApplicationIndvCollection();
		}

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
     * Sets the scheduled switch to 'N' on the caller's cargo and returns the collection built by
     * searchClientBySchedSw; the collection created here is discarded. Exceptions are logged and
     * rethrown unchanged.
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
            appIndvColl = searchClientBySchedSw(indvCargo);
        } catch(Exception e) {
            Debug.println("Exception in searchClient() method " + e.getMessage());
            throw e;
        }

        return appIndvColl;
    }
    
    /**
     * Same as searchClient, but goes through the findByClientCriteriaMO finder.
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
     * Results are set only when the finder returns a non-null array; otherwise the collection
     * comes back without results.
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
     * The criteria are passed as a finder parameter rather than through setCargo.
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
        // This collection is always built without this object's connection. Application and
        // framework exceptions are logged and swallowed, so a failed lookup returns the collection
        // without results instead of throwing.
        DcCaseProgramCollection caseProgCol = new DcCaseProgramCollection();
        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        DcCaseProgramCargo[] cargoArray = null;
        cargo.setCaseNum(caseNum);
        caseProgCol.setCargo(cargo);
        try {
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

        // Failures are logged and swallowed, so null is returned both when the lookup fails and
        // when the finder returns null.
        ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
        ArAppProgramCargo[] appPgCargoArray = null;
        ArAppProgramCollection appPgColl = new ArAppProgramCollection();

        appPgCargo.setAppNum(strAppNum);
        appPgColl.setCargo(appPgCargo);

        try {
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

        String programDenied = "DN";
        String programTerminated = "TN";
        String programApproved = "AP";
        String appDenied = "DP";
        String appDisposed = "DI";
        String isApproved = null;
        String userId = null;
        Timestamp today = null;

        // Only this first cargo's prior Medicaid code is forced to "P0". The same cargo also
        // serves as the finder criteria below and supplies the user id.
        arAppProgCargo = arAppProgColl.getCargo(); // here first index of the
        // results vector is accessed for cargo
        arAppProgCargo.setPriorMedicaidCd("P0");
        userId = arAppProgCargo.getUpdateUserId();

        StringBuffer appNum1 = new StringBuffer();

        appNum1.append(arAppProgCargo.getAppNum());
        // Only a leading 'T' is replaced; for example, "T0012345" becomes case number 10012345.
        // Any other non-digit, or a null app number, makes the Long conversion throw a
        // NumberFormatException, and an empty app number fails on charAt.
        if ( appNum1.charAt(0) == 'T' ) {
            appNum1.setCharAt(0, '1');
        }
        long caseNum = new Long(appNum1.toString());

        caseProgramCargo.setCaseNum(caseNum);
        caseProgramColl.setCargo(caseProgramCargo);

        DcCaseProgramCargo[] caseProgramCargos =
            (DcCaseProgramCargo[]) caseProgramColl.select("findByCaseNumber");
        caseProgramColl.clear();

        //The following statement helps to get the present time stamp in Timestamp format.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();
        // When the case has programs, the application is disposed by case number and the program
        // tables are left untouched. The method then returns null, because arApplnForAid is never
        // loaded on this path.
        if ( caseProgramCargos != null && caseProgramCargos.length > 0 ) {
            applicationDispose(appNum1.toString(), userId);
            //delete the pending alert for the application

            deleteAlert(arAppProgCargo.getAppNum(), userId);

        } else {
            arProgColl1.setCargo(arAppProgCargo);
            ArAppProgramCargo[] arAppProgArray =
                (ArAppProgramCargo[]) arProgColl1.select("findByAppNum");

            if ( arAppProgArray != null ) {
                arProgColl1.setResults(arAppProgArray);
            }

            //  call the Application business object and get the application cargo
            arApplnForAid = appBO.getApplicationCargo(arAppProgColl.getCargo().getAppNum());

            size = arAppProgColl.size();
            size1 = arProgColl1.size();

            int applen = 0;
            int cnt = 0;
            boolean isRpTriggerCargo = false;
            // Each stored program is matched against every passed program with the same app
            // number, the same program code ignoring case, and an equal prior Medicaid code. A
            // match copies the status, user, withdrawal reason and status date onto the stored
            // cargo.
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
                                isRpTriggerCargo = true;
                            }
                            arAppProgCargo.setProgStatusCd(arAppProg.getProgStatusCd());
                            arAppProgCargo.setUpdateUserId(arAppProg.getUpdateUserId());
                            arAppProgCargo.setWithdrawalReason(arAppProg.getWithdrawalReason());
                            // A matched program without a status date aborts the whole disposal
                            // before any update is written, although earlier matches have already
                            // changed their in-memory cargos.
                            if(arAppProg.getProgStatusDt()==null)
                            {
                                throw new GenericRunTimeException();
                            }
                            arAppProgCargo.setProgStatusDt(arAppProg.getProgStatusDt()); 

                            if ( arAppProgCargo.getProgStatusCd() != null
                                && (arAppProgCargo.getProgStatusCd().equals(programDenied)
                                    || arAppProgCargo.getProgStatusCd().equals(programTerminated)) ) {

                                // applen counts matches moved to DN, TN or AP. A stored program
                                // that matches more than one passed program is counted once per
                                // match.
                                applen++;
                                updateColl.add(arAppProgCargo); 
                                if ( isRpTriggerCargo ) {
                                    rpTriggerColl.add(arAppProgCargo);
                                    isRpTriggerCargo = false;
                                }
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
                                applen++;

                                updateColl.add(arAppProgCargo); 
                                isApproved = "Y";
                            }

                        }
                    }

                }
                // cnt counts stored programs whose status after matching is DN, TN or AP,
                // including programs already in that status that nothing changed.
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
                updateColl.update(updateColl);
                if ( rpTriggerColl != null && empId > 0) {
                    int rpSize = rpTriggerColl.size();
                    for ( int r = 0; r < rpSize; r++ ) {
                    }

                }
            }

            // Compare the number of programs applied and the number disposed as the Application status has to be updated
            if ( applen == size1 || cnt == size1 ) {
                // The application status is written when every stored program was updated now
                // (applen) or ends in a final status (cnt). For example, with three stored
                // programs, two denied now and one already approved, applen is 2 and cnt is 3. The
                // application becomes "DI" because one program is approved; with none approved it
                // would become "DP". With no stored programs both counts equal zero, so this
                // branch still runs.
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
                // The date set above is replaced here: it becomes the first passed cargo's status
                // date when present, and the current time otherwise.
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
            // This also runs on this path, but with the original application number rather than
            // the converted case number.
            applicationDispose(appNumber, userId);

        }
        HashMap map = new HashMap();
        map.put("arAppProgramCollection", arAppProgColl);
        map.put("user", userId);

        // Null when the case already has programs or when no application cargo was found.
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

    	// Case number 0 is passed along with the application number. The connection is added only
    	// when this object has one.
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
        alertObject.deleteAlert(params);

    }
}
