/*
 * Maps a case mode code, and for some modes a sub-mode or case action, to a new DcINavigator
 * through two static lookups, one general and one for case intake. Each call builds a fresh
 * navigator, so callers share no state through this class. An unrecognized mode ends in a
 * GenericRunTimeException carrying the mode text.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class NavigatorFactory {


    /**
     * Constructor for NavigatorFactory.
     */
    public NavigatorFactory() {
        super();
    }


    /**
     * Returns the navigator class based on the passed in Case Mode and Sub-Mode information
     * @param mode
     * @param subMode
     * @param caseAction
     * @return
     * @exception java.lang.Exception
     */
    public static DcINavigator getNavigator(String mode, String subMode, String caseAction)
        throws Exception 
    {
        // Modes are matched ignoring case, so "in" and "IN" pick the same navigator; a null mode
        // throws NullPointerException here before any branch is tried.
        if (mode.equalsIgnoreCase("IN")) 
        {
            return new IntakeNavigator();
		}
		else if (mode.equalsIgnoreCase("OG"))
		{
			return new OngoingNavigator();
        }
		else if (mode.equalsIgnoreCase("IR"))
		{
			return new IncompleteReviewNavigator();
        }
        else if (mode.equalsIgnoreCase("MR"))
		{
			// MR shares the navigator used for IR.
			return new IncompleteReviewNavigator();
		}

		else if (mode.equalsIgnoreCase("CV"))
		{
			return new ConversionNavigator();
		}
		else if (mode.equalsIgnoreCase("PR"))
		{
            // The literal is the receiver, so a null caseAction falls to PeriodicReviewNavigator
            // rather than failing; only a PR action within PR mode gets BaseNavigator.
            if ("PR".equalsIgnoreCase(caseAction)) {
                return new BaseNavigator();            
            } else {
                return new PeriodicReviewNavigator();
            }
		}
		else if (mode.equalsIgnoreCase("SP"))
		{
			return new SpecialReviewNavigator();
		}
		else if (mode.equalsIgnoreCase("SR"))
		{
			return new SupervisorReviewNavigator();
        }
        else if (mode.equalsIgnoreCase("RE")) 
        {
            return new ReopenLeftNavigationNavigator();
        }
        else if (mode.equalsIgnoreCase("CR")) 
        {
            return new CaseReadingNavigator();
        }
        else if (mode.equalsIgnoreCase("AR")) 
        {
			return new AppRegNavigator();
        }
        else if (mode.equalsIgnoreCase("AM"))
        {
			return new AppMaintenanceNavigator();	
        }
        else if (mode.equalsIgnoreCase("MI"))
        {
        	return new MonitoringInitialNavigator();
        }
        else if (mode.equalsIgnoreCase("MF"))
        {
			return new MonitoringFollowupNavigator();
        }
        else if (mode.equalsIgnoreCase("MC"))
        {
			return new SSIManualCreateNavigator();
        }
        else if (mode.equalsIgnoreCase("IL"))
        {
			return new InterestListNavigator();
        }
        else if (mode.equalsIgnoreCase("PS"))
        {
            return new PrescreenerNavigator();
        }
        else if (mode.equalsIgnoreCase("PM"))
        {
            return new PaymentManagementNavigator();
        }
        else if (mode.equalsIgnoreCase("PA"))
        {
          return new PasarrNavigator();
        }
        else if (mode.equalsIgnoreCase("SA"))
        {
          return new SPRANavigator();
        }
         else if (mode.equalsIgnoreCase("GE"))
        {
          // GE shares the navigator used for IN.
          return new IntakeNavigator();
        }
         else if (mode.equalsIgnoreCase("GM"))
        {
            // Unlike mode, subMode is compared case-sensitively: only exact "EN" gives
            // AppMaintenanceNavigator, while "en" or null gives IntakeNavigator.
            if (("EN").equals(subMode)) {           
                return new AppMaintenanceNavigator();
            } else {                              
                return new IntakeNavigator(); 
            }    
        }
        else 
        {
            // Any mode not listed above reaches here, and the message wraps the mode in > marks,
            // e.g. mode "XX" gives Case Mode >XX> not supported by Driver.
            throw new GenericRunTimeException("Case Mode >" + mode + "> not supported by Driver");
        }	
			
    }
    
    /**
     * Returns the navigator class based on the Case Mode
     * @param mode
     * @param subMode
     * @return
     * @exception java.lang.Exception
     */
    public static DcINavigator getNavigatorForCaseIntake(String mode, String subMode) throws Exception 
    {
        // Three intake codes share CIIntakeNavigator, as does CI below; CG, CJ and GL all give
        // CiContinueNavigator, and MT reuses the ongoing navigator from the general lookup.
        if (mode.equalsIgnoreCase("IN")
        	|| mode.equalsIgnoreCase("CT")
        	|| mode.equalsIgnoreCase("CO")) 
        {
            return new CIIntakeNavigator();
        }
        else if (mode.equalsIgnoreCase("CG"))
		{
        	return new CiContinueNavigator();
		}
		else if (mode.equalsIgnoreCase("MT"))
		{
			return new OngoingNavigator();
        } 
        else if (mode.equalsIgnoreCase("CI")) 
        {
            return new CIIntakeNavigator();
        }
        else if (mode.equalsIgnoreCase("CJ"))
		{
            return new CiContinueNavigator();
        }
        else if (mode.equalsIgnoreCase("GL")) {
            return new CiContinueNavigator();
        }
        else 
        {
            // Intake modes use a separate code set, so a mode valid in getNavigator, such as PR,
            // still throws here.
            throw new GenericRunTimeException("Case Mode >" + mode + "> not supported by Driver");
        }	
        
    }
    
    

	}
