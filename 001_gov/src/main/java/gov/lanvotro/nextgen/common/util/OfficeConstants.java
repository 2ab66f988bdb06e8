/*
 * Collects shared constants as public static fields so other classes can refer to them by name.
 * These are numeric role and business-function ids, short program, appointment and notice codes,
 * and string keys. Nothing is computed except the array at the end, which reuses one of the ids
 * declared above it. Values are matched by equality wherever they are used, so changing one
 * changes every match against stored data.
 */
package gov.lanvotro.nextgen.common.util;

public class OfficeConstants {

    /**
     * Role ids for worker and supervisor roles, each a long; the two county director values are
     * written as hexadecimal literals rather than decimal.
     */
    public static final long HSPA_ELIGIBILITY_ROLEID = 500041L;
    public static final long ELIGIBILITY_SUPERVISOR_ROLEID = 500005L;
    public static final long COUNTY_ELIGIBILITY_WORKER_ROLEID = 500003L;
    public static final long COUNTY_DIRECTOR_INQUIRY_ROLEID = 0x7a146L;
    public static final long COUNTY_DIRECTOR_UPDATE_ROLEID = 0x7a147L;
    public static final long LEAD_WORKER_ROLEID = 500068L;
    
    /**
     * Policy role ids, followed by two-letter program codes; each code holds exactly two
     * characters, e.g. SNAP_PROG_CD is "FS".
     */
    public static final long BCAP_MEDICAID_POLICY_ROLEID = 500050L;
    public static final long SNAP_POLICY_ROLEID = 500051L;
    public static final long TANF_POLICY_ROLEID = 500052L;    
    public static final long CHILD_CARE_ASSISTANCE_POLICY_ROLEID = 500053L;
    public static final long LIHEAP_POLICY_ROLEID = 500054L;
    public static final String TANF_PROG_CD = "TF";
    public static final String MEDICAID_PROG_CD ="MA";
    public static final String CHILD_CARE_PROG_CD ="CD";
    public static final String LIHEAP_PROG_CD ="LI";
    public static final String SNAP_PROG_CD ="FS";
    

    
    /**
     * Single-letter appointment type codes; IS_NOTICE_GENERATED is a key string rather than a
     * code.
     */
    public static final String APPOINTMENT_TYPE_APPLICATION = "A";
    public static final String APPOINTMENT_TYPE_REVIEW = "R";
    public static final String APPOINTMENT_TYPE_OTHER = "O";
    public static final String APPOINTMENT_TYPE_EXPEDITED = "E";
    public static final String IS_NOTICE_GENERATED = "isNoticeGenerated";
    
    /**
     * Two-letter codes for notices about appointments being scheduled, rescheduled or missed.
     */
    public static final String NOTICES_APPOINTMENT_SCHEDULED = "SC";
    public static final String NOTICES_APPOINTMENT_RESCHEDULED = "RS";
    public static final String NOTICES_APPOINTMENT_MISSED = "NS";
    
    public static final String CO_REQ_HIST_MAP ="CO_REQ_HIST_MAP";
    
    /**
     * Key names for employee id and name lists, kept as an assigned pair and an available pair.
     */
    public static final String ASSIGNED_EMP_ID = "AssignedEmpIds";
    public static final String ASSIGNED_EMP_NAMES = "AssignedEmpNames";
    public static final String AVAILABLE_EMP_ID = "AvailableEmpIds"; 
    public static final String AVAILABLE_EMP_NAMES = "AvailableEmpNames";

    /**
     * Key names for the sample claim type, reason, status, workers and county collections.
     */
    public static String CLAIM_TYPE = "qaSampleClaimTypeColl";
    public static String CLAIM_REASON = "qaSampleClaimReasonColl";
    public static String CLAIM_STATUS = "qaSampleClaimStatusColl";
    public static String WORKER_NAME = "qaSampleWorkersColl";    
	public static String COUNTY_ID = "qaSampleCountyCollection";   
	public static final long QUALITY_ASSURANCE_REVIEWER_ROLEID = 500033L;
    public static final long QUALITY_ASSURANCE_SUPERVISOR_ROLEID = 500066L;
    public static final long QUALITY_CONTROL_REVIEWER_ROLEID = 500034L;
    public static final long QUALITY_CONTROL_SUPERVISOR_ROLEID = 500067L;
    /**
     * Business function ids, numbered separately from the role ids above.
     */
    public static final long SNAP_POLICY_BUS_FN_ID =  555090L;
    public static final long HELPDESK_WORKER_BUS_FN_ID =  555089L;
    public static final long STATE_REVIEW_TEAM_BUS_FN_ID =  555092L;
    public static final long CHILD_SUPPORT_BUS_FN_ID =  555088L;
    public static final long CCA_POLICY_BUS_FN_ID =  555091L;
    public static final long POLICY_STAFF_BUS_FN_ID = 555085L;
    public static final long BCAP_MED_POLICY_BUS_FN_ID = 555087L;
    /**
     * Worker id value for unassigned work, distinct from every role and business function id
     * declared here.
     */
    public static final long UNASSIGNED_WORKER = 99L;
    /**
     * Key strings for a task-based worker setting and a case chunk size setting, spelled as they
     * stand.
     */
    public static final String TASK_BASED_WORKER = "TASK_BASED_WORKER";
    public static final String CASECHUNCKSIZE = "CASE_CHUNCK_SIZE";
    
    public static final long JOBS_WORKER_ROLEID = 500069L;
    public static final long JOBS_SUPERVISOR_ROLEID = 500070L;
    public static final long BEST_WORKER_ROLEID = 500071L;
    public static final long BEST_SUPERVISOR_ROLEID = 500072L;
    /**
     * Key name typeOfWorker, followed by three identifier strings: JOBS, BEST and EW.
     */
    public static final String TYPE_WORKER_IDNTFR = "typeOfWorker";
    public static final String JOBS_IDNTFR = "JOBS";
    public static final String BEST_IDNTFR = "BEST";
    public static final String ELIGIBILITY_SUPR_IDNTFR = "EW";
    /**
     * Two-element array of business function ids; the second element is HELPDESK_WORKER_BUS_FN_ID,
     * so its value follows that constant.
     */
    public static final long RW_BUS_FN_ID[] = {555641L , HELPDESK_WORKER_BUS_FN_ID};
}
