/*
 * Groups shared string constants: five-letter page identifiers, request markers, Y/N flag values,
 * upper-case table keys and support-type names. The class is abstract and has only static final
 * fields, so callers read each value through the class name without an instance. Each value is a
 * compile-time constant, so it is inlined into the classes that use it.
 */
package gov.lanvotro.nextgen.common.util;

public abstract class FiConstants
{
    public static final String PAGE_ID_FICBL = "FICBL";
    public static final String PAGE_ID_FICUL = "FICUL";
    public static final String PAGE_ID_FICBS = "FICBS";
    public static final String PAGE_ID_FICUS = "FICUS";
    public static final String PAGE_ID_FICUP = "FICUP";
    public static final String PAGE_ID_FIOSH = "FIOSH";
    public static final String PAGE_ID_FIOAH = "FIOAH";
    public static final String PAGE_ID_FITLO = "FITLO";
    public static final String PAGE_ID_FIEBD = "FIEBD";
    public static final String PAGE_ID_FIEBS = "FIEBS";
    public static final String PAGE_ID_FIAJX = "FIAJX";
    /**
     * Unlike the five-letter page ids around it, this value is camel-case text.
     */
    public static final String ORDER_IDS = "orderIdsForCase";
    public static final String ACTION_INITIALIZE = "initialize";
    public static final String PAGE_ID_FIOSM = "FIOSM";
    public static final String PAGE_ID_FIRDT = "FIRDT";
    public static final String PAGE_ID_FIOBB = "FIOBB";
	public static final String AJAXCALL = "AJAXCALL";
	public static final String PAGE_ID_FITAD = "FITAD";
	public static final String PAGE_ID_FIAAD = "FIAAD";
	

    /**
     * These flags are single upper-case letters. An equals comparison against them is
     * case-sensitive, so "y" matches neither.
     */
    public static final String ACCRUED_FLAG_Y = "Y";
    public static final String ACCRUED_FLAG_N = "N";

    public static final String DATE_PRESENT = "datePresent";
	
    public static final String CSDEBTTYPE = "CSDEBTTYPE";
 
    public static final String AGINGCATEGORY = "AGINGCATEGORY";
  
    public static final String CIASSISTANCETYPE = "CIASSISTANCETYPE";
 
    public static final String FISYSTEMCONSTANTS = "FISYSTEMCONSTANTS"; 
   
    public static final String INTERESTRATE = "INTERESTRATE";
    
    public static final String FITHRESHOLDPARAM = "FITHRESHOLDPARAM";
 
    public static final String CSFREQUENCY = "CSFREQUENCY";
    
    /**
     * Support types are kept as camel-case words rather than short codes.
     */
    public static final String SUPPORTTYPE_CS = "childSupport";
    public static final String SUPPORTTYPE_MS = "medicalSupport";
    public static final String SUPPORTTYPE_SS = "spousalSupport";

   /**
    * This is a single-letter value. TRM below is a separate three-letter code.
    */
   public static final String INACTIVE = "I";
   
   public static final String TRM = "TRM";
 }
