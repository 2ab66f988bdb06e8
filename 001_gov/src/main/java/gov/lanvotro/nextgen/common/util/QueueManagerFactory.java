/*
 * Maps a short case-mode code to a new IQueueManager implementation. Two overloads do this with
 * separate, partly overlapping if-else chains. The two-argument form knows codes such as CJ, GL,
 * PE, FI, CI, CG, CO, CT, MT, GE and GM, and it also reads a sub-mode for GM. The one-argument
 * form knows RMC instead. Codes are matched without regard to case, each call builds a fresh
 * manager, and a code the chain does not know ends in a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AppMaintenanceQueueManager;
import gov.lanvotro.nextgen.common.bo.AppRegQueueManager;
import gov.lanvotro.nextgen.common.bo.CaseReadingQueueManager;
import gov.lanvotro.nextgen.common.bo.CiRegQueueManager;
import gov.lanvotro.nextgen.common.bo.CmRegQueueManager;
import gov.lanvotro.nextgen.common.bo.ConversionQueueManager;
import gov.lanvotro.nextgen.common.bo.FiQueueManager;
import gov.lanvotro.nextgen.common.bo.GlQueueManager;
import gov.lanvotro.nextgen.common.bo.IQueueManager;
import gov.lanvotro.nextgen.common.bo.IncompleteReviewQueueManager;
import gov.lanvotro.nextgen.common.bo.IntakeQueueManager;
import gov.lanvotro.nextgen.common.bo.InterestListQueueManager;
import gov.lanvotro.nextgen.common.bo.MonitoringFollowupQueueManager;
import gov.lanvotro.nextgen.common.bo.MonitoringInitialQueueManager;
import gov.lanvotro.nextgen.common.bo.OngoingQueueManager;
import gov.lanvotro.nextgen.common.bo.PasarrQueueManager;
import gov.lanvotro.nextgen.common.bo.PaymentManagementQueueManager;
import gov.lanvotro.nextgen.common.bo.PeQueueManager;
import gov.lanvotro.nextgen.common.bo.PeriodicReviewQueueManager;
import gov.lanvotro.nextgen.common.bo.PrescreenerQueueManager;
import gov.lanvotro.nextgen.common.bo.ReactivationQueueManager;
import gov.lanvotro.nextgen.common.bo.RmcQueueManager;
import gov.lanvotro.nextgen.common.bo.SPRAQueueManager;
import gov.lanvotro.nextgen.common.bo.SSIManualCreateQueueManager;
import gov.lanvotro.nextgen.common.bo.SpecialReviewQueueManager;
import gov.lanvotro.nextgen.common.bo.SupervisorReviewQueueManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * Holds no state; both methods are static and are reached through the class name.
 */
