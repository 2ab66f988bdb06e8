/*
 * Static methods that choose a business object implementation from a mode string, matched without
 * regard to case. A null mode is treated like a listed mode. The application and program methods
 * return null for any unlisted mode, while the individual method falls back to another
 * implementation.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AppIndividualBO;
import gov.lanvotro.nextgen.common.bo.AppProgramBO;
import gov.lanvotro.nextgen.common.bo.ApplicationBO;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.bo.IAppIndividualBO;
import gov.lanvotro.nextgen.common.bo.IAppProgramBO;
import gov.lanvotro.nextgen.common.bo.IApplicationBO;
import gov.lanvotro.nextgen.framework.util.Debug;

public class ArDcBusinessObjectFactory {

    /**
     * A null mode or AR, AM, PA or PS yields an ApplicationBO; any other mode returns null, so
     * callers must check.
     */
    public static IApplicationBO getApplicationBO(String mode) {
        IApplicationBO bo = null;

        if (mode == null || (mode.equalsIgnoreCase("AR") || mode.equalsIgnoreCase("AM")
        		|| mode.equalsIgnoreCase("PA") || mode.equalsIgnoreCase("PS") )) {
            bo = new ApplicationBO();
        }

        return bo;
    }

    public static IAppProgramBO getAppProgramBO(String mode) {
        IAppProgramBO bo = null;

        // Prints the mode to the debug output twice before choosing, with the same mode rule as
        // getApplicationBO.
        Debug.println("getAppProgramBO mode!!!!!!!!!!"+mode);
        Debug.println(" getAppProgramBO mode!!!!!!!!!!"+mode);
        
        if (mode == null || (mode.equalsIgnoreCase("AR") || mode.equalsIgnoreCase("AM") || mode.equalsIgnoreCase("PA") || mode.equalsIgnoreCase("PS"))) {
            bo = new AppProgramBO();
        }

        return bo;
    }

    public static IAppIndividualBO getAppIndividualBO(String mode) {
        IAppIndividualBO bo = null;
        Debug.println(" getAppIndividualBO mode!!!!!!!!!!"+mode);
        // IL is also accepted here; any other mode gets a DcCaseIndvBO, so this method never
        // returns null.
        if (mode == null || (mode.equalsIgnoreCase("IL")||mode.equalsIgnoreCase("AR") || mode.equalsIgnoreCase("AM")
        || mode.equalsIgnoreCase("PA") || mode.equalsIgnoreCase("PS")  )) {
            bo = new AppIndividualBO();
        }
        else{
        	bo = new DcCaseIndvBO();
        }

        return bo;
    }

}
