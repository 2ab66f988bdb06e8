package gov.lanvotro.nextgen.wc.batch.constants;

/**
 * 
 * The <code>WcBatchConstants</code> class holds constants for all the batch
 * process in WC application
 * 
 */
public class WcBatchConstants {

	/** The records read message for batch logging in interface table. **/
	public static final String RECORDS_READ = "Total number of records read";

	/** The records error tech message for batch logging in interface table. */
	public static final String NUMBER_OF_ERRRORS_TECH = "Number of Technical exceptions encountered";

	/** The records error bus message for batch logging in interface table. */
	public static final String NUMBER_OF_ERRRORS_BUS = "Number of Business exceptions encountered";

	/** The records error message for batch logging in interface table. */
	public static final String NUMBER_OF_ERRRORS = "Total number of Unprocessed records";

	/** The records processed message for batch logging in interface table. */
	public static final String RECORDS_PROCESSED = "Total number of records processed";

	/** The records updated message for batch logging in interface table. */
	public static final String RECORDS_UPDATED = "Total number of records updated";

	/** The records task message for batch logging in interface table. */
	public static final String TASKS_CREATED = "Total number of tasks created";

	/** The good cause exemption expected end date label. */
	public static final String GOOD_CAUSE_END_DT = "Good cause Exemption expected end date";

	/** The task id for the sixth month task. */
	public static final String TASK_SIXTHMONTH = "314";

	/** The task id for the child turning six task. */
	public static final String TASK_CHILD_TURN_SIX = "309";

	/** The task id for the good cause task. */
	public static final String TASK_GOODCAUSE = "365";
	
	/** The task id for the good cause ended task. */
	public static final String TASK_GOODCAUSE_ENDED = "366";

	/** The task id for the BEST referral expiry task. */
	public static final String TASK_BEST_REF_EXP = "370";

	/** The property name for batch properties. */
	public static final String PROGRAM = "programCode";

	/** The BEST address change. */
	public static final String BEST_ADDRSCHNG = "BEST_ADDRSCHNG";

	/** The BEST exemption reason. */
	public static final String BEST_EXEMPTIONRSN = "BEST_EXEMPTIONRSN";

	/** The program closure by individual participation status. */
	public static final String PROGRAMCLOSE_INDVPARTSTATUS = "PROGRAMCLOSE_INDVPARTSTATUS";

	/** The Daily Disenrollment batch Id. */
	public static final String DISENROLLMENT_BATCH = "WC-DISEN-DLY";

}
