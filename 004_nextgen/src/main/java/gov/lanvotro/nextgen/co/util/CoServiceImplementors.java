/*
 * Holds the fully qualified class names of the online and batch drivers, the PCL generator, the
 * file namer, several Tf handlers and loaders, the print writer and the reconfigure trigger. Each
 * constant is only a string, and nothing here loads or checks the class, so a moved or renamed
 * class needs its name changed here as well.
 */
package gov.lanvotro.nextgen.co.util;

public final class CoServiceImplementors {

	public static final String ICoOnline =
        "gov.lanvotro.nextgen.common.util.OnlineCoDriver";    

	public static final String ICoBatch =
        "gov.lanvotro.nextgen.co.batch.util.CoBatchDriver";
	
	public static final String ICoPCL = 
		"gov.lanvotro.nextgen.co.util.PCLGenerator";
	
	public static final String ICoFileName =
    "gov.lanvotro.nextgen.co.util.CoFileName";

	public static final String ICoTfDataHandler = 
    "gov.lanvotro.nextgen.co.util.CoTfDataHandler";	

	public static final String ICoTfTextReasonLoader = 
    "gov.lanvotro.nextgen.co.util.CoTfTextReasonFontLoader";
	
	public static final String ICoTfPrintWriter = 
    "gov.lanvotro.nextgen.common.util.CoTfPrintWriter";
       
	public static final String ICoTfServiceHandler = 
    "gov.lanvotro.nextgen.co.util.CoTfServiceHandler";
	
	public static final String ICoTfTransitionsHandler = 
	"gov.lanvotro.nextgen.common.util.CoTfTransitionsHandler";
	
	public static final String ICoReconfigureTrigger = 
	"gov.lanvotro.nextgen.co.bo.CoReconfigureTrigger";

}