public class QueueManagerFactory {
    /**
     * Sub-mode is read only for the GM code, so callers may pass null for any other mode. Several
     * codes share a manager: IR and MR both give IncompleteReviewQueueManager, and CI, CG, CO, CT
     * and MT all give CiRegQueueManager.
     */
    public static IQueueManager getQueueManager(String mode,String subMode)throws Exception {
        // mode must not be null, because this first test calls a method on it and would throw
        // NullPointerException. Case is ignored, so 'og' and 'OG' both select OngoingQueueManager.
        if(mode.equalsIgnoreCase("IN"))
            return new IntakeQueueManager();
        else if(mode.equalsIgnoreCase("OG"))
            return new OngoingQueueManager();
        else if(mode.equalsIgnoreCase("IR"))
            return new IncompleteReviewQueueManager();
        else if(mode.equalsIgnoreCase("MR"))
            return new IncompleteReviewQueueManager();
        else if(mode.equalsIgnoreCase("CV"))
            return new ConversionQueueManager();
        else if(mode.equalsIgnoreCase("PR"))
            return new PeriodicReviewQueueManager();
        else if(mode.equalsIgnoreCase("SP"))
            return new SpecialReviewQueueManager();
        else if(mode.equalsIgnoreCase("SR"))
            return new SupervisorReviewQueueManager();
        else if(mode.equalsIgnoreCase("RE"))
            return new ReactivationQueueManager();
        else if(mode.equalsIgnoreCase("CR"))
            return new CaseReadingQueueManager();
        else if(mode.equalsIgnoreCase("AR"))
            return new AppRegQueueManager();
        else if(mode.equalsIgnoreCase("AM"))
            return new AppMaintenanceQueueManager();
        else if(mode.equalsIgnoreCase("MI"))
            return new MonitoringInitialQueueManager();
        else if(mode.equalsIgnoreCase("MF"))
            return new MonitoringFollowupQueueManager();
        else if(mode.equalsIgnoreCase("MC"))
            return new SSIManualCreateQueueManager();
        else if(mode.equalsIgnoreCase("IL"))
            return new InterestListQueueManager();
        else if(mode.equalsIgnoreCase("CJ"))
            return new CmRegQueueManager();
        else if(mode.equalsIgnoreCase("GL"))
            return new GlQueueManager();
        else if(mode.equalsIgnoreCase("PE"))
            return new PeQueueManager();
        else if(mode.equalsIgnoreCase("FI"))
            return new FiQueueManager();
        else if(mode.equalsIgnoreCase("CI") || mode.equalsIgnoreCase("CG") || mode.equalsIgnoreCase("CO") || mode.equalsIgnoreCase("CT"))
            return new CiRegQueueManager();
        else if(mode.equalsIgnoreCase("PS"))
            return new PrescreenerQueueManager();
        else if(mode.equalsIgnoreCase("MT"))
            return new CiRegQueueManager();
        else if(mode.equalsIgnoreCase("PM"))
            return new PaymentManagementQueueManager();
        else if(mode.equalsIgnoreCase("PA"))
            return new PasarrQueueManager();
        else if(mode.equalsIgnoreCase("SA")) {
            // SA is the last code this chain shares with the one-argument overload; GE and GM
            // follow only here. The final else pairs with the GM test, so any code still unmatched
            // at that point throws.
            return new SPRAQueueManager();
        }else if(mode.equalsIgnoreCase("GE"))
            return new GenericQueueManager();
        else if(mode.equalsIgnoreCase("GM"))
        	if("EN".equals(subMode)){
        		// Unlike mode, subMode is compared case-sensitively and null-safely: mode 'gm'
        		// with subMode 'EN' gives AppMaintenanceQueueManager, while subMode 'en' or null
        		// falls to GenericQueueManager.
        		return new AppMaintenanceQueueManager();
        	}     
        	else   
           		return new GenericQueueManager();
          else throw new GenericRunTimeException("Case Mode >"+mode+"> not supported by Driver. Use 'Intake'/'Ongoing'/'Incomplete Review' OR 'Conversion' instead");
    }
    /**
     * Accepts a narrower set than the two-argument form: CJ, GL, PE, FI, CI, CG, CO, CT, MT, GE
     * and GM all reach the throw here. RMC, the only three-letter code, is accepted only by this
     * overload and yields RmcQueueManager.
     */
    public static IQueueManager getQueueManager(String mode)throws Exception {
        // As in the other overload, a null mode throws NullPointerException on this first test,
        // and codes are tested in order with the first match returned.
        if(mode.equalsIgnoreCase("IN"))
            return new IntakeQueueManager();
        else if(mode.equalsIgnoreCase("OG"))
            return new OngoingQueueManager();
        else if(mode.equalsIgnoreCase("IR"))
            return new IncompleteReviewQueueManager();
        else if(mode.equalsIgnoreCase("MR"))
            return new IncompleteReviewQueueManager();
        else if(mode.equalsIgnoreCase("CV"))
            return new ConversionQueueManager();
        else if(mode.equalsIgnoreCase("PR"))
            return new PeriodicReviewQueueManager();
        else if(mode.equalsIgnoreCase("SP"))
            return new SpecialReviewQueueManager();
        else if(mode.equalsIgnoreCase("SR"))
            return new SupervisorReviewQueueManager();
        else if(mode.equalsIgnoreCase("RE"))
            return new ReactivationQueueManager();
        else if(mode.equalsIgnoreCase("CR"))
            return new CaseReadingQueueManager();
        else if(mode.equalsIgnoreCase("AR"))
            return new AppRegQueueManager();
        else if(mode.equalsIgnoreCase("AM"))
            return new AppMaintenanceQueueManager();
        else if(mode.equalsIgnoreCase("MI"))
            return new MonitoringInitialQueueManager();
        else if(mode.equalsIgnoreCase("MF"))
            return new MonitoringFollowupQueueManager();
        else if(mode.equalsIgnoreCase("MC"))
            return new SSIManualCreateQueueManager();
        else if(mode.equalsIgnoreCase("IL"))
            return new InterestListQueueManager();
        else if(mode.equalsIgnoreCase("PS"))
            return new PrescreenerQueueManager();
        else if(mode.equalsIgnoreCase("PM"))
            return new PaymentManagementQueueManager();
        else if(mode.equalsIgnoreCase("PA"))
            return new PasarrQueueManager();
        else if(mode.equalsIgnoreCase("SA"))
            return new SPRAQueueManager();
        else if(mode.equalsIgnoreCase("RMC"))
            return new RmcQueueManager();
        else throw new GenericRunTimeException("Case Mode >"+mode+"> not supported by Driver. Use 'Intake'/'Ongoing'/'Incomplete Review' OR 'Conversion' instead");
    }
}
